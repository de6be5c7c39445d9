/*
 * Binds the award-receive bottom sheet layout to typed fields: a ConstraintLayout root and twelve
 * children, including award, close and download views, one separator, a background view and text
 * views for award amount, date, name, awarder and reason. The two inflate methods inflate the
 * layout and may attach it to a parent. Both then pass the root to bind, which resolves each child
 * by id in a fixed sequence and builds the binding from the results. A missing id stops bind with
 * an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Instances are only created inside bind, and every field is final, so a binding keeps the same
 * views for its whole life.
 */
public final class FragmentAwardReceiveBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAwardAmount;

  @NonNull
  public final TextView tvAwardDate;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final TextView tvAwardedBy;

  @NonNull
  public final TextView tvAwardedByText;

  @NonNull
  public final TextView tvAwardedFor;

  @NonNull
  public final TextView tvAwardedForText;

  @NonNull
  public final View viewBackground;

  /**
   * Private, so a binding can only be made from views bind has already found. The parameters
   * follow bind's lookup order.
   */
  private FragmentAwardReceiveBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadBtn, @NonNull ImageView ivAward, @NonNull ImageView ivClose,
      @NonNull View separator, @NonNull TextView tvAwardAmount, @NonNull TextView tvAwardDate,
      @NonNull TextView tvAwardName, @NonNull TextView tvAwardedBy,
      @NonNull TextView tvAwardedByText, @NonNull TextView tvAwardedFor,
      @NonNull TextView tvAwardedForText, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.ivAward = ivAward;
    this.ivClose = ivClose;
    this.separator = separator;
    this.tvAwardAmount = tvAwardAmount;
    this.tvAwardDate = tvAwardDate;
    this.tvAwardName = tvAwardName;
    this.tvAwardedBy = tvAwardedBy;
    this.tvAwardedByText = tvAwardedByText;
    this.tvAwardedFor = tvAwardedFor;
    this.tvAwardedForText = tvAwardedForText;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardReceiveBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardReceiveBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root, not the parent. The parent
    // only shapes the root's LayoutParams, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_award_receive_bottom_sheet, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up twelve children one after another and gives up at the first that is absent. Later ids
   * are never checked, so fixing one missing view can surface the next on the following run.
   */
  @NonNull
  public static FragmentAwardReceiveBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing id, skipping
    // the return and reaching the exception below.
    missingId: {
      id = R.id.download_btn;
      TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.iv_award;
      ImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_award_amount;
      TextView tvAwardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardAmount == null) {
        break missingId;
      }

      id = R.id.tv_award_date;
      TextView tvAwardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDate == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tv_awarded_by;
      TextView tvAwardedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardedBy == null) {
        break missingId;
      }

      id = R.id.tv_awarded_by_text;
      TextView tvAwardedByText = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardedByText == null) {
        break missingId;
      }

      id = R.id.tv_awarded_for;
      TextView tvAwardedFor = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardedFor == null) {
        break missingId;
      }

      id = R.id.tv_awarded_for_text;
      TextView tvAwardedForText = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardedForText == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed; casting rootView here is where a root of
      // the wrong type is caught.
      return new FragmentAwardReceiveBottomSheetBinding((ConstraintLayout) rootView, downloadBtn,
          ivAward, ivClose, separator, tvAwardAmount, tvAwardDate, tvAwardName, tvAwardedBy,
          tvAwardedByText, tvAwardedFor, tvAwardedForText, viewBackground);
    }
    // The id is turned into its package:type/entry name for the message. For example, with every
    // view up to tv_awarded_by_text present but tv_awarded_for absent, the message ends in
    // "<package>:id/tv_awarded_for".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
