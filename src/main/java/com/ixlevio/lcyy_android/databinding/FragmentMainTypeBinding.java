package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.common.view.itemview.ViewPagerSlide;
import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.main.type.viewModel.MainTypeViewModel;

/**
 * Abstract binding for the fragment_main_type layout. The concrete subclass fills the view fields
 * and binds ivChange to the view model.
 */
public abstract class FragmentMainTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayout llSearchGoods;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPagerSlide viewpager;

  /**
   * Written only through setViewModel in the subclass; it may be null.
   */
  @Bindable
  protected MainTypeViewModel mViewModel;

  /**
   * View parameters are in alphabetical field order. The subclass casts its bindings array into
   * this exact sequence, so the two must change together.
   */
  protected FragmentMainTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChange, LinearLayout llSearchGoods, LinearLayout llTitle, TextView tvBank,
      TextView tvType, ViewPagerSlide viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChange = ivChange;
    this.llSearchGoods = llSearchGoods;
    this.llTitle = llTitle;
    this.tvBank = tvBank;
    this.tvType = tvType;
    this.viewpager = viewpager;
  }

  /**
   * A null model is accepted; ivChange visibility then falls back to false.
   */
  public abstract void setViewModel(@Nullable MainTypeViewModel viewModel);

  @Nullable
  public MainTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use USE {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)} if you do not need to provide a
   * DataBindingComponent.
   *
   * @deprecated  Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentMainTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library choose the concrete binding class. If attachToRoot is
    // true, root must be non-null.
    return ViewDataBinding.<FragmentMainTypeBinding>inflateInternal(inflater, R.layout.fragment_main_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use USE {@link #inflate(LayoutInflater)}
   * if you do not need to provide a DataBindingComponent.
   *
   * @deprecated  Use {@link DataBindingUtil#inflate(LayoutInflater, int,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentMainTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentMainTypeBinding>inflateInternal(inflater, R.layout.fragment_main_type, null, false, component);
  }

  @NonNull
  public static FragmentMainTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use USE {@link #bind(View)} if you
   * do not need to provide a DataBindingComponent.
   *
   * @deprecated  Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentMainTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_main_type.
    return (FragmentMainTypeBinding)bind(component, view, R.layout.fragment_main_type);
  }
}
