/*
 * Shows one newsfeed post full screen with its comments, reactions, poll, media and share actions,
 * and lets the user post comments, optionally with a cropped image and @-tags of colleagues. A
 * newInstance overload packs the post id and display options into the arguments. onCreateView runs
 * initView, which reads those arguments, wires the comment box and calls getComments; the first
 * page of that response supplies the post that setNewsFeed and refreshAV render. Later pages
 * arrive through onViewMoreClicked, and postMessage and onNumberDecremented keep the comment count
 * in step. Like, comment, poll and edit changes are held in newsFeed and the count fields, and
 * onDismiss hands them to the listener registered with setOnDismissListener.
 */
package com.welneLia.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.android.volley.request.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.welneLia.R;
import com.welneLia.activity.BaseActivity;
import com.welneLia.activity.ProfileRNR;
import com.welneLia.activity.RewardNewsFeedEdit;
import com.welneLia.activity.RewardsNewsFeedActivity;
import com.welneLia.activity.searchColleagueNChip.ContactList;
import com.welneLia.adapter.NewsfeedAdapter.HorizontalMediaScrollAdapter;
import com.welneLia.adapter.NewsfeedAdapter.LinkedInSharingBottomSheet;
import com.welneLia.adapter.NewsfeedAdapter.NewCommentAdapter;
import com.welneLia.adapter.NewsfeedAdapter.ReactEmojisOnBuzzPosts;
import com.welneLia.adapter.NewsfeedAdapter.RewardNewsFeedAdapter;
import com.welneLia.adapter.UserTaggingListAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.audiorecording.AudioRecorderViewDialog;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.rewards.LikeCommentList;
import com.welneLia.entity.rewards.LikeCommentSingleEntry;
import com.welneLia.entity.rewards.NewsfeedData;
import com.welneLia.entity.rewards.PollResponse;
import com.welneLia.entity.rewards.ReactionDetails;
import com.welneLia.entity.rewards.Reactions;
import com.welneLia.fragments.filter.ImagePreviewDialogFragment;
import com.welneLia.interfaces.NavigateImageFragment;
import com.welneLia.interfaces.OnDismissDialog;
import com.welneLia.interfaces.ViewMoreCallback;
import com.welneLia.kotlin.PinFeedHandler;
import com.welneLia.kotlin.lending.extensions._dpTpPxKt;
import com.welneLia.kotlin.reactions.ReactionsStateManager;
import com.welneLia.kotlin.reactions.ReactionsView;
import com.welneLia.kotlin.teamAppreciation.TeamAppreciationDialog;
import com.welneLia.kotlin.utility.ExoPlayerFullScreen;
import com.welneLia.kotlin.utility.LangUtils;
import com.welneLia.kotlin.utility.SafeClickListener;
import com.welneLia.model.GetData;
import com.welneLia.networkutils.Api;
import com.welneLia.networkutils.ApiCaller;
import com.welneLia.networkutils.Net;
import com.welneLia.networkutils.SingleApiTaskDelegate;
import com.welneLia.utils.AppPermissions;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.CustomForegroundColorSpan;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.DebouncedOnClickListener;
import com.welneLia.utils.Dimensions;
import com.welneLia.utils.DotsIndicatorDecoration;
import com.welneLia.utils.PollView;
import com.welneLia.utils.chipView.SimpleContact;
import com.welneLia.utils.customCalendarFragment.utils.ExtensionsKt;

import de.cketti.shareintentbuilder.ShareIntentBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is also the ViewMoreCallback and NavigateImageFragment for its NewCommentAdapter,
 * and the dismiss listener for the image preview and audio player it opens. Those children reach
 * back into it through these interfaces, for paging, for decrementing the comment count and for
 * releasing the canClickDialog guard.
 */
@SuppressWarnings("deprecation")
public class NewCommentsFragmentDialog extends DialogFragment implements ViewMoreCallback, AudioRecorderViewDialog.AudioVideoDialogDismissListener, NavigateImageFragment {

    /**
     * Argument keys written by the newInstance overloads and read in initView and setNewsFeed. The
     * multiple-upload flag is stored under the literal "isMultipleUploadOn" rather than a
     * constant, so the writer and the reader must keep the same spelling.
     */
    private static final String BUNDLE_BUZZ_NEWSFEED = "buzz_newsfeed";
    private static final String BUNDLE_BUZZ_IMAGE = "buzz_image";
    private static final String NEWSFEED_KEY = "newsfeed";
    private static final String IS_ENGLISH = "is_eng";
    /**
     * Key for the language code. initView reads it back with "en" as the default when the argument
     * is absent.
     */
    private static String CURRENT_LANG = "current_lang";
    private static final String BUNDLE_NEWSFEED_TITLE = "newsfeed_title";
    private static final String BUNDLE_NEWSFEED_MSG = "newsfeed_msg";
    private static final String BUNDLE_NEWSFEED_RECEIVER = "newsfeed_receiver";
    private static final String BUNDLE_NEWSFEED_GIVER = "newsfeed_giver";
    private static final String BUNDLE_NEWSFEED_AVATAR = "newsfeed_avatar";
    /**
     * The video and audio flags are never used to render anything here; they are only forwarded to
     * the edit screen when the user picks the edit menu item.
     */
    private static final String BUNDLE_IS_VIDEO_ON = "isVideoOn";
    /**
     * The shareable flag only matters when the social-sharing preferences do not apply. In that
     * case it decides between a visible share row and an INVISIBLE one that still takes up space.
     */
    private static final String BUNDLE_IS_SHAREABLE = "isShareable";
    private static final String BUNDLE_IS_AUDIO_ON = "isAudioOn";
    /**
     * True when the host is a BaseActivity. refreshAV uses it to choose which activity type to
     * cast ctx to when it registers the permission callback.
     */
    private static final String BUNDLE_IS_FROM_BASE = "is_from_base";
    private ShapeableImageView circularImageView;
    private ShapeableImageView receiverImage;
    private ShapeableImageView imgAward;
    private ShapeableImageView userImage;
    private ImageView corporateImage;
    private TextView chooseImage, tvFileName;
    private ConstraintLayout awardLayout;
    /**
     * Set from requireContext in initView. Later code casts it to AppCompatActivity, Activity,
     * RewardsNewsFeedActivity or BaseActivity, so it must be the hosting activity, not a wrapper
     * context.
     */
    private Context ctx;
    private Button btnSend;
    private TextView tvNews,tvCustomMessage;
    private ImageView imgLike;
    ImageView pinnedImage;
    /**
     * A non-cancelable loading dialog built from R.layout.progress_loading. It is shown while a
     * comment is posted or a post is deleted, and it is separate from both the fragment's own
     * dialog (getDialog) and progressDialog.
     */
    private AlertDialog dialog;
    private LinearLayout llLike, llTotalComments, likeCountContainer;
    private RecyclerView rvComment;
    private EditText edtComment;
    private ProgressBar rlProgressLayout;
    private RelativeLayout llMain, noCommentScreen;
    private NewCommentAdapter adapter;
    private ConstraintLayout parentImage;
    private CardView newsFeedItems;
    ReactionsView react;
    private TextView tvDate;
    /**
     * Read only by the pin toggle. If it is null when the pin request succeeds, the pinned icon,
     * the flag and the toast are all left unchanged.
     */
    private RewardNewsFeedAdapter.RefreshPageCallback refreshPageCallback;
    private TextView tvLike;
    private TextView tvLikeText;
    private CardView llComment;
    private TextView tvTotalComments;
    TextView tvPollQuestion;
    ImageView dotsMenu;
    LinearLayout rgPollOptions;
    Button btnPollSubmit;
    /**
     * The popup of colleague suggestions for @-tagging, anchored to the comment box. Its size and
     * offset are set again by adjustPopupWindowPosition before every show.
     */
    private ListPopupWindow listPopupWindow;
    private UserTaggingListAdapter userTaggingListAdapter;


    BarChart barChart;
    /**
     * Sent as the "per" parameter. Together with startPageIndex it decides whether another page
     * remains.
     */
    private int PAGE_SIZE = 10;
    /**
     * 1-based page counter. getParams reads it when the request is sent, so this field, not the
     * pageNumber argument of getComments, picks the page that is fetched.
     */
    private int startPageIndex = 1;
    /**
     * Stays -1 until likeString or likeStringForReactions first runs inside setNewsFeed. onDismiss
     * reports nothing while it is still -1, so a post that never loaded produces no dismiss
     * callback.
     */
    private int totalLikeCount = -1;
    /**
     * Filled from the loaded post in setNewsFeed, raised by one when a comment is posted and
     * lowered by one through onNumberDecremented. The -1 start value blocks onDismiss in the same
     * way as totalLikeCount.
     */
    private int totalCommentCount = -1;
    /**
     * Plain-like state reported on dismiss. Only the non-reaction like path and setNewsFeed update
     * it; the custom-reaction handlers leave it as it is.
     */
    private boolean isLiked = false;
    private boolean isEnglish = false;
    private String currentLangCode;
    private OnDismissDialog onDismissListener;
    /**
     * Index of this post in the caller's list, given through setOnDismissListener. It is forwarded
     * to the edit screen, to the adapter update after an edit, to submitPoll and to onItemRemoved
     * after a delete.
     */
    private int position;
    private Button close;
    private SharedPreferences prefs;
    /**
     * Remembers whether the user chose camera or gallery, so onRequestPermissionsResult can resume
     * that action once permission is granted. It is null until selectImage records a choice.
     */
    private String userChosenTask;
    private boolean isFromHome;
    private LinearLayout llShare;
    ProgressDialog progressDialog;
    ImageView shareIcon;
    TextView shareText;
    ImageView fbSharingIcon;
    /**
     * The debounced listeners are kept in fields because the plain click lambdas forward to them.
     * A tap therefore reaches onDebouncedClick at most once per 1000 ms window.
     */
    private DebouncedOnClickListener metaListener;
    private DebouncedOnClickListener shareListenerFb;
    private DebouncedOnClickListener imageListenerOnce;


    /**
     * newsFeed is assigned only from the first page of getComments, so every handler that reads it
     * must run after that response. newsFeedFromPrev starts as the caller's serialized copy, is
     * then replaced by the same response, drives the media carousel and stores the last carousel
     * position.
     */
    private NewsfeedData newsFeed, newsFeedFromPrev;
    /**
     * isImageCommentLive mirrors the server's image-attach flag and decides whether a Base64 image
     * goes into the comment request. canClickDialog lets only one preview or audio player open at
     * a time; it is set to false on open and back to true in onAudioVideoDialogDismissed.
     */
    private Boolean isImageCommentLive = false, canClickDialog = true;
    /**
     * Static, so it is shared by every instance and the latest call to the full newInstance
     * replaces it. onDetach calls it whether or not this instance was the one that set it.
     */
    private static AudioRecorderViewDialog.AudioVideoDialogDismissListener dismissListener;
    /**
     * Static media references. The full newInstance sets them, initView clears them, and they are
     * filled again from the loaded post's URLs or from an edit result. refreshAV treats a non-null
     * value as the presence of that media.
     */
    private static Object audioInst,videoInst;
    private String title, customMessage, giversName, receiversName,buzzImage;

    /**
     * Request codes for the two permission prompts. onRequestPermissionsResult tells them apart
     * with these values.
     */
    private final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;
    private final int MY_PERMISSIONS_REQUEST_CAMERA = 124;
    /**
     * Activity-result codes for the camera, gallery and crop steps. The edit screen uses the
     * literal 6, which onActivityResult checks on its own before this switch.
     */
    private final int REQUEST_CAMERA = 0, REQUEST_GALLERY = 1, REQUEST_CROP = 2, ADD_VIDEO_FROM_STORAGE = 1024;
    /**
     * Absolute path of the temporary file the camera writes into. createImageFile sets it and the
     * REQUEST_CAMERA result reads it.
     */
    private String currentPhotoPath;
    /**
     * The cropped image waiting to be attached to the next comment. While it is non-null, the
     * choose-file button acts as a remove button.
     */
    private Bitmap commentImageBm;
    /**
     * The order matters: onRequestPermissionsResult reads grantResults[0] as the camera result and
     * grantResults[1] as the storage result.
     */
    String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final int MIN_CHAR_INPUT_FOR_AUTO_SEARCH = 3;

    /**
     * Cached screen width in pixels. The suggestion popup is made this wide minus 100 dp.
     */
    private int screenWidth = 0;
    /**
     * Post id from the arguments. It is sent with each page request and is also parsed as an int
     * for the media carousel adapter, so it must be numeric whenever that carousel is built.
     */
    private String newsFeedID;
    /**
     * Read from the custom_reactions_on_buzz preference. When true, the reaction count, reaction
     * picker and reaction API replace the plain like count and like toggle.
     */
    private boolean isCustomReactionsOn = false;
    /**
     * When true, the edit item is hidden in the post's overflow menu.
     */
    private boolean isMultipleUploadOn=false;


    /**
     * Minimal overload with no title, names, avatar or media. setNewsFeed therefore builds its
     * headline from the post content, and the static media and listener fields are left as they
     * were.
     */
    public static NewCommentsFragmentDialog newInstance(String newsFeedID, boolean isEnglish, String currentLang) {
        NewCommentsFragmentDialog f = new NewCommentsFragmentDialog();
        Bundle args = new Bundle();
        args.putSerializable(NEWSFEED_KEY, newsFeedID);
        args.putBoolean(IS_ENGLISH, isEnglish);
        args.putString(CURRENT_LANG, currentLang);
        f.setArguments(args);
        return f;
    }

