/*
 * Binds the advantage_card_layout view tree, whose root is a RelativeLayout, and exposes twelve
 * child views as typed fields. The inflate overloads inflate the layout detached, optionally add
 * it to a parent, and pass the root to bind. bind searches for each id in turn and builds the
 * binding only if all twelve are present. The first absent id is reported by resource name in a
 * NullPointerException. acLogo and cardBg are typed as Volley's NetworkImageView, so those ids
 * must name views of that class.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.ui.NetworkImageView;
import com.welneLia.R;

public final class AdvantageCardLayoutBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout. None of the public fields refers to it; each is found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton acClose;

  @NonNull
  public final TextView acExpiryDate;

  @NonNull
  public final TextView acId;

  @NonNull
  public final NetworkImageView acLogo;

  @NonNull
  public final TextView acName;

  @NonNull
  public final TextView acValidthru;

  @NonNull
  public final NetworkImageView cardBg;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvText;

  /**
   * Private: bind is the only caller and passes each view only after confirming it is non-null.
   */
  private AdvantageCardLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton acClose,
      @NonNull TextView acExpiryDate, @NonNull TextView acId, @NonNull NetworkImageView acLogo,
      @NonNull TextView acName, @NonNull TextView acValidthru, @NonNull NetworkImageView cardBg,
      @NonNull ImageView imageView, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlCard,
      @NonNull TextView tvCall, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.acClose = acClose;
    this.acExpiryDate = acExpiryDate;
    this.acId = acId;
    this.acLogo = acLogo;
    this.acName = acName;
    this.acValidthru = acValidthru;
    this.cardBg = cardBg;
    this.imageView = imageView;
    this.rlBg = rlBg;
    this.rlCard = rlCard;
    this.tvCall = tvCall;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvantageCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree stays detached and the root's layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvantageCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.advantage_card_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvantageCardLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ac_close;
      // findChildViewById is generic, so the assignment casts. A view with this id but a different
      // class throws ClassCastException rather than taking the missing-id exit.
      ImageButton acClose = ViewBindings.findChildViewById(rootView, id);
      if (acClose == null) {
        break missingId;
      }

      id = R.id.ac_expiry_date;
      TextView acExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (acExpiryDate == null) {
        break missingId;
      }

      id = R.id.ac_id;
      TextView acId = ViewBindings.findChildViewById(rootView, id);
      if (acId == null) {
        break missingId;
      }

      id = R.id.ac_logo;
      // The NetworkImageView type applies here and for card_bg. A plain ImageView under either id
      // fails the cast.
      NetworkImageView acLogo = ViewBindings.findChildViewById(rootView, id);
      if (acLogo == null) {
        break missingId;
      }

      id = R.id.ac_name;
      TextView acName = ViewBindings.findChildViewById(rootView, id);
      if (acName == null) {
        break missingId;
      }

      id = R.id.ac_validthru;
      TextView acValidthru = ViewBindings.findChildViewById(rootView, id);
      if (acValidthru == null) {
        break missingId;
      }

      id = R.id.card_bg;
      NetworkImageView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups. The root cast throws ClassCastException if the top
      // element is not a RelativeLayout.
      return new AdvantageCardLayoutBinding((RelativeLayout) rootView, acClose, acExpiryDate, acId,
          acLogo, acName, acValidthru, cardBg, imageView, rlBg, rlCard, tvCall, tvText);
    }
    // id holds the first id not found; for example, tv_call if every earlier lookup succeeded.
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
