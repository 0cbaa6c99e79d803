/*
 * Supplies home and category data to the screen: each public method makes one homeRepository
 * request through BaseViewModel's launchOnlyresult and returns a new MutableLiveData that the
 * success callback fills. Each call builds its own LiveData, so calling a method again starts
 * another request, and the earlier LiveData receives nothing more. Several callbacks write the
 * shared isRequestSuccess flag, so it holds whatever the last of those requests to finish set.
 */
package com.ixlevio.lcyy_android.ui.main.type.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.example.module_core.utils.LocationUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeZoneBean
import com.ixlevio.lcyy_android.ui.main.type.adapter.MainTypeBean
import com.ixlevio.lcyy_android.ui.main.type.bean.BrandBean
import com.ixlevio.lcyy_android.ui.main.type.bean.ClassifyShowSwitchBean
import com.ixlevio.lcyy_android.ui.main.type.bean.HomeTagBean
import com.ixlevio.lcyy_android.ui.main.type.bean.MenuTreeBean
import com.ixlevio.lcyy_android.ui.main.type.bean.MenuTreeData

class MainTypeGoodsViewModel : BaseViewModel() {

    /**
     * Resolved on first use, so the repository is only fetched once a request method is called.
     */
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }

    /**
     * Starts true. The success callbacks of menuTree, homeNewMenuTree and classifyShowSwitch set
     * it true. The third lambda that those three and productTypeNewLevel pass to launchOnlyresult
     * sets it false.
     */
    var isRequestSuccess: Boolean = true

    val cityStr = MutableLiveData<String>()

    fun getHomeZone(): MutableLiveData<HomeZoneBean> {
        return MutableLiveData<HomeZoneBean>().apply {
            launchOnlyresult(
                { homeRepository.getHomeZone(HashMap()) },
                { this.value = it },
                isShowDialog = false
            )
        }
    }

    fun homeTag(): MutableLiveData<HomeTagBean> {
        return MutableLiveData<HomeTagBean>().apply {
            launchOnlyresult(
                { homeRepository.homeTag(HashMap()) },
                { this.value = it }
            )
        }
    }

    fun brandList(): MutableLiveData<BrandBean> {
        return MutableLiveData<BrandBean>().apply {
            launchOnlyresult(
                { homeRepository.brandList(HashMap()) },
                { this.value = it },
                isShowDialog = false
            )
        }
    }

    fun menuTree(): MutableLiveData<MenuTreeBean> {
        return MutableLiveData<MenuTreeBean>().apply {
            launchOnlyresult(
                { homeRepository.menuTree(HashMap()) },
                {
                    this.value = it
                    isRequestSuccess = true
                },
                { isRequestSuccess = false },
                isShowDialog = false
            )
        }
    }

    /**
     * Its success callback leaves isRequestSuccess unchanged, so only the third lambda changes the
     * flag here.
     */
    fun productTypeNewLevel(): MutableLiveData<List<MainTypeBean>> {
        return MutableLiveData<List<MainTypeBean>>().apply {
            launchOnlyresult(
                { homeRepository.productTypeNewLevel() },
                { this.value = it },
                { isRequestSuccess = false },
                isShowDialog = false
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun homeNewMenuTree(): MutableLiveData<HashMap<String, List<MenuTreeData>>> {
        return MutableLiveData<HashMap<String, List<MenuTreeData>>>().apply {
            launchOnlyresult(
                { homeRepository.homeNewMenuTree(HashMap()) },
                { result ->
                    this.value = HashMap<String, List<MenuTreeData>>().apply {
                        // If result is null, nothing is copied and an empty map is still set. For
                        // example, keys "menu:top" and "banner" give a map holding only "top".
                        result?.keys?.forEach { key ->
                            // keep only "menu:" entries, keyed without the prefix
                            if (key.startsWith("menu:")) {
                                (this as HashMap<String, List<MenuTreeData>?>)[key.substringAfter("menu:")] =
                                    result?.get(key)
                            }
                        }
                    }
                    isRequestSuccess = true
                },
                { isRequestSuccess = false },
                isShowDialog = false
            )
        }
    }

    /**
     * Runs after the property initialisers above it, so cityStr already exists when the location
     * name is written into it.
     */
    init {
        cityStr.value = LocationUtils.locationName
    }

    fun classifyShowSwitch(): MutableLiveData<ClassifyShowSwitchBean> {
        return MutableLiveData<ClassifyShowSwitchBean>().apply {
            // The app version name is read once, before the request launches, and is sent as the
            // only parameter.
            val map = HashMap<String, Any>()
            map["version"] = AppUtils.getAppVersionName()
            launchOnlyresult(
                { homeRepository.classifyShowSwitch(map) },
                {
                    this.value = it
                    isRequestSuccess = true
                },
                { isRequestSuccess = false },
                isShowDialog = false
            )
        }
    }

}
