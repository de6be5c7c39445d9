/*
 * Binds the star rating layout to a typed reference to its RecyclerView. inflate adds the layout's
 * views straight into the given parent instead of returning a detached view, then calls bind on
 * that parent, so the parent itself becomes the binding's root. bind looks up starRecyclerView
 * below the root and throws a NullPointerException naming the id when it is absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class StarRatingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView starRecyclerView;

  private StarRatingViewBinding(@NonNull View rootView,
      @NonNull RecyclerView starRecyclerView) {
    this.rootView = rootView;
    this.starRecyclerView = starRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StarRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the views to parent and returns
    // parent, so its result is not needed here.
    inflater.inflate(R.layout.star_rating_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StarRatingViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.starRecyclerView;
      RecyclerView starRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (starRecyclerView == null) {
        break missingId;
      }

      return new StarRatingViewBinding(rootView, starRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
