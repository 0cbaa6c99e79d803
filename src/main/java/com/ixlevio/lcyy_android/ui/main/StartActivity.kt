/*
 * Runs the app's launch screen: if a MainActivity is already alive, it only routes any incoming
 * link and closes. Otherwise it shows the user agreement dialog until it is confirmed once, then
 * sets up the SDKs, restores cached location and user data, and asks the view model for config.
 * When handleEvent gets code 0, it loads the home config and, for users who confirmed in an
 * earlier launch, a start-page ad whose time window decides between a skippable countdown and
 * leaving at once. gotoNestActivity is the exit: it opens SplashActivity on the first pass, then
 * MainActivity or the link target, and finishes. The timer and gotoMainRunnable are shared by the
 * ad path and onDestroy, which cancels both.
 */
package com.ixlevio.lcyy_android.ui.main

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.MapsInitializer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.module_core.app.MyApp
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.ixlevio.common.app.AppManager
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.base.BaseApplication
import com.ixlevio.common.event.Message
import com.ixlevio.common.utils.FileUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.goble.GlobalJumpClickManger
import com.ixlevio.lcyy_android.goble.MainBannerDataBean
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.push.PushHelper
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsActivity
import com.ixlevio.lcyy_android.ui.main.bean.StartPageEnablePageBean
import com.ixlevio.lcyy_android.ui.main.viewModel.StartViewModel
import com.ixlevio.lcyy_android.ui.service.bean.PushMessageBean
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.view.dialog.UserAgreementDialog
import com.qiyukf.unicorn.api.Unicorn

/**
 * The layout is reached through findViewById, not through the binding type.
 */
class StartActivity : BaseActivity<StartViewModel, ViewDataBinding>() {
    /**
     * Ad countdown in seconds, taken from the ad bean or 5 when that is null; used only to size
     * the TimeCount.
     */
    var countdown = 0
    override fun layoutId(): Int {
        return R.layout.activity_start
    }

