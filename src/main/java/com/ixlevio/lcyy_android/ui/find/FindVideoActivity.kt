/*
 * Shows a paged two-column video grid filtered by a horizontal row of type chips and by an
 * optional label id taken from the launch intent. initData loads the chip types and the first
 * page. When labelId is non-empty, it also replaces the title with the label's name. Chip taps and
 * the "all" button rewrite viewModel.typeNoStr, reset mPage to 0 and reload. Pull-to-refresh and
 * load-more move mPage before reloading. The view model's isCheckAll value is state shared between
 * the listeners and the observer that styles the "all" button.
 */
package com.ixlevio.lcyy_android.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.common.event.Message
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityFindVideoBinding
import com.ixlevio.lcyy_android.extension.isNoEmpty
import com.ixlevio.lcyy_android.extension.isSameWidth
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.listToStr
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.find.adapter.FindSearchBean
import com.ixlevio.lcyy_android.ui.find.adapter.FindSearchHeadAdapter
import com.ixlevio.lcyy_android.ui.find.viewmodel.FindVideoViewModel
import com.ixlevio.lcyy_android.ui.main.find.adapter.MainFindVideoAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FindVideoActivity : NewBaseVMActivity<FindVideoViewModel, ActivityFindVideoBinding>() {

    /**
     * Zero-based page index: 0 makes requestVideoList replace the list, and any higher value
     * appends. It is also handed to the play screen.
     */
    private var mPage = 0
    private val mVideoAdapter = MainFindVideoAdapter(true)
    private val mFindSearchHeadAdapter = FindSearchHeadAdapter()

    private var mTitle = VIDEO_TITLE
    /**
     * Empty means no label: initData then skips the label-detail request, and the title keeps
     * mTitle.
     */
    private var labelId = ""


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = mVideoAdapter
        mBinding.recyclerViewHead.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerViewHead.adapter = mFindSearchHeadAdapter
        mBinding.myTitleView.tvTitle.text = mTitle
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 0 makes the next result replace the list instead of appending
                // to it.
                mPage = 0
                requestVideoList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so the response is appended as the next page.
                mPage++
                requestVideoList()
            }
        })

        mBinding.tvAll.setOnClickFastListener {
            val isCheck = viewModel.isCheckAll().value
            val isCheckAll = true
            // Tapping "all" while it is already selected does nothing, so the list is not reloaded
            // needlessly.
            if (isCheck == isCheckAll) return@setOnClickFastListener
            viewModel.isCheckAll().value = isCheckAll

            // Clearing every chip and emptying typeNoStr removes the type filter before page 0 is
            // requested again.
            mFindSearchHeadAdapter.data.forEach { b -> b.isCheck = false }
            viewModel.typeNoStr = ""
            mFindSearchHeadAdapter.notifyDataSetChanged()
            mPage = 0
            requestVideoList()
        }

        mFindSearchHeadAdapter.setOnItemClickListener { bAdapter, view, position ->
            mFindSearchHeadAdapter.data[position].let { bean ->
                bean.isCheck = !bean.isCheck
                // Rebuilds the filter from all checked chips with a non-empty id. Unchecking the
                // last chip leaves typeNoStr empty, and the next line then marks "all" as selected
                // again.
                val list1 = mFindSearchHeadAdapter.data.filter { it.isCheck && it.id.isNoEmpty() }.map { it.id }
                viewModel.typeNoStr = list1.listToStr()
                viewModel.isCheckAll().value = StringUtils.isEmpty(viewModel.typeNoStr)
                mFindSearchHeadAdapter.notifyDataSetChanged()
                mPage = 0
                requestVideoList()
            }

        }

        // Passes the current page, the tapped position, the active filter and a copy of the loaded
        // items, so the play screen starts from the same data.
        mVideoAdapter.setOnItemClickListener { adapter, view, position ->
            FindVideoPlayActivity.startActivity(mContext, mPage, position, viewModel.typeNoStr, ArrayList(mVideoAdapter.data), labelId, false)
        }

        mBinding.tvEmptyButton.setOnClickFastListener {
            finish()
        }
    }


    override fun initObserve() {
        // Highlights the "all" button when it is selected and greys it otherwise.
        viewModel.isCheckAll().observe(mContext) { isCheckAll ->
            mBinding.tvAll.setTextColor(ContextCompat.getColor(mContext, if (isCheckAll) R.color.color_FF3300 else R.color.color_333333))
            mBinding.tvAll.setBackgroundResource(if (isCheckAll) R.drawable.shape_g_ff5500_l_fef5f1_45 else R.drawable.shape_g_f5f5f5_45)

        }
    }


    override fun initData(isLoadShow: Boolean) {
        viewModel.videoTypeList(labelId).observe(mContext) { bean ->
            val list1 = ArrayList<FindSearchBean>()
            bean?.forEach { it ->
                if (it.upRelationCount > 0) {
                    list1.add(FindSearchBean(it.typeNo, it.typeName, it.upRelationCount, false))
                }
            }
            mFindSearchHeadAdapter.setList(list1)
        }

        requestVideoList()

        if (!StringUtils.isEmpty(labelId)) {
            // 请求量标签详情
            //只有不为空的时候才请求详情
            viewModel.videoLabelDetails(labelId).observe(mContext) { bean ->
                mBinding.myTitleView.tvTitle.text = bean?.labelName ?: VIDEO_TITLE
            }
        }
    }

    /**
     * 处理数据逻辑
     */
    private fun requestVideoList() {
        // Every call starts a new videoTypePage request for the current mPage, labelId and filter,
        // and handles its result here.
        viewModel.videoTypePage(mPage, labelId).observe(mContext) { bean ->
            if (mVideoAdapter.data.isSameWidth(bean?.list)) {
                mVideoAdapter.setEmptyView(baseEmptyViewBinding.root)
                return@observe
            }
            if (mPage == 0) {
                mVideoAdapter.setList(bean?.list)
            } else {
                bean?.list?.let { mVideoAdapter.addData(it) }
            }
            // A null or empty page turns off further load-more. For example, if page 3 returns 0
            // items, the footer then shows there is no more data.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData((bean?.list?.size ?: 0) == 0)
            mVideoAdapter.setEmptyView(baseEmptyViewBinding.root)
        }
    }


    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Codes 400 and 404 replace the content with the empty layout. Any other message only
        // shows a toast.
        if (msg.code == 400 || msg.code == 404) {
            mBinding.llEmptyView.show()
            mBinding.llContent.hide()
        } else {
            ToastUtils.showShort(msg.msg)
        }
    }

    override fun finishRefreshAndLoad() {
        // Both calls are made, so whichever of the refresh or load-more indicators is running gets
        // stopped.
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    override fun initIntentData() {
        // Missing extras fall back to the default title and to no label.
        mTitle = intent.getStringExtra("title") ?: VIDEO_TITLE
        labelId = intent.getStringExtra("labelId") ?: ""
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).fullScreen(false).navigationBarColor(R.color.black).init()
    }

    companion object {

        const val VIDEO_TITLE = "产品视频"

        /**
         * With the default arguments, the screen shows every video under the default title, with
         * no label.
         */
        fun startActivity(context: Context, title: String = VIDEO_TITLE, labelId: String = "") {
            val intent = Intent(context, FindVideoActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("labelId", labelId)
            context.startActivity(intent)
        }
    }
}
