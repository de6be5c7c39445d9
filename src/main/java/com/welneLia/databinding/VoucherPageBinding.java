/*
 * Links the voucher_page layout, rooted in a RelativeLayout, to a RecyclerView, a TextView and a
 * nested binding for the ll_placeholder_error view. inflate builds the layout and passes it to
 * bind. bind finds each child by id in order, wraps the placeholder view with
 * NoInternetBinding.bind, and throws naming the first id it cannot find.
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

public final class VoucherPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView countrylistView;

  /**
   * Holds a NoInternetBinding built from the view found under ll_placeholder_error, so that view's
   * children are reached through this object rather than through a raw View.
   */
  @NonNull
  public final NoInternetBinding llPlaceholderError;

  @NonNull
  public final TextView noVoucherMsg;

  private VoucherPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView countrylistView, @NonNull NoInternetBinding llPlaceholderError,
      @NonNull TextView noVoucherMsg) {
    this.rootView = rootView;
    this.countrylistView = countrylistView;
    this.llPlaceholderError = llPlaceholderError;
    this.noVoucherMsg = noVoucherMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the page root rather than parent. Attachment, when
    // asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.voucher_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.countrylistView;
      RecyclerView countrylistView = ViewBindings.findChildViewById(rootView, id);
      if (countrylistView == null) {
        break missingId;
      }

      id = R.id.ll_placeholder_error;
      // Looked up as plain View, because only NoInternetBinding.bind needs its concrete structure.
      View llPlaceholderError = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholderError == null) {
        break missingId;
      }
      // Wraps the found view right after its own check and before no_voucher_msg is looked up. The
      // constructor receives the wrapper, not the raw view.
      NoInternetBinding binding_llPlaceholderError = NoInternetBinding.bind(llPlaceholderError);

      id = R.id.no_voucher_msg;
      TextView noVoucherMsg = ViewBindings.findChildViewById(rootView, id);
      if (noVoucherMsg == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a root of another type throws ClassCastException
      // here, after every lookup has passed.
      return new VoucherPageBinding((RelativeLayout) rootView, countrylistView,
          binding_llPlaceholderError, noVoucherMsg);
    }
    // Reached only through a break. id then holds the first id not found, for example
    // R.id.no_voucher_msg when the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
