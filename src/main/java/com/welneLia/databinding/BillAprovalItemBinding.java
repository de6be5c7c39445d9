/*
 * Binds a ConstraintLayout layout that pairs a name label with a ShapeableImageView and two plain
 * Views. inflate builds the tree and defers to bind. bind looks up all four children in a fixed
 * order and returns a binding only when every one is present; otherwise it throws with the missing
 * id's resource name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class BillAprovalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * The two line fields are typed as plain View, so any view class carrying these ids satisfies
   * them and no cast can fail for them.
   */
  @NonNull
  public final View viewProgressLineEnd;

  @NonNull
  public final View viewProgressLineStart;

  /**
   * Because this is declared as ShapeableImageView, a view_tick child of another class makes bind
   * throw ClassCastException at assignment rather than the missing-view exception.
   */
  @NonNull
  public final ShapeableImageView viewTick;

  private BillAprovalItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull View viewProgressLineEnd, @NonNull View viewProgressLineStart,
      @NonNull ShapeableImageView viewTick) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewProgressLineEnd = viewProgressLineEnd;
    this.viewProgressLineStart = viewProgressLineStart;
    this.viewTick = viewTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillAprovalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillAprovalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params. The addView below attaches when asked,
    // and requires a non-null parent then.
    View root = inflater.inflate(R.layout.bill_aproval_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillAprovalItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order, tv_name first and view_tick last, decides which id the exception names
      // when more than one child is missing.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_progress_line_end;
      View viewProgressLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressLineEnd == null) {
        break missingId;
      }

      id = R.id.view_progress_line_start;
      View viewProgressLineStart = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressLineStart == null) {
        break missingId;
      }

      id = R.id.view_tick;
      ShapeableImageView viewTick = ViewBindings.findChildViewById(rootView, id);
      if (viewTick == null) {
        break missingId;
      }

      // The root is cast after all children are found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new BillAprovalItemBinding((ConstraintLayout) rootView, tvName, viewProgressLineEnd,
          viewProgressLineStart, viewTick);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name for a
    // readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
