/*
 * Immutable record of one news item; every field is nullable, so callers must handle missing
 * values.
 */
package com.ixlevio.lcyy_android.ui.main.bean

data class DailyNewsBean(
        val beginTime: String?,
        val coverUrl: String?,
        val id: String?,
        val title: String?
)
