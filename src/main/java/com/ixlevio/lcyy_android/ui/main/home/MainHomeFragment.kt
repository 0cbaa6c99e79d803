/*
 * Drives the shop's home screen: initView wires the banners, menu grids, tab header and goods
 * list, then loadData paints cached banner and menu data from shared preferences before observing
 * a view-model LiveData for every section. The page and tabPos fields choose which goods request
 * getGoodList makes. goodsAllList keeps the recommended products so leaderboard cards can be
 * merged in between them. An app-bar offset listener swaps headers and times how long each section
 * stays on screen. LiveEventBus events (login, city, warehouse, cart changes) reload parts of the
 * page. Update, coupon and popup dialogs are handed to the host activity's HomeDialogHelper.
 */
package com.ixlevio.lcyy_android.ui.main.home

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.module_core.app.MyApp
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.helper.AreaWareHouseHelper
import com.example.module_core.utils.AntiShakeUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.ViewModelUtils.CombineLiveDataOf2
import com.ixlevio.common.base.BaseFragment
import com.ixlevio.common.base.BaseResult
import com.ixlevio.common.bean.UpLoadBean
import com.ixlevio.common.helper.CheckPermissionHelper
import com.ixlevio.common.helper.DownLoadAppHelper
import com.ixlevio.common.utils.AutoUtils
import com.ixlevio.common.utils.BannerRoundImageLoader
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.FragmentMainHomeBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isHide
import com.ixlevio.lcyy_android.extension.isShow
import com.ixlevio.lcyy_android.extension.setMyPadding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.goble.BannerGoodsBean
import com.ixlevio.lcyy_android.goble.GlobalDataBean
import com.ixlevio.lcyy_android.goble.GlobalJumpClickManger
import com.ixlevio.lcyy_android.goble.MainBannerDataBean
import com.ixlevio.lcyy_android.goble.MainMenuJumpHelper
import com.ixlevio.lcyy_android.helper.GoodsDetailsHelper
import com.ixlevio.lcyy_android.helper.HomeDialogHelper
import com.ixlevio.lcyy_android.helper.HomeHelper
import com.ixlevio.lcyy_android.helper.KeFuHelper
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.helper.ShopCartNumHelper
import com.ixlevio.lcyy_android.push.PushHelper
import com.ixlevio.lcyy_android.service.DownLoadApkService
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.main.bean.HomeSaleBean
import com.ixlevio.lcyy_android.ui.main.bean.UpdateBean
import com.ixlevio.lcyy_android.ui.main.bean.WareHouseBean
import com.ixlevio.lcyy_android.ui.main.home.adapter.HomeGoodsListAdapter
import com.ixlevio.lcyy_android.ui.main.home.adapter.HomeMenuAdapter
import com.ixlevio.lcyy_android.ui.main.home.adapter.HomeMenuEndAdapter
import com.ixlevio.lcyy_android.ui.main.home.adapter.HomeMenuMiddleAdapter
import com.ixlevio.lcyy_android.ui.main.home.adapter.HomeSaleAdapter
import com.ixlevio.lcyy_android.ui.main.home.adapter.SearchViewsFlipperAdapter
import com.ixlevio.lcyy_android.ui.main.home.adapter.TopEntryAdapter
import com.ixlevio.lcyy_android.ui.main.home.adapter.ViewsFlipperAdapter
import com.ixlevio.lcyy_android.ui.main.home.bean.CouponActivityIndexBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeGirdleBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeGirdleParam
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeZoneBean
import com.ixlevio.lcyy_android.ui.main.home.bean.LeaderBoardBean
import com.ixlevio.lcyy_android.ui.main.home.bean.NoticeBean
import com.ixlevio.lcyy_android.ui.main.home.bean.Product
import com.ixlevio.lcyy_android.ui.main.home.viewModel.MainHomeViewModel
import com.ixlevio.lcyy_android.ui.recharge.RechargeActivity
import com.ixlevio.lcyy_android.ui.service.bean.PushMessageBean
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.view.dialog.ChoiceWareHouseDialog
import com.ixlevio.lcyy_android.view.dialog.NewCouponDialog
import com.ixlevio.lcyy_android.view.dialog.NewExclusiveDialog
import com.ixlevio.lcyy_android.view.pop.ChoiceCityPopupWindow
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.Banner

import java.io.Serializable
import com.ixlevio.lcyy_android.view.dialog.GoodsSkuChoiceDialog
import com.youth.banner.BannerConfig

/**
 * The view model and binding come from BaseFragment; every mBinding!! below assumes the view
 * exists, so these methods must only run between view creation and destruction.
 */
class MainHomeFragment : BaseFragment<MainHomeViewModel, FragmentMainHomeBinding>() {

    /**
     * Guards against binding the download service twice: getUpdateInfo checks it before binding,
     * and onDestroy and the download-end event clear it after unbinding.
     */
    var isBound = false
    var downLoadApkService: DownLoadApkService? = null

    companion object {
        const val TAG = "MainHomeFragment"

        /**
         * Shared by all instances; onResume reloads the middle component once when anything has
         * set it true, then resets it.
         */
        var IS_SHOULD_REFRESH_MID_MODEL: Boolean = false
    }

    /**
     * Exposure timers for checkMainSensor, one flag and one start time in milliseconds per
     * section: banner (isBannerOne), menu row one (isRibbonOne), notice flipper
     * (isProinfoShowOne), row three (isModShowOne), row two (isMidShowOne) and goods list
     * (isItemShowOne). A start time of 0 means no timer is running.
     */
    private var isItemShowOne: Boolean = false
    private var item_show: Long = 0
    private var ismod_showOneTime: Long = 0
    private var isMidShowOne: Boolean = false
    private var ismid_showOneTime: Long = 0
    private var isModShowOne: Boolean = false
    private var mod_showStarTime: Long = 0
    private var isProinfoShowOne: Boolean = false
    private var isProinfoShowOneTime: Long = 0
    private var isRibbonOne: Boolean = false
    private var isRibbonOneTime: Long = 0
    private var isBannerOne: Boolean = false
    private var isBannerOneTime: Long = 0
    private var ribbonStarTime: Long = 0
    private var bannerStarTime: Long = 0
    private var llFlipperStarTime: Long = 0

    /**
     * Built again on every getChoiceAreaWareHouseDialog call, so it always holds the most recently
     * opened dialog.
     */
    private var choiceWareHouseDialog: ChoiceWareHouseDialog? = null
    /**
     * Latest warehouse info from the view model; it is null before the first answer and after a
     * change_base_url reset, and while it is null a tap on tvWareHouse does nothing.
     */
    var wareHouseBean: WareHouseBean? = null

    /**
     * Set by city, login and child-user events; onResume consumes it once and runs getHomePop
     * again.
     */
    var isShouldGetPop: Boolean = false

    override fun layoutId(): Int {
        return R.layout.fragment_main_home
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    /**
     * ------------------广告------------------
     */
    private val imgList = ArrayList<String>()

    //缓存接口返回的数据
    private var globalDataBean: GlobalDataBean? = null

    /**
     * Performs the jump for banner, top-entry and girdle clicks once handlerClickForTypeData has
     * decided to navigate.
     */
    private val globalJumpClickManger by lazy { GlobalJumpClickManger() }
    private val bannerImageLoader by lazy { BannerRoundImageLoader(AutoUtils.getPercentDeviceWidth(16)) }

    /**
     * Items currently shown in banner2; click positions index into it, and isSameBannerData
     * compares new data with it so an unchanged banner is not restarted.
     */
    private val banner2List = ArrayList<HomeGirdleBean>()
    /**
     * Used by both banner2 and banner3.
     */
    private val banner2ImageLoader by lazy { BannerRoundImageLoader(AutoUtils.getPercentDeviceWidth(16)) }
    /**
     * Same role as banner2List, for banner3.
     */
    private val banner3List = ArrayList<HomeGirdleBean>()


    /**
     * ------------------分类菜单------------------
     */
    private val menuAdapter by lazy { HomeMenuAdapter() }
    /**
     * Second menu row (position 2); its live flag is kept in step with menuAdapter by
     * getLiveStatus.
     */
    private val menuMiddleAdapter by lazy { HomeMenuMiddleAdapter() }
    /**
     * Third menu row; besides whole-item clicks, only taps on the llTitle child open a zone.
     */
    private val endAdapter by lazy(EndAdapterFactory(this))
    /**
     * Holds both Product rows (itemType 0) and LeaderBoardBean rows (itemType 1), so every click
     * handler checks itemType before casting.
     */
    internal val goodsListAdapter by lazy { HomeGoodsListAdapter() }

    /**
     * setMenuData sorts home zones by position into these three lists (1, 2, 3); zones with any
     * other position are dropped.
     */
    val posListOne = ArrayList<HomeZoneBean.HomeZoneData>()
    val posListTwo = ArrayList<HomeZoneBean.HomeZoneData>()
    val posListThree = ArrayList<HomeZoneBean.HomeZoneData>()

    /**
     * ------------------分类点击------------------
     */
    private val jumpHelper by lazy { MainMenuJumpHelper() }

    /**
     * ------------------更新或者安装新版本------------------
     */
    private val checkPermissionHelper by lazy(CheckPermissionHelperFactory(this))
    /**
     * Set to white in initView; the scroll listener keeps its RGB and only changes the alpha for
     * the header background.
     */
    private var mMaskColor: Int = 0
    private val locationUtils by lazy(MainHomeLocationUtilsFactory(this))
    internal val goodsDetailsHelper by lazy(GoodsDetailsHelperFactory(this))

    /**
     * The scroll-to-top button appears once the app bar has moved more than this many pixels.
     */
    private val mScreenHeight by lazy { ScreenUtils.getScreenHeight() }

    // 下载安装包服务的绑定状态
    private val conn: ServiceConnection = DownLoadServiceConnection(this)

    /**
     * Assumes the host is MainActivity; with any other host the cast throws ClassCastException.
     * Dialog references such as newCouponDialog live on that helper, so they outlive a single call
     * here.
     */
    internal fun homeDialogHelper(): HomeDialogHelper {
        return (mContext as MainActivity).homeDialogHelper
    }

    /**
     * 获取用户可以访问到的仓库列表
     */
    internal fun getAreaWareHouse() {
        // The answer arrives through getAreaWareHouseLiveData, observed in initListeners, which
        // sets wareHouseBean and the stored warehouse.
        viewModel.getAreaWareHouse()
    }

    /**
     * The label shows only when the warehouse switch is on. The dropdown arrow and a smaller right
     * padding (5 instead of 10) are used only when manual switching is allowed and the user is
     * logged in; otherwise any drawable is removed.
     */
    private fun changeTvWareHouse() {
        if (wareHouseBean != null && wareHouseBean!!.getShowWarehouseSwitch() == true) {

            mBinding!!.tvWareHouse.show()
            if (wareHouseBean != null && wareHouseBean!!.getManualSwitchWarehouseSwitch() && UserUtils.getInstance().isLogin()) {
                val drawable: Drawable? = ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.icon_pay_xdownw_n
                )
                mBinding!!.tvWareHouse.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
                mBinding!!.tvWareHouse.setMyPadding(10, 2, 5, 2)
            } else {
                mBinding!!.tvWareHouse.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                mBinding!!.tvWareHouse.setMyPadding(10, 2, 10, 2)
            }

        } else {
            mBinding!!.tvWareHouse.hide()
        }
    }

