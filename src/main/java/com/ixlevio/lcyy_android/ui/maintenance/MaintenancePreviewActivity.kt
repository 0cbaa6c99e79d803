/*
 * Shows one preview image in a zoomable view that loads images as tiles. initData subscribes to
 * the view model's preImg stream, and each non-null value passes its appPic address to
 * loadPreImage. There, Glide downloads the image to a local file, and the image's pixel size then
 * picks how the view scales it. The title-bar back arrow hides the keyboard and closes the screen.
 */
package com.ixlevio.lcyy_android.ui.maintenance

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.maintenance.viewModel.MaintenancePreViewModel
import kotlinx.android.synthetic.main.activity_maintenance_preview.*

import java.io.File

class MaintenancePreviewActivity :
    BaseActivity<MaintenancePreViewModel, ViewDataBinding>() {
    companion object {
        /**
         * No extras are passed; the screen gets its image only from the view model.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, MaintenancePreviewActivity::class.java)

            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_maintenance_preview
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Zoom settings are applied before the download starts; the minimum scale type is set again
     * once the image size is known.
     */
    private fun loadPreImage(urlImage:String){
        imageView.setQuickScaleEnabled(true)
        imageView.setMaxScale(15F)
        imageView.setZoomEnabled(true)
        imageView.setMinimumScaleType(3)


        // downloadOnly hands back the cached file rather than a bitmap; a failed load only calls
        // the superclass, so the view stays empty.
        Glide.with(this)
            .load(urlImage)//图片下载地址
            .downloadOnly(object : SimpleTarget<File>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                }
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {

                    // Read only the image bounds to decide how to display it
                    val options = BitmapFactory.Options()
                    // With bounds-only decoding, decodeFile fills outWidth and outHeight without
                    // allocating pixel memory.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(resource.absolutePath, options)
                    val width = options.outWidth
                    val height = options.outHeight
                    options.inJustDecodeBounds = false

                    val wm: WindowManager? = ContextCompat.getSystemService(mContext, WindowManager::class.java)

                    val phoneWidth = wm?.defaultDisplay?.width
                    // With no window manager or display the height is 0, so the screen-height
                    // check below always passes.
                    val phoneHeight = if (wm == null || wm.defaultDisplay == null) 0 else wm.defaultDisplay.height
                    // Tall long images are shown from the top, scaled to fill the width
                    if (height >= phoneHeight && height / width >= 3) {
                        // height / width is integer division: 1080x3300 gives 3 and takes this
                        // branch, while 1080x3200 gives 2 and does not. The view then starts at
                        // scale 0.5 centred on (0,0).
                        imageView.setMinimumScaleType(2)
                        imageView.setImage(ImageSource.uri(Uri.fromFile(resource)), ImageViewState(0.5f, PointF(0f, 0f), 0))

                    } else {
                        imageView.setMinimumScaleType(3)
                        imageView.setImage(ImageSource.uri(Uri.fromFile(resource)))
                        imageView.setDoubleTapZoomStyle(3)
                    }
                }
            })




    }

    override fun initListeners() {
        myTitleView.ivBack.setOnClickListener {
            hideSoftInputView()
            finish() }
    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.preImg().observe(this) {
            it?.let {
                loadPreImage(it.appPic)
            }
        }
    }
}
