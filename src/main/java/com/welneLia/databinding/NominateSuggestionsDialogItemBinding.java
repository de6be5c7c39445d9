/*
 * Binds one row of the nominate_suggestions_dialog_item layout: a ConstraintLayout root with a
 * suggestion text and a separator view. inflate produces the row and passes its root to bind,
 * which finds both children by id and returns a binding only when each is present.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

@SuppressWarnings({"NullableProblems", "UnusedReturnValue", "unused"})
public final class NominateSuggestionsDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSuggestionContent;

  @NonNull
  public final View viewSeparator;

  private NominateSuggestionsDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSuggestionContent, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.tvSuggestionContent = tvSuggestionContent;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NominateSuggestionsDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NominateSuggestionsDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. The row is attached only when
    // attachToParent is true, and in that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.nominate_suggestions_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NominateSuggestionsDialogItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // tv_suggestion_content is checked before view_separator, so when both are absent the error
    // names the text view.
    missingId: {
      id = R.id.tv_suggestion_content;
      TextView tvSuggestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionContent == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // both lookups succeed.
      return new NominateSuggestionsDialogItemBinding((ConstraintLayout) rootView,
          tvSuggestionContent, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
