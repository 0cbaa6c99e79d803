package com.ixlevio.lcyy_android.ui.main.home.utils

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The home goods component's item animator: items swapped in by a new page fade in (for the add
 * duration set by the caller) instead of flashing through a change animation.
 */
class MyDefaultItemAnimator : DefaultItemAnimator() {

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean = true

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo
    ): Boolean {
        if (oldHolder !== newHolder) {
            return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
        }
        newHolder.itemView.alpha = 0f
        newHolder.itemView.animate().alpha(1f).setDuration(addDuration).start()
        dispatchChangeFinished(newHolder, true)
        return false
    }
}
