/*
 * transform scales the source uniformly so it covers outWidth × outHeight. It then shifts the
 * overflow on the overflowing axis by the matching percentage and draws the result into a bitmap
 * taken from Glide's pool. equals, hashCode and updateDiskCacheKey all depend on both percentages,
 * so Glide's memory and disk caches keep crops at different positions apart.
 */
package com.welneLia.utils.imagetransformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A Glide crop that fills the target like centre-crop but keeps the part of the image at the given
 * position: xPercentage and yPercentage from 0 (left/top edge) to 1 (right/bottom edge).
 */
public class PositionedCropTransformation extends BitmapTransformation {

    /**
     * Included in both the hash and the disk key so these keys differ from other transformations'
     * keys.
     */
    private static final String ID = "com.welneLia.utils.imagetransformation.PositionedCropTransformation";
    private final float xPercentage;
    private final float yPercentage;

    public PositionedCropTransformation(Context context, float xPercentage, float yPercentage) {
        this.xPercentage = xPercentage;
        this.yPercentage = yPercentage;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // An exact size match is returned as is, without taking a pooled bitmap.
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) return toTransform;
        float scale;
        float dx = 0, dy = 0;
        // Compares aspect ratios by cross-multiplying, with no division. Example: 2000×1000 into
        // 500×500 gives 1,000,000 > 500,000, so scale = 0.5 and the scaled width is 1000. Then dx
        // = −500 × xPercentage: 0 keeps the left edge, 0.5 gives −250 (centred), and 1 keeps the
        // right edge.
        if (toTransform.getWidth() * outHeight > outWidth * toTransform.getHeight()) {
            scale = (float) outHeight / toTransform.getHeight();
            dx = (outWidth - toTransform.getWidth() * scale) * xPercentage;
        } else {
            scale = (float) outWidth / toTransform.getWidth();
            // A taller or equal aspect scales to the width and crops vertically; when the aspects
            // are equal, the overflow and dy are 0.
            dy = (outHeight - toTransform.getHeight() * scale) * yPercentage;
        }
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        // The offset is rounded to whole pixels so edges stay sharp.
        m.postTranslate(Math.round(dx), Math.round(dy));
        // Falls back to ARGB_8888 when the source reports no config.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(outWidth, outHeight, config);
        // Matches the source's transparency so a pooled bitmap's old alpha flag does not carry
        // over.
        result.setHasAlpha(toTransform.hasAlpha());
        new Canvas(result).drawBitmap(toTransform, m, new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Exact float comparison, matching the bit-based hash and key below.
        return o instanceof PositionedCropTransformation
                && ((PositionedCropTransformation) o).xPercentage == xPercentage
                && ((PositionedCropTransformation) o).yPercentage == yPercentage;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(xPercentage) * 31 + Float.floatToIntBits(yPercentage) * 17;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Eight bytes hold the two 4-byte floats, x first, so different positions give different
        // disk keys.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(xPercentage).putFloat(yPercentage).array());
    }
}
