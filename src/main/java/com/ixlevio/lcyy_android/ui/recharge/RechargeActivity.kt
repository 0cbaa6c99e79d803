/*
 * Runs a recharge screen where the user either picks one preset amount from a list or types a
 * custom amount, then taps pay to open the payment screen. The chosen mode is held in two places:
 * each list item's isCheck flag for preset mode, and the view model's isCheckOtherPrice LiveData
 * for custom mode. Choosing one mode clears the other. Observers on inputPayPrice and
 * isCheckOtherPrice rewrite the pay button's label, enabled state and background. The agreement
 * tick is read from and saved to shared preferences under one key.
 */
package com.ixlevio.lcyy_android.ui.recharge

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AsShardPreUtils
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityRechargeBinding
import com.ixlevio.lcyy_android.ui.recharge.adapter.RechargeAdapter
import com.ixlevio.lcyy_android.ui.recharge.bean.RecordBean
import com.ixlevio.lcyy_android.ui.recharge.viewModel.RechargeViewModel
import com.ixlevio.lcyy_android.ui.web.WebActivity
import kotlinx.android.synthetic.main.activity_recharge.*

class RechargeActivity : BaseActivity<RechargeViewModel, ActivityRechargeBinding>() {

    // Items in the adapter's data list have their isCheck flags changed in place, so each change
    // needs a notifyDataSetChanged call to show on screen.
    private val listAdapter = RechargeAdapter()
    // Mirrors the saved preference, and the pay tap is refused while it is false.
    private var isCheckAgreement = false

    override fun layoutId(): Int = R.layout.activity_recharge

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel=viewModel
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = listAdapter

