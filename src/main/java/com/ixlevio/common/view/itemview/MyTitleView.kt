/*
 * Title bar that inflates my_title_view into itself and configures its children from the
 * MyTitleView XML attributes in one pass in init. The title, back icon, right icon, right text and
 * bottom line each get visibility, text, color, size or drawable from those attributes, with
 * defaults when absent. Getters expose the child views for listeners or later changes.
 */
package com.ixlevio.common.view.itemview

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixlevio.common.R

class MyTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    init {
        // Inflating with attachToRoot true must happen first so the findViewById calls below find
        // the children.
        LayoutInflater.from(context).inflate(R.layout.my_title_view, this, true)

        val array = context.obtainStyledAttributes(attrs, R.styleable.MyTitleView)
        val text = array.getString(R.styleable.MyTitleView_titleview_text)
        findViewById<TextView>(R.id.tv_title).text = text

        // Color and size are applied only when a title is given; otherwise the layout's own
        // styling stays.
        if (!TextUtils.isEmpty(text)){
            val colorInt = array.getColor(
                R.styleable.MyTitleView_titleview_text_color,
                Color.BLACK
            )
            findViewById<TextView>(R.id.tv_title).setTextColor(colorInt)
            //文字大小
            val textSize = array.getDimensionPixelSize(R.styleable.MyTitleView_titleview_text_size, 16)
            findViewById<TextView>(R.id.tv_title).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                textSize.toFloat()
            )
        }
        //左侧ivback是否隐藏
        val ivBackGone = array.getBoolean(R.styleable.MyTitleView_left_ivback_gone, false)
        findViewById<ImageView>(R.id.iv_back).visibility = if (ivBackGone) GONE else VISIBLE

        //右边ivright是否隐藏
        val rightButtonGone = array.getBoolean(R.styleable.MyTitleView_right_button_gone, true)
        findViewById<ImageView>(R.id.iv_right).visibility = if (rightButtonGone) GONE else VISIBLE

        //右边textview是否隐藏
        val rightTextviewGone = array.getBoolean(R.styleable.MyTitleView_right_textview_gone, true)
        findViewById<TextView>(R.id.tv_right).visibility = if (rightTextviewGone) GONE else VISIBLE

        // -1 means no drawable attribute was set, leaving the layout's image in place.
        val iv_right_drawableId = array.getResourceId(R.styleable.MyTitleView_right_button_drawable, -1)
        if (iv_right_drawableId != -1){
            findViewById<ImageView>(R.id.iv_right).setImageResource(iv_right_drawableId)
        }

        val rightText = array.getString(R.styleable.MyTitleView_right_textview_text)
        if (!TextUtils.isEmpty(rightText)){
            findViewById<TextView>(R.id.tv_right).setText(rightText)

            val rightTvColorInt = array.getColor(
                R.styleable.MyTitleView_right_textview_text_color,
                Color.WHITE
            )
            findViewById<TextView>(R.id.tv_right).setTextColor(rightTvColorInt)

            //文字大小
            val rightTextSize = array.getDimensionPixelSize(R.styleable.MyTitleView_right_titleview_text_size, 14)
            findViewById<TextView>(R.id.tv_right).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                rightTextSize.toFloat()
            )
        }
        val line_gone = array.getBoolean(R.styleable.MyTitleView_line_gone, false)
        if (line_gone){
            findViewById<View>(R.id.line).visibility = View.GONE
        }else{
            findViewById<View>(R.id.line).visibility = View.VISIBLE
        }

        // Returns the TypedArray to the pool; no attribute may be read after this.
        array.recycle()
    }

    val ivBack: ImageView
        @JvmName("ivBackView") get() = getIvBack()

    fun getIvBack(): ImageView {
        return findViewById(R.id.iv_back)
    }

    fun getTvRight(): TextView {
        return findViewById(R.id.tv_right)
    }

    val tvTitle: TextView
        @JvmName("tvTitleView") get() = getTvTitle()

    fun getTvTitle(): TextView {
        return findViewById(R.id.tv_title)
    }

    fun getIvRight(): ImageView {
        return findViewById(R.id.iv_right)
    }
}
