/*
 * Dialog that loads one image URL through GlideUtils into its image view over a transparent window
 * background, and passes taps on the image to an optional listener. Unlike BannerImageDialog, it
 * does not dismiss itself on a tap.
 */
package com.ixlevio.common.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ImageView
import com.ixlevio.common.R
import com.ixlevio.common.utils.GlideUtils

class OneImageDialog(context: Context, var url:String) : AlertDialog(context) {
    /**
     * Read on each tap, so it can be set or replaced after the dialog is shown.
     */
    var lsn:onBackLsn? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_one_image)
        window?.setBackgroundDrawable(ColorDrawable(0))
        GlideUtils.loadImage(context,url,findViewById<ImageView>(R.id.image))
        findViewById<ImageView>(R.id.image).setOnClickListener {
            lsn?.onClick()
        }
    }
    fun setBackLsn(lsn:onBackLsn?){
        this.lsn = lsn
    }
    interface onBackLsn{
        fun onClick()
    }
}
