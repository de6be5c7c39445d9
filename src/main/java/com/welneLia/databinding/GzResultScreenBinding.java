/*
 * Binds gz_result_screen, a ConstraintLayout screen, to typed final fields. It has three buttons,
 * a title text view, several container layouts and a scores RecyclerView. inflate builds the tree
 * and hands it to bind. bind resolves ten children by id in a fixed order and constructs the
 * binding only when every lookup succeeds. Otherwise it throws with the resource name of the first
 * one missing. Each field is assigned once in the private constructor, so a binding stays tied to
 * the tree passed to bind.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class GzResultScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout anchor;

  @NonNull
  public final Button btnPlayAgain;

  @NonNull
  public final Button btnQuit;

  @NonNull
  public final Button btnResultLeaderboard;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout rlCross;

  @NonNull
  public final RelativeLayout rlOverTop;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvScores;

  @NonNull
  public final TextView tvResultGameTitle;

  private GzResultScreenBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout anchor,
      @NonNull Button btnPlayAgain, @NonNull Button btnQuit, @NonNull Button btnResultLeaderboard,
      @NonNull RelativeLayout rlContent, @NonNull LinearLayout rlCross,
      @NonNull RelativeLayout rlOverTop, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvScores, @NonNull TextView tvResultGameTitle) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.btnPlayAgain = btnPlayAgain;
    this.btnQuit = btnQuit;
    this.btnResultLeaderboard = btnResultLeaderboard;
    this.rlContent = rlContent;
    this.rlCross = rlCross;
    this.rlOverTop = rlOverTop;
    this.rlTop = rlTop;
    this.rvScores = rvScores;
    this.tvResultGameTitle = tvResultGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GzResultScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes have nothing to be resolved against, and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GzResultScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root for bind. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.gz_result_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GzResultScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: if btn_result_leaderboard is absent, anchor, btn_play_again and btn_quit are found
    // and the fourth check breaks with id = R.id.btn_result_leaderboard. The remaining six lookups
    // never run.
    missingId: {
      id = R.id.anchor;
      RelativeLayout anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.btn_play_again;
      Button btnPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAgain == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      Button btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btn_result_leaderboard;
      Button btnResultLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (btnResultLeaderboard == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_cross;
      // The result is cast to LinearLayout at assignment, so a different view class under rl_cross
      // throws ClassCastException here rather than being reported as missing.
      LinearLayout rlCross = ViewBindings.findChildViewById(rootView, id);
      if (rlCross == null) {
        break missingId;
      }

      id = R.id.rl_over_top;
      RelativeLayout rlOverTop = ViewBindings.findChildViewById(rootView, id);
      if (rlOverTop == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_scores;
      RecyclerView rvScores = ViewBindings.findChildViewById(rootView, id);
      if (rvScores == null) {
        break missingId;
      }

      id = R.id.tv_result_game_title;
      // Last required lookup. When this passes, all ten children are non-null, which the @NonNull
      // fields depend on.
      TextView tvResultGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultGameTitle == null) {
        break missingId;
      }

      // The root is cast only here. If it is not a ConstraintLayout, ClassCastException is thrown
      // after every child has already been found.
      return new GzResultScreenBinding((ConstraintLayout) rootView, anchor, btnPlayAgain, btnQuit,
          btnResultLeaderboard, rlContent, rlCross, rlOverTop, rlTop, rvScores, tvResultGameTitle);
    }
    // Entered only via break, so id is the first view in lookup order that was not found. The
    // message is the fixed prefix plus its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
