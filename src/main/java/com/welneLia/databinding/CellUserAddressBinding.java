/*
 * Binds the cell_user_address row: after inflation, bind resolves an option icon, a selection
 * radio button and three text views by id, and exposes them together with the RelativeLayout root
 * as final fields. If any id is absent below the root, bind throws NullPointerException and no
 * binding is built.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CellUserAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddressOption;

  @NonNull
  public final RadioButton rbAddressSelected;

  /**
   * Same object as rootView; bind fills both from the one cast root.
   */
  @NonNull
  public final RelativeLayout rlRootAddressCell;

  @NonNull
  public final TextView tvAddressUserAddr;

  @NonNull
  public final TextView tvAddressUserName;

  @NonNull
  public final TextView tvAddressUserPhone;

  private CellUserAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddressOption, @NonNull RadioButton rbAddressSelected,
      @NonNull RelativeLayout rlRootAddressCell, @NonNull TextView tvAddressUserAddr,
      @NonNull TextView tvAddressUserName, @NonNull TextView tvAddressUserPhone) {
    this.rootView = rootView;
    this.ivAddressOption = ivAddressOption;
    this.rbAddressSelected = rbAddressSelected;
    this.rlRootAddressCell = rlRootAddressCell;
    this.tvAddressUserAddr = tvAddressUserAddr;
    this.tvAddressUserName = tvAddressUserName;
    this.tvAddressUserPhone = tvAddressUserPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is always passed to the inflater; attaching, when asked, is done by the
    // addView below so that the returned view is the cell root rather than parent.
    View root = inflater.inflate(R.layout.cell_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUserAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failed lookup reports the missing view.
    int id;
    // Lookups run in a fixed order (icon, radio button, address, name, phone), and the first null
    // breaks out, so with several views missing only the earliest in this order is reported.
    missingId: {
      id = R.id.iv_address_option;
      ImageView ivAddressOption = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressOption == null) {
        break missingId;
      }

      id = R.id.rb_address_selected;
      RadioButton rbAddressSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbAddressSelected == null) {
        break missingId;
      }

      // No lookup is needed for the root entry; the cast throws ClassCastException when the root
      // is not a RelativeLayout.
      RelativeLayout rlRootAddressCell = (RelativeLayout) rootView;

      id = R.id.tv_address_user_addr;
      TextView tvAddressUserAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUserAddr == null) {
        break missingId;
      }

      id = R.id.tv_address_user_name;
      TextView tvAddressUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUserName == null) {
        break missingId;
      }

      id = R.id.tv_address_user_phone;
      TextView tvAddressUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUserPhone == null) {
        break missingId;
      }

      return new CellUserAddressBinding((RelativeLayout) rootView, ivAddressOption, rbAddressSelected,
          rlRootAddressCell, tvAddressUserAddr, tvAddressUserName, tvAddressUserPhone);
    }
    // getResourceName turns the int id into its full package:id/entry name, for example the
    // tv_address_user_phone entry when only the phone text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
