/*
 * Wraps the activity_goods_details layout so its views can be used through typed final fields
 * instead of repeated lookups by id, using AndroidX Data Binding. The static inflate and bind
 * methods pass control into ViewDataBinding, which builds a concrete subclass and hands each view
 * to the protected constructor, where it is stored once. The only mutable state is the bindable
 * view model, which is read through getViewModel and written through the abstract setViewModel.
 * Callers first obtain a binding by inflating or binding, then set the view model, then read views
 * from the fields.
 */
package com.ixlevio.lcyy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixlevio.common.view.itemview.RoundCornerImageView;
import com.ixlevio.common.view.itemview.ViewPagerForScrollView;
import com.ixlevio.lcyy_android.R;
import com.ixlevio.lcyy_android.ui.goods.viewModel.GoodsDetailsViewModel;
import com.ixlevio.lcyy_android.ui.goods.widget.GoodsDetailsBottomWidget;
import com.ixlevio.lcyy_android.ui.goods.widget.GoodsDetailsSaleWidget;

/**
 * Abstract because setViewModel has no body here; every inflate and bind method returns an
 * instance of a concrete subclass created by the ViewDataBinding machinery, typed as this class.
 */
public abstract class ActivityGoodsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 banner;

  @NonNull
  public final FrameLayout flSptj;

  @NonNull
  public final FrameLayout flXgsp;

  /**
   * Typed as the project's own widget class, so its methods can be called on this field without a
   * cast.
   */
  @NonNull
  public final GoodsDetailsSaleWidget goodsDetailsSaleWidget;

  @NonNull
  public final RelativeLayout includeToolbarSearch;

  @NonNull
  public final RelativeLayout includeToolbarSmall;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackBlack;

  @NonNull
  public final RoundCornerImageView ivBrandImg;

  @NonNull
  public final ImageView ivGetCoupon;

  @NonNull
  public final ImageView ivGroupMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareBlack;

  @NonNull
  public final RoundCornerImageView ivSmallTypeImg;

  @NonNull
  public final LinearLayout llArgument;

  /**
   * The ll prefix suggests a LinearLayout, but the declared type is GoodsDetailsBottomWidget, and
   * that is the type callers receive.
   */
  @NonNull
  public final GoodsDetailsBottomWidget llBottom;

  @NonNull
  public final LinearLayout llBrand;

  /**
   * Declared as a ConstraintLayout, not a LinearLayout as its prefix suggests, so only
   * ConstraintLayout or ViewGroup layout parameters apply to its children.
   */
  @NonNull
  public final ConstraintLayout llGoodsGroup;

  @NonNull
  public final LinearLayout llGoodsSku;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceDescription;

  @NonNull
  public final LinearLayout llProductSku;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llSmallType;

  @NonNull
  public final LinearLayout llTitleDetail;

  @NonNull
  public final LinearLayout llTitleGoods;

  @NonNull
  public final LinearLayout llTitleTj;

  @NonNull
  public final LinearLayout llTj;

  @NonNull
  public final LinearLayout llXq;

  /**
   * No RecyclerView in this class is given an adapter or a layout manager, so callers must attach
   * both before any items can appear.
   */
  @NonNull
  public final RecyclerView recycleViewGoodsDetails;

  @NonNull
  public final RecyclerView recycleViewGroup;

  @NonNull
  public final RecyclerView recycleViewQuestion;

  @NonNull
  public final RecyclerView recyclerArgument;

  @NonNull
  public final RecyclerView recyclerCard;

  @NonNull
  public final RecyclerView recyclerCoupon;

  @NonNull
  public final RecyclerView recyclerViewAdvert;

  @NonNull
  public final RelativeLayout rlGroupCenter;

  /**
   * Hosts the scrolling content. The banner and viewPager pagers are separate fields with
   * different types, so code that reacts to scrolling must pick the right one.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBannerIndex;

  @NonNull
  public final TextView tvBrandGoodsNum;

  @NonNull
  public final TextView tvBrandText;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDescription;

  /**
   * Despite the tv prefix, this is a LinearLayout. Casting it to TextView or calling setText on it
   * would fail.
   */
  @NonNull
  public final LinearLayout tvDescriptionContent;

  @NonNull
  public final TextView tvFirstLabel;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGroupCenterText;

  @NonNull
  public final TextView tvGroupShowMore;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvMoreQuestion;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductSku;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvShenChanContent;

  @NonNull
  public final TextView tvShenChanQiLine;

  @NonNull
  public final TextView tvShenChanTitle;

  @NonNull
  public final TextView tvSkuNum;

  @NonNull
  public final TextView tvSmallTypeGoodsNum;

  @NonNull
  public final TextView tvSmallTypeText;

  @NonNull
  public final TextView tvSptj;

  @NonNull
  public final TextView tvSurprised;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTitleGoods;

  @NonNull
  public final TextView tvTitleTj;

  @NonNull
  public final TextView tvXjzhj;

  @NonNull
  public final TextView tvYouXiaoQiContent;

  @NonNull
  public final TextView tvYouXiaoQiTitle;

  @NonNull
  public final View vToolbarSearchMask;

  @NonNull
  public final View vToolbarSmallMask;

  /**
   * Uses the project's ViewPagerForScrollView class, which is a different type from the banner's
   * ViewPager2, so adapters and page callbacks written for one do not fit the other.
   */
  @NonNull
  public final ViewPagerForScrollView viewPager;

  @NonNull
  public final View viewPriceContent;

  @NonNull
  public final View viewTitleDetail;

  @NonNull
  public final View viewTitleGoods;

  @NonNull
  public final View viewTitleTj;

  @Bindable
  protected GoodsDetailsViewModel mViewModel;

  /**
   * The argument order must match the assignments below. Two views of the same type that are
   * swapped in a call would compile and then bind to the wrong fields without any error.
   */
  protected ActivityGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 banner, FrameLayout flSptj, FrameLayout flXgsp,
      GoodsDetailsSaleWidget goodsDetailsSaleWidget, RelativeLayout includeToolbarSearch,
      RelativeLayout includeToolbarSmall, ImageView ivBack, ImageView ivBackBlack,
      RoundCornerImageView ivBrandImg, ImageView ivGetCoupon, ImageView ivGroupMore,
      ImageView ivShare, ImageView ivShareBlack, RoundCornerImageView ivSmallTypeImg,
      LinearLayout llArgument, GoodsDetailsBottomWidget llBottom, LinearLayout llBrand,
      ConstraintLayout llGoodsGroup, LinearLayout llGoodsSku, LinearLayout llPrice,
      LinearLayout llPriceDescription, LinearLayout llProductSku, LinearLayout llQuestion,
      LinearLayout llRank, LinearLayout llSmallType, LinearLayout llTitleDetail,
      LinearLayout llTitleGoods, LinearLayout llTitleTj, LinearLayout llTj, LinearLayout llXq,
      RecyclerView recycleViewGoodsDetails, RecyclerView recycleViewGroup,
      RecyclerView recycleViewQuestion, RecyclerView recyclerArgument, RecyclerView recyclerCard,
      RecyclerView recyclerCoupon, RecyclerView recyclerViewAdvert, RelativeLayout rlGroupCenter,
      NestedScrollView scrollView, TextView tvBannerIndex, TextView tvBrandGoodsNum,
      TextView tvBrandText, TextView tvCouponTitle, TextView tvDescription,
      LinearLayout tvDescriptionContent, TextView tvFirstLabel, TextView tvGetCoupon,
      TextView tvGoodsName, TextView tvGroupCenterText, TextView tvGroupShowMore,
      TextView tvGroupTitle, TextView tvLinePrice, TextView tvMoreQuestion, TextView tvPrice,
      TextView tvPriceUnit, TextView tvProductModel, TextView tvProductSku, TextView tvRank,
      TextView tvShenChanContent, TextView tvShenChanQiLine, TextView tvShenChanTitle,
      TextView tvSkuNum, TextView tvSmallTypeGoodsNum, TextView tvSmallTypeText, TextView tvSptj,
      TextView tvSurprised, TextView tvTitleDetail, TextView tvTitleGoods, TextView tvTitleTj,
      TextView tvXjzhj, TextView tvYouXiaoQiContent, TextView tvYouXiaoQiTitle,
      View vToolbarSearchMask, View vToolbarSmallMask, ViewPagerForScrollView viewPager,
      View viewPriceContent, View viewTitleDetail, View viewTitleGoods, View viewTitleTj) {
    // _bindingComponent and _localFieldCount go to ViewDataBinding, which needs them to manage its
    // observed fields. This call must come first, before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flSptj = flSptj;
    this.flXgsp = flXgsp;
    this.goodsDetailsSaleWidget = goodsDetailsSaleWidget;
    this.includeToolbarSearch = includeToolbarSearch;
    this.includeToolbarSmall = includeToolbarSmall;
    this.ivBack = ivBack;
    this.ivBackBlack = ivBackBlack;
    this.ivBrandImg = ivBrandImg;
    this.ivGetCoupon = ivGetCoupon;
    this.ivGroupMore = ivGroupMore;
    this.ivShare = ivShare;
    this.ivShareBlack = ivShareBlack;
    this.ivSmallTypeImg = ivSmallTypeImg;
    this.llArgument = llArgument;
    this.llBottom = llBottom;
    this.llBrand = llBrand;
    this.llGoodsGroup = llGoodsGroup;
    this.llGoodsSku = llGoodsSku;
    this.llPrice = llPrice;
    this.llPriceDescription = llPriceDescription;
    this.llProductSku = llProductSku;
    this.llQuestion = llQuestion;
    this.llRank = llRank;
    this.llSmallType = llSmallType;
    this.llTitleDetail = llTitleDetail;
    this.llTitleGoods = llTitleGoods;
    this.llTitleTj = llTitleTj;
    this.llTj = llTj;
    this.llXq = llXq;
    this.recycleViewGoodsDetails = recycleViewGoodsDetails;
    this.recycleViewGroup = recycleViewGroup;
    this.recycleViewQuestion = recycleViewQuestion;
    this.recyclerArgument = recyclerArgument;
    this.recyclerCard = recyclerCard;
    this.recyclerCoupon = recyclerCoupon;
    this.recyclerViewAdvert = recyclerViewAdvert;
    this.rlGroupCenter = rlGroupCenter;
    this.scrollView = scrollView;
    this.tvBannerIndex = tvBannerIndex;
    this.tvBrandGoodsNum = tvBrandGoodsNum;
    this.tvBrandText = tvBrandText;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionContent = tvDescriptionContent;
    this.tvFirstLabel = tvFirstLabel;
    this.tvGetCoupon = tvGetCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvGroupCenterText = tvGroupCenterText;
    this.tvGroupShowMore = tvGroupShowMore;
    this.tvGroupTitle = tvGroupTitle;
    this.tvLinePrice = tvLinePrice;
    this.tvMoreQuestion = tvMoreQuestion;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductModel = tvProductModel;
    this.tvProductSku = tvProductSku;
    this.tvRank = tvRank;
    this.tvShenChanContent = tvShenChanContent;
    this.tvShenChanQiLine = tvShenChanQiLine;
    this.tvShenChanTitle = tvShenChanTitle;
    this.tvSkuNum = tvSkuNum;
    this.tvSmallTypeGoodsNum = tvSmallTypeGoodsNum;
    this.tvSmallTypeText = tvSmallTypeText;
    this.tvSptj = tvSptj;
    this.tvSurprised = tvSurprised;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleGoods = tvTitleGoods;
    this.tvTitleTj = tvTitleTj;
    this.tvXjzhj = tvXjzhj;
    this.tvYouXiaoQiContent = tvYouXiaoQiContent;
    this.tvYouXiaoQiTitle = tvYouXiaoQiTitle;
    this.vToolbarSearchMask = vToolbarSearchMask;
    this.vToolbarSmallMask = vToolbarSmallMask;
    this.viewPager = viewPager;
    this.viewPriceContent = viewPriceContent;
    this.viewTitleDetail = viewTitleDetail;
    this.viewTitleGoods = viewTitleGoods;
    this.viewTitleTj = viewTitleTj;
  }

  /**
   * Subclasses store the argument into mViewModel and update the bound views. Null is allowed, and
   * passing it clears the model that the layout reads.
   */
  public abstract void setViewModel(@Nullable GoodsDetailsViewModel viewModel);

  @Nullable
  public GoodsDetailsViewModel getViewModel() {
    // Returns the field directly, so the result is null before the first setViewModel call or
    // after a null has been passed.
    return mViewModel;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this overload behaves like the deprecated one below.
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to R.layout.activity_goods_details, so if that layout loses or changes the
    // id of any view held here, the returned binding no longer fits this class.
    return ViewDataBinding.<ActivityGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_goods_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that have no parent yet, such as an activity passing the result's root view to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the root view gets no layout parameters from a parent
    // until it is attached somewhere.
    return ViewDataBinding.<ActivityGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_goods_details, null, false, component);
  }

  public static ActivityGoodsDetailsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than creating a new one. It uses the same
    // default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding machinery can build the matching subclass. The cast
    // depends on that id, and the view given must be the root of an inflated
    // activity_goods_details layout.
    return (ActivityGoodsDetailsBinding)bind(component, view, R.layout.activity_goods_details);
  }
}
