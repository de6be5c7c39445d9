/*
 * Wraps one inflated item layout as a MaterialCardView root plus six typed child views, so callers
 * reach them through fields instead of repeated id lookups. Both inflate overloads end in bind,
 * which resolves each child once and builds the immutable holder. getRoot returns the card for a
 * parent or adapter to use. A layout lacking any required id, or whose root is not a
 * MaterialCardView, fails inside bind rather than later when a field is used.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;
import com.welneLia.accare.wellnessTasks.TaskCircularProgressView;

public final class WellnessTasksItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TaskCircularProgressView circularProgressView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskTitle;

  private WellnessTasksItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TaskCircularProgressView circularProgressView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivTick, @NonNull TextView tvEdit, @NonNull TextView tvTaskDesc,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.circularProgressView = circularProgressView;
    this.ivAdd = ivAdd;
    this.ivTick = ivTick;
    this.tvEdit = tvEdit;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WellnessTasksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessTasksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params only; attaching is then
    // done by hand. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.wellness_tasks_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellnessTasksItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // the block, id still names the missing view. For example, if iv_tick is absent, the error
    // reports iv_tick and the three later lookups never run.
    missingId: {
      id = R.id.circularProgressView;
      TaskCircularProgressView circularProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a MaterialCardView; any other root type throws
      // ClassCastException here even when every child was found.
      return new WellnessTasksItemBinding((MaterialCardView) rootView, circularProgressView, ivAdd,
          ivTick, tvEdit, tvTaskDesc, tvTaskTitle);
    }
    // Reached only through a break, this turns the last stored id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
