/*
 * Binds the badge_types_streaks layout to four typed fields: a RecyclerView and three TextViews
 * under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind resolves the
 * children in a fixed order and throws NullPointerException naming the first one that is missing.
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

import com.welneLia.R;

public final class BadgeTypesStreaksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnViewAll;

  @NonNull
  public final TextView btnViewLess;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvBadges;

  @NonNull
  public final TextView tvTitle;

  private BadgeTypesStreaksBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnViewAll,
      @NonNull TextView btnViewLess, @NonNull RecyclerView rvBadges, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.btnViewLess = btnViewLess;
    this.rvBadges = rvBadges;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeTypesStreaksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeTypesStreaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent used only for layout params; attaching happens by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.badge_types_streaks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeTypesStreaksBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor and leaves id set to the failed lookup for the
    // error message.
    missingId: {
      id = R.id.btn_view_all;
      TextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.btn_view_less;
      TextView btnViewLess = ViewBindings.findChildViewById(rootView, id);
      if (btnViewLess == null) {
        break missingId;
      }

      id = R.id.rv_badges;
      RecyclerView rvBadges = ViewBindings.findChildViewById(rootView, id);
      if (rvBadges == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed in is not a ConstraintLayout.
      return new BadgeTypesStreaksBinding((ConstraintLayout) rootView, btnViewAll, btnViewLess,
          rvBadges, tvTitle);
    }
    // If btn_view_less is missing, for example, id is R.id.btn_view_less here, and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
