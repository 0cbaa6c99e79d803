/*
 * Declares the data-binding base for the find-tab video page, holding the player, title, goods row
 * and price views as public fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout ID, and bind goes through ViewDataBinding's bind, so the library picks the
 * concrete binding class for the layout. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.R;

/**
 * Generated data binding of R.layout.fragment_find_video_play (one find-tab video with the goods it shows).
 */
public abstract class FragmentFindVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView jzPlayer;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPrice;

  /**
   * _localFieldCount is passed to the base class, which sizes its table of observed fields from
   * it; the views arrive already found in the inflated tree.
   */
  protected FragmentFindVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerView jzPlayer, TextView tvVideoTitle, LinearLayout llGoods, ImageView ivImageView, TextView tvSkuName, TextView tvPriceUnit, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jzPlayer = jzPlayer;
    this.tvVideoTitle = tvVideoTitle;
    this.llGoods = llGoods;
    this.ivImageView = ivImageView;
    this.tvSkuName = tvSkuName;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static FragmentFindVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_find_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root gets no layout params from a container, and
    // the caller adds it wherever it is needed.
    return ViewDataBinding.<FragmentFindVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_find_video_play, null, false, component);
  }

  public static FragmentFindVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The two-argument form is deprecated; new callers use bind(view), which passes the default
    // component.
    return (FragmentFindVideoPlayBinding)bind(component, view, R.layout.fragment_find_video_play);
  }
}
