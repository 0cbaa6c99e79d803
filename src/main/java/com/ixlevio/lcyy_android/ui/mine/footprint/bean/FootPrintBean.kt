package com.ixlevio.lcyy_android.ui.mine.footprint.bean

/**
 * One browsed product in the footprint list. id is the record id (paging cursor and delete key);
 * saleFlag 0 means the product can no longer be opened. isCheck is the local selection in edit
 * mode, not sent by the server.
 */
data class FootPrintBean(
    val id: String? = null,//足迹记录id
    val pdCode: String? = null,//商品编码
    val productSku: String? = null,//商品sku
    val imgPath: String? = null,//商品图片
    val saleFlag: Int? = null,//0 已下架
    var isCheck: Boolean = false//编辑时是否选中
)
