/*
 * Binds the fragment_main_find layout without data binding. bind looks up four required children
 * under a LinearLayout root and keeps them in final fields, and each inflate overload inflates the
 * layout and then calls bind. A missing child stops construction with an exception that names its
 * id.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMainFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCartTitle;

  /**
   * Private; instances come only from bind, which has already checked every view for null.
   */
  private FragmentMainFindBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCartTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvCartTitle = tvCartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself afterwards; if attachToParent is
    // true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFindBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the first view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the lookup order
    // decides which id is reported when several are missing.
    missingId: {
      id = com.zalrerex.cloudlive.lifelive.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, com.zalrerex.cloudlive.lifelive.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.zalrerex.cloudlive.lifelive.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, com.zalrerex.cloudlive.lifelive.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rlTitle);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cart_title;
      TextView tvCartTitle = ViewBindings.findChildViewById(rootView, R.id.tv_cart_title);
      if (tvCartTitle == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of another type throws
      // ClassCastException.
      return new FragmentMainFindBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          rlTitle, tvCartTitle);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
