package com.ixlevio.lcyy_android.ui.goods.bean

/**
 * 商品规格的问答列表。
 */
data class QuestionBean(
    val qAList: List<QuestionQABean>? = null
)
