/*
 * Binds the rewards_layout view tree, rooted at a RelativeLayout, to one object whose public final
 * fields reference thirty-five of its descendant views, plus a nested ToolbarBinding for the
 * toolbar. The two inflate overloads create the tree and hand its root to bind, which can also
 * take a tree inflated elsewhere. bind resolves every id in a fixed order and stops at the first
 * miss. It then throws a NullPointerException that names that id, so no binding is ever built with
 * a null field.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.welneLia.R;

/**
 * Instances come only from bind, since the constructor is private. Each field is assigned once and
 * never changes, so a binding stays tied to the one view tree it was built from.
 */
public final class RewardsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView actSearchLoc;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSuggestDeal;

  @NonNull
  public final TextView dealCatDesc;

  @NonNull
  public final TextView dealCatName;

  @NonNull
  public final AutoCompleteTextView edtSearchName;

  /**
   * Typed with the com.github.clans.fab class imported above. bind assigns the looked-up view to
   * this type, so the element under fab_non_reserved must be that class or a subclass, or a
   * ClassCastException is thrown.
   */
  @NonNull
  public final FloatingActionButton fabNonReserved;

  /**
   * Same class rule as fabNonReserved, for the view under fab_reserved.
   */
  @NonNull
  public final FloatingActionButton fabReserved;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayout filterMenu;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ImageView imgNoResults;

  @NonNull
  public final ImageView imgNoSearch;

  /**
   * Declared as a FloatingActionMenu, so the view under iv_filter must be one; an ImageView there
   * would fail the cast in bind.
   */
  @NonNull
  public final FloatingActionMenu ivFilter;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * A RelativeLayout separate from the root even though both share that type; it is found by id
   * among the root's descendants.
   */
  @NonNull
  public final RelativeLayout llMainView;

  @NonNull
  public final LinearLayout llNetOff;

  @NonNull
  public final RecyclerView lvDealDealList;

  @NonNull
  public final LinearLayout noResultScreen;

  @NonNull
  public final LinearLayout noSearch;

  @NonNull
  public final ProgressBar pagingProgressbar;

  @NonNull
  public final ProgressBar pbDealProgressbar;

  @NonNull
  public final Button removeName;

  @NonNull
  public final RelativeLayout rlSearchView;

  /**
   * The Shimmer library's container, so the layout must declare that class, or a subclass, under
   * shimmer_view_container for the cast in bind to succeed.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Button showCurrentLoc;

  @NonNull
  public final LinearLayout sortLayout;

  /**
   * A nested binding rather than a View: bind finds the view under the toolbar id and wraps it
   * with ToolbarBinding.bind before storing it here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoDeal;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvNoSearch;

  @NonNull
  public final TextView tvRetryMsg;

  /**
   * Only stores what bind passes in and checks nothing itself, so the non-null guarantee rests on
   * bind having tested each lookup first. The argument order must match the call in bind position
   * for position, since many neighbours share a type and a swap would still compile.
   */
  private RewardsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actSearchLoc, @NonNull Button btnApply,
      @NonNull Button btnCancel, @NonNull Button btnRetry, @NonNull Button btnSearch,
      @NonNull Button btnSuggestDeal, @NonNull TextView dealCatDesc, @NonNull TextView dealCatName,
      @NonNull AutoCompleteTextView edtSearchName, @NonNull FloatingActionButton fabNonReserved,
      @NonNull FloatingActionButton fabReserved, @NonNull ImageView filterIcon,
      @NonNull LinearLayout filterMenu, @NonNull TextView filterText,
      @NonNull ImageView imgNoResults, @NonNull ImageView imgNoSearch,
      @NonNull FloatingActionMenu ivFilter, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull RelativeLayout llMainView, @NonNull LinearLayout llNetOff,
      @NonNull RecyclerView lvDealDealList, @NonNull LinearLayout noResultScreen,
      @NonNull LinearLayout noSearch, @NonNull ProgressBar pagingProgressbar,
      @NonNull ProgressBar pbDealProgressbar, @NonNull Button removeName,
      @NonNull RelativeLayout rlSearchView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull Button showCurrentLoc, @NonNull LinearLayout sortLayout,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvNoDeal, @NonNull TextView tvNoResult,
      @NonNull TextView tvNoSearch, @NonNull TextView tvRetryMsg) {
    this.rootView = rootView;
    this.actSearchLoc = actSearchLoc;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.btnSearch = btnSearch;
    this.btnSuggestDeal = btnSuggestDeal;
    this.dealCatDesc = dealCatDesc;
    this.dealCatName = dealCatName;
    this.edtSearchName = edtSearchName;
    this.fabNonReserved = fabNonReserved;
    this.fabReserved = fabReserved;
    this.filterIcon = filterIcon;
    this.filterMenu = filterMenu;
    this.filterText = filterText;
    this.imgNoResults = imgNoResults;
    this.imgNoSearch = imgNoSearch;
    this.ivFilter = ivFilter;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llMainView = llMainView;
    this.llNetOff = llNetOff;
    this.lvDealDealList = lvDealDealList;
    this.noResultScreen = noResultScreen;
    this.noSearch = noSearch;
    this.pagingProgressbar = pagingProgressbar;
    this.pbDealProgressbar = pbDealProgressbar;
    this.removeName = removeName;
    this.rlSearchView = rlSearchView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.showCurrentLoc = showCurrentLoc;
    this.sortLayout = sortLayout;
    this.toolbar = toolbar;
    this.tvNoDeal = tvNoDeal;
    this.tvNoResult = tvNoResult;
    this.tvNoSearch = tvNoSearch;
    this.tvRetryMsg = tvRetryMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout's RelativeLayout root
    // and not parent. The parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.rewards_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the fixed order below, and that order decides what gets reported. If both
   * btn_retry and tv_no_deal are absent, the exception names btn_retry because it is checked
   * first, and tv_no_deal is never tried.
   */
  @NonNull
  public static RewardsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every break lands after this block with id still holding the failed lookup; the only way out
    // on success is the return at its end.
    missingId: {
      id = R.id.act_search_loc;
      AutoCompleteTextView actSearchLoc = ViewBindings.findChildViewById(rootView, id);
      if (actSearchLoc == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_suggest_deal;
      Button btnSuggestDeal = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestDeal == null) {
        break missingId;
      }

      id = R.id.deal_cat_desc;
      TextView dealCatDesc = ViewBindings.findChildViewById(rootView, id);
      if (dealCatDesc == null) {
        break missingId;
      }

      id = R.id.deal_cat_name;
      TextView dealCatName = ViewBindings.findChildViewById(rootView, id);
      if (dealCatName == null) {
        break missingId;
      }

      id = R.id.edt_search_name;
      AutoCompleteTextView edtSearchName = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchName == null) {
        break missingId;
      }

      id = R.id.fab_non_reserved;
      FloatingActionButton fabNonReserved = ViewBindings.findChildViewById(rootView, id);
      if (fabNonReserved == null) {
        break missingId;
      }

      id = R.id.fab_reserved;
      FloatingActionButton fabReserved = ViewBindings.findChildViewById(rootView, id);
      if (fabReserved == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_menu;
      LinearLayout filterMenu = ViewBindings.findChildViewById(rootView, id);
      if (filterMenu == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.img_no_results;
      ImageView imgNoResults = ViewBindings.findChildViewById(rootView, id);
      if (imgNoResults == null) {
        break missingId;
      }

      id = R.id.img_no_search;
      ImageView imgNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgNoSearch == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      FloatingActionMenu ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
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

      // The id mixes underscores and camel case as lv_deal_dealList; references to it elsewhere
      // must use that exact spelling.
      id = R.id.lv_deal_dealList;
      RecyclerView lvDealDealList = ViewBindings.findChildViewById(rootView, id);
      if (lvDealDealList == null) {
        break missingId;
      }

      id = R.id.no_result_screen;
      LinearLayout noResultScreen = ViewBindings.findChildViewById(rootView, id);
      if (noResultScreen == null) {
        break missingId;
      }

      id = R.id.no_search;
      LinearLayout noSearch = ViewBindings.findChildViewById(rootView, id);
      if (noSearch == null) {
        break missingId;
      }

      id = R.id.paging_progressbar;
      ProgressBar pagingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pagingProgressbar == null) {
        break missingId;
      }

      id = R.id.pb_deal_progressbar;
      ProgressBar pbDealProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbDealProgressbar == null) {
        break missingId;
      }

      id = R.id.remove_name;
      Button removeName = ViewBindings.findChildViewById(rootView, id);
      if (removeName == null) {
        break missingId;
      }

      id = R.id.rl_search_view;
      RelativeLayout rlSearchView = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.show_current_loc;
      Button showCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (showCurrentLoc == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      // Fetched as a plain View, which is what ToolbarBinding.bind takes below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the four text-view lookups that follow. Anything this call throws leaves bind
      // directly, bypassing the missing-id message, and those later ids are never checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_no_deal;
      TextView tvNoDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeal == null) {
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

      id = R.id.tv_retry_msg;
      TextView tvRetryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryMsg == null) {
        break missingId;
      }

      // Assumes the root is a RelativeLayout; a different root type throws ClassCastException
      // here, after all thirty-six lookups succeeded.
      return new RewardsLayoutBinding((RelativeLayout) rootView, actSearchLoc, btnApply, btnCancel,
          btnRetry, btnSearch, btnSuggestDeal, dealCatDesc, dealCatName, edtSearchName,
          fabNonReserved, fabReserved, filterIcon, filterMenu, filterText, imgNoResults,
          imgNoSearch, ivFilter, ll1, ll2, llMainView, llNetOff, lvDealDealList, noResultScreen,
          noSearch, pagingProgressbar, pbDealProgressbar, removeName, rlSearchView,
          shimmerViewContainer, showCurrentLoc, sortLayout, binding_toolbar, tvNoDeal, tvNoResult,
          tvNoSearch, tvRetryMsg);
    }
    // The name has the package:type/entry form, e.g. "com.welneLia:id/act_search_loc".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so this line always reports a missing view and never returns. The
    // exception type is NullPointerException, not a resource or inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
