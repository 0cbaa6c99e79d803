package com.ixlevio.lcyy_android.ui.order.bean

/**
 * 订单详情里的系统促销信息。页面不读其中任何字段。
 */
class SysPromotionBean
