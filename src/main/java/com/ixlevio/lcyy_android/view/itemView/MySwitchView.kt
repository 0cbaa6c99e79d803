/*
 * Calls the stored click listener on each touch release instead of using the base switch's own
 * touch handling.
 */
package com.ixlevio.lcyy_android.view.itemView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import ch.ielse.view.SwitchView

class MySwitchView(context: Context, attrs: AttributeSet) : SwitchView(context, attrs) {
    var l: OnClickListener? = null
    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is stored rather than passed to super, so onTouchEvent decides when it
        // fires.
        this.l = l
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            l?.onClick(this)
        }
        return true
    }
}
