/*
 * Wraps a LiveData of SendRecordGetInfoBean as a callback; each call sets the bean directly, so it
 * must run on the main thread.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.lcyy_android.ui.mine.send_document.bean.SendRecordGetInfoBean

internal class SendRecordGetInfoResultSetter(
    private val result: MutableLiveData<SendRecordGetInfoBean>,
) : (SendRecordGetInfoBean) -> Unit {
    override fun invoke(bean: SendRecordGetInfoBean) {
        result.value = bean
    }
}
