/*
 * Binds the mental wellbeing plans screen's views, whose root is a CoordinatorLayout, to typed
 * fields. Either inflate overload builds the tree from R.layout.activity_mental_wellbeing_plans
 * without attaching it during inflation and passes the root to bind. bind looks up every required
 * child by id in a fixed order, wraps the toolbar in its own ToolbarBinding, and throws on the
 * first absent id. Only a fully resolved set reaches the private constructor, and the fields never
 * change afterwards.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;
import com.welneLia.kotlin.utility.ConsistentFontTabLayout;

/**
 * Holds references into one view tree. The five numbered mood images and ivMood are separate
 * fields with no grouping, so code that treats them as a set must list them itself.
 */
public final class ActivityMentalWellbeingPlansBinding implements ViewBinding {
  /**
   * Stored as the CoordinatorLayout type, which bind obtains by casting the view it was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clCurrentMood;

  @NonNull
  public final MaterialCardView fabLog;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final ImageView ivMood1;

  @NonNull
  public final ImageView ivMood2;

  @NonNull
  public final ImageView ivMood3;

  @NonNull
  public final ImageView ivMood4;

  @NonNull
  public final ImageView ivMood5;

  @NonNull
  public final ConstraintLayout moodSelection;

  @NonNull
  public final ConsistentFontTabLayout plansTab;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final RecyclerView rvTopBanners;

  @NonNull
  public final LinearLayout stickyHeader;

  /**
   * A nested ToolbarBinding built from the view found under R.id.toolbar, not a view itself; the
   * toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvMoodReason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSessions;

  /**
   * Only bind calls this, and only after every argument has been checked for null.
   */
  private ActivityMentalWellbeingPlansBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clCurrentMood,
      @NonNull MaterialCardView fabLog, @NonNull ImageView ivEdit, @NonNull ImageView ivMood,
      @NonNull ImageView ivMood1, @NonNull ImageView ivMood2, @NonNull ImageView ivMood3,
      @NonNull ImageView ivMood4, @NonNull ImageView ivMood5,
      @NonNull ConstraintLayout moodSelection, @NonNull ConsistentFontTabLayout plansTab,
      @NonNull RecyclerView rvPlans, @NonNull RecyclerView rvTopBanners,
      @NonNull LinearLayout stickyHeader, @NonNull ToolbarBinding toolbar, @NonNull TextView tvMood,
      @NonNull TextView tvMoodReason, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSessions) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clCurrentMood = clCurrentMood;
    this.fabLog = fabLog;
    this.ivEdit = ivEdit;
    this.ivMood = ivMood;
    this.ivMood1 = ivMood1;
    this.ivMood2 = ivMood2;
    this.ivMood3 = ivMood3;
    this.ivMood4 = ivMood4;
    this.ivMood5 = ivMood5;
    this.moodSelection = moodSelection;
    this.plansTab = plansTab;
    this.rvPlans = rvPlans;
    this.rvTopBanners = rvTopBanners;
    this.stickyHeader = stickyHeader;
    this.toolbar = toolbar;
    this.tvMood = tvMood;
    this.tvMoodReason = tvMoodReason;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleSessions = tvTitleSessions;
  }

  /**
   * Returns the CoordinatorLayout given to the constructor, unchanged.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * parent layout params.
   */
  @NonNull
  public static ActivityMentalWellbeingPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMentalWellbeingPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here; the parent, when given, only supplies layout params for
    // the new root.
    View root = inflater.inflate(R.layout.activity_mental_wellbeing_plans, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout with all twenty-one listed ids beneath it. Unlike the
   * meal detail binding, the root's type is checked only at the constructor call, so a wrong root
   * class throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static ActivityMentalWellbeingPlansBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the absent view, and
    // lookups after it are skipped.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_current_mood;
      ConstraintLayout clCurrentMood = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentMood == null) {
        break missingId;
      }

      id = R.id.fab_log;
      MaterialCardView fabLog = ViewBindings.findChildViewById(rootView, id);
      if (fabLog == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_mood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.iv_mood1;
      ImageView ivMood1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood1 == null) {
        break missingId;
      }

      id = R.id.iv_mood2;
      ImageView ivMood2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood2 == null) {
        break missingId;
      }

      id = R.id.iv_mood3;
      ImageView ivMood3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood3 == null) {
        break missingId;
      }

      id = R.id.iv_mood4;
      ImageView ivMood4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood4 == null) {
        break missingId;
      }

      id = R.id.iv_mood5;
      ImageView ivMood5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood5 == null) {
        break missingId;
      }

      id = R.id.mood_selection;
      ConstraintLayout moodSelection = ViewBindings.findChildViewById(rootView, id);
      if (moodSelection == null) {
        break missingId;
      }

      id = R.id.plans_tab;
      // plansTab is looked up as its own ConsistentFontTabLayout class; a view of another class
      // under plans_tab would fail the assignment with ClassCastException.
      ConsistentFontTabLayout plansTab = ViewBindings.findChildViewById(rootView, id);
      if (plansTab == null) {
        break missingId;
      }

      id = R.id.rv_plans;
      RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans == null) {
        break missingId;
      }

      id = R.id.rv_top_banners;
      RecyclerView rvTopBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvTopBanners == null) {
        break missingId;
      }

      id = R.id.sticky_header;
      LinearLayout stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to exist; the ToolbarBinding result replaces the
      // raw view in the constructor call.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_mood;
      TextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      id = R.id.tv_mood_reason;
      TextView tvMoodReason = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodReason == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sessions;
      TextView tvTitleSessions = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSessions == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the root is cast to
      // CoordinatorLayout here.
      return new ActivityMentalWellbeingPlansBinding((CoordinatorLayout) rootView, appbarLayout,
          clCurrentMood, fabLog, ivEdit, ivMood, ivMood1, ivMood2, ivMood3, ivMood4, ivMood5,
          moodSelection, plansTab, rvPlans, rvTopBanners, stickyHeader, binding_toolbar, tvMood,
          tvMoodReason, tvTime, tvTitle, tvTitleSessions);
    }
    // Reached only through a break. For example, if iv_mood3 is absent but every view before it
    // exists, id holds R.id.iv_mood3 and the message ends with that id's full resource name, such
    // as one ending in id/iv_mood3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
