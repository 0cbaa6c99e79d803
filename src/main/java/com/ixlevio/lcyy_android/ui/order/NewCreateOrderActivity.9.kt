package com.ixlevio.lcyy_android.ui.order

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.StringUtils
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.utils.DoubleUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityNewCreateOrderBinding
import com.ixlevio.lcyy_android.ui.main.cart.bean.GiftDetail
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.PaymentDetailInfo
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsStepDetail
import com.ixlevio.lcyy_android.ui.order.adapter.OrderGroupBean
import com.ixlevio.lcyy_android.ui.order.bean.GroupDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.ShowOrderGoodsBean
import com.ixlevio.lcyy_android.ui.order.viewModel.CreateOrderViewModel

class NewCreateOrderActivity :
    BaseActivity<CreateOrderViewModel, ActivityNewCreateOrderBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_new_create_order
    }

    private var otherProductSku = ""
    private var otherQuantity = ""
    private var goodsListCopy = ArrayList<MainCartBean>()
    private var groupListCopy = arrayListOf<GiftDetail>()
    private var activityDetailListCopy = arrayListOf<GroupDetailsBean>()
    private val groupDownListCopy = arrayListOf<OrderGroupBean>()
    private val paymentPriceListCopy = hashMapOf<String, String>()
    private val fullExchangeGoodsListCopy = arrayListOf<PrmDoingsStepDetail>()   //满换活动商品
    private val paymentDetailInfoListCopy = arrayListOf<PaymentDetailInfo>()
    private val goodsDetailsList = ArrayList<ShowOrderGoodsBean>()


    // Three launch modes: live cart (single SKU), goods details list, or shared companion state
    override fun initIntentData() {
        viewModel.liveInCart= intent.getBooleanExtra("liveInCart", false)
        viewModel.goodsDetailsInCart =intent.getBooleanExtra("goodsDetailsInCart",false)
        // liveInCart is checked first, so it wins if both flags are set.
        if (viewModel.liveInCart) {
            otherProductSku = intent.getStringExtra("productSku") ?: ""
            otherQuantity = intent.getStringExtra("quantity") ?: ""
            val expressFeeOther = intent.getStringExtra("expressFee") ?: "0.0"
            viewModel.expressFee.value = expressFeeOther.toDouble()
            // A missing expressFee extra falls back to "0.0". Either way, a zero fee sets
            // expressFeeFromQuery. The extra must parse as a number.
            if ((viewModel.expressFee.value ?: 0.0) == 0.0){
                viewModel.expressFeeFromQuery=true
            }
        }else if (viewModel.goodsDetailsInCart) {
            // The list arrives as a Serializable extra, so its elements must be Serializable. The
            // cast is unchecked, and this mode requires the extra to be present.
            goodsDetailsList.addAll(intent.getSerializableExtra("goodsDetailsList") as ArrayList<ShowOrderGoodsBean>)
        } else {
            // Shared companion state is copied into this activity's own collections, so later
            // changes to the companion lists and map don't alter what this screen holds. The
            // element objects themselves are still shared.
            groupListCopy.addAll(groupList)
            goodsListCopy.addAll(goodsList)
            viewModel.expressFee.value = expressFee
            viewModel.postageLimitDecimal = postageLimitDecimal
            // The original total includes outOrderPrice. For example, "100.0" plus 20.0 gives
            // "120.0". originalTotal must hold a numeric string.
            viewModel.originalTotal.value = DoubleUtils.sum(
                originalTotal.toDouble(), outOrderPrice
            ).toString()
            viewModel.orderTotal.value = orderTotal
            // An empty coupon price counts as no discount, 0.0.
            viewModel.goodsCouponPrice.value = if (!StringUtils.isEmpty(productCouponPrice)) productCouponPrice.toDouble() else 0.0
            groupDownListCopy.addAll(groupDownList)
            activityDetailListCopy.addAll(activityDetailList)
            paymentDetailInfoListCopy.addAll(paymentDetailInfoList)
            paymentPriceListCopy.putAll(paymentPriceList)
            viewModel.giftStatus.value = giftStatus
            viewModel.outOrderPrice = outOrderPrice
            fullExchangeGoodsListCopy.addAll(fullExchangeGoodsList)
        }
    }

    override fun initData(isLoadShow: Boolean) {

    }

    companion object {

        var groupList: ArrayList<GiftDetail> = arrayListOf()

        var goodsList: ArrayList<MainCartBean> = arrayListOf()  //商品列表

        var expressFee = 0.0                    //运费
        var postageLimitDecimal: Double = 0.0   //包邮线
        var orderTotal: String = ""             //订单总价
        var originalTotal: String = ""          //原价
        var productCouponPrice: String = ""     //优惠券优惠的金额（不计活动优惠）
        var groupDownList: ArrayList<OrderGroupBean> = arrayListOf()//活动优惠以及优惠券满减列表
        var activityDetailList: ArrayList<GroupDetailsBean> = arrayListOf()
        /**
         * Declared val, so it can only be mutated in place, never reassigned.
         */
        val paymentDetailInfoList: ArrayList<PaymentDetailInfo> = arrayListOf()//一口价弹窗列表
        var paymentPriceList = hashMapOf<String, String>()  //以多少钱支付
        var fullExchangeGoodsList = arrayListOf<PrmDoingsStepDetail>()   //满换活动商品
        var giftStatus = 0                      //是否送劵
        var outOrderPrice = 0.0                 //套内活动商品的所有减价的商品

        /**
         * Launches the shared-companion mode. The caller must fill the companion fields before
         * calling, because no extras are sent.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, NewCreateOrderActivity::class.java)
            context.startActivity(intent)
        }

        fun startActivity(
            context: Context,
            productSku: String?,
            quantity: String?,
            expressFee: String?
        ) {
            val intent = Intent(context, NewCreateOrderActivity::class.java)
            intent.putExtra("productSku", productSku)
            intent.putExtra("quantity", quantity)
            intent.putExtra("expressFee", expressFee)
            intent.putExtra("liveInCart", true)
            context.startActivity(intent)
        }

        fun startActivity(
            context: Context,
            goodsDetailsList:ArrayList<ShowOrderGoodsBean>,
        ) {
            val intent = Intent(context, NewCreateOrderActivity::class.java)
            intent.putExtra("goodsDetailsList", goodsDetailsList)
            intent.putExtra("goodsDetailsInCart", true)
            context.startActivity(intent)
        }
    }
}
