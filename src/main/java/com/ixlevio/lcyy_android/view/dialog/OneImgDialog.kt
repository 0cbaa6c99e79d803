/*
 * Shows a popup image from bean.pmdImg in a non-cancelable centered dialog. After the image view
 * has a measured width, initViews scales pmdImgHeight by that width over pmdImgWidth, then starts
 * the Glide load. A failed load closes the dialog at once. A successful load shows the close icon
 * and a countdown label and starts a 7-second TimeCount that closes the dialog when it ends. Taps
 * on the image go to the CallBack given through setCallBack. Taps on the close icon go through
 * dialogDismiss.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.bean.ShowMainPopupBean

class OneImgDialog(
    var mContext: Context, val bean: ShowMainPopupBean
) : AlertDialog(mContext) {
    private var lsn: CallBack? = null
    /**
     * Base width for scaling; the bean's pmdImgWidth replaces it unless that is 0, in which case
     * 400 is kept.
     */
    private var imageWide = 400//图片原本宽
    /**
     * Ratio of the image view's inner width to imageWide; stays 0 until the posted layout step
     * runs.
     */
    private var scale: Double = 0.toDouble()//图片放大倍数

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_one_image)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setBackgroundDrawable(null)
        window?.setGravity(Gravity.CENTER)
        initViews()
        initListener()
    }


    private fun initViews() {
        // post runs the block after the view is laid out, so width holds the real size; read
        // directly in onCreate it would still be 0 and give height 0.
        findViewById<ShapeableImageView>(R.id.ivImage).post {
            imageWide = if (bean.pmdImgWidth == 0) {
                400
            } else {
                bean.pmdImgWidth
            }
            val horPad = findViewById<ShapeableImageView>(R.id.ivImage).paddingLeft
            val horPad2 = findViewById<ShapeableImageView>(R.id.ivImage).paddingRight
            val wide = findViewById<ShapeableImageView>(R.id.ivImage).width
            // Example: width 1000 with 20 padding on each side and imageWide 480 gives scale 960 /
            // 480 = 2.0, so a pmdImgHeight of 300 becomes a height of 600.
            scale = (wide - horPad - horPad2).toDouble() / imageWide
            val param = findViewById<ShapeableImageView>(R.id.ivImage).layoutParams
            param.height = (bean.pmdImgHeight*scale).toInt()
            findViewById<ShapeableImageView>(R.id.ivImage).layoutParams = param
            // The load starts only after the new height is applied, so the bitmap goes into the
            // resized view.
            loadImage()
        }
    }

    private fun loadImage() {
        try {
            Glide.with(mContext).asBitmap().load(bean.pmdImg)
                .listener(object : RequestListener<Bitmap?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        LogUtils.e("hththt", "e->$e")
                        // Returning true marks the failure as handled, so Glide does not pass it
                        // on to the target.
                        dismiss()
                        return true
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // The close icon and countdown appear only once the image has arrived, so
                        // a slow load shows neither.
                        findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvTimer).visibility = View.VISIBLE
                        timer.start()
                        // Returning false lets Glide put the bitmap into the ShapeableImageView
                        // itself.
                        return false
                    }
                }).into(findViewById<ShapeableImageView>(R.id.ivImage))
        } catch (e: Exception) {
            LogUtils.e("hththt", "e->$e")
        }
    }


    private fun initListener() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialogDismiss()
        }
        findViewById<ShapeableImageView>(R.id.ivImage).setOnClickListener {
           lsn?.onClick()
        }
    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    /**
     * The isShowing check and the try block make repeat calls do nothing if the timer or close
     * button fires after the dialog is gone.
     */
    fun dialogDismiss(){
        try {
            if (isShowing) dismiss()
        } catch (e: Exception) {
        }
    }

    interface CallBack {
        fun onClick()
    }

    /**
     * Created lazily on its first start in onResourceReady: 7000 ms in total with a tick every
     * 1000 ms.
     */
    val timer: TimeCount by lazy { TimeCount(7000, 1000) }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            dialogDismiss()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the remaining time, so 6980 ms shows as 6s.
            findViewById<TextView>(R.id.tvTimer).setText("${millisUntilFinished / 1000}s")
        }
    }

}
