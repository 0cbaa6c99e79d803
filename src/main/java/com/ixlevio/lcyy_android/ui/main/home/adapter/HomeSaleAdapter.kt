/*
 * Hands each HomeSaleBean to a HomeSaleWidget and passes the widget's tip event to the constructor
 * callback setTips, as the hand-price activity id.
 */
package com.ixlevio.lcyy_android.ui.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.bean.HomeSaleBean
import com.ixlevio.lcyy_android.ui.main.home.widget.HomeSaleWidget

class HomeSaleAdapter(var setTips: (String) -> Unit) :
    BaseQuickAdapter<HomeSaleBean, BaseViewHolder>(R.layout.item_home_sale, null) {

    override fun convert(holder: BaseViewHolder, item: HomeSaleBean) {
        val homeSaleWidget = holder.getView<HomeSaleWidget>(R.id.homeSaleWidget)
        homeSaleWidget.setData(item)
        homeSaleWidget.setTips {bean->
            val detailBean = bean?.handPriceActivity
            // A null bean, activity or id is passed on as an empty string, so setTips always
            // receives a non-null value.
            setTips.invoke(detailBean?.id?:"")
        }
    }


}
