/*
 * Checks and requests Android runtime permissions and special settings for the activity held in
 * mContext. The check-and-request methods collect every denied permission into a list. If any
 * remain, they start a system request and return false at once, so the outcome arrives later in
 * the activity's permission-result callback under the matching request code. The have-prefixed
 * methods run the same checks without requesting anything. The dialog, install and overlay methods
 * send the user to system settings screens through startActivityForResult, so their outcome also
 * comes back through the activity's result callback rather than through a return value.
 */
package com.ixlevio.common.helper

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.ActivityCompat

import com.blankj.utilcode.util.AppUtils
import com.ixlevio.common.R

import java.lang.reflect.InvocationTargetException

/**
 * mContext must be an Activity for every method that requests permissions, opens settings or shows
 * a dialog, because those methods cast it. A plain Context is enough for the have-prefixed checks,
 * getLocationPermission, and the overlay checks that take their own context parameter.
 */
class CheckPermissionHelper(var mContext: Context) {

    /**
     * Shared by checkPermissionForRead, checkPermissionForReadAndCamera and checkPermission, so a
     * result handler cannot tell these requests apart by code alone and must inspect the returned
     * permission names.
     */
    val REQ_PERMISSION_CODE = 4096       //权限请求码
    val REQ_LOCATION_PERMISSION_CODE = 8192
    /**
     * Passed with both overlay settings intents in getFloatingPermission.
     */
    val REQUEST_DIALOG_PERMISSION = 12288    //悬浮窗权限
    /**
     * Request code for the app-details settings screen opened from showPermanentRemind.
     */
    val CHECK_ALL_PERMISSION_CODE = 10000


