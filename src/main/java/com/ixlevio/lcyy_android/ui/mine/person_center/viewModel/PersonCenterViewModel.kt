/*
 * Loads the signed-in user's profile for the personal data screen. centerGetUser sends the token
 * as userId and spreads the answer over five LiveData fields that the layout shows.
 */
package com.ixlevio.lcyy_android.ui.mine.person_center.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.PersonRepository

/**
 * The personal data screen: the signed-in user's profile from centerGetUser, one field per row.
 */
class PersonCenterViewModel : BaseViewModel() {

    val userName = MutableLiveData<String>()
    val clinicName = MutableLiveData<String>()
    val account = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val email = MutableLiveData<String>()

    private val personRepository: PersonRepository by lazy {
        InjectorUtil.getPersonRepository()
    }

    fun centerGetUser() {
        val map = hashMapOf<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult({ personRepository.centerGetUser(map) }, {
            // Null fields become empty strings, so each bound text view shows blank. The answer's
            // mobile goes into phone.
            userName.value = it.userName ?: ""
            clinicName.value = it.clinicName ?: ""
            account.value = it.account ?: ""
            phone.value = it.mobile ?: ""
            email.value = it.email ?: ""
        })
    }
}
