/*
 * Binds the map_filter_layout, a LinearLayout root, to its two Buttons. inflate builds the tree,
 * and bind finds section_name1 and then section_name2 by id, failing with a NullPointerException
 * that names the first one absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class MapFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * sectionName1 and sectionName2 are looked up separately by id, and bind checks sectionName1
   * first.
   */
  @NonNull
  public final Button sectionName1;

  @NonNull
  public final Button sectionName2;

  private MapFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button sectionName1,
      @NonNull Button sectionName2) {
    this.rootView = rootView;
    this.sectionName1 = sectionName1;
    this.sectionName2 = sectionName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view itself, so the inflated root rather than the parent reaches
    // bind.
    View root = inflater.inflate(R.layout.map_filter_layout, parent, false);
    // attachToParent set to true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.section_name1;
      Button sectionName1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionName1 == null) {
        break missingId;
      }

      id = R.id.section_name2;
      Button sectionName2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionName2 == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException.
      return new MapFilterLayoutBinding((LinearLayout) rootView, sectionName1, sectionName2);
    }
    // If section_name1 is absent, the message ends in id/section_name1 and section_name2 is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
