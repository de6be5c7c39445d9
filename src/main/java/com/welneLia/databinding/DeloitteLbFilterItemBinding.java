/*
 * Gives typed, non-null access to a layout's dropdown image, spinner and header text. The inflate
 * overloads build the tree from the layout resource and delegate to bind, which finds the three
 * children by ID and throws on the first one missing. bind also works on a tree that was inflated
 * elsewhere.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DeloitteLbFilterItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to LinearLayout, so the layout must have a LinearLayout
   * as its outermost element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final Spinner spinnerFilter;

  @NonNull
  public final TextView tvFilterHeader;

  private DeloitteLbFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDropdown, @NonNull Spinner spinnerFilter,
      @NonNull TextView tvFilterHeader) {
    this.rootView = rootView;
    this.ivDropdown = ivDropdown;
    this.spinnerFilter = spinnerFilter;
    this.tvFilterHeader = tvFilterHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeloitteLbFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeloitteLbFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than parent. Parent still
    // shapes the root's layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.deloitte_lb_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeloitteLbFilterItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_dropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      // Reached only after the dropdown image was found; if the spinner is also absent, id now
      // names the spinner for the message.
      id = R.id.spinner_filter;
      Spinner spinnerFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_header;
      TextView tvFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterHeader == null) {
        break missingId;
      }

      return new DeloitteLbFilterItemBinding((LinearLayout) rootView, ivDropdown, spinnerFilter,
          tvFilterHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
