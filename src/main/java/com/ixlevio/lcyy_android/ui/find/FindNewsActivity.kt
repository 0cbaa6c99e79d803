/*
 * Shows a paged list of daily news items with pull-to-refresh and load-more, and opens a web page
 * when an item is tapped. Refresh resets mPage to 0 and load-more increments it; both then call
 * initData, which fetches that page from the view model. A result for page 0 replaces the
 * adapter's list, and any later page is appended to it.
 */
package com.ixlevio.lcyy_android.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_core.constant.WebUrlString
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityFindNewsBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.find.viewmodel.FindNewsViewModel
import com.ixlevio.lcyy_android.ui.main.bean.DailyNewsBean
import com.ixlevio.lcyy_android.ui.main.find.adapter.MainFindNewsAdapter
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FindNewsActivity : NewBaseVMActivity<FindNewsViewModel, ActivityFindNewsBinding>() {

    /**
     * Zero-based page index shared by the refresh listener and initData; while it is 0, the next
     * result replaces the list instead of extending it.
     */
    private var mPage = 0

    private val mMainFindNewsAdapter = MainFindNewsAdapter()

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, FindNewsActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = mMainFindNewsAdapter

    }

    override fun initListeners() {
        //返回
        mBinding.myTitleView.ivBack.setOnClickFastListener{
            finish()
        }


        //刷新
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 0
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so after pages 0 and 1 are shown, load-more asks
                // for page 2.
                mPage++
                initData()
            }
        })

        //Item点击
        mMainFindNewsAdapter.setOnItemClickListener { _, _, position ->
            val bean: DailyNewsBean = mMainFindNewsAdapter.data[position] as DailyNewsBean
            // The page URL is the daily-news base URL with the tapped item's id appended; the
            // title argument is empty.
            WebActivity.startActivity(
                mContext,
                "",
                WebUrlString.instance.DAILY_NEWS + bean.id
            )

        }

    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.dailyNewsPage(mPage).observe(mContext) {
            if (mPage == 0) {
                // A null list here is passed on as it stands, while on later pages a null list
                // adds nothing.
                mMainFindNewsAdapter.setList(it?.list)
            } else {
                it?.list?.let { it1 -> mMainFindNewsAdapter.addData(it1) }
            }
            // Any page with a null or empty list, including page 0, marks the layout as having no
            // more data.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(
                (it?.list?.size ?: 0) == 0
            )

            val root = baseEmptyViewBinding.root
            mMainFindNewsAdapter.setEmptyView(root)
        }
    }

    /**
     * Both are finished because the same callback serves a refresh and a load-more.
     */
    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

}
