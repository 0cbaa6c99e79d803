/*
 * Shows a full-width drop-down of three city buttons under an anchor and reports which one was
 * tapped. The constructor does all of the work. It styles each button from its AppConfigUtils
 * flag, shows the current location name and wires the clicks, so everything shown reflects those
 * singletons at construction time. Taps reach one OnClick listener as index 0, 1 or 2. The lambda
 * overload of setOnClick turns that index into a LocationUtils location constant.
 */
package com.ixlevio.lcyy_android.view.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.LocationUtils
import com.ixlevio.lcyy_android.R

class ChoiceCityPopupWindow(context: Context) : PopupWindow(context) {

    /**
     * Holds the content's own measured size, taken once in init. Because the window width is
     * MATCH_PARENT, popupWidth is the layout's natural width, not the width of the shown window.
     */
    public var popupHeight = 0

    public var popupWidth = 0

    var context = context

    private var onClick: OnClick? = null

    init {
        val mContentView: View =
            LayoutInflater.from(context).inflate(R.layout.pop_choice_city, null)
        this.isFocusable = true
        this.isTouchable = true
        this.isOutsideTouchable = true
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.contentView = mContentView
        // Passing 0 for both specs means UNSPECIFIED, so the content reports the size it wants
        // with no parent limit.
        mContentView.measure(0, 0)
        popupHeight = mContentView.measuredHeight
        popupWidth = mContentView.measuredWidth
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initView()

        // The null-safe calls below skip any button whose id the layout lacks, instead of
        // throwing.
        val tvShanghai = mContentView.findViewById<TextView>(R.id.tvShanghai)
        val tvBeiJing = mContentView.findViewById<TextView>(R.id.tvBeiJing)
        val tvGuangZhou = mContentView.findViewById<TextView>(R.id.tvGuangZhou)

        val tvNowCity = mContentView.findViewById<TextView>(R.id.tvNowCity)

        // A disabled button still shows, with the f7f7f7 shape and 999999 text. A disabled view
        // does not deliver clicks, so closed cities never reach the listener.
        tvShanghai?.isEnabled = AppConfigUtils.instance.isOpen_sh
        tvShanghai?.setBackgroundResource(
            if (AppConfigUtils.instance.isOpen_sh) {
                R.drawable.shape_g_eceef0_32
            } else {
                R.drawable.shape_g_f7f7f7_32
            }
        )
        tvShanghai?.setTextColor(
            ContextCompat.getColor(
                context,
                if (AppConfigUtils.instance.isOpen_sh) R.color.color_333333 else R.color.color_999999
            )
        )

        tvBeiJing?.isEnabled = AppConfigUtils.instance.isOpen_bj
        tvBeiJing?.setBackgroundResource(
            if (AppConfigUtils.instance.isOpen_bj) {
                R.drawable.shape_g_eceef0_32
            } else {
                R.drawable.shape_g_f7f7f7_32
            }
        )
        tvBeiJing?.setTextColor(
            ContextCompat.getColor(
                context,
                if (AppConfigUtils.instance.isOpen_bj) R.color.color_333333 else R.color.color_999999
            )
        )

        tvGuangZhou?.isEnabled = AppConfigUtils.instance.isOpen_gz
        tvGuangZhou?.setBackgroundResource(
            if (AppConfigUtils.instance.isOpen_gz) {
                R.drawable.shape_g_eceef0_32
            } else {
                R.drawable.shape_g_f7f7f7_32
            }
        )
        tvGuangZhou?.setTextColor(
            ContextCompat.getColor(
                context,
                if (AppConfigUtils.instance.isOpen_gz) R.color.color_333333 else R.color.color_999999
            )
        )

        // The name is read once here; later changes to LocationUtils.locationName are not shown by
        // this instance.
        tvNowCity?.text = LocationUtils.locationName

        tvShanghai?.setOnClickListener {
            // Tapping the city that is already current is ignored, so the listener only hears
            // about changes. A tap before any listener is set is dropped by the null-safe call.
            if (LocationUtils.nowIsSH()) {
                return@setOnClickListener
            }
            onClick?.check(0)
        }

        tvBeiJing?.setOnClickListener {
            if (LocationUtils.nowIsBJ()) {
                return@setOnClickListener
            }
            onClick?.check(1)
        }
        tvGuangZhou?.setOnClickListener {
            if (LocationUtils.nowIsGZ()) {
                return@setOnClickListener
            }
            onClick?.check(2)
        }
    }

    open fun initView() {

    }

    /**
     * 显示
     */
    fun showUp(v: View) {
        val location = IntArray(2)
        v.getLocationOnScreen(location)

        // Zero offsets and gravity open the window directly under the anchor, and its MATCH_PARENT
        // width spans the screen.
        showAsDropDown(v, 0, 0, 0)
    }

    /**
     * 监听器
     */
    fun setOnClick(click: OnClick?) {
        this.onClick = click
    }

    /** The listener receives the region code of the pick: SH, BJ or GZ. */
    fun setOnClick(click: (city: String) -> Unit) {
        // This replaces any earlier listener. Indexes 0, 1 and 2 map to the Shanghai, Beijing and
        // Guangzhou constants, in the same order as the buttons' check calls.
        setOnClick(object : OnClick {
            override fun check(pos: Int) {
                click(
                    arrayOf(
                        LocationUtils.LOCATION_SHANGHAI,
                        LocationUtils.LOCATION_BEIJING,
                        LocationUtils.LOCATION_GUANGZHOU
                    )[pos]
                )
            }
        })
    }

    interface OnClick {
        fun check(pos: Int)
    }

}
