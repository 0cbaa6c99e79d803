/*
 * Bottom-sheet dialog where the user sets quantities for several SKU variants of one product, then
 * hands them to the cart callback or opens order creation. The constructor only stores its
 * arguments. onCreate styles the window and then runs initViews, initListener and initBus in that
 * order. initViews rebuilds skuList from copies of productModels, works out each item's limits and
 * real unit price, and records the checked item as checkModel. checkModel drives the header
 * through showCheckSkuView. Every quantity change mutates checkNum on the adapter's items and then
 * calls showAllPrice, while selection, cart and arrival-notice requests go to the host through
 * CallBack.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.UserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.utils.DoubleUtils
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isShow
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.extension.toLiCiPrice
import com.ixlevio.lcyy_android.helper.GoodsDetailsHelper
import com.ixlevio.lcyy_android.helper.GoodsNumChangeHelper
import com.ixlevio.lcyy_android.ui.goods.FilterBrandGoodsListActivity
import com.ixlevio.lcyy_android.ui.goods.adapter.GoodsSkuChoiceAdapter
import com.ixlevio.lcyy_android.ui.goods.bean.ProductModel
import com.ixlevio.lcyy_android.ui.image.SkuListBrowseActivity
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.order.NewCreateOrderActivity
import com.ixlevio.lcyy_android.ui.order.bean.ShowOrderGoodsBean
import kotlinx.android.synthetic.main.dialog_goods_sku_choice.*
import kotlinx.android.synthetic.main.dialog_goods_sku_choice.ll_brand_text as llBrandText
import kotlinx.android.synthetic.main.dialog_goods_sku_choice.ll_pdc_buyAll_switch as llPdcBuyAllSwitch
import kotlinx.android.synthetic.main.dialog_goods_sku_choice.tv_add_all as tvAddAll
import kotlinx.android.synthetic.main.dialog_goods_sku_choice.tv_add_cart as tvAddCart
import kotlinx.android.synthetic.main.dialog_goods_sku_choice.tv_reduce_all as tvReduceAll
import kotlinx.android.synthetic.main.dialog_goods_sku_choice.tv_total_num as tvTotalNum
import kotlinx.android.synthetic.main.dialog_goods_sku_choice.tv_total_price as tvTotalPrice

/**
 * The only constructor is the secondary one below, so every instance needs a context, a bottom
 * type, the models and the bulk step. The layout is set in onCreate, so synthetic view access
 * works only once the dialog has been shown.
 */
