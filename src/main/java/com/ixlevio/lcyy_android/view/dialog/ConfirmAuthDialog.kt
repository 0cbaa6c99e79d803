/*
 * Shows a confirmation dialog whose title, message, two buttons, text colors and content alignment
 * are stored through setters and applied when the dialog is created. onCreate inflates the layout,
 * then initData copies the stored fields into the views and initListener binds the button taps.
 * The setters should therefore be called before the first show, because later calls change only
 * the fields and not the displayed text. Button taps run only the supplied callbacks and leave
 * dismissing the dialog to them, while a separate text view opens customer service.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.helper.CustomerServiceHelper

class ConfirmAuthDialog(var dContext: Context) : AlertDialog(dContext) {


    private var messageStr = ""
    private var titleStr = ""
    private var leftStr = ""
    private var rightStr = ""
    private var isTouchOutside = false
    /**
     * Both callbacks default to no-ops, so a button that has text but no callback does nothing
     * when tapped.
     */
    private var clickLeft = {}
    private var clickRight = {}
    private var gravity = -1
    /**
     * Both color fields hold color resource IDs, not ARGB values, and 0 leaves the layout's own
     * color unchanged.
     */
    private var righeTextColor = 0
    private var leftTextColor = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm_select_auth)
        // isTouchOutside defaults to false, so tapping outside the dialog does not cancel it.
        setCanceledOnTouchOutside(isTouchOutside)
        // Swaps the default dialog window background for a transparent one, so only the inflated
        // layout is drawn.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // initData and initListener must run after setContentView, because their findViewById
        // lookups search the layout inflated there.
        initData()
        initListener()

        findViewById<TextView>(R.id.tvKefu).setOnClickListener {
            CustomerServiceHelper(dContext).gotoCustomerService(4, "")
        }
    }


    /**
     * 设置提示内容，为空时隐藏
     * @param messageStr String 提示语
     */
    fun setMessageStr(messageStr:String){
        this@ConfirmAuthDialog.messageStr = messageStr
    }

    /**
     * 设置标题栏，默认为空
     * @param titleStr String
     */
    fun setTitleStr(titleStr:String){
        this@ConfirmAuthDialog.titleStr = titleStr
    }

    /**
     * 左边按钮配置
     * @param leftStr String
     * @param clickLeft Function0<Unit>
     * 点击事件里面可以实现跳转等功能
     */
    fun setBtnLeft(leftStr:String,clickLeft : () -> Unit = {}){
        this@ConfirmAuthDialog.leftStr = leftStr
        this@ConfirmAuthDialog.clickLeft = clickLeft
    }

    /**
     * 右边按钮配置
     * @param rightStr String
     * @param clickRight Function0<Unit>
     *
     * 点击事件功能同上
     */
    fun setBtnRight(rightStr:String,clickRight : () -> Unit = {}){
        this@ConfirmAuthDialog.rightStr = rightStr
        this@ConfirmAuthDialog.clickRight = clickRight
    }

    /**
     * 右边按钮的字体颜色，为 0 时不修改
     * @param righeTextColor Int R.color.black/white...
     */
    fun setRightTextColor(righeTextColor:Int){
        this@ConfirmAuthDialog.righeTextColor = righeTextColor
    }

    /**
     * 左边按钮的字体颜色   R.color.black/white...
     * @param leftTextColor Int
     */
    fun setLeftTextColor(leftTextColor:Int){
        this@ConfirmAuthDialog.leftTextColor = leftTextColor
    }

    /**
     * 内容对齐方式，-1 时不设置
     * @param gravity Int
     */
    fun setGravity(gravity:Int){
        this@ConfirmAuthDialog.gravity = gravity
    }



    /**
     * Title and message are hidden when empty. StringUtils.isEmpty treats only null or zero length
     * as empty, so a message made of a single space is still shown. Buttons are made visible only
     * when they have text; otherwise they keep the visibility set in the layout.
     */
    private fun initData() {

        if (!StringUtils.isEmpty(messageStr)){
            findViewById<TextView>(R.id.tvContent).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvContent).text = messageStr
        }else{
            findViewById<TextView>(R.id.tvContent).visibility = View.GONE
        }

        if (!StringUtils.isEmpty(titleStr)){
            findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvTitle).text = titleStr
        }else{
            findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        }

        if (!StringUtils.isEmpty(leftStr)){
            findViewById<TextView>(R.id.tvLeft).text = leftStr
            findViewById<TextView>(R.id.tvLeft).visibility = View.VISIBLE
        }

        if (!StringUtils.isEmpty(rightStr)){
            findViewById<TextView>(R.id.tvRight).text = rightStr
            findViewById<TextView>(R.id.tvRight).visibility = View.VISIBLE
        }

        if (righeTextColor != 0){
            // For example, setRightTextColor(R.color.black) is resolved against dContext here, so
            // the value must be a valid color resource ID.
            findViewById<TextView>(R.id.tvRight).setTextColor(ContextCompat.getColor(dContext,righeTextColor))
        }

        if (leftTextColor!= 0){
            findViewById<TextView>(R.id.tvLeft).setTextColor(ContextCompat.getColor(dContext,leftTextColor))
        }

        // Any value other than -1 aligns the content.
        if (gravity != -1){
            findViewById<TextView>(R.id.tvContent).gravity = gravity
        }
    }


    /**
     * Each lambda reads the clickLeft or clickRight property when tapped, so calling setBtnLeft or
     * setBtnRight after the dialog is shown changes the action but not the button text.
     */
    private fun initListener() {

        findViewById<TextView>(R.id.tvLeft).setOnClickFastListener {
            clickLeft()
        }

        findViewById<TextView>(R.id.tvRight).setOnClickFastListener {
            clickRight()
        }

    }

}
