/*
 * Picks the snap target of a horizontal list after a fling, so that a fling lands on the first or
 * last visible item instead of sliding further.
 */
package com.welneLia.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SnapHelperOneByOne extends LinearSnapHelper {
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

        // Without a ScrollVectorProvider the scroll direction can't be known, so no snap target is
        // chosen.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }

        final View currentView = findSnapView(layoutManager);

        if( currentView == null ){
            return RecyclerView.NO_POSITION;
        }

        // Assumes a LinearLayoutManager; any other provider type fails this cast.
        LinearLayoutManager myLayoutManager = (LinearLayoutManager)layoutManager;

        int firstVisiblePosition = myLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = myLayoutManager.findLastVisibleItemPosition();
        int currentPosition = layoutManager.getPosition(currentView);
        int targetPosition;

        // Only horizontal speed counts. Above 400 goes to the last visible item, and below 400,
        // leftward flings included, goes to the first. Exactly 400 keeps the current snap view.
        if(velocityX > 400){
            targetPosition = lastVisiblePosition;
        }else if(velocityX < 400){
            targetPosition = firstVisiblePosition;
        }else{
            targetPosition = currentPosition;
        }

        if (targetPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        return targetPosition;
    }
}
