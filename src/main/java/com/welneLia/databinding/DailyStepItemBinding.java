/*
 * Gives typed access to the daily_step_item card, rooted in a CardView: a StepGauge, distance and
 * step text views, a shoe icon, a connect prompt and two ConstraintLayout Group views,
 * connectLayout and stepsDataLayout. inflate creates the tree and hands it to bind, and bind can
 * also wrap an existing tree. bind resolves thirteen children in a fixed order, and the first one
 * missing stops it with a NullPointerException that names its id. Once construction succeeds,
 * every public field is final and non-null.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.accare.healthCustomViews.StepGauge;

public final class DailyStepItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout, so
   * toggling it shows or hides that set together.
   */
  @NonNull
  public final Group connectLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivDistIcon;

  @NonNull
  public final ImageView ivShoe;

  /**
   * Like connectLayout, this is a Group whose visibility is applied to its referenced views, not a
   * container that holds them.
   */
  @NonNull
  public final Group stepsDataLayout;

  /**
   * StepGauge is a custom view in this app; bind only checks that a view with id steps_gauge
   * exists and has this type.
   */
  @NonNull
  public final StepGauge stepsGauge;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvCtaDesc;

  @NonNull
  public final TextView tvDist;

  @NonNull
  public final TextView tvDistUnit;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvNoSteps;

  @NonNull
  public final TextView tvStp;

  private DailyStepItemBinding(@NonNull CardView rootView, @NonNull Group connectLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivDistIcon,
      @NonNull ImageView ivShoe, @NonNull Group stepsDataLayout, @NonNull StepGauge stepsGauge,
      @NonNull TextView tvConnect, @NonNull TextView tvCtaDesc, @NonNull TextView tvDist,
      @NonNull TextView tvDistUnit, @NonNull TextView tvHeaderTitle, @NonNull TextView tvNoSteps,
      @NonNull TextView tvStp) {
    this.rootView = rootView;
    this.connectLayout = connectLayout;
    this.constraintLayout = constraintLayout;
    this.ivDistIcon = ivDistIcon;
    this.ivShoe = ivShoe;
    this.stepsDataLayout = stepsDataLayout;
    this.stepsGauge = stepsGauge;
    this.tvConnect = tvConnect;
    this.tvCtaDesc = tvCtaDesc;
    this.tvDist = tvDist;
    this.tvDistUnit = tvDistUnit;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvNoSteps = tvNoSteps;
    this.tvStp = tvStp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but attach false. The explicit addView below does
    // the attaching, and only when asked, so parent may be null in that case.
    View root = inflater.inflate(R.layout.daily_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyStepItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Lookups run in field order, so when several ids are missing the message names only the
    // first, for example connect_layout ahead of tv_stp.
    missingId: {
      id = R.id.connect_layout;
      Group connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      // This id is spelled constraintLayout in the resources, unlike the underscored ids around
      // it, so the lookup uses R.id.constraintLayout as it stands.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_dist_icon;
      ImageView ivDistIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDistIcon == null) {
        break missingId;
      }

      id = R.id.iv_shoe;
      ImageView ivShoe = ViewBindings.findChildViewById(rootView, id);
      if (ivShoe == null) {
        break missingId;
      }

      id = R.id.steps_data_layout;
      Group stepsDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsDataLayout == null) {
        break missingId;
      }

      id = R.id.steps_gauge;
      StepGauge stepsGauge = ViewBindings.findChildViewById(rootView, id);
      if (stepsGauge == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_cta_desc;
      TextView tvCtaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaDesc == null) {
        break missingId;
      }

      id = R.id.tv_dist;
      TextView tvDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDist == null) {
        break missingId;
      }

      id = R.id.tv_dist_unit;
      TextView tvDistUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistUnit == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_steps;
      TextView tvNoSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSteps == null) {
        break missingId;
      }

      id = R.id.tv_stp;
      TextView tvStp = ViewBindings.findChildViewById(rootView, id);
      if (tvStp == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new DailyStepItemBinding((CardView) rootView, connectLayout, constraintLayout,
          ivDistIcon, ivShoe, stepsDataLayout, stepsGauge, tvConnect, tvCtaDesc, tvDist, tvDistUnit,
          tvHeaderTitle, tvNoSteps, tvStp);
    }
    // id still holds the failed lookup's value here, and getResourceName renders it as its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
