package com.ixlevio.lcyy_android.ui.order_details.viewModel

import com.ixlevio.common.base.BaseViewModel

/**
 * 订单搜索页：搜索历史保存在本地，搜索结果页另用 MainOrderViewModel，这里没有请求。
 */
class SearchOrderViewModel : BaseViewModel()
