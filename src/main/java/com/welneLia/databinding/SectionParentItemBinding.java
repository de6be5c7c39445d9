/*
 * Gives typed access to the section_parent_item layout: two TextViews, a RecyclerView and a
 * RelativeLayout found by ID under a RelativeLayout root. Inflation funnels into bind, which fails
 * with a NullPointerException naming the first absent child. Five fields are filled, but only four
 * come from lookups, because sectionParent is the root view itself.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class SectionParentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView catName;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  @NonNull
  public final RelativeLayout sectionHeader;

  /**
   * Holds the same object as rootView, so getRoot() and sectionParent return one view.
   */
  @NonNull
  public final RelativeLayout sectionParent;

  @NonNull
  public final TextView seeMore;

  private SectionParentItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView catName,
      @NonNull RecyclerView secondaryRecyclerView, @NonNull RelativeLayout sectionHeader,
      @NonNull RelativeLayout sectionParent, @NonNull TextView seeMore) {
    this.rootView = rootView;
    this.catName = catName;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.sectionHeader = sectionHeader;
    this.sectionParent = sectionParent;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's root for bind to use; attachToParent true
    // then adds that root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.section_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionParentItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      id = R.id.cat_name;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      id = R.id.secondary_recycler_view;
      RecyclerView secondaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.section_header;
      RelativeLayout sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.section_header. The cast runs before see_more is
      // checked, so a root that is not a RelativeLayout throws ClassCastException even if see_more
      // is also missing.
      RelativeLayout sectionParent = (RelativeLayout) rootView;

      id = R.id.see_more;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      return new SectionParentItemBinding((RelativeLayout) rootView, catName, secondaryRecyclerView,
          sectionHeader, sectionParent, seeMore);
    }
    // For a missing see_more, the message ends with a name like package:id/see_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
