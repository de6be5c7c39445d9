/*
 * Displays a scrolling health feed as one mixed list: an Integer entry becomes the post composer
 * row, a NewsfeedData entry becomes a feed card, and any other entry becomes a paging spinner. A
 * scroll listener asks the host for the next page when the last visible row comes within three
 * rows of the end. Binding a card builds its text with tappable names, lays out up to three media
 * tiles, and renders a poll with a bar chart. It also wires like, comment, share, edit and delete
 * actions. Like, delete and poll submissions go through the application's Volley queue, and the
 * card is updated from the response. The shared canClickDialog flag stops a second dialog from
 * opening until the host calls setDialogClickable(true) or the network alert's OK button is
 * pressed.
 */
package com.welneLia.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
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
import com.welneLia.R;
import com.welneLia.accare.ChallengeDetailsActivity;
import com.welneLia.accare.HealthCommentsFragmentDialog;
import com.welneLia.accare.HealthFeedFragment;
import com.welneLia.accare.healthDataModels.ChallengesModel;
import com.welneLia.accare.utils.BadgesSyncApi;
import com.welneLia.activity.ProfileRNR;
import com.welneLia.activity.RewardNewsFeedEdit;
import com.welneLia.application.ACApplication;
import com.welneLia.audiorecording.AudioRecorderViewDialog;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.rewards.NewsfeedData;
import com.welneLia.entity.rewards.PollResponse;
import com.welneLia.fragments.LikeFragmentDialog;
import com.welneLia.interfaces.AudioVideoImageCallback;
import com.welneLia.interfaces.ImageClickCallback;
import com.welneLia.interfaces.ImagePostCallback;
import com.welneLia.interfaces.OnLoadMoreListener;
import com.welneLia.interfaces.PlayAudioVideo;
import com.welneLia.kotlin.teamAppreciation.TeamAppreciationDialog;
import com.welneLia.kotlin.utility.LangUtils;
import com.welneLia.kotlin.utility.ProgressBarWithChangeListener;
import com.welneLia.kotlin.utility.SafeClickListener;
import com.welneLia.model.GetData;
import com.welneLia.networkutils.ApiCaller;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.DebouncedOnClickListener;
import com.welneLia.utils.PollView;
import com.welneLia.utils.ProgressBarAnimation;

