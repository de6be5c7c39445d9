/*
 * Shows the screen after a payment. On a fresh launch it reads payment identifiers from the intent
 * extras and posts them, with the stored token and user id, to the coupon endpoint. A successful
 * reply adds one row per returned code, may show a gift-voucher card with how-to-avail HTML in a
 * WebView, and may save rating prefs. A failed or unsuccessful reply shows a dialog whose OK
 * button finishes the activity, and a shimmer placeholder covers the wait. backFlag ties
 * showFullScreen to onBackPressed, so back first closes the image pager and only then leaves.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.request.GsonRequest;
import com.android.volley.ui.NetworkImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;
import com.welneLia.adapter.ImagePagerAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.PromoCodes;
import com.welneLia.model.GetData;
import com.welneLia.utils.DeviceScreenSize;
import com.welneLia.utils.InAppWebViewClient;
import com.welneLia.utils.OpenHome;
import com.welneLia.utils.SetActionBarLogo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

public class TransactionSuccess extends AppBaseActivity {

    private TextView vTapToCopy;
    private WebView complementaryCouponHTA;
    private CardView cv1,cv2,cv4,cv5;
    private TextView tvCoupon,tvGiftName;
    private SharedPreferences prefs;
    /**
     * 1 while the full-screen image pager is shown and 0 otherwise; showFullScreen sets it and
     * onBackPressed clears it.
     */
    private int backFlag=0;
    /**
     * These start empty so that the isEmpty checks in getPromoCode hold when the extras lack a
     * key.
     */
    private String razorPayPaymentId="";
    private String stripePaymentIntentId="";
    private String paymentType="";
    private String zoneId="";
    /**
     * onCreate starts this as an empty list and a successful reply replaces it, so showFullScreen
     * before any reply gives the pager no images.
     */
    private ArrayList<String> hta_image_urls;
    private ViewPager viewPager;
    private CircleIndicator mIndicator;
    private ImageView giftImage;
    private TextView voucherText;
    private ShimmerFrameLayout mShimmerViewContainer;

    private void setToolbar(){
        Toolbar tool= (Toolbar) findViewById(R.id.toolbar);
        TextView toolText= (TextView) tool.findViewById(R.id.toolbar_title);
        ImageView toolImage = (ImageView) tool.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, toolImage, toolText);
        setSupportActionBar(tool);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Any recreation hands onCreate a non-null bundle, which sends the user home instead of
        // requesting a coupon again.
        outState.putBoolean("first",false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rest of onCreate still runs after this, but the extras block below is skipped
        // because the saved state is non-null.
        if(savedInstanceState!=null)
            OpenHome.openHome(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.transaction_success);

        setToolbar();
        mShimmerViewContainer =  findViewById(R.id.shimmer_view_container);
        cv1 = (CardView)findViewById(R.id.cv1);
        cv2 = (CardView)findViewById(R.id.cv2);
        cv4 = (CardView)findViewById(R.id.cv4);
        cv5 = (CardView)findViewById(R.id.cv5);
        complementaryCouponHTA = (WebView) findViewById(R.id.gift_hta_text);
        tvGiftName = (TextView)findViewById(R.id.gift_name);
        tvCoupon = (TextView)findViewById(R.id.t1);
        vTapToCopy = (TextView)findViewById(R.id.btn_tap1);
        hta_image_urls  = new ArrayList<String>();
        viewPager = (ViewPager) findViewById(R.id.hta_view_pager);
        mIndicator = (CircleIndicator) findViewById(R.id.image_indicator);
        giftImage = (ImageView)findViewById(R.id.gift_card_image);
        voucherText = (TextView)findViewById(R.id.tv_yourvouchers);

        Bundle extras = getIntent().getExtras();
        // Without extras, or on a recreated instance, no coupon request is sent.
        if (extras != null && savedInstanceState == null) {

            if(extras.containsKey("razorpay_payment_id"))
                razorPayPaymentId = extras.getString("razorpay_payment_id");

            if(extras.containsKey("payment_intent_id"))
                stripePaymentIntentId = extras.getString("payment_intent_id");

            // txn_id is read without a containsKey check and is sent as order_id.
            String orderId = extras.getString("txn_id");

            if(extras.containsKey("payment_type"))
                 paymentType = extras.getString("payment_type");

            if(extras.containsKey("zone_id"))
                zoneId = extras.getString("zone_id");

            // The Stripe id and zone id are not passed in; getPromoCode reads them from fields, so
            // they must be assigned before this call.
            getPromoCode(orderId,razorPayPaymentId,paymentType);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the animation follows the lifecycle; setShimmer controls whether the placeholder is
        // visible at all.
        mShimmerViewContainer.startShimmer();

    }

    @Override
    protected void onPause() {
        mShimmerViewContainer.stopShimmer();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every toolbar item, the Up arrow included, goes through onBackPressed, so an open
        // full-screen pager closes first.
        onBackPressed();
        return true;
    }

    private void getPromoCode(String orderId, String razorPayPaymentId, String paymentType) {
        setShimmer(true);

        RequestQueue rq = ((ACApplication)getApplication()).getRequestQueue();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        // A missing token is sent as an empty string, and a missing user id is sent as "0".
        headers.put("token", prefs.getString("authentication_token", ""));

        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("payment_type", paymentType);
        // Each gateway id is added only when non-empty, so a Razorpay payment sends
        // razorpay_payment_id and a Stripe one sends payment_intent_id.
        if(!razorPayPaymentId.isEmpty())
            params.put("razorpay_payment_id",razorPayPaymentId);
        if(!stripePaymentIntentId.isEmpty())
            params.put("payment_intent_id",stripePaymentIntentId);
        params.put("user_id", String.valueOf(prefs.getInt("user_id",0)));
        params.put("zone_id", zoneId);

        GsonRequest<PromoCodes> gsObj = new GsonRequest<PromoCodes>(Request.Method.POST,
                URLConstant.get().GENERATE_COUPON, PromoCodes.class, headers, params,
                orderSuccessListener, orderFailureListener);

        // The timeout is 300000 ms, which is five minutes, with 0 retries, so the coupon request
        // is sent only once; the reply is not cached.
        gsObj.setRetryPolicy(new DefaultRetryPolicy(300000, 0, 1f));
        gsObj.setShouldCache(false);
        rq.add(gsObj);
    }

    Response.Listener<PromoCodes> orderSuccessListener = new Response.Listener<PromoCodes>() {
        @Override
        public void onResponse(PromoCodes codes) {
            // The reply can arrive after the user has left, so no UI work is done on a finishing
            // activity.
            if(isFinishing())
                return;
            setShimmer(false);

            // success arrives as a string, and parseBoolean is true only for "true" in any case,
            // so null or any other value takes the dialog branch.
            boolean success =  Boolean.parseBoolean(codes.getSuccess());
            if(success){
                cv1.setVisibility(View.VISIBLE);
                cv2.setVisibility(View.VISIBLE);
                hta_image_urls = codes.getHta_images();
                // The codes come from the zones list, and each entry becomes one voucher row
                // below.
                String[] codeArray = codes.getZones().toArray(new String[codes.getZones().size()]);

                giftImage.setVisibility(View.VISIBLE);
                // Two or more codes get the plural heading, and zero or one get the singular.
                if(codeArray.length>1)
                    voucherText.setText("Your vouchers are here");
                else
                    voucherText.setText("Your voucher is here");

                voucherText.setVisibility(View.VISIBLE);
                LinearLayout addList = (LinearLayout)findViewById(R.id.add_list);
                // Only the first how-to-avail image goes into the small view; showFullScreen pages
                // through the whole list.
                if(hta_image_urls.size()!=0 ){
                    ACApplication applicationContext = (ACApplication)getApplicationContext();
                    GetData._instance.downloadImage((NetworkImageView) findViewById(R.id.how_to_avail_small),applicationContext,hta_image_urls.get(0),TransactionSuccess.this);
                }
                for(int i=0;i<codeArray.length;i++) {
                    LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View viewVoucher = inflater.inflate(R.layout.promo_list_item, null);
                    CodeDet det = new CodeDet();
                    det.btnCopy =  viewVoucher.findViewById(R.id.apply_button);
                    det.tvCode =  viewVoucher.findViewById(R.id.voucher_no);
                    // Buttons get ids 0, 1, 2 and so on, and code views get 1000, 1001 and so on;
                    // the click reads the code through the captured det, not by id.
                    det.btnCopy.setId(i);
                    det.tvCode.setId(i+1000);
                    det.tvCode.setText(codeArray[i]);
                    det.btnCopy.setText("COPY");
                    // The copy button appears only for online deals.
                    if(codes.isOnlineDeal())
                        det.btnCopy.setVisibility(View.VISIBLE);
                    else
                        det.btnCopy.setVisibility(View.GONE);
                    det.btnCopy.setOnClickListener(view -> {
                        TextView code = det.tvCode;
                        copyCoupon(code.getText().toString());
                    });

                    addList.addView(viewVoucher);
                }

                // The gift card appears only when promo data exists and its code is non-empty.
                if(codes.getPromoCodesData()!=null && !codes.getPromoCodesData().getCode().isEmpty() ) {
                    cv4.setVisibility(View.VISIBLE);
                    cv5.setVisibility(View.VISIBLE);

                    String title="Gift voucher";
                    // With vendor name V the title becomes "Gift voucher for V"; with none it
                    // stays "Gift voucher".
                    if(codes.getPromoCodesData().getVendorName()!=null){
                        title = title +" for "+codes.getPromoCodesData().getVendorName();
                    }

                    tvGiftName.setText(title);
                    tvCoupon.setText(codes.getPromoCodesData().getCode());
                    vTapToCopy.setVisibility(View.VISIBLE);

                    // Screens of 6 inches or more get a default font size of 22, and smaller
                    // screens get 16.
                    if (DeviceScreenSize.getScreenSizeInInch(TransactionSuccess.this) >= 6.0) {
                        complementaryCouponHTA.getSettings().setDefaultFontSize(22);

                    } else {
                        complementaryCouponHTA.getSettings().setDefaultFontSize(16);
                    }
                    complementaryCouponHTA.getSettings().setFixedFontFamily("sans-serif");

                    String description = "";

                    if (codes.getPromoCodesData().getHowToAvail() != null){
                        String htaDescription = codes.getPromoCodesData().getHowToAvail( );
                        // drop the tags of the first <li>...</li> item from the how-to-avail HTML, keeping its text
                        int startPosition = htaDescription.indexOf("<li>");
                        int endPosition = htaDescription.indexOf("</li>", startPosition);
                        // The offsets 4 and 5 are the lengths of "<li>" and "</li>". For example,
                        // "<ul><li>A</li><li>B</li></ul>" becomes "<ul>A<li>B</li></ul>", and only
                        // the first item changes.
                        if(startPosition != -1 && endPosition != -1)
                            htaDescription = htaDescription.substring(0,startPosition) + htaDescription.substring(startPosition + 4, endPosition) + htaDescription.substring(endPosition + 5);

                        description = htaDescription;
                    }

                    // With no how-to-avail text this loads an empty body. The page goes through
                    // loadWebView's base64 path.
                    loadWebView(complementaryCouponHTA,"<body>"+description+"</body>");
                    complementaryCouponHTA.getSettings().setLoadWithOverviewMode(false);
                    complementaryCouponHTA.getSettings().setUseWideViewPort(false);
                    complementaryCouponHTA.getSettings().setJavaScriptEnabled(true);
                    complementaryCouponHTA.getSettings().setDefaultTextEncodingName("utf-8");
                    complementaryCouponHTA.setWebViewClient(new InAppWebViewClient(TransactionSuccess.this));

                    // Tapping the gift card copies the gift code, not one of the voucher rows.
                    findViewById(R.id.r1).setOnClickListener(view -> copyCoupon(codes.getPromoCodesData().getCode()));

                }
                // Rating prefs are saved only when the shared GetData instance holds deal details.
                if(GetData._instance.getDealDetails()!=null)
                    saveRatingPrefs(GetData._instance.getDealDetails().getId(),GetData._instance.getDealDetails().getDealTitle());
            }
            else{
                // The server's info message is shown, and OK finishes the activity.
                createDialog(codes.getInfo(),"");
            }
        }
    };

    private Response.ErrorListener orderFailureListener = e -> {
        if(isFinishing())
            return;
        setShimmer(false);
        // Any Volley error shows the same generic message from resources.
        createDialog(getString(R.string.error_retrieving_promocode),"");
    };

    @Override
    public void onBackPressed() {
        // With flag 0 this is a normal back; with 1 it hides the pager and indicator, resets the
        // flag and stays on the screen.
        if(backFlag==0)
            super.onBackPressed();
        else{
            viewPager.setVisibility(View.GONE);
            mIndicator.setVisibility(View.GONE);
            backFlag = 0;
        }
    }

    public void showFullScreen(View view){
        viewPager.setVisibility(View.VISIBLE);
        mIndicator.setVisibility(View.VISIBLE);
        // Each call builds a new adapter from the current URL list, so images from a later reply
        // are picked up.
        ImagePagerAdapter adapter = new ImagePagerAdapter(this,hta_image_urls);
        viewPager.setAdapter(adapter);
        mIndicator.setViewPager(viewPager);
        backFlag = 1;
    }

    /**
     * Holds one row's copy button and code view, so the row's listener copies that row's own code.
     */
    public class CodeDet {
        Button btnCopy;
        TextView tvCode;
    }

    public void createDialog(String msg,String title){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(msg);
        builder.setCancelable(false);
        // An empty title leaves the dialog without a title; every call here passes "".
        if(!title.isEmpty())
            builder.setTitle(title);
        // The dialog can't be cancelled, so OK is the only way out, and it finishes the activity.
        builder.setPositiveButton("OK", (dialog, id) -> {
            dialog.cancel();
            finish();
        });

        AlertDialog alert = builder.create();
        Window mWindow = alert.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // The animation style is set on the window's attributes before show.
        lp.windowAnimations = R.style.dialog_animation;
        alert.show();
    }

    @SuppressWarnings("deprecation")
    private void copyCoupon(String code) {
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        android.content.ClipData clip =
                android.content.ClipData.newPlainText("text label", code);
        clipboard.setPrimaryClip(clip);
        // The toast repeats the copied code back to the user.
        Toast.makeText(this,"Promo code " + code + " has been copied", Toast.LENGTH_SHORT).show();
    }

    public void saveRatingPrefs(String id,String title){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("rating_event_deal","buynow");
        // id must be a decimal integer string, or parseInt throws.
        editor.putInt("rating_deal_id_deal",Integer.parseInt(id));
        editor.putString("rating_deal_title_deal",title);
        editor.putBoolean("saved_rating_deal",true);

        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        calendar.setTime(date);
        // The saved date is one day after now, in dd-MM-yyyy form, with month and year rolling
        // over as needed.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = sdf.format(calendar.getTime());
        editor.putString("saved_time_deal",formattedDate);
        // apply writes the prefs in the background instead of blocking the UI thread.
        editor.apply();
    }

    private void loadWebView(WebView wv,String data) {
        // The HTML is base64-encoded without padding, using the platform's default charset, and
        // loadData is told the payload is base64.
        byte[] bytesEncoded = Base64.encode(data.getBytes(), Base64.NO_PADDING);
        wv.loadData(new String(bytesEncoded), "text/html",
                "base64");
    }

    /**
     * Only visibility changes here; onResume and onPause start and stop the animation.
     */
    private void setShimmer(boolean isLoad) {
        if (isLoad) {
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        } else {
            mShimmerViewContainer.setVisibility(View.GONE);
        }
    }
}
