/*
 * Changing totalIndex changes the measured width, so its setter requests a new layout; changing
 * currentIndex only redraws. onMeasure sizes the view from contentWidth plus padding, and onDraw
 * centres that same width inside the padding, drawing dots left to right.
 */
package com.ixlevio.lcyy_android.view.itemView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ixlevio.lcyy_android.R

/**
 * A row of page dots under a pager, centred: totalIndex dots, the one at currentIndex drawn as a
 * wider bar in the accent colour, the others grey.
 */
class Indicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var totalIndex: Int = 0
        set(value) {
            // Negative counts become 0, and the current index is pulled inside the new range.
            // Example: if currentIndex is 5 and totalIndex is set to 3, currentIndex becomes 2;
            // setting 0 resets it to 0.
            field = maxOf(0, value)
            if (currentIndex >= field) currentIndex = maxOf(0, field - 1)
            requestLayout()
            invalidate()
        }

    var currentIndex: Int = 0
        set(value) {
            field = value
            // This is not clamped; an index outside 0 until totalIndex leaves every dot grey.
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val dotSize = 6 * density
    private val selectedWidth = 14 * density
    private val gap = 6 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedColor = ContextCompat.getColor(context, R.color.color_FF3300)
    private val normalColor = ContextCompat.getColor(context, R.color.color_CDCDCD)
    private val rect = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (contentWidth() + paddingLeft + paddingRight).toInt()
        // The height is one dot plus padding plus an extra 8dp.
        val height = (dotSize + paddingTop + paddingBottom + 8 * density).toInt()
        setMeasuredDimension(
            resolveSize(wanted, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    private fun contentWidth(): Float {
        if (totalIndex <= 0) return 0f
        // Example at density 2: 4 dots give 28 + 3×12 + 3×12 = 100px.
        return selectedWidth + (totalIndex - 1) * dotSize + (totalIndex - 1) * gap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (totalIndex <= 0) return
        // Centring uses the space left after padding, so the row stays centred when the view is
        // wider than it needs.
        var left = paddingLeft + (width - paddingLeft - paddingRight - contentWidth()) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - dotSize) / 2
        for (i in 0 until totalIndex) {
            val selected = i == currentIndex
            val w = if (selected) selectedWidth else dotSize
            paint.color = if (selected) selectedColor else normalColor
            rect.set(left, top, left + w, top + dotSize)
            // A radius of half the dot height makes dots round and the selected bar a capsule.
            canvas.drawRoundRect(rect, dotSize / 2, dotSize / 2, paint)
            // The next item starts after this item's own width plus the gap.
            left += w + gap
        }
    }
}
