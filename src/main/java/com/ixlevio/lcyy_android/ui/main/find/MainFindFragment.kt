/*
 * Shows a discovery screen: a two-column staggered video feed whose single header holds a menu
 * widget, two image banners, a daily-news list and in-progress and past live lists. lazyLoadData
 * sends one request per section through MainFindViewModel, and each observer shows or hides its
 * part of the header. When isSameWidth reports the old and new data as matching, the observer
 * returns early and keeps what is already bound. mPage is shared by refresh, load-more, the video
 * observer and the player launch. Clicks open WebActivity or FindVideoPlayActivity, or go through
 * handlerClickForTypeData to GlobalJumpClickManger.
 */
package com.ixlevio.lcyy_android.ui.main.find

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.LocationUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.NewLazyBaseFragment
import com.ixlevio.common.utils.BannerRoundImageLoader
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.FragmentMainFindBinding
import com.ixlevio.lcyy_android.databinding.HeadMainFindBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isEmpty
import com.ixlevio.lcyy_android.extension.isSameWidth
import com.ixlevio.lcyy_android.extension.notEmpty
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.goble.BannerGoodsBean
import com.ixlevio.lcyy_android.goble.GlobalJumpClickManger
import com.ixlevio.lcyy_android.goble.MainBannerDataBean
import com.ixlevio.lcyy_android.helper.HomeHelper
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.ui.find.FindVideoPlayActivity
import com.ixlevio.lcyy_android.ui.find.bean.FindBannerBean
import com.ixlevio.lcyy_android.ui.main.bean.DailyNewsBean
import com.ixlevio.lcyy_android.ui.main.bean.FindLiveBean
import com.ixlevio.lcyy_android.ui.main.bean.HomeFindVideoData
import com.ixlevio.lcyy_android.ui.main.find.adapter.MainFindLiveHisAdapter
import com.ixlevio.lcyy_android.ui.main.find.adapter.MainFindLiveIngAdapter
import com.ixlevio.lcyy_android.ui.main.find.adapter.MainFindNewsAdapter
import com.ixlevio.lcyy_android.ui.main.find.adapter.MainFindVideoAdapter
import com.ixlevio.lcyy_android.ui.main.find.viewModel.MainFindViewModel
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.BannerConfig

/**
 *    desc   : 发现
 */
