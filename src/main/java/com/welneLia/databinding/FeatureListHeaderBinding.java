/*
 * Binds the feature list header, a LinearLayout root holding an AutoScrollXViewPager. bind looks
 * up only the pager by id and throws a NullPointerException naming it if it is absent. The root
 * view itself also serves as llBanner.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.utils.autoscroll.AutoScrollXViewPager;

public final class FeatureListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoScrollXViewPager featureListHeaderPager;

  /**
   * Refers to the same object as rootView, so llBanner and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout llBanner;

  private FeatureListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AutoScrollXViewPager featureListHeaderPager, @NonNull LinearLayout llBanner) {
    this.rootView = rootView;
    this.featureListHeaderPager = featureListHeaderPager;
    this.llBanner = llBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; with attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.feature_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feature_list_header_pager;
      AutoScrollXViewPager featureListHeaderPager = ViewBindings.findChildViewById(rootView, id);
      if (featureListHeaderPager == null) {
        break missingId;
      }

      // Taken from the root itself rather than from a lookup, so no missing-id check applies to
      // it. The cast throws ClassCastException if the root is not a LinearLayout, before the
      // constructor runs.
      LinearLayout llBanner = (LinearLayout) rootView;

      return new FeatureListHeaderBinding((LinearLayout) rootView, featureListHeaderPager,
          llBanner);
    }
    // Reached only when the pager lookup fails, so the message always names
    // feature_list_header_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
