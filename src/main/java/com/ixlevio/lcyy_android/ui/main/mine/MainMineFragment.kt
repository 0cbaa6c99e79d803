/*
 * Runs the "mine" tab: a five-column menu grid, two image banners, the profile header, the
 * authentication card, the last-order and order-count widget, and the coupon, points and upgrade
 * indicators. Each loader asks MainMineViewModel for an observable result and writes it into views
 * looked up by id, into the shared menu adapter, or into singletons such as UserUtils and
 * HomeConfigUtils. onResume, setUserVisibleHint, lazyLoadData and the LiveEventBus events
 * registered in initBus all trigger these loaders, so the same loader can run several times for
 * one screen. Menu red dots combine the server menu list, saved preferences, and counts from the
 * order, lottery and promotion calls. A confirmed sub-account switch rewrites the stored user and
 * then reloads almost every section.
 */
package com.ixlevio.lcyy_android.ui.main.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AntiShakeUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.LazyBaseFragment
import com.ixlevio.common.utils.BannerRoundImageLoader
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.common.view.itemview.SquareImageView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.FragmentMainMineBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isShow
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.goble.GlobalJumpClickManger
import com.ixlevio.lcyy_android.goble.MainBannerDataBean
import com.ixlevio.lcyy_android.helper.OrderHelper
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeGirdleBean
import com.ixlevio.lcyy_android.ui.main.mine.adapter.MineMenuAdapter
import com.ixlevio.lcyy_android.ui.main.mine.adapter.MineMenuBean
import com.ixlevio.lcyy_android.ui.main.mine.viewModel.MainMineViewModel
import com.ixlevio.lcyy_android.ui.main.mine.widget.HomeMineOrderWidget
import com.ixlevio.lcyy_android.ui.mine.person_center.PersonCenterActivity
import com.ixlevio.lcyy_android.ui.mine.setting.SettingActivity
import com.ixlevio.lcyy_android.ui.register.AuthActivity
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.ixlevio.lcyy_android.view.dialog.ChangeSubAccountConfirmDialog
import com.ixlevio.lcyy_android.view.dialog.ChangeSubAccountDialog
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.ixlevio.lcyy_android.view.dialog.VipUpDialog
import com.ixlevio.lcyy_android.view.dialog.bean.SubAccountBean
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.scwang.smartrefresh.layout.util.DensityUtil

class MainMineFragment : LazyBaseFragment<MainMineViewModel, FragmentMainMineBinding>() {

    /**
     * Kept so a second tap on the switch-user icon does not open another picker while one is
     * showing; the confirm callback also dismisses it through this field.
     */
    var changeSubAccountDialog: ChangeSubAccountDialog? = null
    /**
     * Checked before building a new upgrade dialog, so only one VipUpDialog is visible at a time.
     */
    private var dialog: VipUpDialog? = null
    /**
     * Held only to skip opening a second audit notice while the current one is still showing.
     */
    private var mConfirmDialog: ConfirmDialog? = null

    /**
     * Shared by the grid and by every red-dot updater. Those updaters find entries by type in
     * listAdapter.data, change them in place, and then call notifyDataSetChanged.
     */
    private val listAdapter: MineMenuAdapter by lazy {
        MineMenuAdapter()
    }

    val orderHelper: OrderHelper by lazy {
        OrderHelper()
    }

    /**
     * Mirrors the items currently shown in banner1, so a click position maps to the right skip
     * data. getMineBanner replaces it only when the server list differs.
     */
    private val banner1List: ArrayList<HomeGirdleBean> = ArrayList()

    private val banner2List: ArrayList<HomeGirdleBean> = ArrayList()

    private val globalJumpClickManger: GlobalJumpClickManger by lazy {
        GlobalJumpClickManger()
    }
    /**
     * One loader shared by both banners, built with FIT_XY scaling and 8dp converted to pixels.
     */
    private val bannerImageLoader: BannerRoundImageLoader by lazy {
        BannerRoundImageLoader(
            ImageView.ScaleType.FIT_XY,
            DensityUtil.dp2px(8f)
        )
    }


