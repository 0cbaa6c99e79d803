package com.ixlevio.lcyy_android.ui.main.cart

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.utils.AsShardPreUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.NewLazyBaseFragment
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.FragmentMainCartBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.ShopCartNumHelper
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopCartPromotionBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.SkuPromotion
import com.ixlevio.lcyy_android.ui.main.cart.viewModel.MainCartViewModel
import com.ixlevio.lcyy_android.ui.main.cart.widget.CartFullExchangeWidget
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean

class MainCartFragment : NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {

    private var isAddHead2 = false//用于标志是否已经添加了顶部视图2，初始值为false，表示尚未添加。
    private var isShopCartPromotionRequestSuccess = false//用于标志购物车促销请求是否成功，初始值为false，表示尚未成功
    private var isShouldRefreshCart = false //用于标志是否需要刷新购物车，初始值为false，表示不需要刷新。
    private var mIsVisibleToUser = false//用于标志当前Fragment是否对用户可见，初始值为false，表示不可见。
    private var orderTotal = 0.0
    private lateinit var headView2: CartFullExchangeWidget



    companion object {
        private fun applyShopCartPromotion(
            fragment: MainCartFragment,
            shopCartPromotion: ShopCartPromotionBean,
            couponMap: Map<String, List<NewCouponBean>>
        ) {
            val list = fragment.goodsList
            // The flag is set before any item is processed, even when the goods list is empty.
            fragment.isShopCartPromotionRequestSuccess = true
            for (cartGoods in list) {
                // Coupons from the previous response are dropped first. An item whose SKU is not a
                // key in couponMap ends with an empty or null list.
                cartGoods.couponList?.clear()
                cartGoods.couponData = null
                for ((key, list2) in couponMap) {
                    if (cartGoods.productSku == key) {
                        // A coupon is kept if its status is 1 or it still has issues left. For
                        // example, a limit of 5 with 3 issued is kept whatever its status.
                        val validCoupons = list2.filter {
                            it.status == 1 || it.issueNumLimit > it.issueNum
                        }
                        if (cartGoods.couponList == null) {
                            cartGoods.couponList = ArrayList()
                            cartGoods.couponList?.addAll(validCoupons)
                        } else {
                            cartGoods.couponList?.clear()
                            cartGoods.couponList?.addAll(validCoupons)
                        }
                    }
                }
                var promotionList = ArrayList<SkuPromotion>()
                cartGoods.paymentPrice = 0.0
                // paymentPrice starts at 0.0 each pass, so an item with no matching promotion or
                // coupon keeps 0.0. If several sku_promotion entries match, the last one's price
                // wins.
                for (item in shopCartPromotion.sku_promotion ?: emptyList()) {
                    if (item.productSku == cartGoods.productSku) {
                        promotionList.add(item)
                        cartGoods.paymentPrice = item.paymentPrice
                    }
                }
                // This runs after the promotion loop, so a matching skuCoupon price overrides it.
                // For example, a promotion price of 12.5 and a coupon price of 10.0 leave 10.0.
                shopCartPromotion.skuCoupon?.forEach { skuCoupon ->
                    if (skuCoupon.productSku == cartGoods.productSku) {
                        cartGoods.couponData = skuCoupon
                        cartGoods.paymentPrice = skuCoupon.paymentPrice
                    }
                }
                if (cartGoods.sku_promotion == null) {
                    cartGoods.sku_promotion = ArrayList()
                    cartGoods.sku_promotion?.addAll(promotionList)
                } else {
                    cartGoods.sku_promotion?.clear()
                    cartGoods.sku_promotion?.addAll(promotionList)
                }

            }
            fragment.getCartGoodsAdapter().setList(list)
            fragment.getInvalidationGoodsAdapter().setList(fragment.getErrorGoodsList())
            fragment.mBinding.widgetCartSearch.setCartGoods(list, fragment.getErrorGoodsList())
            fragment.showInvalidationView()
            fragment.showBuyAllCheckView()
            fragment.showManagementAllCheckView()
            fragment.isShowEmptyView()
            // The frame is hidden whenever the adapter ends up with no goods.
            fragment.mBinding.frameLayout.visibility = if (fragment.getCartGoodsAdapter().data.size == 0) View.GONE else View.VISIBLE
        }
    }

    private var isAllCheck = false

    private fun showBuyAllCheckView() {
        //判断是否全选
        isAllCheck = true
        // all() on an empty list is true, so an empty cart shows the select-all icon as chosen.
        isAllCheck = goodsList.all {
            it.checkType != 1
        }
        mBinding.ivAllCheck.setImageResource(
            if (isAllCheck) {
                R.mipmap.icon_shopcart_choose_s
            } else {
                R.mipmap.icon_shopcart_choose_n
            }
        )
    }

