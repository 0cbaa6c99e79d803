/*
 * Edits a phone number and saves it through the person repository under the mobile key. The close
 * icon clears phone. Save calls centerUpdateUser and observes the LiveData it returns. Once that
 * holds a value, it returns the number in the result Intent and finishes.
 */
package com.ixlevio.lcyy_android.ui.mine.person_center.viewModel

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.PersonRepository

class ChangePhoneViewModel : BaseViewModel() {

    val phone = MutableLiveData<String>()

    private val personRepository: PersonRepository by lazy {
        InjectorUtil.getPersonRepository()
    }


    override fun onClick(view: View) {

        when (view.id) {
            com.example.module_core.R.id.ivClose -> {
                phone.value = ""
            }
            R.id.tvSave -> {

                val result = centerUpdateUser()
                // The casts need the view's context to be an Activity that is also a
                // LifecycleOwner; any other context throws ClassCastException.
                result.observe(view.context as LifecycleOwner) {
                    ToastUtils.showShort("保存成功")
                    val intent = Intent()
                    // The caller reads the saved number back from the data extra of the RESULT_OK
                    // Intent.
                    intent.putExtra("data", phone.value)
                    (view.context as Activity).setResult(Activity.RESULT_OK, intent)
                    (view.context as Activity).finish()
                }
            }
        }
    }

    private fun centerUpdateUser(): MutableLiveData<Any> {
        val map= hashMapOf<String,Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        // phone has no initial value, so an untouched field is sent as an empty string.
        map["mobile"] =  phone.value?:""
        val result = MutableLiveData<Any>()
        launchOnlyresult({ personRepository.centerUpdateUser(map) }, {
            result.value = it
        })
        return result
    }


}
