package com.ixlevio.lcyy_android.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_core.router.provider.IMainProvider
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsActivity
import com.ixlevio.lcyy_android.ui.order.NewCreateOrderActivity

/**
 * The app module's screens for the other modules (the live room's goods links), registered with
 * ARouter under "/main/app".
 */
@Route(path = "/main/app")
class MainProviderImpl : IMainProvider {

    override fun init(context: Context?) {
    }

    override fun gotoCreateOrderForH5Activity(context: Context, skuCode: String, quantity: String, expressFee: String) {
        NewCreateOrderActivity.startActivity(context, skuCode, quantity, expressFee)
    }

    override fun gotoGoodsDetailsActivity(context: Context, spuCode: String?, skuCode: String?) {
        GoodsDetailsActivity.startActivity(context, spuCode, skuCode)
    }
}
