// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, not served by any registry): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Charts with x and y axes: works out the value range and draws grid, labels and legend. */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Only stored, like setPinchZoom, as this stub handles no touch; the library's charts zoom by
     * gestures when scaling is on.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    /** Extra room on each side of the x range (half a bar for bar charts). */
    protected abstract float xSpace();

    protected float xToPixel(float x) {
        RectF r = viewPortHandler.getContentRect();
        return r.left + (x - xMin) / (xMax - xMin) * r.width();
    }

    protected float yToPixel(float y) {
        RectF r = viewPortHandler.getContentRect();
        return r.bottom - (y - yMin) / (yMax - yMin) * r.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float text = Utils.convertDpToPixel(10f);
        textPaint.setTextSize(text);
        XAxis xAxis = getXAxis();
        YAxis left = axisLeft.isEnabled() ? axisLeft : (axisRight.isEnabled() ? axisRight : null);

        xMin = data.getXMin() - xSpace();
        xMax = data.getXMax() + xSpace();
        if (xMax <= xMin) xMax = xMin + 1f;
        float dataMin = Math.min(0f, data.getYMin());
        float dataMax = data.getYMax();
        YAxis range = left != null ? left : axisLeft;
        // One axis, the left or else the right, sets the range, with 0 always inside and 10
        // percent added on top only; the library gives each axis its own range plus its spaceTop
        // and spaceBottom, 10 percent each by default.
        yMin = range.isAxisMinCustom() ? range.getAxisMinimum() : dataMin;
        yMax = range.isAxisMaxCustom() ? range.getAxisMaximum() : dataMax + Math.abs(dataMax - dataMin) * 0.1f;
        if (yMax <= yMin) yMax = yMin + 1f;

        // A fixed six-zero width is kept for the y labels; the library measures the real labels
        // instead.
        float labelWidth = left != null ? textPaint.measureText("000000") : 0f;
        boolean bottomLabels = xAxis.getPosition() != XAxis.XAxisPosition.TOP && xAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
        boolean legendShown = getLegend().isEnabled() && hasLabels();
        float top = getPaddingTop() + text * (bottomLabels ? 1f : 2f);
        float bottom = getHeight() - getPaddingBottom() - text * ((bottomLabels ? 2f : 1f) + (legendShown ? 2f : 0f));
        viewPortHandler.getContentRect().set(getPaddingLeft() + labelWidth, top,
                getWidth() - getPaddingRight() - (axisRight.isEnabled() && left != axisRight ? labelWidth : text), bottom);
        RectF content = viewPortHandler.getContentRect();
        if (content.width() <= 0 || content.height() <= 0) return;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.LTGRAY);
        if (left != null) drawYAxis(canvas, left, content);
        if (xAxis.isEnabled()) drawXAxis(canvas, xAxis, content, bottomLabels);
        paint.setPathEffect(null);

        drawData(canvas);

        if (legendShown) drawLegend(canvas, content.bottom + text * (bottomLabels ? 3.5f : 2.5f));
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF content) {
        int count = axis.getLabelCount();
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < count; i++) {
            // Labels are spaced evenly from yMin to yMax, whereas the library rounds the label
            // interval to a tidy step and labels its multiples.
            float value = yMin + (yMax - yMin) * i / (count - 1);
            float y = yToPixel(value);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setPathEffect(axis.getGridDashPathEffect());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            canvas.drawText(axis.getValueFormatter().getFormattedValue(value, axis), content.left - 4f, y + textPaint.getTextSize() / 3f, textPaint);
        }
        paint.setPathEffect(null);
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
    }

    /** Labels at whole-number x positions, at most labelCount of them. */
    private void drawXAxis(Canvas canvas, AxisBase axis, RectF content, boolean bottom) {
        float first = (float) Math.ceil(xMin);
        float last = (float) Math.floor(xMax);
        float step = Math.max(axis.getGranularity() > 0 ? axis.getGranularity() : 1f,
                (float) Math.ceil((last - first + 1) / axis.getLabelCount()));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float textY = bottom ? content.bottom + textPaint.getTextSize() * 1.5f : content.top - textPaint.getTextSize() * 0.5f;
        for (float x = first; x <= last; x += step) {
            float px = xToPixel(x);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setPathEffect(axis.getGridDashPathEffect());
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
            canvas.drawText(axis.getValueFormatter().getFormattedValue(x, axis), px, textY, textPaint);
        }
        paint.setPathEffect(null);
        if (axis.isDrawAxisLineEnabled()) {
            float y = bottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private boolean hasLabels() {
        for (DataSet<?> set : data.getDataSets()) if (set.getLabel() != null && !set.getLabel().isEmpty()) return true;
        return false;
    }

    private void drawLegend(Canvas canvas, float y) {
        float x = getPaddingLeft();
        float box = textPaint.getTextSize();
        textPaint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        for (DataSet<?> set : data.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - box, x + box, y, paint);
            x += box * 1.5f;
            textPaint.setColor(Color.DKGRAY);
            canvas.drawText(set.getLabel(), x, y, textPaint);
            x += textPaint.measureText(set.getLabel()) + box;
        }
    }

    /** Draws the value text of an entry above the given point. */
    protected void drawValue(Canvas canvas, DataSet<?> set, int setIndex, Entry e, float px, float py) {
        if (!set.isDrawValuesEnabled()) return;
        textPaint.setTextSize(set.getValueTextSize());
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The value is always drawn above the point, so a negative bar's value sits above the zero
        // line; the library puts it below the bar's end.
        canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY(), e, setIndex, viewPortHandler), px, py - 4f, textPaint);
    }

    protected abstract void drawData(Canvas canvas);
}
