/*
 * Adapter for the maintenance order list. BaseQuickAdapter inflates item_maintenance_order_list
 * for each MaintenanceOrderBean and calls convert for every row it shows.
 */
package com.ixlevio.lcyy_android.ui.maintenance.dapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.order.bean.MaintenanceOrderBean

/**
 * 维修订单列表的行；行布局 item_maintenance_order_list 里没有要绑定的子视图。
 */
class MaintenanceOrderListAdapter :
    BaseQuickAdapter<MaintenanceOrderBean, BaseViewHolder>(R.layout.item_maintenance_order_list) {
    override fun convert(holder: BaseViewHolder, item: MaintenanceOrderBean) {
    }
}
