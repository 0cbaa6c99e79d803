/*
 * Plays one video in a JZVD standard player, with a poster image shown before playback.
 * newInstance packs the video URL, image URL and type into the arguments, and onCreate copies them
 * into fields. initView reads those fields, so the copy must happen first. initView shows the
 * supplied image as the poster right away, then extracts a frame from the video on a background
 * thread and swaps it in as the poster on the UI thread. Playback is released on pause and
 * whenever the fragment is reported hidden.
 */
package com.ixlevio.lcyy_android.ui.goods.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import cn.jzvd.JzvdStd
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.base.BaseFragment
import com.ixlevio.common.base.NoViewModel
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.getVideoThumbnail
import kotlinx.android.synthetic.main.fragment_show_video.*

class ShowVideoFragment : BaseFragment<NoViewModel, ViewDataBinding>(){

    // Passed both to the player and to thumbnail extraction, so the same URL feeds playback and
    // the poster.
    var videoUrl: String = ""

    var imageUrl: String = ""
    // Only the value 1 makes initImmersionBar style the system bars; any other value leaves them
    // untouched.
    var type = 1

    override fun layoutId(): Int {
        return R.layout.fragment_show_video
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置视频地址和标题
        playerView.setUp(videoUrl, "")
        playerView.posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // The supplied image covers the gap until the extracted frame arrives, which can take a
        // while for remote videos.
        GlideUtils.loadImage(mContext, imageUrl, playerView.posterImageView)

        try {
            // 在子线程中取视频首帧，回到主线程后作为封面显示
            Thread {
                val videoThumbnail = videoUrl.getVideoThumbnail()
                ThreadUtils.runOnUiThread {
                    // The thread can finish after the view or activity is gone; this guard then
                    // drops the update instead of touching a dead view.
                    if (playerView?.context == null || mContext.isDestroyed || playerView == null){
                        return@runOnUiThread
                    }

                    GlideUtils.loadImage(context,videoThumbnail,playerView.posterImageView)
                }
            }.start()
        }catch (e: Exception){

        }
    }

    companion object {
        /**
         * The keys written here must match the ones onCreate reads back.
         */
        fun newInstance(videoUrl: String,img:String,type:Int): ShowVideoFragment {
            val fragment = ShowVideoFragment()
            val bundle = Bundle()
            bundle.putString("videoUrl", videoUrl)
            bundle.putString("img", img)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onPause() {
        super.onPause()
        // Stops playback when the fragment leaves the foreground, so the video does not keep
        // playing behind other screens.
        JzvdStd.releaseAllVideos()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only the hidden case acts; becoming visible again does not restart playback.
        if (!isVisibleToUser) {
            JzvdStd.releaseAllVideos()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            videoUrl = bundle.getString("videoUrl").toString()
            imageUrl = bundle.getString("img").toString()
            type = bundle.getInt("type")
        }
    }

    override fun initImmersionBar() {
        if (type == 1){
            ImmersionBar.with(this)
                .statusBarColor(R.color.black)        //修改状态栏的颜色
                .statusBarDarkFont(true)  //修改状态栏字体颜色
                .fitsSystemWindows(true)
                .fullScreen(false)
                .navigationBarColor(R.color.black)
                .init()
        }

    }
}
