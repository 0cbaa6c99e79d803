package com.ixlevio.lcyy_android.http.repository

import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.bean.LocationCityBean
import com.example.module_core.http.RetrofitClient
import com.ixlevio.common.base.BaseModel
import com.ixlevio.common.base.BaseResult
import com.ixlevio.lcyy_android.http.ApiService
import com.ixlevio.lcyy_android.ui.main.bean.InviterBean
import com.ixlevio.lcyy_android.ui.main.bean.ResetCheckBean
import com.ixlevio.lcyy_android.ui.main.bean.ShowMainPopupBean
import com.ixlevio.lcyy_android.ui.main.bean.StartPageEnablePageBean
import com.ixlevio.lcyy_android.ui.main.bean.UpdateBean
import com.ixlevio.lcyy_android.ui.main.bean.WareHouseBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeZoneBean
import com.ixlevio.lcyy_android.ui.main.home.bean.MessageCountBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.UserAccountBean
import com.ixlevio.lcyy_android.ui.main.type.adapter.MainTypeBean
import com.ixlevio.lcyy_android.ui.main.type.bean.BrandBean
import com.ixlevio.lcyy_android.ui.main.type.bean.ClassifyShowSwitchBean
import com.ixlevio.lcyy_android.ui.main.type.bean.HomeTagBean
import com.ixlevio.lcyy_android.ui.main.type.bean.MenuTreeBean
import com.ixlevio.lcyy_android.ui.main.type.bean.MenuTreeData
import java.util.HashMap
import okhttp3.RequestBody

/**
 * Forwards the view models' home calls to the shop server (ApiService); each method is
 * named after its ApiService call.
 */
class HomeRepository : BaseModel() {

    private val mService: ApiService by lazy {
        RetrofitClient.getInstance().create(ApiService::class.java)
    }

    suspend fun addInviter(sendCodeMap: Map<String, Any?>): BaseResult<InviterBean> = mService.addInviter(sendCodeMap)
    suspend fun appUpdateForSetting(sendCodeMap: Map<String, Any?>): BaseResult<UpdateBean> = mService.appUpdateForSetting(sendCodeMap)
    suspend fun brandList(sendCodeMap: Map<String, Any?>): BaseResult<BrandBean> = mService.brandList(sendCodeMap)
    suspend fun brandListV2Type1(sendCodeMap: Map<String, Any?>): BaseResult<BrandBean> = mService.brandListV2Type1(sendCodeMap)
    suspend fun brandListV2Type2(sendCodeMap: Map<String, Any?>): BaseResult<List<BrandBean.BrandData>> = mService.brandListV2Type2(sendCodeMap)
    suspend fun classifyShowSwitch(sendCodeMap: Map<String, Any?>): BaseResult<ClassifyShowSwitchBean> = mService.classifyShowSwitch(sendCodeMap)
    suspend fun getForMini(sendCodeMap: Map<String, Any?>): BaseResult<MainCartBean> = mService.getForMini(sendCodeMap)
    suspend fun getHomeConfig(sendCodeMap: Map<String, Any?>): BaseResult<HomeConfigBean> = mService.getHomeConfig(sendCodeMap)
    suspend fun getHomeZone(sendCodeMap: Map<String, Any?>): BaseResult<HomeZoneBean> = mService.getHomeZone(sendCodeMap)
    suspend fun getInviter(sendCodeMap: Map<String, Any?>): BaseResult<String> = mService.getInviter(sendCodeMap)
    suspend fun getUserAccount(sendCodeMap: Map<String, Any?>): BaseResult<UserAccountBean> = mService.getUserAccount(sendCodeMap)
    suspend fun homeNewMenuTree(sendCodeMap: Map<String, Any?>): BaseResult<HashMap<String, List<MenuTreeData>>> = mService.homeNewMenuTree(sendCodeMap)
    suspend fun homeTag(sendCodeMap: Map<String, Any?>): BaseResult<HomeTagBean> = mService.homeTag(sendCodeMap)
    suspend fun menuTree(sendCodeMap: Map<String, Any?>): BaseResult<MenuTreeBean> = mService.menuTree(sendCodeMap)
    suspend fun productTypeNewLevel(): BaseResult<List<MainTypeBean>> = mService.productTypeNewLevel()
    suspend fun mainSensor(route: RequestBody): BaseResult<Any> = mService.mainSensor(route)
    suspend fun areaWareHouse(sendCodeMap: Map<String, Any?>): BaseResult<WareHouseBean> = mService.areaWareHouse(sendCodeMap)
    suspend fun config(sendCodeMap: Map<String, Any?>): BaseResult<String> = mService.config(sendCodeMap)
    suspend fun showMainPopup(sendCodeMap: Map<String, Any?>): BaseResult<ShowMainPopupBean> = mService.showMainPopup(sendCodeMap)
    suspend fun startPageEnablePage(sendCodeMap: Map<String, Any?>): BaseResult<StartPageEnablePageBean> = mService.startPageEnablePage(sendCodeMap)
    suspend fun addAppPhoneLog(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.addAppPhoneLog(sendCodeMap)
    suspend fun bindCID(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.bindCID(sendCodeMap)
    suspend fun getAppLocationCity(sendCodeMap: Map<String, Any?>): BaseResult<LocationCityBean> = mService.getAppLocationCity(sendCodeMap)
    suspend fun getMessageCount(sendCodeMap: Map<String, Any?>): BaseResult<MessageCountBean> = mService.getMessageCount(sendCodeMap)
    suspend fun resetCheck(sendCodeMap: Map<String, Any?>): BaseResult<ResetCheckBean> = mService.resetCheck(sendCodeMap)
}
