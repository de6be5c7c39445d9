/*
 * Callback for adding points from a category id and amount, which also receives a progress bar and
 * a dialog.
 */
package com.welneLia.interfaces;

import android.app.Dialog;
import android.widget.ProgressBar;

public interface ConvertedPointsCallback {

    void onAddPointsCalled(String mCategoryId, String mAmount, ProgressBar mProgress, Dialog dialog);
}
