package com.ixlevio.lcyy_android.ui.main.cart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixlevio.common.base.NewBaseActivity
import com.ixlevio.lcyy_android.databinding.ActivityCartBinding

/**
 * The cart opened after "buy again" on an order: the cart tab's fragment as a screen with a back
 * button, showing the goods just put back in the cart.
 */
class ShoppingCartActivity : NewBaseActivity<ActivityCartBinding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ShoppingCartActivity::class.java))
        }
    }

    private val cartFragment = MainCartFragment()
    private var isCartShown = false

    override fun initView(savedInstanceState: Bundle?) {
        supportFragmentManager.beginTransaction().replace(mBinding.flCart.id, cartFragment).commitNow()
    }

    override fun initListeners() {
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        if (!isCartShown) {
            isCartShown = true
            cartFragment.setFragmentInActivity { finish() }
            cartFragment.userVisibleHint = true
        }
    }

    override fun onBackPressed() {
        if (!cartFragment.isShowSearchCart()) {
            super.onBackPressed()
        }
    }
}
