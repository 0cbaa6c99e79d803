/*
 * Shows a horizontal strip of goods images with a count label, and turns a tap on either one into
 * the caller's callback. setData sets the list's layout manager and adapter, fills the adapter
 * with each bean's imagePath, and writes the count text. A touch listener on the list records
 * where the finger went down in scrollX and scrollY. When the finger lifts, it calls the callback
 * only if the finger moved at most 5 pixels on each axis, so a horizontal scroll does not count as
 * a tap.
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

import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.order.adapter.NewCreateOrderGoodsAdapter
import com.ixlevio.lcyy_android.ui.order.bean.ShowOrderGoodsBean

class OrderMoreGoodsView(var mContext: Context, attrs: AttributeSet) : LinearLayout(mContext,
    attrs
) {
    private val imageAdapter: NewCreateOrderGoodsAdapter by lazy { NewCreateOrderGoodsAdapter() }
    /**
     * Down position of the current gesture, kept between touch events; each new ACTION_DOWN
     * overwrites it.
     */
    private var scrollX = 0f
    private var scrollY = 0f
    init {
        LayoutInflater.from(context).inflate(R.layout.view_order_more_goods, this, true)
    }

    fun setData(list: List<ShowOrderGoodsBean>, clickItem: () -> Unit) {
        findViewById<RecyclerView>(R.id.recyclerViewGoods).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.recyclerViewGoods).adapter = imageAdapter
        imageAdapter.setList(ArrayList(list.map {
            it.imagePath
        }))
        findViewById<TextView>(R.id.tvGoodsSize).text = "共${list.size}件"
        findViewById<TextView>(R.id.tvGoodsSize).setOnClickFastListener {
            clickItem()
        }
        findViewById<RecyclerView>(R.id.recyclerViewGoods).setOnTouchListener { view, motionEvent ->
            // 在按下时记录按下位置
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                scrollX = motionEvent.x
                scrollY = motionEvent.y
            }

            // 在抬起时计算手指移动的距离
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                val id: Int = view.id
                // A list view with no id (0) never fires the callback from a tap.
                if (id != 0) {
                    val swipeDistanceX = Math.abs(scrollX - motionEvent.x)
                    val swipeDistanceY = Math.abs(scrollY - motionEvent.y)
                    // Example: down at x=100 and up at x=104 gives distance 4, so it counts as a
                    // tap; up at x=106 gives 6 and is treated as a scroll.
                    if (swipeDistanceX <= 5f && swipeDistanceY <= 5f) {
                        // 滚动距离较小时调用点击事件
                        clickItem()
                    }
                }
            }
            // 继续传递事件给Recyclerview
            false
        }
    }

    companion object {
        const val TAG = "OrderMoreGoodsView"
    }
}
