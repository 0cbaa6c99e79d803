package com.ixlevio.lcyy_android.view.itemView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the items of a list or grid: horizontalSpace between neighbouring columns,
 * verticalSpace between rows; no gap on the outer edges. In a grid each column gives up the same
 * width, so the cells stay equally wide.
 */
class SpaceItemDecoration(private val horizontalSpace: Int, private val verticalSpace: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = manager.spanCount
                val lookup = manager.spanSizeLookup
                val column = lookup.getSpanIndex(position, spanCount)
                val row = lookup.getSpanGroupIndex(position, spanCount)
                outRect.left = column * horizontalSpace / spanCount
                outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
                outRect.top = if (row > 0) verticalSpace else 0
            }
            is LinearLayoutManager -> {
                if (position > 0) {
                    if (manager.orientation == RecyclerView.HORIZONTAL) {
                        outRect.left = horizontalSpace
                    } else {
                        outRect.top = verticalSpace
                    }
                }
            }
            else -> {
                outRect.right = horizontalSpace
                outRect.bottom = verticalSpace
            }
        }
    }
}
