/*
 * Shows a two-column product grid limited to the SKU list passed in through the intent, with
 * sorting, an in-stock filter, pull-to-refresh and paging. startActivity writes the extras, and
 * initIntentData copies them into the view model. Each listener changes page, sortNo or onlyStock
 * and then calls initData. initData passes all of them to searchPageGoods: page 0 replaces the
 * list and later pages are appended. showTitleViewStatus recolours the sort header to match
 * sortNo.
 */
package com.ixlevio.lcyy_android.ui.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.ixlevio.common.app.AppManager
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityFilterSomeGoodsBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.goods.adapter.FilterGoodsListAdapter
import com.ixlevio.lcyy_android.ui.goods.bean.Product
import com.ixlevio.lcyy_android.ui.goods.viewModel.FilterSomeGoodsViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_filter_some_goods.*

class FilterSomeGoodsActivity :
    BaseActivity<FilterSomeGoodsViewModel, ActivityFilterSomeGoodsBinding>() {

    // Flipped by tvOnlyStock and sent with every search; it also picks that button's text colour.
    private var onlyStock = false

    // Zero-based page index. 0 makes initData replace the list; any other value appends. Every
    // sort, filter or refresh resets it to 0 so new criteria start from the first page.
    private var page = 0

    //排序：0 综合，1/2 价格，3/4 由 llNews 切换
    private var sortNo = 0
    // Sent unchanged with every search; nothing in this class assigns it.
    private var selectType = "商品"

    companion object {
        /**
         * The extra keys here must match the ones initIntentData reads back. Both flags default to
         * false when the caller omits them.
         */
        fun startActivity(context: Context,
            skus: ArrayList<String>,
            isChouDan: Boolean = false,
            icCoupon: Boolean = false
        ) {
            val intent = Intent(context, FilterSomeGoodsActivity::class.java)
            intent.putExtra("isChouDan", isChouDan)
            intent.putExtra("icCoupon", icCoupon)
            intent.putExtra("skus", skus)
            context.startActivity(intent)
        }
    }

    // Built on first access, which is initView.
    private val listAdapter by lazy {
        FilterGoodsListAdapter()
    }

    override fun layoutId() = R.layout.activity_filter_some_goods

    override fun initView(savedInstanceState: Bundle?) {
        // Exposes the view model to the data-bound layout.
        mBinding?.viewModel = viewModel

        recycleView.layoutManager = GridLayoutManager(mContext, 2)
        recycleView.adapter = listAdapter
        // The empty layout appears whenever the adapter holds no items, including after a page-0
        // result with no products.
        listAdapter.setEmptyView(R.layout.empty_view)

        AppManager.getInstance().finishActivityForMore3(FilterSomeGoodsActivity::class.java)

        listAdapter.addChildClickViewIds(R.id.ivAddGoods)
    }

    override fun initListeners() {
        iv_back.setOnClickListener {
            finish()
        }

        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Restarting at page 0 makes initData replace the list rather than append. It
                // passes false, while sort and filter taps pass true.
                page = 0
                initData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the request, so the result is treated as a next
                // page and appended.
                page++
                initData(false)
            }

        })

        tvComprehensive.setOnClickFastListener {
            sortNo = 0

            showTitleViewStatus()
            page = 0
            initData(true)
        }

        llPrice.setOnClickFastListener {

            // Toggles between the two price orders. A tap while sortNo is 1 gives 2; from 0, 3 or
            // 4 it gives 1. For example, 0 → 1 → 2 → 1.
            sortNo = if (sortNo == 1) {
                2
            } else {
                1
            }
            showTitleViewStatus()
            page = 0
            initData(true)
        }

        llNews.setOnClickFastListener {

            // Same toggle for the other pair. From price order 2, one tap gives 3 and the next
            // gives 4.
            sortNo = if (sortNo == 3) {
                4
            } else {
                3
            }
            showTitleViewStatus()
            page = 0
            initData(true)
        }

        tvOnlyStock.setOnClickFastListener {
            // The flag is flipped before the request so the search uses the new value. The colour
            // is then updated to match it.
            this.onlyStock = !this.onlyStock
            page = 0
            initData(true)

            tvOnlyStock.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (this.onlyStock) R.color.color_DF541C else R.color.color_666666
                )
            )

        }
        listAdapter.setOnItemClickListener { _, _, position ->
            val bean = listAdapter.data[position] as Product
            // The adapter's data is cast to Product, so every item must be a Product.
            viewModel.gotoGoodsDetails(mContext, bean.pdCode, bean.proSku,bean.imgPath)
        }

    }

    override fun initData(isLoadShow: Boolean) {
        // Each call observes a new result from searchPageGoods, with mContext as the lifecycle
        // owner. A null result leaves the list and the no-more-data state unchanged.
        viewModel.searchPageGoods(page, sortNo, selectType, onlyStock, isLoadShow)
            .observe(mContext, {
                if (it != null) {
                    if (page == 0) {
                        listAdapter.setList(it.products)
                        // Scrolls back to the top only when the replaced list has items.
                        if (listAdapter.data.size > 0) {
                            recycleView.scrollToPosition(0)
                        }
                    } else {
                        listAdapter.addData(it.products)
                    }
                    // An empty page turns on no-more-data; any non-empty page turns it off again.
                    // For example, page 3 returning 0 products stops load-more, and a refresh
                    // whose page 0 returns products re-enables it.
                    refreshLayout.setNoMoreData(it.products.isEmpty())
                }
            })

    }

    override fun finishRefreshAndLoad() {
        // Both are finished, so whichever of refresh or load-more is in progress gets closed.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    private fun showTitleViewStatus() {

        // The active option gets colour FF3300 and the others 666666. The price arrow is xlx for 1
        // and xls for 2; the news arrow is xlx for 3 and xls for 4. Inactive arrows use xlw. Cases
        // 5 and 6 leave every option inactive, and any other value, including 0, highlights
        // tvComprehensive.
        when (sortNo) {
            2 -> {
                tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                ivPrice.setImageResource(R.mipmap.icon_classify_xls_n)
                tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }
            1 -> {
                tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                ivPrice.setImageResource(R.mipmap.icon_classify_xlx_n)
                tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }
            4 -> {
                tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                ivNews.setImageResource(R.mipmap.icon_classify_xls_n)
            }
            3 -> {
                tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                ivNews.setImageResource(R.mipmap.icon_classify_xlx_n)
            }
            5 -> {
                tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }
            6 -> {
                tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }
            else -> {
                tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }
        }

    }

    override fun initIntentData() {
        // Reads the same keys that startActivity writes. The list is cast to a non-null ArrayList,
        // and both flags fall back to false when absent.
        viewModel.skuList =
            intent.getStringArrayListExtra("skus") as ArrayList<String>
        viewModel.chouDan.value = intent.getBooleanExtra("isChouDan", false)
        viewModel.icCoupon.value = intent.getBooleanExtra("icCoupon", false)
    }

}