    /**
     * The combined LiveData is true only when both the update check and the popup request report
     * true; the bodies are then read from appUpdateLiveData and showMainPopupLiveData. Each call
     * registers a new observer on mContext.
     */
    private fun getHomePop() {
        CombineLiveDataOf2(
            viewModel.appUpdate(),
            viewModel.getHomePop(),
            { update, pop -> update == true && pop == true }
        ).observe(mContext, { event: Boolean? ->
            LogUtils.i("hthththt", "getHomePop->" + event)
            if (event == true) {
                val updateBean: BaseResult<UpdateBean>? =
                    viewModel.appUpdateLiveData.value
                // Runs before showHomeDialog, so an update dialog, if any, is handed to the helper
                // before the home popups.
                getUpdateInfo(updateBean?.body)
                // Callbacks for the popups: the coupon index goes to showCouponActivityIndex, a
                // chosen channel to invoice, plus the warehouse-choice and one-key coupon
                // handlers.
                homeDialogHelper().showHomeDialog(
                    viewModel.showMainPopupLiveData.value,
                    { showCouponActivityIndex(it) },
                    { invoice(it) },
                    WareHouseChoiceFactory(this),
                    OneKeyReceiveCouponListener(this)
                )
            }
        })
    }

    /**
     * Any difference from the installed version name counts, not only a newer one; because the
     * elvis operator binds before !=, a null updateVersion is compared as "". The branches, in
     * order: an already downloaded package gets an install prompt; a silent download is started on
     * Wi-Fi with write permission; a forced update (updateType "2") always shows the dialog;
     * otherwise the dialog is shown at most three times. Only the no-update paths reach noUpData,
     * so deep links are handled only when no update path was taken.
     */
    private fun getUpdateInfo(data: UpdateBean?) {
        if (data != null && AppUtils.getAppVersionName() != data.updateVersion ?: "") {
            //需要更新
            val upLoadBean = UpLoadBean(
                data.updatePkgLink ?: "",
                data.updateVersion ?: "",
                data.updateDescribe ?: "",
                data.appMd5Hex ?: "",
                data.updateType == "2",
                data.appSilentDown
            )
            //判断有没有已下载好的apk 包，有就提示安装，没有就重新下载
            //这里如果已经下载成功了并且没有安装，那么该apk 包就是最新的版本，直接提示用户安装 试三次
            if (downLoadAppHelper.isHaveSuccessApk(upLoadBean)) {
                LogUtils.i("hththt", "本地存在最新的apk就去安装")
                // The key includes version and id, so each release keeps its own count; e.g.
                // counts 0, 1 and 2 post GO_TO_INSTALL and store 1, 2, 3, and at 3 nothing more is
                // posted.
                val AS_INSTALL_COUNT =
                    AsShardPreUtils.getInstant()
                        .getIntPreferenceByParamName("AS_INSTALL_COUNT_" + data.updateVersion + "_" + data.id)
                if (AS_INSTALL_COUNT < 3) {
                    LiveEventBus.get<Any>("GO_TO_INSTALL").post(upLoadBean)
                    AsShardPreUtils.getInstant().setIntPreference(
                        "AS_INSTALL_COUNT_" + data.updateVersion + "_" + data.id,
                        AS_INSTALL_COUNT + 1
                    )
                }
                // Returns without calling noUpData, so no deep link is handled on this path.
                return
            } else if (data.appSilentDown && checkPermissionHelper.haveWritePermission() && NetworkUtils.isWifiConnected()) {
                if (!isBound) {
                    DownLoadApkService.bindService(mContext, conn, upLoadBean)
                }
            } else if (data.updateType == "2") {
                upData(data)
            } else {
                //升级的提示最多出现3次
                val asUpdateCount = AsShardPreUtils.getInstant()
                    .getIntPreferenceByParamName("as_update_count_" + data.updateVersion + "_" + data.id)
                if (asUpdateCount < 3) {
                    upData(data)
                    AsShardPreUtils.getInstant().setIntPreference(
                        "as_update_count_" + data.updateVersion + "_" + data.id,
                        asUpdateCount + 1
                    )
                } else {
                    noUpData()
                }
            }
        } else {
            noUpData()
        }
    }

    /**
     * Builds the same UpLoadBean as getUpdateInfo. Analytics choose the silent-update event only
     * when a finished package exists and silent download is on, else the normal update event. The
     * dialog gets four no-op callbacks and is handed to the activity's helper, not shown here.
     */
    private fun upData(data: UpdateBean) {
        val upLoadBean = UpLoadBean(
            data.updatePkgLink ?: "",
            data.updateVersion ?: "",
            data.updateDescribe ?: "",
            data.appMd5Hex ?: "",
            data.updateType == "2",
            data.appSilentDown
        )
        val isSilent =
            downLoadAppHelper.isHaveSuccessApk(upLoadBean) && data.appSilentDown == true
        if (isSilent) {
            SensorEventUtils.getInstance().silentUpdateShow()
        } else {
            SensorEventUtils.getInstance().versionUpdateShow()
        }
        val uploadAppDialog = downLoadAppHelper.getUploadAppDialog(
            upLoadBean,
            { },
            { },
            { },
            { }
        )
        homeDialogHelper().addUpDataDialog(uploadAppDialog)
    }

    /**
     * Lazy, so it is first created when getUpdateInfo or upData reads it, even though it is
     * declared after them.
     */
    private val downLoadAppHelper by lazy(DownLoadAppHelperFactory(this))

    /**
     * Reached only on the paths where no update prompt or download was started.
     */
    private fun noUpData() {
        initSchemeData()
    }

    /**
     * Reads the system-level notification switch for this app; initView reports it through
     * addAppPhoneLog.
     */
    fun isNotificationEnabled(context: Context): Boolean {
        val manager = NotificationManagerCompat.from(context)
        return manager.areNotificationsEnabled()
    }

