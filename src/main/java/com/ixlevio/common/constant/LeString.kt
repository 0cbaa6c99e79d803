/*
 * Holds a single event key whose value equals its constant name.
 */
package com.ixlevio.common.constant

object LeString {

    const val LE_REFRESH_ORDER_DETAILS = "LE_REFRESH_ORDER_DETAILS"  //更改图纸///信息///交货地址 刷新详情数据
}
