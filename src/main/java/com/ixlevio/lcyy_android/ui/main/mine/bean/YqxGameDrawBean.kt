/*
 * Immutable record of an Int size plus finishTime and yqx as non-null Strings.
 */
package com.ixlevio.lcyy_android.ui.main.mine.bean

data class YqxGameDrawBean(
    val size: Int,
    val finishTime: String,
    val yqx: String
)
