/*
 * Backs the form for creating or editing an invoice title. The page binds the six field LiveData,
 * formMap reads them, and add, modify or delete send the result to the order repository. Modify
 * and delete also take the id of invoiceBean, so the page must set it before calling them. Search
 * suggestions come from userInvoiceSearch, and the page copies a chosen one into the fields. Each
 * method returns a new LiveData filled on success.
 */
package com.ixlevio.lcyy_android.ui.order.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.OrderRepository
import com.ixlevio.lcyy_android.ui.order.bean.UserInvoiceBean
import com.ixlevio.lcyy_android.ui.order.bean.UserInvoiceSearchListBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 新增 / 编辑发票抬头。六个输入框与同名 LiveData 双向绑定；invoiceBean 是被编辑的抬头（新增时为空抬头）。
 */
class NewAndEditInvoiceViewModel : BaseViewModel() {

    private val orderRepository: OrderRepository by lazy { InjectorUtil.getOrderRepository() }

    val invoiceBean = MutableLiveData<UserInvoiceBean>()
    /**
     * Starts false; no method here reads it, so it only carries the page's special-invoice state.
     */
    val isSpecialInvoice = MutableLiveData(false)

    val companyName = MutableLiveData<String>()
    val taxNumber = MutableLiveData<String>()
    val bankAccount = MutableLiveData<String>()
    val openingBank = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val phone = MutableLiveData<String>()

    /**
     * Trims every field and turns an unset one into an empty string, so a tax number typed as "
     * 9131 " is sent as "9131".
     */
    private fun formMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        map["companyName"] = companyName.value?.trim() ?: ""
        map["taxNumber"] = taxNumber.value?.trim() ?: ""
        map["bankAccount"] = bankAccount.value?.trim() ?: ""
        map["openingBank"] = openingBank.value?.trim() ?: ""
        map["address"] = address.value?.trim() ?: ""
        map["phone"] = phone.value?.trim() ?: ""
        return map
    }

    /** Companies whose name holds [keyword], to fill the form from. */
    fun userInvoiceSearch(keyword: String): MutableLiveData<List<UserInvoiceSearchListBean>?> {
        val data = MutableLiveData<List<UserInvoiceSearchListBean>?>()
        val json = JSONObject()
        json["userId"] = UserUtils.getInstance().getToken()
        json["keyword"] = keyword
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json.toString())
        // Passes an empty error callback and isShowDialog = false, unlike the save and delete
        // requests.
        launchOnlyresult({ orderRepository.userInvoiceSearch(body) }, { data.value = it }, {}, isShowDialog = false)
        return data
    }

    /** Saves the form as a new title; the saved title is posted. */
    fun userInvoiceAdd(): MutableLiveData<UserInvoiceBean?> {
        val data = MutableLiveData<UserInvoiceBean?>()
        // formMap runs inside the request block, so the fields are read when that block runs, not
        // when this method is called.
        launchOnlyresult({ orderRepository.userInvoiceAdd(formMap()) }, { data.value = it })
        return data
    }

    /** Saves the form over the title being edited; the saved title is posted. */
    fun userInvoiceModify(): MutableLiveData<UserInvoiceBean?> {
        // Here the map is built before launching, and if no invoiceBean is bound the id is sent as
        // an empty string.
        val map = formMap()
        map["id"] = invoiceBean.value?.id ?: ""
        val data = MutableLiveData<UserInvoiceBean?>()
        launchOnlyresult({ orderRepository.userInvoiceModify(map) }, { data.value = it })
        return data
    }

    /** Deletes the title being edited. */
    fun userInvoiceDelete(): MutableLiveData<Any?> {
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        map["id"] = invoiceBean.value?.id ?: ""
        val data = MutableLiveData<Any?>()
        // Uses the same remove endpoint as ChoiceInvoiceViewModel.userInvoiceRemove.
        launchOnlyresult({ orderRepository.userInvoiceRemove(map) }, { data.value = it })
        return data
    }
}
