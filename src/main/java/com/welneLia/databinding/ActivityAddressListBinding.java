/*
 * Maps the views of the activity_address_list layout, including a RecyclerView and an included
 * toolbar, onto final typed fields. Both inflate overloads create the tree and pass it to bind.
 * bind checks that each required child exists, builds the nested toolbar binding, and only then
 * calls the private constructor. A missing view ends the process with an exception naming that
 * view's ID instead of a binding with null fields.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddNewAddress;

  @NonNull
  public final Button btnAddressPlaceOrder;

  @NonNull
  public final TextView etFileName;

  @NonNull
  public final LinearLayout llAddressPlaceOrder;

  @NonNull
  public final LinearLayout llPrescription;

  @NonNull
  public final RecyclerView rcAddress;

  /**
   * A nested ToolbarMainBinding built by bind from the toolbar child, not the raw view.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBrowseCta;

  @NonNull
  public final TextView tvUploadPrescription;

  /**
   * Private and reached only from bind, after every argument has been checked for null.
   */
  private ActivityAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddNewAddress, @NonNull Button btnAddressPlaceOrder,
      @NonNull TextView etFileName, @NonNull LinearLayout llAddressPlaceOrder,
      @NonNull LinearLayout llPrescription, @NonNull RecyclerView rcAddress,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvBrowseCta, @NonNull TextView tvUploadPrescription) {
    this.rootView = rootView;
    this.btnAddNewAddress = btnAddNewAddress;
    this.btnAddressPlaceOrder = btnAddressPlaceOrder;
    this.etFileName = etFileName;
    this.llAddressPlaceOrder = llAddressPlaceOrder;
    this.llPrescription = llPrescription;
    this.rcAddress = rcAddress;
    this.toolbar = toolbar;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBrowseCta = tvBrowseCta;
    this.tvUploadPrescription = tvUploadPrescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, which bind needs to cast to
    // RelativeLayout. Parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in a fixed order inside the labeled block. A null from any of them breaks out
   * with id still set to the failing ID, and the code below the block turns that ID into the
   * exception message.
   */
  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_add_new_address;
      Button btnAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewAddress == null) {
        break missingId;
      }

      id = R.id.btn_address_place_order;
      Button btnAddressPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressPlaceOrder == null) {
        break missingId;
      }

      id = R.id.et_file_name;
      TextView etFileName = ViewBindings.findChildViewById(rootView, id);
      if (etFileName == null) {
        break missingId;
      }

      id = R.id.ll_address_place_order;
      LinearLayout llAddressPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (llAddressPlaceOrder == null) {
        break missingId;
      }

      id = R.id.ll_prescription;
      LinearLayout llPrescription = ViewBindings.findChildViewById(rootView, id);
      if (llPrescription == null) {
        break missingId;
      }

      id = R.id.rc_address;
      RecyclerView rcAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcAddress == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View and converted by ToolbarMainBinding.bind only
      // after it is confirmed non-null. If tv_address_title were then missing, id would already
      // hold R.id.tv_address_title at the break.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_browse_cta;
      TextView tvBrowseCta = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseCta == null) {
        break missingId;
      }

      id = R.id.tv_upload_prescription;
      TextView tvUploadPrescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPrescription == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if bind
      // is given a view that is not a RelativeLayout.
      return new ActivityAddressListBinding((RelativeLayout) rootView, btnAddNewAddress,
          btnAddressPlaceOrder, etFileName, llAddressPlaceOrder, llPrescription, rcAddress,
          binding_toolbar, tvAddressTitle, tvBrowseCta, tvUploadPrescription);
    }
    // Runs only after a break. getResourceName gives the package:type/entry name of the missing ID
    // for the exception message, and throws Resources.NotFoundException if the ID is unknown to
    // the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
