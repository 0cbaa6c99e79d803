/*
 * Runs a repair-order form: contact fields, an address picked through a bottom-sheet province,
 * city and county picker, a brand and product chosen in dialogs, quantity and weight kept in
 * range, and up to two uploaded images. Form values live in the view model's LiveData, and this
 * activity caches the lists for brands, products and each address level between clicks. A brand
 * must be chosen before products can be listed, and choosing a new brand clears the product choice
 * and its cached list. Submitting posts the order, opens the success screen and finishes this
 * activity.
 */
package com.ixlevio.lcyy_android.ui.maintenance

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AsShardPreUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.ixlevio.common.ViewModelUtils.CombineLiveDataOf9
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.helper.CheckPermissionHelper
import com.ixlevio.common.helper.InputImageHelper
import com.ixlevio.common.utils.BitmapFileUtil
import com.ixlevio.common.utils.FileUtils
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityMaintenanceBinding
import com.ixlevio.lcyy_android.extension.isEnableBackground
import com.ixlevio.lcyy_android.ui.main.type.bean.BrandBean.BrandData
import com.ixlevio.lcyy_android.ui.main.type.bean.MyBrandBean
import com.ixlevio.lcyy_android.ui.maintenance.bean.MaintenanceInputSuccessBean
import com.ixlevio.lcyy_android.ui.maintenance.bean.MaintenanceProductData
import com.ixlevio.lcyy_android.ui.maintenance.helper.ChoiceMaintenanceTimeHelper
import com.ixlevio.lcyy_android.ui.maintenance.viewModel.MaintenanceViewModel
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.view.addresspick.AddressPickerView
import com.ixlevio.lcyy_android.view.addresspick.YwpAddressBean.AddressItemBean
import com.ixlevio.lcyy_android.view.dialog.ChoiceBrandDialog
import com.ixlevio.lcyy_android.view.dialog.ChoiceBrandTypeDialog
import com.ixlevio.lcyy_android.view.dialog.ChoiceMaintenanceTimeDialog
import com.ixlevio.lcyy_android.view.dialog.ShowMaintenanceDialog
import com.ixlevio.lcyy_android.view.dialog.bean.ChoiceBrandBean

import kotlinx.android.synthetic.main.activity_maintenance.*

import java.io.File

class MaintenanceActivity : BaseActivity<MaintenanceViewModel, ActivityMaintenanceBinding>() {

    companion object {
        /**
         * Opens the form with no extras.
         */
        fun startActivity(context: Context, ) {
            context.startActivity(Intent(context, MaintenanceActivity::class.java))
        }

        fun getIntent(
            context: Context,
            page: Int,
        ): Intent {
            val intent = Intent(context, MaintenanceActivity::class.java).apply {

            }
            return intent
        }
    }

    /**
     * Assigned in initPickerView from the inflated sheet content and stays null before that.
     */
    private var addressPickerView: AddressPickerView? = null

    /**
     * These three names are set only by the picker's confirm callback and are passed unchanged to
     * the order submission in inputOrder.
     */
    private var provinceName : String? = null
    private var cityName : String? = null
    private var countysName : String? = null

    /**
     * The picker reports clicks by position, so these lists must stay in the same order as the
     * items last handed to the picker, or the lookups in onProvicenClick and onCityClick would
     * fetch the wrong children.
     */
    private val provinces = arrayListOf<AddressItemBean>()
    private val citys = arrayListOf<AddressItemBean>()
    private val countys = arrayListOf<AddressItemBean>()

    private val bottomSheetDialog: BottomSheetDialog by lazy { BottomSheetDialog(mContext) }
    /**
     * Inflated once and installed as the sheet's content in initPickerView; the picker view is
     * looked up inside it.
     */
    private val content: View by lazy { LayoutInflater.from(this).inflate(R.layout.dialog_sheet_address, null) }
    /**
     * Filled once from brandLetters and then reused, so later clicks open the dialog without
     * another load.
     */
    private val brandList = ArrayList<MyBrandBean>()
    /**
     * Cleared whenever a new brand is picked, so the next product click reloads products for that
     * brand.
     */
    private val productList = ArrayList<MaintenanceProductData>()
    /**
     * The notice dialog shown before the first submission only.
     */
    private val dialog : ShowMaintenanceDialog by lazy { ShowMaintenanceDialog(mContext) }

