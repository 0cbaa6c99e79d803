/*
 * Shows a two-level category browser beside a paged, sortable goods list, with add-to-cart and
 * arrival-notice actions on each product. The category tree arrives through fragment arguments and
 * is read in onCreate. initView marks the first category as chosen, lazyLoadData loads it, and
 * setSubTypeData resets sorting and paging, picks a subcategory and calls setGoodsData, which
 * queries the view model and fills the goods list. Selection lives in the beans' isChoice flags,
 * in view-model LiveData, in page and in mTrueTypeForTitlePos. While the expanded category chooser
 * widget is open, title taps only move the highlight; the category is committed when the widget
 * closes.
 */
package com.ixlevio.lcyy_android.ui.main.type

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.AntiShakeUtils
import com.example.module_core.utils.AsShardPreUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseFragment
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.EmptyViewNewBinding
import com.ixlevio.lcyy_android.databinding.FragmentGoodsTypeBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.GoodsDetailsHelper
import com.ixlevio.lcyy_android.ui.goods.FilterTypeGoodsListActivity
import com.ixlevio.lcyy_android.ui.goods.bean.FilterTypeBean
import com.ixlevio.lcyy_android.ui.main.type.adapter.GoodsSubTypeAdapter
import com.ixlevio.lcyy_android.ui.main.type.adapter.GoodsTypeForContentAdapter
import com.ixlevio.lcyy_android.ui.main.type.adapter.GoodsTypeForTitleAdapter
import com.ixlevio.lcyy_android.ui.main.type.adapter.MainTypeGoodsAdapter
import com.ixlevio.lcyy_android.ui.main.type.bean.MenuTreeData
import com.ixlevio.lcyy_android.ui.main.type.viewModel.GoodsTypeViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_goods_type.*
import com.ixlevio.lcyy_android.view.dialog.GoodsSkuChoiceDialog

class GoodsTypeFragment : BaseFragment<GoodsTypeViewModel, FragmentGoodsTypeBinding>() {

