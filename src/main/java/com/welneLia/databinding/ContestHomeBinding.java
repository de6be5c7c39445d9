/*
 * Gives typed access to the views of the contest_home layout, whose root must be a RelativeLayout.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind. Both routes end in bind, which looks up every required id beneath the
 * root, wraps the included con_parent view in its own ContestTeamListItemBinding, and builds the
 * instance through the private constructor. If any id is absent, bind throws instead of returning
 * a partly filled binding, so every field of a returned instance refers to a view that was found.
 * Fields are final and never reassigned after construction.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;
import com.welneLia.utils.autoscroll.AutoScrollXViewPager;

/**
 * Holds one final reference per required view; it keeps no other state and does not change the
 * views itself.
 */
public final class ContestHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, stored as the RelativeLayout it was cast to; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoScrollXViewPager bannerPager;

  @NonNull
  public final Button btnRetryHome;

  @NonNull
  public final CardView cardContest;

  @NonNull
  public final CardView cardTeamPerformance;

  /**
   * Not a view but the binding of the included layout found under con_parent, so its inner views
   * are reached through that binding.
   */
  @NonNull
  public final ContestTeamListItemBinding conParent;

  @NonNull
  public final CardView cvBalance;

  @NonNull
  public final EditText edtSearchLoc;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final LinearLayout llContainerTeam;

  @NonNull
  public final LinearLayout llContainerView;

  @NonNull
  public final LinearLayout llContestHeader;

  @NonNull
  public final LinearLayout llScrollable;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final LinearLayout noResultScreen;

  @NonNull
  public final CoordinatorLayout parentScrollable;

  @NonNull
  public final TextView selectedZone;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Kept as a plain View, so the divider elements in the layout can be of any view class.
   */
  @NonNull
  public final View tabDivider1;

  @NonNull
  public final View tabDivider2;

  @NonNull
  public final TabLayout tabMyContest;

  @NonNull
  public final TabLayout tabTeamPerformance;

  @NonNull
  public final TextView tvCurrentEarning;

  @NonNull
  public final TextView tvMonthEarning;

  @NonNull
  public final TextView tvMyContest;

  @NonNull
  public final TextView tvRedeemPoint;

  @NonNull
  public final TextView tvRetryHome;

  @NonNull
  public final TextView tvTeamPerformance;

  @NonNull
  public final TextView tvTotalEarning;

  @NonNull
  public final TextView tvViewStatement;

  @NonNull
  public final ViewPager2 viewpagerMyContest;

  @NonNull
  public final ViewPager2 viewpagerTeamPerformance;

  @NonNull
  public final ImageView walletImg;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup succeeded;
   * the parameters follow the same alphabetical-by-id order as the lookups and are copied one to
   * one into the final fields.
   */
  private ContestHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoScrollXViewPager bannerPager, @NonNull Button btnRetryHome,
      @NonNull CardView cardContest, @NonNull CardView cardTeamPerformance,
      @NonNull ContestTeamListItemBinding conParent, @NonNull CardView cvBalance,
      @NonNull EditText edtSearchLoc, @NonNull LinearLayout headerView,
      @NonNull LinearLayout llContainerTeam, @NonNull LinearLayout llContainerView,
      @NonNull LinearLayout llContestHeader, @NonNull LinearLayout llScrollable,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llZone,
      @NonNull LinearLayout noResultScreen, @NonNull CoordinatorLayout parentScrollable,
      @NonNull TextView selectedZone, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull View tabDivider1, @NonNull View tabDivider2, @NonNull TabLayout tabMyContest,
      @NonNull TabLayout tabTeamPerformance, @NonNull TextView tvCurrentEarning,
      @NonNull TextView tvMonthEarning, @NonNull TextView tvMyContest,
      @NonNull TextView tvRedeemPoint, @NonNull TextView tvRetryHome,
      @NonNull TextView tvTeamPerformance, @NonNull TextView tvTotalEarning,
      @NonNull TextView tvViewStatement, @NonNull ViewPager2 viewpagerMyContest,
      @NonNull ViewPager2 viewpagerTeamPerformance, @NonNull ImageView walletImg) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.btnRetryHome = btnRetryHome;
    this.cardContest = cardContest;
    this.cardTeamPerformance = cardTeamPerformance;
    this.conParent = conParent;
    this.cvBalance = cvBalance;
    this.edtSearchLoc = edtSearchLoc;
    this.headerView = headerView;
    this.llContainerTeam = llContainerTeam;
    this.llContainerView = llContainerView;
    this.llContestHeader = llContestHeader;
    this.llScrollable = llScrollable;
    this.llSearch = llSearch;
    this.llZone = llZone;
    this.noResultScreen = noResultScreen;
    this.parentScrollable = parentScrollable;
    this.selectedZone = selectedZone;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabDivider1 = tabDivider1;
    this.tabDivider2 = tabDivider2;
    this.tabMyContest = tabMyContest;
    this.tabTeamPerformance = tabTeamPerformance;
    this.tvCurrentEarning = tvCurrentEarning;
    this.tvMonthEarning = tvMonthEarning;
    this.tvMyContest = tvMyContest;
    this.tvRedeemPoint = tvRedeemPoint;
    this.tvRetryHome = tvRetryHome;
    this.tvTeamPerformance = tvTeamPerformance;
    this.tvTotalEarning = tvTotalEarning;
    this.tvViewStatement = tvViewStatement;
    this.viewpagerMyContest = viewpagerMyContest;
    this.viewpagerTeamPerformance = viewpagerTeamPerformance;
    this.walletImg = walletImg;
  }

  /**
   * Returns the same root instance on every call, meeting the ViewBinding contract so generic code
   * can reach the top view without knowing this type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached hierarchy: with a null parent the root gets no layout
   * params from a parent, and the caller must add it to a container itself.
   */
  @NonNull
  public static ContestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, parent may be null and is used only to build layout params.
   */
  @NonNull
  public static ContestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred here, so inflate returns the layout root itself rather than the
    // parent, which is the view bind needs; the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.contest_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookups as one inflated elsewhere, so a
    // layout lacking a required id fails here too.
    return bind(root);
  }

  /**
   * Does not inflate anything; it accepts any RelativeLayout whose tree holds all the required
   * ids.
   */
  @NonNull
  public static ContestHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that finds nothing breaks out of this labeled block with id still set to the failed
    // id, skipping every later lookup; only when all succeed does the return inside the block run.
    // For example, if card_contest is absent, the two lookups before it succeed, id holds
    // R.id.card_contest at the break, and the exception names card_contest.
    missingId: {
      id = R.id.banner_pager;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself; the generic result is cast to the variable's type on assignment, so a view of
      // another class under this id throws ClassCastException here instead of yielding null.
      AutoScrollXViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.btn_retry_home;
      Button btnRetryHome = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryHome == null) {
        break missingId;
      }

      id = R.id.card_contest;
      CardView cardContest = ViewBindings.findChildViewById(rootView, id);
      if (cardContest == null) {
        break missingId;
      }

      id = R.id.card_team_performance;
      CardView cardTeamPerformance = ViewBindings.findChildViewById(rootView, id);
      if (cardTeamPerformance == null) {
        break missingId;
      }

      id = R.id.con_parent;
      // Looked up as a plain View because it is the top of an included layout, which gets its own
      // binding below instead of a typed view field.
      View conParent = ViewBindings.findChildViewById(rootView, id);
      if (conParent == null) {
        break missingId;
      }
      // An exception from the nested bind is not caught here and leaves this method as is.
      ContestTeamListItemBinding binding_conParent = ContestTeamListItemBinding.bind(conParent);

      id = R.id.cv_balance;
      CardView cvBalance = ViewBindings.findChildViewById(rootView, id);
      if (cvBalance == null) {
        break missingId;
      }

      id = R.id.edt_search_loc;
      EditText edtSearchLoc = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchLoc == null) {
        break missingId;
      }

      id = R.id.header_view;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ll_container_team;
      LinearLayout llContainerTeam = ViewBindings.findChildViewById(rootView, id);
      if (llContainerTeam == null) {
        break missingId;
      }

      id = R.id.ll_container_view;
      LinearLayout llContainerView = ViewBindings.findChildViewById(rootView, id);
      if (llContainerView == null) {
        break missingId;
      }

      id = R.id.ll_contest_header;
      LinearLayout llContestHeader = ViewBindings.findChildViewById(rootView, id);
      if (llContestHeader == null) {
        break missingId;
      }

      id = R.id.ll_scrollable;
      LinearLayout llScrollable = ViewBindings.findChildViewById(rootView, id);
      if (llScrollable == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_zone;
      LinearLayout llZone = ViewBindings.findChildViewById(rootView, id);
      if (llZone == null) {
        break missingId;
      }

      id = R.id.no_result_screen;
      LinearLayout noResultScreen = ViewBindings.findChildViewById(rootView, id);
      if (noResultScreen == null) {
        break missingId;
      }

      id = R.id.parent_scrollable;
      CoordinatorLayout parentScrollable = ViewBindings.findChildViewById(rootView, id);
      if (parentScrollable == null) {
        break missingId;
      }

      id = R.id.selected_zone;
      TextView selectedZone = ViewBindings.findChildViewById(rootView, id);
      if (selectedZone == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tab_divider1;
      View tabDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider1 == null) {
        break missingId;
      }

      id = R.id.tab_divider2;
      View tabDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider2 == null) {
        break missingId;
      }

      id = R.id.tab_my_contest;
      TabLayout tabMyContest = ViewBindings.findChildViewById(rootView, id);
      if (tabMyContest == null) {
        break missingId;
      }

      id = R.id.tab_team_performance;
      TabLayout tabTeamPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tabTeamPerformance == null) {
        break missingId;
      }

      id = R.id.tv_current_earning;
      TextView tvCurrentEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEarning == null) {
        break missingId;
      }

      id = R.id.tv_month_earning;
      TextView tvMonthEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthEarning == null) {
        break missingId;
      }

      id = R.id.tv_my_contest;
      TextView tvMyContest = ViewBindings.findChildViewById(rootView, id);
      if (tvMyContest == null) {
        break missingId;
      }

      id = R.id.tv_redeem_point;
      TextView tvRedeemPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPoint == null) {
        break missingId;
      }

      id = R.id.tv_retry_home;
      TextView tvRetryHome = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryHome == null) {
        break missingId;
      }

      id = R.id.tv_team_performance;
      TextView tvTeamPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamPerformance == null) {
        break missingId;
      }

      id = R.id.tv_total_earning;
      TextView tvTotalEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarning == null) {
        break missingId;
      }

      id = R.id.tv_view_statement;
      TextView tvViewStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvViewStatement == null) {
        break missingId;
      }

      id = R.id.viewpager_my_contest;
      ViewPager2 viewpagerMyContest = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMyContest == null) {
        break missingId;
      }

      id = R.id.viewpager_team_performance;
      ViewPager2 viewpagerTeamPerformance = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTeamPerformance == null) {
        break missingId;
      }

      id = R.id.wallet_img;
      ImageView walletImg = ViewBindings.findChildViewById(rootView, id);
      if (walletImg == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a RelativeLayout; any other root
      // type throws ClassCastException here, after all child lookups have passed.
      return new ContestHomeBinding((RelativeLayout) rootView, bannerPager, btnRetryHome,
          cardContest, cardTeamPerformance, binding_conParent, cvBalance, edtSearchLoc, headerView,
          llContainerTeam, llContainerView, llContestHeader, llScrollable, llSearch, llZone,
          noResultScreen, parentScrollable, selectedZone, shimmerViewContainer, tabDivider1,
          tabDivider2, tabMyContest, tabTeamPerformance, tvCurrentEarning, tvMonthEarning,
          tvMyContest, tvRedeemPoint, tvRetryHome, tvTeamPerformance, tvTotalEarning,
          tvViewStatement, viewpagerMyContest, viewpagerTeamPerformance, walletImg);
    }
    // Reached only through a break, so id is the first required id that was not found;
    // getResourceName turns the integer into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
