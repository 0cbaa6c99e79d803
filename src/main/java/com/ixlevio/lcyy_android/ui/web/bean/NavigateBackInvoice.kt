/*
 * Holds three nullable strings: company name, id and tax number.
 */
package com.ixlevio.lcyy_android.ui.web.bean

data class NavigateBackInvoice(var companyName: String?,
                               var id: String?,
                               var taxNumber: String?)
