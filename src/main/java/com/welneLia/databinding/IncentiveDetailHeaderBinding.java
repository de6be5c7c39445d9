/*
 * Binds the views of the incentive_detail_header layout, a ConstraintLayout root with twenty
 * required children, to typed public fields. Callers either go through one of the two inflate
 * overloads, which always hand the new view to bind, or call bind on a view they inflated
 * themselves. bind resolves each child id in a fixed order. At the first id it cannot find, it
 * skips the constructor and throws with that id's resource name. A binding therefore exists only
 * when every child was found, which is what lets every field be marked NonNull.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.widgets.ReadMoreTextView;

public final class IncentiveDetailHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTimeLeft;

  @NonNull
  public final ConstraintLayout clTotalEarning;

  /**
   * Group widgets are required just like visible views: if either group id is absent from the
   * layout, bind throws.
   */
  @NonNull
  public final Group grpDateStatus;

  @NonNull
  public final Group grpDateTimer;

  @NonNull
  public final ImageView ivContestImg;

  @NonNull
  public final TextView tvContestDate;

  @NonNull
  public final TextView tvContestDateValue;

  @NonNull
  public final TextView tvContestName;

  @NonNull
  public final TextView tvContestStatusText;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysText;

  /**
   * Declared as ReadMoreTextView, so the view with this id must be that class or a subclass.
   * Otherwise, assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final ReadMoreTextView tvDescription;

  @NonNull
  public final TextView tvEligibility;

  @NonNull
  public final TextView tvEligibilityCta;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvHrText;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinText;

  @NonNull
  public final TextView tvTotalEarningText;

  @NonNull
  public final TextView tvTotalEarningValue;

  /**
   * Private, so the only way to get an instance is through bind, after all twenty lookups have
   * succeeded.
   */
  private IncentiveDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimeLeft, @NonNull ConstraintLayout clTotalEarning,
      @NonNull Group grpDateStatus, @NonNull Group grpDateTimer, @NonNull ImageView ivContestImg,
      @NonNull TextView tvContestDate, @NonNull TextView tvContestDateValue,
      @NonNull TextView tvContestName, @NonNull TextView tvContestStatusText,
      @NonNull TextView tvDays, @NonNull TextView tvDaysText,
      @NonNull ReadMoreTextView tvDescription, @NonNull TextView tvEligibility,
      @NonNull TextView tvEligibilityCta, @NonNull TextView tvHr, @NonNull TextView tvHrText,
      @NonNull TextView tvMin, @NonNull TextView tvMinText, @NonNull TextView tvTotalEarningText,
      @NonNull TextView tvTotalEarningValue) {
    this.rootView = rootView;
    this.clTimeLeft = clTimeLeft;
    this.clTotalEarning = clTotalEarning;
    this.grpDateStatus = grpDateStatus;
    this.grpDateTimer = grpDateTimer;
    this.ivContestImg = ivContestImg;
    this.tvContestDate = tvContestDate;
    this.tvContestDateValue = tvContestDateValue;
    this.tvContestName = tvContestName;
    this.tvContestStatusText = tvContestStatusText;
    this.tvDays = tvDays;
    this.tvDaysText = tvDaysText;
    this.tvDescription = tvDescription;
    this.tvEligibility = tvEligibility;
    this.tvEligibilityCta = tvEligibilityCta;
    this.tvHr = tvHr;
    this.tvHrText = tvHrText;
    this.tvMin = tvMin;
    this.tvMinText = tvMinText;
    this.tvTotalEarningText = tvTotalEarningText;
    this.tvTotalEarningValue = tvTotalEarningValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncentiveDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the returned root is detached and has
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncentiveDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand instead. A caller
    // passing true must also pass a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.incentive_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static IncentiveDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out of it to the throw below, and id still holds
    // the id that failed. Reordering these lookups changes which id is reported when several are
    // missing.
    missingId: {
      id = R.id.cl_time_left;
      ConstraintLayout clTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (clTimeLeft == null) {
        break missingId;
      }

      id = R.id.cl_total_earning;
      ConstraintLayout clTotalEarning = ViewBindings.findChildViewById(rootView, id);
      if (clTotalEarning == null) {
        break missingId;
      }

      id = R.id.grp_date_status;
      Group grpDateStatus = ViewBindings.findChildViewById(rootView, id);
      if (grpDateStatus == null) {
        break missingId;
      }

      id = R.id.grp_date_timer;
      Group grpDateTimer = ViewBindings.findChildViewById(rootView, id);
      if (grpDateTimer == null) {
        break missingId;
      }

      id = R.id.iv_contest_img;
      ImageView ivContestImg = ViewBindings.findChildViewById(rootView, id);
      if (ivContestImg == null) {
        break missingId;
      }

      id = R.id.tv_contest_date;
      TextView tvContestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvContestDate == null) {
        break missingId;
      }

      id = R.id.tv_contest_date_value;
      TextView tvContestDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContestDateValue == null) {
        break missingId;
      }

      id = R.id.tv_contest_name;
      TextView tvContestName = ViewBindings.findChildViewById(rootView, id);
      if (tvContestName == null) {
        break missingId;
      }

      id = R.id.tv_contest_status_text;
      TextView tvContestStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvContestStatusText == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_days_text;
      TextView tvDaysText = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      ReadMoreTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_eligibility;
      TextView tvEligibility = ViewBindings.findChildViewById(rootView, id);
      if (tvEligibility == null) {
        break missingId;
      }

      id = R.id.tv_eligibility_cta;
      TextView tvEligibilityCta = ViewBindings.findChildViewById(rootView, id);
      if (tvEligibilityCta == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      TextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_hr_text;
      TextView tvHrText = ViewBindings.findChildViewById(rootView, id);
      if (tvHrText == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_text;
      TextView tvMinText = ViewBindings.findChildViewById(rootView, id);
      if (tvMinText == null) {
        break missingId;
      }

      id = R.id.tv_total_earning_text;
      TextView tvTotalEarningText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarningText == null) {
        break missingId;
      }

      id = R.id.tv_total_earning_value;
      TextView tvTotalEarningValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarningValue == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-id message.
      return new IncentiveDetailHeaderBinding((ConstraintLayout) rootView, clTimeLeft,
          clTotalEarning, grpDateStatus, grpDateTimer, ivContestImg, tvContestDate,
          tvContestDateValue, tvContestName, tvContestStatusText, tvDays, tvDaysText, tvDescription,
          tvEligibility, tvEligibilityCta, tvHr, tvHrText, tvMin, tvMinText, tvTotalEarningText,
          tvTotalEarningValue);
    }
    // getResourceName gives the full name, for example com.welneLia:id/tv_hr for R.id.tv_hr, so
    // the exception says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
