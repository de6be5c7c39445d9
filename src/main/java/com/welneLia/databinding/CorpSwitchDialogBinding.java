/*
 * Wraps the corp_switch_dialog layout, a RelativeLayout root whose eight child views include a
 * CardView, a ShimmerFrameLayout from the Facebook shimmer library and a ProgressBar. Callers
 * reach each one as a typed field. Both inflate overloads build the tree and pass its root to
 * bind. bind checks each ID in a fixed order and creates the holder only when all eight are
 * present; otherwise it throws naming the first missing one. The fields are final and set only
 * once, in the private constructor.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class CorpSwitchDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSwitchCorp;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView cancelDialog;

  @NonNull
  public final ImageView corpImg;

  @NonNull
  public final LinearLayout corpSwitchContainer;

  @NonNull
  public final CardView llTop;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library; bind fails with this view's ID if the
   * layout lacks it or holds it under that ID with another type.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final ProgressBar switchProgress;

  private CorpSwitchDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSwitchCorp, @NonNull LinearLayout buttonContainer,
      @NonNull ImageView cancelDialog, @NonNull ImageView corpImg,
      @NonNull LinearLayout corpSwitchContainer, @NonNull CardView llTop,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull ProgressBar switchProgress) {
    this.rootView = rootView;
    this.btnSwitchCorp = btnSwitchCorp;
    this.buttonContainer = buttonContainer;
    this.cancelDialog = cancelDialog;
    this.corpImg = corpImg;
    this.corpSwitchContainer = corpSwitchContainer;
    this.llTop = llTop;
    this.shimmerContainer = shimmerContainer;
    this.switchProgress = switchProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorpSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorpSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching happens through addView below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.corp_switch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorpSwitchDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each of the eight lookups, so whichever one returns null is the ID
    // reported. For example, if corp_img is absent, btn_switch_corp, button_container and
    // cancel_dialog are found, the break happens with id equal to R.id.corp_img, and the later
    // lookups never run.
    missingId: {
      id = R.id.btn_switch_corp;
      TextView btnSwitchCorp = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCorp == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancel_dialog;
      ImageView cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.corp_img;
      ImageView corpImg = ViewBindings.findChildViewById(rootView, id);
      if (corpImg == null) {
        break missingId;
      }

      id = R.id.corp_switch_container;
      LinearLayout corpSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (corpSwitchContainer == null) {
        break missingId;
      }

      id = R.id.ll_top;
      CardView llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.switch_progress;
      ProgressBar switchProgress = ViewBindings.findChildViewById(rootView, id);
      if (switchProgress == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout. Arguments follow the
      // constructor's order, which is the same order as the lookups above.
      return new CorpSwitchDialogBinding((RelativeLayout) rootView, btnSwitchCorp, buttonContainer,
          cancelDialog, corpImg, corpSwitchContainer, llTop, shimmerContainer, switchProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
