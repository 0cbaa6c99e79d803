/*
 * Stores each chosen ChoicePayTypeBean in the ViewModel's choicePayType, replacing any earlier
 * selection.
 */
package com.ixlevio.lcyy_android.ui.order

import com.ixlevio.lcyy_android.helper.ChoicePayTypeBean

/**
 * 支付方式选择回调：选中后更新ViewModel中的支付类型
 */
class PayTypeSelectAction(private val activity: NewCreateOrderActivity) : (ChoicePayTypeBean) -> Unit {
    override fun invoke(choicePayType: ChoicePayTypeBean) {
        activity.viewModel.choicePayType.value = choicePayType
    }
}
