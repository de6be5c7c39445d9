package com.welneLia.slidingtab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** The scrollable tab strip of the base layout; its tabs are the views placed in it. */
public class SlidingTabLayout extends HorizontalScrollView {

/** The home layout's scrolling tab strip; the code reaches it only through BaseLayoutBinding. */
    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
