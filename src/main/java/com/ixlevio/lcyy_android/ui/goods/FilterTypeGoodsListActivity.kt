/*
 * Shows a two-column, pageable goods grid for one category and lets the user narrow it by sort
 * order, an in-stock toggle, a row of sibling category chips, and a right-side drawer with brand
 * and product-type choices. Launch extras carry either one category (filterTypeBean) or a list of
 * chip entries (filterList), and initView sets up the title and chips from whichever arrived. List
 * requests go through the view model's searchPageGoods with the activity's page, sortNo and
 * onlyStock. The drawer works on cached fields (typeCache, brandCacheList, goodNumCache), which
 * are seeded when it opens and updated with count previews as the user picks, and only
 * searchGoodsForDrawer copies them into the applied fields (typeInfo, brandStrList, goodNum).
 */
package com.ixlevio.lcyy_android.ui.goods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_core.utils.MaxFlexboxLayoutManager
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.app.AppManager
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityFilterTypeGoodsListBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.goods.adapter.FilterGoodsBrandAdapter
import com.ixlevio.lcyy_android.ui.goods.adapter.FilterGoodsListAdapter
import com.ixlevio.lcyy_android.ui.goods.adapter.FilterProductAdapter
import com.ixlevio.lcyy_android.ui.goods.adapter.FilterTypeAdapter
import com.ixlevio.lcyy_android.ui.goods.bean.FilterTypeBean
import com.ixlevio.lcyy_android.ui.goods.bean.FilterTypeInfoBean
import com.ixlevio.lcyy_android.ui.goods.bean.ProductBrand
import com.ixlevio.lcyy_android.ui.goods.bean.ProductTypeBean
import com.ixlevio.lcyy_android.ui.goods.viewModel.FilterTypeGoodsListViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_filter_type_goods_list.*

/**
 * 可以多级筛选的商品列表
 */