class GoodsSkuChoiceDialog :
    AlertDialog {

    //弹框内多个商品列表项选中的商品
    private var checkModel:ProductModel? = null
    /**
     * Holds a copy() of each entry of productModels and is rebuilt on every initViews. The adapter
     * is filled from it, so selection and quantity edits land on these copies, not on the caller's
     * models. It is also what the image browser receives.
     */
    var skuList = arrayListOf<ProductModel>()
    /**
     * Set by the first increase that pushes checkNum past the flash-sale userLimitNum, so that
     * warning toast appears at most once per dialog instance. initViews does not reset it.
     */
    private var isTips = false
    private val listAdapter: GoodsSkuChoiceAdapter by lazy {
        GoodsSkuChoiceAdapter()
    }
    /**
     * Lazy, so mContext has been assigned by the constructor before the helper is built. It
     * supplies each SKU's maximum count and line total.
     */
    private val goodsDetailsHelper: GoodsDetailsHelper by lazy {
        GoodsDetailsHelper(mContext)
    }
    /**
     * SKU codes that the last "add all" pass could not raise. The list is cleared at the start of
     * each pass and read only to build that pass's toast.
     */
    val noAddList = arrayListOf<String>()
    var mContext: Context
    /**
     * Expected to be one of the companion constants. initBottomButton overwrites it with
     * TYPE_ADD_CART when buy-now is off for the checked model, and that value then stays for later
     * refreshData calls.
     */
    var bottomShowType: Int

    var isShowBuyAllSwitch = false
    /**
     * Step used by the bulk add and reduce buttons for items whose originNum and superpositionNum
     * are both at most 1.
     */
    var pdcEnableSkuNum: Int

    private var lsn: CallBack? = null

    /**
     * Adapter index of the selected SKU. It is the scroll target after layout and the start
     * position for the image browser.
     */
    private var checkPos = 0

    /**
     * Kept so a second tap on a compose button while its list dialog is still showing does not
     * open another one.
     */
    private var showComposeListDialog: ShowComposeListDialog?  =null

    companion object{
        //仅展示【加入购物车】按钮
        const val TYPE_ADD_CART = 0
        //仅展示【立即购买】按钮
        const val TYPE_BUY_NOW = 1
        //展示【加入购物车】和【立即购买】两个按钮
        const val TYPE_BOOTH = 2
    }

    constructor(
        mContext: Context,
        bottomShowType:Int,
        productModels:ArrayList<ProductModel>,
        pdcEnableSkuNum: Int,
        isShowBuyAllSwitch: Boolean = false
    ) : super(mContext) {
        this.mContext = mContext
        this.bottomShowType = bottomShowType
        this.isShowBuyAllSwitch = isShowBuyAllSwitch
        this.pdcEnableSkuNum = pdcEnableSkuNum
        this.productModels = productModels
    }

   /**
    * Written only by the constructor and refreshData. initViews reads it but never changes it.
    */
   var productModels: ArrayList<ProductModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViews, because the synthetic view references resolve against this
        // content view.
        setContentView(R.layout.dialog_goods_sku_choice)

        // Outside taps do not close the dialog. Closing goes through ivClose or the full-screen
        // backdrop view ll instead.
        setCanceledOnTouchOutside(false)

        window?.setWindowAnimations(R.style.dialog_anim);
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // AlertDialog sets this flag when it finds no text-input view, which keeps the soft
        // keyboard from this window. Clearing it lets input views in the layout raise the
        // keyboard.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)

        window?.setGravity(Gravity.BOTTOM)
        // The window is stretched to the whole screen, so the area around the content is the
        // layout's own ll view, whose click dismisses the dialog.
        window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)

        val defaultDisplay: Display = window!!.windowManager.defaultDisplay
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = defaultDisplay.width

        lp.horizontalMargin = 0f
        // Order matters: initViews fills the adapter and checkModel before initListener attaches
        // handlers that read them, and initBus subscribes last.
        initViews()
        initListener()
        initBus()
    }

    /**
     * Replaces the models and reruns initViews, so quantities and selection entered so far are
     * replaced by those in the new models. Listeners and the bus observer are not registered
     * again.
     */
    fun refreshData(newProductModels: ArrayList<ProductModel>) {
        productModels = newProductModels
        initViews()
    }

    private fun initViews() {
        // Cleared before copying so that a second call from refreshData does not duplicate
        // entries.
        skuList.clear()
        for (productModel in productModels) {
            skuList.add(productModel.copy())
        }

        skuList.forEachIndexed { index, productModel ->
            //抢购活动
            if (productModel.handPriceActivity != null &&
                productModel.handPriceActivity!!.activityIsActive()) {
                // Per-user cap for an active flash-sale activity. When limitNum is empty, it takes
                // limitQuantity, then promotionLimitCount, but only if that value lies in 1 until
                // count. Example: limitQuantity 5 with count 20 gives 5. With limitQuantity 0,
                // promotionLimitCount 30 and count 20, neither fits, so it gives 20.
                productModel.handPriceActivity!!.userLimitNum =
                    //未配置单次下单限购数量时
                    if (StringUtils.isEmpty(productModel.handPriceActivity!!.limitNum)){
                        //限购量 大于0  且小于 库存数 ，则取 限购数量
                        if (productModel.limitQuantity in 1 until productModel.count){
                            productModel.limitQuantity
                        }else if (productModel.promotionLimitCount in 1 until productModel.count){
                            // 促销限购量 大于0 且小于 库存数，则取 促销限购量
                            productModel.promotionLimitCount
                        }else{
                            productModel.count
                        }
                    } else {
                        //单次下单限购量
                        Integer.parseInt(productModel.handPriceActivity!!.limitNum)
                    }
            }
            //计算商品最大购买量
            productModel.maxCount =
                goodsDetailsHelper.getSkuMaxCount(productModel.handPriceActivity,productModel.count,productModel.limitQuantity,productModel.promotionLimitCount)
            //计算实际单价
            productModel.realPrice =
                if (productModel.enqFlag == 1){
                    // Items with enqFlag 1 are priced on inquiry, so they count as 0.0 in totals
                    // and show "询价" in the header.
                    0.0
                }else{
                    // Precedence for the unit price: a deduction promotion uses displayPrice;
                    // otherwise a positive handPrice wins over productPrice. Example: handPrice
                    // null and productPrice 12.5 give 12.5.
                    if (productModel.promotion == 1 && productModel.promotionType == "DEDUCTION_PROMOTION"){
                        productModel.displayPrice ?: 0.0
                    }else {
                        if ((productModel.handPrice ?: 0.0) > 0){
                            productModel.handPrice ?: 0.0
                        }else{
                            productModel.productPrice
                        }
                    }
                }

            // If several models are flagged isCheck, the last one wins. If none is, checkModel
            // keeps its earlier value, which is null on the first run, so the header and the
            // bottom buttons fall back to their null cases.
            if (productModel.isCheck){
                checkPos = index
                checkModel = productModel
            }
        }

        recycleView.layoutManager = LinearLayoutManager(mContext)
        recycleView.adapter = listAdapter
        listAdapter.addChildClickViewIds(
            R.id.tvNumReduce,
            R.id.tvCompose,
            R.id.tvNumAdd,
            R.id.tvNumEditText)
        listAdapter.setList(skuList)
        // With exactly one SKU, the quantity starts one helper step above its incoming checkNum,
        // so the buttons work without touching the stepper. If the helper returns 0, nothing
        // changes.
        if (listAdapter.data.size == 1) {
            val goodsMultiple = GoodsNumChangeHelper.addNum(
                listAdapter.data[0].checkNum,
                listAdapter.data[0].maxCount,
                listAdapter.data[0].originNum,
                listAdapter.data[0].superpositionNum
            )
            if (goodsMultiple > 0)
                listAdapter.data[0].checkNum += goodsMultiple
        }
        listAdapter.notifyDataSetChanged()
        showCheckSkuView()

        // Posted so the scroll runs after the list has been laid out; an immediate scroll can be
        // lost before the first layout.
        ivImage.post {
            recycleView.scrollToPosition(checkPos)
        }

        // Bulk add and reduce only make sense with more than one SKU, and only when the caller
        // asked for them.
        llPdcBuyAllSwitch.visibility = if (isShowBuyAllSwitch && listAdapter.data.size > 1) View.VISIBLE else View.GONE

        showAllPrice()
        initBottomButton()
    }

    private fun initBottomButton() {
        // A model with buy-now turned off forces the cart-only layout whatever type was passed in,
        // and a null checkModel is also passed through to this check.
        if (!HomeConfigUtils.instance.isShowBuyNow(checkModel?.buyNowSwitch))
            bottomShowType = TYPE_ADD_CART

        // The else branch covers TYPE_ADD_CART and any other unknown value.
        when(bottomShowType){
            TYPE_BUY_NOW->{
                tvAddCart.hide()
                viewLine.hide()
                tvBuyNow.show()
                tvBuyNow.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_45)
            }
            TYPE_BOOTH->{
                tvAddCart.show()
                viewLine.show()
                tvBuyNow.show()
                tvBuyNow.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_45)
                tvAddCart.setBackgroundResource(R.drawable.shape_g_fab505_45)
            }
            else->{
                tvAddCart.show()
                tvAddCart.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_45)
                viewLine.hide()
                tvBuyNow.hide()
            }
        }
    }

    /**
     * num counts SKUs with a positive quantity, not pieces. Example: two SKUs at 3 and 0 give num
     * 1. price adds the helper's total for every item, including items at zero.
     */
    private fun showAllPrice(){
        var num = 0
        var price = 0.0
        listAdapter.data.forEach {
            if (it.checkNum > 0) num++
            price = DoubleUtils.sum(price,goodsDetailsHelper.getTotalPriceForGoodsDetails(it))
        }

        // The total row disappears when no SKU has a quantity.
        llTotalPrice.visibility = if (num == 0) View.GONE else View.VISIBLE
        tvTotalNum.text = num.toString()
        tvTotalPrice.text = "¥" + AppUtils.DecimalFormat(price.toString())
    }

    private fun showCheckSkuView() {
        // Elvis binds tighter than the comparison here, so a null or empty image list takes the
        // else branch. Only the first image is shown.
        if (checkModel?.imgs?.size ?: 0 > 0){
            GlideUtils.loadImage(mContext,checkModel!!.imgs!![0]?.imgPath,ivImage)
        }else{
            GlideUtils.loadImage(mContext,"",ivImage)
        }

        //----------价格模块开始----------
        tvPriceUnit.visibility = View.VISIBLE
        // Every tag is reset before the branches because this runs again on each selection change.
        // Otherwise, tags from the previously selected SKU would remain visible.
        tvLinePrice.visibility = View.GONE
        tvSurprised.visibility = View.GONE
        tvXjzhj?.visibility = View.GONE
        tvLinePriceCopy?.visibility = View.GONE
        tvXjzhj.text = checkModel?.tips
        // Branch order: inquiry first, then deduction promotion (which shows the surprise tag),
        // then manual price. Only the manual-price branch can show a struck-through original.
        if (checkModel != null && checkModel!!.enqFlag == 1) {
            tvPrice.text = "询价"
            tvPriceUnit.visibility = View.GONE
        } else if (checkModel != null && checkModel!!.promotion == 1 && checkModel?.promotionType == "DEDUCTION_PROMOTION") {
            tvPrice.text = AppUtils.DecimalFormat(checkModel?.realPrice?.toString())
            tvSurprised.visibility = View.VISIBLE
        } else {
            if (checkModel?.handPrice ?:0.0 > 0) {  // 手动调价大于0则显示手动调价 且划线原价
                tvPrice.text = AppUtils.DecimalFormat(checkModel?.realPrice?.toString())
                // The original price is struck through only when the manual price is lower.
                // Example: handPrice 8 and productPrice 10 show 8 with 10 struck; handPrice 12
                // shows no struck price.
                if ((checkModel?.handPrice ?:0.0) < (checkModel?.productPrice ?:0.0)) {
                    tvXjzhj.visibility = View.VISIBLE
                    tvLinePrice.visibility = View.VISIBLE
                    tvLinePrice.text = this.checkModel?.productPrice?.toString()?.toLiCiPrice()
                } else {
                    tvXjzhj.visibility = View.GONE
                    tvLinePrice.visibility =View.GONE
                }
            } else {
                tvPrice.text = AppUtils.DecimalFormat(checkModel?.realPrice?.toString())
            }
        }
        //----------优惠券模块开始----------
        if (checkModel?.enqFlag == 1){
            tvCouponTitle.visibility = View.GONE
        }else{
            if (StringUtils.isEmpty(checkModel?.couponTitle)){
                tvCouponTitle.visibility = View.GONE
            } else {
                tvCouponTitle.visibility = View.VISIBLE
                tvCouponTitle.text = this.checkModel?.couponTitle
            }
        }

        //----------品牌模块----------
        tvBrandText.text = checkModel?.skuBrand ?: ""

        //----------规格信息文本----------
        tvProductUnit.text = checkModel?.productUnit
        tvProductSku.text = checkModel?.productSku
        //----------名称----------
        tvCheckSkuName.text = checkModel?.productModel
        if (StringUtils.isEmpty(checkModel?.dvDate)){
            llDvDate.visibility = View.GONE
        }else{
            llDvDate.visibility = View.VISIBLE
            tvDvDate.text = checkModel?.dvDate
        }
        llYbdm.visibility = if (!StringUtils.isEmpty(checkModel?.medicalInsuranceNo)) View.VISIBLE else View.GONE
        tvYbdm.text = checkModel?.medicalInsuranceNo

        //当库存为0时 设为到货提醒
        if ((checkModel?.count?:0) <= 0){
            tvReminder.show()
            llBottom.hide()
        }else{
            tvReminder.hide()
            llBottom.show()
        }
        // Fixed-price items always show tvXjzhj and hide the coupon and surprise tags, so the grey
        // restyle below cannot apply to them.
        if (checkModel?.isFixedPrice == 1){
            tvXjzhj.show()
            tvCouponTitle.hide()
            tvSurprised.hide()
        }
        // Both tags go back to the red style every time, before the coupon check below may grey
        // them.
        this.tvXjzhj.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        this.tvXjzhj.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_20)
        this.tvSurprised.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        this.tvSurprised.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_20)
        //展示优惠券时，其余标签改为灰色样式
        if (tvCouponTitle.isShow()) {
            if (tvXjzhj.isShow()) {
                tvXjzhj.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                tvXjzhj.setBackgroundResource(R.drawable.shape_l_b8c2cc_2)
            }

            // While a coupon is shown, the struck price moves to tvLinePriceCopy. The copy is
            // hidden again at the top of the next call.
            if (tvLinePrice.isShow()) {
                tvLinePrice.hide()
                tvLinePriceCopy.show()
                tvLinePriceCopy.text = tvLinePrice.text
            }

            if (tvSurprised.isShow()) {
                tvSurprised.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                tvSurprised.setBackgroundResource(R.drawable.shape_l_b8c2cc_2)
            }
        }
    }

    private fun initListener() {
        // Sends one entry per SKU with a positive quantity, using an empty code when productSku is
        // null. An empty selection only toasts. The dialog stays open, so the host decides whether
        // to dismiss it.
        tvAddCart.setOnClickFastListener {
            if (UserUtils.getInstance().isLogin()){
                val shopCartProducts = arrayListOf<ShopCartProduct>()
                listAdapter.data.forEach {
                    if (it.checkNum > 0){
                        shopCartProducts.add(ShopCartProduct(it.checkNum,it.productSku ?: ""))
                    }
                }
                if (shopCartProducts.size == 0){
                    ToastUtils.showShort( "请填写需要采购的数量")
                    return@setOnClickFastListener
                }
                lsn?.addCart(shopCartProducts)
            }else{
                LoginActivity.startActivity(mContext)
            }
        }

        // Unlike add-to-cart, this always dismisses: after opening order creation, or after
        // sending a logged-out user to login.
        tvBuyNow.setOnClickFastListener {
            if (UserUtils.getInstance().isLogin()){
                val list = arrayListOf<ShowOrderGoodsBean>()
                listAdapter.data.forEach {
                    if (it.checkNum > 0) {
                        list.add( ShowOrderGoodsBean.productModel2ShowOrderGoodsBean(it))
                    }
                }
                if (list.size == 0){
                    ToastUtils.showShort( "请填写需要采购的数量")
                    return@setOnClickFastListener
                }
                NewCreateOrderActivity.startActivity(mContext,list)
                dismiss()
            }else{
                LoginActivity.startActivity(mContext)
                dismiss()
            }
        }

        tvReminder.setOnClickFastListener {
            if (!UserUtils.getInstance().isLogin()){
                LoginActivity.startActivity(mContext)
            }else{
                // Uses the adapter item flagged isCheck, or an empty code when none is flagged.
                lsn?.arrivalNoticeAdd(listAdapter.data.firstOrNull{it.isCheck}?.productSku ?: "")
            }
        }

        //----------关闭----------
        ivClose.setOnClickFastListener {
            dismiss()
        }

        ll.setOnClickFastListener {
            dismiss()
        }
        //拦截内容区域点击，避免触发外层关闭
        llContent.setOnClickFastListener {

        }
        // Acts only when an unselected row is tapped, although checkPos is updated either way.
        // oldModel is the tapped item itself, so its stock decides between the reminder and the
        // buttons.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            checkPos = position
            val oldModel = listAdapter.data[position]
            if (!listAdapter.data[position].isCheck){
                this.checkModel = listAdapter.data[position]
                showCheckSkuView()
                listAdapter.data.forEach {
                    it.isCheck = false
                }
                listAdapter.data[position].isCheck = true
                listAdapter.notifyDataSetChanged()
                lsn?.onClick(position)
                if (oldModel.count <= 0){
                    tvReminder.show()
                    llBottom.hide()
                }else{
                    tvReminder.hide()
                    llBottom.show()
                }
            }
        }

        listAdapter.setOnItemChildClickListener { adapter, subView, subPosition ->
            val model = listAdapter.data[subPosition]
            when(subView.id){
                R.id.tvNumEditText->{
                    // Blocks the input dialog when an active activity with overLimitType 1 has a
                    // user limit of 0.
                    if ((model.handPriceActivity != null &&
                                model.handPriceActivity!!.activityIsActive() &&
                                (model.handPriceActivity!!.overLimitType == 1) &&
                                (model.handPriceActivity!!.userLimitNum == 0))//活动限购为0，无法继续购买
                    ){
                        ToastUtils.showShort("活动限购" + model.maxCount + "件，无法继续购买")
                        return@setOnItemChildClickListener
                    }

                    //购物车输入框
                    var shCartInputGoodsNumDialog =
                        CartInputGoodsNumDialog(
                            mContext,
                            model.checkNum,
                            model.maxCount,
                            model.originNum,
                            model.superpositionNum,
                            0
                        )
                    // The entered number is stored as given. Its limits were handed to
                    // CartInputGoodsNumDialog when it was built.
                    shCartInputGoodsNumDialog.setCallBack(object :CartInputGoodsNumDialog.CallBack{
                        override fun onClick(num: Int) {
                            model.checkNum = num

                            listAdapter.notifyItemChanged(subPosition)
                            showAllPrice()
                            shCartInputGoodsNumDialog.dismiss()
                        }
                    })
                    shCartInputGoodsNumDialog.show()
                }
                R.id.tvNumAdd->{
                    val goodsMultiple = GoodsNumChangeHelper.addNum(
                        model.checkNum,
                        model.maxCount,
                        model.originNum,
                        model.superpositionNum
                    )
                    // A step of 0 means no increase is possible. An empty multipleText falls back
                    // to the flash-sale limit message when the cap is below stock, or to the
                    // generic maximum message; otherwise the message names the required multiple.
                    if (goodsMultiple == 0) {
                        val multipleText = GoodsNumChangeHelper.goodsChangeText(model.originNum, model.superpositionNum)
                        if (StringUtils.isEmpty(multipleText)) {
                            if ((model.handPriceActivity != null && model.handPriceActivity!!.activityIsActive()) &&
                                model.handPriceActivity!!.overLimitType == 1 && model.maxCount < model.count) { //(最大购买量小于库存)，说明现在限购在操作
                                ToastUtils.showShort("活动限购" + model.maxCount + "件，无法继续购买")
                                return@setOnItemChildClickListener
                            }
                            ToastUtils.showShort("已达到最大选购~")
                        } else {
                            ToastUtils.showShort("修改数量失败，该商品只支持$multipleText，已达到最大选购~")
                        }
                        return@setOnItemChildClickListener
                    } else {
                        model.checkNum += goodsMultiple
                    }
                    // Past the activity cap, the extra units are bought at the original price; the
                    // user is told once, the first time this happens.
                    if ((model.handPriceActivity != null && model.handPriceActivity!!.activityIsActive()) &&
                        (model.checkNum) > (model.handPriceActivity!!.userLimitNum) &&
                        !isTips
                    ){
                        isTips = true
                        ToastUtils.showShort("活动限购" + model.handPriceActivity!!.userLimitNum + "件，超出按原价购买")
                    }
                    listAdapter.notifyItemChanged(subPosition)
                    showAllPrice()
                }
                R.id.tvNumReduce->{
                    // A quantity already at 0 stays at 0; otherwise it drops by one helper step.
                    if (model.checkNum <=0){
                        ToastUtils.showShort("不能再减少了哦~")
                        return@setOnItemChildClickListener
                    }
                    val goodsMultiple = GoodsNumChangeHelper.reduceNum(
                        model.checkNum,
                        model.originNum,
                        model.superpositionNum
                    )
                    model.checkNum -= goodsMultiple
                    listAdapter.notifyItemChanged(subPosition)
                    showAllPrice()
                }
                R.id.tvCompose->{
                    // Opens the compose list for this row's model, or does nothing while one is
                    // already showing.
                    if (showComposeListDialog?.isShowing == true)return@setOnItemChildClickListener
                    showComposeListDialog = ShowComposeListDialog(mContext,model.productModel ?: "",model.composeList)
                    showComposeListDialog?.show()
                }
            }
        }

        // Items at zero are skipped, and the result is clamped at 0. Example: with pdcEnableSkuNum
        // 5, checkNum 3 becomes -2 and is then set to 0.
        tvReduceAll.setOnClickFastListener {
            listAdapter.data.forEach {
                if (it.checkNum > 0) {
                    if (it.originNum <= 1 && it.superpositionNum <= 1){
                        it.checkNum -= pdcEnableSkuNum
                    }else{
                        it.checkNum -= GoodsNumChangeHelper.reduceNum(it.checkNum,it.originNum,it.superpositionNum)
                    }
                }
                if (it.checkNum < 0) it.checkNum = 0

            }
            listAdapter.notifyDataSetChanged()
            showAllPrice()
        }
        // Items with a multiple rule move one helper step. Other items move by pdcEnableSkuNum,
        // clamped to maxCount. Example: checkNum 8, step 5 and maxCount 10 give 10, and the SKU is
        // listed as short. With maxCount 0, the quantity stays and the SKU is still listed.
        tvAddAll.setOnClickFastListener {
            noAddList.clear()
            listAdapter.data.forEach {
                if (it.originNum > 1 || it.superpositionNum > 1) {
                    val goodsMultiple = GoodsNumChangeHelper.addNum(
                        it.checkNum,
                        it.maxCount,
                        it.originNum,
                        it.superpositionNum
                    )
                    if (goodsMultiple > 0) {
                        it.checkNum += goodsMultiple
                    } else {
                        noAddList.add(it.productSku ?: "")
                    }
                } else {
                    if (it.checkNum + pdcEnableSkuNum <= it.maxCount) {
                        it.checkNum += pdcEnableSkuNum
                    } else {
                        if (it.maxCount > 0) it.checkNum = it.maxCount
                        noAddList.add(it.productSku ?: "")
                    }
                }
            }

            listAdapter.notifyDataSetChanged()
            showAllPrice()

            // Names at most three SKU codes joined by "、". With more than three, the total is
            // appended, e.g. five short SKUs give three codes plus "等5个".
            when(noAddList.size){
                0->{ }
                1,2,3->{
                    ToastUtils.showShort(
                        AppUtils.listToStr(
                            noAddList.take(3),
                            "、"
                        ) + "商品库存不足")
                }
                else->{
                    ToastUtils.showShort(
                        AppUtils.listToStr(
                            noAddList.take(3),
                            "、"
                        ) + "等${noAddList.size}个商品库存不足")
                }
            }
        }

        // Opens the browser on the working copies, starting at the selected index.
        ivImage.setOnClickFastListener {
            if (skuList.size > 0)
                mContext.run { SkuListBrowseActivity.startActivity(this,skuList,checkPos) }
        }

        // Filters by the selected model's brand, or by an empty brand when none is selected.
        llBrandText.setOnClickFastListener {
            FilterBrandGoodsListActivity.startActivity(mContext,checkModel?.skuBrand ?: "",0)
        }
    }

    private fun initBus() {
        // The payload is an index into the adapter data, and one outside it throws. mContext must
        // be a LifecycleOwner or the cast fails. The observer follows the host's lifecycle, not
        // the dialog's, so a dismissed dialog ignores the event.
        LiveEventBus.get<Int>("sku_change")
            .observe(mContext as LifecycleOwner) {
                // Uses the same selection steps as the item click, so the dialog follows a SKU
                // chosen elsewhere, for example in the image browser.
                if (!isShowing) return@observe
                this.checkPos = it
                val oldModel = listAdapter.data[it]
                if (!listAdapter.data[it].isCheck){
                    this.checkModel = listAdapter.data[it]
                    showCheckSkuView()
                    listAdapter.data.forEach {
                        it.isCheck = false
                    }
                    listAdapter.data[it].isCheck = true
                    listAdapter.notifyDataSetChanged()
                    lsn?.onClick(it)
                    if (oldModel.count <= 0){
                        tvReminder.show()
                        llBottom.hide()
                    }else{
                        tvReminder.hide()
                        llBottom.show()
                    }
                }
            }
    }

    /**
     * lsn is read at the moment of each event, so it can be set before or after show. Passing null
     * silences every callback.
     */
    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    /**
     * onClick gets the adapter index of a newly selected SKU. addCart gets (checkNum, productSku)
     * pairs with positive quantities. arrivalNoticeAdd gets the selected SKU code for a zero-stock
     * item.
     */
    interface CallBack {
        fun onClick(pos:Int)
        fun addCart(shopCartProducts: ArrayList<ShopCartProduct>)
        fun arrivalNoticeAdd(sku:String)
    }
}
