package com.ixlevio.lcyy_android.ui.main.cart

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.module_core.app.MyApp
import com.example.module_core.utils.AntiShakeUtils
import com.ixlevio.common.base.NewLazyBaseFragment
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.FragmentMainCartBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.helper.PayHelper
import com.ixlevio.lcyy_android.ui.main.cart.bean.CartCouponBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopCartPromotionBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.SkuPromotion
import com.ixlevio.lcyy_android.ui.main.cart.viewModel.MainCartViewModel
import com.ixlevio.lcyy_android.view.dialog.ChoiceBuyGoodsDialog
import com.ixlevio.lcyy_android.view.dialog.ChoiceCouponForCartDialog
import com.ixlevio.lcyy_android.view.dialog.ChoiceGiftGoodsDialog
import com.ixlevio.lcyy_android.view.dialog.DeleteAndFavoriteDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout

class MainCartFragment : NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {

    private var choiceCouponForCartDialog: ChoiceCouponForCartDialog? = null

    /**
     * 购物车
     */
    private var shopCartPromotionBean: ShopCartPromotionBean? = null //活动信息

    private val mManagerMap = HashMap<String, Boolean>()

    var goodsList = arrayListOf<MainCartBean>()

    /**
     * 是否是全选
     */
    private var isAllCheck = false

    /**
     * 管理是否是全选
     */
    private var manageIsAllCheck = false

    /**
     * 常买
     */
    private var oftenBuyPage = 0
    private var oftenBuyType: String? = null //oftenBuy 类型

    /**
     * Leaving the visible state hides the title icons and restarts the often-buy list at page 1,
     * ordered by count.
     */
    private fun onManagementChanged(self: MainCartFragment, it: Boolean) {
        if (it) {
            mBinding.ivMore.visibility = if (viewModel.isManagement.value == true) View.GONE else View.VISIBLE
            mBinding.ivSearch.visibility = if (viewModel.isManagement.value == true) {
                View.GONE
            } else {
                // Outside management mode the search icon also depends on PayHelper.
                if (PayHelper.isShowSearchForCart()) View.VISIBLE else View.GONE
            }
            mBinding.tvManagement.visibility = if (viewModel.isManagement.value == true) View.VISIBLE else View.GONE
        } else {
            mBinding.ivMore.hide()
            mBinding.ivSearch.hide()
            mBinding.tvManagement.hide()
            mBinding.widgetOftenBuy.reset()
            oftenBuyPage = 1
            oftenBuyType = "ORDER_BY_COUNT"
            getOftenBuy()
        }
        mBinding.titleWidget.setCheckTitle(it)
    }

    private fun onRefresh(self: MainCartFragment, it: RefreshLayout) {
        getCarData(true)
    }

    private fun onItemChildLongClick(
        self: MainCartFragment,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        when (view.id) {
            R.id.ll_content -> {
                val checkData = self.cartGoodsAdapter.data[position] as MainCartBean
                DeleteAndFavoriteDialog(
                    this.mContext as Context,
                    { self.cartGoodsfavoriteAdd(checkData) },
                    { self.cartGoodsDeleteCartNumRequest(position, checkData) }
                ).show()
            }
            else -> {}
        }

        // False is returned for every view, including after the dialog is shown.
        return false
    }

