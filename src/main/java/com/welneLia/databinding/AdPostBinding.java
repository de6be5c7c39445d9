/*
 * Wraps the ad_post layout, giving typed fields for a sell button, a placeholder image and four
 * text views. Both inflate overloads end in bind, which looks up the six children in order and
 * calls the private constructor only when every one is found. A missing view makes bind throw
 * NullPointerException with that view's resource name; a root that is not a ConstraintLayout makes
 * the final cast fail.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class AdPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final ImageView placeholderOnAdImage;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvDisclaimerTxt;

  @NonNull
  public final TextView tvNoAd;

  @NonNull
  public final TextView tvWelcome;

  private AdPostBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSell,
      @NonNull ImageView placeholderOnAdImage, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvDisclaimerTxt, @NonNull TextView tvNoAd, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnSell = btnSell;
    this.placeholderOnAdImage = placeholderOnAdImage;
    this.tvDisclaimer = tvDisclaimer;
    this.tvDisclaimerTxt = tvDisclaimerTxt;
    this.tvNoAd = tvNoAd;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater returns the
    // layout's own root, which is what bind needs; attaching follows as a separate addView.
    View root = inflater.inflate(R.layout.ad_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_disclaimer and tv_no_ad were both missing, the block breaks at tv_disclaimer, and only
    // that name appears in the message.
    missingId: {
      id = R.id.btn_sell;
      Button btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.placeholder_on_ad_image;
      // If the view at this id is not an ImageView, the assignment from the generic lookup throws
      // ClassCastException rather than the missing-id error.
      ImageView placeholderOnAdImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderOnAdImage == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer_txt;
      TextView tvDisclaimerTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerTxt == null) {
        break missingId;
      }

      id = R.id.tv_no_ad;
      TextView tvNoAd = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAd == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new AdPostBinding((ConstraintLayout) rootView, btnSell, placeholderOnAdImage,
          tvDisclaimer, tvDisclaimerTxt, tvNoAd, tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
