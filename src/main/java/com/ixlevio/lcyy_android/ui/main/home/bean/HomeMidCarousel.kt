/*
 * Carries one carousel slide's image URL, width, height, sort number and skip target, all as
 * strings.
 */
package com.ixlevio.lcyy_android.ui.main.home.bean

data class HomeMidCarousel(
    val detailId: String,
    val imgHeight: String,
    val imgUrl: String,
    val imgWidth: String,
    val mainId: String,
    val skipPage: String,
    val skipParam: String,
    val sortNum: String
)
