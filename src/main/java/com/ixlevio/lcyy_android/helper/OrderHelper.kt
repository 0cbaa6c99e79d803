/*
 * Builds the lists that the order screens show and opens an order's detail page. Invoice choices
 * come from a JSON array in the home config, with a fixed local list as the fallback. A config
 * rule can then cut that list down to electronic invoices only. Cart, mini-program and gift items
 * are merged into display rows, each given a formatted price that is chosen per item. Payment
 * entries become options with a label, an icon and a code. A config flag decides whether order
 * details open natively or in a web page.
 */
package com.ixlevio.lcyy_android.helper

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.cart.bean.GiftDetail
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsStepDetail
import com.ixlevio.lcyy_android.ui.order.bean.ForMiniInfoBean
import com.ixlevio.lcyy_android.ui.order.bean.PayTypeBean
import com.ixlevio.lcyy_android.ui.order.bean.ShowOrderGoodsBean
import com.ixlevio.lcyy_android.ui.order_details.OrderDetailsActivity
import com.ixlevio.lcyy_android.ui.web.WebActivity

import org.json.JSONArray
import org.json.JSONObject

class OrderHelper {

    /**
     * Holds only the channel value "mgt"; nothing else in this class reads it.
     */
    interface OrderChannel {
        companion object {
            const val MGT = "mgt"
        }
    }

    /**
     * 订单类型
     */
    interface OrderStatus {
        /**
         * Status codes are strings. The empty string means "all" and adds no status filter value.
         * "9" (awaiting pickup) is listed out of numeric order.
         */
        companion object {
            const val ORDER_STATUS = ""//全部
            const val ORDER_STATUS_0 = "0"//待付款
            const val ORDER_STATUS_1 = "1"//待收货
            const val ORDER_STATUS_9 = "9"//待自提
            const val ORDER_STATUS_2 = "2"//退货订单
            const val ORDER_STATUS_4 = "4"//待评价
            const val ORDER_STATUS_5 = "5"//已取消
            const val ORDER_STATUS_6 = "6"//已结束
            const val ORDER_STATUS_7 = "7"//异常订单
        }
    }


    /**
     * 课程订单类型
     */
    interface CourseOrderStatus {
        /**
         * Course orders reuse the codes "0" to "4" with meanings that differ from OrderStatus, so
         * a code only makes sense together with its order kind.
         */
        companion object {
            const val ORDER_STATUS = ""//全部
            const val ORDER_STATUS_DSH = "0"//待审核
            const val ORDER_STATUS_DHX = "1"//待核销
            const val ORDER_STATUS_DTK = "2"//待退款
            const val ORDER_STATUS_YHX = "3"//已核销
            const val ORDER_STATUS_YGB = "4"//已关闭
        }
    }

    /**
     * 发票类型
     */
    interface InvoiceType {
        /**
         * Only the first three types appear in the local fallback list. FULLPOWER_INVOICE can only
         * reach the UI through the config JSON.
         */
        companion object {
            const val ELECTRONIC_INVOICE = "ELECTRONIC_INVOICE" //电子增值税普通发票
            const val INVOICE = "INVOICE" //纸质增值税普通发票
            const val SPECIAL_INVOICE = "SPECIAL_INVOICE" //纸质增值税专用发票
            const val FULLPOWER_INVOICE = "FULLPOWER_INVOICE" //全电发票
        }
    }

    /**
     * Used only when the config yields no enabled invoice type. All three entries start
     * unselected.
     */
    private val invoiceTypeAllList: ArrayList<PayTypeBean> =
        arrayListOf(
            PayTypeBean(
                "电子增值税普通发票",
                InvoiceType.ELECTRONIC_INVOICE,
                false
            ),
            PayTypeBean(
                "纸质增值税普通发票",
                InvoiceType.INVOICE,
                false
            ),
            PayTypeBean(
                "纸质增值税专用发票",
                InvoiceType.SPECIAL_INVOICE,
                false
            )
        )

    // 是否强制选择电子发票
    fun isShouldChoiceElectronicInvoice(
        invoiceTypeList: ArrayList<PayTypeBean>,
        isHaveZf: Boolean
    ): Boolean {
        // All three conditions must hold: the list has an ELECTRONIC_INVOICE id, isHaveZf is true,
        // and the config flag is the string "true". A missing config bean makes the last
        // comparison false.
        return invoiceTypeList.find {
            it.id == InvoiceType.ELECTRONIC_INVOICE
        } != null && isHaveZf && HomeConfigUtils.getInstance().homeConfigBean?.ORDER_ZF_INVOICE_ELECTRONIC == "true"
    }

