/*
 * Launch screen for signed-out users: a four-page ViewPager of intro slides whose last page holds
 * login and sign-up buttons and a terms and privacy line. If the stored login flag is true, it
 * opens BaseActivity and finishes. Launch extras can open a rating dialog or a forced-logout
 * notice. Selecting page 3 hides skip, the privacy link and the indicator, and turns the support
 * button into a call or grievance action depending on the user's country. On Marshmallow and
 * later, CALL_PHONE is requested at runtime and the result is routed back through
 * onRequestPermissionsResult.
 */
package com.welneLia.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welneLia.R;
import com.welneLia.kotlin.grievences.GrievancesActivity;
import com.welneLia.kotlin.rating.RatingDialog;
import com.welneLia.utils.SwipeDisableViewPager;
import com.welneLia.utils.UserCountry;

import me.relex.circleindicator.CircleIndicator;

public class AppOpening extends Activity {

    MyPageAdapter pageAdapter;
    SwipeDisableViewPager pager;
    CircleIndicator mIndicator;
    Button btnCallUs;
    TextView tvSkip;
    TextView tvPrivacyPolicy;

    /**
     * Shared handler for the three buttons in login_open; it is attached only when the user is not
     * logged in. Login always starts with isTwoAuthLogin set to false.
     */
    private View.OnClickListener onClickListener = view -> {
        switch (view.getId()) {
            case R.id.bt_login_page:
                Intent intentLogin = new Intent(AppOpening.this, LoginActivity.class);
                intentLogin.putExtra("isTwoAuthLogin", false);
                startActivity(intentLogin);
                break;
            case R.id.bt_register_page_corporate:
                startActivity(new Intent(AppOpening.this, RegisterWithCorporate.class));
                break;
            case R.id.bt_register_page:
                startActivity(new Intent(AppOpening.this, Register.class));
                break;
            default:
                break;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout picks it up.
        setTheme(R.style.Theme_AppCompat_Light);
        setContentView(R.layout.login_open);

        btnCallUs = findViewById(R.id.btn_call_for_support);
        tvSkip = findViewById(R.id.skip);

        // The page count comes from images.length, so images, texts and texts1 must keep the same
        // length. Each fourth entry fills the login page, whose slide image and text area is
        // hidden at position 3. Index 3 is hard-coded as that page in onPageSelected,
        // instantiateItem and the skip handler.
        int[] images = new int[]{
                R.drawable.ic_login_banner_new,
                R.drawable.bell,
                R.drawable.route,
                1};

        String[] texts = new String[]{
                getString(R.string.Appopening_unlock_happiness),
                getString(R.string.Appopening_nvr_miss_benefit),
                getString(R.string.Appopening_disc_places),
                ""};

        String[] texts1 = new String[]{
                getString(R.string.Appopening_personalized),
                getString(R.string.Appopening_with_notify),
                getString(R.string.Appopening_near_u),
                ""};

        pageAdapter = new MyPageAdapter(AppOpening.this, images, texts, texts1);
        pager = findViewById(R.id.viewpager);
        pager.setAdapter(pageAdapter);
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 3 is the final login page.
                if (position == 3) {
                    // tvPrivacyPolicy and mIndicator are assigned later in onCreate, so this code
                    // relies on page selection happening only after onCreate has returned.
                    tvSkip.setVisibility(View.GONE);
                    tvPrivacyPolicy.setVisibility(View.GONE);
                    // disableScroll(true) is called when the last page is reached, and nothing in
                    // this class ever calls it with false.
                    pager.disableScroll(true);
                    mIndicator.setVisibility(View.GONE);
                    btnCallUs.setVisibility(View.VISIBLE);
                    btnCallUs.setText(getString(R.string.support_call_login));
                    // The click listener is replaced each time page 3 is selected; every
                    // replacement does the same thing.
                    btnCallUs.setOnClickListener(view -> {
                        // The country ISO code is compared, ignoring case, with a string resource.
                        // A match leads to the call-us dialog; any other country opens
                        // GrievancesActivity.
                        if (UserCountry.userCountryIsoCode(AppOpening.this).equalsIgnoreCase(getString(R.string.Appopening_in))) {
                            // Runtime permission checks exist only from API 23; earlier versions
                            // grant CALL_PHONE at install, so the dialog opens directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                //Marshmallow
                                if (ContextCompat.checkSelfPermission(AppOpening.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                    showCallUsDialog();
                                } else {
                                    // Request code 2 is the one onRequestPermissionsResult checks
                                    // before it opens the dialog.
                                    ActivityCompat.requestPermissions(AppOpening.this, new String[]{Manifest.permission.CALL_PHONE}, 2);
                                }
                            } else {
                                //Pre-Marshmallow
                                showCallUsDialog();
                            }
                        } else {
                            Intent intent = new Intent(AppOpening.this, GrievancesActivity.class);
                            startActivity(intent);

                        }
                    });
                } else {
                    tvSkip.setVisibility(View.VISIBLE);
                    tvPrivacyPolicy.setVisibility(View.VISIBLE);
                }
            }
        });


        mIndicator = (CircleIndicator) findViewById(R.id.indicator);
        mIndicator.setViewPager(pager);


        SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String full_name = SP.getString("full_name", "");
        String email = SP.getString("email", "");
        String phone = SP.getString("phone", "");
        String corporate_name = SP.getString("corporate_name", "");
        String card_id = SP.getString("card_id", "");
        String employee_id = SP.getString("employeeID", "");
        String gender = SP.getString("gender", "");
        int age = SP.getInt("age", 0);
        int user_id = SP.getInt("user_id", 0);
        String card_path = SP.getString("getCard_image_path", "");
        String expiry_date = SP.getString("expiry_date", "");
        String corporate_logo_path = SP.getString("corporate_logo_path", "");
        String action_bar_logo_path = SP.getString("action_bar_logo_path", "");
        String corporate_id = SP.getString("corporate_id", "");


        // Only the login flag decides the flow here. When it is true, finish() does not return, so
        // the rest of onCreate still runs; the force-logout dialog below checks isFinishing before
        // it shows.
        if (!SP.getBoolean("login", false)) {

            Button btnLogin = findViewById(R.id.bt_login_page);
            Button btnRegister = findViewById(R.id.bt_register_page);
            Button btnRegisterCorp = findViewById(R.id.bt_register_page_corporate);

            btnLogin.setOnClickListener(onClickListener);
            btnRegister.setOnClickListener(onClickListener);
            btnRegisterCorp.setOnClickListener(onClickListener);

        } else {
            startActivity(new Intent(AppOpening.this, BaseActivity.class));
            finish();
        }


        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // The rating dialog needs the showRating key present and true; user_id falls back to 0
            // when the extra is missing.
            if (extras.containsKey("showRating")) {
                if (extras.getBoolean("showRating", false)) {
                    RatingDialog.RatingHelper.getRatingDialog(this, 82, getString(R.string.Appopening_rate_overal_exp), extras.getInt("user_id", 0));
                }
            }
            // Only the presence of the force_logout key matters; its value is never read.
            if (extras.containsKey("force_logout")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AppOpening.this);
                builder.setMessage(R.string.Appopening_session_loged_out);
                builder.setCancelable(false);

                builder.setPositiveButton(R.string.Apopening_OK, (dialog, id) -> dialog.cancel());

                final AlertDialog alert = builder.create();
                alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                if (!isFinishing()) {
                    alert.show();
                }
            }
        }


        // Assigned after the page listener above has been registered; that listener reads this
        // field when a page is selected.
        tvPrivacyPolicy = findViewById(R.id.privacy);

        tvPrivacyPolicy.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.company.example/pages/privacy_policy"));
            startActivity(intent);
        });

        // Jumps straight to the login page. onPageSelected then does the rest of the page-3 setup,
        // such as hiding the indicator and setting up the support button.
        tvSkip.setOnClickListener(view -> {
            pager.setCurrentItem(3);
            tvSkip.setVisibility(View.GONE);
            tvPrivacyPolicy.setVisibility(View.GONE);
        });

    }

    /**
     * Builds each page's view when it is needed, from the image and text entries at the same
     * index.
     */
    private class MyPageAdapter extends PagerAdapter {

        Context context;
        LayoutInflater inflater;
        private int[] images;
        private String[] texts, texts1;

        MyPageAdapter(Context context, int[] images, String[] text, String[] text1) {
            this.images = images;
            this.context = context;
            this.texts = text;
            this.texts1 = text1;
        }

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page is identified by its root view, which instantiateItem both adds to the
            // container and returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            View myImageLayout = inflater.inflate(R.layout.login_viewpager_item, container, false);
            ImageView myImage = myImageLayout.findViewById(R.id.viewpager_images);
            TextView myText = myImageLayout.findViewById(R.id.viewpager_text);
            TextView myText1 = myImageLayout.findViewById(R.id.viewpager_text2);
            myImage.setImageResource(images[position]);
            myText.setText(texts[position]);
            myText1.setText(texts1[position]);

            LinearLayout ll_login_slides = myImageLayout.findViewById(R.id.ll_login_slides);
            RelativeLayout rl_login_layout = myImageLayout.findViewById(R.id.rl_login_layout);
            Button btn_open_login = myImageLayout.findViewById(R.id.bt_open_login);
            Button btn_open_signup = myImageLayout.findViewById(R.id.bt_open_signup);
            TextView tnc = myImageLayout.findViewById(R.id.tv_tnc_pp);

            // Page 3 swaps the slide content for the login and sign-up layout; every other page
            // shows the slide.
            if (position == 3) {
                ll_login_slides.setVisibility(View.GONE);
                rl_login_layout.setVisibility(View.VISIBLE);
            } else {
                ll_login_slides.setVisibility(View.VISIBLE);
                rl_login_layout.setVisibility(View.GONE);
            }

            // 40-61 --> Terms and conditions, 65-79 --> Privacy policy
            SpannableString spannableString = new SpannableString("By creating an account you agree to our Terms and Conditions and Privacy Policy");
            ClickableSpan termsncon_Span = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://secure.portal.example/pages/terms_and_conditions"));
                    // setPackage limits this link to the Chrome package, while the privacy link
                    // below uses any handler for ACTION_VIEW.
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    browserIntent.setPackage("com.android.chrome");
                    startActivity(browserIntent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Links are drawn without an underline, in the app's login color.
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.app_login_color));
                }
            };
            ClickableSpan privacypolicy_Span = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.company.example/pages/privacy_policy"));
                    startActivity(browserIntent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.app_login_color));
                }
            };
            // The offsets depend on the exact sentence, so any change to the text means recounting
            // them. "Terms" starts at 40, and the sentence is 79 characters long, so 79 ends the
            // privacy span at its last character.
            spannableString.setSpan(termsncon_Span, 40, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(privacypolicy_Span, 65, 79, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tnc.setText(spannableString);
            tnc.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight stops the link area from flashing a color when it is tapped.
            tnc.setHighlightColor(Color.TRANSPARENT);

            btn_open_login.setOnClickListener(view -> {
                Intent intentLogin = new Intent(AppOpening.this, LoginActivity.class);
                intentLogin.putExtra("isTwoAuthLogin", false);
                startActivity(intentLogin);
            });

            // Sign-up opens the corporate registration screen, the same screen as the corporate
            // register button.
            btn_open_signup.setOnClickListener(view -> startActivity(new Intent(AppOpening.this, RegisterWithCorporate.class)));


            container.addView(myImageLayout);
            // The tag is set to the page index; nothing in this class reads it.
            myImageLayout.setTag(position);

            return myImageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast requires the root of login_viewpager_item to be a RelativeLayout; any other
            // root type would throw a ClassCastException here.
            container.removeView((RelativeLayout) object);

        }

    }

    /**
     * Asks for confirmation before calling. YES places an ACTION_CALL to the number in the
     * login_cc_number resource, and a SecurityException, raised when the permission is missing, is
     * only logged.
     */
    public void showCallUsDialog() {
        //open confirm dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(AppOpening.this);
        builder.setMessage(R.string.Appopening_call_us);
        builder.setCancelable(false);

        builder.setPositiveButton(R.string.Appopening_YES,
                (dialog, which) -> {
                    dialog.cancel();
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getString(R.string.login_cc_number)));
                    try {
                        startActivity(intent);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                });
        builder.setNegativeButton(R.string.Appopening_NO, (dialog, which) -> dialog.cancel());

        final AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!isFinishing()) {
            alert.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dialog opens only for request code 2 with the first result granted; a denial or an
        // empty result array does nothing.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 2) {
            showCallUsDialog();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Inflates login_open again as a new view hierarchy; the fields and listeners set up in
        // onCreate are not reassigned here.
        setContentView(R.layout.login_open);
    }

}
