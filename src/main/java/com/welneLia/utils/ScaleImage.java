/*
 * Rescales a bitmap so that its longer side equals a given size, and can encode the result as a
 * Base64 PNG string that can be sent as text.
 */
package com.welneLia.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ScaleImage {

    public static String bitMapToString(Bitmap bitmapOriginal, int maxSize) {
        if (bitmapOriginal != null) {
            Bitmap bitmap = getScaledBitmap(bitmapOriginal, maxSize);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] b = baos.toByteArray();
            return Base64.encodeToString(b, Base64.DEFAULT);
        }
        // A null bitmap yields an empty string instead of an encoded image.
        return "";
    }


    public static Bitmap getScaledBitmap(Bitmap myBitmap, int maxSize) {
        // Fit the longer side to maxSize, keeping the aspect ratio
        int width = myBitmap.getWidth();
        int height = myBitmap.getHeight();
        int bitmapWidth;
        int bitmapHeight;

        if (width > height) {
            // landscape
            bitmapWidth = maxSize;
            // Integer math truncates: 4000x3000 with maxSize 1000 gives 1000x750, while a 500x500
            // image with maxSize 1000 is scaled up to 1000x1000.
            bitmapHeight = height * maxSize / width;
        } else {
            // portrait or square
            bitmapHeight = maxSize;
            bitmapWidth = width * maxSize / height;
        }

        return Bitmap.createScaledBitmap(myBitmap, bitmapWidth, bitmapHeight, false);

    }
}
