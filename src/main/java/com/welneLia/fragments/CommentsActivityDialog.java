/*
 * Shows one news-feed post full screen, with its comment thread, a like toggle, an optional poll
 * with a result chart, and edit and delete buttons. newInstance stores the post id and language
 * choice as arguments. initView binds the views and requests the first comment page, and that
 * page's response carries the post itself, which setNewsFeed renders and wires up. Paging state
 * lives in startPageIndex, which the adapter's view-more callback advances. Every request goes
 * through the application's shared Volley queue with the stored authentication token, and
 * dismissing the dialog finishes its host activity.
 */
package com.welneLia.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.GsonRequest;
import com.android.volley.request.JsonObjectRequest;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pkmmte.view.CircularImageView;
import com.welneLia.R;
import com.welneLia.activity.ProfileRNR;
import com.welneLia.activity.RewardNewsFeedEdit;
import com.welneLia.adapter.NewsfeedAdapter.CommentAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.audiorecording.AudioRecorderViewDialog;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.rewards.LikeCommentList;
import com.welneLia.entity.rewards.LikeCommentSingleEntry;
import com.welneLia.entity.rewards.NewsfeedData;
import com.welneLia.entity.rewards.PollResponse;
import com.welneLia.interfaces.ViewMoreCallback;
import com.welneLia.model.GetData;
import com.welneLia.utils.PollView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ViewMoreCallback so the comment adapter can ask for the next page of comments and
 * report that a comment was removed, keeping paging and the comment counter in this class.
 */
public class CommentsActivityDialog extends DialogFragment implements ViewMoreCallback {

    private CircularImageView circularImageView;
    private TextView tvNews, tvDate, tvCustomMessage;
    private LinearLayout llLike, llTotalComments;
    private ImageView imgLike, feedImage;
    private TextView tvLike, tvTotalComments;
    private NewsfeedData newsFeed;
    private RecyclerView rvComment;
    private CommentAdapter adapter;
    /**
     * Post id read from the arguments; it is sent with every comment page request and also handed
     * to the adapter.
     */
    private String newsFeedID;
    /**
     * Only read in this class: it is forwarded to the edit screen as the "position" extra and
     * passed into submitPoll.
     */
    private int position;
    /**
     * Number of comments per page; it is sent as the "per" parameter and is also used to work out
     * whether more pages remain.
     */
    private int PAGE_SIZE = 10;
    /**
     * One-based page counter. getParams reads this field when the request is built, not the
     * pageIndex argument, so it must be advanced before getComments is called for a later page.
     */
    private int startPageIndex = 1;
    /**
     * Starts at -1 and is overwritten as a side effect each time likeString formats a count.
     */
    private int totalLikeCount = -1;
    /**
     * Starts at -1, is seeded from the post in setNewsFeed, goes up when a posted comment comes
     * back and down through onNumberDecremented.
     */
    private int totalCommentCount = -1;
    /**
     * Mirrors newsFeed.getIsLiked() after setNewsFeed and after each like toggle.
     */
    private boolean isLiked = false;
    private SharedPreferences prefs;
    private ProgressBar rlProgressLayout;
    private EditText edtComment;
    private Button btnSend;
    private LinearLayout llComment;
    private LinearLayout llMain;
    private TextView tvError;
    private RelativeLayout avatarView;
    private Button btnPostDelete, btnPostEdit;
    /**
     * Non-cancelable loading dialog built in initView from the progress_loading layout; only
     * deletePost shows and dismisses it.
     */
    private AlertDialog dialog;
    TextView tvPollQuestion;
    LinearLayout rgPollOptions;
    Button btnPollSubmit;
    BarChart barChart;

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and initView, which reads
     * them back.
     */
    private static String NEWSFEED_KEY = "newsfeed";
    private static String IS_ENGLISH = "is_eng";
    private static String CURRENT_LANG = "current_lang";
    private boolean isEnglish;
    private String currentLangCode;

