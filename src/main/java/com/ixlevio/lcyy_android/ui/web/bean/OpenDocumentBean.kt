/*
 * A Serializable holder in which url and title may be null but type must not.
 */
package com.ixlevio.lcyy_android.ui.web.bean

import java.io.Serializable

data class OpenDocumentBean(var url: String?, var title: String?, var type: String) : Serializable
