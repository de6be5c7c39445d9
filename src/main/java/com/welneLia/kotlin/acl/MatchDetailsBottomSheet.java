/*
 * Builds and shows a bottom-sheet dialog with one match's details: the two teams and their icons,
 * the venue, date and start time, the user's stored prediction and, once known, the scores, result
 * text and winner. The constructor only stores the context and schedule. openBottomSheet inflates
 * the layout and sets it on a new dialog, then calls init to look up each view into a field and
 * populateViews to fill them. populateViews depends on init having run against the same dialog,
 * and it hands the tick or cross marks on each prediction line to setPredictionStatus. Two
 * SimpleDateFormat helpers reformat the time and date strings.
 */
package com.welneLia.kotlin.acl;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;
import com.welneLia.databinding.MatchDetailsBottomSheetBinding;
import com.welneLia.entity.MatchData;
import com.welneLia.model.GetData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;

/**
 * The view fields are written by init and read by populateViews. Each openBottomSheet call rebinds
 * them to the newest dialog, so after a second call they no longer point at the first sheet's
 * views.
 */
public class MatchDetailsBottomSheet {

    CountDownTimer countDownTimer;
    Context context;
    MatchData.MatchSchedule matchSchedule;

    long time;
    ImageView team1Icon, img1Right,img2Right, team2Icon,drawRight,img1Trophy,img2Trophy,batTeam1,batTeam2;
    MaterialCardView team1IconCard, team2IconCard;
    public TextView description, pointsWon;
    TextView team1Name, team2Name, maxPoints, scoreCardLink,
            venueText,dateText,timeText,hourView,minView,secView,tvResultStatus,
            tvTeamPrediction,tvRunPrediction,tvWicketPrediction,tvYourPrediction,tvViewResult,
            tvTeamResult,tvRunResult,tvWicketResult,tvLiveScore,tvLiveOvers,
            tvTargetScore,tvTeam1Score,tvTeam2Score;

    RelativeLayout rlDraw;
    LinearLayout timerLayout,llPrediction,llStatus,timerContainer;
    LinearLayout llLiveScore,llLiveFlair,llViewResult;
     Timer liveScoreTimer = null;

    /**
     * Only stores its arguments; all view work waits for openBottomSheet.
     */
    public MatchDetailsBottomSheet(Context context, MatchData.MatchSchedule matchSchedule, long time) {
        this.context = context;
        this.matchSchedule = matchSchedule;
        this.time = time;
    }

    public void openBottomSheet() {

        // Each call inflates a fresh layout and creates a fresh dialog, so repeated calls make
        // separate dialogs rather than reusing one.
        MatchDetailsBottomSheetBinding binding =   MatchDetailsBottomSheetBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context,R.style.AppBottomSheetDialogTheme );
        bottomSheetDialog.setContentView(binding.getRoot());
        // init must come after setContentView, because the dialog's findViewById searches only the
        // content already set. populateViews must come after init, or the fields it writes to are
        // still null.
        init(bottomSheetDialog);
        populateViews(matchSchedule, time);

