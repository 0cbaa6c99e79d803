package com.ixlevio.lcyy_android.ui.order

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.base.BaseResult
import com.ixlevio.common.utils.DoubleUtils
import com.ixlevio.common.view.dialog.OneBtnDialog
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityNewCreateOrderBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.toPrice
import com.ixlevio.lcyy_android.ui.main.cart.bean.GiftDetail
import com.ixlevio.lcyy_android.ui.main.cart.bean.GoodsInputData
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.PaymentDetailInfo
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsStepDetail
import com.ixlevio.lcyy_android.ui.main.cart.bean.Promotion
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopGetGroupBean
import com.ixlevio.lcyy_android.ui.order.adapter.OrderGroupBean
import com.ixlevio.lcyy_android.ui.order.bean.GroupDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.PayTypeBean
import com.ixlevio.lcyy_android.ui.order.bean.ShowOrderGoodsBean
import com.ixlevio.lcyy_android.ui.order.viewModel.CreateOrderViewModel
import org.json.JSONObject

class NewCreateOrderActivity :
    BaseActivity<CreateOrderViewModel, ActivityNewCreateOrderBinding>() {
    private var goodsList =
        ArrayList<MainCartBean>()   //结算全部商品
    private var groupList =
        ArrayList<GiftDetail>()  //赠品商品
    private var activityDetailList =
        ArrayList<GroupDetailsBean>()   //赠品用 itemActivityIdList,全部活动id
    private val groupDownList =  //赠品下面的金额 参与活动名，优惠金额【item下方】
        ArrayList<OrderGroupBean>()

    companion object {
        private val paymentDetailInfoList =
            arrayListOf<PaymentDetailInfo>() //全部商品，参与的活动，记录赠品等活动详情,调用此接口返回
        private var paymentPriceList =
            hashMapOf<String, String>() //全部商品的实付价格【sku,price】
    }

    private val selectedPaymentPriceList =
        hashMapOf<String, String>() //全部商品的实付价格【sku,price】

    private val fullExchangeGoodsList =
        ArrayList<PrmDoingsStepDetail>()    //换购的商品集合【需要全部集合】

    private val selectedPaymentDetailInfoList =
        arrayListOf<PaymentDetailInfo>() //全部商品，参与的活动，记录赠品等活动详情,调用此接口返回

    private val goodsDetailsList = ArrayList<ShowOrderGoodsBean>()   //所有的商品
    private val orderGoodsAllList =
        ArrayList<ShowOrderGoodsBean>()   //所有的商品 【结算处使用/视同普通购物车勾选的商品】
    private val orderGoodsList =
        ArrayList<ShowOrderGoodsBean>()   //此处需要勾选的商品的数据 【预约时间内不能预约】
    private val orderGoodsForYsList =
        ArrayList<ShowOrderGoodsBean>()   //预售商品，结算使用这里

    private var otherQuantity = ""//商品加车信息
    private var otherProductSku = ""
    private var type = "" //区分下单的类型

    private fun onCouponsLoaded(it: BaseResult<*>?) {
        // A null body skips the blacklist marking, but the coupon totals below are still
        // recalculated.
        val couponsList = it?.body as ArrayList<String>?
        //黑名单商品价格
        if (couponsList != null) {
            for (skuString in couponsList) {
                for (bean in orderGoodsAllList) {
                    if (bean.productSku == skuString) {
                        bean.couponBlack = true
                    }
                }
            }
        }

        // Redrawn after the marking so that the blacklisted goods show with their couponBlack
        // flag.
        showOrderGoods()

        //设置可使用优惠券的金额
        var blackTotalPrice = 0.0
        for (bean in orderGoodsAllList) {
            if (bean.couponBlack == true) {
                // A blacklisted item adds its paid price only when isDefault is empty; any other
                // value adds 0. A sku with no price in selectedPaymentPriceList also counts as 0.
                blackTotalPrice = if (StringUtils.isEmpty(bean.isDefault)) {
                    val payPrice = selectedPaymentPriceList[bean.productSku]
                    DoubleUtils.sum(blackTotalPrice, if (payPrice != null) payPrice.toDouble() else 0.0)
                } else {
                    DoubleUtils.sum(blackTotalPrice, 0.0)
                }
            }
        }
        viewModel.blackTotalPrice.value = blackTotalPrice
        LogUtils.i("hththt", "blackTotalPrice->${blackTotalPrice}")
        // Set only when orderTotal already holds a value. For example, orderTotal "100" with 30 of
        // blacklisted goods gives "70.0".
        viewModel.orderTotal.value?.let {
            viewModel.canUseCouponTotalPrice.value = DoubleUtils.sub(it.toDouble(), blackTotalPrice).toString()
        }
        getHaveNewCoupon()
        couponPick()
    }

    /**
     * Runs after every promotion response and rebuilds the order lists from scratch, so each list
     * is cleared before it is refilled.
     */
    private fun setAllData() {
        //开始的时候先清空
        orderGoodsAllList.clear()
        if (viewModel.goodsDetailsInCart) {
            orderGoodsAllList.addAll(
                getOrderHelper().goodsDetailsGoodsAndGroupToOrderGoodsBean(
                    goodsDetailsList, groupList.filter { !it.isNoMore } //赠品不加价的过滤掉
                )
            )
        } else {
            // The exchange goods are passed only on this path. The goodsDetailsInCart path uses
            // goodsDetailsList instead of goodsList.
            orderGoodsAllList.addAll(
                getOrderHelper().goodAndGroupToOrderGoodsBean(
                    goodsList, groupList.filter { !it.isNoMore } /*赠品不加价的过滤掉*/, fullExchangeGoodsList
                )
            )
        }
        viewModel.goodsAndGroupGoodsAllNum.value = orderGoodsAllList.size

        //按是否预约/分单拆分商品
        val goodsGroup = orderGoodsAllList.groupBy {
            //这里控件预约预处理商品的展示逻辑
            it.bookingStatus == 0 && it.separateBillStatus == 0
        }
        orderGoodsList.clear()
        // A missing key means that side has no goods, so the list stays empty.
        orderGoodsList.addAll(goodsGroup[true] ?: arrayListOf())
        //这里控件预约的商品数量为这部分商品
        viewModel.goodsAndGroupNum.value = orderGoodsList.size


        orderGoodsForYsList.clear()
        orderGoodsForYsList.addAll(goodsGroup[false] ?: arrayListOf())
        viewModel.goodsAndGroupNumForYs.value = orderGoodsForYsList.size

        showOrderGoods()

        //优惠总额：活动优惠加商品券优惠
        var salePrice = 0.0
        // A null discountAmount counts as 0. For example, discounts 10 and 5 with a goods coupon
        // of 3 give a salePrice of 18.
        for (bean in groupDownList) {
            salePrice = DoubleUtils.sum(salePrice, bean.discountAmount?.toDouble() ?: 0.0)
        }
        viewModel.salePrice.value = DoubleUtils.sum(salePrice, viewModel.goodsCouponPrice.value ?: 0.0)

        //判断是否展示开具发票
        if (!StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_CUSTOMIZE)) {
            showInvoiceType()
        } else {
            // When the invoice text is not loaded yet, the fetched config is stored in the shared
            // singleton before the invoice type is shown.
            viewModel.homeConfig.observe(mContext) {
                HomeConfigUtils.getInstance().homeConfigBean = it?.body
                showInvoiceType()
            }
        }

        //判断是否展示发票二级根据内容的开关
        if (HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_CONTENT_ENABLE != 1) {
            findViewById<TextView>(R.id.tvInvoiceTips).setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, 0
            )
        }

        //发票提示信息是否展示
        if (StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_REMARK)) {
            viewModel.isShowInvoiceTips.value = false
        } else {
            findViewById<TextView>(R.id.tvInvoiceTipsText)?.text = HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_REMARK
            viewModel.isShowInvoiceTips.value = true
        }

        //没有enqFlag为1的商品时才添加他人代付
        if (orderGoodsAllList.firstOrNull { it.enqFlag == 1 } == null) {
            viewModel.payTypeList.add(PayTypeBean("他人代付", "1", false))
        }


        if (!StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.SELF_PICK_CONFIG)) {
            // A malformed SELF_PICK_CONFIG throws JSONException here. If "show" is missing, optInt
            // returns 0 and the entry stays hidden.
            val json = JSONObject(HomeConfigUtils.getInstance().homeConfigBean?.SELF_PICK_CONFIG!!)
            val show = json.optInt("show")
            val title = json.optString("title")
            val msg = json.optString("msg")
            findViewById<TextView>(R.id.tvGetMySelf).visibility =
                if (show == 1) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tvGetMySelf).text = title
            findViewById<TextView>(R.id.tvGetMySelf)
                .setOnClickFastListener {
                    val mDialog = OneBtnDialog(mContext)
                    mDialog.setTitleStr(title)
                    mDialog.setMessageStr(msg)
                    mDialog.setBtnStr("知道了")
                    mDialog.show()
                }
        }

        // Requested last, after all goods lists and totals are rebuilt.
        requestAllData()

    }

    /**
     * 获取商品信息并请求促销数据
     */

    private fun getMiniInfo() {
        // A null result leaves goodsList empty, and the promotion request still goes out with no
        // goods.
        viewModel.getMiniInfo(otherProductSku, otherQuantity).observe(mContext) {
            goodsList.clear()
            if (it != null) {
                goodsList.add(it)
            }

            //拼装membergroup大活动的数据
            val goodsInputDataList = arrayListOf<GoodsInputData>()
            //只集合普通商品，其他类型不传
            val commonGoodsList =
                goodsList.filter { bean -> bean.checkType == 0 }
            for (bean: MainCartBean in commonGoodsList) {
                goodsInputDataList.add(
                    GoodsInputData(
                        bean.productSku, bean.quantity, bean.type, "", ""
                    )
                )
            }
            shopMiniPromotion(
                ShopGetGroupBean(
                    goodsInputDataList, UserUtils.getInstance().getToken(),
                    viewModel.expressFee.value == 0.0, false
                )
            )
        }
    }

    /**
     * 选中商品满减凑单请求
     */
    private fun shopMiniPromotion(bean: ShopGetGroupBean) {
        viewModel.shopMiniPromotion(data = bean).observe(mContext) {
            //这个接口会有null的情况
            if (it == null) {
                setAllData()
                return@observe
            }

            // Gifts are rebuilt from this response, so the previous ones are dropped first.
            groupList.clear()
            viewModel.originalTotal.value = it.originalTotal //原总价
            viewModel.orderTotal.value = it.orderTotal   //实际总价
            viewModel.goodsCouponPrice.value =
                if (StringUtils.isEmpty(it.productCouponPrice)) 0.0 else it.productCouponPrice.toDouble()    //商品券优惠

            groupDownList.clear()
            activityDetailList.clear()
            //遍历优惠活动
            for (promotion: Promotion in it.promotions.orEmpty()) {
                // Promotions with a null or unlisted type add no entry.
                when (promotion.activity?.type) {
                    "FIXED_PRICE" -> {//一口价
                        groupDownList.add(
                            OrderGroupBean(
                                "一口价", promotion.activity!!.title, promotion.fullReductiton
                            )
                        )
                    }
                    "FULL_REDUCTION" -> {//满减
                        groupDownList.add(
                            OrderGroupBean(
                                "满减", promotion.activity!!.title, promotion.fullReductiton
                            )
                        )
                    }
                    "CUSTOM_DISCOUNT" -> {//折扣
                        groupDownList.add(
                            OrderGroupBean(
                                "折扣", promotion.activity!!.title, promotion.fullReductiton
                            )
                        )
                    }
                    "PRODUCT_HAND_PRICE" -> {//到手价
                        groupDownList.add(
                            OrderGroupBean(
                                "到手价", promotion.activity!!.title, promotion.fullReductiton
                            )
                        )
                    }
                    "FULL_DISCOUNT" -> {//满折
                        // Unlike the other types, this one shows fullDiscount as its amount.
                        groupDownList.add(
                            OrderGroupBean(
                                "满折", promotion.activity!!.title, promotion.fullDiscount
                            )
                        )
                    }
                    "ORDER_LOTTERY" -> {//抽奖
                        groupDownList.add(
                            OrderGroupBean(
                                "抽奖", promotion.activity!!.title, promotion.fullReductiton
                            )
                        )

                    }
                    "FULL_GIFT" -> {//满赠
                        val fullGiftGoodsList = arrayListOf<String>()
                        // Gifts are collected only for giftType 2 and only when goodsDetailsInCart
                        // is set.
                        if ((promotion.fullGiftProductSkus?.giftType == 2) &&
                            (viewModel.goodsDetailsInCart)
                        ) {
                            //获取赠品
                            promotion.fullGiftProductSkus?.giftDetails?.let {
                                for (bean: GiftDetail in it) {
                                    // For example, giftQuantity 2 and giftCount 3 give a choiceNum
                                    // of 6. A null giftCount counts as 1.
                                    bean.choiceNum =
                                        bean.giftQuantity * (promotion.fullGiftProductSkus?.giftCount
                                            ?: 1)
                                    bean.type = promotion.activity!!.type
                                    groupList.add(bean)
                                    // A gift with no id is recorded as "".
                                    val id = bean.id ?: ""
                                    fullGiftGoodsList.add(id)
                                }
                            }
                        }

                        // An activity entry is added only when at least one gift was collected.
                        if (fullGiftGoodsList.size > 0) {
                            activityDetailList.add(
                                GroupDetailsBean(
                                    promotion.activity!!.id, fullGiftGoodsList, null
                                )
                            )
                        }
                    }

                }
            }
            //记录实付详情与价格
            if (it.paymentDetailInfoList != null) {
                selectedPaymentDetailInfoList.addAll(it.paymentDetailInfoList!!)
            }
            // Cleared first, so skus missing from this response lose their old price.
            selectedPaymentPriceList.clear()
            if (it.paymentPriceList != null) {
                selectedPaymentPriceList.putAll(it.paymentPriceList!!)
            }

            if (viewModel.goodsDetailsInCart) {
                for (bean in goodsDetailsList) {
                    // Reset first, so a sku absent from buyPointGive ends up with no points
                    // instead of keeping an old value.
                    bean.buyPointGive = null  //如果下面遍历的时候没找到此sku对应的积分则为null
                    if (it.buyPointGive != null) {
                        //map的遍历，根据相同key取对应的value
                        for ((key, value) in it.buyPointGive!!) {
                            if (key == bean.productSku) {
                                bean.buyPointGive = value
                            }
                        }
                    }

                    if (it.sku_promotion != null) {
                        for (skuBean in it.sku_promotion!!) {
                            // If several entries share a sku, the last one wins.
                            if (skuBean.productSku == bean.productSku) {
                                bean.price = "${skuBean.paymentPrice}".toPrice()
                            }
                        }
                    }

                    // If several entries share a sku, the last one wins.
                    if (it.skuCoupon != null) {
                        for (skuBean in it.skuCoupon!!) {
                            if (skuBean.productSku == bean.productSku) {
                                bean.couponData = skuBean
                            }
                        }
                    }
                }
            }
            //处理order的活动，优惠券，赠品信息
            setAllData()
        }
    }
}
