/*
 * Gives typed access to the views of the match_details_bottom_sheet layout. Either inflate
 * overload inflates that layout, optionally adds it to a parent, and hands the root to bind, which
 * looks up each required child by its R.id value in a fixed order. When every lookup succeeds,
 * bind passes the views to the private constructor, which stores them in final fields that callers
 * read directly, with the root reachable through getRoot. The first lookup that returns null stops
 * the search, and bind throws a NullPointerException naming that ID, so no partly filled instance
 * is ever returned.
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
 * Holds one final reference per required child view plus the root. Instances come only from bind,
 * so a caller holding one can use every field without null checks.
 */
@SuppressWarnings("all")
public final class MatchDetailsBottomSheetBinding implements ViewBinding{
  
  /**
   * Kept private and exposed through getRoot. bind casts the passed root to LinearLayout, so a
   * layout whose top element is of another type fails there with a ClassCastException.
   */
  private final LinearLayout rootView;
  /**
   * Declared as a plain View, so the div1 lookup accepts a view of any class. Every other field
   * requires its element to be an instance of the declared class or a subclass.
   */
  public final View div1;
  
  /**
   * Public and final: callers may change the state of these views, such as text or visibility, but
   * cannot swap in other view objects after construction.
   */
  public final ImageView drawRight;
  
  public final ImageView ivClose;
  
  public final ImageView ivDateAcl;
  
  public final ImageView ivTeam1State;
  
  public final ImageView ivTeam2State;
  
  public final ImageView ivTimeAcl;
  
  public final ImageView ivVenueAcl;
  
  public final LinearLayout llLiveFlair;
  
  public final LinearLayout llLiveScore;
  
  public final LinearLayout llMatchResult;
  
  public final LinearLayout llMiddle;
  
  public final LinearLayout llPredictionDesc;
  
  public final LinearLayout llStatus;
  
  public final LinearLayout llTeam1;
  
  public final LinearLayout llTeam2;
  
  public final LinearLayout llTimer;
  
  public final LinearLayout llViewResult;
  
  public final TextView matchDesc;
  
  public final TextView points;
  
  public final TextView predictDraw;
  
  public final RelativeLayout rl1;
  
  public final RelativeLayout rl2;
  
  public final RelativeLayout rlDraw;
  
  public final RelativeLayout rlTeams;
  
  public final ImageView team1Icon;
  
  /**
   * MaterialCardView comes from the Material Components library, so the element with ID
   * team1_icon_card must be that card class or a subclass. team2IconCard follows the same rule.
   */
  public final MaterialCardView team1IconCard;
  
  public final TextView team1Name;
  
  public final ImageView team1Right;
  
  public final ImageView team2Icon;
  
  public final MaterialCardView team2IconCard;
  
  public final TextView team2Name;
  
  public final ImageView team2Right;
  
  public final ImageView trophy1;
  
  public final ImageView trophy2;
  
  public final TextView tvDateAcl;
  
  public final TextView tvHrs;
  
  public final TextView tvLiveOvers;
  
  public final TextView tvMatchResult;
  
  public final TextView tvMin;
  
  public final TextView tvResultStatus;
  
  public final TextView tvRunPrediction;
  
  public final TextView tvRunResult;
  
  public final TextView tvSec;
  
  public final TextView tvTargetScore;
  
  public final TextView tvTeam1Score;
  
  public final TextView tvTeam2Score;
  
  public final TextView tvTeamPrediction;
  
  public final TextView tvTeamResult;
  
  public final TextView tvTimeAcl;
  
  /**
   * Unlike the neighbouring tv fields, this one is a LinearLayout, so TextView methods such as
   * setText do not apply to it directly.
   */
  public final LinearLayout tvTimer;
  
  public final TextView tvVenue;
  
  public final TextView tvViewResult;
  
  public final TextView tvWicketPrediction;
  
  public final TextView tvWicketResult;
  
  public final TextView tvYourPrediction;
  
