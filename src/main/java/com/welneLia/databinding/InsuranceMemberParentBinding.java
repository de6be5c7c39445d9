/*
 * Binds the insurance_member_parent layout, whose two required children, header and toolbar, are
 * wrapped in their own binding objects rather than exposed as raw views. inflate builds the tree
 * and defers to bind, which finds each child, hands it to that child's bind, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Generated from {@code R.layout.insurance_member_parent}: header + toolbar.
 */
@SuppressWarnings("unused")
public final class InsuranceMemberParentBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * Nested binding for the view with id header; fields are read through this object, not through a
   * raw view.
   */
  public final InsuranceDetailHeaderBinding header;

  public final ToolbarBinding toolbar;

  private InsuranceMemberParentBinding(@NonNull RelativeLayout rootView,
      @NonNull InsuranceDetailHeaderBinding header, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceMemberParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceMemberParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insurance_member_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceMemberParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    // header is found and bound before toolbar is looked up, so a missing toolbar is detected only
    // after the header binding has been built.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      InsuranceDetailHeaderBinding binding_header = InsuranceDetailHeaderBinding.bind(header);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a RelativeLayout for this cast to succeed.
      return new InsuranceMemberParentBinding((RelativeLayout) rootView, binding_header,
          binding_toolbar);
    }
    // Reports the failing id by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
