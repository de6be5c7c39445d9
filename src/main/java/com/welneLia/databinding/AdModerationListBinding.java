/*
 * Wraps the ad_moderation_list layout, exposing a progress bar, a RecyclerView and the toolbar as
 * a nested ToolbarBinding. Inflation feeds into bind, which resolves the three children in a fixed
 * order and builds the binding only if all are found; otherwise it throws NullPointerException
 * naming the first missing id. The root view must be a RelativeLayout.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class AdModerationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar moderationProgressbar;

  @NonNull
  public final RecyclerView moderationRv;

  /**
   * Holds the binding made by ToolbarBinding.bind from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private AdModerationListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar moderationProgressbar, @NonNull RecyclerView moderationRv,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.moderationProgressbar = moderationProgressbar;
    this.moderationRv = moderationRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdModerationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdModerationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_moderation_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdModerationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.moderation_progressbar;
      ProgressBar moderationProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (moderationProgressbar == null) {
        break missingId;
      }

      id = R.id.moderation_rv;
      RecyclerView moderationRv = ViewBindings.findChildViewById(rootView, id);
      if (moderationRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as plain View because it is handed to ToolbarBinding.bind instead of being stored;
      // any exception from that call leaves this method as it is, not through the missing-id
      // message.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      return new AdModerationListBinding((RelativeLayout) rootView, moderationProgressbar,
          moderationRv, toolbarBinding);
    }
    // Only reached by a break, so id is the first of moderation_progressbar, moderation_rv and
    // toolbar that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
