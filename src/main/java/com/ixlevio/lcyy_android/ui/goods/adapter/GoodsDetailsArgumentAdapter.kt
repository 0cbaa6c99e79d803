/*
 * Lists product parameters as a title with a trailing full-width colon and a value joined from
 * showValues by AppUtils.listToStr. Rows whose fieldType is registrationNo put the value in
 * tv_content, every other row uses tv_content2, and empty values show as "--".
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.goods.bean.ExternalConfigBean

class GoodsDetailsArgumentAdapter :
    BaseQuickAdapter<ExternalConfigBean, BaseViewHolder>(R.layout.item_goods_details_argument) {
    override fun convert(holder: BaseViewHolder, item: ExternalConfigBean) {

        var valueStr = AppUtils.listToStr(item.showValues)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvContent2 = holder.getView<TextView>(R.id.tv_content2)
        // Visibility is reset to the registrationNo arrangement first, because a recycled row may
        // have last shown the other arrangement.
        tvContent.show()
        tvContent2.hide()
        when (item.fieldType) {
            "registrationNo" -> {
                if(StringUtils.isEmpty(valueStr)){
                    valueStr = "--"
                }
                tvContent.text = valueStr
            }
            else -> {
                tvContent.hide()
                tvContent2.show()
                if(StringUtils.isEmpty(valueStr)){
                    valueStr = "--"
                }
                tvContent2.text = valueStr
            }
        }
        holder.setText(R.id.tv_title, item.showName + "：")
    }
}
