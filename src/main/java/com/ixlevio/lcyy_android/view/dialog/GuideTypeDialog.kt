/*
 * Shows one or two guide bitmaps in a full-screen dialog that only its confirm button can close.
 * The caller passes the bitmaps and a target width and height, and onCreate applies them after the
 * window is set up. ivImage is always resized to that width and height, even when bitmap1 is null.
 * ivImage3 is loaded and resized only when bitmap2 is present.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener

class GuideTypeDialog(
    var mContext: Context, var bitmap1: Bitmap?,
    var bitmap2: Bitmap?, var width: Int, var height: Int
) :
    AlertDialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_guide_type)

        // Outside touches and the back key are both ignored, so tvConfirm1 is the only way to
        // dismiss.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window!!.setBackgroundDrawable(null)

        if (window != null) {
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
        }

        //调整dialog背景大小
        val d = window!!.windowManager.defaultDisplay
        // The width is taken from the display after setLayout, and the horizontal margin is
        // zeroed.
        window!!.attributes.apply {
            width = d.width
            horizontalMargin = 0f
        }

        initViews()
        initListener()
    }

    private fun initViews() {
        bitmap1?.let {
            GlideUtils.loadImage(
                mContext, it, findViewById(
                    R.id.ivImage
                )
            )
        }

        // The same params object is then handed to ivImage3, so both images get the same size, for
        // example 600×400.
        val para: ViewGroup.LayoutParams = findViewById<ImageView>(R.id.ivImage)!!.layoutParams
        para.width = width
        para.height = height
        findViewById<ImageView>(R.id.ivImage)!!.layoutParams =
            para //把调整好大小的参数设置进ImageView控件中
        // If bitmap2 is null, ivImage3 keeps the size set in its layout XML.
        bitmap2?.let {
            GlideUtils.loadImage(
                mContext, it, findViewById(
                    R.id.ivImage3
                )
            )
            findViewById<ImageView>(R.id.ivImage3)!!.layoutParams = para
        }
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tvConfirm1)!!.setOnClickFastListener {
            dismiss()
        }
    }

}
