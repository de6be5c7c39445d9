/*
 * Binds the searchable bottom sheet layout, whose LinearLayout root holds an EditText and a
 * RecyclerView, to typed fields. inflate builds R.layout.bottom_sheet_searchable and calls bind,
 * which requires both views and throws a NullPointerException with the missing ID's name when
 * either is absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class BottomSheetSearchableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchPincode;

  /**
   * Only the list view is bound; nothing here sets its adapter or connects it to etSearchPincode.
   */
  @NonNull
  public final RecyclerView rcPincodes;

  private BottomSheetSearchableBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchPincode, @NonNull RecyclerView rcPincodes) {
    this.rootView = rootView;
    this.etSearchPincode = etSearchPincode;
    this.rcPincodes = rcPincodes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSearchableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSearchableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_searchable, parent, false);
    // Calls addView on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSearchableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search_pincode;
      EditText etSearchPincode = ViewBindings.findChildViewById(rootView, id);
      if (etSearchPincode == null) {
        break missingId;
      }

      // Reached only after et_search_pincode is found, so if both views are missing, the error
      // names et_search_pincode.
      id = R.id.rc_pincodes;
      RecyclerView rcPincodes = ViewBindings.findChildViewById(rootView, id);
      if (rcPincodes == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, matching the type getRoot returns.
      return new BottomSheetSearchableBinding((LinearLayout) rootView, etSearchPincode,
          rcPincodes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