    /**
     * Full overload used when the caller already knows the post. Strings and flags go into the
     * Bundle, while the media objects and the dismiss listener go into static fields.
     */
    public static NewCommentsFragmentDialog newInstance(String newsFeedID, String title, String customMessage,
                                                        String giversName, String receiversName, boolean isEnglish,
                                                        String currentLangCode,
                                                        Object videoInst, Object audioInst,
                                                        String authorAvatar, Boolean isVideoOn, Boolean isAudioOn, Boolean isShareable,
                                                        String buzzImage, NewsfeedData newsFeedFromPrev,
                                                        AudioRecorderViewDialog.AudioVideoDialogDismissListener listener, Boolean isMultipleUploadOn) {
        NewCommentsFragmentDialog f = new NewCommentsFragmentDialog();
        Bundle args = new Bundle();
        args.putSerializable(NEWSFEED_KEY, newsFeedID);
        args.putBoolean(IS_ENGLISH, isEnglish);
        args.putString(CURRENT_LANG, currentLangCode);
        args.putString(BUNDLE_NEWSFEED_TITLE, title);
        args.putString(BUNDLE_NEWSFEED_MSG, customMessage);
        args.putString(BUNDLE_NEWSFEED_GIVER, giversName);
        args.putString(BUNDLE_NEWSFEED_RECEIVER, receiversName);
        args.putString(BUNDLE_NEWSFEED_AVATAR, authorAvatar);
        args.putBoolean(BUNDLE_IS_AUDIO_ON, isAudioOn);
        args.putBoolean(BUNDLE_IS_VIDEO_ON, isVideoOn);
        args.putBoolean(BUNDLE_IS_SHAREABLE, isShareable);
        args.putString(BUNDLE_BUZZ_IMAGE, buzzImage);
        args.putSerializable(BUNDLE_BUZZ_NEWSFEED, newsFeedFromPrev);
        // These statics are not saved in the Bundle, so they do not survive re-creation from saved
        // state. initView also sets the two media fields back to null before the post loads.
        NewCommentsFragmentDialog.audioInst = audioInst;
        NewCommentsFragmentDialog.videoInst = videoInst;
        dismissListener = listener;
        // isMultipleUploadOn is a Boolean; a null value would fail on unboxing inside putBoolean.
        args.putBoolean("isMultipleUploadOn", isMultipleUploadOn);
        f.setArguments(args);
        return f;
    }

    /**
     * Overload for callers that host the dialog in a BaseActivity. The flag switches the audio
     * permission callback in refreshAV to that activity type.
     */
    public static NewCommentsFragmentDialog newInstance(String newsFeedID, boolean isEnglish, String currentLang, boolean isFromBaseActivity) {
        NewCommentsFragmentDialog f = new NewCommentsFragmentDialog();
        Bundle args = new Bundle();
        args.putSerializable(NEWSFEED_KEY, newsFeedID);
        args.putBoolean(IS_ENGLISH, isEnglish);
        args.putString(CURRENT_LANG, currentLang);
        args.putBoolean(BUNDLE_IS_FROM_BASE, isFromBaseActivity);
        f.setArguments(args);
        return f;
    }

    /**
     * Lets the host refresh its list after a pin toggle. Without it the pin request still runs,
     * but this dialog does not update the pinned icon.
     */
    public void setRefreshCallBack(RewardNewsFeedAdapter.RefreshPageCallback callback) {
        refreshPageCallback = callback;
    }

