package com.ixlevio.lcyy_android.ui.main.cart

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.utils.UserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.NewLazyBaseFragment
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.FragmentMainCartBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isNotEmpty
import com.ixlevio.lcyy_android.helper.GoodsDetailsHelper
import com.ixlevio.lcyy_android.helper.ShopCartNumHelper
import com.ixlevio.lcyy_android.ui.goods.bean.HandPriceActivityBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.DiscountBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.GoodsInputData
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopGetGroupBean
import com.ixlevio.lcyy_android.ui.main.cart.viewModel.MainCartViewModel

class MainCartFragment : NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {
    var isAddHead1 = false

    var isAddHead2 = false

    /**
     * 商品全选管理选中列表
     */
    private val mManagerMap = HashMap<String, Boolean>()

    internal var goodsList = ArrayList<MainCartBean>()

    private val discountList = ArrayList<DiscountBean>()

    private val goodsDetailsHelper by lazy {
        GoodsDetailsHelper(this)
    }


    private fun clearData() {
        goodsList.clear()

        cartGoodsAdapter.getData().clear()

        cartGoodsAdapter.removeAllHeaderView()
        cartGoodsAdapter.removeAllFooterView()

        // The header flags are reset because all header views were just removed.
        isAddHead1 = false
        isAddHead2 = false
        cartGoodsAdapter.notifyDataSetChanged()

        errorGoodsList.clear()
        invalidationGoodsAdapter.getData().clear()
        invalidationGoodsAdapter.notifyDataSetChanged()

        discountList.clear()
        discountAdapter.getData().clear()
        discountAdapter.notifyDataSetChanged()

        // The order button stays disabled and grey until new data arrives.
        mBinding.tvCreateOrder.isEnabled = false
        mBinding.tvCreateOrder.setBackgroundResource(R.drawable.shape_g_999999_20)
        showBuyAllCheckView()

        mBinding.llAllGroup.hide()
        viewModel.integralTips.value = ""
        mBinding.tvOrderTotal.text = ""

        mBinding.llExpressFee.hide()
        mBinding.tvDiscountIng.hide()

        mBinding.widgetOftenBuy.clearData()
    }

    private fun setCarNum(num: Int) {
        ShopCartNumHelper.instance.setCarNum(num)
    }

