/*
 * Creates a new GlobalJumpClickManger on each invocation, for use as a lazy initializer.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.ixlevio.lcyy_android.goble.GlobalJumpClickManger

internal object GlobalJumpClickMangerInitializer : () -> GlobalJumpClickManger {
    override fun invoke() = GlobalJumpClickManger()
}
