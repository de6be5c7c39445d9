/*
 * Drives a RecyclerView of match cards with a banner carousel at position 0, so each adapter
 * position p above 0 reads datas index p - 1. onBindViewHolder fills a card, then
 * setupTeamSelection draws the user's pick and starts the kick-off countdown, and setPointsResults
 * runs last so declared, abandoned, live or expired states override it. Football cards take a team
 * tap plus a goal-margin radio choice; cricket cards open a dialog for run and wicket margins.
 * Every route ends in submitPrediction, whose response replaces the row's UserPrediction and
 * rebinds that row. Each row holder owns a countdown and a 30-second live-score poll, cancelled
 * before replacement and on recycling.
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.annotations.SerializedName;
import com.welneLia.R;
import com.welneLia.activity.WebViewActivity;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.MatchData.Banner;
import com.welneLia.entity.MatchData.MatchSchedule;
import com.welneLia.entity.UserPrediction;
import com.welneLia.model.GetData;
import com.welneLia.utils.autoscroll.AutoScrollXViewPager;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * State shared by every row lives here: the match and banner lists that resetData replaces, the
 * one prediction dialog, the sport flag that picks football or cricket behaviour, and the
 * reference time curTime. The context is cast to Activity in several callbacks, so the adapter
 * must be built with an Activity context.
 */
