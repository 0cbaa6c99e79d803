/*
 * Shows one image, taken from the fragment's arguments, in a zoomable view set to read mode.
 * newInstance stores the path in the arguments under "imagePath", onCreate copies it into
 * imagePath, and initView passes it to the image view.
 */
package com.ixlevio.lcyy_android.ui.image.frament

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.base.BaseFragment
import com.ixlevio.common.base.NoViewModel
import com.ixlevio.lcyy_android.R

import kotlinx.android.synthetic.main.fragment_image_list_browse_fraggment.view.*

class ImageListBrowseFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    // Stays empty until onCreate reads the arguments.
    private var imagePath = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Errors here, including the NullPointerException from view!! when there is no view yet,
        // are logged and not thrown.
        try {
            view!!.sketchImageView.setZoomEnabled(true)
            view!!.sketchImageView.zoomer?.setReadMode(true)
            view!!.sketchImageView.displayImage(imagePath)
        } catch (e:Exception) {
           LogUtils.i("hththt",e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString gives null for a missing key, and calling toString on that null gives the
            // text "null", not an empty string.
            imagePath = it.getString("imagePath").toString()
        }
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_image_list_browse_fraggment
    }

    companion object  {
        fun newInstance(imagePath: String?) : ImageListBrowseFragment{
            val fragment = ImageListBrowseFragment()
            val bundle = Bundle()
            bundle.putString("imagePath",imagePath)
            fragment.arguments = bundle
            return fragment
        }
    }
}
