/*
 * Binds a small card layout with a leaderboard image and a title, keeping the CardView root both
 * as rootView and as cvParent. Both inflate overloads lead to bind, which checks the two child ids
 * in turn and throws a NullPointerException naming the first one that is missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FitnessLeaderboardItemNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ImageView imageViewLeaderboard;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with the same root as rootView and cvParent.
   */
  private FitnessLeaderboardItemNewBinding(@NonNull CardView rootView,
      @NonNull CardView cvParent, @NonNull ImageView imageViewLeaderboard,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.imageViewLeaderboard = imageViewLeaderboard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessLeaderboardItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessLeaderboardItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; adding the view happens next,
    // so bind receives the layout root.
    View root = inflater.inflate(R.layout.fitness_leaderboard_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessLeaderboardItemNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before id is first assigned; a root that is not a CardView fails here with
      // ClassCastException, not the missing-view message.
      CardView cvParent = (CardView) rootView;

      id = R.id.imageViewLeaderboard;
      ImageView imageViewLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeaderboard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FitnessLeaderboardItemNewBinding((CardView) rootView, cvParent,
          imageViewLeaderboard, tvTitle);
    }
    // id names the lookup that failed. If imageViewLeaderboard is absent, the message ends with
    // "package:id/imageViewLeaderboard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
