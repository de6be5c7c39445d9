/*
 * Binds the filter_layout layout to public final fields. Its RelativeLayout root holds an apply
 * button, an ExpandableListView and a ListView, a cancel icon, a header row, reset and title text,
 * and a nested RelativeLayout. inflate builds the tree and passes it to bind, which checks eight
 * children by id in order and throws on the first missing one. rlFilterMain is the root itself
 * rather than a looked-up child, so it and getRoot refer to the same view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FilterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyFilter;

  @NonNull
  public final ExpandableListView elvFilter;

  @NonNull
  public final ImageView filterCancelBase;

  @NonNull
  public final LinearLayout filterHeader;

  @NonNull
  public final ListView lvFilter;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RelativeLayout rlFilterMain;

  @NonNull
  public final RelativeLayout rls;

  @NonNull
  public final TextView toolbarTitleBase;

  private FilterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button applyFilter,
      @NonNull ExpandableListView elvFilter, @NonNull ImageView filterCancelBase,
      @NonNull LinearLayout filterHeader, @NonNull ListView lvFilter, @NonNull TextView reset,
      @NonNull RelativeLayout rlFilterMain, @NonNull RelativeLayout rls,
      @NonNull TextView toolbarTitleBase) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.elvFilter = elvFilter;
    this.filterCancelBase = filterCancelBase;
    this.filterHeader = filterHeader;
    this.lvFilter = lvFilter;
    this.reset = reset;
    this.rlFilterMain = rlFilterMain;
    this.rls = rls;
    this.toolbarTitleBase = toolbarTitleBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params, so the returned root stays the inflated RelativeLayout;
    // with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps out of this labeled block to the throw, skipping the constructor, so
    // callers get either a binding with every view set or an exception.
    missingId: {
      id = R.id.apply_filter;
      Button applyFilter = ViewBindings.findChildViewById(rootView, id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.elv_filter;
      ExpandableListView elvFilter = ViewBindings.findChildViewById(rootView, id);
      if (elvFilter == null) {
        break missingId;
      }

      id = R.id.filter_cancel_base;
      ImageView filterCancelBase = ViewBindings.findChildViewById(rootView, id);
      if (filterCancelBase == null) {
        break missingId;
      }

      id = R.id.filter_header;
      LinearLayout filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.lv_filter;
      ListView lvFilter = ViewBindings.findChildViewById(rootView, id);
      if (lvFilter == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of an id lookup, since the root is this layout; a
      // root of another type throws ClassCastException here.
      RelativeLayout rlFilterMain = (RelativeLayout) rootView;

      id = R.id.rls;
      RelativeLayout rls = ViewBindings.findChildViewById(rootView, id);
      if (rls == null) {
        break missingId;
      }

      id = R.id.toolbar_title_base;
      TextView toolbarTitleBase = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleBase == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlFilterMain.
      return new FilterLayoutBinding((RelativeLayout) rootView, applyFilter, elvFilter,
          filterCancelBase, filterHeader, lvFilter, reset, rlFilterMain, rls, toolbarTitleBase);
    }
    // For example, if apply_filter through reset resolve but rls does not, id is R.id.rls here and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
