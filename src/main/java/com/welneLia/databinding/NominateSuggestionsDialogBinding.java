/*
 * Binds the nominate_suggestions_dialog layout, a ConstraintLayout that holds a close icon, a
 * progress bar, a suggestions list and an empty-list message. inflate creates the view tree and
 * hands its root to bind, and bind can also take a root inflated elsewhere. bind resolves the four
 * children by id in a fixed order. It either returns a fully populated instance or throws, naming
 * the first child it could not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

@SuppressWarnings({"NullableProblems", "UnusedReturnValue", "unused"})
public final class NominateSuggestionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final TextView tvNoSuggestionsAvailable;

  private NominateSuggestionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ProgressBar progressBar1,
      @NonNull RecyclerView rvSuggestions, @NonNull TextView tvNoSuggestionsAvailable) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.progressBar1 = progressBar1;
    this.rvSuggestions = rvSuggestions;
    this.tvNoSuggestionsAvailable = tvNoSuggestionsAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NominateSuggestionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NominateSuggestionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView separately keeps root pointing at the
    // ConstraintLayout itself, which the cast in bind needs. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.nominate_suggestions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NominateSuggestionsDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Children are checked in the order iv_close, progress_bar1, rv_suggestions,
    // tv_no_suggestions_available. So if both the progress bar and the list are absent, the
    // message names progress_bar1.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress_bar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rv_suggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.tv_no_suggestions_available;
      TextView tvNoSuggestionsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSuggestionsAvailable == null) {
        break missingId;
      }

      return new NominateSuggestionsDialogBinding((ConstraintLayout) rootView, ivClose,
          progressBar1, rvSuggestions, tvNoSuggestionsAvailable);
    }
    // A failure surfaces as a NullPointerException carrying the id's resource name rather than as
    // a null return, so callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