    /**
     * Flags shared across the process. CHANGE_SUB_ACCOUN becomes true when a sub-account switch is
     * confirmed, and nothing in this class sets it back to false.
     */
    companion object {
        //是否切换子账号
        var CHANGE_SUB_ACCOUN = false

        var WAIT_ORDER_NUM = 0

        //token
        const val token =
            "wMiZTN4QzNiVDMzIjNlZGN0EGMyMTMjZGNxMWMhFGNhxHf81nI1YTNxYzMz8VN1cTM1ATMiojIl1WYuJnIsAjOiEmIsAjOiQWanJCL1YTNxYzMzojIkl2XlNnc192YiwiIiojIyFGdhZXYiwCM6IiclRmbldmIsgzNwYjM3MDO2EjOiUmcpBHelJCL4cDN0AzNzgjNxojIl1Wa0dWZyJCL9BjOiQWanFGdjJye6Iic0RXYiwiIyV2c1JiOiUGbvJnIskzNzczN2QTM2ojIklGeiwiIyQjM0MjI6ISZtFmbrNWauJCLwojIklmYiwiI0MDMxMTNxgzX1JiOiQWa1JCL1UzNxUDMxojIklWbv9mciwSM3gzMxojIklGciwSM3gzMxojIkl2XyVmb0JXYwJye"
    }

    override fun immersionBarEnabled(): Boolean = true

    override fun layoutId(): Int = R.layout.fragment_main_mine

    /**
     * Sets up the grid and fills it from getMenuList before any server data arrives, so the
     * built-in menu appears first. Both banners get circle indicators, a 3000 ms autoplay interval
     * and the shared image loader.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel
        requireView().findViewById<RecyclerView>(R.id.recycleView).layoutManager = GridLayoutManager(mContext, 5)
        requireView().findViewById<RecyclerView>(R.id.recycleView).adapter = listAdapter
        listAdapter.setList(getMenuList())

        //设置Banner样式
        requireView().findViewById<Banner>(R.id.banner1).setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        //设置轮播时间
        requireView().findViewById<Banner>(R.id.banner1).setDelayTime(3000)
        //设置是否自动轮播
        requireView().findViewById<Banner>(R.id.banner1).isAutoPlay(true)
        requireView().findViewById<Banner>(R.id.banner1).setImageLoader(bannerImageLoader)

        requireView().findViewById<Banner>(R.id.banner2).setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        //设置轮播时间
        requireView().findViewById<Banner>(R.id.banner2).setDelayTime(3000)
        //设置是否自动轮播
        requireView().findViewById<Banner>(R.id.banner2).isAutoPlay(true)
        requireView().findViewById<Banner>(R.id.banner2).setImageLoader(bannerImageLoader)

        // Seeds the coin switch from whatever home config is cached now; getHomeConfig overwrites
        // it once fresh config arrives.
        viewModel.mlichiCoinSwitch.value = HomeConfigUtils.getInstance().ixlevioCoinSwitch()
    }

    /**
     * Resizes the banner to a 7:2 ratio after layout, because measuredWidth is only meaningful
     * once the posted block runs. Integer math applies: a 700px-wide banner gets 700 * 2 / 7 =
     * 200px height, and a 701px one also gets 200px.
     */
    private fun showYaofengBanner(banner: Banner) {
        try {
            banner.post {
                val params = banner.layoutParams
                params.width = banner.measuredWidth
                params.height = params.width * 2 / 7
                banner.layoutParams = params
            }
        } catch (e: Exception) {
            LogUtils.i("hththt", e)
            e.printStackTrace()
        }
    }

    /**
     * Fallback menu, used only while the view model holds no server-provided entries.
     */
    private val menuList: ArrayList<MineMenuBean> = arrayListOf(
        MineMenuBean("收货地址", R.mipmap.icon_me_myaddress_n, "MY_ADDRESS"),
        MineMenuBean("我的收藏", R.mipmap.icon_me_colletion_n, "MY_FAVORITE"),
        MineMenuBean("维修工单", R.mipmap.icon_me_repair_n, "MY_MAINTAIN"),
        MineMenuBean("发票服务", R.mipmap.icon_me_bill_n, "MY_INVOICE"),
        MineMenuBean("联系客服", R.mipmap.icon_me_service_n, "CUSTOMER_SERVICE"),
        MineMenuBean("常见问题", R.mipmap.icon_me_question_n, "FAQ"),
    )

    /**
     * Builds a new list on every call, preferring viewModel.menuList over the built-in entries.
     * addAll copies references, so the red-dot flag set below changes the same objects the view
     * model holds.
     */
    private fun getMenuList(): ArrayList<MineMenuBean> {
        val mList = ArrayList<MineMenuBean>()
        if (viewModel.menuList.isNotEmpty()) {
            mList.addAll(viewModel.menuList)
        } else {
            mList.addAll(menuList)
        }
        mList.forEach {
            // The IXLEVIO_SYSTEM red dot shows until the item has been clicked once. The click
            // handler persists AS_IXLEVIO_SAAS_RED_FIRST = true, which keeps the dot off on later
            // rebuilds.
            if (it.type.equals("IXLEVIO_SYSTEM")) {
                it.showRead = !AsShardPreUtils.getInstant()
                    .getBoolPreferenceByParamName("AS_IXLEVIO_SAAS_RED_FIRST")
            }
        }
        return mList
    }

