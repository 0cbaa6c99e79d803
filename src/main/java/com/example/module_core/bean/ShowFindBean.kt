package com.example.module_core.bean

/**
 * The Find (发现) bottom tab as configured by the home config key VAS_DISCOVER_SWITCH (a JSON
 * object): whether the tab is shown, its label, and the icon URLs for the selected (enable) and
 * unselected (disable) states. The default value is a hidden tab with no label or icons.
 */
data class ShowFindBean(
    val switch: Boolean = false,
    val name: String? = null,
    val enable: String? = null,
    val disable: String? = null
)
