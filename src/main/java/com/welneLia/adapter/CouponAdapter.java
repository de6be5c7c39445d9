/*
 * Binds a list of promo code entries into RecyclerView rows, and each row shows either a text
 * voucher (title, code, pin, price) or a barcode voucher (image, code, amount, expiry).
 * onBindViewHolder picks the layout from whether the barcode is empty. In the text layout it then
 * shows either a voucher-URL button or a plain code with an optional redemption-link button. Click
 * handlers either copy text through copyCoupon or open WebViewActivity, directly with the
 * redemption URL or through showNearbuyCode, which prefixes a base URL. The currency prefix is
 * left off whenever the stored "font_corporate_id" preference equals "782".
 */
package com.welneLia.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welneLia.R;
import com.welneLia.activity.WebViewActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.PromoCodesData;
import com.welneLia.model.GetData;
import com.welneLia.utils.SetCorporateTheme;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and read by position on every bind; its size is the item count, so any
     * change to it must be followed by a notify call on the adapter.
     */
    private final ArrayList<PromoCodesData> datas;
    private String couponType;
    /**
     * Reflects only the most recently bound row: true when that item's voucher URL is non-null and
     * non-empty.
     */
    private boolean nearbuyVendor;
    private Context context;
    private String curTime;
    private SharedPreferences prefs;

    public CouponAdapter(Context context, ArrayList<PromoCodesData> datas, String couponType) {
        this.context = context;
        this.datas = datas;
        this.couponType = couponType;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.redeem_button_layout, parent, false);
        return new VHItem(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates VHItem.
        VHItem pHolder = (VHItem) holder;
        SetCorporateTheme.changeButtonTint(context, pHolder.btnShowVoucher);
        PromoCodesData pData = datas.get(position);
        nearbuyVendor = pData.getVoucherUrl() != null && !pData.getVoucherUrl().isEmpty();
        // Per-item value for the click listeners, since the field is overwritten by later binds
        final boolean isNearbuy = nearbuyVendor;
        String pStringRes= "";
        // A null or empty barcode selects the text layout; anything else selects the barcode
        // layout. Each branch sets both containers' visibility because a recycled row may still
        // show the other layout.
        if (pData.getBarcode() == null || pData.getBarcode().isEmpty()) {

            pHolder.mLlVoucherCode.setVisibility(View.VISIBLE);
            pHolder.mLlBarcode.setVisibility(View.GONE);
            if (pData.getPin() != null && !pData.getPin().isEmpty()) {
                pHolder.llPin.setVisibility(View.VISIBLE);
                pHolder.tvPin.setText(pData.getPin());
            } else {
                pHolder.llPin.setVisibility(View.GONE);
            }


            // The title comes from the shared deal details in GetData, not from the item, so every
            // text row shows the same title.
            pHolder.tvVendorName.setText(GetData._instance.getDealDetails().getDealTitle());

            // The default "" means the currency symbol is shown when the preference is missing.
            // For example, symbol "₹" and price "500" give "₹500", or just "500" when the id is
            // "782".
            if (!prefs.getString("font_corporate_id", "").equals("782"))
                pStringRes = pData.getCurrencyUnicode();

            if (pData.getProduct_price() != null && !pData.getProduct_price().isEmpty()) {
                pHolder.tvPrice.setVisibility(View.VISIBLE);
                pHolder.tvPrice.setText(String.format("%s%s", pStringRes, pData.getProduct_price()));
            }else{
                pHolder.tvPrice.setVisibility(View.GONE);
            }

            // Voucher-URL rows hide the code block and always show the button. Other rows show the
            // button only when a redemption URL exists, and then with a different label.
            if (nearbuyVendor) {
                pHolder.btnShowVoucher.setText(R.string.show_voucher);
                pHolder.llCode.setVisibility(View.GONE);
                pHolder.btnShowVoucher.setVisibility(View.VISIBLE);
            } else {
                pHolder.btnShowVoucher.setVisibility(View.GONE);
                if (pData.getCode() != null && !pData.getCode().isEmpty()) {
                    pHolder.llCode.setVisibility(View.VISIBLE);
                    pHolder.tvCoupon.setText(pData.getCode());
                } else {
                    pHolder.llCode.setVisibility(View.GONE);
                }

                if (pData.getRedemptionUrl() != null && !pData.getRedemptionUrl().isEmpty()) {
                    pHolder.btnShowVoucher.setVisibility(View.VISIBLE);
                    pHolder.btnShowVoucher.setText(R.string.click_to_voucher);
                } else {
                    pHolder.btnShowVoucher.setVisibility(View.GONE);
                }
            }

            // Listeners are set again on every bind so that a recycled row never acts on a
            // previous item. Copying does nothing on voucher-URL rows.
            pHolder.btnVoucherCopy.setOnClickListener(v -> {
                if (!isNearbuy)
                {
                    copyCoupon(pData.getCode());
                }
            });

            pHolder.btnPinCopy.setOnClickListener(v -> {
                if (!isNearbuy)
                {
                    copyCoupon(pData.getPin());
                }
            });

            pHolder.btnShowVoucher.setOnClickListener(v -> {
                if (isNearbuy)
                    showNearbuyCode(pData.getVoucherUrl());
                else {
                    // Only null is checked here, because an empty redemption URL already hid this
                    // button above.
                    if (pData.getRedemptionUrl() != null) {

                        Intent i = new Intent(context, WebViewActivity.class);
                        i.putExtra("url", pData.getRedemptionUrl());
                        context.startActivity(i);
                    }
                }
            });
        } else {
            pHolder.mLlVoucherCode.setVisibility(View.GONE);
            pHolder.mLlBarcode.setVisibility(View.VISIBLE);

            // Glide treats the barcode string as the image source to load.
            Glide.with(context).load(pData.getBarcode()).into(pHolder.mIvBarCode);

            pHolder.mTvVoucherCode.setText(pData.getCode());
            if (!prefs.getString("font_corporate_id", "").equals("782")) {
                pStringRes = pData.getCurrencyUnicode();
            }
            pHolder.mTvVoucherAmount.setText(String.format("%s%s", pStringRes, pData.getProduct_price()));

            // The expiry string goes through getDateAsddMMMyyyy, which yields an empty string when
            // parsing fails.
            pHolder.mTvVoucherDate.setText(getDateAsddMMMyyyy(pData.getFinalExpiry()));
        }


    }

    /**
     * Parses a timestamp of the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z', where the 'Z' is matched as a
     * literal, reading it in the "IST" zone. It reformats the result as day, short month name and
     * year in the device's default zone and locale, so the shown day can differ from the one in
     * the input. On a ParseException it prints the stack trace and returns "".
     */
    private static String getDateAsddMMMyyyy(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        serverFormat.setTimeZone(TimeZone.getTimeZone("IST"));
        String newDate = "";
        try {
            newDate = formatter.format(serverFormat.parse(date));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds the views of both layouts inside redeem_button_layout; they are looked up once per
     * created row and reused across binds.
     */
    private class VHItem extends RecyclerView.ViewHolder {

        private  TextView tvCoupon, tvPin, tvVendorName, tvPrice,mTvVoucherAmount,mTvVoucherDate,mTvVoucherCode;
        private  RelativeLayout llCode, llPin;
        private  Button btnVoucherCopy, btnPinCopy, btnShowVoucher;
        private final ImageView mIvBarCode;
        private LinearLayout mLlBarcode,mLlVoucherCode;
        private VHItem(View itemView) {
            super(itemView);
            tvCoupon = itemView.findViewById(R.id.tv_coupon_code);
            tvPin = itemView.findViewById(R.id.tv_pin);
            btnVoucherCopy = itemView.findViewById(R.id.btn_copy);
            btnPinCopy = itemView.findViewById(R.id.btn_pin_copy);
            llCode = itemView.findViewById(R.id.ll_code);
            llPin = itemView.findViewById(R.id.ll_pin);
            tvVendorName = itemView.findViewById(R.id.title);
            tvPrice = itemView.findViewById(R.id.price);
            btnShowVoucher = itemView.findViewById(R.id.btn_show_voucher);
            mLlBarcode = itemView.findViewById(R.id.ll_voucher_barcode);
            mLlVoucherCode = itemView.findViewById(R.id.ll_voucher_code);
            mTvVoucherDate = itemView.findViewById(R.id.tv_voucher_date);
            mTvVoucherAmount = itemView.findViewById(R.id.tv_voucher_barcode_price);
            mTvVoucherCode = itemView.findViewById(R.id.tv_voucher_code);
            mIvBarCode = itemView.findViewById(R.id.iv_barcode);
        }
    }

    /**
     * Appends the item's voucher URL to the base URL constant, then opens the web view with that
     * address and a "header" extra of "Nearbuy".
     */
    private void showNearbuyCode(String url) {
        String baseUrl = URLConstant.NEARBUY_LOGIN_BASE_URL;
        String nearbuyUrl = baseUrl + url;
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra("url", nearbuyUrl);
        i.putExtra("header", "Nearbuy");
        context.startActivity(i);
    }

    /**
     * Puts the code on the clipboard as plain text under a fixed label, then confirms with a short
     * toast that names the code.
     */
    private void copyCoupon(String code) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(
                Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text label", code);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, String.format("Promo code %s has been copied", code), Toast.LENGTH_SHORT).show();
    }
}
