/*
 * A Serializable pair of url and channelId strings, both of which may be null.
 */
package com.ixlevio.lcyy_android.ui.web.bean

import java.io.Serializable

data class OpenCartBean(var url: String?,var channelId: String?) : Serializable
