/*
 * Lets the user photograph a bill or pick one from the gallery, previews it, and posts it to the
 * server as a Base64 JPEG together with any offer details passed in the launching intent. Control
 * runs from the OK button on the terms panel to the chooser dialog, then to a permission check, a
 * camera or gallery intent, and onActivityResult, which decodes the result into the preview
 * ImageView. The upload button reads the bitmap back out of that ImageView, so the preview is the
 * only holder of the chosen image. userChosenTask lets the permission callback resume the user's
 * choice, and mTempCameraPhotoFile carries the camera output path across activity recreation.
 */
package com.welneLia.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.StringRequest;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.utils.AppPermissions;
import com.welneLia.utils.ScaleImage;
import com.welneLia.utils.SetActionBarLogo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class BillUploadActivity extends AppBaseActivity implements View.OnClickListener {
    private SharedPreferences prefs;
    /**
     * Both permission helpers use this one request code, so onRequestPermissionsResult handles
     * camera-only and camera-plus-storage requests in the same branch.
     */
    private final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;

    /**
     * Distinguishes camera results from gallery results in onActivityResult.
     */
    private int REQUEST_CAMERA = 0;
    private int REQUEST_GALLERY = 1;

    private LinearLayout billTNC;
    private Button btnOk;
    /**
     * The camera app writes the full-size photo to this file. Its path is saved in
     * onSaveInstanceState because Android may destroy this activity while the camera app is in
     * front.
     */
    private File mTempCameraPhotoFile;
    private ImageView img;
    /**
     * Each field stays empty unless the launching intent supplies it, and getParams leaves empty
     * values out of the upload.
     */
    private String dispId = "", offer = "", vendorId = "", dealType = "";

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tvTitle = toolbar.findViewById(R.id.toolbar_title);
        ImageView ivTitle = toolbar.findViewById(R.id.toolbar_title_img);

        tvTitle.setVisibility(View.VISIBLE);
        ivTitle.setVisibility(View.GONE);
        tvTitle.setText(R.string.upload_a_bill);
        SetActionBarLogo.setImage(this,ivTitle,tvTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Restores the pending camera target so onCaptureImageResult can still find the photo
        // after recreation.
        if (savedInstanceState != null && savedInstanceState.getString("temp_camera_photo_path") != null)
            mTempCameraPhotoFile = new File(savedInstanceState.getString("temp_camera_photo_path"));
        setContentView(R.layout.bill_upload);

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            if (bundle.containsKey("disp_id"))
                dispId = bundle.getString("disp_id");
            if (bundle.containsKey("offer"))
                offer = bundle.getString("offer");
            if (bundle.containsKey("vendor_id"))
                vendorId = bundle.getString("vendor_id");
            if (bundle.containsKey("deal_type"))
                dealType = bundle.getString("deal_type");
        }

        setToolbar();
        initView();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mTempCameraPhotoFile != null)
            outState.putString("temp_camera_photo_path", mTempCameraPhotoFile.getPath());
    }

    private void initView() {
        billTNC = findViewById(R.id.bill_tnc);
        btnOk = findViewById(R.id.btn_ok);
        Button upload = findViewById(R.id.upload_button);
        img = findViewById(R.id.uploaded_image);
        Button discard = findViewById(R.id.discard_button);
        upload.setOnClickListener(this);
        discard.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.upload_button) {
            // Refuses to upload unless the preview holds a BitmapDrawable, for example when no
            // image has been chosen yet.
            if (!(img.getDrawable() instanceof BitmapDrawable)) {
                Toast.makeText(BillUploadActivity.this, getString(R.string.default_error), Toast.LENGTH_LONG).show();
                return;
            }
            Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
            // The bitmap passes through ScaleImage with the argument 960 before it is compressed,
            // so the upload size depends on that helper, not on the original photo.
            bitmap = ScaleImage.getScaledBitmap(bitmap, 960);
            ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
            // The bitmap is encoded as JPEG at quality 100 and then as Base64.DEFAULT, which
            // inserts line breaks. Despite its name, picPath holds this encoded image data, not a
            // file path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteOutputStream);
            String picPath = Base64.encodeToString(byteOutputStream.toByteArray(), Base64.DEFAULT);
            uploadImage(picPath);
        } else if (id == R.id.discard_button) {
            finish();
            overridePendingTransition(0,0);
        } else if (id == R.id.btn_ok) {
            // Hides the terms panel first, so the chooser opens over the empty preview.
            billTNC.setVisibility(View.GONE);
            selectImage();
        }
    }

    private String userChosenTask;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && (permissions.length == grantResults.length)) {
                    boolean canUseExternalStorage = true;
                    for (int i = 0; i < permissions.length; i++) {
                        canUseExternalStorage &= grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    }
                    if (canUseExternalStorage) {
                        if (userChosenTask.equals("Take Photo"))
                            cameraIntent();
                        else if (userChosenTask.equals("Choose from Gallery"))
                            galleryIntent();

                        break;
                    }
                }
                finish();
                overridePendingTransition(0,0);
                break;
        }
    }

    private void selectImage() {
        // These labels also act as keys: the click handler and onRequestPermissionsResult compare
        // against the same literal strings, so renaming one means changing every comparison.
        final CharSequence[] items = {"Take Photo", "Choose from Gallery",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(BillUploadActivity.this);
        // The dialog cannot be dismissed by tapping outside it. Cancel is the only way out, and it
        // also closes the activity.
        builder.setCancelable(false);
        builder.setTitle("Add Photo!");
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Take Photo")) {
                userChosenTask = "Take Photo";
                // On API 33 and later only the camera permission is requested, and the gallery
                // opens directly because ACTION_GET_CONTENT needs no storage permission. On older
                // versions, checkPermission asks for camera and storage together whichever option
                // was chosen. When a check returns false, the request is still pending and
                // onRequestPermissionsResult picks it up.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if(checkCameraPermission()) cameraIntent();
                } else if (checkPermission()) cameraIntent();
            } else if (items[item].equals("Choose from Gallery")) {
                userChosenTask = "Choose from Gallery";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    galleryIntent();
                } else if (checkPermission()) galleryIntent();
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
                finish();
                overridePendingTransition(0,0);
            }
        });
        builder.show();
    }

    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_GALLERY);
    }

    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Runs only when some app can handle image capture; otherwise the tap does nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoTargetDir = new File(Environment.getExternalStorageDirectory(), "AdvantageClub");
            if (!photoTargetDir.exists()) {
                photoTargetDir.mkdirs();
            } else {
                photoTargetDir.delete();
            }
            photoTargetDir.mkdirs();
            // Each capture gets a fresh file named from a random UUID with its dashes removed: 32
            // hex characters followed by .jpg.
            mTempCameraPhotoFile = new File(photoTargetDir, "/" + UUID.randomUUID().toString().replaceAll("-", "") + ".jpg");
            // The camera app receives a FileProvider content URI rather than a raw file path. The
            // authority string must match a provider declared in the manifest.
            Uri uri = FileProvider.getUriForFile(this, "activity.welnelia.com.welnelia.provider", mTempCameraPhotoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as backing out of the camera, reopens the chooser instead of
        // leaving an empty preview.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_GALLERY)
                onSelectFromGalleryResult(data);
            else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult();
        }else {
            selectImage();
        }
    }

    private void onCaptureImageResult() {
        // Depends on mTempCameraPhotoFile having been set by cameraIntent or restored in onCreate.
        String pathName = mTempCameraPhotoFile.getPath();
        Uri photoUri = Uri.fromFile(new File(pathName));
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), photoUri);
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(BillUploadActivity.this, getString(R.string.default_error), Toast.LENGTH_LONG).show();
        }
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        img.setImageBitmap(bm);
    }

    /**
     * Requested together on versions before API 33 by checkPermission.
     */
    String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Returns true when the permissions are already held or the device is below API 23, where
     * permissions are granted at install. Returns false after starting an asynchronous request, in
     * which case the caller must wait for onRequestPermissionsResult.
     */
    public boolean checkPermission() {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            if (!AppPermissions.hasPermissions(BillUploadActivity.this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(BillUploadActivity.this, PERMISSIONS, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                return false;
            }
        }
        return true;
    }

    /**
     * Same contract as checkPermission, but only the camera permission is requested.
     */
    public boolean checkCameraPermission() {
        String[] STORAGE_PERMISSIONS = {
                Manifest.permission.CAMERA
        };
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            if (!AppPermissions.hasPermissions(this, STORAGE_PERMISSIONS)) {
                ActivityCompat.requestPermissions(BillUploadActivity.this, STORAGE_PERMISSIONS, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                return false;
            }
        }
        return true;
    }

    /**
     * Posts form-encoded fields through the app-wide Volley queue. The progress dialog cannot be
     * cancelled and is dismissed in both callbacks. A JSON success shows the server's info text
     * and closes the screen; a failure shows it and stays so the user can retry; an unparsable
     * response shows the generic error.
     */
    private void uploadImage(final String img) {
        final ProgressDialog progress = ProgressDialog.show(this, "Uploading...", "Please wait...", false, false);
        URLConstant c = URLConstant.get();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, c.BILL_UPLOAD,
                response -> {
                    progress.dismiss();
                    Log.e("onResponse", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getBoolean("success")){
                            Toast.makeText(this, jsonObject.getString("info"), Toast.LENGTH_LONG).show();
                            finish();
                            overridePendingTransition(0, 0);
                        } else {
                            Toast.makeText(this, jsonObject.getString("info"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        Toast.makeText(BillUploadActivity.this, getString(R.string.default_error), Toast.LENGTH_LONG).show();
                    }
                },
                error -> {
                    progress.dismiss();
                    Toast.makeText(BillUploadActivity.this, getString(R.string.default_error), Toast.LENGTH_LONG).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the request body, so the timestamp reflects
                // that moment rather than the button tap.
                Map<String, String> params = new Hashtable<>();
                params.put("image", img);
                if (!vendorId.isEmpty())
                    params.put("bill_upload[vendor_id]", vendorId);
                if (!offer.isEmpty())
                    params.put("bill_upload[offer]", offer);
                if (!dealType.isEmpty())
                    params.put("bill_upload[deal_type]", dealType);
                if (!dispId.isEmpty())
                    params.put("bill_upload[disp_id]", dispId);
                // Here the token travels as a form field and falls back to an empty string if it
                // was never stored.
                params.put("authentication_token", prefs.getString("authentication_token",""));
                // Device-local time formatted as year/month/day with a 24-hour clock.
                params.put("bill_upload[uploaded_time]", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Calendar.getInstance().getTime()));
                return params;
            }

        };

        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        // Caching is turned off so a repeated upload always reaches the server.
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);
    }
}
