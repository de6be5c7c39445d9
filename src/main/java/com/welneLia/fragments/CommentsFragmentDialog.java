/*
 * Shows one newsfeed post in a full-screen dialog, with its paged comments, a like toggle, an
 * optional poll with a result chart, audio and video attachments, and edit and delete controls for
 * the owner. initView binds the views, reads the arguments, builds the comment adapter and
 * requests page 1. That first response supplies the post, which setNewsFeed renders and wires up.
 * Later pages come through onViewMoreClicked, while posting, liking, voting and deleting each send
 * their own Volley request carrying the stored token. The like and comment totals gathered along
 * the way are handed back to the listener in onDismiss, and edits come back through
 * onActivityResult with request code 6.
 */
package com.welneLia.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.android.volley.request.JsonObjectRequest;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pkmmte.view.CircularImageView;
import com.welneLia.R;
import com.welneLia.activity.ProfileRNR;
import com.welneLia.activity.RewardNewsFeedEdit;
import com.welneLia.activity.RewardsNewsFeedActivity;
import com.welneLia.adapter.NewsfeedAdapter.CommentAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.audiorecording.AudioRecorderViewDialog;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.rewards.LikeCommentList;
import com.welneLia.entity.rewards.LikeCommentSingleEntry;
import com.welneLia.entity.rewards.NewsfeedData;
import com.welneLia.entity.rewards.PollResponse;
import com.welneLia.interfaces.OnDismissDialog;
import com.welneLia.interfaces.ViewMoreCallback;
import com.welneLia.kotlin.hobby.HobbyFeed;
import com.welneLia.model.GetData;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.PollView;

import java.util.Objects;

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
 * Serves as the adapter's view-more callback and as the listener that re-enables the media buttons
 * once an AudioRecorderViewDialog closes.
 */
public class CommentsFragmentDialog extends DialogFragment implements ViewMoreCallback, AudioRecorderViewDialog.AudioVideoDialogDismissListener {

    /**
     * Argument bundle keys; both factories and initView must use these same constants for values
     * to round-trip.
     */
    private static final String NEWSFEED_KEY = "newsfeed", IS_ENGLISH = "is_eng", CURRENT_LANG = "current_lang", BUNDLE_NEWSFEED_TITLE = "newsfeed_title";
    private static final String BUNDLE_NEWSFEED_MSG = "newsfeed_msg", BUNDLE_NEWSFEED_GIVER = "newsfeed_giver", BUNDLE_NEWSFEED_RECEIVER = "newsfeed_receiver";
    private static final String BUNDLE_IS_AUDIO_ON = "isAudioOn", BUNDLE_IS_VIDEO_ON = "isVideoOn", BUNDLE_IS_IMAGE_UPLOADABLE = "isImageUploadable";
    private static final String BUNDLE_NEWSFEED_AVATAR = "newsfeed_avatar";
    /**
     * These are static, so they are shared by every instance and outlive it. The long newInstance
     * overwrites them, and the short overload clears them.
     */
    private static Object videoInst;
    private static Object audioInst;
    /**
     * Comments asked for per page; sent as "per" and also used in the test for whether another
     * page exists.
     */
    private final int PAGE_SIZE = 10;
    private CircularImageView circularImageView;
    private TextView tvLike, tvNews, tvCustomMessage, tvDate, tvTotalComments;
    private LinearLayout llComment, llMain, llLike;
    private RecyclerView rvComment;
    private ProgressBar rlProgressLayout;
    private CommentAdapter adapter;
    private EditText edtComment;
    private ImageView imgLike, feedImage;
    private Button btnSend, btnPostDelete, btnPostEdit;
    private String customMessage, giversName, receiversName, currentLangCode, title;
    private String newsFeedID;
    private NewsfeedData newsFeed;
    private SharedPreferences prefs;
    /**
     * One-based page counter read by getComments both for the "page" parameter and for the
     * last-page test; only onViewMoreClicked advances it, and the value 1 marks the first load,
     * which also renders the post.
     */
    private int startPageIndex = 1;
    /**
     * -1 means the post has not been rendered yet, and onDismiss reports nothing while either
     * total is still -1. likeString sets totalLikeCount as a side effect, and setNewsFeed seeds
     * totalCommentCount from the post.
     */
    private int totalLikeCount = -1, totalCommentCount = -1;
    /**
     * canClickDialog blocks a second media player dialog until the first reports its dismissal;
     * userInteraction decides whether the like row and the owner buttons are shown.
     */
    private boolean isLiked = false, isEnglish = false, canClickDialog = true, userInteraction = true;
    private OnDismissDialog onDismissListener;
    /**
     * Index of this post in the caller's list, supplied through setOnDismissListener and passed
     * back on edit, on dismiss and on removal.
     */
    private int position;
    private CardView newsFeedItems;
    /**
     * Poll widgets, made visible only when the post's type is "poll".
     */
    LinearLayout rgPollOptions;
    Button btnPollSubmit;
    TextView tvPollQuestion;
    BarChart barChart;
    /**
     * Non-cancelable loading dialog built in initView and shown only while deletePost waits for
     * its reply.
     */
    private AlertDialog dialog;
    public CommentsFragmentDialog() {
        // Required empty public constructor
    }


