/*
 * A bottom-anchored, full-screen dialog for editing an order-list filter: amount range, creation
 * date range, payment type, invoice status and warehouse. In onCreate the dialog adopts the
 * constructor's OrderScreenBean as its working filter. initViews then pushes that filter into the
 * inputs and option rows and wires each row's selection back into it. initListener handles the
 * date pickers, reset, confirm and close. A preset time range and manually picked dates exclude
 * each other through createTimeType, where -1 means no preset. The confirm handler passes the
 * working filter to the callback registered with setCallBack and does not dismiss the dialog
 * itself.
 */
package com.ixlevio.lcyy_android.ui.order_details.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.common.view.dialog.DateSelectorDialog
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.DialogOrderListScreenBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isNoEmpty
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.bean.WareHouseBean
import com.ixlevio.lcyy_android.ui.order_details.bean.OrderScreenBean
import com.ixlevio.lcyy_android.view.dialog.bean.OrderCheckScreenBean
import java.text.SimpleDateFormat

/**
 * orderScreenBean is taken by reference, so until a reset replaces the working filter, edits made
 * here change the caller's object directly.
 */
class OrderListScreenDialog(
    var mContext: Context,
    var wareHouseBean: WareHouseBean?,
    var orderScreenBean: OrderScreenBean,
) : AlertDialog(mContext) {
    companion object {
        const val TAG = "OrderListScreenDialog"
    }

    private val mBinding by lazy {
        DialogOrderListScreenBinding.inflate(LayoutInflater.from(mContext), null, false)
    }


    /**
     * Each value is a count of months; selecting one multiplies it by -30 to get a day offset.
     * These lists are fields, so their check states survive repeated initViews calls.
     */
    val mTimeList = arrayListOf(
        OrderCheckScreenBean("近一个月", false, "1"),
        OrderCheckScreenBean("近三个月", false, "3"),
        OrderCheckScreenBean("近六个月", false, "6")
    )

    /**
     * Values are compared with payType as strings; a filter value matching neither entry leaves
     * both unchecked.
     */
    private val mPayTypeList = arrayListOf(
        OrderCheckScreenBean("在线支付", false, "1"),
        OrderCheckScreenBean("公司转账", false, "0"),

        )
    /**
     * Values are compared with electronicInvoiceStatus the same way.
     */
    private val mInvoiceList = arrayListOf(
        OrderCheckScreenBean("已开票", false, "4"),
        OrderCheckScreenBean("未开票", false, "0")
    )




    /**
     * Rebuilt on every initViews from wareHouseBean. When at least one warehouse exists, an "all"
     * entry with an empty value is put in front.
     */
    private val mStashList = arrayListOf<OrderCheckScreenBean>()
    /**
     * The working filter; it is replaced in onCreate and again on reset.
     */
    var mOrderScreenBean: OrderScreenBean = OrderScreenBean()
    /**
     * Stays a no-op until setCallBack is called, so confirming before that does nothing visible.
     */
    private var callBack: (OrderScreenBean) -> Unit = {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setWindowAnimations(R.style.dialog_anim)
        // Clearing this flag lets the soft keyboard appear for the amount inputs inside the
        // dialog.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val displayMetrics = window!!.windowManager.defaultDisplay
        val lp = window!!.attributes
        lp.width = displayMetrics.width
        lp.horizontalMargin = 0f
        // This must come before initViews, which reads every field from mOrderScreenBean.
        mOrderScreenBean = orderScreenBean

        initViews()
        initListener()
    }

    fun initViews() {
        LogUtils.i("hthththt", "mOrderScreenBean->" + mOrderScreenBean.toString())
        mBinding.etMinAmount.setText(mOrderScreenBean.minAmount)
        mBinding.etMaxAmount.setText(mOrderScreenBean.maxAmount)

        // -1 means no preset range. In that case the time options keep their current checks, which
        // the reset and date handlers clear beforehand.
        if (mOrderScreenBean.createTimeType != -1) {
            for (i in mTimeList) {
                i.isCheck = i.value == mOrderScreenBean.createTimeType.toString()
            }
        }
        mBinding.tvStartTime.setText(mOrderScreenBean.createTimeStart)
        mBinding.tvEndTime.setText(mOrderScreenBean.createTimeEnd)

        for (i in mInvoiceList) {
            i.isCheck = i.value == mOrderScreenBean.electronicInvoiceStatus
        }
        for (i in mPayTypeList) {
            i.isCheck = i.value == mOrderScreenBean.payType
        }

        // initViews runs again after a reset or a manual date pick, so without this clear the
        // warehouse entries would be appended twice.
        mStashList.clear()
        wareHouseBean?.let {
            if (it.areaWarehouseList != null) {
                for (i in it.areaWarehouseList!!) {
                    mStashList.add(
                        OrderCheckScreenBean(
                            i.warehouseName ?: "",
                            false,
                            i.warehouse
                        )
                    )
                }
            }
        }
        // The check loop overwrites the "all" entry's initial true, so it ends up checked only
        // when submitOrderWarehouse equals its empty value.
        if (mStashList.size > 0) {
            mStashList.add(0, OrderCheckScreenBean("全部", true, ""))
            for (i in mStashList) {
                i.isCheck = i.value == mOrderScreenBean.submitOrderWarehouse
            }
            mBinding.tvChangkuTitle.show()
            mBinding.ocsChangku.show()
        } else {
            mBinding.tvChangkuTitle.hide()
            mBinding.ocsChangku.hide()
        }



        // Example: picking the "3" option sets createTimeType to 3 and days to -90. The end
        // becomes today and the start 90 day-units (24*3600*1000 ms each) before now, both as
        // yyyy-MM-dd.
        mBinding.screenViewTime.setData(mTimeList) {
            mOrderScreenBean.createTimeType = mTimeList.get(it).value.toInt()

            val days = mTimeList.get(it).value.toInt() * -30L
            mOrderScreenBean.createTimeEnd = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd"))
            mOrderScreenBean.createTimeStart =
                TimeUtils.getStringByNow(days, SimpleDateFormat("yyyy-MM-dd"), 24 * 3600 * 1000)
            mBinding.tvStartTime.setText(mOrderScreenBean.createTimeStart)
            mBinding.tvEndTime.setText(mOrderScreenBean.createTimeEnd)
            LogUtils.a(
                TAG,
                "createTimeEnd->" + mOrderScreenBean.createTimeEnd,
                "createTimeStart->" + mOrderScreenBean.createTimeStart
            )
        }

        // Each setData callback receives the index of the tapped option in the list it was given.
        mBinding.screenViewPayType.setData(mPayTypeList) {
            mOrderScreenBean.payType = mPayTypeList.get(it).value
            LogUtils.a(TAG, "payType->" + mOrderScreenBean.payType)
        }
        mBinding.screenViewInvoiceList.setData(mInvoiceList) {
            mOrderScreenBean.electronicInvoiceStatus = mInvoiceList.get(it).value
            LogUtils.a(TAG, "electronicInvoiceStatus->" + mOrderScreenBean.electronicInvoiceStatus)
        }
        mBinding.ocsChangku.setData(mStashList) {
            mOrderScreenBean.submitOrderWarehouse = mStashList.get(it).value
            LogUtils.a(TAG, "mStashStr->" + mOrderScreenBean.submitOrderWarehouse)
        }
    }

    /**
     * Parses a yyyy-MM-dd string to epoch milliseconds; the date handlers use it only to measure
     * spans.
     */
    fun getMillForTime(time: String?): Long {
        return TimeUtils.string2Millis(time, SimpleDateFormat("yyyy-MM-dd"))
    }


    private fun initListener() {
        mBinding.tvStartTime.setOnClickFastListener {
            var initDate = ""
            if (mOrderScreenBean.createTimeStart.isNoEmpty()) {
                initDate = mOrderScreenBean.createTimeStart
            }
            // The picker opens on the current start date, or with an empty initial date when none
            // is set.
            DateSelectorDialog(mContext, initDate, false).setLsn(object :
                DateSelectorDialog.onConfirmDialogListener {
                override fun onConfirm(dateTime: String) {
                    if (mOrderScreenBean.createTimeEnd.isNoEmpty()) {
                        // The span is end minus start in milliseconds. A negative span means the
                        // start is after the end. More than 365*86,400,000 = 31,536,000,000 ms is
                        // rejected, so a start 366 days before the end fails.
                        val days = getMillForTime(mOrderScreenBean.createTimeEnd) - getMillForTime(
                            dateTime
                        )
                        if (days < 0) {
                            ToastUtils.showShort("开始时间不得大于结束时间")
                            return
                        }
                        if (days > 365 * 24 * 60 * 60 * 1000L) {
                            ToastUtils.showShort("时间跨度最多为1年")
                            return
                        }
                    }
                    // Re-confirming the same date returns early, so a preset range isn't dropped
                    // without a real change.
                    if (dateTime == mOrderScreenBean.createTimeStart) {
                        return
                    }
                    // A manual date cancels any preset: the type becomes -1, the option checks are
                    // cleared, and initViews redraws the rows. initViews also reloads the other
                    // fields and the warehouse list from the bean.
                    if (mOrderScreenBean.createTimeType == -1) {
                        mOrderScreenBean.createTimeStart = dateTime
                    } else {
                        mOrderScreenBean.createTimeType = -1
                        for (i in mTimeList) {
                            i.isCheck = false
                        }
                        initViews()

                        mOrderScreenBean.createTimeStart = dateTime
                    }
                    // Set after the branch because initViews rewrites tvStartTime from the bean.
                    mBinding.tvStartTime.setText(dateTime)
                    LogUtils.i(TAG, "dateTime->" + dateTime)
                }

                override fun onCancel() {

                }
            })
        }

        mBinding.tvEndTime.setOnClickFastListener {
            var initDate = ""
            if (mOrderScreenBean.createTimeEnd.isNoEmpty()) {
                initDate = mOrderScreenBean.createTimeEnd
            }
            DateSelectorDialog(mContext, initDate, false).setLsn(object :
                DateSelectorDialog.onConfirmDialogListener {
                override fun onConfirm(dateTime: String) {
                    // The span check runs only when a start date exists; otherwise any end date is
                    // accepted.
                    if (mOrderScreenBean.createTimeStart.isNoEmpty()) {
                        val days =
                            getMillForTime(dateTime) - getMillForTime(mOrderScreenBean.createTimeStart)
                        if (days < 0) {
                            ToastUtils.showShort("结束时间不得小于开始时间")
                            return
                        }
                        if (days > 365 * 24 * 60 * 60 * 1000L) {
                            ToastUtils.showShort("时间跨度最多为1年")
                            return
                        }
                    }
                    // As with the start date, an unchanged end date leaves the preset intact.
                    if (dateTime == mOrderScreenBean.createTimeEnd) {
                        return
                    }
                    if (mOrderScreenBean.createTimeType == -1) {
                        mOrderScreenBean.createTimeEnd = dateTime
                    } else {
                        mOrderScreenBean.createTimeType = -1
                        // Here the end is stored before initViews, so the redraw already shows it.
                        mOrderScreenBean.createTimeEnd = dateTime
                        for (i in mTimeList) {
                            i.isCheck = false
                        }
                        initViews()

                    }
                    mBinding.tvEndTime.setText(dateTime)
                    LogUtils.i(TAG, "dateTime->" + dateTime)
                }

                override fun onCancel() {

                }
            })
        }

        // Assigning a new instance detaches the working filter from the caller's object, which
        // stops changing from here on. Clearing the checks first matters because initViews skips
        // the time loop when the type is -1 and only reassigns checks by value for the other
        // lists.
        mBinding.tvReset.setOnClickFastListener {
            mOrderScreenBean = OrderScreenBean()
            for (i in mTimeList) {
                i.isCheck = false
            }
            for (i in mPayTypeList) {
                i.isCheck = false
            }
            for (i in mInvoiceList) {
                i.isCheck = false
            }
            for (i in mStashList) {
                i.isCheck = false
            }
            initViews()
            // Cleared explicitly after initViews, which would otherwise write the new bean's
            // default amounts into these inputs.
            mBinding.etMinAmount.setText("")
            mBinding.etMaxAmount.setText("")
        }

        mBinding.tvConfirm.setOnClickFastListener {
            var minStr = mBinding.etMinAmount.text.toString().trim()
            val maxStr = mBinding.etMaxAmount.text.toString().trim()
            // A lone "." is turned into "0". Any other text, including empty, is stored as typed.
            mOrderScreenBean.minAmount = if (minStr == ".") "0" else minStr
            mOrderScreenBean.maxAmount = if (maxStr == ".") "0" else maxStr
            callBack(mOrderScreenBean)
        }
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }

        // The outer layout fills the screen, so this acts as tap-outside-to-close while
        // setCanceledOnTouchOutside stays false.
        mBinding.ll.setOnClickListener {
            dismiss()
        }
        // Swallow clicks on the content so they don't reach the dismissing outer layout
        mBinding.llContent.setOnClickFastListener {
        }
    }

    /**
     * Replaces any earlier callback; on confirm it receives the working filter object itself.
     */
    fun setCallBack(callBack: (OrderScreenBean) -> Unit) {
        this.callBack = callBack
    }

}
