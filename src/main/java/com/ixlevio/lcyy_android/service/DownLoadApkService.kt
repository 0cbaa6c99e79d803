/*
 * Downloads an APK in the background from an UpLoadBean that the binding caller passes in. Callers
 * bind through the companion bindService, which puts the bean in the intent as the "data" extra.
 * onBind stores that bean and returns MyBinder, whose getService gives the caller this instance.
 * The caller then calls downLoadApkInBgd, which passes the stored bean to DownLoadAppHelper.
 */
package com.ixlevio.lcyy_android.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import com.blankj.utilcode.util.LogUtils
import com.ixlevio.common.bean.UpLoadBean
import com.ixlevio.common.helper.DownLoadAppHelper

class DownLoadApkService : Service() {
    private val myBinder: MyBinder = MyBinder()
    private var data: UpLoadBean? = null

    /**
     * Created on the first download request, with the service as its context; the synchronized
     * lazy builds it once even if threads race.
     */
    private val downLoadAppHelper: DownLoadAppHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DownLoadAppHelper(this) }

    inner class MyBinder : Binder() {
        fun getService(): DownLoadApkService {
            return this@DownLoadApkService
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Reads the extra written by bindService; data stays null when the intent or the extra is
        // missing.
        data = intent?.getSerializableExtra("data") as UpLoadBean?
        LogUtils.i(TAG, "onBind", "data->$data")
        return myBinder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        LogUtils.i(TAG, "onUnbind")
        return super.onUnbind(intent)
    }

    fun downLoadApkInBgd() {
        // Does nothing until onBind has stored a bean.
        data?.let {
            downLoadAppHelper.downLoadApkInBgd(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val TAG = "DownLoadApkService"

        /**
         * The "data" key must match the one onBind reads. BIND_AUTO_CREATE starts the service if
         * it is not running.
         */
        fun bindService(mContext: Context, conn: ServiceConnection, data: UpLoadBean) {
            val intent = Intent(mContext, DownLoadApkService::class.java)
            intent.putExtra("data", data)
            LogUtils.i(TAG, "bindService")
            mContext.bindService(intent, conn, Context.BIND_AUTO_CREATE)
        }

        fun unBindService(mContext: Context, conn: ServiceConnection) {
            LogUtils.i(TAG, "unBindService")
            mContext.unbindService(conn)
        }
    }
}
