/*
 * Lets the user pick quantities of add-on purchase goods for a spend-threshold promotion, then
 * hands the edited promotion back to the caller when the screen closes. The promotion arrives as a
 * serialized extra. When it has more than one threshold step, a horizontal strip lists them.
 * Choosing a step fills the goods list with that step's groups, and each group row builds its own
 * nested list, quota header and expand footer. Quantity edits go through a dialog and change the
 * shared bean objects in place. Closing by any route posts the whole bean on an event bus before
 * finishing.
 */
package com.ixlevio.lcyy_android.ui.goods

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.utils.AntiShakeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.NewBgdBaseActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.FootWidgetCartFullExchangeBinding
import com.ixlevio.lcyy_android.databinding.HeadChoiceFullExchangeBinding
import com.ixlevio.lcyy_android.databinding.HeadChoiceFullExchangeGoodsBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setMargin
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.GoodsNumChangeHelper
import com.ixlevio.lcyy_android.ui.goods.adapter.ChoiceFullExchangeAdapter
import com.ixlevio.lcyy_android.ui.goods.viewModel.ChoiceFullExchangeViewModel
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsGroup
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsStep
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsStepDetail
import com.ixlevio.lcyy_android.view.dialog.CartInputGoodsNumDialog
import kotlinx.android.synthetic.main.activity_choice_full_exchange.*

import java.io.Serializable

