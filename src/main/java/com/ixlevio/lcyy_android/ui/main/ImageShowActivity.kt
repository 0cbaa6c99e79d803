/*
 * Shows one image from a URL passed in the launching intent, in a zoomable view, with save, share
 * and open-externally buttons. initView relies on url, title and fileType having been read by
 * initIntentData. The image file is downloaded to a temp directory either right away, if read
 * permission is held, or after a permission result where every permission is granted. The download
 * callback fills downLoadPath and bitmap, which share and save need, so both buttons only show a
 * message until it succeeds.
 */
package com.ixlevio.lcyy_android.ui.main

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.ixlevio.common.base.NewBaseActivity
import com.ixlevio.common.helper.CheckPermissionHelper
import com.ixlevio.common.utils.BitmapFileUtil
import com.ixlevio.common.utils.DownloadUtil
import com.ixlevio.common.utils.FileUtils
import com.ixlevio.lcyy_android.databinding.ActivityImageShowBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.helper.ShareHelper

class ImageShowActivity : NewBaseActivity<ActivityImageShowBinding>() {
    /**
     * Null when the intent has no "url" extra, and then the url?.let calls skip the download.
     */
    private var url: String? = ""
    /**
     * Set only in the download success callback, so null means the file is still loading or the
     * download failed.
     */
    private var bitmap: Bitmap? = null
    private val shareHelper: ShareHelper by lazy { ShareHelper(mContext) }
    private val checkPermissionHelper: CheckPermissionHelper by lazy { CheckPermissionHelper(mContext) }
    /**
     * Stays empty until a download succeeds, and the share button tests for that.
     */
    private var downLoadPath = ""
    private var title: String? = ""
    /**
     * Only "invoice" changes behaviour; any other value is handled like the default "certificate".
     */
    private var fileType: String = "certificate"

    companion object {
        fun startActivity(activity: Context, title: String?, url: String?, fileType:String="certificate") {
            val intent = Intent(activity, ImageShowActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("fileType", fileType)
            activity.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // isEmpty treats both null and "" as empty, so a missing title shows as blank text.
        mBinding.myTitleView.tvTitle.text = if (StringUtils.isEmpty(title)) "" else title
        // 已有读取权限时直接下载，否则在权限回调中下载
        if (checkPermissionHelper.checkPermissionForRead()) {
            url?.let { downLoadFile(it) }
        }
        // Display errors are only logged, so a bad URL leaves an empty view instead of closing the
        // screen.
        try {
            mBinding.sketchImageView.setZoomEnabled(true)
            mBinding.sketchImageView.zoomer?.setReadMode(true)
            mBinding.sketchImageView.displayImage(url)
        } catch (e: Exception) {
            LogUtils.i("hththt", e)
        }
        // Save is hidden only for invoices when the home config turns it off; certificates always
        // show it.
        mBinding.tvSave.visibility = if (!HomeConfigUtils.getInstance().isShowSaveOnPic && fileType == "invoice") View.GONE else View.VISIBLE
        mBinding.tvDownLoad.text = if (fileType == "invoice") "下载发票" else "下载证件"
    }

    override fun initData(isLoadShow: Boolean) {

    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvSave.setOnClickFastListener {
            if (fileType == "invoice") {
                SensorEventUtils.getInstance().invoiceSaveClick()
            }
            if (bitmap == null) {
                ToastUtils.showShort("文件还在加载中，请稍后再试")
                return@setOnClickFastListener
            }
            if (bitmap != null) {
                // Devices on API 29 or higher take the saveImage29 path, and older ones use
                // saveImage.
                if (Build.VERSION.SDK_INT >= 29) {
                    BitmapFileUtil.saveImage29(bitmap)
                } else {
                    BitmapFileUtil.saveImage(bitmap)
                }
            }
        }
        mBinding.tvShare.setOnClickFastListener {
            if (fileType == "invoice") {
                SensorEventUtils.getInstance().invoiceShareClick()
            }
            // Sharing needs the downloaded file. Without it, the message depends on write
            // permission: if it is held, the download is taken to have failed.
            if (!StringUtils.isEmpty(downLoadPath)) {
                shareHelper.shareImage(mContext, downLoadPath)
            } else {
                if (checkPermissionHelper.haveWritePermission()) {
                    ToastUtils.showShort("文件下载失败，无法分享")

                } else {
                    ToastUtils.showShort("没有文件读取权限，无法分享")
                }
            }
        }
        mBinding.tvDownLoad.setOnClickFastListener {
            if (fileType == "invoice") {
                SensorEventUtils.getInstance().invoiceDownloadClick()
            }
            // 使用浏览器打开链接
            val uri = Uri.parse(url)
            val intent = Intent()
            // An ACTION_VIEW intent with the raw URL hands it to whatever app the system picks,
            // such as a browser.
            intent.action = "android.intent.action.VIEW"
            intent.data = uri
            startActivity(intent)
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == checkPermissionHelper.REQ_PERMISSION_CODE) {
            // Every entry must be granted. An empty grantResults array leaves isGranted true.
            var isGranted = true
            grantResults.forEach {
                if (it != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false
                }
            }
            if (isGranted) {
                url?.let { downLoadFile(it) }
            } else {
                // On any denial the download is not started, so save and share keep showing their
                // error messages.
                checkPermissionHelper.showPermanentRemind()
            }
        }
    }


    private fun downLoadFile(url: String) {
        val tempImageStorageDirectory = FileUtils.getTempImageStorageDirectory()
        DownloadUtil.getInstance()
            .newDownload(url, tempImageStorageDirectory, url, object : DownloadUtil.MyOnDownloadListener {
                override fun onDownloading(progress: Int) {

                }

                // A null path is stored as "", so share still treats the file as missing.
                override fun onDownloadSuccess(path: String?) {
                    downLoadPath = path ?: ""
                    bitmap = ImageUtils.getBitmap(path)
                }

                // Failure leaves bitmap and downLoadPath unchanged, so the buttons keep reporting
                // that the file is not ready.
                override fun onDownloadFailed() {
                    ToastUtils.showShort("文件下载失败，请稍后再试")
                }
            })
    }

    override fun initIntentData() {
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")
        // A missing extra falls back to "certificate", the same default startActivity uses.
        fileType = intent.getStringExtra("fileType") ?: "certificate"
        LogUtils.i("hththt", "url->$url", "title->$title", "fileType->$fileType")

    }
}
