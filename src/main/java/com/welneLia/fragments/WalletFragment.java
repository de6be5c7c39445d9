/*
 * Shows the wallet screen: it fetches balances from the wallet sync endpoint, fills the header
 * cards and a list of sub-wallets, and sends each action tap to another screen. Which actions
 * appear depends on shared-preference flags and on the corporate id stored under
 * "font_corporate_id". The balance fetch runs when the view is built, on retry, on a local
 * "REFRESH_WALLET" broadcast, on resume when the cached global balance has changed, and after
 * add-points or gift-card results. The fields walletAmount and userWalletAmount hold -1 until a
 * fetch succeeds, and the click and dialog code checks for -1 before using them. A gift-card
 * dialog inserts hyphens into the card number while it is typed and posts the code and pin to a
 * second endpoint, with processClick letting only one such request be queued at a time.
 */
package com.welneLia.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.welneLia.R;
import com.welneLia.activity.AccountHistory;
import com.welneLia.activity.CashOutActivity;
import com.welneLia.activity.RedeemActivity;
import com.welneLia.activity.RedeemCategory;
import com.welneLia.activity.SearchResultsActivity;
import com.welneLia.adapter.WalletAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseFragment;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.MyWallet;
import com.welneLia.entity.UserWalletList;
import com.welneLia.entity.WalletUI;
import com.welneLia.kotlin.addPoints.AddBenefitsYouPoints;
import com.welneLia.kotlin.addPoints.AddPointsToWallet;
import com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.SelectWalletForPointTransferActivity;
import com.welneLia.kotlin.constants.ConstUtils;
import com.welneLia.model.GetData;
import com.welneLia.reimbursement.activity.ReimbursementHomePage;
import com.welneLia.ui.activities.WalletTransferActivity;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.Dimensions;
import com.welneLia.utils.SetCorporateTheme;
import com.welneLia.utils.TwoDecimal;
import com.welneLia.utils.WindowsFlag;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener for every action card and button, so every tap goes
 * through the single switch in onClick.
 */
public class WalletFragment extends AppBaseFragment implements View.OnClickListener {
    /**
     * Total balance from the last successful sync, or -1 before one succeeds. onResume compares it
     * with GetData's cached balance, cash out needs it to be at least 1000, and the redeem screen
     * receives it only once it is loaded.
     */
    private double walletAmount = -1;
    /**
     * The user's own wallet balance (getWalletBalance in the response), -1 until loaded. It is
     * passed to the add-points screen and shown in the gift-card dialog, which shows "0" while it
     * is -1.
     */
    private double userWalletAmount = -1;
    private double tempBalance = -1;
    private LinearLayout cvAddPoints, cvAddGiftCard, cvTransactionHistory, cvCashOut, cvRedeem, cvWalletTransfer, llBankTransfer, pllBankTransfer;
    private RecyclerView recyclerViewWallet;
    private Button retryBtn;
    private ImageView myWalletAddPoints;
    private ShimmerFrameLayout mShimmerViewContainer;
    private TextView mTvPointsTitle;
    private RelativeLayout rlSuccess, rlWallets;
    private RelativeLayout rlFailure;
    private TextView tvFailureMsg;
    private WalletAdapter adapter;
    /**
     * hyphenStart and the three flags below hold the gift-card TextWatcher's state. They are
     * fields so that what beforeTextChanged records is still there when afterTextChanged runs for
     * the same edit.
     */
    private int hyphenStart;
    private boolean deletingHyphen;
    private boolean deletingBackward;
    /**
     * Set while afterTextChanged edits the text itself, so the watcher skips the callbacks that
     * those edits trigger.
     */
    private boolean isFormatting;
    private Button btnTransactionHistory, btnAddGiftCard, btnBankTransfer;

    private LinearLayout errorLayout;
    private TextView myWalletName;
    private TextView myWalletBalance;
    private TextView totalWalletBalance;

    private TextView pendingCashbackValue;
    private ConstraintLayout totalTpCares;
    private TextView carePoints;

    private TextView mTotalWalletPointsWtc;

    private TextView walletHeader;
    private ConstraintLayout totalCardWalletLayout;
    private boolean isEnglish;
    private String currentLangCode;
    private SharedPreferences prefs;
    private MixpanelAPI mixpanel;
    /**
     * When false, addGiftCard does not queue a request. A response, an error, or reopening the
     * voucher dialog sets it back to true.
     */
    private boolean processClick = true;

