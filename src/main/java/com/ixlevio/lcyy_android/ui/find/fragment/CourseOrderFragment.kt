/*
 * Shows a paged list of course orders for one order status and turns taps on an order or its
 * buttons into navigation, confirmation dialogs and view-model requests. The status comes from the
 * argument bundle built by newInstance and is read in onCreate. Each load passes mPage and that
 * status to the view model, then replaces the adapter's list when mPage is 0 and appends to it
 * otherwise. Pull-to-refresh, a successful cancel or refund, and two event-bus keys all reset
 * mPage to 0 and reload, while load-more increments mPage first.
 */
package com.ixlevio.lcyy_android.ui.find.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelStore

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.NewBaseVMFragment
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.EmptyViewNewBinding
import com.ixlevio.lcyy_android.databinding.FragmentCourseOrderBinding
import com.ixlevio.lcyy_android.helper.OrderHelper
import com.ixlevio.lcyy_android.ui.find.CourseCreateOrderActivity
import com.ixlevio.lcyy_android.ui.find.CourseOrderDetailsActivity
import com.ixlevio.lcyy_android.ui.find.adapter.CourseOrderAdapter
import com.ixlevio.lcyy_android.ui.find.bean.CourseOrderListData
import com.ixlevio.lcyy_android.ui.find.viewmodel.CourseOrderListViewModel
import com.ixlevio.lcyy_android.ui.main.PdfShowActivity
import com.ixlevio.lcyy_android.ui.order.ChoiceInvoiceActivity
import com.ixlevio.lcyy_android.ui.order_details.InvoiceListActivity
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmInputDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.util.ArrayList

class CourseOrderFragment : NewBaseVMFragment<CourseOrderListViewModel, FragmentCourseOrderBinding>() {
    /**
     * Page index sent with each list request; starts at 0, and 0 means the response replaces the
     * whole list instead of being appended.
     */
    private var mPage = 0
    private var mOrderStatus = ""
    /**
     * Shared by cancelOrder and getInvoice, so while a dialog from either one is showing, neither
     * of them opens another.
     */
    private var mConfirmDialog: ConfirmDialog? = null
    private var mConfirmInputDialog: ConfirmInputDialog? = null

    override fun initObserve() {

    }

