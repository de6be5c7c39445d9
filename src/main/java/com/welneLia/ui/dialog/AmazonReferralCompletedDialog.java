/*
 * Shows a one-button confirmation after a referral, with the referral ID appended to a localized
 * label and the sent message below it. The constructor displays the dialog itself, so creating an
 * instance is enough, and Done only dismisses it.
 */
package com.welneLia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welneLia.R;

import java.util.Objects;

public class AmazonReferralCompletedDialog {

    public AmazonReferralCompletedDialog(Context context, String referralID, String referralMessage) {
        Dialog dialog = new Dialog(context, R.style.CompletedDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_amazon_referral_done, null);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorBackgroundAlpha);
        dialog.setContentView(view);

        Button btnDone = view.findViewById(R.id.btn_referral_completed);
        TextView tvAmazRefDesc = view.findViewById(R.id.tv_amz_ref_desc);
        TextView tvRefMsg = view.findViewById(R.id.tv_amzref_msg_sent);

        // The label and the ID are joined with one space, so a label "Referral ID:" and an ID "R1"
        // show as "Referral ID: R1".
        tvAmazRefDesc.setText(context.getString(R.string.amzref_referral_id).concat(" ").concat(referralID));
        tvRefMsg.setText(referralMessage);

        btnDone.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
