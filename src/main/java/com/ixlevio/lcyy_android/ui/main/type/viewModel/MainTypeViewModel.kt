/*
 * Loads the data for the product classification screen. Each public method creates a new LiveData,
 * hands a repository call to launchOnlyresult with no loading dialog, and returns the LiveData at
 * once, so the caller observes it and gets the response later. The success callback puts the
 * response into that LiveData. menuTree, homeNewMenuTree and classifyShowSwitch also set
 * isRequestSuccess to true on success. Those three and productTypeNewLevel set it to false on
 * failure. The other observable fields are shared with whoever holds this view model.
 */
package com.ixlevio.lcyy_android.ui.main.type.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.example.module_core.utils.LocationUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeZoneBean
import com.ixlevio.lcyy_android.ui.main.type.adapter.MainTypeBean
import com.ixlevio.lcyy_android.ui.main.type.bean.BrandBean
import com.ixlevio.lcyy_android.ui.main.type.bean.ClassifyShowSwitchBean
import com.ixlevio.lcyy_android.ui.main.type.bean.MenuTreeBean
import com.ixlevio.lcyy_android.ui.main.type.bean.MenuTreeData

class MainTypeViewModel : BaseViewModel() {


    /**
     * Lazy, so InjectorUtil is only asked for the repository the first time a request method reads
     * it.
     */
    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    /**
     * Starts true. productTypeNewLevel can set it to false but never back to true, so only a later
     * success from menuTree, homeNewMenuTree or classifyShowSwitch restores it.
     */
    var isRequestSuccess = true

    val checkGoodsType = MutableLiveData<Boolean>()

    val isShowGoodsType = MutableLiveData<Boolean>(true)

    val isChoiceMoren = MutableLiveData<Boolean>(true)

    val cityStr = MutableLiveData<String>()


    /**
     * 查询首页专区
     */
    fun getHomeZone():MutableLiveData<HomeZoneBean>{
        // Each call returns its own LiveData, so observers of an earlier call never receive this
        // result. The parameter map is sent empty.
        val liveData = MutableLiveData<HomeZoneBean>()
        val map = HashMap<String, Any>()
        launchOnlyresult(
            {
                homeRepository.getHomeZone(map)
            },
            {
                liveData.value = it
            },
            isShowDialog = false
        )
        return liveData
    }

    /**
     * 查询品牌列表V2
     */
    fun brandListV2Type1():MutableLiveData<BrandBean>{
        val liveData = MutableLiveData<BrandBean>()
        val map = HashMap<String, Any>()
        // sortType is the only parameter. brandListV2Type2 sends 2 instead and publishes a bare
        // list of BrandData rather than a whole BrandBean.
        map.put("sortType", 1)
        launchOnlyresult(
            {
                homeRepository.brandListV2Type1(map)
            },
            {
                liveData.value = it
            },
            isShowDialog = false
        )
        return liveData
    }

    /**
     * 查询品牌列表V2
     */
    fun brandListV2Type2():MutableLiveData<List<BrandBean.BrandData>>{
        val liveData = MutableLiveData<List<BrandBean.BrandData>>()
        val map = HashMap<String, Any>()
        map.put("sortType", 2)
        launchOnlyresult(
            {
                homeRepository.brandListV2Type2(map)
            },
            {
                liveData.value = it
            },
            isShowDialog = false
        )
        return liveData
    }

    /**
     * 菜单树
     */
    fun menuTree():MutableLiveData<MenuTreeBean>{
        val liveData = MutableLiveData<MenuTreeBean>()
        val map = HashMap<String, Any>()
        launchOnlyresult(
            {
                homeRepository.menuTree(map)
            },
            {
                liveData.value = it
                // Set only after the value is published, so an observer reacting synchronously to
                // the new value still sees the previous flag.
                isRequestSuccess = true
            },
            {
                isRequestSuccess = false
            },
            isShowDialog = false
        )
        return liveData
    }

    /**
     * 首页分类
     */
    fun productTypeNewLevel():MutableLiveData<List<MainTypeBean>>{
        val liveData = MutableLiveData<List<MainTypeBean>>()
        launchOnlyresult(
            {
                homeRepository.productTypeNewLevel()
            },
            {
                liveData.value = it
            },
            {
                // Unlike the menu requests, a success here leaves the flag unchanged.
                isRequestSuccess = false
            },
            isShowDialog = false
        )
        return liveData
    }

    /**
     * 首页菜单列表
     */
    fun homeNewMenuTree():MutableLiveData<HashMap<String,List<MenuTreeData>>>{
        val liveData = MutableLiveData<HashMap<String,List<MenuTreeData>>>()
        val map = HashMap<String, Any>()
        launchOnlyresult(
            {
                homeRepository.homeNewMenuTree(map)
            },
            {
                liveData.value = it
                isRequestSuccess = true
            },
            {
                isRequestSuccess = false
            },
            isShowDialog = false
        )
        return liveData
    }

    /**
     * 查询分类显示开关
     */
    fun classifyShowSwitch():MutableLiveData<ClassifyShowSwitchBean>{
        val liveData = MutableLiveData<ClassifyShowSwitchBean>()
        val map = HashMap<String, Any>()
        // The app's own version name is sent as version, so the server can answer the display
        // switch per build.
        val appVersionName = AppUtils.getAppVersionName()
        map.put("version", appVersionName)
        launchOnlyresult(
            {
                homeRepository.classifyShowSwitch(map)
            },
            {
                liveData.value = it
                isRequestSuccess = true
            },
            {
                isRequestSuccess = false
            },
            isShowDialog = false
        )
        return liveData
    }

    /**
     * Runs after the property initializers above. checkGoodsType starts true, and cityStr takes
     * LocationUtils.locationName as it is at construction; this class never refreshes it.
     */
    init {

        checkGoodsType.value = true
        cityStr.value = LocationUtils.locationName
    }
}
