/*
 * Accepts a home popup only when both its image URL and its id are non-empty.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.blankj.utilcode.util.StringUtils

internal object HomePopFilter : (String?, String?) -> Boolean{
    override fun invoke(imageUrl: String?, popId: String?) = !StringUtils.isEmpty(imageUrl) && !StringUtils.isEmpty(popId)
}
