/*
 * Gathers the home screen's popups from one HomePopBean into a queue, shows them, and then offers
 * the user's unclaimed coupons. showHomeDialog clears dialogList, and each builder appends its
 * dialog only when its own conditions hold. The queue covers the ad image, auto coupons, warehouse
 * choice, location permission, forced update and change-address dialogs, plus the newcomer dialog
 * when that dialog's own conditions hold. Every queued dialog is then posted to MyApp.handler.
 * Once the last one runs, checkAllDialogIsShow polls until none is showing and then shows
 * NotClaimedCouponDialog. The location and update dialogs must be registered before showHomeDialog
 * is called, or they are left out of that round.
 */
package com.ixlevio.lcyy_android.helper

import android.content.Context
import android.os.Vibrator
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.app.MyApp
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.app.AppManager
import com.ixlevio.common.view.dialog.OneBtnDialog
import com.ixlevio.common.view.dialog.UploadAppDialog
import com.ixlevio.lcyy_android.goble.GlobalJumpClickManger
import com.ixlevio.lcyy_android.goble.MainBannerDataBean
import com.ixlevio.lcyy_android.ui.main.bean.ChangeBaseUrlBean
import com.ixlevio.lcyy_android.ui.main.bean.HomePopBean
import com.ixlevio.lcyy_android.ui.main.bean.ShowMainPopupBean
import com.ixlevio.lcyy_android.ui.main.bean.WareHouseBean
import com.ixlevio.lcyy_android.ui.main.home.bean.CouponActivityIndexBean
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.ui.main.mine.MainMineFragment
import com.ixlevio.lcyy_android.view.dialog.ChoiceWareHouseDialog
import com.ixlevio.lcyy_android.view.dialog.NewCouponDialog
import com.ixlevio.lcyy_android.view.dialog.NewExclusiveDialog
import com.ixlevio.lcyy_android.view.dialog.NotClaimedCouponDialog
import com.ixlevio.lcyy_android.view.dialog.OneImgDialog
import com.ixlevio.lcyy_android.view.dialog.bean.ChangeBaseUrlDialog

class HomeDialogHelper(var mContext: Context) {
    /**
     * The queue rebuilt on each showHomeDialog call; the order in which builders add to it is the
     * order the dialogs are shown.
     */
    val dialogList: ArrayList<AlertDialog> = ArrayList<AlertDialog>()
    var uploadAppDialog: UploadAppDialog? = null
    var getLocationPermissionDialog: OneBtnDialog? = null
    var changeBaseUrlDialog: ChangeBaseUrlDialog? = null
    /**
     * Stays true after the first queueing, so the update dialog joins the queue at most once for
     * the life of this helper, however often showHomeDialog runs.
     */
    var isShowUpdateDialog: Boolean = false
    var newCouponDialog: NewCouponDialog? = null
    /**
     * False until the first queued dialog has been shown, or until it is known that there is
     * nothing to show; canShowInstallDialog reports false before then.
     */
    private var isShowAllDialog: Boolean = false
    var newExclusiveDialog: NewExclusiveDialog? = null
    var imageDialog: OneImgDialog? = null
    private val globalJumpClickManger: GlobalJumpClickManger by lazy {
        GlobalJumpClickManger()
    }
    var notClaimedCouponDialog: NotClaimedCouponDialog? = null

    companion object {
        const val TAG = "HomeDialogHelper"
    }

