/*
 * Lets the user pick how many points to redeem and returns the amount through the confirm lambda.
 * onCreate styles the window, then calls initViews, which pre-fills and focuses the field, and
 * initListener, which wires the buttons. Confirm checks the typed value against the integral
 * balance and the 1000-point rules before calling confirm, and both cancel and confirm hide the
 * keyboard before dismissing.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import kotlinx.android.synthetic.main.dialog_choice_integral.*

class ChoiceIntegralDialog(
    var mContext: Context,
    var integral: String?,
    var useIntegral: String?,
    var confirm: (useInt: String) -> Unit
) : AlertDialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choice_integral)

        setCanceledOnTouchOutside(true)
        this.window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setBackgroundDrawable((ColorDrawable(0)))
        // AlertDialog may set this flag, which stops the soft keyboard from appearing; clearing it
        // lets etUseIntegral take input.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window!!.setGravity(Gravity.CENTER)

        val display = this.window!!.windowManager.defaultDisplay
        val lp = this.window!!.attributes
        lp.width = display.width
        lp.horizontalMargin = 0f

        initViews()
        initListener()
    }

    private fun initViews() {
        etUseIntegral.hint = "剩$integral"

        // A value of "0" means there was no earlier choice, so the field stays empty; otherwise
        // the value is pre-filled and fully selected so that typing replaces it.
        if (useIntegral != "0") {
            etUseIntegral.setText(useIntegral)
            etUseIntegral.setSelection(0, etUseIntegral.text.length)
        }

        // Delayed 500 ms so the keyboard request runs after onCreate returns and the window is
        // shown.
        MyApp.handler.postDelayed({
            KeyboardUtils.showSoftInput(etUseIntegral)
        }, 500)
    }

    private fun initListener() {
        tvUseAllIntegral.setOnClickListener {
            etUseIntegral.setText(if (StringUtils.isEmpty(integral)) "0" else integral)
        }
        tvCancel.setOnClickFastListener {
            hidSoftInput(etUseIntegral)
            dismiss()
        }
        tvConfirm.setOnClickFastListener {
            var str: String = etUseIntegral.text.toString()
            // Stays "0" for empty input, a lone ".", zero, or a balance under 1000; that "0" is
            // still passed to confirm.
            var useIntegral = "0"
            // Points are used in multiples of 1000, at least 1000 and at most the available balance
            if (!StringUtils.isEmpty(str) && str != ".") {
                if (str.toDouble() != 0.0) {
                    // Below the minimum: typing 500 with a balance of 2500 yields "1000", with a
                    // toast because the balance is not exactly 1000.
                    if (str.toDouble() < 1000) {
                        if ((integral ?: "0").toDouble() < 1000) {
                            ToastUtils.showShort("最低使用1000积分")
                        } else {
                            if ((integral ?: "0").toDouble() != 1000.0) {
                                ToastUtils.showShort("只能使用1000整数倍积分")
                            }
                            useIntegral = "1000"
                        }
                    } else {
                        if ((integral ?: "0").toDouble() < 1000) {
                            ToastUtils.showShort("最低使用1000积分")
                        } else if ((integral ?: "0").toDouble() < str.toDouble()) {
                            if ((integral ?: "0").toDouble() % 1000 != 0.0) {
                                ToastUtils.showShort("只能使用1000整数倍积分")
                            }
                            useIntegral = AppUtils.String2IntFor1000(integral)
                        } else {
                            if (str.toDouble() % 1000 != 0.0) {
                                ToastUtils.showShort("只能使用1000整数倍积分")
                            }
                            useIntegral = AppUtils.String2IntFor1000(str)
                        }
                    }
                }
            }
            // Reached on every confirm press, so the caller always receives a value, possibly "0".
            confirm(useIntegral)
            hidSoftInput(etUseIntegral)
            dismiss()
        }
    }

    private fun hidSoftInput(etInput: EditText) {
        etInput.clearFocus()
        val inputManager =
            etInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(etInput.windowToken, 0)
    }
}