    /**
     * Must run after initView, because it reads prefs, ctx, corporateImage and close, all of which
     * are assigned there.
     */
    private void setToolbar() {
        String actionbarLogoPath = prefs.getString("action_bar_logo_path", "");
        // An empty stored path means there is no custom logo, so the bundled logo is shown at a
        // fixed 150 x 35 dp and centred horizontally.
        if (actionbarLogoPath != null && actionbarLogoPath.isEmpty()) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    Dimensions.dpToPx(150, ctx),
                    Dimensions.dpToPx(35, ctx)
            );
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            corporateImage.setImageResource(R.drawable.action_bar_logo_ai);
            corporateImage.setLayoutParams(params);
        } else {
            // Any non-empty path is loaded with Glide, which shows the card placeholder until the
            // image arrives.
            Glide.with(requireActivity())
                    .load(actionbarLogoPath)
                    .placeholder(R.drawable.place_holder_default_card)
                    .into(corporateImage);
        }

        close.setOnClickListener(view -> dismiss());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Resizes the window to full screen once it exists. This replaces the narrow width set in
     * onCreateDialog, so the dialog always ends up full screen.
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
     * Runs initView before setToolbar, because setToolbar needs prefs and ctx, which initView
     * assigns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_comment_fragment_dialog, container, false);
        initView(view);
        setToolbar();
        View reactionsView = view.findViewById(R.id.reactionsView);
        View likeView = view.findViewById(R.id.ll_Like);
        // Every view in the tree gets this listener. A touch that starts anywhere other than the
        // reactions strip or the like view closes an open reactions picker.
        applyTouchListenerToViews(view, (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (reactionsView.getVisibility() == View.VISIBLE && v != reactionsView && v != likeView) {
                    ReactionsStateManager.INSTANCE.hideCurrentReactions();
                }
            }
            // Returning false leaves the event unconsumed, so buttons and text fields still
            // receive their normal clicks and focus.
            return false;
        });

        return view;
    }
    /**
     * Walks the view tree depth-first and puts the same listener on the parent and on every
     * descendant. Any touch listener set earlier on those views is replaced.
     */
    private void applyTouchListenerToViews(@NonNull View view, @NonNull View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                applyTouchListenerToViews(viewGroup.getChildAt(i), listener);
            }
        }
    }

    /**
     * Builds the window with no title, a transparent background and the like_animation transition,
     * and centres it. The width set here is later overridden by onStart.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must be called before the window gets its content, which is why it
        // happens here rather than after the view is inflated.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.like_animation;
        Point point = new Point();
        @SuppressWarnings("deprecation") Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
        display.getSize(point);
        int width = point.x;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // On a display 1080 px wide, the width becomes (int)(1080 * 0.1) = 108 px, until onStart
        // stretches the window to MATCH_PARENT.
        int cwidth = (int) (width * 0.1);
        dialog.getWindow().setLayout(cwidth, height);
        dialog.getWindow().setGravity(Gravity.CENTER);
        return dialog;
    }

    /**
     * Binds the views, reads the arguments, builds the loading dialogs and the comment adapter,
     * starts the first comment fetch and wires the @-tagging logic. It is called once from
     * onCreateView.
     */
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setView(R.layout.progress_loading);
        dialog = builder.create();
        // Clears the shared media statics for this instance. They are filled again only from the
        // loaded post or from an edit result.
        audioInst = null;
        videoInst = null;
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        // Read before any view binding, because setNewsFeed and the like handlers branch on it.
        isCustomReactionsOn = prefs.getBoolean("custom_reactions_on_buzz",false);

        ctx = requireContext();

        circularImageView = view.findViewById(R.id.news_item_pic);
        tvNews = view.findViewById(R.id.news_text);
        react = view.findViewById(R.id.reactionsView);
        tvCustomMessage=view.findViewById(R.id.custom_message);
        tvDate = view.findViewById(R.id.news_date);
        llLike = view.findViewById(R.id.ll_like);
        llTotalComments = view.findViewById(R.id.ll_comment);
        imgLike = view.findViewById(R.id.img_like);
        tvLike = view.findViewById(R.id.total_like_count);
        tvTotalComments = view.findViewById(R.id.total_comment_count);
        parentImage = view.findViewById(R.id.parent_image);
        newsFeedItems = view.findViewById(R.id.nf_items_view);
        tvLikeText = view.findViewById(R.id.tv_text_like);
        llComment = view.findViewById(R.id.ll_comment_dialog);
        edtComment = view.findViewById(R.id.type_comment);
        btnSend = view.findViewById(R.id.button_send);
        rlProgressLayout = view.findViewById(R.id.like_progress);
        llMain = view.findViewById(R.id.comment_main);
        dotsMenu = view.findViewById(R.id.dots_menu);
        pinnedImage = view.findViewById(R.id.iv_post_pinned);
        noCommentScreen = view.findViewById(R.id.no_comment_screen);
        likeCountContainer = view.findViewById(R.id.comment_options_container);
        userImage = view.findViewById(R.id.ic_user_image);
        close = view.findViewById(R.id.gc_close);
        corporateImage = view.findViewById(R.id.toolbar_title_img);
        tvPollQuestion = view.findViewById(R.id.poll_question);
        rgPollOptions = view.findViewById(R.id.rg_poll_options);
        btnPollSubmit = view.findViewById(R.id.btn_poll_apply);
        barChart = view.findViewById(R.id.barchart);
        llShare = view.findViewById(R.id.ll_share);
        shareIcon = view.findViewById(R.id.iv_share_icon);
        shareText = view.findViewById(R.id.tv_share_text);
        fbSharingIcon = view.findViewById(R.id.fb_sharing_icon);

        // The comment-count row stays hidden in this dialog.
        llTotalComments.setVisibility(View.GONE);

        awardLayout = view.findViewById(R.id.iv_profile);
        receiverImage = view.findViewById(R.id.iv_receiver_image);
        imgAward = view.findViewById(R.id.iv_award);
        chooseImage = view.findViewById(R.id.btn_choose_file);
        tvFileName = view.findViewById(R.id.tv_file_name);
        chooseImage.setText(R.string.choose_file);
        // Starts with no attachment, so the choose-file button opens the picker on its first tap.
        commentImageBm = null;
        tvFileName.setText(R.string.no_file_chosen);

        screenWidth = getResources().getDisplayMetrics().widthPixels;

        // Toggles on each tap: with an image attached it discards it and resets both labels; with
        // nothing attached it opens the camera or gallery chooser. The 1000 ms guard ignores quick
        // repeat taps.
        SafeClickListener chooseImageListener =new SafeClickListener(1000, v -> {
            if (!(commentImageBm == null)) {
                chooseImage.setText(R.string.choose_file);
                commentImageBm = null;
                tvFileName.setText(R.string.no_file_chosen);
            } else
                selectImage();
            return Unit.INSTANCE;
        });

        chooseImage.setOnClickListener(chooseImageListener);

        rvComment = view.findViewById(R.id.comment_rv);
        LinearLayoutManager llmComment = new LinearLayoutManager(getActivity());
        // The comment list stays hidden until a page with at least one row arrives.
        rvComment.setVisibility(View.GONE);
        rvComment.setLayoutManager(llmComment);
        rvComment.setNestedScrollingEnabled(false);
        // Arguments that were never written come back as null, for example the title and names in
        // the minimal overloads. setNewsFeed then falls back to the post's own fields.
        newsFeedID = getArguments().getString(NEWSFEED_KEY);
        isEnglish = getArguments().getBoolean(IS_ENGLISH, true);
        currentLangCode = getArguments().getString(CURRENT_LANG, "en");
        title = getArguments().getString(BUNDLE_NEWSFEED_TITLE);
        customMessage = getArguments().getString(BUNDLE_NEWSFEED_MSG);
        giversName = getArguments().getString(BUNDLE_NEWSFEED_GIVER);
        receiversName = getArguments().getString(BUNDLE_NEWSFEED_RECEIVER);
        buzzImage = getArguments().getString(BUNDLE_BUZZ_IMAGE);
        newsFeedFromPrev = (NewsfeedData) getArguments().getSerializable(BUNDLE_BUZZ_NEWSFEED);
        isFromHome = getArguments().getBoolean(BUNDLE_IS_FROM_BASE, false);

        isMultipleUploadOn = getArguments().getBoolean("isMultipleUploadOn",false);

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // The adapter is given the post id and this fragment as both callbacks, so its "view more"
        // and delete events return to onViewMoreClicked and onNumberDecremented.
        adapter = new NewCommentAdapter(getActivity(), newsFeedID);
        adapter.setCallback(this);
        adapter.setNavigationCallback(this);
        rvComment.setAdapter(adapter);

        // Runs before the post loads. The media statics were just cleared, so the audio and video
        // views are hidden, but a media list in the caller's copy can already fill the carousel.
        refreshAV();

        // The meta button is shown only when an avatar argument is present. Tapping it opens an
        // AudioRecorderViewDialog built from that value.
        if (getArguments().getString(BUNDLE_NEWSFEED_AVATAR) != null && !getArguments().getString(BUNDLE_NEWSFEED_AVATAR).isEmpty()) {
            newsFeedItems.findViewById(R.id.buzz_meta).setVisibility(View.VISIBLE);
            metaListener=new DebouncedOnClickListener(1000) {
                @Override
                public void onDebouncedClick(View v) {
                    AudioRecorderViewDialog metaDialog = AudioRecorderViewDialog.getInstance(getArguments().getString(BUNDLE_NEWSFEED_AVATAR));
                    metaDialog.show(((AppCompatActivity) requireContext()).getSupportFragmentManager(), "TAG");
                }
            };
            newsFeedItems.findViewById(R.id.buzz_meta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    metaListener.onClick(v);
                }
            });
        } else {
            newsFeedItems.findViewById(R.id.buzz_meta).setVisibility(View.GONE);
        }

        imageListenerOnce=new DebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {
                ImagePreviewDialogFragment preview = new ImagePreviewDialogFragment(newsFeed.getBuzzImage());
                AppCompatActivity hackyAct = (AppCompatActivity) ctx;
                FragmentTransaction ft = hackyAct.getSupportFragmentManager().beginTransaction();
                Fragment prev = hackyAct.getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                preview.show(ft, "dialog");
            }
        };

        // Always starts at page 1. The first successful response is what fills newsFeed and
        // renders the post.
        getComments(newsFeedID, startPageIndex);
        //Tagging users
        listPopupWindow = new ListPopupWindow(ctx);
        listPopupWindow.setAnchorView(
                edtComment
        );

        userTaggingListAdapter = new UserTaggingListAdapter(ctx, new ArrayList<>());
        listPopupWindow.setAdapter(userTaggingListAdapter);
        // Replaces the partly typed "@query" before the cursor with the chosen colleague as a
        // coloured span. For example, in "hi @ab" with the cursor at 6, lastIndex is 3; "@ab" is
        // deleted and "@AB" is inserted with a span over 3..6, then a space at 6, and the cursor
        // moves to 7.
        listPopupWindow.setOnItemClickListener((parent, view1, position, id) -> {
            try {
                if (!userTaggingListAdapter.isEmpty()) {
                    SimpleContact selectedAssociate = (SimpleContact) userTaggingListAdapter.getItem(position);
                    Editable mEditable = edtComment.getText();
                    String editString = edtComment.getText().toString();
                    int position1 = edtComment.getSelectionStart();
                    // Searches backwards from the cursor, so the nearest "@" before it is
                    // replaced. With no "@", nothing changes and the popup just closes.
                    int lastIndex = editString.lastIndexOf('@', position1);
                    if (lastIndex != -1) {
                        // Focus is dropped while the text is edited so the focus-gated watcher
                        // logic does not react to these programmatic changes, then it is restored
                        // at the end.
                        edtComment.clearFocus();
                        mEditable.delete(lastIndex, position1);
                        SpannableStringBuilder ssBuilder = new SpannableStringBuilder("@" + selectedAssociate.getName());
                        mEditable.insert(lastIndex, ssBuilder);
                        // The span holds the colleague's user id. sendUserTaggedNotification later
                        // gathers the tagged users from these spans, so the span, not the visible
                        // text, defines a tag.
                        mEditable.setSpan(new CustomForegroundColorSpan(getResources().getColor(R.color.app_button_blue_color), selectedAssociate.getUserId(), selectedAssociate.getName()), lastIndex, lastIndex + ssBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mEditable.insert(lastIndex + ssBuilder.length(), " ");
                        edtComment.setText(mEditable);
                        edtComment.setSelection(lastIndex + ssBuilder.length() + 1);
                        edtComment.requestFocus();
                    }
                }
                // The popup closes after any pick, including the error path.
                listPopupWindow.dismiss();
            } catch (Exception e) {
                listPopupWindow.dismiss();
                e.printStackTrace();
            }
        });

        // Records one tracking event each time the dialog opens.
        new DataTracking(requireActivity()).insertDataToTrackTab(0, 5018, "Click on the Comments Expansion Button", prefs.getInt("user_id", 0));


        edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                // Runs only while the box has focus and tagging is enabled, and closes any open
                // suggestion popup before the text changes.
                if (edtComment.hasFocus() && prefs.getBoolean("tagging_in_comments", false)) {
                    Editable et = edtComment.getText();
                    if (listPopupWindow.isShowing())
                        listPopupWindow.dismiss();

                    int cursorPosition = edtComment.getSelectionEnd();
                    Log.d("#testingpurpose654", cursorPosition + "");
                    Log.d("#testingpurpose654", "s:" + s);

                    // Check if the cursor is inside a colored text
                    if (cursorPosition >= 0) { // Ensure cursorPosition is valid
                        // If the edit happens inside an existing tag, that tag's span is removed.
                        // The text stays, but it is no longer counted as a tagged user when the
                        // comment is sent.
                        CustomForegroundColorSpan[] spans = et.getSpans(cursorPosition, cursorPosition, CustomForegroundColorSpan.class);
                        if (spans.length > 0) {
                            edtComment.clearFocus();
                            Log.d("#testingpurpose654", "s:" + et.getSpanStart(spans[0]) + " e:" + et.getSpanEnd(spans[0]) + " spanlength:" + spans.length);
                            edtComment.getText().removeSpan(spans[0]);
                            edtComment.setSelection(cursorPosition);
                            edtComment.requestFocus();
                            return;
                        }
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The send button shows only when the trimmed text is non-empty, so a comment made
                // only of spaces cannot be sent.
                btnSend.setVisibility(s.toString().trim().length() > 0 ? View.VISIBLE : View.GONE);

                if (edtComment.hasFocus() && prefs.getBoolean("tagging_in_comments", false)) {

                    String mText = edtComment.getText().toString();
                    if (listPopupWindow.isShowing())
                        listPopupWindow.dismiss();
                    int selectionEnd = edtComment.getSelectionEnd();
                    Log.d("#testingspan1234", selectionEnd + "");
                    Log.d("#testingpurpose1", "s:" + s);
                    Log.d("#testpurpose1", "start:" + start + " be:" + before + " co:" + count);
                    // Takes the word that ends at the cursor, starting from the previous space.
                    // For example, with "hi @john" and the cursor at 8, lastIndex is 2,
                    // selectedWord is " @john" and enteredChars becomes "john". With the cursor at
                    // 0, lastIndexOf returns -1 and the word is empty.
                    int lastIndex = mText.lastIndexOf(' ', selectionEnd - 1);
                    String selectedWord = mText.substring(lastIndex != -1 ? lastIndex : 0, selectionEnd);

                    Log.d("#test12", "Selected word is: " + selectedWord);
                    int atSymbolIndex = selectedWord.indexOf('@');
                    if (atSymbolIndex != -1) {
                        // Trailing whitespace is stripped so "@abc " still searches for "abc".
                        String enteredChars = selectedWord.substring(atSymbolIndex + 1).replaceAll("\\s+$", "");
                        if (enteredChars.length() >= MIN_CHAR_INPUT_FOR_AUTO_SEARCH)
                            getContactList(enteredChars, edtComment, progressDialog);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /* Get the contact list */
    private void getContactList(String key, EditText etMail, ProgressDialog progressBar) {
        RequestQueue mRequestQueue = ((ACApplication) getActivity().getApplication()).getRequestQueue();
        // This cancels only earlier contact searches still pending on the app-wide queue.
        mRequestQueue.cancelAll("contact_search");
        // With no connection it returns before the progress dialog is shown, so there is nothing
        // to dismiss.
        if (!CheckNetwork.isNetworkAvailable(ctx)) {
            Toast.makeText(ctx, "No Internet Connection", Toast.LENGTH_SHORT).show();
            return;
        }
        progressBar.show();
        Map<String, String> rdata = new HashMap<String, String>();
        rdata.put("Accept", "application/json");
        rdata.put("token", prefs.getString("authentication_token", ""));

        // Params to be sent to the server
        Map<String, String> objectMap = new HashMap<String, String>();
        objectMap.put("search", key);
        objectMap.put("type", "non-monetary");
        // A GET request whose objectMap carries the query and the "non-monetary" type. The tag set
        // below lets the next keystroke cancel this request.
        GsonRequest<ContactList> ContactListRequest = new GsonRequest<ContactList>(
                Request.Method.GET, URLConstant.get().GET_COLLEAGUE_LIST, ContactList.class,
                rdata, objectMap, list -> {
            progressBar.dismiss();
            if (list.isSuccess()) {
                List<SimpleContact> modules = list.getSimpleContacts();
                // Update the adapter with new items
                ArrayList<SimpleContact> items = new ArrayList<>(modules);
                // A copy of the server list is passed to the adapter, and the popup is sized from
                // its item count.
                if (!items.isEmpty()) {
                    userTaggingListAdapter.updateItems(items);
                    adjustPopupWindowPosition(items);
                } else {
                    userTaggingListAdapter.updateItems(new ArrayList<>());
                    adjustPopupWindowPosition(new ArrayList<>());
                }
            } else {
                userTaggingListAdapter.updateItems(new ArrayList<>());
                adjustPopupWindowPosition(new ArrayList<>());
            }
        }, error -> {
            progressBar.dismiss();
            userTaggingListAdapter.updateItems(new ArrayList<>());
            adjustPopupWindowPosition(new ArrayList<>());
        });
        ContactListRequest.setShouldCache(false);
        ContactListRequest.setTag("contact_search");
        mRequestQueue.add(ContactListRequest);
    }

    //Adjusting the width & height of the dropdown window
    private void adjustPopupWindowPosition(ArrayList<SimpleContact> items) {
        edtComment.post(new Runnable() {
            @Override
            public void run() {
                int height = llComment.getHeight();
                // Before the bar is measured its height is 0, so 50 dp is used instead.
                if (height <= 0) {
                    height = GetData._instance.convertDpToPixel(ctx, 50);
                }
                int windowHeight = _dpTpPxKt.dpToPx(ctx, 300);
                if (!items.isEmpty()) {
                    // With a density of 2, windowHeight is 600 px. If the bar is 100 px tall,
                    // three or more items get offset -650 and height 600; two items get offset
                    // -400 with wrap-content height; one or zero items get offset -200.
                    if (items.size() >= 3) {
                        listPopupWindow.setVerticalOffset((-windowHeight) - height / 2);
                        listPopupWindow.setHeight(windowHeight);
                    } else if (items.size() == 2) {
                        listPopupWindow.setVerticalOffset(-(windowHeight * 2 / 3));
                        listPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                    } else {
                        listPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                        listPopupWindow.setVerticalOffset(-windowHeight / 3);
                    }
                    listPopupWindow.setWidth(screenWidth - GetData._instance.convertDpToPixel(ctx, 100));
                } else { //Special case if no item shown
                    listPopupWindow.setWidth(screenWidth - GetData._instance.convertDpToPixel(ctx, 100));
                    listPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                    listPopupWindow.setVerticalOffset(-windowHeight / 3);
                }

                // Dismissing first makes sure the new size and offset apply, since show is called
                // again on a popup that may already be open.
                if (listPopupWindow.isShowing()) {
                    listPopupWindow.dismiss();
                }
                listPopupWindow.show();
            }
        });
    }

    /**
     * Sends the tag notification for the comment that was just posted. The tagged user ids are
     * read from the spans still in the comment box, so the box must not be cleared before this
     * runs.
     */
    private void sendUserTaggedNotification(final String newsFeedId, final String comment) {
        ArrayList<String> users = new ArrayList<>();
        if (edtComment != null) {
            CustomForegroundColorSpan[] spans = edtComment.getText().getSpans(0, edtComment.getText().toString().length(), CustomForegroundColorSpan.class);
            for (CustomForegroundColorSpan span : spans) {
                users.add(String.valueOf(span.getId()));
            }
        }
        // With no tags, it only closes the loading dialog that postMessage left open while tagging
        // was on, and leaves the text as it is.
        if (users.isEmpty()) {
            if (!getActivity().isFinishing()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            return;
        }
        String aList = users.toString();
        // List.toString gives "[12, 34]"; removing the brackets and the ", " separators produces
        // "[12,34]".
        String receiverIds = "[" + aList.substring(1, aList.length() - 1).replace(", ", ",") + "]";
        ApiCaller apiCaller = new ApiCaller() {
            @Override
            public String getURL() {
                return URLConstant.get().USER_TAGGED_USER_NOTIFICATION;
            }

            @Override
            public HashMap<String, Object> getParams() {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("tagged_users", receiverIds);
                params.put("newsfeed_id", newsFeedId);
                params.put("content", comment);
                return params;
            }
        };

        HashMap<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", prefs.getString("authentication_token", ""));
        // A raw POST through the app's Net helper with the token header. On success the comment
        // box is cleared; otherwise an alert shows the server's info text or a generic error.
        Net.getInstance(ctx).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, apiCaller, headerMap, new SingleApiTaskDelegate() {

            @Override
            public void onTaskCompleted(String response) {
                // The loading dialog is closed only when the activity is not finishing, to avoid
                // touching a window that is being torn down.
                if (!getActivity().isFinishing()) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.optBoolean("success")) {
                            edtComment.setText("");
                        } else {
                            showAlertDialog("", jsonObject.optString("info"), false);
                        }
                    } catch (Exception e) {
                        showAlertDialog("Error", "Some error occurred", false);
                        e.printStackTrace();
                    }
                } else {
                    showAlertDialog("Error", "Some error occurred", false);
                }
            }

            @Override
            public void onErrorOccured(Exception error) {

                if (!getActivity().isFinishing()) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                showAlertDialog("Error", "Some error occurred", false);
            }
        });
    }

    /**
     * Shows a non-cancelable alert with a single OK button. An empty title string leaves the alert
     * without a title.
     */
    public void showAlertDialog(String titlestring, String msg, final boolean b) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        if (!titlestring.isEmpty())
            builder.setTitle(titlestring);
        builder.setMessage(msg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        if (alert.getWindow() != null)
            alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alert.setCancelable(false);
        alert.show();
    }

    private DebouncedOnClickListener shareListener;

    /**
     * Builds both share click paths for the given post. Each click lambda reads its listener field
     * when it is tapped, so assigning the fields after setOnClickListener still works.
     */
    private void setupOnClickListenerForShare(NewsfeedData mNewsfeedData) {
        llShare.setOnClickListener(view -> {
            shareListener.onClick(llShare);
        });
        shareListener=new DebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {
                // The share link is the portal base URL followed by "/newsfeeds/" and the post id.
                String baseURL = "https://secure.rewards-portal.example";
                String newsfeedString = "/newsfeeds";
                String newsfeedID = String.valueOf(newsFeed.getId());
                String shareLink = baseURL + newsfeedString + "/" + newsfeedID;
                new DataTracking(requireActivity()).insertDataToTrackTab(0, 211, "Click on the Share Buzz Post Button", prefs.getInt("user_id", 0));

                // Rewards posts go to the LinkedInSharingBottomSheet when that preference is on;
                // every other post, or the preference being off, opens the system share sheet with
                // just the link.
                if (prefs.getBoolean("linked_in_social_sharing", false) && mNewsfeedData.getNewsfeedType() != null && mNewsfeedData.getNewsfeedType().equalsIgnoreCase("rewards")) {
                    LinkedInSharingBottomSheet linkedInBottomSheet = new LinkedInSharingBottomSheet();
                    linkedInBottomSheet.openLinkedInShareBottomSheet(ctx, prefs, progressDialog,false,mNewsfeedData);
                } else {
                    ShareIntentBuilder
                            .from(requireContext())
                            .text(shareLink)
                            .share();
                }
            }
        };


        fbSharingIcon.setOnClickListener(view -> {
            shareListenerFb.onClick(fbSharingIcon);
        });


        // The separate icon opens the same bottom sheet, with its boolean argument set to true.
        shareListenerFb=new DebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {
                LinkedInSharingBottomSheet linkedInBottomSheet = new LinkedInSharingBottomSheet();
                linkedInBottomSheet.openLinkedInShareBottomSheet(ctx, prefs, progressDialog,true,mNewsfeedData);
            }
        };

    }


    /**
     * Sends the new like state to the server without waiting for it. The UI has already changed,
     * the response is only logged and errors are ignored, so a failed call leaves the screen and
     * the server out of step.
     */
    private void changeLikeStatusOfPost(final String newsFeedId, final boolean isLike) {
        RequestQueue mRequestQueue = ((ACApplication) getActivity().getApplication()).getRequestQueue();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("newsfeed_id", newsFeedId);
            jsonObject.put("like", isLike);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest newsFeedLikeRequest = new JsonObjectRequest(Request.Method.POST, URLConstant.get().LIKE_A_POST, jsonObject, response -> Log.e("response", response.toString()), error -> {

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        newsFeedLikeRequest.setShouldCache(false);
        mRequestQueue.add(newsFeedLikeRequest);
    }

    /**
     * Handles the edit screen's result (code 6) and the three steps of the image-attachment flow.
     * Only RESULT_OK results are processed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // Code 6 is the edit screen. Its extras carry the edited post under "result" and a
            // video URI string under "videoUri".
            if (requestCode == 6 && data != null && data.getExtras() != null) {
                try {
                    // Tries to keep read access to the chosen video across restarts. Any failure,
                    // for example a URI that cannot be made persistable, is logged and ignored.
                    requireActivity().getContentResolver().takePersistableUriPermission(Uri.parse(data.getExtras().getString("videoUri")), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the image, the custom message, and the audio and video references are
                // copied onto the current post; the rest of the edited object is not applied here.
                NewsfeedData deserialized = (NewsfeedData) data.getExtras().getSerializable("result");
                if (deserialized != null) {
                    try {
                        newsFeed.setBuzzImage(deserialized.getBuzzImage());
                        newsFeed.setCustomMessage(deserialized.getCustomMessage());
                    } catch (Exception e) {
                        Log.d("#CR", e.toString());
                        e.printStackTrace();
                    }
                    // The edited message replaces the cached customMessage only when it is
                    // non-null, so a null message keeps showing the old text.
                    if(newsFeed.getCustomMessage()!=null)
                        customMessage = newsFeed.getCustomMessage();
                    if (customMessage != null && !customMessage.isEmpty()) {
                        tvCustomMessage.setVisibility(View.VISIBLE);
                        tvCustomMessage.setText(ExtensionsKt.replaceUnicodeAndHtmlEscapes(customMessage));
                    } else {
                        if(newsFeed.getCustomMessage() !=null && !newsFeed.getCustomMessage().isEmpty()) {
                            tvCustomMessage.setVisibility(View.VISIBLE);
                            tvCustomMessage.setText(ExtensionsKt.replaceUnicodeAndHtmlEscapes(newsFeed.getCustomMessage()));
                        }else {
                            tvCustomMessage.setVisibility(View.GONE);
                        }
                    }

                    //As the data is sent back we can set the data to the instance variables
                    if (deserialized.getAudioInstance() != null) {
                        audioInst = deserialized.getAudioInstance();
                        newsFeed.setAudioInstance(deserialized.getAudioInstance());
                    } else if (deserialized.getAudioURL() != null && !deserialized.getAudioURL().isEmpty()) {
                        audioInst = deserialized.getAudioURL();
                        newsFeed.setAudioInstance(deserialized.getAudioURL());
                    } else {
                        audioInst = null;
                        newsFeed.setAudioInstance(null);
                    }

                    if (deserialized.getVideoInstance() != null) {
                        videoInst = deserialized.getVideoInstance();
                        newsFeed.setVideoInstance(deserialized.getVideoInstance());
                    } else if (deserialized.getVideoURL() != null && !deserialized.getVideoURL().isEmpty()) {
                        videoInst = deserialized.getVideoURL();
                        newsFeed.setVideoInstance(deserialized.getVideoURL());
                    } else {
                        videoInst = null;
                        newsFeed.setVideoInstance(null);
                    }

                    refreshAV();

                    // Pushes the edited post back to the feed list at the same position, but only
                    // when the host is a RewardsNewsFeedActivity.
                    if (getActivity() instanceof RewardsNewsFeedActivity)
                        ((RewardsNewsFeedActivity) getActivity()).getAdapter().setEditedData(deserialized, position);
                }
            }
            // This switch runs for every OK result. Code 6 matches none of the cases, so the edit
            // result never triggers the image flow.
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // The camera wrote its picture to the file createImageFile made, so the crop
                    // starts from that file's URI.
                    Uri uri = Uri.fromFile(new File(currentPhotoPath));
                    performCrop(uri);
                    break;
                case REQUEST_GALLERY:
                    Uri selectedImage = data.getData();
                    performCrop(selectedImage);
                    break;
                case REQUEST_CROP:
                    handleCropResult(data);
                    break;
            }
        }
    }

    /**
     * Renders the loaded post into the header: images, like or reaction state, headline, date,
     * custom message, poll and share row. It also attaches the click handlers for the menu, like,
     * like count and send. It must run after newsFeed has been set from the first comments page.
     */
    private void setNewsFeed() {

        // Only rewards posts show the award block with its icon and the receiver's picture; other
        // post types hide it.
        if (newsFeed.getNewsfeedType() != null && newsFeed.getNewsfeedType().equalsIgnoreCase("rewards")) {
            awardLayout.setVisibility(View.VISIBLE);
            if (newsFeed.getIcon() != null && !newsFeed.getIcon().isEmpty()) {
                GetData._instance.downloadSectionImages(imgAward, newsFeed.getIcon(), R.drawable.ic_image_placeholder_buzz, ctx, 150, 150);
            } else
                imgAward.setImageResource(R.drawable.ic_image_placeholder_buzz);

            if (newsFeed.getReceiverImage() != null && !newsFeed.getReceiverImage().isEmpty()) {
                Glide.with(ctx).load(newsFeed.getReceiverImage())
                        .placeholder(R.drawable.ic_image_placeholder_buzz).into(receiverImage);
            } else {
                // Without a receiver image URL, an initials image is drawn from the receiver's
                // full name.
                GetData._instance.setInitializeUserNameImage(newsFeed.getReceiverFullName(), receiverImage, 70, requireContext());
            }
        } else {
            awardLayout.setVisibility(View.GONE);
        }

        if (newsFeed.getGiverImage() != null && !newsFeed.getGiverImage().isEmpty()) {
            Glide.with(requireContext()).load(newsFeed.getGiverImage())
                    .placeholder(R.drawable.ic_image_placeholder_buzz).circleCrop()
                    .into(circularImageView);
        } else
            GetData._instance.setInitializeUserNameImage(newsFeed.getGiverFullName(), circularImageView, 70, requireContext());

        // The current user's avatar beside the comment box comes from preferences, with an
        // initials fallback built from the stored full name.
        if (prefs.getString("user_image", "") != null && !prefs.getString("user_image", "").isEmpty()) {
            GetData._instance.downloadSectionImages(userImage, prefs.getString("user_image", ""), R.drawable.ic_image_placeholder, ctx, 35, 35, prefs.getString("full_name", ""), 40);
        } else {
            GetData._instance.setInitializeUserNameImage(prefs.getString("full_name", ""), userImage, 40, requireContext());
        }


        // Audio or video passed in by the caller, or left by an edit, overrides what the response
        // supplied.
        if (this.audioInst != null) {
            newsFeed.setAudioInstance(this.audioInst);
        }

        if (this.videoInst != null) {
            newsFeed.setVideoInstance(this.videoInst.toString());
        }

        if (newsFeed.getIsLiked())
            imgLike.setImageResource(R.drawable.ic_like_selected);
        else
            imgLike.setImageResource(R.drawable.ic_like);

        // The overflow menu appears only if the post can be edited or deleted, or pinned.
        if (newsFeed.isDeletable() || newsFeed.getCanPinPost()) {
            dotsMenu.setVisibility(View.VISIBLE);
        } else {
            dotsMenu.setVisibility(View.GONE);
        }

        if (newsFeed.getIsPostPinned()) {
            pinnedImage.setVisibility(View.VISIBLE);
        } else {
            pinnedImage.setVisibility(View.GONE);
        }

        // When either social-sharing preference is on and the post is a rewards post, the share
        // row shows icons only; the LinkedIn icon replaces the default and the Facebook icon is
        // shown if that preference is on.
        if ((prefs.getBoolean("linked_in_social_sharing", false) || prefs.getBoolean("is_social_sharing_facebook_mobile", false)) && newsFeed.getNewsfeedType() != null && newsFeed.getNewsfeedType().equalsIgnoreCase("rewards")) {
            llShare.setVisibility(View.VISIBLE);
            shareText.setVisibility(View.GONE);
            if (prefs.getBoolean("linked_in_social_sharing", false)) {
                shareIcon.setImageResource(R.drawable.ic_linkedin);
            }
            if (prefs.getBoolean("is_social_sharing_facebook_mobile", false)) {
                fbSharingIcon.setVisibility(View.VISIBLE);
            }
        } else {
            fbSharingIcon.setVisibility(View.GONE);
            // Outside social sharing, the row shows the generic share icon and label when the
            // caller marked the post shareable; otherwise it is INVISIBLE and still takes up its
            // space.
            if (getArguments().getBoolean(BUNDLE_IS_SHAREABLE)) {
                llShare.setVisibility(View.VISIBLE);
                shareText.setVisibility(View.VISIBLE);
                shareIcon.setImageResource(R.drawable.ic_share_buzz);
            } else {
                llShare.setVisibility(View.INVISIBLE);
            }
        }


        setupOnClickListenerForShare(newsFeed);
        // Builds the overflow menu each time it is tapped. Item id 1003 toggles the pin, 1001
        // edits and 1002 deletes; the labels follow the current pin and delete rights.
        dotsMenu.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(ctx, dotsMenu);  // Initializing the popup menu
            Menu menuOpts = popup.getMenu();

            if (newsFeed.getCanPinPost()) {
                if (newsFeed.getIsPostPinned()) {
                    menuOpts.add(0, 1003, 0, getString(R.string.unpin_post)).setIcon(R.drawable.pin_slash_fill);
                } else {
                    menuOpts.add(0, 1003, 0, getString(R.string.pin_post)).setIcon(R.drawable.pin_fill);
                }
            }
            if (newsFeed.isDeletable()) {
                menuOpts.add(0, 1001, 0, getString(R.string.edit_post)).setIcon(R.drawable.ic_edit);
                menuOpts.add(0, 1002, 0, getString(R.string.delete_post)).setIcon(R.drawable.ic_delete_bin);
            }

            // MenuPopupHelper is used instead of popup.show so the item icons can be forced to
            // display.
            MenuPopupHelper menuHelper = new MenuPopupHelper(ctx, (MenuBuilder) popup.getMenu(), dotsMenu);


            menuHelper.setForceShowIcon(true);
            MenuItem item_edit = popup.getMenu().findItem(1001);
            if (item_edit != null) {
                // Edit is hidden when multiple upload is on, but delete stays available.
                item_edit.setVisible(!isMultipleUploadOn); // Hide the edit item when multiple upload is on
            }
            popup.setOnMenuItemClickListener(item -> {
                int itemID = item.getItemId();
                if (itemID == 1001) {
                    Intent intent = new Intent(getActivity(), RewardNewsFeedEdit.class);
                    NewsfeedData temp;
                    // An android.net.Uri is not Serializable, so the video reference is turned
                    // into a string before the post goes into the intent. temp is the same object
                    // as newsFeed, so the post keeps the string form afterwards.
                    if (newsFeed.getVideoInstance() != null && newsFeed.getVideoInstance() instanceof Uri) {
                        String strVideoUri = newsFeed.getVideoInstance().toString();
                        temp = newsFeed;
                        temp.setVideoInstance(strVideoUri);
                        intent.putExtra("position", position);
                        intent.putExtra("data", temp);
                        intent.putExtra("isVideoOn", getArguments().getBoolean(BUNDLE_IS_VIDEO_ON));
                        intent.putExtra("isAudioOn", getArguments().getBoolean(BUNDLE_IS_AUDIO_ON));
                    } else {
                        intent.putExtra("position", position);
                        intent.putExtra("data", newsFeed);
                        intent.putExtra("isVideoOn", getArguments().getBoolean(BUNDLE_IS_VIDEO_ON));
                        intent.putExtra("isAudioOn", getArguments().getBoolean(BUNDLE_IS_AUDIO_ON));
                    }
                    // Started with code 6, which onActivityResult uses to apply the edit.
                    startActivityForResult(intent, 6);
                }
                // Asks for confirmation only when online; offline it shows a toast and deletes
                // nothing.
                if (itemID == 1002) {
                    if (!CheckNetwork.isNetworkAvailable(ctx)) {
                        Toast.makeText(ctx, R.string.post_network_error_message, Toast.LENGTH_SHORT).show();
                    } else
                        showAlertDialog(String.valueOf(newsFeed.getId()));
                }
                if (itemID == 1003) {
                    progressDialog.show();
                    // On success it flips the pinned icon, derives the stored flag from the icon's
                    // new visibility, refreshes the host list and shows the server's message. Both
                    // callbacks close the progress dialog.
                    PinFeedHandler.INSTANCE.toggleFeedPin(newsFeed.getId(), ctx, (message) -> {
                        progressDialog.dismiss();
                        if (refreshPageCallback != null) {
                            if (pinnedImage.getVisibility() == View.GONE) {
                                pinnedImage.setVisibility(View.VISIBLE);
                            } else {
                                pinnedImage.setVisibility(View.GONE);
                            }
                            newsFeed.setIsPostPinned(pinnedImage.getVisibility() == View.VISIBLE);
                            refreshPageCallback.refresh();
                            Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
                        }

                        /* Unit */
                        return null;
                    }, (errorMessage) -> {
                        progressDialog.dismiss();
                        Toast.makeText(ctx, errorMessage, Toast.LENGTH_SHORT).show();
                        return null;
                    });
                }
                return true;
            });
            menuHelper.show();
        });

        // Stores the counts that onDismiss reports back to the caller.
        totalCommentCount = newsFeed.getTotalComments();
        isLiked = newsFeed.getIsLiked();

        // In reaction mode the count comes from the reacted data; otherwise it comes from the like
        // total. Both helpers also record the count in totalLikeCount.
        if (isCustomReactionsOn) {
            tvLike.setText(likeStringForReactions(newsFeed.getReactedData().getReactedCount()));
        } else {
            tvLike.setText(likeString(newsFeed.getTotalLikes()));
        }

        if (isCustomReactionsOn) {
            // A reaction that was already made shows its own icon and name. Otherwise the default
            // like icon from ReactionsStateManager and a grey "react" label are shown.
            if (newsFeed.getReactionDetails().getReacted()) {
                Glide.with(ctx).load(newsFeed.getReactionDetails().getImageUrl()).into(imgLike);
                tvLikeText.setText(newsFeed.getReactionDetails().getName());
            } else {
                Glide.with(ctx)
                        .load(ReactionsStateManager.INSTANCE.getDefaultIconForLike())
                        .error(R.drawable.place_holder_default)
                        .placeholder(R.drawable.place_holder_default)
                        .into(imgLike);
                tvLikeText.setTextColor(ctx.getResources().getColor(R.color.gray));
                tvLikeText.setText(R.string.react);
            }
            tvLike.setText(likeStringForReactions(newsFeed.getReactedData().getReactedCount()));
        } else {
            // Plain like mode: a liked post gets the selected icon and the blue "liked" label, an
            // unliked one the grey "like" label.
            if (newsFeed.getIsLiked()) {
                tvLike.setText(likeString(newsFeed.getTotalLikes()));
                imgLike.setImageResource(R.drawable.ic_like_selected);
                tvLikeText.setTextColor(requireContext().getResources().getColor(R.color.app_button_blue_color));
                tvLikeText.setText(R.string.liked);
            } else {
                tvLike.setText(likeString(newsFeed.getTotalLikes()));
                imgLike.setImageResource(R.drawable.ic_like);
                tvLikeText.setTextColor(requireContext().getResources().getColor(R.color.gray));
                tvLikeText.setText(R.string.like);
            }
        }

        // The comment count label uses singular wording for 0 and 1 and plural above that, through
        // commentString.
        tvTotalComments.setText(commentString(newsFeed.getTotalComments()));

        // A caller-supplied title is preferred as the headline, with the giver's and receiver's
        // names made clickable. Without a title, the post's content and full names are used in the
        // same way below.
        if (title != null && !title.isEmpty()) {
            // For Arabic, one word in the title is replaced by a longer form before the spans are
            // placed, so the name positions are searched in the replaced text.
            if("ar".equals(currentLangCode)) {
                // Replace "تهاني" with "تهانينا" in the title
                title = title.replace("تهاني", "تهانينا");
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(title);
            if(giversName!=null && !giversName.isEmpty()) {
                // Only the first occurrence of each name is linked. A name that does not appear in
                // the title gets no link.
                int giverNameStartPos = title.indexOf(giversName);
                if (giverNameStartPos != -1) {
                    addClickableText(ssb, giverNameStartPos, giversName, giversName, newsFeed.getGiverId());
                }
            }
            if(receiversName!=null && !receiversName.isEmpty()) {
                int receiverNameStartPos = title.indexOf(receiversName);
                if (receiverNameStartPos != -1)
                    addClickableText(ssb, receiverNameStartPos, receiversName, receiversName, newsFeed.getReceiverId());
            }

            // Adds " & N other(s)" after the receiver's name, or after "You" when the name is
            // absent. The position is looked up in the title, and the text is inserted into the
            // builder built above.
            if (newsFeed.otherReceivers != null && !(newsFeed.otherReceivers.isEmpty())) {
                int insertPosition = title.indexOf(newsFeed.getReceiverFullName());
                int lengthOfTextAfterInserting = newsFeed.getReceiverFullName().length();

                if (insertPosition == -1) {
                    insertPosition = title.indexOf("You");
                    lengthOfTextAfterInserting = "You".length();
                }
                // For 2 extra receivers the text is " & 2 others"; for 1 it is " & 1 other".
                String textToInsert = " & " + newsFeed.otherReceivers.size() + ((newsFeed.otherReceivers.size() == 1) ? (" other") : (" others"));

                if (insertPosition != -1) {
                    // Insert the string at the calculated position
                    ssb.insert(insertPosition + lengthOfTextAfterInserting, textToInsert);

                    // Example: a receiver name at index 10 with length 5 and 2 other receivers.
                    // The text is inserted at 15 and occupies 15..26, and the span covers 17..26,
                    // everything after the ampersand. Because the name span is
                    // EXCLUSIVE_EXCLUSIVE, it does not grow over the inserted text.
                    ssb.setSpan(new TeamAppreciationDialog(ctx, prefs).new TeamAppreciationClickableSpan(newsFeed.otherReceivers.size() + (((newsFeed.otherReceivers.size() == 1) ? (" other") : (" others"))), newsFeed), insertPosition + lengthOfTextAfterInserting + 2, insertPosition + textToInsert.length() + lengthOfTextAfterInserting, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            // LinkMovementMethod is needed for the clickable spans to receive taps.
            tvNews.setMovementMethod(LinkMovementMethod.getInstance());
            tvNews.setText(ssb);
        } else {
            // Fallback headline built from the post's content, its giver and receiver full names
            // and the same " & N other(s)" suffix.
            String order_type = newsFeed.getContent();
            if("ar".equals(currentLangCode)) {
                // Replace "تهاني" with "تهانينا" in the content
                order_type = order_type.replace("تهاني", "تهانينا");
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(order_type);
            if(newsFeed.getGiverFullName() !=null && !newsFeed.getGiverFullName().isEmpty()) {
                int giverNameStartPos = order_type.indexOf(newsFeed.getGiverFullName());
                if (giverNameStartPos != -1) {
                    addClickableText(ssb, giverNameStartPos, newsFeed.getGiverFullName(), newsFeed.getGiverFullName(), newsFeed.getGiverId());
                }
            }
            if(newsFeed.getReceiverFullName() !=null && !newsFeed.getReceiverFullName().isEmpty()) {
                int receiverNameStartPos = order_type.indexOf(newsFeed.getReceiverFullName());
                if (receiverNameStartPos != -1)
                    addClickableText(ssb, receiverNameStartPos, newsFeed.getReceiverFullName(), newsFeed.getReceiverFullName(), newsFeed.getReceiverId());
            }

            if (newsFeed.otherReceivers != null && !(newsFeed.otherReceivers.isEmpty())) {
                int insertPosition = order_type.indexOf(newsFeed.getReceiverFullName());
                int lengthOfTextAfterInserting = newsFeed.getReceiverFullName().length();

                if (insertPosition == -1) {
                    insertPosition = order_type.indexOf("You");
                    lengthOfTextAfterInserting = "You".length();
                }
                String textToInsert = " & " + newsFeed.otherReceivers.size() + ((newsFeed.otherReceivers.size() == 1) ? (" other") : (" others"));

                if (insertPosition != -1) {
                    // Insert the string at the calculated position
                    ssb.insert(insertPosition + lengthOfTextAfterInserting, textToInsert);

                    ssb.setSpan(new TeamAppreciationDialog(ctx, prefs).new TeamAppreciationClickableSpan(newsFeed.otherReceivers.size() + (((newsFeed.otherReceivers.size() == 1) ? (" other") : (" others"))), newsFeed), insertPosition + lengthOfTextAfterInserting + 2, insertPosition + textToInsert.length() + lengthOfTextAfterInserting, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }
            tvNews.setMovementMethod(LinkMovementMethod.getInstance());
            tvNews.setText(ssb);
        }

        // The date row keeps whatever it showed before when the post has no creation time.
        if (newsFeed.getCreatedAt() != null && !newsFeed.getCreatedAt().isEmpty()) {
            tvDate.setText(getDate(newsFeed.getCreatedAt()));
        }


        // The caller's custom message, or the one from an edit, wins over the post's own message;
        // with neither, the row is hidden.
        if (customMessage != null && !customMessage.isEmpty()) {
            tvCustomMessage.setVisibility(View.VISIBLE);
            if(currentLangCode == "ar") {
                customMessage = customMessage.replace("تهاني", "تهاني");
            }
            tvCustomMessage.setText(ExtensionsKt.replaceUnicodeAndHtmlEscapes(customMessage));
        } else if (newsFeed.getCustomMessage() != null && !newsFeed.getCustomMessage().isEmpty()) {
            tvCustomMessage.setVisibility(View.VISIBLE);
            String customMessageNewsFeed = newsFeed.getCustomMessage();
            if (currentLangCode == "ar") {
                customMessageNewsFeed = customMessageNewsFeed.replace("تهاني", "تهاني");
            }
            tvCustomMessage.setText(ExtensionsKt.replaceUnicodeAndHtmlEscapes(customMessageNewsFeed));
        } else {
            tvCustomMessage.setVisibility(View.GONE);
        }

        //Feature to allow Poll data
        if ("poll".equalsIgnoreCase(newsFeed.getNewsfeedType())) {
            // A poll post shows its question, options and submit button and hides both share
            // controls. Any other post hides the poll views and the bar chart.
            tvPollQuestion.setText(newsFeed.getPollQuestion());
            fbSharingIcon.setVisibility(View.GONE);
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

        // A long press opens the reactions picker, only in reaction mode. Picking a reaction
        // updates the icon and label, sends the reaction, and raises the count only if the user
        // had not reacted before, so switching reactions keeps the count unchanged.
        llLike.setOnLongClickListener(v -> {
            if (isCustomReactionsOn) {
                ReactionsStateManager.INSTANCE.hideCurrentReactions();
                ReactionsStateManager.INSTANCE.showReactions(react, reactionDetails -> {
                    Glide.with(ctx).load(reactionDetails.getUrl()).into(imgLike);
                    tvLikeText.setText(reactionDetails.getName());
                    // The result callbacks are ignored; the UI and the post's reaction state are
                    // updated at once, whatever the server replies.
                    new ReactEmojisOnBuzzPosts().reactOnPosts(newsFeed.getId(), reactionDetails.getId(), ctx, (result) -> null, (result) -> null, true);

                    if (!newsFeed.getReactionDetails().getReacted()) {
                        newsFeed.getReactedData().increaseALike();
                        tvLike.setText(likeStringForReactions(newsFeed.getReactedData().getReactedCount()));
                    }
                    ReactionDetails newReactionDetails = new ReactionDetails();
                    newReactionDetails.setId(reactionDetails.getId());
                    newReactionDetails.setImageUrl(reactionDetails.getUrl());
                    newReactionDetails.setName(reactionDetails.getName());
                    newReactionDetails.setReacted(true);
                    newsFeed.setReactionDetails(newReactionDetails);
                    return null;
                });

            }

            // Returns true in both modes, so a long press never also fires the normal click.
            return true;
        });


        // A tap toggles: in reaction mode it removes the current reaction or adds the first
        // available one; in plain mode it flips the like. Counts and labels change locally before
        // the server responds.
        llLike.setOnClickListener(v -> {
            new DataTracking(ctx).insertDataToTrackTab(0, 5017, "Click on the Reactions Button", prefs.getInt("user_id", 0));
            if (isCustomReactionsOn) {
                // To remove a reaction, the count is lowered, the reacted flag is cleared on a
                // copy of the details, and the reaction id is sent with false.
                if (newsFeed.getReactionDetails().getReacted()) {
                    Glide.with(ctx)
                            .load(ReactionsStateManager.INSTANCE.getDefaultIconForLike())
                            .placeholder(R.drawable.place_holder_default_card)
                            .into(imgLike);
                    tvLikeText.setTextColor(ctx.getResources().getColor(R.color.gray));
                    tvLikeText.setText(R.string.react);
                    newsFeed.getReactedData().decreaseALike();
                    tvLike.setText(likeStringForReactions(newsFeed.getReactedData().getReactedCount()));
                    ReactionDetails newReactionDetails = new ReactionDetails();
                    newReactionDetails.setId(newsFeed.getReactionDetails().getId());
                    newReactionDetails.setImageUrl(newsFeed.getReactionDetails().getImageUrl());
                    newReactionDetails.setName(newsFeed.getReactionDetails().getName());
                    newReactionDetails.setReacted(false);

                    newsFeed.setReactionDetails(newReactionDetails);
                    new ReactEmojisOnBuzzPosts().reactOnPosts(newsFeed.getId(), newsFeed.getReactionDetails().getId(), ctx, (result) -> null, (result) -> null, false);
                } else {
                    // If no reactions are loaded yet, a tap on an unreacted post does nothing.
                    if (!ReactionsStateManager.INSTANCE.getCurrentReactionsList().isEmpty()) {
                        Reactions reaction = ReactionsStateManager.INSTANCE.getCurrentReactionsList().get(0);
                        Glide.with(ctx).load(reaction.getUrl()).into(imgLike);
                        new ReactEmojisOnBuzzPosts().reactOnPosts(newsFeed.getId(), reaction.getId(), ctx, (result) -> null, (result) -> null, true);
                        newsFeed.getReactedData().increaseALike();
                        tvLike.setText(likeStringForReactions(newsFeed.getReactedData().getReactedCount()));
                        tvLikeText.setText(reaction.getName());
                        ReactionDetails newReactionDetails = new ReactionDetails();
                        newReactionDetails.setId(reaction.getId());
                        newReactionDetails.setImageUrl(reaction.getUrl());
                        newReactionDetails.setName(reaction.getName());
                        newReactionDetails.setReacted(true);
                        newsFeed.setReactionDetails(newReactionDetails);
                    }
                }
            } else {
                // The flag is flipped first, so the API call and the UI branch below both see the
                // new state.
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
            }
        });

        // Opens the list of who liked or reacted, but only when the count is above zero. The 1000
        // ms guard stops a double tap from opening two lists.
        SafeClickListener likesOnClickListener = new SafeClickListener(1000, v -> {
            if (isCustomReactionsOn) {
                if (newsFeed.getReactedData().getReactedCount() > 0) {
                    FragmentTransaction ft = ((AppCompatActivity) ctx).getSupportFragmentManager().beginTransaction();
                    LikeFragmentDialog obj = LikeFragmentDialog.newInstance((String.valueOf(newsFeed.getId())), newsFeed.getTotalLikes(), isEnglish, currentLangCode, isCustomReactionsOn);
                    obj.show(ft, "like_frag");
                }

            } else {
                if (newsFeed.getTotalLikes() > 0) {
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    LikeFragmentDialog likeFragmentDialog = LikeFragmentDialog.newInstance((String.valueOf(newsFeed.getId())), newsFeed.getTotalLikes(), isEnglish, currentLangCode, false);
                    likeFragmentDialog.show(ft, "like_frag");
                }
            }
            return Unit.INSTANCE;
        });

        tvLike.setOnClickListener(likesOnClickListener);

        // Sends the trimmed text; the watcher already hides this button when the trimmed text is
        // empty.
        btnSend.setOnClickListener(v -> postMessage(String.valueOf(newsFeed.getId()), edtComment.getText().toString().trim()));
    }


    /**
     * Rebuilds the poll options as single-choice rows and, once the user has voted, shows the
     * results chart. It runs again after a successful submit with the server's updated options.
     */
    private void refreshPollView() {
        rgPollOptions.removeAllViews();
        if (newsFeed.getPollOptions() != null && newsFeed.getPollOptions().size() > 0) {
            // 9999 means no option is checked. It stays 9999 unless the loop finds a checked
            // option, and then it holds that option's index.
            int confirmedAns = 9999;
            // A one-element array so the click lambdas can change the selected index; a plain
            // local would have to be effectively final.
            final int[] optionSelected = {0};
            PollView[] pollViews = new PollView[newsFeed.getPollOptions().size()];
            for (int j = 0; j < newsFeed.getPollOptions().size(); j++) {
                pollViews[j] = new PollView(getActivity());
                NewsfeedData.PollOptions pollOption = newsFeed.getPollOptions().get(j);
                if (pollOption.getChecked()) {
                    optionSelected[0] = j;
                    confirmedAns = j;
                }
                pollViews[j].setChecked(pollOption.getChecked());
                rgPollOptions.addView(pollViews[j].getView());
                pollViews[j].setRadioButtonText(pollOption.getTitle());
                int finalJ = j;
                // Each row's click checks that row and unchecks all the others, since they are
                // separate views and not a RadioGroup.
                pollViews[j].getRadioButton().setOnClickListener(v -> {
                    optionSelected[0] = finalJ;
                    for (int y = 0; y < newsFeed.getPollOptions().size(); y++) {
                        if (y != optionSelected[0])
                            pollViews[y].setChecked(false);
                        else
                            pollViews[y].setChecked(true);
                    }
                });
            }
            // With no prior vote the first option is pre-checked and the chart stays hidden; with
            // a vote the chart shows the current counts.
            if (confirmedAns == 9999) {
                pollViews[0].setChecked(true);
                barChart.setVisibility(View.GONE);
            } else {
                barChart.setVisibility(View.VISIBLE);
                setBarChart(barChart, newsFeed.getPollOptions());
            }
            // Submits the currently selected option's id, unless the poll has expired.
            btnPollSubmit.setOnClickListener(v -> {
                if (newsFeed.isNotExpired()) {
                    submitPoll(newsFeed, newsFeed.getPollOptions().get(optionSelected[0]).getId(), position);
                } else
                    Toast.makeText(getActivity(), "The Poll has expired.", Toast.LENGTH_SHORT).show();
            });
        }
    }


    /**
     * Posts the comment, with a Base64 image when image comments are on. On success it adds the
     * server's returned entry to the list and raises the count. Offline it only shows a toast.
     */
    private void postMessage(final String newsFeedID, final String comment) {
        if (!CheckNetwork.isNetworkAvailable(ctx)) {
            Toast.makeText(ctx, "Check your internet connection", Toast.LENGTH_SHORT).show();
        } else {


            dialog.show();

            // The empty-state screen is hidden at once, before the server confirms.
            noCommentScreen.setVisibility(View.GONE);
            RequestQueue mRequestQueue = ((ACApplication) getActivity().getApplication()).getRequestQueue();

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("newsfeed_id", newsFeedID);
                jsonObject.put("comment_text", comment);
                // The image is sent only when the server enabled image comments. If no image was
                // picked, convertBitmapToBase64String returns an empty string.
                if (isImageCommentLive)
                    jsonObject.put("image_base_64", convertBitmapToBase64String(commentImageBm));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            new DataTracking(requireActivity()).insertDataToTrackTab(0, 5078, "Click on the Comments Submit Button", prefs.getInt("user_id", 0));

            // The keyboard is hidden as soon as the request starts.
            InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(requireView().getWindowToken(), 0);

            JsonObjectRequest newsFeedCommentRequest = new JsonObjectRequest(Request.Method.POST, URLConstant.get().COMMENT_ON_POST, jsonObject, response -> {

                Log.e("response", response.toString());

                rlProgressLayout.setVisibility(View.GONE);

                if (!getActivity().isFinishing()) {
                    // With tagging on, the loading dialog stays open here;
                    // sendUserTaggedNotification closes it after the tag request finishes or when
                    // there are no tags.
                    if (dialog != null && dialog.isShowing() && !(prefs.getBoolean("tagging_in_comments", false))) {
                        dialog.dismiss();
                    }
                }

                // A response that arrives after the dialog was closed or the fragment was detached
                // is ignored, apart from the loading-dialog cleanup above.
                if (isAdded() && getDialog() != null && getDialog().isShowing()) {

                    try {
                        boolean status = response.getBoolean("success");
                        if (status) {
                            if (prefs.getBoolean("tagging_in_comments", false)) {
                                sendUserTaggedNotification(newsFeedID, comment);
                            } else {
                                edtComment.setText("");
                            }
                            JSONObject obj = response.getJSONObject("results");
                            LikeCommentSingleEntry results = new Gson().fromJson(
                                    obj.toString(),
                                    new TypeToken<LikeCommentSingleEntry>() {
                                    }.getType());

                            // If image comments are on but the server returned no usable image URL
                            // (null, empty or the string "null"), the picked bitmap is attached to
                            // the entry so the new row can still show it.
                            if (isImageCommentLive && (results.getImageComment() == null || results.getImageComment().isEmpty() || results.getImageComment().equalsIgnoreCase("null"))) {
                                if (commentImageBm != null)
                                    results.setLocalImageComment(commentImageBm);
                            }

                            if (adapter != null) {
                                adapter.addMyComment(results);
                                likeCountContainer.setPadding(0, 0, 0, 0);
                            }
                            rvComment.setVisibility(View.VISIBLE);
                            // Scrolls to the last row, where addMyComment is expected to have
                            // placed the new comment.
                            rvComment.smoothScrollToPosition(adapter.getItemCount() - 1);
                            // The count is raised here only. A comment rejected by the server
                            // (success false) leaves it unchanged.
                            totalCommentCount++;
                            tvTotalComments.setText(commentString(totalCommentCount));

                            if (isImageCommentLive) {
                                tvFileName.setText(R.string.no_file_chosen);
                                chooseImage.setText(R.string.choose_file);
                                commentImageBm = null;
                            }
                        } else {
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            Toast.makeText(getActivity(), response.getString("info"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException | JsonSyntaxException e) {
                        e.printStackTrace();
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        Toast.makeText(getActivity(), R.string.error_in_comment, Toast.LENGTH_SHORT).show();
                    }
                }
            }, error -> {
                if (!getActivity().isFinishing()) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                rlProgressLayout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.error_in_comment, Toast.LENGTH_SHORT).show();
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("token", prefs.getString("authentication_token", ""));
                    return headers;
                }
            };

            newsFeedCommentRequest.setShouldCache(false);
            mRequestQueue.add(newsFeedCommentRequest);
        }
    }

    /**
     * Fetches one page of comments for the post. The first page also delivers the post itself, so
     * the header is rendered from this response. The spinner shows only for page 1.
     */
    private void getComments(final String newsFeedID, final int pageNumber) {
        if (pageNumber == 1)
            rlProgressLayout.setVisibility(View.VISIBLE);
        RequestQueue mRequestQueue = ((ACApplication) getActivity().getApplication()).getRequestQueue();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");

        // A POST whose body comes from getParams. The empty map passed here is not what gets sent.
        GsonRequest<LikeCommentList> newsFeedCommentsRequest = new GsonRequest<LikeCommentList>(Request.Method.POST, URLConstant.get().LIST_OF_COMMENTS, LikeCommentList.class,
                headers, new HashMap<>(), likeCommentList -> {
            // Results for a dialog that is no longer showing are dropped. This is why setNewsFeed
            // never runs once the dialog has closed.
            if (isAdded() && getDialog() != null && getDialog().isShowing()) {
                if (likeCommentList.isSuccess()) {
                    rlProgressLayout.setVisibility(View.GONE);
                    // The server decides per response whether image comments are allowed, and the
                    // picker controls follow that choice.
                    isImageCommentLive = likeCommentList.getIsImageAttach();
                    if (isImageCommentLive) {
                        chooseImage.setVisibility(View.VISIBLE);
                        tvFileName.setVisibility(View.VISIBLE);
                    } else {
                        chooseImage.setVisibility(View.GONE);
                        tvFileName.setVisibility(View.GONE);
                    }

                    // For example, with 25 comments and PAGE_SIZE 10, page 2 gives 25 <= 20, which
                    // is false, so the placeholder is added; page 3 gives 25 <= 30, which is true,
                    // and no placeholder is added.
                    boolean isLastPage = likeCommentList.getCount() <= (startPageIndex * PAGE_SIZE);
                    // A raw list because it mixes comment entries with the string placeholder.
                    ArrayList listItems = new ArrayList<>(likeCommentList.getLikeComments());

                    // "abc" is the placeholder row shown while more pages remain
                    if (!isLastPage)
                        listItems.add("abc");
                    // Only page 1 reveals the main layout, adopts the post, copies its audio and
                    // video URLs into the instance and static fields, and applies the
                    // commenting-live flag.
                    if (startPageIndex == 1) {
                        llMain.setVisibility(View.VISIBLE);
                        if (likeCommentList.getNewsFeed() != null) {
                            newsFeed = likeCommentList.getNewsFeed();
                            newsFeedFromPrev = likeCommentList.getNewsFeed();

                            if (newsFeed.getAudioURL() != null && !newsFeed.getAudioURL().isEmpty()) {
                                newsFeed.setAudioInstance(newsFeed.getAudioURL());
                                audioInst = newsFeed.getAudioURL();
                            }

                            if (newsFeed.getVideoURL() != null && !newsFeed.getVideoURL().isEmpty()) {
                                newsFeed.setVideoInstance(newsFeed.getVideoURL());
                                videoInst = newsFeed.getVideoURL();
                            }
                            // Reactions must be stored before setNewsFeed, which reads the default
                            // like icon and the reaction list from ReactionsStateManager.
                            setReactionsStateManager(likeCommentList.getCustomReactions(), likeCommentList.getDefaultReactionWireframe());
                            setNewsFeed();
                            refreshAV();

                        }
                        if (likeCommentList.isCommentingLive()) {
                            llComment.setVisibility(View.VISIBLE);
                        } else {
                            llComment.setVisibility(View.GONE);
                        }
                    }
                    if (listItems.size() > 0) {
                        noCommentScreen.setVisibility(View.GONE);
                        rvComment.setVisibility(View.VISIBLE);
                        // The list is reversed before it is handed to the adapter, so the
                        // placeholder added last ends up as the first row.
                        Collections.reverse(listItems);
                        adapter.addData(listItems);
                    } else {
                        // An empty page adds 50 dp of bottom padding below the like and comment
                        // row.
                        likeCountContainer.setPadding(0, 0, 0, (int) Utils.convertDpToPixel(50));
                    }
                } else {
                    // A server failure shows the empty state and passes an empty list to the
                    // adapter, the same as a network error below.
                    rlProgressLayout.setVisibility(View.GONE);
                    noCommentScreen.setVisibility(View.VISIBLE);
                    rvComment.setVisibility(View.GONE);
                    adapter.addData(new ArrayList<>());
                }
            }
        }, volleyError -> {
            rlProgressLayout.setVisibility(View.GONE);
            noCommentScreen.setVisibility(View.VISIBLE);
            rvComment.setVisibility(View.GONE);
            adapter.addData(new ArrayList<>());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                // The target locale is sent only when the user is not on English, so English users
                // receive the original text.
                if (!isEnglish)
                    map.put("to_locale", currentLangCode);
                map.put("per", String.valueOf(PAGE_SIZE));
                map.put("page", String.valueOf(startPageIndex));
                map.put("newsfeed_id", newsFeedID);
                return map;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };

        newsFeedCommentsRequest.setShouldCache(false);
        mRequestQueue.add(newsFeedCommentsRequest);
    }

    /**
     * Called by the adapter when more comments are requested. It moves to the next page and
     * fetches it, and the new rows are appended through addData.
     */
    @Override
    public void onViewMoreClicked() {
        startPageIndex++;
        getComments(newsFeedID, startPageIndex);
    }

    /**
     * Stores the reaction set in the shared ReactionsStateManager and in this dialog's picker. The
     * default like icon is set only when none is stored yet, so the first non-blank value stays
     * across dialogs.
     */
    private void setReactionsStateManager(ArrayList<Reactions> reactionDetails, String iconForDeselectLike) {
        ReactionsStateManager.INSTANCE.setReactions(reactionDetails);
        react.setReactions(reactionDetails);
        if (ReactionsStateManager.INSTANCE.getDefaultIconForLike().isEmpty() || ReactionsStateManager.INSTANCE.getDefaultIconForLike().isBlank()) {
            ReactionsStateManager.INSTANCE.setDefaultIconForLike(iconForDeselectLike);
        }
    }

    /**
     * Called when the adapter removes a comment. At zero or below, the list is hidden and the
     * empty state is shown.
     */
    @Override
    public void onNumberDecremented() {
        totalCommentCount--;
        tvTotalComments.setText(commentString(totalCommentCount));
        if (totalCommentCount <= 0) {
            rvComment.setVisibility(View.GONE);
            noCommentScreen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reformats a server timestamp in the form yyyy-MM-dd'T'HH:mm:ss for display. The
     * dmy_date_format preference picks between two orders of day, month and year, and display_time
     * (on by default) adds "-hh:mm a". A timestamp that cannot be parsed gives an empty string.
     */
    public String getDate(String dateString) {
        String format = "";
        if (prefs.getBoolean("dmy_date_format", false)) {
            format = "MMM dd yyyy";
        } else {
            format = "dd MMM yyyy";
        }

        if (prefs.getBoolean("display_time", true)) {
            format += "-hh:mm a";
        }

        String oldDateString = dateString;
        String newDateString = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date d = sdf.parse(oldDateString);
            d.setTime(d.getTime());
            newDateString = new SimpleDateFormat(format).format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDateString;
    }

    /**
     * Builds the localised like label, singular for 0 and 1 and plural otherwise, with the number
     * formatted for the stored language. It also stores the total in totalLikeCount, so it affects
     * what onDismiss reports.
     */
    public String likeString(int total) {
        String current_lang = prefs.getString("current_lang", "");
        totalLikeCount = total;
        if (total == 0) {
            return (LangUtils.getFormattedNumber(0, current_lang)).concat(" ").concat(getString(R.string.hobby_like));
        } else if (total == 1) {
            return (LangUtils.getFormattedNumber(1, current_lang)).concat(" ").concat(getString(R.string.hobby_like));
        } else {
            return (LangUtils.getFormattedNumber(total, current_lang)).concat(" ").concat(getString(R.string.hobby_likes));
        }
    }

    /**
     * The same as likeString but with the reaction strings. It also updates totalLikeCount.
     */
    public String likeStringForReactions(int total) {
        String current_lang = prefs.getString("current_lang", "");
        totalLikeCount = total;
        if (total == 0) {
            return (LangUtils.getFormattedNumber(0, current_lang)).concat(" ").concat(getString(R.string.reaction_like));
        } else if (total == 1) {
            return (LangUtils.getFormattedNumber(1, current_lang)).concat(" ").concat(getString(R.string.reaction_like));
        } else {
            return (LangUtils.getFormattedNumber(total, current_lang)).concat(" ").concat(getString(R.string.reaction_likes));
        }
    }


    /**
     * The localised comment label, singular for 0 and 1 and plural above that. Unlike the like
     * helpers it stores nothing.
     */
    public String commentString(int total) {
        String current_lang = prefs.getString("current_lang", "");
        if (total == 0) {
            return (LangUtils.getFormattedNumber(0, current_lang)).concat(" ").concat(getString(R.string.hobby_comment));
        } else if (total == 1) {
            return (LangUtils.getFormattedNumber(1, current_lang)).concat(" ").concat(getString(R.string.hobby_comment));
        } else {
            return (LangUtils.getFormattedNumber(total, current_lang)).concat(" ").concat(getString(R.string.hobby_comments));
        }
    }


    /**
     * Registers the caller that receives the final counts on dismiss and the removal notice after
     * a delete, along with the post's list index.
     */
    public void setOnDismissListener(OnDismissDialog listener, int position) {
        this.onDismissListener = listener;
        this.position = position;
    }

    /**
     * Reports the final counts, like state, poll options, image, message and reaction data to the
     * caller. It does so only after setNewsFeed has set both counts, which also guarantees that
     * newsFeed is set.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null && totalLikeCount != -1 && totalCommentCount != -1) {
            // A cached custom message, from the caller or an edit, is reported in place of the
            // post's own message when it is non-empty.
            if (customMessage!=null && !customMessage.isEmpty())
                onDismissListener.onDismiss(position, totalLikeCount, totalCommentCount, isLiked, newsFeed.getPollOptions(), newsFeed.getBuzzImage(), customMessage,newsFeed.getReactedData(),newsFeed.getReactionDetails());
            else
                onDismissListener.onDismiss(position, totalLikeCount, totalCommentCount, isLiked, newsFeed.getPollOptions(), newsFeed.getBuzzImage(), newsFeed.getCustomMessage(),newsFeed.getReactedData(),newsFeed.getReactionDetails());

        }
    }

    /**
     * Submits a poll vote. On success the returned options replace the post's options and the poll
     * view is rebuilt; on failure a toast appears. It uses its own progress dialog.
     */
    private void submitPoll(final NewsfeedData newsFeed, final int option_id, int position) {
        //Show Loading Progress Dialog
        final ProgressDialog progress = new ProgressDialog(getActivity());
        progress.setMessage("Please wait.....");
        progress.show();
        RequestQueue mRequestQueue = ((ACApplication) getActivity().getApplicationContext()).getRequestQueue();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");

        GsonRequest<PollResponse> pollRequest = new GsonRequest<PollResponse>(
                Request.Method.POST, URLConstant.get().POLL_SUBMISSION, PollResponse.class,
                headers, new HashMap<>(),
                response -> {
                    if (!getActivity().isFinishing()) {
                        if (progress.isShowing()) {
                            progress.dismiss();
                        }
                        if (response.isSuccess()) {
                            newsFeed.setPollOptions(response.getPollOptions());
                            refreshPollView();
                        } else {
                            final Toast toast = Toast.makeText(getActivity(), response.getInfo(), Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }
                }, e -> {
            if (!getActivity().isFinishing()) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
            final Toast toast = Toast.makeText(getActivity(), R.string.error_submitting_prediction, Toast.LENGTH_SHORT);
            toast.show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                if (!isEnglish)
                    map.put("to_locale", currentLangCode);
                map.put("newsfeed_id", String.valueOf(newsFeed.getId()));
                map.put("poll_id", String.valueOf(newsFeed.getPollId()));
                map.put("option_ids", String.valueOf(option_id));
                // The token goes in the form body here, while the other requests in this dialog
                // send it as a header.
                map.put("authentication_token", prefs.getString("authentication_token", ""));
                return map;
            }
        };
        pollRequest.setShouldCache(false);
        mRequestQueue.add(pollRequest);
    }

    /**
     * Draws one bar per poll option, with the vote count as its height and the index as its x
     * value. Labels are the option titles cut to 8 characters.
     */
    private void setBarChart(BarChart chart, ArrayList<NewsfeedData.PollOptions> pollData) {
        ArrayList<String> labelsNames = new ArrayList<>();
        ArrayList<BarEntry> data = new ArrayList<>();
        for(int i=0;i<pollData.size();i++){
            String value = pollData.get(i).getTitle();
            // For example, the title "Excellent choice" becomes "Excellen..."; titles of 8
            // characters or fewer are used as they are.
            if (pollData.get(i).getTitle().length()>8){
                value = pollData.get(i).getTitle().substring(0,8)+"...";
            }
            labelsNames.add(value);
            data.add(new BarEntry(i, pollData.get(i).getCount()));
        }

        //setting the values
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labelsNames));

        BarDataSet bardataset = new BarDataSet(data,"");
        bardataset.setColors(ColorTemplate.COLORFUL_COLORS);
        // Bar values are shown as whole numbers, so a count of 3.0 is labelled "3".
        bardataset.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> "" + (int) value);
        chart.setData(new BarData(bardataset));
        chart.getDescription().setEnabled(false);
        chart.animateY(500);
        chart.setScaleEnabled(false);
        XAxis xAxis = chart.getXAxis();
        // One label per option, so every option's name appears under its bar.
        xAxis.setLabelCount(pollData.size());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getLegend().setEnabled(false);
        xAxis.setDrawGridLines(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);
    }

    /**
     * Asks for confirmation before deleting; only "Yes" calls deletePost.
     */
    private void showAlertDialog(String newsFeedID) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Are you sure you want to delete?")
                .setPositiveButton("Yes", (dialog, id) -> deletePost(newsFeedID))
                .setNegativeButton("No", (dialog, id) -> dialog.cancel());

        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alert.show();
    }

    /**
     * Deletes the post on the server behind the loading dialog. On success it closes this dialog
     * and tells the caller which list position to remove; on error it only closes the loading
     * dialog.
     */
    private void deletePost(final String newsFeedId) {
        RequestQueue mRequestQueue = ((ACApplication) getActivity().getApplication()).getRequestQueue();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("newsfeed_id", newsFeedId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dialog.show();
        JsonObjectRequest newsFeedImageRequest = new JsonObjectRequest(Request.Method.POST, URLConstant.get().DELETE_BUZZ, jsonObject, response -> {
            if (!getActivity().isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            try {
                // The dialog is closed and the caller notified only if the server confirmed
                // success and this dialog is still showing.
                if (response.has("success") && response.getBoolean("success") && isAdded() && getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                    if (onDismissListener != null)
                        onDismissListener.onItemRemoved(position);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            if (!getActivity().isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        newsFeedImageRequest.setShouldCache(false);
        mRequestQueue.add(newsFeedImageRequest);
    }

    /**
     * Called when an opened preview or player closes, so a new one may be opened.
     */
    @Override
    public void onAudioVideoDialogDismissed() {
        canClickDialog = true;
    }

    /**
     * Headline span for a giver or receiver name. It is drawn in the login colour without an
     * underline and opens that user's profile when tapped.
     */
    private class MyClickableSpan extends ClickableSpan {
        String text;
        int id;

        MyClickableSpan(String text, int id) {
            super();
            this.text = text;
            this.id = id;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(getActivity(), R.color.app_login_color));
        }

        /**
         * Opens ProfileRNR with type 1 and the user id stored in the span.
         */
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(getActivity(), ProfileRNR.class);
            intent.putExtra("type", 1);
            intent.putExtra("user_id", id);
            getActivity().startActivity(intent);
        }
    }

    /**
     * The span runs from pos for the length of fullText; clickableText is only stored in the span.
     */
    private void addClickableText(SpannableStringBuilder ssb, int pos, String fullText, String clickableText, int userId) {
        ssb.setSpan(new MyClickableSpan(clickableText, userId), pos, pos + fullText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Opens an image preview for the given media, at most one at a time. Any existing fragment
     * tagged "dialog" is removed first, and this fragment is set as the preview's listener so
     * canClickDialog is reset when it closes.
     */
    @Override
    public void initializeImageFragment(Object url) {
        if (canClickDialog) {
            if (url != null) {
                canClickDialog = false;
                ImagePreviewDialogFragment preview = new ImagePreviewDialogFragment(url);
                preview.setListener(this);
                AppCompatActivity hackyAct = (AppCompatActivity) ctx;
                FragmentTransaction ft = hackyAct.getSupportFragmentManager().beginTransaction();
                Fragment prev = hackyAct.getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                preview.show(ft, "dialog");
            }
        }
    }

    /**
     * Updates the media area from the static audio and video references and from
     * newsFeedFromPrev's media list. It runs at setup, after the first page and after an edit.
     */
    private void refreshAV() {
        if (!(videoInst == null)) {
            newsFeedItems.findViewById(R.id.video_item).setVisibility(View.GONE);
            // The video view is hidden in every branch. Its listener opens full-screen playback
            // with the post's current video instance and then resets canClickDialog.
            newsFeedItems.findViewById(R.id.video_item).setOnClickListener(v -> {
                Intent intent = new Intent(ctx, ExoPlayerFullScreen.class);
                intent.putExtra("videoUri", newsFeed.getVideoInstance().toString());
                ctx.startActivity(intent);
                onAudioVideoDialogDismissed();
            });
        } else {
            newsFeedItems.findViewById(R.id.video_item).setVisibility(View.GONE);
        }
        if (!(audioInst == null)) {
            newsFeedItems.findViewById(R.id.audioplayer_buzz).setVisibility(View.GONE);
            newsFeedItems.findViewById(R.id.audioplayer_buzz).setOnClickListener(v -> {

                // The permission callback is registered with the host activity, and the activity
                // then asks for permissions with request code 110. The player opens only if the
                // callback reports a grant and no other preview or player is open. The cast
                // depends on isFromHome.
                if (!isFromHome) {
                    ((RewardsNewsFeedActivity) ctx).setPermsGranted(isGranted -> {
                        if (isGranted) {
                            if (canClickDialog) {
                                canClickDialog = false;
                                AudioRecorderViewDialog audioplayer = AudioRecorderViewDialog.getInstance(audioInst, false);
                                audioplayer.setListener(NewCommentsFragmentDialog.this);
                                audioplayer.show(((AppCompatActivity) requireContext()).getSupportFragmentManager(), "TAG");
                            }
                        } else {
                            Toast.makeText(ctx, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    ((BaseActivity) ctx).setPermsGranted(isGranted -> {
                        if (isGranted) {
                            if (canClickDialog) {
                                canClickDialog = false;
                                AudioRecorderViewDialog audioplayer = AudioRecorderViewDialog.getInstance(audioInst, false);
                                audioplayer.setListener(NewCommentsFragmentDialog.this);
                                audioplayer.show(((AppCompatActivity) requireContext()).getSupportFragmentManager(), "TAG");
                            }
                        } else {
                            Toast.makeText(ctx, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                // On API 33 and later it asks for video-media and microphone permissions; from 23
                // to 32 it asks for storage read and write and the microphone.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        ((Activity) ctx).requestPermissions(new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.RECORD_AUDIO}, 110);
                    } else {
                        ((Activity) ctx).requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 110);
                    }
                } else {
                    // Below API 23 the player opens directly, with no listener and without
                    // checking canClickDialog.
                    AudioRecorderViewDialog audioplayer = AudioRecorderViewDialog.getInstance(audioInst, false);
                    audioplayer.show(((AppCompatActivity) requireContext()).getSupportFragmentManager(), "TAG");
                }
            });
        } else {
            newsFeedItems.findViewById(R.id.audioplayer_buzz).setVisibility(View.GONE);
        }
        // A non-empty media list hides the single image, video and audio views and shows
        // everything in a horizontal carousel that snaps one page at a time.
        if (!(newsFeedFromPrev == null) && !newsFeedFromPrev.getMedia().isEmpty()) {
            newsFeedItems.findViewById(R.id.video_item).setVisibility(View.GONE);
            newsFeedItems.findViewById(R.id.audioplayer_buzz).setVisibility(View.GONE);
            newsFeedItems.findViewById(R.id.newsfeed_image).setVisibility(View.GONE);
            RecyclerView horizontalMediaRecycler = newsFeedItems.findViewById(R.id.horizontal_media_scroller);
            LinearLayoutManager llmHorz = new LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false);
            horizontalMediaRecycler.setLayoutManager(llmHorz);
            int radius = GetData._instance.convertDpToPixel(ctx, 4);
            int dashWidth = GetData._instance.convertDpToPixel(ctx, 20);
            int indicatorActiveColor = ContextCompat.getColor(ctx, R.color.original_black);
            int indicatorUnselectedColor = ContextCompat.getColor(ctx, R.color.desc_text);
            // The dot indicator uses a 4 dp radius, an 8 dp indicator size and a 20 dp dash width,
            // drawn in the active and unselected colours.
            DotsIndicatorDecoration itemDecoration = new DotsIndicatorDecoration(radius, radius * 2, dashWidth, indicatorUnselectedColor, indicatorActiveColor);
            horizontalMediaRecycler.setHasFixedSize(true);
            horizontalMediaRecycler.invalidateItemDecorations();
            // With more than one item, the carousel gets 35 dp side padding and the dots, added
            // only if no decoration is present yet so repeated calls do not stack them. A single
            // item gets 10 dp padding and loses the decoration.
            if (newsFeedFromPrev.getMedia().size() > 1) {
                horizontalMediaRecycler.setPadding(GetData._instance.convertDpToPixel(ctx, 35), GetData._instance.convertDpToPixel(ctx, 0), GetData._instance.convertDpToPixel(ctx, 35), GetData._instance.convertDpToPixel(ctx, 0));
                if (horizontalMediaRecycler.getItemDecorationCount() == 0)
                    horizontalMediaRecycler.addItemDecoration(itemDecoration);
            } else {
                horizontalMediaRecycler.setPadding(GetData._instance.convertDpToPixel(ctx, 10), GetData._instance.convertDpToPixel(ctx, 0), GetData._instance.convertDpToPixel(ctx, 10), GetData._instance.convertDpToPixel(ctx, 0));
                horizontalMediaRecycler.invalidateItemDecorations();
                if (horizontalMediaRecycler.getItemDecorationCount() == 1)
                    horizontalMediaRecycler.removeItemDecorationAt(0);
            }
            // Empty out the OnFlingListener (we are going to set it again to something else).
            horizontalMediaRecycler.setOnFlingListener(null);
            // Create a new SnapHelper
            SnapHelper snapHelper = new PagerSnapHelper();
            // Attach the RecyclerView to the snapHelper; this sets the OnFlingListener internally
            snapHelper.attachToRecyclerView(horizontalMediaRecycler);
            // Restores the last viewed media page, which the scroll listener below keeps in
            // newsFeedFromPrev.
            horizontalMediaRecycler.scrollToPosition(newsFeedFromPrev.getMediaPosition());
            horizontalMediaRecycler.setAdapter(new HorizontalMediaScrollAdapter(newsFeedFromPrev.getMedia(), ctx, Integer.parseInt(newsFeedID)));
            // Old scroll listeners are removed so repeated calls keep only one position tracker.
            horizontalMediaRecycler.clearOnScrollListeners();
            horizontalMediaRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // While nothing is fully visible the position is -1, which is the value this
                    // stores.
                    newsFeedFromPrev.setMediaPosition(llmHorz.findFirstCompletelyVisibleItemPosition());
                }
            });
        }
    }

    /**
     * Tells the shared static listener that this dialog has gone, whatever screen set that
     * listener.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (dismissListener != null) {
            dismissListener.onAudioVideoDialogDismissed();
        }
    }

    /**
     * Offers take-photo, gallery or cancel, and records the choice in userChosenTask so a
     * permission result can continue it. On API 33 and later the camera needs only the camera
     * permission and the gallery needs none; below that, both need checkPermission.
     */
    private void selectImage() {
        Vector<CharSequence> options = new Vector<>();
        options.add(getResources().getString(R.string.rewardNewsFeed_takePhoto));
        options.add(getResources().getString(R.string.rewardNewsFeed_chooseGallary));
        options.add(getResources().getString(R.string.rewardNewsFeed_cancel));
        final CharSequence[] items = options.toArray(new CharSequence[0]);

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ctx);
        builder.setCancelable(false);
        builder.setTitle(R.string.rewardNewsFeed_addPhoto);
        builder.setItems(items, (dialog, item) -> {
            // Options are matched by comparing their localised labels, so the labels and these
            // getString calls must stay the same strings.
            if (items[item].equals(getString(R.string.rewardNewsFeed_takePhoto))) {
                userChosenTask = "Take Photo";
                if (Build.VERSION.SDK_INT >= 33) {
                    if (checkCameraPermission())
                        cameraIntent();
                } else {
                    if (checkPermission()) {
                        cameraIntent();
                    }
                }
            } else if (items[item].equals(getString(R.string.rewardNewsFeed_chooseGallary))) {
                userChosenTask = "Choose from Gallery";
                if (Build.VERSION.SDK_INT >= 33) {
                    galleryIntent();
                } else if (checkPermission())
                    galleryIntent();
            } else if (items[item].equals(getString(R.string.rewardNewsFeed_cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    //Permissions
    private boolean checkCameraPermission() {
        // Requests the camera permission if it is missing and returns false;
        // onRequestPermissionsResult then resumes the chosen action. Below API 23 it always
        // returns true.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] PERMISSIONS = {Manifest.permission.CAMERA};
            if (!AppPermissions.hasPermissions(ctx, PERMISSIONS[0])) {
                requestPermissions(PERMISSIONS, MY_PERMISSIONS_REQUEST_CAMERA);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }
    /**
     * Only API 23 to 32 need the combined camera and storage request. There it returns false after
     * asking, and true if both permissions are already granted. All other levels return true.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 33) {
            if (!(AppPermissions.hasPermissions(ctx, PERMISSIONS))) {
                if (Build.VERSION.SDK_INT >= 23) {
                    requestPermissions(PERMISSIONS, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Uses ACTION_GET_CONTENT with an image type through a chooser; the chosen image comes back
     * under REQUEST_GALLERY.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_GALLERY);
    }

    /**
     * Starts the camera only when an app can handle the capture intent and the temporary file was
     * created. If either fails, nothing happens and the user gets no message.
     */
    private void cameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(ctx.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must match a FileProvider declared in the app manifest, or
                // getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(ctx,
                        "activity.welnelia.com.welnelia.provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Creates a uniquely named temporary JPEG under the app's external Pictures folder, named with
     * a "JPEG_" prefix, a timestamp and a random part.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        File storageDir = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Save the file path for use when the camera returns
        currentPhotoPath = image.getAbsolutePath();
        // The path was saved in currentPhotoPath just above, so the camera result can crop the
        // same file.
        return image;
    }

    /**
     * Shows the source file's name first, then starts the crop screen with flipping and rotation
     * turned off. The result comes back under REQUEST_CROP.
     */
    private void performCrop(Uri picUri) {
        setFileName(picUri);
        startActivityForResult(CropImage.activity(picUri).setGuidelines(CropImageView.Guidelines.ON)
                .setBorderLineColor(Color.BLACK)
                .setGuidelinesColor(Color.TRANSPARENT)
                .setInitialCropWindowPaddingRatio(0)
                .setAllowFlipping(false).setAllowRotation(false)
                .setBorderLineThickness(getResources().getDimensionPixelSize(R.dimen.feed_item_border_width)).getIntent(ctx), REQUEST_CROP);
    }

    /**
     * Loads the cropped image as the pending attachment and turns the chooser button into "Remove
     * File". If there is no result URI or the load fails, the attachment stays as it was.
     */
    private void handleCropResult(Intent data) {
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        Uri resultUri = result.getUri();
        if (resultUri != null) {
            try {
                commentImageBm = MediaStore.Images.Media.getBitmap(ctx.getApplicationContext().getContentResolver(), resultUri);
                chooseImage.setText("Remove File");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the picked file's name, or "image.jpeg" when the name is missing, empty or the text
     * "null", or when the lookup throws.
     */
    private void setFileName(Uri uri) {
        try {
            String fileName = getFileName(uri);
            if (fileName != null && !(fileName.isEmpty()) && !(fileName.equalsIgnoreCase("null")))
                tvFileName.setText(fileName);
            else
                tvFileName.setText("image.jpeg");
        } catch (Exception e) {
            tvFileName.setText("image.jpeg");
            e.printStackTrace();
        }
    }

    /**
     * Encodes the image as JPEG at quality 100, then Base64 with the DEFAULT flag, which inserts
     * line breaks. A null bitmap throws inside the try, so it returns an empty string.
     */
    private String convertBitmapToBase64String(Bitmap bitmap) {
        String result = "";
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] b = byteArrayOutputStream.toByteArray();
            result = Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * For content URIs it reads the display name from the resolver. Otherwise, or if no name is
     * found, it takes the text after the last "/" of the path, so "/dir/pic.jpg" gives "pic.jpg".
     * A URI with no scheme throws, which setFileName catches.
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = ctx.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    //Permission Change
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Resumes the chosen camera or gallery action once the needed permissions are granted, and
        // shows a toast for each permission that was denied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
            if (grantResults.length > 0) {
                // For the combined request, index 0 is the camera and index 1 is storage,
                // following the order in PERMISSIONS. The chosen action runs only when both are
                // granted.
                boolean cameraPermission = false;
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(ctx, getResources().getString(R.string.permission_camera_access),
                            Toast.LENGTH_SHORT).show();
                } else {
                    cameraPermission = true;
                }
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(ctx, getResources().getString(R.string.permission_image_storage_access),
                            Toast.LENGTH_SHORT).show();
                } else {
                    if (cameraPermission) {
                        if (!userChosenTask.isEmpty() && userChosenTask.equalsIgnoreCase("Take Photo"))
                            cameraIntent();
                        else if (userChosenTask.equals("Choose from Gallery"))
                            galleryIntent();
                    }
                }
            } else {
                Toast.makeText(ctx, getResources().getString(R.string.permission_not_granted),
                        Toast.LENGTH_SHORT).show();
            }
        }
        // The camera-only request, used on API 33 and later. On a grant it runs the recorded
        // action; on a denial it explains that camera access is needed.
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults.length > 0) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(ctx, getResources().getString(R.string.permission_camera_access), Toast.LENGTH_SHORT).show();
                } else {
                    if (userChosenTask.equals("Take Photo"))
                        cameraIntent();
                    else if (userChosenTask.equals("Choose from Gallery"))
                        galleryIntent();
                }
            } else {
                Toast.makeText(ctx, getResources().getString(R.string.permission_not_granted), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
