/*
 * Holds typed references to the views of one insurance product detail row: an image and two text
 * views. Either inflate method builds the row from its layout resource and passes the root to
 * bind. bind finds each required child, or it can be called on a row inflated elsewhere. The
 * fields are set once in the constructor, so a holder stays tied to the views it was built from.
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

public final class InsuranceProductDetailListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProductSuccess;

  @NonNull
  public final TextView tvDetailsKey;

  @NonNull
  public final TextView tvDetailsValue;

  private InsuranceProductDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProductSuccess, @NonNull TextView tvDetailsKey,
      @NonNull TextView tvDetailsValue) {
    this.rootView = rootView;
    this.imgProductSuccess = imgProductSuccess;
    this.tvDetailsKey = tvDetailsKey;
    this.tvDetailsValue = tvDetailsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceProductDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceProductDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // adding the row to it; the addView below attaches it only when asked. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.insurance_product_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceProductDetailListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource ID in id before searching, so a break leaves id naming the
    // first required view that was missing, and the later lookups are skipped.
    missingId: {
      id = R.id.img_product_success;
      ImageView imgProductSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgProductSuccess == null) {
        break missingId;
      }

      id = R.id.tv_details_key;
      TextView tvDetailsKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsKey == null) {
        break missingId;
      }

      id = R.id.tv_details_value;
      TextView tvDetailsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsValue == null) {
        break missingId;
      }

      return new InsuranceProductDetailListItemBinding((LinearLayout) rootView, imgProductSuccess,
          tvDetailsKey, tvDetailsValue);
    }
    // getResourceName turns the int ID into its package:type/name form, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
