/*
 * Serializable value holder with four strings and the isStrong and appSilentDown flags.
 */
package com.ixlevio.common.bean

import java.io.Serializable

data class UpLoadBean(
    var url: String,
    var code: String,
    var message: String,
    var appMd5Hex: String,
    var isStrong: Boolean,
    var appSilentDown: Boolean
) : Serializable
