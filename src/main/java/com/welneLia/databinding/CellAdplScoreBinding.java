/*
 * Binds the cell_adpl_score layout, a LinearLayout root that holds twenty-seven views: thirteen
 * text views, six nested linear layouts, two plain views and six Lottie animations, with no
 * toolbar. inflate creates the root without attaching it, adds it to a parent only on request and
 * passes it to bind. bind looks up every id below the root in a fixed order. The first id with no
 * view stops the search and becomes a NullPointerException naming that resource; when every view
 * is found, the private constructor stores them in final non-null fields.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welneLia.R;

/** The views of layout/cell_adpl_score; the binding class that layout's build would generate. */
public final class CellAdplScoreBinding implements ViewBinding {
  /**
   * The root LinearLayout, which is separate from the six nested LinearLayout fields found by id
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first seven text views are looked up first, so a missing one among them is reported before
   * any layout or animation.
   */
  @NonNull
  public final TextView tvAdhScoreDate;

  @NonNull
  public final TextView tvAdhScoreTotalHours;

  @NonNull
  public final TextView tvAdhScoreRunsscored;

  @NonNull
  public final TextView tvAdhScorePp;

  @NonNull
  public final TextView tvAdhScoreTotalSixes;

  @NonNull
  public final TextView tvAdhScoreFreeHits;

  @NonNull
  public final TextView tvAdhScoreTotalRuns;

  @NonNull
  public final LinearLayout llDplScorePp;

  @NonNull
  public final TextView tvAdhScorePpRuns;

  @NonNull
  public final TextView tvDplscoreRunsscored;

  @NonNull
  public final LinearLayout llDplscorePpRuns;

  @NonNull
  public final TextView tvDplscorePpRuns;

  @NonNull
  public final TextView tvDplscoreTotalRuns;

  @NonNull
  public final LinearLayout llDplscoreSubtotal;

  @NonNull
  public final View vwDplscoreSubtotal;

  @NonNull
  public final LinearLayout llDplscoreSix;

  @NonNull
  public final TextView tvDplscoreSixhitRuns;

  @NonNull
  public final LinearLayout llDplscoreFreehit;

  @NonNull
  public final TextView tvDplscoreFreehitRuns;

  @NonNull
  public final View vwDplscoreSixfreehit;

  @NonNull
  public final LinearLayout llAdhScores;

  /**
   * The six animation views are the last six lookups in bind, and each is found and checked by its
   * own id.
   */
  @NonNull
  public final LottieAnimationView ivScoreHours;

  @NonNull
  public final LottieAnimationView ivScoreRunsscored;

  @NonNull
  public final LottieAnimationView ivScorePp;

  @NonNull
  public final LottieAnimationView ivScoreSixhits;

  @NonNull
  public final LottieAnimationView ivScoreFreehits;

  @NonNull
  public final LottieAnimationView ivScoreTotalRuns;

