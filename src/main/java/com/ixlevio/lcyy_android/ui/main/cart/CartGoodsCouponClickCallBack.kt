/*
 * Handles the cart coupon dialog's result by rewriting couponData on the selected goods, then asks
 * the fragment to recompute promotions. Choosing no coupon clears the coupon named by skuPromotion
 * from every goods item it covered. Choosing a coupon first clears any older coupon held by each
 * item it covers, then assigns the new coupon to all covered items. Both paths end by requesting
 * promotions and dismissing the fragment's dialog.
 */
package com.ixlevio.lcyy_android.ui.main.cart

import com.blankj.utilcode.util.LogUtils
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.SkuPromotion
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.view.dialog.ChoiceCouponForCartDialog

class CartGoodsCouponClickCallBack(
    private val fragment: MainCartFragment,
    private val couponList: ArrayList<NewCouponBean>,
    private val choiceGoodsList: List<MainCartBean>,
    private val skuPromotion: SkuPromotion?
) : ChoiceCouponForCartDialog.CallBack {
    override fun confirm(bean: NewCouponBean?) {
        // Any manual confirmation turns off automatic best-coupon selection in the view model.
        fragment.viewModel.useMaxCoupon = false
        if (bean == null) {
            // Finds the previously applied coupon by matching skuPromotion's couponId.
            val beforeCoupon = couponList.find {
                it.id == skuPromotion?.couponId
            }
            LogUtils.i("hththt", "beforeCoupon->${beforeCoupon}")

            val list = ArrayList<String>()
            beforeCoupon?.skus?.let { it1 ->
                list.addAll(it1)
            }
            //先把关联商品的优惠券都清除，再添可使用的选中的
            choiceGoodsList.forEach {
                for (i in list) {
                    if (it.productSku == i) {
                        it.couponData = null
                    }
                }
            }
            // Clears the item named by skuPromotion as well, even when the old coupon's sku list
            // was not found or did not include that item.
            choiceGoodsList.find {
                it.productSku == skuPromotion?.productSku
            }?.let {
                it.couponData = null
            }
        } else {
            //获取优惠券可用商品
            val list = ArrayList<String>()
            bean.skus?.let {
                list.addAll(it)
            }
            // Example: the new coupon covers A and B, and A holds coupon X covering A and C. X is
            // found, so A and C lose their coupon before A and B both receive the new one.
            list.forEach {
                val choiceGoods = choiceGoodsList.find { all ->
                    all.productSku == it
                }
                val beforeCoupon = choiceGoods?.couponList?.find { all ->
                    all.id == choiceGoods.couponData?.couponId
                }
                //获取之前的优惠券，并把之前的优惠券对应的商品适用的优惠券都设为null
                val list = ArrayList<String>()
                beforeCoupon?.skus?.let { it1 ->
                    list.addAll(it1)
                }
                //先把关联商品的优惠券都清除，再添可使用的选中的
                choiceGoodsList.forEach {
                    for (i in list) {
                        if (it.productSku == i) {
                            it.couponData = null
                        }
                    }
                }
            }
            // Only items whose sku the chosen coupon lists get it. Any other item keeps whatever
            // coupon survived the clearing above.
            choiceGoodsList.forEach {
                list.forEach { str ->
                    if (it.productSku == str) {
                        it.couponData = SkuPromotion(
                            productSku = it.productSku,
                            couponId = bean.id
                        )
                    }
                }
            }
        }
        // Recomputes promotions after the couponData changes, with useMaxCoupon and
        // isRequestAllSku both false.
        fragment.getShopCartPromotion(useMaxCoupon = false, isRequestAllSku = false)
        fragment.choiceCouponForCartDialog?.dismiss()

    }

    /**
     * Recomputes promotions with the fragment's default useMaxCoupon and leaves every item's
     * couponData unchanged.
     */
    override fun useMaxCoupon() {
        fragment.getShopCartPromotion(isRequestAllSku = false)
        fragment.choiceCouponForCartDialog?.dismiss()

    }
}