    /**
     * 处理url跳转事件
     */
    private fun initSchemeData() {
        // Reads the launching activity's intent URI, so it sees the same link each time it runs
        // while that intent is unchanged. Only the lichimobshare and pushscheme schemes do
        // anything; any other scheme, or no data, is ignored.
        val intent = activity?.intent
        intent?.data?.apply {
            LogUtils.i("hththt", "url: $this")
            scheme?.apply {
                when (this) {
                    /*
                    * 临时商品分享
                    * lichimobshare://index?pdCode=...&selSku=...
                    * */
                    "lichimobshare" -> {
                        val pdCode = getQueryParameter("pdCode")
                        val selSku = getQueryParameter("selSku")
                        // MainActivity is started first; goods details open only when both pdCode
                        // and selSku are non-empty.
                        MainActivity.startActivity(mContext)
                        if (!StringUtils.isEmpty(pdCode) && !StringUtils.isEmpty(selSku)) {
                            viewModel.gotoGoodsDetails(mContext, pdCode, selSku)
                        }
                    }
                    //推送
                    "pushscheme" -> {
                        val pushData = getQueryParameter("data")
                        LogUtils.aTag("hththt", pushData)
                        // A data parameter that is not valid JSON for PushMessageBean makes
                        // fromJson throw, and this method does not catch it.
                        val pushMessageBean =
                            Gson().fromJson(pushData, PushMessageBean::class.java)
                        PushHelper().jumpActivity(mContext, pushMessageBean)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 888 starts the pending download regardless of resultCode.
        if (requestCode == 888) {
            downLoadAppHelper.downLoad()
        }
    }

    /**
     * Logged-out users get no request. A non-empty list either creates and shows a NewCouponDialog
     * or, when one is already showing, refreshes it with the new list so two dialogs never stack.
     */
    private fun getNewCoupon() {
        if (UserUtils.getInstance().isLogin()) {
            viewModel.autoObtainList().observe(mContext, { it1 ->
                if (it1 != null && it1.size > 0) {
                    val newCouponDialog = homeDialogHelper().newCouponDialog
                    if (newCouponDialog == null || !newCouponDialog.isShowing) {
                        homeDialogHelper().newCouponDialog =
                            NewCouponDialog(
                                mContext,
                                it1
                            )

                        homeDialogHelper().newCouponDialog?.show()
                    } else {
                        homeDialogHelper().newCouponDialog!!
                            .refreshDialog(it1)

                    }
                }
            })
        }
    }

    /**
     * Null input changes nothing. Otherwise the menu coupon badge follows getHasNewReceive, and
     * the new-user bar is hidden first and shown again only for logged-out users with a non-empty
     * newcomer list.
     */
    fun showCouponActivityIndex(couponActivityIndexBean: CouponActivityIndexBean?) {
        if (couponActivityIndexBean == null) {
            return
        }

        menuAdapter.isShowCoupon = couponActivityIndexBean.getHasNewReceive()
        menuAdapter.notifyDataSetChanged()

        /**
         * 新用户红包
         */
        mBinding!!.llNewUser.visibility = View.GONE
        if (couponActivityIndexBean.getNewcomer().isNotEmpty() && !UserUtils.getInstance()
                .isLogin()
        ) {
            mBinding!!.llNewUser.visibility = View.VISIBLE
            // Null items or null amounts count as 0.0, and the sum is truncated, e.g. 10.5 + 20.0
            // = 30.5 becomes "30". reduce would throw on an empty list, which the isNotEmpty check
            // above rules out.
            val total: String = couponActivityIndexBean.getNewcomer()
                .map { it?.enableUseMoney ?: 0.0 }
                .reduce { accumulator: Double, element: Double ->
                    accumulator + element
                }
                .toInt()
                .toString()

            mBinding!!.tvNewUser.text = "新用户专享红包${total.toInt()}元"

            val location = LocationUtils.location
            //第一次显示弹窗
            var key = "as_coupon_new_user"
            if (location == "BJ") {
                key = "as_coupon_new_user" + LocationUtils.location
            } else if (location == "GZ") {
                key = "as_coupon_new_user" + LocationUtils.location
            }
            // Once the flag is stored the dialog never appears again for that key. When a dialog
            // is already showing it is only refreshed, and the flag is left unset.
            if (!AsShardPreUtils.getInstant().getBoolPreferenceByParamName(key, false)) {
                val newExclusiveDialog = homeDialogHelper().newExclusiveDialog
                if (null == newExclusiveDialog || !newExclusiveDialog.isShowing) {
                    homeDialogHelper().newExclusiveDialog =
                        NewExclusiveDialog(
                            mContext,
                            total
                        )

                    homeDialogHelper().newExclusiveDialog?.show()
                    AsShardPreUtils.getInstant().setBoolPreference(key, true)
                } else {
                    homeDialogHelper().newExclusiveDialog!!
                        .refreshDialog(total)
                }
            }
        }
    }

    /**
     * 获取渠道信息
     */
    internal fun invoice(type: String) {
        viewModel.invoice().observe(mContext, {
            if (type == "BJ") {
                LocationUtils.setLocation("BJ")
            } else if (type == "GZ") {
                LocationUtils.setLocation("GZ")
            } else {
                LocationUtils.setLocation("SH")
            }
            SensorEventUtils.getInstance()
                .setHostUrl2Location(
                    "引导弹窗 ", "manual_switch"
                )
            LiveEventBus.get<Any>("change_base_url").post("")
        })
    }


    /**
     * Stops location updates and marks the location helper as timed out; no dialog or popup is
     * shown from this method.
     */
    private fun showChoiceCityDialog() {
        locationUtils.release()
        locationUtils.setTimeOut(true)
        LogUtils.i("hththt", "LocationUtils.location->" + LocationUtils.location)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // With permission, or with a non-empty cached location, location starts; otherwise
        // location is stopped at once. In both cases runnableChoiceCity stops it again after 6000
        // ms.
        if (requestCode == checkPermissionHelper.REQ_LOCATION_PERMISSION_CODE) {
            LogUtils.i("hththt", "定位权限回调")
            if (checkPermissionHelper.getLocationPermission() || "" != LocationUtils.location) {
                locationUtils.location()
            } else {
                //没有定位权限和没有定位的缓存数据 就提示用户选择要访问到什么地方
                showChoiceCityDialog()
            }
            MyApp.getHandler().postDelayed(runnableChoiceCity, 6000)
        }
    }

    /**
     * Posted on the app handler with a 6000 ms delay after the location permission result.
     */
    internal val runnableChoiceCity = Runnable {
        //判断有没有定位地点
        showChoiceCityDialog()
    }

    /**
     * 切换城市
     */
    private fun changeLocation() {
        LogUtils.i("MainHomeFragment", "点击了切换城市")
        val choiceCityPopupWindow = ChoiceCityPopupWindow(mContext)
        choiceCityPopupWindow.showUp(mBinding!!.flTitle)
        choiceCityPopupWindow.setOnClick {
            //读取之前的设置
            val locationBefore = LocationUtils.location
            //关闭弹框
            choiceCityPopupWindow.dismiss()
            //执行相应的操作
            if ("SH" == it) {
                invoice("SH")
            } else if ("BJ" == it && !TextUtils.isEmpty(locationBefore) && "SH" != locationBefore) {
                invoice("BJ")
            } else if ("BJ" == it && "BJ" != locationBefore) {
                invoice("BJ")
            } else if ("GZ" == it && !TextUtils.isEmpty(locationBefore) && "SH" != locationBefore) {
                invoice("GZ")
            } else if ("GZ" == it && "GZ" != locationBefore) {
                invoice("GZ")
            }
        }

    }

    /**
     * Order matters: the location permission dialog and the warehouse and popup requests start
     * first, then the views and adapters are configured, and only after that does loadData observe
     * data into them. The exposure timers and location callbacks are set last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel

        val homeConfigBean = HomeConfigUtils.getInstance().homeConfigBean

        /**
         * 需要申请定位权限的版本列表
         */
        val array =
            homeConfigBean?.APPLY_FOR_LOCATION_PERMISSION
        // The config value is a comma-separated list of version names; each entry equal to the
        // installed version adds one permission dialog, so a version listed twice adds it twice.
        // For example "1.0,1.1" with app 1.1 adds one. The dialog's action starts location only if
        // checkLocationPermission returns true.
        if (!StringUtils.isEmpty(array)) {
            val versionArray: ArrayList<String> =
                ArrayList(array!!.split(","))
            versionArray.forEach { if (it == AppUtils.getAppVersionName()) homeDialogHelper().addLocationPermissionDialog { if (checkPermissionHelper.checkLocationPermission()) locationUtils.location() } }
        }

        //获取用户可以访问到的仓库列表
        getAreaWareHouse()
        getHomePop()

        // These four start times are recorded here; checkMainSensor works only with the
        // per-section timers.
        bannerStarTime = System.currentTimeMillis()
        ribbonStarTime = System.currentTimeMillis()
        llFlipperStarTime = System.currentTimeMillis()
        mod_showStarTime = System.currentTimeMillis()

        mMaskColor =
            resources.getColor(R.color.white)
        // Scroll distance in pixels over which the top header fades from transparent to full mask
        // colour and after which the compact header replaces it.
        verticalOffset =
            resources.getDimensionPixelSize(R.dimen.dp_40)

        // All three banners share the circle indicator style, autoplay, and 3000 ms between
        // slides.
        mBinding!!.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        mBinding!!.banner.setDelayTime(3000)
        mBinding!!.banner.isAutoPlay(true)

        mBinding!!.banner2.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        mBinding!!.banner2.setDelayTime(3000)
        mBinding!!.banner2.isAutoPlay(true)

        mBinding!!.banner3.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        mBinding!!.banner3.setDelayTime(3000)
        mBinding!!.banner3.isAutoPlay(true)

        // Horizontal row filled by getHomeSearchComponentList, which hides it again when the
        // request fails or returns nothing.
        mBinding!!.recyclerViewTopEntry.show()
        mBinding!!.recyclerViewTopEntry.layoutManager = LinearLayoutManager(
            mContext,
            RecyclerView.HORIZONTAL,
            false
        )
        mBinding!!.recyclerViewTopEntry.adapter = topEntryAdapter

        // Row one is five columns; rows two and three are two columns each.
        mBinding!!.recyclerViewMenu.layoutManager = GridLayoutManager(mContext, 5)
        mBinding!!.recyclerViewMenu.adapter = menuAdapter

        mBinding!!.recyclerViewMiddle.layoutManager = GridLayoutManager(mContext, 2)
        mBinding!!.recyclerViewMiddle.adapter = menuMiddleAdapter
        mBinding!!.recyclerViewEnd.layoutManager = GridLayoutManager(mContext, 2)
        mBinding!!.recyclerViewEnd.adapter = endAdapter

        mBinding!!.recyclerViewGoods.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        // Without an item animator, notifyItemChanged calls from cart-count updates redraw rows
        // without change animations.
        mBinding!!.recyclerViewGoods.itemAnimator = null
        mBinding!!.recyclerViewGoods.adapter = goodsListAdapter

        // Only taps on ivAddGoods reach setOnItemChildClickListener below.
        goodsListAdapter.addChildClickViewIds(R.id.ivAddGoods)

        //商城特色商品

        mBinding!!.recyclerViewSaleTop.layoutManager = LinearLayoutManager(mContext)
        mBinding!!.recyclerViewSaleTop.adapter = topHomeSaleAdapter
        mBinding!!.recyclerViewSaleBottom.layoutManager = LinearLayoutManager(mContext)
        mBinding!!.recyclerViewSaleBottom.adapter = bottomHomeSaleAdapter

        loadData()

        // Once the tips dialog has been opened, this flag is stored and the hint arrow stays
        // hidden on later launches.
        val service_explain_isshow =
            AsShardPreUtils.getInstant()
                .getBoolPreferenceByParamName("service_explain_isshow")

        mBinding!!.ivHomeArr.visibility = if (service_explain_isshow) View.GONE else View.VISIBLE

        var isBannerShow = false
        var islistenerShow = false
        var isMenuShow = false
        var isListShow = false
        var ismidShow = false
        var isEndShow = false

        // Seeds the exposure timers for sections already on screen, so checkMainSensor measures
        // from this moment rather than from the first scroll.
        isBannerShow =
            mBinding!!.banner.getGlobalVisibleRect(Rect())//banner可见时为true
        if (isBannerShow) {
            isBannerOne = true
            isBannerOneTime = System.currentTimeMillis()
        }

        isEndShow = mBinding!!.recyclerViewEnd.getGlobalVisibleRect(Rect())
        if (isEndShow) {
            isModShowOne = true
            ismod_showOneTime = System.currentTimeMillis()
        }

        islistenerShow = mBinding!!.llFlipper.getGlobalVisibleRect(Rect())
        if (islistenerShow) {
            isProinfoShowOne = true
            isProinfoShowOneTime = System.currentTimeMillis()
        }

        isMenuShow = mBinding!!.recyclerViewMenu.getGlobalVisibleRect(Rect())
        if (isMenuShow) {
            isRibbonOne = true
            isRibbonOneTime = System.currentTimeMillis()
        }

        ismidShow = mBinding!!.recyclerViewMiddle.getGlobalVisibleRect(Rect())
        if (ismidShow) {
            isMidShowOne = true
            ismid_showOneTime = System.currentTimeMillis()
        }

        isListShow = mBinding!!.recyclerViewGoods.getGlobalVisibleRect(Rect())
        if (isListShow) {
            isItemShowOne = true
            item_show = System.currentTimeMillis()
        }

        // Both a callback object and a lambda are passed to setCallBack; the lambda writes the
        // city name to tvCity and viewModel.cityStr.
        locationUtils.setCallBack(MainHomeLocationCallback(this))
        locationUtils.setCallBack { province, city, code ->
            mBinding!!.tvCity.text = city
            viewModel.cityStr.value = city
        }
        viewModel.addAppPhoneLog(isNotificationEnabled(mContext))
        // getNewCoupon is started from the view model's launchUI block.
        viewModel.launchUI {
            getNewCoupon()
        }

        GlideUtils.loadGif(mContext, R.mipmap.ic_home_service, mBinding!!.ivKefu)

    }


    /**
     * Both beans were stored by getMainBanner and getHomeZone; when a response was null they
     * stored "" instead, and the cast then throws ClassCastException. Banner and menu share one
     * try, so a failed banner cast also skips the menu cache.
     */
    private fun loadCacheData() {
        /**
         * 轮播图缓存
         */
        try {
            setBannerData(AsShardPreUtils.getInstant().getBean("as_bean_banner") as GlobalDataBean?)

            /**
             * 首页菜单缓存
             */
            setMenuData(AsShardPreUtils.getInstant().getBean("as_bean_home_menu") as HomeZoneBean?)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * globalDataBean is replaced even when images are unchanged, so banner clicks use the newest
     * jump data. The banner restarts only when the URL list differs, e.g. [a, b] to [a, c]. A null
     * imgPath becomes "", and an empty new list clears imgList without restarting.
     */
    private fun setBannerData(data: GlobalDataBean?) {
        if (data != null) {
            globalDataBean = data
            val list = ArrayList<String>()
            data.wxMiniBanners?.forEach {
                list.add(it.imgPath ?: "")
            }
            if (imgList != list) {
                imgList.clear()
                imgList.addAll(list)
                if (imgList.size > 0) {
                    mBinding!!.banner.setImages(imgList).setImageLoader(bannerImageLoader)
                        .start()
                }
            }
        }
    }

    /**
     * Null input leaves the current rows as they are. Rows one and two get their visibility here;
     * row three is handled by getHomeZone after its goods arrive.
     */
    private fun setMenuData(it: HomeZoneBean?) {
        if (it != null) {
            posListOne.clear()
            posListTwo.clear()
            posListThree.clear()
            it.homeZone?.forEach {
                when (it.position) {
                    1 -> {
                        posListOne.add(it)
                    }
                    2 -> {
                        posListTwo.add(it)
                    }

                    3 -> {
                        posListThree.add(it)
                    }
                }
            }

            if (posListOne.size > 0) {
                mBinding!!.recyclerViewMenu.visibility = View.VISIBLE
                menuAdapter.setList(posListOne)
            } else {
                mBinding!!.recyclerViewMenu.visibility = View.GONE
            }
            if (posListTwo.size > 0) {

                mBinding!!.recyclerViewMiddle.visibility = View.VISIBLE
                menuMiddleAdapter.setList(posListTwo)
            } else {
                mBinding!!.recyclerViewMiddle.visibility = View.GONE
            }


        }
    }

    /**
     * Replaced by a new adapter on each notice emission.
     */
    internal var flipperAdapter: ViewsFlipperAdapter? = null

    /**
     * Called on first load, pull-to-refresh, city and warehouse changes. Cached banner and menu
     * are painted before the network requests, the cart sync runs only for logged-in users, and
     * the goods list restarts from whatever page is set, which callers reset to 0 first.
     */
    internal fun loadData() {
        loadCacheData()
        getMainBanner()
        if (UserUtils.getInstance().isLogin()) {
            getCartGoodsList()
        }
        homeMidComponentDetailList()
        /**
         * 消息栏的内容
         */
        viewModel.noticeList().observe(mContext, { data ->
            if (data != null) {
                // Every notice gets the same icon; an empty but non-null list hides the whole
                // flipper row, while null changes nothing.
                val list = mutableListOf<Pair<Int, NoticeBean>>()
                data.forEach { noticeBean ->
                    list.add(Pair(R.mipmap.icon_home_message_n, noticeBean))
                }

                if (list.size == 0) {
                    mBinding!!.llFlipper.visibility = View.GONE
                } else {
                    mBinding!!.llFlipper.visibility = View.VISIBLE
                    flipperAdapter = ViewsFlipperAdapter(list)
                    mBinding!!.flipper.adapter = flipperAdapter
                    mBinding!!.flipper.setOrientation(1)
                    mBinding!!.flipper.startFlipping()

                    // Any notice item opens the message centre, not a page for that notice.
                    flipperAdapter?.setOnClickItem {
                        WebActivity.startActivity(
                            mContext,
                            "",
                            WebUrlString.getInstance().msgCenter
                        )
                    }
                }
            }
        })

        //获取首页配置-首页一级控件数据
        getHomeZone()

        // Empties the adapter's list in place without notifying it; the next setList or addData
        // from getGoodList redraws.
        goodsListAdapter.data.clear()
        getGoodList()

        //实名认证
        onLlAuth()

        /**
         * 首页布局icon(热销,新品,排行榜)
         */
        viewModel.getHomeLayoutIcon().observe(mContext, { it ->
            it?.run {
                if (isNotEmpty()) {
                    val layoutTypeTitle = this[0].layoutTypeTitle
                    val layoutTypeDesc = this[0].layoutTypeDesc
                    val iconUrl = this[0].iconUrl
                    mBinding!!.tvHotTitle.setText(layoutTypeTitle)
                    mBinding!!.tvHotContent.setText(layoutTypeDesc)
                    mBinding!!.tvHotTitleTop.setText(layoutTypeTitle)
                    if (StringUtils.isEmpty(iconUrl)) {
                        mBinding!!.ivHotIcon.visibility = View.GONE
                        mBinding!!.ivHotIconTop.visibility = View.GONE
                    } else {
                        mBinding!!.ivHotIcon.visibility = View.VISIBLE
                        mBinding!!.ivHotIconTop.visibility = View.VISIBLE
                        GlideUtils.loadImageNormal(mContext, iconUrl, mBinding!!.ivHotIcon)
                        GlideUtils.loadImageNormal(mContext, iconUrl, mBinding!!.ivHotIconTop)
                    }
                }
            }
            it?.run {
                if (size > 1) {
                    val layoutTypeTitle = this[1].layoutTypeTitle
                    val layoutTypeDesc = this[1].layoutTypeDesc
                    val iconUrl = this[1].iconUrl
                    mBinding!!.tvNewTitle.setText(layoutTypeTitle)
                    mBinding!!.tvNewContent.setText(layoutTypeDesc)
                    mBinding!!.tvNewTitleTop.setText(layoutTypeTitle)
                    if (StringUtils.isEmpty(iconUrl)) {
                        mBinding!!.ivNewIcon.visibility = View.GONE
                        mBinding!!.ivNewIconTop.visibility = View.GONE
                    } else {
                        mBinding!!.ivNewIcon.visibility = View.VISIBLE
                        mBinding!!.ivNewIconTop.visibility = View.VISIBLE
                        GlideUtils.loadImageNormal(mContext, iconUrl, mBinding!!.ivNewIcon)
                        GlideUtils.loadImageNormal(mContext, iconUrl, mBinding!!.ivNewIconTop)
                    }
                }
            }
            it?.run {
                if (it.size > 2) {
                    val layoutTypeTitle = this[2].layoutTypeTitle
                    val layoutTypeDesc = this[2].layoutTypeDesc
                    val iconUrl = this[2].iconUrl
                    mBinding!!.tvRankTitle.setText(layoutTypeTitle)
                    mBinding!!.tvRankContent.setText(layoutTypeDesc)
                    mBinding!!.tvRankTitleTop.setText(layoutTypeTitle)
                    if (StringUtils.isEmpty(iconUrl)) {
                        mBinding!!.ivRankIcon.visibility = View.GONE
                        mBinding!!.ivRankIconTop.visibility = View.GONE
                    } else {
                        mBinding!!.ivRankIcon.visibility = View.VISIBLE
                        mBinding!!.ivRankIconTop.visibility = View.VISIBLE
                        GlideUtils.loadImageNormal(mContext, iconUrl, mBinding!!.ivRankIcon)
                        GlideUtils.loadImageNormal(mContext, iconUrl, mBinding!!.ivRankIconTop)
                    }
                }
            }

        })

        /**
         * 获取文本滚动内容
         */
        viewModel.homeSearchScroll().observe(mContext, { data ->

            if ((data?.size ?: 0) == 0) {
                mBinding!!.etSearch.visibility = View.VISIBLE
                mBinding!!.vfSearch.visibility = View.GONE
                mBinding!!.etSearchTop.visibility = View.VISIBLE
                mBinding!!.vfSearchTop.visibility = View.GONE
            } else {
                mBinding!!.etSearch.visibility = View.INVISIBLE
                mBinding!!.vfSearch.visibility = View.VISIBLE
                mBinding!!.etSearchTop.visibility = View.INVISIBLE
                mBinding!!.vfSearchTop.visibility = View.VISIBLE
                val adapter = SearchViewsFlipperAdapter(data!!)
                mBinding!!.vfSearch.adapter = adapter
                mBinding!!.vfSearch.setOrientation(1)
                mBinding!!.vfSearch.startFlipping()
                adapter.setOnClickItem {
                    WebActivity.startActivity(mContext, "", WebUrlString.getInstance().middleSearch)
                }

                val adapterTop = SearchViewsFlipperAdapter(data)
                mBinding!!.vfSearchTop.adapter = adapterTop
                mBinding!!.vfSearchTop.setOrientation(1)
                mBinding!!.vfSearchTop.startFlipping()
                // 顶部滚动文字点击时使用第一个适配器的数据
                adapterTop.setOnClickItem {
                    WebActivity.startActivity(mContext, "", WebUrlString.getInstance().middleSearch)
                }
            }
        })

        /**
         * 首页商品
         */
        viewModel.getSaleForTop().observe(mContext, { data ->
            var listTop =
                data?.filter {
                    !(it.handPriceActivity != null && it.handPriceActivity!!.status == 3)
                }

            mBinding!!.recyclerViewSaleTop.visibility =
                if ((listTop?.size ?: 0) > 0) View.VISIBLE else View.GONE
            topHomeSaleAdapter.setList(listTop as MutableList<HomeSaleBean>?)
        })
        /**
         * 首页商品
         */
        viewModel.getSaleForBottom().observe(mContext, { data ->
            var listTop =
                data?.filter {
                    !(it.handPriceActivity != null && it.handPriceActivity!!.status == 3)
                }
            mBinding!!.recyclerViewSaleBottom.visibility =
                if ((listTop?.size ?: 0) > 0) View.VISIBLE else View.GONE
            bottomHomeSaleAdapter.setList(listTop as MutableList<HomeSaleBean>?)
        })

        /**
         * 显示客服图标
         */
        mBinding!!.ivKefu.visibility = View.GONE
        viewModel.agentEntrance().observe(mContext, { it ->
            if (it == true) mBinding!!.ivKefu.visibility = View.VISIBLE else mBinding!!.ivKefu.visibility =
                View.GONE
        })

        //banner2
        viewModel.getHomeGirdle(4).observe(mContext, {
            if (it != null && it.size > 0) {
                mBinding!!.banner2.show()
                if (isSameBannerData(it, banner2List)) return@observe
                banner2List.clear()
                banner2List.addAll(it)
                mBinding!!.banner2.setImages(it.map { imgUrl -> imgUrl.appBanner }).setImageLoader(
                    banner2ImageLoader
                ).start()
                mBinding!!.banner2.let { bannerApp ->
                    showYaofengBanner(bannerApp, it)
                }
            } else {
                mBinding!!.banner2.hide()
                banner2List.clear()
            }
        })

        //banner3
        viewModel.getHomeGirdle(5).observe(mContext, {
            if (it != null && it.size > 0) {
                mBinding!!.banner3.show()
                if (isSameBannerData(it, banner3List)) return@observe
                banner3List.clear()
                banner3List.addAll(it)
                mBinding!!.banner3.setImages(it.map { imgUrl -> imgUrl.appBanner })
                    .setImageLoader(banner2ImageLoader).start()
                mBinding!!.banner3.let { bannerApp ->
                    showYaofengBanner(bannerApp, it)
                }
            } else {
                mBinding!!.banner3.hide()
                banner3List.clear()
            }
        })
        // 首页搜索组件
        getHomeSearchComponentList()
    }

    /**
     * Order matters: ids [a, b] against [b, a] are not the same. Null on either side or a
     * different size counts as changed, so the banner is rebuilt.
     */
    private fun isSameBannerData(
        data: ArrayList<HomeGirdleBean>?,
        data2: ArrayList<HomeGirdleBean>?,
    ): Boolean {
        if (data == null || data2 == null) return false
        if (data.size != data2.size) return false
        val map = data.map { it.id }
        val map2 = data2.map { it.id }
        val isSame = map == map2
        LogUtils.e("MainHomeFragment", "isSame->" + isSame)
        return isSame
    }


    /**
     * homeCenter receives the view model with the data; onResume, onStop and the visibility hint
     * start and stop it.
     */
    private fun homeMidComponentDetailList() {
        viewModel.homeMidComponentDetailList().observe(mContext, {
            mBinding!!.homeCenter.setData(it, viewModel)
        })
    }

    private val topEntryAdapter by lazy { TopEntryAdapter() }
    /**
     * Success with items shows the row; success with none hides it but still sets the empty list;
     * failure hides it and keeps the old items.
     */
    private fun getHomeSearchComponentList() {
        viewModel.getHomeSearchComponentList().observe(mContext, {
            if (it.isSuccess) {
                if ((it.body?.size ?: 0) > 0) {
                    mBinding!!.recyclerViewTopEntry.show()
                } else {
                    mBinding!!.recyclerViewTopEntry.hide()
                }
                topEntryAdapter.setList(it.body)
            } else {
                mBinding!!.recyclerViewTopEntry.hide()
            }
        })
    }

    /**
     * Posted to the view queue so the banner's measured width is known. The height follows the
     * first item's image ratio: measured 1000 px with a 750×300 param gives 400 px. Any exception,
     * such as unparsable JSON, is logged and the layout params stay unchanged.
     */
    private fun showYaofengBanner(banner: Banner, it: ArrayList<HomeGirdleBean>) {
        mBinding!!.banner3.post {
            try {
                val homeGirdleParam =
                    Gson().fromJson(it[0].appBannerImageParam, HomeGirdleParam::class.java)


                val layoutParams = banner.layoutParams

                layoutParams.width = banner.measuredWidth

                layoutParams.height =
                    (layoutParams.width * homeGirdleParam.height / homeGirdleParam.width).toInt()

                banner.layoutParams = layoutParams
            } catch (e: Exception) {
                LogUtils.i("hththt", e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the new banner, then caches it; a null response is cached as "" and later fails the
     * cast in loadCacheData.
     */
    private fun getMainBanner() {
        viewModel.mainBanner().observe(mContext, {
            setBannerData(it);
            AsShardPreUtils.getInstant()
                .putBean("as_bean_banner", (it as Serializable?) ?: "")
        })
    }

    /**
     * 获取首页配置-首页一级控件数据
     */
    private fun getHomeZone() {
        viewModel.getHomeZone().observe(mContext, { it ->
            setMenuData(it)
            AsShardPreUtils.getInstant()
                .putBean("as_bean_home_menu", (it as Serializable?) ?: "")
            //获取最后一列的数据
            if (posListThree.size > 0) {

                viewModel.getHomeGoodsList().observe(mContext, { item ->
                    if (item != null) {
                        //循环
                        item.forEach {
                            posListThree.forEach { it2 ->
                                if (it?.homeZoneId == it2.id) {
                                    //找到了homeZoneId的数据
                                    it2.skuList = it?.skuList?.take(2)
                                }
                            }
                        }
                    }
                    mBinding!!.recyclerViewEnd.visibility = View.VISIBLE;
                    endAdapter.addChildClickViewIds(R.id.llTitle)
                    endAdapter.setList(posListThree)
                })
            } else {
                mBinding!!.recyclerViewEnd.visibility = View.GONE;
            }
            getLiveStatus()
        })
    }

    /**
     * Runs only when the location is SH. liveStatus 1 turns the live mark on for rows one and two,
     * and each adapter is redrawn only when its flag actually changes.
     */
    fun getLiveStatus() {
        if ("SH" != LocationUtils.location) return
        viewModel.getLiveList().observe(mContext, {
            var isShow = it?.liveStatus == 1
            if (menuAdapter.isLive != isShow) {
                menuAdapter.isLive = isShow
                menuAdapter.notifyDataSetChanged()
            }
            if (menuMiddleAdapter.isLive != isShow) {
                menuMiddleAdapter.isLive = isShow
                menuMiddleAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Products of the recommended tab across all loaded pages; setGoodsListData rebuilds the shown
     * list from it.
     */
    private val goodsAllList = ArrayList<Product>()
    /**
     * Leaderboard cards are sorted by positionSeat and inserted at that index; seats at or past
     * the product count are appended. With products P0 to P3 and seats 1 and 3, the list becomes
     * P0, R1, P1, R3, P2, P3. The result reaches the adapter only while tab 0 is selected, so a
     * late answer does not overwrite another tab.
     */
    private fun setGoodsListData() {
        var goodsList = ArrayList<MultiItemEntity>()
        goodsList.addAll(goodsAllList)
        var listRank = ArrayList<LeaderBoardBean>()
        if (viewModel.getLeaderBoardBean().value != null) {
            listRank.addAll(viewModel.getLeaderBoardBean().value!!)
        }
        listRank.sortWith(Comparator { bean1, bean2 -> bean1.positionSeat - bean2.positionSeat })
        listRank.forEach {
            it.itemType = 1
            if (it.positionSeat >= goodsAllList.size) {
                goodsList.add(it)
            } else {
                goodsList.add(it.positionSeat, it)
            }
        }
        if (tabPos == 0) {
            goodsListAdapter.setList(goodsList)
        }
    }

    /**
     * Zero-based page of the current tab; refresh, tab switches and reload events reset it, and
     * load-more increments it.
     */
    var page = 0
    /**
     * Selected goods tab, 0 to 2; tabChangeShowUi sets it and getGoodList and setGoodsListData
     * branch on it.
     */
    var tabPos = 0
    /**
     * Every branch ends the paging when the page returns no products. Tab 0, page 0, waits for
     * products and leaderboard together and rebuilds goodsAllList; later pages append to it and
     * rebuild the merged list. Tabs 1 and 2 replace the list on page 0 and append after that.
     */
    internal fun getGoodList() {
        when (tabPos) {
            //首页推荐商品列表
            0 -> {
                //推荐时获取排行榜数据
                if (page == 0) {
                    // The combiner returns true for any pair, so it emits once both sources have
                    // produced a value, whatever they hold.
                    CombineLiveDataOf2(
                        viewModel.homeTjProListForStr(page),
                        viewModel.getLeaderBoardForStr(),
                        { _, _ -> true }
                    ).observe(mContext, { event: Boolean? ->
                        goodsAllList.clear()
                        if (event == true) {
                            var proList = ArrayList<Product>()
                            (viewModel.homeTjProList.value)?.products?.let {
                                proList.addAll(it)
                            }
                            proList.forEach {
                                it.itemType = 0
                            }
                            goodsAllList.addAll(proList)
                            setGoodsListData()
                        }
                        val size = (viewModel.homeTjProList.value)?.products?.size ?: 0
                        mBinding!!.refreshLayout.setNoMoreData(size == 0)
                    })
                } else {
                    viewModel.homeTjProList(page).observe(mContext, {
                        if ((it?.products?.size ?: 0) > 0) {
                            val list = ArrayList<Product>()
                            (it)?.products?.let { pl -> list.addAll(pl) }
                            list.forEach {
                                it.itemType = 0
                            }
                            goodsAllList.addAll(list)
                            setGoodsListData()
                        }
                        val size = (it)?.products?.size ?: 0
                        mBinding!!.refreshLayout.setNoMoreData(size == 0)
                    })
                }
            }
            //新品
            1 -> {
                viewModel.homeXpProList(page).observe(mContext, {
                    val list = ArrayList<Product>()
                    (it)?.products?.let { pl -> list.addAll(pl) }
                    list.forEach {
                        it.itemType = 0
                    }
                    if (page == 0) {
                        goodsListAdapter.setList(list)
                    } else {
                        goodsListAdapter.addData(list)
                    }
                    val size = (it)?.products?.size ?: 0
                    mBinding!!.refreshLayout.setNoMoreData(size == 0)
                })
            }

            2 -> {
                viewModel.homeRmProList(page).observe(mContext, {
                    val list = ArrayList<Product>()
                    (it)?.products?.let { pl -> list.addAll(pl) }
                    list.forEach {
                        it.itemType = 0
                    }
                    if (page == 0) {
                        goodsListAdapter.setList(list)
                    } else {
                        goodsListAdapter.addData(list)
                    }
                    val size = (it)?.products?.size ?: 0
                    mBinding!!.refreshLayout.setNoMoreData(size == 0)
                })
            }
        }


    }

    /**
     * Stops both the refresh and the load-more indicators.
     */
    override fun finishRefreshAndLoad() {
        mBinding!!.refreshLayout.finishRefresh()
        mBinding!!.refreshLayout.finishLoadMore()
    }

    /**
     * Set from dp_40 in initView; the scroll listener divides by it to get progress.
     */
    private var verticalOffset = 0

    private var lastOffset: Int = 0
    /**
     * True when the app bar offset differs from the previous callback's offset.
     */
    var isScrolling: Boolean = false

    override fun initListeners() {
        // 滚动组件到顶部
        mBinding!!.ivScrollTop.setOnClickFastListener {
            lastOffset = 0
            scrollToTop()
        }
        // Example with verticalOffset 120 px: offset 60 gives progress 0.5 and header alpha 127,
        // and any offset from 120 on gives full alpha and the compact header. The scroll-top
        // button shows above screen height and hides below screen height minus 50, so between
        // those two values it keeps its state.
        mBinding!!.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offsetValue ->
            // offsetValue 等于0代表完全展开，小于0代表折叠
            val offset = Math.abs(offsetValue)

            val progress =
                (if (offset > verticalOffset) verticalOffset else offset).toFloat() / verticalOffset
            if (offset > mScreenHeight) {
                if (mBinding!!.ivScrollTop.isHide()) {
                    mBinding!!.ivScrollTop.show()
                }
            } else if (offset < mScreenHeight - 50) {
                if (mBinding!!.ivScrollTop.isShow()) {
                    mBinding!!.ivScrollTop.hide()
                }
            }
            isScrolling = lastOffset != offset

            lastOffset = offset

            val newColor: Int = Color.argb(
                (progress * 255).toInt(),
                (Color.red(mMaskColor)),
                (Color.green(mMaskColor)),
                (Color.blue(mMaskColor))
            )
            if (offset < verticalOffset) {
                mBinding!!.rlHeadOne.visibility = View.VISIBLE
                mBinding!!.rlHeadTwo.visibility = View.GONE
            } else {
                mBinding!!.rlHeadOne.visibility = View.GONE
                mBinding!!.rlHeadTwo.visibility = View.VISIBLE
            }
            mBinding!!.rlHeadOne.setBackgroundColor(newColor)
            // Once scrolling has covered llTop's height, the in-list tab strip turns INVISIBLE and
            // the pinned copy takes its place.
            if (mBinding!!.llTop.height > offset) {
                mBinding!!.llTab1.visibility = View.VISIBLE
                mBinding!!.llTabTop.visibility = View.GONE
            } else {
                mBinding!!.llTab1.visibility = View.INVISIBLE
                mBinding!!.llTabTop.visibility = View.VISIBLE
            }
            // Exposure durations are checked on every offset change, so timers start and stop only
            // while the app bar moves.
            checkMainSensor()
        })

        /**
         * 切换商品列表tab
         */
        mBinding!!.rlHot.setOnClickFastListener {
            // Each tab and its pinned copy act the same: mark the tab, go back to page 0, load
            // that tab's goods.
            tabChangeShowUi(0)
            page = 0
            getGoodList()
        }
        mBinding!!.rlHotTop.setOnClickFastListener {
            tabChangeShowUi(0)
            page = 0
            getGoodList()
        }

        mBinding!!.rlNew.setOnClickFastListener {
            tabChangeShowUi(1)
            page = 0
            getGoodList()
        }
        mBinding!!.rlNewTop.setOnClickFastListener {
            tabChangeShowUi(1)
            page = 0
            getGoodList()
        }
        mBinding!!.rlRank.setOnClickFastListener {
            tabChangeShowUi(2)
            page = 0
            getGoodList()
        }
        mBinding!!.rlRankTop.setOnClickFastListener {
            tabChangeShowUi(2)
            page = 0
            getGoodList()
        }
        mBinding!!.llSearchGoods.setOnClickFastListener {
            WebActivity.startActivity(
                mContext, "", WebUrlString.getInstance().middleSearch
            )
        }
        mBinding!!.llSearchGoodsTop.setOnClickFastListener {
            WebActivity.startActivity(
                mContext, "", WebUrlString.getInstance().middleSearch
            )
        }


        // An out-of-range position or no cached data gives null, which handlerClickForTypeData
        // passes on to the jump manager.
        mBinding!!.banner.setOnBannerListener { position ->
            val bannerDataBean: MainBannerDataBean? =
                globalDataBean?.wxMiniBanners?.getOrNull(position)
            handlerClickForTypeData(bannerDataBean)
            SensorEventUtils.getInstance().bannerClick(
                bannerDataBean?.id ?: "",
                ""
            )
        }

        // Indexes banner2List directly; that list is kept in step with the shown images in
        // loadData.
        mBinding!!.banner2.setOnBannerListener { position ->
            banner2List[position].let {
                var mainBannerDataBean =
                    MainBannerDataBean(it.skipParam, "", "", it.skipPage)
                handlerClickForTypeData(mainBannerDataBean)
            }
        }

        mBinding!!.banner3.setOnBannerListener { position ->
            banner3List[position].let {
                var mainBannerDataBean =
                    MainBannerDataBean(it.skipParam, "", "", it.skipPage)
                handlerClickForTypeData(mainBannerDataBean)
            }
        }
        topEntryAdapter.setOnItemClickListener { adapter, view, position ->
            topEntryAdapter.getItem(position).let {
                var mainBannerDataBean =
                    MainBannerDataBean(it.skipParam, "", "", it.skipPage)
                handlerClickForTypeData(mainBannerDataBean)
            }
        }
        /**
         * 分类点击 row-one
         * 这里需要区分Coupon的点击哦
         */
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            val homeZoneData = menuAdapter.data.get(position)
            if (homeZoneData.type == "COUPON") {
                if (UserUtils.getInstance().isLogin()) {
                    //调用领取新人优惠券
                    viewModel.enterCouponActivity()
                    menuAdapter.isShowCoupon = false
                    menuAdapter.notifyDataSetChanged()
                }
            } else if (homeZoneData.type == "LIVE" && HomeHelper.isHideLiveMenu()) {
                if (menuAdapter.data.firstOrNull { it.type == "CURRENCY_PAY" } == null) {
                    RechargeActivity.startActivity(mContext)
                } else {
                    jumpHelper.gotoShopping(mContext)
                }
                SensorEventUtils.getInstance().ribbonClick(
                    homeZoneData.id,
                    homeZoneData.tagName
                )
                return@setOnItemClickListener
            }
            jumpHelper.clickJump(mContext, homeZoneData)
            SensorEventUtils.getInstance().ribbonClick(
                homeZoneData.id,
                homeZoneData.tagName
            )
        }
        /**
         * 分类点击 row-two
         */
        menuMiddleAdapter.setOnItemClickListener { adapter, view, position ->
            val homeZoneData = menuMiddleAdapter.data.get(position)
            // Same live rule as row one, without the coupon case; here analytics are logged before
            // the jump.
            if (homeZoneData.type == "LIVE" && HomeHelper.isHideLiveMenu()) {
                if (menuMiddleAdapter.data.firstOrNull { it.type == "CURRENCY_PAY" } == null) {
                    RechargeActivity.startActivity(mContext)
                } else {
                    jumpHelper.gotoShopping(mContext)
                }
                SensorEventUtils.getInstance().ribbonClick(
                    homeZoneData.id,
                    homeZoneData.tagName
                )
                return@setOnItemClickListener
            }
            SensorEventUtils.getInstance().ribbonClick(
                homeZoneData.id,
                homeZoneData.tagName
            )
            jumpHelper.clickJump(mContext, homeZoneData)
        }

        /**
         * 分类点击 row-three
         */
        endAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.llTitle) {
                val homeZoneData = endAdapter.data.get(position)
                jumpHelper.clickJump(mContext, homeZoneData)
                SensorEventUtils.getInstance().ribbonClick(
                    homeZoneData.id,
                    homeZoneData.tagName
                )
            }
        }

        /**
         * 上拉加载和刷新
         */
        mBinding!!.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Refresh reloads the whole page, not just the goods list, while load-more fetches
            // only the next page of the current tab.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getGoodList()
            }

        })

        mBinding!!.llNotice.setOnClickFastListener {
            WebActivity.startActivity(
                mContext, "", WebUrlString.getInstance().msgCenter
            )
        }

        mBinding!!.llFlipper.setOnClickFastListener {
            WebActivity.startActivity(
                mContext, "", WebUrlString.getInstance().msgCenter
            )
        }

        /**
         * 点购买事件
         */
        goodsListAdapter.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemClickListener
            }
            goodsListAdapter.data[position].let(fun(it: MultiItemEntity) {
                when (it.itemType) {
                    0 -> {
                        var proBean = it as Product
                        viewModel.gotoGoodsDetails(mContext, proBean.pdCode, proBean.proSku, proBean.imgPath)
                        SensorEventUtils.getInstance().itemClick(proBean.proSku, "${tabPos + 1}", "${tabPos + 1}")
                    }
                    1 -> {
                        var rankBean = it as LeaderBoardBean
                        WebActivity.startActivity(
                            mContext, rankBean.title, WebUrlString.getInstance().RANK_LIST + rankBean.id,
                        )
                    }
                }
            })
        }
        // Repeated taps within 2000 ms are ignored. The product's details are fetched first; the
        // chosen SKU is then marked and the booth-type SKU dialog opens with arrival-notice and
        // add-to-cart actions.
        goodsListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view, 2000)) return@setOnItemChildClickListener
            var proBean = goodsListAdapter.data[position] as Product
            if (view.id == R.id.ivAddGoods) {
                viewModel.getProductDetails(proBean.pdCode, proBean.proSku)
                    .observe(mContext, { bean ->
                        goodsDetailsHelper.findCheckSkuData(bean, proBean.proSku)
                        goodsDetailsHelper.showChoiceSkuDialog(
                            GoodsSkuChoiceDialog.TYPE_BOOTH,
                            bean,
                            { },
                            ArrivalNoticeAddAction(this),
                            AddToCartAction(this)
                        )
                    })
            }
        }

        // No tips text, or location SH, just hides the bar. Otherwise the seen flag is stored, the
        // arrow hidden, and a dialog that only its button closes shows the tips.
        mBinding!!.llShowTips.setOnClickFastListener {
            if (TextUtils.isEmpty(viewModel.tips.value) || TextUtils.equals(
                    LocationUtils.location,
                    "SH"
                )
            ) {
                mBinding!!.llShowTips.visibility = View.GONE
            } else {
                AsShardPreUtils.getInstant()
                    .setBoolPreference("service_explain_isshow", true)
                mBinding!!.ivHomeArr.visibility = View.GONE
                AlertDialog.Builder(mContext)
                    .setMessage(viewModel.tips.value)
                    .setCancelable(false)
                    .setPositiveButton("好的") { dialog, which -> dialog.dismiss() }.create()
                    .show()
            }
        }

        /**
         * 新人红包
         */
        mBinding!!.llNewUser.setOnClickFastListener {
            if (UserUtils.getInstance().isLogin()) {
                WebActivity.startActivity(
                    mContext, "", WebUrlString.getInstance().NEW_USER
                )
            }
        }

        mBinding!!.ivKefu.setOnClickFastListener {
            WebActivity.startActivity(
                mContext, "客服", UserUtils.getInstance().getSaleUrl()
            )
            SensorEventUtils.getInstance().serviceClick(
                UserUtils.getInstance().getUserInfo().href
                    ?: ""
            )
        }

        // 首页跳转认证
        mBinding!!.homeTvGoAuth.setOnClickFastListener {
            KeFuHelper().getOnlineSysCodeByGraceCode(mContext, "medcheck_shc_commodityid", false)
        }
        // The dismissal is stored, so onLlAuth keeps the bar hidden on later loads.
        mBinding!!.ivCloseAuth.setOnClickFastListener {
            mBinding!!.homeLlAuth.visibility = View.GONE
            AsShardPreUtils.getInstant().setBoolPreference("isCloseAuthFailTip", true)
        }
        // 拦截认证提示栏的点击
        mBinding!!.homeLlAuth.setOnClickFastListener {
        }

        mBinding!!.tvMoreNotice.setOnClickFastListener {
            WebActivity.startActivity(
                mContext, "", WebUrlString.getInstance().msgCenter
            )
        }

        // Null or empty names leave the label unchanged.
        AreaWareHouseHelper.areaWareHouseName.observe(viewLifecycleOwner, {
            LogUtils.i("hththt", it)
            if ((it?.length ?: 0) > 0) {
                mBinding!!.tvWareHouse?.setText(it)
            }
        })

        // Does nothing until wareHouseBean has been loaded.
        mBinding!!.tvWareHouse.setOnClickFastListener {
            showChoiceAreaWareHouseDialog(wareHouseBean ?: return@setOnClickFastListener)
        }
        mBinding!!.tvCity.setOnClickFastListener { changeLocation() }

        /**
         * 获取用户可访问的仓库信息
         */
        viewModel.getAreaWareHouseLiveData().observe(mContext, { bean ->
            wareHouseBean = bean
            val warehouse = AreaWareHouseHelper.getAreaWareHouseStr().warehouse
            LogUtils.i(
                "hthththt",
                "11111111111111111111  before_warehouse->${warehouse}"
            )
            if (bean != null) {
                changeTvWareHouse()
                if (bean.getUserDefaultErpWarehouseSwitch()) {
                    LogUtils.i("hthththt", "2222222222222222")
                    AreaWareHouseHelper.setAreaWareHouseStr(
                        bean.userDefaultWarehouse,
                        bean.userDefaultWarehouseName
                    )
                    viewModel.saveSwitchWarehouse(bean.userDefaultWarehouse ?: "")
                } else if ((bean.getUserSwitchWarehouseName()
                        ?.run { this.length }
                        ?: 0) > 0
                ) {
                    LogUtils.i("hthththt", "33333333333333333333")
                    AreaWareHouseHelper.setAreaWareHouseStr(
                        bean.userSwitchWarehouse,
                        bean.userSwitchWarehouseName
                    )
                } else {
                    LogUtils.i(
                        "hthththt",
                        "444444444444444->${AreaWareHouseHelper.getAreaWareHouseStr().warehouseName}"
                    )
                    if (StringUtils.isEmpty(AreaWareHouseHelper.getAreaWareHouseStr().warehouseName)) {
                        var areaWareHouse =
                            bean.areaWarehouseList?.firstOrNull { it.defaultWarehouse }
                        AreaWareHouseHelper.setAreaWareHouseStr(areaWareHouse)
                    }
                }
                if (warehouse != AreaWareHouseHelper.getAreaWareHouseStr().warehouse) {
                    LiveEventBus.get<Any>("LE_CHANGE_WARE_HOUSE").post("")
                }
            }
        })
    }

