/*
 * Shows an order list entry with several goods: a horizontal strip of product images, the item
 * count and the formatted subtotal. setData binds all of these and installs a touch listener. That
 * listener turns a tap on the image strip into the caller's clickItem while still letting drags
 * scroll the strip.
 */
package com.ixlevio.lcyy_android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.mine.bean.OrderItem
import com.ixlevio.lcyy_android.ui.order.adapter.NewCreateOrderGoodsAdapter
import kotlin.math.abs

class OrderListMoreGoodsView(mContext: Context, attrs: AttributeSet) : LinearLayout(mContext, attrs) {

    companion object {
        const val TAG = "OrderMoreGoodsView"
    }
    var mContext: Context = mContext
    init {
        this.mContext = mContext
        // Inflating with attach set to true adds the layout as a child of this view, so later
        // findViewById calls can find its views.
        LayoutInflater.from(getContext()).inflate(R.layout.view_order_list_more_goods, this, true)
    }

    /**
     * One adapter per view, reused on every setData call.
     */
    private val imageAdapter by lazy {
        NewCreateOrderGoodsAdapter()
    }
    fun setData(list: List<OrderItem>, subtotal: String,clickItem: () -> Unit){
        findViewById<RecyclerView>(R.id.recyclerViewGoods).layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerViewGoods).adapter = imageAdapter
        // A missing image path becomes an empty string, so the list keeps one entry per item.
        imageAdapter.setList(list.map { it.productImgPath ?: "" }.toList())
        findViewById<TextView>(R.id.tvOnlyNum).text = "共" + list.size + "件"
        findViewById<TextView>(R.id.tvOnlyPrice).text = AppUtils.DecimalFormat(subtotal)
        // Each setData call replaces the previous listener along with its clickItem.
        findViewById<RecyclerView>(R.id.recyclerViewGoods).setOnTouchListener { v, event ->
            //解决和点击事件冲突
            if (event.action == MotionEvent.ACTION_DOWN) {
                scrollX = event.x
                scrollY = event.y
            }
            if (event.action == MotionEvent.ACTION_UP) {
                if (v.id != 0) {
                    // A tap is a release within 5 px of the press on both axes. A press at (100,
                    // 40) released at (104, 43) calls clickItem; released at (110, 40) it does
                    // not.
                    if (abs(scrollX - event.x) <= 5 && abs(scrollY - event.y) <= 5) {
                        clickItem()
                    }
                }
            }
            // Returning false leaves the event to the RecyclerView, so scrolling still works.
            false
        }
    }

    private var scrollX = 0f
    private var scrollY = 0f

}
