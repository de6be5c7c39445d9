/*
 * Holds typed references to the views of the match_item layout: a MaterialCardView root and
 * fifty-three views under it that show two teams, prediction controls, timers and results. The two
 * inflate methods turn R.layout.match_item into a view tree and pass its root to bind. bind looks
 * up each required id in a fixed order and calls the private constructor only after every lookup
 * succeeds. So every instance has all fields set, and a layout missing any id fails with an
 * exception instead of giving a partial binding; callers read the public final fields directly and
 * use getRoot to place the card.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

/**
 * Holds no state beyond these view references, and each field is assigned once in the constructor
 * and never changes, so a binding stays valid for as long as its root view is in use.
 */
public final class MatchItemBinding implements ViewBinding {
  /**
   * Same object as cardViewItem, since bind passes the cast root for both, so getRoot and
   * cardViewItem give back one card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final ImageView drawRight;

  @NonNull
  public final LinearLayout llLiveFlair;

  @NonNull
  public final LinearLayout llLiveScore;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LinearLayout llTimer2;

  @NonNull
  public final TextView matchDesc;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView predict;

  @NonNull
  public final TextView predictDraw;

  @NonNull
  public final TextView predictGoal;

  @NonNull
  public final TextView predictionDesc;

  /**
   * Typed as plain View, so callers get only View methods such as visibility or background on this
   * line; resultLine below is the same.
   */
  @NonNull
  public final View predictionLine;

  /**
   * rbPoint1 to rbPoint4 and rgGoals are each found by their own id; bind checks only that each
   * exists somewhere under the root, not how they are nested.
   */
  @NonNull
  public final RadioButton rbPoint1;

  @NonNull
  public final RadioButton rbPoint2;

  @NonNull
  public final RadioButton rbPoint3;

  @NonNull
  public final RadioButton rbPoint4;

  @NonNull
  public final TextView result;

  @NonNull
  public final View resultLine;

  @NonNull
  public final RadioGroup rgGoals;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlDraw;

  @NonNull
  public final RelativeLayout rlPrediction;

  @NonNull
  public final RelativeLayout rlTeams;

  @NonNull
  public final TextView scorecardLink;

  @NonNull
  public final ImageView team1Ellipse;

  @NonNull
  public final ImageView team1Icon;

  @NonNull
  public final MaterialCardView team1IconCard;

  @NonNull
  public final TextView team1Name;

  @NonNull
  public final ImageView team1Right;

  @NonNull
  public final ImageView team2Ellipse;

  @NonNull
  public final ImageView team2Icon;

  @NonNull
  public final MaterialCardView team2IconCard;

  @NonNull
  public final TextView team2Name;

  @NonNull
  public final ImageView team2Right;

  @NonNull
  public final ImageView trophy1;

  @NonNull
  public final ImageView trophy2;

  @NonNull
  public final TextView tvChooseTeam;

  @NonNull
  public final TextView tvDateAcl;

  @NonNull
  public final TextView tvEndFlair;

  @NonNull
  public final TextView tvGoalDiffTitle;

  @NonNull
  public final TextView tvHrs;

  @NonNull
  public final TextView tvLiveScore;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvPredictDesc;

  @NonNull
  public final TextView tvResultStatus;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvTimeAcl;

  /**
   * Unlike the other tv-prefixed fields this one is a LinearLayout, not a TextView, because bind
   * looks up R.id.tv_timer with that type; code that calls setText on it will not compile.
   */
  @NonNull
  public final LinearLayout tvTimer;

  @NonNull
  public final TextView tvTimer2;

  @NonNull
  public final TextView tvVenue;

