/*
 * Wraps the views of the wallet_items layout in one object, with a typed field for each required
 * child, and the layout's root is a LinearLayout. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up the five children by id in field order. It returns a
 * binding holding them all, or throws naming the first id it failed to find. The fields are final,
 * so a binding stays tied to the views it was built with.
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

public final class WalletItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRightArrow;

  @NonNull
  public final LinearLayout w1;

  @NonNull
  public final ImageView walletScreenImg;

  @NonNull
  public final TextView walletText;

  @NonNull
  public final TextView walletValue;

  private WalletItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageRightArrow, @NonNull LinearLayout w1,
      @NonNull ImageView walletScreenImg, @NonNull TextView walletText,
      @NonNull TextView walletValue) {
    this.rootView = rootView;
    this.imageRightArrow = imageRightArrow;
    this.w1 = w1;
    this.walletScreenImg = walletScreenImg;
    this.walletText = walletText;
    this.walletValue = walletValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because LayoutInflater would then
    // return the parent instead of the layout's own root, and bind needs that root. Attaching is
    // done by hand instead, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.wallet_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, and leaves id set
    // to the one that was missing.
    missingId: {
      id = R.id.image_right_arrow;
      ImageView imageRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageRightArrow == null) {
        break missingId;
      }

      id = R.id.w1;
      LinearLayout w1 = ViewBindings.findChildViewById(rootView, id);
      if (w1 == null) {
        break missingId;
      }

      id = R.id.wallet_screen_img;
      ImageView walletScreenImg = ViewBindings.findChildViewById(rootView, id);
      if (walletScreenImg == null) {
        break missingId;
      }

      id = R.id.wallet_text;
      TextView walletText = ViewBindings.findChildViewById(rootView, id);
      if (walletText == null) {
        break missingId;
      }

      id = R.id.wallet_value;
      TextView walletValue = ViewBindings.findChildViewById(rootView, id);
      if (walletValue == null) {
        break missingId;
      }

      return new WalletItemsBinding((LinearLayout) rootView, imageRightArrow, w1, walletScreenImg,
          walletText, walletValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
