/*
 * Runs a stock registration form whose fields live in StockRegistrationViewModel, lets the user
 * attach up to three pictures, and submits the form. A picture comes from either the EasyPhotos
 * camera (request 101) or the system picker (InputImageHelper.PICINTUKU). Both results go through
 * saveCropImage, which re-encodes the image to a temp PNG, and then inputImgFile, which uploads it
 * and stores the returned path in the first free slot among image1, image2 and image3. A slot
 * counts as free while its picPath is empty, so deleting a picture resets the slot to empty
 * strings. The submit button is enabled only while the view model's name is non-empty.
 */
package com.ixlevio.lcyy_android.ui.goods

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.helper.CheckPermissionHelper
import com.ixlevio.common.helper.InputImageHelper
import com.ixlevio.common.utils.BitmapFileUtil
import com.ixlevio.common.utils.FileUtils
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.common.view.dialog.ChoiceTypeBottomDialog
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityStockRegistrationBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.goods.bean.RegistrationAddPic
import com.ixlevio.lcyy_android.ui.goods.viewModel.StockRegistrationViewModel
import kotlinx.android.synthetic.main.activity_stock_registration.*
import java.io.File

class StockRegistrationActivity : BaseActivity<StockRegistrationViewModel, ActivityStockRegistrationBinding>() {