        // Defaults to false when the key has never been written, so the first visit needs an
        // explicit tick.
        isCheckAgreement = AsShardPreUtils.getInstant().getBoolPreferenceByParamName("as_agree_recharge",false)
        setCheck()
    }

    private fun setCheck(){
        ivCheckAgreement.setImageResource(if(isCheckAgreement)R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)

    }

    override fun initListeners() {
        myTitleView.ivBack.setOnClickListener { this@RechargeActivity.finish() }
        tvAgreement.setOnClickListener {
            WebActivity.startActivity(mContext, "励齿币充值服务条款", WebUrlString.getInstance().AGREEMENT_TOPUP)
        }
        // Focus moves to ll so the custom field is not left focused while a preset is selected.
        listAdapter.setOnItemClickListener { _, _, position ->
            hideSoftInputView()
            ll.isFocusable = true
            ll.isFocusableInTouchMode = true
            ll.requestFocus()
            etOtherPrice.clearFocus()

            val rechargeBean: RecordBean = listAdapter.data[position]
            // Tapping the item that is already checked changes nothing, not even the button label.
            if (!rechargeBean.isCheck) {
                for ( b in listAdapter.data) { //置空其他
                    b.isCheck = false
                }
                rechargeBean.isCheck = true
                listAdapter.notifyDataSetChanged()
                // Setting this value runs setBottomText at once through its observer, which writes
                // a label from the typed input. The next line's preset label must therefore come
                // after it, or the typed amount would show instead.
                viewModel.isCheckOtherPrice.value = false
                showOtherPriceBgd()
                etOtherPrice.clearFocus()
                tvPay.text = "支付" + rechargeBean.payValue + "元"
            }
        }
        llOtherPrice.setOnClickListener {
                   choiceOtherPrice()
        }
        etOtherPrice.setOnClickListener {
            choiceOtherPrice()
        }
        // Gaining focus by any route, not only a tap, switches the screen to custom mode.
        etOtherPrice.setOnFocusChangeListener { view, b ->
            if(b)choiceOtherPrice()
        }
        viewModel.inputPayPrice.observe(mContext, androidx.lifecycle.Observer {
            setBottomText()
        })

        viewModel.isCheckOtherPrice.observe(mContext, androidx.lifecycle.Observer {
            setBottomText()
        })
        tvPay.setOnClickListener {
            if (!isCheckAgreement){
                ToastUtils.showShort("请先阅读并认可《励齿币充值服务条款》")
                return@setOnClickListener
            }

            // In custom mode an empty input is refused here. In preset mode the checked item is
            // passed on, and tapping with none checked is refused too.
            if(viewModel.isCheckOtherPrice.value==true){
                // Covers both a null and an empty input, since nothing is typed until the field is
                // edited.
                if(StringUtils.isEmpty(viewModel.inputPayPrice.value)){
                    ToastUtils.showShort("请先输入要充值的金额")
                }else{
                    RechargePayActivity.startActivity(mContext, viewModel.inputPayPrice.value)
                }
            }else{
                // Selection logic keeps at most one item checked, so the first checked item is the
                // chosen one.
                val rechargeBean: RecordBean? = listAdapter.data.firstOrNull { it.isCheck }
                if (rechargeBean == null) {
                    ToastUtils.showShort("请先选择要充值的金额")
                    return@setOnClickListener
                }
                RechargePayActivity.startActivity(mContext, rechargeBean)
            }
        }

        llCheck.setOnClickListener {
            // The toggle is saved at once, so the choice carries over to later visits.
            isCheckAgreement=!isCheckAgreement
            AsShardPreUtils.getInstant().setBoolPreference("as_agree_recharge",isCheckAgreement)
            setCheck()
        }
    }

    override fun initData(isLoadShow: Boolean) {

        viewModel.currencyPayList.observe(mContext, androidx.lifecycle.Observer {
            // Every newly delivered list starts with nothing checked. A pay tap in preset mode
            // then asks the user to choose an amount.
            it?.records?.forEachIndexed { _, recordBean -> recordBean.isCheck = false }
            listAdapter.setList(it?.records)
        })
    }

    private fun choiceOtherPrice(){
        // The flag is set before showOtherPriceBgd runs, because that method reads it to pick the
        // highlighted style.
        viewModel.isCheckOtherPrice.value=true
        showOtherPriceBgd()
        for ( b in listAdapter.data) { //置空其他
            b.isCheck = false
        }
        listAdapter.notifyDataSetChanged()
    }

    private fun showOtherPriceBgd(){
        llOtherPrice.setBackgroundResource(
            if(viewModel.isCheckOtherPrice.value==true)
                R.drawable.shape_g_f24f18_l_ffffff_6
            else
                R.drawable.shape_g_ebebeb_l_ffffff_6
        )
        ivOtherCheck.setImageResource(
            if(viewModel.isCheckOtherPrice.value==true)
                R.mipmap.icon_shopcart_choose_s
            else
                R.mipmap.icon_shopcart_choose_n
        )
    }

    // For example, an input of "50" gives the label 支付50元 and enables the button. An input of "0"
    // or "0.0" makes isEnable false, which disables the button only in custom mode. In preset mode
    // the button stays enabled, and the tap handler checks the selection instead.
    private fun setBottomText(){
        tvPay.text = "支付"+(if(StringUtils.isEmpty(viewModel.inputPayPrice.value))
            0
        else viewModel.inputPayPrice.value)+"元"

        val isEnable=!StringUtils.isEmpty(viewModel.inputPayPrice.value)&&(viewModel.inputPayPrice.value?.toDouble()!=0.0)
        tvPay.isEnabled = isEnable||viewModel.isCheckOtherPrice.value!=true

        tvPay.setBackgroundResource(
            if(isEnable||viewModel.isCheckOtherPrice.value!=true)
                R.drawable.shape_g_df541c_45
            else
                R.drawable.shape_g_999999_20
        )
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, RechargeActivity::class.java))
        }

        fun getIntent(context: Context, page:Int): Intent {
            return Intent(context, RechargeActivity::class.java)
        }
    }

    override fun onStart() {
        super.onStart()
        // The observer is added on every onStart. The balance text is reformatted whenever
        // userAccount emits.
        viewModel.userAccount.observe(mContext, Observer {
            tvCoinNum.text= AppUtils.DecimalFormat(it?.currency?.toString())
        })
    }

}
