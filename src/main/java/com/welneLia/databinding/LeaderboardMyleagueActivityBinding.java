/*
 * Binds leaderboard_myleague_activity: a LinearLayout root that holds a ListView and a toolbar
 * view. bind finds the ListView and the toolbar by id, wraps the toolbar in ToolbarBinding, and
 * then uses the root itself as tableParent, throwing with the id name if either lookup fails.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LeaderboardMyleagueActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lbLvContainer;

  @NonNull
  public final ToolbarBinding lbToolbar;

  /**
   * The same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final LinearLayout tableParent;

  private LeaderboardMyleagueActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lbLvContainer, @NonNull ToolbarBinding lbToolbar,
      @NonNull LinearLayout tableParent) {
    this.rootView = rootView;
    this.lbLvContainer = lbLvContainer;
    this.lbToolbar = lbToolbar;
    this.tableParent = tableParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardMyleagueActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardMyleagueActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leaderboard_myleague_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardMyleagueActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lb_lv_container;
      ListView lbLvContainer = ViewBindings.findChildViewById(rootView, id);
      if (lbLvContainer == null) {
        break missingId;
      }

      id = R.id.lb_toolbar;
      View lbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lbToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_lbToolbar = ToolbarBinding.bind(lbToolbar);

      // tableParent is the root, not a descendant, so it is taken by casting rootView instead of
      // searching for it; this cast and the one below are the same and fail together if the root
      // is not a LinearLayout.
      LinearLayout tableParent = (LinearLayout) rootView;

      return new LeaderboardMyleagueActivityBinding((LinearLayout) rootView, lbLvContainer,
          binding_lbToolbar, tableParent);
    }
    // Only the list and toolbar can be missing here; tableParent has no id check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
