/*
 * Binds the gz_sp_result layout, a ConstraintLayout root holding a heading, a score text, a
 * circular cancel image, three image buttons and three containers. inflate creates the tree, and
 * bind resolves all nine views by id in a fixed order, throwing at the first one it cannot find.
 * The resulting object cannot change after creation, and none of its fields is null.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pkmmte.view.CircularImageView;
import com.welneLia.R;

public final class GzSpResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView cancelScoreboard;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageButton imgBtnHome;

  @NonNull
  public final ImageButton imgBtnLeaderboard;

  @NonNull
  public final ImageButton imgBtnReplay;

  /**
   * bind assigns the view found at rl_content to a LinearLayout, so if the layout declares any
   * other class there, the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlCross;

  @NonNull
  public final RelativeLayout rlOverTop;

  @NonNull
  public final TextView score;

  /**
   * Takes the root plus the nine resolved views; only bind calls it, after every lookup has
   * succeeded.
   */
  private GzSpResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView cancelScoreboard, @NonNull TextView heading,
      @NonNull ImageButton imgBtnHome, @NonNull ImageButton imgBtnLeaderboard,
      @NonNull ImageButton imgBtnReplay, @NonNull LinearLayout rlContent,
      @NonNull RelativeLayout rlCross, @NonNull RelativeLayout rlOverTop, @NonNull TextView score) {
    this.rootView = rootView;
    this.cancelScoreboard = cancelScoreboard;
    this.heading = heading;
    this.imgBtnHome = imgBtnHome;
    this.imgBtnLeaderboard = imgBtnLeaderboard;
    this.imgBtnReplay = imgBtnReplay;
    this.rlContent = rlContent;
    this.rlCross = rlCross;
    this.rlOverTop = rlOverTop;
    this.score = score;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GzSpResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GzSpResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.gz_sp_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GzSpResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Views are tried in the order below, so the reported id is the first missing one in this
    // sequence; if imgBtn_replay and score are both absent, the message names imgBtn_replay.
    missingId: {
      id = R.id.cancel_scoreboard;
      CircularImageView cancelScoreboard = ViewBindings.findChildViewById(rootView, id);
      if (cancelScoreboard == null) {
        break missingId;
      }

      // The same R.id.heading constant is bound in GzRoomDialogBinding; because findChildViewById
      // searches only this root's subtree, the two layouts do not interfere.
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.imgBtn_home;
      ImageButton imgBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnHome == null) {
        break missingId;
      }

      id = R.id.imgBtn_leaderboard;
      ImageButton imgBtnLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnLeaderboard == null) {
        break missingId;
      }

      id = R.id.imgBtn_replay;
      ImageButton imgBtnReplay = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnReplay == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_cross;
      RelativeLayout rlCross = ViewBindings.findChildViewById(rootView, id);
      if (rlCross == null) {
        break missingId;
      }

      id = R.id.rl_over_top;
      RelativeLayout rlOverTop = ViewBindings.findChildViewById(rootView, id);
      if (rlOverTop == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though all nine lookups have already succeeded.
      return new GzSpResultBinding((ConstraintLayout) rootView, cancelScoreboard, heading,
          imgBtnHome, imgBtnLeaderboard, imgBtnReplay, rlContent, rlCross, rlOverTop, score);
    }
    // getResourceName yields the full "package:type/entry" name for the message, and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
