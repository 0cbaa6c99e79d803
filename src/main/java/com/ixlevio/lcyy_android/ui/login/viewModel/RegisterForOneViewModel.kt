/*
 * View-model state and server calls for a clinic's sign-up and certification screens. The UI fills
 * the phone, code, password and clinic-name LiveData fields, and senSms, verifyRegisterCode and
 * register read them when called. Every request method creates a new LiveData, starts
 * launchOnlyresult with a repository call, and returns that LiveData at once. The value is set
 * later, and only from the success callback. On failure the observer gets no value, and only
 * senSms handles the error itself. The address methods go one level at a time: provinces, then
 * cities by province id, then counties by city id.
 */
package com.ixlevio.lcyy_android.ui.login.viewModel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.LoginBean
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.common.view.dialog.ConfirmAndCancelDialog
import com.ixlevio.lcyy_android.http.repository.AddressRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.LoginRepository
import com.ixlevio.lcyy_android.http.repository.PersonRepository
import com.ixlevio.lcyy_android.ui.login.bean.AddressBean
import com.ixlevio.lcyy_android.ui.mine.person_center.bean.CenterUserBean
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each repository is built lazily on first use through InjectorUtil, so a method that never runs
 * never creates its repository.
 */
class RegisterForOneViewModel : BaseViewModel(){
    private val loginRepository: LoginRepository by lazy { InjectorUtil.getLoginRepository() }
    private val addressRepository: AddressRepository by lazy { InjectorUtil.getAddressRepository() }
    private val personRepository: PersonRepository by lazy { InjectorUtil.getPersonRepository() }


    /**
     * Starts as an empty string, while code, password and clinicName start with no value; each
     * reader falls back to "" when the value is null.
     */
    val phone = MutableLiveData<String>().also {
        it.value = ""
    }
    val code = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val clinicName = MutableLiveData<String>()//诊所名称

    /**
     * The caller must set phone before calling. Error code "01" opens the already-registered
     * dialog, and any other error shows the server message as a short toast.
     */
    fun senSms(activity: Activity) :MutableLiveData<Any>{
        val result = MutableLiveData<Any>()
        val map = HashMap<String, Any>()
        // A null phone is sent as "" rather than leaving out the mobile key.
        map["mobile"] = phone.value ?: ""
        launchOnlyresult(
            block = {loginRepository.senSms(map)},
            success = {
                result.value = it
            },
            error = {
                if(it.code == "01"){
                    // The activity is passed through so the dialog can be shown on it and can
                    // close it.
                    warningGetSmsCode(activity)

                }else
                    ToastUtils.showShort(it.errMsg)
            }
        )
        // The returned LiveData is still empty here; it gets its value only when the request
        // succeeds.
        return result
    }

    /**
     * 手机号已注册时提示直接登录
     */

