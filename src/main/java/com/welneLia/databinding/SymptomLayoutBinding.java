/*
 * Wraps the inflated symptom screen and exposes its submit button, progress bar, four symptom
 * lists, header text and two included sub-layouts as non-null fields. inflate builds the tree from
 * the layout resource and hands it to bind. bind finds each child by id in a fixed order and stops
 * at the first one that is absent. For the two included layouts, it wraps the found view in that
 * layout's own binding.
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

public final class SymptomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvSymptom1;

  @NonNull
  public final RecyclerView rvSymptom2;

  @NonNull
  public final RecyclerView rvSymptom3;

  @NonNull
  public final RecyclerView rvSymptom4;

  /**
   * Holds the binding of the included toolbar layout, not the view. Reach the toolbar's own
   * children through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvHeaderSymptom;

  /**
   * Like toolbar, this holds the nested binding of the included layout under id user_profile, not
   * the bare view.
   */
  @NonNull
  public final TestScoreUserInputBinding userProfile;

  private SymptomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvSymptom1,
      @NonNull RecyclerView rvSymptom2, @NonNull RecyclerView rvSymptom3,
      @NonNull RecyclerView rvSymptom4, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvHeaderSymptom, @NonNull TestScoreUserInputBinding userProfile) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.progressbar = progressbar;
    this.rvSymptom1 = rvSymptom1;
    this.rvSymptom2 = rvSymptom2;
    this.rvSymptom3 = rvSymptom3;
    this.rvSymptom4 = rvSymptom4;
    this.toolbar = toolbar;
    this.tvHeaderSymptom = tvHeaderSymptom;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymptomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymptomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added with addView right
    // after inflation.
    View root = inflater.inflate(R.layout.symptom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymptomLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    // Checks run top to bottom and id tracks the current one. If rv_symptom1 is found but
    // rv_symptom2 is not, the message names rv_symptom2 and the later lists are never looked up.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_symptom1;
      RecyclerView rvSymptom1 = ViewBindings.findChildViewById(rootView, id);
      if (rvSymptom1 == null) {
        break missingId;
      }

      id = R.id.rv_symptom2;
      RecyclerView rvSymptom2 = ViewBindings.findChildViewById(rootView, id);
      if (rvSymptom2 == null) {
        break missingId;
      }

      id = R.id.rv_symptom3;
      RecyclerView rvSymptom3 = ViewBindings.findChildViewById(rootView, id);
      if (rvSymptom3 == null) {
        break missingId;
      }

      id = R.id.rv_symptom4;
      RecyclerView rvSymptom4 = ViewBindings.findChildViewById(rootView, id);
      if (rvSymptom4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, since only its presence is checked here. ToolbarBinding.bind
      // runs before the later lookups, so it runs even if tv_header_symptom turns out to be
      // missing.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_header_symptom;
      TextView tvHeaderSymptom = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSymptom == null) {
        break missingId;
      }

      id = R.id.user_profile;
      View userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }
      // The nested binding is built only after every other id has been found, so it is the last
      // step before construction.
      TestScoreUserInputBinding binding_userProfile = TestScoreUserInputBinding.bind(userProfile);

      // The root is cast to RelativeLayout here. A root of another type fails with
      // ClassCastException, not with the missing-view message.
      return new SymptomLayoutBinding((RelativeLayout) rootView, btnSubmit, progressbar, rvSymptom1,
          rvSymptom2, rvSymptom3, rvSymptom4, binding_toolbar, tvHeaderSymptom,
          binding_userProfile);
    }
    // The message carries the full resource name, for example "com.welneLia:id/rv_symptom3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
