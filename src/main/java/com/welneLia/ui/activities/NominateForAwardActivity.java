/*
 * Lets a user nominate colleagues for an award: recipients and CC contacts are picked in token
 * search fields, then a budget and an award, then the amount, statements, message, attachment and
 * award-specific fields before the nomination is posted. Adding or removing a recipient chip
 * fetches budgets, a budget click fetches awards, and an award click rebuilds the rest of the form
 * from that award. Selections live in views, adapters and fields such as dynamicForms,
 * requiredForms, minRange and currentPhotoPath, which onSubmitNominationClicked and
 * assignNominationAward read back to validate and build the request. Many labels, limits and
 * checks branch on the stored corporate id.
 */
package com.welneLia.ui.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.android.volley.request.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tokenautocomplete.TokenCompleteTextView;
import com.welneLia.R;
import com.welneLia.activity.searchColleagueNChip.AwardSpecificFields;
import com.welneLia.activity.searchColleagueNChip.BudgetCallback;
import com.welneLia.activity.searchColleagueNChip.Budgets;
import com.welneLia.activity.searchColleagueNChip.ContactInfoWeightage;
import com.welneLia.activity.searchColleagueNChip.ContactList;
import com.welneLia.activity.searchColleagueNChip.ContactsCompletionView;
import com.welneLia.activity.searchColleagueNChip.MonetaryAwardResponse;
import com.welneLia.activity.searchColleagueNChip.MonetaryAwardResponse.MonetaryAward;
import com.welneLia.activity.searchColleagueNChip.NominationForm;
import com.welneLia.activity.searchColleagueNChip.NominationFormValue;
import com.welneLia.activity.searchColleagueNChip.ProfileRewardAdapter;
import com.welneLia.activity.searchColleagueNChip.TraitStatement;
import com.welneLia.activity.searchColleagueNChip.ValueStatement;
import com.welneLia.activity.searchColleagueNChip.Wallet;
import com.welneLia.adapter.ChipAdapter.FilterChipAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.kotlin.adva.AdvaAssistanceBottomSheet;
import com.welneLia.kotlin.utility.LoggerString;
import com.welneLia.kotlin.utility.extensions.StringUtil;
import com.welneLia.networkutils.Api;
import com.welneLia.networkutils.ApiCaller;
import com.welneLia.networkutils.Net;
import com.welneLia.networkutils.SingleApiTaskDelegate;
import com.welneLia.ui.activities.nominateInfoBottomSheet.NominateInfoBottomSheet;
import com.welneLia.ui.activities.nominateInfoBottomSheet.NominateInfoData;
import com.welneLia.ui.adapter.NominateMessageSuggestionsAdapter;
import com.welneLia.utils.AppPermissions;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.KeyboardHandler;
import com.welneLia.utils.MultiSpinnerNominateForAward;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.SetCorporateTheme;
import com.welneLia.utils.chipView.SimpleContact;
import com.welneLia.webservices.ApiAssignNominationAward;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as token listener on the recipient field only; the CC field gets no listener, so only
 * recipient chip changes reload budgets and awards.
 */
public class NominateForAwardActivity extends AppBaseActivity implements TokenCompleteTextView.TokenListener<SimpleContact> {

    /**
     * Application request queue used for colleague searches, so that earlier searches can be
     * cancelled by tag; the budget and award requests look the queue up again on their own.
     */
    private RequestQueue queue;
    /**
     * Non-cancellable loading dialog shown while awards load and while a nomination is posted; the
     * budget and award handlers dismiss it only when the activity is not finishing and the dialog
     * is showing.
     */
    private AlertDialog dialog;
    /**
     * actSearchAttendees holds the CC contacts and actSearchColleague the recipients; both are
     * bound to one suggestion adapter, so a search from either field fills the same list.
     */
    private ContactsCompletionView actSearchAttendees, actSearchColleague;
    private FilterChipAdapter filterChipAdapter;
    /**
     * Minimum trimmed query length, after chip text is removed, for both search watchers.
     */
    private static final int MIN_CHAR_INPUT_FOR_AUTO_SEARCH = 3;
    /**
     * Static, so a value assigned in onCreate for one corporate id stays in place for later
     * instances in the same process unless another branch assigns it again; both watchers stop
     * searching once their field holds this many chips.
     */
    private static int MAX_SEARCH_USER_COUNT = 10;
    private RecyclerView mRcBudgets, mRcAwards;
    /**
     * Both adapters are replaced by a new instance on every successful budget or award response;
     * submit reads the current selection back from them.
     */
    private ProfileRewardAdapter budgetAdapter, awardAdapter;
    private LinearLayout mEtMessageContainer, mLlAwardBudget, mLlCategorySelection, mLlNominationForm,
            lRangeValues, mLlDynamicLayouts, mLlDownloadFile, mLlApproverNote;
    private EditText mEtMessage, mEtApproverNote;
    private Button mBtnSubmit;
    private ProgressBar toolbarProgressBar;
    private Spinner spValues, sRangeValues;
    private EditText edtAmount;
    private TextView budgetLines, awardLines;
    private TextView mEtMessageHeader, mTvApproverNote;
    private String displayName;
    /**
     * Used as download title and saved file name; getMonetaryAwards replaces it together with
     * downloadURL for one budget id of corporate id 841.
     */
    private String fileName = "NominationStarForm.docx";

    private TextView mEtMessageCount, tvValueHeaderMulti, tvTraitHeaderMulti;
    private ImageView mIvImgAddDel;
    private TextView mTvImgAddDel, mTvFileName;
    /**
     * Request code for the file chooser opened by changePhotoDialog and matched in
     * onActivityResult.
     */
    private static final int PICK_FILE_RESULT_CODE = 5;
    MultiSpinnerNominateForAward multiSpinnerTrait, multiSpinnerValue;
    /**
     * Items for the single-select spinner spValues; rebuilt on each award click and filled only
     * when the corporate id is not 1121, which uses multiValueStatements instead.
     */
    private ArrayList<SpannableString> listOfValueStatement;
    private TextView tvValueHeader, tvAmountHeader, tvSuggestions;
    private NestedScrollView scrollView;
    /**
     * isImageAdded switches attachNominateImageClicked between opening the chooser and clearing
     * the attachment; the two multi-select flags are copied from the award or from budgets and
     * passed to the multi spinners.
     */
    private boolean isImageAdded = false, isMultiSelectTrait, isMultiSelectValue;
    /**
     * Absolute path of the attachment copy in the cache directory; null or empty means no file,
     * which submit rejects for corporate ids 902 and 1134 and for awards with a mandatory upload.
     */
    private String currentPhotoPath;
    /**
     * Last parsed budget response; awardListener falls back to its value and trait statements when
     * the chosen award has no value statements of its own.
     */
    private Budgets budgets;
    /**
     * Read from preferences once in onCreate; hideValueStatement and hideValuePoints also decide
     * whether reason and amount are sent as null.
     */
    private boolean hideValueStatement = false, hideValuePoints = false, hideBudgetAmount = false;
    /**
     * Both -1 means no bounds check on the typed amount; only value_in_range awards set real
     * bounds, which assignNominationAward enforces.
     */
    private int minRange = -1, maxRange = -1;
    /**
     * Id returned by DownloadManager.enqueue for the latest form download.
     */
    private long downloadID = -1;
    private String downloadURL = "https://files.nominations.example/STAR%2BFormat%2BNomination%2BForm+(3)+(2).docx";
    private LinearLayout llCopyToManager, llCopyToSelf;
    private CheckBox cbCopyToManager, cbCopyToSelf;
    private TextView tvAdvaAssistance;
    /**
     * Entries for the multi-select value and trait spinners; awardListener replaces both lists on
     * each award click, and assignNominationAward collects the entries whose checkState is true.
     */
    private ArrayList<MultiSpinnerNominateForAward.StatementData> multiValueStatements = new ArrayList<>();
    private ArrayList<MultiSpinnerNominateForAward.StatementData> multiTraitStatements = new ArrayList<>();
    /**
     * dynamicForms maps each dynamic field's report header to its current answer and is copied
     * into the JSON passed to setNominationForms; requiredForms holds only required fields, seeded
     * with an empty string, and any empty value blocks submission.
     */
    private HashMap<String, String> dynamicForms = new HashMap<>();
    private HashMap<String, String> requiredForms = new HashMap<>();
    private boolean hideBudgetNominationMobile = false;
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;
    /**
     * Permissions requested by checkPermission under request code 123.
     */
    private static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    private boolean generalHideValueStatement = false;
    /**
     * Message limit the assistance callback in onCreate checks against; the default message
     * watcher sets it to 1000 on every edit and a custom-limit watcher sets it to the award's
     * limit.
     */
    private int currentCharLimit=1000;

