/*
 * Shows a centered coupon dialog that cannot be cancelled by back or an outside touch, listing
 * couponList through NotClaimedCouponAdapter. The claim button runs getCoupon and closes the
 * dialog. The close icon cancels the pending auto-close and dismisses. onCreate posts runnable on
 * MyApp.handler, which closes the dialog after 5 seconds. refreshDialog swaps in a new list while
 * the dialog is open.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.module_core.app.MyApp
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.view.dialog.adapter.NotClaimedCouponAdapter

/**
 * 未领取优惠券弹框
 */
class NotClaimedCouponDialog(
    var mContext: Activity,
    var couponList: List<NewCouponBean>?,
    var size: Int,
    var getCoupon: () -> Unit,
) : AlertDialog(mContext) {
    private val listAdapter = NotClaimedCouponAdapter()
    /**
     * Set on the first tap of the claim button, so getCoupon runs at most once for this dialog
     * instance even if more taps arrive before dismissal.
     */
    private var isGetCoupon = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_not_claimed_coupon)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setBackgroundDrawable(null)
        window?.setGravity(Gravity.CENTER)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter
        listAdapter.setList(couponList)
        findViewById<ImageView>(R.id.ivClose).setOnClickFastListener {
            // Removes the pending 5-second runnable so it does not run again after a manual close.
            MyApp.handler.removeCallbacks(runnable)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_get).setOnClickFastListener {
            if (isGetCoupon) {
                return@setOnClickFastListener
            }
            isGetCoupon = true
            getCoupon()
            dismiss()
        }
        // size is shown as passed in and is not counted from couponList, so it can differ from the
        // number of listed items.
        findViewById<TextView>(R.id.tvCouponSize).text = "一键领取将领取所有（共${size}张）优惠券"

        //一段时间后自动关闭
        MyApp.handler.postDelayed(runnable, 5000L)
    }


    /**
     * Skips dismiss when the owning activity is already destroyed, and swallows any exception
     * dismiss throws.
     */
    private val runnable = Runnable {
        try {
            if (!mContext.isDestroyed) dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * Keeps the field in step with what the adapter shows; a null list is handed to the adapter
     * unchanged.
     */
    fun refreshDialog(couponList: ArrayList<NewCouponBean>?) {
        this.couponList = couponList
        listAdapter.setList(couponList)
    }

}
