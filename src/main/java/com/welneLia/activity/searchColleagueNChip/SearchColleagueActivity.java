/*
 * Hosts one screen for finding colleagues and recognising them. The integer "type" extra picks the
 * mode: open a profile, send a non-monetary badge, give a monetary award, nominate, or gift wallet
 * points. onCreate sets searchtype before initView binds views and starts the first load for that
 * mode. Typed text of three or more characters goes through getContactList into the chip adapters.
 * In award and nomination modes each recipient change refetches budgets, a budget tap fetches
 * awards, and an award tap sets up the amount, value-statement and certificate inputs. onClick
 * validates and posts the award, adding any base64 audio, video or image held in fields.
 */
package com.welneLia.activity.searchColleagueNChip;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import com.abedelazizshe.lightcompressorlibrary.config.Configuration;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.android.volley.request.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.tokenautocomplete.TokenCompleteTextView;
import com.welneLia.R;
import com.welneLia.RetrofitApiClient.ApiClient;
import com.welneLia.RetrofitApiClient.ApiInterface;
import com.welneLia.activity.ProfileRNR;
import com.welneLia.adapter.ChipAdapter.FilterChipAdapter;
import com.welneLia.adapter.TouchImageAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.audiorecording.AudioButtonsClick;
import com.welneLia.audiorecording.AudioRecordDialogBox;
import com.welneLia.audiorecording.AudioRecorderViewDialog;
import com.welneLia.bcg.adapters.BCGAppreciationFlagsAdapter;
import com.welneLia.bcg.models.BCGAppreciationFlagsData;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.rewards.RewardBadges;
import com.welneLia.fragments.filter.ImagePreviewDialogFragment;
import com.welneLia.kotlin.adva.AdvaAssistanceBottomSheet;
import com.welneLia.kotlin.utility.ExoPlayerFullScreen;
import com.welneLia.kotlin.utility.LangUtils;
import com.welneLia.kotlin.utility.LoggerString;
import com.welneLia.kotlin.utility.SafeClickListener;
import com.welneLia.model.GetData;
import com.welneLia.model.GoogleRatingConfigData;
import com.welneLia.networkutils.Api;
import com.welneLia.networkutils.ApiCaller;
import com.welneLia.networkutils.Net;
import com.welneLia.networkutils.SingleApiTaskDelegate;
import com.welneLia.ui.AppreciateTermsConditionDialog;
import com.welneLia.utils.AppPermissions;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.FileUtils;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.SetCorporateTheme;
import com.welneLia.utils.ZoomViewPager;
import com.welneLia.utils.chipView.SimpleContact;
import com.welneLia.webservices.ApiAssignMonetaryAward;
import com.welneLia.webservices.ApiAssignNonMonetaryAward;
import com.welneLia.webservices.ApiGiftPoints;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles its own button clicks through onClick, which switches on view id. Submit dispatches by
 * searchtype, and the audio and video buttons start permission requests whose answers arrive in
 * onRequestPermissionsResult. Picked media come back through onActivityResult, which shares its
 * request codes between video selection, the camera, the gallery and the cropper.
 */
public class SearchColleagueActivity extends AppBaseActivity implements View.OnClickListener {

    /**
     * Profile lookup field used in PROFILE_COLLEAGUE mode. It shares filterChipAdapter with the
     * recipient field, so a search from either fills the same suggestion list.
     */
    private AutoCompleteTextView actSearchColleague;
    /**
     * Token fields for recipients and CC. getObjects returns the SimpleContact chips already
     * picked, and submit, the budget fetch and the duplicate filter all read them from here rather
     * than from a separate list.
     */
    private ContactsCompletionView autoCompleteTextView, autoCompleteCC;
    private EditText edtMessage, edtAmount;
    /**
     * Kept so the next badge selection can detach the watcher it replaces. Without the stored
     * reference, each selection would add one more watcher to edtMessage, and each would update
     * the counter with its own stale limit.
     */
    private TextWatcher textWatcherAppreciate = null;
    /**
     * Same role for monetary awards: awardListener removes this watcher before installing one
     * bound to the newly selected award's character limit.
     */
    private TextWatcher textWatcherAward = null;
    private TextView tvMsgCount, tvMessageIfAny, tvAmountHeader, tvValueHeader;
    private LinearLayout edtMessageContainer;
    private Spinner spValues, spValuesNonMonetary, spCertificates;

    private TextView tvScreenTitle, tvRws, budgetHeading, awardHeading, budgetLines, appreciateLines;
    TextView tvDesc;

    /**
     * The one-recipient warning. The recipient watcher checks isShowing on it, so a second
     * keystroke while it is open does not stack another copy.
     */
    private AlertDialog alertDialogOnlyOne;
    private AlertDialog appreciationDialog;   //Rating dialog shown after an appreciation
    private View dialogView;

    private LinearLayout filterHeader, llCopyToManager, llCopyToSelf, lRangeValues;
    private RelativeLayout audioRecorderView, videoView, imagePreviewContainer;
    private RecyclerView budgetRecyclerView, awardRecyclerView, rvBcgFlags;

    private SharedPreferences prefs;
    private ZoomViewPager fullScreenImageViewer;
    private RequestQueue queue;
    private ShimmerFrameLayout mShimmerViewContainer;
    private FilterChipAdapter filterChipAdapter, ccChipAdapter;
    private ProfileRewardAdapter awardAdapter, budgetAdapter;
    private Button btnSubmit, btnAttachImage;
    private LinearLayout llBcgFlagsContainer;

    /**
     * Emails of chosen recipients, rebuilt on every successful search and used to drop those
     * contacts from the new suggestions.
     */
    private final ArrayList<String> emailIds = new ArrayList<>();
    /**
     * Same for CC chips, so a colleague already in either field is offered in neither.
     */
    private final ArrayList<String> emailIdsCC = new ArrayList<>();
    /**
     * Armed when a single-recipient mode already holds one token. The next edit in the recipient
     * field then shows the one-person dialog instead of searching. onTokenRemoved clears it.
     */
    private boolean show = false;
    /**
     * Rating from the last tapped star, 1 to 5. postRatings reads it when it builds the request.
     */
    private int starsGiven = 0;
    /**
     * Stays NON_MONETARY when the intent carries no "type" extra or a value outside 0 to 4.
     */
    SEARCHTYPE searchtype = SEARCHTYPE.NON_MONETARY;   //default
    /**
     * Chip count at which searching stops and the cap toast shows. onCreate raises it from 10 to
     * 20 for four corporate ids, before any watcher runs.
     */
    private int MAX_SEARCH_USER_COUNT = 10;
    /**
     * Used both as the dropdown threshold and as the trimmed query length the watchers need before
     * calling getContactList, so two-letter input does not reach the server.
     */
    private final int MIN_CHAR_INPUT_FOR_AUTO_SEARCH = 3;

    /**
     * Non-cancelable spinner built in initView and reused by the budget, award, gift and
     * video-compression flows. Callers check isShowing before dismissing because several flows
     * share it.
     */
    private AlertDialog dialog;
    private ProgressBar progressBar, toolbarProgressBar;
    /**
     * Set once an attachment has been encoded into audioBase64 or videoBase64, or once the chosen
     * award has certificates. assignMonetaryAward reads each flag to decide which optional fields
     * to send.
     */
    private boolean audioExists = false, videoExists = false, certificateExists = false;
    /**
     * Base64 of the recorded audio file. It is cleared together with audioExists when the
     * recording is deleted or replaced.
     */
    String audioBase64 = null;
    String videoBase64 = null;
    /**
     * hideValueStatement comes from the latest budget response and generalHideValueStatement from
     * preferences. Either one hides the spinner in awardListener. Only hideValueStatement also
     * stops assignMonetaryAward from sending the selected statement as the reason.
     */
    private boolean hideValueStatement = false, generalHideValueStatement = false;
    /**
     * Spinner items for monetary value statements. Each is a bold title, optionally followed by
     * the content on a new line. The list is rebuilt on every budget load and every award
     * selection.
     */
    private ArrayList<SpannableString> listOfValueStatement;
    private AudioRecordDialogBox audioRecordDialog = null;
    /**
     * Last parsed budget response, stored even when it reports failure. awardListener reads its
     * hide flag and its fallback statements.
     */
    private Budgets budgets;
    private Spinner sRangeValues;
    private String currentLang;
    private TextView tvAdvaAssistance;
    /**
     * f is the compressor's output location. compressedFile is the compressed video; once its
     * base64 is in memory, it is deleted on submit, on back press or by the delete button.
     */
    File f = null, compressedFile = null;
    private CheckBox cbCopyToManager, cbCopyToSelf;
    /**
     * Filled from the "user_points" extra in points-transfer mode. getDouble yields 0.0 if that
     * key is missing.
     */
    private Double walletBalance = null;

    /**
     * Which photo action the user picked. It is kept so a permission result arriving later can
     * resume the camera or gallery intent it interrupted.
     */
    private String userChosenTask;
    /**
     * Permission request codes. onRequestPermissionsResult also handles the literal codes 111, 112
     * and 113 used for video and audio.
     */
    private final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;
    private final int MY_PERMISSIONS_REQUEST_CAMERA = 124;
    /**
     * Activity result codes for the photo flow. Video selection uses 1024, so onActivityResult can
     * tell them apart in one method.
     */
    private final int REQUEST_CAMERA = 0, REQUEST_GALLERY = 1, REQUEST_CROP = 2;

    private String currentPhotoPath;
    private Bitmap imageAttachBm = null;
    /**
     * Order matters: the permission result handler reads grantResults[0] as camera and
     * grantResults[1] as storage.
     */
    private String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * isImageAttachLive mirrors the "is_image_on" preference once a recipient is added.
     * isImageAvailable turns true only after a crop yields a bitmap. assignMonetaryAward attaches
     * the image only when both hold.
     */
    private boolean isImageAttachLive = false, isImageAvailable = false;

    private EditText amountEt, messageEt;
    /**
     * availPtTv shows the wallet balance in points-transfer mode. mTvTermsConditions is the
     * underlined terms link.
     */
    private TextView availPtTv, mTvTermsConditions;
    /**
     * A value of -1 in either bound means no range check on submit. awardListener sets real bounds
     * only for "value_in_range" awards and resets both to -1 for fixed ones.
     */
    private int minRange = -1, maxRange = -1;
    /**
     * Read from preferences in onCreate. hidePoints removes the amount row and the amount from
     * award requests. hidePointsWithZeroValue hides the row for fixed awards worth 0.
     * hideBudgetPoints turns off the budget info icon.
     */
    private Boolean hideBudgetPoints = false, hidePoints = false, hidePointsWithZeroValue = false;
    /**
     * Set from the non-monetary award response. When true, the badge listener builds a
     * value-statement spinner and submit enforces the badge's minimum message length.
     */
    private boolean showValueStatementHeader = false;
    private TextInputLayout mTlMessages;
    /**
     * Longest message the assistance sheet may write into edtMessage. Each message watcher updates
     * it to its own limit; it starts at 1000.
     */
    private int currentCharLimit = 1000;
    /**
     * Maps keys of the flag summary response to display labels. Only keys present here become
     * rows. It is filled only for corporate id 1051, the one case that loads that summary.
     */
    private final HashMap<String, String> bcgAppreciationFlagTitles = new HashMap<String, String>();


    /**
     * Installs the custom toolbar as the action bar with the up arrow on. onOptionsItemSelected
     * routes any menu tap, including up, to onBackPressed.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tv = toolbar.findViewById(R.id.toolbar_title);
        ImageView mTitle = toolbar.findViewById(R.id.toolbar_title_img);
        // Small spinner shown while a colleague search runs; both the success and error callbacks
        // hide it.
        toolbarProgressBar = toolbar.findViewById(R.id.search_progressbar);
        SetActionBarLogo.setImage(this, mTitle, tv);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Reads preferences and the "type" extra to set searchtype and the header texts, then calls
     * initView and wires the token fields. The order matters: initView branches on searchtype and
     * assigns the view fields used right after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        setContentView(R.layout.search_colleague);

        // For these four corporate ids the recipient cap rises from 10 to 20. It has to be set
        // before the watchers read it.
        if (prefs.getString("font_corporate_id", "").equals("1030") || prefs.getString("font_corporate_id", "").equals("900") ||
                prefs.getString("font_corporate_id", "").equals("1127") || prefs.getString("font_corporate_id", "").equals("703")) {
            MAX_SEARCH_USER_COUNT = 20;
        }

        currentLang = prefs.getString("current_lang", "");
        Log.i("ActivityTracker", SearchColleagueActivity.class.getName());
        setToolbar();

        // The application's shared Volley queue. getContactList cancels only its own tagged
        // requests on it.
        queue = ((ACApplication) getApplication()).getRequestQueue();
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);

        tvScreenTitle = findViewById(R.id.deal_cat_name);
        tvRws = findViewById(R.id.tv_rws_text);
        tvRws.setVisibility(View.GONE);

        tvDesc = findViewById(R.id.deal_cat_desc);
        LinearLayout linearLayout = findViewById(R.id.filter_drop);
        linearLayout.setVisibility(View.GONE);
        // Display preferences are read once per screen, so a settings change takes effect the next
        // time the screen opens.
        hideBudgetPoints = prefs.getBoolean("hidePointsOfBudgetGiveAward", false);
        hidePoints = prefs.getBoolean("hide_points_in_give_award", false);
        hidePointsWithZeroValue = prefs.getBoolean("hide_zero_value_points", false);
        generalHideValueStatement = prefs.getBoolean("hideValueStatement", false);

        // Maps the extra to a mode: 0 profile lookup, 1 non-monetary appreciation, 2 monetary
        // award, 3 nomination, 4 points gift. Modes 1 and 2 also log a tracking event before
        // changing the layout.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("type")) {
                int type = bundle.getInt("type");
                switch (type) {
                    case 0:
                        searchtype = SEARCHTYPE.PROFILE_COLLEAGUE;
                        tvScreenTitle.setText(R.string.searchClgs_looking_for_clgs);
                        tvScreenTitle.setTextColor(getResources().getColor(R.color.black_text_light));
                        // One LayoutParams object is handed to both the title and the description,
                        // with 15-pixel side margins. setMargins takes pixels, not dp.
                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params1.setMargins(15, 0, 15, 0);
                        tvScreenTitle.setLayoutParams(params1);
                        tvDesc.setText(R.string.searchClgs_searh_them_here);
                        params1.setMargins(15, 0, 15, 0);
                        tvDesc.setLayoutParams(params1);
                        break;
                    case 1:
                        searchtype = SEARCHTYPE.NON_MONETARY;
                        new DataTracking(this).insertDataToTrackTab(0, 189, "Click Appreciate on Left Panel", prefs.getInt("user_id", 0));
                        if (prefs.getString("font_corporate_id", "").equals("1292")) {
                            tvScreenTitle.setText(R.string.searchClgs_tell_them_tdy_amns);
                            tvDesc.setVisibility(View.GONE);
                        } else if (prefs.getString("font_corporate_id", "").equals("1539")) {
                            tvScreenTitle.setText(R.string.searchClgs_tell_them_tdy_tata_power);
                            tvDesc.setText(R.string.searchClgs_how_much_appricte_them_tata_power);
                        } else {
                            tvScreenTitle.setText(R.string.searchClgs_tell_them_tdy);
                            tvDesc.setText(R.string.searchClgs_how_much_appricte_them);
                        }
                        break;
                    case 2:
                        searchtype = SEARCHTYPE.MONETARY;
                        new DataTracking(this).insertDataToTrackTab(0, 193, "Click Give award on Left Panel", prefs.getInt("user_id", 0));
                        tvScreenTitle.setText(R.string.searchClgs_search_to_give_award);
                        // Corporate id 971 shows an extra line and smaller 15sp headings in award
                        // mode.
                        if (prefs.getString("font_corporate_id", "").equals("971")) {
                            tvRws.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                            tvScreenTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                            tvRws.setVisibility(View.VISIBLE);
                            tvRws.setText(R.string.rws_team_members_stars_giving_Action);
                            tvScreenTitle.setText(R.string.searchClgs_search_to_give_star_rws);
                        } else {
                            tvRws.setVisibility(View.GONE);
                        }
                        tvDesc.setVisibility(View.GONE);
                        break;
                    case 3:
                        searchtype = SEARCHTYPE.NOMINATION;
                        tvScreenTitle.setText(R.string.searchClgs_search_to_give_award);
                        tvDesc.setVisibility(View.GONE);
                        break;
                    case 4:
                        searchtype = SEARCHTYPE.POINTS_TRANSFER;
                        tvScreenTitle.setText(R.string.gift_to_colleague);
                        tvDesc.setText(R.string.search_your_colleague_here);
                        // Only points-transfer mode reads the caller's balance from the extras.
                        walletBalance = bundle.getDouble("user_points");
                        break;

                }
            }
        }

        // Must run after the switch above. initView's own switch on searchtype chooses the first
        // network load, and it assigns the fields the next lines use.
        initView();
        // Keeps every chosen chip visible instead of folding them when the field loses focus.
        autoCompleteTextView.allowCollapse(false);
        autoCompleteTextView.setTokenListener(new TokenCompleteTextView.TokenListener<SimpleContact>() {
            @Override
            public void onTokenAdded(SimpleContact token) {
                Log.d("#data", "Executed");
                // A token whose user id is 0 is removed at once, and the rest of this listener
                // does not run for it.
                if (token.getUserId() == 0) {
                    autoCompleteTextView.removeObjectSync(token);
                } else if (searchtype == SEARCHTYPE.MONETARY || searchtype == SEARCHTYPE.NOMINATION) {
                    refreshView();
                    ArrayList<String> userIds = new ArrayList<>();
                    ArrayList<SimpleContact> simpleContacts = (ArrayList<SimpleContact>) autoCompleteTextView.getObjects();
                    if (simpleContacts.size() > 0) {
                        // The audio and video buttons appear only when their preferences are on.
                        // Both sit in the buttons_cntr row.
                        if (prefs.getBoolean("is_audio_on", false)) {
                            findViewById(R.id.buttons_cntr).setVisibility(View.VISIBLE);
                            findViewById(R.id.record_audio_btn).setVisibility(View.VISIBLE);
                        }
                        if (prefs.getBoolean("is_video_on", false)) {
                            findViewById(R.id.buttons_cntr).setVisibility(View.VISIBLE);
                            findViewById(R.id.upload_video_btn).setVisibility(View.VISIBLE);
                        }

                        isImageAttachLive = prefs.getBoolean("is_image_on", false);
                        if (isImageAttachLive) {
                            btnAttachImage.setVisibility(View.VISIBLE);
                        } else {
                            btnAttachImage.setVisibility(View.GONE);
                        }

                        // For recipients 12 and 40 this sends ["12","40"] as user_process_ids.
                        for (SimpleContact sc : simpleContacts) {
                            userIds.add(String.valueOf(sc.getUserId()));
                        }
                        getBudgetList(userIds);
                    } else {
                        findViewById(R.id.buttons_cntr).setVisibility(View.GONE);
                        findViewById(R.id.record_audio_btn).setVisibility(View.GONE);
                        findViewById(R.id.upload_video_btn).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTokenRemoved(SimpleContact token) {
                Log.d("#data", "Executed1");
                // Removing a chip frees the single-recipient slot, so the next edit may search
                // again.
                show = false;
                if (searchtype == SEARCHTYPE.MONETARY || searchtype == SEARCHTYPE.NOMINATION) {
                    refreshView();
                    ArrayList<String> userIds = new ArrayList<>();
                    ArrayList<SimpleContact> simpleContacts = (ArrayList<SimpleContact>) autoCompleteTextView.getObjects();
                    if (simpleContacts.size() > 0) {
                        for (SimpleContact sc : simpleContacts) {
                            userIds.add(String.valueOf(sc.getUserId()));
                        }
                        getBudgetList(userIds);
                    } else {
                        findViewById(R.id.buttons_cntr).setVisibility(View.GONE);
                        findViewById(R.id.record_audio_btn).setVisibility(View.GONE);
                        findViewById(R.id.upload_video_btn).setVisibility(View.GONE);
                        // With no recipients left, the attachment buttons hide and any picked
                        // image is dropped together with its flag.
                        btnAttachImage.setVisibility(View.GONE);
                        imagePreviewContainer.setVisibility(View.GONE);
                        isImageAvailable = false;
                        imageAttachBm = null;
                    }
                }
            }

            @Override
            public void onTokenIgnored(SimpleContact token) {

            }
        });

        // Tapping a chip selects it rather than acting on it at once.
        autoCompleteTextView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);
        autoCompleteTextView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Returning false leaves the Done action to the default handling.
        autoCompleteTextView.setOnEditorActionListener((v, actionId, event) -> false);
        autoCompleteTextView.setThreshold(MIN_CHAR_INPUT_FOR_AUTO_SEARCH);

        autoCompleteCC.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);
        autoCompleteCC.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        autoCompleteCC.setSingleLine(false);
        autoCompleteCC.setImeOptions(EditorInfo.IME_ACTION_DONE);
        autoCompleteCC.setOnEditorActionListener((v, actionId, event) -> false);

        // Profile mode: picking a suggestion clears the field and opens that colleague's profile
        // with type 1. Clearing fires textWatcherProfile with empty text, which hides the
        // no-result panel without searching.
        actSearchColleague.setOnItemClickListener((parent, view, position, id) -> {
            if (filterChipAdapter != null) {
                SimpleContact simpleContact = filterChipAdapter.getItem(position);
                if (simpleContact != null) {
                    actSearchColleague.setText("");
                    Intent intent = new Intent(this, ProfileRNR.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("user_id", simpleContact.getUserId());
                    startActivity(intent);
                }
            }
        });

        // Removes the typed fragment after a suggestion becomes a chip, so the leftover text does
        // not start another search.
        autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            Log.d("#data", "Exec");
            autoCompleteTextView.clearCompletionText();
        });

        // Picking a CC suggestion empties the CC suggestion list, so stale entries do not reopen
        // under the new chip.
        autoCompleteCC.setOnItemClickListener((parent, view, position, id) -> ccChipAdapter.clear());

        actSearchColleague.addTextChangedListener(textWatcherProfile);

        autoCompleteTextView.addTextChangedListener(textWatcherNonMonetary);

        //The CC field searches colleagues the same way as the recipient field
        autoCompleteCC.addTextChangedListener(textWatcherCC);

        // The terms link starts hidden and underlined. Tapping it builds an
        // AppreciateTermsConditionDialog with this activity.
        mTvTermsConditions.setVisibility(View.GONE);
        mTvTermsConditions.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvTermsConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AppreciateTermsConditionDialog(SearchColleagueActivity.this);
            }
        });
    }

    /**
     * Recipient-field watcher. It acts only while the field has focus. It enforces the
     * one-recipient rule for points transfer and for monetary awards under corporate ids 1030 and
     * 1134. Otherwise it searches until MAX_SEARCH_USER_COUNT chips exist.
     */
    TextWatcher textWatcherNonMonetary = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            List<SimpleContact> autoCompleteAwardList = autoCompleteTextView.getObjects();

