/*
 * Shows a paged feed of posts fetched with Volley, switches feed filters through tabs, and
 * composes new posts with text, @-tagged colleagues and media in a bottom sheet. Tab positions
 * index filterList, which setToolbar builds, and selectedFilterPosition picks the filter that
 * getNewsFeed sends. pageRefresh rebuilds the adapter and reloads page 1, and onLoadMoreListener
 * fetches later pages using startPageIndex, isLastPage and pageLoading. Picked media go into
 * mediaUris and the per-type counters, which gate the pickers and are reset by deleteData. Posting
 * hands the URIs to MultipartUploadService, bound in onStart, whose LiveData observers drive
 * progress and the refresh after a successful post.
 */
package com.welneLia.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.welneLia.R;
import com.welneLia.RetrofitApiClient.ApiClient;
import com.welneLia.RetrofitApiClient.ApiInterface;
import com.welneLia.activity.searchColleagueNChip.ContactList;
import com.welneLia.adapter.NewsfeedAdapter.IavViewAdapter;
import com.welneLia.adapter.NewsfeedAdapter.RewardNewsFeedAdapter;
import com.welneLia.adapter.TouchImageAdapter;
import com.welneLia.adapter.UserTaggingListAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.audiorecording.AudioButtonsClick;
import com.welneLia.audiorecording.AudioRecordDialogBox;
import com.welneLia.audiorecording.wavevisualizer.isPermsGranted;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.BuzzConfiguration;
import com.welneLia.entity.BuzzExtras;
import com.welneLia.entity.PostBuzzFilter;
import com.welneLia.entity.rewards.NewsfeedData;
import com.welneLia.entity.rewards.NewsfeedMain;
import com.welneLia.entity.rewards.ReactedData;
import com.welneLia.entity.rewards.ReactionDetails;
import com.welneLia.entity.rewards.Reactions;
import com.welneLia.interfaces.AudioVideoImageCallback;
import com.welneLia.interfaces.ImageClickCallback;
import com.welneLia.interfaces.ImagePostCallback;
import com.welneLia.interfaces.OnDismissDialog;
import com.welneLia.interfaces.OnLoadMoreListener;
import com.welneLia.interfaces.SetIavPermission;
import com.welneLia.kotlin.constants.ConstUtils;
import com.welneLia.kotlin.lending.extensions._dpTpPxKt;
import com.welneLia.kotlin.reactions.ReactionsStateManager;
import com.welneLia.model.GetData;
import com.welneLia.service.upload.MultipartUploadService;
import com.welneLia.service.upload.TouchInterceptorRelativeLayout;
import com.welneLia.service.upload.UploadResponse;
import com.welneLia.utils.AppPermissions;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.CustomForegroundColorSpan;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.FileUtils;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.SetCorporateTheme;
import com.welneLia.utils.ZoomViewPager;
import com.welneLia.utils.chipView.SimpleContact;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the callbacks the feed and media adapters call back into: dialog dismissal with
 * updated counts, image taps, media add and remove notices, post completion and permission
 * forwarding. The composing state below is shared between picker results in onActivityResult,
 * those callbacks and the upload observers, so every writer has to keep mediaUris,
 * currentSelectedMediaCount and mediaTypesCount in step.
 */
public class RewardsNewsFeedActivity extends AppBaseActivity implements OnDismissDialog, ImagePostCallback, ImageClickCallback, AudioVideoImageCallback, SetIavPermission {
    private RewardNewsFeedAdapter adapter;
    private RecyclerView recyclerView;
    ImageView imgTitle;
    TextView textViewTitle;
    private TextView tvDesc, tvError, tvScreenTitle, tvPagerItem;
    private BottomSheetDialog bottomSheetPostDialog;
    private ConstraintLayout postLayout;
    private boolean isImageShowing = false;
    private IavViewAdapter postAdapter;
    private TabLayout tabFilter;
    /**
     * Paging state: isLastPage stops load-more, pageLoading blocks a second concurrent fetch, and
     * startPageIndex is the next 1-based page to request. The index only advances after a full
     * page arrives, and pageRefresh resets it to 1.
     */
    private boolean isLastPage = false;
    private boolean pageLoading = false;
    /**
     * Items per request, sent as the per parameter; a response with at least this many items is
     * taken to mean another page may follow.
     */
    private final int PAGE_SIZE = 10;
    private int startPageIndex = 1;
    private RequestQueue queue;
    private TextView photoContainer;
    private TextView audioContainer;
    private TextView videoContainer;
    private EditText messagePost;
    private String currentPhotoPath;
    private AlertDialog dialog;
    private SharedPreferences prefs;
    private String userChosenTask;
    Button btnFilter;
    private Button imgPagerClose;
    /**
     * Server filter strings in tab order, so tab i sends filterList.get(i). onCreate seeds it and
     * setToolbar may trim or replace it.
     */
    private ArrayList<String> filterList = new ArrayList<>();
    /**
     * Index of the active tab and of filterList; the post button and post() also overwrite it with
     * the spinner position so the feed reopens on the posted filter.
     */
    private int selectedFilterPosition = 0;
    private boolean isOnlyPoll = false;
    private isPermsGranted callback = null;
    private ListPopupWindow listPopupWindow;
    private UserTaggingListAdapter userTaggingListAdapter;
    /**
     * audioExists and videoExists decide whether a re-pick first asks to drop the earlier item;
     * deleteData and remove reset them.
     */
    private boolean audioExists = false, videoExists = false, imageExists = false;
    Bitmap bm = null;
    /**
     * videoFile is the last accepted video and tempAudioFile the last added audio; the Retrofit
     * post method uploads these and deleteData clears them.
     */
    private File videoFile = null, tempAudioFile = null;
    /**
     * Local media that getNewsFeed puts on the first feed item in place of its server URLs; post()
     * sets them, pageRefresh(true) and remove() clear them, deleteData does not.
     */
    private Uri currentVideoUri = null;
    private File currentAudioFile = null;
    private Bitmap currentImage = null;
    private ZoomViewPager touchImagePager;
    private LinearLayout llAnniParent, llBdayParent;
    private ShimmerFrameLayout mShimmerViewContainer;
    private TouchInterceptorRelativeLayout touchInterceptorRelativeLayoutBottomSheet;
    private ProgressBar pbUpload;
    private boolean isAudioOn, isVideoOn;
    private boolean isAdapterDataCleared = false;
    private NewsfeedData editedNf = null;
    private Integer editedPos = null;
    /**
     * Cap on the total number of media items per post across all types; each picker path checks
     * currentSelectedMediaCount against it before adding.
     */
    private final int MAX_MEDIA_COUNT = 10;
    /**
     * Per-type caps used only in single-media mode, where onCreate lowers each to 1;
     * adapterDataAdded disables a type's picker once its count reaches the cap.
     */
    private int maxImageCount = 10;
    private int maxVideoCount = 10;
    private int maxAudioCount = 10;
    /**
     * Held in a one-element array so lambdas and anonymous classes can change it; counts the
     * accepted items in mediaUris.
     */
    private final int[] currentSelectedMediaCount = new int[]{0};
    /**
     * A set, so adding a URI already present leaves the size unchanged; callers compare the size
     * before and after to detect a duplicate and skip counting it.
     */
    private final HashSet<Uri> mediaUris = new HashSet<>();
    /**
     * Accepted items per media type key (Image, Audio, Video), maintained by setMediaCountForType.
     */
    private final HashMap<String, Integer> mediaTypesCount = new HashMap<>();
    /**
     * Mirrors the service's upload-in-progress LiveData; the cross button and the back key read it
     * to ask before cancelling.
     */
    private final boolean[] isPostUploading = new boolean[]{false};
    /**
     * Read from prefs in onCreate; passed to the adapter and decides whether pickers set
     * EXTRA_ALLOW_MULTIPLE.
     */
    boolean isMultipleMediaUploadAllowed = false;
    ProgressDialog progressDialog;
    android.app.AlertDialog cancelUploadAlertDialog = null;
    private AppBarLayout appBarLayout;
    /**
     * Sets up the action bar and builds the filter tabs and filterList together, so tab positions
     * and filter strings line up. Needs prefs set and filterList seeded by onCreate. A fixed tab
     * set is used for certain corporate ids, otherwise the server's buzz configurations, otherwise
     * the default three tabs minus those hidden by preferences.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        imgTitle = toolbar.findViewById(R.id.toolbar_title_img);
        textViewTitle = toolbar.findViewById(R.id.toolbar_title);
        btnFilter = toolbar.findViewById(R.id.buzz_filter);
        SetActionBarLogo.setImage(this, imgTitle, textViewTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled((true));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        tvScreenTitle = findViewById(R.id.deal_cat_name);
        tvDesc = findViewById(R.id.deal_cat_desc);
        tabFilter = findViewById(R.id.tab_layout_filter);

        // For this corporate id the screen title and header row are hidden.
        if (prefs.getString("font_corporate_id","").equals("971")){
            tvScreenTitle.setVisibility(View.GONE);
            findViewById(R.id.header).setVisibility(View.GONE);
        }
        tvDesc.setVisibility(View.GONE);
        btnFilter.setVisibility(View.GONE);

        ArrayList<BuzzConfiguration> configurations = GetData._instance.getBuzzConfigurations();

        if(ConstUtils.INSTANCE.isAmdocs(prefs.getString("font_corporate_id",""))) {
            // The fixed per-corporate tab sets leave filterList as seeded in onCreate (global,
            // team, mine), less team where no team tab shows, so tab position i sends filterList[i].
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_globalBuzz));
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_myBuzz));
            // Two tabs here, so dropping the team entry leaves global at 0 and mine at 1 to match
            // the tabs.
            filterList.remove(getString(R.string.reward_filter_team));
        } else if (prefs.getString("font_corporate_id","").equals("971")) {
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_rwsbuzz));
            tabFilter.addTab(tabFilter.newTab().setText(R.string.team_buzz));
            tabFilter.addTab(tabFilter.newTab().setText(R.string.my_buzz));
        } else if(prefs.getString("font_corporate_id","").equals("1225")) {
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_maxbuzz_global));
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_maxbuzz_team));
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_maxbuzz_my));
        }else if(prefs.getString("font_corporate_id","").equals("1095")) {
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_tabreedBuzz));
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_teamBuzz));
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_myBuzz));
        } else if(prefs.getString("font_corporate_id","").equals("1276")) {
            tabFilter.addTab(tabFilter.newTab().setText("What's Hot @ Northwind"));
            tabFilter.addTab(tabFilter.newTab().setText("SBU Feed"));
            tabFilter.addTab(tabFilter.newTab().setText("My Feed"));
        } else if(prefs.getString("font_corporate_id","").equals("1312")){
            tabFilter.addTab(tabFilter.newTab().setText("Contoso Buzz"));
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_teamBuzz));
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_myBuzz));
        } else if (prefs.getString("font_corporate_id","").equals("1410")){
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_globalBuzz_LNT));
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_teamBuzz_LNT));
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_myBuzz));
        } else if(configurations != null && configurations.size() > 0){
            filterList.clear();
            for(BuzzConfiguration tabReedBuzz : configurations){
                if(tabReedBuzz.getVisibility()){
                    tabFilter.addTab(tabFilter.newTab().setText(tabReedBuzz.getName()));
                    filterList.add(tabReedBuzz.getFilter());
                }
            }
        } else {
            // Default tabs: global, team and mine are each added, with their filter string, only
            // when not hidden. Example: with only team hidden, the tabs are global and mine and
            // filterList holds the global and mine strings, so position 1 sends mine.
            boolean hideGlobalBuzz = prefs.getBoolean("hide_global_buzz_mobile", false);
            boolean hideTeamBuzz = prefs.getBoolean("hide_team_buzz_mobile", false);
            boolean hideMyBuzz = prefs.getBoolean("hide_my_buzz_mobile", false);
            boolean isTeamBuzzOnlyForLandTOrBusinessSDT = prefs.getBoolean("show_team_buzz_job_family_user_wise", false);
            BuzzExtras buzzExtras = GetData._instance.getBuzzExtras();

            ArrayList<String> buzzFilterList = new ArrayList<>();

            if (!hideGlobalBuzz) {
                buzzFilterList.add(getString(R.string.reward_filter_global));
                // That preference only swaps the tab labels for the BuzzExtras texts; the filter
                // strings sent stay the same.
                if (isTeamBuzzOnlyForLandTOrBusinessSDT) {
                    tabFilter.addTab(tabFilter.newTab().setText(buzzExtras.getGlobal()));
                } else {
                    tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_globalBuzz));
                }
            }
            if (!hideTeamBuzz) {
                buzzFilterList.add(getString(R.string.reward_filter_team));
                if (isTeamBuzzOnlyForLandTOrBusinessSDT) {
                    tabFilter.addTab(tabFilter.newTab().setText(buzzExtras.getTeam()));
                } else {
                    tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_teamBuzz));
                }
            }
            if (!hideMyBuzz) {
                buzzFilterList.add(getString(R.string.reward_filter_mine));
                if (isTeamBuzzOnlyForLandTOrBusinessSDT) {
                    tabFilter.addTab(tabFilter.newTab().setText(buzzExtras.getMine()));
                } else {
                    tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_myBuzz));
                }
            }
            // Replaces the seeded list because some default entries may have been skipped.
            filterList = buzzFilterList;
        }
        SetCorporateTheme.changeBuzzTabColor(this,tabFilter);

        // Selected before the listener is attached, so no refresh fires here; setting
        // selectedFilterPosition makes the first getNewsFeed in initView request filter 1.
        if(prefs.getString("font_corporate_id","").equals("1225")) {
            Objects.requireNonNull(tabFilter.getTabAt(1)).select();
            selectedFilterPosition = 1;
        }

        // Logs the initial view as a tab-0 click, the same event eventTrackingTabs sends for
        // position 0.
        new DataTracking(this).insertDataToTrackTab(0, 5007, "Click on the Corporate Buzz Tab Button", prefs.getInt("user_id", 0));
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            int position = 0;

            // Refreshes only when the position really changes. post() writes
            // selectedFilterPosition before selecting the tab, so that selection is skipped here
            // and post() does its own refresh.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tabFilter.getSelectedTabPosition();
                eventTrackingTabs(position);

                if (selectedFilterPosition != position) {
                    selectedFilterPosition = position;
                    pageRefresh(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                position = 0;

                if (selectedFilterPosition != position) {
                    selectedFilterPosition = position;
                    pageRefresh(true);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        tabFilter.addOnTabSelectedListener(listener);

        // Tabs are hidden for this corporate id, so the feed stays on position 0 of filterList.
        if(prefs.getString("font_corporate_id","").equals("1020")) {
            tvScreenTitle.setVisibility(View.VISIBLE);
            tvScreenTitle.setText(R.string.wall_of_windsor);
            tabFilter.setVisibility(View.GONE);
            findViewById(R.id.filter_view_divider).setVisibility(View.GONE);
        }
    }

    /**
     * Sends one tracking event per tab for positions 0 to 2; other positions are not tracked.
     */
    private void eventTrackingTabs(int position) {
        if(position == 0) {
            new DataTracking(this).insertDataToTrackTab(0, 5007, "Click on the Corporate Buzz Tab Button", prefs.getInt("user_id", 0));
        } else if(position == 1) {
            new DataTracking(this).insertDataToTrackTab(0, 5008, "Click on the Team Buzz Tab Button", prefs.getInt("user_id", 0));
        } else if(position == 2) {
            new DataTracking(this).insertDataToTrackTab(0, 5009, "Click on the My Buzz Tab Button", prefs.getInt("user_id", 0));
        }
    }

