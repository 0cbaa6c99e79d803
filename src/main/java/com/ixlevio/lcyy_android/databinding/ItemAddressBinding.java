/*
 * Binds the item_address layout, rooted in a FrameLayout, to nine typed child references: three
 * ImageViews, one plain View and five TextViews. inflate builds the tree and passes it to bind;
 * bind can also be called directly on a tree inflated elsewhere. Either route yields a binding
 * only if every child is found; otherwise a NullPointerException names the first absent id.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class ItemAddressBinding implements ViewBinding {
  /**
   * The FrameLayout that bind received, cast from View; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIsDefault;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvLicenseAddr;

  @NonNull
  public final TextView tvLicenseAddrTip;

  @NonNull
  public final TextView tvrRecPerson;

  private ItemAddressBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivIsDefault, @NonNull ImageView ivMore, @NonNull View overlay,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvLicenseAddr, @NonNull TextView tvLicenseAddrTip,
      @NonNull TextView tvrRecPerson) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivIsDefault = ivIsDefault;
    this.ivMore = ivMore;
    this.overlay = overlay;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvLicenseAddr = tvLicenseAddr;
    this.tvLicenseAddrTip = tvLicenseAddrTip;
    this.tvrRecPerson = tvrRecPerson;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToParent true, the root is added to parent
    // afterward, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss; id always holds the id of the
      // most recent lookup.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivIsDefault;
      ImageView ivIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivIsDefault == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.overlay;
      // Unlike the typed lookups, this one can fail only when the view is absent, never because of
      // its class.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvLicenseAddr;
      TextView tvLicenseAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseAddr == null) {
        break missingId;
      }

      id = R.id.tvLicenseAddrTip;
      TextView tvLicenseAddrTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseAddrTip == null) {
        break missingId;
      }

      id = R.id.tvrRecPerson;
      TextView tvrRecPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvrRecPerson == null) {
        break missingId;
      }

      // The cast to FrameLayout means a bound tree with another root class throws
      // ClassCastException, even after all lookups have passed.
      return new ItemAddressBinding((FrameLayout) rootView, ivCheck, ivIsDefault, ivMore, overlay,
          tvAddress, tvAddressTitle, tvLicenseAddr, tvLicenseAddrTip, tvrRecPerson);
    }
    // Builds the message from the resource name of the id left by the failed step. For example, if
    // ivCheck and ivIsDefault were found but ivMore was not, the message names R.id.ivMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
