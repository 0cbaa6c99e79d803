/*
 * Edits a clinic name and saves it through the person repository. The close icon clears
 * clinicName. Save rejects an empty name, then calls centerUpdateUser and observes the LiveData it
 * returns. Once that holds a value, it notifies other screens, returns the name to the caller and
 * finishes.
 */
package com.ixlevio.lcyy_android.ui.mine.person_center.viewModel

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.UserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.PersonRepository

class ChangeClinicNameViewModel : BaseViewModel() {

    val clinicName = MutableLiveData<String>()

    private val personRepository: PersonRepository by lazy {
        InjectorUtil.getPersonRepository()
    }


    override fun onClick(view: View) {

        when (view.id) {
            com.example.module_core.R.id.ivClose -> {
                clinicName.value = ""
            }
            R.id.tvSave -> {
                // isEmpty is true for both null and an empty string, so an untouched field also
                // stops here before any request is made.
                if (StringUtils.isEmpty(clinicName.value)) {
                    ToastUtils.showShort("诊所名称不能为空")
                    return
                }
                val result = centerUpdateUser()
                // The returned LiveData starts with no value, so this observer only runs after the
                // request callback sets it. The view's context must be an Activity that is a
                // LifecycleOwner, or these casts throw.
                result.observe(view.context as LifecycleOwner) {
                    ToastUtils.showShort("保存成功")
                    LiveEventBus.get<Int>("change_person_data").post(0)
                    val intent = Intent()
                    intent.putExtra("data", clinicName.value)
                    (view.context as Activity).setResult(Activity.RESULT_OK, intent)
                    (view.context as Activity).finish()
                }
            }
        }
    }

    private fun centerUpdateUser(): MutableLiveData<Any> {
        val map= hashMapOf<String,Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        map["clinicName"] = clinicName.value?:""
        val result = MutableLiveData<Any>()
        launchOnlyresult({ personRepository.centerUpdateUser(map) }, {
            result.value = it
        })
        return result
    }


}
