/*
 * A phone-number input dialog: onCreate sets the inflated layout and styles the window, then wires
 * the buttons. The left button closes the dialog, and the right button sends the trimmed text to
 * the caller's callback.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.DialogInputPhoneBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener

class InputPhoneDialog(
    var mContext: Context,
    private val onPhoneInput: (String) -> Unit
) :
    AlertDialog(mContext) {
    private val mBinding =
        DialogInputPhoneBinding.inflate(LayoutInflater.from(mContext), null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        // Clearing this flag lets the soft keyboard appear for the input field, which an
        // AlertDialog window otherwise blocks.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window!!.setGravity(Gravity.CENTER)
        initListener()
    }

    private fun initListener() {
        mBinding.tvLeft.setOnClickFastListener {
            dismiss()
        }
        mBinding.tvRight.setOnClickFastListener {
            // Whitespace-only input reaches the callback as an empty string, because nothing is
            // validated here.
            val phone = mBinding.etInput.text.toString().trim()
            // The dialog stays open after this call, so closing it is left to the callback.
            onPhoneInput.invoke(phone)
        }
        //拦截点击
        mBinding.ll.setOnClickFastListener { }
        mBinding.llContent.setOnClickFastListener { }
    }
}
