/*
 * Shows a paged, sortable grid of goods for one selected brand. When several brands are passed in,
 * it adds a row of brand chips, and a right-hand drawer narrows the grid by product type. Intent
 * extras are read into fields and the view model, initView picks the active brand and wires the
 * lists, and every query goes through initData, which either replaces or extends the grid. The
 * drawer edits cache copies of the view model's committed type, type list and count label, and
 * copies them back only when the user confirms. Sorting, stock filtering, brand switching and
 * resets all set page back to 0 before reloading.
 */
package com.ixlevio.lcyy_android.ui.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.utils.MaxFlexboxLayoutManager
import com.ixlevio.common.app.AppManager
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityFilterBrandGoodsListBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.goods.adapter.FilterBrandAdapter
import com.ixlevio.lcyy_android.ui.goods.adapter.FilterGoodsListAdapter
import com.ixlevio.lcyy_android.ui.goods.adapter.FlowGoodsTypeAdapter
import com.ixlevio.lcyy_android.ui.goods.bean.FilterBrandBean
import com.ixlevio.lcyy_android.ui.goods.bean.Product
import com.ixlevio.lcyy_android.ui.goods.viewModel.FilterGoodsListViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_filter_brand_goods_list.*

class FilterBrandGoodsListActivity : BaseActivity<FilterGoodsListViewModel, ActivityFilterBrandGoodsListBinding>(){

    // Zero-based page index sent to searchPageGoods; 0 means the grid is replaced, any higher
    // value means results are appended.
    private var page = 0
    // Whether the brand chip row is expanded to all lines (true) or folded to one line (false).
    private var isShowAllType = false
    private var sortNo = 0 //排序：0 综合，1/2 价格，3/4 上新
    private var onlyStock = false //只看有货
    // Active brand; becomes null when the intent carries no brandInfo extra, which choiceBrand
    // stores in the view model as an empty string.
    private var brandInfo: String? = ""
    // Brands passed through the list-based startActivity; its size decides in initView whether the
    // brand chip row is shown.
    private var brandList = arrayListOf<String>()


    private val listAdapter by lazy {
        FilterGoodsListAdapter()
    }
    private val goodsTypeAdapter by lazy {
        FlowGoodsTypeAdapter(mContext)
    }

    // Fixed type argument passed to both searchPageGoods and searchPageGoodsForDrawer.
    private var selectType = "商品"

    companion object {

        /**
         * Opens the screen for a single brand; initIntentData stores fold on the view model,
         * defaulting to 1.
         */
        fun startActivity(
            context: Context,
            brandInfo: String?,
            fold: Int = 1
        ) {
            val intent = Intent(context, FilterBrandGoodsListActivity::class.java)
            intent.putExtra("brandInfo", brandInfo)
            intent.putExtra("fold", fold)
            context.startActivity(intent)
        }

        /**
         * Opens the screen for a list of brands; the first entry becomes the active brand, and the
         * two flags go to the view model's chouDan and icCoupon values.
         */
        fun startActivity(
            context: Context,
            brandList: ArrayList<String>,
            isChouDan: Boolean = false,
            icCoupon: Boolean = false
        ) {
            val intent = Intent(context, FilterBrandGoodsListActivity::class.java)
            intent.putExtra("brandList", brandList)
            intent.putExtra("isChouDan", isChouDan)
            intent.putExtra("icCoupon", icCoupon)
            context.startActivity(intent)
        }



        /**
         * Builds the launch intent for a single brand without starting it; no fold extra is set,
         * so initIntentData falls back to 1.
         */
        fun getIntent(
            context: Context,
            brandInfo: String?
        ): Intent {
            val intent = Intent(context, FilterBrandGoodsListActivity::class.java)
            intent.putExtra("brandInfo", brandInfo)
            return intent
        }
    }

    private val filterBrandList by lazy {
        FilterBrandAdapter()
    }


    // Flexbox manager whose line limit is switched between 1 and 100 to fold or unfold the brand
    // chips.
    private val layoutManager by lazy {
        MaxFlexboxLayoutManager(mContext)
    }

    // Depends on brandList having been filled from the intent first. With one brand, that brand
    // becomes active and the chip row stays hidden. With several, the first is active and checked:
    // ["A","B","C"] gives chips A (checked), B and C on one line. With none, the brandInfo from
    // the intent is kept.
    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel


        if (brandList.size==1){
            brandInfo = brandList[0]
            llType.hide()
        }else if (brandList.size>1){
            brandInfo= brandList[0]
            llType.show()
            layoutManager.setMaxLine(1)
            recyclerViewBrand.layoutManager = layoutManager
            recyclerViewBrand.adapter = filterBrandList
            filterBrandList.setList(brandList.mapIndexed { index, s ->
                FilterBrandBean(s,index == 0)
            })
        }else{
            llType.hide()
        }
        // Pushes the chosen brand into the view model's brand lists and both title views before
        // the grid is set up.
        choiceBrand()
        recycleView.layoutManager = GridLayoutManager(mContext, 2)
        recycleView.adapter = listAdapter
        listAdapter.setEmptyView(R.layout.empty_view)
        listAdapter.addChildClickViewIds(R.id.ivAddGoods)


        AppManager.getInstance().finishActivityForMore3(FilterBrandGoodsListActivity::class.java)

    }


    // Replaces the view model's brand list and its cached copy with just the active brand, so
    // exactly one brand is selected; a null brand is stored as an empty string.
    private fun choiceBrand(){
        viewModel.brandStrList.clear()
        viewModel.brandStrList.add(brandInfo ?: "")
        viewModel.brandCacheList.clear()
        viewModel.brandCacheList.add(brandInfo ?: "")
        tvBrandTitle.text = brandInfo
        tvSearchTextRight.text = brandInfo
    }


    override fun initListeners() {
        // Toggles the chip row between one line and up to 100 lines and flips the arrow text.
        ivOpen.setOnClickFastListener {
            isShowAllType=!isShowAllType
            if (isShowAllType){
                layoutManager.setMaxLine(100)
                ivOpen.text = "▲"
            }else{
                // Scrolling back to the first chip before folding makes the single visible line
                // start at the beginning of the list.
                recyclerViewBrand.scrollToPosition(0)
                layoutManager.setMaxLine(1)
                ivOpen.text = "▼"
            }
            // Reassigning the layout manager and notifying the adapter makes the chips lay out
            // again under the new line limit.
            recyclerViewBrand.layoutManager = layoutManager
            filterBrandList.notifyDataSetChanged()
        }
        iv_back.setOnClickListener {
            finish()
        }
        // Pull-to-refresh restarts at page 0 and load-more advances one page; both reload with the
        // loading flag off.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                initData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                initData(false)
            }
        })

        tvComprehensive.setOnClickListener {
            sortNo = 0
            showTitleViewStatus()
            page = 0
            initData(true)
        }


        // Price sort toggles between 1 and 2: from any other sort the first tap gives 1, a second
        // tap 2, a third back to 1.
        llPrice.setOnClickListener {
            sortNo = if (sortNo != 1) 1 else 2
            showTitleViewStatus()
            page = 0
            initData(true)
        }

        // Same toggle for newest items between 3 and 4, e.g. sortNo 2 → 3 → 4 → 3.
        llNews.setOnClickListener {
            sortNo = if (sortNo != 3) 3 else 4
            showTitleViewStatus()
            page = 0
            initData(true)
        }

        // Flips the stock-only filter, reloads from the first page and colours the label to show
        // the new state.
        tvOnlyStock.setOnClickListener {
            onlyStock = !onlyStock
            page = 0
            initData(true)
            tvOnlyStock.setTextColor(
                ContextCompat.getColor(
                    mContext, if (onlyStock) R.color.color_DF541C else R.color.color_666666
                )
            )
        }

        llFilter.setOnClickListener {
            drawerLayout.openDrawer(Gravity.RIGHT)
        }

        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            // Opening the drawer copies the committed type, type list and count label into the
            // caches. Drawer edits therefore start from what the grid currently shows, and they
            // are overwritten on the next open if the drawer closes without confirming.
            override fun onDrawerOpened(drawerView: View) {
                viewModel.typeCache = viewModel.typeInfo
                viewModel.allProductTypeCache.clear()
                viewModel.allProductTypeCache.addAll(viewModel.allProductTypes)
                viewModel.goodNumCache.value = viewModel.goodNum.value
                showGoodsTypeList()
            }

            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
        })


        // Tapping the already selected type does nothing. Otherwise only the cache changes, the
        // tapped type becomes the only checked one, and searchPageGoodsForDrawer is asked just for
        // a count; a result with recordCount 42 sets the cached label to 确定(42件商品).
        flowViewType.setOnItemClickListener { position, view ->
            if (viewModel.typeCache != goodsTypeAdapter.data[position].typeName) {
                viewModel.typeCache = goodsTypeAdapter.data[position].typeName
                for (type in goodsTypeAdapter.data) {
                    type.isCheck = false
                }
                goodsTypeAdapter.data[position].isCheck = true
                // Reassigning the adapter redraws the flow layout with the new checked state.
                flowViewType.adapter = goodsTypeAdapter
                viewModel.searchPageGoodsForDrawer(selectType,
                    sortNo,
                    onlyStock,
                    false).observe(mContext as LifecycleOwner) {
                    if (it != null) {
                        viewModel.goodNumCache.value =
                            "确定(" + it.pager.recordCount + "件商品)"
                    }
                }
            }
        }


        // Reset discards all type filtering and reloads; confirm commits the cached choice.
        tvReSet.setOnClickListener {
            resetDrawerData()
        }

        tvConfirm.setOnClickListener {
            searchGoodsForDrawer()
        }

        // Opens the product detail page with the tapped product's code, SKU and image path.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val product = listAdapter.data[position] as Product
            viewModel.gotoGoodsDetails(
                mContext,
                product.pdCode,
                product.proSku,
                product.imgPath
            )
        }


        // Tapping a chip makes it the only checked brand, and tapping the checked one keeps it
        // checked. The active brand then switches and the drawer is reset, which also reloads the
        // grid for the new brand.
        filterBrandList.setOnItemClickListener { adapter, view, position ->
            val bean = filterBrandList.data[position] as FilterBrandBean
            if (!bean.isCheck){
                filterBrandList.data.forEach {
                    it.isCheck=false
                }
                bean.isCheck = true
            }
            filterBrandList.notifyDataSetChanged()
            brandInfo=bean.content
            choiceBrand()
            resetDrawerData()
        }


    }


    // Clears both the committed and cached type state and count labels, then reloads page 0.
    // Because the type list and label are now empty, initData refills them from the next
    // first-page response.
    private fun resetDrawerData() {
        viewModel.allProductTypes.clear()
        viewModel.allProductTypeCache.clear()
        viewModel.typeInfo = ""
        viewModel.typeCache = ""
        viewModel.goodNum.value = ""
        viewModel.goodNumCache.value = ""
        page = 0
        initData(false)
    }


    override fun onResume() {
        super.onResume()
    }


    // Commits the drawer's cached type and count label, reloads from the first page with the
    // loading flag on and closes the drawer.
    private fun searchGoodsForDrawer() {
        viewModel.typeInfo = viewModel.typeCache
        viewModel.goodNum.value = viewModel.goodNumCache.value
        page = 0
        initData(true)
        drawerLayout.closeDrawers()
    }


    // isLoadShow is forwarded to the view model: sort, stock and confirm actions pass true, while
    // refresh, load-more and resets pass false. A null result leaves the grid and drawer
    // unchanged.
    override fun initData(isLoadShow: Boolean) {
        viewModel.searchPageGoods(page, sortNo,selectType, onlyStock, isLoadShow).observe(mContext as LifecycleOwner){
            if (it != null) {
                // On the first page the grid is replaced and scrolled to the top. The drawer's
                // count label and type list are filled only while still empty, so re-sorts and
                // refreshes keep a confirmed label and the loaded type list.
                if (page == 0) {
                    listAdapter.setList(it.products)
                    if (listAdapter.data.size > 0) {
                        recycleView.scrollToPosition(0)
                    }
                    if (StringUtils.isEmpty(viewModel.goodNum.value)) {
                        viewModel.goodNum.value =
                            "确定(${it.pager.recordCount}件商品)"
                        viewModel.goodNumCache.value =
                            "确定(${it.pager.recordCount}件商品)"
                    }
                    if (viewModel.allProductTypes.size == 0) {
                        viewModel.allProductTypes.addAll(it.productTypes)
                        viewModel.allProductTypeCache.clear()
                        viewModel.allProductTypeCache.addAll(it.productTypes)
                    }
                    showGoodsTypeList()
                } else {
                    listAdapter.addData(it.products)
                }
                // Load-more is disabled once a page returns no products; if page 3 comes back
                // empty, further pulls stop.
                refreshLayout.setNoMoreData(it.products.isEmpty())
            }
        }

    }

    //商品类型
    private fun showGoodsTypeList() {
        // Marks as checked the type whose name equals the cached type; a type with an empty name
        // is never checked, so after a reset no type is checked.
        for (type in viewModel.allProductTypeCache) {
            type.isCheck= !StringUtils.isEmpty(type.typeName)&&type.typeName == viewModel.typeCache
        }
        goodsTypeAdapter.setData(viewModel.allProductTypeCache)
        flowViewType.adapter = goodsTypeAdapter
    }

    // Ends both the refresh and the load-more animations, whichever is running.
    override fun finishRefreshAndLoad() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    // Colours the three sort headers by sortNo. Values 1 and 2 highlight price with opposite arrow
    // icons, and 3 and 4 highlight newest the same way. Values 5 and 6 leave all three grey, and
    // any other value, including 0, highlights the comprehensive header.
    private fun showTitleViewStatus() {
        when (sortNo) {
            1 -> {
                findViewById<TextView>(R.id.tvComprehensive).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )
                findViewById<TextView>(R.id.tvPrice).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_DF541C)
                )
                findViewById<ImageView>(R.id.ivPrice).setImageResource(R.mipmap.icon_classify_xlx_n)

                findViewById<TextView>(R.id.tvNews).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )
                findViewById<ImageView>(R.id.ivNews).setImageResource(R.mipmap.icon_classify_xlw_n)
            }
            2 -> {
                findViewById<TextView>(R.id.tvComprehensive).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )
                findViewById<TextView>(R.id.tvPrice).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_DF541C)
                )
                findViewById<ImageView>(R.id.ivPrice).setImageResource(R.mipmap.icon_classify_xls_n)

                findViewById<TextView>(R.id.tvNews).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )
                findViewById<ImageView>(R.id.ivNews).setImageResource(R.mipmap.icon_classify_xlw_n)
            }
            3 -> {
                findViewById<TextView>(R.id.tvComprehensive).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )
                findViewById<TextView>(R.id.tvPrice).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )
                findViewById<ImageView>(R.id.ivPrice).setImageResource(R.mipmap.icon_classify_xlw_n)

                findViewById<TextView>(R.id.tvNews).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_DF541C)
                )
                findViewById<ImageView>(R.id.ivNews).setImageResource(R.mipmap.icon_classify_xlx_n)
            }
            4 -> {
                findViewById<TextView>(R.id.tvComprehensive).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )
                findViewById<TextView>(R.id.tvPrice).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )
                findViewById<ImageView>(R.id.ivPrice).setImageResource(R.mipmap.icon_classify_xlw_n)

                findViewById<TextView>(R.id.tvNews).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_DF541C)
                )
                findViewById<ImageView>(R.id.ivNews).setImageResource(R.mipmap.icon_classify_xls_n)
            }
            5 -> {
                findViewById<TextView>(R.id.tvComprehensive).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )
                findViewById<TextView>(R.id.tvPrice).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )
                findViewById<ImageView>(R.id.ivPrice).setImageResource(R.mipmap.icon_classify_xlw_n)

                findViewById<TextView>(R.id.tvNews).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )
                findViewById<ImageView>(R.id.ivNews).setImageResource(R.mipmap.icon_classify_xlw_n)
            }
            6 -> {
                findViewById<TextView>(R.id.tvComprehensive).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )
                findViewById<TextView>(R.id.tvPrice).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )
                findViewById<ImageView>(R.id.ivPrice).setImageResource(R.mipmap.icon_classify_xlw_n)

                findViewById<TextView>(R.id.tvNews).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )
                findViewById<ImageView>(R.id.ivNews).setImageResource(R.mipmap.icon_classify_xlw_n)
            }
            else -> {
                findViewById<TextView>(R.id.tvComprehensive).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_DF541C)
                )
                findViewById<TextView>(R.id.tvPrice).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )
                findViewById<ImageView>(R.id.ivPrice).setImageResource(R.mipmap.icon_classify_xlw_n)

                findViewById<TextView>(R.id.tvNews).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_666666)
                )
                findViewById<ImageView>(R.id.ivNews).setImageResource(R.mipmap.icon_classify_xlw_n)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_filter_brand_goods_list
    }

    // Reads the launch extras: brandList is copied only when present and non-empty, the two flags
    // default to false and fold defaults to 1, so each startActivity variant leaves the other
    // variant's extras at their defaults.
    override fun initIntentData() {
        brandInfo = intent.getStringExtra("brandInfo")
        val stringArrayListExtra = intent.getStringArrayListExtra("brandList")
        if (stringArrayListExtra!=null&&stringArrayListExtra.size>0){
            brandList.addAll(stringArrayListExtra)
        }

        viewModel.chouDan.value = intent.getBooleanExtra("isChouDan",false)
        viewModel.icCoupon.value = intent.getBooleanExtra("icCoupon",false)

        viewModel.fold = intent.getIntExtra("fold",1)
    }

}
