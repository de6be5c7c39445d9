/*
 * Shows the result of a paid coupon order. onCreate reads the order and payment identifiers from
 * the intent extras and posts them to the coupon-generation endpoint, with a shimmer placeholder
 * visible while the request runs. The success listener fills one of three layouts: recharge
 * vendor, e-commerce order, or the default coupon list with instruction, offer, terms and
 * gift-voucher cards. It draws on both the response and the deal details held in
 * GetData._instance. An unsuccessful response or a network error shows a non-cancelable dialog
 * whose OK button finishes the activity.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.request.GsonRequest;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;
import com.welneLia.adapter.CouponAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.PromoCodesPaid;
import com.welneLia.model.GetData;
import com.welneLia.utils.DeviceScreenSize;
import com.welneLia.utils.InAppWebViewClient;
import com.welneLia.utils.InAppWebViewDealsClient;
import com.welneLia.utils.OpenHome;
import com.welneLia.utils.SetActionBarLogo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TransactionPaidCouponSuccess extends AppBaseActivity {
    /**
     * wvHTA holds instructions or next steps, and wvOffers holds the selected offer or, for
     * recharge vendors, the deal terms. wvTnc holds the terms card, and complementaryCouponHTA
     * holds the gift voucher's how-to-avail text.
     */
    private WebView  wvTnc,wvHTA, wvOffers, complementaryCouponHTA;
    private TextView vTapToCopy, tvGiftName, tvCoupon, tvImageTransaction;
    private ImageView imgTransaction,  mIvVendorAddress;
    /**
     * While true, a back press only hides the advantage card panel instead of leaving the screen.
     * The panel's close button also clears it.
     */
    private boolean advantageCardFlag = false;
    private CardView cv2, cv3, cv4, cv5, cvTnc;
    /**
     * These default to empty strings, so getPromoCode's isEmpty checks leave out the optional
     * payment parameters when the matching extras are absent.
     */
    private String selectedOffer = "", razorPayPaymentId = "", stripePaymentIntentId = "";
    private SharedPreferences prefs;
    /**
     * zoneId is always sent as "zone_id", and is empty when the extra is missing.
     */
    private String paymentType = "",zoneId ="";
    private ShimmerFrameLayout mShimmerViewContainer;
    private Button redeemAll;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow that setToolbar enables, goes through
        // onBackPressed, so the advantage card rule applies to it too.
        onBackPressed();
        return true;
    }

    /**
     * Must run after setContentView because it looks up R.id.toolbar. The default title is hidden
     * because SetActionBarLogo fills the toolbar's own image and title views instead.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        SetActionBarLogo.setImage(this,toolbar.findViewById(R.id.toolbar_title_img),toolbar.findViewById(R.id.toolbar_title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Any recreation hands onCreate a non-null bundle, which triggers the OpenHome.openHome
        // call there.
        outState.putBoolean("first", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation this calls OpenHome.openHome, and the rest of onCreate still runs,
        // including a fresh coupon request when extras are present.
        if (savedInstanceState != null) OpenHome.openHome(this);
        // Must be assigned before getPromoCode, which reads the auth token and user id from these
        // preferences.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.transaction_success_for_paid_coupon);
        setToolbar();
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        cvTnc = findViewById(R.id.cv_tnc);
        cv2 = findViewById(R.id.cv2);
        cv3 = findViewById(R.id.cv3);
        cv4 = findViewById(R.id.cv4);
        cv5 = findViewById(R.id.cv5);
        complementaryCouponHTA = findViewById(R.id.gift_hta_text);
        tvGiftName = findViewById(R.id.gift_name);
        tvCoupon = findViewById(R.id.t1);
        vTapToCopy = findViewById(R.id.btn_tap1);
        tvImageTransaction = findViewById(R.id.tv_image_transaction);
        imgTransaction = findViewById(R.id.gift_card_image);
        wvTnc = findViewById(R.id.tnc_text);
        wvHTA = findViewById(R.id.hta_text);
        wvOffers = findViewById(R.id.offer_text);
        redeemAll = findViewById(R.id.redeem_all);
        // OR-ing keeps the button's existing paint flags and adds only the underline.
        redeemAll.setPaintFlags(redeemAll.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mIvVendorAddress = findViewById(R.id.iv_vendor_address);
        ImageButton btnAdvantageCardClose = findViewById(R.id.ac_close);
        // Clears the flag as well as hiding the panel, so the next back press leaves the screen
        // normally.
        btnAdvantageCardClose.setOnClickListener(v -> {
            advantageCardFlag = false;
            findViewById(R.id.rl_advantage_card).setVisibility(View.GONE);
        });


        // Without extras no request is sent, setShimmer is never called, and the screen keeps its
        // layout defaults.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("selected_offer"))
                selectedOffer = extras.getString("selected_offer");
            // Read without a containsKey check. A missing "txn_id" gives null, which is passed on
            // as "order_id".
            String txn_id = extras.getString("txn_id");
            if (extras.containsKey("razorpay_payment_id")) {
                razorPayPaymentId = extras.getString("razorpay_payment_id");
            }
            if (extras.containsKey("payment_intent_id")) {
                stripePaymentIntentId = extras.getString("payment_intent_id");
            }
            if (extras.containsKey("payment_type")) {
                paymentType = extras.getString("payment_type");
            }
            if(extras.containsKey("zone_id")) {
                zoneId = extras.getString("zone_id");
            }
            // The payment and zone extras must be stored first, because getPromoCode reads
            // stripePaymentIntentId and zoneId from the fields rather than from its arguments.
            getPromoCode(txn_id, razorPayPaymentId, paymentType);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the animation is tied to the resumed state; whether the placeholder is visible is
        // controlled separately by setShimmer.
        mShimmerViewContainer.startShimmer();
    }

    @Override
    protected void onPause() {
        mShimmerViewContainer.stopShimmer();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // With the flag set, the first back press hides the panel as INVISIBLE and a second press
        // leaves the screen.
        if (!advantageCardFlag) {
            super.onBackPressed();
        } else {
            advantageCardFlag = false;
            findViewById(R.id.rl_advantage_card).setVisibility(View.INVISIBLE);
        }
    }


    //requests the coupon codes generated for the paid order
    public void getPromoCode(String txn_id, String razorPayId, String paymentType) {
        // The placeholder stays visible until one of the two listeners hides it.
        setShimmer(true);
        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Accept", "application/json");
        // If no token is stored, the header carries an empty string.
        headers.put("token", prefs.getString("authentication_token", ""));
        Map<String, String> params = new HashMap<String, String>();
        params.put("order_id", txn_id);
        params.put("payment_type", paymentType);
        params.put("zone_id", zoneId);
        // The payment id comes from the argument, while the payment intent id comes from the
        // field; each is sent only when non-empty.
        if (!razorPayId.isEmpty())
            params.put("razorpay_payment_id", razorPayId);
        if (!stripePaymentIntentId.isEmpty()) {
            params.put("payment_intent_id", stripePaymentIntentId);
        }
        // The user id is stored as an int with 0 as the default and is sent as decimal text.
        params.put("user_id", String.valueOf(prefs.getInt("user_id", 0)));
        // The listener fields are initialised when the activity is constructed, before onCreate,
        // so they are non-null here. Gson maps the response body onto PromoCodesPaid.
        GsonRequest<PromoCodesPaid> myReq = new GsonRequest<>(Request.Method.POST,
                URLConstant.get().GENERATE_COUPON,
                PromoCodesPaid.class,
                headers,
                params,
                transactionSuccessListener,
                transactionFailureListener);
        // Sets a 300000 ms (five minute) timeout with zero retries, so the POST is sent once and
        // never repeated on timeout. The multiplier of 1 has no effect when there are no retries.
        myReq.setRetryPolicy(new DefaultRetryPolicy(300000, 0, 1f));
        // Caching is off, so every call reaches the server.
        myReq.setShouldCache(false);
        requestQueue.add(myReq);
    }


    //Volley listener : transaction successfull
    Response.Listener<PromoCodesPaid> transactionSuccessListener = promoCodeJSONObject -> {
        // A response can arrive after the activity has begun finishing; returning here leaves its
        // views and dialogs untouched.
        if (isFinishing())
            return;
        setShimmer(false);
        // getSuccess returns text, and parseBoolean yields true only for "true" in any letter
        // case. A null or any other value takes the dialog branch.
        if (Boolean.parseBoolean(promoCodeJSONObject.getSuccess())) {

            // isRechargeVendor returns a Boolean, so it is checked for null before unboxing. The
            // recharge layout reuses the instruction and offer cards, and the offer header is
            // renamed to terms.
            if (promoCodeJSONObject.isRechargeVendor() != null && promoCodeJSONObject.isRechargeVendor()) {
                //recharge vendors
                TextView tvVoucher = findViewById(R.id.offer_header);
                findViewById(R.id.recharge_success).setVisibility(View.VISIBLE);
                findViewById(R.id.hta_header).setVisibility(View.VISIBLE);
                tvVoucher.setVisibility(View.VISIBLE);
                tvVoucher.setText("Terms & Conditions");
                cv2.setVisibility(View.VISIBLE);
                cv3.setVisibility(View.VISIBLE);

                // Auto-measure lets the list size itself to its content inside the scrolling
                // layout, with nested scrolling disabled below. This branch sets no adapter.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                    @Override
                    public boolean isAutoMeasureEnabled() {
                        return true;
                    }
                };
                RecyclerView recyclerView = findViewById(R.id.coupon_container);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(false);
                // Screens of 7 inches or more get a default font size of 20; smaller screens get
                // 14.
                if (DeviceScreenSize.getScreenSizeInInch(this) >= 7) {
                    wvHTA.getSettings().setDefaultFontSize(20);
                    wvOffers.getSettings().setDefaultFontSize(20);
                } else {
                    wvHTA.getSettings().setDefaultFontSize(14);
                    wvOffers.getSettings().setDefaultFontSize(14);
                }
                if (GetData._instance.getDealDetails().getTerms() != null && !GetData._instance.getDealDetails().getTerms().isEmpty()) {
                    // For recharge vendors, the offers view shows the deal terms rather than a
                    // selected offer.
                    loadWebView(wvOffers, "<body>" + GetData._instance.getDealDetails().getTerms() + "</body>");
                    wvOffers.getSettings().setLoadWithOverviewMode(false);
                    wvOffers.getSettings().setUseWideViewPort(false);
                    wvOffers.getSettings().setJavaScriptEnabled(true);
                    wvOffers.getSettings().setDefaultTextEncodingName("utf-8");
                    cv3.setVisibility(View.VISIBLE);
                } else {
                    cv3.setVisibility(View.GONE);
                }

                if (GetData._instance.getDealDetails().getHowToAvailDetails() != null && !GetData._instance.getDealDetails().getHowToAvailDetails().isEmpty()) {
                    loadWebView(wvHTA, "<body>" + GetData._instance.getDealDetails().getHowToAvailDetails() + "</body>");
                    wvHTA.getSettings().setLoadWithOverviewMode(false);
                    wvHTA.getSettings().setUseWideViewPort(false);
                    wvHTA.getSettings().setJavaScriptEnabled(true);
                    wvHTA.getSettings().setDefaultTextEncodingName("utf-8");
                    cv2.setVisibility(View.VISIBLE);
                } else {
                    cv2.setVisibility(View.GONE);
                }

                // Set after loadWebView, which installs InAppWebViewDealsClient on every call, so
                // these two views end up with InAppWebViewClient.
                wvHTA.setWebViewClient(new InAppWebViewClient(this));
                wvOffers.setWebViewClient(new InAppWebViewClient(this));

                // When the response carries vendor address details, Glide loads them into the
                // image view, which is otherwise left as the layout defines it.
                if (promoCodeJSONObject.getVendorAddressDetails() != null && !promoCodeJSONObject.getVendorAddressDetails().isEmpty()) {
                    mIvVendorAddress.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(promoCodeJSONObject.getVendorAddressDetails())
                            .into(mIvVendorAddress);
                }

            } else if (promoCodeJSONObject.getEcomType() != null && promoCodeJSONObject.getEcomType()) {
                // For e-commerce orders, only the order-success panel is shown, with the server's
                // info text.
                findViewById(R.id.order_success).setVisibility(View.VISIBLE);
                TextView tvOrderPlaceSuccess = findViewById(R.id.order_place_success);
                tvOrderPlaceSuccess.setText(promoCodeJSONObject.getInfo());
            } else {

                // Default branch: the coupon list plus the instruction, offer, terms and
                // gift-voucher cards.
                findViewById(R.id.hta_header).setVisibility(View.VISIBLE);
                findViewById(R.id.offer_header).setVisibility(View.VISIBLE);
                cv2.setVisibility(View.VISIBLE);
                cv3.setVisibility(View.VISIBLE);

                //coupon code added
                LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                    @Override
                    public boolean isAutoMeasureEnabled() {
                        return true;
                    }
                };
                RecyclerView recyclerView = findViewById(R.id.coupon_container);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(false);
                // The adapter receives the response's code list and coupon type and renders each
                // code as a row.
                CouponAdapter adapter = new CouponAdapter(this, promoCodeJSONObject.getPromo_code(), promoCodeJSONObject.getCouponType());
                recyclerView.setAdapter(adapter);
                recyclerView.setVisibility(View.VISIBLE);

                // A list of exactly one gives the singular text; zero or more than one gives the
                // plural.
                if (promoCodeJSONObject.getPromo_code().size() == 1) {
                    tvImageTransaction.setText("Your voucher is here");
                } else {
                    tvImageTransaction.setText("Your vouchers are here");
                }

                // The size check runs first so get(0) is never called on an empty list. A
                // redemption URL on the first code replaces either message.
                if (promoCodeJSONObject.getPromo_code().size() != 0 && promoCodeJSONObject.getPromo_code().get(0).getRedemptionUrl() != null && !promoCodeJSONObject.getPromo_code().get(0).getRedemptionUrl().isEmpty()) {
                    tvImageTransaction.setText("Your transaction is successful");
                }
                imgTransaction.setVisibility(View.VISIBLE);
                tvImageTransaction.setVisibility(View.VISIBLE);


                if (DeviceScreenSize.getScreenSizeInInch(this) >= 7) {
                    wvHTA.getSettings().setDefaultFontSize(20);
                    wvOffers.getSettings().setDefaultFontSize(20);
                    wvTnc.getSettings().setDefaultFontSize(20);
                } else {
                    wvHTA.getSettings().setDefaultFontSize(14);
                    wvOffers.getSettings().setDefaultFontSize(14);
                    wvTnc.getSettings().setDefaultFontSize(14);
                }


                if (selectedOffer != null && !selectedOffer.isEmpty()) {
                    // The selected offer is wrapped in an li tag so it renders as a single bullet
                    // item.
                    loadWebView(wvOffers, "<body>   <li>" + selectedOffer + "</body>");
                    wvOffers.getSettings().setLoadWithOverviewMode(false);
                    wvOffers.getSettings().setUseWideViewPort(false);
                    wvOffers.getSettings().setJavaScriptEnabled(true);
                    wvOffers.getSettings().setDefaultTextEncodingName("utf-8");
                    cv3.setVisibility(View.VISIBLE);
                } else {
                    cv3.setVisibility(View.GONE);
                }

                // Instruction text is chosen in priority order. First the deal's next steps, which
                // also renames the header; then the response's redemption instructions; then the
                // deal's how-to-avail text. If none is present, the card is hidden.
                if (GetData._instance.getDealDetails()!=null&&GetData._instance.getDealDetails().getNextStepsDetails() != null && !GetData._instance.getDealDetails().getNextStepsDetails().isEmpty()) {
                    loadWebView(wvHTA, "<body>" + GetData._instance.getDealDetails().getNextStepsDetails() + "</body>");
                    wvHTA.getSettings().setLoadWithOverviewMode(false);
                    wvHTA.getSettings().setUseWideViewPort(false);
                    wvHTA.getSettings().setJavaScriptEnabled(true);
                    wvHTA.getSettings().setDefaultTextEncodingName("utf-8");
                    cv2.setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.hta_header)).setText(R.string.voucher_next_steps);
                } else if (promoCodeJSONObject.getRedemptionInstructions() != null && !promoCodeJSONObject.getRedemptionInstructions().isEmpty()) {
                    loadWebView(wvHTA, "<body>" + promoCodeJSONObject.getRedemptionInstructions() + "</body>");
                    wvHTA.getSettings().setLoadWithOverviewMode(false);
                    wvHTA.getSettings().setUseWideViewPort(false);
                    wvHTA.getSettings().setJavaScriptEnabled(true);
                    wvHTA.getSettings().setDefaultTextEncodingName("utf-8");
                    cv2.setVisibility(View.VISIBLE);
                } else if (GetData._instance.getDealDetails() != null && GetData._instance.getDealDetails().getHowToAvailDetails() != null && !GetData._instance.getDealDetails().getHowToAvailDetails().isEmpty()) {
                    loadWebView(wvHTA, "<body>" + GetData._instance.getDealDetails().getHowToAvailDetails() + "</body>");
                    wvHTA.getSettings().setLoadWithOverviewMode(false);
                    wvHTA.getSettings().setUseWideViewPort(false);
                    wvHTA.getSettings().setJavaScriptEnabled(true);
                    wvHTA.getSettings().setDefaultTextEncodingName("utf-8");
                    cv2.setVisibility(View.VISIBLE);
                } else {
                    cv2.setVisibility(View.GONE);
                }
                // Placed after every loadWebView call for wvHTA, so it replaces the client that
                // loadWebView installed.
                wvHTA.setWebViewClient(new InAppWebViewClient(this));

                // The terms card appears only when the stored "font_corporate_id" equals "1014"
                // and the deal has terms. Otherwise cvTnc keeps its layout visibility.
                if (GetData._instance.getDealDetails() != null && GetData._instance.getDealDetails().getTerms() != null && !GetData._instance.getDealDetails().getTerms().isEmpty() && prefs.getString("font_corporate_id", "").equals("1014")) {
                    loadWebView(wvTnc, "<body>" + GetData._instance.getDealDetails().getTerms() + "</body>");
                    wvTnc.getSettings().setLoadWithOverviewMode(false);
                    wvTnc.getSettings().setUseWideViewPort(false);
                    wvTnc.getSettings().setJavaScriptEnabled(true);
                    wvTnc.getSettings().setDefaultTextEncodingName("utf-8");
                    cvTnc.setVisibility(View.VISIBLE);
                }

                //giftCard voucher set
                if (promoCodeJSONObject.getPromoCodesData() != null && !promoCodeJSONObject.getPromoCodesData().getCode().isEmpty()) {
                    cv4.setVisibility(View.VISIBLE);
                    cv5.setVisibility(View.VISIBLE);
                    String name = "Gift voucher";
                    if (promoCodeJSONObject.getPromoCodesData().getVendorName() != null) {
                        name = "Gift voucher for " + promoCodeJSONObject.getPromoCodesData().getVendorName();
                    }
                    tvGiftName.setText(name);
                    tvCoupon.setText(promoCodeJSONObject.getPromoCodesData().getCode());
                    vTapToCopy.setVisibility(View.VISIBLE);

                    if (DeviceScreenSize.getScreenSizeInInch(this) >= 7) {
                        complementaryCouponHTA.getSettings().setDefaultFontSize(20);
                    } else {
                        complementaryCouponHTA.getSettings().setDefaultFontSize(14);
                    }
                    //remove <li></li> tags from hta string ,so it will not display dot before voucher instructions
                    String vouchersHTA = "";
                    // A null how-to-avail leaves vouchersHTA empty, which loads an empty body.
                    if (promoCodeJSONObject.getPromoCodesData().getHowToAvail() != null) {
                        vouchersHTA = promoCodeJSONObject.getPromoCodesData().getHowToAvail();
                        int startIndex = vouchersHTA.indexOf("<li>");
                        // Drops the first "<li>" and the "</li>" after it (4 and 5 are their
                        // lengths) and keeps that item's text: "<ul><li>Step</li></ul>" becomes
                        // "<ul>Step</ul>". Only the first pair is handled.
                        int endIndex = vouchersHTA.indexOf("</li>", startIndex);
                        // With no opening tag, startIndex is -1, and indexOf treats a negative
                        // start as 0, so a closing tag may still be found. Checking startIndex
                        // stops substring from receiving -1.
                        if (startIndex != -1 && endIndex != -1) {
                            vouchersHTA = vouchersHTA.substring(0, startIndex) + vouchersHTA.substring(startIndex + 4, endIndex) + vouchersHTA.substring(endIndex + 5);
                        }
                    }
                    loadWebView(complementaryCouponHTA, "<body>" + vouchersHTA + "</body>");
                    complementaryCouponHTA.getSettings().setLoadWithOverviewMode(false);
                    complementaryCouponHTA.getSettings().setUseWideViewPort(false);
                    complementaryCouponHTA.getSettings().setJavaScriptEnabled(true);
                    complementaryCouponHTA.getSettings().setDefaultTextEncodingName("utf-8");
                    complementaryCouponHTA.setWebViewClient(new InAppWebViewClient(this));
                    // Tapping the voucher row copies the code to the clipboard.
                    findViewById(R.id.r1).setOnClickListener(view -> copyCoupon(promoCodeJSONObject.getPromoCodesData().getCode()));

                }
                if (promoCodeJSONObject.getVendorAddressDetails() != null && !promoCodeJSONObject.getVendorAddressDetails().isEmpty()) {
                    mIvVendorAddress.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(promoCodeJSONObject.getVendorAddressDetails())
                            .into(mIvVendorAddress);
                }
            }

            // Runs for every successful response in all three branches, whenever deal details
            // exist.
            if (GetData._instance.getDealDetails() != null)
                saveRatingPrefs(GetData._instance.getDealDetails().getId(), GetData._instance.getDealDetails().getDealTitle());
        } else {
            // The server's info text is shown, and pressing OK finishes the activity.
            createDialog(promoCodeJSONObject.getInfo(), "");
        }
    };
    //Volley listener : transaction failure
    Response.ErrorListener transactionFailureListener = error -> {
        if (isFinishing())
            return;
        setShimmer(false);
        // Network or parse errors show a fixed message string instead of server text.
        createDialog(getString(R.string.error_retrieving_promocode), "");
    };


    public void showToast(String msg) {
        Toast.makeText(TransactionPaidCouponSuccess.this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Parses the timestamp in the device's default zone, adds the offset, and formats it back in
     * the same zone. The literal ".000Z" is appended to the result. For example, adding 3600000
     * moves the hour forward by one. Null or unparseable input prints the stack trace and returns
     * an empty string.
     */
    public String getDate(String oldDateString, long milliSecondsToAdd) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date d;
        try {
            d = sdf1.parse(oldDateString);
            d.setTime(d.getTime() + milliSecondsToAdd);
            return sdf1.format(d.getTime()) + ".000Z";
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void createDialog(String msg, String msgTitle) {
        // When the stored "font_corporate_id" is "1014", three spellings of one number in the
        // message are swapped for matching spellings of another.
        if (prefs.getString("font_corporate_id", "").equals("1014")) {
            msg = msg.replace("5550100100", "5550199199");
            msg = msg.replace("05550-100-100", "05550-199-199");
            msg = msg.replace("05550100100", "05550199199");
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setCancelable(false);
        // Callers in this class pass an empty title, so only the message is shown.
        if (!msgTitle.isEmpty()) {
            alertDialogBuilder.setTitle(msgTitle);
        }
        // The dialog cannot be cancelled by tapping outside or pressing back, so OK, which also
        // finishes the activity, is the only way out.
        alertDialogBuilder.setPositiveButton("OK", (arg0, arg1) -> {
            arg0.cancel();
            finish();
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // The window exists once create() has run, so the animation style can be set before
        // show().
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alertDialog.show();
    }

    private void copyCoupon(String code) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text label", code);
        clipboard.setPrimaryClip(clip);
        // The toast repeats the copied code so the user can check it.
        showToast("Promo code " + code + " has been copied");
    }

    /**
     * Stores the purchased deal and a due date for a later rating prompt. dealId must be decimal
     * integer text, because parseInt throws NumberFormatException otherwise.
     */
    public void saveRatingPrefs(String dealId, String dealTitleName) {
        SharedPreferences.Editor prefEditor = prefs.edit();
        prefEditor.putString("rating_event_deal", "buynow");
        prefEditor.putInt("rating_deal_id_deal", Integer.parseInt(dealId));
        prefEditor.putString("rating_deal_title_deal", dealTitleName);
        prefEditor.putBoolean("saved_rating_deal", true);
        Calendar cal = Calendar.getInstance();
        Date currentTime = cal.getTime();
        cal.setTime(currentTime);
        // Adding one day rolls over month and year as needed; the last day of a month becomes the
        // first of the next. The result is saved in dd-MM-yyyy form.
        cal.add(Calendar.DAY_OF_MONTH, 1);
        String date = new SimpleDateFormat("dd-MM-yyyy").format(cal.getTime());
        prefEditor.putString("saved_time_deal", date);
        // apply() writes the preferences in the background without blocking the response listener.
        prefEditor.apply();
    }


    private void loadWebView(WebView webView, String data) {
        // Base64 encoding stops loadData from treating characters such as '#' or '%' in the HTML
        // as URL syntax. getBytes uses the platform default charset, which is UTF-8 on Android.
        webView.loadData(Base64.encodeToString(data.getBytes(), Base64.NO_PADDING), "text/html", "base64");
        // Each call replaces the view's client, so callers wanting a different client must set it
        // after calling this method.
        webView.setWebViewClient(new InAppWebViewDealsClient(this));
    }

    /**
     * Changes only visibility; the animation is started and stopped in onResume and onPause.
     */
    private void setShimmer(boolean progress) {
        if (progress) {
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        } else {
            mShimmerViewContainer.setVisibility(View.GONE);
        }
    }
}
