/*
 * Holds typed references to every view a match card layout needs, so callers reach its children
 * through fields instead of repeated lookups. A binding is made either by inflating the card
 * layout through one of the two inflate methods or by handing an already inflated card to bind.
 * Both paths end in bind, which resolves each child by id and passes them all to the private
 * constructor. Once built, the object only keeps references: every view field is final and set
 * once. If any required child is absent, no binding is produced and bind throws instead.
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

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

/**
 * Implements the view binding contract, whose only required member is getRoot; here the root is
 * declared as a card view rather than a plain View, so callers get the narrower type without
 * casting.
 */
public final class MatchItemAclBinding implements ViewBinding {
  /**
   * The inflated card itself; it is private and exposed only through getRoot, and bind supplies
   * the same object for cardViewItem.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root card again under a public name; bind fills it by casting the root view, so
   * no separate child is looked up for this field.
   */
  @NonNull
  public final MaterialCardView cardViewItem;

  /**
   * Typed as plain View, so bind accepts whatever widget class the layout uses under this id
   * without a narrowing cast.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final ImageView drawRight;

  @NonNull
  public final ImageView ivDateAcl;

  @NonNull
  public final ImageView ivTeam1State;

  @NonNull
  public final ImageView ivTeam2State;

  @NonNull
  public final ImageView ivTimeAcl;

  @NonNull
  public final ImageView ivVenueAcl;

  @NonNull
  public final LinearLayout llLiveFlair;

  @NonNull
  public final LinearLayout llLiveScore;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llPredictionDesc;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTeam1;

  @NonNull
  public final LinearLayout llTeam2;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LinearLayout llViewResult;

  @NonNull
  public final TextView matchDesc;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView predict;

  @NonNull
  public final TextView predictDraw;

  @NonNull
  public final TextView predictionDesc;

  /**
   * Like the two dividers, kept as plain View, so any widget type under this id is accepted.
   */
  @NonNull
  public final View predictionLine;

  @NonNull
  public final TextView result;

  @NonNull
  public final View resultLine;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlDraw;

  @NonNull
  public final RelativeLayout rlTeams;

  @NonNull
  public final TextView scorecardLink;

  @NonNull
  public final ImageView team1Icon;

  /**
   * A card nested inside the root card; unlike cardViewItem it is a real descendant, found by id
   * during bind.
   */
  @NonNull
  public final MaterialCardView team1IconCard;

  @NonNull
  public final TextView team1Name;

  @NonNull
  public final ImageView team1Right;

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
  public final TextView tvDateAcl;

  @NonNull
  public final TextView tvHrs;

  @NonNull
  public final TextView tvLiveOvers;

  @NonNull
  public final TextView tvLiveScore;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvPredictDesc;

  @NonNull
  public final TextView tvResultStatus;

  @NonNull
  public final TextView tvRunPrediction;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvTargetScore;

  @NonNull
  public final TextView tvTeam1Score;

  @NonNull
  public final TextView tvTeam2Score;

  @NonNull
  public final TextView tvTeamPrediction;

  @NonNull
  public final TextView tvTimeAcl;

  /**
   * Despite its prefix, this field holds a LinearLayout, matching the type bind assigns for the
   * tv_timer id; calling TextView methods on it does not compile.
   */
  @NonNull
  public final LinearLayout tvTimer;

  @NonNull
  public final TextView tvVenue;

  @NonNull
  public final TextView tvViewResult;

  @NonNull
  public final TextView tvWicketPrediction;

