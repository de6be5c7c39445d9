package com.example.customview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The ruler picker: a drag moves the value in 0.1 steps and tells the listener; a drag past the range is dropped. */
@RunWith(RobolectricTestRunner.class)
public class CustomRangePickerViewTest {

    @Test
    public void dragMovesTheValueInsideTheRangeAndDropsMovesBeyondIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        CustomRangePickerView picker = new CustomRangePickerView(activity, null);
        parent.addView(picker);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 300);
        picker.configurePicker("cm", 1f, 100f, 250f, 170);
        List<Float> told = new ArrayList<>();
        picker.setOnValueChangedListener(value -> { told.add(value); return kotlin.Unit.INSTANCE; });

        touch(picker, MotionEvent.ACTION_DOWN, 500);
        touch(picker, MotionEvent.ACTION_MOVE, 400);
        assertEquals(180f, picker.getCurrentValue(), 0.001f);
        touch(picker, MotionEvent.ACTION_MOVE, 400 + 2000);
        touch(picker, MotionEvent.ACTION_UP, 2400);

        assertEquals(180f, picker.getCurrentValue(), 0.001f);
        assertEquals(List.of(180f), told);
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 250, 0);
        view.onTouchEvent(event);
        event.recycle();
    }
}
