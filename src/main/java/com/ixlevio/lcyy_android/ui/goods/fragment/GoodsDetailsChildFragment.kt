/*
 * Shows a two-column staggered list of products under a goods detail: recommendations when type is
 * 0, otherwise products related to the pdCode and sku it was given. lazyLoadData fills the list.
 * Tapping an item opens that product's details. Tapping its add button fetches product details and
 * opens a SKU choice dialog through GoodsDetailsHelper, whose callbacks either register an arrival
 * notice or add the SKU to the cart. A cart add posts "refresh_cart_list_and_count", and initBus
 * listens for that event and one other to reload the cart and copy each product's cart quantity
 * onto the list items. The type, pdCode and sku values come from the arguments that newInstance
 * sets, which onCreate reads.
 */
package com.ixlevio.lcyy_android.ui.goods.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.AntiShakeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseFragment
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.helper.GoodsDetailsHelper
import com.ixlevio.lcyy_android.ui.goods.viewModel.GoodsDetailsViewModel
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.home.adapter.GoodsDetailsChildAdapter
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeGoodsBean
import com.ixlevio.lcyy_android.ui.main.home.bean.Product
import kotlinx.android.synthetic.main.fragment_goods_details_child.*
import com.ixlevio.lcyy_android.view.dialog.GoodsSkuChoiceDialog

class GoodsDetailsChildFragment : BaseFragment<GoodsDetailsViewModel, ViewDataBinding>() {

    private var type = 0   //0：推荐  1：相关
    /**
     * pdCode and sku are used only for the related list, when type is not 0. Both are filled from
     * the arguments in onCreate.
     */
    private var pdCode = ""
    private var sku = ""

    /**
     * The helper is built on first use, so mContext is read only when a dialog is first needed.
     */
    internal val goodsDetailsHelper: GoodsDetailsHelper by lazy {
        GoodsDetailsHelper(mContext)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        recycleView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // listAdapter is declared further down, but its lazy delegate builds it on this first
        // access.
        recycleView.adapter = listAdapter

        // The adapter only reports child clicks for registered ids, so without this line the
        // ivAddGoods branch below would never run.
        listAdapter.addChildClickViewIds(R.id.ivAddGoods)
    }

    override fun initListeners() {
        listAdapter.setOnItemClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemClickListener
            }
            val mResBean = listAdapter.data[position]
            viewModel.gotoGoodsDetails(
                mContext,
                mResBean.pdCode,
                mResBean.proSku,
                mResBean.imgPath
            )
        }
        listAdapter.setOnItemChildClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view, 2000L)) {
                return@setOnItemChildClickListener
            }
            val mResBean = listAdapter.data[position]
            when (view.id) {
                R.id.ivAddGoods -> {
                    viewModel.getProductDetails(
                        mResBean.pdCode,
                        mResBean.proSku
                    ).observe(mContext as LifecycleOwner) {
                        // This runs before the dialog opens, so the helper has the tapped item's
                        // proSku applied to the fetched details.
                        goodsDetailsHelper.findCheckSkuData(
                            it, mResBean.proSku
                        )
                        // The three lambdas are positional: the first does nothing, the second
                        // handles the arrival-notice action, and the third adds to the cart.
                        goodsDetailsHelper.showChoiceSkuDialog(
                            GoodsSkuChoiceDialog.TYPE_BOOTH,
                            it,
                            {
                            },
                            { sku ->
                                //到货提醒
                                viewModel.arrivalNoticeAdd(sku).observe(mContext as LifecycleOwner) {
                                    // A null result or a null needInfoStatus counts as 0 and leads
                                    // to the toast. Only 1 opens the reminder dialog, which sends
                                    // num and day with the notice id, or an empty string if the id
                                    // is null.
                                    if ((it?.needInfoStatus ?: 0) == 1) {
                                        goodsDetailsHelper.showArrivalReminderDialog { num, day ->
                                            viewModel.arrivalNoticeAddNeedInfo(it?.id ?: "", num, day)
                                        }
                                    } else {
                                        ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
                                    }
                                }
                            },
                            {
                                viewModel.shopCartAdd(it).observe(mContext as LifecycleOwner) {
                                    ToastUtils.showShort("加入购物车成功")
                                    // This fragment also observes this event in initBus, so a
                                    // successful add reloads the cart counts shown in the list.
                                    LiveEventBus.get<Any>("refresh_cart_list_and_count")
                                        .post("")
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    private val listAdapter: GoodsDetailsChildAdapter by lazy {
        GoodsDetailsChildAdapter()
    }

    override fun lazyLoadData(isLoadShow: Boolean) {
        if (type == 0) {//推荐
            viewModel.homeTjProList()
                .observe(mContext as LifecycleOwner) { homeGoodsBean: HomeGoodsBean? ->
                    homeGoodsBean?.run {
                        // A null result leaves the current list unchanged, and the same holds for
                        // the related branch below.
                        listAdapter.setList(products)
                    }
                }
        } else {//相关
            viewModel.xgProList(pdCode, sku)
                .observe(mContext as LifecycleOwner) { products: ArrayList<Product>? ->
                    products?.run {
                        listAdapter.setList(this)
                    }
                }
        }
    }

    override fun layoutId() = R.layout.fragment_goods_details_child

    /**
     * Fetches the cart, then sets shopcartCouunt for each list item whose itemType is 0. For
     * example, an item with proSku "A" and a cart entry with productSku "A" and quantity 3 gets 3,
     * and an item with no match gets 0. Items of other types keep their count.
     */
    private fun getCartGoodsList() {
        viewModel.shopCartList(false)
            .observe(mContext as LifecycleOwner) { cartList: List<MainCartBean?>? ->
                try {
                    val data = listAdapter.data
                    for (bean in data) {
                        if (bean.itemType == 0) {
                            val bean1 =
                                cartList?.firstOrNull { bean.proSku == it?.productSku }

                            bean.shopcartCouunt =
                                if (bean1 != null) bean1.quantity else 0
                        }
                    }
                    // Rebinds every row, since any number of counts may have changed.
                    listAdapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    LogUtils.i("hththt", "我错了", e.toString())
                    e.toString()
                }
            }
    }

    override fun initBus() {
        // Both events run the same refresh. The observers are bound to viewLifecycleOwner, so they
        // stop when the view is destroyed.
        LiveEventBus.get<Any>("refresh_cart_list_and_count")
            .observe(viewLifecycleOwner) {
                getCartGoodsList()
            }
        LiveEventBus.get<Any>("refresh_goods_list_cart_count")
            .observe(viewLifecycleOwner) {
                getCartGoodsList()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // A missing "type" reads as 0, which selects recommendations.
            type = it.getInt("type")
            pdCode = it.getString("pdCode").toString()
            sku = (it.getString("sku") as String?).toString()
        }
    }

    companion object {
        fun newInstance(type: Int, pdCode: String?, sku: String?): GoodsDetailsChildFragment {
            val fragment = GoodsDetailsChildFragment()
            val values = Bundle()
            values.putInt("type", type)
            values.putString("pdCode", pdCode)
            values.putString("sku", sku)
            fragment.arguments = values
            return fragment
        }
    }
}