    /**
     * Requests whichever of the two storage permissions are still denied and returns true only
     * when both are already granted. Example: if only READ_EXTERNAL_STORAGE is denied, the list
     * holds that one name, a request is started for it, and false is returned.
     */
    fun checkPermissionForRead(): Boolean {
        // 需要申请的权限
        val permission = ArrayList<String>()
        //申请WRITE_EXTERNAL_STORAGE权限
        if (ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        //申请READ_EXTERNAL_STORAGE权限
        if (ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        // An empty list means nothing is missing, so no system prompt is shown.
        if (permission.size != 0) {
            ActivityCompat.requestPermissions(
                mContext as Activity,
                permission.toTypedArray(),
                REQ_PERMISSION_CODE
            )
            return false
        } else {
            return true
        }
    }

    /**
     * Same flow as checkPermissionForRead with CAMERA added, so up to three names may be requested
     * in one prompt under REQ_PERMISSION_CODE.
     */
    fun checkPermissionForReadAndCamera(): Boolean {
        // 需要申请的权限
        val permission = ArrayList<String>()
        //申请WRITE_EXTERNAL_STORAGE权限
        if (ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        //申请READ_EXTERNAL_STORAGE权限
        if (ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        //CAMERA权限
        if (ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.CAMERA)
        }

        if (permission.size != 0) {
            ActivityCompat.requestPermissions(
                mContext as Activity,
                permission.toTypedArray(),
                REQ_PERMISSION_CODE
            )
            return false
        } else {
            return true
        }
    }


    /**
     * 在线更新的安装时权限
     * 8.0时安装应用权限
     */
    fun checkInstallPermission(): Boolean {
        // Below Android 8.0 there is no per-app install-from-unknown-sources grant to query, so
        // true is returned straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mActivity = mContext as Activity
            val packageManager = mActivity.getPackageManager()
            val testPermission = packageManager.canRequestPackageInstalls()

            if (testPermission) {
                return true
            } else {
                // The dialog only informs. False is returned right after showing it, and any grant
                // made in settings is seen only by a later call of this method.
                val dialog = AlertDialog.Builder(mActivity, R.style.Base_Theme_AppCompat_Light_Dialog_Alert)
                dialog.setMessage("安装应用需要打开安装未知来源应用权限，请去设置中开启权限")
                // The negative button carries the action: it opens the unknown-sources settings
                // page for this app's package, with the result delivered under request code 888.
                dialog.setNegativeButton("去允许") { dialog, which ->
                    val packageURI = Uri.parse("package:${AppUtils.getAppPackageName()}")
                    val intent: Intent =
                        Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                    mActivity.startActivityForResult(intent, 888)
                }
                dialog.setPositiveButton("取消") { dialog, which ->
                    dialog.dismiss()
                }
                // Not cancelable, so back presses and outside touches cannot close it; the user
                // must pick one of the two buttons.
                dialog.setCancelable(false)
                val alertDialog = dialog.create()
                alertDialog.show()
                return false
            }
        } else {
            return true
        }
    }


    /**
     * 位置的权限
     * @return 是否有权限 true代表有权限，false代表无权限要去申请
     */
    fun checkLocationPermission(): Boolean {
        // Asks for coarse and fine location together under REQ_LOCATION_PERMISSION_CODE; returns
        // true only when both are already granted.
        val permission = ArrayList<String>()
        if (ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        if (ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        if (permission.size != 0) {
            ActivityCompat.requestPermissions(
                mContext as Activity, permission.toTypedArray(), REQ_LOCATION_PERMISSION_CODE
            )
            return false
        } else {
            return true
        }
    }


    /**
     * 是否具有相应权限 -- 写权限
     */
    fun haveWritePermission(): Boolean {
        // Returns true only when both storage permissions are granted. Nothing is requested, so
        // mContext need not be an Activity here.
        val permission = ArrayList<String>()
        if (ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        return permission.size == 0
    }


    /**
     * 是否具有相应权限 -- 写权限和相机
     */
    fun haveWriteAndCameraPermission(): Boolean {
        // Returns true only when both storage permissions and CAMERA are all granted, without
        // prompting.
        val permission = ArrayList<String>()
        if (ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if (ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.CAMERA)
        }

        return permission.size == 0
    }

    /**
     * 是否具有相应权限 -- 位置
     */
    fun haveLocationPermission(): Boolean {
        // Returns true only when both coarse and fine location are granted; no request is made.
        val permission = ArrayList<String>()
        if (ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        if (ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        return permission.size == 0
    }

    /**
     * 是否具有相应权限 -- 粗略位置
     */
    fun getLocationPermission(): Boolean {
        // Only ACCESS_COARSE_LOCATION is checked, so this can return true while
        // haveLocationPermission returns false when fine location is denied.
        val permission = ArrayList<String>()
        if (ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        return permission.size == 0
    }

    /**
     * 权限永久拒绝 提示框
     */
    fun showPermanentRemind() {
        val mActivity = mContext as Activity
        // A finishing activity should not host a new dialog window, so the prompt is skipped
        // silently.
        if (mActivity.isFinishing) {
            return
        }
        val dialog = AlertDialog.Builder(mActivity, R.style.Base_Theme_AppCompat_Light_Dialog_Alert)
        dialog.setMessage("为保证您正常使用该功能，需要获取相关权限，请允许")
        // Opens this app's details page in system settings, where the user can grant permissions
        // the system no longer prompts for; the return is reported under
        // CHECK_ALL_PERMISSION_CODE.
        dialog.setNegativeButton("去允许") { arg0, arg1 ->
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri =
                Uri.fromParts("package", mActivity.packageName, null)
            intent.data = uri
            mActivity.startActivityForResult(intent, CHECK_ALL_PERMISSION_CODE)
        }
        dialog.setPositiveButton("取消") { dialog, which -> dialog.dismiss() }
        dialog.setCancelable(false)
        val alertDialog = dialog.create()
        alertDialog.show()
    }


    /**
     * android 6.0以上权限弹出框兼容
     */
    fun getFloatingPermission() {
        // On Android 8.0 and above, the overlay settings intent is sent without a package URI;
        // below that, the URI points the screen at this app. Both paths report under
        // REQUEST_DIALOG_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            (mContext as Activity).startActivityForResult(intent, REQUEST_DIALOG_PERMISSION)
        } else {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            intent.data = Uri.parse("package:${(mContext as Activity).packageName}")
            (mContext as Activity).startActivityForResult(intent, REQUEST_DIALOG_PERMISSION)
        }
    }

    /**
     * Reads the overlay grant for the given context rather than for mContext.
     */
    fun canDrawOverlays(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }


    private fun checkOp(context: Context, op: Int): Boolean {
        val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        try {
            val method = AppOpsManager::class.java.getDeclaredMethod(
                "checkOp",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            )
            val property = method.invoke(
                manager, op,
                android.os.Process.myUid(), context.packageName
            ) as Int
            return property == AppOpsManager.MODE_ALLOWED
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }

        return true
    }

    private val OP_SYSTEM_ALERT_WINDOW = 24

    /**
     * On Android 8.0 and above, asks AppOpsManager for the system-alert-window op for this uid and
     * package, counting only MODE_ALLOWED as granted. Below that, it falls back to
     * Settings.canDrawOverlays.
     */
    fun checkFloatPermissionForMore(context: Context): Boolean {
        var result = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager =
                context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = manager.checkOpNoThrow(
                AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, android.os.Process.myUid(),
                context.packageName
            )
            // Any other mode, such as MODE_DEFAULT or MODE_IGNORED, yields false.
            result = mode == AppOpsManager.MODE_ALLOWED
        } else {
            result = Settings.canDrawOverlays(context)
        }
        return result
    }


    /**
     * 更新权限提示框
     */
    fun showPermanentRemindForUpdate() {
        // Same guard as showPermanentRemind against showing a dialog on a finishing activity.
        val mActivity = mContext as Activity
        if (mActivity.isFinishing) {
            return
        }
        val dialog = AlertDialog.Builder(mActivity, R.style.Base_Theme_AppCompat_Light_Dialog_Alert)
        dialog.setMessage("为了成功更新App，请允许本次授权")
        // Hands navigation to PermissionPageManagement.goToSetting with the activity, then closes
        // this dialog.
        dialog.setNegativeButton("确定") { arg0, arg1 ->
            PermissionPageManagement.goToSetting(mActivity)
            arg0.dismiss()
        }
        dialog.setPositiveButton("取消") { dialog, which -> dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.create().show()
    }


    /**
     * 检测是否有权限，有 返回true，没有就去申请 返回false
     */
    fun checkPermission(): Boolean {
        // 需要申请的权限
        val permission = ArrayList<String>()
        //申请WRITE_EXTERNAL_STORAGE权限
        if (ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        //申请READ_EXTERNAL_STORAGE权限
        if (ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        //CAMERA权限
        if (ActivityCompat.checkSelfPermission(
                mContext, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.CAMERA)
        }

        // Requests the same three permissions under the same code as
        // checkPermissionForReadAndCamera, returning false while any of them is still missing.
        if (permission.size != 0) {
            ActivityCompat.requestPermissions(
                mContext as Activity,
                permission.toTypedArray(),
                REQ_PERMISSION_CODE
            )
            return false
        } else {
            return true
        }
    }


}
