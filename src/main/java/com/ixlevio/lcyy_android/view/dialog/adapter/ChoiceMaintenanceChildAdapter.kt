/*
 * Binds each child maintenance option row: a check mark appears only for the chosen item, and an
 * overlay view shows whenever choiceStatus is false.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.maintenance.bean.ChoiceMaintenanceBean

class ChoiceMaintenanceChildAdapter :
    BaseQuickAdapter<ChoiceMaintenanceBean.ChoiceMaintenanceChildBean, BaseViewHolder>(R.layout.item_choice_maintenance_child) {
    override fun convert(holder: BaseViewHolder, item: ChoiceMaintenanceBean.ChoiceMaintenanceChildBean) {
        holder.getView<ImageView>(R.id.ivCheck).visibility = if (item.isChoice) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.view).visibility = if (item.choiceStatus) View.GONE else View.VISIBLE
    }

}
