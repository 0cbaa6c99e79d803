package com.ixlevio.lcyy_android.ui.main.find.adapter

import android.view.View
import android.view.ViewGroup
import com.ixlevio.lcyy_android.extension.setMargin as setViewMargin

/** setMargin(view, lp, left, top, right, bottom) as MainFindVideoAdapter writes it; values in dp. */
internal fun setMargin(view: View, lp: ViewGroup.MarginLayoutParams, left: Int, top: Int, right: Int, bottom: Int) =
    view.setViewMargin(lp, left, top, right, bottom)
