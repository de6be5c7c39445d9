/*
 * Binds the add_photos_container layout: two child views are found by id, and the ConstraintLayout
 * root is exposed both through getRoot and as a named field. bind throws a NullPointerException
 * naming the first absent id. inflate always ends by calling bind.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class AddPhotosContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addPhotos;

  /**
   * clParent and the root are the same object, as bind shows, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvMaxLimitPhotos;

  private AddPhotosContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addPhotos, @NonNull ConstraintLayout clParent,
      @NonNull TextView tvMaxLimitPhotos) {
    this.rootView = rootView;
    this.addPhotos = addPhotos;
    this.clParent = clParent;
    this.tvMaxLimitPhotos = tvMaxLimitPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhotosContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotosContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_photos_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotosContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_photos;
      LinearLayout addPhotos = ViewBindings.findChildViewById(rootView, id);
      if (addPhotos == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, because findChildViewById only
      // searches below the root and would never return it. No id is checked here, and a
      // non-ConstraintLayout root fails this cast.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.tv_max_limit_photos;
      TextView tvMaxLimitPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLimitPhotos == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clParent.
      return new AddPhotosContainerBinding((ConstraintLayout) rootView, addPhotos, clParent,
          tvMaxLimitPhotos);
    }
    // Reached only after a break. id then holds whichever of the two looked-up ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
