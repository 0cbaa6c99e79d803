/*
 * Lets an Activity get an image from the camera or the gallery and optionally crop it, using
 * startActivityForResult with the request codes in the companion object. showChoiceDialog offers
 * two choices. Index 0 stores a new timestamped .png path in cutImgPath and has the camera write
 * there through a FileProvider URI; index 1 opens the gallery. The results come back to the host
 * Activity's onActivityResult, which must read cutImgPath to find the camera photo. startPhotoZoom
 * then sends a URI to a crop action and returns the file URI where the crop is written.
 */
package com.ixlevio.common.helper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.common.utils.FileUtils
import com.ixlevio.common.view.dialog.ChoiceTypeBottomDialog
import com.ixlevio.common.view.dialog.ConfirmAndCancelDialog

import java.io.File
import java.util.ArrayList

class InputImageHelper(var mContext: Activity) {
    companion object{
        /**
         * The host Activity tells the results apart in onActivityResult by these request codes.
         */
        val PICTAKEPHOTO = 1 //拍照
        val PICINTUKU = 2 //相册
        val PHOTO_CUT = 3 //裁剪
    }
    /**
     * Reused across calls and cleared in showChoiceDialog, so repeated calls don't add duplicate
     * entries.
     */
    private val dialogDataList: ArrayList<String> = ArrayList()
    /**
     * Empty until the camera is first chosen; each camera choice overwrites it with a new path.
     */
    var cutImgPath = ""

    /**
     * 选择图片：拍照或从相册选择
     */
    fun showChoiceDialog() {
        val dialog = ChoiceTypeBottomDialog(mContext)
        dialogDataList.clear()
        dialogDataList.add("拍摄")
        dialogDataList.add("从相册选择")
        dialog.setListData(dialogDataList)
        dialog.show()
        // The indices follow the order of dialogDataList: 0 is the camera and 1 is the gallery;
        // any other value is ignored.
        dialog.setOnChoiceTypeBottomListener {
            when (it) {
                // Any exception from building the path, getting the URI or starting the camera is
                // shown as a missing camera permission.
                0 -> try {
                    cutImgPath =
                        FileUtils.getTempImageStorageDirectory() + System.currentTimeMillis() + ".png"
                    startCamera(mContext, PICTAKEPHOTO, cutImgPath)
                } catch (e: Exception) {
                    showNoPermissionsDialog("当前功能缺少拍照权限，请手动开启")
                }

                1 -> choiceImg()
            }
        }
    }

    // 启动摄像头
    private fun startCamera(context: Activity, requestCode: Int, cameraPhotoPath: String) {
        //调用系统拍照
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE) //"android.media.action.IMAGE_CAPTURE"
        val photoUri = getUriForProvider(context, cameraPhotoPath)
        // Assigning flags replaces any earlier ones; write access lets the camera app save into
        // the content URI.
        intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        context.startActivityForResult(intent, requestCode)
    }

    /**
     * FileProvider 适配获取文件Uri
     *
     * @param context 上下文[Context]
     * @param path    文件路径
     * @return [Uri]
     */
    private fun getUriForProvider(context: Activity, path: String): Uri {
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            File(path)
        )
        return uri
    }

    /**
     * 相册选择
     *
     */
    fun choiceImg() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        intent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        // Throws when no app can handle the pick intent, which is caught here as any Throwable.
        try {
            mContext.startActivityForResult(intent, PICINTUKU)
        } catch (e: Throwable) {
            // Posting to the UI thread makes sure the toast is shown on the main thread.
            mContext.runOnUiThread {
                ToastUtils.showShort("很抱歉，当前您的手机不支持相册选择功能，请安装相册软件")
            }
        }
    }

    //当前权限缺少 是否跳转权限页面
    fun showNoPermissionsDialog(message: String?) {
        val dialog = ConfirmAndCancelDialog(mContext)
        // A null or empty message falls back to the generic missing-permission text.
        dialog.setMessageStr(if (StringUtils.isEmpty(message)) "当前功能缺失必要权限,请手动开启" else message)
        dialog.setBtnRight("手动开启")
        dialog.setBtnLeft("取消")
        dialog.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
            // The left button takes no action of its own.
            override fun onClickLeft() {}
            override fun onClickRight() {
                val packageURI =
                    Uri.parse("package:${AppUtils.getAppPackageName()}")
                // Opens this app's system details page, where the user can grant permissions by
                // hand.
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    packageURI
                )
                mContext.startActivity(intent)
            }
        })
        dialog.show()
    }

    /**
     * 裁剪图片
     *
     * @param uri 图像路径
     */
    fun startPhotoZoom(uri: Uri): Uri {
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 表示对目标应用临时授权该Uri所代表的文件
        //裁剪框及裁剪输出宽高
        intent.putExtra("crop", "true")
        intent.putExtra("scale", true)
        intent.putExtra("scaleUpIfNeeded", true)
        // An aspect ratio of 1:1 and an output of 500 by 500 give a square image 500 pixels on
        // each side.
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 500)
        intent.putExtra("outputY", 500)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true)
        val cutPath =
            FileUtils.getTempImageStorageDirectory() + System.currentTimeMillis() + ".png"
        // The returned URI is this file URI, not a FileProvider URI, and it names a new
        // timestamped file.
        val cutUri = Uri.fromFile(File(cutPath))
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cutUri)
        intent.putExtra("return-data", false)
        try {
            // If no app handles the crop action, the exception is swallowed and cutUri is still
            // returned, even though no file will be written there, so callers must check that the
            // file exists.
            mContext.startActivityForResult(intent, PHOTO_CUT)
        } catch (e: Exception) {
            // 不支持裁剪时忽略
        }
        return cutUri
    }

}
