/*
 * An overlay that lists every first-level category with its sub-category chips. setData installs
 * the two callbacks and the list, then scrolls to the chosen category. Taps report (category
 * index, sub-category index), and a tap on the mask calls onClose. Nothing here hides the widget
 * itself.
 */
package com.ixlevio.lcyy_android.ui.main.type.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.type.adapter.GoodsSubTypeAdapter
import com.ixlevio.lcyy_android.ui.main.type.bean.MenuTreeData

//分类页-展开的全部分类：每个一级分类一段，下面是它的二级分类
class HomeTypeChoiceTypeWidget(var mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {

    /**
     * Both callbacks stay null until setData runs, so taps before that do nothing.
     */
    private var onClose: (() -> Unit)? = null
    private var onChoice: ((Int, Int) -> Unit)? = null

    private val recyclerView: RecyclerView
    /**
     * Kept as a field because scrollToPos needs scrollToPositionWithOffset.
     */
    private val layoutManager = LinearLayoutManager(mContext)

    private val typeAdapter = object :
        BaseQuickAdapter<MenuTreeData, BaseViewHolder>(R.layout.item_home_type_choice_type) {

        override fun convert(holder: BaseViewHolder, item: MenuTreeData) {
            // Captured at bind time. No header is added to this adapter, so layoutPosition equals
            // the index in data.
            val typePos = holder.layoutPosition
            val tvTitle = holder.getView<TextView>(R.id.tvTitle)
            tvTitle.text = item.typeInfo?.typeName
            tvTitle.setTextColor(ContextCompat.getColor(context, if (item.isChoice) R.color.color_DF541C else R.color.color_333333))
            // A tap on the title reports sub-category 0, the same as a tap on the first chip.
            tvTitle.setOnClickListener { onChoice?.invoke(typePos, 0) }
            val subAdapter = GoodsSubTypeAdapter()
            val rvSubType = holder.getView<RecyclerView>(R.id.recyclerViewSubType)
            rvSubType.layoutManager = GridLayoutManager(context, 3)
            rvSubType.adapter = subAdapter
            // A category with null subTypes gets an empty grid.
            subAdapter.setList(item.subTypes ?: emptyList())
            subAdapter.setOnItemClickListener { _, _, subPos ->
                onChoice?.invoke(typePos, subPos)
            }
        }
    }

    init {
        LayoutInflater.from(mContext).inflate(R.layout.widget_home_type_choice_type, this, true)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = typeAdapter
        findViewById<View>(R.id.vMask).setOnClickListener { onClose?.invoke() }
    }

    /**
     * dataList 为一级分类；onClose 点空白处关闭；onChoice 回传选中的一级分类下标和二级分类下标。
     */
    fun setData(dataList: ArrayList<MenuTreeData>, onClose: () -> Unit, onChoice: (Int, Int) -> Unit) {
        this.onClose = onClose
        this.onChoice = onChoice
        typeAdapter.setList(dataList)
        // indexOfFirst gives -1 when no category is chosen, and coerceAtLeast turns that into 0.
        // So the first category is then scrolled to and marked chosen.
        scrollToPos(dataList.indexOfFirst { it.isChoice }.coerceAtLeast(0))
    }

    /**
     * 滚到第 position 个一级分类并高亮它。
     */
    fun scrollToPos(position: Int) {
        // An out-of-range position, including any position in an empty list, returns without
        // touching the selection.
        if (position !in typeAdapter.data.indices) return
        // Afterwards exactly one category is chosen. notifyDataSetChanged rebinds every row so the
        // old title loses its colour.
        typeAdapter.data.forEachIndexed { index, bean -> bean.isChoice = index == position }
        typeAdapter.notifyDataSetChanged()
        // An offset of 0 puts the category's title at the top edge.
        layoutManager.scrollToPositionWithOffset(position, 0)
    }
}
