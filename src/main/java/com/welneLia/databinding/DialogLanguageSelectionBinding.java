/*
 * Turns an inflated dialog_language_selection layout into one object of typed references to two
 * buttons, a language spinner and two text views. inflate builds the tree and calls bind. bind
 * searches for each required child below the root and reports the first one it cannot find. The
 * private constructor stores them with the root. Instances come only from inflate or bind, and the
 * fields never change afterwards.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * One instance per inflated tree, and each field refers to a view inside that tree.
 */
public final class DialogLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Spinner spLanguage;

  @NonNull
  public final TextView tvLanguageDesc;

  @NonNull
  public final TextView tvLanguageTitle;

  private DialogLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnConfirm, @NonNull Spinner spLanguage,
      @NonNull TextView tvLanguageDesc, @NonNull TextView tvLanguageTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.spLanguage = spLanguage;
    this.tvLanguageDesc = tvLanguageDesc;
    this.tvLanguageTitle = tvLanguageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true it must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first miss with id holding that view's id. If sp_language is absent, the
    // texts below are never searched for, and its name appears in the exception.
    missingId: {
      // DialogBlurBinding also uses R.id.btn_close but expects an ImageView there. Each bind
      // searches only under its own root, so here the view with that id must be a Button.
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.sp_language;
      Spinner spLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language_desc;
      TextView tvLanguageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageDesc == null) {
        break missingId;
      }

      id = R.id.tv_language_title;
      TextView tvLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise. The two
      // Buttons and the two TextViews must keep their parameter order, or fields point to the
      // wrong views.
      return new DialogLanguageSelectionBinding((ConstraintLayout) rootView, btnClose, btnConfirm,
          spLanguage, tvLanguageDesc, tvLanguageTitle);
    }
    // Reached only through a break, so id is the first missing view, and its full resource name
    // goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
