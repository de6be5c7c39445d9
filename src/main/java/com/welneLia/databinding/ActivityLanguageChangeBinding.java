/*
 * Binds the language change layout: the inflate overloads create the tree and hand it to bind,
 * which finds the language list, confirm button, progress bar, title and included toolbar by ID. A
 * missing view stops bind with an exception, so a returned binding never holds a null field.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityLanguageChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.Language_list; nothing here sets an adapter or layout manager, so the caller
   * must supply both.
   */
  @NonNull
  public final RecyclerView LanguageList;

  @NonNull
  public final Button btnConfirmLanguage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binding built from the view found under R.id.toolbar, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvLangTitle;

  private ActivityLanguageChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView LanguageList, @NonNull Button btnConfirmLanguage,
      @NonNull ProgressBar progressBar, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvLangTitle) {
    this.rootView = rootView;
    this.LanguageList = LanguageList;
    this.btnConfirmLanguage = btnConfirmLanguage;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvLangTitle = tvLangTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that inflation can use its layout params; attaching happens below,
    // so the returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_language_change, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; inflate(inflater) never reaches this branch because it passes
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // Lookups run in ASCII order of ID names, so Language_list comes before btn_confirm_language
      // because capitals sort first; when several views are absent, only the first in this order
      // is reported.
      id = R.id.Language_list;
      RecyclerView LanguageList = ViewBindings.findChildViewById(rootView, id);
      if (LanguageList == null) {
        break missingId;
      }

      id = R.id.btn_confirm_language;
      Button btnConfirmLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLanguage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_lang_title;
      TextView tvLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLangTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout with another root type throws
      // ClassCastException even after every child was found.
      return new ActivityLanguageChangeBinding((RelativeLayout) rootView, LanguageList,
          btnConfirmLanguage, progressBar, binding_toolbar, tvLangTitle);
    }
    // If only progress_bar is absent, id holds R.id.progress_bar, and the message carries its full
    // package:id/progress_bar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
