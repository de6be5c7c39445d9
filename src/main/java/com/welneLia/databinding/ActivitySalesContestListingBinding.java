/*
 * Binds the contest-listing screen's layout to typed view references. The inflate methods build
 * the view tree from R.layout.activity_sales_contest_listing and hand its root to bind. bind looks
 * up each required child by id, then either returns one object holding all of them or throws an
 * exception naming the first id it could not find. Callers then drive the screen through the
 * public final fields, which are each set once and never reassigned.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;
import com.welneLia.kotlin.utility.ConsistentFontTabLayout;

/**
 * Implements ViewBinding so that getRoot exposes the layout root. The constructor is private, so
 * instances come only from inflate or bind.
 */
public final class ActivitySalesContestListingBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ConstraintLayout clWeb;

  @NonNull
  public final TextView errorDesc;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout llNoDataParent;

  @NonNull
  public final LinearLayout llNoInternet;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ImageView placeholderErrorImage;

  /**
   * Custom tab layout from the app's utility package. The view at plans_tab must be this class or
   * a subclass, or bind fails with a ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final ConsistentFontTabLayout plansTab;

  @NonNull
  public final RecyclerView rvContestList;

  /**
   * Paired with rvContestList. The two fields are independent references, and nothing in this
   * class links their visibility.
   */
  @NonNull
  public final ShimmerFrameLayout rvContestListShimmer;

  @NonNull
  public final RecyclerView rvTopBanners;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvNoDataDesc;

  @NonNull
  public final TextView tvNoDataHeader;

  @NonNull
  public final TextView tvRetryMsg;

  @NonNull
  public final TextView tvTeamPerformanceCta;

  @NonNull
  public final ProgressBar webProgress;

  /**
   * The last lookup in bind, so it is reached only after every other child was found.
   */
  @NonNull
  public final WebView webView;

  /**
   * Stores each argument unchanged, in parameter order. bind is the only caller, and it passes no
   * nulls because it checks every lookup first.
   */
  private ActivitySalesContestListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetry, @NonNull ConstraintLayout clWeb, @NonNull TextView errorDesc,
      @NonNull ImageView imgNoData, @NonNull LinearLayout llNoDataParent,
      @NonNull LinearLayout llNoInternet, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView nsv, @NonNull ImageView placeholderErrorImage,
      @NonNull ConsistentFontTabLayout plansTab, @NonNull RecyclerView rvContestList,
      @NonNull ShimmerFrameLayout rvContestListShimmer, @NonNull RecyclerView rvTopBanners,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView tvNoDataDesc,
      @NonNull TextView tvNoDataHeader, @NonNull TextView tvRetryMsg,
      @NonNull TextView tvTeamPerformanceCta, @NonNull ProgressBar webProgress,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.clWeb = clWeb;
    this.errorDesc = errorDesc;
    this.imgNoData = imgNoData;
    this.llNoDataParent = llNoDataParent;
    this.llNoInternet = llNoInternet;
    this.main = main;
    this.nsv = nsv;
    this.placeholderErrorImage = placeholderErrorImage;
    this.plansTab = plansTab;
    this.rvContestList = rvContestList;
    this.rvContestListShimmer = rvContestListShimmer;
    this.rvTopBanners = rvTopBanners;
    this.shimmer = shimmer;
    this.tvNoDataDesc = tvNoDataDesc;
    this.tvNoDataHeader = tvNoDataHeader;
    this.tvRetryMsg = tvRetryMsg;
    this.tvTeamPerformanceCta = tvTeamPerformanceCta;
    this.webProgress = webProgress;
    this.webView = webView;
  }

  /**
   * Returns the same instance on every call, namely the view tree this binding was bound to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, the root's
   * layout_ attributes in the XML are not turned into layout parameters for any container.
   */
  @NonNull
  public static ActivitySalesContestListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesContestListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters.
    // Attaching happens just below, and either way the root handed to bind is the inflated view,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_sales_contest_listing, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesContestListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it. Since id is assigned
    // before each lookup, it still holds the id that was not found. Lookups run in a fixed order,
    // so when several views are absent only the first one in this order is reported.
    missingId: {
      id = R.id.btn_retry;
      // findChildViewById returns null rather than throwing when no view has that id, which lets
      // each check route to the shared error path.
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cl_web;
      ConstraintLayout clWeb = ViewBindings.findChildViewById(rootView, id);
      if (clWeb == null) {
        break missingId;
      }

      id = R.id.error_desc;
      TextView errorDesc = ViewBindings.findChildViewById(rootView, id);
      if (errorDesc == null) {
        break missingId;
      }

      id = R.id.img_no_data;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.ll_no_data_parent;
      LinearLayout llNoDataParent = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataParent == null) {
        break missingId;
      }

      id = R.id.ll_no_internet;
      LinearLayout llNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternet == null) {
        break missingId;
      }

      // Cast instead of looked up. A root that is not a ConstraintLayout throws a
      // ClassCastException here, before any later lookup runs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.placeholder_error_image;
      ImageView placeholderErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderErrorImage == null) {
        break missingId;
      }

      id = R.id.plans_tab;
      ConsistentFontTabLayout plansTab = ViewBindings.findChildViewById(rootView, id);
      if (plansTab == null) {
        break missingId;
      }

      id = R.id.rv_contest_list;
      RecyclerView rvContestList = ViewBindings.findChildViewById(rootView, id);
      if (rvContestList == null) {
        break missingId;
      }

      id = R.id.rv_contest_list_shimmer;
      ShimmerFrameLayout rvContestListShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rvContestListShimmer == null) {
        break missingId;
      }

      id = R.id.rv_top_banners;
      RecyclerView rvTopBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvTopBanners == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tv_no_data_desc;
      TextView tvNoDataDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_data_header;
      TextView tvNoDataHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataHeader == null) {
        break missingId;
      }

      id = R.id.tv_retry_msg;
      TextView tvRetryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryMsg == null) {
        break missingId;
      }

      id = R.id.tv_team_performance_cta;
      TextView tvTeamPerformanceCta = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamPerformanceCta == null) {
        break missingId;
      }

      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast again for the
      // rootView argument, so rootView and main hold the same object.
      return new ActivitySalesContestListingBinding((ConstraintLayout) rootView, btnRetry, clWeb,
          errorDesc, imgNoData, llNoDataParent, llNoInternet, main, nsv, placeholderErrorImage,
          plansTab, rvContestList, rvContestListShimmer, rvTopBanners, shimmer, tvNoDataDesc,
          tvNoDataHeader, tvRetryMsg, tvTeamPerformanceCta, webProgress, webView);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing web_view
    // gives a message ending in id/web_view. Code that wants to handle a mismatch between layout
    // and binding must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
