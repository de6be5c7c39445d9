/*
 * Binds the views of the post_container layout, a RelativeLayout holding two ShapeableImageViews,
 * two ImageViews, a CircularProgressBar and two TextViews, to typed fields. inflate creates the
 * layout and passes its root to bind. bind looks up each child by id and throws on the first one
 * absent; otherwise it builds the binding through the private constructor.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;
import com.welneLia.utils.CircularProgressBar;

public final class PostContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView alpha;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMiddle;

  @NonNull
  public final ShapeableImageView imgPreview;

  @NonNull
  public final CircularProgressBar progressBar;

  /**
   * Not a child view: it holds the same RelativeLayout object as rootView, so both fields refer to
   * the one root.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvItemCount;

  private PostContainerBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView alpha,
      @NonNull ImageView imgClose, @NonNull ImageView imgMiddle,
      @NonNull ShapeableImageView imgPreview, @NonNull CircularProgressBar progressBar,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvFileSize,
      @NonNull TextView tvItemCount) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.imgClose = imgClose;
    this.imgMiddle = imgMiddle;
    this.imgPreview = imgPreview;
    this.progressBar = progressBar;
    this.rlLayout = rlLayout;
    this.tvFileSize = tvFileSize;
    this.tvItemCount = tvItemCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the root itself and parent only supplies layout
    // params; attaching happens just below, so bind gets the root and not parent.
    View root = inflater.inflate(R.layout.post_container, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is stored before each lookup, so a break leaves it naming the missing view; checks run
    // from alpha first to tv_item_count last.
    missingId: {
      id = R.id.alpha;
      ShapeableImageView alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_middle;
      ImageView imgMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imgMiddle == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ShapeableImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Needs no lookup and cannot be missing, so id is not updated; the cast throws
      // ClassCastException for a non-RelativeLayout root before the two text views are checked.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      return new PostContainerBinding((RelativeLayout) rootView, alpha, imgClose, imgMiddle,
          imgPreview, progressBar, rlLayout, tvFileSize, tvItemCount);
    }
    // Gives the readable package:type/entry name of id, for example one ending in id/img_close
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
