package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 搜索结果的一页商品，以及筛选抽屉用的品牌和分类。recordCount 是服务器给的总数，
 * searchCount 由列表在插入关联商品之前从 recordCount 复制；products 可变，关联商品会插进去。
 * noResultTip 在没有结果时给出提示语和其中要高亮的词。
 */
data class SearchPageGoodsBean(
    val pager: Pager = Pager(),
    val recordCount: Int = 0,
    var searchCount: Int = 0,
    val products: ArrayList<Product> = arrayListOf(),
    val productBrands: List<ProductBrand> = emptyList(),
    val productTypes: List<ProductType> = emptyList(),
    val noResultTip: NoResultTip? = null
) {
    /**
     * 分页信息，recordCount 为符合条件的商品总数。
     */
    data class Pager(
        val recordCount: Int = 0
    )

    /**
     * 无结果提示：tip 为整句，highLightKey 为句中需要标红的词。
     */
    data class NoResultTip(
        val tip: String? = null,
        val highLightKey: String? = null
    )
}
