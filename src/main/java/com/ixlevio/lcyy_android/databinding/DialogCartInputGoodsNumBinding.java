/*
 * Binds the dialog_cart_input_goods_num layout under a LinearLayout root: a text field flanked by
 * add and reduce image views, plus left and right text views. inflate builds the tree, and bind
 * fills all five fields or throws NullPointerException naming the first missing ID, so a returned
 * binding never holds a null view.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class DialogCartInputGoodsNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * tvAdd and tvReduce are ImageView, while tvLeft and tvRight, which share the tv prefix, are
   * TextView.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final ImageView tvReduce;

  @NonNull
  public final TextView tvRight;

  private DialogCartInputGoodsNumBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView tvAdd, @NonNull TextView tvLeft, @NonNull ImageView tvReduce,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvAdd = tvAdd;
    this.tvLeft = tvLeft;
    this.tvReduce = tvReduce;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartInputGoodsNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartInputGoodsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cart_input_goods_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartInputGoodsNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // tv_left and tv_right use snake_case IDs from an R class outside this package. etInput,
      // tvAdd and tvReduce use this package's R.
      id = com.example.module_core.R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvReduce;
      ImageView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = com.example.module_core.R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Swapping the two
      // ImageViews or the two TextViews would still compile but would wire the wrong views.
      return new DialogCartInputGoodsNumBinding((LinearLayout) rootView, etInput, tvAdd,
          tvLeft, tvReduce, tvRight);
    }
    // getResourceName gives the full resource name of the failing ID, e.g. one ending in
    // id/etInput when the text field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