    /**
     * Order matters: setToolbar reads prefs; filterList is seeded before setToolbar trims or
     * replaces it; the multi-media flag and caps are set before initView passes the flag to the
     * adapter; setToolbar runs before initView because initView uses tabFilter, tvScreenTitle and
     * the toolbar title views; queue is set before initView starts the first fetch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.news_feed_activity);

        filterList.add(getString(R.string.reward_filter_global));
        filterList.add(getString(R.string.reward_filter_team));
        filterList.add(getString(R.string.reward_filter_mine));
        isMultipleMediaUploadAllowed = prefs.getBoolean("isMultipleMediaUploadAllowed", false);
        // Single-media mode allows one image, one video and one audio, enforced by
        // adapterDataAdded disabling each picker when its count reaches 1.
        if (!isMultipleMediaUploadAllowed) {
            maxImageCount = 1;
            maxVideoCount = 1;
            maxAudioCount = 1;
        }
        setToolbar();
        queue = ((ACApplication) getApplication()).getRequestQueue();
        initView();
        // Hides the celebrations card and its view for the corporate ids listed in hideBdayAnn.
        if (hideBdayAnn()){
            findViewById(R.id.cv).setVisibility(View.GONE);
            findViewById(R.id.view).setVisibility(View.GONE);
        }
    }

    @Override
    public void imageClicked(ArrayList<Object> imgUrls, int position) {
        TouchImageAdapter touchImageAdapter = new TouchImageAdapter(RewardsNewsFeedActivity.this, imgUrls);
        touchImagePager.setAdapter(touchImageAdapter);
        touchImagePager.setCurrentItem(position);
        findViewById(R.id.image_viewer).setVisibility(View.VISIBLE);
        findViewById(R.id.cv).setVisibility(View.GONE);
        findViewById(R.id.view).setVisibility(View.GONE);
        isImageShowing = true;
        tvPagerItem.setText((position + 1) + "/" + imgUrls.size());
        touchImagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tvPagerItem.setText((i + 1) + "/" + imgUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        // An open post sheet is dismissed and its media cleared first.
        if (bottomSheetPostDialog != null && bottomSheetPostDialog.isShowing()) {
            deleteData();
            bottomSheetPostDialog.dismiss();
        }
        // An open image viewer is closed with a slide and the card restored according to
        // hideBdayAnn, which keeps the activity open. Only with no viewer visible does the default
        // back run, so a call with the sheet open and no viewer both closes the sheet and leaves
        // the screen.
        if (findViewById(R.id.image_viewer).getVisibility() == View.VISIBLE) {
            showTransition();
            findViewById(R.id.image_viewer).setVisibility(View.GONE);
            isImageShowing = false;
            if (hideBdayAnn()){
                findViewById(R.id.cv).setVisibility(View.GONE);
                findViewById(R.id.view).setVisibility(View.GONE);
            } else {
                findViewById(R.id.cv).setVisibility(View.VISIBLE);
                findViewById(R.id.view).setVisibility(View.VISIBLE);
            }
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Set by the service connection once bound; onDestroy and the cancel-upload dialog call
     * stopService on it.
     */
    private MultipartUploadService multipartUploadService;

    /**
     * Clears the shared reactions state in ReactionsStateManager and asks the upload service to
     * stop along with the screen.
     */
    @Override
    protected void onDestroy() {
        selectedVideoUri = null;
        ReactionsStateManager.INSTANCE.destroy();
        multipartUploadService.stopService();
        super.onDestroy();
    }

