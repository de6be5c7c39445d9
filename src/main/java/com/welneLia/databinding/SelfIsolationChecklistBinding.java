/*
 * Gives typed access to the self_isolation_checklist layout: a RelativeLayout root with a Button,
 * a TextView, a ProgressBar, a RecyclerView and a toolbar view. bind resolves those children by ID
 * in that order and stops at the first absent one. The toolbar is not stored as a view; it is
 * wrapped in its own ToolbarBinding, so its views are reached through that nested binding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class SelfIsolationChecklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btFindScore;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvChecklist;

  /**
   * This is a nested binding rather than a view, and callers reach the toolbar's views through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private SelfIsolationChecklistBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btFindScore, @NonNull TextView heading, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvChecklist, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btFindScore = btFindScore;
    this.heading = heading;
    this.progressbar = progressbar;
    this.rvChecklist = rvChecklist;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfIsolationChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfIsolationChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the returned view is this layout's root, not parent;
    // attachToParent true relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.self_isolation_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfIsolationChecklistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      id = R.id.bt_find_score;
      Button btFindScore = ViewBindings.findChildViewById(rootView, id);
      if (btFindScore == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_checklist;
      RecyclerView rvChecklist = ViewBindings.findChildViewById(rootView, id);
      if (rvChecklist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as plain View because only ToolbarBinding.bind consumes it, so any view class
      // passes this step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind propagates out of this method, since nothing here
      // catches it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new SelfIsolationChecklistBinding((RelativeLayout) rootView, btFindScore, heading,
          progressbar, rvChecklist, binding_toolbar);
    }
    // When toolbar is the missing view, id is R.id.toolbar and the message ends with
    // package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
