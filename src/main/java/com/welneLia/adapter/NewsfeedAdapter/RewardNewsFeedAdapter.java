/*
 * Drives the scrollable rewards feed. A single mixed list holds an Integer marker for the compose
 * box, NewsfeedData posts, and any other object, which is shown as a paging spinner;
 * getItemViewType picks the row layout from the entry's class. The compose box keeps its draft
 * text, spinner choice and attached image, audio or video in adapter fields, so a rebind can
 * restore them. Post rows handle likes or reactions, polls, sharing, comments, pin, edit and
 * delete. These either change the bound NewsfeedData in place or send Volley requests that later
 * update the list. The shared canClickDialog flag lets only one dialog or player open at a time,
 * and onAudioVideoDialogDismissed or the network alert's OK button re-enables it.
 */
package com.welneLia.adapter.NewsfeedAdapter;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.GsonRequest;
import com.android.volley.request.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;
import com.welneLia.activity.ProfileRNR;
import com.welneLia.activity.RewardNewsFeedEdit;
import com.welneLia.activity.RewardsNewsFeedActivity;
import com.welneLia.application.ACApplication;
import com.welneLia.audiorecording.AudioRecorderViewDialog;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.rewards.NewsfeedData;
import com.welneLia.entity.rewards.PollResponse;
import com.welneLia.entity.rewards.ReactedData;
import com.welneLia.entity.rewards.ReactionDetails;
import com.welneLia.entity.rewards.Reactions;
import com.welneLia.fragments.LikeFragmentDialog;
import com.welneLia.fragments.NewCommentsFragmentDialog;
import com.welneLia.fragments.filter.ImagePreviewDialogFragment;
import com.welneLia.interfaces.AudioVideoImageCallback;
import com.welneLia.interfaces.ImageClickCallback;
import com.welneLia.interfaces.ImagePostCallback;
import com.welneLia.interfaces.OnDismissDialog;
import com.welneLia.interfaces.OnLoadMoreListener;
import com.welneLia.kotlin.PinFeedHandler;
import com.welneLia.kotlin.reactions.ReactionsStateManager;
import com.welneLia.kotlin.reactions.ReactionsView;
import com.welneLia.kotlin.teamAppreciation.TeamAppreciationDialog;
import com.welneLia.kotlin.utility.ExoPlayerFullScreen;
import com.welneLia.kotlin.utility.LangUtils;
import com.welneLia.kotlin.utility.SafeClickListener;
import com.welneLia.model.GetData;
import com.welneLia.networkutils.ApiCaller;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.DebouncedOnClickListener;
import com.welneLia.utils.DotsIndicatorDecoration;
import com.welneLia.utils.PollView;
import com.welneLia.utils.customCalendarFragment.utils.ExtensionsKt;

import de.cketti.shareintentbuilder.ShareIntentBuilder;

import java.util.TimeZone;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter is also the dismiss listener for the audio/video and image preview dialogs, so each
 * of those dialogs hands control back through onAudioVideoDialogDismissed.
 */
public class RewardNewsFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AudioRecorderViewDialog.AudioVideoDialogDismissListener {

    /**
     * Built in the constructor and handed to the sharing bottom sheet, which receives it as its
     * loading indicator.
     */
    ProgressDialog progressDialog;
    private Context ctx;
    /**
     * Entries are positional. An Integer at index 0 is the compose-box marker, NewsfeedData
     * entries are posts, and any other object such as a trailing String renders as the paging
     * spinner.
     */
    private ArrayList<Object> data;
    /**
     * Infinite-scroll state. previousTotal is the item count from the last completed page, loading
     * blocks repeat load requests, and visibleThreshold is how many rows from the end a load
     * starts.
     */
    private int previousTotal;
    private final int TYPE_ITEM = 1, TYPE_PROGRESS = 0;
    private final int TYPE_POST = 2;
    private int visibleThreshold = 3;
    private boolean loading;
    private int lastVisibleItem, totalItemCount;
    private OnLoadMoreListener onLoadMoreListener;
    private Bitmap postImage;
    /**
     * Index into the Global/Team spinner. -1 means no filter has been chosen yet, and binding then
     * selects 0.
     */
    private int selectedSpinner = -1;
    private AlertDialog dialog;
    private ImageClickCallback imageClickCallback;
    private ImagePostCallback imagePostCallback;
    private int pageSize;
    private SharedPreferences prefs;
    private Boolean isSharingEnabled;
    private Boolean isCommentingLive;
    private Boolean isEnglish;
    private String currentLangCode;
    private String arabicLang = "ar";
    /**
     * These describe what is attached to the compose box. Binding row 0 reads them, and the delete
     * buttons and the set*Exists methods write them.
     */
    private Boolean audioExists = false, videoExists = false, imageExists = false;
    private File audioFile, videoFile = null;
    private Uri videoUri;
    private Bitmap currentImage = null;
    private Uri currentVideoUri = null;
    private File currentAudioFile = null;
    private AudioVideoImageCallback callback;
    private NewsfeedData newsfeedData = null;
    private boolean isVideoOn = false, isAudioOn = false;
    private DebouncedOnClickListener shareListener;
    private DebouncedOnClickListener commentsListener;
    private DebouncedOnClickListener shareListenerFb;
    /**
     * The adapter position of the row whose share control was last tapped. The debounced share
     * listeners read it at click time to find the post.
     */
    private int selectedSharePosition = -1;
    private int selectedCommentPosition = -1;
    private boolean isCustomReactionsOn = false;
    private boolean isPostPinningOn = true;
    /**
     * Global gate across all rows. It is cleared when a dialog, player or comment sheet opens, so
     * a second tap cannot open another until something sets it back to true.
     */
    private boolean canClickDialog = true;
    /**
     * Draft text of the compose box. It is kept outside the view so a recycled or rebound compose
     * row can show the same text again.
     */
    private String editedPost;
    private boolean isMultipleUploadOn=false;

