/*
 * Bottom-anchored dialog in which the shopper picks one cart coupon, or none, and the choice is
 * reported through a callback. When onCreate runs, initViews marks each coupon as chosen if its id
 * equals skuPromotion.couponId. It marks a coupon usable if the cart goods it covers reach
 * fullAmount and currentDate is later than startTime. The adapter's row callback, the "none" row
 * and the confirm button all share the coupons' isChoice flags and isNoChoice, which the handlers
 * keep in step. Confirming closes the dialog if nothing changed; otherwise it may first ask via a
 * confirm dialog, then confirm() passes the coupon or null to lsn.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.ixlevio.common.utils.DoubleUtils
import com.ixlevio.common.view.dialog.OneBtnDialog
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.helper.ShowDialogHelper
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.SkuPromotion
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.view.dialog.adapter.ChoiceCouponForCartAdapter

/**
 * useMaxCoupon true means the recommended coupon is applied now: the recommend button is disabled
 * and greyed, and leaving it needs confirmation.
 */
class ChoiceCouponForCartDialog(
    var mContext: Context,
    var couponList: List<NewCouponBean>?,
    var skuPromotion: SkuPromotion?,
    var goodsList: List<MainCartBean>,
    var useMaxCoupon: Boolean
) : AlertDialog(mContext) {

    private val listAdapter = ChoiceCouponForCartAdapter()
    /**
     * True when "use no coupon" is selected; any row pick sets it false and the none row sets it
     * true.
     */
    private var isNoChoice = false
    private val oneBtnDialog = OneBtnDialog(mContext)
    private val showDialogHelper: ShowDialogHelper by lazy { ShowDialogHelper(mContext) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choice_coupon_for_cart)
        setCanceledOnTouchOutside(false)
        // The full-screen layout lets the outer view R.id.ll catch taps outside the content to
        // dismiss, since setCanceledOnTouchOutside is off.
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        val defaultDisplay: Display = window!!.windowManager.defaultDisplay
        val attributes: WindowManager.LayoutParams = window!!.attributes
        attributes.width = defaultDisplay.width
        attributes.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter
        findViewById<TextView>(R.id.tvUseMaxCoupon).text = if (useMaxCoupon) "已使用推荐优惠" else "使用推荐优惠"
        findViewById<TextView>(R.id.tvUseMaxCoupon).isEnabled = !useMaxCoupon
        findViewById<TextView>(R.id.tvUseMaxCoupon).setBackgroundResource(if (useMaxCoupon) R.drawable.shape_g_c6c6cc_32 else R.drawable.shape_g_f26d40_32)
        // Covered goods are summed as price times quantity, e.g. coupon skus [A] with A at 10.5 ×
        // 2 gives 21.0, usable against fullAmount 20 if the time check also passes.
        couponList?.forEach {
            it.isChoice = it.id == skuPromotion?.couponId
            val skus = arrayListOf<String>()
            skus.addAll(it.skus ?: arrayListOf())
            var totalPrice = 0.0
            goodsList.forEach { itm ->
                skus.forEach { sku ->
                    if (itm.productSku == sku) {
                        totalPrice = DoubleUtils.sum(totalPrice, DoubleUtils.mul(itm.productPrice, itm.quantity).toDouble())
                    }
                }
            }
            //大于满减金额并且到了按起减时间    可用
            LogUtils.i("hththt", "totalPrice->" + totalPrice)
            val currentTimeMillis = TimeUtils.string2Millis(it.currentDate)
            // An empty startTime becomes 0, so only the amount and a positive currentDate decide
            // usability.
            val startTimeMillis = if (StringUtils.isEmpty(it.startTime)) 0L else TimeUtils.string2Millis(it.startTime)
            LogUtils.i("hththt", "item.currentDate->" + it.currentDate, "item.startTime->" + it + ".startTime")
            it.isCanUseOrder = totalPrice >= it.fullAmount && currentTimeMillis > startTimeMillis
            // Collects the coupon's skus that are present in the cart, keeping the coupon's own
            // order.
            val skuss = arrayListOf<String>()
            it.skus?.forEach { sku ->
                val productDTO = goodsList.find { it.productSku == sku }
                if (productDTO != null) {
                    skuss.add(sku)
                }
            }
            // An existing nowSkus list is refilled in place, so holders of that list see the new
            // contents.
            if (it.nowSkus == null) {
                it.nowSkus = skuss
            } else {
                it.nowSkus?.clear()
                it.nowSkus?.addAll(skuss)
            }
        }
        // No coupon matching the current couponId, or a null couponList, starts the dialog on
        // "none".
        isNoChoice = (couponList?.count { it.isChoice } ?: 0) == 0
        findViewById<ImageView>(R.id.ivAllCheck).setImageResource(if (isNoChoice) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
        // The adapter gets a new list holding the same coupon objects, so isChoice changes made
        // through it show in couponList too.
        listAdapter.setList(couponList?.map { it } as ArrayList<NewCouponBean>?)
    }

    private fun initListener() {
        listAdapter.setCallBack(object : ChoiceCouponForCartAdapter.CallBack {
            // Selection is single: every flag is cleared before the tapped row is set, and picking
            // a row always leaves "none".
            override fun choice(item: Int) {
                listAdapter.data.forEach {
                    it.isChoice = false
                }
                listAdapter.data[item].isChoice = true
                listAdapter.notifyDataSetChanged()
                isNoChoice = false
                findViewById<ImageView>(R.id.ivAllCheck).setImageResource(if (isNoChoice) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
            }

        })
        findViewById<LinearLayout>(R.id.llCheck).setOnClickFastListener {
            // Only acts when a coupon is selected; tapping "none" again does not toggle back.
            if (!isNoChoice) {
                isNoChoice = true
                findViewById<ImageView>(R.id.ivAllCheck).setImageResource(if (isNoChoice) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
                listAdapter.data.forEach { it.isChoice = false }
                listAdapter.notifyDataSetChanged()
            }
        }
        findViewById<TextView>(R.id.tvUseMaxCoupon).setOnClickFastListener {
            ToastUtils.showShort("已使用推荐优惠")
            lsn?.useMaxCoupon()
        }
        findViewById<TextView>(R.id.tvAdd).setOnClickFastListener {
            // No selected coupon gives an empty id, and a null current couponId also compares as
            // empty, so "none" to "none" just closes.
            val newCoupon = listAdapter.data.firstOrNull { it.isChoice }
            val couponId = newCoupon?.id ?: ""
            if (couponId == (skuPromotion?.couponId.orEmpty())) {
                //没变
                dismiss()
                return@setOnClickFastListener
            }
            // With the recommended coupon applied, any change is confirmed first; the message
            // depends on whether "none" or another coupon was picked.
            if (useMaxCoupon) {
                showDialogHelper.showConfirmAndCancelDialog("温馨提示",
                    if (isNoChoice) "确定不使用优惠券吗？不使用后，将不会享受活动优惠哦" else "选择其他优惠券，将不再使用推荐优惠，确定切换吗？",
                    "取消", "确定",
                    { dialog -> dialog?.dismiss() }, { dialog ->
                        confirm(newCoupon)
                    }
                )
            } else {
                confirm(newCoupon)
            }
        }
        findViewById<TextView>(R.id.tvTitle).setOnClickFastListener {
            if (oneBtnDialog.isShowing) return@setOnClickFastListener
            // Server-configured text is shown when present, otherwise the built-in rule text.
            oneBtnDialog.setMessageStr(
                HomeConfigUtils.getInstance().homeConfigBean?.COUPON_ACTIVITY_USE_TITLE
                    ?: "一个商品只使用一张商品券；多品券和单品券不能如重叠，不能同时使用。绝大使用推荐优惠。"
            )
            oneBtnDialog.setBtnStr("知道了")
            oneBtnDialog.show()
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickFastListener {
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ll).setOnClickListener {
            //点击外部区域关闭
            dismiss()
        }
        // A click listener makes the content area consume its taps, so they never reach the outer
        // dismissing view.
        findViewById<LinearLayout>(R.id.llContent).setOnClickFastListener {

        }

    }

    /**
     * With "none" selected, null is reported whatever newCoupon holds.
     */
    fun confirm(newCoupon: NewCouponBean?) {
        if (isNoChoice) {
            //不使用
            lsn?.confirm(null)
        } else {
            lsn?.confirm(newCoupon)
        }
    }

    /**
     * Stays null until setCallBack is called; every use goes through ?., so confirm and recommend
     * taps report nothing until then.
     */
    private var lsn: CallBack? = null

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    interface CallBack {
        fun useMaxCoupon()
        fun confirm(bean: NewCouponBean?)
    }


}