    private fun setCreateOrderStatus(isLoadShow: Boolean) {
        // While a discount calculation is loading, ordering and the discount list are disabled and
        // the total shows "--".
        if (isLoadShow) {
            mBinding.tvCreateOrder.isEnabled = false
            mBinding.llDiscountAmountList.isEnabled = false
            mBinding.tvOrderTotalUnit.hide()
            mBinding.tvOrderTotal.text = "--"
            mBinding.llExpressFee.hide()
            mBinding.tvDiscountIng.show()
        } else {
            mBinding.tvCreateOrder.isEnabled = true
            mBinding.llDiscountAmountList.isEnabled = true
            mBinding.tvOrderTotalUnit.show()
            mBinding.tvOrderTotal.text = AppUtils.DecimalFormat(orderTotal)
            // The express fee row is shown only when the order total is not exactly 0.0.
            mBinding.llExpressFee.visibility = if (orderTotal == 0.0) View.GONE else View.VISIBLE
            mBinding.tvDiscountIng.hide()
        }
        mBinding.tvCreateOrder.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_20)
        // The count covers only goods whose checkType is 0.
        mBinding.tvCreateOrder.text = "下单" + "(" + goodsList.count {
            it.checkType == 0
        } + ")"
    }

    private var manageIsAllCheck = false

    private fun showManagementAllCheckView() {
        manageIsAllCheck = true
        // Like the buy-side check, an empty goods list counts as all selected here.
        manageIsAllCheck = goodsList.all { cartBean ->
            cartBean.managementCheck
        }
        mBinding.ivManagementAllCheck.setImageResource(
            if (manageIsAllCheck) {
                R.mipmap.icon_shopcart_choose_s
            } else {
                R.mipmap.icon_shopcart_choose_n
            }
        )

        val count = goodsList.count {
            it.managementCheck
        }
        mBinding.tvCollect.text = "移入收藏（$count）"
    }

    fun deleteCartNum(list: ArrayList<String>) {
        // This lowers the shared cart count by the number of removed entries. The posted event
        // also reaches this fragment's own observer.
        ShopCartNumHelper.getInstance().reduceNum(list.size)
        LiveEventBus.get<Any>("delete_cart_list_and_count").post(list)
    }

    var goodsList = ArrayList<MainCartBean>()

    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.widgetOftenBuy.finishRefresh()
    }

    override fun initBus() {
        // Observers use the host context's lifecycle, not the fragment view's. These events only
        // mark the cart as stale, so the reload is deferred.
        LiveEventBus.get<Any>("delete_cart_list_and_count").observe(mContext as LifecycleOwner) {
            LogUtils.d("hththt", "mIsVisibleToUser->$mIsVisibleToUser")
            isShouldRefreshCart = true
        }

        LiveEventBus.get<Any>("LE_FULL_EXCHANGE_CHOICE_END").observe(mContext as LifecycleOwner) {
            // A null payload is ignored and the header is left unchanged.
            val data = it as PrmDoingsBean?
            data?.let {
                headView2.setPrmDoings(data, headView2.cartGoodsTotalPrice)
            }
        }
        LiveEventBus.get<Any>("LE_DELETE_FULL_EXCHANGE_DATA").observe(mContext as LifecycleOwner) {
            // The saved exchange data is removed before the header is cleared. isAddHead2 is then
            // reset so the header can be added again later.
            AsShardPreUtils.getInstant().removeSharedPreferenceByKey("AS_CART_FULL_EXCHANGE_DATA")

            headView2.deleteData()
            getCartGoodsAdapter().removeHeaderView(headView2)
            isAddHead2 = false
        }
        LiveEventBus.get<Any>("refresh_cart_list_and_count").observe(mContext as LifecycleOwner) {
           isShouldRefreshCart = true
        }
        LiveEventBus.get<Any>("LE_CREATE_ORDER_REFRESH_CART").observe(mContext as LifecycleOwner) {
            isShouldRefreshCart = true
            viewModel.mIsShowSearchWidget.value = false
        }

        LiveEventBus.get<Any>("cart_choice_gift").observe(mContext as LifecycleOwner) {
            refresh()
            ShopUtils.reqCartCheckInfo()
        }

        LiveEventBus.get<Any>("login_success").observe(mContext as LifecycleOwner) {
            refresh()
            ShopUtils.reqCartCheckInfo()
        }

        LiveEventBus.get<Any>("change_base_url").observe(mContext as LifecycleOwner) {
            refresh()
            ShopUtils.reqCartCheckInfo()
        }

        LiveEventBus.get<Any>("LE_CHANGE_CHILD_USER").observe(mContext as LifecycleOwner) {
            refresh()
            ShopUtils.reqCartCheckInfo()
        }
        // Unlike the other reload events, a warehouse change does not request cart check info.
        LiveEventBus.get<Any>("LE_CHANGE_WARE_HOUSE").observe(mContext as LifecycleOwner) {
            refresh()
        }
    }


}
