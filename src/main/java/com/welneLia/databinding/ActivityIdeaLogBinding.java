/*
 * Binds activity_idea_log: a toolbar binding, two text views, a shimmer container, a button and a
 * RecyclerView under a LinearLayout root. bind looks up each id below the root in field order and
 * stops at the first one with no view, throwing a NullPointerException with its resource name.
 * Otherwise the private constructor stores all six in final fields.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

/** The views of layout/activity_idea_log; the binding class that layout's build would generate. */
public final class ActivityIdeaLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSaveAndLog;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSaveAndUpdate;

  private ActivityIdeaLogBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull TextView tvSaveAndLog, @NonNull ShimmerFrameLayout shimmer, @NonNull Button btnAdd, @NonNull RecyclerView recyclerView, @NonNull TextView tvSaveAndUpdate) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvSaveAndLog = tvSaveAndLog;
    this.shimmer = shimmer;
    this.btnAdd = btnAdd;
    this.recyclerView = recyclerView;
    this.tvSaveAndUpdate = tvSaveAndUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdeaLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdeaLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand only when attachToParent is true, and bind receives
    // the root either way. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_idea_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdeaLogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed check share the single throw below; only a complete set
    // of views returns from inside it.
    missingId: {
      id = R.id.toolbar;
      // The search covers the root's children and everything under them, but not the root view
      // itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_save_and_log;
      TextView tvSaveAndLog = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAndLog == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_save_and_update;
      TextView tvSaveAndUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAndUpdate == null) {
        break missingId;
      }

      // All six views were found; the cast of the root to LinearLayout is the last step that can
      // fail.
      return new ActivityIdeaLogBinding((LinearLayout) rootView, binding_toolbar, tvSaveAndLog, shimmer, btnAdd, recyclerView, tvSaveAndUpdate);
    }
    // Turns the id left by the failing lookup into a resource name, such as one ending in
    // id/btn_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
