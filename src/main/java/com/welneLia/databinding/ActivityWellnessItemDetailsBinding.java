/*
 * Binds the activity_wellness_item_details layout, whose root is a CoordinatorLayout, to typed
 * fields so callers do not look views up by id. inflate builds the layout and passes its root to
 * bind. bind resolves each required child in a fixed order, wraps the included sections in their
 * own binding classes, and only then calls the private constructor. Two children share one layout
 * type, AmznDescItemBinding, and the toolbar uses ToolbarMainBinding. The first child that cannot
 * be found stops the process with a NullPointerException naming that id, so no partly filled
 * instance is ever returned.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.welneLia.R;
import com.welneLia.kotlin.wellness.HybridTextView;

public final class ActivityWellnessItemDetailsBinding implements ViewBinding {
  /**
   * The root CoordinatorLayout returned by getRoot. The field main below refers to this same
   * object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * Built from the ll_about_this_item view. It uses the same AmznDescItemBinding type as
   * llDescription, so each one exposes the same set of child fields, scoped to its own section.
   */
  @NonNull
  public final AmznDescItemBinding llAboutThisItem;

  @NonNull
  public final LinearLayout llBuyContainer;

  @NonNull
  public final AmznDescItemBinding llDescription;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Not looked up by id: bind fills it with rootView itself, so main and getRoot() are the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout purchaseView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Wrapped in ToolbarMainBinding, not the ToolbarBinding used by the time-slot screen, so its
   * children come from that binding's fields.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAvailablePackages;

  @NonNull
  public final TextView tvBuyPrice;

  /**
   * Typed as the app's HybridTextView. The lookup in bind casts to that class, so the layout entry
   * tv_desc must be that view type.
   */
  @NonNull
  public final HybridTextView tvDesc;

  @NonNull
  public final TextView tvNoTests;

  @NonNull
  public final TextView tvRatings;

  @NonNull
  public final TextView tvSelectAny;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBorder;

  /**
   * Receives twenty-four bound children plus the root. Only bind calls it, after every lookup has
   * succeeded.
   */
  private ActivityWellnessItemDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clDetails,
      @NonNull EditText edtSearch, @NonNull ImageView ivProductImage,
      @NonNull AmznDescItemBinding llAboutThisItem, @NonNull LinearLayout llBuyContainer,
      @NonNull AmznDescItemBinding llDescription, @NonNull LinearLayout llSearch,
      @NonNull CoordinatorLayout main, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout purchaseView, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView rvPackages, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvAvailablePackages, @NonNull TextView tvBuyPrice,
      @NonNull HybridTextView tvDesc, @NonNull TextView tvNoTests, @NonNull TextView tvRatings,
      @NonNull TextView tvSelectAny, @NonNull TextView tvTitle, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clDetails = clDetails;
    this.edtSearch = edtSearch;
    this.ivProductImage = ivProductImage;
    this.llAboutThisItem = llAboutThisItem;
    this.llBuyContainer = llBuyContainer;
    this.llDescription = llDescription;
    this.llSearch = llSearch;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.purchaseView = purchaseView;
    this.ratingBar = ratingBar;
    this.rvPackages = rvPackages;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAvailablePackages = tvAvailablePackages;
    this.tvBuyPrice = tvBuyPrice;
    this.tvDesc = tvDesc;
    this.tvNoTests = tvNoTests;
    this.tvRatings = tvRatings;
    this.tvSelectAny = tvSelectAny;
    this.tvTitle = tvTitle;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellnessItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellnessItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_wellness_item_details, parent, false);
    // With attachToParent true, parent must be non-null, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellnessItemDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // A labelled block used as an early exit. Every null lookup breaks to the error path below,
    // and only a complete run reaches the return.
    missingId: {
      id = R.id.appBarLayout;
      // Returns null if no descendant of rootView has this id. The declared type decides the cast,
      // so a view of another class here would throw ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_details;
      ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ll_about_this_item;
      // Kept as a plain View because only the AmznDescItemBinding made from it is stored.
      View llAboutThisItem = ViewBindings.findChildViewById(rootView, id);
      if (llAboutThisItem == null) {
        break missingId;
      }
      // Binding the included section right after its lookup means the section's own children are
      // resolved before the next lookup in this method runs.
      AmznDescItemBinding binding_llAboutThisItem = AmznDescItemBinding.bind(llAboutThisItem);

      id = R.id.ll_buy_container;
      LinearLayout llBuyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBuyContainer == null) {
        break missingId;
      }

      id = R.id.ll_description;
      View llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }
      // A second, independent AmznDescItemBinding over the ll_description section. Even with
      // identical child ids, each binding searches only beneath its own section view.
      AmznDescItemBinding binding_llDescription = AmznDescItemBinding.bind(llDescription);

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // Assigned between the ll_search and nested_scroll_view lookups. A root that is not a
      // CoordinatorLayout throws ClassCastException here, so ll_search and the lookups before it
      // will already have run.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.purchase_view;
      LinearLayout purchaseView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseView == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_packages;
      RecyclerView rvPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvPackages == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View, and only the ToolbarMainBinding built from it is passed on.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_available_packages;
      TextView tvAvailablePackages = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePackages == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The declared HybridTextView type makes this the one lookup that requires the app's own
      // view class rather than a platform widget.
      HybridTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_tests;
      TextView tvNoTests = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTests == null) {
        break missingId;
      }

      id = R.id.tv_ratings;
      TextView tvRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvRatings == null) {
        break missingId;
      }

      id = R.id.tv_select_any;
      TextView tvSelectAny = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAny == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // Reaching this point means all twenty-three id lookups returned views. For example, if
      // ll_description were absent, id would still hold R.id.ll_description, and none of the
      // lookups after it would run.
      return new ActivityWellnessItemDetailsBinding((CoordinatorLayout) rootView, appBarLayout,
          clDetails, edtSearch, ivProductImage, binding_llAboutThisItem, llBuyContainer,
          binding_llDescription, llSearch, main, nestedScrollView, purchaseView, ratingBar,
          rvPackages, shimmer, binding_toolbar, tvAddress, tvAvailablePackages, tvBuyPrice, tvDesc,
          tvNoTests, tvRatings, tvSelectAny, tvTitle, viewBorder);
    }
    // Resolves the failed id to a full resource name, such as one ending in id/ll_description, to
    // include in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return, so callers never have to check the result or any of
    // its fields for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
