/*
 * Drives a screen for creating a wish for one colleague, or for editing an existing one when the
 * starting intent says so. A single colleague token, attendee tokens, an occasion, a date, a
 * description, a message and an optional cropped image are collected, validated in a fixed order
 * and posted with the stored auth token. Occasions come from the server, and picking one asks the
 * server for that colleague's date for it. Fields such as occasionID, userID, ccIDs, imageValue,
 * currentPhotoPath and isImageAdded carry state between the listeners, the network callbacks and
 * submit. The image path runs from the chooser dialog through the permission check to the camera
 * or gallery, then to the cropper, and ends in handleCropResult.
 */
package com.welneLia.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.tokenautocomplete.TokenCompleteTextView;
import com.welneLia.R;
import com.welneLia.activity.searchColleagueNChip.ContactList;
import com.welneLia.activity.searchColleagueNChip.ContactsCompletionView;
import com.welneLia.adapter.ChipAdapter.FilterChipAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.wishlist.GreetingEvent;
import com.welneLia.entity.wishlist.Greetings;
import com.welneLia.entity.wishlist.WishListAttendees;
import com.welneLia.networkutils.Api;
import com.welneLia.networkutils.Net;
import com.welneLia.networkutils.SingleApiTaskDelegate;
import com.welneLia.ui.adapter.GreetingEventAdapter;
import com.welneLia.utils.AppPermissions;
import com.welneLia.utils.KeyboardHandler;
import com.welneLia.utils.ScaleImage;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.chipView.SimpleContact;
import com.welneLia.webservices.ApiEditLongServiceWish;
import com.welneLia.webservices.ApiGetAnniversaryDate;
import com.welneLia.webservices.ApiGetGreetingEvents;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for the create/edit wish form; it listens to token changes only on the attendee field,
 * which is the one field registered with setTokenListener.
 */
public class CreateWishRoomActivity extends AppBaseActivity implements TokenCompleteTextView.TokenListener<SimpleContact> {

    /**
     * Intent extra key; when its boolean is true, the form starts in edit mode and reads a
     * Greetings object from BUNDLE_GREETING.
     */
    public static final String BUNDLE_IS_FROM_EDIT = "is_from_edit";
    public static final String BUNDLE_GREETING = "greeting";
    /**
     * Before API 33 both camera and gallery ask for this pair together through checkPermission.
     */
    private static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Both permission checks use this one request code, so onRequestPermissionsResult tells camera
     * and gallery apart by selectionType, not by code.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;
    /**
     * Rebuilt from the colleague tokens on every search response and used to leave those people
     * out of the suggestions.
     */
    ArrayList<String> emailIds = new ArrayList<>();
    /**
     * Filled only in onEditWish with the emails of the attendees already stored on the wish.
     */
    ArrayList<String> emailIDCCs = new ArrayList<>();
    private Spinner mSpnOccasion;
    private RelativeLayout mRlRoot;
    private LinearLayout mLlWishDetails;
    private EditText mEtDescription;
    private EditText mEtComments;
    private ImageView mIvWishImg;
    private ImageView mIvImgAddDel;
    private TextView mTvImgAddDel;
    private TextView mTvTitle;
    private RelativeLayout mRlProgressBar;
    private Button btnSubmit;
    private TextView mTvWishDate;
    private ContactsCompletionView actSearchColleague;
    private ContactsCompletionView actSearchAttendees;
    private FilterChipAdapter filterChipAdapter;
    private ArrayList<GreetingEvent> occasions;
    private GreetingEventAdapter eventAdapter;
    /**
     * imageValue stays empty unless an image was added before submit. currentPhotoPath holds the
     * camera file path, then the crop output path, or the image URL in edit mode, and it is what
     * the full-screen viewer opens.
     */
    private String imageValue = "", currentPhotoPath, userID, ccIDs, eventDate
            , eventDescription, eventMessage;
    /**
     * occasionID -1 means the placeholder entry at spinner position 0 is selected. greetingLinkID
     * is only sent when editing.
     */
    private int occasionID = -1, greetingLinkID;
    private boolean isImageAdded = false;
    /**
     * Request codes that onActivityResult uses to route camera, gallery and crop results.
     */
    private static final int REQUEST_CAMERA = 0, REQUEST_GALLERY = 1;
    /**
     * -1 before any choice, 1 for camera, 2 for gallery; set before the permission check so a
     * granted request can resume the right flow.
     */
    private int selectionType = -1;
    private static final int REQUEST_CROP = 2;
    private Bundle bundleData;
    private boolean isFromEdit = false;
    private ProgressBar toolbarProgressBar;
    private RequestQueue queue;
    /**
     * A key of "ab" sends no search, while "abc" does; the length is counted after the words built
     * from the package name are stripped and the text is trimmed.
     */
    private static final int MIN_CHAR_INPUT_FOR_AUTO_SEARCH = 3;
    /**
     * Cap on attendee tokens; at 100 or more, typing only shows a toast.
     */
    private static final int MAX_SEARCH_USER_COUNT = 100;

