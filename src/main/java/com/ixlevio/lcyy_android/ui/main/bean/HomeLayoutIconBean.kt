package com.ixlevio.lcyy_android.ui.main.bean

/**
 * sortNo is a String, so ordering by it as text puts "10" before "9".
 */
data class HomeLayoutIconBean(
    val createTime: String,//创建时间
    val iconUrl: String,//跳转链接

    val id: String,//主键

    val lastUpdateTime: String,//最后更新时间
    val layoutType: String,//图标类型

    val layoutTypeDesc: String,//备注

    val layoutTypeTitle: String,//布局名称
    val sortNo: String,//排序
    val valid: String//是否有效 1 有效 0 无效
)