    private val checkPermissionHelper: CheckPermissionHelper by lazy { CheckPermissionHelper(mContext) }
    private val inputImageHelper: InputImageHelper by lazy { InputImageHelper(mContext) }


    override fun initData(isLoadShow: Boolean) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel
        // The submit button is enabled only when all nine values are non-empty; the lambda's
        // startTime and endTime receive makeTime and estimatedWeight, and productName counts only
        // if its productName text is non-empty.
        CombineLiveDataOf9(viewModel.userName, viewModel.mobile, viewModel.address, viewModel.addressDetail,
            viewModel.productName, viewModel.quantity, viewModel.makeTime, viewModel.estimatedWeight,viewModel.snNO) { userName, mobile, address, addressDetail, productName, quantity, startTime, endTime ,snNo->
            !userName.isNullOrEmpty() && !mobile.isNullOrEmpty() && !address.isNullOrEmpty()&&
                !addressDetail.isNullOrEmpty()&& !productName?.productName.isNullOrEmpty()&& !quantity.isNullOrEmpty()&&!startTime.isNullOrEmpty()&&!endTime.isNullOrEmpty()&&!snNo.isNullOrEmpty()
        }.observe(mContext){
            tvInput.isEnabled = it
            tvInput.isEnableBackground(mContext,it,45f)
        }

