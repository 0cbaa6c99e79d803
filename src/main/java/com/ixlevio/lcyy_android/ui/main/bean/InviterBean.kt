package com.ixlevio.lcyy_android.ui.main.bean

/**
 * 绑定邀请人 response. The settings screen only waits for it to arrive and reads nothing from it.
 */
class InviterBean
