package com.ixlevio.lcyy_android.ui.main.cart

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.NewLazyBaseFragment
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.FragmentMainCartBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isHide
import com.ixlevio.lcyy_android.extension.isShow
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.cart.adapter.CartGoodsAdapter
import com.ixlevio.lcyy_android.ui.main.cart.bean.AllPromotion
import com.ixlevio.lcyy_android.ui.main.cart.bean.BuyPointCouponData
import com.ixlevio.lcyy_android.ui.main.cart.bean.GoodsInputData
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopCartPromotionBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopGetGroupBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.SkuPromotion
import com.ixlevio.lcyy_android.ui.main.cart.viewModel.MainCartViewModel
import com.ixlevio.lcyy_android.ui.main.cart.widget.CartSearchWidget
import com.ixlevio.lcyy_android.ui.main.cart.widget.OftenBuyWidget
import com.ixlevio.lcyy_android.view.dialog.CartAllGroupDialog
import com.ixlevio.lcyy_android.view.dialog.CartPriceDetailsDialog
import com.ixlevio.lcyy_android.view.pop.EditInvoicePopupWindow

class MainCartFragment : NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {

    /**
     * 校验构建订单时的数据
     */
    private var isShopCartPromotionRequestSuccess = false
    private var shopCartPromotionBean: ShopCartPromotionBean? = null
    private var orderTotal: Double = 0.0
    private var mNextPromotion: AllPromotion? = null

    lateinit var goodsList: ArrayList<MainCartBean>

    /**
     * 常买
     */
    private var oftenBuyType: String? = null
    private var oftenBuyPage = 0

