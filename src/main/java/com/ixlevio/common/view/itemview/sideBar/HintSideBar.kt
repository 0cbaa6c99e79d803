package com.ixlevio.common.view.itemview.sideBar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixlevio.common.R

/**
 * A [MySideBar] along the right edge plus a large letter bubble in the middle that shows the
 * letter under the finger while the bar is touched. Lay it over the list it indexes.
 */
class HintSideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val sideBar: MySideBar
    private val tvHint: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_hint_side_bar, this, true)
        sideBar = findViewById(R.id.sideBar)
        tvHint = findViewById(R.id.tvHint)
    }

    /** The bubble is handled here first; then the listener gets the same calls. */
    fun setOnChooseLetterChangedListener(listener: MySideBar.OnChooseLetterChangedListener?) {
        sideBar.setOnChooseLetterChangedListener(object : MySideBar.OnChooseLetterChangedListener {
            override fun onChooseLetter(s: String) {
                tvHint.text = s
                tvHint.visibility = VISIBLE
                listener?.onChooseLetter(s)
            }

            override fun onNoChooseLetter() {
                tvHint.visibility = GONE
                listener?.onNoChooseLetter()
            }
        })
    }

    /** Moves the bar's highlight to [letter] without reporting it. */
    fun setChoice(letter: String?) {
        sideBar.setChoice(letter)
    }
}
