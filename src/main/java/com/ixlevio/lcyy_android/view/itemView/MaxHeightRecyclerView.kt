/*
 * The height spec is capped before RecyclerView measures, so content shorter than maxHeight still
 * wraps. The styled attribute can override the default cap of half the screen height, and a
 * maxHeight of 0 or less turns the cap off.
 */
package com.ixlevio.lcyy_android.view.itemView

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.lcyy_android.R

/**
 * A RecyclerView that wraps its content but grows no taller than maxHeight (`android:maxHeight`,
 * by default half the screen height); past that it scrolls.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var maxHeight: Int = resources.displayMetrics.heightPixels / 2
        set(value) {
            field = value
            requestLayout()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // The attribute value is kept when given; otherwise the half-screen default remains.
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_android_maxHeight, maxHeight)
        a.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var spec = heightSpec
        if (maxHeight > 0) {
            val size = MeasureSpec.getSize(heightSpec)
            spec = when (MeasureSpec.getMode(heightSpec)) {
                // An unbounded parent, such as a scroll container, gets AT_MOST maxHeight. Other
                // modes keep their mode and take the smaller size: AT_MOST 2000 with maxHeight 960
                // becomes AT_MOST 960, and EXACTLY 500 stays EXACTLY 500.
                MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                else -> MeasureSpec.makeMeasureSpec(minOf(size, maxHeight), MeasureSpec.getMode(heightSpec))
            }
        }
        super.onMeasure(widthSpec, spec)
    }
}
