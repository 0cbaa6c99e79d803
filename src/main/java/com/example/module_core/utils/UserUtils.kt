/*
 * Keeps the logged-in user as a LoginBean, held in memory and stored as JSON under the preference
 * "lici". It is reached through the singleton getInstance(). getUser loads from preferences on
 * first use, and setUser updates both copies. logout clears the user along with the invoice and
 * payment preferences, then posts two events. Both the token and the login state come from userId.
 */
package com.example.module_core.utils

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.bean.LoginBean
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

class UserUtils {
    val USER_SP_KEY = "lici"
    /**
     * The token is the userId. It is "" when there is no user or the id is null.
     */
    fun getToken(): String {
        val userId = getUser()?.userId
        return if (userId == null) "" else userId

    }

    /**
     * With no user, this calls setUser(null), which removes the stored entry.
     */
    fun setRealUserId(realUserId: String?) {
        val user = getInstance().getUser()
        user?.realUserId = realUserId
        getInstance().setUser(user)
    }

    private var sUser: LoginBean? = null

    fun getUser(): LoginBean? {
        return if (sUser == null) {
            loadUserFromCache()
        } else sUser
    }


    fun setUser(user: LoginBean?) {
        this.sUser = user
        saveUser2Cache(user)
    }

    fun logout() {
        setUser(null)
        AsShardPreUtils.getInstant().removeSharedPreferenceByKey("as_invoice_cache_value")
        AsShardPreUtils.getInstant().removeSharedPreferenceByKey("as_invoice_id_cache_value")
        AsShardPreUtils.getInstant().removeSharedPreferenceByKey("as_pay_type_cache_value")
        AsShardPreUtils.getInstant().removeSharedPreferenceByKey("AS_LAST_TIME_DEFAULT_INVOICE_ID_BEAN")
        AsShardPreUtils.getInstant().removeSharedPreferenceByKey("isCloseAuthFailTip")
        LiveEventBus.get<String>("LE_DELETE_FULL_EXCHANGE_DATA").post("")
        LiveEventBus.get<String>("login_out_end").post("")
    }

    /**
     * setUser on the parsed user fills the memory copy and writes the same data back. The JSON is
     * written by fastjson and read by Gson, so LoginBean fields must map the same way in both.
     */
    fun loadUserFromCache(): LoginBean? {
        val userJson = AsShardPreUtils.getInstant().getStrPreferenceByParamName(USER_SP_KEY)
        if (TextUtils.isEmpty(userJson)) {
            return null
        }
        val user = Gson().fromJson(userJson, LoginBean::class.java)
        if (user != null) {
            setUser(user)
        }
        return user
    }

    /**
     * A null user removes the key instead of storing "null".
     */
    private fun saveUser2Cache(user: LoginBean?) {
        if (user == null) {
            AsShardPreUtils.getInstant().removeSharedPreferenceByKey(USER_SP_KEY)
        } else {
            val jsonStr = JSON.toJSONString(user)
            AsShardPreUtils.getInstant().setStrPreference(USER_SP_KEY, jsonStr)
        }
    }

    /** The stored user, or an empty one when nobody is logged in. */
    fun getUserInfo(): LoginBean = getUser() ?: LoginBean()

    /**
     * The web page of the user's sales contact: the href the login answer carries, resolved
     * against the web host when it is a path; "" when the user has none.
     */
    fun getSaleUrl(): String {
        val href = getUserInfo().href
        return when {
            StringUtils.isEmpty(href) -> ""
            href.startsWith("http") -> href
            else -> AppConfigUtils.getInstance().baseWebUrl + href
        }
    }

    /**
     * Needs both a user and a non-empty userId.
     */
    fun isLogin(): Boolean {
        return getUser() != null && !StringUtils.isEmpty(getToken())
    }

    companion object {

        @Volatile
        private var INSTANCE: UserUtils? = null
        /**
         * Double-checked creation: the field is volatile, and the lock is taken only while no
         * instance exists yet.
         */
        fun getInstance(): UserUtils {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = UserUtils()
                    }
                }
            }
            return INSTANCE!!
        }
    }

}
