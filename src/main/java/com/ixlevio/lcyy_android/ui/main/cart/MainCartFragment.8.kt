package com.ixlevio.lcyy_android.ui.main.cart

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_core.utils.AsShardPreUtils
import com.ixlevio.common.base.NewLazyBaseFragment
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.FragmentMainCartBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isNotEmpty
import com.ixlevio.lcyy_android.extension.listToStr
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.CartHelper
import com.ixlevio.lcyy_android.ui.main.cart.bean.AllPromotion
import com.ixlevio.lcyy_android.ui.main.cart.bean.DiscountBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.Promotion
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopCartPromotionBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.SkuPromotion
import com.ixlevio.lcyy_android.ui.main.cart.viewModel.MainCartViewModel
import com.ixlevio.lcyy_android.ui.main.cart.widget.CartFullExchangeWidget
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

/**
 * Cart screen; applyShopCartPromotion rebuilds totals, goods, discount headers and the exchange
 * header from one promotion result.
 */
class MainCartFragment :
    NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {

    private var orderTotal: Double = 0.0

    private var shopCartPromotionBean: ShopCartPromotionBean? = null

    private val discountList: ArrayList<DiscountBean> = ArrayList()

    private val promotionList: ArrayList<Promotion> = ArrayList()

    private var goodsList: ArrayList<MainCartBean> = ArrayList()

    private var mNextPromotion: AllPromotion? = null

    private var confirmDialog: ConfirmDialog? = null

    private lateinit var headView2: CartFullExchangeWidget

    /**
     * True while headView.root (the discount header) is attached to cartGoodsAdapter; checked
     * before adding or removing it so it is never added twice.
     */
    private var isAddHead1 = false

    /**
     * True while headView2 is attached; reset whenever the header is removed.
     */
    private var isAddHead2 = false

    /**
     * Set once the first time the exchange header is shown, so the automatic scroll to top happens
     * only once per fragment instance.
     */
    private var isScrollTop = false

    /**
     * 购物车促销数据是否加载完成
     */
    private var isShopCartPromotionRequestSuccess = false

    /** 处理购物车促销数据 */
    private fun applyShopCartPromotion(
        loadCoupons: Boolean,
        selectAllGifts: Boolean,
        shopCartPromotionBean: ShopCartPromotionBean?
    ) {
        // A null bean changes nothing, including the stored shopCartPromotionBean.
        shopCartPromotionBean?.let {
            orderTotal = it.orderTotal.toDouble()
            // The row is hidden only when the discount is exactly 0.0; the amount is shown as an
            // absolute value, so a negative discount appears without a sign.
            mBinding.llDiscountAmount.visibility = if (it.discountAmount == 0.0) View.GONE else View.VISIBLE
            mBinding.tvDiscountAmount.text = "¥" + AppUtils.DecimalFormat(Math.abs(it.discountAmount).toString())
            //订单金额超过包邮门槛
            val isOverPostageLimit = it.orderTotal.toDouble() + (viewModel.outOrderPrice.value
                ?: 0.0) > it.postageLimitDecimal
            LogUtils.i("hththt", "it.expressfee->" + it.expressFee)
            // Shipping is free when the fee is zero or when orderTotal plus outOrderPrice (0 if
            // unset) is strictly above postageLimitDecimal, e.g. 90 + 15 = 105 > 100 is free, but
            // exactly 100 is not.
            mBinding.tvExpressFee.text = if (it.expressFee != 0.0 && !isOverPostageLimit) {
                "运费：¥" + AppUtils.DecimalFormat(it.expressFee.toString())
            } else {
                "免运费"
            }
            // If setCreateOrderStatus throws, the order button falls back to disabled with the
            // grey background.
            try {
                //是否可以直接下单
                setCreateOrderStatus(false)
            } catch (e: Exception) {
                mBinding.tvCreateOrder.isEnabled = false
                mBinding.tvCreateOrder.setBackgroundResource(R.drawable.shape_g_999999_20)
            }

            // Cleared first so an item whose SKU has left the buyPointGive map does not keep an
            // old value; every cart item with a matching productSku gets the value.
            goodsList.forEach { item -> item.buyPointGive = null }
            it.buyPointGive?.forEach {
                goodsList.forEach { item ->
                    if (it.key == item.productSku) {
                        item.buyPointGive = it.value
                    }
                }
            }
            // With loadCoupons the goods rebuild below waits for the coupon result; only items
            // with checkType == 0 are requested, but every item's couponBean is reassigned, so the
            // rest get null.
            if (loadCoupons) {
                viewModel.getProductCouponActivityList(goodsList.filter { it.checkType == 0 }
                    .map { it.productSku }).observe(mContext as LifecycleOwner) { couponMap ->
                    //商品可用优惠券
                    for (cartBean in goodsList) {
                        cartBean.couponBean = couponMap[cartBean.productSku]
                    }
                    // In this branch the flag is only set once coupons have arrived; in the other
                    // branch it is set at once.
                    isShopCartPromotionRequestSuccess = true

                    for (cartBean in goodsList) {
                        cartBean.couponData = null
                        //促销
                        val skuList = ArrayList<SkuPromotion>()
                        // paymentPrice starts at 0.0, then takes the last matching sku_promotion
                        // price; a matching skuCoupon, applied after, overrides it.
                        cartBean.paymentPrice = 0.0
                        it.sku_promotion?.forEach { sku_promotion ->
                            if (sku_promotion.productSku == cartBean.productSku) {
                                skuList.add(sku_promotion)
                                cartBean.paymentPrice = sku_promotion.paymentPrice
                            }
                        }

                        //优惠券
                        it.skuCoupon?.forEach { skuCoupon ->
                            if (skuCoupon.productSku == cartBean.productSku) {
                                cartBean.couponData = skuCoupon
                                cartBean.paymentPrice = skuCoupon.paymentPrice
                            }
                        }
                        // An existing list is refilled in place rather than replaced, so any
                        // holder of that list sees the new promotions.
                        if (cartBean.sku_promotion == null) {
                            cartBean.sku_promotion = skuList
                        } else {
                            cartBean.sku_promotion?.clear()
                            cartBean.sku_promotion?.addAll(skuList)
                        }
                    }

                    cartGoodsAdapter.setList(goodsList)
                    invalidationGoodsAdapter.setList(errorGoodsList)
                    mBinding.widgetCartSearch.setCartGoods(
                        goodsList,
                        errorGoodsList
                    )
                    showInvalidationView()
                    showBuyAllCheckView()
                    showManagementAllCheckView()
                    isShowEmptyView()
                    // The goods frame is hidden when no valid goods remain.
                    mBinding.frameLayout.visibility =
                        if (cartGoodsAdapter.data.size == 0) View.GONE else View.VISIBLE
                }
            } else {
                isShopCartPromotionRequestSuccess = true

                for (cartBean in goodsList) {
                    cartBean.couponData = null
                    //促销
                    val skuList = ArrayList<SkuPromotion>()
                    // Same precedence as the coupon branch: the last sku_promotion match sets the
                    // price, and a skuCoupon match overrides it.
                    cartBean.paymentPrice = 0.0
                    it.sku_promotion?.forEach { sku_promotion ->
                        if (sku_promotion.productSku == cartBean.productSku) {
                            skuList.add(sku_promotion)
                            cartBean.paymentPrice = sku_promotion.paymentPrice
                        }
                    }

                    //优惠券
                    it.skuCoupon?.forEach { skuCoupon ->
                        if (skuCoupon.productSku == cartBean.productSku) {
                            cartBean.couponData = skuCoupon
                            cartBean.paymentPrice = skuCoupon.paymentPrice
                        }
                    }

                    // Refilled in place when present, as in the coupon branch.
                    if (cartBean.sku_promotion == null) {
                        cartBean.sku_promotion = skuList
                    } else {
                        cartBean.sku_promotion?.clear()
                        cartBean.sku_promotion?.addAll(skuList)
                    }
                }
                cartGoodsAdapter.setList(goodsList)
                invalidationGoodsAdapter.setList(errorGoodsList)
                mBinding.widgetCartSearch.setCartGoods(
                    goodsList,
                    errorGoodsList
                )
                showInvalidationView()
                showBuyAllCheckView()
                showManagementAllCheckView()
                isShowEmptyView()
                mBinding.frameLayout.visibility =
                    if (cartGoodsAdapter.data.size == 0) View.GONE else View.VISIBLE
            }
            // A game draw promotion takes precedence over nextPromotion; the amount text is
            // balanceMoney followed directly by balanceUnit.
            if (it.gameDrawPromotion != null) {
                mNextPromotion = it.gameDrawPromotion
                mBinding.llAllGroup.show()
                mBinding.tvGroup.text = "还差"
                mBinding.tvGroupNum.text = it.gameDrawPromotion.balanceMoney+it.gameDrawPromotion.balanceUnit
                mBinding.tvGroupTitle.text = "可下单抽奖"
                mBinding.tvGroupContent.text = ""
            } else if (it.nextPromotion != null) {
                mNextPromotion = it.nextPromotion
                mBinding.llAllGroup.show()
                mBinding.tvGroup.text = "再买"
                mBinding.tvGroupNum.text =  it.nextPromotion.balanceMoney+it.nextPromotion.balanceUnit
                mBinding.tvGroupTitle.text = CartHelper.nextPromotionGroupTypeChangeTitle(it.nextPromotion.type)
                mBinding.tvGroupContent.text = it.nextPromotion.content.toString()
            } else {
                // Here nextPromotion is null, so mNextPromotion is cleared along with hiding the
                // bar.
                mNextPromotion = it.nextPromotion
                mBinding.llAllGroup.hide()
            }
            promotionList.clear()
            it.promotions?.let { it1 -> promotionList.addAll(it1) }
            // Promotions with activity.hide == 1 stay in promotionList but are left out of the
            // discount groups.
            val shownPromotions = promotionList.filter { it.activity?.hide != 1 }

            discountList.clear()
            // Only FULL_GIFT and FULL_PURCHASE are grouped, one DiscountBean per type in order of
            // first appearance, so there are at most two groups.
            shownPromotions.forEach { promotion ->
                if (promotion.activity?.type == "FULL_GIFT" || promotion.activity?.type == "FULL_PURCHASE") {
                    val discountGroup =
                        discountList.firstOrNull { discount -> discount.type == promotion.activity?.type }
                    if (discountGroup == null) {
                        val group = arrayListOf(promotion)
                        discountList.add(
                            DiscountBean(
                                promotionList = group,
                                type = promotion.activity?.type ?: ""
                            )
                        )
                    } else {
                        discountGroup.promotionList.add(promotion)
                    }
                }
            }

            //全场换购活动是否已开始
            val isPromoOpen: Boolean = if (it.prmDoings != null) {
                // The activity counts as open once openTime is at or before the current time in
                // milliseconds.
                it.prmDoings!!.openTime <= TimeUtils.getNowMills()
            } else {
                false
            }

            // In management mode every header is removed and both flags are reset, so the headers
            // are added again when management mode ends.
            if (viewModel.isManagement.value == true) {
                headView.recycleViewDiscount.visibility = View.GONE
                cartGoodsAdapter.removeAllHeaderView()
                isAddHead1 = false
                isAddHead2 = false
            } else {
                LogUtils.i("hththt", "11111111111isAddHead1->" + isAddHead1)
                // When the groups become empty, the adapter is cleared before its header is
                // detached.
                if (discountList.isEmpty() && isAddHead1) {
                    discountAdapter.setList(discountList)
                    cartGoodsAdapter.removeHeaderView(headView.root)
                    isAddHead1 = false
                } else {
                    if (discountList.isNotEmpty() && !isAddHead1) {
                        cartGoodsAdapter.addHeaderView(headView.root, 0)
                        isAddHead1 = true
                    }
                    headView.recycleViewDiscount.visibility = View.VISIBLE
                    //沿用已选的赠品与换购商品
                    it.promotions?.forEach { item ->
                        discountAdapter.data.forEach { orgData ->
                            orgData.promotionList.forEach { orgPromotionBean ->
                                if (item.activity?.id == orgPromotionBean.activity?.id) {
                                    if ((item.fullGiftProductSkus != null) &&
                                        item.fullGiftProductSkus!!.giftDetails != null
                                    ) {
                                        for (giftitem in item.fullGiftProductSkus!!.giftDetails!!) {
                                            if ((orgPromotionBean.fullGiftProductSkus != null) &&
                                                orgPromotionBean.fullGiftProductSkus!!.giftDetails != null
                                            ) {
                                                orgPromotionBean.fullGiftProductSkus!!.giftDetails!!.forEachIndexed { indexItem, _ ->
                                                    if (giftitem.id ==
                                                        orgPromotionBean.fullGiftProductSkus!!.giftDetails!![indexItem].id
                                                    ) {
                                                        giftitem.isChoice =
                                                            orgPromotionBean.fullGiftProductSkus!!.giftDetails!![indexItem].isChoice

                                                        // A carried-over gift count is capped at
                                                        // giftQuantity * giftCount, e.g. quantity 2 and
                                                        // count 3 cap it at 6, so a previous choice of 8
                                                        // becomes 6.
                                                        val mGiftCount =
                                                            (if (item.fullGiftProductSkus != null) item.fullGiftProductSkus!!.giftCount else 1)
                                                        giftitem.choiceNum =
                                                            if (orgPromotionBean.fullGiftProductSkus!!.giftDetails!![indexItem].choiceNum <= giftitem.giftQuantity * mGiftCount) {
                                                                orgPromotionBean.fullGiftProductSkus!!.giftDetails!![indexItem].choiceNum
                                                            } else {
                                                                giftitem.giftQuantity * mGiftCount
                                                            }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if ((item.fullPurchaseSkus != null) &&
                                        item.fullPurchaseSkus!!.purchaseDetails != null
                                    ) {
                                        for (purchaseitem in item.fullPurchaseSkus!!.purchaseDetails!!) {
                                            if ((orgPromotionBean.fullPurchaseSkus != null) &&
                                                orgPromotionBean.fullPurchaseSkus!!.purchaseDetails != null
                                            ) {
                                                orgPromotionBean.fullPurchaseSkus!!.purchaseDetails!!.forEachIndexed { indexItem, _ ->
                                                    if (purchaseitem.id ==
                                                        orgPromotionBean.fullPurchaseSkus!!.purchaseDetails!![indexItem].id
                                                    ) {
                                                        purchaseitem.isChoice =
                                                            orgPromotionBean.fullPurchaseSkus!!.purchaseDetails!![indexItem].isChoice

                                                        // Same cap for exchange items: purchaseQuantity *
                                                        // purchaseCount.
                                                        val mPurchaseTimes =
                                                            (if (item.fullPurchaseSkus != null) item.fullPurchaseSkus!!.purchaseCount else 1)
                                                        purchaseitem.choiceNum =
                                                            if (orgPromotionBean.fullPurchaseSkus!!.purchaseDetails!![indexItem].choiceNum <= purchaseitem.purchaseQuantity * mPurchaseTimes) {
                                                                orgPromotionBean.fullPurchaseSkus!!.purchaseDetails!![indexItem].choiceNum
                                                            } else {
                                                                purchaseitem.purchaseQuantity * mPurchaseTimes
                                                            }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // When the activity is closed, outOrderPrice is reset to 0 so it stops counting
                // toward the postage limit; the shipping text above was already computed with the
                // previous value.
                if (!isPromoOpen) {
                    viewModel.outOrderPrice.value = 0.0
                    headView2.deleteData()
                }
                // The exchange header is only added for a positive total; a zero total, or a
                // closed activity, removes it.
                if (isPromoOpen && it.orderTotal.toDouble() != 0.0) {
                    if (!isAddHead2 && it.orderTotal.toDouble() > 0) {
                        cartGoodsAdapter.addHeaderView(headView2)
                        isAddHead2 = true
                    }
                    LogUtils.i("hththt", "headView2.getData()->" + headView2.getData())
                    if ((headView2.getData() != null) && it.orderTotal.toDouble() > 0.0) {
                        // If the stored activity version matches, each enabled step is compared
                        // with the stored step of the same stepNo, and refreshGroups returns
                        // entries whose limits changed.
                        if (headView2.getData()!!.version == it.prmDoings?.version) {
                            val allList = ArrayList<Any>()
                            if (it.prmDoings != null && it.prmDoings!!.stepList != null) {
                                it.prmDoings!!.stepList!!.forEach { item ->
                                    if (headView2.getData() != null && headView2.getData()!!.stepList != null) {
                                        headView2.getData()!!.stepList!!.forEach { orgData ->
                                            if (item.enable && item.stepNo == orgData.stepNo) {
                                                val list = item.refreshGroups(orgData.groups)
                                                allList.addAll(list)
                                            }
                                        }
                                    }
                                }
                            }
                            LogUtils.i("hththt", "allList->" + allList.size)
                            if (allList.size > 0) {
                                // A new dialog is only created while no earlier one is showing, so
                                // repeated updates never stack dialogs.
                                if (confirmDialog?.isShowing != true) {
                                    confirmDialog = ConfirmDialog(mContext).apply {
                                        setTitleStr("")
                                        setMessageStr("当前商品" + allList.listToStr() + "限购发生变化，请重新添加换购商品")
                                        setBtnRight("知道了") {
                                            dismiss()
                                        }
                                        show()
                                    }
                                }
                            }
                        } else {
                            // A different version makes the stored exchange selection invalid, so
                            // it is removed before the user is prompted.
                            AsShardPreUtils.getInstant()
                                .removeSharedPreferenceByKey("AS_CART_FULL_EXCHANGE_DATA")
                            if (confirmDialog?.isShowing != true) {
                                confirmDialog = ConfirmDialog(mContext).apply {
                                    setTitleStr("")
                                    setMessageStr("当前全场换购活动内容已更新，请重新选择换购商品")
                                    setBtnRight("知道了") {
                                        dismiss()
                                    }
                                    show()
                                }
                            }
                        }
                    }

                    if (it.prmDoings != null) {
                        // Kept after the version and step comparison, which reads headView2's
                        // existing data.
                        headView2.setPrmDoings(it.prmDoings!!, it.orderTotal)
                    }
                } else {
                    cartGoodsAdapter.removeHeaderView(headView2)
                    isAddHead2 = false
                }
            }
            // For giftType 0 all gifts are chosen only if every gift has stock; for giftType 1 all
            // are chosen when selectQuantity equals the in-stock count, e.g. 2 selectable with 2
            // in stock.
            if (selectAllGifts) {
                discountList.forEach {
                    it.promotionList.forEach { promotionBean ->
                        if (promotionBean.activity?.type == "FULL_GIFT") {

                            if (promotionBean.fullGiftProductSkus?.giftType == 0) {

                                //所有赠品都有库存时全部选中
                                val size1 = promotionBean.fullGiftProductSkus?.giftDetails?.size?:0
                                val size2 = promotionBean.fullGiftProductSkus?.giftDetails?.filter {item->
                                    item.availableStock
                                }?.size?:0
                                if (size1 == size2) {
                                    promotionBean.fullGiftProductSkus?.giftDetails?.forEach {
                                        it.isChoice = true
                                    }
                                }
                            } else if (promotionBean.fullGiftProductSkus?.giftType == 1) {

                                //可选数量与有库存的赠品数相同时全部选中
                                val size1 = promotionBean.fullGiftProductSkus?.selectQuantity?:0
                                val size2 = promotionBean.fullGiftProductSkus?.giftDetails?.filter {item->
                                    item.availableStock
                                }?.size?:0
                                if (size1 == size2) {
                                    promotionBean.fullGiftProductSkus?.giftDetails?.forEach {
                                        it.isChoice = true
                                    }
                                }
                            }
                        } else if (promotionBean.activity?.type == "FULL_PURCHASE") {
                            // Unchosen exchange items get choiceNum = purchaseQuantity *
                            // purchaseCount, e.g. 2 * 3 = 6, or 0 when purchaseCount is null.
                            promotionBean.fullPurchaseSkus?.purchaseDetails?.forEach { purchase ->
                                if(!purchase.isChoice)
                                    purchase.choiceNum =
                                        purchase.purchaseQuantity * (promotionBean.fullPurchaseSkus?.purchaseCount
                                            ?: 0)
                            }
                        }
                    }
                }
            }

            // With both types present this puts FULL_PURCHASE before FULL_GIFT; a single group is
            // unaffected.
            if (discountList.size > 0 && discountList[0].type == "FULL_GIFT") {
                discountList.reverse()
            }
            // The discount adapter is only refreshed while its header is attached.
            if (isAddHead1) {
                discountAdapter.setList(discountList)
            }

            if (!isScrollTop && isAddHead2) {
                isScrollTop = true
                scrollToTop(500)
            }
            // Stored at the end of the synchronous pass; with loadCoupons the goods update still
            // finishes later in the observer.
            this.shopCartPromotionBean = it
        }
    }
}
