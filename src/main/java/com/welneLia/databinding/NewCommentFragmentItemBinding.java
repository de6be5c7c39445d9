/*
 * Binds the new_comment_fragment_item layout's nine required child views to typed fields, with a
 * LinearLayout as the root. The layout is inflated through either inflate overload, or an existing
 * root is handed to bind; every path ends in bind. bind resolves the children one at a time in a
 * fixed order, and the object is built only once every lookup returns a view. A missing view ends
 * the search at once with a NullPointerException that carries its resource name. All references
 * are final and assigned once in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class NewCommentFragmentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind obtains it by casting the view it receives.
   */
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
  public final ShapeableImageView commentImage;

  /**
   * A separate LinearLayout from rootView: lookups search only the root's descendants, so this id
   * cannot resolve to the root itself.
   */
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final ShapeableImageView newsfeedCommentImage;

  /**
   * Both image fields above are ShapeableImageView; they are told apart only by their ids,
   * comment_image and newsfeed_comment_image.
   */
  @NonNull
  public final ConstraintLayout parentCommentImage;

  /**
   * Only bind calls this, after checking every argument for null, so it just copies each reference
   * into the matching field.
   */
  private NewCommentFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDelete, @NonNull TextView commentContent, @NonNull TextView commentDate,
      @NonNull TextView commentDesignation, @NonNull TextView commentGiver,
      @NonNull ShapeableImageView commentImage, @NonNull LinearLayout llComment,
      @NonNull ShapeableImageView newsfeedCommentImage,
      @NonNull ConstraintLayout parentCommentImage) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.commentContent = commentContent;
    this.commentDate = commentDate;
    this.commentDesignation = commentDesignation;
    this.commentGiver = commentGiver;
    this.commentImage = commentImage;
    this.llComment = llComment;
    this.newsfeedCommentImage = newsfeedCommentImage;
    this.parentCommentImage = parentCommentImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater discards the root element's layout params; set them when
   * the view is added to a container.
   */
  @NonNull
  public static NewCommentFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCommentFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater derive the root's layout params without attaching it; attaching
    // happens only through the addView below. Calling with attachToParent true and a null parent
    // is not supported.
    View root = inflater.inflate(R.layout.new_comment_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCommentFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches, so leaving this block early leaves id at the view that
    // failed. For example, if comment_date is missing, button_delete and comment_content have
    // already been found and id equals R.id.comment_date.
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
      ShapeableImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.newsfeed_comment_image;
      ShapeableImageView newsfeedCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedCommentImage == null) {
        break missingId;
      }

      id = R.id.parent_comment_image;
      ConstraintLayout parentCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (parentCommentImage == null) {
        break missingId;
      }

      // Reached only when all nine children exist; the cast requires the root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new NewCommentFragmentItemBinding((LinearLayout) rootView, buttonDelete, commentContent,
          commentDate, commentDesignation, commentGiver, commentImage, llComment,
          newsfeedCommentImage, parentCommentImage);
    }
    // For example, "com.welneLia:id/button_delete" when button_delete is absent. That id is
    // checked first, so it is named even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every public field guaranteed non-null for code that uses the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
