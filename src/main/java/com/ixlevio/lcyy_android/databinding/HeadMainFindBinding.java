/*
 * Binds a LinearLayout header with two Banner views, a FindMenuWidget, three LinearLayout
 * sections, three RecyclerViews and three TextViews. bind resolves all twelve by id under the root
 * in a fixed order, updating id before each search. If one is absent, the NullPointerException
 * names that view and no binding is built. Callers then use the final public fields, which stay
 * tied to this one inflated tree.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.main.find.widget.FindMenuWidget;
import com.youth.banner.Banner;

public final class HeadMainFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner banner2;

  @NonNull
  public final FindMenuWidget findMenuWidget;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llLiveHis;

  @NonNull
  public final LinearLayout llVideoTitle;

  @NonNull
  public final RecyclerView recyclerViewLiveHis;

  @NonNull
  public final RecyclerView recyclerViewLiveing;

  @NonNull
  public final RecyclerView recyclerViewNews;

  @NonNull
  public final TextView tvLiveingTitle;

  @NonNull
  public final TextView tvMoreLive;

  @NonNull
  public final TextView tvMoreLiveHis;

  private HeadMainFindBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Banner banner2, @NonNull FindMenuWidget findMenuWidget,
      @NonNull LinearLayout llLive, @NonNull LinearLayout llLiveHis,
      @NonNull LinearLayout llVideoTitle, @NonNull RecyclerView recyclerViewLiveHis,
      @NonNull RecyclerView recyclerViewLiveing, @NonNull RecyclerView recyclerViewNews,
      @NonNull TextView tvLiveingTitle, @NonNull TextView tvMoreLive,
      @NonNull TextView tvMoreLiveHis) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner2 = banner2;
    this.findMenuWidget = findMenuWidget;
    this.llLive = llLive;
    this.llLiveHis = llLiveHis;
    this.llVideoTitle = llVideoTitle;
    this.recyclerViewLiveHis = recyclerViewLiveHis;
    this.recyclerViewLiveing = recyclerViewLiveing;
    this.recyclerViewNews = recyclerViewNews;
    this.tvLiveingTitle = tvLiveingTitle;
    this.tvMoreLive = tvMoreLive;
    this.tvMoreLiveHis = tvMoreLiveHis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadMainFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadMainFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. With attachToParent true, a null parent makes the
    // addView call below throw.
    View root = inflater.inflate(R.layout.head_main_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadMainFindBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      // banner and banner2 share a type, so only their ids tell them apart. Swapping the ids in
      // the layout would bind each view to the other field with no error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner2;
      Banner banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.findMenuWidget;
      // A view with this id that is not a FindMenuWidget throws ClassCastException on assignment,
      // since the lookup returns its generic type.
      FindMenuWidget findMenuWidget = ViewBindings.findChildViewById(rootView, id);
      if (findMenuWidget == null) {
        break missingId;
      }

      id = R.id.llLive;
      // The three LinearLayout sections are all required; a layout lacking any of them fails here,
      // before the RecyclerViews are checked.
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.llLiveHis;
      LinearLayout llLiveHis = ViewBindings.findChildViewById(rootView, id);
      if (llLiveHis == null) {
        break missingId;
      }

      id = R.id.llVideoTitle;
      LinearLayout llVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewLiveHis;
      // The three RecyclerViews are looked up separately. A wrong type on any one fails by cast,
      // not by the missing-id path.
      RecyclerView recyclerViewLiveHis = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLiveHis == null) {
        break missingId;
      }

      id = R.id.recyclerViewLiveing;
      RecyclerView recyclerViewLiveing = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLiveing == null) {
        break missingId;
      }

      id = R.id.recyclerViewNews;
      RecyclerView recyclerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNews == null) {
        break missingId;
      }

      id = R.id.tvLiveingTitle;
      // The TextViews come last, so their absence is reported only after all nine earlier views
      // were found. For example, if only tvMoreLive is missing, id holds its id when the break
      // fires.
      TextView tvLiveingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveingTitle == null) {
        break missingId;
      }

      id = R.id.tvMoreLive;
      TextView tvMoreLive = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLive == null) {
        break missingId;
      }

      id = R.id.tvMoreLiveHis;
      TextView tvMoreLiveHis = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLiveHis == null) {
        break missingId;
      }

      // Reached only when every one of the twelve lookups returned a view. The root itself is cast
      // to LinearLayout here.
      return new HeadMainFindBinding((LinearLayout) rootView, banner, banner2, findMenuWidget,
          llLive, llLiveHis, llVideoTitle, recyclerViewLiveHis, recyclerViewLiveing,
          recyclerViewNews, tvLiveingTitle, tvMoreLive, tvMoreLiveHis);
    }
    // Only a break reaches this line, and the message uses the resource name of whichever id
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
