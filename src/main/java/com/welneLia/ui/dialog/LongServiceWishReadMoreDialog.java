/*
 * Shows a read-more dialog with a title and body text, closed by its close icon. One constructor
 * hides the secondary title and always sets the content. The other shows the secondary title and
 * hides the content view when the content is null or empty, so a missing body leaves only the two
 * titles. Each constructor displays the dialog itself.
 */
package com.welneLia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welneLia.R;

import java.util.Objects;

public class LongServiceWishReadMoreDialog {

    /**
     * Title and content only; the secondary title view is hidden.
     */
    public LongServiceWishReadMoreDialog(Context context, String title, String content) {
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_long_service_wish_read_more, null);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorBackgroundAlpha);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ImageView closeIcon = view.findViewById(R.id.iv_lsw_close);
        TextView dialogTitle = view.findViewById(R.id.tv_lsw_dialog_title);
        TextView dialogContent = view.findViewById(R.id.tv_lsw_dialog_content);
        TextView dialogTitleDesc = view.findViewById(R.id.tv_lsw_dialog_desc_title);

        dialogTitleDesc.setVisibility(View.GONE);

        dialogTitle.setText(title);
        dialogContent.setText(content);

        // cancel rather than dismiss, so any cancel listener on the dialog would run; none is set
        // here.
        closeIcon.setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }

    /**
     * Adds a secondary title shown under the main one; the content is optional.
     */
    public LongServiceWishReadMoreDialog(Context context, String title, String content, String contentTitle) {
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_long_service_wish_read_more, null);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorBackgroundAlpha);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ImageView closeIcon = view.findViewById(R.id.iv_lsw_close);
        TextView dialogTitle = view.findViewById(R.id.tv_lsw_dialog_title);
        TextView dialogContent = view.findViewById(R.id.tv_lsw_dialog_content);
        TextView dialogTitleDesc = view.findViewById(R.id.tv_lsw_dialog_desc_title);

        dialogTitleDesc.setVisibility(View.VISIBLE);

        dialogTitle.setText(title);
        // A null or empty content hides the view instead of showing a blank area, e.g. content ""
        // leaves only the title and contentTitle.
        if (content != null && !content.isEmpty()) {
            dialogContent.setVisibility(View.VISIBLE);
            dialogContent.setText(content);
        } else {
            dialogContent.setVisibility(View.GONE);
        }
        dialogTitleDesc.setText(contentTitle);

        closeIcon.setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }

}
