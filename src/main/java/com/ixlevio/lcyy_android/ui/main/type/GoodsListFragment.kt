/*
 * Shows a list of menu tree entries for one category and opens the filtered goods list when the
 * user taps an entry's title or the "all" view. newInstance packs the list and a title into the
 * arguments. onCreate unpacks them into dataList and title, and initView then hands dataList to
 * the adapter, so the arguments must be read before the view is set up. Both click paths build a
 * FilterTypeBean with isTwoType set and start FilterTypeGoodsListActivity.
 */
package com.ixlevio.lcyy_android.ui.main.type

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlevio.common.base.BaseFragment
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.FilterTypeGoodsListActivity
import com.ixlevio.lcyy_android.ui.goods.bean.FilterTypeBean
import com.ixlevio.lcyy_android.ui.main.type.adapter.TypeGoodsListAdapter
import com.ixlevio.lcyy_android.ui.main.type.bean.MenuTreeData
import com.ixlevio.lcyy_android.ui.main.type.viewModel.GoodsListViewModel
import kotlinx.android.synthetic.main.fragment_goods_list.*

class GoodsListFragment : BaseFragment<GoodsListViewModel, ViewDataBinding>() {

    companion object {
        /**
         * dataList may be null; it is stored as a Serializable, and onCreate then leaves the list
         * empty.
         */
        fun newInstance(dataList: ArrayList<MenuTreeData>?,
                        title: String
        ): GoodsListFragment {
            val fragment = GoodsListFragment()
            val bundle = Bundle()
            bundle.putSerializable("dataList", dataList)
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Filled in onCreate and given to the adapter in initView.
    private var dataList = ArrayList<MenuTreeData>()
    private val listAdapter:TypeGoodsListAdapter by lazy { TypeGoodsListAdapter() }
    private var title: String? = ""

    override fun layoutId(): Int {
        return R.layout.fragment_goods_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        recycleView.layoutManager = LinearLayoutManager(mContext)
        recycleView.adapter = listAdapter
        // Only taps on tvTitle reach the child click listener set in initListeners.
        listAdapter.addChildClickViewIds(com.zalrerex.cloudlive.lifelive.R.id.tvTitle)
        listAdapter.setList(dataList)
    }

    override fun lazyLoadData(isLoadShow: Boolean) {
    }

    override fun initListeners() {
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val typeData = listAdapter.data[position]
            when (view.id) {
                com.zalrerex.cloudlive.lifelive.R.id.tvTitle -> {
                    // If the entry has no typeInfo, both the name and the number are passed as
                    // null.
                    val filterTypeBean = FilterTypeBean(typeData.typeInfo?.typeName, typeData.typeInfo?.typeNo,
                        isTwoType = true
                    )
                    FilterTypeGoodsListActivity.startActivity(mContext,filterTypeBean)
                }
            }
        }
        tvAll.setOnClickListener {
            // title is the value read in onCreate: empty if there were no arguments, null if the
            // title key was absent.
            val filterTypeBean = FilterTypeBean(title, "01",
                isTwoType = true
            )
            FilterTypeGoodsListActivity.startActivity(mContext,filterTypeBean)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val serializable = it.getSerializable("dataList") as ArrayList<MenuTreeData>?
            if (serializable != null) {
                dataList.addAll(serializable)
            }
            title = it.getString("title")
        }
    }

}
