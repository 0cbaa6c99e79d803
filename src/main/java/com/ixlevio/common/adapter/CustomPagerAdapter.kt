package com.ixlevio.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter for the main screens' fragment pages. Pages stay in the fragment manager once
 * created, so callers that rebuild the list remove the old fragments themselves first. Pages get
 * setUserVisibleHint calls, which the lazy-loading base fragments rely on.
 */
@Suppress("DEPRECATION")
class CustomPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
