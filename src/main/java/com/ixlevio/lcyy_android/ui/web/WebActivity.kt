/*
 * Hosts a WebView screen that shows a remote page, an inline HTML string or, for image URLs, a
 * zoomable image, and connects page JavaScript to native sharing, image upload and order payment.
 * initIntentData reads the extras, initView wires the JavaScript bridge and the WebView and Chrome
 * clients, and initListeners and initBus hook up the title bar and event-bus messages. Payment
 * runs from the bridge's pay callback through a pay-type dialog into toPay, then finishes
 * in-process, through an event-bus message, or in onRestart after an external cashier page; each
 * success path goes through gotoPaySuccess. The orderId, payType and isGotoShouqianba fields carry
 * payment state between these steps.
 */
package com.ixlevio.lcyy_android.ui.web

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.LocationUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.helper.CheckPermissionHelper
import com.ixlevio.common.helper.InputImageHelper
import com.ixlevio.common.utils.BitmapFileUtil
import com.ixlevio.common.utils.FileUtils
import com.ixlevio.common.view.itemview.BaseWebView
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.alipay.PayResult
import com.ixlevio.lcyy_android.extension.isShow
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.helper.PayHelper
import com.ixlevio.lcyy_android.helper.ShareHelper
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsActivity
import com.ixlevio.lcyy_android.ui.main.home.MainHomeFragment
import com.ixlevio.lcyy_android.ui.order.PaySuccessActivity
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import com.ixlevio.lcyy_android.ui.web.bean.PayDialogBean
import com.ixlevio.lcyy_android.ui.web.bean.ShowAppTitleShareBean
import com.ixlevio.lcyy_android.ui.web.viewModel.WebViewModel
import com.ixlevio.lcyy_android.view.dialog.ChoicePayTypeForWebDialog

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import me.panpf.sketch.SketchImageView

