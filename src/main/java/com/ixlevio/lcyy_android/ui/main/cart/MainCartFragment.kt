package com.ixlevio.lcyy_android.ui.main.cart

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.module_core.app.MyApp
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AntiShakeUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.MyLinearLayoutManager
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.NewLazyBaseFragment
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.utils.DoubleUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.FootFragmentCartBinding
import com.ixlevio.lcyy_android.databinding.FragmentMainCartBinding
import com.ixlevio.lcyy_android.databinding.HeadFragmentCartBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isHide
import com.ixlevio.lcyy_android.extension.isNotEmpty
import com.ixlevio.lcyy_android.extension.isShow
import com.ixlevio.lcyy_android.extension.listToStr
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.ActivityRangeHelper
import com.ixlevio.lcyy_android.helper.CartHelper
import com.ixlevio.lcyy_android.helper.CouponHelper
import com.ixlevio.lcyy_android.helper.GoodsDetailsHelper
import com.ixlevio.lcyy_android.helper.GoodsNumChangeHelper
import com.ixlevio.lcyy_android.helper.PayHelper
import com.ixlevio.lcyy_android.helper.ShopCartNumHelper
import com.ixlevio.lcyy_android.ui.cart.ShareCartActivity
import com.ixlevio.lcyy_android.ui.cart.bean.AddGoodsForCodeBean
import com.ixlevio.lcyy_android.ui.goods.bean.HandPriceActivityBean
import com.ixlevio.lcyy_android.ui.main.cart.adapter.CartGoodsAdapter
import com.ixlevio.lcyy_android.ui.main.cart.adapter.DiscountAdapter
import com.ixlevio.lcyy_android.ui.main.cart.adapter.InvalidationGoodsAdapter
import com.ixlevio.lcyy_android.ui.main.cart.bean.AllPromotion
import com.ixlevio.lcyy_android.ui.main.cart.bean.BuyPointCouponData
import com.ixlevio.lcyy_android.ui.main.cart.bean.DiscountBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.GiftDetail
import com.ixlevio.lcyy_android.ui.main.cart.bean.GoodsInputData
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.Promotion
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopCartPromotionBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopGetGroupBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.SkuPromotion
import com.ixlevio.lcyy_android.ui.main.cart.viewModel.MainCartViewModel
import com.ixlevio.lcyy_android.ui.main.cart.widget.CartFullExchangeWidget
import com.ixlevio.lcyy_android.ui.main.cart.widget.CartSearchWidget
import com.ixlevio.lcyy_android.ui.main.cart.widget.CartTitleWidget
import com.ixlevio.lcyy_android.ui.main.cart.widget.OftenBuyWidget
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.ui.order.NewCreateOrderActivity
import com.ixlevio.lcyy_android.ui.order.adapter.OrderGroupBean
import com.ixlevio.lcyy_android.ui.order.bean.GroupDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.PurchaseDetailBean
import com.ixlevio.lcyy_android.view.dialog.CartAllGroupDialog
import com.ixlevio.lcyy_android.view.dialog.CartInputGoodsNumDialog
import com.ixlevio.lcyy_android.view.dialog.CartPriceDetailsDialog
import com.ixlevio.lcyy_android.view.dialog.ChoiceBuyGoodsDialog
import com.ixlevio.lcyy_android.view.dialog.ChoiceCouponForCartDialog
import com.ixlevio.lcyy_android.view.dialog.ChoiceGiftGoodsDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.ixlevio.lcyy_android.view.dialog.DeleteAndFavoriteDialog
import com.ixlevio.lcyy_android.view.dialog.GetCouponDialog
import com.ixlevio.lcyy_android.view.dialog.GiftHaveNoMoreDialog
import com.ixlevio.lcyy_android.view.dialog.ZhGoodsDetailsDialog
import com.ixlevio.lcyy_android.view.pop.EditInvoicePopupWindow
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import java.util.HashMap

