/*
 * Passes home page, category, brand, live, video, course, popup, update, warehouse and account
 * requests from callers to ApiService. Each method is a suspend one-liner that forwards its
 * argument unchanged and returns what the service returns. Callers must run it in a coroutine and
 * handle any exception. Most results are wrapped in BaseResult, but getLiveInfo uses
 * LiveInfoResult and liveList uses LiveResult.
 */
package com.ixlevio.lcyy_android.http.repository

import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.bean.LocationCityBean
import com.example.module_core.http.RetrofitClient
import com.ixlevio.common.base.BaseModel
import com.ixlevio.common.base.BaseResult
import com.ixlevio.common.base.LiveInfoResult
import com.ixlevio.common.base.LiveResult
import com.ixlevio.lcyy_android.goble.GlobalDataBean
import com.ixlevio.lcyy_android.http.ApiService
import com.ixlevio.lcyy_android.ui.find.bean.CourseProduceBean
import com.ixlevio.lcyy_android.ui.find.bean.CourseProductDetailsBean
import com.ixlevio.lcyy_android.ui.find.bean.FindBannerBean
import com.ixlevio.lcyy_android.ui.find.bean.LabelDetailsBean
import com.ixlevio.lcyy_android.ui.find.bean.VasSkuDetailsBean
import com.ixlevio.lcyy_android.ui.find.bean.VideoTypeBean
import com.ixlevio.lcyy_android.ui.goods.bean.ProductBean
import com.ixlevio.lcyy_android.ui.main.bean.DailyNewsBean
import com.ixlevio.lcyy_android.ui.main.bean.DailyNewsPageBean
import com.ixlevio.lcyy_android.ui.main.bean.FindDiamondMenuBean
import com.ixlevio.lcyy_android.ui.main.bean.FindLiveBean
import com.ixlevio.lcyy_android.ui.main.bean.HomeFindVideoBean
import com.ixlevio.lcyy_android.ui.main.bean.HomeLayoutIconBean
import com.ixlevio.lcyy_android.ui.main.bean.HomePopBean
import com.ixlevio.lcyy_android.ui.main.bean.HomeSaleBean
import com.ixlevio.lcyy_android.ui.main.bean.InviterBean
import com.ixlevio.lcyy_android.ui.main.bean.LiveInfoBean
import com.ixlevio.lcyy_android.ui.main.bean.ResetCheckBean
import com.ixlevio.lcyy_android.ui.main.bean.ShowMainPopupBean
import com.ixlevio.lcyy_android.ui.main.bean.StartPageEnablePageBean
import com.ixlevio.lcyy_android.ui.main.bean.UpdateBean
import com.ixlevio.lcyy_android.ui.main.bean.WareHouseBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeGirdleBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeMidComponentDetailBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeMidSku
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeSearchComponentBea
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeZoneBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeZoneGoodsBean
import com.ixlevio.lcyy_android.ui.main.home.bean.LeaderBoardBean
import com.ixlevio.lcyy_android.ui.main.home.bean.LiveBean
import com.ixlevio.lcyy_android.ui.main.home.bean.MessageCountBean
import com.ixlevio.lcyy_android.ui.main.home.bean.NoticeBean
import com.ixlevio.lcyy_android.ui.main.home.bean.SkuComponentBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.MineBannerBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.UserAccountBean
import com.ixlevio.lcyy_android.ui.main.type.adapter.MainTypeBean
import com.ixlevio.lcyy_android.ui.main.type.bean.BrandBean
import com.ixlevio.lcyy_android.ui.main.type.bean.ClassifyShowSwitchBean
import com.ixlevio.lcyy_android.ui.main.type.bean.HomeTagBean
import com.ixlevio.lcyy_android.ui.main.type.bean.MenuTreeBean
import com.ixlevio.lcyy_android.ui.main.type.bean.MenuTreeData
import com.ixlevio.lcyy_android.ui.recharge.bean.CurrencyPayBean
import java.util.ArrayList
import java.util.HashMap
import okhttp3.RequestBody

/**
 * Forwards the view models' home calls to the shop server (ApiService); each method is
 * named after its ApiService call.
 */
class HomeRepository : BaseModel() {

    /**
     * Created on first use with Kotlin's synchronized lazy, from RetrofitClient.getInstance(),
     * once per repository instance.
     */
    private val mService: ApiService by lazy {
        RetrofitClient.getInstance().create(ApiService::class.java)
    }

