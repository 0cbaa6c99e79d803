/*
 * Hands each received certificate list to the held LiveData, replacing its value; a null list is
 * stored too, so observers must expect null.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.lcyy_android.ui.order_details.bean.OrderCertificateBean
import kotlin.Unit

class OrderCertificateListCallback(
    private val result: MutableLiveData<List<OrderCertificateBean>>
) : (List<OrderCertificateBean>?) -> Unit {
    override fun invoke(p1: List<OrderCertificateBean>?) {
        result.value = p1
    }
}
