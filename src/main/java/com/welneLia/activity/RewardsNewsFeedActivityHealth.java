/*
 * Shows a paged social feed screen with filter tabs, a full-screen image viewer and a bottom-sheet
 * composer that stages photos, camera captures and audio recordings and uploads each one as its
 * own multipart request. getNewsFeed fetches pages with a Volley POST and appends them to
 * RewardNewsFeedAdapter with a trailing loader row. pageRefresh rebuilds the adapter and refetches
 * from page 1 when the tab changes, an item is removed or a post finishes. Media from the photo
 * picker, the TakePicture contract and the recorder dialog is appended to previouslySelectedUri,
 * which IavViewAdapterHealthBuzz displays and the post button uploads. Permission and activity
 * results are routed by request code back to the action that asked for them, and prefs must be
 * loaded before setToolbar and initView because both read the stored corporate id.
 */
package com.welneLia.activity;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.MANAGE_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.welneLia.R;
import com.welneLia.RetrofitApiClient.ApiClient;
import com.welneLia.RetrofitApiClient.ApiInterface;
import com.welneLia.adapter.NewsfeedAdapter.IavViewAdapterHealthBuzz;
import com.welneLia.adapter.NewsfeedAdapter.RewardNewsFeedAdapter;
import com.welneLia.adapter.TouchImageAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.audiorecording.AudioButtonsClick;
import com.welneLia.audiorecording.AudioRecordDialogBox;
import com.welneLia.audiorecording.wavevisualizer.isPermsGranted;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.rewards.NewsfeedData;
import com.welneLia.entity.rewards.NewsfeedMain;
import com.welneLia.entity.rewards.ReactedData;
import com.welneLia.entity.rewards.ReactionDetails;
import com.welneLia.interfaces.AudioVideoImageCallback;
import com.welneLia.interfaces.ImageClickCallback;
import com.welneLia.interfaces.ImagePostCallback;
import com.welneLia.interfaces.OnDismissDialog;
import com.welneLia.interfaces.OnLoadMoreListener;
import com.welneLia.kotlin.constants.ConstUtils;
import com.welneLia.kotlin.utility.PickMultipleVisualMediaContract;
import com.welneLia.model.GetData;
import com.welneLia.utils.AppPermissions;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.FileUtils;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.ZoomViewPager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import net.gotev.uploadservice.UploadService;
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is passed as the callback to both adapters (setCallback, setSelectImageListener and
 * the IavViewAdapterHealthBuzz constructor), so clicks, edits and media changes from the feed and
 * the composer come back through the interface methods below.
 */
public class RewardsNewsFeedActivityHealth extends AppBaseActivity implements OnDismissDialog, ImagePostCallback, ImageClickCallback, AudioVideoImageCallback {
    private RecyclerView recyclerView;
    /**
     * Mirrors the image viewer's visibility; imageClicked sets it and onBackPressed clears it when
     * the viewer is hidden.
     */
    private boolean isImageShowing = false;
    /**
     * Becomes true once the server's total count is covered by the pages fetched so far;
     * onLoadMore then drops the loader row instead of requesting more.
     */
    private boolean isLastPage = false;
    /**
     * Blocks overlapping page requests: set when getNewsFeed enqueues, cleared on response or
     * error, and cleared inside pageRefresh's cancel filter.
     */
    private boolean pageLoading = false;
    /**
     * Items per page, sent as "per"; it is also the full-page threshold, since only a response
     * with at least 10 items adds a loader row and advances startPageIndex.
     */
    private final int PAGE_SIZE = 10;
    /**
     * One-based number of the next page to request; pageRefresh resets it to 1 and getNewsFeed
     * increments it only after a full page arrives.
     */
    private int startPageIndex = 1;
    private RewardNewsFeedAdapter adapter;
    private RequestQueue queue;
    private LinearLayout llBdayParent, llAnniParent;
    private TextView tvError;
    Button btnFilter;
    private Button imgPagerClose;
    private TextView tvPagerItem;
    private ZoomViewPager touchImagePager;
    private ShimmerFrameLayout mShimmerViewContainer;
    private TabLayout tabFilter;
    ImageView imgTitle;
    TextView textViewTitle;
    ProgressDialog progressDialog;
    /**
     * Server filter values indexed by tab position; onCreate replaces this with three localized
     * strings for global, team and mine.
     */
    private String[] filterList = new String[3];
    /**
     * Index of the active tab; getParams maps it to a filterList entry, and the composer's post
     * callback sets it before refreshing.
     */
    private int selectedFilterPosition = 0;
    /**
     * Set by initView when the launching intent asks for polls; it hides the tabs and headers and
     * forces the request filter to "poll".
     */
    private boolean isOnlyPoll = false;
    private SharedPreferences prefs;
    /**
     * Receives the combined grant result for request code 110 in onRequestPermissionsResult;
     * assigned through setPermsGranted.
     */
    private isPermsGranted callback = null;
    private IavViewAdapterHealthBuzz postAdapter;
    /**
     * Flags for the single-item composer path; deleteData and adapterDataRemoved reset them, and
     * pickVideo reads videoExists to offer replacing the chosen video.
     */
    private boolean audioExists = false, videoExists = false;
    private boolean imageExists = false;
    Bitmap bm = null;
    private File videoFile = null;
    private File tempAudioFile = null;
    /**
     * Media of a just-finished post; getNewsFeed injects these into the first item of the next
     * page so it plays from the local copy, and pageRefresh(true) clears them.
     */
    private Uri currentVideoUri = null;
    private File currentAudioFile = null;
    private Bitmap currentImage = null;
    /**
     * These three hold an edit result that could not be applied because adapter.setEditedData
     * threw; the next page-1 load reapplies editedNf at editedPos once the new data is set.
     */
    private boolean isAdapterDataCleared = false;
    private NewsfeedData editedNf = null;
    private Integer editedPos = null;
    /**
     * Upper bound on staged media items; the picker limit is MAX_MEDIA_COUNT minus what is already
     * staged, and the composer disables all add buttons when the count reaches it.
     */
    private int MAX_MEDIA_COUNT = 10;

    private Uri selectedVideoUri;

    /**
     * Media staged in the composer in insertion order; it is handed to IavViewAdapterHealthBuzz,
     * and each change here is followed by postAdapter.notifyNewItemInserted() so the grid redraws.
     */
    private ArrayList<Uri> previouslySelectedUri = new ArrayList<>();
    private String currentPhotoPath;
    /**
     * Passed to the recorder dialog; onDestroy deletes the file at each entry's path and then
     * empties the list.
     */
    private ArrayList<Uri> tempAudioFilesList = new ArrayList<>();
    /**
     * Camera captures made through startCamera; the map pairs each content URI with its absolute
     * file path so getPathFromUri can upload the real file and onDestroy can delete it.
     */
    private ArrayList<Uri> tempCameraFilesList = new ArrayList<>();
    private final HashMap<Uri, String> tempCameraFilesMap = new HashMap<>();
    private TextView tvDesc, tvScreenTitle;
    private BottomSheetDialog bottomSheetPostDialog;
    private AlertDialog dialog;
    private ConstraintLayout postLayout;
    private TextView photoContainer;
    private TextView audioContainer;
    private TextView videoContainer;

    /**
     * Written by createImageFileUri as a side effect, then used by startCamera as the capture
     * target and by the TakePicture result to stage the photo.
     */
    private Uri takePictureContractCapturedImageUri;
    /**
     * Copied from the last page-1 response; setPostBottomSheetDialog reads them to hide the audio
     * or video buttons in the composer.
     */
    private boolean isAudioOn;
    private boolean isVideoOn;


