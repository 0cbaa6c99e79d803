/*
 * RecyclerView adapter for notices, where each Pair's second value, a NoticeBean, supplies the
 * title shown in layout_flipper_child. Row taps report their position to the OnClickItem
 * registered with setOnClickItem. getData returns the same pair list, so the caller can map that
 * position back to its Int and NoticeBean.
 */
package com.ixlevio.lcyy_android.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.home.bean.NoticeBean

class ViewsFlipperAdapter(private val list: List<Pair<Int, NoticeBean>>) : RecyclerView.Adapter<ViewsFlipperAdapter.VH>() {

    private var click: ViewsFlipperAdapter.OnClickItem? = null
    fun interface OnClickItem {
        fun clickItem(pos: Int)
    }
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLyric: TextView = itemView.findViewById(R.id.tv_child)
        val linearLayout: LinearLayout = itemView.findViewById(R.id.ll)
        fun bind(lyric: String) {
            tvLyric.text = lyric

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_flipper_child, parent, false
        )
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Only the title is displayed; this adapter never reads the Int in each pair.
        holder.bind(list[position].second.title)
        holder.linearLayout.setOnClickListener {
            // position is captured at bind time, while the listener is looked up at tap time; a
            // null listener drops the tap.
            val index = position
            click?.clickItem(index)
        }
    }

    override fun getItemCount(): Int = list.size

    fun setOnClickItem(click: OnClickItem?) {
        this.click = click
    }

    fun getData(): List<Pair<Int, NoticeBean>> = list
}
