/*
 * Gives typed access to the views of the activity_turner_market_place_individual_category_items
 * layout so callers use fields instead of repeated id lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each required child by id, wraps the toolbar
 * include in a ToolbarBinding, and hands everything to the private constructor. bind can also be
 * called on its own for a tree inflated elsewhere. If any of the eleven required ids is absent,
 * bind throws instead of returning a partial binding, so every public field is non-null once an
 * instance exists.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityTurnerMarketPlaceIndividualCategoryItemsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, and it is the
   * same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSuggestDeal;

  @NonNull
  public final ImageView imgNoSearch;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout noSearch;

  @NonNull
  public final RecyclerView rvDeals;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Holds a nested binding rather than a raw view. The toolbar's own children are reached through
   * that object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDeals;

  @NonNull
  public final LinearLayout tvErrorScreen;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvNoSearch;

  /**
   * Private, so instances come only from bind, which has already rejected every null child before
   * calling it.
   */
  private ActivityTurnerMarketPlaceIndividualCategoryItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSuggestDeal, @NonNull ImageView imgNoSearch,
      @NonNull ConstraintLayout mainLayout, @NonNull LinearLayout noSearch,
      @NonNull RecyclerView rvDeals, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvDeals,
      @NonNull LinearLayout tvErrorScreen, @NonNull TextView tvNoResult,
      @NonNull TextView tvNoSearch) {
    this.rootView = rootView;
    this.btnSuggestDeal = btnSuggestDeal;
    this.imgNoSearch = imgNoSearch;
    this.mainLayout = mainLayout;
    this.noSearch = noSearch;
    this.rvDeals = rvDeals;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvDeals = tvDeals;
    this.tvErrorScreen = tvErrorScreen;
    this.tvNoResult = tvNoResult;
    this.tvNoSearch = tvNoSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurnerMarketPlaceIndividualCategoryItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not turned into container
    // params, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurnerMarketPlaceIndividualCategoryItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here. The parent is still passed so the inflater can build
    // layout params of the parent's type for the root, and the explicit addView below does the
    // attaching. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_turner_market_place_individual_category_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurnerMarketPlaceIndividualCategoryItemsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup runs in the order written. A null result breaks out with id still holding the id
    // that failed, and only a full pass reaches the return inside the block. If both
    // btn_suggest_deal and rv_deals are absent, btn_suggest_deal is reported because it is checked
    // first.
    missingId: {
      id = R.id.btn_suggest_deal;
      Button btnSuggestDeal = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestDeal == null) {
        break missingId;
      }

      id = R.id.img_no_search;
      ImageView imgNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgNoSearch == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_search;
      LinearLayout noSearch = ViewBindings.findChildViewById(rootView, id);
      if (noSearch == null) {
        break missingId;
      }

      id = R.id.rv_deals;
      RecyclerView rvDeals = ViewBindings.findChildViewById(rootView, id);
      if (rvDeals == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then wrapped. A failure inside
      // ToolbarBinding.bind surfaces from that call, not through this method's missing-id message.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_deals;
      TextView tvDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvDeals == null) {
        break missingId;
      }

      id = R.id.tv_error_screen;
      LinearLayout tvErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorScreen == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tv_no_search;
      TextView tvNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose root is another type fails here with
      // a ClassCastException even after every child was found.
      return new ActivityTurnerMarketPlaceIndividualCategoryItemsBinding((ConstraintLayout) rootView,
          btnSuggestDeal, imgNoSearch, mainLayout, noSearch, rvDeals, shimmerViewContainer,
          binding_toolbar, tvDeals, tvErrorScreen, tvNoResult, tvNoSearch);
    }
    // Reached only through a break. getResourceName gives the form package:type/entry, for example
    // com.welneLia:id/tv_deals when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
