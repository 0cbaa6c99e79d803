/*
 * Shows the user's saved addresses, either to manage them or, in choice mode, to pick one that is
 * posted back on the "choice_address" LiveEventBus key before the screen closes. Intent extras set
 * the mode, the preselected id and the medicine audit status; the lazy adapter captures the mode
 * and status the first time initView reads it, so initIntentData must have run by then. initData
 * loads the list from the view model and marks the preselected item. Adding or editing goes
 * through EditAddressActivity with request code 111, and deleting goes through a confirm dialog;
 * both reload the list afterwards.
 */
package com.ixlevio.lcyy_android.ui.mine.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.common.view.dialog.OneBtnDialog
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityAddressBinding
import com.ixlevio.lcyy_android.databinding.EmptyViewNewBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.mine.address.adapter.AddressAdapter
import com.ixlevio.lcyy_android.ui.mine.address.viewModel.AddressViewModel
import com.ixlevio.lcyy_android.ui.order.bean.AddressListBean
import com.ixlevio.lcyy_android.ui.web.bean.NavigateBackAddress
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.ixlevio.lcyy_android.view.pop.EditInvoicePopupWindow
import org.json.JSONObject

//我的地址
class AddressActivity : NewBaseVMActivity<AddressViewModel, ActivityAddressBinding>() {
    /**
     * Kept in a field so deleteAddress can tell when a dialog is already on screen.
     */
    private var confirmDialog: ConfirmDialog? = null

    private var isChoiceAddress = false                             //是否是选择地址
    private var isNewOrder = false                                  //是否是新订单
    /**
     * A value of 2 limits which items can be picked and can hide the button bar; initIntentData
     * uses 1 when the extra is absent.
     */
    var medicineAuditStatus = 0                             //用药资质的审核状态
    /**
     * Compared with each item's id in initData to set isCheck; if no id matches, every item stays
     * unchecked.
     */
    private var addressId = ""                                      //默认选择的地址ID

    /**
     * The flags are read once, when the adapter is built, so later changes to them do not reach
     * it.
     */
    private val listAdapter: AddressAdapter by lazy {
        AddressAdapter(isChoiceAddress,medicineAuditStatus)
    }

    private val mEmptyView: EmptyViewNewBinding by lazy {
        EmptyViewNewBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    override val layoutId: Int = R.layout.activity_address

    companion object {
        /**
         * Passes no extras, so initIntentData falls back to management mode with status 1.
         */
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(context, AddressActivity::class.java)
            )
        }

        fun startActivity(
            context: Context,
            isChoiceAddress: Boolean,
            isNewOrder: Boolean,
            addressId: String,
            medicineAuditStatus: Int
        ) {
            val intent = Intent(context, AddressActivity::class.java)
            intent.putExtra("isChoiceAddress", isChoiceAddress)
            intent.putExtra("addressId", addressId)                                 //默认的地址ID
            intent.putExtra("medicineAuditStatus", medicineAuditStatus)             //用药资质状态
            intent.putExtra("isNewOrder", isNewOrder)                               //是否是新订单
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        mEmptyView.tvText.text = "暂无数据"
        listAdapter.setEmptyView(mEmptyView.root)
        //更多
        listAdapter.addChildClickViewIds(R.id.ivMore)
        // For a new order with status 2, the bottom button bar is hidden.
        if(isNewOrder && medicineAuditStatus==2){
            mBinding.llAddrBtn.visibility = View.GONE
        }
        //到店自提地址
        val homeConfigBean = HomeConfigUtils.getInstance().homeConfigBean
        val selfPickConfig = homeConfigBean?.SELF_PICK_CONFIG
        // The config is a JSON string with show, title and msg; optInt returns 0 when "show" is
        // missing, which hides the button. If the config is empty, the view keeps its layout
        // visibility.
        if(!StringUtils.isEmpty(selfPickConfig)){
            val jsonObject = JSONObject(selfPickConfig!!)
            val show = jsonObject.optInt("show")
            val title = jsonObject.optString("title")
            val msg = jsonObject.optString("msg")
            // For example, choice mode with show=1 makes it visible; management mode or show=0
            // hides it.
            mBinding.tvGetMySelf.visibility = if(isChoiceAddress&&show==1) View.VISIBLE else View.GONE
            mBinding.tvGetMySelf.text = title
            mBinding.tvGetMySelf.setOnClickFastListener {
                OneBtnDialog(mContext).apply {
                    setTitleStr(title)
                    setMessageStr(msg)
                    setBtnStr("知道了")
                    show()
                }
            }
        }
    }

