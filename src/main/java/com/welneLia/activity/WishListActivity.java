/*
 * Shows the server's greetings in a paged list under one of three filters (pending, submitted,
 * missed) and lets the user send a wish with a comment and an optional cropped photo. onCreate
 * wires the list, an endless-scroll listener and a filter popup, and each of them calls
 * getLongServiceWish, whose callback replaces or appends adapter data or shows an empty message.
 * Tapping a user opens LongServiceWishDialog. Its add-image event starts changePhotoDialog, then a
 * permission check, then the camera or gallery, then performCrop, and handleCropResult hands the
 * bitmap back to that dialog. Its wish event posts through wishGreeting. The fields filter,
 * filterType and currentPage are shared by all loads and are reset together before each fresh
 * first-page load.
 */
package com.welneLia.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.welneLia.R;
import com.welneLia.adapter.LongServiceWishAdapter;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.entity.wishlist.Greetings;
import com.welneLia.entity.wishlist.WishList;
import com.welneLia.networkutils.Api;
import com.welneLia.networkutils.Net;
import com.welneLia.networkutils.SingleApiTaskDelegate;
import com.welneLia.ui.activities.CreateWishRoomActivity;
import com.welneLia.ui.dialog.LongServiceWishDialog;
import com.welneLia.utils.AppPermissions;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.EndlessRecyclerViewScrollListener;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.webservices.ApiGetLongServiceWish;
import com.welneLia.webservices.ApiWishGreeting;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WishListActivity extends AppBaseActivity implements LongServiceWishAdapter.LongServiceWishListener, LongServiceWishDialog.LongServiceDialogEventsListener {

    /**
     * Request code for both the camera-only and the camera-plus-storage permission requests, so
     * onRequestPermissionsResult uses selectionType to tell them apart.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;
    /**
     * Values sent as the server filter; each one is paired with a filterType code wherever filter
     * is assigned.
     */
    private final static String FILTER_PENDING = "pending";
    private final static String FILTER_MISSED = "missed";
    private final static String FILTER_SUBMITTED = "submitted";
    private RecyclerView mRcLongServiceWish;
    private LongServiceWishAdapter adapter;
    private Button mBtnInitiateWishRoom;
    private TextView mTvListEmpty;
    private String filter = FILTER_PENDING;
    /**
     * Code handed to the adapter and used to pick the empty-list text: 1 pending, 0 submitted, 2
     * missed. The default 1 matches the default FILTER_PENDING.
     */
    private int filterType = 1;
    private RelativeLayout mRlProgressBar;
    private RelativeLayout mRlRoot;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private ProgressBar loadMoreProgress;
    /**
     * Page last requested, starting at 1. The scroll listener increments it, and every fresh load
     * sets it back to 1.
     */
    private int currentPage = 1;
    /**
     * Requested together below API 33 by checkPermission, for both the camera and the gallery.
     */
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Dialog opened by the latest onWishUserClicked; handleCropResult delivers the cropped image
     * to it. It is null until a user is tapped.
     */
    private LongServiceWishDialog longServiceWishDialog;
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_CROP = 2;
    /**
     * Path of the temp file the camera writes into. createImageFile sets it before capture, and
     * onActivityResult reads it to build the crop source.
     */
    private String currentPhotoPath;
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Picker the user chose: 1 camera, 2 gallery, -1 none yet. It is read after a permission
     * prompt to start the right picker again.
     */
    private int selectionType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishlists);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView mTvTitle = findViewById(R.id.toolbar_title);
        ImageView titleImg = findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, titleImg, mTvTitle);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        mRlRoot = findViewById(R.id.rl_root_create_wish);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        mBtnInitiateWishRoom = findViewById(R.id.btn_lsw_create);
        mTvListEmpty = findViewById(R.id.tv_lsw_empty);
        mRcLongServiceWish = findViewById(R.id.rc_lsw);
        loadMoreProgress = findViewById(R.id.progress_wish);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRcLongServiceWish.setLayoutManager(llm);
        // Requests the next page as the user scrolls. A list with fewer than 10 items is one
        // partial page, so nothing more is fetched. For example, with 7 items loaded it returns;
        // with 10, currentPage becomes 2 and page 2 is requested as a load-more.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view, int firstVisiblePostion) {
                if (totalItemsCount < 10)
                    return;
                currentPage++;
                // The first visible position is passed through so the callback can scroll back to
                // it after appending.
                getLongServiceWish(currentPage, true, firstVisiblePostion);
            }
        };

        mRcLongServiceWish.addOnScrollListener(endlessRecyclerViewScrollListener);
        // This activity receives the adapter's row events (onWishUserClicked, onEditClicked).
        adapter = new LongServiceWishAdapter(this);
        adapter.setListener(this);
        mRcLongServiceWish.setAdapter(adapter);

        LinearLayout mLlDropDown = findViewById(R.id.filter_drop);
        TextView mTvListTitle = findViewById(R.id.tv_lsw_title);
        mTvListTitle.setText(getString(R.string.lsw_pending_title));

        mRlProgressBar = findViewById(R.id.rl_loading_layout);

        // Uses request code 104, so a RESULT_OK return reloads the pending list in
        // onActivityResult.
        findViewById(R.id.btn_lsw_create).setOnClickListener(v -> {
            Intent intent = new Intent(this, CreateWishRoomActivity.class);
            startActivityForResult(intent, 104);
        });

        mLlDropDown.setOnClickListener(v -> {
            // Item ids 0, 1 and 2 are the keys the switch below maps to a filter, filterType and
            // title.
            PopupMenu popupMenu = new PopupMenu(WishListActivity.this, v);
            popupMenu.getMenu().add(0, 0, 0, getString(R.string.lsw_pending_title));
            popupMenu.getMenu().add(0, 1, 1, getString(R.string.lsw_submitted_title));
            popupMenu.getMenu().add(0, 2, 2, getString(R.string.lsw_missed_wishes));
            popupMenu.show();
            popupMenu.setOnMenuItemClickListener(item -> {
                String userType = "";
                // The empty message is hidden at once; the load callback shows it again if the new
                // filter has no rows.
                mTvListEmpty.setVisibility(View.GONE);
                switch (item.getItemId()) {
                    case 0:
                        userType = getString(R.string.lsw_pending_title);
                        filter = FILTER_PENDING;
                        filterType = 1;
                        break;
                    case 1:
                        userType = getString(R.string.lsw_submitted_title);
                        filter = FILTER_SUBMITTED;
                        filterType = 0;
                        break;
                    case 2:
                        userType = getString(R.string.lsw_missed_wishes);
                        filter = FILTER_MISSED;
                        filterType = 2;
                        break;
                }
                mTvListTitle.setText(userType);

                // Paging restarts from page 1 with the listener reset, and isLoadMore is false, so
                // the adapter data is replaced rather than appended.
                currentPage = 1;
                endlessRecyclerViewScrollListener.resetState();
                getLongServiceWish(currentPage, false, 0);
                return false;
            });
        });

        // Hidden until a response reports isAbleCreateWishLink. Nothing in this class hides it
        // again after that.
        mBtnInitiateWishRoom.setVisibility(View.GONE);

        // When offline, no request is made; the dialog's only button finishes the activity.
        if (!CheckNetwork.isNetworkAvailable(WishListActivity.this)) {
            showAlertDialog();
        } else {
            getLongServiceWish(currentPage, false, 0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up/home acts as back; true is returned for every item, so no other menu handling runs.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The placeholder animation runs only while the activity is resumed, and it is stopped
        // before super.onPause.
        mShimmerViewContainer.startShimmer();
    }

    @Override
    public void onPause() {
        mShimmerViewContainer.stopShimmer();
        super.onPause();
    }

    /**
     * Fetches one page of 10 with the current filter and the stored auth token (an empty string if
     * none is stored). A first-page load shows the shimmer and replaces the adapter data. A
     * load-more shows the footer progress, appends the rows and scrolls back to
     * firstVisiblePosition.
     */
    private void getLongServiceWish(int page, boolean isLoadMore, int firstVisiblePosition) {
        if (!isLoadMore) {
            setShimmer(true);
        } else {
            loadMoreProgress.setVisibility(View.VISIBLE);
        }
        ApiGetLongServiceWish caller = new ApiGetLongServiceWish()
                .setFilter(filter)
                .setLimit(10)
                .setPage(page);

        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", prefs.getString("authentication_token", ""));

        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, headers, new SingleApiTaskDelegate() {
            @Override
            public void onTaskCompleted(String result) {
                Log.i(caller.getClass().getName(), "Success");
                // Both indicators are cleared whichever mode started the request;
                // setShimmer(false) also makes the list visible.
                setShimmer(false);
                loadMoreProgress.setVisibility(View.GONE);
                String sMore = "";
                if (result != null) {
                    try {
                        WishList wishList = WishList.parseResponse(new JSONObject(result));
                        if (wishList.isAbleCreateWishLink) {
                            mBtnInitiateWishRoom.setVisibility(View.VISIBLE);
                        }
                        if (wishList.greetingList.size() > 0) {
                            mRcLongServiceWish.setVisibility(View.VISIBLE);
                            mTvListEmpty.setVisibility(View.GONE);
                            // The adapter type is set only on fresh loads; appended pages keep the
                            // type set then.
                            if (!isLoadMore) {
                                adapter.setType(filterType);//filterType=1 is pending, 0 submitted, 2 missed
                                adapter.setDataToAdapter(wishList.greetingList);
                            } else {
                                adapter.addDataToAdapter(wishList.greetingList);
                                mRcLongServiceWish.smoothScrollToPosition(firstVisiblePosition);
                            }
                        } else if (!isLoadMore) {
                            mRcLongServiceWish.setVisibility(View.GONE);
                            mTvListEmpty.setVisibility(View.VISIBLE);
                            if (filterType == 1) {
                                sMore = getString(R.string.lsw_alert_empty_pending);
                            } else if (filterType == 0) {
                                sMore = getString(R.string.lsw_alert_empty_submitted);
                            } else {
                                sMore = getString(R.string.lsw_alert_empty_missed);
                            }
                            mTvListEmpty.setText(sMore);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged; the list stays visible with its old rows.
                        e.printStackTrace();
                    }
                } else {
                    // A null body is handled like an empty first page whether or not isLoadMore
                    // was set, so the list is hidden and the empty text for the filter is shown.
                    mRcLongServiceWish.setVisibility(View.GONE);
                    mTvListEmpty.setVisibility(View.VISIBLE);
                    if (filterType == 1) {
                        sMore = getString(R.string.lsw_alert_empty_pending);
                    } else if (filterType == 0) {
                        sMore = getString(R.string.lsw_alert_empty_submitted);
                    } else {
                        sMore = getString(R.string.lsw_alert_empty_missed);
                    }
                    mTvListEmpty.setText(sMore);
                }
            }

            @Override
            public void onErrorOccured(Exception e) {
                setShimmer(false);
                loadMoreProgress.setVisibility(View.GONE);
                // Offline failures close the screen through showAlertDialog; any other failure
                // shows a toast and leaves the list as it was.
                if (!CheckNetwork.isNetworkAvailable(WishListActivity.this)) {
                    showAlertDialog();
                } else {
                    Toast.makeText(WishListActivity.this, "Some error occurred\nplease try again", Toast.LENGTH_SHORT).show();
                }
                Log.e(caller.getClass().getName(), String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Posts a wish for one greeting link with the comment, the image path and the attendee id,
     * read from prefs as user_id (0 if absent). The full-screen overlay stays up until either
     * callback runs.
     */
    private void wishGreeting(String greetingLinkId, String comment, String imagePath) {
        showProgressIndicators();
        ApiWishGreeting caller = new ApiWishGreeting()
                .setImage(imagePath)
                .setComment(comment)
                .setGreetingLinkID(greetingLinkId)
                .setAttendeeID(String.valueOf(prefs.getInt("user_id", 0)));

        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", prefs.getString("authentication_token", ""));

        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, caller, headers, new SingleApiTaskDelegate() {
            @Override
            public void onTaskCompleted(String result) {
                Log.i(caller.getClass().getName(), "Success");
                hideProgressIndicator();
                try {
                    JSONObject object = new JSONObject(result);
                    // The server's success flag chooses the dialog. On success, createDialog's OK
                    // reloads the pending list; on failure, the server's info text is shown in a
                    // plain alert.
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    if (success) {
                        createDialog(info, true);
                    } else {
                        showApiAlert(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorOccured(Exception e) {
                hideProgressIndicator();
                if (!CheckNetwork.isNetworkAvailable(WishListActivity.this)) {
                    showAlertDialog();
                } else {
                    Toast.makeText(WishListActivity.this, "Some error occurred\nplease try again", Toast.LENGTH_SHORT).show();
                }
                Log.e(caller.getClass().getName(), String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 104 returns from CreateWishRoomActivity; a RESULT_OK switches to the pending filter
        // and reloads page 1.
        if (requestCode == 104) {
            if (resultCode == RESULT_OK) {
                filterType = 1;
                filter = FILTER_PENDING;
                ((TextView) findViewById(R.id.tv_lsw_title)).setText(getString(R.string.lsw_pending_title));
                currentPage = 1;
                endlessRecyclerViewScrollListener.resetState();
                getLongServiceWish(currentPage, false, 0);
            }
        } else {
            // The other codes chain the photo flow: gallery or camera leads to performCrop, and
            // crop leads to handleCropResult. A non-OK result from any of them reopens
            // changePhotoDialog so the user can choose again.
            if (resultCode == RESULT_OK) {
                try {
                    if (requestCode == REQUEST_GALLERY) {
                        Uri picUri = data.getData();
                        performCrop(picUri);
                    } else if (requestCode == REQUEST_CAMERA) {
                        Uri picUri = Uri.fromFile(new File(currentPhotoPath));
                        performCrop(picUri);
                    } else if (requestCode == REQUEST_CROP) {
                        handleCropResult(data);
                    }
                } catch (NullPointerException e) {
                    // A null data intent from the gallery or crop, or a null currentPhotoPath,
                    // throws here; the exception is only logged and the photo flow stops.
                    e.printStackTrace();
                }
            } else changePhotoDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
            // The camera checks the first grant result and the gallery the storage result. On
            // success the picker chosen in changePhotoDialog is started again.
            if (selectionType == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraIntent();
            } else if (selectionType == 2 && isGranted(permissions, grantResults, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                galleryIntent();
            }
        }
    }

    /**
     * Finds the named permission by index and returns its own grant result; a missing entry or a
     * short array gives false. For example, permissions [CAMERA, READ_EXTERNAL_STORAGE] with
     * grants [GRANTED, DENIED] return false for storage.
     */
    private boolean isGranted(String[] permissions, int[] grantResults, String permission) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permission.equals(permissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }

    @Override
    public void onWishUserClicked(Greetings greetings) {
        // Each tap replaces the stored dialog, so crop results always go to the most recently
        // opened one.
        longServiceWishDialog = new LongServiceWishDialog(this, greetings).setListener(this);
    }

    @Override
    public void onEditClicked(Greetings greetings) {
        // Edit reuses the create screen with extras but uses startActivity, so returning does not
        // run the reload in onActivityResult.
        Intent createWishActivity = new Intent(this, CreateWishRoomActivity.class);
        createWishActivity.putExtra("is_from_edit", true);
        createWishActivity.putExtra("greeting", greetings);
        startActivity(createWishActivity);
    }

    //Dialog Events
    @Override
    public void onAddImageClicked() {
        changePhotoDialog();
    }

    @Override
    public void onWishClicked(Greetings greetings, String image, String comment) {
        // The link id is sent as a string; the image string is passed on unchanged as the upload
        // path.
        wishGreeting(String.valueOf(greetings.greetingLinkID), comment, image);
    }

    @Override
    public void onShowError(String message) {
        // Dialog errors appear as a long snackbar anchored on the root layout.
        Snackbar.make(mRlRoot, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Non-cancelable chooser; the tapped option is found by comparing its label with the string
     * resources. On API 33 and later the camera needs only CAMERA and the gallery starts with no
     * prompt. Below 33, both pickers need CAMERA and READ_EXTERNAL_STORAGE together. selectionType
     * is set before the check so a granted prompt can resume the same picker.
     */
    private void changePhotoDialog() {
        final CharSequence[] items = {
                getString(R.string.profile_photo_take),
                getString(R.string.profile_photo_choose),
                getString(R.string.profile_photo_cancel)
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(WishListActivity.this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.profile_photo_add_title));

        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.profile_photo_take))) {
                selectionType = 1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (checkCameraPermission()) {
                        cameraIntent();
                    }
                } else if (checkPermission()) {
                    cameraIntent();
                }
            } else if (items[item].equals(getString(R.string.profile_photo_choose))) {
                selectionType = 2;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    galleryIntent();
                } else if (checkPermission()) {
                    galleryIntent();
                }
            } else if (items[item].equals(getString(R.string.profile_photo_cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Opens any image picker; the selected content Uri comes back in data.getData().
        startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_GALLERY);
    }

    private File createImageFile() throws IOException {
        // createTempFile appends its own unique part to this timestamp prefix, so two captures in
        // the same second still get distinct files in the app's Pictures directory.
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile
                (imageFileName, ".jpg", storageDir);
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void cameraIntent() {
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // If no camera app resolves, or the file cannot be created, nothing starts and no result
        // comes back.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ignored) {
            }

            if (photoFile != null) {
                // The file is shared through a FileProvider content Uri; the authority string must
                // match a provider declared in the manifest, or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "activity.welnelia.com.welnelia.provider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(cameraIntent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Returns true only when both permissions are already held or the API is below 23. Otherwise
     * it fires the request and returns false, and the picker then starts from
     * onRequestPermissionsResult.
     */
    public boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppPermissions.hasPermissions(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                return false;
            }
        }
        return true;
    }


    public boolean checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                // Uses the shared request code with a one-entry array, which is why the camera
                // branch of the result handler checks grantResults[0].
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the crop screen with a fixed 1:1 frame, a rectangle on API 28 and later and an oval
     * below it. Flipping and rotation are turned off, and the result returns with REQUEST_CROP.
     */
    private void performCrop(Uri picUri) {
        CropImage.ActivityBuilder builder = CropImage.activity(picUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape((Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ? CropImageView.CropShape.RECTANGLE : CropImageView.CropShape.OVAL)
                .setAspectRatio(1, 1)
                .setFixAspectRatio(true)
                .setBorderLineColor(Color.BLACK)
                .setGuidelinesColor(0)
                .setInitialCropWindowPaddingRatio(0)
                .setAllowFlipping(false)
                .setAllowRotation(false)
                .setBorderLineThickness(getResources().getDimensionPixelSize(R.dimen.feed_item_border_width));

        startActivityForResult(builder.getIntent(this), REQUEST_CROP);
    }

    private void handleCropResult(@NonNull Intent result) {
        // Decodes the cropped Uri into a bitmap. If the Uri is null or decoding fails, null is
        // still passed to the dialog; with no dialog open, the image is dropped.
        Uri resultUri = CropImage.getActivityResult(result).getUri();
        Bitmap profileImage = null;
        if (resultUri != null) {
            try {
                profileImage = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), resultUri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (longServiceWishDialog != null) {
            longServiceWishDialog.setImage(profileImage);
        }
    }

    /**
     * Swaps the list and the placeholder. Hiding the shimmer always shows the list, and the
     * callbacks then hide it again for empty results.
     */
    private void setShimmer(boolean show) {
        if (show) {
            mRcLongServiceWish.setVisibility(View.GONE);
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        } else {
            mRcLongServiceWish.setVisibility(View.VISIBLE);
            mShimmerViewContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shown after a wish is sent. When success is true, OK resets to the pending filter and page 1
     * and reloads it, so the list reflects the server after the wish. The dialog is skipped if the
     * activity is finishing.
     */
    public void createDialog(String msg, boolean success) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(WishListActivity.this);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.searchClgs_OK,
                (dialog, id) -> {
                    dialog.cancel();
                    if (success) {
                        filterType = 1;
                        filter = FILTER_PENDING;
                        ((TextView) findViewById(R.id.tv_lsw_title)).setText(getString(R.string.lsw_pending_title));
                        currentPage = 1;
                        endlessRecyclerViewScrollListener.resetState();
                        getLongServiceWish(currentPage, false, 0);
                    }
                });

        androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!isFinishing()) {
            alert.show();
        }
    }

    private void showApiAlert(String msg) {
        // Shows the server's info text when it reports the wish as unsuccessful; OK only
        // dismisses.
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(getString(R.string.alert_title))
                .setMessage(msg)
                .setPositiveButton(getString(R.string.alert_positive_ok), (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void showProgressIndicators() {
        // Brought to the front so the overlay draws above the list and the shimmer while a wish is
        // posting.
        mRlProgressBar.bringToFront();
        mRlProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressIndicator() {
        mRlProgressBar.setVisibility(View.GONE);
    }

    /**
     * Offline notice with no cancel path; its only button finishes the activity, so being offline
     * at start or at a failed request closes this screen.
     */
    public void showAlertDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(WishListActivity.this);
        dialog.setTitle("No Internet Connection");
        dialog.setMessage("It seems that you are not connected to the internet.\nPlease check your connection and try again.")
                .setPositiveButton("OK", (dialog1, which) -> {
                    finish();
                });
        AlertDialog alert = dialog.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alert.setCancelable(false);
        alert.show();
    }

}
