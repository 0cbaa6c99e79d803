/*
 * Hosts the app's bottom-tab shell: a ViewPager of four or five fragments, whose positions depend
 * on whether the Find tab is switched on in the home config, with a hand-built tab bar kept in
 * step by selectTab. initView initializes third-party SDKs, loads the cached user, sets the tab
 * indices, builds the fragment list and wires the tab bar, then binds a push client id for a
 * logged-in user. Observers registered in initBus react to login, logout, tab-change,
 * environment-change and install events posted elsewhere through LiveEventBus. The tab indices
 * live in mutable companion vars, so they must be set by initView before any index-based
 * navigation, and the order in which fragments are added must match them.
 */
package com.ixlevio.lcyy_android.ui.main

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.amap.api.maps.MapsInitializer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.downloader.PRDownloader
import com.example.module_core.app.MyApp
import com.example.module_core.bean.ShowFindBean
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.BadgeUtils
import com.example.module_core.utils.UserUtils
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.igexin.sdk.PushManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.adapter.CustomPagerAdapter
import com.ixlevio.common.app.AppManager
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.bean.UpLoadBean
import com.ixlevio.common.helper.DownLoadAppHelper
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.common.view.dialog.OneBtnDialog
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.HomeDialogHelper
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.helper.ShopCartNumHelper
import com.ixlevio.lcyy_android.ui.login.ForgetPasswordOneActivity
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.main.bean.ResetCheckBean
import com.ixlevio.lcyy_android.ui.main.cart.MainCartFragment
import com.ixlevio.lcyy_android.ui.main.find.MainFindFragment
import com.ixlevio.lcyy_android.ui.main.home.MainHomeFragment
import com.ixlevio.lcyy_android.ui.main.mine.MainMineFragment
import com.ixlevio.lcyy_android.ui.main.type.MainTypeFragment
import com.ixlevio.lcyy_android.ui.main.viewModel.MainViewModel
import com.ixlevio.lcyy_android.ui.service.GetuiIntentService
import com.ixlevio.lcyy_android.ui.service.MyHmsMessageService
import com.qiyukf.unicorn.api.Unicorn
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.bugly.crashreport.CrashReport
import com.vivo.push.PushClient
import io.sentry.android.core.SentryAndroid
import io.sentry.SentryLevel
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.delay
import java.util.ArrayList

/**
 * Also tracks how long the home tab stays visible, reporting whole seconds through
 * SensorEventUtils, and gates the Cart and Mine tabs behind login.
 */
class MainActivity : BaseActivity<MainViewModel, ViewDataBinding>() {

    /**
     * Built lazily from mContext cast to Activity, then restyled on every page change in
     * onPageSelected.
     */
    val immersionBar: ImmersionBar by lazy { ImmersionBar.with(mContext as Activity) }
    /**
     * These single instances are both placed in fragments and called directly, so direct calls
     * reach the same objects the pager shows.
     */
    private val mainHomeFragment: MainHomeFragment by lazy { MainHomeFragment() }
    private val mainTypeFragment: MainTypeFragment by lazy { MainTypeFragment() }
    private val mainFindFragment: MainFindFragment by lazy { MainFindFragment() }
    private val cartFragment: MainCartFragment by lazy { MainCartFragment() }
    private val mineFragment: MainMineFragment by lazy { MainMineFragment() }

