/*
 * Builds and immediately shows a dialog from the terms-and-conditions layout. The constructor does
 * all the work, so creating an instance is what displays it, and the close icon dismisses it.
 */
package com.welneLia.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.welneLia.R;

import java.util.Objects;

public class AppreciateTermsConditionDialog {
    private Dialog dialog;
    public AppreciateTermsConditionDialog(Context mContext){

        dialog = new Dialog(mContext, R.style.DialogTheme);
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        View layout = mInflater.inflate(R.layout.dialog_appreciate_termscond, null);

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorBackgroundAlpha);
        // This transparent background replaces the one set just above. requireNonNull throws if
        // the dialog has no window.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setContentView(layout);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ImageView iv_close = layout.findViewById(R.id.iv_trms_close);

        iv_close.setOnClickListener(view -> dialog.dismiss());

        dialog.show();

    }
}
