package com.ixlevio.lcyy_android.ui.main.home.bean

/**
 * 促销活动列表（promotion/list）的结果。目前没有界面调用这个接口，也没有读取的字段。
 */
class HomeGroupBean
