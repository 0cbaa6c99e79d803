/*
 * Binding adapters that set visibility from a boolean or a string, and pick one of two colors,
 * drawables or image resources by a boolean flag. With requireAll false, an unbound color or
 * resource arrives as 0, an unbound drawable as null and an unbound flag as false.
 */
package com.ixlevio.common.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.StringUtils

object ViewAdapter {

    @BindingAdapter(value = ["android:visibility"])
    @JvmStatic
    fun setVisibility(view: View, show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["android:visibility"])
    @JvmStatic
    fun setVisibility(view: View, show: String?) {
        // StringUtils.isEmpty counts only null and "" as empty, so null hides the view while a
        // single space still shows it.
        view.visibility = if (StringUtils.isEmpty(show)) View.GONE else View.VISIBLE
    }

    /**
     * 设置背景颜色
     * @param colorCheck    选中颜色
     * @param colorUncheck  未选中颜色
     * @param colorIsCheck  是否选中状态
     */
    @BindingAdapter(value = ["colorCheck", "colorUncheck", "colorIsCheck"], requireAll = false)
    @JvmStatic
    fun setBackgroundColor(view: View, @ColorInt colorCheck: Int, @ColorInt colorUncheck: Int, colorIsCheck: Boolean) {
        // For example, with only colorCheck bound, colorIsCheck is false and colorUncheck is 0, so
        // the background becomes fully transparent.
        view.setBackgroundColor(if (colorIsCheck) colorCheck else colorUncheck)
    }

    /**
     * 设置背景
     * @param drawableCheck    选中Drawable
     * @param drawableUnCheck  未选中Drawable
     * @param drawableIsCheck  是否选中状态
     */
    @BindingAdapter(value = ["drawableCheck", "drawableUnCheck", "drawableIsCheck"], requireAll = false)
    @JvmStatic
    fun setBackground(view: View, drawableCheck: Drawable?, drawableUnCheck: Drawable?, drawableIsCheck: Boolean) {
        view.background = if (drawableIsCheck) drawableCheck else drawableUnCheck

    }

    /**
     * Sets the ImageView's image rather than its background, despite the method name.
     */
    @BindingAdapter(value = ["mipmapCheck", "mipmapUnCheck", "mipmapIsCheck"], requireAll = false)
    @JvmStatic
    fun setBackgroundResource(view: ImageView, @DrawableRes mipmapCheck: Int, @DrawableRes mipmapUnCheck: Int, mipmapIsCheck: Boolean) {
        view.setImageResource(if (mipmapIsCheck) mipmapCheck else mipmapUnCheck)
    }

}