    fun showHomeDialog(
        mainPopupBean: HomePopBean?,
        newUserCallBack: (item: CouponActivityIndexBean?) -> Unit,
        changeAddressCallBack: (adcodeId: String) -> Unit,
        getChoiceAreaWareHouseDialog: (wareHouseBean: WareHouseBean) -> ChoiceWareHouseDialog?,
        getCoupon: (arr: List<String>) -> Unit
    ) {
        // Drops dialogs from the previous round so they are not shown twice.
        dialogList.clear()

        mainPopupBean?.newAds?.let {
            showImageDialog(
                it
            )
        }
        getNewCoupon(mainPopupBean?.autoObtainList)
        getNewUserDialog(mainPopupBean?.couponActivityIndex)
        mainPopupBean?.areaWarehouse?.let {
            getAreaWareHouse(
                it,
                getChoiceAreaWareHouseDialog
            )
        }
        getLocationPermissionDialog?.let {
            LogUtils.i(
                TAG,
                "加入定位的弹框"
            )
            dialogList.add(it)
        }
        uploadAppDialog?.let {
            if (!isShowUpdateDialog) {
                isShowUpdateDialog = true
                dialogList.add(it)
                LogUtils.i(TAG, "加入强更的弹框")
            }
        }
        getChangeAddressDate(mainPopupBean?.navigationConfig, changeAddressCallBack)
        // Every dialog gets the same 100 ms delay, so they open in list order and stack, with the
        // last added on top.
        if (dialogList.size > 0) {
            dialogList.forEachIndexed { index, it ->
                MyApp.handler.postDelayed({
                    LogUtils.i(TAG, it::class.java, it)
                    it.show()
                    isShowAllDialog = true
                    // Only the callback for the last index starts the polling, so it begins after
                    // every queued dialog has been shown.
                    if (index == dialogList.size - 1) {
                        checkAllDialogIsShow(mainPopupBean, getCoupon)
                    }
                }, 100)
            }
        } else {
            // With nothing queued, polling starts at once, and the coupon offer follows about 5 s
            // later.
            isShowAllDialog = true
            checkAllDialogIsShow(mainPopupBean, getCoupon)
        }
        // Runs synchronously, before any of the posted dialogs has appeared.
        newUserCallBack(mainPopupBean?.couponActivityIndex)
    }

    /**
     * True only after showing has started and every dialog in the current queue is closed. Before
     * the first showHomeDialog round it is false.
     */
    fun canShowInstallDialog(): Boolean {
        if (!isShowAllDialog) {
            return false
        }
        val count = dialogList.count { it.isShowing }
        LogUtils.i("hththt", "正在显示的弹框-》${count}")
        return count <= 0
    }

    // Polls until no home dialog is showing, then offers the unclaimed coupons.
    private fun checkAllDialogIsShow(mainPopupBean: HomePopBean?, getCoupon: (arr: List<String>) -> Unit) {
        val count = dialogList.count { it.isShowing }
        // The location is captured now and compared after the 5 s delay, so the offer is skipped
        // if the location changed in between.
        val location = LocationUtils.location
        if (count == 0) {
            MyApp.handler.postDelayed({
                if (UserUtils.getInstance().isLogin() && !MainMineFragment.CHANGE_SUB_ACCOUN && location == LocationUtils.location) {
                    // Holds ids for every unclaimed coupon, even though the dialog below lists
                    // only the first three.
                    val arr = mainPopupBean?.notClaimedCoupone?.map {
                        it.id
                    }
                    val size3 = mainPopupBean?.notClaimedCoupone?.size ?: 0
                    // Sums the remaining issue count over all unclaimed coupons, e.g. limits 10
                    // and 5 with 4 and 5 issued give 6 + 0 = 6. The size check avoids calling
                    // reduce on an empty list, which would throw.
                    val size2 = if (size3 > 0) {
                        mainPopupBean?.notClaimedCoupone?.map {
                            it.issueNumLimit - it.issueNum
                        }?.reduce { acc, i ->
                            acc + i
                        } ?: 0
                    } else {
                        0
                    }
                    showNotClaimedCoupone(mainPopupBean?.notClaimedCoupone?.take(3), size2) {
                        arr?.let {
                            getCoupon(it)
                        }
                    }
                }
            }, 5000)
        } else {
            // Something is still showing, so check again in 500 ms. This repeats for as long as
            // any queued dialog stays open.
            MyApp.handler.postDelayed({
                checkAllDialogIsShow(mainPopupBean, getCoupon)
            }, 500)
        }
    }

    fun addUpDataDialog(dialog: UploadAppDialog) {
        uploadAppDialog = dialog
    }

    /**
     * Builds a dialog that cannot be dismissed and stores it for the next showHomeDialog round;
     * the callback runs when its single button is pressed.
     */
    fun addLocationPermissionDialog(callBack: () -> Unit) {
        val dialog = OneBtnDialog(mContext)
        dialog.setDismiss(false)
        dialog.setTitleStr("为您分配就近的商城")
        dialog.setMessageStr("为了给您提供更好的服务，更快的配送时效，我们需要获取您的位置信息，以便分配距您最近的商城")
        dialog.setBtnStr("好的")
        dialog.setLsn {
            callBack()
        }
        getLocationPermissionDialog = dialog
    }

