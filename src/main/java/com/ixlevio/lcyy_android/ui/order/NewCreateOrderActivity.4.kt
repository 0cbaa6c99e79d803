package com.ixlevio.lcyy_android.ui.order

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import ch.ielse.view.SwitchView
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityNewCreateOrderBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.main.cart.bean.PaymentDetailInfo
import com.ixlevio.lcyy_android.ui.mine.address.AddressActivity
import com.ixlevio.lcyy_android.ui.order.bean.ShowOrderGoodsBean
import com.ixlevio.lcyy_android.ui.order.viewModel.CreateOrderViewModel
import com.ixlevio.lcyy_android.view.dialog.CartPriceDetailsDialog
import com.ixlevio.lcyy_android.view.dialog.ChoicePayTypeDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmAuthDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.ixlevio.lcyy_android.view.dialog.CreateMessageDialog
import org.json.JSONArray

class NewCreateOrderActivity : BaseActivity<CreateOrderViewModel, ActivityNewCreateOrderBinding>() {

    private var choicePayTypeDialog: ChoicePayTypeDialog? = null
    private var messageDialog: CreateMessageDialog? = null

    private var confirmDialog: ConfirmDialog? = null
    private var confirmAuthDialog: ConfirmAuthDialog? = null

    private val paymentDetailInfoList = ArrayList<PaymentDetailInfo>() //支付商品详情

    private val orderGoodsAllList: ArrayList<ShowOrderGoodsBean> = ArrayList() //订单商品所有列表

