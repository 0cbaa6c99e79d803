/*
 * Shows the exchange-purchase goods of one PrmDoingsBean inside the cart. A header holds the
 * titles and a horizontal list of candidate goods, a vertical list holds the chosen goods, and a
 * footer expands or collapses that list. setPrmDoings stores the bean, refreshAddCardData rebuilds
 * addCartGoodsList from the enabled steps and redraws the list, header and footer, and
 * refreshStepList picks the candidates to offer. Each adapter callback and the number dialog's
 * confirm run refreshDataTotalCount, refreshAddCardData, refreshStepList and the price callback in
 * that order. After each refresh proDingsBean is written to shared preferences, so getData can
 * fall back to it.
 */
package com.ixlevio.lcyy_android.ui.main.cart.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_core.utils.AntiShakeUtils
import com.example.module_core.utils.AsShardPreUtils
import com.ixlevio.common.utils.DoubleUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.FootWidgetCartFullExchangeBinding
import com.ixlevio.lcyy_android.databinding.HeaderWidgetCartFullExchangeBinding
import com.ixlevio.lcyy_android.databinding.WidgetCartFullExchangeBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isNotEmpty
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.GoodsNumChangeHelper
import com.ixlevio.lcyy_android.ui.goods.ChoiceFullExchangeActivity
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsActivity
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsStepDetail
import com.ixlevio.lcyy_android.view.dialog.CartInputGoodsNumDialog
import com.ixlevio.lcyy_android.view.widget.adapter.FullExchangeChildAdapter
import com.ixlevio.lcyy_android.view.widget.adapter.FullExchangeInCartAdapter

/**
 * 功能说明：购物车换购
 */
