/*
 * Binds the trophy_images_container_item layout to typed fields for a LinearLayout container and a
 * separator view. inflate creates the view tree and passes its root to bind. bind checks both IDs
 * in order and either returns a new instance or throws a NullPointerException with the missing
 * ID's resource name.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class TrophyImagesContainerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its ID is linearContainer in camel case, unlike the snake_case IDs used elsewhere, so the
   * field name matches the ID exactly.
   */
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final View sep1;

  private TrophyImagesContainerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearContainer, @NonNull View sep1) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.sep1 = sep1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrophyImagesContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and added to parent afterwards. parent must be non-null
   * when attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static TrophyImagesContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trophy_images_container_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrophyImagesContainerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id left on that view's ID. linearContainer is checked
    // first, so its absence is reported even if sep1 is missing too.
    missingId: {
      id = R.id.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.sep1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView must also be a ConstraintLayout or the
      // cast throws.
      return new TrophyImagesContainerItemBinding((ConstraintLayout) rootView, linearContainer,
          sep1);
    }
    // getResourceName maps the stored integer back to a readable name for the exception text, e.g.
    // "<package>:id/sep1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
