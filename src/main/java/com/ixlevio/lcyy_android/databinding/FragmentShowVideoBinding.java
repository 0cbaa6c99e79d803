/*
 * Holds a FrameLayout root and the JzvdStd player found beneath it by id. inflate creates the view
 * tree and calls bind, which looks up the player and either returns a binding or throws with the
 * absent id's name. A returned binding therefore never has a null playerView.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.ixlevio.lcyy_android.R;

public final class FragmentShowVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JzvdStd playerView;

  private FragmentShowVideoBinding(@NonNull FrameLayout rootView,
      @NonNull JzvdStd playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params. With true, parent must be
    // non-null or the addView call throws.
    View root = inflater.inflate(R.layout.fragment_show_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.playerView;
      // The search covers the root's descendants, not the root itself, so a player used as the
      // layout root would count as missing.
      JzvdStd playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // This cast requires the layout root to be a FrameLayout, and it runs only after the player
      // lookup has succeeded.
      return new FragmentShowVideoBinding((FrameLayout) rootView, playerView);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
