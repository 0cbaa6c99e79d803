/*
 * Handles clicks on the change-name screen. The close icon empties userName. Save checks the name
 * and sends it; when the answer arrives, it tells other screens through LiveEventBus and closes
 * the Activity with the name as its result.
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

/**
 * Editing the user name: the close icon clears the field, save sends it with centerUpdateUser and
 * hands the new name back to the caller under "data".
 */
class ChangeUserNameViewModel : BaseViewModel() {

    /**
     * Holds the edited name. ivClose clears it, and it is read both for the request and for the
     * returned Intent.
     */
    val userName = MutableLiveData<String>()

    private val personRepository: PersonRepository by lazy {
        InjectorUtil.getPersonRepository()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // This id comes from module_core's R, while tvSave comes from the app's own R.
            com.example.module_core.R.id.ivClose -> {
                userName.value = ""
            }
            R.id.tvSave -> {
                // StringUtils.isEmpty catches only null and "", so a name made of spaces passes
                // and is saved.
                if (StringUtils.isEmpty(userName.value)) {
                    ToastUtils.showShort("用户名不能为空")
                    return
                }
                // The view's context must be both the Activity and a LifecycleOwner; the casts
                // here and below rely on this.
                centerUpdateUser().observe(view.context as LifecycleOwner) {
                    ToastUtils.showShort("保存成功")
                    // Posts 0 on change_person_data so that screens observing that key can reload
                    // the profile.
                    LiveEventBus.get<Int>("change_person_data").post(0)
                    val intent = Intent()
                    // userName is read when the answer arrives, not when save was tapped.
                    intent.putExtra("data", userName.value)
                    (view.context as Activity).setResult(Activity.RESULT_OK, intent)
                    (view.context as Activity).finish()
                }
            }
        }
    }

    private fun centerUpdateUser(): MutableLiveData<Any> {
        val map = hashMapOf<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        // A null name is sent as an empty string.
        map["userName"] = userName.value ?: ""
        val result = MutableLiveData<Any>()
        launchOnlyresult({ personRepository.centerUpdateUser(map) }, {
            result.value = it
        })
        return result
    }
}
