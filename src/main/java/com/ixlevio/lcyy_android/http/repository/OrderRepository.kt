/*
 * Covers the order screens' server calls: order lists and details, submitting, cancelling and
 * receiving orders, coupons, invoices, after-sale orders, course orders and the payment calls.
 * Every method is a suspend function that returns the service's BaseResult untouched. Arguments
 * come in two forms: a parameter map, or a RequestBody the caller has already serialized (as JSON
 * in the callers shown). invoiceList is the one method whose ApiService call has a different name.
 * Apart from the lazily created service, no state is held between calls.
 */
package com.ixlevio.lcyy_android.http.repository

import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.http.RetrofitClient
import com.ixlevio.common.base.BaseModel
import com.ixlevio.common.base.BaseResult
import com.ixlevio.lcyy_android.helper.AppWechat
import com.ixlevio.lcyy_android.http.ApiService
import com.ixlevio.lcyy_android.ui.find.bean.CourseOrderListBean
import com.ixlevio.lcyy_android.ui.find.bean.CourseOrderListData
import com.ixlevio.lcyy_android.ui.main.mine.bean.MyLastOrderBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.OrderBean
import com.ixlevio.lcyy_android.ui.mine.after_order.bean.AfterSaleOrderBean
import com.ixlevio.lcyy_android.ui.mine.after_order.bean.AfterSaleOrderDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.AddressListBean
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import com.ixlevio.lcyy_android.ui.order.bean.AutoCouponBean
import com.ixlevio.lcyy_android.ui.order.bean.CouponPickBean
import com.ixlevio.lcyy_android.ui.order.bean.DefaultInvoiceBean
import com.ixlevio.lcyy_android.ui.order.bean.MachiningOrderDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.MaintenanceOrderBean
import com.ixlevio.lcyy_android.ui.order.bean.NewCouponListBean
import com.ixlevio.lcyy_android.ui.order.bean.OfficialAccountBean
import com.ixlevio.lcyy_android.ui.order.bean.OrderDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.SaveCouponBean
import com.ixlevio.lcyy_android.ui.order.bean.UserInvoiceBean
import com.ixlevio.lcyy_android.ui.order.bean.UserInvoiceSearchListBean
import com.ixlevio.lcyy_android.ui.order.bean.ZfbSchemeBean
import com.ixlevio.lcyy_android.ui.order_details.bean.OrderCertificateBean
import com.ixlevio.lcyy_android.ui.order_details.bean.OrderInvoiceBean
import com.ixlevio.lcyy_android.ui.order_details.bean.QueryRouteBean
import com.ixlevio.lcyy_android.ui.recharge.bean.OrderSpecialDetailBean
import com.ixlevio.lcyy_android.ui.recharge.bean.OrderSubmitSpecialBean
import java.util.ArrayList
import okhttp3.RequestBody

/**
 * Forwards the view models' order calls to the shop server (ApiService); each method is
 * named after its ApiService call.
 */
class OrderRepository : BaseModel() {

    /**
     * The service is created on the first call from the shared RetrofitClient and is reused by
     * every later call on this repository.
     */
    private val mService: ApiService by lazy {
        RetrofitClient.getInstance().create(ApiService::class.java)
    }

