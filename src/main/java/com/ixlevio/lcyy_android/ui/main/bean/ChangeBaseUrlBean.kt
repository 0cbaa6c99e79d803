package com.ixlevio.lcyy_android.ui.main.bean

/**
 * 导航配置: whether and how users in some regions are invited to switch to another regional mall
 * (HomeDialogHelper decides, ChangeBaseUrlDialog shows it). navigationFirst and navigationSecond
 * hold a region code (BJ, GZ or SH); lastUpdateTime is the config version stored with the user's
 * "keep using this mall" choice.
 */
data class ChangeBaseUrlBean(
    val navigationTitle: String? = null,//弹框标题
    val remark: String? = null,//弹框内容
    val navigationFirst: String? = null,//第一个可选商城 BJ/GZ/SH
    val navigationSecond: String? = null,//第二个可选商城 BJ/GZ/SH
    val forceNavigation: Int? = null,//1 强制跳转，不能继续使用当前商城
    val keepOnRemark: String? = null,//继续使用当前商城的提示
    val lastUpdateTime: Long = 0,//配置更新时间
    val openNavigation: Int? = null,//1 开启导航
    val whiteUser: String? = null,//"true" 白名单用户不弹
    val openAreaList: List<String> = emptyList()//开启导航的地区
)
