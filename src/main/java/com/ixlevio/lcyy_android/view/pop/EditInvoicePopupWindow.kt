/*
 * Builds a wrap-width popup of up to three text rows and reports a tap as row index 0, 1 or 2 to
 * one OnClick listener. Each row, and the divider above the second and third rows, is shown or
 * hidden once in init, depending on whether its constructor string is empty. showDown drops the
 * popup below the anchor. showUp centres it over the anchor and raises it by a per-row step.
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
import com.blankj.utilcode.util.StringUtils
import com.ixlevio.lcyy_android.databinding.PopEditInvoiceBinding
import com.ixlevio.lcyy_android.extension.dp2px
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show

class EditInvoicePopupWindow(context: Context, text1: String, text2: String, text3: String = "") :
    PopupWindow(context) {

    private var popupHeight = 0

    private var popupWidth = 0

    var context = context

    private var onClick: OnClick? = null

    private val mBinding: PopEditInvoiceBinding =
        PopEditInvoiceBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        this.isFocusable = true
        this.isTouchable = true
        this.isOutsideTouchable = true
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.contentView = mBinding.root

        contentView.measure(0, 0)
        popupHeight = contentView.measuredHeight
        popupWidth = contentView.measuredWidth
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initView()

        // StringUtils.isEmpty treats null and empty alike; if text3 is omitted, the third row and
        // its divider stay hidden.
        if (!StringUtils.isEmpty(text1)) {
            mBinding.tv1.text = text1
            mBinding.tv1.show()
        } else {
            mBinding.tv1.hide()
        }

        if (!StringUtils.isEmpty(text2)) {
            mBinding.tv2.text = text2
            mBinding.tv2.show()
            // Each divider follows the row beneath it, so a lone first row has no divider.
            mBinding.viewLine1.show()
        } else {
            mBinding.tv2.hide()
            mBinding.viewLine1.hide()
        }

        if (!StringUtils.isEmpty(text3)) {
            mBinding.tv3.text = text3
            mBinding.tv3.show()
            mBinding.viewLine2.show()
        } else {
            mBinding.tv3.hide()
            mBinding.viewLine2.hide()
        }

        mBinding.tv1.setOnClickFastListener {
            onClick?.check(0)
        }
        mBinding.tv2.setOnClickFastListener {
            onClick?.check(1)
        }
        mBinding.tv3.setOnClickFastListener {
            onClick?.check(2)
        }
    }

    open fun initView() {

    }

    /**
     * 显示
     */
    fun showDown(v: View) {
        // The offsets are in pixels: the window drops below the anchor, shifted 200 left and 40 up
        // from the anchor's left edge.
        showAsDropDown(v, -200, -40, Gravity.LEFT)
    }

    /**
     * 显示
     */
    fun showUp(v: View, num: Int) {
        val location = IntArray(2)
        v.getLocationOnScreen(location)

        // location is read before posting; the content is re-measured when the post runs. X
        // centres the popup: an anchor at x=100 with width 200 and a popup 120 wide gives 100 +
        // 100 - 60 = 140. Y lifts the top num steps of 42.0f.dp2px() above the anchor's top.
        v.post {
            contentView.measure(0, 0)
            this.showAtLocation(
                v,
                Gravity.NO_GRAVITY,
                location[0] + v.width / 2 - contentView.measuredWidth / 2, //X轴的坐标
                location[1] - 42.0f.dp2px() * num //Y轴坐标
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
