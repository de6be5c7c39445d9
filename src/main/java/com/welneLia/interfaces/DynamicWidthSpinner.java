package com.welneLia.interfaces;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.List;

/**
 * A spinner as wide as its selected item (not its widest one), and never wider than the parent
 * width held in the first entry of the list handed to setParentWidth (0 there means no cap; the
 * caller fills it in once its container is laid out).
 */
public class DynamicWidthSpinner extends AppCompatSpinner {

    private List<Integer> parentWidth;

    public DynamicWidthSpinner(Context context) {
        super(context);
    }

    public DynamicWidthSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentWidth(List<Integer> parentWidth) {
        this.parentWidth = parentWidth;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        SpinnerAdapter adapter = getAdapter();
        int position = getSelectedItemPosition();
        if (adapter == null || position < 0 || position >= adapter.getCount()) return;
        View item = adapter.getView(position, null, this);
        if (item.getLayoutParams() == null) {
            item.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = item.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int cap = parentWidth != null && !parentWidth.isEmpty() && parentWidth.get(0) != null ? parentWidth.get(0) : 0;
        if (cap > 0) width = Math.min(width, cap);
        setMeasuredDimension(width, getMeasuredHeight());
    }
}
