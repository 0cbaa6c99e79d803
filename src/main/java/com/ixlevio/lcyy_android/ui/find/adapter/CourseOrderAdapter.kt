/*
 * Fills one course order row. It sets the order text, maps the orderStatus code to a label and a
 * colour, and loads the product image. It then hides all six action buttons and shows only those
 * that match the status and, for status "3", the invoicing status. Hiding everything first matters
 * because recycled holders still carry the buttons shown for their previous order.
 */
package com.ixlevio.lcyy_android.ui.find.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isEmpty
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.extension.toPrice
import com.ixlevio.lcyy_android.ui.find.bean.CourseOrderListData
import android.widget.ImageView
import android.widget.TextView

class CourseOrderAdapter :
    BaseQuickAdapter<CourseOrderListData, BaseViewHolder>(R.layout.item_course_order) {

    override fun convert(holder: BaseViewHolder, item: CourseOrderListData) {
        // take(16) keeps the first 16 characters of each time string. The start time and address
        // lines are hidden when the isEmpty extension reports their value as empty.
        holder.setText(R.id.tv_order_num, "订单号：${item.orderId}")
            .setText(R.id.tv_time, item.createdTime?.take(16))
            .setText(R.id.tvGoodsTitle, item.productName)
            .setText(R.id.tvCourseStartTime, "开课时间：${item.productStartTime?.take(16)}")
            .setGone(R.id.tvCourseStartTime, item.productStartTime.isEmpty())
            .setText(R.id.tvCourseAddress, "开课地址：${item.productAddress}")
            .setGone(R.id.tvCourseAddress, item.productAddress.isEmpty())
            .setText(R.id.tvTotalCount, "共${item.quantity}件")
            .setText(R.id.tvAmountPrice, item.totalPrice.toPrice())

        // Codes "0" to "4" get a label; any other code shows an empty label.
        var tvOrderStatus = holder.getView(R.id.tv_order_status) as TextView
        tvOrderStatus.text =
            when (item.orderStatus) {
                "0" -> "待审核"
                "1" -> "待核销"
                "2" -> "待退款"
                "3" -> "已核销"
                "4" -> "已关闭"
                else -> ""
            }
        // Codes "0", "1" and "2" are shown red; "3", "4" and unknown codes are shown grey.
        tvOrderStatus.setTextColor(
            ContextCompat.getColor(
                context,
                when (item.orderStatus) {
                    "0", "1", "2" -> R.color.color_FF3300
                    else -> R.color.color_999999
                }
            )
        )

        //图片
        val imag = holder.getView(com.example.module_core.R.id.ivImage) as ImageView
        GlideUtils.loadImage(
            context,
            item.productMainImg,
            imag
        )
        //开发票
        val tvFapiao = holder.getView(R.id.tvFapiao) as TextView
        val tvFapiaoRequest = holder.getView(R.id.tvFapiaoRequest) as TextView
        val tvCancelOrder = holder.getView(R.id.tvCancelOrder) as TextView
        val tvShouhou = holder.getView(R.id.tvShouhou) as TextView
        val tvBuyAgainRed = holder.getView(R.id.tvBuyAgainRed) as TextView
        val tvFapiaoIng = holder.getView(R.id.tvFapiaoIng) as TextView

        // Reset every action button before applying the status rules below.
        tvFapiaoIng.hide()
        tvFapiao.hide()
        tvFapiaoRequest.hide()
        tvCancelOrder.hide()
        tvShouhou.hide()
        tvBuyAgainRed.hide()

        // Every branch shows tvBuyAgainRed, so only the other buttons depend on the status.
        when (item.orderStatus) {
            "0" -> {//待审核
                tvCancelOrder.show()
                tvBuyAgainRed.show()
            }

            "1" -> {//待核销
                tvShouhou.show()
                tvBuyAgainRed.show()
            }

            "2" -> {//待退款
                tvBuyAgainRed.show()
            }

            "3" -> {//已核销
                // Only invoicing values 0, 1 and 4 show a button; any other value leaves all three
                // invoice buttons hidden.
                when (item.invoicingStatus) {
                    0 -> tvFapiaoRequest.show()//点击申请开票
                    1 -> tvFapiaoIng.show()//开票中
                    4 -> tvFapiao.show()//点击查看
                }
                tvBuyAgainRed.show()
            }

            "4" -> {//已关闭
                tvBuyAgainRed.show()
            }

            else -> {
                tvBuyAgainRed.show()//再次购买
            }
        }
    }
}
