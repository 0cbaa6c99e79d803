/*
 * Holds one activity rule record. It is serializable, and clone returns the shallow Object.clone
 * copy.
 */
package com.ixlevio.lcyy_android.ui.main.cart.bean

import java.io.Serializable

/**
 * 活动优惠规则
 */
data class Activity(
        val hide:Int,
        val id:String?,
        val limitDate:Int,
        val maxNumParticipate:Int,
        val rule: String?,
        val title: String?,
        val type: String?
)
        :Cloneable, Serializable {
    override fun clone(): Any {
        return super.clone()
    }
}
