/*
 * Each call builds a request map or JSON body and runs it through launchGo or launchOnlyresult,
 * whose lambdas run the request, handle the answer and, where given, handle a failure. It then
 * returns a new MutableLiveData that the screen observes for that one answer. Some answers are
 * also kept in shared fields: the update answer, the home pop-up, the recommended page, the leader
 * boards and the area warehouses. Two flags record whether the banner and zone requests last
 * succeeded. The Boolean-returning calls post true on success and on failure, so the screen can
 * wait for each one in turn and then read the shared field it filled.
 */
package com.ixlevio.lcyy_android.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.ShopCartInput
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.ixlevio.common.base.BaseResult
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.goble.GlobalDataBean
import com.ixlevio.lcyy_android.http.repository.CouponRepository
import com.ixlevio.lcyy_android.http.repository.GoodsRepository
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.PersonRepository
import com.ixlevio.lcyy_android.ui.goods.bean.ArrivalNoticeBean
import com.ixlevio.lcyy_android.ui.goods.bean.GoodsDetailsBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchCheckBean
import com.ixlevio.lcyy_android.ui.main.bean.HomeLayoutIconBean
import com.ixlevio.lcyy_android.ui.main.bean.HomePopBean
import com.ixlevio.lcyy_android.ui.main.bean.HomeSaleBean
import com.ixlevio.lcyy_android.ui.main.bean.UpdateBean
import com.ixlevio.lcyy_android.ui.main.bean.WareHouseBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeGirdleBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeGoodsBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeMidComponentDetailBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeMidSku
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeSearchComponentBea
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeZoneBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeZoneGoodsBean
import com.ixlevio.lcyy_android.ui.main.home.bean.LeaderBoardBean
import com.ixlevio.lcyy_android.ui.main.home.bean.LiveBean
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.ui.main.home.bean.NoticeBean
import com.ixlevio.lcyy_android.ui.mine.person_center.bean.CenterUserBean
import com.ixlevio.lcyy_android.viewModel.BaseGoodsViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * The home tab's state and server calls: banners, zones and their goods, notices, search words,
 * sale blocks, girdle banners, mid components, the three goods feeds (recommended, new, hot) and
 * the leader boards, the pop-up queue (update check and home pop-up), coupons, warehouses and the
 * city switch. Calls that return a LiveData fill it with the answer.
 */
class MainHomeViewModel : BaseGoodsViewModel() {

