/*
 * Wraps member_list_item_new, a ConstraintLayout root holding an ImageView and two TextViews, in a
 * binding whose fields point at those views. inflate builds the layout and hands its root to bind.
 * bind searches for each child by id in the order imageView4, member_name, member_relation, and
 * throws a NullPointerException naming the first one that is not found.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class MemberListItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberRelation;

  /**
   * Private and reached only from bind, once all three children have been resolved, so none of the
   * fields is ever null.
   */
  private MemberListItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull TextView memberName,
      @NonNull TextView memberRelation) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.memberName = memberName;
    this.memberRelation = memberRelation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and never attaches by itself; the
    // attach, if requested, is the addView below.
    View root = inflater.inflate(R.layout.member_list_item_new, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberListItemNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Because lookups stop at the first failure, a layout missing both imageView4 and
    // member_relation reports only imageView4.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_relation;
      TextView memberRelation = ViewBindings.findChildViewById(rootView, id);
      if (memberRelation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though every child
      // lookup already passed.
      return new MemberListItemNewBinding((ConstraintLayout) rootView, imageView4, memberName,
          memberRelation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