    private RefreshPageCallback refreshPageCallback;
    /**
     * The infinite-scroll listener is attached only when the RecyclerView already has a
     * LinearLayoutManager, so the layout manager must be set before this adapter is constructed.
     */
    public RewardNewsFeedAdapter(Context context, RecyclerView recyclerView,
                                 int pageSize, boolean isEnglish, String currentLang, Boolean isMultipleUploadOn) {
        ctx = context;
        data = new ArrayList<>();
        this.pageSize = pageSize;
        this.isMultipleUploadOn = isMultipleUploadOn;
        isSharingEnabled = false;
        isCommentingLive = false;
        this.isEnglish = isEnglish;
        this.currentLangCode = currentLang;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Read once here. Changing the preference later has no effect on this adapter instance.
        isCustomReactionsOn = prefs.getBoolean("custom_reactions_on_buzz", false);

        // Non-cancelable loading dialog, shown while a poll vote or a post delete is in flight and
        // dismissed in their Volley callbacks.
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setCancelable(false);
        builder.setView(R.layout.progress_loading);
        dialog = builder.create();
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView
                    .addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // Recomputed on every scroll event from the layout manager, which
                            // already counts the post-box and progress rows.
                            totalItemCount = linearLayoutManager.getItemCount();
                            lastVisibleItem = linearLayoutManager
                                    .findLastVisibleItemPosition();
                            // A pending load ends only once the item count grows past the count
                            // recorded at the last load. A load that adds nothing keeps loading
                            // true.
                            if (loading) {
                                if (totalItemCount > previousTotal) {
                                    loading = false;
                                    previousTotal = totalItemCount;
                                }
                            }
                             // Example: with 20 items and the last visible position 17, 20 <= 17 +
                             // 3 holds, so onLoadMore fires once and loading stays true until more
                             // items arrive.
                             if (!loading
                                    && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                if (onLoadMoreListener != null) {
                                    onLoadMoreListener.onLoadMore();
                                }
                                loading = true;
                            }
                        }
                    });
        }

        // Non-cancelable, so the user cannot dismiss it while the operation that shows it is
        // running.
        progressDialog = new ProgressDialog(ctx);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
    }

    /**
     * Stores the callback that layoutPost's click uses to open the full compose dialog.
     */
    public void getPostDialog(AudioVideoImageCallback callback) {
        this.callback = callback;
    }

    public void setDialogClickable(boolean canClickDialog) {
        this.canClickDialog = canClickDialog;
    }

    /**
     * Replaces the whole list. Every row is rebuilt, and the compose draft and image are reset.
     */
    public void setData(ArrayList<?> myDataSet, int newsFeedFilterType, Boolean postBox, Boolean isSharingEnabled, Boolean isCommentingLive, boolean isAudioOn, boolean isVideoOn) {
        data.clear();
        this.isAudioOn = isAudioOn;
        this.isVideoOn = isVideoOn;
        this.isCommentingLive = isCommentingLive;
        this.isSharingEnabled = isSharingEnabled;
        // Only filter types 0 and 1 are mapped. Any other value leaves selectedSpinner as it was.
        switch (newsFeedFilterType) {
            case 0:
                selectedSpinner = 0; // Global
                break;
            case 1:
                selectedSpinner = 1; //  team
                break;
        }
        // Clears the image and draft text so the new list starts with an empty compose box. Audio
        // and video flags are left untouched.
        postImage = null;
        editedPost = "";
        // A null postBox counts as false. When true, the Integer 1 placed first makes row 0 the
        // compose box, and the setters below that refresh row 0 rely on this.
        if (postBox != null && postBox) {
            ArrayList<Integer> list = new ArrayList<>();
            list.add(1);
            data.addAll(list);
        }
        data.addAll(myDataSet);
        notifyDataSetChanged();
    }

    /**
     * Refreshes row 0 only. Binding that row shows the preview just when imageExist is true and
     * the bitmap is non-null, and otherwise clears both.
     */
    public void attachImage(Bitmap image, Boolean imageExist) {
        postImage = image;
        imageExists = imageExist;
        notifyItemChanged(0);
    }

    public void setRefreshCallBack(RefreshPageCallback refreshCallBack) {
        refreshPageCallback = refreshCallBack;
    }

    /**
     * Refreshes row 0 so the audio tile switches between its record state and its recorded state
     * with a delete button.
     */
    public void setAudioExists(Boolean audioStatus, File audioFile) {
        audioExists = audioStatus;
        this.audioFile = audioFile;
        notifyItemChanged(0);
        Log.d("#data", "audioExist: " + audioStatus + " from set audio exists");
    }

    public Boolean getAudioExits(){
        return audioExists;
    }

    public void setVideoExists(Boolean videoStatus, Uri videoUri, File videoFile) {
        this.videoFile = videoFile;
        videoExists = videoStatus;
        this.videoUri = videoUri;
        notifyItemChanged(0);
        Log.d("#data", "videoExist: " + videoStatus + " videoUri:" + videoUri+"from set video exists");
    }

    public Boolean getVideoExits(){
        return videoExists;
    }

    /**
     * Replaces the entry at position and rebinds only that row. position must be within the list.
     */
    public void setEditedData(Object zdata, int position) {
        data.set(position, zdata);
        notifyItemChanged(position);
    }

    /**
     * Appends a page. The caller supplies any progress marker to add or remove, for example
     * through deleteLastData.
     */
    public void addNewData(ArrayList<?> myDataSet) {
        data.addAll(myDataSet);
        notifyDataSetChanged();
    }

    /**
     * Positions at or past the end are ignored. A valid removal triggers a full rebind instead of
     * a removal animation.
     */
    public void deleteItem(int position) {
        if (data.size() > position) {
            data.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the last entry only when it is a String, which renders as the paging spinner. An
     * empty list or a trailing post is left unchanged.
     */
    public void deleteLastData() {
        int pos = data.size();
        if (data.size() > 0 && data.get(pos - 1) instanceof String) {
            data.remove(pos - 1);
        }
    }

    /**
     * The type comes from the entry's class, not its value. Integer gives TYPE_POST, NewsfeedData
     * gives TYPE_ITEM, and anything else gives TYPE_PROGRESS.
     */
    @Override
    public int getItemViewType(int position) {
        if (data.get(position) instanceof Integer) {
            return TYPE_POST;
        }
        if (data.get(position) instanceof NewsfeedData) {
            return TYPE_ITEM;
        }
        return TYPE_PROGRESS;
    }

    /**
     * Inflates one of three layouts, matching the type codes returned by getItemViewType.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View v;
        switch (viewType) {
            case TYPE_ITEM:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_news_feed_items, parent, false);
                viewHolder = new NewsFeedItemViewHolder(v);
                break;
            case TYPE_POST:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_feed_post, parent, false);
                viewHolder = new PostHolder(v);
                break;
            case TYPE_PROGRESS:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.paging_progress_layout, parent, false);
                viewHolder = new ProgressViewHolder(v);
                break;
            default:
                viewHolder = null;
                break;
        }
        return viewHolder;
    }

    /**
     * Dispatches on the entry's class in the same order as getItemViewType, so each holder cast
     * matches the view type that created it.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (data.get(position) instanceof Integer) {
            PostHolder postHolder = (PostHolder) holder;
            // bind the type data and spinner data source to the spinner

            String[] arr = new String[]{ctx.getString(R.string.rewardNewsFeed_globalBuzz), ctx.getString(R.string.rewardNewsFeed_teamBuzz)};

            // The adapter and its two localized labels are rebuilt on each bind of the compose
            // row.
            final ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(ctx, R.layout.cell_spinner, arr);
            spinnerAdapter.setDropDownViewResource(R.layout.cell_spinner);

            postHolder.spFilter.setAdapter(spinnerAdapter);

            // Restores the draft typed before the row was rebound. setData resets it to empty.
            if (editedPost != null) {
                postHolder.edtPost.setText(editedPost);
            }

            if (!isVideoOn) {
                postHolder.videoContainer.setVisibility(View.GONE);
            } else {
                postHolder.videoContainer.setVisibility(View.VISIBLE);
            }

            if (!isAudioOn) {
                postHolder.audioContainer.setVisibility(View.GONE);
            } else {
                postHolder.audioContainer.setVisibility(View.VISIBLE);
            }

            // The delete button is shown only once a recording exists, and the "tap to record"
            // label is hidden, not removed, to keep the tile's size.
            if (audioExists) {
                postHolder.audioContainer.findViewById(R.id.delete_button_audio).setVisibility(View.VISIBLE);
                postHolder.audioIcon.setImageResource(R.drawable.ic_audio_active_nf);
                postHolder.audioContainer.findViewById(R.id.tv_audio).setVisibility(View.INVISIBLE);

            } else {
                postHolder.audioContainer.findViewById(R.id.delete_button_audio).setVisibility(View.GONE);
                postHolder.audioIcon.setImageResource(R.drawable.ic_audio_nf);
                postHolder.audioContainer.findViewById(R.id.tv_audio).setVisibility(View.VISIBLE);
            }

            // Once a video is attached, the placeholder icon and label give way to a thumbnail
            // that Glide decodes from videoUri.
            if (videoExists) {
                Log.d("#data", "in glide");
                postHolder.videoContainer.findViewById(R.id.delete_button).setVisibility(View.VISIBLE);
                postHolder.videoContainer.findViewById(R.id.tv_video).setVisibility(View.INVISIBLE);
                postHolder.videoContainer.findViewById(R.id.video_icon_nf).setVisibility(View.INVISIBLE);

                postHolder.videoPreview.setVisibility(View.VISIBLE);
                postHolder.videoPreviewIcon.setVisibility(View.VISIBLE);
                Glide.with(ctx).asBitmap().centerCrop().load(videoUri).into(postHolder.videoPreviewIcon);
            } else {
                postHolder.videoContainer.findViewById(R.id.delete_button).setVisibility(View.GONE);
                postHolder.videoContainer.findViewById(R.id.tv_video).setVisibility(View.VISIBLE);
                postHolder.videoContainer.findViewById(R.id.video_icon_nf).setVisibility(View.VISIBLE);
                postHolder.videoPreview.setVisibility(View.GONE);
                postHolder.videoPreviewIcon.setVisibility(View.GONE);
            }

            // Both the flag and the bitmap must be present. If either is missing, the else branch
            // resets both, so a rebind never shows a half-attached image.
            if (imageExists && postImage != null) {
                postHolder.imageContainer.setVisibility(View.VISIBLE);
                postHolder.imageContainer.findViewById(R.id.delete_button_image).setVisibility(View.VISIBLE);
                postHolder.imgClear.setVisibility(View.VISIBLE);
                postHolder.imageContainer.findViewById(R.id.image_icon_nf).setVisibility(View.INVISIBLE);
                postHolder.imageText.setVisibility(View.INVISIBLE);


                ImageView imgPrev = postHolder.imageContainer.findViewById(R.id.img_preview_nf);
                imgPrev.setVisibility(View.VISIBLE);
                imgPrev.setClipToOutline(true);
                imgPrev.setImageBitmap(postImage);
                imageExists = true;
                Log.d("#data", "Applied");
                Log.d("#data", "Preview here");

            } else {
                // Keeps the fields consistent with the hidden preview, so a later bind cannot
                // revive a stale bitmap.
                imageExists = false;
                postImage = null;
                postHolder.imageContainer.findViewById(R.id.image_icon_nf).setVisibility(View.VISIBLE);
                postHolder.imageContainer.findViewById(R.id.img_preview_nf).setVisibility(View.GONE);
                postHolder.imageText.setVisibility(View.VISIBLE);
                postHolder.imageContainer.findViewById(R.id.delete_button_image).setVisibility(View.GONE);
                postHolder.imgClear.setVisibility(View.GONE);

            }


            // Restores the last chosen feed filter. -1, meaning none chosen, falls back to the
            // first option.
            if (selectedSpinner != -1) {
                postHolder.spFilter.setSelection(selectedSpinner);
            } else {
                postHolder.spFilter.setSelection(0);
            }

            // set click listeners for image,audio,video.

            postHolder.imageContainer.findViewById(R.id.delete_button_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the adapter's image state and resets the preview views in place,
                    // without calling notifyItemChanged.
                    postImage = null;
                    imageExists = false;
                    ImageView img = postHolder.imageContainer.findViewById(R.id.image_icon_nf);
                    img.setImageResource(R.drawable.ic_add_image_nf);
                    img.setVisibility(View.VISIBLE);
                    postHolder.imageContainer.findViewById(R.id.img_preview_nf).setVisibility(View.GONE);
                    postHolder.imageContainer.findViewById(R.id.delete_button_image).setVisibility(View.GONE);
                    postHolder.imgClear.setVisibility(View.GONE);
                    postHolder.imageText.setVisibility(View.VISIBLE);
                }
            });
            // "Remove image" removes the attached image as the preview's own delete button does.
            postHolder.imgClear.setOnClickListener(v -> postHolder.imageContainer.findViewById(R.id.delete_button_image).performClick());

            // The host supplies the image through imagePostCallback and later calls attachImage,
            // which rebinds this row.
            postHolder.imageContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imagePostCallback.chooseImage();
                }
            });

            postHolder.audioContainer.findViewById(R.id.delete_button_audio).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("#data", "delete button of audio");
                    // The recorded file is deleted from storage before the reference is dropped,
                    // and the host is told through remove(false).
                    audioExists = false;
                    if(audioFile.exists()){
                        audioFile.delete();
                    }
                    audioFile = null;
                    // remove takes false for audio here and true for video in the video delete
                    // handler.
                    imagePostCallback.remove(false);
                    postHolder.audioContainer.findViewById(R.id.delete_button_audio).setVisibility(View.GONE);
                    postHolder.audioContainer.findViewById(R.id.tv_audio).setVisibility(View.VISIBLE);
                    postHolder.audioIcon.setImageResource(R.drawable.ic_audio_nf);
                }
            });

            postHolder.videoContainer.findViewById(R.id.delete_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("#data", "delete button of video");
                    // Only the references are cleared and the host notified with remove(true). The
                    // video file itself is not deleted here.
                    videoExists = false;
                    videoFile = null;
                    videoUri = null;
                    imagePostCallback.remove(true);
                    postHolder.videoPreview.setVisibility(View.GONE);
                    postHolder.videoPreviewIcon.setVisibility(View.GONE);
                    postHolder.videoContainer.findViewById(R.id.video_icon_nf).setVisibility(View.VISIBLE);
                    postHolder.videoContainer.findViewById(R.id.delete_button).setVisibility(View.GONE);
                    postHolder.videoContainer.findViewById(R.id.tv_video).setVisibility(View.VISIBLE);

                }
            });

            // set listeners for spinner
            postHolder.spFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the pick so that setData's rebind and any later bind restore it.
                    selectedSpinner = position;

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            // The old watcher must be removed first. Otherwise each rebind would add one more
            // watcher to the same EditText.
            if (postHolder.postWatcher != null) {
                postHolder.edtPost.removeTextChangedListener(postHolder.postWatcher);
            }
            postHolder.postWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    editedPost = s.toString();
                }
            };
            postHolder.edtPost.addTextChangedListener(postHolder.postWatcher);

            // Done or Next hides the keyboard and consumes the action. Other actions return false
            // so the default handling still runs.
            postHolder.edtPost.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_NEXT) {

                    try {
                        InputMethodManager inputManager = (InputMethodManager)
                                ctx.getSystemService(Context.INPUT_METHOD_SERVICE);

                        inputManager.hideSoftInputFromWindow(((Activity) ctx)
                                        .getCurrentFocus().getWindowToken(),
                                0);
                    } catch (Exception e) {
                        Log.d("#CR", e.toString());
                        e.printStackTrace();
                    }
                    // close keyboard

                    return true;
                } else {

                    return false;
                }
            });

            postHolder.audioContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a recording present, tapping the tile plays it back and does not record
                    // again.
                    if (audioExists) {
                        if (audioFile.exists()) {
                            ((RewardsNewsFeedActivity) ctx).setPermsGranted(permsGranted -> {
                                if (permsGranted) {
                                    AudioRecorderViewDialog audioRecorderViewDialog = AudioRecorderViewDialog.getInstance(audioFile, false);
                                    audioRecorderViewDialog.show(((AppCompatActivity) ctx).getSupportFragmentManager(), "AUDIO");
                                } else {
                                    Toast.makeText(ctx, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
                                }
                            });
                            // The grant callback is registered on the activity before permissions
                            // are requested with code 110, so the result can reach it. From
                            // Android 13, only RECORD_AUDIO is requested.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    ((Activity) ctx).requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 110);
                                } else
                                    ((Activity) ctx).requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 110);
                            }
                        }

                    } else {
                        // With no recording, the host starts a new one, and later reports it
                        // through setAudioExists.
                        if (imagePostCallback!=null) {
                            imagePostCallback.recordAudio();
                            Log.d("#data", "Opned Chooser from audio");
                        }
                    }
                }
            });

            postHolder.videoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An attached video opens full screen from its uri string. Otherwise the host
                    // picks a video and reports it through setVideoExists.
                    if (videoExists) {
                        if(videoUri!=null) {
                            Intent videoIntent = new Intent(ctx, ExoPlayerFullScreen.class);

                            videoIntent.putExtra("videoUri", videoUri.toString());
                            ctx.startActivity(videoIntent);
                        }
                    } else {
                        if (imagePostCallback!=null)
                        {
                            imagePostCallback.chooseVideo();
                            Log.d("#data", "Opned Chooser");
                        }

                    }

                }
            });


            // The greeting includes the stored full name when one is present, and otherwise uses
            // only the two fixed strings.
            String getFullName = prefs.getString("full_name", "");

            if (getFullName != null && !getFullName.isEmpty()) {
                postHolder.userName.setText(String.format("%s %s! %s", ctx.getString(R.string.hi), getFullName, ctx.getString(R.string.buzz_post_default_text)));
            } else {
                postHolder.userName.setText(String.format("%s %s", ctx.getString(R.string.hi), ctx.getString(R.string.buzz_post_default_text)));
            }

            // With a stored image URL, it loads a circular avatar. Otherwise GetData draws an
            // avatar from the name at size 40.
            if (prefs.getString("user_image", "") != null && !prefs.getString("user_image", "").isEmpty()) {
                String user_image = prefs.getString("user_image", "");
                Glide.with(ctx).load(user_image).placeholder(R.drawable.ic_image_placeholder).circleCrop().into(postHolder.userImage);
            } else {
                GetData._instance.setInitializeUserNameImage(prefs.getString("full_name", ""), postHolder.userImage, 40, ctx);
            }

            // Hides the attach buttons for media types that are turned off.
            if (!isAudioOn && !isVideoOn) {
                postHolder.postAudioLayout.setVisibility(View.GONE);
                postHolder.postVideoLayout.setVisibility(View.GONE);
            } else if (!isAudioOn) {
                postHolder.postAudioLayout.setVisibility(View.GONE);
            } else if (!isVideoOn) {
                postHolder.postVideoLayout.setVisibility(View.GONE);
                // When only video is off, the audio button's start and end are tied to the hidden
                // video button's start and end, so it moves into that slot.
                ConstraintSet set = new ConstraintSet();
                set.clone(postHolder.postLayout);
                int idImage = postHolder.postAudioLayout.getId();
                int idAudio = postHolder.postVideoLayout.getId();
                set.connect(idImage, ConstraintSet.START, idAudio, ConstraintSet.START, 0);
                set.connect(idImage, ConstraintSet.END, idAudio, ConstraintSet.END, 0);
                set.applyTo(postHolder.postLayout);
            }

            postHolder.layoutPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the full compose dialog only once. canClickDialog stays false until a
                    // dismissal resets it through setDialogClickable or
                    // onAudioVideoDialogDismissed.
                    if (canClickDialog) {
                        if (callback != null) {
                            canClickDialog = false;
                            callback.showPostDialog();
                        }
                    }
                }
            });
        } else if (data.get(position) instanceof NewsfeedData) {
            // The full post-row binding is done in setGeneralNewsfeed.
            NewsFeedItemViewHolder newsFeedItemViewHolder = (NewsFeedItemViewHolder) holder;
            setGeneralNewsfeed((NewsfeedData) data.get(position), newsFeedItemViewHolder, position);

        } else {
            // Any entry that is neither the marker nor a post is shown as an endless spinner.
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            progressViewHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Binds every part of a post row and sets listeners that close over this newsFeed instance.
     * Likes, reactions and media scroll position are written straight to that object, so later
     * binds show them.
     */
    private void setGeneralNewsfeed(final NewsfeedData newsFeed, final NewsFeedItemViewHolder nfHolder, final int position) {

        nfHolder.llPost.setBackgroundResource(R.drawable.bg_buzz_item);

        // The overflow menu appears only when it will hold at least one item, either pin/unpin or
        // edit/delete.
        if(newsFeed.isDeletable() || newsFeed.getCanPinPost()) {
            nfHolder.dotsMenu.setVisibility(View.VISIBLE);
        } else {
            nfHolder.dotsMenu.setVisibility(View.GONE);
        }

        // In reactions mode, the button shows the chosen reaction's icon and name. Otherwise it
        // shows a like/liked toggle with colored text.
        if (isCustomReactionsOn) {
            if (newsFeed.getReactionDetails().getReacted()) {
                Glide.with(ctx)
                        .load(newsFeed.getReactionDetails().getImageUrl())
                        .into(nfHolder.imgLike);
                nfHolder.tvLikeText.setText(newsFeed.getReactionDetails().getName());
            } else {
                Glide.with(ctx)
                        .load(ReactionsStateManager.INSTANCE.getDefaultIconForLike())
                        .placeholder(R.drawable.place_holder_default_card)
                        .into(nfHolder.imgLike);
                nfHolder.tvLikeText.setTextColor(ctx.getResources().getColor(R.color.gray));
                nfHolder.tvLikeText.setText(R.string.react);
            }
        } else {
            if (newsFeed.getIsLiked()) {
                nfHolder.imgLike.setImageResource(R.drawable.ic_like_selected);
                nfHolder.tvLikeText.setTextColor(ctx.getResources().getColor(R.color.app_button_blue_color));
                nfHolder.tvLikeText.setText(R.string.liked);
            } else {
                nfHolder.imgLike.setImageResource(R.drawable.ic_like);
                nfHolder.tvLikeText.setTextColor(ctx.getResources().getColor(R.color.gray));
                nfHolder.tvLikeText.setText(R.string.like);
            }
        }

        if (isCustomReactionsOn && newsFeed.getReactionDetails().getReacted()) {
            Glide.with(ctx)
                    .load(newsFeed.getReactionDetails().getImageUrl())
                    .into(nfHolder.imgLike);

            nfHolder.tvLikeText.setText(newsFeed.getReactionDetails().getName());

        }

        // The award header, with the award icon and the receiver's photo or name avatar, appears
        // only for posts whose type is "rewards", ignoring case.
        if(newsFeed.getNewsfeedType() != null && newsFeed.getNewsfeedType().equalsIgnoreCase("rewards")) {
            nfHolder.awardLayout.setVisibility(View.VISIBLE);
            if (newsFeed.getIcon() != null && !newsFeed.getIcon().isEmpty()) {
                Glide.with(ctx).load(newsFeed.getIcon()).placeholder(R.drawable.ic_image_placeholder_buzz).into(nfHolder.imgAward);
            } else {
                nfHolder.imgAward.setImageResource(R.drawable.ic_image_placeholder_buzz);
            }
            if (newsFeed.getReceiverImage() != null && !newsFeed.getReceiverImage().isEmpty()) {
                Glide.with(ctx).load(newsFeed.getReceiverImage()).placeholder(R.drawable.ic_image_placeholder_buzz).into(nfHolder.receiverImage);
            } else {
                GetData._instance.setInitializeUserNameImage(newsFeed.getReceiverFullName(), nfHolder.receiverImage, 100, ctx);
            }
        } else {
            nfHolder.awardLayout.setVisibility(View.GONE);
        }

        // A giver with no photo gets a generated name avatar at size 70.
        if (newsFeed.getGiverImage() != null && !newsFeed.getGiverImage().isEmpty()) {
            Glide.with(ctx)
                    .load(newsFeed.getGiverImage())
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into(nfHolder.circularImageView);
        } else {
            GetData._instance.setInitializeUserNameImage(newsFeed.getGiverFullName(), nfHolder.circularImageView, 70, ctx);
        }

        // Reactions mode counts from ReactedData. Like mode counts from getTotalLikes.
        if (isCustomReactionsOn) {
            nfHolder.tvLike.setText(likeStringForReactions(newsFeed.getReactedData().getReactedCount()));
        } else {
            nfHolder.tvLike.setText(likeString(newsFeed.getTotalLikes()));
        }

        nfHolder.tvComments.setText(commentString(newsFeed.getTotalComments()));
        String newsFeedText = newsFeed.getContent();

        // For Arabic only, one fixed phrase is swapped for another and "&quot;" entities are
        // removed before spans are placed. The name offsets below are searched in this replaced
        // text.
        if (arabicLang.equals(currentLangCode)) {
            newsFeedText = newsFeedText.replace("تهاني", "تهانينا").replace("&quot;", "");
        }
        // Spans are placed on this builder. Offsets come from newsFeedText, which is the same text
        // until the "others" insertion below.
        SpannableStringBuilder sB = new SpannableStringBuilder(newsFeedText);
        // check if the id's are valid
        if (newsFeed.getGiverFullName() != null && !newsFeed.getGiverFullName().isEmpty()) {
            // Only the first occurrence of the giver's name becomes a link. A name not found in
            // the text is left plain.
            int startIndex = newsFeedText.indexOf(newsFeed.getGiverFullName());
            if (startIndex == -1) {
                //nothing do to
            } else {
                addClickableText(sB, startIndex, newsFeed.getGiverFullName(), newsFeed.getGiverFullName(), newsFeed.getGiverId());
            }
        }
        if (newsFeed.getReceiverFullName() != null && !newsFeed.getReceiverFullName().isEmpty()) {
            int startIndex = newsFeedText.indexOf(newsFeed.getReceiverFullName());
            if (startIndex == -1) {
                //nothing do to
            } else {
                addClickableText(sB, startIndex, newsFeed.getReceiverFullName(), newsFeed.getReceiverFullName(), newsFeed.getReceiverId());
            }
        }
        // When a post has more receivers, text such as " & 2 others" goes right after the
        // receiver's name, or after "You" when the name is not in the text.
        if(newsFeed.otherReceivers !=null && !newsFeed.otherReceivers.isEmpty()) {
            int startIndex = newsFeedText.indexOf(newsFeed.getReceiverFullName());
            int reveiverFullNameLength = newsFeed.getReceiverFullName().length();
            if (startIndex == -1) {
                startIndex = newsFeedText.indexOf("You");
                reveiverFullNameLength = 3;
            }
            // The count picks the wording: 1 gives " & 1 other" and 3 gives " & 3 others".
            String others = " & "+ newsFeed.otherReceivers.size() + (newsFeed.otherReceivers.size() == 1 ? " other" : " others");

            if (startIndex != -1) {
                // Example: receiver "Ana" at index 10 gives an insert point of 13. The span then
                // runs from 15 to 24, starting at the space after "&" and covering the count and
                // word. The receiver's own span ends at 13 and, being exclusive, does not grow
                // over the insert.
                int indexToAddOthers = startIndex + reveiverFullNameLength;
                sB.insert(indexToAddOthers, others);
                sB.setSpan(new TeamAppreciationDialog(ctx, prefs).new TeamAppreciationClickableSpan(newsFeed.otherReceivers.size() + (newsFeed.otherReceivers.size() == 1 ? " other" : " others"), newsFeed),
                        startIndex + reveiverFullNameLength + 2 , (indexToAddOthers + others.length() ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        nfHolder.tvNews.setMovementMethod(LinkMovementMethod.getInstance());
        nfHolder.tvNews.setText(sB);
        // The ".000+05:30" suffix is removed because the parse pattern has no milliseconds or
        // offset. getCurrentLocaleTime then reads the time in the matching zone.
        if (!newsFeed.getCreatedAt().isEmpty()) {
            String createdAt = newsFeed.getCreatedAt()
                    .replace(".000+05:30", "");
            nfHolder.tvDate
                    .setText(getCurrentLocaleTime(createdAt));
        } else {
            nfHolder.tvDate.setText("");
        }

        // For Arabic, the custom message gets the same replacements as the main text before
        // unicode and HTML escapes are resolved.
        if (newsFeed.getCustomMessage() != null && !newsFeed.getCustomMessage().isEmpty()) {

            nfHolder.tvCustomMessage.setVisibility(View.VISIBLE);
            String customMessage = newsFeed.getCustomMessage();
            if (arabicLang.equals(currentLangCode)) {
                customMessage = customMessage.replace("تهاني", "تهانينا").replace("&quot;", "");
            }
            nfHolder.tvCustomMessage.setText(ExtensionsKt.replaceUnicodeAndHtmlEscapes(customMessage));
        } else {
            nfHolder.tvCustomMessage.setVisibility(View.GONE);
        }

        // The single image area appears only when the post has a buzz image URL. The click opens
        // it in a full-screen preview.
        if (newsFeed.getBuzzImage() != null && !newsFeed.getBuzzImage().isEmpty()) {
            nfHolder.parentImage.setVisibility(View.VISIBLE);
            nfHolder.feedImage.setVisibility(View.VISIBLE);
            Glide.with(ctx)
                    .load(newsFeed.getBuzzImage())
                    .placeholder(R.drawable.dafault_banner_list_item)
                    .into(nfHolder.feedImage);
            // An earlier "dialog" fragment is removed in the same transaction, so only one preview
            // exists. Adding to the back stack lets Back close it.
            nfHolder.feedImage.setOnClickListener(v -> {
                if (canClickDialog) {
                    canClickDialog = false;
                    ImagePreviewDialogFragment dialogFragment = new ImagePreviewDialogFragment(newsFeed.getBuzzImage());
                    dialogFragment.setListener(RewardNewsFeedAdapter.this);
                    FragmentTransaction transaction = ((AppCompatActivity) ctx).getSupportFragmentManager().beginTransaction();
                    Fragment prev = ((AppCompatActivity) ctx).getSupportFragmentManager().findFragmentByTag("dialog");
                    if (prev != null) {
                        transaction.remove(prev);
                    }
                    transaction.addToBackStack(null);
                    dialogFragment.show(transaction, "dialog");
                }
            });
        } else {
            nfHolder.parentImage.setVisibility(View.GONE);
            nfHolder.feedImage.setVisibility(View.GONE);
        }

        // The popup is built on each tap, so its items always match the post's current pin and
        // delete rights.
        nfHolder.dotsMenu.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(ctx, nfHolder.dotsMenu);
            Menu menu = popup.getMenu();

            // Item ids: 1001 edit, 1002 delete, 1003 pin toggle. The pin label reflects the
            // current pinned state.
            if(newsFeed.getCanPinPost()) {
                if(newsFeed.getIsPostPinned()) {
                    menu.add(0, 1003, 0, ctx.getString(R.string.unpin_post)).setIcon(R.drawable.pin_slash_fill);
                } else {
                    menu.add(0, 1003, 0, ctx.getString(R.string.pin_post)).setIcon(R.drawable.pin_fill);
                }
            }

            if(newsFeed.isDeletable()) {
                menu.add(0, 1001, 0, ctx.getString(R.string.edit_post)).setIcon(R.drawable.ic_edit);
                menu.add(0, 1002, 0, ctx.getString(R.string.delete_post)).setIcon(R.drawable.ic_delete_bin);
            }

            // The popup's menu is shown through MenuPopupHelper so setForceShowIcon can show the
            // icons next to each item.
            MenuPopupHelper menuHelper = new MenuPopupHelper(ctx, (MenuBuilder) popup.getMenu(), nfHolder.dotsMenu);
            menuHelper.setForceShowIcon(true);

            // Edit is hidden while multiple upload is on. Delete is still offered.
            MenuItem itemEdit = popup.getMenu().findItem(1001);
            if (itemEdit != null) {
                itemEdit.setVisible(!isMultipleUploadOn);
            }
            popup.setOnMenuItemClickListener(item -> {

                // Opens the editor with request code 6. A Uri video instance is first turned into
                // its string so the post extra carries text. The row's current adapter position
                // goes with it.
                if (item.getItemId() == 1001) {

                    Intent intent = new Intent(ctx, RewardNewsFeedEdit.class);
                    if(newsFeed.getVideoInstance()!=null && newsFeed.getVideoInstance() instanceof Uri)
                        newsFeed.setVideoInstance(newsFeed.getVideoInstance().toString());
                    intent.putExtra("position", nfHolder.getAdapterPosition());
                    intent.putExtra("isVideoOn", isVideoOn);
                    intent.putExtra("isAudioOn", isAudioOn);
                    intent.putExtra("isImageUploadable", newsFeed.getBuzzImage() != null && !newsFeed.getBuzzImage().isEmpty());
                    intent.putExtra("data", newsFeed);
                    ((Activity) ctx).startActivityForResult(intent, 6);

                }

                // Delete is offered only online. The confirmation dialog then uses the row's
                // adapter position at tap time.
                if (item.getItemId() == 1002) {

                    if(!CheckNetwork.isNetworkAvailable(ctx)) {
                        Toast.makeText(ctx, R.string.post_network_error_message, Toast.LENGTH_SHORT).show();
                    } else {
                        showAlertDialog(String.valueOf(newsFeed.getId()), nfHolder.getAdapterPosition());
                    }

                }

                // The toggle's success path refreshes the page and toasts only when a refresh
                // callback is set. The lambdas return null only to satisfy the Kotlin function
                // types.
                if(item.getItemId() == 1003) {
                    int newsfeedId = newsFeed.getId();
                    PinFeedHandler.INSTANCE.toggleFeedPin(newsfeedId, ctx, message -> {
                        if(refreshPageCallback != null) {
                            refreshPageCallback.refresh();
                            Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
                        }
                        return null;
                    }, error -> {
                                Toast.makeText(ctx, error, Toast.LENGTH_SHORT).show();
                                return null;
                    });
                }

                return true;
            });

            menuHelper.show();
        });

        // Same editor launch as menu item 1001, without going through the popup.
        nfHolder.btnPostEdit.setOnClickListener(v -> {

            Intent intent = new Intent(ctx, RewardNewsFeedEdit.class);
            if(newsFeed.getVideoInstance()!=null && newsFeed.getVideoInstance() instanceof Uri)
                newsFeed.setVideoInstance(newsFeed.getVideoInstance().toString());
            intent.putExtra("position", nfHolder.getAdapterPosition());
            intent.putExtra("isVideoOn", isVideoOn);
            intent.putExtra("isAudioOn", isAudioOn);
            intent.putExtra("data", newsFeed);
            intent.putExtra("isImageUploadable", newsFeed.getBuzzImage() != null && !newsFeed.getBuzzImage().isEmpty());

            ((Activity) ctx).startActivityForResult(intent, 6);

        });

        // Deletes straight from the row button without the network check that menu item 1002 does.
        nfHolder.btnPostDelete.setOnClickListener(v -> {
            showAlertDialog(String.valueOf(newsFeed.getId()), nfHolder.getAdapterPosition());
        });

        // An avatar URL shows the meta player, which plays it in the audio/video dialog. The
        // adapter is set as listener so dismissing re-enables clicks.
        if (newsFeed.getAvatarUrl() != null && !newsFeed.getAvatarUrl().isEmpty()) {
            nfHolder.metaPlayer.setVisibility(View.VISIBLE);

            nfHolder.metaPlayer.setOnClickListener(v -> {
                if (canClickDialog) {

                    if (!CheckNetwork.isNetworkAvailable(ctx)) {
                        showAlertDialogNetwork();
                    } else {
                        canClickDialog = false;

                        AudioRecorderViewDialog audioRecorderViewDialog = AudioRecorderViewDialog.getInstance(newsFeed.getAvatarUrl());
                        audioRecorderViewDialog.setListener(RewardNewsFeedAdapter.this);
                        audioRecorderViewDialog.show(((AppCompatActivity) ctx).getSupportFragmentManager(), "TAG");

                    }
                }
            });
        } else {
            nfHolder.metaPlayer.setVisibility(View.GONE);
        }

        // A server audio URL is copied into the audio instance, so below only the instance decides
        // whether audio exists.
        if(newsFeed.getAudioURL() != null && !newsFeed.getAudioURL().isEmpty()) {
            newsFeed.setAudioInstance(newsFeed.getAudioURL());
        }

        // The permission callback is set before the request so the result can open the player. A
        // denial re-enables clicks right away.
        if (newsFeed.getAudioInstance() != null) {

            nfHolder.audioPlayer.setVisibility(View.GONE);
            nfHolder.audioPlayer.setOnClickListener(v -> {
                if (canClickDialog) {
                    canClickDialog = false;
                    ((RewardsNewsFeedActivity)ctx).setPermsGranted(permsGranted -> {
                        if (!CheckNetwork.isNetworkAvailable(ctx)) {
                            showAlertDialogNetwork();
                        }else {
                            if (permsGranted) {
                                AudioRecorderViewDialog audioRecorderViewDialog = AudioRecorderViewDialog.getInstance(newsFeed.getAudioInstance(), false);
                                audioRecorderViewDialog.setListener(RewardNewsFeedAdapter.this);
                                audioRecorderViewDialog.show(((AppCompatActivity) ctx).getSupportFragmentManager(), "AUDIO");
                            } else {
                                Toast.makeText(ctx, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
                                canClickDialog = true;
                            }
                        }
                    });
                    // Below Android 6 there is no runtime permission, so the player dialog opens
                    // directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                            ((Activity) ctx).requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 110);
                        else
                            ((Activity) ctx).requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 110);
                    } else {
                        AudioRecorderViewDialog audioRecorderViewDialog = AudioRecorderViewDialog.getInstance(newsFeed.getAudioInstance(), false);
                        audioRecorderViewDialog.setListener(this);
                        audioRecorderViewDialog.show(((AppCompatActivity) ctx).getSupportFragmentManager(), "AUDIO");
                    }


                }
            });
        } else {
            nfHolder.audioPlayer.setVisibility(View.GONE);
            // Binding a post with no audio re-enables dialog clicks for the whole adapter, not
            // just this row.
            canClickDialog = true;
        }

        // As with audio, a server video URL becomes the video instance.
        if(newsFeed.getVideoURL() != null && !newsFeed.getVideoURL().isEmpty()) {
            newsFeed.setVideoInstance(newsFeed.getVideoURL());
        }
        if (newsFeed.getVideoInstance() != null) {
            nfHolder.videoPlayer.setVisibility(View.GONE);
            nfHolder.videoPlayer.setOnClickListener(v -> {
                if (canClickDialog) {
                    canClickDialog = false;
                    if (!CheckNetwork.isNetworkAvailable(ctx)) {
                        showAlertDialogNetwork();
                    } else {
                        Intent videoIntent = new Intent(ctx, ExoPlayerFullScreen.class);
                        videoIntent.putExtra("videoUri", newsFeed.getVideoInstance().toString());
                        ctx.startActivity(videoIntent);
                        // The full-screen player is an activity and not a dialog, so clicks are
                        // re-enabled at once. This also rebinds the whole list.
                        onAudioVideoDialogDismissed();
                    }
                }
            });

        } else {
            nfHolder.videoPlayer.setVisibility(View.GONE);
            canClickDialog = true;
        }

        // Poll posts replace sharing with a question, radio-like options, a submit button and a
        // result chart.
        if (newsFeed.getNewsfeedType().equalsIgnoreCase("poll")) {

            nfHolder.fbSharingIcon.setVisibility(View.GONE);

            nfHolder.tvPollQuestion.setText(newsFeed.getPollQuestion());
            nfHolder.tvPollQuestion.setVisibility(View.VISIBLE);
            nfHolder.rgPollOptions.setVisibility(View.VISIBLE);

            nfHolder.btnPollSubmit.setVisibility(View.VISIBLE);

            nfHolder.llShare.setVisibility(View.INVISIBLE);

            // Option views are rebuilt from scratch on each bind, so a recycled row never keeps
            // another poll's options.
            nfHolder.rgPollOptions.removeAllViews();

            if (newsFeed.getPollOptions() != null && newsFeed.getPollOptions().size() > 0) {

                // 9999 stays as a marker when no option is checked, which hides the chart.
                // Example: options with the second checked give index 1, so the chart shows.
                int checkedOptionIndex = 9999;
                // A one-element array so the click lambdas can change the selection. It starts at
                // the server's checked option, or at 0 when none is checked.
                final int[] optionClicked = {0};
                final PollView[] pollViews = new PollView[newsFeed.getPollOptions().size()];
                for (int i = 0; i < newsFeed.getPollOptions().size(); i++) {
                    final int index = i;
                    pollViews[i] = new PollView(ctx);
                    NewsfeedData.PollOptions options = newsFeed.getPollOptions().get(i);
                    if (options.getChecked()) {
                        checkedOptionIndex = i;
                        optionClicked[0] = i;
                    }

                    pollViews[i].setChecked(options.getChecked());

                    nfHolder.rgPollOptions.addView(pollViews[i].getView());

                    pollViews[i].setRadioButtonText(options.getTitle());

                    // Single choice is kept by hand: a tap checks the tapped option and unchecks
                    // every other PollView.
                    pollViews[i].getRadioButton().setOnClickListener(v -> {
                        optionClicked[0] = index;
                        for (int j = 0; j < newsFeed.getPollOptions().size(); j++) {
                            pollViews[j].setChecked(j == optionClicked[0]);
                        }
                    });
                }

                if (checkedOptionIndex == 9999) {
                    nfHolder.barChart.setVisibility(View.GONE);
                } else {
                    nfHolder.barChart.setVisibility(View.VISIBLE);
                    setBarChart(nfHolder.barChart, newsFeed.getPollOptions());
                }

                // Submits the id of the option at optionClicked. If the user never tapped and
                // nothing was checked, that is the first option.
                nfHolder.btnPollSubmit.setOnClickListener(v -> {
                    //checking if the poll is expired
                    if (newsFeed.isNotExpired()) {
                        submitPoll(newsFeed, newsFeed.getPollOptions().get(optionClicked[0]).getId(), nfHolder.getAdapterPosition());
                    }else{
                        Toast.makeText(ctx, "The Poll has expired.", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        } else {
            nfHolder.tvPollQuestion.setVisibility(View.GONE);
            nfHolder.rgPollOptions.setVisibility(View.GONE);
            nfHolder.btnPollSubmit.setVisibility(View.GONE);
            nfHolder.barChart.setVisibility(View.GONE);

            // Rewards posts with a social-sharing preference on show the share row with no label.
            // The icon and an extra sharing button depend on which preference is set.
            if((prefs.getBoolean("linked_in_social_sharing", false) || prefs.getBoolean("is_social_sharing_facebook_mobile", false)) && newsFeed.getNewsfeedType() != null && newsFeed.getNewsfeedType().equalsIgnoreCase("rewards")) {
                nfHolder.llShare.setVisibility(View.VISIBLE);
                nfHolder.shareText.setVisibility(View.GONE);
                if(prefs.getBoolean("linked_in_social_sharing", false)) {
                    nfHolder.shareIcon.setImageResource(R.drawable.ic_linkedin);
                }
                if(prefs.getBoolean("is_social_sharing_facebook_mobile", false)) {
                    nfHolder.fbSharingIcon.setVisibility(View.VISIBLE);
                }
            } else {
                nfHolder.fbSharingIcon.setVisibility(View.GONE);
                // Other posts show the generic share row only when sharing was enabled in setData.
                // A null value counts as disabled.
                if (isSharingEnabled != null && isSharingEnabled) {
                    nfHolder.shareText.setVisibility(View.VISIBLE);
                    nfHolder.shareIcon.setImageResource(R.drawable.ic_share_buzz);
                    nfHolder.llShare.setVisibility(View.VISIBLE);
                } else {
                    nfHolder.llShare.setVisibility(View.INVISIBLE);
                }
            }

        }
        if(newsFeed.getIsPostPinned()) {
            nfHolder.pinnedImage.setVisibility(View.VISIBLE);
        } else {
            nfHolder.pinnedImage.setVisibility(View.GONE);
        }

        // Both the comment button and the comment count follow the commenting flag from setData.
        // Null counts as off.
        if (isCommentingLive != null && isCommentingLive) {
            nfHolder.llComments.setVisibility(View.VISIBLE);
            nfHolder.tvComments.setVisibility(View.VISIBLE);
        } else {
            nfHolder.llComments.setVisibility(View.GONE);
            nfHolder.tvComments.setVisibility(View.GONE);
        }

        // Both share clicks only record this row's current adapter position. The debounced listener
        // fields are read at click time. Because they are reassigned on every bind, the instance
        // from the latest bind handles all rows and its 1000 ms debounce is shared across the
        // list.
        nfHolder.llShare.setOnClickListener(v -> {
            selectedSharePosition = nfHolder.getAdapterPosition();
            shareListener.onClick(nfHolder.llShare);
        });

        nfHolder.fbSharingIcon.setOnClickListener(v -> {
            selectedSharePosition = nfHolder.getAdapterPosition();
            shareListenerFb.onClick(nfHolder.fbSharingIcon);
        });

        // The extra sharing button logs a tracking event with code 211 and then opens the sharing
        // bottom sheet for the post at selectedSharePosition.
        shareListenerFb = new DebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {
                if (selectedSharePosition > -1) {
                    DataTracking dTrackClick = new DataTracking(ctx);
                    dTrackClick.insertDataToTrackTab(0, 211, "Click on the Share Buzz Post Button", prefs.getInt("user_id", 0));

                    NewsfeedData item = (NewsfeedData) data.get(selectedSharePosition);

                    LinkedInSharingBottomSheet linkedInSharingBottomSheet = new LinkedInSharingBottomSheet();
                    linkedInSharingBottomSheet.openLinkedInShareBottomSheet(ctx, prefs, progressDialog, true, item);
                }
            }
        };

        shareListener = new DebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {
                if (selectedSharePosition > -1) {
                    NewsfeedData item = (NewsfeedData) data.get(selectedSharePosition);
                    String strShareText = "https://share.feedhost.example/newsfeeds/" + item.getId();

                    // Rewards posts with the first social-sharing preference on use the bottom
                    // sheet. All other posts share a text link built from the post id through the
                    // system share sheet.
                    if(prefs.getBoolean("linked_in_social_sharing", false) && item.getNewsfeedType() != null && item.getNewsfeedType().equalsIgnoreCase("rewards")) {
                        LinkedInSharingBottomSheet linkedInSharingBottomSheet = new LinkedInSharingBottomSheet();
                        linkedInSharingBottomSheet.openLinkedInShareBottomSheet(ctx, prefs, progressDialog, false, item);
                    } else {
                        ShareIntentBuilder.from(ctx).text(strShareText).share();
                    }
                }
            }
        };

        // Every tap is logged with code 5017 first. Offline, only the network dialog appears, and
        // it finishes the activity on OK.
        nfHolder.llLike.setOnClickListener((View v) -> {
            DataTracking dataTrack = new DataTracking(ctx);
            dataTrack.insertDataToTrackTab(0, 5017, "Click on the Reactions Button", prefs.getInt("user_id", 0));
            if (!CheckNetwork.isNetworkAvailable(ctx)) {
                showAlertDialogNetwork();
            } else {
                // A tap in reactions mode closes any open picker. It then removes the current
                // reaction or applies the default one.
                if (isCustomReactionsOn) {
                    ReactionsStateManager.INSTANCE.hideCurrentReactions();
                    // Removing a reaction keeps its id and sends false with it, so the server
                    // knows which reaction to drop. The count goes down right away without waiting
                    // for the reply.
                    if(newsFeed.getReactionDetails().getReacted()) {
                        Glide.with(ctx)
                                .load(ReactionsStateManager.INSTANCE.getDefaultIconForLike())
                                .placeholder(R.drawable.place_holder_default_card)
                                .into(nfHolder.imgLike);
                        nfHolder.tvLikeText.setTextColor(ctx.getResources().getColor(R.color.gray));
                        nfHolder.tvLikeText.setText(R.string.react);

                        newsFeed.getReactedData().decreaseALike();

                        nfHolder.tvLike.setText(likeStringForReactions(newsFeed.getReactedData().getReactedCount()));

                        ReactionDetails reactionDetails = new ReactionDetails();
                        reactionDetails.setId(newsFeed.getReactionDetails().getId());
                        reactionDetails.setImageUrl(newsFeed.getReactionDetails().getImageUrl());
                        reactionDetails.setName(newsFeed.getReactionDetails().getName());
                        reactionDetails.setReacted(false);

                        newsFeed.setReactionDetails(reactionDetails);

                        ReactEmojisOnBuzzPosts reactEmojisOnBuzzPosts = new ReactEmojisOnBuzzPosts();
                        reactEmojisOnBuzzPosts.reactOnPosts(newsFeed.getId(), newsFeed.getReactionDetails().getId(), ctx,(response) -> null, (error) -> null, false);

                    } else {
                        // A quick tap applies the first reaction in the current list. Nothing
                        // happens when the list is empty.
                        if(!ReactionsStateManager.INSTANCE.getCurrentReactionsList().isEmpty()) {
                            Reactions reaction = ReactionsStateManager.INSTANCE.getCurrentReactionsList().get(0);
                            Glide.with(ctx)
                                    .load(reaction.getUrl())
                                    .into(nfHolder.imgLike);
                            ReactEmojisOnBuzzPosts reactEmojisOnBuzzPosts = new ReactEmojisOnBuzzPosts();
                            reactEmojisOnBuzzPosts.reactOnPosts(newsFeed.getId(), reaction.getId(), ctx,(response) -> null, (error) -> null, true);
                            newsFeed.getReactedData().increaseALike();

                            nfHolder.tvLike.setText(likeStringForReactions(newsFeed.getReactedData().getReactedCount()));
                            nfHolder.tvLikeText.setText(reaction.getName());

                            ReactionDetails reactionDetails = new ReactionDetails();
                            reactionDetails.setId(reaction.getId());
                            reactionDetails.setImageUrl(reaction.getUrl());
                            reactionDetails.setName(reaction.getName());
                            reactionDetails.setReacted(true);

                            newsFeed.setReactionDetails(reactionDetails);
                        }
                    }

                } else {
                    // In like mode the flag is flipped first, so the request and the counter both
                    // use the new state. The UI is updated without waiting for the response.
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
            }
        });

        // A long press opens the picker and consumes the event, so the short-tap handler does not
        // also run.
        nfHolder.llLike.setOnLongClickListener((View v) -> {
            if (isCustomReactionsOn) {
                ReactionsStateManager.INSTANCE.showReactions(nfHolder.react, (reaction) -> {
                    Glide.with(ctx)
                            .load(reaction.getUrl())
                            .into(nfHolder.imgLike);
                    nfHolder.tvLikeText.setText(reaction.getName());
                    ReactEmojisOnBuzzPosts reactEmojisOnBuzzPosts = new ReactEmojisOnBuzzPosts();
                    reactEmojisOnBuzzPosts.reactOnPosts(newsFeed.getId(), reaction.getId(), ctx,(response) -> null, (error) -> null, true);

                    // Changing from one reaction to another leaves the count as it is. Only a
                    // first reaction adds one.
                    if(!newsFeed.getReactionDetails().getReacted()) {
                        newsFeed.getReactedData().increaseALike();
                        nfHolder.tvLike.setText(likeStringForReactions(newsFeed.getReactedData().getReactedCount()));
                    }
                    ReactionDetails reactionDetails = new ReactionDetails();
                    reactionDetails.setId(reaction.getId());
                    reactionDetails.setImageUrl(reaction.getUrl());
                    reactionDetails.setName(reaction.getName());
                    reactionDetails.setReacted(true);

                    newsFeed.setReactionDetails(reactionDetails);
                    return null;
                });
            }
            return true;
        });

        // Any down, move or up on the card closes the reaction picker and consumes the event.
        nfHolder.root.setOnTouchListener((View v, MotionEvent event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    ReactionsStateManager.INSTANCE.hideCurrentReactions();
                    return true;
            }
            return false;
        });

        // Opens the comments sheet with all the post's display data. Its dismiss listener is the
        // hosting activity, with this row's adapter position.
        nfHolder.llComments.setOnClickListener(v -> {
            if (canClickDialog) {
                if (!CheckNetwork.isNetworkAvailable(ctx)) {
                    showAlertDialogNetwork();
                } else {
                    canClickDialog = false;
                    FragmentTransaction ft = ((AppCompatActivity) ctx).getSupportFragmentManager()
                            .beginTransaction();
                    NewCommentsFragmentDialog newCommentsFragmentDialog = NewCommentsFragmentDialog.newInstance(String.valueOf(newsFeed.getId()), newsFeed.getContent(), newsFeed.getCustomMessage(), newsFeed.getGiverFullName(), newsFeed.getReceiverFullName(), isEnglish, currentLangCode, newsFeed.getVideoInstance(), newsFeed.getAudioInstance(), newsFeed.getAvatarUrl(), isVideoOn, isAudioOn, isSharingEnabled, newsFeed.getBuzzImage(), newsFeed,this, isMultipleUploadOn);
                    newCommentsFragmentDialog.setOnDismissListener((OnDismissDialog) ctx, nfHolder.getAdapterPosition());
                    newCommentsFragmentDialog.show(ft, "comment_frag");
                }
            }
        });

        // Opens the list of who liked or reacted, only when the count for the current mode is
        // above zero. The lambda returns Unit because SafeClickListener takes a Kotlin function.
        SafeClickListener likeClickListener = new SafeClickListener(1000, v -> {
            if (isCustomReactionsOn) {
                if (newsFeed.getReactedData().getReactedCount() > 0) {
                    FragmentTransaction ft = ((AppCompatActivity) ctx).getSupportFragmentManager()
                            .beginTransaction();
                    LikeFragmentDialog likeFragmentDialog = LikeFragmentDialog.newInstance(String.valueOf(newsFeed.getId()), newsFeed.getTotalLikes(), isEnglish, currentLangCode, isCustomReactionsOn);
                    likeFragmentDialog.show(ft, "like_frag");
                }
            } else {
                if (newsFeed.getTotalLikes() > 0) {
                    FragmentTransaction ft = ((AppCompatActivity) ctx).getSupportFragmentManager()
                            .beginTransaction();
                    LikeFragmentDialog likeFragmentDialog = LikeFragmentDialog.newInstance(String.valueOf(newsFeed.getId()), newsFeed.getTotalLikes(), isEnglish, currentLangCode, false);
                    likeFragmentDialog.show(ft, "like_frag");
                }
            }

            return Unit.INSTANCE;
        });

        nfHolder.tvLike.setOnClickListener(likeClickListener);

        nfHolder.tvComments.setOnClickListener(v -> {
            if (canClickDialog) {
                if (!CheckNetwork.isNetworkAvailable(ctx)) {
                    showAlertDialogNetwork();
                } else {
                    canClickDialog = false;
                    FragmentTransaction ft = ((AppCompatActivity) ctx).getSupportFragmentManager()
                            .beginTransaction();
                    NewCommentsFragmentDialog newCommentsFragmentDialog = NewCommentsFragmentDialog.newInstance(String.valueOf(newsFeed.getId()), newsFeed.getContent(), newsFeed.getCustomMessage(), newsFeed.getGiverFullName(), newsFeed.getReceiverFullName(), isEnglish, currentLangCode, newsFeed.getVideoInstance(), newsFeed.getAudioInstance(), newsFeed.getAvatarUrl(), isVideoOn, isAudioOn, isSharingEnabled, newsFeed.getBuzzImage(), newsFeed, this, isMultipleUploadOn);
                    newCommentsFragmentDialog.setOnDismissListener((OnDismissDialog) ctx, nfHolder.getAdapterPosition());
                    newCommentsFragmentDialog.show(ft, "comment_frag");
                }
            }
        });
        // A new horizontal layout manager is made on each bind. The scroll listener below reads
        // positions from this instance.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false);
        nfHolder.horizontalMediaScroller.setLayoutManager(layoutManager);

        int circleRadius = GetData._instance.convertDpToPixel(ctx, 4);
        int circleMargin = GetData._instance.convertDpToPixel(ctx, 20);
        int colorActive = ContextCompat.getColor(ctx, R.color.original_black);
        int colorInactive = ContextCompat.getColor(ctx, R.color.desc_text);

        // Dots use a radius of 4dp, a height of twice that, and a 20dp margin, in the inactive and
        // active colors.
        DotsIndicatorDecoration decoration = new DotsIndicatorDecoration(circleRadius, circleRadius * 2, circleMargin, colorInactive, colorActive);

        nfHolder.horizontalMediaScroller.setHasFixedSize(true);
        nfHolder.horizontalMediaScroller.invalidateItemDecorations();

        // With more than one media item, 35dp padding on each side lets the next item peek in. The
        // dots decoration is added only if none is attached, so rebinding does not stack it.
        if (newsFeed.getMedia().size() > 1) {

            int paddingStart = GetData._instance.convertDpToPixel(ctx, 35);
            int paddingEnd = GetData._instance.convertDpToPixel(ctx, 0);
            nfHolder.horizontalMediaScroller.setPadding(paddingStart, paddingEnd, paddingStart, paddingEnd);
            if (nfHolder.horizontalMediaScroller.getItemDecorationCount() == 0) {
                nfHolder.horizontalMediaScroller.addItemDecoration(decoration);
            }


        } else {
            // A single media item gets 10dp padding and the dots decoration is removed.
            int paddingStart = GetData._instance.convertDpToPixel(ctx, 10);
            int paddingEnd = GetData._instance.convertDpToPixel(ctx, 0);
            nfHolder.horizontalMediaScroller.setPadding(paddingStart, paddingEnd, paddingStart, paddingEnd);
            nfHolder.horizontalMediaScroller.invalidateItemDecorations();
            if (nfHolder.horizontalMediaScroller.getItemDecorationCount() == 1) {
                nfHolder.horizontalMediaScroller.removeItemDecorationAt(0);
            }
        }

        // Listeners from an earlier bind would write a scroll position into another row's item.
        // Clearing them before the snap helper attaches leaves one row listener per holder.
        nfHolder.horizontalMediaScroller.clearOnScrollListeners();
        // PagerSnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, which
        // is the case after a previous bind's helper attached. Clearing it first lets a recycled
        // holder attach again.
        nfHolder.horizontalMediaScroller.setOnFlingListener(null);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(nfHolder.horizontalMediaScroller);

        // Restores the page the user left on, saved into the item by the scroll listener.
        nfHolder.horizontalMediaScroller.scrollToPosition(newsFeed.getMediaPosition());
        HorizontalMediaScrollAdapter horizontalMediaScrollAdapter = new HorizontalMediaScrollAdapter(newsFeed.getMedia(), ctx, newsFeed.getId());
        nfHolder.horizontalMediaScroller.setAdapter(horizontalMediaScrollAdapter);
        // Keeps the item's media position in step with the first fully visible page, so a rebind
        // after recycling opens on the same page.
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                newsFeed.setMediaPosition(layoutManager.findFirstCompletelyVisibleItemPosition());
            }
        };
        nfHolder.horizontalMediaScroller.addOnScrollListener(scrollListener);

    }

    /**
     * Sends one vote and then replaces the row's poll options with the server's, so the chart and
     * checked state follow the server.
     */
    private void submitPoll(final NewsfeedData zdata, final int optionId, final int position) {
        dialog.show();
        final ACApplication acApplication = ((ACApplication) ctx.getApplicationContext());
        RequestQueue mRequestQueue = acApplication.getRequestQueue();

        String url = URLConstant.get().POLL_SUBMISSION;

        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("token", prefs.getString("authentication_token", ""));

        Map<String, String> params = new HashMap<>();
        // The empty map passed in is not the body. The getParams override supplies the form
        // fields.
        GsonRequest<PollResponse> req = new GsonRequest<PollResponse>(Request.Method.POST, url, PollResponse.class, headers, params, new Response.Listener<PollResponse>() {
            @Override
            public void onResponse(PollResponse response) {


                // The loading dialog is dismissed only while the activity is still alive.
                if (!((Activity) ctx).isFinishing()) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
                // Success stores the returned options at the position captured at submit time.
                // Failure shows the server's info and rebinds anyway, resetting the local
                // selection.
                if (response.isSuccess()) {
                    ((NewsfeedData) data.get(position)).setPollOptions(response.getPollOptions());
                    notifyItemChanged(position);
                } else {
                    showAlertDialogResponse(response.getInfo());
                    notifyItemChanged(position);
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!((Activity) ctx).isFinishing()) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
                Toast.makeText(ctx, R.string.error_submitting_prediction, Toast.LENGTH_SHORT).show();
            }
        }) {
            // The vote is sent as form fields: post id, poll id, one option id, and the token,
            // which is also sent as a header.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("newsfeed_id", String.valueOf(zdata.getId()));
                params.put("poll_id", String.valueOf(zdata.getPollId()));
                params.put("option_ids", String.valueOf(optionId));
                params.put("authentication_token", prefs.getString("authentication_token", ""));
                return params;
            }

        };
        req.setShouldCache(false);
        mRequestQueue.add(req);


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
    /**
     * Applies counts, like state, poll options, message, image and reaction data from another
     * screen to the post at adapterPos. Positions out of range or not holding a post are ignored.
     */
    public  void addChanges( int adapterPos, int likes, int comments, boolean isLike, ArrayList<NewsfeedData.PollOptions> option, String imageUrl, String customMessage, ReactionDetails reactionDetails, ReactedData reactedData  ){
        if ( data.size() > adapterPos && data.get(adapterPos) instanceof NewsfeedData) {
            NewsfeedData rewardNewsFeedData = (NewsfeedData) data.get(adapterPos);
            NewsfeedData rewardNewsFeed = new NewsfeedData();
            // The fresh instance is replaced at once, so the stored post object itself is changed
            // and then rebound.
            rewardNewsFeed = rewardNewsFeedData;
            rewardNewsFeed.setTotalLikes(likes);
            rewardNewsFeed.setTotalComments(comments);
            rewardNewsFeed.setIsLiked(isLike);
            rewardNewsFeed.setPollOptions(option);
            rewardNewsFeed.setCustomMessage(customMessage);
            rewardNewsFeed.setBuzzImage(imageUrl);
            rewardNewsFeed.setReactedData(reactedData);
            rewardNewsFeed.setReactionDetails(reactionDetails);
            data.set(adapterPos, rewardNewsFeed);
            notifyItemChanged(adapterPos);
        }
    }

    /**
     * Called by dialogs and right after the full-screen video launch. It re-enables clicks and
     * rebinds every row.
     */
    @Override
    public void onAudioVideoDialogDismissed() {
        canClickDialog = true;
        notifyDataSetChanged();
    }

    /**
     * Set by the host through setRefreshCallBack. A successful pin toggle calls it.
     */
    public interface RefreshPageCallback {
        void refresh();
    }
    /**
     * Link span for a user's name. A tap opens that user's profile with type 1, and the link is
     * drawn colored with no underline.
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
            ds.setColor(ContextCompat.getColor(ctx, R.color.app_login_color));
        }

        @Override
        public void onClick(View widget) {
            Intent profile = new Intent(ctx, ProfileRNR.class);
            profile.putExtra("type", 1);
            profile.putExtra("user_id", id);
            ctx.startActivity(profile);
        }
    }

    /**
     * Parses a server timestamp without zone in the Asia/Kolkata zone and formats it in the
     * device's locale and zone. A parse failure returns "".
     */
    private String getCurrentLocaleTime(String strDate) {
        String time = "";
        try {
            DateFormat srcDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

            srcDf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            Date date = null;
            try {
                date = srcDf.parse(strDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String pattern;
            // From Android 7, the year is included. The dmy_date_format preference switches to
            // month-first, and display_time (default on) adds a 12-hour time. Example with both
            // defaults: "dd MMM yyyy hh:mm a".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pattern = "dd MMM yyyy";
                if (prefs.getBoolean("dmy_date_format", false)) {
                    pattern = "MMM dd yyyy";
                }
                if (prefs.getBoolean("display_time", true)) {
                    pattern = pattern.concat(" hh:mm a");
                }
            } else {
                pattern = "dd MMM";
                if (prefs.getBoolean("dmy_date_format", false)) {
                    pattern = "MMM dd";
                }
                if (prefs.getBoolean("display_time", true)) {
                    pattern = pattern.concat(" hh:mm a");
                }
            }

            DateFormat destDf = new SimpleDateFormat(pattern, Locale.getDefault());

            if (date != null) {
                time = destDf.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Reformats a timestamp into any pattern. Unlike getCurrentLocaleTime, it parses in the
     * device's default zone and returns "" on a parse failure.
     */
    public String getDate(String OurDate, String format) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            Date value = formatter.parse(OurDate);

            SimpleDateFormat dateFormatter = new SimpleDateFormat(format);
            return dateFormatter.format(value);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Counts 0 and 1 use the singular string and all others the plural. Example: 5 gives the
     * number 5 formatted for the stored language, plus the plural word.
     */
    private String likeString(int like) {
        String currentLocaleLang = prefs.getString("current_lang", "");
        if (like == 0) {
            return LangUtils.getFormattedNumber(0, currentLocaleLang) + " " + ctx.getString(R.string.hobby_like);
        } else if (like == 1) {
            return LangUtils.getFormattedNumber(1, currentLocaleLang) + " " + ctx.getString(R.string.hobby_like);
        } else {
            return LangUtils.getFormattedNumber(like, currentLocaleLang) + " " + ctx.getString(R.string.hobby_likes);
        }
    }

    /**
     * Same singular/plural rule as likeString, with the reaction wording.
     */
    private String likeStringForReactions(int like) {
        String currentLocaleLang = prefs.getString("current_lang", "");
        if (like == 0) {
            return LangUtils.getFormattedNumber(0, currentLocaleLang) + " " + ctx.getString(R.string.reaction_like);
        } else if (like == 1) {
            return LangUtils.getFormattedNumber(1, currentLocaleLang) + " " + ctx.getString(R.string.reaction_like);
        } else {
            return LangUtils.getFormattedNumber(like, currentLocaleLang) + " " + ctx.getString(R.string.reaction_likes);
        }
    }

    /**
     * Same rule as likeString, for the comment count.
     */
    private String commentString(int comment) {
        String currentLocaleLang = prefs.getString("current_lang", "");
        if (comment == 0) {
            return LangUtils.getFormattedNumber(0, currentLocaleLang) + " " + ctx.getString(R.string.hobby_comment);
        } else if (comment == 1) {
            return LangUtils.getFormattedNumber(1, currentLocaleLang) + " " + ctx.getString(R.string.hobby_comment);
        } else {
            return LangUtils.getFormattedNumber(comment, currentLocaleLang) + " " + ctx.getString(R.string.hobby_comments);
        }
    }

    /**
     * Sends the new like state as JSON. The reply is only logged, and a failure does not undo the
     * local change made before the call.
     */
    private void changeLikeStatusOfPost(final String newsFeedId, final boolean likeStatus) {
        RequestQueue mRequestQueue = ((ACApplication) ((Activity) ctx).getApplication()).getRequestQueue();

        String url = URLConstant.get().LIKE_A_POST;

        JSONObject jo = new JSONObject();
        try {

            jo.put("newsfeed_id", newsFeedId);
            jo.put("like", likeStatus);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, url, jo, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", response.toString());
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {

            // The token comes from preferences on each request. An absent token is sent as "".
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        req.setShouldCache(false);
        mRequestQueue.add(req);
    }

    /**
     * Confirmation dialog: Yes calls deletePost with the position captured when the dialog opened,
     * and No only cancels.
     */
    private void showAlertDialog(final String newsFeedId, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage(ctx.getString(R.string.delete_title))
                .setPositiveButton(R.string.yes,
                        (dialog, id) -> deletePost(newsFeedId, position))
                .setNegativeButton(R.string.no,
                        (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alert.show();
    }

    // For image attached in posts
    public void setSelectImageListener(ImagePostCallback listener) {
        this.imagePostCallback = listener;
    }

    /**
     * Stored for image clicks.
     */
    public void setCallback(ImageClickCallback callback) {
        this.imageClickCallback = callback;
    }

    /**
     * Holds only the spinner shown while the next page loads.
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.award_progressbar);
        }
    }

    // post holder class
    private static class PostHolder extends RecyclerView.ViewHolder {
        TextView edtPost;
        /**
         * The watcher currently on edtPost, kept so the next bind can remove it before adding a
         * new one.
         */
        TextWatcher postWatcher;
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
        TextView postAudioLayout;
        TextView postImageLayout;
        TextView postVideoLayout;

        ConstraintLayout postLayout;

        /**
         * Finds the tile views inside their own containers, since the layout repeats ids such as
         * the delete buttons in each tile.
         */
        PostHolder(View itemView) {
            super(itemView);
            edtPost = itemView.findViewById(R.id.edt_post);
            spFilter = itemView.findViewById(R.id.spinner_feed_type);
            btnSubmitPost = itemView.findViewById(R.id.btn_feed_post);

            btnAttachImage = itemView.findViewById(R.id.btn_attach_image);
            imgAttached = itemView.findViewById(R.id.img_attched);
            imgClear = itemView.findViewById(R.id.btn_remove_image);


            uploadItemsContainer = itemView.findViewById(R.id.upload_container);

            audioContainer = uploadItemsContainer.findViewById(R.id.ph_audio);
            videoContainer = uploadItemsContainer.findViewById(R.id.ph_video);
            imageContainer = uploadItemsContainer.findViewById(R.id.ph_image);
            imageText = imageContainer.findViewById(R.id.tv_image);

            audioIcon = audioContainer.findViewById(R.id.audio_icon_nf);
            videoPreview = videoContainer.findViewById(R.id.video_layout_news);
            videoPreviewIcon = videoContainer.findViewById(R.id.video_thumbnail_icon_news);

            // The post layout has two variants. This holder always hides the hobby one and shows
            // the feed compose one.
            itemView.findViewById(R.id.ll_hobby_feed_post).setVisibility(View.GONE);
            layoutPost = itemView.findViewById(R.id.layout_post);
            layoutPost.setVisibility(View.VISIBLE);

            userName = itemView.findViewById(R.id.tv_user_name);
            userImage = itemView.findViewById(R.id.user_image);

            postAudioLayout = itemView.findViewById(R.id.audio_container);
            postImageLayout = itemView.findViewById(R.id.image_container);
            postVideoLayout = itemView.findViewById(R.id.video_container);

            postLayout = itemView.findViewById(R.id.post_layout);


        }
    }

    /**
     * Caches every view a post row binds, so setGeneralNewsfeed avoids repeated lookups on each
     * bind.
     */
    private static class NewsFeedItemViewHolder extends RecyclerView.ViewHolder {
        CardView root;
        ShapeableImageView circularImageView;
        TextView tvNews, tvCustomMessage, tvDate;
        ImageView feedImage;
        ConstraintLayout parentImage;
        Button btnPostDelete, btnPostEdit;
        RecyclerView horizontalMediaScroller;
        LinearLayout llLike, llComments;
        ReactionsView react;
        ImageView pinnedImage;
        LinearLayout llShare;
        ImageView imgLike, avatarView;
        TextView tvLike;
        TextView tvLikeText;
        TextView tvComments;

        //poll
        TextView tvPollQuestion;
        LinearLayout rgPollOptions;
        Button btnPollSubmit;
        BarChart barChart;

        //audio-video
        ConstraintLayout audioPlayer, videoPlayer;
        ConstraintLayout metaPlayer;

        ImageView dotsMenu;

        ShapeableImageView imgAward;
        ShapeableImageView receiverImage;
        ConstraintLayout awardLayout;

        LinearLayout llPost;
        ImageView shareIcon;
        TextView shareText;
        ImageView fbSharingIcon;

        NewsFeedItemViewHolder(View v) {
            super(v);
            root = v.findViewById(R.id.cv_root);
            circularImageView = v.findViewById(R.id.news_item_pic);
            tvNews = v.findViewById(R.id.news_text);
            tvCustomMessage = v.findViewById(R.id.custom_message);
            tvDate = v.findViewById(R.id.news_date);
            feedImage = v.findViewById(R.id.newsfeed_image);
            parentImage = v.findViewById(R.id.parent_image);

            btnPostDelete = v.findViewById(R.id.post_delete);
            btnPostEdit = v.findViewById(R.id.post_edit);

            horizontalMediaScroller = v.findViewById(R.id.horizontal_media_scroller);

            llLike = v.findViewById(R.id.ll_like);
            react = v.findViewById(R.id.reactionsView);
            pinnedImage = v.findViewById(R.id.iv_post_pinned);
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

            audioPlayer = v.findViewById(R.id.audioplayer_buzz);

            videoPlayer = v.findViewById(R.id.video_item);

            metaPlayer = v.findViewById(R.id.buzz_meta);
            dotsMenu = v.findViewById(R.id.dots_menu);
            imgAward = v.findViewById(R.id.iv_award);
            receiverImage = v.findViewById(R.id.iv_receiver_image);
            awardLayout = v.findViewById(R.id.iv_profile);
            llPost = v.findViewById(R.id.ll_post);
            shareIcon = v.findViewById(R.id.iv_share_icon);
            shareText = v.findViewById(R.id.tv_share_text);
            fbSharingIcon = v.findViewById(R.id.fb_sharing_icon);
        }
    }

    // dialog shown after a successful post
    public void showSubmittedDialog() {
        // Non-cancelable, so only the OK button dismisses it.
        AlertDialog dialog = new AlertDialog.Builder(ctx).create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setCancelable(false);
        dialog.setMessage(ctx.getString(R.string.you_have_successfully_posted));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, ctx.getString(R.string.ok), (dialog1, which) -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Shows a server message, for example a failed poll vote's info, and waits for OK.
     */
    public void showAlertDialogResponse(String txt) {
        AlertDialog dialog = new AlertDialog.Builder(ctx).create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setCancelable(false);
        dialog.setMessage(txt);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, ctx.getString(R.string.ok), (dialog1, which) -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Non-cancelable offline notice. OK re-enables clicks and then finishes the hosting activity.
     */
    public void showAlertDialogNetwork() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(R.string.no_internet_connection);
        builder.setMessage(ctx.getString(R.string.check_your_internet_connection_try_again))
                .setPositiveButton(R.string.ok, (dialog1, which) -> {
                    canClickDialog = true;
                    ((Activity) ctx).finish();
                });
        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Sends the delete and removes the row only when the reply has success true. Errors just close
     * the loading dialog.
     */
    private void deletePost(String newsFeedId, final int position) {
        RequestQueue mRequestQueue = ((ACApplication) ((Activity) ctx).getApplication()).getRequestQueue();

        String url = URLConstant.get().DELETE_BUZZ;

        JSONObject jo = new JSONObject();
        try {

            jo.put("newsfeed_id", newsFeedId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shown before the request is queued, so the loading dialog covers the whole round trip.
        dialog.show();

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, url, jo,
                response -> {
                    if (!((Activity) ctx).isFinishing() && dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    try {
                        // A missing or false success flag leaves the list as it is. position is
                        // the one captured when the confirmation opened.
                        if (response.has("success") && response.getBoolean("success")) {
                            data.remove(position);
                            RewardNewsFeedAdapter.this.notifyItemRemoved(position);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
            if (!((Activity) ctx).isFinishing() && dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        req.setShouldCache(false);
        mRequestQueue.add(req);
    }

    /**
     * Sends text through the system chooser with the "Share using" title. The url argument is not
     * added to the intent.
     */
    private void shareData(final String text, String url) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ctx.startActivity(Intent.createChooser(shareIntent, "Share using"));
    }

    /**
     * Setters return this so a call can be built in one chain. type must be set before getParams
     * runs, because it is lowercased there.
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

        /**
         * Sends the encoded image, the lowercased feed type, and the content as the body fields.
         */
        @Override
        public HashMap<String, Object> getParams() {
            HashMap<String, Object> params = new HashMap<>();
            params.put("image", encodedImage);
            params.put("newsfeed_type", type.toLowerCase());
            params.put("content", content);
            return params;
        }
    }

    /**
     * The span covers text.length characters from index. Callers pass the index where the name was
     * found in the text.
     */
    private void addClickableText(SpannableStringBuilder sB, int index, String text, String uName, int userId) {
        sB.setSpan(new MyClickableSpan(uName, userId), index, index
                + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Draws vote counts per option, with each bar's index matching the option order so the axis
     * labels line up.
     */
    private void setBarChart(BarChart barChart, ArrayList<NewsfeedData.PollOptions> options) {

        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<BarEntry> yVals = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            String optionTitle = options.get(i).getTitle();
            // Titles longer than 8 characters are cut to the first 8 plus "...". Example:
            // "Sometimes" becomes "Sometime...".
            if (options.get(i).getTitle().length() > 8)
                optionTitle = options.get(i).getTitle().substring(0, 8) + "...";
            xVals.add(optionTitle);
            int countValue = options.get(i).getCount();
            yVals.add(new BarEntry(i, countValue));
        }

        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xVals);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setValueFormatter(formatter);

        BarDataSet set = new BarDataSet(yVals, "");
        set.setValueTextSize(16f);
        set.setColors(ColorTemplate.COLORFUL_COLORS);
        //formatter to display int value
        IValueFormatter valueFormatter = (value, entry, dataSetIndex, viewPortHandler) -> "" + (int) value;
        // Counts are drawn as whole numbers, so 3.0 is shown as "3".
        set.setValueFormatter(valueFormatter);
        BarData data = new BarData(set);

        barChart.setData(data);
        barChart.getDescription().setEnabled(false);
        // Bars rise over 500 ms. Zooming is turned off so the fixed labels stay aligned.
        barChart.animateY(500);
        barChart.setScaleEnabled(false);
        xAxis = barChart.getXAxis();
        xAxis.setLabelCount(options.size()); //showing all entries thus setting the axis label count to data entries size
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getLegend().setEnabled(false);
        xAxis.setDrawGridLines(false);
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getAxisRight().setEnabled(false);
    }


}
