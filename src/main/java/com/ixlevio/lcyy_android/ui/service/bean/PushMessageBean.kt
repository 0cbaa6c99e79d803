package com.ixlevio.lcyy_android.ui.service.bean

/**
 * One push message as the push services deliver it (the JSON of a pass-through message, or of the
 * "data" parameter of a push link). pushType 1 is routed by pushNode, pushType 2 by skipType
 * (1 an app page named by skipPage, 2 the web page skipLink).
 */
data class PushMessageBean(
    val id: Int = 0,
    val pushTitle: String? = null,
    val pushContent: String? = null,
    val pushType: Int = 0,
    val pushNode: String? = null,
    val skipType: Int = 0,
    val skipPage: String? = null,
    val skipLink: String? = null,
    val params: PushParamsBean? = null
)

/** What the target page needs: an order, an after-sale, a goods SKU, or a page parameter. */
data class PushParamsBean(
    val orderId: String? = null,
    val afterId: String? = null,
    val pdCode: String? = null,
    val productSku: String? = null,
    val goContent: String? = null
)
