/*
 * Turns UI events across the home, search, update-dialog, QR-code, invoice, value-added-centre and
 * start pages into tracking records and posts them as JSON. Each public method builds one or more
 * MainSensorBean values from an event id, a page label, the current time, an optional stay time
 * and a key=value string that includes the app version name. It then passes them to a
 * getMainAllSensorBean overload, which wraps them with device_ID in a MainAllSensorBean.
 * checkMainData drops that when the home config turns tracking off and otherwise serialises it
 * into an okhttp RequestBody for a view model. The shared singleton holds where_page and
 * viewModel.
 */
package com.ixlevio.lcyy_android.helper

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.LocationUtils
import com.ixlevio.common.base.BaseApplication
import com.ixlevio.lcyy_android.ui.goods.bean.Product
import com.ixlevio.lcyy_android.ui.goods.bean.ProductModel
import com.ixlevio.lcyy_android.ui.goods.bean.SearchTagBean
import com.ixlevio.lcyy_android.ui.main.bean.MainAllSensorBean
import com.ixlevio.lcyy_android.ui.main.bean.MainSensorBean
import com.ixlevio.lcyy_android.ui.main.viewModel.MainViewModel
import com.ixlevio.lcyy_android.ui.main.viewModel.StartViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 *  页面埋点
 */
class SensorEventUtils {
    /**
     * Read from BaseApplication.DID_DATA once, when the singleton is first created. Because only
     * one instance exists, a later change to DID_DATA is not seen unless this field is reassigned.
     * Every MainAllSensorBean built in this class carries this value.
     */
    var device_ID = BaseApplication.DID_DATA
    /**
     * Page label used by the home-page show and click methods (index page, banner, ribbon, mod,
     * pop-up layer, item). It is read at call time, so reassigning it changes the page of every
     * later event from those methods. The other methods pass fixed labels or, for address changes,
     * their own wherePage argument.
     */
    var where_page = "首页"


    companion object {

        /**
         * Makes the write inside the synchronized block visible to threads that read INSTANCE in
         * getInstance without taking the lock.
         */
        @Volatile
        private var INSTANCE: SensorEventUtils? = null
        fun getInstance(): SensorEventUtils {
            // Double-checked locking: the unlocked read returns at once after creation, and the
            // second check under the lock stops two threads that both saw null from each building
            // an instance.
            return INSTANCE ?: synchronized(this) {
                // also assigns the new instance before returning it, so later callers take the
                // fast path.
                INSTANCE ?: SensorEventUtils().also { INSTANCE = it }
            }
        }

        /**
         * Property form of getInstance; the JvmName makes Java see the getter as instance(), since
         * a generated getInstance() would clash with the function above.
         */
        @get:JvmName("instance") val instance get() = getInstance()

        const val TAG = "SensorEventUtils"
    }

    /**
     * Receiver of every event except the start-page ones. While it is null, checkMainData still
     * builds the request body but sends nothing, so events raised before it is assigned are
     * dropped, not queued.
     */
    var viewModel: MainViewModel? = null

