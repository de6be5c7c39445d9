/*
 * Binds the section_child_item layout, a CardView holding business text, a logo, a spacer view, a
 * checkbox, a progress bar and a button, to typed fields. inflate creates the layout and passes
 * its root to bind. bind resolves the seven children by id in a fixed order and builds the holder
 * only when every one is found. The first absent id ends in an exception naming it, and later ids
 * go unchecked. Fields are final, so each binding stays tied to one view tree.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class SectionChildItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView businessDiscount;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final ImageView catLogo;

  /**
   * Typed as plain View, so any view class carrying ch_space is accepted, with no narrower cast to
   * fail.
   */
  @NonNull
  public final View chSpace;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ProgressBar dealProgress;

  @NonNull
  public final Button redeemBtn;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected null
   * children.
   */
  private SectionChildItemBinding(@NonNull CardView rootView, @NonNull TextView businessDiscount,
      @NonNull TextView businessName, @NonNull ImageView catLogo, @NonNull View chSpace,
      @NonNull CheckBox checkBox, @NonNull ProgressBar dealProgress, @NonNull Button redeemBtn) {
    this.rootView = rootView;
    this.businessDiscount = businessDiscount;
    this.businessName = businessName;
    this.catLogo = catLogo;
    this.chSpace = chSpace;
    this.checkBox = checkBox;
    this.dealProgress = dealProgress;
    this.redeemBtn = redeemBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent still supplies layout params. It is attached by
    // hand only on request, before bind runs.
    View root = inflater.inflate(R.layout.section_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionChildItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A break leaves this block with id naming the failed lookup and jumps past the return to the
    // throw.
    missingId: {
      id = R.id.business_discount;
      // findChildViewById returns the declared type. An id found on a view of an unrelated class
      // throws ClassCastException at this assignment instead of breaking out.
      TextView businessDiscount = ViewBindings.findChildViewById(rootView, id);
      if (businessDiscount == null) {
        break missingId;
      }

      id = R.id.business_name;
      TextView businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.cat_logo;
      ImageView catLogo = ViewBindings.findChildViewById(rootView, id);
      if (catLogo == null) {
        break missingId;
      }

      id = R.id.ch_space;
      View chSpace = ViewBindings.findChildViewById(rootView, id);
      if (chSpace == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.deal_progress;
      ProgressBar dealProgress = ViewBindings.findChildViewById(rootView, id);
      if (dealProgress == null) {
        break missingId;
      }

      id = R.id.redeem_btn;
      Button redeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemBtn == null) {
        break missingId;
      }

      // This is reached only once all seven lookups pass. The CardView cast then throws
      // ClassCastException if the root is another type.
      return new SectionChildItemBinding((CardView) rootView, businessDiscount, businessName,
          catLogo, chSpace, checkBox, dealProgress, redeemBtn);
    }
    // Example: if deal_progress is absent but the five ids before it are found, redeem_btn is
    // never searched and the message names deal_progress in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
