package com.ixlevio.common.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixlevio.common.R

/**
 * Bottom sheet listing text options (e.g. "拍摄" / "从相册选择") above a "取消" row. Tapping an
 * option closes the sheet and reports its index to the listener.
 */
class ChoiceTypeBottomDialog(context: Context) : AlertDialog(context) {
    private val listData = ArrayList<String>()
    private var listener: ((position: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choice_type_bottom)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val llItems = findViewById<LinearLayout>(R.id.llItems)!!
        val inflater = LayoutInflater.from(context)
        listData.forEachIndexed { position, text ->
            val item = inflater.inflate(R.layout.item_choice_type_bottom, llItems, false) as TextView
            item.text = text
            item.setOnClickListener {
                dismiss()
                listener?.invoke(position)
            }
            llItems.addView(item)
        }
        findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener { dismiss() }
    }

    /** The options are built in onCreate, so set them before the first show. */
    fun setListData(list: List<String>) {
        listData.clear()
        listData.addAll(list)
    }

    /** Read at tap time, so it may be set after show. */
    fun setOnChoiceTypeBottomListener(listener: (position: Int) -> Unit) {
        this.listener = listener
    }
}
