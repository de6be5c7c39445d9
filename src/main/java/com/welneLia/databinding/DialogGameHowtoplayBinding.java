/*
 * Turns an inflated dialog_game_howtoplay layout into one object of typed references to a title
 * bar, a close image and a text view. inflate builds the tree and calls bind. bind requires all
 * three children under the root before the private constructor stores them with the root.
 * Instances come only from inflate or bind and never change after construction.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DialogGameHowtoplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout htpTitleBar;

  @NonNull
  public final ImageView ivHtpClose;

  @NonNull
  public final TextView tvHowToPlay;

  private DialogGameHowtoplayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout htpTitleBar, @NonNull ImageView ivHtpClose,
      @NonNull TextView tvHowToPlay) {
    this.rootView = rootView;
    this.htpTitleBar = htpTitleBar;
    this.ivHtpClose = ivHtpClose;
    this.tvHowToPlay = tvHowToPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameHowtoplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameHowtoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_game_howtoplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameHowtoplayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If iv_htp_close is missing, id equals R.id.iv_htp_close at the break and tv_how_to_play is
    // never searched for.
    missingId: {
      id = R.id.htp_title_bar;
      RelativeLayout htpTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (htpTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_htp_close;
      ImageView ivHtpClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHtpClose == null) {
        break missingId;
      }

      id = R.id.tv_how_to_play;
      TextView tvHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even when all
      // three children exist.
      return new DialogGameHowtoplayBinding((LinearLayout) rootView, htpTitleBar, ivHtpClose,
          tvHowToPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
