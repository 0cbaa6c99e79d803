/*
 * Runs an order list screen where a horizontal row of status tabs and a ViewPager holding one
 * MainOrderFragment per status stay in step. Tab clicks and page swipes both go through checkTab,
 * which marks the tab, moves the pager and, after the first call, asks that page's fragment to
 * reload. The sub-account bar and the screening dialog store their choices in the view model and
 * then make every fragment reload. textList and mFragments are filled together in initView and
 * share indices, so tab n always maps to page n.
 */
package com.ixlevio.lcyy_android.ui.order_details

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
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.utils.LocationUtils
import com.ixlevio.common.adapter.TabViewpagerAdapter
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityMainOrderBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setMargin
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.OrderDetailsHelper
import com.ixlevio.lcyy_android.ui.order_details.bean.MainOrderTabBean
import com.ixlevio.lcyy_android.ui.order_details.dialog.ChangeSubAccountForOrderDialog
import com.ixlevio.lcyy_android.ui.order_details.dialog.OrderListScreenDialog
import com.ixlevio.lcyy_android.ui.order_details.fragment.MainOrderFragment
import com.ixlevio.lcyy_android.ui.order_details.viewModel.MainOrderViewModel

class MainOrderActivity : NewBaseVMActivity<MainOrderViewModel, ActivityMainOrderBinding>() {

    /**
     * Kept so a tap while the dialog is already showing does not open a second one.
     */
    var mChangeSubAccountDialog: ChangeSubAccountForOrderDialog? = null
    companion object {
        /**
         * The orderStatus extra is matched against the tab statuses in initView, and an unmatched
         * value opens the first tab.
         */
        fun getIntent(context: Context, orderStatus: String = ""): Intent {
            return Intent(context, MainOrderActivity::class.java).also {
                it.putExtra("orderStatus", orderStatus)
            }
        }

        /**
         * A null orderStatus reads back as null, which initView turns into an empty string, so it
         * opens the first tab.
         */
        fun startActivity(context: Context, orderStatus: String? = "") {
            val intent = Intent(context, MainOrderActivity::class.java)
            intent.putExtra("orderStatus", orderStatus)
            context.startActivity(intent)
        }
    }

