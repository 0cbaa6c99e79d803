package com.ixlevio.lcyy_android.ui.main.home.adapter

import android.view.View
import com.ixlevio.lcyy_android.extension.hide as hideView
import com.ixlevio.lcyy_android.extension.show as showView

/** hide(view) as HomeCenterGoodsAdapter writes it: the view is GONE. */
internal fun hide(view: View) = view.hideView()

/** show(view) as HomeCenterGoodsAdapter writes it: the view is VISIBLE. */
internal fun show(view: View) = view.showView()