    companion object {
        /**
         * Packs the tree, title and index under the keys that onCreate reads back; a null list
         * leaves dataList empty there.
         */
        fun newInstance(dataList: ArrayList<MenuTreeData>?, title: String, index: Int): GoodsTypeFragment {
            val fragment = GoodsTypeFragment()
            val bundle = Bundle()
            bundle.putSerializable("dataList", dataList)
            bundle.putString("title", title)
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Filled from the "index" argument in onCreate.
     */
    private var index = 0
    /**
     * Position of the top-level category whose data is actually loaded. While the chooser widget
     * is open it can differ from the highlighted title, and the isShowHomeTypeChoiceType observer
     * restores the highlight to this position when the widget closes.
     */
    var mTrueTypeForTitlePos = 0

    /**
     * Zero-based page passed to searchPageGoods: 0 replaces the goods list and any higher page
     * appends to it. It is reset to 0 on every sort, category or refresh change.
     */
    private var page = 0
    private val goodsSubTypeAdapter by lazy { GoodsSubTypeAdapter() }
    private val listAdapter by lazy { MainTypeGoodsAdapter() }
    val goodsTypeForTitleAdapter by lazy { GoodsTypeForTitleAdapter() }
    /**
     * Filled in onCreate; the content adapter's callback indexes into it by position.
     */
    private var dataList = ArrayList<MenuTreeData>()
    private var title: String? = ""

    /**
     * The callback receives a category index and a subcategory index into dataList. It opens the
     * filtered goods list with that subcategory's name and number; if subTypes is null, both are
     * passed as null. dataList is read only when the callback runs, after onCreate has filled it.
     */
    private val typeForContentAdapter = GoodsTypeForContentAdapter(true) { typePos, subTypePos ->
        val bean = FilterTypeBean(
                dataList[typePos].subTypes?.get(subTypePos)?.typeName,
                dataList[typePos].subTypes?.get(subTypePos)?.typeNo, true)
        FilterTypeGoodsListActivity.startActivity(mContext!!, bean)
    }

    /**
     * Lazy because mContext is required; first used when a product's add button is tapped.
     */
    val goodsDetailsHelper by lazy { GoodsDetailsHelper(mContext!!) }

    /**
     * Two separate empty-view bindings are needed because one view can have only one parent, and
     * the goods list and the content list each need one.
     */
    private val mEmptyBinding by lazy {
        EmptyViewNewBinding.inflate(LayoutInflater.from(mContext), null, false)
    }
    private val mEmptyBinding2 by lazy {
        EmptyViewNewBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    /**
     * Reads dataList, so onCreate must already have filled it. The preference flag defaults to
     * true when no value is stored.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding?.viewModel = viewModel
        viewModel.dataListIsNotEmpty.value = dataList.isNotEmpty()
        viewModel.isShowGoodsType.value = AsShardPreUtils.getInstant().getBoolPreferenceByParamName(
            "AS_MAIN_TYPE_MENU_STATUS", true)
        recyclerViewType.layoutManager = LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false)
        recyclerViewType.adapter = goodsTypeForTitleAdapter
        // Only index 0 is marked, so the highlighted title matches the category that lazyLoadData
        // loads, dataList[0].
        dataList.forEachIndexed{ idx, bean ->
            bean.isChoice = idx == 0
        }
        goodsTypeForTitleAdapter.setList(dataList)

        recyclerViewTypeSecond.layoutManager = LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false)
        recyclerViewTypeSecond.adapter = goodsSubTypeAdapter

        recyclerViewSubType.layoutManager = LinearLayoutManager(mContext)
        recyclerViewSubType.adapter = typeForContentAdapter
        // Registering child ids is what lets the setOnItemChildClickListener handlers in
        // initListeners receive llMore and ivAddGoods taps.
        typeForContentAdapter.addChildClickViewIds(R.id.llMore)

        recyclerViewGoods.layoutManager = LinearLayoutManager(mContext)
        recyclerViewGoods.adapter = listAdapter
        listAdapter.addChildClickViewIds(R.id.ivAddGoods)


        mEmptyBinding.tvText.text = "暂无商品"
        mEmptyBinding.llEmptyView.setBackgroundColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.white
            )
        )
        mEmptyBinding2.tvText.text = "暂无商品"
        mEmptyBinding2.llEmptyView.setBackgroundColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.white
            )
        )
    }

    override fun initListeners() {
        // Taps on the already chosen title are ignored. With the chooser open, only the widget
        // scrolls and the highlight moves. Example: category 0 is loaded, the widget is open and
        // title 3 is tapped, so the highlight moves to 3 while mTrueTypeForTitlePos stays 0. When
        // the widget closes, the observer sees 0 != 3, reloads category 0 and moves the highlight
        // back.
        goodsTypeForTitleAdapter.setOnItemClickListener { _, _, position ->
            val bean = goodsTypeForTitleAdapter.data[position]
            if (!bean.isChoice) {
                if (viewModel.isShowHomeTypeChoiceType.value == true) {
                    homeTypeChoiceTypeWidget.scrollToPos(position)
                } else {
                    mTrueTypeForTitlePos = position
                    viewModel.typeBean.value = bean
                    setSubTypeData()
                }
                goodsTypeForTitleAdapter.data.forEach {
                    it.isChoice = false
                }
                bean.isChoice = true
                goodsTypeForTitleAdapter.notifyDataSetChanged()
            }
        }
        // setSubTypeData(position) resets the sort to 5 and the page to 0, marks the tapped
        // subcategory and loads goods. The subcategory's name then becomes the query's
        // subTypeName.
        goodsSubTypeAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = goodsSubTypeAdapter.data[position]
            if (!bean.isChoice) {
                goodsSubTypeAdapter.data.forEach {
                    it.isChoice = false
                }
                bean.isChoice = true
                setSubTypeData(position)
                viewModel.subTypeBean.value = bean
                setGoodsData()
                goodsSubTypeAdapter.notifyDataSetChanged()
            }
        }
        // Opens the filtered list for the tapped row's top-level category, using its typeInfo.
        typeForContentAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.llMore -> {
                    val bean = typeForContentAdapter.data[position]
                    FilterTypeGoodsListActivity.startActivity(
                        mContext!!,
                        FilterTypeBean(bean.typeInfo?.typeName, bean.typeInfo?.typeNo, true)
                    )
                }
            }
        }
        // When the category tree was empty, both gestures end immediately so the indicator does
        // not keep spinning.
        refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout1: RefreshLayout) {
                if (viewModel.dataListIsNotEmpty.value == true) {
                    page++
                    setGoodsData()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout1: RefreshLayout) {
                if (viewModel.dataListIsNotEmpty.value == true) {
                    page = 0
                    setGoodsData()
                } else {
                    refreshLayout.finishRefresh()
                }
            }

        })
        // Any sort other than 1, such as 5 after a sales tap, becomes 1, and after that price taps
        // alternate 1 and 2. Each change reloads from page 0.
        llPrice.setOnClickFastListener {
            viewModel.sortNo.value = if (viewModel.sortNo.value != 1) { 1 } else { 2 }
            page = 0
            setGoodsData()
        }

        // Only reloads when sales sort (5) is not already active.
        llSaleNum.setOnClickFastListener {
            if (viewModel.sortNo.value != 5) {
                viewModel.sortNo.value = 5
                page = 0
                setGoodsData()
            }
        }

        // Taps within 1000 ms of the previous one on the same view are dropped.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view,1000)) {
                return@setOnItemClickListener
            }
            val bean = listAdapter.data[position]
            viewModel.gotoGoodsDetails(mFragment.context!!, bean.pdCode, bean.proSku, bean.imgPath)
        }
        // Debounced at 2000 ms. Loads the product's details, marks the item's SKU and shows the
        // SKU dialog with three callbacks: an empty one, arrival-notice submission and
        // add-to-cart. Every tap registers new observers owned by the fragment on the LiveData
        // that is returned.
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view,2000)) {
                return@setOnItemChildClickListener
            }
            val item = listAdapter.data[position]
            when (view.id) {
                R.id.ivAddGoods -> {
                    viewModel.getProductDetails(item.pdCode, item.proSku).observe(mFragment, Observer {
                            goodsDetailsHelper.findCheckSkuData(it, item.proSku)
                            goodsDetailsHelper.showChoiceSkuDialog(GoodsSkuChoiceDialog.TYPE_BOOTH, it, {

                            }, { sku ->
                                viewModel.arrivalNoticeAdd(sku).observe(mFragment, Observer {arrivalBean->
                                    if ((arrivalBean?.needInfoStatus ?: 0) == 1) {
                                        //需要补充信息
                                        goodsDetailsHelper.showArrivalReminderDialog { num, day ->
                                            viewModel.arrivalNoticeAddNeedInfo(arrivalBean?.id ?: "", num, day)
                                        }
                                    } else {
                                        ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
                                    }
                                })
                            }, {
                                viewModel.shopCartAdd(it).observe(mFragment, Observer {
                                    ToastUtils.showShort("加入购物车成功")
                                    // Tells observers of this event to refresh the cart list and
                                    // count; the payload is not read here.
                                    LiveEventBus.get<String>("refresh_cart_list_and_count").post("")
                                })
                            })
                    })
                }
            }
        }
        // Opens the widget only when the flag is exactly false. The widget gets a new list holding
        // the current title beans.
        llMoreTypeOpen.setOnClickFastListener {
            if(viewModel.isShowHomeTypeChoiceType.value == false) {
                viewModel.isShowHomeTypeChoiceType.value = true
                homeTypeChoiceTypeWidget.setData(ArrayList(goodsTypeForTitleAdapter.data),{
                    viewModel.isShowHomeTypeChoiceType.value = false
                }) { one, two ->
                    mTrueTypeForTitlePos = one
                    val bean = goodsTypeForTitleAdapter.data[one]
                    goodsTypeForTitleAdapter.data.forEach {
                        it.isChoice = false
                    }
                    bean.isChoice = true
                    goodsTypeForTitleAdapter.notifyDataSetChanged()
                    recyclerViewType.scrollToPosition(one)
                    viewModel.typeBean.value = bean
                    setSubTypeData(two)
                    viewModel.isShowHomeTypeChoiceType.value = false
                }
            }
        }

        llMoreTypeClose.setOnClickFastListener {
            viewModel.isShowHomeTypeChoiceType.value = false
        }

        // Fires on every sortNo assignment, including the reset in initLoadData, so the sort
        // header always follows the current sort.
        viewModel.sortNo.observe(mFragment, Observer {
            showTitleViewStatus()
        })

        // Swaps the arrow icon and the widget visibility. On close it restores the committed
        // category when the highlight differs; indexOfFirst returns -1 when no title is chosen,
        // which also triggers the restore.
        viewModel.isShowHomeTypeChoiceType.observe(mFragment, Observer {

            if (it) {
                tvOpenType?.let {
                    tvOpenType?.setImageResource(R.mipmap.icon_yhq_arrowbu_n)
                }
                homeTypeChoiceTypeWidget?.let {
                    homeTypeChoiceTypeWidget.show()
                }
            } else {
                tvOpenType?.let {
                    tvOpenType?.setImageResource(R.mipmap.icon_yhq_arrowbd_n)
                }
                homeTypeChoiceTypeWidget?.let {
                    homeTypeChoiceTypeWidget.hide()
                }
                if (goodsTypeForTitleAdapter.data.size > 0) {
                    if (mTrueTypeForTitlePos != goodsTypeForTitleAdapter.data.indexOfFirst {
                            it.isChoice
                        }) {
                        viewModel.typeBean.value = goodsTypeForTitleAdapter.data[mTrueTypeForTitlePos]
                        setSubTypeData()
                        goodsTypeForTitleAdapter.data.forEach {
                            it.isChoice = false
                        }
                        goodsTypeForTitleAdapter.data[mTrueTypeForTitlePos].isChoice = true
                        goodsTypeForTitleAdapter.notifyDataSetChanged()
                    }
                }
            }
        })

    }

    /**
     * The payload is cast to Boolean, so a post of any other type throws here. The chooser is
     * closed before the goods-type visibility is changed.
     */
    override fun initBus() {
        LiveEventBus.get<Any>("LE_CHANGE_TYPE_STATUS").observe(mFragment, Observer {
            viewModel.isShowHomeTypeChoiceType.value = false
            viewModel.isShowGoodsType.value = it as Boolean
        })
    }

    /**
     * The first category is loaded and the content list gets the whole tree. With an empty tree,
     * both lists show their own empty view instead.
     */
    override fun lazyLoadData(isLoadShow: Boolean) {
        if (dataList.size > 0) {
            viewModel.typeBean.value = dataList[0]
            setSubTypeData()

            typeForContentAdapter.setList(dataList)
        }else{
            listAdapter.setEmptyView(mEmptyBinding.root)
            typeForContentAdapter.setEmptyView(mEmptyBinding2.root)
        }
    }


    /**
     * Each newly selected category starts at sales sort (5) and page 0.
     */
    private fun initLoadData() {
        viewModel.sortNo.value = 5
        page = 0
    }

    /**
     * Requires typeBean to be set, because !! throws otherwise, and pos to be a valid subcategory
     * index when subcategories exist. Example: pos 2 with five subcategories marks only index 2 as
     * chosen and makes it subTypeBean. When there are no subcategories, pos is ignored,
     * subTypeBean becomes null and the query falls back to the category name.
     */
    internal fun setSubTypeData(pos: Int = 0) {
        initLoadData()

        viewModel.typeBean.value!!.let {
            val temp = it
            val subTypes = temp.subTypes
            if (subTypes != null && subTypes.size > 0) {
                subTypes.forEachIndexed { index, bean ->
                    bean.isChoice  = index == pos
                }
                viewModel.subTypeBean.value = subTypes[pos]
                viewModel.subDataListIsNotEmpty.value = true
                goodsSubTypeAdapter.setList(subTypes)
            } else {
                viewModel.subTypeBean.value = null
                viewModel.subDataListIsNotEmpty.value = false
            }
            setGoodsData()
        }
    }

    /**
     * Queries the current page and marks every returned product as grid. Page 0 replaces the list
     * and scrolls to the top if it is not empty; later pages append. Example: page 2 returning no
     * products leaves the list unchanged and sets no-more-data to true.
     */
    private fun setGoodsData() {
        // The subcategory name wins; the category's own typeInfo name is used only when no
        // subcategory is chosen.
        viewModel.subTypeName.value = if (viewModel.subTypeBean.value != null) {
            viewModel.subTypeBean.value?.typeName
        } else {
            viewModel.typeBean.value?.typeInfo?.typeName
        }
        viewModel.searchPageGoods(page, false).observe(mFragment, Observer {
            it?.products?.forEach { bean ->
                bean.isGrid = 1
            }
            if (page == 0) {
                listAdapter.setList(it?.products)
                if (listAdapter?.data?.size ?: 0 > 0) {
                    recyclerViewGoods.scrollToPosition(0)
                }
            }else {
                it?.products?.let { it1 -> listAdapter.addData(it1) }
            }
            // Re-attaches the empty view whenever the list ends up empty, including after a
            // refresh that returned nothing.
            if (listAdapter?.data?.size ?: 0 == 0) {
                listAdapter.setEmptyView(mEmptyBinding.root)
            }
            refreshLayout.setNoMoreData(it?.products?.size ?: 0 == 0)
        })
    }

    /**
     * Ends both the refresh and the load-more indicators together.
     */
    override fun finishRefreshAndLoad() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // State is not saved.
    }

    /**
     * On becoming visible, closes the chooser. Any exception thrown here is printed and ignored.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            try {
                if (homeTypeChoiceTypeWidget != null) {
                    viewModel.isShowHomeTypeChoiceType.value = false
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Sorts 1 and 2 highlight price and differ only in the arrow icon; 5 and 6 highlight sales.
     * Any other value leaves the header unchanged.
     */
    private fun showTitleViewStatus() {
        viewModel.sortNo.let {
            when (viewModel.sortNo.value) {
                1 -> {
                    tvPrice.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_FF3300))
                    ivPrice.setImageResource(R.mipmap.icon_classify_xlx_n)
                    tvSaleNum.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_666666))
                }
                2 -> {
                    tvPrice.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_FF3300))
                    ivPrice.setImageResource(R.mipmap.icon_classify_xls_n)
                    tvSaleNum.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_666666))
                }
                5,6 -> {
                    tvPrice.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_666666))
                    ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                    tvSaleNum.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_FF3300))
                }
            }
        }
    }

    /**
     * initView and lazyLoadData read dataList, so it must be filled here from the arguments that
     * newInstance wrote.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            (it.getSerializable("dataList") as ArrayList<MenuTreeData>?)?.let { list ->
                dataList.addAll(list)
            }
            title = it.getString("title")
            index = it.getInt("index")
        }
    }

    override fun layoutId() = R.layout.fragment_goods_type
}