    /**
     * PRO_DETAIL links first parse goContent and wait for searchCheck on its SKU ("" when absent)
     * before jumping; other types jump at once. A null bean goes to the else branch. Parse errors
     * are caught and printed, so no navigation happens.
     */
    private fun handlerClickForTypeData(bannerDataBean: MainBannerDataBean?) {
        try {
            when (bannerDataBean?.skipPage) {
                "PRO_DETAIL" -> {
                    var bannerGoodsBean = Gson().fromJson(
                        bannerDataBean.goContent,
                        BannerGoodsBean::class.java
                    )
                    viewModel.searchCheck(bannerGoodsBean?.sku ?: "").observe(mContext) { it1 ->
                        globalJumpClickManger.handlerClickForTypeData(mContext, bannerDataBean)
                    }
                }
                else -> {
                    globalJumpClickManger.handlerClickForTypeData(mContext, bannerDataBean)
                }
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The current warehouse code is taken when the dialog is built. On selection the choice is
     * stored and saved to the server, and LE_CHANGE_WARE_HOUSE is posted only if the code differs
     * from that snapshot; clickTime is only logged.
     */
    fun getChoiceAreaWareHouseDialog(wareHouseBean: WareHouseBean): ChoiceWareHouseDialog {

        /**
         * 记录点击时间
         */
        val clickTime = System.currentTimeMillis()

        val warehouse = AreaWareHouseHelper.getAreaWareHouseStr().warehouse

        choiceWareHouseDialog = ChoiceWareHouseDialog(mContext)
        choiceWareHouseDialog!!.setData(
            wareHouseBean.areaWarehouseList
        ) { areaWarehouse ->
            LogUtils.i("hththt", "clickTime->$clickTime")
            AreaWareHouseHelper.setAreaWareHouseStr(areaWarehouse)
            viewModel.saveSwitchWarehouse(AreaWareHouseHelper.getAreaWareHouseStr().warehouse ?: "")
            if (warehouse != AreaWareHouseHelper.getAreaWareHouseStr().warehouse) {
                LiveEventBus.get<Any>("LE_CHANGE_WARE_HOUSE").post("")
            }
        }
        return choiceWareHouseDialog!!
    }

    internal fun showChoiceAreaWareHouseDialog(wareHouseBean: WareHouseBean) {
        val choiceAreaWareHouseDialog = getChoiceAreaWareHouseDialog(wareHouseBean)
        choiceAreaWareHouseDialog.show()
    }

    /**
     * Every product row with a matching SKU is updated, duplicates included. A row showing 2 and a
     * cart item with quantity 3 becomes 5 when isAdd is true and 3 when it is false. Leaderboard
     * rows are skipped by the itemType check before the cast.
     */
    internal fun refreshGoodNum(list: ArrayList<ShopCartProduct>, isAdd: Boolean) {
        //增加加购数量
        list.forEach { it2 ->
            goodsListAdapter.data.forEachIndexed { index, it ->
                if (it.itemType == 0 && (it as Product).proSku == it2.productSku) {
                    if (isAdd) {
                        it.shopcartCouunt =
                            it.shopcartCouunt + it2.quantity
                    } else {
                        it.shopcartCouunt = it2.quantity
                    }
                    goodsListAdapter.notifyItemChanged(index)
                }
            }

        }
    }

    /**
     * Resets the count of each product row whose SKU is in the list to 0 and redraws only those
     * rows.
     */
    private fun deleteGoodsNum(list: ArrayList<String>) {
        //清空已删除商品的加购数量
        list.forEach { it2 ->
            goodsListAdapter.data.forEachIndexed { index, it ->
                if (it.itemType == 0 && (it as Product).proSku == it2) {
                    it.shopcartCouunt = 0
                    goodsListAdapter.notifyItemChanged(index)
                }
            }

        }
    }


    /**
     * 实名认证
     */
    fun onLlAuth() {
        if (UserUtils.getInstance().getToken().isNotEmpty()) {
            viewModel.getUserAuthStatus().observe(mContext) { it ->
                if (it?.medicineAuditStatus == 3
                    && !AsShardPreUtils.getInstant().getBoolPreferenceByParamName("isCloseAuthFailTip", false)
                ) {
                    mBinding!!.homeLlAuth.visibility = View.VISIBLE
                } else {
                    mBinding!!.homeLlAuth.visibility = View.GONE
                }
            }
        }
    }

    private val topHomeSaleAdapter by lazy(MainHomeSaleAdapterFactory(this))
    private val bottomHomeSaleAdapter by lazy(BottomHomeSaleAdapterFactory(this))

    /**
     * Only an explicit false in the config turns tracking off; a missing config still records. Per
     * section: while visible, the flag is set and the start time kept, or set if it was 0; when it
     * turns invisible while flagged, the elapsed whole seconds are reported and the timer reset.
     * For example 4500 ms reports 4.
     */
    private fun checkMainSensor() {
        val homeConfigBean = HomeConfigUtils.getInstance().homeConfigBean
        //是否开启埋点记录
        if (homeConfigBean?.BURIED_POINT_RECORD_ANDROID == false) {
            return
        }
        var isListShow2 = false
        isListShow2 = mBinding!!.banner.getGlobalVisibleRect(Rect())//banner可见时为true

        //banner不可见的时候，上传埋点数据
        if (!isListShow2 && isBannerOne) {
            SensorEventUtils.getInstance()
                .bannerShow("Android_Banner", "AndroidBanner", (System.currentTimeMillis() - isBannerOneTime) / 1000)
            isBannerOne = false
            isBannerOneTime = 0
        } else if (mBinding!!.banner.getGlobalVisibleRect(Rect())) {
            isBannerOne = true;
            if (isBannerOneTime == 0L) {
                isBannerOneTime = System.currentTimeMillis()
            }
        }

        isListShow2 = mBinding!!.recyclerViewMenu.getGlobalVisibleRect(Rect())//ribbon可见，为true
        //ribbon不可见，上传埋点数据
        if (!isListShow2 && isRibbonOne) {
            SensorEventUtils.getInstance().ribbon_show(
                "Android_Ribbon_Show_Id",
                "Android_Ribbon_Show_TagName",
                (System.currentTimeMillis() - isRibbonOneTime) / 1000
            )
            isRibbonOne = false
            isRibbonOneTime = 0
        } else if (mBinding!!.recyclerViewMenu.getGlobalVisibleRect(Rect())) {
            isRibbonOne = true;
            if (isRibbonOneTime == 0L) {
                isRibbonOneTime = System.currentTimeMillis()
            }
        }

        isListShow2 = mBinding!!.llFlipper.getGlobalVisibleRect(Rect())//flipper可见，为true
        //flipper不可见，上传埋点数据
        if (!isListShow2 && isProinfoShowOne) {
            SensorEventUtils.getInstance()
                .proinfo_show((System.currentTimeMillis() - isProinfoShowOneTime) / 1000)
            isProinfoShowOne = false
            isProinfoShowOneTime = 0
        } else if (mBinding!!.llFlipper.getGlobalVisibleRect(Rect())) {
            isProinfoShowOne = true;
            if (isProinfoShowOneTime == 0L) {
                isProinfoShowOneTime = System.currentTimeMillis()
            }
        }

        isListShow2 = mBinding!!.recyclerViewEnd.getGlobalVisibleRect(Rect())//第三行菜单可见，为true
        //第三行菜单不可见，上传埋点数据
        if (!isListShow2 && isModShowOne) {
            SensorEventUtils.getInstance()
                .mod_show(
                    "Android_Mod_Show_Id",
                    "Android_Mod_Show_Name",
                    (System.currentTimeMillis() - ismod_showOneTime) / 1000
                )
            isModShowOne = false
            ismod_showOneTime = 0
        } else if (mBinding!!.recyclerViewEnd.getGlobalVisibleRect(Rect())) {
            isModShowOne = true;
            if (ismod_showOneTime == 0L) {
                ismod_showOneTime = System.currentTimeMillis()
            }
        }

        // Row two reports with the same mod_show event and names as row three, so the two rows can
        // only be told apart by timing.
        isListShow2 = mBinding!!.recyclerViewMiddle.getGlobalVisibleRect(Rect())//第二行菜单可见，为true
        //第二行菜单不可见，上传埋点数据
        if (!isListShow2 && isMidShowOne) {
            SensorEventUtils.getInstance()
                .mod_show(
                    "Android_Mod_Show_Id",
                    "Android_Mod_Show_Name",
                    (System.currentTimeMillis() - ismid_showOneTime) / 1000
                )
            isMidShowOne = false
            ismid_showOneTime = 0
        } else if (mBinding!!.recyclerViewMiddle.getGlobalVisibleRect(Rect())) {
            isMidShowOne = true;
            if (ismid_showOneTime == 0L) {
                ismid_showOneTime = System.currentTimeMillis()
            }
        }

        isListShow2 = mBinding!!.recyclerViewGoods.getGlobalVisibleRect(Rect())//商品列表可见，为true
        //商品列表不可见，上传埋点数据
        if (!isListShow2 && isItemShowOne) {
            SensorEventUtils.getInstance()
                .item_show(
                    "Android_Item_Show_Id",
                    "Android_Item__Name",
                    (System.currentTimeMillis() - item_show) / 1000
                )
            isItemShowOne = false
            item_show = 0
        } else if (mBinding!!.recyclerViewGoods.getGlobalVisibleRect(Rect())) {
            isItemShowOne = true;
            if (item_show == 0L) {
                item_show = System.currentTimeMillis()
            }
        }

    }

    /**
     * tab选中以显示对应状态的ui
     */
    internal fun tabChangeShowUi(pos: Int) {
        tabPos = pos
        when (pos) {
            0 -> {
                mBinding!!.tvHotTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_F24F18))
                mBinding!!.tvHotContent.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                mBinding!!.tvHotContent.setBackgroundResource(R.drawable.shape_g_feac61_ff6b00_40)

                mBinding!!.tvNewTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                mBinding!!.tvNewContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                mBinding!!.tvNewContent.setBackgroundResource(0)
                mBinding!!.tvRankTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                mBinding!!.tvRankContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                mBinding!!.tvRankContent.setBackgroundResource(0)

                mBinding!!.tvHotTitleTop.setTextColor(ContextCompat.getColor(mContext, R.color.color_F24F18))
                mBinding!!.tvHotContentTop.visibility = View.VISIBLE
                mBinding!!.tvNewTitleTop.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                mBinding!!.tvNewContentTop.visibility = View.GONE
                mBinding!!.tvRankTitleTop.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                mBinding!!.tvRankContentTop.visibility = View.GONE

            }
            1 -> {
                mBinding!!.tvHotTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                mBinding!!.tvHotContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                mBinding!!.tvHotContent.setBackgroundResource(0)

                mBinding!!.tvNewTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_F24F18))
                mBinding!!.tvNewContent.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                mBinding!!.tvNewContent.setBackgroundResource(R.drawable.shape_g_feac61_ff6b00_40)
                mBinding!!.tvRankTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                mBinding!!.tvRankContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))