    /**
     * Registers all click handlers. Menu item clicks first go through
     * AntiShakeUtils.isInvalidClick and are dropped when it returns true.
     */
    override fun initListeners() {
        requireView().findViewById<LinearLayout>(R.id.tv_clinic_name_examine).setOnClickFastListener {
            if (null != mConfirmDialog && mConfirmDialog!!.isShowing) {
                return@setOnClickFastListener
            }
            mConfirmDialog = ConfirmDialog(mContext)
            mConfirmDialog?.let {
                it.setTitleStr("信息提示")
                // Uses the audit text from home config, and falls back to the built-in message
                // when the config or that field is null.
                it.setMessageStr(
                    HomeConfigUtils.getInstance().homeConfigBean?.CLIENT_NAME_UPDATE_AUDIT_COPYWRITER
                        ?: "名称正在审核中，预计24小时内完成审核"
                )
                it.setBtnRight("确定") {
                    it.dismiss()
                }
                it.show()
            }
        }
        //通知
        requireView().findViewById<RelativeLayout>(R.id.llNotice).setOnClickFastListener {
            WebActivity.startActivity(mContext, "通知", WebUrlString.getInstance().NOTICE)
        }

        //头像
        requireView().findViewById<SquareImageView>(R.id.ivHead).setOnClickFastListener {
            // ORIGINAL_USE_H5 set to true opens the web personal page. false, or no config loaded
            // yet, opens the native screen.
            if (HomeConfigUtils.getInstance().homeConfigBean?.ORIGINAL_USE_H5 == true) {
                WebActivity.startActivity(mContext, "个人中心", WebUrlString.getInstance().PERSONAL)
            } else {
                PersonCenterActivity.startActivity(mContext)
            }
        }
        requireView().findViewById<TextView>(R.id.tvUserName).setOnClickFastListener {
            PersonCenterActivity.startActivity(mContext)
        }


        //设置
        requireView().findViewById<ImageView>(R.id.ivSetting).setOnClickFastListener {
            if (HomeConfigUtils.getInstance().homeConfigBean?.ORIGINAL_USE_H5 == true) {
                WebActivity.startActivity(mContext, "设置", WebUrlString.getInstance().SETTING)
            } else {
                SettingActivity.startActivity(mContext)
            }
        }
        // Every branch wraps element.value as the skip parameter and element.type as the skip
        // page, then hands them to globalJumpClickManger. The branches differ only in how they
        // clear the item's badge afterwards.
        listAdapter.setOnItemClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemClickListener
            }
            val element = listAdapter.data[position]
            when (element.type) {
                "DRAW_ACTIVITY" -> {
                    val bannerBean = MainBannerDataBean(
                        element.value, "", "", element.type
                    )
                    LogUtils.d("hththt", "bean.skipParam->" + element.value, "bean.skipPage->" + element.type)
                    globalJumpClickManger.handlerClickForTypeData(mContext, bannerBean)

                    // Clears the lottery count locally only; yqxGameDraw sets it again from the
                    // server on the next order refresh.
                    element.redNum = 0
                    listAdapter.notifyDataSetChanged()
                }
                "POPOLARIZE_ACTIVITY" -> {
                    val bannerBean = MainBannerDataBean(
                        element.value, "", "", element.type
                    )
                    LogUtils.d("hththt", "bean.skipParam->" + element.value, "bean.skipPage->" + element.type)
                    globalJumpClickManger.handlerClickForTypeData(mContext, bannerBean)
                    // Clears the promotion dot locally only; popularizeActivityRedDot recomputes
                    // it from the server on the next menu reload.
                    element.showRead = false
                    listAdapter.notifyDataSetChanged()
                }
                "IXLEVIO_SYSTEM" -> {
                    val bannerBean = MainBannerDataBean(
                        element.value, "", "", element.type
                    )
                    LogUtils.d("hththt", "bean.skipParam->" + element.value, "bean.skipPage->" + element.type)
                    globalJumpClickManger.handlerClickForTypeData(mContext, bannerBean)
                    // Saving this flag makes getMenuList keep the IXLEVIO_SYSTEM dot off in every
                    // later rebuild, including after restarts.
                    AsShardPreUtils.getInstant()
                        .setBoolPreference("AS_IXLEVIO_SAAS_RED_FIRST", true)
                    listAdapter.data[position].showRead = false
                    listAdapter.notifyDataSetChanged()
                }
                else -> {
                    val bannerBean = MainBannerDataBean(
                        element.value, "", "", element.type
                    )
                    LogUtils.d("hththt", "bean.skipParam->" + element.value, "bean.skipPage->" + element.type)
                    globalJumpClickManger.handlerClickForTypeData(mContext, bannerBean)
                }
            }
        }

        //优惠券
        requireView().findViewById<LinearLayout>(R.id.llCoupon).setOnClickFastListener {
            WebActivity.startActivity(mContext, "我的优惠券", WebUrlString.getInstance().COUPON)
        }
        //切换用户
        requireView().findViewById<ImageView>(R.id.ivChangeUser).setOnClickFastListener {
            // Each tap registers an observer on userSubAccount, with the host activity as
            // lifecycle owner. A null bean gives the picker an empty list; otherwise the list
            // holds exactly one account.
            viewModel.userSubAccount.observe(mContext as LifecycleOwner) { bean ->
                val subAccountList = ArrayList<SubAccountBean>()
                if (null != bean) {
                    subAccountList.add(bean)
                }
                // A new picker is built only when none exists or the previous one is no longer
                // showing.
                if (changeSubAccountDialog == null || !changeSubAccountDialog!!.isShowing) {
                    // Choosing an account opens a confirm dialog. Confirming sets the switch flag,
                    // closes the picker, reloads home config, switches the account, and posts
                    // LE_DELETE_FULL_EXCHANGE_DATA for other listeners.
                    changeSubAccountDialog = ChangeSubAccountDialog(mContext, subAccountList) { subAccount ->
                        ChangeSubAccountConfirmDialog(mContext, subAccount) { switchUserId ->
                            //切换子账号
                            CHANGE_SUB_ACCOUN = true

                            //隐藏切换子账号弹窗
                            changeSubAccountDialog?.dismiss()

                            //获取主页配置
                            getHomeConfig()

                            switchUserSubAccount(switchUserId)

                            LiveEventBus.get<Any>("LE_DELETE_FULL_EXCHANGE_DATA").post("")
                        }.show()
                    }
                    changeSubAccountDialog?.show()
                }
            }
        }

        //Banner1设置监听
        requireView().findViewById<Banner>(R.id.banner1).setOnBannerListener { position ->
            val bean = banner1List[position]
            val bannerBean = MainBannerDataBean(
                bean.skipParam, "", "", bean.skipPage
            )
            LogUtils.d("hththt", "bean.skipParam->" + bean.skipParam, "bean.skipPage->" + bean.skipPage)
            globalJumpClickManger.handlerClickForTypeData(mContext, bannerBean)
        }

        //Banner2设置监听
        requireView().findViewById<Banner>(R.id.banner2).setOnBannerListener { position ->
            val bean = banner2List[position]
            val bannerBean = MainBannerDataBean(
                bean.skipParam, "", "", bean.skipPage
            )
            LogUtils.d("hththt", "bean.skipParam->" + bean.skipParam, "bean.skipPage->" + bean.skipPage)
            globalJumpClickManger.handlerClickForTypeData(mContext, bannerBean)
        }
    }

    /**
     * 切换用户子账号
     */
    fun switchUserSubAccount(switchUserId: String) {
        // On a non-null result, copies the returned id, mobile and name onto the stored user and
        // records the requested id as realUserId. It saves the user, notifies listeners, then
        // reloads profile, points, coupons, orders, last order and the promotion dot, and finally
        // asks for a cart refresh. A null result changes nothing.
        viewModel.switchUserSubAccount(
            switchUserId
        ).observe(mContext as LifecycleOwner) { bean ->
            if (null != bean) {
                val user = UserUtils.getInstance().getUser()
                user?.userId = bean.userId
                user?.mobile = bean.mobile
                user?.realUserId = switchUserId
                user?.userName = bean.userName
                user?.userName = bean.userName
                UserUtils.getInstance().setUser(user)
                LiveEventBus.get<Any>("LE_CHANGE_CHILD_USER").post("")

                getUserData()
                getUserAccount()
                getCouponList()//优惠券
                getOrderCount()
                getLastOrderForPay()
                popularizeActivityRedDot()

                LiveEventBus.get<Any>("refresh_cart_list_and_count").post("")
            }
        }
    }

    /**
     * Only for logged-in users. The size of the returned list becomes the DRAW_ACTIVITY badge
     * number, with null counting as 0.
     */
    private fun yqxGameDraw(isShowGameRed: Boolean) {
        if (!UserUtils.getInstance().isLogin()) {
            return
        }
        viewModel.yqxGameDraw().observe(mContext as LifecycleOwner) {
            // The tab dot is touched only when isShowGameRed is true. Example: 3 results with a
            // lottery URL configured gives showMineRed(true) and redNum 3. With no URL it gives
            // showMineRed(false), while redNum is still 3.
            if (isShowGameRed && activity is MainActivity) {
                (activity as MainActivity).showMineRed(
                    (it?.size ?: 0) > 0 && !StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.MINE_ACTIVITY_LOTTERY_URL)
                )
            }
            val bean: MineMenuBean? = listAdapter.data.firstOrNull { menu ->
                menu.type.equals("DRAW_ACTIVITY")
            }
            bean?.redNum = it?.size ?: 0
            listAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The widget always receives the latest order, which may be null. Tapping opens order details
     * only when both the order and its orderId are non-null.
     */
    private fun getLastOrderForPay() {
        if (!UserUtils.getInstance().isLogin()) {
            return
        }
        viewModel.getMyLastOrder().observe(mContext as LifecycleOwner) { bean ->
            requireView().findViewById<HomeMineOrderWidget>(R.id.widgetHomeMineOrder).setLastOrderData(bean) {
                if (null != bean && null != bean.orderId) {
                    orderHelper.gotoOrderDetails(mContext, bean.orderId)
                }
            }
        }
    }

    /**
     * Replaces the view model's menu with the server list; a null result leaves it empty, so
     * getMenuList falls back to the defaults. The adapter must hold the new list before the
     * red-dot and order-count calls, because they look entries up by type in listAdapter.data.
     */
    private fun userCenterIcoList() {
        viewModel.userCenterIcoList().observe(mContext as LifecycleOwner) {
            viewModel.menuList.clear()
            if (it != null) {
                viewModel.menuList.addAll(it)
            }
            listAdapter.setNewInstance(getMenuList())

            popularizeActivityRedDot()

            getOrderCount()
        }
    }

    /**
     * Refreshes the menu, the last order and the authentication card each time the fragment
     * resumes.
     */
    override fun onResume() {
        super.onResume()
        userCenterIcoList()
        getLastOrderForPay()
        getUserAuthStatus()
    }

    /**
     * Loads home config, then compares the server's updateVersion with the installed version name.
     * Example: installed 2.1.0 against server 2.2.0 stores the update flag and name in MyApp and
     * runs checkUpdate; equal names do nothing.
     */
    override fun lazyLoadData(isLoadShow: Boolean) {
        getHomeConfig()
        viewModel.appUpdateForSetting().observe(mContext as LifecycleOwner) {
            if (it != null && AppUtils.getAppVersionName() != it.updateVersion) {
                MyApp.getInstance().isUseUpdate = true
                MyApp.getInstance().updateVersionName = it.updateVersion ?: ""
                checkUpdate()
            }
        }
    }

    /**
     * Stores the response body, or null when the response is null, in the singleton, then
     * recomputes the coin switch so bound views follow the new config.
     */
    fun getHomeConfig() {
        viewModel.getHomeConfig().observe(mContext as LifecycleOwner) {
            HomeConfigUtils.getInstance().homeConfigBean = it?.body
            viewModel.mlichiCoinSwitch.value = HomeConfigUtils.getInstance().ixlevioCoinSwitch()
        }
    }

    /**
     * The preference holds version names separated by commas. The update badge is shown only when
     * an update is flagged and its name is not in that list. Example: stored "2.0.0,2.1.0" and
     * update 2.2.0 shows it; update 2.1.0 leaves it as it is. This method never hides the badge;
     * the LE_CHECK_UPDATE event does that.
     */
    private fun checkUpdate() {
        val savePopupListStr = AsShardPreUtils.getInstant()
            .getStrPreferenceByParamName("as_update_version_name_list")
        val savePopupList = ArrayList<String>()
        if (!StringUtils.isEmpty(savePopupListStr))
            savePopupList.addAll(savePopupListStr.split(","))
        if (MyApp.getInstance().isUseUpdate) {
            val useedData = savePopupList.filter { versionName: String? ->
                versionName.equals(MyApp.getInstance().updateVersionName)
            }.firstOrNull()
            if (null == useedData) {
                requireView().findViewById<TextView>(R.id.tvUpdate).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs on every change to visible, reloading the sections that can depend on the current user.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            //切换用户，返回到这个页面，也会重新获取切换用户后的用户配置拉取banner数据
            userCenterIcoList()
            getUserAccount()
            getCouponList()
            getUserData()
            getMineBanner()
            getLastOrderForPay()
        }
    }

    /**
     * Each banner list is compared by equals with the held copy and rebuilt only on a difference,
     * which avoids restarting the carousel for identical data. Example: a null response against an
     * empty held list still counts as different, so the list is cleared and the banner hidden.
     */
    private fun getMineBanner() {
        viewModel.mineBanner().observe(mContext as LifecycleOwner) { bean ->
            //设置Banner1数据
            if (bean?.MY_ORDER_DOWN != banner1List) {
                banner1List.clear()
                bean?.MY_ORDER_DOWN?.let {
                    banner1List.addAll(it)
                }
                requireView().findViewById<Banner>(R.id.banner1).isShow(banner1List.size > 0)
                requireView().findViewById<Banner>(R.id.banner1).update(banner1List.map { it.appBanner })
                showYaofengBanner(requireView().findViewById<Banner>(R.id.banner1))
            }

            //设置Banner2数据
            if (bean?.MY_FUNCTION_DOWN != banner2List) {
                banner2List.clear()
                bean?.MY_FUNCTION_DOWN?.let {
                    banner2List.addAll(it)
                }
                requireView().findViewById<Banner>(R.id.banner2).isShow(banner2List.size > 0)
                requireView().findViewById<Banner>(R.id.banner2)
                    .update(banner2List.map { it.appBanner })
                showYaofengBanner(requireView().findViewById<Banner>(R.id.banner2))

            }
        }
    }

    /**
     * Starts the coupon fetch, then observes the total. Unlike the other loaders it observes with
     * viewLifecycleOwner. A positive integer picks the highlighted background; null, non-numeric
     * or zero picks the grey one.
     */
    private fun getCouponList() {
        viewModel.getCouponList()
        viewModel.getCouponTotal().observe(viewLifecycleOwner) {
            if ((it?.toIntOrNull() ?: 0) > 0) {
                requireView().findViewById<TextView>(R.id.tvCouponNum)
                    .setBackgroundResource(R.drawable.shape_l_ffffff_g_ff5400_8)
            } else {
                requireView().findViewById<TextView>(R.id.tvCouponNum)
                    .setBackgroundResource(R.drawable.shape_g_cccccc_32)
            }
        }
    }

    /**
     * Only for logged-in users. The audit notice flag needs both a clinic-name or user-name audit
     * from the server and the changeUserNameSwitch config. A null avatar URL is passed to
     * GlideUtils together with the default head placeholder.
     */
    private fun getUserData() {
        if (UserUtils.getInstance().isLogin()) {
            viewModel.centerGetUser().observe(mContext as LifecycleOwner) {
                viewModel.switchSubAccount.value = it?.switchSubAccount == true
                viewModel.mClinicNameExamine.value =
                    ((it?.showClinicNameAudit == true || it?.showUserNameAudit == true) && HomeConfigUtils.getInstance().changeUserNameSwitch())
                requireView().findViewById<ImageView>(R.id.ivSubAccount).visibility =
                    if (it?.subAccountLogin == true) View.VISIBLE else View.GONE
                requireView().findViewById<TextView>(R.id.tvUserName).text = it?.clinicName ?: ""
                GlideUtils.loadCircleImage(
                    mContext,
                    it?.avatarUrl,
                    requireView().findViewById<SquareImageView>(R.id.ivHead),
                    R.mipmap.img_me_tx_n
                )
            }

            // Also refreshes authentication, so profile changes update both the header and the
            // authentication card.
            getUserAuthStatus()
        }
    }

    /**
     * Gated on a non-empty token rather than isLogin. It maps medicineAuditStatus 0 to 3 onto
     * background, icon, text colour and label. The tvAuth click handler is set again on every
     * result.
     */
    fun getUserAuthStatus() {
        if (UserUtils.getInstance().getToken().isEmpty()) {
            return
        }
        //获取是否认证接口
        viewModel.getUserAuthStatus().observe(mContext as LifecycleOwner) {
            requireView().findViewById<TextView>(R.id.tvAuth).setOnClickListener {
                // 打开认证页面
                AuthActivity.startActivity(mContext)
            }
            // No else branch: a null status or one outside 0 to 3 leaves the card exactly as the
            // previous result drew it.
            when (it?.medicineAuditStatus) {
                //未认证
                0 -> {
                    requireView().findViewById<LinearLayout>(R.id.mineLlAuth)
                        .background = ContextCompat.getDrawable(mContext, R.drawable.shape_auth_bg1)
                    requireView().findViewById<ImageView>(R.id.mineIvAuth)
                        .setImageResource(R.mipmap.icon_me_rz1_n)
                    requireView().findViewById<TextView>(R.id.tvAuth).setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                    requireView().findViewById<TextView>(R.id.tvAuth).text = "去认证"
                    requireView().findViewById<ImageView>(R.id.mineIv2Auth).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.mineIv2Auth)
                        .setImageResource(R.mipmap.icon_me_n)
                    requireView().findViewById<LinearLayout>(R.id.authFail).visibility = View.GONE
                }
                //认证中
                1 -> {
                    requireView().findViewById<LinearLayout>(R.id.mineLlAuth)
                        .background = ContextCompat.getDrawable(mContext, R.drawable.shape_auth_bg2)
                    requireView().findViewById<ImageView>(R.id.mineIvAuth)
                        .setImageResource(R.mipmap.icon_me_rz2_n)
                    requireView().findViewById<TextView>(R.id.tvAuth).text = "认证中"
                    requireView().findViewById<ImageView>(R.id.mineIv2Auth).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tvAuth).setTextColor(ContextCompat.getColor(mContext,R.color.color_2D8AE6))
                    requireView().findViewById<LinearLayout>(R.id.authFail).visibility = View.GONE
                }
                //已认证
                2 -> {
                    requireView().findViewById<LinearLayout>(R.id.mineLlAuth)
                        .background = ContextCompat.getDrawable(mContext, R.drawable.shape_auth_bg4)
                    requireView().findViewById<ImageView>(R.id.mineIvAuth)
                        .setImageResource(R.mipmap.icon_me_rz4_n)
                    requireView().findViewById<TextView>(R.id.tvAuth).setTextColor(ContextCompat.getColor(mContext,R.color.color_009959))
                    requireView().findViewById<TextView>(R.id.tvAuth).text = "已认证"
                    requireView().findViewById<ImageView>(R.id.mineIv2Auth).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.authFail).visibility = View.GONE
                }
                //认证未通过
                3 -> {
                    requireView().findViewById<LinearLayout>(R.id.mineLlAuth)
                        .background = ContextCompat.getDrawable(mContext, R.drawable.shape_auth_bg3)
                    requireView().findViewById<ImageView>(R.id.mineIvAuth)
                        .setImageResource(R.mipmap.icon_me_rz3_n)
                    requireView().findViewById<TextView>(R.id.tvAuth).setTextColor(ContextCompat.getColor(mContext,R.color.color_FF2D19))
                    requireView().findViewById<TextView>(R.id.tvAuth).text = "认证未通过"
                    requireView().findViewById<ImageView>(R.id.mineIv2Auth).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.mineIv2Auth)
                        .setImageResource(R.mipmap.icon_me_intoc_n)

                    //认证未通过时，悬浮窗显示与否
                    if (!AsShardPreUtils.getInstant()
                            .getBoolPreferenceByParamName("isCloseAuthFailTip", false)
                    ) {
                        requireView().findViewById<LinearLayout>(R.id.authFail).visibility =
                            View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.authFailClose)
                            .setOnClickListener {
                                requireView().findViewById<LinearLayout>(R.id.authFail).visibility =
                                    View.GONE
                                AsShardPreUtils.getInstant()
                                    .setBoolPreference("isCloseAuthFailTip", true)
                            }
                        requireView().findViewById<LinearLayout>(R.id.authFail)
                            .setOnClickListener {
                                AuthActivity.startActivity(mContext)
                            }
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.authFail).visibility =
                            View.GONE
                    }
                }
            }
        }
    }


    /**
     * Logged-in only. Feeds the order counts to the widget and turns the tab dot on when payments
     * are waiting. The lottery check passes true for isShowGameRed only when nothing is waiting,
     * so it cannot turn off the payment dot. Example: WAIT_PAYMENT 2 turns the dot on, and
     * yqxGameDraw(false) then updates only the menu badge.
     */
    private fun getOrderCount() {
        if (UserUtils.getInstance().isLogin()) {
            viewModel.getOrderList().observe(mContext as LifecycleOwner) {
                requireView().findViewById<HomeMineOrderWidget>(R.id.widgetHomeMineOrder)
                    .setOrderRed(it)
                //待付款数量
                val waitPaymentNum = it?.statusPage?.WAIT_PAYMENT ?: 0

                if (waitPaymentNum > 0 && activity is MainActivity) {
                    (activity as MainActivity).showMineRed(waitPaymentNum > 0)
                }

                var bean: MineMenuBean? = null
                listAdapter.data.forEach {
                    if (it.type.equals("DRAW_ACTIVITY")) {
                        bean = it
                        return@forEach
                    }
                }
                // The lottery request runs only when the current menu contains a DRAW_ACTIVITY
                // entry, so a menu without it triggers no lottery call.
                if (null != bean) {
                    yqxGameDraw(waitPaymentNum <= 0)
                }
            }
        }
    }

    /**
     * Logged-in only. The promotion dot shows when the result is non-empty and not "0". Example:
     * "3" shows it, while "0" or null hides it.
     */
    private fun popularizeActivityRedDot() = if (UserUtils.getInstance().isLogin()) {
        viewModel
            .popularizeActivityRedDot()
            .observe(mContext as LifecycleOwner) {
                val bean: MineMenuBean? = listAdapter.data.firstOrNull { menu ->
                    menu.type.equals("POPOLARIZE_ACTIVITY")
                }
                bean?.showRead = !StringUtils.isEmpty(it) && it != "0"
                listAdapter.notifyDataSetChanged()
            }
    } else {
    }

    /**
     * 根据消息数量显示或隐藏通知红点
     */
    fun setMessageNum(count: Int) {
        requireView().findViewById<TextView>(R.id.tvNotificationNum).visibility =
            if (count == 0) View.GONE else View.VISIBLE
    }

    /**
     * All observers use the host activity as lifecycle owner. change_base_url updates the city
     * label and, when a token exists, reloads account, coupons, profile, last order, menu and home
     * config. login_success reruns the lazy load, and change_person_data reloads only the profile.
     */
    override fun initBus() {
        LiveEventBus.get<Any>("change_base_url").observe(mContext as LifecycleOwner) {
            viewModel.cityStr.value = LocationUtils.locationName
            if (UserUtils.getInstance().getToken() != "") {
                getUserAccount()
                getCouponList()
                getUserData()
                getLastOrderForPay()
                userCenterIcoList()
                getHomeConfig()
            }
        }
        LiveEventBus.get<Any>("login_success").observe(mContext as LifecycleOwner) {
            lazyLoadData()
        }
        LiveEventBus.get<Any>("change_person_data").observe(mContext as LifecycleOwner) {
            getUserData()
        }
        LiveEventBus.get<Any>("LE_CHECK_UPDATE")
            .observe(mContext as LifecycleOwner) {
                // Hides the update badge that checkUpdate may have shown.
                requireView().findViewById<TextView>(R.id.tvUpdate).hide()
            }
    }

    /**
     * 获取用户积分和等级变化并且请求弹窗
     */
    private fun getUserAccount() {
        if (UserUtils.getInstance().isLogin()) {
            viewModel.getUserAccount().observe(mContext as LifecycleOwner) { bean ->
                UserUtils.getInstance().setRealUserId(bean?.userId)
                // Missing values count as 0.0. Example: afterRole.empirical 1200.0 minus empirical
                // 950.5 gives 249.5, which toInt turns into 249 before formatting.
                val grade = (bean?.afterRole?.empirical ?: 0.0) - (bean?.empirical ?: 0.0)
                val DecimalFormat = com.ixlevio.common.utils.AppUtils.DecimalFormat(
                    grade.toInt().toString()
                )
                //用于提升的情况
                val upgrade = bean?.upgrade
                // A new dialog is built only when none is currently showing, so repeated account
                // loads do not stack upgrade dialogs.
                if (upgrade != null && dialog?.isShowing != true) {
                    dialog = VipUpDialog(
                        mContext,
                        upgrade.level
                    )
                    // The freshly built dialog is not showing yet, so this passes. The dismiss
                    // listener is attached before show, which makes setPopUp run once the user
                    // closes the upgrade dialog.
                    if (dialog?.isShowing == false) {
                        //升级弹窗关闭后请求弹窗
                        dialog?.setOnDismissListener {
                            viewModel.setPopUp()
                        }
                        dialog?.show()
                    }
                }
            }
        }
    }
}
