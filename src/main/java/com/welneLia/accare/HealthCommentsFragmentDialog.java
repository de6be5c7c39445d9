/*
 * Shows one news-feed post full-screen in a dialog, with its media, like and comment counts, an
 * optional poll and a paged comment list, and lets the user like, comment, vote, share, edit or
 * delete the post. newInstance puts simple values in the arguments Bundle and puts the feed
 * object, media and listeners in static fields that every instance shares. onCreateView runs
 * initView, which binds views, draws media through refreshAV and requests the first page of
 * comments. That response replaces the static feed and calls setNewsFeed to fill the header, so
 * most header wiring waits for the first successful page. Server calls use the application's
 * Volley queue with the stored token, and counts, edits and removal go back to the host through
 * OnDismissDialog and UpdatePostEdit.
 */
package com.welneLia.accare;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.error.VolleyError;
import com.android.volley.request.GsonRequest;
import com.android.volley.request.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welneLia.R;
import com.welneLia.activity.ProfileRNR;
import com.welneLia.activity.RewardNewsFeedEdit;
import com.welneLia.adapter.NewsfeedAdapter.NewCommentAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.audiorecording.AudioRecorderViewDialog;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.rewards.LikeCommentList;
import com.welneLia.entity.rewards.LikeCommentSingleEntry;
import com.welneLia.entity.rewards.NewsfeedData;
import com.welneLia.entity.rewards.PollResponse;
import com.welneLia.fragments.LikeFragmentDialog;
import com.welneLia.fragments.filter.ImagePreviewDialogFragment;
import com.welneLia.interfaces.OnDismissDialog;
import com.welneLia.interfaces.PlayAudioVideo;
import com.welneLia.interfaces.UpdatePostEdit;
import com.welneLia.interfaces.ViewMoreCallback;
import com.welneLia.kotlin.teamAppreciation.TeamAppreciationDialog;
import com.welneLia.kotlin.utility.LangUtils;
import com.welneLia.kotlin.utility.SafeClickListener;
import com.welneLia.model.GetData;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.DebouncedOnClickListener;
import com.welneLia.utils.Dimensions;
import com.welneLia.utils.PollView;