class WebActivity : BaseActivity<WebViewModel, ViewDataBinding>() {
    /**
     * The video view handed over by onShowCustomView; it is non-null only while fullscreen video
     * is showing, and finishActivity uses that to decide what back does.
     */
    private var customView: View? = null
    /**
     * Black touch-absorbing wrapper added to the decor view while fullscreen; it is set and
     * cleared together with customView.
     */
    private var fullscreenContainer: FrameLayout? = null
    /**
     * Stored so hideCustomView can tell the WebView that fullscreen has ended.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Null or empty means no title was passed, in which case onReceivedTitle shows the page's own
     * title.
     */
    private var mtitle: String? = ""
    /**
     * Holds either a URL or raw HTML text; initView decides which by its prefix, and it is never
     * null, because a missing extra becomes "".
     */
    private var url: String = ""
    /**
     * Kept so a second bridge pay call does not open another dialog while one is still showing.
     */
    private var choicePayTypeForWebDialog: ChoicePayTypeForWebDialog? = null
    companion object {
        /*
         * 跳转至web
         * */
        fun startActivity(context: Context, title: String, url: String) {
            // Sets the same "title" and "url" extras that initIntentData reads back.
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

        /*
         * 获取跳转至web的Intent
         * */
        fun getIntent(context: Context, title: String, url: String): Intent {
            // Builds the same Intent as startActivity without starting it, for callers that start
            // it themselves.
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            return intent
        }
    }

    override fun layoutId() = R.layout.activity_web

    override fun initIntentData() {
        mtitle = intent.getStringExtra("title")
        // A missing extra becomes "", which initView then loads as an empty HTML document.
        url = intent.getStringExtra("url") ?: ""
        LogUtils.i("hththt", "url->$url")
        // Opening the collect menu page sets the home fragment's static refresh flag.
        if (url == WebUrlString.getInstance().HOME_MENU_COLLECT) {
            MainHomeFragment.IS_SHOULD_REFRESH_MID_MODEL = true
        }
    }

    /**
     * Left empty; the status bar is styled in setUnKnowlegeView instead.
     */
    override fun setStatusBar() {
    }

    override fun setUnKnowlegeView() {
        // statusBarColor only takes effect with this flag; LIGHT_STATUS_BAR then draws dark icons
        // on the white bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<MyTitleView>(R.id.myTitleView).tvTitle.text = mtitle
        // Creating the bridge reads inputImageHelper, so that lazy helper is built here, and
        // mContext must already be non-null.
        val mji = MyJavascriptInterface(mContext!!, inputImageHelper)
        // Page scripts reach the bridge's methods under the global name "season".
        findViewById<BaseWebView>(R.id.webView).addJavascriptInterface(mji, "season")
        mji.setCallBack(object : MyJavascriptInterface.CallBack {
            override fun gotoGoodsDetails(item: String?) {
                // Resolves the page's item string to a SKU through the view model and opens goods
                // details once the result arrives; a null item is sent as "".
                viewModel.getSkuDetail(item ?: "").observe(mContext as LifecycleOwner) {
                    GoodsDetailsActivity.startActivity(
                        mContext!!, it.pdCode, it.proSku
                    )
                }
            }

            override fun sharingGame(path: String?, title: String?, show: Boolean) {
                viewModel.launchUI {
                    findViewById<MyTitleView>(R.id.myTitleView).getIvRight().isShow(show)
                    // The location is appended with no separator added, so the page's path must
                    // end with one; a path "g?a=1&" gives "g?a=1&city=<location>", and a null path
                    // gives just "city=<location>".
                    viewModel.sharePath.value = (path ?: "") + "city=" + LocationUtils.location
                    viewModel.shareTitle.value = title ?: ""
                }
            }

            override fun pay(payData: PayDialogBean?) {
                viewModel.launchUI {
                    // Stored on the view model because gotoPaySuccess and onRestart later branch
                    // on orderType "JG".
                    viewModel.orderType = payData?.orderType?: ""
                    orderId = payData?.orderId ?: ""
                    viewModel.payResultPath = payData?.payResultPath ?: ""
                    // "JG" orders are loaded by getMachiningOrderDetails, and the dialog gets -1
                    // in place of a remaining-time value and isShowTrzf false. Other orders use
                    // getOrderDetails with the order's remaining pay time and isShowTrzf true.
                    if (viewModel.orderType == "JG") {
                        viewModel.getMachiningOrderDetails(orderId).observe(mContext as LifecycleOwner) { data ->
                            if (data != null) {
                                // The observer can run again on a new emission, so an already
                                // showing dialog is left in place rather than opening a second
                                // one.
                                if (choicePayTypeForWebDialog?.isShowing != true) {
                                    choicePayTypeForWebDialog = ChoicePayTypeForWebDialog(
                                        mContext!!,
                                        -1,
                                        data.orderAmount?:"0.00",
                                        data.orderProductList?.size.toString(),
                                        payType,
                                        isShowTrzf = false
                                    ) {
                                        choicePayTypeForWebDialog?.release()
                                        // For "JG" the order id comes from the fetched details,
                                        // not from the bridge data; payType is the method picked
                                        // in the dialog.
                                        toPay(data.orderId?: "",it.type, payData?.orderType?: "")
                                    }
                                    choicePayTypeForWebDialog?.show()
                                }
                            }
                        }
                    } else {
                        viewModel.getOrderDetails(orderId).observe(mContext as LifecycleOwner) { data ->
                            if (data != null) {
                                if (choicePayTypeForWebDialog?.isShowing != true) {
                                    choicePayTypeForWebDialog = ChoicePayTypeForWebDialog(
                                        mContext!!,
                                        data.orderMain.remainPayExpireTimeMillis,
                                        data.orderMain.amount,
                                        data.orderItems.size.toString(),
                                        payType,
                                        isShowTrzf = true
                                    ) {
                                        choicePayTypeForWebDialog?.release()
                                        toPay(orderId,it.type, payData?.orderType?: "")
                                    }
                                    choicePayTypeForWebDialog?.show()
                                }
                            }
                        }
                    }
                }
            }

            override fun showAppTitleShare(data: ShowAppTitleShareBean) {
                viewModel.launchUI {
                    LogUtils.i("hththt", data)
                    // Whether the share icon shows is decided by the page; the stored bean is what
                    // the share icon's click handler reads.
                    findViewById<MyTitleView>(R.id.myTitleView).getIvRight().isShow(data.isShow)
                    viewModel.shareBean = data
                }
            }
        })
        findViewById<BaseWebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                // Any SSL certificate error cancels the load instead of proceeding.
                handler.cancel()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Keeps the bridge's pageUrl in step with each page the WebView starts loading,
                // including in-page navigation.
                mji.pageUrl = url ?: ""
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString() ?: ""
                LogUtils.a("hththt", "shouldOverrideUrlLoading", url)
                return try {
                    // http and https go to the default handling, which lets the WebView load them.
                    // Any other scheme, such as "tel:123", is handed to the system as an
                    // ACTION_VIEW intent, and true keeps the WebView from loading it.
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        super.shouldOverrideUrlLoading(view, request)
                    } else {
                        ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        return true
                    }
                } catch (e: Exception) {
                    LogUtils.a("hththt", "shouldOverrideUrlLoading", e)
                    // If no app can open the scheme, the exception is logged and true is still
                    // returned, so the WebView does not try to load the link.
                    return true
                }
            }
        }

        findViewById<BaseWebView>(R.id.webView).webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A title passed in the Intent takes priority; the page title is used only when
                // none was given.
                if (StringUtils.isEmpty(mtitle)) {
                    findViewById<MyTitleView>(R.id.myTitleView).tvTitle.text = title
                }
            }


            override fun getVideoLoadingProgressView(): View? {
                // An empty full-size frame is returned, so nothing visible is drawn while video is
                // loading.
                val frameLayout = FrameLayout(mContext!!)
                frameLayout.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                return frameLayout
            }

            override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
                // showCustomView ignores a second request while one is already showing, but the
                // orientation is still set to landscape here.
                showCustomView(view, callback)
                //自定义全屏方法
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE//设置成横屏模式
            }

            override fun onHideCustomView() {
                hideCustomView()
                //自定义屏幕方法
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//设置成竖屏模式
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                //处理网页中调用Api请求
                request ?: return
                // The user sees the origin and every requested resource. OK grants all of them,
                // and Cancel or dismissing the dialog denies, so the request is always answered.
                AlertDialog.Builder(this@WebActivity)
                    .setMessage(request.origin.toString() + "\n" + request.resources.joinToString("\n"))
                    .setPositiveButton(android.R.string.ok) { _, _ -> request.grant(request.resources) }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> request.deny() }
                    .setOnCancelListener { request.deny() }
                    .show()
            }
        }

        // The suffix check is case-sensitive, so "a.PNG" goes to the WebView branch; matching URLs
        // are shown in the zoomable image view and the WebView is hidden.
        if (url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".gif")) {
            findViewById<SketchImageView>(R.id.sketchImageView).setZoomEnabled(true)
            findViewById<SketchImageView>(R.id.sketchImageView).zoomer?.setReadMode(true)
            findViewById<SketchImageView>(R.id.sketchImageView).displayImage(url)
            findViewById<SketchImageView>(R.id.sketchImageView).visibility = View.VISIBLE
            findViewById<BaseWebView>(R.id.webView).visibility = View.GONE
        } else {
            findViewById<SketchImageView>(R.id.sketchImageView).visibility = View.GONE
            findViewById<BaseWebView>(R.id.webView).visibility = View.VISIBLE
            //可以加载url 也可以加载网页文本
            if (url.startsWith("http")) {
                // Set here as well as in onPageStarted, so the bridge knows the URL before the
                // first page begins loading.
                mji.pageUrl = url
                findViewById<BaseWebView>(R.id.webView).loadUrl(url)
            } else {
                findViewById<BaseWebView>(R.id.webView).loadDataWithBaseURL(
                    null,
                    url,
                    "text/html",
                    "utf-8",
                    null
                )
            }

        }
    }



    override fun initData(isLoadShow: Boolean) {

    }

    override fun initListeners() {
        // The title bar's back button uses the same three-step back logic as the hardware back
        // key.
        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickFastListener {
            finishActivity()
        }

        findViewById<MyTitleView>(R.id.myTitleView).getIvRight().setOnClickFastListener {
            LogUtils.i("hththt", viewModel.shareBean)
            val shareBean = viewModel.shareBean
            if (shareBean != null) {
                // "text" and "image" share types do nothing, and neither does any unlisted type.
                when (shareBean.shareType) {
                    "text", "image" -> {

                    }

                    "miniProgram" -> {
                        //微信小程序分享
                        var bitmap = BitmapFileUtil.getViewBitmap(findViewById<FrameLayout>(R.id.fl_content))
                        // If the content view cannot be captured as a bitmap, the app logo is used
                        // as the share thumbnail.
                        if (bitmap == null) {
                            bitmap = BitmapFactory.decodeResource(mContext.resources, R.mipmap.logo)
                        }
                        val bs = shareHelper.compressBitmap(bitmap, 100)
                        shareHelper.wxAppletShare(
                            shareBean.shareUrl,
                            shareBean.title,
                            shareBean.content,
                            shareBean.path,
                            shareBean.wxUserName,
                            bs,
                            shareBean.isAddBaseUrl
                        )
                    }
                    "webpage" -> {
                        shareHelper.gotoShare(
                            shareBean.title,
                            shareBean.content,
                            shareBean.imgUrl,
                            shareBean.shareUrl,
                            shareBean.isAddBaseUrl
                        )
                    }
                    else -> {}
                }
            } else {
                //小游戏分享
                viewModel.sharePath.value?.let { path ->
                    viewModel.shareTitle.value?.let { title ->
                        shareHelper.gotoShare(path, title, "")
                    }
                }
            }

        }
    }

    override fun onBackPressed() {
        // Back goes through finishActivity, so it leaves fullscreen video first, then steps back
        // through web history, and only then closes the screen.
        finishActivity()
        //覆盖，防止手机键盘回退键退出界面
    }

    fun finishActivity() {
        // The order matters: while a video is fullscreen, back only leaves fullscreen, even if the
        // WebView has history.
        if (customView != null) {
            hideCustomView()
        } else if (findViewById<BaseWebView>(R.id.webView).canGoBack()) {
            findViewById<BaseWebView>(R.id.webView).goBack()
        } else {
            finish()
        }
    }

    fun goBack() {
        // Called for the "web_go_back" bus event, which steps the WebView back without closing the
        // screen.
        findViewById<BaseWebView>(R.id.webView).goBack()
    }

    override fun initBus() {
        LiveEventBus.get<Any>("web_go_back").observe(mContext as LifecycleOwner) {
            goBack()
        }
        // 订单支付成功广播
        LiveEventBus.get<Any>("pay_order_web").observe(mContext as LifecycleOwner) {
            // Sent by PayHelper.genPayReq under this same key; it uses the orderId stored by the
            // bridge's pay callback and toPay.
            gotoPaySuccess(orderId)
        }

        // 订单支付成功广播
        LiveEventBus.get<Any>("weixiu_pay_success").observe(mContext as LifecycleOwner) {
            // Calls the page's getBackToPayResult script function so the page itself shows the
            // payment result.
            findViewById<BaseWebView>(R.id.webView).loadUrl("javascript:getBackToPayResult()")
        }
    }

    private val checkPermissionHelper: CheckPermissionHelper by lazy {
        // Lazy helpers are built on first use and need mContext to be non-null by then.
        CheckPermissionHelper(mContext!!)
    }

    private val inputImageHelper by lazy {
        InputImageHelper(mContext!!)
    }

    private val shareHelper by lazy {
        ShareHelper(mContext!!)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the helper's own request code is handled. An empty grantResults array passes all(),
        // so the check for read permission still runs before the image chooser opens.
        if (requestCode == checkPermissionHelper.REQ_PERMISSION_CODE) {
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                if (checkPermissionHelper.checkPermissionForRead()) {
                    inputImageHelper.showChoiceDialog()
                }
            } else {
                checkPermissionHelper.showPermanentRemind()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both branches ignore resultCode. A gallery pick with no returned URI does nothing.
        if (requestCode == InputImageHelper.PICINTUKU) {
            val picUri = data?.data
            if (picUri != null) {
                saveCropImage(picUri)
            }
        } else if (requestCode == InputImageHelper.PICTAKEPHOTO) {
            // The camera writes to cutImgPath; if no file exists there, for example when no photo
            // was taken, a toast is shown and nothing is uploaded.
            val file = File(inputImageHelper.cutImgPath)
            if (!file.exists()) {
                ToastUtils.showShort("图片不存在！")
                return
            }
            // The output name is built from the temp directory and the current time, for example
            // "<dir>1700000000000.png", so each upload gets a new file.
            val compressFile = BitmapFileUtil.compressBmpToFile(
                90,
                file.absolutePath,
                FileUtils.getTempImageStorageDirectory() + System.currentTimeMillis() + ".png"
            )
            inputImgFile(compressFile)
        }


    }

    /**
     * 压缩选中的图片并上传
     */
    private fun saveCropImage(picUri: Uri) {
        try {
            // Decodes the picked URI into a bitmap, saves it, then compresses it to a new
            // timestamped file in the temp directory.
            val compressFile = BitmapFileUtil.compressBmpToFile(
                90,
                BitmapFileUtil.saveBitmap(
                    BitmapFileUtil.getBitmapFormUri(mContext as Activity?, picUri),
                    90
                ), FileUtils.getTempImageStorageDirectory() + System.currentTimeMillis() + ".png"
            )
            inputImgFile(compressFile)
        } catch (e: Exception) {
            // Any failure in reading, saving or compressing is reported as missing storage
            // permission.
            inputImageHelper.showNoPermissionsDialog("当前功能需要开启存储权限，请手动开启")
        }
    }

    private fun inputImgFile(compressFile: File) {
        viewModel.uploadImg(compressFile).observe(mContext as LifecycleOwner) {
            // Returns the upload result to the page's getUploadResultBack function; a null result
            // is concatenated as the text 'null' for both arguments.
            findViewById<BaseWebView>(R.id.webView).loadUrl("javascript:getUploadResultBack('" + it?.imgName + "','" + it?.imgUrl + "')")
        }
    }

    private fun showCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        // Only one fullscreen view is allowed, so a second request is refused at once by calling
        // its own callback.
        if (customView != null) {
            callback?.onCustomViewHidden()
            return
        }
        //显示自定义的View
        val decor = mContext!!.window.decorView
        //取得整个Activity视图的根节点。
        val decorView: FrameLayout = window.decorView as FrameLayout
        val fullscreenContainer = FullscreenHolder(
            mContext!!
        )
        this.fullscreenContainer = fullscreenContainer
        fullscreenContainer.addView(
            view,
            COVER_SCREEN_PARAMS
        )
        // The holder goes on the decor view's root FrameLayout, so it covers the whole window,
        // including the title bar and the WebView.
        decorView.addView(
            this.fullscreenContainer,
            COVER_SCREEN_PARAMS
        )
        // Setting customView marks the fullscreen state that hideCustomView and finishActivity
        // check.
        customView = view
        setStatusBarVisibility(false)
        customViewCallback = callback
    }

    private fun hideCustomView() {
        // Does nothing when no video is fullscreen, so it is harmless to call twice.
        if (customView == null) {
            return
        }
        //隐藏自定义的View
        setStatusBarVisibility(true)
        val decorView: FrameLayout = window.decorView as FrameLayout
        decorView.removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null
        // Tells the WebView that fullscreen has ended after the container is detached; the stored
        // callback itself is not cleared.
        customViewCallback?.onCustomViewHidden()
        findViewById<BaseWebView>(R.id.webView)?.visibility = View.VISIBLE
    }

    private fun setStatusBarVisibility(visible: Boolean) {
        val flag: Int = if (visible == true) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        // FLAG_FULLSCREEN is the mask, so passing 0 clears the flag and shows the status bar,
        // while passing the flag hides it.
        window.setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    //全屏容器界面
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        /**
         * Consumes every touch so none falls through to the views underneath the fullscreen video.
         */
        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }

        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }
    }

    /**
     * A single match-parent params object shared by both addView calls in showCustomView.
     */
    private val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    )

    private val payHelper by lazy {
        PayHelper(mContext!!)
    }
    private var orderId: String = ""  //订单号
    /**
     * @param payType 支付方式
     */
    private fun toPay(orderId: String, payType: String, orderType: String) {
        // Both values are stored for later: orderId for the bus callback and onRestart, and
        // payType for preselecting the method the next time the dialog opens.
        this.orderId = orderId
        this.payType = payType
        viewModel.launchUI {
            when (payType) {
                "2" -> {
                    //支付宝
                    if (PayHelper.isUseZfb()) {
                        // When PayHelper.isUseZfb() is true, payment goes through an external
                        // cashier page, and the flag makes onRestart check the order status on
                        // return.
                        viewModel.getZfbScheme(orderId, orderType)
                            .observe(mContext as LifecycleOwner) {
                                it?.let {
                                    isGotoShouqianba = true
                                    payHelper.gotoShouQianBaForZfb(it.cashierUrl)
                                }

                            }
                    } else {
                        viewModel.payAlipay(orderId).observe(mContext as LifecycleOwner) {
                            viewModel.launchUI {
                                // aliPay waits for the SDK result off the main thread; only
                                // resultStatus "9000" counts as success, and any other status
                                // shows the cancel toast.
                                var aliPay = aliPay(it)
                                val authResult = PayResult(aliPay)
                                val resultStatus = authResult.resultStatus
                                if (resultStatus == "9000") {
                                    ToastUtils.showShort("支付成功")
                                    gotoPaySuccess(orderId)
                                } else {
                                    ToastUtils.showShort("取消支付")
                                }
                            }
                        }
                    }

                }

                "3" -> {
                    if (PayHelper.isUseWx()) {
                        // The view-model orderType is passed here, while the "2" branch passes the
                        // orderType parameter; a null scheme is sent on as "".
                        viewModel.getWxScheme(orderId, viewModel.orderType).observe(mContext as LifecycleOwner) {
                            payHelper.goToShouQianBaForWx(mContext!!, it ?: "")
                            isGotoShouqianba = true
                        }
                    } else {
                        viewModel.payWxpay(orderId).observe(mContext as LifecycleOwner) { bean ->
                            bean?.run {
                                // The result of this flow comes back later as the "pay_order_web"
                                // bus event observed in initBus.
                                payHelper.genPayReq(bean, "pay_order_web", mContext!!)
                            }
                        }

                    }
                }

                "6" -> {
                    // Opens another WebActivity on the other-pay page with the order id appended.
                    startActivity(mContext!!, "示例店铺- 他人代付", WebUrlString.getInstance().OTHER_PAY + orderId)
                }

            }
        }
    }

    /**
     * Public so it can be set from toPay and read when the dialog is created; "" means no method
     * has been chosen yet.
     */
    var payType = ""
    /**
     * Set only after an external cashier page has been launched, and cleared in onRestart once the
     * order status has been fetched.
     */
    var isGotoShouqianba = false
    //支付宝支付
    private suspend fun aliPay(bean: AliPayBean?): String {
        // PayTask.pay returns only when the payment flow ends, so it runs on Dispatchers.IO; a
        // null bean passes a null body.
        return withContext(Dispatchers.IO) {
            val alipay = PayTask(mContext!! as Activity)
            return@withContext alipay.pay(bean?.body, true)
        }.apply {
            LogUtils.i("hththt", this)
        }
    }

    fun gotoPaySuccess(orderId: String) {
        // "JG" orders stay on this screen and load payResultPath so the page can show the result.
        if (viewModel.orderType == "JG") {
            //加工订单支付成功通知h5
            findViewById<BaseWebView>(R.id.webView).loadUrl(viewModel.payResultPath)
        }else {
            // When the lottery URL is set in the home config, the result page is a new web screen
            // at baseWebUrl + href + orderId; base "B", href "H" and order "123" give "BH123".
            // When it is empty, the native success screen opens instead.
            val href = HomeConfigUtils.getInstance().homeConfigBean?.ORDER_SUCCESS_LOTTERY_URL
            if (StringUtils.isEmpty(href)) {
                PaySuccessActivity.startActivity(mContext as Activity, orderId)
            } else {
                startActivity(mContext!!, "", AppConfigUtils.getInstance().baseWebUrl + href + orderId)
            }
            // This screen is closed only for non-"JG" orders, after the success screen has been
            // started.
            finish()
        }

    }


    override fun onDestroy() {
        // The WebView is destroyed before the base class tears down the activity.
        findViewById<BaseWebView>(R.id.webView)?.destroy()
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs when the user comes back from the external cashier, so the order is
        // fetched again to learn whether payment went through.
        if (isGotoShouqianba) {
            //从收钱吧收银界面跳转返回
            if (viewModel.orderType == "JG") {
                viewModel.getMachiningOrderDetails(orderId).observe(mContext as LifecycleOwner) {
                    isGotoShouqianba = false
                    // For "JG" orders, any status other than "10" counts as paid.
                    if (it?.orderStatus != "10") {
                        ToastUtils.showShort("支付成功")
                        gotoPaySuccess(orderId)
                    } else {
                        ToastUtils.showShort("取消支付")
                    }
                }
            } else {
                viewModel.getOrderDetails(orderId).observe(mContext as LifecycleOwner) {
                    isGotoShouqianba = false
                    // For other orders, only payStatus "1" counts as paid; anything else,
                    // including a null result, shows the cancel toast.
                    if (it?.orderMain?.payStatus == "1") {
                        ToastUtils.showShort("支付成功")
                        gotoPaySuccess(orderId)
                    } else {
                        ToastUtils.showShort("取消支付")
                    }
                }
            }

        }
    }
}