    private fun getCarData(isLoadShow: Boolean){
        setCreateOrderStatus(true)
        // Each reload starts with use-max-coupon switched back on.
        viewModel.setUseMaxCoupon(true)

        viewModel.shopCartList(isLoadShow = isLoadShow).observe(mContext) { listData ->
            goodsList.clear()
            errorGoodsList.clear()

            // The badge counts every returned item, invalid ones included, and a null list sets it
            // to 0.
            setCarNum(listData?.size ?: 0)

            listData?.let {
                if (it.isNotEmpty()) {
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        LogUtils.i(
                            "htthht",
                            "item.overLimitType->${item.handPriceActivity?.overLimitType}",
                            "item.userLimitNum->${item.handPriceActivity?.userLimitNum}",
                            " item.count->${item.count}",
                            " item.limitQuantity->${item.limitQuantity}",
                            " item.promotionLimitCount->${item.promotionLimitCount}"
                        )
                        // Without a hand-price activity, the max is derived from count,
                        // limitQuantity and promotionLimitCount alone.
                        var max=if (item.handPriceActivity==null){
                            goodsDetailsHelper.getSkuMaxCount(null,item.count,item.limitQuantity,item.promotionLimitCount)
                        }else{
                            // The current time is passed with the activity's begin and end times,
                            // and userLimitNum is given in both text and numeric form.
                            var goodsDetailBean= HandPriceActivityBean(item.handPriceActivity.beginTime_2,item.handPriceActivity.endTime_2, System.currentTimeMillis(),
                                "",item.handPriceActivity.userLimitNum.toString(),item.handPriceActivity.userLimitNum,item.handPriceActivity.overLimitType,
                                "","","","",item.handPriceActivity.status,item.handPriceActivity.timeLimit)
                            goodsDetailsHelper.getSkuMaxCount(
                                goodsDetailBean, item.count, item.limitQuantity,item.promotionLimitCount
                            )

                        }
                        item.max = max
                        LogUtils.i("htthht"," max->${item.max}")
                        // An item whose quantity exceeds its computed max gets checkType 2, so the
                        // filter in getShopCartPromotion (checkType == 0 only) leaves it out of
                        // the promotion request.
                        if (item.quantity > item.max){
                            item.checkType=2
                        }
                        // 可用商品进购物车列表，其余进失效列表
                        if (item.useStatus != 1 && (!item.stockEnable || item.count > 0)) {
                            goodsList.add(item)
                        } else {
                            errorGoodsList.add(item)
                        }

                    }
                }
            }

            // In management mode, selections are restored by matching productSku; map entries
            // whose SKU is no longer in the cart are ignored but stay in the map.
            if (viewModel.isManagement().value == true) {
                goodsList.forEach {
                   mManagerMap.forEach{ (key, value) ->
                        if (it.productSku == key) {
                            it.managementCheck = value
                        }
                    }
                }
            }
            // This must run after goodsList is rebuilt, because the promotion request is built
            // from goodsList.
            getShopCartPromotion(isShowLoading = false)
            invalidationGoodsAdapter.setList(errorGoodsList)
            showInvalidationView()
        }
    }

    /**
     * 刷新首页数据
     */
    internal fun refreshHomeGoodsList() {
        val listRefreshHomeData = ArrayList<ShopCartProduct>()
        cartGoodsAdapter.getData().forEach {
            listRefreshHomeData.add(
                ShopCartProduct(
                    it.quantity,
                    it.productSku
                )
            )
        }
        LogUtils.i("hththt", "我走了", listRefreshHomeData.size)
        LiveEventBus.get<Any>("refresh_goods_list_cart_count").post(listRefreshHomeData)
    }

    /**
     * 显示空页面
     * */
    internal fun isShowEmptyView() {
        // The empty view shows only when both the cart list and the invalid list are empty.
        mBinding.llEmptyView.visibility =
            if (cartGoodsAdapter.getData().size == 0 && invalidationGoodsAdapter.getData().size == 0)
                View.VISIBLE
            else
                View.GONE
    }

    /**
     * 是否显示失效商品
     * */
    private fun showInvalidationView() {
        if (invalidationGoodsAdapter.getData().size > 0) {

            // The footer is added only when none exists, so repeated refreshes never stack it;
            // after clearData removes all footers it is added again.
            if (cartGoodsAdapter.footerLayoutCount == 0){
                cartGoodsAdapter.addFooterView(foot.root)
            }

            foot.llInvalidation.visibility = View.VISIBLE
            foot.tvInvalidationNum.text = invalidationGoodsAdapter.getData().size.toString()+"件失效商品"
        } else {
            foot.llInvalidation.visibility = View.GONE
        }
    }

    /**
     * 获取商城购物车优惠信息
     * @param isShowLoading Boolean
     */
    private fun getShopCartPromotion(isShowLoading: Boolean = true, useMaxCoupon: Boolean=true,isRequestAllSku:Boolean=true,isChoiceGroupGoodsForSys:Boolean=true) {
        // When not logged in, nothing is requested and the order button state is left unchanged.
        if (!UserUtils.getInstance().isLogin()) {
            return
        }
        setCreateOrderStatus(true)
        viewModel.setUseMaxCoupon(useMaxCoupon)
        val list = goodsList.filterIndexed { _, item ->
            item.checkType == 0
        }.map {
            val productSku = it.productSku
            val quantity = it.quantity
            val type = it.type
            // A missing coupon is sent as an empty couponId.
            val couponId = it.couponData?.couponId ?: ""
            GoodsInputData(productSku, quantity, type, "", couponId)
        }.toMutableList()

        //加上购物车赠品优惠
        discountList.forEach { discount ->
            if (discount.type == "FULL_PURCHASE") {
                discount.promotionList.forEach { promotion ->
                    promotion.fullPurchaseSkus?.purchaseDetails?.forEach { detail ->
                        if (detail.isChoice) {
                            // Chosen add-on purchase items go in with type 2, and chosen gifts
                            // with type 1; a null SKU becomes an empty string.
                            list.add(GoodsInputData(detail.productSku ?: "", detail.choiceNum, 2, promotion.fullPurchaseSkus?.activityId, ""))
                        }
                    }
                }
            } else if (discount.type == "FULL_GIFT") {
                discount.promotionList.forEach { promotion ->
                    if (promotion.fullGiftProductSkus?.giftType != 2) {

                        //购买赠品
                        if (promotion.fullGiftProductSkus?.giftDetails != null) {
                            promotion.fullGiftProductSkus?.giftDetails?.forEach { detail ->
                                //只加选中的赠品
                                if (detail.isChoice && detail.availableStock) {
                                    // Gift quantity is giftCount (1 when absent) times
                                    // giftQuantity; for example, giftCount 2 and giftQuantity 3
                                    // request 6 units.
                                    list.add(GoodsInputData(detail.productSku
                                        ?: "", (promotion.fullGiftProductSkus?.giftCount?:1) * detail.giftQuantity, 1, promotion.fullPurchaseSkus?.activityId, ""))
                                }
                            }
                        }
                    }

                }
            }
        }

        val shopGetGroupBean = ShopGetGroupBean(list, UserUtils.getInstance().getToken(), false, viewModel.getUseMaxCoupon())

        // The third argument is the inverse of isRequestAllSku.
        viewModel.shopCartPromotion(shopGetGroupBean, isShowLoading, !isRequestAllSku).observe(mFragment) {
            onShopCartPromotion(this,isRequestAllSku,isChoiceGroupGoodsForSys,  it)
        }
    }

}
