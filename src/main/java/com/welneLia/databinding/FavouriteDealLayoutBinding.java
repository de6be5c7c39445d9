/*
 * Binds the favourites screen layout: a RelativeLayout root with retry controls, two progress
 * bars, the deal list, an empty-state panel, a shimmer container and an included toolbar. Both
 * inflate methods reach bind, which looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The toolbar is not stored as a plain
 * view. Its view is passed to ToolbarBinding.bind, and the nested binding that returns becomes the
 * toolbar field, so the toolbar's own children are reached through that object.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class FavouriteDealLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressBar favProgressbar;

  /**
   * Typed as a RelativeLayout despite the ll prefix, so callers get RelativeLayout methods through
   * it.
   */
  @NonNull
  public final RelativeLayout llMainView;

  @NonNull
  public final LinearLayout llNetOff;

  @NonNull
  public final RecyclerView lvDealDealList;

  @NonNull
  public final RelativeLayout noFavScreen;

  @NonNull
  public final ImageView noFavouriteBanner;

  @NonNull
  public final TextView noFavouritesHeading;

  @NonNull
  public final TextView noFavouritesSubheading;

  @NonNull
  public final ProgressBar pagingProgressbar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Holds the nested binding that ToolbarBinding.bind built from the view at R.id.toolbar, not
   * that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvRetryMsg;

  /**
   * Receives the child views already checked for null in bind, plus the toolbar binding built
   * there.
   */
  private FavouriteDealLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull ProgressBar favProgressbar, @NonNull RelativeLayout llMainView,
      @NonNull LinearLayout llNetOff, @NonNull RecyclerView lvDealDealList,
      @NonNull RelativeLayout noFavScreen, @NonNull ImageView noFavouriteBanner,
      @NonNull TextView noFavouritesHeading, @NonNull TextView noFavouritesSubheading,
      @NonNull ProgressBar pagingProgressbar,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvRetryMsg) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.favProgressbar = favProgressbar;
    this.llMainView = llMainView;
    this.llNetOff = llNetOff;
    this.lvDealDealList = lvDealDealList;
    this.noFavScreen = noFavScreen;
    this.noFavouriteBanner = noFavouriteBanner;
    this.noFavouritesHeading = noFavouritesHeading;
    this.noFavouritesSubheading = noFavouritesSubheading;
    this.pagingProgressbar = pagingProgressbar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvRetryMsg = tvRetryMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteDealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteDealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root; the parent, if any,
    // only supplies layout parameters until the addView below.
    View root = inflater.inflate(R.layout.favourite_deal_layout, parent, false);
    // With attachToParent true, a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteDealLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup leaves id at the failing id, which the code after the block uses for
    // the message.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.fav_progressbar;
      ProgressBar favProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (favProgressbar == null) {
        break missingId;
      }

      id = R.id.ll_main_view;
      RelativeLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.ll_net_off;
      LinearLayout llNetOff = ViewBindings.findChildViewById(rootView, id);
      if (llNetOff == null) {
        break missingId;
      }

      id = R.id.lv_deal_dealList;
      RecyclerView lvDealDealList = ViewBindings.findChildViewById(rootView, id);
      if (lvDealDealList == null) {
        break missingId;
      }

      id = R.id.no_fav_screen;
      RelativeLayout noFavScreen = ViewBindings.findChildViewById(rootView, id);
      if (noFavScreen == null) {
        break missingId;
      }

      id = R.id.no_favourite_banner;
      ImageView noFavouriteBanner = ViewBindings.findChildViewById(rootView, id);
      if (noFavouriteBanner == null) {
        break missingId;
      }

      id = R.id.no_favourites_heading;
      TextView noFavouritesHeading = ViewBindings.findChildViewById(rootView, id);
      if (noFavouritesHeading == null) {
        break missingId;
      }

      id = R.id.no_favourites_subheading;
      TextView noFavouritesSubheading = ViewBindings.findChildViewById(rootView, id);
      if (noFavouritesSubheading == null) {
        break missingId;
      }

      id = R.id.paging_progressbar;
      ProgressBar pagingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pagingProgressbar == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View; its inner views are resolved by ToolbarBinding.bind in the next
      // step, not here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_retry_msg is checked, so if that later lookup fails, the toolbar binding
      // made here is dropped and the error still names tv_retry_msg. Nothing here catches an
      // exception thrown inside ToolbarBinding.bind, so it propagates from this call.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_retry_msg;
      TextView tvRetryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryMsg == null) {
        break missingId;
      }

      // Passes binding_toolbar in the toolbar position; the root cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FavouriteDealLayoutBinding((RelativeLayout) rootView, btnRetry, favProgressbar,
          llMainView, llNetOff, lvDealDealList, noFavScreen, noFavouriteBanner, noFavouritesHeading,
          noFavouritesSubheading, pagingProgressbar, shimmerViewContainer, binding_toolbar,
          tvRetryMsg);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
