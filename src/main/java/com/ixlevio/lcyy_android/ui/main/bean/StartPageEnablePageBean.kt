package com.ixlevio.lcyy_android.ui.main.bean

/**
 * 启动页广告: the splash ad, shown only between beginTime and endTime ("yyyy-MM-dd HH:mm:ss"),
 * for countdown seconds (5 when absent), opening skipPage/skipParam when tapped.
 */
data class StartPageEnablePageBean(
    val id: String? = null,//广告id
    val picUrl: String? = null,//图片地址，.gif 结尾按动图加载
    val beginTime: String? = null,//开始时间
    val endTime: String? = null,//结束时间
    val countdown: Int? = null,//倒计时秒数
    val skipPage: String? = null,//跳转类型
    val skipParam: String? = null//跳转参数
)