    /**
     * Tab index taken from the last onNewIntent "page" extra; -1 means no tab was requested.
     */
    private var changePage: Int = -1

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        Log.d("hththt","MainActivity  initView")
        // isUpApp is saved only after LE_OPEN_INSTALL_APP fired; on recreation the whole stack is
        // finished and StartActivity is launched, while the rest of initView still runs.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isUpApp")) {
            AppManager.instance.finishAllActivity()
            StartActivity.startActivity(this)
        }
        // Hands this activity's view model to the SensorEventUtils singleton, so its tracking
        // calls go through this view model.
        SensorEventUtils.instance.viewModel = viewModel
        // With Find on, pages are Home 0, Type 1, Find 2, Cart 3, Mine 4; with Find off, Find
        // becomes -1 so no page index ever matches it, and Cart and Mine shift to 2 and 3.
        if (findBean.switch) {
            llFind.show()
            BOTTOM_TAB_MAIN = 0
            BOTTOM_TAB_TYPE = 1
            BOTTOM_TAB_FIND = 2
            BOTTOM_TAB_CART = BOTTOM_TAB_FIND + 1
            BOTTOM_TAB_MINE = BOTTOM_TAB_CART + 1
            tvMainFind.text = findBean.name

            // Shows the Find icon in its unselected state from findBean.disable, with the local
            // unselected icon as placeholder.
            GlideUtils.loadImage(
                mContext, findBean.disable, ivFind, R.mipmap.icon_tarbar_fx_n
            )

        } else {
            llFind.hide()
            BOTTOM_TAB_MAIN = 0
            BOTTOM_TAB_TYPE = 1
            BOTTOM_TAB_FIND = -1
            BOTTOM_TAB_CART = 2
            BOTTOM_TAB_MINE = 3
        }
        // SDKs are initialized before the cached user is loaded and before bindAlias needs the
        // push client.
        initThird()
        UserUtils.getInstance().loadUserFromCache()
        // 初始化Fragment
        starTime = System.currentTimeMillis()
        // Cleared before refilling so a second initView run does not duplicate pages.
        fragments.clear()
        fragments.add(mainHomeFragment)
        fragments.add(mainTypeFragment)
        if (findBean.switch) {
            fragments.add(mainFindFragment)
        }

        fragments.add(cartFragment)
        fragments.add(mineFragment)
        // With at most five pages and an offscreen limit of 5, ViewPager keeps every page created,
        // which lets the listeners call into any fragment directly.
        viewPagerSlide.adapter = CustomPagerAdapter(supportFragmentManager, fragments)
        viewPagerSlide.offscreenPageLimit = 5
        // Tab clicks are wired first; bindAlias does nothing unless a user is logged in.
        setToolbarView()
        bindAlias()
    }

    /**
     * Runs on each initView call; the map privacy flags are set before any map use, as the map SDK
     * requires.
     */
    private fun initThird() {
        //如果隐私合规集成3D地图、导航产品功，请按照以下方式进行设置：
        MapsInitializer.updatePrivacyAgree(this, true)
        MapsInitializer.updatePrivacyShow(this, true, true)
        // 初始化智能刷新
        initSmart()
        // Bugly bug收集
        CrashReport.initCrashReport(applicationContext, "BUGLY_APP_ID", false)
        // Starts both push clients; turnOnPush gets an empty callback, so its result is ignored.
        PushManager.getInstance().initialize(this)
        PushClient.getInstance(applicationContext).initialize()
        PushClient.getInstance(applicationContext).turnOnPush {}
        // The beforeSend callback returns null for DEBUG-level events, which drops them; events at
        // any other level pass through unchanged.
        SentryAndroid.init(this) { options ->
            options.dsn = "https://SENTRY_PUBLIC_KEY@sentry.example/33"
            options.setBeforeSend { event, _ ->
                // Drop debug-level events.
                if (SentryLevel.DEBUG == event.level) null else event
            }
        }
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        Unicorn.initSdk()
        // 初始化下载插件
        PRDownloader.initialize(applicationContext)
    }

    /**
     * Registers global default header and footer factories; each is invoked for every
     * SmartRefreshLayout created afterwards that does not set its own.
     */
    private fun initSmart() {
        // 设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            val header = ClassicsHeader(context)
            header.setSpinnerStyle(SpinnerStyle.Translate)
            // 刷新title字体大小
            header.setTextSizeTitle(12f)
            // 刷新时间字体大小
            header.setTextSizeTime(10f)
            // 刷新进度条距离文字的距离
            header.setDrawableMarginRight(10f)
            // 刷新header的高度
            layout.setHeaderHeight(50f)
            // Over-scroll drag is enabled on each layout that receives this default header.
            layout.setEnableOverScrollDrag(true)
            header
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            val footer = ClassicsFooter(context)
            footer.setSpinnerStyle(SpinnerStyle.Translate)
            // 刷新title字体大小
            footer.setTextSizeTitle(12f)
            // 刷新进度条距离文字的距离
            footer.setDrawableMarginRight(10f)
            // 刷新footer的高度
            layout.setFooterHeight(38f)
            footer
        }
    }

    /**
     * Left empty so the base class applies no status bar style; onPageSelected styles it through
     * ImmersionBar instead.
     */
    override fun setStatusBar() {}

    override fun onSaveInstanceState(outState: Bundle) {
        // Persists the install flag so a recreated activity restarts through StartActivity (see
        // initView).
        outState.putBoolean("isUpApp", isUpApp);
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back from a stop without recreation clears the flag, so a later save does not
        // trigger that restart.
        isUpApp = false
    }

    /**
     * Only for logged-in users: Huawei devices first fetch a push token on a worker thread and
     * bind from there; all other devices call bindCID directly on the calling thread.
     */
    private fun bindAlias() {
        if (UserUtils.getInstance().isLogin()) {
            // 华为设备先获取推送token
            if (BadgeUtils.isHuaWei()) {
                getHuaweiToken()
            } else {
                bindCID()
            }
        }
    }

    // 获取华为推送token
    private fun getHuaweiToken() {

        //get token value
        object : Thread() {
            /**
             * getToken is a blocking call, so it runs on its own thread; bindCID and the view
             * model call then also run on this thread.
             */
            override fun run() {
                try {
                    // An empty token leaves HUAWEI_TOKEN unchanged but still binds; an
                    // ApiException is only logged and skips binding entirely.
                    val pushToken = HmsInstanceId.getInstance(this@MainActivity).getToken("HUAWEI_APP_ID", "HCM")
                    if (!StringUtils.isEmpty(pushToken)) {
                        MyHmsMessageService.HUAWEI_TOKEN = pushToken
                    }
                    bindCID()
                } catch (e: ApiException) {
                    LogUtils.e("GETUI_TAG", "get token failed, $e")
                }
            }
        }.start()

    }

    /**
     * Client id sent by the most recent bindCID call.
     */
    private var cid: String = ""

    // 绑定个推cid
    private fun bindCID() {
        // Prefers the id reported by PushManager; when that is empty, falls back to the id stored
        // by GetuiIntentService.
        cid = if (StringUtils.isEmpty(PushManager.getInstance().getClientid(mContext))) {
            GetuiIntentService.GETUI_CID
        } else {
            PushManager.getInstance().getClientid(mContext)
        }
        // Sends the client id together with whatever Huawei token is stored, which stays unset on
        // devices that never fetched one.
        viewModel.bindCID(cid, MyHmsMessageService.HUAWEI_TOKEN)
    }

    override fun initListeners() {
        viewPagerSlide.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            // Type and Find get a white status bar that fits system windows; Home, Cart and Mine
            // get a transparent bar the content draws under. With Find off, only Type matches the
            // first branch.
            override fun onPageSelected(i: Int) {
                // 设置沉浸式

                if (i == BOTTOM_TAB_TYPE || i == BOTTOM_TAB_FIND) {
                    immersionBar.statusBarColor(R.color.white).statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                        .fitsSystemWindows(true)
                        .fullScreen(false)
                        .navigationBarColor(R.color.black).init()
                } else if (i == BOTTOM_TAB_MAIN || i == BOTTOM_TAB_CART || i == BOTTOM_TAB_MINE) {
                    immersionBar
                        .transparentBar()
                        .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                        .fitsSystemWindows(false)
                        .fullScreen(false)
                        .navigationBarColor(R.color.black).init()
                }

                // Returning to Home refreshes live status, retries failed requests and re-checks
                // auth and password; any exception from these calls is swallowed.
                if (i == BOTTOM_TAB_MAIN) {
                    try {
                        mainHomeFragment.getLiveStatus()
                        mainHomeFragment.errorRequestAgain()
                        mainHomeFragment.onLlAuth()
                        checkPassword()
                    } catch (e: Exception) {
                    }
                }
                if (i == BOTTOM_TAB_TYPE) {
                    mainTypeFragment.errorRequestAgain()
                    // Tells listeners on LE_CHANGE_MAIA_TAB that the Type tab was selected.
                    LiveEventBus.get<Any>("LE_CHANGE_MAIA_TAB").post(BOTTOM_TAB_TYPE)
                }
                // Runs for every page other than Cart; the Boolean result is not used here.
                if (i != BOTTOM_TAB_CART) {
                    cartFragment.isShowSearchCart()
                }
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
        // Updates the cart badge whenever the shared count changes, for as long as this activity's
        // lifecycle allows.
        ShopCartNumHelper.instance.shopCarNum.observe(mContext) {
            setCarNum(it)
        }
    }

    /**
     * Hidden for a zero count or when the home config turns off the cart number; counts above 99
     * are capped, e.g. 150 shows "99+" and 42 shows "42".
     */
    fun setCarNum(count: Int){
        tvCartCount.visibility =
        if (count == 0 || !HomeConfigUtils.instance.isShowShopCartNum) {
            View.GONE
        } else {
            View.VISIBLE
        }
        val msgCount = if (count > 99) "99+" else "$count"
        tvCartCount.text = msgCount
    }

    override fun initData(isLoadShow: Boolean) {
        // 获取城市
        getAppLocationCity()
        // 获取用户信息
        getUserData()
    }

    /**
     * Copies only clinicName from the fetched user into the cached user; a null result gives an
     * empty name, and with no cached user setUser receives null.
     */
    private fun getUserData() {
        if (UserUtils.getInstance().isLogin()) {
            viewModel.centerGetUser().observe(mContext) {
                UserUtils.getInstance().setUser(UserUtils.getInstance().getUser()?.let { user ->
                    user.clinicName = it?.clinicName ?: ""
                    user
                })
            }
        }
    }

    private fun getAppLocationCity() {
        viewModel.getAppLocationCity()
    }

    /**
     * 设置底部横条参数
     */
    private fun setToolbarView() {
        // 首页
        llHome.setOnClickFastListener(1000) {
            // Home clicks are throttled to 1000 ms, the other tabs use the listener's default
            // interval; re-tapping the current Home, Type or Find tab does nothing.
            if (checkNum != BOTTOM_TAB_MAIN) {
                selectTab(BOTTOM_TAB_MAIN)
            }
        }
        // 分类
        llType.setOnClickFastListener {
            if (checkNum != BOTTOM_TAB_TYPE) {
                selectTab(BOTTOM_TAB_TYPE)
            }
        }
        // 发现
        llFind.setOnClickFastListener {
            if (checkNum != BOTTOM_TAB_FIND) {
                // The Find click is tracked before the switch, and only when Find is not already
                // selected.
                SensorEventUtils.instance.vasDiscover()
                selectTab(BOTTOM_TAB_FIND)
            }
        }
        // 购物车
        llCart.setOnClickFastListener {
            // Cart needs a logged-in user; tapping Cart while already on it scrolls the cart list
            // to the top instead of reselecting.
            if (UserUtils.getInstance().isLogin()) {
                if (checkNum != BOTTOM_TAB_CART) {
                    selectTab(BOTTOM_TAB_CART)
                } else {
                    // 滑动至顶部
                    cartFragment.scrollToTop()
                }
            } else {
                LoginActivity.startActivity(mContext)
            }
        }

        // 我的
        llMine.setOnClickFastListener {
            if (UserUtils.getInstance().isLogin()) {
                if (checkNum != BOTTOM_TAB_MINE) {
                    selectTab(BOTTOM_TAB_MINE)
                    // Opening Mine hides its red dot and sets the click flag, so showMineRed(true)
                    // cannot show the dot again until change_base_url clears the flags.
                    showMineRed(false)
                    WAIT_PAY_ORDER_IS_CLICK = true
                }
            } else {
                LoginActivity.startActivity(mContext)
            }
        }
    }

    /**
     * Start of the current home-tab visit in milliseconds; 0 means no visit is being timed.
     */
    private var starTime = 0L
    private var endTime = 0L

    override fun onResume() {
        super.onResume()
        // Restarts timing when the activity resumes on Home, so time spent in the background is
        // not counted.
        if (checkNum == BOTTOM_TAB_MAIN) {
            starTime = System.currentTimeMillis()
        }
    }

    override fun onStop() {
        super.onStop()
        // Reports the visit in whole seconds, e.g. start 10000 and stop 75500 give 65; onResume
        // restarts the timer later.
        if (checkNum == BOTTOM_TAB_MAIN) {
            endTime = System.currentTimeMillis()
            SensorEventUtils.instance.indexPageShow((endTime - starTime) / 1000)
        }
    }

    /**
     * 选择底部Tab
     */
    private fun selectTab(tab: Int) {
        // Cart and Mine open the login screen for a logged-out user and leave the current tab
        // unchanged.
        if (tab == BOTTOM_TAB_CART || tab == BOTTOM_TAB_MINE) {
            if (!UserUtils.getInstance().isLogin()) {
                LoginActivity.startActivity(mContext)
                return
            }
        }
        // Selecting Home starts timing; leaving Home reports the elapsed seconds once, and zeroing
        // starTime means moving between other tabs reports nothing.
        if (tab == BOTTOM_TAB_MAIN) {
            starTime = System.currentTimeMillis()
        } else {
            if (starTime != 0L) {
                endTime = System.currentTimeMillis()
                SensorEventUtils.instance.indexPageShow((endTime - starTime) / 1000)
            }
            starTime = 0
        }
        // checkNum drives the reselect checks, lifecycle timing and install-dialog deferral;
        // setting currentItem fires onPageSelected when the page actually changes.
        checkNum = tab
        viewPagerSlide.currentItem = tab
        // Each tab shows its selected icon and the FF3300 label colour only when its index equals
        // tab; the rest turn grey. Find loads findBean.enable or findBean.disable through Glide,
        // and with Find off (-1) it always stays grey.
        ivHome.setImageResource(if (tab == BOTTOM_TAB_MAIN) R.mipmap.icon_tabbar_home_s else R.mipmap.icon_tabbar_home_n)
        ivType.setImageResource(if (tab == BOTTOM_TAB_TYPE) R.mipmap.icon_tabbar_classify_s else R.mipmap.icon_tabbar_classify_n)
        GlideUtils.loadImage(
            mContext,
            if (tab == BOTTOM_TAB_FIND) findBean.enable else findBean.disable,
            ivFind,
            if (tab == BOTTOM_TAB_FIND) R.mipmap.icon_tarbar_fx_s else R.mipmap.icon_tarbar_fx_n
        )
        ivCart.setImageResource(if (tab == BOTTOM_TAB_CART) R.mipmap.icon_tabbar_shopcart_s else R.mipmap.icon_tabbar_shopcart_n)
        ivMine.setImageResource(if (tab == BOTTOM_TAB_MINE) R.mipmap.icon_tabbar_me_s else R.mipmap.icon_tabbar_me_n)
        tvHome.setTextColor(ContextCompat.getColor(mContext, if (tab == BOTTOM_TAB_MAIN) R.color.color_FF3300 else R.color.color_999999))
        tvMainType.setTextColor(ContextCompat.getColor(mContext, if (tab == BOTTOM_TAB_TYPE) R.color.color_FF3300 else R.color.color_999999))
        tvMainFind.setTextColor(ContextCompat.getColor(mContext, if (tab == BOTTOM_TAB_FIND) R.color.color_FF3300 else R.color.color_999999))
        tvCart.setTextColor(ContextCompat.getColor(mContext, if (tab == BOTTOM_TAB_CART) R.color.color_FF3300 else R.color.color_999999))
        tvMine.setTextColor(ContextCompat.getColor(mContext, if (tab == BOTTOM_TAB_MINE) R.color.color_FF3300 else R.color.color_999999))
    }

    override fun initBus() {
        LiveEventBus.get<Any>("LE_OPEN_INSTALL_APP").observe(mContext) {
            // Marks a pending install so onSaveInstanceState persists it.
            isUpApp = true
        }
        LiveEventBus.get<Any>("main_change_tab").observe(mContext) {
            // The payload is used as the tab index, so it goes through the same login gating as a
            // click.
            selectTab(it as Int)
        }

        LiveEventBus.get<Any>("login_success").observe(mContext) {
            // Re-arms logout handling, reports whether notifications are enabled, then re-binds
            // push and reloads the user.
            isToastLoginOut = false
            viewModel.addAppPhoneLog(isNotificationEnabled(mContext))
            tvHome.postDelayed({ }, 500)
            bindAlias()
            getUserData()
        }

        LiveEventBus.get<Any>("LE_CHANGE_CHILD_USER").observe(mContext) {
            getUserData()
        }

        LiveEventBus.get<Any>("login_out").observe(mContext) {
            //清空购物车小红点
            ShopCartNumHelper.instance.setCarNum(0);
            // isToastLoginOut lets the first logout event through and ignores further ones until
            // 1200 ms later, so a burst of logout events gives one toast and one navigation.
            if (!isToastLoginOut) {
                isToastLoginOut = true
                viewModel.launchUI {
                    delay(1200)
                    isToastLoginOut = false
                }
                // A non-empty payload string becomes the toast text; otherwise the default
                // expired-login message is shown.
                if (!StringUtils.isEmpty(it.toString())) {
                    ToastUtils.showShort(it.toString())
                } else {
                    ToastUtils.showShort("登录态已失效，请重新登录账号")
                }
                // The user's mobile is read for unbinding before logout() is called; a missing
                // user unbinds with an empty alias.
                PushManager.getInstance().unBindAlias(mContext, UserUtils.getInstance().getUser()?.mobile ?: "", true)
                UserUtils.getInstance().logout()
                // Brings MainActivity forward without a page, switches it to Home over the bus,
                // then opens login on top.
                MainActivity.startActivity(mContext)
                LiveEventBus.get<Any>("main_change_tab").post(BOTTOM_TAB_MAIN)
                LoginActivity.startActivity(mContext)
            }
        }

        // Re-binds whenever a Huawei token event arrives, picking up the newly stored token.
        LiveEventBus.get<Any>("le_huawei_token").observe(mContext) {
            bindCID()
        }

        // 切换环境后，重新获取配置信息
        LiveEventBus.get<Any>("change_base_url").observe(mContext) {
            // Both red-dot flags are cleared, so showMineRed(true) can show the dot again under
            // the new environment.
            WAIT_PAY_ORDER_IS_SET = false
            WAIT_PAY_ORDER_IS_CLICK = false
            // 获取首页配置
            viewModel.getHomeConfig().observe(mContext) {
                HomeConfigUtils.instance.homeConfigBean = it?.body
            }
            LiveEventBus.get<Any>("LE_DELETE_FULL_EXCHANGE_DATA").post("")
        }

        LiveEventBus.get<Any>("GO_TO_INSTALL").observe(mContext) {
            // Stores the update info before trying to show the dialog, so a deferred retry still
            // finds it.
            upLoadBean = it as UpLoadBean
            showInstallApkDialog()
        }
    }

    /**
     * Latest update info from GO_TO_INSTALL; while null the install dialog is never shown.
     */
    private var upLoadBean: UpLoadBean? = null

    /**
     * One reused Runnable so removeCallbacks can cancel a pending retry before a new one is
     * posted.
     */
    private val installApkDialog = Runnable {
        showInstallApkDialog()
    }

    /**
     * One dialog instance; checkPassword checks isShowing so repeated checks do not stack it.
     */
    private val changePasswordDialog: OneBtnDialog by lazy {
        OneBtnDialog(mContext)
    }

    val homeDialogHelper: HomeDialogHelper by lazy {
        HomeDialogHelper(mContext)
    }

    private fun showInstallApkDialog() {
        LogUtils.i("showInstallApkDialog")
        // Defers while the order screen is on top, while this activity shows tab index 2 (Find
        // with Find on, Cart otherwise), or while the helper refuses; each deferral replaces any
        // pending retry with one 60-second retry.
        if (AppManager.instance.getTopActivityString() == "NewCreateOrderActivity" || (AppManager.instance.getTopActivityString() == "MainActivity" && checkNum == 2) || !homeDialogHelper.canShowInstallDialog()) {
            MyApp.handler.removeCallbacks(installApkDialog)
            MyApp.handler.postDelayed(installApkDialog, 60000)
            return
        }
        if (upLoadBean == null) {
            return
        }
        // Silent only when the helper reports a finished APK and appSilentDown is true; a null
        // appSilentDown counts as false.
        val isSilentUpdate =
            downLoadAppHelper.isHaveSuccessApk(upLoadBean ?: return) && upLoadBean?.appSilentDown
                ?: false
        // Records which kind of update prompt is shown, matching the events the dialog callbacks
        // report.
        if (isSilentUpdate) {
            SensorEventUtils.instance.silentUpdateShow()
        } else {
            SensorEventUtils.instance.versionUpdateShow()
        }
        // The first callback is empty; the second reports the skip or close event, and the third
        // and fourth both report the same click event, chosen by isSilentUpdate.
        downLoadAppHelper.showDownLoadDialog(upLoadBean ?: return, {

        }, {
            if (isSilentUpdate) {
                SensorEventUtils.instance.silentUpdateSkipClick()
            } else {
                SensorEventUtils.instance.versionUpdateCloseClick()
            }
        }, {
            if (isSilentUpdate) {
                SensorEventUtils.instance.silentUpdateWithoutTrafficClick()
            } else {
                SensorEventUtils.instance.versionUpdateNowClick()
            }
        }, {
            if (isSilentUpdate) {
                SensorEventUtils.instance.silentUpdateWithoutTrafficClick()
            } else {
                SensorEventUtils.instance.versionUpdateNowClick()
            }
        })
    }

    /**
     * Read once per activity instance, so a later home-config change does not alter tab layout or
     * Find icons here.
     */
    private val findBean: ShowFindBean by lazy { HomeConfigUtils.instance.isShowFind }

    /**
     * One helper per activity, shared by the install dialog and onActivityResult.
     */
    private val downLoadAppHelper: DownLoadAppHelper by lazy {
        DownLoadAppHelper(mContext)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 888 resumes the download whatever resultCode is.
        if (requestCode == 888) {
            downLoadAppHelper.downLoad()
        }
    }

    /**
     * Time of the last back press that showed the exit hint.
     */
    private var mExitTime: Long = 0
    var isToastLoginOut = false
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Double-press exit: e.g. a press at 0 ms shows the hint, one at 1500 ms finishes every
        // activity, and one at 2500 ms only shows the hint again.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On the cart page, if cartFragment.isShowSearchCart() returns true, the back press is
            // consumed and nothing else happens.
            if (viewPagerSlide.currentItem == BOTTOM_TAB_CART) {
                if (cartFragment.isShowSearchCart()) {
                    return true
                }
            }
            if (System.currentTimeMillis() - mExitTime > 2000) {
                ToastUtils.showShort("再按一次退出程序")
                mExitTime = System.currentTimeMillis()
            } else {
                AppManager.instance.finishAllActivity()
                finish()
                overridePendingTransition(R.anim.hold_anim, R.anim.zoom_exit)
            }
            true
        } else super.onKeyDown(keyCode, event)
    }

    private fun checkNotificationEnabled() {
        if (!isNotificationEnabled(this)) {
            goSetting()
        }
    }

    /**
     * 判断是否打开了通知
     */
    fun isNotificationEnabled(context: Context): Boolean {
        // Reads the app-wide notification setting through NotificationManagerCompat; login_success
        // reports it to the server.
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        return notificationManagerCompat.areNotificationsEnabled()
    }

    private fun goSetting() {
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_go_setting, null)
        val dialog = AlertDialog.Builder(this).create()
        // Not cancelable, so only the two buttons close it.
        dialog.setCancelable(false)
        dialog.show()
        dialog.window!!.setContentView(inflate)
        dialog.findViewById<View>(R.id.tv_go_set).setOnClickListener {
            //开启通知界面
            val intent = Intent()
            // Both branches use the app notification settings action; Android O and later pass the
            // package under the platform extra key, while older versions pass the package and uid
            // under older extra keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //跳转到通知管理页面
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            }
            // NEW_TASK is set on the settings intent before starting it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.startActivity(intent)
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // A missing intent or "page" extra gives -1, which leaves the current tab alone.
        this.changePage = intent?.getIntExtra("page", -1) ?: -1
        if (changePage != -1) {
            // Posted through llHome so the switch runs after the pending view work, then goes
            // through selectTab's login gating.
            llHome.post {
                selectTab(changePage)
            }
        }
    }

    // 检查是否需要修改密码
    private fun checkPassword() {
        // Skips the request while the dialog is already shown.
        if (changePasswordDialog.isShowing) {
            return
        }
        if (UserUtils.getInstance().isLogin()) {
            viewModel.resetCheck().observe(mContext) {
                // Shows the dialog only for response code "9999"; missing title or text becomes
                // empty, and its one button opens ForgetPasswordOneActivity before dismissing.
                if (it?.code == "9999") {
                    val resetCheckBean = it.body as ResetCheckBean?
                    changePasswordDialog.setTitleStr(resetCheckBean?.tipTitle ?: "")
                    changePasswordDialog.setMessageStr(resetCheckBean?.tipContent ?: "")
                    changePasswordDialog.setBtnStr("好的")
                    changePasswordDialog.setDismiss(false)
                    changePasswordDialog.setLsn {
                        ForgetPasswordOneActivity.startActivity(mContext)
                        changePasswordDialog.dismiss()
                    }
                    changePasswordDialog.show()
                }
            }
        }
    }

    override fun onStart() {
        // Each start refreshes message counts, re-checks the password and clears the launcher
        // badge count.
        super.onStart()
        getMessageCount()
        checkPassword()
        //清除桌面角标未读数
        BadgeUtils.setIconRed(0, null)
    }

    // 获取消息数量
    private fun getMessageCount() {
        if (UserUtils.getInstance().isLogin()) {
            viewModel.getMessageCount().observe(mContext) {
                // Sums the four notice counts with null as 0, e.g. 2, null, 3 and 1 give 6, and
                // passes it only to fragments currently added.
                val i = (it?.ARRIVAL_NOTICE ?: 0) + (it?.MALL_NOTICE ?: 0) + (it?.ORDER_NOTICE
                    ?: 0) + (it?.PROMOTION_NOTICE ?: 0)
                if (mainHomeFragment.isAdded) {
                    mainHomeFragment.setMessageNum(i)
                }
                if (mineFragment.isAdded) {
                    mineFragment.setMessageNum(i)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to every fragment the support fragment manager holds directly;
        // nested child fragments rely on those fragments passing it on.
        val fragments1 = supportFragmentManager.fragments
        for (fragment in fragments1) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * 显示或隐藏“我的”Tab红点
     */
    fun showMineRed(boolean: Boolean) {
        LogUtils.i("hththt", "boolean->$boolean", "WAIT_PAY_ORDER_IS_CLICK->${WAIT_PAY_ORDER_IS_CLICK}", "WAIT_PAY_ORDER_IS_SET->$WAIT_PAY_ORDER_IS_SET")
        // true shows the dot only while neither flag is set; false always hides it. Setting
        // WAIT_PAY_ORDER_IS_SET afterwards means only the first true call after a reset can show
        // it.
        if (boolean) {
            if (!WAIT_PAY_ORDER_IS_SET && !WAIT_PAY_ORDER_IS_CLICK) {
                tvMineRed.show()
            }
        } else {
            tvMineRed.hide()
        }
        WAIT_PAY_ORDER_IS_SET = true
    }

    /**
     * Page order for the adapter; it must follow the BOTTOM_TAB_* values set in initView.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Index of the selected tab, starting at Home.
     */
    private var checkNum = 0

    /**
     * Mutable shared state: every instance and any other code touching these companion vars sees
     * the same values.
     */
    companion object {
        const val TAG = "MainActivity"
        var WAIT_PAY_ORDER_IS_CLICK = false
        var WAIT_PAY_ORDER_IS_SET = false
        var isUpApp = false
        // ----------底部tab的分类--------------
        var BOTTOM_TAB_MAIN = 0 //  home
        /**
         * Defaults match the layout with Find on; initView overwrites all five.
         */
        var BOTTOM_TAB_TYPE = 1 // 分类
        var BOTTOM_TAB_FIND = 2 // 发现
        var BOTTOM_TAB_CART = 3 // cart
        var BOTTOM_TAB_MINE = 4 // mine

        /**
         * The "page" extra defaults to -1; in this class it is read only in onNewIntent, where -1
         * means no tab switch.
         */
        fun startActivity(context: Context, page: Int = -1) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("page", page)
            context.startActivity(intent)
        }

        /**
         * Builds the same intent as startActivity without starting it, for callers that launch it
         * themselves.
         */
        fun getIntent(context: Context, page: Int): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("page", page)
            return intent
        }
    }
}
