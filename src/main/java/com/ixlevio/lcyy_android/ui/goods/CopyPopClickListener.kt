/*
 * Handles taps in a one-button popup: position 0 copies the stored text, and the popup then
 * closes.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.view.pop.OneButtonPopupWindow

class CopyPopClickListener(
    private val text: String,
    private val pop: OneButtonPopupWindow
) : OneButtonPopupWindow.OnClick {
    override fun check(pos: Int) {
        if (pos == 0) {
            AppUtils.copyToClipboard(text)//第一项：复制到剪贴板
        }
        // Dismissal runs for every position, including ones that copy nothing.
        pop.dismiss()
    }
}
