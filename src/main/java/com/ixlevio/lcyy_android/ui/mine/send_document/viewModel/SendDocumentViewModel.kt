package com.ixlevio.lcyy_android.ui.mine.send_document.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.PersonRepository
import com.ixlevio.lcyy_android.ui.mine.send_document.bean.SendRecordGetInfoBean

/**
 * 商品证件发送: the address order certificates go to, their automatic sending and the sends that failed.
 */
class SendDocumentViewModel : BaseViewModel() {

    private val personRepository: PersonRepository by lazy { InjectorUtil.getPersonRepository() }

    private fun userMap(): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        return map
    }

    /** The certificate sending settings and the failed sends. */
    fun sendRecordGetInfo(): MutableLiveData<SendRecordGetInfoBean?> {
        val data = MutableLiveData<SendRecordGetInfoBean?>()
        launchOnlyresult({ personRepository.sendRecordGetInfo(userMap()) }, { data.value = it })
        return data
    }

    /** Turns the automatic sending on or off; the answer holds the new setting. */
    fun sendRecordUpdateAutoSend(): MutableLiveData<SendRecordGetInfoBean?> {
        val data = MutableLiveData<SendRecordGetInfoBean?>()
        launchOnlyresult({ personRepository.sendRecordUpdateAutoSend(userMap()) }, { data.value = it })
        return data
    }

    /** Sends the failed record [id] again to the current address. */
    fun sendRecordUpdateResend(id: String): MutableLiveData<Any> {
        val map = userMap()
        map["id"] = id
        val data = MutableLiveData<Any>()
        launchOnlyresult({ personRepository.sendRecordUpdateResend(map) }, { data.value = it ?: "" })
        return data
    }

    /** Sets the address order certificates are sent to. */
    fun updateEmail(email: String): MutableLiveData<Any> {
        val map = userMap()
        map["dataEmail"] = email
        val data = MutableLiveData<Any>()
        launchOnlyresult({ personRepository.updateEmail(map) }, { data.value = it ?: "" })
        return data
    }

    /** Sets the address order invoices are sent to. */
    fun updateInvoiceEmail(email: String): MutableLiveData<Any> {
        val map = userMap()
        map["invoiceDataEmail"] = email
        val data = MutableLiveData<Any>()
        launchOnlyresult({ personRepository.updateInvoiceEmail(map) }, { data.value = it ?: "" })
        return data
    }
}
