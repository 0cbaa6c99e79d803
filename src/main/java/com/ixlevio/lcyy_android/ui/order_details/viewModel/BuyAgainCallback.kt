/*
 * Pushes each received buy-again product list, null included, into the held LiveData, whose value
 * setter must run on the main thread.
 */
package com.ixlevio.lcyy_android.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.bean.ShopCartProduct
import java.util.ArrayList
import kotlin.Unit

class BuyAgainCallback(private val result: MutableLiveData<ArrayList<ShopCartProduct>>) :
    (ArrayList<ShopCartProduct>?) -> Unit {
    override fun invoke(p1: ArrayList<ShopCartProduct>?) {
        result.value = p1
    }
}
