/*
 * Binds one warehouse row: its name, a 默认 tag and a check icon.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.bean.AreaWarehouse

/**
 * 仓库列表：仓库名，默认仓库带“默认”标，与 nowWarehouse 相同的一项打勾。
 */
class ChoiceWareHouseAdapter : BaseQuickAdapter<AreaWarehouse, BaseViewHolder>(R.layout.item_choice_ware_house) {
    /**
     * The dialog sets this before the list is attached; rows are compared to it with ==, so
     * setting it later needs a rebind to move the check.
     */
    var nowWarehouse: String? = null

    override fun convert(holder: BaseViewHolder, item: AreaWarehouse) {
        holder.setText(R.id.tvName, item.warehouseName)
            .setGone(R.id.tvDefault, !item.defaultWarehouse)
            .setImageResource(
                R.id.ivCheck,
                if (item.warehouse == nowWarehouse) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n
            )
    }
}
