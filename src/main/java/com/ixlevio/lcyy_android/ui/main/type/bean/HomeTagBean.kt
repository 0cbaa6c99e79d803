package com.ixlevio.lcyy_android.ui.main.type.bean

/**
 * 首页标签（home/tag）的结果。目前没有界面读取其中的字段。
 */
class HomeTagBean