    override fun initListeners() {
        //返回
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
        listAdapter.setOnItemClickListener { _, _, i ->
            val bean = listAdapter.data[i] as AddressListBean
            //用药资质已通过且存在需要证明的地址时，只能选择需要证明的地址
            if (medicineAuditStatus == 2) {
                // For example, with status 2 and one item whose licenseAddr is 1, a tap on any
                // other item is ignored. If no item has licenseAddr 1, every item can be tapped.
                if (listAdapter.data.any { it.licenseAddr == 1 }) {
                    if (bean.licenseAddr != 1) {
                        return@setOnItemClickListener
                    }
                }
            }
            // In management mode a tap does nothing after the check above.
            if (!isChoiceAddress) return@setOnItemClickListener
            val back = NavigateBackAddress(
                bean.id,
                bean.address?.province,
                bean.address?.city,
                bean.address?.county,
                bean.addr,
                bean.recPerson,
                bean.telephone,
                bean.isDefault,
                bean.licenseAddr
            )
            // The chosen address is broadcast to observers of the key, and the activity then
            // closes.
            LiveEventBus.get<Any>("choice_address").post(back)
            finish()
        }
        listAdapter.setOnItemChildClickListener { _, view, i ->
            val bean = listAdapter.data[i] as AddressListBean
            when (view.id) {
                R.id.ivMore -> {
                    // Option 0 is edit and any other index is delete; the popup is dismissed after
                    // either one.
                    val rightPopupWindow =
                        EditInvoicePopupWindow(mContext, "编辑", "删除")
                    rightPopupWindow.showDown(view)
                    rightPopupWindow.setOnClick(object :
                        EditInvoicePopupWindow.OnClick {
                        override fun check(pos: Int) {
                            if (pos == 0) {
                                // Uses the same request code as adding, so onActivityResult
                                // reloads the list after either.
                                EditAddressActivity.startActivityForResult(mContext as Activity, 111, bean)

                            } else {
                                deleteAddress(bean)
                            }
                            rightPopupWindow.dismiss()
                        }

                    })
                }
            }
        }
        //新增地址
        mBinding.tvAddress.setOnClickFastListener {
            EditAddressActivity.startActivityForResult(mContext as Activity, 111)
        }
    }

    /**
     * 删除常用地址
     */
    fun deleteAddress(checkData: AddressListBean) {
        // Stops a second confirm dialog from opening while one is showing.
        if (confirmDialog?.isShowing == true) return

        confirmDialog = ConfirmDialog(mContext).apply {
            setTitleStr("温馨提示")
            setMessageStr("是否确定要删除该地址？")
            setBtnLeft("取消") {
                this.dismiss()
            }
            setBtnRight("删除") {
                this.dismiss()
                // The list reloads whenever the delete call emits, whatever value it emits.
                viewModel.deleteAddress(checkData.id).observe(mContext as LifecycleOwner) {
                    initData(false)
                }
            }
            show()
        }

    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.addressList().observe(this) { t ->
            if (t != null) {
                listAdapter.setList(t)
                // Tells the adapter whether any item has licenseAddr 1, working this out from the
                // new list.
                listAdapter.setHasLicensedAddress(
                    t.any { it.licenseAddr == 1 }
                )
                // isCheck is set again after every reload, because setList replaces the items.
                for (datum in listAdapter.data) {
                    datum.isCheck = datum.id == addressId
                }
                // A full refresh is needed because isCheck was changed on the items in place after
                // setList.
                listAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request 111 reloads the list; a cancelled edit leaves it unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                111 -> {
                    initData(false)
                }
            }
        }

    }

    override fun initIntentData() {
        isChoiceAddress = intent.getBooleanExtra("isChoiceAddress", false)
        addressId = intent.getStringExtra("addressId") ?: ""
        // The default here is 1, unlike the default of 0 in the field's initializer.
        medicineAuditStatus = intent.getIntExtra("medicineAuditStatus", 1)
        isNewOrder = intent.getBooleanExtra("isNewOrder", false)
    }
}
