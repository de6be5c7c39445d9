/*
 * Binds the product detail screen's layout to typed view references in one pass. The inflate
 * methods build the view tree and hand its root to bind, which resolves each required child by id
 * and passes them to the private constructor. Five children are included layouts wrapped in their
 * own binding classes: the toolbar, the quantity layout and three description blocks that share
 * AmznDescItemBinding. The lookups sit in one labeled block, so the first id with no matching view
 * skips construction and ends in a NullPointerException naming that id. Once bind returns, every
 * public field is non-null and final.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

/**
 * References are resolved once, at bind time, and held in final fields; if a view is later removed
 * from the tree, its field still points at the detached view.
 */
public final class ActivityAmazonProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final Spinner colorSpinner;

  /**
   * Nested binding for the included quantity layout; that layout's child views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final AmznQuanitiyItemBinding contestQuantityLayout;

  @NonNull
  public final TextView currentPurchasePrice;

  /**
   * One of three fields typed AmznDescItemBinding; each wraps a different included view, so they
   * are separate instances over separate subtrees.
   */
  @NonNull
  public final AmznDescItemBinding llAboutThisItem;

  @NonNull
  public final LinearLayout llBuyTicket;

  @NonNull
  public final LinearLayout llColorFilter;

  @NonNull
  public final AmznDescItemBinding llDescription;

  @NonNull
  public final AmznDescItemBinding llProductDetails;

  @NonNull
  public final LinearLayout llSel;

  @NonNull
  public final LinearLayout llSelectLogo;

  @NonNull
  public final LinearLayout llSizeFilter;

  /**
   * Same instance as rootView, filled in bind by a cast instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout purchaseView;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final RecyclerView rvProductImages;

  /**
   * Shimmer container from a library dependency; bind treats it like any other required child and
   * fails if it is absent.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final Spinner sizeSpinner;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvFilterSize;

  @NonNull
  public final TextView tvLogoName;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSelectAny;

  @NonNull
  public final TextView tvSelectLogo;

  @NonNull
  public final View viewSep;

  /**
   * Only stores references and checks nothing itself; all presence checks happen in bind, its only
   * caller here.
   */
  private ActivityAmazonProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetails, @NonNull Spinner colorSpinner,
      @NonNull AmznQuanitiyItemBinding contestQuantityLayout, @NonNull TextView currentPurchasePrice,
      @NonNull AmznDescItemBinding llAboutThisItem, @NonNull LinearLayout llBuyTicket,
      @NonNull LinearLayout llColorFilter, @NonNull AmznDescItemBinding llDescription,
      @NonNull AmznDescItemBinding llProductDetails, @NonNull LinearLayout llSel,
      @NonNull LinearLayout llSelectLogo, @NonNull LinearLayout llSizeFilter,
      @NonNull ConstraintLayout main, @NonNull LinearLayout purchaseView,
      @NonNull RecyclerView rvFilters, @NonNull RecyclerView rvProductImages,
      @NonNull ShimmerFrameLayout shimmer, @NonNull Spinner sizeSpinner,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvActualPrice,
      @NonNull TextView tvFilterName, @NonNull TextView tvFilterSize, @NonNull TextView tvLogoName,
      @NonNull TextView tvOfferPrice, @NonNull TextView tvProductName, @NonNull TextView tvSelectAny,
      @NonNull TextView tvSelectLogo, @NonNull View viewSep) {
    this.rootView = rootView;
    this.clDetails = clDetails;
    this.colorSpinner = colorSpinner;
    this.contestQuantityLayout = contestQuantityLayout;
    this.currentPurchasePrice = currentPurchasePrice;
    this.llAboutThisItem = llAboutThisItem;
    this.llBuyTicket = llBuyTicket;
    this.llColorFilter = llColorFilter;
    this.llDescription = llDescription;
    this.llProductDetails = llProductDetails;
    this.llSel = llSel;
    this.llSelectLogo = llSelectLogo;
    this.llSizeFilter = llSizeFilter;
    this.main = main;
    this.purchaseView = purchaseView;
    this.rvFilters = rvFilters;
    this.rvProductImages = rvProductImages;
    this.shimmer = shimmer;
    this.sizeSpinner = sizeSpinner;
    this.toolbar = toolbar;
    this.tvActualPrice = tvActualPrice;
    this.tvFilterName = tvFilterName;
    this.tvFilterSize = tvFilterSize;
    this.tvLogoName = tvLogoName;
    this.tvOfferPrice = tvOfferPrice;
    this.tvProductName = tvProductName;
    this.tvSelectAny = tvSelectAny;
    this.tvSelectLogo = tvSelectLogo;
    this.viewSep = viewSep;
  }

  /**
   * Gives the ViewBinding interface the root of this tree, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root gets no container-derived layout params and
   * stays detached.
   */
  @NonNull
  public static ActivityAmazonProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
   * then called on it.
   */
  @NonNull
  public static ActivityAmazonProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view at the layout root, which is what
    // bind must receive; attaching, if asked, happens on the next line.
    View root = inflater.inflate(R.layout.activity_amazon_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first id below, in this order, that has no view under rootView; once one fails,
   * the later ids are not checked.
   */
  @NonNull
  public static ActivityAmazonProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from this block carries id, still set to the failing id, down to the throw; falling
    // through means every lookup succeeded.
    missingId: {
      id = R.id.cl_details;
      ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.color_spinner;
      Spinner colorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (colorSpinner == null) {
        break missingId;
      }

      id = R.id.contest_quantity_layout;
      // Looked up as a plain View because only AmznQuanitiyItemBinding.bind needs it; the raw view
      // is not kept in a field.
      View contestQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (contestQuantityLayout == null) {
        break missingId;
      }
      AmznQuanitiyItemBinding binding_contestQuantityLayout = AmznQuanitiyItemBinding.bind(contestQuantityLayout);

      id = R.id.current_purchase_price;
      TextView currentPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPurchasePrice == null) {
        break missingId;
      }

      id = R.id.ll_about_this_item;
      View llAboutThisItem = ViewBindings.findChildViewById(rootView, id);
      if (llAboutThisItem == null) {
        break missingId;
      }
      // The same binding class is bound three times, each time starting from a different included
      // view, so the three instances do not share child views.
      AmznDescItemBinding binding_llAboutThisItem = AmznDescItemBinding.bind(llAboutThisItem);

      id = R.id.ll_buy_ticket;
      LinearLayout llBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (llBuyTicket == null) {
        break missingId;
      }

      id = R.id.ll_color_filter;
      LinearLayout llColorFilter = ViewBindings.findChildViewById(rootView, id);
      if (llColorFilter == null) {
        break missingId;
      }

      id = R.id.ll_description;
      View llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }
      AmznDescItemBinding binding_llDescription = AmznDescItemBinding.bind(llDescription);

      id = R.id.ll_product_details;
      View llProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (llProductDetails == null) {
        break missingId;
      }
      AmznDescItemBinding binding_llProductDetails = AmznDescItemBinding.bind(llProductDetails);

      id = R.id.ll_sel;
      LinearLayout llSel = ViewBindings.findChildViewById(rootView, id);
      if (llSel == null) {
        break missingId;
      }

      id = R.id.ll_select_logo;
      LinearLayout llSelectLogo = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLogo == null) {
        break missingId;
      }

      id = R.id.ll_size_filter;
      LinearLayout llSizeFilter = ViewBindings.findChildViewById(rootView, id);
      if (llSizeFilter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, which differs
      // from the missing-view error thrown below.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.purchase_view;
      LinearLayout purchaseView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseView == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.rv_product_images;
      RecyclerView rvProductImages = ViewBindings.findChildViewById(rootView, id);
      if (rvProductImages == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.size_spinner;
      Spinner sizeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sizeSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Children of the toolbar are resolved by ToolbarMainBinding.bind, not here; only the nested
      // binding is stored.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_actual_price;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      id = R.id.tv_filter_size;
      TextView tvFilterSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSize == null) {
        break missingId;
      }

      id = R.id.tv_logo_name;
      TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
        break missingId;
      }

      id = R.id.tv_offer_price;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Example: if tv_select_any were absent, id would hold R.id.tv_select_any at the break,
      // tv_select_logo and view_sep would never be looked up, and the message would name
      // tv_select_any.
      id = R.id.tv_select_any;
      TextView tvSelectAny = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAny == null) {
        break missingId;
      }

      id = R.id.tv_select_logo;
      TextView tvSelectLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLogo == null) {
        break missingId;
      }

      id = R.id.view_sep;
      View viewSep = ViewBindings.findChildViewById(rootView, id);
      if (viewSep == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; several share a type, so
      // a swapped pair would compile yet bind the wrong view to a field.
      return new ActivityAmazonProductDetailBinding((ConstraintLayout) rootView, clDetails,
          colorSpinner, binding_contestQuantityLayout, currentPurchasePrice, binding_llAboutThisItem,
          llBuyTicket, llColorFilter, binding_llDescription, binding_llProductDetails, llSel,
          llSelectLogo, llSizeFilter, main, purchaseView, rvFilters, rvProductImages, shimmer,
          sizeSpinner, binding_toolbar, tvActualPrice, tvFilterName, tvFilterSize, tvLogoName,
          tvOfferPrice, tvProductName, tvSelectAny, tvSelectLogo, viewSep);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException and not caught here, so it reaches the
    // caller of bind or of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
