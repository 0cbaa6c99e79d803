/*
 * Routes links from the live page by the path fragment they contain. buyNow opens order creation,
 * jump-product opens goods details, and addCart builds a one-item cart list and passes it to the
 * callback given to jump. Query parameters come from UrlUtils.urlSplit as a map, and navigation
 * goes through the IMainProvider obtained in the constructor. URLs that match none of the three
 * paths are ignored.
 */
package com.zalrerex.cloudlive.lifelive.utils

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.router.provider.IMainProvider
import com.example.module_core.utils.UrlUtils
import com.ixlevio.common.base.BaseApplication
import com.zalrerex.cloudlive.lifelive.activity.LifeLiveActivity
import com.zalrerex.sdk.HtLifeLiveSdk

import java.util.Locale

class LiveGoodsJumpUtils (var mContext: Context) {
    private val mainProvider: IMainProvider
    private var lsn: CallBack? = null

    init {
        // ARouter 未初始化时先初始化再重新获取
        mainProvider = try {
            ARouter.getInstance().build("/main/app").navigation(mContext) as IMainProvider
        } catch (e: Exception) {
            ARouter.init(BaseApplication.getInstance() as Application)
            ARouter.getInstance().build("/main/app").navigation(mContext) as IMainProvider
        }
    }

    fun jump(url: String, lsn: CallBack) {
        val map = UrlUtils.urlSplit(url)
        // Only the first matching branch runs, checked in the order buyNow, jump-product, addCart.
        when {
            url.contains("/#/buyNow") -> {
                // 立即购买跳下单
                var skuCode = map["productsku"]
                if (!StringUtils.isEmpty(skuCode)) {
                    // SKU codes are uppercased with the default locale, for example "ab12" becomes
                    // "AB12".
                    skuCode = skuCode!!.uppercase(Locale.getDefault())
                }
                val quantity = map["quantity"]
                val expressfee = map["expressfee"]
                // All three parameters must be present. A missing productsku, quantity or
                // expressfee throws NullPointerException.
                mainProvider.gotoCreateOrderForH5Activity(mContext, skuCode!!, quantity!!, expressfee!!)
            }
            url.contains("/#/jump-product") -> {
                // 单品页跳商详
                LifeLiveActivity.LIVE_IS_END = "stop" == HtLifeLiveSdk.getInstance().initLiveStatus
                val spuCode = map["pdcode"]
                var skuCode = map["selsku"]
                if (!StringUtils.isEmpty(skuCode)) {
                    skuCode = skuCode!!.uppercase(Locale.getDefault())
                }
                // spuCode and skuCode are passed on as they are and may be null.
                mainProvider.gotoGoodsDetailsActivity(mContext, spuCode, skuCode)
            }
            url.contains("/#/addCart") -> {
                // 加购物车
                val skuCode = map["productsku"]
                // quantity must be present and numeric, for example "2" gives 2. Anything else
                // throws.
                val quantity = map["quantity"]!!.toInt()
                val shopCartProducts: ArrayList<ShopCartProduct> = arrayListOf()
                shopCartProducts.add(ShopCartProduct(quantity, skuCode!!))
                lsn.onClick(shopCartProducts)
            }
        }
    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    interface CallBack {
        fun onClick(shopCartProducts: ArrayList<ShopCartProduct>)
    }
}
