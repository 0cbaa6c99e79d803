/*
 * Provides a LinearLayout that inflates view_order_check_screen and shows OrderCheckScreenBean
 * titles in a three-column grid, styling each cell by its isCheck flag. setData loads the list and
 * installs the click handling. A tap reports the position to the caller, then makes that item the
 * only checked one and rebinds the grid. Selection lives in each bean's isCheck flag rather than
 * in the adapter.
 */
package com.ixlevio.lcyy_android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.dp2px
import com.ixlevio.lcyy_android.view.dialog.bean.OrderCheckScreenBean
import com.ixlevio.lcyy_android.view.itemView.SpaceItemDecoration
import kotlinx.android.synthetic.main.view_order_check_screen.view.*

class OrderCheckScreenView(var mContext: Context, attrs: AttributeSet) : LinearLayout(mContext, attrs) {
    // Each branch sets both the text colour and the background, so a recycled holder never keeps
    // the previous item's highlight.
    private val adapter: BaseQuickAdapter<OrderCheckScreenBean, BaseViewHolder> =
            object : BaseQuickAdapter<OrderCheckScreenBean, BaseViewHolder>(R.layout.item_order_check_screen){
                override fun convert(holder: BaseViewHolder, item: OrderCheckScreenBean) {
                    holder.setText(R.id.tv_item, item.title)
                    val tv = holder.getView<TextView>(R.id.tv_item)
                    if (item.isCheck) {
                        tv.setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
                        tv.setBackgroundResource(R.drawable.shape_g_fef5f1_l_ff3300_18)
                    }else{
                        tv.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                        tv.setBackgroundResource(R.drawable.shape_g_f5f5f5_18)
                    }
                }
            }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_order_check_screen, this, true)
        recyclerview.layoutManager = GridLayoutManager(mContext, 3)//创建布局管理
        // Both decoration arguments are 10dp converted to pixels.
        recyclerview.addItemDecoration(SpaceItemDecoration(dp2px(10.0f), dp2px(10.0f)))
        recyclerview.adapter = adapter
    }

    // Loading does not reset any isCheck flags, so the first highlight comes from the incoming
    // beans. Calling setData again replaces both the list and the listener.
    fun setData(list: ArrayList<OrderCheckScreenBean>, check: (pos: Int) -> Unit) {
        adapter.setList(list)
        // check runs before the flags change, so at that moment adapter.data still holds the old
        // selection. Example: with item 0 checked, tapping index 2 calls check(2), clears all
        // flags, checks item 2, and rebinds every cell.
        adapter.setOnItemClickListener { _, _, i ->
            check(i)
            for (bean in adapter.data) {
                bean.isCheck = false
            }
            adapter.data[i].isCheck = true
            // A full rebind is used because two cells change at once: the old selection and the
            // new one.
            adapter.notifyDataSetChanged()
        }
    }
}
