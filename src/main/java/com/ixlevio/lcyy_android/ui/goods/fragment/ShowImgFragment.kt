/*
 * Shows one image from the URL passed to newInstance and forwards taps on it to an optional
 * CallBack. onCreate reads the "img" argument into imageUrl before initView loads it. With no
 * CallBack set, taps do nothing.
 */
package com.ixlevio.lcyy_android.ui.goods.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.LogUtils
import com.ixlevio.common.base.BaseFragment
import com.ixlevio.common.base.NoViewModel
import com.ixlevio.lcyy_android.R
import kotlinx.android.synthetic.main.fragment_show_img.*

class ShowImgFragment : BaseFragment<NoViewModel, ViewDataBinding>() {
    private var callBack: CallBack? = null

    interface CallBack {
        fun onClick()
    }

    private var imageUrl = ""
    override fun initView(savedInstanceState: Bundle?) {
        loadImage()
    }

    override fun onResume() {
        super.onResume()

    }

    private fun loadImage() {
        try {
            // The size limit is set before displayImage so it applies to this load. Any exception
            // from either call is logged and the view stays as it is.
            sketchImageView.options.setMaxSize(1080, 1080)
            sketchImageView.displayImage(imageUrl)
        } catch (e: Exception) {
            LogUtils.i("hththt", e)
        }
    }

    override fun initListeners() {
        sketchImageView.setOnClickListener {
            callBack?.onClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            imageUrl = it.getString("img").toString()
        }
    }

    override fun layoutId() = R.layout.fragment_show_img

    // The CallBack can be set at any time, because the click listener reads callBack on each tap.
    fun setCallBack(mCallBack: CallBack) {
        callBack = mCallBack
    }

    companion object {
        fun newInstance(img: String): ShowImgFragment {
            val fragment = ShowImgFragment()
            val values = Bundle()
            values.putString("img", img)
            fragment.arguments = values
            return fragment
        }
    }
}
