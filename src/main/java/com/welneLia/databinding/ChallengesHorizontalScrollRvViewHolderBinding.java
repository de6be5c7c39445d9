/*
 * Binds the challenges_horizontal_scroll_rv_view_holder layout: a LinearLayout root containing a
 * title container, a RecyclerView and two text views. inflate creates the tree, optionally adds it
 * to a parent, and passes the root to bind, which looks up the four children by id and returns a
 * binding holding all of them, or throws NullPointerException naming the first one absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ChallengesHorizontalScrollRvViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitleContainer;

  /**
   * Only the RecyclerView instance is held; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvChallengesModule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  private ChallengesHorizontalScrollRvViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitleContainer, @NonNull RecyclerView rvChallengesModule,
      @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.llTitleContainer = llTitleContainer;
    this.rvChallengesModule = rvChallengesModule;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengesHorizontalScrollRvViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengesHorizontalScrollRvViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the root's layout_ attributes be resolved against it; the view is
    // still not attached at this point.
    View root = inflater.inflate(R.layout.challenges_horizontal_scroll_rv_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengesHorizontalScrollRvViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failed lookup reports the missing view.
    int id;
    // Checks run container, list, title, view-all; if the title and view-all texts are both
    // absent, id stops at R.id.tv_title and that is the name thrown.
    missingId: {
      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.rv_challenges_module;
      RecyclerView rvChallengesModule = ViewBindings.findChildViewById(rootView, id);
      if (rvChallengesModule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Every child is known non-null here, matching the NonNull fields; the root cast to
      // LinearLayout is the only unchecked step.
      return new ChallengesHorizontalScrollRvViewHolderBinding((LinearLayout) rootView,
          llTitleContainer, rvChallengesModule, tvTitle, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
