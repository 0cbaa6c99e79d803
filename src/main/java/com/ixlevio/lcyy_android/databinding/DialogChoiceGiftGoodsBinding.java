/*
 * Gives typed access to the views of the gift-goods choice dialog layout, built from
 * R.layout.dialog_choice_gift_goods. The inflate overloads inflate the layout and defer to bind.
 * bind resolves each required child in turn and either throws on the first one missing or passes
 * them all to the private constructor. Because of that, a returned binding always has every public
 * field set, including two separate RecyclerViews.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class DialogChoiceGiftGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAllGift;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAutoGift;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAllGiftCount;

  @NonNull
  public final TextView tvChoiceNum;

  /**
   * Only reachable from bind, after every lookup has produced a view; ll and rootView end up as
   * the same object.
   */
  private DialogChoiceGiftGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout ll, @NonNull LinearLayout llAllGift, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewAutoGift,
      @NonNull TextView tvAdd, @NonNull TextView tvAllGiftCount, @NonNull TextView tvChoiceNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ll = ll;
    this.llAllGift = llAllGift;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.recyclerViewAutoGift = recyclerViewAutoGift;
    this.tvAdd = tvAdd;
    this.tvAllGiftCount = tvAllGiftCount;
    this.tvChoiceNum = tvChoiceNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceGiftGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceGiftGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent give layout params without adding the view
    // twice; attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_choice_gift_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceGiftGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that view, so the
    // exception names exactly the first absent view in this order. With both tvAdd and tvChoiceNum
    // missing, tvAdd's name is reported. Reaching the return means all eight lookups succeeded.
    missingId: {
      // The ivClose and llContent ids are read from com.example.module_core.R, and recyclerView's
      // from com.zalrerex.cloudlive.lifelive.R. The layout must use those id values.
      id = com.example.module_core.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // ll is not searched for: findChildViewById inspects only descendants of the root, so the
      // root is cast directly, and a root of another type throws ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llAllGift;
      LinearLayout llAllGift = ViewBindings.findChildViewById(rootView, id);
      if (llAllGift == null) {
        break missingId;
      }

      id = com.example.module_core.R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.zalrerex.cloudlive.lifelive.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id comes from this app's R and fills recyclerViewAutoGift, a second list separate
      // from recyclerView; both must exist in the layout.
      id = R.id.recyclerView_auto_gift;
      RecyclerView recyclerViewAutoGift = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAutoGift == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAllGiftCount;
      TextView tvAllGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGiftCount == null) {
        break missingId;
      }

      id = R.id.tvChoiceNum;
      TextView tvChoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceNum == null) {
        break missingId;
      }

      return new DialogChoiceGiftGoodsBinding((LinearLayout) rootView, ivClose, ll, llAllGift,
          llContent, recyclerView, recyclerViewAutoGift, tvAdd, tvAllGiftCount, tvChoiceNum);
    }
    // Runs only after a break; getResourceName renders the failed id as package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
