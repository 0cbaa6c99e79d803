/*
 * Shows a paged list of products the user often buys, with a tab that switches between ordering by
 * count and by time. The host supplies a MainCartViewModel and an OftenBuyCallBack.
 * Pull-to-refresh, the footer, and the tab clicks only call the callback. The host loads pages and
 * passes each one back through setData, and calls finishRefresh when a refresh is done. Row clicks
 * go through the view model to update cart quantities or open product details. A companion list
 * shared by all instances tracks which SKUs have already shown their quantity hint.
 */
package com.ixlevio.lcyy_android.ui.main.cart.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.AntiShakeUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.FootOftenBuyBinding
import com.ixlevio.lcyy_android.databinding.WidgetOftenBuyBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.GoodsDetailsHelper
import com.ixlevio.lcyy_android.helper.GoodsNumChangeHelper
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.helper.ShopCartNumHelper
import com.ixlevio.lcyy_android.ui.goods.bean.HandPriceActivityBean
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.main.bean.ShopCartShopAllBean
import com.ixlevio.lcyy_android.ui.main.cart.adapter.OftenBuyAdapter
import com.ixlevio.lcyy_android.ui.main.cart.bean.OftenBuyBean
import com.ixlevio.lcyy_android.ui.main.cart.viewModel.MainCartViewModel
import com.ixlevio.lcyy_android.view.dialog.ZhGoodsDetailsDialog
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**我经常买*/
class OftenBuyWidget(mContext: Context, attrs: AttributeSet?) :
    FrameLayout(mContext, attrs) {
    /**
     * Used for inflation, colors, navigation and, in the add-to-cart observer, as the
     * LifecycleOwner.
     */
    var mContext: Context = mContext
    private val binding: WidgetOftenBuyBinding =
        WidgetOftenBuyBinding.inflate(LayoutInflater.from(mContext), this, true)
    /**
     * Inflated with no parent so setData can attach it later as the adapter's footer and reattach
     * it after clearData removes it.
     */
    private val footBinding: FootOftenBuyBinding =
        FootOftenBuyBinding.inflate(LayoutInflater.from(this.mContext), null, false)
    private val listAdapter: OftenBuyAdapter = OftenBuyAdapter()
    /**
     * Holds one of the OftenBuyTypeState constants; reset restores this default.
     */
    private var oftenBuyType: String = OftenBuyTypeState.ORDER_BY_COUNT
    private val goodsDetailsHelper: GoodsDetailsHelper by lazy { GoodsDetailsHelper(this.mContext) }
    private var mCallBack: OftenBuyCallBack? = null
    private var viewModel: MainCartViewModel? = null
    /**
     * While true, the footer shows tvMore and a footer click asks the callback for the next page;
     * setData turns it false once every record counted by total is loaded.
     */
    private var isHaveNoMore = false


    init {
        initViews()
        initListener()
        // The field defaults to false, so this makes the footer ask for more pages until the first
        // setData says otherwise.
        isHaveNoMore = true
    }


    private fun initViews() {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.adapter = listAdapter
        }
        listAdapter.apply {
            addChildClickViewIds(
                R.id.tvBuyMore,
                R.id.ll_zh,
                R.id.rlAddGoods,
            )
        }
    }


    private fun initListener() {
        // Debounced to 2000 ms so one tap cannot request the same next page twice.
        footBinding.root.setOnClickFastListener(2000L) {
            if (isHaveNoMore) {
                mCallBack?.apply {
                    addMore()
                }
            }
        }
        binding.apply {
            smartRefreshLayout.apply {
                // Only notifies the host; the spinner keeps running until the host calls
                // finishRefresh.
                setOnRefreshListener {
                    mCallBack?.apply {
                        refresh()
                    }
                }
            }

            // The tab clicks only record the type, tell the callback and recolor the tabs;
            // reloading the list is up to the host.
            tvMost.setOnClickFastListener {
                oftenBuyType = OftenBuyTypeState.ORDER_BY_COUNT
                mCallBack?.checkType(oftenBuyType)
                showTabCheck()
            }

            tvLately.setOnClickFastListener {
                oftenBuyType = OftenBuyTypeState.ORDER_BY_TIME
                mCallBack?.checkType(oftenBuyType)
                showTabCheck()
            }

            tvGoHome.setOnClickFastListener {
                MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_MAIN)
            }
        }
        listAdapter.apply {
            setOnItemChildClickListener { _, view, position ->
                if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemChildClickListener
                val data = listAdapter.data[position]
                // Rows with saleFlag 0 ignore every child click, including the bundle dialog.
                if (data.saleFlag == 0) {
                    return@setOnItemChildClickListener
                }
                when (view.id) {
                    R.id.tvBuyMore -> {
                        // Empties the shared reminder list, so quantity hints can show again for
                        // every SKU after visiting details.
                        clearOftenBuyRemindList()
                        viewModel?.gotoGoodsDetails(
                            mContext,
                            data.pdCode,
                            data.productSku,
                            data.imgPath
                        )
                    }


                    R.id.rlAddGoods -> {
                        SensorEventUtils.getInstance()
                            .myOftenByAddShopCart(data.productSku)
                        // An increment of 0 means nothing more can be added. In that case a toast
                        // is shown, using the quantity rule text when goodsChangeText returns one.
                        val sAddNum = GoodsNumChangeHelper.addNum(
                            data.shoppingCartQuantity,
                            data.maxCount,
                            data.originNum,
                            data.superpositionNum,
                        )
                        if (sAddNum == 0) {
                            val message =
                                GoodsNumChangeHelper.goodsChangeText(
                                    data.originNum,
                                    data.superpositionNum
                                )
                            if (StringUtils.isEmpty(message)) {
                                ToastUtils.showShort("已达到最大选购~")
                            } else {
                                ToastUtils.showShort("修改数量失败，该商品只支持$message，已达到最大选购~")
                            }
                            return@setOnItemChildClickListener
                        }
                        // For example, 3 in the cart plus an increment of 2 requests 5.
                        val changeNum = data.shoppingCartQuantity + sAddNum
                        viewModel?.shopCartUpdate(
                            data.productSku,
                            changeNum,
                        )?.observe(mContext as LifecycleOwner) {
                            // Checked before the quantity is overwritten, so the global cart count
                            // rises by one only when the SKU enters the cart for the first time.
                            if (data.shoppingCartQuantity == 0) {
                                ShopCartNumHelper.getInstance().addNum(1)
                            }
                            data.shoppingCartQuantity = changeNum
                            listAdapter.notifyDataSetChanged()
                        }
                        val message =
                            GoodsNumChangeHelper.goodsChangeText(
                                data.originNum,
                                data.superpositionNum
                            )
                        // The reminder list is static, so each SKU's hint toast appears at most
                        // once across all widgets until clearOftenBuyRemindList runs.
                        if (!StringUtils.isEmpty(message) && oftenBuyRemindedList.none { it == data.productSku }) {
                            oftenBuyRemindedList.add(data.productSku)
                            ToastUtils.showShort(message)
                        }
                    }

                    R.id.ll_zh -> {
                        // Null name and model become empty strings because the dialog bean takes
                        // non-null text.
                        val goodsBean = ZhGoodsDetailsDialog.ZhGoodsDetailsBean(
                            data.composeList,
                            data.imgPath,
                            data.productName ?: "",
                            data.productModel ?: "",
                            data.shoppingCartQuantity,
                            data.showPrice,
                        )
                        goodsDetailsHelper.showZhGoodsDetailsDialog(goodsBean)
                    }

                }
            }
        }

    }


    /**
     * 刷新回调*/
    interface OftenBuyCallBack {
        fun refresh()
        fun addMore()
        fun checkType(type: String?)
    }

    /**
     * Clears rows and the footer; the next setData adds the footer again unless total is 0.
     */
    fun clearData() {
        isHaveNoMore = true
        listAdapter.data.clear()
        listAdapter.notifyDataSetChanged()
        listAdapter.removeAllFooterView()
    }


    /**
     * The selected tab gets color_FF3300 and the other gets color_666666.
     */
    private fun showTabCheck() {
        binding.apply {
            tvMost.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (oftenBuyType == OftenBuyTypeState.ORDER_BY_COUNT) R.color.color_FF3300
                    else R.color.color_666666
                )
            )
            tvLately.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (oftenBuyType == OftenBuyTypeState.ORDER_BY_COUNT) R.color.color_666666
                    else R.color.color_FF3300
                )
            )
        }
    }

    /**
     * Only resets the tab and its colors; it does not notify the callback or touch the list.
     */
    fun reset() {
        oftenBuyType = OftenBuyTypeState.ORDER_BY_COUNT
        showTabCheck()
    }


    /**
     * 设置数据*/
    fun setData(page: Int, data: OftenBuyBean?) {
        // Each record gets its maxCount before the rows are added, since the add-to-cart click
        // relies on it.
        data?.apply {
            record?.forEach {
                val activityBean = it.handPriceActivity
                if (activityBean != null) {
                    val overLimitType = activityBean.limitNum
                    // With no activity limit text, the first of limitQuantity and
                    // promotionLimitCount that lies in 1 until count is used, else count. For
                    // example, count 10, limitQuantity 0 and promotionLimitCount 4 gives 4. A
                    // non-empty limitNum is parsed with toInt, which throws on non-numeric text.
                    val limitNum = if (StringUtils.isEmpty(overLimitType)) {
                        if (it.limitQuantity in 1 until it.count) {
                            it.limitQuantity
                        } else if (it.promotionLimitCount in 1 until it.count) {
                            it.promotionLimitCount
                        } else {
                            it.count
                        }
                    } else overLimitType!!.toInt()
                    activityBean.userLimitNum = limitNum
                }
                it.maxCount = if (activityBean == null) {
                    goodsDetailsHelper.getSkuMaxCount(
                        null,
                        it.count,
                        it.limitQuantity,
                        it.promotionLimitCount,
                    )
                } else {
                    // Only limitNum, userLimitNum and overLimitType come from the activity; the
                    // other constructor arguments are fixed literals.
                    goodsDetailsHelper.getSkuMaxCount(
                        HandPriceActivityBean(
                            0L,
                            0L,
                            0L,
                            "",
                            activityBean.limitNum ?: "",
                            activityBean.userLimitNum,
                            activityBean.overLimitType,
                            "",
                            "",
                            "",
                            "",
                            3,
                        ),
                        it.count,
                        it.limitQuantity,
                        it.promotionLimitCount,
                    )
                }
            }
        }


        // Page 1 replaces the list; any other page appends to it, and a null record list appends
        // nothing.
        if (page == 1) {
            isHaveNoMore = true
            listAdapter.setList(data?.record)
        } else {
            data?.record?.let {
                listAdapter.addData(it)
            }
        }
        // With null data the total counts as 0, so the list is always treated as complete. For
        // example, total 25 with 25 rows loaded also turns the flag off.
        if (listAdapter.data.size >= (data?.total ?: 0)) {
            isHaveNoMore = false
        }
        if (data != null && data.total == 0) {
            listAdapter.removeAllFooterView()
        } else {
            // The footerLayoutCount check keeps repeated pages from stacking duplicate footers.
            if (listAdapter.footerLayoutCount == 0) {
                listAdapter.addFooterView(footBinding.root)
            }
            LogUtils.i("hththt", "isHaveNoMore->$isHaveNoMore")
            if (isHaveNoMore) {
                footBinding.tvMore.show()
                footBinding.tvMore2.hide()
            } else {
                footBinding.tvMore.hide()
                footBinding.tvMore2.show()
            }
        }
        // Only an explicit total of 0 shows the empty view; null data leaves the goods list
        // visible.
        if (data != null && data.total == 0) {
            binding.llEmptyViewOftenBuy.show()
            binding.llGoodsOftenBuy.hide()
        } else {
            binding.llEmptyViewOftenBuy.hide()
            binding.llGoodsOftenBuy.show()
        }


    }

    /**
     * Has SOURCE retention and annotates nothing here; it serves as a namespace for the two
     * sort-type strings sent to checkType.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class OftenBuyTypeState {
        companion object {
            const val ORDER_BY_COUNT = "ORDER_BY_COUNT"
            const val ORDER_BY_TIME = "ORDER_BY_TIME"

        }
    }


    /**
     * The map is keyed by productSku; keys with no matching row are skipped. A single notify
     * follows the loop, and a null map does nothing.
     */
    fun refreshCount(map: HashMap<String, ShopCartShopAllBean>?) {
        map?.apply {
            forEach { (key, value) ->
                val bean = listAdapter.data.firstOrNull { it.productSku == key }
                bean?.shoppingCartQuantity = value.quantity
            }
            listAdapter.notifyDataSetChanged()
        }
    }


    /** Reloads the list from its first page (the same as pulling to refresh). */
    fun initData() {
        mCallBack?.refresh()
    }

    /**
     * Must be called by the host after a refresh, since nothing in this class stops the refresh
     * indicator.
     */
    fun finishRefresh() {
        binding.smartRefreshLayout.finishRefresh()
    }


    /**
     * A null callback makes refresh, load-more and tab notifications silently do nothing.
     */
    fun setCallBack(back: OftenBuyCallBack?) {
        mCallBack = back
    }

    /**
     * Without a view model, the details and add-to-cart clicks do nothing; the add click still
     * logs its event and may show the hint toast.
     */
    fun setViewModel(viewModel: MainCartViewModel) {
        this@OftenBuyWidget.viewModel = viewModel
    }

    companion object {
        //已经提醒过的，不重复提醒
        private var oftenBuyRemindedList: ArrayList<String> = ArrayList()
        fun clearOftenBuyRemindList() {
            oftenBuyRemindedList.clear()
        }
    }
}
