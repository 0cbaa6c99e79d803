/*
 * Behaves the same as TabResetAction3: it returns to tab 0 and reloads goods from page 0 unless
 * tab 0 is already active.
 */
package com.ixlevio.lcyy_android.ui.main.home

internal class TabResetAction4(private val fragment: MainHomeFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.tabPos == 0) return
        fragment.tabChangeShowUi(0)
        fragment.page = 0
        fragment.getGoodList()
    }
}
