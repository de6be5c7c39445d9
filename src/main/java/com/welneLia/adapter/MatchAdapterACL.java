/*
 * Shows a scrolling list with an auto-scrolling banner carousel on top and one card per scheduled
 * match below, where the user predicts the winner, the top run scorer and the top wicket taker.
 * resetData loads the matches, the banners and a reference current time. onBindViewHolder then
 * resets each card, draws its prediction section, starts a countdown and, for live matches, a
 * 10-second score poll, and setPointsResults finishes the card by whether the match is declared,
 * abandoned, live, started or upcoming. Logo and predict taps open getPredictionDialog, which,
 * like the draw tap, ends in submitPrediction; a successful response replaces the match's
 * prediction and rebinds that card. The datas list is indexed one below the adapter position, and
 * each holder keeps its own countdown and poll timers, which onViewRecycled cancels.
 */
package com.welneLia.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.android.volley.ui.NetworkImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.annotations.SerializedName;
import com.welneLia.R;
import com.welneLia.activity.WebViewActivity;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.MatchData;
import com.welneLia.entity.UserPrediction;
import com.welneLia.kotlin.acl.MatchDetailsBottomSheet;
import com.welneLia.kotlin.acl.PlayerSelectionBottomSheet;
import com.welneLia.kotlin.acl.models.MatchLiveScore;
import com.welneLia.model.GetData;
import com.welneLia.utils.autoscroll.AutoScrollXViewPager;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Adapter positions are shifted by one against datas. Position 0 is always the header, and
 * position p above 0 shows datas.get(p - 1). getItemCount, getItemViewType, onBindViewHolder and
 * the notifyItemChanged in submitPrediction all depend on this offset, so they must change
 * together.
 */
