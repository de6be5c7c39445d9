// Stand-in for android-image-cropper 2.x (com.theartofdev.edmodo:android-image-cropper, not served by any registry): only the members the app calls.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop screen, without an interactive crop window: it takes the picked image, cuts it to the
 * fixed aspect ratio when one is asked for (centred), writes it to a file in the cache and returns
 * that file's Uri at once.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(CropImage.EXTRA_SOURCE);
        Intent result = new Intent();
        try {
            File out = new File(getCacheDir(), "cropped" + System.currentTimeMillis() + ".jpg");
            if (in.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT, false)) {
                Bitmap bitmap;
                try (InputStream is = getContentResolver().openInputStream(source)) {
                    bitmap = BitmapFactory.decodeStream(is);
                }
                if (bitmap == null) throw new IllegalArgumentException("Not an image: " + source);
                float ratio = (float) in.getIntExtra(CropImage.EXTRA_ASPECT_X, 1) / in.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1);
                int w = bitmap.getWidth(), h = bitmap.getHeight();
                int cw = Math.min(w, Math.round(h * ratio)), ch = Math.min(h, Math.round(cw / ratio));
                Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
                try (OutputStream os = new FileOutputStream(out)) {
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
                }
            } else {
                try (InputStream is = getContentResolver().openInputStream(source); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = is.read(buffer)) != -1; ) os.write(buffer, 0, n);
                }
            }
            result.putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(out));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.EXTRA_RESULT_ERROR, String.valueOf(e.getMessage()));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }
}
