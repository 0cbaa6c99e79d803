/*
 * Renders one home-page middle component inside a FrameLayout. It takes one of three forms, chosen
 * by showType: goods (a half-width paged grid or a full-width horizontal list), content images (a
 * full-width strip with an optional coupon grid, or a single image), or an auto-playing carousel.
 * setData first hides every section, then shows the chosen one and wires the click listeners. Most
 * jumps go through handlerClickForTypeData, which hands them to GlobalJumpClickManger, or start
 * activities directly. Half-width goods are cut into pages in midSkuList, and a main-thread
 * Runnable swaps the shown page every ANIM_TIME_CHANGE ms by diffing it into the adapter. The host
 * should call clear to end that rotation and release the lists, and allStop/allStart to pause and
 * resume them.
 */
package com.ixlevio.lcyy_android.ui.main.home.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.ixlevio.common.utils.BannerRoundImageLoader
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.WidgetHomeCenterItemBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isNoEmpty
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.goble.BannerGoodsBean
import com.ixlevio.lcyy_android.goble.GlobalJumpClickManger
import com.ixlevio.lcyy_android.goble.MainBannerDataBean
import com.ixlevio.lcyy_android.helper.HomeHelper
import com.ixlevio.lcyy_android.ui.goods.FilterSomeGoodsActivity
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsActivity
import com.ixlevio.lcyy_android.ui.goods.HomeSaleGoodsListActivity
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.main.home.adapter.HomeCenterGoodsAdapter
import com.ixlevio.lcyy_android.ui.main.home.adapter.HomeCenterHalfGoodsAdapter
import com.ixlevio.lcyy_android.ui.main.home.adapter.HomeCenterImageAdapter
import com.ixlevio.lcyy_android.ui.main.home.adapter.HomeCenterImageCouponAdapter
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeMidCarousel
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeMidComponentDetailData
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeMidSku
import com.ixlevio.lcyy_android.ui.main.home.utils.AdapterDiffCallBack
import com.ixlevio.lcyy_android.ui.main.home.utils.MyDefaultItemAnimator
import com.ixlevio.lcyy_android.ui.main.home.viewModel.MainHomeViewModel
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.youth.banner.BannerConfig

/**
 * 首页中间控件
 */
class HomeCenterItemLayout : FrameLayout {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this frame.
     */
    private val mBinding: WidgetHomeCenterItemBinding
    /**
     * Set only by the constructor; it is cast to LifecycleOwner in several places, so it must be
     * an Activity or other LifecycleOwner, or those casts throw ClassCastException.
     */
    lateinit var mContext: Context

