/*
 * Lists the user's voucher promo codes in a RecyclerView, fetched in pages of 5 from the voucher
 * endpoint with the stored authentication token and the chosen filter. Every page received is
 * added to the shared voucherItem list, and that whole list is handed to the adapter. In English
 * the first page is shown at once and later pages come from the endless scroll listener. In other
 * languages the success listener keeps requesting the next page until one comes back empty or
 * unsuccessful, then shows everything. The filter popup switches between Active and Expired,
 * resets paging and fetches again.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.request.GsonRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;
import com.welneLia.adapter.MyVouchersAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.Vouchers;
import com.welneLia.utils.EndlessRecyclerViewScrollListener;
import com.welneLia.utils.GMTDeviation;
import com.welneLia.utils.SetActionBarLogo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoucherListActivity extends AppBaseActivity {
    private TextView mTvAll;
    private TextView emptey;
    private RelativeLayout mRlAction;

    /**
     * Holds the codes from every page fetched for the current filter; it is cleared only when a
     * filter is picked.
     */
    List<Vouchers.VoucherPromoCode> voucherItem = new ArrayList<>();
private  TextView mTvScreenTitle;
    /**
     * These labels serve as the popup item titles, the screen title and the "filter" query value.
     */
    private static final String FILTER_ACTIVE = "Active";
    private static final String FILTER_EXPIRED = "Expired";
    private RecyclerView mRcvVoucherList;
    private ShimmerFrameLayout mShimmerViewContainer;
    private MyVouchersAdapter adapter;
    public static final String BUNDLE_IS_SUBMITTED = "is_submitted";
    /**
     * Public and static; the filter popup scans it by expiry to build the local Active or Expired
     * list, and this class only reads it.
     */
    public static List<Vouchers.VoucherPromoCode> promoCodeList = new ArrayList<>();
    /**
     * Page counter read by the listeners and the scroll callback. getVouchers takes its own
     * parameter of the same name, which hides this field inside that method.
     */
    private  int currentPage=1 ;
    /**
     * Null until the user picks a filter, so the first request puts a null "filter" value into
     * params.
     */
    private String selectedNom;
    private ProgressBar loadMoreProgress;
    private int selectNum = 0;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private boolean isSubmittedVouchers = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = (TextView) findViewById(R.id.toolbar_title);
        ImageView toolbar_title_img = (ImageView) findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, toolbar_title_img, title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        LinearLayout linearLayout = findViewById(R.id.ll_filter_drop_voucherList);
        mTvScreenTitle = findViewById(R.id.tv_title_voucherList);
        mRcvVoucherList = findViewById(R.id.rcv_voucherList);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container_voucher);
        loadMoreProgress = findViewById(R.id.progress_voucher);
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(VoucherListActivity.this);
        mRcvVoucherList.setLayoutManager(mLayoutManager);
        // Does nothing while fewer than 10 items are loaded; otherwise it advances the page
        // counter and requests the next page.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view, int pos) {
                if(totalItemsCount < 10){
                    return;
                }
                currentPage++;
                getVouchers(true,currentPage,pos + 1);
            }
        };
        mRcvVoucherList.addOnScrollListener(endlessRecyclerViewScrollListener);
        adapter = new MyVouchersAdapter(VoucherListActivity.this);
        mRcvVoucherList.setAdapter(adapter);
        // Popup item ids 0 and 1 map to Active and Expired, and the switch below relies on those
        // ids.
        linearLayout.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(VoucherListActivity.this, view);
            popup.getMenu().add(0, 0, 0, FILTER_ACTIVE);
            popup.getMenu().add(0, 1, 1, FILTER_EXPIRED);
            popup.show();

            // Clears the accumulated list and empties the adapter, then fills voucherItem from
            // promoCodeList by expiry: getDateInMilisec returning 1 means Active and 0 means
            // Expired. After that it resets paging and requests page 1 with the new filter.
            // Returning false leaves the popup's default item handling in place.
            popup.setOnMenuItemClickListener(item -> {
                String nom = "";
                voucherItem.clear();
                adapter.updateData(new ArrayList<>(), selectedNom);
                switch (item.getItemId()) {
                    case 0:
                        nom = FILTER_ACTIVE;
                        for(Vouchers.VoucherPromoCode promoCode : promoCodeList) {
                            int daysInSec = getDateInMilisec(promoCode.getFinalExpiry());
                            if (daysInSec == 1) {
                                voucherItem.add(promoCode);
                            }
                        }
                        break;
                    case 1:
                        nom = FILTER_EXPIRED;
                        for(Vouchers.VoucherPromoCode promoCode : promoCodeList) {
                            int daysInSec = getDateInMilisec(promoCode.getFinalExpiry());
                            if (daysInSec == 0) {
                                voucherItem.add(promoCode);
                            }
                        }
                        break;
                }
                if(voucherItem.size()>0){
                    mRcvVoucherList.setVisibility(View.VISIBLE);
                    adapter.addData(voucherItem,selectedNom);
                } else {
                    mRcvVoucherList.setVisibility(View.GONE);
                }
                // selectedNom changes only after the local pass, so the adapter calls above still
                // receive the previous filter.
                selectedNom = nom;
                mTvScreenTitle.setText(selectedNom);
                currentPage=1;
                // The list stays hidden until the fetch response makes it visible again.
                mRcvVoucherList.setVisibility(View.GONE);
                getVouchers(false, currentPage, 0);
                return false;
            });
        });
        getVouchers(false,currentPage,0);
    }

    // Returns 1 while the expiry date is still ahead (or cannot be parsed), 0 once it has passed.
    private int getDateInMilisec(String date){
        // The string is parsed in the device's default time zone, then shifted by GMTDeviation's
        // offset before it is compared with now. A null date makes parse throw
        // NullPointerException, and an unparseable one throws ParseException; both leave finalDate
        // null, which counts as not expired.
        long offset = GMTDeviation.getCurrentTimezoneOffset();
        Date finalDate = null;
        try {
            // parse reads only from the start of the string, so extra trailing text such as
            // fractional seconds or a zone suffix is ignored.
            finalDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(date);
            finalDate.setTime(finalDate.getTime() + offset);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (finalDate != null) {
            long diff = finalDate.getTime() - System.currentTimeMillis();
            // An expiry exactly equal to now gives diff 0, which still counts as active.
            if (diff >= 0 ) {
                return 1;
            }else{
                return 0;
            }
        } else {
            return 1;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    private void getVouchers(boolean isLoadMore,int currentPage,int pos) {


        // The shimmer covers every fetch, including the automatic page chaining used for
        // non-English languages.
        setShimmer(true);
        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();

        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        // Sends an empty token when none is stored in prefs.
        headers.put("token", prefs.getString("authentication_token", ""));

        Map<String, String> params = new HashMap<>();
        // The locale is sent only for non-English languages, which also switch the success
        // listener into automatic page chaining.
        if (!isCurrentLanguageEnglish()) {
            params.put("to_locale", currentLang);
        }
        // With 5 codes per page, the scroll listener's threshold of 10 is reached only after two
        // pages have been added.
        params.put("limit", "5");
        params.put("page", String.valueOf(currentPage));
        params.put("filter", selectedNom);

        GsonRequest<Vouchers> orderDetailsRequest = new GsonRequest<Vouchers>(Request.Method.GET, URLConstant.get().VOUCHER_URL, Vouchers.class, headers, params, orderSuccessListener, orderFailureListener);
        orderDetailsRequest.setShouldCache(false);
        requestQueue.add(orderDetailsRequest);
    }
    private void setShimmer(final boolean status) {
        if (status) {
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        } else {
            mShimmerViewContainer.setVisibility(View.GONE);
        }
    }
    /**
     * In English every failure shows a dialog that closes the screen. Otherwise a dialog appears
     * only when the page counter is 1, so a failure during later chained pages shows no dialog.
     */
    private Response.ErrorListener orderFailureListener = error -> {
        setShimmer(false);
            if (isCurrentLanguageEnglish()) {
            createDialog(getString(R.string.error_in_getting_vouchers), getString(R.string.sorry_msg),true);
        }else {
                if (currentPage==1) {
                    createDialog(getString(R.string.error_in_getting_vouchers), getString(R.string.sorry_msg),true);
                }
            }
    };

    private Response.Listener<Vouchers> orderSuccessListener = new Response.Listener<Vouchers>() {
        @Override
        public void onResponse(Vouchers voucherDetails) {
            // "success" is parsed with Boolean.parseBoolean, so only a case-insensitive "true"
            // passes. A page must also be non-empty to be added.
            if (Boolean.parseBoolean(voucherDetails.getSuccess()) && voucherDetails.getVoucherPromoCodes().size() > 0) {
               voucherItem.addAll(voucherDetails.getVoucherPromoCodes());
                if (isCurrentLanguageEnglish()) {
                    setShimmer(false);
                    if(voucherItem.size()>0){
                        mRcvVoucherList.setVisibility(View.VISIBLE);
                        adapter.addData(voucherItem,selectedNom);
                    } else {
                        mRcvVoucherList.setVisibility(View.GONE);
                    }
                } else {
                   // Example in another language with 12 codes: pages 1, 2 and 3 return 5, 5 and 2
                   // codes, and the counter reaches 4. Page 4 comes back empty, so the else branch
                   // shows all 12.
                   currentPage++;
                    getVouchers(false,currentPage,0);
                }
            }else {
                setShimmer(false);
                // In English an empty or unsuccessful page only hides the shimmer, and the list
                // keeps what it already shows.
                if (isCurrentLanguageEnglish()) {
                    setShimmer(false);
                }else{
                    if (currentPage>=1){
                        setShimmer(false);
                        if(voucherItem.size()>0){
                            mRcvVoucherList.setVisibility(View.VISIBLE);
                            adapter.addData(voucherItem,selectedNom);
                        } else {
                            mRcvVoucherList.setVisibility(View.GONE);
                        }

                    }
                }
            }

        }
    };
    /**
     * The title is set only when heading is non-empty. With isFinish true, OK also finishes the
     * activity, and every caller here passes true.
     */
    public void createDialog(String text, String heading, final boolean isFinish) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(text);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(getString(R.string.alert_positive_ok), (dialog, which) -> {
            dialog.cancel();
            if (isFinish) {
                finish();
            }
        });

        if (!heading.isEmpty()) {
            alertDialogBuilder.setTitle(heading);
        }

        AlertDialog alertDialog = alertDialogBuilder.create();
        Window alertWindow = alertDialog.getWindow();
        alertWindow.getAttributes().windowAnimations = R.style.dialog_animation;
        // Showing a dialog on a finishing activity is skipped.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

}
