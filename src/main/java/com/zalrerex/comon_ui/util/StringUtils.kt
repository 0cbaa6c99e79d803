package com.zalrerex.comon_ui.util

/**
 * String checks of the shared UI module used by the password screens.
 */
object StringUtils {

    /** True when the text is shorter than six characters (the minimum password length). */
    @JvmStatic
    fun isLenLt6(text: String?): Boolean {
        return text == null || text.length < 6
    }
}
