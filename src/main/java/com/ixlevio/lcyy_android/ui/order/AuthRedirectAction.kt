/*
 * Finishes the order-creation activity, then starts AuthActivity using that activity's mContext.
 */
package com.ixlevio.lcyy_android.ui.order

import com.ixlevio.lcyy_android.ui.register.AuthActivity

/**
 * 结束创单页并跳转认证页
 */
class AuthRedirectAction(private val activity: NewCreateOrderActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
        AuthActivity.startActivity(activity.mContext)
    }
}
