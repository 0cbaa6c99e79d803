/*
 * Shows a bottom-sheet dialog for picking gift goods for the promotions in a DiscountBean.
 * Promotions are split by gift type: type 2 feeds a horizontal strip of gifts that are added
 * automatically, and the rest feed a selectable list in ChoiceGiftGoodsAdapter. Each selection
 * change in the list recalculates the "chosen / total" counter. The confirm button passes the
 * selectable list's data to choiceSuccess and then dismisses the dialog.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.DialogChoiceGiftGoodsBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setMargin
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.cart.bean.DiscountBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.GiftDetail
import com.ixlevio.lcyy_android.ui.main.cart.bean.Promotion
import com.ixlevio.lcyy_android.view.dialog.adapter.ChoiceGiftGoodsAdapter
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView

class ChoiceGiftGoodsDialog(
    var mContext: Context, var discountBean: DiscountBean, var choiceSuccess: (list: List<Promotion>) -> Unit
) : AlertDialog(mContext) {
    /**
     * Lazy, but initViews forces it to be created when it sets the RecyclerView adapter.
     */
    private val listAdapter by lazy { ChoiceGiftGoodsAdapter() }

    //自动赠送
    private val autoGiftAdapter =
        object : BaseQuickAdapter<GiftDetail, BaseViewHolder>(R.layout.item_choice_gift_auto) {
            override fun convert(holder: BaseViewHolder, item: GiftDetail) {
                val mySketchImageView = holder.getView<MySketchImageView>(R.id.image)
                mySketchImageView.options.setMaxSize(1080, 1080)
                val uri = mySketchImageView.displayCache?.uri
                // Reloads only when the cached URI differs from imgPath, so rebinding the same
                // item does not fetch its image again.
                if (uri != item.imgPath) {
                    mySketchImageView.displayImage(item.imgPath)
                }
                holder.setText(R.id.tv_sku, item.productSku).setText(R.id.tv_count, "x${item.giftQuantity}")
                val layoutParams = holder.getView<LinearLayout>(R.id.cl).layoutParams as RecyclerView.LayoutParams
                // Spacing by position: in a 3-item strip, item 0 gets left 12, item 1 gets left 6,
                // and item 2 gets left 6 and right 12. A single item matches the first branch, so
                // it gets no right margin.
                if (holder.layoutPosition == 0) {
                    holder.getView<LinearLayout>(R.id.cl).setMargin(layoutParams, 12, 0, 0, 0)
                } else if (holder.layoutPosition == data.size - 1) {
                    holder.getView<LinearLayout>(R.id.cl).setMargin(layoutParams, 6, 0, 12, 0)
                } else {
                    holder.getView<LinearLayout>(R.id.cl).setMargin(layoutParams, 6, 0, 0, 0)
                }
            }
        }
    /**
     * Filled in initViews with bean.copy() of each promotion. Both adapters are built from this
     * list, not from discountBean.promotionList.
     */
    private val mPromotionList = ArrayList<Promotion>()
    /**
     * Inflated when the dialog is constructed, so mBinding already exists when onCreate sets the
     * content view.
     */
    private val mBinding: DialogChoiceGiftGoodsBinding = DialogChoiceGiftGoodsBinding.inflate(
        LayoutInflater.from(mContext), null, false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val display = window!!.windowManager.defaultDisplay
        val lp: WindowManager.LayoutParams = window!!.attributes
        // Width is the full display width, which combines with bottom gravity to make a full-width
        // bottom sheet.
        lp.width = display.width
        lp.horizontalMargin = 0F
        initViews()
        initListener()
    }

    private fun initViews() {
        for (bean in discountBean.promotionList) {
            mPromotionList.add(bean.copy())
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter

        mBinding.recyclerViewAutoGift.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerViewAutoGift.adapter = autoGiftAdapter

        // first holds promotions whose giftType is not 2, including those with null
        // fullGiftProductSkus. second holds the giftType 2 promotions.
        fun partition(list: ArrayList<Promotion>): Pair<List<Promotion>, List<Promotion>> {
            return list.partition {
                it.fullGiftProductSkus?.giftType != 2
            }
        }

        with(partition(mPromotionList)) {
            listAdapter.setList(ArrayList(this.first))
            if (this.second.isEmpty()) {
                mBinding.llAllGift.hide()
            } else {
                mBinding.llAllGift.show()
                val list = ArrayList<GiftDetail>()
                for (i in second) {
                    val giftDetails = i.fullGiftProductSkus?.giftDetails
                    if (giftDetails != null) {
                        list.addAll(giftDetails)
                    }
                }
                // Counts GiftDetail entries, not the sum of their giftQuantity values.
                mBinding.tvAllGiftCount.text = list.size.toString()
                autoGiftAdapter.setList(list)
            }
            // The listener is attached even when the section is hidden. It opens details for the
            // automatic-gift promotions only.
            mBinding.llAllGift.setOnClickFastListener {
                GroupDetailsDialog(mContext, second).show()
            }
        }
        // Sets the counter for the initial state before any item is checked.
        setChoiceNumView()
    }

    private fun initListener() {
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        mBinding.tvAdd.setOnClickFastListener {
            val haveNoChoice = haveNoChoice()
            // The toast is only a notice. The selection is still passed on and the dialog still
            // closes.
            if (haveNoChoice) {
                ToastUtils.showShort("还有未选择的赠品")
            }
            choiceSuccess(listAdapter.data)
            dismiss()
        }
        listAdapter.onCheck = {
            setChoiceNumView()
        }
        // Tapping the outer area closes the dialog. The empty listener on llContent consumes taps
        // on the content, so they do not reach ll.
        mBinding.ll.setOnClickListener {
            this.dismiss()
        }
        mBinding.llContent.setOnClickFastListener { }
    }

    /**
     * Type 0 needs every gift chosen and in stock. Type 1 needs exactly selectQuantity of them.
     * Example: selectQuantity 2 with one chosen in-stock gift gives 1 != 2, so the result is true.
     * Other types never set the result.
     */
    private fun haveNoChoice(): Boolean {
        var result = false
        listAdapter.data.forEach {
            val fullGiftProductSkus = it.fullGiftProductSkus
            when (fullGiftProductSkus?.giftType) {
                0 -> {
                    result = result || fullGiftProductSkus?.giftDetails?.count { it.isChoice && it.availableStock } !=
                            fullGiftProductSkus?.giftDetails?.size
                }
                1 -> {
                    result = result || fullGiftProductSkus?.giftDetails?.count { it.isChoice && it.availableStock } !=
                            fullGiftProductSkus?.selectQuantity
                }
            }
        }
        return result
    }

    /**
     * Example: a type 0 promotion with 3 gifts, 2 of them chosen and in stock, plus a type 1
     * promotion with selectQuantity 1 and 1 chosen. Together they give 3/4.
     */
    private fun setChoiceNumView() {
        var allCount = 0
        var choiceCount = 0

        listAdapter.data.forEach {
            val fullGiftProductSkus = it.fullGiftProductSkus
            when (fullGiftProductSkus?.giftType) {
                0 -> {
                    allCount += fullGiftProductSkus?.giftDetails?.size ?: 0
                }
                1 -> {
                    allCount += fullGiftProductSkus?.selectQuantity ?: 0
                }
            }
            // Chosen gifts are counted for every type, but only types 0 and 1 add to allCount.
            choiceCount+=(fullGiftProductSkus?.giftDetails?.count { it.isChoice && it.availableStock })?:0
        }
        mBinding.tvChoiceNum.text = "已选择${choiceCount}/${allCount}件"
        // Rebinds the whole list after every check so all items reflect the new state.
        listAdapter.notifyDataSetChanged()
    }
}
