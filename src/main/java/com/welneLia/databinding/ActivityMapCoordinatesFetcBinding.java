/*
 * Wraps the activity_map_coordinates_fetc layout, whose only bound child is a toolbar exposed as a
 * nested ToolbarMainBinding. The inflate overloads build the view tree and pass it to bind. bind
 * casts the root to ConstraintLayout, finds the toolbar view, binds it and builds the instance,
 * throwing with the resource name if the toolbar is absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

// View binding generated for layout/activity_map_coordinates_fetc.xml
/**
 * ViewBinding: inflates and caches the activity_map_coordinates_fetc layout views by ID.
 */
public final class ActivityMapCoordinatesFetcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityMapCoordinatesFetcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapCoordinatesFetcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapCoordinatesFetcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root stays the layout's own top view; it is added to parent only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_map_coordinates_fetc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapCoordinatesFetcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as main, so rootView and main are the same object; a root that is not a
      // ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      return new ActivityMapCoordinatesFetcBinding((ConstraintLayout) rootView, main, binding_toolbar);
    }
    // id still holds R.id.toolbar, the only lookup that can break out, so the message always names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
