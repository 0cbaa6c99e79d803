package com.ixlevio.lcyy_android.ui.main.cart

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.module_core.utils.MyLinearLayoutManager
import com.ixlevio.common.base.NewLazyBaseFragment
import com.ixlevio.common.utils.DoubleUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.FootFragmentCartBinding
import com.ixlevio.lcyy_android.databinding.FragmentMainCartBinding
import com.ixlevio.lcyy_android.databinding.HeadFragmentCartBinding
import com.ixlevio.lcyy_android.helper.ActivityRangeHelper
import com.ixlevio.lcyy_android.helper.CouponHelper
import com.ixlevio.lcyy_android.helper.GoodsDetailsHelper
import com.ixlevio.lcyy_android.ui.main.cart.adapter.CartGoodsAdapter
import com.ixlevio.lcyy_android.ui.main.cart.adapter.DiscountAdapter
import com.ixlevio.lcyy_android.ui.main.cart.adapter.InvalidationGoodsAdapter
import com.ixlevio.lcyy_android.ui.main.cart.bean.AllPromotion
import com.ixlevio.lcyy_android.ui.main.cart.bean.DiscountBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.Promotion
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopCartPromotionBean
import com.ixlevio.lcyy_android.ui.main.cart.viewModel.MainCartViewModel
import com.ixlevio.lcyy_android.ui.main.cart.widget.CartFullExchangeWidget
import com.ixlevio.lcyy_android.view.dialog.ChoiceCouponForCartDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.ixlevio.lcyy_android.view.dialog.GetCouponDialog
import com.ixlevio.lcyy_android.view.dialog.GiftHaveNoMoreDialog

/**
 * Suppressed for the whole class: full-list notifies and text built by concatenation.
 */
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class MainCartFragment :
    NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {
    private val couponHelper by lazy { CouponHelper(mContext) }
    var mIsVisibleToUser = false
    private val discountAdapter by lazy { DiscountAdapter() }
    private val cartGoodsAdapter by lazy { CartGoodsAdapter() }
    private val invalidationGoodsAdapter by lazy { InvalidationGoodsAdapter() }
    private val mManagerMap = HashMap<String, Boolean>()
    var goodsList = ArrayList<MainCartBean>()
    private val errorGoodsList: ArrayList<MainCartBean> by lazy { ArrayList<MainCartBean>() }
    val discountList = ArrayList<DiscountBean>()

    //当前活动模式是否全选
    private var isAllCheck = true

    //编辑模式下的全选
    private var manageIsAllCheck = true

    //改变订单金计
    private var orderTotal = 0.0

    private val promotionList = ArrayList<Promotion>()

    //购物车赠品页面是否要失效
    private var isShouldClearData = false

    //购物车判断获取下一档优惠
    private var mNextPromotion: AllPromotion? = null

    /**
     * Inflated with no parent and without attaching, because the view is handed to an adapter
     * later. Lazy, so inflation waits until mContext is available.
     */
    private val headView by lazy {
        HeadFragmentCartBinding.inflate(
            LayoutInflater.from(mContext),
            null,
            false
        )
    }
    /**
     * Same as the header: inflated detached for use as the goods adapter's footer.
     */
    private val foot by lazy {
        FootFragmentCartBinding.inflate(
            LayoutInflater.from(mContext),
            null,
            false
        )
    }

    // 购物车头部满折弹框
    private var giftHaveNoMoreDialog: GiftHaveNoMoreDialog? = null

    // 购物车头部满折赠品
    private var headView2: CartFullExchangeWidget? = null
    private val activityRangeHelper by lazy { ActivityRangeHelper(mContext) }

    // 屏幕高度
    private val mScreenHeight by lazy { Resources.getSystem().displayMetrics.heightPixels }

    private val myLinearLayoutManager by lazy {
        MyLinearLayoutManager(mContext)
    }
    //常买商品页数
    private var oftenBuyPage = 1

    //常买排序方式
    private var oftenBuyType = "ORDER_BY_COUNT"
    private val goodsDetailsHelper by lazy {
        GoodsDetailsHelper(mContext)
    }

    private var shopCartPromotionBean: ShopCartPromotionBean? = null

    //购物车满赠推荐的商品或者便宜卖商品是否成功获取到列表
    private var isShopCartPromotionRequestSuccess = false

    //是否需要重新获取购物车数据
    private var isShouldRefreshCart = false

    //当前可使用的优惠券弹框
    var getCouponDialog: GetCouponDialog? = null
    var choiceCouponForCartDialog: ChoiceCouponForCartDialog? = null
    private var confirmDialog: ConfirmDialog? = null
    private var isAddHead1 = false
    private var isAddHead2 = false
    private var isScrollTop = false
    private var isTipsGroup = false
    private var mHeaderHeight = 0
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.recycleViewGoods.layoutManager = myLinearLayoutManager
        mBinding.recycleViewGoods.adapter = cartGoodsAdapter
        (mBinding.recycleViewGoods.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Long presses on ll_content and taps on the ids below go to the adapter's child
        // listeners, not to a whole-row click.
        cartGoodsAdapter.addChildLongClickViewIds(R.id.ll_content)
        cartGoodsAdapter.addChildClickViewIds(R.id.headView, R.id.ivCheck, R.id.llPremium,
                R.id.tvMultiPremium, R.id.tvCheckNum, R.id.editWeightNum, R.id.tvGoodsType, R.id.ll_choice_cassia, R.id.ll_zh,R.id.llBuyPointGive)
        headView2 = CartFullExchangeWidget(mContext, null).apply {
            changeOrderPrice {
                // While orderTotal is still 0.0 the new price from the widget is dropped entirely:
                // neither the view model nor the total text is updated.
                if (orderTotal != 0.0) {
                    viewModel.outOrderPrice.value = it
                    // The displayed total is the widget's price combined with orderTotal, so it is
                    // only current once orderTotal has been set.
                    mBinding.tvOrderTotal.text = DoubleUtils.sum(it, orderTotal).toString()
                }
            }
        }
        // The invalid-goods list lives inside this footer, so it always scrolls below the valid
        // cart goods.
        cartGoodsAdapter.setFooterView(foot.root)
        headView.recycleViewDiscount.layoutManager = LinearLayoutManager(mContext)
        headView.recycleViewDiscount.adapter = discountAdapter
        foot.recycleViewInvalidation.layoutManager = LinearLayoutManager(mContext)
        foot.recycleViewInvalidation.adapter = invalidationGoodsAdapter
    }

    override fun initObserve() {
        viewModel.mIsShowSearchWidget.observe(mContext) {
            if (it) {
                mBinding.widgetCartSearch.enterAnimation()
            } else {
                mBinding.widgetCartSearch.exitAnimation()
            }
        }
        viewModel.isManagement().observe(mContext) {
            // Switching between normal and management mode discards the per-item selection map, so
            // no selection carries across modes.
            mManagerMap.clear()
            refreshManagement()
        }
    }


}