    override fun setStatusBar() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // More than one activity plus a live MainActivity means the app is already running, for
        // example when it is reopened from a link. Only the link is routed, and this screen closes
        // without the agreement or ad flow.
        if (AppManager.getInstance().activitySize > 1 && AppManager.getInstance()
                .isHaveSomeActivity(MainActivity::class.java)
        ) {
            if (intent.data != null) {
                initSchemeData()
            }
            finish()
            return
        }
        // "as_first_open_app" is written only when the agreement is confirmed. The field stays
        // false for the rest of this run even after that, so a first launch never shows the ad,
        // and onNewIntent does not route links during that launch.
        isNotFirstOpenApp =
            AsShardPreUtils.getInstant().getBoolPreferenceByParamName("as_first_open_app")
        // Deferred through the handler, so the dialog is shown after initView has returned.
        MyApp.handler.post { showUserAgreement() }
    }

    private fun showUserAgreement() {
        if (!isNotFirstOpenApp) {
            // Cancel closes the app without storing the flag, so the dialog comes back on the next
            // launch. Confirm stores the flag before setup continues.
            var dialog = UserAgreementDialog(mContext)
            dialog.setLsn(object : UserAgreementDialog.OnCallBack {
                override fun onCancel() {
                    dialog.dismiss()
                    finish()
                }

                override fun onConfirm() {
                    AsShardPreUtils.getInstant()
                        .setBoolPreference("as_first_open_app", true)
                    dialog.dismiss()
                    requestAppPermissions()
                }

                // Opens the user agreement page on top of the dialog, which stays open.
                override fun fwxy() {
                    WebActivity.startActivity(
                        dialog.mContext,
                        "用户协议",
                        WebUrlString.instance.USER_AGREEMENT
                    )
                }

                // Opens the privacy policy page on top of the dialog, which stays open.
                override fun yszc() {
                    WebActivity.startActivity(
                        dialog.mContext,
                        "隐私政策",
                        WebUrlString.instance.FILE_POLICY
                    )
                }
            })
            dialog.show()
        } else {// 不是第一次打开
            requestAppPermissions()
        }
    }

    /**
     * No permission is requested here. It sets the device id, falling back to a fixed string when
     * ANDROID_ID is null, and copies cached province/city and lat/lng into MyApp. Then it
     * initialises the SDKs, loads the cached user and starts the config requests. It runs only
     * after the agreement is accepted now or in an earlier launch.
     */
    fun requestAppPermissions() {
        // SP存储
        BaseApplication.DID_DATA =
            Settings.System.getString(BaseApplication.instance.contentResolver,
                Settings.System.ANDROID_ID) ?: "00000000000"
        MyApp.instance.PROVINCE_CITY =
            (AsShardPreUtils.getInstant().getStrPreferenceByParamName("as+province_city"))
        MyApp.instance.LOCATION_LAT =
            (AsShardPreUtils.getInstant().getStrPreferenceByParamName("as_deviceLat"))
        MyApp.instance.LOCATION_LNG =
            (AsShardPreUtils.getInstant().getStrPreferenceByParamName("as_deviceLng"))

        init()
        // 判断当前是否有登录信息缓存
        UserUtils.getInstance().loadUserFromCache()
        getConfig()
        // The config requests above are sent anyway; a missing network only adds a toast.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络异常")
        }
    }

    /**
     * 初始化
     */
    private fun init() {
        /**
         * 注意：在使用高德地图的定位和地图功能前，必须进行高德地图sdk隐私权合规的更新
         * 需在实例化地图和地图开始定位前设置
         *  true 已显示给用户【隐私政策】
         *  true 用户已同意
         */
        MapsInitializer.updatePrivacyAgree(this, true)
        MapsInitializer.updatePrivacyShow(this, true, true)
        // Started here, after the agreement, together with the other SDKs.
        Unicorn.initSdk()
        // 初始化UtilCode
        Utils.init(MyApp.instance)
        // Logging is on only for debug builds.
        LogUtils.getConfig().isLogSwitch = AppUtils.isAppDebug()
        // 文件管理器
        FileUtils.initFileManage()

        // 路由
        if (isApkDebugable(this)) {
            // ARouter logging and debug mode depend on the FLAG_DEBUGGABLE check and must be
            // switched on before ARouter.init below.
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(MyApp.instance)
    }

    // 获取配置文件
    private fun getConfig() {
        // Config and warehouse requests are fired here; their results are not read in this screen.
        viewModel.getConfig()
        // 启动时调用
        viewModel.showMainPopup().observe(mContext, Observer {
            // 弹窗图片预加载
            if (it != null) {
                // downloadOnly().preload() only fetches the popup image into Glide's cache, so a
                // later display of it can come from the cache.
                Glide.with(MyApp.instance)
                    .downloadOnly()
                    .load(it.pmdImg)
                    .preload()
            }
        })
        viewModel.areaWareHouse()
    }

    override fun initListeners() {
    }

    override fun initData(isLoadShow: Boolean) {

    }

    override fun handleEvent(msg: Message) {
        // Only an event with code 0 starts the ad decision. The home config body is stored first,
        // or null when the response is null, so the next screen has it whichever path is taken.
        if (msg.code == 0) {
            viewModel.getHomeConfig().observe(mContext, Observer {
                HomeConfigUtils.getInstance()
                    .setHomeConfigBean(if (it != null) it.body as HomeConfigBean? else null)
                // A user who has just confirmed the agreement goes straight on with no ad.
                if (isNotFirstOpenApp) {
                    viewModel.startPageEnablePage()
                        .observe(mContext as LifecycleOwner, Observer {
                            var now = TimeUtils.getNowMills()
                            // A blank beginTime becomes 0 and never blocks, but a blank endTime
                            // also becomes 0, so now > end and the ad is skipped. For example,
                            // begin "" and end "" go straight to gotoNestActivity. A blank id
                            // skips the ad too.
                            var start =
                                if (StringUtils.isEmpty(it?.beginTime)) 0L else TimeUtils.string2Millis(
                                    it?.beginTime
                                )
                            var end =
                                if (StringUtils.isEmpty(it?.endTime)) 0L else TimeUtils.string2Millis(
                                    it?.endTime
                                )
                            if (StringUtils.isEmpty(it?.id) || now < start || now > end) {
                                gotoNestActivity()
                                return@Observer
                            }
                            try {
                                // 展示广告
                                MyApp.handler.postDelayed(gotoMainRunnable, 1500)
                                findViewById<ImageView>(R.id.ivGuanggao).show()
                                // A picUrl ending in ".gif" loads as an animated GifDrawable with
                                // a crossfade; any other picUrl loads as a Bitmap. Both listeners
                                // then do the same work.
                                if (!StringUtils.isEmpty(it?.picUrl) && it?.picUrl!!.endsWith(".gif")) {
                                    Glide.with(mContext).asGif() // 和activity生命周期绑定
                                        .transition(DrawableTransitionOptions.withCrossFade()) // gif加载时的过渡动画
                                        .load(it.picUrl) // 动态gif加载地址
                                        .listener(object : RequestListener<GifDrawable> {

                                            override fun onLoadFailed(
                                                e: GlideException?,
                                                model: Any?,
                                                target: Target<GifDrawable?>,
                                                isFirstResource: Boolean,
                                            ): Boolean {
                                                LogUtils.i("hththt", "e->$e")
                                                // Returning true keeps Glide from putting an error
                                                // drawable in the view. The pending 1500 ms runnable
                                                // still leaves the screen.
                                                return true
                                            }

                                            override fun onResourceReady(
                                                resource: GifDrawable?,
                                                model: Any?,
                                                target: Target<GifDrawable?>,
                                                dataSource: DataSource,
                                                isFirstResource: Boolean,
                                            ): Boolean {

                                                LogUtils.i("hththt", "resource->$resource")
                                                MyApp.handler.removeCallbacks(gotoMainRunnable)
                                                findViewById<ImageView>(R.id.ivBgd).show()
                                                findViewById<ImageView>(R.id.ivGuanggao).show()
                                                findViewById<TextView>(R.id.tvTimer).show()
                                                // For example, a countdown of 3 gives
                                                // TimeCount(3000, 1000), which ticks each second and
                                                // then leaves.
                                                countdown = it?.countdown ?: 5
                                                timer = TimeCount(
                                                    countdown * 1000L, 1000
                                                )
                                                timer?.start()
                                                showGuangGao(it)
                                                // False lets Glide set the GIF into ivGuanggao
                                                // itself.
                                                return false
                                            }
                                        }).into(findViewById<ImageView>(R.id.ivGuanggao))
                                } else {
                                    Glide.with(mContext).asBitmap() // 和activity生命周期绑定
                                        .load(it?.picUrl) // 图片加载地址
                                        .listener(object : RequestListener<Bitmap?> {

                                            override fun onLoadFailed(
                                                e: GlideException?,
                                                model: Any?,
                                                target: Target<Bitmap?>,
                                                isFirstResource: Boolean,
                                            ): Boolean {
                                                LogUtils.i("hththt", "e->$e")
                                                // Returning true keeps Glide from putting an error
                                                // drawable in the view; the 1500 ms runnable still
                                                // leaves the screen.
                                                return true
                                            }

                                            override fun onResourceReady(
                                                resource: Bitmap?,
                                                model: Any?,
                                                target: Target<Bitmap?>,
                                                dataSource: DataSource,
                                                isFirstResource: Boolean,
                                            ): Boolean {
                                                LogUtils.i("hththt", "resource->$resource")
                                                MyApp.handler.removeCallbacks(gotoMainRunnable)
                                                findViewById<ImageView>(R.id.ivBgd).show()
                                                findViewById<ImageView>(R.id.ivGuanggao).show()
                                                findViewById<TextView>(R.id.tvTimer).show()
                                                countdown = it?.countdown ?: 5
                                                timer = TimeCount(
                                                    countdown * 1000L, 1000
                                                )
                                                timer?.start()
                                                showGuangGao(it)
                                                // False lets Glide set the bitmap into ivGuanggao
                                                // itself.
                                                return false
                                            }
                                        }).into(findViewById<ImageView>(R.id.ivGuanggao))
                                }
                            } catch (e: Exception) {
                                // Only logged; the runnable posted above still moves the user on.
                                LogUtils.i("hththt", "e->$e")
                            }
                        })
                } else {
                    gotoNestActivity()
                }
            })
        }
    }

    // 广告展示
    fun showGuangGao(it: StartPageEnablePageBean?) {
        // Records the skip-button and ad impressions, then wires the two click paths. Each path
        // cancels the timer first, so onFinish cannot call gotoNestActivity a second time.
        SensorEventUtils.getInstance().startPageAdSkipButtonShow(viewModel) // 启动页广告跳过按钮展示
        SensorEventUtils.getInstance().startPageAdShow(viewModel)   // 启动页广告展示
        findViewById<TextView>(R.id.tvTimer).setOnClickListener {
            SensorEventUtils.getInstance()
                .startPageAdSkipButtonClick(viewModel) // 启动页广告跳过按钮点击
            timer?.cancel()
            gotoNestActivity()
        }
        // The next screen is started first and the ad's jump target after it, both from mContext,
        // so the target opens over the next screen.
        findViewById<ImageView>(R.id.ivGuanggao).setOnClickListener { _ ->
            timer?.cancel()
            SensorEventUtils.getInstance().startPageAdClick(viewModel)   // 启动页广告点击
            gotoNestActivity()
            // 直接走跳转
            var bean = MainBannerDataBean(
                it?.skipParam,
                "",
                "",
                it?.skipPage
            )
            LogUtils.i("hththt", "skipPage->${it?.skipPage}", "goContent->${it?.skipParam}")
            LogUtils.i("hththt", bean)
            globalJumpClickManger.handlerClickForTypeData(mContext, bean)
        }
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(
        millisInFuture, countDownInterval
    ) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds up, so the label never shows 0 while time remains. For example, 2400 ms left
            // gives 2400 / 1000 + 1 = 3.
            findViewById<TextView>(R.id.tvTimer).text = "${millisUntilFinished / 1000 + 1} 跳过"
        }

        override fun onFinish() {
            Log.d("hththt", "TimeCount  onFinish")
            // The label is set to 0 only on finish, since onTick always shows at least 1.
            findViewById<TextView>(R.id.tvTimer).text = "0 跳过"
            timer?.cancel()
            gotoNestActivity()
        }
    }

    /**
     * Kept in a field so the same instance can be removed by onResourceReady and onDestroy.
     */
    val gotoMainRunnable = Runnable {
        gotoNestActivity()
    }

    // 表示打开app 不是第一次 这个true只用这里判断
    private var isNotFirstOpenApp = false
    /**
     * "isNoFirst" is separate from the agreement flag. The first call sets it and opens
     * SplashActivity; every later call goes to gotoMain. The screen finishes in both cases.
     */
    private fun gotoNestActivity() {
        if (!AsShardPreUtils.getInstant().getBoolPreferenceByParamName("isNoFirst")) { // true 不是第一次打开
            AsShardPreUtils.getInstant().setBoolPreference("isNoFirst", true) // 表示第一次打开了
            SplashActivity.startActivity(mContext)
        } else {
            Log.d("hththt", "gotoMain")
            gotoMain()   // 直接进入主页
        }
        finish()
    }

    /**
     * Replacing the stored intent lets gotoMain read the new link. It is routed only when the
     * agreement was confirmed in an earlier launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.intent = intent
        if (isNotFirstOpenApp) {

            gotoMain()
        }
    }

    /**
     * A link is routed through initSchemeData; otherwise MainActivity opens directly.
     */
    private fun gotoMain() {
        if (intent.data != null) {
            initSchemeData()
        } else {
            MainActivity.startActivity(mContext)
        }
    }

    private fun initSchemeData() {
        val uri = intent.data
        // The link is routed once: gotoNestActivity below opens the app as without a link.
        intent.data = null
        //判断协议
        if (uri != null) {
            // "lichimobshare" opens MainActivity and, when both pdCode and selSku are present, the
            // goods details over it. "pushscheme" reads a JSON push payload from the data
            // parameter. Any other scheme falls back to gotoNestActivity.
            when (uri.scheme.toString()) {
                // 分享
                "lichimobshare" -> {
                    val pdCode = uri.getQueryParameter("pdCode")
                    val selSku = uri.getQueryParameter("selSku")

                    MainActivity.startActivity(mContext)
                    // 渠道分享
                    if (!StringUtils.isEmpty(pdCode) && !StringUtils.isEmpty(selSku)) {
                        // Started after MainActivity, so the goods details opens on top of it.
                        GoodsDetailsActivity.startActivity(mContext, pdCode, selSku)
                    }

                }
                //华为推送智能网导
                "pushscheme" -> {
                    val s = uri.getQueryParameter("data")
                    LogUtils.aTag("华为推送", s)
                    try {
                        // Malformed JSON throws here, so MainActivity is not started here and the
                        // catch opens the app as without a link.
                        val item = Gson().fromJson(s, PushMessageBean::class.java)
                        val pushHelper = PushHelper()
                        MainActivity.startActivity(mContext)
                        // The push target is started after MainActivity, so it opens on top of it.
                        pushHelper.jumpActivity(mContext, item)
                    } catch (e: Exception) {
                        gotoNestActivity()
                    }
                }
                else               -> gotoNestActivity()

            }
        } else {
            gotoNestActivity()
        }

    }


    /**
     * 判断是否为可调试包
     */
    private fun isApkDebugable(context: Context): Boolean {
        // True when FLAG_DEBUGGABLE is set in the app's own applicationInfo. Any exception gives
        // false, so ARouter debug stays off.
        return try {
            val info = context.applicationInfo
            info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("hththt", "onCreate")
    }

    override fun onDestroy() {
        // Stops both the countdown and the 1500 ms fallback, so neither calls gotoNestActivity
        // after the screen is gone.
        timer?.cancel()
        MyApp.handler.removeCallbacks(gotoMainRunnable)
        super.onDestroy()
        Log.d("hththt", "onDestroy")
    }

    /**
     * Created on the first ad click only.
     */
    private val globalJumpClickManger: GlobalJumpClickManger by lazy { GlobalJumpClickManger() }
    /**
     * Null until an ad image is ready. It is cancelled by skip, ad click, onFinish and onDestroy.
     */
    var timer: TimeCount? = null

    companion object {
        /**
         * Starts this screen with a plain intent, with no flags or link data.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, StartActivity::class.java))
        }
    }
}
