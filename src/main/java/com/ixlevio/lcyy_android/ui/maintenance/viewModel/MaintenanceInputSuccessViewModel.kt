package com.ixlevio.lcyy_android.ui.maintenance.viewModel

import com.ixlevio.common.base.BaseViewModel

/**
 * 维修工单提交成功页：寄修地址随页面参数传入，这里没有请求。
 */
class MaintenanceInputSuccessViewModel : BaseViewModel()
