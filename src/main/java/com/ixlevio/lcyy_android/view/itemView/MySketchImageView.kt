package com.ixlevio.lcyy_android.view.itemView

import android.content.Context
import android.util.AttributeSet
import me.panpf.sketch.SketchImageView

/**
 * The app's image view for goods pictures: a SketchImageView (displayImage, options,
 * displayCache) that crops its picture to fill the view unless the layout sets a scale type.
 */
class MySketchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SketchImageView(context, attrs, defStyleAttr) {

    init {
        if (attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "scaleType") == null) {
            scaleType = ScaleType.CENTER_CROP
        }
    }
}
