/*
 * Fills an order-detail card that has two alternative sections. cl_dsf shows the latest shipping
 * route and cl_dzf shows the recipient address with an optional change-address button. setData
 * must run before setQueryRouteData, because the latter reads the stored order bean for the
 * recipient fields and for the button rule; without it those fields receive null.
 * setQueryRouteData hides both sections and then shows exactly one, depending on whether any
 * routes exist. Tapping the route status opens QueryRouteActivity, and the change-address button
 * runs the callback given to addChangeAddressListeners.
 */
package com.ixlevio.lcyy_android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.order.bean.OrderDetailsBean
import com.ixlevio.lcyy_android.ui.order_details.QueryRouteActivity
import com.ixlevio.lcyy_android.ui.order_details.bean.QueryRouteBean
import kotlinx.android.synthetic.main.view_order_details_address.view.*

class OrderDetailsAddressView(var mContext: Context, attrs: AttributeSet) : LinearLayout(mContext, attrs) {
    private var orderDetailsBean: OrderDetailsBean? = null
    // Checked with StringUtils.isEmpty in setQueryRouteData; the change-address button can appear
    // only when this is null or empty.
    private var mSubUserId: String? = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.view_order_details_address, this, true)
    }

    // Only attaches the click action; whether tvChangeAddress is visible is decided in
    // setQueryRouteData.
    fun addChangeAddressListeners(changeAddress: () -> Unit) {
        tvChangeAddress.setOnClickFastListener {
            changeAddress()
        }
    }

    // Only stores the values; nothing on screen changes until setQueryRouteData is called.
    fun setData(orderDetailsBean: OrderDetailsBean, subUserId: String?) {
        this.orderDetailsBean = orderDetailsBean
        this.mSubUserId = subUserId
    }

    /**
     * 设置地址信息
     */
    fun setAddressData(recAddr: String, recName: String, recTel: String) {
        tv_a_address.text = recAddr
        tv_a_name.text = recName
        tv_a_phone.text = recTel
    }

    /**
     * 设置地址提示信息
     */
    fun setAddressTip(desc: String) {
        tv_a_addr_desc.visibility = View.VISIBLE
        tv_a_addr_desc.text = desc
    }

    /**
     * 设置物流数据
     */
    fun setQueryRouteData(it: QueryRouteBean?) {
        cl_dzf.hide()
        cl_dsf.hide()
        // A null bean, null routes or an empty route list all lead to the address branch.
        if ((it?.routes?.size ?: 0) > 0) {
            cl_dsf.show()
            // The last element of routes drives the summary; for example, with three routes, index
            // 2 is used.
            val routes = it!!.routes!![it.routes!!.size - 1]
            tv_dsf_title.text = it.mailName + " / " + it.mailno
            tvCopyNo.setOnClickFastListener {
                AppUtils.copyToClipboard(it.mailno)
                ToastUtils.showShort("复制成功")
            }
            tv_yunshu_time.text = routes.acceptTime
            tv_yunshu_content.text = routes.remark
            // Codes 204 and the fallback share one icon and differ only in the status text.
            when (routes.opCode) {
                //50》已揽件，80》签收，204》派件中，其余为运输中
                50 -> {
                    iv_yunshu.setImageResource(R.mipmap.icon_wl_ls_s)
                    tv_yunshu_status.text = "已揽件"
                }
                80 -> {
                    iv_yunshu.setImageResource(R.mipmap.icon_wl_qs_n)
                    tv_yunshu_status.text = "已签收"
                }
                204 -> {
                    iv_yunshu.setImageResource(R.mipmap.icon_wl_ys_s)
                    tv_yunshu_status.text = "派件中"
                }
                else -> {
                    iv_yunshu.setImageResource(R.mipmap.icon_wl_ys_s)
                    tv_yunshu_status.text = "运输中"
                }
            }
            tv_yunshu_address.text = orderDetailsBean?.orderMain?.recAddr
            tv_yunshu_person.text = orderDetailsBean?.orderMain?.recName
            tv_yunshu_phone.text = orderDetailsBean?.orderMain?.recTel
            tv_yunshu_status.setOnClickFastListener {
                // Does nothing when the order bean or its orderMain is null.
                orderDetailsBean?.orderMain?.apply {
                    QueryRouteActivity.startActivity(mContext,
                            it,
                            recAddr, recName, recTel
                    )
                }
            }
        } else {
            cl_dzf.show()
            tv_a_address.text = orderDetailsBean?.orderMain?.recAddr
            tv_a_name.text = orderDetailsBean?.orderMain?.recName
            tv_a_phone.text = orderDetailsBean?.orderMain?.recTel
            // Hidden first, so a view reused after an earlier call shows the button only when all
            // three conditions below hold. Example: status "6" with channel "mgt" keeps it hidden.
            tvChangeAddress.hide()
            /**
             * 1.订单状态为6时显示修改收货地址按钮
             * 2.mgt渠道订单不修改
             * 3.子账号不显示
             */
            if (orderDetailsBean?.orderMain?.orderStatus== "6"
                    && orderDetailsBean?.orderMain?.channel != "mgt"
                    && StringUtils.isEmpty(mSubUserId)) {
                tvChangeAddress.show()
            }
        }
    }
}
