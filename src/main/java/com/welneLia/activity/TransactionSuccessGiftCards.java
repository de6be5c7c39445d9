/*
 * Shows the result of a gift card purchase on one screen. onCreate copies the payment and card
 * details from the launching intent into fields, then getPromoCode posts them to the coupon
 * endpoint through the app's shared Volley queue. The response listener passes the first returned
 * code and pin, or the server's message on failure, to getCouponCodeDialog. That method fills the
 * layout, loads the how-to and terms HTML into web views, and wires the copy and reward buttons.
 * The reward button calls one of two near-identical methods that log the tap locally and in
 * Mixpanel, ask the server for an affiliate link and open it in WebViewActivity with the voucher
 * attached.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.request.GsonRequest;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.database.DBController;
import com.welneLia.entity.AffiliateOrderId;
import com.welneLia.entity.PromoCodesData;
import com.welneLia.entity.PromoCodesPaid;
import com.welneLia.entity.TrackingData;
import com.welneLia.model.GetData;
import com.welneLia.utils.InAppWebViewClient;
import com.welneLia.utils.OpenHome;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.SetCorporateTheme;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionSuccessGiftCards extends AppBaseActivity {

    private RelativeLayout progressLayout;
    private SharedPreferences prefs;
    private MixpanelAPI mixpanel;
    private DBController databaseController;
    /**
     * Both payment ids start as empty strings, so the isEmpty checks in getPromoCode hold when the
     * intent lacks those extras; vendorName stays null if its extra is absent.
     */
    private String razorPayPaymentId = "", vendorName;
    private String stripePaymentIntentId = "", paymentType="", zoneId = "";
    /**
     * Filled from intent extras in onCreate and read later by getCouponCodeDialog rather than
     * passed to it, so each must be set before the coupon response arrives.
     */
    private String giftcardHTA, giftcardTNC, giftcardOffer,productUrl;
    private TextView tvYourVoucher;
    private ImageView giftImage;
    /**
     * Selects the reward area in getCouponCodeDialog; the default 0 shows the hotline row when the
     * intent carries no type.
     */
    private int giftCardType = 0;

    /**
     * Must run after setContentView, since it looks up the toolbar in the inflated layout; the
     * action bar's own title is hidden, leaving the views handed to SetActionBarLogo to carry the
     * title.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView titleTextView = toolbar.findViewById(R.id.toolbar_title);
        ImageView titleSmallIV = toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, titleSmallIV, titleTextView);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The value itself is not what matters here: any put makes the saved bundle non-null,
        // which is the test onCreate uses.
        outState.putBoolean("first", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any restore after a state save opens the home screen. onSaveInstanceState always writes
        // "first", so a recreated instance always arrives here with a non-null bundle. onCreate
        // then finishes this screen and returns, so the setup below does not run.
        if (savedInstanceState != null) {
            OpenHome.openHome(this);
            finish();
            return;
        }
        // Prefs must be loaded before getPromoCode, which reads the auth token and user id from
        // them.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.get_coupon_code);

        setToolbar();
        mixpanel = MixpanelAPI.getInstance(this, getString(R.string.MIXPANEL_TOKEN));
        // A missing user id identifies the user as "0".
        mixpanel.identify(String.valueOf(prefs.getInt("user_id", 0)));
        databaseController = new DBController(this);

        progressLayout = (RelativeLayout) findViewById(R.id.progress_layout);
        Button button = (Button) findViewById(R.id.gc_close);
        button.setVisibility(View.GONE);
        giftImage = findViewById(R.id.gift_card_image);
        tvYourVoucher = findViewById(R.id.tv_yourvouchers);


        // Without extras no request is sent, and the progress layout keeps its layout default.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("razorpay_payment_id")) {
                razorPayPaymentId = bundle.getString("razorpay_payment_id");
            }
            if (bundle.containsKey("payment_intent_id")) {
                stripePaymentIntentId = bundle.getString("payment_intent_id");
            }
            // Read without a containsKey check, so a missing txn_id is sent as a null order id.
            final String order_id = bundle.getString("txn_id");

            if (bundle.containsKey("payment_type")) {
                paymentType = bundle.getString("payment_type");
            }
            if (bundle.containsKey("hta")) {
                giftcardHTA = bundle.getString("hta");
            }
            if (bundle.containsKey("tnc")) {
                giftcardTNC = bundle.getString("tnc");
            }
            if (bundle.containsKey("offer")) {
                giftcardOffer = bundle.getString("offer");
            }
            if (bundle.containsKey("vendor_name")) {
                vendorName = bundle.getString("vendor_name");
            }
            if (bundle.containsKey("giftcard_type")) {
                giftCardType =  bundle.getInt("giftcard_type");
            }
            if (bundle.containsKey("product_url")) {
                productUrl = bundle.getString("product_url");
            }
            if (bundle.containsKey("zone_id")) {
                zoneId = bundle.getString("zone_id");
            }

             // Sent last so every optional field, including zoneId and the payment intent id read
             // inside getPromoCode, is already set.
             getPromoCode(order_id, razorPayPaymentId, paymentType);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow enabled in setToolbar, acts as back.
        onBackPressed();
        return true;
    }


    /**
     * Fills the result layout in place rather than opening a dialog. With isSuccess false the code
     * and pin arguments are blank and only promoTxtMsg is shown.
     */
    public void getCouponCodeDialog(final String cpCode, final String cpPIN, final  String productPrice,String currency, String promoTxtMsg, final boolean isSuccess,
                                    final int rewardType, final String rewardUrl) {
        Button couponCopy = (Button) findViewById(R.id.btn_copy);
        Button couponPINCopy = (Button) findViewById(R.id.btn_pin_copy);
        TextView cpCodeTV = (TextView) findViewById(R.id.tv_coupon_code);
        TextView cpPINTV = (TextView) findViewById(R.id.tv_pin);
        WebView offers = (WebView) findViewById(R.id.coupon_offers);
        WebView hta = (WebView) findViewById(R.id.coupon_hta);
        WebView tnc = (WebView) findViewById(R.id.coupon_tnc);
        TextView tvHotline = (TextView) findViewById(R.id.tv_call);
        TextView couponVendorName = (TextView) findViewById(R.id.coupon_vendor_name);
        SetCorporateTheme.changeViewColor(this, findViewById(R.id.toolbar));
        LinearLayout llHotLine = (LinearLayout) findViewById(R.id.ll_call);
        Button btnAffiliate = (Button) findViewById(R.id.btn_go_to_flipkart);
        TextView cpCodeLabel = (TextView) findViewById(R.id.cp_code);

        // With currency "$" and price "10" the label reads "Voucher" and then "($10)" on a second
        // line; an empty or null price leaves the image and heading at their layout defaults.
        if(productPrice != null && !productPrice.isEmpty()) {
            giftImage.setVisibility(View.VISIBLE);
            tvYourVoucher.setVisibility(View.VISIBLE);
            tvYourVoucher.setText("Your voucher is here");
            cpCodeLabel.setText(String.format("Voucher\n"+"(%s%s)",currency,productPrice));
        }else {
            cpCodeLabel.setText("Voucher");
        }


        offers.getSettings().setFixedFontFamily("sans-serif");
        hta.getSettings().setFixedFontFamily("sans-serif");
        tnc.getSettings().setFixedFontFamily("sans-serif");
        offers.setWebViewClient(new InAppWebViewClient(this));
        hta.setWebViewClient(new InAppWebViewClient(this));
        tnc.setWebViewClient(new InAppWebViewClient(this));
        // The hotline text comes from the "messages" preference and is empty if that was never
        // saved.
        tvHotline.setText(prefs.getString("messages", ""));

        // 0: hotline, 1: Flipkart affiliate button, 2: Amazon affiliate button
        switch (rewardType)
        {
            // Any other rewardType changes neither view, leaving both at their layout visibility.
            case 0:
                llHotLine.setVisibility(View.VISIBLE);
                btnAffiliate.setVisibility(View.GONE);
                break;
            case 1:
                btnAffiliate.setVisibility(View.VISIBLE);
                llHotLine.setVisibility(View.GONE);
                btnAffiliate.setText(R.string.go_to_flipkart);
                break;
            case 2:
                btnAffiliate.setVisibility(View.VISIBLE);
                llHotLine.setVisibility(View.GONE);
                btnAffiliate.setText(R.string.go_to_amazon);
                break;

        }




        couponVendorName.setText(vendorName);

        // Each section is wrapped in a body tag and base64-encoded by loadWebView, so characters
        // such as # or % in the HTML are not read as URL syntax.
        loadWebView(hta, "<body>"+giftcardHTA+"</body>");
        loadWebView(offers, "<body>"+giftcardOffer+"</body>");
        loadWebView(tnc, "<body>"+giftcardTNC+"</body>");


        // The offers view is loaded above but hidden here together with its underline, so offer
        // text is not shown on this screen.
        findViewById(R.id.underline_offers).setVisibility(View.GONE);
        findViewById(R.id.coupon_offers).setVisibility(View.GONE);

        Button done = (Button) findViewById(R.id.btn_code_help);
        // The lambdas capture cpCode and cpPIN, so the values copied are those from this call; a
        // later call registers new listeners.
        couponCopy.setOnClickListener(view -> {
            copy(cpCode);
            Toast.makeText(this, cpCode + " copied", Toast.LENGTH_SHORT).show();
        });
        couponPINCopy.setOnClickListener(v -> {
            copy(cpPIN);
            Toast.makeText(this, cpPIN + " copied", Toast.LENGTH_SHORT).show();
        });

        btnAffiliate.setOnClickListener(v -> {
            switch (rewardType)
            {
                // Only types 1 and 2 do anything here, since type 0 hides the button; rewardUrl is
                // sent as the url parameter only when it is non-empty.
                case 1:
                    callAffiliateAPI(rewardUrl, cpCode, cpPIN,productPrice);
                    break;
                case 2:
                    openAmazon(rewardUrl, cpCode, cpPIN,productPrice);
                    break;
            }
        });

        if (isSuccess) {
            findViewById(R.id.ll_code).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_getcode_msg).setVisibility(View.GONE);
            cpCodeTV.setText(cpCode);
            // A null or empty pin hides the pin row, leaving only the code row.
            if(cpPIN != null && !cpPIN.isEmpty()) {
                findViewById(R.id.ll_pin).setVisibility(View.VISIBLE);
                cpPINTV.setText(cpPIN);
            }else {
                findViewById(R.id.ll_pin).setVisibility(View.GONE);
            }
        } else {
            // tv_getcode_msg is not made visible here, so the message shows only if the layout
            // leaves it visible; the success branch hides it.
            findViewById(R.id.ll_code).setVisibility(View.GONE);
            findViewById(R.id.ll_pin).setVisibility(View.GONE);
            TextView message = (TextView) findViewById(R.id.tv_getcode_msg);
            message.setText(promoTxtMsg);
        }

    }


    /**
     * Replaces the current clipboard content with plain text under a fixed label.
     */
    private void copy(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text label", text);
        clipboardManager.setPrimaryClip(clipData);
    }


    /**
     * Volley delivers this on the main thread. Success is a string run through
     * Boolean.parseBoolean, so only "true" in any letter case counts; anything else, including
     * null, takes the failure branch.
     */
    Response.Listener orderSuccessListener = new Response.Listener<PromoCodesPaid>() {
        @Override
        public void onResponse(final PromoCodesPaid response) {
            if (Boolean.parseBoolean(response.getSuccess())) {
                // A success with an empty or null code list leaves the layout unfilled but still
                // hides the progress layout.
                if (response.getPromo_code() != null && response.getPromo_code().size() > 0) {
                    // Only the first code is shown, even when the list holds several.
                    PromoCodesData info = response.getPromo_code().get(0);
                    getCouponCodeDialog(info.getCode(), info.getPin(),info.getProduct_price(), info.getCurrencyUnicode(),response.getInfo(), true, giftCardType, productUrl);
                }
                progressLayout.setVisibility(View.GONE);

                // Rating prefs are stored only on success, and only when GetData holds deal
                // details.
                if (GetData._instance.getDealDetails() != null) {
                    saveRatingPrefs(GetData._instance.getDealDetails().getId(), GetData._instance.getDealDetails().getDealTitle());
                }
            } else {
                getCouponCodeDialog("", "",  "", "",response.getInfo(), false,giftCardType, productUrl);
                progressLayout.setVisibility(View.GONE);
            }

        }
    };
    /**
     * Unlike the success path, this leaves the progress layout visible, and the dialog's OK button
     * finishes the activity. The isFinishing check keeps a dialog from being shown on a closing
     * window.
     */
    private Response.ErrorListener orderFailureListener = error -> {
        if (!isFinishing()) {
            createDialog(getString(R.string.error_retrieving_promocode), "");
        }
    };

    /**
     * Posts the order and payment identifiers as form fields, with the auth token sent as a
     * header. The progress layout is shown first and hidden only by the success listener.
     */
    private void getPromoCode(String orderId, String razorPayId, String paymentType) {

        progressLayout.setVisibility(View.VISIBLE);

        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();
        Map<String, String> headersParams = new HashMap<>();
        headersParams.put("Accept", "application/json");
        headersParams.put("token", prefs.getString("authentication_token", ""));
        final HashMap<String, String> formParams = new HashMap<>();
        formParams.put("order_id", orderId);
        formParams.put("payment_type", paymentType);
        formParams.put("zone_id", zoneId);
        // Each payment id is added only when non-empty, so the server receives only the ids the
        // intent carried.
        if (!razorPayId.isEmpty()) {
            formParams.put("razorpay_payment_id", razorPayId);
        }
        if (!stripePaymentIntentId.isEmpty()) {
            formParams.put("payment_intent_id", stripePaymentIntentId);
        }
        formParams.put("user_id", String.valueOf(prefs.getInt("user_id", 0)));

        GsonRequest<PromoCodesPaid> orderRequest = new GsonRequest<PromoCodesPaid>(Request.Method.POST, URLConstant.get().GENERATE_COUPON, PromoCodesPaid.class,
                headersParams, formParams, orderSuccessListener, orderFailureListener);
        // A single attempt waits up to 300000 ms. With zero retries Volley does not resend this
        // POST, so the coupon request is not repeated on timeout, and the backoff multiplier of
        // 1.0 has no effect.
        int socketTimeout = 300000;// 5 minutes
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                1.0f);
        orderRequest.setRetryPolicy(policy);
        // The response is not cached, so each request goes to the network.
        orderRequest.setShouldCache(false);
        queue.add(orderRequest);
    }

    /**
     * Follows the same steps as callAffiliateAPI except for the fixed vendor id and tracking
     * label. A change to one flow has to be made in both to keep them alike.
     */
    public void openAmazon(String link, String voucherCode, String voucherPin, String voucherPrice) {

        // The dialog cannot be cancelled by the user, so it stays until the response or error
        // listener dismisses it.
        final ProgressDialog proDialog = new ProgressDialog(this);
        proDialog.setMessage("Please wait...");
        proDialog.setIndeterminate(false);
        proDialog.setCancelable(false);
        proDialog.show();

        // The tap is logged before the request is sent, so it is recorded even when the request
        // fails.
        insertDataToTrackTab(25638, 37, "Affiliate link opened", 0, "", 0.0);
        trackSectionEvents("Amazon", 25638, 37, "Affiliate link opened", 0, 0.0, "", getString(R.string.get_deal));
        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();
        Map<String, String> headersParams = new HashMap<>();
        headersParams.put("Accept", "application/json");
        final HashMap<String, String> param = new HashMap<>();
        // Unlike in getPromoCode, the token travels as a form parameter rather than a header.
        param.put("authentication_token", prefs.getString("authentication_token", ""));
        param.put("vendor_id", "25638");
        if(!link.isEmpty()) {
            param.put("url", link);
        }
        GsonRequest<AffiliateOrderId> orderInfoRequest = new GsonRequest<AffiliateOrderId>(
                Request.Method.POST, URLConstant.get().AFFILIATE_ORDER_ID, AffiliateOrderId.class,
                headersParams, param, response -> {

            if (!isFinishing())
                proDialog.dismiss();
            // A failed response or an empty link opens no page; the user sees only the progress
            // dialog close.
            if (response.isSuccess() && !isFinishing() && !response.getAffiliateLink().isEmpty()) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", response.getAffiliateLink());
                // Each voucher extra is added only when non-empty, and the checkout hint is sent
                // only together with a code.
                if (voucherPrice != null && !voucherPrice.isEmpty()) {
                    intent.putExtra("coupon_price", voucherPrice);
                }
                if (voucherCode != null && !voucherCode.isEmpty()) {
                    intent.putExtra("coupon", voucherCode);
                    intent.putExtra("voucher_hta", "Apply gift card voucher at checkout");
                }
                if (voucherPin != null && !voucherPin.isEmpty()) {
                    intent.putExtra("pin", voucherPin);
                }
                startActivity(intent);
            }
        }, error -> {
            if (!isFinishing()) {
                if (proDialog.isShowing())
                    proDialog.dismiss();
            }
        });
        orderInfoRequest.setShouldCache(false);
        queue.add(orderInfoRequest);
    }

    /**
     * Same flow as openAmazon, with its own fixed vendor id and tracking label.
     */
    private void callAffiliateAPI(String link, String voucherCode, String voucherPin, String voucherPrice) {

        final ProgressDialog proDialog = new ProgressDialog(this);
        proDialog.setMessage("Please wait...");
        proDialog.setIndeterminate(false);
        proDialog.setCancelable(false);
        proDialog.show();

        insertDataToTrackTab(820, 37, "Affiliate link opened", 0, "", 0.0);
        trackSectionEvents("Flipkart", 820, 37, "Affiliate link opened", 0, 0.0, "", getString(R.string.get_deal));
        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();
        Map<String, String> headersParams = new HashMap<>();
        headersParams.put("Accept", "application/json");
        final HashMap<String, String> param = new HashMap<>();
        param.put("authentication_token", prefs.getString("authentication_token", ""));
        param.put("vendor_id", "820");
        if(!link.isEmpty()) {
            param.put("url", link);
        }
        GsonRequest<AffiliateOrderId> orderInfoRequest = new GsonRequest<AffiliateOrderId>(
                Request.Method.POST, URLConstant.get().AFFILIATE_ORDER_ID, AffiliateOrderId.class,
                headersParams, param, response -> {

            if (!isFinishing())
                proDialog.dismiss();
            // The link is opened only while the activity is still running, so a response that
            // arrives after the user left starts nothing.
            if (response.isSuccess() && !isFinishing() && !response.getAffiliateLink().isEmpty()) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", response.getAffiliateLink());
                if (voucherPrice != null && !voucherPrice.isEmpty()) {
                    intent.putExtra("coupon_price", voucherPrice);
                }
                if (voucherCode != null && !voucherCode.isEmpty()) {
                    intent.putExtra("coupon", voucherCode);
                    intent.putExtra("voucher_hta", "Apply gift card voucher at checkout");
                }
                if (voucherPin != null && !voucherPin.isEmpty()) {
                    intent.putExtra("pin", voucherPin);
                }
                startActivity(intent);
            }
        }, error -> {
            if (!isFinishing()) {
                if (proDialog.isShowing())
                    proDialog.dismiss();
            }
        });
        orderInfoRequest.setShouldCache(false);
        queue.add(orderInfoRequest);
    }

    /**
     * Blocks the screen until OK is pressed, which closes the dialog and then finishes the
     * activity. An empty title leaves the dialog untitled, and title must not be null because
     * isEmpty is called on it.
     */
    public void createDialog(String msg, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setCancelable(false);
        if (!title.isEmpty()) {
            builder.setTitle(title);
        }
        builder.setPositiveButton("OK", (dialog, id) -> {
            dialog.cancel();
            finish();
        });
        AlertDialog alert = builder.create();
        // The animation is set on the window attributes before show, so it applies when the dialog
        // first appears.
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alert.show();
    }
    /**
     * Stores the purchased deal for a later rating prompt. id must be a decimal integer string, or
     * Integer.parseInt throws NumberFormatException, which is not caught here.
     */
    public void saveRatingPrefs(String id, String dealTitle) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        editor.putString("rating_event_deal", "buynow");
        editor.putInt("rating_deal_id_deal", Integer.parseInt(id));
        editor.putString("rating_deal_title_deal", dealTitle);
        editor.putBoolean("saved_rating_deal", true);
        Date date = Calendar.getInstance().getTime();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // The saved date is the next day, not today. Calendar.add rolls over the month and year,
        // so the last day of a month becomes the first of the next month, and the result is
        // formatted as dd-MM-yyyy.
        c.add(Calendar.DATE, 1);
        String currentDateString = new SimpleDateFormat("dd-MM-yyyy").format(c.getTime());
        editor.putString("saved_time_deal", currentDateString);
        // apply writes to disk asynchronously, while the in-memory preferences update at once.
        editor.apply();
    }

    /**
     * Builds the event properties with keys taken from string resources and sends them to Mixpanel
     * under trackEventName. A JSONException only prints its stack trace, so that event is dropped.
     */
    public void trackSectionEvents(String vendorName, int vendorId, int event, String details, int rating, double distance, String feedback, String trackEventName) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(getString(R.string.vendor_id), vendorId);
            obj.put(getString(R.string.vendor_name), vendorName);
            obj.put(getString(R.string.event), event);
            obj.put(getString(R.string.detail), details);
            obj.put(getString(R.string.rating), rating);
            obj.put(getString(R.string.distance), distance);
            obj.put(getString(R.string.comment), feedback);
            // The zone property is an empty string when no zone preference has been saved.
            obj.put(getString(R.string.zone), prefs.getString("zone", ""));
            mixpanel.track(trackEventName, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes one row to the local tracking table through DBController, stamped with the current
     * time as yyyy/MM/dd HH:mm:ss and marked with success 1.
     */
    public void insertDataToTrackTab(int vendor_id, int event, String details, int rating, final String comment, double deal_distance) {
        try {
            final TrackingData track = new TrackingData();
            track.setUserId(prefs.getInt("user_id", 0));
            track.setVendorId(vendor_id);
            track.setBrowser("Android");
            track.setEvent(event);
            track.setDetails(details);
            Date myDate = Calendar.getInstance().getTime();
            String createdDateString = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(myDate);
            track.setCreated_at(createdDateString);
            track.setRating(rating);
            track.setComment(comment);
            track.setLocation_distance(deal_distance);
            track.setSuccess(1);
            databaseController.insertDataToTrackTable(track);

        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();

        }
    }

    /**
     * Base64 makes loadData treat the HTML as raw bytes rather than a URL-encoded string. getBytes
     * uses the platform default charset, which is UTF-8 on Android, and NO_PADDING drops the
     * trailing '=' characters.
     */
    private void loadWebView(WebView wv, String data){
        String encodedHtml = Base64.encodeToString(data.getBytes(), Base64.NO_PADDING);
        wv.loadData(encodedHtml, "text/html", "base64");
    }
}
