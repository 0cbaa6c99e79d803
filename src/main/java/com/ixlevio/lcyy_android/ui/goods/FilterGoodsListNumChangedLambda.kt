package com.ixlevio.lcyy_android.ui.goods

// Callback that ignores the changed number.
object FilterGoodsListNumChangedLambda : (Int) -> Unit{
    /**
     * It holds no state, so the one shared instance serves every caller.
     */
    override fun invoke(num: Int) {

    }

}
