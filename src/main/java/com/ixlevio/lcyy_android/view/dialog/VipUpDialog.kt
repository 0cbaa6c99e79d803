/*
 * Shows a centered modal whose only content is one image picked from the level passed in. Touches
 * outside do not cancel it, and a close view dismisses it.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.ixlevio.lcyy_android.R

class VipUpDialog(var mContext: Context, var level: Int) : AlertDialog(mContext) {

    /**
     * The window setup runs after setContentView. initViews and initListener come last because the
     * views they look up exist only once the layout has been set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_vip_up)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.CENTER)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val d = window!!.windowManager.defaultDisplay // 为获取屏幕宽、高
        val p: WindowManager.LayoutParams = window!!.attributes // 获取对话框当前的参数值
        p.width = d.width //宽度设置为全屏
        p.horizontalMargin = 0f //设置自定义dialog水平边距为0
        initViews()
        initListener()
    }


    private fun initViews() {
        // Levels 1 through 6 each map to their own image. Any other value falls to the else image,
        // including 0, negatives and anything above 6; level 7, for example, shows
        // img_me_djpop_zsmax.
        val images: Int = when (level) {
            1 -> {
                R.mipmap.img_me_djpop_yp
            }
            2 -> {
                R.mipmap.img_me_djpop_hj
            }
            3 -> {
                R.mipmap.img_me_djpop_bj
            }
            4 -> {
                R.mipmap.img_me_djpop_zs
            }
            5 -> {
                R.mipmap.img_me_djpop_zs1
            }
            6 -> {
                R.mipmap.img_me_djpop_zs2
            }
            else -> {
                R.mipmap.img_me_djpop_zsmax
            }
        }
        findViewById<ImageView>(R.id.ivVip)!!.setImageResource(images)
    }

    private fun initListener() {
        // Outside touches are disabled in onCreate, so inside the layout this click is the way to
        // close the dialog.
        findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener {
            dismiss()
        }
    }

}
