package com.ixlevio.lcyy_android.ui.maintenance.viewModel

import com.ixlevio.common.base.BaseViewModel

/**
 * 维修订单列表：页面尚不加载数据（initData 为空），所以这里没有请求。
 */
class MaintenanceOrderListViewModel : BaseViewModel()
