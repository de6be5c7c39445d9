/*
 * Binds gz_result_fragment, a ConstraintLayout screen with two buttons, several container layouts
 * and a scores RecyclerView, to one holder with final fields. inflate builds the tree and defers
 * to bind. bind resolves eight children by id in a fixed order and builds the binding only when
 * every one is present. Otherwise it throws, naming the first absent view. Callers reach the root
 * through getRoot and the children through the public fields.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class GzResultFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout anchor;

  @NonNull
  public final Button btnPlayAgain;

  @NonNull
  public final Button btnQuit;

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

  private GzResultFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout anchor, @NonNull Button btnPlayAgain, @NonNull Button btnQuit,
      @NonNull RelativeLayout rlContent, @NonNull LinearLayout rlCross,
      @NonNull RelativeLayout rlOverTop, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvScores) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.btnPlayAgain = btnPlayAgain;
    this.btnQuit = btnQuit;
    this.rlContent = rlContent;
    this.rlCross = rlCross;
    this.rlOverTop = rlOverTop;
    this.rlTop = rlTop;
    this.rvScores = rvScores;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GzResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against one and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GzResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater, so bind always receives this layout's root. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.gz_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GzResultFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: if rl_over_top is missing, the lookups from anchor through rl_cross succeed and the
    // sixth breaks with id = R.id.rl_over_top. rl_top and rv_scores are never searched, and that
    // id is the one reported.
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

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_cross;
      // The result is cast to the declared type at assignment. If a view of another class has this
      // id, this line throws ClassCastException instead of taking the missing-view path.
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

      // All eight children exist by this point. A root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new GzResultFragmentBinding((ConstraintLayout) rootView, anchor, btnPlayAgain, btnQuit,
          rlContent, rlCross, rlOverTop, rlTop, rvScores);
    }
    // Only a break reaches here, so id holds the first lookup that returned null; getResourceName
    // turns it into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