    fun warningGetSmsCode(activity: Activity){
        // Left button only dismisses the dialog. Right button finishes the whole activity without
        // dismissing the dialog first.
        val dialog  = ConfirmAndCancelDialog(activity)
        dialog?.setTitleStr("")
        dialog?.setMessageStr("该手机已注册，可直接登录")
        dialog?.setBtnLeft("取消 ")
        dialog?.setBtnRight("去登录")
        dialog?.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener{

            override fun onClickLeft() {
                dialog?.dismiss()
            }

            override fun onClickRight() {

                // Ending the activity returns the user to whatever screen started it, which the
                // message presents as the way to log in.
                activity.finish()
            }

        })
        dialog?.show()

    }

    /**
     *  验证验证码是否正确
     */
    fun verifyRegisterCode() :MutableLiveData<Any>{
        // Sends the current phone and code under the keys mobile and phoneMsg. Missing values
        // become "".
        val result = MutableLiveData<Any>()
        val map = HashMap<String, Any>()
        map["mobile"] = phone.value ?: ""
        map["phoneMsg"] = code.value ?: ""
        launchOnlyresult(
            block = {loginRepository.verifyRegisterCode(map)},
            success = {
                result.value = it
            }
        )
        return result
    }

    /**
     *  注册
     */
    fun register() :MutableLiveData<LoginBean>{
        // Sends the phone under account, not mobile, along with the code, clinic name and
        // password. Any field left unset is sent as "".
        val result = MutableLiveData<LoginBean>()
        val map = HashMap<String, Any>()
        map["account"] = phone.value ?: ""
        map["phoneMsg"] = code.value ?: ""
        map["clinicName"] = clinicName.value ?: ""
        map["pwd"] = password.value ?: ""
        // Agreement is always sent as true; nothing in this method checks whether the user
        // accepted it.
        map["agree"] = true
        launchOnlyresult(
            block = {loginRepository.register(map)},
            success = {
                result.value = it
            }
        )
        return result
    }

    /**
     * 获取用户认证状态
     */
    fun getUserAuthStatus() :MutableLiveData<CenterUserBean>{
        val result = MutableLiveData<CenterUserBean>()
        val map = HashMap<String, Any>()
        // The stored token is sent under the userId key. centerGetUser, goAuth and goAuthDraft
        // send it the same way.
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            block = {addressRepository.getUserAuth(map)},
            success = {
                result.value = it
            },
            isShowDialog = false
        )
        return result
    }

    /**
     * 获取省市区数据
     */
    fun getAllProvince() :MutableLiveData<List<AddressBean>>{
        val result = MutableLiveData<List<AddressBean>>()
        val map = HashMap<String, Any>()
        // The map is sent empty because the province list takes no filter.
        launchOnlyresult(
            block = {addressRepository.getAllProvince(map)},
            success = {
                result.value = it
            }
        )
        return result
    }
    /**
     * provinceId should come from an entry returned by getAllProvince. The result then feeds
     * getCountyInfo through a city id.
     */
    fun getCityInfo(provinceId : String) :MutableLiveData<List<AddressBean>>{
        val result = MutableLiveData<List<AddressBean>>()
        val map = HashMap<String, Any>()
        map["provinceId"] = provinceId
        launchOnlyresult(
            block = {addressRepository.getCityInfo(map)},
            success = {
                result.value = it
            }
        )
        return result
    }
    fun getCountyInfo(cityId : String) :MutableLiveData<List<AddressBean>>{
        val result = MutableLiveData<List<AddressBean>>()
        val map = HashMap<String, Any>()
        map["cityId"] = cityId
        launchOnlyresult(
            block = {addressRepository.getCountyInfo(map)},
            success = {
                result.value = it
            }
        )
        return result
    }

    /**
     * 上传图片
     */
    fun uploadImg(file :File?) :MutableLiveData<String>{
        val result = MutableLiveData<String>()
        val body = RequestBody.create("image/*".toMediaTypeOrNull(), file!!)
        // The part is named file. uploadImgAuth builds the same kind of part but names it
        // medicalFile for its own endpoint.
        val part = MultipartBody.Part.createFormData("file", file?.name, body)
        launchOnlyresult(
            block = {addressRepository.uploadImg(part)},
            success = {
                result.value = it
            }
        )
        return result
    }
    fun uploadImgAuth(file: File?): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        val body = RequestBody.create("image/*".toMediaTypeOrNull(), file!!)
        val part = MultipartBody.Part.createFormData("medicalFile", file?.name, body)
        launchOnlyresult(
            block = {addressRepository.uploadImgAuth(part)},
            success = {
                result.value = it
            }
        )
        return result
    }

    /**
     * 提交认证信息
     */
    fun goAuth(
        medicalInstitutionLicenceImage: String?,
        businessLicenceImage: String?,
        staffName: String,
        staffPhone: String,
        agreement: Int,
    ): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        // The form is built on the calling thread before launchOnlyresult starts. Both image
        // arguments must be non-null, or the !! throws and nothing is sent.
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("userId", UserUtils.getInstance().getToken())
            .addFormDataPart("medicalInstitutionLicenceImage", medicalInstitutionLicenceImage!!)
            .addFormDataPart("businessLicenceImage", businessLicenceImage!!)
            .addFormDataPart("staffName", staffName)
            .addFormDataPart("staffPhone", staffPhone)
            .addFormDataPart("agreement", agreement.toString())
            .build()
        launchOnlyresult(
            block = {addressRepository.goAuth(requestBody) },
            success = {
                result.value = it
                LogUtils.e(it)
            }
        )
        return result
    }

    /**
     * 保存认证信息草稿
     */
    fun goAuthDraft(
        medicalInstitutionLicenceImage: String?,
        businessLicenceImage: String?,
        staffName: String,
        staffPhone: String,
        agreement: Int,
    ): MutableLiveData<CenterUserBean> {
        val result = MutableLiveData<CenterUserBean>()
        // Builds the same form fields as goAuth, but sends them to the draft endpoint. The reply
        // here is a CenterUserBean, whereas goAuth passes on whatever its endpoint returns.
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("userId", UserUtils.getInstance().getToken())
            .addFormDataPart("medicalInstitutionLicenceImage", medicalInstitutionLicenceImage!!)
            .addFormDataPart("businessLicenceImage", businessLicenceImage!!)
            .addFormDataPart("staffName", staffName)
            .addFormDataPart("staffPhone", staffPhone)
            .addFormDataPart("agreement", agreement.toString())
            .build()
        launchOnlyresult(
            block = { addressRepository.goAuthDraft(requestBody) },
            success = {
                result.value = it
                LogUtils.e(it)
            }
        )
        return result
    }

    /**
     * 获取个人中心数据
     */
    fun centerGetUser() :MutableLiveData<CenterUserBean>{
        val result = MutableLiveData<CenterUserBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        // Same userId map as getUserAuthStatus, but it calls personRepository's centerGetUser
        // instead of the address repository.
        launchOnlyresult(
            block = {personRepository.centerGetUser(map)},
            success = {
                result.value = it
            },
            isShowDialog = false
        )
        return result
    }

}
