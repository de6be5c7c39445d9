/*
 * Shows one purchased voucher: the coupon code, PIN, order number and dates, barcode, redemption
 * link, offer, instructions, terms and a store location. onCreate reads these values from the
 * intent extras, binds and styles the views, then fetches the deal from the server. A successful
 * response is parsed into DealDetails, stored on GetData._instance and drawn by setCouponView; any
 * other outcome opens a dialog that closes the screen. From there the user can copy the code or
 * PIN, open the redemption link or the location list, save a PDF snapshot of the voucher, or have
 * DownloadManager fetch a server-built PDF.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Base64;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.android.volley.RequestQueue;
import com.android.volley.error.AuthFailureError;
import com.android.volley.request.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.Address;
import com.welneLia.entity.DealDetails;
import com.welneLia.model.GetData;
import com.welneLia.utils.DeviceScreenSize;
import com.welneLia.utils.FileUtils;
import com.welneLia.utils.GMTDeviation;
import com.welneLia.utils.GetTargetLatLong;
import com.welneLia.utils.InAppWebViewDealsClient;
import com.welneLia.utils.SetActionBarLogo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are filled from the intent extras before any view work. dealDetails stays null until the
 * server answers, and setCouponView renders nothing while it is null.
 */
public class VoucherDetails extends AppBaseActivity implements View.OnClickListener {

    /**
     * Inserted as raw HTML into a single bullet in the offer WebView; when it equals "" the offer
     * section is hidden.
     */
    private String offer;
    private String dealId;
    private String couponCode;
    private String orderDate;
    private String expDate;
    private DealDetails dealDetails;
    /**
     * Each WebView shows an HTML fragment from the deal, loaded through loadWebView as base64
     * data.
     */
    private WebView wvNextStep, wvHta,wvOffer, wvTerms;
    private String orderId;
    private String pin;
    private String redemptionUrl;
    private TextView tvDealTitle, tvCoupon, tvOrderId, tvOrderDate, tvExpDate, tvPin;
    /**
     * Section header layouts, shown or hidden together with the matching WebView or location
     * block.
     */
    private LinearLayout tvNextStep, tvHta, tvOffer, tvTerms, tvLocations, orderHeader;
    private TextView locName, locAddress, locDist;
    /**
     * mTvBarCode is an ImageView; Glide loads the barcode source into it.
     */
    private ImageView imgGift, btnCouponCopy, btnPinCopy,mTvBarCode;
    private Button btnSeeAll, btnRedemptionUrl, btnDownloadVoucher, btnGenEmail;
    private ConstraintLayout voucherContainer, pinContainer;
    private ScrollView sclContainer;
    private ProgressBar progressBar;
    /**
     * Comes from the "download_mail" extra and only controls whether the email PDF button is
     * shown; it stays false when the extra is absent.
     */
    private boolean downloadMail;
    /**
     * Image source handed to Glide. When it is null or empty, both the barcode image and the PDF
     * snapshot button are hidden.
     */
    private String barcode;

    /**
     * Default shared preferences. They supply the "authentication_token" header for both server
     * calls and the "font_corporate_id" that picks the color scheme.
     */
    private SharedPreferences prefs;

