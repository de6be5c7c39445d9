/*
 * Wraps the ad_status_parent layout, exposing the toolbar as a nested ToolbarBinding, a ViewPager
 * and a SmartTabLayout from the SmartTabLayout library. bind resolves toolbar first, then
 * viewpager_status, then viewpagertab, and builds the binding only when all three exist, else
 * throws NullPointerException naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welneLia.R;

public final class AdStatusParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewpagerStatus;

  /**
   * Typed as the library's SmartTabLayout, so the view under viewpagertab must be that class or a
   * subclass, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final SmartTabLayout viewpagertab;

  private AdStatusParentBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull ViewPager viewpagerStatus, @NonNull SmartTabLayout viewpagertab) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewpagerStatus = viewpagerStatus;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdStatusParentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root has no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdStatusParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_status_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdStatusParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Found as a plain View and passed to ToolbarBinding.bind, so that call runs before
      // viewpager_status is checked and runs even if a later lookup then fails.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.viewpager_status;
      ViewPager viewpagerStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerStatus == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      SmartTabLayout viewpagertab = ViewBindings.findChildViewById(rootView, id);
      if (viewpagertab == null) {
        break missingId;
      }

      // Cast throws ClassCastException when the root is not a RelativeLayout.
      return new AdStatusParentBinding((RelativeLayout) rootView, toolbarBinding, viewpagerStatus,
          viewpagertab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
