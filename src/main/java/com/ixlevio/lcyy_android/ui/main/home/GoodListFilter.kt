/*
 * The predicate is true only when both strings are non-null and non-empty.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.blankj.utilcode.util.StringUtils

internal object GoodListFilter : (String?, String?) -> Boolean {
    override fun invoke(t: String?, text: String?): Boolean {
        return !StringUtils.isEmpty(t) && !StringUtils.isEmpty(text)
    }

}
