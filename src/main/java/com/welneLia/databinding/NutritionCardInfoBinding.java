/*
 * Binds the nutrition_card_info layout, whose CardView root holds a ConcentricProgressBar, a
 * guideline, two images, three LinearLayout rows and nine text views. inflate creates the tree and
 * passes the root to bind. bind resolves sixteen children by id in a fixed order and stops with an
 * exception at the first one missing. cvParent is not looked up but taken from the root itself, so
 * cvParent and getRoot() return the same CardView.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.accare.nutrition.ConcentricProgressBar;

@SuppressWarnings({"NullableProblems", "UnusedReturnValue", "unused"})
public final class NutritionCardInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  // Holds the same object as rootView. bind fills it by casting the root rather than by an id
  // lookup, so it can never be reported missing.
  @NonNull
  public final ConcentricProgressBar concentricProgress;

  @NonNull
  public final CardView cvParent;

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
  public final LinearLayout llProtein;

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
  public final TextView tvSetGoalButton;

  // The constructor is private, so instances come only from bind, which has already checked every
  // argument for null.
  private NutritionCardInfoBinding(@NonNull CardView rootView,
      @NonNull ConcentricProgressBar concentricProgress, @NonNull CardView cvParent,
      @NonNull Guideline guideline, @NonNull ImageView ivForwardLogo,
      @NonNull ImageView ivNutritionLogo, @NonNull LinearLayout llCarbs,
      @NonNull LinearLayout llFats, @NonNull LinearLayout llProtein, @NonNull TextView titleCarbs,
      @NonNull TextView titleFat, @NonNull TextView titleNutrition, @NonNull TextView titleProtein,
      @NonNull TextView tvCalCount, @NonNull TextView tvCarbs, @NonNull TextView tvFat,
      @NonNull TextView tvProtein, @NonNull TextView tvSetGoalButton) {
    this.rootView = rootView;
    this.concentricProgress = concentricProgress;
    this.cvParent = cvParent;
    this.guideline = guideline;
    this.ivForwardLogo = ivForwardLogo;
    this.ivNutritionLogo = ivNutritionLogo;
    this.llCarbs = llCarbs;
    this.llFats = llFats;
    this.llProtein = llProtein;
    this.titleCarbs = titleCarbs;
    this.titleFat = titleFat;
    this.titleNutrition = titleNutrition;
    this.titleProtein = titleProtein;
    this.tvCalCount = tvCalCount;
    this.tvCarbs = tvCarbs;
    this.tvFat = tvFat;
    this.tvProtein = tvProtein;
    this.tvSetGoalButton = tvSetGoalButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NutritionCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutritionCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added afterwards, so root is the
    // CardView itself. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.nutrition_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NutritionCardInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // With sixteen lookups, order matters for diagnosis. concentricProgress is checked first, so a
    // layout missing both it and tv_fat reports concentricProgress. Later absences stay hidden
    // until the earlier ones are restored.
    missingId: {
      id = R.id.concentricProgress;
      // findChildViewById is generic, so the cast to ConcentricProgressBar happens on assignment.
      // A view of another class under this id throws ClassCastException instead of breaking out.
      ConcentricProgressBar concentricProgress = ViewBindings.findChildViewById(rootView, id);
      if (concentricProgress == null) {
        break missingId;
      }

      // This cast runs after the concentricProgress check. A non-CardView root that has that child
      // throws ClassCastException here, while one that lacks the child reports the missing id
      // instead.
      CardView cvParent = (CardView) rootView;

      // As with every lookup except cvParent, a missing guideline aborts the whole bind. Removing
      // it from the layout therefore also means removing this block, its field and its constructor
      // argument.
      id = R.id.guideline;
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

      id = R.id.ll_protein;
      LinearLayout llProtein = ViewBindings.findChildViewById(rootView, id);
      if (llProtein == null) {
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

      id = R.id.tv_set_goal_button;
      TextView tvSetGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSetGoalButton == null) {
        break missingId;
      }

      // rootView is cast to CardView a second time here, and the constructor receives the same
      // object as both rootView and cvParent.
      return new NutritionCardInfoBinding((CardView) rootView, concentricProgress, cvParent,
          guideline, ivForwardLogo, ivNutritionLogo, llCarbs, llFats, llProtein, titleCarbs,
          titleFat, titleNutrition, titleProtein, tvCalCount, tvCarbs, tvFat, tvProtein,
          tvSetGoalButton);
    }
    // This line is reached only through a break, when id holds the last id tried, which is the
    // first missing one. The numeric id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
