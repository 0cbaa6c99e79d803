package com.example.module_core.bean

/**
 * One notice paragraph on the account-cancellation (注销账户) screen, parsed from the home config
 * key CLIENT_USER_CANCEL_ACCOUNT_COPYWRITER_ANDROID (a JSON array of {title, content}).
 */
data class SignOutTextBean(
    val title: String?,
    val content: String?
)
