/*
 * Shows a completion dialog with a title, a message and an icon that animates if its drawable is
 * an animated vector. A tap anywhere on the root layout dismisses it and then notifies the
 * listener, if one was set. The dialog is shown inside the constructor, and the listener is
 * attached afterwards through the chained setListener.
 */
package com.welneLia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.welneLia.R;

import java.util.Objects;

public class ProcessCompletedDialog {
    /**
     * Set after construction; this works because it is read only when the root is tapped, not
     * while the dialog is being built.
     */
    private DialogDismissListener listener;

    public ProcessCompletedDialog(Context context, String title, String message) {
        Dialog dialog = new Dialog(context, R.style.CompletedDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_completed, null);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorBackgroundAlpha);
        dialog.setContentView(view);

        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_comdialog);
        LinearLayout llRoot = (LinearLayout) view.findViewById(R.id.ll_comdialog_root);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_comdialog_title);
        TextView tvDesc = (TextView) view.findViewById(R.id.tv_comdialog_desc);

        // Both the support-library and the platform animated vector types are started; any other
        // drawable is shown as a still image.
        Drawable icon = ivIcon.getDrawable();
        if (icon instanceof AnimatedVectorDrawableCompat) {
            ((AnimatedVectorDrawableCompat) icon).start();
        } else if (icon instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) icon).start();
        }

        tvTitle.setText(title);
        tvDesc.setText(message);
        dialog.show();

        // Dismissal comes before the callback, so the listener runs with the dialog already
        // closed.
        llRoot.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null){
                listener.onDialogDismissed();
            }
        });
    }

    public ProcessCompletedDialog setListener(DialogDismissListener listener) {
        this.listener = listener;
        return this;
    }

    public interface DialogDismissListener {
        void onDialogDismissed();
    }
}
