/*
 * Binds each RecordBean recharge option to an item_recharge row. isCheck picks both the red or
 * grey border and the chosen or unchosen icon. The title, its underline and the end-time line are
 * shown together, and only when payTitle is non-empty. The end time string is parsed with
 * TimeUtils' default pattern and shown again in a year-month-day-hour form.
 */
package com.ixlevio.lcyy_android.ui.recharge.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.recharge.bean.RecordBean
import java.text.SimpleDateFormat

class RechargeAdapter :
    BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_recharge) {
    /**
     * Selection shows only when an item is rebound, because isCheck is read here and nowhere else.
     */
    override fun convert(helper: BaseViewHolder, item: RecordBean) {
        //背景
        helper.getView<LinearLayout>(R.id.ll).setBackgroundResource(
            if (item.isCheck)
                R.drawable.shape_g_f24f18_l_ffffff_6
            else R.drawable.shape_g_ebebeb_l_ffffff_6
        )
        //title
        helper.getView<TextView>(R.id.llTitle).text = item.payTitle
        helper.getView<TextView>(R.id.llTitle).visibility =
            if (StringUtils.isEmpty(item.payTitle)) View.GONE else View.VISIBLE
        //文字下线
        helper.getView<View>(R.id.view).visibility =
            if (StringUtils.isEmpty(item.payTitle)) View.GONE else View.VISIBLE
        //时间
        helper.getView<TextView>(R.id.tvTime).visibility =
            if (StringUtils.isEmpty(item.payTitle)) View.GONE else View.VISIBLE
        // The text is built even when the row is hidden, so endTime is parsed for every item.
        helper.getView<TextView>(R.id.tvTime).text =
            "充值优惠将于${TimeUtils.millis2String(TimeUtils.string2Millis(item.endTime), SimpleDateFormat("yyyy年MM月dd日 HH时"))}结束"

        helper.getView<ImageView>(R.id.ivCheck).setImageResource(
            if (item.isCheck) R.mipmap.icon_shopcart_choose_s
            else R.mipmap.icon_shopcart_choose_n
        )
        // payValue is shown exactly as received, with no formatting.
        helper.setText(R.id.tvPrice, item.payValue)
    }
}
