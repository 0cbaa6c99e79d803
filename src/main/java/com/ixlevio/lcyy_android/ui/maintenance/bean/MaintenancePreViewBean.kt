/*
 * Two image addresses; the preview screen loads appPic, which is non-null.
 */
package com.ixlevio.lcyy_android.ui.maintenance.bean

class MaintenancePreViewBean(
    val appPic: String,//app图片地址
    val pcPic: String?//pc图片地址
)
