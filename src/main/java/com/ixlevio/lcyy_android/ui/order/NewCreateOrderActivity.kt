package com.ixlevio.lcyy_android.ui.order

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityNewCreateOrderBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.CustomerServiceHelper
import com.ixlevio.lcyy_android.helper.GoodsDetailsHelper
import com.ixlevio.lcyy_android.helper.OrderHelper
import com.ixlevio.lcyy_android.helper.PayHelper
import com.ixlevio.lcyy_android.ui.main.cart.bean.GiftDetail
import com.ixlevio.lcyy_android.ui.main.cart.bean.GoodsInputData
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.PaymentDetailInfo
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsStepDetail
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopGetGroupBean
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.ui.order.adapter.OrderGroupBean
import com.ixlevio.lcyy_android.ui.order.bean.AddressListBean
import com.ixlevio.lcyy_android.ui.order.bean.CreateOrderBean
import com.ixlevio.lcyy_android.ui.order.bean.GoodsDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.GroupDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.PrmDataList
import com.ixlevio.lcyy_android.ui.order.bean.ShowOrderGoodsBean
import com.ixlevio.lcyy_android.ui.order.viewModel.CreateOrderViewModel
import com.ixlevio.lcyy_android.ui.register.AuthActivity
import com.ixlevio.lcyy_android.view.dialog.ChoiceCouponForOrderDialog
import com.ixlevio.lcyy_android.view.dialog.ChoiceIntegralDialog
import com.ixlevio.lcyy_android.view.dialog.ChoicePayTypeDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmAuthDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmCloseDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmMailDialog
import com.ixlevio.lcyy_android.view.dialog.CreateMessageDialog
import com.ixlevio.lcyy_android.view.dialog.CreateOrderGoodsDialog

