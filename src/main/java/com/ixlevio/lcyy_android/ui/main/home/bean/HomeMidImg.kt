package com.ixlevio.lcyy_android.ui.main.home.bean

/**
 * Holds an image with its width and height, plus a page code and parameter.
 */
data class HomeMidImg(
    val detailId:String,//	String	主组件id
    val imgHeight:Double,//	Double	图片的高
    val imgUrl:String,//	String	答题活动图片
    val imgWidth:Double,//	Double	图片的宽
    val mainId:String,//	String	明细活动id
    val skipPage:String,//	String	页面编码
    val skipParam:String,//	String	页面参数Id
    val timeLimit:String//	String	是否限时活动
)
