package com.ixlevio.lcyy_android.ui.main.bean

/**
 * App版本更新: the latest Android release. updateType "2" is a forced update; appSilentDown lets
 * the app download it in the background on Wi-Fi.
 */
data class UpdateBean(
    val id: String? = null,//版本记录id
    val updateVersion: String? = null,//版本名
    val updatePkgLink: String? = null,//安装包地址
    val updateDescribe: String? = null,//更新说明
    val appMd5Hex: String? = null,//安装包md5
    val updateType: String? = null,//"2" 强制更新
    val appSilentDown: Boolean = false//是否静默下载
)
