/*
 * Binding adapter that sets a TextView's text color to the checked or the unchecked color by a
 * boolean; requireAll is true, so all three attributes must be bound for it to apply.
 */
package com.ixlevio.common.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter

object TextViewAdapter {

    /**
     *  根据选中状态设置文字颜色
     */
    @BindingAdapter(value = ["textColorCheck", "textColorUncheck", "textColorIsCheck"],requireAll = true)
    @JvmStatic
    fun setTextColor(view: TextView, textColorCheck: Int, textColorUncheck: Int, textColorSsCheck: Boolean) {
        view.setTextColor(if (textColorSsCheck) textColorCheck else textColorUncheck)
    }


}
