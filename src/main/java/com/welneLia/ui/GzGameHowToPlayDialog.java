/*
 * Builds and immediately shows a how-to-play dialog, so no further call is needed after
 * construction. The constructor inflates the layout, tints its title bar with the given color,
 * renders the content string as HTML into the text view, then shows the dialog. The close icon
 * dismisses it.
 */
package com.welneLia.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welneLia.R;

import java.util.Objects;

public class GzGameHowToPlayDialog {
    private Context context;
    private Dialog dialog;
    public GzGameHowToPlayDialog(Context mContext, String content, int color){

        context = mContext;
        dialog = new Dialog(context, R.style.DialogTheme);
        LayoutInflater mInflater = LayoutInflater.from(context);
        View layout = mInflater.inflate(R.layout.dialog_game_howtoplay, null);

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorBackgroundAlpha);
        // This transparent background overrides the one set just above. requireNonNull throws if
        // the dialog has no window.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setContentView(layout);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ImageView iv_close=layout.findViewById(R.id.iv_htp_close);
        TextView tv_how_to_play=layout.findViewById(R.id.tv_how_to_play);
        RelativeLayout htp_title_bar=layout.findViewById(R.id.htp_title_bar);

        iv_close.setOnClickListener(view -> dialog.dismiss());

        // color is a packed ARGB int, not a resource id, and ColorStateList.valueOf applies it to
        // every view state.
        htp_title_bar.setBackgroundTintList(ColorStateList.valueOf(color));
        // content is parsed as HTML, so markup such as bold tags is rendered rather than shown as
        // literal text.
        tv_how_to_play.setText(Html.fromHtml(content));

        dialog.show();

    }
}
