package com.ixlevio.lcyy_android.ui.main.cart

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.NewLazyBaseFragment
import com.ixlevio.common.utils.DoubleUtils
import com.ixlevio.lcyy_android.databinding.FragmentMainCartBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.GoodsNumChangeHelper
import com.ixlevio.lcyy_android.helper.PayHelper
import com.ixlevio.lcyy_android.ui.cart.ShareCartActivity
import com.ixlevio.lcyy_android.ui.main.cart.bean.GiftDetail
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopCartPromotionBean
import com.ixlevio.lcyy_android.ui.main.cart.viewModel.MainCartViewModel
import com.ixlevio.lcyy_android.ui.main.cart.widget.CartFullExchangeWidget
import com.ixlevio.lcyy_android.ui.main.cart.widget.OftenBuyWidget
import com.ixlevio.lcyy_android.ui.order.NewCreateOrderActivity
import com.ixlevio.lcyy_android.ui.order.adapter.OrderGroupBean
import com.ixlevio.lcyy_android.ui.order.bean.GroupDetailsBean

class MainCartFragment : NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {

    internal val goodsList = arrayListOf<MainCartBean>()
    private var isShouldClearData = false
    private var isShouldRefreshCart = false
    private var shopCartPromotionBean: ShopCartPromotionBean? = null
    private var mIsVisibleToUser: Boolean = false

    private lateinit var headView2: CartFullExchangeWidget

    /**
     * 去往确认订单页
     */
    private fun goToOrderActivity(
        groupList: ArrayList<GiftDetail>,
        groupDownList: ArrayList<OrderGroupBean>,
        activityDetailList: ArrayList<GroupDetailsBean>
    ) {
        // Order data reaches NewCreateOrderActivity through its static fields, so each list is
        // cleared before refilling; otherwise items from an earlier checkout would remain. All
        // fields must be set before the startActivity call below.
        NewCreateOrderActivity.groupList.clear()
        NewCreateOrderActivity.groupList.addAll(groupList)
        NewCreateOrderActivity.goodsList.clear()
        // Only goods with checkType == 0 go to the order.
        NewCreateOrderActivity.goodsList.addAll(cartGoodsAdapter.data.filter { it.checkType == 0 })
        NewCreateOrderActivity.expressFee = shopCartPromotionBean?.expressFee ?: 0.0
        NewCreateOrderActivity.postageLimitDecimal =
            shopCartPromotionBean?.postageLimitDecimal ?: 0.0
        NewCreateOrderActivity.originalTotal = shopCartPromotionBean?.originalTotal ?: "0.0"
        // The order total is the promotion total plus outOrderPrice, with missing values counted
        // as 0.0; e.g. "100.0" plus 12.5 gives "112.5".
        NewCreateOrderActivity.orderTotal =
            DoubleUtils.sum(shopCartPromotionBean?.orderTotal?.toDouble() ?: 0.0, viewModel.outOrderPrice.value ?: 0.0).toString()
        NewCreateOrderActivity.productCouponPrice =
            shopCartPromotionBean?.productCouponPrice ?: ""
        NewCreateOrderActivity.groupDownList.clear()
        NewCreateOrderActivity.groupDownList.addAll(groupDownList)
        NewCreateOrderActivity.activityDetailList.clear()
        NewCreateOrderActivity.activityDetailList.addAll(activityDetailList)
        // 组合支付相关
        NewCreateOrderActivity.paymentDetailInfoList.clear()
        // The list is cleared even when the promotion has no payment details, so none from a
        // previous order carry over.
        shopCartPromotionBean?.paymentDetailInfoList?.let {
            NewCreateOrderActivity.paymentDetailInfoList.addAll(it)
        }
        NewCreateOrderActivity.paymentPriceList.clear()
        shopCartPromotionBean?.paymentPriceList?.let {
            NewCreateOrderActivity.paymentPriceList.putAll(it)
        }

        // 满赠换购
        NewCreateOrderActivity.fullExchangeGoodsList.clear()
        // Only exchange goods with a chosen count above zero are passed on.
        NewCreateOrderActivity.fullExchangeGoodsList.addAll(headView2.getAddCartGoodsList().filter {
            it.checkNum > 0
        })
        NewCreateOrderActivity.outOrderPrice = viewModel.outOrderPrice.value ?: 0.0

        NewCreateOrderActivity.startActivity(mContext)
    }