  /**
   * Private, so bind is the only way to build an instance; the constructor stores its arguments
   * without checks and relies on bind to pass only non-null views.
   */
  private MatchItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull ImageView drawRight,
      @NonNull LinearLayout llLiveFlair, @NonNull LinearLayout llLiveScore,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayout llStatus, @NonNull LinearLayout llTimer,
      @NonNull LinearLayout llTimer2, @NonNull TextView matchDesc, @NonNull TextView points,
      @NonNull TextView predict, @NonNull TextView predictDraw, @NonNull TextView predictGoal,
      @NonNull TextView predictionDesc, @NonNull View predictionLine,
      @NonNull RadioButton rbPoint1, @NonNull RadioButton rbPoint2, @NonNull RadioButton rbPoint3,
      @NonNull RadioButton rbPoint4, @NonNull TextView result, @NonNull View resultLine,
      @NonNull RadioGroup rgGoals, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rlDraw, @NonNull RelativeLayout rlPrediction,
      @NonNull RelativeLayout rlTeams, @NonNull TextView scorecardLink,
      @NonNull ImageView team1Ellipse, @NonNull ImageView team1Icon,
      @NonNull MaterialCardView team1IconCard, @NonNull TextView team1Name,
      @NonNull ImageView team1Right, @NonNull ImageView team2Ellipse,
      @NonNull ImageView team2Icon, @NonNull MaterialCardView team2IconCard,
      @NonNull TextView team2Name, @NonNull ImageView team2Right, @NonNull ImageView trophy1,
      @NonNull ImageView trophy2, @NonNull TextView tvChooseTeam, @NonNull TextView tvDateAcl,
      @NonNull TextView tvEndFlair, @NonNull TextView tvGoalDiffTitle, @NonNull TextView tvHrs,
      @NonNull TextView tvLiveScore, @NonNull TextView tvMin, @NonNull TextView tvPredictDesc,
      @NonNull TextView tvResultStatus, @NonNull TextView tvSec, @NonNull TextView tvTimeAcl,
      @NonNull LinearLayout tvTimer, @NonNull TextView tvTimer2, @NonNull TextView tvVenue) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.drawRight = drawRight;
    this.llLiveFlair = llLiveFlair;
    this.llLiveScore = llLiveScore;
    this.llMiddle = llMiddle;
    this.llStatus = llStatus;
    this.llTimer = llTimer;
    this.llTimer2 = llTimer2;
    this.matchDesc = matchDesc;
    this.points = points;
    this.predict = predict;
    this.predictDraw = predictDraw;
    this.predictGoal = predictGoal;
    this.predictionDesc = predictionDesc;
    this.predictionLine = predictionLine;
    this.rbPoint1 = rbPoint1;
    this.rbPoint2 = rbPoint2;
    this.rbPoint3 = rbPoint3;
    this.rbPoint4 = rbPoint4;
    this.result = result;
    this.resultLine = resultLine;
    this.rgGoals = rgGoals;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlDraw = rlDraw;
    this.rlPrediction = rlPrediction;
    this.rlTeams = rlTeams;
    this.scorecardLink = scorecardLink;
    this.team1Ellipse = team1Ellipse;
    this.team1Icon = team1Icon;
    this.team1IconCard = team1IconCard;
    this.team1Name = team1Name;
    this.team1Right = team1Right;
    this.team2Ellipse = team2Ellipse;
    this.team2Icon = team2Icon;
    this.team2IconCard = team2IconCard;
    this.team2Name = team2Name;
    this.team2Right = team2Right;
    this.trophy1 = trophy1;
    this.trophy2 = trophy2;
    this.tvChooseTeam = tvChooseTeam;
    this.tvDateAcl = tvDateAcl;
    this.tvEndFlair = tvEndFlair;
    this.tvGoalDiffTitle = tvGoalDiffTitle;
    this.tvHrs = tvHrs;
    this.tvLiveScore = tvLiveScore;
    this.tvMin = tvMin;
    this.tvPredictDesc = tvPredictDesc;
    this.tvResultStatus = tvResultStatus;
    this.tvSec = tvSec;
    this.tvTimeAcl = tvTimeAcl;
    this.tvTimer = tvTimer;
    this.tvTimer2 = tvTimer2;
    this.tvVenue = tvVenue;
  }

  /**
   * Returns the card that holds the whole layout; this is the view to add to a container or set as
   * content, not any of the inner fields.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent;
   * this suits callers who add the card themselves later.
   */
  @NonNull
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the root is then added with
   * parent.addView; a null parent with attachToParent false is allowed.
   */
  @NonNull
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because LayoutInflater.inflate returns the parent rather
    // than the new root when it attaches, and bind needs the card itself; passing parent still
    // lets the root take layout params from it.
    View root = inflater.inflate(R.layout.match_item, parent, false);
    // Only this branch touches parent, so with attachToParent false a null parent is never
    // dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding; rootView must be the card root of match_item,
   * since the cast below throws ClassCastException for any other view type.
   */
  @NonNull
  public static MatchItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception below can name the first missing view.
    int id;
    // Every successful path returns from inside this block, so reaching the code after it means
    // some lookup broke out, and that code handles only the failure case.
    missingId: {
      // The root serves as cardViewItem and is only cast, never searched for by id.
      MaterialCardView cardViewItem = (MaterialCardView) rootView;

      id = R.id.drawRight;
      // ViewBindings.findChildViewById searches the views under the root and returns null when
      // none has this id, which the check below relies on; if a view with the id has another type,
      // the generic cast throws ClassCastException instead.
      ImageView drawRight = ViewBindings.findChildViewById(rootView, id);
      if (drawRight == null) {
        // Breaking out of the labeled block skips every later lookup and the return and leaves id
        // holding the id that failed; for example, if both drawRight and ll_live_flair were
        // absent, only R.id.drawRight would be reported, because it is checked first.
        break missingId;
      }

      id = R.id.ll_live_flair;
      LinearLayout llLiveFlair = ViewBindings.findChildViewById(rootView, id);
      if (llLiveFlair == null) {
        break missingId;
      }

      id = R.id.ll_live_score;
      LinearLayout llLiveScore = ViewBindings.findChildViewById(rootView, id);
      if (llLiveScore == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.ll_timer2;
      LinearLayout llTimer2 = ViewBindings.findChildViewById(rootView, id);
      if (llTimer2 == null) {
        break missingId;
      }

      id = R.id.match_desc;
      TextView matchDesc = ViewBindings.findChildViewById(rootView, id);
      if (matchDesc == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.predict;
      TextView predict = ViewBindings.findChildViewById(rootView, id);
      if (predict == null) {
        break missingId;
      }

      id = R.id.predict_draw;
      TextView predictDraw = ViewBindings.findChildViewById(rootView, id);
      if (predictDraw == null) {
        break missingId;
      }

      id = R.id.predict_goal;
      TextView predictGoal = ViewBindings.findChildViewById(rootView, id);
      if (predictGoal == null) {
        break missingId;
      }

      id = R.id.prediction_desc;
      TextView predictionDesc = ViewBindings.findChildViewById(rootView, id);
      if (predictionDesc == null) {
        break missingId;
      }

      id = R.id.prediction_line;
      View predictionLine = ViewBindings.findChildViewById(rootView, id);
      if (predictionLine == null) {
        break missingId;
      }

      id = R.id.rb_point1;
      RadioButton rbPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (rbPoint1 == null) {
        break missingId;
      }

      id = R.id.rb_point2;
      RadioButton rbPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (rbPoint2 == null) {
        break missingId;
      }

      id = R.id.rb_point3;
      RadioButton rbPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (rbPoint3 == null) {
        break missingId;
      }

      id = R.id.rb_point4;
      RadioButton rbPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (rbPoint4 == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result_line;
      View resultLine = ViewBindings.findChildViewById(rootView, id);
      if (resultLine == null) {
        break missingId;
      }

      id = R.id.rg_goals;
      RadioGroup rgGoals = ViewBindings.findChildViewById(rootView, id);
      if (rgGoals == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_draw;
      RelativeLayout rlDraw = ViewBindings.findChildViewById(rootView, id);
      if (rlDraw == null) {
        break missingId;
      }

      id = R.id.rl_prediction;
      RelativeLayout rlPrediction = ViewBindings.findChildViewById(rootView, id);
      if (rlPrediction == null) {
        break missingId;
      }

      id = R.id.rl_teams;
      RelativeLayout rlTeams = ViewBindings.findChildViewById(rootView, id);
      if (rlTeams == null) {
        break missingId;
      }

      id = R.id.scorecard_link;
      TextView scorecardLink = ViewBindings.findChildViewById(rootView, id);
      if (scorecardLink == null) {
        break missingId;
      }

      id = R.id.team1Ellipse;
      ImageView team1Ellipse = ViewBindings.findChildViewById(rootView, id);
      if (team1Ellipse == null) {
        break missingId;
      }

      id = R.id.team1Icon;
      ImageView team1Icon = ViewBindings.findChildViewById(rootView, id);
      if (team1Icon == null) {
        break missingId;
      }

      id = R.id.team1_icon_card;
      MaterialCardView team1IconCard = ViewBindings.findChildViewById(rootView, id);
      if (team1IconCard == null) {
        break missingId;
      }

      id = R.id.team1Name;
      TextView team1Name = ViewBindings.findChildViewById(rootView, id);
      if (team1Name == null) {
        break missingId;
      }

      id = R.id.team1Right;
      ImageView team1Right = ViewBindings.findChildViewById(rootView, id);
      if (team1Right == null) {
        break missingId;
      }

      id = R.id.team2Ellipse;
      ImageView team2Ellipse = ViewBindings.findChildViewById(rootView, id);
      if (team2Ellipse == null) {
        break missingId;
      }

      id = R.id.team2Icon;
      ImageView team2Icon = ViewBindings.findChildViewById(rootView, id);
      if (team2Icon == null) {
        break missingId;
      }

      id = R.id.team2_icon_card;
      MaterialCardView team2IconCard = ViewBindings.findChildViewById(rootView, id);
      if (team2IconCard == null) {
        break missingId;
      }

      id = R.id.team2Name;
      TextView team2Name = ViewBindings.findChildViewById(rootView, id);
      if (team2Name == null) {
        break missingId;
      }

      id = R.id.team2Right;
      ImageView team2Right = ViewBindings.findChildViewById(rootView, id);
      if (team2Right == null) {
        break missingId;
      }

      id = R.id.trophy1;
      ImageView trophy1 = ViewBindings.findChildViewById(rootView, id);
      if (trophy1 == null) {
        break missingId;
      }

      id = R.id.trophy2;
      ImageView trophy2 = ViewBindings.findChildViewById(rootView, id);
      if (trophy2 == null) {
        break missingId;
      }

      id = R.id.tv_choose_team;
      TextView tvChooseTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTeam == null) {
        break missingId;
      }

      id = R.id.tv_date_acl;
      TextView tvDateAcl = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAcl == null) {
        break missingId;
      }

      id = R.id.tv_end_flair;
      TextView tvEndFlair = ViewBindings.findChildViewById(rootView, id);
      if (tvEndFlair == null) {
        break missingId;
      }

      id = R.id.tv_goal_diff_title;
      TextView tvGoalDiffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDiffTitle == null) {
        break missingId;
      }

      id = R.id.tv_hrs;
      TextView tvHrs = ViewBindings.findChildViewById(rootView, id);
      if (tvHrs == null) {
        break missingId;
      }

      id = R.id.tv_live_score;
      TextView tvLiveScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveScore == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_predict_desc;
      TextView tvPredictDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictDesc == null) {
        break missingId;
      }

      id = R.id.tv_result_status;
      TextView tvResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvResultStatus == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tv_time_acl;
      TextView tvTimeAcl = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAcl == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      LinearLayout tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_timer2;
      TextView tvTimer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer2 == null) {
        break missingId;
      }

      id = R.id.tv_venue;
      TextView tvVenue = ViewBindings.findChildViewById(rootView, id);
      if (tvVenue == null) {
        break missingId;
      }

      // Reached only when all fifty-three lookups found a view; the root is cast a second time for
      // the rootView parameter, and cardViewItem holds the same object.
      return new MatchItemBinding((MaterialCardView) rootView, cardViewItem, drawRight, llLiveFlair,
          llLiveScore, llMiddle, llStatus, llTimer, llTimer2, matchDesc, points, predict,
          predictDraw, predictGoal, predictionDesc, predictionLine, rbPoint1, rbPoint2, rbPoint3,
          rbPoint4, result, resultLine, rgGoals, rl1, rl2, rlDraw, rlPrediction, rlTeams,
          scorecardLink, team1Ellipse, team1Icon, team1IconCard, team1Name, team1Right, team2Ellipse,
          team2Icon, team2IconCard, team2Name, team2Right, trophy1, trophy2, tvChooseTeam,
          tvDateAcl, tvEndFlair, tvGoalDiffTitle, tvHrs, tvLiveScore, tvMin, tvPredictDesc,
          tvResultStatus, tvSec, tvTimeAcl, tvTimer, tvTimer2, tvVenue);
    }
    // The full resource name includes the package and type, for example
    // "com.welneLia:id/tv_venue", so the message says which id failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of inflate and bind either get a binding with
    // all fields set or an exception; the message is the fixed prefix joined with the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
