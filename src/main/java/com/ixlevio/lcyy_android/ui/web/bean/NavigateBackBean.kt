/*
 * Pairs an integer delta with optional NavigateBackParam data, which may be null.
 */
package com.ixlevio.lcyy_android.ui.web.bean

data class NavigateBackBean(
    var delta: Int,
    var params: NavigateBackParam?
)
