/*
 * Offers an app update through an UploadAppDialog built from an UpLoadBean, and installs a
 * downloaded APK through a FileProvider URI only when the file's MD5 matches the bean's appMd5Hex.
 * The dialog's callbacks first call the caller's lambdas, then send a matching path to
 * installApkO. On Android 8.0 and later, installApkO checks canRequestPackageInstalls and, if that
 * is refused, points the user to the unknown-sources settings screen. downLoadApkInBgd is a
 * separate path: it downloads in the background and reports through LiveEventBus instead of
 * installing. The dialog is kept in a field, so downLoad only works after getUploadAppDialog or
 * setDialog has run.
 */
package com.ixlevio.common.helper

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.bean.UpLoadBean
import com.ixlevio.common.utils.DownloadUtil
import com.ixlevio.common.utils.FileUtils
import com.ixlevio.common.view.dialog.UploadAppDialog

import java.io.File
import java.util.Locale

class DownLoadAppHelper(var mContext: Context) {
    /**
     * Holds the last dialog built here or passed to setDialog; downLoad reaches the dialog only
     * through this field.
     */
    private var dialog: UploadAppDialog? = null
    val CHECK_PERMISSION_CODE: Int = 10086
    /**
     * Starts as an empty string and takes whatever path the dialog reports on success, which may
     * be null.
     */
    var downLoadSuccessPath: String? = ""
    fun getDialog(): UploadAppDialog? {
        return dialog
    }

    fun setDialog(dialog: UploadAppDialog?) {
        this.dialog = dialog
    }

    /**
     * Created lazily, so CheckPermissionHelper is built with mContext only on the first installApk
     * callback.
     */
    private val checkPermissionHelper by lazy {
        CheckPermissionHelper(mContext)
    }

    fun getUploadAppDialog(
        data: UpLoadBean,
        downLoadSuccess: () -> Unit,
        cancel: () -> Unit,
        download: () -> Unit,
        installApkO: () -> Unit
    ): UploadAppDialog {
        // The third argument is computed once here by hashing the local APK, so the dialog knows
        // at build time whether a matching file already exists.
        this.dialog = UploadAppDialog(mContext, data, isHaveSuccessApk(data))
        this.dialog?.setBackLsn(object : UploadAppDialog.onBackLsn {
            override fun downLoadSuccess(path: String?) {
                downLoadSuccess.invoke()
                this@DownLoadAppHelper.downLoadSuccessPath = path
                LogUtils.i("hththt",path)
                // A null path, a missing file or an MD5 mismatch skips the install silently; the
                // caller's lambda has already run by then.
                path?.takeIf { isApkMatching(it, data) }
                    ?.let { this@DownLoadAppHelper.installApkO(mContext, it) }
            }

            override fun cancel() {
                cancel.invoke()
            }

            override fun download() {
                download.invoke()
            }

            override fun installApk(path: String?) {
                // When the permission check fails, neither the caller's lambda nor the install
                // runs.
                if (checkPermissionHelper.checkInstallPermission()) {
                    installApkO.invoke()
                    path?.takeIf { isApkMatching(it, data) }
                        ?.let { this@DownLoadAppHelper.installApkO(mContext, it) }
                }

            }

        })
        // Safe to force-unwrap because the field was assigned above on the same thread.
        return this.dialog!!
    }

    fun showDownLoadDialog(
        data: UpLoadBean,
        downLoadSuccess: () -> Unit,
        cancel: () -> Unit,
        download: () -> Unit,
        installApkO: () -> Unit
    ) {
        getUploadAppDialog(data, downLoadSuccess, cancel, download, installApkO).show()
    }

