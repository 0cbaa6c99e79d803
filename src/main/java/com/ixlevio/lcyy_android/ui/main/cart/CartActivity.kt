package com.ixlevio.lcyy_android.ui.main.cart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixlevio.common.base.NewBaseActivity
import com.ixlevio.lcyy_android.databinding.ActivityCartBinding

/**
 * The cart as a screen of its own (from goods lists and goods details): the cart tab's fragment
 * with a back button.
 */
class CartActivity : NewBaseActivity<ActivityCartBinding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CartActivity::class.java))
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
        // The fragment loads when it is made visible, which needs its view: by now it has one.
        if (!isCartShown) {
            isCartShown = true
            cartFragment.setFragmentInActivity { finish() }
            cartFragment.userVisibleHint = true
        }
    }

    override fun onBackPressed() {
        // A back press first closes the cart's search overlay.
        if (!cartFragment.isShowSearchCart()) {
            super.onBackPressed()
        }
    }
}
