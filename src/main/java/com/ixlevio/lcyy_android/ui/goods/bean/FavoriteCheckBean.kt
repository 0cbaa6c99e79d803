package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 收藏状态查询结果：商品已收藏时带回收藏记录 id，取消收藏时用它。
 */
data class FavoriteCheckBean(
    val favoriteId: String? = null
)