    /**
     * 判断本地是否有有效的apk 文件
     */
    fun isHaveSuccessApk(uploadBean: UpLoadBean): Boolean {
        val file = FileUtils.getApkFile()
        LogUtils.i(
            "hththt",
            com.blankj.utilcode.util.FileUtils.getFileMD5ToString(file).lowercase(Locale.getDefault()),
            uploadBean.appMd5Hex
        )
        // Returns true only if the file exists and its lowercased MD5 equals appMd5Hex exactly, so
        // an uppercase appMd5Hex never matches.
        if (file != null && file.exists()) {
            if (com.blankj.utilcode.util.FileUtils.getFileMD5ToString(file)
                    .lowercase(Locale.getDefault()) == uploadBean.appMd5Hex
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Applies the same MD5 rule as isHaveSuccessApk, but to any path reported by the dialog.
     */
    private fun isApkMatching(path: String, uploadBean: UpLoadBean): Boolean {
        val file = File(path)
        return file.exists() && com.blankj.utilcode.util.FileUtils.getFileMD5ToString(file)
            .lowercase(Locale.getDefault()) == uploadBean.appMd5Hex
    }

    fun downLoad() {
        // Does nothing when no dialog has been built or set yet.
        dialog?.checkPermissions()
    }

    /**
     * 后台下载apk
     */
    fun downLoadApkInBgd(data:UpLoadBean) {
        val downloadApkDirectory = FileUtils.getDownloadApkDirectory()
        // Always saves to the same file name, so each new download replaces the previous APK in
        // that directory.
        DownloadUtil.getInstance()
            .newDownload(data.url, downloadApkDirectory, "ixlevio.apk", object :
                DownloadUtil.MyOnDownloadListener {
                override fun onDownloading(progress: Int) {
                    LogUtils.i("hththt",progress)
                }

                // Failure and success both post the end event with an empty payload so listeners
                // can stop waiting. Only success also posts the bean on GO_TO_INSTALL, and the
                // install is left to whoever receives it.
                override fun onDownloadFailed() {
                    LiveEventBus.get<Any>("service_download_apk_end").post("")
                }

                override fun onDownloadSuccess(path: String?) {
                    LiveEventBus.get<Any>("service_download_apk_end").post("")
                    LiveEventBus.get<Any>("GO_TO_INSTALL").post(data)
                }


            })
     }

    /**
     * android 安装未知应用程序
     */
    fun installApkO(
        context: Context,
        downloadApkPath: String
    ) {
        // mContext must be an Activity here or the cast throws; the context parameter is used only
        // for the final install.
        val activity = mContext as Activity
        if (activity.isFinishing) return
        // API 26 added a per-app permission to install unknown sources; older versions install
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val haveInstallPermission: Boolean = activity.packageManager.canRequestPackageInstalls()
            if (haveInstallPermission) {
                //have permission
                installApk(context, downloadApkPath)
            } else {
                //no permission
                val builder =
                    AlertDialog.Builder(
                        activity,
                        com.ixlevio.common.R.style.Base_Theme_AppCompat_Light_Dialog_Alert
                    )
                builder.setMessage("安装应用需要打开安装未知来源应用权限，请去设置中开启权限")
                builder.setNegativeButton(
                    "去允许"
                ) { _, _ ->
                    val packageURI =
                        Uri.parse("package:${AppUtils.getAppPackageName()}")
                    // The result goes to the Activity's onActivityResult with request code 888;
                    // the install is not retried from here.
                    activity.startActivityForResult(
                        Intent(
                            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            packageURI
                        ), 888
                    )
                }
                builder.setPositiveButton(
                    "取消"
                ) { dialog, _ -> dialog.dismiss() }
                // Not cancelable, so the user must choose one of the two buttons.
                builder.setCancelable(false)
                builder.create().show()
            }
        } else {
            //没有8.0的权限 直接安装
            installApk(context, downloadApkPath)
        }
    }


    /**
     * 安装APK文件
     */
    fun installApk(context: Context, downloadApk: String) {
        val i = Intent(Intent.ACTION_VIEW)
        val apkFile = File(downloadApk)
        // The authority must match a FileProvider declared as the package name plus .fileprovider;
        // the call throws if the file lies outside that provider's configured paths.
        val data: Uri = FileProvider.getUriForFile(
            context,
            "${AppUtils.getAppPackageName()}.fileprovider",
            apkFile
        )
        // Lets the package installer read the content URI that points at the APK.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        i.setDataAndType(data, "application/vnd.android.package-archive")
        context.startActivity(i)
    }
}
