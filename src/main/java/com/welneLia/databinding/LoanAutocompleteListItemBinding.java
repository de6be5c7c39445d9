/*
 * Binds one loan_autocomplete_list_item row, a LinearLayout holding an icon and a label. bind
 * looks up the icon and the label by id but takes llContainer from the root itself, so llContainer
 * and getRoot return the same LinearLayout. A missing icon or label makes bind throw with that
 * view's resource name.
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

public final class LoanAutocompleteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAutocompleteIcon;

  /**
   * The same object as rootView; it is set from the root in bind, not found by a child lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAutocompleteLabel;

  private LoanAutocompleteListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAutocompleteIcon, @NonNull LinearLayout llContainer,
      @NonNull TextView tvAutocompleteLabel) {
    this.rootView = rootView;
    this.imgAutocompleteIcon = imgAutocompleteIcon;
    this.llContainer = llContainer;
    this.tvAutocompleteLabel = tvAutocompleteLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanAutocompleteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanAutocompleteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind gets the row's root LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.loan_autocomplete_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanAutocompleteListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_autocomplete_icon;
      ImageView imgAutocompleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAutocompleteIcon == null) {
        break missingId;
      }

      // No lookup happens here: the container is the root, so id is left unchanged. The cast fails
      // with ClassCastException if the root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_autocomplete_label;
      TextView tvAutocompleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAutocompleteLabel == null) {
        break missingId;
      }

      return new LoanAutocompleteListItemBinding((LinearLayout) rootView, imgAutocompleteIcon,
          llContainer, tvAutocompleteLabel);
    }
    // Only the icon or label id can reach this point, since the container step never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
