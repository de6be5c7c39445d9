/*
 * Gives typed access to the views of the activity_advantage_coins_redemption layout, whose root is
 * a ConstraintLayout. These include two RecyclerViews, a shimmer container, a Lottie view and an
 * included toolbar exposed as its own binding. Callers get an instance from inflate, which builds
 * the tree and passes its root to bind, or from bind directly. bind checks nineteen ids in a fixed
 * order and returns a binding only when all are found; otherwise it throws, naming the first id
 * missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.cred.neopop.PopFrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityAdvantageCoinsRedemptionBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView acoinsLogo;

  @NonNull
  public final ConstraintLayout checkinContainer;

  @NonNull
  public final ProgressBar checkinProgress;

  @NonNull
  public final TextView checkinText;

  @NonNull
  public final CardView cvNpContainer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LottieAnimationView lottieStreakEmoji;

  @NonNull
  public final PopFrameLayout npCheckin;

  @NonNull
  public final RecyclerView rvCheckin;

  @NonNull
  public final RecyclerView rvCoinStoreBanner;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Holds the result of ToolbarMainBinding.bind on the view with id toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvAnnouncementHeaderText;

  @NonNull
  public final TextView tvCheckin;

  @NonNull
  public final TextView tvHighestStreak;

  @NonNull
  public final TextView tvNextCoins;

  @NonNull
  public final TextView tvStreakLvl;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvViewWinners;

  /**
   * Private: instances come only from bind, which passes views in this parameter order. Many share
   * the TextView type, so a swapped argument would compile and bind the wrong view.
   */
  private ActivityAdvantageCoinsRedemptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acoinsLogo, @NonNull ConstraintLayout checkinContainer,
      @NonNull ProgressBar checkinProgress, @NonNull TextView checkinText,
      @NonNull CardView cvNpContainer, @NonNull LinearLayout header,
      @NonNull LottieAnimationView lottieStreakEmoji, @NonNull PopFrameLayout npCheckin,
      @NonNull RecyclerView rvCheckin, @NonNull RecyclerView rvCoinStoreBanner,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvAnnouncementHeaderText, @NonNull TextView tvCheckin,
      @NonNull TextView tvHighestStreak, @NonNull TextView tvNextCoins, @NonNull TextView tvStreakLvl,
      @NonNull TextView tvTimer, @NonNull TextView tvViewWinners) {
    this.rootView = rootView;
    this.acoinsLogo = acoinsLogo;
    this.checkinContainer = checkinContainer;
    this.checkinProgress = checkinProgress;
    this.checkinText = checkinText;
    this.cvNpContainer = cvNpContainer;
    this.header = header;
    this.lottieStreakEmoji = lottieStreakEmoji;
    this.npCheckin = npCheckin;
    this.rvCheckin = rvCheckin;
    this.rvCoinStoreBanner = rvCoinStoreBanner;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tvAnnouncementHeaderText = tvAnnouncementHeaderText;
    this.tvCheckin = tvCheckin;
    this.tvHighestStreak = tvHighestStreak;
    this.tvNextCoins = tvNextCoins;
    this.tvStreakLvl = tvStreakLvl;
    this.tvTimer = tvTimer;
    this.tvViewWinners = tvViewWinners;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvantageCoinsRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, as addView is called on parent
   * otherwise.
   */
  @NonNull
  public static ActivityAdvantageCoinsRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; with attachToRoot false LayoutInflater returns the
    // inflated root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.activity_advantage_coins_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Either returns a binding with every field non-null or throws; it never returns null or a
   * partly filled binding.
   */
  @NonNull
  public static ActivityAdvantageCoinsRedemptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search, so a break leaves the failing one in place; since the order
      // is fixed, if shimmer and tv_timer were both absent the message would name shimmer.
      id = R.id.acoins_logo;
      // The generic result of findChildViewById is cast to ImageView on assignment, so a view with
      // this id of another class throws ClassCastException before the null check.
      ImageView acoinsLogo = ViewBindings.findChildViewById(rootView, id);
      if (acoinsLogo == null) {
        break missingId;
      }

      id = R.id.checkin_container;
      ConstraintLayout checkinContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkinContainer == null) {
        break missingId;
      }

      id = R.id.checkin_progress;
      ProgressBar checkinProgress = ViewBindings.findChildViewById(rootView, id);
      if (checkinProgress == null) {
        break missingId;
      }

      id = R.id.checkin_text;
      TextView checkinText = ViewBindings.findChildViewById(rootView, id);
      if (checkinText == null) {
        break missingId;
      }

      id = R.id.cv_np_container;
      CardView cvNpContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvNpContainer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lottie_streak_emoji;
      LottieAnimationView lottieStreakEmoji = ViewBindings.findChildViewById(rootView, id);
      if (lottieStreakEmoji == null) {
        break missingId;
      }

      id = R.id.np_checkin;
      // Looked up by its concrete library type, so the layout must declare np_checkin as a
      // PopFrameLayout or a subclass.
      PopFrameLayout npCheckin = ViewBindings.findChildViewById(rootView, id);
      if (npCheckin == null) {
        break missingId;
      }

      id = R.id.rv_checkin;
      RecyclerView rvCheckin = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckin == null) {
        break missingId;
      }

      id = R.id.rv_coin_store_banner;
      RecyclerView rvCoinStoreBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvCoinStoreBanner == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and null-checked under the toolbar id, then wrapped by
      // ToolbarMainBinding.bind, so an absent toolbar is reported under its own id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining seven lookups, so anything it throws appears before any later
      // missing id is checked.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_announcement_header_text;
      TextView tvAnnouncementHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementHeaderText == null) {
        break missingId;
      }

      id = R.id.tv_checkin;
      TextView tvCheckin = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckin == null) {
        break missingId;
      }

      id = R.id.tv_highest_streak;
      TextView tvHighestStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestStreak == null) {
        break missingId;
      }

      id = R.id.tv_next_coins;
      TextView tvNextCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvNextCoins == null) {
        break missingId;
      }

      id = R.id.tv_streak_lvl;
      TextView tvStreakLvl = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakLvl == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_view_winners;
      TextView tvViewWinners = ViewBindings.findChildViewById(rootView, id);
      if (tvViewWinners == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast to ConstraintLayout
      // only now, so a root of another class fails here with ClassCastException.
      return new ActivityAdvantageCoinsRedemptionBinding((ConstraintLayout) rootView, acoinsLogo,
          checkinContainer, checkinProgress, checkinText, cvNpContainer, header, lottieStreakEmoji,
          npCheckin, rvCheckin, rvCoinStoreBanner, shimmer, binding_toolbar, tvAnnouncementHeaderText,
          tvCheckin, tvHighestStreak, tvNextCoins, tvStreakLvl, tvTimer, tvViewWinners);
    }
    // Reached only by a break; getResourceName maps the id left by the failing step to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
