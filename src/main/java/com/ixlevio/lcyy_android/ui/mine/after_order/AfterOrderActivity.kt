/*
 * Shows the user's after-sale orders as a paged list that supports pull-to-refresh and load-more.
 * The refresh and load-more listeners both change the shared page counter and then call initData
 * with false. initData asks the view model for that page and, in its observer, either replaces or
 * extends the adapter's list depending on whether the page is 0. An empty or missing page turns
 * off further loading. finishRefreshAndLoad stops both indicators.
 */
package com.ixlevio.lcyy_android.ui.mine.after_order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityAfterOrderBinding
import com.ixlevio.lcyy_android.ui.mine.after_order.adapter.AfterOrderAdapter
import com.ixlevio.lcyy_android.ui.mine.after_order.viewModel.AfterOrderViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_after_order.*

/**
 * 售后订单
 */
class AfterOrderActivity :
    BaseActivity<AfterOrderViewModel, ActivityAfterOrderBinding>() {

    private val listAdapter by lazy {
        AfterOrderAdapter()
    }

    // Zero-based page index shared by the listeners and initData. Refresh sets it back to 0 and
    // load-more increments it, and initData reads it when its result arrives.
    private var page = 0

    override fun initView(savedInstanceState: Bundle?) {
        getMBinding()?.viewModel = getViewModel()
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = listAdapter
        listAdapter.setEmptyView(R.layout.empty_view)
    }

    override fun initListeners() {
        myTitleView.ivBack.setOnClickListener {
            finish()
        }
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                initData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter is incremented before the request. After the first page (0) has
                // loaded, a load-more therefore asks for page 1.
                ++page
                initData(false)
            }

        })
    }


    override fun initData(isLoadShow: Boolean) {
        getViewModel().afterSaleOrderList(page, isLoadShow).observe(mContext) {
            // The page value is read when the result arrives, so page 0 replaces the whole list (a
            // refresh) while any later page is appended.
            if (page == 0) {
                listAdapter.setList(it)
            } else {
                it?.let { it1 -> listAdapter.addData(it1) }
            }
            // Loading stops only when a page comes back null or with no items. For example, a page
            // of 3 items still leaves load-more enabled, and the following empty page then
            // disables it.
            refreshLayout.setNoMoreData((it?.size ?: 0) == 0)
        }
    }

    // Both indicators are finished without checking which one was active.
    override fun finishRefreshAndLoad() {
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
    }


    override fun layoutId(): Int {
        return R.layout.activity_after_order
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, AfterOrderActivity::class.java)
            context.startActivity(intent)
        }
    }
}
