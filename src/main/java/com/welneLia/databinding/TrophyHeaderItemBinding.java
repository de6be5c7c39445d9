/*
 * Wraps the trophy_header_item layout, exposing a separator view and a title text. The inflate
 * overloads inflate the layout and delegate to bind. bind requires both children and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class TrophyHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class under the ID sep1 satisfies the lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View sep1;

  @NonNull
  public final TextView tvTitle;

  private TrophyHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull View sep1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sep1 = sep1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrophyHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, supplies LayoutParams for the root, but attaching is done here with addView.
   * That call needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static TrophyHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trophy_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrophyHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // sep1 is checked before tv_title, so if both are missing, the message names sep1.
    missingId: {
      id = R.id.sep1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step, so a root of the wrong type surfaces only
      // after both children were found.
      return new TrophyHeaderItemBinding((ConstraintLayout) rootView, sep1, tvTitle);
    }
    // The resource name comes from the ID still held in id after the break, e.g.
    // "<package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