    suspend fun canReceiverCoupon(sendCodeMap: Map<String, Any?>): BaseResult<SaveCouponBean> = mService.canReceiverCoupon(sendCodeMap)
    suspend fun couponPick(route: RequestBody): BaseResult<CouponPickBean> = mService.couponPick(route)
    /**
     * Uses the same AddressListBean as PersonRepository.addressList, but it is a different
     * ApiService call and is typed as List rather than ArrayList.
     */
    suspend fun getAddressList(sendCodeMap: Map<String, Any?>): BaseResult<List<AddressListBean>> = mService.getAddressList(sendCodeMap)
    suspend fun getAutoCoupon(route: RequestBody): BaseResult<AutoCouponBean> = mService.getAutoCoupon(route)
    suspend fun getDefaultInvoiceType(): BaseResult<DefaultInvoiceBean> = mService.getDefaultInvoiceType()
    suspend fun getMachiningOrderDetails(sendCodeMap: Map<String, Any?>): BaseResult<MachiningOrderDetailsBean> = mService.getMachiningOrderDetails(sendCodeMap)
    suspend fun getOrderDetails(sendCodeMap: Map<String, Any?>): BaseResult<OrderDetailsBean> = mService.getOrderDetails(sendCodeMap)
    suspend fun getUserInvoiceList(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<UserInvoiceBean>> = mService.getUserInvoiceList(sendCodeMap)
    /**
     * Answers with a plain String. CourseCreateOrderViewModel, for one, sends "path" and a "query"
     * string that carries orderId, from=android, the app version and orderType=course.
     */
    suspend fun getWxScheme(sendCodeMap: Map<String, Any?>): BaseResult<String> = mService.getWxScheme(sendCodeMap)
    suspend fun getWxUserOfficialAccount(sendCodeMap: Map<String, Any?>): BaseResult<OfficialAccountBean> = mService.getWxUserOfficialAccount(sendCodeMap)
    /**
     * CourseCreateOrderViewModel sends orderId, payType "ANDROID_ALIPAY_APP" and orderType
     * "course". The answer is a ZfbSchemeBean, not the plain String that getWxScheme returns.
     */
    suspend fun getZfbScheme(sendCodeMap: Map<String, Any?>): BaseResult<ZfbSchemeBean> = mService.getZfbScheme(sendCodeMap)
    suspend fun groupOrderConfirm(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.groupOrderConfirm(sendCodeMap)
    /**
     * Calls ApiService.orderInvoiceList, not a method named invoiceList. Its map takes no null
     * values, unlike most maps here.
     */
    suspend fun invoiceList(sendCodeMap: Map<String, Any>): BaseResult<ArrayList<OrderInvoiceBean>> = mService.orderInvoiceList(sendCodeMap)
    suspend fun modifyOrderInvoice(route: RequestBody): BaseResult<Any> = mService.modifyOrderInvoice(route)
    /**
     * The data type is nullable (Any?), so callers must allow for the result carrying no data.
     */
    suspend fun orderSubmit(route: RequestBody): BaseResult<Any?> = mService.orderSubmit(route)
    /**
     * From CourseCreateOrderViewModel the map holds orderId and payType "ALIPAY_APP". payWxpay
     * takes the same orderId with "WXPAY_APP" and returns an AppWechat instead.
     */
    suspend fun payAlipay(sendCodeMap: Map<String, Any?>): BaseResult<AliPayBean> = mService.payAlipay(sendCodeMap)
    suspend fun payCurrency(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.payCurrency(sendCodeMap)
    suspend fun payWxpay(sendCodeMap: Map<String, Any?>): BaseResult<AppWechat> = mService.payWxpay(sendCodeMap)
    suspend fun putWxUserOfficialAccount(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.putWxUserOfficialAccount(sendCodeMap)
    suspend fun receiveOrder(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.receiveOrder(sendCodeMap)
    suspend fun validateMonthCustomer(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.validateMonthCustomer(sendCodeMap)
    suspend fun valildateBlack(route: RequestBody): BaseResult<ArrayList<String>> = mService.valildateBlack(route)
    suspend fun orderQueryRoute(sendCodeMap: Map<String, Any?>): BaseResult<QueryRouteBean> = mService.orderQueryRoute(sendCodeMap)
    suspend fun afterSaleDetail(sendCodeMap: Map<String, Any?>): BaseResult<AfterSaleOrderDetailsBean> = mService.afterSaleDetail(sendCodeMap)
    suspend fun afterSaleOrderList(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<AfterSaleOrderBean>> = mService.afterSaleOrderList(sendCodeMap)
    /**
     * This is not the same ApiService call as getUserInvoiceList above, though both answer with a
     * list of UserInvoiceBean.
     */
    suspend fun getUserInvoice(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<UserInvoiceBean>> = mService.getUserInvoice(sendCodeMap)
    /**
     * PersonRepository.getCouponList exposes the same ApiService call.
     */
    suspend fun getCouponList(route: RequestBody): BaseResult<NewCouponListBean> = mService.getCouponList(route)
    suspend fun userInvoiceAdd(sendCodeMap: Map<String, Any?>): BaseResult<UserInvoiceBean> = mService.userInvoiceAdd(sendCodeMap)
    suspend fun userInvoiceModify(sendCodeMap: Map<String, Any?>): BaseResult<UserInvoiceBean> = mService.userInvoiceModify(sendCodeMap)
    /**
     * Like invoiceList and buyAgain, this takes a map with non-null values only, so callers cannot
     * put null entries in it.
     */
    suspend fun userInvoiceRemove(sendCodeMap: Map<String, Any>): BaseResult<Any> = mService.userInvoiceRemove(sendCodeMap)
    suspend fun userInvoiceSearch(route: RequestBody): BaseResult<List<UserInvoiceSearchListBean>> = mService.userInvoiceSearch(route)
    /**
     * The product list inside the result is declared nullable, so callers must handle it being
     * absent.
     */
    suspend fun buyAgain(sendCodeMap: Map<String, Any>): BaseResult<ArrayList<ShopCartProduct>?> = mService.buyAgain(sendCodeMap)
    suspend fun cancelOrder(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.cancelOrder(sendCodeMap)
    suspend fun checkOrderAfter(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.checkOrderAfter(sendCodeMap)
    suspend fun getOrderList(sendCodeMap: Map<String, Any?>): BaseResult<OrderBean> = mService.getOrderList(sendCodeMap)
    suspend fun removeOrder(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.removeOrder(sendCodeMap)
    suspend fun getMaintenanceOrderDetails(sendCodeMap: Map<String, Any?>): BaseResult<MaintenanceOrderBean> = mService.getMaintenanceOrderDetails(sendCodeMap)
    suspend fun orderSpecialDetail(sendCodeMap: Map<String, Any?>): BaseResult<OrderSpecialDetailBean> = mService.orderSpecialDetail(sendCodeMap)
    /**
     * As with orderSubmit, the returned data is declared nullable.
     */
    suspend fun orderSubmitSpecial(route: RequestBody): BaseResult<OrderSubmitSpecialBean?> = mService.orderSubmitSpecial(route)
    suspend fun getMyLastOrder(sendCodeMap: Map<String, Any?>): BaseResult<MyLastOrderBean> = mService.getMyLastOrder(sendCodeMap)
    suspend fun courseOrderCancel(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.courseOrderCancel(sendCodeMap)
    /**
     * Answers with a CourseOrderListBean. getCourseOrderDetails below returns a single
     * CourseOrderListData, the type shared by list entries and order details.
     */
    suspend fun courseOrderList(route: RequestBody): BaseResult<CourseOrderListBean> = mService.courseOrderList(route)
    suspend fun courseOrderRefundSubmit(route: RequestBody): BaseResult<Any> = mService.courseOrderRefundSubmit(route)
    suspend fun getCourseOrderDetails(sendCodeMap: Map<String, Any?>): BaseResult<CourseOrderListData> = mService.getCourseOrderDetails(sendCodeMap)
    suspend fun orderInvoiceListForCourse(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<OrderInvoiceBean>> = mService.orderInvoiceListForCourse(sendCodeMap)
    /**
     * The data is the new order's id as a String. CourseCreateOrderViewModel builds the JSON body
     * from productId, quantity, name and phone.
     */
    suspend fun courseOrderSubmit(route: RequestBody): BaseResult<String> = mService.courseOrderSubmit(route)
    /**
     * CourseCreateOrderViewModel sends a JSON body here with orderId and payType "0".
     */
    suspend fun courseOrderUpdatePayType(route: RequestBody): BaseResult<Any> = mService.courseOrderUpdatePayType(route)
    suspend fun getOrderCertificateList(sendCodeMap: Map<String, Any?>): BaseResult<List<OrderCertificateBean>> = mService.getOrderCertificateList(sendCodeMap)
    suspend fun modifyOrderAddr(route: RequestBody): BaseResult<Any> = mService.modifyOrderAddr(route)
    suspend fun modifyOrderRemark(route: RequestBody): BaseResult<Any> = mService.modifyOrderRemark(route)
    suspend fun courseOrderBlue(route: RequestBody): BaseResult<Any> = mService.courseOrderBlue(route)
}