    private fun refreshManagement() {
        mBinding.ivMore.visibility = if (viewModel.isManagement.value == true) View.GONE else View.VISIBLE
        mBinding.tvManagement.visibility = if (viewModel.isManagement.value == true) View.VISIBLE else View.GONE
        // Search is hidden in management mode, or whenever PayHelper turns it off for the cart.
        if(viewModel.isManagement.value == true || !PayHelper.isShowSearchForCart()) {
            mBinding.ivSearch.visibility = View.GONE
        }else {
            mBinding.ivSearch.visibility = View.VISIBLE
        }
        mBinding.llManagement.visibility = if (viewModel.isManagement.value == true) View.VISIBLE else View.GONE
        mBinding.llCart.visibility = if (viewModel.isManagement.value == true) View.GONE else View.VISIBLE
        headView.recycleViewDiscount.visibility = if (viewModel.isManagement.value == true) View.GONE else View.VISIBLE
        headView2.visibility = if (viewModel.isManagement.value == true) View.GONE else View.VISIBLE
        // Management selections are reset on every mode switch, so checks do not carry over
        // between modes.
        cartGoodsAdapter.data.forEach {
            it.managementCheck = false
        }
        cartGoodsAdapter.setManagement(viewModel.isManagement.value ?: false)
        cartGoodsAdapter.notifyDataSetChanged()
        if (viewModel.isManagement.value == true) {
            showManagementAllCheckView()
        } else {
            showBuyAllCheckView()
        }
    }

    internal fun gotoShare(){
        // mContext must be an Activity here.
        ShareCartActivity.startActivity(mContext as Activity)
    }

    /**
     * 展示商品改动的提示
     */
    private fun showGoodsChangeText(originNum: Int, superpositionNum: Int, productSku: String) {
        GoodsNumChangeHelper.goodsChangeText(originNum, superpositionNum).run {
            if (!StringUtils.isEmpty(this)) {
                var productSku2: String? = null
                // Each SKU is toasted at most once per app process, through MyApp's remindedList.
                // Empty change text neither toasts nor records the SKU.
                for (item in MyApp.instance.remindedList) {
                    if (item == productSku) {
                        productSku2 = item
                        break
                    }
                }
                if (productSku2 == null) {
                    MyApp.instance.remindedList.add(productSku)
                    ToastUtils.showShort(this)
                }
            }
        }
    }

    override fun lazyLoadData(isLoadShow: Boolean) {
        getCarData(true)
        viewModel.integralActivityTips()
        getOftenBuyConfig()
    }

    private fun getOftenBuyConfig() {
        // mContext must be a LifecycleOwner. Every config emission, even a null one, marks
        // isTitleCheckCart true.
        viewModel.myOftenBuyConfig.observe(mContext as LifecycleOwner){
            if (it!=null&&it.enable==1){
                mBinding.titleWidget.show()
                mBinding.tvCartTitle.hide()
                mBinding.titleWidget.setData(it)
            }else{
                mBinding.titleWidget.hide()
                mBinding.tvCartTitle.show()
            }
            viewModel.isTitleCheckCart.value=true
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.i("hththt", "mIsVisibleToUser->$mIsVisibleToUser")
        if (viewModel.isTitleCheckCart.value==false){
            viewModel.shopCartShopAll.observe(mContext as LifecycleOwner){
                mBinding.widgetOftenBuy.refreshCount(it)
            }
        }
        // A flagged refresh runs only while the cart is visible. The flag is reset first, so it
        // does not repeat.
        if (isShouldRefreshCart && mIsVisibleToUser) {
            isShouldRefreshCart = false
            clearData()
            getCarData(true)
        }
    }

    override fun onStop() {
        super.onStop()
        LogUtils.d("hththt", "cart onStop")
        // Any refresh still pending when the fragment stops is dropped.
        isShouldRefreshCart = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility is stored before the login check, so onResume sees it even for a logged-out
        // user.
        mIsVisibleToUser = isVisibleToUser
        if (!UserUtils.getInstance().isLogin()) {
            return
        }
        // A pending clear runs only once, on the next visibility change after login.
        if (isShouldClearData) {
            isShouldClearData = false
            clearData()
        }
        if (isVisibleToUser){
            viewModel.isTitleCheckCart.value=true
            getCarData(true)
            viewModel.integralActivityTips()
        }else{
            // Hiding the cart resets the often-buy reminder list.
            OftenBuyWidget.clearOftenBuyRemindList()
        }
    }

}
