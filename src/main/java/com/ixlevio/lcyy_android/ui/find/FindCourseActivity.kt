/*
 * Shows course products in a paged two-column grid, with a horizontal row of type chips, an
 * all-types toggle and a product-type popup above it. The filters live on the view model as
 * typeNoStr and productType. Every filter change calls refreshVideoData, which resets mPage to 0
 * and requests page 0. Load-more increments mPage first. requestVideoList replaces the adapter
 * data when mPage is 0 and appends it otherwise, and a course-order event bus message reloads the
 * list.
 */
package com.ixlevio.lcyy_android.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityFindClassBinding
import com.ixlevio.lcyy_android.extension.isNoEmpty
import com.ixlevio.lcyy_android.extension.listToStr
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.ui.find.adapter.CourseProductAdapter
import com.ixlevio.lcyy_android.ui.find.adapter.FindSearchBean
import com.ixlevio.lcyy_android.ui.find.adapter.FindSearchHeadAdapter
import com.ixlevio.lcyy_android.ui.find.bean.CourseProduceBean
import com.ixlevio.lcyy_android.ui.find.bean.VideoTypeBean
import com.ixlevio.lcyy_android.ui.find.viewmodel.FindClassViewModel
import com.ixlevio.lcyy_android.view.pop.MoreListPopupWindow
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FindCourseActivity : NewBaseVMActivity<FindClassViewModel, ActivityFindClassBinding>() {
    /**
     * Zero-based page index. Its value when a response arrives decides whether the adapter list is
     * replaced (0) or extended (any later page).
     */
    private var mPage = 0
    private val mAdapter = CourseProductAdapter()
    private val mFindSearchHeadAdapter = FindSearchHeadAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager =
            GridLayoutManager(mContext, 2)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerViewHead.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerViewHead.adapter = mFindSearchHeadAdapter
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener { finish() }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshVideoData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request so the next page is fetched, while refresh sets
                // it back to 0.
                mPage++
                requestVideoList()
            }
        })
        mBinding.tvAll.setOnClickFastListener {
            // Returns early when the toggle is already on, so tapping it again does not reload the
            // list.
            if (viewModel.isCheckAll().value == true) return@setOnClickFastListener
            viewModel.isCheckAll().value = true
            for (findSearchBean in mFindSearchHeadAdapter.data) {
                findSearchBean!!.isCheck = false
            }
            // An empty typeNoStr means no type filter, matching the chip handler, which turns the
            // toggle on whenever typeNoStr ends up empty.
            viewModel.typeNoStr = ""
            mFindSearchHeadAdapter.notifyDataSetChanged()
            refreshVideoData()
        }
        // Chips are multi-select. Chips with an empty id are left out of the filter even when
        // checked. For example, checked chips with ids "1" and "" give typeNoStr built from ["1"]
        // only. Unchecking the last chip leaves it empty, which turns the all-types toggle back
        // on.
        mFindSearchHeadAdapter.setOnItemClickListener { _, _, position ->
            mFindSearchHeadAdapter.data[position]!!.isCheck =
                !mFindSearchHeadAdapter.data[position]!!.isCheck
            val searchBeanList: List<FindSearchBean> = mFindSearchHeadAdapter.data
                .filter { it!!.isCheck && it.id.isNoEmpty() }
            val searchBeanIds = searchBeanList.map { it.id }
            viewModel.typeNoStr = searchBeanIds.listToStr()
            viewModel.isCheckAll().value = StringUtils.isEmpty(viewModel.typeNoStr)
            mFindSearchHeadAdapter.notifyDataSetChanged()
            refreshVideoData()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val courseProduceBean = mAdapter.data[position]
            SensorEventUtils.getInstance().vasCourseProductClick(
                courseProduceBean!!.productSku, courseProduceBean.productName
            )
            CourseDetailsActivity.startActivity(mContext, courseProduceBean.id)
        }
        mBinding.tvMyOrder.setOnClickFastListener {
            CourseOrderListActivity.startActivity(mContext)
        }
        // "类型" is the default label shown while no product type is selected
        mBinding.tvType.setOnClickFastListener {
            // While the popup is open, the up arrow shows only when the label is the default, and
            // a different icon shows once a type is chosen.
            mBinding.ivType.setImageResource(
                if (mBinding.tvType.text == "类型") R.mipmap.icon_message_arrow_up
                else R.mipmap.icon_home_downo_s
            )
            val window = MoreListPopupWindow(mContext, viewModel.getProductTypeList())
            window.showDown(mBinding.tvType)
            window.setOnClick(object : MoreListPopupWindow.OnClick {
                override fun check(pos: Int) {
                    // Single selection: every entry is cleared before the tapped one is checked.
                    // Position 0 brings the default label back, although productType still takes
                    // entry 0's key.
                    for (regularData in viewModel.getProductTypeList()!!) {
                        regularData.isCheck = false
                    }
                    viewModel.getProductTypeList()!![pos]!!.isCheck =
                        true
                    viewModel.productType =
                        viewModel.getProductTypeList()!![pos]!!.key
                    mBinding.tvType.text =
                        if (pos == 0) "类型" else viewModel.getProductTypeList()!![pos]!!.name
                    refreshVideoData()
                    window.dismiss()
                }
            })
            // On dismiss, the icon and text colour reflect the label. The default label gives
            // color_333333, and any chosen type gives color_FF3300.
            window.setOnDismissListener {
                mBinding.ivType.setImageResource(
                    if (mBinding.tvType.text == "类型") R.mipmap.icon_message_arrow
                    else R.mipmap.icon_home_downo_n
                )
                mBinding.tvType.setTextColor(
                    ContextCompat.getColor(
                        mContext, if (mBinding.tvType.text == "类型") R.color.color_333333 else R.color.color_FF3300
                    )
                )
            }
        }
    }

    override fun initObserve() {
        // Highlights the all-types toggle with colour and background while it is on, and greys it
        // out otherwise.
        viewModel.isCheckAll().observe(mContext) {
            mBinding.tvAll.setTextColor(ContextCompat.getColor(mContext, if (it) R.color.color_FF3300 else R.color.color_333333))
            mBinding.tvAll.setBackgroundResource(
                if (it) R.drawable.shape_g_ff5500_l_fef5f1_45 else R.drawable.shape_g_f5f5f5_45
            )
        }

    }

    fun refreshVideoData() {
        mPage = 0
        requestVideoList()
    }

    override fun initData(isLoadShow: Boolean) {

        // Only types with relationCount above 0 become chips, all starting unchecked. A null list
        // leaves the chip row empty.
        viewModel.courseTypeList().observe(mContext) { list: ArrayList<VideoTypeBean>? ->
            val findSearchBeans = ArrayList<FindSearchBean>()
            if (list != null) {
                for (videoTypeBean in list) {
                    if (videoTypeBean.relationCount > 0) {
                        findSearchBeans.add(
                            FindSearchBean(
                                videoTypeBean.typeNo,
                                videoTypeBean.typeName,
                                videoTypeBean.relationCount, false
                            )
                        )
                    }
                }
            }
            mFindSearchHeadAdapter.setList(findSearchBeans)
        }
        // The first product page is requested without waiting for the type list.
        requestVideoList()
    }

    private fun requestVideoList() {
        // Each call observes the LiveData that courseProductList returns for the current page.
        viewModel.courseProductList(mPage).observe(mContext) { produceBeanCommonBaseBean: CourseProduceBean? ->
            if (mPage == 0) mAdapter.setList(produceBeanCommonBaseBean?.list) else if (produceBeanCommonBaseBean != null) produceBeanCommonBaseBean.list?.let {
                mAdapter.addData(it)
            }
            // Marks the end of the data when a page comes back null or empty. For example, if page
            // 3 returns zero items, setNoMoreData(true) stops further load-more attempts, and a
            // later non-empty page sets it back to false.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(
                if (produceBeanCommonBaseBean
                        ?.list == null || produceBeanCommonBaseBean.list!!.size <= 0
                ) true else false
            )
            // The shared empty view is attached after every response, so it shows whenever the
            // adapter list is empty.
            mAdapter.setEmptyView(baseEmptyViewBinding.root)
        }
    }

    override fun initBus() {
        // Reloads from page 0 with the current filters when this event is posted.
        LiveEventBus.get<Any>("LE_COURSE_ORDER_CREATE_SUCCESS").observe(mContext) { o: Any? -> refreshVideoData() }
    }

    /**
     * Ends both the refresh and load-more indicators, whichever one was running.
     */
    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true)
            .fullScreen(false).navigationBarColor(R.color.black).init()
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, FindCourseActivity::class.java))
        }
    }
}
