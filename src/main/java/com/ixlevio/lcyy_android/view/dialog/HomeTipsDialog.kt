/*
 * Shows a tips message in a dialog anchored to the bottom with a slide animation, spanning the
 * display width. The tips text is set once in onCreate, so changing tips after show() has no
 * effect. Both the close icon and the confirm button only dismiss. The back key still cancels,
 * because cancelable is left at its default.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.ixlevio.lcyy_android.R

class HomeTipsDialog(var mContext: Context, var tips: String) :
    AlertDialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_home_tips)

        // Only outside touches are blocked here; setCancelable is not called.
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)

        //调整dialog背景大小
        val d = window!!.windowManager.defaultDisplay
        window!!.attributes.apply {
            width = d.width
            horizontalMargin = 0f
        }

        initViews()
        initListener()
    }

    private fun initViews() {
        findViewById<TextView>(R.id.tvTips)!!.text = tips
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tvConfirm)!!.setOnClickListener {
            dismiss()
        }
    }

}
