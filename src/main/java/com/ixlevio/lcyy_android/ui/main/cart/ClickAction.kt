/*
 * Wraps a no-argument lambda as a function object that runs it on each invoke.
 */
package com.ixlevio.lcyy_android.ui.main.cart

internal class ClickAction(private val click: () -> Unit) : () -> Unit {
    override fun invoke() = click()
}