class CartFullExchangeWidget constructor(var mContext: Context, attrs: AttributeSet?) :
    FrameLayout(mContext, attrs) {
    private val binding = WidgetCartFullExchangeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Inflated without a parent. It enters the layout only through cartAdapter.setHeaderView in
     * init, so it scrolls as the first row of the chosen-goods list.
     */
    private val header =
        HeaderWidgetCartFullExchangeBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Also inflated without a parent; refreshAddCardData attaches it as the list footer only when
     * more than three goods are chosen.
     */
    private val foot = FootWidgetCartFullExchangeBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * The callback receives the changed item. Its group total is recounted first, because
     * refreshAddCardData then copies the group totals onto each goods and rebuilds the list the
     * price is taken from.
     */
    private val fullExchangeAdapter: FullExchangeChildAdapter by lazy {
        FullExchangeChildAdapter { it ->
            refreshDataTotalCount(it)
            refreshAddCardData()
            refreshStepList()
            changePrice?.invoke(getTotalPrice())
        }
    }
    /**
     * Runs the same refresh chain as the candidate adapter, so an edit in either list keeps the
     * counts, header and price in step.
     */
    internal val cartAdapter: FullExchangeInCartAdapter by lazy {
        FullExchangeInCartAdapter { it ->
            refreshDataTotalCount(it)
            refreshAddCardData()
            refreshStepList()
            changePrice?.invoke(getTotalPrice())
        }
    }
    /**
     * Holds the chosen goods, those with checkNum above zero, from enabled steps. It is cleared
     * and refilled on each refreshAddCardData, so items added from outside last only until the
     * next refresh.
     */
    val addCartGoodsList = arrayListOf<PrmDoingsStepDetail>()
    private var showMoreDrawableUp: Drawable
    private var showMoreDrawableDown: Drawable

    init {
        binding.recyclerViewCart.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerViewCart.adapter = cartAdapter
        cartAdapter.setHeaderView(header.root)
        header.recyclerViewExchangeGoods.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        header.recyclerViewExchangeGoods.adapter = fullExchangeAdapter
        showMoreDrawableUp =
            ContextCompat.getDrawable(context, R.mipmap.icon_yhq_arrowbd_n)!!
        showMoreDrawableDown =
            ContextCompat.getDrawable(context, R.mipmap.icon_yhq_arrowbu_n)!!
        // Tapping a candidate opens its goods details, keyed by pdCode and productSku.
        fullExchangeAdapter.setOnItemClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            val data = fullExchangeAdapter.data[position]
            GoodsDetailsActivity.startActivity(mContext, data.pdCode, data.productSku)
        }
        cartAdapter.addChildClickViewIds(R.id.tvCheckNum, R.id.ll_content)
        cartAdapter.setOnItemChildClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemChildClickListener
            val data = cartAdapter.data[position]
            when (view.id) {
                R.id.tvCheckNum -> {
                    // Only one number dialog opens at a time: a tap while the held dialog is
                    // showing is ignored.
                    cartInputGoodsNumBinding?.let {
                        if (it.isShowing) return@setOnItemChildClickListener
                    }
                    // 已购数量与本次已选数量之和
                    val nowAddCount = data.buyTotal + data.nowBuyTotal
                    // The dialog's ceiling comes from the helper, which is given the quota fields,
                    // the combined count above and the current checkNum.
                    val maxNum = GoodsNumChangeHelper.getFullExchangeMax(
                        data.quotaNum,
                        data.count,
                        data.quotaTotal,
                        nowAddCount,
                        data.checkNum
                    )
                    cartInputGoodsNumBinding =
                        CartInputGoodsNumDialog(mContext, data.checkNum, maxNum, 1, 1, 0)
                    cartInputGoodsNumBinding?.setCallBack(object : CartInputGoodsNumDialog.CallBack {
                        override fun onClick(num: Int) { // 点击弹窗
                            (cartAdapter.data[position] as PrmDoingsStepDetail).checkNum = num
                            refreshDataTotalCount(data)
                            refreshAddCardData()
                            refreshStepList()
                            changePrice?.invoke(getTotalPrice())
                            cartInputGoodsNumBinding?.dismiss()
                        }
                    })
                    cartInputGoodsNumBinding?.show()
                }

                R.id.ll_content -> { // 点击跳转商详页
                    GoodsDetailsActivity.startActivity(mContext, data.pdCode, data.productSku)
                }
            }
        }
    }

    /**
     * The bean currently shown, null until setPrmDoings and again after deleteData; while it is
     * null the refresh methods find no steps.
     */
    private var proDingsBean: PrmDoingsBean? = null
    /**
     * Falls back to the cached bean when none is held in memory. deleteData also clears the
     * cache, so after it this returns no stale bean.
     */
    fun getData(): PrmDoingsBean? {
        // The cached bean is returned but not stored back into proDingsBean, so the refresh
        // methods still see null until setPrmDoings is called.
        return proDingsBean ?: getCacheData()
    }

    /**
     * Clears data only: the adapters, header and footer keep what they last showed until the next
     * refresh.
     */
    fun deleteData() {
        addCartGoodsList.clear()
        proDingsBean = null
        putCacheData()
    }

    var cartGoodsTotalPrice: String = "0.0"
    /**
     * The bean is stored first because both refreshes read it. refreshAddCardData runs before
     * refreshStepList because the latter checks the size of the list the former rebuilds.
     */
    fun setPrmDoings(data: PrmDoingsBean, cartGoodsTotalPrice: String) {
        proDingsBean = data
        this.cartGoodsTotalPrice = cartGoodsTotalPrice
        refreshAddCardData()
        refreshStepList()
    }

    /**
     * Toggled by the footer and never reset here, so an expanded list stays expanded across later
     * refreshes.
     */
    private var isShowMoreGoods = false
    /**
     * The header text depends on addCartGoodsList, so this is called only from refreshAddCardData,
     * after that list is rebuilt.
     */
    private fun refreshHeadText() {
        proDingsBean?.let {
            // With no shared title, only the next-tier prompt is shown, coloured from just after
            // 还差 to the end. coerceAtMost keeps the span start no later than the end of a very
            // short title.
            if (TextUtils.isEmpty(it.sharedTitle)) {
                val nextTitleText = it.nextTitle ?: ""
                val nextTitle = SpannableString(nextTitleText)
                nextTitle.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF3300)),
                    (nextTitleText.indexOf("还差") + 2).coerceAtMost(nextTitleText.length),
                    nextTitleText.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                header.tvContent1.text = nextTitle
                header.tvTypeStatus.text = "去凑单"
                header.recyclerViewExchangeGoods.hide()
                header.llNestGroup.hide()
                header.tvTypeStatus.setOnClickFastListener {
                    MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_MAIN)
                }
            } else {
                // When both titles are present, the chosen count goes in the first line and the
                // next-tier prompt in the second group, which also gets a link back to the home
                // tab.
                if (!TextUtils.isEmpty(it.sharedTitle) && !TextUtils.isEmpty(it.nextTitle)) {
                    // reduce throws on an empty list, hence the size check that returns 0.
                    val selectCount = if (addCartGoodsList.size > 0) {
                        addCartGoodsList.map {
                            it.checkNum
                        }.reduce { acc, i -> acc + i }
                    } else 0
                    if (selectCount > 0) { // 已选择
                        // For example, selectCount 12 gives a title ending 已选12个; the span starts
                        // two characters after 已选 and covers the two digits of 12.
                        val title = it.sharedTitle + "，" + "已选" + selectCount + "个"
                        val sharedTitle = SpannableString(title)
                        sharedTitle.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF3300)),
                            title.indexOf("已选") + 2,
                            title.indexOf("已选") + 2 + selectCount.toString().length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        header.tvContent1.text = sharedTitle
                    } else {
                        header.tvContent1.text = it.sharedTitle
                    }
                    // The label depends on whether anything is chosen, but both labels open
                    // ChoiceFullExchangeActivity with the current bean. The cast requires mContext
                    // to be an Activity.
                    header.tvTypeStatus.text = if (selectCount == 0) "去换购" else "重新选择"
                    val nextTitle = SpannableString(it.nextTitle)
                    nextTitle.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF3300)),
                        it.nextTitle.indexOf("还差") + 2,
                        it.nextTitle.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    header.tvContent2.text = nextTitle
                    header.llNestGroup.show()
                    header.recyclerViewExchangeGoods.show()
                    header.tvTypeStatus.setOnClickFastListener {
                        ChoiceFullExchangeActivity.startActivity(mContext as Activity, proDingsBean)
                    }
                    header.tvToAdd.setOnClickFastListener {
                        MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_MAIN)
                    }
                } else {
                    // With only a shared title present, the count text and button match the branch
                    // above, but the second line group stays hidden and no add-more link is set.
                    val selectCount = if (addCartGoodsList.size > 0) {
                        addCartGoodsList.map {
                            it.checkNum
                        }.reduce { acc, i -> acc + i }
                    } else 0
                    if (selectCount > 0) { // 已选择
                        val title = it.sharedTitle + "，" + "已选" + selectCount + "个"
                        val sharedTitle = SpannableString(title)
                        sharedTitle.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF3300)),
                            title.indexOf("已选") + 2,
                            title.indexOf("已选") + 2 + selectCount.toString().length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        header.tvContent1.text = sharedTitle
                    } else {
                        header.tvContent1.text = it.sharedTitle
                    }
                    header.tvTypeStatus.text = if (selectCount == 0) "去换购" else "重新选择"
                    header.llNestGroup.hide()
                    header.recyclerViewExchangeGoods.show()
                    header.tvTypeStatus.setOnClickFastListener {
                        ChoiceFullExchangeActivity.startActivity(mContext as Activity, proDingsBean)
                    }
                }
            }
        }
    }


    /**
     * Recounts nowBuyTotal only for the group matching the item's stepNo and groupNum, whether or
     * not that step is enabled; for example, checkNums 2, 0 and 3 give 5. The goods' own
     * nowBuyTotal is left alone here; refreshAddCardData copies it later.
     */
    internal fun refreshDataTotalCount(item: PrmDoingsStepDetail) {
        proDingsBean?.stepList?.forEach {
            if (item.stepNo == it.stepNo) {
                it.groups.forEach { group ->
                    if (item.groupNum == group.groupNum) {
                        val nowAddTotal = if (group.groupList.isNotEmpty()) {
                            group.groupList.map {
                                it.checkNum
                            }.reduce { acc, i ->
                                acc + i
                            }
                        } else 0
                        group.nowBuyTotal = nowAddTotal
                    }
                }
            }
        }
    }

    /**
     * Held so the tap handler can tell whether a dialog is already open; it is replaced with a new
     * dialog on each accepted tap.
     */
    internal var cartInputGoodsNumBinding: CartInputGoodsNumDialog? = null

    /**
     * Null until changeOrderPrice is called; every call goes through ?., so no price is reported
     * before a receiver is registered.
     */
    private var changePrice: ((Double) -> Unit)? = null

    /**
     * Only enabled steps contribute. Each group's nowBuyTotal is recounted, then copied, with
     * buyTotal, groupNum, stepNo and the bean id, onto every goods in that group, so the list
     * items carry what the number dialog reads.
     */
    fun refreshAddCardData() {
        addCartGoodsList.clear()
        proDingsBean?.stepList?.forEach { step ->
            if (step.enable) {
                step.groups.forEach { group ->
                    val nowAddTotal = if (group.groupList.isNotEmpty()) {
                        group.groupList.map {
                            it.checkNum
                        }.reduce { acc, i ->
                            acc + i
                        }
                    } else 0
                    group.nowBuyTotal = nowAddTotal
                    group.groupList.forEach { goods ->
                        goods.groupNum = group.groupNum
                        goods.stepNo = step.stepNo
                        goods.doingsId = proDingsBean?.id
                        goods.nowBuyTotal = group.nowBuyTotal
                        goods.buyTotal = group.buyTotal
                        if (goods.checkNum > 0) {
                            addCartGoodsList.add(goods)
                        }
                    }
                }
            }
        }
        changePrice?.invoke(getTotalPrice())
        // The footer is removed first so it is never added twice. It is re-added only above three
        // chosen goods, matching the three rows shown when collapsed.
        cartAdapter.removeAllFooterView()
        if (addCartGoodsList.size > 3) cartAdapter.setFooterView(foot.root)
        showCartData(addCartGoodsList)
        refreshHeadText()
        foot.root.let {
            it.setOnClickFastListener {
                isShowMoreGoods = !isShowMoreGoods
                showCartData(addCartGoodsList)
            }
        }
        // Persists the bean, including edited checkNum values, for getCacheData.
        putCacheData()
    }

    fun refreshStepList() {
        val filterBean = proDingsBean?.let {
            // Candidates come only from the last enabled step in list order; for example, steps
            // enabled, enabled, disabled pick the second.
            it.stepList?.lastOrNull {
                it.enable
            }
        }
        val list = arrayListOf<PrmDoingsStepDetail>()
        filterBean?.let {
            it.groups?.forEach { group ->
                group.groupList.forEach {
                    // Only goods with shoppingDisplay 1 are offered in the header.
                    if (it.shoppingDisplay == 1) {
                        list.add(it)
                    }
                }
            }
        }

        // Candidates show only while fewer than four goods are chosen, at most the first ten.
        // Otherwise the row is hidden even when candidates exist. This runs after
        // refreshAddCardData, so its decision overrides the show calls in refreshHeadText.
        if (list.size > 0 && addCartGoodsList.size < 4) {
            fullExchangeAdapter.setList(list.take(10))
            header.recyclerViewExchangeGoods.show()
        } else {
            header.recyclerViewExchangeGoods.hide()
        }
        putCacheData()
    }

    /**
     * When collapsed, the list shows the first three items; when expanded, it shows all of them.
     * The footer label and arrow switch with the state.
     */
    fun showCartData(list: ArrayList<PrmDoingsStepDetail>) {
        if (isShowMoreGoods) {
            cartAdapter.setList(list)
            foot.tvMore.text = "收起换购商品"
            foot.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, showMoreDrawableDown, null)
        } else {
            cartAdapter.setList(list.take(3))
            foot.tvMore.text = "查看更多商品"
            foot.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, showMoreDrawableUp, null)
        }
    }

    /**
     * Registers the receiver of the chosen-goods total; a later registration replaces an earlier
     * one.
     */
    fun changeOrderPrice(changePrice: (Double) -> Unit) {
        this.changePrice = changePrice
    }

    fun getTotalPrice(): Double {
        // Sums paymentPrice times checkNum through DoubleUtils.mul, with a null price counted as
        // 0.0; for example, 2.5 with checkNum 4 and 1.0 with checkNum 1 give 11.0.
        return addCartGoodsList.sumOf { DoubleUtils.mul(it.paymentPrice?.toDouble() ?: 0.0, it.checkNum) }
    }

    fun putCacheData() {
        // Writes under the same key getCacheData reads; after deleteData the stored bean is null.
        AsShardPreUtils.getInstant().putBean("AS_CART_FULL_EXCHANGE_DATA", proDingsBean)
    }

    fun getCacheData(): PrmDoingsBean? {
        return AsShardPreUtils.getInstant().getBean("AS_CART_FULL_EXCHANGE_DATA") as PrmDoingsBean?
    }
}
