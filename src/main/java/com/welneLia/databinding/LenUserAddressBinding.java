/*
 * Wraps the views of the len_user_address layout in typed fields, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, which finds each required child by id,
 * hands the two address sections to LenAddressItemBinding, and throws naming the first id it
 * cannot find. The root must be a ScrollView, and that one object is exposed both by getRoot() and
 * as scrollAddress.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LenUserAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbSameForAll;

  @NonNull
  public final LenAddressItemBinding lenCa;

  @NonNull
  public final LenAddressItemBinding lenPa;

  @NonNull
  public final ScrollView scrollAddress;

  private LenUserAddressBinding(@NonNull ScrollView rootView, @NonNull Button btnNext,
      @NonNull CheckBox cbSameForAll, @NonNull LenAddressItemBinding lenCa,
      @NonNull LenAddressItemBinding lenPa, @NonNull ScrollView scrollAddress) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbSameForAll = cbSameForAll;
    this.lenCa = lenCa;
    this.lenPa = lenPa;
    this.scrollAddress = scrollAddress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LenUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent supplies LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LenUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and the returned
    // view is the inflated root, not the parent. When attachToParent is true the view is added by
    // hand below, so parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.len_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LenUserAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_same_for_all;
      CheckBox cbSameForAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSameForAll == null) {
        break missingId;
      }

      id = R.id.len_ca;
      View lenCa = ViewBindings.findChildViewById(rootView, id);
      if (lenCa == null) {
        break missingId;
      }
      // The found view goes to LenAddressItemBinding.bind, so lenCa exposes that section's own
      // children rather than a bare View.
      LenAddressItemBinding binding_lenCa = LenAddressItemBinding.bind(lenCa);

      id = R.id.len_pa;
      View lenPa = ViewBindings.findChildViewById(rootView, id);
      if (lenPa == null) {
        break missingId;
      }
      LenAddressItemBinding binding_lenPa = LenAddressItemBinding.bind(lenPa);

      // The cast throws ClassCastException if the inflated root is not a ScrollView.
      ScrollView scrollAddress = (ScrollView) rootView;

      return new LenUserAddressBinding((ScrollView) rootView, btnNext, cbSameForAll, binding_lenCa,
          binding_lenPa, scrollAddress);
    }
    // id still holds the lookup that failed: if btn_next is found but cb_same_for_all is not, the
    // message names cb_same_for_all in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
