package com.ixlevio.lcyy_android.ui.main.cart

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.ixlevio.common.base.NewLazyBaseFragment
import com.ixlevio.lcyy_android.databinding.FragmentMainCartBinding
import com.ixlevio.lcyy_android.helper.GoodsNumChangeHelper
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.viewModel.MainCartViewModel
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.view.dialog.CartInputGoodsNumDialog
import com.ixlevio.lcyy_android.view.dialog.GetCouponDialog
import com.ixlevio.lcyy_android.view.dialog.ZhGoodsDetailsDialog
import java.util.HashMap

class MainCartFragment : NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {

    var getCouponDialog: GetCouponDialog? = null

    private fun cartGoodsZhDialog(checkData: MainCartBean) {
        val zhGoodsDetailsBean = ZhGoodsDetailsDialog.ZhGoodsDetailsBean(
            checkData.composeList,
            checkData.imgPath,
            checkData.productName,
            checkData.productModel,
            checkData.quantity,
            checkData.showPrice
        )
        getGoodsDetailsHelper().showZhGoodsDetailsDialog(zhGoodsDetailsBean)
    }

    private fun cartGetCoupon(position: Int, checkData: MainCartBean) {
        // Returns early so a second tap cannot stack another coupon dialog over an open one.
        if (getCouponDialog?.isShowing == true) {
            return
        }
        getCouponDialog = GetCouponDialog(mContext as Context, checkData.couponList) {
            goToGoodsDetails(it)
        }
        getCouponDialog?.setCallBack(
            object : GetCouponDialog.CallBack {
                override fun getCoupon(item: NewCouponBean) {
                    viewModel.receiveCoupon(item.id).observe(mContext as LifecycleOwner) {
                        // The remaining count shows only while a claim is still left after this
                        // one; with issueNum 2 and issueNumLimit 5 it reads 5 - 2 - 1 = 2.
                        if ((item.issueNum + 1) < item.issueNumLimit) {
                            ToastUtils.showShort("已领取，还可以领取${item.issueNumLimit - item.issueNum - 1}张")
                        }
                        val newList = arrayListOf<String>()
                        newList.addAll(
                            couponHelper.getSkuInCart(item.skus, goodsList.filter {
                                it.checkType == 0
                            })
                        )
                        viewModel.getProductCouponActivityList(newList)
                            .observe(mContext as LifecycleOwner) {
                                //处理商品可用的优惠券
                                it.entries.forEach nextMap@{ map ->
                                    goodsList.forEach nextBean@{ bean ->
                                        if (bean.productSku == map.key) {
                                            val newCouponList = arrayListOf<NewCouponBean>()
                                            // A coupon is kept if its status is 1 or its issue
                                            // limit has not been reached.
                                            map.value.forEach { newCouponBean ->
                                                if (
                                                    newCouponBean.status == 1 ||
                                                    newCouponBean.issueNumLimit > newCouponBean.issueNum
                                                ) {
                                                    newCouponList.add(newCouponBean)
                                                }
                                            }
                                            // An existing list is cleared and refilled in place,
                                            // so anything holding the same list object sees the
                                            // new coupons.
                                            if (bean.couponList == null) {
                                                bean.couponList = newCouponList
                                            } else {
                                                bean.couponList?.clear()
                                                bean.couponList?.addAll(newCouponList)
                                            }
                                        }
                                    }
                                }
                                // The position was captured when the dialog opened, so the dialog
                                // shows whatever item sits at that index now.
                                val needShowBean = goodsList[position]
                                getCouponDialog?.refreshList(needShowBean.couponList)
                                // Passes isRefreshCoupon = false because the coupon lists were
                                // just refilled above.
                                getShopCartPromotion(isRefreshCoupon = false)
                            }
                    }
                }
            }
        )
        getCouponDialog?.show()
    }

    private fun cartGoodsfavoriteAdd(checkData: MainCartBean) {
        //收藏商品
        viewModel.favoriteAdd(checkData.productSku, checkData.imgPath).observe(
            mContext as LifecycleOwner
        ) {
            ToastUtils.showShort("收藏成功")
        }
    }

    private fun cartGoodsDeleteCartNumRequest(position: Int, checkData: MainCartBean) {
        viewModel.shopCartRemove(checkData.id).observe(
            mFragment as LifecycleOwner
        ) {
            ToastUtils.showShort("删除成功")
            // The adapter data and goodsList are removed at the same index, so both must stay in
            // the same order.
            cartGoodsAdapter.data.removeAt(position)
            goodsList.removeAt(position)
            cartGoodsAdapter.notifyDataSetChanged()
            mBinding.widgetCartSearch.refreshList()
            getShopCartPromotion()
            isShowEmptyView()
            val deleteList = arrayListOf<String>()
            deleteList.add(checkData.productSku)
            deleteCartNum(deleteList)
            refreshHomeGoodsList()
            // Drops the deleted SKU from the app-wide remindedList.
            MyApp.instance.remindedList.remove(checkData.productSku)
        }
    }