/**
 * Suppressed for the whole class: full-list notifies and text built by concatenation.
 *
 * Cart screen; applyShopCartPromotion rebuilds totals, goods, discount headers and the exchange
 * header from one promotion result.
 */
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class MainCartFragment :
    NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {
    /**
     * Matches coupons against the cart goods: filterCouponForSkus narrows a SKU's coupons for the
     * coupon chooser, and getSkuInCart picks the checked cart SKUs that a claimed coupon covers.
     */
    private val couponHelper by lazy { CouponHelper(mContext) }
    var mIsVisibleToUser = false//用于标志当前Fragment是否对用户可见，初始值为false，表示不可见。
    /**
     * Shows discountList inside headView. Its data is read back when an order is created and by
     * applyShopCartPromotion, which copies earlier gift and add-on choices into a fresh promotion
     * answer, so it must hold the groups the user last edited.
     */
    internal val discountAdapter by lazy { DiscountAdapter() }
    /**
     * The main goods list. headView (discount groups) and headView2 (full-exchange widget) are
     * attached as headers and foot as the footer. Each MainCartBean row carries checkType for the
     * purchase selection and managementCheck for management mode.
     */
    internal val cartGoodsAdapter by lazy { CartGoodsAdapter() }
    /**
     * Lists errorGoodsList inside the footer. Its size drives the invalid-goods count text and,
     * together with the main adapter's size, decides whether the empty view shows.
     */
    internal val invalidationGoodsAdapter by lazy { InvalidationGoodsAdapter() }
    /**
     * 商品全选管理选中列表
     * Maps productSku to its management-mode check state.
     */
    private val mManagerMap = HashMap<String, Boolean>()
    /**
     * Buyable items from the last getCarData answer. Its checkType 0 items are what
     * getShopCartPromotion and the order button send. The main adapter receives this list only
     * after the promotion answer arrives, in applyShopCartPromotion.
     */
    var goodsList = ArrayList<MainCartBean>()
    /**
     * Items the cart answer marks unusable or out of stock. The list is rebuilt on each getCarData
     * and shown only in the footer.
     */
    private val errorGoodsList: ArrayList<MainCartBean> by lazy { ArrayList<MainCartBean>() }
    /**
     * FULL_GIFT and FULL_PURCHASE promotions from the last answer, grouped so there is at most one
     * DiscountBean per type. getShopCartPromotion adds the gifts and add-on items chosen here to
     * the next request.
     */
    val discountList = ArrayList<DiscountBean>()

    //当前活动模式是否全选
    /**
     * 是否是全选
     */
    private var isAllCheck = true

    //编辑模式下的全选
    /**
     * 管理是否是全选
     */
    private var manageIsAllCheck = true

    //改变订单金计
    private var orderTotal = 0.0

    /**
     * Every promotion from the last answer, hidden ones included. createOrder walks this list to
     * build the submitted gift and purchase details, while discountList holds only the visible
     * gift and purchase groups.
     */
    val promotionList = ArrayList<Promotion>()

    //购物车赠品页面是否要失效
    private var isShouldClearData = false

    //购物车判断获取下一档优惠
    private var mNextPromotion: AllPromotion? = null

    /**
     * Header holding the discount-group list. It is built once and attached at index 0 only while
     * discountList is non-empty and management mode is off; isAddHead1 records whether it is
     * attached.
     */
    private val headView by lazy {
        HeadFragmentCartBinding.inflate(
            LayoutInflater.from(mContext),
            null,
            false
        )
    }
    /**
     * Footer with the invalid-goods list and its clear button. It is set in initView, removed by
     * clearData, and added back by showInvalidationView when the adapter has no footer.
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
    private lateinit var headView2: CartFullExchangeWidget
    /**
     * Opens the goods range behind a promotion. The discount-row jump, the next-promotion bar and
     * the callbacks handed to dialogs all use it.
     */
    private val activityRangeHelper by lazy { ActivityRangeHelper(mContext) }

    // 屏幕高度
    private val mScreenHeight by lazy { Resources.getSystem().displayMetrics.heightPixels }

    /**
     * Shared by the goods RecyclerView and getScrollY, which reads visible positions from it to
     * estimate the scroll offset.
     */
    private val myLinearLayoutManager by lazy {
        MyLinearLayoutManager(mContext)
    }
    /**
     * 常买
     */
    //常买商品页数
    private var oftenBuyPage = 1

    //常买排序方式
    private var oftenBuyType: String? = "ORDER_BY_COUNT" //oftenBuy 类型
    /**
     * Supplies each item's purchase limit in getCarData and shows the combination-goods and
     * buy-point dialogs.
     */
    private val goodsDetailsHelper by lazy {
        GoodsDetailsHelper(mContext)
    }

    /**
     * 购物车
     */
    private var shopCartPromotionBean: ShopCartPromotionBean? = null //活动信息

    /**
     * 校验构建订单时的数据
     * 购物车促销数据是否加载完成
     */
    //购物车满赠推荐的商品或者便宜卖商品是否成功获取到列表
    private var isShopCartPromotionRequestSuccess = false//用于标志购物车促销请求是否成功，初始值为false，表示尚未成功

    //是否需要重新获取购物车数据
    private var isShouldRefreshCart = false //用于标志是否需要刷新购物车，初始值为false，表示不需要刷新。

    //当前可使用的优惠券弹框
    var getCouponDialog: GetCouponDialog? = null
    /**
     * Kept so cartGoodsCouponClick can refuse to open a second coupon chooser while one is
     * showing.
     */
    var choiceCouponForCartDialog: ChoiceCouponForCartDialog? = null
    /**
     * Kept so the full-exchange warnings in applyShopCartPromotion do not stack a new dialog while
     * one is still showing.
     */
    private var confirmDialog: ConfirmDialog? = null
    /**
     * True while headView is attached to the goods adapter. applyShopCartPromotion uses it to add
     * or remove that header only once; clearData and management mode reset it.
     */
    private var isAddHead1 = false

    private var isAddHead2 = false//用于标志是否已经添加了顶部视图2，初始值为false，表示尚未添加。

    /**
     * Set the first time the full-exchange header is present after a promotion answer, so the list
     * scrolls to the top only once.
     */
    private var isScrollTop = false
    /**
     * Set after the first gift-choice prompt in createOrder. Nothing in this class clears it, so a
     * later attempt with no gift chosen goes on to the order screen without the prompt.
     */
    private var isTipsGroup = false
    /**
     * Height of the view at position 0, captured whenever it is the first visible item. getScrollY
     * adds it once that view has scrolled off.
     */
    private var mHeaderHeight = 0
    /**
     * Wires the goods list, headers and footer. It runs before the listeners, so the adapters and
     * headView2 exist by the time initListeners and initBus use them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.recycleViewGoods.layoutManager = myLinearLayoutManager
        // Change animations are switched off on the next line so that the frequent
        // notifyDataSetChanged calls after quantity or check changes redraw rows in place, without
        // the change cross-fade.
        mBinding.recycleViewGoods.adapter = cartGoodsAdapter
        (mBinding.recycleViewGoods.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Long clicks on a row's ll_content reach the long-click listener set in initListeners.
        // Only the view ids listed in these two calls deliver child events.
        cartGoodsAdapter.addChildLongClickViewIds(R.id.ll_content)
        cartGoodsAdapter.addChildClickViewIds(R.id.headView, R.id.ivCheck, R.id.llPremium,
                R.id.tvMultiPremium, R.id.tvCheckNum, R.id.editWeightNum, R.id.tvGoodsType, R.id.ll_choice_cassia, R.id.ll_zh,R.id.llBuyPointGive,
                R.id.tvReduce, R.id.tvAdd, R.id.tvGetCoupon, R.id.tvDelete, R.id.tvFavorite, R.id.tvGotoDetail)
        // The full-exchange header. Its price callback adds the chosen exchange goods' price to
        // the promoted total: with orderTotal 120.0 and an exchange price of 30.0, the bottom bar
        // shows 150.0. The price is also kept in outOrderPrice for the postage check and the order
        // screen.
        headView2 = CartFullExchangeWidget(mContext, null).apply {
            changeOrderPrice {
                // orderTotal stays 0.0 until a promotion answer with a non-zero total has been
                // applied, so exchange price changes are ignored until there is a total to add
                // them to.
                if (orderTotal != 0.0) {
                    viewModel.outOrderPrice.value = it
                    mBinding.tvOrderTotal.text = DoubleUtils.sum(it, orderTotal).toString()
                }
            }
        }
        // The footer is attached once here; clearData removes it and showInvalidationView puts it
        // back when invalid goods exist.
        cartGoodsAdapter.setFooterView(foot.root)
        headView.recycleViewDiscount.layoutManager = LinearLayoutManager(mContext)
        headView.recycleViewDiscount.adapter = discountAdapter
        foot.recycleViewInvalidation.layoutManager = LinearLayoutManager(mContext)
        foot.recycleViewInvalidation.adapter = invalidationGoodsAdapter
    }

    override fun initObserve() {
        // Plays the search widget's enter or exit animation whenever mIsShowSearchWidget changes.
        // The change can come from the search icon, a delete that empties the list, the
        // order-created event or isShowSearchCart.
        viewModel.mIsShowSearchWidget.observe(mContext) {
            if (it) {
                mBinding.widgetCartSearch.enterAnimation()
            } else {
                mBinding.widgetCartSearch.exitAnimation()
            }
        }
        // Entering or leaving management mode discards the recorded management selections.
        // refreshManagement then swaps the bottom bars and headers and clears every row's
        // managementCheck.
        viewModel.isManagement.observe(mContext) {
            mManagerMap.clear()
            refreshManagement()
        }
    }


    override fun initListeners() {
        mBinding.ivScrollTop.setOnClickFastListener {
            scrollToTop()
        }
        mBinding.recycleViewGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Shows the scroll-to-top button past half a screen and hides it only once the
                // offset drops 50 px below that, so the button does not flicker at the boundary.
                // On a 2000 px tall screen it appears above 1000 and disappears below 950.
                val lpScrollY = getScrollY()
                if (lpScrollY > mScreenHeight / 2) {
                    if (mBinding.ivScrollTop.isHide()) mBinding.ivScrollTop.show()
                } else if (lpScrollY < mScreenHeight / 2 - 50) {
                    if (mBinding.ivScrollTop.isShow()) mBinding.ivScrollTop.hide()
                }
            }
        })

        // Opening search only flips the LiveData; the observer in initObserve runs the animation.
        mBinding.ivSearch.setOnClickFastListener {
            viewModel.mIsShowSearchWidget.value = true
        }

        // The title switch between the cart and recommendations. Choosing the cart reloads it at
        // once, and both choices reach the isTitleCheckCart observer below.
        mBinding.titleWidget.setCheckCallBack { isCheck ->
            viewModel.isTitleCheckCart.value = isCheck
            if (viewModel.isTitleCheckCart.value == true) {
                getCarData(true)
            }
        }
        // Runs on each tab change. onManagementChanged adjusts the toolbar icons, and on the
        // recommendation tab it reloads the often-bought goods from page one.
        viewModel.isTitleCheckCart.observe(mContext) {
            onManagementChanged(this@MainCartFragment, it)
            if (it == true) {
                // With the cart selected in the title widget, the management bar shows and the
                // shop-cart bar, price details, often-buy list, empty state and home button are
                // hidden. Otherwise both bars and the empty state are hidden.
                if (mBinding.titleWidget.isSelectCart()) {
                    mBinding.tvCartState?.text = "管理"
                    mBinding.tvManagement.text = "完成"
                    mBinding.constraintlayoutManagement?.visibility = View.VISIBLE
                    mBinding.constraintlayoutShopCart?.visibility = View.GONE

                    //清空活动相关数据
                    mBinding.tvGoHome.hide()
                    mBinding.clPriceDetails?.hide()
                    mBinding.layoutOftenBuyData?.hide()
                    mBinding.layoutEmptyState?.setVisibility(View.GONE)

                    mBinding.layoutBg?.setBackgroundColor(mContext.getColor(R.color.lc_color_F4F4F4))
                } else {
                    mBinding.tvCartState?.text = "推荐"
                    mBinding.constraintlayoutShopCart?.visibility = View.GONE
                    mBinding.constraintlayoutManagement?.visibility = View.GONE

                    //清空购物车数据
                    mBinding.layoutEmptyState?.setVisibility(View.GONE)

                }
            }
        }

        mBinding.widgetOftenBuy.setViewModel(viewModel)
        mBinding.widgetOftenBuy.setCallBack(object : OftenBuyWidget.OftenBuyCallBack {
            // A pull-to-refresh inside the often-buy widget starts paging again at page one.
            override fun refresh() {
                oftenBuyPage = 1
                getOftenBuy()
            }

            // Loading more advances the page. getOftenBuy passes the page number to the widget's
            // setData along with the results.
            override fun addMore() {
                oftenBuyPage++
                getOftenBuy()
            }

            // Changing the sort type starts again at page one with that type; onManagementChanged
            // resets the type to ORDER_BY_COUNT.
            override fun checkType(type: String?) {
                oftenBuyPage = 1
                oftenBuyType = type
                getOftenBuy()
            }
        })


        // The more menu offers scan-code purchase and management. It also offers sharing, but only
        // when the home config's SHOP_CART_SHARE_SWITCH is on; otherwise the third label is empty.
        mBinding.ivMore.setOnClickFastListener {
            val homeConfigBean = HomeConfigUtils.getInstance().getHomeConfigBean()
            val s = if ((homeConfigBean != null && homeConfigBean.SHOP_CART_SHARE_SWITCH)) "分享" else ""
            EditInvoicePopupWindow(mContext, "编码购", "管理", s).apply {
                showDown(this@MainCartFragment.mBinding.ivMore)
                setOnClick(InvoiceClickListener(this@MainCartFragment, this))
            }
        }

        // Leaves management mode. The isManagement observer resets the rows and bars, and 100 ms
        // later the promotion is requested so the buying bar's totals are recomputed.
        mBinding.tvManagement.setOnClickFastListener {
            viewModel.isManagement.value = false
            mBinding.tvManagement.postDelayed({
                getShopCartPromotion()
            }, 100)
        }
        // Pull-to-refresh first syncs isTitleCheckCart with the title widget, then reloads
        // whichever tab is showing. The refresh indicator is told to finish after 3000 ms, and
        // finishRefreshAndLoad can end it sooner.
        mBinding.refreshLayout.setOnRefreshListener {

            viewModel.isTitleCheckCart.value = mBinding.titleWidget.isSelectCart()

            if (viewModel.isTitleCheckCart.value == true) {
                //刷新购物车
                getCarData(true)
            } else {
                //刷新推荐
                mBinding.widgetOftenBuy.initData()
            }
            it.finishRefresh(3000)
        }
        // A long press deletes the row at once, but only for a logged-in user and only for items
        // whose sku_promotion list is null or empty. Returning true consumes the press.
        cartGoodsAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            //删除商品
            val bean = adapter.data[position] as? MainCartBean
            if (!UserUtils.getInstance().getToken().isNullOrEmpty()) {
                if (bean != null && bean.sku_promotion.isNullOrEmpty()) {
                    //不是 赠品
                    cartGoodsDeleteCartNumRequest(position, bean)
                }
            }
            true
        }

        // The search widget reuses this fragment's row handlers. Each callback finds the cart item
        // by SKU in the adapter data and runs the same action as a tap on the main list.
        mBinding.widgetCartSearch.setViewModel(viewModel)

        mBinding.widgetCartSearch.setCallBack(object : CartSearchWidget.CartSearchCallBack {
            override fun ivCheck(sku: String) {
                // find takes the first row with that SKU; nothing happens if the SKU is no longer
                // in the list.
                cartGoodsAdapter.data.find { it.productSku == sku }?.let { cartGoodsCheck(it) }
            }

            override fun tvReduce(sku: String) {
                cartGoodsAdapter.data.find { it.productSku == sku }?.let { cartGoodsReduce(it) }
            }

            override fun tvAdd(sku: String) {
                cartGoodsAdapter.data.find { it.productSku == sku }?.let { cartGoodsAdd(it) }
            }

            override fun tvCheckNum(sku: String) {
                cartGoodsAdapter.data.find { it.productSku == sku }?.let { cartGoodsChangeNum(it) }
            }

            override fun tvDelete(sku: String) {
                // Delete and coupon claiming also need the row's index, so they search with
                // withIndex and take the last matching row.
                val entry = cartGoodsAdapter.data.withIndex().lastOrNull { it.value.productSku == sku }
                entry?.let {
                    cartGoodsDeleteCartNumRequest(entry.index, entry.value)
                }
            }

            override fun tvFavorite(sku: String) {
                cartGoodsAdapter.data.find { it.productSku == sku }?.let { cartGoodsfavoriteAdd(it) }
            }

            override fun tvGetCoupon(sku: String) {
                val entry = cartGoodsAdapter.data.withIndex().lastOrNull { it.value.productSku == sku }
                entry?.let {
                    cartGetCoupon(entry.index, entry.value)
                }
            }

            override fun ll_zh(sku: String) {
                cartGoodsAdapter.data.find { it.productSku == sku }?.let { cartGoodsZhDialog(it) }
            }

            // Coupon taps from the search widget open the same coupon chooser as the row callback
            // registered on cartGoodsAdapter.
            override fun couponClick(sku: String, skuPromotion: SkuPromotion?) {
                cartGoodsCouponClick(sku, skuPromotion)
            }

            override fun buyPointGiveDetailsDialog(list: List<BuyPointCouponData>) {
                goodsDetailsHelper.buyPointGiveDetailsDialog(list)
            }

        })



        /**
         * 条目内部点击
         */
        cartGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as? MainCartBean
            // The safe cast leaves the tap unhandled if the data at that position is not a
            // MainCartBean.
            bean?.let {
                when (view.id) {
                    R.id.ivCheck -> {
                        //多选框按钮
                        cartGoodsCheck(it)
                    }

                    R.id.tvReduce -> {
                        //减
                        cartGoodsReduce(it)

                    }

                    R.id.ll_zh -> {
                        //组合
                        cartGoodsZhDialog(it)
                    }

                    R.id.tvGetCoupon -> {
                        //领券
                        cartGetCoupon(position, it)
                    }

                    R.id.tvDelete -> {
                        cartGoodsDeleteCartNumRequest(position, it)
                    }

                    // iv_left and iv_right behave like tvReduce and tvAdd.
                    R.id.iv_left -> {
                        cartGoodsReduce(it)
                    }

                    R.id.iv_right -> {
                        cartGoodsAdd(it)
                    }

                    R.id.tvAdd -> {
                        //加
                        cartGoodsAdd(it)
                    }

                    R.id.tvCheckNum -> {
                        //点击数量
                        cartGoodsChangeNum(it)
                    }

                    R.id.tvFavorite -> {
                        //收藏
                        cartGoodsfavoriteAdd(it)
                    }

                    // Opens the goods page with the row's product code, SKU and image.
                    R.id.tvGotoDetail -> {
                        viewModel.gotoGoodsDetails(mContext, it.pdCode, it.productSku, it.imgPath)
                    }
                }
            }
        }
        // Coupon-tag taps inside a row arrive here with the row's SKU and promotion, and open the
        // coupon chooser.
        cartGoodsAdapter.setCallBack(object : CartGoodsAdapter.CallBack {
            override fun onClick(sku: String, skuPromotion: SkuPromotion?) {
                cartGoodsCouponClick(sku, skuPromotion)
            }
        })


        /**
         * 优惠布局条目点击
         */
        discountAdapter.setOnItemClickListener { adapter, view, position ->
            onDiscountItemClick(this@MainCartFragment, adapter, view, position)

            (adapter.data[position] as? AllPromotion)?.let {
                // The discount row itself opens the gift or add-on chooser through
                // onDiscountItemClick. A tap on ll_jump also jumps to the promotion's goods range.
                when (view.id) {
                    R.id.ll_jump -> {
                        activityRangeHelper.doJump(it.activityRange, it.rangeList, ActivityRangeCallback(this@MainCartFragment))
                    }
                }
            }
        }

        // The all-check state is read from the icon's isSelected before it is toggled. If it was
        // selected, every row becomes checkType 1 (unchecked); otherwise every row becomes 0
        // (checked), including rows marked 2 for exceeding their limit.
        mBinding.llAllCheck.setOnClickListener {
            val check = mBinding.ivAllCheck.isSelected

            mBinding.ivAllCheck.isSelected = !check

            cartGoodsAdapter.data.onEach {
                it.checkType = if (check) 1 else 0
            }

            // No local notify is needed here: the promotion answer resets the adapter list and the
            // check icons.
            getShopCartPromotion()
        }

        // Management all-check flips managementCheck on every row according to the icon's previous
        // state. The icon is toggled here rather than by showManagementAllCheckView.
        mBinding.llManagementAllCheck.setOnClickListener {
            val check = mBinding.ivManagementAllCheck.isSelected
            mBinding.ivManagementAllCheck.isSelected = !check

            cartGoodsAdapter.data.onEach {
                it.managementCheck = !check
            }
        }

        // Batch delete in management mode. The checked rows leave the list at once, and one delete
        // request per row follows.
        mBinding.llDelete.setOnClickListener {

            // The checked rows are captured before removeAll, because they are gone from the
            // adapter data afterwards.
            val skuList = this.cartGoodsAdapter.data.filter { it.managementCheck }

            cartGoodsAdapter.data.removeAll {
                it.managementCheck
            }

            cartGoodsAdapter.notifyDataSetChanged()

            // If nothing is left, the search widget closes and the cart reloads without a loading
            // dialog.
            if (cartGoodsAdapter.data.isEmpty()) {
                //空列表

                viewModel.mIsShowSearchWidget.value = false
                mBinding.layoutEmptyState?.setVisibility(View.GONE)
                mBinding.layoutBg?.setBackgroundColor(Color.parseColor("#00000000"))
                getCarData(false)
            }

            // Position -1 tells cartGoodsDeleteCartNumRequest that the row is already out of the
            // adapter data. Each answer still removes the row from goodsList, recalculates the
            // promotion and lowers the cart badge by one.
            skuList.forEach {
                cartGoodsDeleteCartNumRequest(-1, it)
            }
        }

        mBinding.tvCollect.setOnClickFastListener {

            // Sends the SKUs of all management-checked rows in one favorite request. With none
            // checked, a toast asks the user to choose first.
            val skuList = this.cartGoodsAdapter.data.filter { it.managementCheck }.map { it.productSku }
            if (skuList.isEmpty()) {
                ToastUtils.showShort("请先选择需要收藏的商品")
                return@setOnClickFastListener
            }

            viewModel.favoriteBatchAdd(skuList).observe(mContext) {
                ToastUtils.showShort("收藏成功")
            }
        }

        // The price-details dialog opens only once a promotion answer with a non-zero orderTotal
        // exists.
        mBinding.llDiscountAmountList.setOnClickFastListener {

            val total = shopCartPromotionBean?.orderTotal
            LogUtils.i("hththt", total)
            // total is a string. An empty or null value, or one that parses to 0.0, keeps the
            // dialog closed.
            if (!StringUtils.isEmpty(total) && total?.toDouble() != 0.0) {

                shopCartPromotionBean?.let { bean ->
                    val paymentDetailInfoList = bean.paymentDetailInfoList
                    if (paymentDetailInfoList != null) {
                        //商品信息列表
                        paymentDetailInfoList.onEach { onEach ->

                            onEach.list?.onEach { onEach1 ->
                                val imgs = arrayListOf<String>()
                                // Attaches cart images to each payment detail entry by matching
                                // its skus against the cart rows, using an empty string for rows
                                // without an image. SKUs that are not in the cart add nothing.
                                onEach1.skus?.forEach { skus ->
                                    cartGoodsAdapter.data.forEach {
                                        if (skus == it.productSku) {
                                            imgs.add(it.imgPath ?: "")
                                        }
                                    }
                                }
                                onEach1.imgs = imgs
                            }
                        }

                        //邮费限制
                        val postageLimit = bean.postageLimitDecimal
                        //订单总金额
                        val orderTotal = viewModel.outOrderPrice.value ?: 0.0
                        //活动列表
                        val allPromotion = bean.allPromotion

                        // The dialog receives the promotion's payment details and postage limit,
                        // the exchange price from outOrderPrice (0.0 if unset), and the promotion
                        // list for its own calculations.
                        CartPriceDetailsDialog(
                            mContext,
                            paymentDetailInfoList,
                            postageLimit,
                            orderTotal,
                            allPromotionList = allPromotion,
                            callBack = CartPriceDetailsCallback(this@MainCartFragment)
                        ).show()
                    }
                }

            }
        }

        // Opens the all-promotions dialog when the last answer has an allPromotion list; nothing
        // happens before the first answer.
        mBinding.llAllGroup.setOnClickFastListener {

            shopCartPromotionBean?.let { bean ->
                //活动数据（组合中）
                val allPromotion = bean.allPromotion
                allPromotion?.let {
                    CartAllGroupDialog(mContext, allPromotion, CartAllGroupCallback(this@MainCartFragment)).show()
                }

            }
        }

        // Create order. It refuses until a promotion answer has been fully applied, then re-sends
        // the current selection so stock shortages are checked against the latest state before
        // createOrder runs.
        mBinding.tvCreateOrder.setOnClickFastListener {

            if (!isShopCartPromotionRequestSuccess) return@setOnClickFastListener
            val goodsInputDataList = arrayListOf<GoodsInputData>()


            // Only checked rows (checkType 0) are ordered, each with the coupon the promotion
            // answer assigned to it.
            goodsList.filter { it.checkType == 0 }.onEach {
                val productSku = it.productSku
                val quantity = it.quantity
                val type = it.type
                goodsInputDataList.add(
                    GoodsInputData(
                        productSku, quantity, type, activityId = "", couponCode = it.couponData?.couponId ?: ""
                    )
                )
            }

            // With no checked rows, a toast asks the user to pick goods and nothing is sent.
            if (goodsInputDataList.size == 0) {
                ToastUtils.showShort("请先勾选想要购买的商品")
                return@setOnClickFastListener
            }

            // 赠品 加价购 凑单
            discountAdapter.data.forEach { data ->

                    if (data.type == "FULL_PURCHASE") {
                        // Chosen add-on purchase items are sent as type 2 with their choiceNum.
                        data.promotionList.forEach { promotionList ->

                            promotionList.fullPurchaseSkus?.purchaseDetails?.filter { it.isChoice }?.forEach { merchandise ->
                                goodsInputDataList.add(
                                    GoodsInputData(
                                        merchandise.productSku ?: "",
                                        merchandise.choiceNum,
                                        2,
                                        activityId = promotionList.fullPurchaseSkus?.activityId,
                                        couponCode = ""
                                    )
                                )
                            }
                        }
                    } else if (data.type == "FULL_GIFT") {
                        // Gifts are added only for gift types other than 2, and only those that
                        // are chosen and in stock, each sent as type 1.
                        data.promotionList.forEach { promotionList ->

                            if (promotionList.fullGiftProductSkus?.giftType != 2) {

                                promotionList.fullGiftProductSkus?.giftDetails?.filter { it.isChoice && it.availableStock }?.forEach { merchandise ->
                                    val num = (promotionList.fullGiftProductSkus?.giftCount ?: 1) * merchandise.giftQuantity
                                    goodsInputDataList.add(
                                        GoodsInputData(
                                            merchandise.productSku ?: "",
                                            num,
                                            1,
                                            activityId = promotionList.fullPurchaseSkus?.activityId,
                                            couponCode = ""
                                        )
                                    )
                                }
                            }
                        }
                    }

            }

            // The current coupon mode is passed on unchanged, together with the user's token.
            val shopGetGroupBean = ShopGetGroupBean(goodsInputDataList, UserUtils.getInstance().getToken(), false, viewModel.useMaxCoupon)

            // From this answer, only stock_deficiency_skus is copied into the stored promotion
            // bean. Totals and discount rows stay as displayed, and createOrder then reads the
            // shortages.
            viewModel.shopCartPromotion(shopGetGroupBean, true, true).observe(mFragment) {

                //更新部分数据
                it?.let { shopCartPromotion ->
                    shopCartPromotionBean?.let { shopCartPromotionBean ->

                        shopCartPromotionBean.stock_deficiency_skus = shopCartPromotion.stock_deficiency_skus
                    }
                }

                createOrder()
            }

        }

        //清空失效商品
        foot.tvClearGoods.setOnClickFastListener {

            // Ids are joined with a leading comma, which substring(1) then drops: ids 7 and 9
            // build ",7,9" and send "7,9".
            var str = ""
            invalidationGoodsAdapter.data.forEach {
                str = "$str,${it.id}"
            }
            str = str.substring(1)

            cartGoodsClearGoods(str)
        }

        // Jumps to the goods range of the promotion shown in the next-promotion bar.
        // mNextPromotion is null while that bar is hidden, so a tap then does nothing.
        mBinding.tvGoHome.setOnClickFastListener {
            mNextPromotion?.let {
                activityRangeHelper.doJump(it.activityRange, it.rangeList, ActivityRangeCallback(this@MainCartFragment))
            }
        }

        viewModel.outOrderPrice.observe(mContext) {

        }

    }

    /**
     * Sets the toolbar for the title tab. In the cart tab, the more, search and done icons follow
     * management mode and the search config. In the recommendation tab they are hidden, and the
     * often-buy list is reset to page one and ORDER_BY_COUNT and reloaded; the title widget is
     * told the tab in both cases.
     */
    private fun onManagementChanged(self: MainCartFragment, it: Boolean) {
        if (it) {
            mBinding.ivMore.visibility = if (viewModel.isManagement.value == true) View.GONE else View.VISIBLE
            mBinding.ivSearch.visibility = if (viewModel.isManagement.value == true) {
                View.GONE
            } else {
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

    /**
     * Reloads the cart with the loading dialog.
     */
    private fun onRefresh(self: MainCartFragment, it: RefreshLayout) {
        getCarData(true)
    }

    /**
     * A long press on a row's content opens a dialog offering to favorite or delete that row.
     * Returning false leaves the event unconsumed.
     */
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

        return false
    }

    /**
     * Handles row taps for another set of view ids. Repeated taps rejected by AntiShakeUtils are
     * dropped before the row is read.
     */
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
            // The buy-point details dialog opens only when the promotion answer attached tips to
            // this row.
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

    /**
     * Opens the gift or add-on chooser on a deep copy of the group, so the user's edits stay out
     * of discountAdapter until the dialog's callback applies them.
     */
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
     * Flips the buying all-check and applies it without touching rows marked 2: turning it on
     * moves 1 to 0, and turning it off moves 0 to 1. The totals are then requested again.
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
     * Sets every row's managementCheck to the new all-check state and records it in mManagerMap,
     * so a reload in management mode restores it.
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

    /**
     * Deletes all management-checked rows with one request of comma-joined ids: ids 12 and 15
     * build ",12,15", and substring(1) sends "12,15".
     */
    private fun onDeleteSelectedClick(self: MainCartFragment, view: View) {
        val buff = StringBuilder()
        val deleteMeUpsSku = arrayListOf<String>()
        self.cartGoodsAdapter.data.forEach {
            if (it.managementCheck) {
                buff.append(",${it.id}")
                deleteMeUpsSku.add(it.productSku)
            }
        }
        // An empty buffer means no row is checked.
        if (StringUtils.isEmpty(buff.toString())) {
            ToastUtils.showShort("请先选择需要删除的商品")
            return
        }
        // On success, the deleted SKUs may show their quantity tip again, goodsList keeps only
        // unchecked rows, the promotion is recalculated, and the cart badge and home list are
        // updated.
        self.viewModel.shopCartRemove(buff.substring(1)).observe(self.mFragment) {
            ToastUtils.showShort("删除成功")
            MyApp.getInstance().remindedList.removeAll(deleteMeUpsSku.toSet())
            self.goodsList = ArrayList(self.goodsList.filter { it.managementCheck.not() })
            self.cartGoodsAdapter.setList(self.goodsList)
            self.getShopCartPromotion()
            self.isShowEmptyView()
            self.deleteCartNum(deleteMeUpsSku)
            self.refreshHomeGoodsList()
        }
    }

    /**
     * Recomputes the postage text on the next frame from the stored promotion bean plus the
     * exchange price, so it matches the latest stored answer.
     */
    private fun onCartPriceChanged(self: MainCartFragment, d: Double) {
        self.mBinding.recycleViewGoods.post {
            shopCartPromotionBean?.let {
                val orderTotal =
                    it.orderTotal.toDouble() + (self.viewModel.outOrderPrice.value ?: 0.0)
                // Postage is waived once the total reaches the limit: 90 + 15 = 105 or exactly 100
                // against a limit of 100 is free. A null outside-order price counts as 0.
                val isOverPostageLimit = orderTotal >= it.postageLimitDecimal

                LogUtils.i("hththt", "this.expressFee->${it.expressFee}")
                self.mBinding.tvExpressFee.text = if (it.expressFee == 0.0 || isOverPostageLimit) {
                    "免运费"
                } else {
                    "运费：¥" + AppUtils.DecimalFormat(it.expressFee.toString())
                }
            }
        }
    }
    /**
     * Deletes the given comma-joined ids and reloads the cart on success. An empty string sends
     * nothing.
     */
    private fun cartGoodsClearGoods(stringBuilder: String) {
        if (!StringUtils.isEmpty(stringBuilder)) {
            viewModel.shopCartRemove(stringBuilder).observe(mFragment){
                ToastUtils.showShort("删除成功")
                getCarData(true)
            }
        }
    }
    /**
     * Only one coupon chooser can be open at a time; a tap while it shows is ignored.
     */
    private fun cartGoodsCouponClick(sku: String, skuPromotion: SkuPromotion?) {
        if (choiceCouponForCartDialog?.isShowing == true) {
            return
        }
        viewModel.getProductCouponActivity(sku).observe(mContext) {
            // The chooser works on the checked rows only. The fetched coupons are stored on the
            // tapped row if it is checked, then couponHelper filters them against those rows.
            var list = goodsList.filter { it.checkType == 0 }
            val find = list.find { sku == it.productSku }
            find?.couponList = it as ArrayList<NewCouponBean>?
            val filterCouponForSkus = couponHelper.filterCouponForSkus(it as ArrayList<NewCouponBean>, list)
            // The chooser receives the current useMaxCoupon mode. Its callback receives the
            // filtered coupons, the checked rows and the tapped row's promotion.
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

    private fun cartGoodsZhDialog(checkData: MainCartBean) {
        val zhGoodsDetailsBean = ZhGoodsDetailsDialog.ZhGoodsDetailsBean(
            checkData.composeList,
            checkData.imgPath,
            checkData.productName,
            checkData.productModel,
            checkData.quantity,
            checkData.showPrice
        )
        goodsDetailsHelper.showZhGoodsDetailsDialog(zhGoodsDetailsBean)
    }

    /**
     * Coupon-claim dialog for one row's couponList. Tapping a coupon claims it, and tapping a
     * goods entry opens its details through goToGoodsDetails.
     */
    private fun cartGetCoupon(position: Int, checkData: MainCartBean) {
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
                        // After a claim, the remaining allowance is announced only if more can
                        // still be taken. With issueNumLimit 5 and issueNum 2, the user is told 2
                        // more remain; with issueNum 4, the toast is skipped.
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
                                            // A coupon stays listed if its status is 1 or it has
                                            // not reached its issue limit. One with issueNum 3
                                            // against issueNumLimit 3 and any other status is
                                            // dropped.
                                            val newCouponList = arrayListOf<NewCouponBean>()
                                            map.value.forEach { newCouponBean ->
                                                if (
                                                    newCouponBean.status == 1 ||
                                                    newCouponBean.issueNumLimit > newCouponBean.issueNum
                                                ) {
                                                    newCouponList.add(newCouponBean)
                                                }
                                            }
                                            // An existing list is cleared and refilled in place,
                                            // so any other holder of the same list object sees the
                                            // change.
                                            if (bean.couponList == null) {
                                                bean.couponList = newCouponList
                                            } else {
                                                bean.couponList?.clear()
                                                bean.couponList?.addAll(newCouponList)
                                            }
                                        }
                                    }
                                }
                                // goodsList is indexed with the row position passed in, and that
                                // row's coupons are pushed into the open dialog.
                                val needShowBean = goodsList[position]
                                getCouponDialog?.refreshList(needShowBean.couponList)
                                // isRequestAllSku false makes the promotion answer skip the coupon
                                // reload, since the coupons were just refreshed here.
                                getShopCartPromotion(isRequestAllSku = false)
                            }
                    }
                }
            }
        )
        getCouponDialog?.show()
    }

    /**
     * Adds one row's SKU and image to favorites. The toast appears only once the request answers.
     */
    private fun cartGoodsfavoriteAdd(checkData: MainCartBean) {
        //收藏商品
        viewModel.favoriteAdd(checkData.productSku, checkData.imgPath).observe(
            mContext as LifecycleOwner
        ) {
            ToastUtils.showShort("收藏成功")
        }
    }

    private fun cartGoodsDeleteCartNumRequest(position: Int, checkData: MainCartBean) {
        // The local lists change inside the answer's callback, so they follow the server's reply
        // rather than the tap.
        viewModel.shopCartRemove(checkData.id).observe(
            mFragment as LifecycleOwner
        ) {
            ToastUtils.showShort("删除成功")
            // The deleted item itself is removed, wherever the answer finds it in the adapter
            // data and goodsList.
            if (position >= 0) cartGoodsAdapter.data.remove(checkData)
            goodsList.remove(checkData)
            cartGoodsAdapter.notifyDataSetChanged()
            mBinding.widgetCartSearch.refreshList()
            getShopCartPromotion()
            isShowEmptyView()
            val deleteList = arrayListOf<String>()
            deleteList.add(checkData.productSku)
            deleteCartNum(deleteList)
            refreshHomeGoodsList()
            MyApp.instance.remindedList.remove(checkData.productSku)
        }
    }

    /**
     * Lets the user type a quantity within max, originNum and superpositionNum. The dialog closes
     * only after the modify request answers.
     */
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
                    // Only checked rows go into the promotion request, so changing an unchecked
                    // row's quantity cannot move the totals and skips the request.
                    if (checkData.checkType == 0) {
                        getShopCartPromotion()
                    }
                    showGoodsChangeText(
                        checkData.originNum,
                        checkData.superpositionNum,
                        checkData.productSku
                    )
                    dialog.dismiss()
                    refreshHomeGoodsList()
                }
            }
        })
        dialog.show()
    }

    /**
     * In management mode, a tap flips managementCheck and records it in mManagerMap so a reload
     * can restore it. Otherwise the tap toggles checkType between 0 and 1 and recalculates; rows
     * with checkType 2 (quantity above max) fall through the when and are only redrawn.
     */
    private fun cartGoodsCheck(checkData: MainCartBean) {
        if (viewModel.isManagement.value == true) {
            checkData.managementCheck = !checkData.managementCheck
            mManagerMap[checkData.productSku] = checkData.managementCheck
            cartGoodsAdapter.notifyDataSetChanged()
            showManagementAllCheckView()
        } else {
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

    /**
     * Lowers the quantity by the step that GoodsNumChangeHelper.reduceNum gives for the item's
     * starting and multiple rules. A quantity of 1, or any result of 0 or less, is refused with
     * the same toast.
     */
    private fun cartGoodsReduce(checkData: MainCartBean) {
        LogUtils.i("hththt", "checkData.quantity->" + checkData.quantity)
        if (checkData.quantity == 1) {
            ToastUtils.showShort("不能再减少了哦~")
            return
        }
        // If reduceNum returns 5 for quantity 10, then 5 is sent. If it returns 3 for quantity 3,
        // the result 0 is refused.
        val quantity = checkData.quantity - GoodsNumChangeHelper.reduceNum(
            checkData.quantity,
            checkData.originNum,
            checkData.superpositionNum
        )
        LogUtils.i("hththt", "checkData.quantity->" + checkData.quantity)
        LogUtils.i("hththt", "quantity->" + quantity)
        if (quantity <= 0) {
            ToastUtils.showShort("不能再减少了哦~")
            return
        }

        viewModel.shopCartModify(checkData.id, quantity).observe(
            mFragment as LifecycleOwner
        ) {
            // The row's quantity changes only after the server accepts the new value.
            checkData.quantity = quantity
            cartGoodsAdapter.notifyDataSetChanged()
            mBinding.widgetCartSearch.refreshList()
            if (checkData.checkType == 0) {
                getShopCartPromotion()
            }
            refreshHomeGoodsList()
        }
        // The multiple-rule tip shows at once, before the modify request answers, and at most once
        // per SKU.
        showGoodsChangeText(
            checkData.originNum,
            checkData.superpositionNum,
            checkData.productSku
        )
    }

    /**
     * An addNum of 0 means no further step fits under max. The toast names the multiple rule when
     * there is one.
     */
    private fun cartGoodsAdd(checkData: MainCartBean) {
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
            if (StringUtils.isEmpty(changeText)) {
                ToastUtils.showShort("已达到最大选购~")
            } else {
                ToastUtils.showShort("修改数量失败，该商品只支持${changeText}，已达到最大选购~")
            }
            return
        }

        // addNum is asked again for the step size: quantity 4 with a step of 2 sends 6.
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
        // Loads one page of often-bought goods for the current sort and hands the page number and
        // results to the widget.
        viewModel.getMyOftenBuyList(oftenBuyPage, oftenBuyType).observe(mContext as LifecycleOwner) {
            mBinding.widgetOftenBuy.setData(oftenBuyPage, it)
        }
    }

    /**
     * Opens the goods page for a SKU picked in the coupon dialog, once its code and images have
     * been fetched.
     */
    internal fun goToGoodsDetails(sku: String) {
        viewModel.getSkuDetail(sku).observe(mContext as LifecycleOwner) {
            onSkuDetail(this@MainCartFragment, it)
        }
    }

	    // 打开扫码得到的商品详情，有图片时带上第一张图片
	    private fun openGoodsForCode(bean: AddGoodsForCodeBean) {
	        if (bean.imgPaths?.isNotEmpty() == true) {
	            viewModel.gotoGoodsDetails(mContext, bean.pdCode, bean.proSku, bean.imgPaths!![0])
	        } else {
	            viewModel.gotoGoodsDetails(mContext, bean.pdCode, bean.proSku)
	        }
	    }

	    /**
	     * Runs after the pre-order promotion check. It blocks on buy shortages, collects gift and
	     * purchase choices, summarizes the promotions, then opens the order screen either directly
	     * or after a gift-shortage dialog, depending on the home config.
	     */
	    private fun createOrder() {
	        //存在库存不足的商品时不能下单
	        val list = shopCartPromotionBean?.stock_deficiency_skus?.buy ?: ArrayList()
	        // Any buy SKU with a stock shortage blocks the order: a dialog lists those SKUs and
	        // the method returns.
	        if (list.size > 0){
	            ConfirmDialog(mContext).run {
	                setTitleStr("温馨提示")
	                setMessageStr("您的订单中存在商品库存不足，请修改后重新下单。涉及以下商品：\r\n"+AppUtils.listToStr(list))
	                setBtnRight("好的") { dismiss() }
	                show()
	            }
	            return
	        }
	        //--------创建订单需要参数---<1>--- 制作提交参数
	        val activityDetailList = ArrayList<GroupDetailsBean>()
	        // 用作展示
	        val groupList = ArrayList<GiftDetail>()
	        // Builds activityDetailList for submission and groupList for display from every
	        // promotion in the last answer, hidden ones included.
	        for (item in promotionList) {
	            when (item.activity?.type) {
	                "FULL_GIFT" -> {
	                    // 用作提交
	                    val stringList = ArrayList<String>()
	                    // Gift types 0 and 1 submit only chosen gifts that have stock, each with
	                    // choiceNum set to giftCount (1 if null) times giftQuantity. Type 2
	                    // submits every gift.
	                    when (item.fullGiftProductSkus?.giftType) {
	                        0 -> {
	                            // 赠品 只提交已选且有库存的
	                            var sum = 0
	                            item.fullGiftProductSkus?.giftDetails?.forEach{
	                                if (it.isChoice&& it.availableStock ){
	                                    sum++
	                                    it.choiceNum = (item.fullGiftProductSkus?.giftCount ?: 1) * it.giftQuantity
	                                    it.type = item.activity!!.type
	                                    groupList.add(it)
	                                    stringList.add(it.id ?: "")
	                                }
	                            }
	                            // If no gift is chosen on the first attempt, the user is prompted,
	                            // the list scrolls to the top, and no order is created this time.
	                            if (!isTipsGroup && sum == 0) {
	                                ToastUtils.showShort("请选择满赠商品")
	                                isTipsGroup = true
	                                scrollToTop(500)
	                                return
	                            }
	                        }
	                        1 -> {
	                            // 赠品 只提交已选且有库存的
	                            var sum = 0
	                            item.fullGiftProductSkus?.giftDetails?.forEach {
	                                if (it.isChoice && it.availableStock){
	                                    sum++
	                                    it.choiceNum = (item.fullGiftProductSkus?.giftCount ?: 1) * it.giftQuantity
	                                    it.type = item.activity!!.type
	                                    groupList.add(it)
	                                    stringList.add(it.id ?: "")
	                                }
	                            }
	                            if (!isTipsGroup && sum == 0) {
	                                ToastUtils.showShort(" 请选择满赠商品")
	                                isTipsGroup = true
	                                scrollToTop(500)
	                                return
	                            }
	                        }
	                        // The user does not choose type 2 gifts: all of them are added,
	                        // whether or not they have stock.
	                        2 -> {
	                            // 赠品 全部赠送
	                            item.fullGiftProductSkus?.giftDetails?.forEach {
	                                it.choiceNum = (item.fullGiftProductSkus?.giftCount ?: 1) * it.giftQuantity
	                                it.type = item.activity!!.type
	                                groupList.add(it)
	                                stringList.add(it.id ?: "")
	                            }
	                        }
	                    }
	                    // An activity is submitted only if it contributed at least one gift id.
	                    if (stringList.size > 0) activityDetailList.add(
	                        GroupDetailsBean(item.activity!!.id, idList = stringList, purchaseDetailList = null)
	                    )
	                }
	                "FULL_PURCHASE" -> {
	                    // 满购
	                    val purchaseDetailList = ArrayList<PurchaseDetailBean>()
	                    // Add-on purchases submit each chosen item's id with its choiceNum.
	                    item.fullPurchaseSkus?.purchaseDetails?.forEach {
	                        if (it.isChoice) {
	                            LogUtils.a("hththt",it.choiceNum)
	                            groupList.add(it)
	                            it.type = item.activity!!.type
	                            purchaseDetailList.add(
	                            PurchaseDetailBean(
	                                it.id,
	                                it.choiceNum
	                            )
	                        )
	                        }
	                    }
	                    if (purchaseDetailList.size > 0) activityDetailList.add(
	                        GroupDetailsBean(item.activity!!.id, idList = null, purchaseDetailList = purchaseDetailList)
	                    )
	                }
	            }
	        }

	        // 活动名称及优惠
	        val groupDownList = ArrayList<OrderGroupBean>()
	        // Builds the promotion summary rows for the order screen. FULL_DISCOUNT carries
	        // fullDiscount, the other listed types carry fullReductiton, and unlisted types are
	        // left out.
	        shopCartPromotionBean?.promotions?.forEach {
	            it.activity?.type?.let { type ->
	                when (type) {
	                    "FULL_DISCOUNT" -> {
	                        groupDownList.add(
	                            OrderGroupBean(
	                                "满折",
	                                it.activity!!.title,
	                                it.fullDiscount
	                            )
	                        )
	                    }
	                    "FULL_REDUCTION" -> {
	                        groupDownList.add(
	                            OrderGroupBean(
	                                "满减",
	                                it.activity!!.title,
	                                it.fullReductiton
	                            )
	                        )
	                    }
	                    "PRODUCT_HAND_PRICE" -> {
	                        groupDownList.add(
	                            OrderGroupBean(
	                                "到手价",
	                                it.activity!!.title,
	                                it.fullReductiton
	                            )
	                        )
	                    }
	                    "CUSTOM_DISCOUNT" -> {
	                        groupDownList.add(
	                            OrderGroupBean(
	                                "折扣",
	                                it.activity!!.title,
	                                it.fullReductiton
	                            )
	                        )
	                    }
	                    "FIXED_PRICE" -> {
	                        groupDownList.add(
	                            OrderGroupBean(
	                                "一口价",
	                                it.activity!!.title,
	                                it.fullReductiton
	                            )
	                        )
	                    }
	                    "ORDER_LOTTERY" -> {
	                        groupDownList.add(
	                            OrderGroupBean(
	                                "抽奖",
	                                it.activity!!.title,
	                                it.fullReductiton
	                            )
	                        )
	                    }
	                }
	            }
	        }
	        // 下单库存不足的赠品
	        val giftDataList = shopCartPromotionBean?.stock_deficiency_skus?.gift ?: ArrayList()

	        // When PROMOTION_GIFT_TIPS_ON_OFF is 1 and some gifts are short of stock, a dialog
	        // lists the short gifts and the order screen opens only from its callback. If that
	        // dialog is already showing, it is not replaced and the order waits for it.
	        if (HomeConfigUtils.instance.getHomeConfigBean()?.PROMOTION_GIFT_TIPS_ON_OFF == 1){
	            if (giftDataList.size > 0){
	                NewCreateOrderActivity.giftStatus = 1
	                val isShowing = giftHaveNoMoreDialog!=null && giftHaveNoMoreDialog!!.isShowing
	                if (!isShowing){
	                    giftHaveNoMoreDialog = GiftHaveNoMoreDialog(mContext)
	                    giftHaveNoMoreDialog!!.run {
	                        val dataList = ArrayList<GiftDetail>()
	                        // Each short SKU marks the matching gifts noMore. dataList keeps one
	                        // gift per SKU, even when several promotions offer it.
	                        giftDataList.forEach { itsku->
	                            groupList.forEach {group->
	                                if (group.productSku == itsku){
	                                    group.noMore = true
	                                    if (dataList.find { ft -> group.productSku == ft.productSku } == null){
	                                        dataList.add(group)
	                                    }
	                                }
	                            }
	                        }
	                        setDataList(dataList)
	                        setCallBack {
	                            goToOrderActivity(groupList, groupDownList, activityDetailList)
	                            dismiss()
	                        }
	                        show()
	                    }
	                }

	            }else{
	                goToOrderActivity(groupList, groupDownList, activityDetailList)
	            }

	        }else{
	            // Otherwise the order screen opens directly. When PROMOTION_GIFT_SUBMIT_ON_OFF is
	            // 1, short gifts are first marked noMore and giftStatus is set to 1.
	            if (HomeConfigUtils.instance.getHomeConfigBean()?.PROMOTION_GIFT_SUBMIT_ON_OFF == 1) {
	                if (giftDataList.size > 0) {
	                    NewCreateOrderActivity.giftStatus = 1
	                    // 标记库存不足的赠品商品
	                    giftDataList.forEach { itsku->
	                        groupList.forEach {group->
	                            if (group.productSku == itsku){
	                                group.noMore = true
	                            }
	                        }
	                    }
	                }
	                goToOrderActivity(groupList, groupDownList, activityDetailList)
	            }else {
	                goToOrderActivity(groupList, groupDownList, activityDetailList)
	            }
	        }
	    }

    /**
     * 去往确认订单页
     */
    private fun goToOrderActivity(
        groupList: ArrayList<GiftDetail>,
        groupDownList: ArrayList<OrderGroupBean>,
        activityDetailList: ArrayList<GroupDetailsBean>
    ) {
        // Hands all order data over through static fields on NewCreateOrderActivity. Each list is
        // cleared first, so nothing from an earlier order is carried into this one.
        NewCreateOrderActivity.groupList.clear()
        NewCreateOrderActivity.groupList.addAll(groupList)
        NewCreateOrderActivity.goodsList.clear()
        // The ordered goods are the adapter's checked rows at the moment of the tap.
        NewCreateOrderActivity.goodsList.addAll(cartGoodsAdapter.data.filter { it.checkType == 0 })
        NewCreateOrderActivity.expressFee = shopCartPromotionBean?.expressFee ?: 0.0
        NewCreateOrderActivity.postageLimitDecimal =
            shopCartPromotionBean?.postageLimitDecimal ?: 0.0
        NewCreateOrderActivity.originalTotal = shopCartPromotionBean?.originalTotal ?: "0.0"
        // The total includes the exchange price: orderTotal 88.5 plus outOrderPrice 11.5 gives
        // "100.0".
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
        shopCartPromotionBean?.paymentDetailInfoList?.let {
            NewCreateOrderActivity.paymentDetailInfoList.addAll(it)
        }
        NewCreateOrderActivity.paymentPriceList.clear()
        shopCartPromotionBean?.paymentPriceList?.let {
            NewCreateOrderActivity.paymentPriceList.putAll(it)
        }

        // 满赠换购
        NewCreateOrderActivity.fullExchangeGoodsList.clear()
        // Only exchange goods with a checkNum above 0 go to the order.
        NewCreateOrderActivity.fullExchangeGoodsList.addAll(headView2.addCartGoodsList.filter {
            it.checkNum > 0
        })
        NewCreateOrderActivity.outOrderPrice = viewModel.outOrderPrice.value ?: 0.0

        NewCreateOrderActivity.startActivity(mContext)
    }

    /**
     * Applies the management flag to the toolbar icons, both bottom bars and both headers. It then
     * clears every row's managementCheck, redraws, and refreshes the all-check icon for the mode
     * now showing.
     */
    private fun refreshManagement() {
        mBinding.ivMore.visibility = if (viewModel.isManagement.value == true) View.GONE else View.VISIBLE
        mBinding.tvManagement.visibility = if (viewModel.isManagement.value == true) View.VISIBLE else View.GONE
        if(viewModel.isManagement.value == true || !PayHelper.isShowSearchForCart()) {
            mBinding.ivSearch.visibility = View.GONE
        }else {
            mBinding.ivSearch.visibility = View.VISIBLE
        }
        mBinding.llManagement.visibility = if (viewModel.isManagement.value == true) View.VISIBLE else View.GONE
        mBinding.llCart.visibility = if (viewModel.isManagement.value == true) View.GONE else View.VISIBLE
        headView.recycleViewDiscount.visibility = if (viewModel.isManagement.value == true) View.GONE else View.VISIBLE
        headView2.visibility = if (viewModel.isManagement.value == true) View.GONE else View.VISIBLE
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
        ShareCartActivity.startActivity(mContext as Activity)
    }

    /**
     * 展示商品改动的提示
     */
    private fun showGoodsChangeText(originNum: Int, superpositionNum: Int, productSku: String) {
        // Shows the multiple-rule tip for a SKU only once per app session. The SKU is added to
        // MyApp's remindedList, and deleting the SKU removes it from that list again.
        GoodsNumChangeHelper.goodsChangeText(originNum, superpositionNum).run {
            if (!StringUtils.isEmpty(this)) {
                var productSku2: String? = null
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

    /**
     * The first visible load fetches the cart, the points tips and the often-buy config; the
     * config's answer selects the cart tab.
     */
    override fun lazyLoadData(isLoadShow: Boolean) {
        getCarData(true)
        viewModel.integralActivityTips()
        getOftenBuyConfig()
    }

    /**
     * The config decides between the title switch and the plain title. Either way,
     * isTitleCheckCart is then set to true, which triggers its observer.
     */
    private fun getOftenBuyConfig() {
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

    /**
     * On the recommendation tab, this keeps the often-buy widget's cart counts in step. It reloads
     * the cart from scratch if an event asked for it and the fragment is visible to the user.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.i("hththt", "mIsVisibleToUser->$mIsVisibleToUser")
        if (viewModel.isTitleCheckCart.value==false){
            viewModel.shopCartShopAll.observe(mContext as LifecycleOwner){
                mBinding.widgetOftenBuy.refreshCount(it)
            }
        }
        // The flag is cleared before reloading, so each request leads to one reload.
        if (isShouldRefreshCart && mIsVisibleToUser) {
            isShouldRefreshCart = false
            clearData()
            getCarData(true)
        }
    }

    /**
     * A reload requested before the stop is dropped; onResume acts only on requests set after this
     * point.
     */
    override fun onStop() {
        super.onStop()
        LogUtils.d("hththt", "cart onStop")
        isShouldRefreshCart = false
    }

    /**
     * Tab visibility drives reloading. For a logged-out user, only the visibility is recorded.
     * Otherwise a pending clear from the bus runs first; becoming visible then selects the cart
     * tab and reloads, and becoming hidden empties the often-buy reminder list.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mIsVisibleToUser = isVisibleToUser
        if (!UserUtils.getInstance().isLogin()) {
            return
        }
        if (isShouldClearData) {
            isShouldClearData = false
            clearData()
        }
        if (isVisibleToUser){
            viewModel.isTitleCheckCart.value=true
            getCarData(true)
            viewModel.integralActivityTips()
        }else{
            OftenBuyWidget.clearOftenBuyRemindList()
        }
    }

    /**
     * Resets the screen to an empty cart. The lists are emptied, both headers and the footer are
     * detached and their flags reset, so the next promotion answer and showInvalidationView attach
     * them again; the order button is disabled and greyed.
     */
    private fun clearData() {
        goodsList.clear()

        cartGoodsAdapter.data.clear()

        cartGoodsAdapter.removeAllHeaderView()
        cartGoodsAdapter.removeAllFooterView()

        isAddHead1 = false
        isAddHead2 = false
        cartGoodsAdapter.notifyDataSetChanged()

        errorGoodsList.clear()
        invalidationGoodsAdapter.data.clear()
        invalidationGoodsAdapter.notifyDataSetChanged()

        discountList.clear()
        discountAdapter.data.clear()
        discountAdapter.notifyDataSetChanged()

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
        // The order button is disabled and the total shows "--" until this load's promotion answer
        // has been applied; useMaxCoupon is reset to true.
        setCreateOrderStatus(true)
        viewModel.setUseMaxCoupon(true)

        viewModel.shopCartList(isLoadShow = isLoadShow).observe(mContext) { listData ->
            goodsList.clear()
            errorGoodsList.clear()

            // The badge counts every item in the answer, invalid ones included.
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
                        // The purchase limit comes from getSkuMaxCount. When the item has a
                        // hand-price activity, a HandPriceActivityBean is built from it using the
                        // current time.
                        var max=if (item.handPriceActivity==null){
                            goodsDetailsHelper.getSkuMaxCount(null,item.count,item.limitQuantity,item.promotionLimitCount)
                        }else{
                            var goodsDetailBean= HandPriceActivityBean(item.handPriceActivity.beginTime_2,item.handPriceActivity.endTime_2, System.currentTimeMillis(),
                                "",item.handPriceActivity.userLimitNum.toString(),item.handPriceActivity.userLimitNum,item.handPriceActivity.overLimitType,
                                "","","","",item.handPriceActivity.status,item.handPriceActivity.timeLimit)
                            goodsDetailsHelper.getSkuMaxCount(
                                goodsDetailBean, item.count, item.limitQuantity,item.promotionLimitCount
                            )

                        }
                        item.max = max
                        LogUtils.i("htthht"," max->${item.max}")
                        // Items whose quantity already exceeds the limit get checkType 2. They are
                        // then left out of promotion and order requests, and cartGoodsCheck does
                        // not toggle them.
                        if (item.quantity > item.max){
                            item.checkType=2
                        }
                        // 可用商品进购物车列表，其余进失效列表
                        if (item.useStatus != 1 && (!item.stockEnable || item.count > 0)) {
                            // For example, useStatus 0 with stockEnable true and count 0 is
                            // invalid, while with stockEnable false the count is ignored and the
                            // item stays buyable. useStatus 1 always makes the item invalid.
                            goodsList.add(item)
                        } else {
                            errorGoodsList.add(item)
                        }

                    }
                }
            }

            // In management mode, the selections recorded in mManagerMap are restored by SKU on
            // the reloaded rows.
            if (viewModel.isManagement.value == true) {
                goodsList.forEach {
                   mManagerMap.forEach{ (key, value) ->
                        if (it.productSku == key) {
                            it.managementCheck = value
                        }
                    }
                }
            }
            // The main adapter is not updated here; the promotion answer fills it from goodsList.
            // The invalid-goods footer is updated at once.
            getShopCartPromotion(isShowLoading = false)
            invalidationGoodsAdapter.setList(errorGoodsList)
            showInvalidationView()
        }
    }

    /**
     * 刷新首页数据
     */
    internal fun refreshHomeGoodsList() {
        // Posts each row's quantity and SKU on refresh_goods_list_cart_count.
        val listRefreshHomeData = ArrayList<ShopCartProduct>()
        cartGoodsAdapter.data.forEach {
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
        // The empty view shows only when both the buyable list and the invalid list are empty.
        mBinding.llEmptyView.visibility =
            if (cartGoodsAdapter.data.size == 0 && invalidationGoodsAdapter.data.size == 0)
                View.VISIBLE
            else
                View.GONE
    }

    /**
     * 是否显示失效商品
     * */
    private fun showInvalidationView() {
        if (invalidationGoodsAdapter.data.size > 0) {

            // The footer is added back when clearData has removed it.
            if (cartGoodsAdapter.footerLayoutCount == 0){
                cartGoodsAdapter.addFooterView(foot.root)
            }

            foot.llInvalidation.visibility = View.VISIBLE
            foot.tvInvalidationNum.text = invalidationGoodsAdapter.data.size.toString()+"件失效商品"
        } else {
            foot.llInvalidation.visibility = View.GONE
        }
    }

    /**
     * 获取商城购物车优惠信息
     * @param isShowLoading Boolean
     */
    internal fun getShopCartPromotion(isShowLoading: Boolean = true, useMaxCoupon: Boolean=true,isRequestAllSku:Boolean=true,isChoiceGroupGoodsForSys:Boolean=true) {
        // A logged-out user sends nothing, and the order button keeps whatever state it had.
        if (!UserUtils.getInstance().isLogin()) {
            return
        }
        // Ordering is disabled and the total shows "--" while the request runs;
        // applyShopCartPromotion re-enables it.
        setCreateOrderStatus(true)
        viewModel.setUseMaxCoupon(useMaxCoupon)
        // Builds the request from the checked rows, each with its assigned coupon. Chosen add-on
        // items (type 2) and chosen in-stock gifts (type 1, counted as giftCount times
        // giftQuantity) from discountList follow.
        val list = goodsList.filterIndexed { _, item ->
            item.checkType == 0
        }.map {
            val productSku = it.productSku
            val quantity = it.quantity
            val type = it.type
            val couponId = it.couponData?.couponId ?: ""
            GoodsInputData(productSku, quantity, type, "", couponId)
        }.toMutableList()

        //加上购物车赠品优惠
        discountList.forEach { discount ->
            if (discount.type == "FULL_PURCHASE") {
                discount.promotionList.forEach { promotion ->
                    promotion.fullPurchaseSkus?.purchaseDetails?.forEach { detail ->
                        if (detail.isChoice) {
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

        // The third argument is the inverse of isRequestAllSku. The answer goes to
        // onShopCartPromotion, which passes isRequestAllSku on as loadCoupons and
        // isChoiceGroupGoodsForSys as selectAllGifts.
        viewModel.shopCartPromotion(shopGetGroupBean, isShowLoading, !isRequestAllSku).observe(mFragment) {
            onShopCartPromotion(this,isRequestAllSku,isChoiceGroupGoodsForSys,  it)
        }
    }

    /** 处理购物车促销数据 */
    private fun applyShopCartPromotion(
        loadCoupons: Boolean,
        selectAllGifts: Boolean,
        shopCartPromotionBean: ShopCartPromotionBean?
    ) {
        // A null answer changes nothing, so the order button stays disabled from the request.
        shopCartPromotionBean?.let {
            // orderTotal must be set before setCreateOrderStatus(false) below, which prints it and
            // decides whether the postage row shows.
            orderTotal = it.orderTotal.toDouble()
            // The discount row hides at exactly 0.0, and the amount is shown without its sign.
            mBinding.llDiscountAmount.visibility = if (it.discountAmount == 0.0) View.GONE else View.VISIBLE
            mBinding.tvDiscountAmount.text = "¥" + AppUtils.DecimalFormat(Math.abs(it.discountAmount).toString())
            //订单金额达到包邮门槛
            val isOverPostageLimit = it.orderTotal.toDouble() + (viewModel.outOrderPrice.value
                ?: 0.0) >= it.postageLimitDecimal
            LogUtils.i("hththt", "it.expressfee->" + it.expressFee)
            // Shipping is free when the fee is zero or when orderTotal plus outOrderPrice (0 if
            // unset) reaches postageLimitDecimal, e.g. 90 + 15 = 105 or exactly 100 against 100 is
            // free.
            mBinding.tvExpressFee.text = if (it.expressFee != 0.0 && !isOverPostageLimit) {
                "运费：¥" + AppUtils.DecimalFormat(it.expressFee.toString())
            } else {
                "免运费"
            }
            // Re-enables ordering and prints the total and the checked count. If that throws, the
            // button is left disabled and grey.
            try {
                //是否可以直接下单
                setCreateOrderStatus(false)
            } catch (e: Exception) {
                mBinding.tvCreateOrder.isEnabled = false
                mBinding.tvCreateOrder.setBackgroundResource(R.drawable.shape_g_999999_20)
            }

            // Buy-point gifts are cleared on every row first, so rows missing from the answer's
            // map lose them.
            goodsList.forEach { item -> item.buyPointGive = null }
            it.buyPointGive?.forEach {
                goodsList.forEach { item ->
                    if (it.key == item.productSku) {
                        item.buyPointGive = it.value
                    }
                }
            }
            // With loadCoupons, the row updates wait for the coupon request. Only then are coupon
            // lists, prices and promotions set and isShopCartPromotionRequestSuccess raised, so
            // ordering is refused until the coupons have arrived.
            if (loadCoupons) {
                viewModel.getProductCouponActivityList(goodsList.filter { it.checkType == 0 }
                    .map { it.productSku }).observe(mContext as LifecycleOwner) { couponMap ->
                    //商品可用优惠券
                    for (cartBean in goodsList) {
                        // Every row's couponList is replaced, and rows missing from the map get
                        // null.
                        cartBean.couponList = couponMap[cartBean.productSku] as ArrayList<NewCouponBean>?
                    }
                    isShopCartPromotionRequestSuccess = true

                    for (cartBean in goodsList) {
                        cartBean.couponData = null
                        //促销
                        val skuList = ArrayList<SkuPromotion>()
                        // paymentPrice starts at 0.0, then takes the last matching SKU promotion's
                        // price, then the matching coupon's price, which wins. A promotion price
                        // of 9.9 and a coupon price of 8.5 leave 8.5.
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
                        // When the row already has a list, it is refilled in place.
                        if (cartBean.sku_promotion == null) {
                            cartBean.sku_promotion = skuList
                        } else {
                            cartBean.sku_promotion?.clear()
                            cartBean.sku_promotion?.addAll(skuList)
                        }
                    }

                    // Only now does the main list show goodsList, with the footer, check icons,
                    // empty view and list frame updated to match.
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
            } else {
                // Without loadCoupons, the same row update runs at once and each row keeps its
                // existing couponList.
                isShopCartPromotionRequestSuccess = true

                for (cartBean in goodsList) {
                    cartBean.couponData = null
                    //促销
                    val skuList = ArrayList<SkuPromotion>()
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
            // The bottom bar shows a lottery goal in preference to the next promotion tier.
            // mNextPromotion follows whichever is shown and is null when the bar is hidden.
            if (it.gameDrawPromotion != null) {
                mNextPromotion = it.gameDrawPromotion
                mBinding.llAllGroup.show()
                mBinding.tvGroup.text = "还差"
                // The remaining amount is the balance followed by its unit, concatenated as
                // strings.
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
                mNextPromotion = it.nextPromotion
                mBinding.llAllGroup.hide()
            }
            // promotionList takes every promotion; hidden ones (activity.hide 1) are left out of
            // the discount groups.
            promotionList.clear()
            it.promotions?.let { it1 -> promotionList.addAll(it1) }
            val shownPromotions = promotionList.filter { it.activity?.hide != 1 }

            discountList.clear()
            shownPromotions.forEach { promotion ->
                if (promotion.activity?.type == "FULL_GIFT" || promotion.activity?.type == "FULL_PURCHASE") {
                    val discountGroup =
                        discountList.firstOrNull { discount -> discount.type == promotion.activity?.type }
                    // The first promotion of a type creates that type's group, and later ones join
                    // it. An answer with two gift promotions and one purchase promotion therefore
                    // gives two groups.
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
                // The full-exchange activity counts as open once its openTime is not after the
                // current time; without prmDoings it counts as closed.
                it.prmDoings!!.openTime <= TimeUtils.getNowMills()
            } else {
                false
            }

            // Management mode hides the discount list and detaches both headers.
            if (viewModel.isManagement.value == true) {
                headView.recycleViewDiscount.visibility = View.GONE
                cartGoodsAdapter.removeAllHeaderView()
                isAddHead1 = false
                isAddHead2 = false
            } else {
                LogUtils.i("hththt", "11111111111isAddHead1->" + isAddHead1)
                // headView is detached when the groups become empty and attached when they appear.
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
                                    // Carries earlier choices into the new answer. For each
                                    // promotion matched by activity id, gift and purchase entries
                                    // matched by id take the old isChoice and choiceNum. Because
                                    // discountList holds the same Promotion objects as
                                    // it.promotions, the carried choices reach the new groups.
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

                                                        val mGiftCount =
                                                            (if (item.fullGiftProductSkus != null) item.fullGiftProductSkus!!.giftCount else 1)
                                                        // choiceNum is capped at the new maximum: an old
                                                        // choice of 5, with giftQuantity 2 and giftCount 2,
                                                        // becomes 4.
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

                                                        val mPurchaseTimes =
                                                            (if (item.fullPurchaseSkus != null) item.fullPurchaseSkus!!.purchaseCount else 1)
                                                        // Add-ons get the same cap, purchaseQuantity times
                                                        // purchaseCount: an old choice of 3 against 1 times
                                                        // 2 becomes 2.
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
                // A closed exchange activity drops the exchange price and the widget's chosen
                // goods.
                if (!isPromoOpen) {
                    viewModel.outOrderPrice.value = 0.0
                    headView2.deleteData()
                }
                // The exchange header is kept only while the activity is open and the total is
                // non-zero. It is attached only when the total is positive.
                if (isPromoOpen && it.orderTotal.toDouble() != 0.0) {
                    if (!isAddHead2 && it.orderTotal.toDouble() > 0) {
                        cartGoodsAdapter.addHeaderView(headView2)
                        isAddHead2 = true
                    }
                    LogUtils.i("hththt", "headView2.getData()->" + headView2.getData())
                    if ((headView2.getData() != null) && it.orderTotal.toDouble() > 0.0) {
                        // With the same activity version, each enabled step matched by stepNo
                        // re-checks its saved groups, and any goods whose limits changed are
                        // listed in one warning. A new version discards the saved exchange data
                        // from shared preferences and warns that the activity changed.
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
                            // No warning shows when nothing changed, and a warning already open is
                            // not replaced.
                            if (allList.size > 0) {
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

                    // The widget then receives the current activity and the total.
                    if (it.prmDoings != null) {
                        headView2.setPrmDoings(it.prmDoings!!, it.orderTotal)
                    }
                } else {
                    // A zero total or a closed activity detaches the exchange header.
                    cartGoodsAdapter.removeHeaderView(headView2)
                    isAddHead2 = false
                }
            }
            // With selectAllGifts, gift groups are pre-selected where there is nothing left to
            // choose: type 0 when every gift has stock, type 1 when selectQuantity equals the
            // number of gifts in stock. For example, selectQuantity 2 with three gifts, two of
            // them in stock, flags all three, but only the two in stock are sent.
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
                            // Unchosen add-on items get their full quantity, purchaseQuantity
                            // times purchaseCount (0 if null), ready for when they are chosen.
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

            // There is at most one group per type, so reversing a list that starts with the gift
            // group puts the add-on group first: [FULL_GIFT, FULL_PURCHASE] becomes
            // [FULL_PURCHASE, FULL_GIFT].
            if (discountList.size > 0 && discountList[0].type == "FULL_GIFT") {
                discountList.reverse()
            }
            // The discount adapter is refilled only while its header is attached. Otherwise it
            // keeps its old data, which the next carry-over reads.
            if (isAddHead1) {
                discountAdapter.setList(discountList)
            }

            if (!isScrollTop && isAddHead2) {
                isScrollTop = true
                scrollToTop(500)
            }
            // The parameter shadows the field, so the stored bean is replaced only at the end.
            // createOrder, goToOrderActivity, the price dialog and onCartPriceChanged read the
            // stored bean.
            this.shopCartPromotionBean = it
        }
    }

    companion object {
        /**
         * Updates the rows from a coupon map that is already available. Every row's coupons are
         * cleared and refilled with the valid ones (status 1 or issueNum under issueNumLimit);
         * prices and promotions are matched by SKU as in the instance method, and the adapters and
         * bottom views are refreshed.
         */
        private fun applyShopCartPromotion(
            fragment: MainCartFragment,
            shopCartPromotion: ShopCartPromotionBean,
            couponMap: Map<String, List<NewCouponBean>>
        ) {
            val list = fragment.goodsList
            fragment.isShopCartPromotionRequestSuccess = true
            for (cartGoods in list) {
                cartGoods.couponList?.clear()
                cartGoods.couponData = null
                for ((key, list2) in couponMap) {
                    if (cartGoods.productSku == key) {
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
                for (item in shopCartPromotion.sku_promotion ?: emptyList()) {
                    if (item.productSku == cartGoods.productSku) {
                        promotionList.add(item)
                        cartGoods.paymentPrice = item.paymentPrice
                    }
                }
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
            fragment.cartGoodsAdapter.setList(list)
            fragment.invalidationGoodsAdapter.setList(fragment.errorGoodsList)
            fragment.mBinding.widgetCartSearch.setCartGoods(list, fragment.errorGoodsList)
            fragment.showInvalidationView()
            fragment.showBuyAllCheckView()
            fragment.showManagementAllCheckView()
            fragment.isShowEmptyView()
            fragment.mBinding.frameLayout.visibility = if (fragment.cartGoodsAdapter.data.size == 0) View.GONE else View.VISIBLE
        }
    }


    /**
     * The buying all-check is on when no row is unchecked (checkType 1). Rows marked 2 therefore
     * count toward it, and an empty list shows it on.
     */
    private fun showBuyAllCheckView() {
        //判断是否全选
        isAllCheck = true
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

    /**
     * true puts the bottom bar into its loading state; false prints orderTotal and hides the
     * postage row when orderTotal is 0.0. Both set the active background and a label with the
     * checked count; three checked rows give 下单(3).
     */
    private fun setCreateOrderStatus(isLoadShow: Boolean) {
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
            mBinding.llExpressFee.visibility = if (orderTotal == 0.0) View.GONE else View.VISIBLE
            mBinding.tvDiscountIng.hide()
        }
        mBinding.tvCreateOrder.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_20)
        mBinding.tvCreateOrder.text = "下单" + "(" + goodsList.count {
            it.checkType == 0
        } + ")"
    }


    /**
     * The management all-check is on when every row is checked, and also for an empty list. The
     * favorite button shows the checked count.
     */
    private fun showManagementAllCheckView() {
        manageIsAllCheck = true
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

    /**
     * Lowers the cart badge by the number of SKUs and posts them. This fragment also observes that
     * event, so its own deletes mark the cart for a reload on the next onResume.
     */
    fun deleteCartNum(list: ArrayList<String>) {
        ShopCartNumHelper.getInstance().reduceNum(list.size)
        LiveEventBus.get<Any>("delete_cart_list_and_count").post(list)
    }


    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.widgetOftenBuy.finishRefresh()
    }

    /**
     * Bus subscriptions are bound to the host's lifecycle. Delete, refresh and order-created
     * events only mark the cart for a reload in onResume, while gift choice, login, base-url,
     * sub-user and warehouse changes reload at once.
     */
    override fun initBus() {
        LiveEventBus.get<Any>("delete_cart_list_and_count").observe(mContext as LifecycleOwner) {
            LogUtils.d("hththt", "mIsVisibleToUser->$mIsVisibleToUser")
            isShouldRefreshCart = true
        }

        // A finished exchange choice updates the widget, using the widget's own stored goods
        // total.
        LiveEventBus.get<Any>("LE_FULL_EXCHANGE_CHOICE_END").observe(mContext as LifecycleOwner) {
            val data = it as PrmDoingsBean?
            data?.let {
                headView2.setPrmDoings(data, headView2.cartGoodsTotalPrice)
            }
        }
        // Deleting the exchange data clears the saved preference and the widget, and detaches the
        // widget's header.
        LiveEventBus.get<Any>("LE_DELETE_FULL_EXCHANGE_DATA").observe(mContext as LifecycleOwner) {
            AsShardPreUtils.getInstant().removeSharedPreferenceByKey("AS_CART_FULL_EXCHANGE_DATA")

            headView2.deleteData()
            cartGoodsAdapter.removeHeaderView(headView2)
            isAddHead2 = false
        }
        LiveEventBus.get<Any>("refresh_cart_list_and_count").observe(mContext as LifecycleOwner) {
           isShouldRefreshCart = true
        }
        // After an order, the search widget is also closed.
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
        LiveEventBus.get<Any>("LE_CHANGE_WARE_HOUSE").observe(mContext as LifecycleOwner) {
            refresh()
        }
    }

    /**
     * Writes an edited promotion's gift and purchase sets into both promotionList and the discount
     * groups, matched by activity id. It then redraws and recalculates with useMaxCoupon false.
     */
    private fun onPromotionUpdated(it: Any?) {
        val promotion: Promotion? = it as? Promotion
        promotionList.forEach { item ->
            if (item.activity?.id == promotion?.activity?.id) {
                item.fullGiftProductSkus = promotion?.fullGiftProductSkus
                item.fullPurchaseSkus = promotion?.fullPurchaseSkus
            }
        }
        discountAdapter.data.forEach { item ->
            item.promotionList.forEach { itemPromotion ->
                if (itemPromotion.activity?.id == promotion?.activity?.id) {
                    itemPromotion.fullGiftProductSkus = promotion?.fullGiftProductSkus
                    itemPromotion.fullPurchaseSkus = promotion?.fullPurchaseSkus
                }
            }
        }
        discountAdapter.notifyDataSetChanged()
        getShopCartPromotion(useMaxCoupon = false)
    }

    /**
     * Resets the bottom bar for an invalidated cart. The list itself is cleared on the next
     * visibility change while logged in, and the config reload selects the cart tab.
     */
    private fun onInvalidated(it: Any?) {
        isShouldClearData = true
        showInvalidationView()
        showBuyAllCheckView()
        showManagementAllCheckView()
        mBinding.llAllGroup.hide()
        mBinding.tvOrderTotal.text = ""
        mBinding.llExpressFee.visibility = View.GONE
        mBinding.tvDiscountIng.hide()
        CartTitleWidget.isShowSubTitle = true
        getOftenBuyConfig()
    }

    /**
     * On a city change, stores the location name, leaves management mode and schedules a clear for
     * the next visibility change.
     */
    private fun onCityChanged(it: Any?) {
        viewModel.cityStr.value = LocationUtils.locationName
        isShouldClearData = true
        viewModel.isManagement.value = false
        CartTitleWidget.isShowSubTitle = true
        getOftenBuyConfig()
    }

    private fun onSubTitleRefresh(it: Any?) {
        CartTitleWidget.isShowSubTitle = true
        getOftenBuyConfig()
    }

    /**
     * Schedules a clear for the next visibility change and leaves management mode.
     */
    private fun onClearRequested(it: Any?) {
        isShouldClearData = true
        viewModel.isManagement.value = false
    }

    /**
     * When the fragment is hosted inside an activity, shows the back icon and runs click when it
     * is tapped.
     */
    fun setFragmentInActivity(click: () -> Unit) {
        mBinding.ivBack.visibility = View.VISIBLE
        mBinding.ivBack.setOnClickFastListener {
            click.invoke()
        }
    }

    fun setFragmentInHome() {
        mBinding.ivBack.visibility = View.GONE
    }

    /**
     * Returns true and closes the search widget if it was open; returns false otherwise.
     */
    fun isShowSearchCart(): Boolean {
        var isShow = false
        if (viewModel.mIsShowSearchWidget.value == true) {
            isShow = true
            viewModel.mIsShowSearchWidget.value = false
        }
        return isShow
    }

    /**
     * Scrolls smoothly to the first position after time ms; createOrder and the first
     * exchange-header display use 500.
     */
    fun scrollToTop(time: Long = 100) {
        mBinding.recycleViewGoods.postDelayed({
            mBinding.recycleViewGoods.smoothScrollToPosition(0)
        }, time)
    }

    /**
     * 获取scrollY值
     */
    private fun getScrollY(): Int {
        var top = 0
        val firstVisibleItemPosition = myLinearLayoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition == 0) {
            // The header height is remembered while position 0 is visible, for use once it has
            // scrolled off.
            mHeaderHeight = myLinearLayoutManager.findViewByPosition(0)?.height ?: 0
        }
        val childAt = myLinearLayoutManager.findViewByPosition(firstVisibleItemPosition)
        val childHeight = childAt?.height ?: 0
        // Rows are assumed to share the first visible row's height. Position 3, row height 200,
        // top -50 and header height 300 give (3 - 1) * 200 + 50 + 300 = 750; in management mode
        // the header height is not added, giving 450.
        return if (firstVisibleItemPosition == 0) {
            top = childAt?.top ?: 0
            -top
        } else if (viewModel.isManagement.value == true) {
            (firstVisibleItemPosition - 1) * childHeight - (childAt?.top ?: 0)
        } else {
            (firstVisibleItemPosition - 1) * childHeight - (childAt?.top ?: 0) + mHeaderHeight
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_main_cart

    override val lateShowLoadingTime: Long
        get() {
        return 4000L
    }

    /** Reloads the cart after an event that changes what it holds (login, sub-account, warehouse, gift choice). */
    private fun refresh() {
        getCarData(true)
    }

    /** Gift choices only change the chosen gifts, which are sent with the order: redraw the discount rows. */
    private fun giftCallback(): (List<Promotion>) -> Unit = PromotionChoiceUpdater(this)

    /** Add-on purchases cost money, so the promotion is recalculated after the choice. */
    private fun buyCallback(): (List<Promotion>) -> Unit = PromotionChoiceUpdaterWithPromotion(this)

    /**
     * Builds the coupon chooser's callback from the filtered coupons, the checked rows and the
     * tapped row's promotion.
     */
    private fun cartGoodsCouponCallback(
        couponList: ArrayList<NewCouponBean>,
        choiceGoodsList: List<MainCartBean>,
        skuPromotion: SkuPromotion?
    ): ChoiceCouponForCartDialog.CallBack = CartGoodsCouponClickCallBack(this, couponList, choiceGoodsList, skuPromotion)

    /** A SKU's details arrived: open its goods page. */
    private fun onSkuDetail(self: MainCartFragment, bean: AddGoodsForCodeBean?) {
        bean?.let { self.openGoodsForCode(it) }
    }

    private fun onShopCartPromotion(
        self: MainCartFragment,
        isRequestAllSku: Boolean,
        isChoiceGroupGoodsForSys: Boolean,
        bean: ShopCartPromotionBean?
    ) {
        // isRequestAllSku becomes loadCoupons, and isChoiceGroupGoodsForSys becomes
        // selectAllGifts.
        self.applyShopCartPromotion(isRequestAllSku, isChoiceGroupGoodsForSys, bean)
    }
}
