/*
 * A slide-in search panel over the shopping cart that filters cart items by a typed query and
 * shows them in two groups, normal goods and invalidated goods. The host must call setViewModel
 * and setCallBack, then feed the full cart through setCartGoods. A search sends the trimmed text
 * to the view model, which returns matching SKUs; showRecyclerViewData then picks those SKUs out
 * of the stored cart lists. Row clicks are forwarded by SKU to the host's callback. enterAnimation
 * and exitAnimation show and hide the panel, and the isShowDialog flag keeps repeat calls from
 * running twice.
 */
package com.ixlevio.lcyy_android.ui.main.cart.widget

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.utils.AntiShakeUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.EmptyViewNewBinding
import com.ixlevio.lcyy_android.databinding.FootFragmentCartBinding
import com.ixlevio.lcyy_android.databinding.WidgetCartSearchBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.cart.adapter.CartGoodsAdapter
import com.ixlevio.lcyy_android.ui.main.cart.adapter.InvalidationGoodsAdapter
import com.ixlevio.lcyy_android.ui.main.cart.bean.BuyPointCouponData
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.SkuPromotion
import com.ixlevio.lcyy_android.ui.main.cart.viewModel.MainCartViewModel

/**
 * Requires a context that is both an Activity and a LifecycleOwner, because doSearch casts it to
 * each.
 */
