package com.ixlevio.lcyy_android.ui.main.cart

import com.blankj.utilcode.util.LogUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.lcyy_android.helper.ShopCartNumHelper
import com.ixlevio.lcyy_android.http.repository.GoodsRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Cart work that is not tied to a screen.
 */
object ShopUtils {

    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }
    private val scope = MainScope()

    /**
     * Asks the server how many lines the user's cart holds and puts the number on the cart badge
     * (after a login, a sub-account switch or a gift choice). Nothing is asked while logged out.
     */
    fun reqCartCheckInfo() {
        if (!UserUtils.getInstance().isLogin()) {
            return
        }
        scope.launch {
            try {
                val result = withContext(Dispatchers.IO) { goodsRepository.shopCartCount(HashMap()) }
                if (result.isSuccess()) {
                    ShopCartNumHelper.getInstance().setCarNum(result.data()?.count ?: 0)
                }
            } catch (e: Exception) {
                LogUtils.w("ShopUtils", "cart count failed: $e")
            }
        }
    }
}