    /**
     * index_page_show 首页曝光
     * @param stayTime 曝光时间s
     */
    fun indexPageShow(stayTime: Long?) {
        // Exposure events put the time in the fifth MainSensorBean slot and leave the second
        // empty; the click events below do the reverse, so keep that slot order when adding an
        // event.
        val currentTime = TimeUtils.getNowString()
        // The stay time is written in seconds with an s suffix, so a stayTime of 5 becomes "5s";
        // the last slot holds only version= followed by the app version name.
        getMainAllSensorBean(
            MainSensorBean(
                "index_page_show",
                "",
                where_page,
                "${stayTime}s",
                currentTime,
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }

    /**
     * banner_show banner曝光
     * @param bannerId bannerId
     * @param bannerName bannerName
     * @param stayTime 曝光时间s
     */
    fun bannerShow(bannerId: String, bannerName: String, stayTime: Long?) {
        // For bannerId "12", bannerName "Spring" and stayTime 3 this records "3s" and
        // "bannerId=12&bannerName=Spring&version=" plus the version name. The keys here are
        // camelCase, while bannerClick writes banner_id and banner_name, so the two events are
        // keyed differently.
        val currentTime = TimeUtils.getNowString()
        getMainAllSensorBean(
            MainSensorBean(
                "banner_show",
                "",
                where_page,
                "${stayTime}s",
                currentTime,
                "bannerId=" + bannerId + "&bannerName=" + bannerName +"&version=" + AppUtils.getAppVersionName()
            )
        )
    }

    /**
     * ribbon_show ribbon曝光
     * @param ribbon_id ribbon_id
     * @param ribbon_name ribbon_name
     * @param stayTime 曝光时间s
     */
    fun ribbon_show(ribbon_id: String, ribbon_name: String, stayTime: Long?) {
        // Same layout as bannerShow, but with ribbon_id and ribbon_name keys, which match those
        // written by ribbonClick.
        val currentTime = TimeUtils.getNowString()
        getMainAllSensorBean(
            MainSensorBean(
                "ribbon_show",
                "",
                where_page,
                "${stayTime}s",
                currentTime,
                "ribbon_id=" + ribbon_id + "&ribbon_name=" + ribbon_name+"&version=" + AppUtils.getAppVersionName()
            )
        )
    }

    /**
     * mod_show 首页楼层曝光
     * @param mod_id mod_id
     * @param mod_name mod_name
     * @param stayTime 曝光时间s
     */
    fun mod_show(mod_id: String, mod_name: String, stayTime: Long?) {
        // Home floor exposure: mod_id and mod_name go into the parameter string in that order,
        // before the version.
        val currentTime = TimeUtils.getNowString()
        getMainAllSensorBean(
            MainSensorBean(
                "mod_show",
                "",
                where_page,
                "${stayTime}s",
                currentTime,
                "mod_id=" + mod_id + "&mod_name=" + mod_name+"&version=" + AppUtils.getAppVersionName()
            )
        )
    }

    /**
     * proinfo_show 弹出层曝光
     * @param stayTime 曝光时间s
     */
    fun proinfo_show(stayTime: Long?) {
        // Like indexPageShow, it carries only the stay time and the version; the pop-up layer is
        // identified solely by the event id.
        val currentTime = TimeUtils.getNowString()
        getMainAllSensorBean(
            MainSensorBean(
                "proinfo_show",
                "",
                where_page,
                "${stayTime}s",
                currentTime,
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }

    /**
     * item_show
     * @param item_id  item_id
     * @param where_mod where_mod
     * @param stayTime 曝光时间s
     */
    fun item_show(item_id: String, where_mod: String, stayTime: Long?) {
        // where_mod records the module the item appeared in; item_id and where_mod use the same
        // keys as itemClick.
        val currentTime = TimeUtils.getNowString()
        getMainAllSensorBean(
            MainSensorBean(
                "item_show",
                "",
                where_page,
                "${stayTime}s",
                currentTime,
                "item_id=" + item_id + "&where_mod=" + where_mod+"&version=" + AppUtils.getAppVersionName()
            )
        )

    }

    /**
     * banner_click
     * @param bannerId  bannerId
     * @param bannerName bannerName
     */
    fun bannerClick( bannerId: String, bannerName: String) {
        // Click events take no stay time: the fourth and fifth slots are empty and the timestamp
        // moves into the second slot.
        val currentTime = TimeUtils.getNowString()
        getMainAllSensorBean(
            MainSensorBean(
                "banner_click",
                currentTime,
                where_page,
                "",
                "",
                "banner_id=" + bannerId + "&banner_name=" + bannerName+"&version=" + AppUtils.getAppVersionName()
            )
        )

    }

    /**
     * ribbon_click
     * @param ribbon_id  ribbon_id
     * @param ribbon_name ribbon_name
     */
    fun ribbonClick( ribbon_id: String, ribbon_name: String) {
        // Mirrors bannerClick with ribbon keys; the page label still comes from where_page.
        val currentTime = TimeUtils.getNowString()
        getMainAllSensorBean(
            MainSensorBean(
                "ribbon_click",
                currentTime,
                where_page,
                "",
                "",
                "ribbon_id=" + ribbon_id + "&ribbon_name=" + ribbon_name+"&version=" + AppUtils.getAppVersionName()
            )
        )

    }

    /**
     * index_pop_click
     * @param pop_id pop_id
     * @param pop_name pop_name
     */
    fun indexPopClick(pop_id: String, pop_name: String) {
        // pop_id and pop_name keys match those written by indexPopShow.
        val currentTime = TimeUtils.getNowString()
        getMainAllSensorBean(
            MainSensorBean(
                "index_pop_click",
                currentTime,
                where_page,
                "",
                "",
                "pop_id=" + pop_id + "&pop_name=" + pop_name+"&version=" + AppUtils.getAppVersionName()
            )
        )
    }

    /**
     * index_pop_show
     * @param pop_id pop_id
     * @param stayTime 曝光时间s
     * @param name pop_name
     */
    fun indexPopShow(pop_id: String,stayTime: Long?,name:String) {
        // The argument order here is id, stay time, name, unlike bannerShow's id, name, stay time;
        // name is written under the pop_name key.
        val currentTime = TimeUtils.getNowString()
        getMainAllSensorBean(
            MainSensorBean(
                "index_pop_show",
                "",
                where_page,
                "${stayTime}s",
                currentTime,
                "pop_id=" + pop_id + "&pop_name=" + name+"&version=" + AppUtils.getAppVersionName()
            )
        )
    }

    /**
     * item_click
     * @param item_id item_id
     * @param where_mod where_mod
     * @param item_name item_name
     */
    fun itemClick(item_id: String, where_mod: String, item_name: String) {
        // Adds item_name after where_mod, which item_show does not carry.
        val currentTime = TimeUtils.getNowString()
        getMainAllSensorBean(
            MainSensorBean(
                "item_click",
                currentTime,
                where_page,
                "",
                "",
                "item_id=" + item_id + "&where_mod=" + where_mod + "&item_name=" + item_name+"&version=" + AppUtils.getAppVersionName()


            )
        )
    }

    /**
     * 地址切换埋点
     * eventID 事件id
     */
    private fun addressChangeClick(where_page: String, before_area: String, after_area: String, eventID: String) {
        // The where_page parameter shadows the field of the same name, so this event uses the
        // caller's page label, not the home-page default. eventID becomes the event id, letting
        // one helper report different address-change events.
        val currentTime = TimeUtils.getNowString()
        getMainAllSensorBean(
            MainSensorBean(
                eventID,
                currentTime,
                where_page,
                "",
                "",
                "before_area=" + before_area + "&after_area=" + after_area+"&version=" + AppUtils.getAppVersionName()
            )
        )
    }

    /**
     *  上报地址切换，并记录当前位置为切换前位置
     */
    fun setHostUrl2Location(wherePage: String, type: String) {
        // Must run before the assignment below; reversed, before_area would equal after_area. With
        // beforeLocation null and location "A", the event carries before_area= (empty) and
        // after_area=A.
        addressChangeClick(wherePage, LocationUtils.beforeLocation ?: "", LocationUtils.location, type)
        // Remembers the location just reported, so in the example above the next switch reports
        // "A" as the previous area.
        LocationUtils.beforeLocation = LocationUtils.location

    }

    /**
     * associative_words_show
     * @param searchStr searchStr
     * @param data SearchTagBean
     */
    fun associativeWordsShow(searchStr: String, data: MutableList<SearchTagBean>) {
        // Fetched once, so every suggestion from one call shares the same timestamp.
        val currentTime = TimeUtils.getNowString()

        // One record per suggestion; index is the 0-based position in data, so three suggestions
        // yield indexes 0, 1 and 2 with the same searchText. An empty list still produces a
        // MainAllSensorBean with no records, which is posted if tracking is on.
        val arrayList: MutableList<MainSensorBean> = data.mapIndexed { index, bean ->
            MainSensorBean(
                "associative_words_show",
                "",
                "搜索联想词-联想词曝光",
                "",
                currentTime,
                "searchText=" + searchStr + "&automateText=" + bean.pro_name + "&index=" + index +"&version=" + AppUtils.getAppVersionName()
            )
        }.toMutableList()
        // Uses the list overload, so all suggestions go out in a single request body.
        getMainAllSensorBean(arrayList)
    }

    /**
     * search_results_residence_time
     * @param stayTime 停留时间s
     * @param searchStr searchStr
     * @param page 页数
     */
    fun searchResultsResidenceTime(stayTime: Long, searchStr: String, page: Int) {
        val currentTime = TimeUtils.getNowString()

        // The page number is appended after the version here, whereas most events end with the
        // version.
        getMainAllSensorBean(
            MainSensorBean(
                "search_results_residence_time",
                "",
                "搜索结果页停留时间",
                "${stayTime}s",
                currentTime,
                "searchText=" + searchStr + "&version="+ AppUtils.getAppVersionName()+ "&page=" + page
            )
        )
    }

    /**
     * associative_words_click
     * @param clickStr 点击的联想词
     * @param searchTagBean 联想词bean
     * @param pos 位置
     */
    fun associativeWordsClick(clickStr: String, searchTagBean: SearchTagBean, pos: Int) {
        val currentTime = TimeUtils.getNowString()

        // Builds the one-element list directly, which has the same effect as the single-bean
        // overload. searchText here holds clickStr and index holds the caller's pos.
        val list = ArrayList<MainSensorBean>()
        list.add(
            MainSensorBean(
                "associative_words_click", currentTime, "搜索联想词-联想词点击", "", "",
                "searchText=" + clickStr + "&automateText=" + searchTagBean.pro_name + "&index=" + pos+"&version=" + AppUtils.getAppVersionName()
            )
        )

        getMainAllSensorBean(list)
    }

    /**
     * searchresults_product_show
     *@param searchText 搜索词
     *@param data list
     */
    fun searchresultsProductShow(searchText: String, data: MutableList<Product>) {
        // Each product is classified separately: a non-null rankInfo switches both the event id
        // and the page label, so one call can post a mix of the two event types.
        val arrayList: MutableList<MainSensorBean> = data.mapIndexed { index, bean ->
            val isRankList = bean.rankInfo != null
            // index, top and page come from the product itself, not from its position in data, and
            // the time is read once per product.
            MainSensorBean(
                if (isRankList) "search_results_page_listings_show" else "search_results_product_show",
                "",
                if (isRankList) "搜索结果页-榜单商品的曝光" else "搜索结果页-商品曝光",
                "",
                TimeUtils.getNowString(),
                "searchText=" + searchText + "&productSku=" + bean.proSku + "&index=" + bean.index + "&top=" + bean.top +"&version=" + AppUtils.getAppVersionName()+ "&page=" + bean.page
            )
        } .toMutableList()

        // All products in data go out together in one request.
        getMainAllSensorBean(arrayList)
    }

    /**
     * search_results_product_click
     *
     *@param searchText 搜索词
     * @param clickStr 点击信息
     * @param position 位置
     */
    fun searchresultsProductClick(searchText: String, clickStr: Product, position: Int) {
        val currentTime = TimeUtils.getNowString()
        // index here is the caller's position argument, while top and page still come from the
        // product.
        getMainAllSensorBean(
            MainSensorBean(
                "search_results_product_click",
                currentTime,
                "搜索结果页-商品点击 ",
                "",
                "",
                "searchText=" + searchText + "&productSku=" + clickStr.proSku + "&index=" + position + "&top=" + clickStr.top +"&version=" + AppUtils.getAppVersionName()+ "&page=" + clickStr.page
            )
        )
    }

    //版本更新事件
    fun versionUpdateShow(){
        // The version-update events carry only the version and differ by event id and label.
        getMainAllSensorBean(MainSensorBean(
            "version_update_show",
            "",
            "版本更新弹窗曝光",
            "",
            TimeUtils.getNowString(),
            "version=" + AppUtils.getAppVersionName()
        ))
    }
    /**
     * Click counterpart of versionUpdateShow, with the time in the second slot.
     */
    fun versionUpdateNowClick(){
        getMainAllSensorBean(MainSensorBean(
            "version_update_now_click",
            TimeUtils.getNowString(),
            "版本更新弹窗立即更新按钮点击",
            "",
            "",
            "version=" + AppUtils.getAppVersionName()
        ))
    }
    /**
     * Same layout as versionUpdateNowClick; only the event id and label change.
     */
    fun versionUpdateCloseClick(){
        getMainAllSensorBean(MainSensorBean(
            "version_update_close_click",
            TimeUtils.getNowString(),
            "版本更新弹窗关闭按钮点击",
            "",
            "",
            "version=" + AppUtils.getAppVersionName()
        ))
    }

    /**
     * Silent-update events follow the same show and click slot pattern as the version-update ones
     * above.
     */
    fun silentUpdateShow(){
        getMainAllSensorBean(MainSensorBean(
            "silent_update_show",
            "",
            "静默更新弹窗曝光",
            "",
            TimeUtils.getNowString(),
            "version=" + AppUtils.getAppVersionName()
        ))
    }
    fun silentUpdateSkipClick(){
        getMainAllSensorBean(MainSensorBean(
            "silent_update_skip_click",
            TimeUtils.getNowString(),
            "静默更新弹窗跳过按钮点击",
            "",
            "",
            "version=" + AppUtils.getAppVersionName()
        ))
    }
    fun silentUpdateWithoutTrafficClick(){
        getMainAllSensorBean(MainSensorBean(
            "silent_update_without_traffic_click",
            TimeUtils.getNowString(),
            "静默更新弹窗免流量安装按钮点击",
            "",
            "",
            "version=" + AppUtils.getAppVersionName()
        ))
    }

    //商品详情页-榜单商品的点击
    fun detailsPageListingsClick(bean: ProductModel) {
        // Reads productSku from a ProductModel, whereas the search-result events read proSku from
        // a Product.
        getMainAllSensorBean(
            MainSensorBean(
                "details_page_listings_click",
                TimeUtils.getNowString(),
                "商品详情页-榜单商品的点击",
                "",
                "",
                "productSku=" + bean.productSku+"&version=" + AppUtils.getAppVersionName()
            )
        )
    }

    /**
     * Exposure twin of detailsPageListingsClick, with the time in the fifth slot.
     */
    fun detailsPageListingsShow(bean: ProductModel) {
        getMainAllSensorBean(
            MainSensorBean(
                "details_page_listings_show",
                "",
                "商品详情页-榜单商品的曝光",
                "",
                 TimeUtils.getNowString(),
                "productSku=" + bean.productSku+"&version=" + AppUtils.getAppVersionName()
            )
        )
    }

    /**
     * 搜索结果页-榜单商品的点击
     *
     *@param searchText 搜索词
     * @param clickStr 点击信息
     * @param position 位置
     */
    fun searchResultsPageListingsClick(searchText: String, clickStr: Product, position: Int) {
        val currentTime = TimeUtils.getNowString()
        // Builds the same parameter string as searchresultsProductClick; only the event id and
        // label differ, so the caller decides which of the two a product click becomes.
        getMainAllSensorBean(
            MainSensorBean(
                "search_results_page_listings_click",
                currentTime,
                "搜索结果页-榜单商品的点击",
                "",
                "",
                "searchText=" + searchText + "&productSku=" + clickStr.proSku + "&index=" + position + "&top=" + clickStr.top +"&version=" + AppUtils.getAppVersionName()+ "&page=" + clickStr.page
            )
        )
    }

    //start_page_ad_show
    fun startPageAdShow(viewmodel: StartViewModel) {
        // Start-page events go through the StartViewModel overload, so they are sent with the
        // passed view model even while the viewModel field is null; the tracking switch is checked
        // the same way.
        getMainAllSensorBean(
            viewmodel,
            MainSensorBean(
                "start_page_ad_show",
                "",
                "启动页广告曝光",
                "",
                 TimeUtils.getNowString(),
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }

    //start_page_ad_click
    fun startPageAdClick(viewmodel: StartViewModel) {
        // Click layout: the time sits in the second slot and the fifth is empty.
        getMainAllSensorBean(
            viewmodel,
            MainSensorBean(
                "start_page_ad_click",
                TimeUtils.getNowString(),

                "启动页广告点击",
                "",
                "",
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }

    //start_page_ad_skip_button_show
    fun startPageAdSkipButtonShow(viewmodel: StartViewModel) {
        // Exposure layout: the time sits in the fifth slot.
        getMainAllSensorBean(
            viewmodel,
            MainSensorBean(
                "start_page_ad_skip_button_show",
                "",

                "启动页广告跳过按钮的曝光",
                "",
                 TimeUtils.getNowString(),
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }
    //start_page_ad_skip_button_click
    fun startPageAdSkipButtonClick(viewmodel: StartViewModel) {
        // Same click layout as startPageAdClick, with its own event id and label.
        getMainAllSensorBean(
            viewmodel,
            MainSensorBean(
                "start_page_ad_skip_button_click",
                TimeUtils.getNowString(),

                "启动页广告跳过按钮的点击",
                "",
                "",
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }

    /**
     *  mp_qr_code_not_remind
     * 不再提醒微信公众号二维码点击
     * @param userId  用户id
     * @param orderId 订单id
     *  @param stayTime 曝光时间s
     */
    fun mpQrCodeNotRemidClick( userId: String, orderId: String ,stayTime: Long) {
        // Unlike the show and click split above, this event fills both time slots, each with its
        // own getNowString call, and also records the stay time.
        getMainAllSensorBean(
            MainSensorBean(
                "mp_qr_code_not_remind",
                 TimeUtils.getNowString(),

                "不在提醒微信公众号二维码",
                "${stayTime}s",
                TimeUtils.getNowString(),
                 "userId=" + userId + "&orderId=" + orderId +"&version=" + AppUtils.getAppVersionName()
            )
        )

    }

    /**
     *  mp_qr_code_save
     * 保存相册点击
     * @param count  次数
     * @param userId 用户id
     * @param orderId 订单id
     *  @param stayTime 停留时间
     */
    fun mpQrCodeSaveClick(count: Int, userId: String, orderId: String ,stayTime: Long) {
        // count is written first, then userId and orderId, then the version.
        getMainAllSensorBean(
            MainSensorBean(
                "mp_qr_code_save",
                TimeUtils.getNowString(),

                "保存相册",
                "${stayTime}s",
                TimeUtils.getNowString(),
                "count=" + count + "&userId=" + userId + "&orderId=" + orderId+"&version=" +AppUtils.getAppVersionName()
            )
        )

    }

    /**
     *  warehouse_switch
     * 仓库切换埋点
     * @param userId 用户id
     * @param before_warehouse 之前的仓库
     * @param after_warehouse   之后的仓库
     *  @param stayTime 停留时间
     */
    fun warehouseSwitch(userId: String, before_warehouse: String, after_warehouse: String ,stayTime: Long) {
        // The parameter string runs before_warehouse, userId, after_warehouse, version in that
        // order.
        getMainAllSensorBean(
            MainSensorBean(
                "warehouse_switch",
                TimeUtils.getNowString(),

                "仓库切换埋点",
                "${stayTime}s",
                TimeUtils.getNowString(),
                "before_warehouse=" + before_warehouse+ "&userId=" + userId +
                        "&after_warehouse=" + after_warehouse+"&version=" +AppUtils.getAppVersionName()
            )
        )
    }

    //我的常买页点击
    fun myOftenBuClick() {
        // Like the remaining argument-free events below, only the event id and label vary, and
        // both time slots are filled.
        getMainAllSensorBean(
            MainSensorBean(
                "my_often_by_click",
                TimeUtils.getNowString(),

                "我的常买点击",
                "",
                TimeUtils.getNowString(),
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }

    //我的常购-加入购物车
    fun myOftenByAddShopCart( productSku: String) {
        // productSku is the only event-specific value, written before the version.
        getMainAllSensorBean(
            MainSensorBean(
                "my_often_by_add_shop_cart",
                TimeUtils.getNowString(),

                "我的常买加入购物车",
                "",
                TimeUtils.getNowString(),
                "productSku=" + productSku+"&version=" +AppUtils.getAppVersionName()
            )
        )
    }

    //发票预览-保存

    fun invoiceSaveClick(){
        // The three invoice preview events (save, download, share) differ only in event id and
        // label.
        getMainAllSensorBean(
            MainSensorBean(
                "invoice_save_click",
                TimeUtils.getNowString(),

                "发票预览-保存",
                "",
                TimeUtils.getNowString(),
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }

    fun invoiceDownloadClick(){
        getMainAllSensorBean(
            MainSensorBean(
                "invoice_download_click",
                TimeUtils.getNowString(),

                "发票预览-下载",
                "",
                TimeUtils.getNowString(),
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }

    fun invoiceShareClick(){
        getMainAllSensorBean(
            MainSensorBean(
                "invoice_share_click",
                TimeUtils.getNowString(),

                "发票预览-分享",
                "",
                TimeUtils.getNowString(),
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }

    //回到顶部点击埋点
    fun homeTopClick(){
        // Uses a fixed home label, not where_page, so reassigning where_page does not affect this
        // event.
        getMainAllSensorBean(
            MainSensorBean(
                "home_top_click",
                TimeUtils.getNowString(),

                "首页-回到顶部",
                "",
                TimeUtils.getNowString(),
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }
    //首页-客服点击埋点
    fun serviceClick(href: String) {
        // href is appended as given, before the version.
        getMainAllSensorBean(
            MainSensorBean(
                "service_click",
                TimeUtils.getNowString(),

                "首页-客服",
                "",
                TimeUtils.getNowString(),
                "href=" + href + "&version=" + AppUtils.getAppVersionName()
            )
        )
    }

    //我的收藏-加入购物车点击埋点
    fun favoriteAddShoppingCart(productSku: String) {
        // Same productSku-then-version string as myOftenByAddShopCart, under its own event id.
        getMainAllSensorBean(
            MainSensorBean(
                "favorite_add_shopping_cart",
                TimeUtils.getNowString(),

                "我的收藏-加入购物车",
                "",
                TimeUtils.getNowString(),
                "productSku=" + productSku+"&version=" +AppUtils.getAppVersionName()
            )
        )

    }

    //"搜索结果页-综合点击"
    fun searchResultsOverallClick(){
        // The search-result toolbar events from here to searchResultsFiltrateAllBrandClick take no
        // arguments, so they record neither the query nor the page.
        getMainAllSensorBean(
            MainSensorBean(
                "search_results_overall_click",
                TimeUtils.getNowString(),

                "搜索结果页-综合",
                "",
                TimeUtils.getNowString(),
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }

    //"搜索结果页-销量点击"
    fun searchResultsSalesVolumeClick(){
        getMainAllSensorBean(
            MainSensorBean(
                "search_results_sales_volume_click",
                TimeUtils.getNowString(),

                "搜索结果页-销量",
                "",
                TimeUtils.getNowString(),
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }

    //"搜索结果页-价格点击"
    fun searchResultsPriceClick(){
        getMainAllSensorBean(
            MainSensorBean(
                "search_results_price_click",
                TimeUtils.getNowString(),

                "搜索结果页-价格",
                "",
                TimeUtils.getNowString(),
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }

    //"搜索结果页-新品点击"
    fun searchResultsNewProductClick(){
        getMainAllSensorBean(
            MainSensorBean(
                "search_results_new_product_click",
                TimeUtils.getNowString(),

                "搜索结果页-新品",
                "",
                TimeUtils.getNowString(),
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }

    //"搜索结果页-只看现货点击"
    fun searchResultsOnlyStockClick(){
        getMainAllSensorBean(
            MainSensorBean(
                "search_results_only_stock_click",
                TimeUtils.getNowString(),

                "搜索结果页-只看现货",
                "",
                TimeUtils.getNowString(),
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }

    //"搜索结果页-视图切换点击"
    fun searchResultsViewClick(){
        getMainAllSensorBean(
            MainSensorBean(
                "search_results_view_click",
                TimeUtils.getNowString(),

                "搜索结果页-视图",
                "",
                TimeUtils.getNowString(),
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }

    //"搜索结果页-购物车点击"
    fun searchResultsShoppingCartClick(){
        getMainAllSensorBean(
            MainSensorBean(
                "search_results_shopping_cart_click",
                TimeUtils.getNowString(),

                "搜索结果页-购物车",
                "",
                TimeUtils.getNowString(),
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }

    //"搜索结果页-筛选点击"
    fun searchResultsFiltrateClick(){
        getMainAllSensorBean(
            MainSensorBean(
                "search_results_filtrate_click",
                TimeUtils.getNowString(),

                "搜索结果页-筛选",
                "",
                TimeUtils.getNowString(),
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }

    //"搜索结果页-筛选-展开点击"
    fun searchResultsFiltrateUnfoldClick(){
        getMainAllSensorBean(
            MainSensorBean(
                "search_results_filtrate_unfold_click",
                TimeUtils.getNowString(),

                "搜索结果页-筛选-展开",
                "",
                TimeUtils.getNowString(),
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }

    //"搜索结果页-筛选-全部品牌点击"
    fun searchResultsFiltrateAllBrandClick(){
        getMainAllSensorBean(
            MainSensorBean(
                "search_results_filtrate_all_brand_click",
                TimeUtils.getNowString(),

                "搜索结果页-筛选-全部品牌",
                "",
                TimeUtils.getNowString(),
                "version=" + AppUtils.getAppVersionName()
            )
        )
    }

    /**
     * 增值中心-课程点击
     * @param productSku sku
     * @param productName 商品名称
     */
    fun vasCourseProductClick(productSku: String, productName: String) {
        // productName follows productSku, then the version.
        getMainAllSensorBean(
            MainSensorBean(
                "vas_course_product_click",
                TimeUtils.getNowString(),

                "增值中心-课程点击",
                "",
                TimeUtils.getNowString(),
                "productSku=" + productSku + "&productName=" + productName+"&version=" +AppUtils.getAppVersionName()
            )
        )
    }
    /**
     * 增值中心-视频播放
     * @param videoId 视频id
     * @param courseId 课程id
     * @param videoName 视频名称
     */
    fun vasVideoPlay(videoId: String, courseId: String, videoName: String) {
        // Records videoId, courseId and videoName in that order, then the version.
        getMainAllSensorBean(
            MainSensorBean(
                "vas_video_play",
                TimeUtils.getNowString(),
                "增值中心-视频播放",
                "",
                TimeUtils.getNowString(),
                "videoId=" + videoId + "&courseId=" + courseId + "&videoName=" + videoName+"&version=" +AppUtils.getAppVersionName()
            )
        )

    }

    //增值中心-发现按钮点击
    fun vasDiscover(){
        getMainAllSensorBean(
            MainSensorBean(
                "vas_discover",
                TimeUtils.getNowString(),
                "增值中心-发现",
                "",
                TimeUtils.getNowString(),
                "version=" + AppUtils.getAppVersionName()
            )
        )

    }

    /**
     * Single-event path: wraps one bean in a new list, so the payload carries an array even for
     * one event.
     */
    private fun getMainAllSensorBean(mainSensorBean: MainSensorBean) {
        val list = ArrayList<MainSensorBean>()
        list.add(mainSensorBean)
        checkMainData(MainAllSensorBean(device_ID, list))
    }

    /**
     * Batch path used by associativeWordsShow, associativeWordsClick and searchresultsProductShow;
     * the caller's list is passed straight into the MainAllSensorBean.
     */
    private fun getMainAllSensorBean(mainSensorList: MutableList<MainSensorBean>) {
        checkMainData(MainAllSensorBean(device_ID, mainSensorList))
    }

    // 配置中明确关闭埋点时不上报
    private fun checkMainData(mainSensorBean: MainAllSensorBean) {
        // The config is read on every event, so a change to the switch applies from the next event
        // on. Only an explicit false stops the event; a missing config or any other flag value
        // lets it through.
        val homeConfigBean: HomeConfigBean? = HomeConfigUtils.getInstance().homeConfigBean
        if (homeConfigBean != null) {
            if (homeConfigBean.BURIED_POINT_RECORD_ANDROID == false) {
                return
            }
        }

        // fastjson serialises the whole MainAllSensorBean, device id and records, into the body,
        // declared as JSON in UTF-8.
        val requestData = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            JSON.toJSONString(mainSensorBean)
        )
        // The ?. call sends nothing while viewModel is null, though the body has already been
        // built.
        viewModel?.mainActivitySensor(requestData)
    }


    /**
     * Start-page variant of the single-event path; it takes the view model as an argument instead
     * of reading the viewModel field.
     */
    private fun getMainAllSensorBean(
        viewmodel: StartViewModel,
        mainSensorBean: MainSensorBean
    ) {
        val list = ArrayList<MainSensorBean>()
        list.add(mainSensorBean)
        checkMainData(MainAllSensorBean(device_ID, list), viewmodel)
    }

    //启动页
    private fun checkMainData(mainSensorBean: MainAllSensorBean, viewmodel: StartViewModel) {
        // Same tracking-switch rule as the other checkMainData; keep the two in step when changing
        // it.
        val homeConfigBean: HomeConfigBean? = HomeConfigUtils.getInstance().homeConfigBean
        if (homeConfigBean != null) {
            if (homeConfigBean.BURIED_POINT_RECORD_ANDROID == false) {
                return
            }
        }

        val requestData = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            JSON.toJSONString(mainSensorBean)
        )
        // Sends through StartViewModel.mainFragmentSensor rather than
        // MainViewModel.mainActivitySensor.
        viewmodel.mainFragmentSensor(requestData)
    }



}
