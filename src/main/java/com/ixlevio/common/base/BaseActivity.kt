/*
 * Every screen is set up in a fixed order in onCreate. The layout or binding comes first, then the
 * view model, created by reflection on the generic arguments and registered as a lifecycle
 * observer, then the observers of its UI events. After that come the status bar, intent data,
 * views, listeners, the first data load and the bus. The screen joins AppManager's stack in
 * onCreate and leaves it in onDestroy, and the font scale is held at 1 through the getResources
 * override.
 */
package com.ixlevio.common.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.R
import com.ixlevio.common.app.AppManager
import com.ixlevio.common.event.Message
import com.ixlevio.common.view.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType

/**
 * Base of the data-binding screens: VM is created from the first type argument, DB is inflated
 * from [layoutId] (a plain layout when DB is ViewDataBinding itself, leaving [mBinding] null).
 * The view model's default UI events (loading, toast, message, end of refresh) are observed here.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var viewModel: VM
        protected set
    var mBinding: DB? = null
        protected set

    val mContext: BaseActivity<VM, DB> by lazy { this }

    @JvmName("viewModelOf")
    fun getViewModel(): VM = viewModel

    @JvmName("mBindingOf")
    fun getMBinding(): DB? = mBinding

    private var dialog: LoadingDialog? = null

    abstract fun layoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initData(isLoadShow: Boolean = true)
    abstract fun initListeners()

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // This hook runs before super.onCreate, so anything it sets is in place before the window
        // and any restored fragments exist.
        setUnKnowlegeView()
        super.onCreate(savedInstanceState)
        // If the launch only brought an existing task to the front, this new instance is finished.
        // The rest of onCreate still runs, so the screen is still added to AppManager and built
        // before it closes.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        }
        AppManager.getInstance().addActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initViewDataBinding()
        createViewModel()
        lifecycle.addObserver(viewModel)
        // This must follow createViewModel, because it reads viewModel.defUI, and touching the
        // lateinit any earlier would throw.
        registerDefUIChange()
        setStatusBar()
        initIntentData()
        initView(savedInstanceState)
        initListeners()
        initData()
        initBus()
    }

    open fun setUnKnowlegeView() {}

    open fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    open fun initIntentData() {}
    open fun initBus() {}
    open fun handleEvent(msg: Message) {}
    open fun finishRefreshAndLoad() {}

    private fun initViewDataBinding() {
        val type = javaClass.genericSuperclass
        // Only the type arguments of the concrete screen's direct superclass are read. If that
        // superclass is not parameterized, dbClass is null and the plain layout is used.
        val dbClass = (type as? ParameterizedType)?.actualTypeArguments?.getOrNull(1) as? Class<*>
        if (dbClass != null && dbClass != ViewDataBinding::class.java &&
            ViewDataBinding::class.java.isAssignableFrom(dbClass)
        ) {
            @Suppress("UNCHECKED_CAST")
            mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId()) as DB
            mBinding?.lifecycleOwner = this
        } else {
            setContentView(layoutId())
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        // If the first argument can't be read as a class, BaseViewModel is used. The provider is
        // keyed to this activity, so a recreated activity gets the same instance back.
        val vmClass = (type as? ParameterizedType)?.actualTypeArguments?.getOrNull(0) as? Class<VM>
            ?: BaseViewModel::class.java as Class<VM>
        viewModel = ViewModelProvider(this, ViewModelFactory())[vmClass]
    }

    private fun registerDefUIChange() {
        viewModel.defUI.showDialog.observe(this) { showLoading() }
        viewModel.defUI.dismissDialog.observe(this) { dismissLoading() }
        viewModel.defUI.toastEvent.observe(this) {
            if (!StringUtils.isEmpty(it)) ToastUtils.showShort(it)
        }
        viewModel.defUI.msgEvent.observe(this) { handleEvent(it) }
        viewModel.defUI.dismissRefreshAndLoad.observe(this) { finishRefreshAndLoad() }
    }

    fun showLoading() {
        if (dialog == null) {
            dialog = LoadingDialog(this)
        }
        // The dialog is skipped once the screen is finishing, so a closing window never gets one.
        if (dialog?.isShowing == false && !isFinishing) {
            dialog?.show()
        }
    }

    fun dismissLoading() {
        if (dialog?.isShowing == true) dialog?.dismiss()
    }

    open fun hideSoftInputView() {
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onDestroy() {
        dismissLoading()
        AppManager.getInstance().finishActivity(this)
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources goes through the override below, which resets the font scale before
        // the configuration is passed on.
        if (newConfig.fontScale != 1f) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Keeps the font scale at 1 whatever the system setting, as NewBaseActivity does.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        // For example, a system scale of 1.3 is copied into a new configuration set to 1.0 and
        // written back, so sp sizes render as they would at 1.0.
        if (resources.configuration.fontScale != 1f) {
            val newConfig = Configuration(resources.configuration)
            newConfig.fontScale = 1f
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }
}
