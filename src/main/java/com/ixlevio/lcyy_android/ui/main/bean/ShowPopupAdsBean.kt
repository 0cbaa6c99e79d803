package com.ixlevio.lcyy_android.ui.main.bean

/**
 * 获取主页弹窗图片 response. No screen calls this request, so nothing is read from it.
 */
class ShowPopupAdsBean
