/*
 * Binds the filter_header layout to public final fields: a LinearLayout root holding category name
 * and description text, a filter drop-down row with an icon and a label, and one more text view.
 * inflate builds the tree and calls bind, which looks up six children by id and throws on the
 * first one missing. The sortLayout field does not come from a lookup; it is the root view itself,
 * so sortLayout and getRoot return the same object.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FilterHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dealCatDesc;

  @NonNull
  public final TextView dealCatName;

  @NonNull
  public final LinearLayout filterDrop;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView tvRwsText;

  private FilterHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView dealCatDesc,
      @NonNull TextView dealCatName, @NonNull LinearLayout filterDrop,
      @NonNull ImageView filterIcon, @NonNull TextView filterText,
      @NonNull LinearLayout sortLayout, @NonNull TextView tvRwsText) {
    this.rootView = rootView;
    this.dealCatDesc = dealCatDesc;
    this.dealCatName = dealCatName;
    this.filterDrop = filterDrop;
    this.filterIcon = filterIcon;
    this.filterText = filterText;
    this.sortLayout = sortLayout;
    this.tvRwsText = tvRwsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attachment happens on the next lines and only if
    // asked, with parent then required to be non-null.
    View root = inflater.inflate(R.layout.filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deal_cat_desc;
      TextView dealCatDesc = ViewBindings.findChildViewById(rootView, id);
      if (dealCatDesc == null) {
        break missingId;
      }

      id = R.id.deal_cat_name;
      TextView dealCatName = ViewBindings.findChildViewById(rootView, id);
      if (dealCatName == null) {
        break missingId;
      }

      id = R.id.filter_drop;
      LinearLayout filterDrop = ViewBindings.findChildViewById(rootView, id);
      if (filterDrop == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // No id lookup is needed because the root itself is this layout; the cast also throws
      // ClassCastException if the root is not a LinearLayout, before tv_rws_text is checked.
      LinearLayout sortLayout = (LinearLayout) rootView;

      id = R.id.tv_rws_text;
      TextView tvRwsText = ViewBindings.findChildViewById(rootView, id);
      if (tvRwsText == null) {
        break missingId;
      }

      return new FilterHeaderBinding((LinearLayout) rootView, dealCatDesc, dealCatName, filterDrop,
          filterIcon, filterText, sortLayout, tvRwsText);
    }
    // If deal_cat_desc, deal_cat_name and filter_drop resolve but filter_icon does not, id is
    // R.id.filter_icon here and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
