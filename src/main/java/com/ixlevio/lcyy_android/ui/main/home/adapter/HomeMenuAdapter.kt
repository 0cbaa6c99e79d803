/*
 * Binds the home menu entries, each with an icon, a name and an optional corner badge. The isLive
 * and isShowCoupon flags are read only inside convert, so a change shows up only when rows are
 * bound again. A corner badge runs a repeating CountDownTimer stored in the badge view's tag, and
 * each bind cancels the stored timer first, so a recycled view never runs two timers at once. A
 * LIVE entry may be replaced by one of two fixed entries, chosen from the other items in the list.
 */
package com.ixlevio.lcyy_android.ui.main.home.adapter

import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.AnimationHelper
import com.ixlevio.lcyy_android.helper.HomeHelper
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeZoneBean

class HomeMenuAdapter : BaseQuickAdapter<HomeZoneBean.HomeZoneData, BaseViewHolder>(R.layout.item_home_menu) {

    var isLive = false
    var isShowCoupon = false

    /**
     * A single helper is created on first use and shared by the badge animations of every row.
     */
    val animationHelper by lazy { AnimationHelper() }

    override fun convert(holder: BaseViewHolder, item: HomeZoneBean.HomeZoneData) {
        val tvCorner = holder.getView<TextView>(R.id.tvCorner)
        tvCorner.hide()
        // This reads the timer stored by the previous bind of this view, if one exists, and stops
        // it before the badge is rebuilt.
        var countDownTimer: CountDownTimer? = tvCorner.getTag(R.id.tvCorner) as? CountDownTimer
        countDownTimer?.cancel()
        val newCouponView = holder.getView<ImageView>(R.id.ivNewCoupon)
        // When the coupon image shows, the corner badge stays hidden and no new timer starts.
        if ((item.type == "COUPON" && isShowCoupon)) {
            newCouponView.show()
        } else {
            newCouponView.hide()
            if (!StringUtils.isEmpty(item.corner)) {
                tvCorner.show()
                tvCorner.text = item.corner
                // replays the corner animation every second, until the screen's window is gone
                countDownTimer = object : CountDownTimer(10000000000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (!tvCorner.isAttachedToWindow) cancel() else animationHelper.showConnerAnimation(tvCorner)
                    }

                    override fun onFinish() {}
                }
                countDownTimer!!.start()
            }
        }
        // The view keeps the timer it runs, so its next bind can stop it.
        tvCorner.setTag(R.id.tvCorner, countDownTimer)

        val tvName = holder.getView<TextView>(R.id.tvTitle)
        tvName.text = item.tagName
        val ivImage = holder.getView<ImageView>(R.id.ivImage)
        GlideUtils.loadImageWithError(context, item.tagUrl, ivImage, R.mipmap.ic_placeholder_white)
        // The text colour is reset on every bind because a recycled view may still carry the red
        // colour of a live row.
        tvName.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        if (item.type == "LIVE") {
            if (HomeHelper.isHideLiveMenu()) {
                // Whether any menu item has type CURRENCY_PAY decides which fixed name and icon
                // replace the hidden live entry.
                val lcbBean = data.firstOrNull { it.type == "CURRENCY_PAY" }
                if (lcbBean != null) {
                    tvName.text = "口腔药品"
                    GlideUtils.loadImage(context, ContextCompat.getDrawable(context, R.mipmap.icon_home_yp_n)?.toBitmap(), ivImage)
                } else {
                    tvName.text = "充值励齿币"
                    GlideUtils.loadImage(context, ContextCompat.getDrawable(context, R.mipmap.icon_home_lcb_n)?.toBitmap(), ivImage)
                }
                // The early return skips the isLive styling, so a replaced entry never turns red.
                return
            }

            tvName.text = if (isLive) "正在直播" else item.tagName
            tvName.setTextColor(ContextCompat.getColor(context, if (isLive) R.color.color_F12222 else R.color.color_333333))
        }
    }
}
