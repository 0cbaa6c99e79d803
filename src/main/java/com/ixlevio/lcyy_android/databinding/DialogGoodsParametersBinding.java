/*
 * Binds the dialog_goods_parameters layout to typed view fields. The inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind finds each required child by
 * id, in a fixed order, and throws a NullPointerException naming the first one it cannot find. The
 * root must be a LinearLayout. It is kept twice: privately as rootView for getRoot, and publicly
 * as ll. After construction the instance only holds these references and never reassigns them.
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

public final class DialogGoodsParametersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the same object as the root view: bind sets it by casting rootView, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRegistrationCertificate;

  private DialogGoodsParametersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout ll, @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm,
      @NonNull TextView tvRegistrationCertificate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ll = ll;
    this.llContent = llContent;
    this.recyclerTitle = recyclerTitle;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvRegistrationCertificate = tvRegistrationCertificate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the parent only supplies layout
    // parameters and the add happens on the next lines. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_goods_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsParametersBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the missing view. For
    // example, if ivClose and ll_content are found but recyclerTitle is not, id still equals
    // R.id.recyclerTitle when the block exits.
    int id;
    missingId: {
      // The id constants come from several R classes. Lookup only compares int values, so each one
      // must match an id present in the inflated tree.
      id = com.example.module_core.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root of any other view type fails here with a
      // ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerTitle;
      RecyclerView recyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitle == null) {
        break missingId;
      }

      id = com.zalrerex.cloudlive.lifelive.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_registration_certificate;
      TextView tvRegistrationCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationCertificate == null) {
        break missingId;
      }

      return new DialogGoodsParametersBinding((LinearLayout) rootView, ivClose, ll, llContent,
          recyclerTitle, recyclerView, tvConfirm, tvRegistrationCertificate);
    }
    // Reached only through a break. It turns the int id back into its package:type/name string for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
