/*
 * Binds the item_main_find_news layout to typed fields, so callers reach its card, image, time
 * text, title text and plain View without their own lookups. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent only on request, and pass the root to bind.
 * Callers may also call bind directly with a root inflated elsewhere. bind checks the five child
 * ids in a fixed order and throws on the first one it cannot find, so a returned binding has every
 * field set.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class ItemMainFindNewsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemMainFindNewsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivImage, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFindNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFindNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params for the root
    // without adding it. The view is added just below, and only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_find_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFindNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id just tried. On
    // success the method returns from inside the block, so the code after it runs only when a view
    // is missing.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemMainFindNewsBinding((ConstraintLayout) rootView, cardView, ivImage, tvTime,
          tvTitle, viewLine);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.ixlevio.lcyy_android:id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops here, so no binding with null fields is ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
