package com.ixlevio.lcyy_android.ui.goods.bean

import java.io.Serializable

/**
 * 一条问答：问题和回答。Serializable，因为问答列表通过 Intent 传给问答列表页。
 */
data class QuestionQABean(
    val question: String? = null,
    val answer: String? = null
) : Serializable
