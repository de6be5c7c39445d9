/*
 * Wraps autocomplete_list_item, a layout whose root is a single TextView, so getRoot and
 * autoCompleteListItem return the same view. With no children to look up, bind only null-checks
 * and casts.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

public final class AutocompleteListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView autoCompleteListItem;

  private AutocompleteListItemBinding(@NonNull TextView rootView,
      @NonNull TextView autoCompleteListItem) {
    this.rootView = rootView;
    this.autoCompleteListItem = autoCompleteListItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autocomplete_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteListItemBinding bind(@NonNull View rootView) {
    // Takes the place of the id lookups the other bindings use: a null root fails here with the
    // parameter name as its message, and a non-null view that is not a TextView fails next with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView autoCompleteListItem = (TextView) rootView;

    return new AutocompleteListItemBinding((TextView) rootView, autoCompleteListItem);
  }
}
