/*
 * Keeps typed references to a Guideline, two TextViews and a LinearLayout inside a
 * ConstraintLayout root. The inflate overloads inflate the layout detached, add it to parent only
 * on request, and hand it to bind. bind looks up guideline, labelStatus, statusBadgeCat and
 * tvStatusBadge in that order and throws a NullPointerException naming the first id it cannot
 * find. Otherwise it builds the binding around the cast root.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DeloitteFieldStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other children, so the layout must declare it or bind fails on the very
   * first lookup.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final LinearLayout statusBadgeCat;

  @NonNull
  public final TextView tvStatusBadge;

  private DeloitteFieldStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView labelStatus,
      @NonNull LinearLayout statusBadgeCat, @NonNull TextView tvStatusBadge) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.labelStatus = labelStatus;
    this.statusBadgeCat = statusBadgeCat;
    this.tvStatusBadge = tvStatusBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeloitteFieldStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeloitteFieldStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params during inflation; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.deloitte_field_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeloitteFieldStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if statusBadgeCat is absent, id stays at R.id.statusBadgeCat after the break,
    // tvStatusBadge is never searched, and that name appears in the thrown message.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.labelStatus;
      TextView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.statusBadgeCat;
      LinearLayout statusBadgeCat = ViewBindings.findChildViewById(rootView, id);
      if (statusBadgeCat == null) {
        break missingId;
      }

      id = R.id.tvStatusBadge;
      TextView tvStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBadge == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed, so a wrong root type
      // throws ClassCastException here.
      return new DeloitteFieldStatusBinding((ConstraintLayout) rootView, guideline, labelStatus,
          statusBadgeCat, tvStatusBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
