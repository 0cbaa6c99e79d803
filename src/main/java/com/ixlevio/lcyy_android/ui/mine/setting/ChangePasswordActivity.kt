/*
 * Lets the user change the password through three fields tied to ChangePasswordViewModel:
 * original, new and confirmation. Each field has an eye icon that flips its own flag and switches
 * the field between masked and plain text. The Next button checks the trimmed values locally, then
 * calls passwordReset and observes the result. When the result emits, the values are cleared and a
 * success toast appears.
 */
package com.ixlevio.lcyy_android.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityChangePasswordBinding
import com.ixlevio.lcyy_android.ui.mine.setting.viewModel.ChangePasswordViewModel
import com.zalrerex.comon_ui.util.StringUtils

class ChangePasswordActivity : BaseActivity<ChangePasswordViewModel, ActivityChangePasswordBinding>() {
    /**
     * Each flag tracks whether one field is shown in plain text. All three start false, so the
     * first tap on an icon reveals its field, and each toggle inverts only its own flag.
     */
    private var isSeePassword: Boolean = false
    private var isSeePasswordAgain: Boolean = false
    private var isSeePasswordAgain2: Boolean = false

    override fun setStatusBar() {
        ImmersionBar.with(this).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hands the view model to the binding so the layout can use it.
        mBinding?.viewModel = viewModel
    }

    override fun initListeners() {
        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickListener {
            // The keyboard is hidden before the screen finishes.
            hideSoftInputView()
            finish()
        }
        findViewById<ImageView>(R.id.ivSeePassword).setOnClickListener {
            isSeePassword = !isSeePassword
            findViewById<ImageView>(R.id.ivSeePassword).setImageResource(if (isSeePassword) R.mipmap.icon_login_password_accordingto else R.mipmap.icon_login_password_hidden)
            findViewById<EditText>(R.id.etPassword).transformationMethod = if (isSeePassword) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Changing the transformation method can reset the cursor, so the cursor is put back
            // at the end of the text.
            findViewById<EditText>(R.id.etPassword).setSelection(findViewById<EditText>(R.id.etPassword).text.length)
        }
        findViewById<ImageView>(R.id.ivSeePasswordAgain).setOnClickListener {
            isSeePasswordAgain = !isSeePasswordAgain
            findViewById<ImageView>(R.id.ivSeePasswordAgain).setImageResource(if (isSeePasswordAgain) R.mipmap.icon_login_password_accordingto else R.mipmap.icon_login_password_hidden)
            findViewById<EditText>(R.id.etPasswordAgain).transformationMethod = if (isSeePasswordAgain) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            findViewById<EditText>(R.id.etPasswordAgain).setSelection(findViewById<EditText>(R.id.etPasswordAgain).text.length)
        }

        findViewById<ImageView>(R.id.ivSeePasswordAgain2).setOnClickListener {
            isSeePasswordAgain2 = !isSeePasswordAgain2
            findViewById<ImageView>(R.id.ivSeePasswordAgain2).setImageResource(if (isSeePasswordAgain2) R.mipmap.icon_login_password_accordingto else R.mipmap.icon_login_password_hidden)
            findViewById<EditText>(R.id.etPasswordAgain2).transformationMethod = if (isSeePasswordAgain2) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            findViewById<EditText>(R.id.etPasswordAgain2).setSelection(findViewById<EditText>(R.id.etPasswordAgain2).text.length)
        }

        findViewById<TextView>(R.id.tvNest).setOnClickListener {
            hideSoftInputView()
            // The checks run in order, and the first failure shows a toast and stops: original
            // length, new length, confirmation length, then equality. Values are trimmed first, so
            // spaces at either end do not count toward the length.
            if (StringUtils.isLenLt6("${viewModel.pwd.value}".trim())) {
                ToastUtils.showShort("原始密码长度不能小于6位")
                return@setOnClickListener
            }
            if (StringUtils.isLenLt6("${viewModel.newPwd.value}".trim())) {
                ToastUtils.showShort("新密码长度不能小于6位")
                return@setOnClickListener
            }
            if (StringUtils.isLenLt6("${viewModel.passwordAgain.value}".trim())) {
                ToastUtils.showShort("确认密码长度不能小于6位")
                return@setOnClickListener
            }
            // The values are compared after trimming, so a new password of "abc123 " and a
            // confirmation of "abc123" count as equal.
            if ("${viewModel.newPwd.value}".trim() != "${viewModel.passwordAgain.value}".trim()) {
                ToastUtils.showShort("新密码和确认密码不一致")
                return@setOnClickListener
            }
            // Each tap starts a new request and attaches a new observer tied to this activity's
            // lifecycle. Clearing the three view-model values resets the form for another attempt.
            viewModel.passwordReset().observe(mContext as LifecycleOwner) {
                viewModel.pwd.value = ""
                viewModel.newPwd.value = ""
                viewModel.passwordAgain.value = ""
                ToastUtils.showShort("密码修改成功")
            }
        }
    }

    override fun initData(isLoadShow: Boolean) {

    }

    override fun layoutId() = R.layout.activity_change_password

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, ChangePasswordActivity::class.java)
            context.startActivity(intent)
        }
    }


}
