/*
 * Shows the signed-in user's vouchers in a tabbed pager, plus two overlays on top of it: a "how to
 * avail" view and a virtual card panel. onCreate builds the toolbar and views, then getVouchers
 * sends the first request. Its listeners append each result to the static promoCodeList and then
 * either request the next page or build the tab pager. currentPage is shared by the request and
 * both listeners, so they can tell an empty first page from the end of a paged list. backFlag and
 * advantageCardFlag record which overlay is open, and onBackPressed closes those overlays before
 * leaving the screen.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.AuthFailureError;
import com.android.volley.request.GsonRequest;
import com.android.volley.request.JsonObjectRequest;
import com.android.volley.ui.NetworkImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welneLia.R;
import com.welneLia.adapter.ImagePagerAdapter;
import com.welneLia.adapter.MyFragmentPageAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.UserDetails;
import com.welneLia.entity.Vouchers;
import com.welneLia.fragments.VoucherFragment;
import com.welneLia.model.GetData;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.SaveUserProfile;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.StringOperations;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyVoucherActivity extends AppBaseActivity {
    private CircleIndicator mIndicator;
    private ImageView imgTitle, noVoucherImage;
    /**
     * Set to 1 by showHowToAvailScreen while the how-to-avail overlay is visible. onBackPressed
     * resets it to 0 when it hides that overlay.
     */
    private int backFlag = 0;
    /**
     * True while the card panel is meant to be open. onBackPressed checks it before backFlag, so
     * the card closes first.
     */
    private boolean advantageCardFlag = false;
    private TextView textViewTitle, noVouchers, noVouchersDesc,tvHtaText;
    private ShimmerFrameLayout mShimmerViewContainer;
    private LinearLayout error_placeholder;
    private ViewPager viewPager;
    /**
     * Static, so the collected vouchers outlive this instance. initView replaces it with a new
     * list before the first request, and the success listener adds each page's vouchers to it.
     */
    public static List<Vouchers.VoucherPromoCode> promoCodeList = new ArrayList<>();
    private WebView webView;
    private NetworkImageView acCardLogo, acCompanyLogo;
    private TextView acName, acExpDate, acCardNumber;
    /**
     * The number of entries sets how many pages the tab pager gets, one VoucherFragment per index.
     */
    private String[] tabString = {"Active", "Expired"};
    /**
     * Starts at 1 and is only incremented on the paged (non-English) path. The listeners compare
     * it with 1 to tell "nothing at all" apart from "no more pages".
     */
    private int currentPage = 1;
    ProgressBar voucherProgressbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voucher);

        // Both calls look views up by id, so the layout must be set first.
        setToolbar();

        initView();
    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        textViewTitle = toolbar.findViewById(R.id.toolbar_title);
        imgTitle = toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, imgTitle, textViewTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true); // show or hide the default home button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); // enable the home button
        // The toolbar has its own title text and image views, so the default action bar title is
        // turned off.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void initView() {

        viewPager = (ViewPager) findViewById(R.id.hta_view_pager);
        mIndicator = (CircleIndicator) findViewById(R.id.image_indicator);
        error_placeholder = (LinearLayout) findViewById(R.id.ll_placeholder_error);
        noVouchers = (TextView) findViewById(R.id.tv_retry_msg);
        noVouchersDesc = (TextView) findViewById(R.id.error_desc);
        noVoucherImage = (ImageView) findViewById(R.id.placeholder_error_image);
        // Starts each visit with an empty list, so vouchers from an earlier instance are not
        // counted again.
        promoCodeList = new ArrayList<>();
        voucherProgressbar = findViewById(R.id.success_progressbar);
        tvHtaText = findViewById(R.id.hta_text);
        webView = findViewById(R.id.voucher_hta);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        acName = (TextView) findViewById(R.id.ac_name);
        acExpDate = (TextView) findViewById(R.id.ac_expiry_date);
        acCardNumber = (TextView) findViewById(R.id.ac_id);
        acCompanyLogo = (NetworkImageView) findViewById(R.id.ac_logo);
        acCardLogo = (NetworkImageView) findViewById(R.id.card_bg);
        ImageButton closeCard = findViewById(R.id.ac_close);
        // Clearing the flag here as well keeps the next back press from trying to close a card
        // that is already hidden.
        closeCard.setOnClickListener(v -> {
            advantageCardFlag = false;
            findViewById(R.id.rl_advantage_card).setVisibility(View.GONE);
        });
        // With no network, the dialog's OK button finishes the activity (isExit is true), and the
        // empty title string means no title is set.
        if (CheckNetwork.isNetworkAvailable(this))
            getVouchers(currentPage);
        else
            createDialog(getString(R.string.no_network), "", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the animation follows the lifecycle here; whether the shimmer is visible is
        // controlled separately by setShimmer.
        mShimmerViewContainer.startShimmer();
    }

    @Override
    protected void onPause() {
        mShimmerViewContainer.stopShimmer();
        super.onPause();
    }

    /**
     * Fragment i matches tabString[i]: 0 is Active and 1 is Expired.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fList = new ArrayList<>();
        for (int i = 0; i < tabString.length; i++) {
            fList.add(VoucherFragment.newInstance(i));
        }
        return fList;
    }

    public void getVouchers(int page) {
        setShimmer(true);

        RequestQueue requestQueue = ((ACApplication) this.getApplication()).getRequestQueue();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        // An empty token is sent when none is stored.
        headers.put("token", prefs.getString("authentication_token", ""));

        Map<String, String> params = new HashMap<>();
        // English requests carry no paging parameters, so the success listener builds the tabs
        // straight after that single response.
        if (!isCurrentLanguageEnglish()) {
            params.put("to_locale", currentLang);
            params.put("limit", "5");
            params.put("page", String.valueOf(page));
        }
        GsonRequest<Vouchers> myReq = new GsonRequest<>(Method.GET,
                URLConstant.get().VOUCHER_URL, Vouchers.class,
                headers, params, orderSuccessListener(), orderFailureListener());
        // Caching is turned off, so each page and each visit goes to the server.
        myReq.setShouldCache(false);
        requestQueue.add(myReq);
    }

    private Response.Listener<Vouchers> orderSuccessListener() {
        return vouchers -> {
            // Boolean.parseBoolean is true only for "true" in any letter case. Any other success
            // value, or an empty voucher list, takes the else branch.
            if(Boolean.parseBoolean(vouchers.getSuccess()) && vouchers.getVoucherPromoCodes().size() > 0){
                promoCodeList.addAll(vouchers.getVoucherPromoCodes());
                // Translated vouchers arrive in pages; keep fetching until a page comes back empty
                if (!isCurrentLanguageEnglish()) {
                    // Worked trace: page 1 returns 5 vouchers, currentPage becomes 2 and page 2 is
                    // requested. If page 2 is empty, the else branch sees currentPage 2 and builds
                    // the tabs from the 5 vouchers collected.
                    currentPage++;
                    getVouchers(currentPage);
                }else {
                    setShimmer(false);
                    List fList = getFragments();
                    MyFragmentPageAdapter pageAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(),
                            fList, tabString);

                    ViewPager pager = (ViewPager) findViewById(R.id.viewpager_history);
                    SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);
                    // ViewPager treats any limit below 1 as 1, so neighbouring pages are still
                    // kept alive.
                    pager.setOffscreenPageLimit(0);
                    pager.setAdapter(pageAdapter);
                    viewPagerTab.setViewPager(pager);
                    // The tab strip is bound to the pager but hidden, so only the pager itself is
                    // shown.
                    viewPagerTab.setVisibility(View.GONE);
                }

            }else{
                // Reached when the response reports failure or holds no vouchers.
                setShimmer(false);
                if (!isCurrentLanguageEnglish()) {
                    // An empty first page means the user has no vouchers, so the placeholder is
                    // shown. An empty later page only marks the end of the list, so the tabs are
                    // built from what was already collected.
                    if(currentPage == 1){
                        error_placeholder.setVisibility(View.VISIBLE);
                        noVoucherImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.error_vouchers, null));
                        noVouchers.setText(getString(R.string.no_voucher_title));
                        noVouchersDesc.setText(getString(R.string.no_vouchers));
                    }else {
                        List fList = getFragments();
                        MyFragmentPageAdapter pageAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(),
                                fList, tabString);

                        ViewPager pager = (ViewPager) findViewById(R.id.viewpager_history);
                        SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);
                        pager.setOffscreenPageLimit(0);
                        pager.setAdapter(pageAdapter);
                        viewPagerTab.setViewPager(pager);
                        viewPagerTab.setVisibility(View.GONE);
                    }
                }else {
                    setShimmer(false);
                    error_placeholder.setVisibility(View.VISIBLE);
                    noVoucherImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.error_vouchers, null));
                    noVouchers.setText(getString(R.string.no_voucher_title));
                    noVouchersDesc.setText(getString(R.string.no_vouchers));
                }

            }
        };
    }

    private Response.ErrorListener orderFailureListener() {
        // Follows the same split as the success listener. A failure on the first page shows a
        // dialog that closes the screen. A failure on a later page keeps the vouchers already
        // fetched and shows them in the tabs.
        return error -> {
            setShimmer(false);
                if (!isCurrentLanguageEnglish()) {
                    if(currentPage == 1){
                        createDialog(getString(R.string.error_in_getting_vouchers), getString(R.string.sorry_msg), true);
                    }else {
                        List fList = getFragments();
                        MyFragmentPageAdapter pageAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(),
                                fList, tabString);

                        ViewPager pager = (ViewPager) findViewById(R.id.viewpager_history);
                        SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);
                        pager.setOffscreenPageLimit(0);
                        pager.setAdapter(pageAdapter);
                        viewPagerTab.setViewPager(pager);
                        viewPagerTab.setVisibility(View.GONE);
                    }
                }else {
                    createDialog(getString(R.string.error_in_getting_vouchers), getString(R.string.sorry_msg), true);
                }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the Up arrow, goes through onBackPressed, so any open overlay
        // closes before the activity does.
        onBackPressed();
        return true;
    }

    public void showHowToAvailScreen(ArrayList<String> images,
                                     boolean pvrORccd, String webViewData) {
        // Marks the overlay as open so the next back press hides it rather than leaving the
        // screen.
        backFlag = 1;
        // True shows the given image URLs in a swipeable pager with a dot indicator. False shows
        // webViewData as HTML with an 18px base font.
        if (pvrORccd) {
            viewPager.setVisibility(View.VISIBLE);
            mIndicator.setVisibility(View.VISIBLE);
            // Copies the caller's list, so the adapter is not affected if the caller changes its
            // list later.
            ArrayList mImageLinkList = new ArrayList<>(images);
            ImagePagerAdapter imgPagerAdapter = new ImagePagerAdapter(this,
                    mImageLinkList);
            viewPager.setAdapter(imgPagerAdapter);
            mIndicator = (CircleIndicator) findViewById(R.id.image_indicator);
            mIndicator.setViewPager(viewPager);
        } else {
            loadWebView(webView, "<body style=\"font-size:18px\">"
                    + webViewData + "</body>");
            webView.setVisibility(View.VISIBLE);
            tvHtaText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Priority order: the card panel closes first, then the how-to-avail overlay; default back
        // runs only when neither is open.
        if (!advantageCardFlag && backFlag == 0)
            super.onBackPressed();
        else if (advantageCardFlag) {
            advantageCardFlag = false;
            findViewById(R.id.rl_advantage_card).setVisibility(View.INVISIBLE);
        } else {
            viewPager.setVisibility(View.GONE);
            mIndicator.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            tvHtaText.setVisibility(View.GONE);
            backFlag = 0;
        }
    }

    /**
     * s is the message and t the title; an empty t leaves the dialog untitled. The dialog cannot
     * be cancelled, so only OK dismisses it, and it finishes the activity when isExit is true.
     */
    public void createDialog(String s, String t,
                             final boolean isExit) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(s);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(getString(R.string.alert_positive_ok),
                (dialog, arg1) -> {
                    dialog.cancel();
                    if (isExit)
                        finish();
                });

        if (!t.isEmpty()) {
            alertDialog.setTitle(t);
        }

        AlertDialog alert = alertDialog.create();
        // The window animation must be set on the created dialog before it is shown.
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Skipping show while the activity is finishing keeps the dialog from being attached to a
        // window that is going away.
        if (!isFinishing())
            alert.show();

    }

    /**
     * Parses a timestamp with no zone part, using the device's default time zone, and then shifts
     * it by millis. For example, passing 3600000 moves the result one hour later. Returns null if
     * strDate is null or does not match the pattern.
     */
    public Date getDate(String strDate, long millis) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss");
        Date sDate = null;
        try {
            sDate = dateFormat.parse(strDate);
            long time = sDate.getTime();
            sDate.setTime(time + millis);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return sDate;
    }

    /**
     * A stored card_id means the card can be drawn from saved preferences. Without one, the
     * profile is fetched first, and this needs a network connection.
     */
    public void showCard() {
        advantageCardFlag = true;
        if (prefs.getString("card_id", "").equalsIgnoreCase("")) {
            if (CheckNetwork.isNetworkAvailable(this)) {
                findViewById(R.id.rl_advantage_card).setVisibility(View.VISIBLE);
                getProfileData();
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_network),
                        Toast.LENGTH_SHORT).show();
            }

        } else {
            findViewById(R.id.rl_advantage_card).setVisibility(View.VISIBLE);
            setVirtualCardTextView();
        }

    }

    public void getProfileData() {
        RequestQueue rq = ((ACApplication) this.getApplication())
                .getRequestQueue();
        // When set, the locale goes both into the JSON body and into the URL query built below.
        JSONObject params = null;
        if (!isCurrentLanguageEnglish()) {
            try {
                params = new JSONObject();
                params.put("to_locale", currentLang);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String profileUrl = URLConstant.get().VIEW_PROFILE_URL;
        if (!isCurrentLanguageEnglish()) {
            profileUrl = Uri.parse(profileUrl).buildUpon()
                    .appendQueryParameter("to_locale", currentLang).build().toString();
        }
        JsonObjectRequest myReq = new JsonObjectRequest(Method.GET,
                profileUrl, params,
                response -> {

                    // The response is turned into UserDetails by Gson and passed to
                    // SaveUserProfile.save. After that, setVirtualCardTextView fills the card from
                    // preferences.
                    findViewById(R.id.pb_base_progressbar).setVisibility(View.INVISIBLE);
                    Gson gson = new Gson();
                    UserDetails userDetails = gson.fromJson(
                            response.toString(),
                            new TypeToken<UserDetails>() {
                            }.getType());
                    SaveUserProfile.save(MyVoucherActivity.this, userDetails);
                    setVirtualCardTextView();
                }, error -> {
                    findViewById(R.id.pb_base_progressbar).setVisibility(View.INVISIBLE);
                    // On failure, the panel is hidden and the flag is cleared, so back does not
                    // try to close a card that is not shown.
                    advantageCardFlag = false;
                    findViewById(R.id.rl_advantage_card).setVisibility(View.GONE);
                    Toast.makeText(MyVoucherActivity.this, getString(R.string.sorry_msg),
                            Toast.LENGTH_SHORT).show();
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("token",
                        prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        myReq.setShouldCache(false);
        rq.add(myReq);
    }

    private void setVirtualCardTextView() {
        // Splits the card id into groups of 3, 2 and the rest. For example, "12345678" is shown as
        // "123 - 45 - 678".
        if (prefs.getString("card_id", "").length() != 0)
            acCardNumber.setText(String.format("%s - %s - %s", prefs.getString("card_id", "").substring(0, 3), prefs.getString("card_id", "").substring(3, 5), prefs.getString("card_id", "").substring(5, prefs.getString("card_id", "").length())));
        // The advantage_card drawable is passed along with the stored image path.
        GetData._instance.downloadPicassoImage(acCardLogo, prefs
                        .getString("getCard_image_path", ""),
                this, R.drawable.advantage_card);
        acName.setText(new StringOperations().capitalizeFirstLetter(prefs.getString("full_name", "")));
        //if there is no string then there will be no corporate added to customer
        if (!prefs.getString("corporate_logo_path", "").equalsIgnoreCase(""))
            GetData._instance.downloadImage(acCompanyLogo,
                    (ACApplication) this.getApplicationContext(),
                    prefs.getString("corporate_logo_path", ""), this);
        // Takes the first seven characters in yyyy-MM form and shows them as MM/yy, using the last
        // two digits of the year.
        if (!prefs.getString("expiry_date", "").equalsIgnoreCase("")) {
            String[] searchDate = (prefs.getString("expiry_date", "").substring(0, 7)).split("-");
            acExpDate.setText(String.format("%s/%s", searchDate[1], searchDate[0].substring(2, 4)));
        }
    }

    private void loadWebView(WebView webV, String text) {
        // The HTML is sent base64-encoded, so characters such as '#' or '%' in it are not read as
        // URL syntax by loadData.
        String base64 = Base64.encodeToString(text.getBytes(), Base64.NO_PADDING);
        webV.loadData(base64, "text/html", "base64");
    }

    /**
     * Changes visibility only; the shimmer animation itself is started and stopped in onResume and
     * onPause.
     */
    private void setShimmer(boolean isShow){
        if(isShow){
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        }else {
            mShimmerViewContainer.setVisibility(View.GONE);
        }
    }
}
