/*
 * Dismisses the soft keyboard when a touch is released outside the focused EditText. The event is
 * dispatched normally first, then tested against the focus captured before dispatch.
 */
package com.welneLia.application;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class TouchBaseActivity extends AppCompatActivity {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            View focusedView = getCurrentFocus();
            final boolean isOutside = super.dispatchTouchEvent(ev);
            if (focusedView instanceof EditText) {
                View w = focusedView;
                int scrcoords[] = new int[2];
                w.getLocationOnScreen(scrcoords);
                // Maps the screen touch point into the field's parent coordinates so it can be
                // compared with getLeft and getRight; raw x 300 with the field at screen x 200 and
                // left 20 gives 120.
                float x = ev.getRawX() + w.getLeft() - scrcoords[0];
                float y = ev.getRawY() + w.getTop() - scrcoords[1];
                // Hide the keyboard when a touch ends outside the focused text field
                if (ev.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom())) {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(w.getWindowToken(), 0);
                }
            }
            return isOutside;
        } catch(Exception e){
            return false;
        }
    }
}