    fun getInvoiceTypeList(isHaveZf: Boolean): ArrayList<PayTypeBean> {
        val invoiceTypeList = arrayListOf<PayTypeBean>()
        // Expected to be a JSON array of objects with "key" (used as the id), "value" (the display
        // name) and "disable" fields. An empty or null string skips parsing.
        val type =
            HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_CUSTOMIZE
        LogUtils.i("NewCreateOrderActivity", "type->$type")
        if (!StringUtils.isEmpty(type)) {
            // JSONArray throws JSONException on text that is not an array, and nothing here
            // catches it.
            val typeArrays = JSONArray(type)
            val length = typeArrays.length()
            for (i in 0 until length) {
                // Throws ClassCastException if an element is not a JSON object.
                val jsonObject = typeArrays.get(i) as JSONObject
                val id = jsonObject.optString("key")
                // optInt returns 0 when "disable" is missing, so entries without that field are
                // kept as enabled.
                val name = jsonObject.optString("value")
                // 不禁用
                if (jsonObject.optInt("disable") == 0) invoiceTypeList.add(
                    PayTypeBean(
                        name,
                        id,
                        false
                    )
                )
            }
        }
        LogUtils.i("NewCreateOrderActivity", "viewModel.invoiceTypeList->$invoiceTypeList")
        // 如果配置为空，则用本地的
        if (invoiceTypeList.size == 0) {
            // This also runs when the config lists types but all of them are disabled.
            invoiceTypeList.addAll(invoiceTypeAllList)
        }
        //  是否强制选择电子发票
        if (isShouldChoiceElectronicInvoice(invoiceTypeList, isHaveZf)) {
            // Unless the config flag allows changing the type, a forced electronic invoice
            // replaces the whole list. Example: config gives electronic and paper, isHaveZf is
            // true, the forced flag is "true" and the change flag is absent, so the result is one
            // electronic entry.
            if (HomeConfigUtils.getInstance().homeConfigBean?.ORDER_ZF_INVOICE_CHANGE != "true") {
                invoiceTypeList.clear()
                // The fixed Chinese name is used here, so any display name the config gave for
                // this key is dropped.
                invoiceTypeList.add(
                    PayTypeBean(
                        "电子增值税普通发票",
                        InvoiceType.ELECTRONIC_INVOICE,
                        false
                    )
                )
            }
        }
        return invoiceTypeList
    }


    /**
     * Rows come out in this order: cart goods, then group gifts, then full-exchange items.
     */
    fun goodAndGroupToOrderGoodsBean(
        goodsList: List<MainCartBean>,
        groupList: List<GiftDetail>,
        fullExchangeGoodsList: ArrayList<PrmDoingsStepDetail>
    ): ArrayList<ShowOrderGoodsBean> {
        val orderGoodsList = arrayListOf<ShowOrderGoodsBean>()
        // 商品
        goodsList.forEach {
            // Price rule: inquiry items (enqFlag 1) show productPrice. Otherwise a positive
            // paymentPrice wins. Otherwise a deduction promotion shows handPrice when it is
            // positive, even if it is higher. Any other item shows the lower of handPrice and
            // productPrice. Example: productPrice 10 and handPrice 12 give 12 under deduction and
            // 10 otherwise. With handPrice 8, both cases give 8.
            var priceStr =
                if (it.enqFlag == 1) {
                    AppUtils.DecimalFormat(it.productPrice.toString())
                } else {
                    if (it.paymentPrice > 0) {
                        AppUtils.DecimalFormat((it.paymentPrice).toString())
                    } else {

                        if (it.promotion == 1 && it.promotionType == "DEDUCTION_PROMOTION") {
                            AppUtils.DecimalFormat(
                                if (it.handPrice > 0.00) it.handPrice.toString() else it.productPrice.toString()
                            )
                        } else {
                            if (it.handPrice > 0.00) {
                                AppUtils.DecimalFormat(
                                    if (it.handPrice < it.productPrice) it.handPrice.toString() else it.productPrice.toString()
                                )
                            } else {
                                AppUtils.DecimalFormat(it.productPrice.toString())
                            }
                        }

                    }
                }
            // Inquiry items get the "询价" title tag; all others get an empty title.
            val titleStr = if (it.enqFlag == 1) "询价" else ""
            orderGoodsList.add(
                ShowOrderGoodsBean.mainCartBean2ShowOrderGoodsBean(
                    it,
                    priceStr,
                    titleStr
                )
            )
        }
        // 组合
        groupList.forEach {
            orderGoodsList.add(
                ShowOrderGoodsBean.giftDetail2ShowOrderGoodsBean(
                    it
                )
            )
        }
        // Full-exchange items go through their own converter and get no price computed here.
        fullExchangeGoodsList.forEach {
            orderGoodsList.add(
                ShowOrderGoodsBean.prmDoingsStepDetail2ShowOrderGoodsBean((it))
            )
        }

        return orderGoodsList
    }

    /**
     * The detail rows are already in display form and are copied unchanged; gift rows are appended
     * after them.
     */
    fun goodsDetailsGoodsAndGroupToOrderGoodsBean(
        goodsDetailsList: List<ShowOrderGoodsBean>,
        groupList: List<GiftDetail>,
    ): ArrayList<ShowOrderGoodsBean> {
        val orderGoodsList = arrayListOf<ShowOrderGoodsBean>()
        orderGoodsList.addAll(goodsDetailsList)
        // 组合
        groupList.forEach {
            orderGoodsList.add(
                ShowOrderGoodsBean.giftDetail2ShowOrderGoodsBean(
                    it
                )
            )
        }
        return orderGoodsList
    }