import de.cketti.shareintentbuilder.ShareIntentBuilder;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthFeedsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AudioRecorderViewDialog.AudioVideoDialogDismissListener {

    /**
     * Set to true once a load-more request has been fired. It is cleared only when the item count
     * grows past previousTotal, so a single request is made per page until new rows arrive.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    private Context ctx;
    private NewsfeedData newsfeedData;
    /**
     * Number of rows from the end at which the scroll listener asks for the next page.
     */
    private int visibleThreshold = 3;
    /**
     * previousTotal is the item count recorded when the last page arrived. setData resets it to 0
     * so a fresh list can trigger paging again.
     */
    private int lastVisibleItem, totalItemCount, previousTotal = 0;
    /**
     * The three view type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_PROGRESS = 0;
    private final int TYPE_POST = 2;
    /**
     * Only updated when setData receives 0 or 1. Any other value keeps the previous selection.
     */
    private int selectedSpinner = -1;
    /**
     * Restored into the composer's text field on every bind of the composer row. setData resets it
     * to the empty string.
     */
    private String editedPost;
    /**
     * Holds Integer (composer), NewsfeedData (card) and any other object (paging spinner) entries.
     * Positions in this list are the adapter positions used by every notify call.
     */
    private ArrayList<Object> data = new ArrayList<>();
    /**
     * This field and the attachment fields below are set by the attach and set...Exists methods.
     * Each of those methods refreshes position 0, which assumes the composer row sits first.
     */
    private Boolean audioExists = false;
    private File audioFile;
    private Boolean videoExists = false;
    private Uri videoUri;
    private File videoFile = null;
    private Boolean imageExists = false;
    private Bitmap postImage = null;
    private Bitmap currentImage = null;
    private Uri currentVideoUri = null;
    private File currentAudioFile = null;
    private int pageSize;
    private ImageClickCallback imageClickCallback;
    private SharedPreferences prefs;
    private AlertDialog dialog;
    private ImagePostCallback imagePostCallback;
    /**
     * Screen size cached across all adapter instances by getDisplayDimensForAdapter after its
     * first call.
     */
    private static Point displaySize;
    /**
     * Composer toggles that control whether the audio and video attach buttons are shown. They are
     * also passed on to the edit screen and the comments dialog.
     */
    private boolean isVideoOn = false, isAudioOn = false;
    private Boolean isSharingEnabled = false, isCommentingLive = false, isArabic, isEnglish;
    private AudioVideoImageCallback callback;
    private PlayAudioVideo playListener;
    /**
     * Gate shared by the composer, media tiles and comment buttons. A handler clears it before
     * opening a dialog, and it stays false until setDialogClickable(true) or the network alert's
     * OK button runs.
     */
    private boolean canClickDialog = true;
    /**
     * Adapter position of the card whose share button was tapped last, read later by the debounced
     * shareListener. -1 means no tap yet.
     */
    private int selectedSharePosition = -1;

    private String currentLangCode;
    /**
     * Recreated on every card bind, so the most recently bound card's instance serves all share
     * taps.
     */
    private DebouncedOnClickListener shareListener;

    /**
     * Only stores the callback. The composer row calls callback.showPostDialog() when tapped, so
     * nothing happens on tap until this has been called.
     */
    public void getPostDialog(AudioVideoImageCallback callback) {
        this.callback = callback;
    }

    /**
     * Lets the host reopen the dialog gate after a dialog it opened closes. It rebinds every row.
     */
    public void setDialogClickable(boolean dialogClickable) {
        canClickDialog = dialogClickable;
        notifyDataSetChanged();
    }

    /**
     * The fragment is needed by the card menu's edit action and by the comments dialog. Both
     * dereference it, so this must be called before those can be tapped.
     */
    public void fragmentContext(HealthFeedFragment ctxFragment) {

        this.ctxFragment = ctxFragment;
        notifyDataSetChanged();

    }

    private HealthFeedFragment ctxFragment;

    /**
     * Builds the shared loading dialog and attaches the paging scroll listener. Paging is only
     * wired when the RecyclerView already has a LinearLayoutManager at construction time.
     */
    public HealthFeedsAdapter(Context context, RecyclerView recyclerView, int pagesize, boolean isArabic, boolean isEnglish, String currentLangCode) {

        this.ctx = context;
        this.data = new ArrayList<>();
        this.pageSize = pagesize;
        this.isSharingEnabled = false;
        this.isCommentingLive = false;
        this.isArabic = isArabic;
        this.isEnglish = isEnglish;
        this.currentLangCode = currentLangCode;

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // One non-cancelable loading dialog is created here and reused by submitPoll and
        // deletePost. Those calls show it and their response handlers dismiss it.
        AlertDialog.Builder builderDialog = new AlertDialog.Builder(context);
        builderDialog.setCancelable(false);
        builderDialog.setView(R.layout.progress_loading);
        dialog = builderDialog.create();

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Example: with 20 items, the last visible row at 17, and loading false, 20 <=
                    // 17 + 3 holds. The listener calls onLoadMore once and sets loading until the
                    // count exceeds previousTotal.
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    // The count growing past the recorded total means the requested page has
                    // arrived. The new total becomes the baseline for the next check.
                    if (loading && totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;

                    }
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {

                        // End has been reached
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }

                        // The flag is set even when no listener is registered, so no later scroll
                        // triggers a load until the count grows.
                        loading = true;
                    }
                }
            });
        }
    }

    /**
     * Replaces the whole list and the feed-wide switches, then rebinds everything. It also clears
     * the composer's attached image and edited text.
     */
    public void setData(ArrayList<Object> medias, int selectedPos, Boolean isPostingEnabled, Boolean isSharingEnabled, Boolean isCommentingLive, boolean isAudioOn, boolean isVideoOn) {

        this.data.clear();

        this.isAudioOn = isAudioOn;
        this.isVideoOn = isVideoOn;

        this.isCommentingLive = isCommentingLive;
        this.isSharingEnabled = isSharingEnabled;
        this.previousTotal = 0;

        // Only 0 and 1 update the spinner selection. Other values leave selectedSpinner as it was.
        if (selectedPos == 0) {
            selectedSpinner = 0;
        } else if (selectedPos == 1) {
            selectedSpinner = 1;
        }

        this.postImage = null;
        this.editedPost = "";
        this.data.addAll(medias);
        notifyDataSetChanged();
    }

    /**
     * Stores the chosen image for the composer and rebinds position 0, where the composer row is
     * expected to be.
     */
    public void attachImage(Bitmap image, Boolean imageExists) {

        this.postImage = image;
        this.imageExists = imageExists;
        notifyItemChanged(0);
    }

    /**
     * Records a recorded audio file for the composer and refreshes row 0.
     */
    public void setAudioExists(Boolean audioExists, File audioFile) {
        this.audioExists = audioExists;
        this.audioFile = audioFile;
        notifyItemChanged(0);
        Log.d("#data", "audioExist: " + audioExists + " from set audio exists");
    }

    public Boolean getAudioExits() {
        return audioExists;
    }


    /**
     * Records the picked video for the composer, both as a Uri and as a File, and refreshes row 0.
     */
    public void setVideoExists(Boolean isVideoExists, Uri videofileUri, File videoFile) {
        this.videoFile = videoFile;
        videoExists = isVideoExists;
        videoUri = videofileUri;
        notifyItemChanged(0);

        Log.d("#data", "videoExist: " + isVideoExists + " videoUri:" + videofileUri + "from set video exists");
    }

    public Boolean getVideoExits() {
        return videoExists;
    }

    /**
     * Overwrites the entry at pos without a type check and rebinds only that row. pos must already
     * be inside the list.
     */
    public void setEditedData(Object object, int pos) {
        this.data.set(pos, object);
        notifyItemChanged(pos);
    }

    /**
     * Appends a page and rebinds all rows, because the trailing spinner entry may have been
     * removed just before.
     */
    public void addNewData(ArrayList<Object> medias) {
        data.addAll(medias);
        notifyDataSetChanged();
    }

    /**
     * Positions at or past the end are ignored. The whole list is rebound because the positions
     * after pos shift down.
     */
    public void deleteItem(int pos) {
        if (data.size() > pos) {
            data.remove(pos);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes a trailing String entry, which is the paging spinner row. It does not notify the
     * adapter, so the caller must refresh afterwards (addNewData does).
     */
    public void deleteLastData() {
        int lastInd = data.size();
        if (data.size() > 0) {
            if (data.get(lastInd - 1) instanceof String) {
                data.remove(lastInd - 1);
            }
        }
    }

    public void setPlayListener(PlayAudioVideo playAudioVideo) {
        this.playListener = playAudioVideo;
        notifyDataSetChanged();
    }

    /**
     * Mapping: Integer gives the composer, NewsfeedData gives a card, and anything else gives the
     * spinner. The Integer check runs first.
     */
    @Override
    public int getItemViewType(int position) {
        if (data.get(position) instanceof Integer)
            return TYPE_POST;
        if (data.get(position) instanceof NewsfeedData)
            return TYPE_ITEM;
        return TYPE_PROGRESS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns these three codes, so one of the three cases always
        // supplies the holder.
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case TYPE_ITEM:
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_health_feed_item, parent, false);

                viewHolder = new NewsFeedItemViewHolder(v);
                break;
            case TYPE_PROGRESS:
                View pv = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.paging_progress_layout, parent, false);

                viewHolder = new ProgressViewHolder(pv);
                break;
            case TYPE_POST:
                View post = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.news_feed_post, parent, false);

                viewHolder = new PostHolder(post);
                break;

        }


        return viewHolder;

    }


    /**
     * Caches every view a feed card uses. Challenge cards and buzz cards share the layout, so many
     * fields are unused by one kind or the other.
     */
    private static class NewsFeedItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvNews;
        TextView tvCustomMessage;
        TextView tvDate;
        TextView tvLike;
        TextView tvLikeText;
        TextView tvComments;
        TextView tvPollQuestion;
        TextView itemTitle;
        TextView itemDetails;
        TextView progressIndicator;
        TextView statusButton;
        ImageView feedImage;
        Button btnPostDelete;
        Button btnPostEdit;
        Button btnPollSubmit;
        LinearLayout llLike;
        LinearLayout llComments;
        LinearLayout llShare;
        LinearLayout rgPollOptions;
        ImageView imgLike;
        ImageView avatarView;
        ImageView challengeImg;
        ImageView overlay;
        ImageView dotsMenu;
        ImageView itemType;
        BarChart barChart;
        ConstraintLayout parentImage;
        ConstraintLayout audioPlayer;
        ConstraintLayout videoPlayer;
        ConstraintLayout metaPlayer;
        ConstraintLayout awardLayout;
        com.google.android.material.imageview.ShapeableImageView circularImageView;
        com.google.android.material.imageview.ShapeableImageView imgAward;
        LinearLayout llPost;

        LinearLayout mLlLinearLayout1;
        LinearLayout mLlLinearLayout2;
        com.google.android.material.imageview.ShapeableImageView receiverImage;
        CardView parentContainer;

        ConstraintLayout articleParentLayout;
        ProgressBarWithChangeListener progressBar;

        NewsFeedItemViewHolder(View v) {
            super(v);
            circularImageView = v.findViewById(R.id.news_item_pic);
            tvNews = v.findViewById(R.id.news_text);
            tvCustomMessage = v.findViewById(R.id.custom_message);
            tvDate = v.findViewById(R.id.news_date);
            feedImage = v.findViewById(R.id.newsfeed_image);
            parentImage = v.findViewById(R.id.parent_image);
            audioPlayer = v.findViewById(R.id.audioplayer_buzz);
            videoPlayer = v.findViewById(R.id.video_item);
            metaPlayer = v.findViewById(R.id.buzz_meta);
            btnPostDelete = v.findViewById(R.id.post_delete);
            btnPostEdit = v.findViewById(R.id.post_edit);
            llLike = v.findViewById(R.id.ll_like);
            llComments = v.findViewById(R.id.ll_comment);
            llShare = v.findViewById(R.id.ll_share);
            imgLike = v.findViewById(R.id.img_like);
            avatarView = v.findViewById(R.id.avatar_view);
            tvLike = v.findViewById(R.id.total_like_count);
            tvLikeText = v.findViewById(R.id.tv_text_like);
            tvComments = v.findViewById(R.id.total_comment_count);
            tvPollQuestion = v.findViewById(R.id.poll_question);
            rgPollOptions = v.findViewById(R.id.rg_poll_options);
            btnPollSubmit = v.findViewById(R.id.btn_poll_apply);
            barChart = v.findViewById(R.id.barchart);
            dotsMenu = v.findViewById(R.id.dots_menu);
            imgAward = v.findViewById(R.id.iv_award);
            receiverImage = v.findViewById(R.id.iv_receiver_image);
            awardLayout = v.findViewById(R.id.iv_profile);
            llPost = v.findViewById(R.id.ll_post);
            mLlLinearLayout1 = v.findViewById(R.id.ll_talent_hunt_media_1);
            mLlLinearLayout2 = v.findViewById(R.id.ll_talent_hunt_media_2);
            challengeImg = v.findViewById(R.id.challenge_img);
            itemTitle = v.findViewById(R.id.item_title);
            itemDetails = v.findViewById(R.id.item_details);
            progressBar = v.findViewById(R.id.progressBar);
            progressIndicator = v.findViewById(R.id.progress_indicator);
            statusButton = v.findViewById(R.id.status_button);
            parentContainer = v.findViewById(R.id.parent_container);
            overlay = v.findViewById(R.id.overlay);
            itemType = v.findViewById(R.id.item_type);
            articleParentLayout = v.findViewById(R.id.article_parent_layout);
        }

        /**
         * Binds a challenge card: icon, title, subtitle, and a one-second progress animation from
         * 0 up to the completion percentage.
         */
        public void setChallenge(ChallengesModel data, Context ctx, Fragment fragment, int pos) {
            Glide.with(ctx).load(data.getIcon()).placeholder(R.drawable.place_holder_default).into(challengeImg);
            itemTitle.setText(data.getTitle());
            itemDetails.setText(data.getSubTitle());

            ProgressBarAnimation anim = new ProgressBarAnimation(progressBar, 0.0f, data.getCompletionProgress());
            anim.setDuration(1000);
            progressBar.startAnimation(anim);

            progressIndicator.setText(data.getCompletionProgress() + "%");

            // A status of -1 leaves the status button, its click handler and the progress views
            // exactly as the recycled view had them.
            if (data.getChallengeStatus() != -1) {
                statusButton.setVisibility(View.VISIBLE);
                // Label mapping: 0 gives "View Details", 1 gives "Completed", and every other
                // status, including 2 and 3, gives "Take Challenge".
                switch (data.getChallengeStatus()) {
                    case 0:
                        statusButton.setText("View Details");
                        break;
                    case 1:
                        statusButton.setText("Completed");
                        break;
                    default:
                        statusButton.setText("Take Challenge");
                }

                // Completed challenges swap colours: a white button on a tinted card, instead of a
                // tinted button on a white card.
                if (data.getChallengeStatus() == 1) {
                    statusButton.setBackgroundTintList(ColorStateList.valueOf(ctx.getResources().getColor(R.color.white)));
                    parentContainer.setBackgroundTintList(ColorStateList.valueOf(ctx.getResources().getColor(R.color.health_sub_color)));
                } else {
                    statusButton.setBackgroundTintList(ColorStateList.valueOf(ctx.getResources().getColor(R.color.health_sub_color)));
                    parentContainer.setBackgroundTintList(ColorStateList.valueOf(ctx.getResources().getColor(R.color.white)));
                }

                // Every tap starts a badge sync. Statuses 0 through 3 then open the details screen
                // with request code 2, passing the row position so the result can be matched back
                // to the row.
                statusButton.setOnClickListener(view -> {

                    BadgesSyncApi.INSTANCE.callSyncApi(ctx);

                    if (data.getChallengeStatus() == 3 || data.getChallengeStatus() == 2 || data.getChallengeStatus() == 1) {
                        Intent intent = new Intent(ctx, ChallengeDetailsActivity.class);
                        intent.putExtra("id", data.getId());
                        intent.putExtra("challenge_status", data.getChallengeStatus());
                        intent.putExtra("challenge_type", data.getChallengeType());
                        intent.putExtra("position", pos);
                        fragment.startActivityForResult(intent, 2);
                    } else if (data.getChallengeStatus() == 0) {
                        Intent intent = new Intent(ctx, ChallengeDetailsActivity.class);
                        intent.putExtra("id", data.getId());
                        intent.putExtra("challenge_status", data.getChallengeStatus());
                        intent.putExtra("challenge_type", data.getChallengeType());
                        intent.putExtra("position", pos);
                        fragment.startActivityForResult(intent, 2);
                    }

                });

                // Progress bar, percentage and overlay are shown for every status except 2 and 3.
                if (data.getChallengeStatus() != 3 && data.getChallengeStatus() != 2) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressIndicator.setVisibility(View.VISIBLE);
                    overlay.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                    progressIndicator.setVisibility(View.GONE);
                    overlay.setVisibility(View.GONE);
                }
            }

            // An empty creator type leaves the badge visibility from the previous bind. Otherwise
            // the badge shows only for "admin".
            if(!data.getCreatorType().isEmpty()){
                itemType.setVisibility(data.getCreatorType().equals("admin") ? View.VISIBLE : View.GONE);
            }
        }

    }


    /**
     * Holder for the trailing paging row, which only shows an indeterminate progress bar.
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.award_progressbar);
        }
    }


    /**
     * Holder for the composer row. The attach containers are looked up inside
     * uploadItemsContainer, so that view must exist in the layout.
     */
    private static class PostHolder extends RecyclerView.ViewHolder {
        EditText edtPost;
        Spinner spFilter;
        Button btnSubmitPost;
        Button btnAttachImage;
        ImageView imgAttached;
        ImageButton imgClear;
        ConstraintLayout uploadItemsContainer;
        RelativeLayout audioContainer;
        RelativeLayout videoContainer;
        RelativeLayout imageContainer;
        TextView imageText;
        ImageView audioIcon;
        FrameLayout videoPreview;
        ShapeableImageView videoPreviewIcon;
        ConstraintLayout layoutPost;
        TextView userName;
        ShapeableImageView userImage;
        TextView postAudioLayout, postImageLayout, postVideoLayout;
        ConstraintLayout postLayout;

        PostHolder(View view) {
            super(view);
            edtPost = view.findViewById(R.id.edt_post);
            spFilter = view.findViewById(R.id.spinner_feed_type);
            btnSubmitPost = view.findViewById(R.id.btn_feed_post);
            btnAttachImage = view.findViewById(R.id.btn_attach_image);
            imgAttached = view.findViewById(R.id.img_attched);
            imgClear = view.findViewById(R.id.btn_remove_image);
            uploadItemsContainer = view.findViewById(R.id.upload_container);
            audioContainer = uploadItemsContainer.findViewById(R.id.ph_audio);
            videoContainer = uploadItemsContainer.findViewById(R.id.ph_video);
            imageContainer = uploadItemsContainer.findViewById(R.id.ph_image);
            imageText = imageContainer.findViewById(R.id.tv_image);
            audioIcon = audioContainer.findViewById(R.id.audio_icon_nf);
            videoPreview = videoContainer.findViewById(R.id.video_layout_news);
            videoPreviewIcon = videoContainer.findViewById(R.id.video_thumbnail_icon_news);
            // The hobby variant of the post layout is hidden and the plain post layout forced
            // visible, because the same layout file serves both uses.
            view.findViewById(R.id.ll_hobby_feed_post).setVisibility(View.GONE);
            layoutPost = view.findViewById(R.id.layout_post);
            layoutPost.setVisibility(View.VISIBLE);
            userName = view.findViewById(R.id.tv_user_name);
            userImage = view.findViewById(R.id.user_image);
            postAudioLayout = view.findViewById(R.id.audio_container);
            postImageLayout = view.findViewById(R.id.image_container);
            postVideoLayout = view.findViewById(R.id.video_container);
            postLayout = view.findViewById(R.id.post_layout);
        }
    }

    /**
     * Dispatches on the entry's runtime type in the same order as getItemViewType, so the cast to
     * each holder type always matches the created holder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (data.get(position) instanceof Integer) {

            PostHolder postHolder = (PostHolder) holder;

            // The spinner adapter is rebuilt on each bind from two localized labels, in the order
            // global, then team.
            String[] dropDownArray = new String[]{
                    ctx.getString(R.string.rewardNewsFeed_globalBuzz),
                    ctx.getString(R.string.rewardNewsFeed_teamBuzz)};
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(ctx, R.layout.cell_spinner, dropDownArray);
            dataAdapter.setDropDownViewResource(R.layout.cell_spinner);
            postHolder.spFilter.setAdapter(dataAdapter);

            // Restores the last edited composer text. After setData this is the empty string,
            // which clears the field.
            if (editedPost != null) {
                postHolder.edtPost.setText(editedPost);
            }
            // The greeting uses the stored full name when one exists: "hi name! default text".
            // Without a name it falls back to "hi default text".
            String toAppend = prefs.getString("full_name", "");

            if(toAppend != null && !toAppend.isEmpty()){
                postHolder.userName.setText(String.format("%s %s! %s", ctx.getString(R.string.hi), toAppend, ctx.getString(R.string.buzz_post_default_text)));
            } else {
                postHolder.userName.setText(String.format("%s %s", ctx.getString(R.string.hi), ctx.getString(R.string.buzz_post_default_text)));
            }

            // A stored avatar URL is downloaded. Otherwise an initials image is generated from the
            // full name.
            if (prefs.getString("user_image", "") != null && !prefs.getString("user_image", "").isEmpty()) {
                GetData._instance.downloadSectionImages(postHolder.userImage, prefs.getString("user_image", ""),
                        R.drawable.ic_image_placeholder, ctx, 35, 35, prefs.getString("full_name", ""), 40);
            } else {
                GetData._instance.setInitializeUserNameImage(prefs.getString("full_name", ""), postHolder.userImage, 40, ctx);
            }

            // Both off hides both buttons, and audio off hides only audio. When only video is off,
            // the audio button is re-anchored to the hidden video button's start and end so it
            // takes over that slot.
            if (!isAudioOn && !isVideoOn) {
                postHolder.postAudioLayout.setVisibility(View.GONE);
                postHolder.postVideoLayout.setVisibility(View.GONE);
            } else if (!isAudioOn) {
                postHolder.postAudioLayout.setVisibility(View.GONE);
            } else if (!isVideoOn) {
                postHolder.postVideoLayout.setVisibility(View.GONE);
                ConstraintSet set = new ConstraintSet();
                set.clone(postHolder.postLayout);
                set.connect(postHolder.postAudioLayout.getId(), ConstraintSet.START, postHolder.postVideoLayout.getId(), ConstraintSet.START, 0);
                set.connect(postHolder.postAudioLayout.getId(), ConstraintSet.END, postHolder.postVideoLayout.getId(), ConstraintSet.END, 0);
                set.applyTo(postHolder.postLayout);
            }

            // The tap is ignored while the gate is closed or no callback is set. The gate is
            // closed only when the dialog is actually requested.
            postHolder.layoutPost.setOnClickListener(view -> {
                if (canClickDialog) {
                    if (callback != null) {
                        canClickDialog = false;
                        callback.showPostDialog();
                    }
                }
            });

        } else if (data.get(position) instanceof NewsfeedData) {
            final NewsFeedItemViewHolder nfHolder = (NewsFeedItemViewHolder) holder;

            setGeneralNewsfeed((NewsfeedData) data.get(position), nfHolder, position);
        } else {
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            progressViewHolder.progressBar.setIndeterminate(true);
        }

    }

    /**
     * Binds every part of a buzz card on each call. Every view is reset or hidden explicitly, so a
     * recycled card never keeps the previous post's state.
     */
    private void setGeneralNewsfeed(NewsfeedData newsFeed, NewsFeedItemViewHolder nfHolder, int position) {

        nfHolder.llPost.setBackgroundResource(R.drawable.bg_health_buzz_item);

        // The overflow menu appears only for posts the user may delete, although pin items are
        // added inside it too.
        if (newsFeed.isDeletable()) {
            nfHolder.dotsMenu.setVisibility(View.VISIBLE);
        } else {
            nfHolder.dotsMenu.setVisibility(View.GONE);
        }

        // Sets the like icon, label and colour from the server's liked flag. The like click
        // handler later updates the same views locally.
        if (newsFeed.getIsLiked()) {
            nfHolder.imgLike.setImageResource(R.drawable.ic_like_selected);
            nfHolder.tvLikeText.setTextColor(ctx.getResources().getColor(R.color.app_button_blue_color));
            nfHolder.tvLikeText.setText(R.string.liked);

        } else {
            nfHolder.imgLike.setImageResource(R.drawable.ic_like);
            nfHolder.tvLikeText.setTextColor(ctx.getResources().getColor(R.color.gray));
            nfHolder.tvLikeText.setText(R.string.like);
        }

        //Setting up images
        if (newsFeed.getNewsfeedType() != null && newsFeed.getNewsfeedType().equalsIgnoreCase("rewards")) {
            nfHolder.awardLayout.setVisibility(View.GONE);

            if (newsFeed.getIcon() != null && !newsFeed.getIcon().isEmpty()) {
                GetData._instance.downloadSectionImages(nfHolder.imgAward, newsFeed.getIcon(),
                        R.drawable.ic_image_placeholder_buzz, ctx, 150, 150);
            } else {
                nfHolder.imgAward.setImageResource(R.drawable.ic_image_placeholder_buzz);
            }

            if (newsFeed.getReceiverImage() != null && !newsFeed.getReceiverImage().isEmpty()) {
                GetData._instance.downloadSectionImages(nfHolder.receiverImage, newsFeed.getReceiverImage(),
                        R.drawable.ic_image_placeholder_buzz, ctx, 150, 150, newsFeed.getReceiverFullName(), 100);
            } else {
                GetData._instance.setInitializeUserNameImage(newsFeed.getReceiverFullName(), nfHolder.receiverImage, 100, ctx);
            }
        } else {
            nfHolder.awardLayout.setVisibility(View.GONE);
        }

        // The giver avatar falls back to an initials image when no image URL is present.
        if (newsFeed.getGiverImage() != null && !newsFeed.getGiverImage().isEmpty()) {
            GetData._instance.downloadSectionImages(nfHolder.circularImageView, newsFeed.getGiverImage(),
                    R.drawable.ic_image_placeholder, ctx, 60, 60, newsFeed.getGiverFullName(), 70);
        } else {
            GetData._instance.setInitializeUserNameImage(newsFeed.getGiverFullName(), nfHolder.circularImageView, 70, ctx);
        }

        // Counts go through likeString and commentString so the number is localized and the
        // singular or plural label is chosen.
        nfHolder.tvLike.setText(likeString(newsFeed.getTotalLikes()));
        nfHolder.tvComments.setText(commentString(newsFeed.getTotalComments()));

        String formattedNewsText = newsFeed.getContent();

        // The Arabic text substitution and removal of &quot; entities apply only when isArabic.
        // Name offsets below are searched in this replaced text.
        if (isArabic) {
            formattedNewsText = formattedNewsText.replace("تهاني", "تهانينا").replace("&quot;", "");

        }

        // Spans are applied to this builder. Its text equals formattedNewsText until the "others"
        // suffix is inserted below, so the indexOf results stay valid up to that point.
        SpannableStringBuilder ssb = new SpannableStringBuilder(formattedNewsText);

        // Only the first occurrence of each name becomes tappable, and a name absent from the text
        // gets no span.
        if (newsFeed.getGiverFullName() != null && !newsFeed.getGiverFullName().isEmpty()) {
            int index = formattedNewsText.indexOf(newsFeed.getGiverFullName());
            if (index != -1) {
                addClickableText(ssb, index, newsFeed.getGiverFullName(), newsFeed.getGiverFullName(), newsFeed.getGiverId());
            }
        }
        if (newsFeed.getReceiverFullName() != null && !newsFeed.getReceiverFullName().isEmpty()) {
            int index = formattedNewsText.indexOf(newsFeed.getReceiverFullName());
            if (index != -1) {
                addClickableText(ssb, index, newsFeed.getReceiverFullName(), newsFeed.getReceiverFullName(), newsFeed.getReceiverId());
            }
        }


        // Example: a receiver name of length 5 found at index 10, with 2 other receivers, gives
        // the suffix " & 2 others" (11 chars) inserted at 15. The span then covers 17 to 26, which
        // is "2 others".
        if (newsFeed.otherReceivers != null && !newsFeed.otherReceivers.isEmpty()) {
            int index = formattedNewsText.indexOf(newsFeed.getReceiverFullName());
            int length = newsFeed.getReceiverFullName().length();

            if (index == -1) {
                // When the receiver name is not in the text, the suffix attaches after the first
                // literal "You", whose length is 3. If neither is found, no suffix is added.
                index = formattedNewsText.indexOf("You");
                length = 3;
            }

            // Uses the singular "other" only when there is exactly one extra receiver.
            String bottomAdd = " & " + newsFeed.otherReceivers.size() + (newsFeed.otherReceivers.size() == 1 ? " other" : " others");

            if (index != -1) {
                ssb.insert(index + length, bottomAdd);
                TeamAppreciationDialog teamAppreciationDialog = new TeamAppreciationDialog(ctx, prefs);
                TeamAppreciationDialog.TeamAppreciationClickableSpan clickableSpan = teamAppreciationDialog.new TeamAppreciationClickableSpan(newsFeed.otherReceivers.size() + (newsFeed.otherReceivers.size() == 1 ? " other" : " others"), newsFeed);
                // The span starts two characters after the insertion point to skip " &", so only
                // the count and word open the team dialog.
                ssb.setSpan(clickableSpan, index + length + 2, index + length + bottomAdd.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        nfHolder.tvNews.setMovementMethod(LinkMovementMethod.getInstance());
        nfHolder.tvNews.setText(ssb);

        // The fixed offset suffix is stripped so the remainder matches the "yyyy-MM-dd'T'HH:mm:ss"
        // pattern in getCurrentLocaleTime. Any other suffix leaves the parse failing, and the date
        // shows as empty.
        if (!newsFeed.getCreatedAt().isEmpty()) {
            String time = newsFeed.getCreatedAt().replace(".000+05:30", "");
            nfHolder.tvDate.setText(getCurrentLocaleTime(time));
        } else {
            nfHolder.tvDate.setText("");
        }

        // The custom message gets the same Arabic text substitution as the main text and is hidden
        // when empty.
        if (newsFeed.getCustomMessage() != null && !newsFeed.getCustomMessage().isEmpty()) {
            String text = newsFeed.getCustomMessage();
            nfHolder.tvCustomMessage.setVisibility(View.VISIBLE);
            if (isArabic) {
                text = text.replace("تهاني", "تهانينا").replace("&quot;", "");

            }

            nfHolder.tvCustomMessage.setText(text);
        } else {
            nfHolder.tvCustomMessage.setVisibility(View.GONE);
        }

        // The menu is built on each tap. Pin items depend on getCanPinPost, and edit and delete
        // depend on isDeletable. Item ids are 1001 for edit, 1002 for delete and 1003 for pin.
        nfHolder.dotsMenu.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(ctx, nfHolder.dotsMenu);

            //adding menu items dynamically
            Menu mymenu = popup.getMenu();

            if (newsFeed.getCanPinPost()) {
                if (newsFeed.getIsPostPinned()) {
                    MenuItem pinPost = mymenu.add(Menu.NONE, 1003, 0, ctx.getString(R.string.unpin_post));
                    pinPost.setIcon(R.drawable.pin_slash_fill);
                } else {
                    MenuItem pinPost = mymenu.add(Menu.NONE, 1003, 0, ctx.getString(R.string.pin_post));
                    pinPost.setIcon(R.drawable.pin_fill);
                }
            }

            if (newsFeed.isDeletable()) {
                MenuItem editPost = mymenu.add(Menu.NONE, 1001, 0, ctx.getString(R.string.edit_post));
                editPost.setIcon(R.drawable.ic_edit);
                MenuItem deletePost = mymenu.add(Menu.NONE, 1002, 0, ctx.getString(R.string.delete_post));
                deletePost.setIcon(R.drawable.delete);
            }

            // MenuPopupHelper is shown instead of popup.show() so that the item icons are
            // displayed.
            @SuppressLint("RestrictedApi") MenuPopupHelper menuHelper = new MenuPopupHelper(ctx, (MenuBuilder) popup.getMenu(), nfHolder.dotsMenu);
            menuHelper.setForceShowIcon(true);

            popup.setOnMenuItemClickListener(item -> {
                int id = item.getItemId();

                if (id == 1001) {

                    Intent intent = new Intent(ctx, RewardNewsFeedEdit.class);

                    // A locally created post holds its video as a Uri. It is turned into its
                    // string form, together with its thumbnail, before the post is put into the
                    // intent.
                    if (newsFeed.getVideoInstance() != null && newsFeed.getVideoInstance() instanceof Uri) {
                        //local post
                        newsFeed.setVideoInstance(newsFeed.getVideoInstance().toString());
                        newsFeed.setVideoThumbnailInstance(newsFeed.getVideoThumbnailInstance().toString());
                    }

                    intent.putExtra("position", position);
                    intent.putExtra("isVideoOn", isVideoOn);
                    intent.putExtra("isAudioOn", isAudioOn);

                    intent.putExtra("data", newsFeed);

                    // The edit screen is started from the fragment with request code 6 and the
                    // bind-time position, so the result can be written back through setEditedData.
                    ctxFragment.startActivityForResult(intent, 6);

                }

                // Delete asks for confirmation only when a network is available. It passes the
                // holder's current adapter position rather than the bind-time one.
                if (id == 1002) {

                    if (!CheckNetwork.isNetworkAvailable(ctx)) {
                        Toast.makeText(ctx, R.string.post_network_error_message, Toast.LENGTH_SHORT).show();
                    } else {
                        showAlertDialog(String.valueOf(newsFeed.getId()), nfHolder.getAdapterPosition());
                    }
                }

                if (id == 1003) {
                    Toast.makeText(ctx, "Pin clicked", Toast.LENGTH_SHORT).show();
                }

                return true;
            });

            menuHelper.show();
        });

        // The older edit button follows the same flow as menu item 1001 but starts from the
        // hosting Activity. It uses the holder's current position and converts only the video
        // instance.
        nfHolder.btnPostEdit.setOnClickListener(view -> {

            Intent intent = new Intent(ctx, RewardNewsFeedEdit.class);

            if (newsFeed.getVideoInstance() != null && newsFeed.getVideoInstance() instanceof Uri) {
                //local post
                newsFeed.setVideoInstance(newsFeed.getVideoInstance().toString());
            }

            intent.putExtra("position", nfHolder.getAdapterPosition());
            intent.putExtra("isVideoOn", isVideoOn);
            intent.putExtra("isAudioOn", isAudioOn);

            intent.putExtra("data", newsFeed);

            ((Activity) ctx).startActivityForResult(intent, 6);
        });

        nfHolder.btnPostDelete.setOnClickListener(v -> showAlertDialog(String.valueOf(newsFeed.getId()), nfHolder.getAdapterPosition()));

        // Both media rows are emptied before tiles are rebuilt, because recycled holders still
        // carry the previous post's tiles.
        nfHolder.mLlLinearLayout1.removeAllViews();
        nfHolder.mLlLinearLayout2.removeAllViews();

        // Lists the media kinds present, always in the order Picture, Video, Audio. Its size, from
        // 0 to 3, picks every tile size below.
        ArrayList<String> mediaList = new ArrayList<>();


        if (newsFeed.getBuzzImage() != null && !newsFeed.getBuzzImage().isEmpty()) {
            mediaList.add("Picture");
        }

        if ((newsFeed.getVideoURL() != null && !newsFeed.getVideoURL().isEmpty()) || newsFeed.getVideoInstance() != null) {
            mediaList.add("Video");
        }

        if ((newsFeed.getAudioURL() != null && !newsFeed.getAudioURL().isEmpty()) || newsFeed.getAudioInstance() != null) {
            mediaList.add("Audio");
        }

        // Each tile is inflated only if its kind is present. Inflation errors for video and audio
        // are caught, so the card still binds without that tile.
        View image = null, video = null, audio = null;

        if (mediaList.contains("Picture")) {
            image = LayoutInflater.from(ctx).inflate(R.layout.cell_health_media_image, null);

            ShapeableImageView item = image.findViewById(R.id.newsfeed_image);

            GetData._instance.downloadPicassoImage(item, newsFeed.getBuzzImage(), ctx, R.drawable.dafault_banner_list_item);

            RelativeLayout imageRoot = image.findViewById(R.id.rl_root_talenthunt_image);
            // The image tap needs a play listener before the dialog gate is closed. A tap with no
            // listener leaves the gate open.
            imageRoot.setOnClickListener(v1 -> {
                if (canClickDialog) {
                    if (playListener != null) {
                        canClickDialog = false;
                        playListener.playImage(newsFeed.getBuzzImage());
                    }
                }
            });
        }

        try {
            if (mediaList.contains("Video")) {
                video = LayoutInflater.from(ctx).inflate(R.layout.cell_health_media_video, null);
                ShapeableImageView videoImage = video.findViewById(R.id.iv_talent_hunt_thumb_video);

                // Server posts load a thumbnail URL, falling back to a frame from the video URL
                // itself. Local posts show the in-memory thumbnail bitmap.
                if (!newsFeed.isLocalObject()) {

                    if (newsFeed.getVideoThumbnail() != null && !newsFeed.getVideoThumbnail().isEmpty() && !newsFeed.getVideoThumbnail().equals("null")) {

                        Glide.with(ctx).load(newsFeed.getVideoThumbnail()).into(videoImage);
                    } else {
                        Glide.with(ctx).load(newsFeed.getVideoURL()).diskCacheStrategy(DiskCacheStrategy.ALL).into(videoImage);
                    }
                } else {

                    if (newsFeed.getVideoThumbnailInstance() != null && !newsFeed.getVideoThumbnailInstance().equals("null")) {
                        videoImage.setImageBitmap((Bitmap) newsFeed.getVideoThumbnailInstance());
                    }
                }

                // For server posts the video URL becomes the playable instance, so the tap handler
                // and the comments dialog read one field for both kinds of post.
                if (newsFeed.getVideoURL() != null && !newsFeed.getVideoURL().isEmpty() && !newsFeed.getVideoURL().equals("null")) {
                    newsFeed.setVideoInstance(newsFeed.getVideoURL());
                }

                RelativeLayout videoRoot = video.findViewById(R.id.rl_root_talenthunt_video);
                // Video and audio taps close the gate before the network check. When offline, the
                // network alert's OK button reopens it.
                videoRoot.setOnClickListener(v1 -> {
                    if (canClickDialog) {
                        canClickDialog = false;
                        if (!CheckNetwork.isNetworkAvailable(ctx)) {
                            showAlertDialogNetwork();
                        } else {
                            if (playListener != null) {
                                playListener.playVideo(newsFeed.getVideoInstance());
                            }
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (mediaList.contains("Audio")) {
                audio = LayoutInflater.from(ctx).inflate(R.layout.cell_health_media_audio, null);

                // As with video, a server audio URL is copied into the instance field that
                // playback and comments read.
                if (newsFeed.getAudioURL() != null && !newsFeed.getAudioURL().isEmpty() && !newsFeed.getAudioURL().equals("null")) {
                    newsFeed.setAudioInstance(newsFeed.getAudioURL());
                }

                RelativeLayout audioRoot = audio.findViewById(R.id.rl_root_talenthunt_audio);
                RelativeLayout audioSingle = audio.findViewById(R.id.rl_talenthunt_audio_single);
                RelativeLayout audioDual = audio.findViewById(R.id.rl_talenthunt_audio_dual);

                // With one or three media kinds the audio tile gets a full row and its single-row
                // variant. With two kinds it shares a row, and its dual variant is shown.
                if (mediaList.size() == 1 || mediaList.size() == 3) {
                    audioSingle.setVisibility(View.VISIBLE);
                    audioDual.setVisibility(View.GONE);
                } else {
                    audioSingle.setVisibility(View.GONE);
                    audioDual.setVisibility(View.VISIBLE);
                }

                audioRoot.setOnClickListener(v -> {
                    if (canClickDialog) {
                        canClickDialog = false;
                        if (!CheckNetwork.isNetworkAvailable(ctx)) {
                            showAlertDialogNetwork();
                        } else {
                            if (playListener != null) {
                                playListener.playAudio(newsFeed.getAudioInstance());
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Tile sizes are derived from the cached screen width. Example: width 1080 with padding5
        // of 15 px and padding10 of 30 px gives a single tile of 1080 - 90 = 990 px square, with
        // 45 px side margins.
        int width = getDisplayDimensForAdapter(ctx)[0];
        int padding5 = GetData._instance.convertDpToPixel(ctx, 5);
        int padding10 = GetData._instance.convertDpToPixel(ctx, 10);

        LinearLayout.LayoutParams dualParamsXL = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dualParamsXL.setMargins(0, padding10, 0, 0);

        // singleParams makes a square tile spanning the width minus the outer margin on each side.
        LinearLayout.LayoutParams singleParams = new LinearLayout.LayoutParams(width - (padding5 + padding10) * 2, width - (padding5 + padding10) * 2);
        singleParams.setMargins((padding5 + padding10), padding10, (padding5 + padding10), 0);

        LinearLayout.LayoutParams dualParamsL = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, width - 200);
        dualParamsL.setMargins(0, padding10, 0, 0);

        // Two tiles share the row. With the example numbers each is (1080 - 105) / 2 = 487 px
        // square, and integer division drops the remainder. S takes the 45 px left margin, and M a
        // 15 px gap plus a 45 px right margin.
        LinearLayout.LayoutParams dualParamsS = new LinearLayout.LayoutParams((width - (padding10 * 3 + padding5)) / 2, (width - (padding10 * 3 + padding5)) / 2);
        dualParamsS.setMargins((padding5 + padding10), padding10, 0, 0);
        dualParamsS.weight = 1;

        LinearLayout.LayoutParams dualParamsM = new LinearLayout.LayoutParams((width - (padding10 * 3 + padding5)) / 2, (width - (padding10 * 3 + padding5)) / 2);
        dualParamsM.setMargins(padding5, padding10, (padding5 + padding10), 0);
        dualParamsM.weight = 1;

        //image
        if (mediaList.contains("Picture") && image != null) {
            if (mediaList.size() > 1) {

                ShapeableImageView shapeableImageView = image.findViewById(R.id.newsfeed_image);
                shapeableImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                shapeableImageView.setShapeAppearanceModel(
                        shapeableImageView.getShapeAppearanceModel()
                                .toBuilder()
                                .setAllCorners(0, GetData._instance.convertDpToPixel(ctx, 10))
                                .build());

                image.setLayoutParams(dualParamsS);


            } else {

                ShapeableImageView shapeableImageView = image.findViewById(R.id.newsfeed_image);
                shapeableImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                image.setLayoutParams(singleParams);
            }
            nfHolder.mLlLinearLayout1.addView(image);
        }

        //video
        if (mediaList.contains("Video") && video != null) {
            if (mediaList.size() == 1) {

                ShapeableImageView shapeableImageView = video.findViewById(R.id.iv_talent_hunt_thumb_video);
                shapeableImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                video.setLayoutParams(singleParams);

            } else {

                ShapeableImageView shapeableImageView = video.findViewById(R.id.iv_talent_hunt_thumb_video);
                shapeableImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                shapeableImageView.setShapeAppearanceModel(
                        shapeableImageView.getShapeAppearanceModel()
                                .toBuilder()
                                .setAllCorners(0, GetData._instance.convertDpToPixel(ctx, 10))
                                .build());

                if (mediaList.contains("Picture")) {
                    video.setLayoutParams(dualParamsM);
                } else {
                    video.setLayoutParams(dualParamsS);
                }
            }
            nfHolder.mLlLinearLayout1.addView(video);
        }

        //audio
        if (mediaList.contains("Audio") && audio != null) {

            if (mediaList.size() == 1 || mediaList.size() == 3) {
                audio.setLayoutParams(dualParamsXL);
                nfHolder.mLlLinearLayout2.addView(audio);
            } else {
                audio.setLayoutParams(dualParamsM);
                nfHolder.mLlLinearLayout1.addView(audio);
            }
        }

        // Poll cards hide the share button and show the question, options and submit button. The
        // options are rebuilt from scratch on every bind.
        if (newsFeed.getNewsfeedType().equalsIgnoreCase("poll")) {

            nfHolder.tvPollQuestion.setText(newsFeed.getPollQuestion());
            nfHolder.tvPollQuestion.setVisibility(View.VISIBLE);
            nfHolder.rgPollOptions.setVisibility(View.VISIBLE);
            nfHolder.btnPollSubmit.setVisibility(View.VISIBLE);
            nfHolder.llShare.setVisibility(View.INVISIBLE);

            nfHolder.rgPollOptions.removeAllViews();

            if (newsFeed.getPollOptions() != null && newsFeed.getPollOptions().size() > 0) {

                // A one-element array so the click lambdas can update the chosen index. It
                // defaults to 0, which is the option submitted if the user taps nothing.
                final int[] selectedOptionindex = {0};
                // 9999 is a sentinel meaning no option came back checked from the server. If
                // several are checked, the last one wins.
                int selectedKey = 9999;

                PollView[] pollopt = new PollView[newsFeed.getPollOptions().size()];
                for (int i = 0; i < newsFeed.getPollOptions().size(); i++) {
                    pollopt[i] = new PollView(ctx);
                    NewsfeedData.PollOptions opt = newsFeed.getPollOptions().get(i);

                    if (opt.getChecked()) {
                        selectedOptionindex[0] = i;
                        selectedKey = i;
                    }

                    pollopt[i].setChecked(opt.getChecked());

                    nfHolder.rgPollOptions.addView(pollopt[i].getView());

                    pollopt[i].setRadioButtonText(opt.getTitle());

                    int finalI = i;

                    // Options behave as a radio group by hand: a tap records its index and
                    // rechecks every option, so only the tapped one stays checked.
                    pollopt[i].getRadioButton().setOnClickListener(v -> {
                        selectedOptionindex[0] = finalI;

                        for (int j = 0; j < newsFeed.getPollOptions().size(); j++) {
                            pollopt[j].setChecked((j == selectedOptionindex[0]));
                        }
                    });
                }

                // With no server-checked option the first option is shown checked and results stay
                // hidden. Once an option is checked, the vote-count chart is drawn.
                if (selectedKey == 9999) {
                    pollopt[0].setChecked(true);
                    nfHolder.barChart.setVisibility(View.GONE);
                } else {
                    nfHolder.barChart.setVisibility(View.VISIBLE);
                    setBarChart(nfHolder.barChart, newsFeed.getPollOptions());
                }

                // Expired polls only show a toast. Otherwise the chosen option's id is sent with
                // the holder's current position, so the response updates the right row.
                nfHolder.btnPollSubmit.setOnClickListener(view -> {
                    if (newsFeed.isNotExpired()) {
                        submitPoll(newsFeed, newsFeed.getPollOptions().get(selectedOptionindex[0]).getId(), nfHolder.getAdapterPosition());
                    } else {
                        Toast.makeText(ctx, "The Poll has expired.", Toast.LENGTH_SHORT).show();
                    }
                });

            }

        } else {

            nfHolder.tvPollQuestion.setVisibility(View.GONE);
            nfHolder.rgPollOptions.setVisibility(View.GONE);
            nfHolder.btnPollSubmit.setVisibility(View.GONE);
            nfHolder.barChart.setVisibility(View.GONE);

            // For non-poll cards, share shows only when the feed enables sharing. INVISIBLE rather
            // than GONE keeps the action row spacing.
            if (isSharingEnabled != null && isSharingEnabled) {
                nfHolder.llShare.setVisibility(View.VISIBLE);
            } else {
                nfHolder.llShare.setVisibility(View.INVISIBLE);
            }
        }

        // Commenting off hides both the comment button and the count.
        if (isCommentingLive != null && isCommentingLive) {
            nfHolder.llComments.setVisibility(View.VISIBLE);
            nfHolder.tvComments.setVisibility(View.VISIBLE);
        } else {
            nfHolder.llComments.setVisibility(View.GONE);
            nfHolder.tvComments.setVisibility(View.GONE);
        }

        // The tap records its row and forwards to the debounced listener, so repeated taps within
        // one second start at most one share sheet.
        nfHolder.llShare.setOnClickListener(view -> {
            selectedSharePosition = nfHolder.getAdapterPosition();
            shareListener.onClick(nfHolder.llShare);
        });

        shareListener = new DebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View view) {
                if (selectedSharePosition > -1) {
                    // The position is the row's adapter position at click time, and the link
                    // is read from data at that index only when the debounced click fires, after
                    // the 1000 ms window.
                    String shareData = "https://buzz.example/newsfeeds/" + ((NewsfeedData) data.get(selectedSharePosition)).getId();

                    ShareIntentBuilder.from(ctx).text(shareData).share();
                }
            }
        };

        // Liking is optimistic. The flag is flipped and the request sent, then the count and icon
        // are updated locally without waiting for the server's response. When offline, only the
        // network alert is shown.
        nfHolder.llLike.setOnClickListener((View v) -> {
            if (!CheckNetwork.isNetworkAvailable(ctx)) {
                showAlertDialogNetwork();
            } else {

                newsFeed.setIsLiked(!newsFeed.getIsLiked());
                changeLikeStatusOfPost(String.valueOf(newsFeed.getId()), newsFeed.getIsLiked());

                if (newsFeed.getIsLiked()) {
                    newsFeed.increaseALike();
                    nfHolder.tvLike.setText(likeString(newsFeed.getTotalLikes()));
                    nfHolder.imgLike.setImageResource(R.drawable.ic_like_selected);
                    nfHolder.tvLikeText.setTextColor(ctx.getResources().getColor(R.color.app_button_blue_color));
                    nfHolder.tvLikeText.setText(R.string.liked);
                } else {
                    newsFeed.decreaseALike();
                    nfHolder.tvLike.setText(likeString(newsFeed.getTotalLikes()));
                    nfHolder.imgLike.setImageResource(R.drawable.ic_like);
                    nfHolder.tvLikeText.setTextColor(ctx.getResources().getColor(R.color.gray));
                    nfHolder.tvLikeText.setText(R.string.like);
                }
            }
        });

        // Opens the comments dialog with the post's text, media and feed switches. Its dismiss
        // listener gets the current adapter position so the fragment can push changed counts back
        // through addChanges.
        nfHolder.llComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canClickDialog) {
                    canClickDialog = false;
                    if (!CheckNetwork.isNetworkAvailable(ctx)) {
                        showAlertDialogNetwork();
                    } else {

                        FragmentTransaction ft = ((AppCompatActivity) ctx).getSupportFragmentManager().beginTransaction();
                        HealthCommentsFragmentDialog healthCommentsFragmentDialog = HealthCommentsFragmentDialog.newInstance(String.valueOf(newsFeed.getId()),
                                newsFeed.getContent(), newsFeed.getCustomMessage(), newsFeed.getGiverFullName(), newsFeed.getReceiverFullName(),
                                isArabic, isEnglish, currentLangCode, newsFeed.getVideoInstance(), newsFeed.getAudioInstance(), newsFeed.getAvatarUrl(),
                                newsFeed, isVideoOn, isAudioOn, isSharingEnabled, ctxFragment, ctxFragment, ctxFragment);

                        healthCommentsFragmentDialog.setOnDismissListener(ctxFragment, nfHolder.getAdapterPosition());
                        healthCommentsFragmentDialog.show(ft, "comment_frag");

                    }
                }
            }
        });

        // The likers list opens at most once per second, and only when the post has at least one
        // like.
        SafeClickListener likeFRaeagmentClickListener = new SafeClickListener(1000, (View v) -> {
            if (newsFeed.getTotalLikes() > 0) {
                FragmentTransaction ft = ((AppCompatActivity) ctx).getSupportFragmentManager().beginTransaction();
                LikeFragmentDialog likeFragment = LikeFragmentDialog.newInstance(String.valueOf(newsFeed.getId()), newsFeed.getTotalLikes(), isEnglish, currentLangCode, false);

                likeFragment.show(ft, "like_frag");

            }
            return Unit.INSTANCE;
        });

        nfHolder.tvLike.setOnClickListener(likeFRaeagmentClickListener);

        // Tapping the comment count opens the same comments dialog as the comment button, behind
        // the same gate.
        nfHolder.tvComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canClickDialog) {
                    canClickDialog = false;
                    if (!CheckNetwork.isNetworkAvailable(ctx)) {
                        showAlertDialogNetwork();
                    } else {

                        FragmentTransaction ft = ((AppCompatActivity) ctx).getSupportFragmentManager().beginTransaction();
                        HealthCommentsFragmentDialog healthCommentsFragmentDialog = HealthCommentsFragmentDialog.newInstance(String.valueOf(newsFeed.getId()),
                                newsFeed.getContent(), newsFeed.getCustomMessage(), newsFeed.getGiverFullName(), newsFeed.getReceiverFullName(),
                                isArabic, isEnglish, currentLangCode, newsFeed.getVideoInstance(), newsFeed.getAudioInstance(), newsFeed.getAvatarUrl(),
                                newsFeed, isVideoOn, isAudioOn, isSharingEnabled, ctxFragment, ctxFragment, ctxFragment);

                        healthCommentsFragmentDialog.setOnDismissListener(ctxFragment, nfHolder.getAdapterPosition());
                        healthCommentsFragmentDialog.show(ft, "comment_frag");

                    }
                }
            }
        });
    }

    /**
     * Sends one chosen option id for the poll and refreshes the row at pos from the response. The
     * loading dialog stays up until a response or an error arrives.
     */
    private void submitPoll(NewsfeedData newsFeed, int id, int pos) {

        dialog.show();

        RequestQueue requestQueue = ((ACApplication) ctx.getApplicationContext()).getRequestQueue();
        HashMap<String, String> headers = new HashMap<>();

        headers.put("Accept", "application/json");
        headers.put("token", prefs.getString("authentication_token", ""));

        HashMap<String, String> param = new HashMap<>();

        // The param map passed in is empty. The form fields actually sent come from the getParams
        // override below.
        GsonRequest<PollResponse> gsonRequest = new GsonRequest<PollResponse>(
                Request.Method.POST, URLConstant.get().POLL_SUBMISSION, PollResponse.class, headers, param,
                response -> {

                    // Nothing is touched if the activity is finishing. In that case the dialog is
                    // left as it is and the row is not updated.
                    if (!((Activity) ctx).isFinishing()) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // On success the server's option list, with counts and check flags,
                        // replaces the row's options, and the rebind then draws the chart. On
                        // failure the server's message is shown, and the row is rebound to reset
                        // the local selection.
                        if (response.isSuccess()) {
                            ((NewsfeedData) data.get(pos)).setPollOptions(response.getPollOptions());
                            notifyItemChanged(pos);
                        } else {
                            showAlertDialogResponse(response.getInfo());
                            notifyItemChanged(pos);
                        }

                    }
                },

                error -> {
                    if (!((Activity) ctx).isFinishing()) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }


                    Toast.makeText(ctx, R.string.error_submitting_prediction, Toast.LENGTH_SHORT).show();


                }) {

            // Sends the post id, poll id, the single chosen option id and the auth token as form
            // fields.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> submitPollParams = new HashMap<>();
                submitPollParams.put("newsfeed_id", String.valueOf(newsFeed.getId()));
                submitPollParams.put("poll_id", String.valueOf(newsFeed.getPollId()));
                submitPollParams.put("option_ids", String.valueOf(id));
                submitPollParams.put("authentication_token", prefs.getString("authentication_token", ""));

                return submitPollParams;
            }

        };

        gsonRequest.setShouldCache(false);
        requestQueue.add(gsonRequest);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    /**
     * Writes values returned from the comments or edit screens into the existing item and rebinds
     * that row. Out-of-range positions and non-card entries are ignored.
     */
    public void addChanges(int pos, int like, int comments, boolean isLiked, ArrayList<NewsfeedData.PollOptions> pollOptions, String updateImage, String updateMessage) {
        if (data.size() > pos) {
            if (data.get(pos) instanceof NewsfeedData) {
                NewsfeedData changed = (NewsfeedData) data.get(pos);
                NewsfeedData temp = new NewsfeedData();
                changed.setTotalLikes(like);
                changed.setTotalComments(comments);
                changed.setIsLiked(isLiked);
                changed.setPollOptions(pollOptions);
                changed.setCustomMessage(updateMessage);
                changed.setBuzzImage(updateImage);
                data.set(pos, changed);
                notifyItemChanged(pos);
            }
        }
    }

    /**
     * Rebinds every row when the audio/video recorder dialog closes, so the composer reflects any
     * recorded attachment.
     */
    @Override
    public void onAudioVideoDialogDismissed() {
        notifyDataSetChanged();
    }

    /**
     * Posts the new like state as JSON with the auth token as a header. The card was already
     * updated locally, and the response is only logged.
     */
    private void changeLikeStatusOfPost(final String newsfeedid, final boolean likeStatus) {

        RequestQueue requestQueue = ((ACApplication) ((Activity) ctx).getApplication()).getRequestQueue();

        JSONObject jsonBody = new JSONObject();
        try {

            jsonBody.put("newsfeed_id", newsfeedid);
            jsonBody.put("like", likeStatus);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.POST, URLConstant.get().LIKE_A_POST, jsonBody, response -> {
                    Log.e("response", response.toString());
                }, error -> {

                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("token", prefs.getString("authentication_token", ""));
                        return headers;
                    }
                };

        jsObjRequest.setShouldCache(false);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Parses the server time as Asia/Kolkata time and formats it in the default locale and device
     * time zone. It returns the empty string when parsing fails.
     */
    private String getCurrentLocaleTime(String timestamp) {
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            Date value = dateFormat.parse(timestamp);

            DateFormat dateFormatNeeded;

            // Devices from API 24 on include the year in the displayed date, and older ones show
            // day, month and time only.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                dateFormatNeeded = new SimpleDateFormat("dd MMM yyyy-hh:mm a", Locale.getDefault());
            } else {
                dateFormatNeeded = new SimpleDateFormat("dd MMM hh:mm a", Locale.getDefault());
            }

            if (value != null) {
                return dateFormatNeeded.format(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * Reformats an ISO-like timestamp into the caller's pattern. A ParseException yields the empty
     * string, while other exceptions, such as a malformed pattern, propagate.
     */
    public String getDate(String OurDate, String formatDate) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            Date value = formatter.parse(OurDate);

            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatDate); //this format changeable
            OurDate = dateFormatter.format(value);

        } catch (ParseException e) {
            OurDate = "";
            e.printStackTrace();
        }
        return OurDate;
    }

    /**
     * 0 and 1 use the singular label, and any other count the plural one. For example, 5 becomes
     * the localized digit for 5, a space, and the plural label. Negative counts fall into the
     * plural case.
     */
    private String likeString(int numberOfLikes) {

        String lang = prefs.getString("current_lang", "");
        String response = "";

        switch (numberOfLikes) {
            case 0:
                response = LangUtils.getFormattedNumber(0, lang) + " " + ctx.getString(R.string.hobby_like);
                break;
            case 1:
                response = LangUtils.getFormattedNumber(1, lang) + " " + ctx.getString(R.string.hobby_like);
                break;
            default:
                response = LangUtils.getFormattedNumber(numberOfLikes, lang) + " " + ctx.getString(R.string.hobby_likes);
                break;
        }

        return response;
    }

    /**
     * Same rule as likeString for comment counts: 0 and 1 are singular, and every other value is
     * plural.
     */
    private String commentString(int numberOfLikes) {
        String lang = prefs.getString("current_lang", "");
        String response = "";

        switch (numberOfLikes) {
            case 0:
                response = LangUtils.getFormattedNumber(0, lang) + " " + ctx.getString(R.string.hobby_comment);
                break;
            case 1:
                response = LangUtils.getFormattedNumber(1, lang) + " " + ctx.getString(R.string.hobby_comment);
                break;
            default:
                response = LangUtils.getFormattedNumber(numberOfLikes, lang) + " " + ctx.getString(R.string.hobby_comments);
                break;
        }

        return response;
    }


    /**
     * Asks for confirmation and, on yes, calls deletePost with the position captured when the menu
     * item was tapped. No simply closes the dialog.
     */
    private void showAlertDialog(final String newsFeedID, final int pos) {

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage(ctx.getString(R.string.delete_title))
                .setPositiveButton(R.string.yes, (dialog, id) -> deletePost(newsFeedID, pos))
                .setNegativeButton(R.string.no, (dialog, id) -> {
                    dialog.cancel();

                });
        Dialog d = builder.create();
        d.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        d.show();
    }

    public void setSelectImageListener(ImagePostCallback selectImageListener) {
        this.imagePostCallback = selectImageListener;
    }


    public void setCallback(ImageClickCallback callback) {
        imageClickCallback = callback;
    }

    /**
     * Draws one bar per poll option, in list order, with its vote count as the height.
     */
    private void setBarChart(BarChart barChart, ArrayList<NewsfeedData.PollOptions> options) {


        ArrayList<String> labels = new ArrayList<>();
        ArrayList<BarEntry> values = new ArrayList<>();


        for (int j = 0; j < options.size(); j++) {
            String str = options.get(j).getTitle();
            // Labels longer than 8 characters are cut to their first 8 plus "...", so a
            // 9-character title shows 8 characters and the ellipsis.
            if (options.get(j).getTitle().length() > 8) {
                str = options.get(j).getTitle().substring(0, 8) + "...";
            }
            labels.add(str);
            values.add(new BarEntry(j, options.get(j).getCount().intValue()));
        }

        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(labels);
        barChart.getXAxis().setValueFormatter(formatter);

        BarDataSet barDataSet = new BarDataSet(values, "");
        barDataSet.setValueTextSize(16f);
        barDataSet.setColors(ColorTemplate.COLORFUL_COLORS);

        // Bar values are floats inside the chart, so they are cast to int to show whole vote
        // counts.
        barDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + (int) value;
            }
        });

        BarData data = new BarData(barDataSet);

        barChart.setData(data);
        barChart.getDescription().setEnabled(false);
        barChart.animateY(500);

        barChart.setScaleEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        // Forcing the label count to the option count gives each bar its own label.
        xAxis.setLabelCount(options.size());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        barChart.getLegend().setEnabled(false);

        xAxis.setDrawGridLines(false);

        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getAxisRight().setEnabled(false);


    }

    /**
     * Deletes a post on the server and removes its row only when the JSON response has "success":
     * true. Errors just close the loading dialog.
     */
    private void deletePost(String newsfeedId, final int position) {
        RequestQueue requestQueue = ((ACApplication) ((Activity) ctx).getApplication()).getRequestQueue();

        JSONObject jsonBody = new JSONObject();
        try {

            jsonBody.put("newsfeed_id", newsfeedId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        dialog.show();

        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.POST, URLConstant.get().DELETE_BUZZ, jsonBody, response -> {

                    if (!((Activity) ctx).isFinishing() && dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    try {
                        if (response.has("success") && response.getBoolean("success")) {
                            // position is the one captured before the request. If rows moved while
                            // it was in flight, a different index is removed.
                            data.remove(position);
                            notifyItemRemoved(position);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    if (!((Activity) ctx).isFinishing() && dialog != null) {
                        if (dialog.isShowing()) {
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

        jsObjRequest.setShouldCache(false);
        requestQueue.add(jsObjRequest);
    }

    /**
     * Colours the substring starting at index and makes it open the profile of the given user id.
     */
    private void addClickableText(SpannableStringBuilder ssb, int index, String clickable, String returned, int id) {
        ssb.setSpan(new MyClickableSpan(returned, id), index, index + clickable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Opens the system chooser to share data1 as plain text.
     */
    private void shareData(final String data1, String data4) {

        Intent share = new Intent(Intent.ACTION_SEND);

        share.putExtra(Intent.EXTRA_TEXT, data1);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ctx.startActivity(Intent.createChooser(share, "Share using"));
    }

    /**
     * Name span used for giver and receiver: drawn without underline in the app's login colour. A
     * tap opens the profile screen with type 1 and the user id.
     */
    private class MyClickableSpan extends ClickableSpan {
        String text;
        int id;

        MyClickableSpan(String text, int id) {
            this.text = text;
            this.id = id;
        }

        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(ctx, R.color.app_login_color));
        }

        @Override
        public void onClick(View widget) {

            Intent intent = new Intent(ctx, ProfileRNR.class);
            intent.putExtra("type", 1);
            intent.putExtra("user_id", id);
            ctx.startActivity(intent);
        }

    }

    /**
     * Non-cancelable confirmation that a post was submitted, closed only by its OK button.
     */
    public void showSubmittedDialog() {

        AlertDialog dialog = new AlertDialog.Builder(ctx).create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setCancelable(false);
        dialog.setMessage(ctx.getString(R.string.you_have_successfully_posted));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, ctx.getString(R.string.ok), (dialog1, which) -> {
            dialog1.dismiss();

        });

        dialog.show();
    }

    /**
     * Non-cancelable dialog showing a server message, used for failed poll submissions.
     */
    public void showAlertDialogResponse(String message) {
        AlertDialog dialog = new AlertDialog.Builder(ctx).create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setCancelable(false);
        dialog.setMessage(message);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, ctx.getString(R.string.ok), (dialog1, which) -> {
            dialog1.dismiss();

        });


        dialog.show();
    }

    /**
     * Offline alert. Its OK button reopens the dialog gate that the media and comment handlers
     * closed before detecting no network.
     */
    public void showAlertDialogNetwork() {

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(R.string.no_internet_connection);
        builder.setMessage(ctx.getString(R.string.check_your_internet_connection_try_again)).setPositiveButton(R.string.ok, (dialog1, which) -> {
            dialog1.dismiss();
            canClickDialog = true;
        });
        Dialog d = builder.create();
        d.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        d.setCancelable(false);
        d.show();
    }


    /**
     * Request helper whose parameters come from chained setters. setType must be called before
     * getParams, because the type is lower-cased there.
     */
    class ApiPostOnWall extends ApiCaller {
        String encodedImage, type, content;

        ApiPostOnWall setEncodedImage(String encodedImage) {
            this.encodedImage = encodedImage;
            return this;
        }

        ApiPostOnWall setType(String type) {
            this.type = type;
            return this;
        }

        ApiPostOnWall setContent(String content) {
            this.content = content;
            return this;
        }

        @Override
        public String getURL() {
            return URLConstant.get().POST_ON_WALL;
        }

        @Override
        public HashMap<String, Object> getParams() {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("image", encodedImage);
            hashMap.put("newsfeed_type", type.toLowerCase());
            hashMap.put("content", content);
            return hashMap;
        }

    }

    /**
     * Returns {width, height} in pixels. The size is read from the default display on the first
     * call and cached in the static field, so every later call, from any adapter, reuses it.
     */
    public static int[] getDisplayDimensForAdapter(Context mContext) {

        int[] dimensions = new int[2];

        if (displaySize == null) {

            WindowManager mWinMgr = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

            if (mWinMgr != null) {

                displaySize = new Point();
                Display display = mWinMgr.getDefaultDisplay();
                // getSize exists from API 13. Older devices fall back to the display's width and
                // height getters.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                    display.getSize(displaySize);
                } else {
                    displaySize.x = display.getWidth();
                    displaySize.y = display.getHeight();
                }
            }

        }
        dimensions[0] = displaySize.x;
        dimensions[1] = displaySize.y;
        return dimensions;
    }

}
