/*
 * Binds the PDF display layout, whose root is a LinearLayout, to typed references to seven child
 * views, including a PDFViewPager from the pdfviewpager library. inflate builds the view tree and
 * optionally attaches it to a parent before passing it to bind. bind can also be given a root that
 * was inflated elsewhere. bind resolves each id in a fixed order and returns the holder only when
 * all seven exist. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.common.view.itemview.MyTitleView;
import com.ixlevio.lcyy_android.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public final class ActivityPdfShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A PDFViewPager, so the layout's view with this id must be that class for the holder to work as
   * typed.
   */
  @NonNull
  public final PDFViewPager htlViewPager;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MyTitleView myTitleView;

  /**
   * A child found by id, separate from rootView; getRoot returns the outer LinearLayout, not this
   * view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDownLoad;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null.
   */
  private ActivityPdfShowBinding(@NonNull LinearLayout rootView,
      @NonNull PDFViewPager htlViewPager, @NonNull LinearLayout llBottom,
      @NonNull MyTitleView myTitleView, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvDownLoad, @NonNull TextView tvSave, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.htlViewPager = htlViewPager;
    this.llBottom = llBottom;
    this.myTitleView = myTitleView;
    this.rlRoot = rlRoot;
    this.tvDownLoad = tvDownLoad;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the layout's top view; a parent, if given,
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.activity_pdf_show, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups follow the order written. If rlRoot and tvShare are both missing, id holds
    // R.id.rlRoot when the block is left, so that name is reported.
    missingId: {
      id = R.id.htlViewPager;
      PDFViewPager htlViewPager = ViewBindings.findChildViewById(rootView, id);
      if (htlViewPager == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.my_title_view;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvDownLoad;
      TextView tvDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoad == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout, or ClassCastException is
      // thrown.
      return new ActivityPdfShowBinding((LinearLayout) rootView, htlViewPager, llBottom,
          myTitleView, rlRoot, tvDownLoad, tvSave, tvShare);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
