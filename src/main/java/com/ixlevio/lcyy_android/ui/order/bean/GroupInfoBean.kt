package com.ixlevio.lcyy_android.ui.order.bean

/**
 * 订单详情里的拼团信息。页面不读其中任何字段。
 */
class GroupInfoBean
