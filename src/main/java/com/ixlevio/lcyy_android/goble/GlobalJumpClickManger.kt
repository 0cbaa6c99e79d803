/*
 * Turns a click on a banner or menu entry into navigation. handlerClickForTypeData switches on the
 * bean's skipPage and opens one of several things: a native Activity, a WebActivity page built
 * from WebUrlString or config URLs, a MainActivity tab, customer service, or a WeChat mini
 * program. For many kinds, goContent holds JSON that Gson parses into a bean for that kind, and
 * its fields feed the target screen. Promotion and operation activities pass their parsed
 * PromotionsBean to clickJump, which switches again on activityPage. Before it switches, clickJump
 * copies tagName, homeZoneId and bannerUrl into instance fields, so those values stay on the
 * instance after each call. NONE and unknown kinds do nothing.
 */
package com.ixlevio.lcyy_android.goble

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.ixlevio.lcyy_android.helper.CustomerServiceHelper
import com.ixlevio.lcyy_android.ui.find.CourseDetailsActivity
import com.ixlevio.lcyy_android.ui.find.FindCourseActivity
import com.ixlevio.lcyy_android.ui.find.FindNewsActivity
import com.ixlevio.lcyy_android.ui.find.FindVideoActivity
import com.ixlevio.lcyy_android.ui.goods.FilterBrandGoodsListActivity
import com.ixlevio.lcyy_android.ui.goods.FilterGoodsListActivity
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsActivity
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.maintenance.MaintenanceActivity
import com.ixlevio.lcyy_android.ui.mine.address.AddressActivity
import com.ixlevio.lcyy_android.ui.mine.after_order.AfterOrderActivity
import com.ixlevio.lcyy_android.ui.mine.collection.MyCollectionActivity
import com.ixlevio.lcyy_android.ui.mine.footprint.FootPrintActivity
import com.ixlevio.lcyy_android.ui.mine.make_invoice.MakeInvoiceActivity
import com.ixlevio.lcyy_android.ui.order_details.MainOrderActivity
import com.ixlevio.lcyy_android.ui.recharge.RechargeActivity
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class GlobalJumpClickManger {
    /**
     * Values matched against MainBannerDataBean.skipPage. The public ones can be referenced from
     * other classes. Some kinds, such as CURRENCY_PAY, LIVE, ACTIVITY_PAGE and
     * HANGZHOU_MEDICINE_SHOPPING, are matched as string literals in the when branches instead of
     * through a constant here.
     */
    companion object {
        private const val SHOPING = "SHOPING"
        private const val LINK = "LINK"
        private const val USER_DEFINED = "USER_DEFINED"
        private const val NONE = "NONE"
        private const val TYPE = "TYPE"
        private const val INDEX = "INDEX"
        private const val MENBER_CENTER = "MENBER_CENTER"
        private const val WEBSITE_NOTICE = "WEBSITE_NOTICE"
        private const val MY_COUPON = "MY_COUPON"
        private const val MY_INTEGRAL = "MY_INTEGRAL"
        private const val MY_CURRENCY = "MY_CURRENCY"
        private const val PRODUCT_LIST = "PRODUCT_LIST"
        private const val MY_BROWSE = "MY_BROWSE"
        const val PRO_DETAIL = "PRO_DETAIL"
        const val PRODUCT_BRAND = "PRODUCT_BRAND"
        private const val MY = "MY"
        const val FAQ = "FAQ"
        const val CUSTOMER_SERVICE = "CUSTOMER_SERVICE"
        private const val PROMOTION_NOTICE = "PROMOTION_NOTICE"
        private const val OPERATION_ACTIVITY = "OPERATION_ACTIVITY"
        private const val PROMOTION_ACTIVITY = "PROMOTION_ACTIVITY"
        private const val ORDER_LIST = "ORDER_LIST"
        private const val DECORATION_BANNER_URL = "DECORATION_BANNER_URL"
        private const val AFTER_ORDER_LIST = "AFTER_ORDER_LIST"
        const val MY_FAVORITE = "MY_FAVORITE"
        const val MY_INVOICE = "MY_INVOICE"
        const val VAS_VIDEO = "VAS_VIDEO"
        const val VAS_VIDEO_LABEL = "VAS_VIDEO_LABEL"
        const val VAS_COURSE_PRODUCT = "VAS_COURSE_PRODUCT"
        const val VAS_COURSE_PRODUCT_DETAILS = "VAS_COURSE_PRODUCT_DETAILS"
        const val DRAW_ACTIVITY = "DRAW_ACTIVITY"
        const val POPOLARIZE_ACTIVITY = "POPOLARIZE_ACTIVITY"
        const val VAS_DAILY_NEWS = "VAS_DAILY_NEWS"
        const val VAS_DAILY_NEWS_DETAILS = "VAS_DAILY_NEWS_DETAILS"
        const val MY_MAINTAIN = "MY_MAINTAIN"
        const val MY_ADDRESS = "MY_ADDRESS"
        const val IXLEVIO_SYSTEM = "IXLEVIO_SYSTEM"

    }
    /**
     * Written by clickJump from the PromotionsBean it receives (empty when absent) and read by its
     * branches to build titles and URLs; each call overwrites it.
     */
    private var tagName = ""
    private var type = ""
    /**
     * Zone id appended as the last URL segment for activity pages in clickJump; empty when the
     * bean carries none.
     */
    private var homeZoneId = ""
    /**
     * Used as the whole URL for ADVERTISE clicks; it stays empty when the bean has no bannerUrl.
     */
    private var bannerUrl = ""

    /**
     * Entry point for a click. A null bean returns right after logging. Otherwise one branch runs,
     * chosen by skipPage, and every branch starts at most one navigation. Branches that parse
     * goContent expect JSON shaped like their bean class.
     */
    fun handlerClickForTypeData(mContext: Context, bean: MainBannerDataBean?) {
        // Runs before the null check, so null beans are logged too.
        LogUtils.e("hththt", "MainBannerDataBean->${bean}")
        if (bean == null) return
        when (bean.skipPage) {
            //根据商品编码跳转商品详情
            PRO_DETAIL -> {
                // Only this parse is wrapped in try/catch. A malformed goContent is printed and
                // ignored, and nothing opens. Details open only when pdCode is present; sku is
                // passed through even if it is null.
                try {
                    val it = Gson().fromJson(
                        bean.goContent,
                        BannerGoodsBean::class.java
                    )
                    it?.let {
                        it.pdCode?.let { pdCode ->
                            GoodsDetailsActivity.startActivity(
                                mContext, pdCode, it.sku
                            )
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            //订单列表
            ORDER_LIST -> {
                // This parse is not guarded, so a Gson exception from malformed goContent leaves
                // this method.
                val it = Gson().fromJson(
                    bean.goContent,
                    OrderBean::class.java
                )
                it?.let {
                    // The flag picks the native order screen. Otherwise the status becomes a path
                    // segment, e.g. an orderStatus of 2 gives ALL_ORDERS + "/2".
                    if (HomeConfigUtils.instance.isNativeForOrder) {
                        MainOrderActivity.startActivity(mContext, it.orderStatus)
                    } else {
                        val url = WebUrlString.instance.ALL_ORDERS
                        WebActivity.startActivity(
                            mContext,
                            "我的订单",
                            url + "/" + it.orderStatus
                        )
                    }
                }

            }
            //跳转到指定搜索结果
            PRODUCT_LIST -> {
                val it = Gson().fromJson(
                    bean.goContent,
                    BannerGoodsListBean::class.java
                )
                it?.let {
                    // A non-empty brandInfo takes priority and opens the brand list. Otherwise the
                    // search list opens only when searchInfo is non-null.
                    if (StringUtils.isEmpty(it.brandInfo)) {
                        it.searchInfo?.let { it1 ->
                            FilterGoodsListActivity.startActivity(
                                mContext,
                                it1
                            )
                        }
                    }else{
                        FilterBrandGoodsListActivity.startActivity(
                            mContext,
                            it.brandInfo
                        )
                    }
                }
            }
            //我的收藏
            MY_FAVORITE -> {
                // The H5 page opens only when the config bean exists and ORIGINAL_USE_H5 is
                // exactly true; a null config or flag falls back to the native screen. MY_INVOICE,
                // MY_ADDRESS and AFTER_ORDER_LIST below follow the same rule.
                if (HomeConfigUtils.instance.homeConfigBean?.ORIGINAL_USE_H5 == true) {
                    WebActivity.startActivity(
                        mContext,
                        "我的收藏",
                        WebUrlString.instance.MY_COLLECTION
                    )
                } else {
                    MyCollectionActivity.startActivity(
                        mContext
                    )
                }
            }

            // 发票服务
            MY_INVOICE -> {
                if (HomeConfigUtils.instance.homeConfigBean?.ORIGINAL_USE_H5 == true) {
                    WebActivity.startActivity(
                        mContext,
                        "发票服务",
                        WebUrlString.instance.INCOICE
                    )
                } else {
                    MakeInvoiceActivity.startActivity(
                        mContext
                    )
                }
            }

            // 收货地址
            MY_ADDRESS -> {
                if (HomeConfigUtils.instance.homeConfigBean?.ORIGINAL_USE_H5 == true) {
                    WebActivity.startActivity(
                        mContext,
                        "收货地址",
                        WebUrlString.instance.ADDRESS
                    )
                } else {
                    AddressActivity.startActivity(
                        mContext
                    )
                }
            }

            //售后列表
            AFTER_ORDER_LIST -> {
                if (HomeConfigUtils.instance.homeConfigBean?.ORIGINAL_USE_H5 == true) {
                    WebActivity.startActivity(
                        mContext,
                        "售后记录",
                        WebUrlString.instance.APPLY_LIST
                    )
                } else {
                    AfterOrderActivity.startActivity(
                        mContext
                    )
                }
            }

            //首页
            INDEX -> {
                // INDEX, TYPE, SHOPING and MY all reopen MainActivity, each with a different
                // bottom-tab constant.
                MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_MAIN)
            }
            //分类
            TYPE -> {
                MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_TYPE)

            }
            SHOPING -> {
                MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_CART)
            }
            MY -> {
                MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_MINE)

            }
            //视频
            VAS_VIDEO -> {
                FindVideoActivity.startActivity(mContext)
            }
            //指定标签的视频
            VAS_VIDEO_LABEL -> {
                // A null or empty goContent parses to null and opens nothing.
                val newDetailsBean: NewDetailsBean = Gson().fromJson(
                    bean.goContent,
                    NewDetailsBean::class.java
                ) ?: return
                // Opens the video list filtered by the parsed labelName and id.
                FindVideoActivity.startActivity(mContext, newDetailsBean.labelName, newDetailsBean.id)
            }
            //课程
            VAS_COURSE_PRODUCT -> {
                FindCourseActivity.startActivity(mContext)
            }
            //课程详情
            VAS_COURSE_PRODUCT_DETAILS -> {
                // A null or empty goContent parses to null and opens nothing.
                val newDetailsBean: NewDetailsBean = Gson().fromJson(
                    bean.goContent,
                    NewDetailsBean::class.java
                ) ?: return
                // Only the parsed id reaches the course detail screen.
                CourseDetailsActivity.startActivity(mContext, newDetailsBean.id)
            }
            VAS_DAILY_NEWS -> {
                FindNewsActivity.startActivity(mContext)
            }
            //资讯详情
            VAS_DAILY_NEWS_DETAILS -> {
                // The title and id below both come from goContent; a null or empty one opens
                // nothing.
                val newDetailsBean: NewDetailsBean = Gson().fromJson(
                    bean.goContent,
                    NewDetailsBean::class.java
                ) ?: return
                // The id is appended directly to DAILY_NEWS with no separator added here, and the
                // page title is the parsed news title.
                WebActivity.startActivity(
                    mContext,
                    newDetailsBean.title,
                    WebUrlString.instance.DAILY_NEWS + newDetailsBean.id
                )
            }
            //充值
            "CURRENCY_PAY" -> {
                // The same literal is also handled in clickJump, and both open the recharge
                // screen.
                RechargeActivity.startActivity(mContext)
            }
            //商城公告
            WEBSITE_NOTICE -> {
                WebActivity.startActivity(
                    mContext,
                    "商城通知",
                    WebUrlString.instance.MALL_NOTICE
                )

            }
            MENBER_CENTER -> {
                WebActivity.startActivity(
                    mContext,
                    "会员中心",
                    WebUrlString.instance.MEMBER_CENTER
                )
            }
            //积分商城
            "INTEGRAL_SHOPPING" -> {
                // Uses the same MEMBER_INTEGRAL URL as MY_INTEGRAL but passes an empty title.
                WebActivity.startActivity(
                    mContext,
                    "",
                    WebUrlString.instance.MEMBER_INTEGRAL
                )
            }
            //我的优惠券
            MY_COUPON -> {

                WebActivity.startActivity(
                    mContext,
                    "我的优惠券",
                    WebUrlString.instance.COUPON
                )
            }

            //直播
            "LIVE" -> {
                // Same target as the LIVE case in clickJump.
                WebActivity.startActivity(
                    mContext,
                    "",
                    WebUrlString.instance.HOME_MENU_NIGHT
                )
            }
            MY_MAINTAIN -> {
                WebActivity.startActivity(
                    mContext,
                    "维修工单",
                    WebUrlString.instance.SERVICE_ORDER
                )

            }
            FAQ -> {
                WebActivity.startActivity(
                    mContext,
                    "常见问题",
                    WebUrlString.instance.PROBLEM
                )
            }
            CUSTOMER_SERVICE -> {
                // A new helper is built on every click and called with fixed arguments.
                CustomerServiceHelper(mContext)
                    .gotoCustomerService(4, "")
            }

            //积分
            MY_INTEGRAL -> {

                WebActivity.startActivity(
                    mContext,
                    "我的积分",
                    WebUrlString.instance.MEMBER_INTEGRAL
                )
            }

            //浏览记录
            MY_BROWSE -> {
                FootPrintActivity.startActivity(mContext)

            }
            //虚拟币
            MY_CURRENCY -> {
                // An empty token puts 0 in the last path segment (COINS + "/0"). Any other token
                // value is appended as is, e.g. token "abc" gives COINS + "/abc".
                if (UserUtils.getInstance().getToken() == "") {
                    WebActivity.startActivity(
                        mContext,
                        "我的星点币",
                        WebUrlString.instance.COINS + "/" + 0
                    )
                } else {
                    WebActivity.startActivity(
                        mContext,
                        "我的星点币",
                        WebUrlString.instance.COINS + "/" + UserUtils.getInstance().getToken()
                    )

                }

            }
            //品牌商品列表
            PRODUCT_BRAND -> {

                // A null or empty goContent parses to null and opens nothing.
                val it: BrandsGlobalBean = Gson().fromJson(
                    bean.goContent,
                    BrandsGlobalBean::class.java
                ) ?: return
                // Only the first brand name is used, e.g. ["A", "B"] gives "A". A null or empty
                // list passes an empty string to the brand list screen.
                val temp =   if (( it.brandNameList?.size ?: 0 )> 0) it.brandNameList!![0] else ""
                FilterBrandGoodsListActivity.startActivity(
                    mContext,
                    temp)

            }
            //链接
            LINK -> if (!StringUtils.isEmpty(bean.goContent)) WebActivity.startActivity(
                mContext,
                "",
                bean.goContent!!
            )
            //促销通知
            PROMOTION_NOTICE -> {

                // Opens a fixed notice URL and ignores goContent.
                WebActivity.startActivity(
                    mContext,
                    "促销通知",
                    WebUrlString.instance.PROMOTION_NOTICE
                )
            }
            //自定义配置链接
            USER_DEFINED -> if (!StringUtils.isEmpty(bean.goContent)) WebActivity.startActivity(
                mContext,
                "",
                bean.goContent!!
            )
            // Both kinds share one parse. A null result skips clickJump, but a Gson exception is
            // not caught here.
            PROMOTION_ACTIVITY, OPERATION_ACTIVITY -> {
                // The fields of the parsed bean decide the target inside clickJump, through
                // activityPage, tagName, homeZoneId and bannerUrl.
                val promotionsBean: PromotionsBean? = Gson().fromJson(
                    bean.goContent,
                    PromotionsBean::class.java
                )

                promotionsBean?.let { clickJump(mContext, it) }
            }
            //杭州医药商城小程序
            "HANGZHOU_MEDICINE_SHOPPING" -> {

                // A logged-out user is sent to login instead, and the mini program is not
                // launched.
                if (UserUtils.getInstance().isLogin()) {
                    // A new API instance is created per click from the app id in AppConfigUtils;
                    // nothing here registers the app before sending.
                    val api =
                        WXAPIFactory.createWXAPI(mContext, AppConfigUtils.instance.wxAppId)

                    val req = WXLaunchMiniProgram.Req()
                    // Target mini program name and release type come from configuration, and the
                    // boolean result of sendReq is ignored.
                    req.userName = AppConfigUtils.instance.WX_USER_NAME_HZ
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    api.sendReq(req)
                } else {
                    LoginActivity.startActivity(mContext)
                }

            }
            IXLEVIO_SYSTEM -> {

                // Opens a fixed absolute URL rather than one built from WebUrlString or config.
                WebActivity.startActivity(
                    mContext,
                    "", "https://www.saas-portal.example/h5"
                )
            }


            //抽奖活动
            DRAW_ACTIVITY -> {
                // If homeConfigBean or its lottery URL is null, string concatenation appends the
                // literal text "null" to baseWebUrl. POPOLARIZE_ACTIVITY below falls back to an
                // empty string instead.
                WebActivity.startActivity(
                    mContext, "",
                    AppConfigUtils.instance.baseWebUrl
                            + HomeConfigUtils.instance.homeConfigBean?.MINE_ACTIVITY_LOTTERY_URL
                )
            }
            //装修 banner 链接
            DECORATION_BANNER_URL ->
                WebActivity.startActivity(
                    mContext,
                    "",
                    WebUrlString.instance.DECORATION_BANNER_URL
                )
            //推广活动
            POPOLARIZE_ACTIVITY ->
                WebActivity.startActivity(
                    mContext,
                    "",
                    HomeConfigUtils.instance.homeConfigBean?.POPOLARIZE_ACTIVITY_URL ?: ""
                )
            //自定义活动页
            "ACTIVITY_PAGE" ->
                WebActivity.startActivity(
                    mContext,
                    "",
                    WebUrlString.instance.ACTIVITY_PAGE + bean.goContent
                )
            // NONE and every unmatched skipPage deliberately open nothing.
            NONE -> {
            }

            else -> {
            }
        }
    }


    /**
     * Second dispatcher for promotion and operation activities, reached from
     * handlerClickForTypeData or called directly with a bean. It stores three fields first and
     * then opens one target chosen by activityPage; unmatched values do nothing.
     */
    fun clickJump(mContext: Context, checkData: PromotionsBean) {
        // These assignments must run before the when block, because its branches read the fields
        // rather than checkData. Missing values become empty strings.
        tagName = checkData?.tagName ?: ""
        homeZoneId = checkData?.homeZoneId ?: ""
        bannerUrl = checkData?.bannerUrl ?: ""
        when (checkData.activityPage) {

            "BRAND_PREFERENCE",//品牌活动
            "WEEKLY_SPECIAL",//每周特惠
            "HOLIDAY_PREFERENCE",//节日专题
            "DEDUCTION_PROMOTION",//满减满折
            "MONTHLY_SPECIAL_OFFER",//月订单特惠
            "DAILY_SPECIALS",//每日特价
            "COMBINATION_SKU",//组合商品
            "INVENTORY_CLEARANCE",//清仓
            "EQUITY_ACTIVITY",//权益活动
            -> {
                // All nine activity kinds share one URL shape. For example, activityPage
                // WEEKLY_SPECIAL with homeZoneId 12 gives FAVOURABLE_ACTIVITY +
                // "/null/WEEKLY_SPECIAL/12", and the "/null" segment is a fixed literal. tagName
                // becomes the page title.
                WebActivity.startActivity(
                    mContext,
                    tagName, WebUrlString.instance.FAVOURABLE_ACTIVITY + "/null" + "/" +

                            checkData.activityPage + "/" + homeZoneId
                )
                // Logs the exact URL built above after the page has been started.
                LogUtils.e(WebUrlString.instance.FAVOURABLE_ACTIVITY + "/null" + "/" +

                        checkData.activityPage + "/" + homeZoneId)
            }
            //自定义活动
            "ACTIVITY_PAGE" -> {
                // The zone id is appended directly to ACTIVITY; an empty homeZoneId leaves the
                // bare base URL.
                WebActivity.startActivity(
                    mContext,
                    "",
                    WebUrlString.instance.ACTIVITY + homeZoneId
                )
            }
            //优惠券列表
            "COUPON" -> {

                // Opens a fixed coupon URL, so no field of the bean affects it.
                WebActivity.startActivity(
                    mContext,
                    "",
                     WebUrlString.instance.HOME_MENU_COLLECT
                )
            }
            //广告
            "ADVERTISE" -> {

                // The whole URL comes from the bean, so an ADVERTISE bean without bannerUrl opens
                // an empty URL.
                WebActivity.startActivity(
                    mContext,
                    "",
                    bannerUrl
                )
            }
            //充值
            "CURRENCY_PAY" -> {

                RechargeActivity.startActivity(
                    mContext
                )
            }
            //维修平台
            "MAINTAIN_PLATFORM" -> {

                // Native maintenance screen, unlike the MY_MAINTAIN web page in
                // handlerClickForTypeData.
                MaintenanceActivity.startActivity(
                    mContext
                )
            }
            //直播
            "LIVE" -> {

                WebActivity.startActivity(
                    mContext,
                    "",
                    WebUrlString.instance.HOME_MENU_NIGHT
                )
            }
            //拼团
            "GROUP" -> {

                // Group-buying page at a fixed URL, with an empty title.
                WebActivity.startActivity(
                    mContext,
                    "",
                    WebUrlString.instance.HOME_MENU_GROUP
                )
            }
            "HANGZHOU_MEDICINE_SHOPPING" -> {

                // Same login gate and mini-program launch as the HANGZHOU_MEDICINE_SHOPPING branch
                // of handlerClickForTypeData, so any change must be made in both places.
                if (UserUtils.getInstance().isLogin()) {
                    val api =
                        WXAPIFactory.createWXAPI(mContext, AppConfigUtils.instance.wxAppId)

                    val req = WXLaunchMiniProgram.Req()
                    req.userName = AppConfigUtils.instance.WX_USER_NAME_HZ
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    api.sendReq(req)
                } else {
                    LoginActivity.startActivity(mContext)
                }

            }
            else -> {
            }
        }
    }
}
