package com.welneLia.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One free-offer row of a deal: a radio button with the offer's text. Like PaidOfferView, callers
 * attach getView() themselves; taps on getParent() pick the offer.
 */
public class FreeOfferView {

    private final RelativeLayout parent;
    private final RadioButton radioButton;
    private final TextView tvMoreDetails;

    public FreeOfferView(Context context) {
        parent = new RelativeLayout(context);
        parent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        radioButton = new RadioButton(context);
        // Taps go to the row, whose listener checks the button.
        radioButton.setClickable(false);
        parent.addView(radioButton);
        // The offer's validity and description open from this link (DealDetailAdapter).
        tvMoreDetails = new TextView(context);
        tvMoreDetails.setText(com.welneLia.R.string.more_details);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        parent.addView(tvMoreDetails, params);
    }

    public View getView() {
        return parent;
    }

    public RelativeLayout getParent() {
        return parent;
    }

    public RadioButton getRadioButton() {
        return radioButton;
    }

    public TextView getTvMoreDetails() {
        return tvMoreDetails;
    }

    public void setRadioButtonText(String text) {
        radioButton.setText(text);
    }
}
