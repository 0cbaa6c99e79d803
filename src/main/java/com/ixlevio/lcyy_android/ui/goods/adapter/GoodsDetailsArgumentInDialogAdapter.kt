/*
 * Shows the same product parameters inside a dialog, with no colon after the title and empty
 * values shown as "--".
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.bean.ExternalConfigBean

class GoodsDetailsArgumentInDialogAdapter :
    BaseQuickAdapter<ExternalConfigBean, BaseViewHolder>(R.layout.item_goods_details_argument_in_dialog) {
    override fun convert(holder: BaseViewHolder, item: ExternalConfigBean) {

        val valueStr = when(item.fieldType){
            "registrationNo" ->{
                // Registration numbers are joined with CRLF so each value sits on its own line;
                // other fields use listToStr's default separator.
                AppUtils.listToStr(item.showValues, "\r\n")
            }
            else ->{
                AppUtils.listToStr(item.showValues)
            }
        }

        holder.setText(R.id.tv_title, "${item.showName}")
            .setText(R.id.tv_content, if(StringUtils.isEmpty(valueStr)) "--" else valueStr)
    }
}
