/*
 * Lets the user create a new delivery address or edit an existing one, depending on whether an
 * AddressListBean arrives in the launch intent. initIntentData copies that bean into the view
 * model's fields, and initView then reads viewModel.id to choose edit or add mode, so the intent
 * must be read before initView runs. Regions are chosen in a bottom-sheet AddressPickerView:
 * tapping the address row loads the provinces, then each province or city tap loads the next level
 * into the picker. The shared provinces and citys lists are what the picker's tap positions index
 * into, so they must hold the data the picker currently shows.
 */
package com.ixlevio.lcyy_android.ui.mine.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.LocationBeanUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityEditAddressBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.mine.address.viewModel.EditAddressViewModel
import com.ixlevio.lcyy_android.ui.order.bean.AddressListBean
import com.ixlevio.lcyy_android.view.addresspick.AddressPickerView
import com.ixlevio.lcyy_android.view.addresspick.YwpAddressBean.AddressItemBean
import com.ixlevio.lcyy_android.view.itemView.MySwitchView
import java.io.Serializable

/**
 * 编辑收货地址
 */
class EditAddressActivity : BaseActivity<EditAddressViewModel, ActivityEditAddressBinding>() {

    /**
     * Null when adding; its isDefault value also locks the default switch in initListeners.
     */
    var addressBean: AddressListBean? = null
    private var addressPickerView: AddressPickerView? = null    //地区选择器view

    private var provinces: ArrayList<AddressItemBean> = arrayListOf()   //省
    private var citys: ArrayList<AddressItemBean> = arrayListOf()        //市
    private var countys: ArrayList<AddressItemBean> = arrayListOf()      //县

    private val bottomSheetDialog: BottomSheetDialog by lazy { BottomSheetDialog(mContext) }    // 地区弹窗
    private val content: View by lazy { LayoutInflater.from(this).inflate(R.layout.dialog_sheet_address, null) }    // 地区弹窗

    override fun layoutId(): Int {
        return R.layout.activity_edit_address
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel
        // An empty id means add mode, where the region is prefilled from LocationBeanUtils instead
        // of from an existing address.
        if (!StringUtils.isEmpty(viewModel.id)) {
            findViewById<MyTitleView>(R.id.myTitleView).tvTitle.text = "编辑收货地址"
            findViewById<TextView>(R.id.tvDelete).visibility = View.VISIBLE
        } else {
            findViewById<MyTitleView>(R.id.myTitleView).tvTitle.text = "新增收货地址"
            findViewById<TextView>(R.id.tvDelete).visibility = View.GONE
            //把定位的地址放入默认地址
            viewModel.province.value = LocationBeanUtils.province
            viewModel.city.value = LocationBeanUtils.city
            viewModel.country.value = LocationBeanUtils.country
            LogUtils.i("hththt", viewModel.province.value)
            LogUtils.i("hththt", viewModel.city.value)
            LogUtils.i("hththt", viewModel.country.value)
        }
        // An isDefault of 1 opens the switch; 0 or null leaves it closed.
        findViewById<MySwitchView>(R.id.switchView).setOpened(viewModel.isDefault.value?.toInt() == 1)

        initPickerView()//地区选择
    }

    override fun initListeners() {
        //标题--返回
        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickListener {
            hideSoftInputView()
            finish()
        }
        //是否默认地址开关
        findViewById<MySwitchView>(R.id.switchView).setOnClickFastListener {
            // Checks the bean passed in rather than the view model, so an address that was default
            // on entry can never be switched off here; otherwise the switch flips and 1 or 0 is
            // written back to isDefault.
            if (addressBean?.isDefault == 1) {
                ToastUtils.showShort("请必须设置一个默认地址")
            } else {
                findViewById<MySwitchView>(R.id.switchView).setOpened(!findViewById<MySwitchView>(R.id.switchView).isOpened)
                viewModel.isDefault.value = if (findViewById<MySwitchView>(R.id.switchView).isOpened) 1 else 0
            }
        }
        //地址
        findViewById<TextView>(R.id.tvAddCity).setOnClickListener {
            // Each tap fetches the province list again; a null result leaves the sheet closed,
            // while an empty list still shows it, just without new picker data.
            viewModel.getAllProvince().observe(mContext, Observer {
                if (it != null) {
                    provinces.clear()
                    it.forEach { province -> provinces.add(AddressItemBean(province.provinceId, province.name, "")) }
                    if (provinces.isNotEmpty()) {
                        addressPickerView?.initData(provinces)
                        // Once the provinces are loaded, preselects whatever region the view model
                        // currently holds, using an empty string for any unset level.
                        addressPickerView?.initDefaultData(
                            viewModel.province.value ?: "",
                            viewModel.city.value ?: "",
                            viewModel.country.value ?: ""
                        )
                    }
                    bottomSheetDialog.show()
                }
            })
        }
    }

    /**
     * 地区选择器
     */
    private fun initPickerView() {
        bottomSheetDialog.setContentView(this.content)
        bottomSheetDialog.setOnDismissListener { }

        addressPickerView = content.findViewById(R.id.address_picker)
        // The picker starts without data; provinces are only supplied when the address row is
        // tapped.
        addressPickerView?.initData(null)
        addressPickerView?.setOnAddressPickerSure(object : AddressPickerView.OnAddressPickerSureListener {
            // The three picked values replace the view model's region, which the next preselection
            // then starts from, and the sheet closes.
            override fun onSureClick(provinceCode: String, cityCode: String, districtCode: String) {
                viewModel.province.value = provinceCode
                viewModel.city.value = cityCode
                viewModel.country.value = districtCode
                bottomSheetDialog.dismiss()
            }

            override fun onProvicenClick(position: Int) {
                // position indexes provinces, which is filled at the last address-row tap; citys
                // is rebuilt on every province tap, so onCityClick always indexes the most
                // recently loaded cities.
                viewModel.getCityInfo(provinces[position].i).observe(mContext, Observer {
                    if (it != null) {
                        citys.clear()
                        it.forEach { city -> citys.add(AddressItemBean(city.cityId, city.name, "")) }
                        addressPickerView?.setCity(citys)
                    }
                })
            }

            override fun onCityClick(position: Int) {
                viewModel.getCountyInfo(citys[position].i).observe(mContext, Observer {
                    if (it != null) {
                        countys.clear()
                        it.forEach { county -> countys.add(AddressItemBean(county.countyId, county.name, "")) }
                        addressPickerView?.setDistrict(countys)
                    }
                })
            }
        })
    }

    override fun initIntentData() {
        // A missing extra gives null, so every field below falls back to an empty string or 0,
        // leaving id empty and thus putting the screen in add mode.
        addressBean = intent?.getSerializableExtra("data") as AddressListBean?
        viewModel.name.value = addressBean?.recPerson ?: ""
        viewModel.phone.value = addressBean?.telephone ?: ""
        viewModel.province.value = addressBean?.address?.province ?: ""
        viewModel.city.value = addressBean?.address?.city ?: ""
        viewModel.country.value = addressBean?.address?.county ?: ""
        viewModel.addr.value = addressBean?.addr ?: ""
        viewModel.isDefault.value = addressBean?.isDefault ?: 0
        viewModel.id = addressBean?.id ?: ""
    }

    override fun initData(isLoadShow: Boolean) {
    }

    companion object {
        /**
         * Omitting data puts a null extra in the intent, which opens the screen in add mode.
         */
        fun startActivityForResult(context: Activity, requestCode: Int, data: AddressListBean? = null) {
            val intent = Intent(context, EditAddressActivity::class.java)
            intent.putExtra("data", data as Serializable?)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