    private fun onCartGoodsChildClick(self: MainCartFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return
        }
        val checkData = cartGoodsAdapter.data[position] as MainCartBean
        when (view.id) {
            R.id.ivCheck -> {
                self.cartGoodsCheck(checkData)
            }
            R.id.ll_zh -> {
                self.cartGoodsZhDialog(checkData)
            }
            R.id.iv_coupon -> {
                self.cartGetCoupon(position, checkData)
            }
            R.id.ll_introduce -> {
                self.viewModel.gotoGoodsDetails(
                    mContext as Context,
                    checkData.pdCode,
                    checkData.productSku,
                    checkData.imgPath
                )
            }
            R.id.iv_favorite -> {
                self.cartGoodsfavoriteAdd(checkData)
            }
            R.id.llBuyPointGive -> {
                checkData.buyPointGive?.satisfiedTips?.let {
                    goodsDetailsHelper.buyPointGiveDetailsDialog(it)
                }
            }
            R.id.tvCheckNum -> {
                self.cartGoodsChangeNum(checkData)
            }
            R.id.ivDelete -> {
                self.cartGoodsDeleteCartNumRequest(position, checkData)
            }
            R.id.iv_check_add -> {
                self.cartGoodsAdd(checkData)
            }
            R.id.iv_check_reduce -> {
                self.cartGoodsReduce(checkData)
            }
            else -> {}
        }
    }

    private fun onDiscountItemClick(self: MainCartFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return
        }
        val data = discountAdapter.data[position]
        when (data.type) {
            "FULL_GIFT" -> {
                val choiceGiftGoodsDialog = ChoiceGiftGoodsDialog(this.mContext as Context, data.deepCopy(), self.giftCallback())
                choiceGiftGoodsDialog.show()
            }
            "FULL_PURCHASE" -> {
                val choiceBuyGoodsDialog = ChoiceBuyGoodsDialog(this.mContext as Context, data.deepCopy(), self.buyCallback())
                choiceBuyGoodsDialog.show()
            }
            else -> {}
        }

    }

    /**
     * Toggling to all-checked turns every checkType 1 into 0, and toggling back does the reverse;
     * items with any other checkType value are left unchanged.
     */
    private fun onAllCheckClick(self: MainCartFragment, view: View) {
        self.isAllCheck = !self.isAllCheck
        self.cartGoodsAdapter.data.forEach {
            if (self.isAllCheck) {
                if (it.checkType == 1) {
                    it.checkType = 0
                }
            } else {
                if (it.checkType == 0) {
                    it.checkType = 1
                }
            }
        }
        self.cartGoodsAdapter.notifyDataSetChanged()
        self.showBuyAllCheckView()
        self.getShopCartPromotion()
    }

    /**
     * Every item gets the same management flag and is recorded in mManagerMap by productSku; items
     * sharing a SKU share one map entry.
     */
    private fun onManageAllCheckClick(self: MainCartFragment, view: View) {
        self.manageIsAllCheck = !self.manageIsAllCheck
        self.cartGoodsAdapter.data.forEach {
            it.managementCheck = self.manageIsAllCheck
            self.mManagerMap[it.productSku] = it.managementCheck
        }
        self.cartGoodsAdapter.notifyDataSetChanged()
        self.showManagementAllCheckView()
    }

    private fun onDeleteSelectedClick(self: MainCartFragment, view: View) {
        val buff = StringBuilder()
        val deleteMeUpsSku = arrayListOf<String>()
        self.cartGoodsAdapter.data.forEach {
            if (it.managementCheck) {
                buff.append(",${it.id}")
                deleteMeUpsSku.add(it.productSku)
            }
        }
        // With nothing marked in management mode the buffer stays empty, so no removal request is
        // sent.
        if (StringUtils.isEmpty(buff.toString())) {
            ToastUtils.showShort("请先选择需要删除的商品")
            return
        }
        // The id string is built as ",5,9" for ids 5 and 9, so substring(1) drops the leading
        // comma and sends "5,9"; the emptiness check above guarantees there is a first character
        // to drop.
        self.viewModel.shopCartRemove(buff.substring(1)).observe(self.mFragment) {
            ToastUtils.showShort("删除成功")
            // The deleted SKUs are also removed from the app-wide reminded list, so stale entries
            // for them do not remain.
            MyApp.getInstance().remindedList.removeAll(deleteMeUpsSku.toSet())
            // The local list is rebuilt from the same managementCheck flags that chose the ids, so
            // those flags must not change before this callback runs.
            self.goodsList = ArrayList(self.goodsList.filter { it.managementCheck.not() })
            self.cartGoodsAdapter.setList(self.goodsList)
            self.getShopCartPromotion()
            self.isShowEmptyView()
            self.deleteCartNum(deleteMeUpsSku)
            self.refreshHomeGoodsList()
        }
    }

    /**
     * The amount passed in is not used; the fee is recomputed from the promotion bean after the
     * list's pending work, and nothing happens while that bean is null.
     */
    private fun onCartPriceChanged(self: MainCartFragment, d: Double) {
        self.mBinding.recycleViewGoods.post {
            shopCartPromotionBean?.let {
                val orderTotal =
                    it.orderTotal.toDouble() + (self.viewModel.outOrderPrice.value ?: 0.0)
                // Postage is waived only when the total is strictly above the limit: 90 + 15 = 105
                // against a limit of 100 is free, while exactly 100 still pays the fee. A null
                // outside-order price counts as 0.
                val needPostage = orderTotal > it.postageLimitDecimal

                LogUtils.i("hththt", "this.expressFee->${it.expressFee}")
                self.mBinding.tvExpressFee.text = if (it.expressFee == 0.0 || needPostage) {
                    "免运费"
                } else {
                    "运费：¥" + AppUtils.DecimalFormat(it.expressFee.toString())
                }
            }
        }
    }
    private fun cartGoodsClearGoods(stringBuilder: String) {
        // An empty id string sends no request and does not reload the cart.
        if (!StringUtils.isEmpty(stringBuilder)) {
            viewModel.shopCartRemove(stringBuilder).observe(mFragment){
                ToastUtils.showShort("删除成功")
                getCarData(true)
            }
        }
    }
    private fun cartGoodsCouponClick(sku: String, skuPromotion: SkuPromotion) {
        // A second tap while the coupon dialog is open does not request or stack another dialog.
        if (choiceCouponForCartDialog?.isShowing == true) {
            return
        }
        viewModel.getProductCouponActivity(sku).observe(mContext) {
            // Only goods with checkType 0 take part in coupon selection; if the SKU is not among
            // them, its coupon list is not stored on any item.
            var list = goodsList.filter { it.checkType == 0 }
            val find = list.find { sku == it.productSku }
            find?.couponList = it as ArrayList<CartCouponBean.CouponBean>?
            val filterCouponForSkus = couponHelper.filterCouponForSkus(it as ArrayList<CartCouponBean.CouponBean>, list)
            choiceCouponForCartDialog = ChoiceCouponForCartDialog(
                mContext, filterCouponForSkus, skuPromotion, list,viewModel.getUseMaxCoupon()
            )
            choiceCouponForCartDialog?.setCallBack(
                cartGoodsCouponCallback(
                    filterCouponForSkus, list, skuPromotion
                )
            )
            choiceCouponForCartDialog?.show()
        }
    }
}
