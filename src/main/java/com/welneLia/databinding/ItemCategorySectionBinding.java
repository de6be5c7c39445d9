/*
 * Binds the item_category_section layout: a LinearLayout root holding a title TextView and an
 * inner LinearLayout container. inflate creates the tree and passes it to bind, which finds both
 * children by id and throws, naming whichever one is missing first.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ItemCategorySectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSportsContainer;

  @NonNull
  public final TextView tvCategoryTitle;

  private ItemCategorySectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSportsContainer, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.llSportsContainer = llSportsContainer;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_category_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySectionBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress so a break can report it. ll_sports_container is checked
    // before tv_category_title, so if both are absent only the container is named.
    missingId: {
      id = R.id.ll_sports_container;
      LinearLayout llSportsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSportsContainer == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // The root is cast; a root that is not a LinearLayout throws ClassCastException.
      return new ItemCategorySectionBinding((LinearLayout) rootView, llSportsContainer,
          tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