    suspend fun addInviter(sendCodeMap: Map<String, Any?>): BaseResult<InviterBean> = mService.addInviter(sendCodeMap)
    /**
     * appUpdateForSetting sends a map, while appUpdate sends a RequestBody, though both return
     * UpdateBean.
     */
    suspend fun appUpdateForSetting(sendCodeMap: Map<String, Any?>): BaseResult<UpdateBean> = mService.appUpdateForSetting(sendCodeMap)
    /**
     * The three brand calls differ in result shape. brandList and brandListV2Type1 return one
     * BrandBean, while brandListV2Type2 returns a list of its nested BrandData, so switching
     * between them changes how callers read the data.
     */
    suspend fun brandList(sendCodeMap: Map<String, Any?>): BaseResult<BrandBean> = mService.brandList(sendCodeMap)
    suspend fun brandListV2Type1(sendCodeMap: Map<String, Any?>): BaseResult<BrandBean> = mService.brandListV2Type1(sendCodeMap)
    suspend fun brandListV2Type2(sendCodeMap: Map<String, Any?>): BaseResult<List<BrandBean.BrandData>> = mService.brandListV2Type2(sendCodeMap)
    suspend fun classifyShowSwitch(sendCodeMap: Map<String, Any?>): BaseResult<ClassifyShowSwitchBean> = mService.classifyShowSwitch(sendCodeMap)
    /**
     * Returns a single MainCartBean, the same item type that GoodsRepository's cart and favorite
     * lists use.
     */
    suspend fun getForMini(sendCodeMap: Map<String, Any?>): BaseResult<MainCartBean> = mService.getForMini(sendCodeMap)
    suspend fun getHomeConfig(sendCodeMap: Map<String, Any?>): BaseResult<HomeConfigBean> = mService.getHomeConfig(sendCodeMap)
    /**
     * getHomeZone returns one HomeZoneBean, while getHomeGoodsList returns a list of
     * HomeZoneGoodsBean from a separate call.
     */
    suspend fun getHomeZone(sendCodeMap: Map<String, Any?>): BaseResult<HomeZoneBean> = mService.getHomeZone(sendCodeMap)
    suspend fun getInviter(sendCodeMap: Map<String, Any?>): BaseResult<String> = mService.getInviter(sendCodeMap)
    suspend fun getUserAccount(sendCodeMap: Map<String, Any?>): BaseResult<UserAccountBean> = mService.getUserAccount(sendCodeMap)
    /**
     * Data is a mutable java.util.HashMap from String keys to MenuTreeData lists; menuTree instead
     * returns a single MenuTreeBean.
     */
    suspend fun homeNewMenuTree(sendCodeMap: Map<String, Any?>): BaseResult<HashMap<String, List<MenuTreeData>>> = mService.homeNewMenuTree(sendCodeMap)
    suspend fun homeTag(sendCodeMap: Map<String, Any?>): BaseResult<HomeTagBean> = mService.homeTag(sendCodeMap)
    suspend fun menuTree(sendCodeMap: Map<String, Any?>): BaseResult<MenuTreeBean> = mService.menuTree(sendCodeMap)
    /**
     * The only method here that takes no arguments, so the request carries nothing from the
     * caller.
     */
    suspend fun productTypeNewLevel(): BaseResult<List<MainTypeBean>> = mService.productTypeNewLevel()
    /**
     * One of only three calls here that take a prebuilt RequestBody, along with appUpdate and
     * courseProductList; the rest send a map.
     */
    suspend fun mainSensor(route: RequestBody): BaseResult<Any> = mService.mainSensor(route)
    suspend fun areaWareHouse(sendCodeMap: Map<String, Any?>): BaseResult<WareHouseBean> = mService.areaWareHouse(sendCodeMap)
    /**
     * Data is a CurrencyPayBean from the recharge package.
     */
    suspend fun getCurrencyPayList(sendCodeMap: Map<String, Any?>): BaseResult<CurrencyPayBean> = mService.getCurrencyPayList(sendCodeMap)
    /**
     * componentDetailSkuList returns SkuComponentBean items and componentEightFourList returns
     * HomeMidSku items, while homeMidComponentDetailList returns a single
     * HomeMidComponentDetailBean.
     */
    suspend fun componentDetailSkuList(sendCodeMap: Map<String, Any?>): BaseResult<List<SkuComponentBean>> = mService.componentDetailSkuList(sendCodeMap)
    suspend fun getProductList(sendCodeMap: Map<String, Any?>): BaseResult<ProductBean> = mService.getProductList(sendCodeMap)
    suspend fun addAppPhoneLog(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.addAppPhoneLog(sendCodeMap)
    /**
     * Data is declared nullable, so callers cannot count on receiving a body.
     */
    suspend fun addHandPriceActivityRemind(sendCodeMap: Map<String, Any?>): BaseResult<Any?> = mService.addHandPriceActivityRemind(sendCodeMap)
    suspend fun agentEntrance(sendCodeMap: Map<String, Any?>): BaseResult<Boolean> = mService.agentEntrance(sendCodeMap)
    suspend fun appUpdate(route: RequestBody): BaseResult<UpdateBean> = mService.appUpdate(route)
    suspend fun componentEightFourList(sendCodeMap: Map<String, Any?>): BaseResult<List<HomeMidSku>> = mService.componentEightFourList(sendCodeMap)
    /**
     * The list's elements are nullable, so each HomeGirdleBean must be null-checked.
     */
    suspend fun getHomeGirdle(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<HomeGirdleBean?>> = mService.getHomeGirdle(sendCodeMap)
    suspend fun getHomeGoodsList(sendCodeMap: Map<String, Any?>): BaseResult<List<HomeZoneGoodsBean>> = mService.getHomeGoodsList(sendCodeMap)
    suspend fun getHomeLayoutIcon(sendCodeMap: Map<String, Any?>): BaseResult<List<HomeLayoutIconBean>> = mService.getHomeLayoutIcon(sendCodeMap)
    suspend fun getHomePop(sendCodeMap: Map<String, Any?>): BaseResult<HomePopBean> = mService.getHomePop(sendCodeMap)
    suspend fun getHomeSearchComponentList(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<HomeSearchComponentBea>> = mService.getHomeSearchComponentList(sendCodeMap)
    /**
     * Here the list itself is nullable inside the result, so the data can be null as well as
     * empty.
     */
    suspend fun getLeaderBoard(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<LeaderBoardBean>?> = mService.getLeaderBoard(sendCodeMap)
    suspend fun getLiveList(sendCodeMap: Map<String, Any?>): BaseResult<LiveBean> = mService.getLiveList(sendCodeMap)
    /**
     * getSaleForBottom and getSaleForTop share the same HomeSaleBean list type; only the endpoint
     * differs.
     */
    suspend fun getSaleForBottom(sendCodeMap: Map<String, Any?>): BaseResult<List<HomeSaleBean>> = mService.getSaleForBottom(sendCodeMap)
    suspend fun getSaleForTop(sendCodeMap: Map<String, Any?>): BaseResult<List<HomeSaleBean>> = mService.getSaleForTop(sendCodeMap)
    suspend fun homeMidComponentDetailList(sendCodeMap: Map<String, Any?>): BaseResult<HomeMidComponentDetailBean> = mService.homeMidComponentDetailList(sendCodeMap)
    /**
     * homeRmProList, homeTjProList and homeXpProList leave their data as Any, so the caller must
     * convert it to a concrete type itself.
     */
    suspend fun homeRmProList(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.homeRmProList(sendCodeMap)
    suspend fun homeSearchScroll(sendCodeMap: Map<String, Any?>): BaseResult<List<String>> = mService.homeSearchScroll(sendCodeMap)
    /**
     * GoodsRepository has a method of the same name that forwards to the same ApiService call.
     */
    suspend fun homeTjProList(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.homeTjProList(sendCodeMap)
    suspend fun homeXpProList(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.homeXpProList(sendCodeMap)
    suspend fun invoice(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.invoice(sendCodeMap)
    /**
     * The data is a GlobalDataBean from the goble package rather than a banner-specific bean.
     */
    suspend fun mainBanner(sendCodeMap: Map<String, Any?>): BaseResult<GlobalDataBean> = mService.mainBanner(sendCodeMap)
    suspend fun noticeList(sendCodeMap: Map<String, Any?>): BaseResult<List<NoticeBean>> = mService.noticeList(sendCodeMap)
    /**
     * Returns untyped data, while areaWareHouse returns a WareHouseBean.
     */
    suspend fun saveSwitchWarehouse(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.saveSwitchWarehouse(sendCodeMap)
    /**
     * Returns a plain list of DailyNewsBean, while dailyNewsPage returns a DailyNewsPageBean from
     * a separate call.
     */
    suspend fun dailyNewsHome(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<DailyNewsBean>> = mService.dailyNewsHome(sendCodeMap)
    /**
     * findBanner and girdleHome both return FindBannerBean lists, from separate calls.
     */
    suspend fun findBanner(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<FindBannerBean>> = mService.findBanner(sendCodeMap)
    suspend fun findDiamondHome(sendCodeMap: Map<String, Any?>): BaseResult<FindDiamondMenuBean> = mService.findDiamondHome(sendCodeMap)
    /**
     * Declared with LiveInfoResult rather than BaseResult, so its callers are typed against that
     * wrapper.
     */
    suspend fun getLiveInfo(sendCodeMap: Map<String, Any?>): LiveInfoResult<LiveInfoBean> = mService.getLiveInfo(sendCodeMap)
    suspend fun girdleHome(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<FindBannerBean>> = mService.girdleHome(sendCodeMap)
    /**
     * Declared with LiveResult, and its data is a list of FindLiveBean. getLiveList, by contrast,
     * returns a BaseResult of LiveBean from a different call.
     */
    suspend fun liveList(sendCodeMap: Map<String, Any?>): LiveResult<ArrayList<FindLiveBean>> = mService.liveList(sendCodeMap)
    suspend fun videoHomePage(sendCodeMap: Map<String, Any?>): BaseResult<HomeFindVideoBean> = mService.videoHomePage(sendCodeMap)
    suspend fun mineBanner(sendCodeMap: Map<String, Any?>): BaseResult<MineBannerBean> = mService.mineBanner(sendCodeMap)
    /**
     * config and popularizeActivityRedDot return their data as a plain String for the caller to
     * interpret.
     */
    suspend fun config(sendCodeMap: Map<String, Any?>): BaseResult<String> = mService.config(sendCodeMap)
    suspend fun showMainPopup(sendCodeMap: Map<String, Any?>): BaseResult<ShowMainPopupBean> = mService.showMainPopup(sendCodeMap)
    suspend fun startPageEnablePage(sendCodeMap: Map<String, Any?>): BaseResult<StartPageEnablePageBean> = mService.startPageEnablePage(sendCodeMap)
    suspend fun bindCID(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.bindCID(sendCodeMap)
    /**
     * Returns LocationCityBean from module_core, as getHomeConfig does with HomeConfigBean, rather
     * than a bean from this app's ui packages.
     */
    suspend fun getAppLocationCity(sendCodeMap: Map<String, Any?>): BaseResult<LocationCityBean> = mService.getAppLocationCity(sendCodeMap)
    suspend fun getMessageCount(sendCodeMap: Map<String, Any?>): BaseResult<MessageCountBean> = mService.getMessageCount(sendCodeMap)
    suspend fun resetCheck(sendCodeMap: Map<String, Any?>): BaseResult<ResetCheckBean> = mService.resetCheck(sendCodeMap)
    suspend fun dailyNewsPage(sendCodeMap: Map<String, Any?>): BaseResult<DailyNewsPageBean> = mService.dailyNewsPage(sendCodeMap)
    suspend fun videoLabelDetails(sendCodeMap: Map<String, Any?>): BaseResult<LabelDetailsBean> = mService.videoLabelDetails(sendCodeMap)
    /**
     * videoTypeList and courseTypeList both return VideoTypeBean lists, so one type describes both
     * video and course categories.
     */
    suspend fun videoTypeList(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<VideoTypeBean>> = mService.videoTypeList(sendCodeMap)
    /**
     * videoTypePage and videoHomePage both return HomeFindVideoBean, so the same parsing serves
     * the home video page and the page for each type.
     */
    suspend fun videoTypePage(sendCodeMap: Map<String, Any?>): BaseResult<HomeFindVideoBean> = mService.videoTypePage(sendCodeMap)
    suspend fun courseProductDetails(sendCodeMap: Map<String, Any?>): BaseResult<CourseProductDetailsBean> = mService.courseProductDetails(sendCodeMap)
    /**
     * Course lists are requested with a prebuilt RequestBody, while course details and course
     * types send a map.
     */
    suspend fun courseProductList(route: RequestBody): BaseResult<CourseProduceBean> = mService.courseProductList(route)
    suspend fun courseTypeList(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<VideoTypeBean>> = mService.courseTypeList(sendCodeMap)
    /**
     * Data is a list of VasSkuDetailsBean, so one request can yield several entries.
     */
    suspend fun productVasSkuDetail(sendCodeMap: Map<String, Any?>): BaseResult<List<VasSkuDetailsBean>> = mService.productVasSkuDetail(sendCodeMap)
    suspend fun popularizeActivityRedDot(sendCodeMap: Map<String, Any?>): BaseResult<String> = mService.popularizeActivityRedDot(sendCodeMap)
}
