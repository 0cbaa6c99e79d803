/*
 * Holds the course order screen's title bar, image and ten TextViews as public fields, together
 * with a viewModel slot. It provides static inflate and bind factories for
 * activity_course_create_order. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated versions, which call
 * ViewDataBinding.inflateInternal or bind. A subclass passes the found views to the constructor
 * and implements setViewModel.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.ixlevio.common.view.itemview.MyTitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.find.viewmodel.CourseCreateOrderViewModel;

/**
 * Generated data binding of R.layout.activity_course_create_order (signing up for a course and paying).
 */
public abstract class ActivityCourseCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCheckNum;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @Bindable
  protected CourseCreateOrderViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * Each view argument is stored once in its final field.
   */
  protected ActivityCourseCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView myTitleView, ImageView ivImage, TextView tvAdd, TextView tvAddress, TextView tvCheckNum, TextView tvCourseType, TextView tvPay, TextView tvPrice, TextView tvReduce, TextView tvTime, TextView tvTitle, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTitleView = myTitleView;
    this.ivImage = ivImage;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvCheckNum = tvCheckNum;
    this.tvCourseType = tvCourseType;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  public abstract void setViewModel(@Nullable CourseCreateOrderViewModel viewModel);

  @Nullable
  public CourseCreateOrderViewModel getViewModel() {
    // Returns null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() so that binding adapters resolve through the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityCourseCreateOrderBinding>inflateInternal(inflater, R.layout.activity_course_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<ActivityCourseCreateOrderBinding>inflateInternal(inflater, R.layout.activity_course_create_order, null, false, component);
  }

  public static ActivityCourseCreateOrderBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps view's tree with the binding registered for activity_course_create_order and casts the
    // result to this type.
    return (ActivityCourseCreateOrderBinding)bind(component, view, R.layout.activity_course_create_order);
  }
}
