/*
 * Binds one transaction row layout to typed fields: a constraint-layout root with two image views,
 * three linear containers and eight text views. inflate builds the row, optionally adds it to a
 * parent and passes it to bind, which looks up all thirteen children in declaration order and
 * throws on the first one absent. Because only bind calls the private constructor, every field of
 * a returned instance is non-null, and the row's views are reached through these fields and
 * getRoot().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class YapTransactionItemBinding implements ViewBinding {
  /**
   * The row's outer view, returned by getRoot() and set in bind by casting the view passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llIdContainer;

  @NonNull
  public final LinearLayout llRightContainer;

  @NonNull
  public final LinearLayout llWalletType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountPref;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvFinalBalance;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpload;

  /**
   * Arguments arrive positionally from bind. Eight consecutive parameters are TextView, so a
   * reordering that still compiles can point a field at the wrong view.
   */
  private YapTransactionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView divider,
      @NonNull ImageView imgIcon, @NonNull LinearLayout llIdContainer,
      @NonNull LinearLayout llRightContainer, @NonNull LinearLayout llWalletType,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountPref, @NonNull TextView tvCategory,
      @NonNull TextView tvCreatedDate, @NonNull TextView tvFinalBalance,
      @NonNull TextView tvProductName, @NonNull TextView tvType, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.llIdContainer = llIdContainer;
    this.llRightContainer = llRightContainer;
    this.llWalletType = llWalletType;
    this.tvAmount = tvAmount;
    this.tvAmountPref = tvAmountPref;
    this.tvCategory = tvCategory;
    this.tvCreatedDate = tvCreatedDate;
    this.tvFinalBalance = tvFinalBalance;
    this.tvProductName = tvProductName;
    this.tvType = tvType;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YapTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving both to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YapTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout parameters from that parent
    // without adding it. With a null parent, the root's layout attributes have no container to
    // apply to.
    View root = inflater.inflate(R.layout.yap_transaction_item, parent, false);
    // When true, parent must be non-null, because addView is invoked on it without a check. The
    // row is added before bind checks its children, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YapTransactionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so the thirteen checks below also decide which missing id gets
    // reported when several are absent.
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_id_container;
      LinearLayout llIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIdContainer == null) {
        break missingId;
      }

      id = R.id.ll_right_container;
      LinearLayout llRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRightContainer == null) {
        break missingId;
      }

      id = R.id.ll_wallet_type;
      LinearLayout llWalletType = ViewBindings.findChildViewById(rootView, id);
      if (llWalletType == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountPref;
      TextView tvAmountPref = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPref == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvFinalBalance;
      TextView tvFinalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalBalance == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout and runs only after all thirteen lookups pass. A
      // wrong root type with all children present therefore ends in ClassCastException rather than
      // the missing-view message.
      return new YapTransactionItemBinding((ConstraintLayout) rootView, divider, imgIcon,
          llIdContainer, llRightContainer, llWalletType, tvAmount, tvAmountPref, tvCategory,
          tvCreatedDate, tvFinalBalance, tvProductName, tvType, tvUpload);
    }
    // For example, a row layout lacking both tvType and tvUpload breaks at tvType, the twelfth
    // lookup, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
