/*
 * Issues address-related requests for the current user. Each method builds a parameter map whose
 * userId entry comes from UserUtils.getToken(), runs the repository call through
 * BaseViewModel.launchOnlyresult, and writes the result into a new MutableLiveData that it
 * returns. Callers must observe the LiveData returned by that same call: each call creates a fresh
 * instance, so an observer on an earlier one never sees later results. Both repositories are
 * obtained from InjectorUtil only on first use.
 */
package com.ixlevio.lcyy_android.ui.mine.address.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.AddressRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.PersonRepository
import com.ixlevio.lcyy_android.ui.mine.person_center.bean.CenterUserBean
import com.ixlevio.lcyy_android.ui.order.bean.AddressListBean

class AddressViewModel : BaseViewModel() {
    /**
     * Lazy, so the repository is fetched once, on the first request that needs it, and reused
     * afterwards.
     */
    private val personRepository: PersonRepository by lazy { InjectorUtil.getPersonRepository() }
    private val addressRepository: AddressRepository by lazy { InjectorUtil.getAddressRepository() }
    fun getUserAuthStatus(): MutableLiveData<CenterUserBean> {
        val data = MutableLiveData<CenterUserBean>()
        val paramsMap: HashMap<String, Any> = HashMap()
        paramsMap["userId"] =
            UserUtils.getInstance().getToken()
        // Auth status goes through addressRepository and passes isShowDialog = false; addressList
        // and deleteAddress use personRepository and leave that argument at its default.
        launchOnlyresult(
            { addressRepository.getUserAuth(paramsMap) },
            {
                data.value = it
            },
            isShowDialog = false
        )
        return data
    }

    /**
     * 收货地址
     */
    fun addressList(): MutableLiveData<ArrayList<AddressListBean>> {
        val paramsMap: HashMap<String, Any> = HashMap()
        paramsMap["userId"] = UserUtils.getInstance().getToken()
        val data = MutableLiveData<ArrayList<AddressListBean>>()
        launchOnlyresult({ personRepository.addressList(paramsMap) },
            { data.value = it }
        )
        return data
    }

    /**
     * 删除地址
     */
    fun deleteAddress(addrId: String): MutableLiveData<Any> {
        val paramsMap: HashMap<String, Any> = HashMap()
        paramsMap["userId"] = UserUtils.getInstance().getToken()
        // The address to delete is identified by addrId alongside the userId entry; the result
        // arrives as an untyped value.
        paramsMap["addrId"] = addrId
        val data = MutableLiveData<Any>()
        launchOnlyresult(
            { personRepository.deleteAddress(paramsMap) },
            { data.value = it }
        )
        return data
    }

}
