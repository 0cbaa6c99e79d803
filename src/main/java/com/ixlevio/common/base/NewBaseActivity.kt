/*
 * Base activity that chooses its content view from the binding type argument: DataBinding with
 * layoutId, a ViewBinding's static inflate, or a plain layoutId. onCreate registers the activity
 * with AppManager, locks portrait and builds the binding. It then calls the status bar, intent,
 * view, listener, data, observer and bus hooks in that order. onDestroy removes the activity from
 * AppManager. A loading dialog is created lazily and reused, and getResources forces the font
 * scale to 1.
 */
package com.ixlevio.common.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.R
import com.ixlevio.common.app.AppManager
import com.ixlevio.common.event.Message
import com.ixlevio.common.view.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType

abstract class NewBaseActivity<DB : ViewBinding> : AppCompatActivity() {

    private var dialog: LoadingDialog? = null
    lateinit var mBinding: DB
        protected set
    open val layoutId = 0

    val mContext: NewBaseActivity<DB> by lazy {
        this
    }

    @SuppressLint("SourceLockedOrientationActivity", "WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so subclasses can act before the activity's state is
        // restored.
        setUnKnowlegeView()
        super.onCreate(savedInstanceState)
        // An instance launched only to bring an existing task to front is finished; the setup
        // below still runs for it.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        }
        AppManager.getInstance().addActivity(this)
        //设置竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Must precede the hooks below, since mBinding is lateinit and the content view is set
        // here.
        initViewDataBinding()
        setStatusBar()
        initIntentData()
        initView(savedInstanceState)
        initListeners()
        initData(true)
        initObserve()
        initBus()
    }

    /**
     * 子类重写
     */
    open fun setUnKnowlegeView() {

    }

    open fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F2F4F7) //状态栏颜色，不写默认透明色
            .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black) //导航栏颜色
            .init()
    }

    private fun initViewDataBinding() {
        val type = javaClass.genericSuperclass
        if (type !is ParameterizedType) {
            throw IllegalArgumentException("Generic error")
        }
        val types = type.actualTypeArguments
        // Every type argument is cast to Class, so a parameterized argument throws
        // ClassCastException; the first ViewBinding subtype found is used.
        val vbType = types.map { it as Class<*> }.find { ViewBinding::class.java.isAssignableFrom(it) }
            ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
        vbType.apply {
            when {
                // Example: a generated binding for a layout with data tags extends ViewDataBinding
                // and takes this branch, which needs layoutId to be nonzero.
                ViewDataBinding::class.java.isAssignableFrom(this) && this != ViewDataBinding::class.java -> {
                    if (layoutId == 0) {
                        throw IllegalArgumentException("Using DataBinding requires overriding method layoutId")
                    }
                    mBinding =
                        DataBindingUtil.setContentView<ViewDataBinding>(this@NewBaseActivity, layoutId) as DB
                    (mBinding as ViewDataBinding).setLifecycleOwner(this@NewBaseActivity)
                }
                ViewBinding::class.java.isAssignableFrom(this) && this != ViewBinding::class.java && this != ViewDataBinding::class.java -> {
                    // Reflection on the generated static inflate(LayoutInflater); the null
                    // receiver works because the method is static.
                    val method = getDeclaredMethod("inflate", LayoutInflater::class.java)
                    mBinding = method.invoke(null, layoutInflater) as DB
                    setContentView(mBinding.root)
                }
                else -> {
                    // Reached when DB is ViewBinding or ViewDataBinding itself; mBinding is never
                    // set here, so reading it throws UninitializedPropertyAccessException.
                    if (layoutId == 0) {
                        throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
                    }
                    setContentView(layoutId)
                }
            }
        }
    }

    protected fun showLoading() {
        if (dialog == null) {
            // Created against this activity and kept for reuse across calls.
            dialog = LoadingDialog(mContext)
        }
        dialog?.let {
            // Copies getLateShowLoadingTime into the dialog on each call, so an override also
            // applies to a dialog created earlier.
            if (it.showTime != getLateShowLoadingTime()) {
                it.showTime = getLateShowLoadingTime()
            }
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    protected fun dismissLoading() {
        if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
    }

    open fun getLateShowLoadingTime(): Long {
        // 2000 milliseconds by default.
        return 2 * 1000L
    }

    abstract fun initListeners()
    abstract fun initData(isLoadShow: Boolean = true)
    abstract fun initView(savedInstanceState: Bundle?)
    open fun initIntentData(){

    }
    override fun onDestroy() {
        // Pairs with addActivity in onCreate so AppManager drops this instance.
        AppManager.getInstance().finishActivity(this)
        super.onDestroy()
    }

    open fun initObserve() {}
    open fun handleEvent(msg: Message) {}
    open fun initBus() {}

    open fun hideSoftInputView() {
        KeyboardUtils.hideSoftInput(mContext)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1f) {
            // Calls the getResources override, which resets the font scale before super handles
            // the change.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 复原字体倍数为1
     */
    override fun getResources(): Resources {
        // Only fontScale is reset; other configuration fields are kept. For example, a
        // system font scale of 1.3 is reset to 1, so text ignores the user's font size.
        val resources = super.getResources()
        val configuration = resources.configuration
        if (configuration.fontScale != 1f) {
            val newConfig = Configuration(configuration)
            newConfig.fontScale = 1f
            // Writes the reset back into these Resources, so later calls find fontScale already 1
            // and skip this block.
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }

    open fun finishRefreshAndLoad() {

    }
}