class MainFindFragment :
    NewLazyBaseFragment<MainFindViewModel, FragmentMainFindBinding>() {

    /**
     * Zero-based page of the video feed. Page 0 replaces the adapter list and any higher page
     * appends to it.
     */
    private var mPage = 0

    private val mVideoAdapter = MainFindVideoAdapter()

    private val mMainFindLiveIngAdapter = MainFindLiveIngAdapter()

    private val mMainFindLiveHisAdapter = MainFindLiveHisAdapter()

    private val mMainFindNewsAdapter = MainFindNewsAdapter()

    /**
     * Each banner gets its own loader so the two carousels never share a loader instance.
     */
    private val bannerImageLoader by lazy { BannerRoundImageLoader(ImageView.ScaleType.FIT_XY, 0) }

    private val bannerImageLoader2 by lazy { BannerRoundImageLoader(ImageView.ScaleType.FIT_XY, 0) }

    /**
     * Holds the items now shown by banner, in the same order as its images, so a click position
     * indexes straight into it. It is refilled together with setImages in requestBannerData.
     */
    private val bannerList = ArrayList<FindBannerBean>()

    private val bannerList2 = ArrayList<FindBannerBean>()

    private val globalJumpClickManger by lazy { GlobalJumpClickManger() }

    /**
     * Inflated with no parent. It only reaches the screen when initView adds its root as the video
     * adapter's header.
     */
    private val mHeadBinding by lazy {
        HeadMainFindBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    private val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)


    companion object {
        //发现菜单个数
        const val FIND_MENU_COUNT = 5
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both banners are set up the same way: circle indicator, autoplay and 5000 ms per slide.
        // Their images only arrive later, in requestBannerData.
        mHeadBinding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        mHeadBinding.banner.setDelayTime(5000)
        mHeadBinding.banner.isAutoPlay(true)

        mHeadBinding.banner2.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        mHeadBinding.banner2.setDelayTime(5000)
        mHeadBinding.banner2.isAutoPlay(true)

        // With no gap handling, spans are not rebalanced on their own. The scroll listener makes
        // up for this by calling invalidateSpanAssignments.
        staggeredGridLayoutManager.gapStrategy =
                StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mBinding.recyclerView.layoutManager = staggeredGridLayoutManager
        mBinding.recyclerView.adapter = mVideoAdapter
        val itemAnimator: RecyclerView.ItemAnimator? = mBinding.recyclerView.getItemAnimator()
        if (itemAnimator != null){
            // A zero change duration turns off the cross-fade when an item changes, so rebinding a
            // video cell does not flicker.
            itemAnimator.changeDuration = 0
        }
        // The whole header (menu, banners, news, live lists) scrolls as the first item of the
        // grid, above the videos.
        mVideoAdapter.addHeaderView(mHeadBinding.root)

        mHeadBinding.recyclerViewNews.layoutManager = LinearLayoutManager(mContext)
        mHeadBinding.recyclerViewNews.adapter = mMainFindNewsAdapter

        // Live sessions in progress scroll sideways in one row, while news and past sessions stack
        // vertically.
        mHeadBinding.recyclerViewLiveing.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mHeadBinding.recyclerViewLiveing.adapter = mMainFindLiveIngAdapter

        mHeadBinding.recyclerViewLiveHis.layoutManager = LinearLayoutManager(mContext)
        mHeadBinding.recyclerViewLiveHis.adapter = mMainFindLiveHisAdapter
    }

    override fun initListeners() {
        //如果有banner img宽高不统一的情况 触发banner重新布局
        mBinding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Runs on every scroll event, so spans are reassigned again and again while
                    // the list moves.
                    staggeredGridLayoutManager.invalidateSpanAssignments()
                }
            }
        )

        // The position indexes bannerList, and the banner item is copied into a MainBannerDataBean
        // for the shared jump handling.
        mHeadBinding.banner.setOnBannerListener { position ->
            val findBannerBean = bannerList[position]
            val mainBannerBean = MainBannerDataBean(
                findBannerBean.skipParam,
                findBannerBean.id,
                findBannerBean.coverUrl,
                findBannerBean.skipPage
            )
            handlerClickForTypeData(mainBannerBean)
        }
        mHeadBinding.banner2.setOnBannerListener { position ->
            val findBannerBean = bannerList2[position]
            val mainBannerBean = MainBannerDataBean(
                findBannerBean.skipParam,
                findBannerBean.id,
                findBannerBean.coverUrl,
                findBannerBean.skipPage
            )
            handlerClickForTypeData(mainBannerBean)
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request, so requestVideoData sees the new page and the
            // observer appends.
            mPage++
            requestVideoData()
        }

        mBinding.refreshLayout.setOnRefreshListener {
            // A reset to page 0 makes the video observer replace the list, and lazyLoadData
            // reloads every section, not just the videos.
            mPage = 0
            lazyLoadData()
        }

        mMainFindNewsAdapter.setOnItemClickListener { adapter, view, position ->
            val dataBean = mMainFindNewsAdapter.data[position] as DailyNewsBean
            // The news id is appended to the DAILY_NEWS base address.
            WebActivity.startActivity(mContext, "", WebUrlString.getInstance().DAILY_NEWS + dataBean.id)
        }

        mVideoAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mVideoAdapter.data[position] as HomeFindVideoData
            SensorEventUtils.getInstance().vasVideoPlay(bean.videoId,"",bean.videoName)
            // The player gets a copy of the current feed plus the page and position, so it can go
            // on paging from where the list stands.
            FindVideoPlayActivity.startActivity(mContext, mPage, position, "", ArrayList(mVideoAdapter.data),
                "", true)
        }

        mMainFindLiveIngAdapter.setOnItemClickListener { adapter, view, position ->
            val dataBean = mMainFindLiveIngAdapter.data[position] as FindLiveBean
            val homeConfigBean = HomeConfigUtils.getInstance().homeConfigBean
            val TALK_FUN_LIVE_URL = homeConfigBean?.TALK_FUN_LIVE_URL
            // With no configured live address, the live info is fetched with status 1 and its
            // liveUrl is opened. Otherwise a link is built from the configured base, for example
            // courseId 12 and liveStatus 1 give base?courseId=12&liveStatus=1. Each click adds a
            // new observer bound to the host's lifecycle, which needs mContext to be a
            // LifecycleOwner.
            if (isEmpty(TALK_FUN_LIVE_URL)) {
                viewModel.getLiveInfo(dataBean.courseId, 1) // 1 进行中 2 回放
                    .observe(mContext as LifecycleOwner, {
                        //跳转 直播
                        it?.liveUrl?.let {
                            WebActivity.startActivity(mContext, "", it)
                        }
                    })
            } else {
                WebActivity.startActivity(mContext, "", "${TALK_FUN_LIVE_URL}?courseId=${dataBean.courseId}&liveStatus=${dataBean.liveStatus}")
            }
        }

        mMainFindLiveHisAdapter.setOnItemClickListener { adapter, view, position ->
            val dataBean = mMainFindLiveHisAdapter.data[position] as FindLiveBean
            val homeConfigBean = HomeConfigUtils.getInstance().homeConfigBean
            val TALK_FUN_LIVE_URL = homeConfigBean?.TALK_FUN_LIVE_URL
            // Same choice as the in-progress list, but it asks for status 2 and opens playbackUrl
            // instead of liveUrl.
            if (isEmpty(TALK_FUN_LIVE_URL)) {
                viewModel.getLiveInfo(dataBean.courseId, 2) // 1 进行中 2 回放
                    .observe(mContext as LifecycleOwner, {
                        it?.playbackUrl?.let {
                            WebActivity.startActivity(mContext, "", it)
                        }
                    })
            } else {
                WebActivity.startActivity(mContext, "", "${TALK_FUN_LIVE_URL}?courseId=${dataBean.courseId}&liveStatus=${dataBean.liveStatus}")
            }
        }

        mHeadBinding.tvMoreLive.setOnClickFastListener {
            WebActivity.startActivity(mContext, "", WebUrlString.getInstance().HOME_MENU_NIGHT)
        }
        mHeadBinding.tvMoreLiveHis.setOnClickFastListener {
            WebActivity.startActivity(mContext, "", WebUrlString.getInstance().HOME_MENU_NIGHT_HIS)
        }
    }

    /**
     * The live section is only requested when HomeHelper does not hide the live menu. Otherwise
     * its views keep whatever state they already have.
     */
    override fun lazyLoadData(isLoadShow: Boolean) {
        requestMenuData()
        requestVideoData()
        requestBannerData()
        requestNewsData()
        if (!HomeHelper.isHideLiveMenu()) {
            requestLiveData()
        }
    }

    /*菜单*/
    private fun requestMenuData() {
        viewModel.findDiamondHome().observe(mContext as LifecycleOwner, {
            // A missing style falls back to 1, and the view model is passed on so the widget can
            // issue its own calls.
            mHeadBinding.findMenuWidget.setFragmentData(it?.style ?: 1, it?.diamondList, viewModel)
        })
    }

    private fun requestVideoData() {
        // This is the only request observed with viewLifecycleOwner, so its results are only
        // delivered while the fragment's view exists. requireView below depends on that.
        viewModel.videoHomePage(mPage)
            .observe(viewLifecycleOwner, Observer {
                // The early return also skips the title toggle and the no-more-data flag, which
                // keep their previous state.
                if (isSameWidth(mVideoAdapter.data, it?.list)) {
                    return@Observer
                }

                if (mPage == 0) {
                    // The title row only reacts to the first page. An empty first page hides the
                    // "video" heading.
                    if (it?.list?.size ?: 0 == 0) {
                        mHeadBinding.llVideoTitle.hide()
                    } else {
                        mHeadBinding.llVideoTitle.show()
                    }
                    mVideoAdapter.setList(it?.list)
                } else {
                    it?.list?.let { it1 -> mVideoAdapter.addData(it1) }
                }

                // An empty or missing page sets no-more-data, which stops further load-more calls
                // until a refresh.
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setNoMoreData(it?.list?.size ?: 0 == 0)
            })
    }

    private fun requestBannerData() {
        viewModel.findBanner().observe(mContext as LifecycleOwner, Observer {
            // True when at least one banner arrived: the elvis binds before the comparison,
            // (size ?: 0) > 0.
            val hasBanners = it?.size ?: 0 > 0
            if (hasBanners) {
                mHeadBinding.banner.show()
                if (isSameWidth(bannerList, it)) {
                    return@Observer
                }
                bannerList.clear()
                // it is non-null here because hasBanners needs a size above zero.
                bannerList.addAll(it!!)
                // Images are mapped from coverUrl in list order, which keeps banner positions
                // aligned with bannerList.
                mHeadBinding.banner.setImages(it.map { it.coverUrl }).setImageLoader(bannerImageLoader).start()
            } else {
                mHeadBinding.banner.hide()
                // Clearing while hidden means the next non-empty result is never compared against
                // stale items.
                bannerList.clear()
            }
        })

        // Fills banner2 and bannerList2 with the same show, compare and refill rules as the first
        // banner.
        viewModel.girdleHome().observe(mContext as LifecycleOwner, Observer {
            val hasBanners = it?.size ?: 0 > 0
            if (hasBanners) {
                mHeadBinding.banner2.show()
                if (isSameWidth(bannerList2, it)) {
                    return@Observer
                }
                bannerList2.clear()
                bannerList2.addAll(it!!)
                mHeadBinding.banner2.setImages(it.map { it.coverUrl }).setImageLoader(bannerImageLoader2).start()
            } else {
                mHeadBinding.banner2.hide()
                bannerList2.clear()
            }
        })
    }

    private fun requestNewsData() {
        viewModel.dailyNewsHome().observe(mContext as LifecycleOwner, Observer {
            if (notEmpty(it)) {
                mHeadBinding.recyclerViewNews.show()

                if (isSameWidth(mMainFindNewsAdapter.data, it)) {
                    return@Observer
                }

                // The new list replaces the old one only when isSameWidth does not match it.
                mMainFindNewsAdapter.setList(it)
            } else {
                mHeadBinding.recyclerViewNews.hide()
            }
        })
    }

    private fun requestLiveData() {
        // The in-progress row is only loaded when LocationUtils.nowIsSH() is true, and is hidden
        // otherwise. The past-sessions list below is requested either way.
        if (LocationUtils.nowIsSH()) {
            viewModel.liveList().observe(mContext as LifecycleOwner, Observer {
                if (notEmpty(it)) {
                    mHeadBinding.llLive.show()

                    // Each item's key is built from courseId and liveStatus, so a status change
                    // alone can still lead to a rebind.
                    val oldDatas = mMainFindLiveIngAdapter.data.map { it.courseId + it.liveStatus } //id+liveStatus
                    val newDatas = it?.map { it.courseId + it.liveStatus } //id+liveStatus
                    if (isSameWidth(oldDatas, newDatas)) {
                        return@Observer
                    }

                    mMainFindLiveIngAdapter.setList(it)

                    // The row title comes from the first session. Every occurrence of its first
                    // five characters is removed from startTime, for example 05-12 14:00 becomes "
                    // 14:00".
                    val it2 = it!![0]
                    mHeadBinding.tvLiveingTitle.text = it2.startTime?.replace(it2.startTime?.take(5).toString() ,"").toString()
                } else {
                    mHeadBinding.llLive.hide()
                }
            })
        } else {
            mHeadBinding.llLive.hide()
        }

        viewModel.liveListHis().observe(mContext as LifecycleOwner, Observer {
            if (notEmpty(it)) {
                mHeadBinding.llLiveHis.show()

                // Past sessions are compared by courseId alone.
                val oldDatas = mMainFindLiveHisAdapter.data.map { it.courseId }
                val newDatas = it?.map { it.courseId }
                if (isSameWidth(oldDatas, newDatas)) {
                    return@Observer
                }

                mMainFindLiveHisAdapter.setList(it)
            } else {
                mHeadBinding.llLiveHis.hide()
            }
        })
    }

    override fun finishRefreshAndLoad() {
        // Both indicators are finished, so whichever one is running stops.
        mBinding.refreshLayout?.finishRefresh()
        mBinding.refreshLayout?.finishLoadMore()
    }

    override fun initObserve() {
        // The observer does nothing. Its only effect is that cityStr has an active observer for
        // the host's lifecycle.
        viewModel.cityStr.observe(mContext as LifecycleOwner, Observer { })
    }

    //bus
    override fun initBus() {
        //切换城市
        LiveEventBus.get<Any>("change_base_url").observe(mContext as LifecycleOwner, Observer {
            // A city switch updates cityStr and reloads only the live lists. Videos, banners and
            // news are left as they are.
            viewModel.cityStr.value = LocationUtils.locationName
            if (!HomeHelper.isHideLiveMenu()) {
                requestLiveData()
            }
        })
    }

    /**
     * The body is empty and super is not called, so nothing is written to outState here.
     */
    override fun onSaveInstanceState(outState: Bundle) {

    }

    private fun handlerClickForTypeData(jumpData: MainBannerDataBean) {
        try {
            // For PRO_DETAIL, goContent is parsed as JSON into BannerGoodsBean and its sku is
            // checked, with "" when there is none. The jump runs once the check emits, whatever it
            // returns. A parse or other exception is printed, and then no jump happens.
            if (jumpData.skipPage == "PRO_DETAIL") {
                val gson = Gson()
                val bannerGoodsBean = gson.fromJson(jumpData.goContent, BannerGoodsBean::class.java)
                viewModel.searchCheck(bannerGoodsBean?.sku ?: "").observe(mContext as LifecycleOwner, Observer {
                    globalJumpClickManger.handlerClickForTypeData(mContext, jumpData)
                })
            } else {
                globalJumpClickManger.handlerClickForTypeData(mContext, jumpData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
