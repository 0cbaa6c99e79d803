/*
 * Fragment counterpart of the ViewModel base. In onViewCreated it gets the ViewModel from the
 * first type argument and observes its defUI events. Only then does it let the parent run initView
 * and the other hooks, so those hooks can use viewModel.
 */
package com.ixlevio.common.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.R
import java.lang.reflect.ParameterizedType

/**
 * 自定义Fragment基类
 */
open class NewBaseVMFragment<VM : BaseViewModel, VB : ViewBinding> : NewBaseFragment<VB>() {

    lateinit var viewModel: VM
        protected set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        createViewModel()
        lifecycle.addObserver(viewModel)
        registerDefUIChange()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun registerDefUIChange(){
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view registers fresh ones without doubling the callbacks.
        viewModel.defUI.showDialog.observe(viewLifecycleOwner){
            LogUtils.d("111111111", "showDialog1111111111111")

            showLoading()
        }
        viewModel.defUI.dismissDialog.observe(viewLifecycleOwner){
            LogUtils.d("111111111", "dismissDialog1111111111111")

            dismissLoading()
        }
        viewModel.defUI.toastEvent.observe(viewLifecycleOwner){
            if(!StringUtils.isEmpty(it)) ToastUtils.showShort(it)
        }
        viewModel.defUI.msgEvent.observe(viewLifecycleOwner){
            handleEvent(it)
        }

        viewModel.defUI.dismissRefreshAndLoad.observe(viewLifecycleOwner) {
            finishRefreshAndLoad()
        }
    }

    /**
     * This is an empty hook for subclasses, invoked each time dismissRefreshAndLoad emits.
     */
    open fun finishRefreshAndLoad(){}


    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).fullScreen(false)
            .navigationBarColor(R.color.black).init()
    }

    private fun createViewModel() {
        //此时泛型反射结果应该是自定义的ViewModel实列，如果有特殊需求可以自行更改
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val modeClass = type.actualTypeArguments[0] as? Class<BaseViewModel> ?: BaseViewModel::class.java
            // The provider is scoped to this fragment and does not use the ViewModelFactory the
            // activity passes, so the fragment gets the same instance back across view
            // recreations.
            viewModel = ViewModelProvider(this)[modeClass] as VM
        }
    }

    /**
     * Returning false asks ImmersionFragment not to apply its immersion bar setup for this
     * fragment.
     */
    override fun immersionBarEnabled(): Boolean = false

}
