/*
 * Immutable record of one menu entry with its cover, title and jump target, every field nullable;
 * it implements Serializable so it can be passed where Java serialization is required.
 */
package com.ixlevio.lcyy_android.ui.main.bean

import java.io.Serializable

data class FindDiamondMenuData(
        val coverUrl: String?, //封面图
        val createdTime: String?,
        val id: String?,
        val priority: String?, //优先级
        val skipPage: String?, //跳转页面
        val skipParam: String?,//跳转参数
        val title: String?
):Serializable
