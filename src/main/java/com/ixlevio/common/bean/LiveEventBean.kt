/*
 * Event holder of a type string and an optional object. Both constructor arguments can be omitted.
 */
package com.ixlevio.common.bean

class LiveEventBean @JvmOverloads constructor(
    var type: String = "",
    var obj : Any? = null
)
