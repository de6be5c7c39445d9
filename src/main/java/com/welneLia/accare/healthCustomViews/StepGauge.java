package com.welneLia.accare.healthCustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The half-ring steps gauge: a grey track from startValue to endValue and a coloured arc up to
 * value (StepGaugeAnimation moves value).
 */
public class StepGauge extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private long endValue = 100;
    private int startValue = 0;
    private int value = 0;

    public StepGauge(Context context) {
        this(context, null);
    }

    public StepGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (Paint paint : new Paint[]{track, arc}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(24f);
        }
        track.setColor(Color.parseColor("#DBE7F0"));
        arc.setColor(Color.parseColor("#007F87"));
    }

    public long getEndValue() {
        return endValue;
    }

    public void setEndValue(long endValue) {
        this.endValue = endValue;
        invalidate();
    }

    public int getStartValue() {
        return startValue;
    }

    public void setStartValue(int startValue) {
        this.startValue = startValue;
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = arc.getStrokeWidth();
        float size = Math.min(getWidth(), 2f * getHeight()) - 2 * inset;
        float left = (getWidth() - size) / 2f;
        bounds.set(left, inset, left + size, inset + size);
        canvas.drawArc(bounds, 180f, 180f, false, track);
        long span = Math.max(1, endValue - startValue);
        float fraction = Math.max(0f, Math.min(1f, (value - startValue) / (float) span));
        canvas.drawArc(bounds, 180f, 180f * fraction, false, arc);
    }
}
