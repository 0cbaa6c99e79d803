/*
 * Lets the user look up goods by a typed code and add the checked ones to the cart in one request.
 * findGoods checks the code's format and rejects goods already listed before asking the view model
 * for the SKU. For a usable SKU, it works out the purchase limit, the maximum and a starting
 * quantity, then appends the SKU to the adapter. Row buttons change each bean's quantity or
 * checked state in place and redraw only that row. tvAdd sends the checked rows, posts
 * "refresh_cart_list_and_count" on LiveEventBus and closes the screen.
 */
package com.ixlevio.lcyy_android.ui.cart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.ShopCartProduct
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.helper.GoodsDetailsHelper
import com.ixlevio.lcyy_android.helper.GoodsNumChangeHelper
import com.ixlevio.lcyy_android.ui.cart.adapter.AddGoodsForCodeAdapter
import com.ixlevio.lcyy_android.ui.cart.viewModel.AddGoodsForCodeViewModel
import com.ixlevio.lcyy_android.view.dialog.CartInputGoodsNumDialog
import java.util.Locale

class AddGoodsForCodeActivity : BaseActivity<AddGoodsForCodeViewModel, ViewDataBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_add_goods_for_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The first access to cartGoodsAdapter creates the lazy instance declared at the end of
        // the class.
        findViewById<RecyclerView>(R.id.recycleView).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recycleView).adapter = cartGoodsAdapter
        // Only child views registered here reach the item child click listener below.
        cartGoodsAdapter.addChildClickViewIds(
            R.id.ivCheck,
            R.id.iv_minus,
            R.id.iv_plus,
            R.id.tvCheckNum,
            R.id.iv
        )
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finishActivity()
        }
        findViewById<RelativeLayout>(R.id.llFind).setOnClickListener {
            findGoods()
        }

        // Only the keyboard's search action starts a lookup; returning false leaves every other
        // action to default handling.
        findViewById<EditText>(R.id.etSearch).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                findGoods()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        cartGoodsAdapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val bean = cartGoodsAdapter.data[position]
            when (view.id) {
                R.id.iv -> {
                    val imgPaths = bean.imgPaths
                    // The first image path is passed on only when the list has one.
                    if (imgPaths != null && imgPaths.isNotEmpty()) {
                        viewModel.gotoGoodsDetails(
                            mContext,
                            bean.pdCode,
                            bean.proSku,
                            imgPaths[0]
                        )
                    } else {
                        viewModel.gotoGoodsDetails(
                            mContext,
                            bean.pdCode, bean.proSku
                        )
                    }
                }
                R.id.iv_plus -> {
                    // addNum returns how many units to add; zero means the quantity may not grow,
                    // so one of the messages below is shown and nothing changes.
                    val plusCount = GoodsNumChangeHelper.addNum(
                        bean.quantity,
                        bean.max,
                        bean.originNum,
                        bean.superpositionNum
                    )
                    if (plusCount == 0) {
                        val goodsChangeText = GoodsNumChangeHelper.goodsChangeText(
                            bean.originNum,
                            bean.superpositionNum
                        )
                        // An empty change text means no step rule applies. The message then names
                        // the activity limit when overLimitType is 1 and max is below count, for
                        // example max 3 and count 10, or otherwise a generic maximum.
                        if (StringUtils.isEmpty(goodsChangeText)) {
                            bean.handPriceActivity?.let {
                                if (it.overLimitType == 1 && bean.max < bean.count) {
                                    ToastUtils.showShort("活动限购${bean.max}件，无法继续购买")
                                    return@setOnItemChildClickListener
                                }
                            }
                            ToastUtils.showShort("已达到最大选购~")
                        } else {
                            ToastUtils.showShort(
                                "修改数量失败，该商品只支持$goodsChangeText，已达到最大选购~"
                            )
                        }
                        return@setOnItemChildClickListener
                    }
                    bean.quantity = bean.quantity + plusCount
                    cartGoodsAdapter.notifyItemChanged(position)
                }
                R.id.tvCheckNum -> {

                    bean.handPriceActivity?.let {
                        // With overLimitType 1 and a userLimitNum of 0, the input dialog never
                        // opens.
                        if (it.overLimitType == 1 && it.userLimitNum == 0) {
                            ToastUtils.showShort("活动限购${bean.max}件，无法继续购买")
                            return@setOnItemChildClickListener
                        }
                    }

                    // The dialog gets the same bounds the plus button uses; its callback writes
                    // the chosen number to the row and closes the dialog.
                    val dialog = CartInputGoodsNumDialog(
                        mContext,
                        bean.quantity,
                        bean.max,
                        bean.originNum,
                        bean.superpositionNum
                    )
                    dialog.setCallBack(object : CartInputGoodsNumDialog.CallBack {
                        override fun onClick(num: Int) {
                            bean.quantity = num
                            cartGoodsAdapter.notifyItemChanged(position)
                            dialog.dismiss()
                        }

                    })
                    dialog.show()
                }
                R.id.iv_minus -> {
                    // A quantity of 1 is the floor for the minus button; above it, reduceNum gives
                    // the step to subtract.
                    if (bean.quantity == 1) {
                        ToastUtils.showShort("不能再减少了哦~")
                        return@setOnItemChildClickListener
                    }
                    bean.quantity = bean.quantity - GoodsNumChangeHelper.reduceNum(
                        bean.quantity, bean.originNum, bean.superpositionNum
                    )
                    cartGoodsAdapter.notifyItemChanged(position)
                }
                R.id.ivCheck -> {
                    // Only rows that are checked and have a quantity above 0 are sent by tvAdd.
                    bean.isCheck = !bean.isCheck
                    cartGoodsAdapter.notifyItemChanged(position)
                }
            }
        }

        findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            // Each entry carries just the quantity and proSku of a checked row.
            val list = ArrayList<ShopCartProduct>()
            cartGoodsAdapter.data.forEach {
                if (it.quantity > 0 && it.isCheck) {
                    list.add(ShopCartProduct(it.quantity, it.proSku))
                }
            }
            if (list.size == 0) {
                ToastUtils.showShort("请至少选择一样商品")
                return@setOnClickListener
            }
            // The observer runs on a successful add; the bus event lets cart screens reload before
            // this one closes.
            viewModel.shopCartAdd(list).observe(mContext as LifecycleOwner) {
                ToastUtils.showShort("加入购物车成功")
                LiveEventBus
                    .get<Any>("refresh_cart_list_and_count")
                    .post("")
                finishActivity()
            }
        }
    }

    private fun findGoods() {
        val mGoodsCode = findViewById<EditText>(R.id.etSearch).text.toString().trim()
        // A code is accepted if it has 6 characters, or 8 characters starting with "ZF" in any
        // case. "zf123456" passes, while "AB123456" or any 7-character code is rejected.
        if (mGoodsCode.length != 6) {
            if (mGoodsCode.length != 8) {
                ToastUtils.showShort("请输入正确的编码")
                return
            }
            if (!mGoodsCode.uppercase(Locale.getDefault()).startsWith("ZF")) {
                ToastUtils.showShort("请输入正确的编码")
                return
            }
        }
        // Checked before the network call, against the typed text.
        if (cartGoodsAdapter.data.any {
                it.proSku == mGoodsCode
            }) {
            ToastUtils.showShort("该商品已在搜索列表中")
            return
        }
        // When the result is null, no message is shown, but the bottom bar visibility is still
        // refreshed.
        viewModel.getSkuDetail(mGoodsCode).observe(mContext as LifecycleOwner) {
            it?.let {
                // A useStatus of 1 is treated as no match.
                if (it.useStatus == 1) {
                    ToastUtils.showShort("抱歉没找到符合条件的结果")
                } else if (it.stockEnable && (it.count <= 0 || it.count < GoodsNumChangeHelper.addNum(
                        it.quantity,
                        it.max,
                        it.originNum,
                        it.superpositionNum
                    ))
                ) {
                    // Stock is checked only when stockEnable is true. The item is rejected if
                    // count is 0 or less, or smaller than one add step; for example, count 2 with
                    // a step of 5 lands here.
                    ToastUtils.showShort("抱歉该商品库存不足")
                } else if (cartGoodsAdapter.data.any { bean ->
                        bean.proSku == it.proSku
                    }) {
                    ToastUtils.showShort("该商品已在搜索列表中")
                } else {
                    // New results start checked, so they are included by tvAdd unless the user
                    // unticks them.
                    it.isCheck = true
                    if (it.handPriceActivity != null) {
                        // A non-empty limitNum string is used as the limit. Otherwise the limit is
                        // limitQuantity if it is from 1 to count minus 1, then promotionLimitCount
                        // under the same range, else count. For example, an empty limitNum,
                        // limitQuantity 0, promotionLimitCount 3 and count 10 give 3.
                        it.handPriceActivity!!.userLimitNum =
                            if (StringUtils.isEmpty(it.handPriceActivity!!.limitNum))
                                if (1 <= it.limitQuantity && it.limitQuantity < it.count)
                                    it.limitQuantity
                                else if (1 <= it.promotionLimitCount && it.promotionLimitCount < it.count)
                                    it.promotionLimitCount
                                else it.count
                            else it.handPriceActivity!!.limitNum.toInt()
                    }
                    // max must be set before the addNum call below, which takes it as the cap for
                    // the starting quantity.
                    it.max = goodsDetailsHelper.getSkuMaxCount(
                        it.handPriceActivity,
                        it.count, it.limitQuantity, it.promotionLimitCount
                    )
                    // The starting quantity is the returned quantity plus one add step.
                    it.quantity = GoodsNumChangeHelper.addNum(
                        it.quantity, it.max,
                        it.originNum, it.superpositionNum
                    )
                    cartGoodsAdapter.addData(it)
                    // The keyboard is hidden only when an item was added.
                    hideSoftInputView()
                }
                // The bottom bar holding the add button is hidden while the list is empty.
                findViewById<LinearLayout>(R.id.llBottom).visibility =
                    if (cartGoodsAdapter.data.size == 0) View.GONE else View.VISIBLE

            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // The back key goes through finishActivity, so the soft keyboard is hidden as well.
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun finishActivity() {
        finish()
        hideSoftInputView()
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AddGoodsForCodeActivity::class.java))
        }
    }

    /**
     * Created on first access, which happens in initView.
     */
    private val cartGoodsAdapter: AddGoodsForCodeAdapter by lazy {
        AddGoodsForCodeAdapter()
    }
    /**
     * Created on first use in findGoods, with the activity's mContext.
     */
    private val goodsDetailsHelper: GoodsDetailsHelper by lazy {
        GoodsDetailsHelper(mContext)
    }

}
