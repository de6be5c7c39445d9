/*
 * Binds the challeneges_title_item_view layout, holding its LinearLayout root and one text view
 * with id tv_challenge_finished. inflate hands the fresh root to bind, which fails with
 * NullPointerException when that view is absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ChallenegesTitleItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChallengeFinished;

  private ChallenegesTitleItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChallengeFinished) {
    this.rootView = rootView;
    this.tvChallengeFinished = tvChallengeFinished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallenegesTitleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallenegesTitleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; parent is given only so the
    // root's layout parameters match it.
    View root = inflater.inflate(R.layout.challeneges_title_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallenegesTitleItemViewBinding bind(@NonNull View rootView) {
    TextView tvChallengeFinished = ViewBindings.findChildViewById(rootView, R.id.tv_challenge_finished);
    if (tvChallengeFinished == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_challenge_finished);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the lookup succeeds, so a missing text view is reported before
    // any ClassCastException from a root that is not a LinearLayout.
    return new ChallenegesTitleItemViewBinding((LinearLayout) rootView, tvChallengeFinished);
  }
}
