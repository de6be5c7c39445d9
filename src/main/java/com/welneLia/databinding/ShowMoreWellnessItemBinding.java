/*
 * Binds one wellness item row: a LinearLayout root with fourteen required child views, mostly
 * TextViews plus a nested LinearLayout, a CardView, a RadioButton and an ImageView. Both inflate
 * methods pass the inflated root to bind. bind resolves each child by id in declaration order and
 * throws NullPointerException naming the first absent id, so a returned instance has every field
 * filled.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welneLia.R;

/** The views of layout/show_more_wellness_item; the binding class that layout's build would generate. */
public final class ShowMoreWellnessItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout distinct from the root, found by its own id, button_container.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final TextView tvFastingState;

  @NonNull
  public final TextView tvViewDetails;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvInclTests;

  @NonNull
  public final TextView tvSelection;

  /**
   * Typed as CardView, so card-specific properties can be set through this field without a cast.
   */
  @NonNull
  public final CardView cvButton;

  /**
   * tvTestActualPrice and tvTestPrice are bound from test_-prefixed ids, separately from
   * tvActualPrice and tvPrice below. All four must be present.
   */
  @NonNull
  public final TextView tvTestActualPrice;

  @NonNull
  public final TextView tvTestPrice;

  /**
   * Typed as RadioButton, so its checked state can be read or set here without a cast.
   */
  @NonNull
  public final RadioButton memberRb;

  @NonNull
  public final ImageView ivSelectionStatusIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvActualPrice;

  /**
   * Takes the root plus the fourteen child views, in the same order bind finds them. Only bind
   * calls it, after every view has passed its null check.
   */
  private ShowMoreWellnessItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonContainer, @NonNull TextView tvTestName, @NonNull TextView tvFastingState, @NonNull TextView tvViewDetails, @NonNull TextView tvReportTime, @NonNull TextView tvInclTests, @NonNull TextView tvSelection, @NonNull CardView cvButton, @NonNull TextView tvTestActualPrice, @NonNull TextView tvTestPrice, @NonNull RadioButton memberRb, @NonNull ImageView ivSelectionStatusIcon, @NonNull TextView tvPrice, @NonNull TextView tvActualPrice) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.tvTestName = tvTestName;
    this.tvFastingState = tvFastingState;
    this.tvViewDetails = tvViewDetails;
    this.tvReportTime = tvReportTime;
    this.tvInclTests = tvInclTests;
    this.tvSelection = tvSelection;
    this.cvButton = cvButton;
    this.tvTestActualPrice = tvTestActualPrice;
    this.tvTestPrice = tvTestPrice;
    this.memberRb = memberRb;
    this.ivSelectionStatusIcon = ivSelectionStatusIcon;
    this.tvPrice = tvPrice;
    this.tvActualPrice = tvActualPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowMoreWellnessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is inflated detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowMoreWellnessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.show_more_wellness_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowMoreWellnessItemBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run top to bottom, and each failure jumps past the return with id left
    // at the failing value. For example, if tv_fasting_state is missing, the error names it, and
    // the later twelve ids are never searched.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      TextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tv_fasting_state;
      TextView tvFastingState = ViewBindings.findChildViewById(rootView, id);
      if (tvFastingState == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      TextView tvReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tv_incl_tests;
      TextView tvInclTests = ViewBindings.findChildViewById(rootView, id);
      if (tvInclTests == null) {
        break missingId;
      }

      id = R.id.tv_selection;
      TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      id = R.id.cv_button;
      CardView cvButton = ViewBindings.findChildViewById(rootView, id);
      if (cvButton == null) {
        break missingId;
      }

      id = R.id.tv_test_actual_price;
      TextView tvTestActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTestActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_test_price;
      TextView tvTestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTestPrice == null) {
        break missingId;
      }

      id = R.id.member_rb;
      RadioButton memberRb = ViewBindings.findChildViewById(rootView, id);
      if (memberRb == null) {
        break missingId;
      }

      id = R.id.iv_selection_status_icon;
      ImageView ivSelectionStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ShowMoreWellnessItemBinding((LinearLayout) rootView, buttonContainer, tvTestName, tvFastingState, tvViewDetails, tvReportTime, tvInclTests, tvSelection, cvButton, tvTestActualPrice, tvTestPrice, memberRb, ivSelectionStatusIcon, tvPrice, tvActualPrice);
    }
    // Reached only through a break, so id is the missing view's id. getResourceName gives its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
