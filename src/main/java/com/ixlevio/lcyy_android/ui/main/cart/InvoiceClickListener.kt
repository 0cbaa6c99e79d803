package com.ixlevio.lcyy_android.ui.main.cart

import com.ixlevio.lcyy_android.view.pop.EditInvoicePopupWindow

/**
 * The cart's "⋯" menu (编码购 / 管理 / 分享); the choices are handled as EditInvoiceMenuListener
 * handles them.
 */
internal class InvoiceClickListener(
    fragment: MainCartFragment,
    pop: EditInvoicePopupWindow
) : EditInvoicePopupWindow.OnClick by EditInvoiceMenuListener(fragment, pop)