  /**
   * Private so that bind is the only creator. It copies each argument into the field of the same
   * name with no checks, relying on bind having already rejected null lookups. The parameter order
   * must match the argument list in bind exactly, because many neighbouring parameters share a
   * type and a swapped pair would still compile.
   */
  private MatchDetailsBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull View div1,
      @NonNull ImageView drawRight, @NonNull ImageView ivClose, @NonNull ImageView ivDateAcl,
      @NonNull ImageView ivTeam1State, @NonNull ImageView ivTeam2State,
      @NonNull ImageView ivTimeAcl, @NonNull ImageView ivVenueAcl,
      @NonNull LinearLayout llLiveFlair, @NonNull LinearLayout llLiveScore,
      @NonNull LinearLayout llMatchResult, @NonNull LinearLayout llMiddle,
      @NonNull LinearLayout llPredictionDesc, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llTeam1, @NonNull LinearLayout llTeam2, @NonNull LinearLayout llTimer,
      @NonNull LinearLayout llViewResult, @NonNull TextView matchDesc, @NonNull TextView points,
      @NonNull TextView predictDraw, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rlDraw, @NonNull RelativeLayout rlTeams,
      @NonNull ImageView team1Icon, @NonNull MaterialCardView team1IconCard,
      @NonNull TextView team1Name, @NonNull ImageView team1Right, @NonNull ImageView team2Icon,
      @NonNull MaterialCardView team2IconCard, @NonNull TextView team2Name,
      @NonNull ImageView team2Right, @NonNull ImageView trophy1, @NonNull ImageView trophy2,
      @NonNull TextView tvDateAcl, @NonNull TextView tvHrs, @NonNull TextView tvLiveOvers,
      @NonNull TextView tvMatchResult, @NonNull TextView tvMin, @NonNull TextView tvResultStatus,
      @NonNull TextView tvRunPrediction, @NonNull TextView tvRunResult, @NonNull TextView tvSec,
      @NonNull TextView tvTargetScore, @NonNull TextView tvTeam1Score, @NonNull TextView tvTeam2Score,
      @NonNull TextView tvTeamPrediction, @NonNull TextView tvTeamResult, 
      @NonNull TextView tvTimeAcl, @NonNull LinearLayout tvTimer, @NonNull TextView tvVenue,
      @NonNull TextView tvViewResult, @NonNull TextView tvWicketPrediction,
      @NonNull TextView tvWicketResult, @NonNull TextView tvYourPrediction) {
    // The root cast in bind lands here, and getRoot returns this same object.
    this.rootView = rootView;
    this.div1 = div1;
    this.drawRight = drawRight;
    this.ivClose = ivClose;
    this.ivDateAcl = ivDateAcl;
    this.ivTeam1State = ivTeam1State;
    this.ivTeam2State = ivTeam2State;
    this.ivTimeAcl = ivTimeAcl;
    this.ivVenueAcl = ivVenueAcl;
    this.llLiveFlair = llLiveFlair;
    this.llLiveScore = llLiveScore;
    this.llMatchResult = llMatchResult;
    this.llMiddle = llMiddle;
    this.llPredictionDesc = llPredictionDesc;
    this.llStatus = llStatus;
    this.llTeam1 = llTeam1;
    this.llTeam2 = llTeam2;
    this.llTimer = llTimer;
    this.llViewResult = llViewResult;
    this.matchDesc = matchDesc;
    this.points = points;
    this.predictDraw = predictDraw;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlDraw = rlDraw;
    this.rlTeams = rlTeams;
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
    this.tvMatchResult = tvMatchResult;
    this.tvMin = tvMin;
    this.tvResultStatus = tvResultStatus;
    this.tvRunPrediction = tvRunPrediction;
    this.tvRunResult = tvRunResult;
    this.tvSec = tvSec;
    this.tvTargetScore = tvTargetScore;
    this.tvTeam1Score = tvTeam1Score;
    this.tvTeam2Score = tvTeam2Score;
    this.tvTeamPrediction = tvTeamPrediction;
    this.tvTeamResult = tvTeamResult;
    this.tvTimeAcl = tvTimeAcl;
    this.tvTimer = tvTimer;
    this.tvVenue = tvVenue;
    this.tvViewResult = tvViewResult;
    this.tvWicketPrediction = tvWicketPrediction;
    this.tvWicketResult = tvWicketResult;
    this.tvYourPrediction = tvYourPrediction;
  }

  /**
   * Returns the same object that was passed to bind. For a binding made by inflate, this is the
   * layout's top-level LinearLayout that callers display or attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no parent is known: the layout root is inflated without a parent
   * and left unattached.
   */
  @NonNull
  public static MatchDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater
) {
    // With a null parent, LayoutInflater builds no layout params for the root from its XML layout
    // attributes. The container the caller later adds it to supplies default params instead.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root receives layout params suited to that parent's type, and
   * adds the root to parent only when attachToParent is true. In that case parent must be
   * non-null, or the addView call fails with a NullPointerException.
   */
  @NonNull
  public static MatchDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, 
      @Nullable ViewGroup parent, 
      boolean attachToParent
) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which bind needs. Attaching, when requested, happens on the next lines instead.
    View root = inflater.inflate(R.layout.match_details_bottom_sheet, parent, false);
    if (attachToParent) {
      // addView appends root as the last child of parent, keeping the layout params built during
      // inflation.
      parent.addView(root);
    }
    // The root is bound whether or not it was attached. If a required child is missing, the
    // exception is thrown here, after root may already have been added to parent.
    return bind(root);
  }

  /**
   * Resolves the 56 required children of an already inflated root, in the order they are listed
   * below. The root itself must be a LinearLayout because of the cast in the final constructor
   * call.
   */
  @NonNull
  public static MatchDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed, which the code after the block then reports.
    int id;
    // Each failed lookup breaks out of this labelled block. The success path returns from inside
    // it and never reaches the code that follows.
    missingId:
    {
      id = R.id.div1;
      // findChildViewById searches the views below rootView for this ID and returns null if none
      // matches. Its generic return type takes the variable's type, so a view of the wrong class
      // causes a ClassCastException on assignment instead of a null.
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.drawRight;
      ImageView drawRight = ViewBindings.findChildViewById(rootView, id);
      if (drawRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // Lookups stop at the first miss. If both iv_close and tv_sec were absent, only iv_close
      // would be reported, because it is checked earlier.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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
      // Each LinearLayout lookup here needs the element under that ID to be a LinearLayout or a
      // subclass; a different class fails at assignment, not through the missing-ID path.
      LinearLayout llLiveFlair = ViewBindings.findChildViewById(rootView, id);
      if (llLiveFlair == null) {
        break missingId;
      }

      id = R.id.ll_live_score;
      LinearLayout llLiveScore = ViewBindings.findChildViewById(rootView, id);
      if (llLiveScore == null) {
        break missingId;
      }

      id = R.id.ll_match_result;
      LinearLayout llMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (llMatchResult == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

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

      id = R.id.predict_draw;
      TextView predictDraw = ViewBindings.findChildViewById(rootView, id);
      if (predictDraw == null) {
        break missingId;
      }

      id = R.id.rl1;
      // Every lookup follows the same three steps: set id, look up the view, and break on null.
      // Setting id before the lookup is what lets the error report name this view if it is
      // missing.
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

      id = R.id.team1Icon;
      ImageView team1Icon = ViewBindings.findChildViewById(rootView, id);
      if (team1Icon == null) {
        break missingId;
      }

      id = R.id.team1_icon_card;
      // The MaterialCardView type requires this element to be a Material card. Any other view
      // class under the same ID throws a ClassCastException at this assignment.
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

      id = R.id.tv_match_result;
      TextView tvMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchResult == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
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

      id = R.id.tv_run_result;
      TextView tvRunResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRunResult == null) {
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

      id = R.id.tv_team_result;
      TextView tvTeamResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamResult == null) {
        break missingId;
      }

      id = R.id.tv_time_acl;
      TextView tvTimeAcl = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAcl == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      // tv_timer is bound as a LinearLayout, so the element with that ID must be a LinearLayout or
      // a subclass, even though its neighbours are TextViews.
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

      id = R.id.tv_wicket_result;
      TextView tvWicketResult = ViewBindings.findChildViewById(rootView, id);
      if (tvWicketResult == null) {
        break missingId;
      }

      id = R.id.tv_your_prediction;
      // Last of the 56 lookups. Reaching the return below means every required ID was found under
      // rootView.
      TextView tvYourPrediction = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPrediction == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one to one. rootView is cast to
      // LinearLayout only here, after all children were found, so a root of another type fails
      // with a ClassCastException rather than the missing-view message.
      return new MatchDetailsBottomSheetBinding((LinearLayout) rootView, div1, drawRight, ivClose,
          ivDateAcl, ivTeam1State, ivTeam2State, ivTimeAcl, ivVenueAcl, llLiveFlair, llLiveScore,
          llMatchResult, llMiddle, llPredictionDesc, llStatus, llTeam1, llTeam2, llTimer,
          llViewResult, matchDesc, points, predictDraw, rl1, rl2, rlDraw, rlTeams, team1Icon,
          team1IconCard, team1Name, team1Right, team2Icon, team2IconCard, team2Name, team2Right,
          trophy1, trophy2, tvDateAcl, tvHrs, tvLiveOvers, tvMatchResult, tvMin, tvResultStatus,
          tvRunPrediction, tvRunResult, tvSec, tvTargetScore, tvTeam1Score, tvTeam2Score,
          tvTeamPrediction, tvTeamResult, tvTimeAcl, tvTimer, tvVenue, tvViewResult,
          tvWicketPrediction, tvWicketResult, tvYourPrediction);
    }
    // Only reached through a break, so id is always the ID of a view that was not found.
    // getResourceName returns the full form "package:type/entry", for example
    // "com.welneLia:id/tv_sec" when the seconds text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind or inflate need no throws clause. The message is the fixed
    // prefix joined with missingId by concat, giving one string that names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
