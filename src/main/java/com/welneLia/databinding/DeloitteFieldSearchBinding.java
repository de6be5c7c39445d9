/*
 * Keeps typed references to the parts of a search field inside a ConstraintLayout root: the app's
 * ContactsCompletionView, a second TextView, a Guideline, a ProgressBar and a further TextView.
 * The inflate overloads inflate the layout detached, attach it to parent only when asked, and call
 * bind. bind finds the five ids in the order the fields are declared and throws a
 * NullPointerException with the resource name of the first missing one. Otherwise it casts the
 * root and builds the binding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.activity.searchColleagueNChip.ContactsCompletionView;

public final class DeloitteFieldSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ContactsCompletionView, so a view with this id of any other class fails with
   * ClassCastException in bind instead of the missing-view error.
   */
  @NonNull
  public final ContactsCompletionView autocompleteTextview;

  @NonNull
  public final TextView autocompleteTextviewPrefill;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressSearch;

  @NonNull
  public final TextView tvTextLabel;

  private DeloitteFieldSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactsCompletionView autocompleteTextview,
      @NonNull TextView autocompleteTextviewPrefill, @NonNull Guideline guideline,
      @NonNull ProgressBar progressSearch, @NonNull TextView tvTextLabel) {
    this.rootView = rootView;
    this.autocompleteTextview = autocompleteTextview;
    this.autocompleteTextviewPrefill = autocompleteTextviewPrefill;
    this.guideline = guideline;
    this.progressSearch = progressSearch;
    this.tvTextLabel = tvTextLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeloitteFieldSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeloitteFieldSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes only the root's layout params here; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.deloitte_field_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeloitteFieldSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if progress_search is absent, the first three lookups pass and the break leaves id
    // at R.id.progress_search, so tv_text_label is not searched.
    missingId: {
      id = R.id.autocomplete_textview;
      ContactsCompletionView autocompleteTextview = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteTextview == null) {
        break missingId;
      }

      id = R.id.autocomplete_textview_prefill;
      TextView autocompleteTextviewPrefill = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteTextviewPrefill == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progress_search;
      ProgressBar progressSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressSearch == null) {
        break missingId;
      }

      id = R.id.tv_text_label;
      TextView tvTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLabel == null) {
        break missingId;
      }

      // Reached only when all five children exist; rootView must be a ConstraintLayout or the cast
      // throws.
      return new DeloitteFieldSearchBinding((ConstraintLayout) rootView, autocompleteTextview,
          autocompleteTextviewPrefill, guideline, progressSearch, tvTextLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
