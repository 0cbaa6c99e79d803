/*
 * Each public member runs one backend call for the payment-success screen and returns a new
 * LiveData that receives the response. Each call builds its own request map, keyed either by the
 * order id or by a userId taken from the stored token. The map goes to the lazily created order or
 * address repository inside a BaseViewModel launcher. Nothing is cached between calls, so a caller
 * must observe the LiveData instance it was given.
 */
package com.ixlevio.lcyy_android.ui.order.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseResult
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.AddressRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.OrderRepository
import com.ixlevio.lcyy_android.ui.mine.person_center.bean.CenterUserBean
import com.ixlevio.lcyy_android.ui.order.bean.MachiningOrderDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.OfficialAccountBean
import com.ixlevio.lcyy_android.ui.order.bean.OrderDetailsBean

class PaySuccessViewModel : BaseViewModel() {
    /**
     * Created from InjectorUtil on first access and then reused by every order call.
     */
    private val orderViewModel: OrderRepository by lazy { InjectorUtil.getOrderRepository() }
    private val addressRepository: AddressRepository by lazy { InjectorUtil.getAddressRepository() }


    /**
     * @description 团购单确认订单
     */
    fun groupOrderConfirm(orderId: String?): MutableLiveData<BaseResult<Any>> {
        val liveData = MutableLiveData<BaseResult<Any>>()
        val map = HashMap<String, Any>()
        // A null orderId is sent as an empty string, so the key is always present in the request.
        map["orderId"] = orderId ?: ""
        launchGo(
            {
                // The whole BaseResult is stored rather than unwrapped, so the observer has to
                // check it itself.
                liveData.value = orderViewModel.groupOrderConfirm(map)
            }, { },
            { }
        )
        return liveData
    }


    /**
     * 获取用户鉴权状态
     */
    val userAuthStatus: MutableLiveData<CenterUserBean> get() {
        // Because this is a getter, every read of the property creates a new LiveData and fires
        // another request.
        val liveData = MutableLiveData<CenterUserBean>()
        val map = HashMap<String, Any>()
        // The userId entry is filled with the token value.
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { addressRepository.getUserAuth(map) },
            { liveData.value = it },
            isShowDialog = false
        )
        return liveData
    }

    /**
     * 获取订单详情
     */
    fun getOrderDetails(orderId: String?): MutableLiveData<OrderDetailsBean> {
        val liveData = MutableLiveData<OrderDetailsBean>()
        val map = HashMap<String, Any>()
        map["orderId"] = orderId ?: ""
        launchOnlyresult(
            { orderViewModel.getOrderDetails(map) },
            { liveData.value = it }
        )
        return liveData
    }

    /**
     * 微信-根据用户获取公众号信息
     */
    fun getWxUserOfficialAccount(): MutableLiveData<OfficialAccountBean> {
        val liveData = MutableLiveData<OfficialAccountBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { orderViewModel.getWxUserOfficialAccount(map) },
            { liveData.value = it }
        )
        return liveData
    }

    /**
     * 微信-更新用户公众号信息
     */
    fun putWxUserOfficialAccount(): MutableLiveData<BaseResult<Any>> {
        val liveData = MutableLiveData<BaseResult<Any>>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        launchGo(
            {
                // As in groupOrderConfirm, the raw BaseResult is posted without unwrapping.
                liveData.value = orderViewModel.putWxUserOfficialAccount(map)
            }
        )
        return liveData
    }

    /**
     * 获取加工订单详情
     */
    fun getMachiningOrderDetails(orderId: String?): MutableLiveData<MachiningOrderDetailsBean> {
        val liveData = MutableLiveData<MachiningOrderDetailsBean>()
        val map = HashMap<String, Any>()
        // The same null-to-empty rule as getOrderDetails applies here.
        map["orderId"] = orderId ?: ""
        launchOnlyresult(
            { orderViewModel.getMachiningOrderDetails(map) },
            { liveData.value = it }
        )
        return liveData
    }
}