    /**
     * Built lazily on first use, so mContext is read only when a picker or a permission result
     * first needs it.
     */
    private val checkPermissionHelper by lazy {
        CheckPermissionHelper(mContext)
    }
    private val inputImageHelper by lazy {
        InputImageHelper(mContext)
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun layoutId(): Int = R.layout.activity_stock_registration

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel
        // Background and isEnabled change together, so the grey style always means disabled. For
        // example, a name of "" gives grey and disabled, and "a" gives the gradient and enabled.
        viewModel.name.observe(this){
            if (StringUtils.isEmpty(it)){
                tvPut.setBackgroundResource(R.drawable.shape_g_999999_20)
                tvPut.isEnabled = false
            }else{
                tvPut.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_20)
                tvPut.isEnabled = true
            }
        }
        EasyPhotos.preLoad(this)
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F2F4F7)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun initListeners() {
        myTitleView.ivBack.setOnClickFastListener {
            hideSoftInputView()
            finish()
        }
        llAddImg.setOnClickFastListener {
            // The tap is ignored when every slot already holds a path; otherwise the source
            // chooser opens.
            if (!StringUtils.isEmpty(viewModel.image1.value?.picPath) && !StringUtils.isEmpty(viewModel.image2.value?.picPath) &&
                !StringUtils.isEmpty(viewModel.image1.value?.picPath) && !StringUtils.isEmpty(viewModel.image3.value?.picPath)){
                return@setOnClickFastListener
            }
            inputImg()
        }
        ivImageDelete1.setOnClickFastListener {
            rlImage1.visibility = View.GONE
            // Empty strings rather than null mark the slot as free, so inputImgFile can fill it
            // again. For example, deleting slot 1 while slots 2 and 3 are full sends the next
            // upload to slot 1.
            viewModel.image1.value = RegistrationAddPic("","")
        }
        ivImageDelete2.setOnClickFastListener {
            rlImage2.visibility = View.GONE
            viewModel.image2.value = RegistrationAddPic("","")
        }
        ivImageDelete3.setOnClickFastListener {
            rlImage3.visibility = View.GONE
            viewModel.image3.value = RegistrationAddPic("","")
        }
        tvPut.setOnClickFastListener {
            // Each tap adds a new observer to the LiveData returned by registrationAdd. Any value
            // it emits triggers the toast and closes the screen without the value being inspected.
            viewModel.registrationAdd().observe(mContext){
                ToastUtils.showShort("提交成功，商品上架成功后我们会第一时间通知您。")
                hideSoftInputView()
                finish()
            }
        }
    }

    private fun inputImg(){
        // If the check fails, no dialog is shown here. onRequestPermissionsResult calls this
        // method again once a REQ_PERMISSION_CODE request comes back fully granted.
        if (checkPermissionHelper.checkPermission()){
            val dialog = ChoiceTypeBottomDialog(mContext)
            val dialogList = ArrayList<String>().apply {
                add("拍摄")
                add("从相册选择")
            }
            dialog.setListData(dialogList)
            dialog.show()
            dialog.setOnChoiceTypeBottomListener {
                // The index follows the order of dialogList: 0 is the first entry (camera) and 1
                // is the second (gallery).
                when(it){
                    0 -> {
                        // Request code 101 must match the camera branch in onActivityResult, or
                        // the photo is never processed.
                        EasyPhotos.createCamera(mContext, false)
                            .setFileProviderAuthority("${AppUtils.getAppPackageName()}.fileprovider")
                            .start(101)
                    }
                    1 ->{
                        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        // startActivityForResult throws when no app handles ACTION_PICK. The catch
                        // turns that into a toast instead of a crash.
                        try {
                            mContext.startActivityForResult(intent, InputImageHelper.PICINTUKU)
                        }catch (e: Throwable) {
                            mContext.runOnUiThread {
                                ToastUtils.showShort("很抱歉，当前您的手机不支持相册选择功能，请安装相册软件")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            checkPermissionHelper.REQ_PERMISSION_CODE -> {
                // all() returns true on an empty array, so an empty grantResults also leads to
                // inputImg being retried.
                val all = grantResults.all { it == PERMISSION_GRANTED }
                if (all){
                    inputImg()
                }else{
                    checkPermissionHelper.showPermanentRemind();
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only the returned data is used here; a pick that carries no Uri is skipped.
            InputImageHelper.PICINTUKU -> {
                var uri: Uri? = null
                if (data != null) {
                    uri = data.data
                }
                if (uri != null) {
                    saveCropImage(uri)
                }
            }
            // camera result from EasyPhotos
            101 -> {
                val photos: java.util.ArrayList<Photo>? = data?.getParcelableArrayListExtra("keyOfEasyPhotosResult")
                // Only the first photo is used, and a null or empty list does nothing.
                if ((photos?.size ?: 0) > 0) {
                    saveCropImage(photos?.get(0)!!.uri)
                }
                LogUtils.i("hththt", data, photos)
            }
        }
    }

    private fun saveCropImage(picUri: Uri) {
        LogUtils.i("hththt", "picUri->$picUri")
        // Any exception from decoding, compressing or writing the image ends in the helper's
        // storage-permission dialog.
        try {
            val bitmap = BitmapFileUtil.getBitmapFormUri(mContext, picUri)
            val compressBitmap = BitmapFileUtil.saveBitmap(bitmap, 90)
            // The file name is the current millisecond count, giving a path such as <temp
            // dir>1234.png. Quality 90 is passed to both compression steps.
            val file = BitmapFileUtil.compressBmpToFile(90, compressBitmap, "${FileUtils.getTempImageStorageDirectory()}${System.currentTimeMillis()}.png")
            inputImgFile(file)
        } catch (e: Exception) {
            inputImageHelper.showNoPermissionsDialog("当前功能需要开启存储权限，请手动开启")
        }
    }

    private fun inputImgFile(file: File) {
        // A non-null upload result fills slots in the order 1, 2, 3. The preview is loaded from
        // the local file with corner radius 6, while the slot stores the server's filePath and
        // fileSize. If all three slots are full, the result is not stored.
        viewModel.registrationUploadImg(file).observe(mContext){
            if (it != null){
                if (StringUtils.isEmpty(viewModel.image1.value?.picPath)){
                    GlideUtils.loadRoundImage(mContext,file,ivImage1,6)
                    viewModel.image1.value = RegistrationAddPic(it.filePath,it.fileSize)
                    rlImage1.visibility = View.VISIBLE
                }else if(StringUtils.isEmpty(viewModel.image2.value?.picPath)){
                    GlideUtils.loadRoundImage(mContext,file,ivImage2,6)
                    viewModel.image2.value = RegistrationAddPic(it.filePath,it.fileSize)
                    rlImage2.visibility = View.VISIBLE
                }else if (StringUtils.isEmpty(viewModel.image3.value?.picPath)){
                    GlideUtils.loadRoundImage(mContext,file,ivImage3,6)
                    viewModel.image3.value = RegistrationAddPic(it.filePath,it.fileSize)
                    rlImage3.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * Opens the screen without extras; the form starts empty because initData loads nothing.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, StockRegistrationActivity::class.java))
        }
    }

}
