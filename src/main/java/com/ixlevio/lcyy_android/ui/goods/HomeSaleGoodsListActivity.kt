/*
 * Shows the goods for one detail ID passed in the launching intent, and opens a goods detail
 * screen when an item is tapped. startActivity stores the ID under the "detailId" extra,
 * initIntentData passes it to the view model, and initData observes componentDetailSkuList and
 * loads each emitted list into the adapter.
 */
package com.ixlevio.lcyy_android.ui.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityHomeSaleGoodsListBinding
import com.ixlevio.lcyy_android.databinding.EmptyViewNewBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.goods.adapter.HomeSaleGoodsListAdapter
import com.ixlevio.lcyy_android.ui.goods.viewModel.HomeSaleGoodsListViewModel

class HomeSaleGoodsListActivity : NewBaseVMActivity<HomeSaleGoodsListViewModel, ActivityHomeSaleGoodsListBinding>() {


    /**
     * 分页
     */
    private var mPage: Int = 0
    private val listAdapter: HomeSaleGoodsListAdapter = HomeSaleGoodsListAdapter()

    companion object {
        // The "detailId" key must match the one read in initIntentData, or the view model gets an
        // empty ID.
        fun startActivity(context: Context, detailId: String) {
            var intent = Intent(context, HomeSaleGoodsListActivity::class.java)
            intent.putExtra("detailId", detailId)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.adapter = listAdapter
        mEmptyBinding.tvText.text = "暂无商品"
    }

    override fun initListeners() {
        mBinding.ivBack.setOnClickFastListener {
            finish()
        }

        // The position indexes the adapter's current data, which is the list most recently set in
        // initData.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val clickBean = listAdapter.data[position]
            viewModel.gotoGoodsDetails(
                mContext,
                clickBean.pdCode,
                clickBean.productSku,
                clickBean.imgPath
            )
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // The cast throws if mContext is not a LifecycleOwner; each emission replaces the whole
        // list rather than appending to it.
        viewModel.componentDetailSkuList().observe(mContext as LifecycleOwner) {
            listAdapter.setList(it)
            listAdapter.setEmptyView(mEmptyBinding.root)
        }
    }

    override val layoutId: Int
        get() = R.layout.activity_home_sale_goods_list

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .init()
    }

    override fun initIntentData() {
        // A missing intent or extra falls back to an empty string.
        viewModel.setDetailId(intent?.getStringExtra("detailId") ?: "")
    }

    override fun finishRefreshAndLoad() {

    }

    /**
     * Inflated once with no parent, so the same root view is reused by setEmptyView on every
     * emission.
     */
    private val mEmptyBinding by lazy {
        EmptyViewNewBinding.inflate(LayoutInflater.from(mContext), null, false)
    }
}
