package com.example.module_core.bean

/**
 * One SKU and its quantity: an item of the add-to-cart request (inside ShopCartInput) and of the
 * "buy again" answer (order/again/buy), and the cart counts posted to the home goods list.
 */
data class ShopCartProduct(
    val quantity: Int,
    val productSku: String
)
