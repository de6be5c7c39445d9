/*
 * Binds the adva_bottomsheet_items layout: five child views, including a Spinner and a custom text
 * field, under a LinearLayout root. inflate builds the tree and passes it to bind. bind resolves
 * the ids in order and either returns the holder or throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.kotlin.EditTextWithRemovableTextWatchers;

public final class AdvaBottomsheetItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSpContainer;

  /**
   * Typed to the app's EditTextWithRemovableTextWatchers class, not plain EditText, so the layout
   * must declare that class for this id.
   */
  @NonNull
  public final EditTextWithRemovableTextWatchers etInput;

  @NonNull
  public final ImageView ivSpinnerDropdownIcon;

  @NonNull
  public final Spinner spinnerFilterList;

  @NonNull
  public final TextView tvTitle;

  private AdvaBottomsheetItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSpContainer, @NonNull EditTextWithRemovableTextWatchers etInput,
      @NonNull ImageView ivSpinnerDropdownIcon, @NonNull Spinner spinnerFilterList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSpContainer = clSpContainer;
    this.etInput = etInput;
    this.ivSpinnerDropdownIcon = ivSpinnerDropdownIcon;
    this.spinnerFilterList = spinnerFilterList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvaBottomsheetItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvaBottomsheetItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching happens on the next lines,
    // which throw a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adva_bottomsheet_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvaBottomsheetItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before each search so that a break leaves it naming the lookup that
      // failed.
      id = R.id.cl_sp_container;
      ConstraintLayout clSpContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSpContainer == null) {
        break missingId;
      }

      id = R.id.et_input;
      // If the view found under et_input is a plain EditText rather than the custom subclass, this
      // assignment throws a ClassCastException instead of reaching the null check.
      EditTextWithRemovableTextWatchers etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_spinner_dropdown_icon;
      ImageView ivSpinnerDropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerDropdownIcon == null) {
        break missingId;
      }

      id = R.id.spinner_filter_list;
      // Any view whose class is not a Spinner or Spinner subclass fails this assignment with a
      // ClassCastException.
      Spinner spinnerFilterList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilterList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new AdvaBottomsheetItemsBinding((LinearLayout) rootView, clSpContainer, etInput,
          ivSpinnerDropdownIcon, spinnerFilterList, tvTitle);
    }
    // Converts the failed int id to its resource name. For example, if spinner_filter_list is
    // absent, the message ends in "id/spinner_filter_list" and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
