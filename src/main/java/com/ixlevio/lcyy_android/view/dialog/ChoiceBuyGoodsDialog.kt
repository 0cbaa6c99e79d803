/*
 * Lets the user tick discounted SKUs under each promotion of a DiscountBean and returns the edited
 * promotions. initViews loads copies of the promotions into the adapter and shows the selection
 * count. The adapter's onCheck hook recomputes that count whenever a tick changes, and tvAdd
 * passes the adapter's data to choiceSuccess and then dismisses. Closing through the icon, the
 * outer container or an outside touch dismisses without calling choiceSuccess.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.main.cart.bean.DiscountBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.Promotion
import com.ixlevio.lcyy_android.view.dialog.adapter.ChoiceBuyGoodsAdapter

/**
 * 选择优惠的sku弹窗
 */
class ChoiceBuyGoodsDialog(
    var mContext: Context
    , var discountBean: DiscountBean
    , var choiceSuccess: (list: MutableList<Promotion>) -> Unit
) : AlertDialog(mContext) {

    private val listAdapter: ChoiceBuyGoodsAdapter by lazy {
        ChoiceBuyGoodsAdapter()
    }
    /**
     * Holds promotion.copy() results rather than discountBean's own entries, and it is the list
     * handed to the adapter.
     */
    private val mPromotionList = arrayListOf<Promotion>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choice_buy_goods)
        setCanceledOnTouchOutside(true)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val display = window!!.windowManager.defaultDisplay
        val attributes = window!!.attributes
        attributes.width = display.width
        attributes.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        for (promotion in discountBean.promotionList) {
            mPromotionList.add(promotion.copy())
        }
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter

        listAdapter.setList(mPromotionList)

        setChoiceNumView()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivClose).setOnClickFastListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvAdd).setOnClickFastListener {
            // Hands over listAdapter.data, the list the user ticked, not
            // discountBean.promotionList.
            choiceSuccess(listAdapter.data)
            dismiss()
        }
        listAdapter.onCheck = {
            setChoiceNumView()
        }
        findViewById<LinearLayout>(R.id.ll).setOnClickListener {
            dismiss()
        }
        // Consume clicks on the content so they don't reach the outer container and dismiss the dialog
        findViewById<LinearLayout>(R.id.llContent).setOnClickFastListener {

        }

    }

    private fun setChoiceNumView() {
        // The denominator is the number of promotions, while the numerator counts ticked
        // purchaseDetails across all of them. With three promotions and two ticked details, the
        // label reads 已选择2/3件.
        var choiceSize = listAdapter.data.size
        var currentChoiceNum = 0
        listAdapter.data.forEach {
            // A promotion with no fullPurchaseSkus or no purchaseDetails adds 0.
            var promotionNum = it.fullPurchaseSkus?.purchaseDetails?.count { it.isChoice } ?: 0
            currentChoiceNum += promotionNum
        }

        findViewById<TextView>(R.id.tvChoiceNum).text = "已选择$currentChoiceNum/${choiceSize}件"
    }


}
