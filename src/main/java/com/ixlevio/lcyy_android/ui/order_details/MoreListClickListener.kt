/*
 * Dispatches a tap in the order's more-actions popup to the matching activity method, chosen by
 * the key of the tapped RegularData entry, then closes the popup.
 */
package com.ixlevio.lcyy_android.ui.order_details

import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.lcyy_android.ui.main.mine.bean.RegularData
import com.ixlevio.lcyy_android.view.pop.MoreListPopupWindow

import java.util.ArrayList

/**
 * function:多个按钮点击事件
 */
class MoreListClickListener(
    private val list: ArrayList<RegularData>,
    private val activity: OrderDetailsActivity,
    private val pop: MoreListPopupWindow
) : MoreListPopupWindow.OnClick {
    override fun check(pos: Int) {
        // pos indexes list directly, so it must be in range; a key that matches no branch does
        // nothing.
        when (list[pos].key) {
            "ON_PAY" ->            //去支付
                activity.pay()
            "BUY_AGAIN" ->            //再次购买
                activity.rePay()
            "VIEW_ROUTE" ->            //查看物流
                activity.getRoute()
            "OFF_ORDER" ->            //取消订单
                activity.cancelOrder()
            "DELETE_ORDER" ->            //删除订单
                activity.deleteOrder()
            "VIEW_CERTIEICATE" ->            //查看随货资料
                activity.getRegistration()
            "AFTER_SALE_ING" ->            //售后中
                ToastUtils.showShort("该订单有进行中的售后单，需处理完成才可以申请新的售后。")
            "AFTER_SALES" ->            //申请售后
                activity.afterSale()
            "VIEW_INVOICE" ->            //查看发票
                activity.getInvoice()
        }
        // Dismissal runs after every branch, including the in-progress after-sale toast and
        // unknown keys.
        pop.dismiss()
    }
}
