package com.example.module_core.utils

/**
 * The last location fix (see LocationUtils), kept for the life of the process to prefill forms
 * such as a new address.
 */
object LocationBeanUtils {
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    var province: String? = null
    var city: String? = null
    var country: String? = null
}
