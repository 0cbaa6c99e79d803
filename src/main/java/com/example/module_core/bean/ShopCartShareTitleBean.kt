package com.example.module_core.bean

/**
 * Title and description used when a cart selection is shared, parsed from the home config key
 * SHOP_CART_SHARE_TIPS (a JSON object {title, desc}). Both are null when sharing is switched off
 * or nothing is configured, and the caller then shares with empty texts.
 */
data class ShopCartShareTitleBean(
    val title: String? = null,
    val desc: String? = null
)
