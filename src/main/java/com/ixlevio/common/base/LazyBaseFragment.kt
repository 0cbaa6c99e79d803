/*
 * Base fragment that inflates its layout with DataBinding or plainly, builds a ViewModel from its
 * first type argument, and runs lazyLoadData once the view is created and the fragment is visible
 * to the user. onViewCreated creates the ViewModel and wires its defUI LiveData events to the
 * loading dialog, toasts, handleEvent and finishRefreshAndLoad. It then calls the subclass hooks
 * in order. View creation in onViewCreated and visibility from setUserVisibleHint each set a flag
 * and call lazyLoad, which loads only when both flags are true.
 */
package com.ixlevio.common.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.ixlevio.common.R
import com.ixlevio.common.event.Message
import com.ixlevio.common.view.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

@SuppressLint("CheckResult")
abstract class LazyBaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : ImmersionFragment() {

    protected lateinit var viewModel: VM
    protected var mBinding: DB? = null

    /**
     * Resolved on first access and then cached; first access while the fragment has no activity
     * throws a NullPointerException.
     */
    val mContext: FragmentActivity by lazy {
        activity!!
    }
    protected val mFragment: LazyBaseFragment<VM, DB> by lazy { this }

    /** 是否加载  */
    var isLoad = false
    /**
     * Set by setUserVisibleHint, and cleared by lazyLoad after it loads and by onDestroyView.
     */
    private var isUIVisible = false
    var isViewCreated = false

    private var dialog: LoadingDialog? = null
    /**
     * A visible hint that arrives before the view exists is applied once onViewCreated runs.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            isUIVisible = true
            lazyLoad()
        } else {
            isUIVisible = false
        }
    }

    abstract fun layoutId(): Int

    open fun initView(savedInstanceState: Bundle?) {
    }

    open fun isShareVM(): Boolean {
        return false
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    protected open fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white) //状态栏颜色，不写默认透明色
            .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black) //导航栏颜色
            .init()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.black) //导航栏颜色
            .init()
    }

    /**
     * fragment懒加载
     */
    private fun lazyLoad() {
        LogUtils.d("hththtthht", "isViewCreated->${isViewCreated}", "isUIVisible->${isUIVisible}")
        // Whichever of onViewCreated or a visible hint comes second triggers loading.
        if (isViewCreated && isUIVisible) {
            if (!isLoad) {
                lazyLoadData()
                // isLoad is not reset in onDestroyView, so a recreated view does not load again
                // unless isLoad is set back to false.
                isLoad = true
            }
            // Clearing both flags means a later visible hint does nothing until the view is
            // created again.
            isViewCreated = false
            isUIVisible = false
        }
    }

    /**
     * 懒加载
     */
    open fun lazyLoadData(isLoadShow: Boolean = true) {}

    open fun initListeners() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        //根据第二个泛型参数决定是否使用DataBinding
        val type: Type? = javaClass.genericSuperclass
        // Reads the runtime class's direct superclass; a subclass that does not itself pass type
        // arguments makes this cast throw ClassCastException.
        val dbClass = (type as ParameterizedType).actualTypeArguments[1] as Class<*>
        // Example: DB = FragmentHomeBinding takes the DataBinding path; DB = ViewDataBinding
        // itself inflates plainly and leaves mBinding null.
        return if (ViewDataBinding::class.java !== dbClass && ViewDataBinding::class.java.isAssignableFrom(dbClass)) {
            mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
            mBinding.apply {
                // Binding to viewLifecycleOwner ties LiveData in layout expressions to the view's
                // lifetime rather than the fragment's.
                this?.setLifecycleOwner(viewLifecycleOwner)
            }
            mBinding?.root
        } else {
            inflater.inflate(layoutId(), container, false)
        }
    }

    open fun handleEvent(msg: Message) {
    }

    open fun initBus() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //创建ViewModel并关联生命周期
        createViewModel()
        lifecycle.addObserver(viewModel as LifecycleObserver)

        //注册UI事件
        registorDefUIChange()
        //初始化view
        initView(savedInstanceState)
        //初始化监听
        initListeners()
        // 初始化Bus
        initBus()
        // Set after the init hooks so lazyLoadData sees initialized views; the lazyLoad call
        // handles a visible hint that arrived earlier.
        isViewCreated = true
        lazyLoad()
    }

    /**
     * 根据第一个泛型参数创建ViewModel，取不到时使用BaseViewModel
     */
    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        // If the superclass is not parameterized, viewModel stays unset and the addObserver call
        // in onViewCreated throws.
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            // A type argument that is not a plain Class falls back to BaseViewModel.
            val viewModelClass = tp as? Class<VM> ?: BaseViewModel::class.java
            // Scoped to this fragment, so each fragment instance gets its own ViewModel.
            viewModel = ViewModelProvider(this, ViewModelFactory()).get(viewModelClass)
                    as VM
        }
    }

    /**
     * 页面事件
     */
    private fun registorDefUIChange() {
        // Observers use viewLifecycleOwner, so they are removed with the view and re-adding them
        // on each onViewCreated does not stack duplicates.
        viewModel.defUI.showDialog.observe(viewLifecycleOwner, Observer {
            showLoading()
        })
        viewModel.defUI.dismissDialog.observe(viewLifecycleOwner, Observer {
            dismissLoading()
        })
        viewModel.defUI.toastEvent.observe(viewLifecycleOwner, Observer {
            if (!StringUtils.isEmpty(it)) {
                ToastUtils.showShort(it)
            }
        })
        viewModel.defUI.msgEvent.observe(viewLifecycleOwner, Observer<Message> {
            handleEvent(it)
        })
        viewModel.defUI.dismissRefreshAndLoad.observe(viewLifecycleOwner, Observer {
            finishRefreshAndLoad()
        })
    }

   open fun finishRefreshAndLoad(){

    }

    fun showLoading() {
        if (dialog == null) {
            // Without an attached context the dialog stays null and this call shows nothing.
            dialog = context?.let { LoadingDialog(it) }
        }
        if (dialog != null) {
            // Repeated calls while the dialog is showing are ignored.
            if (dialog!!.isShowing) {
                return
            }
            dialog!!.show()
        }
    }

    fun dismissLoading() {
        if (dialog != null) {
            if (dialog!!.isShowing) dialog!!.dismiss()
        }
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog does not outlive the view.
        dismissLoading()
        super.onDestroyView()
        // Released so the binding does not keep the destroyed view hierarchy.
        mBinding = null
        isViewCreated = false
        isUIVisible = false
    }
}
