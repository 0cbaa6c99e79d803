/*
 * Shows a category list beside a ViewPager that holds one GoodsTypeFragment per category. Loading
 * fetches the category levels first, then the menu tree, and joins them by typeNo into the shared
 * list. That list is then turned into child fragments in the same order, so a row's index is also
 * its pager page. A tap on a row moves the check flags to that row and its neighbours, then jumps
 * the pager to that page. Bus events for a base-URL change, a warehouse change, login and logout
 * all rerun the full load.
 */
package com.ixlevio.lcyy_android.ui.main.type

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.adapter.CustomPagerAdapter
import com.ixlevio.common.base.BaseFragment
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.type.adapter.MainTypeBean
import com.ixlevio.lcyy_android.ui.main.type.adapter.MainTypeListAdapter
import com.ixlevio.lcyy_android.ui.main.type.viewModel.MainTypeGoodsViewModel
import com.ixlevio.lcyy_android.ui.main.type.bean.MenuTreeData
import kotlinx.android.synthetic.main.fragment_main_type_goods.*

class MainTypeGoodsFragment : BaseFragment<MainTypeGoodsViewModel, ViewDataBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_main_type_goods
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        recycleView.layoutManager = LinearLayoutManager(mContext)
        recycleView.adapter = listAdapter
    }

    private val list = ArrayList<MainTypeBean>()
    private val listAdapter: MainTypeListAdapter by lazy {
        MainTypeListAdapter()
    }

    override fun lazyLoadData(isLoadShow: Boolean) {
        // The menu tree is requested only after the type levels arrive, and the inner callback
        // still reads the outer `it`, which pairs each level bean with its tree entry.
        viewModel.productTypeNewLevel().observe(mFragment) {
            viewModel.homeNewMenuTree().observe(mFragment) { treeList ->
                list.clear()
                it?.forEach { bean ->
                    bean.treeBean = treeList?.get(bean.typeNo)
                    list.add(bean)
                }

                // The fragments and check flags are built before setList, so the adapter binds
                // rows that already carry the default selection.
                setFragmentData()
                listAdapter.setList(list)
                recycleView.scrollToPosition(0)
            }

        }

    }

    private val fragments = ArrayList<Fragment>()

    @SuppressLint("NotifyDataSetChanged")
    private fun setFragmentData() {
        //先remove掉fragment
        val beginTransaction = childFragmentManager.beginTransaction()
        // Every old child page is removed, and the removal runs at once, so the new pager adapter
        // starts on a manager that holds no stale pages.
        fragments.forEach { fragment -> beginTransaction.remove(fragment) }
        beginTransaction.commit()
        childFragmentManager.executePendingTransactions()//保证remove完成
        fragments.clear()

        // By default row 0 is selected and row 1 is marked as the row below it, the same neighbour
        // rule the click listener applies.
        list.forEachIndexed { index, mainTypeBean ->
            when (index) {
                0 -> {
                    mainTypeBean.isCheck = true
                }
                1 -> {
                    mainTypeBean.isCheckBottom = true
                }

            }
            fragments.add(
                GoodsTypeFragment.newInstance(
                    mainTypeBean.treeBean as ArrayList<MenuTreeData>?,
                    mainTypeBean.typeName,
                    index
                )
            )
        }
        val adapter: PagerAdapter = CustomPagerAdapter(childFragmentManager, fragments)
        viewpager.adapter = adapter
        adapter.notifyDataSetChanged()
        // The reset to page 0 is posted, so it runs after the pager has taken the new adapter.
        viewpager.post {
            viewpager.currentItem = 0
        }

    }


    override fun initListeners() {
        listAdapter.setOnItemClickListener { _, _, position ->
            if (listAdapter.data[position].isCheck) {
                return@setOnItemClickListener
            } else {
                listAdapter.data.forEach {
                    it.isCheck = false
                    it.isCheckTop = false
                    it.isCheckBottom = false
                }
                listAdapter.data[position].isCheck = true
                // For example, a tap on row 2 of 5 gives row 1 isCheckTop and row 3 isCheckBottom;
                // the first and last rows skip the neighbour they lack.
                if (position > 0) {
                    listAdapter.data[position - 1].isCheckTop = true
                }
                if (position < listAdapter.data.size - 1) {
                    listAdapter.data[position + 1].isCheckBottom = true
                }
                listAdapter.notifyDataSetChanged()

                // The page index equals the row index because the fragments were built in list
                // order; false switches without scroll animation.
                viewpager.setCurrentItem(position, false)
            }

        }
    }

    override fun initBus() {
        LiveEventBus.get<Any>("change_base_url").observe(mFragment) {
            lazyLoadData(false)
        }
        // 监听换仓库
        LiveEventBus.get<Any>("LE_CHANGE_WARE_HOUSE").observe(mFragment) {
            lazyLoadData(false)
        }

        LiveEventBus.get<Any>("login_success").observe(mFragment) {
            lazyLoadData(false)

        }

        LiveEventBus.get<Any>("login_out_end").observe(mFragment) {
            lazyLoadData(false)
        }
    }

    fun release() {
        fragments.clear()
    }

    fun errorRequestAgain() {
        try {
            // The reload happens only when the view model reports that the last request failed;
            // any exception thrown here is discarded.
            if (!viewModel.isRequestSuccess) {
                lazyLoadData(false)
            }
        } catch (e: Exception) {

        }
    }
}
