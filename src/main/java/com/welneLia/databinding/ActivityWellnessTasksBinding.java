/*
 * Holds typed references to the views of the activity_wellness_tasks layout, so callers can reach
 * them without looking them up one by one. Either inflate overload builds the layout and passes
 * its root to bind. bind looks up each required child by id in a fixed order and, once all are
 * found, hands them to the private constructor. A missing child stops the lookup and raises a
 * NullPointerException that names the absent id. The root must be a ConstraintLayout and is
 * reachable through both getRoot and main, while the toolbar child is wrapped in its own
 * ToolbarBinding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

/**
 * The constructor is private and only bind calls it, after every lookup has succeeded, so no
 * public field is ever null on a built instance.
 */
public final class ActivityWellnessTasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvCurrentStreak;

  @NonNull
  public final MaterialCardView cvHighestStreak;

  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final LinearLayout llStreaks;

  /**
   * Not looked up by id: bind fills this by casting the root, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final ShimmerFrameLayout shimmerContentLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerDateLayout;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCurrentStreak;

  @NonNull
  public final TextView tvCurrentStreakCount;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHighestStreak;

  @NonNull
  public final TextView tvHighestStreakCount;

  @NonNull
  public final TextView tvTasks;

  @NonNull
  public final TextView tvTasksCompleted;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments without any checks of its own; bind is what guarantees none of them is
   * null.
   */
  private ActivityWellnessTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvCurrentStreak, @NonNull MaterialCardView cvHighestStreak,
      @NonNull RecyclerView dateRecyclerView, @NonNull LinearLayout llStreaks,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvTasks,
      @NonNull ShimmerFrameLayout shimmerContentLayout,
      @NonNull ShimmerFrameLayout shimmerDateLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCurrentStreak, @NonNull TextView tvCurrentStreakCount,
      @NonNull TextView tvEdit, @NonNull TextView tvHighestStreak,
      @NonNull TextView tvHighestStreakCount, @NonNull TextView tvTasks,
      @NonNull TextView tvTasksCompleted, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCurrentStreak = cvCurrentStreak;
    this.cvHighestStreak = cvHighestStreak;
    this.dateRecyclerView = dateRecyclerView;
    this.llStreaks = llStreaks;
    this.main = main;
    this.rvTasks = rvTasks;
    this.shimmerContentLayout = shimmerContentLayout;
    this.shimmerDateLayout = shimmerDateLayout;
    this.toolbar = toolbar;
    this.tvCurrentStreak = tvCurrentStreak;
    this.tvCurrentStreakCount = tvCurrentStreakCount;
    this.tvEdit = tvEdit;
    this.tvHighestStreak = tvHighestStreak;
    this.tvHighestStreakCount = tvHighestStreakCount;
    this.tvTasks = tvTasks;
    this.tvTasksCompleted = tvTasksCompleted;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellnessTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellnessTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the addView below. Passing attachToParent as true with a null parent therefore fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_wellness_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellnessTasksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource id in id before searching, so on a break the variable holds
    // the id of the first view not found. Because the steps run in the order written, an earlier
    // failure hides any later one.
    missingId: {
      id = R.id.cv_current_streak;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
      // which is why main is taken by a cast further down.
      MaterialCardView cvCurrentStreak = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrentStreak == null) {
        break missingId;
      }

      id = R.id.cv_highest_streak;
      MaterialCardView cvHighestStreak = ViewBindings.findChildViewById(rootView, id);
      if (cvHighestStreak == null) {
        break missingId;
      }

      id = R.id.dateRecyclerView;
      RecyclerView dateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_streaks;
      LinearLayout llStreaks = ViewBindings.findChildViewById(rootView, id);
      if (llStreaks == null) {
        break missingId;
      }

      // If the inflated root is not a ConstraintLayout, this cast throws ClassCastException before
      // any later lookup runs, so no missing-id message is produced.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_tasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.shimmer_content_layout;
      ShimmerFrameLayout shimmerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContentLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_date_layout;
      ShimmerFrameLayout shimmerDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDateLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and wrapped only after the null check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_current_streak;
      TextView tvCurrentStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStreak == null) {
        break missingId;
      }

      id = R.id.tv_current_streak_count;
      TextView tvCurrentStreakCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStreakCount == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_highest_streak;
      TextView tvHighestStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestStreak == null) {
        break missingId;
      }

      id = R.id.tv_highest_streak_count;
      TextView tvHighestStreakCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestStreakCount == null) {
        break missingId;
      }

      id = R.id.tv_tasks;
      TextView tvTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvTasks == null) {
        break missingId;
      }

      id = R.id.tv_tasks_completed;
      TextView tvTasksCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvTasksCompleted == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityWellnessTasksBinding((ConstraintLayout) rootView, cvCurrentStreak,
          cvHighestStreak, dateRecyclerView, llStreaks, main, rvTasks, shimmerContentLayout,
          shimmerDateLayout, binding_toolbar, tvCurrentStreak, tvCurrentStreakCount, tvEdit,
          tvHighestStreak, tvHighestStreakCount, tvTasks, tvTasksCompleted, tvTitle);
    }
    // Turns the failing numeric id into its full resource name. For example, if tv_edit is absent
    // but every view before it exists, id still equals R.id.tv_edit, and the message ends with
    // id/tv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