public class MatchAdapterACL extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; any value
     * other than TYPE_HEADER inflates a match card.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final String DATE_FORMAT = "";

    /**
     * Used for image loads, dialogs, preferences, toasts and intents; several callbacks cast it to
     * Activity, so it must be an Activity.
     */
    private Context context;
    /**
     * Match cards in display order; the entry at index i appears at adapter position i + 1.
     */
    private ArrayList<MatchData.MatchSchedule> datas;
    /**
     * Reference time supplied with the data, in the yyyy-MM-dd'T'HH:mm:ss form that getDate
     * parses. Every card's time-to-start is measured against it rather than the device clock, so
     * it stays fixed until the next resetData.
     */
    private String curTime;
    private ArrayList<MatchData.Banner> adLinks;
    /**
     * Only one prediction dialog exists at a time: getPredictionDialog returns early while this
     * one is showing and replaces it otherwise.
     */
    private Dialog predictionDialog;
    private static final int TEAM_1 = 1;
    private static final int TEAM_2 = 2;
    private CountDownTimer countDownTimer = null;

    /**
     * Both lists start empty, so before the first resetData the adapter reports a single row, the
     * header, whose carousel collapses to zero height.
     */
    public MatchAdapterACL(Context ctx) {
        context = ctx;
        datas = new ArrayList<>();
        adLinks = new ArrayList<>();
    }

    /**
     * Replaces both lists in place instead of swapping references, because each header bind hands
     * adLinks itself to a MyPageAdapter. The full notifyDataSetChanged rebinds every card, and
     * each rebind restarts that holder's timers as needed. A null list for either argument makes
     * addAll throw NullPointerException.
     */
    public void resetData(ArrayList<MatchData.Banner> advetiseLinkses, ArrayList<MatchData.MatchSchedule> data, String currentTime) {
        datas.clear();
        datas.addAll(data);
        adLinks.clear();
        adLinks.addAll(advetiseLinkses);
        curTime = currentTime;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and item rows use different layouts; VHItem looks up every child view once here,
        // so binding only assigns values.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feature_list_header, parent, false);
            return new MatchAdapterACL.VHHeader(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_item_acl, parent, false);
            return new MatchAdapterACL.VHItem(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MatchAdapterACL.VHItem) {
            // the first adapter position is the banner header
            final int position_item = position - 1;
            MatchAdapterACL.VHItem VHitem = (MatchAdapterACL.VHItem) holder;
            final MatchData.MatchSchedule data = datas.get(position_item);
            // Milliseconds from curTime to the match start. The date and the HH:mm time are joined
            // with 'T' and ':00' so they fit getDate's pattern. A start 90 minutes after curTime
            // gives 5,400,000; a negative value means the start has passed. A string that fails to
            // parse counts as 0 ms, so that side is measured from the epoch.
            long matchDate = getDate(data.getDate() + "T" + data.getTime() + ":00") - getDate(curTime);

            VHitem.team1Name.setText(data.getTeam1().getTeam1());
            VHitem.team2Name.setText(data.getTeam2().getTeam2());
            // This raw points text is replaced in setPointsResults whenever getPoints is non-null.
            VHitem.maxPoints.setText(data.getPoints());
            VHitem.description.setText(String.format("%s", data.getDescription()));
            VHitem.venueText.setText(data.getVenue());
            VHitem.venueText.setText(data.getVenue());
            // getTimeFormat and getDateFormat return an empty string on unparsable input, so a bad
            // time still shows the IST suffix on its own.
            VHitem.timeText.setText(getTimeFormat(data.getTime()) + " IST");
            VHitem.dateText.setText(getDateFormat(data.getDate()));
            //logo images
            GetData._instance.downloadCategoryPicassoImage(VHitem.team1Icon, data.getTeam1().getTeam1Icon(), context, R.drawable.place_holder_section_page_card, 160, 80);
            GetData._instance.downloadCategoryPicassoImage(VHitem.team2Icon, data.getTeam2().getTeam2Icon(), context, R.drawable.place_holder_section_page_card, 160, 80);
            // Tapping a logo opens the dialog with that team already chosen, because the tapped
            // team's id is passed as teamId. disableView switches these taps off for started or
            // finished matches.
            VHitem.team1Icon.setOnClickListener(v -> {
                getPredictionDialog(position_item, data.getTeam1().getTeamId(), data.getTeam2().getTeamId(), data.getTeam1().getTeamId(), data, VHitem);
            });
            VHitem.team2Icon.setOnClickListener(v -> {
                getPredictionDialog(position_item, data.getTeam1().getTeamId(), data.getTeam2().getTeamId(), data.getTeam2().getTeamId(), data, VHitem);
            });
            // The draw option skips the dialog and posts at once with team 0, no players and
            // isDraw true; submitPrediction sends team 0 as an empty team_id.
            VHitem.rlDraw.setOnClickListener(v -> {
                submitPrediction(position_item, 0, "", "", "0", true, VHitem);
            });
            // A recycled holder keeps whatever the previous match left visible, tinted or
            // disabled. Every conditional view is therefore returned to its hidden, enabled, thin
            // black-stroke state here, and the branches below turn on only what this match needs.
            VHitem.img1Right.setVisibility(View.GONE);
            VHitem.img2Right.setVisibility(View.GONE);
            VHitem.drawRight.setVisibility(View.GONE);
            VHitem.result.setVisibility(View.GONE);
            VHitem.resultLine.setVisibility(View.GONE);
            VHitem.llViewResult.setVisibility(View.GONE);
            VHitem.tvTargetScore.setVisibility(View.GONE);
            VHitem.img1Trophy.setVisibility(View.GONE);
            VHitem.img2Trophy.setVisibility(View.GONE);
            enableView(VHitem);
            // Clears any tick or cross that setPredictionStatus drew for an earlier match on this
            // holder.
            VHitem.tvWicketPrediction.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            VHitem.tvRunPrediction.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            VHitem.tvTeamPrediction.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            VHitem.tvTeam2Score.setVisibility(View.GONE);
            VHitem.tvTeam1Score.setVisibility(View.GONE);
            VHitem.team1IconCard.setStrokeWidth(1);
            VHitem.team2IconCard.setStrokeWidth(1);
            VHitem.team1IconCard.setStrokeColor(Color.BLACK);
            VHitem.team2IconCard.setStrokeColor(Color.BLACK);
            VHitem.rlDraw.setAlpha(1f);

            // The predict button reopens the dialog with the saved choice. When the saved
            // prediction's id is 0, teamId -1 is passed, which selects neither team unless a
            // team's id is -1; otherwise the saved team id preselects that team.
            VHitem.predictButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int teamId = data.getUserPrediction().getId() != 0 ? data.getUserPrediction().getTeamId() : -1;
                    getPredictionDialog(position_item, data.getTeam1().getTeamId(), data.getTeam2().getTeamId(), teamId, data, VHitem);
                }
            });
            // The draw row is hidden on every bind; later code only changes its alpha or hides it
            // again.
            VHitem.rlDraw.setVisibility(View.GONE);
            VHitem.drawRight.setVisibility(View.GONE);
            // Three cases follow: a saved team prediction (team id present and non-zero), a saved
            // draw, or no prediction. The headline doubles the points, so a match worth "50" shows
            // Win Upto 100 Pts. getPoints must hold a plain integer, or parseInt throws
            // NumberFormatException.
            if (data.getUserPrediction().getTeamId() != null && data.getUserPrediction().getTeamId() != 0) {
                VHitem.predictDesc.setText(String.format("Win Upto %s Pts", Integer.parseInt(data.getPoints()) * 2));
                // The countdown runs here for saved team predictions and below for open
                // unpredicted matches; runTimer shows it only when less than a day remains,
                // including after the start.
                runTimer(matchDate, VHitem);
                VHitem.prediction.setTextColor(ContextCompat.getColor(context, R.color.original_black));
                VHitem.prediction.setVisibility(View.GONE);
                VHitem.llPrediction.setVisibility(View.VISIBLE);
                VHitem.tvYourPrediction.setText("Your Predictions");
                VHitem.llViewResult.setVisibility(View.GONE);
                VHitem.predictionLine.setVisibility(View.VISIBLE);
                // The saved team id is compared with each team to choose which logo gets the tick
                // and the thick highlight stroke; an id that matches neither team hides the
                // prediction summary.
                if (data.getUserPrediction().getTeamId() == data.getTeam1().getTeamId()) {
                    VHitem.img1Right.setVisibility(View.VISIBLE);
                    VHitem.prediction.setText(String.format("Your Prediction: %s will win, %s will be top run scorer & %s will be top wicket taker",
                            data.getTeam1().getTeam1(),
                            data.getUserPrediction().getTopRunScorrerPlayerName(),
                            data.getUserPrediction().getTopWicketTakerPlayerName()));
                    VHitem.prediction.setVisibility(View.GONE);
                    VHitem.tvTeamPrediction.setText(String.format("%s will win", data.getTeam1().getTeam1()));
                    VHitem.tvWicketPrediction.setText(String.format("Highest Wicket Taker : %s", data.getUserPrediction().getTopWicketTakerPlayerName()));
                    VHitem.tvRunPrediction.setText(String.format("Highest Run Scorer : %s", data.getUserPrediction().getTopRunScorrerPlayerName()));
                    // setPredictionStatus adds a tick or a cross beside each line once the result
                    // ids are filled in; before that the three lines stay plain.
                    setPredictionStatus(VHitem.tvTeamPrediction, VHitem.tvRunPrediction, VHitem.tvWicketPrediction, data);
                    VHitem.team1IconCard.setStrokeColor(Color.parseColor("#007A81"));
                    VHitem.team1IconCard.setStrokeWidth(10);
                    VHitem.team2IconCard.setStrokeWidth(1);
                    VHitem.team2IconCard.setStrokeColor(Color.BLACK);
                    VHitem.rlDraw.setAlpha(1f);
                } else if (data.getUserPrediction().getTeamId() == data.getTeam2().getTeamId()) {
                    VHitem.img2Right.setVisibility(View.VISIBLE);
                    VHitem.prediction.setVisibility(View.GONE);
                    VHitem.prediction.setText(String.format("Your Prediction: %s will win, %s will be top run scorer & %s will be top wicket taker",
                            data.getTeam2().getTeam2(),
                            data.getUserPrediction().getTopRunScorrerPlayerName(),
                            data.getUserPrediction().getTopWicketTakerPlayerName()));
                    VHitem.tvTeamPrediction.setText(String.format("%s will win", data.getTeam2().getTeam2()));
                    VHitem.tvWicketPrediction.setText(String.format("Highest Wicket Taker : %s", data.getUserPrediction().getTopWicketTakerPlayerName()));
                    VHitem.tvRunPrediction.setText(String.format("Highest Run Scorer : %s", data.getUserPrediction().getTopRunScorrerPlayerName()));
                    setPredictionStatus(VHitem.tvTeamPrediction, VHitem.tvRunPrediction, VHitem.tvWicketPrediction, data);
                    VHitem.team2IconCard.setStrokeColor(Color.parseColor("#007A81"));
                    VHitem.team2IconCard.setStrokeWidth(10);
                    VHitem.team1IconCard.setStrokeWidth(1);
                    VHitem.team1IconCard.setStrokeColor(Color.BLACK);
                    VHitem.rlDraw.setAlpha(1f);
                } else {
                    VHitem.prediction.setText("");
                    VHitem.llPrediction.setVisibility(View.GONE);
                }
            } else if (data.getUserPrediction() != null && data.getUserPrediction().isDraw()) {
                VHitem.drawRight.setVisibility(View.VISIBLE);
                VHitem.prediction.setText("Prediction: Draw");
                VHitem.rlDraw.setAlpha(0.50f);
                VHitem.team1IconCard.setStrokeWidth(1);
                VHitem.team1IconCard.setStrokeColor(Color.BLACK);
                VHitem.team2IconCard.setStrokeWidth(1);
                VHitem.team2IconCard.setStrokeColor(Color.BLACK);
            } else {
                // Declared or abandoned matches with no prediction hide the whole prediction
                // section here; setPointsResults then fills in the Expired status for both.
                if ((data.isDeclare() || data.isAbandon())) {
                    VHitem.prediction.setVisibility(View.GONE);
                    VHitem.llPrediction.setVisibility(View.GONE);
                    VHitem.predictionLine.setVisibility(View.GONE);
                } else {
                    // timerLayout is hidden first, and runTimer shows it again only when less than
                    // a day remains.
                    VHitem.timerLayout.setVisibility(View.GONE);
                    runTimer(matchDate, VHitem);
                    // A matchDate above zero means the match is still ahead, so the instructions
                    // and the doubled-points headline are shown. At or past the start nothing can
                    // be predicted, so the whole section is hidden.
                    if (matchDate > 0) {
                        VHitem.predictDesc.setVisibility(View.VISIBLE);
                        VHitem.predictDesc.setText(String.format("Win Upto %s Pts", Integer.parseInt(data.getPoints()) * 2));
                        VHitem.predictionLine.setVisibility(View.VISIBLE);
                        VHitem.prediction.setVisibility(View.VISIBLE);
                        VHitem.prediction.setText("Before the match begins, tap " +
                                "on the Predict Button to select your winning Team, Highest Run Scorer & Highest Wicket Taker");
                        VHitem.llPrediction.setVisibility(View.GONE);
                    } else {
                        VHitem.predictDesc.setVisibility(View.GONE);
                        VHitem.predictionLine.setVisibility(View.GONE);
                        VHitem.prediction.setVisibility(View.GONE);
                        VHitem.llPrediction.setVisibility(View.GONE);
                    }
                }
            }


            // Each live card owns one java.util.Timer. Any timer left from an earlier binding of
            // this holder is cancelled first, so two polls never write into the same views.
            if (data.isLive()) {
                VHitem.llLiveFlair.setVisibility(View.VISIBLE);
                if (VHitem.liveScoreTimer != null) {
                    VHitem.liveScoreTimer.cancel();
                    VHitem.liveScoreTimer = null;
                }
                // The Handler is created during binding on the UI thread, so posting to it moves
                // each fetch from the Timer's background thread onto the UI thread, where
                // getLiveScore writes to views.
                final Handler handler = new Handler();
                final Timer liveScoreTimer = new Timer();
                VHitem.liveScoreTimer = liveScoreTimer;
                TimerTask liveScoreTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Once the screen is closing, the poll ends instead of sending requests.
                        if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                            liveScoreTimer.cancel();
                            return;
                        }
                        handler.post(() -> {
                            try {
                                // fetch data
                                getLiveScore(position_item, VHitem, false, data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                };
                // The first fetch runs immediately and then every 10 seconds, until the holder is
                // rebound to a non-live match or recycled, the screen closes, or the response
                // reports the match is over.
                VHitem.liveScoreTimer.schedule(liveScoreTask, 0, 10_000);
            } else {
                // Non-live cards hide the live badge and the score, and stop any poll this holder
                // was running for an earlier match.
                VHitem.llLiveFlair.setVisibility(View.GONE);
                VHitem.llLiveScore.setVisibility(View.GONE);
                if (VHitem.liveScoreTimer != null) {
                    VHitem.liveScoreTimer.cancel();
                }
                VHitem.liveScoreTimer = null;
            }
            // setPointsResults runs last and may override the visibility set above, since it
            // decides the card's final look from its declared, abandoned, live or upcoming state.
            setPointsResults(data, VHitem, matchDate);

        } else if (holder instanceof MatchAdapterACL.VHHeader) {
            final MatchAdapterACL.VHHeader VHheader = (MatchAdapterACL.VHHeader) holder;
            // The carousel height is set to 40% of its measured width, so a pager 1000 px wide
            // becomes 400 px tall; with no banners it collapses to 0. The listener removes itself
            // after the first layout pass, so the params are not applied again on every layout.
            VHheader.autoScrolImagePager.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            int width = VHheader.autoScrolImagePager.getWidth();
                            float height = (adLinks.size() == 0) ? 0 : (float) (width * 0.4);
                            params.width = width;
                            params.height = (int) height;
                            VHheader.autoScrolImagePager.setLayoutParams(params);
                            VHheader.autoScrolImagePager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
            // Scrolls every 5000 ms. Each header bind attaches a new MyPageAdapter wrapping the
            // shared adLinks list and resets the pager to the first banner.
            VHheader.autoScrolImagePager.setInterval(5000);
            VHheader.autoScrolImagePager.startAutoScroll();

            MatchAdapterACL.MyPageAdapter pagerAdapter = new MatchAdapterACL.MyPageAdapter(context, adLinks);
            VHheader.autoScrolImagePager.setAdapter(pagerAdapter);
            VHheader.autoScrolImagePager.setCurrentItem(0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every later position is a match card.
        if (isPositionHeader(position))
            return TYPE_HEADER;
        return TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty schedule still yields a count of 1.
        return datas.size() + 1;
    }

    /**
     * Holds the card's views plus two timers that belong to the holder, not to a match, so they
     * can be cancelled when the holder is rebound or recycled.
     */
    public class VHItem extends RecyclerView.ViewHolder {
        TextView team1Name;
        TextView team2Name;
        TextView maxPoints;
        TextView tvResultStatus;
        LinearLayout llStatus;
        ImageView team1Icon;
        MaterialCardView team1IconCard;
        MaterialCardView team2IconCard;
        ImageView team2Icon;
        public TextView description;
        TextView prediction;
        LinearLayout llPrediction;
        TextView tvYourPrediction;
        TextView tvTeamPrediction;
        TextView tvWicketPrediction;
        TextView tvRunPrediction;
        public TextView pointsWon;
        public TextView result;
        TextView scoreCardLink;
        ImageView img1Right;
        ImageView img2Right;
        ImageView img1Trophy;
        ImageView img2Trophy;
        CardView cardView;
        View predictionLine;
        View resultLine;
        RelativeLayout rlDraw;
        ImageView drawRight;
        TextView hourView;
        TextView minView;
        TextView secView;
        LinearLayout timerLayout;
        /**
         * Set by runTimer; cancelled and cleared on the next runTimer, in the abandoned branch of
         * setPointsResults, in onFinish and in onViewRecycled.
         */
        CountDownTimer countDownTimer;
        TextView venueText;
        TextView dateText;
        TextView timeText;
        TextView predictButton;
        TextView predictDesc;
        LinearLayout timerContainer;
        LinearLayout llLiveScore;
        TextView tvTeam1Score;
        TextView tvTeam2Score;
        TextView tvLiveScore;
        TextView tvLiveOvers;
        LinearLayout llLiveFlair;
        LinearLayout llViewResult;
        ImageView batTeam1;
        ImageView batTeam2;
        TextView tvTargetScore;
        TextView tvViewResult;
        /**
         * The live-score poll for this holder. It is replaced on each live bind and cancelled when
         * the holder shows a non-live match, when it is recycled, or when a response reports the
         * match over.
         */
        Timer liveScoreTimer = null;

        VHItem(View itemView) {
            super(itemView);
            team1Name = (TextView) itemView.findViewById(R.id.team1Name);
            team2Name = (TextView) itemView.findViewById(R.id.team2Name);
            maxPoints = (TextView) itemView.findViewById(R.id.points);
            tvResultStatus = (TextView) itemView.findViewById(R.id.tv_result_status);
            llStatus = (LinearLayout) itemView.findViewById(R.id.ll_status);
            team1Icon = (ImageView) itemView.findViewById(R.id.team1Icon);
            team1IconCard = (MaterialCardView) itemView.findViewById(R.id.team1_icon_card);
            team2IconCard = (MaterialCardView) itemView.findViewById(R.id.team2_icon_card);
            team2Icon = (ImageView) itemView.findViewById(R.id.team2Icon);
            description = (TextView) itemView.findViewById(R.id.match_desc);
            prediction = (TextView) itemView.findViewById(R.id.prediction_desc);
            llPrediction = (LinearLayout) itemView.findViewById(R.id.ll_prediction_desc);
            tvYourPrediction = (TextView) itemView.findViewById(R.id.tv_your_prediction);
            tvTeamPrediction = (TextView) itemView.findViewById(R.id.tv_team_prediction);
            tvWicketPrediction = (TextView) itemView.findViewById(R.id.tv_wicket_prediction);
            tvRunPrediction = (TextView) itemView.findViewById(R.id.tv_run_prediction);
            result = (TextView) itemView.findViewById(R.id.result);
            scoreCardLink = (TextView) itemView.findViewById(R.id.scorecard_link);
            img1Right = (ImageView) itemView.findViewById(R.id.team1Right);
            img2Right = (ImageView) itemView.findViewById(R.id.team2Right);
            img1Trophy = (ImageView) itemView.findViewById(R.id.trophy1);
            img2Trophy = (ImageView) itemView.findViewById(R.id.trophy2);
            cardView = (CardView) itemView.findViewById(R.id.card_view_item);
            predictionLine = itemView.findViewById(R.id.prediction_line);
            resultLine = itemView.findViewById(R.id.result_line);
            rlDraw = (RelativeLayout) itemView.findViewById(R.id.rl_draw);
            drawRight = (ImageView) itemView.findViewById(R.id.drawRight);
            hourView = (TextView) itemView.findViewById(R.id.tv_hrs);
            minView = (TextView) itemView.findViewById(R.id.tv_min);
            secView = (TextView) itemView.findViewById(R.id.tv_sec);
            timerLayout = (LinearLayout) itemView.findViewById(R.id.ll_timer);
            countDownTimer = null;
            venueText = (TextView) itemView.findViewById(R.id.tv_venue);
            dateText = (TextView) itemView.findViewById(R.id.tv_date_acl);
            timeText = (TextView) itemView.findViewById(R.id.tv_time_acl);
            predictButton = (TextView) itemView.findViewById(R.id.predict);
            predictDesc = (TextView) itemView.findViewById(R.id.tv_predict_desc);
            timerContainer = (LinearLayout) itemView.findViewById(R.id.tv_timer);
            llLiveScore = (LinearLayout) itemView.findViewById(R.id.ll_live_score);
            tvTeam1Score = (TextView) itemView.findViewById(R.id.tv_team1_score);
            tvTeam2Score = (TextView) itemView.findViewById(R.id.tv_team2_score);
            tvLiveScore = (TextView) itemView.findViewById(R.id.tv_live_score);
            tvLiveOvers = (TextView) itemView.findViewById(R.id.tv_live_overs);
            llLiveFlair = (LinearLayout) itemView.findViewById(R.id.ll_live_flair);
            llViewResult = (LinearLayout) itemView.findViewById(R.id.ll_view_result);
            batTeam1 = (ImageView) itemView.findViewById(R.id.iv_team1_state);
            batTeam2 = (ImageView) itemView.findViewById(R.id.iv_team2_state);
            tvTargetScore = (TextView) itemView.findViewById(R.id.tv_target_score);
            tvViewResult = (TextView) itemView.findViewById(R.id.tv_view_result);
        }
    }

    /**
     * Holds only the auto-scrolling banner pager.
     */
    public class VHHeader extends RecyclerView.ViewHolder {
        AutoScrollXViewPager autoScrolImagePager;

        VHHeader(View itemView) {
            super(itemView);
            autoScrolImagePager = (AutoScrollXViewPager) itemView.findViewById(R.id.feature_list_header_pager);
        }
    }

    /**
     * Pager adapter for the banner carousel; each page is a network image that opens its link in
     * WebViewActivity. The onClick method has an empty body, and page taps go through the
     * per-image lambda instead.
     */
    public class MyPageAdapter extends PagerAdapter implements View.OnClickListener {
        LayoutInflater inflater;
        Context context;
        private ArrayList<MatchData.Banner> advetiseLinkses;

        /**
         * Keeps the given list by reference, so getCount follows later changes made to that same
         * list.
         */
        MyPageAdapter(Context context, ArrayList<MatchData.Banner> listItem) {
            advetiseLinkses = listItem;
            this.context = context;
        }

        @Override
        public int getCount() {
            return advetiseLinkses.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflates one page, starts the image download at 560 by 300 with a placeholder, and
            // adds the page to the container before returning it. Returning the view itself is
            // what lets isViewFromObject compare by identity.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View viewLayout = inflater.inflate(R.layout.features_viewpager_item, container,
                    false);

            NetworkImageView imgDisplay = (NetworkImageView) viewLayout.findViewById(R.id.networkImageView);
            GetData._instance.downloadCategoryPicassoImage(imgDisplay, advetiseLinkses.get(position).getImage(), context, R.drawable.place_holder_default_card, 560, 300);
            container.addView(viewLayout);

            imgDisplay.setOnClickListener((View v) -> {
                Intent intent = new Intent(context, WebViewActivity.class);
                // The link is read from the outer adLinks at tap time; it is the same list object
                // this pager adapter counts from.
                intent.putExtra("url", adLinks.get(position).getLink());
                context.startActivity(intent);
            });
            return viewLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast requires the page layout's root to be a RelativeLayout; any other root
            // makes removal throw ClassCastException.
            container.removeView((RelativeLayout) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Builds and shows the prediction dialog for one match. The picks are held in one-element
     * arrays because the lambdas below must capture effectively final variables but still change
     * the chosen ids. matchTeamId starts at Integer.MIN_VALUE, which means no team yet. teamId
     * preselects a team when it equals team1Id or team2Id. position is the datas index, not the
     * adapter position.
     */
    private void getPredictionDialog(int position, int team1Id, int team2Id, int teamId, MatchData.MatchSchedule
            matchData, MatchAdapterACL.VHItem holder) {
        final int[] matchTeamId = {Integer.MIN_VALUE};
        final Integer[] matchTopRunPlayerId = new Integer[1];
        final Integer[] matchTopWicketPlayerId = new Integer[1];
        // Stops a second dialog from stacking on repeated taps.
        if (predictionDialog != null && predictionDialog.isShowing())
            return;
        predictionDialog = new Dialog(context);
        predictionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        predictionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        predictionDialog.setContentView(R.layout.prediction_dialog);
        predictionDialog.setCanceledOnTouchOutside(false);
        predictionDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        TextView title = (TextView) predictionDialog.findViewById(R.id.prediction_title);
        TextView topRunPlayer = (TextView) predictionDialog.findViewById(R.id.predict_by_run);
        TextView topWicketPlayer = (TextView) predictionDialog.findViewById(R.id.predict_by_wicket);
        ImageView team1Icon = (ImageView) predictionDialog.findViewById(R.id.dialog_team1Icon);
        ImageView team2Icon = (ImageView) predictionDialog.findViewById(R.id.dialog_team2Icon);
        MaterialCardView team1CardIcon = (MaterialCardView) predictionDialog.findViewById(R.id.dialog_team1_icon_card);
        MaterialCardView team2CardIcon = (MaterialCardView) predictionDialog.findViewById(R.id.dialog_team2_icon_card);
        Button submit = (Button) predictionDialog.findViewById(R.id.prediction_submit);
        Button cancel = (Button) predictionDialog.findViewById(R.id.prediction_cancel);
        TextView team1Name = (TextView) predictionDialog.findViewById(R.id.dialog_team1Name);
        TextView team2Name = (TextView) predictionDialog.findViewById(R.id.dialog_team2Name);
        ImageView img1Right = (ImageView) predictionDialog.findViewById(R.id.dialog_team1Right);
        ImageView img2Right = (ImageView) predictionDialog.findViewById(R.id.dialog_team2Right);
        TextView timeText = (TextView) predictionDialog.findViewById(R.id.tv_time_predict);
        TextView dateText = (TextView) predictionDialog.findViewById(R.id.tv_date_predict);
        TextView venueText = (TextView) predictionDialog.findViewById(R.id.tv_venue_predict);
        // Both player lists default to empty, so the pickers below can show a message instead of
        // failing when the match has no squad data.
        ArrayList<MatchData.TeamItem> allListRun = new ArrayList<>();
        ArrayList<MatchData.TeamItem> allListWicket = new ArrayList<>();
        if (matchData.getPlayers() != null) {
            if (matchData.getPlayers().getAllPlayersForRunOrder() != null)
                allListRun = matchData.getPlayers().getAllPlayersForRunOrder();
            if (matchData.getPlayers().getAllPlayersForWicketOrder() != null)
                allListWicket = matchData.getPlayers().getAllPlayersForWicketOrder();
        }

        ArrayList<MatchData.TeamItem> finalAllListRun = allListRun;
        ArrayList<MatchData.TeamItem> finalAllListWicket = allListWicket;

        // A saved prediction preloads the player names and ids, so reopening the dialog to edit
        // keeps the earlier picks unless they are replaced.
        if (matchData.getUserPrediction().getTopRunScorrerPlayerName() != null && !matchData.getUserPrediction().getTopRunScorrerPlayerName().isEmpty()) {
            topRunPlayer.setText(matchData.getUserPrediction().getTopRunScorrerPlayerName());
            matchTopRunPlayerId[0] = matchData.getUserPrediction().getTopRunScorrerPlayerId();
        }
        if (matchData.getUserPrediction().getTopWicketTakerPlayerName() != null && !matchData.getUserPrediction().getTopWicketTakerPlayerName().isEmpty()) {
            topWicketPlayer.setText(matchData.getUserPrediction().getTopWicketTakerPlayerName());
            matchTopWicketPlayerId[0] = matchData.getUserPrediction().getTopWicketTakerPlayerId();
        }
        topRunPlayer.setOnClickListener(v -> {
            if (!finalAllListRun.isEmpty()) {
                // The bottom sheet calls back with the chosen item: its id becomes the pick, and
                // its name fills the field that submit later checks for emptiness.
                new PlayerSelectionBottomSheet(context, finalAllListRun, matchData, items -> {
                    matchTopRunPlayerId[0] = items.getId();
                    topRunPlayer.setText(items.getName());
                    return null;
                }).openBottomSheet();
            } else {
                Toast.makeText(context, "Seems like there are no squad details right now. Please come back after some time!", Toast.LENGTH_SHORT).show();
            }
        });

        topWicketPlayer.setOnClickListener(v -> {
            if (!finalAllListWicket.isEmpty()) {
                new PlayerSelectionBottomSheet(context, finalAllListWicket, matchData, items -> {
                    matchTopWicketPlayerId[0] = items.getId();
                    topWicketPlayer.setText(items.getName());
                    return null;
                }).openBottomSheet();
            } else {
                Toast.makeText(context, "Seems like there are no squad details right now. Please come back after some time!", Toast.LENGTH_SHORT).show();
            }
        });

        title.setText("Choose Your Team");
        GetData._instance.downloadCategoryPicassoImage(team1Icon, matchData.getTeam1().getTeam1Icon(), context, R.drawable.place_holder_section_page_card, 160, 80);
        GetData._instance.downloadCategoryPicassoImage(team2Icon, matchData.getTeam2().getTeam2Icon(), context, R.drawable.place_holder_section_page_card, 160, 80);
        team1Name.setText(matchData.getTeam1().getTeam1());
        team2Name.setText(matchData.getTeam2().getTeam2());
        timeText.setText(getTimeFormat(matchData.getTime()) + " IST");
        venueText.setText(matchData.getVenue());
        dateText.setText(getDateFormat(matchData.getDate()));
        // Preselection: a teamId equal to team1Id or team2Id highlights that logo and records it;
        // any other value, such as -1, leaves both logos plain and matchTeamId at the sentinel.
        if (teamId == team1Id) {
            team1CardIcon.setStrokeColor(Color.parseColor("#007A81"));
            team1CardIcon.setStrokeWidth(10);
            team2CardIcon.setStrokeWidth(1);
            team2CardIcon.setStrokeColor(Color.BLACK);
            img1Right.setVisibility(View.VISIBLE);
            matchTeamId[0] = matchData.getTeam1().getTeamId();
        } else if (teamId == team2Id) {
            team2CardIcon.setStrokeColor(Color.parseColor("#007A81"));
            team2CardIcon.setStrokeWidth(10);
            team1CardIcon.setStrokeWidth(1);
            team1CardIcon.setStrokeColor(Color.BLACK);
            img2Right.setVisibility(View.VISIBLE);
            matchTeamId[0] = matchData.getTeam2().getTeamId();
        } else {
            team1CardIcon.setStrokeWidth(1);
            team1CardIcon.setStrokeColor(Color.BLACK);
            team2CardIcon.setStrokeWidth(1);
            team2CardIcon.setStrokeColor(Color.BLACK);
        }

        // Tapping a logo in the dialog moves the highlight and tick to it and clears them from the
        // other, so after any tap exactly one team is chosen.
        team1Icon.setOnClickListener(v -> {
            img2Right.setVisibility(View.GONE);
            team2CardIcon.setStrokeWidth(1);
            team2CardIcon.setStrokeColor(Color.BLACK);
            team1CardIcon.setStrokeColor(Color.parseColor("#007A81"));
            team1CardIcon.setStrokeWidth(10);
            img1Right.setVisibility(View.VISIBLE);
            matchTeamId[0] = matchData.getTeam1().getTeamId();
        });

        team2Icon.setOnClickListener(v -> {
            img1Right.setVisibility(View.GONE);
            team1CardIcon.setStrokeWidth(1);
            team1CardIcon.setStrokeColor(Color.BLACK);
            team2CardIcon.setStrokeColor(Color.parseColor("#007A81"));
            team2CardIcon.setStrokeWidth(10);
            img2Right.setVisibility(View.VISIBLE);
            matchTeamId[0] = matchData.getTeam2().getTeamId();
        });

        submit.setOnClickListener(v -> {

            hideWindowsSoftKeyBoard(v);
            // Checks run in order: run scorer, then wicket taker, then team, and only the first
            // missing item is reported. Player emptiness is judged from the shown text, not from
            // the stored ids.
            if (topRunPlayer.getText().toString().isEmpty() || topWicketPlayer.getText().toString().isEmpty()) {
                if (topRunPlayer.getText().toString().isEmpty()) {
                    Toast.makeText(context, "Please select the Highest Run Scorer", Toast.LENGTH_SHORT).show();
                } else if (topWicketPlayer.getText().toString().isEmpty()) {
                    Toast.makeText(context, "Please select the Highest Wicket Taker", Toast.LENGTH_SHORT).show();
                }

            } else {
                // The ids are sent as strings, and the dialog closes right after the request is
                // queued, before any response arrives.
                if (matchTeamId[0] != Integer.MIN_VALUE) {
                    submitPrediction(position, matchTeamId[0], String.valueOf(matchTopRunPlayerId[0]), String.valueOf(matchTopWicketPlayerId[0]), "0", false, holder);
                    predictionDialog.cancel();
                } else {
                    Toast.makeText(context, "Please select a team to continue", Toast.LENGTH_SHORT).show();
                }
            }

        });

        cancel.setOnClickListener(v -> {
            hideWindowsSoftKeyBoard(v);
            predictionDialog.cancel();
        });
        predictionDialog.show();
        predictionDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Hides the keyboard using the tapped view's window token, and does nothing when the input
     * service is unavailable.
     */
    private void hideWindowsSoftKeyBoard(View v) {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Marks each of the three predicted lines with a tick when it matches the result and with a
     * cross when it does not. Result ids are strings and predicted ids are boxed numbers, so each
     * prediction is compared through toString. An empty result id means not decided and leaves
     * that line without an icon. Because isEmpty is called directly, the result id strings must be
     * non-null.
     */
    private void setPredictionStatus(TextView tvTeamPrediction, TextView tvRunsPrediction, TextView tvWicketsPrediction, MatchData.MatchSchedule matchData) {

        if (!matchData.getWinningTeamId().isEmpty() && matchData.getUserPrediction().getTeamId() != null) {
            if (matchData.getWinningTeamId().equals(matchData.getUserPrediction().getTeamId().toString())) {
                tvTeamPrediction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.green_tick_acl, 0); // left, top, right, bottom
            } else {
                tvTeamPrediction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.red_cross_acl, 0); // left, top, right, bottom
            }
        }

        if (!matchData.getResultTopRunScorrerPlayerId().isEmpty() && matchData.getUserPrediction().getTopRunScorrerPlayerId() != null) {
            if (matchData.getResultTopRunScorrerPlayerId().equals(matchData.getUserPrediction().getTopRunScorrerPlayerId().toString())) {
                tvRunsPrediction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.green_tick_acl, 0); // left, top, right, bottom
            } else {
                tvRunsPrediction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.red_cross_acl, 0); // left, top, right, bottom

            }
        }
        if (!matchData.getResultTopWicketTakerPlayerId().isEmpty() && matchData.getUserPrediction().getTopWicketTakerPlayerId() != null) {
            if (matchData.getResultTopWicketTakerPlayerId().equals(matchData.getUserPrediction().getTopWicketTakerPlayerId().toString())) {
                tvWicketsPrediction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.green_tick_acl, 0); // left, top, right, bottom
            } else {
                tvWicketsPrediction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.red_cross_acl, 0); // left, top, right, bottom
            }
        }

    }

    /**
     * Final pass of a card bind, choosing one of three states: declared, abandoned, or neither.
     * Neither splits on matchDate into upcoming, which re-enables prediction, or started, which
     * splits again into live, predicted and awaiting, or expired. Views turned on by an earlier
     * branch or by the previous match are switched off where each state needs it.
     */
    private void setPointsResults(MatchData.MatchSchedule matchData, MatchAdapterACL.VHItem holder, long matchDate) {
        if (matchData.isMatchOver()) {
            holder.batTeam1.setVisibility(View.GONE);
            holder.batTeam2.setVisibility(View.GONE);
            holder.prediction.setVisibility(View.GONE);
            holder.predictionLine.setVisibility(View.GONE);

        } else {
            holder.llLiveScore.setVisibility(View.GONE);
        }
        // The live score row is hidden for every state here; only the live branch below shows it
        // again, from scores that getLiveScore cached on the match.
        holder.llLiveScore.setVisibility(View.GONE);
        if (matchData.getPoints() != null) {
            // %% prints a literal percent sign, so points "50" give "Win 50 points" with "Accuracy
            // bonus up to 100%" on the next line.
            holder.maxPoints.setText(String.format("Win %s points\nAccuracy bonus up to 100%%", matchData.getPoints()));
        }
        // Declared result: the card is faded and locked, and the status box shows the points
        // earned for a saved team prediction, or Expired when there is none.
        if (matchData.isDeclare()) {
            cardTint(holder, true);
            disableView(holder, true);
            holder.batTeam1.setVisibility(View.GONE);
            holder.batTeam2.setVisibility(View.GONE);
            holder.timerLayout.setVisibility(View.GONE);
            holder.predictButton.setVisibility(View.GONE);
            holder.predictDesc.setVisibility(View.GONE);
            holder.maxPoints.setTypeface(null, Typeface.BOLD);
            // A saved team prediction is a non-null, non-zero team id, the same test
            // onBindViewHolder uses.
            if (matchData.getUserPrediction().getTeamId() != null && matchData.getUserPrediction().getTeamId() != 0) {
                if (matchData.getUserPrediction().getTotalPointsEarned() != null) {
                    holder.llStatus.setVisibility(View.VISIBLE);
                    holder.predictionLine.setVisibility(View.VISIBLE);
                    holder.llPrediction.setVisibility(View.VISIBLE);
                    holder.tvYourPrediction.setText("Your Predictions");
                    // Points arrive as a string, and only the exact text "0" selects the gray
                    // style; any other text, including "0.0", gets the green style. The YOU WON
                    // label is shown either way.
                    if (matchData.getUserPrediction().getTotalPointsEarned().equals("0")) {
                        holder.llStatus.setBackgroundResource(R.drawable.bg_info_gray);
                        holder.tvResultStatus.setTextColor(Color.parseColor("#4E4E4E"));
                    } else {
                        holder.llStatus.setBackgroundResource(R.drawable.bg_info_green);
                        holder.tvResultStatus.setTextColor(Color.parseColor("#198F07"));
                    }
                    holder.tvResultStatus.setText(String.format("YOU WON\n%s Pts.", (matchData.getUserPrediction().getTotalPointsEarned())));
                }
            } else {
                holder.predictionLine.setVisibility(View.GONE);
                holder.llPrediction.setVisibility(View.GONE);
                holder.llStatus.setVisibility(View.VISIBLE);
                holder.llStatus.setBackgroundResource(R.drawable.bg_info_gray);
                holder.tvResultStatus.setText("Expired");
                holder.tvResultStatus.setTextColor(Color.parseColor("#3F3F3F"));
                holder.predictDesc.setVisibility(View.GONE);

            }
            // When there is result text, a user with a team prediction sees their three picks plus
            // a link to the details sheet; a user without one sees the actual result and the top
            // players instead.
            if (matchData.getResult() != null && !matchData.getResult().isEmpty()) {
                holder.predictionLine.setVisibility(View.VISIBLE);
                holder.llPrediction.setVisibility(View.VISIBLE);
                if (matchData.getUserPrediction().getTeamId() != null && matchData.getUserPrediction().getTeamId() != 0) {
                    holder.tvYourPrediction.setText("Your Predictions");
                    // The predicted team name is team1's when the id equals team1's id, and
                    // team2's otherwise.
                    holder.tvTeamPrediction.setText(String.format("%s will win", (matchData.getUserPrediction().getTeamId() == matchData.getTeam1().getTeamId()) ? matchData.getTeam1().getTeam1() : matchData.getTeam2().getTeam2()));
                    holder.tvWicketPrediction.setText(String.format("Highest Wicket Taker : %s", matchData.getUserPrediction().getTopWicketTakerPlayerName()));
                    holder.tvRunPrediction.setText(String.format("Highest Run Scorer : %s", matchData.getUserPrediction().getTopRunScorrerPlayerName()));
                    holder.llViewResult.setVisibility(View.VISIBLE);
                    holder.llViewResult.setOnClickListener(v -> {
                        new MatchDetailsBottomSheet(context, matchData, matchDate).openBottomSheet();
                    });
                } else {
                    holder.tvYourPrediction.setText("Match Result");
                    holder.tvTeamPrediction.setText((matchData.getResult()));
                    holder.tvWicketPrediction.setText(String.format("Highest Wicket Taker : %s", matchData.getResultTopWicketTakerPlayerName()));
                    holder.tvRunPrediction.setText(String.format("Highest Run Scorer : %s", matchData.getResultTopRunScorrerPlayerName()));

                }
            }
            // The winning id is parsed as an integer, so it must be numeric. The winning team gets
            // a trophy in place of the tick, and an id matching neither team changes nothing.
            if (matchData.getWinningTeamId() != null && !matchData.getWinningTeamId().isEmpty()) {
                if (Integer.parseInt(matchData.getWinningTeamId()) == matchData.getTeam1().getTeamId()) {
                    holder.img1Right.setVisibility(View.GONE);
                    holder.img1Trophy.setVisibility(View.VISIBLE);
                } else if (Integer.parseInt(matchData.getWinningTeamId()) == matchData.getTeam2().getTeamId()) {
                    holder.img2Right.setVisibility(View.GONE);
                    holder.img2Trophy.setVisibility(View.VISIBLE);
                }
            }
        } else if (matchData.isAbandon()) {
            cardTint(holder, true);
            disableView(holder, true);
            holder.batTeam1.setVisibility(View.GONE);
            holder.batTeam2.setVisibility(View.GONE);
            holder.timerLayout.setVisibility(View.GONE);
            holder.timerContainer.setVisibility(View.GONE);
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
                holder.countDownTimer = null;
            }
            holder.predictButton.setVisibility(View.GONE);
            holder.maxPoints.setTypeface(null, Typeface.BOLD);
            holder.predictDesc.setVisibility(View.GONE);
            if (matchData.getUserPrediction().getTeamId() != null && matchData.getUserPrediction().getTeamId() != 0) {
                holder.llPrediction.setVisibility(View.VISIBLE);
                holder.predictionLine.setVisibility(View.VISIBLE);
                if (matchData.getUserPrediction().getTotalPointsEarned() != null) {
                    holder.llStatus.setVisibility(View.VISIBLE);
                    if (matchData.getUserPrediction().getTotalPointsEarned().equals("0")) {
                        holder.llStatus.setBackgroundResource(R.drawable.bg_info_gray);
                        holder.tvResultStatus.setTextColor(Color.parseColor("#3F3F3F"));
                    } else {
                        holder.llStatus.setBackgroundResource(R.drawable.bg_info_blue);

                        holder.tvResultStatus.setTextColor(Color.parseColor("#007A81"));
                    }
                    holder.tvResultStatus.setText(String.format("YOU WON\n%s Pts.", (matchData.getUserPrediction().getTotalPointsEarned())));

                } else {
                    holder.llStatus.setVisibility(View.VISIBLE);
                    holder.llStatus.setBackgroundResource(R.drawable.bg_info_gray);
                    holder.tvResultStatus.setTextColor(Color.parseColor("#3F3F3F"));
                    holder.tvResultStatus.setText(String.format("YOU WON\n%s Pts.", (0)));
                }
            } else {
                holder.llPrediction.setVisibility(View.GONE);
                holder.predictionLine.setVisibility(View.GONE);
                holder.llStatus.setVisibility(View.VISIBLE);
                holder.llStatus.setBackgroundResource(R.drawable.bg_info_gray);
                holder.tvResultStatus.setText("Expired");
                holder.tvResultStatus.setTextColor(Color.parseColor("#3F3F3F"));
                holder.predictDesc.setVisibility(View.GONE);
            }

            // The result line is shown first and hidden again straight away when there is no
            // result text.
            holder.result.setVisibility(View.VISIBLE);
            holder.resultLine.setVisibility(View.VISIBLE);
            if (matchData.getResult() != null && !matchData.getResult().isEmpty()) {
                holder.result.setText(String.format("Result: %s", matchData.getResult()));
            } else {
                holder.result.setVisibility(View.GONE);
                holder.resultLine.setVisibility(View.GONE);
            }
        } else {
            // Neither declared nor abandoned: the status box is hidden, the points text returns to
            // normal weight, and there is no result line.
            holder.llStatus.setVisibility(View.GONE);
            holder.maxPoints.setTypeface(null, Typeface.NORMAL);
            if (matchData.getPoints() != null) {
                holder.maxPoints.setText(String.format("Win %s points\nAccuracy bonus up to 100%%", matchData.getPoints()));
            }
            holder.result.setVisibility(View.GONE);
            holder.resultLine.setVisibility(View.GONE);
            // Upcoming match: restores full opacity, a white background and tappable logos, and
            // shows the predict button. itemView is cast to CardView, so the item layout's root
            // must be one.
            if (matchDate > 0) {
                cardTint(holder, false);
                ((CardView) holder.itemView).setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                enableView(holder);
                holder.predictButton.setVisibility(View.VISIBLE);
                holder.batTeam1.setVisibility(View.GONE);
                holder.batTeam2.setVisibility(View.GONE);
            } else {
                // Started match: prediction is closed, so the button goes away in every case
                // below.
                holder.predictButton.setVisibility(View.GONE);

                // Live: the logos are locked but not grayed, and the card is not faded. The status
                // defaults to Expired and becomes Awaiting Results when the user saved a team, or
                // saved a draw while the match is not a draw.
                if (matchData.isLive()) {
                    disableView(holder, false);
                    cardTint(holder, false);
                    holder.llLiveFlair.setVisibility(View.VISIBLE);
                    holder.llStatus.setVisibility(View.VISIBLE);
                    holder.rlDraw.setVisibility(View.GONE);
                    holder.llStatus.setBackgroundResource(R.drawable.bg_info_gray);
                    holder.tvResultStatus.setText("Expired");
                    holder.tvResultStatus.setTextColor(Color.parseColor("#3F3F3F"));
                    holder.predictDesc.setVisibility(View.GONE);
                    holder.prediction.setVisibility(View.GONE);
                    holder.llPrediction.setVisibility(View.GONE);
                    holder.predictionLine.setVisibility(View.GONE);

                    if ((matchData.getUserPrediction().getTeamId() != null && matchData.getUserPrediction().getTeamId() != 0) || (!matchData.isDraw() && matchData.getUserPrediction().isDraw())) {
                        holder.llStatus.setVisibility(View.VISIBLE);
                        holder.llStatus.setBackgroundResource(R.drawable.bg_info_blue);
                        holder.tvResultStatus.setText("Awaiting Results");
                        holder.predictDesc.setVisibility(View.GONE);
                        holder.tvResultStatus.setTextColor(Color.parseColor("#007A81"));
                        holder.prediction.setVisibility(View.GONE);
                        holder.llPrediction.setVisibility(View.VISIBLE);
                        holder.predictionLine.setVisibility(View.VISIBLE);
                    }
                    // The batting flags are those stored on the teams, which getLiveScore updates;
                    // when both are set, only team1's bat icon shows.
                    if (matchData.getTeam1().isBatting()) {
                        holder.batTeam1.setVisibility(View.VISIBLE);
                    } else if (matchData.getTeam2().isBatting()) {
                        holder.batTeam2.setVisibility(View.VISIBLE);
                    }
                    // Cached score and overs are shown only when both strings are non-empty, so
                    // the row never shows half a score; each team score likewise shows only when
                    // non-empty. These calls require the pair, its halves and both team scores to
                    // be non-null.
                    if (!matchData.getScoreAndOvers().first.isEmpty() && !matchData.getScoreAndOvers().second.isEmpty()) {
                        holder.llLiveScore.setEnabled(true);
                        holder.llLiveScore.setVisibility(View.VISIBLE);
                        holder.tvLiveScore.setText(matchData.getScoreAndOvers().first);
                        holder.tvLiveOvers.setText(matchData.getScoreAndOvers().second);
                    }
                    if (!matchData.getLiveScoreA().isEmpty()) {
                        holder.tvTeam1Score.setVisibility(View.VISIBLE);
                        holder.tvTeam1Score.setText(matchData.getLiveScoreA());
                    } else {
                        holder.tvTeam1Score.setVisibility(View.GONE);
                    }
                    if (!matchData.getLiveScoreB().isEmpty()) {
                        holder.tvTeam2Score.setVisibility(View.VISIBLE);
                        holder.tvTeam2Score.setText(matchData.getLiveScoreB());
                    } else {
                        holder.tvTeam2Score.setVisibility(View.GONE);
                    }

                } else if (matchData.getUserPrediction().getTeamId() != null && matchData.getUserPrediction().getTeamId() != 0) {
                    disableView(holder, false);
                    cardTint(holder, true);
                    holder.batTeam1.setVisibility(View.GONE);
                    holder.batTeam2.setVisibility(View.GONE);
                    holder.llStatus.setVisibility(View.VISIBLE);
                    holder.llStatus.setBackgroundResource(R.drawable.bg_info_blue);
                    holder.rlDraw.setVisibility(View.GONE);
                    holder.tvResultStatus.setText("Awaiting Results");
                    holder.predictDesc.setVisibility(View.GONE);
                    holder.tvResultStatus.setTextColor(Color.parseColor("#007A81"));
                } else {
                    disableView(holder, true);
                    cardTint(holder, true);
                    holder.batTeam1.setVisibility(View.GONE);
                    holder.batTeam2.setVisibility(View.GONE);
                    holder.llStatus.setVisibility(View.VISIBLE);
                    holder.llStatus.setBackgroundResource(R.drawable.bg_info_gray);
                    holder.tvResultStatus.setText("Expired");
                    holder.tvResultStatus.setTextColor(Color.parseColor("#3F3F3F"));
                    holder.predictDesc.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * POSTs one prediction for datas[position] and shows a blocking progress dialog while it runs.
     * team_id is sent empty for teamId 0, the draw case. The auth token and user id come from
     * default shared preferences, falling back to an empty token and user id 0. On success the
     * returned prediction replaces the match's prediction; on any failure only a toast is shown
     * and the stored prediction is left as it was.
     */
    private void submitPrediction(int position, int teamId, String topRunPlayerId, String topWicketPlayerId, String topGoalPlayerId, boolean isDraw, MatchAdapterACL.
            VHItem VHItem) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait.....");
        progressDialog.show();
        // Requests go through the application-wide Volley queue, so the application class must be
        // ACApplication.
        RequestQueue queue = ((ACApplication) context.getApplicationContext()).getRequestQueue();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("token", PreferenceManager.getDefaultSharedPreferences(context).getString("authentication_token", ""));
        HashMap<String, String> params = new HashMap<>();
        params.put("match_id", String.valueOf(datas.get(position).getId()));
        params.put("user_id", PreferenceManager.getDefaultSharedPreferences(context).getInt("user_id", 0) + "");
        if (teamId != 0) {
            params.put("team_id", String.valueOf(teamId));
        } else {
            params.put("team_id", "");
        }
        params.put("top_wicket_taker_player_id", topWicketPlayerId);
        params.put("top_run_scorrer_player_id", topRunPlayerId);
        params.put("win_by_goal", topGoalPlayerId);
        params.put("win_by_draw", String.valueOf(isDraw));
        GsonRequest<MyPrediction> notiRequest = new GsonRequest<MyPrediction>(Request.Method.POST, URLConstant.get().PREDICTION, MyPrediction.class,
                headers, params, myPrediction -> {
            // The context is cast to Activity here and in the other callbacks, so the adapter must
            // be built from an Activity; the dialog is left alone once that Activity is finishing.
            if (!((Activity) context).isFinishing() && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (myPrediction.isSuccess()) {
                datas.get(position).setUserPrediction(myPrediction.getUserPrediction());
                // position + 1 turns the datas index back into an adapter position past the
                // header. A payload is passed, but only the two-argument onBindViewHolder is
                // overridden, so RecyclerView's default performs a full rebind.
                notifyItemChanged(position + 1, datas.get(position));
                // The button is also hidden directly on the holder that started the submission.
                VHItem.predictButton.setVisibility(View.GONE);
            } else {
                Toast.makeText(context, R.string.error_submitting_prediction, Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            if (!((Activity) context).isFinishing() && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Toast.makeText(context, R.string.error_submitting_prediction, Toast.LENGTH_SHORT).show();
        });
        // Caching is off, so every submission and every poll reaches the server.
        notiRequest.setShouldCache(false);
        queue.add(notiRequest);
    }

    /**
     * GETs the live state of one match and writes it into the card and, for later rebinds, into
     * the match object. manual decides whether a progress dialog is shown; the poll passes false.
     * A failed request only prints the stack trace, and the poll keeps running.
     */
    private void getLiveScore(int position, MatchAdapterACL.VHItem VHItem, boolean manual, MatchData.MatchSchedule data) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait.....");

        if (manual)
            progressDialog.show();

        RequestQueue queue = ((ACApplication) context.getApplicationContext()).getRequestQueue();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("token", PreferenceManager.getDefaultSharedPreferences(context).getString("authentication_token", ""));
        HashMap<String, String> params = new HashMap<>();
        params.put("match_id", String.valueOf(datas.get(position).getId()));
        GsonRequest<MatchLiveScore> notiRequest = new GsonRequest<MatchLiveScore>(Request.Method.GET, URLConstant.get().MATCH_LIVE_SCORE, MatchLiveScore.class,
                headers, params, liveScore -> {
            if (!((Activity) context).isFinishing() && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (liveScore.getSuccess()) {
                // Match over: polling stops, and the card switches to Awaiting Results without the
                // live badge or the score row.
                if (liveScore.isMatchOver()) {
                    // stop polling the live score once the match is over
                    if (VHItem.liveScoreTimer != null) {
                        VHItem.liveScoreTimer.cancel();
                    }
                    VHItem.llLiveFlair.setVisibility(View.GONE);
                    VHItem.llStatus.setVisibility(View.VISIBLE);
                    VHItem.llStatus.setBackgroundResource(R.drawable.bg_info_blue);
                    VHItem.tvResultStatus.setText("Awaiting Results");
                    VHItem.predictDesc.setVisibility(View.GONE);
                    VHItem.tvResultStatus.setTextColor(Color.parseColor("#007A81"));
                    VHItem.llLiveScore.setVisibility(View.GONE);


                }
                // Scores are applied only when the response says live and carries a live-score
                // block. Score and overs need both strings non-empty, and each team score is
                // applied only when non-empty, so empty fields keep the previous text.
                if (liveScore.isMatchLive() && liveScore.getMatchStatus() != null && liveScore.getMatchStatus().getLiveScore() != null) {
                    if (!liveScore.getMatchStatus().getLiveScore().getScore().isEmpty() && !liveScore.getMatchStatus().getLiveScore().getOvers().isEmpty()) {
                        VHItem.llLiveScore.setVisibility(View.VISIBLE);
                        VHItem.tvLiveOvers.setText(liveScore.getMatchStatus().getLiveScore().getOvers());
                        VHItem.tvLiveScore.setText(liveScore.getMatchStatus().getLiveScore().getScore());
                        // Writing the values into data lets setPointsResults show the last known
                        // score on the next bind, before the next poll answers.
                        data.setScoreAndOvers(new Pair<>(liveScore.getMatchStatus().getLiveScore().getScore(), liveScore.getMatchStatus().getLiveScore().getOvers()));
                    }
                    if (!liveScore.getMatchStatus().getLiveScore().getTeamAScore().isEmpty()) {
                        VHItem.tvTeam1Score.setVisibility(View.VISIBLE);
                        VHItem.tvTeam1Score.setText(liveScore.getMatchStatus().getLiveScore().getTeamAScore());
                        data.setLiveScoreA(liveScore.getMatchStatus().getLiveScore().getTeamAScore());
                    }
                    if (!liveScore.getMatchStatus().getLiveScore().getTeamBScore().isEmpty()) {
                        VHItem.tvTeam2Score.setVisibility(View.VISIBLE);
                        VHItem.tvTeam2Score.setText(liveScore.getMatchStatus().getLiveScore().getTeamBScore());
                        data.setLiveScoreB(liveScore.getMatchStatus().getLiveScore().getTeamBScore());

                    }
                    // The target line appears only when runs are present; otherwise it is hidden.
                    if (liveScore.getMatchStatus().getTarget() != null && liveScore.getMatchStatus().getTarget().getRuns() != null) {
                        VHItem.tvTargetScore.setVisibility(View.VISIBLE);
                        VHItem.tvTargetScore.setText(String.format("Target Score : %s", liveScore.getMatchStatus().getTarget().getRuns()));
                    } else {
                        VHItem.tvTargetScore.setVisibility(View.GONE);
                    }

                }
                // The batting team id is compared with each team's id. The matching side gets the
                // bat icon and the first score colour, and the other score gets the alternate
                // colour. The flags are stored on the teams so that setPointsResults can redraw
                // the icon after a rebind.
                if (liveScore.getMatchStatus() != null && liveScore.getMatchStatus().getBattingTeam() != null) {
                    if (data.getTeam1().getTeamId() == liveScore.getMatchStatus().getBattingTeam()) {
                        data.getTeam1().setBatting(true);
                        data.getTeam2().setBatting(false);
                        VHItem.batTeam1.setVisibility(View.VISIBLE);
                        VHItem.tvTeam1Score.setTextColor(Color.parseColor("#60AA3B"));
                        VHItem.tvTeam2Score.setTextColor(Color.parseColor("#803C3C3C"));
                        VHItem.batTeam2.setVisibility(View.GONE);
                    } else if (data.getTeam2().getTeamId() == liveScore.getMatchStatus().getBattingTeam()) {
                        data.getTeam1().setBatting(false);
                        data.getTeam2().setBatting(true);
                        VHItem.batTeam1.setVisibility(View.GONE);
                        VHItem.batTeam2.setVisibility(View.VISIBLE);
                        VHItem.tvTeam1Score.setTextColor(Color.parseColor("#803C3C3C"));
                        VHItem.tvTeam2Score.setTextColor(Color.parseColor("#60AA3B"));
                    }
                }

            }
        }, error -> {
            if (!((Activity) context).isFinishing() && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            error.printStackTrace();
        });
        notiRequest.setShouldCache(false);
        queue.add(notiRequest);
    }

    /**
     * Parses yyyy-MM-dd'T'HH:mm:ss in the device's default time zone and returns epoch
     * milliseconds. A parse failure is logged and returns 0, which callers receive as an ordinary
     * value. A new formatter is made per call, because SimpleDateFormat instances are not meant to
     * be shared across threads.
     */
    public long getDate(String OurDate) {
        long mills = 0;
        SimpleDateFormat OutputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date d = OutputFormat.parse(OurDate);
            mills = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mills;
    }

    /**
     * Starts a per-holder countdown only when less than one whole day remains. This includes zero
     * and negative values, because days is truncated toward zero. For 5,400,000 ms the first tick
     * shows 01 : 30 : 00. With zero or negative milliseconds the CountDownTimer calls onFinish at
     * once, which hides the predict button and blocks the team icons. With a day or more left, no
     * timer runs and the countdown is hidden.
     */
    private void runTimer(long milliseconds, MatchAdapterACL.VHItem holder) {
        long seconds = milliseconds / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        // Cancelling first keeps at most one countdown per holder; otherwise a rebound card would
        // receive ticks for two matches.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel(); // cancel the previous countdown timer
            holder.countDownTimer = null; // set it to null so that it's not canceled again
        }
        if (days <= 0) {
            holder.timerLayout.setVisibility(View.VISIBLE);
            holder.timerContainer.setVisibility(View.VISIBLE);
            // Ticks every 1000 ms, and CountDownTimer delivers the first tick at start, so the
            // fields fill in at once.
            holder.countDownTimer = new CountDownTimer(milliseconds, 1000) {
                final String format = "%1$02d";

                @Override
                public void onTick(long millisUntilFinished) {
                    long seconds = millisUntilFinished / 1000;
                    long minutes = seconds / 60;
                    long hours = minutes / 60;
                    // The views are updated only while the Activity is alive.
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        // Minutes and seconds wrap at 60 and hours at 24. With 3,725,000 ms left:
                        // seconds 3725, minutes 62, hours 1, shown as 01 : 02 : 05.
                        holder.hourView.setText(String.format(Locale.ENGLISH, format, hours % 24));
                        holder.minView.setText(String.format(Locale.ENGLISH, format, minutes % 60));
                        holder.secView.setText(String.format(Locale.ENGLISH, format, seconds % 60));
                    } else {
                        // Cancel the countdown timer if the activity is finishing or already destroyed.
                        holder.countDownTimer.cancel();
                        holder.timerLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFinish() {
                    // Clears the reference once the countdown ends. The card then hides the
                    // countdown, drops the predict button and blocks team taps but keeps its colours.
                    holder.countDownTimer = null;
                    holder.timerLayout.setVisibility(View.GONE);
                    holder.timerContainer.setVisibility(View.GONE);
                    holder.predictButton.setVisibility(View.GONE);
                    holder.llStatus.setVisibility(View.VISIBLE);
                    disableView(holder, false);
                }
            }.start();
        } else {
            holder.timerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fades the whole card to 70% opacity for closed matches and restores full opacity otherwise.
     */
    private void cardTint(MatchAdapterACL.VHItem holder, Boolean disable) {
        if (disable) {
            holder.cardView.setAlpha(0.7f);
        } else {
            holder.cardView.setAlpha(1f);

        }
    }

    /**
     * Always stops taps on both logos, so the dialog can no longer be opened from them. With
     * disableAll it also washes the logos with a translucent white filter and fades both names to
     * 70%. enableView undoes each of these changes.
     */
    private void disableView(MatchAdapterACL.VHItem holder, boolean disableAll) {
        holder.team1Icon.setEnabled(false);
        holder.team2Icon.setEnabled(false);
        if (disableAll) {
            // Set the color filter to gray out the view
            holder.team2Icon.setColorFilter(Color.argb(150, 255, 255, 255));
            holder.team1Icon.setColorFilter(Color.argb(150, 255, 255, 255));

            // Set the alpha of the view to mute the colors
            holder.team1Name.setAlpha(0.7f);
            holder.team2Name.setAlpha(0.7f);
        }
    }

    /**
     * Reverses every effect of disableView; it is called at the start of each card bind and again
     * for upcoming matches.
     */
    private void enableView(MatchAdapterACL.VHItem holder) {
        // Reset the color filter to enable the view
        holder.team2Icon.clearColorFilter();
        holder.team1Icon.clearColorFilter();

        // Reset the alpha of the view to show the normal colors
        holder.team1Name.setAlpha(1f);
        holder.team2Name.setAlpha(1f);

        // Enable the view
        holder.team1Icon.setEnabled(true);
        holder.team2Icon.setEnabled(true);
    }

    /**
     * Converts a 24-hour HH:mm string to 12-hour form with an AM/PM marker; for example, 19:05
     * becomes 07:05 PM. Unparsable input returns an empty string.
     */
    private String getTimeFormat(String time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        try {
            Date dt = dateFormat.parse(time);
            return simpleDateFormat.format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Turns a yyyy-MM-dd date into a two-digit day and a short month name, ordered by the
     * dmy_date_format preference: true gives month first (MMM dd), while false or unset gives day
     * first (dd MMM). The English locale keeps month names the same on every device. Unparsable
     * input returns an empty string.
     */
    private String getDateFormat(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {

            Date dt = dateFormat.parse(date);
            String dateFormatPre = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dmy_date_format", false) ? "MMM dd" : "dd MMM";
            return new SimpleDateFormat(dateFormatPre, Locale.ENGLISH).format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Response body of the prediction POST, bound by Gson from the keys success, info and
     * prediction; submitPrediction reads only success and the prediction.
     */
    public class MyPrediction implements Serializable {

        @SerializedName("success")
        private boolean success = false;

        @SerializedName("info")
        private String info = "";

        @SerializedName("prediction")
        private UserPrediction userPrediction = new UserPrediction();

        public UserPrediction getUserPrediction() {
            return userPrediction;
        }

        public String getInfo() {
            return info;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    /**
     * Stops the countdown and the live-score poll of a holder leaving the screen, so neither keeps
     * writing into views that may be rebound to another match.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only item holders own timers; the header holder needs no cleanup.
        if (holder instanceof MatchAdapterACL.VHItem) {

            Log.d("#data", "recycled");
            MatchAdapterACL.VHItem VHitem = (MatchAdapterACL.VHItem) holder;
            if (VHitem.countDownTimer != null) {
                VHitem.countDownTimer.cancel();
                VHitem.countDownTimer = null;
            }
            if (VHitem.liveScoreTimer != null) {
                VHitem.liveScoreTimer.cancel();
                VHitem.liveScoreTimer = null;
            }
        }
    }

}
