package com.ixlevio.lcyy_android.ui.web.bean

/**
 * A web page's request to show (or hide) the share button in the title bar, with what to share:
 * shareType "miniProgram" (a WeChat mini program card: path, wxUserName) or "webpage" (a link
 * card: imgUrl); isAddBaseUrl puts shareUrl under the shop's web host.
 */
data class ShowAppTitleShareBean(
    var isShow: Boolean = false,
    var shareType: String = "",
    var shareUrl: String = "",
    var title: String = "",
    var content: String = "",
    var imgUrl: String = "",
    var path: String = "",
    var wxUserName: String = "",
    var isAddBaseUrl: Boolean = false
)
