/*
 * Drag callback that always lets the user drag the AppBarLayout, whatever its state.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.google.android.material.appbar.AppBarLayout

internal class MainHomeScrollToTopDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
