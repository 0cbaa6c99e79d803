/*
 * Exposes native app actions to H5 pages in a WebView: page script calls each @JavascriptInterface
 * method, on the WebView's bridge thread rather than the main thread, and the method turns its
 * string arguments into activity launches, LiveEventBus posts or calls on the CallBack the host
 * registers. JSON payloads are parsed with Gson into bean classes first, and webToApp dispatches
 * several actions by a type string that matches the companion constants. The host must keep
 * pageUrl current, because getToken compares its host before handing out the token. The helpers
 * are built lazily from mContext on first use.
 */
package com.ixlevio.lcyy_android.ui.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.helper.AreaWareHouseHelper
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.igexin.sdk.PushManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.app.AppManager
import com.ixlevio.common.helper.CheckPermissionHelper
import com.ixlevio.common.helper.InputImageHelper
import com.ixlevio.lcyy_android.goble.GlobalJumpClickManger
import com.ixlevio.lcyy_android.goble.MainBannerDataBean
import com.ixlevio.lcyy_android.helper.ActivityRangeHelper
import com.ixlevio.lcyy_android.helper.CustomerServiceHelper
import com.ixlevio.lcyy_android.helper.ShareHelper
import com.ixlevio.lcyy_android.ui.goods.FilterSomeGoodsActivity
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsActivity
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.main.ImageShowActivity
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.main.PdfShowActivity
import com.ixlevio.lcyy_android.ui.order.NewCreateOrderActivity
import com.ixlevio.lcyy_android.ui.order.OnlinePayActivity
import com.ixlevio.lcyy_android.ui.recharge.RechargeActivity
import com.ixlevio.lcyy_android.ui.web.bean.CancelOrderBean
import com.ixlevio.lcyy_android.ui.web.bean.NavigateBackBean
import com.ixlevio.lcyy_android.ui.web.bean.OpenDocumentBean
import com.ixlevio.lcyy_android.ui.web.bean.PayDialogBean
import com.ixlevio.lcyy_android.ui.web.bean.ShowAppTitleShareBean
import com.ixlevio.lcyy_android.ui.web.bean.WebOpenGoodsDetailsBean
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.zalrerex.cloudlive.lifelive.activity.LifeLiveActivity
import com.zalrerex.cloudlive.lifelive.activity.LifeLiveHalfModeActivity

/**
 * mContext is used as a plain Context, but switchTab and closeWebView cast it to Activity, so
 * those calls need an Activity here.
 */