public class MatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType: only adapter position 0 is TYPE_HEADER, and every
     * other position is TYPE_ITEM.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TEAM_1 = 1;
    private static final int TEAM_2 = 2;
    private static final String DATE_FORMAT = "";
    /**
     * Matches in display order; index i is shown at adapter position i + 1 because the banner
     * header takes position 0.
     */
    private ArrayList<MatchSchedule> datas;
    /**
     * Banners for the header carousel; the same list object is handed to MyPageAdapter, so
     * resetData's clear and addAll are seen by it on the next header bind.
     */
    private ArrayList<Banner> adLinks;
    private Context context;
    /**
     * The one cricket prediction dialog; getPredictionDialog returns early while it is showing, so
     * a second tap cannot stack another dialog.
     */
    private Dialog predictionDialog;
    /**
     * Prefix of the football and draw prediction text; its length, 16 characters, is the end index
     * of the bold span, so changing the text also changes how much is bolded.
     */
    String predictionText = "Your Prediction:";
    /**
     * Prefix for declared results; its 7-character length bounds the bold span in
     * setPointsResults.
     */
    String resultText = "Result:";
    /**
     * Chosen at construction and fixed for the adapter's life; true gives goal-margin and draw
     * predictions, false gives the run and wicket dialog.
     */
    private boolean isFootball;
    /**
     * Reference "now" given to resetData; getDate reads it with the pattern yyyy-MM-dd'T'HH:mm:ss
     * in UTC, and a string that fails to parse counts as 0.
     */
    private String curTime;

    /**
     * Holder for the position 0 header; it only wraps the auto-scrolling banner pager.
     */
    public class VHHeader extends RecyclerView.ViewHolder {
        AutoScrollXViewPager autoScrolImagePager;

        VHHeader(View itemView) {
            super(itemView);
            autoScrolImagePager = (AutoScrollXViewPager) itemView.findViewById(R.id.feature_list_header_pager);
        }
    }

    /**
     * Holder for one match card. Besides the cached views it owns two timers, the kick-off
     * countdown and the live-score poll, which must be cancelled before a new one is stored and
     * when the holder is recycled, or an old timer would keep writing into views now showing
     * another match.
     */
    public class VHItem extends RecyclerView.ViewHolder {
        LinearLayout llStatus;
        public TextView pointsWon;
        /**
         * Polls the live score every 30 seconds while the bound match is live; null when no poll
         * is running.
         */
        Timer liveScoreTimer = null;
        TextView team1Name, team2Name,maxPoints,tvResultStatus;
        ImageView team1Icon, team2Icon;
        MaterialCardView team1IconCard, team2IconCard;
        public TextView description, result;
        TextView scoreCardLink,tvLiveScore, tvEndFlair, prediction;
        ImageView img1Right, img2Right;
        LinearLayout llLiveScore;
        ImageView img1Trophy, img2Trophy, drawRight;
        MaterialCardView cardView;
        RelativeLayout rlDraw;
        TextView venueText,tvTimer2,hourView,minView,secView,predictDesc;
        LinearLayout timerLayout,timerLayout2;
        /**
         * Kick-off countdown started by runTimer; it is set back to null when it finishes or is
         * cancelled.
         */
        CountDownTimer countDownTimer;
        TextView timeText, predictButton;
        LinearLayout timerContainer,llLiveFlair;
        View resultLine,predictionLine;
        TextView dateText, predictGoalButton;
        RadioGroup predictionPointsGroup;
        ImageView team1Ellipse,team2Ellipse;
        RelativeLayout predictionLayout;

        VHItem(View itemView) {
            super(itemView);
            team1Name = itemView.findViewById(R.id.team1Name);
            team2Name = itemView.findViewById(R.id.team2Name);
            maxPoints =itemView.findViewById(R.id.points);
            tvResultStatus =itemView.findViewById(R.id.tv_result_status);
            llStatus =itemView.findViewById(R.id.ll_status);
            team1Icon = itemView.findViewById(R.id.team1Icon);
            team1IconCard = itemView.findViewById(R.id.team1_icon_card);
            team2IconCard = itemView.findViewById(R.id.team2_icon_card);
            team2Icon = itemView.findViewById(R.id.team2Icon);
            description = itemView.findViewById(R.id.match_desc);
            prediction = itemView.findViewById(R.id.prediction_desc);
            result = itemView.findViewById(R.id.result);
            scoreCardLink = itemView.findViewById(R.id.scorecard_link);
            tvLiveScore = itemView.findViewById(R.id.tv_live_score);
            tvEndFlair = itemView.findViewById(R.id.tv_end_flair);
            img1Right = itemView.findViewById(R.id.team1Right);
            img2Right = itemView.findViewById(R.id.team2Right);
            llLiveScore = itemView.findViewById(R.id.ll_live_score);
            img1Trophy = itemView.findViewById(R.id.trophy1);
            img2Trophy = itemView.findViewById(R.id.trophy2);
            cardView = itemView.findViewById(R.id.card_view_item);
            predictionLine = itemView.findViewById(R.id.prediction_line);
            resultLine = itemView.findViewById(R.id.result_line);
            rlDraw = itemView.findViewById(R.id.rl_draw);
            drawRight = itemView.findViewById(R.id.drawRight);
            tvTimer2 = itemView.findViewById(R.id.tv_timer2);
            hourView = itemView.findViewById(R.id.tv_hrs);
            minView = itemView.findViewById(R.id.tv_min);
            secView = itemView.findViewById(R.id.tv_sec);
            timerLayout = itemView.findViewById(R.id.ll_timer);
            timerLayout2 = itemView.findViewById(R.id.ll_timer2);
            countDownTimer = null;
            venueText = itemView.findViewById(R.id.tv_venue);
            dateText = itemView.findViewById(R.id.tv_date_acl);
            timeText = itemView.findViewById(R.id.tv_time_acl);
            predictButton=itemView.findViewById(R.id.predict);
            predictDesc=itemView.findViewById(R.id.tv_predict_desc);
            timerContainer=itemView.findViewById(R.id.tv_timer);
            llLiveFlair=itemView.findViewById(R.id.ll_live_flair);
            predictionLayout=itemView.findViewById(R.id.rl_prediction);
            predictGoalButton=itemView.findViewById(R.id.predict_goal);
            predictionPointsGroup=itemView.findViewById(R.id.rg_goals);
            team1Ellipse=itemView.findViewById(R.id.team1Ellipse);
            team2Ellipse=itemView.findViewById(R.id.team2Ellipse);
        }
    }

    /**
     * Starts with empty lists, so until resetData is called the list shows only the header row.
     */
    public MatchAdapter(Context ctx, boolean isFootball) {
        context = ctx;
        datas = new ArrayList<>();
        adLinks = new ArrayList<>();
        this.isFootball = isFootball;
    }

    /**
     * Replaces both lists and the reference time, then redraws every row. The incoming lists are
     * copied into the adapter's own lists, so later changes to the caller's lists are not seen
     * without another call.
     */
    public void resetData(ArrayList<Banner> advetiseLinkses, ArrayList<MatchSchedule> data, String currentTime) {
        datas.clear();
        datas.addAll(data);
        adLinks.clear();
        adLinks.addAll(advetiseLinkses);
        curTime = currentTime;
        notifyDataSetChanged();
    }

    /**
     * Inflates the banner header for TYPE_HEADER; any other view type gets a match card.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.feature_list_header, parent, false);
            viewHolder = new VHHeader(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_item, parent, false);
            viewHolder = new VHItem(v);
        }
        return viewHolder;
    }

    /**
     * Binds either a match card or the banner header. For a card it sets the static text and
     * images, wires the clicks, resets styling left over from an earlier row, starts or stops live
     * polling, and then applies the prediction and result states in that order.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof VHItem) {
            // position 0 is the banner header
            final int pos = position - 1;
            final VHItem item = (VHItem) holder;
            // For example, adapter position 3 reads datas index 2.
            final MatchSchedule data = datas.get(pos);
            // Seconds are appended because getDate's pattern needs them: a time of 14:30 becomes
            // "14:30:00". timeDiff is in milliseconds, positive before kick-off and zero or
            // negative once the start time is reached; if either string fails to parse, getDate
            // gives 0 for it.
            String matchTimeDate = data.getDate() + "T" + data.getTime() + ":00";
            long timeDiff = getDate(matchTimeDate)-getDate(curTime);

            item.team1Name.setText(data.getTeam1().getTeam1());
            item.team2Name.setText(data.getTeam2().getTeam2());
            item.description.setText(String.format("%s", data.getDescription()));
            item.venueText.setText(data.getVenue());
            item.venueText.setText(data.getVenue());


            // No seconds here, matching the yyyy-MM-dd'T'HH:mm pattern that getSystemLocalDateTime
            // parses; the time and date labels come from the same instant shown in the device's
            // time zone.
            String tempTime = data.getDate() + "T" + data.getTime();
            item.timeText.setText(getSystemLocalDateTime(tempTime, false));
            item.dateText.setText(getSystemLocalDateTime(tempTime, true));

            Glide.with(context).load(data.getTeam1().getTeam1Icon()).fitCenter().placeholder(R.drawable.place_holder_section_page_card).into(item.team1Icon);
            Glide.with(context).load(data.getTeam2().getTeam2Icon()).fitCenter().placeholder(R.drawable.place_holder_section_page_card).into(item.team2Icon);

            // Football: tapping a team stores a fresh prediction holding only that team, then
            // redraws the selection so the goal picker opens. Cricket: opens the dialog with team
            // 1 preselected.
            item.team1Icon.setOnClickListener(v -> {
                if (isFootball) {
                    setChangeData(item,pos,data,0);
                    setupTeamSelection(data,item,pos,true);
                } else {
                    getPredictionDialog(pos, data.getTeam1().getTeamId(), data.getTeam2().getTeamId(), data.getTeam1().getTeamId(), data, item);
                }
            });

            item.team2Icon.setOnClickListener(v -> {
                if (isFootball) {
                    setChangeData(item,pos,data,1);
                    setupTeamSelection(data,item,pos,true);
                } else {
                    getPredictionDialog(pos, data.getTeam1().getTeamId(), data.getTeam2().getTeamId(), data.getTeam2().getTeamId(), data, item);
                }
            });
            // A draw is sent with team id 0, which submitPrediction turns into an empty team_id,
            // no run or wicket margins, a goal value of "0" and the draw flag set.
            item.rlDraw.setOnClickListener(view -> submitPrediction(pos, 0, "", "", "0", true,item));

            // A tap fetches the score at once and shows a progress dialog, unlike the silent timed
            // polls.
            item.llLiveScore.setOnClickListener(view ->
                getLiveScore(pos,item,true)
            );
            // Holders are reused, so ticks, trophies, strokes and the draw background from a
            // previously bound match are reset here before the states for this match are applied.
            item.img1Right.setVisibility(View.GONE);
            item.img2Right.setVisibility(View.GONE);
            item.drawRight.setVisibility(View.GONE);
            item.img1Trophy.setVisibility(View.GONE);
            item.img2Trophy.setVisibility(View.GONE);
            item.team1IconCard.setStrokeWidth(1);
            item.team2IconCard.setStrokeWidth(1);
            item.team1IconCard.setStrokeColor(Color.parseColor("#D6D6D6"));
            item.team2IconCard.setStrokeColor(Color.parseColor("#D6D6D6"));
            item.rlDraw.setBackgroundResource(R.drawable.bg_info_blue);
            // Football only: the goal picker, its submit button, the predict button that opens the
            // picker, and live polling are wired in this branch.
            if (isFootball) {
                setChangeListener(item.predictionPointsGroup,item,-1);
                // As soon as any goal radio is checked, the goal submit button becomes fully
                // opaque and clickable.
                item.predictionPointsGroup.setOnCheckedChangeListener((radioGroup, i) -> {
                    item.predictGoalButton.setAlpha(1f);
                    item.predictGoalButton.setClickable(true);
                });
            // Submits the goal margin for the team already stored in the row's prediction; the tap
            // is ignored while there is no prediction object.
            item.predictGoalButton.setOnClickListener(view -> {
                if (data.getUserPrediction()!=null){
                    String goal = null;
                    try {
                        // With nothing checked, getCheckedRadioButtonId gives -1, the lookup finds
                        // no button and the exception is caught, so goal stays null and an empty
                        // goal string is sent.
                        RadioButton rb = item.predictionPointsGroup.findViewById(item.predictionPointsGroup.getCheckedRadioButtonId());
                        // The top choice is labelled "4 or more" and is sent as "4"; other labels
                        // are sent as their text.
                        if(rb.getText().toString().equalsIgnoreCase("4 or more"))
                        {
                            goal= "4";
                        }
                        else goal=rb.getText().toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    submitPrediction(pos, data.getUserPrediction().getTeamId(), "", "", goal==null?"":goal, false, item);
                }
            });

            // Opens the inline goal picker instead of a dialog.
            item.predictButton.setOnClickListener(v -> predictClickHandler(item, data, pos));
                // A live match gets a fresh poll: any earlier timer on this holder is cancelled
                // first, so rebinding never leaves two polls running.
                if (data.isLive()) {
                    if (item.liveScoreTimer != null) {
                        item.liveScoreTimer.cancel();
                        item.liveScoreTimer = null;
                    }
                    // TimerTask runs on the Timer's own thread, so each tick is posted to this
                    // Handler, created on the binding thread, before views are touched.
                    final Handler h = new Handler();
                    item.liveScoreTimer = new Timer();
                    TimerTask ts = new TimerTask() {
                        public void run() {
                            h.post(() ->
                            {
                                try {
                                    getLiveScore(pos,item,false);
                                } catch (Exception ie) {
                                    ie.printStackTrace();
                                }
                            });
                        }
                    };
                    // First fetch right away (delay 0), then every 30,000 ms until cancelled.
                    item.liveScoreTimer.schedule(ts, 0, 30 * 1000);
                } else {
                    // Not live: any poll left from an earlier match on this holder is stopped.
                    if (item.liveScoreTimer != null) {
                        item.liveScoreTimer.cancel();
                    }
                    item.liveScoreTimer = null;
                }
            } else {
                // Cricket: the dialog preselects the team from an existing saved prediction,
                // marked by a non-zero prediction id; otherwise -1, which matches neither team.
                item.predictButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int id=-1;
                        if(data.getUserPrediction().getId()!=0) {
                            id = data.getUserPrediction().getTeamId();
                        }
                        final int team1Id = data.getTeam1().getTeamId();
                        final int team2Id = data.getTeam2().getTeamId();

                        getPredictionDialog(pos, team1Id, team2Id, id, data,item);
                    }
                });
            }
            // Football visibility: live flair and score stay hidden unless the match is live, the
            // draw button follows the match's draw flag, and a finished match shows its end flair
            // and score text.
            if (isFootball) {
                item.drawRight.setVisibility(View.GONE);
                if (!data.isLive()) {
                    item.llLiveFlair.setVisibility(View.GONE);
                    item.llLiveScore.setVisibility(View.GONE);
                }
                if (data.isDrawButton()) {
                    item.rlDraw.setVisibility(View.VISIBLE);
                } else {
                    item.rlDraw.setVisibility(View.GONE);
                }
                if (data.isMatchOver()) {
                    item.tvEndFlair.setVisibility(View.VISIBLE);
                    item.llLiveScore.setVisibility(View.VISIBLE);
                    item.tvLiveScore.setText(data.getScoreLink());
                } else{
                    item.tvEndFlair.setVisibility(View.GONE);
                }
                item.drawRight.setVisibility(View.GONE);
            } else {
                item.rlDraw.setVisibility(View.GONE);
                item.drawRight.setVisibility(View.GONE);
                item.llLiveFlair.setVisibility(View.GONE);
                item.tvEndFlair.setVisibility(View.GONE);
                // Cricket has no draw or flairs; a live match starts the same 30-second poll
                // through setScoreAPI, otherwise any running poll is stopped.
                if (data.isLive()) {
                    setScoreAPI(item, pos);
                } else if (item.liveScoreTimer != null) {
                    item.liveScoreTimer.cancel();
                    item.liveScoreTimer = null;
                }
            }
            // Order matters: setupTeamSelection may show the predict button, countdown and
            // prediction text, and setPointsResults then hides or replaces them for declared,
            // abandoned, started or expired matches.
            setupTeamSelection(data,item,pos,false);
            setPointsResults(data,item,timeDiff);
        } else if (holder instanceof VHHeader) {
            VHHeader item = (VHHeader) holder;
            // The pager's size is only known after layout, so the height is set in a one-time
            // global layout callback.
            item.autoScrolImagePager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int width = item.autoScrolImagePager.getWidth();
                    float height;
                    // No banners gives height 0, collapsing the header; otherwise the height is
                    // 40% of the width, so a width of 1080 px gives 432 px.
                    if (adLinks.size() == 0) {
                        height = 0;
                    } else {
                        height = (float) (width * 0.4);
                    }
                    param.width = width;
                    param.height = (int) height;
                    item.autoScrolImagePager.setLayoutParams(param);
                    // Removing the listener makes the resize run once per bind; the new layout
                    // params would otherwise keep triggering it.
                    item.autoScrolImagePager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            // Pages advance every 5,000 ms.
            item.autoScrolImagePager.setInterval(5000);
            item.autoScrolImagePager.startAutoScroll();
            // A new page adapter is made on each header bind over the shared adLinks list.
            MyPageAdapter adapter = new MyPageAdapter(context, adLinks);
            item.autoScrolImagePager.setAdapter(adapter);
            item.autoScrolImagePager.setCurrentItem(0);
        }
    }

    /**
     * teamClick 0 picks team 1, anything else team 2. The new prediction holds only a team id, so
     * margins from a previous prediction are dropped. data is the same object as datas.get(pos) at
     * bind time, so both calls change one match.
     */
    private void setChangeData(VHItem item, int pos, MatchSchedule data, int teamClick) {
        UserPrediction pre = new UserPrediction();
        pre.setTeamId(teamClick==0?data.getTeam1().getTeamId():data.getTeam2().getTeamId());
        datas.get(pos).setUserPrediction(pre);
        data.setShouldShowPrediction(true);
    }

    /**
     * Draws the user's pick and the pre-match countdown. isUserPredicting true hides the saved
     * prediction text while the picker is open. Three cases: a team is picked (team highlighted,
     * Re-Predict), a draw is picked (both teams highlighted), or nothing is picked (prompt text
     * and countdown), unless the match is declared or abandoned.
     */
    private void setupTeamSelection(MatchSchedule data, VHItem item, int pos, boolean isUserPredicting) {
        if(!isUserPredicting) {
            item.predictionLine.setVisibility(View.VISIBLE);
            item.prediction.setVisibility(View.VISIBLE);
        }
        else {
            item.prediction.setVisibility(View.GONE);
            item.predictionLine.setVisibility(View.GONE);
        }

        // A team id of null or 0 means no team is picked; the draw case below then still needs a
        // non-null prediction.
        if (data.getUserPrediction().getTeamId() != null && data.getUserPrediction().getTeamId()!=0) {
            setEllipseImage(false, item);
            item.predictButton.setText("Re-Predict");
            item.predictDesc.setVisibility(View.VISIBLE);
            // The points field must hold integer text; Integer.parseInt rejects anything else.
            item.predictDesc.setText(String.format("WIN Upto %s Pts", Integer.parseInt(data.getPoints())));
           Log.d("#DD", getDate(data.getDate() + "T" + data.getTime() + ":00") +" ------ "+System.currentTimeMillis());
           // Measured against the device clock, whereas the timeDiff used in setPointsResults
           // comes from curTime given to resetData.
           runTimer(getDate(data.getDate() + "T" + data.getTime() + ":00") - System.currentTimeMillis(), item, data, pos);
            item.prediction.setTextColor(ContextCompat.getColor(context, R.color.original_black));
            // Team ids are compared as numbers, so a picked id matching neither team falls to the
            // last case and clears the prediction text.
            if (data.getUserPrediction().getTeamId()==data.getTeam1().getTeamId()) {

                item.img1Right.setVisibility(View.VISIBLE);
                item.img2Right.setVisibility(View.GONE);
                // After a team tap, shouldShowPrediction keeps the goal picker open across
                // rebinds; otherwise the Predict button shows and the picker stays closed.
                if (data.isShouldShowPrediction()) {
                   predictClickHandler(item,data,pos);
                } else {
                    item.predictButton.setVisibility(View.VISIBLE);
                    item.predictionLayout.setVisibility(View.GONE);
                }
                if (isFootball) {
                    // The bold span covers only the "Your Prediction:" prefix; for a margin of "2"
                    // the text reads "... will win by 2 goals".
                    String finaltext=predictionText+String.format(" %s will win by %s",data.getTeam1().getTeam1(), goalHandler(data.getUserPrediction().getWinByGoals()));
                    SpannableString ss = new SpannableString( finaltext);
                    ss.setSpan(new StyleSpan(Typeface.BOLD), 0, predictionText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    item.prediction.setText(ss);
                } else {
                    // Cricket margins are shown as stored, with no formatting of runs or wickets.
                    item.prediction.setText(String.format("Your Prediction: %s will win by %s runs / %s wickets", data.getTeam1().getTeam1(), data.getUserPrediction().getWinByRun(), data.getUserPrediction().getWinByWicket()));
                }
                // The picked team gets a 10-px border in the highlight colour; the other goes back
                // to the 1-px border used for unselected teams.
                item.team1IconCard.setStrokeColor(Color.parseColor("#007A81"));
                item.team1IconCard.setStrokeWidth(10);
                item.team2IconCard.setStrokeWidth(1);
                item.team2IconCard.setStrokeColor(Color.parseColor("#D6D6D6"));

                item.rlDraw.setBackgroundResource(R.drawable.bg_info_blue);
                // The picked side's ellipse is hidden and the other side's is shown.
                item.team1Ellipse.setVisibility(View.GONE);
                item.team2Ellipse.setVisibility(View.VISIBLE);


            } else if (data.getUserPrediction().getTeamId()==data.getTeam2().getTeamId()) {
                item.img2Right.setVisibility(View.VISIBLE);
                item.img1Right.setVisibility(View.GONE);
                if (data.isShouldShowPrediction()) {
                    predictClickHandler(item,data,pos);
                } else {
                    item.predictButton.setVisibility(View.VISIBLE);
                    item.predictionLayout.setVisibility(View.GONE);
                }
                if (isFootball) {
                    String finaltext=predictionText+String.format(" %s will win by %s",data.getTeam2().getTeam2(), goalHandler(data.getUserPrediction().getWinByGoals()));
                    SpannableString ss = new SpannableString( finaltext);
                    ss.setSpan(new StyleSpan(Typeface.BOLD), 0, predictionText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    item.prediction.setText(ss);
                } else {
                    item.prediction.setText(String.format("Your Prediction: %s will win by %s runs / %s wickets", data.getTeam2().getTeam2(), data.getUserPrediction().getWinByRun(), data.getUserPrediction().getWinByWicket()));
                }
                item.team2IconCard.setStrokeColor(Color.parseColor("#007A81"));
                item.team2IconCard.setStrokeWidth(10);
                item.team1IconCard.setStrokeWidth(1);
                item.team1IconCard.setStrokeColor(Color.parseColor("#D6D6D6"));
                item.rlDraw.setAlpha(1f);
                item.team1IconCard.setStrokeColor(Color.parseColor("#D6D6D6"));
                item.rlDraw.setBackgroundResource(R.drawable.bg_info_blue);
                item.team2Ellipse.setVisibility(View.GONE);
                item.team1Ellipse.setVisibility(View.VISIBLE);

            } else {
                item.prediction.setText("");
            }
        } else {

            // A draw pick highlights both teams: setEllipseImage(true) gives both cards the thick
            // border and the draw icon, replacing the 1-px borders set just above.
            if (data.getUserPrediction()!=null && data.getUserPrediction().isDraw()) {
                item.drawRight.setVisibility(View.VISIBLE);
                String finaltext=predictionText+" Draw";
                SpannableString ss = new SpannableString( finaltext);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, predictionText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                item.prediction.setText(ss);
                item.predictDesc.setVisibility(View.VISIBLE);
                item.predictDesc.setText(String.format("WIN Upto %s Pts", Integer.parseInt(data.getPoints())));
                item.predictButton.setText("Re-Predict");
                // The draw box gets its selected background, while team picks keep the default
                // blue one.
                item.rlDraw.setBackgroundResource(R.drawable.bg_info_draw);
                runTimer(getDate(data.getDate() + "T" + data.getTime() + ":00") - System.currentTimeMillis(), item, data, pos);

                if (data.isShouldShowPrediction()) {
                    predictClickHandler(item,data,pos);
                } else {
                    item.predictButton.setVisibility(View.VISIBLE);
                    item.predictionLayout.setVisibility(View.GONE);
                }
                item.team1IconCard.setStrokeWidth(1);
                item.team1IconCard.setStrokeColor(Color.parseColor("#D6D6D6"));
                item.team2IconCard.setStrokeWidth(1);
                item.team2IconCard.setStrokeColor(Color.parseColor("#D6D6D6"));
                setEllipseImage(true,item);
                item.team1Ellipse.setVisibility(View.VISIBLE);
                item.team2Ellipse.setVisibility(View.VISIBLE);

            } else {
                // Declared or abandoned matches with no pick show no prediction line;
                // setPointsResults later shows them as Expired.
                if(data.isDeclare()||data.isAbandon()){
                    item.prediction.setVisibility(View.GONE);
                    item.predictionLine.setVisibility(View.GONE);
                }
                else
                {
                    // The second timer row shows only when the match enables it through
                    // isMatchTimer; runTimer below applies the same rule and can hide it again.
                    if (data.isMatchTimer()){
                        item.timerLayout2.setVisibility(View.VISIBLE);
                    }else {
                        item.timerLayout2.setVisibility(View.GONE);
                    }
                    item.timerLayout.setVisibility(View.GONE);
                    item.team1Ellipse.setVisibility(View.VISIBLE);
                    item.team2Ellipse.setVisibility(View.VISIBLE);
                    // Starts the countdown so the card switches to its live state at kick-off even
                    // if the list is not refreshed.
                    runTimer(getDate(data.getDate() + "T" + data.getTime() + ":00") - System.currentTimeMillis(), item, data, pos);
                    item.predictDesc.setVisibility(View.VISIBLE);
                    item.predictDesc.setText(String.format("& WIN Upto %s Pts", Integer.parseInt(data.getPoints())));
                    item.predictionLine.setVisibility(View.VISIBLE);
                    item.prediction.setText("Before the match begins, tap on the Predict button to select your winning team.");
                    setEllipseImage(false, item);
                }
            }
        }
    }

    /**
     * Opens the inline goal picker in place of the Predict button. With a team picked it restores
     * a saved goal margin, or otherwise enables the submit button only if a radio is already
     * checked. With no team picked it stores team 1 as the pick and redraws, which, for a non-zero
     * team-1 id, calls this method again and takes the team-picked path.
     */
    private void predictClickHandler(VHItem item, MatchSchedule data, int pos) {
        item.predictButton.setVisibility(View.GONE);
        item.predictionLayout.setVisibility(View.VISIBLE);
        if(data.getUserPrediction()!=null) {
            item.predictionLayout.setVisibility(View.VISIBLE);
            if (data.getUserPrediction().getTeamId()!=null && data.getUserPrediction().getTeamId()!=0) {
                if (!data.getUserPrediction().getWinByGoals().isEmpty()) {
                    try {
                        // radio buttons are named rb_point<goals> in the layout
                        String rd = "rb_point" + data.getUserPrediction().getWinByGoals();
                        // getIdentifier returns 0 for a name with no matching id; the button
                        // lookup then fails and the exception is caught, leaving the group as it
                        // was.
                        int id = context.getResources().getIdentifier(rd, "id", context.getPackageName());
                        ((RadioButton) item.predictionPointsGroup.findViewById(id)).setChecked(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else if(item.predictionPointsGroup.getCheckedRadioButtonId()!=-1){
                    item.predictGoalButton.setAlpha(1f);
                    item.predictGoalButton.setClickable(true);
                }
                else {
                    item.predictGoalButton.setAlpha(0.3f);
                    item.predictGoalButton.setClickable(false);
                }
            } else {
                UserPrediction pre = new UserPrediction();
                pre.setTeamId(data.getTeam1().getTeamId());
                data.setShouldShowPrediction(true);
                data.setUserPrediction(pre);
                setupTeamSelection(data,item,pos,true);
            }
        }
    }

    /**
     * isDraw true gives both sides the draw icon and the thick highlight border; false only resets
     * the icons and leaves the borders set by the caller.
     */
    private void setEllipseImage(boolean isDraw, VHItem item) {
        if(isDraw){
            item.team1Ellipse.setImageResource(R.drawable.ic_match_draw);
            item.team2Ellipse.setImageResource(R.drawable.ic_match_draw);
            item.team1IconCard.setStrokeColor(Color.parseColor("#007A81"));
            item.team1IconCard.setStrokeWidth(10);
            item.team2IconCard.setStrokeColor(Color.parseColor("#007A81"));
            item.team2IconCard.setStrokeWidth(10);
        }
        else {
            item.team1Ellipse.setImageResource(R.drawable.ic_team_ellipse);
            item.team2Ellipse.setImageResource(R.drawable.ic_team_ellipse);
        }
    }

    /**
     * id is captured when the listener is made: -1 dims the goal button and blocks clicks on every
     * later check change, any other value enables it.
     */
    private void setChangeListener(RadioGroup predictionPointsGroup, VHItem item, int id) {
        predictionPointsGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if(id==-1){
                item. predictGoalButton.setAlpha(0.3f);
                item.predictGoalButton.setClickable(false);
            }
            else {
                item.predictGoalButton.setAlpha(1f);
                item.predictGoalButton.setClickable(true);
            }

        });
    }

    /**
     * Only position 0 is the header, which matches getItemCount's extra slot.
     */
    @Override
    public int getItemViewType(int position) {
        return isPositionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    /**
     * One more than the matches for the header: five matches give six rows, and an empty list
     * still shows the header.
     */
    @Override
    public int getItemCount() {
        return datas.size() + 1;
    }

    /**
     * Applies the outcome state last, overriding setupTeamSelection. Declared matches show points
     * won, the result and the winner's trophy; abandoned ones show points or Expired. Otherwise a
     * future kick-off (timeDiff > 0) restores an active card; a started match shows Live with
     * Awaiting Results or Expired, and a match neither live nor upcoming shows Awaiting Results
     * when predicted and Expired when not.
     */
    private void setPointsResults(MatchSchedule data, VHItem item, long timeDiff) {

        // The score row shows only for a finished match, though later branches may show it again.
        if (data.isMatchOver()) {
            item.llLiveScore.setVisibility(View.VISIBLE);
        } else {
            item.llLiveScore.setVisibility(View.GONE);
        }
        String points=data.getPoints();
        // Declared: the card is dimmed and locked, and every prediction control is hidden.
        if (data.isDeclare()) {
            cardTint(item, true);
            disableView(item,true);
            item.timerLayout.setVisibility(View.GONE);
            item.timerLayout2.setVisibility(View.GONE);
            item.predictButton.setVisibility(View.GONE);
            item.predictionLayout.setVisibility(View.GONE);
            item.predictDesc.setVisibility(View.GONE);
            item.llLiveScore.setVisibility(View.VISIBLE);
            item.rlDraw.setVisibility(View.GONE);
            item.tvLiveScore.setText(data.getScoreLink());
            item.maxPoints.setTypeface(null, Typeface.BOLD);

            // A pick is a non-zero team id or a draw. Earned points exactly "0" get the grey
            // status, any other value the green one, e.g. "You Won 50 Pts."; with no points value
            // the status row is left as it was.
            if (data.getUserPrediction()!=null && ((data.getUserPrediction().getTeamId()!=null && data.getUserPrediction().getTeamId()!=0)||data.getUserPrediction().isDraw())) {
                if (data.getUserPrediction().getTotalPointsEarned() != null) {
                    item.llStatus.setVisibility(View.VISIBLE);
                    if(data.getUserPrediction().getTotalPointsEarned().equals("0")){
                        item.llStatus.setBackgroundResource(R.drawable.bg_info_gray);
                        item.tvResultStatus.setTextColor(Color.parseColor("#4E4E4E"));
                    }else{
                        item.llStatus.setBackgroundResource(R.drawable.bg_info_green);
                        item.tvResultStatus.setTextColor(Color.parseColor("#198F07"));
                    }
                    item.tvResultStatus.setText(String.format("You Won %s Pts.", data.getUserPrediction().getTotalPointsEarned()));
                }
            } else {
                item.llStatus.setVisibility(View.VISIBLE);
                item.llStatus.setBackgroundResource(R.drawable.bg_info_gray);
                item.tvResultStatus.setText("Expired");
                item.tvResultStatus.setTextColor(Color.parseColor("#3F3F3F"));
                item.predictDesc.setVisibility(View.GONE);
                item.prediction.setVisibility(View.GONE);
                item.predictionLine.setVisibility(View.GONE);

            }
            item.result.setVisibility(View.VISIBLE);
            item.resultLine.setVisibility(View.VISIBLE);
            // Bold "Result:" prefix followed by the result text; with no result, both the result
            // and its divider are hidden.
            if (data.getResult()!=null && !data.getResult().isEmpty()) {
                String finaltext=resultText+String.format(" %s",data.getResult());
                SpannableString ss = new SpannableString( finaltext);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, resultText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                item.result.setText(ss);
            } else {
                item.result.setVisibility(View.GONE);
                item.resultLine.setVisibility(View.GONE);
            }

            // The winning id arrives as text and must parse as an integer. The winner gets the
            // trophy and full opacity, the loser a translucent white overlay and a
            // half-transparent name; an id matching neither team changes nothing.
            if (data.getWinningTeamId()!=null && !data.getWinningTeamId().isEmpty()) {
                if (Integer.parseInt(data.getWinningTeamId()) == data.getTeam1().getTeamId()) {
                    item.img1Right.setVisibility(View.GONE);
                    item.img1Trophy.setVisibility(View.VISIBLE);
                    item.team1Icon.setAlpha(1f);
                    item.team1Name.setAlpha(1.0f);
                    item.team2Icon.setColorFilter(Color.argb(150, 255, 255, 255));
                    item.team1Icon.clearColorFilter();
                    item.team2Name.setAlpha(0.5f);
                } else if (Integer.parseInt(data.getWinningTeamId()) == data.getTeam2().getTeamId()) {
                    item.img2Right.setVisibility(View.GONE);
                    item.img2Trophy.setVisibility(View.VISIBLE);
                    item.team2Icon.setAlpha(1f);
                    item.team2Name.setAlpha(1.0f);
                    item.team1Icon.setColorFilter(Color.argb(150, 255, 255, 255));
                    item.team2Icon.clearColorFilter();
                    item.team1Name.setAlpha(0.5f);
                }
            }
        } else if (data.isAbandon()) {

            cardTint(item,true);
            disableView(item,true);
            item.timerLayout.setVisibility(View.GONE);
            item.timerLayout2.setVisibility(View.GONE);
            item.timerContainer.setVisibility(View.GONE);
            item.rlDraw.setVisibility(View.GONE);
            if (item.countDownTimer!=null){
                item.countDownTimer.cancel();
                item.countDownTimer=null;
            }
            item.predictButton.setVisibility(View.GONE);
            item.predictionLayout.setVisibility(View.GONE);
            item.maxPoints.setTypeface(null, Typeface.BOLD);
            item.predictDesc.setVisibility(View.GONE);
            // With a team pick, missing points are shown as "You Won 0 Pts."; draw picks are not
            // checked here and fall to Expired.
            if (data.getUserPrediction().getTeamId()!=null && data.getUserPrediction().getTeamId()!=0) {
                if (data.getUserPrediction().getTotalPointsEarned() != null) {
                    item.llStatus.setVisibility(View.VISIBLE);
                    item.tvResultStatus.setText(String.format("You Won %s Pts.", data.getUserPrediction().getTotalPointsEarned()));
                } else {
                    item.llStatus.setVisibility(View.VISIBLE);
                    item.tvResultStatus.setText(String.format("You Won %s Pts.", 0));
                }
            } else {
                item.llStatus.setVisibility(View.VISIBLE);
                item.llStatus.setBackgroundResource(R.drawable.bg_info_gray);
                item.tvResultStatus.setText("Expired");
                item.tvResultStatus.setTextColor(Color.parseColor("#3F3F3F"));
                item.predictDesc.setVisibility(View.GONE);
                item.prediction.setVisibility(View.GONE);
                item.predictionLine.setVisibility(View.GONE);

            }
            item.result.setVisibility(View.VISIBLE);
            item.resultLine.setVisibility(View.VISIBLE);
            if (data.getResult()!=null && !data.getResult().isEmpty()) {
                item.result.setText(String.format("Result: %s", data.getResult()));
            } else {
                item.result.setVisibility(View.GONE);
                item.resultLine.setVisibility(View.GONE);
            }
        }  else {
            // Not declared or abandoned: the status and result rows start hidden and are shown
            // again only by the started-match cases below.
            item.llStatus.setVisibility(View.GONE);
            item.maxPoints.setTypeface(null, Typeface.NORMAL);
            item.result.setVisibility(View.GONE);
            item.resultLine.setVisibility(View.GONE);
            // Before kick-off the card is fully opaque and clickable again, undoing any fading
            // left on this holder.
            if (timeDiff > 0) {
                cardTint(item,false);
                ((CardView) item.itemView).setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                enableView(item);
            } else {
                // Once the start time is reached, predicting is closed, so the Predict button and
                // goal picker are hidden.
                item.predictButton.setVisibility(View.GONE);
                item.predictionLayout.setVisibility(View.GONE);
                // Live: team and draw taps are locked without fading, but the score row is enabled
                // again for manual refresh; the status starts as Expired and switches to Awaiting
                // Results when the user made a pick.
                if (data.isLive()) {
                    disableView(item,false);
                    item.llLiveScore.setEnabled(true);
                    item.llLiveFlair.setVisibility(View.VISIBLE);
                    item.llLiveScore.setVisibility(View.VISIBLE);
                    item.tvLiveScore.setVisibility(View.VISIBLE);
                    item.llStatus.setVisibility(View.VISIBLE);
                    item.rlDraw.setVisibility(View.GONE);
                    item.llStatus.setBackgroundResource(R.drawable.bg_info_gray);
                    item.tvResultStatus.setText("Expired");
                    item.tvResultStatus.setTextColor(Color.parseColor("#3F3F3F"));
                    item.predictDesc.setVisibility(View.GONE);
                    item.prediction.setVisibility(View.GONE);
                    item.predictionLine.setVisibility(View.GONE);

                    // Counts as a pick: a non-zero team id, or a draw prediction while the match's
                    // isDraw flag is false.
                    if ((data.getUserPrediction().getTeamId()!=null&& data.getUserPrediction().getTeamId()!=0)||(!data.isDraw() && data.getUserPrediction().isDraw())) {
                        item.llStatus.setVisibility(View.VISIBLE);
                        item.llStatus.setBackgroundResource(R.drawable.bg_info_blue);
                        item.tvResultStatus.setText("Awaiting Results");
                        item.predictDesc.setVisibility(View.GONE);
                        item.tvResultStatus.setTextColor(Color.parseColor("#007A81"));
                        item.prediction.setVisibility(View.VISIBLE);
                        item.predictionLine.setVisibility(View.VISIBLE);

                    }
                } else {
                    // Started but not live, with a pick: locked and dimmed but not faded, waiting
                    // for results.
                    if (((data.getUserPrediction().getTeamId()!=null&&data.getUserPrediction().getTeamId()!=0)||(!data.isDraw() && data.getUserPrediction().isDraw())) && !data.isLive()) {
                        disableView(item,false);
                        cardTint(item,true);
                        item.llStatus.setVisibility(View.VISIBLE);
                        item.llStatus.setBackgroundResource(R.drawable.bg_info_blue);
                        item.rlDraw.setVisibility(View.GONE);
                        item.tvResultStatus.setText("Awaiting Results");
                        item.predictDesc.setVisibility(View.GONE);
                        item.tvResultStatus.setTextColor(Color.parseColor("#007A81"));
                    }
                    else {
                        // Started with no pick: locked, faded, dimmed and marked Expired.
                        disableView(item,true);
                        cardTint(item,true);
                        item.llStatus.setVisibility(View.VISIBLE);
                        item.llStatus.setBackgroundResource(R.drawable.bg_info_gray);
                        item.tvResultStatus.setText("Expired");
                        item.rlDraw.setVisibility(View.GONE);
                        item.tvResultStatus.setTextColor(Color.parseColor("#3F3F3F"));
                        item.predictDesc.setVisibility(View.GONE);
                        item.prediction.setVisibility(View.GONE);
                        item.predictionLine.setVisibility(View.GONE);

                    }
                }
            }
        }
    }

    /**
     * Turns a goal margin into display text: "1" gives "1 goal", "2" gives "2 goals", "7" gives "4
     * or more goals", and text that is not an integer gives an empty string.
     */
    private String goalHandler(String winByGoal) {
        try {
            int point = Integer.parseInt(winByGoal);
            if (point == 1) {
                return "1 goal";
            } else if (point >= 4) {
                return "4 or more goals";
            } else {
                return winByGoal + " goals";
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return "";
    }

    /**
     * Shows the cricket dialog for choosing a team and run and wicket margins. currentTeamId
     * preselects a team when it equals either team id. Submit checks that both fields are filled,
     * a team is chosen, runs are above 0 and wickets are between 1 and 10, then calls
     * submitPrediction and closes the dialog.
     */
    private void getPredictionDialog(final int match_pos, final int team1_id, final int team2_id, int currentTeamId, final MatchSchedule match,VHItem item) {
        // Integer.MIN_VALUE marks "no team chosen"; Submit refuses with a toast while it is still
        // set.
        int teamNumber = Integer.MIN_VALUE;
        if (predictionDialog != null && predictionDialog.isShowing()) {
            return;
        }
        predictionDialog = new Dialog(context);
        predictionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        predictionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        predictionDialog.setContentView(R.layout.prediction_dialog);
        // Taps outside do not close the dialog; only Submit or Cancel does.
        predictionDialog.setCanceledOnTouchOutside(false);
        predictionDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        TextView title = predictionDialog.findViewById(R.id.prediction_title);
        final EditText byRun = predictionDialog.findViewById(R.id.predict_by_run);
        final EditText byWicket = predictionDialog.findViewById(R.id.predict_by_wicket);
        final ImageView team1Icon = predictionDialog.findViewById(R.id.dialog_team1Icon);
        final ImageView team2Icon = predictionDialog.findViewById(R.id.dialog_team2Icon);
        final MaterialCardView team1Card = predictionDialog.findViewById(R.id.dialog_team1_icon_card);
        final MaterialCardView team2Card = predictionDialog.findViewById(R.id.dialog_team2_icon_card);

        Button submit = predictionDialog.findViewById(R.id.prediction_submit);
        Button cancel = predictionDialog.findViewById(R.id.prediction_cancel);

        TextView team1Name = predictionDialog.findViewById(R.id.dialog_team1Name);
        TextView team2Name = predictionDialog.findViewById(R.id.dialog_team2Name);
        ImageView team1Right = predictionDialog.findViewById(R.id.dialog_team1Right);

        ImageView team2Right = predictionDialog.findViewById(R.id.dialog_team2Right);
        TextView time = predictionDialog.findViewById(R.id.tv_time_predict);
        TextView date = predictionDialog.findViewById(R.id.tv_date_predict);
        TextView venue = predictionDialog.findViewById(R.id.tv_venue_predict);

        // A one-element array lets the click lambdas change the chosen team, since lambdas can
        // only capture effectively final locals.
        final int[] finalTeamNumber = {teamNumber};

        title.setText("Choose Your Team");
        GetData._instance.downloadCategoryPicassoImage(team1Icon,match.getTeam1().getTeam1Icon(), context, R.drawable.place_holder_section_page_card, 160, 80);
        GetData._instance.downloadCategoryPicassoImage(team2Icon,match.getTeam2().getTeam2Icon(), context, R.drawable.place_holder_section_page_card, 160, 80);
        team1Name.setText(match.getTeam1().getTeam1());
        team2Name.setText(match.getTeam2().getTeam2());
        String matchTime = match.getDate() + "T" + match.getTime();
        time.setText(getSystemLocalDateTime(matchTime, false));
        venue.setText(match.getVenue());
        date.setText(getSystemLocalDateTime(matchTime, true));

        // Preselection matches the card styling: thick highlight border and tick for the chosen
        // team, a thin black border for the other.
        if (currentTeamId == team1_id) {
            team1Card.setStrokeColor(Color.parseColor("#007A81"));
            team1Card.setStrokeWidth(10);
            team2Card.setStrokeWidth(1);
            team2Card.setStrokeColor(Color.BLACK);
            team1Right.setVisibility(View.VISIBLE);
            finalTeamNumber[0] = match.getTeam1().getTeamId();
        } else if (currentTeamId == team2_id) {
            team2Card.setStrokeColor(Color.parseColor("#007A81"));
            team2Card.setStrokeWidth(10);
            team1Card.setStrokeWidth(1);
            team1Card.setStrokeColor(Color.BLACK);
            team2Right.setVisibility(View.VISIBLE);
            finalTeamNumber[0] = match.getTeam2().getTeamId();
        } else {
            team1Card.setStrokeWidth(1);
            team1Card.setStrokeColor(Color.BLACK);
            team2Card.setStrokeWidth(1);
            team2Card.setStrokeColor(Color.BLACK);
        }
        // Tapping a team icon moves the highlight and tick to it and records its id as the choice.
        team1Icon.setOnClickListener(view -> {
            team2Right.setVisibility(View.GONE);
            team2Card.setStrokeWidth(1);
            team2Card.setStrokeColor(Color.BLACK);
            team1Card.setStrokeColor(Color.parseColor("#007A81"));
            team1Card.setStrokeWidth(10);
            team1Right.setVisibility(View.VISIBLE);
            finalTeamNumber[0] = match.getTeam1().getTeamId();
        });
        team2Icon.setOnClickListener(view -> {
            team1Right.setVisibility(View.GONE);
            team1Card.setStrokeWidth(1);
            team1Card.setStrokeColor(Color.BLACK);
            team2Card.setStrokeColor(Color.parseColor("#007A81"));
            team2Card.setStrokeWidth(10);
            team2Right.setVisibility(View.VISIBLE);
            finalTeamNumber[0] = match.getTeam2().getTeamId();
        });
        submit.setOnClickListener(view -> {
            hideWindowsSoftKeyBoard(view);
            // The fields are read with Integer.parseInt, so they must hold integer text. For
            // example, runs "25" with wickets "3" is accepted; wickets "11" or "0" shows the
            // wickets toast, and runs "0" shows the runs toast.
            if (!byRun.getText().toString().isEmpty() && !byWicket.getText().toString().isEmpty()) {
                if (finalTeamNumber[0] == Integer.MIN_VALUE) {
                    Toast.makeText(context, "Please select a team to continue", Toast.LENGTH_SHORT).show();
                } else {
                    if (Integer.parseInt(byRun.getText().toString()) > 0) {
                        if( Integer.parseInt(byWicket.getText().toString()) <= 10&& Integer.parseInt(byWicket.getText().toString())>0)
                        {
                            submitPrediction(match_pos, finalTeamNumber[0], byRun.getText().toString(), byWicket.getText().toString(), "0", false,item);
                            // The dialog closes right after the request is queued; the outcome
                            // appears as a row refresh or an error toast.
                            predictionDialog.cancel();
                        }
                        else {
                            Toast.makeText(context, "In cricket, team cannot win by more than 10 wickets or less than 1", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "In cricket, team cannot win by less than 1 run", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(context, "Fields cannot be  empty", Toast.LENGTH_SHORT).show();
            }
        });

        cancel.setOnClickListener(view -> {
            hideWindowsSoftKeyBoard(view);
            predictionDialog.cancel();
        });
        predictionDialog.show();
        // Keeps the keyboard from opening on its own when the dialog appears with its text fields.
        predictionDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Hides the keyboard tied to the window of the tapped view; does nothing if the input service
     * is unavailable.
     */
    private void hideWindowsSoftKeyBoard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * POSTs a prediction for datas[pos] as form fields with a progress dialog. pos is a datas
     * index, not an adapter position. On success the returned prediction replaces the stored one,
     * the picker is closed through shouldShowPrediction, and adapter row pos + 1 is rebound; on
     * failure or error a toast is shown.
     */
    private void submitPrediction(final int pos, int teamId, String byRun, String byWicket, String byGoal, boolean isDraw, VHItem item) {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait.....");
        dialog.show();
        RequestQueue queue = ((ACApplication) context.getApplicationContext()).getRequestQueue();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        // The token and user id come from default shared preferences and are sent with every
        // prediction.
        final String tk = PreferenceManager.getDefaultSharedPreferences(context).getString("authentication_token", "");
        headers.put("token", tk);
        HashMap<String, String> map = new HashMap<>();
        map.put("match_id", String.valueOf(datas.get(pos).getId()));
        map.put("user_id", "" + PreferenceManager.getDefaultSharedPreferences(context).getInt("user_id", 0));
        // Team id 0 is the draw case and is sent as an empty team_id.
        if (teamId != 0) {
            map.put("team_id", String.valueOf(teamId));
        } else {
            map.put("team_id", "");
        }
        map.put("win_by_run", byRun);
        map.put("win_by_wicket", byWicket);
        map.put("win_by_goal", byGoal);
        // Sent as "true" or "false"; the margins are sent as given, empty when not used.
        map.put("win_by_draw", String.valueOf(isDraw));
        GsonRequest<MyPrediction> request = new GsonRequest<>(
                Request.Method.POST,
                URLConstant.get().PREDICTION,
                MyPrediction.class,
                headers,
                map,
                prediction -> {
                    // The dialog is dismissed only while the Activity is not finishing.
                    if (!((Activity) context).isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (prediction.isSuccess()) {
                        datas.get(pos).setShouldShowPrediction(false);
                        datas.get(pos).setUserPrediction(prediction.getUserPrediction());
                        // pos + 1 converts the data index back to the adapter position past the
                        // header; this rebind shows the new prediction.
                        notifyItemChanged(pos + 1, datas.get(pos));
                    } else {
                        Toast.makeText(context, R.string.error_submitting_prediction, Toast.LENGTH_SHORT).show();
                    }
                },
                e -> {
                    if (!((Activity) context).isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(context, R.string.error_submitting_prediction, Toast.LENGTH_SHORT).show();
                });
        // Caching is off so every prediction POST reaches the server.
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * Gson model of the prediction response. Defaults apply when a key is missing: success false,
     * info empty, and a fresh UserPrediction rather than null.
     */
    public class MyPrediction implements Serializable {

        @SerializedName("success")
        private boolean success = false;
        @SerializedName("info")
        private String info="";
        @SerializedName("prediction")
        private UserPrediction userPrediction=new UserPrediction();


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
     * Gson model of the live-score response with the keys success, info, is_match_over and
     * score_links.
     */
    public class LiveScore implements Serializable {

        @SerializedName("success")
        private boolean success;

        @SerializedName("info")
        private String info;

        @SerializedName("is_match_over")
        private Boolean isMatchOver;

        @SerializedName("score_links")
        private String scoreLinks;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public Boolean getMatchOver() {
            return isMatchOver;
        }

        public void setMatchOver(Boolean matchOver) {
            isMatchOver = matchOver;
        }

        public String getScoreLinks() {
            return scoreLinks;
        }

        public void setScoreLinks(String scoreLinks) {
            this.scoreLinks = scoreLinks;
        }
    }

    /**
     * Fetches the score for datas[pos] and writes it into the holder. Timed polls
     * (triggeredManually false) run silently and stop the holder's timer if the Activity is
     * finishing or destroyed; manual taps show a progress dialog. A response marking the match
     * over stops polling and switches the card to ended and Awaiting Results.
     */
    private void getLiveScore(final int pos, VHItem item,boolean triggeredManually) {
        if (!triggeredManually && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            if (item.liveScoreTimer != null) {
                item.liveScoreTimer.cancel();
                item.liveScoreTimer = null;
            }
            return;
        }
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait.....");
        // Polls stay silent; the dialog is made either way, so the callbacks can check it, but
        // only a manual tap shows it.
        if(triggeredManually) {
            dialog.show();
        }
        RequestQueue queue = ((ACApplication) context.getApplicationContext()).getRequestQueue();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        final String tk = PreferenceManager.getDefaultSharedPreferences(context).getString("authentication_token", "");
        headers.put("token", tk);
        HashMap<String, String> map = new HashMap<>();
        // The match id is passed in the request's parameter map.
        map.put("match_id", String.valueOf(datas.get(pos).getId()));
        GsonRequest<LiveScore> request = new GsonRequest<>(
                Request.Method.GET,
                URLConstant.get().MATCH_LIVE_SCORE,
                LiveScore.class,
                headers,
                map,
                score -> {
                    if (!((Activity) context).isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (score.isSuccess()) {
                        item.tvLiveScore.setText(score.getScoreLinks());
                        // Ending the match here cancels the timer, so no further polls run for
                        // this holder.
                        if(score.isMatchOver){
                            if(item.liveScoreTimer!=null)
                            {
                                item.liveScoreTimer.cancel();
                            }
                            item. llLiveFlair.setVisibility(View.GONE);
                            item.tvEndFlair.setVisibility(View.VISIBLE);
                            item. llStatus.setVisibility(View.VISIBLE);
                            item. llStatus.setBackgroundResource(R.drawable.bg_info_blue);
                            item. tvResultStatus.setText("Awaiting Results");
                            item.predictDesc.setVisibility(View.GONE);
                            item. tvResultStatus.setTextColor(Color.parseColor("#007A81"));
                            item. llLiveScore.setVisibility(View.VISIBLE);
                        }
                    }
                },
                e -> {
                    if (!((Activity) context).isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                });
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * Only position 0 is the header; getItemViewType uses this.
     */
    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * Parses yyyy-MM-dd'T'HH:mm:ss as UTC and returns epoch milliseconds; an unparseable string
     * gives 0.
     */
    public long getDate(String date) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return inputFormat.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Dims the whole card to half opacity for closed matches; false brings it back to full
     * opacity.
     */
    private void cardTint(final VHItem item, Boolean isTrue) {
        if(isTrue)
        {
            item.cardView.setAlpha(0.5f);
        }else
        {
            item.cardView.setAlpha(1f);
        }
    }

    /**
     * Switches a card to the live state when its countdown ends: prediction controls hidden, score
     * row shown and polling started. The status then shows Awaiting Results for a pick, or Expired
     * with faded, locked teams.
     */
    void setLiveMatch(final VHItem item, MatchSchedule data, int pos )
    {
        item.predictButton.setVisibility(View.GONE);
        item.predictionLayout.setVisibility(View.GONE);
        disableView(item,false);
        item.llLiveScore.setEnabled(true);
        item.llLiveFlair.setVisibility(View.VISIBLE);
        item.llLiveScore.setVisibility(View.VISIBLE);
        item.tvLiveScore.setVisibility(View.VISIBLE);
        item.llStatus.setVisibility(View.VISIBLE);
        item.rlDraw.setVisibility(View.GONE);
        item.llStatus.setBackgroundResource(R.drawable.bg_info_gray);
        item.tvResultStatus.setText("Expired");
        item.tvResultStatus.setTextColor(Color.parseColor("#3F3F3F"));
        item.predictDesc.setVisibility(View.GONE);
        item.prediction.setVisibility(View.GONE);
        item.predictionLine.setVisibility(View.GONE);
        // Starts the 30-second poll so the score fills in without a rebind.
        setScoreAPI(item,pos);

        if ((data.getUserPrediction().getTeamId()!=null&& data.getUserPrediction().getTeamId()!=0)||(!data.isDraw() && data.getUserPrediction().isDraw())) {
            item.llStatus.setVisibility(View.VISIBLE);
            item.llStatus.setBackgroundResource(R.drawable.bg_info_blue);
            item.tvResultStatus.setText("Awaiting Results");
            item.tvResultStatus.setTextColor(Color.parseColor("#007A81"));
            item.predictDesc.setVisibility(View.GONE);
            item.prediction.setVisibility(View.VISIBLE);
            item.predictionLine.setVisibility(View.VISIBLE);
            
        }
        else if ((data.getUserPrediction().getTeamId()!=null&&data.getUserPrediction().getTeamId()!=0)||(!data.isDraw() && data.getUserPrediction().isDraw())) {
            if (!data.isLive()) {
                disableView(item, false);
                cardTint(item, true);
                item.llStatus.setVisibility(View.VISIBLE);
                item.llStatus.setBackgroundResource(R.drawable.bg_info_blue);
                item.rlDraw.setVisibility(View.GONE);
                item.tvResultStatus.setText("Awaiting Results");
                item.predictDesc.setVisibility(View.GONE);
                item.tvResultStatus.setTextColor(Color.parseColor("#007A81"));
            }
        }
        else {
            disableView(item, true);
            cardTint(item, true);
            item.llStatus.setVisibility(View.VISIBLE);
            item.llStatus.setBackgroundResource(R.drawable.bg_info_gray);
            item.tvResultStatus.setText("Expired");
            item.rlDraw.setVisibility(View.GONE);
            item.tvResultStatus.setTextColor(Color.parseColor("#3F3F3F"));
            item.predictDesc.setVisibility(View.GONE);
            item.prediction.setVisibility(View.GONE);
            item.predictionLine.setVisibility(View.GONE);

        }
    }

    /**
     * Starts the 30-second live-score poll for a holder, cancelling any running one first so one
     * holder never has two polls; each tick is posted to a Handler on the calling thread before it
     * touches views.
     */
    void setScoreAPI(final VHItem item, int pos)
    {
        if (item.liveScoreTimer != null) {
            item.liveScoreTimer.cancel();
            item.liveScoreTimer = null;
        }
        final Handler h = new Handler();
        item.liveScoreTimer = new Timer();
        TimerTask ts = new TimerTask() {
            public void run() {
                h.post(() ->
                {
                    try {
                        getLiveScore(pos,item,false);
                    } catch (Exception ie) {
                        ie.printStackTrace();
                    }
                });
            }
        };
        item.liveScoreTimer.schedule(ts, 0, 30 * 1000);
    }

    /**
     * Starts the kick-off countdown for a card if kick-off is less than 24 hours away, ticking
     * once a second; any earlier countdown on this holder is cancelled first. When it ends, the
     * card turns live through setLiveMatch.
     */
    private void runTimer(long timeDiff, VHItem item, MatchSchedule matchSchedule, int pos) {

        if (item.countDownTimer!=null){
            item.countDownTimer.cancel();
            item.countDownTimer =null;
        }
        // Whole hours, truncated: 5,430,000 ms gives 1 and 90,000,000 ms gives 25. Truncation also
        // turns -500 ms into 0 hours, so the timeDiff >= 0 test is what rejects a start time
        // already passed.
        long hours = timeDiff / 1000 / 60 / 60;
        // countdown is shown only during the last 24 hours before the match
        if (hours >= 0 && hours < 24 && timeDiff>=0) {
            item.timerLayout.setVisibility(View.GONE);
            if (matchSchedule.isMatchTimer()){
                item.timerLayout2.setVisibility(View.VISIBLE);
            }else {
                item.timerLayout2.setVisibility(View.GONE);
            }
            item.timerContainer.setVisibility(View.GONE);
            // Counts down from timeDiff with a tick every 1,000 ms; each value is zero-padded to
            // two digits by the format.
            item.countDownTimer = new CountDownTimer(timeDiff, 1000) {
                final String format="%1$02d";
                public void onTick(long millisUntilFinished) {
                    long seconds=millisUntilFinished/1000;
                    long min=seconds/60;
                    long hr=min/60;
                    // Ticks stop once the Activity is finishing or destroyed, and the timer rows
                    // are hidden.
                    if (((Activity)context).isFinishing()||((Activity)context).isDestroyed())
                    {
                        item.countDownTimer.cancel();
                        item.timerLayout.setVisibility(View.GONE);
                        item.timerLayout2.setVisibility(View.GONE);
                    }
                    else {
                       // For 5,430,000 ms left: 5430 seconds, 90 minutes and 1 hour, shown as
                       // "01:30:30" via hr % 24, min % 60 and seconds % 60.
                       String h24=String.format(Locale.ENGLISH,format,hr%24);
                       String m60=String.format(Locale.ENGLISH,format,min%60);
                       String s60= String.format(Locale.ENGLISH,format,seconds%60);
                        item.tvTimer2.setText(h24 +":"+m60 +":" + s60);
                        item.hourView.setText(String.format(Locale.ENGLISH,format,hr%24));
                        item.minView.setText(String.format(Locale.ENGLISH,format,min%60));
                        item.secView.setText(String.format(Locale.ENGLISH,format,seconds%60));
                    }
                }
                // At kick-off the reference is cleared before setLiveMatch, so a later runTimer or
                // recycle sees no running countdown.
                public void onFinish() {
                    item.countDownTimer=null;
                    item.timerLayout2.setVisibility(View.GONE);
                    item.predictButton.setVisibility(View.GONE);
                    item.predictionLayout.setVisibility(View.GONE);
                    item.llStatus.setVisibility(View.VISIBLE);
                    disableView(item, false);
                    setLiveMatch(item,matchSchedule,pos);

                }
            }.start();
        }else {
            item.timerLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * Blocks taps on both team icons, the draw box and the score row; fadeViews also lays a
     * translucent white filter over the icons and halves the names' opacity.
     */
    private void disableView(VHItem item, boolean fadeViews) {
        item.team1Icon.setEnabled(false);
        item.team2Icon.setEnabled(false);
        item.rlDraw.setEnabled(false);
        item.llLiveScore.setEnabled(false);
        if(fadeViews) {
            item.team2Icon.setColorFilter(Color.argb(150, 255, 255, 255));
            item.team1Icon.setColorFilter(Color.argb(150, 255, 255, 255));
            item.team1Name.setAlpha(0.5f);
            item.team2Name.setAlpha(0.5f);
        }
    }

    /**
     * Reverses disableView: clears the icon filters, restores full name opacity and re-enables all
     * four tap targets.
     */
    private void enableView(VHItem item) {
        item.team2Icon.clearColorFilter();
        item.team1Icon.clearColorFilter();
        item.team1Name.setAlpha(1.0f);
        item.team2Name.setAlpha(1.0f);
        item.team1Icon.setEnabled(true);
        item.team2Icon.setEnabled(true);
        item.rlDraw.setEnabled(true);
        item.llLiveScore.setEnabled(true);
    }


    /**
     * Reads yyyy-MM-dd'T'HH:mm as UTC and formats it in the device's zone: returnDate true gives a
     * "dd MMM" day and month, false a 12-hour time. For example a UTC time part of 14:30 on a
     * device at UTC+02:00 gives "04:30 PM". Unparseable text gives an empty string.
     */
    private String getSystemLocalDateTime(String strDateTime, Boolean returnDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH);
        SimpleDateFormat sdfIn = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        SimpleDateFormat sdfOut = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
        String strFinal = "";
        try {
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            sdfIn.setTimeZone(TimeZone.getDefault());
            sdfOut.setTimeZone(TimeZone.getDefault());
            Date date = sdf.parse(strDateTime);
            if (returnDate) {
                strFinal = sdfOut.format(date);
            } else {
                strFinal = sdfIn.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strFinal;
    }


    /**
     * Pager adapter for the banner header; each page loads its banner image, and a tap opens that
     * banner's link in WebViewActivity.
     */
    public class MyPageAdapter extends PagerAdapter
            implements View.OnClickListener {

        private ArrayList<Banner> advetiseLinkses;
        LayoutInflater inflater;
        Context context;

        MyPageAdapter(Context context, ArrayList<Banner> listItem) {
            this.advetiseLinkses = listItem;
            this.context = context;
        }

        @Override
        public int getCount() {
            return advetiseLinkses.size();
        }

        @Override
        public Object instantiateItem(ViewGroup collection, final int position) {
            // Each page is a new features_viewpager_item view added to the pager container, with
            // its image loaded at a 560 by 300 size.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.features_viewpager_item, collection, false);
            NetworkImageView imageView = view.findViewById(R.id.networkImageView);

            GetData._instance.downloadCategoryPicassoImage(imageView, advetiseLinkses.get(position).getImage(), context, R.drawable.place_holder_default_card, 560, 300);
            collection.addView(view);
            // adLinks is the same list this adapter was given in onBindViewHolder, so position
            // picks the same banner whose image is shown.
            imageView.setOnClickListener(view1 -> {
                Intent i = new Intent(context, WebViewActivity.class);
                i.putExtra("url", adLinks.get(position).getLink());
                context.startActivity(i);
            });

            return view;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The cast needs the root of features_viewpager_item to be a RelativeLayout.
            collection.removeView((RelativeLayout) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key returned by instantiateItem is the page view itself, so identity
            // comparison is enough.
            return (view == object);
        }

        @Override
        public void onClick(View v) {
        }

    }

    /**
     * Stops the countdown and live-score polling of a recycled row so they do not keep updating
     * views that now show another match.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if(holder instanceof VHItem)
        {
            Log.d("#data","recycled");
            VHItem item=(VHItem)holder;
            // A finished countdown has already cleared this reference, so only a running one is
            // cancelled.
            if (item.countDownTimer!=null){
                item.countDownTimer.cancel();
                item.countDownTimer=null;
            }
            if (item.liveScoreTimer!=null){
                item.liveScoreTimer.cancel();
                item.liveScoreTimer=null;
            }
        }
    }
}