class ChoiceFullExchangeActivity :
    NewBgdBaseActivity<ChoiceFullExchangeViewModel, ViewDataBinding>() {
    /**
     * Outer list: one row per group of the selected step. Each bind builds a fresh nested adapter,
     * header and footer for that group, so all per-group state that must survive a rebind is kept
     * on the group object itself (checkNum, nowBuyTotal, isShowMoreGoods).
     */
    private val goodsAdapter =
        object : BaseQuickAdapter<PrmDoingsGroup, BaseViewHolder>(R.layout.item_choice_full_exchange_goods) {
            override fun convert(holder: BaseViewHolder, item: PrmDoingsGroup) {
                with(holder.getView<RecyclerView>(R.id.recyclerView)) {
                    layoutManager =
                        LinearLayoutManager(this@ChoiceFullExchangeActivity.mContext)
                    //内部
                    val childAdapter = ChoiceFullExchangeAdapter(
                        prmDoingsStep?.enable == true,
                        item
                    ) {
                        // reduce has no start value, so groupList must not be empty here, or it
                        // throws.
                        item.nowBuyTotal = item.groupList.map { it.checkNum }.reduce { sum, i ->
                            sum + i
                        }
                        setTotalCount()
                    }.also { this.adapter = it }
                    childAdapter.addChildClickViewIds(R.id.tvCheckNum)
                    childAdapter.setOnItemChildClickListener { _, view, i2 ->
                        if (AntiShakeUtils.isInvalidClick(view)) {
                            return@setOnItemChildClickListener
                        }
                        val data = childAdapter.data[i2]
                        when (view.id) {
                            R.id.tvCheckNum -> {
                                // The field holds the last dialog created, so a second tap while
                                // that dialog is open cannot stack another one on top.
                                if (cartInputGoodsNumBinding?.isShowing == true) return@setOnItemChildClickListener
                                // The limit is worked out from what was bought before (buyTotal)
                                // plus what is picked on this screen (nowBuyTotal), along with the
                                // item's own quota, stock and current pick.
                                val alreadyNum = item.buyTotal + item.nowBuyTotal
                                val currentMaxInput = GoodsNumChangeHelper.getFullExchangeMax(
                                    data.quotaNum,
                                    data.count,
                                    data.quotaTotal,
                                    alreadyNum,
                                    data.checkNum
                                )
                                cartInputGoodsNumBinding = CartInputGoodsNumDialog(
                                    this@ChoiceFullExchangeActivity.mContext,
                                    data.checkNum,
                                    currentMaxInput,
                                    1,
                                    1,
                                    0
                                )
                                cartInputGoodsNumBinding?.setCallBack(
                                    object : CartInputGoodsNumDialog.CallBack {
                                        // Writes the chosen number back onto the goods object,
                                        // redraws the nested list, and recomputes the group total
                                        // the same way as the adapter callback, so both entry
                                        // points keep nowBuyTotal in step.
                                        override fun onClick(s: Int) {
                                            (childAdapter.data[i2] as PrmDoingsStepDetail).checkNum =
                                                s
                                            childAdapter.notifyDataSetChanged()
                                            item.nowBuyTotal =
                                                item.groupList.map { it.checkNum }.reduce { sum, i ->
                                                    sum + i
                                                }

                                            setTotalCount()
                                            cartInputGoodsNumBinding?.dismiss()
                                        }
                                    }
                                )
                                cartInputGoodsNumBinding?.show()
                            }
                        }
                    }

                    childAdapter.setOnItemClickListener { _, view, i ->
                        if (AntiShakeUtils.isInvalidClick(view)) {
                            return@setOnItemClickListener
                        }
                        // Tapping a goods row (not its quantity field) opens that product's detail
                        // page.
                        val bean = childAdapter.data[i]
                        //去商品详情
                        viewModel.gotoGoodsDetails(
                            mContext,
                            bean.pdCode,
                            bean.productSku,
                            bean.imgPath
                        )
                    }

                    childAdapter.removeAllFooterView()
                    childAdapter.removeAllHeaderView()

                    val headView = HeadChoiceFullExchangeGoodsBinding.inflate(
                        LayoutInflater.from(this@ChoiceFullExchangeActivity.mContext),
                        null,
                        false
                    )
                    // The header is attached first and then either filled in or removed. Its
                    // colour starts at the normal text colour and turns red only in the used-up
                    // cases.
                    childAdapter.setHeaderView(headView.root)
                    headView.tvContent.setTextColor(ContextCompat.getColor(this@ChoiceFullExchangeActivity.mContext,R.color.color_333333))
                    // With one goods item, a quota of 0 means no limit, both for the group
                    // (quotaTotal) and for the item (quotaNum). When both apply, the smaller one
                    // is shown. For example, quotaTotal 10, buyTotal 7 and quotaNum 5 give a
                    // remaining 3, so 3 is shown.
                    if (item.groupList.size == 1) {
                        val remainingQuota = item.quotaTotal - item.buyTotal
                        val firstGoodsQuota = item.groupList[0].quotaNum

                        if (item.quotaTotal == 0 && firstGoodsQuota == 0) {
                            //    不限购 就是不显示不限购
                            childAdapter.removeAllHeaderView()
                        } else if ((item.quotaTotal > 0 && remainingQuota <= 0)) {
                            headView.tvContent.text = "该商品无剩余可购买限购"
                            headView.tvContent.setTextColor(ContextCompat.getColor(this@ChoiceFullExchangeActivity.mContext,R.color.color_FF3300))
                        } else if (firstGoodsQuota == 0) {
                            headView.tvContent.text = "该商品限购${remainingQuota}件"
                        } else if (item.quotaTotal == 0) {
                            headView.tvContent.text = "该商品限购${firstGoodsQuota}件"
                        } else {
                            if (remainingQuota < firstGoodsQuota) {
                                headView.tvContent.text = "该商品限购${remainingQuota}件"
                            } else {
                                headView.tvContent.text = "该商品限购${firstGoodsQuota}件"
                            }
                        }
                    } else {
                        // With several goods items, only the group quota is shown; per-item quotas
                        // are not shown here.
                        val remainingQuota = item.quotaTotal - item.buyTotal

                        if (item.quotaTotal == 0) {
                            //    不限购
                            childAdapter.removeAllHeaderView()
                        } else if ((item.quotaTotal > 0 && remainingQuota <= 0)) {
                            headView.tvContent.text = "该分组无剩余可购买限购"
                            headView.tvContent.setTextColor(ContextCompat.getColor(this@ChoiceFullExchangeActivity.mContext,R.color.color_FF3300))
                        } else {
                            headView.tvContent.text = "该分组限购${remainingQuota}件"
                        }
                    }

                    val footView = FootWidgetCartFullExchangeBinding.inflate(
                        LayoutInflater.from(this@ChoiceFullExchangeActivity.mContext),
                        null,
                        false
                    )
                    // The footer with the expand toggle is added only when the group has more than
                    // one item. For a single item it is built but never attached.
                    if (item.groupList.size > 1) {
                        footView.root.setBackgroundResource(R.drawable.shape_g_ffffff_bottom_12)
                        childAdapter.setFooterView(footView.root)
                    }

                    // The first draw follows the stored isShowMoreGoods flag. Collapsed shows only
                    // the first item, and the label counts the hidden ones: 4 items give 3.
                    if (item.isShowMoreGoods) {
                        childAdapter.setList(item.groupList)
                        footView.tvMore.text = "收起更多商品"
                        footView.tvMore.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            showMoreDrawableDown,
                            null
                        )

                    } else {
                        childAdapter.setList(item.groupList.take(1))
                        footView.tvMore.text = "查看更多${item.groupList.size - 1}个商品"
                        footView.tvMore.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            showMoreDrawableUp,
                            null
                        )

                    }
                    // The toggle flips the flag stored on the group and repeats the same two
                    // branches as the first draw. Both copies must be kept in sync.
                    footView.tvMore.setOnClickFastListener {
                        item.isShowMoreGoods = !item.isShowMoreGoods
                        if (item.isShowMoreGoods) {
                            childAdapter.setList(item.groupList)
                            footView.tvMore.text = "收起更多商品"
                            footView.tvMore.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                showMoreDrawableDown,
                                null
                            )

                        } else {
                            childAdapter.setList(item.groupList.take(1))
                            footView.tvMore.text = "查看更多${item.groupList.size - 1}个商品"
                            footView.tvMore.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                showMoreDrawableUp,
                                null
                            )

                        }
                    }

                }
            }
        }

    /**
     * Horizontal strip of threshold steps. Each label is built from the step's amount, and isCheck
     * picks the highlighted style.
     */
    private val stepAdapter =
        object : BaseQuickAdapter<PrmDoingsStep, BaseViewHolder>(R.layout.item_choice_full_exchange_step) {
            override fun convert(holder: BaseViewHolder, item: PrmDoingsStep) {
                with(holder.getView<TextView>(R.id.tvContent)) {
                    text = "满" + item.amount + "元换购"
                    if (item.isCheck) {
                        setTextColor(ContextCompat.getColor(this@ChoiceFullExchangeActivity.mContext,R.color.color_FF3300))
                        setBackgroundResource(R.drawable.shape_g_fef5f1_l_ff3300_18)


                    } else {
                        setTextColor(ContextCompat.getColor(this@ChoiceFullExchangeActivity.mContext,R.color.color_333333))
                        setBackgroundResource(R.drawable.shape_g_ffffff_40)
                    }
                    val layoutParams =
                        this.layoutParams as LinearLayout.LayoutParams
                    // Only the first chip gets extra leading space. Every chip gets the same
                    // trailing gap.
                    if (holder.layoutPosition == 0) {
                        setMargin(layoutParams, 12, 0, 6, 0)
                    } else {
                        setMargin(layoutParams, 0, 0, 6, 0)
                    }
                }
            }
        }

    override fun layoutId(): Int {
        return R.layout.activity_choice_full_exchange
    }

    /**
     * Despite its name this holds the quantity dialog, not a view binding. It is reused only for
     * the showing check and dismissal.
     */
    var cartInputGoodsNumBinding: CartInputGoodsNumDialog? = null
    private var prmDoingsBean: PrmDoingsBean? = null
    /**
     * The step whose groups are shown right now. The goods adapter and the header count read it.
     */
    private var prmDoingsStep: PrmDoingsStep? = null
    /**
     * Set in initView, so setTotalCount must not run before initView.
     */
    private lateinit var headBinding: HeadChoiceFullExchangeBinding
    /**
     * Both drawables must be loaded before goodsAdapter binds any row. initView loads them before
     * attaching the adapters.
     */
    lateinit var showMoreDrawableUp: Drawable
    lateinit var showMoreDrawableDown: Drawable

    override fun initView(savedInstanceState: Bundle?) {
        // Built once and reused as the goods list header each time an enabled step is shown.
        val headBinding0 = HeadChoiceFullExchangeBinding.inflate(
            LayoutInflater.from(
                mContext
            ),
            null,
            false
        )
        headBinding = headBinding0
        showMoreDrawableUp =
            ContextCompat.getDrawable(mContext, R.mipmap.icon_yhq_arrowbd_n)!!
        showMoreDrawableDown =
            ContextCompat.getDrawable(mContext, R.mipmap.icon_yhq_arrowbu_n)!!

        recyclerViewStep.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        recyclerViewStep.adapter = stepAdapter
        recyclerViewGoods.layoutManager = LinearLayoutManager(mContext)
        recyclerViewGoods.adapter = goodsAdapter

        // A missing extra or step list leaves both lists empty, and setData is never called.
        val dataList = prmDoingsBean?.stepList ?: arrayListOf()
        if (dataList.size > 1) {
            recyclerViewStep.show()
            stepAdapter.setList(dataList)
            // Clears any stale selection, then selects the last enabled step, or the first step if
            // none is enabled. For steps [enabled, enabled, disabled], the second one is chosen.
            dataList.forEach {
                it.isCheck = false
            }
            dataList.findLast {
                it.enable
            }.let {
                if (it != null) {
                    it.isCheck = true
                    setData(it)
                } else {
                    dataList.first().isCheck = true
                    setData(dataList.first())
                }
            }
        } else if (dataList.size == 1) {
            // With a single step the strip stays hidden, and that step is shown no matter its
            // enable flag.
            recyclerViewStep.hide()
            setData(dataList.first())
        }

    }

    /**
     * The step is stored before the goods list is filled, because the group rows read
     * prmDoingsStep when they bind. The header showing the threshold amount and count is used only
     * for enabled steps.
     */
    private fun setData(it: PrmDoingsStep) {
        prmDoingsStep = it
        goodsAdapter.setList(it.groups)

        if (it.enable) {
            //显示头部 已换购
            val headView = headBinding.root
            goodsAdapter.setHeaderView(headView)

            headBinding.tvContent1.text = "满" + it.amount + "元，享超值换购，已换购"
        } else {
            //不显示 头部
            goodsAdapter.removeAllHeaderView()
        }

        setTotalCount()
    }

    /**
     * Shows the step's totalCount as it stands. It is also called after each quantity change in a
     * group.
     */
    internal fun setTotalCount() {
        headBinding.tvContent2.text = "${prmDoingsStep?.totalCount}件"
    }

    override fun initListeners() {

        myTitleView.ivBack.setOnClickFastListener {
            finishThisActivity()
        }
        // Selection is single-choice: the tapped step is checked, all others are unchecked, and
        // the goods list is rebuilt for it. Tapping the already selected step rebuilds it again.
        stepAdapter.setOnItemClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemClickListener
            }
            val data = stepAdapter.data[position]

            data.isCheck = true
            stepAdapter.data.forEachIndexed { index, prmDoingsStep ->
                if (index != position) {
                    prmDoingsStep.isCheck = false
                }
            }
            stepAdapter.notifyDataSetChanged()

            setData(data)
        }


    }

    /**
     * Does not call the default back handling, so closing always goes through the event post
     * below.
     */
    override fun onBackPressed() {
        finishThisActivity()
    }

    //发送EventBus
    private fun finishThisActivity() {
        LiveEventBus
            .get<Any>("LE_FULL_EXCHANGE_CHOICE_END")
            .post(prmDoingsBean)
        this.finish()
    }

    override fun initData(isLoadShow: Boolean) {

    }

    override fun initIntentData() {
        // Reads the same "data" key written by startActivity. It is null when the extra is
        // missing.
        prmDoingsBean =
            intent.getSerializableExtra("data") as PrmDoingsBean?
    }

    companion object {
        /**
         * The bean is passed as a Serializable extra, so its class and the objects it holds must
         * be serializable.
         */
        fun startActivity(context: Activity, data: PrmDoingsBean?) {
            val intent = Intent(context, ChoiceFullExchangeActivity::class.java)
            intent.putExtra("data", data as Serializable?)
            context.startActivity(intent)
        }
    }
}
