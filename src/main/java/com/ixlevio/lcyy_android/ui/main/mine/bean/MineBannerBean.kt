/*
 * Carries two HomeGirdleBean lists, named MY_FUNCTION_DOWN and MY_ORDER_DOWN.
 */
package com.ixlevio.lcyy_android.ui.main.mine.bean

import com.ixlevio.lcyy_android.ui.main.home.bean.HomeGirdleBean

data class MineBannerBean(
    val MY_FUNCTION_DOWN: List<HomeGirdleBean>,
    val MY_ORDER_DOWN: List<HomeGirdleBean>
)
