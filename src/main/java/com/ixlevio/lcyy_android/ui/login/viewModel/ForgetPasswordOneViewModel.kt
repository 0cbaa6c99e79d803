/*
 * Drives the first step of a forgot-password flow: it requests an SMS code for the number held in
 * phone, checks that code, then sets a new password for a user id. Each request method builds a
 * fresh map from the LiveData fields and runs the repository call through launchOnlyresult. It
 * then returns a new LiveData that the caller observes for the result. The intended order is
 * getForgetCode, then verifyForgetCode, then resetPwd with a user id supplied by the caller.
 */
package com.ixlevio.lcyy_android.ui.login.viewModel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.LoginBean
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.common.view.dialog.ConfirmAndCancelDialog
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.LoginRepository
import com.ixlevio.lcyy_android.ui.register.RegisterForOneActivity

class ForgetPasswordOneViewModel : BaseViewModel() {

    private val loginRepository: LoginRepository by lazy { InjectorUtil.getLoginRepository() }
    val phone = MutableLiveData<String>().apply {
        value = ""
    }
    val code = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val passwordAgain = MutableLiveData<String>()

    /**
     * Returns a new LiveData on every call. An error with code "01" becomes a register prompt; any
     * other error becomes a toast of errMsg.
     */
    fun getForgetCode(activity: Activity): MutableLiveData<Any> {
        val mutableLiveData = MutableLiveData<Any>()
        var map = HashMap<String, Any?>()
        map["mobile"] = phone.value ?: ""
        launchOnlyresult({
            loginRepository.getForgetCode(map)
        }, {
            mutableLiveData.value = it
        }, {
            // "01": the phone number is not registered yet
            if (it.code == "01" && !activity.isFinishing && !activity.isDestroyed) {
                warningRegister(activity)
            } else {
                ToastUtils.showShort(it.errMsg)
            }
        })
        return mutableLiveData
    }

    fun warningRegister(activity: Activity) {
        var dialog = ConfirmAndCancelDialog(activity)

        dialog.apply {
            this.setTitleStr("")
            this.setMessageStr("该手机号尚未注册，请注册")
            this.setBtnLeft("取消 ")
            this.setBtnRight("去注册")
        }

        dialog.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
            override fun onClickLeft() {
                dialog.dismiss()
            }

            // Closes this screen and opens registration; the dialog itself is not dismissed here.
            override fun onClickRight() {
                activity.finish()
                RegisterForOneActivity.startActivity(activity)
            }
        })
        dialog.show()
    }

    /**
     * A null phone or code is sent as an empty string. The LiveData is set only from the result
     * callback, because no error handler is passed.
     */
    fun verifyForgetCode(): MutableLiveData<LoginBean> {
        val mutableLiveData = MutableLiveData<LoginBean>()
        var map = HashMap<String, Any?>()
        map["mobile"] = phone.value ?: ""
        map["phoneMsg"] = code.value ?: ""
        launchOnlyresult({
            loginRepository.verifyForgetCode(map)
        }, {
            mutableLiveData.value = it
        })
        return mutableLiveData
    }

    fun resetPwd(userId: String?): MutableLiveData<Any> {
        val mutableLiveData = MutableLiveData<Any>()
        var map = HashMap<String, Any?>()
        // A null userId is sent as an empty string rather than being left out of the map.
        map["userId"] = userId ?: ""
        map["newPwd"] = password.value ?: ""
        launchOnlyresult({
            loginRepository.resetPwd(map)
        }, {
            mutableLiveData.value = it
        })
        return mutableLiveData
    }
}
