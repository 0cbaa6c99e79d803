/*
 * ViewPager whose swipe paging stays off until setSlide(true): when disabled both touch handlers
 * return false, so gestures never move pages, and every setCurrentItem call jumps without
 * animation.
 */
package com.ixlevio.common.view.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ViewPagerSlide : ViewPager {
    private var isSlide = false
    fun setSlide(slide: Boolean) {
        this.isSlide = slide
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isSlide) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isSlide) super.onInterceptTouchEvent(ev) else false
    }

    /**
     * Forces smoothScroll to false, including for programmatic page changes.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }
}
