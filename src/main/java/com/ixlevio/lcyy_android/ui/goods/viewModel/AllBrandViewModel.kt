/*
 * Fetches the brand list using three optional filters held as LiveData. brandList puts only the
 * non-empty filters into a request map. It runs the repository call through launchOnlyresult and
 * posts the result into a new LiveData. Each call returns its own LiveData, so callers must
 * observe the one from the latest call.
 */
package com.ixlevio.lcyy_android.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.main.type.bean.BrandBean

class AllBrandViewModel : BaseViewModel() {
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }

    //搜索条件
    var searchInfo = MutableLiveData<String>()
    var typeNo = MutableLiveData<String>()
    var brand = MutableLiveData<String>()

    /**
     * 品牌列表
     */
    fun brandList(): MutableLiveData<BrandBean> {
        val liveData = MutableLiveData<BrandBean>()

        // Example: with searchInfo "abc", typeNo null and brand "", the map is just
        // {searchInfo=abc}.
        val map = HashMap<String, Any>()
        if (!StringUtils.isEmpty(searchInfo.value)) {
            map["searchInfo"] = searchInfo.value ?: ""
        }
        if (!StringUtils.isEmpty(typeNo.value)) {
            map["typeNo"] = typeNo.value ?: ""
        }
        if (!StringUtils.isEmpty(brand.value)) {
            map["brand"] = brand.value ?: ""
        }

        launchOnlyresult(
            {
                homeRepository.brandList(map)
            },
            {
                liveData.value = it
            }
        )
        // Returned at once and empty until the request completes.
        return liveData
    }

}
