/*
 * Binds the activity_nomination_form layout: inflate builds the tree from that layout, and bind
 * requires two views in it, the toolbar, which is wrapped in a ToolbarBinding, and a WebView. bind
 * throws NullPointerException naming whichever id it fails to find first.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityNominationFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView wbNominationForm;

  private ActivityNominationFormBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull WebView wbNominationForm) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.wbNominationForm = wbNominationForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNominationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNominationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root is returned; parent, if given, only supplies
    // layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nomination_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNominationFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The toolbar is checked before the WebView, so if both are absent the message names
    // R.id.toolbar.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.wb_nomination_form;
      WebView wbNominationForm = ViewBindings.findChildViewById(rootView, id);
      if (wbNominationForm == null) {
        break missingId;
      }

      // The top view must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ActivityNominationFormBinding((LinearLayout) rootView, binding_toolbar,
          wbNominationForm);
    }
    // id still holds the value set just before the failed lookup, for example wb_nomination_form
    // when only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
