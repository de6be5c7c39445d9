/*
 * Shows one nomination reward received as a serializable intent extra and lets the current user
 * approve or reject it, or only view it when opened from the submitted list. onCreate reads the
 * intent flags and fills the detail rows. It then applies visibility rules keyed on filterType,
 * isFromSubmitted and the stored font_corporate_id, and finally stripes the visible rows. Approve
 * and reject clicks check the comment field, then call changeAwardStatus, or the final approval or
 * rejection endpoint when filterType is 3; all three share one progress dialog and, on a
 * successful JSON reply, close the activity with RESULT_OK through createDialog. A bottom sheet
 * can replace the nomination reason text that changeAwardStatus sends, and attachments go through
 * DownloadManager, with a completion receiver that opens the finished file through a content URI.
 */
package com.welneLia.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welneLia.R;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.kotlin.approvals.entity.NominationReward;
import com.welneLia.kotlin.approvals.entity.Reason;
import com.welneLia.kotlin.utility.DateFormat;
import com.welneLia.kotlin.utility.extensions.StringUtil;
import com.welneLia.networkutils.Api;
import com.welneLia.networkutils.Net;
import com.welneLia.networkutils.SingleApiTaskDelegate;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.webservices.ApiApprovalNominationStatus;
import com.welneLia.webservices.ApiFinalApproval;
import com.welneLia.webservices.ApiFinalRejection;
import com.welneLia.widgets.ReadMoreTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the inherited prefs for the auth token, the user id and the corporate id that switch parts
 * of the screen on or off.
 */
public class NominationDetailsActivity extends AppBaseActivity {

    /**
     * True when the caller opened the screen from submitted nominations; the screen is then
     * read-only: action buttons hidden, comment locked, amount and reason not editable.
     */
    private boolean isFromSubmitted = false;
    /**
     * Caller's filter tab, or -1 when absent. Value 0 allows the action buttons and editing of
     * range amounts; value 3 routes both buttons to the final approval and rejection calls.
     */
    private int filterType = -1;
    private NominationReward nominationReward;

    /**
     * These exact strings are passed as the award_status value in changeAwardStatus.
     */
    private static final String ACCEPT = "Approve";
    private static final String REJECT = "Reject";

    /**
     * Replaced by the BUNDLE_REASONS extra when the intent has extras; getSerializableExtra yields
     * null if that key is missing.
     */
    private ArrayList<Reason> reasons = new ArrayList<>();

    /**
     * Intent extra keys read in onCreate; callers must use the same keys for the flags to arrive.
     */
    public static String BUNDLE_IS_SUBMITTED = "is_submitted";
    public static String BUNDLE_FILTER_TYPE = "filter_type";
    public static String BUNDLE_REASONS = "reasons";
    private EditText mEtComments;
    ReadMoreTextView mTvReason;

    public static String BUNDLE_COMMENT_ACCEPT = "comment_accept";
    public static String BUNDLE_COMMENT_REJECT = "comment_reject";

    /**
     * Hold a download's arguments while the storage permission request is pending, so
     * onRequestPermissionsResult can retry with them.
     */
    private String downloadURL, downloadFileName, downloadFileType;
    /**
     * Id returned by DownloadManager.enqueue for the latest download; stays -1 until one is
     * queued.
     */
    private long downloadID = -1;
    /**
     * Set from intent extras; when true, the matching button stops with an alert if the comment
     * field is empty.
     */
    private boolean isCommentNeededForAccept = false, isCommentNeededForReject = false;
    /**
     * Non-cancelable progress dialog built once in onCreate, shown at the start of each network
     * call and dismissed in both its success and error callbacks.
     */
    private AlertDialog dialog;
    /**
     * Each holds index 0 of its list, which is the joined summary string rather than a single
     * entry.
     */
    private String selectedReason, selectedTrait;
    /**
     * After onCreate, index 0 holds all reasons joined, followed by each reason on its own;
     * changeAwardStatus sends this whole list.
     */
    ArrayList<String> reasonData = new ArrayList<>();