    private fun cartGoodsChangeNum(checkData: MainCartBean) {
        val dialog = CartInputGoodsNumDialog(
            mContext as Context,
            checkData.quantity,
            checkData.max,
            checkData.originNum,
            checkData.superpositionNum
        )
        dialog.setCallBack(object : CartInputGoodsNumDialog.CallBack {
            override fun onClick(num: Int) {
                viewModel.shopCartModify(checkData.id, num).observe(
                    mFragment as LifecycleOwner
                ) {
                    checkData.quantity = num
                    cartGoodsAdapter.notifyDataSetChanged()
                    mBinding.widgetCartSearch.refreshList()
                    // Promotions are recalculated only when the changed item has checkType 0.
                    if (checkData.checkType == 0) {
                        getShopCartPromotion()
                    }
                    showGoodsChangeText(
                        checkData.originNum,
                        checkData.superpositionNum,
                        checkData.productSku
                    )
                    // The dialog stays open until the server accepts the new quantity.
                    dialog.dismiss()
                    refreshHomeGoodsList()
                }
            }
        })
        dialog.show()
    }

    private fun cartGoodsCheck(checkData: MainCartBean) {
        // In management mode only managementCheck changes, and it is mirrored into mManagerMap by
        // SKU.
        if (viewModel.isManagement.value == true) {
            checkData.managementCheck = !checkData.managementCheck
            mManagerMap[checkData.productSku] = checkData.managementCheck
            cartGoodsAdapter.notifyDataSetChanged()
            showManagementAllCheckView()
        } else {
            // checkType flips between 0 and 1; any other value is left unchanged, but the list is
            // still redrawn.
            when (checkData.checkType) {
                0 -> {
                    checkData.checkType = 1
                    getShopCartPromotion()
                    showBuyAllCheckView()
                }
                1 -> {
                    checkData.checkType = 0
                    getShopCartPromotion()
                    showBuyAllCheckView()
                }
            }
            cartGoodsAdapter.notifyDataSetChanged()
            mBinding.widgetCartSearch.refreshList()
        }
    }

    private fun cartGoodsReduce(checkData: MainCartBean) {
        LogUtils.i("hththt", "checkData.quantity->" + checkData.quantity)
        // A quantity of 1 is the floor and is refused before any step is computed.
        if (checkData.quantity == 1) {
            ToastUtils.showShort("不能再减少了哦~")
            return
        }
        val quantity = checkData.quantity - GoodsNumChangeHelper.reduceNum(
            checkData.quantity,
            checkData.originNum,
            checkData.superpositionNum
        )
        LogUtils.i("hththt", "checkData.quantity->" + checkData.quantity)
        LogUtils.i("hththt", "quantity->" + quantity)
        // The step can still reach zero or below, for example a quantity of 2 with a reduce step
        // of 2 gives 0, so that case is refused too.
        if (quantity <= 0) {
            ToastUtils.showShort("不能再减少了哦~")
            return
        }

        viewModel.shopCartModify(checkData.id, quantity).observe(
            mFragment as LifecycleOwner
        ) {
            checkData.quantity = quantity
            cartGoodsAdapter.notifyDataSetChanged()
            mBinding.widgetCartSearch.refreshList()
            if (checkData.checkType == 0) {
                getShopCartPromotion()
            }
            refreshHomeGoodsList()
        }
        // Runs right away, before the modify request answers, whereas the input dialog shows this
        // text only after success.
        showGoodsChangeText(
            checkData.originNum,
            checkData.superpositionNum,
            checkData.productSku
        )
    }

    private fun cartGoodsAdd(checkData: MainCartBean) {
        // An add step of 0 means no further increase is allowed under max and the step rules.
        if (
            GoodsNumChangeHelper.addNum(
                checkData.quantity,
                checkData.max,
                checkData.originNum,
                checkData.superpositionNum
            ) == 0
        ) {
            val changeText =
                GoodsNumChangeHelper.goodsChangeText(checkData.originNum, checkData.superpositionNum)
            // An empty change text means there is no step rule to name, so only the limit message
            // is shown.
            if (StringUtils.isEmpty(changeText)) {
                ToastUtils.showShort("已达到最大选购~")
            } else {
                ToastUtils.showShort("修改数量失败，该商品只支持${changeText}，已达到最大选购~")
            }
            return
        }

        // addNum is called again with the same arguments, so the step matches the one checked
        // above.
        val quantity = checkData.quantity + GoodsNumChangeHelper.addNum(
            checkData.quantity,
            checkData.max,
            checkData.originNum,
            checkData.superpositionNum
        )
        viewModel.shopCartModify(checkData.id, quantity).observe(
            mFragment as LifecycleOwner
        ) {
            checkData.quantity = quantity
            cartGoodsAdapter.notifyDataSetChanged()
            mBinding.widgetCartSearch.refreshList()
            if (checkData.checkType == 0) {
                getShopCartPromotion()
            }
            refreshHomeGoodsList()
        }

        showGoodsChangeText(
            checkData.originNum,
            checkData.superpositionNum,
            checkData.productSku
        )
    }

    /**
     * 获取常购
     */
    private fun getOftenBuy() {
        viewModel.getMyOftenBuyList(oftenBuyPage, oftenBuyType).observe(mContext as LifecycleOwner) {
            mBinding.widgetOftenBuy.setData(oftenBuyPage, it)
        }
    }

    private var oftenBuyPage = 0

    private var oftenBuyType: String? = null

    private fun goToGoodsDetails(sku: String) {
        viewModel.getSkuDetail(sku).observe(mContext as LifecycleOwner) {
            onSkuDetail(this@MainCartFragment, it)
        }
    }
    /**
     * Maps productSku to its management-mode check state.
     */
    private val mManagerMap: HashMap<String, Boolean> = HashMap();

    lateinit var goodsList: ArrayList<MainCartBean>;
}