    /**
     * Each repository is built on first use through by lazy, so a screen that never makes a given
     * call never creates that repository.
     */
    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }
    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }
    /**
     * Built directly rather than through InjectorUtil, so each ViewModel instance gets its own
     * CouponRepository.
     */
    private val couponRepository: CouponRepository by lazy { CouponRepository() }
    private val personRepository: PersonRepository by lazy { InjectorUtil.getPersonRepository() }

    /** The city label of the title bar ("切换中" while the mall is switched). */
    val cityStr = MutableLiveData<String>(LocationUtils.locationName)

    /** The service explanation shown from the tips bar (home config IXLEVIO_SERVICE_EXPLAIN). */
    val tips = MutableLiveData<String>(HomeConfigUtils.getInstance().homeConfigBean?.IXLEVIO_SERVICE_EXPLAIN ?: "")

    /** The whole answer of the last update check. */
    val appUpdateLiveData = MutableLiveData<BaseResult<UpdateBean>>()

    /** The last home pop-up answer. */
    val showMainPopupLiveData = MutableLiveData<HomePopBean>()

    /** The recommended feed's last page. */
    val homeTjProList = MutableLiveData<HomeGoodsBean>()

    /**
     * Kept private behind a getter and written only by getLeaderBoardForStr, which posts an empty
     * list when the answer is null or the request fails, so after a request observers never
     * receive null from it.
     */
    private val leaderBoardBean = MutableLiveData<ArrayList<LeaderBoardBean>>()
    /**
     * Filled only by getAreaWareHouse; areaWareHouse() posts to its own new LiveData and leaves
     * this field untouched.
     */
    private val areaWareHouseLiveData = MutableLiveData<WareHouseBean>()
    /**
     * Both flags start false, turn true when their request succeeds and turn false again when it
     * fails; while a request is still running they keep the previous outcome.
     */
    private var bannerRequestSuccess = false
    private var homeZoneRequestSuccess = false

    fun getLeaderBoardBean(): MutableLiveData<ArrayList<LeaderBoardBean>> = leaderBoardBean

    fun getAreaWareHouseLiveData(): MutableLiveData<WareHouseBean> = areaWareHouseLiveData

    fun getBannerRequestSuccess(): Boolean = bannerRequestSuccess

    fun getHomeZoneRequestSuccess(): Boolean = homeZoneRequestSuccess

    /**
     * Wraps a JSON string as a request body with a JSON, UTF-8 media type, for repository calls
     * that take a RequestBody instead of a map.
     */
    private fun jsonBody(json: String): RequestBody =
        RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)

    /** Update check; the answer is kept whole in [appUpdateLiveData], a failure also counts as answered. */
    fun appUpdate(): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        // The body carries the installed version name, the version code and a fixed platform value
        // of android.
        val map = JSONObject()
        map["version"] = AppUtils.getAppVersionName()
        map["versionCode"] = AppUtils.getAppVersionCode()
        map["platform"] = "android"
        launchGo({
            // The shared field is set before data turns true, so an observer that reacts to true
            // and then reads appUpdateLiveData already finds this answer.
            appUpdateLiveData.value = homeRepository.appUpdate(jsonBody(map.toString()))
            data.value = true
        }, {
            // A failure leaves appUpdateLiveData as it was but still releases the caller that is
            // waiting on data.
            data.value = true
        }, isShowDialog = false)
        return data
    }

    /** The home pop-up; kept in [showMainPopupLiveData], a failure also counts as answered. */
    fun getHomePop(): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        launchOnlyresult({ homeRepository.getHomePop(HashMap()) }, {
            // Set before data, for the same reason as in appUpdate: the observer of true reads
            // this field next.
            showMainPopupLiveData.value = it
            data.value = true
        }, {
            data.value = true
        }, isShowDialog = false)
        return data
    }

    /** Coupons issued to the user automatically. */
    fun autoObtainList(): MutableLiveData<ArrayList<NewCouponBean>> {
        val data = MutableLiveData<ArrayList<NewCouponBean>>()
        // No failure lambda is passed, so this LiveData gets a value only when the request
        // succeeds.
        launchOnlyresult({ couponRepository.autoObtainList(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /** Moves the user's addresses and invoice titles to the chosen regional mall. */
    fun invoice(): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val map = HashMap<String, Any?>()
        // The userId field carries the login token, as it also does in addAppPhoneLog and
        // arrivalNoticeAdd.
        map["userId"] = UserUtils.getInstance().getToken()
        // A null body is replaced by an empty string, so observers still receive a non-null value
        // on success.
        launchOnlyresult({ homeRepository.invoice(map) }, { data.value = it ?: "" })
        return data
    }

    /** Sends the device log (model, system, network, location, notification switch) to the log host. */
    fun addAppPhoneLog(notificationEnabled: Boolean) {
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().getToken()
        map["phoneModel"] = DeviceUtils.getModel()
        map["phoneBrand"] = DeviceUtils.getManufacturer()
        map["systemVersion"] = DeviceUtils.getSDKVersionCode()
        map["appVersion"] = AppUtils.getAppVersionName()
        // The true argument asks for an IPv4 address.
        map["ip"] = NetworkUtils.getIPAddress(true)
        map["location"] = LocationUtils.location
        map["notificationEnabled"] = notificationEnabled
        // Both result lambdas are empty, so nothing waits on the log and its outcome is dropped.
        launchOnlyresult({ homeRepository.addAppPhoneLog(map) }, { }, { }, isShowDialog = false)
    }

    fun noticeList(): MutableLiveData<List<NoticeBean>> {
        val data = MutableLiveData<List<NoticeBean>>()
        launchOnlyresult({ homeRepository.noticeList(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    fun getHomeLayoutIcon(): MutableLiveData<List<HomeLayoutIconBean>> {
        val data = MutableLiveData<List<HomeLayoutIconBean>>()
        launchOnlyresult({ homeRepository.getHomeLayoutIcon(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /** The rolling words of the search box. */
    fun homeSearchScroll(): MutableLiveData<List<String>> {
        val data = MutableLiveData<List<String>>()
        launchOnlyresult({ homeRepository.homeSearchScroll(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    fun getSaleForTop(): MutableLiveData<List<HomeSaleBean>> {
        val data = MutableLiveData<List<HomeSaleBean>>()
        launchOnlyresult({ homeRepository.getSaleForTop(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    fun getSaleForBottom(): MutableLiveData<List<HomeSaleBean>> {
        val data = MutableLiveData<List<HomeSaleBean>>()
        launchOnlyresult({ homeRepository.getSaleForBottom(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /** Whether the sales-representative entrance is shown. */
    fun agentEntrance(): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        launchOnlyresult({ homeRepository.agentEntrance(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /** The girdle banners of one position (4: second banner, 5: third banner). */
    fun getHomeGirdle(position: Int): MutableLiveData<ArrayList<HomeGirdleBean>> {
        val data = MutableLiveData<ArrayList<HomeGirdleBean>>()
        val map = HashMap<String, Any?>()
        map["position"] = position
        // Null entries are dropped and the rest are copied into an ArrayList, so [a, null, b]
        // becomes [a, b]; a null answer posts null.
        launchOnlyresult({ homeRepository.getHomeGirdle(map) }, { data.value = it?.filterNotNull()?.let { list -> ArrayList(list) } }, isShowDialog = false)
        return data
    }

    fun homeMidComponentDetailList(): MutableLiveData<HomeMidComponentDetailBean> {
        val data = MutableLiveData<HomeMidComponentDetailBean>()
        launchOnlyresult({ homeRepository.homeMidComponentDetailList(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /** The goods of an eight-by-four mid component. */
    fun componentEightFourList(detailId: String?): MutableLiveData<List<HomeMidSku>> {
        val data = MutableLiveData<List<HomeMidSku>>()
        val map = HashMap<String, Any?>()
        // The id is sent as given, even when it is null.
        map["detailId"] = detailId
        launchOnlyresult({ homeRepository.componentEightFourList(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /** The entries under the search box; the whole answer, so the screen can tell a failure apart. */
    fun getHomeSearchComponentList(): MutableLiveData<BaseResult<ArrayList<HomeSearchComponentBea>>> {
        val data = MutableLiveData<BaseResult<ArrayList<HomeSearchComponentBea>>>()
        // The failure lambda is empty, so only an answer that comes back as a BaseResult reaches
        // the screen.
        launchGo({ data.value = homeRepository.getHomeSearchComponentList(HashMap()) }, { }, isShowDialog = false)
        return data
    }

    fun mainBanner(): MutableLiveData<GlobalDataBean> {
        val data = MutableLiveData<GlobalDataBean>()
        launchOnlyresult({ homeRepository.mainBanner(HashMap()) }, {
            // The flag is set before the value is posted, so an observer that reads
            // getBannerRequestSuccess while handling the banners already sees true.
            bannerRequestSuccess = true
            data.value = it
        }, { bannerRequestSuccess = false }, isShowDialog = false)
        return data
    }

    fun getHomeZone(): MutableLiveData<HomeZoneBean> {
        val data = MutableLiveData<HomeZoneBean>()
        launchOnlyresult({ homeRepository.getHomeZone(HashMap()) }, {
            // Same order as in mainBanner: the flag first, then the value.
            homeZoneRequestSuccess = true
            data.value = it
        }, { homeZoneRequestSuccess = false }, isShowDialog = false)
        return data
    }

    /** The goods of the bottom home zones. */
    fun getHomeGoodsList(): MutableLiveData<List<HomeZoneGoodsBean>> {
        val data = MutableLiveData<List<HomeZoneGoodsBean>>()
        launchOnlyresult({ homeRepository.getHomeGoodsList(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    fun getLiveList(): MutableLiveData<LiveBean> {
        val data = MutableLiveData<LiveBean>()
        launchOnlyresult({ homeRepository.getLiveList(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /** The leader boards; kept in [getLeaderBoardBean], a failure also counts as answered. */
    fun getLeaderBoardForStr(): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        launchOnlyresult({ homeRepository.getLeaderBoard(HashMap()) }, {
            // A null answer is posted as an empty list.
            leaderBoardBean.value = it ?: ArrayList()
            data.value = true
        }, {
            leaderBoardBean.value = ArrayList()
            data.value = true
        }, isShowDialog = false)
        return data
    }

    /**
     * Every feed page asks for 10 items, and the page number is passed through unchanged;
     * pageMap(2) gives page=2 and pageSize=10.
     */
    private fun pageMap(page: Int): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["pageSize"] = 10
        return map
    }

    /**
     * The answer is written back to JSON with Gson and parsed again as HomeGoodsBean, so any body
     * with a products array maps onto it; a null body gives null.
     */
    private fun toGoods(body: Any?): HomeGoodsBean? =
        body?.let { Gson().fromJson(Gson().toJson(it), HomeGoodsBean::class.java) }

    /** The recommended feed's page; kept in [homeTjProList], a failure also counts as answered. */
    fun homeTjProListForStr(page: Int): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        launchOnlyresult({ homeRepository.homeTjProList(pageMap(page)) }, {
            // The shared page is set before data turns true, so the waiting caller reads the new
            // page.
            homeTjProList.value = toGoods(it)
            data.value = true
        }, {
            // A failure posts null, so observers do not keep showing the previous page as if it
            // were the new one.
            homeTjProList.value = null
            data.value = true
        }, isShowDialog = false)
        return data
    }

    /**
     * Updates the shared homeTjProList and then posts the same value here; unlike
     * homeTjProListForStr, a failure posts nothing at all.
     */
    fun homeTjProList(page: Int): MutableLiveData<HomeGoodsBean> {
        val data = MutableLiveData<HomeGoodsBean>()
        launchOnlyresult({ homeRepository.homeTjProList(pageMap(page)) }, {
            homeTjProList.value = toGoods(it)
            data.value = homeTjProList.value
        }, isShowDialog = false)
        return data
    }

    /**
     * The new and hot feeds are not stored in any field; each page goes only to the returned
     * LiveData.
     */
    fun homeXpProList(page: Int): MutableLiveData<HomeGoodsBean> {
        val data = MutableLiveData<HomeGoodsBean>()
        launchOnlyresult({ homeRepository.homeXpProList(pageMap(page)) }, { data.value = toGoods(it) }, isShowDialog = false)
        return data
    }

    fun homeRmProList(page: Int): MutableLiveData<HomeGoodsBean> {
        val data = MutableLiveData<HomeGoodsBean>()
        launchOnlyresult({ homeRepository.homeRmProList(pageMap(page)) }, { data.value = toGoods(it) }, isShowDialog = false)
        return data
    }

    /** Records that the user opened the coupon activity from the home menu (clears its corner mark). */
    fun enterCouponActivity() {
        // Both result lambdas are empty, so the call's outcome is dropped.
        launchOnlyresult({ couponRepository.enterCouponActivity(HashMap()) }, { }, { }, isShowDialog = false)
    }

    /** Receives all the given coupon activities at once. */
    fun oneKeyReceiveCoupon(ids: List<String>): MutableLiveData<Any?> {
        val data = MutableLiveData<Any?>()
        // fastjson writes the list as a JSON array, so ids [a, b] are sent as couponActivityIds:
        // ["a","b"].
        val map = JSONObject()
        map["couponActivityIds"] = ids
        launchOnlyresult({ couponRepository.oneKeyReceiveCoupon(jsonBody(map.toString())) }, { data.value = it })
        return data
    }

    /** Asks to be reminded before a hand-price sale starts. */
    fun addHandPriceActivityRemind(id: String?): MutableLiveData<Any?> {
        val data = MutableLiveData<Any?>()
        val map = HashMap<String, Any?>()
        map["id"] = id
        // A null body becomes an empty string, as in invoice.
        launchOnlyresult({ homeRepository.addHandPriceActivityRemind(map) }, { data.value = it ?: "" })
        return data
    }

    fun getProductDetails(pdCode: String?, proSku: String?): MutableLiveData<GoodsDetailsBean> {
        val data = MutableLiveData<GoodsDetailsBean>()
        val map = HashMap<String, Any?>()
        map["pdCode"] = pdCode
        map["proSku"] = proSku
        launchOnlyresult({ goodsRepository.getProductDetails(map) }, { data.value = it })
        return data
    }

    /** Loads the area warehouses into [getAreaWareHouseLiveData]. */
    fun getAreaWareHouse() {
        // Uses isShowDialog = false; areaWareHouse below passes no isShowDialog, so the base class
        // default applies there.
        launchOnlyresult({ homeRepository.areaWareHouse(HashMap()) }, { areaWareHouseLiveData.value = it }, isShowDialog = false)
    }

    /** The area warehouses, in a LiveData of their own. */
    fun areaWareHouse(): MutableLiveData<WareHouseBean> {
        val data = MutableLiveData<WareHouseBean>()
        launchOnlyresult({ homeRepository.areaWareHouse(HashMap()) }, { data.value = it })
        return data
    }

    /** Saves the warehouse the user chose. */
    fun saveSwitchWarehouse(warehouse: String?) {
        val map = HashMap<String, Any?>()
        // A null warehouse is sent as an empty string; the answer is ignored and no failure lambda
        // is given.
        map["warehouse"] = warehouse ?: ""
        launchOnlyresult({ homeRepository.saveSwitchWarehouse(map) }, { }, isShowDialog = false)
    }

    fun searchCheck(search: String?): MutableLiveData<SearchCheckBean> {
        val data = MutableLiveData<SearchCheckBean>()
        val map = HashMap<String, Any?>()
        // A null search word is sent as an empty string.
        map["search"] = search ?: ""
        launchOnlyresult({ goodsRepository.searchCheck(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /** The user's qualification status. */
    fun getUserAuthStatus(): MutableLiveData<CenterUserBean> {
        val data = MutableLiveData<CenterUserBean>()
        launchOnlyresult({ personRepository.auth(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /** The cart lines, to show the counts on the goods feed. */
    fun shopCartList(isShowDialog: Boolean): MutableLiveData<List<MainCartBean>> {
        val data = MutableLiveData<List<MainCartBean>>()
        // The caller chooses whether this request shows the loading dialog.
        launchOnlyresult({ goodsRepository.shopCartList(HashMap()) }, { data.value = it }, isShowDialog = isShowDialog)
        return data
    }

    fun shopCartAdd(shopCartProducts: ArrayList<ShopCartProduct>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // ShopCartInput pairs the login token with the products, and fastjson turns its fields
        // into the keys of the JSON body.
        val shopCartInput = ShopCartInput(UserUtils.getInstance().getToken(), shopCartProducts)
        launchOnlyresult({ goodsRepository.shopCartAdd(jsonBody(JSON.toJSONString(shopCartInput))) }, { data.value = it ?: "" })
        return data
    }

    fun arrivalNoticeAdd(sku: String?): MutableLiveData<ArrivalNoticeBean> {
        val data = MutableLiveData<ArrivalNoticeBean>()
        val map = HashMap<String, Any?>()
        map["sku"] = sku ?: ""
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult({ goodsRepository.arrivalNoticeAdd(map) }, { data.value = it })
        return data
    }

    /**
     * The three values are sent as the strings given; success shows a toast, and no result goes
     * back to the caller.
     */
    fun arrivalNoticeAddNeedInfo(id: String, needNum: String, needTimeLen: String) {
        val map = JSONObject()
        map["id"] = id
        map["needNum"] = needNum
        map["needTimeLen"] = needTimeLen
        launchOnlyresult({ goodsRepository.arrivalNoticeAddNeedInfo(jsonBody(map.toString())) }, {
            ToastUtils.showShort("已提交，建议查看同分类或品牌商品继续选购")
        })
    }
}
