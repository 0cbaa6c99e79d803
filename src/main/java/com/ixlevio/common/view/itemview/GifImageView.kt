/*
 * Image view that, once constructed, loads the R.mipmap.loading GIF into itself through
 * GlideUtils, so layouts need no extra code.
 */
package com.ixlevio.common.view.itemview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ixlevio.common.R
import com.ixlevio.common.utils.GlideUtils

class GifImageView(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        GlideUtils.loadGif(context,R.mipmap.loading,this)

    }
}
