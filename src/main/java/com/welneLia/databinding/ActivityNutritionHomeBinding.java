/*
 * Holds direct references to the views of the activity_nutrition_home layout so callers can reach
 * them without repeated id lookups. Both inflate overloads inflate the layout, add the root to the
 * parent only when asked, and pass the root to bind. bind resolves each required view by id in a
 * fixed order and stops at the first id it cannot find, throwing a NullPointerException that names
 * that resource. When every lookup succeeds, the views, including a nested binding for the toolbar
 * include, go to the private constructor. All fields are final, so a binding reflects the view
 * tree as it was when bound.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;
import com.welneLia.accare.nutrition.ConcentricProgressBar;

public final class ActivityNutritionHomeBinding implements ViewBinding {
  /**
   * Root layout returned by getRoot. It comes from the view handed to bind, cast to
   * ConstraintLayout, so a root of another type fails that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetryHome;

  @NonNull
  public final ConcentricProgressBar concentricProgress;

  @NonNull
  public final RecyclerView dateRecyclerView;

  /**
   * A nested binding for the included toolbar layout, not a View. Its own bind resolves the
   * children of that include.
   */
  @NonNull
  public final ViewToolbarDateSelectorBinding expandableToolbar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivForwardLogo;

  @NonNull
  public final ImageView ivNutritionLogo;

  @NonNull
  public final LinearLayout llCarbs;

  @NonNull
  public final LinearLayout llFats;

  @NonNull
  public final LinearLayout llNoInternet;

  @NonNull
  public final LinearLayout llProtein;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final CardView nutritionInfo;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView titleCarbs;

  @NonNull
  public final TextView titleFat;

  @NonNull
  public final TextView titleNutrition;

  @NonNull
  public final TextView titleProtein;

  @NonNull
  public final TextView tvCalCount;

  @NonNull
  public final TextView tvCarbs;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvProtein;

  @NonNull
  public final TextView tvRetryHome;

  @NonNull
  public final TextView tvSetGoalButton;

  @NonNull
  public final View viewBlockingOverlay;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked as non-null there.
   */
  private ActivityNutritionHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetryHome, @NonNull ConcentricProgressBar concentricProgress,
      @NonNull RecyclerView dateRecyclerView,
      @NonNull ViewToolbarDateSelectorBinding expandableToolbar, @NonNull Guideline guideline,
      @NonNull ImageView ivForwardLogo, @NonNull ImageView ivNutritionLogo,
      @NonNull LinearLayout llCarbs, @NonNull LinearLayout llFats,
      @NonNull LinearLayout llNoInternet, @NonNull LinearLayout llProtein,
      @NonNull RecyclerView mainRecyclerView, @NonNull NestedScrollView nsvContainer,
      @NonNull CardView nutritionInfo, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView titleCarbs, @NonNull TextView titleFat, @NonNull TextView titleNutrition,
      @NonNull TextView titleProtein, @NonNull TextView tvCalCount, @NonNull TextView tvCarbs,
      @NonNull TextView tvFat, @NonNull TextView tvProtein, @NonNull TextView tvRetryHome,
      @NonNull TextView tvSetGoalButton, @NonNull View viewBlockingOverlay) {
    this.rootView = rootView;
    this.btnRetryHome = btnRetryHome;
    this.concentricProgress = concentricProgress;
    this.dateRecyclerView = dateRecyclerView;
    this.expandableToolbar = expandableToolbar;
    this.guideline = guideline;
    this.ivForwardLogo = ivForwardLogo;
    this.ivNutritionLogo = ivNutritionLogo;
    this.llCarbs = llCarbs;
    this.llFats = llFats;
    this.llNoInternet = llNoInternet;
    this.llProtein = llProtein;
    this.mainRecyclerView = mainRecyclerView;
    this.nsvContainer = nsvContainer;
    this.nutritionInfo = nutritionInfo;
    this.shimmer = shimmer;
    this.titleCarbs = titleCarbs;
    this.titleFat = titleFat;
    this.titleNutrition = titleNutrition;
    this.titleProtein = titleProtein;
    this.tvCalCount = tvCalCount;
    this.tvCarbs = tvCarbs;
    this.tvFat = tvFat;
    this.tvProtein = tvProtein;
    this.tvRetryHome = tvRetryHome;
    this.tvSetGoalButton = tvSetGoalButton;
    this.viewBlockingOverlay = viewBlockingOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNutritionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build LayoutParams from, so the layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent still supplies
    // LayoutParams, and inflate returns the layout root itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_nutrition_home, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that was just
    // searched. The return at the end of the block is reached only when every lookup has
    // succeeded.
    missingId: {
      id = R.id.btn_retry_home;
      // findChildViewById searches the root's descendants and does not match the root itself, so
      // every id here must sit below the root.
      Button btnRetryHome = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryHome == null) {
        break missingId;
      }

      id = R.id.concentricProgress;
      ConcentricProgressBar concentricProgress = ViewBindings.findChildViewById(rootView, id);
      if (concentricProgress == null) {
        break missingId;
      }

      id = R.id.dateRecyclerView;
      RecyclerView dateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.expandable_toolbar;
      // Looked up as a plain View because only the nested binding is kept. Any failure inside the
      // nested bind is not caught here and passes straight to the caller.
      View expandableToolbar = ViewBindings.findChildViewById(rootView, id);
      if (expandableToolbar == null) {
        break missingId;
      }
      ViewToolbarDateSelectorBinding binding_expandableToolbar = ViewToolbarDateSelectorBinding.bind(expandableToolbar);

      id = R.id.guideline;
      // A Guideline is also a View in the hierarchy and must carry this id like the others.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_forward_logo;
      ImageView ivForwardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardLogo == null) {
        break missingId;
      }

      id = R.id.iv_nutrition_logo;
      ImageView ivNutritionLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNutritionLogo == null) {
        break missingId;
      }

      id = R.id.ll_carbs;
      LinearLayout llCarbs = ViewBindings.findChildViewById(rootView, id);
      if (llCarbs == null) {
        break missingId;
      }

      id = R.id.ll_fats;
      LinearLayout llFats = ViewBindings.findChildViewById(rootView, id);
      if (llFats == null) {
        break missingId;
      }

      id = R.id.ll_no_internet;
      LinearLayout llNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternet == null) {
        break missingId;
      }

      id = R.id.ll_protein;
      LinearLayout llProtein = ViewBindings.findChildViewById(rootView, id);
      if (llProtein == null) {
        break missingId;
      }

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.nutrition_info;
      CardView nutritionInfo = ViewBindings.findChildViewById(rootView, id);
      if (nutritionInfo == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.title_carbs;
      TextView titleCarbs = ViewBindings.findChildViewById(rootView, id);
      if (titleCarbs == null) {
        break missingId;
      }

      id = R.id.title_fat;
      TextView titleFat = ViewBindings.findChildViewById(rootView, id);
      if (titleFat == null) {
        break missingId;
      }

      id = R.id.title_nutrition;
      TextView titleNutrition = ViewBindings.findChildViewById(rootView, id);
      if (titleNutrition == null) {
        break missingId;
      }

      id = R.id.title_protein;
      TextView titleProtein = ViewBindings.findChildViewById(rootView, id);
      if (titleProtein == null) {
        break missingId;
      }

      id = R.id.tv_cal_count;
      TextView tvCalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCalCount == null) {
        break missingId;
      }

      id = R.id.tv_carbs;
      TextView tvCarbs = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbs == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      TextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_protein;
      TextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tv_retry_home;
      TextView tvRetryHome = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryHome == null) {
        break missingId;
      }

      id = R.id.tv_set_goal_button;
      TextView tvSetGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSetGoalButton == null) {
        break missingId;
      }

      id = R.id.view_blocking_overlay;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View viewBlockingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewBlockingOverlay == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root that is not a ConstraintLayout raises
      // ClassCastException here instead of the missing-view error.
      return new ActivityNutritionHomeBinding((ConstraintLayout) rootView, btnRetryHome,
          concentricProgress, dateRecyclerView, binding_expandableToolbar, guideline, ivForwardLogo,
          ivNutritionLogo, llCarbs, llFats, llNoInternet, llProtein, mainRecyclerView,
          nsvContainer, nutritionInfo, shimmer, titleCarbs, titleFat, titleNutrition, titleProtein,
          tvCalCount, tvCarbs, tvFat, tvProtein, tvRetryHome, tvSetGoalButton, viewBlockingOverlay);
    }
    // getResourceName turns the int id back into a "package:type/entry" name for the message.
    // Example: if dateRecyclerView is absent, the lookups for btn_retry_home and
    // concentricProgress succeed, the break leaves id at R.id.dateRecyclerView, and the message
    // ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned after a partial failure: either all views resolve or the method
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
