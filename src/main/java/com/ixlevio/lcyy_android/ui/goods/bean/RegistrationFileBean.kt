package com.ixlevio.lcyy_android.ui.goods.bean

import java.io.Serializable

/**
 * 规格的注册证文件（服务图片）。目前没有界面读取其中的字段，只作为 ProductModel 的一部分随之序列化。
 */
class RegistrationFileBean : Serializable
