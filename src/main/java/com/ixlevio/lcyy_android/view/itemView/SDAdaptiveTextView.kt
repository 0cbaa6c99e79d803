package com.ixlevio.lcyy_android.view.itemView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that breaks its text itself, character by character, at the view's width: a long
 * Latin word or model number is split where the line is full instead of being pushed whole to the
 * next line, so mixed Chinese and Latin titles fill every line. Call setAdaptiveText once the view
 * has its width (callers post it).
 */
class SDAdaptiveTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var adaptiveText: String? = null

    fun setAdaptiveText(text: String?) {
        adaptiveText = text
        val source = text ?: ""
        val available = width - paddingLeft - paddingRight
        if (available <= 0) {
            setText(source)
            return
        }
        setText(breakLines(source, available.toFloat()))
    }

    private fun breakLines(source: String, available: Float): String {
        val result = StringBuilder()
        source.replace("\r", "").split("\n").forEachIndexed { index, line ->
            if (index > 0) result.append('\n')
            if (paint.measureText(line) <= available) {
                result.append(line)
                return@forEachIndexed
            }
            var lineWidth = 0f
            var i = 0
            while (i < line.length) {
                val end = if (Character.isHighSurrogate(line[i]) && i + 1 < line.length) i + 2 else i + 1
                val charWidth = paint.measureText(line, i, end)
                if (lineWidth + charWidth > available && lineWidth > 0f) {
                    result.append('\n')
                    lineWidth = 0f
                }
                result.append(line, i, end)
                lineWidth += charWidth
                i = end
            }
        }
        return result.toString()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw && adaptiveText != null) {
            val text = adaptiveText
            post { setAdaptiveText(text) }
        }
    }
}
