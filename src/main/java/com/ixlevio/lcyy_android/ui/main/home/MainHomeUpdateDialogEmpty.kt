/*
 * A no-op () -> Unit for callers that need no action.
 */
package com.ixlevio.lcyy_android.ui.main.home

internal object MainHomeUpdateDialogEmpty : () -> Unit {
    override fun invoke() {}
}
