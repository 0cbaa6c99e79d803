/*
 * Drives the settings screen: it fills the views with the version name, the record number, the
 * inviter, the clinic profile and two email addresses, and opens sub-screens, logout and update
 * checks from click handlers. Profile, inviter and update data come from `SettingViewModel`
 * LiveData. Their results are written straight into views or into the `dataEmail` and
 * `invoiceDataEmail` fields, which the email click handlers pass on later. The `isUpApp` flag is
 * set by an install bus event, saved with the instance state and cleared in `onRestart`. If the
 * activity is recreated while the flag is true, the whole task restarts from `StartActivity`. The
 * preference `as_update_version_name_list` is read in `initView` to decide whether the update
 * badge shows, and `upData` prepends to it.
 */
package com.ixlevio.lcyy_android.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.igexin.sdk.PushManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.app.AppManager
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.common.bean.UpLoadBean
import com.ixlevio.common.helper.DownLoadAppHelper
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.common.view.dialog.ConfirmAndCancelDialog
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivitySettingBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.toast
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.helper.ShopCartNumHelper
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.main.StartActivity
import com.ixlevio.lcyy_android.ui.mine.person_center.PersonCenterActivity
import com.ixlevio.lcyy_android.ui.mine.send_document.SendDocumentActivity
import com.ixlevio.lcyy_android.ui.mine.send_document.SendInvoiceActivity
import com.ixlevio.lcyy_android.ui.mine.setting.viewModel.SettingViewModel
import com.ixlevio.lcyy_android.ui.web.WebActivity

import unnamed.InputPhoneDialog

/**
 * Settings screen bound to `ActivitySettingBinding`; the base class supplies `viewModel`,
 * `mBinding` and `mContext` and calls the `init*` hooks.
 */
