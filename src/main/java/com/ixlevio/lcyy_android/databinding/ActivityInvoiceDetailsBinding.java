/*
 * Wraps the root LinearLayout of an invoice screen and exposes twenty-one child views: three
 * ImageViews, two LinearLayouts, a title view, thirteen TextViews and two plain Views. inflate
 * builds the tree from R.layout.activity_invoice_details and hands it to bind. bind looks up each
 * child by id in the order the fields are declared. It constructs the wrapper only once every
 * lookup succeeds. On the first failure it stops and throws a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.common.view.itemview.MyTitleView;
import com.ixlevio.lcyy_android.R;

/**
 * Generated view binding of R.layout.activity_invoice_details (an order's invoice: progress, title, bank details and actions).
 */
public final class ActivityInvoiceDetailsBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three ImageViews are declared in the order flEnd, flMiddle, flStart. That is also their
   * order in the lookup sequence and in the constructor's parameter list.
   */
  @NonNull
  public final ImageView flEnd;

  @NonNull
  public final ImageView flMiddle;

  @NonNull
  public final ImageView flStart;

  /**
   * The two LinearLayout fields are both looked up as LinearLayout. A view of another type under
   * these ids would fail the assignment from findChildViewById.
   */
  @NonNull
  public final LinearLayout llBotton2;

  @NonNull
  public final LinearLayout llButton;

  /**
   * The only custom view type in this wrapper. Its class comes from
   * com.ixlevio.common.view.itemview.
   */
  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSeeInvoice;

  @NonNull
  public final TextView tvSendToEmail;

  @NonNull
  public final TextView tvShibiehao;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvZhanghu;

  /**
   * viewShi and viewXu are typed as plain View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View viewShi;

  @NonNull
  public final View viewXu;

  /**
   * Private; bind is the only caller. The argument order must match the field order used there,
   * because several neighbouring parameters share a type and a swap would not be caught when
   * compiling.
   */
  private ActivityInvoiceDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView flEnd, @NonNull ImageView flMiddle, @NonNull ImageView flStart, @NonNull LinearLayout llBotton2, @NonNull LinearLayout llButton, @NonNull MyTitleView myTitleView, @NonNull TextView tvAddress, @NonNull TextView tvBank, @NonNull TextView tvButton1, @NonNull TextView tvInvoiceName, @NonNull TextView tvInvoiceTitle, @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle, @NonNull TextView tvSeeInvoice, @NonNull TextView tvSendToEmail, @NonNull TextView tvShibiehao, @NonNull TextView tvStatus, @NonNull TextView tvZhanghu, @NonNull View viewShi, @NonNull View viewXu) {
    this.rootView = rootView;
    this.flEnd = flEnd;
    this.flMiddle = flMiddle;
    this.flStart = flStart;
    this.llBotton2 = llBotton2;
    this.llButton = llButton;
    this.myTitleView = myTitleView;
    this.tvAddress = tvAddress;
    this.tvBank = tvBank;
    this.tvButton1 = tvButton1;
    this.tvInvoiceName = tvInvoiceName;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSeeInvoice = tvSeeInvoice;
    this.tvSendToEmail = tvSendToEmail;
    this.tvShibiehao = tvShibiehao;
    this.tvStatus = tvStatus;
    this.tvZhanghu = tvZhanghu;
    this.viewShi = viewShi;
    this.viewXu = viewXu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment.
   */
  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens through addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_invoice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh root is checked by bind exactly like a view supplied by a caller.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails it is the id reported.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below, so the
    // constructor is reached only when all twenty-one views exist.
    missingId: {
      // Each search starts under rootView. The first three find the ImageViews in declaration
      // order.
      id = R.id.flEnd;
      ImageView flEnd = ViewBindings.findChildViewById(rootView, id);
      if (flEnd == null) {
        break missingId;
      }

      id = R.id.flMiddle;
      ImageView flMiddle = ViewBindings.findChildViewById(rootView, id);
      if (flMiddle == null) {
        break missingId;
      }

      id = R.id.flStart;
      ImageView flStart = ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
        break missingId;
      }

      // Layout containers come next. The two ids differ only in spelling, so a layout that renames
      // either one fails here.
      id = R.id.llBotton2;
      LinearLayout llBotton2 = ViewBindings.findChildViewById(rootView, id);
      if (llBotton2 == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // The title view is looked up with the same generic call, and the result is typed by the
      // variable it is assigned to.
      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      // The thirteen TextView lookups follow in declaration order, from tvAddress to tvZhanghu.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvButton1;
      TextView tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tvInvoiceName;
      TextView tvInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceName == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTitle;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeInvoice;
      TextView tvSeeInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeInvoice == null) {
        break missingId;
      }

      id = R.id.tvSendToEmail;
      TextView tvSendToEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToEmail == null) {
        break missingId;
      }

      id = R.id.tvShibiehao;
      TextView tvShibiehao = ViewBindings.findChildViewById(rootView, id);
      if (tvShibiehao == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvZhanghu;
      TextView tvZhanghu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhanghu == null) {
        break missingId;
      }

      // The last two lookups return plain Views and so accept any widget class under these ids.
      id = R.id.viewShi;
      View viewShi = ViewBindings.findChildViewById(rootView, id);
      if (viewShi == null) {
        break missingId;
      }

      // Final check. If only this id is absent, the exception names it, after all twenty earlier
      // lookups have succeeded.
      id = R.id.viewXu;
      View viewXu = ViewBindings.findChildViewById(rootView, id);
      if (viewXu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. All twenty-one child references
      // are non-null here.
      return new ActivityInvoiceDetailsBinding((LinearLayout) rootView, flEnd, flMiddle, flStart, llBotton2, llButton, myTitleView, tvAddress, tvBank, tvButton1, tvInvoiceName, tvInvoiceTitle, tvPhone, tvPrice, tvPriceTitle, tvSeeInvoice, tvSendToEmail, tvShibiehao, tvStatus, tvZhanghu, viewShi, viewXu);
    }
    // getResourceName converts the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as a NullPointerException carrying that name, never as a null
    // field on a returned wrapper.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
