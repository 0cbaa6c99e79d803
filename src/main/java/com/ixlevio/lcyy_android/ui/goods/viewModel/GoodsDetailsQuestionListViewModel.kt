package com.ixlevio.lcyy_android.ui.goods.viewModel

import com.ixlevio.common.base.BaseViewModel

/**
 * 商品问答列表页：问答数据由商品详情页随 Intent 传入，本页不再请求。
 */
class GoodsDetailsQuestionListViewModel : BaseViewModel()
