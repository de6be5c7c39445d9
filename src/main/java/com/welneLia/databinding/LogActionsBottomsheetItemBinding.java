/*
 * Exposes three views of one layout resource (a CardView, the ImageView inside its frame and a
 * TextView) as typed final fields. Callers get an instance from inflate, which builds
 * R.layout.log_actions_bottomsheet_item, or from bind, when they already hold an inflated root.
 * Both paths end in bind, which looks up the ids in a fixed order and either returns a binding
 * holding all of them or throws naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LogActionsBottomsheetItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImageContainer;

  @NonNull
  public final ImageView ivGoalImage;

  @NonNull
  public final TextView tvTitle;

  private LogActionsBottomsheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImageContainer, @NonNull ImageView ivGoalImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvImageContainer = cvImageContainer;
    this.ivGoalImage = ivGoalImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogActionsBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogActionsBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's own root rather than the
    // parent, which is what bind needs. The parent is still passed so the root gets layout params
    // suited to it.
    View root = inflater.inflate(R.layout.log_actions_bottomsheet_item, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. The
    // one-argument inflate always passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogActionsBottomsheetItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the
    // resource id of the view that was not found. Only a full pass over all three lookups reaches
    // the return.
    missingId: {
      id = R.id.cv_image_container;
      CardView cvImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_goal_image;
      ImageView ivGoalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoalImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root of the bound tree must be a ConstraintLayout. Any other type fails here with a
      // ClassCastException.
      return new LogActionsBottomsheetItemBinding((ConstraintLayout) rootView, cvImageContainer,
          ivGoalImage, tvTitle);
    }
    // For example, if cv_image_container is found but iv_goal_image is not, id holds
    // R.id.iv_goal_image here, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
