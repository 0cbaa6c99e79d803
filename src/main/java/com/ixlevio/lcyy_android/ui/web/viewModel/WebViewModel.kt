/*
 * Serves a web page screen's native requests. Each method builds its own parameter map and calls a
 * repository inside the lambda given to launchOnlyresult; the handler sets the response on a new
 * LiveData, which the method returns. The plain fields sharePath, shareTitle, shareBean, orderType
 * and payResultPath are only stored here for the screen, and no method in this class reads them.
 * None of the requests sends the user token.
 */
package com.ixlevio.lcyy_android.ui.web.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.helper.AppWechat
import com.ixlevio.lcyy_android.http.repository.GoodsRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.OrderRepository
import com.ixlevio.lcyy_android.http.repository.PersonRepository
import com.ixlevio.lcyy_android.ui.cart.bean.AddGoodsForCodeBean
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import com.ixlevio.lcyy_android.ui.order.bean.MachiningOrderDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.OrderDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.ZfbSchemeBean
import com.ixlevio.lcyy_android.ui.web.bean.ShowAppTitleShareBean
import com.ixlevio.lcyy_android.ui.web.bean.UploadImageBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * The web page screen: what the page asked to share, opening goods by SKU, uploading a picture
 * for the page, and paying an order the page hands over (orderType "JG" is a machining order).
 */
class WebViewModel : BaseViewModel() {

    /**
     * Each repository is built on first use.
     */
    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }
    private val orderRepository: OrderRepository by lazy { InjectorUtil.getOrderRepository() }
    private val personRepository: PersonRepository by lazy { InjectorUtil.getPersonRepository() }

    /** A mini game's share path and title. */
    val sharePath = MutableLiveData<String>()
    val shareTitle = MutableLiveData<String>()

    /** The share the page set for the title bar's share button. */
    var shareBean: ShowAppTitleShareBean? = null

    /** The order being paid: its type and the page to load after paying a machining order. */
    var orderType: String = ""
    var payResultPath: String = ""

    fun getSkuDetail(sku: String): MutableLiveData<AddGoodsForCodeBean> {
        val data = MutableLiveData<AddGoodsForCodeBean>()
        val map = HashMap<String, Any?>()
        map["sku"] = sku
        // Only the SKU is sent.
        launchOnlyresult({ goodsRepository.getSkuDetail(map) }, { data.value = it })
        return data
    }

    /**
     * Machining orders use a different endpoint from ordinary orders; both send only orderId.
     */
    fun getMachiningOrderDetails(orderId: String): MutableLiveData<MachiningOrderDetailsBean?> {
        val data = MutableLiveData<MachiningOrderDetailsBean?>()
        val map = HashMap<String, Any?>()
        map["orderId"] = orderId
        launchOnlyresult({ orderRepository.getMachiningOrderDetails(map) }, { data.value = it })
        return data
    }

    /**
     * The ordinary order-detail request, sent with orderId alone.
     */
    fun getOrderDetails(orderId: String): MutableLiveData<OrderDetailsBean?> {
        val data = MutableLiveData<OrderDetailsBean?>()
        val map = HashMap<String, Any?>()
        map["orderId"] = orderId
        launchOnlyresult({ orderRepository.getOrderDetails(map) }, { data.value = it })
        return data
    }

    /** Uploads a picture the page asked for; posts its name and address. */
    fun uploadImg(file: File): MutableLiveData<UploadImageBean?> {
        val body = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        val data = MutableLiveData<UploadImageBean?>()
        launchOnlyresult({ personRepository.uploadImgNew(part) }, { data.value = it })
        return data
    }

    fun getZfbScheme(orderId: String, orderType: String): MutableLiveData<ZfbSchemeBean?> {
        val data = MutableLiveData<ZfbSchemeBean?>()
        val params = HashMap<String, Any?>()
        params["orderId"] = orderId
        params["payType"] = "ANDROID_ALIPAY_APP"
        // orderType is added only when it is non-empty, so "" leaves the key out; getWxScheme
        // always appends it.
        if (orderType.isNotEmpty()) {
            params["orderType"] = orderType
        }
        launchOnlyresult({ orderRepository.getZfbScheme(params) }, { data.value = it })
        return data
    }

    fun payAlipay(orderId: String): MutableLiveData<AliPayBean?> {
        val data = MutableLiveData<AliPayBean?>()
        val params = HashMap<String, Any?>()
        params["orderId"] = orderId
        // payType ALIPAY_APP; unlike getZfbScheme, orderType is never sent.
        params["payType"] = "ALIPAY_APP"
        launchOnlyresult({ orderRepository.payAlipay(params) }, { data.value = it })
        return data
    }

    fun getWxScheme(orderId: String, orderType: String): MutableLiveData<String?> {
        val data = MutableLiveData<String?>()
        val params = HashMap<String, Any?>()
        params["path"] = "package2/appPay/appPay"
        // Concatenated without escaping. Order "9" with type "JG" gives
        // "orderId=9&from=android&version=" plus the app's version name from AppUtils, then
        // "&orderType=JG&agentPayTag=", with agentPayTag always empty.
        params["query"] = "orderId=" + orderId + "&from=android&version=" + AppUtils.getAppVersionName() + "&orderType=" + orderType + "&agentPayTag="
        launchOnlyresult({ orderRepository.getWxScheme(params) }, { data.value = it })
        return data
    }

    fun payWxpay(orderId: String): MutableLiveData<AppWechat?> {
        val data = MutableLiveData<AppWechat?>()
        val params = HashMap<String, Any?>()
        params["orderId"] = orderId
        // payType WXPAY_APP; orderType is not sent.
        params["payType"] = "WXPAY_APP"
        launchOnlyresult({ orderRepository.payWxpay(params) }, { data.value = it })
        return data
    }
}
