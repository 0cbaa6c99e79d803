/*
 * Shows one list of orders, filtered by the status and search text passed in its arguments, and
 * lets each row cancel, confirm, delete, pay, reorder, or open invoices, routes, after-sale or
 * details. Pull-to-refresh and load-more go through getOrderList, which asks the view model for
 * page mPage and fills the adapter. Each row action calls a view model endpoint, often behind a
 * ConfirmDialog, and then calls requestData to reload page 0. Payment runs from pay through the
 * chosen-type dialog into toPay. toPay stores orderId, which the "pay_order" bus event and reStart
 * later read when the payment happens outside this screen.
 */
package com.ixlevio.lcyy_android.ui.order_details.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AppConfigUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.NewBaseVMFragment
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.alipay.PayResult
import com.ixlevio.lcyy_android.databinding.EmptyViewNewBinding
import com.ixlevio.lcyy_android.databinding.FragmentMainOrderBinding
import com.ixlevio.lcyy_android.helper.PayHelper
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.main.PdfShowActivity
import com.ixlevio.lcyy_android.ui.main.mine.bean.OrderData
import com.ixlevio.lcyy_android.ui.order.PaySuccessActivity
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import com.ixlevio.lcyy_android.ui.order_details.InvoiceDetailsActivity
import com.ixlevio.lcyy_android.ui.order_details.InvoiceListActivity
import com.ixlevio.lcyy_android.ui.order_details.OrderDetailsActivity
import com.ixlevio.lcyy_android.ui.order_details.QueryRouteActivity
import com.ixlevio.lcyy_android.ui.order_details.adapter.MainOrderAdapter
import com.ixlevio.lcyy_android.ui.order_details.viewModel.MainOrderViewModel
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.view.dialog.ChoicePayTypeForWebDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmChoiceDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.ixlevio.lcyy_android.view.pop.MoreListPopupWindow
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainOrderFragment : NewBaseVMFragment<MainOrderViewModel,FragmentMainOrderBinding>() {

    companion object{
        /**
         * Stores both values under the keys that onCreate reads back; searchStr defaults to an
         * empty string.
         */
        fun newInstance(orderStatus: String, searchStr: String = ""): MainOrderFragment {
            val fragment = MainOrderFragment()
            val bundle = Bundle()
            bundle.putString("orderStatus", orderStatus)
            bundle.putString("searchStr", searchStr)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Zero-based page index. Page 0 replaces the list and higher pages append to it. onLoadMore
     * increments it and requestData resets it.
     */
    private var mPage = 0
    private var mOrderStatus = ""
    private var mSearchStr = ""
    /**
     * Set once a payment is handed to an external cashier. reStart checks it and clears it when
     * the order detail comes back.
     */
    private var isGotoShouqianba = false//判断是否去收钱吧支付

    /**
     * The adapter's own callback receives an order id and opens the details screen, passing an
     * empty sub user id when the view model has none.
     */
    private val mAdapter: MainOrderAdapter by lazy {
        MainOrderAdapter{ id ->
            OrderDetailsActivity.startActivity(mContext as Context,id,viewModel.subUserId.value ?: "")
        }
    }
    /**
     * Inflated with no parent and attached as the adapter's empty view after every list response.
     */
    private val mEmptyBinding: EmptyViewNewBinding by lazy { EmptyViewNewBinding.inflate(LayoutInflater.from(mContext) ,null, false ) }
    private var mChoicePayTypeForWebDialog: ChoicePayTypeForWebDialog? = null
    /**
     * One dialog slot shared by cancel, confirm, delete, reorder and invoice flows. Each flow
     * returns early while it is showing, so two prompts never stack, and each builds a new
     * instance otherwise.
     */
    private var mConfirmDialog: ConfirmDialog? = null
    private val confirmChoiceDialog: ConfirmChoiceDialog by lazy { ConfirmChoiceDialog(mContext as Context) }
    override fun initObserve() {


    }

    private fun getOrderList() {

        // The lambda given to the view model calls finishRefreshAndLoad, so the refresh layout's
        // indicators stop when the view model invokes it.
        viewModel.getOrderList(mPage,mOrderStatus){
            finishRefreshAndLoad()
        }.observe(mContext as LifecycleOwner){
            // mPage is read when the response arrives, so a later page number set by onLoadMore
            // decides between replacing and appending.
            if (mPage == 0) {
                mAdapter.setList(it?.orders)
            } else {
                // Appends only while fewer rows are shown than the server's recordCount. With 20
                // rows shown and recordCount 25 the page is added. With 25 shown it is dropped,
                // and a null response counts as 0 so nothing is added.
                if (mAdapter.data.size < (it?.page?.recordCount ?: 0)) {
                    it?.orders?.let {
                        mAdapter.addData(it)
                    }
                }
            }

            // Turns load-more off once the shown rows reach recordCount, for example 25 of 25. A
            // null response yields 0, so load-more is also turned off then.
            mBinding.refreshView.setNoMoreData( mAdapter.data.size >= (it?.page?.recordCount ?: 0))
            mAdapter.setEmptyView(mEmptyBinding.root)

        }
    }

    override fun initBus() {

        // toPay passes the same "pay_order" key to payHelper.genPayReq. When the event arrives,
        // the success flow runs for the orderId that toPay saved last.
        LiveEventBus.get<Any>("pay_order").observe(mContext as LifecycleOwner){
            gotoPaySuccess(orderId)
        }

        // Any post of this key elsewhere reloads this list from page 0.
        LiveEventBus.get<Any>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST").observe(mContext as LifecycleOwner){
            requestData()
        }
    }


    /**
     * Both are stopped because one callback ends either a pull refresh or a load-more, whichever
     * started the request.
     */
    override fun finishRefreshAndLoad() {
        mBinding.refreshView.finishLoadMore()
        mBinding.refreshView.finishRefresh()
    }

    override fun initListeners() {

        mBinding.refreshView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resets the page index to 0 and refetches, so the whole list is replaced.
                requestData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before fetching, so getOrderList's observer sees a page
                // above 0 and appends.
                mPage++
                getOrderList()
            }
        })

        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position]

            OrderDetailsActivity.startActivity(mContext as Context,data.orderId,viewModel.subUserId.value ?: "")

        }

        // Only the view ids registered in initView reach this listener. The clicked id picks the
        // handler for that row's order.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.data[position]
            when (view.id) {

                R.id.tvBuyAgain, R.id.tvBuyAgainRed -> {
                    rePay(data)
                }

                R.id.tvCancelOrder -> {
                    cancelOrder(data)
                }

                R.id.tvConfig -> {
                    confirmOrder(data)
                }

                R.id.tvDelate -> {
                    deleteOrder(data)
                }

                R.id.tvFapiao -> {
                    getInvoice(data)
                }

                R.id.tvShouhou -> {
                    afterSale(data)
                }

                R.id.tvShouhouzhong -> {
                    ToastUtils.showShort("该订单有进行中的售后单，需处理完成才可以申请新的售后。")
                }

                R.id.tvPayNow -> {
                    pay(data)
                }

                R.id.tvZhuchezheng -> {
                    getRegistration(data)
                }

                R.id.tvMore -> {
                    // Rows without a moreList show no popup. Each popup entry carries a key that
                    // maps onto the same handlers the row buttons use.
                    data.moreList?.let {
                        val moreListPopupWindow = MoreListPopupWindow(mContext as Context, it)
                        moreListPopupWindow.showUp(view)
                        moreListPopupWindow.setOnClick(object : MoreListPopupWindow.OnClick {
                            override fun check(pos: Int) {

                                when(data.moreList!![pos].key){
                                    "ON_PAY" -> {
                                        pay(data)
                                    }

                                    "DELETE_ORDER" ->{
                                        deleteOrder(data)
                                    }

                                    "BUY_AGAIN" ->{
                                        rePay(data)
                                    }

                                    "AFTER_SALES"->{
                                        afterSale(data)
                                    }

                                    "VIEW_ROUTE" ->{
                                        getRoute(data)
                                    }

                                    "AFTER_SALE_ING" ->{
                                        ToastUtils.showShort("该订单有进行中的售后单，需处理完成才可以申请新的售后。")
                                    }

                                    "VIEW_CERTIEICATE" ->{
                                        getRegistration(data)
                                    }
                                    "OFF_ORDER" ->{
                                        cancelOrder(data)
                                    }
                                    "VIEW_INVOICE" ->{
                                        getInvoice(data)
                                    }
                                }

                                // The popup closes after any selection, including a key that none
                                // of the branches match.
                                moreListPopupWindow.dismiss()
                            }

                        })
                    }
                }

                R.id.tv_copy_order_num->{
                    AppUtils.copyToClipboard(data.orderId)
                    ToastUtils.showShort("订单编号复制成功")
                }

            }

        }

    }


    /**
     * States "1" and "9" skip the prompt and open a web page at ORDER_REFUND + "/" + orderId. Any
     * other state asks for confirmation first.
     */
    private fun cancelOrder( checkData :OrderData){
        if (checkData.state == "1" || checkData.state == "9") {
            WebActivity.startActivity(mContext as Context, "订单取消", WebUrlString.instance.ORDER_REFUND + "/" + checkData.orderId)
        } else {

            if (mConfirmDialog?.isShowing == true) {
                return
            }

            mConfirmDialog = ConfirmDialog(mContext as Context)
            mConfirmDialog?.apply {
                this.titleStr = "信息提示"
                this.messageStr = "是否要取消订单？"
                this.setBtnLeft("取消"){
                    dismiss()
                }

                this.setBtnRight("确定") {
                    // When the view model reports back, the dialog closes, a toast confirms, and
                    // page 0 is reloaded to show the new state.
                    viewModel.cancelOrder(checkData.orderId).observe(mContext as LifecycleOwner){
                        dismiss()
                        ToastUtils.showShort("取消成功")
                        requestData()
                    }
                }
                this.show()


            }
        }
    }

    private fun pay(checkData: OrderData){
        // Orders with payType "5" are paid directly through payCurrency with no method dialog,
        // then the list reloads.
        if (checkData.payType == "5"){
            viewModel.payCurrency(checkData.orderId).observe(mContext as LifecycleOwner){
                ToastUtils.showShort("支付成功")
                requestData()
            }

        }else{

            if (mChoicePayTypeForWebDialog?.isShowing == true) {
                return
            }

            // The dialog gets the time left before expiry: expireTime in millis minus now. An
            // order expiring in 10 minutes gives 600000, and one already past gives a negative
            // value.
            val payEndTime =  TimeUtils.string2Millis(checkData.expireTime)

            mChoicePayTypeForWebDialog =
                ChoicePayTypeForWebDialog(
                    mContext as Context,
                    payEndTime - System.currentTimeMillis(),
                    checkData.subtotal,
                    checkData.orderItems .size.toString(),
                    "",
                    true
                ) {
                    // The dialog's callback releases it and forwards the order id and the type the
                    // user picked to toPay.
                    mChoicePayTypeForWebDialog?.release()
                    toPay(checkData.orderId,it.type)
                }
            mChoicePayTypeForWebDialog?.show()
        }
    }

    private fun rePay(checkData: OrderData){
        // Chained requests: buyAgain returns cart entries, shopCartAdd adds them, then a
        // cart-refresh event is posted before the prompt appears.
        viewModel.buyAgain(checkData.orderId).observe(mContext as LifecycleOwner){cartList ->

            cartList?.let {
                viewModel.shopCartAdd(it).observe(mContext as LifecycleOwner){
                    LiveEventBus.get<String>("refresh_cart_list_and_count").post("")
                    // Returns only from this observer. The cart refresh has already been posted
                    // even when no prompt is shown.
                    if (mConfirmDialog?.isShowing == true) {
                        return@observe
                    }


                mConfirmDialog = ConfirmDialog(mContext as Context)
                mConfirmDialog?.apply {
                    this.titleStr = "信息提示"
                    this.messageStr = "已将商品添加至购物车，是否\n前往购物车查看"
                    this.setBtnLeft("稍后再看"){
                        dismiss()
                    }
                    this.setBtnRight("前往下单") {
                        MainActivity.startActivity(mContext as Context, MainActivity.BOTTOM_TAB_CART)

                    }
                    this.show()


                }
                }

            }

        }
    }

    private fun getRegistration(checkData: OrderData){
        // Opens the same details screen as a row tap, with the same sub user id fallback.
        OrderDetailsActivity.startActivity(mContext as Context,checkData.orderId,viewModel.subUserId.value ?: "")
    }

    private fun afterSale(checkData: OrderData){
        // The after-sale web page opens only once checkOrderAfter's LiveData emits for this order.
        viewModel.checkOrderAfter(checkData.orderId).observe(mContext as LifecycleOwner){
            WebActivity.startActivity(mContext as Context,"我的订单" , WebUrlString.instance.REQUEST_AFTERSALE  + "/" +checkData.orderId)

        }
    }

    /**
     * Same prompt pattern as cancelOrder: a confirmed receipt calls receiveOrder, then toasts and
     * reloads page 0.
     */
    private fun confirmOrder(checkData: OrderData){

        if (mConfirmDialog?.isShowing == true) {
            return
        }

        mConfirmDialog = ConfirmDialog(mContext as Context)
        mConfirmDialog?.apply {
            this.titleStr = "信息提示"
            this.messageStr = "是否确认收货？"
            this.setBtnLeft("取消"){
                dismiss()
            }

            this.setBtnRight("确定") {
                viewModel.receiveOrder(checkData.orderId).observe(mContext as LifecycleOwner){
                    dismiss()
                    ToastUtils.showShort("确认收货成功")
                    requestData()
                }
            }
            this.show()


        }
    }

    private fun getInvoice(checkData: OrderData){
        viewModel.invoiceList(checkData.orderId).observe(mContext as LifecycleOwner){
            if (mConfirmDialog?.isShowing == true) {
                return@observe
            }

            // Elvis binds tighter than ==, so this reads (size ?: 0) == 0. A null or empty invoice
            // list shows a notice that the invoice is not issued yet.
            if (it?.size?:0 == 0){
                mConfirmDialog = ConfirmDialog(mContext as Context)
                mConfirmDialog?.apply {
                    this.titleStr = "信息提示"
                    this.messageStr = "您的发票尚未开具，开具后需要确认收货后才可以查看和下载"
                    this.setBtnRight("我知道了"){
                        dismiss()
                    }
                    this.show()

                }
            }else{
                // Only state "4" opens invoices directly: a single invoice previews its
                // invoiceFile as a PDF, and several open the invoice list.
                if (checkData.state == "4"){
                    if (it?.size == 0){
                        InvoiceDetailsActivity.startActivity(mContext as Context,checkData.orderId,viewModel.subUserId.value)
                    }else if (it?.size == 1){

                        PdfShowActivity.startActivity(mContext as Context,"文件预览",it[0].invoiceFile,"invoice")

                    }else{
                        InvoiceListActivity.startActivity(mContext as Context,checkData.orderId)
                    }
                }else{
                    // In other states the invoice exists but stays locked, and the prompt offers
                    // to confirm receipt through the same receiveOrder call.
                    mConfirmDialog = ConfirmDialog(mContext as Context)
                    mConfirmDialog?.apply {
                        this.titleStr = "信息提示"
                        this.messageStr = "您的发票已开具，需要确认收货后才可查看和下载；是否立即确认收货并查看"
                        this.setBtnLeft("我知道了"){
                            dismiss()
                        }

                        this.setBtnRight("确定收货") {
                            viewModel.receiveOrder(checkData.orderId).observe(mContext as LifecycleOwner){
                                dismiss()
                                ToastUtils.showShort("确认收货成功")
                                requestData()
                            }
                        }
                        this.show()


                    }
                }

            }
        }
    }

    /**
     * Deletion is behind a prompt. On success the list reloads from page 0, so the deleted row
     * disappears.
     */
    private fun deleteOrder(checkData: OrderData){

        if (mConfirmDialog?.isShowing == true) {
            return
        }

        mConfirmDialog = ConfirmDialog(mContext as Context)
        mConfirmDialog?.apply {
            this.titleStr = "信息提示"
            this.messageStr = "订单删除后将无法找回，是否确认？"
            this.setBtnLeft("再想想看"){
                dismiss()
            }
            this.setBtnRight("删除订单") {
                viewModel.removeOrder(checkData.orderId).observe(mContext as LifecycleOwner){
                    dismiss()
                    ToastUtils.showShort("删除成功")
                    requestData()
                }
            }
            this.show()


        }
    }

    private fun getRoute(checkData: OrderData){
        viewModel.orderQueryRoute(checkData.orderId).observe(mContext as LifecycleOwner){
            // A response with no data() shows a no-logistics toast. Otherwise the route screen
            // also gets the receiver's address, name and phone from the row.
            val bean = it?.data()
            if (bean != null) {
                QueryRouteActivity.startActivity(mContext as Context,bean,checkData.recAddr,checkData.recName,checkData.recTel)
            } else {
                ToastUtils.showShort("暂无物流信息")
            }
        }
    }

    /**
     * The chosen type picks the channel. Types other than "2", "3" and "6" do nothing.
     */
    private fun toPay(orderId:String,payType: String) {
        // Saved before any request, because the "pay_order" handler and reStart both read this
        // field after control leaves the screen.
        this.orderId = orderId
        viewModel.launchUI {
            when (payType) {
                "2" -> {
                    // When PayHelper.isUseZfb is true, the order's cashierUrl is handed to
                    // payHelper and the flag is set so reStart checks the result. A null response
                    // does neither.
                    if (PayHelper.isUseZfb()) {
                        viewModel.getZfbScheme(orderId).observe(mContext as LifecycleOwner){
                            if (it != null) {
                                isGotoShouqianba = true
                                payHelper.gotoShouQianBaForZfb(it.cashierUrl)
                            }
                        }
                    } else {

                        // Otherwise the server-signed body goes to aliPay, and its result is
                        // parsed on return.
                        viewModel.payAlipay(orderId).observe(mContext.let { mContext as LifecycleOwner }) { response ->
                            viewModel.launchUI {
                                val result = aliPay(response)
                                val resultInfo = PayResult(result)
                                // Only resultStatus "9000" counts as success and leads to
                                // gotoPaySuccess. Every other status shows a failure toast.
                                if (resultInfo.resultStatus == "9000") {
                                    ToastUtils.showShort("支付成功")
                                    gotoPaySuccess(orderId)
                                } else {
                                    ToastUtils.showShort("支付失败")
                                }
                            }
                        }
                    }
                }
                "3" -> {

                    if (PayHelper.isUseWx()) {
                        viewModel.getWxScheme(orderId).observe(mContext as LifecycleOwner){
                            // A null scheme is passed on as an empty string, and the flag is set
                            // whatever the response.
                            payHelper.goToShouQianBaForWx(mContext as Context,it ?: "")
                            isGotoShouqianba = true
                        }
                    } else {
                        viewModel.payWxpay(orderId ).observe(mContext as LifecycleOwner) {
                            if (it != null) {
                                // The request is built from the server response with the
                                // "pay_order" key that initBus listens on.
                                payHelper.genPayReq(it, "pay_order",mContext as Context)
                            }
                        }
                    }
                }

                "6" -> {
                    // The order id is appended to OTHER_PAY directly, without a separator.
                    WebActivity.startActivity(mContext as Context, "示例商店- 他人代付", WebUrlString.instance.OTHER_PAY + orderId)
                }

            }
        }
    }



    /**
     * 支付宝支付
     */
    private suspend fun aliPay(bean: AliPayBean?): String {
        // PayTask.pay blocks until the payment UI returns, so it runs on the IO dispatcher.
        // PayTask needs an Activity, hence the cast.
        val result: String = withContext(Dispatchers.IO) {
            val alipay = PayTask(mContext as Activity)
            alipay.pay(bean?.body, true)
        }
        LogUtils.i("hththt", result)
        return result
    }

    /**
     * Called from the bus event, the direct payment path and reStart.
     */
    private fun gotoPaySuccess(orderId:String) {
        val data = HomeConfigUtils.instance?.homeConfigBean
        // When the home config has no lottery URL, the native success screen opens. Otherwise a
        // web page opens at the base web URL + that URL + orderId.
        if (StringUtils.isEmpty(data?.ORDER_SUCCESS_LOTTERY_URL)) {
            PaySuccessActivity.startActivity(mContext as Activity, orderId)
        } else {
            WebActivity.startActivity(mContext as Context, "", AppConfigUtils.instance.getBaseWebUrl() + data?.ORDER_SUCCESS_LOTTERY_URL + orderId)
        }
        // Reloads page 0 in both branches so the paid order shows its new state.
        requestData()
    }


    fun reStart(){

        // Runs only after an external cashier hand-off. payStatus "1" counts as paid, and any
        // other value is reported as a cancelled payment.
        if (isGotoShouqianba) {
            viewModel.orderDetail(orderId).observe(mContext as LifecycleOwner){
                isGotoShouqianba =false
                if (it?.orderMain?.payStatus == "1" ){
                    ToastUtils.showShort("支付成功")
                    gotoPaySuccess(orderId)
                } else {
                    ToastUtils.showShort("取消支付")
                }
            }

        }

        // Refetches the current page and merges it into the existing rows instead of replacing the
        // list.
        viewModel.getOrderList(mPage,mOrderStatus){
            finishRefreshAndLoad()
        }.observe(mContext as LifecycleOwner){

            // Rows are matched by orderId, and each match is updated in place with refreshData.
            // Rows missing from the response stay unchanged, and orders the list does not already
            // hold are not added.
            mAdapter.data.forEach { orderData ->
                it?.orders?.forEach { orderData2 ->
                    if (orderData.orderId == orderData2.orderId) {
                        orderData.refreshData(orderData2)
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The order most recently passed to toPay. It stays empty until a payment starts.
     */
    private var orderId = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Relies on onCreate having already read mSearchStr from the arguments.
        viewModel.searchStr.value = mSearchStr

        mBinding.recyclerView.adapter = mAdapter

        mAdapter.addChildClickViewIds(
            R.id.tvMore,
            R.id.tvCancelOrder,
            R.id.tvFapiao,
            R.id.tvShouhou, R.id.tvBuyAgain, R.id.tvPayNow,
            R.id.tvBuyAgainRed, R.id.tvZhuchezheng, R.id.tvConfig, R.id.tvDelate,R.id.tv_copy_order_num,R.id.tvShouhouzhong)

        mEmptyBinding.ivImage.setImageResource(R.mipmap.image_empty2_n)
        mEmptyBinding.tvText.text = "暂没有订单"

    }

    /**
     * The first load uses mPage as it stands, which is 0 unless load-more ran earlier.
     */
    override fun lazyLoadData(isLoadShow: Boolean) {
        getOrderList()
    }

    /**
     * Resets to page 0 so getOrderList replaces the list rather than appending.
     */
    fun requestData(isLoadShow: Boolean = true) {

        mPage= 0
        getOrderList()
    }

    private val payHelper: PayHelper by lazy { PayHelper(mContext as Context) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave both fields as empty strings.
        arguments?.let {
            mOrderStatus = it.getString("orderStatus") ?: ""
            mSearchStr = it.getString("searchStr") ?: ""
        }
    }

    /**
     * Whatever the base class obtains through viewModelStore comes from the hosting activity, not
     * this fragment. activity!! throws if the fragment is not attached.
     */
    override val viewModelStore: ViewModelStore get() {
        return activity!!.viewModelStore
    }

}
