/*
 * Backs the WeChat bind and register screens and their address picker. Each public method builds a
 * request from the shared fields, which the UI fills in before calling (openId, unionId, phone,
 * password, code, isLoginForPassword). It then starts a coroutine through the base-class helpers
 * launchOnlyresult or launchGo and returns a new MutableLiveData that the caller observes for the
 * reply. Address lookups cascade: ids from getAllProvince feed getCityInfo, whose ids feed
 * getCountyInfo.
 */
package com.ixlevio.lcyy_android.ui.login.viewModel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.LoginBean
import com.ixlevio.common.base.BaseResult
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.common.view.dialog.ConfirmAndCancelDialog
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.login.bean.AddressBean
import com.ixlevio.lcyy_android.ui.login.bean.UserBindUnionIdBean
import com.ixlevio.lcyy_android.ui.login.bean.UserBindUnionRequestBean
import com.ixlevio.lcyy_android.ui.register.RegisterForOneActivity
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class AddPersonDataViewModel : BaseViewModel() {
    var openId: String = ""
    var unionId: String = ""
    val phone = MutableLiveData("")
    val password = MutableLiveData("")
    val code = MutableLiveData<String>()
    /**
     * A null value also counts as not true, so the bind request then sends "0".
     */
    val isLoginForPassword =
        MutableLiveData(true)  //true为密码登录，绑定时传2；false代表为手机验证码登录，绑定时传0

    val address = MutableLiveData("") //省市 级联地址
    val area = MutableLiveData<String>()  //区
    val recName = MutableLiveData<String>()
    val contactNumber = MutableLiveData<String>()  //联系电话
    val clinicName = MutableLiveData<String>()  //诊所名称

    private val addressRepository by lazy { InjectorUtil.getAddressRepository() }
    /**
     * 获取手机验证码
     */
    fun getWechatBindCode(activity: Activity): MutableLiveData<Any> {
        // Each call creates its own LiveData, so observers of an earlier call never receive a
        // later call's result.
        val liveData = MutableLiveData<Any>()
        val map: HashMap<String, Any> = HashMap()
        // A null phone is sent as an empty string rather than omitted.
        map["mobile"] = phone.value ?: ""
        launchOnlyresult(
            {
                addressRepository.getWechatBindCode(map)
            },
            {
                liveData.value = it
            },
            {
                // Error code "01" opens the register prompt only while the activity is still
                // alive, since a dialog cannot be shown on a finishing window. In every other
                // case, including "01" on a dying activity, a toast shows the message with the
                // code appended, e.g. errMsg "x" and code "02" give "x02".
                if (it.code == "01" && !activity.isFinishing && !activity.isDestroyed) warningRegister(activity)
                else ToastUtils.showShort(it.errMsg + it.code)
            }
        )
        return liveData
    }

    /**
     * 微信注册：openid + 手机号 + 验证码
     */
    fun wechatRegister(): MutableLiveData<LoginBean> {
        val liveData = MutableLiveData<LoginBean>()
        val map: HashMap<String, Any> = HashMap()
        map["openid"] = openId
        map["mobile"] = phone.value ?: ""
        map["phoneMsg"] = code.value ?: ""
        // No error block is passed, so on failure liveData is never set and observers get nothing.
        launchOnlyresult({ addressRepository.wechatRegister(map) }, { liveData.value = it })
        return liveData
    }

    /**
     * 通过微信绑定手机号码/带有openId,pwd和unionId到后台
     */
    fun userBindUnionId(activity: Activity): MutableLiveData<BaseResult<UserBindUnionIdBean>> {
        val liveData = MutableLiveData<BaseResult<UserBindUnionIdBean>>()
        // Nullable LiveData values go into the body unchanged. Only the login mode is converted to
        // "2" or "0".
        val userBindUnionIdBody = UserBindUnionRequestBean(
            openId,
            password.value,
            code.value,
            unionId,
            phone.value,
            if (isLoginForPassword.value == true) "2" else "0"
        )

        //alibaba转json
        val body: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            JSON.toJSONString(userBindUnionIdBody)
        )

        launchGo({
            // The whole BaseResult is delivered, not just its data, so the observer must check the
            // result code itself.
            liveData.value = addressRepository.userBindUnionId(body)
        })
        return liveData

    }

    //-----------------------------填写基础信息的接口--------------------------------------//
    /**
     * 获取省份信息
     */
    fun getAllProvince(): MutableLiveData<List<AddressBean>> {
        val liveData = MutableLiveData<List<AddressBean>>()
        // The province query takes no parameters, so the map stays empty.
        val map: HashMap<String, Any> = HashMap()
        launchOnlyresult(
            {
                addressRepository.getAllProvince(map)
            },
            {
                liveData.value = it
            }
        )
        return liveData
    }

    /**
     * 获取市信息
     */
    fun getCityInfo(provinceId: String): MutableLiveData<List<AddressBean>> {
        val liveData = MutableLiveData<List<AddressBean>>()
        val map: HashMap<String, Any> = HashMap()
        map["provinceId"] = provinceId
        launchOnlyresult(
            {
                addressRepository.getCityInfo(map)
            },
            {
                liveData.value = it
            }
        )
        return liveData
    }

    /**
     * 获取县/区信息
     */
    fun getCountyInfo(cityId: String): MutableLiveData<List<AddressBean>> {
        val liveData = MutableLiveData<List<AddressBean>>()
        val map: HashMap<String, Any> = HashMap()
        map["cityId"] = cityId
        launchOnlyresult(
            {
                addressRepository.getCountyInfo(map)
            },
            {
                liveData.value = it
            }
        )
        return liveData
    }


    fun warningRegister(activity: Activity) {
        val dialog = ConfirmAndCancelDialog(activity)
        dialog.setTitleStr("")
        dialog.setMessageStr("该手机号尚未注册，请注册")
        dialog.setBtnLeft("取消 ")
        dialog.setBtnRight("去注册")
        dialog.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
            override fun onClickLeft() {
                // Cancelling only closes the dialog and keeps the user on the current page.
                dialog.dismiss()
            }

            override fun onClickRight() {
                // The current page finishes first, but the activity can still serve as the context
                // for starting the register screen on the next line.
                activity.finish() //关闭当前页面
                RegisterForOneActivity.startActivity(activity)
            }
        })
        dialog.show()
    }
}