    /**
     * Queues the change-address dialog only when openNavigation is 1, whiteUser is not "true", and
     * the current location appears in openAreaList. A location listed twice queues two dialogs.
     */
    fun getChangeAddressDate(navigationConfig: ChangeBaseUrlBean?, changeAddressCallBack: (id: String) -> Unit) {
        navigationConfig?.let {
            if (navigationConfig.openNavigation != 1) {
                return
            }
            if (navigationConfig.whiteUser == "true") {
                return
            }
            val openAreaList = navigationConfig.openAreaList
            openAreaList.forEach {
                if (it == LocationUtils.location) {
                    // When forced, it shows every time. Otherwise it is skipped only if this
                    // location's stored lastUpdateTime equals the config's and its is_keep_use
                    // flag is set.
                    if (navigationConfig.forceNavigation == 1) {
                        showChangeBaseUrlDialog(navigationConfig, changeAddressCallBack)
                    } else {
                        if (AsShardPreUtils.getInstant()
                                .getLongPreferenceByParamName("${LocationUtils.location}lastUpdateTime") == navigationConfig.lastUpdateTime && AsShardPreUtils.getInstant()
                                .getBoolPreferenceByParamName("${LocationUtils.location}is_keep_use")
                        ) {
                            // Same config version and the user chose to keep the current address.
                        } else {
                            showChangeBaseUrlDialog(navigationConfig, changeAddressCallBack)
                        }
                    }
                }
            }
        }

    }

    /**
     * Overwrites any earlier changeBaseUrlDialog. The type chosen in goToChange is passed straight
     * to changeAddressCallBack.
     */
    private fun showChangeBaseUrlDialog(data: ChangeBaseUrlBean, changeAddressCallBack: (id: String) -> Unit) {
        changeBaseUrlDialog = ChangeBaseUrlDialog(mContext, data)
        changeBaseUrlDialog?.setCallBack(object : ChangeBaseUrlDialog.CallBack {
            override fun goToChange(type: String) {
                changeAddressCallBack(type)
            }
        })
        LogUtils.i(TAG, "加入弹引流的弹框")
        dialogList.add(changeBaseUrlDialog!!)
    }

    /**
     * Queued only for logged-in users with at least one auto-obtained coupon.
     */
    private fun getNewCoupon(autoObtainList: ArrayList<NewCouponBean>?) {
        if (UserUtils.getInstance().isLogin()) {
            if ((autoObtainList?.size ?: 0) > 0) {
                newCouponDialog = NewCouponDialog(mContext, autoObtainList)
                LogUtils.i(TAG, "加入自动领券的弹框")
                dialogList.add(newCouponDialog!!)
            }
        }
    }

