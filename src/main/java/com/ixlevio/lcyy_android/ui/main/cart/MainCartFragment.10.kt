package com.ixlevio.lcyy_android.ui.main.cart

import android.view.View
import com.example.module_core.utils.LocationUtils
import com.ixlevio.common.base.NewLazyBaseFragment
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.FragmentMainCartBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.main.cart.bean.Promotion
import com.ixlevio.lcyy_android.ui.main.cart.viewModel.MainCartViewModel
import com.ixlevio.lcyy_android.ui.main.cart.widget.CartTitleWidget

class MainCartFragment : NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {
    private var isShouldClearData = false

    var mHeaderHeight = 0

    val promotionList = ArrayList<Promotion>()

    private fun onPromotionUpdated(it: Any?) {
        val promotion: Promotion? = it as? Promotion
        // Entries are matched by activity id. Both this list and the adapter's nested lists are
        // updated, and then the adapter is redrawn.
        promotionList.forEach { item ->
            if (item.activity?.id == promotion?.activity?.id) {
                item.fullGiftProductSkus = promotion?.fullGiftProductSkus
                item.fullPurchaseSkus = promotion?.fullPurchaseSkus
            }
        }
        discountAdapter.data.forEach { item ->
            item.promotionList.forEach { itemPromotion ->
                if (itemPromotion.activity?.id == promotion?.activity?.id) {
                    itemPromotion.fullGiftProductSkus = promotion?.fullGiftProductSkus
                    itemPromotion.fullPurchaseSkus = promotion?.fullPurchaseSkus
                }
            }
        }
        discountAdapter.notifyDataSetChanged()
        getShopCartPromotion(z2 = false)
    }

    private fun onInvalidated(it: Any?) {
        isShouldClearData = true
        showInvalidationView()
        showBuyAllCheckView()
        showManagementAllCheckView()
        mBinding.llAllGroup.hide()
        mBinding.tvOrderTotal.text = ""
        mBinding.llExpressFee.visibility = View.GONE
        mBinding.tvDiscountIng.hide()
        CartTitleWidget.setShowSubTitle(true)
        getOftenBuyConfig()
    }

    private fun onCityChanged(it: Any?) {
        viewModel.cityStr.value = LocationUtils.locationName
        isShouldClearData = true
        // A city change also leaves management mode and marks the data to be cleared.
        viewModel.isManagement.value = false
        CartTitleWidget.setShowSubTitle(true)
        getOftenBuyConfig()
    }

    private fun onSubTitleRefresh(it: Any?) {
        CartTitleWidget.setShowSubTitle(true)
        getOftenBuyConfig()
    }

    private fun onClearRequested(it: Any?) {
        isShouldClearData = true
        viewModel.isManagement.value = false
    }

    fun setFragmentInActivity(click: () -> Unit) {
        mBinding.ivBack.visibility = View.VISIBLE
        mBinding.ivBack.setOnClickFastListener {
            click.invoke()
        }
    }

    fun setFragmentInHome() {
        mBinding.ivBack.visibility = View.GONE
    }

    fun isShowSearchCart(): Boolean {
        var isShow = false
        // Reading the flag also resets it, so this returns true at most once per time the flag is
        // set.
        if (viewModel.mIsShowSearchWidget.value == true) {
            isShow = true
            viewModel.mIsShowSearchWidget.value = false
        }
        return isShow
    }

    fun scrollToTop(time: Long = 100) {
        // The scroll is posted on the RecyclerView, delayed by time milliseconds.
        mBinding.recycleViewGoods.postDelayed({
            mBinding.recycleViewGoods.smoothScrollToPosition(0)
        }, time)
    }

    /**
     * 获取scrollY值
     */
    private fun getScrollY(): Int {
        var top = 0
        val firstVisibleItemPosition = myLinearLayoutManager.findFirstVisibleItemPosition()
        // The header height can only be measured while position 0 is on screen, so it is cached
        // for later scrolls. It stays 0 until the header has been seen.
        if (firstVisibleItemPosition == 0) {
            mHeaderHeight = myLinearLayoutManager.findViewByPosition(0)?.height ?: 0
        }
        val childAt = myLinearLayoutManager.findViewByPosition(firstVisibleItemPosition)
        val childHeight = childAt?.height ?: 0
        // Rows after the header are assumed to share the first visible row's height. Example:
        // position 3, row height 200, top -50, header 300 gives 2*200 + 50 + 300 = 750.
        return if (firstVisibleItemPosition == 0) {
            top = childAt?.top ?: 0
            -top
        } else if (viewModel.isManagement.value == true) {
            (firstVisibleItemPosition - 1) * childHeight - (childAt?.top ?: 0)
        } else {
            (firstVisibleItemPosition - 1) * childHeight - (childAt?.top ?: 0) + mHeaderHeight
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_main_cart

    override fun getLateShowLoadingTime(): Long {
        return 4000L
    }

}
