/*
 * Wraps the custom_check_item layout, a LinearLayout root holding a CheckBox and a TextView, as
 * typed fields. Both inflate overloads pass the inflated root to bind. bind looks up the two child
 * views by ID and also exposes the root itself as container, so only two lookups can fail.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CustomCheckItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Always the same object as rootView, because bind assigns the root here rather than looking a
   * view up by ID.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvStatement;

  private CustomCheckItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout container, @NonNull TextView tvStatement) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.container = container;
    this.tvStatement = tvStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached through addView when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCheckItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If tv_statement is missing, the checkbox lookup succeeds, id becomes R.id.tv_statement, and
    // the exception names it. A missing checkbox is reported before tv_statement is ever tried.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Uses the root directly, with no lookup, so this step cannot fail and leaves id unchanged.
      // A root that is not a LinearLayout throws ClassCastException here, before the tv_statement
      // lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_statement;
      TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as container, so both fields
      // refer to one view.
      return new CustomCheckItemBinding((LinearLayout) rootView, checkbox, container, tvStatement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
