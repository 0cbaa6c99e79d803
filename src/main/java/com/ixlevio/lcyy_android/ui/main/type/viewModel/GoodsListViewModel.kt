package com.ixlevio.lcyy_android.ui.main.type.viewModel

import com.ixlevio.common.base.BaseViewModel

/**
 * 分类页的二级分类列表：分类数据由上层页面随参数传入，本页不再请求。
 */
class GoodsListViewModel : BaseViewModel()
