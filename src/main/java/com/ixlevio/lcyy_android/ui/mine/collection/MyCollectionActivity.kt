/*
 * Shows the user's favorited goods, with a main list and a footer section for goods that can no
 * longer be bought. initData fetches the favorites and works out each item's purchasable maximum.
 * It then sorts the items into two lists and hands them to two adapters, the second of which lives
 * inside the main list's footer view. Item buttons add to cart or register an arrival notice
 * through a SKU dialog, open the goods details, or remove one favorite. The footer button removes
 * every unavailable favorite in one request and then refetches.
 */
package com.ixlevio.lcyy_android.ui.mine.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityMyCollectionBinding
import com.ixlevio.lcyy_android.databinding.FootMyCollectionBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.helper.GoodsDetailsHelper
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.ui.main.cart.adapter.InvalidationGoodsForCollectionAdapter
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.mine.collection.adapter.MyCollectionAdapter
import com.ixlevio.lcyy_android.ui.mine.collection.viewModel.MyCollectionViewModel
import com.ixlevio.lcyy_android.view.dialog.GoodsSkuChoiceDialog

/**
 * 我的收藏
 */

class MyCollectionActivity : NewBaseVMActivity<MyCollectionViewModel, ActivityMyCollectionBinding>() {
    /**
     * Inflated without a parent because it is attached as the main adapter's footer, and it holds
     * the whole unavailable-goods section.
     */
    private val mFootBinding by lazy {
        FootMyCollectionBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, MyCollectionActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val cartGoodsAdapter by lazy {
        // The constructor flag comes from the shared home configuration rather than from this
        // screen.
        MyCollectionAdapter(HomeConfigUtils.getInstance().isShowAddCartForCollection())
    }

    private val invalidationGoodsAdapter by lazy { InvalidationGoodsForCollectionAdapter() }

    /**
     * Reused across fetches and cleared at the start of each result, so repeated loads do not pile
     * up items.
     */
    private val goodsList by lazy { arrayListOf<MainCartBean>() }

    private val errorGoodsList by lazy { arrayListOf<MainCartBean>() }

    val goodsDetailsHelper: GoodsDetailsHelper by lazy { GoodsDetailsHelper(mContext) }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = cartGoodsAdapter
        // Only registered child ids reach the item child click listener below, so a new button id
        // must be added here as well.
        cartGoodsAdapter.addChildClickViewIds(com.example.module_core.R.id.tv_right, R.id.tv_known, R.id.ivAddGoods)
        cartGoodsAdapter.addFooterView(mFootBinding.root)
        // Stays hidden until showInvalidationView finds at least one unavailable item.
        mFootBinding.llInvalidation.hide()
        mFootBinding.recycleViewInvalidation.layoutManager = LinearLayoutManager(mContext)
        mFootBinding.recycleViewInvalidation.adapter = invalidationGoodsAdapter
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener { finish() }

        mFootBinding.tvClearGoods.setOnClickListener {
            // Builds a string such as ",5,9", and substring(1) drops the leading comma to send
            // "5,9". With no unavailable items the builder stays empty and no request is made.
            val sb = StringBuilder()
            invalidationGoodsAdapter.data.forEach { bean ->
                sb.append(",").append(bean.favoriteId)
            }
            if (!StringUtils.isEmpty(sb.toString())) {
                viewModel.favoriteRemove(sb.substring(1)).observe(mContext) {
                    ToastUtils.showShort("删除成功")
                    // Refetches instead of editing locally, so both lists and both visibility
                    // checks are recomputed.
                    initData(false)
                }
            }
        }
        cartGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = cartGoodsAdapter.data[position]
            when (view.id) {
                R.id.ivAddGoods -> {
                    SensorEventUtils.getInstance().favoriteAddShoppingCart(bean.productSku)
                    // The product details are fetched first, and the helper is then given the
                    // clicked item's productSku before the dialog opens.
                    viewModel.getProductDetails(bean.pdCode, bean.productSku).observe(mContext) { detailsBean ->
                        goodsDetailsHelper.findCheckSkuData(detailsBean, bean.productSku)
                        // The dialog takes three callbacks: the first does nothing, the second
                        // receives a sku for an arrival notice, and the third passes its value to
                        // shopCartAdd.
                        goodsDetailsHelper.showChoiceSkuDialog(GoodsSkuChoiceDialog.TYPE_BOOTH, detailsBean, {
                        }, { sku ->
                            val data = viewModel.arrivalNoticeAdd(sku)
                            data.observe(mContext){ arrivalBean->
                                if (arrivalBean?.needInfoStatus?:0 == 1){
                                    goodsDetailsHelper.showArrivalReminderDialog { phone, arriveDate ->
                                        viewModel.arrivalNoticeAddNeedInfo(arrivalBean?.id?:"", phone, arriveDate)
                                    }
                                }else{
                                    ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
                                }
                            }
                        }, {
                            viewModel.shopCartAdd(it).observe(mContext) {
                                ToastUtils.showShort("加入购物车成功")
                                // Posted on the event bus so that any screen observing this key
                                // can refresh the cart.
                                LiveEventBus.get<Any>("refresh_cart_list_and_count").post("")
                            }
                        })
                    }
                }

                R.id.tv_known -> {
                    viewModel.gotoGoodsDetails(mContext, bean.pdCode, bean.productSku, bean.imgPath)
                }

                // Removes the clicked item itself, then rechecks the empty view
                // without refetching.
                com.example.module_core.R.id.tv_right -> viewModel.favoriteRemove(bean.favoriteId).observe(mContext) {
                    ToastUtils.showShort("删除成功")
                    cartGoodsAdapter.data.remove(bean)
                    cartGoodsAdapter.notifyDataSetChanged()
                    isShowEmptyView()
                }
            }

        }
    }


    override fun initData(isLoadShow: Boolean) {
        viewModel.favoriteList().observe(mContext) {
            goodsList.clear()
            errorGoodsList.clear()
            if (!it.isNullOrEmpty()) {
                // max is limitQuantity when it is positive and below count, otherwise
                // promotionLimitCount under the same test, otherwise count. For example, count 10
                // and limit 3 give 3, while limit 0 and promotion limit 12 give 10.
                it.filterNotNull().forEach { bean ->
                    bean.max =
                        if (bean.limitQuantity > 0 && bean.limitQuantity < bean.count) bean.limitQuantity else if (bean.promotionLimitCount > 0 && bean.promotionLimitCount < bean.count) bean.promotionLimitCount else bean.count

                    // For example, quantity 5 against a max of 3 marks the item with checkType 2.
                    if (bean.quantity > bean.max) bean.checkType = 2
                    // An item is available when useStatus is not 1 and stock is either not
                    // enforced or count is above 0. With stockEnable true and count 0, the item
                    // goes to the unavailable list.
                    if (bean.useStatus != 1 && (!bean.stockEnable || bean.count > 0)) {
                        goodsList.add(bean)
                    } else {
                        errorGoodsList.add(bean)
                    }
                }

            }
            cartGoodsAdapter.setList(goodsList)
            invalidationGoodsAdapter.setList(errorGoodsList)
            showInvalidationView()
            isShowEmptyView()
        }
    }

    private fun showInvalidationView() {
        if (invalidationGoodsAdapter.data.size > 0) {
            mFootBinding.llInvalidation.visibility = View.VISIBLE
            // For example, three unavailable items show "共3件商品".
            mFootBinding.tvInvalidationNum.text = "共${invalidationGoodsAdapter.data.size}件商品"
        } else {
            mFootBinding.llInvalidation.visibility = View.GONE
        }
    }

    /**
     * Shows the empty view only when both lists are empty, and it is rechecked after every fetch
     * and after each single removal.
     */
    private fun isShowEmptyView() {
        mBinding.llEmptyView.visibility =
            if (cartGoodsAdapter.data.size == 0 && invalidationGoodsAdapter.data.size == 0) View.VISIBLE else View.GONE
    }
}
