/*
 * Holds an integer code and a text message, both mutable and defaulting to zero and an empty
 * string.
 */
package com.ixlevio.common.event

class Message @JvmOverloads constructor(var code: Int = 0, var msg: String = "")
