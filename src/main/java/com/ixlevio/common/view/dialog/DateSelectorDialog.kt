package com.ixlevio.common.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixlevio.common.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Bottom date picker that opens as soon as it is constructed. It starts on [initDate]
 * ("yyyy-MM-dd"; empty or unparsable means today) and reports the pick as "yyyy-MM-dd".
 * With [canPickFuture] false, days after today cannot be picked.
 */
class DateSelectorDialog(
    context: Context,
    private val initDate: String,
    private val canPickFuture: Boolean
) : AlertDialog(context) {
    private var lsn: onConfirmDialogListener? = null
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    init {
        // Cancelling (button, back or outside tap) is reported as onCancel.
        setOnCancelListener { lsn?.onCancel() }
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_date_selector)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val datePicker = findViewById<DatePicker>(R.id.datePicker)!!
        val calendar = Calendar.getInstance()
        if (initDate.isNotEmpty()) {
            try {
                format.parse(initDate)?.let { calendar.time = it }
            } catch (e: ParseException) {
                // Keeps today.
            }
        }
        if (!canPickFuture) {
            datePicker.maxDate = System.currentTimeMillis()
        }
        datePicker.updateDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener { cancel() }
        findViewById<TextView>(R.id.tvConfirm)!!.setOnClickListener {
            val picked = Calendar.getInstance()
            picked.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
            dismiss()
            lsn?.onConfirm(format.format(picked.time))
        }
    }

    /** Read at tap time; the dialog is already showing when this is called. */
    fun setLsn(lsn: onConfirmDialogListener?) {
        this.lsn = lsn
    }

    interface onConfirmDialogListener {
        fun onConfirm(dateTime: String)
        fun onCancel()
    }
}
