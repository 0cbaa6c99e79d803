/*
 * Lazy-loading fragment base. It builds its view model from the subclass's first generic type
 * argument, adds it as a lifecycle observer, and sends the model's default UI events to the
 * loading, toast, message and refresh hooks. Data loads through lazyLoadData once the view exists
 * and the page has been shown to the user.
 */
package com.ixlevio.common.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import java.lang.reflect.ParameterizedType

abstract class NewLazyBaseFragment<VM : BaseViewModel, VB : ViewBinding> : NewBaseFragment<VB>() {

    /**
     * 是否在 UI 上真正（对用户）可见
     */
    private var isUIVisible = false
    override fun onMyVisible() {

    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    /**
     * Only createViewModel assigns this. If the superclass is not parameterized, the read on the
     * next use throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
        protected set

    var isViewCreated = false

    /**
     * This is never reset, not even in onDestroyView. So lazyLoadData runs at most once per
     * fragment instance, even when the view is recreated.
     */
    var isLoad = false

    /**
     * 懒加载，当fragment处于ViewPager中间，当前页面与其叠加在一起，而且fragment实例已被创建，就会调用此方法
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

    /**
     * 懒加载
     */
    private fun lazyLoad() {
        // Loads once onViewCreated has run and setUserVisibleHint(true) has arrived, in either order. Both flags are
        // then cleared, so later visibility changes do nothing until the view is recreated.
        LogUtils.i("hththt","isViewCreated->"+isViewCreated,"isUIVisible->"+isUIVisible)
        // 视图已创建且对用户可见时，只加载一次数据
        if (isViewCreated && isUIVisible) {
            if (!isLoad) {
                lazyLoadData()
                isLoad = true
            }
            // 防止重复加载数据
            isViewCreated = false
            isUIVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must run first, because the next two lines read viewModel.
        createViewModel()
        lifecycle.addObserver(viewModel as LifecycleObserver)
        registorDefUIChange()
        super.onViewCreated(view, savedInstanceState)
        // Setting the flag and then calling lazyLoad covers the case where the visibility hint
        // arrived before the view existed.
        isViewCreated = true
        lazyLoad()
    }

    /**
     * 注册默认的 Loading、Toast、消息和刷新结束等 UI 事件
     */
    private fun registorDefUIChange() {
        // These observers are bound to viewLifecycleOwner. They drop when the view is destroyed
        // and are added again on the next onViewCreated, so callbacks never pile up.
        viewModel.defUI.showDialog.observe(viewLifecycleOwner, Observer {
            showLoading()
        })
        viewModel.defUI.dismissDialog.observe(viewLifecycleOwner, Observer {
            dismissLoading()
        })
        viewModel.defUI.toastEvent.observe(viewLifecycleOwner, Observer { share ->
            if (!StringUtils.isEmpty(share)) {
                ToastUtils.showShort(share)
            }
        })
        viewModel.defUI.msgEvent.observe(viewLifecycleOwner, Observer { m ->
            handleEvent(m)
        })
        viewModel.defUI.dismissRefreshAndLoad.observe(viewLifecycleOwner, Observer {
            finishRefreshAndLoad()
        })
    }

    open fun finishRefreshAndLoad() {}

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel() {
        // For HomeFragment : NewLazyBaseFragment<HomeVM, HomeBinding>, argument 0 is HomeVM. A
        // class one level further down may have a plain superclass, and then nothing is assigned.
        var type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            type = type.actualTypeArguments[0]
            // A type argument that is not a plain Class falls back to BaseViewModel.
            val tp = type as? Class<BaseViewModel> ?: BaseViewModel::class.java
            viewModel = ViewModelProvider(this, ViewModelFactory()).get(tp as Class<VM>)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Because isLoad stays true, the next view gets no second load.
        isViewCreated = false
        isUIVisible = false
    }
}
