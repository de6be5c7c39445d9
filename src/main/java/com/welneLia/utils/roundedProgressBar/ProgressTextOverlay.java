/*
 * setProgress stores the value and invalidates the view, then onDraw draws getProgressText at the
 * view's centre.
 */
package com.welneLia.utils.roundedProgressBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Draws the percentage ("45%") centred over a progress bar. */
public class ProgressTextOverlay extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double progress = 0.0;

    public ProgressTextOverlay(Context context) {
        this(context, null);
    }

    public ProgressTextOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12 scaled pixels, multiplied by scaledDensity, so the text follows the user's font-size
        // setting.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(double progress) {
        this.progress = progress;
        invalidate();
    }

    /** The text shown: the progress rounded to a whole percent. */
    public String getProgressText() {
        // Rounds half up: 44.5 shows "45%" and 44.4 shows "44%". There is no clamping, so 120
        // shows "120%".
        return Math.round(progress) + "%";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ascent is negative and descent positive, so subtracting half their sum centres the
        // glyphs vertically. With ascent −11 and descent 3, the baseline sits 4 px below the
        // middle.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(getProgressText(), getWidth() / 2f, y, textPaint);
    }
}
