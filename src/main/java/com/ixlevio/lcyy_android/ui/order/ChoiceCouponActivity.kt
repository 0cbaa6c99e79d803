/*
 * Lets the user pick at most one coupon for an order and returns the choice to the caller through
 * the activity result. The caller starts this screen with startActivityForResult, passing a money
 * string and the id of the coupon already chosen. The coupon list is loaded and split into usable
 * and invalid records. The usable index held in viewModel.userCouponNum drives the check marks,
 * the price label and what the confirm button returns. Claiming coupons reloads the list and
 * checks the first usable one.
 */
package com.ixlevio.lcyy_android.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityChoiceCouponBinding
import com.ixlevio.lcyy_android.ui.order.adapter.ChoiceCouponAdapter
import com.ixlevio.lcyy_android.ui.order.adapter.CouponInvalidAdapter
import com.ixlevio.lcyy_android.ui.order.bean.CouponRecord
import com.ixlevio.lcyy_android.ui.order.viewModel.ChoiceCouponViewModel
import kotlinx.android.synthetic.main.activity_choice_coupon.*

class ChoiceCouponActivity :
    BaseActivity<ChoiceCouponViewModel, ActivityChoiceCouponBinding>() {

    // Id of the coupon chosen earlier, read from the intent; a usable coupon with the same id is
    // checked when the list loads.
    private var choiceID: String? = ""

    //优惠券列表
    private val listAdapter: ChoiceCouponAdapter by lazy {
        ChoiceCouponAdapter()
    }

    //失效优惠券列表
    private val invalidAdapter: CouponInvalidAdapter by lazy {
        CouponInvalidAdapter()
    }

    override fun layoutId(): Int = R.layout.activity_choice_coupon

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel

        recycleView.layoutManager = LinearLayoutManager(mContext)
        recycleView.adapter = listAdapter

        recycleViewInvalid.layoutManager = LinearLayoutManager(mContext)
        recycleViewInvalid.adapter = invalidAdapter

    }

    override fun initListeners() {
        myTitleView.ivBack.setOnClickListener {
            finish()
        }

        //不使用优惠券
        rlNoUse.setOnClickListener {
            // userCouponNum holds -1 for "no coupon", -2 for "nothing chosen", or an index in the
            // usable list; tapping this row again moves from -1 to -2, so confirm then asks the
            // user to choose.
            if (viewModel.userCouponNum.value == -1) {
                viewModel.userCouponNum.value = -2
            } else {
                viewModel.userCouponNum.value = -1
            }
            // Every usable coupon is unchecked so no check mark contradicts the no-coupon choice.
            listAdapter.data.forEach {
                it.isCheck = false
            }
            listAdapter.notifyDataSetChanged()
            // The discount shown falls back to zero while no coupon is applied.
            tvUsePrice.text = "¥" + AppUtils.DecimalFormat("0")
        }

        listAdapter.setOnItemClickListener { _, _, position ->
            val couponBean = listAdapter.data[position]
            // Tapping the checked coupon clears the choice and sets -1 (no coupon); tapping
            // another one makes it the only checked coupon.
            if (couponBean.isCheck) {
                listAdapter.data.forEach {
                    it.isCheck = false
                }
                viewModel.userCouponNum.value = -1
                listAdapter.notifyDataSetChanged()
                tvUsePrice.text = "¥" + AppUtils.DecimalFormat("0")
            } else {
                listAdapter.data.forEach {
                    it.isCheck = false
                }
                couponBean.isCheck = true
                // For example, tapping the third row stores 2, and confirm later returns
                // listAdapter.data[2].
                viewModel.userCouponNum.value = position
                listAdapter.notifyDataSetChanged()
                //优惠券使用金额
                tvUsePrice.text = "¥" + AppUtils.DecimalFormat(couponBean.reductionAmount.toString())
            }
        }

        tvConfirm.setOnClickListener {
            when (viewModel.userCouponNum.value) {
                -1 -> {
                    // The no-coupon choice still returns RESULT_OK, with an intent that has no
                    // "data" extra.
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
                -2 -> {
                    ToastUtils.showShort("请选择")
                }
                else -> {
                    val intent = Intent()
                    intent.putExtra(
                        "data",
                        listAdapter.data[viewModel.userCouponNum.value!!]
                    )
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

        }

        ivGetCoupon.setOnClickListener {
            //请求自动领取优惠券
            viewModel.getAutoCoupon().observe(mContext as LifecycleOwner) { bean ->
                val result = bean?.date?.body
                result?.let {
                    rlGetCoupon.visibility = View.GONE
                    //请求优惠券列表
                    viewModel.getCouponList().observe(mContext as LifecycleOwner) { bean ->
                        val records = bean?.date?.body?.records
                        val list = arrayListOf<CouponRecord>()
                        val list2 = arrayListOf<CouponRecord>()
                        // Only canUse == 1 counts as usable; every other value puts the record in
                        // the invalid list.
                        records?.forEach {
                            if (it.canUse == 1) {
                                list.add(it)
                            } else {
                                list2.add(it)
                            }
                        }

                        // After a claim the first usable coupon is checked and its amount is
                        // shown; an empty list leaves the selection as it was.
                        list.forEachIndexed { index, couponBean ->
                            if (index == 0) {
                                viewModel.userCouponNum.value = 0
                                couponBean.isCheck = true
                                //优惠券使用金额
                                tvUsePrice.text =
                                    "¥" + AppUtils.DecimalFormat(couponBean.reductionAmount.toString())
                            }
                        }
                        listAdapter.setList(list)
                        // The invalid section is shown only when at least one record cannot be
                        // used.
                        if (list2.size > 0) {
                            llInvalidation.visibility = View.VISIBLE
                            invalidAdapter.setList(list2)
                        } else {
                            llInvalidation.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // Loads the list at once; the claim banner is shown only if at least one coupon can still
        // be claimed.
        getCouponList()

        //是否有可领取优惠券
        viewModel.canReceiverCoupon().observe(mContext as LifecycleOwner) { bean ->
            val size = bean?.date?.body?.size ?: 0
            if (size > 0) {
                rlGetCoupon.visibility = View.VISIBLE
            } else {
                rlGetCoupon.visibility = View.GONE
            }
        }

    }

    // Fetches the coupon list, splits it the same way as after a claim, and fills both adapters.
    private fun getCouponList() {
        viewModel.getCouponList().observe(mContext as LifecycleOwner) { bean ->
            val records = bean?.date?.body?.records
            val list = arrayListOf<CouponRecord>()
            val list2 = arrayListOf<CouponRecord>()
            records?.forEach {
                if (it.canUse == 1) {
                    list.add(it)
                } else {
                    list2.add(it)
                }
            }

            // Restores the earlier choice by id, so choiceID must be read from the intent before
            // this observer fires.
            list.forEachIndexed { index, couponBean ->
                if (couponBean.id == choiceID) {
                    viewModel.userCouponNum.value = index
                    couponBean.isCheck = true
                }
            }
            listAdapter.setList(list)
            if (list2.size > 0) {
                llInvalidation.visibility = View.VISIBLE
                invalidAdapter.setList(list2)
            } else {
                llInvalidation.visibility = View.GONE
            }
        }
    }

    override fun initIntentData() {
        // The order amount goes to the view model; how it is used is not shown here.
        viewModel.setMoney(intent.getStringExtra("money"))
        choiceID = intent.getStringExtra("choiceID")
    }

    companion object {
        /**
         * Starts the picker; the caller gets the chosen coupon back under "data" in
         * onActivityResult for requestCode.
         */
        fun startActivityForResult(
            context: Activity,
            money: String?,
            choiceID: String?,
            requestCode: Int
        ) {
            val intent = Intent(context, ChoiceCouponActivity::class.java)
            intent.putExtra("money", money)
            intent.putExtra("choiceID", choiceID)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
