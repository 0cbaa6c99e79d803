/*
 * Shows a centred, screen-wide popup with a QR code image loaded from url, and reports each button
 * tap to the caller through click. onCreate sets up the window, then initViews starts the image
 * load and initListener wires the buttons. Cancel and close report their code and dismiss, while
 * confirm only reports, so the caller decides what follows, such as calling savePic to store the
 * shown image.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.common.utils.BitmapFileUtil
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import kotlinx.android.synthetic.main.dialog_public_account.*

/**
 * 公众号二维码
 *  @type：Int 0取消 1确定 2关闭
 *  @url：String 二维码图片
 */
class PublicAccountDialog(var mContext: Context, var url: String, var click: (Int) -> Unit) : AlertDialog(mContext) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_public_account)
        this.setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.CENTER)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val d = window!!.windowManager.defaultDisplay// 为获取屏幕宽、高
        val p = window!!.attributes
        p.width = d.width // 设置dialog宽度为屏幕宽度
        p.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        GlideUtils.loadImage(mContext, url, ivImage)
    }

    public fun savePic() {
        val bitmap: Bitmap = BitmapFileUtil.getViewBitmap(ivImage)
        // Android 10 (API 29) and later go through saveImage29, older versions through saveImage;
        // either way the bitmap is taken from what ivImage currently shows.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BitmapFileUtil.saveImage29(bitmap)
        } else {
            BitmapFileUtil.saveImage(bitmap)
        }
        ToastUtils.showShort("保存成功，请前往手机相册查看")
    }

    private fun initListener() {
        tvCancel.setOnClickFastListener {
            click(0)
            dismiss()
        }

        tvConfirm.setOnClickFastListener {
            click(1)
        }

        ivClose.setOnClickListener {
            click(2)
            dismiss()
        }
    }

}