    override fun initListeners() {

        // 返回
        findViewById<ImageView>(R.id.iv_back).setOnClickFastListener {
            finish()
        }

        //选择地址
        findViewById<LinearLayout>(R.id.llNoAddress).setOnClickFastListener {
            // The id is empty when no address is loaded yet.
            val addressId = viewModel.addressData.value?.id ?: "" // 获取地址ID
            AddressActivity.startActivity(
                mContext,
                isJump = true,
                isFromOrder = true,
                addressId,
                medicineAuditStatus
            )
        }

        findViewById<FrameLayout>(R.id.llAddress).setOnClickFastListener {
            // This does the same as the no-address entry, so both layouts open the same picker.
            val addressId = viewModel.addressData.value?.id ?: "" // 获取地址ID
            AddressActivity.startActivity(
                mContext,
                isJump = true,
                isFromOrder = true,
                addressId,
                medicineAuditStatus
            )
        }

        // 选择优惠券
        findViewById<LinearLayout>(R.id.llChoiceCoupon).setOnClickFastListener {
            choiceCoupon()
        }

        // 留言
        findViewById<LinearLayout>(R.id.llMessage).setOnClickFastListener {
            // This guard stops a second dialog from stacking on the one showing. A new dialog is
            // built each time, so it opens with the current remark.
            if (messageDialog != null && messageDialog!!.isShowing) return@setOnClickFastListener

            messageDialog = CreateMessageDialog(
                mContext,
                viewModel.remark.value
            ) { remark ->
                viewModel.remark.value = remark
            }
            messageDialog?.show()
        }

        // 处方单
        findViewById<SwitchView>(R.id.switchLayout).setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                // The switch state is set explicitly. certificateType is 1 when on and 0 when off.
                view?.isOpened = true
                viewModel.certificateType = 1
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.isOpened = false
                viewModel.certificateType = 0
            }
        })

        // 支付方式
        findViewById<LinearLayout>(R.id.llPayType).setOnClickFastListener {
            // Same guard as for the message dialog. The new dialog is seeded with the current pay
            // type.
            if (choicePayTypeDialog != null && choicePayTypeDialog!!.isShowing) return@setOnClickFastListener

            choicePayTypeDialog = ChoicePayTypeDialog(
                mContext,
                viewModel.choicePayTypeList,
                viewModel.choicePayType.value
            ) { payType ->
                viewModel.choicePayType.value = payType
            }
            choicePayTypeDialog?.show()
        }

        // 优惠明细
        findViewById<LinearLayout>(R.id.llSalePrice).setOnClickFastListener {
            // 在这一步给主单的图片赋值
            paymentDetailInfoList.forEach {
                it.list?.forEach { sub ->
                    // sku和商品对应的图片路径
                    val imgArray = ArrayList<String>()
                    sub.skus?.forEach { sku ->
                        run {
                            orderGoodsAllList.forEach outside@{ goods ->
                                if (sku == goods.productSku) {
                                    imgArray.add(goods.imagePath)
                                }
                            }
                        }
                    }
                    sub.imgs = imgArray
                }
            }

            CartPriceDetailsDialog(
                mContext,
                paymentDetailInfoList,
                viewModel.postageLimitDecimal,
                viewModel.outOrderPrice,
                "优惠明细"
            ).show()
        }

        // 暂无优惠券 选择优惠券
        findViewById<LinearLayout>(R.id.llAutoCoupon).setOnClickFastListener { }

        // 选择发票
        findViewById<LinearLayout>(R.id.llInvoice).setOnClickFastListener {
            // Only status 2 counts as having no certificate goods; any other value, including 0,
            // passes true.
            val hasCertificateGoods = medicineAuditStatus != 2
            //判断是否有默认的发票类型
            val payTypeBean =
                if (StringUtils.isEmpty(findViewById<TextView>(R.id.tvInvoice).text) && viewModel.haveDefaultType == null) {
                    null
                } else if (StringUtils.isEmpty(findViewById<TextView>(R.id.tvInvoice).text) && viewModel.haveDefaultType != null) {
                    viewModel.haveDefaultType
                } else {
                    viewModel.invoiceType.value
                }
            ChoiceInvoiceActivity.startActivityForResult(
                mContext as Activity,
                payTypeBean,
                viewModel.invoiceBean.value?.id,
                viewModel.invoiceTypeList,
                222,
                false,
                true,
                false,
                hasCertificateGoods
            )
        }

        findViewById<TextView>(R.id.tvInvoiceTips).setOnClickFastListener {
            // The dialog shows only when the config flag equals 1. JSONArray throws JSONException
            // if the stored content is not a valid array.
            if (HomeConfigUtils.getInstance().homeConfigBean != null && HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_CONTENT_ENABLE == 1) {
                if (confirmDialog != null && confirmDialog!!.isShowing) return@setOnClickFastListener
                val json = HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_CONTENT
                if (!StringUtils.isEmpty(json)) {
                    val array: JSONArray = JSONArray(json)
                    var str: StringBuilder = StringBuilder()
                    // Each element goes on its own line, and trim() drops the final break:
                    // ["a","b"] becomes "a\r\nb".
                    for (i in 0 until array.length()) {
                        //主标签格式化
                        val title: String = array.get(i).toString()
                        str.append(title).append("\r\n")
                    }

                    confirmDialog = ConfirmDialog(mContext)
                    confirmDialog?.apply {
                        setTitleStr("发票说明")
                        setGravity(Gravity.LEFT)
                        setMessageStr(str.toString().trim())
                        setBtnRight("我知道了") {
                            dismiss()
                        }
                    }
                    confirmDialog?.show()
                }
            }
        }

        // Submit passes an explicit timeSpan of 3000 ms, unlike the other handlers here.
        findViewById<TextView>(R.id.tvAdd).setOnClickFastListener(timeSpan = 3000L) {
            // Uncertified institutions stop here: the dialog is shown and nothing is submitted.
            if (!auditStatusBool) { //未认证时
                if (confirmAuthDialog != null && confirmAuthDialog!!.isShowing) return@setOnClickFastListener
                confirmAuthDialog = ConfirmAuthDialog(mContext).apply {
                    setTitleStr("机构资质未认证")
                    HomeConfigUtils.getInstance().homeConfigBean?.MEDICINE_AUTH_NO_AUTH_ORDER?.let {
                        setMessageStr(
                            it
                        )
                    }
                    setBtnLeft("稍后认证") {
                        dismiss()
                    }
                    setBtnRight("立即认证") {
                        this@NewCreateOrderActivity.confirmAuthDialog?.dismiss()
                    }
                }
                confirmAuthDialog?.show()
                return@setOnClickFastListener
            }

            // This report runs for any status other than 2 and does not block the order; its
            // observer only logs.
            if (medicineAuditStatus != 2) { //未认证时上报
                viewModel.medicineUpData().observe(mContext as LifecycleOwner) {
                    Log.i("NewCreateOrderActivity", "未认证时上报")
                }
            }
            // Only a certified account (status 2) without the Hangzhou flag and with
            // paperAuthAuditPass 0 waits on firstOrder(); the order proceeds only when that emits
            // false. Every other combination proceeds at once.
            if (medicineAuditStatus == 2 && !hangzhouMedicineShoppingNotAuthSubmitOrder && paperAuthAuditPass == 0) {
                firstOrder().observe(mContext as LifecycleOwner) {
                    if (!it) {//不是首单
                        proceedWithOrder()
                    }
                }
            } else {
                proceedWithOrder()
            }
        }

        findViewById<TextView>(R.id.ivTipsClose).setOnClickFastListener {
            // This shares confirmDialog with the invoice tips, so either dialog showing blocks the
            // other.
            if (confirmDialog != null && confirmDialog!!.isShowing) return@setOnClickFastListener
            confirmDialog = ConfirmDialog(mContext)
            confirmDialog?.apply {
                setTitleStr("提示")
                setGravity(Gravity.LEFT)
                setMessageStr("确认关闭发票提醒吗？关闭后，此处将不再展示发票提醒。您仍可在选择发票页面中继续查看。")
                setBtnLeft("取消") {
                    dismiss()
                }
                setBtnRight("确定") {
                    dismiss()
                    // 隐藏发票提醒
                    this@NewCreateOrderActivity.findViewById<View>(R.id.tvInvoiceTips).visibility = View.GONE
                    this@NewCreateOrderActivity.findViewById<View>(R.id.ivTipsClose).visibility = View.GONE
                }
            }
            confirmDialog?.show()
        }

        addObserver()
    }

}
