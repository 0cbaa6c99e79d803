package com.ixlevio.lcyy_android.ui.main.type.bean

/**
 * 分类显示开关（按版本号查询）的结果。界面只关心请求是否成功，不读取其中的字段。
 */
class ClassifyShowSwitchBean
