/*
 * Holds the out-of-stock registration form and submits it. The page binds name, brand and model,
 * and fills the three image slots from what registrationUploadImg returns. registrationAdd reads
 * every field and slot at call time, so an upload that has not finished leaves its slot empty, and
 * that slot is dropped from the submission.
 */
package com.ixlevio.lcyy_android.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.GoodsRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.goods.bean.RegistrationAddBean
import com.ixlevio.lcyy_android.ui.goods.bean.RegistrationAddPic
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * 缺货登记：商品名称（必填）、品牌、规格型号由页面双向绑定填写，最多三张已上传的图片。
 */
class StockRegistrationViewModel : BaseViewModel() {

    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    val name = MutableLiveData<String>()
    val brand = MutableLiveData<String>()
    val model = MutableLiveData<String>()

    /** 三个图片位；picPath 为空表示空位。 */
    val image1 = MutableLiveData(RegistrationAddPic("", ""))
    val image2 = MutableLiveData(RegistrationAddPic("", ""))
    val image3 = MutableLiveData(RegistrationAddPic("", ""))

    /**
     * 上传一张图片，返回服务器保存的路径和大小。
     */
    fun registrationUploadImg(file: File): MutableLiveData<RegistrationAddBean> {
        val result = MutableLiveData<RegistrationAddBean>()
        val body = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        launchOnlyresult({ goodsRepository.registrationUploadImg(part) }, { result.value = it })
        return result
    }

    /**
     * 提交登记：填写的文字和已上传的图片（空位不提交）。
     */
    fun registrationAdd(): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        // Drops null slots and slots with an empty picPath. For example, if only image2 is filled,
        // picList has one item.
        val pics = listOfNotNull(image1.value, image2.value, image3.value).filter { !it.picPath.isNullOrEmpty() }
        val map = HashMap<String, Any?>()
        map["productName"] = name.value ?: ""
        map["brand"] = brand.value ?: ""
        map["productModel"] = model.value ?: ""
        map["picList"] = pics
        // fastjson serializes the whole map, including the picture list, into the JSON body.
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), JSON.toJSONString(map))
        // A null body becomes "", so the observer still gets a string.
        launchOnlyresult({ goodsRepository.registrationAdd(body) }, { result.value = it ?: "" })
        return result
    }
}
