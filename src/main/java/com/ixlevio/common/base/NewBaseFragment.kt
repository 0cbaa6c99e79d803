/*
 * Base fragment that builds its view from the ViewBinding type argument a subclass declares, runs
 * setup hooks, loads data lazily and manages a loading dialog. onCreateView hands off to
 * initBinding, which chooses DataBinding, ViewBinding or a plain layoutId by reflecting on the
 * generic superclass. onViewCreated then calls initView, initListeners, initBus and initObserve in
 * that order. Each onResume passes through onMyVisible, which calls lazyLoadData only the first
 * time.
 */
package com.ixlevio.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.ixlevio.common.R
import com.ixlevio.common.event.Message
import com.ixlevio.common.view.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType

open class NewBaseFragment<VB : ViewBinding> : ImmersionFragment() {
    private var _binding: VB? = null
    var dialog: LoadingDialog? = null

    /**
     * The flag is never reset when the view is recreated, so lazyLoadData runs once per fragment
     * instance.
     */
    private var isFirst = true//是否是第一次懒加载

    val mContext: FragmentActivity by lazy { requireActivity() }

    protected val mFragment by lazy { this }

    /**
     * Zero means no layout is set. The DataBinding and plain-layout paths in initBinding require
     * an override, while the ViewBinding path ignores this value.
     */
    open val layoutId = 0

    @Suppress("UNCHECKED_CAST")
    protected val mBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return initBinding(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initListeners()
        initBus()
        initObserve()
    }

    override fun onResume() {
        super.onResume()
        onMyVisible()
    }

    /**
     * 初始化V后，ui可见的时候，就可以调用这个方法了，确保ui显示出来了
     */
    protected open fun onMyVisible() {
        val lifecycleState = lifecycle.currentState
        // Inside onResume the fragment's lifecycle still reports STARTED, since it moves to
        // RESUMED only after onResume returns. A call made while the fragment is already RESUMED
        // does nothing.
        if (lifecycleState == Lifecycle.State.STARTED) {//Lifecycle.State.STARTED代表ui显示了，v已成功
            if (isFirst) {
                lazyLoadData()
                isFirst = false
            }
        }
    }

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).fullScreen(false)
            .navigationBarColor(R.color.black).init()
    }

    /**初始化控件*/
    open fun initView(savedInstanceState: Bundle?) {}

    /**事件监听设置*/
    open fun initListeners() {}

    /**事件总线*/
    open fun initBus() {}

    /**初始化订阅*/
    open fun initObserve() {}

    /**懒加载初始化数据*/
    open fun lazyLoadData(isLoadShow: Boolean = true) {}

    /**加载dialog延迟多长时间展示*/
    open val lateShowLoadingTime: Long = 2000

    /**展示加载dialog*/
    protected fun showLoading() {
        if (dialog == null) {
            dialog = context?.let { LoadingDialog(it) }
        }
        if (dialog != null) {
            // This keeps the dialog's delay in line with lateShowLoadingTime, which subclasses may
            // override, before each show.
            if (dialog!!.showTime != lateShowLoadingTime) {
                dialog!!.showTime = lateShowLoadingTime
            }
            if (!dialog!!.isShowing)
                dialog!!.show()
        }
    }

    /**关闭加载dialog*/
    protected fun dismissLoading() {
        if (dialog != null) {
            if (dialog!!.isShowing)
                dialog!!.dismiss()
        }
    }

    open fun handleEvent(msg: Message) {
    }

    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        //必须是参数化类型
        val superclass = javaClass.genericSuperclass

        // The runtime class must extend this one with concrete arguments, e.g. HomeFragment :
        // NewBaseFragment<FragmentHomeBinding>(). A further subclass of HomeFragment sees a plain
        // Class here and fails.
        if (superclass !is ParameterizedType) {
            throw IllegalArgumentException("Generic error")
        }

        //取第一个 ViewBinding 类型的泛型参数
        val actualTypeArguments = superclass.actualTypeArguments

        // Every argument is cast to Class, so a type variable throws. For NewBaseVMFragment<MyVM,
        // MyBinding> this skips MyVM and picks MyBinding, and it throws when no argument is a
        // ViewBinding.
        val vbClass = actualTypeArguments
            .map { it as Class<*> }
            .first {
                ViewBinding::class.java.isAssignableFrom(it)
            }

        //是否使用DataBinding
        val isDataBinding = vbClass != ViewDataBinding::class.java &&
                ViewDataBinding::class.java.isAssignableFrom(vbClass)

        val contentView = if (isDataBinding) {
            require(layoutId != 0) { "Using DataBinding requires overriding method layoutId" }
            val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                layoutId,
                container,
                false
            )
            _binding = viewDataBinding as VB

            (mBinding as ViewDataBinding).lifecycleOwner = viewLifecycleOwner

            mBinding.root
        } else if (vbClass != ViewBinding::class.java &&
            ViewBinding::class.java.isAssignableFrom(vbClass)
        ) {
            // The one-argument inflate creates the root without the container as its parent.
            val method = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            _binding = method.invoke(null, inflater) as VB
            mBinding.root
        } else {
            // This branch is reached when the type argument is exactly ViewBinding or
            // ViewDataBinding, and mBinding must not be used afterwards.
            require(layoutId != 0) { "If you don't use ViewBinding, you need to override method layoutId" }
            //使用的是普通的 R.layout 布局
            inflater.inflate(layoutId, container, false)
        }
        return contentView
    }
}
