/*
 * Wraps one inflated offer row: a radio button, a price, a struck-through actual price, quantity
 * buttons and a more-details link. The constructor looks up each view once. Getters then hand the
 * views to callers to attach listeners or change them, and setters write text or check state. The
 * class holds only view references, not offer data.
 */
package com.welneLia.utils;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welneLia.R;

public class PaidOfferView {

    private View view;
    private RadioButton rb;
    private TextView tv;
    private TextView tvMoreDetails;
    private RelativeLayout rl;
    private AutoRepeatButton increaseQty, decreaseQty;
    private TextView qty;
    private TextView tvActualPrice;

    public TextView getTvActualPrice() {
        return tvActualPrice;
    }

    public void setTvActualPrice(String actualPrice) {
        this.tvActualPrice.setText(actualPrice);
        this.tvActualPrice.setPaintFlags(tvActualPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public TextView getTvMoreDetails() {
        return tvMoreDetails;
    }

    public PaidOfferView(Context context) {
        // Inflated with no parent, so the row appears only after a caller adds getView() to a
        // container.
        view = View.inflate(context, R.layout.offer_with_paid_rb_right, null);
        rb = (RadioButton) view.findViewById(R.id.radio_offer);
        tv = (TextView) view.findViewById(R.id.offer_price);
        tvActualPrice = (TextView) view.findViewById(R.id.actual_price);
        rl = (RelativeLayout) view.findViewById(R.id.parent_offers);
        increaseQty = (AutoRepeatButton) view.findViewById(R.id.inc_qty);
        decreaseQty = (AutoRepeatButton) view.findViewById(R.id.dec_qty);
        qty = (TextView) view.findViewById(R.id.qty);

        tvMoreDetails = view.findViewById(R.id.more_details);

        // Clears any checked-change listener on the radio button, leaving callers to attach their
        // own.
        rb.setOnCheckedChangeListener(null);

        // Colours the more-details text with the corporate theme colour.
        SetCorporateTheme.setThemeTextViewColor(context, tvMoreDetails);

    }

    public void setTv(String string) {
        tv.setText(string);
    }

    public TextView getTv() {
        return tv;
    }

    /**
     * AutoRepeatButton is assignable to Button here, so callers receive it through the plain
     * Button type.
     */
    public Button getDecreaseQty() {
        return decreaseQty;
    }

    public Button getIncreaseQty() {
        return increaseQty;
    }

    public TextView getQty() {
        return qty;
    }

    public void setQty(String qtyTxt) {
        qty.setText(qtyTxt);
    }

    public View getView() {
        return view;
    }

    public RadioButton getRadioButton() {
        return rb;
    }

    public RelativeLayout getParent() {
        return rl;
    }

    /**
     * Writes to the same price view as setTv.
     */
    public void setText(String text) {
        tv.setText(text);
    }

    public void setRadioButtonText(String string) {
        rb.setText(string);
    }

    public void setChecked(boolean flag) {
        rb.setChecked(flag);
    }

    /**
     * Same as setChecked(false).
     */
    public void setUnchecked() {
        rb.setChecked(false);
    }
}
