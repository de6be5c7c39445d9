/*
 * Binds the saved_notification layout, a RelativeLayout holding a RecyclerView and a toolbar, to
 * typed fields. bind looks up the list first. It then finds the toolbar as a plain View and wraps
 * it in a ToolbarBinding, so the toolbar's own children are reached through that nested binding.
 * Lookups follow a fixed order, and the first absent id ends in an exception that names it.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class SavedNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView notificationView;

  /**
   * This field is a nested binding, not a view. It is built by ToolbarBinding.bind from the child
   * whose id is toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private SavedNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView notificationView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.notificationView = notificationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent before bind runs. A bind failure therefore
    // leaves it attached.
    View root = inflater.inflate(R.layout.saved_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.notification_view;
      RecyclerView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is typed as a plain View because it is only handed on to ToolbarBinding.bind.
      // Nothing here catches exceptions, so any exception from that call propagates unchanged.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new SavedNotificationBinding((RelativeLayout) rootView, notificationView,
          binding_toolbar);
    }
    // Example: if notification_view is absent, the toolbar is never checked, and the message names
    // notification_view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