    /**
     * Built once on first use and reused for every response; inflated with no parent so the
     * adapter can attach it as its empty view.
     */
    private val mEmptyBinding by lazy {
        EmptyViewNewBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    private val orderHelper by lazy {
        OrderHelper()
    }

    private val mAdapter by lazy {
        CourseOrderAdapter()
    }

    companion object {
        /**
         * The "orderStatus" key must match the key read in onCreate, or the fragment falls back to
         * an empty status.
         */
        fun newInstance(orderStatus: String): CourseOrderFragment {
            val args = Bundle()
            args.putString("orderStatus", orderStatus)
            val fragment = CourseOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing bundle key or a null value becomes an empty string, which is still sent to
            // the view model as the status filter.
            mOrderStatus = it.getString("orderStatus") ?: ""
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.recyclerView.adapter = mAdapter
        // Only these view ids reach the child-click listener in initListeners, so a new button
        // needs its id added here as well as a branch there.
        mAdapter.addChildClickViewIds(R.id.tvFapiao, R.id.tvFapiaoRequest, R.id.tvCancelOrder, R.id.tvShouhou, R.id.tvBuyAgainRed)

        mEmptyBinding.ivImage.setImageResource(R.mipmap.image_empty2_n)
        mEmptyBinding.tvText.text = "暂没有订单"
    }

    /**
     * Resolves to the host activity's store, so a view model kept in it outlives this fragment and
     * can be shared with the activity; the !! throws if the fragment is not attached.
     */
    override val viewModelStore: ViewModelStore get() {
        return activity?.viewModelStore!!
    }

    /**
     * isLoadShow is ignored and the current mPage is kept, so the first load asks for page 0.
     */
    override fun lazyLoadData(isLoadShow: Boolean) {
        getOrderList()
    }

    private fun getOrderList() {
        // The trailing lambda stops both the refresh and the load-more indicators; the observer
        // below then merges the returned page into the adapter.
        viewModel.courseOrderList(mPage, mOrderStatus) {
            // 刷新完成
            finishRefreshAndLoad()
        }.observe(mContext) {
            // After two load-mores (mPage 2), a refresh sets mPage back to 0, and setList discards
            // the rows of pages 1 and 2.
            if (mPage == 0) {
                mAdapter.setList(it?.list)
            } else {
                it?.list?.let { list -> mAdapter.addData(list) }
            }
            // No-more-data is set only when a page comes back null or empty. A page of 3 items
            // still allows another load-more, which then returns nothing and sets the flag.
            mBinding.refreshView.setNoMoreData((it?.list?.size ?: 0) == 0)
            mAdapter.setEmptyView(mEmptyBinding.root)
        }
    }

    /**
     * isLoadShow is not used. Resetting mPage before loading makes the response replace the list.
     */
    fun requestData(isLoadShow: Boolean = true) {
        mPage = 0
        getOrderList()
    }

    override fun initListeners() {
        mBinding.refreshView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, so getOrderList sends the next page
                // index and its observer appends the result.
                mPage++
                getOrderList()
            }
        })

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = (mAdapter.data[position] as CourseOrderListData)
            val orderId = data.orderId
            // Rows without an orderId do nothing when tapped.
            if (null != orderId) {
                CourseOrderDetailsActivity.startActivity(mContext, orderId)
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = (mAdapter.data[position] as CourseOrderListData)
            when (view.id) {
                R.id.tvBuyAgainRed -> {
                    // 重新购买
                    if (!data.isSale) {
                        ToastUtils.showShort("产品已下架")
                        return@setOnItemChildClickListener
                    }
                    if (!data.isCanBuy) {
                        ToastUtils.showShort("产品已售罄")
                        return@setOnItemChildClickListener
                    }
                    // 跳转课程下单
                    val productId = data.productId
                    if (null != productId) {
                        CourseCreateOrderActivity.startActivity(mContext, productId)
                    }
                }

                R.id.tvCancelOrder -> {
                    val orderId = data.orderId
                    if (null != orderId) {
                        // 弹框确认取消
                        cancelOrder(orderId)
                    }
                }

                R.id.tvFapiao -> {
                    val orderId = data.orderId
                    if (null != orderId) {
                        // 查看发票
                        getInvoice(orderId)
                    }
                }

                R.id.tvFapiaoRequest -> {
                    val orderId = data.orderId
                    if (null != orderId) {
                        // 申请发票
                        val list = ArrayList(orderHelper.getInvoiceTypeList(false)
                            .filter { bean -> bean.id == "ELECTRONIC_INVOICE" || bean.id == "FULLPOWER_INVOICE" }
                            .toMutableList())
                        // Requires mContext to be an Activity. The list holds only the two invoice
                        // types kept by the filter above, and 222 is the request code for the
                        // result.
                        ChoiceInvoiceActivity.startActivityForResult(mContext as Activity, null, null, list, 222, false, true, true, false, orderId)
                    }
                }

                R.id.tvShouhou -> {
                    val orderId = data.orderId
                    if (null != orderId) {
                        // 申请售后
                        reqeestShouhou(orderId)
                    }
                }

                else -> {

                }
            }

        }
    }

    /**
     * 取消订单
     */
    private fun cancelOrder(orderId: String) {
        // Returns early so a repeated tap does not stack a second dialog.
        if (mConfirmDialog?.isShowing == true) {
            return
        }
        mConfirmDialog = ConfirmDialog(mContext).apply {
            setTitleStr("信息提示")
            setMessageStr("是否要取消订单？")
            setBtnLeft("取消") {
                dismiss()
            }
            setBtnRight("确定") {
                // On a result the dialog closes and the list reloads from page 0, so the cancelled
                // order's new state is shown.
                viewModel.courseOrderCancel(orderId).observe(mContext) {
                    dismiss()
                    ToastUtils.showShort("取消成功")
                    requestData()
                }
            }
            show()
        }
    }

    /**
     * 申请退款
     */
    private fun reqeestShouhou(orderId: String) {
        if (mConfirmInputDialog?.isShowing == true) {
            return
        }
        mConfirmInputDialog = ConfirmInputDialog(mContext).apply {
            setTitleStr("信息提示")
            setMessageStr("是否申请退款？退款后不可撤销")
            setInputHint("请填写退款备注")
            setBtnLeft("取消") {
                dismiss()
            }
            setBtnRight("提交") {
                // A null or empty note blocks submission and leaves the dialog open for input.
                if (StringUtils.isEmpty(it)) {
                    ToastUtils.showShort("请先输入退款备注")
                    return@setBtnRight
                }
                viewModel.courseOrderRefundSubmit(orderId, it).observe(mContext) {
                    dismiss()
                    ToastUtils.showShort("提交成功")
                    requestData()
                }
            }
            show()
        }
    }

    /**
     * 获取发票，存在多张，进入列表查看
     */
    private fun getInvoice(orderId: String) {
        // The request is always sent, but if a confirm dialog is already showing when the result
        // arrives, the result is dropped.
        viewModel.orderInvoiceListForCourse(orderId).observe(mContext) {
            if (mConfirmDialog?.isShowing == true) {
                return@observe
            }
            // A null or empty list shows a notice; exactly one invoice opens its file directly;
            // two or more open the invoice list for this order.
            if ((it?.size ?: 0) == 0) {
                mConfirmDialog = ConfirmDialog(mContext).apply {
                    setTitleStr("信息提示")
                    setMessageStr("您的发票尚未开具，开具后需要确认收货后才可以查看和下载")
                    setBtnRight("我知道了") {
                        dismiss()
                    }
                    show()
                }
            } else if (it != null) {
                // 单张直接预览文件
                if (it.size == 1) {
                    // Only the first element's invoiceFile is previewed, which is the only element
                    // in this branch.
                    PdfShowActivity.startActivity(mContext, "文件预览", it[0].invoiceFile, "invoice")
                } else {
                    InvoiceListActivity.startActivity(mContext, orderId)
                }
            }
        }
    }

    /**
     * Both keys trigger a full reload from page 0 and use mContext as the lifecycle owner for the
     * subscription.
     */
    override fun initBus() {
        // 刷新订单列表
        LiveEventBus.get<Any>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST").observe(mContext) { requestData() }

        // 刷新课程订单列表
        LiveEventBus.get<Any>("LE_COURSE_ORDER_BLUE").observe(mContext) { requestData() }
    }

    /**
     * 刷新完成
     */
    override fun finishRefreshAndLoad() {
        // Both are finished because the same callback serves refresh and load-more, and the
        // request does not record which one started it.
        mBinding.refreshView.finishLoadMore()
        mBinding.refreshView.finishRefresh()
    }
}
