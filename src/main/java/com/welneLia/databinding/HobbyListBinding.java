/*
 * Binds the hobby_list screen: a RecyclerView, a ProgressBar, an empty-list text and two included
 * layouts. The included layouts are wrapped in their own bindings rather than held as plain views.
 * bind resolves the children in order, calling FilterHeaderBinding.bind and ToolbarBinding.bind
 * for the included roots, and the finished object needs a ConstraintLayout root.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class HobbyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hobbyListRv;

  @NonNull
  public final ProgressBar hobbyProgress;

  @NonNull
  public final FilterHeaderBinding sortLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvHobbyNoHobbies;

  private HobbyListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView hobbyListRv,
      @NonNull ProgressBar hobbyProgress, @NonNull FilterHeaderBinding sortLayout,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvHobbyNoHobbies) {
    this.rootView = rootView;
    this.hobbyListRv = hobbyListRv;
    this.hobbyProgress = hobbyProgress;
    this.sortLayout = sortLayout;
    this.toolbar = toolbar;
    this.tvHobbyNoHobbies = tvHobbyNoHobbies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hobby_list, parent, false);
    // Only this addView attaches the root, so attachToParent true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbyListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID searched last, so whichever lookup breaks out decides the name in the
    // error. For example, a missing sort_layout is reported even if tv_hobby_no_hobbies is also
    // absent.
    missingId: {
      id = R.id.hobby_list_rv;
      RecyclerView hobbyListRv = ViewBindings.findChildViewById(rootView, id);
      if (hobbyListRv == null) {
        break missingId;
      }

      id = R.id.hobby_progress;
      ProgressBar hobbyProgress = ViewBindings.findChildViewById(rootView, id);
      if (hobbyProgress == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      // Held as a plain View, because the included layout's own binding, not this class, knows its
      // root type and children.
      View sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from this call, before the toolbar and
      // empty-text lookups run, and never reaches the missing-view message below.
      FilterHeaderBinding binding_sortLayout = FilterHeaderBinding.bind(sortLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_hobby_no_hobbies;
      TextView tvHobbyNoHobbies = ViewBindings.findChildViewById(rootView, id);
      if (tvHobbyNoHobbies == null) {
        break missingId;
      }

      return new HobbyListBinding((ConstraintLayout) rootView, hobbyListRv, hobbyProgress,
          binding_sortLayout, binding_toolbar, tvHobbyNoHobbies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
