/*
 * RecyclerView adapter over a fixed list of strings, each inflated from layout_search_flipper and
 * shown in one TextView. Taps on a row's container are reported by position to an optional
 * OnClickItem set through setOnClickItem. getData returns the same list, so the caller can look up
 * the tapped string.
 */
package com.ixlevio.lcyy_android.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixlevio.lcyy_android.R

class SearchViewsFlipperAdapter(private val list: List<String>) : RecyclerView.Adapter<SearchViewsFlipperAdapter.VH>() {

    private var click: OnClickItem? = null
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
            R.layout.layout_search_flipper, parent, false
        )
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(list[position])
        // The listener field is read at tap time, so a listener set after binding still receives
        // clicks, and a null listener means taps are ignored.
        holder.linearLayout.setOnClickListener {
            val index = position
            click?.clickItem(index)
        }
    }

    override fun getItemCount(): Int = list.size

    fun setOnClickItem(click: OnClickItem?) {
        this.click = click
    }

    fun getData(): List<String> = list
}
