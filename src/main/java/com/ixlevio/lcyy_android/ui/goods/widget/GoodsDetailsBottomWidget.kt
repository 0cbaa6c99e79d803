/*
 * Bottom action bar for a product details screen, inflated into this FrameLayout, with
 * add-to-cart, buy-now, cart, favorite, customer-service and arrival-reminder buttons. Add-to-cart
 * and buy-now clicks go to the host through OnClick; the other clicks are handled here against the
 * current SKU in the view model's skuNowBean. setViewModel must be called before any click that
 * reads viewModel, and the context must be a LifecycleOwner because the returned LiveData is
 * observed with mContext cast to one.
 */
package com.ixlevio.lcyy_android.ui.goods.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.WidgetGoodsDetailsBottomBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isNotEmpty
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.CustomerServiceHelper
import com.ixlevio.lcyy_android.helper.GoodsDetailsHelper
import com.ixlevio.lcyy_android.ui.goods.bean.FavoriteCheckBean
import com.ixlevio.lcyy_android.ui.goods.bean.ProductModel
import com.ixlevio.lcyy_android.ui.goods.viewModel.GoodsDetailsViewModel
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.main.cart.CartActivity

/*
*
* 描述: 商品详情底部View
*/

class GoodsDetailsBottomWidget(mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {

    var mContext: Context = mContext
    /**
     * attachToRoot is true, so the inflated layout becomes this view's child and needs no addView.
     */
    private val mBinding = WidgetGoodsDetailsBottomBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays unset until setViewModel; reminder, customer-service and favorite clicks before that
     * throw UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: GoodsDetailsViewModel
    /**
     * Only used to build the customer-service route; a null passed to setPdCode is stored as an
     * empty string.
     */
    private var pdCode: String = ""
    /**
     * Created only on the first reminder response that needs extra info.
     */
    private val goodsDetailsHelper: GoodsDetailsHelper by lazy { GoodsDetailsHelper(mContext) }

    /**
     * Listeners are attached during construction while onClick is still null; the lambdas read
     * onClick at click time, so a later setOnClick still takes effect.
     */
    init {
        initView()
        initListener()
    }

    fun setViewModel(viewModel: GoodsDetailsViewModel) {
        this.viewModel = viewModel
        // Runs with isShow true, so buy-now visibility here depends only on the config check and
        // the SKU's buyNowSwitch, which is passed as null if skuNowBean has no value yet.
        showBottomView()
    }

    fun setPdCode(pdCode: String?) {
        this.pdCode = pdCode ?: ""
    }

    fun setCartCount(count: Int) {
        mBinding.tvCartCount.text = count.toString()
    }

    /**
     * 收藏改变背景
     * @param res Int
     */
    fun collectChangeBgd(res: Int) {
        mBinding.ivCollect.setImageResource(res)
    }

    private var onClick: OnClick? = null
    private fun initView() {
    }

    /**
     * 加入购物车是否显示
     * @param isShow Boolean
     * @return Unit
     */
    fun addCartShow(isShow: Boolean) {
        if (isShow) {
            mBinding.tvAddCart.show()
        } else {
            mBinding.tvAddCart.hide()
        }
    }

    /**
     * 提醒
     * @param isShow Boolean
     * @return Unit
     */
    fun reminderShow(isShow: Boolean) {
        if (isShow) {
            mBinding.tvReminder.show()
        } else {
            mBinding.tvReminder.hide()
        }
        // A shown reminder hides buy now: reminderShow(true) calls showBottomView(false), which
        // takes the else branch.
        showBottomView(isShow.not())
    }

    /**
     * 是否显示底部按钮
     * @return Unit
     */
    private fun showBottomView(isShow: Boolean = true) {
        // Both the config check and isShow must hold; the add-cart background switches so it is
        // styled differently when buy now sits beside it.
        if (HomeConfigUtils.getInstance().isShowBuyNow(viewModel.skuNowBean.value?.buyNowSwitch) && isShow) {
            mBinding.tvBuyNow.show()
            mBinding.tvAddCart.setBackgroundResource(R.drawable.shape_g_fab505_45)
        } else {
            mBinding.tvBuyNow.hide()
            mBinding.tvAddCart.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_45)
        }
    }


    private fun initListener() {
        mBinding.tvAddCart.setOnClickFastListener {
            onClick?.showChoiceSkuDialogNow()
        }
        mBinding.rlCart.setOnClickFastListener {
            gotoCart()
        }
        mBinding.llCollect.setOnClickFastListener {
            goToCollect()
        }
        mBinding.llCustomer.setOnClickFastListener {
            gotoCustomer()
        }
        mBinding.tvReminder.setOnClickFastListener {
            gotoReminder()
        }
        mBinding.tvBuyNow.setOnClickFastListener {
            onClick?.buyNow()
        }
    }

    /**
     * 跳转购物车
     */
    private fun gotoCart() {
        if (UserUtils.getInstance().isLogin()) {
            CartActivity.startActivity(mContext)
        } else {
            LoginActivity.startActivity(mContext)
        }
    }

    /**
     * 到货提醒
     * @return Unit
     */
    private fun gotoReminder() {
        // Each click makes a new request and adds a new observer on the returned LiveData.
        viewModel.arrivalNoticeAdd(viewModel.skuNowBean.value?.productSku).observe(mContext as LifecycleOwner, {
            // A needInfoStatus of 1 opens a dialog whose num and day are sent with the response
            // id, or an empty id if it is null.
            if (it?.needInfoStatus == 1) {
                //需要补充信息
                goodsDetailsHelper.showArrivalReminderDialog { num, day ->
                    viewModel.arrivalNoticeAddNeedInfo(it?.id ?: "", num, day)
                }
            } else {
                ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
            }
        })
    }

    /**
     * 联系客服
     */
    private fun gotoCustomer() {
        // When no SKU is loaded, the template inserts the text "null" as selSku.
        CustomerServiceHelper(mContext).gotoCustomerService(1, "#/product-info?pdCode=$pdCode&selSku=${viewModel.skuNowBean.value?.productSku}")
    }


    /**
     * 收藏或取消收藏
     */
    private fun goToCollect() {
        // Favorites need a logged-in user; otherwise the login screen opens and nothing is
        // requested.
        if (!UserUtils.getInstance().isLogin()) {
            LoginActivity.startActivity(mContext)
            return
        }
        // Guards the request below until a SKU with a non-empty productSku has loaded.
        if (StringUtils.isEmpty(viewModel.skuNowBean.value?.productSku)) {
            ToastUtils.showShort("数据加载中，请稍后")
            return
        }
        viewModel.getFavoriteCheck(viewModel.skuNowBean.value?.productSku)
            .observe(mContext as LifecycleOwner, {
                // A successful check means the SKU is already a favorite, so it is removed by
                // favoriteId; nothing happens if favoriteId is null.
                if (it?.isSuccess == true) {
                    //已收藏
                    val data = it?.body as FavoriteCheckBean?
                    data?.favoriteId?.let { it1 ->
                        viewModel.favoriteRemove(
                            it1
                        )
                            .observe(mContext as LifecycleOwner, {
                                // The toast and the unselected icon follow any emitted result
                                // without checking it.
                                ToastUtils.showShort("取消收藏成功")
                                mBinding.ivCollect.setImageResource(R.mipmap.icon_prodetail_collection_n)
                            })
                    }
                } else {
                    // Adds the favorite with the first image's path, or an empty string when there
                    // are no images or that path is null.
                    viewModel.skuNowBean.value?.let { it1 ->
                        viewModel.favoriteAdd(
                            it1.productSku!!,
                            (if (it1.imgs?.isNotEmpty() == true) it1.imgs[0]!!.imgPath else "") ?: ""
                        )
                            .observe(mContext as LifecycleOwner, {
                                ToastUtils.showShort("收藏成功")
                                mBinding.ivCollect.setImageResource(R.mipmap.icon_prodetail_collection_s)
                            })
                    }
                }
            })

    }

    /**
     * Implemented by the host to handle add-to-cart and buy-now clicks.
     */
    interface OnClick {
        fun showChoiceSkuDialogNow()
        fun buyNow()
    }

    /**
     * Passing null makes later add-to-cart and buy-now clicks do nothing.
     */
    fun setOnClick(click: OnClick?) {
        onClick = click
    }
}
