package com.ixlevio.lcyy_android.ui.main.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 首页推荐列表里插入的排行榜：positionSeat 是插入位置，details 是榜上商品，点击按 id 打开榜单页。
 * itemType 由界面设为 1（商品为 0）。
 */
data class LeaderBoardBean(
    val id: String? = null,
    val title: String = "",
    val positionSeat: Int = 0,
    val details: List<LeaderBoardDetail>? = null,
    override var itemType: Int = 1
) : MultiItemEntity
