package com.ixlevio.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager adapter over a fixed list of fragment pages (image browsers, goods detail tabs). Pages
 * that leave the offscreen range are destroyed and their state saved. Pages get
 * setUserVisibleHint calls, which the lazy-loading base fragments rely on.
 */
@Suppress("DEPRECATION")
class BasePageAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
