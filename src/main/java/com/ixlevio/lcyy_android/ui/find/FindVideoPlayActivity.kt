/*
 * Runs a vertically swiping video pager that starts from a list and a position passed in by
 * startActivity, and fetches more pages as the user scrolls. initIntentData reads the extras into
 * fields. initView depends on that having run first: it turns videoList into videoPlayList and
 * opens the pager at checkIndex. Selecting the last page calls getMoreVideo, which asks the view
 * model for the next page, adds the results to videoPlayList (the same list the adapter holds) and
 * refreshes the pager. onPause stops every JZVD player.
 */
package com.ixlevio.lcyy_android.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.JzvdStd
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityFindVideoPlayBinding
import com.ixlevio.lcyy_android.ui.find.adapter.Viewpager2Adapter
import com.ixlevio.lcyy_android.ui.find.bean.VideoPlayerBean
import com.ixlevio.lcyy_android.ui.find.viewmodel.FindVideoListViewModel
import com.ixlevio.lcyy_android.ui.main.bean.HomeFindVideoData

/**
 * 视频播放
 */
class FindVideoPlayActivity :
    NewBaseVMActivity<FindVideoListViewModel, ActivityFindVideoPlayBinding>() {
    /**
     * Pager position to open first, read from the "checkIndex" extra.
     */
    private var checkIndex = 0
    private var isHome: Boolean = false
    /**
     * Last page number requested; it is increased before each load-more call, so an incoming page
     * of 2 makes the first request ask for page 3.
     */
    private var page: Int = 0
    private var labelId = ""
    private var videoList: ArrayList<HomeFindVideoData> = arrayListOf()
    /**
     * Set to false once a request returns a null or empty list, which stops onPageSelected from
     * asking for more.
     */
    private var hasMore = true
    /**
     * The same list instance is handed to the adapter, so it is changed in place and
     * notifyDataSetChanged makes the pager show the changes.
     */
    private val videoPlayList: ArrayList<VideoPlayerBean> = arrayListOf()

    companion object {
        // Puts every argument into an extra, and initIntentData reads each one back under the same
        // key; videoList goes in as a Serializable ArrayList.
        fun startActivity(
            context: Context,
            page: Int,
            checkIndex: Int,
            typeNoStr: String,
            videoList: ArrayList<HomeFindVideoData>,
            labelId: String = "",
            isHome: Boolean = false
        ) {
            var intent = Intent(context, FindVideoPlayActivity::class.java)
            intent.putExtra("page", page)
            intent.putExtra("isHome", isHome)
            intent.putExtra("checkIndex", checkIndex)//当前播放的位置
            intent.putExtra("typeNoStr", typeNoStr)//视频类型
            intent.putExtra("videoList", videoList)//当前页的数据
            intent.putExtra("labelId", labelId)//标签
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the adapter is first built inside initView after videoPlayList has been filled.
     */
    private val viewPagerAdapter: Viewpager2Adapter by lazy {
        Viewpager2Adapter(this, videoPlayList)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewPager2.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
        }
        videoPlayList.addAll(videoList.map {
            VideoPlayerBean.getVideoPlayerBeanForHomeFindVideoData(it)
        })
        mBinding.viewPager2.adapter = viewPagerAdapter
        // Called after the adapter is set so the target page exists; false jumps straight there
        // without a scroll animation.
        mBinding.viewPager2.setCurrentItem(checkIndex, false)
        // Keeps one page on each side of the current page built in advance.
        mBinding.viewPager2.offscreenPageLimit = 1
    }

    override fun initListeners() {
        mBinding.viewPager2.run {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    LogUtils.d("hththt", "poisition->${position}")
                    // Only the last item triggers loading; with 10 items, selecting position 9
                    // asks for the next page.
                    if (position == videoPlayList.size - 1) {
                        if (hasMore && !viewModel.isRequestMore) {
                            page++
                            getMoreVideo(page)
                        }
                    }
                }
            })
        }
    }

    /**
     * Uses the view model's isRequestMore flag so a second call does nothing while one request is
     * marked as running. The result is observed with this activity as the lifecycle owner.
     */
    private fun getMoreVideo(page: Int) {
        if (viewModel.isRequestMore) return
        viewModel.isRequestMore = true
        viewModel.videoTypePageAfter(page, labelId, isHome).observe(mContext as LifecycleOwner) {
            // Page 0 replaces the whole list, and any later page is added to the end.
            if (page == 0) {
                videoPlayList.clear()
                videoPlayList.addAll(it?.list?.map {
                    VideoPlayerBean.getVideoPlayerBeanForHomeFindVideoData(it)
                } ?: emptyList())
            } else {
                videoPlayList.addAll(it?.list?.map {
                    VideoPlayerBean.getVideoPlayerBeanForHomeFindVideoData(it)
                } ?: emptyList())
            }
            // A null response or a null list counts as 0 items, so hasMore becomes false and the
            // pager is not refreshed.
            var listSize = 0
            it?.list?.let {
                listSize = it.size
            }
            if (listSize > 0) {
                hasMore = true
                viewPagerAdapter.notifyDataSetChanged()
            } else {
                hasMore = false
            }
        }
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun onPause() {
        super.onPause()
        // Releases the JZVD players so playback does not go on after the screen is left.
        JzvdStd.releaseAllVideos()
    }

    override fun initIntentData() {
        page = intent.getIntExtra("page", 0)
        isHome = intent.getBooleanExtra("isHome", false)
        checkIndex = intent.getIntExtra("checkIndex", 0)//当前播放的位置
        // Needs the videoList extra; if it is missing, the cast of null fails.
        videoList.addAll(intent.getSerializableExtra("videoList") as ArrayList<HomeFindVideoData>)
        // The video type goes to the view model and is not kept here; a missing extra becomes "".
        viewModel.setTypeNoStr(intent.getStringExtra("typeNoStr") ?: "")//视频类型
        labelId = intent.getStringExtra("labelId") ?: ""
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }
}
