/*
 * Lists the user's saved invoices, lets the user add one, and in choice mode lets them pick one to
 * send back. initIntentData reads the isChoice flag, and initData observes the view model's
 * invoice LiveData and puts the result into the adapter. Adding an invoice opens the editor with
 * request code 111. A RESULT_OK return with that code reloads the list. In choice mode, tapping a
 * row posts the company name, id and tax number on the "choice_invoice" LiveEventBus channel and
 * closes the screen.
 */
package com.ixlevio.lcyy_android.ui.mine.make_invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityMakeInvoiceBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.mine.make_invoice.adapter.MakeInvoiceAdapter
import com.ixlevio.lcyy_android.ui.mine.make_invoice.viewModel.MakeInvoiceViewModel
import com.ixlevio.lcyy_android.ui.order.NewAndEditInvoiceActivity
import com.ixlevio.lcyy_android.ui.order.bean.UserInvoiceBean
import com.ixlevio.lcyy_android.ui.web.bean.NavigateBackInvoice
import kotlinx.android.synthetic.main.activity_make_invoice.*

class MakeInvoiceActivity: BaseActivity<MakeInvoiceViewModel, ActivityMakeInvoiceBinding>() {
    // Stays false unless the starter passes true, and while false, row taps do nothing.
    private var isChoice = false

    private val listAdapter  by lazy { MakeInvoiceAdapter() }

    override fun layoutId(): Int = R.layout.activity_make_invoice

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.setViewModel(viewModel)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = listAdapter
        // The empty layout appears whenever the adapter's list has no items.
        listAdapter.setEmptyView(R.layout.empty_view)
    }

    override fun initListeners() {
        //返回监听
        myTitleView.ivBack.setOnClickListener {
           finish()
        }

        //新增发票
        tvInvoice.setOnClickFastListener {
            // Request code 111 must match the check in onActivityResult, or a saved invoice will
            // not reload the list.
            NewAndEditInvoiceActivity.startActivityForResult(mContext as Activity, UserInvoiceBean(), false, 111)
        }

        //选择发票后返回
        listAdapter.setOnItemClickListener { adapter, view, position ->
            if (!isChoice) return@setOnItemClickListener
            // The cast relies on the adapter holding only UserInvoiceBean items, which is what
            // initData puts there.
            val userInvoice = listAdapter.data[position] as UserInvoiceBean
            val invoice = NavigateBackInvoice(userInvoice.companyName, userInvoice.id, userInvoice.taxNumber)
            // Only receivers subscribed under the exact key "choice_invoice" get the chosen
            // invoice.
            LiveEventBus.get<Any>("choice_invoice").post(invoice)
            finish()
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // Each call observes a new LiveData, so after every reload one more observer is attached
        // for this activity's lifetime.
        viewModel.getUserInvoice().observe(mContext as LifecycleOwner){
            it?.let {
                // setList replaces the whole list, and a null result leaves the current rows as
                // they are.
                listAdapter.setList(it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For example, the editor returning RESULT_OK with request code 111 refetches the list,
        // while a cancelled return changes nothing.
        if (resultCode == RESULT_OK && requestCode == 111) {
            initData()
        }
    }

    override fun initIntentData() {
        isChoice = intent.getBooleanExtra("isChoice", false)
    }
    companion object{
        /**
         * Calling without isChoice opens a browse-only list whose row taps are ignored.
         */
        fun startActivity(context: Context, isChoice: Boolean = false){
            val intent = Intent(context, MakeInvoiceActivity::class.java)
            intent.putExtra("isChoice", isChoice)
            context.startActivity(intent)
        }
    }
}
