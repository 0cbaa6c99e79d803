/*
 * Switches the home list to tab 1 and reloads goods from page 0, unless tab 1 is already shown.
 */
package com.ixlevio.lcyy_android.ui.main.home

internal class MainHomeTabOneClick6(private val fragment: MainHomeFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.tabPos == 1) return
        fragment.tabChangeShowUi(1)
        fragment.page = 0
        fragment.getGoodList()
    }
}
