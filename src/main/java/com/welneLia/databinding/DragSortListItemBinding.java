/*
 * Binds the drag_sort_list_item layout: a CardView root with a drag-handle ImageView and a
 * TextView below it. inflate builds the view and hands it to bind, which looks up iv_draggable
 * then tv_text and either returns a binding with all three references or throws naming the first
 * absent id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DragSortListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDraggable;

  @NonNull
  public final TextView tvText;

  private DragSortListItemBinding(@NonNull CardView rootView, @NonNull ImageView ivDraggable,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivDraggable = ivDraggable;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DragSortListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragSortListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drag_sort_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragSortListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The id variable is reassigned before each lookup so the code after the block knows which
      // one failed; for example, if iv_draggable is found but tv_text is not, id holds
      // R.id.tv_text and the message reports that name.
      id = R.id.iv_draggable;
      ImageView ivDraggable = ViewBindings.findChildViewById(rootView, id);
      if (ivDraggable == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DragSortListItemBinding((CardView) rootView, ivDraggable, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
