/*
 * Shows product search results that the user can sort, filter through a right-side drawer of
 * categories and brands, switch between list and two-column grid, and add to the cart, while
 * reporting clicks, item exposure and time spent to SensorEventUtils. Every sort, stock, refresh
 * or drawer action first sets page, sortNo, onlyStock or the view model's filter fields, then
 * calls initData, which replaces the list for page 0 and appends for later pages. Drawer edits go
 * to cache fields (typeCache, brandCacheList, goodNumCache) and reach the applied fields
 * (typeInfo, brandStrList, goodNum) only when confirmed. Closing the drawer copies the applied
 * values back over the cache.
 */
package com.ixlevio.lcyy_android.ui.goods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AntiShakeUtils
import com.example.module_core.utils.UserUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.app.AppManager
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityFilterGoodsListBinding
import com.ixlevio.lcyy_android.databinding.EmptyViewNewBinding
import com.ixlevio.lcyy_android.databinding.FooterFilterGoodsListBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.GoodsDetailsHelper
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.ui.goods.adapter.FilterGoodsBrandAdapter
import com.ixlevio.lcyy_android.ui.goods.adapter.FilterGoodsListAdapter
import com.ixlevio.lcyy_android.ui.goods.adapter.FlowGoodsTypeAdapter
import com.ixlevio.lcyy_android.ui.goods.bean.Product
import com.ixlevio.lcyy_android.ui.goods.bean.ProductBrand
import com.ixlevio.lcyy_android.ui.goods.bean.ProductType
import com.ixlevio.lcyy_android.ui.goods.viewModel.FilterGoodsListViewModel
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.main.cart.CartActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_filter_goods_list.*
import kotlinx.android.synthetic.main.footer_filter_goods_list.*
import com.ixlevio.lcyy_android.view.dialog.GoodsSkuChoiceDialog

/**
 * Each screen shows results for one search string and select type taken from the launching intent,
 * and keeps its sort, filter, page and reported-item state for as long as it lives.
 */
class FilterGoodsListActivity : BaseActivity<FilterGoodsListViewModel, ActivityFilterGoodsListBinding>() {
    /**
     * Product.page of the first visible row at the last exposure report; it is sent with the dwell
     * time in onStop.
     */
    private var stayPage = 0
    /**
     * Search mode passed to both view-model search calls; initIntentData replaces the default with
     * the intent's value.
     */
    private var selectType = SELECT_TYPE_SP
    /**
     * Zero-based request page: 0 replaces the list and rebuilds the first-page state, and any
     * higher value appends.
     */
    private var page = 0
    /**
     * 0 is comprehensive order, 1 and 2 alternate for price, 3 and 4 alternate for newest, and 5
     * is sales; showTitleViewStatus draws the header from this value.
     */
    private var sortNo = 0

    /**
     * When true, only in-stock goods are requested; the tvOnlyStock tap toggles it.
     */
    private var onlyStock = false
    private val listAdapter by lazy { FilterGoodsListAdapter() }
    private val brandListAdapter by lazy { FilterGoodsBrandAdapter() }
    /**
     * Up to nine brand cells for the three-column drawer grid; showBrandList refills this same
     * list instance on every change.
     */
    private val brandList by lazy { arrayListOf<ProductBrand>() }
    private val goodsTypeAdapter by lazy { FlowGoodsTypeAdapter(mContext) }
    val goodsDetailsHelper by lazy { GoodsDetailsHelper(mContext) }