class NewCreateOrderActivity :
    BaseActivity<CreateOrderViewModel, ActivityNewCreateOrderBinding>() {

    var medicineAuditStatus = 0
    var paperAuthAuditPass = 0
    var hangzhouMedicineShoppingNotAuthSubmitOrder = false
    var auditStatusBool = false

    /**
     * Everything in this companion object is shared by every instance of this screen and keeps its
     * value after the activity finishes, until something overwrites it.
     */
    companion object {
        const val TAG = "NewCreateOrderActivity"

        private var expressFee = 0.0
        private var giftStatus = 0

        //出库单满减活动
        private var outOrderPrice = 0.0

        //活动免邮
        private var postageLimitDecimal = 0.0
        private var groupList = arrayListOf<GiftDetail>()
        private var goodsList = arrayListOf<MainCartBean>()
        private var orderTotal = ""
        private var originalTotal = ""
        private var productCouponPrice = ""
        private var groupDownList = arrayListOf<OrderGroupBean>()
        private var activityDetailList = arrayListOf<GroupDetailsBean>()
        private val paymentDetailInfoList = arrayListOf<PaymentDetailInfo>()
        private var paymentPriceList = hashMapOf<String, String>()
        private var fullExchangeGoodsList = arrayListOf<PrmDoingsStepDetail>()

    }

    private var scrollX = 0f
    private var scrollY = 0f


    private var otherQuantity = ""
    private var otherProductSku = ""
    private var goodsList1 = arrayListOf<MainCartBean>()
    private var groupList1 = arrayListOf<GiftDetail>()
    private var activityDetailList1 = arrayListOf<GroupDetailsBean>()
    private val groupDownList1 = arrayListOf<OrderGroupBean>()
    private val paymentPriceList1 = hashMapOf<String, String>()
    private val fullExchangeGoodsList1 = arrayListOf<PrmDoingsStepDetail>()
    private val paymentDetailInfoList1 = arrayListOf<PaymentDetailInfo>()

    internal val orderHelper: OrderHelper by lazy { OrderHelper() }
    var orderId = ""

    internal var choiceCouponDialog: ChoiceCouponForOrderDialog? = null
    private var choiceIntegralDialog: ChoiceIntegralDialog? = null
    private var confirmDialog: ConfirmDialog? = null
    private var confirmColseDialog: ConfirmCloseDialog? = null
    private var confirmMailDialog: ConfirmMailDialog? = null
    private var confirmAuthDialog: ConfirmAuthDialog? = null
    private var createOrderGoodsDialog: CreateOrderGoodsDialog? = null
    private var messageDialog: CreateMessageDialog? = null
    private var choicePayTypeDialog: ChoicePayTypeDialog? = null
    private var createOrderBean: CreateOrderBean? = null
    private var isSubmit = false
    private var isHaveCoupon = false
    private var isGotoShouqianba = false
    private val goodsDetailsList = arrayListOf<ShowOrderGoodsBean>()

    private val orderGoodsAllList = arrayListOf<ShowOrderGoodsBean>()//总商品
    private val orderGoodsList = arrayListOf<ShowOrderGoodsBean>()//普通 的商品
    private val orderGoodsForYsList = arrayListOf<ShowOrderGoodsBean>()//需要处方单的商品


    private val goodsDetailsHelper: GoodsDetailsHelper by lazy {
        GoodsDetailsHelper(
            mContext
        )
    }

    private val payHelper: PayHelper by lazy { PayHelper(mContext) }

    /**
     * Read once, when the activity is constructed. Later changes to the preference are not seen by
     * this instance.
     */
    private val type = AsShardPreUtils.getInstant().getStrPreferenceByParamName("as_pay_type_cache_value")
    private val detailList = arrayListOf<GoodsDetailsBean>()
    private val prmList = arrayListOf<PrmDataList>()

    @JvmField
    var couponData: NewCouponBean? = null

    //优惠券能否使用
    @JvmField
    var isHaveNewCoupon = false

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel
        viewModel.userAuthStatus.observe(mContext as LifecycleOwner) {
            // The !! throws if the emitted status or any of these three fields is null, so the
            // later it?. checks on this object never actually see null.
            paperAuthAuditPass = it?.paperAuthAuditPass!!
            medicineAuditStatus = it?.medicineAuditStatus!!
            hangzhouMedicineShoppingNotAuthSubmitOrder =
                it?.hangzhouMedicineShoppingNotAuthSubmitOrder!!

            // Called after medicineAuditStatus is assigned, because the address observer reads it
            // to decide which address to pick. Each status emission registers another address
            // observer.
            getAddressList()
            // A medicineAuditStatus of 2, or the flag being true, shows the address block. Any
            // other value shows the auth prompt and leaves auditStatusBool false.
            if (medicineAuditStatus == 2 || it?.hangzhouMedicineShoppingNotAuthSubmitOrder == true) {
                auditStatusBool = true
                findViewById<LinearLayout>(R.id.llAddressAll).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llAuth).visibility = View.GONE
            } else {
                auditStatusBool = false
                findViewById<LinearLayout>(R.id.llAuth).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llAddressAll).visibility = View.GONE
                findViewById<TextView>(R.id.toAuth).setOnClickListener {
                    AuthActivity.startActivity(mContext)
                }
                findViewById<TextView>(R.id.tvKefu).setOnClickListener {
                    CustomerServiceHelper(mContext).gotoCustomerService(4, "")
                }
            }
        }
        findViewById<TextView>(R.id.tvAddrDesc).text =
            HomeConfigUtils.getInstance().getHomeConfigBean()?.SUBMIT_ORDER_PAGE_NOT_AUTH_NOT_ADDRESS_DESC
        // Cleared first so that running initView again does not duplicate pay types.
        viewModel.choicePayTypeList.clear()
        viewModel.choicePayTypeList.addAll(orderHelper.getPayTypeList(viewModel.payTypeList))

        // liveInCart takes priority over goodsDetailsInCart. setAllData runs only when neither is
        // set.
        if (viewModel.liveInCart) {
            getMiniInfo()
        } else if(viewModel.goodsDetailsInCart){
            // giftStatus is set before the promotion request is built.
            viewModel.giftStatus.value = HomeConfigUtils.getInstance().getHomeConfigBean()?.PROMOTION_GIFT_SUBMIT_ON_OFF
            gotoPromotion()
        }else {
            setAllData()
        }

    }

    private fun gotoPromotion() {
        val list = arrayListOf<GoodsInputData>()
        for (bean in goodsDetailsList){
            // Each item is sent with 0 and two empty strings in the remaining fields.
            val goodsInputData = GoodsInputData(bean.productSku, bean.quantity.toInt(), 0, "", "")
            list.add(goodsInputData)
        }
        shopMiniPromotion(ShopGetGroupBean(list, UserUtils.getInstance().getToken(), false))
    }

    fun getAddressList() {
        viewModel.addressList.observe(mContext as LifecycleOwner) {
            // With status 2 the address whose licenseAddr is 1 is chosen, otherwise the one whose
            // isDefault is 1. A null list or no match gives an empty AddressListBean, so
            // addressData is never set to null here.
            if (medicineAuditStatus == 2){
                val data = it?.firstOrNull { it.licenseAddr ==  1}
                viewModel.addressData.value = data ?: AddressListBean()
                LogUtils.i("hththt",viewModel.addressData.value)
            }else{
                val data = it?.firstOrNull { it.isDefault ==  1}
                viewModel.addressData.value = data ?: AddressListBean()
                LogUtils.i("hththt",viewModel.addressData.value)
            }

        }
    }

    private fun requestAllData() {
        viewModel.userInvoiceList.observe(mContext as LifecycleOwner) { data ->
            val id = AsShardPreUtils.getInstant().getStrPreferenceByParamName("as_invoice_id_cache_value")
            // If any invoice has authInvoice 1, only an authorized one with the cached id can be
            // chosen. An unauthorized invoice with that id then yields null. A null list also
            // yields null.
            if (data != null && data.any { it.authInvoice == 1 }) {
                viewModel.invoiceBean.value = data.firstOrNull { it.id == id && it.authInvoice == 1 }
            } else {
                viewModel.invoiceBean.value = data?.firstOrNull { it.id == id }
            }
        }
        getUserAccount()
        viewModel.centerGetUser().observe(mContext as LifecycleOwner) {
            // The label is only ever shown here, never hidden, so it keeps whatever state the
            // layout gives it when subAccountLogin is not true.
            if (it?.subAccountLogin == true) {
                findViewById<TextView>(R.id.tvSubAccount).show()
                findViewById<TextView>(R.id.tvSubAccount).text = "当前使用子账号下单：" + it.clinicName
            }
        }
        viewModel.submitOrderAutoCoupon().observe(mContext as LifecycleOwner) { money ->
            try {
                // A null money counts as 0 and hides the row. Text that is not a number throws,
                // and the catch leaves the row as it was. For example, "5" shows "5元券".
                if ((money?.toDouble() ?: 0.0) > 0.0) {
                    findViewById<LinearLayout>(R.id.llAutoCoupon).show()
                    findViewById<TextView>(R.id.tvAutoCoupon).text = "$money元券"
                } else {
                    findViewById<LinearLayout>(R.id.llAutoCoupon).hide()
                }

            } catch (_: Exception) {
            }
        }
        showPayTypeView()
        viewModel.integralActivityTips()

        // The SKUs are taken from orderGoodsAllList at call time, so that list must already be
        // filled. An empty list sends an empty SKU list.
        viewModel.valildateBlack(orderGoodsAllList.map { it.productSku }).observe(mContext as LifecycleOwner) {
            requestAllDataLambda18(this, it)
        }

    }

}
