/*
 * Binds the data_placeholder_details layout: a RelativeLayout root and three required views,
 * thumbnail, thumbnail1 and thumbnail2. inflate builds the tree and bind looks each view up in
 * order, so a returned binding holds all four views.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DataPlaceholderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View thumbnail;

  @NonNull
  public final View thumbnail1;

  @NonNull
  public final View thumbnail2;

  private DataPlaceholderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull View thumbnail, @NonNull View thumbnail1, @NonNull View thumbnail2) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.thumbnail1 = thumbnail1;
    this.thumbnail2 = thumbnail2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below adds the root once when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.data_placeholder_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // When a lookup fails, id is set and the break jumps to the throw after the block. The return
    // inside the block runs only when all three views are found.
    missingId: {
      View thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
      if (thumbnail == null) {
        id = R.id.thumbnail;
        break missingId;
      }
      View thumbnail1 = ViewBindings.findChildViewById(rootView, R.id.thumbnail1);
      if (thumbnail1 == null) {
        id = R.id.thumbnail1;
        break missingId;
      }
      View thumbnail2 = ViewBindings.findChildViewById(rootView, R.id.thumbnail2);
      if (thumbnail2 == null) {
        id = R.id.thumbnail2;
        break missingId;
      }
      // The cast requires the layout root to be a RelativeLayout.
      return new DataPlaceholderDetailsBinding((RelativeLayout) rootView, thumbnail, thumbnail1,
          thumbnail2);
    }
    // Example: if thumbnail and thumbnail1 exist but thumbnail2 does not, id holds R.id.thumbnail2
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