    /**
     * SKUs already reported as shown; it is never cleared, so a SKU is reported at most once per
     * screen, even after re-sorting, refreshing or filtering.
     */
    private val tagList = arrayListOf<String>()
    /**
     * A new instance is created on every switch to grid, so the scroll code reads this field
     * rather than keeping its own reference.
     */
    private var staggeredManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    private var linearLayoutManager = LinearLayoutManager(mContext)
    /**
     * Whether the category flow view is expanded; it maps to maxRow -1 when expanded and 1 when
     * collapsed.
     */
    private var isShowType = false
    private var starTime: Long = 0              // 开始时间
    private var endTime: Long = 0              // 结束时间
    /**
     * Set by the show-more buttons so the next first-page result shows a toast and rebuilds the
     * brand and category lists from that result.
     */
    private var isToastMore = false
    /**
     * Attached to the list as a footer only when the result is small and show-more has not been
     * used; see initData.
     */
    private val footerView by lazy { FooterFilterGoodsListBinding.inflate(LayoutInflater.from(mContext)) }
    private val mEmptyView by lazy { EmptyViewNewBinding.inflate(LayoutInflater.from(mContext)) }
    /**
     * Reused buffer that holds the newly exposed products of one report.
     */
    private val sensorList = arrayListOf<Product>()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel
        recycleView.layoutManager = linearLayoutManager
        recycleView.adapter = listAdapter
        recycleView.itemAnimator = null
        // Registering ivAddGoods is required for setOnItemChildClickListener to receive taps on
        // that button.
        listAdapter.addChildClickViewIds(R.id.ivAddGoods)
        recycleViewBrand.layoutManager = GridLayoutManager(mContext, 3)
        recycleViewBrand.adapter = brandListAdapter
        // The adapter keeps this list; showBrandList later mutates it and passes it again.
        brandListAdapter.setList(brandList)
        // Loads the cart count once at start-up; it does nothing when logged out.
        getCartGoodsList()
        // 关闭多开
        AppManager.getInstance().finishActivityForMore3(FilterGoodsListActivity::class.java)
        // A missing home config disables the show-more footer and prompt.
        viewModel.switchShowMore = HomeConfigUtils.getInstance().homeConfigBean?.SEARCH_SHOW_MORE_ENABLE ?: false
        mEmptyView.tvText.text = "暂无商品"
    }

    override fun onStart() {
        super.onStart()
        // Each start begins a new dwell period; onStop reports it.
        starTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // starTime is set in every onStart, so after the first start every stop reports the time
        // since the latest start.
        if (starTime > 0) {
            endTime = System.currentTimeMillis()
            // The duration is in whole seconds, so 125,400 ms becomes 125. Any exception is
            // swallowed so analytics can never break stopping the screen.
            try {
                // 神策商品列表页面停留时长
                SensorEventUtils.getInstance()
                    .searchResultsResidenceTime((endTime - starTime) / 1000, tvSearchText.text.toString().trim(), stayPage)
            } catch (e: java.lang.Exception) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initListeners() {
        recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 第一个可见位置
                var firstCompletelyVisibleItemPosition = 0
                // In grid mode only span 0's first visible position is used.
                if (viewModel.isGrid.value == true) {
                    val into = staggeredManager.findFirstVisibleItemPositions(null)
                    if (into != null && into.isNotEmpty())
                        firstCompletelyVisibleItemPosition = into[0]
                } else {
                    firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                }
                // The stock-registration entry appears once the first visible row reaches position
                // 2. Nothing here hides it again.
                if (firstCompletelyVisibleItemPosition >= 2) {
                    if (ivQhdj.visibility == View.GONE) {
                        ivQhdj.visibility = View.VISIBLE
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 滚动停止时上报商品曝光
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Exposure is reported only when scrolling settles, and failures are ignored.
                    try {
                        upSensorEvent()
                    } catch (e: Exception) {
                    }
                }
            }
        })
        iv_back.setOnClickFastListener {
            finish()
        }
        llSearchGoods.setOnClickFastListener {
            // The screen is closed first, and then the current search text is posted on the bus.
            finish()
            LiveEventBus.get<Any>("search_goods_words").post(viewModel.searchInfo.value)
        }
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more and refresh pass false for isLoadShow, while sort, stock and drawer
                // actions pass true.
                page++
                initData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh reloads page 0 but keeps the drawer's brand and category lists,
                // because initData refills them only when they are empty.
                page = 0
                initData(false)
            }
        })
        // Unlike sales, tapping comprehensive again still reloads.
        tvComprehensive.setOnClickFastListener {
            sortNo = 0
            showTitleViewStatus()
            page = 0
            initData(true)
            SensorEventUtils.getInstance().searchResultsOverallClick()
        }
        llPrice.setOnClickFastListener {
            // 价格排序 1、2 切换
            sortNo = if (sortNo == 1)
                2
            else
                1
            showTitleViewStatus()
            page = 0
            initData(true)
            SensorEventUtils.getInstance().searchResultsPriceClick()
        }
        llNews.setOnClickFastListener {
            // 上新排序 3、4 切换
            sortNo = if (sortNo == 3)
                4
            else
                3
            showTitleViewStatus()
            page = 0
            initData(true)
            SensorEventUtils.getInstance().searchResultsNewProductClick()
        }
        llSaleNum.setOnClickFastListener {
            // A repeated tap on sales does nothing: no reload and no analytics event.
            if (sortNo == 5)
                return@setOnClickFastListener
            sortNo = 5
            showTitleViewStatus()
            page = 0
            initData(true)
            SensorEventUtils.getInstance().searchResultsSalesVolumeClick()
        }
        tvOnlyStock.setOnClickFastListener {
            // The color is set after the reload is requested: color_FF3300 when on, color_666666
            // when off.
            onlyStock = !onlyStock
            page = 0
            initData(true)
            tvOnlyStock.setTextColor(ContextCompat.getColor(mContext, if (onlyStock) R.color.color_FF3300 else R.color.color_666666))
            SensorEventUtils.getInstance().searchResultsOnlyStockClick()
        }
        llFilter.setOnClickFastListener {
            drawerLayout.openDrawer(Gravity.RIGHT)
            SensorEventUtils.getInstance().searchResultsFiltrateClick()
        }
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
                // 抽屉关闭后缓存与实际生效一致
                viewModel.typeCache = viewModel.typeInfo
                viewModel.brandCacheList.clear()
                viewModel.brandCacheList.addAll(viewModel.brandStrList)
                viewModel.goodNumCache.value = viewModel.goodNum.value
                showBrandList()
                showGoodsTypeList()
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
        llShowType.setOnClickFastListener {
            isShowType = !isShowType
            // The adapter is reassigned so the flow view lays out again with the new row limit.
            flowViewType.maxRow = if (isShowType) -1 else 1
            tvShowType.text = if (isShowType) "收起" else "展开"
            ivShowType.setImageResource(if (isShowType) R.mipmap.icon_me_intog_top_n else R.mipmap.icon_me_intog_bottom_n)
            flowViewType.adapter = goodsTypeAdapter
            SensorEventUtils.getInstance().searchResultsFiltrateUnfoldClick()
        }
        brandListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ProductBrand
            // "全部" is the extra cell that showBrandList adds when there are more than nine brands.
            // It opens the full brand list with request code 111, which onActivityResult handles.
            if (bean.proBrand == "全部") {
                AllBrandActivity.startActivityForResult(mContext as Activity, viewModel.searchInfo.value, viewModel.brandCacheList, 111)
                SensorEventUtils.getInstance().searchResultsFiltrateAllBrandClick()
            } else {
                // Only the cache changes here; the applied brandStrList stays as it is until
                // confirm.
                if (bean.isCheck)
                    viewModel.brandCacheList.remove(bean.proBrand)
                else
                    viewModel.brandCacheList.add(bean.proBrand)
                bean.isCheck = !bean.isCheck
                brandListAdapter.notifyDataSetChanged()
                // This asks for a count with the pending choices so the confirm button shows it.
                // For example, recordCount 37 gives "确定(37件商品)".
                viewModel.searchPageGoodsForDrawer(selectType, sortNo, onlyStock, false).observe(mContext as LifecycleOwner, Observer {
                    if (it != null) {
                        viewModel.goodNumCache.value = "确定(" + it.pager.recordCount + "件商品)"
                    }
                })
            }
        }
        flowViewType.setOnItemClickListener { position, view ->
            if (viewModel.typeCache != (goodsTypeAdapter.data[position] as ProductType).typeName) {
                viewModel.typeCache = (goodsTypeAdapter.data[position] as ProductType).typeName
                // Single selection: every category is unchecked, then the tapped one is checked.
                for (type in goodsTypeAdapter.data) {
                    type.isCheck = false
                }
                (goodsTypeAdapter.data[position] as ProductType).isCheck = true
                flowViewType.adapter = goodsTypeAdapter
                viewModel.searchPageGoodsForDrawer(selectType, sortNo, onlyStock, false).observe(mContext as LifecycleOwner, Observer {
                    if (it != null) {
                        viewModel.goodNumCache.value = "确定(" + it.pager.recordCount + "件商品)"
                    }
                })
            }

        }
        tvReSet.setOnClickFastListener {
            // Clears both the applied and the cached filters, then reloads from page 0.
            resetSearchData()
        }
        tvConfirm.setOnClickFastListener {
            searchGoodsForDrawer()
        }
        listAdapter.setOnItemClickListener { adapter, view, position ->
            // 防止二次点击
            if (AntiShakeUtils.isInvalidClick(view, 1000L)) {
                return@setOnItemClickListener
            }
            val bean = adapter.data[position] as Product
            // 商品点击埋点
            SensorEventUtils.getInstance().searchresultsProductClick(viewModel.searchInfo.value ?: "", bean, position)
            // Ranked products also send the listing-click event, on top of the plain product
            // click.
            if (null != bean.rankInfo) {
                SensorEventUtils.getInstance().searchResultsPageListingsClick(viewModel.searchInfo.value ?: "", bean, position)
            }
            hideSoftInputView()
            viewModel.gotoGoodsDetails(mContext, bean.pdCode, bean.proSku, bean.imgPath)
        }
        // 添加商品
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view, 2000L)) {
                return@setOnItemChildClickListener
            }
            val bean = adapter.data[position] as Product
            when (view.id) {
                // Product details are fetched first, so the SKU dialog opens with the tapped row's
                // SKU preselected. Of the dialog callbacks, the second reloads the cart count and
                // the third redraws the list.
                R.id.ivAddGoods -> viewModel.getProductDetails(bean.pdCode, bean.proSku).observe(mContext as LifecycleOwner, Observer {
                    goodsDetailsHelper.findCheckSkuData(it, bean.proSku)
                    goodsDetailsHelper.showChoiceSkuDialog(GoodsSkuChoiceDialog.TYPE_BOOTH, it, {}, {
                        getCartGoodsList()
                    }, { listAdapter.notifyDataSetChanged() })
                })
            }
        }
        ivChangeList.setOnClickFastListener {
            // The !! assumes isGrid already has a value. True means the two-column staggered grid.
            viewModel.isGrid.value = !viewModel.isGrid.value!!
            if (viewModel.isGrid.value == true) {
                staggeredManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                recycleView.layoutManager = staggeredManager
                //瀑布流
            } else {
                //列表布局
                recycleView.layoutManager = linearLayoutManager
            }
            // Rows carry the layout as an int: 0 for grid and 1 for list. initData sets the same
            // value on newly loaded rows.
            for (result in listAdapter.data) {
                result.isGrid = if (viewModel.isGrid.value == true) 0 else 1
            }
            listAdapter.notifyDataSetChanged()
            // 切换视图
            SensorEventUtils.getInstance().searchResultsViewClick()
        }
        // 跳转购物车
        rlCart.setOnClickFastListener {
            // Logged-out users are sent to login instead of the cart, but the click is still
            // reported.
            if (UserUtils.getInstance().isLogin())
                CartActivity.startActivity(mContext)
            else
                LoginActivity.startActivity(mContext)
            SensorEventUtils.getInstance().searchResultsShoppingCartClick()

        }
        // 跳转缺货登记
        ivQhdj.setOnClickFastListener {
            if (!UserUtils.getInstance().isLogin()) {
                LoginActivity.startActivity(mContext)
            } else
                StockRegistrationActivity.startActivity(mContext)
        }
        // The footer button and the inline prompt below behave the same. Each marks show-more as
        // used, which stops either one from being offered again, and reloads page 0 with a toast.
        footerView.tvShowMore.setOnClickFastListener {
            viewModel.isShowMore = true
            page = 0
            isToastMore = true
            initData(false)
        }
        tv_show_more.setOnClickFastListener {
            viewModel.isShowMore = true
            page = 0
            isToastMore = true
            initData(false)
        }
        // The filter label and icon are highlighted while a category or brand filter is applied.
        viewModel.isFilter.observe(mContext as LifecycleOwner, Observer {
            tvFilter.setTextColor(ContextCompat.getColor(mContext, if (it) R.color.color_FF3300 else R.color.color_666666))
            ivFilter.setImageResource(if (it) R.mipmap.icon_search_sx_s else R.mipmap.icon_search_sx_n)
        })
    }

    private fun upSensorEvent() {
        // The work is posted to MyApp's handler instead of running inline, so the positions are
        // read after the caller has returned.
        MyApp.getHandler().post {
            if (listAdapter.data.size == 0)
                return@post
            // 第一个可见位置
            var firstPos = 0
            if (viewModel.isGrid.value == true) {
                val into = staggeredManager.findFirstVisibleItemPositions(null)
                if (into != null && into.isNotEmpty())
                    firstPos = into[0]
            } else {
                firstPos = linearLayoutManager.findFirstVisibleItemPosition()
            }
            // 最后一个可见位置
            var lastPos = 0
            if (viewModel.isGrid.value == true) {
                val rlit = staggeredManager.findLastVisibleItemPositions(null)
                if (rlit != null && rlit.isNotEmpty())
                    // Last uses the highest span position, for example [7, 8] → 8, while first
                    // uses span 0 only.
                    lastPos = rlit.reduce { a, b -> maxOf(a, b) }
            } else {
                lastPos = linearLayoutManager.findLastVisibleItemPosition()
            }
            // No laid-out position yet leaves nothing to report.
            if (firstPos < 0 || lastPos < 0) return@post
            LogUtils.i("hththt", "firstPos->$firstPos  lastPos->$lastPos  ")
            // 记录当前停留页
            stayPage = (listAdapter.data[firstPos] as Product).page
            sensorList.clear()
            // 从第一个可见位置 - 要显示的最后一个
            for (index in firstPos..minOf(lastPos, listAdapter.data.size - 1)) {
                val bean = listAdapter.data[index] as Product
                // The list position is stored on the product for the exposure payload.
                bean.index = index
                if (!tagList.contains(bean.proSku)) {
                    tagList.add(bean.proSku)
                    sensorList.add(bean)
                }
            }
            if (sensorList.size > 0) {
                SensorEventUtils.getInstance().searchresultsProductShow(viewModel.searchInfo.value ?: "", sensorList)
            }
        }
    }

    /**
     * The brand and category lists are cleared too, so the next first-page result refills them,
     * because initData fills them only when they are empty.
     */
    private fun resetSearchData() {
        viewModel.brandStrList.clear()
        viewModel.brandCacheList.clear()
        viewModel.allBrandList.clear()
        viewModel.allProductTypes.clear()
        viewModel.typeInfo = ""
        viewModel.typeCache = ""
        viewModel.isFilter.value = false
        page = 0
        initData(true)
    }

    private fun searchGoodsForDrawer() {
        // Applies the drawer's pending choices; this is the only place they become the applied
        // filter.
        viewModel.typeInfo = viewModel.typeCache
        viewModel.brandStrList.clear()
        viewModel.brandStrList.addAll(viewModel.brandCacheList)
        viewModel.goodNum.value = viewModel.goodNumCache.value
        page = 0
        // The filter counts as active when a category is set or at least one brand is chosen.
        viewModel.isFilter.value = (!StringUtils.isEmpty(viewModel.typeInfo) || viewModel.brandStrList.size > 0)
        initData(true)
        // The drawer is closed after the load starts. The close listener then copies the
        // just-applied values back into the cache, so nothing changes.
        drawerLayout.closeDrawers()
    }

    override fun initData(isLoadShow: Boolean) {

        // The observer reads page, isToastMore and isGrid when the result arrives, not when the
        // request was made.
        viewModel.searchPageGoodsAndSearchRelevancy(page, sortNo, selectType, onlyStock, isLoadShow).observe(mContext as LifecycleOwner, Observer {
            if (it != null) {
                for (result in it.products) {
                    result.isGrid = if (viewModel.isGrid.value == true) 0 else 1
                    // Page numbers on rows are one-based: request page 0 gives Product.page 1.
                    result.page = page + 1
                }
                if (page == 0) {
                    // After show-more, the brand and category lists are replaced wholesale, not
                    // only filled when empty.
                    if (isToastMore) {
                        isToastMore = false
                        if (it.products.size > 0)
                            ToastUtils.showShort("已为您展示更多相关商品")
                        else
                            ToastUtils.showShort("暂无更多相关商品")
                        viewModel.goodNum.value = "确定(" + it.pager.recordCount + "件商品)"
                        viewModel.goodNumCache.value = "确定(" + it.pager.recordCount + "件商品)"
                        viewModel.allBrandList.clear()
                        viewModel.allBrandList.addAll(it.productBrands)
                        viewModel.allProductTypes.clear()
                        viewModel.allProductTypes.addAll(it.productTypes)
                        showGoodsTypeList()
                        showBrandList()
                    }
                    // A new first page replaces all rows and jumps back to the top.
                    listAdapter.setList(it.products)
                    if (listAdapter.data.size > 0) {
                        recycleView.scrollToPosition(0)
                    }
                    // 数据不超过8条 默认展示缺货登记入口
                    if (listAdapter.data.size <= 8) {
                        ivQhdj.visibility = View.VISIBLE
                    }
                    // The confirm text and its cache both take the new total on every first page,
                    // which overwrites any drawer preview count.
                    viewModel.goodNum.value = "确定(" + it.pager.recordCount + "件商品)"
                    viewModel.goodNumCache.value = "确定(" + it.pager.recordCount + "件商品)"
                    // 筛选品牌类型
                    if (viewModel.allBrandList.size == 0) {
                        viewModel.allBrandList.addAll(it.productBrands)
                    }
                    if (viewModel.allProductTypes.size == 0) {
                        viewModel.allProductTypes.addAll(it.productTypes)
                    }
                    showGoodsTypeList()
                    showBrandList()
                    // Exposure is reported for the newly shown first page as well, not only after
                    // scrolling.
                    upSensorEvent()
                    // 结果个数<=20 并且没点击过更多 switchShowMore 开关打开
                    if (it.searchCount <= 20 && !viewModel.isShowMore && viewModel.switchShowMore) {
                        // Removing footers before setting this one keeps the adapter to a single
                        // footer.
                        listAdapter.run {
                            removeAllFooterView()
                            setFooterView(footerView.root)
                        }
                    } else {
                        listAdapter.removeAllFooterView()
                    }
                } else {
                    // Later pages are appended without touching the drawer, the footer or the
                    // scroll position.
                    listAdapter.addData(it.products)
                }
                // Both empty-state hints are hidden first, and at most one is shown again below.
                include_footer.hide()
                tvTips.hide()
                if (listAdapter.data.size == 0) {
                    // The tip is used only when both the tip and its highlight key are non-empty.
                    // For example, tip "ABCD" with key "BC" colors characters 1 to 3.
                    if (it.noResultTip != null && !StringUtils.isEmpty(it.noResultTip.tip) && !StringUtils.isEmpty(it.noResultTip.highLightKey)) {
                        tvTips.show()
                        val foregroundIndex = it.noResultTip.tip!!.indexOf(it.noResultTip.highLightKey!!)
                        val spannableString = SpannableStringBuilder(it.noResultTip.tip)
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#ff3300")),
                            foregroundIndex, foregroundIndex + it.noResultTip.highLightKey!!.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        tvTips.text = spannableString
                    } else if (!viewModel.isShowMore && viewModel.switchShowMore) {
                        include_footer.show()
                    }
                    listAdapter.setEmptyView(mEmptyView.root)
                }
                // No-more-data is set only when this page returned no products, so a short but
                // non-empty page still allows another load.
                refreshLayout.setNoMoreData(it.products.isEmpty())
            }
        })
    }

    private fun showGoodsTypeList() {
        // The expand toggle is shown only when there are more than three categories.
        if (viewModel.allProductTypes.size > 3) {
            llShowType.visibility = View.VISIBLE
        } else {
            llShowType.visibility = View.GONE
        }
        for (type in viewModel.allProductTypes) {
            // Only the category that equals the non-empty typeCache is checked, so an empty cache
            // leaves every category unchecked.
            type.isCheck = (type.typeName == viewModel.typeCache && !StringUtils.isEmpty(type.typeName))
        }
        goodsTypeAdapter.data = viewModel.allProductTypes
        flowViewType.adapter = goodsTypeAdapter
    }

    private fun showBrandList() {
        brandList.clear()
        // More than nine brands gives the first eight plus "全部", which is nine cells. Exactly nine
        // are shown as they are, and fewer are shown in full. For example, 12 brands give 8 +
        // "全部", and 9 brands give 9 cells.
        if (viewModel.allBrandList.size > 9) {
            brandList.addAll(viewModel.allBrandList.take(8))
            brandList.add(ProductBrand("全部", false))
        } else if (viewModel.allBrandList.size == 9) {
            brandList.addAll(viewModel.allBrandList.take(9))
        } else {
            brandList.addAll(viewModel.allBrandList)
        }
        // Check marks follow the pending cache, not the applied list. A brand chosen in the full
        // list but outside the first eight stays selected without being visible here.
        for (brandBean in brandList) {
            brandBean.isCheck = false
            for (s in viewModel.brandCacheList) {
                if (brandBean.proBrand == s)
                    brandBean.isCheck = true
            }
        }
        brandListAdapter.setList(brandList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 111 is the full brand list opened from the "全部" cell.
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            viewModel.brandCacheList.clear()
            // The returned selection replaces the pending brands; a missing extra gives an empty
            // selection.
            viewModel.brandCacheList.addAll(data?.getStringArrayListExtra("brandInfo") ?: arrayListOf())
            viewModel.searchPageGoodsForDrawer(selectType, sortNo, onlyStock, false).observe(mContext as LifecycleOwner, Observer {
                if (it != null) {
                    viewModel.goodNumCache.value = "确定(" + it.pager.recordCount + "件商品)"
                    // The selection is applied right away once a count comes back, and applying it
                    // also closes the drawer.
                    searchGoodsForDrawer()
                }
            })
        }
    }

    /**
     * Both indicators are stopped, whichever one was active.
     */
    override fun finishRefreshAndLoad() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    /***
     * 展示综合价格上新等状态
     */
    private fun showTitleViewStatus() {
        // The active option gets color_FF3300 and the others color_666666. The price and newest
        // icons also show which of their two values is active. 5 and 6 draw the same, and else
        // covers 0.
        when (sortNo) {
            1 -> {
                tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                ivPrice.setImageResource(R.mipmap.icon_classify_xlx_n)
                tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
                tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }
            2 -> {
                tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                ivPrice.setImageResource(R.mipmap.icon_classify_xls_n)
                tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
                tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }
            3 -> {
                tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                ivNews.setImageResource(R.mipmap.icon_classify_xlx_n)
                tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }
            4 -> {
                tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                ivNews.setImageResource(R.mipmap.icon_classify_xls_n)
                tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }
            5 -> {
                tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
                tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
            }
            6 -> {
                tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
                tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
            }
            else -> {
                tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
                tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }
        }
    }

    /**
     * 获取采购清单
     */
    private fun getCartGoodsList() {
        // When logged out the count is not touched, so cartCount keeps its previous value.
        if (!UserUtils.getInstance().isLogin()) {
            return
        } else {
            viewModel.shopCartList(false).observe(mContext as LifecycleOwner, Observer {
                // A null list is shown as "0".
                viewModel.cartCount.value = (it?.size ?: 0).toString()
            })
        }
    }

    override fun initBus() {
        // 采购清单列表、数量改变时刷新
        LiveEventBus.get<Any>("refresh_cart_list_and_count").observe(mContext as LifecycleOwner, Observer {
            getCartGoodsList()
        })

        // 商品列表、采购清单数量改变时时刷新
        LiveEventBus.get<Any>("refresh_goods_list_cart_count").observe(mContext as LifecycleOwner, Observer {
            getCartGoodsList()
        })
        // 登录成功
        LiveEventBus.get<Any>("login_success").observe(mContext as LifecycleOwner, Observer {
            getCartGoodsList()
        })
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F2F4F7)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun initIntentData() {
        // searchStr may be null when the caller gave no text.
        viewModel.searchInfo.value = intent.getStringExtra("searchStr")
        // A missing selectType falls back to SELECT_TYPE_SP.
        selectType = intent.getStringExtra("selectType") ?: SELECT_TYPE_SP
    }

    override fun layoutId(): Int {
        return R.layout.activity_filter_goods_list
    }

    companion object {
        const val SELECT_TYPE_GGXH = "规格型号"
        const val SELECT_TYPE_SP = "商品"
        fun startActivity(context: Context, searchStr: String, selectType: String = SELECT_TYPE_SP) {
            val intent = Intent(context, FilterGoodsListActivity::class.java)
            intent.putExtra("searchStr", searchStr)
            intent.putExtra("selectType", selectType)
            context.startActivity(intent)
        }

        /**
         * brandInfo is put in as the search text, and no selectType is added, so SELECT_TYPE_SP
         * applies.
         */
        fun getIntent(context: Context, brandInfo: String?): Intent {
            val intent = Intent(context, FilterGoodsListActivity::class.java)
            intent.putExtra("searchStr", brandInfo)
            return intent
        }
    }
}
