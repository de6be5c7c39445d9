package com.welneLia.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Shifts every item after the first by the given pixels; a negative value makes items overlap. */
public class OverlapDecoration extends RecyclerView.ItemDecoration {

    private final int overlap;

    public OverlapDecoration(int overlap) {
        this.overlap = overlap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.set(overlap, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