    /**
     * The post id goes in through putSerializable and comes back in initView through getString;
     * this works because a String is Serializable and the stored value is a String. A dialog made
     * without this factory has no arguments, and initView would fail reading them.
     */
    public static CommentsActivityDialog newInstance(String newsFeed, boolean isEnglish, String currentLang) {
        CommentsActivityDialog f = new CommentsActivityDialog();
        Bundle args = new Bundle();
        args.putSerializable(NEWSFEED_KEY, newsFeed);
        args.putBoolean(IS_ENGLISH, isEnglish);
        args.putString(CURRENT_LANG, currentLang);

        f.setArguments(args);
        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * onStart runs after onCreateDialog, so this MATCH_PARENT layout replaces the narrow width set
     * there and the dialog fills the window. A null dialog, as when the fragment is embedded
     * rather than shown, is skipped.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    /**
     * Inflates the comment layout and binds everything through initView before returning it, so
     * all view fields are set before any network callback can touch them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.comment_fragment_dialog, container, false);
        initView(view);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Removes the title, makes the background transparent so the layout draws its own frame,
        // sets the entry animation and centres the window. requestFeature has to run before
        // content is attached, which is why it sits here and not in onCreateView.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.like_animation;
        Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // Width is a tenth of the display: on a 1080-pixel-wide screen that is 108 pixels. onStart
        // later replaces it with MATCH_PARENT.
        dialog.getWindow().setLayout((int) (width *0.1), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        return dialog;
    }

    /**
     * Binds views, sets up the comment list and adapter, reads the arguments and starts the first
     * page load. The post object stays null until that load answers, so nothing here may touch
     * newsFeed.
     */
    public void initView(View view) {
        // Non-cancelable so the user cannot dismiss the loading dialog while a delete request is
        // running.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setCancelable(false);
        int dialogLayout = R.layout.progress_loading;
        dialogBuilder.setView(dialogLayout);
        dialog = dialogBuilder.create();
        circularImageView = (CircularImageView) view.findViewById(R.id.news_item_pic);
        tvNews = (TextView) view.findViewById(R.id.news_text);
        tvCustomMessage = view.findViewById(R.id.custom_message);
        tvDate = (TextView) view.findViewById(R.id.news_date);
        llLike = (LinearLayout) view.findViewById(R.id.ll_like);
        llTotalComments = (LinearLayout) view.findViewById(R.id.ll_comment);
        imgLike = (ImageView) view.findViewById(R.id.img_like);
        feedImage = view.findViewById(R.id.newsfeed_image);
        tvLike = (TextView) view.findViewById(R.id.total_like_count);
        tvTotalComments = (TextView) view.findViewById(R.id.total_comment_count);
        // The post row is an included layout, so its avatar, audio and video parts are found
        // through the nf_items_view container. Audio and video are always hidden in this screen.
        avatarView = view.findViewById(R.id.nf_items_view).findViewById(R.id.buzz_meta);
        view.findViewById(R.id.nf_items_view).findViewById(R.id.audioplayer_buzz).setVisibility(View.GONE);
        view.findViewById(R.id.nf_items_view).findViewById(R.id.video_item).setVisibility(View.GONE);
        llComment = view.findViewById(R.id.ll_comment_dialog);
        edtComment = view.findViewById(R.id.type_comment);
        btnSend = view.findViewById(R.id.button_send);
        rlProgressLayout = view.findViewById(R.id.like_progress);
        llMain = view.findViewById(R.id.comment_main);
        btnPostDelete = view.findViewById(R.id.post_delete);
        btnPostEdit = view.findViewById(R.id.post_edit);
        tvPollQuestion = view.findViewById(R.id.poll_question);
        rgPollOptions = view.findViewById(R.id.rg_poll_options);
        btnPollSubmit = view.findViewById(R.id.btn_poll_apply);
        barChart = view.findViewById(R.id.barchart);
        tvError = view.findViewById(R.id.tv_error_comments);

        // The comment-total row and text are hidden from the start, and nothing shown later makes
        // them visible again.
        llTotalComments.setVisibility(View.GONE);
        tvTotalComments.setVisibility(View.GONE);

        rvComment = (RecyclerView) view.findViewById(R.id.comment_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvComment.setLayoutManager(layoutManager);
        // Nested scrolling is off so the list scrolls together with its scrolling parent instead
        // of on its own.
        rvComment.setNestedScrollingEnabled(false);

        // The arguments must exist, so the dialog has to be built through newInstance.
        newsFeedID = getArguments().getString(NEWSFEED_KEY);
        isEnglish = getArguments().getBoolean(IS_ENGLISH, false);
        // Falls back to "en" when no language code was passed.
        currentLangCode = getArguments().getString(CURRENT_LANG, "en");
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The adapter gets the post id and this fragment as its callback, so the adapter's
        // view-more and removal events come back into onViewMoreClicked and onNumberDecremented.
        adapter = new CommentAdapter(getActivity(), newsFeedID);
        adapter.setCallback(this);
        rvComment.setAdapter(adapter);

        // The first request goes out before the text watcher is attached; its response fills in
        // newsFeed and calls setNewsFeed.
        getComments(newsFeedID, startPageIndex);

        edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The send button only shows when the text has non-blank content: "   " trims to
                // an empty string and hides it. INVISIBLE keeps the button's space, so the input
                // row does not jump.
                if (charSequence.toString().trim().length() > 0) {
                    btnSend.setVisibility(View.VISIBLE);
                } else {
                    btnSend.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Sends the new like state for the post and only logs the reply. The caller has already
     * changed the count and icon, so the screen does not wait for the server.
     */
    private void changeLikeStatusOfPost(final String newsFeedId, final boolean likeStatus) {

        RequestQueue queue = ((ACApplication) getActivity().getApplication()).getRequestQueue();

        JSONObject object = new JSONObject();
        try {
            object.put("newsfeed_id", newsFeedId);
            object.put("like", likeStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, URLConstant.get().LIKE_A_POST,
                object, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", response.toString());
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {

            // The token comes from default shared preferences; when none is stored, an empty
            // string is sent.
            public Map<String, String> getHeaders() {

                Map<String, String> headers = new HashMap<>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        // Caching is off so the like change always reaches the server instead of being answered
        // from a stored reply.
        jsObjRequest.setShouldCache(false);
        queue.add(jsObjRequest);
    }

    /**
     * Handles the return from the edit screen started with request code 6 in setNewsFeed. Only the
     * image and custom message from the returned post are copied onto the shown post, and only
     * those two views are refreshed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 6:
                    if (data != null && data.getExtras() != null) {
                        // The edit screen hands back the changed post as a Serializable under
                        // "result"; a missing extra or a null value leaves the screen unchanged.
                        NewsfeedData nd = (NewsfeedData) data.getExtras().getSerializable("result");
                        if (nd != null) {
                            newsFeed.setBuzzImage(nd.getBuzzImage());
                            newsFeed.setCustomMessage(nd.getCustomMessage());
                            if (newsFeed.getBuzzImage() != null && !newsFeed.getBuzzImage().isEmpty()) {
                                feedImage.setVisibility(View.VISIBLE);
                                GetData._instance.downloadPicassoImage(feedImage, newsFeed.getBuzzImage(), getActivity(), R.drawable.dafault_banner_list_item);
                            } else {
                                feedImage.setVisibility(View.GONE);
                            }
                            if (newsFeed.getCustomMessage() != null && !newsFeed.getCustomMessage().isEmpty()) {
                                tvCustomMessage.setVisibility(View.VISIBLE);
                                // The custom message is wrapped in double quotes, the same way
                                // setNewsFeed shows it.
                                tvCustomMessage.setText("\"" + newsFeed.getCustomMessage() + "\"");
                            } else {
                                tvCustomMessage.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Renders the loaded post and attaches every click handler. newsFeed must already be set; it
     * is only called from the first-page response once the post is known to be non-null.
     */
    private void setNewsFeed() {

        if (newsFeed.getBuzzImage() != null && !newsFeed.getBuzzImage().isEmpty()) {
            feedImage.setVisibility(View.VISIBLE);
            GetData._instance.downloadPicassoImage(feedImage, newsFeed.getBuzzImage(), getActivity(), R.drawable.dafault_banner_list_item);
        } else {
            feedImage.setVisibility(View.GONE);
        }

        // The icon follows the post's server-side like state; the click handler further down keeps
        // it in step after each toggle.
        if (newsFeed.getIsLiked()) {
            imgLike.setImageResource(R.drawable.like_button);
        } else {
            imgLike.setImageResource(R.drawable.unlike_button);
        }

        // The avatar row opens an audio player dialog for the avatar URL and is hidden when there
        // is no URL.
        if (newsFeed.getAvatarUrl() != null && !newsFeed.getAvatarUrl().isEmpty()) {
            avatarView.setVisibility(View.VISIBLE);
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AudioRecorderViewDialog
                            .getInstance(newsFeed.getAvatarUrl())
                            .show(((AppCompatActivity)requireContext()).getSupportFragmentManager(), "TAG");
                }
            });
        } else {
            avatarView.setVisibility(View.GONE);
        }

        // Delete and edit are always hidden here, but their listeners are still attached below and
        // run if the views are made visible.
        btnPostDelete.setVisibility(View.GONE);
        btnPostEdit.setVisibility(View.GONE);

        btnPostDelete.setOnClickListener(view -> {
            showAlertDialog(String.valueOf(newsFeed.getId()));
        });

        btnPostEdit.setOnClickListener(view -> {
            Intent i = new Intent(getActivity(), RewardNewsFeedEdit.class);
            i.putExtra("position", position);
            i.putExtra("data", newsFeed);
            // Request code 6 is the one onActivityResult checks before applying the edited image
            // and message.
            startActivityForResult(i, 6);
        });
        // Loads the post icon into the round image at 60 by 60, with a placeholder until it
        // arrives.
        GetData._instance.downloadSectionImages(circularImageView, newsFeed.getIcon(), R.drawable.profile_place_holder, getActivity(), 60, 60);
        totalCommentCount = newsFeed.getTotalComments();
        isLiked = newsFeed.getIsLiked();
        tvLike.setText(likeString(newsFeed.getTotalLikes()));
        tvTotalComments.setText(commentString(newsFeed.getTotalComments()));
        // Giver and receiver names become tappable spans by locating their first occurrence in the
        // content. For "Ann thanked Bob" with giver "Ann" and receiver "Bob", the spans cover 0 to
        // 3 and 12 to 15. A name that is not found gets no span.
        SpannableStringBuilder spanTxt = new SpannableStringBuilder(newsFeed.getContent());
        if (newsFeed.getGiverFullName() != null && !newsFeed.getGiverFullName().isEmpty()) {
            int matchPosition = newsFeed.getContent().indexOf(newsFeed.getGiverFullName());
            if (matchPosition != -1)
                addClickableText(spanTxt, matchPosition, newsFeed.getGiverFullName(), newsFeed.getGiverFullName(), newsFeed.getGiverId());
        }
        if (newsFeed.getReceiverFullName() != null && !newsFeed.getReceiverFullName().isEmpty()) {
            int matchPosition = newsFeed.getContent().indexOf(newsFeed.getReceiverFullName());
            if (matchPosition != -1)
                addClickableText(spanTxt, matchPosition, newsFeed.getReceiverFullName(), newsFeed.getReceiverFullName(), newsFeed.getReceiverId());
        }
        // LinkMovementMethod is what passes taps on to the ClickableSpans; without it the names
        // would not respond.
        tvNews.setMovementMethod(LinkMovementMethod.getInstance());
        tvNews.setText(spanTxt);

        // The created-at value is shown as day, short month and 12-hour time; when getDate cannot
        // parse it, the date text becomes empty.
        if (newsFeed.getCreatedAt() != null && !newsFeed.getCreatedAt().isEmpty())
            tvDate.setText(getDate(newsFeed.getCreatedAt(), "dd-MMM hh:mm a", 0));

        if (newsFeed.getCustomMessage() != null && !newsFeed.getCustomMessage().isEmpty()) {
            tvCustomMessage.setVisibility(View.VISIBLE);
            tvCustomMessage.setText("\"" + newsFeed.getCustomMessage() + "\"");

        } else {
            tvCustomMessage.setVisibility(View.GONE);
        }

        /* Showing poll options here*/
        if (newsFeed.getNewsfeedType().equalsIgnoreCase("poll")) {
            // The type check ignores case, so "Poll" and "POLL" also show the poll block. Any
            // other type hides the question, options, submit button and chart.
            tvPollQuestion.setText(newsFeed.getPollQuestion());
            tvPollQuestion.setVisibility(View.VISIBLE);
            rgPollOptions.setVisibility(View.VISIBLE);
            btnPollSubmit.setVisibility(View.VISIBLE);
            refreshPollView();
        } else {
            tvPollQuestion.setVisibility(View.GONE);
            rgPollOptions.setVisibility(View.GONE);
            btnPollSubmit.setVisibility(View.GONE);
            barChart.setVisibility(View.GONE);
        }

        // The toggle flips the local flag first, sends the new state, then moves the count by one.
        // Example: unliked with 4 likes, a tap sets liked, sends like=true, raises the count to 5
        // and shows "5 likes" with the liked icon.
        llLike.setOnClickListener(v -> {
            newsFeed.setIsLiked(!newsFeed.getIsLiked());
            changeLikeStatusOfPost(String.valueOf(newsFeed.getId()), newsFeed.getIsLiked());
            if (newsFeed.getIsLiked()) {
                isLiked = true;
                newsFeed.increaseALike();
                tvLike.setText(likeString(newsFeed.getTotalLikes()));
                imgLike.setImageResource(R.drawable.like_button);
            } else {
                isLiked = false;
                newsFeed.decreaseALike();
                tvLike.setText(likeString(newsFeed.getTotalLikes()));
                imgLike.setImageResource(R.drawable.unlike_button);
            }
        });

        // The like-count text opens the list of likers only when there is at least one like, so a
        // zero count is not tappable.
        tvLike.setOnClickListener(v -> {
            if (newsFeed.getTotalLikes() > 0) {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                DialogFragment likeFragmentDialog = LikeFragmentDialog
                        .newInstance(String.valueOf(newsFeed.getId()), newsFeed.getTotalLikes(), isEnglish, currentLangCode, false);
                likeFragmentDialog.show(ft, "like_frag");
            }
        });

        // The trimmed text is sent. postMessage clears the field itself, and the value has already
        // been captured in its argument.
        btnSend.setOnClickListener(v -> postMessage(String.valueOf(newsFeed.getId()), edtComment.getText().toString().trim()));
    }

    /**
     * Rebuilds every option row from newsFeed on each call, including after a submit. The selected
     * index sits in a one-element array so the click lambdas can change it. Single choice is
     * enforced by hand, not by a radio group.
     */
    private void refreshPollView() {
        rgPollOptions.removeAllViews();
        if (newsFeed.getPollOptions() != null && newsFeed.getPollOptions().size() > 0) {
            PollView[] pollViews = new PollView[newsFeed.getPollOptions().size()];
            // 9999 marks that no option came back checked and is tested after the loop. When
            // several options are checked, the last one becomes the selection.
            int alreadyChecked = 9999;
            final int[] selectedOption = {0};
            for (int i = 0; i < newsFeed.getPollOptions().size(); i++) {
                pollViews[i] = new PollView(getActivity());
                NewsfeedData.PollOptions pollOption = newsFeed.getPollOptions().get(i);
                if (pollOption.getChecked()) {
                    alreadyChecked = i;
                    selectedOption[0] = i;
                }
                pollViews[i].setChecked(pollOption.getChecked());
                rgPollOptions.addView(pollViews[i].getView());
                pollViews[i].setRadioButtonText(pollOption.getTitle());
                int finalI = i;
                // A tap records this index and sets every row so that only the tapped one stays
                // checked. With three options, tapping index 2 unchecks 0 and 1 and checks 2.
                pollViews[i].getRadioButton().setOnClickListener(view -> {
                    selectedOption[0] = finalI;
                    for (int j = 0; j < newsFeed.getPollOptions().size(); j++) {
                        if (j != selectedOption[0]) {
                            pollViews[j].setChecked(false);
                        } else {
                            pollViews[j].setChecked(true);

                        }
                    }

                });
            }

            // With no prior vote, the first option is preselected and the chart is hidden. Once a
            // vote exists, the chart shows the count for each option.
            if (alreadyChecked == 9999) {
                pollViews[0].setChecked(true);
                barChart.setVisibility(View.GONE);
            } else {
                barChart.setVisibility(View.VISIBLE);
                setBarChart(barChart, newsFeed.getPollOptions());
            }
            // Submits only while the poll is not expired; otherwise a toast explains why nothing
            // is sent. The id sent is that of the currently selected option.
            btnPollSubmit.setOnClickListener(view -> {
                if (newsFeed.isNotExpired()) {
                    submitPoll(newsFeed, newsFeed.getPollOptions().get(selectedOption[0]).getId(), position);
                } else {
                    Toast.makeText(getActivity(), "The Poll has expired.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Posts a comment and, on success, adds the returned entry to the list and bumps the comment
     * counter. The spinner is shown while the request runs and hidden on both success and error.
     */
    private void postMessage(final String newsFeedId, final String message) {
        // The input is cleared at once, before the server answers, so a failed post does not
        // restore the text.
        edtComment.setText("");
        rlProgressLayout.setVisibility(View.VISIBLE);
        RequestQueue queue = ((ACApplication) getActivity().getApplication()).getRequestQueue();

        JSONObject object = new JSONObject();
        try {
            object.put("newsfeed_id", newsFeedId);
            object.put("comment_text", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST,
                URLConstant.get().COMMENT_ON_POST, object, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", response.toString());
                rlProgressLayout.setVisibility(View.GONE);
                // The reply can arrive after the dialog is gone, so the list is only touched while
                // the fragment is attached and its dialog is still showing.
                if (isAdded() && getDialog() != null && getDialog().isShowing()) {
                    try {
                        if (response.getBoolean("success")) {
                            JSONObject jsonObject = response.getJSONObject("results");
                            Gson gson = new Gson();
                            // The "results" object is mapped to one comment entry with Gson and
                            // added through the adapter as the user's own comment.
                            LikeCommentSingleEntry entry = gson.fromJson(jsonObject.toString(), new TypeToken<LikeCommentSingleEntry>() {
                            }.getType());
                            if (adapter != null) {
                                adapter.addMyComment(entry);
                            }
                            // Scrolls to the last adapter item so the new comment comes into view.
                            rvComment.smoothScrollToPosition(adapter.getItemCount() - 1);
                            // Only the counter field changes here; the comment-total text was
                            // hidden in initView and is not rewritten.
                            totalCommentCount++;
                        } else {
                            // When the server reports failure, its "info" text is shown as the
                            // reason.
                            Toast.makeText(getActivity(), response.getString("info"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException | JsonSyntaxException e) {
                        // A missing key or malformed JSON in the reply gives the same error toast
                        // as a network failure.
                        e.printStackTrace();
                        Toast.makeText(getActivity(), R.string.error_in_comment, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                rlProgressLayout.setVisibility(View.GONE);
                if (isAdded()) {
                    Toast.makeText(getActivity(), R.string.error_in_comment, Toast.LENGTH_SHORT).show();
                }
            }
        }) {

            public Map<String, String> getHeaders() {

                Map<String, String> headers = new HashMap<>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        jsObjRequest.setShouldCache(false);
        queue.add(jsObjRequest);
    }

    /**
     * Loads one page of comments. pageIndex only decides whether the full-screen spinner appears;
     * the page sent comes from startPageIndex in getParams. Page 1 also delivers the post shown
     * above the list.
     */
    private void getComments(final String newsFeedId, final int pageIndex) {

        // Only the first load shows the spinner, so later pages load without hiding the list
        // behind it.
        if (pageIndex == 1)
            rlProgressLayout.setVisibility(View.VISIBLE);

        final RequestQueue queue = ((ACApplication) getActivity().getApplication()).getRequestQueue();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        // Volley parses the reply straight into LikeCommentList. The empty parameter map given
        // here is not what gets sent; the getParams override below supplies the body.
        GsonRequest<LikeCommentList> jsonObjectRequest = new GsonRequest<LikeCommentList>(Request.Method.POST,
                URLConstant.get().LIST_OF_COMMENTS, LikeCommentList.class, headers, new HashMap<>(), listLikeComment -> {
            // Callbacks that arrive after the dialog has closed change nothing.
            if (isAdded() && getDialog() != null && getDialog().isShowing()) {
                rlProgressLayout.setVisibility(View.GONE);
                rvComment.setVisibility(View.VISIBLE);
                if (listLikeComment.isSuccess()) {
                    // More pages remain while the total exceeds the pages loaded so far. With 25
                    // comments and size 10, page 2 gives 25 > 20, so not at the end; page 3 gives
                    // 25 > 30 false, so at the end.
                    boolean isEnd = listLikeComment.getCount() > startPageIndex * PAGE_SIZE ? false : true;
                    // A raw list is used so the String placeholder can sit next to the comment
                    // entries.
                    ArrayList listLikeComments = new ArrayList<>(listLikeComment.getLikeComments());
                    // a placeholder entry marks that more pages can be loaded
                    if (!isEnd)
                        listLikeComments.add("abc");
                    // Only the first page fills in the post, and an empty post there shows the
                    // error text instead of the content. Commenting being live controls whether
                    // the input row appears.
                    if (startPageIndex == 1) {
                        if (listLikeComment.getNewsFeed() != null) {
                            llMain.setVisibility(View.VISIBLE);
                            newsFeed = listLikeComment.getNewsFeed();
                            setNewsFeed();
                            if (listLikeComment.isCommentingLive())
                                llComment.setVisibility(View.VISIBLE);
                            else
                                llComment.setVisibility(View.GONE);
                        } else {
                            tvError.setVisibility(View.VISIBLE);
                        }
                    }
                    // The server order is reversed before adding, so the placeholder appended last
                    // ends up first in each batch.
                    Collections.reverse(listLikeComments);
                    adapter.addData(listLikeComments);
                } else {
                    // On a failed reply the adapter still gets an empty batch, and only a
                    // first-page failure shows the error text.
                    adapter.addData(new ArrayList<>());
                    if (startPageIndex == 1) {
                        tvError.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, volleyError -> {
            if (isAdded() && getDialog() != null && getDialog().isShowing()) {
                rlProgressLayout.setVisibility(View.GONE);
                // Network errors take the same path as an unsuccessful reply: the spinner is
                // hidden, an empty batch is added, and the error text appears for page 1.
                adapter.addData(new ArrayList<>());
                if (startPageIndex == 1) {
                    tvError.setVisibility(View.VISIBLE);
                }
            }
        }) {

            // Runs when the request is sent, so it picks up startPageIndex as it stands then.
            // to_locale is added only when the screen is not in English, using the code passed in
            // the arguments.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<String, String>();
                param.put("per", String.valueOf(PAGE_SIZE));
                param.put("page", String.valueOf(startPageIndex));
                param.put("newsfeed_id", newsFeedId);
                if (!isEnglish)
                    param.put("to_locale", currentLangCode);
                return param;
            }

            public Map<String, String> getHeaders() {

                Map<String, String> headers = new HashMap<String, String>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        jsonObjectRequest.setShouldCache(false);
        queue.add(jsonObjectRequest);
    }

    /**
     * Called by the adapter's view-more entry: the counter moves to the next page before the
     * fetch, because getParams reads the field. From page 1 a tap requests page 2.
     */
    @Override
    public void onViewMoreClicked() {
        startPageIndex++;
        getComments(newsFeedID, startPageIndex);
    }

    /**
     * Keeps the counter in step when the adapter removes a comment; no view is updated here.
     */
    @Override
    public void onNumberDecremented() {
        totalCommentCount--;
    }

    /**
     * Span placed over a person's name in the post text. It draws in the app's login colour
     * without underline, and a tap opens that person's profile.
     */
    private class MyClickableSpan extends ClickableSpan {

        String text;
        int id;

        MyClickableSpan(String text, int id) {
            this.text = text;
            this.id = id;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false); // set to false to remove underline
            ds.setColor(ContextCompat.getColor(getActivity(), R.color.app_login_color));
        }

        @Override
        public void onClick(View tv) {
            // The profile screen gets type 1 and the user id that was stored when the span was
            // made.
            Intent profileRNR = new Intent(getActivity(), ProfileRNR.class);
            profileRNR.putExtra("type", 1);
            profileRNR.putExtra("user_id", id);
            getActivity().startActivity(profileRNR);
        }
    }

    /**
     * Covers clickableText from startPos for its full length. For "Bob" at 12 the span is 12 to
     * 15. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
     */
    private void addClickableText(SpannableStringBuilder ssb, int startPos, String clickableText, String toastText, int userId) {
        int spstart = startPos;
        int spend = spstart + clickableText.length();
        ssb.setSpan(new MyClickableSpan(toastText, userId), spstart, spend, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Parses the server timestamp with the pattern year-month-day, 'T', hour-minute-second, in the
     * default time zone and locale, and reformats it with formatDate. Parsing reads from the start
     * of the string, so extra characters after the seconds are not rejected. An unparsable string
     * yields "".
     */
    public String getDate(String oldDateString, String formatDate, long gmtDeviation) {

        try {
            SimpleDateFormat gmtFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = gmtFormat.parse(oldDateString);
            date.setTime(date.getTime());
            SimpleDateFormat postFormater = new SimpleDateFormat(formatDate);
            return postFormater.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Formats the like label and records the count in totalLikeCount as a side effect. 0 gives "0
     * likes", 1 gives "1 like", 7 gives "7 likes"; a negative count falls to the default, for
     * example "-1 likes".
     */
    public String likeString(int totalLikes) {
        totalLikeCount = totalLikes;
        String likeString = "";
        switch (totalLikes) {
            case 0:
                likeString = "0 likes";
                break;
            case 1:
                likeString = "1 like";
                break;
            default:
                likeString = totalLikes + " likes";
                break;
        }
        return likeString;
    }

    /**
     * Uses the hobby_comment resource for 0 and 1 and hobby_comments for every other count. With 5
     * the result is "5 " followed by the hobby_comments text, with the number formatted in the
     * device locale.
     */
    public String commentString(int totalComments) {
        String likeString = "";
        switch (totalComments) {
            case 0:
                likeString = String.format(Locale.getDefault(), "%d %s", 0, getString(R.string.hobby_comment));
                break;
            case 1:
                likeString = String.format(Locale.getDefault(), "%d %s", 1, getString(R.string.hobby_comment));
                break;
            default:
                likeString = String.format(Locale.getDefault(), "%d %s", totalComments, getString(R.string.hobby_comments));

                break;
        }
        return likeString;
    }

    /**
     * Closing the dialog also finishes its host activity unless that activity is already
     * finishing, so the screen exists only for this post.
     */
    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    /**
     * Sends the chosen option for the post's poll behind a progress dialog. Here the
     * authentication token travels as a form parameter, not as a header. On success the returned
     * options replace the post's options and the poll view is rebuilt, which also shows the chart.
     */
    private void submitPoll(final NewsfeedData newsFeed, final int poll_option_id, final int position) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait.....");
        progressDialog.show();
        RequestQueue queue = ((ACApplication) getActivity().getApplicationContext()).getRequestQueue();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");

        Map<String, String> params = new HashMap<String, String>();
        // The empty params map given here is not what is sent; the getParams override builds the
        // real body when the request goes out.
        GsonRequest<PollResponse> gsonObjectRequest = new GsonRequest<PollResponse>(Request.Method.POST,
                URLConstant.get().POLL_SUBMISSION, PollResponse.class, headers, params, response -> {
            // The result is applied only while the activity is alive; a failed submission shows
            // the server's info text.
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (response.isSuccess()) {
                    newsFeed.setPollOptions(response.getPollOptions());
                    refreshPollView();
                } else {
                    Toast.makeText(getActivity(), response.getInfo(), Toast.LENGTH_SHORT).show();
                }
            }
        }, error -> {
            // The progress dialog is dismissed only while the activity is alive, but the error
            // toast appears whenever an activity is attached.
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            if (getActivity() != null) {
                Toast.makeText(getActivity(), R.string.error_submitting_prediction, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("newsfeed_id", String.valueOf(newsFeed.getId()));
                params.put("poll_id", String.valueOf(newsFeed.getPollId()));
                params.put("option_ids", String.valueOf(poll_option_id));
                params.put("authentication_token", prefs.getString("authentication_token", ""));
                return params;
            }
        };
        gsonObjectRequest.setShouldCache(false);
        queue.add(gsonObjectRequest);
    }

    /**
     * Draws one bar per option, with the option's index as x and its vote count as y. Labels
     * longer than 8 characters are cut to 8 and given "...", so "Sometimes yes" becomes
     * "Sometime...". IndexAxisValueFormatter then maps each bar index back to its label.
     */
    private void setBarChart(BarChart barChart, ArrayList<NewsfeedData.PollOptions> option) {
        ArrayList<String> labels = new ArrayList<String>();
        ArrayList<BarEntry> yVals = new ArrayList<>();
        String result;
        for (int i = 0; i < option.size(); i++) {
            if (option.get(i).getTitle().length() > 8) {
                result = option.get(i).getTitle().substring(0, 8) + "...";
            } else {
                result = option.get(i).getTitle();
            }
            labels.add(result);
            yVals.add(new BarEntry(i, option.get(i).getCount().intValue()));
        }
        IAxisValueFormatter formatter = new IndexAxisValueFormatter(labels);
        barChart.getXAxis().setValueFormatter(formatter);
        BarDataSet dataSet = new BarDataSet(yVals, "");
        dataSet.setColors(ColorTemplate.COLORFUL_COLORS);

        // Values above the bars are shown as whole numbers, so 3.0 prints as "3".
        IValueFormatter valueFormatter = new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + (int) value;
            }
        };
        dataSet.setValueFormatter(valueFormatter);
        BarData data = new BarData(dataSet);

        barChart.setData(data);
        barChart.getDescription().setEnabled(false);
        // The bars grow upward over 500 ms each time the chart is drawn, which includes every
        // rebuild after a vote.
        barChart.animateY(500);
        barChart.setScaleEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        // One x label for each option, so every bar gets its own truncated title.
        xAxis.setLabelCount(option.size());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getLegend().setEnabled(false);
        xAxis.setDrawGridLines(false);
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getAxisRight().setEnabled(false);
    }

    /**
     * Confirms before deleting: Yes calls deletePost with the post id, No just cancels the prompt.
     */
    private void showAlertDialog(final String newsFeedId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Are you sure you want to delete?")
                .setPositiveButton("Yes", (dialog, id) -> deletePost(newsFeedId))
                .setNegativeButton("No", (dialog, id) -> dialog.cancel());
        AlertDialog set = builder.create();
        set.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        set.show();
    }

    /**
     * Shows the blocking loading dialog, posts the delete and closes it on reply or error. The
     * host activity is finished only when the server returns "success" as true while this dialog
     * is still showing.
     */
    private void deletePost(String newsFeedId) {
        RequestQueue queue = ((ACApplication) getActivity().getApplication()).getRequestQueue();
        JSONObject object = new JSONObject();
        try {
            object.put("newsfeed_id", newsFeedId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dialog.show();
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, URLConstant.get().DELETE_BUZZ,
                object, response -> {

            if (!getActivity().isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            try {
                // The key has to be present and true; any other reply leaves the screen open with
                // no message.
                if (response.has("success")) {
                    if (response.getBoolean("success")) {
                        if (isAdded() && getDialog() != null && getDialog().isShowing()) {
                            getActivity().finish();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (!getActivity().isFinishing()) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        }) {
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        jsObjRequest.setShouldCache(false);
        queue.add(jsObjRequest);
    }
}