class FilterTypeGoodsListActivity :
    BaseActivity<FilterTypeGoodsListViewModel, ActivityFilterTypeGoodsListBinding>() {

    companion object {
        /**
         * Launches for one category described by a FilterTypeBean; the other extras are absent, so
         * initIntentData reads chouDan and icCoupon as false.
         */
        fun startActivity(context: Context, filterTypeBean: FilterTypeBean) {
            val intent = Intent(context, FilterTypeGoodsListActivity::class.java)
            intent.putExtra("filterTypeBean", filterTypeBean)
            context.startActivity(intent)
        }

        /**
         * Launches with a list of category entries that become the switchable chips: one entry is
         * applied with no chip row, two or more show the row with the first preselected. The extra
         * keys must match those read in initIntentData.
         */
        fun startActivity(
            context: Context,
            filterTypeList: ArrayList<FilterTypeInfoBean>,
            isChouDan: Boolean = false,
            icCoupon: Boolean = false
        ) {
            val intent = Intent(context, FilterTypeGoodsListActivity::class.java)
            intent.putExtra("filterTypeList", filterTypeList)
            intent.putExtra("isChouDan", isChouDan)
            intent.putExtra("icCoupon", icCoupon)
            context.startActivity(intent)
        }
    }

    // Set only by the single-bean launch; when non-null, initView ignores filterList and never
    // configures the chip row.
    private var filterTypeBean: FilterTypeBean? = null
    // Zero-based page index sent to searchPageGoods; every filter or sort change resets it to 0 so
    // the response replaces the grid instead of being appended.
    private var page = 0
    // Sort code sent with each search: 0 comprehensive, 1 and 2 toggled by the price header, 3 and
    // 4 by the new-arrivals header; showTitleViewStatus maps the same codes to header styling.
    private var sortNo: Int = 0
    private var onlyStock: Boolean = false   //只显示有货
    private val listAdapter: FilterGoodsListAdapter by lazy {
        FilterGoodsListAdapter()
    }
    private val productAdapter: FilterProductAdapter by lazy {
        FilterProductAdapter()
    }
    private val brandListAdapter: FilterGoodsBrandAdapter by lazy {
        FilterGoodsBrandAdapter()
    }
    // Brands actually shown in the drawer grid, at most nine entries, rebuilt from
    // viewModel.allBrandList by showBrandList.
    private val brandList: ArrayList<ProductBrand> by lazy {
        arrayListOf()
    }
    // Chip entries from the launch intent; isCheck on these items marks the applied chip and is
    // read back by resetDrawerData.
    private var filterList = arrayListOf<FilterTypeInfoBean>()
    // Used by the chip row; the ivOpen listener switches its maxLine between 1 and 100 to collapse
    // or expand the chips.
    private val layoutManager: MaxFlexboxLayoutManager by lazy { MaxFlexboxLayoutManager(mContext) }
    private val filterTypeListAdapter: FilterTypeAdapter by lazy {
        FilterTypeAdapter()
    }

    private var isShowAllType = false  //是否展开了分类的选择
    private var isShowType = false

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel
        // Expects initIntentData to have run already, since filterTypeBean and filterList both
        // come from the intent.
        if (filterTypeBean == null) {
            if (filterList.size == 1) {  //当前选中了二级分类，不可切换
                // With exactly one entry, its typeInfo becomes the fixed applied category and no
                // chips are shown.
                viewModel.typeInfo = filterList[0].typeInfo
                llType.hide()
            } else if (filterList.size > 1) {
                // With several entries the first is both applied and marked checked, so the chip
                // adapter highlights it and resetDrawerData later finds it as the checked chip.
                viewModel.typeInfo = filterList[0].typeInfo
                filterList[0].isCheck = true
                llType.show()
                // Starts collapsed to one line of chips; the ivOpen listener expands it.
                layoutManager.maxLine = 1
                recyclerViewType.layoutManager = layoutManager
                recyclerViewType.adapter = filterTypeListAdapter
                filterTypeListAdapter.setList(filterList)
            } else {  //不显示
                llType.hide()
            }
            // With an empty filterList, the title is whatever typeInfo the view model already
            // held.
            tvTitle.text = viewModel.typeInfo
        } else {
            choiceType()
        }
        recycleView.layoutManager = GridLayoutManager(mContext, 2)
        recycleView.adapter = listAdapter
        listAdapter.addChildClickViewIds(R.id.ivAddGoods)

        recycleViewProduct.layoutManager = LinearLayoutManager(mContext)
        recycleViewProduct.adapter = productAdapter
        // Bound to viewModel.allProductTypeList; showGoodsTypeList and the drawer type callback
        // change items in that list and then call notifyDataSetChanged.
        productAdapter.setNewInstance(viewModel.allProductTypeList)
        // The product-type section of the drawer is visible only when the launch bean set isAll;
        // with the list launch, choiceType is not called and isAll keeps the view model's own
        // value.
        recycleViewProduct.visibility =
            if (viewModel.isAll) View.VISIBLE else View.GONE
        recycleViewBrand.layoutManager = GridLayoutManager(mContext, 3)
        recycleViewBrand.adapter = brandListAdapter
        // brandList is still empty here; showBrandList fills it after the first page or when the
        // drawer opens.
        brandListAdapter.setList(brandList)
        AppManager.getInstance()
            .finishActivityForMore3(FilterTypeGoodsListActivity::class.java)
    }

    // Copies the single-category bean into the view model: an isAll bean sets name, any other sets
    // typeName, and typeNo is set in both cases. The title then shows whichever of the two was
    // set.
    private fun choiceType() {
        val bean = filterTypeBean
        viewModel.isAll = bean?.isAll ?: false
        if (viewModel.isAll) {   //是纯种类
            viewModel.name.value = bean?.name
        } else { //是具体的分类
            viewModel.typeName.value = bean?.name
        }
        viewModel.typeNo.value = bean?.typeNo

        if (viewModel.isAll) {
            tvTitle.text = viewModel.name.value
        } else {
            tvTitle.text = viewModel.typeName.value
        }
    }

    override fun initListeners() {
        //二级分类 点击展开或收起
        ivOpen.setOnClickFastListener {
            // Each tap flips between expanded (up to 100 lines of chips) and collapsed (one line).
            isShowAllType = !isShowAllType
            if (isShowAllType) {
                layoutManager.maxLine = 100
                ivOpen.text = "▲"
            } else {
                // Collapsing scrolls back to the first chip before limiting to one line, so the
                // line left visible is the first.
                recyclerViewType.scrollToPosition(0)  //滑到顶部
                layoutManager.maxLine = 1
                ivOpen.text = "▼"
            }
            // Reassigning the layout manager and notifying the adapter forces the chips to be laid
            // out again under the new maxLine.
            recyclerViewType.layoutManager = layoutManager
            filterTypeListAdapter.notifyDataSetChanged()
        }
        iv_back.setOnClickListener {
            finish()
        }
        //下拉刷新、上拉加载
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh and load-more use getListData, which, unlike getFirstListData,
                // neither reloads brands nor scrolls to the top.
                page = 0
                getListData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is incremented before the request; getListData reads page when the response
                // arrives to choose between append and replace.
                page++
                getListData(false)
            }
        })
        //综合
        tvComprehensive.setOnClickListener {
            // Each header tap restyles the headers and reloads the first page with the loading
            // indicator shown.
            sortNo = 0
            showTitleViewStatus()
            page = 0
            getListData(true)
        }
        //价格 排序 在1和2之间切换
        llPrice.setOnClickListener {
            // Repeated taps alternate 1 and 2; coming from any other code, the first tap gives 1.
            sortNo = if (sortNo == 1) {
                2
            } else {
                1
            }
            showTitleViewStatus()
            page = 0
            getListData(true)
        }
        //新品 排序 在3和4之间切换
        llNews.setOnClickListener {
            // Repeated taps alternate 3 and 4; coming from any other code, the first tap gives 3.
            sortNo = if (sortNo == 3) {
                4
            } else {
                3
            }
            showTitleViewStatus()
            page = 0
            getListData(true)
        }
        //只显示有货
        tvOnlyStock.setOnClickListener {
            // Flipped before the request so the new value is sent, then the label colour follows
            // it.
            onlyStock = !onlyStock
            page = 0
            getListData(true)
            tvOnlyStock.setTextColor(
                ContextCompat.getColor(
                    mContext, if (onlyStock) {
                        R.color.color_DF541C
                    } else {
                        R.color.color_666666
                    }
                )
            )
        }
        //筛选
        llFilter.setOnClickListener {
            drawerLayout.openDrawer(Gravity.RIGHT)
        }
        //打开了筛选页面
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            // Opening the drawer discards unconfirmed picks from earlier openings by re-seeding
            // the cache fields from the applied ones, then redraws brands and types from those
            // caches.
            override fun onDrawerOpened(drawerView: View) {
                //重置缓存的查询条件
                viewModel.typeCache = viewModel.typeInfo
                viewModel.brandCacheList.clear()
                viewModel.brandCacheList.addAll(viewModel.brandStrList)
                viewModel.goodNumCache.value = viewModel.goodNum.value
                showBrandList()
                showGoodsTypeList()
            }

            override fun onDrawerClosed(drawerView: View) {

            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })

        brandListAdapter.setOnItemClickListener { _, _, position ->
            val data = brandListAdapter.data[position]
            // This entry is the one showBrandList appends when more than nine brands exist. It
            // opens AllBrandActivity with the pending picks, the applied brands and request code
            // 111, and the result comes back in onActivityResult.
            if (data.proBrand == "全部") {   //搜索全部品牌
                AllBrandActivity.startActivityForResult(
                    mContext as Activity,
                    viewModel.typeNo.value,
                    AppUtils.listToStr(
                        viewModel.brandCacheList   //选中的品牌
                    ),
                    viewModel.brandStrList,
                    111
                )
            } else {
                // Toggles the brand in brandCacheList only; the applied brandStrList changes when
                // tvConfirm is pressed.
                if (data.isCheck) {
                    viewModel.brandCacheList.remove(data.proBrand)
                } else {
                    viewModel.brandCacheList.add(data.proBrand)
                }
                data.isCheck = !data.isCheck
                brandListAdapter.notifyDataSetChanged()
                // This handler only writes the result's recordCount into goodNumCache, the confirm
                // label; it leaves the grid untouched.
                viewModel.searchPageGoodsForDrawer(sortNo, onlyStock, false).observe(
                    mContext as LifecycleOwner
                ) {
                    it?.let {
                        viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
                    }
                }
            }
        }

        productAdapter.setCallBack(object : FilterProductAdapter.CallBack {
            override fun onClick(pos: Int, childPos: Int) {
                //切换且不是以前已经选中的分类
                val data = productAdapter.data[pos] as ProductTypeBean
                val newInfo = data.productTypeList[childPos].typeName
                if (viewModel.typeCache != newInfo) {
                    viewModel.typeCache = newInfo
                    // Every entry whose typeName equals the new choice is checked and all others
                    // cleared, so a pick in one group removes the mark from the other groups.
                    viewModel.allProductTypeList.forEach { productTypeBean ->
                        productTypeBean.productTypeList.forEach {
                            it.isCheck = it.typeName == viewModel.typeCache
                        }
                    }
                    productAdapter.notifyDataSetChanged()

                    viewModel.searchPageGoodsForDrawer(sortNo, onlyStock, false).observe(
                        mContext as LifecycleOwner
                    ) {
                        it?.let {
                            viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
                        }
                    }
                }
            }
        })

        //清空搜索条件
        tvReSet.setOnClickListener {
            // Resetting clears the brand picks and reloads; see resetDrawerData.
            resetDrawerData()
        }
        //点击了查询
        tvConfirm.setOnClickListener {
            searchGoodsForDrawer()
        }

        listAdapter.setOnItemClickListener { _, _, position ->
            val data = listAdapter.data[position]
            viewModel.gotoGoodsDetails(mContext, data.pdCode, data.proSku, data.imgPath)
        }

        filterTypeListAdapter.setOnItemClickListener { _, _, position ->
            val data = filterTypeListAdapter.data[position]
            // Makes the tapped chip the only checked one; tapping the already checked chip keeps
            // the marks but still reloads.
            if (!data.isCheck) {
                filterTypeListAdapter.data.forEach { bean ->
                    bean.isCheck = false
                }
                data.isCheck = true
            }
            filterTypeListAdapter.notifyDataSetChanged()
            // Set before resetDrawerData. Since this chip is now the checked one,
            // resetDrawerData's recomputation gives the same value.
            viewModel.typeInfo = data.typeInfo
            tvTitle.text = viewModel.typeInfo
            resetDrawerData()
        }
    }

    // Clears applied and pending brands and the full brand list so the next first-page response
    // refills allBrandList. It also empties the product types so getProductData refills them, then
    // reloads from page 0 with the loading indicator.
    private fun resetDrawerData() {
        viewModel.brandStrList.clear()
        viewModel.brandCacheList.clear()
        viewModel.allBrandList.clear()
        // typeInfo and typeCache return to the checked chip (or the only entry, else "") only when
        // a product type list had been loaded. Otherwise typeInfo survives, including the value a
        // chip click has just set.
        if (viewModel.allProductTypeList.size > 0) {
            viewModel.typeInfo = filterList.firstOrNull { it.isCheck }?.typeInfo
                ?: filterList.firstOrNull()?.typeInfo ?: ""
            viewModel.typeCache = viewModel.typeInfo
        }
        // Cleared only after the typeInfo step above, because that step tests the old size.
        viewModel.allProductTypeList.clear()
        viewModel.goodNum.value = ""
        viewModel.goodNumCache.value = ""
        page = 0
        initData(true)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes cart data for a logged-in user each time the screen resumes.
        if (UserUtils.getInstance().isLogin()) {  //登录了
            viewModel.shopCartList(false)
        }
    }

    // The only place the drawer caches are committed: the pending type and brands become the
    // applied filters and goodNumCache becomes goodNum. Then the first page and product types
    // reload without the indicator and the drawer closes.
    private fun searchGoodsForDrawer() {  //抽屉里搜索商品
        viewModel.typeInfo = viewModel.typeCache
        viewModel.brandStrList.clear()
        viewModel.brandStrList.addAll(viewModel.brandCacheList)
        viewModel.goodNum.value = viewModel.goodNumCache.value
        page = 0
        initData(false)
        drawerLayout.closeDrawers()
    }

    // resetDrawerData calls this with the loading indicator and searchGoodsForDrawer without it.
    override fun initData(isLoadShow: Boolean) {
        getFirstListData(isLoadShow)
        getProductData()
    }

    private fun getFirstListData(isLoadShow: Boolean) {
        // The observer reads page when the response arrives, not when the request was made.
        viewModel.searchPageGoods(page, sortNo, onlyStock, isLoadShow).observe(
            mContext as LifecycleOwner
        ) {
            it?.let {
                if (page == 0) {
                    listAdapter.setList(it.products)
                    if (listAdapter.data.size > 0) {
                        recycleView.scrollToPosition(0)
                    }
                    // Both labels get the same text; for example, a recordCount of 12 gives
                    // "确定(12件商品)", so applied and pending totals agree after a fresh load.
                    viewModel.goodNum.value = "确定(${it.pager.recordCount}件商品)"
                    viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
                    // Filled only when empty, so brands come from the first response after
                    // resetDrawerData cleared them, and later first pages keep that set.
                    if (viewModel.allBrandList.size == 0) {
                        viewModel.allBrandList.addAll(it.productBrands)
                    }
                    showBrandList()
                } else {
                    listAdapter.addData(it.products)
                }
                // An empty page marks the end, so load-more stays off until a later response has
                // products.
                refreshLayout.setNoMoreData(it.products.isEmpty())
            }
            // Set after every response, including a null one.
            listAdapter.setEmptyView(R.layout.empty_view)
        }
    }

    private fun getListData(isLoadShow: Boolean) {
        // Same paging rules as getFirstListData, without the scroll reset, brand refresh or empty
        // view.
        viewModel.searchPageGoods(page, sortNo, onlyStock, isLoadShow).observe(
            mContext as LifecycleOwner
        ) {
            it?.let {
                if (page == 0) {
                    listAdapter.setList(it.products)
                    viewModel.goodNum.value = "确定(${it.pager.recordCount}件商品)"
                    viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
                } else {
                    listAdapter.addData(it.products)
                }
                refreshLayout.setNoMoreData(it.products.isEmpty())
            }
        }
    }

    private fun getProductData() {   //商品分类数据
        // One observer is kept; the new one is handed the loaded list at once, which refills
        // allProductTypeList after resetDrawerData cleared it.
        viewModel.productList.removeObservers(mContext as LifecycleOwner)
        viewModel.productList.observe(mContext as LifecycleOwner) {
            it?.let {
                // Filled only when empty, so a repeated emission does not add the groups twice.
                if (viewModel.allProductTypeList.size == 0) {
                    viewModel.allProductTypeList.addAll(it.productTypeList)

                }
            }
        }
    }

    // Rebuilds the brand grid from allBrandList: more than nine brands show the first eight plus a
    // "全部" cell, and nine or fewer are all shown. For example, 12 brands give 8 named cells plus
    // "全部", nine cells in the three-column grid.
    private fun showBrandList() {
        brandList.clear()
        if (viewModel.allBrandList.size > 9) {
            brandList.addAll(viewModel.allBrandList.take(8))
            brandList.add(ProductBrand("全部", false))
        } else if (viewModel.allBrandList.size == 9) {
            brandList.addAll(viewModel.allBrandList.take(9))
        } else {
            brandList.addAll(viewModel.allBrandList)
        }
        // Check marks come from brandCacheList, so the cells show pending picks rather than
        // applied ones.
        brandList.forEach {
            it.isCheck = false
            viewModel.brandCacheList.forEach { proBrand ->
                if (it.proBrand == proBrand) {
                    it.isCheck = true
                }
            }
        }
        brandListAdapter.setList(brandList)
    }

    // Checks every type whose typeName matches typeCache, clears all others and redraws; called
    // when the drawer opens.
    private fun showGoodsTypeList() {
        viewModel.allProductTypeList.forEach { productTypeBean ->
            productTypeBean.productTypeList.forEach {
                it.isCheck = it.typeName == viewModel.typeCache
            }
        }
        productAdapter.notifyDataSetChanged()
    }

    override fun initIntentData() {
        // A missing extra yields null for either value.
        filterTypeBean = intent.getSerializableExtra("filterTypeBean") as FilterTypeBean?
        val list =
            intent.getSerializableExtra("filterTypeList") as ArrayList<FilterTypeInfoBean>?
        if ((list?.size ?: 0) > 0) {
            filterList.addAll(list!!)
        }
        // Both flags default to false when the single-bean launch was used.
        viewModel.chouDan.value = intent.getBooleanExtra("isChouDan", false)
        viewModel.icCoupon.value = intent.getBooleanExtra("icCoupon", false)
    }

    override fun layoutId(): Int {
        return R.layout.activity_filter_type_goods_list
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 111 matches the request code passed when the "全部" brand cell opens AllBrandActivity.
        if (resultCode == RESULT_OK && requestCode == 111) {
            viewModel.brandCacheList.clear()
            // Replaces the pending brands with the returned list, or an empty list if the extra is
            // absent. searchGoodsForDrawer then commits them at once, along with the pending type.
            viewModel.brandCacheList.addAll(data?.getStringArrayListExtra("brandInfo") ?: arrayListOf())  //品牌
            //搜索相关商品
            searchGoodsForDrawer()
        }
    }

    override fun finishRefreshAndLoad() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }


    /**
     * 处理 综合，发布时间，发布价格 的样式
     */
    private fun showTitleViewStatus() {
        // Codes 1 and 2 highlight the price header with different icons, 3 and 4 the new-arrivals
        // header. Codes 5 and 6 highlight none, and any other value, including 0, highlights
        // comprehensive.
        when (sortNo) {
            1 -> {   //价格
                tvComprehensive.setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )

                tvPrice.setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_FF3300)
                )
                ivPrice.setImageResource(R.mipmap.icon_classify_xlx_n)

                tvNews.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_666666
                    )
                )
                ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }

            2 -> {   //价格
                tvComprehensive.setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )

                tvPrice.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_FF3300
                    )
                )
                ivPrice.setImageResource(R.mipmap.icon_classify_xls_n)

                tvNews.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_666666
                    )
                )
                ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }

            3 -> {   //发布时间
                tvComprehensive.setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )

                tvPrice.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_666666
                    )
                )
                ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)

                tvNews.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_FF3300
                    )
                )
                ivNews.setImageResource(R.mipmap.icon_classify_xlx_n)
            }

            4 -> {    //发布时间
                tvComprehensive.setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )

                tvPrice.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_666666
                    )
                )
                ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)

                tvNews.setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_FF3300)
                )
                ivNews.setImageResource(R.mipmap.icon_classify_xls_n)
            }

            // No listener in this activity sets 5 or 6; both leave all three headers in the plain
            // style.
            5 -> {
                tvComprehensive.setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )

                tvPrice.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_666666
                    )
                )
                ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)

                tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }

            6 -> {
                tvComprehensive.setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )

                tvPrice.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_666666
                    )
                )
                ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)

                tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }

            else -> {
                tvComprehensive.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_FF3300
                    )
                )

                tvPrice.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_666666
                    )
                )
                ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)

                tvNews.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_666666
                    )
                )
                ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }
        }
    }

}
