/*
 * Switches the home list to tab 2 and reloads goods from page 0, unless tab 2 is already shown.
 */
package com.ixlevio.lcyy_android.ui.main.home

internal class MainHomeTabTwoClick7(private val fragment: MainHomeFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.tabPos == 2) return
        fragment.tabChangeShowUi(2)
        fragment.page = 0
        fragment.getGoodList()
    }
}
