/*
 * Builds one FindVideoPlayFragment per VideoPlayerBean for a ViewPager2 from that bean's video
 * URL, SKU, name and thumbnail; the page count is the list size, so an empty list shows no pages.
 */
package com.ixlevio.lcyy_android.ui.find.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixlevio.lcyy_android.ui.find.bean.VideoPlayerBean
import com.ixlevio.lcyy_android.ui.find.fragment.FindVideoPlayFragment

class Viewpager2Adapter(fragmentActivity: FragmentActivity, private val videoList: ArrayList<VideoPlayerBean>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        val bean = videoList[position % videoList.size]
        // A null thumb is passed on as an empty string.
        return FindVideoPlayFragment.newInstance(bean.videoUrl, bean.sku, bean.videoName, bean.thumb ?: "")
    }

    override fun getItemCount(): Int {
        return videoList.size
    }
}
