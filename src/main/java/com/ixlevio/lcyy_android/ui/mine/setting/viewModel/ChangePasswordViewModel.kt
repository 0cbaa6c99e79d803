/*
 * Holds the password inputs as LiveData and sends a reset request through PersonRepository.
 */
package com.ixlevio.lcyy_android.ui.mine.setting.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.PersonRepository

class ChangePasswordViewModel : BaseViewModel() {
    val pwd = MutableLiveData<String>()
    val newPwd = MutableLiveData<String>()
    val passwordAgain = MutableLiveData<String>()

    private val personRepository: PersonRepository by lazy {
        InjectorUtil.getPersonRepository()
    }

    fun passwordReset(): MutableLiveData<Any> {
        val map = HashMap<String, Any?>()
        // The userId entry is filled with the token from UserUtils, not a separate user id.
        map["userId"] = UserUtils.getInstance().getToken()
        // A null field is sent as an empty string, so the request map never holds null values.
        map["pwd"] = pwd.value ?: ""
        map["newPwd"] = newPwd.value ?: ""
        // Each call creates a new LiveData, so a caller sees only the result of its own request.
        val contentResults = MutableLiveData<Any>()
        launchOnlyresult(
            {
                personRepository.passwordReset(map)
            }, {
                // Sets the value from the result callback that launchOnlyresult receives.
                contentResults.value = it
            }
        )
        return contentResults
    }
}