    /**
     * initView reads these two argument keys back with no null check on the bundle, so the
     * fragment must be created through this factory.
     */
    public static WalletFragment getInstance(boolean isEnglish, String currentLang) {
        WalletFragment f = new WalletFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("locale", isEnglish);
        bundle.putString("currentLang", currentLang);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            // onStart can run many times while the fragment stays attached, and nothing
            // unregisters in onStop. Unregistering first stops the receiver from being registered
            // twice and refreshing twice per broadcast.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshWalletReceiver);
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshWalletReceiver, new IntentFilter("REFRESH_WALLET"));
        }
    }

    /**
     * A local "REFRESH_WALLET" broadcast from anywhere in the app reloads the balances. The
     * receiver stays registered from onStart until onDetach.
     */
    private final BroadcastReceiver refreshWalletReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateBalance();
        }
    };

    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() != null) {
            // getActivity is still non-null during onDetach's super call path here, so the
            // receiver registered in onStart is removed before the fragment loses its host.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshWalletReceiver);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View w = inflater.inflate(R.layout.wallet, container, false);
        initView(w);
        return w;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onPrepareOptionsMenu would not run for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // WalletActivity's toolbar has no search item; only the home's menu carries one.
        if (menu.findItem(R.id.action_search) != null) menu.findItem(R.id.action_search).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the loading animation that onPause stopped. Whether it is visible is decided
        // separately by setShimmer.
        mShimmerViewContainer.startShimmer();

        // Refetches only if this fragment has already loaded a balance and GetData's shared cache
        // now differs. For example, walletAmount 250.0 with a cached 200.0 triggers updateBalance.
        // Before the first load (-1) nothing happens, so this does not double the fetch started in
        // initView.
        if (walletAmount != -1 && GetData._instance.getWalletBalance() != null) {
            if (GetData._instance.getWalletBalance() != walletAmount) {
                updateBalance();
            }

        }
        // Add-points entries are visible only when the stored country iso name (default "IN") is
        // IN and the hide flag is off. This runs on every resume, so preference changes made
        // elsewhere apply when the user returns.
        if (prefs.getString("country_isoname", "IN").equalsIgnoreCase("IN") && !prefs.getBoolean("hide_add_wallet_points", false)) {
            cvAddPoints.setVisibility(View.VISIBLE);
            myWalletAddPoints.setVisibility(View.VISIBLE);
        } else {
            cvAddPoints.setVisibility(View.GONE);
            myWalletAddPoints.setVisibility(View.GONE);
        }
        if (prefs.getBoolean("hide_redeem_points_wallet_page_mobile", false))
            cvRedeem.setVisibility(View.GONE);
        else
            cvRedeem.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        // Stops the shimmer animation while the fragment is not in the foreground. onResume
        // restarts it.
        mShimmerViewContainer.stopShimmer();
        super.onPause();
    }

    /**
     * Binds views, applies corporate-id and preference-driven labels and visibility, wires
     * listeners, then either starts the first fetch or shows the offline layout. onResume uses
     * prefs and views bound here, so this must run first; onCreateView guarantees that.
     */
    public void initView(View view) {
        mShimmerViewContainer = view.findViewById(R.id.shimmer_view_container);
        // prefs is assigned before anything else because most of the steps below, and onResume,
        // read it.
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        errorLayout = view.findViewById(R.id.no_result_screen);
        retryBtn = view.findViewById(R.id.btn_retry_home);
        recyclerViewWallet = view.findViewById(R.id.wallet_rv);
        pendingCashbackValue = view.findViewById(R.id.tv_pending_cashback);
        myWalletName = view.findViewById(R.id.tv_my_wallet_wtc);
        myWalletBalance = view.findViewById(R.id.my_wallet_balance_wtc);
        totalWalletBalance = view.findViewById(R.id.total_wallet_balance_wtc);
        totalCardWalletLayout = view.findViewById(R.id.layout_total_wallet_wtc);
        walletHeader = view.findViewById(R.id.wallet_header);
        walletHeader.setText(R.string.wallet_title);
        rlWallets = view.findViewById(R.id.rv);
        myWalletAddPoints = view.findViewById(R.id.my_wallet_add_points_wtc);
        btnTransactionHistory = view.findViewById(R.id.all_transaction);
        Button btnCashOut = view.findViewById(R.id.cash_out);
        Button btnRedeem = view.findViewById(R.id.btn_redeem);
        btnAddGiftCard = view.findViewById(R.id.btn_add_voucher);
        Button btnAddPoints = view.findViewById(R.id.btn_add_points);
        Button btnWalletTransfer = view.findViewById(R.id.btn_transfer);
        mTotalWalletPointsWtc = view.findViewById(R.id.total_wallet_points_wtc);
        pllBankTransfer = view.findViewById(R.id.pll_bank_point_transfer);
        llBankTransfer = view.findViewById(R.id.ll_bank_point_transfer);
        btnBankTransfer = view.findViewById(R.id.btn_bank_transfer);

        totalTpCares = view.findViewById(R.id.layout_total_tp_cares);
        carePoints = view.findViewById(R.id.tv_total_cares_points);

        // The care-points card shows only when GetData reports the care program as live. The sync
        // request and its handler check the same flag.
        if (GetData._instance.getCareProgramLive()) {
            totalTpCares.setVisibility(View.VISIBLE);
        } else {
            totalTpCares.setVisibility(View.GONE);
        }

        // The reimbursement card and its inner button both open the same screen.
        view.findViewById(R.id.cv_reimbursement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireContext(), ReimbursementHomePage.class));
            }
        });

        view.findViewById(R.id.btn_reimbursement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireContext(), ReimbursementHomePage.class));
            }
        });


        // Label overrides by corporate id: 1124 uses fixed strings, 839 uses the point name held
        // in GetData, and any other id keeps the layout's text.
        if (prefs.getString("font_corporate_id", "").equals("1124")) {
            btnAddPoints.setText("Add Glitters");
            btnRedeem.setText("Redeem Glitters");
        } else if (prefs.getString("font_corporate_id", "").equals("839")) {
            btnAddPoints.setText("Add " + GetData._instance.getAcPointName());
            btnRedeem.setText("Redeem " + GetData._instance.getAcPointName());
        }

        cvTransactionHistory = view.findViewById(R.id.cv_all_transaction);
        cvCashOut = view.findViewById(R.id.cv_cash_out);
        cvRedeem = view.findViewById(R.id.cv_redeem);
        cvAddGiftCard = view.findViewById(R.id.cv_add_voucher);
        cvAddPoints = view.findViewById(R.id.cv_add_points);
        cvWalletTransfer = view.findViewById(R.id.cv_wallet_transfer);

        String corporateId = prefs.getString("font_corporate_id", "");

        // The gift-card entry is hidden for ids matched by the ConstUtils check and for ids 830,
        // 1053 and 971. The preference flag below can also hide it, so either condition is enough.
        if (ConstUtils.INSTANCE.isAmdocs(corporateId) ||
                corporateId.equals("830") || corporateId.equals("1053")
                || corporateId.equals("971")) {
            cvAddGiftCard.setVisibility(View.GONE);
        }

        if (prefs.getBoolean("hide_add_gift_card_mobile", false)) {
            cvAddGiftCard.setVisibility(View.GONE);
        }
        // Bank-transfer entries are only ever switched on here. When the flag is off they keep
        // whatever visibility the layout gives them.
        if (prefs.getBoolean("enable_bank_transfer_mobile",false)) {
            llBankTransfer.setVisibility(View.VISIBLE);
            pllBankTransfer.setVisibility(View.VISIBLE);
        }
        if (corporateId.equals("1014")) {
            myWalletName.setText(getActivity().getResources().getString(R.string.accenture_corporate_discount_point));
        }
        if (prefs.getBoolean("is_reimbursement_live", false)) {
            view.findViewById(R.id.cv_reimbursement).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.cv_reimbursement).setVisibility(View.GONE);
        }

        // A grid with one column behaves as a plain vertical list of sub-wallets.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerViewWallet.setHasFixedSize(true);
        recyclerViewWallet.setLayoutManager(layoutManager);

        // Each card and its inner button are registered together, and onClick handles each pair
        // with shared case labels.
        cvAddPoints.setOnClickListener(this);
        btnAddPoints.setOnClickListener(this);
        cvAddGiftCard.setOnClickListener(this);
        btnAddGiftCard.setOnClickListener(this);
        cvRedeem.setOnClickListener(this);
        btnRedeem.setOnClickListener(this);
        cvTransactionHistory.setOnClickListener(this);
        btnTransactionHistory.setOnClickListener(this);
        cvCashOut.setOnClickListener(this);
        btnCashOut.setOnClickListener(this);
        myWalletAddPoints.setOnClickListener(this);
        cvWalletTransfer.setOnClickListener(this);
        btnWalletTransfer.setOnClickListener(this);
        llBankTransfer.setOnClickListener(this);
        pllBankTransfer.setOnClickListener(this);
        btnBankTransfer.setOnClickListener(this);


        rlSuccess = view.findViewById(R.id.wallet_success);
        rlFailure = view.findViewById(R.id.wallet_failure);
        tvFailureMsg = view.findViewById(R.id.tv_failure);
        mTvPointsTitle = view.findViewById(R.id.my_wallet_points_wtc);

        // The initial hide follows only the flag. onResume applies it again together with the
        // country check.
        if (prefs.getBoolean("hide_add_wallet_points", false)) {
            cvAddPoints.setVisibility(View.GONE);
            myWalletAddPoints.setVisibility(View.GONE);
        }

        // Transaction history stays hidden until a sync succeeds. Cash out is hidden here and the
        // success handler also sets it GONE.
        cvTransactionHistory.setVisibility(View.GONE);
        cvCashOut.setVisibility(View.GONE);

        // INVISIBLE, not GONE, keeps the success area's space in the layout while the shimmer
        // shows.
        rlSuccess.setVisibility(View.INVISIBLE);
        rlFailure.setVisibility(View.GONE);

        // The id 1014 setup uses btnAddGiftCard, btnTransactionHistory, walletHeader and
        // totalCardWalletLayout, so it must come after they are bound above.
        if (prefs.getString("font_corporate_id", "").equalsIgnoreCase("1014")) {
            accentureUISetup(view);
        }

        // Ids 1051 and 1053 get a light tint on the main card. The theme helper on the next line
        // is applied to the same view afterwards.
        if (prefs.getString("font_corporate_id","").equals("1051") ||
            prefs.getString("font_corporate_id","").equals("1053")){
            view.findViewById(R.id.cv_main).setBackgroundTintList(ColorStateList.valueOf(
                    requireContext().getResources().getColor(R.color.app_bg_color_bcg_light)));
        }
        SetCorporateTheme.changeWalletBackground(requireContext(), view.findViewById(R.id.cv_main));

        Bundle bundle = getArguments();

        // Retry calls the fetch directly. getWalletBalance itself hides the error layout and shows
        // the list containers again.
        retryBtn.setOnClickListener(v -> getWalletBalance());

        isEnglish = bundle.getBoolean("locale", true);
        currentLangCode = bundle.getString("currentLang", "en");
        if (getActivity() != null) {
            // When offline, no request is made and only the error layout with its retry button
            // shows. The success area stays invisible.
            if (!CheckNetwork.isNetworkAvailable(requireActivity())) {
                errorLayout.setVisibility(View.VISIBLE);
            } else {
                getWalletBalance();
            }
        }
        // For id 969 the "my wallet" card and the add-points row are hidden regardless of the
        // earlier visibility rules.
        if (corporateId.equals("969")) {
            view.findViewById(R.id.layout_my_wallet_wtc).setVisibility(View.GONE);
            view.findViewById(R.id.ll_add_points).setVisibility(View.GONE);
        }

    }

    /**
     * Hides the old success area and failure banner so stale values are not shown while the
     * shimmer runs, then refetches. Used by the broadcast receiver, onResume, onActivityResult and
     * a successful gift-card add.
     */
    private void updateBalance() {
        rlSuccess.setVisibility(View.INVISIBLE);
        rlFailure.setVisibility(View.GONE);
        getWalletBalance();
    }

    /**
     * Shows the list containers and shimmer, identifies the analytics user, and posts the token
     * header and form fields to WALLET_SYNC. mixpanel is assigned only here, and
     * trackSectionEvents relies on it.
     */
    private void getWalletBalance() {
        rlWallets.setVisibility(View.VISIBLE);
        walletHeader.setVisibility(View.VISIBLE);
        recyclerViewWallet.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        setShimmer(true);
        mixpanel = MixpanelAPI.getInstance(getActivity(), getString(R.string.MIXPANEL_TOKEN));
        // The analytics identity is the stored user id as text, with 0 when none is stored.
        mixpanel.identify(String.valueOf(prefs.getInt("user_id", 0)));
        RequestQueue queue = ((ACApplication) getActivity().getApplication()).getRequestQueue();
        Map<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");
        // The auth token comes from preferences, and an empty value is sent when none is stored.
        header.put("token", prefs.getString("authentication_token", ""));

        Map<String, String> payloads = new HashMap<>();
        payloads.put("country_id", prefs.getString("country_id", ""));

        // The care flag and the language are optional fields. Without to_locale the request
        // carries no language. is_total_sum is always "true".
        if (GetData._instance.getCareProgramLive()) {
            payloads.put("is_care_program_live", "true");
        }
        payloads.put("is_total_sum", "true");
        if (!isEnglish) {
            payloads.put("to_locale", currentLangCode);
        }

        GsonRequest<MyWallet> myWalletRequest = new GsonRequest<MyWallet>(Request.Method.POST, URLConstant.get().WALLET_SYNC, MyWallet.class, header, payloads,
                response -> {
                    // The callback can arrive after the fragment has been removed or the activity
                    // is finishing. The guard skips all view work in that case.
                    if (isAdded() && !getActivity().isFinishing()) {
                        setShimmer(false);
                        if (response.isSuccess()) {
                            // The total goes into GetData's shared cache, which onResume compares
                            // against later. The user's own balance is stored as the initial
                            // balance.
                            GetData._instance.setWalletBalance(response.getTotalWalletBalance());
                            GetData._instance.setInitWalletBalance(response.getWalletBalance());

                            if (GetData._instance.getCareProgramLive()) {
                                carePoints.setText(TwoDecimal.convert(response.getTotalCarePoints()));
                            }

                            rlSuccess.setVisibility(View.VISIBLE);
                            cvTransactionHistory.setVisibility(View.VISIBLE);
                            cvCashOut.setVisibility(View.GONE);
                            // Read back from the cache just written, so it equals the response
                            // total. onResume then only refetches after some other code changes
                            // the cache.
                            walletAmount = GetData._instance.getWalletBalance();
                            userWalletAmount = response.getWalletBalance();
                            pendingCashbackValue.setText(getString(R.string.pending_cashback) + " " + TwoDecimal.convert(response.getPendIngBalance()));
                            myWalletBalance.setText(TwoDecimal.convert(response.getWalletBalance()));

                            // Label choice: id 1124 uses the glitter strings, id 839 the GetData
                            // point name, and anything else the wallet point strings. The plural
                            // form is used only when the balance is above 1, so 1.0 and 0 give the
                            // singular and 1.5 gives the plural.
                            String pointText = prefs.getString("font_corporate_id", "").equals("1124") ? getString(response.getWalletBalance() > 1 ? R.string.glitters : R.string.glitter) : prefs.getString("font_corporate_id", "").equals("839") ? GetData._instance.getAcPointName() : getString(response.getWalletBalance() > 1 ? R.string.wallet_points : R.string.wallet_point);

                            mTvPointsTitle.setText(pointText);
                            // Rounded half-up to two decimals before the zero test. For example,
                            // 0.004 becomes 0.00 and hides the total card, while 0.005 becomes
                            // 0.01 and shows "0.01".
                            double totalWalletBalance = BigDecimal.valueOf(response.getTotalWalletBalance()).setScale(2, RoundingMode.HALF_UP).doubleValue();
                            // The total card is hidden when the rounded total is zero or the
                            // corporate id is 1014, and shown with the rounded value otherwise.
                            if (Double.compare(totalWalletBalance, 0) == 0 || Double.compare(totalWalletBalance, 0) == 0 || Double.compare(totalWalletBalance, 0) == 0 || prefs.getString("font_corporate_id", "").equalsIgnoreCase("1014")) {
                                totalCardWalletLayout.setVisibility(View.GONE);
                            } else {
                                totalCardWalletLayout.setVisibility(View.VISIBLE);
                                this.totalWalletBalance.setText(TwoDecimal.convert(totalWalletBalance));

                            }
                            if (prefs.getString("font_corporate_id", "").equals("839")) {
                                mTotalWalletPointsWtc.setText(GetData._instance.getAcPointName());
                            }

                            // Each server sub-wallet becomes a WalletUI for the adapter, with its
                            // name title-cased by titleize.
                            ArrayList<WalletUI> userWalletListUI = new ArrayList<>();
                            if (response.getUserWalletLists() != null && response.getUserWalletLists().size() > 0) {
                                for (UserWalletList userWalletList : response.getUserWalletLists()) {

                                    WalletUI walletUI = new WalletUI();
                                    walletUI.walletAmount = userWalletList.getBalance();
                                    walletUI.isHideDeals = userWalletList.isHideDeals();
                                    walletUI.setId(userWalletList.getId());
                                    walletUI.walletName = titleize(userWalletList.getWalletName());
                                    // The driver-flow value is boxed and copied only when
                                    // non-null, so a missing value leaves WalletUI's own default.
                                    if (Objects.nonNull(userWalletList.isDriverFlowExit()))
                                        walletUI.isDriverFlowExit = userWalletList.isDriverFlowExit();
                                    walletUI.walletImg = userWalletList.getWalletImg();
                                    userWalletListUI.add(walletUI);
                                }
                            } else {
                                // With a null or empty list the whole list section and its header
                                // are hidden. An adapter over the empty list is still set below.
                                rlWallets.setVisibility(View.GONE);
                                walletHeader.setVisibility(View.GONE);
                                recyclerViewWallet.setVisibility(View.GONE);
                            }

                            if (response.isTransferWalletAvailable()) {
                                cvWalletTransfer.setVisibility(View.VISIBLE);
                            } else {
                                cvWalletTransfer.setVisibility(View.GONE);
                            }

                            // A new adapter is built on every sync. Inside this lambda, this
                            // refers to the fragment, which is passed to the adapter.
                            adapter = new WalletAdapter(userWalletListUI, getActivity(), this);
                            recyclerViewWallet.setAdapter(adapter);
                        } else {
                            // A response that is not successful still reveals the success area,
                            // but shows the failure banner with the generic error text instead of
                            // any server message.
                            rlSuccess.setVisibility(View.VISIBLE);
                            rlFailure.setVisibility(View.VISIBLE);
                            tvFailureMsg.setText(getActivity().getResources().getString(R.string.default_error));
                        }
                        errorLayout.setVisibility(View.GONE);
                    }
                }, error -> {
            // Network or parse errors turn off the shimmer and show the full-screen error with
            // retry. This part runs before the isAdded check.
            setShimmer(false);
            errorLayout.setVisibility(View.VISIBLE);
            rlFailure.setVisibility(View.GONE);
            if (isAdded() && !getActivity().isFinishing()) {
            }
        });
        // Caching is off, so every call goes to the server rather than reusing an earlier wallet
        // response.
        myWalletRequest.setShouldCache(false);
        queue.add(myWalletRequest);

    }

    /**
     * Dispatches on the tapped view's id, with each card and its inner button sharing one case.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_transaction:
            case R.id.cv_all_transaction:
                DataTracking dataTracking = new DataTracking(getActivity());
                // A tracking row with the stored user id is written before the history screen
                // opens.
                dataTracking.insertDataToTrackTab(0, 42, "User cashback list", PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("user_id", 0));
                startActivity(new Intent(getActivity(), AccountHistory.class));
                break;
            case R.id.ll_bank_point_transfer:
            case R.id.pll_bank_point_transfer:
            case R.id.btn_bank_transfer:
                startActivity(new Intent(getActivity(), SelectWalletForPointTransferActivity.class));
                break;
            case R.id.cash_out:
                // Cash out needs a loaded total of at least 1000. For example, 999.5 or the
                // unloaded -1 shows the minimum-balance toast instead.
                if (walletAmount >= 1000) {
                    DataTracking cashOutTracking = new DataTracking(getActivity());
                    cashOutTracking.insertDataToTrackTab(0, 43, "Cash out form opened", PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("user_id", 0));
                    startActivity(new Intent(getActivity(), CashOutActivity.class));
                } else {
                    Toast.makeText(getActivity(), R.string.minimum_cash_out_bal, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cv_redeem:
            case R.id.btn_redeem:
                // With a non-empty sections list in GetData, redeem opens the category screen, or
                // the search results screen for id 917. Otherwise it opens the redeem list
                // directly with default filters, adding the balance extra only once it is loaded.
                if ((GetData._instance.getSectionsList() != null) && (GetData._instance.getSectionsList().size() > 0)) {
                    if (prefs.getString("font_corporate_id", "").equals("917")) {
                        startActivity(new Intent(getActivity(), SearchResultsActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), RedeemCategory.class));
                    }
                } else {
                    Intent redeemActivity = new Intent(getActivity(), RedeemActivity.class);
                    if (walletAmount != -1)
                        redeemActivity.putExtra("wallet_balance", walletAmount);
                    redeemActivity.putExtra("section_id", "");
                    redeemActivity.putExtra("section_name", "");
                    redeemActivity.putExtra("deal_type", 0);
                    redeemActivity.putExtra("sortBy", "Popularity");
                    startActivity(redeemActivity);
                }
                // The analytics event is sent on both redeem paths.
                trackSectionEvents(40, "Wallet Redeem", getString(R.string.wallet_redeem));
                break;

            case R.id.cv_add_points:
            case R.id.btn_add_points:
            case R.id.my_wallet_add_points_wtc:
                // Request code 1 matches the branch in onActivityResult that refreshes when the
                // add-points screen reports an update.
                Intent intent = new Intent(getActivity(), AddPointsToWallet.class);
                if (userWalletAmount != -1)
                    intent.putExtra("balance", userWalletAmount);
                startActivityForResult(intent, 1);
                break;

            case R.id.cv_add_voucher:
            case R.id.btn_add_voucher:
                // Reopening the voucher dialog resets the guard, so each new dialog can submit
                // once even if an earlier request never cleared it.
                processClick = true;
                // Id 1014 opens a separate screen instead of the gift-card dialog.
                if (prefs.getString("font_corporate_id", "").equals("1014")) {
                    startActivity(new Intent(getActivity(), AddBenefitsYouPoints.class));
                } else {
                    addVoucherDialog();
                }
                break;
            case R.id.cv_wallet_transfer:
            case R.id.btn_transfer:
                startActivity(new Intent(getActivity(), WalletTransferActivity.class));
                break;
            default:
        }
    }

    /**
     * Balances are refreshed only for RESULT_OK with the matching boolean extra set to true:
     * "update" for request 1 and "isTransaction" for request 1000. Other results leave the screen
     * as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if ((resultCode == Activity.RESULT_OK)) {
                if (data != null && data.hasExtra("update") && data.getBooleanExtra("update", false)) {
                    updateBalance();
                }
            }
        } else if (requestCode == 1000) {
            if ((resultCode == Activity.RESULT_OK)) {
                if (data != null && data.hasExtra("isTransaction") && data.getBooleanExtra("isTransaction", false)) {
                    updateBalance();
                }
            }
        }
    }

    /**
     * Property keys come from string resources, so the event shape follows those values. A
     * JSONException is printed and the event is dropped.
     */
    public void trackSectionEvents(int eventName, String eventDescription, String source) {
        try {
            JSONObject props = new JSONObject();
            props.put(getString(R.string.event), eventName);
            props.put(getString(R.string.detail), eventDescription);
            props.put(getString(R.string.zone), prefs.getString("zone", ""));
            mixpanel.track(source, props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Flushes queued analytics events before the fragment is destroyed. The check covers the
        // case where no fetch ever assigned mixpanel.
        if (mixpanel != null) {
            mixpanel.flush();
        }
        super.onDestroy();
    }

    /**
     * Builds and shows the full-screen gift-card dialog. Its submit path goes to addGiftCard, and
     * the outcome is shown through createDialog.
     */
    private void addVoucherDialog() {
        String languageToLoad = prefs.getString("current_lang", "");
        Locale locale;
        // Language mapping: "en" or no stored value gives en-US, "fr-CA" (any case) gives fr/ca,
        // and any other value is used as a bare language code.
        if (languageToLoad.equals("en") || languageToLoad.isEmpty()) {
            locale = new Locale("en", "US");
        } else if (languageToLoad.equalsIgnoreCase("fr-CA")) {
            locale = new Locale("fr", "ca");
        } else {
            locale = new Locale(languageToLoad);
        }

        Configuration configuration = this.getResources().getConfiguration();
        configuration.setLocale(locale);


        final Dialog dialog = new Dialog(getActivity(), R.style.Theme_AppCompat_Light_NoActionBar);
        dialog.getWindow().getAttributes().windowAnimations = R.style.like_animation;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_gift_voucher);
        dialog.setCancelable(true);
        Button gcClose = dialog.findViewById(R.id.gc_close);
        Button btnAddVoucher = dialog.findViewById(R.id.btn_add_voucher);
        SetCorporateTheme.changeButtonTint(requireContext(), btnAddVoucher);
        EditText etGiftCard = dialog.findViewById(R.id.et_giftcard);
        EditText etPin = dialog.findViewById(R.id.et_pin);
        ProgressBar pBar = dialog.findViewById(R.id.success_progressbar);
        TextView walletVal = dialog.findViewById(R.id.wallet_value);
        ImageView ivActionBar = dialog.findViewById(R.id.toolbar_title_img);
        TextView recognisePointTv = dialog.findViewById(R.id.acc_value);
        TextView rotatePointTv = dialog.findViewById(R.id.acc_recognise_points_to_benefits_you_points);
        TextView textNite = dialog.findViewById(R.id.acc_note);
        ImageView leftLine = dialog.findViewById(R.id.separator);
        TextView titleGift = dialog.findViewById(R.id.tv_gift_card_title);
        TextView enterPin = dialog.findViewById(R.id.tv_enter_pin);
        ImageView roundImage = dialog.findViewById(R.id.iv_gift_card);

        // Id 1014 shows extra note views, swaps the image, sets bold-spanned title and pin labels
        // plus its own hints, and tints the submit button.
        if (prefs.getString("font_corporate_id", "").equals("1014")) {

            recognisePointTv.setVisibility(View.VISIBLE);
            rotatePointTv.setVisibility(View.VISIBLE);
            textNite.setVisibility(View.VISIBLE);
            leftLine.setVisibility(View.VISIBLE);
            roundImage.setImageResource(R.drawable.add_gift_card_accenture);
            SpannableStringBuilder str = new SpannableStringBuilder(getString(R.string.accenture_add_gift_card_title));
            str.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleGift.setText(str);

            etGiftCard.setHint(getString(R.string.accenture_add_gift_card_hint));

            SpannableStringBuilder pinLabel = new SpannableStringBuilder(getString(R.string.accenture_add_gift_card_pin_number));
            pinLabel.setSpan(new StyleSpan(Typeface.BOLD), 0, pinLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            enterPin.setText(pinLabel);

            etPin.setHint(getString(R.string.accenture_add_gift_card_pin_hint));
            btnAddVoucher.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.accenture_dark_color)));
        }

        TextView availableText = dialog.findViewById(R.id.wallet_text);
        // Same id as btnAddVoucher, so this is the same button. Its text is overridden below for
        // ids 1124 and 839.
        Button proceedButton = dialog.findViewById(R.id.btn_add_voucher);

        if (prefs.getString("font_corporate_id", "").equals("1124")) {
            availableText.setText("Available Glitters:");
            proceedButton.setText("Proceed to Add Glitters");
        } else if (prefs.getString("font_corporate_id", "").equals("839")) {
            availableText.setText("Available " + GetData._instance.getAcPointName() + ":"
            );
            proceedButton.setText("Proceed to Add " + GetData._instance.getAcPointName());
        }

        String logoPathS = prefs.getString("action_bar_logo_path", "");
        // With no stored logo path, the bundled logo is shown centred at 150x35 dp. Otherwise
        // GetData downloads the image into the toolbar view, using a placeholder drawable.
        if (logoPathS != null && logoPathS.isEmpty()) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Dimensions.dpToPx(150, requireContext()), Dimensions.dpToPx(35, requireContext()));
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            ivActionBar.setImageResource(R.drawable.action_bar_logo_ai);
            ivActionBar.setLayoutParams(params);
        } else {
            GetData._instance.downloadPicassoImage(ivActionBar, logoPathS, getActivity(), R.drawable.place_holder_default_card);
        }

        // The dialog shows the user's own wallet balance, not the total, or "0" before any
        // successful sync.
        if (userWalletAmount != -1)
            walletVal.setText(TwoDecimal.convert(userWalletAmount));
        else
            walletVal.setText("0");

        // Pressing done on the pin field runs the same checks as the submit button. Returning
        // false leaves the key event unconsumed so the default editor action still runs.
        etPin.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                if (!etGiftCard.getText().toString().trim().isEmpty()) {
                    {
                        if (!etPin.getText().toString().trim().isEmpty())
                            addGiftCard(etGiftCard.getText().toString().trim(), etPin.getText().toString().trim(), pBar, dialog);
                        else
                            etPin.setError(getString(R.string.wallet_please_fill));
                    }
                } else
                    etGiftCard.setError(getString(R.string.wallet_please_fill));
                return false;
            }
            return false;
        });
        gcClose.setOnClickListener(v -> dialog.dismiss());

        // Inserts hyphens while the card number is typed: one after the 5th and one after the 12th
        // character, giving groups like "ABCDE-FGHIJK-".
        etGiftCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (isFormatting)
                    return;

                int selectionStart = Selection.getSelectionStart(charSequence);
                int selectionEnd = Selection.getSelectionEnd(charSequence);

                // Triggered whenever the text ends in a hyphen, whether the user is typing or
                // deleting. hyphenStart is where the coming change begins.
                if (charSequence.length() > 1 && charSequence.charAt(charSequence.length() - 1) == '-') {
                    deletingHyphen = true;
                    hyphenStart = i;
                    // Check if the user is deleting forward or backward
                    deletingBackward = (selectionStart == hyphenStart + 1);
                } else {
                    deletingHyphen = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Editing the Editable below fires this watcher again synchronously. The
                // isFormatting flag turns those nested calls into no-ops.
                if (isFormatting)
                    return;
                isFormatting = true;
                // Backspace over a trailing hyphen also removes the character before it. For
                // example, with "ABCDE-" the change starts at 5 with the cursor at 6, so it counts
                // as backward; after the hyphen goes, delete(4, 5) leaves "ABCD".
                if (deletingHyphen) {
                    if (deletingBackward) {
                        if (hyphenStart - 1 < editable.length() && hyphenStart > 0) {
                            editable.delete(hyphenStart - 1, hyphenStart);
                        } else if (hyphenStart <= 0) {
                            editable.delete(0, 1);
                        }
                    }
                } else {
                    // Typing the 5th or 12th character appends a hyphen, so "ABCDE" becomes
                    // "ABCDE-". The next two branches handle text that jumps past those lengths,
                    // such as a paste of "ABCDEF", which becomes "ABCDE-F".
                    if (editable.length() == 5 || editable.length() == 12) {
                        editable.append("-");
                    } else if (!deletingHyphen && !deletingBackward && !editable.toString().contains("-") && editable.length() == 6) {
                        // if length is 6
                        editable.insert(5, "-");
                        deletingBackward = false;
                    } else if (!deletingHyphen && !deletingBackward && getNumberOfHyphens(editable.toString()) == 1 && editable.length() == 13) {
                        // if length is 13
                        editable.insert(12, "-");
                        deletingBackward = false;
                    }
                }
                isFormatting = false;
            }
        });

        // The card number is checked first, then the pin. Each error goes on the empty field, and
        // only trimmed, non-empty values reach addGiftCard.
        btnAddVoucher.setOnClickListener(v -> {
            if (!etGiftCard.getText().toString().trim().isEmpty()) {
                {
                    if (!etPin.getText().toString().trim().isEmpty())
                        addGiftCard(etGiftCard.getText().toString().trim(), etPin.getText().toString().trim(), pBar, dialog);
                    else
                        etPin.setError(getString(R.string.wallet_please_fill));
                }
            } else
                etGiftCard.setError(getString(R.string.wallet_please_fill));
        });

        // The dialog is shown, and its tracking row written, only while the host activity is not
        // finishing.
        if (!getActivity().isFinishing()) {
            dialog.show();
            new DataTracking(requireContext()).insertDataToTrackTab(0, 5075, "Click on the Add Gift card Button", prefs.getInt("user_id", 0));
        }
    }

    // Count the number of hyphens in the string
    private int getNumberOfHyphens(String input) {
        // The TextWatcher inserts the second hyphen only when exactly one exists. For example,
        // "ABCDE-FGHIJKL" (13 characters) becomes "ABCDE-FGHIJK-L".
        int count = 0;
        for (int i = 0; i < input.length(); i++) {
            if (input.charAt(i) == '-') {
                count++;
            }
        }
        return count;
    }

    /**
     * Blocks touches on the activity window and shows the dialog's progress bar, then posts code,
     * pin and "android" as app_name. to_locale is added when isCurrentLanguageEnglish() returns
     * false.
     */
    private void addGiftCard(String gCardNo, String pin, final ProgressBar pBar, final Dialog d) {

        WindowsFlag.setWindowUnTouchable(getActivity());
        pBar.setVisibility(View.VISIBLE);
        RequestQueue queue = ((ACApplication) getActivity().getApplication()).getRequestQueue();
        Map<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");
        header.put("token", prefs.getString("authentication_token", ""));

        Map<String, String> payloads = new HashMap<>();
        payloads.put("code", gCardNo);
        payloads.put("pin", pin);
        payloads.put("app_name", "android");
        if (!isCurrentLanguageEnglish()) {
            payloads.put("to_locale", currentLangCode);
        }

        GsonRequest<MyWallet> myWalletReq = new GsonRequest<MyWallet>(Request.Method.POST, URLConstant.get().ADD_GIFT_CARD, MyWallet.class, header, payloads,
                response -> {
                    // On any response the guard is reset and touches and the progress bar are
                    // restored. Success refreshes the wallet and shows the server's info message
                    // with success=true, so closing that alert also closes the voucher dialog.
                    if (isAdded() && !getActivity().isFinishing()) {
                        processClick = true;
                        WindowsFlag.clearWindowUnTouchable(getActivity());
                        pBar.setVisibility(View.GONE);
                        if (response.isSuccess()) {
                            updateBalance();
                            createDialog(response.getInfo(), true, d);
                        } else {
                            createDialog(response.getInfo(), false, d);
                        }
                    }
                }, error -> {
            // Errors show the generic message with success=false, so the voucher dialog stays open
            // for another try. The progress bar is hidden before the isAdded check.
            pBar.setVisibility(View.GONE);
            if (isAdded() && !getActivity().isFinishing()) {
                processClick = true;
                WindowsFlag.clearWindowUnTouchable(getActivity());
                createDialog(getActivity().getResources().getString(R.string.default_error), false, d);
            }
        });
        myWalletReq.setShouldCache(false);
        // The request is queued only when the guard is set, and the guard stays false until one of
        // the callbacks above resets it.
        if (processClick) {
            processClick = false; // Disable further clicks
            queue.add(myWalletReq);
        }
    }

    /**
     * The alert cannot be dismissed by back or an outside tap. Its close button dismisses it, and
     * also cancels the voucher dialog d only when success is true.
     */
    public void createDialog(String message, final boolean success, final Dialog d) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.alert_close, (dialog, id) -> {
            dialog.cancel();
            if (success)
                d.cancel();
        });

        AlertDialog alert = builder.create();
        // The window exists only after create(), so the animation is set between create and show.
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!getActivity().isFinishing())
            alert.show();
    }
    /**
     * Only toggles visibility. onResume and onPause start and stop the animation itself.
     */
    private void setShimmer(boolean isShimmer){
        if(isShimmer){
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        } else{
            mShimmerViewContainer.setVisibility(View.GONE);
        }
    }
    /**
     * Lowercases the text, then uppercases the first character at the start and after each
     * whitespace run. For example, "GIFT  wallet" becomes "Gift  Wallet". The input must be
     * non-null.
     */
    String titleize(String text) {
        char[] chars = text.toLowerCase().toCharArray();
        boolean capitalizeNext = true;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isWhitespace(chars[i])) {
                capitalizeNext = true;
            } else if (capitalizeNext) {
                chars[i] = Character.toUpperCase(chars[i]);
                capitalizeNext = false;
            }
        }
        return new String(chars);
    }

    private int dpToPx(int i) {
        DisplayMetrics displayMetrics = requireContext().getResources().getDisplayMetrics();
        // Scales by densityDpi / 160 and truncates. For example, 10 dp at 480 dpi gives 30 px.
        return (int) ((float) i * (((float) displayMetrics.densityDpi) / 160.0f));
    }

    /**
     * Restyles the screen for id 1014: hides the pending-cashback views and the total card,
     * re-pads the wallet card by 5 dp, swaps backgrounds and icons, and relabels buttons and the
     * list header.
     */
    private void accentureUISetup(View view) {
        view.findViewById(R.id.tv_pending_cashback).setVisibility(View.GONE);
        ConstraintLayout walletLayout = view.findViewById(R.id.layout_my_wallet_wtc);
        walletLayout.setPadding(0, convertDpToPixel(5), 0, convertDpToPixel(5));

        view.findViewById(R.id.ll_wallet_pending_cashback).setVisibility(View.GONE);
        // Hidden here when the view is built. The sync handler also keeps it hidden for id 1014.
        totalCardWalletLayout.setVisibility(View.GONE);
        view.findViewById(R.id.cv_main).setBackgroundTintList(ColorStateList.valueOf(
                requireContext().getResources().getColor(R.color.accenture_wallet_cv_gray)));

        view.findViewById(R.id.layout_my_wallet_wtc).setBackground(
                AppCompatResources.getDrawable(requireContext(), R.drawable.bg_my_wallet_accenture)
        );

        btnAddGiftCard.setText(R.string.accenture_gift_card);
        btnTransactionHistory.setText(R.string.all_transaction);

        walletHeader.setText(R.string.all_wallets);
        view.findViewById(R.id.imageView5).setBackgroundResource(R.drawable.ic_my_wallet_accenture);



    }

    public int convertDpToPixel(float dp) {
        Resources resources = requireContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // DENSITY_DEFAULT is 160, and the cast truncates toward zero. For example, 5 dp at 420 dpi
        // gives 13.125, so 13 px.
        return (int) ((dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT)));
    }
}
