/*
 * Lists NewCouponBean items in a height-limited RecyclerView inside a centered dialog that cannot
 * be cancelled. The adapter is created with the dialog, so refreshDialog can replace the list
 * before or after show(). onCreate binds the adapter and loads couponList. The close and use icons
 * both only dismiss.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.view.dialog.adapter.NewCouponAdapter
import com.ixlevio.lcyy_android.view.itemView.MaxHeightRecyclerView

import java.util.ArrayList

class NewCouponDialog(var mContext: Context, var couponList: ArrayList<NewCouponBean>?) :
    AlertDialog(mContext) {
    /**
     * The adapter is built at construction, so it exists before onCreate attaches it to the
     * RecyclerView.
     */
    private val listAdapter = NewCouponAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_new_coupon)

        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.CENTER)

        findViewById<MaxHeightRecyclerView>(R.id.recyclerView)!!.layoutManager =
            LinearLayoutManager(mContext)
        findViewById<MaxHeightRecyclerView>(R.id.recyclerView)!!.adapter = listAdapter
        // This loads whatever couponList holds when the dialog is first shown, including any list
        // set earlier by refreshDialog.
        listAdapter.setList(couponList)
        findViewById<ImageView>(R.id.ivClose)!!.setOnClickFastListener {
            dismiss()
        }

        // Like ivClose, this only dismisses and does not act on any coupon.
        findViewById<ImageView>(R.id.ivUse)!!.setOnClickFastListener {
            dismiss()
        }
    }

    /**
     * The field is updated as well as the adapter, so a call made before the first show is still
     * loaded by onCreate.
     */
    fun refreshDialog(couponList: ArrayList<NewCouponBean>?){
        this.couponList = couponList
        listAdapter.setList(couponList)
    }


}
