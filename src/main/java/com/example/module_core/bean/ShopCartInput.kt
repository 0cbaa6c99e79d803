package com.example.module_core.bean

/**
 * JSON body of POST lichidental-web/shop-cart/add, serialized with fastjson:
 * {"userId": <the login token, i.e. the userId>, "shopCartProducts": [{"productSku", "quantity"}]}.
 */
data class ShopCartInput(
    val userId: String,
    val shopCartProducts: List<ShopCartProduct>
)
