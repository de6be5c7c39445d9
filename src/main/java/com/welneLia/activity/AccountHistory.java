/*
 * Activity that fetches the user's affiliate transactions with a POST request and shows them in a
 * one-tab view pager. onCreate inflates the binding, sets the toolbar, puts an empty
 * AffiliateTransactions in place and starts downloadTransactionData. That method shows the shimmer
 * placeholder and posts the stored authentication token, adding the locale when the app is not in
 * English. On a successful, non-empty response it replaces the data and builds AccountFragment
 * pages from it. An empty list, a failed response or a network error opens a dialog whose OK
 * button finishes the activity.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.welneLia.R;
import com.welneLia.adapter.MyFragmentPageAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.databinding.AccountHistoryBinding;
import com.welneLia.entity.AffiliateTransactions;
import com.welneLia.fragments.AccountFragment;
import com.welneLia.utils.SetActionBarLogo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountHistory extends AppBaseActivity {

    private AccountHistoryBinding binding;
    public AffiliateTransactions affiliateTransactionsData;
    /**
     * One entry, so getFragments builds exactly one fragment and the adapter has one page; the tab
     * strip is hidden once data arrives.
     */
    private String tabString[] = {"All"};

    private void setToolbar() {
        SetActionBarLogo.setImage(this,binding.toolbar.toolbarTitleImg,binding.toolbar.toolbarTitle);
        setSupportActionBar(binding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme runs before the layout is inflated below, which it must do for the theme to
        // affect the inflated views.
        if (prefs.getString("font_corporate_id", "").equals("1014"))
            setTheme(R.style.AppThemeAccenture);

        binding = AccountHistoryBinding.inflate(getLayoutInflater());
        RelativeLayout layout = binding.getRoot();

        setContentView(layout);


        setToolbar();

        // Empty holder until a non-empty response replaces it inside downloadTransactionData.
        affiliateTransactionsData = new AffiliateTransactions();

        downloadTransactionData();


    }

    /**
     * Every menu item, including the Up arrow enabled in setToolbar, simply goes back.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        onBackPressed();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shimmer animates only while the activity is in the foreground; whether it is visible
        // at all is handled separately by setShimmer.
        binding.shimmerViewContainer.startShimmer();
    }

    @Override
    protected void onPause() {
        binding.shimmerViewContainer.stopShimmer();
        super.onPause();
    }

    /**
     * Each fragment gets the current affiliateTransactionsData, so this must be called after the
     * response has been stored in that field.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fList = new ArrayList<Fragment>();
        for (int i = 0; i < tabString.length; i++) {
            fList.add(AccountFragment.newInstance(i, affiliateTransactionsData));
        }
        return fList;
    }


    /**
     * Volley delivers the callbacks later; until then the shimmer stays visible.
     */
    private void downloadTransactionData() {
        setShimmer(true);

        SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();
        final Map<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");

        final Map<String, String> params = new HashMap<>();
        // An empty string is sent when no token is stored.
        params.put("authentication_token", SP.getString("authentication_token", ""));
        if (!isCurrentLanguageEnglish()) {
            params.put("to_locale", currentLang);
        }

        GsonRequest<AffiliateTransactions> request = new GsonRequest<AffiliateTransactions>(Method.POST,
                URLConstant.get().AFFILIATE_TRANSACTIONS, AffiliateTransactions.class,
                header, params, joResponse -> {
            // The response can arrive after the user has left, so the UI is touched only while the
            // activity is not finishing.
            if (!isFinishing()) {
                setShimmer(false);

                if (joResponse.isSuccess()) {
                    // A successful response with zero orders is treated as "no transactions yet"
                    // and closes the screen instead of showing an empty pager.
                    if (joResponse.getOrdersArrayList().size() > 0) {
                        affiliateTransactionsData = joResponse;
                        List<Fragment> fList = getFragments();
                        MyFragmentPageAdapter fragAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(), fList, tabString);
                        binding.viewpagerHistory.setOffscreenPageLimit(0);
                        binding.viewpagerHistory.setAdapter(fragAdapter);
                        binding.viewpagertab.setViewPager(binding.viewpagerHistory);
                        binding.viewpagertab.setVisibility(View.GONE);
                    } else {
                        createDialog(getString(R.string.no_transactions_yet),
                                getString(R.string.no_transaction_title));
                    }
                } else {
                    createDialog(getString(R.string.default_error),
                            getString(R.string.error_transaction_title));
                }
            }

        }, e -> {
            setShimmer(false);
            createDialog(getString(R.string.default_error),
                    getString(R.string.error_transaction_title));

        });
        // Caching is off, so every opening of the screen fetches fresh data from the server.
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * Builds a non-cancelable dialog whose only button closes both the dialog and the activity; an
     * empty title leaves the dialog untitled.
     */
    private void createDialog(String msg, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AccountHistory.this);
        builder.setMessage(msg);
        builder.setCancelable(false);

        builder.setPositiveButton("OK", (dialog, id) -> {
            dialog.cancel();
            finish();
        });

        if (!title.isEmpty()) {
            builder.setTitle(title);
        }


        final AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Showing a window for an activity that is already finishing would fail, so the dialog is
        // shown only while the activity is still alive.
        if (!isFinishing()) {
            alert.show();
        }
    }

    /**
     * Changes visibility only; starting and stopping the animation happens in onResume and
     * onPause.
     */
    private void setShimmer(boolean showShimmer) {
        if (showShimmer) {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        } else {
            binding.shimmerViewContainer.setVisibility(View.GONE);
        }
    }

}
