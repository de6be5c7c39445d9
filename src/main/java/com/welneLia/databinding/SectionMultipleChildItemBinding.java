/*
 * Gives typed access to the views of the section_multiple_child_item layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, which looks up each of the five required
 * children by ID and builds an instance only when all are found; otherwise it throws. Every field
 * is final and set once in the private constructor, so a binding keeps the views it was bound
 * with.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class SectionMultipleChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView businessDiscount;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final ImageView catLogo;

  @NonNull
  public final ProgressBar dealProgress;

  @NonNull
  public final CardView rvCatLogo;

  private SectionMultipleChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView businessDiscount, @NonNull TextView businessName,
      @NonNull ImageView catLogo, @NonNull ProgressBar dealProgress,
      @NonNull CardView rvCatLogo) {
    this.rootView = rootView;
    this.businessDiscount = businessDiscount;
    this.businessName = businessName;
    this.catLogo = catLogo;
    this.dealProgress = dealProgress;
    this.rvCatLogo = rvCatLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionMultipleChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionMultipleChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and that root
    // is what bind needs. A non-null parent still supplies layout parameters. Attaching is then
    // done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.section_multiple_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionMultipleChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      id = R.id.business_discount;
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

      id = R.id.deal_progress;
      ProgressBar dealProgress = ViewBindings.findChildViewById(rootView, id);
      if (dealProgress == null) {
        break missingId;
      }

      id = R.id.rv_cat_logo;
      CardView rvCatLogo = ViewBindings.findChildViewById(rootView, id);
      if (rvCatLogo == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup has succeeded, so a root of another
      // class throws ClassCastException instead of the missing-view error.
      return new SectionMultipleChildItemBinding((RelativeLayout) rootView, businessDiscount,
          businessName, catLogo, dealProgress, rvCatLogo);
    }
    // Example: with business_name absent, id still holds R.id.business_name and the message ends
    // with a name of the form package:id/business_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
