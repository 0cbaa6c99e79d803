/*
 * Passes each non-null send-record info bean into the held LiveData, replacing its earlier value;
 * the setter must run on the main thread.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.lcyy_android.ui.mine.send_document.bean.SendRecordGetInfoBean
import kotlin.Unit

class SendRecordGetInfoCallback(
    private val result: MutableLiveData<SendRecordGetInfoBean>
) : (SendRecordGetInfoBean) -> Unit {
    override fun invoke(p1: SendRecordGetInfoBean) {
        result.value = p1
    }
}
