/*
 * Lists promotion zones taken from the home-zone data and keeps only seven promotion types whose
 * showFlag is 1. A tap on a row hands that zone bean to MainMenuJumpHelper.clickJump. Loading is
 * attempted on every onResume, but once a result has been delivered, isLoadSuccess makes later
 * calls return at once.
 */
package com.ixlevio.lcyy_android.ui.main.type

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlevio.common.base.LazyBaseFragment
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.goble.MainMenuJumpHelper
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeZoneBean
import com.ixlevio.lcyy_android.ui.main.type.adapter.PromotionAdapter
import com.ixlevio.lcyy_android.ui.main.type.viewModel.MainTypeViewModel
import kotlinx.android.synthetic.main.fragment_promotion.*

//优惠专区页面
class PromotionFragment :
    LazyBaseFragment<MainTypeViewModel, ViewDataBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_promotion
    }

    private val jumpHelper by lazy {
        MainMenuJumpHelper()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        recycleView.layoutManager = LinearLayoutManager(mContext)
        recycleView.adapter = listAdapter
        // With the item animator removed, no row animations run when setList replaces the data.
        recycleView.itemAnimator = null
        listAdapter.setOnItemClickListener { _, _, position ->
            val bean = listAdapter.data[position]
            jumpHelper.clickJump(mContext, bean)
        }

    }

    override fun onResume() {
        super.onResume()
        // Every resume attempts a load, but the isLoadSuccess check turns this into a one-time
        // request.
        lazyLoadData()
    }

    private val listAdapter: PromotionAdapter by lazy {
        PromotionAdapter()
    }
    private var isLoadSuccess = false

    override fun lazyLoadData(isLoadShow: Boolean) {
        if (isLoadSuccess) {
            return
        }
        viewModel.getHomeZone().observe(mContext) {
            val list = arrayListOf<HomeZoneBean.HomeZoneData>()
            // A null response or a null homeZone gives an empty list, and the flag is still set,
            // so no further request is made.
            it?.homeZone?.forEach { bean ->
                when (bean.type) {
                    "DAILY_SPECIALS", "INVENTORY_CLEARANCE", "MONTHLY_SPECIAL_OFFER", "HOLIDAY_PREFERENCE", "BRAND_PREFERENCE",
                    "WEEKLY_SPECIAL", "DEDUCTION_PROMOTION" -> {
                        // A matching type is shown only when its showFlag is 1; types not listed
                        // are dropped.
                        if (bean.showFlag == 1) {
                            list.add(bean)
                        }
                    }
                }
            }
            listAdapter.setList(list)
            isLoadSuccess = true
        }
    }
}
