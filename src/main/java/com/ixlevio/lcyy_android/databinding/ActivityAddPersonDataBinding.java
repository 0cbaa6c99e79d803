package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.login.viewModel.AddPersonDataViewModel;

/**
 * Generated data binding of R.layout.activity_add_person_data. No screen of the tree shows the
 * layout; the app's DataBinderMapperImpl names it.
 */
public abstract class ActivityAddPersonDataBinding extends ViewDataBinding {
  @Bindable
  protected AddPersonDataViewModel mViewModel;

  protected ActivityAddPersonDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AddPersonDataViewModel viewModel);

  @Nullable
  public AddPersonDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddPersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddPersonDataBinding>inflateInternal(inflater, R.layout.activity_add_person_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddPersonDataBinding bind(@NonNull View view) {
    return (ActivityAddPersonDataBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_person_data);
  }
}
