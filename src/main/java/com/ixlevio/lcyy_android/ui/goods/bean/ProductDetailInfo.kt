package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 商品详情主体：全部规格 productModels、品牌与分类入口、详情视频和详情图片。
 * blackListFlag 为 0 时才允许一键全选购买。
 */
data class ProductDetailInfo(
    val productModels: ArrayList<ProductModel> = arrayListOf(),
    val blackListFlag: Int = 0,
    val productBrand: String? = null,//品牌名
    val productType: String? = null,//小分类名称
    val productTypeNo: String? = null,//小分类编码，为空时不显示分类入口
    val typeProductQuantity: String? = null,//该分类下商品数量
    val typeImg: String? = null,//分类图片
    val productVideos: List<Img> = emptyList(),//详情视频
    val productPicDetails: List<Img> = emptyList()//详情图片
)
