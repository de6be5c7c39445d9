/*
 * Binds the comment_fragment_item layout: a LinearLayout root holding a delete button, text views
 * for content, date, designation and giver, a circular image and an inner LinearLayout. inflate
 * creates the root detached, adds it to the parent only when asked, and passes it to bind. bind
 * resolves each child by ID in the order written and constructs the binding only after all seven
 * are found. Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pkmmte.view.CircularImageView;
import com.welneLia.R;

public final class CommentFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final TextView commentDesignation;

  @NonNull
  public final TextView commentGiver;

  @NonNull
  public final CircularImageView commentImage;

  @NonNull
  public final LinearLayout llComment;

  private CommentFragmentItemBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDelete,
      @NonNull TextView commentContent, @NonNull TextView commentDate,
      @NonNull TextView commentDesignation, @NonNull TextView commentGiver,
      @NonNull CircularImageView commentImage, @NonNull LinearLayout llComment) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.commentContent = commentContent;
    this.commentDate = commentDate;
    this.commentDesignation = commentDesignation;
    this.commentGiver = commentGiver;
    this.commentImage = commentImage;
    this.llComment = llComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return this layout's LinearLayout root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.comment_fragment_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentFragmentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so a break carries the failing ID to the message below. The
    // order matters: with both comment_date and ll_comment missing, the error names comment_date.
    missingId: {
      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_date;
      TextView commentDate = ViewBindings.findChildViewById(rootView, id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.comment_designation;
      TextView commentDesignation = ViewBindings.findChildViewById(rootView, id);
      if (commentDesignation == null) {
        break missingId;
      }

      id = R.id.comment_giver;
      TextView commentGiver = ViewBindings.findChildViewById(rootView, id);
      if (commentGiver == null) {
        break missingId;
      }

      id = R.id.comment_image;
      CircularImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      // The cast assumes the passed root is a LinearLayout; a different root type fails here even
      // when all IDs were found.
      return new CommentFragmentItemBinding((LinearLayout) rootView, buttonDelete, commentContent,
          commentDate, commentDesignation, commentGiver, commentImage, llComment);
    }
    // getResourceName converts the numeric ID to its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