    constructor(mContext: Context) : super(mContext, null) {
        this.mContext = mContext
        mBinding = WidgetHomeCenterItemBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    private val globalJumpClickManger: GlobalJumpClickManger by lazy {
        GlobalJumpClickManger()
    }

    /**
     * Built on the first carousel bind and reused for every later one.
     */
    private val banner2ImageLoader: BannerRoundImageLoader by lazy {
        BannerRoundImageLoader(ImageView.ScaleType.FIT_XY, 0)
    }

    /**
     * The adapters below live as long as this view and are reused on every setData, which sets
     * their click listeners again each time.
     */
    private val halfListAdapter: HomeCenterHalfGoodsAdapter by lazy {
        HomeCenterHalfGoodsAdapter()
    }

    private val fullListAdapter: HomeCenterGoodsAdapter by lazy {
        HomeCenterGoodsAdapter()
    }

    private val fullImageAdapter: HomeCenterImageAdapter by lazy {
        HomeCenterImageAdapter()
    }

    private val fullImageCouponAdapter: HomeCenterImageCouponAdapter by lazy {
        HomeCenterImageCouponAdapter()
    }

    /**
     * Filled in the same order as the image URLs given to the banner, so a banner click position
     * indexes it directly.
     */
    private val banner3List = ArrayList<HomeMidCarousel>()

    /**
     * Pages for the half-width goods grid; after padding, each page normally holds itemNum items,
     * and mCheckNum picks the one on screen.
     */
    private val midSkuList = ArrayList<ArrayList<HomeMidSku>>()

    /**
     * Bound to the main looper so the page-rotation Runnable updates views on the UI thread.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Index into midSkuList of the page being shown; reset to 0 each time the pages are rebuilt.
     */
    private var mCheckNum = 0

    // The half-width goods request of the component now bound.
    private var eightFourList: LiveData<List<HomeMidSku>>? = null

    /**
     * Hides every section before choosing one because the same view may be rebound to a different
     * component. A showType other than 1, 2 or 3 leaves the frame visible with all sections
     * hidden. The listeners below are attached whatever the type.
     */
    fun setData(data: HomeMidComponentDetailData,viewModel: MainHomeViewModel){
        this.show()
        mBinding.banner.hide()
        mBinding.llImageFull.hide()
        mBinding.llGoods.hide()
        mBinding.llGoodsFull.hide()
        mBinding.ivImage.hide()
        mBinding.recyclerViewCoupon.hide()
        if (data.showType == 1) {
            //商品组件
            showGoodsView(data,viewModel)
        } else if (data.showType == 2) {
            //内容图片组件
            showImageView(data)
        } else if(data.showType == 3) {
            //轮播图组件
            banner3List.clear()
            // A null carouselList leaves banner3List empty, so the banner gets no images.
            data.carouselList?.let {
                banner3List.addAll(it)
            }
            mBinding.banner.show()
            mBinding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
            mBinding.banner.setDelayTime(5000) //自动轮播间隔时间(毫秒)
            mBinding.banner.isAutoPlay(true) //设置是否自动轮播
            mBinding.banner
                .setImages(banner3List.map { it.imgUrl })
                .setImageLoader(banner2ImageLoader)
                .start()
        }
        // Uses only the first imgList entry, and does nothing when imgList is null or empty.
        mBinding.ivImage.setOnClickFastListener {
            if(data.imgList != null && data.imgList!!.isNotEmpty()){
                val bannerData = MainBannerDataBean(
                    goContent = data.imgList!![0].skipParam,
                    actName = "",
                    proSku = "",
                    skipPage = data.imgList!![0].skipPage,
                )
                handlerClickForTypeData(bannerData,viewModel)
            }
        }
        mBinding.banner.setOnBannerListener {
            val carousel = banner3List[it]
            val bannerData = MainBannerDataBean(
                goContent = carousel.skipParam,
                actName = "",
                proSku = "",
                skipPage = carousel.skipPage,
            )
            handlerClickForTypeData(bannerData,viewModel)
        }


        // Opens goods details only after searchCheck's LiveData emits; every emission opens the
        // page again.
        halfListAdapter.setOnItemClickListener { adapter, view, position ->
            val sku = halfListAdapter.data[position]
            viewModel.searchCheck(sku.proSku).observe(mContext as LifecycleOwner) {
                GoodsDetailsActivity.startActivity(mContext, sku.pdCode, sku.proSku, sku.imgPath)
            }

        }

        mBinding.tvMore.setOnClickFastListener {
            showGoodsMore(data,viewModel,true)
        }

        mBinding.tvMoreFull.setOnClickFastListener {
            showGoodsMore(data,viewModel,false)
        }
        mBinding.tvImageMoreFull.setOnClickFastListener {
            val bannerData = MainBannerDataBean(
                goContent = data.skipParam,
                actName = "",
                proSku = "",
                skipPage = data.skipPage,
            )
            handlerClickForTypeData(bannerData,viewModel)
        }
        // Only llMore child clicks (registered in showFullGoodsData) react, and only when detailId
        // is non-null.
        fullListAdapter.setOnItemChildClickListener { adapterl, view, position ->
            if (view.id == R.id.llMore){
                val detailId = data.detailId
                if (detailId != null) {
                    HomeSaleGoodsListActivity.startActivity(mContext,detailId)
                }
            }
        }
        fullListAdapter.setOnItemClickListener { adapterl, view, position ->
            val skuComponentBean = fullListAdapter.data[position]
            viewModel.gotoGoodsDetails(
                mContext,
                skuComponentBean.pdCode,
                skuComponentBean.productSku,
                skuComponentBean.imgPath
            )
        }
        fullImageAdapter.setOnItemClickListener { adapterl, view, position ->
            val skuComponentBean = fullImageAdapter.data[position]
            val bannerData = MainBannerDataBean(
                goContent = skuComponentBean.skipParam,
                actName = "",
                proSku = "",
                skipPage = skuComponentBean.skipPage,
            )
            handlerClickForTypeData(bannerData,viewModel)
        }
        // The position is ignored: any coupon opens the collect web page when logged in, or the
        // login screen otherwise.
        fullImageCouponAdapter.setOnItemClickListener { adapter, view, position ->
            if (UserUtils.getInstance().isLogin()) {
                WebActivity.startActivity(mContext,"",WebUrlString.getInstance().HOME_MENU_COLLECT)
            } else {
                LoginActivity.startActivity(mContext)
            }
        }
    }

    /**
     * A width of 4 (from getGoodsWidgetNum) selects the full-width strip; any other value shows a
     * single image.
     */
    private fun showImageView(data: HomeMidComponentDetailData) {
        if (getGoodsWidgetNum(data) == 4) {
            mBinding.llImageFull.show()
            // The button turns white when a background image URL is present, so it stands out
            // against that image.
            setGotoUseStyle(mBinding.tvImageMoreFull,!StringUtils.isEmpty(data.skuBgpUrl))
            GlideUtils.loadImage(mContext, data.skuBgpUrl, mBinding.ivImageBgdFull)
            mBinding.tvImageNameFull.text = data.name
            data.nameColorHex?.let {
                if (it.isNoEmpty()) {
                    // nameColorHex must be a string Color.parseColor accepts, such as "#333333";
                    // blank values keep the current colour.
                    mBinding.tvImageNameFull.setTextColor(Color.parseColor(data.nameColorHex))
                }
            }
            mBinding.tvImageMoreFull.visibility = if (data.showMore == "1") View.VISIBLE else View.GONE
            mBinding.recyclerViewImageFull.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
            mBinding.recyclerViewImageFull.adapter = fullImageAdapter
            fullImageAdapter.setList(data.imgList)
            // Posted so the height is read after layout, because measuredHeight is still 0 before
            // the first measure.
            mBinding.recyclerViewImageFull.post {
                fullImageAdapter.setHeight(mBinding.recyclerViewImageFull.measuredHeight,)
            }
            mBinding.recyclerViewImageFull.start()

            // Coupons appear only when the list is non-empty and showCoupon is 1; take(3) fills
            // exactly one row of the 3-column grid.
            if((data.couponList?.size?: 0) > 0 && data.showCoupon == 1){
                mBinding.recyclerViewCoupon.show()
                mBinding.recyclerViewCoupon.layoutManager = GridLayoutManager(mContext,3)
                mBinding.recyclerViewCoupon.adapter = fullImageCouponAdapter
                fullImageCouponAdapter.setList(data.couponList!!.take(3))
            }
        } else {
            mBinding.ivImage.show()
            if(data.imgList != null && data.imgList!!.isNotEmpty()){
                GlideUtils.loadImage(mContext,data.imgList!![0].imgUrl,mBinding.ivImage)
                // Hides the whole component when the first image links to LIVE and the live menu
                // is hidden; the next setData calls show() again.
                if (data.imgList!![0].skipPage == "LIVE" && HomeHelper.isHideLiveMenu()){
                    this.hide()
                }
            }
        }
    }

    /**
     * showMoreSkip "2" jumps with the component's own skip fields and "3" opens the sale list by
     * detailId. Any other value, including null, sends SKU codes to the filter page. isHalf
     * selects skuList.proSku for the half layout and skuComponentList.productSku for the full one.
     */
    private fun showGoodsMore(
        data: HomeMidComponentDetailData,
        viewModel: MainHomeViewModel,
        isHalf: Boolean
    ) {
        //商品组件底部链接跳转
        val showMoreSkip = data.showMoreSkip
        LogUtils.e("hththt", "showMoreSkip->" + showMoreSkip)
        if (showMoreSkip == "2") {
            //组件详情跳页面
            val bannerData = MainBannerDataBean(
                goContent = data.skipParam,
                actName = "",
                proSku = "",
                skipPage = data.skipPage,
            )
            handlerClickForTypeData(bannerData,viewModel)
        } else if (showMoreSkip == "3") {
            //组件查看种草
            val detailId = data.detailId
            HomeSaleGoodsListActivity.startActivity(mContext, detailId)
        } else {
            var list: ArrayList<String>? = if(isHalf){
                (data.skuList?.map { it.proSku }?.toCollection(ArrayList()))
            }else{
                (data.skuComponentList?.map { it.productSku }?.toCollection(ArrayList()))
            }
            LogUtils.e("hththt","list->"+list)
            //组件跳筛选页
            if(list != null) {
                FilterSomeGoodsActivity.startActivity(mContext, list)
            }
        }
    }


    private fun showGoodsView(data: HomeMidComponentDetailData, viewModel: MainHomeViewModel) {
        if (getGoodsWidgetNum(data) == 4) {
            showFullGoodsData(data,viewModel)
        } else {
            showHalfGoodsData(data,viewModel)
        }
    }

    /**
     * Integer-divides the part of sizeType before "_" by 4. For example, "16_8" gives 4 and "8_8"
     * gives 2, and a string with no "_" uses the whole value. A non-numeric or empty part falls
     * back to 1.
     */
    private fun getGoodsWidgetNum(data: HomeMidComponentDetailData): Int {
        val list = data.sizeType.split("_")
        try {
            return list[0].toInt() / 4
        } catch (e: Exception) {
        }
        return 1
    }

    private fun showFullGoodsData(
        data: HomeMidComponentDetailData,
        viewModel: MainHomeViewModel
    ) {
        mBinding.llGoodsFull.show()
        GlideUtils.loadImage(mContext, data.skuBgpUrl, mBinding.ivGoodsBgdFull)
        mBinding.tvGoodsNameFull.text = data.name
        data.nameColorHex?.let {
            if (it.isNoEmpty()) {
                mBinding.tvGoodsNameFull.setTextColor(Color.parseColor(data.nameColorHex))
            }
        }
        mBinding.tvMoreFull.visibility = if (data.showMore == "1") View.VISIBLE else View.GONE
        setGotoUseStyle(mBinding.tvMoreFull,!StringUtils.isEmpty(data.skuBgpUrl))

        mBinding.recyclerViewFull.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        mBinding.recyclerViewFull.adapter = fullListAdapter
        fullListAdapter.setList(data.skuComponentList?.take(20))
        fullListAdapter.addChildClickViewIds(R.id.llMore)
        mBinding.recyclerViewFull.start()
    }


    /**
     * Computes columns and items per page. itemNum evaluates left to right: "8_8" gives 8/4=2,
     * 2*8=16, 16/4=4, so 4 items per page in 2 columns. Without a second part, list[1] throws and
     * both values fall back to 1 column and 2 items.
     */
    private fun showHalfGoodsData(
        data: HomeMidComponentDetailData,
        viewModel: MainHomeViewModel
    ) {
        var goodsWidgetNum = 0
        var itemNum = 2
        val list = data.sizeType.split("_")
        try {
            goodsWidgetNum = list[0].toInt() / 4
            itemNum = list[0].toInt() / 4 * list[1].toInt() / 4
        } catch (e: Exception) {
            goodsWidgetNum = 1
            itemNum = 2
        }
        // Stops any rotation left from a previous bind before the new pages are built.
        mHandler.removeCallbacks(runnable)
        mBinding.llGoods.show()
        mBinding.tvGoodsName.text = data.name
        data.nameColorHex?.let {
            if (it.isNoEmpty()) {
                mBinding.tvGoodsName.setTextColor(Color.parseColor(data.nameColorHex))
            }
        }
        GlideUtils.loadImage(mContext,data.skuBgpUrl,mBinding.ivGoodsBgd)
        mBinding.tvMore.visibility = if (data.showMore == "1") View.VISIBLE else View.GONE
        setGotoUseStyle(mBinding.tvMore,!StringUtils.isEmpty(data.skuBgpUrl))

        // Draws straight away from the current skuList, then draws again when the LiveData below
        // emits.
        showHalfGoodsDataToAll(data,viewModel,itemNum,goodsWidgetNum)

        // A reused view stops listening to the previous component's request.
        eightFourList?.removeObservers(mContext as LifecycleOwner)
        // Kept so the next bind can detach its observers from this request.
        eightFourList = viewModel.componentEightFourList(data.detailId)
        eightFourList!!.observe((mContext as LifecycleOwner)){
            it?.let {
                // Overwrites data.skuList, so a later "more" click uses the fetched SKUs; null
                // emissions are ignored.
                data.skuList = it.toMutableList()
                // Removed first because showHalfGoodsDataToAll may post the Runnable again, and
                // this keeps only one rotation pending.
                mHandler.removeCallbacks(runnable)
                showHalfGoodsDataToAll(data,viewModel,itemNum,goodsWidgetNum)
            }
        }
    }


    /**
     * Splits skuList into pages of itemNum and tops up the last page with items from the start of
     * the list. For 5 items and itemNum 4, the pages become [a,b,c,d] and [e]; itemR is 3, so the
     * last page becomes [e,a,b,c]. A full last page gets take(0), which adds nothing.
     */
    private fun showHalfGoodsDataToAll(
        data: HomeMidComponentDetailData,
        viewModel: MainHomeViewModel,
        itemNum: Int,
        goodsWidgetNum: Int
    ) {
        midSkuList.clear()
        LogUtils.d("data.skuList.SIZE->"+data.skuList?.size)
        data.skuList?.chunked(itemNum) {
            midSkuList.add(ArrayList(it))
        }
        if(midSkuList.size > 0){
            val itemR = itemNum - midSkuList[midSkuList.size - 1].size
            if(itemR < itemNum){
                midSkuList[midSkuList.size - 1].addAll(data.skuList!!.take(itemR))
            }
        }
        LogUtils.d("hththt","midSkuList->"+midSkuList.size)
        // The layout manager and item animator are replaced on every call, using goodsWidgetNum as
        // the column count.
        mBinding.recyclerView.setLayoutManager(GridLayoutManager(mContext,goodsWidgetNum))
        mBinding.recyclerView.adapter = halfListAdapter
        val defaultItemAnimator = MyDefaultItemAnimator()
        defaultItemAnimator.setAddDuration(1000)
        mBinding.recyclerView.setItemAnimator(defaultItemAnimator)
        // A null or empty skuList still gets one empty page, so midSkuList[0] and the later
        // indexing stay valid.
        if(midSkuList.size == 0) {
            midSkuList.add(ArrayList())
        }
        mCheckNum = 0
        // The first page is set directly without a diff; rotation starts only when there is a
        // second page to switch to.
        halfListAdapter.setList(midSkuList[0])
        if (midSkuList.size > 1) {
            mHandler.postDelayed(runnable, ANIM_TIME_CHANGE)
        }
    }

    /**
     * Text colour and background shape move together: white with a white outline over a background
     * image, grey otherwise.
     */
    private fun setGotoUseStyle(tvText: TextView, isWhite: Boolean) {
        tvText.setTextColor(ContextCompat.getColor(mContext,if(isWhite) R.color.white else R.color.color_666666))
        tvText.setBackgroundResource(if(isWhite) R.drawable.shape_l_ffffff_10_0_5 else R.drawable.shape_l_cccccc_10_0_5)
    }

    /**
     * Advances the page index and wraps it to 0; with 3 pages the index runs 0, 1, 2, 0, and so
     * on.
     */
    private val runnable = Runnable {
        mCheckNum++
        if (mCheckNum >= midSkuList.size) {
            mCheckNum = 0
        }
        setNewData()
    }

    /**
     * The old items are copied before data is reassigned, so the diff compares the previous page
     * with the new one without move detection. The method then posts the Runnable again, so
     * rotation continues until clear() or the next half-goods bind removes it. The suppression
     * allows assigning the adapter's data property.
     */
    @Suppress("INVISIBLE_SETTER")
    private fun setNewData() {
        val list = midSkuList[mCheckNum]
        //数据更新动画以及只更新数据，不刷新
        val result = DiffUtil.calculateDiff(AdapterDiffCallBack(ArrayList(halfListAdapter.data),list),false)
        halfListAdapter.data = list
        result.dispatchUpdatesTo(halfListAdapter)
        //换一批写死5秒
        mHandler.postDelayed(runnable, ANIM_TIME_CHANGE)
    }


    /**
     * 处理点击
     */
    private fun handlerClickForTypeData(data: MainBannerDataBean?,viewModel: MainHomeViewModel){
        // Any exception here, such as goContent not being valid JSON, is printed and the click is
        // dropped.
        try {
            // For goods-detail jumps, goContent is parsed as BannerGoodsBean to get the SKU (empty
            // if missing), and the jump runs on each searchCheck emission.
            if(data?.skipPage == "PRO_DETAIL"){
                val bean = Gson().fromJson(data.goContent, BannerGoodsBean::class.java)
                val sku = bean?.sku ?: ""
                viewModel.searchCheck(sku).observe(mContext as LifecycleOwner){
                    globalJumpClickManger.handlerClickForTypeData(mContext,data)
                }
            }else {
                globalJumpClickManger.handlerClickForTypeData(mContext, data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *  释放资源、或者结束轮播
     */
    fun clear(){
        // Stops the page rotation and calls release on both horizontal lists; intended for when
        // the component goes away.
        mHandler.removeCallbacks(runnable)
        mBinding.recyclerViewFull.release()
        mBinding.recyclerViewImageFull.release()
    }

    /**
     * Pauses both horizontal lists without releasing them; allStart resumes them.
     */
    fun allStop(){
        mBinding.recyclerViewFull.stop()
        mBinding.recyclerViewImageFull.stop()
    }

    fun allStart(){
        mBinding.recyclerViewFull.start()
        mBinding.recyclerViewImageFull.start()
    }

    companion object {
        /**
         * Milliseconds between half-width page switches.
         */
        private const val ANIM_TIME_CHANGE: Long = 5000

    }
}
