/*
 * Turns an inflated dialog_blur layout into one object of typed view references. inflate builds
 * the view tree and then calls bind. bind finds the five required children under the root and
 * hands them, with the root, to the private constructor. Callers get an instance only through
 * inflate or bind and then read the public final fields, none of which change after construction.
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
 * Each instance holds the references for one inflated tree, so two inflations yield two
 * independent bindings.
 */
public final class DialogBlurBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final LottieAnimationView winConfettiAnimation;

  private DialogBlurBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivBadge, @NonNull TextView tvEventDate, @NonNull TextView tvEventName,
      @NonNull LottieAnimationView winConfettiAnimation) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBadge = ivBadge;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
    this.winConfettiAnimation = winConfettiAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlurBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from any
    // container and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout params built for that
    // parent while adding it stays under the flag below.
    View root = inflater.inflate(R.layout.dialog_blur, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlurBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block while id still holds the id that failed. If
    // btn_close and iv_badge are found but tv_event_date is absent, id equals R.id.tv_event_date
    // when control reaches the throw.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tv_event_date;
      TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.win_confetti_animation;
      LottieAnimationView winConfettiAnimation = ViewBindings.findChildViewById(rootView, id);
      if (winConfettiAnimation == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ConstraintLayout, even
      // after all five children were found.
      return new DialogBlurBinding((ConstraintLayout) rootView, btnClose, ivBadge, tvEventDate,
          tvEventName, winConfettiAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
