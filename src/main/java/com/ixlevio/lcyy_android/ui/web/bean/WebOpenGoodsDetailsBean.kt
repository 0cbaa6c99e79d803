package com.ixlevio.lcyy_android.ui.web.bean

/**
 * A web page's request to open a goods page: the goods code and the chosen SKU.
 */
data class WebOpenGoodsDetailsBean(var pdCode: String?, var selSku: String?)
