package com.ixlevio.common.base;

import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.components.ImmersionFragment;

/**
 * Holds [BaseFragment]'s binding. Declared in Java so that Kotlin sees it as a platform type: the
 * fragments read it both as a value that exists (`mBinding.x`) and as one that is still null before
 * the view is created (`mBinding?.x`).
 */
public abstract class BindingHolderFragment<DB extends ViewDataBinding> extends ImmersionFragment {
    private DB binding;

    public DB getMBinding() {
        return binding;
    }

    protected void setMBinding(DB binding) {
        this.binding = binding;
    }
}
