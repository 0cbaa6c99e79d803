/*
 * Loads coupon data for the order's amount. setMoney stores the amount first, and each of the
 * three requests then sends it along with the user's token under the userId key. getCouponList and
 * getAutoCoupon post a JSON body built by jsonBody, while canReceiverCoupon passes a plain map.
 * Every call makes a new LiveData, returns it at once and fills it in the success callback, so the
 * page must observe the instance each call returns.
 */
package com.ixlevio.lcyy_android.ui.order.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.OrderRepository
import com.ixlevio.lcyy_android.ui.order.bean.AutoCouponBean
import com.ixlevio.lcyy_android.ui.order.bean.NewCouponListBean
import com.ixlevio.lcyy_android.ui.order.bean.SaveCouponBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 下单选券：当前订单金额下可用与不可用的券、可领取的券和自动领券。
 * userCouponNum 是选中的可用券下标；-1 为不使用优惠券，-2 为尚未选择。
 */
class ChoiceCouponViewModel : BaseViewModel() {

    private val orderRepository: OrderRepository by lazy { InjectorUtil.getOrderRepository() }

    /**
     * Starts at -2 so the page can tell a coupon not yet chosen from a declined one (-1). Values 0
     * and up index the usable list.
     */
    val userCouponNum = MutableLiveData(-2)

    /**
     * Empty until setMoney is called, and a null amount is stored as empty too.
     */
    private var money: String = ""

    fun setMoney(money: String?) {
        this.money = money ?: ""
    }

    private fun jsonBody(json: JSONObject): RequestBody =
        RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json.toString())

    /** The user's coupons still to use, each marked usable or not for this order's amount. */
    fun getCouponList(): MutableLiveData<NewCouponListBean?> {
        val data = MutableLiveData<NewCouponListBean?>()
        val json = JSONObject()
        json["userId"] = UserUtils.getInstance().getToken()
        json["status"] = 1
        json["money"] = money
        launchOnlyresult({ orderRepository.getCouponList(jsonBody(json)) }, { data.value = it })
        return data
    }

    /** Receives the coupons this order's amount entitles the user to; date.body lists them. */
    fun getAutoCoupon(): MutableLiveData<AutoCouponBean?> {
        val data = MutableLiveData<AutoCouponBean?>()
        val json = JSONObject()
        json["userId"] = UserUtils.getInstance().getToken()
        json["money"] = money
        launchOnlyresult({ orderRepository.getAutoCoupon(jsonBody(json)) }, { data.value = it })
        return data
    }

    /** The coupons the user could still receive for this amount; date.body lists them. */
    fun canReceiverCoupon(): MutableLiveData<SaveCouponBean?> {
        val data = MutableLiveData<SaveCouponBean?>()
        val params = HashMap<String, Any?>()
        params["userId"] = UserUtils.getInstance().getToken()
        params["money"] = money
        // Passes isShowDialog = false, unlike the other two requests.
        launchOnlyresult({ orderRepository.canReceiverCoupon(params) }, { data.value = it }, isShowDialog = false)
        return data
    }
}
