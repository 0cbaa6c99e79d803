/*
 * Shows a paged list of browsing-history records and lets the user open a product or delete
 * records in bulk. footprintPage is keyed by viewModel.lastId: an empty lastId replaces the list,
 * and any other value appends the next page after that record. In edit mode, tapping an image
 * toggles that record's isCheck flag, and the bottom all-check control sets every flag at once.
 * After each load or delete, the empty view and the all-check icon are recomputed from the
 * adapter's data.
 */
package com.ixlevio.lcyy_android.ui.mine.footprint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.common.base.NewBgdBaseActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityFootPrintBinding
import com.ixlevio.lcyy_android.extension.listToStr
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.mine.footprint.adapter.FootPrintAdapter
import com.ixlevio.lcyy_android.ui.mine.footprint.viewModel.FootPrintViewModel
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_foot_print.*

class FootPrintActivity : NewBgdBaseActivity<FootPrintViewModel, ActivityFootPrintBinding>() {
    // The adapter's data list holds all loaded records, and the per-item isCheck flags are the
    // selection state.
    private val listAdapter = FootPrintAdapter()

    //编辑框的全屏选框
    private var manageIsAllCheck = false

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel

        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = listAdapter

        // Only image taps are registered as child clicks, and the listener at the ivImage branch
        // below handles them.
        listAdapter.addChildClickViewIds(R.id.ivImage)
    }

    override fun initListeners() {
        with(myTitleView) {
            ivBack.setOnClickListener {
                finish()
            }
        }
        tvGoHome.setOnClickFastListener {
            MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_MAIN)
        }

        tvEdit.setOnClickFastListener {
            // isEdit must already hold a value, because the !! here throws on null.
            viewModel.isEdit.value = !viewModel.isEdit.value!!
            listAdapter.setIsEdit(viewModel.isEdit.value!!)
            listAdapter.notifyDataSetChanged()
        }

        refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing lastId makes initData replace the list instead of appending to it.
                viewModel.lastId.value = ""
                initData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The last loaded record's id is the cursor for the next page. With an empty list,
                // no request is made.
                if (listAdapter.data.size > 0) {
                    viewModel.lastId.value = listAdapter.data[listAdapter.data.size - 1].id
                    initData(false)
                }
            }
        })
        //批量删除
        tvDelete.setOnClickFastListener {
            val deleteListMembers = listAdapter.data.filter {
                it.isCheck
            }
            if(deleteListMembers.isEmpty()){
                ToastUtils.showShort("请先选中要删除的记录")
                return@setOnClickFastListener
            }
            // The checked records' ids are passed through listToStr as a single argument to
            // footprintRemove.
            val deleteList = deleteListMembers.map { it.id }
            // After a delete succeeds, the list reloads from the first page. The empty view and
            // the all-check icon are refreshed immediately and then again when the reload's data
            // arrives.
            viewModel.footprintRemove(deleteList.listToStr()).observe(mContext as LifecycleOwner) {
                ToastUtils.showShort("删除成功")
                viewModel.lastId.value = ""
                initData(false)
                isShowEmptyView()
                showManagementAllCheckView()
            }
        }
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = listAdapter.data[position]
            when (view.id) {
                R.id.ivImage->{
                    // In edit mode a tap toggles the record's selection. Otherwise details open
                    // only when saleFlag is nonzero.
                    if(viewModel.isEdit.value!!){
                        bean.isCheck = !bean.isCheck
                        listAdapter.notifyDataSetChanged()
                        showManagementAllCheckView()
                    }else{
                        if(bean.saleFlag!=0)
                            viewModel.gotoGoodsDetails(mContext,bean.pdCode,bean.productSku,bean.imgPath)
                    }
                }
            }
        }
        //底部的数据管理全屏选框
        llManagementAllCheck.setOnClickFastListener {
            // The flipped flag is applied to every record, then recomputed. On an empty list,
            // all() returns true.
            manageIsAllCheck=!manageIsAllCheck
            listAdapter.data.forEach {
                it.isCheck =manageIsAllCheck
            }
            listAdapter.notifyDataSetChanged()
            showManagementAllCheckView()
        }
    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.footprintPage().observe(mContext as LifecycleOwner) {
            // An empty lastId means the first page, which replaces the data. A non-empty lastId
            // appends the new page.
            when (viewModel.lastId.value!!.isEmpty()) {
                true -> {
                    listAdapter.setList(it)
                }
                else -> {
                    listAdapter.addData(it)
                    listAdapter.notifyDataSetChanged()
                }
            }
            // A page with fewer than 10 records ends load-more. For example, 7 records stops it,
            // while exactly 10 allows one more request.
            refreshLayout.setNoMoreData(it.size<10)
            isShowEmptyView()

            showManagementAllCheckView()
        }
    }

    /**
     * 管理数据的全屏选框
     */
    private fun showManagementAllCheckView() {
        // all() is true for an empty list, so an empty history shows the checked icon.
        manageIsAllCheck=listAdapter.data.all { it.isCheck }
        ivManagementAllCheck.setImageResource(
            when (manageIsAllCheck) {
                true -> R.mipmap.icon_shopcart_choose_s
                false -> R.mipmap.icon_shopcart_choose_n
            }
        )
    }

    // Both indicators are finished regardless of which one was active.
    override fun finishRefreshAndLoad() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    private fun isShowEmptyView() {
        // The empty view depends only on the adapter's current size, so it must be called after
        // each change to the data.
        llEmptyView.visibility = if (listAdapter.data.size == 0)
            View.VISIBLE else View.GONE
    }

    private var confirmDialog: ConfirmDialog? = null
    override fun layoutId() = R.layout.activity_foot_print

    companion object {
        /**
         * The launcher needs only a context and passes no extras.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, FootPrintActivity::class.java))
        }
    }
}