    /**
     * Latest reason text from the edit bottom sheet, starting as the nomination's custom message;
     * the flag below decides whether changeAwardStatus sends it.
     */
    CharSequence userSetReasonForNomination;
    Boolean isReasonForNominationChanged = false;

    /**
     * Builds the screen in one pass. Order matters: later blocks override visibility set by
     * earlier ones, and the row striping near the end reads the final visibility.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nomination_details);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        SetActionBarLogo.setImage(this,
                findViewById(R.id.toolbar_title_img), toolbarTitle);
        // The custom toolbar becomes the action bar with its own title hidden, since a separate
        // title view is used; the up arrow is handled in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        TextView tv_nomtr_name_details = findViewById(R.id.tv_nomtr_name_details);
        TextView tv_nom_name_details = findViewById(R.id.tv_nom_name_details);
        TextView tv_award_details = findViewById(R.id.tv_award_details);
        TextView tv_nomAt_details = findViewById(R.id.tv_nomAt_details);
        TextView tv_custum_mssg_details = findViewById(R.id.tv_custum_mssg_details);
        EditText tv_Amount_details = findViewById(R.id.tv_Amount_details);
        mTvReason = findViewById(R.id.tv_reason_details);
        TextView tv_wallet_details = findViewById(R.id.tv_wallet_details);
        TextView tv_approvalBy_details = findViewById(R.id.tv_approvalBy_details);
        TextView tv_rejBy_txt_details = findViewById(R.id.tv_rejBy_txt_details);
        TextView tv_rejBy_details = findViewById(R.id.tv_rejBy_details);
        TextView tv_range_details = findViewById(R.id.tv_range_details);
        TextView tv_range_txt_details = findViewById(R.id.tv_range_txt_details);

        ImageView iv_back = findViewById(R.id.iv_back_NomDetails);

        Button btn_accept_nomiantion_details = findViewById(R.id.btn_accept_nomiantion_details);
        Button btn_reject_nomination_details = findViewById(R.id.btn_reject_nomination_details);

        TextView tv_reason = findViewById(R.id.tv_reason);
        TextView tv_trait = findViewById(R.id.tv_trait);

        LinearLayout ll_nom_comment = findViewById(R.id.ll_nom_comment);
        mEtComments = findViewById(R.id.et_nomination_comment);
        TextView tvComments = findViewById(R.id.tv_comments);

        // Extras are read only when the intent carries any; otherwise the fields keep their
        // defaults: not submitted, filter -1, no comment required.
        if (getIntent().getExtras() != null) {
            isFromSubmitted = getIntent().getBooleanExtra(BUNDLE_IS_SUBMITTED, false);
            filterType = getIntent().getIntExtra(BUNDLE_FILTER_TYPE, -1);
            reasons = (ArrayList<Reason>) getIntent().getSerializableExtra(BUNDLE_REASONS);
            isCommentNeededForAccept = getIntent().getBooleanExtra(BUNDLE_COMMENT_ACCEPT, false);
            isCommentNeededForReject = getIntent().getBooleanExtra(BUNDLE_COMMENT_REJECT, false);
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The "details" extra is read unconditionally and dereferenced on the next line, so a
        // launch without it throws NullPointerException.
        nominationReward = (NominationReward) getIntent().getSerializableExtra("details");
        if (nominationReward.getReason() != null && !nominationReward.getReason().isEmpty()) {
            reasonData.addAll(nominationReward.getReason());
            // Joins the reasons with ", " and the delete call removes the last comma but keeps the
            // trailing space: ["A","B"] builds "A, B, " (length 6), delete(4,5) drops the comma,
            // giving "A, B ". The summary is then inserted at index 0, so reasonData becomes ["A,
            // B ", "A", "B"].
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < reasonData.size(); i++) {
                stringBuilder.append(reasonData.get(i)).append(", ");
            }
            stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length() - 1);
            reasonData.add(0, stringBuilder.toString());

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item_new, reasonData);

            selectedReason = reasonData.get(0);
            tv_reason.setText(stringBuilder);
        } else {
            // This hide is recomputed further down together with the corporate-id rule for the
            // same row.
            findViewById(R.id.rl_reason_choose).setVisibility(View.GONE);
        }
        // The trait row shows only when both lists are non-empty; entries pair title i with
        // content i up to the shorter list's length.
        if (nominationReward.getTraitTitle().isEmpty() || nominationReward.getTraitContent().isEmpty()) {
            findViewById(R.id.rl_trait_choose).setVisibility(View.GONE);
        } else {
            List<String> finalArrayList = new ArrayList<>();
            StringBuilder stringBuilder = new StringBuilder();


            // Each pair becomes "title-content" when both sides are non-empty, otherwise whichever
            // side is used (content when the title is empty). Titles ["Kind",""] with contents
            // ["Helps","Brave"] give "Kind-Helps" and "Brave". The same expression feeds both the
            // builder and the list, so edit them together.
            for (int i = 0; i < Math.min(nominationReward.getTraitContent().size(),
                    nominationReward.getTraitTitle().size()); i++) {
                stringBuilder.append(!nominationReward.getTraitTitle().get(i).isEmpty() && !nominationReward.getTraitContent().get(i).isEmpty() ?
                        nominationReward.getTraitTitle().get(i) + "-" + nominationReward.getTraitContent().get(i) :
                        (nominationReward.getTraitTitle().get(i).isEmpty() ?
                                nominationReward.getTraitContent() :
                                nominationReward.getTraitTitle()).get(i)
                ).append(", ");
                finalArrayList.add(
                        (!nominationReward.getTraitTitle().get(i).isEmpty() &&
                                !nominationReward.getTraitContent().get(i).isEmpty()) ?
                                nominationReward.getTraitTitle().get(i) + "-" + nominationReward.getTraitContent().get(i) :
                                (nominationReward.getTraitTitle().get(i).isEmpty() ?
                                        nominationReward.getTraitContent() :
                                        nominationReward.getTraitTitle()).get(i)
                );
            }
            // Both lists are non-empty here, so the loop runs at least once and the builder ends
            // in ", ", keeping the delete in range; "Kind-Helps, Brave, " becomes "Kind-Helps,
            // Brave ".
            stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length() - 1);

            finalArrayList.add(0, stringBuilder.toString());

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item_new, finalArrayList);

            selectedTrait = finalArrayList.get(0);
            tv_trait.setText(stringBuilder);

        }

        // Both the user-set and the original reason start as the same message object; the edit
        // sheet later compares the two to set the changed flag.
        mTvReason.setText(StringUtil.Companion.stringOrEmpty(nominationReward.getCustomMessage()));
        userSetReasonForNomination = nominationReward.getCustomMessage();

        CharSequence originalReasonForNomination = nominationReward.getCustomMessage();

        tv_nomtr_name_details.setText(nominationReward.getNominatorFullName());
        tv_nom_name_details.setText(nominationReward.getNomineeFullName());

        tv_award_details.setText(nominationReward.getRewardName());

        // Uses the server-formatted date when present; otherwise reformats the raw createdAt from
        // the yyyy-MM-dd'T'HH:mm:ss pattern to dd MMM yyyy.
        if (!nominationReward.getFormattedCreatedAt().isEmpty()) {
            tv_nomAt_details.setText(nominationReward.getFormattedCreatedAt());
        }
        else {
            tv_nomAt_details.setText(DateFormat.INSTANCE.getDateString(nominationReward.getCreatedAt(), "yyyy-MM-dd\'T\'HH:mm:ss", "dd MMM yyyy"));
        }

        tv_custum_mssg_details.setText(nominationReward.getCustomMessage());

        tv_Amount_details.setText(String.valueOf(nominationReward.getAmount()));

        // Approver names are joined with ", ", so ["A","B","C"] shows "A, B, C"; "-" stays when
        // there are none.
        String approvalBy = "-";

        if (nominationReward.getApproverNames() != null && nominationReward.getApprovedNames().size() > 0)
            for (int i = 0; i < nominationReward.getApprovedNames().size(); i++) {
                if (i == 0) {
                    approvalBy = nominationReward.getApprovedNames().get(i);
                } else approvalBy = approvalBy.concat(", ").concat(nominationReward.getApprovedNames().get(i));
            }

        tv_approvalBy_details.setText(approvalBy);
        // Rejected names arrive as one string shown as-is, with "-" when null or empty.
        tv_rejBy_details.setText(nominationReward.getRejectedNames() != null &&
                !nominationReward.getRejectedNames().isEmpty() ? nominationReward.getRejectedNames() : "-");
        tv_wallet_details.setText(nominationReward.getWalletName());

        // The amount field starts disabled. A non-zero fixed value shows "Fixed" and that value;
        // zero means a range, so start 100 and end 500 show "100 - 500", and only then, on filter
        // 0 and not submitted, is the amount editable.
        String fixedValue = "";
        tv_Amount_details.setEnabled(false);
        if (nominationReward.getFixedValue() != 0) {
            tv_range_txt_details.setText("Fixed");
            fixedValue = String.valueOf(nominationReward.getFixedValue());
        } else {
            tv_range_txt_details.setText("Range");
            fixedValue = String.valueOf(nominationReward.getRangeStart()).concat(" - ").concat(String.valueOf(nominationReward.getRangeEnd()));
            if (filterType == 0 && !isFromSubmitted)
                tv_Amount_details.setEnabled(true);
        }

        tv_range_details.setText(fixedValue);

        // For filter types other than 3 the comment is checked and changeAwardStatus(REJECT) runs;
        // filter 3 calls doFinalRejection with no comment check.
        btn_reject_nomination_details.setOnClickListener(v -> {
            if (filterType != 3) {
                String comment = mEtComments.getText().toString();
                // For corporate id "902" the comment field holds a score: empty, 0 or above 5
                // stops with an alert, so with the one-digit numeric field only 1 to 5 pass; "7"
                // parses to 7 and is refused. A parse exception is printed and the rejection
                // continues. The isCommentNeededForReject check does not run in this branch.
                if (prefs.getString("font_corporate_id","").equals("902")){
                    if (comment.isEmpty()){
                        showApiAlert("Enter Score between 1-5");
                        return;
                    }
                    try {
                        int number = Integer.parseInt(comment);
                        if (number == 0 || number > 5){
                            showApiAlert("Enter Score between 1-5");
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else if (isCommentNeededForReject) {
                    if (comment.isEmpty()) {
                        showApiAlert("Please enter the comment to reject.");
                        return;
                    }
                }
                changeAwardStatus(REJECT);
            } else {
                doFinalRejection();
            }
        });

        // Approval only applies the required-comment check; the score rule used for rejection is
        // not applied here.
        btn_accept_nomiantion_details.setOnClickListener(v -> {
            if (filterType != 3) {
                if (isCommentNeededForAccept && (mEtComments.getText().toString().isEmpty())) {
                    showApiAlert("Please enter the comment to approve.");
                    return;
                }
                changeAwardStatus(ACCEPT);
            } else {
                doFinalApproval();
            }
        });

        // When font_corporate_id is "841" the rejection, range, approval and reason rows are
        // hidden; the reason row is also hidden when there are no reasons, which replaces the
        // earlier choice for that row.
        findViewById(R.id.rl_reject).setVisibility((prefs.getString("font_corporate_id","").equals("841")) ? View.GONE : View.VISIBLE);
        findViewById(R.id.rl_range).setVisibility((prefs.getString("font_corporate_id","").equals("841")) ? View.GONE : View.VISIBLE);
        findViewById(R.id.rl_approval).setVisibility((prefs.getString("font_corporate_id","").equals("841")) ? View.GONE : View.VISIBLE);
        findViewById(R.id.rl_reason_choose).setVisibility((prefs.getString("font_corporate_id","").equals("841") || nominationReward.getReason() == null || nominationReward.getReason().isEmpty()) ? View.GONE : View.VISIBLE);

        // Submitted view: buttons hidden and the stored comment shown read-only; a comment equal
        // to "null" in any letter case counts as none.
        if (isFromSubmitted) {
            findViewById(R.id.rl_btm_accept_reject_nomination_details).setVisibility(View.GONE);
            ll_nom_comment.setVisibility(View.VISIBLE);
            if (nominationReward.getComment() != null && !nominationReward.getComment().isEmpty() && !nominationReward.getComment().equalsIgnoreCase("null")) {
                mEtComments.setText(nominationReward.getComment());
            } else {
                mEtComments.setText("");
            }
            mEtComments.setEnabled(false);
            mEtComments.setFocusable(false);
        } else {
            // Otherwise the comment row appears when either stored preference or either intent
            // flag asks for comments, prefilled with any stored comment.
            if (prefs.getBoolean("is_comment_approve", false) || prefs.getBoolean("is_comment_reject", false)
                    || isCommentNeededForAccept || isCommentNeededForReject) {
                ll_nom_comment.setVisibility(View.VISIBLE);
                if (nominationReward.getComment() != null &&
                        !nominationReward.getComment().isEmpty() && !nominationReward.getComment().equals("null")) {
                    mEtComments.setText(nominationReward.getComment());
                }
            } else {
                ll_nom_comment.setVisibility(View.GONE);
            }
            // On filter 0 the buttons show unless approvalDoneBy already contains the current user
            // id as text; the id defaults to 0 when not stored.
            if (filterType == 0) {
                if (nominationReward.getApprovalDoneBy().contains(String.valueOf(prefs.getInt("user_id", 0))))
                    findViewById(R.id.rl_btm_accept_reject_nomination_details).setVisibility(View.GONE);
                else
                    findViewById(R.id.rl_btm_accept_reject_nomination_details).setVisibility(View.VISIBLE);
            } else {
                // Other filters hide the buttons, and a comment that is already stored is locked
                // against editing.
                findViewById(R.id.rl_btm_accept_reject_nomination_details).setVisibility(View.GONE);
                if (ll_nom_comment.getVisibility() == View.VISIBLE) {
                    if (nominationReward.getComment() != null &&
                            !nominationReward.getComment().isEmpty() && !nominationReward.getComment().equals("null")) {
                        mEtComments.setEnabled(false);
                        mEtComments.setFocusable(false);
                    }
                }
            }
        }

        // The download row shows only when the attachment URL is non-empty and not "null"; both
        // the row and its button enqueue the download directly.
        if (nominationReward != null && !nominationReward.getAttachmentURL().isEmpty() &&
                !nominationReward.getAttachmentURL().equalsIgnoreCase("null")) {
            findViewById(R.id.rl_download_file).setVisibility(View.VISIBLE);
        }
        else {
            findViewById(R.id.rl_download_file).setVisibility(View.GONE);
        }
        findViewById(R.id.rl_download_file).setOnClickListener(v -> {
            download(nominationReward.getAttachmentURL(), nominationReward.getFileName(), nominationReward.getContentType());
        });
        findViewById(R.id.btn_download_file).setOnClickListener(v -> {
            download(nominationReward.getAttachmentURL(), nominationReward.getFileName(), nominationReward.getContentType());
        });

        // Built once and reused by all three network methods; non-cancelable so the user cannot
        // dismiss it while a request runs.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(R.layout.progress_loading);
        dialog = builder.create();

        // For "902" the comment row always shows and takes one digit as a score. On filter 3, when
        // the current user is the budget deduction user, the button bar is shown again, overriding
        // the earlier hide, and restyled as final approve and final reject.
        if (prefs.getString("font_corporate_id","").equals("902")) {
            ll_nom_comment.setVisibility(View.VISIBLE);
            tvComments.setText("Score(1-5)");
            mEtComments.setHint("Enter your score");
            mEtComments.setInputType(InputType.TYPE_CLASS_NUMBER);
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(1);
            mEtComments.setFilters(FilterArray);
            int userId = prefs.getInt("user_id", 0);
            if (filterType == 3
                    && nominationReward.getBudgetDeductionUserID().equals(String.valueOf(userId))) {
                findViewById(R.id.rl_btm_accept_reject_nomination_details).setVisibility(View.VISIBLE);
                btn_accept_nomiantion_details.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_nomination_final_approve, null));
                btn_reject_nomination_details.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_nomination_final_reject, null));
                btn_reject_nomination_details.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorNominationFinal, null));
                btn_accept_nomiantion_details.setText("Final Approve");
                btn_reject_nomination_details.setText("Final Reject");
            }
        }

        // Greys every odd-numbered visible child (1st, 3rd, 5th...), skipping gone ones so hidden
        // rows don't break the alternation. It reads visibility once, so it must stay after every
        // visibility change above.
        LinearLayout ll = findViewById(R.id.nomination_details_container);
        int x = ll.getChildCount();
        int count = 0;
        for (int i = 0; i < x; i++) {
            View view = ll.getChildAt(i);
            if (view.getVisibility() == View.VISIBLE) {
                count++;
                if (count % 2 != 0) {
                    view.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorGreyNominationDetail, null));
                }
            }
        }
        // The form link appears only when NomDocFile is non-empty and not "null"; its value is
        // passed as the "form" extra to NominationFormActivity.
        if (!nominationReward.getNomDocFile().isEmpty() && !nominationReward.getNomDocFile().equalsIgnoreCase("null")) {
            findViewById(R.id.ll_view_form).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_view_form).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(NominationDetailsActivity.this, NominationFormActivity.class)
                            .putExtra("form", nominationReward.getNomDocFile()));
                }
            });
        }

        // Each click builds a fresh non-cancelable bottom sheet, prefilled with the latest reason
        // text rather than the original.
        View.OnClickListener onClickListener = v -> {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(NominationDetailsActivity.this, R.style.AppBottomSheetDialogFloat);
            bottomSheetDialog.setContentView(R.layout.edit_reason_nomination_bottom_sheet);

            bottomSheetDialog.setCancelable(false);
            ImageView ciDelete = (ImageView) bottomSheetDialog.findViewById(R.id.iv_close);
            Button btnCancel = (Button) bottomSheetDialog.findViewById(R.id.btn_cancel);
            EditText etReason = (EditText) bottomSheetDialog.findViewById(R.id.et_reason);
            Button btnSubmit = (Button) bottomSheetDialog.findViewById(R.id.btn_submit);

            View.OnClickListener cancelListener = v1 -> {
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.cancel();
                }
            };

            // Expansion is posted so it runs after the sheet is shown and laid out;
            // design_bottom_sheet is the Material container whose behavior is set to expanded.
            bottomSheetDialog.setOnShowListener(dialog -> {
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    BottomSheetDialog d = (BottomSheetDialog) dialog;
                    FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }, 0);
            });

            // While a finger is down the parent is told not to intercept touches, so the field
            // scrolls its own text instead of dragging the sheet; ACTION_UP releases this.
            // Returning false keeps normal touch handling such as cursor placement.
            etReason.setOnTouchListener((v1, event) -> {
                v1.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v1.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            });

            ciDelete.setOnClickListener(cancelListener);
            btnCancel.setOnClickListener(cancelListener);
            etReason.setText(userSetReasonForNomination);
            // Submit collapses the read-more view before replacing its text, stores the Editable,
            // and sets the changed flag by comparing it with the original message; when set,
            // changeAwardStatus sends the trimmed edited text.
            btnSubmit.setOnClickListener((v12) -> {
                mTvReason.collapse();
                userSetReasonForNomination = etReason.getText();
                mTvReason.setText(StringUtil.Companion.stringOrEmpty(etReason.getText().toString()));
                mTvReason.invalidate();
                isReasonForNominationChanged = (originalReasonForNomination != userSetReasonForNomination);
                bottomSheetDialog.dismiss();
            });

            // Shows only while the activity is alive; the 200 ms delay lets the sheet appear
            // before focusing the field, moving the cursor to the end and opening the keyboard,
            // and finishing is checked again in case it happened meanwhile.
            if (!isFinishing()) {
                bottomSheetDialog.show();
                etReason.postDelayed(() -> {
                    if (!isFinishing()) {
                        etReason.requestFocus();
                        etReason.setSelection(etReason.getText().length());
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(etReason, InputMethodManager.SHOW_IMPLICIT);
                    }
                }, 200);
            }

        };

        TextView tvEditReason = findViewById(R.id.tv_edit_reason);
        tvEditReason.setOnClickListener(onClickListener);

        // The edit link shows only for corporate id "1225" on filter 0 and never in the submitted
        // view.
        if (!isFromSubmitted) {
            if (prefs.getString("font_corporate_id", "").equals("1225") && filterType == 0) {
                tvEditReason.setVisibility(View.VISIBLE);
            } else {
                tvEditReason.setVisibility(View.GONE);
            }
        } else {
            tvEditReason.setVisibility(View.GONE);
        }
    }

    /**
     * matches tests the whole string, so this is true only for exactly one character that is not
     * an ASCII letter, digit or comma: "#" is true, "a#" and "" are false.
     */
    private boolean isSpecialCharacter(String string) {
        return string.matches("[^A-Za-z,0-9]");
    }