            if (autoCompleteTextView.hasFocus()) {
                // Once armed, the first edit opens the warning and clears the typed text, and
                // further edits while it is open return early. After the dialog opens, control
                // still falls through to the check below, and show stays true because the chip
                // count is unchanged.
                if (show) {
                    if (alertDialogOnlyOne == null || !alertDialogOnlyOne.isShowing()) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SearchColleagueActivity.this);
                        alertDialog.setMessage(R.string.you_can_select_one_person_max);
                        alertDialog.setPositiveButton(getString(R.string.alert_positive_ok), (dialogInterface, i) -> autoCompleteTextView.clearCompletionText());
                        alertDialogOnlyOne = alertDialog.create();
                        alertDialogOnlyOne.setCanceledOnTouchOutside(false);
                        alertDialogOnlyOne.show();
                        autoCompleteTextView.clearCompletionText();
                    } else {
                        Log.d("#data", autoCompleteTextView.getText().toString());
                        return;
                    }
                }

                // With points transfer and one chip, typing "a" only arms show. Typing "ab" then
                // hits the branch above and raises the warning. No search runs on either
                // keystroke.
                if ((searchtype == SEARCHTYPE.MONETARY && (prefs.getString("font_corporate_id", "").equals("1030") || prefs.getString("font_corporate_id", "").equals("1134")) && autoCompleteAwardList.size() >= 1)
                        || (searchtype == SEARCHTYPE.POINTS_TRANSFER && autoCompleteAwardList.size() >= 1)) {
                    show = true;
                } else {
                    // Below the cap, words are collected into the query. With 10 chips and the
                    // default cap of 10, the toast branch runs instead.
                    if (autoCompleteAwardList.size() < MAX_SEARCH_USER_COUNT) {
                        Log.d("#data", "token size: " + autoCompleteAwardList.size());

                        StringBuilder searchStr = new StringBuilder("");
                        for (String word : editable.toString().split(" ")) {
                            Log.d("#data", "word: " + word);
                            // Only words free of the chip view's package name are used for the
                            // query, so text produced by chips already in the field is not
                            // searched. The kept words are joined with spaces, so typing "ann
                            // lee" sends "ann lee" (7 characters, enough to search).
                            if (!word.contains("com.welneLia.utils.chipView")) {
                                searchStr.append(word).append(" ");
                            }
                        }
                        // Trimmed queries under three characters are dropped: "an" waits, while
                        // "ann" searches.
                        if (searchStr.toString().trim().length() >= MIN_CHAR_INPUT_FOR_AUTO_SEARCH) {
                            getContactList(searchStr.toString().trim(), 0);
                        }

                    } else {
                        // At the cap, the toast shows only for non-empty text, so clearing the
                        // fragment does not raise it.
                        if (editable.length() > 0) {
                            Toast.makeText(SearchColleagueActivity.this, getString(R.string.searchClgs_UPTO) + LangUtils.getFormattedNumber(MAX_SEARCH_USER_COUNT, currentLang) + getString(R.string.searchClgs_aappcitre_teamamtes), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    };

    /**
     * CC-field watcher with the same word filtering and threshold as the recipient field. Results
     * go to ccChipAdapter through type 1, and there is no single-recipient rule. The cap toast
     * shows on any edit at the cap, even one that empties the field.
     */
    TextWatcher textWatcherCC = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            List<SimpleContact> autoCompleteCCList = autoCompleteCC.getObjects();
            if (autoCompleteCC.hasFocus()) {
                if (autoCompleteCCList.size() < MAX_SEARCH_USER_COUNT) {

                    StringBuilder searchStr = new StringBuilder("");
                    for (String word : editable.toString().split(" ")) {
                        Log.d("#data", "word: " + word);
                        if (!word.contains("com.welneLia.utils.chipView")) {
                            searchStr.append(word).append(" ");
                        }
                    }
                    if (searchStr.toString().trim().length() >= MIN_CHAR_INPUT_FOR_AUTO_SEARCH) {
                        getContactList(searchStr.toString().trim(), 1);
                    }

                } else {
                    Toast.makeText(SearchColleagueActivity.this, getString(R.string.searchClgs_UPTO) + LangUtils.getFormattedNumber(MAX_SEARCH_USER_COUNT, currentLang) + getString(R.string.searchClgs_aappcitre_teamamtes), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Profile-lookup watcher with no focus check and no chip cap. Each edit first hides the
     * no-result panel. A query under three characters leaves the panel hidden without searching.
     */
    TextWatcher textWatcherProfile = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            findViewById(R.id.look_up_colleague_no_result_screen).setVisibility(View.GONE);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            StringBuilder searchStr = new StringBuilder("");
            for (String word : editable.toString().split(" ")) {
                Log.d("#data", "word: " + word);
                if (!word.contains("com.welneLia.utils.chipView")) {
                    searchStr.append(word).append(" ");
                }
            }
            if (searchStr.toString().trim().length() >= MIN_CHAR_INPUT_FOR_AUTO_SEARCH) {
                getContactList(searchStr.toString().trim(), 0);
            } else {
                findViewById(R.id.look_up_colleague_no_result_screen).setVisibility(View.GONE);
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
    };

    /**
     * Every menu item, including the up arrow, acts as back. Closing the image viewer and removing
     * the compressed video in onBackPressed therefore also run from the toolbar.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    /**
     * Starts the shimmer on each resume, and onPause stops it, so the animation runs only while
     * the screen is in front. The keyboard is hidden so it does not cover the form on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideKeyBoard();

        //start loader here
        mShimmerViewContainer.startShimmer();

    }

    /**
     * Stops the shimmer before the superclass pause.
     */
    @Override
    public void onPause() {
        mShimmerViewContainer.stopShimmer();
        super.onPause();
    }

    /**
     * Binds every view field, installs click handlers and adapters, and applies corporate-specific
     * copy. If the device is online, it then starts the load for the current mode. Offline it
     * shows a finishing network dialog and returns early, skipping the layout managers, the first
     * load and the assistance listener at the end.
     */
    private void initView() {
        // Built once here and shown by later network calls. Its layout holds a spinner and a
        // tv_loading text that the video compressor rewrites.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setView(R.layout.progress_loading);
        dialog = alertDialog.create();

        filterHeader = findViewById(R.id.sort_layout);
        budgetLines = findViewById(R.id.reward_title_set);
        budgetLines.setVisibility(View.GONE);
        appreciateLines = findViewById(R.id.appreciate_title_set);
        appreciateLines.setVisibility(View.GONE);
        progressBar = findViewById(R.id.award_progressbar);
        actSearchColleague = findViewById(R.id.act_search);

        autoCompleteCC = findViewById(R.id.cc_search);
        autoCompleteTextView = findViewById(R.id.autocomplete_textview);

        awardRecyclerView = findViewById(R.id.award_recycler_view);
        budgetRecyclerView = findViewById(R.id.budget_recycler_view);

        awardHeading = findViewById(R.id.award_text);
        budgetHeading = findViewById(R.id.budget_text);
        btnSubmit = findViewById(R.id.award_submit);
        Button btnCancel = findViewById(R.id.award_cancel);
        edtMessage = findViewById(R.id.message);
        tvMsgCount = findViewById(R.id.message_text_count);
        edtMessageContainer = findViewById(R.id.message_container);
        tvMessageIfAny = findViewById(R.id.message_tv_if_any);

        tvAmountHeader = findViewById(R.id.amount_header);

        tvValueHeader = findViewById(R.id.value_header);
        edtAmount = findViewById(R.id.edt_amount);

        spValues = findViewById(R.id.sp_value);
        spValuesNonMonetary = findViewById(R.id.non_monetary_sp_value);
        spCertificates = findViewById(R.id.sp_value_certificate);

        amountEt = findViewById(R.id.amount_et);
        availPtTv = findViewById(R.id.tv_avail_text);
        messageEt = findViewById(R.id.message_et);

        audioRecorderView = findViewById(R.id.audioplayer_buzz);
        // Both player widgets show their delete buttons from the start. Their handlers are
        // attached only once media exists.
        audioRecorderView.findViewById(R.id.delete_button).setVisibility(View.VISIBLE);
        mTvTermsConditions = findViewById(R.id.tv_awards_tc);

        videoView = findViewById(R.id.video_item);
        videoView.findViewById(R.id.delete_button).setVisibility(View.VISIBLE);

        imagePreviewContainer = findViewById(R.id.imageplayer_buzz);
        rvBcgFlags = findViewById(R.id.rv_bcg_flags);
        llBcgFlagsContainer = findViewById(R.id.cv_bcg_flags_container);

        btnAttachImage = findViewById(R.id.btn_attach_image);
        btnAttachImage.setVisibility(View.GONE);

        llCopyToManager = findViewById(R.id.ll_copy_to_manager);
        llCopyToSelf = findViewById(R.id.ll_copy_to_self);
        cbCopyToManager = findViewById(R.id.cb_copy_to_manager);
        cbCopyToSelf = findViewById(R.id.cb_copy_to_self);
        lRangeValues = findViewById(R.id.llRangeValues);
        sRangeValues = findViewById(R.id.sp_amount);
        tvAdvaAssistance = findViewById(R.id.tv_adva_assistant);

        // Deleting the preview clears the bitmap and the flag, so assignMonetaryAward no longer
        // attaches it.
        imagePreviewContainer.findViewById(R.id.delete_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageAttachBm = null;
                isImageAvailable = false;
                imagePreviewContainer.setVisibility(View.GONE);
            }
        });

        // Tapping the preview opens the bitmap full size. Any fragment already tagged "dialog" is
        // removed in the same transaction, so only one preview exists, and the back stack entry
        // lets back close it.
        SafeClickListener safeClickListner = new SafeClickListener(1000, (view) -> {
            if (imageAttachBm != null) {
                ImagePreviewDialogFragment dialogFragment = new ImagePreviewDialogFragment(imageAttachBm);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                dialogFragment.show(ft, "dialog");
            }
            return Unit.INSTANCE;
        });

        // Tints the submit button to the corporate theme.
        SetCorporateTheme.changeButtonTint(this, btnSubmit);

        imagePreviewContainer.setOnClickListener(safeClickListner);

        fullScreenImageViewer = findViewById(R.id.full_screeen_viewpager);
        // Closing the certificate viewer animates it away with the same slide used to open it.
        findViewById(R.id.image_viewer).findViewById(R.id.image_pager_close).setOnClickListener(v -> {
            showTransition();
            findViewById(R.id.image_viewer).setVisibility(View.GONE);
        });


        // Corporate id 1051 hides the CC row, the headings and the filter bar, and uses its own
        // prompt texts.
        if (prefs.getString("font_corporate_id", "").equals("1051")) {
            findViewById(R.id.ll_cc_search).setVisibility(View.GONE);
            edtMessage.setHint(R.string.appreciate_you_for_your_competence_dedicated_efforts_attitude_and_for_demonstrating_our_values);
            tvMessageIfAny.setText(getString(R.string.clse_message_bold));
            ((TextView) findViewById(R.id.search_clg_tv)).setText(R.string.enter_the_employee_name_whom_you_wish_to_appreciate_give_flag);
            tvScreenTitle.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);
            filterHeader.setVisibility(View.GONE);
            tvMessageIfAny.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        }

        // Ids 1030 and 971 also hide the CC row and use a bold message header.
        if (prefs.getString("font_corporate_id", "").equals("1030") || prefs.getString("font_corporate_id", "").equals("971")) {
            findViewById(R.id.ll_cc_search).setVisibility(View.GONE);
            edtMessage.setHint(getString(R.string.award_message));
            tvMessageIfAny.setText(getString(R.string.clse_message_bold));
            tvMessageIfAny.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // Runs after onCreate has set searchtype, so this copy applies only in appreciation mode.
        if (prefs.getString("font_corporate_id", "").equals("1449")) {
            if (searchtype == SEARCHTYPE.NON_MONETARY) {
                ((TextView) findViewById(R.id.search_clg_tv)).setText(R.string.write_the_names_of_team_members_that_you_wish_to_appreciate);
                autoCompleteTextView.setHint(R.string.search_by_employee_name_or_email);
                autoCompleteTextView.setHintTextColor(getResources().getColor(R.color.black_66));
                tvScreenTitle.setText(R.string.team_cheers_appreciate_a_team);
                tvDesc.setVisibility(View.GONE);
                edtMessage.setHint(R.string.i_appreciate_you_for_your_competence_dedicated_efforts_attitude_and_for_demonstrating_our_values_thank_you_for_being_committed);
                edtMessage.setHintTextColor(getResources().getColor(R.color.black_66));
                edtMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                autoCompleteCC.setHint(R.string.search_by_employee_name_or_email);
                autoCompleteCC.setHintTextColor(getResources().getColor(R.color.black_66));

            }
        }

        // Id 1276 uses fixed English prompts that differ between award and nomination modes.
        if (prefs.getString("font_corporate_id", "").equals("1276")) {

            if (searchtype == SEARCHTYPE.MONETARY) {
                tvMessageIfAny.setText("Share why you're rewarding with this reward");
            } else {
                tvMessageIfAny.setText("Share why you're nominating for this reward");
            }
            tvMessageIfAny.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            edtMessage.setHint("Write 3-5 lines on why you think the person deserves this badge & points - try to be as specific as possible. What achievement, behaviours, attitude or incidents lead you to believe they're deserving on the same?");
            tvScreenTitle.setText("Please write the name of the colleague whom you wish to appreciate");
            tvDesc.setVisibility(View.GONE);
        }

        if(prefs.getString("font_corporate_id","").equals("1371")){
            tvMessageIfAny.setText(getString(R.string.award_message_dtici));
            tvMessageIfAny.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // Submit, cancel and the two media buttons route to onClick, which tells them apart by
        // view id.
        btnSubmit.setOnClickListener(this);

        btnCancel.setOnClickListener(this);

        findViewById(R.id.record_audio_btn).setOnClickListener(this);

        findViewById(R.id.upload_video_btn).setOnClickListener(this);

        // Attach-image tap. With an image already present, a confirm dialog offers Go back, which
        // keeps it, or Delete, which clears it and reopens the picker. Otherwise the picker opens
        // directly.
        SafeClickListener safeClickListener = new SafeClickListener(1000, (view) -> {
            if (isImageAvailable) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle(R.string.image_already_recorded);
                alertDialogBuilder.setMessage(R.string.selecting_image_again_message);
                alertDialogBuilder.setPositiveButton(R.string.go_back, (dialog1, which) -> {
                });
                alertDialogBuilder.setNegativeButton(R.string.delete, (dialog1, which) -> {
                    imageAttachBm = null;
                    isImageAvailable = false;
                    imagePreviewContainer.setVisibility(View.GONE);
                    selectImage();
                });
                AlertDialog alertDialogContainer = alertDialogBuilder.create();
                alertDialogContainer.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                alertDialogContainer.show();
            } else {
                selectImage();
            }

            return Unit.INSTANCE;
        });

        findViewById(R.id.btn_attach_image).setOnClickListener(safeClickListener);

        // The recipient and profile fields share one suggestion adapter and CC has its own. That
        // is why getContactList takes a type that picks the adapter.
        filterChipAdapter = new FilterChipAdapter(this, R.layout.chip_item_contact, new ArrayList<>());
        autoCompleteTextView.setAdapter(filterChipAdapter);
        actSearchColleague.setAdapter(filterChipAdapter);

        ccChipAdapter = new FilterChipAdapter(this, R.layout.chip_item_contact, new ArrayList<>());
        autoCompleteCC.setAdapter(ccChipAdapter);

        // Offline start: the dialog's OK finishes the activity. The early return skips everything
        // below, including the assistance click handler.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialogNetwork(true);
            return;
        } else {

            // Badge and budget lists scroll horizontally. Fixed size is declared because item
            // changes do not resize the lists.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            awardRecyclerView.setHasFixedSize(true);
            awardRecyclerView.setLayoutManager(linearLayoutManager);

            LinearLayoutManager budgetLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            budgetRecyclerView.setHasFixedSize(true);
            budgetRecyclerView.setLayoutManager(budgetLayoutManager);

            listOfValueStatement = new ArrayList<>();

            Log.d("#data", searchtype.toString());

            // First load per mode. Profile lookup shows its own field and hides the recipient
            // chips. Monetary resets the form and waits for a recipient. Appreciation fetches
            // badges at once. Points transfer lays out its form. Nomination has no case and waits
            // for the token listener.
            switch (searchtype) {
                case PROFILE_COLLEAGUE:
                    findViewById(R.id.ll_autocomplete_search).setVisibility(View.VISIBLE);
                    autoCompleteTextView.setVisibility(View.GONE);
                    break;
                case MONETARY:
                    if (prefs.getBoolean("adva_suggestions_giveaward", false)) {
                        tvAdvaAssistance.setVisibility(View.VISIBLE);
                    }
                    refreshView();
                    break;
                case NON_MONETARY:
                    if (prefs.getBoolean("adva_suggestions_appreciate", false)) {
                        tvAdvaAssistance.setVisibility(View.VISIBLE);
                    }
                    getAwardList();
                    break;
                case POINTS_TRANSFER:
                    setPointsTransfer();
                    break;
            }

            // Extra subtext shown for corporate id 1121 only.
            if (prefs.getString("font_corporate_id", "").equals("1121")) {
                findViewById(R.id.tv_lighthouse_subtext).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.tv_lighthouse_subtext).setVisibility(View.GONE);
            }

            // The five keys map the flag summary response's counters to labels. The loader shows
            // only keys present in this map.
            if (prefs.getString("font_corporate_id", "").equalsIgnoreCase("1051")) {
                bcgAppreciationFlagTitles.put("earned", "Earned Flags");
                bcgAppreciationFlagTitles.put("available_in_month", "Available Flags(This Month)");
                bcgAppreciationFlagTitles.put("available_in_year", "Available Flags(This Year)");
                bcgAppreciationFlagTitles.put("spent_in_year", "Spent Flags(This Year)");
                bcgAppreciationFlagTitles.put("spent_in_month", "Spent Flags(This Month)");
                loadBCGAppreciationFlagData();
            }
        }
        // Opens the assistance sheet with the selected award's title in appreciation or award
        // mode, or with an empty title when no award list has loaded. A returned message longer
        // than currentCharLimit is refused with a toast; otherwise it replaces the typed message.
        // The boolean passed is true when the label shows the get-assistance text, which the
        // watchers set once the trimmed message reaches four characters.
        tvAdvaAssistance.setOnClickListener(v -> {
            String awardTitle = "";
            if (awardAdapter != null) switch (searchtype) {
                case NON_MONETARY:
                    awardTitle = ((RewardBadges) awardAdapter.returnSelectedAward()).getRewardTitle();
                    break;
                case MONETARY:
                    awardTitle = ((MonetaryAwardResponse.MonetaryAward) awardAdapter.returnSelectedAward()).getName();
                    break;
            }
            AdvaAssistanceBottomSheet advaAssistanceBottomSheet = new AdvaAssistanceBottomSheet(this, awardTitle, (message) -> {
                if (message.length() > currentCharLimit) {
                    Toast.makeText(this, "Please provide message within maximum character count.", Toast.LENGTH_SHORT).show();
                } else {
                    edtMessage.setText(message);
                }
                return null;
            }, tvAdvaAssistance.getText().equals("Get Assistance by Adva"), edtMessage.getText().toString());
            advaAssistanceBottomSheet.setupAndOpenBottomSheet();
        });
    }

    /**
     * Counts characters after removing every whitespace run. "a b\tc" gives 3, and an empty string
     * gives 0.
     */
    public int countNonSpaceChars(String inputString) {
        String stringWithoutSpaces = inputString.replaceAll("\\s+", "");
        return stringWithoutSpaces.length();
    }

    /**
     * Hides the message, budget, award and form sections and resets the copy checkboxes, while
     * keeping the scroll container visible. The token listener calls it before refetching budgets,
     * so no old award stays selectable.
     */
    private void refreshView() {

        findViewById(R.id.message).setVisibility(View.GONE);
        edtMessageContainer.setVisibility(View.GONE);
        tvMessageIfAny.setVisibility(View.GONE);

        findViewById(R.id.ll_award_no_budget).setVisibility(View.GONE);
        budgetRecyclerView.setVisibility(View.GONE);
        budgetHeading.setVisibility(View.GONE);

        awardRecyclerView.setVisibility(View.GONE);
        awardHeading.setVisibility(View.GONE);

        tvMsgCount.setVisibility(View.GONE);

        findViewById(R.id.ll_cc_search).setVisibility(View.GONE);

        findViewById(R.id.ll1).setVisibility(View.GONE);
        findViewById(R.id.ll2).setVisibility(View.GONE);
        findViewById(R.id.ll_reward).setVisibility(View.GONE);
        findViewById(R.id.card_container).setVisibility(View.GONE);
        findViewById(R.id.scroll).setVisibility(View.VISIBLE);

        hideCopyCCView();
    }

    /**
     * Hides the award list and the form but leaves the budget list in place, and clears the
     * amount. Budgets stay selectable while the awards for a newly tapped budget load.
     */
    private void hideViews() {

        awardRecyclerView.setVisibility(View.GONE);
        awardHeading.setVisibility(View.GONE);
        findViewById(R.id.card_container).setVisibility(View.GONE);
        findViewById(R.id.ll1).setVisibility(View.GONE);
        findViewById(R.id.ll2).setVisibility(View.GONE);
        findViewById(R.id.ll_reward).setVisibility(View.GONE);
        findViewById(R.id.ll_cc_search).setVisibility(View.GONE);
        findViewById(R.id.message).setVisibility(View.GONE);
        edtMessageContainer.setVisibility(View.GONE);
        tvMsgCount.setVisibility(View.GONE);
        tvMessageIfAny.setVisibility(View.GONE);
        edtAmount.setText("");

        hideCopyCCView();
    }

    /**
     * Shows each copy row the server allows and unchecks it. The assign methods read a checkbox
     * only when its row is visible, so hidden rows are ignored on submit.
     */
    private void setUpCopyCCView(boolean showManager, boolean showSelf) {

        if (showManager) {
            llCopyToManager.setVisibility(View.VISIBLE);
            cbCopyToManager.setChecked(false);
        } else {
            llCopyToManager.setVisibility(View.GONE);
        }
        if (showSelf) {
            llCopyToSelf.setVisibility(View.VISIBLE);
            cbCopyToSelf.setChecked(false);
        } else {
            llCopyToSelf.setVisibility(View.GONE);
        }
    }

    /**
     * Hides both copy rows and unchecks them, so a stale tick cannot be sent after the form is
     * rebuilt.
     */
    private void hideCopyCCView() {
        llCopyToManager.setVisibility(View.GONE);
        cbCopyToManager.setChecked(false);
        llCopyToSelf.setVisibility(View.GONE);
        cbCopyToSelf.setChecked(false);
    }

    /**
     * Fetches the badge list for appreciation mode and shows the shimmer meanwhile. On success it
     * builds the badge adapter, the copy rows and the value-statement header. An unsuccessful
     * response or a parse error shows a dialog that finishes the activity.
     */
    private void getAwardList() {
        setShimmer(true);
        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();
        String url = URLConstant.get().GET_NON_MONETARY_AWARDS;
        // Non-English sessions ask for translated badges. With currentLang "ar", the URL ends in
        // "?to_locale=ar".
        if (!isCurrentLanguageEnglish()) {
            url = url.concat("?to_locale=").concat(currentLang);
        }

        hideCopyCCView();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            setShimmer(false);

            try {
                if (response.getBoolean("success")) {
                    findViewById(R.id.scroll).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_reward).setVisibility(View.VISIBLE);
                    // The CC row's visibility is set three times while handling this response. The
                    // non_monetary_cc_email_on check further down is the one that sticks.
                    if (!prefs.getString("font_corporate_id", "").equals("1030")) {
                        findViewById(R.id.ll_cc_search).setVisibility(View.VISIBLE);
                    }
                    findViewById(R.id.budget_text).setVisibility(View.VISIBLE);

                    // Remembered for the badge listener and for submit validation. The header text
                    // comes from the same response.
                    showValueStatementHeader = response.optBoolean("show_value_statements", false);
                    if (showValueStatementHeader) {
                        findViewById(R.id.ll_non_monetary_value_statement).setVisibility(View.VISIBLE);
                        TextView tvNonMonetaryValueHeader = findViewById(R.id.non_monetary_value_header);
                        tvNonMonetaryValueHeader.setVisibility(View.VISIBLE);
                        tvNonMonetaryValueHeader.setText(response.optString("value_statement_header", ""));
                    } else {
                        findViewById(R.id.ll_non_monetary_value_statement).setVisibility(View.GONE);
                    }

                    if (prefs.getString("font_corporate_id", "").equals("1276") || prefs.getString("font_corporate_id", "").equals("1343")) {
                        budgetHeading.setText("Select Badge");
                        if (prefs.getString("font_corporate_id", "").equals("1343")) {
                            budgetHeading.setText("Select a Badge");
                        }
                    } else if (prefs.getString("font_corporate_id", "").equals("1292")) {
                        budgetHeading.setText(getString(R.string.searchClgs_select_appreciate_amns));
                    } else {
                        budgetHeading.setText(getString(R.string.searchClgs_select_appreciate));
                    }
                    awardHeading.setVisibility(View.GONE);

                    JSONArray flagsArray = response.getJSONArray("nonmonetary_awards");
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<RewardBadges>>() {
                    }.getType();
                    ArrayList<RewardBadges> rewardBadgesList = gson.fromJson(flagsArray.toString(), type);
                    // Finds the longest badge title: for "Thanks" and "Great Teamwork" it keeps
                    // "Great Teamwork". That text is laid out in the invisible appreciateLines
                    // view to learn how many lines a title needs.
                    String maxLine = "";
                    for (RewardBadges rewardBadgeobj : rewardBadgesList) {
                        if (rewardBadgeobj.getRewardTitle() != null && !rewardBadgeobj.getRewardTitle().isEmpty() && rewardBadgeobj.getRewardTitle().length() > maxLine.length()) {
                            maxLine = rewardBadgeobj.getRewardTitle();
                        }
                    }
                    setUpCopyCCView(response.optBoolean("copy_to_manager_appreciate_mobile", false), response.optBoolean("copy_to_self_appreciate_mobile", false));
                    awardRecyclerView.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE, so the view is still measured and getLineCount
                    // has a real value.
                    appreciateLines.setVisibility(View.INVISIBLE);
                    appreciateLines.setText(maxLine);
                    // Posted so the line count is read after layout. The runnable uses
                    // awardAdapter, which is assigned just below. This works because posted work
                    // runs after this callback returns.
                    appreciateLines.post(new Runnable() {
                        @Override
                        public void run() {
                            awardAdapter.setAwardLines(appreciateLines.getLineCount());
                        }
                    });
                    // Adapter mode 1 is badges. The listener set below reacts when a badge is
                    // chosen, and badge 0 is preselected.
                    awardAdapter = new ProfileRewardAdapter(this, new ArrayList<>(rewardBadgesList), 1);
                    awardAdapter.setCorporateID(this.prefs.getString("font_corporate_id", ""));
                    awardAdapter.setLanguage(isCurrentLanguageArabic());
                    awardAdapter.setShowInfoIcon(prefs.getBoolean("show_nonmon_description", false));
                    awardAdapter.setNonMonetaryAwardClickListener(nonMonetaryAwardListener);
                    awardAdapter.setDefaultNonMonetaryAward(0);

                    awardRecyclerView.setAdapter(awardAdapter);

                    findViewById(R.id.search_clg_tv).setVisibility(View.VISIBLE);
                    if (!prefs.getString("font_corporate_id", "").equals("1030")) {
                        findViewById(R.id.ll_cc_search).setVisibility(View.VISIBLE);
                    }
                    // Final say on the CC row in appreciation mode: the preference alone decides
                    // it.
                    if (prefs.getBoolean("non_monetary_cc_email_on", false)) {
                        findViewById(R.id.ll_cc_search).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.ll_cc_search).setVisibility(View.GONE);
                    }
                    // Logs that the badge list loaded.
                    new DataTracking(this).insertDataToTrackTab(0, 6046, "Click Appreciate Select Award", prefs.getInt("user_id", 0));
                } else {
                    // A response with success false shows its info text, and OK finishes the
                    // activity.
                    createDialog(response.getString("info"), true);
                }
            } catch (JSONException | JsonSyntaxException e) {
                e.printStackTrace();
                createDialog(getString(R.string.searchClgs_unable_subumit_req), true);
            }
        }, error -> {
            setShimmer(false);
            createDialog(getString(R.string.searchClgs_unable_subumit_req), true);
        }) {
            // Requests on this screen authenticate with the stored token in a "token" header.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("token", prefs.getString("authentication_token", ""));
                return params;
            }
        };

        // Caching is off, so each visit gets the current badge list.
        jsonObjectRequest.setShouldCache(false);
        queue.add(jsonObjectRequest);
    }

    /**
     * Searches colleagues for key. Results fill the recipient adapter when type is 0 or the CC
     * adapter when type is 1, leaving out anyone already chosen in either field. The mode decides
     * the query parameters. Profile mode reports empty or failed searches with the no-result panel
     * instead of a toast.
     */
    private void getContactList(final String key, final int type) {
        Log.d("#data", "key: " + key);
        // CC suggestions are cleared before every search, recipient searches included.
        ccChipAdapter.clear();
        // Only earlier colleague searches, tagged below, are cancelled on the shared queue, so
        // only the latest query can reach the adapters.
        queue.cancelAll(request -> "colleague_search".equals(request.getTag()));

        toolbarProgressBar.setVisibility(View.VISIBLE);

        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");

        // A GET whose search parameters come from getParams below. The response is parsed straight
        // into ContactList.
        GsonRequest<ContactList> gsonRequest = new GsonRequest<>(
                Request.Method.GET,
                URLConstant.get().GET_COLLEAGUE_LIST,
                ContactList.class, headers,
                new HashMap<>(),
                contactList -> {
                    // The progress bar hides and the no-result panel resets before the result is
                    // read.
                    toolbarProgressBar.setVisibility(View.GONE);

                    findViewById(R.id.look_up_colleague_no_result_screen).setVisibility(View.GONE);

                    // With "ann@x" already a chip and a response listing ann and bob, only bob is
                    // added to the suggestions.
                    if (contactList.isSuccess()) {
                        ArrayList<SimpleContact> tempList = new ArrayList<>();
                        emailIds.clear();
                        for (SimpleContact contact : autoCompleteTextView.getObjects()) {
                            Log.d("#data", contact.getEmail());
                            emailIds.add(contact.getEmail());
                        }
                        emailIdsCC.clear();
                        for (SimpleContact contact : autoCompleteCC.getObjects()) {
                            emailIdsCC.add(contact.getEmail());
                        }
                        for (SimpleContact contact : contactList.getSimpleContacts()) {
                            if (!emailIds.contains(contact.getEmail()) && !emailIdsCC.contains(contact.getEmail())) {
                                tempList.add(contact);
                            }
                        }

                        if (type == 0) {
                            filterChipAdapter.addAll(tempList);
                        } else {
                            ccChipAdapter.addAll(tempList);
                        }

                        // In these three modes, search config entries are ordered by weightage,
                        // highest first, so {email: 1, dept: 5} becomes dept then email. A missing
                        // or null display field becomes an empty string. The list tells the chosen
                        // adapter which contact details to show.
                        if ((!contactList.getConfig().isJsonNull()) && (searchtype == SEARCHTYPE.MONETARY || searchtype == SEARCHTYPE.NON_MONETARY || searchtype == SEARCHTYPE.PROFILE_COLLEAGUE)) {
                            ArrayList<ContactInfoWeightage> filter = new ArrayList<>();
                            List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(contactList.getConfig().entrySet());
                            Collections.sort(entries, new Comparator<Map.Entry<String, JsonElement>>() {
                                @Override
                                public int compare(Map.Entry<String, JsonElement> o1, Map.Entry<String, JsonElement> o2) {
                                    // Each config value must be an object holding an integer
                                    // weightage for this comparison to read.
                                    int weightage1 = o1.getValue().getAsJsonObject().get("weightage").getAsInt();
                                    int weightage2 = o2.getValue().getAsJsonObject().get("weightage").getAsInt();
                                    return Integer.compare(weightage2, weightage1); // Sorting in descending order
                                }
                            });

                            // Iterate through the sorted entries
                            for (Map.Entry<String, JsonElement> entry : entries) {
                                JsonObject configObject = entry.getValue().getAsJsonObject();
                                String displayValue = "";
                                // Accessing the display field
                                if (configObject.has("display") && !configObject.get("display").isJsonNull()) {
                                    displayValue = configObject.get("display").getAsString();
                                }
                                filter.add(new ContactInfoWeightage(entry.getKey(), displayValue));
                            }

                            if (type == 0) {
                                filterChipAdapter.setContactInfoWeightages(filter);
                            } else {
                                ccChipAdapter.setContactInfoWeightages(filter);
                            }
                        }

                        // An empty result on success is reported like a failure: the panel in
                        // profile mode, and a toast naming the key otherwise.
                        if (contactList.getSimpleContacts().size() == 0) {
                            Log.e("#data", "failure_i" + key);
                            if (searchtype == SEARCHTYPE.PROFILE_COLLEAGUE) {
                                findViewById(R.id.look_up_colleague_no_result_screen).setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(SearchColleagueActivity.this, getString(R.string.searchClgs_unable_find) + key + getString(R.string.searchClgs_valid_email_name), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Log.e("#data", "failure_e" + key);
                        if (searchtype == SEARCHTYPE.PROFILE_COLLEAGUE) {
                            findViewById(R.id.look_up_colleague_no_result_screen).setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(SearchColleagueActivity.this, getString(R.string.searchClgs_unable_find) + key + getString(R.string.searchClgs_valid_email_name), Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                error -> {
                    // Offline errors raise the dismissable network dialog, not the finishing one.
                    // Other errors fall back to the same no-result reporting.
                    Log.e("#data", "failure_" + key);
                    toolbarProgressBar.setVisibility(View.GONE);
                    if (!CheckNetwork.isNetworkAvailable(SearchColleagueActivity.this)) {
                        showAlertDialogNetwork(false);
                    } else {
                        if (searchtype == SEARCHTYPE.PROFILE_COLLEAGUE) {
                            findViewById(R.id.look_up_colleague_no_result_screen).setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(SearchColleagueActivity.this, getString(R.string.searchClgs_unable_find) + key + getString(R.string.searchClgs_valid_email_name), Toast.LENGTH_SHORT).show();
                        }
                    }
                }) {
            // Query parameters per mode. A CC search in award mode for "ann" sends search=ann,
            // type=monetary, nom_status=false, cc=true. Nomination sends nom_status=true and no cc
            // flag, and points transfer sends type=gift. Appreciation and profile lookup both fall
            // to non-monetary.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("search", key);
                switch (searchtype) {
                    case MONETARY:
                        params.put("type", "monetary");
                        params.put("nom_status", "false");
                        if(type == 0){
                            params.put("cc", "false");
                        }else
                            params.put("cc", "true");
                        break;
                    case NOMINATION:
                        params.put("type", "monetary");
                        params.put("nom_status", "true");
                        break;
                    case POINTS_TRANSFER:
                        params.put("type", "gift");
                        break;
                    default:
                        params.put("type", "non-monetary");
                        break;
                }
                return params;
            }

            // Returns only the token header.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };


        // This tag is what the cancelAll at the start of the next search matches.
        gsonRequest.setTag("colleague_search");
        gsonRequest.setShouldCache(false);
        queue.add(gsonRequest);
    }

    /**
     * Shows a non-cancelable message dialog whose OK closes it and, when finishActivity is true,
     * ends the screen. Nothing is shown once the activity is finishing, which covers callbacks
     * that arrive after it closes.
     */
    public void createDialog(String message, final boolean finishActivity) {
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(R.string.searchClgs_OK, (dialog, which) -> {
            dialog.cancel();
            if (finishActivity) finish();
        });

        // The dialog_animation style animates the window.
        androidx.appcompat.app.AlertDialog alert = alertDialog.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!isFinishing()) {
            alert.show();
        }

    }

    /**
     * Submit dispatches on searchtype. Award mode checks the amount range first and then needs a
     * recipient. Appreciation needs a recipient and a selected badge. Points transfer validates
     * inside giftPointsToColleague. The media buttons ask for permissions, and the flow continues
     * in onRequestPermissionsResult.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.award_submit) {
            switch (searchtype) {
                case MONETARY:
                    new DataTracking(this).insertDataToTrackTab(0, 6003, "Click Give Award Submit Award", prefs.getInt("user_id", 0));
                    // The range check runs only when points are shown and the award set bounds.
                    // With bounds 10 to 50, entering 60 or "abc" shows the 10-50 toast and returns
                    // before any recipient check.
                    if (!hidePoints && minRange != -1 && maxRange != -1) {
                        try {
                            int i = Integer.parseInt(edtAmount.getText().toString());
                            if (i < minRange || i > maxRange) {
                                Toast.makeText(SearchColleagueActivity.this, getString(R.string.searchClgs_enter_amount_awarrded) + minRange + "-" + maxRange, Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            Toast.makeText(SearchColleagueActivity.this, getString(R.string.searchClgs_enter_amount_awarrded) + minRange + "-" + maxRange, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    ArrayList<SimpleContact> autoCompleteTextViewListMonetory = (ArrayList<SimpleContact>) autoCompleteTextView.getObjects();
                    if (autoCompleteTextViewListMonetory.size() <= 0) {
                        Toast.makeText(SearchColleagueActivity.this, R.string.searchClgs_add_atleast_one_reciipent, Toast.LENGTH_SHORT).show();

                    } else {
                        ArrayList<SimpleContact> autoCompleteCCList = (ArrayList<SimpleContact>) autoCompleteCC.getObjects();
                        // The compressed file is deleted here because its bytes already sit in
                        // videoBase64.
                        if (videoExists) {
                            if (compressedFile.exists()) {
                                if (compressedFile.delete()) {
                                    Log.d("#data", "Compressed Video File deleted");
                                }
                            }
                        }
                        // For awards, corporate id 971 requires a message before the
                        // mandatory-message check in assignMonetaryAward.
                        if (prefs.getString("font_corporate_id", "").equals("971")) {
                            if (edtMessage != null) {
                                if (edtMessage.getText().toString().isEmpty()) {
                                    Toast.makeText(SearchColleagueActivity.this, R.string.message_required, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                        // The selected budget and award come from the two adapters. getBudgetList
                        // sets budgetAdapter and getMonetaryAwards sets awardAdapter.
                        assignMonetaryAward((Wallet) budgetAdapter.returnSelectedBudget(), (MonetaryAwardResponse.MonetaryAward) awardAdapter.returnSelectedAward(), autoCompleteTextViewListMonetory, autoCompleteCCList);
                    }

                    break;
                case NON_MONETARY:
                    new DataTracking(this).insertDataToTrackTab(0, 6052, "Click Appreciate Submit", prefs.getInt("user_id", 0));
                    ArrayList<SimpleContact> autoCompleteTextViewListNonMonetory = (ArrayList<SimpleContact>) autoCompleteTextView.getObjects();
                    if (autoCompleteTextViewListNonMonetory.size() <= 0) {
                        Toast.makeText(SearchColleagueActivity.this, R.string.searchClgs_add_atleast_one_reciipent, Toast.LENGTH_SHORT).show();
                    } else {
                        ArrayList<SimpleContact> autoCompleteCCList = (ArrayList<SimpleContact>) autoCompleteCC.getObjects();
                        // A null selection means no badge is chosen; it gets a toast instead of a
                        // request.
                        RewardBadges sa = (RewardBadges) awardAdapter.returnSelectedAward();
                        if (sa != null) {
                            assignNonMonetaryAward(sa, autoCompleteTextViewListNonMonetory, autoCompleteCCList);
                        } else {
                            Toast.makeText(SearchColleagueActivity.this, R.string.searchClgs_select_appr, Toast.LENGTH_SHORT).show();
                        }
                    }

                    break;
                case POINTS_TRANSFER:
                    giftPointsToColleague((ArrayList<SimpleContact>) autoCompleteTextView.getObjects());
                    break;
                case NOMINATION:
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + searchtype);
            }
        } else if (viewId == R.id.record_audio_btn) {
            // API 23 to 32 asks for microphone and storage under code 112. API 33 and up asks for
            // the microphone alone under 113.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < 33) {
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
            } else {
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 113);
            }
        } else if (viewId == R.id.upload_video_btn) {
            // The video permission depends on the API level: READ_MEDIA_VIDEO from 33,
            // READ_EXTERNAL_STORAGE below. Both answers arrive under code 111.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Build.VERSION.SDK_INT >= 33) {
                    requestPermissions(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, 111);
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 111);
                }
            }
        }
    }

    /**
     * Counts whitespace-separated words with StringTokenizer's default delimiters. "great work
     * team" gives 3, and null or empty gives 0.
     */
    public static int wordCount(String str) {
        if (str == null || str.isEmpty()) {
            return 0;
        }

        StringTokenizer tokenizer = new StringTokenizer(str);
        return tokenizer.countTokens();
    }

    /**
     * Sends a monetary award. It checks the mandatory message, then builds comma-joined receiver
     * and CC ids, the reason, the amount and the copy flags, attaches optional media, and posts
     * through Net. Success shows a confirmation that finishes the screen. A server refusal or an
     * unreadable reply leaves the form open.
     */
    private void assignMonetaryAward(final Wallet w, final MonetaryAwardResponse.MonetaryAward ma, ArrayList<SimpleContact> atv, ArrayList<SimpleContact> autoCompleteCCList) {
        if (ma.isMandatoryMessage()) {
            if (edtMessage.getText().toString().trim().isEmpty()) {
                showApiAlert(getString(R.string.message_required));
                return;
            }
        }
        // The spinner shows only after validation passes, so a missing message leaves no dialog to
        // dismiss.
        dialog.show();
        ArrayList<String> userIds = new ArrayList<>();
        for (SimpleContact sc : atv) {
            userIds.add(String.valueOf(sc.getUserId()));
        }

        ArrayList<String> ccIds = new ArrayList<>();
        for (SimpleContact sc : autoCompleteCCList) {
            ccIds.add(String.valueOf(sc.getUserId()));
        }

        // The list's toString "[12, 40]" becomes "12,40", and an empty CC list "[]" becomes an
        // empty string.
        String users = userIds.toString();
        users = users.substring(1, users.length() - 1).replace(", ", ",");

        String ccIdList = ccIds.toString();
        ccIdList = ccIdList.substring(1, ccIdList.length() - 1).replace(", ", ",");

        String reason = "";
        // The reason is the selected value statement as plain text, with formatting dropped. It
        // stays empty when statements are hidden or nothing is selected.
        if (!hideValueStatement) {
            reason = spValues.getSelectedItem() == null ? "" : ((SpannableString) spValues.getSelectedItem()).toString();
        }
        String amount = edtAmount.getText().toString();

        // For dropdown awards the range spinner is the amount source. If it has no selection, the
        // amount goes out as null.
        if (lRangeValues.getVisibility() == View.VISIBLE) {
            if (sRangeValues.getSelectedItem() != null) {
                amount = sRangeValues.getSelectedItem().toString();
            } else {
                amount = null;
            }
        }

        // A tick counts only when its row is visible, matching setUpCopyCCView and hideCopyCCView.
        boolean isCopyToManager = false, isCopyToSelf = false;

        if (llCopyToManager.getVisibility() == View.VISIBLE) {
            isCopyToManager = cbCopyToManager.isChecked();
        }
        if (llCopyToSelf.getVisibility() == View.VISIBLE) {
            isCopyToSelf = cbCopyToSelf.isChecked();
        }

        // With hidePoints on, no amount is sent at all.
        ApiAssignMonetaryAward apiAssignMonetaryAward = new ApiAssignMonetaryAward()
                .setAmount(!hidePoints ? amount : null)
                .setCCIDs(ccIdList)
                .setReason(reason)
                .setReceiverIDs(users)
                .setCustomMessage(edtMessage.getText().toString().trim())
                .setCopyMessageValues(isCopyToManager, isCopyToSelf)
                .setMonetaryAwardID(String.valueOf(ma.getId()))
                .setMonetaryAwarddUser(String.valueOf(w.getId()))
                .isTeamAppreciationGiveAward(prefs.getBoolean("is_multiple_awarding_buzz_give_award", false));
        // The certificate is the spinner's current item. certificateExists is set only when the
        // chosen award had certificates.
        if (certificateExists) {
            apiAssignMonetaryAward.setCertificateUrl(((MonetaryAwardResponse.CertificateItem) spCertificates.getSelectedItem()).getCertificateURL());
        }
        if (audioExists) {
            apiAssignMonetaryAward.setAudioMessage(audioBase64);
        }
        if (videoExists) {
            apiAssignMonetaryAward.setBase64video(videoBase64);
        }
        // The image is sent only when the feature is on and a cropped bitmap exists. An empty
        // encoding from a failed compress is skipped.
        if (isImageAttachLive && isImageAvailable) {
            String buzzImage = convertBitmapToBase64String(imageAttachBm);
            if (buzzImage != null && !buzzImage.isEmpty()) {
                apiAssignMonetaryAward.setImageMessage(buzzImage);
            }
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", prefs.getString("authentication_token", ""));

        Log.d("#data", apiAssignMonetaryAward.getParams().toString());
        Net.getInstance(this).doMakeSingleApiCall(apiAssignMonetaryAward, headers, new SingleApiTaskDelegate() {
            @Override
            public void onTaskCompleted(String result) {
                // Results that arrive after the activity starts finishing are dropped.
                if (!isFinishing()) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getBoolean("success")) {
                            createDialog(getString(R.string.searchClgs_award_assigned), true);
                        } else {
                            createDialog(jsonObject.getString("info"), false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("#datae", e.toString());
                        createDialog(getString(R.string.searchClgs_unable_to_assign), false);
                    }
                }
            }

            @SuppressLint("StringFormatInvalid")
            @Override
            public void onErrorOccured(Exception e) {
                // A socket timeout is treated as delivered: the sent message shows and OK finishes
                // the screen. Any other error re-enables submit and keeps the form.
                if (e.getCause().toString().equals("java.net.SocketTimeoutException: timeout")) {
                    createDialog(prefs.getString("font_corporate_id", "").equals("1292") ? getString(R.string.searchClgs_appc_sent_amns) : getString(R.string.searchClgs_appc_sent), true);
                } else {
                    btnSubmit.setEnabled(true);
                    if (!isFinishing()) {
                        Log.d("#datae", "I" + e.toString());
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        createDialog(getString(R.string.searchClgs_unable_to_assign), false);
                    }
                }
            }
        });
    }

    //Showing dialog for Appreciation
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showAppreciationDialog(GoogleRatingConfigData googleRatingConfigData, int rewardId) {

        // Builds the post-appreciation rating dialog: five stars, a note and an HTML text, with
        // the image from the star object when one is present. Tapping a star fills the stars up to
        // it and posts the rating. The close button dismisses the dialog and finishes the screen.
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_appreciation_haven, null);
        List<ImageView> stars = new ArrayList<>();
        stars.add(dialogView.findViewById(R.id.star1));
        stars.add(dialogView.findViewById(R.id.star2));
        stars.add(dialogView.findViewById(R.id.star3));
        stars.add(dialogView.findViewById(R.id.star4));
        stars.add(dialogView.findViewById(R.id.star5));
        TextView ratingTV = dialogView.findViewById(R.id.tv_rating);
        ImageView imageView = (ImageView) dialogView.findViewById(R.id.appreciation_image);

        if (googleRatingConfigData.getStarObj() != null) {
            Glide.with(this)
                    .load(googleRatingConfigData.getStarObj().getImageUrl())
                    .placeholder(R.drawable.place_holder_default)
                    .into((imageView));

        }

        // The note is the text shown for ratings below the cutoff.
        ratingTV.setText(googleRatingConfigData.getNoteMessage());

        TextView tvAppreciationLink;
        tvAppreciationLink = ((TextView) dialogView.findViewById(R.id.tv_appreciation_text));
        // The HTML note is parsed for display, and LinkMovementMethod makes its links clickable.
        tvAppreciationLink.setText(Html.fromHtml(googleRatingConfigData.getNoteHtml()));
        tvAppreciationLink.setMovementMethod(LinkMovementMethod.getInstance());

        ImageView closeBtn = dialogView.findViewById(R.id.appreciation_ic_close);

        // Not cancelable, so it ends only through the close button or a rating response.
        appreciationDialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false)
                .create();

        // A transparent window background lets the inflated layout's own shape show.
        if (appreciationDialog.getWindow() != null) {
            appreciationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (closeBtn != null) {
            closeBtn.setOnClickListener(view -> {
                appreciationDialog.dismiss();
                finish();
            });
        }
        for (ImageView star : stars) {
            star.setOnClickListener(view -> {
                // Tapping the third star gives index 2 and starsGiven 3, and the first three stars
                // switch to the filled image.
                int index = stars.indexOf(view);
                starsGiven = index + 1;
                for (int i = 0; i < stars.size(); i++) {
                    stars.get(i).setImageResource(i < starsGiven ? R.drawable.gz_appreciation_star : R.drawable.star);
                }
                // The cutoff is showNoteAboveStarIndex + 1. With index 2, ratings of 1 or 2 are
                // posted with minStarToDismiss 3 and show the note; ratings of 3 to 5 show the
                // HTML link text and are posted with 0. Without a star object, every rating takes
                // the second path.
                if (googleRatingConfigData.getStarObj() != null && starsGiven < (googleRatingConfigData.getStarObj().getShowNoteAboveStarIndex() + 1)) {
                    postRatings(rewardId, (googleRatingConfigData.getStarObj().getShowNoteAboveStarIndex() + 1));
                    dialogView.findViewById(R.id.tv_rating).setVisibility(View.VISIBLE);
                    dialogView.findViewById(R.id.tv_appreciation_text).setVisibility(View.GONE);
                } else {
                    // Ratings at or above the cutoff swap the dialog image and show the link text
                    // instead of the note.
                    Glide.with(this)
                            .load("https://cdn.media-assets.example/images/cdn_upload/cdn/24326/5dd7508abe.png")
                            .placeholder(R.drawable.com_mixpanel_android_nocolor_list)
                            .into(imageView);
                    dialogView.findViewById(R.id.tv_rating).setVisibility(View.GONE);
                    dialogView.findViewById(R.id.tv_appreciation_text).setVisibility(View.VISIBLE);
                    postRatings(rewardId, 0);
                }

            });
        }
        appreciationDialog.show();
    }

    //Post Call of Ratings
    private void postRatings(int rewardId, int minStarToDismiss) {
        // Posts the rating for rewardId with a fixed total of 5 and the current starsGiven. On
        // success the stars hide, so no second rating is sent. When starsGiven is below
        // minStarToDismiss, the dialog closes and the info dialog finishes the screen; otherwise
        // the info shows over the rating dialog. With cutoff 3, two stars close the screen, while
        // four stars, posted with 0, do not.
        progressBar.setVisibility(View.VISIBLE);
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("award_id", rewardId);
        parameters.put("award_type", "non_monetary");
        parameters.put("total_stars", 5);
        parameters.put("stars_by_user", starsGiven);
        parameters.put("note", "note if any");

        // A Retrofit client on the app's base URL. storeCorporateRaingByUser sends the token and
        // the parameters.
        ApiInterface apiInterface = ApiClient.getExternalClient(URLConstant.get().BASE_URL).create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.storeCorporateRaingByUser(prefs.getString("authentication_token", ""), parameters);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The body is serialised back to text for JSONObject. A null body becomes "null",
                // fails to parse and lands in the generic rating error.
                Gson gson = new GsonBuilder().setLenient().create();
                try {
                    JSONObject jsonObject = new JSONObject(gson.toJson(response.body()));
                    if (jsonObject.optBoolean("success")) {
                        dialogView.findViewById(R.id.ll_appreciation_stars).setVisibility(View.GONE);
                        if (starsGiven < minStarToDismiss) {
                            appreciationDialog.dismiss();
                            createDialog(jsonObject.getString("info"), true);
                        } else {
                            createDialog(jsonObject.getString("info"), false);
                        }

                    } else {
                        createDialog(jsonObject.getString("info"), false);
                    }
                } catch (Exception e) {
                    createDialog("Unable to Assign Rating.", false);
                    e.printStackTrace();
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A transport failure keeps the rating dialog open, with an error dialog on top.
                progressBar.setVisibility(View.GONE);

                createDialog("Unable to Assign Rating.", false);
                Log.d("TAG11", "onFailure: " + call.request().body());
            }
        });

    }

    /**
     * Sends an appreciation badge after checks in this order. A mandatory message must be
     * non-empty, and for corporate id 924 it needs at least ten words. Corporate id 1051 needs 50
     * trimmed characters whether or not the badge requires a message. With value statements on,
     * the badge's minimum length applies. Ids then go as JSON arrays, and the reply may open the
     * rating dialog.
     */
    private void assignNonMonetaryAward(final RewardBadges rb, ArrayList<SimpleContact> atv, ArrayList<SimpleContact> ccList) {

        if (rb.getIsMessageMandatory()) {
            if (edtMessage.getText().toString().trim().isEmpty()) {
                showApiAlert(getString(R.string.message_required));
                return;
            } else if (prefs.getString("font_corporate_id", "").equals("924")) {
                // Example: "thanks for the help" has 4 words and is refused.
                if (wordCount(edtMessage.getText().toString().trim()) < 10) {
                    showApiAlert(getString(R.string.message_should_atleast_be_ten_words));
                    return;
                }
            }
        }

        if (prefs.getString("font_corporate_id", "").equals("1051")) {
            if (edtMessage.getText().toString().trim().length() < 50) {
                showApiAlert(getString(R.string.message_should_atleast_be_50_char));
                return;
            }
        }

        if (showValueStatementHeader) {
            // With a minimum of 20 and 15 trimmed characters typed, submit stops here.
            if (edtMessage.getText().toString().trim().length() < rb.getValueStatementMessageMinLimit()) {
                showApiAlert(getString(R.string.please_provide_message_with_minimum_character_count));
                return;
            }
        }

        progressBar.setVisibility(View.VISIBLE);
        // Submit stays disabled until a callback re-enables it, which blocks duplicate posts.
        btnSubmit.setEnabled(false);

        ArrayList<String> userIds = new ArrayList<>();
        for (SimpleContact sc : atv) {
            userIds.add(String.valueOf(sc.getUserId()));
        }

        // Unlike the monetary call, ids here go as a JSON array of strings, for example
        // ["12","40"].
        JSONArray users = new JSONArray(userIds);

        ArrayList<String> ccUserIds = new ArrayList<>();
        for (SimpleContact sc : ccList) {
            ccUserIds.add(String.valueOf(sc.getUserId()));
        }

        JSONArray ccUsers = new JSONArray(ccUserIds);

        String customMessage = "";

        // Picks the selected statement's value by spinner position. The badge listener built the
        // spinner from the same badge's list, so the positions line up.
        if (showValueStatementHeader) {
            customMessage = rb.getValueStatements().get(spValuesNonMonetary.getSelectedItemPosition()).value;
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", prefs.getString("authentication_token", ""));
        boolean isCopyToManager = false, isCopyToSelf = false;

        if (llCopyToManager.getVisibility() == View.VISIBLE) {
            isCopyToManager = cbCopyToManager.isChecked();
        }
        if (llCopyToSelf.getVisibility() == View.VISIBLE) {
            isCopyToSelf = cbCopyToSelf.isChecked();
        }

        ApiAssignNonMonetaryAward apiAssignNonMonetaryAward = new ApiAssignNonMonetaryAward()
                .setAwardID(String.valueOf(rb.getId()))
                .setCustomMessage(edtMessage.getText().toString().trim())
                .setUserArray(users)
                .setCCUserArray(ccUsers)
                .setCopyMessageValues(isCopyToManager, isCopyToSelf)
                .setIsTeamAppreciation(prefs.getBoolean("is_team_appreciation", false))
                .setUserCustomMessage(customMessage);

        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, apiAssignNonMonetaryAward, headers, new SingleApiTaskDelegate() {
            @Override
            public void onTaskCompleted(String result) {

                // Submit and the progress bar are reset before parsing, so any completed reply
                // re-enables the form.
                btnSubmit.setEnabled(true);
                progressBar.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    Log.d("postresponsess", String.valueOf(jsonObject));
                    // On success, a non-empty rating config opens the rating dialog for this
                    // badge. Any other success shows the sent message and finishes.
                    if (jsonObject.optBoolean("success")) {
                        if ((jsonObject.optJSONObject("google_rating_config_data") != null)) {
                            if (jsonObject.optJSONObject("google_rating_config_data").length() > 0) {
                                Gson gson = new Gson();
                                GoogleRatingConfigData googleRatingConfigData = gson.fromJson(jsonObject.optJSONObject("google_rating_config_data").toString(), new TypeToken<GoogleRatingConfigData>() {
                                }.getType());
                                if (googleRatingConfigData != null) {
                                    showAppreciationDialog(googleRatingConfigData, rb.getId());
                                } else {
                                    createDialog(prefs.getString("font_corporate_id", "").equals("1292") ? getString(R.string.searchClgs_appc_sent_amns) : getString(R.string.searchClgs_appc_sent), true);
                                }
                            } else {
                                createDialog(prefs.getString("font_corporate_id", "").equals("1292") ? getString(R.string.searchClgs_appc_sent_amns) : getString(R.string.searchClgs_appc_sent), true);
                            }
                        } else {
                            createDialog(prefs.getString("font_corporate_id", "").equals("1292") ? getString(R.string.searchClgs_appc_sent_amns) : getString(R.string.searchClgs_appc_sent), true);
                        }

                    } else {
                        // A refusal shows the server's info and leaves the form open for another
                        // try.
                        createDialog(jsonObject.getString("info"), false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    createDialog(getString(R.string.unable_to_assign_award), false);
                }
            }

            @Override
            public void onErrorOccured(Exception e) {
                // Same timeout rule as the award call: reported as sent, and the screen finishes.
                if (e.getCause().toString().equals("java.net.SocketTimeoutException: timeout")) {
                    createDialog(prefs.getString("font_corporate_id", "").equals("1292") ? getString(R.string.searchClgs_appc_sent_amns) : getString(R.string.searchClgs_appc_sent), true);
                } else {
                    btnSubmit.setEnabled(true);
                    progressBar.setVisibility(View.GONE);
                    createDialog(getString(R.string.searchClgs_unable_to_assign), false);
                }
            }
        });
    }

    /**
     * Posts the recipient ids to fetch budgets. On success it builds the budget adapter,
     * preselects budget 0, applies the hide rules and rebuilds the monetary value statements. Only
     * the token listener calls it, and only in award and nomination modes, which the switch relies
     * on to fill the body.
     */
    private void getBudgetList(ArrayList<String> userIds) {
        // The shared spinner shows until the response or the error dismisses it.
        dialog.show();
        JSONObject jsonObject = new JSONObject();

        switch (searchtype) {
            case MONETARY:
                try {
                    jsonObject.put("user_process_ids", new JSONArray(userIds));
                    jsonObject.put("budget_name", "monetary_page");
                    jsonObject.put("corporate_id", prefs.getString("font_corporate_id", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case NOMINATION:
                try {
                    jsonObject.put("user_process_ids", new JSONArray(userIds));
                    jsonObject.put("budget_name", "nom_page");
                    jsonObject.put("corporate_id", prefs.getString("font_corporate_id", ""));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

        // The locale is added for non-English sessions in both modes.
        if (!isCurrentLanguageEnglish()) {
            try {
                jsonObject.put("to_locale", currentLang);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        RequestQueue requestQueue = ((ACApplication) getApplicationContext()).getRequestQueue();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLConstant.get().GET_BUDGET_LIST, jsonObject, response -> {
            if (!isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            try {
                // Stored before the success check, so awardListener reads the most recently parsed
                // response.
                Budgets r = (Budgets) new Gson()
                        .fromJson(response.toString(), new TypeToken<Budgets>() {
                        }.getType());
                budgets = r;
                if (r.getSuccess()) {

                    // No wallets, or a null list, shows the no-budget message instead of the list.
                    if (r.getWallet() == null || r.getWallet().size() <= 0) {
                        findViewById(R.id.ll_award_no_budget).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.ll_award_no_budget).setVisibility(View.GONE);

                        // Same longest-name measuring as the badge list. The invisible budgetLines
                        // view is laid out with the longest budget name. The posted runnable
                        // passes its line count to the adapter after budgetAdapter is assigned
                        // below.
                        String maxLine = "";
                        for (Wallet budObj : r.getWallet()) {
                            if (budObj.getName() != null && !budObj.getName().isEmpty() && budObj.getName().length() > maxLine.length()) {
                                maxLine = budObj.getName();
                            }
                        }
                        budgetLines.setVisibility(View.INVISIBLE);
                        budgetLines.setText(maxLine);
                        budgetLines.post(new Runnable() {
                            @Override
                            public void run() {
                                budgetAdapter.setBudgetLines(budgetLines.getLineCount());
                            }
                        });
                        budgetAdapter = new ProfileRewardAdapter(this, new ArrayList<>(r.getWallet()), 2);
                        budgetAdapter.setBudgetClickListener(budgetListener);
                        budgetAdapter.setShowInfoIcon(!hideBudgetPoints);
                        budgetRecyclerView.setAdapter(budgetAdapter);
                        // Budgets show by default except for corporate ids 971 and 1276. The
                        // hideBudgetGiveAward preference then hides them for anyone.
                        if (!prefs.getString("font_corporate_id", "").equals("971") && !prefs.getString("font_corporate_id", "").equals("1276")) {
                            budgetRecyclerView.setVisibility(View.VISIBLE);
                            budgetHeading.setVisibility(View.VISIBLE);
                        }
                        if (prefs.getBoolean("hideBudgetGiveAward", false)) {
                            budgetRecyclerView.setVisibility(View.GONE);
                            budgetHeading.setVisibility(View.GONE);
                        }

                        // Corporate id 1276 also hides the budget container and the measuring
                        // view.
                        if (prefs.getString("font_corporate_id", "").equals("1276")) {
                            findViewById(R.id.rl_budget).setVisibility(View.GONE);
                            budgetLines.setVisibility(View.GONE);
                        }

                        // Preselects the first budget in the adapter.
                        budgetAdapter.setDefaultBudget(0);

                        hideValueStatement = r.getHideValueStatement();

                        // Each statement becomes a bold title plus content on its own line. Title
                        // "Integrity" with content "Act honestly" gives "Integrity\nAct honestly"
                        // with the first nine characters bold. Content without a title becomes the
                        // bold title.
                        listOfValueStatement = new ArrayList<>();
                        if (r.getValueStatements() != null && r.getValueStatements().size() > 0) {
                            for (ValueStatement vs : r.getValueStatements()) {

                                String title = "";
                                String content = "";
                                if (vs.getTitle() != null && !vs.getTitle().isEmpty()) {
                                    title = vs.getTitle();
                                }
                                if (vs.getContent() != null && !vs.getContent().isEmpty()) {
                                    if (!title.isEmpty()) {
                                        content = "\n" + vs.getContent().trim();
                                    } else {
                                        title = vs.getContent();
                                    }

                                }
                                SpannableString spannableString = new SpannableString(title + content);
                                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                listOfValueStatement.add(spannableString);
                            }
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                createDialog(getString(R.string.searchClgs_unable_subumit_req), false);
            }
        }, error -> {
            // Errors show a non-finishing dialog, so the user can change recipients and retry.
            if (!isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            createDialog(getString(R.string.searchClgs_unable_subumit_req), false);
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("token", prefs.getString("authentication_token", ""));
                LoggerString.INSTANCE.printParams(params);
                return params;
            }
        };
        jsonObjectRequest.setShouldCache(false);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Loads awards for the chosen budget. hideViews clears the old form, and the URL carries the
     * corporate id, the wallet id and the mode; for wallet 7 in award mode the query ends
     * "&wallet_id=7&nom_status=false". On success it builds the award adapter, preselects award 0
     * and sets the copy rows. Errors only dismiss the spinner.
     */
    private void getMonetaryAwards(ArrayList<String> userIds, String budgetId) {
        hideViews();
        dialog.show();
        JSONObject jsonObject = new JSONObject();
        String url = URLConstant.get().GET_MONETARY_AWARDS + "?corporate_id=" + prefs.getString("font_corporate_id", "") + "&wallet_id=" + budgetId;
        if (searchtype == SEARCHTYPE.NOMINATION) {
            url = url + "&nom_status=true";
        } else if (searchtype == SEARCHTYPE.MONETARY) {
            url = url + "&nom_status=false";
        }
        JSONArray jsonArray = new JSONArray(userIds);
        Log.d("#data", url);

        try {
            jsonObject.put("user_ids", jsonArray);
            if (!isCurrentLanguageEnglish()) {
                jsonObject.put("to_locale", currentLang);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("#data", jsonArray.toString());

        RequestQueue requestQueue = ((ACApplication) getApplicationContext()).getRequestQueue();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, response -> {
            if (!isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            try {
                Log.d("#REQ", response.toString());
                MonetaryAwardResponse mar = (MonetaryAwardResponse) new Gson()
                        .fromJson(response.toString(), new TypeToken<MonetaryAwardResponse>() {
                        }.getType());
                // A failed or empty award list leaves the award section hidden by hideViews.
                if (mar.getSuccess()) {
                    if (mar.getMonetaryAwards() != null && !mar.getMonetaryAwards().isEmpty()) {
                        String maxLine = "";

                        for (MonetaryAwardResponse.MonetaryAward maA : mar.getMonetaryAwards()) {
                            if (maA.getName() != null && !maA.getName().isEmpty() && maA.getName().length() > maxLine.length()) {
                                maxLine = maA.getName();
                            }
                        }

                        // The longest award name is put into budgetLines to measure title lines
                        // for this adapter.
                        budgetLines.setVisibility(View.INVISIBLE);
                        budgetLines.setText(maxLine);
                        awardAdapter = new ProfileRewardAdapter(this, new ArrayList<>(mar.getMonetaryAwards()), 2);
                        awardAdapter.setAwardLines(budgetLines.getLineCount());
                        awardAdapter.setLanguage(isCurrentLanguageArabic());
                        awardAdapter.setCorporateID(prefs.getString("font_corporate_id", ""));
                        awardAdapter.setAwardClickListener(awardListener);
                        awardAdapter.setShowInfoIcon(prefs.getBoolean("showMonDescription", false));
                        awardRecyclerView.setAdapter(awardAdapter);
                        awardRecyclerView.setVisibility(View.VISIBLE);
                        awardHeading.setVisibility(View.VISIBLE);
                        awardHeading.setText(getString(R.string.awdappr_select_award));
                        new DataTracking(this).insertDataToTrackTab(0, 6002, "Click Give Award Select award click", prefs.getInt("user_id", 0));
                        // For awards, the copy rows come from this response rather than from the
                        // badge settings.
                        awardAdapter.setDefaultMonetaryAward(0);
                        setUpCopyCCView(mar.isCopyToManagerGiveAward(), mar.isCopyToSelfGiveAward());
                    }
                }
            } catch (JsonSyntaxException e) {
                Log.d("#data", e.toString());
                e.printStackTrace();
            }
        }, error -> {
            if (!isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("token", prefs.getString("authentication_token", ""));
                return params;
            }
        };

        jsonObjectRequest.setShouldCache(false);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Configures the form for a tapped award: message box and counter with the award's limit,
     * header text, amount row, value statements, certificates, and the amount input by award type.
     */
    private final BudgetCallback.AwardSelectCallback awardListener = new BudgetCallback.AwardSelectCallback() {
        @Override
        public void awardClicked(MonetaryAwardResponse.MonetaryAward monetaryAward) {
            // The card and reward sections come back into view after hideViews.
            findViewById(R.id.card_container).setVisibility(View.VISIBLE);

            if (!prefs.getString("font_corporate_id", "").equals("971")) {
                findViewById(R.id.ll1).setVisibility(View.VISIBLE);
            }
            findViewById(R.id.ll2).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_reward).setVisibility(View.VISIBLE);

            // The CC row shows unless the hide preference is on or the corporate id is 1030.
            if (!prefs.getBoolean("hide_cc_give_award_mobile", false) && !prefs.getString("font_corporate_id", "").equals("1030")) {
                findViewById(R.id.ll_cc_search).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.ll_cc_search).setVisibility(View.GONE);
            }
            TextView tvMessageCount = findViewById(R.id.message_text_count);
            findViewById(R.id.message_tv_if_any).setVisibility(View.VISIBLE);
            edtMessage.setVisibility(View.VISIBLE);
            edtMessageContainer.setVisibility(View.VISIBLE);
            tvMessageCount.setVisibility(View.VISIBLE);
            // A limit of 0 from the server means 1000. An award with limit 250 starts the counter
            // at "250 left".
            int charLimit = monetaryAward.getCustomMessageLimit() == 0 ? 1000 : monetaryAward.getCustomMessageLimit();
            tvMessageCount.setText(charLimit + " " + getString(R.string.left));
            // The watcher for the previous award is removed first, so one limit governs the
            // message.
            if (textWatcherAward != null) {
                edtMessage.removeTextChangedListener(textWatcherAward);
            }
            textWatcherAward = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                    // Text past the limit is cut back, which re-enters this method with length
                    // equal to the limit. Pasting 260 characters under a 250 limit ends with 250
                    // kept and "0 left".
                    if (s.length() != 0 && s.length() > charLimit) {
                        edtMessage.setText(s.subSequence(0, charLimit));
                    } else {
                        tvMessageCount.setText((charLimit - s.length()) + " " + getString(R.string.left));
                    }

                    // Under four trimmed characters the assistance label offers to generate a
                    // message; from four on it offers help with the typed one. This also changes
                    // the flag passed to the sheet.
                    if (s.toString().trim().length() < 4) {
                        tvAdvaAssistance.setText("Generate Message by Adva");
                    } else {
                        tvAdvaAssistance.setText("Get Assistance by Adva");
                    }
                    // currentCharLimit follows the active award only once the user types.
                    currentCharLimit = charLimit;
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            edtMessage.addTextChangedListener(textWatcherAward);

            // Header text order: the corporate and mandatory tweaks come first, then the award's
            // own header, which wins when present, else the corporate fallbacks. The header ends
            // bold in every case.
            if (prefs.getString("font_corporate_id", "").equals("1036")) {
                tvMessageIfAny.setText(getString(R.string.clse_message_bold));
                tvMessageIfAny.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if (monetaryAward.isMandatoryMessage()) {
                tvMessageIfAny.setText(getString(R.string.clse_message_bold));
                tvMessageIfAny.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            if (monetaryAward.getCustomMessageHeader() != null && !monetaryAward.getCustomMessageHeader().isEmpty()) {
                tvMessageIfAny.setText(monetaryAward.getCustomMessageHeader());
            } else if (prefs.getString("font_corporate_id", "").equals("1036")) {
                tvMessageIfAny.setText(getString(R.string.clse_message_bold));
            } else if (prefs.getString("font_corporate_id", "").equals("1051")) {
                tvMessageIfAny.setText(getString(R.string.clse_message_bold));
            } else if (prefs.getString("font_corporate_id", "").equals("1030") || prefs.getString("font_corporate_id", "").equals("971")) {
                tvMessageIfAny.setText(getString(R.string.clse_message_bold));
            } else if (prefs.getString("font_corporate_id", "").equals("1276")) {
                tvMessageIfAny.setText("Share why you're rewarding with this reward");
            }

            tvMessageIfAny.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            // The amount row hides when points are hidden, for a fixed award worth 0 when zero
            // values are hidden, or for corporate id 1036; otherwise it shows.
            if (hidePoints) {
                findViewById(R.id.ll1).setVisibility(View.GONE);
            } else if (hidePointsWithZeroValue && monetaryAward.getTypeOfAward().equalsIgnoreCase("fixed") && monetaryAward.getFixedValue() == 0) {
                findViewById(R.id.ll1).setVisibility(View.GONE);
            } else if (prefs.getString("font_corporate_id", "").equals("1036")) {
                findViewById(R.id.ll1).setVisibility(View.GONE);
            } else {
                findViewById(R.id.ll1).setVisibility(View.VISIBLE);
            }

            // Any of four flags hides the statements: the preference, the budget response's flag
            // (read both through hideValueStatement and budgets), or the award's own flag. budgets
            // is already set here, because award lists load only after a budget tap from a
            // successful budget response.
            if (generalHideValueStatement || hideValueStatement || monetaryAward.isIsHideValueStatements() || budgets.getHideValueStatement()) {
                spValues.setVisibility(View.GONE);
                tvValueHeader.setVisibility(View.GONE);
            } else {
                spValues.setVisibility(View.VISIBLE);
                tvValueHeader.setVisibility(View.VISIBLE);
                if (monetaryAward.getValueStatementHeader() != null && !monetaryAward.getValueStatementHeader().isEmpty()) {
                    tvValueHeader.setText(monetaryAward.getValueStatementHeader().toString());
                } else {
                    tvValueHeader.setText(R.string.award_statement);
                }

                // The award's own statements take precedence and budget statements are the
                // fallback. With neither, the spinner and its header hide.
                listOfValueStatement = new ArrayList<>();
                if (monetaryAward.getValueStatements() != null && monetaryAward.getValueStatements().size() > 0) {
                    for (ValueStatement vs : monetaryAward.getValueStatements()) {
                        String title = "";
                        String content = "";
                        if (vs.getTitle() != null && !vs.getTitle().isEmpty()) {
                            title = vs.getTitle();
                        }
                        // Award statements carry their body in getValueStatement, budget ones in
                        // getContent.
                        if (vs.getValueStatement() != null && !vs.getValueStatement().isEmpty()) {
                            if (!title.isEmpty()) {
                                content = "\n" + vs.getValueStatement().trim();
                            } else {
                                title = vs.getValueStatement();
                            }
                        }
                        SpannableString spannableString = new SpannableString(title + content);
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        listOfValueStatement.add(spannableString);
                    }
                } else if (budgets.getSuccess()) {

                    if (budgets.getValueStatements() != null && budgets.getValueStatements().size() > 0) {
                        for (ValueStatement vs : budgets.getValueStatements()) {
                            Log.d("#data", "found 1");

                            String title = "";
                            String content = "";
                            if (vs.getTitle() != null && !vs.getTitle().isEmpty()) {
                                Log.d("#data", "title");
                                title = vs.getTitle();
                            }
                            if (vs.getContent() != null && !vs.getContent().isEmpty()) {
                                Log.d("#data", "content");
                                if (!title.isEmpty()) {
                                    content = "\n" + vs.getContent().trim();
                                } else {
                                    title = vs.getContent();
                                }

                            }
                            SpannableString spannableString = new SpannableString(title + content);
                            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            listOfValueStatement.add(spannableString);
                        }
                    } else {
                        spValues.setVisibility(View.GONE);
                        tvValueHeader.setVisibility(View.GONE);
                    }
                }
            }

            // Awards with certificates show the picker. Preview loads the selected certificate URL
            // into the full-screen pager with a slide.
            if (monetaryAward.getCertificateItems() != null && !monetaryAward.getCertificateItems().isEmpty()) {
                findViewById(R.id.ll3).setVisibility(View.VISIBLE);
                CertificateAdapter certificateAdapter = new CertificateAdapter(SearchColleagueActivity.this, R.layout.search_colleague_spinner_item, monetaryAward.getCertificateItems());
                spCertificates.setAdapter(certificateAdapter);

                Button btnPreview = findViewById(R.id.certificate_preview);
                btnPreview.setOnClickListener((view) -> {
                    if (spCertificates.getSelectedItem() != null) {
                        MonetaryAwardResponse.CertificateItem certificateItem = (MonetaryAwardResponse.CertificateItem) spCertificates.getSelectedItem();
                        ArrayList<Object> images = new ArrayList<>();
                        images.add(certificateItem.getCertificateURL());
                        TouchImageAdapter certificatePreviewAdapter = new TouchImageAdapter(SearchColleagueActivity.this, images);
                        fullScreenImageViewer.setAdapter(certificatePreviewAdapter);
                        showTransition();
                        findViewById(R.id.image_viewer).setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(SearchColleagueActivity.this, R.string.error_message_cannot_show_certificate, Toast.LENGTH_SHORT).show();
                    }
                });
                // This flag makes assignMonetaryAward send the spinner's certificate URL.
                certificateExists = true;
            } else {
                certificateExists = false;
                findViewById(R.id.ll3).setVisibility(View.GONE);
            }

            // Set even when the spinner is hidden, so it does not keep items from another award.
            ArrayAdapter<SpannableString> adapter = new ArrayAdapter<>(SearchColleagueActivity.this, android.R.layout.simple_spinner_item, listOfValueStatement);
            adapter.setDropDownViewResource(R.layout.search_colleague_spinner_item);
            spValues.setAdapter(adapter);

            // The range spinner hides first and reappears only for dropdown awards.
            lRangeValues.setVisibility(View.GONE);
            switch (monetaryAward.getTypeOfAward()) {
                // Fixed awards show their value in a disabled field and clear the range, so submit
                // skips the check.
                case "fixed":
                    minRange = -1;
                    maxRange = -1;
                    if (prefs.getString("font_corporate_id", "").equals("1218")) {
                        tvAmountHeader.setText(R.string.points_to_be_awarded_txt);
                    } else {
                        tvAmountHeader.setText(R.string.searchClgs_enter_amount_awarded);
                    }
                    edtAmount.setText(String.valueOf(monetaryAward.getFixedValue()));
                    edtAmount.setEnabled(false);
                    break;
                // Range awards leave the field editable and empty. For 10 to 50, the header
                // formats those bounds and submit enforces them.
                case "value_in_range":
                    minRange = monetaryAward.getRangeStart();
                    maxRange = monetaryAward.getRangeEnd();
                    tvAmountHeader.setText(String.format(getString(R.string.searchClgs_enterthe_amount), minRange, maxRange));
                    edtAmount.setText("");
                    edtAmount.setEnabled(true);
                    break;
                // Dropdown awards hide the text amount row and copy each chosen value into
                // edtAmount. While its row is visible, submit reads the spinner directly.
                case "dropdown":
                    ArrayList<String> rangeValues = monetaryAward.getRangeValues();
                    if (rangeValues != null && !rangeValues.isEmpty()) {
                        lRangeValues.setVisibility(View.VISIBLE);
                        findViewById(R.id.ll1).setVisibility(View.GONE);

                        ArrayAdapter<String> rangeAdapter = new ArrayAdapter<>(SearchColleagueActivity.this,
                                android.R.layout.simple_spinner_item, rangeValues);
                        rangeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sRangeValues.setAdapter(rangeAdapter);
                        sRangeValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                edtAmount.setText(rangeValues.get(i));

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                    break;
            }
        }
    };

    /**
     * A budget tap reloads the awards for that wallet using the current recipient ids. An empty
     * chip list sends an empty user_ids array.
     */
    private final BudgetCallback.BudgetSelectCallback budgetListener = new BudgetCallback.BudgetSelectCallback() {
        @Override
        public void budgetClicked(Wallet monetaryBudget) {
            ArrayList<String> users = new ArrayList<>();
            ArrayList<SimpleContact> simpleContacts = (ArrayList<SimpleContact>) autoCompleteTextView.getObjects();
            if (simpleContacts.size() > 0) {
                for (SimpleContact sc : simpleContacts) {
                    users.add(String.valueOf(sc.getUserId()));
                }

            }
            getMonetaryAwards(users, String.valueOf(monetaryBudget.getId()));
        }
    };

    /**
     * Sets up the message area for a tapped badge: header text, visibility based on the manager
     * preference or a mandatory message and, when value statements are on, a statement spinner
     * with min and max length.
     */
    private final BudgetCallback.AwardSelectCallbackNonMonetary nonMonetaryAwardListener = new BudgetCallback.AwardSelectCallbackNonMonetary() {
        @Override
        public void awardClickedNonMonetary(RewardBadges rewardBadges) {

            // The badge's custom header wins; otherwise some corporate ids get fixed texts.
            if (rewardBadges.getCustomMessageHeader() != null && !rewardBadges.getCustomMessageHeader().isEmpty()) {
                tvMessageIfAny.setText(rewardBadges.getCustomMessageHeader());
            } else if (prefs.getString("font_corporate_id", "").equals("1051")) {
                tvMessageIfAny.setText(getString(R.string.clse_message_bold));
            } else if (prefs.getString("font_corporate_id", "").equals("1030") || prefs.getString("font_corporate_id", "").equals("971")) {
                tvMessageIfAny.setText(getString(R.string.clse_message_bold));
            } else if (prefs.getString("font_corporate_id", "").equals("1276")) {
                tvMessageIfAny.setText("Share why you're nominating for this reward");
            }

            tvMessageIfAny.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The message box shows when the manager preference is on or the badge requires a
            // message.
            if (prefs.getBoolean("is_manager_appreciate", false) || rewardBadges.getIsMessageMandatory()) {
                if (searchtype == SEARCHTYPE.MONETARY || searchtype == SEARCHTYPE.POINTS_TRANSFER) {
                    edtMessage.setVisibility(View.GONE);
                    edtMessageContainer.setVisibility(View.GONE);
                    tvMessageIfAny.setVisibility(View.GONE);
                    findViewById(R.id.message_text_count).setVisibility(View.GONE);
                } else {
                    edtMessage.setVisibility(View.VISIBLE);
                    edtMessageContainer.setVisibility(View.VISIBLE);
                    tvMessageIfAny.setVisibility(View.VISIBLE);
                    TextView tvMessageCount = findViewById(R.id.message_text_count);
                    tvMessageCount.setVisibility(View.VISIBLE);
                    // Counter for badges. At 1000 characters or more, a warning dialog opens
                    // instead of the counter updating; at 998 the counter reads "2 left".
                    edtMessage.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                            if (s.length() != 0 && s.length() >= 1000) {
                                androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(SearchColleagueActivity.this);
                                alertDialog.setMessage(R.string.your_message_cannot_exceed_1000_characters);
                                alertDialog.setPositiveButton(getString(R.string.alert_positive_ok), (dialogInterface, which) -> {
                                });
                                AlertDialog alertDialogContainer = alertDialog.create();
                                alertDialogContainer.setCanceledOnTouchOutside(false);
                                alertDialogContainer.show();
                            } else {
                                tvMessageCount.setText((1000 - s.length()) + " " + getString(R.string.left));
                            }

                            if (s.toString().trim().length() < 4) {
                                tvAdvaAssistance.setText("Generate Message by Adva");
                            } else {
                                tvAdvaAssistance.setText("Get Assistance by Adva");
                            }
                            currentCharLimit = 1000;
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
            } else {
                // Without the manager preference or a required message, the message area and
                // counter hide.
                edtMessage.setVisibility(View.GONE);
                edtMessageContainer.setVisibility(View.GONE);
                tvMessageIfAny.setVisibility(View.GONE);
                TextView tvMessageCount = findViewById(R.id.message_text_count);
                tvMessageCount.setVisibility(View.GONE);
            }

            // Corporate id 154 stops before the value statements.
            if (prefs.getString("font_corporate_id", "").equalsIgnoreCase("154")) return;

            if (showValueStatementHeader) {

                // The spinner lists statement titles in the badge's order, and submit reads the
                // value at the same position.
                ArrayList<String> awardNames = new ArrayList<>();

                for (int i = 0; i < rewardBadges.getValueStatements().size(); i++) {
                    awardNames.add(rewardBadges.getValueStatements().get(i).title);
                }
                final ArrayAdapter<String> nonMonetoryAdapter = new ArrayAdapter<>(SearchColleagueActivity.this,
                        android.R.layout.simple_spinner_item, awardNames);
                nonMonetoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spValuesNonMonetary.setAdapter(nonMonetoryAdapter);

                // The min/max panel takes the place of the plain "left" counter.
                findViewById(R.id.cl_message_character).setVisibility(View.VISIBLE);
                TextView characterCount = findViewById(R.id.message_character_count);
                TextView minLimit = findViewById(R.id.message_character_min_limit);
                TextView maxLimit = findViewById(R.id.message_character_max_limit);
                // Min and max come from the badge. currentCharLimit takes the max so the
                // assistance sheet respects it.
                int minCharLimit = rewardBadges.getValueStatementMessageMinLimit();
                int maxCharLimit = rewardBadges.getValueStatementMessageMaxLimit();
                currentCharLimit = maxCharLimit;

                minLimit.setText(getString(R.string.min_limit) + " " + minCharLimit);
                maxLimit.setText(getString(R.string.max_limit) + " " + maxCharLimit);

                // A length filter caps input at the badge's max. The text is cleared so a message
                // written for another badge is not kept.
                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilter.LengthFilter(maxCharLimit);
                edtMessage.setFilters(FilterArray);
                // The clear happens before the previous watcher is removed, so the old watcher
                // briefly sees the empty text. The count text on the next line then replaces
                // whatever it wrote.
                edtMessage.setText("");
                characterCount.setText(getString(R.string.character_count) + " 0/" + maxCharLimit);

                edtMessage.setVisibility(View.VISIBLE);
                edtMessageContainer.setVisibility(View.VISIBLE);
                tvMessageIfAny.setVisibility(View.VISIBLE);
                findViewById(R.id.message_text_count).setVisibility(View.GONE);

                if (textWatcherAppreciate != null) {
                    edtMessage.removeTextChangedListener(textWatcherAppreciate);
                }

                textWatcherAppreciate = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                        // Keeps the "n/max" counter in step, for example 37/500; longer text is
                        // cut back to max.
                        if (s.length() != 0 && s.length() > maxCharLimit) {
                            edtMessage.setText(s.subSequence(0, maxCharLimit));
                        } else {
                            characterCount.setText(getString(R.string.character_count) + " " + s.length() + "/" + maxCharLimit);
                        }
                        if (s.toString().trim().length() < 4) {
                            tvAdvaAssistance.setText("Generate Message by Adva");
                        } else {
                            tvAdvaAssistance.setText("Get Assistance by Adva");
                        }
                        currentCharLimit = maxCharLimit;
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };

                edtMessage.addTextChangedListener(textWatcherAppreciate);
            }
        }
    };

    /**
     * Shows or hides the shimmer placeholder. Its animation is started and stopped in onResume and
     * onPause.
     */
    private void setShimmer(boolean visible) {
        if (visible) {
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        } else {
            mShimmerViewContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the keyboard from whichever view has focus; 2 is InputMethodManager.HIDE_NOT_ALWAYS.
     * With nothing focused it does nothing.
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), 2);
        }
    }

    /**
     * Non-cancelable offline dialog. With finish true, its OK closes the screen. With false, the
     * keyboard hides and OK only dismisses, leaving the form intact.
     */
    public void showAlertDialogNetwork(Boolean finish) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.no_internet_connection);
        if (finish) {
            alertDialog.setMessage(R.string.check_your_internet_connection_try_again)
                    .setPositiveButton(R.string.ok, (dialog, id) -> finish());
        }

        final AlertDialog alert = alertDialog.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alert.setCancelable(false);
        if (!finish) {
            hideKeyBoard();
            alert.setMessage(getResources().getString(R.string.check_your_internet_connection_try_again));
            alert.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok),
                    (dialog, id) -> alert.dismiss());
        }
        alert.show();
    }

    /**
     * Lays out points-transfer mode. Award and CC pieces are hidden, and the amount field, message
     * field and balance line are shown. The balance comes from the GetData instance, not from
     * walletBalance, and is 0 when unset.
     */
    private void setPointsTransfer() {
        findViewById(R.id.ll3).setVisibility(View.GONE);
        findViewById(R.id.scroll).setVisibility(View.VISIBLE);
        findViewById(R.id.award_recycler_view).setVisibility(View.GONE);
        findViewById(R.id.ll_cc_search).setVisibility(View.GONE);
        findViewById(R.id.award_text).setVisibility(View.GONE);
        findViewById(R.id.ll_reward).setVisibility(View.VISIBLE);
        // The submit button is looked up inside ll_reward and made visible at the end.
        Button btn_submit = findViewById(R.id.ll_reward).findViewById(R.id.award_submit);
        findViewById(R.id.budget_text).setVisibility(View.GONE);
        findViewById(R.id.search_clg_tv).setVisibility(View.VISIBLE);

        TextView amountTV = findViewById(R.id.amount_tv);
        amountTV.setText(R.string.amount);
        amountTV.setVisibility(View.VISIBLE);
        findViewById(R.id.amount_et).setVisibility(View.VISIBLE);
        availPtTv.setVisibility(View.VISIBLE);

        findViewById(R.id.message).setVisibility(View.GONE);
        edtMessageContainer.setVisibility(View.GONE);
        tvMessageIfAny.setVisibility(View.GONE);

        EditText messageET = findViewById(R.id.message_et);
        messageET.setVisibility(View.VISIBLE);
        TextView messageTV = findViewById(R.id.message_tv);
        messageTV.setText(R.string.message_if_any);
        TextView messageInfo = findViewById(R.id.message_info);
        messageInfo.setVisibility(View.VISIBLE);

        double currentBalance = 0;
        if(GetData._instance.getWalletBalance() != null)
            currentBalance = GetData._instance.getWalletBalance();
        String firstText = getString(R.string.available_points_wallet);

        // The balance shows as a whole absolute number in gray bold after the label: 1234.7 shows
        // as 1234, and -50 as 50.
        SpannableString spannableString = new SpannableString(firstText + " " + (int) Math.abs(currentBalance));
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray)), firstText.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), firstText.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        availPtTv.setText(spannableString);

        // Points message counter with the same 1000-character warning as the badge message.
        messageET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                if (s.length() != 0 && s.length() >= 1000) {
                    androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(SearchColleagueActivity.this);
                    alertDialog.setMessage(R.string.your_message_cannot_exceed_1000_characters);
                    alertDialog.setPositiveButton(getString(R.string.alert_positive_ok), (dialogInterface, which) -> {
                    });
                    AlertDialog alertDialogContainer = alertDialog.create();
                    alertDialogContainer.setCanceledOnTouchOutside(false);
                    alertDialogContainer.show();
                } else {
                    messageInfo.setText((1000 - s.length()) + " " + getString(R.string.left));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btn_submit.setVisibility(View.VISIBLE);
        findViewById(R.id.message_tv).setVisibility(View.VISIBLE);
        findViewById(R.id.amount_container).setVisibility(View.VISIBLE);


    }

    /**
     * Screen modes. The intent's "type" extra picks one in onCreate, and most methods here switch
     * on it.
     */
    private enum SEARCHTYPE {
        PROFILE_COLLEAGUE,
        NON_MONETARY,
        MONETARY,
        NOMINATION,
        POINTS_TRANSFER,
    }

    /**
     * Gifts points to the first chosen recipient. The amount must be digits only: "100" passes,
     * while "10.5" and "-5" are refused. On completion the spinner closes and a
     * REFRESH_WALLET_BALANCE local broadcast goes out. The reply's info text then shows, and OK
     * finishes the screen.
     */
    private void giftPointsToColleague(ArrayList<SimpleContact> atv) {
        if (atv != null && atv.size() > 0) {
            if (amountEt.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, R.string.gift_to_colleague_empty_amount, Toast.LENGTH_SHORT).show();
                return;
            } else if (!amountEt.getText().toString().trim().matches("^[0-9]+$")) {
                Toast.makeText(this, R.string.amount_entered_is_not_valid, Toast.LENGTH_SHORT).show();
                return;
            }
            // The spinner shows only after validation.
            dialog.show();


            if (atv.size() == 0) return;
            // Only the first chip is passed as receiver.
            ApiGiftPoints apiGiftPoints = new ApiGiftPoints().setAmount(amountEt.getText().toString())
                    .setCountry(prefs.getString("country_name", "")).setReceiverUserId(atv.get(0).getUserId())
                    .setAuthToken(prefs.getString("authentication_token", ""))
                    .setMessage(messageEt.getText().toString().trim());

            HashMap<String, String> headers = new HashMap<>();
            headers.put("token", prefs.getString("authentication_token", ""));

            Log.d("#data", String.valueOf(apiGiftPoints.getParams()));

            Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, apiGiftPoints, headers, new SingleApiTaskDelegate() {
                @Override
                public void onTaskCompleted(String result) {
                    try {
                        dialog.dismiss();
                        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(new Intent("REFRESH_WALLET_BALANCE"));
                        JSONObject jsonObject = new JSONObject(result);
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SearchColleagueActivity.this);
                        alertDialog.setMessage(jsonObject.getString("info"));
                        alertDialog.setPositiveButton(getString(R.string.alert_positive_ok), (dialog, which) -> {
                            finish();
                        });
                        alertDialog.show();

                    } catch (Exception e) {
                        Log.d("#data", e.toString());
                        if (!CheckNetwork.isNetworkAvailable(SearchColleagueActivity.this)) {
                            showAlertDialogNetwork(false);
                        } else {
                            Toast.makeText(SearchColleagueActivity.this, getString(R.string.yap_process_failed), Toast.LENGTH_SHORT).show();
                        }
                        Log.d("#data", e.toString());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorOccured(Exception error) {
                    Log.d("#data", "BBB " + error.toString());
                    // Transport errors close the spinner and report either offline or a generic
                    // failure.
                    dialog.dismiss();
                    if (!CheckNetwork.isNetworkAvailable(SearchColleagueActivity.this)) {
                        showAlertDialogNetwork(false);
                    } else {
                        Toast.makeText(SearchColleagueActivity.this, getString(R.string.yap_process_failed), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            Toast.makeText(SearchColleagueActivity.this, R.string.please_select_a_colleague, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Continues flows interrupted by permission prompts. Code 112 needs microphone and storage,
     * 113 the microphone, and 111 video reading. The photo codes resume the camera or gallery from
     * userChosenTask. A denial shows a toast naming the missing access.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 112) {
            // Both grants start recording, and a partial grant names each missing permission. An
            // empty result, as from a cancelled prompt, shows the generic toast.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                doRecordAudio();
            } else if (grantResults.length > 1) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(SearchColleagueActivity.this, R.string.cannot_record_without_microphone_access, Toast.LENGTH_SHORT).show();
                }
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(SearchColleagueActivity.this, R.string.cannot_store_recorded_file_without_storage_access, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(SearchColleagueActivity.this, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                doChooseVideo();
            } else {
                Toast.makeText(SearchColleagueActivity.this, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 113) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                doRecordAudio();
            } else {
                Toast.makeText(SearchColleagueActivity.this, R.string.cannot_record_without_microphone_access, Toast.LENGTH_SHORT).show();
            }
        }

        // Reads camera as index 0 and storage as index 1, the order in PERMISSIONS.
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
            if (grantResults.length > 0) {
                boolean cameraPermission = false, readExternalFile = false;
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(SearchColleagueActivity.this, getResources().getString(R.string.permission_camera_access), Toast.LENGTH_SHORT).show();
                } else {
                    cameraPermission = true;
                }

                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(SearchColleagueActivity.this, getResources().getString(R.string.permission_image_storage_access), Toast.LENGTH_SHORT).show();
                } else {
                    readExternalFile = true;
                }

                if (cameraPermission && readExternalFile) {
                    if (userChosenTask.equals("Take Photo"))
                        cameraIntent();
                    else if (userChosenTask.equals("Choose from Gallery"))
                        galleryIntent();
                }

            } else {
                Toast.makeText(SearchColleagueActivity.this, getResources().getString(R.string.permission_not_granted), Toast.LENGTH_SHORT).show();
            }
        }

        // Camera-only result from checkCameraPermission: a denial shows a toast, and a grant
        // resumes the stored task.
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults.length > 0) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(SearchColleagueActivity.this, getResources().getString(R.string.permission_camera_access), Toast.LENGTH_SHORT).show();
                } else if (userChosenTask.equals("Take Photo"))
                    cameraIntent();
                else if (userChosenTask.equals("Choose from Gallery"))
                    galleryIntent();
            } else {
                Toast.makeText(SearchColleagueActivity.this, getResources().getString(R.string.permission_not_granted), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the recorder. Its add callback reads the file in 1 KB chunks, base64-encodes it into
     * audioBase64 and shows the player with delete and play handlers. Cancel clears the flag. An
     * existing recording needs confirmation before the recorder reopens.
     */
    private void doRecordAudio() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        AudioButtonsClick audioButtonsClick = new AudioButtonsClick() {
            @Override
            public void onAddClicked(File file) {
                if (file.exists()) {
                    // try-with-resources closes the input stream even when reading fails.
                    try (FileInputStream fileInputStream = new FileInputStream(file)) {
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        // Copies until read returns -1. A 3,000-byte file takes three reads: 1024,
                        // 1024 and 952 bytes.
                        for (int len; -1 != (len = fileInputStream.read(buffer)); ) {
                            outputStream.write(buffer, 0, len);
                        }

                        byte[] decode = outputStream.toByteArray();
                        audioBase64 = Base64.encodeToString(decode, Base64.DEFAULT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // audioBase64 stays null if reading failed, so the player and the flag change
                    // only for a readable file.
                    if (audioBase64 != null) {
                        Log.d("#data", "finally");
                        audioExists = true;
                        audioRecorderView.setVisibility(View.VISIBLE);

                        // Tapping the player opens a dialog for the recorded file.
                        audioRecorderView.setOnClickListener(view -> {

                            AudioRecorderViewDialog audioRecorderViewDialog = AudioRecorderViewDialog.getInstance(file, false);

                            // Below API 33, that dialog opens only when write-storage permission
                            // is held.
                            if (Build.VERSION.SDK_INT >= 33) {
                                audioRecorderViewDialog.show(getSupportFragmentManager(), "TAG");
                            } else {
                                if (checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
                                    audioRecorderViewDialog.show(getSupportFragmentManager(), "TAG");
                                }
                            }
                        });

                        // Deleting clears both the flag and the payload and removes the file.
                        audioRecorderView.findViewById(R.id.delete_button).setOnClickListener(view -> {
                            audioExists = false;
                            audioBase64 = null;
                            if (file.delete()) {
                                Log.d("#data", "Deleted File");
                            }
                            audioRecorderView.setVisibility(View.GONE);
                        });
                    }
                }

                hideKeyBoard();
            }

            @Override
            public void onCancelClicked() {
                audioExists = false;
                audioRecorderView.setVisibility(View.GONE);
                hideKeyBoard();
            }
        };

        audioRecordDialog = AudioRecordDialogBox.getInstance(audioButtonsClick);
        // With a recording in place, Delete clears it and opens a fresh recorder, while Go back
        // keeps it.
        if (!audioExists) {
            audioRecordDialog.show(fragmentManager, "TAG");
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(R.string.audio_already_recorded);
            alertDialog.setMessage(R.string.recording_again_will_delete_existing_recorded_file);
            alertDialog.setPositiveButton(R.string.go_back, (dialog, which) -> {
            });
            alertDialog.setNegativeButton(R.string.delete, (dialog, which) -> {
                audioExists = false;
                audioBase64 = null;
                audioRecorderView.setVisibility(View.GONE);
                audioRecordDialog.show(fragmentManager, "TAG");
            });
            final AlertDialog alertDialogContainer = alertDialog.create();
            alertDialogContainer.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            alertDialogContainer.show();
        }

    }

    /**
     * Opens a chooser for any video under request 1024. An existing video needs confirmation, and
     * Delete clears it before the chooser opens.
     */
    private void doChooseVideo() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        if (!videoExists) {
            startActivityForResult(Intent.createChooser(intent, "Choose Video"), 1024);
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(R.string.video_already_selected);
            alertDialog.setMessage(R.string.selecting_again_will_remove_previous_video);
            alertDialog.setPositiveButton(R.string.go_back, (dialog, which) -> {
            });
            alertDialog.setNegativeButton(R.string.delete, (dialog, which) -> {
                videoExists = false;
                videoBase64 = null;
                videoView.setVisibility(View.GONE);
                startActivityForResult(Intent.createChooser(intent, "Choose Video"), 1024);
            });
            final AlertDialog alertDialogContainer = alertDialog.create();
            alertDialogContainer.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            alertDialogContainer.show();
        }

    }

    /**
     * Titled OK-only alert used for validation failures that keep the form open.
     */
    private void showApiAlert(String message) {
        new AlertDialog.Builder(this).setTitle(getString(R.string.alert_title)).setMessage(message).setPositiveButton(getString(R.string.alert_positive_ok), (dialogInterface, i) -> dialogInterface.dismiss()).show();
    }

    /**
     * Handles the video pick (1024) and the photo chain: a camera or gallery result goes to the
     * cropper, and the crop result becomes the attachment. Results other than RESULT_OK are
     * ignored.
     */
    @SuppressLint("QueryPermissionsNeeded")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1024 && data != null) {
                Uri mImageUri = data.getData();

                // Size is measured in decimal megabytes by integer division: 150,000,000 bytes is
                // 150 and is refused, while 100,999,999 bytes is 100 and is accepted.
                long size = new File(FileUtils.getPath(this, mImageUri)).length();
                long size_in_mb = size / 1000 / 1000;

                // Over 100 MB the video is refused and nothing is compressed.
                if (size_in_mb > 100) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setTitle(R.string.video_size_too_big);
                    dialog.setMessage(R.string.video_maximum_size_100MB_exceed);
                    dialog.setPositiveButton(R.string.ok, (dialog1, which) -> {
                    });
                    final AlertDialog ad = dialog.create();
                    ad.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                    ad.show();
                } else {

                    // Compression writes under this folder name, and the result path arrives in
                    // onSuccess.
                    f = new File(Environment.DIRECTORY_PICTURES, "AdvantageClub/Video");

                    try {
                        Log.d("#data", f.getAbsolutePath());
                        List<Uri> uriList = new ArrayList<>();
                        uriList.add(mImageUri);

                        VideoCompressor.start(SearchColleagueActivity.this,
                                uriList,
                                false,
                                f.getPath(),
                                new CompressionListener() {
                                    // The shared progress dialog shows while compression runs, and
                                    // onProgress rewrites its text.
                                    @Override
                                    public void onStart(int index) {
                                        // Compression start
                                        dialog.show();
                                    }

                                    @Override
                                    public void onSuccess(int index, long size, String pathS) {
                                        // On Compression success
                                        dialog.dismiss();
                                        // Encodes the compressed file in 8 KB chunks through a
                                        // Base64OutputStream. Closing it flushes the last partial
                                        // group and padding, which is why the string is read only
                                        // after close.
                                        String path = pathS;
                                        try (InputStream inputStream = new FileInputStream(path)) {

                                            Log.d("#sata", f.length() + "");

                                            byte[] buffer = new byte[8192];
                                            int bytesRead;
                                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                                            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);

                                            try {
                                                while ((bytesRead = inputStream.read(buffer)) != -1) {
                                                    output64.write(buffer, 0, bytesRead);
                                                }
                                            } catch (IOException e) {
                                                Log.d("#data", "3");
                                                e.printStackTrace();
                                            }
                                            output64.close();
                                            videoBase64 = output.toString();
                                            compressedFile = new File(path);

                                        } catch (Exception e) {
                                            Log.d("#data", "2" + e);
                                        }
                                        // Once encoded, the video widget shows. Delete clears the
                                        // payload and removes the compressed file, and tapping
                                        // plays the originally picked URI full screen.
                                        if (videoBase64 != null) {
                                            videoExists = true;
                                            videoView.setVisibility(View.VISIBLE);
                                            videoView.findViewById(R.id.delete_button).setVisibility(View.VISIBLE);
                                            videoView.findViewById(R.id.delete_button).setOnClickListener(view -> {
                                                videoExists = false;
                                                videoBase64 = null;
                                                videoView.setVisibility(View.GONE);
                                                if (compressedFile.exists()) {
                                                    if (compressedFile.delete()) {
                                                        Log.d("#data", "Compressed Video File deleted");
                                                    }
                                                }
                                            });
                                            videoView.findViewById(R.id.video_view_container).setOnClickListener(view -> {
                                                Intent intent = new Intent(SearchColleagueActivity.this, ExoPlayerFullScreen.class);
                                                intent.putExtra("videoUri", mImageUri.toString());
                                                startActivity(intent);
                                            });
                                        }
                                        // The loading text is reset to "please wait" because the
                                        // same dialog serves other requests after compression.
                                        runOnUiThread(() -> {
                                            TextView tvLoadingRewardDetails = dialog.findViewById(R.id.tv_loading);
                                            tvLoadingRewardDetails.setText(getString(R.string.please_wait));
                                        });
                                    }

                                    // On failure the spinner closes, a toast shows and the label
                                    // resets.
                                    @Override
                                    public void onFailure(int index, String failureMessage) {
                                        // On Failure
                                        dialog.dismiss();
                                        Toast.makeText(SearchColleagueActivity.this, R.string.error_message, Toast.LENGTH_SHORT).show();
                                        runOnUiThread(() -> {
                                            TextView tvLoadingRewardDetails = dialog.findViewById(R.id.tv_loading);
                                            tvLoadingRewardDetails.setText(getString(R.string.please_wait));
                                        });
                                    }

                                    @Override
                                    public void onProgress(int index, float percent) {

                                        // Percent is rounded for display: 42.6 shows as "43%"
                                        // after the compressing label.
                                        Integer currentProgress = Math.round(percent);

                                        runOnUiThread(() -> {
                                            TextView tvLoadingRewardDetails = dialog.findViewById(R.id.tv_loading);
                                            tvLoadingRewardDetails.setText(String.format("%s %d%%", getString(R.string.compressing_video), currentProgress));
                                        });

                                    }

                                    @Override
                                    public void onCancelled(int index) {
                                        // On Cancelled
                                    }
                                }, new Configuration(
                                        VideoQuality.MEDIUM,
                                        null,
                                        false,
                                        null,
                                        false,
                                        true,
                                        null,
                                        null
                                ));
                    } catch (Exception e) {
                        Log.d("#data", "4");
                        e.printStackTrace();
                    }
                }
            }
            // Runs for every successful result; the video code 1024 matches no case. Camera
            // results crop the file at currentPhotoPath, gallery results crop the returned URI,
            // and crop results are decoded.
            switch (requestCode) {
                case REQUEST_CAMERA:
                    performCrop(Uri.fromFile(new File(currentPhotoPath)));
                    break;
                case REQUEST_GALLERY:
                    if (data != null)
                        performCrop(data.getData());
                    break;
                case REQUEST_CROP:
                    if (data != null) {
                        handleCropResult(data);
                    }
            }
        }
    }

    /**
     * Returns the display name from the first row of the provider's metadata for uri.
     */
    private String queryName(ContentResolver resolver, Uri uri) {
        Cursor returnCursor = resolver.query(uri, null, null, null, null);
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        returnCursor.moveToFirst();
        String name = returnCursor.getString(nameIndex);
        returnCursor.close();
        return name;
    }

    /**
     * Loads flag counts with an empty GET and shows one row per response key found in the titles
     * map, for example "Earned Flags : 4". Rows follow the response's key order. A false success
     * hides the card.
     */
    private void loadBCGAppreciationFlagData() {
        String url = URLConstant.get().BCG_USER_WISE_FLAGS_LIST;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", prefs.getString("authentication_token", ""));

        ApiCaller apiCaller = new ApiCaller() {
            @Override
            public String getURL() {
                return url;
            }

            @Override
            public HashMap<String, Object> getParams() {
                return new HashMap<>();
            }
        };
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, apiCaller, headers, new SingleApiTaskDelegate() {
            @Override
            public void onTaskCompleted(String result) {
                // Results after the activity starts finishing are dropped, and the shared spinner
                // is dismissed if anything left it open.
                if (!isFinishing()) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(result);

                        if (jsonObject.getBoolean("success")) {
                            Iterator<String> keysIterator = jsonObject.keys();
                            BCGAppreciationFlagsAdapter bcgAppreciationFlagsAdapter = new BCGAppreciationFlagsAdapter(SearchColleagueActivity.this);
                            ArrayList<BCGAppreciationFlagsData> flagsDataList = new ArrayList<>();

                            while (keysIterator.hasNext()) {
                                String key = keysIterator.next();
                                if (bcgAppreciationFlagTitles.containsKey(key)) {
                                    // optInt gives 0 when a value is missing or not numeric.
                                    BCGAppreciationFlagsData data = new BCGAppreciationFlagsData(bcgAppreciationFlagTitles.get(key) + " : ", jsonObject.optInt(key));
                                    flagsDataList.add(data);
                                }
                            }
                            bcgAppreciationFlagsAdapter.setDataList(flagsDataList);
                            rvBcgFlags.setAdapter(bcgAppreciationFlagsAdapter);
                            rvBcgFlags.setLayoutManager(new LinearLayoutManager(SearchColleagueActivity.this));
                            rvBcgFlags.setHasFixedSize(true);

                            llBcgFlagsContainer.setVisibility(View.VISIBLE);
                            rvBcgFlags.setVisibility(View.VISIBLE);
                        } else {
                            llBcgFlagsContainer.setVisibility(View.GONE);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("#datae", e.toString());
                    }
                }

            }

            @Override
            public void onErrorOccured(Exception e) {

            }
        });
    }

    /**
     * Formats seconds as mm:ss with zero padding: 125 gives "02:05" and 3600 gives "60:00", since
     * minutes are not capped at 59.
     */
    private String getTimeFormatted(int totalSeconds) {
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds - seconds) / 60;

        String secondsText = StringUtils.leftPad(String.valueOf(seconds), 2, '0');
        String minutesText = StringUtils.leftPad(String.valueOf(minutes), 2, '0');

        return minutesText + ":" + secondsText;
    }

    /**
     * Back first closes the certificate viewer if it is open. Otherwise it deletes any compressed
     * video left on disk and leaves.
     */
    @Override
    public void onBackPressed() {

        if (findViewById(R.id.image_viewer).getVisibility() == View.VISIBLE) {
            showTransition();
            findViewById(R.id.image_viewer).setVisibility(View.GONE);
            return;
        }

        // The compressed video is removed so it does not stay on disk after leaving.
        if ((compressedFile != null) && compressedFile.exists()) {
            compressedFile.delete();
        }

        super.onBackPressed();
    }

    /**
     * Slides the image viewer from the bottom over 200 ms. It must be called before the visibility
     * change so the change animates.
     */
    private void showTransition() {
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(200);
        transition.addTarget(R.id.image_viewer);
        TransitionManager.beginDelayedTransition(findViewById(R.id.activity_main), transition);
    }

    /**
     * Offers Take Photo, Choose from Gallery and Cancel. The choice is matched by its localized
     * text and stored in userChosenTask. On API 33 and up the camera needs only camera permission
     * and the gallery none. Below that, both go through checkPermission, and a missing grant
     * defers to the permission result.
     */
    private void selectImage() {
        final List<String> itemList = new ArrayList<>();
        itemList.add(getResources().getString(R.string.rewardNewsFeed_takePhoto));
        itemList.add(getResources().getString(R.string.rewardNewsFeed_chooseGallary));
        itemList.add(getResources().getString(R.string.rewardNewsFeed_cancel));
        CharSequence[] items = itemList.toArray(new CharSequence[0]);

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(R.string.rewardNewsFeed_addPhoto);

        builder.setItems(items, (dialog, item) -> {

            if (items[item].equals(getString(R.string.rewardNewsFeed_takePhoto))) {
                userChosenTask = "Take Photo";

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
     * Requests camera permission under code 124 when it is missing and returns false, so the
     * caller waits for the result handler to launch the camera.
     */
    private boolean checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= 23 && !AppPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CAMERA);

            return false;
        }
        return true;
    }

    /**
     * On API 23 to 32, requests camera and storage under 123 when hasPermissions reports them
     * missing, and returns false. On other levels it returns true.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < 33 && !AppPermissions.hasPermissions(this, PERMISSIONS)) {

            ActivityCompat.requestPermissions(this,
                    PERMISSIONS,
                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);

            return false;
        }
        return true;
    }

    /**
     * Opens a chooser for any image. The result returns under REQUEST_GALLERY to be cropped.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_GALLERY);
    }

    /**
     * Launches the camera only when an app can handle the capture intent and the temp file was
     * created. The FileProvider authority string must match the provider declared in the manifest.
     */
    private void cameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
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

                Uri photoURI = FileProvider.getUriForFile(this, "activity.welnelia.com.welnelia.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Creates an empty .jpg in the app's external pictures folder. Its name is "JPEG_" plus a
     * yyyyMMdd_HHmmss timestamp, followed by a random suffix from createTempFile.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Path is read back when the camera returns, to crop the photo
        currentPhotoPath = image.getAbsolutePath();

        return image;
    }

    /**
     * Opens the cropper with guidelines on, flipping and rotation off, and a zero padding ratio,
     * so the initial crop window spans the whole image. The result comes back as REQUEST_CROP.
     */
    private void performCrop(Uri picUri) {
        Intent result = CropImage.activity(picUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setBorderLineColor(Color.BLACK)
                .setGuidelinesColor(Color.TRANSPARENT)
                .setInitialCropWindowPaddingRatio(0)
                .setAllowFlipping(false)
                .setAllowRotation(false)
                .setBorderLineThickness(getResources().getDimensionPixelSize(R.dimen.feed_item_border_width))
                .getIntent(this);
        startActivityForResult(result, REQUEST_CROP);

    }

    /**
     * Decodes the cropped image into imageAttachBm and shows the preview. When the result has no
     * URI, the flag keeps its earlier value. A decode failure clears both the bitmap and the flag.
     */
    private void handleCropResult(Intent data) {
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        Uri resultUrl = result.getUri();
        if (resultUrl != null) {
            try {
                // getBitmap reads the full cropped image through the content resolver.
                imageAttachBm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), resultUrl);
                isImageAvailable = true;
            } catch (IOException e) {
                e.printStackTrace();
                imageAttachBm = null;
                isImageAvailable = false;
            }
        }

        if (isImageAvailable) {
            imagePreviewContainer.setVisibility(View.VISIBLE);
        } else {
            imagePreviewContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Encodes the bitmap as full-quality JPEG, then as base64 with DEFAULT flags, which wrap
     * lines. A failure returns an empty string, which assignMonetaryAward skips.
     */
    private String convertBitmapToBase64String(Bitmap bitmap) {
        String encodedImage = "";
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // JPEG has no alpha channel, and quality 100 gives the largest output.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            byte[] byteArrayImage = outputStream.toByteArray();

            encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encodedImage;
    }


}
