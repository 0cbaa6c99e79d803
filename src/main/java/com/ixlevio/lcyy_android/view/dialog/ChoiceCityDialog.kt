/*
 * Shows a centered city picker that the user can leave only by tapping one of three city images.
 * onCreate disables the back press and outside touches. Each image dismisses the dialog and then
 * passes a fixed code, SH, BJ or GZ, to choiceCity.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener

/**
 * 选择城市
 */
class ChoiceCityDialog(
    var mContext: Context
    , var choiceCity: (code: String) -> Unit
) : AlertDialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choice_city)
        setCanceledOnTouchOutside(false)
        // Together with the line above, this leaves a city tap as the only way to close the dialog
        // from inside it, so the user cannot get past it without a choice reaching choiceCity.
        setCancelable(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.CENTER)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val display = window!!.windowManager.defaultDisplay
        val attributes = window!!.attributes
        attributes.width = display.width
        attributes.horizontalMargin = 0f
        initViews()
        initListener()
    }




    private fun initViews() {

    }


    private fun initListener() {
        findViewById<ImageView>(R.id.ivSh).setOnClickFastListener {
            dismiss()
            choiceCity("SH")
        }
        findViewById<ImageView>(R.id.ivBj).setOnClickFastListener {
            dismiss()
            choiceCity("BJ")
        }
        findViewById<ImageView>(R.id.ivGz).setOnClickFastListener {
            dismiss()
            choiceCity("GZ")
        }
    }


}
