package com.example.module_core.router.provider

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The app module's screens, reached from other modules through ARouter ("/main/app").
 */
interface IMainProvider : IProvider {

    /** Opens the checkout for one SKU bought from an H5 page (the live room's "buy now"). */
    fun gotoCreateOrderForH5Activity(context: Context, skuCode: String, quantity: String, expressFee: String)

    /** Opens the goods details of a product, with the SKU to preselect when given. */
    fun gotoGoodsDetailsActivity(context: Context, spuCode: String?, skuCode: String?)
}
