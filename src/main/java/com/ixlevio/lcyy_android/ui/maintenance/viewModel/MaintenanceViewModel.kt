/*
 * Holds the maintenance form's state in LiveData fields and runs its requests through
 * PersonRepository. The region calls feed the address picker: province, then city, then county.
 * brandLetters and brandTypeProducts feed the device picker, and the second reads the brand held
 * in productBank. uploadImg returns a picture address that the page keeps in image1 or image2.
 * maintainModuleSubmitOrder reads all of this state at call time, so the fields must hold their
 * final values before it runs.
 */
package com.ixlevio.lcyy_android.ui.maintenance.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.PersonRepository
import com.ixlevio.lcyy_android.ui.login.bean.AddressBean
import com.ixlevio.lcyy_android.ui.main.type.bean.BrandBean
import com.ixlevio.lcyy_android.ui.maintenance.bean.MaintenanceInputData
import com.ixlevio.lcyy_android.ui.maintenance.bean.MaintenanceProductBean
import com.ixlevio.lcyy_android.ui.maintenance.bean.MaintenanceProductData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * 设备维修填单：寄件人、取件地址、设备品牌与型号、数量、SN、生产时间、预估重量和两张故障图片；
 * 文字项与页面输入框双向绑定。sendType 1 为上门取件，0 为自行寄送。
 */
class MaintenanceViewModel : BaseViewModel() {

    private val personRepository: PersonRepository by lazy { InjectorUtil.getPersonRepository() }

    val userName = MutableLiveData<String>()
    val mobile = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val addressDetail = MutableLiveData<String>()
    /**
     * The chosen brand. brandTypeProducts reads its brandNo, and the submitted order includes it.
     */
    val productBank = MutableLiveData<BrandBean.BrandData?>()
    /**
     * The chosen product; only its productSku is submitted.
     */
    val productName = MutableLiveData<MaintenanceProductData?>()
    /**
     * quantity and estimatedWeight are strings that start at "1" and are sent as given.
     */
    val quantity = MutableLiveData("1")
    val snNO = MutableLiveData<String>()
    val makeTime = MutableLiveData<String>()
    val estimatedWeight = MutableLiveData("1")
    /**
     * Starts at 1 (door pick-up) and is submitted as is.
     */
    val sendType = MutableLiveData(1)
    val image1 = MutableLiveData<String>()
    val image2 = MutableLiveData<String>()
    /** Where the chosen brand's repairs are sent to. */
    val shouAddress = MutableLiveData<String>()

    /**
     * Returns a new empty map for each request, so a key put in for one call never reaches
     * another.
     */
    private fun regionMap(): HashMap<String, Any?> = HashMap()

    /**
     * Each read of this getter starts a new request and returns a new LiveData, so the page should
     * read it once per load.
     */
    val allProvince: MutableLiveData<List<AddressBean>?>
        get() {
            val result = MutableLiveData<List<AddressBean>?>()
            launchOnlyresult({ personRepository.getAllProvince(regionMap()) }, { result.value = it })
            return result
        }

    /**
     * Call this with a provinceId from allProvince. getCountyInfo follows with a cityId from this
     * list.
     */
    fun getCityInfo(provinceId: String): MutableLiveData<List<AddressBean>?> {
        val map = regionMap()
        map["provinceId"] = provinceId
        val result = MutableLiveData<List<AddressBean>?>()
        launchOnlyresult({ personRepository.getCityInfo(map) }, { result.value = it })
        return result
    }

    fun getCountyInfo(cityId: String): MutableLiveData<List<AddressBean>?> {
        val map = regionMap()
        map["cityId"] = cityId
        val result = MutableLiveData<List<AddressBean>?>()
        launchOnlyresult({ personRepository.getCountyInfo(map) }, { result.value = it })
        return result
    }

    /** The repairable brands grouped by initial letter. */
    val brandLetters: MutableLiveData<BrandBean?>
        get() {
            val result = MutableLiveData<BrandBean?>()
            launchOnlyresult({ personRepository.getBrandLetters(regionMap()) }, { result.value = it })
            return result
        }

    /** The chosen brand's repairable products. */
    val brandTypeProducts: MutableLiveData<MaintenanceProductBean?>
        get() {
            val map = regionMap()
            // With no brand chosen, brandNo is an empty string, so productBank should be set
            // first.
            map["brandNo"] = productBank.value?.brandNo ?: ""
            val result = MutableLiveData<MaintenanceProductBean?>()
            launchOnlyresult({ personRepository.getBrandTypeProducts(map) }, { result.value = it })
            return result
        }

    /** Uploads a fault picture; posts the address it is kept at. */
    fun uploadImg(file: File): MutableLiveData<String?> {
        val body = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        val result = MutableLiveData<String?>()
        launchOnlyresult({ personRepository.uploadImg(part) }, { result.value = it })
        return result
    }

    /** Submits the work order with the picked province, city and district names. */
    fun maintainModuleSubmitOrder(province: String?, city: String?, district: String?): MutableLiveData<Any?> {
        // Only non-empty picture addresses are kept, image1 before image2. With only image2
        // uploaded, the list has one entry.
        val images = ArrayList<String>()
        image1.value?.takeIf { it.isNotEmpty() }?.let { images.add(it) }
        image2.value?.takeIf { it.isNotEmpty() }?.let { images.add(it) }
        // The arguments are positional and must match MaintenanceInputData's constructor order.
        // The address is built from the caller's province, city and district names plus
        // addressDetail.
        val input = MaintenanceInputData(
            userName.value, mobile.value, province, city, district, addressDetail.value, sendType.value,
            productName.value?.productSku, quantity.value, "", images, snNO.value, makeTime.value, estimatedWeight.value
        )
        // A round trip through fastjson turns the bean into a JSONObject, so userId and brandNo
        // can be added beside its fields.
        val json = JSON.parseObject(JSON.toJSONString(input))
        json["userId"] = UserUtils.getInstance().getToken()
        json["brandNo"] = productBank.value?.brandNo ?: ""
        // This order is sent as a JSON body, while the other requests here send maps.
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json.toString())
        val result = MutableLiveData<Any?>()
        launchOnlyresult({ personRepository.maintainModuleSubmitOrder(body) }, { result.value = it })
        return result
    }
}
