package com.ixlevio.lcyy_android.ui.main.mine.adapter

/**
 * isShowRead and redNum are var so badges can change after creation.
 */
data class MineMenuBean(
        val name:String,
        val src:Int,
        val type:String,
        val value:String = "",
        val icoUrl:String = "",

        var isShowRead:Boolean = false,
        var redNum:Int = 0
    ) {
    /** isShowRead under the name the mine screen uses; its JVM setter is renamed to keep clear of isShowRead's. */
    var showRead: Boolean
        get() = isShowRead
        @JvmName("setShowReadFlag")
        set(value) {
            isShowRead = value
        }
}
