/*
 * Singleton, so every user shares one stateless instance.
 */
package com.ixlevio.lcyy_android.ui.main.home

// 仅占位，无副作用
internal object NoopAction : () -> Unit {
    override fun invoke() { }
}
