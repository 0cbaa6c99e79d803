/*
 * Shows a non-cancelable update dialog that either installs a package already on disk or requests
 * storage permissions, downloads the package with a progress bar and reports to a listener.
 * onCreate fills the version and message texts and picks the button label from isInstall. The
 * update button then goes to installApk or to checkPermissions, which leads to downLoad on a full
 * grant or to showPermanentRemindForUpdate otherwise. Every call on lsn is null-safe, so events
 * are silently skipped until setBackLsn supplies a listener.
 */
package com.ixlevio.common.view.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.common.R
import com.ixlevio.common.bean.UpLoadBean
import com.ixlevio.common.helper.CheckPermissionHelper
import com.ixlevio.common.helper.PermissionPageManagement
import com.ixlevio.common.utils.DownloadUtil
import com.ixlevio.common.utils.FileUtils
import com.permissionx.guolindev.PermissionX

/**
 * mContext is cast to FragmentActivity in checkPermissions and to Activity in
 * showPermanentRemindForUpdate, so it must be a FragmentActivity or those casts throw
 * ClassCastException.
 */
class UploadAppDialog(var mContext: Context, var uploadBean: UpLoadBean, var isInstall: Boolean) :
    AlertDialog(mContext) {

    /**
     * Built on first use in downLoad, so the helper only exists once a download is attempted.
     */
    private val checkPermissionHelper: CheckPermissionHelper by lazy {
        CheckPermissionHelper(mContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_upload_app111)
        setCanceledOnTouchOutside(false)
        // Together with setCanceledOnTouchOutside(false), neither back press nor outside touches
        // close the dialog; the close icon is the only dismissing control here.
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        findViewById<TextView>(R.id.tvUpdataTitle).text = "版本号：V${uploadBean.code}"
        findViewById<TextView>(R.id.tvMessage).text = uploadBean.message
        findViewById<TextView>(R.id.tvMessage).movementMethod = ScrollingMovementMethod()
        findViewById<TextView>(R.id.tvMessage).isScrollbarFadingEnabled = true

        // A strong update hides the close icon, so the dialog then offers no close control at all.
        findViewById<ImageView>(R.id.ivClose).visibility = if (uploadBean.isStrong) View.GONE else View.VISIBLE

        // In install mode the tips line shows only when appSilentDown is set; in update mode it is
        // always hidden.
        if (isInstall) {
            if (uploadBean.appSilentDown){
                findViewById<TextView>(R.id.tvTips).visibility = View.VISIBLE
            }else{
                findViewById<TextView>(R.id.tvTips).visibility = View.GONE
            }
            findViewById<TextView>(R.id.tvUpdate).text = "立即安装"
        } else {
            findViewById<TextView>(R.id.tvUpdate).text = "立即更新"
            findViewById<TextView>(R.id.tvTips).visibility = View.GONE
        }

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            // Cancels the shared DownloadUtil's current call, if any, before notifying the
            // listener and dismissing.
            DownloadUtil.getInstance().call?.cancel()
            lsn?.cancel()
            this.dismiss()
        }

        findViewById<TextView>(R.id.tvUpdate).setOnClickListener {
            if (isInstall) {
                // Install mode takes the path from FileUtils.getApkFile() rather than from a
                // download started by this dialog.
                lsn?.installApk(FileUtils.getApkFile().path)
            } else {
                checkPermissions()
            }
        }
    }

    /**
     * Any denial, including a partial one, routes to the settings reminder instead of downloading.
     */
    fun checkPermissions() {
        PermissionX.init(mContext as FragmentActivity)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "同意", "拒绝")
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // 处理已授予的权限
                    downLoad()
                } else {
                    showPermanentRemindForUpdate()
                }
            }
    }

    fun downLoad() {
        // Stops before notifying the listener or touching the UI, so the button stays visible for
        // another try.
        if (!checkPermissionHelper.checkInstallPermission()) {
            return
        }
        lsn?.download()
        // Hiding the button prevents a second tap from starting a parallel download; the failure
        // and success callbacks both restore it.
        findViewById<TextView>(R.id.tvUpdate).visibility = View.GONE
        findViewById<ProgressBar>(R.id.myProgressbar).visibility = View.VISIBLE

        val mSaveFile = FileUtils.getDownloadApkDirectory()
        DownloadUtil.getInstance().newDownload(uploadBean.url, mSaveFile, "ixlevio.apk",
            object : DownloadUtil.MyOnDownloadListener {
                override fun onDownloading(progress: Int) {
                    LogUtils.a("hththt",progress)
                    // The value is set as given, so it must be on the bar's scale (default max
                    // 100).
                    findViewById<ProgressBar>(R.id.myProgressbar).progress = progress
                }

                override fun onDownloadFailed() {
                    findViewById<TextView>(R.id.tvUpdate).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.myProgressbar).visibility = View.GONE
                    ToastUtils.showShort("下载失败")
                }

                override fun onDownloadSuccess(path: String) {
                    findViewById<TextView>(R.id.tvUpdate).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.myProgressbar).visibility = View.GONE
                    // Only success reaches the listener; failure is handled inside the dialog with
                    // a toast.
                    lsn?.downLoadSuccess(path)
                }
            })
    }

    private fun showPermanentRemindForUpdate() {
        // Not being finishing avoids showing a window for an activity that is going away.
        val activity = mContext as Activity // 确保传递的是 Activity 的上下文
        if (activity.isFinishing) return

        val builder = AlertDialog.Builder(activity, R.style.Base_Theme_AppCompat_Light_Dialog_Alert)
        builder.setMessage("为了成功更新App，请允许本次授权")
        // The negative button carries the confirm label and opens the settings page through
        // PermissionPageManagement; the positive one only closes the reminder.
        builder.setNegativeButton("确定") { dialog, _ ->
            PermissionPageManagement.goToSetting(activity)
            dialog.dismiss()
        }
        builder.setPositiveButton("取消") { dialog, _ ->
            dialog.dismiss()
        }
        builder.setCancelable(false)
        builder.create().show()
    }

    var lsn: onBackLsn? = null
    fun setBackLsn(lsn: onBackLsn?) {
        this.lsn = lsn
    }

    /**
     * download fires as a download starts, cancel from the close icon, installApk in install mode,
     * and downLoadSuccess with the saved path.
     */
    interface onBackLsn {
        fun installApk(path: String?)
        fun download()
        fun cancel()
        fun downLoadSuccess(path: String?)
    }
}
