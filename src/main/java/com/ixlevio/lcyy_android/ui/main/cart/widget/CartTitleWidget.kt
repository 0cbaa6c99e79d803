/*
 * A cart header view with two tabs, cart and often-buy, each with a title and an underline
 * indicator. A tap on a tab area sends the chosen tab to the callback set by setCheckCallBack.
 * setCheckTitle then recolours the titles and shows the selected tab's indicator. setData fills
 * the often-buy title and shows its promotion subtitle only while the shared companion flag allows
 * it.
 */
package com.ixlevio.lcyy_android.ui.main.cart.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.WidgetCartTitleBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.ui.main.cart.bean.OftenBuyConfigBean

/**
 * @description 购物车标题部分
 */
class CartTitleWidget(
    var mContext: Context,
    attrs: AttributeSet?,
) :
    FrameLayout(mContext, attrs) {

    private val binding: WidgetCartTitleBinding =
        WidgetCartTitleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as a no-op, so taps before setCheckCallBack do nothing.
     */
    private var mCheckCallBack: (
        isCheckCart:
        Boolean,
    )
    -> Unit = {}

    /**
     * Starts true, so the cart tab counts as selected until setCheckTitle says otherwise.
     */
    private var isTitleCheckCart = true

    init {
        initViews()
        initListener()
    }

    private fun initListener() {
        binding.viewCartClick.setOnClickFastListener {
            // A tap on the cart tab while it is already selected is ignored; the often-buy tab has
            // no such guard, so repeated taps re-fire its callback and tracking event.
            if (isTitleCheckCart) return@setOnClickFastListener
            mCheckCallBack(true)
            OftenBuyWidget.clearOftenBuyRemindList()
        }
        binding.viewOftenBuyClick.setOnClickFastListener {
            mCheckCallBack(false)
            SensorEventUtils.getInstance().myOftenBuClick()
        }
    }

    fun setCheckTitle(isTitleCheckCart: Boolean) {
        this.isTitleCheckCart = isTitleCheckCart
        if (isTitleCheckCart) {
            binding.tvCartTitle.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_333333
                )
            )
            binding.viewCart.show()

            binding.tvOftenBuy.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_999999
                )
            )
            binding.viewOftenBuy.hide()
        } else {
            binding.tvCartTitle.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_999999
                )
            )
            binding.viewCart.hide()

            binding.tvOftenBuy.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_333333
                )
            )
            binding.viewOftenBuy.show()
            binding.tvPromotionTitle.hide()
            // The flag lives in the companion, so this affects every instance, and nothing here
            // sets it back to true.
            isShowSubTitle = false
        }
    }

    fun setData(oftenBuyConfigBean: OftenBuyConfigBean) {
        binding.tvOftenBuy.text = oftenBuyConfigBean.title

        // For example, a non-empty promotionTitle stays hidden once the often-buy tab has been
        // selected, because isShowSubTitle is then false.
        if (!StringUtils.isEmpty(oftenBuyConfigBean.promotionTitle) && isShowSubTitle) {
            binding.tvPromotionTitle.text = oftenBuyConfigBean.promotionTitle
            binding.tvPromotionTitle.show()
        } else {
            binding.tvPromotionTitle.hide()
        }
    }


    private fun initViews() {

    }

    /** Whether the cart tab (not the often-buy tab) is the selected title. */
    fun isSelectCart(): Boolean = isTitleCheckCart

    fun setCheckCallBack(checkCallBack: (isCheckCart: Boolean) -> Unit) {
        this.mCheckCallBack = checkCallBack
    }

    companion object {
        /**
         * Shared by all instances of this widget.
         */
        var isShowSubTitle = true
    }
}
