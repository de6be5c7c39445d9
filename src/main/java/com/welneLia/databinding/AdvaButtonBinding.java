/*
 * Gives typed references to the views of the adva_button layout, so callers need no id lookups of
 * their own. Both inflate overloads build the view tree and end in bind. bind can also be called
 * on a tree inflated elsewhere. bind resolves each child id in a fixed order. It either returns a
 * binding with every reference set or throws, naming the first id it could not find. The top-level
 * view must be a LinearLayout, and it serves both as getRoot's value and as llParent.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class AdvaButtonBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts whatever root it is given to LinearLayout, so a
   * layout whose top element is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCardHeader;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final CardView cvMessageContainer;

  @NonNull
  public final ShapeableImageView ivAdva;

  @NonNull
  public final ImageView ivAdvaLogo;

  @NonNull
  public final ImageView ivAiLogo;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llDesc;

  /**
   * Not looked up by id: bind stores the root view itself here, so llParent and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ImageView tooltip;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitleSuggestion;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter
   * after its checks.
   */
  private AdvaButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCardHeader, @NonNull CardView cvContainer,
      @NonNull CardView cvMessageContainer, @NonNull ShapeableImageView ivAdva,
      @NonNull ImageView ivAdvaLogo, @NonNull ImageView ivAiLogo, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llParent, @NonNull ImageView tooltip,
      @NonNull TextView tvCta, @NonNull TextView tvDesc, @NonNull TextView tvTitleSuggestion) {
    this.rootView = rootView;
    this.clCardHeader = clCardHeader;
    this.cvContainer = cvContainer;
    this.cvMessageContainer = cvMessageContainer;
    this.ivAdva = ivAdva;
    this.ivAdvaLogo = ivAdvaLogo;
    this.ivAiLogo = ivAiLogo;
    this.ivCancel = ivCancel;
    this.llDesc = llDesc;
    this.llParent = llParent;
    this.tooltip = tooltip;
    this.tvCta = tvCta;
    this.tvDesc = tvDesc;
    this.tvTitleSuggestion = tvTitleSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvaButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the returned tree
    // is detached. Adding getRoot() to a parent is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and uses parent only to build layout params.
    // Attaching is done separately below, so bind receives the layout root rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.adva_button, parent, false);
    // Precondition: a null parent with attachToParent true throws NullPointerException here,
    // before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static AdvaButtonBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_card_header;
      // Ids are checked in this order and the search stops at the first miss. If both cv_container
      // and tv_cta were absent, the message would name only cv_container.
      ConstraintLayout clCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (clCardHeader == null) {
        break missingId;
      }

      id = R.id.cv_container;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.cv_message_container;
      CardView cvMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMessageContainer == null) {
        break missingId;
      }

      id = R.id.iv_adva;
      ShapeableImageView ivAdva = ViewBindings.findChildViewById(rootView, id);
      if (ivAdva == null) {
        break missingId;
      }

      id = R.id.iv_adva_logo;
      ImageView ivAdvaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvaLogo == null) {
        break missingId;
      }

      id = R.id.iv_ai_logo;
      ImageView ivAiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAiLogo == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      // The root is taken as-is with no id check, so this step cannot take the missing-view exit.
      // A root that is not a LinearLayout throws ClassCastException here, before tooltip and the
      // later ids are searched.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tooltip;
      ImageView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      id = R.id.tv_cta;
      TextView tvCta = ViewBindings.findChildViewById(rootView, id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_suggestion;
      TextView tvTitleSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuggestion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. It casts the same root again, so rootView
      // and llParent hold one object.
      return new AdvaButtonBinding((LinearLayout) rootView, clCardHeader, cvContainer,
          cvMessageContainer, ivAdva, ivAdvaLogo, ivAiLogo, ivCancel, llDesc, llParent, tooltip,
          tvCta, tvDesc, tvTitleSuggestion);
    }
    // id still holds the value that failed. getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