    fun goodAndGroupToOrderGoodsBeanH5(
        goodsList: List<ForMiniInfoBean>,
        groupList: List<GiftDetail>
    ): ArrayList<ShowOrderGoodsBean> {
        val orderGoodsList = arrayListOf<ShowOrderGoodsBean>()
        // 商品
        goodsList.forEach {
            // Same rule as the cart version, minus the paymentPrice and deduction-promotion steps.
            // Inquiry items show productPrice, and otherwise a positive handPrice lower than
            // productPrice wins.
            val priceStr =
                if (it.enqFlag == 1) {
                    AppUtils.DecimalFormat(it.productPrice?.toString())
                } else {
                    if (it.handPrice > 0.00) {
                        AppUtils.DecimalFormat(
                            if (it.handPrice < it.productPrice) it.handPrice.toString() else it.productPrice.toString()
                        )
                    } else {
                        AppUtils.DecimalFormat(it.productPrice?.toString())
                    }
                }
            val titleStr =
                if (it.enqFlag == 1) {
                    "询价"
                } else {
                    ""
                }
            orderGoodsList.add(
                ShowOrderGoodsBean.forMiniInfoBean2ShowOrderGoodsBean(
                    it,
                    priceStr,
                    titleStr
                )
            )
        }
        // 组合
        groupList.forEach {
            orderGoodsList.add(
                ShowOrderGoodsBean.giftDetail2ShowOrderGoodsBean(
                    it
                )
            )
        }
        return orderGoodsList
    }

    /**
     * 拿到支付方式
     */
    fun getPayTypeList(payTypeList: ArrayList<PayTypeBean>): ArrayList<ChoicePayTypeBean> {
        // A "他人代付" text is matched before the id and gets code "6". Otherwise the id decides the
        // option. Id "1" becomes two options, WeChat (code "3") and Alipay (code "2"), which share
        // id "1" and the selected state. Ids "0" and "5" keep their own code, and any other id is
        // dropped. Example: input ids [0, 1] yield three options.
        val choicePayTypeList = arrayListOf<ChoicePayTypeBean>()
        payTypeList.forEach {
            when (it.text) {
                "他人代付" -> {
                    choicePayTypeList.add(
                        ChoicePayTypeBean(
                            it.text ?: "",
                            R.mipmap.icon_order_trzf_n,
                            "6",
                            it.id ?: "",
                            it.isCheck
                        )
                    )
                }

                else -> {
                    when (it.id) {
                        // 拆分为微信支付和支付宝支付
                        "1" -> {
                            choicePayTypeList.add(
                                ChoicePayTypeBean(
                                    "微信支付",
                                    R.mipmap.icon_order_wechat_n,
                                    "3",
                                    it.id ?: "",
                                    it.isCheck
                                )
                            )
                            choicePayTypeList.add(
                                ChoicePayTypeBean(
                                    "支付宝支付",
                                    R.mipmap.icon_order_alipay_n,
                                    "2",
                                    it.id ?: "",
                                    it.isCheck
                                )
                            )
                        }

                        "0" -> {
                            choicePayTypeList.add(
                                ChoicePayTypeBean(
                                    it.text ?: "",
                                    R.mipmap.icon_order_gszz_n,
                                    "0",
                                    it.id ?: "",
                                    it.isCheck
                                )
                            )
                        }

                        "5" -> {
                            choicePayTypeList.add(
                                ChoicePayTypeBean(
                                    it.text ?: "",
                                    R.mipmap.icon_order_lichipay_n,
                                    "5",
                                    it.id ?: "",
                                    it.isCheck
                                )
                            )
                        }
                    }
                }
            }
        }
        return choicePayTypeList
    }

    /**
     * isNativeForOrder picks the native detail screen. Otherwise the web page is opened with
     * orderId appended to the ORDER_DETAILS path after "/".
     */
    fun gotoOrderDetails(mContext: Context, orderId: String) {
        if (HomeConfigUtils.getInstance().isNativeForOrder()) {
            OrderDetailsActivity.startActivity(mContext, orderId)
        } else {
            WebActivity.startActivity(
                mContext,
                "订单详情",
                WebUrlString.getInstance().ORDER_DETAILS + "/" + orderId
            )
        }
    }

    /**
     * Makes the same choice as gotoOrderDetails but returns the Intent without starting it. The
     * web branch builds the intent on MyApp's instance rather than on mContext.
     */
    fun getOrderDetailsIntent(mContext: Context, orderId: String): Intent {
        return if (HomeConfigUtils.getInstance().isNativeForOrder()) {
            OrderDetailsActivity.getIntent(mContext, orderId)
        } else {
            WebActivity.getIntent(
                MyApp.getInstance(),
                "订单详情",
                WebUrlString.getInstance().ORDER_DETAILS + "/" + orderId
            )
        }
    }
}