    /**
     * Held so that showScreenDialog returns early while this dialog is showing.
     */
    private var mScreenDialog: OrderListScreenDialog? = null
    private val textList = arrayListOf<MainOrderTabBean>()
    private val mFragments = arrayListOf<Fragment>()
    private val linearLayoutManager by lazy { LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) }
    /**
     * Only the first checkTab call, made from initView, skips requestData.
     */
    private var isFirstChangeTab:Boolean = true
    /**
     * The selected tab is drawn bold at the larger size with ivTag visible. Other tabs are drawn
     * normal at the smaller size with ivTag gone.
     */
    private val tabAdapter = object :
        BaseQuickAdapter<MainOrderTabBean, BaseViewHolder>(R.layout.item_main_order_tab) {
        override fun convert(holder: BaseViewHolder, item: MainOrderTabBean) {
            holder.setGone(R.id.ivTag, !item.isCheck)
            val tvTitle = holder.getView<TextView>(R.id.tvTitle)
            tvTitle.text = item.title
            if (item.isCheck) {
                tvTitle.setTypeface(null, Typeface.BOLD)
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_18))
            } else {
                tvTitle.setTypeface(null, Typeface.NORMAL)
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_16))
            }
            val cl = holder.getView<ConstraintLayout>(R.id.cl)
            val layoutParams = cl.layoutParams as RecyclerView.LayoutParams
            // Right margin depends on position. With six tabs, position 0 gets 8, positions 1 to 4
            // get 18 and position 5 gets 0.
            val position = holder.layoutPosition
            if (position!=0){
                if (position == data.size - 1) {
                    cl.setMargin(layoutParams, right = 0)
                } else {
                    cl.setMargin(layoutParams, right = 18)
                }
            }else{
                cl.setMargin(layoutParams, right = 8)
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val orderStatus = intent.getStringExtra("orderStatus") ?: ""
        // Removes any fragments left from an earlier run before both lists are rebuilt.
        // executePendingTransactions makes the removal finish first. On the first run mFragments
        // is empty, so the transaction removes nothing.
        supportFragmentManager.beginTransaction().let {
            mFragments.forEach { fragment ->
                it.remove(fragment)
            }
            it.commitAllowingStateLoss()
        }
        supportFragmentManager.executePendingTransactions()

        mFragments.clear()
        textList.clear()
        // Each tab's status string goes to its fragment. The empty status belongs to the first tab
        // and is also the fallback when nothing else matches.
        textList.add(MainOrderTabBean("全部", ""))
        textList.add(MainOrderTabBean("待确认", "0"))
        textList.add(MainOrderTabBean("待支付", "6"))
        textList.add(MainOrderTabBean("待发货", "1"))
        textList.add(MainOrderTabBean("待收货", "2"))
        textList.add(MainOrderTabBean("已完成", "4"))
        textList.forEach {
            mFragments.add(MainOrderFragment.newInstance(it.orderStatus))
        }

        mBinding.recyclerView.adapter = tabAdapter
        tabAdapter.setList(textList)
        mBinding.recyclerView.layoutManager = linearLayoutManager

        val mTabTitle = textList.map {
            it.title
        }
        val tabViewpagerAdapter = TabViewpagerAdapter(this.supportFragmentManager, mFragments, mTabTitle)
        mBinding.viewPager.adapter = tabViewpagerAdapter
        // The limit equals the page count, so every page stays alive. This lets the sub-account
        // and screening callbacks reload all fragments.
        mBinding.viewPager.offscreenPageLimit = mFragments.size


        // For example, status "1" matches index 3 and an empty status matches index 0. An unknown
        // status gives -1, which becomes 0.
        var position = textList.indexOfFirst {
            it.orderStatus == orderStatus
        }
        position = if (position < 0) 0 else position

        if (position != 0) {
            // 这里不要动画
            mBinding.viewPager.setCurrentItem(position, false)
            checkTab(position)
        } else {
            checkTab(position)
        }
    }

    override fun initListeners() {

        mBinding.ivBack.setOnClickFastListener {
            finish()
        }

        tabAdapter.setOnItemClickListener { _, _, position ->
            checkTab(position)
        }


        mBinding.llSearchGoods.setOnClickFastListener {
            SearchOrderActivity.startActivity(mContext)
        }

        mBinding.tvScreen.setOnClickFastListener {
            // When location is "GZ" and warehouse data has not loaded yet, the dialog opens only
            // once areaWareHouse emits.
            if (viewModel.areaWareHouseLiveData.value == null && "GZ" == LocationUtils.location) {
                viewModel.areaWareHouse.observe(mContext) {
                    showScreenDialog()
                }
            } else {
                showScreenDialog()
            }
        }

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes are routed through checkTab so the tab highlight follows the pager.
            override fun onPageSelected(position: Int) {
                checkTab(position)
            }
        })

        // 删除子账号
        mBinding.wlChildAccount.ivDeleteAccount.setOnClickFastListener {
            // Clearing subUserId to an empty string triggers the subUserId observer below, which
            // reloads all pages and hides the delete icon. This only happens once userSubAccount
            // emits.
            viewModel.userSubAccount.observe(mContext) {
                viewModel.subUserId.value = ""
            }
        }

        // Every change of subUserId, including clearing it, reloads all fragments. An empty id
        // hides the delete icon and clears the name. A non-empty id shows the icon, while the name
        // itself is set by the change dialog.
        viewModel.subUserId.observe(mContext) {
            mFragments.forEach { fragment ->
                (fragment as MainOrderFragment).requestData()
            }
            val ivDelete = mBinding.wlChildAccount.ivDeleteAccount
            if (StringUtils.isEmpty(it)) {
                ivDelete.hide()
                mBinding.wlChildAccount.tvAccountName.text = ""
            } else {
                ivDelete.show()
            }
        }
        // 切换子账号
        mBinding.wlChildAccount.ivChangeAccount.setOnClickFastListener {
            viewModel.userSubAccount.observe(mContext) { originChildList ->
                val childAccount = OrderDetailsHelper.getChildForUserId(originChildList)
                // Nested child lists are cleared, and only the entry whose userId equals the
                // current subUserId is flagged as currentLogin.
                childAccount.forEach {
                    it.childList?.clear()
                    it.currentLogin = it.userId == viewModel.subUserId.value
                }
                if (mChangeSubAccountDialog?.isShowing!=true){
                    mChangeSubAccountDialog = ChangeSubAccountForOrderDialog(mContext, childAccount, "切换子账号") {
                        // Setting subUserId fires the observer above, which reloads all pages.
                        viewModel.subUserId.value = it.userId
                        mBinding.wlChildAccount.tvAccountName.text = it.userName
                        mChangeSubAccountDialog?.dismiss()
                    }
                    mChangeSubAccountDialog?.show()
                }

            }
        }


    }

    override fun onRestart() {
        super.onRestart()
        (mFragments.get(mBinding.viewPager.currentItem) as MainOrderFragment).reStart()
    }


    /**
     * 订单筛选
     */
    private fun showScreenDialog() {
        if (mScreenDialog?.isShowing == true) return
        // The dialog is built with the current orderScreenBean, so it opens showing the last
        // choice.
        mScreenDialog = OrderListScreenDialog(
            mContext,
            viewModel.areaWareHouseLiveData.value,
            viewModel.orderScreenBean
        ).also { dialog ->
            dialog.setCallBack {
                LogUtils.a("hththt", it.toString())
                // The chosen screen is stored in the view model before every fragment reloads.
                viewModel.orderScreenBean = it
                mFragments.forEach { fragment ->
                    (fragment as MainOrderFragment).requestData()
                }
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Clears every tab's flag, marks the given position, rebinds the list, scrolls to the tab and
     * switches the page without animation. position must be a valid index into both
     * tabAdapter.data and mFragments.
     */
    private fun checkTab(position: Int) {
        tabAdapter.data.forEach {
            it.isCheck = false
        }
        tabAdapter.data[position].isCheck = true
        tabAdapter.notifyDataSetChanged()
        mBinding.recyclerView.scrollToPosition(position)
        mBinding.viewPager.setCurrentItem(position, false)
        // The first call, made from initView, does not request data. Later calls reload the
        // fragment at the selected position.
        if (isFirstChangeTab){
            isFirstChangeTab=false
        }else{
            (mFragments.get(position) as MainOrderFragment).requestData()
        }

    }

    override fun initData(isLoadShow: Boolean) {
        // The child account bar is shown only when the helper finds at least one child account in
        // the user's sub-accounts. Otherwise it is hidden.
        viewModel.userSubAccount.observe(mContext){
            if (OrderDetailsHelper.getChildForUserId(it).size > 0) {
                mBinding.wlChildAccount.llChildAccount.show()
            } else {
                mBinding.wlChildAccount.llChildAccount.hide()
            }
        }
    }


}
