/*
 * On finger lift, onTouchEvent asks drawableAt whether the touch falls in the strip taken by a
 * compound drawable. On a hit the listener is told and the base EditText never sees the lift, so
 * it does not handle it as a cursor tap. Without a listener, every touch goes straight to the base
 * class.
 */
package com.welneLia.utils.editText;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that reports taps on its compound drawables (such as a password field's show/hide
 * eye) to a DrawableClickListener instead of placing the cursor.
 */
public class EditTextWithDrawable extends AppCompatEditText {

    /**
     * Null means no hit-testing at all.
     */
    private DrawableClickListener clickListener;

    public EditTextWithDrawable(Context context) {
        super(context);
    }

    public EditTextWithDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.clickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift is checked: DOWN and MOVE have already reached the base class, and the tap
        // is decided at release.
        if (clickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            DrawableClickListener.Position hit = drawableAt((int) event.getX(), (int) event.getY());
            if (hit != null) {
                clickListener.onClick(hit);
                // Super is skipped, and the event is rewritten as CANCEL for any code that sees
                // this same event object afterwards.
                event.setAction(MotionEvent.ACTION_CANCEL);
                return false;
            }
        }
        return super.onTouchEvent(event);
    }

    /** Which drawable (left/top/right/bottom, relative ones counted by layout direction) holds x,y. */
    private DrawableClickListener.Position drawableAt(int x, int y) {
        Drawable[] d = getCompoundDrawablesRelative();
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // Relative drawables are start/end, so in right-to-left layouts the start drawable (index
        // 0) sits on the right.
        Drawable left = rtl ? d[2] : d[0];
        Drawable right = rtl ? d[0] : d[2];
        // Falls back to drawables set as absolute left/right when no relative ones exist.
        if (left == null) left = getCompoundDrawables()[0];
        if (right == null) right = getCompoundDrawables()[2];
        int pad = getCompoundDrawablePadding();
        // The hit zone runs inward from the right edge across padding, drawable width and drawable
        // padding. With width 600, paddingRight 20, a 48 px icon and pad 8, any x of 524 or more
        // counts as RIGHT. Right is tested before left, so it wins where the zones overlap.
        if (right != null && x >= getWidth() - getPaddingRight() - right.getBounds().width() - pad) {
            return DrawableClickListener.Position.RIGHT;
        }
        if (left != null && x <= getPaddingLeft() + left.getBounds().width() + pad) {
            return DrawableClickListener.Position.LEFT;
        }
        // Top and bottom come only from the relative array and are tested only when x missed both
        // side zones.
        Drawable top = d[1], bottom = d[3];
        Rect r = new Rect();
        getLocalVisibleRect(r);
        if (top != null && y <= getPaddingTop() + top.getBounds().height() + pad) {
            return DrawableClickListener.Position.TOP;
        }
        // Bottom is measured against the visible rect's height, so a partly clipped field uses its
        // visible bottom.
        if (bottom != null && y >= r.height() - getPaddingBottom() - bottom.getBounds().height() - pad) {
            return DrawableClickListener.Position.BOTTOM;
        }
        return null;
    }
}
