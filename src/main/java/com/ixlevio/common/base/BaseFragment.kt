/*
 * Fragments build their view in onCreateView, then in onViewCreated they create the view model,
 * observe its UI events on the view's lifecycle and run the init hooks. lazyLoad is tried from
 * onViewCreated and from every setUserVisibleHint call, and it needs a created view, a true hint
 * and no earlier load. Whichever of these comes last triggers the single load. isLoad is never
 * reset, so a view rebuilt after onDestroyView does not load again.
 */
package com.ixlevio.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.R
import com.ixlevio.common.event.Message
import com.ixlevio.common.view.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType

/**
 * Base of the data-binding fragments (the fragment twin of [BaseActivity]). [lazyLoadData] runs
 * once, the first time the fragment is both created and visible to the user: a page of a
 * ViewPager when it is selected, any other fragment as soon as its view exists.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BindingHolderFragment<DB>() {

    lateinit var viewModel: VM
        protected set

    /**
     * requireActivity throws if this is first read before the fragment is attached; after that,
     * the lazy keeps that activity.
     */
    val mContext: FragmentActivity by lazy { requireActivity() }
    protected val mFragment: BaseFragment<VM, DB> by lazy { this }

    private var isLoad = false
    private var isViewCreated = false
    private var dialog: LoadingDialog? = null

    abstract fun layoutId(): Int
    open fun initView(savedInstanceState: Bundle?) {}
    open fun initListeners() {}
    open fun initBus() {}
    open fun lazyLoadData(isLoadShow: Boolean = true) {}
    open fun handleEvent(msg: Message) {}
    open fun finishRefreshAndLoad() {}

    override fun immersionBarEnabled(): Boolean = false

    override fun initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.black).init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val type = javaClass.genericSuperclass
        val dbClass = (type as? ParameterizedType)?.actualTypeArguments?.getOrNull(1) as? Class<*>
        return if (dbClass != null && dbClass != ViewDataBinding::class.java &&
            ViewDataBinding::class.java.isAssignableFrom(dbClass)
        ) {
            mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
            // The binding is tied to the view's lifecycle rather than the fragment's, so its
            // LiveData observers stop when the view is destroyed.
            mBinding?.lifecycleOwner = viewLifecycleOwner
            mBinding?.root
        } else {
            inflater.inflate(layoutId(), container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createViewModel()
        lifecycle.addObserver(viewModel)
        registerDefUIChange()
        initView(savedInstanceState)
        initListeners()
        initBus()
        isViewCreated = true
        lazyLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        lazyLoad()
    }

    private fun lazyLoad() {
        // A pager page built offscreen has a false hint, so onViewCreated skips it, and selecting
        // the page sets the hint true and loads it once. A fragment outside a pager keeps the
        // default hint of true, so it loads straight from onViewCreated.
        if (isViewCreated && userVisibleHint && !isLoad) {
            isLoad = true
            lazyLoadData()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        val vmClass = (type as? ParameterizedType)?.actualTypeArguments?.getOrNull(0) as? Class<VM>
            ?: BaseViewModel::class.java as Class<VM>
        // The view model is scoped to this fragment, so a rebuilt view gets the same instance.
        viewModel = ViewModelProvider(this, ViewModelFactory())[vmClass]
    }

    private fun registerDefUIChange() {
        // These are observed on viewLifecycleOwner, so they are removed with the view and not
        // doubled when onViewCreated runs again.
        viewModel.defUI.showDialog.observe(viewLifecycleOwner) { showLoading() }
        viewModel.defUI.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        viewModel.defUI.toastEvent.observe(viewLifecycleOwner) {
            if (!StringUtils.isEmpty(it)) ToastUtils.showShort(it)
        }
        viewModel.defUI.msgEvent.observe(viewLifecycleOwner) { handleEvent(it) }
        viewModel.defUI.dismissRefreshAndLoad.observe(viewLifecycleOwner) { finishRefreshAndLoad() }
    }

    fun showLoading() {
        if (dialog == null) {
            // This stays null while no context is attached, so showLoading does nothing until a
            // later call.
            dialog = context?.let { LoadingDialog(it) }
        }
        if (dialog?.isShowing == false) dialog?.show()
    }

    fun dismissLoading() {
        if (dialog?.isShowing == true) dialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissLoading()
        // This is cleared so that a hint change before the next view exists cannot call
        // lazyLoadData without views.
        isViewCreated = false
    }
}
