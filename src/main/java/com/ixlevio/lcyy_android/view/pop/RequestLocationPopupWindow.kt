/*
 * Shows the pop_request_location layout as a focusable popup that fills the parent's width, closes
 * when the user touches outside it, and sits directly below a given anchor view. The constructor
 * inflates the layout and measures it once, storing the size in popupWidth and popupHeight. A
 * click callback can be stored through setOnClick.
 */
package com.ixlevio.lcyy_android.view.pop

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.ixlevio.lcyy_android.R

class RequestLocationPopupWindow(var context: Context) : PopupWindow(context) {
    private var onClick: OnClick? = null
    /**
     * Comes from measure(0, 0), which is an UNSPECIFIED spec on both axes, so this is the
     * content's own preferred size, not the MATCH_PARENT width the window uses.
     */
    var popupWidth: Int = 0
    var popupHeight: Int = 0

    interface OnClick {
        fun check(pos: Int)
    }

    init {
        val inflater = LayoutInflater.from(context)
        val popupView: View = inflater.inflate(R.layout.pop_request_location, null)
        //设置可以获取focus
        isFocusable = true
        isTouchable = true
        //设置点击外部消失
        isOutsideTouchable = true
        //设置宽度为match_parent
        width = ViewGroup.LayoutParams.MATCH_PARENT
        //设置布局
        contentView = popupView
        //计算出来宽高
        popupView.measure(0, 0)
        popupHeight = popupView.measuredHeight
        popupWidth = popupView.measuredWidth
        val dw = ColorDrawable(0x00000000)
        // A background drawable is set so that outside-touch dismissal works, because on older
        // platform versions PopupWindow ignores outside touches without one.
        setBackgroundDrawable(dw)
        initView()
    }

    /**
     * Anchors the popup's top edge to the bottom of v with zero x and y offsets.
     */
    fun showUp(v: View) {
        val location = IntArray(2)
        //获取点击的View相对于屏幕的左上角的坐标
        v.getLocationOnScreen(location) //location[0]:x,location[1]:y
        // 在View的底部显示弹框
        showAsDropDown(v, 0, 0, 0)
    }

    fun initView() {

    }

    fun setOnClick(onClick: OnClick?) {
        this.onClick = onClick
    }
}
