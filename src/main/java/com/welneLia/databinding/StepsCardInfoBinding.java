/*
 * Binds the steps card layout, whose root is a CardView, to typed fields for its progress gauge,
 * unit and value texts, logos, row containers, two ConstraintLayout groups and a guideline.
 * inflate creates the layout detached, optionally adds it to a parent, and hands the root to bind;
 * bind can also be called on a view inflated elsewhere. bind treats the root itself as cvParent
 * and finds every other field by id below it, in field order. It stops with a NullPointerException
 * naming the first id it cannot find. The finished binding holds only final references set once in
 * the constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.accare.nutrition.StepsConcentricProgress;

public final class StepsCardInfoBinding implements ViewBinding {
  /**
   * Same object as cvParent; kept separately to serve getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind casts the root to CardView and stores it here, so it always equals
   * getRoot().
   */
  @NonNull
  public final CardView cvParent;

  /**
   * Setting visibility on these Group fields applies it to the views each group references.
   */
  @NonNull
  public final Group gpInfoConnect;

  @NonNull
  public final Group gpInfoSteps;

  /**
   * A Guideline is a layout helper with no content of its own; it is bound like the others and
   * must exist for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivForwardLogo;

  @NonNull
  public final ImageView ivNutritionLogo;

  @NonNull
  public final LinearLayout llCarbs;

  @NonNull
  public final LinearLayout llProtein;

  @NonNull
  public final LinearLayout llSyncData;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Custom view type from the nutrition package; its id must resolve to that class or a subclass,
   * or the assignment in bind fails.
   */
  @NonNull
  public final StepsConcentricProgress stepProgressGauge;

  @NonNull
  public final ImageView titleCarbs;

  @NonNull
  public final ImageView titleFat;

  @NonNull
  public final TextView titleNutrition;

  @NonNull
  public final ImageView titleProtein;

  @NonNull
  public final TextView tvConnectButton;

  @NonNull
  public final TextView tvConnectTitle;

  @NonNull
  public final TextView tvCurrentCal;

  @NonNull
  public final TextView tvDist;

  @NonNull
  public final TextView tvTargetSteps;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnitKcal;

  @NonNull
  public final TextView tvUnitKm;

  @NonNull
  public final TextView tvUnitTime;

  private StepsCardInfoBinding(@NonNull CardView rootView, @NonNull CardView cvParent,
      @NonNull Group gpInfoConnect, @NonNull Group gpInfoSteps, @NonNull Guideline guideline,
      @NonNull ImageView ivForwardLogo, @NonNull ImageView ivNutritionLogo,
      @NonNull LinearLayout llCarbs, @NonNull LinearLayout llProtein,
      @NonNull LinearLayout llSyncData, @NonNull LinearLayout llTime,
      @NonNull StepsConcentricProgress stepProgressGauge, @NonNull ImageView titleCarbs,
      @NonNull ImageView titleFat, @NonNull TextView titleNutrition, @NonNull ImageView titleProtein,
      @NonNull TextView tvConnectButton, @NonNull TextView tvConnectTitle,
      @NonNull TextView tvCurrentCal, @NonNull TextView tvDist, @NonNull TextView tvTargetSteps,
      @NonNull TextView tvTime, @NonNull TextView tvUnitKcal, @NonNull TextView tvUnitKm,
      @NonNull TextView tvUnitTime) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.gpInfoConnect = gpInfoConnect;
    this.gpInfoSteps = gpInfoSteps;
    this.guideline = guideline;
    this.ivForwardLogo = ivForwardLogo;
    this.ivNutritionLogo = ivNutritionLogo;
    this.llCarbs = llCarbs;
    this.llProtein = llProtein;
    this.llSyncData = llSyncData;
    this.llTime = llTime;
    this.stepProgressGauge = stepProgressGauge;
    this.titleCarbs = titleCarbs;
    this.titleFat = titleFat;
    this.titleNutrition = titleNutrition;
    this.titleProtein = titleProtein;
    this.tvConnectButton = tvConnectButton;
    this.tvConnectTitle = tvConnectTitle;
    this.tvCurrentCal = tvCurrentCal;
    this.tvDist = tvDist;
    this.tvTargetSteps = tvTargetSteps;
    this.tvTime = tvTime;
    this.tvUnitKcal = tvUnitKcal;
    this.tvUnitKm = tvUnitKm;
    this.tvUnitTime = tvUnitTime;
  }

  /**
   * Typed as CardView so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Creates the card with no parent and no attachment, so the layout root's layout_ attributes are
   * not turned into LayoutParams here.
   */
  @NonNull
  public static StepsCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for parent's type without
    // attaching. addView below attaches only when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.steps_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepsCardInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    // Locals found before a failed lookup are dropped with the block, so a partial binding is
    // never returned.
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException even if all children exist.
      CardView cvParent = (CardView) rootView;

      id = R.id.gp_info_connect;
      // findChildViewById is generic, so the target type comes from the variable. A view with this
      // id but another class throws ClassCastException here instead of the missing-view error.
      Group gpInfoConnect = ViewBindings.findChildViewById(rootView, id);
      if (gpInfoConnect == null) {
        break missingId;
      }

      id = R.id.gp_info_steps;
      Group gpInfoSteps = ViewBindings.findChildViewById(rootView, id);
      if (gpInfoSteps == null) {
        break missingId;
      }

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

      id = R.id.ll_protein;
      LinearLayout llProtein = ViewBindings.findChildViewById(rootView, id);
      if (llProtein == null) {
        break missingId;
      }

      id = R.id.ll_sync_data;
      LinearLayout llSyncData = ViewBindings.findChildViewById(rootView, id);
      if (llSyncData == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.step_progress_gauge;
      StepsConcentricProgress stepProgressGauge = ViewBindings.findChildViewById(rootView, id);
      if (stepProgressGauge == null) {
        break missingId;
      }

      // titleCarbs, titleFat and titleProtein are ImageViews while titleNutrition is a TextView,
      // so each lookup's type must match the layout element declared for that id.
      id = R.id.title_carbs;
      ImageView titleCarbs = ViewBindings.findChildViewById(rootView, id);
      if (titleCarbs == null) {
        break missingId;
      }

      id = R.id.title_fat;
      ImageView titleFat = ViewBindings.findChildViewById(rootView, id);
      if (titleFat == null) {
        break missingId;
      }

      id = R.id.title_nutrition;
      TextView titleNutrition = ViewBindings.findChildViewById(rootView, id);
      if (titleNutrition == null) {
        break missingId;
      }

      id = R.id.title_protein;
      ImageView titleProtein = ViewBindings.findChildViewById(rootView, id);
      if (titleProtein == null) {
        break missingId;
      }

      id = R.id.tv_connect_button;
      TextView tvConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectButton == null) {
        break missingId;
      }

      id = R.id.tv_connect_title;
      TextView tvConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_cal;
      TextView tvCurrentCal = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCal == null) {
        break missingId;
      }

      id = R.id.tv_dist;
      TextView tvDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDist == null) {
        break missingId;
      }

      id = R.id.tv_target_steps;
      TextView tvTargetSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetSteps == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit_kcal;
      TextView tvUnitKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitKcal == null) {
        break missingId;
      }

      id = R.id.tv_unit_km;
      TextView tvUnitKm = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitKm == null) {
        break missingId;
      }

      id = R.id.tv_unit_time;
      TextView tvUnitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTime == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView argument
      // and is the same object as cvParent.
      return new StepsCardInfoBinding((CardView) rootView, cvParent, gpInfoConnect, gpInfoSteps,
          guideline, ivForwardLogo, ivNutritionLogo, llCarbs, llProtein, llSyncData, llTime,
          stepProgressGauge, titleCarbs, titleFat, titleNutrition, titleProtein, tvConnectButton,
          tvConnectTitle, tvCurrentCal, tvDist, tvTargetSteps, tvTime, tvUnitKcal, tvUnitKm,
          tvUnitTime);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // package:type/entry string for the message, e.g. one ending in id/tv_dist when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