  /**
   * Takes the 27 views in the same order bind finds them; only bind calls it, so no argument is
   * null.
   */
  private CellAdplScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdhScoreDate, @NonNull TextView tvAdhScoreTotalHours, @NonNull TextView tvAdhScoreRunsscored, @NonNull TextView tvAdhScorePp, @NonNull TextView tvAdhScoreTotalSixes, @NonNull TextView tvAdhScoreFreeHits, @NonNull TextView tvAdhScoreTotalRuns, @NonNull LinearLayout llDplScorePp, @NonNull TextView tvAdhScorePpRuns, @NonNull TextView tvDplscoreRunsscored, @NonNull LinearLayout llDplscorePpRuns, @NonNull TextView tvDplscorePpRuns, @NonNull TextView tvDplscoreTotalRuns, @NonNull LinearLayout llDplscoreSubtotal, @NonNull View vwDplscoreSubtotal, @NonNull LinearLayout llDplscoreSix, @NonNull TextView tvDplscoreSixhitRuns, @NonNull LinearLayout llDplscoreFreehit, @NonNull TextView tvDplscoreFreehitRuns, @NonNull View vwDplscoreSixfreehit, @NonNull LinearLayout llAdhScores, @NonNull LottieAnimationView ivScoreHours, @NonNull LottieAnimationView ivScoreRunsscored, @NonNull LottieAnimationView ivScorePp, @NonNull LottieAnimationView ivScoreSixhits, @NonNull LottieAnimationView ivScoreFreehits, @NonNull LottieAnimationView ivScoreTotalRuns) {
    this.rootView = rootView;
    this.tvAdhScoreDate = tvAdhScoreDate;
    this.tvAdhScoreTotalHours = tvAdhScoreTotalHours;
    this.tvAdhScoreRunsscored = tvAdhScoreRunsscored;
    this.tvAdhScorePp = tvAdhScorePp;
    this.tvAdhScoreTotalSixes = tvAdhScoreTotalSixes;
    this.tvAdhScoreFreeHits = tvAdhScoreFreeHits;
    this.tvAdhScoreTotalRuns = tvAdhScoreTotalRuns;
    this.llDplScorePp = llDplScorePp;
    this.tvAdhScorePpRuns = tvAdhScorePpRuns;
    this.tvDplscoreRunsscored = tvDplscoreRunsscored;
    this.llDplscorePpRuns = llDplscorePpRuns;
    this.tvDplscorePpRuns = tvDplscorePpRuns;
    this.tvDplscoreTotalRuns = tvDplscoreTotalRuns;
    this.llDplscoreSubtotal = llDplscoreSubtotal;
    this.vwDplscoreSubtotal = vwDplscoreSubtotal;
    this.llDplscoreSix = llDplscoreSix;
    this.tvDplscoreSixhitRuns = tvDplscoreSixhitRuns;
    this.llDplscoreFreehit = llDplscoreFreehit;
    this.tvDplscoreFreehitRuns = tvDplscoreFreehitRuns;
    this.vwDplscoreSixfreehit = vwDplscoreSixfreehit;
    this.llAdhScores = llAdhScores;
    this.ivScoreHours = ivScoreHours;
    this.ivScoreRunsscored = ivScoreRunsscored;
    this.ivScorePp = ivScorePp;
    this.ivScoreSixhits = ivScoreSixhits;
    this.ivScoreFreehits = ivScoreFreehits;
    this.ivScoreTotalRuns = ivScoreTotalRuns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAdplScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAdplScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent and false, the inflater builds the root's layout params from that parent but
    // leaves the root unattached, so the returned view is the cell root itself. attachToParent
    // true then adds it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_adpl_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAdplScoreBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the failing id here for the message below.
    int id;
    missingId: {
      id = R.id.tv_adh_score_date;
      // This layout has no toolbar lookup, so the date text is checked first.
      TextView tvAdhScoreDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhScoreDate == null) {
        break missingId;
      }

      id = R.id.tv_adh_score_total_hours;
      TextView tvAdhScoreTotalHours = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhScoreTotalHours == null) {
        break missingId;
      }

      id = R.id.tv_adh_score_runsscored;
      // Each typed lookup is cast to its declared class at the assignment, so a view of another
      // class under this id would throw a ClassCastException instead of the missing-view error.
      TextView tvAdhScoreRunsscored = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhScoreRunsscored == null) {
        break missingId;
      }

      id = R.id.tv_adh_score_pp;
      TextView tvAdhScorePp = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhScorePp == null) {
        break missingId;
      }

      id = R.id.tv_adh_score_total_sixes;
      TextView tvAdhScoreTotalSixes = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhScoreTotalSixes == null) {
        break missingId;
      }

      id = R.id.tv_adh_score_free_hits;
      TextView tvAdhScoreFreeHits = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhScoreFreeHits == null) {
        break missingId;
      }

      id = R.id.tv_adh_score_total_runs;
      TextView tvAdhScoreTotalRuns = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhScoreTotalRuns == null) {
        break missingId;
      }

      id = R.id.ll_dpl_score_pp;
      // Nested LinearLayouts are found the same way as the text views; a match can sit at any
      // depth below the root, not only among its direct children.
      LinearLayout llDplScorePp = ViewBindings.findChildViewById(rootView, id);
      if (llDplScorePp == null) {
        break missingId;
      }

      id = R.id.tv_adh_score_pp_runs;
      TextView tvAdhScorePpRuns = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhScorePpRuns == null) {
        break missingId;
      }

      id = R.id.tv_dplscore_runsscored;
      TextView tvDplscoreRunsscored = ViewBindings.findChildViewById(rootView, id);
      if (tvDplscoreRunsscored == null) {
        break missingId;
      }

      id = R.id.ll_dplscore_pp_runs;
      LinearLayout llDplscorePpRuns = ViewBindings.findChildViewById(rootView, id);
      if (llDplscorePpRuns == null) {
        break missingId;
      }

      id = R.id.tv_dplscore_pp_runs;
      TextView tvDplscorePpRuns = ViewBindings.findChildViewById(rootView, id);
      if (tvDplscorePpRuns == null) {
        break missingId;
      }

      id = R.id.tv_dplscore_total_runs;
      TextView tvDplscoreTotalRuns = ViewBindings.findChildViewById(rootView, id);
      if (tvDplscoreTotalRuns == null) {
        break missingId;
      }

      id = R.id.ll_dplscore_subtotal;
      LinearLayout llDplscoreSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (llDplscoreSubtotal == null) {
        break missingId;
      }

      id = R.id.vw_dplscore_subtotal;
      // No cast here: the local is a plain View, so any view class the layout uses under
      // vw_dplscore_subtotal is accepted.
      View vwDplscoreSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (vwDplscoreSubtotal == null) {
        break missingId;
      }

      id = R.id.ll_dplscore_six;
      LinearLayout llDplscoreSix = ViewBindings.findChildViewById(rootView, id);
      if (llDplscoreSix == null) {
        break missingId;
      }

      id = R.id.tv_dplscore_sixhit_runs;
      // Order example: if tv_dplscore_sixhit_runs and iv_score_hours are both absent, the message
      // names tv_dplscore_sixhit_runs, because it is checked first.
      TextView tvDplscoreSixhitRuns = ViewBindings.findChildViewById(rootView, id);
      if (tvDplscoreSixhitRuns == null) {
        break missingId;
      }

      id = R.id.ll_dplscore_freehit;
      LinearLayout llDplscoreFreehit = ViewBindings.findChildViewById(rootView, id);
      if (llDplscoreFreehit == null) {
        break missingId;
      }

      id = R.id.tv_dplscore_freehit_runs;
      TextView tvDplscoreFreehitRuns = ViewBindings.findChildViewById(rootView, id);
      if (tvDplscoreFreehitRuns == null) {
        break missingId;
      }

      id = R.id.vw_dplscore_sixfreehit;
      View vwDplscoreSixfreehit = ViewBindings.findChildViewById(rootView, id);
      if (vwDplscoreSixfreehit == null) {
        break missingId;
      }

      id = R.id.ll_adh_scores;
      // ll_adh_scores is looked up by id like the others. Because the search covers only the
      // root's descendants, this id cannot be the root's own.
      LinearLayout llAdhScores = ViewBindings.findChildViewById(rootView, id);
      if (llAdhScores == null) {
        break missingId;
      }

      id = R.id.iv_score_hours;
      // The six animation views come last, so a missing one is reported only when all 21 views
      // before it were found.
      LottieAnimationView ivScoreHours = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreHours == null) {
        break missingId;
      }

      id = R.id.iv_score_runsscored;
      LottieAnimationView ivScoreRunsscored = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreRunsscored == null) {
        break missingId;
      }

      id = R.id.iv_score_pp;
      LottieAnimationView ivScorePp = ViewBindings.findChildViewById(rootView, id);
      if (ivScorePp == null) {
        break missingId;
      }

      id = R.id.iv_score_sixhits;
      LottieAnimationView ivScoreSixhits = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSixhits == null) {
        break missingId;
      }

      id = R.id.iv_score_freehits;
      LottieAnimationView ivScoreFreehits = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreFreehits == null) {
        break missingId;
      }

      id = R.id.iv_score_total_runs;
      LottieAnimationView ivScoreTotalRuns = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreTotalRuns == null) {
        break missingId;
      }

      // All 27 views were found. The root is then cast to LinearLayout, which throws a
      // ClassCastException for any other root class.
      return new CellAdplScoreBinding((LinearLayout) rootView, tvAdhScoreDate, tvAdhScoreTotalHours, tvAdhScoreRunsscored, tvAdhScorePp, tvAdhScoreTotalSixes, tvAdhScoreFreeHits, tvAdhScoreTotalRuns, llDplScorePp, tvAdhScorePpRuns, tvDplscoreRunsscored, llDplscorePpRuns, tvDplscorePpRuns, tvDplscoreTotalRuns, llDplscoreSubtotal, vwDplscoreSubtotal, llDplscoreSix, tvDplscoreSixhitRuns, llDplscoreFreehit, tvDplscoreFreehitRuns, vwDplscoreSixfreehit, llAdhScores, ivScoreHours, ivScoreRunsscored, ivScorePp, ivScoreSixhits, ivScoreFreehits, ivScoreTotalRuns);
    }
    // getResourceName gives the package:type/entry form of the id left by the break, such as a
    // name ending in id/iv_score_pp.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that name to the fixed prefix. The exception is unchecked, so it ends the
    // calling thread unless a caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