    /**
     * Binds the toolbar and the header views, then builds the filter tabs; the tab set and header
     * visibility depend on the corporate id stored in prefs, so prefs must already be loaded.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        imgTitle = toolbar.findViewById(R.id.toolbar_title_img);
        textViewTitle = toolbar.findViewById(R.id.toolbar_title);
        btnFilter = toolbar.findViewById(R.id.buzz_filter);
        SetActionBarLogo.setImage(this, imgTitle, textViewTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        tvScreenTitle = findViewById(R.id.deal_cat_name);
        tvDesc = findViewById(R.id.deal_cat_desc);
        tabFilter = findViewById(R.id.tab_layout_filter);
        // Corporate id "971" hides the screen title and the whole header block.
        if (prefs.getString("font_corporate_id", "").equals("971")) {
            tvScreenTitle.setVisibility(View.GONE);
            findViewById(R.id.header).setVisibility(View.GONE);
        }
        tvDesc.setVisibility(View.GONE);
        btnFilter.setVisibility(View.GONE);
        // Chooses the tab set: two tabs when the ConstUtils check passes, three tabs with their
        // own labels for "971", and three default tabs otherwise; getParams relies on the tab
        // count to map the second of two tabs to the "mine" filter.
        if (ConstUtils.INSTANCE.isAmdocs(prefs.getString("font_corporate_id", ""))) {
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_globalBuzz));
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_myBuzz));
        } else if (prefs.getString("font_corporate_id", "").equals("971")) {
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_rwsbuzz));
            tabFilter.addTab(tabFilter.newTab().setText(R.string.team_buzz));
            tabFilter.addTab(tabFilter.newTab().setText(R.string.my_buzz));
        } else {
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_globalBuzz));
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_teamBuzz));
            tabFilter.addTab(tabFilter.newTab().setText(R.string.rewardNewsFeed_myBuzz));
        }
        // Refreshes the feed only when the selected tab differs from selectedFilterPosition, so a
        // programmatic select to the already stored position does nothing here.
        tabFilter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            int position = 0;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tabFilter.getSelectedTabPosition();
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
        });
        // Corporate id "1020" replaces the filter tabs and divider with a fixed screen title.
        if (prefs.getString("font_corporate_id", "").equals("1020")) {
            tvScreenTitle.setVisibility(View.VISIBLE);
            tvScreenTitle.setText(R.string.wall_of_windsor);
            tabFilter.setVisibility(View.GONE);
            findViewById(R.id.filter_view_divider).setVisibility(View.GONE);
        }
    }

    /**
     * Remaining picker slots, recomputed before every pickMultiple launch as MAX_MEDIA_COUNT minus
     * staged items; with 4 staged it is 10 - 4 = 6, and removeDuplicateUris truncates to it.
     */
    private final int[] currentLimit = new int[1];

    /**
     * These launchers are registered in onCreate, since androidx requires
     * registerForActivityResult to run before the activity reaches the started state.
     */
    ActivityResultLauncher<Integer> pickMultiple;

    ActivityResultLauncher<Uri> takePictureContract;

    ActivityResultLauncher<String> requestForPermissions;

    ActivityResultLauncher<String> requestForStoragePermission;

    /**
     * Order matters: prefs is read by setToolbar, and setToolbar must run before initView because
     * initView uses tabFilter, tvScreenTitle and textViewTitle that setToolbar binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.news_feed_activity);
        filterList = new String[]{getString(R.string.reward_filter_global), getString(R.string.reward_filter_team), getString(R.string.reward_filter_mine)};
        // Nothing is staged yet, so this starts at 10 - 0 = 10.
        currentLimit[0]  = MAX_MEDIA_COUNT - previouslySelectedUri.size();
        progressDialog = new ProgressDialog(RewardsNewsFeedActivityHealth.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        setToolbar();
        // The feed requests share the application-wide Volley queue, which pageRefresh later
        // cancels wholesale.
        queue = ((ACApplication) getApplication()).getRequestQueue();
        initView();
        // Hides the birthday/anniversary card and its divider for the corporate ids listed in
        // hideBdayAnn.
        if (hideBdayAnn()) {
            findViewById(R.id.cv).setVisibility(View.GONE);
            findViewById(R.id.view).setVisibility(View.GONE);
        }

        // Receives the picked URIs and merges them into previouslySelectedUri; an empty result
        // (picker dismissed) leaves the selection untouched.
        pickMultiple = registerForActivityResult(new PickMultipleVisualMediaContract(), previouslyUri -> {
            if (previouslyUri.isEmpty())
                return;
            List<Uri> uniqueUris;
            // Without the system photo picker the result may repeat earlier picks or exceed the
            // limit, so it is filtered against the staged list and capped at currentLimit; with
            // the picker the limit was already passed to launch.
            if (!ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable()) {
                uniqueUris = removeDuplicateUris(previouslyUri, previouslySelectedUri);
            } else {
                uniqueUris = previouslyUri;
            }


            previouslySelectedUri.addAll(uniqueUris);
            // Second pass by string form removes any repeats left after merging; for staged [a, b]
            // and picked [b, c] the list becomes [a, b, c] in original order.
            ArrayList<Uri> deduplicateUri = removeDuplicateUris(previouslySelectedUri);
            previouslySelectedUri.clear();
            previouslySelectedUri.addAll(deduplicateUri);
            postAdapter.notifyNewItemInserted();
        });

        // A false result means the capture was cancelled or failed, so nothing is staged; the temp
        // file created in startCamera stays in tempCameraFilesMap for deletion in onDestroy.
        takePictureContract = registerForActivityResult(new ActivityResultContracts.TakePicture(), it->{
            if(!it)
                return;
            previouslySelectedUri.add(takePictureContractCapturedImageUri);
            postAdapter.notifyNewItemInserted();

        });

        // Camera permission request used by the composer's video button; on grant it goes straight
        // to startCamera.
        requestForPermissions = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted)
                startCamera();
            else
                Toast.makeText(this, "Camera permission not granted, cannot capture image", Toast.LENGTH_SHORT).show();
        });

        // Storage permission for pre-picker devices; the limit is recomputed at grant time because
        // items may have been added while the dialog was up.
        requestForStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {

            if (granted){
                currentLimit[0] = MAX_MEDIA_COUNT - previouslySelectedUri.size();
                pickMultiple.launch(currentLimit[0]);
            }
            else
                Toast.makeText(this, "Media access permission not granted, cannot pick photos/videos", Toast.LENGTH_SHORT).show();
        });
    }



    /**
     * Keeps only picked URIs not already staged, comparing by Uri equality, then caps the result
     * at currentLimit[0]; with a limit of 3 and 5 new URIs it toasts and returns the first 3.
     */
    private List<Uri> removeDuplicateUris(List<Uri> previouslyUri, ArrayList<Uri> previouslySelectedUri) {
        HashSet<Uri> set = new HashSet<>(previouslySelectedUri);
        ArrayList<Uri> uniqueUris = new ArrayList<>();
        for (Uri uri : previouslyUri) {
            if (!set.contains(uri)) {
                uniqueUris.add(uri);
            }
        }
        if(uniqueUris.size()>currentLimit[0]){

            Toast.makeText(this,"Number of files selected exceeds the Limit,\nonly "+currentLimit[0]+" will be considered", Toast.LENGTH_LONG).show();
            return uniqueUris.subList(0,currentLimit[0]);
        }
        return uniqueUris;
    }