        // Must run before the address row is clicked, since that click feeds provinces into the
        // picker created here.
        initPickerView()
    }


    override fun initListeners() {
        myTitleView.ivBack.setOnClickListener {
            hideSoftInputView()
            finish()
        }
        tvSendType1.setOnClickListener {
            // Type 1 clears makeTime, so the submit button stays disabled until a time is chosen
            // in the time dialog.
            viewModel.sendType.value = 1
            tvSendType1.setTextColor(ContextCompat.getColor(mContext, R.color.color_DF541C))
            tvSendType1.setBackgroundResource(R.drawable.shape_g_fdf6f3_l_df541c_32)

            tvSendType0.setTextColor(ContextCompat.getColor(mContext, R.color.color_B3B3B3))
            tvSendType0.setBackgroundResource(R.drawable.shape_l_b3b3b3_32)
            viewModel.makeTime.value = ""
        }

        tvSendType0.setOnClickListener {
            // Type 0 fills makeTime with the current time string, which alone satisfies the
            // non-empty check for that field.
            viewModel.sendType.value = 0
            tvSendType0.setTextColor(ContextCompat.getColor(mContext, R.color.color_DF541C))
            tvSendType0.setBackgroundResource(R.drawable.shape_g_fdf6f3_l_df541c_32)

            tvSendType1.setTextColor(ContextCompat.getColor(mContext, R.color.color_B3B3B3))
            tvSendType1.setBackgroundResource(R.drawable.shape_l_b3b3b3_32)
            viewModel.makeTime.value = TimeUtils.getNowString()
        }

        llAddress.setOnClickListener {
            // Rebuilds the province list from each non-null value and shows the sheet, even when
            // the list is empty; the picker's data is replaced only when there is at least one
            // province.
            viewModel.allProvince.observe(mContext) {
                it?.let {
                    provinces.clear()
                    it.forEach { province ->
                        provinces.add(AddressItemBean(province.provinceId, province.name, ""))
                    }
                    if (provinces.size > 0) {
                        addressPickerView?.initData(provinces)
                    }
                    bottomSheetDialog.show()
                }
            }
        }

        llChoiceBank.setOnClickListener {
            // Uses the cached list when present; otherwise loads the letter-grouped brands first.
            if(brandList.size>0){
                choiceBank()
            }else{
                viewModel.brandLetters.observe(mContext) {
                    brandList.clear()
                    it?.let {
                        // Each non-null field holds the brands for one initial letter; "_aaa" is the "#" group
                        val fields = it.javaClass.declaredFields
                        fields.forEach { field ->
                            val value = field.get(it)
                            value?.let {
                                // Every non-null field value is cast to a list of BrandData, so
                                // the bean must hold only such lists.
                                val itemList = it as ArrayList<BrandData>
                                val letter = if (field.name == "_aaa") "#" else field.name
                                brandList.add(MyBrandBean(itemList, letter))
                            }
                        }

                        choiceBank()
                    }
                }
            }
        }

        llChoiceGoods.setOnClickListener {
            // Products depend on the chosen brand, so the user is stopped here until one is set.
            if(viewModel.productBank.value==null){
                ToastUtils.showShort("请先选择设备品牌")
                return@setOnClickListener
            }
            if(productList.size>0){
                choiceProduct()
            }else{
                // choiceProduct runs on every emission, even a null one, in which case the dialog
                // shows whatever productList already holds.
                viewModel.brandTypeProducts.observe(mContext){
                    it?.let {
                        if(it.records!=null){
                            productList.clear()
                            productList.addAll(it.records!!)
                        }
                    }
                    choiceProduct()
                }
            }
        }

        llAddImg.setOnClickListener {
            // Opens the picker only while at least one of the two image slots is empty, which caps
            // the form at two images.
            if(StringUtils.isEmpty(viewModel.image1.value) || StringUtils.isEmpty(viewModel.image2.value)){
                inputImg()
            }
        }

        flToPre.setOnClickListener {
            MaintenancePreviewActivity.startActivity(this)
        }

        ivImageDelete1.setOnClickListener {
            rlImage1.visibility = View.INVISIBLE
            viewModel.image1.value = ""
        }

        ivImageDelete2.setOnClickListener {
            rlImage2.visibility = View.INVISIBLE
            viewModel.image2.value = ""
        }

        tvInput.setOnClickListener {
            // On first use the notice dialog is shown and the order goes out only after its
            // right-hand button; that button also stores the flag, so later taps submit directly.
            if(!AsShardPreUtils.getInstant().getBoolPreferenceByParamName("use_maintenance")){
                if(!dialog.isShowing){
                    dialog.setCallBack(object : ShowMaintenanceDialog.CallBack{
                        override fun onClickRight() {
                            inputOrder()
                            AsShardPreUtils.getInstant().setBoolPreference("use_maintenance",true)
                        }
                    })
                    dialog.show()
                }
            }else{
                inputOrder()
            }
        }
        // Clamps the weight to 1..9999, e.g. "0" becomes "1" and "123456789012" becomes "9999";
        // null, empty or non-numeric text becomes "1". Each reassignment re-runs this observer and
        // then passes unchanged.
        viewModel.estimatedWeight.observe(mContext){
            if(!StringUtils.isEmpty(viewModel.estimatedWeight.value)){
                if((viewModel.estimatedWeight.value!!.toDoubleOrNull() ?: 0.0)<1){
                    viewModel.estimatedWeight.value = "1"
                }
            }else{
                viewModel.estimatedWeight.value = "1"
            }
            if(!StringUtils.isEmpty(viewModel.estimatedWeight.value)){
                if(viewModel.estimatedWeight.value!!.toDouble()>9999){
                    viewModel.estimatedWeight.value = "9999"
                }
            }
        }

        // Same clamp as the weight: "-3" or "" becomes "1", "20000" becomes "9999", and a value
        // already in range leaves the observer without changes.
        viewModel.quantity.observe(mContext){
            if(!StringUtils.isEmpty(viewModel.quantity.value)){
                if((viewModel.quantity.value!!.toDoubleOrNull() ?: 0.0)<1){
                    viewModel.quantity.value = "1"
                }
            }else{
                viewModel.quantity.value = "1"
            }
            if(!StringUtils.isEmpty(viewModel.quantity.value)){
                if(viewModel.quantity.value!!.toDouble()>9999){
                    viewModel.quantity.value = "9999"
                }
            }
        }

        tvReduce.setOnClickListener {
            // Lowering from "1" gives "0", which the weight observer then lifts back to "1";
            // raising past "9999" is pulled back to "9999" the same way.
            viewModel.estimatedWeight.value = (viewModel.estimatedWeight.value!!.toInt()-1).toString()
        }

        tvAdd.setOnClickListener {
            viewModel.estimatedWeight.value = (viewModel.estimatedWeight.value!!.toInt()+1).toString()
        }

        llMakeTime.setOnClickListener {
            // A fresh list and dialog are built on each click; the chosen string goes straight
            // into makeTime.
            val timeList = ChoiceMaintenanceTimeHelper().timeList
            val dialog = ChoiceMaintenanceTimeDialog(mContext, timeList)
            dialog.setCallBack(object : ChoiceMaintenanceTimeDialog.CallBack {
                override fun onClick(checkTime: String) {
                    viewModel.makeTime.value = checkTime
                }
            })
            dialog.show()
        }

        llOrderList.setOnClickListener {
            WebActivity.startActivity(mContext,"维修工单",WebUrlString.instance.SERVICE_ORDER)
        }

        llXy.setOnClickListener {
            WebActivity.startActivity(mContext,"维修服务协议",WebUrlString.instance.MAIN_TAIN)
        }
    }

    fun inputOrder(){
        // Once the submission result arrives, its string form has every space removed, including
        // spaces inside values, and is parsed as MaintenanceInputSuccessBean; the success screen
        // gets the delivery type, the chosen brand and that bean before this activity finishes.
        viewModel.maintainModuleSubmitOrder(provinceName, cityName, countysName).observe(mContext){
            val resStr = it.toString().replace(" ","")
            val gson = Gson().fromJson(resStr, MaintenanceInputSuccessBean::class.java)
            MaintenanceInputSuccessActivity.startActivity(mContext,viewModel.sendType.value,viewModel.productBank.value,gson)
            finish()
        }
    }

    private fun choiceProduct() {
        // The product SKU is used as the dialog item id, which checkItem later matches back
        // against productList.
        val dataList = productList.mapTo(ArrayList(productList.size)) {
            ChoiceBrandBean(it?.productSku, it?.productName, false)
        }
        // The current selection is passed as a checked item so the dialog can mark it; both fields
        // are null when nothing is chosen yet.
        val checkBean = ChoiceBrandBean(
            viewModel.productName.value?.productSku,
            viewModel.productName.value?.productName,
            true
        )
        val productTypeDialog = ChoiceBrandTypeDialog(mContext, dataList, checkBean)
        productTypeDialog.setCallBack(object : ChoiceBrandTypeDialog.CallBack {
            override fun checkItem(data: ChoiceBrandBean) {
                // Matches by SKU; if no product has that SKU, productName becomes null and the
                // submit button is disabled again.
                viewModel.productName.value = productList.find { data?.id == it?.productSku }
            }
        })
        productTypeDialog.show()
    }

    private fun choiceBank() {
        val brandDialog = ChoiceBrandDialog(
            mContext,
            brandList,
            viewModel.productBank.value
        )
        brandDialog.setCallBack(object : ChoiceBrandDialog.CallBack {
            override fun checkItem(data: BrandData) {
                // A new brand makes the old product invalid, so the product value and its cache
                // are reset together.
                viewModel.productBank.value = data
                viewModel.productName.value = null
                productList.clear()
                // Joins the brand's destination parts with no separators, treating missing parts
                // as empty; for example a brand with only a city and a detail gives just those two
                // strings joined.
                viewModel.shouAddress.value = "${data?.destProvince ?: ""}${data?.destCity ?: ""}${data?.destDistrict ?: ""}${data?.addressDetail ?: ""}"
            }
        })
        brandDialog.show()
    }

    private fun initPickerView() {
        bottomSheetDialog.setContentView(content)
        bottomSheetDialog.setOnDismissListener {
        }
        addressPickerView = content.findViewById(R.id.address_picker)
        // Starts the picker without data; provinces are supplied on the first address click.
        addressPickerView?.initData(null)
        addressPickerView?.setOnAddressPickerSure(object : AddressPickerView.OnAddressPickerSureListener {
            override fun onSureClick(province: String, city: String, district: String) {
                provinceName = province
                cityName = city
                countysName = district
                // The joined text fills the address field that the submit check requires; the
                // separate names are kept for the submission itself.
                viewModel.address.value = "$province$city$district"
                bottomSheetDialog.dismiss()

            }

            override fun onProvicenClick(position: Int) {
                // Looks up the clicked province's id in provinces, loads its cities and replaces
                // the picker's city column.
                viewModel.getCityInfo(provinces[position].i).observe(mContext) {
                    it?.let {
                        citys.clear()
                        it.forEach { city ->
                            citys.add(AddressItemBean(city.cityId, city.name, ""))
                        }
                        addressPickerView?.setCity(citys)
                    }
                }
            }

            override fun onCityClick(position: Int) {
                // Same as the province step, one level down: the clicked city's id loads its
                // counties into the district column.
                viewModel.getCountyInfo(citys[position].i).observe(mContext) {
                    it?.let {
                        countys.clear()
                        it.forEach { county ->
                            countys.add(AddressItemBean(county.countyId, county.name, ""))
                        }
                        addressPickerView?.setDistrict(countys)
                    }
                }
            }
        })
    }

    private fun inputImg() {
        // If the read check fails, the image picker is opened later by onRequestPermissionsResult
        // once every requested permission is granted.
        if (checkPermissionHelper.checkPermissionForRead()) {
            inputImageHelper.choiceImg()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResult: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult)
        when (requestCode) {
            checkPermissionHelper.REQ_PERMISSION_CODE -> {
                // all returns true on an empty array, so an empty grant result also retries
                // inputImg; any denied entry shows the permanent-denial reminder instead.
                val permission = grantResult.all { it == PackageManager.PERMISSION_GRANTED }
                if (permission) {
                    inputImg()
                } else {
                    checkPermissionHelper.showPermanentRemind()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only picker results are handled, and a result without a URI is ignored.
            InputImageHelper.PICINTUKU -> {
                data?.data?.let {
                    saveCropImage(it)
                }
            }
        }
    }

    private fun saveCropImage(picUri: Uri) {
        try {
            // Decodes the picked image, saves it at quality 90 and compresses it again into a
            // timestamp-named .png in the temp image folder before uploading it.
            val bitmap = BitmapFileUtil.getBitmapFormUri(mContext, picUri)
            val target = BitmapFileUtil.saveBitmap(bitmap, 90)
            val photoFile = BitmapFileUtil.compressBmpToFile(90, target, FileUtils.getTempImageStorageDirectory() + System.currentTimeMillis() + ".png")
            inputImgFile(photoFile)
        } catch (e: Exception) {
            // Any failure in that chain, not only a permission problem, shows the
            // storage-permission dialog.
            inputImageHelper.showNoPermissionsDialog("当前功能需要开启存储权限，请手动开启")
        }
    }

    private fun inputImgFile(file: File) {
        // Each uploaded URL fills the first empty slot, image1 before image2; if both are already
        // filled, the result is dropped.
        viewModel.uploadImg(file).observe(mContext){
            if(StringUtils.isEmpty(viewModel.image1.value)){
                GlideUtils.loadRoundImage(mContext, file, ivImage1, 6)
                viewModel.image1.value = it
                rlImage1.visibility = View.VISIBLE
            }else if(StringUtils.isEmpty(viewModel.image2.value)){
                GlideUtils.loadRoundImage(mContext, file, ivImage2, 6)
                viewModel.image2.value = it
                rlImage2.visibility = View.VISIBLE
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_maintenance
    }
}
