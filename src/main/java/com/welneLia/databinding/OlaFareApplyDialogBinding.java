/*
 * Binds a fare dialog whose root is a CardView and exposes its six required children as typed
 * fields. inflate loads the layout without attaching it and passes the root to bind. bind finds
 * each child in order and throws on the first one that is absent, so a returned binding always has
 * every field set.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class OlaFareApplyDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View SplitLineHor1;

  @NonNull
  public final TextView basePrice;

  @NonNull
  public final Button dialogClose;

  @NonNull
  public final RelativeLayout fareApplyLayout;

  @NonNull
  public final TextView kmMinCost;

  @NonNull
  public final TextView minimumDistance;

  private OlaFareApplyDialogBinding(@NonNull CardView rootView, @NonNull View SplitLineHor1,
      @NonNull TextView basePrice, @NonNull Button dialogClose,
      @NonNull RelativeLayout fareApplyLayout, @NonNull TextView kmMinCost,
      @NonNull TextView minimumDistance) {
    this.rootView = rootView;
    this.SplitLineHor1 = SplitLineHor1;
    this.basePrice = basePrice;
    this.dialogClose = dialogClose;
    this.fareApplyLayout = fareApplyLayout;
    this.kmMinCost = kmMinCost;
    this.minimumDistance = minimumDistance;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OlaFareApplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlaFareApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the single-argument overload, parent is null and attachToParent is false, so the card
    // comes back detached and the caller must place it. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ola_fare_apply_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlaFareApplyDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // SplitLine_hor1 is the same id the cab details panel uses. The search covers only this
      // card's descendants, so the ids do not collide.
      id = R.id.SplitLine_hor1;
      View SplitLineHor1 = ViewBindings.findChildViewById(rootView, id);
      if (SplitLineHor1 == null) {
        break missingId;
      }

      id = R.id.base_price;
      TextView basePrice = ViewBindings.findChildViewById(rootView, id);
      if (basePrice == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      Button dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.fare_apply_layout;
      // Unlike the root-aliasing fields elsewhere, fareApplyLayout is looked up as a child. It
      // must be a descendant of the card, not the card itself.
      RelativeLayout fareApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fareApplyLayout == null) {
        break missingId;
      }

      id = R.id.km_min_cost;
      TextView kmMinCost = ViewBindings.findChildViewById(rootView, id);
      if (kmMinCost == null) {
        break missingId;
      }

      id = R.id.minimum_distance;
      TextView minimumDistance = ViewBindings.findChildViewById(rootView, id);
      if (minimumDistance == null) {
        break missingId;
      }

      // The CardView cast comes last, so a root of the wrong type passes every lookup and then
      // throws ClassCastException.
      return new OlaFareApplyDialogBinding((CardView) rootView, SplitLineHor1, basePrice,
          dialogClose, fareApplyLayout, kmMinCost, minimumDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
