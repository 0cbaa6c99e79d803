package com.ixlevio.lcyy_android.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.ixlevio.lcyy_android.helper.AppWechat
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.find.bean.CourseProductDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import com.ixlevio.lcyy_android.ui.order.bean.ZfbSchemeBean
import com.blankj.utilcode.util.AppUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Signing up for a course: the course, how many places, who signs up (name and phone, typed into
 * the form), submitting the order and paying it (offline, WeChat or Alipay, directly or through
 * Shouqianba); the order's details come from the course order list's calls.
 */
class CourseCreateOrderViewModel : CourseOrderListViewModel() {

    /** A text field's value; never null, empty until typed. */
    class TextLiveData : MutableLiveData<String>("") {
        override fun getValue(): String = super.getValue() ?: ""
    }

    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    var courseId: String = ""
    var mCourseProductDetailsBean: CourseProductDetailsBean? = null

    /** The amount to pay, as shown. */
    var totalPrice: String = "0.0"

    /** How many places; starts at 1. */
    val quantity = MutableLiveData<Int>(1)

    /** The name of who signs up. */
    val name = TextLiveData()

    /** Their mobile number. */
    val phone = TextLiveData()

    private fun jsonBody(json: String): RequestBody =
        RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)

    fun courseProductDetails(): MutableLiveData<CourseProductDetailsBean> {
        val data = MutableLiveData<CourseProductDetailsBean>()
        val map = HashMap<String, Any?>()
        map["id"] = courseId
        launchOnlyresult({ homeRepository.courseProductDetails(map) }, { data.value = it })
        return data
    }

    /** Submits the order; posts the new order's id. */
    fun courseOrderSubmit(): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        val map = JSONObject()
        map["productId"] = courseId
        map["quantity"] = quantity.value ?: 1
        map["name"] = name.value
        map["phone"] = phone.value
        launchOnlyresult({ orderRepository.courseOrderSubmit(jsonBody(map.toString())) }, { data.value = it })
        return data
    }

    /** Chooses offline payment (pay type "0") for the order. */
    fun courseOrderUpdatePayType(orderId: String): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val map = JSONObject()
        map["orderId"] = orderId
        map["payType"] = "0"
        launchOnlyresult({ orderRepository.courseOrderUpdatePayType(jsonBody(map.toString())) }, { data.value = it ?: "" })
        return data
    }

    fun getWxScheme(orderId: String): MutableLiveData<String?> {
        val data = MutableLiveData<String?>()
        val params = HashMap<String, Any?>()
        params["path"] = "package2/appPay/appPay"
        params["query"] = "orderId=" + orderId + "&from=android&version=" + AppUtils.getAppVersionName() + "&orderType=course"
        launchOnlyresult({ orderRepository.getWxScheme(params) }, { data.value = it })
        return data
    }

    fun payWxpay(orderId: String): MutableLiveData<AppWechat?> {
        val data = MutableLiveData<AppWechat?>()
        val params = HashMap<String, Any?>()
        params["orderId"] = orderId
        params["payType"] = "WXPAY_APP"
        launchOnlyresult({ orderRepository.payWxpay(params) }, { data.value = it })
        return data
    }

    fun getZfbScheme(orderId: String): MutableLiveData<ZfbSchemeBean?> {
        val data = MutableLiveData<ZfbSchemeBean?>()
        val params = HashMap<String, Any?>()
        params["orderId"] = orderId
        params["payType"] = "ANDROID_ALIPAY_APP"
        params["orderType"] = "course"
        launchOnlyresult({ orderRepository.getZfbScheme(params) }, { data.value = it })
        return data
    }

    fun payAlipay(orderId: String): MutableLiveData<AliPayBean?> {
        val data = MutableLiveData<AliPayBean?>()
        val params = HashMap<String, Any?>()
        params["orderId"] = orderId
        params["payType"] = "ALIPAY_APP"
        launchOnlyresult({ orderRepository.payAlipay(params) }, { data.value = it })
        return data
    }
}