    private fun getAreaWareHouse(
        wareHouseBean: WareHouseBean,
        getChoiceAreaWareHouseDialog: (wareHouseBean: WareHouseBean) -> ChoiceWareHouseDialog?
    ) {
        LogUtils.i(
            TAG,
            "!userDefaultErpWarehouseSwitch->${!(wareHouseBean.userDefaultErpWarehouseSwitch)}",
            "showSwitchWarehouseView->${(wareHouseBean.showSwitchWarehouseView)}",
            "StringUtils.isEmpty(userSwitchWarehouseName)->${
                StringUtils.isEmpty(
                    wareHouseBean.userSwitchWarehouseName
                )
            }"
        )
        // Queued only when the user has no default ERP warehouse switch, the server asks for the
        // switch view, and no warehouse name has been chosen yet.
        if (!(wareHouseBean.userDefaultErpWarehouseSwitch) && (wareHouseBean.showSwitchWarehouseView) && StringUtils.isEmpty(
                wareHouseBean.userSwitchWarehouseName
            )
        ) {
            if (UserUtils.getInstance().isLogin()) {
                // The caller may return null, and then nothing is queued.
                getChoiceAreaWareHouseDialog(wareHouseBean)?.let {
                    LogUtils.i(TAG, "加入获取仓库信息的弹框")
                    dialogList.add(it)
                }
            }
        }
    }

    /**
     * The newcomer dialog is for logged-out users with newcomer coupons only.
     */
    private fun getNewUserDialog(couponActivityIndex: CouponActivityIndexBean?) {
        couponActivityIndex?.let {
            if (it.newcomer.isNullOrEmpty() || UserUtils.getInstance().isLogin()) {
                return
            }
            val s = if (!it.newcomer.isNullOrEmpty()) {
                // Adds up enableUseMoney, with null entries counted as 0.0, and truncates the
                // result, e.g. 10.5 + 20.9 = 31.4 gives "31".
                it.newcomer?.map {
                    (it?.enableUseMoney ?: 0.0)
                }?.reduce { acc, d -> acc + d }?.toInt().toString()
            } else {
                "0"
            }
            // BJ and GZ each keep their own shown-flag key, and every other location shares the
            // base key.
            var switch = "as_coupon_new_user"
            if (LocationUtils.location == "BJ") {
                switch = "as_coupon_new_user${LocationUtils.location}"
            } else if (LocationUtils.location == "GZ") {
                switch = "as_coupon_new_user${LocationUtils.location}"
            }
            if (!AsShardPreUtils.getInstant().getBoolPreferenceByParamName(switch, false)) {
                newExclusiveDialog =
                    NewExclusiveDialog(mContext, s)
                LogUtils.i(TAG, "加入获取新人弹框")
                dialogList.add(newExclusiveDialog!!)
                // The flag is set when the dialog is queued, not when it is seen, so each key
                // yields the dialog only once.
                AsShardPreUtils.getInstant().setBoolPreference(switch, true)
            }
        }

    }

    /**
     * Returns without queueing if the previous image dialog is still open.
     */
    private fun showImageDialog(bean: ShowMainPopupBean) {
        // Taken when the dialog is queued, so the duration reported on dismiss includes the 100 ms
        // posting delay.
        var nowTime = System.currentTimeMillis()
        if (imageDialog != null) {
            if (imageDialog!!.isShowing) {
                return
            }
        }
        val dialog = OneImgDialog(mContext, bean)
        imageDialog = dialog
        dialog.setCallBack(object : OneImgDialog.CallBack {
            override fun onClick() {
                val bean1 =
                    MainBannerDataBean(bean.skipParam, null, null, bean.skipPage)
                // A click builds a banner bean from the popup's skip fields and hands it to the
                // shared jump handler, then records the click.
                globalJumpClickManger.handlerClickForTypeData(dialog.mContext, bean1)
                SensorEventUtils.getInstance().indexPopClick(bean.id, bean.title)
            }
        })
        // On dismiss, the dialog's timer is cancelled and the elapsed milliseconds are reported
        // with the popup id and title.
        dialog.setOnDismissListener {
            imageDialog?.timer?.cancel()
            var currentTimeMillis = System.currentTimeMillis() - nowTime
            SensorEventUtils.getInstance().indexPopShow(bean.id, currentTimeMillis, bean.title)
        }
        LogUtils.i(TAG, "加入广告图片的弹框")
        dialogList.add(dialog)
    }

    /**
     * Attaches to the current top activity rather than mContext. Nothing happens if there is no
     * top activity, if this dialog is already showing, or if the list is empty.
     */
    fun showNotClaimedCoupone(newCouponBeans: List<NewCouponBean>?, size: Int, getCoupon: () -> Unit) {
        AppManager.instance.getTopActivity()?.let {

            if (notClaimedCouponDialog != null && notClaimedCouponDialog!!.isShowing) {
                return
            }
            if ((newCouponBeans?.size ?: 0) == 0) {
                return
            }
            notClaimedCouponDialog = NotClaimedCouponDialog(it, newCouponBeans, size) {
                getCoupon()
            }
            notClaimedCouponDialog?.show()
            // Vibrates for one second when the dialog appears.
            val vibrator = it.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(1000)
        }
    }

    /**
     * Safe to call when the dialog was never created, because the safe call skips a null dialog.
     */
    fun hideNotClaimedCoupone() {
        notClaimedCouponDialog?.dismiss()
    }
}