    /**
     * Installs the toolbar as the action bar, puts a logo or title text in it through
     * SetActionBarLogo, enables the up arrow and hides the default title. onOptionsItemSelected
     * handles the up press.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        ImageView logoImageView = toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(VoucherDetails.this, logoImageView, textView);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns a bar here only because setSupportActionBar ran on the
        // line before.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters. prefs must exist before initView reads the corporate id, and
        // the extras must be read before initView hands barcode to Glide. initView must run before
        // getSingleDeal because the request shows progressBar.
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.voucher_details);
        setToolbar();
        Bundle bundle = getIntent().getExtras();
        // Each extra is read only when its key is present. Absent keys leave the String fields
        // null and downloadMail false.
        if (bundle != null) {
            if (bundle.containsKey("deal_id")) {
                dealId = bundle.getString("deal_id");
            }
            if (bundle.containsKey("offer")) {
                offer = bundle.getString("offer");
            }
            if (bundle.containsKey("coupon")) {
                couponCode = bundle.getString("coupon");
            }
            if (bundle.containsKey("date")) {
                orderDate = bundle.getString("date");
            }
            if (bundle.containsKey("exp_date")) {
                expDate = bundle.getString("exp_date");
            }
            if (bundle.containsKey("order_id")) {
                orderId = bundle.getString("order_id");
            }
            if (bundle.containsKey("pin")) {
                pin = bundle.getString("pin");
            }
            if (bundle.containsKey("redemption_url")) {
                redemptionUrl = bundle.getString("redemption_url");
            }
            if (bundle.containsKey("barcode")) {
                barcode = bundle.getString("barcode");
            }
            if (bundle.containsKey("download_mail")) {
                downloadMail = bundle.getBoolean("download_mail", false);
            }
        }
        initView();
        getSingleDeal(dealId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    /**
     * Binds every view once. The see-all and redeem buttons go through onClick; the two copy
     * buttons get their own lambdas. It then applies the corporate color scheme and starts the
     * barcode load.
     */
    private void initView() {
        progressBar = findViewById(R.id.voucher_progressbar);
        tvNextStep = findViewById(R.id.next_step_header);
        tvHta = findViewById(R.id.hta_header);
        tvOffer = findViewById(R.id.offer_header);
        tvTerms = findViewById(R.id.tnc_header);
        tvLocations = findViewById(R.id.location_header);
        imgGift = findViewById(R.id.gift_card_image_details);
        locName = findViewById(R.id.location_address_name);
        locAddress = findViewById(R.id.location_address);
        locDist = findViewById(R.id.dist);
        btnSeeAll = findViewById(R.id.see_more_location);
        wvNextStep = findViewById(R.id.next_step_text);
        wvHta = findViewById(R.id.hta_text);
        wvOffer = findViewById(R.id.offer_text);
        wvTerms = findViewById(R.id.tnc_text);
        pinContainer = findViewById(R.id.pin_container);
        voucherContainer = findViewById(R.id.voucher_code_container);
        tvDealTitle = findViewById(R.id.tv_dealItem_title);

        tvCoupon = findViewById(R.id.coupon_code);
        tvPin = findViewById(R.id.coupon_pin);
        btnCouponCopy = findViewById(R.id.details_apply_button);
        btnPinCopy = findViewById(R.id.details_apply_pin);
        btnRedemptionUrl = findViewById(R.id.click_to_redeem_button);
        tvOrderDate = findViewById(R.id.created_date);
        tvExpDate = findViewById(R.id.exp_date);
        tvOrderId = findViewById(R.id.order_no);
        orderHeader = findViewById(R.id.order_header);
        sclContainer = findViewById(R.id.coupon_container);
        mTvBarCode = findViewById(R.id.tv_barcode);
        btnDownloadVoucher = findViewById(R.id.btn_download_voucher);
        btnGenEmail = findViewById(R.id.btn_gen_email);

        btnSeeAll.setOnClickListener(this);
        btnRedemptionUrl.setOnClickListener(this);

        // Copies whatever the coupon field shows, which setCouponView sets to couponCode.
        btnCouponCopy.setOnClickListener(v -> {
            copyMsg(tvCoupon.getText().toString());
        });

        btnPinCopy.setOnClickListener(v -> {
            copyMsg(tvPin.getText().toString());
        });

        // The stored corporate id picks one of two restylings; any other value, or a missing one
        // (default ""), keeps the layout's own colors. The first branch also swaps the redeem
        // button's drawable. The second also tints the download and email buttons.
        if(prefs.getString("font_corporate_id", "").equals("1014")){
            pinContainer.setBackgroundResource(R.drawable.ic_dotted_gray);
            voucherContainer.setBackgroundResource(R.drawable.ic_dotted_gray);
            tvCoupon.setTextColor(getResources().getColor(R.color.original_black));
            tvPin.setTextColor(getResources().getColor(R.color.original_black));
            btnPinCopy.setColorFilter(getResources().getColor(R.color.accenture_primary_color));
            btnCouponCopy.setColorFilter(getResources().getColor(R.color.accenture_primary_color));
            btnRedemptionUrl.setBackground(ContextCompat.getDrawable(this, R.drawable.accenture_button));
            btnRedemptionUrl.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.accenture_primary_color)));
        }else if(prefs.getString("font_corporate_id", "").equals("1053")) {
            pinContainer.setBackgroundResource(R.drawable.ic_dotted_gray);
            voucherContainer.setBackgroundResource(R.drawable.ic_dotted_gray);
            tvCoupon.setTextColor(getResources().getColor(R.color.original_black));
            tvPin.setTextColor(getResources().getColor(R.color.original_black));
            btnPinCopy.setColorFilter(getResources().getColor(R.color.app_bg_color_bcg));
            btnCouponCopy.setColorFilter(getResources().getColor(R.color.app_bg_color_bcg));
            btnRedemptionUrl.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.app_bg_color_bcg)));
            btnDownloadVoucher.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.app_bg_color_bcg)));
            btnGenEmail.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.app_bg_color_bcg)));
        }
        // The barcode load starts here, before the deal arrives; setCouponView later decides
        // whether the image is visible.
        Glide.with(VoucherDetails.this).load(barcode).into(mTvBarCode);
    }

    /**
     * Puts msg on the clipboard as plain text labelled "text label" and confirms with a short
     * toast, e.g. "ABC123 copied".
     */
    private void copyMsg(String msg) {
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text label", msg);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(VoucherDetails.this, msg + " copied", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends a GET for one deal through the application's Volley queue. The URL uses the language
     * variant with currentLang whenever the current language is not English. If status is true and
     * "businesses" is non-empty, the first entry is parsed and rendered. If status is true with an
     * empty list, or status is false, the server's "info" text goes to a dialog that closes the
     * screen. A malformed body is only logged after the progress bar is hidden.
     */
    private void getSingleDeal(String dealId) {

        RequestQueue mRequestQueue = ((ACApplication) getApplication()).getRequestQueue();
        progressBar.setVisibility(View.VISIBLE);

        String url = URLConstant.getGetSingleVendorDetails(dealId);
        if(!isCurrentLanguageEnglish()){
            url = URLConstant.getGetSingleVendorDetailsLanguage(dealId, currentLang);
        }
        JsonObjectRequest jsonRequest = new JsonObjectRequest(url,
                null,
                response -> {
                    progressBar.setVisibility(View.GONE);
                    JSONObject jObj;
                    try {
                        boolean status = response.getBoolean("status");
                        if (status) {
                            JSONArray businessArray = response.getJSONArray("businesses");
                            if (businessArray.length() > 0) {
                                // Skips parsing and rendering when the activity is already
                                // closing, so no views are touched after the user leaves.
                                if (!isFinishing()) {
                                    JSONObject jBusiness = (JSONObject) businessArray.get(0);
                                    // The TypeToken gives Gson the target type for mapping the
                                    // business object's fields onto DealDetails.
                                    Type objectType = new TypeToken<DealDetails>() {
                                    }.getType();
                                    dealDetails = new Gson().fromJson(jBusiness.toString(), objectType);
                                    // Stores the deal on GetData._instance as well as in the
                                    // field, so it can be reached from outside this activity.
                                    GetData._instance.setDealDetails(dealDetails);
                                    setCouponView();
                                }
                            } else {
                                jObj = response;
                                String msg = jObj.getString("info");
                                createDialog(msg, "");
                            }
                        } else {
                            jObj = response;
                            String msg = jObj.getString("info");
                            createDialog(msg, "");
                        }
                    } catch (JSONException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    // A network or HTTP failure also ends in a dialog, with the no_network
                    // message, and its OK button finishes the activity.
                    progressBar.setVisibility(View.GONE);
                    createDialog(getString(R.string.no_network), "");
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("token", prefs.getString("authentication_token", ""));
                return params;
            }
        };
        // Caching is turned off, so each opening of the screen fetches the deal again rather than
        // reusing a stored response.
        jsonRequest.setShouldCache(false);
        mRequestQueue.add(jsonRequest);
    }

    /**
     * Fills every section from dealDetails and the extras, hiding a section when its data is null
     * or empty. The scroll container is made visible only at the end, after all content is set. It
     * does nothing when dealDetails is null.
     */
    private void setCouponView() {
        if (dealDetails != null) {
            if (couponCode != null && !couponCode.isEmpty()) {
                findViewById(R.id.details_ll_voucher).setVisibility(View.VISIBLE);
                tvCoupon.setText(couponCode);
                tvCoupon.setEnabled(false);
            } else {
                findViewById(R.id.details_ll_voucher).setVisibility(View.GONE);
            }
            // The barcode image and the PDF snapshot button share one condition: barcode is
            // non-null and non-empty.
            mTvBarCode.setVisibility(barcode != null && !barcode.isEmpty() ? View.VISIBLE : View.GONE);
            btnDownloadVoucher.setVisibility(barcode != null && !barcode.isEmpty() ? View.VISIBLE : View.GONE);
            // The snapshot PDF is named after the deal's id, e.g. id "42" gives "42.pdf".
            btnDownloadVoucher.setOnClickListener(v -> doDownloadPDF(dealDetails.getId()));

            btnGenEmail.setVisibility(downloadMail ? View.VISIBLE : View.GONE);
            btnGenEmail.setOnClickListener(v -> doGenerateEmail(orderId));

            if (pin != null && !pin.isEmpty()) {
                findViewById(R.id.ll_pin).setVisibility(View.VISIBLE);
                tvPin.setText(pin);
                tvPin.setEnabled(false);
            } else {
                findViewById(R.id.ll_pin).setVisibility(View.GONE);
            }

            if (redemptionUrl != null && !redemptionUrl.isEmpty()) {
                btnRedemptionUrl.setVisibility(View.VISIBLE);
            } else {
                btnRedemptionUrl.setVisibility(View.GONE);
            }
            tvDealTitle.setText(dealDetails.getDealTitle());

            // Devices of 6 inches or more get a default WebView font size of 22; smaller ones get
            // 14.
            if (DeviceScreenSize.getScreenSizeInInch(this) >= 6) {
                wvNextStep.getSettings().setDefaultFontSize(22);
                wvHta.getSettings().setDefaultFontSize(22);
                wvOffer.getSettings().setDefaultFontSize(22);
                wvTerms.getSettings().setDefaultFontSize(22);
            } else {
                wvNextStep.getSettings().setDefaultFontSize(14);
                wvHta.getSettings().setDefaultFontSize(14);
                wvOffer.getSettings().setDefaultFontSize(14);
                wvTerms.getSettings().setDefaultFontSize(14);
            }
            imgGift.setVisibility(View.VISIBLE);
            // Picks the first usable cover size. The extra-small cover is used if it is non-empty,
            // else the small cover if non-empty, else the full cover regardless of its value.
            // Example: extra-small "" and small "s.jpg" yield "s.jpg".
            String image = dealDetails.getDealImages().getCoverExtraSmallImage() != null
                    && !dealDetails.getDealImages().getCoverExtraSmallImage().isEmpty() ?
                    dealDetails.getDealImages().getCoverExtraSmallImage() :
                    dealDetails.getDealImages().getCoverSmallImage() != null
                            && !dealDetails.getDealImages().getCoverSmallImage().isEmpty() ?
                            dealDetails.getDealImages().getCoverSmallImage() :
                            dealDetails.getDealImages().getCoverImage();
            Glide.with(this).load(image).placeholder(R.drawable.place_holder_default).into(imgGift);

            wvNextStep.getSettings().setFixedFontFamily("sans-serif");
            wvHta.getSettings().setFixedFontFamily("sans-serif");
            wvTerms.getSettings().setFixedFontFamily("sans-serif");
            String nextstepDetail = dealDetails.getNextStepsDetails();
            // Only the next-step HTML gets a viewport meta tag that uses device dpi; the other
            // sections are wrapped in a bare body.
            loadWebView(wvNextStep, "<head><meta name='viewport' content='target-densityDpi=device-dpi'/></head>" +
                    "<body>" + nextstepDetail + "</body>");
            wvNextStep.getSettings().setLoadWithOverviewMode(false);
            wvNextStep.getSettings().setUseWideViewPort(false);
            wvNextStep.getSettings().setJavaScriptEnabled(true);
            wvNextStep.getSettings().setDefaultTextEncodingName("utf-8");
            // The offer text becomes a single-item bulleted list.
            loadWebView(wvOffer, "<body>" + "<ul><li>"+offer+"</li></ul>" + "</body>");
            wvOffer.getSettings().setLoadWithOverviewMode(false);
            wvOffer.getSettings().setUseWideViewPort(false);
            wvOffer.getSettings().setJavaScriptEnabled(true);
            wvOffer.getSettings().setDefaultTextEncodingName("utf-8");

            if(offer.equalsIgnoreCase("")){
                wvOffer.setVisibility(View.GONE);
                tvOffer.setVisibility(View.GONE);
            } else {
                wvOffer.setVisibility(View.VISIBLE);
                tvOffer.setVisibility(View.VISIBLE);
            }

            // When the text has both a "\r" and a "</li>", everything from the first "\r" through
            // the end of the first "</li>" (5 characters) is cut out. Example:
            // "<ul><li>A\r\nB</li><li>C</li></ul>" has start 9 and end 12, giving
            // "<ul><li>A<li>C</li></ul>".
            String hta = dealDetails.getHowToAvailDetails();
            int start = hta.indexOf("\r");
            int end = hta.indexOf("</li>");
            String filterdHta = hta;
            if(start != -1 && end != -1){
                String startHta = filterdHta.substring(0, start);
                String endHta = filterdHta.substring(end + 5);
                filterdHta = startHta+endHta;
            }
            loadWebView(wvHta, "<body>" + filterdHta + "</body>");
            wvHta.getSettings().setLoadWithOverviewMode(false);
            wvHta.getSettings().setUseWideViewPort(false);
            wvHta.getSettings().setJavaScriptEnabled(true);
            wvHta.getSettings().setDefaultTextEncodingName("utf-8");

            // Next steps take precedence: when they are present, the how-to-avail section is
            // hidden even if it has text. The latter is shown only when next steps are empty.
            if (nextstepDetail != null && !nextstepDetail.isEmpty()) {
                wvNextStep.setVisibility(View.VISIBLE);
                tvNextStep.setVisibility(View.VISIBLE);
                wvHta.setVisibility(View.GONE);
                tvHta.setVisibility(View.GONE);
            } else if (hta != null && !hta.isEmpty()) {
                wvHta.setVisibility(View.VISIBLE);
                tvHta.setVisibility(View.VISIBLE);
            } else {
                wvNextStep.setVisibility(View.GONE);
                tvNextStep.setVisibility(View.GONE);
                wvHta.setVisibility(View.GONE);
                tvHta.setVisibility(View.GONE);
            }

            loadWebView(wvTerms, "<body>" + dealDetails.getTerms() + "</body>");
            wvTerms.getSettings().setLoadWithOverviewMode(false);
            wvTerms.getSettings().setUseWideViewPort(false);
            wvTerms.getSettings().setJavaScriptEnabled(true);
            wvTerms.getSettings().setDefaultTextEncodingName("utf-8");

            if (dealDetails.getTerms() != null && !dealDetails.getTerms().isEmpty()) {
                wvTerms.setVisibility(View.VISIBLE);
                tvTerms.setVisibility(View.VISIBLE);
            } else {
                wvTerms.setVisibility(View.GONE);
                tvTerms.setVisibility(View.GONE);
            }

            // An empty order id hides the order number and the header. The header is shown again
            // below if either date is present.
            if (orderId.isEmpty()) {
                orderHeader.setVisibility(View.GONE);
                tvOrderId.setVisibility(View.GONE);
            } else {
                tvOrderId.setText(getString(R.string.voucher_det_order_no).concat(": ").concat(orderId));
                orderHeader.setVisibility(View.VISIBLE);
            }

            // Dates are expected as "yyyy-MM-dd'T'HH:mm:ss", shifted by the device offset and
            // shown as "dd-MMM-yyyy hh a". A value that cannot be parsed shows as an empty string
            // after the label.
            if (orderDate != null) {
                orderHeader.setVisibility(View.VISIBLE);
                tvOrderDate.setText(getString(R.string.voucher_det_date).concat(": ").concat(getDateFormat(orderDate, "dd-MMM-yyyy hh a")));
            }

            if (expDate != null) {
                orderHeader.setVisibility(View.VISIBLE);
                tvExpDate.setText(getString(R.string.voucher_det_expiry).concat(": ").concat(getDateFormat(expDate, "dd-MMM-yyyy hh a")));
            }

            // Each address gets a straight-line distance from the current location. The list is
            // then sorted with the reverse of Address.DistComparator, and only the first entry
            // after sorting is displayed.
            if (dealDetails.getAddresses().size() > 0) {
                tvLocations.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_locations).setVisibility(View.VISIBLE);

                for (Address address : dealDetails.getAddresses()) {
                    address.setTotalDist(getDist(GetTargetLatLong.getLocation(this), address.getLat(), address.getLong()));
                }

                Collections.sort(dealDetails.getAddresses(), Collections.reverseOrder(new Address.DistComparator()));
                // Distances are in meters, so they are divided by 1000 and shown to one decimal:
                // 12345 m shows as "12.3 km". Without a current location getDist returns 0, which
                // shows "0.0 km".
                locDist.setText(String.format("%s km", String.format("%.1f", dealDetails.getAddresses().get(0).getTotalDist() / 1000)));
                // Builds the address text. Each non-empty part is followed by ", "; street and
                // state start new lines, and the state is joined to the zip code with "-". Each
                // phone goes on its own "Ph: " line.
                StringBuilder addr = new StringBuilder("");
                if (!dealDetails.getAddresses().get(0).getName().equalsIgnoreCase(""))
                    locName.setText(dealDetails.getAddresses().get(0).getName());
                if (!dealDetails.getAddresses().get(0).getFirstAddressLine().equalsIgnoreCase("")) {
                    addr.append(dealDetails.getAddresses().get(0).getFirstAddressLine());
                    addr.append(", ");
                }
                if (!dealDetails.getAddresses().get(0).getSecondAddressLine().equalsIgnoreCase("")) {
                    addr.append(dealDetails.getAddresses().get(0).getSecondAddressLine());
                    addr.append(", ");
                }
                if (!dealDetails.getAddresses().get(0).getStreetName().equalsIgnoreCase("")) {
                    addr.append("\n");
                    addr.append(dealDetails.getAddresses().get(0).getStreetName());
                    addr.append(", ");
                }
                if (!dealDetails.getAddresses().get(0).getCity().equalsIgnoreCase("")) {
                    addr.append(dealDetails.getAddresses().get(0).getCity());
                    addr.append(", ");
                }
                if (!dealDetails.getAddresses().get(0).getState().equalsIgnoreCase("")) {
                    addr.append("\n");
                    addr.append(dealDetails.getAddresses().get(0).getState());
                    addr.append("-");
                    addr.append(dealDetails.getAddresses().get(0).getZipCode());
                    addr.append(", ");
                }
                if (dealDetails.getAddresses().get(0).getPhoneList().size() > 0) {
                    for (String phone : dealDetails.getAddresses().get(0).getPhoneList()) {
                        addr.append("\nPh: ");
                        addr.append(phone);
                        addr.append(", ");
                    }
                }

                // Drops the trailing ", " left by the last part. Math.max keeps the length at zero
                // when nothing was appended.
                addr.setLength(Math.max(addr.length() - 2, 0));
                locAddress.setText(addr.toString());
                locAddress.setTypeface(Typeface.SANS_SERIF);
                locAddress.setLineSpacing(2f, 1f);
                locAddress.setMovementMethod(LinkMovementMethod.getInstance());
                // Any run of 9 to 18 digits, spaces, "+" or "-" in the address text becomes a link
                // with the "tel: " scheme prefix. LinkMovementMethod, set above, makes those links
                // respond to taps.
                Pattern phone = Pattern.compile("[-0-9 +]{9,18}");
                Linkify.addLinks(locAddress, phone, "tel: ");
                if (DeviceScreenSize.getScreenSizeInInch(this) >= 6) {
                    locAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    locName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                } else {
                    locAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    locName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                locAddress.setLinkTextColor(Color.BLUE);
                // See-all appears only when more than one address exists, and onClick then opens
                // LocationList.
                if (dealDetails.getAddresses().size() > 1) {
                    btnSeeAll.setVisibility(View.VISIBLE);
                }
            }
            sclContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Haversine great-circle distance on a sphere of radius 6,371,000 m, rounded up to whole
     * meters. Example: points one degree of latitude apart on the same longitude give 6371000 ×
     * π/180 ≈ 111194.9, returned as 111195. It returns 0 when currentLocation is null.
     */
    public double getDist(LatLng currentLocation, double lat, double lng) {

        double distance = 0;
        if (currentLocation != null) {
            double earthRadius = 6371000; //meters
            double dLat = Math.toRadians(lat - currentLocation.latitude);
            double dLng = Math.toRadians(lng - currentLocation.longitude);
            double sindLat = Math.sin(dLat / 2);
            double sindLng = Math.sin(dLng / 2);
            double va1 = sindLat * sindLat + Math.cos(Math.toRadians(lat))
                    * Math.cos(Math.toRadians(currentLocation.latitude)) * sindLng * sindLng;
            double va2 = 2 * Math.atan2(Math.sqrt(va1), Math.sqrt(1 - va1));
            distance = (earthRadius * va2);
            distance = Math.ceil(distance);

        }
        return distance;
    }

    /**
     * Parses "yyyy-MM-dd'T'HH:mm:ss", adds offset milliseconds, reformats the result and appends
     * ".000Z". A time of 10:00:00 with offset 3600000 comes back as 11:00:00 followed by ".000Z".
     * Unparsable or null input returns "".
     */
    public String getDate(String dateString, long offset) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date date = sdf.parse(dateString);
            date.setTime(date.getTime() + offset);
            dateString = sdf.format(date.getTime()) + ".000Z";
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return "";
        }
        return dateString;
    }

    /**
     * Parses the server timestamp, adds the device's GMT offset from GMTDeviation and reformats it
     * with the caller's pattern. Any text after the seconds, such as ".000Z", is ignored by the
     * parse. With a zero offset, 18:30:00 in "dd-MMM-yyyy hh a" ends in "06 PM". It returns ""
     * when parsing fails.
     */
    public String getDateFormat(String dateString, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        long offset = GMTDeviation.getCurrentTimezoneOffset();
        try {
            Date date = sdf.parse(dateString);
            date.setTime(date.getTime() + offset);
            sdf = new SimpleDateFormat(format);
            dateString = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return dateString;
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap. Its only button closes it and
     * finishes the activity, so every failure path ends the screen. It is shown only while the
     * activity is not finishing.
     */
    public void createDialog(String msg, String title) {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(title);
        alert.setMessage(msg);
        alert.setCancelable(false);
        alert.setPositiveButton("OK", (dialog, whichButton) -> {
            dialog.cancel();
            finish();
        });

        AlertDialog dialog = alert.create();
        // The window animation must be set on the created dialog before show() for it to apply.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if(!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // show all address
            case R.id.see_more_location:
                Intent driveIntent = new Intent(this, LocationList.class);
                startActivity(driveIntent);
                break;
            case R.id.click_to_redeem_button:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", redemptionUrl);
                startActivity(intent);
                break;
        }
    }

    /**
     * The HTML is base64-encoded so characters such as '#' and '%' in the deal text are not read
     * as URL syntax by loadData. The same client class is attached to each WebView after loading.
     */
    private void loadWebView(WebView wv, String data) {
        String encodedHtml = Base64.encodeToString(data.getBytes(), Base64.NO_PADDING);
        wv.loadData(encodedHtml, "text/html", "base64");
        wv.setWebViewClient(new InAppWebViewDealsClient(this));
    }

    /**
     * Draws the scroll container at its current size onto a bitmap, over its background drawable
     * or plain white. The bitmap becomes one PDF page of the same size. That page is written as
     * "<fileName>.pdf" into the public Documents folder, replacing any file of the same name. Each
     * outcome is reported with a toast.
     */
    private void doDownloadPDF(String fileName) {
        Bitmap bitmap = Bitmap.createBitmap(sclContainer.getWidth(), sclContainer.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = sclContainer.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(getResources().getColor(android.R.color.white));
        }
        sclContainer.draw(canvas);

        PdfDocument pdfDocument = new PdfDocument();
        // Page width and height in PDF points equal the bitmap's pixel size, and the page number
        // is 1.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);
        page.getCanvas().drawBitmap(bitmap, 0, 0, null);
        // The page has to be finished before writeTo, and close releases the document's resources
        // afterwards.
        pdfDocument.finishPage(page);

        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        if (!dir.exists())
            dir.mkdirs();
        File file = new File(dir, fileName.concat(".pdf"));

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            pdfDocument.writeTo(fileOutputStream);
            Toast.makeText(this, "File Successfully Downloaded in your documents folder", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not save the file in your documents folder", Toast.LENGTH_LONG).show();
        }

        pdfDocument.close();
    }

    /**
     * Asks DownloadManager to fetch the server's voucher PDF for orderId, sending the token
     * header. The file is saved to public Downloads under tomorrow's date, e.g. order "A1" becomes
     * "<next day dd-MM-yyyy>_A1.pdf". A notification appears when the download completes. The
     * completion receiver is registered after enqueue; from API 34 the not-exported flag is
     * passed, as that platform level requires.
     */
    private void doGenerateEmail(String orderId) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(cal.getTime());
        cal.add(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String filename = sdf.format(cal.getTime()) + "_" + orderId + ".pdf";
        DownloadManager downloadmanager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        Uri uri = Uri.parse(URLConstant.get().VOUCHER_DOWNLOAD_EMAIL.concat("?order_id=").concat(orderId));
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(filename);
        request.addRequestHeader("token", prefs.getString("authentication_token", ""));
        request.setMimeType(FileUtils.getMimeType(filename));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setVisibleInDownloadsUi(false);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);

        Toast.makeText(this, "Downloading...", Toast.LENGTH_SHORT).show();
        downloadmanager.enqueue(request);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    }

    /**
     * Toasts "Download Completed" for any download-complete broadcast it receives; it does not
     * check which download finished.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(context, "Download Completed", Toast.LENGTH_SHORT).show();
        }
    };
}