    /**
     * createImageFileUri must run first because it creates the temp file and sets
     * takePictureContractCapturedImageUri; the URI and path are recorded before launching so both
     * upload and cleanup can find the file. Any failure only shows a toast.
     */
    private void startCamera() {
        try {
            String file = createImageFileUri();
            tempCameraFilesMap.put(takePictureContractCapturedImageUri, file);
            tempCameraFilesList.add(takePictureContractCapturedImageUri);
            takePictureContract.launch(takePictureContractCapturedImageUri);
        } catch (Exception e) {
            Toast.makeText(this, "Unable to perform the operation.\nPlease try again later", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    /**
     * Derives an upload file extension from the content resolver's MIME type; it falls back to
     * "mp4" when the type is unknown, unmapped, or the lookup throws, so a video/quicktime URI
     * yields "mov" while an unmapped type still yields "mp4".
     */
    private String getFileExtensionType(Uri uri) {
        String type = "mp4";
        try {

            String ext =MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
            if (ext!=null)
                type = ext;

        }catch (Exception f){
            f.printStackTrace();
        }
        return type;
    }

    /**
     * Order-preserving dedupe keyed on uri.toString(); HashSet.add returns false for a string
     * already seen, so only the first occurrence of each URI is kept.
     */
    public static ArrayList<Uri> removeDuplicateUris(List<Uri> uris) {
        HashSet<String> uriStrings = new HashSet<>();
        ArrayList<Uri> uniqueUris = new ArrayList<>();

        for (Uri uri : uris) {
            if (uriStrings.add(uri.toString())) {
                uniqueUris.add(uri);
            }
        }

        return uniqueUris;
    }

    @Override
    public void imageClicked(ArrayList<Object> imgUrls, int position) {
        TouchImageAdapter adapter = new TouchImageAdapter(this, imgUrls);
        touchImagePager.setAdapter(adapter);
        touchImagePager.setCurrentItem(position);
        findViewById(R.id.image_viewer).setVisibility(View.VISIBLE);
        findViewById(R.id.cv).setVisibility(View.GONE);
        findViewById(R.id.view).setVisibility(View.GONE);
        isImageShowing = true;
        tvPagerItem.setText((position + 1) + "/" + imgUrls.size());
        // Listeners are cleared first so reopening the viewer does not stack counters from earlier
        // image lists.
        touchImagePager.clearOnPageChangeListeners();
        touchImagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvPagerItem.setText((position + 1) + "/" + imgUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Leaving the composer clears its single-media state before dismissing the sheet.
        if (bottomSheetPostDialog != null && bottomSheetPostDialog.isShowing()) {
            deleteData();
            bottomSheetPostDialog.dismiss();
        }
        // With the viewer open, back closes it with a slide animation and restores the birthday
        // card unless hideBdayAnn hides it; otherwise back falls through to the default behaviour.
        if (findViewById(R.id.image_viewer).getVisibility() == View.VISIBLE) {
            showTransition();
            findViewById(R.id.image_viewer).setVisibility(View.GONE);
            isImageShowing = false;
            if (hideBdayAnn()) {
                findViewById(R.id.cv).setVisibility(View.GONE);
                findViewById(R.id.view).setVisibility(View.GONE);
            } else {
                findViewById(R.id.cv).setVisibility(View.VISIBLE);
                findViewById(R.id.view).setVisibility(View.VISIBLE);
            }


        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        selectedVideoUri = null;
        if (!tempAudioFilesList.isEmpty()) {
            for (Uri tuple : tempAudioFilesList) {
                File file = new File(tuple.getPath());
                if (file.exists()) {
                    file.delete();
                }
            }
            tempAudioFilesList.clear();
        }

        if (!tempCameraFilesList.isEmpty()) {
            for (Uri tuple : tempCameraFilesList) {
                File file = new File(tempCameraFilesMap.get(tuple));
                if (file.exists()) {
                    file.delete();
                }
            }
            tempCameraFilesList.clear();
        }

        Log.d("#TAG90", "CAlled dfestri");
        super.onDestroy();
    }

    /**
     * True when the stored corporate id is "496", "697" or "782", or when the ConstUtils check
     * passes; callers use it to hide the birthday/anniversary card.
     */
    public boolean hideBdayAnn() {
        return prefs.getString("font_corporate_id", "").equals("496")
                || prefs.getString("font_corporate_id", "").equals("697")
                || prefs.getString("font_corporate_id", "").equals("782")
                || ConstUtils.INSTANCE.isAmdocs(prefs.getString("font_corporate_id", ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shimmer animates only while the activity is resumed and is stopped again in onPause.
        mShimmerViewContainer.startShimmer();
    }

    @Override
    public void onPause() {
        mShimmerViewContainer.stopShimmer();
        super.onPause();
    }

    /**
     * Binds the feed views, creates the adapter and loading dialog, applies poll-only mode from
     * intent extras, then starts the first page fetch when online.
     */
    private void initView() {
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        llBdayParent = findViewById(R.id.bday_parent);
        llAnniParent = findViewById(R.id.anniversary_parent);
        tvError = findViewById(R.id.error_buzz);
        touchImagePager = findViewById(R.id.full_screeen_viewpager);
        imgPagerClose = findViewById(R.id.image_pager_close);
        recyclerView = findViewById(R.id.reward_notification_view);
        LinearLayoutManager llm = new LinearLayoutManager(RewardsNewsFeedActivityHealth.this);
        recyclerView.setLayoutManager(llm);
        findViewById(R.id.header).findViewById(R.id.filter_drop).setVisibility(View.GONE);
        // PAGE_SIZE is handed to the adapter too, so its paging and this activity's full-page test
        // use the same value.
        adapter = new RewardNewsFeedAdapter(RewardsNewsFeedActivityHealth.this, recyclerView, PAGE_SIZE, isCurrentLanguageArabic(), currentLang, false);
        adapter.setSelectImageListener(RewardsNewsFeedActivityHealth.this);
        recyclerView.setAdapter(adapter);
        tvPagerItem = findViewById(R.id.tv_item_position);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(R.layout.progress_loading);
        dialog = builder.create();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A "filter" extra equal to "poll" (case-insensitive) turns the screen into a poll
            // list titled by text instead of the logo, with every tab and header hidden.
            if (extras.containsKey("filter") && extras.getString("filter").equalsIgnoreCase("poll")) {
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
        // Offline, a dialog that finishes the activity is shown and the method returns early, so
        // the birthday click handlers and the composer sheet are never set up.
        if (CheckNetwork.isNetworkAvailable(this)) {
            getNewsFeed(startPageIndex);
            adapter.setOnLoadMoreListener(onLoadMoreListener);
            adapter.setCallback(this);
        } else {
            showAlertDialog();
            return;
        }
        // Both rows open BirthdayListActivity; the "type" extra is 1 for birthdays and 2 for
        // anniversaries.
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
        // Builds the composer sheet without showing it; at this point isAudioOn and isVideoOn are
        // still false because the first response has not arrived, so showPostDialog rebuilds it
        // later with current flags.
        setPostBottomSheetDialog(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    /**
     * Starts the feed over from page 1 with a fresh adapter; removeData is false only when a
     * finished post supplied media that getNewsFeed should inject into the first item.
     */
    private void pageRefresh(boolean removeData) {
        startPageIndex = 1;
        isLastPage = false;
        // The filter accepts every request in the queue, so all pending feed requests are
        // cancelled, and resetting pageLoading inside it lets the new page-1 request proceed.
        queue.cancelAll(request -> {
            pageLoading = false;
            return true;
        });
        if (removeData) {
            currentAudioFile = null;
            currentVideoUri = null;
        }
        // A new adapter, rather than clearing the old one, discards rows and loader state; its
        // listeners and post-dialog hook are re-attached below.
        adapter = new RewardNewsFeedAdapter(RewardsNewsFeedActivityHealth.this, recyclerView, PAGE_SIZE, isCurrentLanguageArabic(), currentLang, false);
        adapter.setSelectImageListener(RewardsNewsFeedActivityHealth.this);
        recyclerView.setAdapter(adapter);
        adapter.getPostDialog(this);
        getNewsFeed(startPageIndex);
        adapter.setOnLoadMoreListener(onLoadMoreListener);
        adapter.setCallback(this);
    }

    /**
     * Fetches the next page when the list scrolls to its end, but only after page 1 was full
     * (startPageIndex > 1) and no request is in flight.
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
                    // Once the last page is known, the trailing loader row is removed rather than
                    // fetching again.
                    adapter.deleteLastData();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Requests one feed page and feeds it to the adapter; page 1 replaces the data, later pages
     * replace the loader row, and a full page appends a new loader row and advances
     * startPageIndex.
     */
    private void getNewsFeed(final int currentPage) {
        pageLoading = true;
        tvError.setVisibility(View.GONE);
        // Only page 1 shows the shimmer and prepares the empty-state text, choosing the poll
        // message in poll-only mode.
        if (currentPage == 1) {
            setShimmer(true);
            if (isOnlyPoll) {
                tvError.setText(R.string.rewardNewsFeed_noPolls);
            } else {
                tvError.setText(R.string.rewardNesFeed_nobuzz);
            }
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        GsonRequest<NewsfeedMain> gsonObjectRequest = new GsonRequest<NewsfeedMain>(Request.Method.POST,
                URLConstant.get().NEWSFEED, NewsfeedMain.class, headers,
                new HashMap<>(), response -> {
            // A successful response decides the birthday/anniversary layout: each flag shows its
            // row, and the divider appears only when both are set.
            Log.e("response", response.getResults().size() + "");
            setShimmer(false);
            pageLoading = false;
            if (response.isSuccess()) {
                findViewById(R.id.view).setVisibility(View.VISIBLE);
                if (response.isAnniversary() && !response.isBirthday()) {
                    findViewById(R.id.divider_cv).setVisibility(View.GONE);
                    llBdayParent.setVisibility(View.GONE);
                    llAnniParent.setVisibility(View.VISIBLE);
                } else if (response.isBirthday() && !response.isAnniversary()) {
                    findViewById(R.id.divider_cv).setVisibility(View.GONE);
                    llAnniParent.setVisibility(View.GONE);
                    llBdayParent.setVisibility(View.VISIBLE);
                } else if (response.isAnniversary() && response.isBirthday()) {
                    findViewById(R.id.divider_cv).setVisibility(View.VISIBLE);
                    llBdayParent.setVisibility(View.VISIBLE);
                    llAnniParent.setVisibility(View.VISIBLE);
                }
                // With neither celebration present the title and header are hidden; the title text
                // is still set to the celebrations string below.
                if (!response.isBirthday() && !response.isAnniversary()) {
                    (tvScreenTitle).setVisibility(View.GONE);
                    findViewById(R.id.header).setVisibility(View.GONE);
                }
                (tvScreenTitle).setText(R.string.celebrations);
                // For a total count of 25, page 1 gives 25 <= 10, false, while page 3 gives 25 <=
                // 30, true, so no further request is made.
                isLastPage = response.getCount() <= (startPageIndex * PAGE_SIZE);
                ArrayList<Object> list = new ArrayList<>(response.getResults());
                // Injects the just-posted local audio and video into the first returned item,
                // nulling their URLs so the adapter plays the local copies; the item is reinserted
                // at index 0.
                if (!list.isEmpty()) {
                    NewsfeedData nfData = ((NewsfeedData) list.get(0));
                    boolean hasUploadingDataFromAdapterCallback = false;
                    if (currentAudioFile != null) {
                        nfData.setAudioInstance(currentAudioFile);
                        nfData.setAudioURL(null);
                        hasUploadingDataFromAdapterCallback = true;
                    }
                    if (currentVideoUri != null) {
                        nfData.setVideoInstance(currentVideoUri);
                        nfData.setVideoURL(null);
                        list.remove(0);
                        list.add(0, nfData);
                    } else {
                        if (hasUploadingDataFromAdapterCallback) {
                            list.remove(0);
                            list.add(0, nfData);
                        }
                    }
                }
                // Only page 1 carries screen-wide settings: the audio/video flags stored for the
                // composer and the postable, sharing and commenting switches passed to setData.
                if (currentPage == 1) {
                    isAudioOn = response.isAudioBuzzOn();
                    isVideoOn = response.isVideoBuzzOn();
                    adapter.setData(list, selectedFilterPosition, response.getPostable(), response.getSharingEnabled(), response.isCommentingLive(), response.isAudioBuzzOn(), response.isVideoBuzzOn());
                    // Reapplies an edit that arrived while the adapter could not accept it, after
                    // the fresh data is in place.
                    if (isAdapterDataCleared && editedPos != null && editedNf != null) {
                        adapter.setEditedData(editedNf, editedPos);
                    }
                    // A full page suggests more data, so a placeholder string is appended as the
                    // loader row and the next page number is prepared; a short page gets no
                    // loader.
                    if (list.size() >= PAGE_SIZE) {
                        ArrayList<Object> pb = new ArrayList<>();
                        pb.add("abc");
                        adapter.addNewData(pb);
                        startPageIndex++;
                    }
                    if (list.size() == 0) {
                        tvError.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Later pages first remove the previous loader row, then append items and, if
                    // the page was full, a new loader row.
                    adapter.deleteLastData();
                    adapter.addNewData(list);
                    if (list.size() >= PAGE_SIZE) {
                        ArrayList<Object> pb = new ArrayList<>();
                        pb.add("abc");
                        adapter.addNewData(pb);
                        startPageIndex++;
                    }
                }
            } else {

                // An unsuccessful response or a network error removes any loader row, and on page
                // 1 shows the empty-state text.
                adapter.deleteLastData();
                adapter.notifyDataSetChanged();
                if (currentPage == 1) {

                    tvError.setVisibility(View.VISIBLE);
                }
            }

        }, error -> {
            setShimmer(false);
            pageLoading = false;
            adapter.deleteLastData();
            adapter.notifyDataSetChanged();
            if (currentPage == 1) {
                tvError.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("per", String.valueOf(PAGE_SIZE));
                params.put("page", String.valueOf(currentPage));
                // The filter index normally equals the tab position, but with only two tabs the
                // second maps to filterList[2], the "mine" filter; poll-only mode overrides it
                // with "poll".
                if (isOnlyPoll)
                    params.put("filter", "poll");
                else
                    params.put("filter", filterList[(tabFilter.getTabCount() == 2 && selectedFilterPosition == 1) ? 2 : selectedFilterPosition]);
                params.put("versioning", "true");
                if (isCurrentLanguageArabic()) {
                    params.put("to_locale", "ar");
                }
                params.put("is_team_appreciation", String.valueOf(prefs.getBoolean("is_team_appreciation", false)));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> getHeaders = new HashMap<>();
                getHeaders.put("token", prefs.getString("authentication_token", ""));
                return getHeaders;
            }
        };
        // Caching is off so refreshed pages always reflect the server, not a cached copy.
        gsonObjectRequest.setShouldCache(false);
        queue.add(gsonObjectRequest);
    }

    /**
     * Forwards like, comment, poll, reaction and message changes from a closed detail dialog to
     * the adapter row at the given position.
     */
    @Override
    public void onDismiss(int position, int likeCount, int commentCount, boolean isLiked,
                          ArrayList<NewsfeedData.PollOptions> pollOptions, String buzzImage,
                          String customMessage, ReactedData reactedData, ReactionDetails reactionDetails) {
        if (adapter != null) {
            adapter.addChanges(position, likeCount, commentCount, isLiked, pollOptions, buzzImage, customMessage, reactionDetails, reactedData);
        }
    }

    /**
     * Removing an item reloads the feed from page 1 and drops any pending local media.
     */
    @Override
    public void onItemRemoved(int position) {
        if (adapter != null) {
            pageRefresh(true);
        }
    }

    private final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;
    private final int MY_PERMISSIONS_REQUEST_CAMERA = 124;
    private String userChosenTask;
    /**
     * Request codes for the legacy intents that onActivityResult dispatches on: camera capture,
     * gallery, crop result and video pick.
     */
    private final int REQUEST_CAMERA = 0, REQUEST_GALLERY = 1, REQUEST_CROP = 2, ADD_VIDEO_FROM_STORAGE = 1024;

    /**
     * Routes permission results by request code: 123 camera plus storage, 124 camera only, 112
     * audio recording, 111 and 331 video picking, and 110 forwarded to the callback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both camera and storage must be granted to resume userChosenTask, which selectImage
        // recorded before asking.
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
            if (grantResults.length > 0) {
                boolean isCameraGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean isReadStorageGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (!isCameraGranted) {
                    Toast.makeText(this, getResources().getString(R.string.permission_camera_access), Toast.LENGTH_SHORT).show();
                }
                if (!isReadStorageGranted) {
                    Toast.makeText(this, getResources().getString(R.string.permission_image_storage_access), Toast.LENGTH_SHORT).show();
                }
                else if (isCameraGranted) {
                    if (userChosenTask.equals("Take Photo"))
                        cameraIntent();
                    else if (userChosenTask.equals("Choose from Gallery"))
                        galleryIntent();
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.permission_not_granted), Toast.LENGTH_SHORT).show();
            }
        }

        // With only the camera granted, the task chosen in selectImage is resumed.
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults.length > 0) {
                boolean isCameraAccessGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (!isCameraAccessGranted) {
                    Toast.makeText(this, getResources().getString(R.string.permission_camera_access), Toast.LENGTH_SHORT).show();
                }
                else {
                    if (userChosenTask.equals("Take Photo"))
                        cameraIntent();
                    else if (userChosenTask.equals("Choose from Gallery"))
                        galleryIntent();
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.permission_not_granted), Toast.LENGTH_SHORT).show();
            }
        }

        // Below Android 13 both RECORD_AUDIO and WRITE_EXTERNAL_STORAGE must be granted; from
        // Android 13 only the first result, RECORD_AUDIO, decides whether the recorder opens.
        if (requestCode == 112) {
            Log.d("#data", "on permission result");
            if (grantResults.length >= 1) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        doRecordAudio();
                    } else {
                        Toast.makeText(RewardsNewsFeedActivityHealth.this, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        doRecordAudio();
                    } else {
                        Toast.makeText(RewardsNewsFeedActivityHealth.this, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                if (grantResults.length > 1) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED)
                        Toast.makeText(RewardsNewsFeedActivityHealth.this, R.string.cannot_record_without_microphone_access, Toast.LENGTH_SHORT).show();
                    if (grantResults[1] != PackageManager.PERMISSION_GRANTED)
                        Toast.makeText(RewardsNewsFeedActivityHealth.this, R.string.cannot_store_recorded_file_without_storage_access, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(RewardsNewsFeedActivityHealth.this, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Read access for video was requested by chooseVideo; granting opens the video chooser.
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickVideo();
            } else {
                Toast.makeText(RewardsNewsFeedActivityHealth.this, R.string.cannot_upload_video_file_without_write_access, Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == 331) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickVideo();
            } else {
                Toast.makeText(RewardsNewsFeedActivityHealth.this, R.string.cannot_upload_video_file_without_write_access, Toast.LENGTH_SHORT).show();
            }
        }
        // Granted only if the result covers every requested permission and all of them are
        // granted; an empty result counts as denied.
        if (requestCode == 110) {

            Log.d("#data", "Ctx is this");
            boolean granted = false;
            if (grantResults.length > 0 && permissions.length == grantResults.length) {
                granted = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }
                }
            }
            callback.permsGranted(granted);
        }

    }

    /**
     * Called by the feed adapter after a post: selectedFilterPosition is set before selecting the
     * tab, so the tab listener sees no change and does not refresh; the explicit
     * pageRefresh(false) keeps the media for injection into the first item.
     */
    @Override
    public void post(int position, Uri video, File audioFile, Bitmap image) {
        selectedFilterPosition= position;
        Objects.requireNonNull(tabFilter.getTabAt(position)).select();
        currentVideoUri = video;
        currentAudioFile = audioFile;
        pageRefresh(false);

    }

    /**
     * Shows the shimmer placeholder while page 1 loads; getNewsFeed hides it on both response and
     * error.
     */
    private void setShimmer(boolean show) {
        if (show)
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        else
            mShimmerViewContainer.setVisibility(View.GONE);
    }

    /**
     * Non-cancelable no-connection dialog whose only button finishes the activity, since initView
     * skipped its setup while offline.
     */
    public void showAlertDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.no_internet_connection);
        builder.setMessage(R.string.check_your_internet_connection_try_again)
                .setPositiveButton(R.string.ok, (dialog, id) -> {
                    finish();
                });
        android.app.AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Registers the receiver for request code 110 results.
     */
    public void setPermsGranted(isPermsGranted callback) {
        this.callback = callback;
    }

    private void doRecordAudio() {
        FragmentManager fm = getSupportFragmentManager();
        AudioRecordDialogBox.getInstance(new AudioButtonsClick() {
            @Override
            public void onAddClicked(File f) {

                if (f.exists()) {
                    audioExists = true;
                    previouslySelectedUri.add(Uri.fromFile(f));
                    postAdapter.notifyNewItemInserted();
                    tempAudioFile = f;
                }

            }

            @Override
            public void onCancelClicked() {
                audioExists = false;
                tempAudioFile = null;
            }
        }, true, tempAudioFilesList).show(fm, "TAG");
    }

    private void pickVideo() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        if (!videoExists) {
            Log.d("#data", "start activity for result of video");
            startActivityForResult(Intent.createChooser(intent,
                            "Choose Video"),
                    ADD_VIDEO_FROM_STORAGE);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Video already selected");
            builder.setMessage("Selecting again will remove the previously selected video file");
            builder.setPositiveButton("Go back", (dialogInterface, i) -> {

            });
            builder.setNegativeButton("Delete", (dialogInterface, i) -> {
                videoExists = false;
                videoFile = null;
                startActivityForResult(Intent.createChooser(intent,
                                "Choose Video"),
                        ADD_VIDEO_FROM_STORAGE);
            });
            AlertDialog dialog = builder.create();
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            dialog.show();
        }
    }

    /**
     * Get the real path from URI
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

    /**
     * From Android N the file is shared through the FileProvider whose authority is the package
     * name plus ".provider"; older versions use a plain file URI.
     */
    public static Uri getUriFromFile(File file, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * Handles the video chooser result; a missing intent, URI or resolvable path ends silently.
     */
    public void addVideo(Intent data) {
        if (data == null)
            return;
        selectedVideoUri = data.getData();
        if (selectedVideoUri == null) {
            return;
        }
        String videoPath = FileUtils.getPath(RewardsNewsFeedActivityHealth.this, selectedVideoUri);
        if (videoPath == null) {
            return;
        }
        videoFile = new File(videoPath);
        // Size is measured in decimal megabytes with integer division, so 150,000,000 bytes gives
        // 150 and is rejected, while 100,999,999 bytes gives 100 and is accepted.
        if (((videoFile.length() / 1000) / 1000) > 100) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.video_size_too_big);
            builder.setMessage(R.string.video_maximum_size_100MB_exceed);
            builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
            });
            AlertDialog dialog = builder.create();
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            dialog.show();
            return;
        }

        try {
            if (videoFile != null) {
                videoExists = true;
                Log.d("#data", "in success of compress");
                // The chosen video is reported to both the feed adapter and the composer adapter.
                adapter.setVideoExists(videoExists, selectedVideoUri, videoFile);
                postAdapter.getData("Video", "", selectedVideoUri);
            }

        } catch (Exception e) {
            Log.d("#data", "4");
            e.printStackTrace();
        }
    }


    /**
     * Offers take photo, choose from gallery or cancel; the choice is matched by its localized
     * text and stored in userChosenTask so a later permission result can resume it.
     */
    private void selectImage() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        stringArrayList.add(getResources().getString(R.string.rewardNewsFeed_takePhoto));
        stringArrayList.add(getResources().getString(R.string.rewardNewsFeed_chooseGallary));
        stringArrayList.add(getResources().getString(R.string.rewardNewsFeed_cancel));
        final CharSequence[] items = stringArrayList.toArray(new CharSequence[0]);
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(RewardsNewsFeedActivityHealth.this);
        builder.setCancelable(false);
        builder.setTitle(R.string.rewardNewsFeed_addPhoto);
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.rewardNewsFeed_takePhoto))) {
                userChosenTask = "Take Photo";
                // From API 33 the camera needs only camera permission and the gallery none; below
                // that both go through checkPermission for camera plus storage.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (checkCameraPermission()) {
                        cameraIntent();
                    }
                } else {
                    if (checkPermission()) {
                        cameraIntent();
                    }
                }
            } else if (items[item].equals(getString(R.string.rewardNewsFeed_chooseGallary))) {
                userChosenTask = "Choose from Gallery";
                if (Build.VERSION.SDK_INT >= 33) {
                    galleryIntent();
                } else {
                    if (checkPermission()) {
                        galleryIntent();
                    }
                }

            } else if (items[item].equals(getString(R.string.rewardNewsFeed_cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Camera and read-storage permissions requested together by checkPermission with request code
     * 123.
     */
    String[] PERMISSIONS = {CAMERA, READ_EXTERNAL_STORAGE};


    /**
     * On API 23 to 30 without the system photo picker, storage permission is requested first and
     * its callback launches the picker; otherwise the picker opens directly with the remaining
     * slot count.
     */
    private void galleryIntent() {
        if (Build.VERSION.SDK_INT <= 30 && Build.VERSION.SDK_INT >= 23) {
            if (!ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable()){
                requestForStoragePermission.launch(READ_EXTERNAL_STORAGE);
                return;
            }
        }
        currentLimit[0] = MAX_MEDIA_COUNT - previouslySelectedUri.size();
        pickMultiple.launch(currentLimit[0]);
    }


    /**
     * @return true if size greater than limit false otherwise.
     */
    public boolean checkFileSizeGreaterThanLimitFromUris(List<Uri> uriArrayList, int sizeInMB) {
        long totalSize = 0;

        for (Uri uri : uriArrayList) {
            long fileSize = (getFileSize(uri) / 1000) / 1000;
            if (fileSize > sizeInMB)
                return true;
            totalSize += fileSize;
            if (totalSize > sizeInMB) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads OpenableColumns.SIZE from the provider's first row; returns -1 when the query fails,
     * has no row or lacks the column, and the cursor is always closed.
     */
    public long getFileSize(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (sizeIndex != -1) {
                    return cursor.getLong(sizeIndex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }


    /**
     * Legacy capture path: the photo is written to a temp file through the FileProvider, and
     * onActivityResult uses the path recorded by createImageFile to start cropping.
     */
    private void cameraIntent() {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(this,
                        "activity.welnelia.com.welnelia.provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Named from a timestamp under the app's external pictures directory; createTempFile adds a
     * unique suffix, and the absolute path is kept in currentPhotoPath for the REQUEST_CAMERA
     * result.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Only RESULT_OK results are handled; cancelled captures, crops and picks are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Captured and gallery images both go through the crop screen; the crop result
                // then becomes the staged bitmap.
                case REQUEST_CAMERA:
                    performCrop(Uri.fromFile(new File(currentPhotoPath)));
                    break;
                case REQUEST_GALLERY:
                    performCrop(data.getData());
                    break;
                case REQUEST_CROP:
                    handleCropResult(data);
                    break;
                // Result of an item edit: the returned item replaces the one at "position", and
                // read access to its video URI is persisted first; any failure there is only
                // logged.
                case 6: {
                    if (data != null && data.getExtras() != null) {
                        NewsfeedData feedData = (NewsfeedData) data.getExtras().getSerializable("result");
                        try {
                            getContentResolver().takePersistableUriPermission(Uri.parse(data.getExtras().getString("videoUri")), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // If the adapter rejects the edit, it is kept and reapplied on the next
                        // page-1 load.
                        try {
                            adapter.setEditedData(feedData, data.getExtras().getInt("position"));
                        } catch (Exception e) {
                            isAdapterDataCleared = true;
                            editedNf = feedData;
                            editedPos = data.getExtras().getInt("position");
                        }
                    }
                    break;
                }
                case ADD_VIDEO_FROM_STORAGE:
                    addVideo(data);
                    break;
            }
        }
    }

    /**
     * Opens the crop screen with guidelines, black border, no padding, flipping or rotation; its
     * result returns under REQUEST_CROP.
     */
    private void performCrop(Uri picUri) {
        startActivityForResult(CropImage.activity(picUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setBorderLineColor(Color.BLACK)
                .setGuidelinesColor(Color.TRANSPARENT)
                .setInitialCropWindowPaddingRatio(0)
                .setAllowFlipping(false)
                .setAllowRotation(false)
                .setBorderLineThickness(getResources().getDimensionPixelSize(R.dimen.feed_item_border_width))
                .getIntent(RewardsNewsFeedActivityHealth.this), REQUEST_CROP);
    }


    /**
     * Must run before the viewer's visibility changes, because beginDelayedTransition animates
     * changes made after it; the viewer slides out to the bottom over 200 ms.
     */
    private void showTransition() {
        Transition slideOut = new Slide(Gravity.BOTTOM);
        slideOut.setDuration(200);
        slideOut.addTarget(R.id.image_viewer);
        TransitionManager.beginDelayedTransition(findViewById(R.id.buzz_main), slideOut);
    }

    /**
     * Decodes the cropped image into bm and, when a bitmap is available, hands it to the composer
     * adapter as an "Image" item.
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
            imageExists = true;
            postAdapter.getData("Image", "", bm);
        }
    }

    /**
     * Asks for camera and storage only on API 23 to 32 when either is missing; false means a
     * request is pending and the action resumes in onRequestPermissionsResult.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !AppPermissions.hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }

    /**
     * Same contract as checkPermission, for the camera alone under request code 124.
     */
    private boolean checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !AppPermissions.hasPermissions(this, CAMERA)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
            return false;
        }
        return true;
    }

    @Override
    public void chooseImage() {
        selectImage();
    }

    /**
     * Only requests read access for video; the actual pick starts from the request code 111
     * result.
     */
    @Override
    public void chooseVideo() {
        Log.d("#tag", "in video");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                requestPermissions(new String[]{READ_MEDIA_VIDEO}, 111);
            else
                requestPermissions(new String[]{READ_EXTERNAL_STORAGE}, 111);
        }
    }

    /**
     * Clears the removed video or the pending audio so neither is reused later.
     */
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
     * Requests recording permissions under code 112; the result handler opens the recorder.
     */
    @Override
    public void recordAudio() {
        Log.d("#tag", "in audio");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{RECORD_AUDIO, WRITE_EXTERNAL_STORAGE}, 112);

        } else {
            requestPermissions(new String[]{RECORD_AUDIO, MANAGE_EXTERNAL_STORAGE}, 112);
        }
    }

    /**
     * Returns the current feed adapter, which pageRefresh replaces with a new instance.
     */
    public RewardNewsFeedAdapter getAdapter() {
        return adapter;
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Bottom Dialog related methods
     */
    private void setPostBottomSheetDialog(Boolean shouldShow) {
        bottomSheetPostDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        bottomSheetPostDialog.setContentView(R.layout.fragment_buzz_post_dialog_health);
        bottomSheetPostDialog.setCanceledOnTouchOutside(false);
        deleteData();
        // Sizes the sheet to the screen minus the action bar and locks it expanded.
        setBottomSheetParams(bottomSheetPostDialog.findViewById(R.id.design_bottom_sheet));
        ShapeableImageView userImageView = bottomSheetPostDialog.findViewById(R.id.user_image);
        TextView userNameView = bottomSheetPostDialog.findViewById(R.id.user_name);
        String userImage = prefs.getString("user_image","");
        String fullName = prefs.getString("full_name","");
        ImageView crossButton = bottomSheetPostDialog.findViewById(R.id.cross_button);
        photoContainer = bottomSheetPostDialog.findViewById(R.id.image_container);
        audioContainer = bottomSheetPostDialog.findViewById(R.id.audio_container);
        videoContainer = bottomSheetPostDialog.findViewById(R.id.video_container);
        TextView messageView = bottomSheetPostDialog.findViewById(R.id.message_buzz);
        Button btnPost = bottomSheetPostDialog.findViewById(R.id.btn_buzz_post);
        postLayout = bottomSheetPostDialog.findViewById(R.id.post_layout);

        // Both flags on keeps all buttons; only video on hides audio; only audio on hides video
        // and re-centres audio; both off hides both.
        if(isAudioOn||isVideoOn){
            if(!isAudioOn){
               audioGone();
            }else if(!isVideoOn){
                videoGone();
            }
        }else{
            audioVideoGone();
        }

        // While any upload task exists, a snackbar offers to stop all uploads and the method
        // returns before wiring the sheet; showPostDialog likewise skips showing it.
        if(shouldShow){
            if(!UploadService.getTaskList().isEmpty()){
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),"Buzz Post uploading is already in progress.\nPlease wait or cancel", Snackbar.LENGTH_LONG).setActionTextColor(getResources().getColor(R.color.app_login_color))
                        .setTextColor(getResources().getColor(R.color.original_black)).setAction("Cancel Uploading Post", view -> {
                    UploadService.stopAllUploads();
                    Snackbar stoppingSnackbar = Snackbar.make(findViewById(android.R.id.content),"Stopping Uploads...", Snackbar.LENGTH_SHORT).setActionTextColor(getResources().getColor(R.color.app_login_color))
                    .setTextColor(getResources().getColor(R.color.original_black));
                    stoppingSnackbar.getView().setBackgroundColor(getResources().getColor(R.color.whitesmoke));
                    stoppingSnackbar.show();

                });

                snackbar.getView().setBackgroundColor(getResources().getColor(R.color.whitesmoke));
                snackbar.show();
                return;
            }
        }

        if (messageView != null) {
            // Done or Next on the message field closes the keyboard and consumes the action; other
            // actions pass through.
            messageView.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                        Log.d("#CR", e.toString());
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            });
            if (fullName != null) {
                messageView.setHint(getString(R.string.hi) + " " + fullName +
                        getString(R.string.buzz_message_text));
            } else {
                messageView.setHint(getString(R.string.hobby_write_hint));
            }
        }
        RecyclerView postRecyclerView = bottomSheetPostDialog.findViewById(R.id.rv_iav);
        String[] postItems;
        // The post type spinner offers only the global and team choices.
        postItems = new String[]{getString(R.string.rewardNewsFeed_globalBuzz),getString(R.string.rewardNewsFeed_teamBuzz)};
        final String[] theWorkersArray = postItems;

        Spinner postTypeSpinner = bottomSheetPostDialog.findViewById(R.id.post_type_spinner);
        ArrayAdapter<String> aa = new ArrayAdapter<>(this, R.layout.new_spinner_buzz_item, theWorkersArray);
        aa.setDropDownViewResource(R.layout.cell_spinner);
        if (postTypeSpinner != null) {
            postTypeSpinner.setAdapter(aa);
        }

        if (fullName != null && !fullName.isEmpty() && userNameView != null) {
            userNameView.setText(fullName);
        }

        // Uses the stored profile image, else initials drawn from the full name, else a
        // placeholder.
        if (userImage != null && !userImage.isEmpty()) {
            GetData._instance.downloadSectionImages(userImageView, userImage, R.drawable.ic_image_placeholder,
                    this, 40, 40,fullName,50);
        } else {
            if (fullName != null && !fullName.isEmpty())
                GetData._instance.setInitializeUserNameImage(fullName, userImageView, 50, this);
            else if (userImageView != null)
                userImageView.setImageResource(R.drawable.ic_image_placeholder);
        }
        if (crossButton != null) {
            crossButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bottomSheetPostDialog.isShowing()) {
                        bottomSheetPostDialog.dismiss();
                        deleteData();
                    }
                }
            });
        }

         // Called with the staged item count; at exactly MAX_MEDIA_COUNT all three add buttons are
         // disabled and dimmed to half opacity, below it they are enabled at full opacity.
         postAdapter = new IavViewAdapterHealthBuzz(this, this,previouslySelectedUri, count -> {
                    photoContainer.setEnabled(count != MAX_MEDIA_COUNT);
                    photoContainer.setClickable(count != MAX_MEDIA_COUNT);
                    photoContainer.setAlpha((count != MAX_MEDIA_COUNT) ? 1f : 0.5f);
                    imageExists = true;
                    audioContainer.setEnabled(count != MAX_MEDIA_COUNT);
                    audioContainer.setClickable(count != MAX_MEDIA_COUNT);
                    audioContainer.setAlpha((count != MAX_MEDIA_COUNT) ? 1f : 0.5f);
                    audioExists = true;
                    videoContainer.setEnabled(count != MAX_MEDIA_COUNT);
                    videoContainer.setClickable(count != MAX_MEDIA_COUNT);
                    videoContainer.setAlpha((count != MAX_MEDIA_COUNT) ? 1f : 0.5f);
                    videoExists = true;
                });
        if (postRecyclerView != null) {
            postRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            postRecyclerView.setAdapter(postAdapter);
        }
        photoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                galleryIntent();

            }
        });

        // Same permission request as recordAudio, so the result handler for code 112 opens the
        // recorder.
        audioContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    requestPermissions(new String[]{RECORD_AUDIO, WRITE_EXTERNAL_STORAGE}, 112);

                } else {
                    requestPermissions(new String[]{RECORD_AUDIO, MANAGE_EXTERNAL_STORAGE}, 112);
                }
            }
        });
        // Requests camera permission; on grant the launcher's callback runs startCamera, which
        // captures a photo into the staged list.
        videoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestForPermissions.launch(CAMERA);
            }
        });
        if (btnPost != null) {
            btnPost.setOnClickListener(v -> {

                // Uploads are refused when any item or the running total exceeds 500 decimal
                // megabytes.
                if (checkFileSizeGreaterThanLimitFromUris(previouslySelectedUri,500)){
                    Toast.makeText(this, "Size exceeds 500MB,\nplease reselect or remove media items", Toast.LENGTH_SHORT).show();
                    return;
                }

                // An empty selection only shows a toast; the loop below then has nothing to
                // upload.
                if (previouslySelectedUri.isEmpty()) {
                    Toast.makeText(this, "Nothing to Post", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Posting Now", Toast.LENGTH_SHORT).show();
                }
                try {
                    Context ctx = this;
                    int uploadId = 0;
                    // Each staged item is uploaded as its own multipart request with upload IDs
                    // ID0, ID1 and so on in list order; a failing item shows a toast and the rest
                    // continue.
                    for (Iterator<Uri> iterator = previouslySelectedUri.iterator(); iterator.hasNext(); ++uploadId) {
                        Uri fileUri = iterator.next();

                        try {
                            // recorded audio is added as a file:// uri, everything else comes from a content provider
                            String mimeType = fileUri.toString().startsWith("file") ? "audio" : ctx.getContentResolver().getType(fileUri);
                            MultipartUploadRequest multipartUpload = new MultipartUploadRequest(ctx, URLConstant.MAIN_SERVER_URL + "/api/v1/user_file_upload_sessions/upload");
                            String filePath = getPathFromUri(fileUri);
                            multipartUpload.addFileToUpload(filePath, "file",
                                    (mimeType.equals("audio") ? "audio.wav" : (mimeType.startsWith("image/") ? "image.jpg" : "video." + getFileExtensionType(fileUri)))).
                                    addHeader("token", prefs.getString("authentication_token", "")).addParameter("content_type", mimeType.equals("audio") ? "audio" : (mimeType.startsWith("image/") ? "image" : "video")).setUploadID("ID" + uploadId).
                                    addParameter("id", "4").
                                    startUpload();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(ctx, "Unable to upload one of the selected items", Toast.LENGTH_SHORT).show();
                        }

                    }
                } catch (Exception e) {

                    Log.d("TAG00", e.toString());
                }
            });
        }

        // Hands this activity to the feed adapter as its post dialog host.
        adapter.getPostDialog(RewardsNewsFeedActivityHealth.this);
    }


    /**
     * Creates a timestamped temp JPEG in the external cache directory, creating the directory if
     * needed, and sets takePictureContractCapturedImageUri to its FileProvider URI; the absolute
     * path is returned for tempCameraFilesMap.
     */
    private String createImageFileUri() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalCacheDir();
        if(storageDir!=null){
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
        }


        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        takePictureContractCapturedImageUri = FileProvider.getUriForFile(RewardsNewsFeedActivityHealth.this, "activity.welnelia.com.welnelia.provider", image);
        return image.getAbsolutePath();

    }


    /**
     * Resolves an upload path in order: a recorded camera capture's stored path, a file URI's
     * path, then a FileUtils path if that file exists; otherwise, or on any exception, the URI
     * string itself is returned.
     */
    private String getPathFromUri(Uri fileUri) {

        try {
            if(tempCameraFilesMap.containsKey(fileUri)){
                return tempCameraFilesMap.get(fileUri);
            }
            if ("file".equalsIgnoreCase(fileUri.getScheme())) {
                return fileUri.getPath();
            }else{
                File file = FileUtils.getPath(this, fileUri) !=null ? new File(FileUtils.getPath(this, fileUri)) : null;
                if(file==null||!file.exists()){
                    return fileUri.toString();
                }
                return FileUtils.getPath(this, fileUri);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return fileUri.toString();
        }
    }

    private void audioVideoGone() {
        audioContainer.setVisibility(View.GONE);
        videoContainer.setVisibility(View.GONE);
    }
    private void audioGone() {
        audioContainer.setVisibility(View.GONE);
    }
    /**
     * With video hidden, audio's start and end are constrained to the video button's start and end
     * so it takes that button's position in the layout.
     */
    private void videoGone() {
        videoContainer.setVisibility(View.GONE);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(postLayout);
        constraintSet.connect(audioContainer.getId(), ConstraintSet.START, videoContainer.getId(), ConstraintSet.START, 0);
        constraintSet.connect(audioContainer.getId(), ConstraintSet.END, videoContainer.getId(), ConstraintSet.END, 0);
        constraintSet.applyTo(postLayout);
    }

    /**
     * Height is the screen height minus the action bar height, for example 2400 - 168 = 2232
     * pixels; the sheet starts expanded at that offset and cannot be dragged.
     */
    public void setBottomSheetParams(@Nullable FrameLayout bottomSheet) {
        if (bottomSheet != null) {
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            int windowHeight = 0;
            TypedValue tv = new TypedValue();
            if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                windowHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            }
            layoutParams.height = Resources.getSystem().getDisplayMetrics().heightPixels - windowHeight;
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setFitToContents(false);
            behavior.setExpandedOffset(windowHeight);
            behavior.setDraggable(false);
        }
    }


    @Override
    public void adapterDataAdded(String type) {
        switch (type) {
            case "Image":
                photoContainer.setEnabled(false);
                photoContainer.setClickable(false);
                photoContainer.setAlpha(0.5f);
                imageExists = true;
                break;
            case "Audio":
                audioContainer.setEnabled(false);
                audioContainer.setClickable(false);
                audioContainer.setAlpha(0.5f);
                audioExists = true;
                break;
            case "Video":
                videoContainer.setEnabled(false);
                videoContainer.setClickable(false);
                videoContainer.setAlpha(0.5f);
                videoExists = true;
                break;
        }
    }


    @Override
    public void adapterDataRemoved(String type, String mediaType) {
        switch (type) {
            case "Image":
                photoContainer.setEnabled(true);
                photoContainer.setClickable(true);
                photoContainer.setAlpha(1f);
                imageExists = false;
                bm = null;
                break;
            case "Audio":
                audioContainer.setEnabled(true);
                audioContainer.setClickable(true);
                audioContainer.setAlpha(1f);
                audioExists = false;
                tempAudioFile = null;
                break;
            case "Video":
                videoContainer.setEnabled(true);
                videoContainer.setClickable(true);
                videoContainer.setAlpha(1f);
                videoExists = false;
                selectedVideoUri = null;
                videoFile = null;
                break;
        }
    }

    @Override
    public void showPostDialog() {
        previouslySelectedUri.clear();
        postAdapter.notifyNewItemInserted();
        setPostBottomSheetDialog(true);
        if(UploadService.getTaskList().isEmpty())
            bottomSheetPostDialog.show();
    }

    /**
     * Non-cancelable confirmation whose OK button only dismisses it.
     */
    public void showSubmittedDialog() {
        AlertDialog dialogSubmitted = new AlertDialog.Builder(this).create();
        dialogSubmitted.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialogSubmitted.setCancelable(false);
        dialogSubmitted.setMessage(getString(R.string.you_have_successfully_posted));
        dialogSubmitted.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), (dialog, which) -> dialogSubmitted.dismiss());
        dialogSubmitted.show();
    }

    private void post(final String type, final String content, final String encodedImage, Uri postVideoUri, File postAudioFile, Bitmap image, int position) {
        dialog.show();
        MultipartBody.Part postVideofile;
        MultipartBody.Part postAudiofile;
        if (videoFile != null) {
            RequestBody requestFile =
                    RequestBody.create(videoFile, MediaType.parse("multipart/form-data"));
            postVideofile = MultipartBody.Part.createFormData("video_file", "video.mp4", requestFile);
        } else {

            RequestBody requestFile =
                    RequestBody.create("", MediaType.parse("multipart/form-data"));
            postVideofile = MultipartBody.Part.createFormData("_", "_", requestFile);
        }
        if (tempAudioFile != null) {
            RequestBody requestFile =
                    RequestBody.create(tempAudioFile, MediaType.parse("multipart/form-data"));
            postAudiofile = MultipartBody.Part.createFormData("audio_file", "audio.wav", requestFile);
        } else {

            RequestBody requestFile =
                    RequestBody.create("", MediaType.parse("multipart/form-data"));
            postAudiofile = MultipartBody.Part.createFormData("_", "_", requestFile);
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("image", encodedImage);
        params.put("newsfeed_type", type.toLowerCase());
        params.put("content", content);

        HashMap<String, RequestBody> map = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            RequestBody body = RequestBody.create(entry.getValue(), MediaType.parse("application/x-www-form-urlencoded"));
            map.put(entry.getKey(), body);
        }


        ApiInterface apiService = ApiClient.getExternalClient(URLConstant.get().BASE_URL).create(ApiInterface.class);
        Call<JsonElement> call = apiService.createPostBuzz(prefs.getString("authentication_token", ""), map, postVideofile,postAudiofile);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response == null) {
                    if (!isFinishing()) {
                        deleteData();
                        bottomSheetPostDialog.dismiss();
                        dialog.dismiss();
                        Toast.makeText(RewardsNewsFeedActivityHealth.this, R.string.unable_to_post, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                if (!isFinishing()) {

                    dialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject((new Gson()).toJson(response.body()));
                        if (jsonObject.has("success") && jsonObject.getBoolean("success")) {

                            post(position, postVideoUri, postAudioFile, image);
                            deleteData();
                            showSubmittedDialog();
                            bottomSheetPostDialog.dismiss();
                        } else {
                            Toast.makeText(RewardsNewsFeedActivityHealth.this, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                if (!isFinishing()) {
                    dialog.dismiss();
                    Toast.makeText(RewardsNewsFeedActivityHealth.this, R.string.unable_to_post, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Resets the single-media composer state; staged URIs in previouslySelectedUri are not touched
     * here.
     */
    private void deleteData() {
        audioExists = false;
        videoExists = false;
        imageExists = false;
        bm = null;
        tempAudioFile = null;
        selectedVideoUri = null;
        videoFile = null;
    }

}
