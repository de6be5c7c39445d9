/*
 * Shows a paged list of award nominations awaiting the user's approval, or the user's own
 * submitted nominations when the launching intent sets is_submitted, and lets ticked pending rows
 * be approved or rejected. onCreate wires the views and issues the first getApprovals call.
 * doFilter, the award spinner, reloadData and endless scrolling each reset or advance currentPage
 * and call getApprovals again, which fills the adapter from the parsed NominationResponse. The
 * adapter reports taps back through ApprovalInterface, updating the selection lists that drive the
 * bottom action row and changeAwardStatus. A successful status change, or RESULT_OK from the
 * details screen, triggers reloadData.
 */
package com.welneLia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welneLia.R;
import com.welneLia.adapter.ApprovalStatusAdapter;
import com.welneLia.adapter.PendingNominationAwardSelectionSpinnerAdapter;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.entity.AwardDataPendingFilter;
import com.welneLia.kotlin.approvals.entity.NominationResponse;
import com.welneLia.kotlin.approvals.entity.NominationReward;
import com.welneLia.kotlin.approvals.entity.Reason;
import com.welneLia.networkutils.Api;
import com.welneLia.networkutils.Net;
import com.welneLia.networkutils.SingleApiTaskDelegate;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.EndlessRecyclerViewScrollListener;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.webservices.ApiApprovalNominationStatus;
import com.welneLia.webservices.ApiGetApprovalList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApprovalStatusActivity extends AppBaseActivity implements ApprovalStatusAdapter.ApprovalInterface {


    /**
     * Display labels that are also sent as the selected value of the list request. The four
     * variants ending in " my" are sent instead when the screen lists the user's submitted
     * nominations, so the request differs while the title shows the plain label.
     */
    private static final String FILTER_PENDING = "Pending Nominations";
    private static final String FILTER_APPROVED = "Approved Nominations";
    private static final String FILTER_REJECTED = "Rejected Nominations";
    private static final String FILTER_AWAITED = "Awaited Approvals";
    private static final String FILTER_PENDING_SUBMITTED = "Pending Nominations my";
    private static final String FILTER_APPROVED_SUBMITTED = "Approved Nominations my";
    private static final String FILTER_REJECTED_SUBMITTED = "Rejected Nominations my";
    private static final String FILTER_AWAITED_SUBMITTED = "Awaited Approvals my";
    /**
     * Passed verbatim as the award status of the change request, one per bottom button.
     */
    private static final String ACCEPT = "Approve";
    private static final String REJECT = "Reject";
    /**
     * Index of the active status filter, matching popup item ids 0 to 3 and passed to the adapter
     * and the details screen; onCreate sets it to 0 before the first request.
     */
    private int filterType = -1;
    /**
     * nominationRewardList holds the rows from the latest response. selecetedNomination collects
     * rows ticked through onChClicked and the select-all box, and is kept apart from
     * selectedNominations, which feeds the status change.
     */
    List<NominationReward> nominationRewardList = new ArrayList<>(), selecetedNomination = new ArrayList<>();
    private LinearLayout mRlAction;
    private TextView emptey;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private CheckBox mChAll;
    private TextView mTvAll, mTvScreenTitle;
    private RecyclerView mRcvApprovalList;
    private ShimmerFrameLayout mShimmerViewContainer;
    private ProgressBar loadMoreProgress;
    private ApprovalStatusAdapter adapter;
    private AlertDialog dialog;
    private String selectedNom;
    /**
     * Rows ticked through onApprovalItemSelected. Its size drives the action row in
     * refreshButtonView and its entries feed changeAwardStatus. It is replaced with a new list on
     * every filter change, spinner choice and reload.
     */
    private ArrayList<NominationReward> selectedNominations = new ArrayList<>();
    /**
     * Reasons from the latest response, forwarded unchanged to the details screen.
     */
    private ArrayList<Reason> reasons = new ArrayList<>();

    /**
     * currentPage is the 1-based page to request. selectNum counts boxes ticked through
     * onChClicked, rising by one per check and falling by one per uncheck.
     */
    private int currentPage = 1, selectNum = 0;
    /**
     * The two comment flags are overwritten by each response and only forwarded to the details
     * screen.
     */
    private boolean isSubmittedNominations = false, isCommentNeededForApprove = false, isCommentNeededForReject = false;
    public static final String BUNDLE_IS_SUBMITTED = "is_submitted";
    private Spinner pendingNomSpinner;
    /**
     * Set once award names from a response have populated the spinner, so later pages do not
     * rebuild it; doFilter and reloadData clear it so the next response builds it afresh.
     */
    private boolean isAwardFilterInitialized = false;
    /**
     * Current award filter. An awardId of -1 means no award name is sent, which is also the id of
     * the Select entry at spinner position 0.
     */
    private AwardDataPendingFilter awardFilterValue = new AwardDataPendingFilter(-1, "");
    private boolean isFilterClicked = false;
    /**
     * Backing list for the award spinner: the Select entry at index 0, then the names from
     * award_names.
     */
    private ArrayList<AwardDataPendingFilter> pendingNomFilterList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_approval_status);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTvTitle = findViewById(R.id.toolbar_title);
        ImageView toolbarImageTitle = findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, toolbarImageTitle, toolbarTvTitle);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

        }

        mRlAction = findViewById(R.id.rl_btm_accept_reject);
        mChAll = findViewById(R.id.ch_all_approvalStatus);
        LinearLayout mLlFilter = findViewById(R.id.ll_filter_drop_approvalStatus);
        mTvScreenTitle = findViewById(R.id.tv_title_approvalStatus);
        mTvAll = findViewById(R.id.tv_all_text_approvalStatus);
        mRcvApprovalList = findViewById(R.id.rcv_approvealList);
        emptey = findViewById(R.id.tv_approval_empty);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container_approval);
        Button btnAcceptApproval = findViewById(R.id.btn_accept_approval_status);
        Button btnRejectApproval = findViewById(R.id.btn_reject_approval_status);
        loadMoreProgress = findViewById(R.id.progress_approval);
        pendingNomSpinner = findViewById(R.id.pending_nom_spinner);

        // A non-cancelable progress dialog, reused by changeAwardStatus to block input while the
        // status request runs.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(R.layout.progress_loading);
        dialog = builder.create();

        // Without extras the screen stays on the approvals list rather than submitted nominations.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isSubmittedNominations = bundle.getBoolean(BUNDLE_IS_SUBMITTED);
        }

        mChAll.setVisibility(View.GONE);
        mTvAll.setVisibility(View.GONE);
        // Matches the pending filter chosen below, so picking Pending from the popup right away is
        // ignored by doFilter's early return.
        filterType = 0;
        if (isSubmittedNominations) {
            selectedNom = FILTER_PENDING_SUBMITTED;
            // For this stored corporate id the submitted view shows a fixed title and hides the
            // filter row, so the popup cannot be opened and the list stays on its pending filter.
            if (prefs.getString("font_corporate_id", "").equals("841")) {
                mTvScreenTitle.setText(getString(R.string.nomination));
                mLlFilter.setVisibility(View.GONE);
            } else {
                mTvScreenTitle.setText(FILTER_PENDING);
            }
        } else {
            mLlFilter.setVisibility(View.VISIBLE);
            selectedNom = FILTER_PENDING;
        }


        // Both buttons act on the rows held in selectedNominations.
        btnAcceptApproval.setOnClickListener(v -> {
            changeAwardStatus(ACCEPT);
        });

        btnRejectApproval.setOnClickListener(v -> {
            changeAwardStatus(REJECT);
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ApprovalStatusActivity.this);
        mRcvApprovalList.setLayoutManager(mLayoutManager);
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view, int lastVisiblePosition) {
                // With fewer than 10 items loaded, no further page is requested, so a short first
                // page never triggers load-more.
                if (totalItemsCount < 10)
                    return;

                // The page is advanced before the request. onErrorOccured steps it back on
                // failure, so a failed page 2 leaves currentPage at 1 and the next scroll asks for
                // page 2 again.
                currentPage++;
                getApprovals(true, currentPage, lastVisiblePosition + 1);
            }
        };

        mRcvApprovalList.addOnScrollListener(endlessRecyclerViewScrollListener);
        adapter = new ApprovalStatusAdapter(ApprovalStatusActivity.this);
        // A missing user id is passed to the adapter as "0".
        adapter.setUserID(String.valueOf(prefs.getInt("user_id", 0)));
        adapter.setCorporateID(prefs.getString("font_corporate_id", ""));
        adapter.setInterface(ApprovalStatusActivity.this);
        mRcvApprovalList.setAdapter(adapter);

        // Checking copies every current row into selecetedNomination. The action row appears only
        // when selectedNom is exactly FILTER_PENDING, because matches must cover the whole string,
        // so "Pending Nominations my" never shows it.
        mChAll.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                selecetedNomination.clear();
                for (int i = 0; i < nominationRewardList.size(); i++) {
                    selecetedNomination.add(nominationRewardList.get(i));
                }
                if (selectedNom.matches(FILTER_PENDING)) {
                    mRlAction.setVisibility(View.VISIBLE);
                }
                adapter.selectAll();
            } else {
                selecetedNomination.clear();
                mRlAction.setVisibility(View.GONE);
                adapter.unselectAll();
            }
        });

        // Popup item ids 0 to 3 are the ids that doFilter switches on.
        mLlFilter.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(ApprovalStatusActivity.this, view);
            popup.getMenu().add(0, 0, 0, FILTER_PENDING);
            popup.getMenu().add(0, 1, 1, FILTER_APPROVED);
            popup.getMenu().add(0, 2, 2, FILTER_REJECTED);
            popup.getMenu().add(0, 3, 3, FILTER_AWAITED);
            popup.show();

            popup.setOnMenuItemClickListener(menuItem -> {
                doFilter(menuItem.getItemId());
                return false;
            });
        });

        // When offline at launch no request is made, and the dialog's OK closes the screen.
        if (!CheckNetwork.isNetworkAvailable(ApprovalStatusActivity.this)) {
            showAlertDialog();
        } else {
            // First time initialize by setting filter -1
            awardFilterValue.awardId = -1;
            getApprovals(false, currentPage, 0);
        }
    }


    /**
     * Switches to status filter id, ignoring a repeat of the current one. Each case sets
     * filterType, the request value selectedNom and the title, and hides the select-all controls.
     * The shared tail clears the list, selection, paging and award filter, then requests page 1.
     */
    private void doFilter(int id) {
        if (id == filterType)
            return;
        String tvTitle = "";

        switch (id) {
            case 0:
                filterType = 0;
                if (isSubmittedNominations) {
                    selectedNom = FILTER_PENDING_SUBMITTED;
                    tvTitle = FILTER_PENDING;
                } else {
                    selectedNom = FILTER_PENDING;
                    tvTitle = FILTER_PENDING;
                }
                mTvAll.setVisibility(View.GONE);
                mChAll.setVisibility(View.GONE);
                new DataTracking(ApprovalStatusActivity.this).insertDataToTrackTab(0, 6021, "Click Nomination Status " + FILTER_PENDING, prefs.getInt("user_id", 0));
                break;

            case 1:
                if (isSubmittedNominations) {
                    selectedNom = FILTER_APPROVED_SUBMITTED;
                    tvTitle = FILTER_APPROVED;
                } else {
                    selectedNom = FILTER_APPROVED;
                    tvTitle = FILTER_APPROVED;
                }
                filterType = 1;
                mTvAll.setVisibility(View.GONE);
                mChAll.setVisibility(View.GONE);
                new DataTracking(ApprovalStatusActivity.this).insertDataToTrackTab(0, 6022, "Click Nomination Status " + FILTER_APPROVED, prefs.getInt("user_id", 0));
                break;

            case 2:
                filterType = 2;
                if (isSubmittedNominations) {
                    selectedNom = FILTER_REJECTED_SUBMITTED;
                    tvTitle = FILTER_REJECTED;
                } else {
                    selectedNom = FILTER_REJECTED;
                    tvTitle = FILTER_REJECTED;
                }
                mTvAll.setVisibility(View.GONE);
                mChAll.setVisibility(View.GONE);
                new DataTracking(ApprovalStatusActivity.this).insertDataToTrackTab(0, 6023, "Click Nomination Status " + FILTER_REJECTED, prefs.getInt("user_id", 0));
                break;

            case 3:
                filterType = 3;
                if (isSubmittedNominations) {
                    selectedNom = FILTER_AWAITED_SUBMITTED;
                    tvTitle = FILTER_AWAITED;
                } else {
                    selectedNom = FILTER_AWAITED;
                    tvTitle = FILTER_AWAITED;
                }
                mTvAll.setVisibility(View.GONE);
                mChAll.setVisibility(View.GONE);
                break;
        }

        // Old rows are removed before the new filter's first page arrives.
        if (adapter != null) {
            adapter.clearData();
        }

        mTvScreenTitle.setText(tvTitle);
        currentPage = 1;
        mChAll.setChecked(false);
        mRlAction.setVisibility(View.GONE);
        emptey.setVisibility(View.GONE);
        mRcvApprovalList.setVisibility(View.GONE);
        selectedNominations = new ArrayList<>();
        isFilterClicked = true;
        // On normal filter selection like approve, rejected, setting it again to -1
        awardFilterValue.awardId = -1;
        // Cleared so the response for the new filter rebuilds the award spinner from its
        // award_names.
        isAwardFilterInitialized = false;
        // Hiding it and removing listener on new filter selection
        pendingNomSpinner.setOnItemSelectedListener(null);
        pendingNomSpinner.setVisibility(View.GONE);

        getApprovals(false, currentPage, 0);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }


    /**
     * Requests page cp for the current selectedNom. isLoadMore picks the indicator: the shimmer
     * placeholder for a fresh list, the bottom progress bar for an extra page. An award name is
     * added only when the feature preference is on and an award other than Select is chosen.
     */
    private void getApprovals(boolean isLoadMore, int cp, final int lastVisiblePosition) {
        if (!isLoadMore) {
            setShimmer(true);
        } else {
            loadMoreProgress.setVisibility(View.VISIBLE);
        }


        HashMap<String, String> header = new HashMap<>();
        // A missing token is sent as an empty string.
        header.put("token", prefs.getString("authentication_token", ""));
        ApiGetApprovalList caller = new ApiGetApprovalList().setPage(String.valueOf(cp)).setSelected(selectedNom);
        if (prefs.getBoolean("award_name_filter_pending_approval_mobile", false) && awardFilterValue.awardId != -1) {
            caller.setPendingNomFilter(awardFilterValue.awardName);
        }
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, header, new SingleApiTaskDelegate() {
            @Override
            public void onTaskCompleted(String res) {
                // Both indicators are hidden whichever one was shown.
                setShimmer(false);
                loadMoreProgress.setVisibility(View.GONE);
                try {
                    Log.i("res", res);
                    Log.i(caller.getClass().getName(), res);

                    JSONObject response = new JSONObject(res);
                    NominationResponse nominationData = NominationResponse.Companion.parseResponse(response);
                    // The field is replaced by this response's rows alone before they are handed
                    // to the adapter.
                    nominationRewardList = nominationData.getNominationRewards();
                    reasons = new ArrayList<>(nominationData.getReasons());
                    isCommentNeededForApprove = nominationData.isCommentRequiredForApprove();
                    isCommentNeededForReject = nominationData.isCommentRequiredForReject();
                    // The award spinner is built at most once per filter, from the first response
                    // under the feature preference that carries a non-empty award_names array.
                    if (prefs.getBoolean("award_name_filter_pending_approval_mobile", false) && !isAwardFilterInitialized) {
                        JSONArray jsonArray = response.optJSONArray("award_names");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            isAwardFilterInitialized = true;
                            // The listener is detached while the adapter and selection are set, so
                            // populating the spinner has no handler to start another request.
                            pendingNomSpinner.setOnItemSelectedListener(null);
                            pendingNomSpinner.setVisibility(View.VISIBLE);
                            pendingNomFilterList.clear();
                            try {
                                // A Gson failure is caught and logged before any name is added,
                                // leaving the spinner with only the Select entry inserted below.
                                ArrayList<String> awardsList = new Gson()
                                        .fromJson(jsonArray.toString(), new TypeToken<ArrayList<String>>() {
                                        }.getType());
                                for (String awardName : awardsList) {
                                    // Real award names get awardId 0, so any choice other than
                                    // Select passes the awardId != -1 check in getApprovals and
                                    // sends its name.
                                    pendingNomFilterList.add(new AwardDataPendingFilter(0, awardName));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // For award_names ["A","B"] the list becomes Select(-1), A(0), B(0).
                            // Picking position 2 makes awardFilterValue the B entry, and the next
                            // request filters by "B".
                            pendingNomFilterList.add(0, new AwardDataPendingFilter(-1, "Select"));
                            PendingNominationAwardSelectionSpinnerAdapter pendingAwardAdapter =
                                    new PendingNominationAwardSelectionSpinnerAdapter(
                                            ApprovalStatusActivity.this,
                                            pendingNomFilterList);
                            pendingAwardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            pendingNomSpinner.setAdapter(pendingAwardAdapter);
                            pendingNomSpinner.setSelection(0, false);
                            pendingNomSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    mRlAction.setVisibility(View.GONE);
                                    emptey.setVisibility(View.GONE);
                                    mRcvApprovalList.setVisibility(View.GONE);

                                    currentPage = 1;
                                    try {
                                        if(mRcvApprovalList!=null) {
                                            mRcvApprovalList.scrollToPosition(0);
                                        }
                                    }catch (Exception exception){
                                        exception.printStackTrace();
                                    }

                                    selectedNominations = new ArrayList<>();

                                    if (adapter != null) {
                                        adapter.clearData();
                                    }

                                    awardFilterValue = pendingNomFilterList.get(position);
                                    getApprovals(false, currentPage, 0);

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }
                    }

                    // Non-empty page: push the filter context and rows to the adapter and show the
                    // list.
                    if (nominationRewardList.size() > 0) {
                        if (isLoadMore)
                            mRcvApprovalList.smoothScrollToPosition(lastVisiblePosition + 1);

                        adapter.setFilterType(filterType);
                        adapter.setIsSubmittedNominationList(isSubmittedNominations);
                        adapter.setNominationRewardList(nominationRewardList);
                        mRcvApprovalList.setVisibility(View.VISIBLE);
                        emptey.setVisibility(View.GONE);

                        // On the approvals pending view the select-all box and its label stay
                        // hidden.
                        if (filterType == 0 && !isSubmittedNominations) {
                            mTvAll.setVisibility(View.GONE);
                            mChAll.setVisibility(View.GONE);
                        }

                    } else {
                        // An empty first page shows the no-records text. An empty extra page
                        // leaves the list as it is and calls resetState on the scroll listener.
                        if (!isLoadMore) {
                            mRcvApprovalList.setVisibility(View.GONE);
                            emptey.setVisibility(View.VISIBLE);
                            emptey.setText(getString(R.string.nom_status_no_records));
                        } else {
                            endlessRecyclerViewScrollListener.resetState();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ApprovalStatusActivity.this, "Some error occurred\n please try again", Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onErrorOccured(Exception error) {
                setShimmer(false);
                loadMoreProgress.setVisibility(View.GONE);
                // Undo the advance made in onLoadMore, so the failed page is requested again.
                if (isLoadMore)
                    currentPage--;
                // Offline errors show the dialog that closes the screen; other errors show a short
                // toast.
                if (!CheckNetwork.isNetworkAvailable(ApprovalStatusActivity.this)) {
                    showAlertDialog();
                } else {
                    Toast.makeText(ApprovalStatusActivity.this, "Some error occurred\n please try again", Toast.LENGTH_SHORT).show();
                }
                Log.i("err", error.toString());
            }
        });

    }

    @Override
    public void onChClicked(final ApprovalStatusAdapter.ApprovalHolder holder, boolean isSelected, final NominationReward data) {
        onCountCheckd(isSelected);
        if (isSelected) {
            selecetedNomination.add(data);
            holder.mCvBoundry.setBackgroundResource(R.drawable.bg_nomination_cell);
        } else {
            selecetedNomination.remove(data);
            holder.mCvBoundry.setBackgroundResource(R.color.white);
        }
    }

    /**
     * Posts the chosen status with token, user agent and JSON content-type headers; the blocking
     * dialog is dismissed in both callbacks. A true success flag shows info in a dialog whose OK
     * reloads the list. A false flag, unparseable body or null body shows an alert, and transport
     * errors show a short toast.
     */
    private void changeAwardStatus(final String accept) {
        dialog.show();
        String ids = "";
        for (NominationReward reward : selectedNominations) {
            if (ids.isEmpty())
                ids = String.valueOf(reward.getId());
        }
        final ApiApprovalNominationStatus caller = new ApiApprovalNominationStatus().setId(ids).setAward_status(accept);

        HashMap<String, String> header = new HashMap<>();
        header.put("token", prefs.getString("authentication_token", ""));
        header.put("User-Agent", "Android");
        header.put("Content-Type", "application/json");

        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST2, caller, header, new SingleApiTaskDelegate() {
            @Override
            public void onTaskCompleted(String thrift_response_array) {

                Log.i("res", thrift_response_array);
                Log.i(caller.getClass().getName(), "Success");
                dialog.dismiss();
                if (thrift_response_array != null) {
                    try {
                        JSONObject object = new JSONObject(thrift_response_array);
                        // optBoolean returns false when the key is missing, so a reply without
                        // success is treated as a failure.
                        boolean success = object.optBoolean("success");
                        String info = object.optString("info");
                        if (success) {
                            createDialog(info, true);
                        } else {
                            showApiAlert(info);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showApiAlert("Some Error Occurred");
                    }
                } else {
                    showApiAlert("Some Error Occurred");
                }
            }

            @Override
            public void onErrorOccured(Exception error) {
                dialog.dismiss();
                Toast.makeText(ApprovalStatusActivity.this, "Failed", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onCellClicked(NominationReward data) {
        // Request code 345 pairs with the check in onActivityResult; the details screen receives
        // the row plus the current filter, reasons and comment flags.
        startActivityForResult(new Intent(ApprovalStatusActivity.this, NominationDetailsActivity.class)
                .putExtra("details", data)
                .putExtra(NominationDetailsActivity.BUNDLE_IS_SUBMITTED, isSubmittedNominations)
                .putExtra(NominationDetailsActivity.BUNDLE_FILTER_TYPE, filterType)
                .putExtra(NominationDetailsActivity.BUNDLE_REASONS, reasons)
                .putExtra(NominationDetailsActivity.BUNDLE_COMMENT_ACCEPT, isCommentNeededForApprove)
                .putExtra(NominationDetailsActivity.BUNDLE_COMMENT_REJECT, isCommentNeededForReject),
                345);
    }

    @Override
    public void onApprovalItemSelected(boolean isSelected, NominationReward data) {
        // Each tick or untick updates selectedNominations and then the action row.
        if (isSelected) {
            selectedNominations.add(data);
        } else {
            selectedNominations.remove(data);
        }
        refreshButtonView();
    }

    /**
     * The action row is shown whenever at least one row is in selectedNominations.
     */
    private void refreshButtonView() {
        if (selectedNominations.size() > 0) {
            mRlAction.setVisibility(View.VISIBLE);
        } else {
            mRlAction.setVisibility(View.GONE);
        }
    }

    /**
     * Two checks give selectNum 2, which shows the row on "Pending Nominations". Under "Pending
     * Nominations my" the row stays hidden, and select-all is unchecked even when the count is
     * above 0.
     */
    private void onCountCheckd(boolean isChecked) {
        if (isChecked)
            selectNum++;
        else
            selectNum--;

        if (selectNum > 0 && selectedNom.matches(FILTER_PENDING)) {
            mRlAction.setVisibility(View.VISIBLE);
        } else {
            // If the box was checked, unchecking it runs its listener, which clears
            // selecetedNomination and calls adapter.unselectAll.
            mChAll.setChecked(false);
            mRlAction.setVisibility(View.GONE);
        }

    }

    private void setShimmer(boolean isShimmerActive) {
        if (isShimmerActive) {
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        } else {
            mShimmerViewContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Reloads page 1 under the current status filter after a status change or a RESULT_OK from
     * details. Under the feature preference it also drops the award filter and flags the spinner
     * for rebuilding from the next response.
     */
    private void reloadData() {
        if (adapter != null) {
            adapter.clearData();
        }

        selectedNominations = new ArrayList<>();
        mRlAction.setVisibility(View.GONE);
        emptey.setVisibility(View.GONE);
        mRcvApprovalList.setVisibility(View.GONE);
        if (prefs.getBoolean("award_name_filter_pending_approval_mobile", false) && pendingNomSpinner != null) {
            pendingNomSpinner.setOnItemSelectedListener(null);
            awardFilterValue.awardId = -1;
            // Name and id are both reset, so no stale award name is sent.
            awardFilterValue.awardName = "";
            isAwardFilterInitialized = false;
            pendingNomSpinner.setVisibility(View.GONE);
        }
        currentPage = 1;
        getApprovals(false, 1, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the details screen started in onCellClicked, and only RESULT_OK,
        // trigger a reload.
        if (requestCode == 345 && resultCode == RESULT_OK) {
            reloadData();
        }
    }

    /**
     * Non-cancelable message dialog; its OK reloads the list only when isFromAccepRejectApi is
     * true.
     */
    public void createDialog(String string_res, final boolean isFromAccepRejectApi) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(string_res);
        builder.setCancelable(false);

        builder.setPositiveButton(
                R.string.searchClgs_OK,
                (dialog, id) -> {
                    dialog.cancel();
                    if (isFromAccepRejectApi)
                        reloadData();
                });

        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Skipped while the activity is finishing, so no dialog is shown for a closing screen.
        if (!isFinishing()) {
            alert.show();
        }

    }

    private void showApiAlert(String string_res) {
        new AlertDialog.Builder(ApprovalStatusActivity.this)
                .setTitle(getString(R.string.alert_title))
                .setMessage(string_res)
                .setPositiveButton(getString(R.string.alert_positive_ok), (dialogInterface, which) -> dialogInterface.dismiss())
                .show();
    }

    /**
     * Non-cancelable offline notice; its only button closes the screen, so the user cannot stay on
     * a list that failed to load.
     */
    public void showAlertDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("No Internet Connection");
        alertDialog.setMessage("It seems that you are not connected to the internet.\nPlease check your connection and try again.")
                .setPositiveButton("OK", (dialog, which) -> finish());
        AlertDialog alert = alertDialog.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alert.setCancelable(false);
        alert.show();
    }
}
