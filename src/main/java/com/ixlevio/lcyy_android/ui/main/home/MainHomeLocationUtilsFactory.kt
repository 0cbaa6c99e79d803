/*
 * Creates a new LocationUtils bound to the fragment's mContext each time it is invoked.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.example.module_core.utils.LocationUtils

internal class MainHomeLocationUtilsFactory(private val fragment: MainHomeFragment) :
    () -> LocationUtils {
    override fun invoke(): LocationUtils {
        return LocationUtils(fragment.mContext)
    }
}