    /**
     * Builds a dialog that already knows the post's title, message, names, avatar link and feature
     * switches. The three Boolean flags are unboxed by putBoolean, so a null flag throws
     * NullPointerException. The two media objects go into the static fields rather than into the
     * bundle.
     */
    public static CommentsFragmentDialog newInstance(String newsFeedId, String title, String customMessage, String giverName, String receiverName, boolean isEnglish, String currentLang, Object object, Object audioObject, String avatarURL, Boolean isVideoOn, Boolean isAudioOn, Boolean isImageUploadable) {
        CommentsFragmentDialog fragment = new CommentsFragmentDialog();
        Bundle args = new Bundle();
        args.putSerializable(NEWSFEED_KEY, newsFeedId);
        args.putBoolean(IS_ENGLISH, isEnglish);
        args.putString(CURRENT_LANG, currentLang);
        args.putString(BUNDLE_NEWSFEED_TITLE, title);
        args.putString(BUNDLE_NEWSFEED_MSG, customMessage);
        args.putString(BUNDLE_NEWSFEED_GIVER, giverName);
        args.putString(BUNDLE_NEWSFEED_RECEIVER, receiverName);
        args.putString(BUNDLE_NEWSFEED_AVATAR, avatarURL);
        args.putBoolean(BUNDLE_IS_AUDIO_ON, isAudioOn);
        args.putBoolean(BUNDLE_IS_VIDEO_ON, isVideoOn);
        args.putBoolean(BUNDLE_IS_IMAGE_UPLOADABLE, isImageUploadable);
        audioInst = audioObject;
        videoInst = object;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Lighter entry point: the post itself comes from the first comments page, and the static
     * media fields are cleared.
     */
    public static CommentsFragmentDialog newInstance(String newsFeedId, boolean isEnglish, String currentLang) {
        CommentsFragmentDialog fragment = new CommentsFragmentDialog();
        Bundle args = new Bundle();
        args.putSerializable(NEWSFEED_KEY, newsFeedId);
        args.putBoolean(IS_ENGLISH, isEnglish);
        args.putString(CURRENT_LANG, currentLang);
        audioInst = null;
        videoInst = null;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound and the first request is sent as soon as the layout is inflated, before
        // the window is on screen.
        View view = inflater.inflate(R.layout.comment_fragment_dialog, container, false);
        initView(view);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Removes the title bar and the window background so only the inflated layout shows;
        // requestFeature has to be called before content is set, so it belongs here. The width set
        // here is a tenth of the screen, for example 108 on a screen 1080 pixels wide, until
        // onStart widens the window.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.like_animation;
        Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        dialog.getWindow().setLayout((int) (width * 0.1), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        return dialog;
    }

    /**
     * Must run after the arguments are set, because it reads them, and before any request callback
     * fires, because those callbacks use the adapter, views and prefs assigned here. Inside, the
     * adapter is created before refreshAV and getComments, and prefs is loaded before getComments
     * needs the token.
     */
    public void initView(View view) {

        // Spinner kept for deletePost; it is not cancelable, so the back key cannot close it while
        // a delete is running.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireActivity());
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(R.layout.progress_loading);
        dialog= dialogBuilder.create();
        
        circularImageView = view.findViewById(R.id.news_item_pic);
        tvNews = view.findViewById(R.id.news_text);
        tvCustomMessage = view.findViewById(R.id.custom_message);
        tvDate = view.findViewById(R.id.news_date);
        llLike = view.findViewById(R.id.ll_like);
        // This local row, hidden just below, is a different view from the field this.llComment
        // (the comment entry bar) that is assigned a few lines later.
        LinearLayout llComment = view.findViewById(R.id.ll_comment);
        imgLike = view.findViewById(R.id.img_like);
        tvLike = view.findViewById(R.id.total_like_count);
        tvTotalComments = view.findViewById(R.id.total_comment_count);
        feedImage = view.findViewById(R.id.newsfeed_image);
        newsFeedItems = view.findViewById(R.id.nf_items_view);
        this.llComment = view.findViewById(R.id.ll_comment_dialog);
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

        llComment.setVisibility(View.GONE);
        tvTotalComments.setVisibility(View.GONE);

        rvComment = view.findViewById(R.id.comment_rv);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(getActivity());
        rvComment.setLayoutManager(llm);
        rvComment.setNestedScrollingEnabled(false);

        if (getArguments() != null) {
            newsFeedID = getArguments().getString(NEWSFEED_KEY);
            // Missing flags default to English and the code "en"; double quotes are stripped from
            // the custom message, and a missing message becomes an empty string.
            isEnglish = getArguments().getBoolean(IS_ENGLISH, true);
            currentLangCode = getArguments().getString(CURRENT_LANG, "en");
            title = getArguments().getString(BUNDLE_NEWSFEED_TITLE);
            customMessage = getArguments().getString(BUNDLE_NEWSFEED_MSG) != null?getArguments().getString(BUNDLE_NEWSFEED_MSG).replaceAll("\"", ""):"";
            giversName = getArguments().getString(BUNDLE_NEWSFEED_GIVER);
            receiversName = getArguments().getString(BUNDLE_NEWSFEED_RECEIVER);
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity());

        // The adapter is tied to the post id and calls back into this dialog for paging and for
        // lowering the comment count.
        adapter = new CommentAdapter(getActivity(), newsFeedID);
        adapter.setCallback(this);
        rvComment.setAdapter(adapter);
        // Shows or hides the media rows from the static fields now, before the post arrives;
        // onActivityResult calls it again after an edit.
        refreshAV();

        // A non-empty avatar link shows the extra meta row, and tapping it opens
        // AudioRecorderViewDialog with that link. The arguments bundle must exist here, because it
        // is read without a null check.
        if (getArguments().getString(BUNDLE_NEWSFEED_AVATAR) != null && !getArguments().getString(BUNDLE_NEWSFEED_AVATAR).isEmpty()) {
            newsFeedItems.findViewById(R.id.buzz_meta).setVisibility(View.VISIBLE);
            newsFeedItems.findViewById(R.id.buzz_meta).setOnClickListener(view1 -> {
                AudioRecorderViewDialog.getInstance(getArguments().getString(BUNDLE_NEWSFEED_AVATAR)).show(((AppCompatActivity) requireContext()).getSupportFragmentManager(), "TAG");
            });
        } else {
            newsFeedItems.findViewById(R.id.buzz_meta).setVisibility(View.GONE);
        }
        // First page load; its response also supplies the post itself.
        getComments(newsFeedID, startPageIndex);

        DataTracking dataTracking = new DataTracking(requireActivity());
        // Records the opening of the comments as tracking event 5018 under the stored user id,
        // which is 0 when none is stored.
        dataTracking.insertDataToTrackTab(0, 5018, "Click on the Comments Expansion Button", prefs.getInt("user_id", 0));

        edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button shows only when the text contains a non-blank character, so "  "
                // trims to empty and hides it. postMessage's setText("") also passes through here
                // and hides the button again.
                btnSend.setVisibility(s.toString().trim().length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The like row and the like count follow userInteraction; setNewsFeed calls this as its last
     * step.
     */
    private void layoutVisibilityChanges() {
        if (userInteraction) {
            llLike.setVisibility(View.VISIBLE);
            tvLike.setVisibility(View.VISIBLE);
        } else {
            llLike.setVisibility(View.GONE);
            tvLike.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the new like state and does not wait for the reply. The caller has already changed the
     * icon and count, and neither success nor error changes them afterwards; the response is only
     * logged.
     */
    private void changeLikeStatusOfPost(final String newsFeedId, final boolean likeStatus) {
        RequestQueue queue = ((ACApplication) requireActivity().getApplication()).getRequestQueue();
        // 2.Creating the request body (post parameters)
        JSONObject postparams = new JSONObject();
        try {
            postparams.put("newsfeed_id", newsFeedId);
            postparams.put("like", likeStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 3.Generating the request
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLConstant.get().LIKE_A_POST, postparams, response -> {
            Log.e("response", response.toString());

        }, error -> {

        }) {
            @Override
            public Map<String, String> getHeaders() {
                // The header carries the stored authentication token, which is sent as an empty
                // string when none is saved.
                Map<String, String> headers = new HashMap<>();
                // Add all the headers that are needed here
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        // Caching is turned off so every toggle reaches the server.
        request.setShouldCache(false);
        // 4.Adding the request to queue of the Volley
        queue.add(request);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the edit screen started from setNewsFeed with request code 6, and only on
        // RESULT_OK with extras present.
        if (resultCode == Activity.RESULT_OK && requestCode == 6 && data != null && data.getExtras() != null) {
            try {
                // Tries to keep read access to the edited video's Uri. A missing or unpersistable
                // "videoUri" throws, the exception is caught, and the rest of the method still
                // runs.
                requireActivity().getContentResolver().takePersistableUriPermission(Uri.parse(data.getExtras().getString("videoUri")),  Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The edited copy of the post comes back under "result"; nothing is updated when it is
            // absent.
            NewsfeedData result = (NewsfeedData) data.getExtras().getSerializable("result");
            if (result != null) {
                // Only the image and the custom message are copied onto the current post; if that
                // fails, the error is logged and the update continues.
                try {
                    newsFeed.setBuzzImage(result.getBuzzImage());
                    newsFeed.setCustomMessage(result.getCustomMessage());
                } catch (Exception e) {
                    Log.d("#CR", e.toString());
                    e.printStackTrace();
                }
                if (newsFeed.getBuzzImage() != null && !newsFeed.getBuzzImage().isEmpty()) {
                    feedImage.setVisibility(View.VISIBLE);
                    GetData._instance.downloadPicassoImage(feedImage, newsFeed.getBuzzImage(), getActivity(), R.drawable.dafault_banner_list_item);
                } else {
                    feedImage.setVisibility(View.GONE);
                }

                // The field is replaced only when the edit returned a message, so a null message
                // keeps the previous text in customMessage.
                if (newsFeed.getCustomMessage() != null) {
                    customMessage = newsFeed.getCustomMessage().replace("\"", "");
                }

                if (customMessage != null && !customMessage.isEmpty()) {
                    tvCustomMessage.setVisibility(View.VISIBLE);
                    tvCustomMessage.setText(customMessage);
                } else if (newsFeed.getCustomMessage() != null && !newsFeed.getCustomMessage().isEmpty()) {
                    tvCustomMessage.setVisibility(View.VISIBLE);
                    tvCustomMessage.setText(newsFeed.getCustomMessage().replaceAll("\"", ""));
                } else {
                    tvCustomMessage.setVisibility(View.GONE);
                }

                // A ready instance wins over a URL, and with neither the attachment is removed.
                // Both the static field that refreshAV reads and the post copy are updated. For
                // example, with no audio instance but a non-empty audio URL, audioInst becomes
                // that URL string.
                if (result.getAudioInstance() != null) {
                    audioInst = result.getAudioInstance();
                    newsFeed.setAudioInstance(result.getAudioInstance());
                } else if (result.getAudioURL() != null && !result.getAudioURL().isEmpty()){
                    audioInst = result.getAudioURL();
                    newsFeed.setAudioInstance(result.getAudioURL());
                } else {
                    audioInst = null;
                    newsFeed.setAudioInstance(null);
                }

                if (result.getVideoInstance() != null) {
                    videoInst = result.getVideoInstance();
                    newsFeed.setVideoInstance(result.getVideoInstance());
                } else if (result.getVideoURL() != null && !result.getVideoURL().isEmpty()) {
                    videoInst = result.getVideoURL();
                    newsFeed.setVideoInstance(result.getVideoURL());
                } else {
                    videoInst = null;
                    newsFeed.setVideoInstance(null);
                }
                refreshAV();
                // When the host is RewardsNewsFeedActivity, pushes the edited data into its list
                // adapter at the stored position.
                if(getActivity() instanceof RewardsNewsFeedActivity){
                    ((RewardsNewsFeedActivity)getActivity()).getAdapter().setEditedData(result, position);
                }
            }
        }
    }

    /**
     * Renders the post taken from the first comments page and wires its like, likers, send, edit,
     * delete and poll controls. newsFeed must be set before this runs, and onDismiss can report
     * only after it has run, because it seeds both totals.
     */
    private void setNewsFeed() {
        if (newsFeed.getBuzzImage() != null && !newsFeed.getBuzzImage().isEmpty()) {
            feedImage.setVisibility(View.VISIBLE);
            GetData._instance.downloadPicassoImage(feedImage, newsFeed.getBuzzImage(), getActivity(), R.drawable.dafault_banner_list_item);
        } else {
            feedImage.setVisibility(View.GONE);
        }

        // Static media from the long factory are copied onto the post; when they are null, the
        // post keeps what the server returned.
        if (audioInst != null) {
            newsFeed.setAudioInstance(audioInst);
        }

        if (videoInst != null) {
            newsFeed.setVideoInstance(videoInst.toString());
        }

        if (newsFeed.getIsLiked()) {
            imgLike.setImageResource(R.drawable.like_button);
        } else {
            imgLike.setImageResource(R.drawable.unlike_button);
        }
        // Edit and delete appear only for a deletable post, and only while userInteraction is
        // true.
        if (newsFeed.isDeletable() && userInteraction) {
            btnPostDelete.setVisibility(View.VISIBLE);
            btnPostEdit.setVisibility(View.VISIBLE);
        } else {
            btnPostDelete.setVisibility(View.GONE);
            btnPostEdit.setVisibility(View.GONE);
        }
        // Deletion is confirmed first through showAlertDialog.
        btnPostDelete.setOnClickListener(v -> {
            showAlertDialog(String.valueOf(newsFeed.getId()));
        });
        btnPostEdit.setOnClickListener(v -> {
            // The edit screen receives the position, the whole post and the three feature
            // switches, which become false when there are no arguments; its result returns to
            // onActivityResult under code 6.
            Intent intent = new Intent(getActivity(), RewardNewsFeedEdit.class);
            intent.putExtra("position", position);
            intent.putExtra("data", newsFeed);
            intent.putExtra("isVideoOn", getArguments() != null && getArguments().getBoolean(BUNDLE_IS_VIDEO_ON));
            intent.putExtra("isAudioOn", getArguments() != null && getArguments().getBoolean(BUNDLE_IS_AUDIO_ON));
            intent.putExtra("isImageUploadable", getArguments() != null && getArguments().getBoolean(BUNDLE_IS_IMAGE_UPLOADABLE));
            startActivityForResult(intent, 6);
        });

        // The profile icon is loaded at 60 by 60, with a placeholder shown until it arrives.
        GetData._instance.downloadSectionImages(circularImageView, newsFeed.getIcon(), R.drawable.profile_place_holder, getActivity(), 60, 60);

        // Seeds the totals and the like flag that onDismiss hands back; likeString also records
        // totalLikeCount.
        totalCommentCount = newsFeed.getTotalComments();
        isLiked = newsFeed.getIsLiked();
        tvLike.setText(likeString(newsFeed.getTotalLikes()));
        tvTotalComments.setText(commentString(newsFeed.getTotalComments()));

        // With a passed-in title, the giver and receiver names from the arguments become profile
        // links; otherwise the same is done on the post content, using the names stored on the
        // post. Only the first occurrence of each name is linked, and a name that is not found
        // stays plain text.
        if (title != null && !title.isEmpty()) {
            // The title path rewrites one fixed substring into a longer one only when the dialog
            // is not English and the code is "ar"; the content path below checks only the code.
            if (!isEnglish && currentLangCode.equals("ar")) {
                title = title.replace("\u062a\u0647\u0627\u0646\u064a", "\u062a\u0647\u0627\u0646\u064a\u0646\u0627");
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(title);
            if (giversName != null && !giversName.isEmpty()) {
                int startPos = title.indexOf((giversName));
                if (startPos != -1) {
                    addClickableText(ssb, startPos, giversName, giversName, newsFeed.getGiverId());
                }
            }
            if (receiversName != null && !receiversName.isEmpty()) {
                int startPos = title.indexOf((receiversName));
                if (startPos != -1) {
                    addClickableText(ssb, startPos, receiversName, receiversName, newsFeed.getReceiverId());
                }
            }
            // LinkMovementMethod makes the clickable spans respond to taps.
            tvNews.setMovementMethod(LinkMovementMethod.getInstance());
            tvNews.setText(ssb);
        } else {
            String str = newsFeed.getContent();
            if (currentLangCode.equals("ar")) {
                str = str.replace("\u062a\u0647\u0627\u0646\u064a", "\u062a\u0647\u0627\u0646\u064a\u0646\u0627");
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(str);
            if (newsFeed.getGiverFullName() != null && !newsFeed.getGiverFullName().isEmpty()) {
                int startPos = str.indexOf((newsFeed.getGiverFullName()));
                if (startPos != -1) {
                    addClickableText(ssb, startPos, newsFeed.getGiverFullName(), newsFeed.getGiverFullName(), newsFeed.getGiverId());
                }
            }
            if (newsFeed.getReceiverFullName() != null && !newsFeed.getReceiverFullName().isEmpty()) {
                int startPos = str.indexOf((newsFeed.getReceiverFullName()));
                if (startPos != -1) {
                    addClickableText(ssb, startPos, newsFeed.getReceiverFullName(), newsFeed.getReceiverFullName(), newsFeed.getReceiverId());
                }
            }
            tvNews.setMovementMethod(LinkMovementMethod.getInstance());
            tvNews.setText(ssb);
        }

        // The format depends on two preferences: "dmy_date_format" picks "MMM-dd" over "dd-MMM",
        // and "display_time" (true by default) appends a 12-hour time, giving for example "dd-MMM
        // hh:mm a".
        if (newsFeed.getCreatedAt() != null && !newsFeed.getCreatedAt().isEmpty()) {
            String dateFormat = prefs.getBoolean("dmy_date_format", false) ? "MMM-dd" : "dd-MMM";
            String formatDate = prefs.getBoolean("display_time", true) ? dateFormat + " hh:mm a" : dateFormat;
            tvDate.setText(getDate(newsFeed.getCreatedAt(), formatDate));
        }

        // The message from the arguments or the last edit wins; the post's own message is the
        // fallback, with quotes stripped, and with neither the row is hidden.
        if (customMessage != null && !customMessage.isEmpty()) {
            tvCustomMessage.setVisibility(View.VISIBLE);
            if (currentLangCode.equals("ar")) {
                customMessage = customMessage.replace("\u062a\u0647\u0627\u0646\u064a", "\u062a\u0647\u0627\u0646\u064a");
            }
            tvCustomMessage.setText(customMessage);
        } else if (newsFeed.getCustomMessage() != null && !newsFeed.getCustomMessage().isEmpty()) {
            tvCustomMessage.setVisibility(View.VISIBLE);
            String customMessage = newsFeed.getCustomMessage().replaceAll("\"", "");
            if (currentLangCode.equals("ar")) {
                customMessage = customMessage.replace("\u062a\u0647\u0627\u0646\u064a", "\u062a\u0647\u0627\u0646\u064a");
            }
            tvCustomMessage.setText(customMessage);
        } else {
            tvCustomMessage.setVisibility(View.GONE);
        }
        // Poll posts show the question, options and submit button, and refreshPollView decides on
        // the chart; any other type hides all four. getNewsfeedType must not return null here.
        if (newsFeed.getNewsfeedType().equalsIgnoreCase("poll")) {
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

        // The flag, count and icon change at once, and the request is sent with the new state. For
        // example, tapping an unliked post with 4 likes shows 5 and the filled icon.
        llLike.setOnClickListener(view -> {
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
        // The list of likers opens only when there is at least one like.
        tvLike.setOnClickListener(view -> {
            if (newsFeed.getTotalLikes() > 0) {
                FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                LikeFragmentDialog likeFragmentDialog = LikeFragmentDialog.newInstance(String.valueOf(newsFeed.getId()), newsFeed.getTotalLikes(), isEnglish, currentLangCode, false);
                likeFragmentDialog.show(ft, "like_frag");
            }
        });
        // Sends the trimmed text; the button is visible only when the text is not blank.
        btnSend.setOnClickListener(view -> {
            postMessage(String.valueOf(newsFeed.getId()), edtComment.getText().toString().trim());
        });
        layoutVisibilityChanges();
    }

    /**
     * Rebuilds the option rows from scratch on every call, so calling it again after a vote
     * replaces the old rows instead of adding to them. When the post has no options, nothing is
     * drawn and the submit listener is left as it was.
     */
    private void refreshPollView() {
        rgPollOptions.removeAllViews();
        if (newsFeed.getPollOptions() != null && newsFeed.getPollOptions().size() > 0) {
            // One-element arrays let the click lambdas change and share the current choice.
            // selectedIndex starts at 0, so the first option is the one submitted when nothing is
            // checked.
            final int[] selectedIndex = {0};
            final PollView[] pollViews = new PollView[newsFeed.getPollOptions().size()];
            // 9999 marks that no option came back checked.
            int checkedIndex = 9999;
            for (int i = 0; i < newsFeed.getPollOptions().size(); i++) {
                pollViews[i] = new PollView(getActivity());
                NewsfeedData.PollOptions pollOption = newsFeed.getPollOptions().get(i);
                if (pollOption.getChecked()) {
                    checkedIndex = i;
                    selectedIndex[0] = i;
                }
                pollViews[i].setChecked(pollOption.getChecked());
                rgPollOptions.addView(pollViews[i].getView());
                pollViews[i].setRadioButtonText(pollOption.getTitle());
                int finalI = i;
                // Each tap checks the tapped row and unchecks all the others, giving radio-group
                // behavior across separate views.
                pollViews[i].getRadioButton().setOnClickListener(view -> {
                    selectedIndex[0] = finalI;
                    for (int j = 0; j < newsFeed.getPollOptions().size(); j++) {
                        pollViews[j].setChecked(j == selectedIndex[0]);
                    }
                });
            }
            // With no earlier vote, the first row is pre-checked and the chart is hidden; with a
            // vote, the chart shows the counts. For example, three options with the second checked
            // give checkedIndex 1 and a visible chart, and submit sends the second option's id
            // unless another row is tapped.
            if (checkedIndex == 9999) {
                pollViews[0].setChecked(true);
                barChart.setVisibility(View.GONE);
            } else {
                barChart.setVisibility(View.VISIBLE);
                setBarChart(barChart, newsFeed.getPollOptions());
            }
            btnPollSubmit.setOnClickListener(view -> {
                // An expired poll is refused locally, without sending a request.
                if (newsFeed.isNotExpired()) {
                    submitPoll(newsFeed, newsFeed.getPollOptions().get(selectedIndex[0]).getId());
                } else {
                    Toast.makeText(getActivity(), "The Poll has expired.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Clears the input and shows the spinner before sending, so the typed text is gone whatever
     * the outcome, and logs tracking event 5078. On success, the returned comment is added through
     * the adapter, the list scrolls to its last position and totalCommentCount goes up by one;
     * when "success" is false, the server's "info" text is shown.
     */
    private void postMessage(final String newsFeedId, final String commentText) {
        edtComment.setText("");
        rlProgressLayout.setVisibility(View.VISIBLE);
        RequestQueue queue = ((ACApplication) requireActivity().getApplication()).getRequestQueue();
        // 2.Creating the request body (post parameters)
        JSONObject postparams = new JSONObject();
        try {
            postparams.put("newsfeed_id", newsFeedId);
            postparams.put("comment_text", commentText);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        DataTracking dataTracking = new DataTracking(requireActivity());
        dataTracking.insertDataToTrackTab(0, 5078, "Click on the Comments Submit Button", prefs.getInt("user_id", 0));
        // 3.Generating the request
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLConstant.get().COMMENT_ON_POST,
                postparams, response -> {
            Log.e("response", response.toString());
            // The spinner is hidden before the still-open check, and nothing else runs once the
            // dialog has closed.
            rlProgressLayout.setVisibility(View.GONE);
            if (!isAdded() || getDialog() == null || !getDialog().isShowing()) {
                return;
            }
            try {
                if (response.getBoolean("success")) {
                    Gson gson = new Gson();
                    LikeCommentSingleEntry data = gson.fromJson(response.getJSONObject("results").toString(), new TypeToken<LikeCommentSingleEntry>() {
                    }.getType());
                    if (adapter != null) {
                        adapter.addMyComment(data);
                    }
                    rvComment.smoothScrollToPosition(adapter.getItemCount() - 1);
                    totalCommentCount++;
                } else {
                    Toast.makeText(getActivity(), response.getString("info"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException | JsonSyntaxException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), R.string.error_in_comment, Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            //This indicates that the request has either time out or there is no connection
            rlProgressLayout.setVisibility(View.GONE);
            Toast.makeText(getActivity(), R.string.error_in_comment, Toast.LENGTH_SHORT).show();
        }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Add all the headers that are needed here
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        request.setShouldCache(false);
        // 4.Adding the request to queue of the Volley
        queue.add(request);
    }

    /**
     * Loads one page of comments. Both the page sent and the last-page test read startPageIndex,
     * so callers keep pageIndex equal to it; pageIndex itself only decides whether the spinner
     * shows. An unsuccessful response or a network error passes an empty list to the adapter.
     */
    private void getComments(final String newsFeedId, final int pageIndex) {
        if (pageIndex == 1) {
            rlProgressLayout.setVisibility(View.VISIBLE);
        }
        RequestQueue queue = ((ACApplication) requireActivity().getApplication()).getRequestQueue();
        // Post params to be sent to the server
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");

        HashMap<String, String> params = new HashMap<>();

        GsonRequest<LikeCommentList> request = new GsonRequest<LikeCommentList>(
                Request.Method.POST,
                URLConstant.get().LIST_OF_COMMENTS,
                LikeCommentList.class, headers,
                params,
                response -> {
                    // A response that arrives after the dialog has closed is dropped, spinner
                    // included.
                    if (!isAdded() || getDialog() == null || !getDialog().isShowing()) {
                        return;
                    }
                    rlProgressLayout.setVisibility(View.GONE);
                    rvComment.setVisibility(View.VISIBLE);
                    if (response.isSuccess()) {

                        // Another page exists when the server's total is larger than the comments
                        // covered so far. For example, a count of 25 gives 25 <= 10 false on page
                        // 1 and 25 <= 20 false on page 2, but 25 <= 30 true on page 3.
                        boolean isLastPage = response.getCount() <= startPageIndex * PAGE_SIZE;
                        // When more pages remain, the String "abc" is appended after the comments
                        // as an extra non-comment item for the adapter; after the reversal below,
                        // it becomes the first row of the batch.
                        ArrayList<Object> list = new ArrayList<>(response.getLikeComments());

                        if (!isLastPage) {
                            list.add("abc");
                        }
                        userInteraction = true;

                        // Only the first page sets the post, and only the first page decides from
                        // the commenting-live flag whether the comment entry bar shows.
                        if (startPageIndex == 1) {
                            llMain.setVisibility(View.VISIBLE);
                            if (response.getNewsFeed() != null) {
                                newsFeed = response.getNewsFeed();
                                setNewsFeed();
                            }
                            if (response.isCommentingLive()) {
                                llComment.setVisibility(View.VISIBLE);
                            } else {
                                llComment.setVisibility(View.GONE);
                            }
                        }

                        // The page is reversed before it reaches the adapter, so each batch
                        // appears in the opposite of the server's order.
                        Collections.reverse(list);
                        adapter.setUserInteraction(userInteraction);
                        adapter.addData(list);
                    } else {
                        adapter.addData(new ArrayList<>());
                    }
                },
                e -> {
                    rlProgressLayout.setVisibility(View.GONE);
                    adapter.addData(new ArrayList<>());
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // A non-English dialog asks for translation into the current code through
                // "to_locale".
                if (!isEnglish) {
                    params.put("to_locale", currentLangCode);
                }
                params.put("per", String.valueOf(PAGE_SIZE));
                params.put("page", String.valueOf(startPageIndex));
                params.put("newsfeed_id", newsFeedId);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Add all the headers that are needed here
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        request.setShouldCache(false);
        queue.add(request);
    }

    @Override
    public void onViewMoreClicked() {
        // Advances the shared page counter before loading, so getComments requests the next page.
        startPageIndex++;
        getComments(newsFeedID, startPageIndex);
    }

    @Override
    public void onNumberDecremented() {
        // Keeps the count reported on dismiss in step when the adapter calls back with a
        // decrement.
        totalCommentCount--;
    }

    /**
     * Parses text in the pattern "yyyy-MM-dd'T'HH:mm:ss", with no zone and the default locale, and
     * reformats it. parse ignores any text after the seconds, and input it cannot parse yields an
     * empty string. For example, 14:07 formatted with "hh:mm a" prints 02:07 PM in an English
     * locale.
     */
    public String getDate(String oldstringDate, String newFormat) {

        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(oldstringDate);
            Objects.requireNonNull(date).setTime(date.getTime());
            SimpleDateFormat sdf = new SimpleDateFormat(newFormat);
            return sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Also stores likeNum in totalLikeCount, which onDismiss needs to be other than -1. Zero and
     * one use the singular label and anything else the plural, so 3 gives "3" followed by the
     * plural label.
     */
    public String likeString(int likeNum) {
        totalLikeCount = likeNum;
        if (likeNum == 0)
            return String.format(Locale.getDefault(), "%d %s", 0, getString(R.string.hobby_like));
        else if (likeNum == 1)
            return String.format(Locale.getDefault(), "%d %s", 1, getString(R.string.hobby_like));
        else
            return String.format(Locale.getDefault(), "%d %s", likeNum, getString(R.string.hobby_likes));
    }

    /**
     * Same singular and plural rule as likeString, but without the side effect; the parameter is a
     * comment count.
     */
    public String commentString(int likeNum) {
        if (likeNum == 0)
            return String.format(Locale.getDefault(), "%d %s", 0, getString(R.string.hobby_comment));
        else if (likeNum == 1)
            return String.format(Locale.getDefault(), "%d %s", 1, getString(R.string.hobby_comment));
        else
            return String.format(Locale.getDefault(), "%d %s", likeNum, getString(R.string.hobby_comments));
    }

    /**
     * Must be called before the user dismisses the dialog for the totals to be delivered; pos is
     * also the position sent to the edit screen and the one reported on removal.
     */
    public void setOnDismissListener(OnDismissDialog listener, int pos) {
        onDismissListener = listener;
        position = pos;
    }

    /**
     * Reports back only once the post has been rendered, since both totals start at -1. The
     * message sent is the current field when it is non-empty, otherwise the post's message without
     * quotes, otherwise an empty string.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null && totalLikeCount != -1 && totalCommentCount != -1) {
            String customMessageVal = customMessage != null && !customMessage.isEmpty() ? customMessage
                    : newsFeed.getCustomMessage() != null ? newsFeed.getCustomMessage().replace("\"", "") : "";
            onDismissListener.onDismiss(position, totalLikeCount, totalCommentCount, isLiked, newsFeed.getPollOptions(), newsFeed.getBuzzImage(), customMessageVal, newsFeed.getReactedData(), newsFeed.getReactionDetails());
        }
    }

    /**
     * Submits one option id while a progress dialog is shown, with the token sent as the
     * "authentication_token" form field. On success, the returned options replace the post's
     * options and refreshPollView redraws the rows and the chart with the new counts; otherwise
     * the server's info text is shown.
     */
    private void submitPoll(final NewsfeedData newsFeedData, final int optionId) {
        final ProgressDialog progressDialog = new ProgressDialog(requireActivity());
        progressDialog.setMessage("Please wait.....");
        progressDialog.show();
        RequestQueue queue = ((ACApplication) requireActivity().getApplicationContext()).getRequestQueue();
        // Post params to be sent to the server
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");

        HashMap<String, String> params = new HashMap<>();

        GsonRequest<PollResponse> request = new GsonRequest<PollResponse>(
                Request.Method.POST,
                URLConstant.get().POLL_SUBMISSION,
                PollResponse.class, headers,
                params,
                pollResponse -> {
                    // Nothing is touched once the fragment is detached or its activity is
                    // finishing.
                    if (isAdded() && !requireActivity().isFinishing()) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        if (pollResponse.isSuccess()) {
                            newsFeedData.setPollOptions(pollResponse.getPollOptions());
                            refreshPollView();
                        } else {
                            Toast.makeText(getActivity(), pollResponse.getInfo(), Toast.LENGTH_SHORT).show();
                        }
                    }

                },
                error -> {
                    // isAdded is checked first because requireActivity throws when the fragment is
                    // detached.
                    if (!isAdded()) {
                        return;
                    }
                    if (!requireActivity().isFinishing() && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(getActivity(), R.string.error_submitting_prediction, Toast.LENGTH_SHORT).show();
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                if (!isEnglish) {
                    params.put("to_locale", currentLangCode);
                }
                params.put("newsfeed_id", String.valueOf(newsFeedData.getId()));
                params.put("poll_id", String.valueOf(newsFeedData.getPollId()));
                params.put("option_ids", String.valueOf(optionId));
                params.put("authentication_token", prefs.getString("authentication_token", ""));
                return params;
            }
        };
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * Builds one bar per option at x equal to its index, with its vote count as the height and its
     * title cut to eight characters plus "..." as the label. For example, a ten-letter title keeps
     * its first eight letters and gains the ellipsis, while an eight-letter title stays whole.
     */
    private void setBarChart(BarChart chart, ArrayList<NewsfeedData.PollOptions> pollOptions) {
        final ArrayList<String> xVals = new ArrayList<>();
        ArrayList<BarEntry> yVals = new ArrayList<>();

        for (int i = 0; i < pollOptions.size(); i++) {
            NewsfeedData.PollOptions element = pollOptions.get(i);
            String title = element.getTitle();
            if (pollOptions.get(i).getTitle().length() > 8) {
                title = pollOptions.get(i).getTitle().substring(0, 8) + "...";
            }
            xVals.add(title);
            yVals.add(new BarEntry(i, pollOptions.get(i).getCount()));
        }

        // IndexAxisValueFormatter maps each bar's x index to the label at the same position in
        // xVals, so both lists must be filled in the same order.
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xVals));

        BarDataSet set1 = new BarDataSet(yVals, "");
        set1.setColors(ColorTemplate.COLORFUL_COLORS);
        // Values are drawn as whole numbers, so 3.0 shows as "3".
        set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> "" + (int) value);

        BarData data = new BarData(set1);

        chart.setData(data);
        chart.getDescription().setEnabled(false);
        chart.animateY(500);
        chart.setScaleEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setLabelCount(pollOptions.size());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        xAxis.setDrawGridLines(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);
    }

    /**
     * Confirms before deleting; "No" just cancels the prompt.
     */
    private void showAlertDialog(final String newsFeedId) {

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage("Are you sure you want to delete?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    deletePost(newsFeedId);
                })
                .setNegativeButton("No", (dialog, id) -> dialog.cancel());
        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.show();
    }

    /**
     * Shows the loading dialog from initView while the request runs and closes it on both
     * outcomes. Only when the reply has "success" set to true and this dialog is still open does
     * it dismiss itself and tell the listener to remove the item at the stored position; any other
     * reply leaves the post on screen.
     */
    private void deletePost(String newsFeedId) {
        RequestQueue queue = ((ACApplication) requireActivity().getApplication()).getRequestQueue();
        // 2.Creating the request body (post parameters)
        JSONObject postparams = new JSONObject();
        try {
            postparams.put("newsfeed_id", newsFeedId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This is the spinner field, not this fragment's own window.
        dialog.show();
        // 3.Generating the request
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLConstant.get().DELETE_BUZZ, postparams, response -> {

            if (!requireActivity().isFinishing() && dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            try {
                if (response.has("success") && response.getBoolean("success") && isAdded() && getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                    if (onDismissListener != null) {
                        onDismissListener.onItemRemoved(position);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, error -> {

            if (!requireActivity().isFinishing() && dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

        }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Add all the headers that are needed here
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        request.setShouldCache(false);
        // 4.Adding the request to queue of the Volley
        queue.add(request);
    }

    @Override
    public void onAudioVideoDialogDismissed() {
        canClickDialog = true;
    }

    /**
     * Links text.length() characters starting at startPos, and the span keeps message and id,
     * where id selects the profile to open. For example, a name of length 5 at index 12 covers
     * characters 12 to 16.
     */
    private void addClickableText(SpannableStringBuilder ssb, int startPos, String text, String message, int id) {
        ClickableSpan clickableSpan = new MyClickableSpan(message, id);
        ssb.setSpan(clickableSpan, startPos, startPos + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Shows the video and audio rows when their static objects are set, and wires each to open
     * AudioRecorderViewDialog. The host must be a HobbyFeed, because the click casts to it and
     * registers a permission callback before asking for access with code 110. The player opens
     * only when that callback reports true and no player is already open. Below Android 6 no
     * runtime request is made, and the player opens directly without this dialog as its listener.
     */
    private void refreshAV() {
        if (videoInst != null) {
            newsFeedItems.findViewById(R.id.video_item).setVisibility(View.VISIBLE);
            ((TextView)newsFeedItems.findViewById(R.id.video_item).findViewById(R.id.video_file_name)).setText(R.string.video_message);
            newsFeedItems.findViewById(R.id.video_item).setOnClickListener(v -> {

                ((HobbyFeed)requireActivity()).setPermsGranted(aBoolean -> {
                    if (aBoolean) {
                        if (canClickDialog) {
                            // canClickDialog is cleared here and set again only by
                            // onAudioVideoDialogDismissed, which this dialog receives because it
                            // is registered as the player's listener.
                            canClickDialog = false;
                            AudioRecorderViewDialog audioRecorderViewDialog = AudioRecorderViewDialog.getInstance(Uri.parse(videoInst.toString()), true);
                            audioRecorderViewDialog.setListener(this);
                            audioRecorderViewDialog.show(((AppCompatActivity) requireContext()).getSupportFragmentManager(), "TAG");
                        }
                    } else {
                        Toast.makeText(requireActivity(), R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
                    }
                });
                if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M) {

                    // From Android 13 the request asks for the media-specific permission instead
                    // of the storage pair, so the permission set depends on the SDK level.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        requireActivity().requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 110);
                    } else {
                        requireActivity().requestPermissions(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, 110);
                    }
                } else {
                    AudioRecorderViewDialog audioRecorderViewDialog = AudioRecorderViewDialog.getInstance(Uri.parse(videoInst.toString()), true);
                    audioRecorderViewDialog.show(((AppCompatActivity) requireContext()).getSupportFragmentManager(), "TAG");
                }
            });
        } else {
            newsFeedItems.findViewById(R.id.video_item).setVisibility(View.GONE);
        }
        if (audioInst != null) {
            newsFeedItems.findViewById(R.id.audioplayer_buzz).setVisibility(View.VISIBLE);
            newsFeedItems.findViewById(R.id.audioplayer_buzz).setOnClickListener(v -> {

                ((HobbyFeed)requireActivity()).setPermsGranted(aBoolean -> {
                    if (aBoolean) {
                        if (canClickDialog) {
                            canClickDialog = false;
                            AudioRecorderViewDialog audioRecorderViewDialog = AudioRecorderViewDialog.getInstance(audioInst, false);
                            audioRecorderViewDialog.setListener(this);
                            audioRecorderViewDialog.show(((AppCompatActivity) requireContext()).getSupportFragmentManager(), "TAG");
                        }
                    } else {
                        Toast.makeText(requireActivity(), R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
                    }
                });
                if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        // Audio additionally asks for RECORD_AUDIO at both SDK levels.
                        requireActivity().requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 110);
                    } else {
                        requireActivity().requestPermissions(new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO}, 110);
                    }
                } else {
                    AudioRecorderViewDialog audioRecorderViewDialog = AudioRecorderViewDialog.getInstance(audioInst, false);
                    audioRecorderViewDialog.show(((AppCompatActivity) requireContext()).getSupportFragmentManager(), "TAG");
                }
            });
        } else {
            newsFeedItems.findViewById(R.id.audioplayer_buzz).setVisibility(View.GONE);
        }
    }

    /**
     * Draws a name as a link without an underline, in the app's login color, and on tap opens that
     * user's profile screen with type 1.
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

            ds.setUnderlineText(false);

            // The color is looked up through the activity each time the span is drawn.
            int linkColor = ContextCompat.getColor(requireActivity(),R.color.app_login_color);

            ds.setColor( linkColor);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(getActivity(), ProfileRNR.class);
            intent.putExtra("type", 1);
            intent.putExtra("user_id", id);
            requireActivity().startActivity(intent);
        }
    }
}
