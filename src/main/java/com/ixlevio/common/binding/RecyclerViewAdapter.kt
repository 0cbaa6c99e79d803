/*
 * Binding adapter that passes the bound RecyclerView.Adapter, or null, straight to the
 * RecyclerView's adapter property.
 */
package com.ixlevio.common.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewAdapter {

    @BindingAdapter("android:adapter")
    @JvmStatic
    fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        view.adapter = adapter
    }
}
