/*
 * Hosts the repair order list: a RecyclerView backed by a lazily created adapter, with an
 * empty-state layout, inside a pull-to-refresh layout. Refresh and load-more both adjust page and
 * then call initData(false). finishRefreshAndLoad stops both loading indicators.
 */
package com.ixlevio.lcyy_android.ui.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixlevio.common.base.BaseActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.maintenance.dapter.MaintenanceOrderListAdapter
import com.ixlevio.lcyy_android.ui.maintenance.viewModel.MaintenanceOrderListViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_maintenance_order_list.*

/**
 * 维修订单列表
 */
class MaintenanceOrderListActivity : BaseActivity<MaintenanceOrderListViewModel, ViewDataBinding>() {

    // Zero-based page index: a refresh resets it to 0, and each load-more advances it by one
    // before initData runs.
    private var page = 0
    private val listAdapter: MaintenanceOrderListAdapter by lazy { MaintenanceOrderListAdapter() }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, MaintenanceOrderListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutId() = R.layout.activity_maintenance_order_list

    override fun initView(savedInstanceState: Bundle?) {
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = listAdapter
        // The adapter shows this layout in place of rows while its list is empty.
        listAdapter.setEmptyView(R.layout.empty_view)
    }

    override fun initListeners() {
        myTitleView.getIvBack().setOnClickListener { finish() }
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                initData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so after an initial page 0 the first load-more
                // asks for page 1.
                ++page
                initData(false)
            }
        })
    }

    override fun finishRefreshAndLoad() {
        // Ending both lets this one method close whichever indicator is running, whether a refresh
        // or a load-more.
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
    }

    override fun initData(isLoadShow: Boolean) {

    }
}
