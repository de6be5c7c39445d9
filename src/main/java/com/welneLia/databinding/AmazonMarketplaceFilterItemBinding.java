/*
 * Binds the amazon_marketplace_filter_item layout: a RelativeLayout root with a dropdown icon, a
 * spinner container, a DynamicWidthSpinner and a filter-name label. inflate creates the tree
 * detached, optionally adds it to a parent, and hands the root to bind. bind looks up the four ids
 * in order and returns a binding only when all are found. Otherwise it throws naming the first
 * missing id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.interfaces.DynamicWidthSpinner;

public final class AmazonMarketplaceFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSpinnerDropdownIcon;

  @NonNull
  public final LinearLayout llSpinnerContainer;

  /**
   * Declared as the app's DynamicWidthSpinner, so the view under spinner_filter_list must be that
   * class or a subclass of it.
   */
  @NonNull
  public final DynamicWidthSpinner spinnerFilterList;

  @NonNull
  public final TextView tvFilterName;

  private AmazonMarketplaceFilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSpinnerDropdownIcon, @NonNull LinearLayout llSpinnerContainer,
      @NonNull DynamicWidthSpinner spinnerFilterList, @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.ivSpinnerDropdownIcon = ivSpinnerDropdownIcon;
    this.llSpinnerContainer = llSpinnerContainer;
    this.spinnerFilterList = spinnerFilterList;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmazonMarketplaceFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmazonMarketplaceFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root. parent only supplies layout
    // params unless attachToParent asks for it to be added, in which case parent must not be null.
    View root = inflater.inflate(R.layout.amazon_marketplace_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmazonMarketplaceFilterItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_spinner_dropdown_icon;
      ImageView ivSpinnerDropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerDropdownIcon == null) {
        break missingId;
      }

      id = R.id.ll_spinner_container;
      LinearLayout llSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.spinner_filter_list;
      // The generic lookup is cast on assignment. A view of another class under this id throws
      // ClassCastException instead of reaching the missing-id exit.
      DynamicWidthSpinner spinnerFilterList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilterList == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      // Runs after all four lookups succeed. The root cast throws ClassCastException if the top
      // element is not a RelativeLayout.
      return new AmazonMarketplaceFilterItemBinding((RelativeLayout) rootView, ivSpinnerDropdownIcon,
          llSpinnerContainer, spinnerFilterList, tvFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