class MyJavascriptInterface constructor(var mContext: Context,
                                        private val inputImageHelper: InputImageHelper) {
    /**
     * Stays null until setCallBack runs; before that, every lsn?. call in the bridge does nothing.
     */
    private var lsn: CallBack? = null
    /**
     * These are the type values webToApp matches; any other value reaches its else branch and
     * shows an upgrade toast.
     */
    companion object {
        //是用来进行游戏进行网页跳转的
        const val GAME_TO_SOME_GOODS: String = "GAME_TO_SOME_GOODS"
        //添加一个商品
        const val ADD_GOODS: String = "ADD_GOODS"
        //打开一个文件，web的
        const val OPEN_DOCUMENT: String = "OPEN_DOCUMENT"
        //打开购物车，
        const val OPEN_CART: String = "OPEN_CART"
        //打开一个商品详情
        const val OPEN_GOODS_DETAILS: String = "OPEN_GOODS_DETAILS"
        //跳转一个app内部链接。跟后台配置一样的
        const val APP_ROUTER: String = "APP_ROUTER"
        /**
         * Its payload is parsed as CancelOrderBean, and only the orderId is posted to the
         * order-list refresh channel.
         */
        const val CANCEL_ORDER: String = "CANCEL_ORDER"
    }
    /**
     * Holds the last permission dialog so that uploadImageToH5 can refuse to open a second one
     * while this one is showing.
     */
    private var confirmDialog: ConfirmDialog? = null
    //当前页面的地址，网页开始加载时由WebActivity设置
    @Volatile
    var pageUrl: String = ""
    @JavascriptInterface
    fun getToken(): String {
        LogUtils.i("hththt", "getToken")
        //只有本商城H5域名下的页面能拿到token
        if (Uri.parse(pageUrl).host != Uri.parse(AppConfigUtils.getInstance().baseWebUrl).host) return ""
        // Reached only when the page host equals the host of baseWebUrl; a page from any other
        // host gets an empty string instead of the token.
        return UserUtils.getInstance().getToken()
    }

    /**
     * 清楚token
     */
    @JavascriptInterface
    fun clearToken() {
        LogUtils.i("hththt", "clearToken")
        // Runs before logout so the mobile still comes from the logged-in user; with no user, an
        // empty alias is passed.
        PushManager.getInstance().unBindAlias(mContext, UserUtils.getInstance().getUser()?.mobile ?: "", true)
        UserUtils.getInstance().logout()
        // MainActivity is started and switched to its main tab before LoginActivity is pushed on
        // top, so leaving login lands on the main tab.
        MainActivity.startActivity(mContext)
        LiveEventBus.get<Any>("main_change_tab").post(MainActivity.BOTTOM_TAB_MAIN)
        LoginActivity.startActivity(mContext)
    }

    //h5 底部导航，通过index切换
    @JavascriptInterface
    fun switchTab(index: Int) {
        // MainActivity is always brought forward; any index below 5, negatives included, is then
        // posted unchanged as the tab to show, and 5 or more switches nothing.
        MainActivity.startActivity(mContext as Activity)
        if (index <5){
            LiveEventBus.get<Any>("main_change_tab").post(index)
        }

    }

    /**
     * 打开商品详情
     * pdCode,selSku
     */
    @JavascriptInterface
    fun openCommodityDetail(pdCode: String, selSku: String) {
        GoodsDetailsActivity.startActivity(mContext, pdCode, selSku)
    }

    /**
     * 新建订单，，这里的参数有四个，但是api只接收三个
     */
    @JavascriptInterface
    fun openOrderForH5Detail(productSku: String, quantity: String, expressFee: String, userId: String) {
        NewCreateOrderActivity.startActivity(mContext, productSku, quantity, expressFee)
    }

    /**
     * 打开微信分享
     */
    @JavascriptInterface
    fun shareToWechat(url: String, title: String) {
        shareHelper.gotoShare(url, title, "")
    }

    /**
     * 打开微信分享
     */
    @JavascriptInterface
    fun shareToWechatForUrl(title: String, content: String, imgUrl: String, shareUrl: String, isAddBaseUrl: Boolean) {
        shareHelper.gotoShare(title, content, imgUrl, shareUrl, isAddBaseUrl)
    }

    @JavascriptInterface
    fun showAppTitleShare(json: String) {
        // A parse failure is caught and logged, and the raw json is logged in both cases; no
        // callback fires on failure.
        try {
            val data = Gson().fromJson(json, ShowAppTitleShareBean::class.java)
            lsn?.showAppTitleShare(data)
        } catch (e: Exception) {
            LogUtils.i("hththt", e)
        }
        LogUtils.i("hththt", json)
    }

    /**
     * 返回到原生数据
     */
    @JavascriptInterface
    fun navigateBack(json: String?) {
        // 关闭当前的web
        val data = Gson().fromJson(json, NavigateBackBean::class.java)
        // The address wins over the invoice: when both are present, only the address is posted. A
        // null json gives a null bean, which reaches the toast branch.
        if (data?.params?.address != null) {
            LiveEventBus.get<Any>("choice_address").post(data?.params?.address)
            AppManager.getInstance().finishActivity(WebActivity::class.java)
        } else if (data?.params?.invoice != null) {
            LiveEventBus.get<Any>("choice_invoice").post(data?.params?.invoice)
            AppManager.getInstance().finishActivity(WebActivity::class.java)
        } else {
            // 返回其他数据
            ToastUtils.showShort("页面关闭")
        }
    }

    /**
     * 去支付
     */
    @JavascriptInterface
    fun toPayment(orderId: String) {
        LogUtils.i("hththt", orderId)
        // Only orderId is filled and the other fields are empty; the host's pay dialog handles it.
        // The two-argument overload below opens OnlinePayActivity directly instead.
        lsn?.pay(PayDialogBean(orderId, "", "", ""))
    }

    /**
     * 去支付
     */
    @JavascriptInterface
    fun toPayment(orderId: String, orderType: String) {
        LogUtils.i("hththt", orderId, orderType)
        // Script selects this overload over the one-argument toPayment by passing two arguments.
        OnlinePayActivity.startActivity(mContext, orderId, orderType)
    }

    /**
     * 去支付
     */
    @JavascriptInterface
    fun toPaymentForDialog(json: String) {
        LogUtils.i("hththt", "toPaymentForDialog", "json->" + json)
        try {
            val data = Gson().fromJson(json, PayDialogBean::class.java)
            // Gson returns null for an empty or whitespace payload, so such calls are skipped
            // without reaching the host.
            if (data != null) {
                lsn?.pay(data)
            }
        } catch (e: Exception) {
            LogUtils.i("hththt", "toPaymentForDialog", "e->" + e)
        }
    }

    /**
     * 获取版本信息
     */
    @JavascriptInterface
    fun getVersionInfo(): String {
        return AppUtils.getAppVersionName()
    }

    /**
     * 跳转到客服
     */
    @JavascriptInterface
    fun toCustomerService(scene: Int, sourceUrl: String) {
        customerServiceHelper.gotoCustomerService(scene, sourceUrl)
    }

    /**
     * 获取当前城市
     * @return 没有定位时返回 SH
     */
    @JavascriptInterface
    fun getLocation(): String? {
        // An empty location falls back to "SH"; a null location fails this comparison and is
        // returned as null.
        return if ("" == LocationUtils.location) {
            "SH"
        } else {
            LocationUtils.location
        }
    }

    /**
     * 打开商品截图（pdf商品图片）
     */
    @JavascriptInterface
    fun openDocument(url: String?) {
        // The viewer is chosen by suffix, case-sensitively: "a.pdf" opens PdfShowActivity, while
        // "a.PDF", images and null open ImageShowActivity, all with an empty title.
        if (url?.endsWith("pdf") == true) {
            PdfShowActivity.startActivity(mContext, title = "", url = url)
        } else {
            ImageShowActivity.startActivity(mContext, url = url, title = "")
        }
    }

    /**
     * 打开web文件
     */
    @JavascriptInterface
    fun openDocument(title: String?, url: String?) {
        // Same suffix rule as the one-argument overload, but the page's title is passed through.
        if (url?.endsWith("pdf") == true) {
            PdfShowActivity.startActivity(mContext, title = title, url = url)
        } else {
            ImageShowActivity.startActivity(mContext, url = url, title = title)
        }
    }

    @JavascriptInterface
    fun closeWebView() {
        (mContext as Activity).finish()
    }

    @JavascriptInterface
    fun openCustomURL(url: String?) {
        // ACTION_VIEW with the BROWSABLE category lets the system pick an app that handles the
        // URL's scheme.
        val uri = Uri.parse(url)
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = uri
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        mContext.startActivity(intent)
    }

    @JavascriptInterface
    fun openWebView(url: String?) {
        // A null url is passed on as an empty string.
        WebActivity.startActivity(mContext, title = "", url = url ?: "")
    }

    /**
     * 上传图片，打开上传图片的文件夹
     */
    @JavascriptInterface
    fun uploadImageToH5() {
        // Posted to the main looper because bridge calls arrive off the UI thread and dialogs must
        // be built on it.
        Handler(Looper.getMainLooper()).post {
        // With permissions already held, the second check decides whether the image chooser opens,
        // and no explanation dialog is shown.
        if (checkPermissionHelper.haveWriteAndCameraPermission()) {
            if (checkPermissionHelper.checkPermissionForReadAndCamera()) {
                inputImageHelper.showChoiceDialog()
            }
        } else {
            // Repeated taps while the explanation dialog is open return early instead of stacking
            // dialogs.
            if (confirmDialog?.isShowing == true) {
                return@post
            }
            val dialog = ConfirmDialog(mContext)
            confirmDialog = dialog
            dialog.setTitleStr("权限申请说明")
            dialog.setMessageStr("相机权限说明：我们需要获取您的相机权限，用于您使用拍摄照片，拍摄视频。\n" +
                    "存储权限说明：我们需要获取您的读写存储权限，读取手机储存空间内数据及写入外部存储。用于您使用上传图片，上传视频。")
            dialog.setBtnLeft("取消") { dialog.dismiss() }
            dialog.setBtnRight("确定") {
                // On confirm, the chooser opens only if the check passes, and the dialog is
                // dismissed either way.
                if (checkPermissionHelper.checkPermissionForReadAndCamera()) {
                    inputImageHelper.showChoiceDialog()
                }
                dialog.dismiss()
            }
            dialog.show()
        }
        }
    }

    /**
     * 打开商品列表
     */
    @JavascriptInterface
    fun groupJump(useRange: String, rangeStr: String) {
        LogUtils.i("hththt", "useRange->" + useRange, "rangeStr->" + rangeStr)
        // useRange must be a decimal integer string, or toInt throws. Empty pieces are dropped
        // from rangeStr, so "a,,b," becomes ["a","b"]. The helper's result goes to the host's
        // gotoGoodsDetails.
        activityRangeHelper.doJump(useRange.toInt(), ArrayList(rangeStr.split(",").filter {
            !StringUtils.isEmpty(it)
        }), callBack = {
            lsn?.gotoGoodsDetails(it)
        })
    }

    // 按 skipPage 和 goContent 进行跳转
    @JavascriptInterface
    fun toRouterURL(skipPage: String, goContent: String) {
        // Argument position matters: goContent goes first and skipPage fourth, with empty fields
        // between, so web routes reuse the same dispatcher as banner taps.
        val item = MainBannerDataBean(goContent,"","",skipPage)
        LogUtils.i("hththt", "skipPage->" + skipPage, "goContent->" + goContent)
        LogUtils.i("hththt",item)
        globalJumpClickManger.handlerClickForTypeData(mContext,item)
    }

    /**
     * 去直播间
     * @param id   直播间id
     * @param token 观众token
     */
    @JavascriptInterface
    fun goLive(id: String, token: String) {
        // Only the viewer token reaches LifeLiveActivity.
        LifeLiveActivity.startActivity(mContext, token)
    }


    /**
     * 去直播间
     * @param id   直播间id
     * @param token 观众token
     * @param pageViewMode 为 "0" 时打开半屏模式，其他（默认）打开 LifeLiveActivity
     */
    @JavascriptInterface
    fun goLive(id: String, token: String,pageViewMode:String) {
        LogUtils.i("hththt", "id->" + id,"pageViewMode->"+pageViewMode)
        // Only the exact string "0" opens the half-screen mode; any other value, including "",
        // opens the full LifeLiveActivity.
        if ("0"==pageViewMode){
            LifeLiveHalfModeActivity.startActivity(mContext,token)
        }else{
            LifeLiveActivity.startActivity(mContext, token)
        }
    }


    /**
     * 去充值
     * 打开充值界面
     */
    @JavascriptInterface
    fun toRecharge() {
        RechargeActivity.startActivity(mContext)
    }


    /**
     * 分享游戏
     */

    @JavascriptInterface
    fun sharingGame(path:String?,title:String?,show:Boolean) {
        // Forwarded unchanged to the host; without a registered callback, nothing happens.
        lsn?.sharingGame(path,title,show)
    }

    //<editor-fold desc="辅助">
    private val shareHelper by lazy {
        // Built on first share, so it captures mContext as it is at that moment.
        ShareHelper(mContext)
    }

    private val customerServiceHelper by lazy {
        CustomerServiceHelper(mContext)
    }

    private val checkPermissionHelper by lazy {
        // Created on the first uploadImageToH5 run, inside the main-thread post.
        CheckPermissionHelper(mContext)
    }

    /**
     * 控制某属组和商品打开商品详情
     */
    private val activityRangeHelper by lazy {
        // Created on the first groupJump call; its doJump result is routed back through lsn.
        ActivityRangeHelper(mContext)
    }

    /**
     * 商品全局跳转管理器。添加@JavascriptInterface 方法的时候，尽量复用方法，通一从这里进行转发
     */
    private val globalJumpClickManger by lazy {
        // Holds no Context; mContext is passed on each handlerClickForTypeData call instead.
        GlobalJumpClickManger()
    }

    //</editor-fold>

    interface CallBack {
        /**
         * Every method here is called straight from a bridge method on the bridge thread, so an
         * implementation that touches views must switch to the main thread itself.
         */
        fun pay(data: PayDialogBean?)
        fun gotoGoodsDetails(item: String?)
        fun sharingGame(path:String?,title:String?,show:Boolean)
        fun showAppTitleShare(data: ShowAppTitleShareBean)
    }


    @JavascriptInterface
    fun getAppWarehouse(): String? {
        // Returns the warehouse field of the helper's current area string object, which may be
        // null.
        return AreaWareHouseHelper.getAreaWareHouseStr().warehouse
    }
    /**
     * web 跳转过来
     */
    @JavascriptInterface
    fun webToApp(type: String, json: String) {
        LogUtils.i("hththt", "webToApp", "type->" + type, "json->" + json)
        // Every parse or launch exception in the branches below is caught and only logged, so the
        // page gets no error signal.
        try {
            when (type) {
                GAME_TO_SOME_GOODS -> {
                    // The payload must be a JSON array of strings, e.g. ["A1","B2"], which becomes
                    // the SKU list for FilterSomeGoodsActivity.
                    val skus = Gson().fromJson(json, Array<String>::class.java).toList()
                    FilterSomeGoodsActivity.startActivity(mContext, ArrayList(skus))
                }
                ADD_GOODS -> {
                    // The payload is ignored; an empty string is posted only to trigger the cart
                    // list and count refresh.
                    LiveEventBus.get<Any>("refresh_cart_list_and_count").post("")
                }
                OPEN_DOCUMENT -> {
                    val data = Gson().fromJson(json, OpenDocumentBean::class.java)
                    // Same suffix rule as openDocument, but the bean's type field is also passed
                    // to the viewer.
                    if (data.url?.endsWith("pdf") == true) {
                        PdfShowActivity.startActivity(mContext, data.title, data.url, data.type)
                    } else {
                        ImageShowActivity.startActivity(mContext, data.title, data.url, data.type)
                    }
                }
                OPEN_CART -> {
                    // Opens MainActivity directly on the cart tab instead of posting a tab change.
                    MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_CART)
                }
                APP_ROUTER -> {
                    val mainBannerDataBean  = Gson().fromJson(json, MainBannerDataBean::class.java)

                    // The JSON must match the MainBannerDataBean shape, so web pages can trigger
                    // any route the banner dispatcher knows.
                    globalJumpClickManger.handlerClickForTypeData(mContext,mainBannerDataBean)
                }
                OPEN_GOODS_DETAILS -> {
                    val data = Gson().fromJson(json, WebOpenGoodsDetailsBean::class.java)
                    GoodsDetailsActivity.startActivity(mContext, data.pdCode, data.selSku)
                }
                CANCEL_ORDER -> {
                    val data = Gson().fromJson(json, CancelOrderBean::class.java)
                    // A missing orderId in the JSON is posted as null.
                    LiveEventBus.get<Any>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST").post(data.orderId)
                }
                else -> ToastUtils.showShort("请升级app版本后再试试")
            }
        } catch (e: Exception) {
            LogUtils.i("hththt", "webToApp", "e->" + e)
        }
    }

    fun setCallBack(lsn: CallBack) {
        // Only one callback is kept; a later call replaces the earlier one.
        this.lsn = lsn
    }

}
