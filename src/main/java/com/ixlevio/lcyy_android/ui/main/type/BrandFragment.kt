/*
 * Shows brands in two modes switched by the view model's isChoiceMoren flag: a grouped list with a
 * letter side bar, and a three-column grid of all brands. lazyLoadData fetches each list only
 * while its adapter is empty. It turns the grouped response into MyBrandBean groups by reflecting
 * over the bean's fields, and feeds the same sorted tags to both the adapter and
 * MySideBar.letters. The side bar and the list's scroll listener keep each other in step, and taps
 * in either mode open FilterBrandGoodsListActivity with the brand name. Base-URL and warehouse
 * change events empty both adapters and reload them.
 */
package com.ixlevio.lcyy_android.ui.main.type

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseFragment
import com.ixlevio.common.view.itemview.sideBar.HintSideBar
import com.ixlevio.common.view.itemview.sideBar.MySideBar
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.goods.FilterBrandGoodsListActivity
import com.ixlevio.lcyy_android.ui.main.type.adapter.BrandAdapter
import com.ixlevio.lcyy_android.ui.main.type.adapter.BrandChildAdapter
import com.ixlevio.lcyy_android.ui.main.type.bean.BrandBean
import com.ixlevio.lcyy_android.ui.main.type.bean.MyBrandBean
import com.ixlevio.lcyy_android.ui.main.type.viewModel.MainTypeViewModel

/**
 * 品牌分类页面
 */
class BrandFragment : BaseFragment<MainTypeViewModel, ViewDataBinding>() {

    /**
     * Kept as a field so the side bar can scroll the grouped list and the scroll listener can read
     * its first visible position; it is null until initView runs.
     */
    private var manager: LinearLayoutManager? = null
    /**
     * Holds the groups rebuilt from each grouped-list response; the adapter receives a sorted
     * copy, not this list.
     */
    private val listData = ArrayList<MyBrandBean>()
    private val listAdapter by lazy {
        BrandAdapter()
    }
    private val allListAdapter by lazy {
        BrandChildAdapter()
    }

