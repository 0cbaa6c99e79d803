/*
 * Returns a new GlobalJumpClickManger on every call, with no shared state.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.ixlevio.lcyy_android.goble.GlobalJumpClickManger

internal object GlobalJumpClickMangerFactory : () -> GlobalJumpClickManger {
    override fun invoke() = GlobalJumpClickManger()
}
