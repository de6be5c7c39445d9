/*
 * Binds the discard bottom sheet layout: a ConstraintLayout root with a close image, cancel and
 * confirm texts, a LottieAnimationView and two further text views. The two inflate methods inflate
 * the layout and optionally attach it to a parent. Both finish in bind, which looks up the six
 * children in a fixed order and builds the binding only when all are present. Otherwise it throws
 * an exception naming the first absent id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welneLia.R;

/**
 * Fields are final and public, set once by the private constructor that only bind calls.
 */
public final class FragmentBottomsheetdiscardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LottieAnimationView lottieState;

  @NonNull
  public final TextView tvSessionUpdate;

  @NonNull
  public final TextView tvTextCondition;

  @NonNull
  public final TextView yesConfirm;

  /**
   * Parameters follow bind's lookup order; keeping the constructor private means every binding
   * comes from a successful bind.
   */
  private FragmentBottomsheetdiscardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetClose, @NonNull TextView cancel,
      @NonNull LottieAnimationView lottieState, @NonNull TextView tvSessionUpdate,
      @NonNull TextView tvTextCondition, @NonNull TextView yesConfirm) {
    this.rootView = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.cancel = cancel;
    this.lottieState = lottieState;
    this.tvSessionUpdate = tvSessionUpdate;
    this.tvTextCondition = tvTextCondition;
    this.yesConfirm = yesConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetdiscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetdiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns this layout's root and not the parent.
    // The parent only supplies LayoutParams, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_bottomsheetdiscard, parent, false);
    // Attaching requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six children in sequence and stops at the first that cannot be found, so a layout
   * missing several views reports only the earliest one in this order.
   */
  @NonNull
  public static FragmentBottomsheetdiscardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block leaves id set to the id that was just looked up and failed,
    // and skips straight to the exception.
    missingId: {
      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.lottie_state;
      LottieAnimationView lottieState = ViewBindings.findChildViewById(rootView, id);
      if (lottieState == null) {
        break missingId;
      }

      id = R.id.tv_session_update;
      TextView tvSessionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_text_condition;
      TextView tvTextCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCondition == null) {
        break missingId;
      }

      id = R.id.yes_confirm;
      TextView yesConfirm = ViewBindings.findChildViewById(rootView, id);
      if (yesConfirm == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root of a type other than ConstraintLayout
      // fails this cast with ClassCastException.
      return new FragmentBottomsheetdiscardBinding((ConstraintLayout) rootView, bottomSheetClose,
          cancel, lottieState, tvSessionUpdate, tvTextCondition, yesConfirm);
    }
    // For example, if bottom_sheet_close, cancel and lottie_state are found but tv_session_update
    // is not, id holds R.id.tv_session_update and the message ends in
    // "<package>:id/tv_session_update".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