        binding.ivClose.setOnClickListener(view -> {

            // Dismisses only while the dialog is showing, so a tap after it has closed does
            // nothing.
            if (bottomSheetDialog.isShowing())
                bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.show();
    }

    /**
     * Looks up each view in the dialog's content and stores it in its field. An id missing from
     * the layout leaves that field null, and populateViews would then throw when it touches that
     * field.
     */
    void init(BottomSheetDialog itemView) {
        team1Name = itemView.findViewById(R.id.team1Name);
        team2Name = itemView.findViewById(R.id.team2Name);
        maxPoints = itemView.findViewById(R.id.points);
        tvResultStatus = itemView.findViewById(R.id.tv_result_status);
        llStatus = itemView.findViewById(R.id.ll_status);
        team1Icon = itemView.findViewById(R.id.team1Icon);
        team1IconCard = itemView.findViewById(R.id.team1_icon_card);
        team2IconCard = itemView.findViewById(R.id.team2_icon_card);
        team2Icon = itemView.findViewById(R.id.team2Icon);
        description = itemView.findViewById(R.id.match_desc);
        llPrediction = itemView.findViewById(R.id.ll_prediction_desc);
        tvYourPrediction = itemView.findViewById(R.id.tv_your_prediction);
        tvTeamPrediction = itemView.findViewById(R.id.tv_team_prediction);
        tvWicketPrediction = itemView.findViewById(R.id.tv_wicket_prediction);
        tvRunPrediction = itemView.findViewById(R.id.tv_run_prediction);
        scoreCardLink = itemView.findViewById(R.id.scorecard_link);
        img1Right = itemView.findViewById(R.id.team1Right);
        img2Right = itemView.findViewById(R.id.team2Right);

        img1Trophy = itemView.findViewById(R.id.trophy1);
        img2Trophy = itemView.findViewById(R.id.trophy2);
        rlDraw = itemView.findViewById(R.id.rl_draw);
        drawRight = itemView.findViewById(R.id.drawRight);
        hourView = itemView.findViewById(R.id.tv_hrs);
        minView = itemView.findViewById(R.id.tv_min);
        secView = itemView.findViewById(R.id.tv_sec);
        timerLayout = itemView.findViewById(R.id.ll_timer);

        countDownTimer = null;
        venueText = itemView.findViewById(R.id.tv_venue);
        dateText = itemView.findViewById(R.id.tv_date_acl);
        timeText = itemView.findViewById(R.id.tv_time_acl);
        timerContainer = itemView.findViewById(R.id.tv_timer);

        //live score
        llLiveScore = itemView.findViewById(R.id.ll_live_score);
        tvTeam1Score = itemView.findViewById(R.id.tv_team1_score);
        tvTeam2Score = itemView.findViewById(R.id.tv_team2_score);
        tvLiveScore = itemView.findViewById(R.id.tv_live_score);
        tvLiveOvers = itemView.findViewById(R.id.tv_live_overs);
        llLiveFlair = itemView.findViewById(R.id.ll_live_flair);
        llViewResult = itemView.findViewById(R.id.ll_view_result);
        batTeam1 = itemView.findViewById(R.id.iv_team1_state);
        batTeam2 = itemView.findViewById(R.id.iv_team2_state);
        tvTargetScore = itemView.findViewById(R.id.tv_target_score);
        tvViewResult = itemView.findViewById(R.id.tv_view_result);
        tvRunResult = itemView.findViewById(R.id.tv_run_result);
        tvWicketResult = itemView.findViewById(R.id.tv_wicket_result);
        tvTeamResult = itemView.findViewById(R.id.tv_team_result);

    }

    /**
     * Fills the views in fixed stages: icons and basic details, the user's pick and the winner,
     * the scores, the points banner, the result line, and finally the prediction and result texts.
     */
    private void populateViews(MatchData.MatchSchedule matchSchedule, long time) {
        // These markers start hidden so that only the branches below can reveal them.
        img1Trophy.setVisibility(View.GONE);
        img2Trophy.setVisibility(View.GONE);
        img1Right.setVisibility(View.GONE);
        img2Right.setVisibility(View.GONE);

        // Team icons load through the shared GetData instance, passing a placeholder drawable and
        // the size values 160 and 80.
        GetData._instance.downloadCategoryPicassoImage(team1Icon,
                (matchSchedule).getTeam1().getTeam1Icon(), context,
                R.drawable.place_holder_section_page_card,  160, 80);

        GetData._instance.downloadCategoryPicassoImage(team2Icon,
                (matchSchedule).getTeam2().getTeam2Icon(), context,
                R.drawable.place_holder_section_page_card,   160, 80);
        team1Name.setText(matchSchedule.getTeam1().getTeam1());
        team2Name.setText(matchSchedule.getTeam2().getTeam2());

        // The HH:mm parse ignores the appended zone label, so an input of 19:30 displays as 07:30
        // PM.
        timeText.setText(getTimeFormat((matchSchedule.getTime()+" IST")));
        venueText.setText(matchSchedule.getVenue());
        dateText.setText(getDateFormat(matchSchedule.getDate()));


        //match result
        if(matchSchedule.getUserPrediction().getTeamId() != null && matchSchedule.getUserPrediction().getTeamId() != 0) {
            // Runs only when the user has a prediction, meaning a non-null, non-zero team id. The
            // picked team's card gets a 10-wide coloured stroke and a tick, the other card gets a
            // 1-wide black stroke, and the draw area is made fully opaque. An id matching neither
            // team changes no card.
            if(matchSchedule.getUserPrediction().getTeamId() == matchSchedule.getTeam1().getTeamId()) {
                img1Right.setVisibility(View.VISIBLE);
                team1IconCard.setStrokeColor(Color.parseColor("#007A81"));
                team1IconCard.setStrokeWidth(10);
                team2IconCard.setStrokeWidth(1);
                team2IconCard.setStrokeColor(Color.BLACK);
                rlDraw.setAlpha(1f);
            }
            else if(matchSchedule.getUserPrediction().getTeamId() == matchSchedule.getTeam2().getTeamId()) {
                img2Right.setVisibility(View.VISIBLE);
                team2IconCard.setStrokeColor(Color.parseColor("#007A81"));
                team2IconCard.setStrokeWidth(10);
                team1IconCard.setStrokeWidth(1);
                team1IconCard.setStrokeColor(Color.BLACK);
                rlDraw.setAlpha(1f);
            }

            // The winner check sits inside the prediction block, so trophies never show for a user
            // without a prediction. The winning id is a string: empty means undecided, and
            // otherwise it is parsed as an int, so a non-numeric value makes parseInt throw. On
            // the winning side, the trophy replaces the tick.
            if(!matchSchedule.getWinningTeamId().isEmpty() && Integer.parseInt(matchSchedule.getWinningTeamId()) == matchSchedule.getTeam1().getTeamId()){
                img1Right.setVisibility(View.GONE);
                img1Trophy.setVisibility(View.VISIBLE);
            } else if(!matchSchedule.getWinningTeamId().isEmpty() && Integer.parseInt(matchSchedule.getWinningTeamId()) == matchSchedule.getTeam2().getTeamId()){
                img2Right.setVisibility(View.GONE);
                img2Trophy.setVisibility(View.VISIBLE);
            }
        }

        // Each score appears only when its string is non-empty. Otherwise the view keeps the
        // visibility set in the layout.
        if(!matchSchedule.getMatchAScore().isEmpty()){
            tvTeam1Score.setText(matchSchedule.getMatchAScore());
            tvTeam1Score.setVisibility(View.VISIBLE);
        }
        if(!matchSchedule.getMatchBScore().isEmpty()){
            tvTeam2Score.setText(matchSchedule.getMatchBScore());
            tvTeam2Score.setVisibility(View.VISIBLE);
        }
        // The points banner appears whenever a team was predicted, with the earned total inserted
        // as text. For example, a total of 50 reads "YOU WON 50 Pts."
        if(matchSchedule.getUserPrediction().getTeamId() != null && matchSchedule.getUserPrediction().getTeamId() != 0 ){
            llStatus.setVisibility(View.VISIBLE);
            tvResultStatus.setVisibility(View.VISIBLE);
            tvResultStatus.setText(String.format("YOU WON %s Pts.",matchSchedule.getUserPrediction().getTotalPointsEarned()));
        }
        // A non-empty result reveals the live score row and writes the result text into the overs
        // view.
        if(matchSchedule.getResult() != null && !matchSchedule.getResult().isEmpty()){
            llLiveScore.setVisibility(View.VISIBLE);
            tvLiveOvers.setVisibility(View.VISIBLE);
            tvLiveOvers.setText(matchSchedule.getResult());
        }

        // The prediction section is always shown, but its lines are filled only when a team was
        // predicted.
        llPrediction.setVisibility(View.VISIBLE);

        if(matchSchedule.getUserPrediction().getTeamId() != null && matchSchedule.getUserPrediction().getTeamId()!=0){
           // Any predicted id other than team 1's shows team 2's name, including an id that
           // matches neither team.
           String teamName = matchSchedule.getUserPrediction().getTeamId() == matchSchedule.getTeam1().getTeamId()
                    ? matchSchedule.getTeam1().getTeam1() : matchSchedule.getTeam2().getTeam2();
            tvTeamPrediction.setText(String.format("%s will win", teamName));
            tvWicketPrediction.setText(String.format("Highest Wicket Taker : %s",
                    matchSchedule.getUserPrediction().getTopWicketTakerPlayerName()));
            tvRunPrediction.setText(String.format("Highest Run Scorer : %s",
                    matchSchedule.getUserPrediction().getTopRunScorrerPlayerName()));

            // Marks are added only inside this block, so without a prediction the lines carry no
            // tick or cross.
            setPredictionStatus(tvTeamPrediction,
                    tvRunPrediction, tvWicketPrediction, matchSchedule);

        }

        // Result texts are filled only once a result string exists. The two player names go
        // through String.format as returned, so a null name prints as the word null.
        if(matchSchedule.getResult()!=null && !matchSchedule.getResult().isEmpty()){
            tvTeamResult.setText(matchSchedule.getResult());
            tvWicketResult.setText(String.format("Highest Wicket Taker : %s", matchSchedule.getResultTopWicketTakerPlayerName()));
            tvRunResult.setText(String.format("Highest Run Scorer : %s",
                    matchSchedule.getResultTopRunScorrerPlayerName()));


        }

    }

    /**
     * Compares each actual outcome id with the user's pick as strings and sets a green tick or a
     * red cross as the end drawable of the matching line. A line stays unmarked while its result
     * id is empty or the user's id is null. For example, a winning id of 12 against a predicted
     * team id of 12 gives a tick, and 12 against 7 gives a cross.
     */
    private void setPredictionStatus(TextView tvTeamPrediction, TextView tvRunsPrediction,
                                     TextView tvWicketsPrediction, MatchData.MatchSchedule matchSchedule) {

        if(!matchSchedule.getWinningTeamId().isEmpty() && matchSchedule.getUserPrediction().getTeamId() !=null ){
            if(matchSchedule.getWinningTeamId().equals(matchSchedule.getUserPrediction().getTeamId().toString())){
                tvTeamPrediction.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.green_tick_acl,0);

            }else{
                tvTeamPrediction.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.red_cross_acl,0);
            }
        }

