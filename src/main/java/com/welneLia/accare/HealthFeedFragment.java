package com.welneLia.accare;

import static android.Manifest.permission.MANAGE_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.transition.Slide;
import android.transition.Transition;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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
import com.welneLia.adapter.HealthFeedsAdapter;
import com.welneLia.adapter.NewsfeedAdapter.IavViewAdapter;
import com.welneLia.adapter.TouchImageAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseFragment;
import com.welneLia.audiorecording.AudioButtonsClick;
import com.welneLia.audiorecording.AudioRecordDialogBox;
import com.welneLia.audiorecording.AudioRecorderViewDialog;
import com.welneLia.audiorecording.wavevisualizer.isPermsGranted;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.rewards.NewsfeedData;
import com.welneLia.entity.rewards.NewsfeedMain;
import com.welneLia.entity.rewards.ReactedData;
import com.welneLia.entity.rewards.ReactionDetails;
import com.welneLia.fragments.filter.ImagePreviewDialogFragment;
import com.welneLia.interfaces.AudioVideoImageCallback;
import com.welneLia.interfaces.ImageClickCallback;
import com.welneLia.interfaces.ImagePostCallback;
import com.welneLia.interfaces.OnDismissDialog;
import com.welneLia.interfaces.OnLoadMoreListener;
import com.welneLia.interfaces.PlayAudioVideo;
import com.welneLia.interfaces.SetIavPermission;
import com.welneLia.interfaces.UpdatePostEdit;
import com.welneLia.model.GetData;
import com.welneLia.utils.AppPermissions;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.FileUtils;
import com.welneLia.utils.ScaleImage;
import com.welneLia.utils.ZoomViewPager;

import java.util.Objects;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The feed adapter, the post sheet's media adapter and the playback and preview dialogs call back
 * into this fragment through the implemented interfaces. Feed and attachment state therefore lives
 * here, not in the adapters.
 */
public class HealthFeedFragment extends AppBaseFragment implements OnDismissDialog, ImagePostCallback, ImageClickCallback, AudioVideoImageCallback, PlayAudioVideo, AudioRecorderViewDialog.AudioVideoDialogDismissListener, SetIavPermission, UpdatePostEdit {
    private boolean isImageShowing = false;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private SharedPreferences prefs;
    private RecyclerView recyclerView;
    private TabLayout tabFilter;
    private HealthFeedsAdapter adapter;
    private ZoomViewPager touchImagePager;
    private TextView tvPagerItem;
    private BottomSheetDialog bottomSheetPostDialog;
    //variable to check if last page is loaded
    private boolean isLastPage = false;
    //variable turns true if page is still loading
    private boolean pageLoading = false;
    //number of items per page
    private final int PAGE_SIZE = 10;
    //starting page index
    private int startPageIndex = 1;
    /**
     * Three filter labels, one for each tab position. onViewCreated replaces them with localized
     * strings, and getParams sends the entry at selectedFilterPosition as the "filter" parameter,
     * so the array order must match the tab order.
     */
    private String[] filterList = new String[3];
    /**
     * The tab index of the active filter, from 0 to 2. The tab listener, the post button (spinner
     * index 0 or 1) and post(int, ...) set it, and getNewsFeed reads it for both the request
     * filter and adapter.setData.
     */
    private int selectedFilterPosition = 0;
    /**
     * Assigned in onViewCreated before any other setup runs. The upload callbacks cast it to
     * Activity to check isFinishing, so it must be the host activity's context.
     */
    private Context ctx;
    private ShimmerFrameLayout mShimmerViewContainer;
    private TextView tvError;
    /**
     * The non-cancelable progress dialog built in initView. post shows it and the upload callbacks
     * dismiss it.
     */
    private AlertDialog dialog;
    /**
     * The application-wide Volley queue taken from ACApplication. pageRefresh cancels every
     * request in it, not only the feed requests.
     */
    private RequestQueue queue;
    /**
     * When true, the feed request sends "poll" as its filter in place of the tab label, and an
     * empty first page shows the no-polls message.
     */
    private boolean isOnlyPoll = false;
    /**
     * Copied from each page-1 response. isAudioVideoLive and setPostBottomSheetDialog use them to
     * hide the audio and video entry points.
     */
    private boolean isAudioOn;
    private boolean isVideoOn;


    TextView tvUserName, postVideoLayout, postAudioLayout;
    ShapeableImageView userImage;
    ConstraintLayout postBottomSheetTriggerLayout;


    /**
     * Adds the three filter tabs in the same order as filterList. Changing the selected tab
     * changes selectedFilterPosition and triggers a full refresh from page 1, which also drops any
     * locally attached media.
     */
    private void setTabLayout(View v) {
        tabFilter = v.findViewById(R.id.tab_layout_filter);

        tabFilter.addTab(tabFilter.newTab().setText("General"));
        tabFilter.addTab(tabFilter.newTab().setText("Challenge"));
        tabFilter.addTab(tabFilter.newTab().setText("My Feeds"));

        // position is a field of this listener, but each callback overwrites it before reading it,
        // so it never carries a value between calls.
        tabFilter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            int position = 0;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                position = tabFilter.getSelectedTabPosition();

                // The refresh runs only when the tab really differs from the current filter.
                // Programmatic selection in post(int, ...) sets selectedFilterPosition first, so
                // there this check does not refresh again.
                if (selectedFilterPosition != position) {
                    selectedFilterPosition = position;
                    pageRefresh(true);
                }
            }