    /**
     * Receives the bound upload service and subscribes to its three LiveData streams with this
     * activity as lifecycle owner, so updates are delivered only while the activity is started and
     * observers are removed when it is destroyed.
     */
    ServiceConnection connection = new ServiceConnection() {

        public void onServiceDisconnected(ComponentName name) {
            //unbound from service
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder hands out a WeakReference; if it is already cleared, no observers are
            // attached and multipartUploadService keeps its earlier value.
            MultipartUploadService.LocalBinder binder = (MultipartUploadService.LocalBinder) service;
            WeakReference<MultipartUploadService> weakReference = binder.getService();
            if (weakReference.get() != null) {
                multipartUploadService = weakReference.get();
                multipartUploadService.getProgressObserver().observe(RewardsNewsFeedActivity.this, integer -> {
                    // Progress is shown only while the post sheet is open.
                    if (!isFinishing() && bottomSheetPostDialog != null && bottomSheetPostDialog.isShowing() && pbUpload != null) {
                        pbUpload.setProgress(integer);
                    }
                });
                multipartUploadService.getResponseObserver().observe(RewardsNewsFeedActivity.this, response -> {
                    if (response instanceof UploadResponse.UploadResponseSuccess) {
                        JsonElement jsonElement = ((UploadResponse.UploadResponseSuccess) response).getResponse();
                        // A success wrapper with a null body is handled as a failure in the else
                        // branch: media cleared, sheet closed and an unable-to-post toast.
                        if (jsonElement != null) {
                            if (!isFinishing()) {
                                dialog.dismiss();
                                try {
                                    JSONObject json = new JSONObject(new Gson().toJson(jsonElement));
                                    // On success the tab for the posted filter is reselected, the
                                    // media state is cleared before pageRefresh reloads page 1,
                                    // and the confirmation dialog shows. A missing tab throws
                                    // inside the inner try and is ignored.
                                    if (json.has("success") && json.getBoolean("success")) {
                                        try {
                                            Objects.requireNonNull(tabFilter.getTabAt(selectedFilterPosition)).select();
                                        } catch (Exception e) {
                                        }

                                        deleteData();
                                        pageRefresh(false);
                                        showSubmittedDialog();
                                        if (bottomSheetPostDialog != null && bottomSheetPostDialog.isShowing()) {
                                            bottomSheetPostDialog.dismiss();
                                            if (cancelUploadAlertDialog != null && cancelUploadAlertDialog.isShowing()) {
                                                cancelUploadAlertDialog.dismiss();
                                            }
                                        }
                                    } else {
                                        // A reply without success keeps the sheet and its media so
                                        // the user can retry, showing the server's buzz_message
                                        // text.
                                        Toast.makeText(RewardsNewsFeedActivity.this, json.getString("buzz_message"), Toast.LENGTH_SHORT).show();
                                        if (cancelUploadAlertDialog != null && cancelUploadAlertDialog.isShowing()) {
                                            cancelUploadAlertDialog.dismiss();
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    if (cancelUploadAlertDialog != null && cancelUploadAlertDialog.isShowing()) {
                                        cancelUploadAlertDialog.dismiss();
                                    }
                                }

                            }
                        } else {
                            if (!isFinishing()) {
                                deleteData();
                                if (bottomSheetPostDialog != null && bottomSheetPostDialog.isShowing()) {
                                    bottomSheetPostDialog.dismiss();
                                    if (cancelUploadAlertDialog != null && cancelUploadAlertDialog.isShowing()) {
                                        cancelUploadAlertDialog.dismiss();
                                    }
                                }
                                dialog.dismiss();
                                Toast.makeText(RewardsNewsFeedActivity.this, R.string.unable_to_post, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (response instanceof UploadResponse.UploadResponseError) {
                        // Error from the service: same cleanup as a null body, toasting its
                        // message or the default text when the message is null or empty.
                        String message = ((UploadResponse.UploadResponseError) response).getMessage();
                        if (!isFinishing()) {
                            deleteData();
                            if (bottomSheetPostDialog != null && bottomSheetPostDialog.isShowing()) {
                                bottomSheetPostDialog.dismiss();
                                if (cancelUploadAlertDialog != null && cancelUploadAlertDialog.isShowing()) {
                                    cancelUploadAlertDialog.dismiss();
                                }
                            }
                            dialog.dismiss();
                            Toast.makeText(RewardsNewsFeedActivity.this, message == null || message.isEmpty() ? getString(R.string.unable_to_post) : message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // While uploading, the sheet ignores touches and is dimmed to half opacity; the
                // flag is also stored for the cross button and back key.
                multipartUploadService.isUploadInProgress().observe(RewardsNewsFeedActivity.this, isUploading -> {
                    isPostUploading[0] = isUploading;

                    if (bottomSheetPostDialog != null && bottomSheetPostDialog.isShowing() && touchInterceptorRelativeLayoutBottomSheet != null) {
                        touchInterceptorRelativeLayoutBottomSheet.shouldInterceptTouch(isUploading);
                        touchInterceptorRelativeLayoutBottomSheet.setAlpha(isUploading ? 0.5f : 1f);
                    }
                });
            }
        }
    };
    /**
     * True for the listed corporate ids and for the ConstUtils check; callers then hide the
     * celebrations card (cv) and its view.
     */
    public boolean hideBdayAnn(){
        return prefs.getString("font_corporate_id","").equals("496") || prefs.getString("font_corporate_id","").equals("782") || ConstUtils.INSTANCE.isAmdocs(prefs.getString("font_corporate_id",""));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shimmer animates only while resumed; its visibility is handled separately by
        // setShimmer.
        mShimmerViewContainer.startShimmer();
    }

    @Override
    public void onPause() {
        mShimmerViewContainer.stopShimmer();
        super.onPause();
    }

    /**
     * Finds views, creates the feed adapter and the loading dialog, applies poll mode from the
     * launch intent, and, when online, starts the first page load and builds the post sheet. Poll
     * mode is applied before getNewsFeed because that method reads isOnlyPoll for the empty-state
     * text.
     */
    private void initView() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        llBdayParent = findViewById(R.id.bday_parent);
        llAnniParent = findViewById(R.id.anniversary_parent);
        tvError = findViewById(R.id.error_buzz);
        touchImagePager = findViewById(R.id.full_screeen_viewpager);
        imgPagerClose = findViewById(R.id.image_pager_close);
        appBarLayout = findViewById(R.id.container_app_bar);
        appBarLayout.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.reward_notification_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        View ivFilter = findViewById(R.id.header).findViewById(R.id.filter_drop);
        ivFilter.setVisibility(View.GONE);
        // Same constructor arguments and listeners as in pageRefresh, which replaces this adapter;
        // any listener added here must be added there too.
        adapter = new RewardNewsFeedAdapter(this, recyclerView, PAGE_SIZE, isCurrentLanguageEnglish(), currentLang, isMultipleMediaUploadAllowed);
        adapter.setSelectImageListener(this);
        adapter.setRefreshCallBack(() -> pageRefresh(false));

        recyclerView.setAdapter(adapter);
        tvPagerItem = findViewById(R.id.tv_item_position);
        // Non-cancelable progress dialog shown by the Retrofit post method and dismissed by the
        // upload observers.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(R.layout.progress_loading);
        dialog = builder.create();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // A filter extra equal to poll, in any case, switches to a polls-only feed: tabs,
            // header and celebrations card are hidden and the toolbar shows a text title;
            // getParams then sends filter=poll instead of the tab's filter.
            if (bundle.containsKey("filter") && bundle.getString("filter").equalsIgnoreCase("poll")) {
                isOnlyPoll = true;
                tabFilter.setVisibility(View.GONE);
                findViewById(R.id.filter_view_divider).setVisibility(View.GONE);
                tvScreenTitle.setVisibility(View.GONE);
                findViewById(R.id.header).setVisibility(View.GONE);
                findViewById(R.id.cv).setVisibility(View.GONE);
                findViewById(R.id.view).setVisibility(View.GONE);
                textViewTitle.setText(R.string.poll);
                textViewTitle.setVisibility(View.VISIBLE);
                imgTitle.setVisibility(View.GONE);
            }
        }
        imgPagerClose.setOnClickListener(view -> onBackPressed());

        // Offline, nothing is loaded and the post sheet is not built; the alert's OK finishes the
        // activity.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog();
        } else {
            getNewsFeed(startPageIndex);
            adapter.setOnLoadMoreListener(onLoadMoreListener);
            adapter.setCallback(this);

            // Both cards open the same list screen; the type extra is 1 from llBdayParent and 2
            // from llAnniParent.
            llBdayParent.setOnClickListener(view -> {
                Intent intent = new Intent(this, BirthdayListActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            });
            llAnniParent.setOnClickListener(view -> {
                Intent intent = new Intent(this, BirthdayListActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            });
            // Built here so the adapter's getPostDialog and the observers have a sheet;
            // showPostDialog rebuilds it each time it opens.
            setPostBottomSheetDialog();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the home arrow, acts as back.
        onBackPressed();
        return true;
    }

    /**
     * Resets paging and loads page 1 into a brand-new adapter instead of clearing the old one. The
     * cancelAll predicate accepts every request in the application-wide queue, and its side effect
     * clears pageLoading while pending requests exist so the new load starts unblocked.
     * isItemRemoved also unpins the local media shown on the top item.
     */
    private void pageRefresh(boolean isItemRemoved) {
        startPageIndex = 1;
        isLastPage = false;
        queue.cancelAll(request -> {
            pageLoading = false;
            return true;
        });
        if (isItemRemoved) {
            currentAudioFile = null;
            currentVideoUri = null;
        }
        adapter = new RewardNewsFeedAdapter(this, recyclerView, PAGE_SIZE, isCurrentLanguageEnglish(), currentLang, isMultipleMediaUploadAllowed);
        adapter.setSelectImageListener(this);
        adapter.setRefreshCallBack(() -> pageRefresh(false));
        recyclerView.setAdapter(adapter);
        // Registers this activity with the new adapter so it can open the post sheet, as
        // setPostBottomSheetDialog does for the first adapter.
        adapter.getPostDialog(this);
        getNewsFeed(startPageIndex);
        adapter.setOnLoadMoreListener(onLoadMoreListener);
        adapter.setCallback(this);
    }


    /**
     * Fires when the adapter reaches its end. startPageIndex above 1 means page 1 was full; if the
     * last page is known, the placeholder footer is removed instead of fetching, and pageLoading
     * stops a second scroll event from sending a duplicate request.
     */
    private final OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {

            if (startPageIndex > 1) {
                if (!isLastPage) {
                    if (!pageLoading) {
                        getNewsFeed(startPageIndex);
                    }
                } else {
                    adapter.deleteLastData();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Loads one page (1-based) of PAGE_SIZE items for the selected filter, or polls only in poll
     * mode. Page 1 also shows the shimmer and sets the empty-state text, which is revealed only
     * when page 1 fails, comes back unsuccessful or holds no posts.
     */
    private void getNewsFeed(final int pageIndex) {
        pageLoading = true;
        tvError.setVisibility(View.GONE);
        if (pageIndex == 1) {
            setShimmer(true);
            if (isOnlyPoll) {
                tvError.setText(R.string.rewardNewsFeed_noPolls);
            } else {
                tvError.setText(R.string.rewardNesFeed_nobuzz);
            }
        }

        Map<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");

        GsonRequest<NewsfeedMain> getNewsFeed = new GsonRequest<NewsfeedMain>(Request.Method.POST,
                URLConstant.get().NEWSFEED, NewsfeedMain.class, header, new HashMap<>(), newsfeedMain -> {
            // Logs the number of results on every response.
            Log.e("response", "" + newsfeedMain.getResults().size());
            setShimmer(false);
            pageLoading = false;
            if (newsfeedMain.isSuccess()) {
                List<Reactions> reactions = newsfeedMain.getCustomReactions();
                // Server reaction sets and the default like animation URL replace the shared
                // reaction state only when present.
                if (!reactions.isEmpty()) ReactionsStateManager.INSTANCE.setReactions(reactions);
                String defaultLikeLottieUrl = newsfeedMain.getDefaultIconForLike();
                if (!defaultLikeLottieUrl.isEmpty()) ReactionsStateManager.INSTANCE.setDefaultIconForLike(defaultLikeLottieUrl);
                findViewById(R.id.view).setVisibility(View.VISIBLE);

                // Shows the birthday and/or anniversary entries by the two flags, with the divider
                // only when both show; with neither, the title and header are hidden.
                if (newsfeedMain.isAnniversary() && !newsfeedMain.isBirthday()) {
                    findViewById(R.id.divider_cv).setVisibility(View.GONE);
                    llBdayParent.setVisibility(View.GONE);
                    llAnniParent.setVisibility(View.VISIBLE);
                } else if (newsfeedMain.isBirthday() && !newsfeedMain.isAnniversary()) {
                    findViewById(R.id.divider_cv).setVisibility(View.GONE);
                    llAnniParent.setVisibility(View.GONE);
                    llBdayParent.setVisibility(View.VISIBLE);
                } else if (newsfeedMain.isAnniversary() && newsfeedMain.isBirthday()) {
                    findViewById(R.id.divider_cv).setVisibility(View.VISIBLE);
                    llBdayParent.setVisibility(View.VISIBLE);
                    llAnniParent.setVisibility(View.VISIBLE);
                }
                if (!newsfeedMain.isBirthday() && !newsfeedMain.isAnniversary()) {
                    tvScreenTitle.setVisibility(View.GONE);
                    findViewById(R.id.header).setVisibility(View.GONE);
                }
                tvScreenTitle.setText(R.string.celebrations);

                // Worked example: count 25, PAGE_SIZE 10. Page 1 arrives with startPageIndex 1 and
                // 25 <= 10 is false; page 2 with index 2, 25 <= 20 is false; page 3 with index 3,
                // 25 <= 30 is true, so no further fetch. startPageIndex is read here before it is
                // incremented below.
                isLastPage = newsfeedMain.getCount() <= (startPageIndex * PAGE_SIZE);

                // Copied so reordering the top item does not touch the response's own list.
                ArrayList<NewsfeedData> data = new ArrayList<>(newsfeedMain.getResults());
                if (!data.isEmpty()) {
                    NewsfeedData nfOnTop = data.get(0);
                    boolean isTopReset = false;
                    // Media handed to post() are set on the first item and its server URLs
                    // cleared, so that item plays from the local file or URI.
                    if (currentAudioFile != null) {
                        nfOnTop.setAudioInstance(currentAudioFile);
                        nfOnTop.setAudioURL(null);
                        isTopReset = true;
                    }
                    if (currentVideoUri != null) {
                        nfOnTop.setVideoInstance(currentVideoUri);
                        nfOnTop.setVideoURL(null);
                        data.remove(0);
                        data.add(0, nfOnTop);
                    } else if (isTopReset) {
                        data.remove(0);
                        data.add(0, nfOnTop);
                    }
                }

                if (pageIndex == 1) {
                    // Page 1 also stores whether audio and video posting are enabled;
                    // setPostBottomSheetDialog reads them the next time the sheet is built.
                    isAudioOn = newsfeedMain.isAudioBuzzOn();
                    isVideoOn = newsfeedMain.isVideoBuzzOn();
                    appBarLayout.setVisibility(View.VISIBLE);
                    adapter.setData(data, selectedFilterPosition, newsfeedMain.getPostable(),
                            newsfeedMain.getSharingEnabled(),
                            newsfeedMain.isCommentingLive(),
                            newsfeedMain.isAudioBuzzOn(),
                            newsfeedMain.isVideoBuzzOn());
                    // An edit result that the adapter could not take in onActivityResult is
                    // applied now that page 1 is loaded.
                    if (isAdapterDataCleared) {
                        if (editedPos != null && editedNf != null) {
                            adapter.setEditedData(editedNf, editedPos);
                        }
                    }
                    // A full page gets a one-item placeholder appended after the posts, and
                    // startPageIndex moves on. Example: 10 items on page 1 add the placeholder and
                    // set the index to 2; 7 items add none and leave the index at 1, so onLoadMore
                    // never fetches.
                    if (data.size() >= PAGE_SIZE) {
                        ArrayList<Object> animatorList = new ArrayList<Object>();
                        animatorList.add("abc");
                        adapter.addNewData(animatorList);

                        startPageIndex++;
                    }
                    // An empty page 1 reveals the empty-state text chosen at the start of this
                    // method.
                    if (data.size() == 0) {
                        tvError.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Later pages first drop the placeholder, then append the posts and, if the
                    // page is full, a new placeholder.
                    adapter.deleteLastData();
                    adapter.addNewData(data);
                    if (data.size() >= PAGE_SIZE) {
                        ArrayList<Object> animatorList = new ArrayList<Object>();
                        animatorList.add("abc");
                        adapter.addNewData(animatorList);

                        startPageIndex++;
                    }
                }
            } else {
                // Unsuccessful reply: the last adapter item, the placeholder on later pages, is
                // removed and the empty text shows only on page 1.
                adapter.deleteLastData();
                adapter.notifyDataSetChanged();
                if (pageIndex == 1) {
                    tvError.setVisibility(View.VISIBLE);
                }
            }

        }, error -> {
            // Network error is handled like an unsuccessful reply.
            setShimmer(false);
            pageLoading = false;
            adapter.deleteLastData();
            adapter.notifyDataSetChanged();
            if (pageIndex == 1) {
                tvError.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("per", String.valueOf(PAGE_SIZE));
                params.put("page", String.valueOf(pageIndex));
                if (isOnlyPoll) {
                    params.put("filter", "poll");
                } else {
                    params.put("filter", filterList.get(selectedFilterPosition));
                }
                params.put("versioning", "true");
                // to_locale is sent only when the UI language is not English.
                if (!isCurrentLanguageEnglish()) params.put("to_locale", currentLang);
                params.put("is_team_appreciation", String.valueOf(prefs.getBoolean("is_team_appreciation", false)));
                params.put("is_multiple_awarding_buzz_give_award", String.valueOf(prefs.getBoolean("is_multiple_awarding_buzz_give_award", false)));
                params.put("is_multiple_awarding_buzz_nominate", String.valueOf(prefs.getBoolean("is_multiple_awarding_buzz_nominate", false)));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Token from prefs, or an empty string when none is stored.
                headers.put("token", prefs.getString("authentication_token", ""));
                Log.d("TAG", "getHeaders");
                return headers;
            }
        };

        // Caching is off so reloads after a post or refresh fetch fresh data.
        getNewsFeed.setShouldCache(false);
        queue.add(getNewsFeed);
    }

    /**
     * Called when an item's detail dialog closes; passes the final like, comment, poll and
     * reaction state to the adapter so the row updates without a reload.
     */
    @Override
    public void onDismiss(int position, int likeCount, int commentCount, boolean isLike, ArrayList<NewsfeedData.PollOptions> pollOptions,
                          String customReaction, String customReactionText, ReactedData lastReactedUsers, ReactionDetails reactionDetails) {

        if (adapter != null) {
            adapter.addChanges(position, likeCount, commentCount, isLike, pollOptions, customReaction, customReactionText, reactionDetails,lastReactedUsers);
        }
    }

    @Override
    public void onItemRemoved(int position) {
        if (adapter != null) {
            pageRefresh(true);
        }
    }

    /**
     * Dispatches by request code: 123 camera plus storage from checkPermission, 124 camera only,
     * 112 microphone recording, 125 audio file access, 111 and 331 video pick, and 110 forwarded
     * to the callback set through setPermission. Each resumes the action in userChosenTask or the
     * matching picker only when the needed results are granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean permGranted = false;
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
            if (grantResults.length > 0) {
                boolean writeStorage;
                // Indexes follow the PERMISSIONS array: 0 is CAMERA and 1 is
                // READ_EXTERNAL_STORAGE; both must be granted to continue. Example: camera denied
                // and storage granted shows the camera toast and stops.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getResources().getString(R.string.permission_camera_access), Toast.LENGTH_SHORT).show();
                    writeStorage = false;
                } else {
                    writeStorage = true;
                }
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getResources().getString(R.string.permission_image_storage_access), Toast.LENGTH_SHORT).show();
                } else {
                    if (writeStorage) {
                        if (userChosenTask.equals("Take Photo")) {
                            cameraIntent();
                        } else if (userChosenTask.equals("Choose from Gallery")) {
                            galleryIntent();
                        }
                    }
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.permission_not_granted), Toast.LENGTH_SHORT).show();
            }
        }

        // Camera-only request sent from checkCameraPermission on API 33 and up.
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults.length > 0) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getResources().getString(R.string.permission_camera_access), Toast.LENGTH_SHORT).show();
                } else {
                    if (userChosenTask.equals("Take Photo")) {
                        cameraIntent();
                    } else if (userChosenTask.equals("Choose from Gallery")) {
                        galleryIntent();
                    }
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.permission_not_granted), Toast.LENGTH_SHORT).show();
            }
        }

        //for recording audio
        if (requestCode == 112) {
            Log.d("#data", "on permission result");
            if (grantResults.length >= 1) {
                // Below API 33 both RECORD_AUDIO and WRITE_EXTERNAL_STORAGE must be granted; from
                // 33 only the first result, RECORD_AUDIO, is checked.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        doRecordAudio();
                    } else {
                        Toast.makeText(this, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    int res = grantResults[0];
                    if (res == PackageManager.PERMISSION_GRANTED) {
                        doRecordAudio();
                    } else {
                        Toast.makeText(this, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (grantResults.length > 1) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, R.string.cannot_record_without_microphone_access, Toast.LENGTH_SHORT).show();
                }
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, R.string.cannot_store_recorded_file_without_storage_access, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
            }
        }

        if (requestCode == 125) {
            if (grantResults.length > 0) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getResources().getString(R.string.permission_storage_access), Toast.LENGTH_SHORT).show();
                } else {
                    audioFromFilesIntent();
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.permission_not_granted), Toast.LENGTH_SHORT).show();
            }
        }

        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickVideo();
            } else {
                Toast.makeText(this, R.string.cannot_upload_video_file_without_write_access, Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == 331) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickVideo();
            } else {
                Toast.makeText(this, R.string.cannot_upload_video_file_without_write_access, Toast.LENGTH_SHORT).show();
            }
        }

        if (requestCode == 110) {
            Log.d("#data", "Ctx is this");
            // Granted only when results are non-empty, match the requested permissions in count
            // and each one is granted; an empty result reports false. callback must have been set
            // through setPermission before this request.
            if (grantResults.length > 0 && (permissions.length == grantResults.length)) {
                permGranted = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        permGranted = false;
                        break;
                    }
                }
            }
            callback.permsGranted(permGranted);
        }
    }

    /**
     * Opens the recording dialog. A finished recording is added like a picked file: it must exist,
     * the total must be under MAX_MEDIA_COUNT and its FileProvider URI must be new to mediaUris,
     * otherwise it is ignored without notice. With audioExists set, the user first confirms
     * dropping the old recording.
     */
    private void doRecordAudio() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        AudioRecordDialogBox audioRecordDialogBox = AudioRecordDialogBox.getInstance(new AudioButtonsClick() {
            @Override
            public void onAddClicked(File audioFile) {
                if (audioFile.exists()) {
                    if (currentSelectedMediaCount[0] < MAX_MEDIA_COUNT) {
                        tempAudioFile = audioFile;
                        // Authority is the package name plus .provider.
                        Uri audioUri = FileProvider.getUriForFile(RewardsNewsFeedActivity.this, getApplicationContext().getPackageName() + ".provider", audioFile);
                        if (audioUri != null) {
                            int preSize = mediaUris.size();
                            mediaUris.add(audioUri);
                            if (mediaUris.size() > preSize) {
                                adapter.setAudioExists(audioExists, audioFile);
                                currentSelectedMediaCount[0]++;
                                setMediaCountForType("Audio", true);
                                postAdapter.getData("Audio", audioUri.toString(), audioFile);
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelClicked() {
                audioExists = false;
                tempAudioFile = null;
                adapter.setAudioExists(audioExists, null);
            }
        });
        if (!audioExists) {
            audioRecordDialogBox.show(fragmentManager, "TAG");
        } else {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this)
                    .setTitle("Audio already recorded")
                    .setMessage("Recording again will delete the existing recorded file")
                    .setPositiveButton("Go back", (dialog, which) -> {
                    }).setNegativeButton("Delete", (dialog, which) -> {
                        audioExists = false;
                        tempAudioFile = null;
                        audioRecordDialogBox.show(fragmentManager, "TAG");
                    });

            AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            alertDialog.show();
        }
    }

    /**
     * Opens the system video picker, with multiple selection only in multi-media mode; results
     * come back as ADD_VIDEO_FROM_STORAGE to addVideo. With videoExists set, a confirmation dialog
     * first clears the previous video.
     */
    private void pickVideo() {
        Intent videoItent = new Intent();
        videoItent.setType("video/*");
        videoItent.setAction(Intent.ACTION_GET_CONTENT);
        if (isMultipleMediaUploadAllowed) {
            videoItent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        if (!videoExists) {
            Log.d("#data", "start activity for result of video");
            startActivityForResult(Intent.createChooser(videoItent, "Choose Video"), ADD_VIDEO_FROM_STORAGE);
        } else {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this)
                    .setTitle("Video already selected")
                    .setMessage("Selecting again will remove the previously selected video file")
                    .setPositiveButton("Go back", (dialog, which) -> {
                    }).setNegativeButton("Delete", (dialog, which) -> {
                        videoExists = false;
                        videoFile = null;
                        startActivityForResult(Intent.createChooser(videoItent, "Choose Video"), ADD_VIDEO_FROM_STORAGE);
                    });

            AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            alertDialog.show();
        }
    }

    /**
     * Reads the DATA column of the first row for the URI; returns the literal Not found when the
     * cursor is null or empty or the value is null, so the result is never null.
     */
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(projection[0]);
                result = cursor.getString(column_index);
            }
            cursor.close();
        }
        if (result == null) {
            result = "Not found";
        }
        return result;
    }

    private Uri selectedVideoUri;

    /**
     * Adds one audio file from the picker. Size is in decimal megabytes with integer division:
     * 20,999,999 bytes gives 20 and passes, 21,000,000 gives 21 and shows the too-big dialog. A
     * URI already in mediaUris or a full media count skips the file without notice.
     */
    public void addAudio(Intent data) {
        Uri selectedAudioUri = data.getData();
        if (selectedAudioUri == null) {
            return;
        }
        String audioFilePath = FileUtils.getPath(this, selectedAudioUri);
        File audio = new File(audioFilePath);
        long length = audio.length() / 1000 / 1000;
        if (length > 20) {
            runOnUiThread(() -> {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(RewardsNewsFeedActivity.this);
                dialogBuilder.setTitle(R.string.audio_size_too_big);
                dialogBuilder.setMessage(R.string.audio_maximum_size_20MB_exceed);
                dialogBuilder.setPositiveButton(R.string.ok, (dialog, which) -> {
                });
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                alertDialog.show();
            });
            return;

        }
        try {
            if (audio.exists()) {
                if (currentSelectedMediaCount[0] < MAX_MEDIA_COUNT) {
                    tempAudioFile = audio;
                    // Resolves or creates a MediaStore content URI for the file; null skips the
                    // add.
                    Uri audioUri = getAudioContentUri(this, audio);
                    if (audioUri != null) {
                        int preSize = mediaUris.size();
                        mediaUris.add(audioUri);
                        if (mediaUris.size() > preSize) {
                            adapter.setAudioExists(audioExists, audio);
                            currentSelectedMediaCount[0]++;
                            setMediaCountForType("Audio", true);
                            postAdapter.getData("Audio", audioUri.toString(), audio);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Accepts one video through getData or several through ClipData, each under the size limit,
     * until MAX_MEDIA_COUNT is reached. The size dialog is built through runOnUiThread, which runs
     * at once on the main thread where onActivityResult is called, so alertDialog[0] exists before
     * the loop uses it.
     */
    public void addVideo(Intent data) {
        if (data != null) {
            if (data.getData() != null || data.getClipData() != null) {
                AlertDialog.Builder[] dialogBuilder = new AlertDialog.Builder[1];
                AlertDialog[] alertDialog = new AlertDialog[1];
                runOnUiThread(() -> {
                    dialogBuilder[0] = new AlertDialog.Builder(RewardsNewsFeedActivity.this);
                    dialogBuilder[0].setTitle(R.string.video_size_too_big);
                    dialogBuilder[0].setMessage(R.string.video_maximum_size_100MB_exceed);
                    dialogBuilder[0].setPositiveButton(R.string.ok, (dialog, which) -> {
                    });
                    alertDialog[0] = dialogBuilder[0].create();
                    alertDialog[0].getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                });

                int preSize = mediaUris.size();
                int duplicateCount = 0;
                // Iterations: 1 when getData is set, otherwise the clip item count, also ending
                // once the total reaches MAX_MEDIA_COUNT. When both are set, the single iteration
                // takes clip item 0.
                for (int i = 0; i < (data.getData() != null ? 1 : data.getClipData().getItemCount()) && currentSelectedMediaCount[0] < MAX_MEDIA_COUNT; i++) {
                    if (data.getClipData() != null) {
                        selectedVideoUri = data.getClipData().getItemAt(i).getUri();
                    } else {
                        selectedVideoUri = data.getData();
                    }

                    String videoFilePath = FileUtils.getPath(this, selectedVideoUri);
                    videoFile = new File(videoFilePath);
                    // Decimal megabytes, truncated: 150,500,000 bytes gives 150 and is accepted;
                    // 151,000,000 gives 151 and shows the dialog, once per batch while it stays
                    // open.
                    long length = videoFile.length() / 1000 / 1000;
                    if (length > 150) {
                        if (!alertDialog[0].isShowing()) {
                            runOnUiThread(alertDialog[0]::show);
                        }
                    } else {
                        try {
                            if (videoFile != null) {
                                int currentSize = mediaUris.size();
                                // The set size tells a new URI from a duplicate; duplicates are
                                // counted for the warning below and toasted.
                                mediaUris.add(selectedVideoUri);
                                if (mediaUris.size() > currentSize) {
                                    currentSelectedMediaCount[0]++;
                                    setMediaCountForType("Video", true);

                                    adapter.setVideoExists(videoExists, selectedVideoUri, videoFile);
                                    postAdapter.getData("Video", selectedVideoUri.toString(), selectedVideoUri);
                                } else {
                                    duplicateCount++;
                                    Toast.makeText(this, "Duplicate items are not added", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                            Log.d("#data", "4");
                            e.printStackTrace();
                        }
                    }
                }
                // Warns when more non-duplicate items were picked than there were free slots at
                // the start. Example: 7 URIs already held and 5 new ones picked: 5 > 10 - 7 = 3,
                // so the toast shows and only 3 were added.
                if(data.getClipData() != null){
                    if(data.getClipData().getItemCount() > 0) {
                        if (data.getClipData().getItemCount() - duplicateCount > MAX_MEDIA_COUNT - preSize) {
                            Toast.makeText(this, "MAX 10 items can be selected", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the MediaStore audio row whose DATA path equals the file's absolute path and builds
     * its content URI from the _ID, e.g. id 42 appended to the external audio URI. With no row, an
     * existing file gets a new row and the insert's result is returned; a missing file returns
     * null.
     */
    public static Uri getAudioContentUri(Context context, File audioFile) {
        String filePath = audioFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID},
                MediaStore.Audio.Media.DATA + "=? ",
                new String[]{filePath}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor
                    .getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            return Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (audioFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Audio.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * Offers camera or gallery and stores the choice in userChosenTask so a permission result can
     * resume it. From API 33 the camera needs only CAMERA and the gallery opens directly; below
     * that both go through checkPermission, which wants camera and storage.
     */
    private void selectImage() {
        ArrayList<CharSequence> items = new ArrayList<>();
        items.add(getResources().getString(R.string.rewardNewsFeed_takePhoto));
        items.add(getResources().getString(R.string.rewardNewsFeed_chooseGallary));
        items.add(getResources().getString(R.string.rewardNewsFeed_cancel));

        CharSequence[] option = items.toArray(new CharSequence[0]);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(R.string.rewardNewsFeed_addPhoto);
        builder.setItems(option, (dialog, which) -> {
            if (option[which].equals(getString(R.string.rewardNewsFeed_takePhoto))) {
                userChosenTask = "Take Photo";
                if (Build.VERSION.SDK_INT >= 33) {
                    if (checkCameraPermission()) cameraIntent();
                } else if (checkPermission()) cameraIntent();
            } else if (option[which].equals(getString(R.string.rewardNewsFeed_chooseGallary))) {
                userChosenTask = "Choose from Gallery";
                if (Build.VERSION.SDK_INT >= 33) galleryIntent();
                else if (checkPermission()) galleryIntent();
            } else if (option[which].equals(getString(R.string.rewardNewsFeed_cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void recordAudio() {
        // Opens the sheet only when it is not already showing, so media already chosen are kept.
        if (!bottomSheetPostDialog.isShowing()) showPostDialog();
        ArrayList<CharSequence> items = new ArrayList<>();
        items.add(getResources().getString(R.string.rewardNewsFeed_recordAudio));
        items.add(getResources().getString(R.string.rewardNewsFeed_chooseFromFiles));
        items.add(getResources().getString(R.string.rewardNewsFeed_cancel));


        CharSequence[] option = items.toArray(new CharSequence[0]);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(R.string.rewardNewsFeed_addAudio);
        builder.setItems(option, (dialog, which) -> {
            if (option[which].equals(getString(R.string.rewardNewsFeed_recordAudio))) {
                userChosenTask = "Record Audio";
                recordAudioFromMic();
            } else if (option[which].equals(getString(R.string.rewardNewsFeed_chooseFromFiles))) {
                userChosenTask = "Choose from Files";
                // When a permission request is sent instead, the picker opens from result code
                // 125.
                if (checkPermissionForAudioStorage())
                    audioFromFilesIntent();
            } else if (option[which].equals(getString(R.string.rewardNewsFeed_cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Results arrive as REQUEST_GALLERY; with multiple selection the picks come as ClipData
     * instead of getData.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        if (isMultipleMediaUploadAllowed) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_GALLERY);
    }

    private void audioFromFilesIntent() {
        Intent audioItent = new Intent();
        audioItent.setType("audio/*");
        audioItent.setAction(Intent.ACTION_GET_CONTENT);
        if (isMultipleMediaUploadAllowed) {
            audioItent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(Intent.createChooser(audioItent, "Select File"), ADD_AUDIO_FROM_STORAGE);
    }

    private final int REQUEST_CAMERA = 0;

    /**
     * Creates the output file first so its path is kept in currentPhotoPath for REQUEST_CAMERA; if
     * no camera app resolves or the file cannot be created, nothing starts. The provider authority
     * here is a fixed string, unlike the package-based one in doRecordAudio.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ignored) {

            }
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(this, "activity.welnelia.com.welnelia.provider",
                        photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Creates an empty JPEG in the app's external pictures directory; createTempFile adds a unique
     * part after the JPEG_ timestamp prefix, so two shots in the same second still get different
     * files.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        currentPhotoPath = image.getAbsolutePath();

        return image;
    }
    /**
     * Request codes matched in onActivityResult, alongside REQUEST_CAMERA 0 and the literal 6;
     * they must stay distinct.
     */
    private final int REQUEST_GALLERY = 1;
    private final int REQUEST_CROP = 2;
    private final int ADD_AUDIO_FROM_STORAGE = 1023;
    private final int ADD_VIDEO_FROM_STORAGE = 1024;

    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves the state unchanged. Camera and
     * single gallery images go through cropping before being added; audio, video and
     * multi-selected images are added directly.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // The camera photo is cropped only when a media slot is free.
                    if (currentSelectedMediaCount[0] < MAX_MEDIA_COUNT) {
                        performCrop(Uri.fromFile(new File(currentPhotoPath)));
                    }
                    break;
                case REQUEST_GALLERY:
                    // A single pick with a free slot goes to crop. Otherwise the ClipData path
                    // handles multi-select: each image over 50 decimal megabytes triggers the
                    // prebuilt dialog, the rest are added uncropped with a bitmap for the preview.
                    if (data.getData() != null && currentSelectedMediaCount[0] < MAX_MEDIA_COUNT) {
                        performCrop(data.getData());
                    } else {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(RewardsNewsFeedActivity.this);
                        dialogBuilder.setTitle(R.string.image_size_too_big);
                        dialogBuilder.setMessage(R.string.image_maximum_size_50MB_exceed);
                        dialogBuilder.setPositiveButton(R.string.ok, (dialog, which) -> {
                        });
                        AlertDialog alertDialog = dialogBuilder.create();
                        alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

                        if (data.getClipData() != null) {
                            ClipData clipData = data.getClipData();
                            int preSize = mediaUris.size();
                            int duplicateCount = 0;
                            for (int i = 0; i < clipData.getItemCount() && currentSelectedMediaCount[0] < MAX_MEDIA_COUNT; i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                try {
                                    Uri uri = item.getUri();
                                    long length = FileUtils.getRealSizeFromUri(this, uri) / 1000 / 1000;
                                    if (length > 50) {
                                        if (!alertDialog.isShowing()) {
                                            alertDialog.show();
                                        }
                                    } else {
                                        int currentSize = mediaUris.size();
                                        mediaUris.add(uri);
                                        if (mediaUris.size() > currentSize) {
                                            bm = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                                            currentSelectedMediaCount[0]++;
                                            setMediaCountForType("Image", true);
                                            postAdapter.getData("Image", uri.toString(), bm);
                                        } else {
                                            duplicateCount++;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Same overflow warning as in addVideo.
                            if (clipData.getItemCount() - duplicateCount > MAX_MEDIA_COUNT - preSize) {
                                Toast.makeText(this, "MAX 10 items can be selected", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    break;
                case REQUEST_CROP:
                    handleCropResult(data);
                    break;

                // Request code 6 returns an edited post under result with its position. Read
                // access to the edited video URI is persisted across restarts, failures only
                // logged. If the adapter cannot apply the edit, it is saved and applied after the
                // next page-1 load.
                case 6:
                    if (data != null && data.getExtras() != null) {
                        NewsfeedData nf = (NewsfeedData) data.getExtras().getSerializable("result");
                        try {
                            getContentResolver().takePersistableUriPermission(Uri.parse(data.getExtras().getString("videoUri")), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            adapter.setEditedData(nf, data.getExtras().getInt("position"));
                        } catch (Exception e) {
                            isAdapterDataCleared = true;
                            editedNf = nf;
                            editedPos = data.getExtras().getInt("position");
                        }
                    }
                    break;

                case ADD_AUDIO_FROM_STORAGE:
                    addAudio(data);
                    break;


                case ADD_VIDEO_FROM_STORAGE:
                    addVideo(data);
                break;
            }
        }
    }

    /**
     * Rejects images over 50 decimal megabytes, truncated, with a dialog; otherwise launches the
     * crop screen with guidelines and no flip or rotation, returning as REQUEST_CROP.
     */
    private void performCrop(Uri picUri) {
        if (picUri == null) {
            return;
        }
        long length = FileUtils.getRealSizeFromUri(this, picUri) / 1000 / 1000;
        if (length > 50) {
            runOnUiThread(() -> {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(RewardsNewsFeedActivity.this);
                dialogBuilder.setTitle(R.string.image_size_too_big);
                dialogBuilder.setMessage(R.string.image_maximum_size_50MB_exceed);
                dialogBuilder.setPositiveButton(R.string.ok, (dialog, which) -> {
                });
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                alertDialog.show();
            });
            return;
        }
        startActivityForResult(CropImage.activity(picUri).setGuidelines(CropImageView.Guidelines.ON)
                .setBorderLineColor(Color.BLACK)
                .setGuidelinesColor(Color.TRANSPARENT)
                .setInitialCropWindowPaddingRatio(0).setAllowFlipping(false)
                .setAllowRotation(false)
                .setBorderLineThickness(getResources().getDimensionPixelSize(R.dimen.feed_item_border_width))
                .getIntent(this), REQUEST_CROP);
    }


    /**
     * Animates only the image viewer sliding toward the bottom over 200 ms on its next visibility
     * change, so it must run before setVisibility.
     */
    private void showTransition() {
        Slide slide = new Slide(Gravity.BOTTOM);
        slide.setDuration(200);
        slide.addTarget(R.id.image_viewer);
        ViewGroup rootView = findViewById(R.id.buzz_main);
        TransitionManager.beginDelayedTransition(rootView, slide);
    }

    /**
     * Loads the cropped image for the preview and, when a slot is free, records its URI and counts
     * it.
     */
    private void handleCropResult(Intent data) {
        Uri resultUri = CropImage.getActivityResult(data).getUri();
        if (resultUri != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), resultUri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bm != null) {
            if (resultUri != null) {
                imageExists = true;
                if (currentSelectedMediaCount[0] < MAX_MEDIA_COUNT) {
                    mediaUris.add(resultUri);
                    currentSelectedMediaCount[0]++;
                    setMediaCountForType("Image", true);
                    postAdapter.getData("Image", resultUri.toString(), bm);
                }
            }
        }
    }

    /**
     * Sets a preview with an empty path and touches neither mediaUris nor the counters.
     */
    private void handleResult(Uri result) {
        if (result != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), result);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bm != null) {
            imageExists = true;
            postAdapter.getData("Image", "", bm);

        }
    }

    /**
     * Equal to the literal 123 that checkPermission sends.
     */
    private final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;

    /**
     * Order fixes the grantResults indexes read in the 123 handler: 0 camera, 1 storage.
     */
    String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE

    };
    /**
     * Asks only on API 23 to 32; false means a request was sent and the action resumes in
     * onRequestPermissionsResult under code 123. Other versions return true.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (!AppPermissions.hasPermissions(RewardsNewsFeedActivity.this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 123);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * API 23 to 32 asks READ_EXTERNAL_STORAGE and 33 and up READ_MEDIA_AUDIO, both under code 125;
     * false means the picker will open from the result.
     */
    private boolean checkPermissionForAudioStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            String[] PERMISSION = {
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            if (!AppPermissions.hasPermissions(RewardsNewsFeedActivity.this, PERMISSION)) {
                ActivityCompat.requestPermissions(this, PERMISSION, 125);
                return false;
            } else {
                return true;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] PERMISSION = {
                    Manifest.permission.READ_MEDIA_AUDIO,
            };
            if (!AppPermissions.hasPermissions(RewardsNewsFeedActivity.this, PERMISSION)) {
                ActivityCompat.requestPermissions(this, PERMISSION, 125);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    private final int MY_PERMISSIONS_REQUEST_CAMERA = 124;

    /**
     * false means CAMERA was requested under code 124 and the choice resumes from the result.
     */
    private boolean checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppPermissions.hasPermissions(RewardsNewsFeedActivity.this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public void chooseImage() {
        // showPostDialog rebuilds the sheet, which runs deleteData, so media picked earlier are
        // cleared before the new choice.
        showPostDialog();
        selectImage();
    }

    @Override
    public void chooseVideo() {
        Log.d("#tag", "in video");
        // Rebuilds the sheet the same way, then asks for video access; the picker itself is opened
        // by the code 111 handler.
        showPostDialog();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, 111);
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 111);
            }
        }
    }

    @Override
    public void remove(boolean isVideo) {
        if (isVideo) {
            videoExists = false;
            videoFile = null;
        } else {
            audioExists = false;
            currentAudioFile = null;
        }
    }

    /**
     * Both branches request under code 112; the second permission depends on the API level, and
     * the handler checks it only below 33.
     */
    public void recordAudioFromMic() {
        Log.d("#tag", "in audio");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
        } else {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE}, 112);
        }
    }

    @Override
    public void post(int position, Uri videoInstance, File audioFile, Bitmap image) {
        selectedFilterPosition = position;
        Objects.requireNonNull(tabFilter.getTabAt(position)).select();
        currentVideoUri = videoInstance;
        currentAudioFile = audioFile;
        pageRefresh(false);
    }

    private void setShimmer(boolean isShow) {
        if (isShow) {
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        } else {
            mShimmerViewContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Non-cancelable offline alert; OK finishes the activity.
     */
    public void showAlertDialog() {
        android.app.AlertDialog.Builder alertDialogBuilder =
                new android.app.AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.no_internet_connection);
        alertDialogBuilder.setMessage(R.string.check_your_internet_connection_try_again).setPositiveButton(R.string.ok,
                (dialog, id) -> finish());
        android.app.AlertDialog dialog = alertDialogBuilder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Stores the callback that the code 110 permission result reports to, replacing any earlier
     * one.
     */
    public void setPermsGranted(isPermsGranted isPermsGranted) {
        callback = isPermsGranted;
    }

    /**
     * pageRefresh replaces the adapter, so a reference held by a caller goes stale after a
     * refresh.
     */
    public RewardNewsFeedAdapter getAdapter() {
        return adapter;
    }

    /**
     * Binds on every start, creating the service if needed; the connection callback then attaches
     * the observers.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = new Intent(this, MultipartUploadService.class);
        bindService(intent, connection,
                Context.BIND_AUTO_CREATE);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Creates a fresh sheet on each call, so messagePost, pbUpload, the media containers and
     * postAdapter point to the new sheet afterwards. deleteData runs first, so any earlier
     * selection is dropped.
     */
    private void setPostBottomSheetDialog() {
        bottomSheetPostDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        bottomSheetPostDialog.setContentView(R.layout.fragment_buzz_post_dialog);
        bottomSheetPostDialog.setCanceledOnTouchOutside(false);

        deleteData();
        // design_bottom_sheet is the Material container inside BottomSheetDialog; sizing it makes
        // the sheet nearly full screen.
        FrameLayout bottomSheet = bottomSheetPostDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        setBottomSheetParams(bottomSheet);
        ShapeableImageView imageView = bottomSheetPostDialog.findViewById(R.id.user_image);
        TextView textView = bottomSheetPostDialog.findViewById(R.id.user_name);
        String profile = prefs.getString("user_image", "");
        String name = prefs.getString("full_name", "");
        ImageView imgCorssButton = bottomSheetPostDialog.findViewById(R.id.cross_button);


        photoContainer = bottomSheetPostDialog.findViewById(R.id.image_container);
        audioContainer = bottomSheetPostDialog.findViewById(R.id.audio_container);
        videoContainer = bottomSheetPostDialog.findViewById(R.id.video_container);

        messagePost = bottomSheetPostDialog.findViewById(R.id.message_buzz);
        Button btninstaPost = bottomSheetPostDialog.findViewById(R.id.btn_buzz_post);
        postLayout = bottomSheetPostDialog.findViewById(R.id.post_layout);

        pbUpload = bottomSheetPostDialog.findViewById(R.id.pb_upload);
        touchInterceptorRelativeLayoutBottomSheet = bottomSheetPostDialog.findViewById(R.id.tirl_bottom_sheet);
        // Uses the flags from the latest page-1 response; before any response both are false, so
        // the audio and video buttons are both hidden.
        if (!isAudioOn && !isVideoOn) {
            audioVideoGone();
        } else {
            if (!isAudioOn) {
                audioGone();
            }
            if (!isVideoOn) {
                videoGone();
            }
        }

        if (messagePost != null) {
            // Done or Next hides the keyboard; getCurrentFocus can return null, hence the catch.
            messagePost.setOnEditorActionListener((v, actionId, event) -> {
                boolean handled = false;
                if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_NEXT)) {
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                        Log.d("#CR", e.toString());
                        e.printStackTrace();
                    }
                    handled = true;
                }
                return handled;
            });

            if (name != null) {
                messagePost.setHint(getString(R.string.hi) + " " + name + getString(R.string.buzz_message_text));
            } else {
                messagePost.setHint(getString(R.string.hobby_write_hint));
            }

            // Mention suggestions popup anchored under the message field and filled by
            // getContactList.
            listPopupWindow = new ListPopupWindow(this);

            listPopupWindow.setAnchorView(messagePost);
            final ArrayList<SimpleContact> simpleContactArrayList = new ArrayList<>();

            userTaggingListAdapter = new UserTaggingListAdapter(RewardsNewsFeedActivity.this, simpleContactArrayList);
            listPopupWindow.setAdapter(userTaggingListAdapter);

            listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    if (!userTaggingListAdapter.isEmpty()) {
                        // Worked example: text hello @jo with the cursor at 9. The last @ at or
                        // before 9 is at 6, so 6..9 is deleted, @John (5 chars) is inserted and
                        // spanned over 6..11 with the user id, a space goes at 11 and the cursor
                        // moves to 12. The Retrofit post method reads the ids from these spans.
                        SimpleContact selectContact = (SimpleContact) userTaggingListAdapter.getItem(position);

                        Editable editable = messagePost.getText();
                        String currText = messagePost.getText().toString();
                        int selectionStart = messagePost.getSelectionStart();
                        int userTag = currText.lastIndexOf('@', selectionStart);
                        if (userTag != -1) {
                            messagePost.clearFocus();
                            editable.delete(userTag, selectionStart);

                            SpannableStringBuilder ssb = new SpannableStringBuilder("@" + selectContact.getName());
                            editable.insert(userTag, ssb);
                            editable.setSpan(new CustomForegroundColorSpan(getResources().getColor(R.color.app_button_blue_color), selectContact.getUserId(), selectContact.getName()), userTag, userTag + ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            editable.insert(userTag + ssb.length(), " ");
                            messagePost.setText(editable);
                            messagePost.setSelection(userTag + ssb.length() + 1);
                            messagePost.requestFocus();
                        }
                    }
                    listPopupWindow.dismiss();
                } catch (Exception e) {
                    listPopupWindow.dismiss();
                    e.printStackTrace();
                }
            });
            messagePost.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // With tagging on, an edit at the cursor inside or at the edge of a tag
                    // removes that span, so the text stays but the user is no longer tagged.
                    if (messagePost.hasFocus() && prefs.getBoolean("tagging_on_buzz_using_@", false)) {
                        Editable editable = messagePost.getText();
                        if (listPopupWindow.isShowing()) {
                            listPopupWindow.dismiss();
                        }
                        int selectionStart = messagePost.getSelectionEnd();
                        Log.d("#testingpurpose654", "" + selectionStart);
                        Log.d("#testingpurpose654", "s:" + s);
                        if (selectionStart >= 0) {
                            CustomForegroundColorSpan spans[] = editable.getSpans(selectionStart, selectionStart, CustomForegroundColorSpan.class);
                            if (spans.length > 0) {
                                messagePost.clearFocus();
                                Log.d("#testingpurpose654", "s:" + editable.getSpanStart(spans[0]) + " e:" + editable.getSpanEnd(spans[0]) + " spanlength:" + spans.length);
                                messagePost.getText().removeSpan(spans[0]);
                                messagePost.setSelection(selectionStart);
                                messagePost.requestFocus();

                            }
                        }
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (messagePost.hasFocus()) {
                        if (prefs.getBoolean("tagging_on_buzz_using_@", false)) {
                            String str = messagePost.getText().toString();

                            if (listPopupWindow.isShowing()) {
                                listPopupWindow.dismiss();
                            }
                            int selectionStart = messagePost.getSelectionEnd();

                            Log.d("#testingspan1234", "" + selectionStart);
                            Log.d("#testingpurpose1", "s:" + s);
                            Log.d("#testpurpose1", "start:" + start + " be:" + before + " co:" + count);


                            // Worked example: hi @ann with the cursor at 7. The last space before
                            // index 6 is at 2, the substring 2..7 is a space plus @ann, the @ is
                            // found and ann has 3 chars, meeting MIN_CHAR_INPUT_FOR_AUTO_SEARCH,
                            // so a search starts. With no space, the word starts at 0.
                            int wordStart = str.lastIndexOf(' ', selectionStart - 1);
                            String word = str.substring((wordStart != -1) ? wordStart : 0, selectionStart);
                            Log.d("#test12", "Selected word is: " + word);

                            int ind = word.indexOf('@');
                            if (ind != -1) {
                                ind++;
                                word = word.substring(ind);
                                word = word.replaceAll("\\s+$", "");
                                if (word.length() >= MIN_CHAR_INPUT_FOR_AUTO_SEARCH) {
                                    getContactList(word, messagePost, progressDialog);
                                }
                            }


                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        // Post-type spinner built with the same precedence as the tabs; the fixed and default
        // branches add only Global and Team entries, and the server branch adds each configuration
        // marked postable.
        RecyclerView rvIav = bottomSheetPostDialog.findViewById(R.id.rv_iav);
        ArrayList<PostBuzzFilter> filterArrayList = new ArrayList<>();
        ArrayList<BuzzConfiguration> configurations = GetData._instance.getBuzzConfigurations();

        if(prefs.getString("font_corporate_id","").equals("1312")){
            filterArrayList.add(new PostBuzzFilter("Contoso Buzz", "Global"));
            filterArrayList.add(new PostBuzzFilter(getString(R.string.rewardNewsFeed_teamBuzz), "Team"));
        } else if(prefs.getString("font_corporate_id","").equals("1410")) {
            filterArrayList.add(new PostBuzzFilter(getString(R.string.rewardNewsFeed_globalBuzz_LNT), "Global"));
            filterArrayList.add(new PostBuzzFilter(getString(R.string.rewardNewsFeed_teamBuzz_LNT), "Team"));
        } else if(prefs.getString("font_corporate_id","").equals("1225")) {
            filterArrayList.add(new PostBuzzFilter(getString(R.string.rewardNewsFeed_maxbuzz_global), "Global"));
            filterArrayList.add(new PostBuzzFilter(getString(R.string.rewardNewsFeed_maxbuzz_team), "Team"));
        } else if(configurations != null && configurations.size() > 0){
            for(BuzzConfiguration configuration : configurations){
                if(configuration.isPostable()){
                    filterArrayList.add(new PostBuzzFilter(configuration.getName(), configuration.getFilter()));
                }
            }
        } else {
            boolean hideGlobalBuzz = prefs.getBoolean("hide_global_buzz_mobile", false);
            boolean hideTeamBuzz = prefs.getBoolean("hide_team_buzz_mobile", false);
            boolean hideMyBuzz = prefs.getBoolean("hide_my_buzz_mobile", false);
            boolean isTeamBuzzOnlyForLandTOrBusinessSDT = prefs.getBoolean("show_team_buzz_job_family_user_wise", false);
            BuzzExtras buzzExtras = GetData._instance.getBuzzExtras();

            if (!hideGlobalBuzz) {
                if (isTeamBuzzOnlyForLandTOrBusinessSDT) {
                    filterArrayList.add(new PostBuzzFilter(buzzExtras.getGlobal(), "Global"));
                } else {
                    filterArrayList.add(new PostBuzzFilter(getString(R.string.rewardNewsFeed_globalBuzz), "Global"));
                }
            }
            if (!hideTeamBuzz) {
                if (isTeamBuzzOnlyForLandTOrBusinessSDT) {
                    filterArrayList.add(new PostBuzzFilter(buzzExtras.getTeam(), "Team"));
                } else {
                    filterArrayList.add(new PostBuzzFilter(getString(R.string.rewardNewsFeed_teamBuzz), "Team"));
                }
            }
        }

        Spinner postTypeSpinner = bottomSheetPostDialog.findViewById(R.id.post_type_spinner);
        ArrayAdapter<PostBuzzFilter> dataAdapter = new ArrayAdapter<>(this, R.layout.new_spinner_buzz_item, filterArrayList);
        dataAdapter.setDropDownViewResource(R.layout.cell_spinner);
        if (postTypeSpinner != null) {
            postTypeSpinner.setAdapter(dataAdapter);
            postTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    new DataTracking(RewardsNewsFeedActivity.this).insertDataToTrackTab(0, 5011, "Click on the Corporate/Team buzz toggle Button", prefs.getInt("user_id", 0));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        if (name != null && !name.isEmpty() && textView != null) {
            textView.setText(name);
        }

        if (profile != null && !profile.isEmpty()) {
            // Profile photo when a URL is stored, otherwise an initials image from the name,
            // otherwise the placeholder.
            GetData._instance.downloadSectionImages(imageView, profile, R.drawable.ic_image_placeholder, this, 40, 40, name, 50);
        } else {
            if (name != null && !name.isEmpty())
                GetData._instance.setInitializeUserNameImage(name, imageView, 50, this);
            else if (imageView != null)
                imageView.setImageResource(R.drawable.ic_image_placeholder);
        }

        if (imgCorssButton != null) {
            imgCorssButton.setOnClickListener(v -> {
                // While uploading, closing asks for confirmation through uploadAlertDialog instead
                // of dismissing.
                if (bottomSheetPostDialog.isShowing()) {
                    if (isPostUploading[0]) {
                        uploadAlertDialog();
                    }else{
                        bottomSheetPostDialog.dismiss();
                        deleteData();
                    }
                }
            });
        }

        // Dismiss and cancel both let the adapter open dialogs again.
        bottomSheetPostDialog.setOnDismissListener(dialog -> {
            if (adapter != null) {
                adapter.setDialogClickable(true);
            }
        });

        bottomSheetPostDialog.setOnCancelListener(dialog -> {
            if (adapter != null) {
                adapter.setDialogClickable(true);
            }
        });
        bottomSheetPostDialog.setOnKeyListener((dialog, keyCode, event) -> {
            // Back is handled on key-up only, with the same rules as the cross button; the key-up
            // is consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (bottomSheetPostDialog != null && bottomSheetPostDialog.isShowing()) {
                    if (isPostUploading[0]) {
                        uploadAlertDialog();
                    } else {
                        deleteData();
                        bottomSheetPostDialog.dismiss();
                    }
                }
                return true;
            }
            return false;
        });
        // A new preview adapter per built sheet; it calls adapterDataAdded and adapterDataRemoved
        // on this activity.
        postAdapter = new IavViewAdapter(this, this, this);
        if (rvIav != null) {
            rvIav.setLayoutManager(new GridLayoutManager(this, 2));
            rvIav.setAdapter(postAdapter);
        }
        photoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
        audioContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordAudio();
            }
        });
        videoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens from the code 111 permission result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        RewardsNewsFeedActivity.this.requestPermissions(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, 111);
                    } else {
                        RewardsNewsFeedActivity.this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 111);
                    }
                }
            }
        });

        if (btninstaPost != null) {
            btninstaPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DataTracking(RewardsNewsFeedActivity.this).insertDataToTrackTab(0, 5012, "Click on the Post Buzz Button", prefs.getInt("user_id", 0));
                    int selectedSpinner = -1;
                    if (postTypeSpinner != null) {
                        selectedSpinner = postTypeSpinner.getSelectedItemPosition();
                    }

                    // Total size of all selected media in megabytes from FileSizeCalculator; above
                    // 150 the post is blocked with a dialog.
                    long mediaFilesSize = FileSizeCalculator.getTotalSizeInMegabytes(mediaUris, getContentResolver());
                    if (mediaFilesSize > 150) {
                        runOnUiThread(() -> {
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(RewardsNewsFeedActivity.this);
                            builder.setTitle("Media size too big");
                            builder.setMessage("maximum size of the all media items should not exceed 150 MB!");
                            builder.setPositiveButton(R.string.ok, (dialog1, which) -> {
                            });
                            android.app.AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                            if (!alertDialog.isShowing()) {
                                alertDialog.show();
                            }
                        });
                        return;
                    }

                    String newsFeedType;
                    String messageInput;
                    if (!filterArrayList.isEmpty()) {
                        // The selected entry's value is sent lowercased, e.g. Global becomes
                        // global.
                        newsFeedType = filterArrayList.get(selectedSpinner).getValue();
                    } else {
                        newsFeedType = "Global";
                    }
                    if (messagePost != null) {
                        messageInput = messagePost.getText().toString();
                    } else {
                        messageInput = "";
                    }
                    // Needs non-blank text and a spinner selection; media alone are not enough,
                    // and text of only spaces is rejected. The service gets the URI strings, text,
                    // lowercased type and token, and reports back through the observers registered
                    // in connection.
                    if (!messageInput.trim().isEmpty() && selectedSpinner != -1) {
                        selectedFilterPosition = selectedSpinner;
                        Intent uploadIntent = new Intent(RewardsNewsFeedActivity.this, MultipartUploadService.class);
                        ArrayList<String> urilist = mediaUris.stream().map(Uri::toString)
                                .collect(Collectors.toCollection(ArrayList::new));
                        uploadIntent.putStringArrayListExtra("urilist", urilist);
                        uploadIntent.putExtra("content", messageInput);
                        uploadIntent.putExtra("newsfeed_type", newsFeedType.toLowerCase());
                        uploadIntent.putExtra("token", prefs.getString("authentication_token", ""));
                        selectedFilterPosition = selectedSpinner;
                        // API 26 and up must start it as a foreground service.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(uploadIntent);
                        } else {
                            startService(uploadIntent);
                        }
                    } else {
                        Toast.makeText(RewardsNewsFeedActivity.this, R.string.please_enter_buzz_data, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        // Lets the feed adapter open this sheet.
        adapter.getPostDialog(this);
    }

    private final int MIN_CHAR_INPUT_FOR_AUTO_SEARCH = 3;

    /**
     * Searches colleagues for @-tagging. It cancels only earlier searches, tagged below, in the
     * app-wide queue. The popup is shown even for an empty result or a network error, with
     * an empty list.
     */
    private void getContactList(String search, EditText mentionUser, ProgressDialog progressDialog) {
        // Same application queue as the field; the tag lets each new search cancel the previous
        // one without touching feed requests.
        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();
        queue.cancelAll(request2 -> "colleague_search".equals(request2.getTag()));

        if (!CheckNetwork.isNetworkAvailable(this)) {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        } else {
            progressDialog.show();
            Map<String, String> header = new HashMap<>();
            header.put("Accept", "application/json");
            header.put("token", prefs.getString("authentication_token", ""));

            Map<String, String> param = new HashMap<>();
            param.put("search", search);
            param.put("type", "non-monetary");

            GsonRequest<ContactList> contactRequest = new GsonRequest<>(Request.Method.GET,
                    URLConstant.get().GET_COLLEAGUE_LIST, ContactList.class, header, param, contactList -> {
                progressDialog.dismiss();

                if (contactList.isSuccess()) {
                    ArrayList<SimpleContact> contacts = new ArrayList<>(contactList.getSimpleContacts());
                    if (!contacts.isEmpty()) {

                        userTaggingListAdapter.updateItems(contacts);

                        if (listPopupWindow.isShowing()) {
                            listPopupWindow.dismiss();
                        }
                        // Three or more matches cap the popup at 200dp converted to pixels; fewer
                        // use -2, which is ViewGroup.LayoutParams.WRAP_CONTENT.
                        if (contacts.size() >= 3) {
                            int heightInDp = 200;
                            int heightInPx = _dpTpPxKt.dpToPx(this, heightInDp);
                            listPopupWindow.setHeight(heightInPx);
                        } else {
                            listPopupWindow.setHeight(-2);
                        }
                        listPopupWindow.show();
                    } else {
                        userTaggingListAdapter.updateItems(new ArrayList<>());
                        if (listPopupWindow.isShowing()) {
                            listPopupWindow.dismiss();
                        }
                        listPopupWindow.setHeight(-2);
                        listPopupWindow.show();
                    }
                } else {
                    userTaggingListAdapter.updateItems(new ArrayList<>());
                    if (listPopupWindow.isShowing()) {
                        listPopupWindow.dismiss();
                    }
                    listPopupWindow.setHeight(-2);
                    listPopupWindow.show();
                }
            }, error -> {
                progressDialog.dismiss();
                userTaggingListAdapter.updateItems(new ArrayList<>());
                if (listPopupWindow.isShowing()) {
                    listPopupWindow.dismiss();
                }
                listPopupWindow.setHeight(-2);
                listPopupWindow.show();
            });
            contactRequest.setTag("colleague_search");
            contactRequest.setShouldCache(false);
            queue.add(contactRequest);
        }
    }

    private void audioGone() {
        audioContainer.setVisibility(View.GONE);
    }

    private void audioVideoGone() {
        audioContainer.setVisibility(View.GONE);
        videoContainer.setVisibility(View.GONE);
    }

    /**
     * Besides hiding the video button, ties the audio button's start and end to the hidden video
     * button's, so audio takes the video slot instead of leaving a gap.
     */
    private void videoGone() {
        videoContainer.setVisibility(View.GONE);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this.postLayout);
        constraintSet.connect(audioContainer.getId(), ConstraintSet.START, videoContainer.getId(), ConstraintSet.START, 0);
        constraintSet.connect(audioContainer.getId(), ConstraintSet.END, videoContainer.getId(), ConstraintSet.END, 0);
        constraintSet.applyTo(this.postLayout);
    }

    /**
     * Height is the full screen height less the action bar size. Example: a 2000 px screen and a
     * 168 px action bar give 1832 px. The sheet opens expanded at that offset and dragging cannot
     * close it.
     */
    public void setBottomSheetParams(FrameLayout bottomSheet) {
        if (bottomSheet != null) {
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            int toolbarHeight = 0;

            TypedValue tv = new TypedValue();
            if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                toolbarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            }
            layoutParams.height = Resources.getSystem().getDisplayMetrics().heightPixels - toolbarHeight;

            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.setFitToContents(false);
            bottomSheetBehavior.setExpandedOffset(toolbarHeight);
            bottomSheetBehavior.setDraggable(false);

        }

    }

    /**
     * Called by postAdapter after a preview is added. Single mode disables a type's button when
     * its count equals its cap of 1; multi mode disables all three once the total reaches 10.
     * Example: in multi mode, a tenth item greys out photo, audio and video together.
     */
    @Override
    public void adapterDataAdded(String mediaType) {
        if (!isMultipleMediaUploadAllowed) {
            if (mediaTypesCount.containsKey("Image") && mediaTypesCount.get("Image") == maxImageCount) {
                //images covered max limit
                photoContainer.setEnabled(false);
                photoContainer.setClickable(false);
                photoContainer.setAlpha(0.5f);
            }

            if (mediaTypesCount.containsKey("Audio") && mediaTypesCount.get("Audio") == maxAudioCount) {
                //audio covered max limit
                audioContainer.setEnabled(false);
                audioContainer.setClickable(false);
                audioContainer.setAlpha(0.5f);
            }

            if (mediaTypesCount.containsKey("Video") && mediaTypesCount.get("Video") == maxVideoCount) {
                //videos covered max limit
                videoContainer.setEnabled(false);
                videoContainer.setClickable(false);
                videoContainer.setAlpha(0.5f);
            }
        } else {
            if (currentSelectedMediaCount[0] >= MAX_MEDIA_COUNT) {
                photoContainer.setEnabled(false);
                photoContainer.setClickable(false);
                photoContainer.setAlpha(0.5f);
                audioContainer.setEnabled(false);
                audioContainer.setClickable(false);
                audioContainer.setAlpha(0.5f);
                videoContainer.setEnabled(false);
                videoContainer.setClickable(false);
                videoContainer.setAlpha(0.5f);
            }
        }
    }

    /**
     * The preview path string is parsed back to a Uri, and counts drop only if that URI is in
     * mediaUris, so previews added without a URI, such as from handleResult, leave them unchanged.
     * Buttons are re-enabled while under the caps.
     */
    @Override
    public void adapterDataRemoved(String filepath, String mediaType) {
        if (mediaUris.contains(Uri.parse(filepath))) {
            mediaUris.remove(Uri.parse(filepath));
            currentSelectedMediaCount[0]--;
            setMediaCountForType(mediaType, false);
        }

        if (!isMultipleMediaUploadAllowed) {
            if (mediaTypesCount.containsKey("Image") && mediaTypesCount.get("Image") < maxImageCount) {
                //images below max limit
                photoContainer.setEnabled(true);
                photoContainer.setClickable(true);
                photoContainer.setAlpha(1f);
            }

            if (mediaTypesCount.containsKey("Audio") && mediaTypesCount.get("Audio") < maxAudioCount) {
                //audio below max limit
                audioContainer.setEnabled(true);
                audioContainer.setClickable(true);
                audioContainer.setAlpha(1f);
            }

            if (mediaTypesCount.containsKey("Video") && mediaTypesCount.get("Video") < maxVideoCount) {
                //videos below max limit
                videoContainer.setEnabled(true);
                videoContainer.setClickable(true);
                videoContainer.setAlpha(1f);
            }
        } else {
            if (currentSelectedMediaCount[0] < MAX_MEDIA_COUNT) {
                photoContainer.setEnabled(true);
                photoContainer.setClickable(true);
                photoContainer.setAlpha(1f);
                audioContainer.setEnabled(true);
                audioContainer.setClickable(true);
                audioContainer.setAlpha(1f);
                videoContainer.setEnabled(true);
                videoContainer.setClickable(true);
                videoContainer.setAlpha(1f);
            }
        }
    }

    /**
     * Rebuilds before showing, which clears the media state through deleteData.
     */
    @Override
    public void showPostDialog() {
        setPostBottomSheetDialog();
        bottomSheetPostDialog.show();
    }

    /**
     * Built once and reused. No only closes this dialog; Cancel stops the upload service, clears
     * the media and closes the sheet. Nothing shows while the activity is finishing.
     */
    public void uploadAlertDialog() {
        if (cancelUploadAlertDialog == null) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(RewardsNewsFeedActivity.this);
            builder.setTitle("Cancel Upload");
            builder.setMessage("Going back will stop the current media selected from uploading and cancel the post, do you want to cancel making this post?");
            builder.setCancelable(false);

            builder.setPositiveButton(
                    "No",
                    (dialog, id) -> dialog.dismiss());

            builder.setNegativeButton(
                    "Cancel",
                    (dialog, id) -> {
                        multipartUploadService.stopService();
                        deleteData();
                        bottomSheetPostDialog.dismiss();
                        dialog.dismiss();

                    });

            cancelUploadAlertDialog = builder.create();
            cancelUploadAlertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        }
        if (!isFinishing()) {
            if (!cancelUploadAlertDialog.isShowing()) {
                cancelUploadAlertDialog.show();
            }
        }

    }

    /**
     * Non-cancelable confirmation after a successful post.
     */
    public void showSubmittedDialog() {
        androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(RewardsNewsFeedActivity.this).create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alertDialog.setCancelable(false);

        alertDialog.setMessage(getString(R.string.you_have_successfully_posted));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), (dialog, which) -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Direct Retrofit multipart post of the current videoFile and tempAudioFile; when a file is
     * absent, an empty part named _ is sent in its place. Text fields go as form-encoded parts. On
     * success the public post() selects the tab and reloads with the media on the top item.
     */
    private void post(final String newsfeedType, final String content, final String image, Uri videoInstance, File audioFile, Bitmap imageInstance, int currentPosition) {
        dialog.show();
        MultipartBody.Part video;
        if (videoFile != null) {
            RequestBody videoBody = RequestBody.create(videoFile, MediaType.parse("multipart/form-data"));
            video = MultipartBody.Part.createFormData("video_file", "video.mp4", videoBody);
        } else {
            RequestBody videoBody = RequestBody.create("", MediaType.parse("multipart/form-data"));
            video = MultipartBody.Part.createFormData("_", "_", videoBody);
        }

        MultipartBody.Part audio;
        if (tempAudioFile != null) {
            RequestBody audioBody = RequestBody.create(tempAudioFile, MediaType.parse("multipart/form-data"));
            audio = MultipartBody.Part.createFormData("audio_file", "audio.wav", audioBody);
        } else {
            RequestBody audioBody = RequestBody.create("", MediaType.parse("multipart/form-data"));
            audio = MultipartBody.Part.createFormData("_", "_", audioBody);
        }

        Map<String, String> map = new HashMap<>();
        map.put("image", image);
        map.put("newsfeed_type", newsfeedType.toLowerCase());
        map.put("content", content);

        if (prefs.getBoolean("tagging_on_buzz_using_@", false)) {
            ArrayList<String> taggedUsersId = new ArrayList<>();
            if (messagePost != null) {
                CustomForegroundColorSpan spans[] = messagePost.getText().getSpans(0, messagePost.length(), CustomForegroundColorSpan.class);
                for (int i = 0; i < spans.length; i++) {
                    taggedUsersId.add(String.valueOf(spans[i].getId()));
                }
            }
            if (!taggedUsersId.isEmpty()) {
                String taggedUserList = taggedUsersId.toString();
                // Tagged ids come from spans left in the text and are sent as a bracketed list
                // without spaces: ids 12 and 7 become [12,7].
                taggedUserList = taggedUserList.substring(1, taggedUserList.length() - 1).replace(", ", ",");
                taggedUserList = "[" + taggedUserList + "]";
                map.put("tagged_users", taggedUserList);
            }
        }

        Map<String, RequestBody> part = new HashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            RequestBody body = RequestBody.create(entry.getValue(), MediaType.parse("application/x-www-form-urlencoded"));
            part.put(entry.getKey(), body);
        }
        ApiInterface apiService = ApiClient.getExternalClient(URLConstant.get().BASE_URL).create(ApiInterface.class);

        Call<JsonElement> responseCall = apiService.createPostBuzz(prefs.getString("authentication_token", ""), part, video, audio);
        responseCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response != null) {
                    if (!isFinishing()) {
                        dialog.dismiss();
                        try {
                            JSONObject json = new JSONObject(new Gson().toJson(response.body()));
                            // A reply without success keeps the sheet open and toasts its info
                            // text.
                            if (json.has("success") && json.getBoolean("success")) {
                                post(currentPosition, videoInstance, audioFile, imageInstance);
                                deleteData();
                                showSubmittedDialog();
                                bottomSheetPostDialog.dismiss();
                            } else {
                                Toast.makeText(RewardsNewsFeedActivity.this, json.getString("info"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (!isFinishing()) {
                        deleteData();
                        bottomSheetPostDialog.dismiss();
                        dialog.dismiss();
                        Toast.makeText(RewardsNewsFeedActivity.this, R.string.unable_to_post, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                if (!isFinishing()) {
                    dialog.dismiss();
                    Toast.makeText(RewardsNewsFeedActivity.this, R.string.unable_to_post, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Resets the pending-post media state: flags, bitmap, files, counters and URIs.
     * currentAudioFile and currentVideoUri, which set media on the feed's top item, are left as
     * they are.
     */
    private void deleteData() {
        audioExists = false;
        videoExists = false;
        imageExists = false;
        bm = null;
        tempAudioFile = null;
        selectedVideoUri = null;
        videoFile = null;
        currentSelectedMediaCount[0] = 0;
        mediaTypesCount.clear();
        mediaUris.clear();
    }


    /**
     * Adds or subtracts one from the type's count; the first increment for a type creates it at 1.
     * Example: two images added and one removed leave Image at 1.
     */
    private void setMediaCountForType(String mediaType, boolean isIncrement) {
        if (mediaTypesCount.containsKey(mediaType)) {
            int currentCount = Objects.requireNonNull(mediaTypesCount.get(mediaType));
            mediaTypesCount.put(mediaType, currentCount + (isIncrement ? 1 : -1));
        } else {
            mediaTypesCount.put(mediaType, 1);
        }
    }

    /**
     * Forwards to setPermsGranted; the stored callback receives the code 110 result.
     */
    @Override
    public void setPermission(isPermsGranted callback1) {
        setPermsGranted(callback1);
    }
}