        // The run-scorer and wicket-taker checks follow the same rule and are independent of the
        // team check and of each other, so a correct team pick can sit beside a crossed player
        // pick.
        if(!matchSchedule.getResultTopRunScorrerPlayerId().isEmpty() && matchSchedule.getUserPrediction().getTopRunScorrerPlayerId() !=null ){
            if(matchSchedule.getResultTopRunScorrerPlayerId().equals(matchSchedule.getUserPrediction()
                    .getTopRunScorrerPlayerId().toString())){
                tvRunsPrediction.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.green_tick_acl,0);

            }
            else{
                tvRunsPrediction.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.red_cross_acl,0);
            }
        }

        if(!matchSchedule.getResultTopWicketTakerPlayerId().isEmpty() && matchSchedule.getUserPrediction().getTopWicketTakerPlayerId() !=null ){
            if(matchSchedule.getResultTopWicketTakerPlayerId().equals(matchSchedule.getUserPrediction().getTopWicketTakerPlayerId().toString())){
                tvWicketsPrediction.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.green_tick_acl,0);

            }
            else{
                tvWicketsPrediction.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.red_cross_acl,0);
            }
        }
    }


    /**
     * Turns a 24-hour HH:mm prefix into 12-hour time with AM or PM, ignoring anything after the
     * minutes. Input that cannot be parsed logs the stack trace and yields an empty string. A new
     * formatter is made on each call, so no SimpleDateFormat instance is shared.
     */
    private String getTimeFormat(String time) {
        SimpleDateFormat sdfOld = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        SimpleDateFormat sdfNew = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        String formattedTime = "";
        try {
            Date date = sdfOld.parse(time);
            formattedTime = sdfNew.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedTime;
    }

    /**
     * Turns a yyyy-MM-dd string into day and short month name, so an input with month 04 and day
     * 05 gives 05 Apr. A parse failure returns an empty string, which leaves the date view blank.
     */
    private String getDateFormat(String date) {
        SimpleDateFormat sdfOld = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat sdfNew = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
        String formattedDate = "";
        try {
            Date date1 = sdfOld.parse(date);
            formattedDate = sdfNew.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;

    }


}