            // Unselecting any tab resets the filter to the first tab and refreshes the feed,
            // unless the filter is already 0.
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
    }

    /**
     * Binds the compose prompt at the top of the feed and fills it from the "full_name" and
     * "user_image" preferences. Tapping the prompt builds a fresh post sheet and shows it.
     */
    private void initializePostLayout(View v) {
        tvUserName = v.findViewById(R.id.tv_user_name);
        userImage = v.findViewById(R.id.tv_user_image);
        postVideoLayout = v.findViewById(R.id.video_container);
        postAudioLayout = v.findViewById(R.id.audio_container);
        postBottomSheetTriggerLayout = v.findViewById(R.id.post_layout);


        String full_name = prefs.getString("full_name", "");

        // An empty stored name gives the shorter greeting without a name. For example, "" yields
        // "<hi> <default text>" and not "<hi> ! <default text>".
        if (!full_name.isEmpty()) {
            tvUserName.setText(String.format("%s %s! %s", ctx.getString(R.string.hi), full_name, ctx.getString(R.string.buzz_post_default_text)));
        } else {
            tvUserName.setText(String.format("%s %s", ctx.getString(R.string.hi), ctx.getString(R.string.buzz_post_default_text)));
        }

        // With no stored image URL, an avatar is built from the name instead, at the same 40 size
        // argument used for the download path.
        if (!(prefs.getString("user_image", "").isEmpty())) {
            GetData._instance.downloadSectionImages(userImage, prefs.getString("user_image", ""),
                    R.drawable.ic_image_placeholder, ctx, 35, 35, prefs.getString("full_name", ""), 40);
        } else {
            GetData._instance.setInitializeUserNameImage(prefs.getString("full_name", ""), userImage, 40, ctx);
        }

        v.findViewById(R.id.container_post).setOnClickListener(v12 -> {
            // canClickDialog blocks a second sheet while one is open. The sheet's dismiss listener
            // sets it back to true, so a tap during the open sheet is ignored.
            if (canClickDialog) {
                canClickDialog = false;
                setPostBottomSheetDialog();
                bottomSheetPostDialog.show();
            }
        });

    }


    /**
     * Adjusts the compose prompt to the server flags. Both on shows both buttons. Only video on
     * hides audio. Only audio on hides video and pins the audio button's start and end to the
     * video button's, so audio takes the video slot. Neither on hides both. It only hides views
     * and never makes them visible again.
     */
    private void isAudioVideoLive() {
        if (isAudioOn || isVideoOn) {
            if (!isAudioOn) {
                postAudioLayout.setVisibility(View.GONE);
            } else if (!isVideoOn) {
                postVideoLayout.setVisibility(View.GONE);
                // The ConstraintSet is cloned from the current layout so only the two new
                // connections change. Applying a fresh, empty set would discard all other
                // constraints.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(postBottomSheetTriggerLayout);
                constraintSet.connect(postAudioLayout.getId(), ConstraintSet.START, postVideoLayout.getId(), ConstraintSet.START, 0);
                constraintSet.connect(postAudioLayout.getId(), ConstraintSet.END, postVideoLayout.getId(), ConstraintSet.END, 0);
                constraintSet.applyTo(postBottomSheetTriggerLayout);
            }
        } else {
            postAudioLayout.setVisibility(View.GONE);
            postVideoLayout.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_health_feed_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // ctx and prefs must be set before initView, setTabLayout and initializePostLayout,
        // because all three read them.
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx = requireContext());
        // Replaces the placeholder array with localized labels indexed 0 to 2, matching the tab
        // order added in setTabLayout.
        filterList = new String[]{getString(R.string.reward_filter_global), getString(R.string.reward_filter_team), getString(R.string.reward_filter_mine)};
        // The queue comes from the application object, so requests made here share it with the
        // rest of the app.
        queue = ((ACApplication) ctx.getApplicationContext()).getRequestQueue();
        initView(view);

        setTabLayout(view);

        initializePostLayout(view);

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void imageClicked(final ArrayList<Object> imgUrls, final int position) {
        TouchImageAdapter adapter = new TouchImageAdapter(ctx, imgUrls);

        touchImagePager.setAdapter(adapter);
        touchImagePager.setCurrentItem(position);
        isImageShowing = true;
        tvPagerItem.setText((position + 1) + "/" + (imgUrls.size()));
        // Only one page listener is kept. The previous one still captures the previous imgUrls
        // list, and left attached it would write that list's size into the counter as well.
        if (pageChangeListener != null) {
            touchImagePager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tvPagerItem.setText((position + 1) + "/" + (imgUrls.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        touchImagePager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Deletes the recorded audio file from disk, drops the chosen video and, if the post sheet is
     * still open, clears all attachments before dismissing it, so no pending media outlive the
     * fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (tempAudioFile != null && tempAudioFile.exists()) {
            tempAudioFile.delete();
        }
        selectedVideoUri = null;
        if (bottomSheetPostDialog != null && bottomSheetPostDialog.isShowing()) {
            deleteData();
            bottomSheetPostDialog.dismiss();
        }


    }

    /**
     * The shimmer animation runs only while the fragment is resumed. onPause stops it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        mShimmerViewContainer.startShimmer();
    }

    @Override
    public void onPause() {
        mShimmerViewContainer.stopShimmer();
        super.onPause();
    }

    /**
     * Builds the views, the feed adapter and the progress dialog, then loads page 1 only when a
     * network is available.
     */
    private void initView(View v) {
        // From API 33 video access uses READ_MEDIA_VIDEO and audio needs only RECORD_AUDIO. On API
        // 23 to 32 both use storage permissions. Below API 23 the arrays keep their initial
        // null entries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                videoPermissions = new String[]{READ_MEDIA_VIDEO};
                audioPermissions = new String[]{RECORD_AUDIO};
            } else {
                videoPermissions = new String[]{WRITE_EXTERNAL_STORAGE};
                audioPermissions = new String[]{WRITE_EXTERNAL_STORAGE, RECORD_AUDIO};
            }
        }

        mShimmerViewContainer = v.findViewById(R.id.shimmer_view_container);
        tvError = v.findViewById(R.id.error_buzz);
        tvError.setVisibility(View.VISIBLE);
        appBarLayout = v.findViewById(R.id.container_app_bar);
        appBarLayout.setVisibility(View.GONE);
        touchImagePager = v.findViewById(R.id.full_screeen_viewpager);
        imgPagerClose = v.findViewById(R.id.image_pager_close);
        recyclerView = v.findViewById(R.id.reward_notification_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ctx);
        recyclerView.setLayoutManager(mLayoutManager);

        // The adapter gets this fragment as its image, play and general callback, so taps inside
        // feed items come back to imageClicked, playAudio, playVideo and playImage.
        adapter = new HealthFeedsAdapter(ctx, recyclerView, PAGE_SIZE, isCurrentLanguageArabic(), isCurrentLanguageEnglish(), currentLang);
        adapter.setSelectImageListener(this);
        adapter.setPlayListener(this);
        adapter.fragmentContext(this);
        recyclerView.setAdapter(adapter);

        tvPagerItem = v.findViewById(R.id.tv_item_position);


        // The progress dialog cannot be cancelled by the user, so each upload path in post must
        // dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setCancelable(false);
        builder.setView(R.layout.progress_loading);
        dialog = builder.create();

        // Without a network only the alert is shown. No request is made, no load-more listener is
        // set and no post sheet is built, so the feed stays empty until the view is created again.
        if (!CheckNetwork.isNetworkAvailable(ctx)) {

            showAlertDialog();
        } else {
            getNewsFeed(startPageIndex);

            adapter.setOnLoadMoreListener(onLoadMoreListener);

            adapter.setCallback(this);
            setPostBottomSheetDialog();

        }


    }

    /**
     * Shared by every adapter that pageRefresh creates. It reads the fragment's fields at call
     * time, so it always uses the current page index and flags.
     */
    private final OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {

            // startPageIndex passes 1 only after a full page has arrived (see getNewsFeed).
            // Load-more therefore does nothing until then. Once isLastPage is set, it only removes
            // the last adapter entry instead of fetching.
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
     * Restarts paging from page 1 and replaces the adapter. isItemRemoved chooses whether the
     * locally held media of the last post are dropped (tab change or deletion) or kept so page 1
     * can show them (after posting).
     */
    private void pageRefresh(boolean isItemRemoved) {
        startPageIndex = 1;
        isLastPage = false;
        // The filter accepts every request, so all pending requests in the shared queue are
        // cancelled. Setting pageLoading to false inside the filter clears the flag even though
        // the cancelled request's listener will not run.
        queue.cancelAll(request -> {
            pageLoading = false;
            return true;
        });
        if (isItemRemoved) {
            currentAudioFile = null;
            currentVideoUri = null;
            videoThumbnailBitmap = null;
        }

        // A new adapter is created each time instead of clearing the old one. Any state the old
        // adapter held, such as edits applied with setEditedData, is lost; that is why edits that
        // fail to apply are parked in editedNf and editedPos.
        adapter = new HealthFeedsAdapter(requireActivity(), recyclerView, PAGE_SIZE, isCurrentLanguageArabic(), isCurrentLanguageEnglish(), currentLang);
        adapter.setSelectImageListener(this);
        adapter.setPlayListener(this);
        adapter.fragmentContext(this);
        recyclerView.setAdapter(adapter);
        adapter.getPostDialog(this);
        getNewsFeed(startPageIndex);

        adapter.setOnLoadMoreListener(onLoadMoreListener);
        adapter.setCallback(this);

    }

    /**
     * Posts a page request and merges the answer into the adapter. Page 1 replaces the data and
     * updates the audio and video flags, later pages are appended, and a full page appends a
     * placeholder entry and advances startPageIndex for the next load-more.
     */
    private void getNewsFeed(final int pageIndex) {
        pageLoading = true;
        tvError.setVisibility(View.GONE);

        // Only the first page shows the shimmer and prepares the empty-feed message; later pages
        // rely on the placeholder row.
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

        GsonRequest<NewsfeedMain> getDataRequestMain = new GsonRequest<>(Request.Method.POST,
                URLConstant.get().NEWSFEED, NewsfeedMain.class, header, new HashMap<String, String>(), (NewsfeedMain main) -> {


            Log.e("response", main.getResults().size() + "");
            setShimmer(false);
            pageLoading = false;
            if (main.isSuccess()) {

                // The total count from the server is compared with the number of items through the
                // current page. For example, with a count of 25: on page 1, 25 <= 10 is false; on
                // page 2, 25 <= 20 is false; on page 3, 25 <= 30 is true, so the next load-more
                // stops fetching.
                isLastPage = main.getCount() <= startPageIndex * PAGE_SIZE;

                ArrayList<Object> data = new ArrayList<>(main.getResults());

                // the newest post is replaced by its local media while a fresh post is shown
                if (pageIndex == 1 && !data.isEmpty()) {
                    NewsfeedData newsfeedData = (NewsfeedData) data.get(0);
                    boolean updated = false;
                    if (currentAudioFile != null) {
                        newsfeedData.setAudioInstance(currentAudioFile);
                        newsfeedData.setAudioURL(null);
                        updated = true;
                    }
                    if (currentVideoUri != null) {
                        newsfeedData.setVideoInstance(currentVideoUri);
                        newsfeedData.setVideoURL(null);
                        updated = true;
                    }
                    // A thumbnail exists only when a video was picked through addVideo. If it is
                    // set, the item is marked local even when no video Uri was set, and the server
                    // thumbnail URL is cleared in favour of the bitmap.
                    if (videoThumbnailBitmap != null) {
                        newsfeedData.setVideoThumbnailInstance(videoThumbnailBitmap);
                        newsfeedData.setVideoThumbnail(null);
                        newsfeedData.setLocalObject(true);
                        data.remove(0);
                        data.add(0, newsfeedData);
                    } else if (updated) {
                        newsfeedData.setLocalObject(true);
                        data.remove(0);
                        data.add(0, newsfeedData);
                    }
                }
                // Page 1 replaces all data and reads the audio, video, posting, sharing and
                // commenting switches from the response. Later pages leave those switches
                // unchanged.
                if (pageIndex == 1) {
                    isAudioOn = main.isAudioBuzzOn();
                    isVideoOn = main.isVideoBuzzOn();
                    isAudioVideoLive();
                    appBarLayout.setVisibility(View.VISIBLE);
                    adapter.setData(data, selectedFilterPosition, main.getPostable(), main.getSharingEnabled(), main.isCommentingLive(), main.isAudioBuzzOn(), main.isVideoBuzzOn());
                    // An edit result that could not be applied in onActivityResult is replayed
                    // here once page 1 is loaded. The stored values are not cleared, so every
                    // later page-1 load replays it again.
                    if (isAdapterDataCleared && editedPos != null && editedNf != null) {
                        adapter.setEditedData(editedNf, editedPos);
                    }
                    // A full page (10 or more items) means more may follow. A single String entry
                    // is appended after the items, and startPageIndex moves on, which also enables
                    // load-more. A shorter page adds neither, so paging ends there.
                    if (data.size() >= PAGE_SIZE) {
                        data = new ArrayList<>();
                        data.add("abc");
                        adapter.addNewData(data);
                        startPageIndex = startPageIndex + 1;
                    }
                    // After a full page, data is the one-element placeholder list, so the error
                    // text appears only when the first page came back empty.
                    if (data.size() == 0) {
                        tvError.setVisibility(View.VISIBLE);
                    }
                } else {
                    // deleteLastData runs before the new items are appended, which pairs with the
                    // placeholder appended after the previous full page.
                    adapter.deleteLastData();
                    adapter.addNewData(data);
                    if (data.size() >= PAGE_SIZE) {
                        data = new ArrayList<>();
                        data.add("abc");
                        adapter.addNewData(data);
                        startPageIndex = startPageIndex + 1;
                    }
                }


            } else {
                // A response with success false removes the last entry and, on page 1, shows the
                // message prepared above. pageLoading was already cleared, so load-more may retry
                // the same page.
                adapter.deleteLastData();
                adapter.notifyDataSetChanged();
                if (pageIndex == 1) {
                    tvError.setVisibility(View.VISIBLE);
                }
            }

        }, volleyError -> {
            // A network or parse failure is handled like an unsuccessful response. The shimmer
            // stops, the last entry is removed and the empty message shows for page 1.
            setShimmer(false);
            pageLoading = false;
            adapter.deleteLastData();
            adapter.notifyDataSetChanged();
            if (pageIndex == 1) {
                tvError.setVisibility(View.VISIBLE);
            }
        }) {
            // Form parameters are built when Volley sends the request, so they read
            // selectedFilterPosition and the language at that moment, not when getNewsFeed was
            // called. pageIndex is captured, so each request asks for its own page.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("per", String.valueOf(PAGE_SIZE));
                params.put("page", String.valueOf(pageIndex));
                if (isOnlyPoll)
                    params.put("filter", "poll");
                else
                    params.put("filter", filterList[selectedFilterPosition]);

                params.put("versioning", "true");
                if (isCurrentLanguageArabic())
                    params.put("to_locale", "ar");
                params.put("is_team_appreciation", String.valueOf(prefs.getBoolean("is_team_appreciation", false)));
                return params;
            }

            // This override supplies the request headers. The auth token comes from the
            // "authentication_token" preference and is empty when none is stored.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        // Caching is off so that each page, above all page 1 after posting or deleting, comes from
        // the server and not from Volley's cache.
        getDataRequestMain.setShouldCache(false);
        queue.add(getDataRequestMain);

    }

    /**
     * Called when an item's detail dialog closes. It copies the reaction, comment, poll and
     * content changes back into the row at the given position without reloading the feed.
     */
    @Override
    public void onDismiss(final int position, final int likeCount, final int commentCount, final boolean isLiked
            , final ArrayList<NewsfeedData.PollOptions> pollOptions, final String id, final String content, ReactedData rData
            , ReactionDetails mData) {

        if (adapter != null) {
            adapter.addChanges(position, likeCount, commentCount, isLiked, pollOptions, id, content);
        }


    }

    /**
     * A deleted post triggers a full reload from page 1 that also drops local media, because the
     * item that held them may be the one removed.
     */
    @Override
    public void onItemRemoved(int position) {
        if (adapter != null) {
            pageRefresh(true);
        }
    }


    /**
     * One handler serves every request code used by this fragment. Each block checks its code
     * separately, and the grantResults indexes follow the order of the permissions array passed
     * with that request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 123 comes from checkPermission with PERMISSIONS, so index 0 is CAMERA and index 1
        // is storage. Both must be granted before the saved userChosenTask is replayed.
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
            if (grantResults.length > 0) {
                boolean cameraPermission = false, stoarage = false;
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(ctx, getResources().getString(R.string.permission_camera_access),
                            Toast.LENGTH_SHORT).show();
                } else {
                    cameraPermission = true;
                }
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(ctx, getResources().getString(R.string.permission_image_storage_access), Toast.LENGTH_SHORT).show();
                } else {
                    stoarage = true;
                }
                // userChosenTask holds the menu choice made before the permission prompt, so the
                // camera or gallery opens only after the grant instead of asking the user to
                // choose again.
                if (cameraPermission && stoarage) {
                    if (userChosenTask.equals("Take Photo"))
                        cameraIntent();
                    else if (userChosenTask.equals("Choose from Gallery"))
                        galleryIntent();
                }
            } else {
                Toast.makeText(ctx, getResources().getString(R.string.permission_not_granted),
                        Toast.LENGTH_SHORT).show();
            }

        }
        // Code 124 comes from checkCameraPermission and carries only CAMERA. One grant replays the
        // saved choice.
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {

            if (grantResults.length > 0) {

                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(ctx, getResources().getString(R.string.permission_camera_access),
                            Toast.LENGTH_SHORT).show();
                } else {
                    if (userChosenTask.equals("Take Photo")) {
                        cameraIntent();
                    } else if (userChosenTask.equals("Choose from Gallery")) {
                        galleryIntent();
                    }
                }
            } else {
                Toast.makeText(ctx, getResources().getString(R.string.permission_not_granted),
                        Toast.LENGTH_SHORT).show();
            }

        }
        if (requestCode == 112) {
            Log.d("#data", "on permission result");
            // Code 112 is sent by recordAudio and the sheet's audio button with RECORD_AUDIO
            // first. Below API 33 both entries must be granted; from API 33 only the microphone
            // entry is checked.
            if (grantResults.length >= 1) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) { //PERMISSIONS have RECORD_AUDIO and Storage
                    if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        doRecordAudio();
                    } else {
                        Toast.makeText(ctx, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
                    }
                } else { //PERMISSIONS have RECORD_AUDIO for first index
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        doRecordAudio();
                    } else {
                        Toast.makeText(ctx, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (grantResults.length > 1) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(ctx, R.string.cannot_record_without_microphone_access, Toast.LENGTH_SHORT).show();
                }
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(ctx, R.string.cannot_store_recorded_file_without_storage_access, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(ctx, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
            }
        }
        // Codes 111 and 331 both lead to the video picker once the single storage or media-video
        // permission is granted.
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickVideo();
            } else {
                Toast.makeText(ctx, R.string.cannot_upload_video_file_without_write_access, Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == 331) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickVideo();
            } else {
                Toast.makeText(ctx, R.string.cannot_upload_video_file_without_write_access, Toast.LENGTH_SHORT).show();
            }
        }

        // Code 110 reports to the isPermsGranted callback that was registered through
        // setPermission. An empty result, as when the request is interrupted, or any denied entry
        // reports false.
        if (requestCode == 110) {
            Log.d("#data", "Ctx is this");

            boolean allGranted = false;
            if (grantResults.length > 0 && permissions.length == grantResults.length) {
                allGranted = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
            }

            callback.permsGranted(allGranted);
        }
        // Code 120 comes from playVideo. videoPlay is turned into a Uri through its toString, so
        // it may hold a Uri or a String, and the viewer opens in video mode.
        if (requestCode == 120) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AudioRecorderViewDialog dialog = AudioRecorderViewDialog.getInstance(Uri.parse(videoPlay.toString()), true);
                dialog.setListener(this);
                dialog.show(requireActivity().getSupportFragmentManager(), "TAG");
            } else {
                Toast.makeText(ctx, R.string.storage_permissions_not_granted, Toast.LENGTH_SHORT).show();
            }
        }
        // Code 122 comes from playAudio on API 23 and later. Only the first entry is checked:
        // storage on API 23 to 32, RECORD_AUDIO from API 33.
        if (requestCode == 122) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AudioRecorderViewDialog dialog = AudioRecorderViewDialog.getInstance(audioPlay, false);
                dialog.setListener(this);
                dialog.show(requireActivity().getSupportFragmentManager(), "AUDIO");
            } else {
                Toast.makeText(ctx, R.string.storage_permissions_not_granted, Toast.LENGTH_SHORT).show();
            }
        }
        // Code 121 uses audioPermissions order, storage first and record second. For example,
        // [granted, denied] passes the first two checks and shows the record-permission message.
        // All three checks must pass before the player opens.
        if (requestCode == 121) {
            if (grantResults.length > 1 && grantResults[0] != PackageManager.PERMISSION_GRANTED && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(ctx, R.string.storage_record_permissions_not_granted, Toast.LENGTH_SHORT).show();
                return;
            }
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(ctx, R.string.storage_permissions_not_granted, Toast.LENGTH_SHORT).show();
                return;
            }
            if (grantResults.length > 0 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(ctx, R.string.record_permissions_not_granted, Toast.LENGTH_SHORT).show();
                return;
            }

            AudioRecorderViewDialog dialog = AudioRecorderViewDialog.getInstance(audioPlay, false);
            dialog.setListener(this);
            dialog.show(requireActivity().getSupportFragmentManager(), "AUDIO");
        }
    }

    /**
     * Opens the recorder dialog. When a recording is already attached, it first asks whether to
     * discard it, and only Delete clears the flags and opens the recorder.
     */
    private void doRecordAudio() {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        AudioRecordDialogBox recordDialog = AudioRecordDialogBox.getInstance(new AudioButtonsClick() {
            // A kept recording becomes tempAudioFile, the file that post uploads and onDetach
            // deletes. It is also shown in the feed adapter and in the sheet's media grid.
            @Override
            public void onAddClicked(File audioFile) {
                if (audioFile.exists()) {
                    audioExists = true;
                    adapter.setAudioExists(audioExists, audioFile);
                    postAdapter.getData("Audio", "", audioFile);
                    tempAudioFile = audioFile;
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
            recordDialog.show(fm, "TAG");
        } else {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ctx);
            builder.setTitle("Audio already recorded");
            builder.setMessage("Recording again will delete the existing recorded file");
            builder.setPositiveButton("Go back", (dialogInterface, i) -> {
            });
            builder.setNegativeButton("Delete", (dialogInterface, i) -> {
                audioExists = false;
                tempAudioFile = null;
                recordDialog.show(fm, "TAG");
            });
            androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            alertDialog.show();
        }
    }

    /**
     * Opens the system picker for any video type. A chosen video returns through onActivityResult
     * with ADD_VIDEO_FROM_STORAGE, and an existing selection must first be discarded through the
     * confirm dialog.
     */
    private void pickVideo() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        if (!videoExists) {
            Log.d("#data", "start activity for result of video");
            startActivityForResult(
                    Intent.createChooser(intent, "Choose Video"),
                    ADD_VIDEO_FROM_STORAGE);
        } else {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ctx);
            builder.setTitle("Video already selected");
            builder.setMessage("Selecting again will remove the previously selected video file");
            builder.setPositiveButton("Go back", (dialogInterface, i) -> {
            });
            builder.setNegativeButton("Delete", (dialogInterface, i) -> {
                videoExists = false;
                videoFile = null;
                startActivityForResult(
                        Intent.createChooser(intent, "Choose Video"),
                        ADD_VIDEO_FROM_STORAGE);
            });
            androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            alertDialog.show();
        }
    }

    /**
     * Looks up the file-system path of a content Uri through the MediaStore DATA column. It
     * returns the text "Not found" instead of null when there is no cursor, no row or a null
     * value, so callers must check for that text.
     */
    public static String getPath(
            Context context,
            Uri uri) {
        String filePath = null;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor =
                context.getContentResolver()
                        .query(uri, filePathColumn, null,
                                null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex
                        = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                filePath = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return filePath == null ? "Not found" : filePath;
    }

    /**
     * Stores the picked video, extracts a thumbnail frame and registers it with both adapters, but
     * only for files up to the size limit. The shared fields are set before the frame is read.
     */
    public void addVideo(Intent data) {
        if (data != null) {
            selectedVideoUri = data.getData();
            if (selectedVideoUri == null) return;
            videoFile = new File(FileUtils.getPath(ctx, selectedVideoUri));
            // The size uses decimal megabytes with integer division. For example, 100,999,999
            // bytes gives 100 and is accepted, while 104,857,600 bytes gives 104 and is rejected.
            // A path that does not exist has length 0 and passes.
            if (videoFile.length() / 1000 / 1000 <= 100) {
                try {
                    if (videoFile != null) {
                        videoExists = true;
                        videoThumbnailBitmap = retrieveVideoFrameFromVideo(selectedVideoUri);
                        Log.d("#data", "in success of compress");
                        adapter.setVideoExists(videoExists, selectedVideoUri, videoFile);
                        postAdapter.getData("Video", "", selectedVideoUri);
                    }
                } catch (Exception exception) {
                    Log.d("#data", "4");
                    exception.printStackTrace();
                } catch (Throwable throwable) {
                    // retrieveVideoFrameFromVideo throws a plain Throwable, which the Exception
                    // catch above does not take, so an unreadable video lands here and all video
                    // state is reset. An Exception from the adapter calls is only logged and
                    // leaves videoExists true.
                    throwable.printStackTrace();
                    videoExists = false;
                    videoFile = null;
                    selectedVideoUri = null;
                    videoThumbnailBitmap = null;
                    Toast.makeText(ctx, "Unable to read the selected video", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Over the limit, only a message dialog is shown. videoFile and selectedVideoUri
                // were already set above and are not cleared here.
                AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                builder.setTitle(R.string.video_size_too_big);
                builder.setMessage(R.string.video_maximum_size_100MB_exceed);
                builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                alertDialog.show();
            }
        }
    }

    private String currentPhotoPath;
    private String userChosenTask;
    private final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;
    private final int MY_PERMISSIONS_REQUEST_CAMERA = 124;


    /**
     * Offers camera, gallery or cancel. The choice is matched by comparing the tapped label with
     * the same string resources, so the list text and the checks must use identical resources.
     */
    private void selectImage() {
        List<String> items = new ArrayList<>();
        items.add(getResources().getString(R.string.rewardNewsFeed_takePhoto));
        items.add(getResources().getString(R.string.rewardNewsFeed_chooseGallary));
        items.add(getResources().getString(R.string.rewardNewsFeed_cancel));
        final CharSequence[] selectedImageItems = items.toArray(new CharSequence[0]);

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ctx);
        builder.setCancelable(false);
        builder.setTitle(R.string.rewardNewsFeed_addPhoto);
        builder.setItems(selectedImageItems, (dialog, item) -> {
            boolean result;
            if (selectedImageItems[item].equals(getString(R.string.rewardNewsFeed_takePhoto))) {
                userChosenTask = "Take Photo";
                // From API 33 the camera needs only the CAMERA permission. Below that,
                // checkPermission also asks for storage. When a request is needed, the method
                // returns false and onRequestPermissionsResult opens the camera later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result = checkCameraPermission();
                    if (result) {
                        cameraIntent();
                    }
                } else {
                    result = checkPermission();
                    if (result) {
                        cameraIntent();
                    }
                }

            } else if (selectedImageItems[item].equals(getString(R.string.rewardNewsFeed_chooseGallary))) {
                userChosenTask = "Choose from Gallery";
                // From API 33 the gallery opens with no runtime permission; the system picker
                // supplies the chosen Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    galleryIntent();
                } else {
                    result = checkPermission();
                    if (result) {
                        galleryIntent();
                    }
                }


            } else if (selectedImageItems[item].equals(getString(R.string.rewardNewsFeed_cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * The picked image returns under REQUEST_GALLERY and goes on to the cropper.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_GALLERY);
    }

    /**
     * Starts the camera with a file Uri to write the full-size photo to. Nothing happens when no
     * camera app can handle the intent or when the file cannot be created.
     */
    private void cameraIntent() {
        Intent takePictureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {

            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {

                // FileProvider.getUriForFile throws IllegalArgumentException unless this authority
                // matches a provider in the manifest whose paths cover the app's external pictures
                // directory.
                Uri photoURI = FileProvider.getUriForFile(ctx,
                        "activity.welnelia.com.welnelia.provider",
                        photoFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Creates an empty .jpg in the app-specific external pictures directory. createTempFile adds a
     * unique part after the prefix, so two photos in the same second still get different names.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // The camera result carries no Uri when EXTRA_OUTPUT is used, so REQUEST_CAMERA in
        // onActivityResult reads the photo back from this saved path.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Request codes for startActivityForResult, matched in onActivityResult. They must not
     * overlap, and the edit result uses the literal 6 there.
     */
    private final int REQUEST_CAMERA = 0;
    private final int REQUEST_GALLERY = 1;
    private final int REQUEST_CROP = 2;
    private final int ADD_VIDEO_FROM_STORAGE = 1024;

    /**
     * Only RESULT_OK results are handled. Camera and gallery images go through the cropper, the
     * cropped image goes to handleCropResult, and videos go to addVideo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA -> performCrop(Uri.fromFile(new File(currentPhotoPath)));
                case REQUEST_GALLERY -> performCrop(data.getData());
                case REQUEST_CROP -> handleCropResult(data);
                case ADD_VIDEO_FROM_STORAGE -> addVideo(data);
                // Code 6 returns an edited post as a Serializable "result" together with its
                // "position". The persistable grant on "videoUri" keeps read access to the chosen
                // video after the returning app's temporary grant ends, and a failed grant is only
                // logged.
                case 6 -> {
                    if (data != null && data.getExtras() != null) {
                        NewsfeedData result = (NewsfeedData) data.getExtras().getSerializable("result");
                        try {
                            requireActivity().getContentResolver().takePersistableUriPermission(Uri.parse(data.getExtras().getString("videoUri")),
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // If the adapter cannot take the edit now, the edit is parked and
                        // getNewsFeed applies it once page 1 has reloaded.
                        try {
                            adapter.setEditedData(result, data.getExtras().getInt("position"));
                        } catch (Exception e) {
                            isAdapterDataCleared = true;
                            editedNf = result;
                            editedPos = data.getExtras().getInt("position");
                        }
                    }
                }
            }
        }
    }


    /**
     * Opens the cropper with guidelines on, no padding, and flipping and rotation turned off. Its
     * result comes back under REQUEST_CROP.
     */
    private void performCrop(Uri picUri) {
        startActivityForResult(CropImage.activity(picUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setBorderLineColor(android.graphics.Color.BLACK)
                        .setGuidelinesColor(android.graphics.Color.TRANSPARENT)
                        .setInitialCropWindowPaddingRatio(0)
                        .setAllowFlipping(false)
                        .setAllowRotation(false)
                        .setBorderLineThickness(getResources().getDimensionPixelSize(R.dimen.feed_item_border_width))
                        .getIntent(ctx)
                , REQUEST_CROP);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showTransition() {

        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(200);
        transition.addTarget(R.id.image_viewer);
    }

    /**
     * The cropped image waiting to be posted. The post button reads it, and deleteData and
     * adapterDataRemoved("Image") clear it.
     */
    Bitmap bm = null;

    /**
     * Loads the cropped image into bm and adds it to the sheet's grid. If the Uri is null or
     * cannot be read, bm keeps its previous value, and the grid is updated whenever bm is not
     * null.
     */
    private void handleCropResult(Intent data) {
        Uri resultUri = CropImage.getActivityResult(data).getUri();

        if (resultUri != null) {

            try {
                bm = MediaStore.Images.Media.getBitmap(ctx.getApplicationContext().getContentResolver(), resultUri);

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
     * The order matters: the code-123 handler treats index 0 as the camera result and index 1 as
     * the storage result.
     */
    String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            READ_EXTERNAL_STORAGE
    };

    /**
     * Returns true when camera and storage access are already held, or when no runtime check
     * applies (below API 23 or from API 33). Otherwise it starts the request and returns false,
     * and the result handler continues the flow.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (!AppPermissions.hasPermissions(requireActivity(), PERMISSIONS)) {
                    requestPermissions(PERMISSIONS, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Like checkPermission but for CAMERA alone, under code 124. It returns false while a request
     * is pending.
     */
    private boolean checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppPermissions.hasPermissions(requireActivity(), Manifest.permission.CAMERA)) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
                return false;
            }
        }
        return true;
    }


    @Override
    public void chooseImage() {
        selectImage();
    }

    /**
     * Requests read access to video under code 111, READ_MEDIA_VIDEO from API 33 and storage
     * before that. The picker opens from the result handler, not from here.
     */
    @Override
    public void chooseVideo() {
        Log.d("#tag", "in video");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{READ_MEDIA_VIDEO}, 111);
            } else {
                requestPermissions(new String[]{READ_EXTERNAL_STORAGE}, 111);
            }
        }
    }

    /**
     * Drops the flag and file reference for a removed video or audio attachment. For audio it
     * clears currentAudioFile, not tempAudioFile.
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
     * Starts the recording flow by asking for the microphone together with storage under code 112.
     * The recorder opens in doRecordAudio once the handler sees the needed grants.
     */
    @Override
    public void recordAudio() {
        Log.d("#tag", "in audio");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, WRITE_EXTERNAL_STORAGE}, 112);
        } else {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, MANAGE_EXTERNAL_STORAGE}, 112);
        }
    }

    /**
     * Called after a successful upload. Selecting the tab that matches the post type moves the
     * feed there, then the refresh keeps the local media so the newest item can show the uploaded
     * files without downloading them.
     */
    @Override
    public void post(final int position, Uri video, File audio, Bitmap image) {
        selectedFilterPosition = position;
        Objects.requireNonNull(tabFilter.getTabAt(position)).select();
        currentVideoUri = video;
        currentAudioFile = audio;
        pageRefresh(false);

    }

    private void setShimmer(boolean show) {
        if (show) {
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        } else {
            mShimmerViewContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a blocking no-connection message that only its OK button closes.
     */
    public void showAlertDialog() {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ctx);
        builder.setTitle(R.string.no_internet_connection);
        builder.setMessage(R.string.check_your_internet_connection_try_again)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());

        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().getAttributes().windowAnimations = com.welneLia.R.style.dialog_animation;
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Stores the callback that the code-110 permission result reports to.
     */
    public void setPermsGranted(isPermsGranted callback) {
        this.callback = callback;
    }

    public HealthFeedsAdapter getAdapter() {
        return adapter;
    }

    private Button imgPagerClose;

    /**
     * Attachment buttons of the post sheet. setPostBottomSheetDialog reassigns them on each build,
     * so they always point at the newest sheet.
     */
    private TextView photoContainer, audioContainer, videoContainer;
    private Uri selectedVideoUri;
    private isPermsGranted callback = null;
    /**
     * Attachment flags for the open post sheet. adapterDataAdded sets them, adapterDataRemoved and
     * deleteData clear them, and doRecordAudio and pickVideo check them before replacing media.
     */
    private boolean audioExists = false, videoExists = false, imageExists = false;
    private AppBarLayout appBarLayout;

    /**
     * Builds a new full-height post sheet each time it is called and wires its buttons. Because
     * the sheet is rebuilt on every open, it picks up the audio and video flags from the latest
     * page-1 response.
     */
    private void setPostBottomSheetDialog() {
        bottomSheetPostDialog = new BottomSheetDialog(ctx, R.style.AppBottomSheetDialogTheme);
        bottomSheetPostDialog.setContentView(R.layout.fragment_buzz_post_dialog);
        bottomSheetPostDialog.setCanceledOnTouchOutside(false);

        // A newly built sheet starts with no attachments, so media left from an earlier sheet are
        // not posted by accident.
        deleteData();

        FrameLayout bottomSheet = bottomSheetPostDialog.findViewById(R.id.design_bottom_sheet);

        setBottomSheetParams(bottomSheet);
        ShapeableImageView profile = bottomSheetPostDialog.findViewById(R.id.user_image);
        TextView name = bottomSheetPostDialog.findViewById(R.id.user_name);
        String url = prefs.getString("user_image", "");
        String user_name = prefs.getString("full_name", "");
        ImageView close = bottomSheetPostDialog.findViewById(R.id.cross_button);
        photoContainer = bottomSheetPostDialog.findViewById(R.id.image_container);
        audioContainer = bottomSheetPostDialog.findViewById(R.id.audio_container);
        videoContainer = bottomSheetPostDialog.findViewById(R.id.video_container);
        TextView etPost = bottomSheetPostDialog.findViewById(R.id.message_buzz);
        Button postBtn = bottomSheetPostDialog.findViewById(R.id.btn_buzz_post);
        postLayout = bottomSheetPostDialog.findViewById(R.id.post_layout);

        // Uses the same rules as isAudioVideoLive, applied to the sheet's own buttons through
        // audioGone, videoGone and audioVideoGone.
        if (isAudioOn || isVideoOn) {
            if (!isAudioOn) {
                audioGone();
            } else if (!isVideoOn) {
                videoGone();
            }
        } else {
            audioVideoGone();
        }


        // Any way of closing the sheet makes the compose prompt and the feed items clickable
        // again.
        bottomSheetPostDialog.setOnDismissListener(dialog -> {
            canClickDialog = true;
            adapter.setDialogClickable(true);
        });


        if (etPost != null) {
            // Done or Next closes the keyboard and consumes the action. Other actions pass through
            // to the default handling.
            etPost.setOnEditorActionListener((v, actionId, event) -> {

                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    try {
                        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                        Log.d("#CR", e.toString());
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            });

            // getString never returns null for "full_name" with a non-null default, so this branch
            // always runs, even for an empty name.
            if (user_name != null) {
                etPost.setHint(getString(R.string.hi) + " " + user_name + getString(R.string.buzz_message_text));
            } else {
                etPost.setHint(getString(R.string.hobby_write_hint));
            }
        }

        RecyclerView post = bottomSheetPostDialog.findViewById(R.id.rv_iav);


        // Only two post types exist, so spinner index 0 or 1 maps to the Global or Team tab when
        // the post button sets selectedFilterPosition.
        String[] filter = new String[]{getString(R.string.rewardNewsFeed_globalBuzz), getString(R.string.rewardNewsFeed_teamBuzz)};
        Spinner type = bottomSheetPostDialog.findViewById(R.id.post_type_spinner);
        ArrayAdapter<String> filterAdapter = new ArrayAdapter<>(ctx, R.layout.new_spinner_buzz_item, filter);
        filterAdapter.setDropDownViewResource(R.layout.cell_spinner);
        if (type != null) {
            type.setAdapter(filterAdapter);
        }

        if (user_name != null && !user_name.isEmpty() && name != null) {
            name.setText(user_name);
        }

        // The avatar falls back from the stored URL to an initials image from the name, then to
        // the placeholder.
        if (url != null && !url.isEmpty()) {
            GetData._instance.downloadSectionImages(profile, url, R.drawable.ic_image_placeholder, ctx, 40, 40, user_name, 50);
        } else if (user_name != null && !user_name.isEmpty()) {

            GetData._instance.setInitializeUserNameImage(user_name, profile, 50, ctx);
        } else {
            if (profile != null) {
                profile.setImageResource(R.drawable.ic_image_placeholder);
            }
        }

        // The close button dismisses the sheet and then discards its attachments. The dismiss
        // listener also runs and re-enables the prompt.
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bottomSheetPostDialog.isShowing()) {
                        bottomSheetPostDialog.dismiss();
                        deleteData();
                    }
                }
            });
        }


        // The media grid adapter reports additions and removals through adapterDataAdded and
        // adapterDataRemoved, which lock or unlock the matching button.
        postAdapter = new IavViewAdapter(ctx, this, this);
        postAdapter.setFragmentContext(this);


        if (post != null) {
            // Attachments are laid out two per row.
            post.setLayoutManager(new GridLayoutManager(ctx, 2));
            post.setAdapter(postAdapter);

        }

        photoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
        // The audio button uses the same request code 112 as recordAudio, so the same result block
        // opens the recorder.
        audioContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, WRITE_EXTERNAL_STORAGE}, 112);
                } else {
                    requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, MANAGE_EXTERNAL_STORAGE}, 112);
                }
            }
        });
        videoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestPermissions(new String[]{READ_MEDIA_VIDEO}, 111);
                    } else {
                        requestPermissions(new String[]{READ_EXTERNAL_STORAGE}, 111);
                    }
                }
            }
        });


        if (postBtn != null) {
            postBtn.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onClick(View v) {
                    // The spinner position chooses the type: 1 means Team and any other value
                    // means Global. If the spinner is missing, position stays -1 and the post is
                    // refused.
                    int position = -1;
                    if (type != null) {
                        position = type.getSelectedItemPosition();
                    }
                    String typeString = "";
                    if (position == 1) {
                        typeString = "Team";
                    } else {
                        typeString = "Global";
                    }
                    String postContent = "";
                    if (etPost != null) {
                        postContent = etPost.getText().toString();
                    }

                    // Whitespace-only text counts as empty. Spinner.getSelectedItemPosition also
                    // returns -1 when nothing is selected, which blocks the post in the same way.
                    if (postContent.trim().isEmpty() || position == -1) {
                        Toast.makeText(ctx, R.string.please_enter_buzz_data, Toast.LENGTH_SHORT).show();
                    } else {
                        selectedFilterPosition = position;
                        // The picked image is converted to a string with 600 as the size argument
                        // for the "image" field, and bm itself is passed on so the refreshed feed
                        // can use it.
                        post(typeString, postContent, ScaleImage.bitMapToString(bm, 600), selectedVideoUri, tempAudioFile,
                                bm, position);

                    }


                }
            });
        }
        // Hands this fragment to the adapter again so it can call showPostDialog.
        adapter.getPostDialog(this);


    }

    private ConstraintLayout postLayout;

    private void audioGone() {
        audioContainer.setVisibility(View.GONE);
    }

    private void audioVideoGone() {
        audioContainer.setVisibility(View.GONE);
        videoContainer.setVisibility(View.GONE);
    }

    /**
     * Hides the video button and moves the audio button into its slot by pinning audio's start and
     * end to the video button's edges.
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
     * Sizes the sheet to the screen height minus the action bar height and keeps it expanded and
     * not draggable. For example, heightPixels 2000 with a 56dp action bar at density 3 (168 px)
     * gives a sheet 1832 px tall with its top 168 px down.
     */
    public void setBottomSheetParams(FrameLayout bottomSheet) {
        if (bottomSheet != null) {
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            int windowHeight = 0;
            TypedValue tv = new TypedValue();
            if (requireActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                windowHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            }
            layoutParams.height = Resources.getSystem().getDisplayMetrics().heightPixels - windowHeight;
            bottomSheet.setLayoutParams(layoutParams);

            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // With fitToContents off, the expanded offset is honoured, so the expanded sheet stops
            // below the action bar height instead of at the top of the screen.
            bottomSheetBehavior.setFitToContents(false);
            bottomSheetBehavior.setExpandedOffset(windowHeight);
            bottomSheetBehavior.setDraggable(false);
        }
    }


    private IavViewAdapter postAdapter;

    /**
     * Implementation of AudioVideoImageCallback
     */
    @Override
    public void adapterDataAdded(String type) {
        // Locks the button for the added media type, greyed to half opacity, so the sheet takes
        // one item of that type until it is removed.
        switch (type) {
            case "Image" -> {
                photoContainer.setEnabled(false);
                photoContainer.setClickable(false);
                photoContainer.setAlpha(.5f);
                imageExists = true;
            }

            case "Video" -> {
                videoContainer.setEnabled(false);
                videoContainer.setClickable(false);
                videoContainer.setAlpha(.5f);
                videoExists = true;
            }

            case "Audio" -> {
                audioContainer.setEnabled(false);
                audioContainer.setClickable(false);
                audioContainer.setAlpha(.5f);
                audioExists = true;
            }
        }
    }

    /**
     * Reverses adapterDataAdded for the removed type and clears the data that post would upload
     * for it. The link argument is not used.
     */
    @Override
    public void adapterDataRemoved(String type, String link) {
        switch (type) {
            case "Image" -> {
                photoContainer.setEnabled(true);
                photoContainer.setClickable(true);
                photoContainer.setAlpha(1);
                imageExists = false;
                bm = null;
            }

            case "Video" -> {
                videoContainer.setEnabled(true);
                videoContainer.setClickable(true);
                videoContainer.setAlpha(1);
                videoExists = false;
                selectedVideoUri = null;
                videoFile = null;
            }

            case "Audio" -> {
                audioContainer.setEnabled(true);
                audioContainer.setClickable(true);
                audioContainer.setAlpha(1);
                audioExists = false;
                tempAudioFile = null;
            }
        }
    }

    /**
     * Used by the adapter to open the composer. It does not check canClickDialog and always builds
     * and shows a new sheet.
     */
    @Override
    public void showPostDialog() {
        setPostBottomSheetDialog();
        bottomSheetPostDialog.show();

    }

    private boolean canClickDialog = true;

    /**
     * A non-cancelable confirmation that only its OK button closes.
     */
    public void showSubmittedDialog() {
        final AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(ctx).create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alertDialog.setCancelable(false);
        alertDialog.setMessage(getString(R.string.you_have_successfully_posted));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), (dialog, which) -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Uploads the post as multipart through Retrofit. The video and audio parts come from the
     * fields videoFile and tempAudioFile, while vUri, audioFile and image are only passed on to
     * the success path.
     */
    private void post(final String newsFeedType, final String content, final String imageString, Uri vUri, File audioFile,
                      Bitmap image, int selectedPos) {
        dialog.show();

        MultipartBody.Part video;
        // The request always has two file parts. With no video, a part named "_" with an empty
        // body stands in its place, and the audio part is built the same way.
        if (videoFile != null) {
            video = MultipartBody.Part.createFormData("video_file", "video.mp4",
                    RequestBody.create(videoFile, MediaType.parse("multipart/form-data")));
        } else
            video = MultipartBody.Part.createFormData("_", "_",
                    RequestBody.create("", MediaType.parse("multipart/form-data")));

        MultipartBody.Part audioFinal;
        if (tempAudioFile != null) {
            audioFinal = MultipartBody.Part.createFormData("audio_file", "audio.wav",
                    RequestBody.create(tempAudioFile, MediaType.parse("multipart/form-data")));
        } else
            audioFinal = MultipartBody.Part.createFormData("_", "_",
                    RequestBody.create("", MediaType.parse("multipart/form-data")));

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("image", imageString);
        paramsMap.put("newsfeed_type", newsFeedType.toLowerCase());
        paramsMap.put("content", content);
        // The video thumbnail is scaled the same way as the image. Without a video it is cleared
        // first, so no earlier thumbnail is sent or shown.
        if (videoFile == null) {
            videoThumbnailBitmap = null;
        }
        paramsMap.put("video_thumbnail", ScaleImage.bitMapToString(videoThumbnailBitmap, 600));
        HashMap<String, RequestBody> params = new HashMap<>();

        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            String outputstr = entry.getValue();

            // Every text field becomes its own form part with the URL-encoded media type,
            // including "image" and "video_thumbnail" when there is no media.
            RequestBody action = RequestBody.create(outputstr, MediaType.parse("application/x-www-form-urlencoded"));
            params.put(entry.getKey(), action);
        }
        ApiClient.getExternalClient(URLConstant.get().BASE_URL).create(ApiInterface.class)
                .createPostBuzz(prefs.getString("authentication_token", ""), params, video, audioFinal)
                .enqueue(new Callback<JsonElement>() {
                    // Each result path first returns early when the host activity is finishing, so
                    // no dialog is touched on a closing screen.
                    @Override
                    public void onResponse
                            (Call<JsonElement> call, final Response<JsonElement> response) {
                        if (response != null) {
                            if (((Activity) ctx).isFinishing()) {
                                return;
                            }
                            dialog.dismiss();
                            try {
                                // A non-2xx response has a null body; Gson turns null into "null",
                                // and new JSONObject then throws, which leads to the generic
                                // failure toast. Missing or false "success" shows the server's
                                // "info" text.
                                JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                                if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
                                    // The refresh runs before deleteData, which is fine because
                                    // post(int, ...) reads only the current* fields and
                                    // pageRefresh(false) keeps them.
                                    post(selectedPos, vUri, audioFile, image);

                                    deleteData();
                                    showSubmittedDialog();
                                    bottomSheetPostDialog.dismiss();
                                } else {
                                    Toast.makeText(ctx, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(ctx, R.string.unable_to_post, Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            // A null response clears the attachments and closes the sheet, unlike
                            // onFailure, which keeps the sheet open.
                            if (((Activity) ctx).isFinishing()) {
                                return;
                            }
                            deleteData();
                            bottomSheetPostDialog.dismiss();
                            dialog.dismiss();
                            Toast.makeText(ctx, R.string.unable_to_post, Toast.LENGTH_SHORT).show();
                        }
                    }

                    // On a transport failure only the progress dialog closes. The sheet and its
                    // attachments stay, so the user can tap post again.
                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable throwable) {
                        if (((Activity) ctx).isFinishing()) {
                            return;
                        }
                        dialog.dismiss();
                        Toast.makeText(ctx, R.string.unable_to_post, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Resets the attachments of the post being composed. It does not touch currentAudioFile,
     * currentVideoUri or videoThumbnailBitmap, which keep showing the last uploaded media until a
     * refresh with isItemRemoved set.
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

    /**
     * The media waiting for a permission result. The code-120 and code-122 blocks read them after
     * the user answers.
     */
    private Object audioPlay = null, videoPlay = null;
    /**
     * Sized for one video entry and two audio entries. initView fills them only from API 23; below
     * that they keep these null entries.
     */
    private String[] videoPermissions = new String[1], audioPermissions = new String[2];

    /**
     * Stores the clip and locks the feed dialogs, then asks for audioPermissions. On API 23 and
     * later the player opens from the code-122 result; below API 23 the request uses code 121.
     * onAudioVideoDialogDismissed unlocks the feed again.
     */
    @Override
    public void playAudio(Object audioInst) {
        audioPlay = audioInst;
        adapter.setDialogClickable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(audioPermissions, 122);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            requestPermissions(audioPermissions, 121);
        } else {
            if (ctx.checkPermission(WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED &&
                    ctx.checkPermission(Manifest.permission.RECORD_AUDIO, android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(ctx, R.string.storage_record_permissions_not_granted, Toast.LENGTH_SHORT).show();
                return;
            }
            if (ctx.checkPermission(WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(ctx, R.string.storage_permissions_not_granted, Toast.LENGTH_SHORT).show();
                return;
            }
            if (ctx.checkPermission(Manifest.permission.RECORD_AUDIO, android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(ctx, R.string.record_permissions_not_granted, Toast.LENGTH_SHORT).show();
                return;
            }

            AudioRecorderViewDialog dialog = AudioRecorderViewDialog.getInstance(audioPlay, false);
            dialog.setListener(this);
            dialog.show(requireActivity().getSupportFragmentManager(), "AUDIO");
        }
    }

    /**
     * Stores the video and locks the feed dialogs. From API 23 the viewer opens after the code-120
     * result. Below that, permissions are granted at install time, so a direct check of
     * WRITE_EXTERNAL_STORAGE decides.
     */
    @Override
    public void playVideo(Object videoInst) {
        videoPlay = videoInst;
        adapter.setDialogClickable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(videoPermissions, 120);
        } else {
            if (ctx.checkPermission(WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
                AudioRecorderViewDialog dialog = AudioRecorderViewDialog.getInstance(Uri.parse(videoPlay.toString()), true);
                dialog.setListener(this);
                dialog.show(requireActivity().getSupportFragmentManager(), "TAG");
            } else {
                Toast.makeText(ctx, R.string.storage_permissions_not_granted, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the image preview without a permission check. The feed stays locked until the
     * preview's listener reports dismissal.
     */
    @Override
    public void playImage(Object imageInst) {
        adapter.setDialogClickable(false);
        ImagePreviewDialogFragment fragment = new ImagePreviewDialogFragment(imageInst);
        fragment.setListener(this);
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        // Any preview already tagged "dialog" is removed in the same transaction, so only one
        // preview shows, and the back stack entry lets Back close it.
        Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        fragment.show(ft, "dialog");
    }

    /**
     * Ends the lock set by playAudio, playVideo and playImage, so feed items respond to taps
     * again.
     */
    @Override
    public void onAudioVideoDialogDismissed() {
        adapter.setDialogClickable(true);
    }

    @Override
    public void setPermission(isPermsGranted perm) {
        this.setPermsGranted(perm);

    }

    /**
     * videoFile and tempAudioFile are the files that post uploads. tempAudioFile is also the file
     * onDetach deletes from disk.
     */
    private File videoFile = null, tempAudioFile = null;
    /**
     * The media of the last successful post. getNewsFeed puts them on the first page-1 item until
     * pageRefresh(true) clears them.
     */
    private Uri currentVideoUri = null;
    private File currentAudioFile = null;
    private Bitmap currentImage = null;
    /**
     * Set when an edit result could not be applied in onActivityResult. With editedNf and
     * editedPos it makes getNewsFeed reapply the edit after each page-1 load.
     */
    private boolean isAdapterDataCleared = false;
    private NewsfeedData editedNf = null;
    private Integer editedPos = null;

    /**
     * Frame taken from the picked video. It is uploaded as "video_thumbnail" and shown on the
     * refreshed first item. post clears it when no video file is attached.
     */
    private Bitmap videoThumbnailBitmap = null;

    /**
     * Reads one representative frame through MediaMetadataRetriever. The result may be null if no
     * frame can be decoded.
     */
    private Bitmap retrieveVideoFrameFromVideo(Uri videoPath) throws Throwable
    {
        Bitmap frame = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try
        {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(ctx, videoPath);
            frame = mediaMetadataRetriever.getFrameAtTime();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure is rethrown as a plain Throwable, which addVideo's Throwable catch turns
            // into a reset of the video state and a toast.
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + e.getLocalizedMessage());
        }
        finally
        {
            if (mediaMetadataRetriever != null)
            {
                // release runs in finally, so the native retriever resources are freed on success
                // and on failure alike.
                mediaMetadataRetriever.release();
            }
        }
        return frame;
    }

    /**
     * Applies an edited post to the current adapter row directly. Unlike onActivityResult, it
     * keeps no fallback if the adapter rejects the edit.
     */
    @Override
    public void updateAdapter(NewsfeedData data, int position) {
        if (adapter != null){
            adapter.setEditedData(data, position);
        }
    }

}
