/*
 * Zero-argument function object that returns a new, empty ProductBrand list on every call.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.ixlevio.lcyy_android.ui.goods.bean.ProductBrand

object FilterGoodsListBrandListFactory : () -> ArrayList<ProductBrand>{
    override fun invoke(): ArrayList<ProductBrand> {
        return arrayListOf()
    }

}
