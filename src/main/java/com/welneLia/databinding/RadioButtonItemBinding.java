/*
 * Binds the radio button item layout, rooted at a ConstraintLayout, to six typed child views: the
 * selection icon, the price texts, and priceCut, which is kept as a plain View. inflate creates
 * the tree and passes it to bind. bind resolves every id in order and either returns a complete
 * binding or throws for the first id that is absent. Callers read the public final fields
 * directly.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class RadioButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectionStatusIcon;

  @NonNull
  public final TextView memberRb;

  @NonNull
  public final View priceCut;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * This is reached only from bind, so no field is null once an instance exists.
   */
  private RadioButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectionStatusIcon, @NonNull TextView memberRb, @NonNull View priceCut,
      @NonNull TextView tvActualPrice, @NonNull TextView tvPrice, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.ivSelectionStatusIcon = ivSelectionStatusIcon;
    this.memberRb = memberRb;
    this.priceCut = priceCut;
    this.tvActualPrice = tvActualPrice;
    this.tvPrice = tvPrice;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which gives a detached root with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params;
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.radio_button_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_selection_status_icon;
      ImageView ivSelectionStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionStatusIcon == null) {
        break missingId;
      }

      id = R.id.member_rb;
      TextView memberRb = ViewBindings.findChildViewById(rootView, id);
      if (memberRb == null) {
        break missingId;
      }

      // priceCut is typed as View, so a view of any kind with this id satisfies the lookup.
      id = R.id.price_cut;
      View priceCut = ViewBindings.findChildViewById(rootView, id);
      if (priceCut == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // bind accepts any View, but this cast throws ClassCastException unless the root is a
      // ConstraintLayout.
      return new RadioButtonItemBinding((ConstraintLayout) rootView, ivSelectionStatusIcon,
          memberRb, priceCut, tvActualPrice, tvPrice, tvViewDetails);
    }
    // This is reached only through a break, with id holding the first id whose lookup returned
    // null; if only the price text is missing, that is R.id.tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
