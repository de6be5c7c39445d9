/*
 * Binds the bottomsheet_acfitnessconnect layout: a LinearLayout root holding a Button, two
 * ImageViews and header and body TextViews. Callers inflate through either overload or hand an
 * existing root to bind, which resolves the five children in a fixed order. Construction happens
 * only after every lookup returns non-null, so the public final fields can be used without null
 * checks, and a layout missing any ID throws a NullPointerException naming it instead of returning
 * a partial binding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class BottomsheetAcfitnessconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFitconProceed;

  @NonNull
  public final ImageView ivFitconClose;

  @NonNull
  public final ImageView ivFitconIcon;

  @NonNull
  public final TextView tvFitconBody;

  @NonNull
  public final TextView tvFitconHeader;

  /**
   * Only bind calls this, after confirming all five views exist.
   */
  private BottomsheetAcfitnessconnectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFitconProceed, @NonNull ImageView ivFitconClose,
      @NonNull ImageView ivFitconIcon, @NonNull TextView tvFitconBody,
      @NonNull TextView tvFitconHeader) {
    this.rootView = rootView;
    this.btnFitconProceed = btnFitconProceed;
    this.ivFitconClose = ivFitconClose;
    this.ivFitconIcon = ivFitconIcon;
    this.tvFitconBody = tvFitconBody;
    this.tvFitconHeader = tvFitconHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAcfitnessconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result stands alone until the caller
    // places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAcfitnessconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with false keeps the parent's layout parameters on the root
    // without adding it; the explicit addView below then adds it exactly once.
    View root = inflater.inflate(R.layout.bottomsheet_acfitnessconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAcfitnessconnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The button is looked up first, so a layout missing both the button and a TextView reports
      // btn_fitcon_proceed.
      id = R.id.btn_fitcon_proceed;
      Button btnFitconProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnFitconProceed == null) {
        break missingId;
      }

      id = R.id.iv_fitcon_close;
      ImageView ivFitconClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFitconClose == null) {
        break missingId;
      }

      id = R.id.iv_fitcon_icon;
      ImageView ivFitconIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFitconIcon == null) {
        break missingId;
      }

      id = R.id.tv_fitcon_body;
      TextView tvFitconBody = ViewBindings.findChildViewById(rootView, id);
      if (tvFitconBody == null) {
        break missingId;
      }

      // Last lookup; if only tv_fitcon_header is missing, every earlier view was found and the
      // message names this ID.
      id = R.id.tv_fitcon_header;
      TextView tvFitconHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFitconHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new BottomsheetAcfitnessconnectBinding((LinearLayout) rootView, btnFitconProceed,
          ivFitconClose, ivFitconIcon, tvFitconBody, tvFitconHeader);
    }
    // id here always equals whichever assignment preceded the failing break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
