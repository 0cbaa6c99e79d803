/*
 * Connects the fragment to the APK download service. On bind it sets the bound flag, stores the
 * service and starts the background download. On disconnect it only clears the flag.
 */
package com.ixlevio.lcyy_android.ui.main.home

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.blankj.utilcode.util.LogUtils
import com.ixlevio.lcyy_android.service.DownLoadApkService

internal class DownLoadServiceConnection(private val fragment: MainHomeFragment) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
        LogUtils.i("hththt", "onServiceConnected")
        fragment.isBound = true
        // The cast assumes the binder comes from DownLoadApkService, and any other binder type
        // throws.
        val myBinder = binder as DownLoadApkService.MyBinder
        fragment.downLoadApkService = myBinder.getService()
        fragment.downLoadApkService?.downLoadApkInBgd()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        fragment.isBound = false
        LogUtils.i("hththt", "onServiceDisconnected")
    }
}
