/*
 * Binds the base_layout screen to typed fields: a CoordinatorLayout root holding content frames,
 * tabs, a view pager, a navigation list, progress and shimmer views, retry controls and three
 * included sub-layouts. inflate creates the tree and hands it to bind, which fetches every
 * required view by id in a fixed order, wraps the included sub-layouts in their own binding
 * classes, and passes everything to the private constructor. One missing view aborts binding with
 * a NullPointerException naming that id, so callers get either a fully populated object or none.
 * The root is exposed both through getRoot and as coordinatorLayout.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jetradarmobile.snowfall.SnowfallView;
import com.welneLia.R;
import com.welneLia.kotlin.AdvaFloatingButton;
import com.welneLia.slidingtab.SlidingTabLayout;

public final class BaseLayoutBinding implements ViewBinding {
  /**
   * The root beneath which every lookup in bind searched. getRoot returns it, and the public
   * coordinatorLayout field holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdvaFloatingButton adva;

  @NonNull
  public final FrameLayout amzdplFrame;

  @NonNull
  public final FrameLayout amzdplReferralFrame;

  @NonNull
  public final RelativeLayout animationHolder;

  @NonNull
  public final FrameLayout bcgIndiaHomeFrame;

  @NonNull
  public final FrameLayout bstChampionFrame;

  @NonNull
  public final ImageView btnMap;

  @NonNull
  public final Button btnRetryHome;

  @NonNull
  public final FrameLayout contestFrame;

  /**
   * Not looked up by id: bind fills it with a cast of the root itself, so it is always the same
   * instance getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView dealCatDesc;

  @NonNull
  public final TextView dealCatName;

  @NonNull
  public final FrameLayout dealsFrame;

  @NonNull
  public final FrameLayout deloitteHomeFrame;

  @NonNull
  public final RelativeLayout drawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final FrameLayout fitnesshomeFrame;

  @NonNull
  public final FrameLayout gameFrame;

  @NonNull
  public final FrameLayout inviteFrame;

  /**
   * An included sub-layout exposed as its own binding rather than as a View. Reach its child views
   * through this object, and its root view through that binding's getRoot.
   */
  @NonNull
  public final BottomTabHomeBinding llBottomTabs;

  @NonNull
  public final LinearLayout llViewpager;

  @NonNull
  public final RelativeLayout loading;

  /**
   * Like llBottomTabs, the view with id location_check is wrapped with CustomToastBinding.bind, so
   * this field is a binding object, not the view.
   */
  @NonNull
  public final CustomToastBinding locationCheck;

  @NonNull
  public final ExpandableListView lvBaseLayoutNavigation;

  @NonNull
  public final LinearLayout noResultScreen;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar pbBaseProgressbar;

  @NonNull
  public final RelativeLayout rlLocFooter;

  @NonNull
  public final FrameLayout sectionFrag;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RelativeLayout shimmerViewParent;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final SnowfallView snowAnim;

  @NonNull
  public final LinearLayout sortLayout;

  /**
   * The toolbar include is likewise held as a ToolbarMainBinding built in bind from the view with
   * id toolbar.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvRetryHome;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Held as a plain View, so a view of any class with id vw_bottom_bar passes bind. Any narrower
   * cast is up to the caller.
   */
  @NonNull
  public final View vwBottomBar;

  @NonNull
  public final FrameLayout walletFrame;

  @NonNull
  public final FrameLayout wellnessHomeFrame;

  @NonNull
  public final FrameLayout yapFrame;

  /**
   * Arguments are positional and many share a type, such as the FrameLayout frames, so the
   * compiler cannot catch a swapped pair. bind's call must list values in exactly this order, or
   * fields will point at the wrong views.
   */
  private BaseLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull AdvaFloatingButton adva,
      @NonNull FrameLayout amzdplFrame, @NonNull FrameLayout amzdplReferralFrame,
      @NonNull RelativeLayout animationHolder, @NonNull FrameLayout bcgIndiaHomeFrame,
      @NonNull FrameLayout bstChampionFrame, @NonNull ImageView btnMap,
      @NonNull Button btnRetryHome, @NonNull FrameLayout contestFrame,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView dealCatDesc,
      @NonNull TextView dealCatName, @NonNull FrameLayout dealsFrame,
      @NonNull FrameLayout deloitteHomeFrame, @NonNull RelativeLayout drawer,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView filterIcon,
      @NonNull TextView filterText, @NonNull FrameLayout fitnesshomeFrame,
      @NonNull FrameLayout gameFrame, @NonNull FrameLayout inviteFrame,
      @NonNull BottomTabHomeBinding llBottomTabs, @NonNull LinearLayout llViewpager,
      @NonNull RelativeLayout loading, @NonNull CustomToastBinding locationCheck,
      @NonNull ExpandableListView lvBaseLayoutNavigation, @NonNull LinearLayout noResultScreen,
      @NonNull ProgressBar pb, @NonNull ProgressBar pbBaseProgressbar,
      @NonNull RelativeLayout rlLocFooter, @NonNull FrameLayout sectionFrag,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull RelativeLayout shimmerViewParent,
      @NonNull SlidingTabLayout slidingTabs, @NonNull SnowfallView snowAnim,
      @NonNull LinearLayout sortLayout, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvRetryHome, @NonNull ViewPager viewpager, @NonNull View vwBottomBar,
      @NonNull FrameLayout walletFrame, @NonNull FrameLayout wellnessHomeFrame,
      @NonNull FrameLayout yapFrame) {
    this.rootView = rootView;
    this.adva = adva;
    this.amzdplFrame = amzdplFrame;
    this.amzdplReferralFrame = amzdplReferralFrame;
    this.animationHolder = animationHolder;
    this.bcgIndiaHomeFrame = bcgIndiaHomeFrame;
    this.bstChampionFrame = bstChampionFrame;
    this.btnMap = btnMap;
    this.btnRetryHome = btnRetryHome;
    this.contestFrame = contestFrame;
    this.coordinatorLayout = coordinatorLayout;
    this.dealCatDesc = dealCatDesc;
    this.dealCatName = dealCatName;
    this.dealsFrame = dealsFrame;
    this.deloitteHomeFrame = deloitteHomeFrame;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.filterIcon = filterIcon;
    this.filterText = filterText;
    this.fitnesshomeFrame = fitnesshomeFrame;
    this.gameFrame = gameFrame;
    this.inviteFrame = inviteFrame;
    this.llBottomTabs = llBottomTabs;
    this.llViewpager = llViewpager;
    this.loading = loading;
    this.locationCheck = locationCheck;
    this.lvBaseLayoutNavigation = lvBaseLayoutNavigation;
    this.noResultScreen = noResultScreen;
    this.pb = pb;
    this.pbBaseProgressbar = pbBaseProgressbar;
    this.rlLocFooter = rlLocFooter;
    this.sectionFrag = sectionFrag;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewParent = shimmerViewParent;
    this.slidingTabs = slidingTabs;
    this.snowAnim = snowAnim;
    this.sortLayout = sortLayout;
    this.toolbar = toolbar;
    this.tvRetryHome = tvRetryHome;
    this.viewpager = viewpager;
    this.vwBottomBar = vwBottomBar;
    this.walletFrame = walletFrame;
    this.wellnessHomeFrame = wellnessHomeFrame;
    this.yapFrame = yapFrame;
  }

  /**
   * Returns the root stored at construction, typed as CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until it is added somewhere.
   */
  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows parent for layout params.
    // The addView on the next line does the attaching, and a true attachToParent with a null
    // parent throws there before bind runs.
    View root = inflater.inflate(R.layout.base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when a view is missing the root has already been added to
    // parent before the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be the root of a base_layout tree, a CoordinatorLayout. bind inflates nothing
   * itself, so it can wrap a tree inflated elsewhere as long as that holds.
   */
  @NonNull
  public static BaseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Every lookup below breaks out of this labelled block on null, skipping the constructor call.
    // The label and the String local after the block share a name, which Java allows because
    // labels have their own namespace.
    missingId: {
      // Lookups follow the alphabetical order of the field names, not the order views appear in
      // the layout. With both deals_frame and yap_frame absent, the message names deals_frame
      // only, and yap_frame is never searched.
      id = R.id.adva;
      // findChildViewById searches beneath rootView and returns null when nothing carries the id.
      // Its generic result is assigned to the declared type, so a view of another class under this
      // id fails with ClassCastException rather than the missing-view message.
      AdvaFloatingButton adva = ViewBindings.findChildViewById(rootView, id);
      if (adva == null) {
        break missingId;
      }

      id = R.id.amzdpl_frame;
      FrameLayout amzdplFrame = ViewBindings.findChildViewById(rootView, id);
      if (amzdplFrame == null) {
        break missingId;
      }

      id = R.id.amzdpl_referral_frame;
      FrameLayout amzdplReferralFrame = ViewBindings.findChildViewById(rootView, id);
      if (amzdplReferralFrame == null) {
        break missingId;
      }

      id = R.id.animation_holder;
      RelativeLayout animationHolder = ViewBindings.findChildViewById(rootView, id);
      if (animationHolder == null) {
        break missingId;
      }

      id = R.id.bcg_india_home_frame;
      FrameLayout bcgIndiaHomeFrame = ViewBindings.findChildViewById(rootView, id);
      if (bcgIndiaHomeFrame == null) {
        break missingId;
      }

      id = R.id.bst_champion_frame;
      FrameLayout bstChampionFrame = ViewBindings.findChildViewById(rootView, id);
      if (bstChampionFrame == null) {
        break missingId;
      }

      id = R.id.btn_map;
      ImageView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_retry_home;
      Button btnRetryHome = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryHome == null) {
        break missingId;
      }

      id = R.id.contest_frame;
      FrameLayout contestFrame = ViewBindings.findChildViewById(rootView, id);
      if (contestFrame == null) {
        break missingId;
      }

      // Cast rather than lookup, since the root is the coordinator layout. A root of another class
      // throws ClassCastException here, after the earlier lookups have already succeeded.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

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

      id = R.id.deals_frame;
      FrameLayout dealsFrame = ViewBindings.findChildViewById(rootView, id);
      if (dealsFrame == null) {
        break missingId;
      }

      id = R.id.deloitte_home_frame;
      FrameLayout deloitteHomeFrame = ViewBindings.findChildViewById(rootView, id);
      if (deloitteHomeFrame == null) {
        break missingId;
      }

      id = R.id.drawer;
      RelativeLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      // drawer_layout is a descendant found by id, not the root; the root is the coordinator
      // layout cast above.
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.fitnesshome_frame;
      FrameLayout fitnesshomeFrame = ViewBindings.findChildViewById(rootView, id);
      if (fitnesshomeFrame == null) {
        break missingId;
      }

      id = R.id.game_frame;
      FrameLayout gameFrame = ViewBindings.findChildViewById(rootView, id);
      if (gameFrame == null) {
        break missingId;
      }

      id = R.id.invite_frame;
      FrameLayout inviteFrame = ViewBindings.findChildViewById(rootView, id);
      if (inviteFrame == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tabs;
      // Found as a plain View because only the included root is needed here. The null check guards
      // the BottomTabHomeBinding.bind call two lines down, which receives this view as its root.
      View llBottomTabs = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTabs == null) {
        break missingId;
      }
      // Only the binding object, not the raw view, goes to the constructor, which is why the
      // llBottomTabs field has type BottomTabHomeBinding.
      BottomTabHomeBinding binding_llBottomTabs = BottomTabHomeBinding.bind(llBottomTabs);

      id = R.id.ll_viewpager;
      LinearLayout llViewpager = ViewBindings.findChildViewById(rootView, id);
      if (llViewpager == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.location_check;
      View locationCheck = ViewBindings.findChildViewById(rootView, id);
      if (locationCheck == null) {
        break missingId;
      }
      // Same pattern as ll_bottom_tabs: the view under location_check becomes the root passed to
      // CustomToastBinding.bind.
      CustomToastBinding binding_locationCheck = CustomToastBinding.bind(locationCheck);

      id = R.id.lv_base_layout_navigation;
      ExpandableListView lvBaseLayoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (lvBaseLayoutNavigation == null) {
        break missingId;
      }

      id = R.id.no_result_screen;
      LinearLayout noResultScreen = ViewBindings.findChildViewById(rootView, id);
      if (noResultScreen == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pb_base_progressbar;
      ProgressBar pbBaseProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbBaseProgressbar == null) {
        break missingId;
      }

      id = R.id.rl_loc_footer;
      RelativeLayout rlLocFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlLocFooter == null) {
        break missingId;
      }

      id = R.id.section_frag;
      FrameLayout sectionFrag = ViewBindings.findChildViewById(rootView, id);
      if (sectionFrag == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_parent;
      RelativeLayout shimmerViewParent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewParent == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.snow_anim;
      SnowfallView snowAnim = ViewBindings.findChildViewById(rootView, id);
      if (snowAnim == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped before the remaining lookups run, so an exception from
      // ToolbarMainBinding.bind would stop binding before tv_retry_home is searched.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_retry_home;
      TextView tvRetryHome = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryHome == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.vw_bottom_bar;
      View vwBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (vwBottomBar == null) {
        break missingId;
      }

      id = R.id.wallet_frame;
      FrameLayout walletFrame = ViewBindings.findChildViewById(rootView, id);
      if (walletFrame == null) {
        break missingId;
      }

      id = R.id.wellness_home_frame;
      FrameLayout wellnessHomeFrame = ViewBindings.findChildViewById(rootView, id);
      if (wellnessHomeFrame == null) {
        break missingId;
      }

      id = R.id.yap_frame;
      FrameLayout yapFrame = ViewBindings.findChildViewById(rootView, id);
      if (yapFrame == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again here, matching
      // the value already in coordinatorLayout, and the three included sub-layouts are passed as
      // their binding objects, not their views.
      return new BaseLayoutBinding((CoordinatorLayout) rootView, adva, amzdplFrame,
          amzdplReferralFrame, animationHolder, bcgIndiaHomeFrame, bstChampionFrame, btnMap,
          btnRetryHome, contestFrame, coordinatorLayout, dealCatDesc, dealCatName, dealsFrame,
          deloitteHomeFrame, drawer, drawerLayout, filterIcon, filterText, fitnesshomeFrame,
          gameFrame, inviteFrame, binding_llBottomTabs, llViewpager, loading, binding_locationCheck,
          lvBaseLayoutNavigation, noResultScreen, pb, pbBaseProgressbar, rlLocFooter, sectionFrag,
          shimmerViewContainer, shimmerViewParent, slidingTabs, snowAnim, sortLayout,
          binding_toolbar, tvRetryHome, viewpager, vwBottomBar, walletFrame, wellnessHomeFrame,
          yapFrame);
    }
    // id still holds the id tried last, which is the one that failed, because each break directly
    // follows its own assignment. getResourceName turns it into a name of the form
    // package:id/entry. If sort_layout is missing, id equals R.id.sort_layout and the message ends
    // with id/sort_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
