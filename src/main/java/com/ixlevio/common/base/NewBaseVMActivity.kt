/*
 * Activity base that, before the parent's onCreate runs, builds the ViewModel named by the first
 * type argument and adds it as a lifecycle observer. It then routes the ViewModel's defUI LiveData
 * events to the loading dialog, toasts, handleEvent and finishRefreshAndLoad. The ViewModel must
 * exist before those observers are registered, so the order of steps in onCreate matters.
 */
package com.ixlevio.common.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.common.databinding.EmptyViewNewBinding
import java.lang.reflect.ParameterizedType

abstract class NewBaseVMActivity<VM : BaseViewModel, VB : ViewBinding>: NewBaseActivity<VB>() {

    /**
     * The view is inflated on first access with no parent and is not attached.
     */
    val baseEmptyViewBinding: EmptyViewNewBinding by lazy {
        EmptyViewNewBinding.inflate(
            LayoutInflater.from(
                mContext
            ), null, false
        )
    }

    lateinit var viewModel: VM
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        createViewModel()
        lifecycle.addObserver(viewModel)
        registerDefUIChange()
        super.onCreate(savedInstanceState)
    }

    private fun registerDefUIChange() {
        viewModel.defUI.showDialog.observe(this) {
            showLoading()
        }
        viewModel.defUI.dismissDialog.observe(this) {
            dismissLoading()
        }
        viewModel.defUI.toastEvent.observe(this) {
            if (!StringUtils.isEmpty(it)) ToastUtils.showShort(it)
        }
        viewModel.defUI.msgEvent.observe(this) {
            handleEvent(it)
        }

        viewModel.defUI.dismissRefreshAndLoad.observe(this) {
            finishRefreshAndLoad()
        }
    }

    private fun createViewModel() {
        val factory = ViewModelFactory()
        //此时泛型反射结果应该是自定义的ViewModel实列，如果有特殊需求可以自行更改
        val type = javaClass.genericSuperclass
        // When the superclass is not parameterized, viewModel is never assigned and the next read
        // in onCreate throws. A first argument that is not a Class falls back to BaseViewModel.
        if (type is ParameterizedType) {
            val modeClass = type.actualTypeArguments[0] as? Class<BaseViewModel> ?: BaseViewModel::class.java
            viewModel = ViewModelProvider(this, factory)[modeClass] as VM
        }
    }
}