    /**
     * Binds views, sets up both token fields and the occasion spinner, applies edit mode from the
     * extras, then loads occasions. Edit prefill runs before getWishEvents so isFromEdit is
     * already set when the occasion list arrives.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_wish_room);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView mTitle = findViewById(R.id.toolbar_title);
        ImageView imageView = findViewById(R.id.toolbar_title_img);
        toolbarProgressBar = toolbar.findViewById(R.id.search_progressbar);

        SetActionBarLogo.setImage(this, imageView, mTitle);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        ACApplication application = (ACApplication) getApplication();
        queue = application.getRequestQueue();

        mTvWishDate = findViewById(R.id.tv_clsw_date);
        mSpnOccasion = findViewById(R.id.sp_clsw_occasion);
        actSearchColleague = findViewById(R.id.act_search);
        actSearchAttendees = findViewById(R.id.autocomplete_textview);
        mEtDescription = findViewById(R.id.et_clsw_desc);
        mEtComments = findViewById(R.id.et_clsw_message);
        mRlRoot = findViewById(R.id.rl_root_create_wish);
        mIvWishImg = findViewById(R.id.iv_clsw_image);
        mIvImgAddDel = findViewById(R.id.iv_clsw_img_add_del);
        mTvImgAddDel = findViewById(R.id.tv_clsw_img_add_del);
        mLlWishDetails = findViewById(R.id.ll_lsw_details);
        mTvTitle = findViewById(R.id.tv_create_lsw_title);
        mRlProgressBar = findViewById(R.id.rl_loading_layout);
        btnSubmit = findViewById(R.id.btn_clsw_submit);
        // One adapter serves both token fields, and getContactList clears and refills it for
        // whichever field is being typed in.
        filterChipAdapter = new FilterChipAdapter(this
                , R.layout.chip_item_contact, new ArrayList<SimpleContact>());
        actSearchColleague.setAdapter(filterChipAdapter);
        actSearchAttendees.setAdapter(filterChipAdapter);
        occasions = new ArrayList<>();
        actSearchAttendees.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);
        actSearchAttendees.setImeOptions(EditorInfo.IME_ACTION_DONE);
        actSearchColleague.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);
        actSearchColleague.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        actSearchColleague.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Returning false leaves the Done action to the default handling.
        actSearchAttendees.setOnEditorActionListener((v, actionId, event) -> false);

        actSearchColleague.setOnEditorActionListener((v, actionId, event) -> false);
        // After an attendee suggestion is picked, the shared suggestions and the leftover typed
        // text are cleared so the next search starts empty.
        actSearchAttendees.setOnItemClickListener((adapterView, view, i, l) -> {
            filterChipAdapter.clear();
            actSearchAttendees.clearCompletionText();
        });
        actSearchColleague.addTextChangedListener(textWatcherProfile);
        actSearchAttendees.addTextChangedListener(textWatcherNonMonetary);
        actSearchAttendees.setTokenListener(this);

        mSpnOccasion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions match indexes in occasions because the adapter is built from
                // that list. The placeholder at 0 has id -1, so it skips the date lookup.
                occasionID = occasions.get(position).id;
                if (occasionID != -1) {
                    getAnniversaryDate(occasions.get(position).title);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The full-screen viewer opens only when an image is showing.
        mIvWishImg.setOnClickListener(view -> {
            if (mIvWishImg.getDrawable() != null) {
                Intent intent = new Intent(this, ViewImageActivity.class);
                intent.putExtra(ViewImageActivity.BUNDLE_IMG, currentPhotoPath);
                startActivity(intent);
            }
        });

        bundleData = getIntent().getExtras();
        if (bundleData != null) {
            isFromEdit = bundleData.getBoolean(BUNDLE_IS_FROM_EDIT);
            // Edit mode prefills and locks fields, and dims and disables the image section so the
            // image cannot be changed.
            if (isFromEdit) {
                onEditWish(bundleData);
                findViewById(R.id.ll_clsw_image).setEnabled(false);
                findViewById(R.id.ll_clsw_image).setAlpha(0.5f);
            }
        }
        // Runs in both modes; in edit mode the matching occasion is selected once this list
        // arrives.
        getWishEvents();
    }

    /**
     * Clears the wish details and the image. The colleague watcher calls this on every text change
     * in create mode while a colleague token exists. setSelection(0) moves the spinner back to the
     * placeholder, which sets occasionID back to -1 through the listener when the position
     * changes.
     */
    public void refresh() {
        mEtDescription.setText("");
        mEtComments.setText("");
        mTvWishDate.setText("");
        mSpnOccasion.setSelection(0);
        mIvImgAddDel.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_add_image, null));
        mTvImgAddDel.setText(getString(R.string.clsw_image_add));
        mIvWishImg.setImageBitmap(null);
        mIvWishImg.setVisibility(View.GONE);
        isImageAdded = false;
    }

    /**
     * Prefills the form from the serialized Greetings and locks the description, message and
     * colleague fields. The caller must pass a non-null Greetings under BUNDLE_GREETING, or the
     * first field read throws.
     */
    public void onEditWish(Bundle bundle) {
        mTvTitle.setText(getString(R.string.clsw_edit_title));
        Greetings greetings = (Greetings) bundle.getSerializable(BUNDLE_GREETING);
        if (greetings.image != null) {
            mIvWishImg.setVisibility(View.VISIBLE);
            Glide.with(this).load(greetings.image).into(mIvWishImg);
            // In edit mode the viewer is given the image's remote location rather than a local
            // file path.
            currentPhotoPath = greetings.image;
        }
        greetingLinkID = greetings.greetingLinkID;
        mEtDescription.setText(greetings.description.trim());
        mEtComments.setText(greetings.comment.trim());
        // Keeps the text before the first "T" of the stored timestamp, which is the yyyy-MM-dd
        // part. eventDate must contain a "T", since indexOf returns -1 otherwise and substring
        // throws.
        mTvWishDate.setText(greetings.eventDate.substring(0, greetings.eventDate.indexOf("T")));
        mEtComments.setEnabled(false);
        mEtDescription.setEnabled(false);
        // Each existing attendee's email goes into emailIDCCs so colleague searches leave those
        // people out of the suggestions.
        for (WishListAttendees a : greetings.attendees) {
            Log.d("TAG", "onEditWish: " + a.attendeeName);
            SimpleContact simpleContact = new SimpleContact();
            simpleContact.setUserId(a.attendeeID);
            simpleContact.setName(a.attendeeName);
            simpleContact.setEmail(a.attendeeEmail);
            emailIDCCs.add(a.attendeeEmail);
        }
        // The wished user becomes the only colleague token. isFromEdit is already true here, so
        // the colleague watcher skips its refresh branch.
        SimpleContact simpleContact = new SimpleContact();
        simpleContact.setEmail(greetings.userEmail);
        simpleContact.setUserId(greetings.userID);
        simpleContact.setName(greetings.userName);
        actSearchColleague.addObjectSync(simpleContact);
        actSearchColleague.setEnabled(false);
        btnSubmit.setText(getString(R.string.clsw_update));
    }

    /**
     * Up navigation behaves like Back; every item is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Toggles between opening the photo chooser and clearing the current image back to the add
     * state.
     */
    public void onImageAddRemoveClicked(View view) {
        if (!isImageAdded) {
            changePhotoDialog();
        } else {
            mIvImgAddDel.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_add_image, null));
            mTvImgAddDel.setText(getString(R.string.clsw_image_add));
            mIvWishImg.setImageBitmap(null);
            mIvWishImg.setVisibility(View.GONE);
            isImageAdded = false;
        }
    }

    /**
     * Collects the form into fields, encodes any image and then validates; doCreateWish runs only
     * when every check passes.
     */
    public void onSubmitCreateClicked(View view) {
        ArrayList<SimpleContact> e = (ArrayList<SimpleContact>) actSearchColleague.getObjects();
        ArrayList<String> empIds = new ArrayList<>();
        if (e.size() > 0) {
            for (SimpleContact empObj : e) {
                String empData = String.valueOf(empObj.getUserId());
                empIds.add(empData);
            }
            // Only the first colleague token is used, and the colleague watcher keeps the field to
            // one token.
            userID = empIds.get(0);
        }
        ArrayList<SimpleContact> c = (ArrayList<SimpleContact>) actSearchAttendees.getObjects();
        ArrayList<String> empCCIds = new ArrayList<>();
        // Reset on every submit, so an empty attendee field fails the attendee check even after an
        // earlier submit.
        ccIDs = null;
        if (c.size() > 0) {
            for (SimpleContact empObj : c) {
                String empData = String.valueOf(empObj.getUserId());
                empCCIds.add(empData);
            }
            // Turns the id list into a comma-separated string. For ids 12 and 34, toString gives
            // "[12, 34]", dropping the brackets gives "12, 34", and removing the spaces gives
            // "12,34".
            String encodeListjson = empCCIds.toString();
            encodeListjson = encodeListjson.substring(1, encodeListjson.length() - 1);
            encodeListjson = encodeListjson.replace(", ", ",");
            ccIDs = encodeListjson;
        }
        eventDate = mTvWishDate.getText().toString();
        eventDescription = mEtDescription.getText().toString().trim();
        eventMessage = mEtComments.getText().toString().trim();
        // The image is scaled through ScaleImage with 960, compressed as JPEG at quality 100 and
        // Base64-encoded with DEFAULT flags, which insert line breaks.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) mIvWishImg.getDrawable();
        if (isImageAdded) {
            Bitmap bitmap = bitmapDrawable.getBitmap();
            bitmap = ScaleImage.getScaledBitmap(bitmap, 960);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] byteArray = baos.toByteArray();
            imageValue = Base64.encodeToString(byteArray, Base64.DEFAULT);
        }
        // Checks run in order: colleague, attendees, occasion, date, description, message. The
        // first failure shows its snackbar and stops the submit.
        if (userID == null || userID.isEmpty()) {
            showAlert(getString(R.string.clsw_alert_emp_name));
        } else {
            if (ccIDs == null || ccIDs.isEmpty()) {
                showAlert(getString(R.string.clsw_alert_emp_attendees));
            } else {
                if (occasionID == -1) {
                    showAlert(getString(R.string.clsw_alert_occasion));
                } else {
                    if (eventDate.isEmpty()) {
                        showAlert(getString(R.string.clsw_alert_event_date));
                    } else {
                        if (eventDescription.isEmpty()) {
                            showAlert(getString(R.string.clsw_alert_desc));
                        } else {
                            if (eventMessage.isEmpty()) {
                                showAlert(getString(R.string.clsw_alert_msg));
                            } else {
                                doCreateWish();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Short messages go in a snackbar on the root layout; server replies use showApiAlert's dialog
     * instead.
     */
    private void showAlert(String msg) {
        Snackbar.make(mRlRoot, msg, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Posts the form to the wish service with the auth token header and shows the overlay until a
     * reply or error comes back.
     */
    private void doCreateWish() {
        showProgressIndicators();
        ApiEditLongServiceWish caller = new ApiEditLongServiceWish()
                .setImage(imageValue)
                .setGreetingID(String.valueOf(occasionID))
                .setUserID(userID)
                .setAttendees(ccIDs)
                .setEventDate(eventDate)
                .setDescription(eventDescription)
                .setOrganizerComment(eventMessage);
        // Only edit mode adds the link id of the wish being changed.
        if (isFromEdit) {
            caller.setGreetingLinkID(String.valueOf(greetingLinkID));
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", prefs.getString("authentication_token", ""));
        // On a reply with success true, a dialog shows the server's info and closes the screen
        // when confirmed. Otherwise the info is shown in an alert, and unparsable JSON shows the
        // parser message.
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, caller, headers, new SingleApiTaskDelegate() {
            @Override
            public void onTaskCompleted(String response) {
                Log.i(caller.getClass().getName(), "Success");
                hideProgressIndicator();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    if (success) {
                        createDialog(info, true);
                    } else {
                        showApiAlert(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showAlert(e.getMessage());
                }
            }

            @Override
            public void onErrorOccured(Exception e) {
                Log.e(caller.getClass().getName(), String.valueOf(e.getMessage()));
                hideProgressIndicator();
                showAlert(e.getMessage());
            }
        });
    }

    /**
     * Loads occasions into the spinner. Network errors are only logged, leaving the spinner
     * without an adapter.
     */
    private void getWishEvents() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", prefs.getString("authentication_token", ""));
        ApiGetGreetingEvents caller = new ApiGetGreetingEvents();
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, headers, new SingleApiTaskDelegate() {
            @Override
            public void onTaskCompleted(String response) {
                Log.i(caller.getClass().getName(), "Success");
                if (response != null) {
                    // The placeholder is added at index 0 before the server items, which is what
                    // lets id -1 stand for "no occasion" in the listener and in submit.
                    GreetingEvent l = new GreetingEvent();
                    l.corporateID = -1;
                    l.id = -1;
                    l.title = getString(R.string.clsw_select_occasion);
                    occasions.add(l);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean success = jsonObject.optBoolean("success");

                        // The adapter is only set when success is true, so a failed reply leaves
                        // the spinner empty.
                        if (success) {
                            occasions.addAll(GreetingEvent.parseResponse(jsonObject.optJSONArray("greeting_events")));
                            eventAdapter = new GreetingEventAdapter(CreateWishRoomActivity.this, occasions);
                            mSpnOccasion.setAdapter(eventAdapter);

                            // Edit mode selects the occasion whose title equals the stored event
                            // name and locks the spinner. That selection goes through the listener
                            // set in onCreate, which can request the anniversary date and replace
                            // the prefilled date.
                            if (isFromEdit) {
                                Greetings greetings = (Greetings) bundleData.getSerializable(BUNDLE_GREETING);
                                for (int j = 0; j < occasions.size(); j++) {
                                    if (occasions.get(j).title.equals(greetings.eventName)) {
                                        mSpnOccasion.setSelection(j);
                                        mSpnOccasion.setEnabled(false);
                                    }
                                }

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showAlert(getString(R.string.no_result_found));
                }
            }

            @Override
            public void onErrorOccured(Exception e) {
                Log.e(caller.getClass().getName(), String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Asks the server for the first colleague's date for the chosen occasion title and writes the
     * event_date text into the date field as sent. It also stores that colleague's id in userID.
     */
    private void getAnniversaryDate(String tag) {
        ArrayList<SimpleContact> employees = (ArrayList<SimpleContact>) actSearchColleague.getObjects();
        ArrayList<String> empIds = new ArrayList<>();
        if (employees.size() > 0) {
            for (SimpleContact e : employees) {
                String empData = String.valueOf(e.getUserId());
                empIds.add(empData);
            }

            userID = empIds.get(0);
            showProgressIndicators();
            HashMap<String, String> headers = new HashMap<>();
            headers.put("token", prefs.getString("authentication_token", ""));
            ApiGetAnniversaryDate caller = new ApiGetAnniversaryDate()
                    .setTag(tag)
                    .setUserID(userID);
            Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, caller, headers, new SingleApiTaskDelegate() {
                @Override
                public void onTaskCompleted(String response) {
                    Log.i(caller.getClass().getName(), "Success");
                    hideProgressIndicator();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        if (success) {
                            String wishDate = jsonObject.optString("event_date");
                            mTvWishDate.setText(wishDate);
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
                    Log.e(caller.getClass().getName(), String.valueOf(e.getMessage()));
                }
            });
        } else {
            mSpnOccasion.setSelection(0);
            showApiAlert("Select user whom you want to wish");
        }
    }

    /**
     * Searches colleagues by key for either token field and refills the shared suggestions,
     * leaving out people already chosen.
     */
    private void getContactList(final String key) {
        Log.d("#data", "CWR Key " + key);
        // Old suggestions are removed at once so results for an earlier key are not shown.
        filterChipAdapter.clear();
        // Only earlier colleague searches, tagged below, are cancelled, so only the newest
        // keystroke's search can deliver suggestions.
        queue.cancelAll(request -> "colleague_search".equals(request.getTag()));
        toolbarProgressBar.setVisibility(View.VISIBLE);
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        GsonRequest<ContactList> request = new GsonRequest<ContactList>(Request.Method.GET,
                URLConstant.get().GET_COLLEAGUE_LIST, ContactList.class, headers, new HashMap<String, String>(),
                response -> {
                    toolbarProgressBar.setVisibility(View.GONE);
                    if (response.isSuccess()) {
                        List<SimpleContact> contacts = new ArrayList<>();
                        emailIds.clear();
                        // Suggestions whose email is already a colleague or attendee token are
                        // left out. The emailIDCCs list holds the emails recorded in onEditWish,
                        // and the current attendee tokens are added to a copy of it.
                        for (SimpleContact employee : actSearchColleague.getObjects()) {
                            emailIds.add(employee.getEmail());
                        }
                        ArrayList<String> attendeeEmails = new ArrayList<>(emailIDCCs);
                        for (SimpleContact employee : actSearchAttendees.getObjects()) {
                            attendeeEmails.add(employee.getEmail());
                        }
                        for (SimpleContact employee : response.getSimpleContacts()) {
                            if (!emailIds.contains(employee.getEmail()) && !attendeeEmails.contains(employee.getEmail())) {
                                contacts.add(employee);
                            }
                        }
                        filterChipAdapter.addAll(contacts);
                        // The toast depends on the server's own count. A search whose results were
                        // all filtered out shows no suggestions and no toast.
                        if (response.getSimpleContacts().size() == 0) {
                            Toast.makeText(this, getString(R.string.searchClgs_unable_find) + key
                                    + getString(R.string.searchClgs_valid_email_name), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.searchClgs_unable_find) + key
                                + getString(R.string.searchClgs_valid_email_name), Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
            toolbarProgressBar.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.searchClgs_unable_find) + key
                    + getString(R.string.searchClgs_valid_email_name), Toast.LENGTH_SHORT).show();
        }) {
            // Sends the search key with the fixed type "non-monetary".
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("search", key);
                params.put("type", "non-monetary");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }

        };
        // The tag must match the one in the cancelAll filter above, or older searches would not be
        // cancelled.
        request.setTag("colleague_search");
        // Caching is off, so the same key typed again still asks the server.
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * Watches the colleague field: it shows or hides the details in create mode, searches while no
     * colleague is chosen, and blocks a second colleague.
     */
    TextWatcher textWatcherProfile = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Calls getObjects and discards the result.
            actSearchColleague.getObjects();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            List<SimpleContact> selectedColleagues = actSearchColleague.getObjects();
            // In create mode the details panel is visible only while a colleague token exists, and
            // each change wipes the details through refresh.
            if (!isFromEdit) {
                if (selectedColleagues.size() > 0) {
                    mLlWishDetails.setVisibility(View.VISIBLE);
                    refresh();
                } else {
                    mLlWishDetails.setVisibility(View.GONE);
                }
            }
            // Drops any word containing the contact package name, keeping typed words. For
            // example, "com.welneLia.utils.chipView.X ann" becomes "ann".
            StringBuilder sb = new StringBuilder("");
            String[] result = (s.toString()).split(" ");
            for (String st : result) {
                Log.d("#data", "word: " + st);
                if (!st.contains("com.welneLia.utils.chipView"))
                    sb.append(st).append(" ");
            }

            // Only typing in the focused field searches or warns; changes made while it is
            // unfocused do nothing here.
            if (actSearchColleague.hasFocus()) {
                if (selectedColleagues.size() < 1) {
                    if (!sb.toString().trim().isEmpty() && sb.toString().trim().length() >= MIN_CHAR_INPUT_FOR_AUTO_SEARCH) {
                        getContactList(sb.toString().trim());
                    }
                } else {
                    // With a colleague already chosen, a typed character other than a comma or
                    // space is deleted and a dialog explains the one-person limit. The replace
                    // call runs this watcher again on the shortened text.
                    if (s.length() > 0) {
                        String lastChar = String.valueOf(s.charAt(s.length() - 1));
                        if (!lastChar.equals(",") && !lastChar.equals(" ")) {
                            s.replace(s.length() - 1, s.length(), "");
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(CreateWishRoomActivity.this);
                            alertDialogBuilder.setMessage(getString(R.string.clsw_max_emp));
                            // Confirming removes focus and hides the keyboard so typing cannot
                            // start another warning straight away.
                            alertDialogBuilder.setPositiveButton(getString(R.string.alert_positive_ok), (dialog, which) -> {
                                actSearchColleague.clearFocus();
                                KeyboardHandler.hideKeyboard(CreateWishRoomActivity.this);
                                dialog.cancel();
                            });

                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                            alertDialog.show();
                        }
                    }
                }
            }
        }
    };

    /**
     * Watches the attendee field and searches on the typed words, the same way the colleague
     * search works, while fewer than MAX_SEARCH_USER_COUNT attendees are chosen.
     */
    TextWatcher textWatcherNonMonetary = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            List<SimpleContact> tmpEmpList = actSearchAttendees.getObjects();
            if (actSearchAttendees.hasFocus()) {
                if (tmpEmpList.size() < MAX_SEARCH_USER_COUNT) {
                    StringBuilder sb = new StringBuilder("");
                    String[] result = (s.toString()).split(" ");
                    for (String st : result) {
                        Log.d("#data", "word: " + st);
                        if (!st.contains("com.welneLia.utils.chipView"))
                            sb.append(st).append(" ");
                    }
                    if (!sb.toString().trim().isEmpty() && sb.toString().trim().length() >= MIN_CHAR_INPUT_FOR_AUTO_SEARCH) {
                        getContactList(sb.toString().trim());
                    }
                } else {
                    // At the cap, any text in the field shows a toast stating the limit.
                    if (s.length() > 0)
                        Toast.makeText(CreateWishRoomActivity.this, getString(R.string.searchClgs_UPTO)
                                + MAX_SEARCH_USER_COUNT + getString(R.string.searchClgs_aappcitre_teamamtes), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Opens a date picker that starts on today and allows only today through one year ahead, then
     * writes the choice as yyyy-MM-dd.
     */
    public void openCalendar(View view) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                (view1, pickedYear, pickedMonth, pickedDay) -> {

                    // The formatted string is parsed back with the same pattern, and the field is
                    // only set when parsing succeeds.
                    String dateStr = getDateFormat(pickedYear, pickedMonth, pickedDay);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = null;
                    try {
                        date = sdf.parse(dateStr);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    if (date != null) {
                        mTvWishDate.setText(getDateFormat(pickedYear, pickedMonth, pickedDay));
                    }
                }, year, month, day);

        datePickerDialog.setTitle(getString(R.string.RegisterWithCorp_set_date));
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 1);

        // The minimum is one second before now, so today stays selectable while earlier days are
        // blocked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        // The dialog is its own positive-button listener, which is how DatePickerDialog passes the
        // picked date to the callback above.
        datePickerDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.RegisterWithCorp_set), datePickerDialog);

        datePickerDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.RegisterWithCorp_clear), (dialog, which) -> {
        });

        // A transparent window background lets the picker's own theme background show without a
        // frame.
        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        datePickerDialog.show();
    }

    /**
     * Builds yyyy-MM-dd from the picker's zero-based month, padding the month and day to two
     * digits. For example, (Y, 2, 5) gives "Y-03-05" and (Y, 10, 12) gives "Y-11-12". Month is
     * tested against 9 because month + 1 is then below 10.
     */
    public String getDateFormat(int year, int month, int day) {
        String dateStr = "";
        if (day < 10) {
            if (month < 9)
                dateStr = String.format("%d-0%d-0%d", year, month + 1, day);
            else
                dateStr = String.format("%d-%d-0%d", year, month + 1, day);
        } else {
            if (month < 9)
                dateStr = String.format("%d-0%d-%d", year, month + 1, day);
            else
                dateStr = String.format("%d-%d-%d", year, month + 1, day);
        }

        return dateStr;
    }

    /**
     * Shows a non-cancellable chooser for camera, gallery or cancel. Items are matched by
     * comparing their text with the same string resources.
     */
    private void changePhotoDialog() {
        final CharSequence[] items = {getString(R.string.profile_photo_take),
                getString(R.string.profile_photo_choose), getString(R.string.profile_photo_cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(CreateWishRoomActivity.this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.profile_photo_add_title));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.profile_photo_take))) {
                // Stored before the permission check so a granted request can reopen the camera.
                selectionType = 1;
                // From API 33 the camera path asks for CAMERA alone, and the gallery path opens
                // without asking for any permission.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (checkCameraPermission()) cameraIntent();
                } else {
                    if (checkPermission()) cameraIntent();
                }

            } else if (items[item].equals(getString(R.string.profile_photo_choose))) {
                // Before API 33 this triggers the storage request and opens the gallery only if
                // already granted. Otherwise onRequestPermissionsResult opens it after the grant.
                boolean result = Build.VERSION.SDK_INT >= 33 || checkPermission();
                selectionType = 2;
                if (Build.VERSION.SDK_INT >= 33) {
                    galleryIntent();
                } else {
                    if (result) galleryIntent();
                }

            } else if (items[item].equals(getString(R.string.profile_photo_cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Opens a system chooser for any image; the result returns with REQUEST_GALLERY.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_GALLERY);
    }

    /**
     * Creates an empty JPEG in the app's pictures folder with a timestamped prefix, to which
     * createTempFile adds a unique part. It records the path in currentPhotoPath, which
     * onActivityResult reads after the camera returns.
     */
    private File createImageFile() throws IOException {
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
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
     * Launches the camera only when an app can handle the intent and the output file was created;
     * either failure returns without any message.
     */
    private void cameraIntent() {

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) { // Error occurred while creating the File

            }
            if (photoFile != null) {
                // The camera writes the full image to this content URI. The authority string must
                // match a FileProvider declared for the app, or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(this, "activity.welnelia.com.welnelia.provider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(cameraIntent, REQUEST_CAMERA);
            }
        }

    }

    /**
     * Before API 23, permissions are granted at install, so this returns true. Otherwise a missing
     * permission starts a request and returns false, and the flow continues in
     * onRequestPermissionsResult.
     */
    public boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= 23)
            if (!(AppPermissions.hasPermissions(this, PERMISSIONS))) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                return false;
            }
        return true;
    }

    /**
     * Same pattern as checkPermission but asks for CAMERA alone, for the API 33 and later camera
     * path.
     */
    public boolean checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= 23)
            if (!(AppPermissions.hasPermissions(this, Manifest.permission.CAMERA))) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                return false;
            }
        return true;
    }

    /**
     * Gallery and camera results are sent to the cropper, and the crop result sets the image. Any
     * result other than OK, including a cancelled crop, reopens the chooser, so the user leaves
     * through its Cancel item.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == REQUEST_GALLERY) {
                    // A missing data intent or URI causes a NullPointerException, which the catch
                    // below turns into a logged stack trace.
                    performCrop(data.getData());
                } else if (requestCode == REQUEST_CAMERA) {
                    // The camera result carries no URI here; the file path saved by
                    // createImageFile is used instead.
                    performCrop(Uri.fromFile(new File(currentPhotoPath)));
                } else if (requestCode == REQUEST_CROP) {
                    handleCropResult(data);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            changePhotoDialog();
        }
    }

    /**
     * Resumes the chosen photo flow after the permission dialog; a denial does nothing further.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera flow checks the first grant result, which is CAMERA in both request arrays.
        // The gallery flow checks the storage permission itself.
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
            if (selectionType == 1 && grantResults.length > 0
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) cameraIntent();
            else if (selectionType == 2
                    && AppPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) galleryIntent();
        }
    }

    /**
     * Opens the cropper with a fixed 1:1 square window, no flip or rotate and a black border.
     * Before API 28 the crop shape is oval; from API 28 it is a rectangle.
     */
    private void performCrop(Uri img) {
        startActivityForResult(CropImage.activity(img)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? CropImageView.CropShape.RECTANGLE : CropImageView.CropShape.OVAL)
                .setAspectRatio(1, 1)
                .setFixAspectRatio(true)
                .setBorderLineColor(Color.BLACK)
                .setGuidelinesColor(Color.TRANSPARENT)
                .setInitialCropWindowPaddingRatio(0f)
                .setAllowFlipping(false)
                .setAllowRotation(false)
                .setBorderLineThickness(getResources().getDimensionPixelSize(R.dimen.feed_item_border_width))
                .getIntent(this), REQUEST_CROP);
    }

    /**
     * Loads the cropped image and switches the add control to remove. A null result URI throws at
     * getPath, which is caught in onActivityResult. A failed load returns early, leaving the image
     * state unchanged.
     */
    private void handleCropResult(Intent data) {
        final CropImage.ActivityResult result = CropImage.getActivityResult(data);
        Uri imageUri = result.getUri();
        currentPhotoPath = imageUri.getPath();
        Bitmap bitmap = null;
        if (null != imageUri) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(),
                        imageUri);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (bitmap == null) return;
        mIvImgAddDel.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_image, null));
        mTvImgAddDel.setText(getString(R.string.clsw_image_remove));
        mIvWishImg.setVisibility(View.VISIBLE);
        mIvWishImg.setImageBitmap(bitmap);
        isImageAdded = true;
    }

    /**
     * Attendee tokens with user id 0 are removed as soon as they are added, so only contacts with
     * an id are kept.
     */
    @Override
    public void onTokenAdded(SimpleContact token) {
        Log.d("#data", "OTA");
        if (token.getUserId() == 0) {
            actSearchAttendees.removeObjectSync(token);
        } else {
            ArrayList<String> empIds = new ArrayList<>();
            ArrayList<SimpleContact> e = (ArrayList<SimpleContact>) actSearchAttendees.getObjects();
            if (e.size() > 0) {
                for (SimpleContact empObj : e) {
                    String empData = String.valueOf(empObj.getUserId());
                    empIds.add(empData);
                }
            }
        }
    }

    @Override
    public void onTokenRemoved(SimpleContact token) {
        Log.d("#data", "OTR");
        ArrayList<String> empIds = new ArrayList<>();
        ArrayList<SimpleContact> e = (ArrayList<SimpleContact>) actSearchAttendees.getObjects();
        if (e.size() > 0) {
            for (SimpleContact empObj : e) {
                String empData = String.valueOf(empObj.getUserId());
                empIds.add(empData);
            }
        }
    }

    @Override
    public void onTokenIgnored(SimpleContact token) {

    }

    /**
     * bringToFront keeps the loading overlay above the form content while a request runs.
     */
    private void showProgressIndicators() {
        mRlProgressBar.bringToFront();
        mRlProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressIndicator() {
        mRlProgressBar.setVisibility(View.GONE);
    }

    /**
     * Shows server messages in a dismissible dialog, unlike showAlert's snackbar.
     */
    private void showApiAlert(String msg) {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(getString(R.string.alert_title))
                .setMessage(msg)
                .setPositiveButton(getString(R.string.alert_positive_ok), (dialog, id) -> dialog.dismiss())
                .show();
    }

    /**
     * Shows a non-cancellable message. When finish is true, confirming it closes the screen;
     * doCreateWish uses this after a successful save.
     */
    public void createDialog(String msg, final boolean finish) {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(CreateWishRoomActivity.this);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(R.string.searchClgs_OK, (dialog, which) -> {
            dialog.cancel();
            if (finish)
                finish();
        });

        androidx.appcompat.app.AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Skips showing when the activity is already finishing, such as when the user left while
        // the request was running.
        if (!isFinishing())
            alertDialog.show();
    }
}
