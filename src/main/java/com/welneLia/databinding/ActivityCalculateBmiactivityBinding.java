/*
 * Binds a ConstraintLayout-rooted layout holding input fields, a button, an image, two card views
 * and several text views to one typed object. inflate creates the tree and calls bind. bind looks
 * up all fourteen children by id one after another, abandons the search at the first null and
 * throws with that id's resource name. The private constructor runs only when all fourteen are
 * present, so every public field is non-null afterwards.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityCalculateBmiactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bmiInfoContainer;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAge;

  /**
   * Typed as TextView, not EditText like etAge, etHeight and etWeight, and bind looks it up with
   * that same type.
   */
  @NonNull
  public final TextView etGender;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivMeter;

  /**
   * Holds a CardView, so only CardView members are reachable through it.
   */
  @NonNull
  public final CardView progressBarAddr;

  @NonNull
  public final TextView tvAgeText;

  @NonNull
  public final TextView tvBmiText;

  @NonNull
  public final TextView tvGenderText;

  @NonNull
  public final TextView tvHeightText;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvWeightText;

  /**
   * Arguments follow the same order as the lookups in bind, and each is stored unchanged.
   */
  private ActivityCalculateBmiactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bmiInfoContainer, @NonNull Button btnSubmit, @NonNull EditText etAge,
      @NonNull TextView etGender, @NonNull EditText etHeight, @NonNull EditText etWeight,
      @NonNull ImageView ivMeter, @NonNull CardView progressBarAddr, @NonNull TextView tvAgeText,
      @NonNull TextView tvBmiText, @NonNull TextView tvGenderText, @NonNull TextView tvHeightText,
      @NonNull TextView tvLastUpdated, @NonNull TextView tvWeightText) {
    this.rootView = rootView;
    this.bmiInfoContainer = bmiInfoContainer;
    this.btnSubmit = btnSubmit;
    this.etAge = etAge;
    this.etGender = etGender;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.ivMeter = ivMeter;
    this.progressBarAddr = progressBarAddr;
    this.tvAgeText = tvAgeText;
    this.tvBmiText = tvBmiText;
    this.tvGenderText = tvGenderText;
    this.tvHeightText = tvHeightText;
    this.tvLastUpdated = tvLastUpdated;
    this.tvWeightText = tvWeightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculateBmiactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculateBmiactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout parameters. Attachment is done
    // separately so that bind sees the root view.
    View root = inflater.inflate(R.layout.activity_calculate_bmiactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculateBmiactivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in declaration order, so when several views are absent only the first is
    // reported; for example, bmi_info_container is reported before btn_submit.
    missingId: {
      id = R.id.bmi_info_container;
      CardView bmiInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bmiInfoContainer == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_age;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_gender;
      // The result is cast to TextView on assignment, so an element with this id that is not a
      // TextView fails here with ClassCastException.
      TextView etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_meter;
      ImageView ivMeter = ViewBindings.findChildViewById(rootView, id);
      if (ivMeter == null) {
        break missingId;
      }

      id = R.id.progress_bar_addr;
      // Has the same CardView type as bmi_info_container; both must be CardView instances or the
      // assignment throws ClassCastException.
      CardView progressBarAddr = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAddr == null) {
        break missingId;
      }

      id = R.id.tv_age_text;
      TextView tvAgeText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeText == null) {
        break missingId;
      }

      id = R.id.tv_bmi_text;
      TextView tvBmiText = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiText == null) {
        break missingId;
      }

      id = R.id.tv_gender_text;
      TextView tvGenderText = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderText == null) {
        break missingId;
      }

      id = R.id.tv_height_text;
      TextView tvHeightText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightText == null) {
        break missingId;
      }

      id = R.id.tv_last_updated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      // This is the last lookup, and a null here still leaves id pointing at tv_weight_text for
      // the report.
      id = R.id.tv_weight_text;
      TextView tvWeightText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightText == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass; the cast of the root to ConstraintLayout is
      // the last step that can still fail.
      return new ActivityCalculateBmiactivityBinding((ConstraintLayout) rootView, bmiInfoContainer,
          btnSubmit, etAge, etGender, etHeight, etWeight, ivMeter, progressBarAddr, tvAgeText,
          tvBmiText, tvGenderText, tvHeightText, tvLastUpdated, tvWeightText);
    }
    // Example: if every view through tv_height_text exists but tv_last_updated does not, id equals
    // R.id.tv_last_updated and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
