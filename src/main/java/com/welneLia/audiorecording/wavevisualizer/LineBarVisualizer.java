/*
 * Draws audio bytes as bars mirrored about the view's horizontal centre line. startAnim stores the
 * buffer, resets the bar count to 70 and requests a redraw. onDraw then picks one byte per bar at
 * evenly spaced positions and sizes each bar from that byte.
 */
package com.welneLia.audiorecording.wavevisualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

public class LineBarVisualizer extends BaseVisualizer {

    private float density;
    private final float[] cornersTop = new float[]{150, 150, 150, 150, 0, 0, 0, 0};
    private final float[] cornersBottom = new float[]{0, 0, 0, 0, 150, 150, 150, 150};
    private int gap;

    public LineBarVisualizer(Context context) {
        super(context);
    }

    public LineBarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineBarVisualizer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        density = 70;
        gap = 4;
    }

    public float getDensity() {
        return density;
    }

    public void setDensity(float density) {
        if (this.density > 180) {
            this.gap = 1;
        } else {
            this.gap = 4;
        }
        this.density = density;

        // Clamps the bar count to the range 10 to 256; above 256 the gap drops to 0, so
        // neighbouring bars touch.
        if (density > 256) {
            this.density = 256;
            this.gap = 0;
        } else if (density <= 10) {
            this.density = 10;

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (null == bytes) {
            return;
        }

        float barWidth = getWidth() / density;

        // div is the number of bytes per bar, and bar i reads index ceil(i*div); 1024 bytes and 70
        // bars give div of about 14.63, so bar 1 reads index 15.
        float div = (float) bytes.length / density;

        paint.setStrokeWidth(barWidth - gap);

        for (int i = 0; i < density; i++) {

            int bytePosition = (int) Math.ceil(i * div);

            // The bar's half-height is (128 - |byte|) scaled to half the view, so bytes near 0
            // draw the tallest bars; a height of 200 and a byte of 64 give 50, with the ends at y
            // 150 and y 50.
            int top = getHeight() / 2 + ((128 - Math.abs(bytes[bytePosition])) * ((getHeight() / 2)) / 128);
            int bottom = getHeight() / 2 - ((128 - Math.abs(bytes[bytePosition])) * ((getHeight() / 2)) / 128);

            float barX = (int) (i * barWidth + barWidth / 2);

            final RectF oval = new RectF(barX, getHeight() / 2, (int) (barX + barWidth - gap), bottom);
            final RectF oval2 = new RectF(barX, getHeight() / 2, (int) (barX + barWidth - gap), top);

            final Path path = new Path();
            final Path path2 = new Path();

            path.addRoundRect(oval, cornersTop, Path.Direction.CW);
            path2.addRoundRect(oval2, cornersBottom, Path.Direction.CW);

            canvas.drawPath(path, paint);
            canvas.drawPath(path2, paint);

        }

        super.onDraw(canvas);
    }

    public void startAnim(byte[] blast) {
        this.bytes = blast;
        this.density = 70;
        invalidate();
    }
}
