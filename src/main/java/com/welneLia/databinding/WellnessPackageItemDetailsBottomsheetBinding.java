/*
 * Binds the package-details bottom sheet, a ConstraintLayout root with an action button, a
 * divider, a close icon, a scroll container, a details text view and a title. Callers get a
 * binding either from a LayoutInflater through the inflate overloads, or from an existing view
 * through bind. bind looks up six children one after another and fails fast on the first absent
 * id, so the binding is never built half-filled. Each field stays fixed to the view found at bind
 * time.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.kotlin.wellness.HybridTextViewWithoutReadMore;

public final class WellnessPackageItemDetailsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonActionInfo;

  /**
   * Typed as plain View, so any view class with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final HybridTextViewWithoutReadMore tvDetails;

  @NonNull
  public final TextView tvTitle;

  private WellnessPackageItemDetailsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonActionInfo, @NonNull View divider, @NonNull ImageView ivClose,
      @NonNull NestedScrollView nestedScrollView, @NonNull HybridTextViewWithoutReadMore tvDetails,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonActionInfo = buttonActionInfo;
    this.divider = divider;
    this.ivClose = ivClose;
    this.nestedScrollView = nestedScrollView;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WellnessPackageItemDetailsBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessPackageItemDetailsBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used to build layout params here, and attaching happens below only if asked.
    View root = inflater.inflate(R.layout.wellness_package_item_details_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellnessPackageItemDetailsBottomsheetBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The lookup order sets which id is reported: with both divider and tv_title absent, the
      // error names divider.
      id = R.id.button_action_info;
      Button buttonActionInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_details;
      // The lookup is typed to this widget class, so a view with this id of another class fails
      // with ClassCastException instead of the missing-id error.
      HybridTextViewWithoutReadMore tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all six children are found.
      return new WellnessPackageItemDetailsBottomsheetBinding((ConstraintLayout) rootView,
          buttonActionInfo, divider, ivClose, nestedScrollView, tvDetails, tvTitle);
    }
    // The resource name is resolved from the root's Resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
