/*
 * Binds the fitness challenge participants list layout: a search card with a text field, search
 * and clear icons, a participants RecyclerView, a ShimmerFrameLayout, a no-data label and an
 * included main toolbar. bind looks up each child of the ConstraintLayout root in turn and wraps
 * the toolbar view with ToolbarMainBinding.bind. Only then does it construct the instance; the
 * first missing id ends the process with a NullPointerException naming it. The inflate overloads
 * just create the layout and feed its root to bind.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityFitnessChallengeParticipantsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClear;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewSearch;

  @NonNull
  public final RecyclerView rvParticipantsList;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Holds the ToolbarMainBinding built from the view with id toolbar, a different binding type
   * from the ToolbarBinding used by the employee screen.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private ActivityFitnessChallengeParticipantsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClear, @NonNull CardView cardViewSearch,
      @NonNull EditText editTextSearch, @NonNull ImageView imageViewSearch,
      @NonNull RecyclerView rvParticipantsList, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.cardViewSearch = cardViewSearch;
    this.editTextSearch = editTextSearch;
    this.imageViewSearch = imageViewSearch;
    this.rvParticipantsList = rvParticipantsList;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessChallengeParticipantsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessChallengeParticipantsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the return value, while a given parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.activity_fitness_challenge_participants_list, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView's descendants must include the eight ids below. The root itself is not searched, so
   * an id placed on the root counts as missing.
   */
  @NonNull
  public static ActivityFitnessChallengeParticipantsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order follows the field order. With editTextSearch and tv_no_data both missing, id is
    // R.id.editTextSearch at the break and that name is reported.
    missingId: {
      id = R.id.buttonClear;
      ImageView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.cardViewSearch;
      CardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageViewSearch;
      ImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.rv_participants_list;
      RecyclerView rvParticipantsList = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipantsList == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Found as a plain View because only its binding is kept.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_no_data is checked, so the nested binding is built even when the last
      // lookup then fails and the whole result is discarded.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last; a root of another class gives ClassCastException
      // only after all eight lookups have passed.
      return new ActivityFitnessChallengeParticipantsListBinding((ConstraintLayout) rootView,
          buttonClear, cardViewSearch, editTextSearch, imageViewSearch, rvParticipantsList,
          shimmer, binding_toolbar, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
