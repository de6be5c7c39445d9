/*
 * Shows the result screen of a symptom check. It reads the risk_level, test_score and test_center
 * extras from the launching intent and uses them to pick the risk text, image and share label, and
 * to decide whether to show or hide two banner images. The share icon takes a screenshot of the
 * content view, writes it as a PNG to the app cache and sends it through a FileProvider chooser;
 * when a storage permission request is needed, onRequestPermissionsResult resumes the share. Each
 * helpline number gets a clickable span that stores the number in callNumber and dials it. If
 * CALL_PHONE is not yet held, the span requests it with code 2, and the result handler dials the
 * stored number.
 */
package com.welneLia.kotlin.health.symptom;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.welneLia.R;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.kotlin.health.TestCenters;
import com.welneLia.kotlin.health.testscore.CheckListActivity;
import com.welneLia.model.GetData;
import com.welneLia.utils.ScaleImage;
import com.welneLia.utils.SetActionBarLogo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class CheckRiskLevel extends AppBaseActivity {

    private TextView tvRiskLevel;
    private ImageView imgRiskLevel, imgShare;
    private TextView tvShareContent, tvHelpLine;
    private ImageView imgTestCenter, imgTestScore;
    /**
     * Defaults to "" so the equalsIgnoreCase checks in onCreate never see null; an empty or
     * unknown value matches no branch, leaving the layout's default text and image and an empty
     * share label.
     */
    private String riskLevel = "";
    private String highRisk = "HIGH RISK\nPrepare, don't panic. Please consult a doctor immediately and get yourself tested. Take care!";
    private String mildRisk = "MILD RISK\nYou have a few symptoms of Covid but not necessarily indicative of Covid infection. Start quarantining yourself to stay safe and consult a doctor if symptoms get worse!";
    private String lowRisk = "LOW RISK\nLooks like you're doing well. There are no Covid related symptoms! Take precautions to stay safe and if your symptoms change in the future, take this test again!";
    private String shareTextRiskLevel = "";
    private String number1 = "1075";
    private String number2 = "+91-11-23978046";
    /**
     * Built from number1 and number2 so that indexOf in onCreate finds both of them and can place
     * a clickable span over each.
     */
    private String helpLineText = "Please Contact Corona Helpline number\n" + number1 + " / " + number2;
    /**
     * Code 123 keeps the storage request apart from the CALL_PHONE request, which uses 2, when
     * onRequestPermissionsResult routes the result.
     */
    private final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        ImageView title_img = toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, title_img, toolbar_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.check_risk_level);
        super.onCreate(savedInstanceState);
        // Runs after setContentView because setToolbar looks up the toolbar views in the inflated
        // layout.
        setToolbar();

        tvRiskLevel = findViewById(R.id.tv_risk_health);
        imgRiskLevel = findViewById(R.id.img_risk_health);
        imgShare = findViewById(R.id.img_share);
        tvShareContent = findViewById(R.id.tv_share_content);
        imgTestCenter = findViewById(R.id.img_test_centre);
        imgTestScore = findViewById(R.id.img_test_score);
        tvHelpLine = findViewById(R.id.tv_helpline);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The "" default keeps riskLevel non-null even when the key is absent.
            riskLevel = extras.getString("risk_level", "");

            // The test score banner stays visible only when the key exists with a non-empty value,
            // which is passed to GetData with the placeholder and the 1250 and 250 size arguments;
            // every other case hides it.
            if(extras.containsKey("test_score")){
                final String str_test_score = extras.getString("test_score");

                if(str_test_score != null && !str_test_score.isEmpty()){
                    GetData._instance.downloadCategoryPicassoImage(imgTestScore, extras.getString("test_score"), this, R.drawable.place_holder_small_banner, 1250, 250);
                }else {
                    imgTestScore.setVisibility(View.GONE);
                }

            }else {
                imgTestScore.setVisibility(View.GONE);
            }

            // Same rule as the test score banner, applied to the test center banner.
            if(extras.containsKey("test_center")){
                final String str_test_center = extras.getString("test_center");

                if(str_test_center != null && !str_test_center.isEmpty()){
                    GetData._instance.downloadCategoryPicassoImage(imgTestCenter, extras.getString("test_center"), this, R.drawable.place_holder_small_banner, 1250, 250);
                }else {
                    imgTestCenter.setVisibility(View.GONE);
                }

            }else {
                imgTestCenter.setVisibility(View.GONE);
            }
        }

        // Matching ignores case, so "High Risk" counts. "urgent" and "high risk" give HIGH,
        // "medium risk" gives MILD and "low risk" gives LOW; any other value sets nothing.
        if (riskLevel.equalsIgnoreCase("urgent") || riskLevel.equalsIgnoreCase("high risk")) {
            tvRiskLevel.setText(highRisk);
            imgRiskLevel.setImageResource(R.drawable.high);
            shareTextRiskLevel = "HIGH";
        } else if (riskLevel.equalsIgnoreCase("medium risk")) {
            tvRiskLevel.setText(mildRisk);
            imgRiskLevel.setImageResource(R.drawable.mild);
            shareTextRiskLevel = "MILD";
        } else if (riskLevel.equalsIgnoreCase("low risk")) {
            tvRiskLevel.setText(lowRisk);
            imgRiskLevel.setImageResource(R.drawable.safe);
            // For low risk the test center banner is hidden even if the test_center extra had
            // already loaded it.
            imgTestCenter.setVisibility(View.GONE);
            shareTextRiskLevel = "LOW";
        }

        // The share runs at once only when the permission is already held; otherwise
        // checkPermission starts a request, and a grant reaches shareScreen through
        // onRequestPermissionsResult.
        imgShare.setOnClickListener(v -> {
            if (checkPermission()) {
                shareScreen();
            }
        });
        imgTestCenter.setOnClickListener(v -> {
            Intent intent = new Intent(this, TestCenters.class);
            startActivity(intent);
        });
        imgTestScore.setOnClickListener(v -> {
            Intent intent = new Intent(this, CheckListActivity.class);
            startActivity(intent);
        });

        SpannableStringBuilder ssbuilder =
                new SpannableStringBuilder(helpLineText);

        // Example: the prefix "Please Contact Corona Helpline number\n" is 38 characters long, so
        // "1075" spans 38 to 42. After " / ", "+91-11-23978046" spans 45 to 60.
        int startIndex = helpLineText.indexOf(number1);
        if (startIndex != -1)
            addClickableText(ssbuilder, startIndex, number1, number1);
        startIndex = helpLineText.indexOf(number2);
        if (startIndex != -1)
            addClickableText(ssbuilder, startIndex, number2, number2);

        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan
        // onClick.
        tvHelpLine.setMovementMethod(LinkMovementMethod.getInstance());
        tvHelpLine.setText(ssbuilder);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar up arrow, acts as back, and returning true
        // consumes the event.
        onBackPressed();
        return true;
    }

    private void shareScreen() {
        Bitmap b1 = getScreenShot(getWindow().getDecorView().findViewById(android.R.id.content));
        // Uses a fixed cache subfolder and file name, so each share overwrites share.png; the
        // mkdirs result is not checked.
        File file = new File(this.getCacheDir(), "images");
        file.mkdirs();
        File imageFile = new File(file, "share.png");

        // A write failure is only printed, and the method still goes on to build and send the
        // share intent.
        try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
            b1.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getUriForFile throws unless this authority matches a registered FileProvider whose paths
        // include the cache images folder.
        Uri URI = FileProvider.getUriForFile(this, "activity.welnelia.com.welnelia.provider", imageFile);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // shareTextRiskLevel is HIGH, MILD, LOW, or empty when the risk level matched no branch.
        String shareMessage = "My corona virus current risk level is: " + shareTextRiskLevel + "\nCheck if you are safe, download the Perks Corner app here: https://perks-corner.example/app\n#IndiaFightsCovid #MyPerksCorner #PerksCare";
        share.putExtra(Intent.EXTRA_TEXT, shareMessage);
        share.setType("image/*");
        // The read grant lets the receiving app open the content URI without holding storage
        // permission itself.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setDataAndType(URI, getContentResolver().getType(URI));
        share.putExtra(Intent.EXTRA_SUBJECT, "");
        share.putExtra(Intent.EXTRA_STREAM, URI);
        try {
            // When no app can handle the chooser, the ActivityNotFoundException is turned into a
            // short toast.
            startActivity(Intent.createChooser(share, "Share using"));
        } catch (ActivityNotFoundException toast) {
            Toast.makeText(this, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the bitmap as a JPEG named fileName into a Screenshots folder under the external
     * storage root, creating the folder if needed. It returns the folder path, not the file path,
     * and returns it even when the write fails.
     */
    public String store(Bitmap bm, String fileName) {
        final String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Screenshots";
        File dir = new File(dirPath);
        if (!dir.exists())
            dir.mkdirs();
        File file = new File(dirPath, fileName);
        try (FileOutputStream fOut = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dirPath;
    }

    /**
     * Takes the root of the given view, copies its drawing cache into a new Bitmap while the cache
     * is enabled, then turns the cache off and returns the result of ScaleImage.getScaledBitmap
     * with 1500.
     */
    public static Bitmap getScreenShot(View view) {
        View screenView = view.getRootView();
        screenView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(screenView.getDrawingCache());
        screenView.setDrawingCacheEnabled(false);
        Bitmap scaledBitmap = ScaleImage.getScaledBitmap(bitmap, 1500);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return scaledBitmap;
    }

    /**
     * Below API 23 permissions are granted at install, so this returns true. From API 23 on it
     * returns true only if READ_EXTERNAL_STORAGE is already granted. Otherwise it asks for the
     * permission, either directly or from the OK button of a rationale dialog, and returns false,
     * so the caller must wait for onRequestPermissionsResult.
     */
    public boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setTitle("Permission necessary");
                    alertBuilder.setMessage("External storage permission is necessary");
                    alertBuilder.setPositiveButton(android.R.string.ok, (dialog, which) ->
                            ActivityCompat.requestPermissions(this,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE));
                    AlertDialog alert = alertBuilder.create();
                    alert.show();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. A denial, or an empty array from a cancelled
        // request, does nothing for either code.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: {
                if (grantResults != null && grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareScreen();
                }
                break;
            }
            // CALL_PHONE request made from a helpline number tap
            case 2: {
                if (grantResults != null && grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callCenter(callNumber);
                }
                break;
            }
        }
    }

    /**
     * Each instance holds the number it dials when tapped.
     */
    private class MyClickableSpan extends ClickableSpan {

        String text;

        MyClickableSpan(String str) {
            this.text = str;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the number underlined in the app blue so it looks tappable.
            ds.setUnderlineText(true);
            ds.setColor(ContextCompat.getColor(CheckRiskLevel.this, R.color.app_bg_color_blue));
        }

        @Override
        public void onClick(View textView) {
            // Stored before any permission request because the code 2 callback in
            // onRequestPermissionsResult receives no number and dials callNumber instead.
            callNumber = text;

            if (Build.VERSION.SDK_INT >= 23) {
                if (CheckRiskLevel.this.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    callCenter(text);
                } else {
                    ActivityCompat.requestPermissions(CheckRiskLevel.this, new String[]{Manifest.permission.CALL_PHONE}, 2);
                }
            } else {
                callCenter(text);
            }
        }
    }

    /**
     * Shared between the span clicks and the permission callback; it holds the last tapped number,
     * or "" before any tap.
     */
    private String callNumber = "";

    /**
     * The span dials toastMsg, while text only sets the length: the span covers startIndex up to
     * startIndex plus that length, with the end excluded.
     */
    private void addClickableText(SpannableStringBuilder ssb, int startIndex, String text, String toastMsg) {
        MyClickableSpan clickableSpan = new MyClickableSpan(toastMsg);
        ssb.setSpan(clickableSpan, startIndex, text.length() + startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * ACTION_CALL places the call directly rather than opening the dialer. A SecurityException,
     * for example when CALL_PHONE is not held, is printed and no call is made.
     */
    private void callCenter(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        try {

            startActivity(intent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
