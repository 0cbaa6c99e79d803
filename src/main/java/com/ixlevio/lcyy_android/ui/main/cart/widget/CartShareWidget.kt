/*
 * Provides a panel for picking cart items to share. It loads a shareable list from
 * ShareCartViewModel, tracks each item's shareCheck and isLost flags, saves the selection, and
 * opens a share sheet with a link built from the saved result. setData must run before showView or
 * refreshData, because both do nothing while mViewModel is null. mContext must be a LifecycleOwner
 * for the observe calls. Lost items are deleted, off sale or out of stock; they cannot be toggled,
 * are left out of the share and count as checked for select-all.
 */
package com.ixlevio.lcyy_android.ui.main.cart.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.WidgetCartShareBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.ShareHelper
import com.ixlevio.lcyy_android.ui.cart.viewModel.ShareCartViewModel
import com.ixlevio.lcyy_android.ui.main.cart.adapter.CartGoodsForShareAdapter
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShareCartInputBean

/**
 * 购物车分享相关的widget
 */
class CartShareWidget: FrameLayout {
    /**
     * Set in the only constructor before initView runs. It is also cast to LifecycleOwner for
     * every observe call.
     */
    lateinit var mContext: Context
    private var mViewModel : ShareCartViewModel? = null

    /**
     * Inflated and attached to this FrameLayout during field initialisation, which runs before the
     * constructor body, so initView can already use it.
     */
    private val mBinding: WidgetCartShareBinding =
        WidgetCartShareBinding.inflate(LayoutInflater.from(context), this, true)
    private val listAdapter = CartGoodsForShareAdapter()

    private val mShareHelper: ShareHelper by lazy {
        ShareHelper(mContext)
    }

    /**
     * Only this two-argument constructor exists, so the widget cannot be built from a Context
     * alone.
     */
    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs)  {
        this.mContext = mContext
        initView()
        initListener()
    }

    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        listAdapter.addChildClickViewIds(R.id.ivCheck)
        // With no item animator, notifyItemChanged redraws a toggled row without a change
        // animation.
        mBinding.recyclerView.setItemAnimator(null);
    }

    private fun initListener() {
        // A no-op click listener makes llContent clickable, so taps on it are consumed here.
        mBinding.llContent.setOnClickFastListener {}
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean  = listAdapter.data[position]
            when(view.id){
                R.id.ivCheck -> {
                    if (bean.isLost){
                        return@setOnItemChildClickListener
                    }
                    bean.shareCheck = !bean.shareCheck
                    listAdapter.notifyItemChanged(position)
                    showAllCheck()
                }
            }
        }
        mBinding.llManagementAllCheck.setOnClickFastListener {
            // If every item is checked or lost, all flags are cleared; otherwise all are set. For
            // example, one lost item plus two checked gives allCheck true, so everything is
            // unchecked.
            val allCheck = listAdapter.data.all {
                it.shareCheck || it.isLost
            }
            listAdapter.data.forEach {
                it.shareCheck = !allCheck
            }
            listAdapter.notifyDataSetChanged()
            showAllCheck()
        }

        mBinding.tvShare.setOnClickFastListener {
            // Lost items are skipped even if their shareCheck was set by select-all. Each selected
            // item is sent as its SKU and quantity.
            val list = listAdapter.data.filter { it.shareCheck && !it.isLost }.map {
                ShareCartInputBean(it.productSku,it.quantity)
            }
            if (list.isEmpty()){
                ToastUtils.showShort("请先选择要分享的商品")
                return@setOnClickFastListener
            }
            mViewModel?.shopCartShareSave(list)?.observe(mContext as LifecycleOwner){
                val shopCartShareTitleBean  = HomeConfigUtils.getInstance().getShopCartShareTitleBean()
                // The value emitted by the save call is appended to SHARE_SHOP_CART to form the
                // shared web link.
                val url = WebUrlString.getInstance().SHARE_SHOP_CART + it
                LogUtils.d("hththt","url->$url","data->${shopCartShareTitleBean}")
                // The share image is the first selected non-lost item's imgPath, or empty when
                // that is null.
                val imgUrl = listAdapter.data.filter { it.shareCheck && !it.isLost }.firstOrNull()?.imgPath
                mShareHelper.gotoShare(
                        title = shopCartShareTitleBean.title?:"",
                        des = shopCartShareTitleBean.desc?:"",
                        imgUrl = imgUrl ?: "",
                        webUrl = url,
                        hideWeChat = false
                )
            }
        }
    }

    private fun showAllCheck() {
        val allCheck = listAdapter.data.all {
            it.shareCheck || it.isLost
        }
        mBinding.ivManagementAllCheck.setImageResource(if (allCheck) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
        // For example, two checked items plus one checked lost item shows (2).
        mBinding.tvShare.text = "分享购物车商品（${listAdapter.data.count { it.shareCheck && !it.isLost }}）"
    }

    /**
     * 显示分享view
     */
    fun showView(){
        // refreshData is asynchronous. The loop below resets the current rows, and the observer
        // resets the flags again once new rows arrive.
        refreshData()
        show()
        listAdapter.data.forEach {
            it.shareCheck = false
            // An item is lost when delFlag is 1, saleFlag is 0 or availableStock is false.
            it.isLost = it.delFlag == 1 || it.saleFlag == 0 || !it.availableStock
        }
        listAdapter.notifyDataSetChanged()
        showAllCheck()
    }

    fun setData(viewModel: ShareCartViewModel){
        this.mViewModel = viewModel
    }

    /**
     * 分享的最新请求
     */
    fun refreshData(){
        // Updates run only while mContext's lifecycle is active, and setList replaces all rows
        // before their flags are reset.
        mViewModel?.shopCartShareBeAbleList()?.observe(mContext as LifecycleOwner) {
            listAdapter.setList(it)
            listAdapter.data.forEach {
                it.shareCheck = false
                it.isLost = it.delFlag == 1 || it.saleFlag == 0 || !it.availableStock
            }
            listAdapter.notifyDataSetChanged()
            showAllCheck()
        }
    }
}
