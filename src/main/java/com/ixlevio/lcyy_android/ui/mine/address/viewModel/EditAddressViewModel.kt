/*
 * Backs an address form screen for adding, editing and deleting an address, and supplies province,
 * city and county lists for choosing a region. The LiveData fields hold the form. onClick checks
 * them in a fixed order, then sends a save or delete request. Each request method builds a HashMap
 * of parameters, passes the repository call to launchOnlyresult and returns a new MutableLiveData
 * that its result callback fills. onClick observes that LiveData and, once a value arrives, sets
 * RESULT_OK and finishes the activity. A non-empty id means an existing address is being edited;
 * an empty one means a new address.
 */
package com.ixlevio.lcyy_android.ui.mine.address.viewModel

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.login.bean.AddressBean

/**
 *地址详情
 */
class EditAddressViewModel : BaseViewModel() {
    /**
     * Both repositories are created lazily on first use, so only the calls that are actually made
     * create them.
     */
    private val personRepository by lazy {
        InjectorUtil.getPersonRepository()
    }
    private val addressRepository by lazy {
        InjectorUtil.getAddressRepository()
    }

    //联系人
    val name = MutableLiveData<String>()
    //联系电话
    val phone = MutableLiveData<String>()
    //省
    val province = MutableLiveData<String>()
    //市
    val city = MutableLiveData<String>()
    //区
    val country = MutableLiveData<String>()
    //详细地址
    val addr = MutableLiveData<String>()
    //是否默认
    val isDefault = MutableLiveData<Int>()
    //id
    var id = ""

    /**
     * The region fields start as empty strings and the default flag as 0, so the region check in
     * onClick fails until a region is picked. The name, phone and address fields start as null,
     * which StringUtils.isEmpty also treats as empty.
     */
    init {
        province.value = ""
        city.value = ""
        country.value = ""
        isDefault.value = 0
    }

    override fun onClick(v: View) {
        // The clicked view's context must be an Activity that is also a LifecycleOwner, because it
        // is cast to both.
        when (v.id) {
            //删除
            R.id.iv_delete -> {
                // Each click registers a new observer on a fresh LiveData, so a finished request
                // reaches only the observer from its own click.
                deleteAddress().observe(v.context as LifecycleOwner) {
                    ToastUtils.showShort("删除成功")
                    val intent = Intent()
                    (v.context as Activity).setResult(Activity.RESULT_OK, intent)
                    (v.context as Activity).finish()
                }
            }
            //保存
            R.id.tv_save -> {
                if (StringUtils.isEmpty(name.value)) {
                    ToastUtils.showShort("请输入联系人")
                    return
                }
                if (StringUtils.isEmpty(phone.value)) {
                    ToastUtils.showShort("请输入联系电话")
                    return
                }
                // The format check runs only after the emptiness check, so an empty phone gets the
                // more specific message.
                if (!RegexUtils.isMobileSimple(phone.value)) {
                    ToastUtils.showShort("请输入正确的手机号")
                    return
                }
                // Only the province is required; city and county may still be empty when the
                // address is saved.
                if (StringUtils.isEmpty(province.value)) {
                    ToastUtils.showShort("请选择所在地区")
                    return
                }
                if (StringUtils.isEmpty(addr.value)) {
                    ToastUtils.showShort("请输入详细地址")
                    return
                }
                editAddress().observe(v.context as LifecycleOwner) {
                    ToastUtils.showShort(if (!StringUtils.isEmpty(id)) "编辑成功" else "新增成功")
                    val intent = Intent()
                    (v.context as Activity).setResult(Activity.RESULT_OK, intent)
                    (v.context as Activity).finish()
                }
            }
        }
    }

    /**
     * 编辑/新增地址
     */
    private fun editAddress(): MutableLiveData<Any> {
        val params = HashMap<String, Any>()
        // The userId parameter carries the user's token value.
        params["userId"] = UserUtils.getInstance().getToken()
        params["recPerson"] = name.value ?: ""
        params["telephone"] = phone.value ?: ""
        params["province"] = province.value ?: ""
        params["city"] = city.value ?: ""
        params["county"] = country.value ?: ""
        params["addr"] = addr.value ?: ""
        params["isDefault"] = isDefault.value ?: 0
        // An id is sent only when non-empty, so with an empty id the same request creates an
        // address instead of editing one.
        if (!StringUtils.isEmpty(id)) params["id"] = id
        val result = MutableLiveData<Any>()
        launchOnlyresult(
            { personRepository.editAddress(params) },
            {
                result.value = it
            })
        return result
    }

    /**
     * 删除地址
     */
    fun deleteAddress(): MutableLiveData<Any> {
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.getInstance().getToken()
        // addrId is sent as is, even when it is empty.
        params["addrId"] = id

        val result = MutableLiveData<Any>()
        launchOnlyresult(
            { personRepository.deleteAddress(params) },
            {
                result.value = it
            })
        return result
    }

    /**
     * 获取所有省份
     */
    fun getAllProvince(): MutableLiveData<List<AddressBean>> {
        val result = MutableLiveData<List<AddressBean>>()
        val params = HashMap<String, Any>()
        launchOnlyresult(
            { addressRepository.getAllProvince(params) },
            {
                result.value = it
            }, isShowDialog = false)
        return result
    }

    /**
     * 获取某省下所有市
     * @param provinceId 省id
     */
    fun getCityInfo(provinceId: String): MutableLiveData<List<AddressBean>> {
        val result = MutableLiveData<List<AddressBean>>()
        val params = HashMap<String, Any>()
        // A province id from getAllProvince selects its cities here, and a city id from this list
        // then feeds getCountyInfo.
        params["provinceId"] = provinceId
        launchOnlyresult(
            { addressRepository.getCityInfo(params) },
            {
                result.value = it
            }, isShowDialog = false)
        return result
    }

    /**
     * 获取某市下得所有区
     * @param cityId 市id
     */
    fun getCountyInfo(cityId: String): MutableLiveData<List<AddressBean>> {
        val result = MutableLiveData<List<AddressBean>>()
        val params = HashMap<String, Any>()
        params["cityId"] = cityId
        launchOnlyresult(
            { addressRepository.getCountyInfo(params) },
            {
                result.value = it
            }, isShowDialog = false)
        return result
    }
}
