/*
 * Writes each remark it receives into the ViewModel's remark, overwriting the previous text.
 */
package com.ixlevio.lcyy_android.ui.order

/**
 * 备注输入回调：将输入内容写入 ViewModel
 */
class RemarkInputAction(private val activity: NewCreateOrderActivity) : (String) -> Unit {
    override fun invoke(remark: String) {
        activity.viewModel.remark.value = remark
    }
}
