/*
 * Binds the activity_wellness_deal_detail layout to typed final fields under a LinearLayout root.
 * inflate produces the root and passes it to bind, which finds eighteen child views by id in a
 * fixed order and throws on the first one missing. The view with id toolbar is not stored
 * directly. It is passed to ToolbarBinding.bind, and the returned ToolbarBinding fills the toolbar
 * field. The private constructor runs only after every lookup has succeeded, so every looked-up
 * view is non-null and no field is reassigned afterwards.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;

/**
 * Follows the same inflate-then-bind contract as the other bindings in this package, with getRoot
 * returning the LinearLayout that bind casts the root to.
 */
public final class ActivityWellnessDealDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout llParent;

  /**
   * In bind, the lookup for this id is assigned to a ConstraintLayout variable, so a view of any
   * other type at that id fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noDealsFound;

  @NonNull
  public final RecyclerView rlDeals;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the ToolbarBinding built in bind from the view with id toolbar, not that View itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMain;

  @NonNull
  public final View v1;

  @NonNull
  public final View viewDivider;

  /**
   * Private, and bind is its only caller; it passes the nested toolbar binding in place of the raw
   * view.
   */
  private ActivityWellnessDealDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView icSearch, @NonNull ImageView imgCross,
      @NonNull LinearLayout llMainLayout, @NonNull LinearLayout llParent,
      @NonNull ConstraintLayout llSearch, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout noDealsFound, @NonNull RecyclerView rlDeals,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvTags,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TabLayout tabLayout,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvTitle, @NonNull TextView tvTitleMain,
      @NonNull View v1, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.icSearch = icSearch;
    this.imgCross = imgCross;
    this.llMainLayout = llMainLayout;
    this.llParent = llParent;
    this.llSearch = llSearch;
    this.nestedScrollView = nestedScrollView;
    this.noDealsFound = noDealsFound;
    this.rlDeals = rlDeals;
    this.rvCategory = rvCategory;
    this.rvTags = rvTags;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleMain = tvTitleMain;
    this.v1 = v1;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellnessDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellnessDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout root is returned. A non-null parent still sets the root's
    // LayoutParams, and attachment happens below only when asked.
    View root = inflater.inflate(R.layout.activity_wellness_deal_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellnessDealDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This order decides which id is reported when more than one view is missing; only the first
      // null is named.
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.ll_main_layout;
      LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ConstraintLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_deals_found;
      LinearLayout noDealsFound = ViewBindings.findChildViewById(rootView, id);
      if (noDealsFound == null) {
        break missingId;
      }

      id = R.id.rl_deals;
      RecyclerView rlDeals = ViewBindings.findChildViewById(rootView, id);
      if (rlDeals == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is handed to ToolbarBinding.bind rather than stored.
      // A missing toolbar is reported like any other missing id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups while id still holds R.id.toolbar, so anything this call
      // throws happens before tv_title and the views after it are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_main;
      TextView tvTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMain == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityWellnessDealDetailBinding((LinearLayout) rootView, edtSearch, icSearch,
          imgCross, llMainLayout, llParent, llSearch, nestedScrollView, noDealsFound, rlDeals,
          rvCategory, rvTags, shimmerViewContainer, tabLayout, binding_toolbar, tvTitle,
          tvTitleMain, v1, viewDivider);
    }
    // Only a break reaches this point, so id is the first missing view's id. For example, if
    // tv_title were absent, the message would end with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
