/*
 * Gives typed access to the services_child_fragment layout, which holds a single RecyclerView
 * under a RelativeLayout root. inflate and bind follow the same lookup-or-throw path, so an
 * instance always holds a non-null list view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ServicesChildFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView subCategoriesList;

  private ServicesChildFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView subCategoriesList) {
    this.rootView = rootView;
    this.subCategoriesList = subCategoriesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return this layout's root; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.services_child_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesChildFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      id = R.id.sub_categories_list;
      RecyclerView subCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (subCategoriesList == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after the list was found, so a root of the wrong
      // class throws ClassCastException.
      return new ServicesChildFragmentBinding((RelativeLayout) rootView, subCategoriesList);
    }
    // There is only one lookup, so a failure always reports sub_categories_list, as a name like
    // package:id/sub_categories_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
