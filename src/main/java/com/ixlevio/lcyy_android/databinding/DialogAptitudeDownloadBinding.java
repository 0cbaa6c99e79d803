/*
 * Holds typed references to the views of the e-mail dialog layout: an EditText for the address,
 * two SwitchView toggles, the llSetDafult row, tvZdfsTitle, viewZdfs, tip texts, and left and
 * right action texts. inflate always inflates without attaching, optionally adds the root to
 * parent itself, and then calls bind. bind looks up each required child by id and stops at the
 * first one that is absent. No state is observed or shared; the object is a plain holder, made
 * once per inflated layout.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.ielse.view.SwitchView;
import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.dialog_aptitude_download (the send-certificates / send-invoice e-mail dialog).
 */
public final class DialogAptitudeDownloadBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the passed view to LinearLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayout llSetDafult;

  @NonNull
  public final SwitchView switchDefault;

  @NonNull
  public final SwitchView switchZdfs;

  @NonNull
  public final TextView tvEmailTips;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZdfsTitle;

  @NonNull
  public final View viewZdfs;

  private DialogAptitudeDownloadBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail, @NonNull LinearLayout llSetDafult, @NonNull SwitchView switchDefault, @NonNull SwitchView switchZdfs, @NonNull TextView tvEmailTips, @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTips2, @NonNull TextView tvTitle, @NonNull TextView tvZdfsTitle, @NonNull View viewZdfs) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.llSetDafult = llSetDafult;
    this.switchDefault = switchDefault;
    this.switchZdfs = switchZdfs;
    this.tvEmailTips = tvEmailTips;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
    this.tvZdfsTitle = tvZdfsTitle;
    this.viewZdfs = viewZdfs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAptitudeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAptitudeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_aptitude_download, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAptitudeDownloadBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      // Worked case: if etEmail is found but llSetDafult is not, id equals R.id.llSetDafult at the
      // break, and the exception message carries that resource's name.
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.llSetDafult;
      LinearLayout llSetDafult = ViewBindings.findChildViewById(rootView, id);
      if (llSetDafult == null) {
        break missingId;
      }

      id = R.id.switchDefault;
      SwitchView switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.switchZdfs;
      SwitchView switchZdfs = ViewBindings.findChildViewById(rootView, id);
      if (switchZdfs == null) {
        break missingId;
      }

      id = R.id.tvEmailTips;
      TextView tvEmailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTips == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZdfsTitle;
      TextView tvZdfsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZdfsTitle == null) {
        break missingId;
      }

      id = R.id.viewZdfs;
      View viewZdfs = ViewBindings.findChildViewById(rootView, id);
      if (viewZdfs == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogAptitudeDownloadBinding((LinearLayout) rootView, etEmail, llSetDafult, switchDefault, switchZdfs, tvEmailTips, tvLeft, tvRight, tvTips2, tvTitle, tvZdfsTitle, viewZdfs);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
