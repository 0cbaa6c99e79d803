/*
 * Uses the same mapping from type code to label as GoodsDetailsGroupAdapter but binds it into the
 * dialog row layout. Both when blocks must be edited together, or the same activity will show
 * different labels inline and in the dialog.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.bean.PromotionActivity

/**
 * @description 商品详情优惠活动列表
 */
class GoodsDetailsGroupDialogAdapter :
    BaseQuickAdapter<PromotionActivity, BaseViewHolder>(R.layout.item_goods_details_dialog_group) {
    override fun convert(helper: BaseViewHolder, item: PromotionActivity) {
        // The match is an exact string comparison. For example "CUSTOM_DISCOUNT" shows 折扣, and any
        // code not listed here reaches else.
        when (item?.type) {
            "PRODUCT_HAND_PRICE" -> {
                //到手价
                helper.setText(R.id.tvGroupName, "到手价")
            }
            "ORDER_LOTTERY" -> {
                //订单抽奖
                helper.setText(R.id.tvGroupName, "抽奖")
            }
            "FULL_DISCOUNT" -> {
                //满折
                helper.setText(R.id.tvGroupName, "满折")
            }
            "CUSTOM_DISCOUNT" -> {
                //折扣
                helper.setText(R.id.tvGroupName, "折扣")
            }
            "FULL_PURCHASE" -> {
                //满购打折
                helper.setText(R.id.tvGroupName, "满购")
            }
            "GAME_LOTTERY" -> {
                //游戏抽奖
                helper.setText(R.id.tvGroupName, "游戏")
            }
            "FULL_REDUCTION" -> {
                // 满减
                helper.setText(R.id.tvGroupName, "满减")
            }
            "FULL_GIFT" -> {
                //满赠
                helper.setText(R.id.tvGroupName, "满赠")
            }

            else -> {
                // Clearing the label keeps a recycled dialog row from showing the previous
                // activity's label.
                helper.setText(R.id.tvGroupName, "")
            }
        }
        // The title is set whether or not the type was recognised.
        helper.setText(R.id.tvGroupText, item?.title)
    }
}
