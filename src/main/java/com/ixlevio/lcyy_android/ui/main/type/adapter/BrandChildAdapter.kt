/*
 * Binds one brand cell. Only brandName is drawn, and the brand's isCheck and address fields are
 * not read here.
 */
package com.ixlevio.lcyy_android.ui.main.type.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.type.bean.BrandBean

/**
 * 一个品牌格子：品牌标记和品牌名。
 */
class BrandChildAdapter : BaseQuickAdapter<BrandBean.BrandData, BaseViewHolder>(R.layout.item_brand_child) {

    override fun convert(holder: BaseViewHolder, item: BrandBean.BrandData) {
        holder.setText(R.id.tvText, item.brandName)
    }
}