    override fun initListeners() {
        mBinding.ivScrollTop.setOnClickFastListener {
            scrollToTop()
        }
        mBinding.recycleViewGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lpScrollY = getScrollY()
                // Hysteresis: the button shows past half the screen height and hides only below
                // half minus 50. Between these two thresholds its state is kept, so it does not
                // flicker near the boundary.
                if (lpScrollY > mScreenHeight / 2) {
                    if (mBinding.ivScrollTop.isHide()) mBinding.ivScrollTop.show()
                } else if (lpScrollY < mScreenHeight / 2 - 50) {
                    if (mBinding.ivScrollTop.isShow()) mBinding.ivScrollTop.hide()
                }
            }
        })

        mBinding.ivSearch.setOnClickFastListener {
            viewModel.mIsShowSearchWidget.value = true
        }

        mBinding.titleWidget.setCheckCallBack { isCheck ->
            viewModel.isTitleCheckCart.value = isCheck
            // The cart reloads only when the cart tab is chosen. The recommendation tab reloads
            // through its own widget.
            if (viewModel.isTitleCheckCart.value == true) {
                getCarData(true)
            }
        }
        viewModel.isTitleCheckCart.observe(mContext) {
            if (it == true) {
                if (mBinding.titleWidget.isSelectCart()) {
                    mBinding.tvCartState.text = "管理"
                    mBinding.tvManagement.text = "完成"
                    mBinding.constraintlayoutManagement.visibility = View.VISIBLE
                    mBinding.constraintlayoutShopCart.visibility = View.GONE

                    //清空活动相关数据
                    mBinding.tvGoHome.hide()
                    mBinding.clPriceDetails.hide()
                    mBinding.layoutOftenBuyData.hide()
                    mBinding.layoutEmptyState.setVisibility(View.GONE)

                    mBinding.layoutBg.setBackgroundColor(mContext.getColor(R.color.lc_color_F4F4F4))
                } else {
                    mBinding.tvCartState.text = "推荐"
                    mBinding.constraintlayoutShopCart.visibility = View.GONE
                    mBinding.constraintlayoutManagement.visibility = View.GONE

                    //清空购物车数据
                    mBinding.layoutEmptyState.setVisibility(View.GONE)

                }
            }
        }

        mBinding.widgetOftenBuy.setViewModel(viewModel)
        mBinding.widgetOftenBuy.setCallBack(object : OftenBuyWidget.OftenBuyCallBack {
            override fun refresh() {
                // Refresh and type change restart at page 1, while addMore advances one page from
                // the current one.
                oftenBuyPage = 1
                getOftenBuy()
            }

            override fun addMore() {
                oftenBuyPage++
                getOftenBuy()
            }

            override fun checkType(type: String) {
                oftenBuyPage = 1
                oftenBuyType = type
                getOftenBuy()
            }
        })


        mBinding.ivMore.setOnClickFastListener {
            val homeConfigBean = HomeConfigUtils.getInstance().getHomeConfigBean()
            // The share entry is left blank when the home config is missing or its share switch is
            // off.
            val s = if ((homeConfigBean != null && homeConfigBean.getSHOP_CART_SHARE_SWITCH())) "分享" else ""
            EditInvoicePopupWindow(mContext, "编码购", "管理", s).apply {
                showDown(this@MainCartFragment.mBinding.ivMore)
                setOnClick(InvoiceClickListener(this@MainCartFragment, this))
            }
        }

        mBinding.tvManagement.setOnClickFastListener {
            viewModel.isManagement.value = false
            // isManagement is cleared first, and the promotion recalculation runs 100 ms later.
            mBinding.tvManagement.postDelayed({
                getShopCartPromotion()
            }, 100)
        }
        mBinding.refreshLayout.setOnRefreshListener {

            // The tab state is re-read from the title widget before deciding which list to reload.
            viewModel.isTitleCheckCart.value = mBinding.titleWidget.isSelectCart()

            if (viewModel.isTitleCheckCart.value == true) {
                //刷新购物车
                getCarData(true)
            } else {
                //刷新推荐
                mBinding.widgetOftenBuy.initData()
            }
            // The refresh indicator is closed after 3000 ms whatever the outcome of the reload.
            it.finishRefresh(3000)
        }
        cartGoodsAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            //删除商品
            val bean = adapter.data[position] as? MainCartBean
            // Long-press delete needs a non-empty token. Rows with promotion entries (gifts) are
            // never deleted this way.
            if (!UserUtils.getInstance().getToken().isNullOrEmpty()) {
                if (bean != null && bean.skuPromotionList.isNullOrEmpty()) {
                    //不是 赠品
                    cartGoodsDeleteCartNumRequest(position, bean)
                }
            }
            // Returning true consumes the long press, so no click fires after it.
            true
        }

        mBinding.widgetCartSearch.setViewModel(viewModel)

        mBinding.widgetCartSearch.setCallBack(object : CartSearchWidget.CartSearchCallBack {
            override fun ivCheck(sku: String) {
                // If no row has this SKU, the callback does nothing.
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
                // Delete and coupon callbacks pick the last row with this SKU, while the other
                // callbacks use find, which picks the first. With duplicate SKUs they can act on
                // different rows.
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
            // Rows that are not MainCartBean and view ids not listed here are ignored.
            bean?.let {
                when (view.id) {
                    R.id.iv_check -> {
                        //多选框按钮
                        cartGoodsCheck(it)
                    }

                    R.id.tv_reduce -> {
                        //减
                        cartGoodsReduce(it)

                    }

                    R.id.ll_zh -> {
                        //组合
                        cartGoodsZhDialog(it)
                    }

                    R.id.tv_get_coupon -> {
                        //领券
                        cartGetCoupon(position, it)
                    }

                    R.id.ll_delete -> {
                        cartGoodsDeleteCartNumRequest(position, it)
                    }

                    R.id.iv_left -> {
                        cartGoodsReduce(it)
                    }

                    R.id.iv_right -> {
                        cartGoodsAdd(it)
                    }

                    R.id.tv_add -> {
                        //加
                        cartGoodsAdd(it)
                    }

                    R.id.tv_checkNum -> {
                        //点击数量
                        cartGoodsChangeNum(it)
                    }

                    R.id.ll_favorite_add -> {
                        //收藏
                        cartGoodsfavoriteAdd(it)
                    }
                }
            }
        }
        cartGoodsAdapter.setCallBack(object : CartGoodsAdapter.CallBack {
            override fun onClick(sku: String, skuPromotion: SkuPromotion?) {
                cartGoodsCouponClick(sku, skuPromotion)
            }
        })


        /**
         * 优惠布局条目点击
         */
        discountAdapter.setOnItemClickListener { adapter, view, position ->

            (adapter.data[position] as? AllPromotion)?.let {
                when (view.id) {
                    R.id.ll_jump -> {
                        activityRangeHelper.doJump(it.activityRange, it.rangeList, ActivityRangeCallback(this@MainCartFragment))
                    }
                }
            }
        }

        mBinding.llAllCheck.setOnClickListener {
            val check = mBinding.ivAllCheck.isSelected

            mBinding.ivAllCheck.isSelected = !check

            // Every row takes the opposite of the previous header state, not each row's own state
            // inverted. Promotions are then recalculated from the new selection.
            cartGoodsAdapter.data.onEach {
                it.setChecked(!check)
            }

            getShopCartPromotion()
        }

        mBinding.llManagementAllCheck.setOnClickListener {
            val check = mBinding.ivManagementAllCheck.isSelected
            mBinding.ivManagementAllCheck.isSelected = !check

            // Management selection only changes managementCheck, so no promotion request is
            // needed.
            cartGoodsAdapter.data.onEach {
                it.managementCheck = !check
            }
        }

        mBinding.llDelete.setOnClickListener {

            // The selected rows are captured before removeAll. Capturing them afterwards would
            // find nothing to delete on the server.
            val skuList = this.cartGoodsAdapter.data.filter { it.managementCheck }

            cartGoodsAdapter.data.removeAll {
                it.managementCheck
            }

            cartGoodsAdapter.notifyDataSetChanged()

            // When the last row is removed, the search widget and empty state are hidden, the
            // background is made transparent, and the cart is reloaded.
            if (cartGoodsAdapter.data.isEmpty()) {
                //空列表

                viewModel.mIsShowSearchWidget.value = false
                mBinding.layoutEmptyState.setVisibility(View.GONE)
                mBinding.layoutBg.setBackgroundColor(Color.parseColor("#00000000"))
                getCarData(false)
            }

            // Rows are already gone from the adapter, so -1 is passed instead of a row index. One
            // request is sent per selected item.
            skuList.forEach {
                cartGoodsDeleteCartNumRequest(-1, it)
            }
        }

        mBinding.tvCollect.setOnClickFastListener {

            val skuList = this.cartGoodsAdapter.data.filter { it.managementCheck }.map { it.productSku }
            // With nothing selected, only a toast is shown and no request is sent.
            if (skuList.isEmpty()) {
                ToastUtils.showShort("请先选择需要收藏的商品")
                return@setOnClickFastListener
            }

            viewModel.favoriteBatchAdd(skuList).observe(mContext) {
                ToastUtils.showShort("收藏成功")
            }
        }

        mBinding.llDiscountAmountList.setOnClickFastListener {

            val total = shopCartPromotionBean?.orderTotal
            LogUtils.i("hththt", total)
            // The price breakdown opens only when the promotion result has a non-empty orderTotal
            // that is not zero.
            if (!StringUtils.isEmpty(total) && total?.toDouble() != 0.0) {

                shopCartPromotionBean?.let { bean ->
                    val paymentDetailInfoList = bean.paymentDetailInfoList
                    if (paymentDetailInfoList != null) {
                        //商品信息列表
                        paymentDetailInfoList.onEach { onEach ->

                            onEach.list?.onEach { onEach1 ->
                                val imgs = arrayListOf<String>()
                                // Each group's images are collected from cart rows whose SKU
                                // matches. A SKU not in the cart adds nothing, a duplicate row
                                // adds its image again, and a missing path is stored as "".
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

        mBinding.llAllGroup.setOnClickFastListener {

            shopCartPromotionBean?.let { bean ->
                //活动数据（组合中）
                val allPromotion = bean.allPromotion
                allPromotion?.let {
                    CartAllGroupDialog(mContext, allPromotion, CartAllGroupCallback(this@MainCartFragment)).show()
                }

            }
        }

        mBinding.tvCreateOrder.setOnClickFastListener {

            // Ordering is blocked until the promotion request has succeeded.
            if (!isShopCartPromotionRequestSuccess) return@setOnClickFastListener
            val goodsInputDataList = arrayListOf<GoodsInputData>()


            // Only rows with checkType 0 become order lines, each with its own coupon id or ""
            // when there is none. activityId is left empty for these rows.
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

            // This check runs before gifts and add-on items are appended, so an order made only of
            // promotion items is rejected here.
            if (goodsInputDataList.size == 0) {
                ToastUtils.showShort("请先勾选想要购买的商品")
                return@setOnClickFastListener
            }

            // 赠品 加价购 凑单
            discountAdapter.data.forEach { data ->

                    if (data.type == "FULL_PURCHASE") {
                        // Only add-on items marked isChoice are sent, each with its choiceNum and
                        // type 2.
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
                        data.promotionList.forEach { promotionList ->

                            if (promotionList.fullGiftProductSkus?.giftType != 2) {

                                // Only chosen gifts with available stock are sent, and gift groups
                                // with giftType 2 are skipped. The quantity is giftCount (1 when
                                // absent) times giftQuantity, so giftCount 3 and giftQuantity 2
                                // send 6 units. Gift lines use type 1.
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

            val shopGetGroupBean = ShopGetGroupBean(goodsInputDataList, UserUtils.getInstance().getToken(), false, viewModel.useMaxCoupon)

            // The promotion is requested again before ordering. Only stock_deficiency_skus is
            // copied into the cached bean. createOrder runs whenever this observer fires, even
            // when the response is null.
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

            // Builds a comma-joined id list by prefixing each id with a comma, then dropping the
            // first character. For example, ids 12 and 34 give ",12,34", which becomes "12,34".
            var str = ""
            invalidationGoodsAdapter.data.forEach {
                str = "$str,${it.id}"
            }
            str = str.substring(1)

            cartGoodsClearGoods(str)
        }

        mBinding.tvGoHome.setOnClickFastListener {
            // The jump happens only once a next promotion has been stored.
            mNextPromotion?.let {
                activityRangeHelper.doJump(it.activityRange, it.rangeList, ActivityRangeCallback(this@MainCartFragment))
            }
        }

        viewModel.outOrderPrice.observe(mContext) {

        }

    }

}
