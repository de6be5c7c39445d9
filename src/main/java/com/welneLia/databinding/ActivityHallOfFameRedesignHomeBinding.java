/*
 * Holds typed references to every view the hall-of-fame layout needs and builds them in one pass.
 * Callers use inflate, which inflates the layout and hands the root to bind, or they call bind
 * directly on a root that is already inflated. bind resolves each required child by id in a fixed
 * order and wraps the included toolbar in its own binding. Only when every lookup succeeds does it
 * pass all references to the private constructor. Every public field is final, so each one keeps
 * pointing at the view object found during bind.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; all other access goes
 * through the public final fields.
 */
public final class ActivityHallOfFameRedesignHomeBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to RelativeLayout; it stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six card fields, like the other view fields, point at descendants of rootView found by id
   * in bind, never at the root itself.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card12;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card21;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card32;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final RecyclerView hallOfFameRv;

  @NonNull
  public final ProgressBar hofProgressbar;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivLeaderboadRankImage;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout llLeaderFirst;

  @NonNull
  public final LinearLayout llLeaderSecond;

  @NonNull
  public final LinearLayout llLeaderThird;

  @NonNull
  public final LinearLayout llToppers;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout rlRvLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Not a view but the binding built over the view with id toolbar, so the toolbar's children are
   * reached as toolbar fields rather than through this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The nine leader text views come in three groups of corporate, name and points, and bind
   * resolves each group in that order.
   */
  @NonNull
  public final TextView tvFirstLeaderCorporate;

  @NonNull
  public final TextView tvFirstLeaderName;

  @NonNull
  public final TextView tvFirstLeaderPoints;

  @NonNull
  public final TextView tvSecondLeaderCorporate;

  @NonNull
  public final TextView tvSecondLeaderName;

  @NonNull
  public final TextView tvSecondLeaderPoints;

  @NonNull
  public final TextView tvThirdLeaderCorporate;

  @NonNull
  public final TextView tvThirdLeaderName;

  @NonNull
  public final TextView tvThirdLeaderPoints;

  private ActivityHallOfFameRedesignHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView card1, @NonNull CardView card12, @NonNull CardView card2,
      @NonNull CardView card21, @NonNull CardView card3, @NonNull CardView card32,
      @NonNull TextView errorMsg, @NonNull RecyclerView hallOfFameRv,
      @NonNull ProgressBar hofProgressbar, @NonNull ImageView ivFirst,
      @NonNull ImageView ivLeaderboadRankImage, @NonNull ImageView ivSecond,
      @NonNull ImageView ivThird, @NonNull LinearLayout llLeaderFirst,
      @NonNull LinearLayout llLeaderSecond, @NonNull LinearLayout llLeaderThird,
      @NonNull LinearLayout llToppers, @NonNull LinearLayout mainLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull RelativeLayout rlRvLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvFirstLeaderCorporate, @NonNull TextView tvFirstLeaderName,
      @NonNull TextView tvFirstLeaderPoints, @NonNull TextView tvSecondLeaderCorporate,
      @NonNull TextView tvSecondLeaderName, @NonNull TextView tvSecondLeaderPoints,
      @NonNull TextView tvThirdLeaderCorporate, @NonNull TextView tvThirdLeaderName,
      @NonNull TextView tvThirdLeaderPoints) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card12 = card12;
    this.card2 = card2;
    this.card21 = card21;
    this.card3 = card3;
    this.card32 = card32;
    this.errorMsg = errorMsg;
    this.hallOfFameRv = hallOfFameRv;
    this.hofProgressbar = hofProgressbar;
    this.ivFirst = ivFirst;
    this.ivLeaderboadRankImage = ivLeaderboadRankImage;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llLeaderFirst = llLeaderFirst;
    this.llLeaderSecond = llLeaderSecond;
    this.llLeaderThird = llLeaderThird;
    this.llToppers = llToppers;
    this.mainLayout = mainLayout;
    this.nestedScroll = nestedScroll;
    this.rlRvLayout = rlRvLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvFirstLeaderCorporate = tvFirstLeaderCorporate;
    this.tvFirstLeaderName = tvFirstLeaderName;
    this.tvFirstLeaderPoints = tvFirstLeaderPoints;
    this.tvSecondLeaderCorporate = tvSecondLeaderCorporate;
    this.tvSecondLeaderName = tvSecondLeaderName;
    this.tvSecondLeaderPoints = tvSecondLeaderPoints;
    this.tvThirdLeaderCorporate = tvThirdLeaderCorporate;
    this.tvThirdLeaderName = tvThirdLeaderName;
    this.tvThirdLeaderPoints = tvThirdLeaderPoints;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no
   * container to resolve against; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityHallOfFameRedesignHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it, throwing the same NullPointerException as bind if a required
   * view is absent; when attachToParent is true, parent must be non-null or addView fails.
   */
  @NonNull
  public static ActivityHallOfFameRedesignHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so the returned
    // view is the layout's own root and not the parent, while the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_hall_of_fame_redesign_home, parent, false);
    // Attaching is done by hand after inflation, adding the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and returns a fully populated binding, or throws.
   * findChildViewById searches only the children of a ViewGroup, so if rootView is not a ViewGroup
   * the first lookup fails and card1 is reported. A view found under an id but of another class
   * fails its assignment with a ClassCastException instead.
   */
  @NonNull
  public static ActivityHallOfFameRedesignHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below; its id is reported in the exception.
    int id;
    // Lookups stop at the first absent view, so only that id is reported; with error_msg and
    // iv_first both absent, the message names only error_msg.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card12;
      CardView card12 = ViewBindings.findChildViewById(rootView, id);
      if (card12 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card21;
      CardView card21 = ViewBindings.findChildViewById(rootView, id);
      if (card21 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card32;
      CardView card32 = ViewBindings.findChildViewById(rootView, id);
      if (card32 == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.hall_of_fame_rv;
      RecyclerView hallOfFameRv = ViewBindings.findChildViewById(rootView, id);
      if (hallOfFameRv == null) {
        break missingId;
      }

      id = R.id.hof_progressbar;
      ProgressBar hofProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (hofProgressbar == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_leaderboad_rank_image;
      ImageView ivLeaderboadRankImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaderboadRankImage == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.ll_leader_first;
      LinearLayout llLeaderFirst = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderFirst == null) {
        break missingId;
      }

      id = R.id.ll_leader_second;
      LinearLayout llLeaderSecond = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderSecond == null) {
        break missingId;
      }

      id = R.id.ll_leader_third;
      LinearLayout llLeaderThird = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderThird == null) {
        break missingId;
      }

      id = R.id.ll_toppers;
      LinearLayout llToppers = ViewBindings.findChildViewById(rootView, id);
      if (llToppers == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rl_rv_layout;
      RelativeLayout rlRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRvLayout == null) {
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
      // The toolbar's own bind runs here, so anything it throws surfaces before the text views
      // below are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_first_leader_corporate;
      TextView tvFirstLeaderCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLeaderCorporate == null) {
        break missingId;
      }

      id = R.id.tv_first_leader_name;
      TextView tvFirstLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLeaderName == null) {
        break missingId;
      }

      id = R.id.tv_first_leader_points;
      TextView tvFirstLeaderPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLeaderPoints == null) {
        break missingId;
      }

      id = R.id.tv_second_leader_corporate;
      TextView tvSecondLeaderCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLeaderCorporate == null) {
        break missingId;
      }

      id = R.id.tv_second_leader_name;
      TextView tvSecondLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLeaderName == null) {
        break missingId;
      }

      id = R.id.tv_second_leader_points;
      TextView tvSecondLeaderPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLeaderPoints == null) {
        break missingId;
      }

      id = R.id.tv_third_leader_corporate;
      TextView tvThirdLeaderCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLeaderCorporate == null) {
        break missingId;
      }

      id = R.id.tv_third_leader_name;
      TextView tvThirdLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLeaderName == null) {
        break missingId;
      }

      id = R.id.tv_third_leader_points;
      TextView tvThirdLeaderPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLeaderPoints == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the RelativeLayout cast comes after them, so a
      // root of another type throws ClassCastException only once every child has been found.
      return new ActivityHallOfFameRedesignHomeBinding((RelativeLayout) rootView, card1, card12,
          card2, card21, card3, card32, errorMsg, hallOfFameRv, hofProgressbar, ivFirst,
          ivLeaderboadRankImage, ivSecond, ivThird, llLeaderFirst, llLeaderSecond, llLeaderThird,
          llToppers, mainLayout, nestedScroll, rlRvLayout, shimmerViewContainer, binding_toolbar,
          tvFirstLeaderCorporate, tvFirstLeaderName, tvFirstLeaderPoints, tvSecondLeaderCorporate,
          tvSecondLeaderName, tvSecondLeaderPoints, tvThirdLeaderCorporate, tvThirdLeaderName,
          tvThirdLeaderPoints);
    }
    // Turns the numeric id left by the failed step into its resource name, in the form
    // package:id/entry, for example ending in id/hof_progressbar when that progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view ends bind with this exception and nothing is returned, so any binding
    // instance has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
