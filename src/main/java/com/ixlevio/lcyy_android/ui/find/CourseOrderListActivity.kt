/*
 * Shows the user's course orders in six status tabs: a horizontal RecyclerView acts as the tab
 * strip above a ViewPager holding one CourseOrderFragment per status. The "orderStatus" extra
 * picks the starting tab. Every tab change, from a tap or a swipe, goes through checkTab, which
 * restyles the strip, moves the pager and asks the selected fragment to reload. The first checkTab
 * call skips that reload.
 */
package com.ixlevio.lcyy_android.ui.find

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.adapter.TabViewpagerAdapter
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityCourseOrderBinding
import com.ixlevio.lcyy_android.extension.setMargin
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.find.fragment.CourseOrderFragment
import com.ixlevio.lcyy_android.ui.find.viewmodel.CourseOrderListViewModel
import com.ixlevio.lcyy_android.ui.order_details.bean.MainOrderTabBean

class CourseOrderListActivity : NewBaseVMActivity<CourseOrderListViewModel,ActivityCourseOrderBinding>(){
    /**
     * Tab definitions. Index i here matches page i in mFragments, which checkTab relies on.
     */
    private val textList = java.util.ArrayList<MainOrderTabBean>()
    private val mFragments = ArrayList<Fragment>()
    /**
     * Lazy, so the manager is built only when initView attaches it, not while the activity is
     * being constructed.
     */
    private val linearLayoutManager by lazy { LinearLayoutManager(mContext as Context, LinearLayoutManager.HORIZONTAL, false) }

    companion object {
        /**
         * An empty orderStatus matches the "全部" tab, and a code that matches no tab also falls
         * back to it.
         */
        fun getIntent(context: Context,orderStatus:String=""): Intent {
            val intent = Intent(context, CourseOrderListActivity::class.java)
            intent.putExtra("orderStatus", orderStatus)
            return intent
        }
        /**
         * A null orderStatus is read back as "" in initView, so it opens the first tab.
         */
        fun startActivity(context: Context,orderStatus:String?="") {
            val intent = Intent(context, CourseOrderListActivity::class.java)
            intent.putExtra("orderStatus", orderStatus)
            context.startActivity(intent)
        }
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val curOrderStatus: String = intent.getStringExtra("orderStatus") ?: ""
        // 移除不再可见的fragment
        val beginTransaction = supportFragmentManager.beginTransaction()
        // Fragments from an earlier setup are removed, and executePendingTransactions applies the
        // removal at once, before the new fragments are created.
        for (fragment in mFragments) {
            beginTransaction.remove(fragment)
        }
        beginTransaction.commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
        mFragments.clear()
        textList.clear()
        // The second argument is the status code handed to each fragment; "" stands for all
        // orders.
        textList.add(MainOrderTabBean("全部", ""))
        textList.add(MainOrderTabBean("待核销", "1"))
        textList.add(MainOrderTabBean("待审核", "0"))
        textList.add(MainOrderTabBean("待退款", "2"))
        textList.add(MainOrderTabBean("已核销", "3"))
        textList.add(MainOrderTabBean("已关闭", "4"))
        for (item in textList) {
            mFragments.add(CourseOrderFragment.newInstance(item.orderStatus))
        }

        mBinding.recyclerView.adapter = tabAdapter
        tabAdapter.setList(textList)
        mBinding.recyclerView.layoutManager = linearLayoutManager

        val mTabViewpagerAdapter = TabViewpagerAdapter(supportFragmentManager, mFragments, textList.map { it.title })
        mBinding.viewPager.adapter = mTabViewpagerAdapter
        // Equal to the page count of 6, so no page is destroyed when the user moves away from it.
        mBinding.viewPager.offscreenPageLimit = mFragments.size
        // Example: orderStatus "2" finds index 3 ("待退款"). An unknown code gives -1, which is reset
        // to 0.
        var curPage = textList.indexOfFirst { it.orderStatus == curOrderStatus }
        if (curPage < 0) {
            curPage = 0
        }
        if (curPage != 0) {
            mBinding.viewPager.setCurrentItem(curPage, false)
            checkTab(curPage)
        }else{
            checkTab(curPage)
        }

    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
        // Tapping a tab moves the pager through checkTab, and swiping updates the strip through
        // onPageSelected below.
        tabAdapter.setOnItemClickListener { _, _, position ->
            checkTab(position)
        }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                checkTab(position)
            }

        })
    }

    /**
     * Marks only the tab at position as checked and rebinds the whole strip so convert restyles
     * every tab. It then scrolls that tab into view and shows the matching page without animation.
     * position must be a valid index into both tabAdapter.data and mFragments.
     */
    private fun checkTab(position: Int) {
        tabAdapter.data.forEach {
            it.isCheck = false
        }
        tabAdapter.data[position].isCheck = true
        tabAdapter.notifyDataSetChanged()
        mBinding.recyclerView.scrollToPosition(position)
        mBinding.viewPager.setCurrentItem(position, false)
        // The first call comes from initView, so no reload happens there. Every later call makes
        // the selected fragment request its data again.
        if(isFirstChangeTab){
            isFirstChangeTab=false
        }else{
            // The cast holds because initView adds only CourseOrderFragment instances.
            val fragment = mFragments[position]
            (fragment as CourseOrderFragment).requestData()
        }

    }

    /**
     * The first checkTab sets this to false, and nothing sets it back.
     */
    private var isFirstChangeTab=true
    private val tabAdapter =
        object : BaseQuickAdapter<MainOrderTabBean, BaseViewHolder>(R.layout.item_main_order_tab) {
            override fun convert(holder: BaseViewHolder, item: MainOrderTabBean) {
                // The indicator image shows only under the checked tab.
                holder.setGone(R.id.ivTag, !item.isCheck)
                val tvTitle = holder.getView<TextView>(R.id.tvTitle)
                tvTitle.text = item.title
                if (item.isCheck) {
                    tvTitle.setTypeface(null, Typeface.BOLD)
                    // getDimension returns pixels, hence COMPLEX_UNIT_PX. The checked tab is bold
                    // at sp_18, and the others are normal at sp_16.
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_18));
                } else {
                    tvTitle.setTypeface(null, Typeface.NORMAL)
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_16));
                }
                val clLayout = holder.getView<ConstraintLayout>(R.id.cl)
                val layoutParams = clLayout.layoutParams as RecyclerView.LayoutParams
                // The first tab gets a right margin of 8, the last 0 and the others 18. With a
                // single tab, the first branch wins and gives 8.
                when (holder.layoutPosition) {
                    0 -> clLayout.setMargin(layoutParams, right = 8)
                    data.size - 1 -> clLayout.setMargin(layoutParams, right = 0)
                    else -> clLayout.setMargin(layoutParams, right = 18)
                }
            }
        }
}