class SettingActivity : NewBaseVMActivity<SettingViewModel, ActivitySettingBinding>() {
    companion object {
        /**
         * Starts the screen from any context with a plain explicit intent and no extras.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    /**
     * Kept as a field so the dialog's own callback can dismiss it once the add-inviter request
     * answers.
     */
    private var inputPhoneDialog: InputPhoneDialog? = null

    //版本更新是否更新过
    private var isUpApp = false

    /**
     * Restores the install flag, shows the static texts and the update badge, and wires the
     * inviter row and its LiveData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        //扫安装回来关闭程序
        if (savedInstanceState != null && savedInstanceState.getBoolean("isUpApp")) {
            AppManager.instance.finishAllActivity()
            StartActivity.startActivity(this)
        }
        //显示版本号
        mBinding.tvVersionName.text = "V" + AppUtils.getAppVersionName()
        //读取以更新过的版本号
        val versionList = AsShardPreUtils.getInstant().getStrPreferenceByParamName("as_update_version_name_list")

        // Splits the stored comma list, e.g. "2.1.0,2.0.5" gives ["2.1.0", "2.0.5"]; an empty
        // preference leaves the list empty.
        val list: ArrayList<String?> = ArrayList()
        if (!StringUtils.isEmpty(versionList)) {
            list.addAll(versionList.split(","))
        }
        //判断是全屏提示下载还是首页图标提示
        if (MyApp.instance.isUseUpdate) {
            // The badge shows only when an update is flagged and its version is not yet in the
            // list; upData adds it to the list.
            val contain = list.firstOrNull { it == MyApp.instance.updateVersionName }
            //如果没更新过显示首页图标
            if (contain == null) {
                mBinding.tvUpdate.visibility = View.VISIBLE
            }
        }
        // The text is left as laid out when the home config or its record number is missing or
        // empty.
        val beian = HomeConfigUtils.instance.homeConfigBean?.COMPANY_RECORD_NUMBER
        if (!StringUtils.isEmpty(beian)) {
            mBinding.tvBeianhao.text = beian
        }

        val intro = findViewById<LinearLayout>(R.id.llInviter)
        intro.setOnClickFastListener {
            // Non-empty text means an inviter is already set, either loaded through getInviter or
            // just added through the dialog.
            val phone = findViewById<TextView>(R.id.llInviterPhone).text
            //如果已经有手机号，就提示不能修改
            if (phone.isNotEmpty()) {
                toast("已设置邀请人，无法修改")
            } else {
                showInputPhoneDialog()
            }
        }

        // A null inviter leaves the view unchanged; otherwise the value is shown cut to 15
        // characters.
        viewModel.getInviter().observe(mContext as LifecycleOwner) {
            if (it != null) {
                var display: String = it.truncateWithEllipsis()
                findViewById<TextView>(R.id.llInviterPhone).text = display
            }
        }
    }

    /**
     * Keeps at most maxLength characters and appends "..." when cut, e.g. a 20-character string
     * becomes its first 15 characters plus "..." (18 in all); exactly 15 characters stay
     * unchanged.
     */
    fun String.truncateWithEllipsis(maxLength: Int = 15): String {
        return if (this.length > maxLength) {
            substring(0, maxLength) + "..."
        } else {
            this
        }
    }

    /**
     * 显示输入手机号弹窗
     */
    private fun showInputPhoneDialog() {
        // Empty input only shows a toast and returns, so the dialog stays open for another try.
        inputPhoneDialog = InputPhoneDialog(this) { input ->
            if (input.isEmpty()) {
                toast("请填写正确的手机号或邀请码")
                return@InputPhoneDialog
            }
            // The observer reacts to any emission, whatever its value, by showing the typed input
            // and closing the dialog.
            viewModel.addInviter(input).observe(mContext as LifecycleOwner, Observer {
                findViewById<TextView>(R.id.llInviterPhone).text = input.truncateWithEllipsis()
                inputPhoneDialog?.dismiss()
            })
        }
        inputPhoneDialog?.show()
    }

    /**
     * Saves the install flag so initView can detect a rebuild that happens during the update
     * install.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isUpApp", isUpApp)
    }


    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
        mBinding.llPerson.setOnClickFastListener {
            PersonCenterActivity.startActivity(mContext)
        }
        mBinding.llAccountSecurity.setOnClickFastListener {
            AccountSecurityActivity.startActivity(mContext)
        }
        mBinding.llAboutUs.setOnClickFastListener {
            AboutUsActivity.startActivity(mContext)
        }
        mBinding.llPushSetting.setOnClickFastListener {
            PushSettingActivity.startActivity(mContext)
        }
        // Logout asks for confirmation first; only the right button clears any state.
        mBinding.tvLoginOut.setOnClickFastListener {
            val dialog = ConfirmAndCancelDialog(mContext)
            dialog.setTitleStr("提示")
            dialog.setMessageStr("确定要退出登录？")
            dialog.setBtnLeft("取消")
            dialog.setBtnRight("确定")
            dialog.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
                override fun onClickLeft() {
                    dialog.dismiss()
                }

                override fun onClickRight() {
                    // Resets the cart badge, then unbinds the push alias. The alias is the current
                    // user's mobile, read before logout() clears the user, and is an empty string
                    // when no user exists.
                    ShopCartNumHelper.instance.setCarNum(0)

                    PushManager.getInstance()
                        .unBindAlias(mContext, UserUtils.getInstance().getUser()?.mobile ?: "", true)
                    UserUtils.getInstance().logout()
                    MainActivity.startActivity(mContext)
                    // Both preference keys are prefixed with the current location value, so only
                    // that location's entries are reset.
                    AsShardPreUtils.getInstant().setBoolPreference(LocationUtils.location + "is_keep_use", false);
                    AsShardPreUtils.getInstant().setLongPreference(LocationUtils.location + "lastUpdateTime", 0);
                    // Switches the main screen to its home tab, then opens login on top of it.
                    LiveEventBus
                        .get<Any>("main_change_tab")
                        .post(MainActivity.BOTTOM_TAB_MAIN)
                    LoginActivity.startActivity(mContext)
                }
            })
            dialog.show()
        }
        // isUseUpdate is set by the appUpdateForSetting observer in initData; until that answers,
        // the check reports the latest version.
        mBinding.llCheckUpdate.setOnClickFastListener {
            if (MyApp.instance.isUseUpdate) {
                upData()
            } else {
                ToastUtils.showShort("已是最新版本")
            }
        }
        mBinding.llEmail.setOnClickFastListener {
            // Passes an empty string until getUserData's observer has filled the field.
            SendDocumentActivity.startActivity(mContext, dataEmail)
        }
        mBinding.llEmailInvoice.setOnClickFastListener {
            SendInvoiceActivity.startActivity(mContext, invoiceDataEmail)
        }
        mBinding.llBeianhao.setOnClickFastListener {
            val beianhao = HomeConfigUtils.instance.homeConfigBean?.ICP_URL
            if (!StringUtils.isEmpty(beianhao)) {
                // The isEmpty check has already rejected null, so the non-null assertion holds
                // here.
                WebActivity.startActivity(mContext, "", beianhao!!)
            }
        }

        mBinding.llCertificate.setOnClickFastListener {
            CertificateListActivity.startActivity(mContext)
        }
    }

    /**
     * Loads the clinic avatar and name, checks for an update, then loads the email addresses.
     */
    override fun initData(isLoadShow: Boolean) {
        viewModel.centerGetUser().observe(mContext as LifecycleOwner, Observer { centerUserBean ->
            if (centerUserBean != null) {
                GlideUtils.loadCircleImage(mContext, centerUserBean.avatarUrl, mBinding.ivImage)
                mBinding.tvUsername.text = centerUserBean.clinicName
            }
        })
        viewModel.appUpdateForSetting().observe(mContext as LifecycleOwner, Observer { rep ->
            rep?.let {
                // Any difference in the version string counts as an update. It is not an ordering
                // test, so "2.0.0" against a server "1.9.9" also sets the flag.
                if (AppUtils.getAppVersionName() != rep.updateVersion) {
                    MyApp.instance.isUseUpdate = true
                    MyApp.instance.updateVersionName = rep.updateVersion ?: ""

                }
            }
        })
        // Issues a second centerGetUser request, used only for the two email addresses.
        getUserData()
    }

    override fun initBus() {
        // Set when the installer is opened, so a rebuild that follows can be told apart from a
        // normal one.
        LiveEventBus.get<Any>("LE_OPEN_INSTALL_APP")
            .observe(mContext as LifecycleOwner) {
                isUpApp = true
            }
        LiveEventBus.get<Any>("LE_CHANGE_EMAIL")
            .observe(mContext as LifecycleOwner) {
                getUserData()
            }

    }

    /**
     * Coming back normally, e.g. after leaving the installer, clears the flag so a later rebuild
     * does not restart the app.
     */
    override fun onRestart() {
        super.onRestart()
        isUpApp = false
    }

    /**
     * 更新判断和首页图标提示
     */
    private fun upData() {
        //读取以更新过的版本号
        val versionList =
            AsShardPreUtils.getInstant().getStrPreferenceByParamName("as_update_version_name_list")

        // Records the offered version as seen, keeping the newest first and at most ten entries.
        var list: MutableList<String?> = ArrayList()
        if (!StringUtils.isEmpty(versionList)) {
            list.addAll(versionList.split(","))
        }
        val contain = list.firstOrNull { it == MyApp.instance.updateVersionName }
        //如果没更新过不显示首页图标
        if (contain == null) {
            // With 12 stored versions, take(9) keeps 9 and the prepend makes 10; with 10 the
            // result is also 10.
            if (list.size >= 10) {
                list = list.take(9).toMutableList()
            }
            list.add(0, MyApp.instance.updateVersionName)
            AsShardPreUtils.getInstant()
                .setStrPreference(
                    "as_update_version_name_list",
                    com.ixlevio.common.utils.AppUtils.listToStr(list)
                )
            mBinding.tvUpdate.hide()
            // Hides the badge here and tells other screens through the bus that the update was
            // checked.
            LiveEventBus.get<Any>("LE_CHECK_UPDATE").post("")

        }
        // Requests the update info again and shows the download dialog only if the server version
        // differs.
        viewModel.appUpdateForSetting().observe(mContext as LifecycleOwner, Observer { rep ->
            rep?.let {
                if (AppUtils.getAppVersionName() != rep.updateVersion) {
                    // The fifth argument is true only when updateType equals "2"; null string
                    // fields become empty strings.
                    val upLoadBean = UpLoadBean(
                        rep.updatePkgLink ?: "",
                        rep.updateVersion ?: "",
                        rep.updateDescribe ?: "",
                        rep.appMd5Hex ?: "",
                        rep.updateType == "2",
                        rep.appSilentDown
                    )
                    // True only when the helper reports a stored APK for this bean and the server
                    // allows silent download; it selects the silent or the normal set of tracking
                    // events.
                    val isReal =
                        downLoadAppHelper.isHaveSuccessApk(upLoadBean) && rep.appSilentDown
                    if (isReal) {
                        SensorEventUtils.instance.silentUpdateShow()
                    } else {
                        SensorEventUtils.instance.versionUpdateShow()
                    }
                    // The first callback does nothing; the second records a skip or close event,
                    // and the last two record the same "update now" events.
                    downLoadAppHelper.showDownLoadDialog(upLoadBean,
                        {
                        }, {
                            LogUtils.i("hththt", "3333333333333")
                            if (isReal) {
                                SensorEventUtils.instance.silentUpdateSkipClick()
                            } else {
                                SensorEventUtils.instance.versionUpdateCloseClick()
                            }
                        }, {
                            if (isReal) {
                                SensorEventUtils.instance.silentUpdateWithoutTrafficClick()
                            } else {
                                SensorEventUtils.instance.versionUpdateNowClick()
                            }
                        },
                        {
                            if (isReal) {
                                SensorEventUtils.instance.silentUpdateWithoutTrafficClick()
                            } else {
                                SensorEventUtils.instance.versionUpdateNowClick()
                            }
                        })
                }
            }
        })
    }

    override val layoutId: Int get() {
        return R.layout.activity_setting
    }


    /**
     * Filled by getUserData and read by the email row click handlers.
     */
    private var dataEmail: String = ""
    private var invoiceDataEmail: String = ""
    /**
     * Created on first use in upData, after mContext is available.
     */
    private val downLoadAppHelper by lazy { DownLoadAppHelper(mContext) }

    /**
     * Runs only when logged in; otherwise both email fields and views keep their previous values.
     */
    private fun getUserData() {
        if (UserUtils.getInstance().isLogin()) {
            viewModel.centerGetUser().observe(mContext as LifecycleOwner, Observer {
                dataEmail = it?.dataEmail ?: ""
                invoiceDataEmail = it?.invoiceDataEmail ?: ""
                mBinding.tvEmail.setText(it?.dataEmail ?: "")
                mBinding.tvEmailInvoice.setText(it?.invoiceDataEmail ?: "")
            })
        }
    }


}
