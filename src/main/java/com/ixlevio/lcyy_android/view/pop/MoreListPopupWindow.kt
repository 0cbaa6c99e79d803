/*
 * Lists the names of RegularData items in a wrap-width RecyclerView popup and reports the tapped
 * row's position to one OnClick listener. init inflates the layout, gives the constructor list to
 * a BaseQuickAdapter and wires item clicks. The adapter draws a divider above every row but the
 * first and colours checked items. showUp centres the window above the anchor and raises it by one
 * step per list entry, reading regularDataList when it is called.
 */
package com.ixlevio.lcyy_android.view.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.dp2px
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.mine.bean.RegularData

class MoreListPopupWindow(context: Context, regularDataList: ArrayList<RegularData>) :
    PopupWindow(context) {

    public var popupHeight = 0

    public var popupWidth = 0

    var context = context

    /**
     * Reassigning this changes showUp's vertical offset but not the rows, which the adapter
     * received once in init.
     */
    var regularDataList = regularDataList

    private val adapter = object :
        BaseQuickAdapter<RegularData, BaseViewHolder>(R.layout.item_more_list) {
        override fun convert(holder: BaseViewHolder, item: RegularData) {
            val viewLine = holder.getView<View>(R.id.view_line)
            val tvContent = holder.getView<TextView>(R.id.tv_content)

            // Row 0 has no divider above it; every later row does.
            if (holder.layoutPosition == 0) {
                viewLine.hide()
            } else {
                viewLine.show()
            }

            tvContent.text = item.name
            tvContent.setTextColor(
                ContextCompat.getColor(
                    this.context,
                    if (item.isCheck) R.color.color_FF3300 else R.color.color_333333
                )
            )
        }
    }

    private var onClick: OnClick? = null

    init {
        val mContentView: View =
            LayoutInflater.from(this.context).inflate(R.layout.pop_more_list, null)
        this.isFocusable = true
        this.isTouchable = true
        this.isOutsideTouchable = true
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.contentView = mContentView

        mContentView.measure(0, 0)
        popupHeight = mContentView.measuredHeight
        popupWidth = mContentView.measuredWidth
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initView()

        val recyclerView = mContentView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this.context)
        recyclerView.adapter = adapter
        adapter.setList(this.regularDataList)

        // position indexes the adapter's data, in the order of the list passed to setList. A tap
        // before setOnClick is called is dropped.
        adapter.setOnItemClickListener { _, _, position ->
            onClick?.check(position)
        }
    }

    open fun initView() {

    }

    /**
     * 显示
     */
    fun showDown(v: View) {
        showAsDropDown(v, -200, -40, Gravity.LEFT)
    }

    /**
     * 显示
     */
    fun showUp(v: View) {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        // These lines only log the inputs of the Y offset below; placement does not use them.
        LogUtils.i("hththt", "location[1]->" + location[1])
        LogUtils.i("hththt", "42.0f.dp2px()->" + 42.0f.dp2px())
        LogUtils.i("hththt", "regularDataList.size->" + regularDataList.size)
        LogUtils.i("hththt", "42.0f.dp2px()*regularDataList.size->" + (42.0f.dp2px() * regularDataList.size+1))
        LogUtils.i("hththt", "location[1] - 42.0f.dp2px()*regularDataList.size->" + (location[1] - 42.0f.dp2px() * regularDataList.size))

        // X centres the popup on the anchor. Y is location[1] minus 42.0f.dp2px() times the list
        // size, so three entries lift the top three steps above the anchor's top. An empty list
        // leaves the top level with the anchor's top.
        v.post {
            contentView.measure(0, 0)
            this.showAtLocation(
                v,
                Gravity.NO_GRAVITY,
                location[0] + v.width / 2 - contentView.measuredWidth / 2, //X轴的坐标
                location[1] - 42.0f.dp2px() * regularDataList.size //Y轴坐标
            )
        }
    }

    /**
     * 监听器
     */
    fun setOnClick(click: OnClick?) {
        this.onClick = click
    }

    interface OnClick {
        fun check(pos: Int)
    }

}
