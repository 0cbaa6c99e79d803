package com.example.module_core.utils

import android.content.Context
import android.view.ViewGroup
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter

/**
 * The PDF pages of [pdfPath], one per pager item; a tap on a page calls [onPageClick].
 */
class MyPDFPagerAdapter(
    context: Context,
    pdfPath: String,
    private val onPageClick: () -> Unit
) : PDFPagerAdapter(context, pdfPath) {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = super.instantiateItem(container, position)
        (page as? android.view.View)?.setOnClickListener { onPageClick() }
        return page
    }
}
