/*
 * Binds the approvals screen layout: a FrameLayout container and an included toolbar wrapped in
 * ToolbarBinding, under a LinearLayout root. bind checks nomination_frag, then toolbar, and throws
 * with the name of the first one absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ApprovalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout nominationFrag;

  @NonNull
  public final ToolbarBinding toolbar;

  private ApprovalsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout nominationFrag,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.nominationFrag = nominationFrag;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps the inflater's return value the layout root, so bind
    // always receives that root and not the parent.
    View root = inflater.inflate(R.layout.approvals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nomination_frag;
      FrameLayout nominationFrag = ViewBindings.findChildViewById(rootView, id);
      if (nominationFrag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs only once the toolbar view is known to exist, and the toolbar
      // field keeps the nested binding rather than the raw view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ApprovalsBinding((LinearLayout) rootView, nominationFrag, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
