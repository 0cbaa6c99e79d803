/*
 * Dialog that shows a list of image URLs in an auto-playing banner whose images load through
 * BannerRoundImageLoader. Tapping a page passes its position to the registered listener and then
 * closes the dialog. onCreate reads url once, so setImageView must be called before the dialog is
 * first shown. lsn is read at tap time, so setBackLsn can be called at any point before a tap.
 */
package com.ixlevio.common.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.ixlevio.common.R
import com.ixlevio.common.utils.BannerRoundImageLoader
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoaderInterface
import com.youth.banner.BannerConfig

class BannerImageDialog(context: Context) : AlertDialog(context) {
    private var url:List<String>? = null
    private var lsn:onBackLsn? = null
    fun setImageView(url:List<String>?){
        this.url = url
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_banner_image)
        // Transparent window background, so only the layout's own content is drawn.
        window?.setBackgroundDrawable(ColorDrawable(0))
        findViewById<Banner>(R.id.banner).setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        findViewById<Banner>(R.id.banner).setIndicatorGravity(6)
        // Pages advance every 5000 ms.
        findViewById<Banner>(R.id.banner).setDelayTime(5000)
        findViewById<Banner>(R.id.banner).setImages(url).setImageLoader(BannerRoundImageLoader(0) as ImageLoaderInterface<*>?).start()
        findViewById<Banner>(R.id.banner).setOnBannerListener { pos ->
            lsn?.onClick(pos)
            dismiss()
        }


    }
    fun setBackLsn(lsn:onBackLsn?){
        this.lsn = lsn
    }
    interface onBackLsn{
        fun onClick(pos:Int)
    }
}
