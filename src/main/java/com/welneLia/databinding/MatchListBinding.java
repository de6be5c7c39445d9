/*
 * Gives callers typed references to the views of the match_list layout so they need no lookups of
 * their own. Instances come only from bind. Callers reach bind directly with an existing view, or
 * through inflate, which builds the layout first and then binds it. bind finds sixteen child views
 * by id in a fixed order and stops with a NullPointerException naming the first one that is
 * absent. The root must be a RelativeLayout. Every reference is final, so it keeps pointing at the
 * same view object for the life of the binding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

public final class MatchListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final LinearLayout infoCard;

  @NonNull
  public final TextView infoCardText;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView leaderboardParent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ShimmerFrameLayout matchProgress;

  @NonNull
  public final RecyclerView matchRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollAcl;

  @NonNull
  public final LinearLayout nestedScrollContainerAcl;

  @NonNull
  public final TextView noMatches;

  @NonNull
  public final TextView rulesParent;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvUserRank;

  @NonNull
  public final TextView tvUserScore;

  @NonNull
  public final LinearLayout userRankPointLayout;

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup returned a
   * view; that is what keeps each NonNull annotation true.
   */
  private MatchListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull LinearLayout infoCard,
      @NonNull TextView infoCardText, @NonNull ImageView infoIcon,
      @NonNull TextView leaderboardParent, @NonNull LinearLayout llTop,
      @NonNull ShimmerFrameLayout matchProgress, @NonNull RecyclerView matchRecyclerView,
      @NonNull NestedScrollView nestedScrollAcl, @NonNull LinearLayout nestedScrollContainerAcl,
      @NonNull TextView noMatches, @NonNull TextView rulesParent, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView tvUserRank, @NonNull TextView tvUserScore,
      @NonNull LinearLayout userRankPointLayout) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.infoCard = infoCard;
    this.infoCardText = infoCardText;
    this.infoIcon = infoIcon;
    this.leaderboardParent = leaderboardParent;
    this.llTop = llTop;
    this.matchProgress = matchProgress;
    this.matchRecyclerView = matchRecyclerView;
    this.nestedScrollAcl = nestedScrollAcl;
    this.nestedScrollContainerAcl = nestedScrollContainerAcl;
    this.noMatches = noMatches;
    this.rulesParent = rulesParent;
    this.swipe = swipe;
    this.tvUserRank = tvUserRank;
    this.tvUserScore = tvUserScore;
    this.userRankPointLayout = userRankPointLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to derive layout parameters from, so the root
    // keeps only what the layout declares, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here;
    // attaching happens afterwards through addView, and bind therefore always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.match_list, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched among the descendants of rootView with ViewBindings.findChildViewById, in
   * field order, so when several views are absent the earliest is reported: with both info_card
   * and swipe missing, the message names info_card.
   */
  @NonNull
  public static MatchListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves this labeled block and skips its return, so the code after the block runs
    // only when a lookup failed, with id still holding the failing id.
    missingId: {
      id = R.id.card_view_item;
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.info_card;
      LinearLayout infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.info_card_text;
      TextView infoCardText = ViewBindings.findChildViewById(rootView, id);
      if (infoCardText == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.leaderboard_parent;
      TextView leaderboardParent = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardParent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.match_progress;
      ShimmerFrameLayout matchProgress = ViewBindings.findChildViewById(rootView, id);
      if (matchProgress == null) {
        break missingId;
      }

      id = R.id.match_recycler_view;
      RecyclerView matchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (matchRecyclerView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_acl;
      NestedScrollView nestedScrollAcl = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollAcl == null) {
        break missingId;
      }

      id = R.id.nested_scroll_container_acl;
      LinearLayout nestedScrollContainerAcl = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollContainerAcl == null) {
        break missingId;
      }

      id = R.id.no_matches;
      TextView noMatches = ViewBindings.findChildViewById(rootView, id);
      if (noMatches == null) {
        break missingId;
      }

      id = R.id.rules_parent;
      TextView rulesParent = ViewBindings.findChildViewById(rootView, id);
      if (rulesParent == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_user_rank;
      TextView tvUserRank = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRank == null) {
        break missingId;
      }

      id = R.id.tv_user_score;
      TextView tvUserScore = ViewBindings.findChildViewById(rootView, id);
      if (tvUserScore == null) {
        break missingId;
      }

      id = R.id.user_rank_point_layout;
      LinearLayout userRankPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRankPointLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it is reached
      // only after all sixteen lookups succeeded.
      return new MatchListBinding((RelativeLayout) rootView, cardViewItem, infoCard, infoCardText,
          infoIcon, leaderboardParent, llTop, matchProgress, matchRecyclerView, nestedScrollAcl,
          nestedScrollContainerAcl, noMatches, rulesParent, swipe, tvUserRank, tvUserScore,
          userRankPointLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry form so the message is
    // readable; it throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor either inflate overload declares it, and it
    // propagates straight to whoever asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