    /**
     * Downloads at once when write permission is granted; otherwise stores the arguments and
     * requests it with code 134, which onRequestPermissionsResult matches to retry.
     */
    private void checkStoragePermissionGranted(String url, String fileName, String fileType) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            download(url, fileName, fileType);
        } else {
            downloadURL = url;
            downloadFileName = fileName;
            downloadFileType = fileType;
            ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 134);
        }
    }

    /**
     * Retries the pending download only when the first result is granted; a denial or an empty
     * result from a cancelled request does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 134:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    download(downloadURL, downloadFileName, downloadFileType);
                }
        }
    }

    /**
     * Queues the file into the public Downloads directory under fileName, with that name as title
     * and the MIME type taken from its extension; the notification stays after completion, and the
     * returned id is stored in downloadID.
     */
    private void download(String url, String fileName, String fileType) {

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setMimeType(getMimeType(fileName));

        request.setVisibleInDownloadsUi(false);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadID = manager.enqueue(request);
    }

    /**
     * Takes the extension via MimeTypeMap and maps it to a type, so "report.pdf" gives "pdf" and
     * then "application/pdf"; null when there is no extension or it is unknown.
     */
    private String getMimeType(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String mimeType = null;
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            mimeType = mime.getMimeTypeFromExtension(extension);
        }
        return mimeType;
    }

    /**
     * Acts only on ACTION_DOWNLOAD_COMPLETE; the download id defaults to 0 when the extra is
     * absent.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                openDownloadedAttachment(context, referenceId);
            }
        }
    };

    /**
     * Queries the download by id and opens it only when its status is successful and a local URI
     * exists; the cursor is closed either way.
     */
    private void openDownloadedAttachment(final Context context, final long downloadId) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            String downloadLocalUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            String downloadMimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
            if ((downloadStatus == DownloadManager.STATUS_SUCCESSFUL) && downloadLocalUri != null) {
                openDownloadedAttachment(context, Uri.parse(downloadLocalUri), downloadMimeType);
            }
        }
        cursor.close();
    }

    /**
     * The file path from the local URI is turned into a content URI through FileProvider with the
     * given authority, so the viewing app gets read access via the grant flag; NEW_TASK allows
     * starting from a non-activity context, and a toast shows when no app handles the type.
     */
    private void openDownloadedAttachment(final Context context, Uri attachmentUri, final String attachmentMimeType) {
        if (attachmentUri != null) {
            // Get Content Uri.
            Uri downloadFileUri = FileProvider.getUriForFile(this, "activity.welnelia.com.welnelia.provider", new File(attachmentUri.getPath()));
            final Intent openAttachmentIntent = new Intent(Intent.ACTION_VIEW);
            openAttachmentIntent.setDataAndType(downloadFileUri, attachmentMimeType);
            openAttachmentIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            openAttachmentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(openAttachmentIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "Not able to open file", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Removes the download receiver from LocalBroadcastManager when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
    }

    /**
     * The up arrow acts like the back button; true is returned for every item, so none is passed
     * on.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    /**
     * Sends the id, the nomination's stored amount, the comment, reasonData and a changed reason:
     * the trimmed edited text when the flag is set, otherwise the reason text currently displayed.
     */
    private void changeAwardStatus(String status) {
        String comment = mEtComments.getText().toString();

        dialog.show();

        if (comment == null)
            comment = "";

        ApiApprovalNominationStatus caller = new ApiApprovalNominationStatus()
                .setId(String.valueOf(nominationReward.getId())).
                        setAward_status(status).setAmount(String.valueOf(nominationReward.getAmount()))
                .setComments(comment)
                .setReason(reasonData);

        if (mTvReason != null && isReasonForNominationChanged) {
            caller.setChangedReason(userSetReasonForNomination.toString().trim());
        } else {
            caller.setChangedReason(mTvReason != null ? mTvReason.getText().toString() : "");
        }
        HashMap<String, String> header = new HashMap<>();
        String token = prefs.getString("authentication_token", "");
        header.put("token", token);
        header.put("User-Agent", "Android");
        // The token header comes from prefs. On a reply, success leads to createDialog(info, true)
        // and failure to showApiAlert(info); optBoolean treats a missing "success" as false and
        // optString gives "" for missing "info". Malformed JSON is only printed, after the
        // progress dialog is already gone.
        Net.getInstance(this).doMakeSingleApiCall(caller, header, new SingleApiTaskDelegate() {
            @Override
            public void onTaskCompleted(String response) {

                Log.i("res", response);
                Log.i(caller.getClass().getName(), "Success");
                dialog.dismiss();
                if (response != null) {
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
                    }

                } else
                    showApiAlert("Some Error Occurred");
            }

            // Errors only dismiss the progress dialog; the user sees no message.
            @Override
            public void onErrorOccured(Exception error) {
                Log.e(caller.getClass().getName(), String.valueOf(error.getMessage()));
                dialog.dismiss();
            }
        });
    }

    /**
     * POSTs only the nomination id to the final approval endpoint; the reply is handled the same
     * way as in changeAwardStatus.
     */
    private void doFinalApproval() {
        dialog.show();

        HashMap<String, String> header = new HashMap<>();
        String token = prefs.getString("authentication_token", "");
        header.put("token", token);
        header.put("User-Agent", "Android");

        ApiFinalApproval caller = new ApiFinalApproval()
                .setNominationID(String.valueOf(nominationReward.getId()));

        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST,
                caller, header, new SingleApiTaskDelegate() {
                    @Override
                    public void onTaskCompleted(String response) {
                        Log.i("res", response);
                        Log.i(caller.getClass().getName(), "Success");
                        dialog.dismiss();
                        if (response != null) {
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
                            }

                        } else
                            showApiAlert("Some Error Occurred");
                    }

                    @Override
                    public void onErrorOccured(Exception error) {
                        Log.e(caller.getClass().getName(), String.valueOf(error.getMessage()));
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Same flow as doFinalApproval, but for the final rejection endpoint.
     */
    private void doFinalRejection() {
        dialog.show();

        HashMap<String, String> header = new HashMap<>();
        String token = prefs.getString("authentication_token", "");
        header.put("token", token);
        header.put("User-Agent", "Android");

        ApiFinalRejection caller = new ApiFinalRejection()
                .setNominationID(String.valueOf(nominationReward.getId()));

        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST,
                caller, header, new SingleApiTaskDelegate() {
                    @Override
                    public void onTaskCompleted(String response) {
                        Log.i("res", response);
                        Log.i(caller.getClass().getName(), "Success");
                        dialog.dismiss();
                        if (response != null) {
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
                            }

                        } else
                            showApiAlert("Some Error Occurred");
                    }

                    @Override
                    public void onErrorOccured(Exception error) {
                        Log.e(caller.getClass().getName(), String.valueOf(error.getMessage()));
                        dialog.dismiss();
                    }
                });
    }

    /**
     * With refresh true the OK button sets RESULT_OK and finishes the activity; with false it only
     * closes. If the activity is finishing, the dialog is built but not shown.
     */
    public void createDialog(String msg, boolean refresh) {
        String message = msg;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(R.string.searchClgs_OK,
                (dialog, id) -> {
                    dialog.cancel();
                    if (refresh) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        // The animation style goes on the window attributes before show so the first appearance
        // uses it.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (isFinishing()) {
            return;
        }
        alertDialog.show();

    }

    /**
     * Plain titled alert with an OK button, used for validation messages and server-side failures.
     */
    private void showApiAlert(String msg) {

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.alert_title))
                .setMessage(msg)
                .setPositiveButton(getString(R.string.alert_positive_ok), (d, which)
                        -> d.dismiss())
                .show();
    }

}
