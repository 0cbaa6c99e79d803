/*
 * Holds the user fields from a union-id bind response and maps them onto the shared LoginBean.
 */
package com.ixlevio.lcyy_android.ui.login.bean

import com.example.module_core.bean.LoginBean

data class UserBindUnionIdBean(
    val id: String?,
    val registerArea: String?,
    val token: String?,
    val userMobile: String?,
    val userName: String?
) {
    companion object {
        /**
         * A null input still yields a LoginBean, with these fields left null. The token is stored
         * as userId, while id and registerArea are not copied.
         */
        fun convertToLoginBean(data: UserBindUnionIdBean?): LoginBean {
            return LoginBean().also {
                it.userId = data?.token
                it.mobile = data?.userMobile
                it.userName = data?.userName
            }
        }
    }
}