                mBinding!!.tvRankContent.setBackgroundResource(0)

                mBinding!!.tvHotTitleTop.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                mBinding!!.tvHotContentTop.visibility = View.GONE
                mBinding!!.tvNewTitleTop.setTextColor(ContextCompat.getColor(mContext, R.color.color_F24F18))
                mBinding!!.tvNewContentTop.visibility = View.VISIBLE
                mBinding!!.tvRankTitleTop.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                mBinding!!.tvRankContentTop.visibility = View.GONE
            }
            2 -> {
                mBinding!!.tvHotTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                mBinding!!.tvHotContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                mBinding!!.tvHotContent.setBackgroundResource(0)

                mBinding!!.tvNewTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                mBinding!!.tvNewContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                mBinding!!.tvNewContent.setBackgroundResource(0)

                mBinding!!.tvRankTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_F24F18))
                mBinding!!.tvRankContent.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                mBinding!!.tvRankContent.setBackgroundResource(R.drawable.shape_g_feac61_ff6b00_40)

                mBinding!!.tvHotTitleTop.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                mBinding!!.tvHotContentTop.visibility = View.GONE
                mBinding!!.tvNewTitleTop.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                mBinding!!.tvNewContentTop.visibility = View.GONE
                mBinding!!.tvRankTitleTop.setTextColor(ContextCompat.getColor(mContext, R.color.color_F24F18))
                mBinding!!.tvRankContentTop.visibility = View.VISIBLE

            }
        }
    }

    /**
     * 修改消息数量
     */
    fun setMessageNum(num: Int) {
        // 0 hides the badge; anything above 99 shows "99+", e.g. 150.
        mBinding!!.tvNotificationNum!!.visibility = if (num == 0) View.GONE else View.VISIBLE
        mBinding!!.tvNotificationNum!!.text = if (num > 99) "99+" else num.toString()
    }

    /**
     * The drag callback lets the bar be dragged whatever its child's scroll state. The offset is
     * reset and the bar expanded only when it is not already at 0.
     */
    internal fun scrollToTop() {

        val params: CoordinatorLayout.LayoutParams = mBinding!!.appbarLayout
            .getLayoutParams() as CoordinatorLayout.LayoutParams;
        val behavior = params.getBehavior()
        if (behavior is AppBarLayout.Behavior) {
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true;
                }
            });
            val topAndBottomOffset = behavior.topAndBottomOffset


            if (topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0;
                mBinding!!.appbarLayout.setExpanded(true, true)
            }
        }
    }

    /**
     * Stops location updates and unbinds the download service if a bind is still recorded.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationUtils.release()
        if (isBound) {
            DownLoadApkService.unBindService(mContext, conn)
            isBound = false
        }
    }

    /**
     * Runs on every return to the screen: auth status is rechecked, homeCenter restarts, and the
     * popup and middle-component reloads run once when their flags were set.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.e("hthththt", "onResume111111111111111111111111111111 isShouldGetPop->" + isShouldGetPop)
        onLlAuth()
        mBinding!!.homeCenter.allStart()
        if (isShouldGetPop) {
            isShouldGetPop = false
            getHomePop()
        }
        if (IS_SHOULD_REFRESH_MID_MODEL) {
            IS_SHOULD_REFRESH_MID_MODEL = false
            homeMidComponentDetailList()
        }
    }

    override fun onStop() {
        super.onStop()
        mBinding!!.homeCenter.allStop()
    }

    /**
     * The binding is null before the view is created, so calls before that are skipped.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (mBinding?.homeCenter != null) {
                mBinding?.homeCenter?.allStart()
            }
        } else {
            if (mBinding?.homeCenter != null) {
                mBinding?.homeCenter?.allStop()
            }
        }
    }

    override fun initBus() {
        // A city or channel switch resets everything: scroll to top, clear the middle component,
        // page 0 and full reload. The warehouse is also cleared and fetched again, and popups are
        // requested again on the next resume.
        LiveEventBus.get<Any>("change_base_url").observe(mContext, {
            //滚动到顶部
            scrollToTop()
            mBinding!!.homeCenter.clearData()
            //重置所有数据
            viewModel.cityStr.value = LocationUtils.locationName
            page = 0
            loadData()
            LogUtils.i("hthththt", "000000000000000")
            mBinding!!.tvWareHouse.hide()
            wareHouseBean = null
            AreaWareHouseHelper.setAreaWareHouseStr(null)
            getAreaWareHouse()
            isShouldGetPop = true
        })

        // Fired after the warehouse code changes; reloads the whole page from page 0.
        LiveEventBus.get<Any>("LE_CHANGE_WARE_HOUSE").observe(mContext, {
            page = 0
            LogUtils.i("hththt", "loadData")
            loadData()
        })

        LiveEventBus.get<Any>("LE_CHANGE_CHILD_USER").observe(mContext, {
            homeMidComponentDetailList()
            getAreaWareHouse()
            isShouldGetPop = true
        })

        /**
         * 渠道切换
         */
        LiveEventBus.get<Any>("sys_info").observe(mContext, {
            LogUtils.e("invoice" + LocationUtils.location.toString())
            viewModel.invoice()
        })

        /**
         * 刷新购物车数量
         */
        LiveEventBus.get<Any>("refresh_cart_list_and_count").observe(mContext, {
            getCartGoodsList()
        })

        // The payload must be an ArrayList of ShopCartProduct; counts are replaced, not added.
        LiveEventBus.get<Any>("refresh_goods_list_cart_count").observe(mContext, {
            refreshGoodNum(it as ArrayList<ShopCartProduct>, false)
        })

        LiveEventBus.get<Any>("LE_CREATE_ORDER_REFRESH_CART").observe(mContext, {
            getCartGoodsList()
        })
        // The payload must be an ArrayList of product SKU strings.
        LiveEventBus.get<Any>("delete_cart_list_and_count").observe(mContext, {
            // 主要列表调用删除购物车
            deleteGoodsNum(it as ArrayList<String>)
        })

        // After login the goods list, warehouses, cart counts and middle component reload, and
        // popups are requested on the next resume.
        LiveEventBus.get<Any>("login_success").observe(mContext, {
            page = 0
            getGoodList()
            /**
             * 获取用户可以访问到的仓库列表
             */
            getAreaWareHouse()

            isShouldGetPop = true

            getCartGoodsList()
            homeMidComponentDetailList()
        })

        LiveEventBus.get<Any>("login_out_end").observe(mContext, {
            homeMidComponentDetailList()
        })

        // Payload 0 reloads the goods list from page 0; the warehouse label is refreshed on every
        // payload.
        LiveEventBus.get<Any>("main_change_tab").observe(mContext, {
            clickTabHome ->
            if (clickTabHome == 0) {
                page = 0
                getGoodList()
            }
            changeTvWareHouse()
        })
        LiveEventBus.get<Any>("service_download_apk_end").observe(mContext, {
            // The service is unbound once the download finishes, and isBound is cleared.
            DownLoadApkService.unBindService(mContext, conn)
            isBound = false
        })
    }

    /**
     * 同步列表中商品的购物车数量
     */
    private fun getCartGoodsList() {
        // Each product row takes the quantity of the first cart entry with its SKU, or 0 when none
        // matches, then the list redraws in full. The cart badge gets the number of cart entries,
        // or null when data is null. Exceptions are only logged.
        viewModel.shopCartList(false).observe(mContext, { data ->
            try {
                goodsListAdapter.data.forEach {
                    if ((it as MultiItemEntity).itemType == 0) {
                        val bean = data?.firstOrNull { it2 ->
                            (it as Product).proSku == it2?.productSku
                        }
                        (it as Product).shopcartCouunt = bean?.quantity ?: 0
                    }
                }
                goodsListAdapter.notifyDataSetChanged()
                ShopCartNumHelper.getInstance().setCarNum(data?.size)
            } catch (e: Exception) {
                LogUtils.i("hththt", "我错了", e.toString())
                e.toString()
            }
        })
    }

    /**
     * Retries only what failed: the banner, or the home zones plus the first goods page. Any
     * exception is swallowed.
     */
    fun errorRequestAgain() {
        try {
            if (!viewModel.getBannerRequestSuccess()) {
                getMainBanner()
            }
            if (!viewModel.getHomeZoneRequestSuccess()) {
                //获取首页配置-首页一级控件数据
                getHomeZone()
                page = 0
                getGoodList()
            }
        } catch (e: Exception) {
        }

    }

}
