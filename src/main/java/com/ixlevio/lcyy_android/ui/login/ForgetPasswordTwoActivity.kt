/*
 * Second step of a password reset: takes the userId, phone and code passed by
 * ForgetPasswordOneActivity and asks the view model to reset the password. Phone and code are
 * copied into the same view model type that step one uses, while userId is kept in a field filled
 * by initIntentData. Each of the two eye icons switches its own password field between plain and
 * masked text. The confirm button validates both passwords in a fixed order and calls
 * resetPwd(userId). When the result arrives, it shows a dialog whose button closes step one
 * through AppManager and then this screen.
 */
package com.ixlevio.lcyy_android.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.app.AppManager
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityForgetPasswordTwoBinding
import com.ixlevio.lcyy_android.extension.toast
import com.ixlevio.lcyy_android.ui.login.viewModel.ForgetPasswordOneViewModel
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

class ForgetPasswordTwoActivity :
    BaseActivity<ForgetPasswordOneViewModel, ActivityForgetPasswordTwoBinding>() {

    /**
     * Each flag tracks the visibility of one field and flips on every tap of its icon; false
     * selects the masked transformation.
     */
    private var isSeePassword: Boolean = false
    private var isSeePasswordAgain: Boolean = false

    /**
     * Set from the userId extra in initIntentData and passed to resetPwd. getStringExtra returns
     * null when the extra is missing, and this nullable type accepts that.
     */
    private var userId: String? = ""
    private var mConfirmDialog: ConfirmDialog? = null
    override fun initView(savedInstanceState: Bundle?) {
        getMBinding()?.viewModel2 = viewModel

        // Inside apply, this is the extra string itself, so it is written into the view model
        // unchanged, null included; the code extra below works the same way.
        intent.getStringExtra("phone").apply {
            viewModel.phone.value = this
        }
        intent.getStringExtra("code").apply {
            viewModel.code.value = this
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).init()
    }

    override fun initListeners() {

        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickListener {
            //返回
            finishActivity()
        }

        //密码显示
        findViewById<ImageView>(R.id.ivSeePassword).setOnClickListener {
            isSeePassword = !isSeePassword
            findViewById<ImageView>(R.id.ivSeePassword).setImageResource(if (isSeePassword) R.mipmap.icon_login_password_accordingto else R.mipmap.icon_login_password_hidden)
            // HideReturnsTransformationMethod shows the characters and
            // PasswordTransformationMethod masks them. setSelection then puts the cursor back at
            // the end of the text.
            findViewById<EditText>(R.id.etPassword).transformationMethod =
                if (isSeePassword) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            findViewById<EditText>(R.id.etPassword).setSelection(findViewById<EditText>(R.id.etPassword).text.length)
        }

        //密码显示
        findViewById<ImageView>(R.id.ivSeePasswordAgain).setOnClickListener {
            // The same toggle for the confirmation field, driven by its own flag, so the two
            // fields switch independently.
            isSeePasswordAgain = !isSeePasswordAgain
            findViewById<ImageView>(R.id.ivSeePasswordAgain).setImageResource(if (isSeePasswordAgain) R.mipmap.icon_login_password_accordingto else R.mipmap.icon_login_password_hidden)
            findViewById<EditText>(R.id.etPasswordAgain).transformationMethod =
                if (isSeePasswordAgain) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            findViewById<EditText>(R.id.etPasswordAgain).setSelection(findViewById<EditText>(R.id.etPasswordAgain).text.length)
        }

        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {

            // The checks run in this order and stop at the first failure: new password empty, its
            // length, confirmation empty, its length, then equality. So "abc" with "abcdef" stops
            // at the first length check with the length message, not the mismatch message. The
            // equality test runs only after both values have passed their own checks.
            if (StringUtils.isEmpty(viewModel.password.value)) {
                toast("请输入新密码")
                return@setOnClickListener
            }
            // The same length check and message are repeated for the confirmation field below,
            // applied to each value on its own.
            if (com.zalrerex.comon_ui.util.StringUtils.isLenLt6("${viewModel.password.value}")) {
                ToastUtils.showShort("密码长度必须大于等于6位，小于等于16位")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(viewModel.passwordAgain.value)) {
                toast("请输入确认密码")
                return@setOnClickListener
            }
            if (com.zalrerex.comon_ui.util.StringUtils.isLenLt6("${viewModel.passwordAgain.value}")) {
                ToastUtils.showShort("密码长度必须大于等于6位，小于等于16位")
                return@setOnClickListener
            }
            if (viewModel.password.value != viewModel.passwordAgain.value) {
                ToastUtils.showShort("两次密码输入不一致")
                return@setOnClickListener
            }

            // The dialog is built only when this observer fires, and it is kept in mConfirmDialog.
            viewModel.resetPwd(userId).observe(mContext) {
                mConfirmDialog = ConfirmDialog(mContext).apply {
                    setTitleStr("信息提示")
                    setMessageStr("密码修改成功")
                    setBtnRight("去登录") {
                        dismiss()
                        //结束其他的
                        AppManager.getInstance()
                            .finishActivity(ForgetPasswordOneActivity::class.java)
                        finishActivity()
                    }
                    show()
                }
            }

        }

    }

    fun finishActivity() {
        finish()
        //关闭软键盘
        hideSoftInputView()
    }

    /**
     * As in step one, back goes through finishActivity so the keyboard is hidden too; other keys
     * keep their default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun initIntentData() {
        // userId is read here, not in initView, which copies only phone and code into the view
        // model.
        intent.getStringExtra("userId").apply {
            userId = this
        }
    }

    override fun initData(isLoadShow: Boolean) {

    }

    override fun layoutId(): Int {
        return R.layout.activity_forget_password_two

    }

    companion object {
        fun startActivity(context: Context, userId: String, phone: String, code: String) {
            val intent = Intent(context, ForgetPasswordTwoActivity::class.java)
            // The three values travel as string extras under the keys userId, phone and code, the
            // same names that initView and initIntentData read back.
            intent.putExtra("userId", userId)
            intent.putExtra("phone", phone)
            intent.putExtra("code", code)
            context.startActivity(intent)
        }
    }

}
