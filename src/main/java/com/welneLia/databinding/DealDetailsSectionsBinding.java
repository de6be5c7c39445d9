/*
 * Binds the deal_details_sections layout, whose LinearLayout root holds an ImageView, a TextView
 * and a WebView. inflate builds the hierarchy and passes its root to bind, which finds the three
 * children by id before constructing anything. A returned instance therefore has all three public
 * fields set, and a missing child raises an exception naming its id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DealDetailsSectionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout after all three lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dropdownIndicator;

  @NonNull
  public final TextView tvDealDetailHeaderView;

  @NonNull
  public final WebView webView;

  private DealDetailsSectionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dropdownIndicator, @NonNull TextView tvDealDetailHeaderView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.dropdownIndicator = dropdownIndicator;
    this.tvDealDetailHeaderView = tvDealDetailHeaderView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealDetailsSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealDetailsSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view rather than the parent; the manual attach
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.deal_details_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealDetailsSectionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dropdown_indicator;
      ImageView dropdownIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIndicator == null) {
        break missingId;
      }

      id = R.id.tv_dealDetail_header_view;
      TextView tvDealDetailHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (tvDealDetailHeaderView == null) {
        break missingId;
      }

      // Last lookup; if both the header and this view are missing, only the header's id is
      // reported.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DealDetailsSectionsBinding((LinearLayout) rootView, dropdownIndicator,
          tvDealDetailHeaderView, webView);
    }
    // Reached only by a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
