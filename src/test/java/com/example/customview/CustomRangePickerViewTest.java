/*
 * Drives CustomRangePickerView under Robolectric with hand-made touch events, then reads back
 * getCurrentValue and what the change listener received. The first test lays the picker out at
 * 1000x300 inside a parent, sets a 1-unit ruler from 100 to 250 starting at 170, and drags it,
 * first inside the range and then far beyond it. The second sets a 0.5-unit ruler and draws it
 * onto a bitmap. The shared touch helper sends each event straight to onTouchEvent at y 250,
 * inside the 300 px height.
 */
package com.example.customview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

/** The ruler picker: a drag moves the value in 0.1 steps and tells the listener; a drag past the range is dropped; a half step draws. */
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
        // The arguments are unit, step 1, lower end 100, upper end 250 and start 170; the value
        // starts at 170, inside the range.
        picker.configurePicker("cm", 1f, 100f, 250f, 170);
        List<Float> told = new ArrayList<>();
        // The listener is a Kotlin function type, so the Java lambda has to return
        // kotlin.Unit.INSTANCE.
        picker.setOnValueChangedListener(value -> { told.add(value); return kotlin.Unit.INSTANCE; });

        touch(picker, MotionEvent.ACTION_DOWN, 500);
        // A 100 px drag to the left raises the value from 170 to 180, which is ten steps of 1.
        touch(picker, MotionEvent.ACTION_MOVE, 400);
        assertEquals(180f, picker.getCurrentValue(), 0.001f);
        // This move goes 2000 px to the right. At the same rate it would take the value 200 units
        // down, to -20, below the lower end of 100. The move is dropped, 180 stands, and the
        // listener is told only once.
        touch(picker, MotionEvent.ACTION_MOVE, 400 + 2000);
        touch(picker, MotionEvent.ACTION_UP, 2400);

        assertEquals(180f, picker.getCurrentValue(), 0.001f);
        assertEquals(List.of(180f), told);
    }

    @Test
    public void aHalfUnitStepDrawsTheRuler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomRangePickerView picker = new CustomRangePickerView(activity, null);
        picker.layout(0, 0, 1000, 300);
        picker.configurePicker("kg", 0.5f, 40f, 120f, 60);
        // Nothing is checked on the pixels: the test passes if drawing the 0.5 steps finishes
        // without an exception and the value stays at 60.
        picker.draw(new Canvas(Bitmap.createBitmap(1000, 300, Bitmap.Config.ARGB_8888)));
        assertEquals(60f, picker.getCurrentValue(), 0.001f);
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with no meta state; recycle returns the event to
        // the pool after it has been dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 250, 0);
        view.onTouchEvent(event);
        event.recycle();
    }
}
