/*
 * Shows each maintenance time option as text, with a white background when isChoice is set and
 * light grey otherwise. No click handling happens here, so selection changes only appear after a
 * rebind.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.maintenance.bean.ChoiceMaintenanceBean

class ChoiceMaintenanceAdapter : BaseQuickAdapter<ChoiceMaintenanceBean, BaseViewHolder>(R.layout.item_choice_maintenance) {
    override fun convert(holder: BaseViewHolder, item: ChoiceMaintenanceBean) {
        holder.getView<TextView>(R.id.tvTime).apply {
            setText(item.timeStr)
            // Qualified because inside apply, a bare context would be the TextView's.
            setBackgroundColor(ContextCompat.getColor(this@ChoiceMaintenanceAdapter.context, if (item.isChoice) R.color.white else R.color.color_F2F3F5))
        }
    }
}
