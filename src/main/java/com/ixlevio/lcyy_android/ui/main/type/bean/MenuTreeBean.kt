package com.ixlevio.lcyy_android.ui.main.type.bean

/**
 * 分类菜单树（home/menu-tree）的结果。界面只关心请求是否成功，不读取其中的字段。
 */
class MenuTreeBean