    override fun layoutId(): Int = R.layout.fragment_brand

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        manager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycleView).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.recycleView).adapter = listAdapter

        requireView().findViewById<RecyclerView>(R.id.recyclerAllBrand).layoutManager = GridLayoutManager(mContext, 3)
        requireView().findViewById<RecyclerView>(R.id.recyclerAllBrand).adapter = allListAdapter
    }

    override fun initListeners() {
        requireView().findViewById<HintSideBar>(R.id.hintSideBar)
            .setOnChooseLetterChangedListener(object : MySideBar.OnChooseLetterChangedListener {
                override fun onChooseLetter(s: String) {
                    // Index of the first group with this tag in the adapter data, or -1 when no
                    // group matches, in which case nothing scrolls.
                    val seaCode = listAdapter.getFirstPositionByChar(s)
                    if (seaCode == -1) {
                        return
                    }
                    // Header views sit before the data rows, so their count is added, and offset 0
                    // puts the group at the top. For example, group 4 with one header scrolls to
                    // position 5.
                    manager?.scrollToPositionWithOffset(seaCode + listAdapter.headerLayoutCount, 0)
                }

                override fun onNoChooseLetter() {
                }
            })

        listAdapter.setCallBack(object : BrandAdapter.CallBack {
            // pos selects the group and childPos selects the brand within that group.
            override fun checkItem(pos: Int, childPos: Int) {
                FilterBrandGoodsListActivity.startActivity(
                    mContext,
                    listAdapter.data[pos].list[childPos].brandName
                )
            }

        })

        allListAdapter.setOnItemClickListener { adapter, view, position ->
            FilterBrandGoodsListActivity.startActivity(
                mContext,
                allListAdapter.data[position].brandName
            )
        }


        requireView().findViewById<RecyclerView>(R.id.recycleView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Re-highlights the side bar only when the first visible position has changed
                    // since the last scroll state change, with item remembering the previous one;
                    // a null manager counts as position 0.
                    if (item != manager?.findFirstVisibleItemPosition() ?: 0) {
                        item = manager?.findFirstVisibleItemPosition() ?: 0
                        requireView().findViewById<HintSideBar>(R.id.hintSideBar)
                            .setChoice(listAdapter.data[item].tag)
                    }
                }
            })

        requireView().findViewById<TextView>(R.id.tvMoren).setOnClickFastListener {
            // Ignores taps on the tab already selected, so the observer below does not repeat the
            // same switch.
            if (viewModel.isChoiceMoren.value == true) return@setOnClickFastListener
            viewModel.isChoiceMoren.value = true
        }

        requireView().findViewById<TextView>(R.id.tvRemai).setOnClickFastListener {
            if (viewModel.isChoiceMoren.value == false) return@setOnClickFastListener
            viewModel.isChoiceMoren.value = false
        }

        // Bound to the host's lifecycle, and the cast requires mContext to be a LifecycleOwner.
        // true highlights the default tab and shows the grouped list with its side bar; false
        // highlights the other tab and shows only the grid.
        viewModel.isChoiceMoren.observe(mContext as LifecycleOwner) {

            requireView().findViewById<TextView>(R.id.tvMoren).setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    if (it) R.color.color_FF3300 else R.color.color_666666
                )
            )
            requireView().findViewById<TextView>(R.id.tvRemai).setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    if (it) R.color.color_666666 else R.color.color_FF3300
                )
            )

            if (it) {
                requireView().findViewById<RecyclerView>(R.id.recycleView).show()
                requireView().findViewById<HintSideBar>(R.id.hintSideBar).show()
                requireView().findViewById<RecyclerView>(R.id.recyclerAllBrand).hide()
            } else {
                requireView().findViewById<RecyclerView>(R.id.recycleView).hide()
                requireView().findViewById<HintSideBar>(R.id.hintSideBar).hide()
                requireView().findViewById<RecyclerView>(R.id.recyclerAllBrand).show()
            }


        }
    }

    /**
     * First visible position last seen by the scroll listener, starting at 0.
     */
    private var item = 0
    override fun lazyLoadData(isLoadShow: Boolean) {
        // Fetches only when the adapter holds nothing, so revisits keep the loaded list; the bus
        // handlers clear the data to force a reload.
        if (listAdapter.data.size == 0) {
            viewModel.brandListV2Type1().observe(mContext as LifecycleOwner) {
                // Cleared before the null check, so a null response leaves the adapter showing its
                // previous groups.
                listData.clear()
                if (it == null) {
                    return@observe
                }
                // Each non-null field of the bean holds the brands of one index letter
                val declaredFields = it.javaClass.declaredFields
                for (fied in declaredFields) {
                    // Fields whose value is null are skipped, so letters without brands get no
                    // group; each remaining value is treated as a list of BrandData.
                    val any = fied.get(it)
                    if (any == null) {
                        continue
                    }
                    LogUtils.d("hththt", "fied.name->" + fied.name)
                    // Field names _a1 to _a9 become tags "1" to "9" and _aaa becomes "#"; any
                    // other field keeps its own name as its tag.
                    listData.add(
                        MyBrandBean(
                            any as ArrayList<BrandBean.BrandData>,
                            when (fied.name) {
                                "_a1" -> "1"
                                "_a2" -> "2"
                                "_a3" -> "3"
                                "_a4" -> "4"
                                "_a5" -> "5"
                                "_a6" -> "6"
                                "_a7" -> "7"
                                "_a8" -> "8"
                                "_a9" -> "9"
                                "_aaa" -> "#"
                                else -> fied.name
                            }
                        )
                    )
                }
                // Sorted by plain string order, so "#" comes before "1" and digits come before
                // letters. The same order is loaded into the side bar next, which keeps each
                // letter's index aligned with its group.
                listAdapter.setList(listData.sortedBy { it.tag })

                // letters belongs to MySideBar itself rather than to an instance, so it is emptied
                // before refilling to avoid stale or repeated tags.
                MySideBar.letters.clear()
                MySideBar.letters.addAll(listData.sortedBy { it.tag }.map { it2 -> it2.tag })

                listData.forEach { it2 ->
                    LogUtils.d("hththt", "it.tag->" + it2.tag)
                }

            }
        }

        if (allListAdapter.data.size == 0) {
            viewModel.brandListV2Type2().observe(mContext as LifecycleOwner) {
                // Grid data is set as returned, without regrouping or sorting.
                allListAdapter.setList(it)
            }
        }
    }

    /**
     * Both events run the same reset: emptying each adapter makes the empty checks in lazyLoadData
     * pass, so both lists are fetched again.
     */
    override fun initBus() {
        LiveEventBus.get<Any>("change_base_url").observe(
            mContext as LifecycleOwner
        ) {
            listAdapter.data.clear()
            listAdapter.notifyDataSetChanged()
            allListAdapter.data.clear()
            allListAdapter.notifyDataSetChanged()
            lazyLoadData()
        }
        LiveEventBus.get<Any>("LE_CHANGE_WARE_HOUSE").observe(
            mContext as LifecycleOwner
        ) {
            listAdapter.data.clear()
            listAdapter.notifyDataSetChanged()
            allListAdapter.data.clear()
            allListAdapter.notifyDataSetChanged()
            lazyLoadData()
        }
    }

}
