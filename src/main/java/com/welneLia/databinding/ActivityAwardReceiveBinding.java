/*
 * Keeps typed references to the children of the activity_award_receive layout, so callers reach
 * them without doing their own lookups. Both inflate overloads create the root from the layout and
 * pass it to bind. bind finds each required child by id and throws a NullPointerException naming
 * the first id it cannot find. When every child is found, it passes them all to the private
 * constructor, with the toolbar child wrapped in a ToolbarBinding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the view tree
 * it was bound to; a new tree needs a new instance.
 */
public final class ActivityAwardReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAwardReceived;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoAwardsText;

  private ActivityAwardReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAwardReceived, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvNoAwardsText) {
    this.rootView = rootView;
    this.rvAwardReceived = rvAwardReceived;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvNoAwardsText = tvNoAwardsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the parent only so the inflater can build layout params for the root. attachToRoot is
    // forced false because an attached inflate returns the parent, and bind must receive the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_award_receive, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardReceiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_award_received;
      // findChildViewById searches the descendants of rootView and yields null when none has the
      // id. Its result is cast to the declared type on assignment.
      RecyclerView rvAwardReceived = ViewBindings.findChildViewById(rootView, id);
      if (rvAwardReceived == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found view in its own binding and keeps that binding instead of the raw view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_no_awards_text;
      TextView tvNoAwardsText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAwardsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. It is
      // reached only after every child was found.
      return new ActivityAwardReceiveBinding((ConstraintLayout) rootView, rvAwardReceived,
          shimmerViewContainer, binding_toolbar, tvNoAwardsText);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if the list
    // and the text view are both absent, rv_award_received is reported because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