class CartSearchWidget(mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {
    // 定义回调接口
    interface CartSearchCallBack {
        fun ivCheck(sku: String)
        fun tvReduce(sku: String)
        fun tvAdd(sku: String)
        fun tvCheckNum(sku: String)
        fun ll_zh(sku: String)
        fun tvFavorite(sku: String)
        fun tvGetCoupon(sku: String)
        fun tvDelete(sku: String)
        fun couponClick(sku: String, skuPromotion: SkuPromotion?)
        fun buyPointGiveDetailsDialog(list: List<BuyPointCouponData>)
    }

    var mContext: Context = mContext
    private var isShowDialog = false //是否已展示
    private var mCallBack: CartSearchCallBack? = null
    private var viewModel: MainCartViewModel? = null
    /**
     * Full copies of the cart given to setCartGoods, used only as lookup pools for search results,
     * so a search never changes them.
     */
    private var goodsList: ArrayList<MainCartBean> = ArrayList()
    private var invalidationGoodsList: ArrayList<MainCartBean> = ArrayList()
    private val mBinding: WidgetCartSearchBinding = WidgetCartSearchBinding.inflate(
        LayoutInflater.from(mContext), this, true
    )
    /**
     * Although lazy, this is created during init because initView uses it at once; it holds the
     * invalidated-goods list below the normal rows.
     */
    private val foot by lazy { FootFragmentCartBinding.inflate(LayoutInflater.from(this.mContext), null, false) }
    /**
     * Attached only after a search that finds nothing in either group.
     */
    private val emptyView = EmptyViewNewBinding.inflate(LayoutInflater.from(mContext), null, false)
    //正常商品
    private val cartGoodsAdapter by lazy { CartGoodsAdapter() }
    //失效商品
    private val invalidationGoodsAdapter by lazy { InvalidationGoodsAdapter() }

    init {
        initView()
        initListeners()
    }

    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = cartGoodsAdapter
        cartGoodsAdapter.setFooterView(foot.root)
        emptyView.tvText.text = "购物车里没有相关商品"
        foot.recycleViewInvalidation.layoutManager = LinearLayoutManager(mContext)
        foot.recycleViewInvalidation.adapter = invalidationGoodsAdapter
        foot.tvClearGoods.hide()
        // Only views registered here reach the item child click listener in initListeners.
        cartGoodsAdapter.addChildClickViewIds(
            R.id.tvGetCoupon,
            R.id.ivCheck,
            R.id.tvReduce,
            R.id.tvAdd,
            R.id.tvCheckNum,
            R.id.tvFavorite,
            R.id.tvDelete,
            R.id.tvGotoDetail,
            R.id.ll_zh,
            R.id.llBuyPointGive
        )
    }

    private fun initListeners() {
        mBinding.tvSearch.setOnClickFastListener {
            doSearch()
        }
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            LogUtils.i("hththtthhththt", "actionId->$actionId")
            // Action 3 runs the same search as the search button and consumes the event; any other
            // action returns false so the default editor handling still runs.
            if (actionId == 3) {
                doSearch()
                return@setOnEditorActionListener true
            }
            false
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(input: Editable?) {
                // The text is not trimmed here, so a field holding only spaces still shows the
                // clear icon.
                if (!TextUtils.isEmpty(input.toString())) {
                    mBinding.ivClearInput.visibility = View.VISIBLE
                } else {
                    mBinding.ivClearInput.visibility = View.GONE
                }
            }
        })
        mBinding.ivClearInput.setOnClickFastListener {
            // Setting empty text fires afterTextChanged, which hides this icon again.
            mBinding.etSearch.setText("")
        }
        mBinding.ivClose.setOnClickFastListener {
            // This only sets the view model's show flag to false; the widget does not hide itself
            // here.
            viewModel?.mIsShowSearchWidget?.value = false
        }
        mBinding.viewBgd.setOnClickFastListener {
            viewModel?.mIsShowSearchWidget?.value = false
        }
        mBinding.llContent.setOnClickFastListener {
            // 拦截点击，避免传递到背景关闭弹窗
        }
        cartGoodsAdapter.setOnItemChildClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemChildClickListener
            }
            val item = cartGoodsAdapter.data[position]
            when (view.id) {
                R.id.tvGetCoupon -> {
                    // With no callback set, these clicks are ignored.
                    if (mCallBack != null) {
                        mCallBack?.tvGetCoupon(item.productSku)
                    }
                }

                R.id.ivCheck -> {
                    if (mCallBack != null) {
                        mCallBack?.ivCheck(item.productSku)
                    }
                }

                R.id.tvReduce -> {
                    if (mCallBack != null) {
                        mCallBack?.tvReduce(item.productSku)
                    }
                }

                R.id.tvAdd -> {
                    if (mCallBack != null) {
                        mCallBack?.tvAdd(item.productSku)
                    }
                }

                R.id.tvFavorite -> {
                    if (mCallBack != null) {
                        mCallBack?.tvFavorite(item.productSku)
                    }
                }

                R.id.tvCheckNum -> {
                    if (mCallBack != null) {
                        mCallBack?.tvCheckNum(item.productSku)
                    }
                }

                R.id.tvDelete -> {
                    if (mCallBack != null) {
                        mCallBack?.tvDelete(item.productSku)
                    }
                }

                R.id.tvGotoDetail -> {
                    // The panel is asked to close before navigating to the item's detail page.
                    viewModel?.mIsShowSearchWidget?.value = false
                    viewModel?.gotoGoodsDetails(
                        mContext,
                        item.pdCode,
                        item.productSku,
                        item.imgPath
                    )
                }

                R.id.ll_zh -> {
                    if (mCallBack != null) {
                        mCallBack?.ll_zh(item.productSku)
                    }
                }
                R.id.llBuyPointGive -> {
                    // The tips dialog opens only when both buyPointGive and its satisfiedTips are
                    // non-null.
                    item.buyPointGive?.let {
                        it.satisfiedTips?.let {
                            mCallBack?.buyPointGiveDetailsDialog(it)
                        }
                    }
                }
            }
        }
        // Coupon taps inside a row's promotion area come through the adapter's own callback, not
        // through child click ids.
        cartGoodsAdapter.setCallBack(object : CartGoodsAdapter.CallBack {
            override fun onClick(sku: String, skuPromotion: SkuPromotion?) {
                mCallBack?.couponClick(sku, skuPromotion)
            }
        })
    }

    private fun doSearch() {
        val content = mBinding.etSearch.text.toString().trim()
        // A blank or all-space query returns without querying and leaves the keyboard open.
        if (StringUtils.isEmpty(content)) {
            return
        }
        // The query result is a list of matching SKUs that replaces the displayed rows each time
        // it is delivered.
        viewModel?.shopCartQuery(content)?.observe(mContext as LifecycleOwner) {
            showRecyclerViewData(it)
        }
        KeyboardUtils.hideSoftInput(mContext as Activity)
    }

    /**
     * 显示结果商品列表
     */
    private fun showRecyclerViewData(
        strings: List<String>?, isShowEmptyView: Boolean = true
    ) {
        val tempGoodsList = ArrayList<MainCartBean>()
        val tempInvalidationGoodsList = ArrayList<MainCartBean>()
        // Each SKU is looked up first among normal goods and only then among invalidated ones, so
        // a SKU in both lists shows only as normal. For example, SKUs [A, B, C] with A in
        // goodsList and B in invalidationGoodsList give normal [A] and invalid [B]; C is dropped.
        // Order follows the input SKUs.
        strings?.forEach { sku ->
            goodsList.find { it.productSku == sku }?.let {
                tempGoodsList.add(it)
            } ?: invalidationGoodsList.find { it.productSku == sku }?.let {
                tempInvalidationGoodsList.add(it)
            }
        }
        LogUtils.i(
            "hththtthhththt",
            "list->${tempGoodsList.size}", "goodsList->${goodsList.size}"
        )
        cartGoodsAdapter.setList(tempGoodsList)
        invalidationGoodsAdapter.setList(tempInvalidationGoodsList)
        // Must run after both setList calls because it reads the invalid adapter's new size.
        showInvalidationView()
        // When false, the empty view is left as it was, which lets setCartGoods refresh without
        // showing the empty message.
        if (isShowEmptyView) {
            if (cartGoodsAdapter.data.size == 0 && invalidationGoodsAdapter.data.size == 0) {
                cartGoodsAdapter.setEmptyView(emptyView.root)
            } else {
                cartGoodsAdapter.removeEmptyView()
            }
        }
    }

    private fun showInvalidationView() {
        if (invalidationGoodsAdapter.data.size > 0) {
            // Adds the footer back only if it is no longer attached, so it is never added twice.
            if (cartGoodsAdapter.footerLayoutCount == 0) {
                cartGoodsAdapter.addFooterView(foot.root)
            }
            foot.llInvalidation.visibility = View.VISIBLE
            // For 2 invalidated items this reads "2件失效商品".
            foot.tvInvalidationNum.text = "${invalidationGoodsAdapter.data.size}件失效商品"
        } else {
            foot.llInvalidation.visibility = View.GONE
        }
    }

    fun refreshList() {
        // Redraws the current rows from the same objects without matching SKUs again; setCartGoods
        // is the path for a changed cart.
        cartGoodsAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces the lookup pools, then re-runs the current result set against them. SKUs currently
     * shown are kept where they still exist, can move between the normal and invalid groups, and
     * disappear if removed from the cart.
     */
    fun setCartGoods(
        list: List<MainCartBean>,
        errorGoodsList: ArrayList<MainCartBean>,
    ) {
        goodsList.clear()
        goodsList.addAll(list)
        invalidationGoodsList.clear()
        invalidationGoodsList.addAll(errorGoodsList)
        val temp = ArrayList<String>()
        cartGoodsAdapter.data.forEach {
            temp.add(it.productSku)
        }
        invalidationGoodsAdapter.data.forEach {
            temp.add(it.productSku)
        }
        showRecyclerViewData(temp, false)
    }

    private fun clearData() {
        // Emptying the field also hides the clear icon through the text watcher.
        mBinding.etSearch.setText("")
        cartGoodsAdapter.data.clear()
        cartGoodsAdapter.notifyDataSetChanged()
        invalidationGoodsAdapter.data.clear()
        invalidationGoodsAdapter.notifyDataSetChanged()
        // With the invalid adapter now empty, this hides the invalidated section.
        showInvalidationView()
    }

    fun setViewModel(viewModel: MainCartViewModel) {
        this.viewModel = viewModel
    }

    fun setCallBack(back: CartSearchCallBack) {
        this.mCallBack = back
    }

    fun enterAnimation() {
        // The flag becomes true only when the enter animation ends, so a call while the panel is
        // fully shown does nothing.
        if (isShowDialog) {
            return
        }
        // Each opening starts from an empty query and no results.
        clearData()
        cartGoodsAdapter.removeEmptyView()
        show()
        // The background stays transparent during the slide-in and turns opaque only at the end.
        mBinding.viewBgd.setAlpha(0f)
        val objectAnimator =
            AnimationUtils.loadAnimation(mContext, R.anim.dialog_enter)
        objectAnimator.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                mBinding.viewBgd.setAlpha(1f)
                isShowDialog = true
                // The keyboard opens only after the content has settled.
                KeyboardUtils.showSoftInput(mBinding.etSearch)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        mBinding.llContent.startAnimation(objectAnimator)
    }

    fun exitAnimation() {
        if (!isShowDialog) {
            return
        }
        // Cleared before the animation so a second call during the exit returns at once.
        isShowDialog = false
        KeyboardUtils.hideSoftInput(mBinding.etSearch)
        val objectAnimator =
            AnimationUtils.loadAnimation(mContext, R.anim.dialog_exit)
        objectAnimator.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // The background disappears at the start of the exit, while the content is still
                // sliding out.
                mBinding.viewBgd.setAlpha(0f)
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The whole widget is hidden only after the content animation finishes.
                this@CartSearchWidget.hide()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        mBinding.llContent.startAnimation(objectAnimator)
    }
}
