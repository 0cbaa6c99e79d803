/*
 * Plays one video in a loop and, when a SKU is given, shows a tappable product card with it.
 * newInstance packs the video URL, SKU, name and thumb into the arguments, and onCreate copies
 * them into fields. initView builds the ExoPlayer from the URL, and lazyLoadData fetches the SKU
 * detail. The touch listener and the lifecycle callbacks share the player: they resume it, rewind
 * and pause it, and release it. Because mPlayer is lateinit, initView must run before onResume,
 * onPause, onDestroy or a touch, or access throws.
 */
package com.ixlevio.lcyy_android.ui.find.fragment

import android.os.Bundle
import android.view.MotionEvent
import com.blankj.utilcode.util.StringUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.ixlevio.common.base.BaseFragment
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.FragmentFindVideoPlayBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.extension.toPrice
import com.ixlevio.lcyy_android.ui.find.viewmodel.FindVideoPlayViewModel

class FindVideoPlayFragment : BaseFragment<FindVideoPlayViewModel, FragmentFindVideoPlayBinding>() {

    private var videoUrl: String = ""
    private var sku: String = ""
    private var videoName: String = ""
    private var thumb: String = ""
    /**
     * Created in initView and released in onDestroy, so it cannot be used after onDestroy.
     */
    private lateinit var mPlayer: SimpleExoPlayer

    override fun layoutId() = R.layout.fragment_find_video_play

    override fun initView(savedInstanceState: Bundle?) {
        mPlayer = SimpleExoPlayer.Builder(mContext).build()
        mBinding.jzPlayer.player = mPlayer
        val mediaItem = MediaItem.fromUri(videoUrl)
        mPlayer.setMediaItem(mediaItem)
        // prepare only loads the item; playback starts when onResume calls play.
        mPlayer.prepare()
        mBinding.jzPlayer.setShowNextButton(false)
        mBinding.jzPlayer.setShowPreviousButton(false)
        mBinding.jzPlayer.setShowFastForwardButton(false)
        mBinding.jzPlayer.setShowRewindButton(false)
        mBinding.jzPlayer.setShowMultiWindowTimeBar(false)
        mBinding.jzPlayer.setShowShuffleButton(false)
        mPlayer.repeatMode = Player.REPEAT_MODE_ONE // 循环播放
        mBinding.tvVideoTitle.text = videoName
    }

    override fun initListeners() {
        // A press anywhere on the player view toggles between play and pause. Returning true for
        // ACTION_DOWN consumes that event so the view's own touch handling is skipped, while other
        // actions return false.
        mBinding.jzPlayer.setOnTouchListener { _, event ->
            if (event != null) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // An exception from the toggle is caught and ignored, and the touch still
                        // counts as handled.
                        try {
                            if (mPlayer.isPlaying) {
                                mPlayer.pause()
                            } else {
                                mPlayer.play()
                            }
                        } catch (e: Exception) {
                        }
                        true
                    }
                    else -> {
                        false
                    }
                }
            } else {
                false
            }
        }
    }

    override fun lazyLoadData(isLoadShow: Boolean) {
        // A null SKU argument becomes an empty string in onCreate, so no detail request is made
        // and the goods card stays as the layout left it.
        if (StringUtils.isEmpty(sku)) return
        viewModel.productVasSkuDetail(sku).observe(mContext) {
            // Only the first item of a non-empty list is shown; a null or empty result leaves the
            // card untouched.
            if(it!=null && it.size > 0){
                val bean = it[0]
                mBinding.llGoods.show()
                GlideUtils.loadImage(mContext, bean.imgPath, mBinding.ivImageView)
                mBinding.tvSkuName.text = bean.productSkuName
                // enqFlag 1 shows the price-on-request label with no unit. Otherwise a positive
                // handPrice wins over productPrice, e.g. handPrice 0.0 and productPrice 12.5 shows
                // 12.5 passed through toPrice.
                if(bean.enqFlag == 1){
                    mBinding.tvPrice.text = "询价"
                    mBinding.tvPriceUnit.hide()
                }else{
                    if(bean.handPrice > 0.00){
                        mBinding.tvPriceUnit.show()
                        mBinding.tvPrice.text = bean.handPrice.toString().toPrice()
                    }else{
                        mBinding.tvPriceUnit.show()
                        mBinding.tvPrice.text = bean.productPrice.toString().toPrice()
                    }
                }
                // The listener captures this bean, so each new emission rebinds the click to that
                // emission's product codes.
                mBinding.llGoods.setOnClickFastListener {
                    viewModel.gotoGoodsDetails(mContext, bean.pdCode, bean.productSku, bean.imgPath)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mPlayer.play()
    }

    override fun onPause() {
        super.onPause()
        // Seeking to 0 before pausing makes the next onResume replay from the start rather than
        // where the user left off.
        mPlayer.seekTo(0)
        mPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        //释放播放资源
        mPlayer.release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Missing keys fall back to an empty string, so these fields are never null.
            videoUrl = getString("videoUrl")?:""
            sku = getString("sku")?:""
            videoName= getString("videoName")?:""
            thumb = getString("thumb")?:""
        }
    }

    companion object {
        /**
         * videoUrl and sku may be null; onCreate turns them into empty strings.
         */
        fun newInstance(videoUrl: String?, sku: String?, videoName: String, thumb: String): FindVideoPlayFragment {
            val fragment = FindVideoPlayFragment()
            val bundle = Bundle()
            bundle.putString("videoUrl", videoUrl)
            bundle.putString("sku", sku)
            bundle.putString("videoName", videoName)
            bundle.putString("thumb", thumb)
            fragment.arguments = bundle
            return fragment
        }
    }

}