  @NonNull
  public final TextView tvYourPrediction;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument unchanged and
   * checks nothing itself, relying on bind to have rejected missing children first. Many
   * parameters share a type, so the argument order in bind must match this list exactly: a swap
   * would still compile and silently wire the wrong view to a field.
   */
  private MatchItemAclBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull View div1, @NonNull View div2,
      @NonNull ImageView drawRight, @NonNull ImageView ivDateAcl, @NonNull ImageView ivTeam1State,
      @NonNull ImageView ivTeam2State, @NonNull ImageView ivTimeAcl, @NonNull ImageView ivVenueAcl,
      @NonNull LinearLayout llLiveFlair, @NonNull LinearLayout llLiveScore,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayout llPredictionDesc,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llTeam1, @NonNull LinearLayout llTeam2,
      @NonNull LinearLayout llTimer, @NonNull LinearLayout llViewResult,
      @NonNull TextView matchDesc, @NonNull TextView points, @NonNull TextView predict,
      @NonNull TextView predictDraw, @NonNull TextView predictionDesc,
      @NonNull View predictionLine, @NonNull TextView result, @NonNull View resultLine,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rlDraw,
      @NonNull RelativeLayout rlTeams, @NonNull TextView scorecardLink,
      @NonNull ImageView team1Icon, @NonNull MaterialCardView team1IconCard,
      @NonNull TextView team1Name, @NonNull ImageView team1Right, @NonNull ImageView team2Icon,
      @NonNull MaterialCardView team2IconCard, @NonNull TextView team2Name,
      @NonNull ImageView team2Right, @NonNull ImageView trophy1, @NonNull ImageView trophy2,
      @NonNull TextView tvDateAcl, @NonNull TextView tvHrs, @NonNull TextView tvLiveOvers,
      @NonNull TextView tvLiveScore, @NonNull TextView tvMin, @NonNull TextView tvPredictDesc,
      @NonNull TextView tvResultStatus, @NonNull TextView tvRunPrediction, @NonNull TextView tvSec,
      @NonNull TextView tvTargetScore, @NonNull TextView tvTeam1Score,
      @NonNull TextView tvTeam2Score, @NonNull TextView tvTeamPrediction,
      @NonNull TextView tvTimeAcl, @NonNull LinearLayout tvTimer, @NonNull TextView tvVenue,
      @NonNull TextView tvViewResult, @NonNull TextView tvWicketPrediction,
      @NonNull TextView tvYourPrediction) {
    // bind passes the same object here and to cardViewItem, so both fields name one card.
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.div1 = div1;
    this.div2 = div2;
    this.drawRight = drawRight;
    this.ivDateAcl = ivDateAcl;
    this.ivTeam1State = ivTeam1State;
    this.ivTeam2State = ivTeam2State;
    this.ivTimeAcl = ivTimeAcl;
    this.ivVenueAcl = ivVenueAcl;
    this.llLiveFlair = llLiveFlair;
    this.llLiveScore = llLiveScore;
    this.llMiddle = llMiddle;
    this.llPredictionDesc = llPredictionDesc;
    this.llStatus = llStatus;
    this.llTeam1 = llTeam1;
    this.llTeam2 = llTeam2;
    this.llTimer = llTimer;
    this.llViewResult = llViewResult;
    this.matchDesc = matchDesc;
    this.points = points;
    this.predict = predict;
    this.predictDraw = predictDraw;
    this.predictionDesc = predictionDesc;
    this.predictionLine = predictionLine;
    this.result = result;
    this.resultLine = resultLine;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlDraw = rlDraw;
    this.rlTeams = rlTeams;
    this.scorecardLink = scorecardLink;
    this.team1Icon = team1Icon;
    this.team1IconCard = team1IconCard;
    this.team1Name = team1Name;
    this.team1Right = team1Right;
    this.team2Icon = team2Icon;
    this.team2IconCard = team2IconCard;
    this.team2Name = team2Name;
    this.team2Right = team2Right;
    this.trophy1 = trophy1;
    this.trophy2 = trophy2;
    this.tvDateAcl = tvDateAcl;
    this.tvHrs = tvHrs;
    this.tvLiveOvers = tvLiveOvers;
    this.tvLiveScore = tvLiveScore;
    this.tvMin = tvMin;
    this.tvPredictDesc = tvPredictDesc;
    this.tvResultStatus = tvResultStatus;
    this.tvRunPrediction = tvRunPrediction;
    this.tvSec = tvSec;
    this.tvTargetScore = tvTargetScore;
    this.tvTeam1Score = tvTeam1Score;
    this.tvTeam2Score = tvTeam2Score;
    this.tvTeamPrediction = tvTeamPrediction;
    this.tvTimeAcl = tvTimeAcl;
    this.tvTimer = tvTimer;
    this.tvVenue = tvVenue;
    this.tvViewResult = tvViewResult;
    this.tvWicketPrediction = tvWicketPrediction;
    this.tvYourPrediction = tvYourPrediction;
  }

  /**
   * Returns the card stored at construction; nothing is inflated or looked up again, so every call
   * yields the same object.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned card gets no layout parameters
   * from a container until something adds it.
   */
  @NonNull
  public static MatchItemAclBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the card layout and binds it. The parent may be null only when attachToParent is
   * false, because a true value leads to a call on parent.
   */
  @NonNull
  public static MatchItemAclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters suited
    // to that parent while leaving the actual attach to the next step; the returned view is then
    // the card itself, not the parent.
    View root = inflater.inflate(R.layout.match_item_acl, parent, false);
    // Attaching separately, after inflation, keeps the inflated view the card in both cases, so
    // bind always receives the card as its root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown while the
    // card is already inside the parent.
    return bind(root);
  }

  /**
   * Resolves each required child of an existing card view and returns a binding. The root must be
   * a MaterialCardView, or the first cast throws a ClassCastException before any lookup. The
   * method never returns null: it either returns a binding with every field set or throws.
   */
  @NonNull
  public static MatchItemAclBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it with a
    // single break; control leaves the block normally only through the return at its end.
    missingId: {
      // The root fills cardViewItem directly instead of being searched for as a child; this cast
      // is also where a root of the wrong type fails.
      MaterialCardView cardViewItem = (MaterialCardView) rootView;

      // Each step stores the id in the shared variable before the lookup, and the error path reads
      // that variable, so the assignment must stay first. For example, if div2 were absent, id
      // would hold R.id.div2 when the break fires, and the message would name that resource rather
      // than div1.
      id = R.id.div1;
      // findChildViewById searches the descendants of the root, so a view nested inside inner
      // layouts is still found; an absent id yields null rather than an exception, which the check
      // below turns into a break.
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.drawRight;
      // The generic result is assigned straight to ImageView; if the view under this id had
      // another class, a ClassCastException would be thrown here instead of the missing-view
      // message.
      ImageView drawRight = ViewBindings.findChildViewById(rootView, id);
      if (drawRight == null) {
        break missingId;
      }

      id = R.id.iv_date_acl;
      ImageView ivDateAcl = ViewBindings.findChildViewById(rootView, id);
      if (ivDateAcl == null) {
        break missingId;
      }

      id = R.id.iv_team1_state;
      ImageView ivTeam1State = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1State == null) {
        break missingId;
      }

      id = R.id.iv_team2_state;
      ImageView ivTeam2State = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2State == null) {
        break missingId;
      }

      id = R.id.iv_time_acl;
      ImageView ivTimeAcl = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeAcl == null) {
        break missingId;
      }

      id = R.id.iv_venue_acl;
      ImageView ivVenueAcl = ViewBindings.findChildViewById(rootView, id);
      if (ivVenueAcl == null) {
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

      // Every lookup is required: an absent container fails the whole bind even if the caller
      // never touches this field.
      id = R.id.ll_prediction_desc;
      LinearLayout llPredictionDesc = ViewBindings.findChildViewById(rootView, id);
      if (llPredictionDesc == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_team1;
      LinearLayout llTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (llTeam1 == null) {
        break missingId;
      }

      id = R.id.ll_team2;
      LinearLayout llTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (llTeam2 == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.ll_view_result;
      LinearLayout llViewResult = ViewBindings.findChildViewById(rootView, id);
      if (llViewResult == null) {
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

      id = R.id.rl_teams;
      RelativeLayout rlTeams = ViewBindings.findChildViewById(rootView, id);
      if (rlTeams == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent only the first one in this
      // sequence appears in the error message.
      id = R.id.scorecard_link;
      TextView scorecardLink = ViewBindings.findChildViewById(rootView, id);
      if (scorecardLink == null) {
        break missingId;
      }

      id = R.id.team1Icon;
      ImageView team1Icon = ViewBindings.findChildViewById(rootView, id);
      if (team1Icon == null) {
        break missingId;
      }

      // This card is looked up like any other child; its type differs from the root only in being
      // found by id instead of by casting.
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

      id = R.id.tv_date_acl;
      TextView tvDateAcl = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAcl == null) {
        break missingId;
      }

      id = R.id.tv_hrs;
      TextView tvHrs = ViewBindings.findChildViewById(rootView, id);
      if (tvHrs == null) {
        break missingId;
      }

      id = R.id.tv_live_overs;
      TextView tvLiveOvers = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveOvers == null) {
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

      id = R.id.tv_run_prediction;
      TextView tvRunPrediction = ViewBindings.findChildViewById(rootView, id);
      if (tvRunPrediction == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tv_target_score;
      TextView tvTargetScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetScore == null) {
        break missingId;
      }

      id = R.id.tv_team1_score;
      TextView tvTeam1Score = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Score == null) {
        break missingId;
      }

      id = R.id.tv_team2_score;
      TextView tvTeam2Score = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Score == null) {
        break missingId;
      }

      id = R.id.tv_team_prediction;
      TextView tvTeamPrediction = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamPrediction == null) {
        break missingId;
      }

      id = R.id.tv_time_acl;
      TextView tvTimeAcl = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAcl == null) {
        break missingId;
      }

      // The tv_timer id is assigned to a LinearLayout here, so the layout must declare a
      // LinearLayout or a subclass under it, or the assignment throws a ClassCastException.
      id = R.id.tv_timer;
      LinearLayout tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_venue;
      TextView tvVenue = ViewBindings.findChildViewById(rootView, id);
      if (tvVenue == null) {
        break missingId;
      }

      id = R.id.tv_view_result;
      TextView tvViewResult = ViewBindings.findChildViewById(rootView, id);
      if (tvViewResult == null) {
        break missingId;
      }

      id = R.id.tv_wicket_prediction;
      TextView tvWicketPrediction = ViewBindings.findChildViewById(rootView, id);
      if (tvWicketPrediction == null) {
        break missingId;
      }

      // Last lookup; once this check passes, every local is non-null and the constructor call
      // below can no longer be skipped.
      id = R.id.tv_your_prediction;
      TextView tvYourPrediction = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPrediction == null) {
        break missingId;
      }

      // The root is passed twice, once for the private root field and once for cardViewItem; the
      // remaining arguments must follow the constructor's parameter order one for one.
      return new MatchItemAclBinding((MaterialCardView) rootView, cardViewItem, div1, div2,
          drawRight, ivDateAcl, ivTeam1State, ivTeam2State, ivTimeAcl, ivVenueAcl, llLiveFlair,
          llLiveScore, llMiddle, llPredictionDesc, llStatus, llTeam1, llTeam2, llTimer, llViewResult,
          matchDesc, points, predict, predictDraw, predictionDesc, predictionLine, result,
          resultLine, rl1, rl2, rlDraw, rlTeams, scorecardLink, team1Icon, team1IconCard, team1Name,
          team1Right, team2Icon, team2IconCard, team2Name, team2Right, trophy1, trophy2, tvDateAcl,
          tvHrs, tvLiveOvers, tvLiveScore, tvMin, tvPredictDesc, tvResultStatus, tvRunPrediction,
          tvSec, tvTargetScore, tvTeam1Score, tvTeam2Score, tvTeamPrediction, tvTimeAcl, tvTimer,
          tvVenue, tvViewResult, tvWicketPrediction, tvYourPrediction);
    }
    // Reached only through a break; id still holds the value of the failed lookup, and
    // getResourceName turns it into the resource's full name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch other exception
    // types around inflation will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
