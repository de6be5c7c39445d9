/*
 * Gives typed access to the activity_wish_status layout: an empty-state LinearLayout, a
 * RecyclerView, a text view and a toolbar wrapped in its own ToolbarBinding. The inflate overloads
 * build the layout and pass it to bind, which checks the four children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityWishStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoWishes;

  @NonNull
  public final RecyclerView rlWishes;

  /**
   * A nested binding, so the toolbar's inner views are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvWishes;

  private ActivityWishStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoWishes, @NonNull RecyclerView rlWishes,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvWishes) {
    this.rootView = rootView;
    this.llNoWishes = llNoWishes;
    this.rlWishes = rlWishes;
    this.toolbar = toolbar;
    this.tvWishes = tvWishes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is done only by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wish_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it holding the first missing view's id,
    // which the message below then reports.
    missingId: {
      id = R.id.ll_no_wishes;
      LinearLayout llNoWishes = ViewBindings.findChildViewById(rootView, id);
      if (llNoWishes == null) {
        break missingId;
      }

      id = R.id.rl_wishes;
      RecyclerView rlWishes = ViewBindings.findChildViewById(rootView, id);
      if (rlWishes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View until the null check passes, and only then wrapped in ToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_wishes;
      TextView tvWishes = ViewBindings.findChildViewById(rootView, id);
      if (tvWishes == null) {
        break missingId;
      }

      // Reached only once all four lookups have succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityWishStatusBinding((ConstraintLayout) rootView, llNoWishes, rlWishes,
          binding_toolbar, tvWishes);
    }
    // For example, if ll_no_wishes is absent, the search stops at the first step and the message
    // ends with id/ll_no_wishes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
