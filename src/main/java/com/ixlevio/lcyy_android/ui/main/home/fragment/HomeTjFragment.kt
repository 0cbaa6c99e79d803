/*
 * Sets up a two-column vertical staggered grid backed by a lazily built goods adapter, and calls
 * lazyLoadData again on each "change_base_url" event for as long as the view lives.
 */
package com.ixlevio.lcyy_android.ui.main.home.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseFragment
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.home.adapter.HomeGoodsChildAdapter
import com.ixlevio.lcyy_android.ui.main.home.viewModel.MainHomeViewModel

class HomeTjFragment: BaseFragment<MainHomeViewModel, ViewDataBinding>() {

    override fun layoutId(): Int = R.layout.fragment_home_tj

    /**
     * Created on first access in initView; no other member of this class writes to it.
     */
    private val rmtjListAdapter: HomeGoodsChildAdapter by lazy {
        HomeGoodsChildAdapter(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // view!! throws if the fragment has no view yet, so this must only run after the view is
        // created.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = rmtjListAdapter

    }

    override fun lazyLoadData(isLoadShow: Boolean) {

    }

    override fun initBus() {
        // The payload is ignored; the event only triggers lazyLoadData.
        LiveEventBus.get<Any>("change_base_url").observe(viewLifecycleOwner) {
            lazyLoadData(false)
        }
    }
}