    /**
     * Wires views, adapters, listeners and per-corporate labels and limits; budgets and awards are
     * not requested here but only after a recipient chip is added.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nominate_for_award);

        // Records the screen opening in local tracking under event id 197 with the stored user id,
        // or 0 when none is stored.
        new DataTracking(this).insertDataToTrackTab(0, 197, "Click Nominate for Award on Left Panel", prefs.getInt("user_id", 0));

        Toolbar toolbar = findViewById(R.id.toolbar);

        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        ImageView toolbarTitleImg = findViewById(R.id.toolbar_title_img);
        toolbarProgressBar = toolbar.findViewById(R.id.search_progressbar);
        SetActionBarLogo.setImage(this, toolbarTitleImg, toolbarTitle);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Taken from the application object so that cancelAll in getContactList reaches requests
        // added by earlier searches.
        queue = ((ACApplication) getApplication()).getRequestQueue();

        // Built once and reused for every loading phase; setCancelable(false) keeps a back press
        // from hiding it while a request is in flight.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(R.layout.progress_loading);
        dialog = dialogBuilder.create();

        mBtnSubmit = findViewById(R.id.btn_nom_submit);
        mEtMessage = findViewById(R.id.et_nom_msg);
        mEtMessageContainer = findViewById(R.id.message_container);
        mEtMessageHeader = findViewById(R.id.et_message_header);
        mEtMessageCount = findViewById(R.id.message_text_count);
        actSearchColleague = findViewById(R.id.act_search);

        actSearchAttendees = findViewById(R.id.autocomplete_textview);
        mLlAwardBudget = findViewById(R.id.ll_budget_layout);
        mLlCategorySelection = findViewById(R.id.category_selection_layout);
        multiSpinnerTrait = findViewById(R.id.sp_trait);
        multiSpinnerValue = findViewById(R.id.sp_lighthouse_value);
        mLlDynamicLayouts = findViewById(R.id.ll_nomination_dynamic);
        mLlNominationForm = findViewById(R.id.ll_nomination_form);
        mIvImgAddDel = findViewById(R.id.iv_nom_img_add_del);
        mTvImgAddDel = findViewById(R.id.tv_nom_img_add_del);
        mTvFileName = findViewById(R.id.tv_nom_file_name);
        llCopyToManager = findViewById(R.id.ll_copy_to_manager);
        llCopyToSelf = findViewById(R.id.ll_copy_to_self);
        cbCopyToManager = findViewById(R.id.cb_copy_to_manager);
        cbCopyToSelf = findViewById(R.id.cb_copy_to_self);
        tvAdvaAssistance = findViewById(R.id.tv_adva_assistant);
        SetCorporateTheme.changeButtonTintForNominateForAward(this, mBtnSubmit);
        TextView budgetText = findViewById(R.id.budget_text);
        TextView attachFileText = findViewById(R.id.tv_nom_file_attach);
        LinearLayout llSearch = findViewById(R.id.ll_search);
        budgetLines = findViewById(R.id.budget_title_set);
        budgetLines.setVisibility(View.GONE);
        awardLines = findViewById(R.id.awards_title_set);
        awardLines.setVisibility(View.GONE);
        mRcBudgets = findViewById(R.id.budget_recycler_view);
        // Each list gets its own horizontal layout manager, since a LayoutManager can be attached
        // to only one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRcBudgets.setHasFixedSize(true);
        mRcBudgets.setLayoutManager(linearLayoutManager);

        mRcAwards = findViewById(R.id.award_recycler_view);
        LinearLayoutManager awardLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRcBudgets.setHasFixedSize(true);
        mRcAwards.setLayoutManager(awardLayoutManager);

        // Without a network the blocking dialog's OK button finishes the activity, but the setup
        // below still runs behind it.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog();
        }

        // One adapter feeds both fields, so clearing it after a pick empties suggestions for both.
        filterChipAdapter = new FilterChipAdapter(this, R.layout.chip_item_contact, new ArrayList<>());
        actSearchColleague.setAdapter(filterChipAdapter);
        actSearchAttendees.setAdapter(filterChipAdapter);
        actSearchAttendees.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);
        actSearchAttendees.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        actSearchAttendees.setSingleLine(false);
        actSearchAttendees.setImeOptions(EditorInfo.IME_ACTION_DONE);

        actSearchColleague.setTokenListener(this);
        actSearchColleague.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);
        actSearchColleague.setImeOptions(EditorInfo.IME_ACTION_DONE);
        tvAmountHeader = findViewById(R.id.amount_header);
        tvValueHeader = findViewById(R.id.value_header);
        tvValueHeaderMulti = findViewById(R.id.value_header_lighthouse);
        tvTraitHeaderMulti = findViewById(R.id.trait_header_lighthouse);
        edtAmount = findViewById(R.id.edt_amount);
        spValues = findViewById(R.id.sp_value);
        tvSuggestions = findViewById(R.id.tv_suggestion);
        lRangeValues = findViewById(R.id.llRangeValues);
        sRangeValues = findViewById(R.id.sp_amount);
        mLlDownloadFile = findViewById(R.id.ll_nom_download_form);
        mLlApproverNote = findViewById(R.id.ll_nominate_approver_note);
        mEtApproverNote = findViewById(R.id.et_nom_approver_note);
        mTvApproverNote = findViewById(R.id.tv_nom_approver_note);
        // Returning false leaves the Done action to the view's default handling.
        actSearchAttendees.setOnEditorActionListener((v, actionId, event) -> {
            return false;
        });
        actSearchColleague.setOnEditorActionListener((v, actionId, event) -> {
            return false;
        });

        // After a suggestion becomes a chip, the adapter and leftover typed text are cleared so
        // old results do not reappear with the next query.
        actSearchAttendees.setOnItemClickListener((parent, view, position, id) -> {
            filterChipAdapter.clear();
            actSearchAttendees.clearCompletionText();
        });

        actSearchColleague.setOnItemClickListener((parent, view, position, id) -> {
            filterChipAdapter.clear();
            actSearchColleague.clearCompletionText();
        });


        // Each watcher may call getContactList, which cancels earlier tagged searches before
        // starting a new one.
        actSearchColleague.addTextChangedListener(textWatcherUser);
        actSearchAttendees.addTextChangedListener(textWatcherCC);
        // These flags are read once here; preference changes made while the screen is open are not
        // picked up.
        hideValuePoints = prefs.getBoolean("hide_points_nomination", false);
        hideValueStatement = prefs.getBoolean("hide_value_statement_nomination", false);
        hideBudgetAmount = prefs.getBoolean("hidePointsOfBudgetNomination", false);
        hideBudgetNominationMobile = prefs.getBoolean("hide_budgets_in_nomination_mobile", false);
        generalHideValueStatement = prefs.getBoolean("hideValueStatement", false);
        // Corporate id 841 shows the extra search block and raises the recipient limit to 25;
        // other ids hide the block and keep whatever value MAX_SEARCH_USER_COUNT already holds.
        if (prefs.getString("font_corporate_id", "").equals("841")) {
            llSearch.setVisibility(View.VISIBLE);
            MAX_SEARCH_USER_COUNT = 25;
        } else {
            llSearch.setVisibility(View.GONE);
        }

        // For corporate id 902 the attachment label says mandatory, matching the attachment check
        // in assignNominationAward, and the download-form link is shown.
        if (prefs.getString("font_corporate_id", "").equals("902")) {
            budgetText.setText("Select Location");
            attachFileText.setText("Attachment File(Mandatory):");
            findViewById(R.id.tv_nom_file_type).setVisibility(View.GONE);
            mEtMessage.setHint("In case of team awards, mention same project name for all the team members");

            findViewById(R.id.ll_nom_download_form).setVisibility(View.VISIBLE);
        }
        if (prefs.getString("font_corporate_id", "").equals("1134")) {
            attachFileText.setText("Attachment File(Mandatory):");
        }

        TextView awardText = findViewById(R.id.award_text);
        TextView createNomTitle = findViewById(R.id.tv_create_nom_title);
        if (prefs.getString("font_corporate_id", "").equals("1276")) {
            awardText.setText("Select Badge");
            createNomTitle.setText("Please write the name of the Zentrovian whom you wish to appreciate");
        }
        if (prefs.getString("font_corporate_id", "").equals("1312")) {
            createNomTitle.setText("Please write the name of the employee whom you wish to nominate");
        }

        // Download starts only after storage permissions are granted; otherwise the permission
        // result continues it in onRequestPermissionsResult.
        mLlDownloadFile.setOnClickListener(v -> {
            checkDownloadFile();
        });
        // Corporate id 1030 allows one recipient; the user watcher shows a dedicated toast for
        // this id once the limit is hit.
        if (prefs.getString("font_corporate_id", "").equals("1030")) {
            llSearch.setVisibility(View.GONE);
            MAX_SEARCH_USER_COUNT = 1;
        }


        if (prefs.getString("font_corporate_id", "").equals("1167")) {
            MAX_SEARCH_USER_COUNT = 15;
        }

        // Default message counter, kept in a field so awardListener can detach it before adding a
        // custom-limit watcher. With 998 characters it shows 2 left; at 1000, the most the length
        // filter allows, it shows 0 left and opens a new blocking alert.
        messageTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0 || s.length() < 1000) {
                    mEtMessageCount.setText((1000 - s.length()) + " " + getString(R.string.left));

                } else {
                    mEtMessageCount.setText((1000 - s.length()) + " " + getString(R.string.left));
                    AlertDialog.Builder builder = new AlertDialog.Builder(NominateForAwardActivity.this);
                    builder.setMessage(R.string.your_message_cannot_exceed_1000_characters);
                    builder.setPositiveButton(getString(R.string.alert_positive_ok), (dialog, which) -> {

                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();

                }
                // Fewer than 4 non-whitespace characters switch the assistant label to the
                // generate wording; the click handler later compares this label text to pick the
                // bottom sheet mode.
                if (countNonSpaceChars(s.toString()) < 4) {
                    tvAdvaAssistance.setText("Generate Message by Adva");
                } else {
                    tvAdvaAssistance.setText("Get Assistance by Adva");
                }
                // Every edit seen by this watcher restores 1000 as the limit the assistance
                // callback enforces.
                currentCharLimit=1000;

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The filter enforces the 1000 cap; the watcher only reports it.
        mEtMessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        mEtMessage.addTextChangedListener(messageTextWatcher);

        if (prefs.getString("font_corporate_id", "").equals("1121")) {
            findViewById(R.id.et_message_subheader).setVisibility(View.VISIBLE);
            findViewById(R.id.value_header_lighthouse).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.et_message_subheader).setVisibility(View.GONE);
            findViewById(R.id.value_header_lighthouse).setVisibility(View.GONE);
        }


        scrollView = findViewById(R.id.scroll_nomination);
        // Touching the page lets the scroll view intercept again, while touching the message field
        // stops its parent from intercepting, so drags inside the field scroll its text rather
        // than the page.
        scrollView.setOnTouchListener((v, event) -> {
            mEtMessage.getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        });
        mEtMessage.setOnTouchListener((v, event) -> {
            mEtMessage.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        // The assistant link stays at its layout visibility unless this preference is on.
        if(prefs.getBoolean("adva_suggestions_nominate",false)){
            tvAdvaAssistance.setVisibility(View.VISIBLE);
        }

        // Needs a selected award; the bottom sheet gets the award name, whether the label is in
        // assistance mode (the message already has at least 4 non-space characters) and the
        // current message. A returned message longer than currentCharLimit is rejected with a
        // toast and the field is left unchanged.
        tvAdvaAssistance.setOnClickListener(v ->{
        MonetaryAwardResponse.MonetaryAward award= awardAdapter == null ? null : (MonetaryAward) awardAdapter.returnSelectedAward();
        if (award == null) {
            showApiAlert("Please Select an Award");
            return;
        }
        String awardName= award.getName();
        new AdvaAssistanceBottomSheet( this , awardName , msg -> {
            if(msg.length()>currentCharLimit){
                Toast.makeText(this,"Please provide message within maximum character count.",Toast.LENGTH_SHORT).show();
                return null;
            }
            else
            mEtMessage.setText(msg);
            return null;
        } ,tvAdvaAssistance.getText().equals("Get Assistance by Adva"), mEtMessage.getText().toString()).setupAndOpenBottomSheet();
        });

    }


    /**
     * Both read and write storage must be granted; otherwise the pair is requested with code 134
     * and the download continues from onRequestPermissionsResult.
     */
    private void checkDownloadFile() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            downloadFile();
            //permission granted
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 134);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 134 leads to a download; only the first result is checked, and 0 is
        // PackageManager.PERMISSION_GRANTED.
        if (requestCode == 134) {
            if (grantResults.length > 0 && grantResults[0] == 0) { // permission granted
                downloadFile();
            }
        }
    }

    /**
     * Queues downloadURL through the system DownloadManager into the public Downloads folder under
     * fileName, with a notification when done, and stores the queue id in downloadID.
     */
    private void downloadFile() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadURL));
        request.setTitle(fileName);
        request.setMimeType(getMimeType(fileName));
        request.setVisibleInDownloadsUi(false);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadID = downloadManager.enqueue(request);
    }

    /**
     * Derives the MIME type from the name's extension, e.g. docx for NominationStarForm.docx;
     * returns null when MimeTypeMap finds no extension or knows no type for it.
     */
    private String getMimeType(String fileName) {
        String mimeType = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileName);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            mimeType = mime.getMimeTypeFromExtension(extension);
        }
        return mimeType;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow acts, but every item is reported as handled because true is returned
        // in all cases.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }


    /**
     * Click handler bound from the layout: with no attachment it opens the chooser; with one it
     * clears the path, name and label, after which mandatory-upload checks fail until a new file
     * is chosen.
     */
    public void attachNominateImageClicked(View v) {
        if (!isImageAdded)
            changePhotoDialog();
        else {
            currentPhotoPath = "";
            displayName = "";
            mIvImgAddDel.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_nom_choose_file, null));
            mTvImgAddDel.setText(getString(R.string.nom_choose_file));
            mTvFileName.setText("");
            isImageAdded = false;
        }


    }


    /**
     * Runs the checks that need only the current selection: at least one recipient, recipient
     * counts for two awards of corporate id 1167, required dynamic fields and a mandatory approver
     * note. Then, with a network, assignNominationAward runs the remaining checks and posts.
     */
    public void onSubmitNominationClicked(View v) {

        ArrayList<SimpleContact> toAddrs = (ArrayList<SimpleContact>) actSearchColleague.getObjects();
        if (toAddrs.size() <= 0) {
            Toast.makeText(this, R.string.searchClgs_add_atleast_one_reciipent, Toast.LENGTH_SHORT).show();
        } else {
            ArrayList<SimpleContact> ccAddrs = (ArrayList<SimpleContact>) actSearchAttendees.getObjects();

            // With budgets hidden for mobile there is no budget selection; a new Wallet object is
            // passed on and its getId() value is sent as the wallet id.
            Wallet wallet = hideBudgetNominationMobile ? new Wallet() : (Wallet) budgetAdapter.returnSelectedBudget();
            MonetaryAward award = (MonetaryAward) awardAdapter.returnSelectedAward();
            // For corporate id 1167, award 23094 needs 5 to 15 recipients and award 23095 at most
            // one; e.g. 4 recipients on 23094 shows the error and stops.
            if (prefs.getString("font_corporate_id", "").equals("1167") && award.getId() == 23094) {
                if (toAddrs.size() < 5 || toAddrs.size() > 15) {
                    showApiAlert(getString(R.string.give_award_galaxy_of_stars_error));
                    return;
                }
            }
            if (prefs.getString("font_corporate_id", "").equals("1167") && award.getId() == 23095) {
                if (toAddrs.size() > 1) {
                    showApiAlert(getString(R.string.give_award_north_stars_error));
                    return;
                }
            }


            // requiredForms is seeded with empty strings for every required field, so any required
            // field the user never touched still fails this check.
            boolean formValid = true;

            if (award != null && award.getDynamicNominationForms() != null && award.getDynamicNominationForms().size() > 0) {
                Iterator entries = requiredForms.entrySet().iterator();
                while (entries.hasNext()) {
                    HashMap.Entry entry = (HashMap.Entry) entries.next();
                    if (((String) entry.getValue()).isEmpty()) {
                        formValid = false;
                        break;
                    }
                }
            }

            if (!formValid) {
                showApiAlert("Please fill out all entry fields labelled with an asterisk*");
                return;
            }

            // Only the first award-specific field is consulted; when it is visible and mandatory,
            // the approver note must pass StringUtil's validity check.
            if (award != null && award.getAwardSpecificFields().size() > 0 && award.getAwardSpecificFields().get(0) != null) {
                AwardSpecificFields awardSpecificFields = award.getAwardSpecificFields().get(0);
                if (awardSpecificFields.getVisibility() && awardSpecificFields.isMandatory()) {
                    if (!StringUtil.Companion.isStringValid(mEtApproverNote.getText().toString())) {
                        showApiAlert(getString(R.string.nomiation_approver_note_message));
                        return;
                    }
                }
            }
            // Keyboard is hidden before the network check so the toast or loading dialog is not
            // covered.
            KeyboardHandler.hideKeyboard(this);
            if (CheckNetwork.isNetworkAvailable(this)) {
                assignNominationAward(wallet, award, toAddrs, ccAddrs);
            } else {
                Toast.makeText(this, "Network connection not available", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Finishes validation and posts the nomination. Each failing check shows an alert and returns
     * before the loading dialog appears, so no request is sent on invalid input; the request is
     * built only from values that passed.
     */
    private void assignNominationAward(final Wallet w, final MonetaryAward ma, final ArrayList<SimpleContact> toAddrs, final ArrayList<SimpleContact> ccToAddrs) {
        ArrayList<String> onlyIDsInStr = new ArrayList<>();

        for (SimpleContact simpleContact : toAddrs) {
            onlyIDsInStr.add(String.valueOf(simpleContact.getUserId()));
        }

        ArrayList<String> ccIdsInStr = new ArrayList<>();

        for (SimpleContact simpleContact : ccToAddrs) {
            ccIdsInStr.add(String.valueOf(simpleContact.getUserId()));
        }
        // List.toString gives "[12, 34]"; stripping the brackets and the space after each comma
        // gives "12,34". An empty list would give "", but submit already requires at least one
        // recipient.
        String uids = onlyIDsInStr.toString();
        uids = uids.substring(1, uids.length() - 1);
        uids = uids.replace(", ", ",");
        String ccUids = "";
        // CC ids are optional, so an empty CC list leaves ccUids as an empty string.
        if (ccIdsInStr.size() > 0) {
            ccUids = ccIdsInStr.toString();
            ccUids = ccUids.substring(1, ccUids.length() - 1);
            ccUids = ccUids.replace(", ", ",");
        }

        // At most one file path is sent; its absence is what the mandatory-upload checks below
        // look for.
        JSONArray files = new JSONArray();
        if (currentPhotoPath != null && !currentPhotoPath.isEmpty()) {
            files.put(currentPhotoPath);
        }

        Object tempObject = null;
        StringBuilder tempTitles = new StringBuilder();

        // trait-multi and value-multi spinner logic
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> contents = new ArrayList<>();

        // Corporate id 1121 uses the multi spinners for values and traits; other ids read the
        // single spinner spValues.
        if (prefs.getString("font_corporate_id", "").equals("1121")) {
            if (!isMultiSelectValue) {
                // Single-select value: the spinner's current single item is sent as is and the
                // reason title stays empty.
                tempObject = multiSpinnerValue.currentSingleItem[0];
                tempTitles.append("");
            } else {
                ArrayList<String> values = new ArrayList<>();
                for (MultiSpinnerNominateForAward.StatementData statementData : multiValueStatements) {
                    if (statementData.checkState && !statementData.traitStatement.equals(SpannableString.valueOf("Select All"))) {
                        // Joins title and content as "title-content" when both are set, else uses
                        // whichever is non-empty, e.g. "Teamwork" and "Helps others" become
                        // "Teamwork-Helps others".
                        String statement = !statementData.title.isEmpty() && !statementData.content.isEmpty() ? statementData.title + "-" + statementData.content : statementData.title.isEmpty() ? statementData.content : statementData.title;
                        values.add(statement);

                        // A comma precedes every checked title, even an empty one, and the leading
                        // comma is removed below; titles "A" and "" give ",A," and then "A,".
                        tempTitles.append(",");
                        tempTitles.append(statementData.title != null && !statementData.title.isEmpty() ? statementData.title : "");
                    }
                }
                if (tempTitles.length() > 0 && tempTitles.charAt(0) == ',') {
                    tempTitles.deleteCharAt(0);
                }
                tempObject = values;
            }


            // Checked trait entries other than the Select All row add title and content at the
            // same index, keeping the two lists parallel for setTraitStatements.
            for (MultiSpinnerNominateForAward.StatementData statementData : multiTraitStatements) {
                if (statementData.checkState && !statementData.traitStatement.equals(SpannableString.valueOf("Select All"))) {
                    titles.add(statementData.title);
                    contents.add(statementData.content);
                }
            }
        } else {
            // The selected item is a SpannableString built in awardListener; toString drops its
            // bold span, so only the text is sent.
            if (spValues.getSelectedItem() != null) {
                SpannableString string = (SpannableString) spValues.getSelectedItem();
                tempObject = string.toString();
            }
        }

        // The award check comes after the statement collection above, which does not read ma.
        if (ma == null) {
            showApiAlert("Please Select an Award");
            return;
        } else {
            String amountToAwarded = null;
            // Dropdown awards show lRangeValues and send the chosen entry; otherwise edtAmount is
            // read, which for fixed awards already holds the locked fixed value.
            if (!hideValuePoints) {
                if (lRangeValues.getVisibility() == View.VISIBLE) {
                    if (sRangeValues.getSelectedItem() == null) {
                        showApiAlert(getString(R.string.please_select_the_amount_to_be_awarded));
                        return;
                    } else {
                        amountToAwarded = sRangeValues.getSelectedItem().toString();
                    }
                } else {
                    amountToAwarded = edtAmount.getText().toString();
                    if (amountToAwarded.isEmpty()) {
                        showApiAlert("Enter an amount within " + String.valueOf(minRange) + " - " + String.valueOf(maxRange));
                        return;
                    } else if (minRange != -1 && maxRange != -1) {
                        try {
                            // For range 100 to 500, "600" fails the bounds check and "12a" throws
                            // in Integer.parseInt; both show the same alert and stop.
                            long userEnteredAmount = Integer.parseInt(amountToAwarded);
                            if ((userEnteredAmount < minRange || userEnteredAmount > maxRange)) {
                                showApiAlert("The amount entered should be within " + String.valueOf(minRange) + " - " + String.valueOf(maxRange));
                                return;
                            }
                        } catch (NumberFormatException numberFormatException) {
                            showApiAlert("The amount entered should be within " + String.valueOf(minRange) + " - " + String.valueOf(maxRange));
                            return;
                        }
                    }
                }
            }
            //validations for different corporates
            if (prefs.getString("font_corporate_id", "").equals("902")) {
                // For corporate id 902 the attachment, the message and, for award 6713, 3 to 8
                // recipients are required, checked in that order so only the first failure is
                // shown.
                if (files.length() == 0) {
                    showApiAlert("Please attach file");
                    return;
                } else if (mEtMessage.getText().toString().trim().isEmpty()) {
                    showApiAlert(getString(R.string.message_required));
                    return;
                } else if (ma.getId() == 6713) {
                    if (onlyIDsInStr.size() < 3 || onlyIDsInStr.size() > 8) {
                        showApiAlert("You can nominate minimum 3 members and maximum 8 members in the Outstanding Team Award");
                        return;
                    }
                }
            }

            if (prefs.getString("font_corporate_id", "").equals("1134") && files.length() == 0) {
                showApiAlert("Please attach file");
                return;
            }


            // Per-award flags apply to every corporate id, after the corporate-specific checks
            // above.
            if (ma.isMandatoryMessage() && mEtMessage.getText().toString().trim().isEmpty()) {
                showApiAlert(getString(R.string.message_required));
                return;
            }
            if (ma.isMandatoryUpload() && files.length() == 0) {
                showApiAlert("Please attach file");
                return;
            }


            // Trait statements are required only for corporate id 1121 and only when the award
            // shows traits.
            if (prefs.getString("font_corporate_id", "").equals("1121")) {
                if (ma.isShowAwardTrait()) {
                    if (titles.isEmpty() || contents.isEmpty()) {
                        showApiAlert("Please select atleast one trait statement");
                        return;
                    }
                }
            }

            // tempObject may be null (no single item), an empty string, or an empty list from
            // multi-select; each means no value statement was chosen.
            if (prefs.getString("font_corporate_id", "").equals("1121")) {
                if (tempObject == null) {
                    showApiAlert("Please select atleast one value statement");
                    return;
                } else if (tempObject instanceof String && ((String) tempObject).isEmpty()) {
                    showApiAlert("Please select atleast one value statement");
                    return;
                } else if (tempObject instanceof ArrayList && ((ArrayList) tempObject).isEmpty()) {
                    showApiAlert("Please select atleast one value statement");
                    return;
                }

            }


            // For corporate id 1539 every text field must have at least 100 characters. Child i of
            // mLlNominationForm is taken as form i's view, which relies on
            // doHandleDynamicNominationForm adding the views in the same order as the forms.
            boolean nominateFieldValid = true;

            JSONObject jsonObject = new JSONObject();
            if (ma != null && ma.getDynamicNominationForms() != null && ma.getDynamicNominationForms().size() > 0) {
                for (int i = 0; i < ma.getDynamicNominationForms().size(); i++) {
                    NominationForm form = ma.getDynamicNominationForms().get(i);
                    if (form != null && form.getType() != null && form.getType().equals("text")) {
                        View v = mLlNominationForm.getChildAt(i);
                        EditText editText = v.findViewById(R.id.et_nom_dynamic_msg);
                        if (prefs.getString("font_corporate_id", "").equals("1539")) {
                            if (editText.getText().length() < 100) {
                                nominateFieldValid = false;
                                break;
                            }
                        }
                    }
                }
                if (!nominateFieldValid) {
                    showApiAlert("'Reason for Nomination' needs to be at least 100 characters");
                    return;
                }
                // Keys are report headers; a JSONException on one entry is logged and the
                // remaining entries are still added.
                Iterator entries = dynamicForms.entrySet().iterator();
                while (entries.hasNext()) {
                    HashMap.Entry entry = (HashMap.Entry) entries.next();
                    try {
                        jsonObject.put((String) entry.getKey(), (String) entry.getValue());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Shown only now, once every validation has passed, and dismissed by both response
            // paths.
            dialog.show();

            // A copy flag is sent as true only when its row is visible and checked; hidden rows
            // always send false.
            boolean copyToManager = false, copyToSelf = false;
            if (llCopyToManager.getVisibility() == View.VISIBLE) {
                copyToManager = cbCopyToManager.isChecked();
            }
            if (llCopyToSelf.getVisibility() == View.VISIBLE) {
                copyToSelf = cbCopyToSelf.isChecked();
            }

            // Hidden value statements send null reason and null reason title, and hidden points
            // send null amount; recipient and CC ids go as comma-joined strings, and the team flag
            // comes from a preference.
            ApiAssignNominationAward caller = new ApiAssignNominationAward().setWalletID(String.valueOf(w.getId())).
                    setMonetaryAwardID(String.valueOf(ma.getId())).
                    setReceiverID(uids).
                    setCCID(ccUids).
                    setFiles(files).
                    setCustomMessage(mEtMessage.getText().toString()).
                    setReason(hideValueStatement ? null : tempObject).
                    setAmount(hideValuePoints ? null : amountToAwarded).
                    setTraitStatements(titles, contents).
                    setNominationForms(jsonObject).
                    setCopyMessageValues(copyToManager, copyToSelf).
                    setNominationApproverNote(mEtApproverNote.getText().toString()).
                    setLightHouseCorp(prefs.getString("font_corporate_id", "").equals("1121")).
                    setReasonTitle(hideValueStatement ? null : tempTitles.toString()).setIsTeamNominate(prefs.getBoolean("is_multiple_awarding_buzz_nominate", false)
            );

            HashMap<String, String> headers = new HashMap<>();
            headers.put("token", prefs.getString("authentication_token", ""));
            headers.put("User-Agent", "Android");

            Log.i("Params", new JSONObject(caller.getParams()).toString());

            // A non-empty failures array opens the info bottom sheet and ends handling; otherwise
            // success shows a dialog whose OK closes the activity, and failure shows the server's
            // info text.
            Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, caller, headers, new SingleApiTaskDelegate() {
                @Override
                public void onTaskCompleted(String response) {
                    dialog.dismiss();
                    Log.i(caller.getClass().getName(), "Success");
                    if (response != null) {
                        try {
                            JSONObject json = new JSONObject(response);
                            JSONArray failuresData = json.optJSONArray("failures");
                            if (failuresData != null) {
                                Gson gson = new Gson();
                                List<NominateInfoData> nominateInfoDataList = gson.fromJson(failuresData.toString(), new TypeToken<List<NominateInfoData>>() {
                                }.getType());
                                if (nominateInfoDataList != null && !nominateInfoDataList.isEmpty()) {
                                    new NominateInfoBottomSheet(NominateForAwardActivity.this, (ArrayList<NominateInfoData>) nominateInfoDataList)
                                            .openBottomSheet();
                                }
                                // An empty or missing failures array falls through to the success
                                // check below.
                                if (nominateInfoDataList != null && nominateInfoDataList.size() != 0) {
                                    return;
                                }
                            }

                            boolean success = json.optBoolean("success");
                            String info = json.optString("info");
                            if (success) {
                                createDialog(info, true);
                            } else {
                                showApiAlert(info);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            showApiAlert(getString(R.string.some_error_occured));
                        }
                    } else {
                        showApiAlert("Some Error Occurred");
                    }
                    Log.i(caller.getClass().getName(), response);

                }

                @Override
                public void onErrorOccured(Exception e) {
                    dialog.dismiss();
                    Log.e(caller.getClass().getName(), String.valueOf(e.getMessage()));
                    showApiAlert(e.getMessage());
                }
            });

        }

    }

    /**
     * Non-cancellable result dialog; OK cancels it and, when closeActivity is true, finishes the
     * activity. Nothing is shown if the activity is already finishing.
     */
    public void createDialog(String msg, final boolean closeActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);

        builder.setCancelable(false);
        builder.setPositiveButton(
                R.string.searchClgs_OK,
                (dialog, id) -> {
                    dialog.cancel();
                    if (closeActivity)
                        finish();
                });

        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!isFinishing())
            alert.show();
    }


    /**
     * Looks up colleagues for query, drops anyone already chipped in either field (matched by
     * email) and puts the rest into the shared adapter. When the response carries a config object,
     * its entries are sorted by weightage, highest first, and handed to the adapter with their
     * display names.
     */
    private void getContactList(final String query) {
        filterChipAdapter.clear();
        // Only earlier colleague searches, tagged below, are cancelled. Volley does not deliver
        // responses for cancelled requests, so an older search cannot overwrite newer results.
        queue.cancelAll(s -> "colleague_search".equals(s.getTag()));
        toolbarProgressBar.setVisibility(View.VISIBLE);
        // Despite their names, these collect the emails of current chips for the duplicate filter.
        final ArrayList<String> uids = new ArrayList<>();
        final ArrayList<String> uidsCC = new ArrayList<>();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        GsonRequest<ContactList> req = new GsonRequest<>(com.android.volley.Request.Method.GET, URLConstant.get().GET_COLLEAGUE_LIST, ContactList.class, headers, new HashMap<>(), response -> {
            toolbarProgressBar.setVisibility(View.GONE);
            if (response.isSuccess()) {
                ArrayList<SimpleContact> remainingList = new ArrayList<>();
                uids.clear();
                uidsCC.clear();
                // Chips are read when the response arrives, so chips added after the search
                // started are also excluded.
                for (SimpleContact c : actSearchColleague.getObjects()) {
                    uids.add(c.getEmail());
                }
                for (SimpleContact c : actSearchAttendees.getObjects()) {
                    uidsCC.add(c.getEmail());
                }
                for (SimpleContact c : response.getSimpleContacts()) {
                    if (uids.contains(c.getEmail()) || uidsCC.contains(c.getEmail()))
                        continue;
                    remainingList.add(c);
                }
                filterChipAdapter.addAll(remainingList);

                if (!response.getConfig().isJsonNull()) {
                    ArrayList<ContactInfoWeightage> contactInfoWeightages = new ArrayList<>();
                    List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(response.getConfig().entrySet());

                    // Descending order: weightage 10 sorts before 5. Every config entry must be an
                    // object with a numeric weightage, or getAsJsonObject and getAsInt throw
                    // inside the comparator.
                    Collections.sort(entries, new Comparator<Map.Entry<String, JsonElement>>() {
                        @Override
                        public int compare(Map.Entry<String, JsonElement> o1, Map.Entry<String, JsonElement> o2) {
                            return Integer.compare(o2.getValue().getAsJsonObject().get("weightage").getAsInt(), o1.getValue().getAsJsonObject().get("weightage").getAsInt());
                        }
                    });

                    //add sorted config data to adapter
                    for (Map.Entry<String, JsonElement> entry : entries) {
                        JsonObject jsonObject = entry.getValue().getAsJsonObject();
                        // A missing or JSON-null display value becomes an empty string.
                        String displayName = jsonObject.has("display") && !jsonObject.get("display").isJsonNull() ? jsonObject.get("display").getAsString() : "";
                        contactInfoWeightages.add(new ContactInfoWeightage(entry.getKey(), displayName));
                    }
                    filterChipAdapter.setContactInfoWeightages(contactInfoWeightages);
                }

                // A successful but empty result shows the same not-found toast as a failed one.
                if (response.getSimpleContacts().size() == 0) {
                    Toast.makeText(this, getString(R.string.searchClgs_unable_find) + query + getString(R.string.searchClgs_valid_email_name), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, getString(R.string.searchClgs_unable_find) + query + getString(R.string.searchClgs_valid_email_name), Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            toolbarProgressBar.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.searchClgs_unable_find) + query + getString(R.string.searchClgs_valid_email_name), Toast.LENGTH_SHORT).show();
        }) {
            // Search text plus fixed type and nomination status values sent with the lookup.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("search", query);
                params.put("type", "monetary");
                params.put("nom_status", "true");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("token", prefs.getString("authentication_token", ""));
                return params;
            }
        };
        // The tag lets the next search cancel this one, and disabling the cache makes every search
        // reach the server.
        req.setTag("colleague_search");
        req.setShouldCache(false);
        queue.add(req);
    }

    /**
     * Posts recipient user ids and process ids in chip order, so user_ids[i] and
     * user_process_ids[i] come from the same chip. A successful response with wallets builds the
     * budget list, selects index 0 and shows the submit button; an empty wallet list hides both.
     */
    private void getBudgetList(ArrayList<String> uid_list, ArrayList<Integer> user_process_id_list) {

        JSONObject jo = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray(uid_list);
            JSONArray jsonArrayProcess = new JSONArray(user_process_id_list);
            jo.put("user_ids", jsonArray);
            jo.put("user_process_ids", jsonArrayProcess);
            jo.put("budget_name", "nom_page");
            jo.put("corporate_id", prefs.getString("font_corporate_id", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestQueue requestQueue = ((ACApplication) getApplicationContext()).getRequestQueue();
        Log.e("Test", jo.toString());
        JsonObjectRequest req = new JsonObjectRequest(com.android.volley.Request.Method.POST, URLConstant.get().GET_BUDGET_LIST, jo, response -> {
            if (!isFinishing() && dialog != null && dialog.isShowing())
                dialog.dismiss();
            try {
                Gson gson = new Gson();
                Budgets tempData = gson.fromJson(response.toString(), new TypeToken<Budgets>() {
                }.getType());
                budgets = tempData;

                if (budgets.getSuccess()) {
                    if (budgets.getWallet() != null && budgets.getWallet().size() > 0) {
                        // Picks the longest wallet name, e.g. "Gold" and "Quarterly Bonus" give
                        // "Quarterly Bonus"; the strict comparison keeps the first name on a tie.
                        String largest = "";
                        for (Wallet w : budgets.getWallet()) {
                            if (w.getName() != null && !w.getName().isEmpty()) {
                                if (w.getName().length() > largest.length()) {
                                    largest = w.getName();
                                }
                            }
                        }
                        // INVISIBLE rather than GONE keeps the hidden title laid out so it reports
                        // a line count; the posted task runs after layout, and by then
                        // budgetAdapter holds the adapter created below.
                        budgetLines.setVisibility(View.INVISIBLE);
                        budgetLines.setText(largest);
                        budgetLines.post(new Runnable() {
                            @Override
                            public void run() {
                                budgetAdapter.setBudgetLines(budgetLines.getLineCount());
                            }
                        });

                        budgetAdapter = new ProfileRewardAdapter(this, new ArrayList<>(budgets.getWallet()), 3);
                        budgetAdapter.setShowInfoIcon(!hideBudgetAmount);
                        budgetAdapter.setBudgetClickListener(budgetListener);
                        mRcBudgets.setAdapter(budgetAdapter);
                        mLlAwardBudget.setVisibility(View.VISIBLE);
                        mBtnSubmit.setVisibility(View.VISIBLE);
                        // Selects the first budget so a budget is chosen without a tap.
                        budgetAdapter.setDefaultBudget(0);

                        if (budgets.getHideBudgetNomination()) {
                            mLlCategorySelection.setVisibility(View.GONE);
                        }

                        // isNominationAttachmentOn returns a Boolean that may be null; null counts
                        // as off and hides the attachment row.
                        if (budgets.isNominationAttachmentOn() != null && budgets.isNominationAttachmentOn()) {
                            findViewById(R.id.rl_nom_attachment).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.rl_nom_attachment).setVisibility(View.GONE);
                        }
                    } else {
                        mBtnSubmit.setVisibility(View.GONE);
                        mLlAwardBudget.setVisibility(View.GONE);
                    }
                }

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }, error -> {
            if (!isFinishing() && dialog != null && dialog.isShowing())
                dialog.dismiss();
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("token", prefs.getString("authentication_token", ""));
                LoggerString.INSTANCE.printParams(params);
                return params;
            }
        };
        req.setShouldCache(false);
        requestQueue.add(req);

    }

    /**
     * Every whitespace run is removed before counting, e.g. "a b  c" becomes "abc" and counts 3.
     */
    public int countNonSpaceChars(String input) {
        // Strip all whitespace and count what is left
        String regex = "\\s+";
        String nonSpaceChars = input.replaceAll(regex, "");
        return nonSpaceChars.length();
    }

    /**
     * Shows the loading dialog, sets the message hint by corporate and budget id, hides the copy
     * options, then posts recipient ids to the awards URL with corporate_id, wallet_id and
     * nom_status=true in the query. Wallet 55 gives "...&wallet_id=55&nom_status=true"; an empty
     * budgetId leaves wallet_id empty.
     */
    private void getMonetaryAwards(ArrayList<Integer> uids, String budgetId) {
        dialog.show();
        JSONObject jo = new JSONObject();
        String api = URLConstant.get().GET_MONETARY_AWARDS + "?corporate_id=" + prefs.getString("font_corporate_id", "") + "&wallet_id=" + budgetId;
        String newApi = api + "&nom_status=true";
        JSONArray jsonArray = new JSONArray(uids);
        try {
            jo.put("user_ids", jsonArray);
            // to_locale is added only for a non-English current language; English requests carry
            // only user_ids.
            String locale = currentLang;
            if (!isCurrentLanguageEnglish())
                jo.put("to_locale", locale);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // For corporate id 841 the hint depends on the budget id, and budget 568181 also shows the
        // download link and points it at a spreadsheet form.
        if (prefs.getString("font_corporate_id", "").equals("841")) {
            if (budgetId.equals("406816")) {
                mEtMessage.setHint(getString(R.string.nom_award_hint_kotak));
                findViewById(R.id.ll_nom_download_form).setVisibility(View.GONE);
            } else if (budgetId.equals("568181")) {
                mEtMessage.setHint(getString(R.string.kotak_hint_multi));
                findViewById(R.id.ll_nom_download_form).setVisibility(View.VISIBLE);
                downloadURL = "https://files.nominations.example/videos/client/Service%2BImpact%2BForm+(1).xlsx";
                fileName = "NominationForm_ServiceImpact.xlsx";
            } else {
                mEtMessage.setHint(getString(R.string.nom_award_hint_kotak_mandatory_msg));
                findViewById(R.id.ll_nom_download_form).setVisibility(View.GONE);
            }
        } else if (prefs.getString("font_corporate_id", "").equals("902")) {
            mEtMessage.setHint("In case of team awards, mention same project name for all the team members");
        } else if (prefs.getString("font_corporate_id", "").equals("1030") || prefs.getString("font_corporate_id", "").equals("971")) {
            mEtMessage.setHint("Message*");
        } else if (prefs.getString("font_corporate_id", "").equals("1225")) {
            mEtMessage.setHint("Thank you for your dedicated efforts");
        } else if (prefs.getString("font_corporate_id", "").equals("1276")) {
            mEtMessage.setHint("Write 3-5 lines on why you think the person deserves this badge & points - try to be as specific as possible. What achievement, behaviours, attitude or incidents lead you to believe they're deserving on the same?");
        } else {
            mEtMessage.setHint(getString(R.string.award_message));
        }
        // Copy options are hidden before the request so the previous award's options do not linger
        // while loading or after a failed request.
        hideCopyCCView();
        RequestQueue requestQueue = ((ACApplication) getApplicationContext()).getRequestQueue();
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, newApi, jo, response -> {
            if (!isFinishing() && dialog != null && dialog.isShowing())
                dialog.dismiss();
            Log.i("Response", response.toString());
            try {
                Gson gson = new Gson();
                MonetaryAwardResponse tempData = gson.fromJson(response.toString(), new TypeToken<MonetaryAwardResponse>() {
                }.getType());

                if (tempData.getSuccess()) {
                    // Copy options depend on the response flags and are set before checking
                    // whether any awards came back.
                    setUpCopyCCView(tempData.isCopyToManagerNominate(), tempData.isCopyToSelfNominate());
                    if (tempData.getMonetaryAwards() != null && tempData.getMonetaryAwards().size() > 0) {
                        findViewById(R.id.ll_nom_award).setVisibility(View.VISIBLE);
                        findViewById(R.id.tv_no_awards_available).setVisibility(View.GONE);
                        String largest = "";
                        for (MonetaryAward w : tempData.getMonetaryAwards()) {
                            if (w.getName() != null && !w.getName().isEmpty()) {
                                if (w.getName().length() > largest.length()) {
                                    largest = w.getName();
                                }
                            }
                        }
                        // Same longest-name measurement as for budgets, feeding the award line
                        // count to the adapter after layout.
                        awardLines.setVisibility(View.INVISIBLE);
                        awardLines.setText(largest);

                        awardAdapter = new ProfileRewardAdapter(this, new ArrayList<>(tempData.getMonetaryAwards()), 3);
                        // Captured locally so the posted task sizes this adapter even if a later
                        // response replaces awardAdapter before the task runs.
                        final ProfileRewardAdapter newAwardAdapter = awardAdapter;
                        awardLines.post(() -> newAwardAdapter.setAwardLines(awardLines.getLineCount()));
                        awardAdapter.setAwardClickListener(awardListener);
                        awardAdapter.setShowInfoIcon(prefs.getBoolean("showMonDescription", false));
                        mRcAwards.setAdapter(awardAdapter);
                        mRcAwards.setVisibility(View.VISIBLE);
                        // Tracking event 6019 is recorded on each successful award load, not on an
                        // actual award tap.
                        new DataTracking(this).insertDataToTrackTab(0, 6019, "Click Nominate for Award Select Award click", prefs.getInt("user_id", 0));
                        // Selects the first award so the form below is filled without a tap.
                        awardAdapter.setDefaultMonetaryAward(0);

                    } else {
                        // No awards: the list is replaced by a notice and the award-dependent
                        // sections are hidden.
                        mRcAwards.setVisibility(View.GONE);
                        findViewById(R.id.tv_no_awards_available).setVisibility(View.VISIBLE);
                        hideOtherLayouts();
                    }
                }


            } catch (JsonSyntaxException e) {
                // On a parse error the copy options stay hidden and the award list keeps its
                // previous state.
                e.printStackTrace();
                hideCopyCCView();
            }
        }, error -> {
            if (!isFinishing() && dialog != null && dialog.isShowing())
                dialog.dismiss();
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("token", prefs.getString("authentication_token", ""));
                return params;
            }
        };
        req.setShouldCache(false);
        requestQueue.add(req);
    }

    /**
     * First flag controls the copy-to-manager row and second the copy-to-self row; a row that is
     * shown always starts unchecked.
     */
    private void setUpCopyCCView(boolean copyToManager, boolean copyCCToManager) {
        if (copyToManager) {
            llCopyToManager.setVisibility(View.VISIBLE);
            cbCopyToManager.setChecked(false);
        } else {
            llCopyToManager.setVisibility(View.GONE);
        }
        if (copyCCToManager) {
            llCopyToSelf.setVisibility(View.VISIBLE);
            cbCopyToSelf.setChecked(false);
        } else {
            llCopyToSelf.setVisibility(View.GONE);
        }
    }

    /**
     * Hides both copy rows and unchecks them, so hidden rows never carry a stale checked state.
     */
    private void hideCopyCCView() {
        llCopyToManager.setVisibility(View.GONE);
        cbCopyToManager.setChecked(false);
        llCopyToSelf.setVisibility(View.GONE);
        cbCopyToSelf.setChecked(false);
    }

    /**
     * Used for validation and server errors; each call builds a new dialog, so several failures in
     * a row stack dialogs.
     */
    private void showApiAlert(String msg) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.alert_title))
                .setMessage(msg)
                .setPositiveButton(getString(R.string.alert_positive_ok), (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Each budget click reloads awards for the current recipients; with no chips the id list is
     * sent empty.
     */
    public BudgetCallback.BudgetSelectCallback budgetListener = new BudgetCallback.BudgetSelectCallback() {
        @Override
        public void budgetClicked(Wallet budget) {
            ArrayList<Integer> uids = new ArrayList<>();
            ArrayList<SimpleContact> toAddrs = (ArrayList<SimpleContact>) actSearchColleague.getObjects();
            if (toAddrs.size() > 0) {
                for (SimpleContact c : toAddrs) {
                    uids.add(c.getUserId());
                }
            }
            getMonetaryAwards(uids, String.valueOf(budget.getId()));
        }
    };

    private final TextWatcher textWatcherUser = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Changes made while the recipient field lacks focus start no search.
            List<SimpleContact> contacts = actSearchColleague.getObjects();
            if (actSearchColleague.hasFocus()) {
                if (contacts.size() < MAX_SEARCH_USER_COUNT) {
                    StringBuilder queryString = new StringBuilder("");
                    // Words containing the chip package name are left out, and the rest are joined
                    // with spaces: "john smi" stays "john smi". Queries shorter than 3
                    // characters are not sent.
                    String words[] = s.toString().split(" ");
                    for (String w : words) {
                        Log.d("#data", "word: " + w);
                        if (!w.contains("com.welneLia.utils.chipView")) {
                            Log.d("#data", "Word: " + w + " C: " + queryString);
                            queryString.append(w).append(" ");
                        }
                    }
                    String query = queryString.toString().trim();
                    if (query.length() >= MIN_CHAR_INPUT_FOR_AUTO_SEARCH)
                        getContactList(query);
                } else {
                    // At the limit, typing shows a toast instead of searching; corporate id 1030
                    // gets a single-user wording.
                    if (s.length() > 0) {
                        if (prefs.getString("font_corporate_id", "").equals("1030")) {
                            Toast.makeText(NominateForAwardActivity.this, "You can't select more than 1 user at a time.", Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(NominateForAwardActivity.this, getString(R.string.searchClgs_UPTO) + MAX_SEARCH_USER_COUNT + getString(R.string.searchClgs_aappcitre_teamamtes), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    };
    private TextWatcher messageTextWatcher;

    /**
     * Same query handling as the recipient watcher, but the CC field's own chip count is checked
     * against the same MAX_SEARCH_USER_COUNT.
     */
    private final TextWatcher textWatcherCC = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            List<SimpleContact> contactsTO = actSearchAttendees.getObjects();

            if (actSearchAttendees.hasFocus()) {
                if (contactsTO.size() < MAX_SEARCH_USER_COUNT) {
                    StringBuilder queryString = new StringBuilder("");
                    String words[] = s.toString().split(" ");
                    for (String w : words) {
                        Log.d("#data", "word: " + w);
                        // Chip text in the field contains the chip package name, so those words
                        // are dropped from the query here as well.
                        if (!w.contains("com.welneLia.utils.chipView"))
                            queryString.append(w).append(" ");
                    }
                    String query = queryString.toString().trim();
                    if (query.length() >= MIN_CHAR_INPUT_FOR_AUTO_SEARCH)
                        getContactList(query);
                } else {
                    if (s.length() > 0)
                        Toast.makeText(NominateForAwardActivity.this, getString(R.string.searchClgs_UPTO) + MAX_SEARCH_USER_COUNT + getString(R.string.searchClgs_aappcitre_teamamtes), Toast.LENGTH_SHORT).show();
                }
            }
        }

    };

    /**
     * Rebuilds everything that depends on the selected award: statement sections, suggestion link,
     * amount input, message header and limit, approver note and dynamic fields. monetaryAward may
     * be null, and each part checks for that.
     */
    private final BudgetCallback.AwardSelectCallback awardListener = monetaryAward -> {
        Log.d("#tag", "award clicked");
        // && binds tighter than ||, so the section is shown when the global hide flag is off, or
        // when the award itself does not hide value statements.
        if (!hideValueStatement || monetaryAward != null && !monetaryAward.isIsHideValueStatements()) {
            if (prefs.getString("font_corporate_id", "").equals("1121")) {
                findViewById(R.id.ll_value_lighthouse).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.ll2).setVisibility(View.VISIBLE);
            }
        }
        // Trait section is used only by corporate id 1121 and follows the award's hide flag; a
        // null award hides it.
        if (prefs.getString("font_corporate_id", "").equals("1121")) {
            if (monetaryAward != null && !monetaryAward.isHideTraitStatements()) {
                findViewById(R.id.ll_trait_lighthouse).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.ll_trait_lighthouse).setVisibility(View.GONE);
            }
        }
        // For corporate id 1225 the old click listener is dropped and a new one opens suggestions
        // for this award's id.
        if (monetaryAward != null && prefs.getString("font_corporate_id", "").equals("1225")) {
            tvSuggestions.setVisibility(View.VISIBLE);
            tvSuggestions.setOnClickListener(null);
            tvSuggestions.setOnClickListener(v -> {
                setSuggestionsDialog(monetaryAward.getId());
            });
        } else {
            tvSuggestions.setVisibility(View.GONE);
        }

        // ll1 holds the amount input; it may be hidden again below for dropdown awards.
        if (hideValuePoints) {
            findViewById(R.id.ll1).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll1).setVisibility(View.VISIBLE);
        }


        // Header priority: fixed text for corporate id 1276, then the award's custom header, then
        // the bold required wording for mandatory messages; otherwise the header is left
        // unchanged.
        if (prefs.getString("font_corporate_id", "").equals("1276")) {
            mEtMessageHeader.setText("Share why you're nominating for this reward");
        } else {
            if (monetaryAward != null && monetaryAward.getCustomMessageHeader() != null && !monetaryAward.getCustomMessageHeader().isEmpty()) {
                mEtMessageHeader.setText(monetaryAward.getCustomMessageHeader());
            } else if (monetaryAward != null && monetaryAward.isMandatoryMessage()) {
                mEtMessageHeader.setText(getString(R.string.clse_message_bold));
            }
        }

        // Stricter than the check above: the general flag, the nomination flag and the award flag
        // must all allow value statements, or the else branch hides them.
        if (!generalHideValueStatement && !hideValueStatement && (monetaryAward == null || !monetaryAward.isIsHideValueStatements())) {
            if (prefs.getString("font_corporate_id", "").equals("1121")) {
                findViewById(R.id.ll_value_lighthouse).setVisibility(View.VISIBLE);
            } else {
                spValues.setVisibility(View.VISIBLE);
                tvValueHeader.setVisibility(View.VISIBLE);
            }

            if (monetaryAward != null && monetaryAward.getValueStatementHeader() != null && !monetaryAward.getValueStatementHeader().isEmpty()) {
                tvValueHeaderMulti.setText(monetaryAward.getValueStatementHeader().toString());
                tvValueHeader.setText(monetaryAward.getValueStatementHeader().toString());
            } else {
                tvValueHeader.setText(R.string.award_statement);
                tvValueHeaderMulti.setText(R.string.award_statement);
            }

            if (monetaryAward != null && monetaryAward.getAwardTraitHeader() != null && !monetaryAward.getAwardTraitHeader().isEmpty()) {
                tvTraitHeaderMulti.setText(monetaryAward.getAwardTraitHeader());
            } else {
                tvTraitHeaderMulti.setText(R.string.trait_statement);
            }


            // One alert per award click, shared by the custom watcher and shown only if not
            // already showing, unlike the default watcher which builds a new alert each time.
            AlertDialog.Builder builder = new AlertDialog.Builder(NominateForAwardActivity.this);
            builder.setMessage(R.string.your_message_cannot_exceed_specified_char_limit);
            builder.setPositiveButton(getString(R.string.alert_positive_ok), (dialog, which) -> {
                dialog.dismiss();
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);

            // A non-zero custom limit replaces the default watcher and the 1000 filter with the
            // award's limit; e.g. limit 300 with 120 characters typed shows 180 left.
            if (monetaryAward != null && monetaryAward.getCustomMessageLimit() != 0) {

                // The default watcher is detached so it no longer resets currentCharLimit to 1000
                // or shows its 1000-character alert.
                mEtMessage.removeTextChangedListener(messageTextWatcher);
                mEtMessage.setFilters(new InputFilter[]{});
                mEtMessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(monetaryAward.getCustomMessageLimit())});

                mEtMessage.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.length() == 0 || s.length() < monetaryAward.getCustomMessageLimit()) {
                            mEtMessageCount.setText((monetaryAward.getCustomMessageLimit() - s.length()) + " " + getString(R.string.left));

                        } else {
                            mEtMessageCount.setText((monetaryAward.getCustomMessageLimit() - s.length()) + " " + getString(R.string.left));
                            if (!alertDialog.isShowing()) {
                                alertDialog.show();
                            }
                        }

                        // Uses trimmed length, unlike the default watcher's non-whitespace count:
                        // "a b" counts 3 here but 2 there.
                        if (s.toString().trim().length() < 4) {
                            tvAdvaAssistance.setText("Generate Message by Adva");
                        } else {
                            tvAdvaAssistance.setText("Get Assistance by Adva");
                        }
                        // Set on every edit, so the assistance callback enforces the award's limit
                        // once the user types.
                        currentCharLimit = monetaryAward.getCustomMessageLimit() ;

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }

            // Header is set again with the award's custom header taking priority over corporate id
            // 1276 here, the reverse of the order above.
            if (monetaryAward != null && monetaryAward.getCustomMessageHeader() != null && !monetaryAward.getCustomMessageHeader().isEmpty()) {
                mEtMessageHeader.setText(monetaryAward.getCustomMessageHeader());
            } else {
                if (prefs.getString("font_corporate_id", "").equals("1276")) {
                    mEtMessageHeader.setText("Share why you're nominating for this reward");
                } else {
                    if (monetaryAward != null && monetaryAward.isMandatoryMessage()) {
                        mEtMessageHeader.setText(getString(R.string.clse_message_bold));
                    }
                }
            }

            // All statement lists are replaced, so the spinners never keep entries from a
            // previously selected award.
            listOfValueStatement = new ArrayList<>();
            multiTraitStatements = new ArrayList<>();
            multiValueStatements = new ArrayList<>();

            //monetary award value and trait statement mapping
            if (monetaryAward != null && monetaryAward.isShowAwardTrait() && monetaryAward.getTraitStatements() != null && monetaryAward.getTraitStatements().size() > 0) {
                Log.d("TAG34", String.valueOf(monetaryAward.isMultiSelectTraitStatement()));
                isMultiSelectTrait = monetaryAward.isMultiSelectTraitStatement();
                for (TraitStatement traitStatement : monetaryAward.getTraitStatements()) {
                    String titleStr = "", title = "", trait = "", contentStr = "";
                    if (traitStatement.getTitle() != null && !traitStatement.getTitle().isEmpty()) {
                        titleStr = traitStatement.getTitle();
                        title = traitStatement.getTitle();
                    }

                    if (traitStatement.getContent() != null && !traitStatement.getContent().isEmpty()) {
                        contentStr = traitStatement.getContent();
                        if (titleStr.isEmpty()) {
                            titleStr = traitStatement.getContent();
                            trait = "";
                        } else {
                            // With a title, content goes on a second line, and only the title is
                            // bolded; without a title the content becomes the bolded part. Title
                            // "Teamwork" and content "Helps others" give "Teamwork\nHelps others"
                            // with the first 8 characters bold.
                            trait = "\n" + traitStatement.getContent().trim();
                        }
                    }

                    SpannableString statement = new SpannableString(titleStr + trait);
                    statement.setSpan(new StyleSpan(Typeface.BOLD), 0, titleStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (prefs.getString("font_corporate_id", "").equals("1121")) {
                        // Trait entries are kept only for corporate id 1121, the only id that
                        // shows the multi trait spinner.
                        multiTraitStatements.add(new MultiSpinnerNominateForAward.StatementData(false, statement, title, contentStr));
                    }
                }
            } else {
                findViewById(R.id.ll_trait_lighthouse).setVisibility(View.GONE);
            }


            // Award value statements come from getValueStatement, whereas the budget fallback
            // below reads getContent.
            if (monetaryAward != null && monetaryAward.getValueStatements() != null && monetaryAward.getValueStatements().size() > 0) {
                Log.d("TAG34", String.valueOf(monetaryAward.isMultiSelectValueStatement()));
                isMultiSelectValue = monetaryAward.isMultiSelectValueStatement();
                for (ValueStatement valueStatement : monetaryAward.getValueStatements()) {
                    String titleStr = "", title = "", trait = "", contentStr = "";
                    if (valueStatement.getTitle() != null && !valueStatement.getTitle().isEmpty()) {
                        titleStr = valueStatement.getTitle();
                        title = valueStatement.getTitle();
                    }

                    if (valueStatement.getValueStatement() != null && !valueStatement.getValueStatement().isEmpty()) {
                        contentStr = valueStatement.getValueStatement();
                        if (titleStr.isEmpty()) {
                            titleStr = valueStatement.getValueStatement();
                            trait = "";
                        } else {
                            trait = "\n" + valueStatement.getValueStatement().trim();
                        }
                    }

                    SpannableString statement = new SpannableString(titleStr + trait);
                    statement.setSpan(new StyleSpan(Typeface.BOLD), 0, titleStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    if (prefs.getString("font_corporate_id", "").equals("1121")) {
                        multiValueStatements.add(new MultiSpinnerNominateForAward.StatementData(false, statement, title, contentStr));
                    } else {
                        listOfValueStatement.add(statement);
                    }

                }
            } else if (budgets.getSuccess()) {
                if (budgets.getValueStatements() != null && budgets.getValueStatements().size() > 0) {
                    isMultiSelectValue = budgets.isMultiSelectValueStatement();
                    for (ValueStatement valueStatement : budgets.getValueStatements()) {
                        Log.d("#data", "found 1");
                        String titleStr = "", title = "", trait = "", contentStr = "";
                        if (valueStatement.getTitle() != null && !valueStatement.getTitle().isEmpty()) {
                            Log.d("#data", "title");
                            titleStr = valueStatement.getTitle();
                            title = valueStatement.getTitle();
                        }

                        if (valueStatement.getContent() != null && !valueStatement.getContent().isEmpty()) {
                            Log.d("#data", "content");
                            contentStr = valueStatement.getContent();
                            if (titleStr.isEmpty()) {
                                titleStr = valueStatement.getContent();
                                trait = "";
                            } else {
                                trait = "\n" + valueStatement.getContent().trim();
                            }
                        }

                        SpannableString statement = new SpannableString(titleStr + trait);
                        statement.setSpan(new StyleSpan(Typeface.BOLD), 0, titleStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (prefs.getString("font_corporate_id", "").equals("1121")) {
                            multiValueStatements.add(new MultiSpinnerNominateForAward.StatementData(false, statement, title, contentStr));
                        } else {
                            listOfValueStatement.add(statement);
                        }
                    }
                } else {
                    findViewById(R.id.ll_value_lighthouse).setVisibility(View.GONE);
                    spValues.setVisibility(View.GONE);
                    tvValueHeader.setVisibility(View.GONE);
                }
                // Here title and content must be non-null, since isEmpty is called on them
                // directly. For ids other than 1121 the trait section is shown and then hidden
                // again within each pass.
                if (budgets.getShowAwardTrait() && budgets.getTraitStatements() != null && budgets.getTraitStatements().size() > 0) {
                    isMultiSelectTrait = budgets.isMultiSelectTraitStatement();
                    for (TraitStatement traitStatement : budgets.getTraitStatements()) {
                        findViewById(R.id.ll_trait_lighthouse).setVisibility(View.VISIBLE);
                        String titleStr = "", title = "", trait = "", contentStr = "";
                        if (!traitStatement.getTitle().isEmpty()) {
                            titleStr = traitStatement.getTitle();
                            title = traitStatement.getTitle();
                        }
                        if (!traitStatement.getContent().isEmpty()) {
                            contentStr = traitStatement.getContent();
                            if (titleStr.isEmpty()) {
                                titleStr = traitStatement.getContent();
                                trait = "";
                            } else {
                                trait = "\n" + traitStatement.getContent().trim();
                            }
                        }
                        SpannableString statement = new SpannableString(titleStr + trait);
                        statement.setSpan(new StyleSpan(Typeface.BOLD), 0, titleStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        if (prefs.getString("font_corporate_id", "").equals("1121")) {
                            multiTraitStatements.add(new MultiSpinnerNominateForAward.StatementData(false, statement, title, contentStr));
                        } else {
                            findViewById(R.id.ll_trait_lighthouse).setVisibility(View.GONE);
                        }

                    }
                } else {
                    findViewById(R.id.ll_trait_lighthouse).setVisibility(View.GONE);
                }
            }

        } else {
            if (prefs.getString("font_corporate_id", "").equals("1121")) {
                findViewById(R.id.ll_value_lighthouse).setVisibility(View.GONE);
            } else {
                spValues.setVisibility(View.GONE);
                tvValueHeader.setVisibility(View.GONE);
            }
        }

        // Corporate id 1121 feeds the multi spinners with their headers; other ids get a plain
        // adapter over listOfValueStatement.
        if (prefs.getString("font_corporate_id", "").equals("1121")) {
            multiSpinnerTrait.setItems(multiTraitStatements, "Select Trait", isMultiSelectTrait, monetaryAward != null ? monetaryAward.getAwardTraitHeader() : null);
            multiSpinnerValue.setItems(multiValueStatements, "Select Value", isMultiSelectValue, monetaryAward != null ? monetaryAward.getValueStatementHeader() : null);
        } else {
            ArrayAdapter<SpannableString> stringArrayAdapter = new ArrayAdapter<>(NominateForAwardActivity.this,
                    android.R.layout.simple_spinner_item, listOfValueStatement);
            stringArrayAdapter.setDropDownViewResource(R.layout.cell_spinner);
            // When the list is empty, spValues keeps whatever adapter it already had.
            if (listOfValueStatement != null && !listOfValueStatement.isEmpty()) {
                spValues.setAdapter(stringArrayAdapter);
            }
        }

        if (monetaryAward != null) {
            // Range spinner starts hidden and is shown again only by a dropdown award with values.
            lRangeValues.setVisibility(View.GONE);
            switch (monetaryAward.getTypeOfAward()) {
                case "fixed":
                    // Fixed awards clear the bounds and lock the field with the fixed value, so
                    // submit only checks it is non-empty.
                    minRange = -1;
                    maxRange = -1;

                    if (prefs.getString("font_corporate_id", "").equals("902") || prefs.getString("font_corporate_id", "").equals("1225") || prefs.getString("font_corporate_id", "").equals("1218"))
                        tvAmountHeader.setText(R.string.points_to_be_awarded_txt);
                    else
                        tvAmountHeader.setText(R.string.searchClgs_enter_amount_awarded);
                    edtAmount.setText(String.valueOf(monetaryAward.getFixedValue()));
                    edtAmount.setEnabled(false);

                    break;
                case "value_in_range":
                    // Typed amounts must fall inside these bounds, e.g. 100 and 500, which also
                    // fill the header text for most corporate ids.
                    minRange = monetaryAward.getRangeStart();
                    maxRange = monetaryAward.getRangeEnd();

                    if (prefs.getString("font_corporate_id", "").equals("902"))
                        tvAmountHeader.setText(R.string.points_to_be_awarded_txt);
                    else
                        tvAmountHeader.setText(String.format(getString(R.string.searchClgs_enterthe_amount), minRange, maxRange));
                    edtAmount.setText("");
                    edtAmount.setEnabled(true);

                    break;
                case "dropdown":
                    // A dropdown award with values shows the range spinner and hides ll1; with no
                    // values both keep the visibility set above and the bounds keep their previous
                    // values.
                    ArrayList<String> alRangeValues = monetaryAward.getRangeValues();
                    if (alRangeValues != null && !alRangeValues.isEmpty()) {
                        minRange = -1;
                        maxRange = -1;
                        TextView tvRangeHeader = findViewById(R.id.amount_header_range);
                        if (prefs.getString("font_corporate_id", "").equals("902") || prefs.getString("font_corporate_id", "").equals("1225") || prefs.getString("font_corporate_id", "").equals("1218"))
                            tvRangeHeader.setText(R.string.points_to_be_awarded_txt);
                        else
                            tvRangeHeader.setText(R.string.searchClgs_enter_amount_awarded);
                        lRangeValues.setVisibility(View.VISIBLE);
                        findViewById(R.id.ll1).setVisibility(View.GONE);
                        ArrayAdapter<String> rangeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, alRangeValues);
                        rangeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sRangeValues.setAdapter(rangeAdapter);

                    }
                    break;
                default:
                    break;
            }
        }
        // Only the first award-specific field is used; its placeholder becomes the approver note
        // label.
        if (monetaryAward != null && monetaryAward.getAwardSpecificFields().size() > 0 && monetaryAward.getAwardSpecificFields().get(0) != null) {
            AwardSpecificFields awardSpecificFields = monetaryAward.getAwardSpecificFields().get(0);
            mLlApproverNote.setVisibility(View.VISIBLE);
            mTvApproverNote.setText(awardSpecificFields.getPlaceholder());
        } else {
            mLlApproverNote.setVisibility(View.GONE);
        }

        // Runs last, after the amount and statements, and rebuilds the award's extra form fields.
        doHandleDynamicNominationForm(monetaryAward);
    };

    /**
     * Hides the award-dependent sections when no awards are available.
     */
    private void hideOtherLayouts() {
        findViewById(R.id.ll_trait_lighthouse).setVisibility(View.GONE);
        tvSuggestions.setVisibility(View.GONE);
        findViewById(R.id.ll1).setVisibility(View.GONE);
        spValues.setVisibility(View.GONE);
        tvValueHeader.setVisibility(View.GONE);
        mLlDynamicLayouts.setVisibility(View.GONE);
        mLlApproverNote.setVisibility(View.GONE);
    }

    /**
     * Accepts any MIME type; the result comes back to onActivityResult with PICK_FILE_RESULT_CODE.
     */
    private void changePhotoDialog() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "Choose a file"), PICK_FILE_RESULT_CODE);
    }

    /**
     * Copies the picked content into a documents folder in the cache directory and returns the
     * copy's absolute path. Images with png, jpg, jpeg or webp extensions are decoded and
     * re-encoded; other files are copied byte for byte.
     */
    private String saveFileFromUri(Context context, Uri uri, String destFileName) {

        File file = new File(context.getCacheDir(), "documents");
        if (!file.exists())
            file.mkdir();
        // Keeps only the last path segment, e.g. "x/report.pdf" becomes "report.pdf".
        destFileName = new File(destFileName).getName();
        file = new File(file, destFileName);
        // The extension is the text after the last dot and is matched case-sensitively, so
        // "photo.PNG" takes the byte copy branch; a name with no dot uses the whole name.
        String[] fileNameSplit = destFileName.split("\\.");
        String oldFName = fileNameSplit[fileNameSplit.length - 1];
        if (oldFName.equals("png") || oldFName.equals("jpg") || oldFName.equals("jpeg") || oldFName.equals("webp")) {
            try {
                Bitmap bitmap = null;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    FileOutputStream outStream = null;
                    outStream = new FileOutputStream(file);
                    try {
                        // Re-encoded at quality 100 in the format the extension names; jpg and
                        // jpeg both become JPEG.
                        bitmap.compress(oldFName.equals("png") ? Bitmap.CompressFormat.PNG : oldFName.equals("webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG, 100, outStream);
                        outStream.flush();
                    } finally {
                        outStream.close();
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            InputStream in = null;
            BufferedOutputStream out = null;

            // Plain stream copy; the false argument makes FileOutputStream overwrite an existing
            // copy of the same name.
            try {
                in = context.getContentResolver().openInputStream(uri);
                out = new BufferedOutputStream(new FileOutputStream(file.getAbsolutePath(),
                        false));

                // Transfer bytes from in to out
                byte[] buf = new byte[4086];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            } catch (IOException ioException) {
                ioException.printStackTrace();
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        }
        // The path is returned even when writing failed, and the caller treats it as an
        // attachment.
        return file.getAbsolutePath();

    }


    /**
     * Before Android M permissions are granted at install time, so true is returned; from M on,
     * missing camera or storage permission is requested with code 123 and false is returned.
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

    /**
     * Only a successful pick with a data URI is handled; cancelling the chooser leaves any
     * previous attachment untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PICK_FILE_RESULT_CODE) {
                if (data.getData() != null) {
                    Uri tempfile = data.getData();
                    displayName = getFileName(tempfile);
                    // The file name is queried twice for the same URI: once for the label and once
                    // for the cache copy's name.
                    currentPhotoPath = saveFileFromUri(this, tempfile, getFileName(tempfile));
                    mIvImgAddDel.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_nom_remove_file, null));
                    mTvImgAddDel.setText(getString(R.string.nom_remove_file));
                    mTvFileName.setText(displayName);
                    isImageAdded = true;
                }
            }
        }
    }

    /**
     * Rebuilds id lists from all recipient chips, not just the added one, and reloads budgets.
     * With budgets hidden for mobile, awards are also fetched directly with an empty wallet id.
     */
    @Override
    public void onTokenAdded(SimpleContact simpleContact) {
        Log.d("#data", "OnTokenAddedFired");
        ArrayList<String> uids = new ArrayList<>();
        ArrayList<Integer> user_process_id = new ArrayList<>();
        ArrayList<Integer> monetary_ids = new ArrayList<>();
        ArrayList<SimpleContact> toAddrs = (ArrayList<SimpleContact>) actSearchColleague.getObjects();
        if (toAddrs.size() > 0) {
            for (SimpleContact c : toAddrs) {
                uids.add(String.valueOf(c.getUserId()));
                user_process_id.add(c.getUserProcessId());
                monetary_ids.add(c.getUserId());
            }
            // Budgets are requested even when hidden, since awardListener falls back to their
            // statements.
            getBudgetList(uids, user_process_id);
            if (hideBudgetNominationMobile) {
                mLlAwardBudget.setVisibility(View.VISIBLE);
                mLlCategorySelection.setVisibility(View.GONE);
                mBtnSubmit.setVisibility(View.VISIBLE);
                getMonetaryAwards(monetary_ids, "");
            }
        }
    }

    /**
     * Removing the last chip hides the budget section and submit; otherwise the remaining chips
     * reload budgets and awards as in onTokenAdded.
     */
    @Override
    public void onTokenRemoved(SimpleContact simpleContact) {
        Log.d("#data", "OnTokenRemovedFired");
        ArrayList<String> uids = new ArrayList<>();
        ArrayList<Integer> user_process_id = new ArrayList<>();
        ArrayList<Integer> monetary_ids = new ArrayList<>();
        ArrayList<SimpleContact> toAddrs = (ArrayList<SimpleContact>) actSearchColleague.getObjects();
        if (toAddrs.size() == 0) {
            mBtnSubmit.setVisibility(View.GONE);
            mLlAwardBudget.setVisibility(View.GONE);
        } else if (toAddrs.size() > 0) {
            for (SimpleContact c : toAddrs) {
                uids.add(String.valueOf(c.getUserId()));
                user_process_id.add(c.getUserProcessId());
                monetary_ids.add(c.getUserId());
            }
            getBudgetList(uids, user_process_id);
            if (hideBudgetNominationMobile) {
                mLlAwardBudget.setVisibility(View.VISIBLE);
                mLlCategorySelection.setVisibility(View.GONE);
                mBtnSubmit.setVisibility(View.VISIBLE);
                getMonetaryAwards(monetary_ids, "");
            }
        }
    }

    @Override
    public void onTokenIgnored(SimpleContact simpleContact) {

    }

    /**
     * Prefers the provider's display name for content URIs; otherwise takes the last path segment,
     * e.g. "/storage/docs/report.pdf" gives "report.pdf".
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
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

    /**
     * Shown when there is no network on open; OK finishes the activity and the dialog cannot be
     * cancelled.
     */
    public void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("No Internet Connection");
        builder.setMessage("It seems that you are not connected to the internet.\nPlease check your connection and try again.")
                .setPositiveButton("OK", (dialog, which) -> finish());

        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Same no-internet title with a custom message; OK only closes the dialog.
     */
    public void showAlertDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("No Internet Connection");
        builder.setMessage(msg)
                .setPositiveButton("OK", (dialog, which) -> {

                });

        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Builds one row per form of type text, checkbox-group, radio-group, select or date and keeps
     * dynamicForms and requiredForms in step with the user's answers. Both maps are replaced only
     * when the award has forms; otherwise the container is emptied and hidden.
     */
    private void doHandleDynamicNominationForm(MonetaryAward monetaryAward) {
        if (monetaryAward != null && monetaryAward.getDynamicNominationForms() != null && monetaryAward.getDynamicNominationForms().size() > 0) {
            requiredForms = new HashMap<>();
            dynamicForms = new HashMap<>();
            for (NominationForm form : monetaryAward.getDynamicNominationForms()) {
                // Every required field starts as an empty string so submit fails until it is
                // answered.
                if (form != null && form.getRequired() != null && form.getRequired()) {
                    requiredForms.put(form.getReportHeader(), "");
                }
            }
            mLlNominationForm.setVisibility(View.VISIBLE);
            // Rows from the previous award are removed before new ones are added.
            mLlNominationForm.removeAllViews();
            for (int i = 0; i < monetaryAward.getDynamicNominationForms().size(); i++) {
                NominationForm nominationForm = monetaryAward.getDynamicNominationForms().get(i);
                if (nominationForm != null && nominationForm.getType() != null) {
                    if (nominationForm.getType().equals("text")) {
                        View v = LayoutInflater.from(this).inflate(R.layout.cell_nomination_text, null);
                        final EditText message = v.findViewById(R.id.et_nom_dynamic_msg);
                        TextView mTvTitle = v.findViewById(R.id.tv_nom_dynamic_text_title);
                        TextView mTvMaxLength = v.findViewById(R.id.message_text_count);
                        String text = "";
                        // A required label gets " *" with only the asterisk in red, e.g. "Reason"
                        // becomes "Reason *" with index 7 coloured.
                        if (nominationForm.getRequired() != null && nominationForm.getRequired()) {
                            text = nominationForm.getLabel().concat(" *");
                        } else {
                            text = nominationForm.getLabel();
                        }
                        Spannable spannable = new SpannableString(text);
                        if (nominationForm.getRequired() != null && nominationForm.getRequired()) {
                            spannable.setSpan(new ForegroundColorSpan(Color.RED), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        mTvTitle.setText(spannable);
                        // The counter and length filter apply only for a positive max length; null
                        // or 0 means unlimited.
                        mTvMaxLength.setVisibility(nominationForm.getMaxLength() != null && nominationForm.getMaxLength() > 0 ? View.VISIBLE : View.GONE);
                        if (nominationForm.getMaxLength() != null && nominationForm.getMaxLength() > 0) {
                            mTvMaxLength.setText(String.valueOf(nominationForm.getMaxLength()).concat(" ").concat(getString(R.string.left)));
                            message.setFilters(new InputFilter[]{new InputFilter.LengthFilter(nominationForm.getMaxLength())});
                        }
                        message.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if (nominationForm.getMaxLength() != null && nominationForm.getMaxLength() > 0) {
                                    // Reaching the max length opens a new alert on every change
                                    // that stays at the limit.
                                    if (s.length() == 0 || s.length() < nominationForm.getMaxLength()) {
                                        mTvMaxLength.setText(String.valueOf(nominationForm.getMaxLength() - s.length()).concat(" ").concat(getString(R.string.left)));

                                    } else {
                                        mTvMaxLength.setText(String.valueOf(nominationForm.getMaxLength() - s.length()).concat(" ").concat(getString(R.string.left)));
                                        AlertDialog.Builder builder = new AlertDialog.Builder(NominateForAwardActivity.this);
                                        builder.setMessage(R.string.your_message_cannot_exceed_specified_char_limit);
                                        builder.setPositiveButton(getString(R.string.alert_positive_ok), (dialog, which) -> {

                                        });
                                        AlertDialog alertDialog = builder.create();
                                        alertDialog.setCanceledOnTouchOutside(false);
                                        alertDialog.show();
                                    }
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Every edit stores the full text; a required field updates
                                // requiredForms too, so clearing it blocks submit again.
                                dynamicForms.put(nominationForm.getReportHeader(), s.toString());
                                if (nominationForm.getRequired() != null && nominationForm.getRequired()) {
                                    requiredForms.put(nominationForm.getReportHeader(), s.toString());
                                }
                            }
                        });

                        // Disabled fields show the prefilled value, are dimmed and cannot be
                        // edited; the value is stored directly in the maps.
                        if (nominationForm.getDisabled() != null && nominationForm.getDisabled()) {
                            message.setText(nominationForm.getPrefilledValue());
                            message.setEnabled(false);
                            message.setAlpha(0.7f);
                            dynamicForms.put(nominationForm.getReportHeader(), nominationForm.getPrefilledValue());
                            if (nominationForm.getRequired() != null && nominationForm.getRequired()) {
                                requiredForms.put(nominationForm.getReportHeader(), nominationForm.getPrefilledValue());
                            }
                        }
                        mLlNominationForm.addView(v);

                    }
                    if (nominationForm.getType().equals("checkbox-group")) {
                        View checkBoxView = LayoutInflater.from(this).inflate(R.layout.cell_nomination_dynamic_fields, null);
                        TextView mTvTitle = checkBoxView.findViewById(R.id.tv_nom_dynamic_text_title);
                        String text = "";
                        if (nominationForm.getRequired() != null && nominationForm.getRequired()) {
                            text = nominationForm.getLabel().concat(" *");
                        } else {
                            text = nominationForm.getLabel();
                        }
                        Spannable spannable = new SpannableString(text);
                        if (nominationForm.getRequired() != null && nominationForm.getRequired()) {
                            spannable.setSpan(new ForegroundColorSpan(Color.RED), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        mTvTitle.setText(spannable);
                        LinearLayout llCheckBox = checkBoxView.findViewById(R.id.ll_nom_dynamic_views);
                        llCheckBox.setVisibility(View.VISIBLE);
                        // One list per checkbox group, in the order boxes were checked.
                        ArrayList<String> selectedValueList = new ArrayList<>();
                        if (nominationForm.getValues() != null && nominationForm.getValues().size() > 0) {
                            llCheckBox.removeAllViews();
                            for (int j = 0; j < nominationForm.getValues().size(); j++) {
                                NominationFormValue formValue = nominationForm.getValues().get(j);
                                CheckBox checkBox = new CheckBox(this);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                params.setMargins(0, 16, 0, 16);
                                checkBox.setLayoutParams(params);
                                checkBox.setPadding(10, 10, 10, 10);
                                checkBox.setGravity(Gravity.TOP);
                                checkBox.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_lang_selected, null));
                                checkBox.setText(formValue.getLabel());
                                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                    if (isChecked) {
                                        selectedValueList.add(formValue.getValue());
                                    } else {
                                        selectedValueList.remove(formValue.getValue());
                                    }
                                    String selectedValue = "";

                                    // Joins selected values with " | ", e.g. "A" then "B" gives "A
                                    // | B"; unchecking all gives an empty string, which fails the
                                    // required check.
                                    for (int k = 0; k < selectedValueList.size(); k++) {
                                        if (k == 0)
                                            selectedValue = selectedValueList.get(k);
                                        else
                                            selectedValue = selectedValue.concat(" | ").concat(selectedValueList.get(k));
                                    }

                                    dynamicForms.put(nominationForm.getReportHeader(), selectedValue);
                                    if (nominationForm.getRequired() != null && nominationForm.getRequired())
                                        requiredForms.put(nominationForm.getReportHeader(), selectedValue);


                                });

                                llCheckBox.addView(checkBox);
                            }


                        }
                        mLlNominationForm.addView(checkBoxView);
                    }
                    if (nominationForm.getType().equals("radio-group")) {
                        View radioGroupView = LayoutInflater.from(this).inflate(R.layout.cell_nomination_dynamic_fields, null);
                        TextView mTvTitle = radioGroupView.findViewById(R.id.tv_nom_dynamic_text_title);
                        String text = "";
                        if (nominationForm.getRequired() != null && nominationForm.getRequired()) {
                            text = nominationForm.getLabel().concat(" *");
                        } else {
                            text = nominationForm.getLabel();
                        }
                        Spannable spannable = new SpannableString(text);
                        if (nominationForm.getRequired() != null && nominationForm.getRequired()) {
                            spannable.setSpan(new ForegroundColorSpan(Color.RED), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        mTvTitle.setText(spannable);

                        RadioGroup radioGroup = radioGroupView.findViewById(R.id.rg_nom);
                        radioGroup.setVisibility(View.VISIBLE);
                        if (nominationForm.getValues() != null && nominationForm.getValues().size() > 0) {
                            for (int j = 0; j < nominationForm.getValues().size(); j++) {
                                NominationFormValue formValue = nominationForm.getValues().get(j);
                                RadioButton radioButton = new RadioButton(NominateForAwardActivity.this);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                params.setMargins(0, 16, 0, 16);
                                radioButton.setLayoutParams(params);
                                radioButton.setPadding(10, 10, 10, 10);
                                radioButton.setText(formValue.getLabel());
                                radioButton.setGravity(Gravity.TOP);
                                radioButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_lang_selected, null));
                                // The button id is its index j, which the listener below uses to
                                // look up the value; ids repeat across groups but are read only
                                // within their own group.
                                radioButton.setId(j);
                                radioGroup.addView(radioButton);
                            }

                            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                                String selectedValue = nominationForm.getValues().get(checkedId).getValue();
                                dynamicForms.put(nominationForm.getReportHeader(), selectedValue);
                                if (nominationForm.getRequired() != null && nominationForm.getRequired())
                                    requiredForms.put(nominationForm.getReportHeader(), selectedValue);
                            });
                        }

                        mLlNominationForm.addView(radioGroupView);
                    }
                    if (nominationForm.getType().equals("select")) {
                        View spinnerView = LayoutInflater.from(this).inflate(R.layout.cell_nomination_dynamic_fields, null);
                        TextView mTvTitle = spinnerView.findViewById(R.id.tv_nom_dynamic_text_title);
                        String text = "";
                        if (nominationForm.getRequired() != null && nominationForm.getRequired()) {
                            text = nominationForm.getLabel().concat(" *");
                        } else {
                            text = nominationForm.getLabel();
                        }
                        Spannable spannable = new SpannableString(text);
                        if (nominationForm.getRequired() != null && nominationForm.getRequired()) {
                            spannable.setSpan(new ForegroundColorSpan(Color.RED), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        mTvTitle.setText(spannable);

                        Spinner spinner = spinnerView.findViewById(R.id.sp_nom);
                        spinner.setVisibility(View.VISIBLE);
                        ArrayList<String> arrayListlist = new ArrayList<>();
                        if (nominationForm.getValues() != null && nominationForm.getValues().size() > 0) {
                            // Index 0 is a placeholder, so list position p maps to values[p - 1].
                            arrayListlist.add("Select");
                            for (NominationFormValue formValue : nominationForm.getValues()) {
                                arrayListlist.add(formValue.getLabel());
                            }
                            spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arrayListlist) {
                                @Override
                                public boolean isEnabled(int position) {
                                    // The placeholder row cannot be picked from the dropdown.
                                    if (position == 0) {
                                        // Disabling first item
                                        return false;
                                    } else {
                                        // Enabling other items
                                        return true;
                                    }
                                }
                            });

                            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The initial selection at position 0 is ignored, so an
                                    // untouched select leaves a required field empty.
                                    if (position > 0) {
                                        dynamicForms.put(nominationForm.getReportHeader(), nominationForm.getValues().get(position - 1).getValue());
                                        if (nominationForm.getRequired() != null && nominationForm.getRequired()) {
                                            requiredForms.put(nominationForm.getReportHeader(), nominationForm.getValues().get(position - 1).getValue());
                                        }
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });


                        }

                        mLlNominationForm.addView(spinnerView);
                    }
                    if (nominationForm.getType().equals("date")) {
                        View datePickerView = LayoutInflater.from(this).inflate(R.layout.cell_nomination_dynamic_fields, null);
                        TextView mTvTitle = datePickerView.findViewById(R.id.tv_nom_dynamic_text_title);
                        String text = "";
                        if (nominationForm.getRequired() != null && nominationForm.getRequired()) {
                            text = nominationForm.getLabel().concat(" *");
                        } else {
                            text = nominationForm.getLabel();
                        }
                        Spannable spannable = new SpannableString(text);
                        if (nominationForm.getRequired() != null && nominationForm.getRequired()) {
                            spannable.setSpan(new ForegroundColorSpan(Color.RED), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        mTvTitle.setText(spannable);
                        EditText editText = datePickerView.findViewById(R.id.et_nom_date);
                        editText.setVisibility(View.VISIBLE);
                        // The picker opens on today's date; nothing is stored until a date is
                        // chosen.
                        editText.setOnClickListener(v -> {
                            final Calendar c = Calendar.getInstance();
                            int mYear = c.get(Calendar.YEAR); // current year
                            int mMonth = c.get(Calendar.MONTH); // current month
                            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

                            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                                    (view, year, month, day) -> {
                                        // Month arrives 0-based and is padded, as is the day, e.g.
                                        // month index 2 and day 5 give "-03-05" after the year.
                                        String date_to_show = String.valueOf(year) + "-" + ((month + 1 < 10) ? "0".concat(String.valueOf(month + 1)) : String.valueOf(month + 1)) + "-" + ((day < 10) ? "0".concat(String.valueOf(day)) : String.valueOf(day));
                                        editText.setText(date_to_show);
                                        dynamicForms.put(nominationForm.getReportHeader(), date_to_show);
                                        if (nominationForm.getRequired() != null && nominationForm.getRequired()) {
                                            requiredForms.put(nominationForm.getReportHeader(), date_to_show);
                                        }
                                    }, mYear, mMonth, mDay);
                            datePickerDialog.show();
                        });
                        mLlNominationForm.addView(datePickerView);
                    }

                }
            }
        } else {
            mLlNominationForm.removeAllViews();
            mLlNominationForm.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the dialog with a spinner, then loads message suggestions for the award. Picking a
     * suggestion replaces the message, moves the cursor to its end and closes the dialog; any
     * error or unsuccessful response closes it with a toast.
     */
    private void getMessageSuggestionsForUser(Integer awardId, TextView mTvNoSuggestionsAvailable,
                                              RecyclerView recyclerView, ProgressBar progressBar, Dialog openSuggestionsDialog) {
        openSuggestionsDialog.show();
        ApiCaller getMessageSuggestionsCaller = new ApiCaller() {
            @Override
            public String getURL() {
                return URLConstant.get().BASE_URL + "/citation_data";
            }

            @Override
            public HashMap<String, Object> getParams() {
                HashMap<String, Object> params = new HashMap<>();
                params.put("type", "nominate");
                // The award id is sent with a fixed nominate type to the citation data path under
                // the base URL.
                params.put("award_id", awardId);
                return params;
            }
        };
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", prefs.getString("authentication_token", ""));
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        mTvNoSuggestionsAvailable.setVisibility(View.GONE);
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, getMessageSuggestionsCaller, headers, new SingleApiTaskDelegate() {
            @Override
            public void onTaskCompleted(String response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean success = jsonObject.optBoolean("success");
                        if (success) {
                            JSONArray jsonArray = jsonObject.optJSONArray("data");
                            // A finishing activity skips the UI update, leaving the dialog in its
                            // loading state.
                            if (!isFinishing()) {
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    TextView tvSuggestions = findViewById(R.id.tv_suggestion);
                                    tvSuggestions.setVisibility(View.VISIBLE);
                                    Gson gson = new Gson();
                                    ArrayList<String> arrayList = gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<String>>() {
                                    }.getType());
                                    NominateMessageSuggestionsAdapter adapter = new NominateMessageSuggestionsAdapter(NominateForAwardActivity.this, arrayList);
                                    adapter.setListener(message -> {
                                        mEtMessage.setText(message);
                                        mEtMessage.setSelection(mEtMessage.getText().length());
                                        openSuggestionsDialog.dismiss();
                                    });
                                    recyclerView.setLayoutManager(new LinearLayoutManager(NominateForAwardActivity.this));
                                    recyclerView.setAdapter(adapter);
                                    progressBar.setVisibility(View.GONE);
                                    mTvNoSuggestionsAvailable.setVisibility(View.GONE);
                                } else {
                                    progressBar.setVisibility(View.GONE);
                                    mTvNoSuggestionsAvailable.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            openSuggestionsDialog.dismiss();
                            Toast.makeText(NominateForAwardActivity.this, getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        openSuggestionsDialog.dismiss();
                        Toast.makeText(NominateForAwardActivity.this, getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    openSuggestionsDialog.dismiss();
                    Toast.makeText(NominateForAwardActivity.this, getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                }
                Log.i(getMessageSuggestionsCaller.getClass().getName(), response);
            }

            @Override
            public void onErrorOccured(Exception e) {
                Log.e(getMessageSuggestionsCaller.getClass().getName(), String.valueOf(e.getMessage()));
                openSuggestionsDialog.dismiss();
                Toast.makeText(NominateForAwardActivity.this, getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sizes the dialog to 75% of screen height and 95% of width, e.g. 2000 by 1080 pixels gives
     * 1500 by 1026, then starts loading suggestions.
     */
    private void setSuggestionsDialog(Integer awardId) {
        final Dialog openSuggestionsDialog = new Dialog(this);
        openSuggestionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        openSuggestionsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        openSuggestionsDialog.setContentView(R.layout.nominate_suggestions_dialog);
        openSuggestionsDialog.setCancelable(true);
        RecyclerView recyclerView = openSuggestionsDialog.findViewById(R.id.rv_suggestions);
        ImageView ivClose = openSuggestionsDialog.findViewById(R.id.iv_close);
        ProgressBar progressBar = openSuggestionsDialog.findViewById(R.id.progress_bar1);
        TextView mTvNoSuggestionsAvailable = openSuggestionsDialog.findViewById(R.id.tv_no_suggestions_available);


        ivClose.setOnClickListener(v -> openSuggestionsDialog.dismiss());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int mDialogHeight = ((int) (displayHeight * 0.75));
        int displayWidth = displayMetrics.widthPixels;
        int mDialogWidth = ((int) (displayWidth * 0.95));

        Window window = openSuggestionsDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.width = mDialogWidth;
        layoutParams.height = mDialogHeight;
        window.setAttributes(layoutParams);
        getMessageSuggestionsForUser(awardId, mTvNoSuggestionsAvailable, recyclerView, progressBar, openSuggestionsDialog);
    }

    /**
     * Builds a date string from a 0-based month, padding month and day to two digits, e.g. 8 and 5
     * become "-09-05"; mMonth below 9 means a month number below 10 after adding one.
     */
    public String getDateFormat(int mYear, int mMonth, int mDay) {
        if (mDay < 10) {
            if (mMonth < 9)
                return String.format("%d-0%d-0%d", mYear, mMonth + 1, mDay);
            else
                return String.format("%d-%d-0%d", mYear, mMonth + 1, mDay);
        } else {
            if (mMonth < 9)
                return String.format("%d-0%d-%d", mYear, mMonth + 1, mDay);
            else
                return String.format("%d-%d-%d", mYear, mMonth + 1, mDay);
        }
    }
}
