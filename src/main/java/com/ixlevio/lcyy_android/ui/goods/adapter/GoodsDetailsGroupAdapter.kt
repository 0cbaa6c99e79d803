/*
 * Maps each promotion activity's type code to a short Chinese label and shows it beside the
 * activity title in a promotion row. Binding keeps no state: each convert call sets both text
 * views, so a recycled row shows nothing from the row it showed before.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.bean.PromotionActivity

class GoodsDetailsGroupAdapter :
    BaseQuickAdapter<PromotionActivity, BaseViewHolder>(R.layout.item_goods_details_group) {
    override fun convert(holder: BaseViewHolder, item: PromotionActivity) {
        // Matching is by exact, case-sensitive string. For example "FULL_GIFT" shows 满赠, while
        // "full_gift" falls to else.
        when (item?.type) {
            "PRODUCT_HAND_PRICE" -> {
                //到手价
                holder.setText(R.id.tvGroupName, "到手价")
            }

            "ORDER_LOTTERY" -> {
                //订单抽奖
                holder.setText(R.id.tvGroupName, "抽奖")
            }

            "FULL_DISCOUNT" -> {
                //满折
                holder.setText(R.id.tvGroupName, "满折")
            }

            "CUSTOM_DISCOUNT" -> {
                //折扣
                holder.setText(R.id.tvGroupName, "折扣")
            }

            "FULL_PURCHASE" -> {
                //满购打折
                holder.setText(R.id.tvGroupName, "满购")
            }

            "GAME_LOTTERY" -> {
                //游戏抽奖
                holder.setText(R.id.tvGroupName, "游戏")
            }

            "FULL_REDUCTION" -> {
                // 满减
                holder.setText(R.id.tvGroupName, "满减")
            }

            "FULL_GIFT" -> {
                //满赠
                holder.setText(R.id.tvGroupName, "满赠")
            }

            else -> {
                // Unknown or null types clear the label, so a recycled row does not keep the label
                // of a different activity.
                holder.setText(R.id.tvGroupName, "")
            }
        }
        // The title is set after the type switch, whatever the type, so an unknown type still
        // shows its title next to an empty label.
        holder.setText(R.id.tvGroupText, item?.title)
    }

}
