/*
 * Binds the views of the sales_contest_list_item layout, whose root is a MaterialCardView, to
 * typed fields so callers can reach each child without their own lookups. Either inflate overload
 * creates the layout and hands its root to bind. bind can also be called on a view inflated
 * elsewhere. It resolves every required child by id in a fixed order and then builds the holder.
 * All fields are final and set once, so a binding always reflects the tree it was built from. If
 * the tree lacks any required id, no binding is made; instead an exception names the first absent
 * id.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

public final class SalesContestListItemBinding implements ViewBinding {
  /**
   * getRoot returns this card. It is the same object as parentCont, because bind casts the root
   * once and uses it for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clTimeLeft;

  @NonNull
  public final ConstraintLayout clTotalEarning;

  @NonNull
  public final Group grpDateStatus;

  @NonNull
  public final Group grpDateTimer;

  @NonNull
  public final ImageView ivContestImg;

  @NonNull
  public final LinearLayout llNotEligibleView;

  /**
   * This is not a child view. bind fills it with the root cast to MaterialCardView, so this field
   * and getRoot() hold one object.
   */
  @NonNull
  public final MaterialCardView parentCont;

  @NonNull
  public final RecyclerView rvIncentives;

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

  @NonNull
  public final TextView tvEarning;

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

  /**
   * The constructor is private, so instances come only from bind after every argument has been
   * checked for null there. It does no checks of its own and only stores each reference.
   */
  private SalesContestListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clTimeLeft, @NonNull ConstraintLayout clTotalEarning,
      @NonNull Group grpDateStatus, @NonNull Group grpDateTimer, @NonNull ImageView ivContestImg,
      @NonNull LinearLayout llNotEligibleView, @NonNull MaterialCardView parentCont,
      @NonNull RecyclerView rvIncentives, @NonNull TextView tvContestDate,
      @NonNull TextView tvContestDateValue, @NonNull TextView tvContestName,
      @NonNull TextView tvContestStatusText, @NonNull TextView tvDays, @NonNull TextView tvDaysText,
      @NonNull TextView tvEarning, @NonNull TextView tvEligibility,
      @NonNull TextView tvEligibilityCta, @NonNull TextView tvHr, @NonNull TextView tvHrText,
      @NonNull TextView tvMin, @NonNull TextView tvMinText, @NonNull TextView tvTotalEarningText) {
    this.rootView = rootView;
    this.clTimeLeft = clTimeLeft;
    this.clTotalEarning = clTotalEarning;
    this.grpDateStatus = grpDateStatus;
    this.grpDateTimer = grpDateTimer;
    this.ivContestImg = ivContestImg;
    this.llNotEligibleView = llNotEligibleView;
    this.parentCont = parentCont;
    this.rvIncentives = rvIncentives;
    this.tvContestDate = tvContestDate;
    this.tvContestDateValue = tvContestDateValue;
    this.tvContestName = tvContestName;
    this.tvContestStatusText = tvContestStatusText;
    this.tvDays = tvDays;
    this.tvDaysText = tvDaysText;
    this.tvEarning = tvEarning;
    this.tvEligibility = tvEligibility;
    this.tvEligibilityCta = tvEligibilityCta;
    this.tvHr = tvHr;
    this.tvHrText = tvHrText;
    this.tvMin = tvMin;
    this.tvMinText = tvMinText;
    this.tvTotalEarningText = tvTotalEarningText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and stays detached. This overload is the
   * same as inflate(inflater, null, false).
   */
  @NonNull
  public static SalesContestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static SalesContestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the parent supply layout params without
    // attaching. The add happens below, before bind, so if bind then throws, the view is already
    // attached to parent.
    View root = inflater.inflate(R.layout.sales_contest_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesContestListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A break skips the return at the end of this block and falls through to the throw. Only the
    // first missing id, in this order, is reported. Ids after it are never checked.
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

      id = R.id.ll_not_eligible_view;
      LinearLayout llNotEligibleView = ViewBindings.findChildViewById(rootView, id);
      if (llNotEligibleView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because it is not among its own children. A root
      // that is not a MaterialCardView throws ClassCastException here, before the lookups that
      // follow run.
      MaterialCardView parentCont = (MaterialCardView) rootView;

      id = R.id.rv_incentives;
      RecyclerView rvIncentives = ViewBindings.findChildViewById(rootView, id);
      if (rvIncentives == null) {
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

      id = R.id.tv_earning;
      TextView tvEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEarning == null) {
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

      // This is reached only when all twenty-one child lookups have succeeded. The root goes in
      // both as rootView and again as parentCont.
      return new SalesContestListItemBinding((MaterialCardView) rootView, clTimeLeft,
          clTotalEarning, grpDateStatus, grpDateTimer, ivContestImg, llNotEligibleView, parentCont,
          rvIncentives, tvContestDate, tvContestDateValue, tvContestName, tvContestStatusText,
          tvDays, tvDaysText, tvEarning, tvEligibility, tvEligibilityCta, tvHr, tvHrText, tvMin,
          tvMinText, tvTotalEarningText);
    }
    // Example: if tv_days is the first absent view, id still holds R.id.tv_days when the block is
    // left. getResourceName gives its package:type/entry name ending in id/tv_days, and that name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing layout id is raised as a NullPointerException, not as a resource error, so
    // callers that catch by type must expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
