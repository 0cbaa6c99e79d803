/*
 * Asks to close the signed-in account through PersonRepository, sending only the user's token as
 * userId.
 */
package com.ixlevio.lcyy_android.ui.mine.person_center.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.PersonRepository

/**
 * 注销账号: asks the server to close the signed-in account.
 */
class SignOutViewModel : BaseViewModel() {

    private val personRepository: PersonRepository by lazy { InjectorUtil.getPersonRepository() }

    /**
     * Returns a new LiveData on each call; it receives the answer when the request completes.
     */
    fun cancelAccount(): MutableLiveData<Any> {
        val map = hashMapOf<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        val data = MutableLiveData<Any>()
        launchOnlyresult({ personRepository.cancelAccount(map) }, { data.value = it })
        return data
    }
}
