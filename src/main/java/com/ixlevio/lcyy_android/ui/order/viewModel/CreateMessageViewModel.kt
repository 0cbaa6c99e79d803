/*
 * Holds only the note text shared with the message page; it sends no requests.
 */
package com.ixlevio.lcyy_android.ui.order.viewModel

import androidx.lifecycle.MutableLiveData
import com.ixlevio.common.base.BaseViewModel

/**
 * 订单留言：输入框与 remark 双向绑定，确认时带回下单页。
 */
class CreateMessageViewModel : BaseViewModel() {
    val remark = MutableLiveData<String>()
}
