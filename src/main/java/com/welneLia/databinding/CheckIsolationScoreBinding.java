/*
 * Holds typed references to the views of the check_isolation_score layout, whose root is a
 * RelativeLayout. Inflating goes through bind, which finds each child by id in a fixed order and
 * throws NullPointerException naming the first id that is absent. Its views include a
 * ColorfulRingProgressView, a nested RelativeLayout and an included toolbar. The toolbar is held
 * as a ToolbarBinding rather than as a View.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.timqi.sectorprogressview.ColorfulRingProgressView;
import com.welneLia.R;

public final class CheckIsolationScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llShare;

  /**
   * A RelativeLayout child found by id rl_score, separate from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final ColorfulRingProgressView scoreRing;

  /**
   * Nested binding built from the toolbar child, so toolbar views are reached through its own
   * fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvResponseLine;

  @NonNull
  public final TextView tvSafetyScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShareContent;

  /**
   * Private; only bind calls it, and only once every lookup has succeeded.
   */
  private CheckIsolationScoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgShare,
      @NonNull LinearLayout llShare, @NonNull RelativeLayout rlScore,
      @NonNull ColorfulRingProgressView scoreRing, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvResponseLine, @NonNull TextView tvSafetyScore, @NonNull TextView tvScore,
      @NonNull TextView tvShareContent) {
    this.rootView = rootView;
    this.imgShare = imgShare;
    this.llShare = llShare;
    this.rlScore = rlScore;
    this.scoreRing = scoreRing;
    this.toolbar = toolbar;
    this.tvResponseLine = tvResponseLine;
    this.tvSafetyScore = tvSafetyScore;
    this.tvScore = tvScore;
    this.tvShareContent = tvShareContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckIsolationScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckIsolationScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, if asked,
    // happens on the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.check_isolation_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckIsolationScoreBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error below, with id naming that view.
    int id;
    missingId: {
      // Reassigning id before each lookup lets the shared error after the block name whichever
      // view failed.
      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_score;
      RelativeLayout rlScore = ViewBindings.findChildViewById(rootView, id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.score_ring;
      ColorfulRingProgressView scoreRing = ViewBindings.findChildViewById(rootView, id);
      if (scoreRing == null) {
        break missingId;
      }

      // The toolbar is checked in the middle of the order, so a missing toolbar is reported ahead
      // of any tv_ view.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs here, before the four text views are looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Example: with every view up to the toolbar present but tv_response_line absent, the break
      // leaves id at R.id.tv_response_line and the toolbar binding just built is dropped.
      id = R.id.tv_response_line;
      TextView tvResponseLine = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseLine == null) {
        break missingId;
      }

      id = R.id.tv_safety_score;
      TextView tvSafetyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyScore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      // Casting the passed root to RelativeLayout throws ClassCastException if the layout root is
      // another type.
      return new CheckIsolationScoreBinding((RelativeLayout) rootView, imgShare, llShare, rlScore,
          scoreRing, binding_toolbar, tvResponseLine, tvSafetyScore, tvScore, tvShareContent);
    }
    // Only reached by a break; the resource name gives the message the full id of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
