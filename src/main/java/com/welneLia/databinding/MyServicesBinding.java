/*
 * Binds the my_services layout to typed fields; its RelativeLayout root holds a RecyclerView, a
 * FrameLayout and an included toolbar. Both inflate methods end in bind, which resolves the three
 * IDs in order and builds the binding only when all are present.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class MyServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView categoriesList;

  /**
   * The binding only locates this container; views later placed inside it are not tracked here.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  private MyServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView categoriesList, @NonNull FrameLayout fragmentContainer,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.categoriesList = categoriesList;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent set to true fails at parent.addView.
   */
  @NonNull
  public static MyServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.my_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categories_list;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar View is wrapped in its own binding so that its children are reachable through
      // the toolbar field.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new MyServicesBinding((RelativeLayout) rootView, categoriesList, fragmentContainer,
          binding_toolbar);
    }
    // id still names the failed lookup; for example, it holds R.id.fragment_container when only
    // categories_list was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
