/*
 * Activity base for light-background screens that sets a color_F2F4F7 status bar with dark icons,
 * fitted system windows and a black navigation bar.
 */
package com.ixlevio.common.base

import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.R

/**
 * 浅色背景的基类
 */
abstract class NewBgdBaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {
    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_F2F4F7).statusBarDarkFont(true)
            .fitsSystemWindows(true).fullScreen(false).navigationBarColor(R.color.black).init()
    }
}
