/*
 * Binds the item_main_find_video layout, whose root is a CardView holding an image and a title, to
 * typed fields. Both inflate overloads inflate without attaching, add the root to the parent only
 * when asked, and then call bind. bind looks up the two child ids and throws an exception naming
 * the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;

public final class ItemMainFindVideoBinding implements ViewBinding {
  /**
   * Same object as the public rootView field, because bind passes the one cast root view for both.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemMainFindVideoBinding(@NonNull CardView root, @NonNull ImageView ivImage,
      @NonNull CardView rootView, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivImage = ivImage;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainFindVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFindVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_find_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFindVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root view itself fills the rootView field, so it needs no lookup or null check. A root
      // that is not a CardView throws ClassCastException here, not the missing-view exception.
      CardView cardView = (CardView) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMainFindVideoBinding((CardView) rootView, ivImage, cardView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. If both are absent, the message names ivImage,
    // because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
