/*
 * Binds the leaderboard_activity layout: a progress bar, a ViewPager, a SmartTabLayout tab strip
 * and a toolbar view wrapped in its own ToolbarBinding. inflate loads the layout and delegates to
 * bind, which finds each view by id in order, throws naming the first missing id, and otherwise
 * hands all four to the private constructor for the final public fields.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welneLia.R;

public final class LeaderboardActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar lbAccountProgress;

  /**
   * Nested binding for the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding lbToolbar;

  @NonNull
  public final ViewPager lbViewpagerHistory;

  @NonNull
  public final SmartTabLayout lbViewpagertab;

  private LeaderboardActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar lbAccountProgress, @NonNull ToolbarBinding lbToolbar,
      @NonNull ViewPager lbViewpagerHistory, @NonNull SmartTabLayout lbViewpagertab) {
    this.rootView = rootView;
    this.lbAccountProgress = lbAccountProgress;
    this.lbToolbar = lbToolbar;
    this.lbViewpagerHistory = lbViewpagerHistory;
    this.lbViewpagertab = lbViewpagertab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; parent, when given, only
    // supplies layout params until the manual addView.
    View root = inflater.inflate(R.layout.leaderboard_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lb_account_progress;
      ProgressBar lbAccountProgress = ViewBindings.findChildViewById(rootView, id);
      if (lbAccountProgress == null) {
        break missingId;
      }

      id = R.id.lb_toolbar;
      View lbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lbToolbar == null) {
        break missingId;
      }
      // Unlike LeadGenBinding, the toolbar is wrapped here before the later lookups, so
      // ToolbarBinding.bind runs even when the view pager or tab strip turns out to be missing.
      ToolbarBinding binding_lbToolbar = ToolbarBinding.bind(lbToolbar);

      id = R.id.lb_viewpager_history;
      ViewPager lbViewpagerHistory = ViewBindings.findChildViewById(rootView, id);
      if (lbViewpagerHistory == null) {
        break missingId;
      }

      id = R.id.lb_viewpagertab;
      SmartTabLayout lbViewpagertab = ViewBindings.findChildViewById(rootView, id);
      if (lbViewpagertab == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed; a root of another type
      // fails here with ClassCastException.
      return new LeaderboardActivityBinding((RelativeLayout) rootView, lbAccountProgress,
          binding_lbToolbar, lbViewpagerHistory, lbViewpagertab);
    }
    // id still holds the last id tried, which is the missing one, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
