/*
 * Fills a two-column vertical staggered grid with up to six products from homeXpProList(0), the
 * same way as the other home tabs, and fetches them again on each "change_base_url" event.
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

class HomeXpFragment : BaseFragment<MainHomeViewModel, ViewDataBinding>() {

    /**
     * Built on first access, so initView and the load callback use the same adapter.
     */
    private val xpsjListAdapter: HomeGoodsChildAdapter by lazy {
        HomeGoodsChildAdapter(true)
    }

    override fun layoutId(): Int = R.layout.fragment_home_xp

    override fun initView(savedInstanceState: Bundle?) {
        // view!! requires the view to exist, so initView must not run before the view is created.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = xpsjListAdapter

    }

    override fun lazyLoadData(isLoadShow: Boolean) {
        // Bound to the fragment view's lifecycle. A null result keeps the current list.
        viewModel.homeXpProList(0).observe(viewLifecycleOwner) {
            it?.run {
                // At most six products reach the adapter: a list of three stays at three, and a
                // list of nine is cut to its first six.
                xpsjListAdapter.setList(ArrayList(products.take(6)))
            }
        }
    }

    override fun initBus() {
        // The event payload is unused; any event reloads the list.
        LiveEventBus.get<Any>("change_base_url").observe(viewLifecycleOwner) {
            lazyLoadData(false)
        }
    }

}