import de.cketti.shareintentbuilder.ShareIntentBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthCommentsFragmentDialog extends DialogFragment implements ViewMoreCallback, AudioRecorderViewDialog.AudioVideoDialogDismissListener {

    /**
     * Keys of the arguments Bundle that the factories write; initView, setNewsFeed, the edit menu
     * and the share and meta handlers read them back.
     */
    private static final String BUNDLE_NEWSFEED_MSG = "newsfeed_msg";
    private static final String BUNDLE_NEWSFEED_TITLE = "newsfeed_title";
    private static final String BUNDLE_NEWSFEED_GIVER = "newsfeed_giver";
    private static final String BUNDLE_NEWSFEED_RECEIVER = "newsfeed_receiver";
    private static final String BUNDLE_IS_VIDEO_ON = "isVideoOn";
    private static final String BUNDLE_IS_AUDIO_ON = "isAudioOn";
    private static final String BUNDLE_IS_SHAREABLE = "isShareable";
    private static final String BUNDLE_NEWSFEED_AVATAR = "newsfeed_avatar";
    private static final String NEWSFEED_KEY = "newsfeed";
    private static final String ISARABIC = "is_arabic";
    private static final String ISENGLISH = "is_english";
    private static final String BUNDLE_CURRENT_LANG = "current_lang";
    private Context ctx;
    private RelativeLayout noCommentScreen;
    private LinearLayout llShare, llTotalComments;
    private ShapeableImageView circularImageView, userImage;
    private ImageView imgLike, corporateImage;
    private CardView newsFeedItems;
    private CardView llComment;
    private TextView tvNews, tvLike, tvTotalComments, tvDate, tvCustomMessage, tvLikeText;
    private EditText edtComment;
    private Button btnSend;
    /**
     * Screen size that getDisplayDimens fills on its first call; later calls from any instance
     * reuse it.
     */
    private static Point displaySize;
    /**
     * Audio and video sources for the post, held in static fields so they outlive one instance.
     * refreshAV shows a tile only when a value is non-null and is not the text "null", and
     * onActivityResult replaces both after an edit.
     */
    private static Object audioInst;
    private static Object videoInst;
    /**
     * The post on screen, shared through a static field by the header, media, poll, edit, delete
     * and dismiss code. newInstance sets it, and the first comment page replaces it with the
     * server copy when that copy is present.
     */
    private static NewsfeedData newsFeed;
    /**
     * Number of comments per request, sent as "per". Pages count from 1, and onViewMoreClicked
     * moves startPageIndex forward before each further request.
     */
    private int PAGE_SIZE = 10;
    private int startPageIndex = 1;
    private NewCommentAdapter adapter;
    private String newsFeedID, title, customMessage, giversName, receiversName, currentLang;
    private RecyclerView rvComment;
    private ProgressBar rlProgressLayout;
    /**
     * Both stay -1 until setNewsFeed runs. onDismiss reports nothing while either is -1, so a
     * dialog closed before the first page loads leaves the host's item unchanged.
     */
    private int totalLikeCount = -1;
    private int totalCommentCount = -1;
    /**
     * Like state passed back in onDismiss. setNewsFeed copies it from the feed, and the like
     * button flips it.
     */
    private boolean isLiked = false;
    private boolean isArabic = false;
    private boolean isEnglish = false;
    private RelativeLayout llMain;
    private Button close  ;
    private static PlayAudioVideo playListener;
    private LinearLayout like;
    /**
     * Set back to true when the audio/video dialog closes or when the network alert is confirmed.
     */
    private boolean canClickDialog = true;
    /**
     * Non-cancelable loading dialog built in initView. postMessage and deletePost show it while
     * their request is in flight, and their callbacks close it.
     */
    private AlertDialog dialog;

    ImageView dotsMenu;
    private static AudioRecorderViewDialog.AudioVideoDialogDismissListener dismissListener;
    private SharedPreferences prefs;

    /**
     * Debounced click handlers kept as fields; the view click lambdas forward to them, so rapid
     * repeat taps within the debounce window are dropped.
     */
    private DebouncedOnClickListener imageListenerOnce, videoListener, audioListener, metaListener, shareListener;
    private static UpdatePostEdit updatePostEdit;
    private ConstraintLayout awardLayout;
    private ShapeableImageView receiverImage, imgAward;

    /**
     * Short factory that stores only the id and the language flag. The static feed, media and
     * listeners keep whatever an earlier call of the longer factory put in them.
     */
    public static HealthCommentsFragmentDialog newInstance(String id, boolean isArabic) {
        HealthCommentsFragmentDialog healthCommentDialog = new HealthCommentsFragmentDialog();

        Bundle args = new Bundle();
        args.putSerializable(NEWSFEED_KEY, id);
        args.putBoolean(ISARABIC, isArabic);
        healthCommentDialog.setArguments(args);

        return healthCommentDialog;
    }

    /**
     * Full factory. Strings and flags go into the arguments Bundle, which the fragment keeps with
     * its state. The media objects, the feed and the three listeners go into static fields, so the
     * most recent call decides them for every instance.
     */
    public static HealthCommentsFragmentDialog newInstance(String id, String title, String customMessage, String giverName, String receiverName,
                                                           boolean isArabic, boolean isEnglish, String currentLang, Object video, Object audio, String avatarURL, NewsfeedData newsFeedData,
                                                           Boolean isVideoOn, Boolean isAudioOn, Boolean isShareable, PlayAudioVideo playListener,
                                                           AudioRecorderViewDialog.AudioVideoDialogDismissListener dismissListener,
                                                           UpdatePostEdit updatePostEdit) {

        HealthCommentsFragmentDialog healthCommentDialog = new  HealthCommentsFragmentDialog();

        Bundle args = new Bundle();
        args.putSerializable(NEWSFEED_KEY, id);
        args.putBoolean(ISARABIC, isArabic);
        args.putString(BUNDLE_NEWSFEED_TITLE, title);
        args.putString(BUNDLE_NEWSFEED_MSG, customMessage);
        args.putString(BUNDLE_NEWSFEED_GIVER, giverName);
        args.putString(BUNDLE_NEWSFEED_RECEIVER, receiverName);
        args.putString(BUNDLE_NEWSFEED_AVATAR, avatarURL);
        args.putBoolean(BUNDLE_IS_AUDIO_ON,isAudioOn);
        args.putBoolean(BUNDLE_IS_VIDEO_ON,isVideoOn);
        args.putBoolean(BUNDLE_IS_SHAREABLE,isShareable);
        args.putString(BUNDLE_CURRENT_LANG, currentLang);
        args.putBoolean(ISENGLISH, isEnglish);
        audioInst = audio;
        videoInst = video;
        HealthCommentsFragmentDialog.dismissListener = dismissListener;
        HealthCommentsFragmentDialog.playListener = playListener;
        HealthCommentsFragmentDialog.newsFeed = newsFeedData;
        HealthCommentsFragmentDialog.updatePostEdit = updatePostEdit;
        healthCommentDialog.setArguments(args);

        return healthCommentDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        // Runs after onCreateDialog, so this full-screen size replaces the narrow width set there.
        // It is skipped when the fragment has no dialog.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);

        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before setToolbar, because setToolbar reads prefs and the logo and
        // close views that initView assigns.
        View v = inflater.inflate(R.layout.health_fragment_dialog,container, false);
        initView(v);
        setToolbar();
        return v;
    }
    private void setToolbar() {
        // An empty path, which is also the default when the key is absent, selects the bundled
        // logo at 150x35 dp, centered. Any other value is downloaded into the same view with a
        // placeholder.
        String imageLogo                = prefs.getString("action_bar_logo_path", "");

        if (imageLogo != null && imageLogo.isEmpty()) {
            int imageWidth = 150;
            int imageHeight = 35;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Dimensions.dpToPx(imageWidth, ctx), Dimensions.dpToPx(imageHeight, ctx));
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            corporateImage.setImageResource(R.drawable.action_bar_logo_ai);
            corporateImage.setLayoutParams(params);
        }
        else
            GetData._instance.downloadPicassoImage(corporateImage, imageLogo, getActivity(), R.drawable.place_holder_default_card);

        // Closing goes through dismiss, so onDismiss still sends the current counts back to the
        // host.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Removes the title bar, makes the background transparent and sets a custom window
        // animation. The width of 10% of the screen, for example 108 px on a 1080 px display,
        // holds only until onStart widens the window to match the parent.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().getAttributes().windowAnimations = R.style.like_animation;

        Point size = new Point();
        Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
        display.getSize(size);
        int width = size.x;
        dialog.getWindow().setLayout((int) (width * 0.1), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);

        return dialog;
    }
    /**
     * Request code that links the edit activity launched from the post menu to the branch in
     * onActivityResult.
     */
    private static final int CREATE_NEWSFEED_RESPONSE_CODE = 6;

    public void initView(View v) {

        // The loading dialog is built once per view and reused by every comment post and delete
        // request.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(R.layout.progress_loading);

        dialog = alertDialogBuilder.create();

        // Captured once here. Later callbacks use this context even if the fragment has since
        // detached.
        ctx = requireContext();

        circularImageView = (ShapeableImageView) v.findViewById(R.id.news_item_pic);

        tvNews = (TextView) v.findViewById(R.id.news_text);
        tvCustomMessage = (TextView) v.findViewById(R.id.custom_message);
        tvDate = (TextView) v.findViewById(R.id.news_date);
        like = (LinearLayout) v.findViewById(R.id.ll_like);
        llTotalComments = (LinearLayout) v.findViewById(R.id.ll_comment);
        imgLike = (ImageView) v.findViewById(R.id.img_like);
        tvLike = (TextView) v.findViewById(R.id.total_like_count);
        tvTotalComments = (TextView) v.findViewById(R.id.total_comment_count);
        newsFeedItems = (CardView) v.findViewById(R.id.nf_items_view);
        tvLikeText = (TextView) v.findViewById(R.id.tv_text_like);
        llComment = (CardView) v.findViewById(R.id.ll_comment_dialog);

        edtComment = (EditText) v.findViewById(R.id.type_comment);
        btnSend = (Button) v.findViewById(R.id.button_send);
        rlProgressLayout = (ProgressBar) v.findViewById(R.id.like_progress);
        llMain = (RelativeLayout) v.findViewById(R.id.comment_main);

        dotsMenu = (ImageView) v.findViewById(R.id.dots_menu);

        noCommentScreen =(RelativeLayout) v.findViewById(R.id.no_comment_screen);

        userImage = (ShapeableImageView) v.findViewById(R.id.ic_user_image);
        corporateImage = v.findViewById(R.id.toolbar_title_img);
        close = v.findViewById(R.id.gc_close);

        // The first row holds tiles placed side by side. The second row holds the full-width audio
        // bar when refreshAV puts audio on its own line.
        mLlLinearLayout1 = (LinearLayout) v.findViewById(R.id.ll_talent_hunt_media_1);
        mLlLinearLayout2 = (LinearLayout) v.findViewById(R.id.ll_talent_hunt_media_2);

        tvPollQuestion = (TextView) v.findViewById(R.id.poll_question);
        rgPollOptions = (LinearLayout) v.findViewById(R.id.rg_poll_options);
        btnPollSubmit = (Button) v.findViewById(R.id.btn_poll_apply);
        barChart = (BarChart) v.findViewById(R.id.barchart);
        llShare = (LinearLayout) v.findViewById(R.id.ll_share);
        // The count row starts hidden, but tvTotalComments is still updated whenever the count
        // changes.
        llTotalComments.setVisibility(View.GONE);

        awardLayout = v.findViewById(R.id.iv_profile);
        receiverImage= v.findViewById(R.id.iv_receiver_image);
        imgAward= v.findViewById(R.id.iv_award);

        rvComment = (RecyclerView) v.findViewById(R.id.comment_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The list stays hidden until comments arrive. Nested scrolling is turned off, which
        // leaves scrolling to the enclosing layout.
        rvComment.setVisibility(View.GONE);
        rvComment.setLayoutManager(layoutManager);
        rvComment.setNestedScrollingEnabled(false);

        // These values come from the arguments Bundle, so they survive recreation, unlike the
        // static fields.
        this.newsFeedID = getArguments().getString(NEWSFEED_KEY);
        this.isArabic = getArguments().getBoolean(ISARABIC,false);
        this.title = getArguments().getString(BUNDLE_NEWSFEED_TITLE);
        this.customMessage = getArguments().getString(BUNDLE_NEWSFEED_MSG);
        this.giversName = getArguments().getString(BUNDLE_NEWSFEED_GIVER);
        this.receiversName = getArguments().getString(BUNDLE_NEWSFEED_RECEIVER);

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // The adapter calls back into onViewMoreClicked and onNumberDecremented through the
        // ViewMoreCallback registered here.
        adapter = new NewCommentAdapter(getActivity(), newsFeedID);
        adapter.setCallback(this);
        rvComment.setAdapter(adapter);
        // Draws the media rows at once from the static feed and media values, before any server
        // response. onActivityResult calls it again after an edit.
        refreshAV();

        // An avatar argument that is non-empty shows the meta view. Tapping it, at most once per
        // second, opens AudioRecorderViewDialog with that value in the host activity's fragment
        // manager.
        if(getArguments().getString(BUNDLE_NEWSFEED_AVATAR)!=null && !getArguments().getString(BUNDLE_NEWSFEED_AVATAR).isEmpty()) {

            View metaLayout = newsFeedItems.findViewById(R.id.buzz_meta);
            metaLayout.setVisibility(View.VISIBLE);
            metaListener = new DebouncedOnClickListener(1000) {
                @Override
                public void onDebouncedClick(View v) {
                    AudioRecorderViewDialog audioRecorderViewDialog =
                            AudioRecorderViewDialog.getInstance(getArguments().getString(BUNDLE_NEWSFEED_AVATAR));
                    // The cast requires the hosting context to be an AppCompatActivity.
                    audioRecorderViewDialog.show(((AppCompatActivity)requireContext())
                            .getSupportFragmentManager(),"TAG");
                }
            };
            metaLayout.setOnClickListener(v1 -> {
                metaListener.onClick(v1);
            });
        }
        else
            newsFeedItems.findViewById(R.id.buzz_meta).setVisibility(View.GONE);

        if (getArguments().getBoolean(BUNDLE_IS_SHAREABLE)) {
            llShare.setVisibility(View.VISIBLE);
            // The lambda reads shareListener only when tapped, so assigning it on the next line is
            // enough.
            llShare.setOnClickListener(v12 -> shareListener.onClick(llShare));
            shareListener = new DebouncedOnClickListener(1000) {
                @Override
                public void onDebouncedClick(View v) {
                    // The shared text is a fixed prefix followed by the id of the static feed,
                    // read at the time of the tap.
                    String s = "https://secure.company.example/newsfeeds/"+newsFeed.getId();
                    ShareIntentBuilder.from(requireContext()).text(s).share();
                }

            };
        }
        else llShare.setVisibility(View.INVISIBLE);

        // Requests the first page. Everything setNewsFeed wires up waits for its successful
        // response.
        getComments(newsFeedID, startPageIndex);

        edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The send button appears only when the trimmed text is non-empty, so whitespace
                // alone cannot be sent with it.
                btnSend.setVisibility(s.toString().trim().length() > 0? View.VISIBLE:View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Sends the new like state as the JSON body {newsfeed_id, like} with the token header. The
     * caller has already updated the screen, and the response is only written to the log.
     */
    private void changeLikeStatusOfPost(final String newsFeedId, final boolean isLiked) {


        ACApplication application = (ACApplication) getActivity().getApplication();
        RequestQueue queue = application.getRequestQueue();
        final JSONObject params = new JSONObject();
        try {

            params.put("newsfeed_id", newsFeedId);
            params.put("like", isLiked);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The error listener is empty, so a failed request leaves the local toggle and count as
        // the user set them.
        JsonObjectRequest likePostRequest = new JsonObjectRequest(Request.Method.POST, URLConstant.get().LIKE_A_POST, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.e("response", response.toString());

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            };
        };
        // The request skips Volley's cache, so each toggle reaches the server.
        likePostRequest.setShouldCache(false);

        queue.add(likePostRequest);

    }
    /**
     * Poll and media views. initView binds them, and setNewsFeed, refreshPollView and refreshAV
     * fill them.
     */
    BarChart barChart;

    Button btnPollSubmit;
    TextView tvPollQuestion;
    LinearLayout rgPollOptions;
    LinearLayout mLlLinearLayout1, mLlLinearLayout2;
    /**
     * Index of this post in the host's list. setOnDismissListener sets it, and it is passed back
     * on edit, poll submit, delete and dismiss.
     */
    private int position;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){

            if(requestCode == CREATE_NEWSFEED_RESPONSE_CODE){
                if (data != null && data.getExtras() != null) {
                    try {
                        // Keeps read access to the edited video's content URI. Any failure,
                        // including a missing videoUri extra, is caught so the rest of the update
                        // still runs.
                        requireActivity().getContentResolver().takePersistableUriPermission(Uri.parse(data.getExtras().getString("videoUri")),Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    NewsfeedData editedData = (NewsfeedData) data.getExtras().getSerializable("result");
                    if (editedData != null) {

                        try{
                            // Only the image and message are copied here; audio and video are
                            // resolved separately below.
                            this.newsFeed.setBuzzImage(editedData.getBuzzImage());
                            this.newsFeed.setCustomMessage(editedData.getCustomMessage());
                        }catch (Exception e){
                            Log.d("#CR",e.toString());
                            e.printStackTrace();
                        }
                        // A message from the edit replaces the argument value, so both the text
                        // shown and the text onDismiss reports follow the edit. A null message
                        // keeps the previous text.
                        if(newsFeed.getCustomMessage()!=null){
                            customMessage= newsFeed.getCustomMessage();
                        }
                        if (customMessage != null && !customMessage.isEmpty()) {
                            tvCustomMessage.setVisibility(View.VISIBLE);
                            tvCustomMessage.setText(customMessage);
                        } else {
                            if(newsFeed.getCustomMessage()!=null && !newsFeed.getCustomMessage().isEmpty()){
                                tvCustomMessage.setVisibility(View.VISIBLE);
                                tvCustomMessage.setText(newsFeed.getCustomMessage());
                            }
                            else {
                                tvCustomMessage.setVisibility(View.GONE);
                            }
                        }
                        // For audio, an in-memory instance is preferred over a non-empty URL. With
                        // neither, both the static field and the feed are cleared, so refreshAV
                        // drops the audio tile.
                        if(editedData.getAudioInstance()!=null){
                            HealthCommentsFragmentDialog.audioInst = editedData.getAudioInstance();
                            newsFeed.setAudioInstance(editedData.getAudioInstance());
                        }
                        else if(editedData.getAudioURL()!=null && !editedData.getAudioURL().isEmpty()){
                            HealthCommentsFragmentDialog.audioInst = editedData.getAudioURL();
                            newsFeed.setAudioInstance(editedData.getAudioURL());
                        }
                        else{
                            HealthCommentsFragmentDialog.audioInst=null;
                            newsFeed.setAudioInstance(null);
                        }
                        // Video follows the same order: an instance, then a non-empty URL,
                        // otherwise both are cleared.
                        if(editedData.getVideoInstance()!= null){
                            HealthCommentsFragmentDialog.videoInst= editedData.getVideoInstance();
                            newsFeed.setVideoInstance(editedData.getVideoInstance());
                        }
                        else if(editedData.getVideoURL()!=null && !editedData.getVideoURL().isEmpty()){
                            HealthCommentsFragmentDialog.videoInst= editedData.getVideoURL();
                            newsFeed.setVideoInstance(editedData.getVideoURL());
                        }
                        else{
                            HealthCommentsFragmentDialog.videoInst = null;
                            newsFeed.setVideoInstance(null);
                        }
                        // Rebuilds both media rows from the updated values, then lets the host
                        // update its own list item at position.
                        refreshAV();
                        if (updatePostEdit != null) updatePostEdit.updateAdapter(editedData, position);
                    }
                }

            }
        }
    }

    /**
     * Fills the header from the static feed and attaches the like, likes-list, send, menu and poll
     * handlers. getComments calls it once, on the first successful page.
     */
    private void setNewsFeed(){

        // With no giver image URL, an image built from the giver's name is shown instead.
        if (newsFeed.getGiverImage() != null && !newsFeed.getGiverImage().isEmpty()) {
            GetData._instance.downloadSectionImages(circularImageView, newsFeed.getGiverImage(), R.drawable.ic_image_placeholder_buzz, requireContext(),150,150,newsFeed.getGiverFullName(),70 );
        } else {
            GetData._instance.setInitializeUserNameImage(newsFeed.getGiverFullName(), circularImageView, 70, requireContext() );
        }

        // The commenter's own avatar next to the input comes from stored preferences, with a
        // name-based image when no URL is stored.
        if (prefs.getString("user_image", "") != null && !prefs.getString("user_image", "").isEmpty()) {

            GetData._instance.downloadSectionImages(userImage, prefs.getString("user_image", ""), R.drawable.ic_image_placeholder, ctx,35,35,prefs.getString("full_name",""),40);
        } else {
            GetData._instance.setInitializeUserNameImage(prefs.getString("full_name",""), userImage, 40, requireContext());

        }

        // Media passed to newInstance are copied onto the feed just loaded; the video is stored in
        // its string form.
        if(audioInst!=null)
            newsFeed.setAudioInstance(audioInst);
        if(videoInst!=null)
            newsFeed.setVideoInstance(videoInst.toString());

        if (newsFeed.getIsLiked()) {
            imgLike.setImageResource(R.drawable.ic_like_selected);
        } else {
            imgLike.setImageResource(R.drawable.ic_like);
        }
        // The three-dots menu appears only for posts the feed marks as deletable.
        if(newsFeed.isDeletable()){
            dotsMenu.setVisibility(View.VISIBLE);
        }else{
            dotsMenu.setVisibility(View.GONE);
        }
        dotsMenu.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(ctx, dotsMenu);
            //Inflating the Popup using xml file

            popup.getMenuInflater().inflate(R.menu.buzz_item_menu, popup.getMenu());
            // The popup is displayed through MenuPopupHelper so that the item icons show. Item
            // clicks still reach the listener set on popup, because the menu is the popup's own.
            MenuPopupHelper menuHelper = new MenuPopupHelper(ctx, (MenuBuilder) popup.getMenu(), dotsMenu);
            menuHelper.setForceShowIcon(true);
            //registering popup with OnMenuItemClickListener
            popup.setOnMenuItemClickListener(item -> {
                int itemId = item.getItemId();
                if (itemId == R.id.edit_post) {
                    Intent intent = new Intent(getActivity(), RewardNewsFeedEdit.class);
                    // A Uri video is turned into its string before the feed is added to the
                    // intent, so the feed can be serialized as an extra.
                    if (newsFeed.getVideoInstance() != null && newsFeed.getVideoInstance() instanceof Uri) {
                        newsFeed.setVideoInstance(newsFeed.getVideoInstance().toString());
                    }
                    intent.putExtra("position", this.position);
                    intent.putExtra("data", newsFeed);
                    intent.putExtra("isVideoOn", getArguments().getBoolean(BUNDLE_IS_VIDEO_ON));
                    intent.putExtra("isAudioOn", getArguments().getBoolean(BUNDLE_IS_AUDIO_ON));
                    // The result returns through onActivityResult with
                    // CREATE_NEWSFEED_RESPONSE_CODE.
                    startActivityForResult(intent, CREATE_NEWSFEED_RESPONSE_CODE);
                }
                if (itemId == R.id.delete_post) {
                    // When offline, a toast is shown. Otherwise deletion waits for confirmation in
                    // showAlertDialog.
                    if (!CheckNetwork.isNetworkAvailable(ctx))
                        Toast.makeText(ctx, R.string.post_network_error_message, Toast.LENGTH_SHORT).show();
                    else {
                        showAlertDialog(String.valueOf(HealthCommentsFragmentDialog.newsFeed.getId()));
                    }
                }
                return true;
            });
            menuHelper.show();
        });

        // Seeds the counts that onDismiss reports. likeString below also records totalLikeCount as
        // a side effect.
        totalCommentCount= newsFeed.getTotalComments();
        isLiked = newsFeed.getIsLiked();
        tvLike.setText(likeString(newsFeed.getTotalLikes()));

        if(newsFeed.getIsLiked()) {
            tvLike.setText(likeString(newsFeed.getTotalLikes()));
            imgLike.setImageResource(R.drawable.ic_like_selected);
            tvLikeText.setTextColor(requireContext().getResources().getColor(R.color.app_button_blue_color));
            tvLikeText.setText(R.string.liked);
        }
        else {
            tvLike.setText(likeString(newsFeed.getTotalLikes()));
            imgLike.setImageResource(R.drawable.ic_like);
            tvLikeText.setTextColor(requireContext().getResources().getColor(R.color.gray));
            tvLikeText.setText(R.string.like);

        }

        tvTotalComments.setText(commentString(newsFeed.getTotalComments()));
        // When a title argument is given, it is the header text and the linked names come from the
        // arguments. Otherwise the feed's content is used, with the names and ids taken from the
        // feed.
        if(title!=null && !title.isEmpty()) {
            // For Arabic, the first literal is replaced with the second before spans are placed,
            // so all index lookups below run on the replaced text.
            if(this.isArabic){
                this.title=   this.title.replace("تهاني" , "تهانينا");
            }

            SpannableStringBuilder ssb = new SpannableStringBuilder(title);

            if(giversName!=null && !giversName.isEmpty()) {
                // indexOf finds only the first occurrence. A name that does not appear in the text
                // gets no link.
                int fromIndex = title.indexOf(giversName);
                if (fromIndex != -1) {
                    addClickableText(ssb, fromIndex, giversName, giversName, newsFeed.getGiverId());
                }
            }

            if(receiversName!=null && !receiversName.isEmpty()) {
                int fromIndex = title.indexOf(receiversName);
                if (fromIndex != -1) {
                    addClickableText(ssb, fromIndex, receiversName, receiversName, newsFeed.getReceiverId());
                }
            }

            // With extra receivers, a suffix is inserted right after the receiver's name. For "P
            // thanked R" with two others, R is at 10 with length 1, so endIndex is 11 and the text
            // becomes "P thanked R & 2 others".
            if (newsFeed.otherReceivers != null && !newsFeed.otherReceivers.isEmpty()) {

                int startIndex = title.indexOf(newsFeed.getReceiverFullName());
                int length = newsFeed.getReceiverFullName().length();
                if (startIndex == -1) {
                    // Fallback when the receiver's name is not in the title: anchor after "You",
                    // whose length is 3.
                    startIndex = title.indexOf("You");
                    length = 3;
                }

                // Builds " & N other" for exactly one extra receiver and " & N others" for more
                // than one.
                String othersString = " & ".concat(String.valueOf(newsFeed.otherReceivers.size()))
                        .concat(newsFeed.otherReceivers.size() == 1 ? " other" : " others");
                if (startIndex != -1) {
                    int endIndex = startIndex + length;
                    // Spans set earlier shift with this insertion. The receiver's span is
                    // exclusive at both ends, so it does not grow over the inserted suffix.
                    ssb.insert(endIndex, othersString);
                    // The range starts two characters past endIndex, skipping " &". In the
                    // example, 13 to 22 covers " 2 others", and a tap opens the team appreciation
                    // list for the feed.
                    ssb.setSpan(new TeamAppreciationDialog(ctx, prefs).new TeamAppreciationClickableSpan(String.valueOf(newsFeed.otherReceivers.size()) + (newsFeed.otherReceivers.size() == 1 ? " other" : " others"), newsFeed), endIndex + 2,
                            endIndex + othersString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // LinkMovementMethod lets the clickable spans in the text receive taps.
            tvNews.setMovementMethod(LinkMovementMethod.getInstance());

            tvNews.setText(ssb);
        } else {
            String text = newsFeed.getContent();
            if(this.isArabic){
                text =   text.replace("تهاني" , "تهانينا");
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);

            if (newsFeed.getGiverFullName() != null && !newsFeed.getGiverFullName().isEmpty()) {
                int fromIndex = text.indexOf(newsFeed.getGiverFullName());
                if (fromIndex != -1) {
                    addClickableText(ssb, fromIndex, newsFeed.getGiverFullName(), newsFeed.getGiverFullName(), newsFeed.getGiverId());
                }
            }

            if (newsFeed.getReceiverFullName() != null && !newsFeed.getReceiverFullName().isEmpty()) {
                int fromIndex = text.indexOf(newsFeed.getReceiverFullName());
                if (fromIndex != -1) {
                    addClickableText(ssb, fromIndex, newsFeed.getReceiverFullName(), newsFeed.getReceiverFullName(), newsFeed.getReceiverId());
                }
            }

            // Adds the same other-receivers suffix and span as the title branch, here measured in
            // the content text.
            if (newsFeed.otherReceivers != null && !newsFeed.otherReceivers.isEmpty()) {

                int startIndex = text.indexOf(newsFeed.getReceiverFullName());
                int length = newsFeed.getReceiverFullName().length();
                if (startIndex == -1) {
                    startIndex = text.indexOf("You");
                    length = 3;
                }

                String othersString = " & ".concat(String.valueOf(newsFeed.otherReceivers.size()))
                        .concat(newsFeed.otherReceivers.size() == 1 ? " other" : " others");
                if (startIndex != -1) {
                    int endIndex = startIndex + length;
                    ssb.insert(endIndex, othersString);
                    ssb.setSpan(new TeamAppreciationDialog(ctx, prefs).new TeamAppreciationClickableSpan(String.valueOf(newsFeed.otherReceivers.size()) + (newsFeed.otherReceivers.size() == 1 ? " other" : " others"), newsFeed), endIndex + 2,
                            endIndex + othersString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            tvNews.setMovementMethod(LinkMovementMethod.getInstance());

            tvNews.setText(ssb);

        }
        // getDate returns an empty string when parsing fails, which leaves the date view blank.
        if(newsFeed.getCreatedAt()!=null && !newsFeed.getCreatedAt().isEmpty()) {
            tvDate.setText(getDate(newsFeed.getCreatedAt(), "dd MMM yyyy-hh:mm a", 0));
        }

        // The argument message takes precedence. When it is empty, the feed's message is used, and
        // with neither the view is hidden.
        if (customMessage != null && !customMessage.isEmpty()) {
            tvCustomMessage.setVisibility(View.VISIBLE);

            if(this.isArabic){
                this.customMessage=   this.customMessage.replace("تهاني" , "تهاني");
            }

            tvCustomMessage.setText(customMessage);
        } else {

            if(newsFeed.getCustomMessage() != null && !newsFeed.getCustomMessage().isEmpty()){
                tvCustomMessage.setVisibility(View.VISIBLE);

                String customMessage = newsFeed.getCustomMessage();
                if(this.isArabic){
                    customMessage =   customMessage.replace("تهاني" , "تهاني");
                }

                tvCustomMessage.setText(customMessage);
            }
            else {
                tvCustomMessage.setVisibility(View.GONE);
            }
        }

        // For poll posts, the question, options and submit button are shown and share is hidden.
        // Other posts hide the poll widgets and the chart.
        if(newsFeed.getNewsfeedType().equalsIgnoreCase("poll")) {
            tvPollQuestion.setText(newsFeed.getPollQuestion());
            tvPollQuestion.setVisibility(View.VISIBLE);
            rgPollOptions.setVisibility(View.VISIBLE);
            btnPollSubmit.setVisibility(View.VISIBLE);
            llShare.setVisibility(View.INVISIBLE);

            refreshPollView();
        } else {
            tvPollQuestion.setVisibility(View.GONE);
            rgPollOptions.setVisibility(View.GONE);
            btnPollSubmit.setVisibility(View.GONE);
            barChart.setVisibility(View.GONE);
        }

        like.setOnClickListener(v -> {


            // The flag is flipped first, so the request and the local count both use the new
            // state. The screen changes at once, without waiting for the server.
            newsFeed.setIsLiked(!newsFeed.getIsLiked());
            changeLikeStatusOfPost(String.valueOf(newsFeed.getId()), newsFeed.getIsLiked());

            if (newsFeed.getIsLiked()) {
                isLiked = true;
                newsFeed.increaseALike();
                tvLike.setText(likeString(newsFeed.getTotalLikes()));
                imgLike.setImageResource(R.drawable.ic_like_selected);
                tvLikeText.setTextColor(requireContext().getResources().getColor(R.color.app_button_blue_color));
                tvLikeText.setText(R.string.liked);
            } else {
                isLiked = false;
                newsFeed.decreaseALike();
                tvLike.setText(likeString(newsFeed.getTotalLikes()));
                imgLike.setImageResource(R.drawable.ic_like);
                tvLikeText.setTextColor(requireContext().getResources().getColor(R.color.gray));
                tvLikeText.setText(R.string.like);
            }
        });

        // Opens the likers list at most once per second, and only when the count is above zero.
        // The Kotlin lambda has to return Unit.
        tvLike.setOnClickListener(new SafeClickListener(1000, v -> {
            if (newsFeed.getTotalLikes() > 0) {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                LikeFragmentDialog.newInstance(String.valueOf(newsFeed.getId()), newsFeed.getTotalLikes(), isEnglish, currentLang, false).show(ft, "like_frag");
            }
            return Unit.INSTANCE;
        }));



        // Posts the trimmed text. The TextWatcher keeps the button hidden while that text is
        // empty.
        btnSend.setOnClickListener(v-> {

            postMessage(String.valueOf(newsFeed.getId()), edtComment.getText().toString().trim());
        });
    }

    /**
     * Rebuilds the option rows from the feed's poll options. When the server has already marked a
     * checked option, the results chart is shown.
     */
    private void refreshPollView() {

        rgPollOptions.removeAllViews();

        if (newsFeed.getPollOptions() != null && newsFeed.getPollOptions().size() > 0) {
            // A one-element array, so the click lambdas can change the chosen index. It starts at
            // 0 and ends on the last option the server marked as checked.
            final int[] selected = {0};
            // 9999 means no option came back checked.
            int bestPosition = 9999;
            final PollView[] pollViews = new PollView[newsFeed.getPollOptions().size()];
            for (int i = 0; i < newsFeed.getPollOptions().size(); i++) {

                pollViews[i] = new PollView(getActivity());
                NewsfeedData.PollOptions option = newsFeed.getPollOptions().get(i);
                if (option.getChecked()) {
                    bestPosition = i; selected[0] = i;
                }
                pollViews[i].setChecked(option.getChecked());
                rgPollOptions.addView(pollViews[i].getView());
                pollViews[i].setRadioButtonText(option.getTitle());
                final int k = i;
                // Tapping an option checks it and unchecks every other one, so exactly one option
                // stays selected.
                pollViews[i].getRadioButton().setOnClickListener(v12 -> {
                    selected[0] = k;
                    for (int id = 0; id < newsFeed.getPollOptions().size(); id++) {

                        if (id != selected[0]) {
                            pollViews[id].setChecked(false);
                        } else {
                            pollViews[id].setChecked(true);
                        }
                    }
                });

            }
            // With no checked option, the first one is preselected and the chart stays hidden.
            // Otherwise the chart shows each option's count.
            if (bestPosition == 9999) {
                pollViews[0].setChecked(true);
                barChart.setVisibility(View.GONE);
            } else {
                barChart.setVisibility(View.VISIBLE);
                setBarChart(barChart, newsFeed.getPollOptions());
            }

            // Submits the option at selected[0] with this dialog's position. An expired poll shows
            // a toast instead.
            btnPollSubmit.setOnClickListener(v -> {

                if (newsFeed.isNotExpired()) {
                    submitPoll(newsFeed, newsFeed.getPollOptions().get(selected[0]).getId(), HealthCommentsFragmentDialog.this.position);
                } else {
                    Toast.makeText(getActivity(), "The Poll has expired.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Posts one comment as JSON {newsfeed_id, comment_text}. On success it adds the returned entry
     * to the list and raises the comment count.
     */
    private void postMessage(final String newsFeedId, final String message) {
        dialog.show();
        // The input is cleared and the empty-state screen hidden before the request is sent,
        // whatever its outcome.
        noCommentScreen.setVisibility(View.GONE);
        edtComment.setText("");
        ACApplication application = (ACApplication) getActivity().getApplication();
        RequestQueue queue = application.getRequestQueue();
        final JSONObject params = new JSONObject();
        try {

            params.put("newsfeed_id", newsFeedId);
            params.put("comment_text", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Hides the keyboard. requireView throws if the fragment has no view at this point.
        final InputMethodManager INM = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        INM.hideSoftInputFromWindow(requireView().getWindowToken(), 0);

        JsonObjectRequest uploadCommentRequest = new JsonObjectRequest(Request.Method.POST, URLConstant.get().COMMENT_ON_POST, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.e("response", response.toString());
                rlProgressLayout.setVisibility(View.GONE);
                // The loading dialog is closed while the host activity remains, even if this
                // fragment is gone.
                if (getActivity() != null && !getActivity().isFinishing() && dialog!=null) {

                    if(dialog.isShowing())
                        dialog.dismiss();
                }

                // Response may arrive after the dialog was dismissed or the fragment detached.
                // Views are not touched then; the progress dialog is closed above while the host
                // activity remains.
                if (!isAdded() || getDialog() == null || !getDialog().isShowing()) return;

                try {

                    if (response != null) {
                        if (response.getBoolean("success")) {
                            Gson gson = new Gson();
                            // The "results" object is parsed into a single comment entry for the
                            // adapter. A malformed body lands in the catch below and shows the
                            // comment error toast.
                            LikeCommentSingleEntry comment = gson.fromJson(response.getJSONObject("results").toString(), new TypeToken<LikeCommentSingleEntry>() {
                            }.getType());
                            if (adapter != null)
                                adapter.addMyComment(comment);
                            rvComment.setVisibility(View.VISIBLE);
                            // Scrolls to the last adapter position after the new comment is added.
                            rvComment.smoothScrollToPosition(adapter.getItemCount() - 1);

                            // Counts from the value seeded in setNewsFeed. For example, 4 becomes
                            // 5 and the label is rebuilt through commentString.
                            totalCommentCount++;
                            tvTotalComments.setText(commentString(totalCommentCount));

                        } else {

                            // On an unsuccessful result, the server's "info" text is shown.
                            Toast.makeText(getActivity(), response.getString("info"), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException | JsonSyntaxException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), R.string.error_in_comment, Toast.LENGTH_SHORT).show();

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (getActivity() != null && !getActivity().isFinishing() && dialog!=null) {

                    if(dialog.isShowing())
                        dialog.dismiss();
                }
                rlProgressLayout.setVisibility(View.GONE);
                Toast.makeText(ctx, R.string.error_in_comment, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            };
        };
        uploadCommentRequest.setShouldCache(false);

        queue.add(uploadCommentRequest);
    }

    // Get comments
    private void getComments(final String newsFeedId, int startIndex) {

        if (startIndex == 1) {
            rlProgressLayout.setVisibility(View.VISIBLE);
        }
        ACApplication application = (ACApplication) getActivity().getApplication();
        RequestQueue queue = application.getRequestQueue();
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Accept", "application/json");

        Class<LikeCommentList> entityClass = LikeCommentList.class;
        GsonRequest<LikeCommentList> jsObjRequest = new GsonRequest<LikeCommentList>(Request.Method.POST, URLConstant.get().LIST_OF_COMMENTS, entityClass, headers, new HashMap<>(), new Listener<LikeCommentList>() {
            @Override
            public void onResponse(LikeCommentList response) {

                // A late response after the dialog has closed or the fragment has detached changes
                // nothing.
                if (!isAdded() || getDialog() == null || !getDialog().isShowing()) return;

                if (response.isSuccess()) {

                    rlProgressLayout.setVisibility(View.GONE);
                    boolean hasReachedEnd = false;
                    // The list is complete once the total count fits in the pages loaded. With a
                    // count of 25, pages 1 and 2 add the marker and page 3 does not; with 20, page
                    // 2 already ends.
                    if (response.getCount() <= startPageIndex * PAGE_SIZE) {
                        // We have reached the end
                        hasReachedEnd = true;
                    }
                    // a trailing marker entry tells the adapter more pages can be loaded
                    ArrayList likeCommentEntries = new ArrayList<>(response.getLikeComments());
                    if (!hasReachedEnd) {
                        likeCommentEntries.add("abc");
                    }

                    // Only the first page fills the header, shows the main layout and decides
                    // whether the comment box appears, so setNewsFeed runs once.
                    if (startPageIndex == 1) {
                        llMain.setVisibility(View.VISIBLE);
                        if (response.getNewsFeed() != null) {
                            newsFeed = response.getNewsFeed();

                        }
                        setNewsFeed();
                        // The comment box appears only while the server reports that commenting is
                        // live.
                        if (response.isCommentingLive()) {
                            llComment.setVisibility(View.VISIBLE);
                        } else {
                            llComment.setVisibility(View.GONE);
                        }
                    }

                    if (likeCommentEntries.size() > 0) {
                        noCommentScreen.setVisibility(View.GONE);
                        rvComment.setVisibility(View.VISIBLE);
                        // The page is reversed before it goes to the adapter, so the marker added
                        // above comes first and the entries arrive in the opposite order from the
                        // response.
                        Collections.reverse(likeCommentEntries);
                        adapter.addData(likeCommentEntries);
                    }

                } else {
                    // display no comment screen
                    rlProgressLayout.setVisibility(View.GONE);
                    noCommentScreen.setVisibility(View.VISIBLE);
                    rvComment.setVisibility(View.GONE);
                    adapter.addData(new ArrayList<>());
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // display no comment screen
                rlProgressLayout.setVisibility(View.GONE);
                noCommentScreen.setVisibility(View.VISIBLE);
                rvComment.setVisibility(View.GONE);
                adapter.addData(new ArrayList<>());

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Arabic sessions add to_locale=ar so the server localizes the result.
                if(isArabic)
                    params.put("to_locale", "ar");
                params.put("per", String.valueOf(PAGE_SIZE));
                params.put("page", String.valueOf(startPageIndex));
                params.put("newsfeed_id", newsFeedId);
                return params;
            }

            // The auth token is sent as a "token" header, as in the other requests here.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            };

        };
        jsObjRequest.setShouldCache(false);
        queue.add(jsObjRequest);

    }

    @Override
    public void onViewMoreClicked() {
        getComments(newsFeedID, ++startPageIndex);

    }

    @Override
    public void onNumberDecremented() {
        totalCommentCount--;
        tvTotalComments.setText(commentString(totalCommentCount));

        if(totalCommentCount<=0){
            rvComment.setVisibility(View.GONE);
            noCommentScreen.setVisibility(View.VISIBLE);
        }

    }

    // Date conversion
    public String getDate(String oldtime, String dateformat, long offset) {


        String newDate = "";
        SimpleDateFormat rawFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        Date date = null;
        try {
            date = rawFormat.parse(oldtime);
            long rawTime = date.getTime();
            date.setTime(rawTime);

            SimpleDateFormat newFormat = new SimpleDateFormat(dateformat);
            newDate = newFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDate;
    }

    /**
     * Builds the likes label from a number formatted for the stored language, with the singular
     * string for 0 and 1 and the plural otherwise. It also stores the value in totalLikeCount,
     * which onDismiss reports.
     */
    public String likeString(int numberOfLikes) {
        String currentLang = prefs.getString("current_lang", "");

        totalLikeCount = numberOfLikes;
        switch (numberOfLikes) {
            case 0:
                return LangUtils.getFormattedNumber(0,currentLang) + " " + getString(R.string.hobby_like);
            case 1:
                return LangUtils.getFormattedNumber(1,currentLang) + " " + getString(R.string.hobby_like);
            default:
                return LangUtils.getFormattedNumber(numberOfLikes,currentLang) + " " + getString(R.string.hobby_likes);
        }

    }

    /**
     * Builds the comment label in the same way: the singular string for 0 and 1 and the plural for
     * any other value, negatives included.
     */
    public String commentString(int numberOfLikes) {
        String currentLang = prefs.getString("current_lang", "");

        switch (numberOfLikes) {
            case 0:
                return LangUtils.getFormattedNumber(0,currentLang) + " " + getString(R.string.hobby_comment);
            case 1:
                return LangUtils.getFormattedNumber(1,currentLang) + " " + getString(R.string.hobby_comment);
            default:
                return LangUtils.getFormattedNumber(numberOfLikes,currentLang) + " " + getString(R.string.hobby_comments);
        }
    }

    private OnDismissDialog onDismissListener;

    /**
     * Must be called by the host so that dismissals, edits, poll submissions and removals refer to
     * the right list index.
     */
    public void setOnDismissListener(OnDismissDialog dismissListener, int position) {
        this.onDismissListener = dismissListener;
        this.position = position;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        OnDismissDialog listener = this.onDismissListener;
        if (listener == null || totalLikeCount == -1 || totalCommentCount == -1) return;
        String cM = customMessage;
        // An empty argument message falls back to the feed's own message.
        if(customMessage == null|| customMessage.isEmpty())
            cM= newsFeed.getCustomMessage();
        listener.onDismiss(this.position, totalLikeCount, totalCommentCount, isLiked, newsFeed.getPollOptions(),
                newsFeed.getBuzzImage(),cM, newsFeed.getReactedData(), newsFeed.getReactionDetails());
    }

    /**
     * Submits one poll choice as form fields. On success it replaces the entry's options with the
     * server's and redraws the poll, which then shows the results chart.
     */
    private void submitPoll(final NewsfeedData newsFeedEntry, final int optionId, int position) {

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait.....");
        progressDialog.show();

        // The application context is cast to ACApplication to reach its shared request queue.
        ACApplication application = (ACApplication) getActivity().getApplicationContext();
        RequestQueue queue = application.getRequestQueue();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");

        Class<PollResponse> entityClass = PollResponse.class;
        GsonRequest<PollResponse> jsObjRequest = new GsonRequest<PollResponse>(Request.Method.POST, URLConstant.get().POLL_SUBMISSION, entityClass, headers, new HashMap<>(), new Listener<PollResponse>() {
            @Override
            public void onResponse(PollResponse response) {
                // The progress dialog is closed and the result applied only while the activity is
                // still running.
                if (getActivity() != null && !getActivity().isFinishing()) {

                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                    if (response.isSuccess()) {
                        newsFeedEntry.setPollOptions(response.getPollOptions());
                        refreshPollView();
                    } else
                        Toast.makeText(getActivity(), response.getInfo(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                Toast.makeText(ctx, R.string.error_submitting_prediction, Toast.LENGTH_SHORT).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                if(isArabic)
                    params.put("to_locale","ar");
                params.put("newsfeed_id", String.valueOf(newsFeedEntry.getId()));
                params.put("poll_id", String.valueOf(newsFeedEntry.getPollId()));
                params.put("option_ids", String.valueOf(optionId));
                // This request sends the token as a form field rather than as a header.
                params.put("authentication_token", prefs.getString("authentication_token", ""));

                return params;
            }


        };

        jsObjRequest.setShouldCache(false);
        queue.add(jsObjRequest);
    }

     /**
      * Draws one bar per poll option, with the x value as the option's index and the height as its
      * count. Labels map back through IndexAxisValueFormatter.
      */
     private void setBarChart(BarChart barChart, ArrayList<NewsfeedData.PollOptions> pollOptionsArrayList) {
        ArrayList<String> labels = new ArrayList<>();

        ArrayList<BarEntry> barEntries = new ArrayList<>();

        for (int i = 0; i < pollOptionsArrayList.size(); i++) {
            String label = pollOptionsArrayList.get(i).getTitle();
            // Titles longer than 8 characters are cut to fit under the bars; "Very satisfied"
            // becomes "Very sat...".
            if(pollOptionsArrayList.get(i).getTitle().length() > 8) {
                label = pollOptionsArrayList.get(i).getTitle().substring(0,8) + "...";
            }
            labels.add(label);
            barEntries.add(new BarEntry(i, pollOptionsArrayList.get(i).getCount().intValue()));
        }

        // IndexAxisValueFormatter
        XAxis xAxis = barChart.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));

        BarDataSet barDataSet = new BarDataSet(barEntries, "");

        barDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
        // Bar values are shown as whole numbers, since they are counts.
        barDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + (int) value;
            }
        });

        BarData data = new BarData(barDataSet);

        // set bar graph options
        barChart.setData(data);
        // Turns off the description, legend, grid lines, right axis and scaling, and animates the
        // bars upward over 500 ms.
        barChart.getDescription().setEnabled(false);
        barChart.animateY(500);
        barChart.setScaleEnabled(false);

        XAxis xAxis1 = barChart.getXAxis();
        // One label per option keeps every bar labeled.
        xAxis1.setLabelCount(pollOptionsArrayList.size());
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);

        barChart.getLegend().setEnabled(false);

        xAxis1.setDrawGridLines(false);
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getAxisRight().setEnabled(false);
    }

    /**
     * Confirmation before deleting: "Yes" calls deletePost, and "No" cancels the alert.
     */
    private void showAlertDialog(final String newsFeedId) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builder.setMessage("Are you sure you want to delete?").setPositiveButton("Yes", (dialog, which) -> deletePost(newsFeedId)).setNegativeButton("No", (dialog, which) -> dialog.cancel());
        androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        alert.show();

    }

    /**
     * Deletes the post as JSON {newsfeed_id} with the token header, showing the loading dialog
     * until a reply arrives.
     */
    private void deletePost(String newsFeedId) {

        ACApplication application = (ACApplication) getActivity().getApplication();
        RequestQueue queue = application.getRequestQueue();
        JSONObject params = new JSONObject();
        try {

            params.put("newsfeed_id", newsFeedId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dialog.show();
        JsonObjectRequest deleteBuzzRequest = new JsonObjectRequest(Request.Method.POST, URLConstant.get().DELETE_BUZZ, params, response -> {

            if (getActivity() != null && !getActivity().isFinishing() && dialog != null) {

                if (dialog.isShowing())
                    dialog.dismiss();
            }

            try {

                // The has check means a body without "success" counts as not deleted instead of
                // throwing.
                if (response.has("success") && response.getBoolean("success")) {

                    if (!isAdded() || getDialog() == null || !getDialog().isShowing()) return;

                    // Dismissing runs onDismiss, which may report counts to the host before
                    // onItemRemoved is called.
                    getDialog().dismiss();


                    OnDismissDialog listener = this.onDismissListener;
                    if (listener == null) return;
                    listener.onItemRemoved(HealthCommentsFragmentDialog.this.position);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, error -> {
            if (getActivity() != null && !getActivity().isFinishing() && dialog != null) {

                if (dialog.isShowing())
                    dialog.dismiss();
            }

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }

            ;
        };
        deleteBuzzRequest.setShouldCache(false);

        queue.add(deleteBuzzRequest);

    }

    @Override
    public void onAudioVideoDialogDismissed() {
        canClickDialog = true;
    }

    /**
     * Link span over a user's name in the header. A tap opens that user's profile.
     */
    private class MyClickableSpan extends ClickableSpan {
        String text;
        int id;

        MyClickableSpan(String s, int id) {
            text = s;
            this.id = id;
        }


        /**
         * Draws the name in the app's link color without an underline.
         */
        public void updateDrawState(TextPaint textPaint) {
            textPaint.setUnderlineText(false);
            textPaint.setColor(ContextCompat.getColor(getActivity(), R.color.app_login_color));
        }

        @Override
        public void onClick(View widget) {
            // Opens the profile screen with type 1 and the span's user id.
            Intent intent = new Intent(getActivity(), ProfileRNR.class);
            intent.putExtra("type", 1);
            intent.putExtra("user_id", id);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Places a profile link over plainTextName's length starting at fromIndex. The caller finds
     * that index with indexOf.
     */
    private void addClickableText(SpannableStringBuilder ssb, int fromIndex, String plainTextName, String clickableName, int id) {
        final MyClickableSpan clickableSpan = new MyClickableSpan(clickableName, id);

        ssb.setSpan(clickableSpan, fromIndex, fromIndex + plainTextName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    /**
     * Rebuilds both media rows from the static feed's image and the static audio and video values.
     * How many tiles there are decides their sizes and which row audio uses.
     */
    private void refreshAV() {
        mLlLinearLayout1.removeAllViews();
        mLlLinearLayout2.removeAllViews();
        // Kinds are added in a fixed order (Picture, Video, Audio), and the size of this list
        // picks every layout below.
        ArrayList<String> array = new ArrayList<>();
        if (newsFeed.getBuzzImage() != null && !newsFeed.getBuzzImage().isEmpty())
            array.add("Picture");

        if (videoInst != null && !videoInst.equals("null"))
            array.add("Video");

        if (audioInst != null && !audioInst.equals("null"))
            array.add("Audio");

        View viewPicture = null, viewVideo = null, viewAudio = null;
        if (array.contains("Picture")) {
            viewPicture = getLayoutInflater().inflate(R.layout.cell_health_media_image, null);
            final ShapeableImageView ivTalentHuntImage = viewPicture.findViewById(R.id.newsfeed_image);
            GetData._instance.downloadPicassoImage(ivTalentHuntImage, newsFeed.getBuzzImage(), ctx, R.drawable.dafault_banner_list_item);
            final RelativeLayout rlRootTalentHuntImage = viewPicture.findViewById(R.id.rl_root_talenthunt_image);
            // Opens a full-screen preview of the post image. Any preview already tagged "dialog"
            // is removed first, so previews do not stack, and the transaction goes on the back
            // stack.
            imageListenerOnce = new DebouncedOnClickListener(500) {
                @Override
                public void onDebouncedClick(View v) {
                    ImagePreviewDialogFragment fragment = new ImagePreviewDialogFragment(image);
                    FragmentTransaction ft = ((AppCompatActivity)ctx).getSupportFragmentManager().beginTransaction();
                    Fragment prev = ((AppCompatActivity) ctx).getSupportFragmentManager().findFragmentByTag("dialog");
                    if (prev != null) {
                        ft.remove(prev);
                    }
                    ft.addToBackStack(null);
                    fragment.show(ft, "dialog");
                }
            };
            rlRootTalentHuntImage.setOnClickListener(view -> {
                // The image URL is read at tap time, so an edited image is previewed.
                imageListenerOnce.image=newsFeed.getBuzzImage();
                imageListenerOnce.onClick(rlRootTalentHuntImage);
            });
        }

        try {
            if (array.contains("Video")) {
                viewVideo = getLayoutInflater().inflate(R.layout.cell_health_media_video, null);

                final ShapeableImageView ivTalentHuntImage = viewVideo.findViewById(R.id.iv_talent_hunt_thumb_video);

                final RelativeLayout rlRootTalentHuntImage = viewVideo.findViewById(R.id.rl_root_talenthunt_video);

                // Thumbnail order: a thumbnail URL, then a frame from the video URL through Glide
                // with full disk caching, then an in-memory thumbnail, which is cast to Bitmap.
                if (newsFeed.getVideoThumbnail() != null && !newsFeed.getVideoThumbnail().isEmpty() && !newsFeed.getVideoThumbnail().equals("null")) {
                    Glide.with(ctx).load(newsFeed.getVideoThumbnail()).into(ivTalentHuntImage);
                } else if (newsFeed.getVideoURL() != null && !newsFeed.getVideoURL().isEmpty() && !newsFeed.getVideoURL().equals("null")) {
                    Glide.with(ctx).load(newsFeed.getVideoURL()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivTalentHuntImage);
                } else if (newsFeed.getVideoThumbnailInstance() != null && !newsFeed.getVideoThumbnailInstance().equals("null")) {
                    ivTalentHuntImage.setImageBitmap((Bitmap) newsFeed.getVideoThumbnailInstance());
                }

                // When offline, a network alert is shown. Otherwise the static video value goes to
                // the play listener, if one is set.
                videoListener = new DebouncedOnClickListener(1000) {
                    @Override
                    public void onDebouncedClick(View v) {
                        if (!CheckNetwork.isNetworkAvailable(ctx)) {
                            showAlertDialogNetwork();
                        } else {
                            if(playListener!=null)
                                playListener.playVideo(videoInst);
                        }
                    }
                };
                rlRootTalentHuntImage.setOnClickListener(view -> {
                    videoListener.onClick(rlRootTalentHuntImage);
                });

            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            if (array.contains("Audio")) {
                viewAudio = getLayoutInflater().inflate(R.layout.cell_health_media_audio, null);
                final RelativeLayout rlRootTalentHuntAudio = viewAudio.findViewById(R.id.rl_root_talenthunt_audio);
                final RelativeLayout rlRootTalentHuntAudioSingle = viewAudio.findViewById(R.id.rl_talenthunt_audio_single);
                final RelativeLayout rlRootTalentHuntAudioDual = viewAudio.findViewById(R.id.rl_talenthunt_audio_dual);
                // With one or three tiles, audio takes the full-width single layout; with two, it
                // uses the compact dual layout next to the other tile.
                if (array.size() == 1 || array.size() == 3) {
                    rlRootTalentHuntAudioSingle.setVisibility(View.VISIBLE);
                    rlRootTalentHuntAudioDual.setVisibility(View.GONE);
                } else {

                    rlRootTalentHuntAudioSingle.setVisibility(View.GONE);
                    rlRootTalentHuntAudioDual.setVisibility(View.VISIBLE);
                }

                // Same network check as for video; the static audio value is passed to playAudio.
                audioListener = new DebouncedOnClickListener(1000) {
                    @Override
                    public void onDebouncedClick(View v) {
                        if (!CheckNetwork.isNetworkAvailable(ctx)) {
                            showAlertDialogNetwork();
                        } else {
                            if(playListener!=null)
                                playListener.playAudio(audioInst);
                        }
                    }
                };

                rlRootTalentHuntAudio.setOnClickListener(v->{
                    audioListener.onClick(rlRootTalentHuntAudio);
                });
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        // Layout sizes in pixels. At density 2, halfPad is 10, DPads is 20 and dpd is 30.
        int scrWid = getDisplayDimens(ctx)[0];
        int halfPad = GetData._instance.convertDpToPixel(ctx, (float) 5);
        int DPads = GetData._instance.convertDpToPixel(ctx, (float) 10);
        final int dpd = halfPad + DPads;
        LinearLayout.LayoutParams overAll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        overAll.setMargins(0, DPads, 0, 0);

        // A lone picture or video is a square spanning the width minus dpd on each side. On a 1080
        // px screen at density 2, that is 1020 px with 30 px margins.
        LinearLayout.LayoutParams picSingle = new LinearLayout.LayoutParams(scrWid - dpd * 2, scrWid - dpd * 2);
        picSingle.setMargins(dpd, DPads, dpd, 0);

        LinearLayout.LayoutParams picVideo = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scrWid - 200);
        picVideo.setMargins(0, DPads, 0, 0);

        // side-by-side tiles share the width left after the outer and middle gaps
        int halfWidth = (scrWid - (DPads * 3 + halfPad)) / 2;

        // On 1080 px at density 2, halfWidth is (1080 - 70) / 2 = 505. The left tile (item) has a
        // left margin of 30, and this right tile has margins of 10 and 30, so 30 + 505 + 10 + 505
        // + 30 fill 1080.
        LinearLayout.LayoutParams picolment = new LinearLayout.LayoutParams(halfWidth, halfWidth);
        picolment.setMargins(halfPad, DPads, dpd, 0);
        picolment.weight = 1;

        LinearLayout.LayoutParams item = new LinearLayout.LayoutParams(halfWidth, halfWidth);
        item.setMargins(dpd, DPads, 0, 0);
        item.weight = 1;

        // With other media present, the picture becomes a rounded, cropped left tile. Alone, it
        // fits whole inside the square.
        if (array.contains("Picture") && viewPicture != null) {
            if (array.size() > 1) {
                ShapeableImageView ivTalentHuntImage = viewPicture.findViewById(R.id.newsfeed_image);
                ivTalentHuntImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivTalentHuntImage.setShapeAppearanceModel(ivTalentHuntImage.getShapeAppearanceModel().toBuilder().setAllCorners(CornerFamily.ROUNDED, GetData._instance.convertDpToPixel(ctx, 10)).build());
                viewPicture.setLayoutParams(item);
            } else {
                ShapeableImageView ivTalentHuntImage = viewPicture.findViewById(R.id.newsfeed_image);
                ivTalentHuntImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                viewPicture.setLayoutParams(picSingle);
            }
            mLlLinearLayout1.addView(viewPicture);
        }

        // A lone video is a cropped square. With others, it is rounded and sits on the right after
        // a picture, or on the left before audio.
        if (array.contains("Video") && viewVideo != null) {

            if (array.size() == 1) {

                ShapeableImageView ivTalentHuntImage = viewVideo.findViewById(R.id.iv_talent_hunt_thumb_video);
                ivTalentHuntImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                viewVideo.setLayoutParams(picSingle);
            } else {
                ShapeableImageView ivTalentHuntImage = viewVideo.findViewById(R.id.iv_talent_hunt_thumb_video);
                ivTalentHuntImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivTalentHuntImage.setShapeAppearanceModel(ivTalentHuntImage.getShapeAppearanceModel().toBuilder().setAllCorners(CornerFamily.ROUNDED, GetData._instance.convertDpToPixel(ctx, 10)).build());

                if (array.contains("Picture"))
                    viewVideo.setLayoutParams(picolment);
                else
                    viewVideo.setLayoutParams(item);

            }
            mLlLinearLayout1.addView(viewVideo);
        }

        // With one or three tiles, audio spans the second row; with two, it is the right tile of
        // the first row.
        if (array.contains("Audio") && viewAudio != null) {

            if (array.size() == 1 || array.size() == 3) {
                viewAudio.setLayoutParams(overAll);
                mLlLinearLayout2.addView(viewAudio);
            } else {
                viewAudio.setLayoutParams(picolment);
                mLlLinearLayout1.addView(viewAudio);
            }
        }
    }

    /**
     * Alert shown when a media tile is tapped offline. Its OK button closes this whole dialog, not
     * just the alert.
     */
    public void showAlertDialogNetwork() {

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(R.string.no_internet_connection);
        builder.setMessage(ctx.getString(R.string.check_your_internet_connection_try_again)).setPositiveButton(R.string.ok, (dialog, which) -> {

            dismiss();
            canClickDialog = true;
        });

        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Returns {width, height} in pixels from the display size cached on first use. Later calls
     * reuse the cached size for any context passed in.
     */
    public static int[] getDisplayDimens(Context ctx) {

        int[] displayDimension = new int[2];

        if (displaySize == null) {
            WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                if (display != null) {
                    displaySize = new Point();
                    display.getSize(displaySize);
                }
            }
        }

        displayDimension[0] = displaySize.x;
        displayDimension[1] = displaySize.y;

        return displayDimension;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (dismissListener != null) dismissListener.onAudioVideoDialogDismissed();
    }

}
