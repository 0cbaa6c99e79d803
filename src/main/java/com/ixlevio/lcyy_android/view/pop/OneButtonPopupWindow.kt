/*
 * Shows a single tappable text row in a wrap-width popup and reports a tap as index 0 to one
 * OnClick listener. The text is set once in init. showUp centres the window above the anchor;
 * showDown drops it below the anchor.
 */
package com.ixlevio.lcyy_android.view.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.dp2px
import com.ixlevio.lcyy_android.extension.setOnClickFastListener

class OneButtonPopupWindow(context: Context, text1: String) :
    PopupWindow(context) {

    public var popupHeight = 0

    public var popupWidth = 0

    var context = context

    private var onClick: OnClick? = null

    init {
        val mContentView: View =
            LayoutInflater.from(context).inflate(R.layout.pop_one_button, null)
        this.isFocusable = true
        this.isTouchable = true
        this.isOutsideTouchable = true
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.contentView = mContentView

        mContentView.measure(0, 0)
        popupHeight = mContentView.measuredHeight
        popupWidth = mContentView.measuredWidth
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initView()

        val tv1 = mContentView.findViewById<TextView>(R.id.tv1)
        tv1?.text = text1

        // A tap before setOnClick is called is dropped by the null-safe call.
        tv1?.setOnClickFastListener {
            onClick?.check(0)
        }
    }

    open fun initView() {

    }

    /**
     * 显示
     */
    fun showDown(v: View) {
        // The offsets are in pixels, measured from the anchor's left edge: 200 left and 40 up.
        showAsDropDown(v, -200, -40, Gravity.LEFT)
    }

    /**
     * 显示
     */
    fun showUp(v: View, num: Int) {
        val location = IntArray(2)
        v.getLocationOnScreen(location)

        v.post {
            contentView.measure(0, 0)
            // This uses the same centring as the other popups, but each num step is 65.0f.dp2px().
            // num = 1 puts the top one step above the anchor's top; num = 0 puts it level with the
            // anchor's top.
            this.showAtLocation(
                v,
                Gravity.NO_GRAVITY,
                location[0] + v.width / 2 - contentView.measuredWidth / 2, //X轴的坐标
                location[1] - 65.0f.dp2px() * num  //Y轴坐标
            )
        }
    }

    /**
     * 监听器
     */
    fun setOnClick(click: OnClick?) {
        this.onClick = click
    }

    interface OnClick {
        fun check(pos: Int)
    }

}
