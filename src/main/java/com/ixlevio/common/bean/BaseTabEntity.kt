/*
 * Tab item for FlycoTabLayout's CustomTabEntity. It returns its mutable title and its selected and
 * unselected icon ints unchanged.
 */
package com.ixlevio.common.bean

import com.flyco.tablayout.listener.CustomTabEntity

class BaseTabEntity(var title: String,var selectedIcon: Int,var unSelectedIcon: Int): CustomTabEntity {
    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }

}
