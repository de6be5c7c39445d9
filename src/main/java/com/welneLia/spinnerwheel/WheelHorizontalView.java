package com.welneLia.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;

/** The horizontal wheel of the reservation screen (day, time and guests). */
public class WheelHorizontalView extends AbstractWheel {

    public WheelHorizontalView(Context context) {
        this(context, null);
    }

    public WheelHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
