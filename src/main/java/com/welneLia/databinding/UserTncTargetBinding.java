/*
 * Builds a typed handle over the user_tnc_target layout: a LinearLayout root with two Buttons, a
 * CheckBox, a ScrollView, a nested LinearLayout and two TextViews. inflate creates the view tree
 * and passes its root to bind, which requires all seven ids to be present beneath the root before
 * the private constructor runs. No listeners or state are set here; the class only holds
 * references.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class UserTncTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmTarget;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView mainMessage;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final CheckBox targetCheckbox;

  @NonNull
  public final Button targetClose;

  @NonNull
  public final TextView targetMessage;

  private UserTncTargetBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirmTarget,
      @NonNull LinearLayout llBtn, @NonNull TextView mainMessage, @NonNull ScrollView scroll,
      @NonNull CheckBox targetCheckbox, @NonNull Button targetClose,
      @NonNull TextView targetMessage) {
    this.rootView = rootView;
    this.btnConfirmTarget = btnConfirmTarget;
    this.llBtn = llBtn;
    this.mainMessage = mainMessage;
    this.scroll = scroll;
    this.targetCheckbox = targetCheckbox;
    this.targetClose = targetClose;
    this.targetMessage = targetMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTncTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTncTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root rather than the
    // parent; attaching, if asked, happens on the next line.
    View root = inflater.inflate(R.layout.user_tnc_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTncTargetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each break exits this block with id naming the view just sought, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.btn_confirm_target;
      Button btnConfirmTarget = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmTarget == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.main_message;
      TextView mainMessage = ViewBindings.findChildViewById(rootView, id);
      if (mainMessage == null) {
        break missingId;
      }

      // findChildViewById searches all of the root's descendants, so each of these views may sit
      // at any depth below the root, but never be the root itself.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.target_checkbox;
      CheckBox targetCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (targetCheckbox == null) {
        break missingId;
      }

      id = R.id.target_close;
      Button targetClose = ViewBindings.findChildViewById(rootView, id);
      if (targetClose == null) {
        break missingId;
      }

      id = R.id.target_message;
      TextView targetMessage = ViewBindings.findChildViewById(rootView, id);
      if (targetMessage == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new UserTncTargetBinding((LinearLayout) rootView, btnConfirmTarget, llBtn, mainMessage,
          scroll, targetCheckbox, targetClose, targetMessage);
    }
    // Example: if target_checkbox is missing, id is R.id.target_checkbox, target_close and
    // target_message are never checked, and the exception message names target_checkbox's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
