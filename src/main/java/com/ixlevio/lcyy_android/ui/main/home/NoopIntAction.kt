/*
 * Singleton that accepts an index and ignores it, keeping no state.
 */
package com.ixlevio.lcyy_android.ui.main.home

// 仅占位，无副作用
internal object NoopIntAction : (Int) -> Unit {
    override fun invoke(index: Int) { }
}
