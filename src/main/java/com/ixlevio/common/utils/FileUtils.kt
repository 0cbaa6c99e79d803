package com.ixlevio.common.utils

import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * 应用自己的文件目录管理：临时图片目录和安装包下载目录，都放在应用专属的外部 files 目录下
 * （没有外部存储时退回内部 files 目录），不需要存储权限，卸载时随应用删除。
 * The FileProvider paths must cover these folders (external-files-path / files-path).
 */
object FileUtils {

    /** 拍照、裁剪、压缩用的临时图片目录名 */
    private const val TEMP_IMAGE_DIR = "tempImage"

    /** 下载安装包的目录名 */
    private const val DOWNLOAD_APK_DIR = "apk"

    /** 安装包文件名，与 DownLoadAppHelper / UploadAppDialog 下载时传的名字一致 */
    private const val APK_FILE_NAME = "ixlevio.apk"

    /**
     * 应用启动时建好各个目录。
     */
    fun initFileManage() {
        directory(TEMP_IMAGE_DIR)
        directory(DOWNLOAD_APK_DIR)
    }

    /**
     * 临时图片目录，以分隔符结尾，调用方直接拼文件名，如 ".../files/tempImage/1700000000000.png"。
     */
    fun getTempImageStorageDirectory(): String =
        directory(TEMP_IMAGE_DIR).absolutePath + File.separator

    /**
     * 安装包下载目录（不带结尾分隔符）。
     */
    fun getDownloadApkDirectory(): String = directory(DOWNLOAD_APK_DIR).absolutePath

    /**
     * 已下载（或将要下载）的安装包文件，不保证存在。
     */
    fun getApkFile(): File = File(getDownloadApkDirectory(), APK_FILE_NAME)

    /** 取根目录下的子目录，不存在就创建 */
    private fun directory(name: String): File {
        val app = Utils.getApp()
        val root = app.getExternalFilesDir(null) ?: app.filesDir
        return File(root, name).apply { if (!exists()) mkdirs() }
    }
}
