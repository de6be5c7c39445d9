/*
 * Binds a list of voucher promo codes into card rows of a RecyclerView. For each row it decides
 * which code, PIN, barcode, price, dates and buttons appear, using the voucher's own fields, the
 * current filter type and values stored in default SharedPreferences. Callers fill the list with
 * addData (append) or updateData (replace), and each call also sets the filter type that binding
 * reads. Button handlers on a row call back into the adapter. Mark-as-used posts to the server
 * through the application's Volley queue and rebinds the row on success. The copy buttons write to
 * the clipboard, download renders the card into a one-page PDF, and email queues a DownloadManager
 * job whose completion toast comes from a receiver registered only while such jobs are pending.
 */
package com.welneLia.adapter;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.welneLia.R;
import com.welneLia.activity.MyVoucherActivity;
import com.welneLia.activity.VoucherDetails;
import com.welneLia.activity.WebViewActivity;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.Vouchers;
import com.welneLia.utils.FileUtils;
import com.welneLia.utils.GMTDeviation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for the voucher list screen. Several handlers cast the stored context to Activity,
 * MyVoucherActivity and (through getApplication) ACApplication, so it must be built with that
 * activity as context.
 */
public class MyVouchersAdapter extends RecyclerView.Adapter<MyVouchersAdapter.ViewHolder> {
    private Context context;
    private List<Vouchers.VoucherPromoCode> promoCodes;
    private NavigationHandle navigationListener;
    /**
     * Read both when the adapter is built and on every bind: corporate id, language, user id and
     * auth token all come from here.
     */
    private final SharedPreferences prefs;
    private final MixpanelAPI mixpanel;
    private LayoutInflater inflater;
    /**
     * One non-cancelable progress dialog shared by every row; each mark-as-used request shows it
     * and its response or error dismisses it.
     */
    private AlertDialog dialog;
    /**
     * Pattern handed to getDate for start and expiry dates; the constructor may switch it once,
     * and it is never changed afterwards.
     */
    private String dateFormat = "dd/MM/yyyy";
    /**
     * Set by addData/updateData and compared case-insensitively with "Active" and "Expired" during
     * bind, so one of those methods must run before the first bind.
     */
    private String filterType;

    /**
     * Loads preferences, picks the date pattern, identifies the analytics user and prebuilds the
     * loading dialog before any row is bound.
     */
    public MyVouchersAdapter(Context context) {
        this.context = context;
        promoCodes = new ArrayList<>();
        prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // When the stored flag is true the pattern becomes month first, day second; otherwise the
        // day-first default stays.
        if (prefs.getBoolean("dmy_date_format", false)) dateFormat = "MM/dd/yyyy";
        mixpanel = MixpanelAPI.getInstance(context,
                context.getString(R.string.MIXPANEL_TOKEN));
        // The stored user id becomes the analytics identity; with no stored id the identity is the
        // string "0".
        mixpanel.identify(String.valueOf(prefs.getInt("user_id", 0)));
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setView(R.layout.progress_loading);
        dialog = builder.create();
    }

    /**
     * Stores the archive callback. The archive click lambda reads this field when tapped, so a
     * listener set after binding is still used.
     */
    public void addNavigationListener(NavigationHandle navigationListener) {
        this.navigationListener = navigationListener;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list. After updateData, promoCodes is the caller's own list object,
     * so this addAll writes into that list and it must accept additions.
     */
    public void addData(List<Vouchers.VoucherPromoCode> voucherItems, String filterType) {
        promoCodes.addAll(voucherItems);
        this.filterType = filterType;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list by reference rather than copying, so later changes the caller makes to
     * that list show up here at the next bind.
     */
    public void updateData(List<Vouchers.VoucherPromoCode> voucherItems, String filterType) {
        promoCodes = voucherItems;
        this.filterType = filterType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return promoCodes.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.voucher_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Rows are recycled, so every visibility, text, color and clickable state set here has a
        // matching branch that sets it back for the next voucher bound into the same holder.
        Vouchers.VoucherPromoCode promoCode = promoCodes.get(position);
        holder.promo_code.setText(promoCode.getCode());

        // if title is not available display order no.
        if (promoCode.getOfferTitle() != null && !promoCode.getOfferTitle().equalsIgnoreCase("")) {
            // A non-empty title wins and is trimmed; otherwise the order id is shown behind the
            // order-number label, and with neither the whole order line is hidden.
            holder.orderContainer.setVisibility(View.VISIBLE);
            holder.order_id.setText(promoCode.getOfferTitle().trim());
        } else if (promoCode.getOrderId() != null && !promoCode.getOrderId().equalsIgnoreCase("")) {
            holder.orderContainer.setVisibility(View.VISIBLE);
            holder.order_id.setText(context.getString(R.string.voucher_order_no).concat(" ").concat(promoCode.getOrderId()));
        } else holder.orderContainer.setVisibility(View.GONE);

        holder.vendor_name.setText(promoCode.getVendorName());

        // The price string is parsed as a double and formatted with pattern "0", which drops the
        // fraction by rounding: "1250.75" shows as "1251" behind the currency symbol. Text that is
        // not a number ends in the catch and leaves the price blank.
        if (promoCode.getProduct_price() != null) {
            try {
                String currencyUnicode = "";
                // When the stored corporate id is "782" the currency symbol is left out and only
                // the number is shown.
                if (!prefs.getString("font_corporate_id", "").equals("782")) {
                    currencyUnicode = promoCode.getCurrencyUnicode();
                }
                holder.price.setText(currencyUnicode + String.format("%s", new DecimalFormat("0").format(Double.parseDouble(promoCode.getProduct_price()))));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                holder.price.setText("");
            }
        } else {
            holder.price.setText("");
        }

        // Scratch hidden for all users
        holder.scratchImage.setVisibility(View.GONE);

        if (promoCode.dateStart() != null) {
            // Start date is passed through getDate, so a value that fails to parse leaves just the
            // label followed by a space.
            holder.order_date.setText(context.getString(R.string.voucher_date).concat(" ").concat(getDate(promoCode.dateStart(), dateFormat)));
        } else {
            holder.order_date.setText("");
        }

        if (promoCode.getCode() != null && !promoCode.getCode().isEmpty()) {
            // display promo code only if data available
            holder.rlCoupon.setVisibility(View.VISIBLE);
            holder.promo_code.setText(promoCode.getCode());
        } else {
            holder.rlCoupon.setVisibility(View.GONE);
        }

        if (promoCode.getPin() != null && !promoCode.getPin().isEmpty()) {
            // display pin only if data available
            holder.rlPin.setVisibility(View.VISIBLE);
            holder.tvPin.setText(promoCode.getPin());
        } else {
            holder.rlPin.setVisibility(View.GONE);
        }

        // change button state as per data from api
        if (promoCode.isRedeemed()) {
            holder.btnMarkAsUsed.setText(context.getString(R.string.voucher_mark_as_unused));
        } else {
            holder.btnMarkAsUsed.setText(context.getString(R.string.voucher_mark_as_used));
        }

        // handle button as per data provided
        if (promoCode.getRedemptionUrl() != null && !promoCode.getRedemptionUrl().isEmpty()) {
            holder.btnRedemptionUrl.setVisibility(View.VISIBLE);
        } else {
            holder.btnRedemptionUrl.setVisibility(View.GONE);
        }

        // The barcode check runs after the redemption-URL check, so a voucher with both shows the
        // barcode and download controls and hides the redemption button.
        if (promoCode.getBarCode() != null && !promoCode.getBarCode().isEmpty()) {
            holder.mIvBarcode.setVisibility(View.VISIBLE);
            holder.btnDownload.setVisibility(View.VISIBLE);
            holder.llDownload.setVisibility(View.VISIBLE);
            holder.btnRedemptionUrl.setVisibility(View.GONE);
        } else {
            holder.mIvBarcode.setVisibility(View.GONE);
            holder.btnDownload.setVisibility(View.GONE);
            holder.llDownload.setVisibility(View.GONE);
        }

        // handling archive clicks
        holder.btnArchive.setOnClickListener(v -> {
            if (navigationListener != null) {
                navigationListener.btnArchiveClick(promoCode.getId(), filterType.equalsIgnoreCase("Active"));
            }
        });

        // handle archive button visibility
        if (prefs.getString("font_corporate_id", "").equals("1053")) {
            holder.btnArchive.setVisibility(View.VISIBLE);
        } else {
            holder.btnArchive.setVisibility(View.GONE);
        }

        // getDownloadMail is a nullable Boolean, so the null check comes first and null is treated
        // as false.
        if (promoCode.getDownloadMail() != null && promoCode.getDownloadMail()) {
            holder.btnGenEmail.setVisibility(View.VISIBLE);
        } else
            holder.btnGenEmail.setVisibility(View.GONE);

        // update button text on basis of filter type
        if (filterType.equalsIgnoreCase("Active")) {
            holder.btnArchive.setText(context.getString(R.string.voucher_archive));
        } else
            holder.btnArchive.setText(context.getString(R.string.voucher_unArchive));


        // The URL is checked again at tap time, because the listener holds the voucher object
        // rather than a copy of its fields.
        holder.btnRedemptionUrl.setOnClickListener(v -> {

            if (promoCode.getRedemptionUrl() != null && !promoCode.getRedemptionUrl().isEmpty()) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", promoCode.getRedemptionUrl());
                context.startActivity(intent);
            }
        });

        holder.btnDownload.setOnClickListener(v -> {
            // The PDF is named vendor-orderId, or just the vendor name when there is no order id;
            // for vendor "Shop" and order "77" the file is Shop-77.pdf.
            doDownloadPDF(holder.voucherParent, promoCode.getOrderId() != null ? promoCode.getVendorName().concat("-").concat(promoCode.getOrderId()) : promoCode.getVendorName());
        });

        holder.btnGenEmail.setOnClickListener(v -> {
            doGenerateEmail(holder.voucherParent, promoCode.getOrderId());
        });

        // Runs on every bind, including rows without a barcode, where the image view has already
        // been hidden above.
        Glide.with(context).load(promoCode.getBarCode()).into(holder.mIvBarcode);


        // The vendor id must be numeric text, since parseInt throws for anything else and nothing
        // here catches it. Vendor ids 193 and 259, or a festive flag, take the how-to-avail
        // layout; all other vouchers go through the coupon-type and voucher-URL branches below.
        if (Integer.parseInt(promoCode.getVendorId()) == 193 || Integer.parseInt(promoCode.getVendorId()) == 259 || promoCode.isHasFestive()) {
            holder.hta_button.setText(context.getString(R.string.voucher_how_to_avail));
            holder.promo_code.setVisibility(View.VISIBLE);

            // Hide copy button if offline deal
            if (promoCode.isOnlineDeal()) {
                holder.copy.setEnabled(true);
                holder.copy.setVisibility(View.VISIBLE);
            } else {
                holder.copy.setVisibility(View.GONE);
            }

            String expiry_date = promoCode.getFinalExpiry();
            if (expiry_date != null && !expiry_date.isEmpty()) {
                holder.order_expiry_date.setText(context.getString(R.string.voucher_expiry).concat(" ").concat(getDate(expiry_date, dateFormat)));
            } else {
                holder.order_expiry_date.setText("");
            }
            holder.hta_button.setVisibility(View.VISIBLE);
        } else {
            holder.hta_button.setText(context.getString(R.string.show_voucher));

            // Flag is 1 when the voucher has a non-empty voucher URL; such vouchers open a web
            // page instead of showing the code.
            int voucherUrl = promoCode.getVoucherUrl() != null && !promoCode.getVoucherUrl().isEmpty() ? 1 : 0;

            String expiry_date = promoCode.getFinalExpiry();
            if (expiry_date != null && !expiry_date.isEmpty()) {
                holder.order_expiry_date.setText(context.getString(R.string.voucher_expiry).concat(" ").concat(getDate(expiry_date, dateFormat)));
            } else
                holder.order_expiry_date.setText("");


            holder.copy.setVisibility(View.VISIBLE);
            holder.copy.setEnabled(true);

            if (voucherUrl == 0) {

                // getCouponType returns "Online Coupon" when the type is null, so a voucher
                // without a type is laid out as an online coupon.
                if (getCouponType(position).equalsIgnoreCase("Online Coupon")) {

                    holder.promo_code.setVisibility(View.VISIBLE);
                    holder.hta_button.setVisibility(View.VISIBLE);


                } else if (getCouponType(position).equalsIgnoreCase("Coupon")) {
                    // Hide copy button if offline deal
                    holder.copy.setVisibility(View.GONE);
                    holder.promo_code.setVisibility(View.VISIBLE);
                    holder.hta_button.setVisibility(View.VISIBLE);

                } else if (getCouponType(position).equalsIgnoreCase("Card")) {

                    holder.promo_code.setVisibility(View.GONE);
                    holder.hta_button.setVisibility(View.INVISIBLE);
                }

            } else {
                // With a voucher URL the code and copy icon are hidden, and the main button opens
                // the web page.
                holder.hta_button.setText(context.getString(R.string.voucher_show));
                holder.promo_code.setVisibility(View.GONE);
                holder.copy.setVisibility(View.GONE);
            }
        }


        // handle mark as redeem/unredeem
        holder.btnMarkAsUsed.setOnClickListener(v -> {
            // The Volley queue comes from the application object, so requests outlive this
            // adapter's rows and go through the app's single queue.
            RequestQueue queue = ((ACApplication) ((Activity) context).getApplication()).getRequestQueue();
            JSONObject params = new JSONObject();
            try {
                params.put("id", promoCode.getId());
                params.put("code", promoCode.getCode());
                // Sends the negation of the current flag, so each tap asks the server to toggle
                // redeemed and unredeemed.
                params.put("is_redeemed", !promoCode.isRedeemed());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            dialog.show();
            // Shows the shared dialog first; the response and error callbacks dismiss it only
            // while the activity is not finishing.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLConstant.get().MARK_VOUCHER_REDEEM, params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                   if (!((Activity) context).isFinishing() && dialog != null && dialog.isShowing())
                        dialog.dismiss();

                    try {
                        // A response without "success" makes getBoolean throw; the catch logs it
                        // and the model stays unchanged.
                        if (response.getBoolean("success")){
                            if (response.has("is_redeemed")){
                                promoCode.setRedeemed(response.getBoolean("is_redeemed"));
                                // Only the server's reported state is stored, and
                                // notifyItemChanged reruns bind for the position captured at bind
                                // time, which refreshes the button label.
                                notifyItemChanged(position);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure only the dialog is dismissed; the model is untouched, so the
                    // label keeps its previous text.
                    if (!((Activity) context).isFinishing() && dialog != null && dialog.isShowing())
                        dialog.dismiss();
                }
            }){
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    // Sends the stored auth token, or an empty string when none is stored.
                    headers.put("token", prefs.getString("authentication_token", ""));
                    return headers;
                }
            };
            // Caching is off so that each toggle reaches the server instead of reusing an earlier
            // reply.
            jsonObjectRequest.setShouldCache(false);
            queue.add(jsonObjectRequest);
        });

        holder.copy.setOnClickListener(v -> {
            // Follows the same decision as bind: special vendors or festive copy the code,
            // card-type vouchers ask the activity to show the card, and vouchers with a URL open
            // the web page.
            int voucherUrl = promoCode.getVoucherUrl() != null && !promoCode.getVoucherUrl().isEmpty() ? 1 : 0;

            if (Integer.parseInt(promoCode.getVendorId()) == 193 || Integer.parseInt(promoCode.getVendorId()) == 259 || promoCode.isHasFestive()) {
                copyMsg(promoCode.getCode());
            } else {
                if (voucherUrl == 0) {
                    if (getCouponType(position).equalsIgnoreCase("Online Coupon")) {
                        copyMsg(promoCode.getCode());

                    } else if (getCouponType(position).equalsIgnoreCase("Card")) {
                        ((MyVoucherActivity) context).showCard();

                    } else if (getCouponType(position).equalsIgnoreCase("Coupon")) {
                        copyMsg(promoCode.getCode());
                    }
                } else {
                    showNearbuyCode(promoCode.getVoucherUrl());
                }
            }
        });

        // Copies the PIN as-is; the expired layout turns this button off, so it is reachable only
        // on non-expired rows.
        holder.btnCopyPin.setOnClickListener(v -> copyMsg(promoCode.getPin()));

        holder.hta_button.setOnClickListener(v -> {
            int voucherUrl = promoCode.getVoucherUrl() != null && !promoCode.getVoucherUrl().isEmpty() ? 1 : 0;

            // Only vendor ids 193 and 259 open the how-to-avail screen with the voucher's images;
            // festive vouchers from other vendors take the detail path below.
            if (Integer.parseInt(promoCode.getVendorId()) == 193 || Integer.parseInt(promoCode.getVendorId()) == 259) {
                ((MyVoucherActivity) context).showHowToAvailScreen(promoCode.getHta_images(), true, "");
            } else {
                if (voucherUrl == 0) {
                    // Passes the voucher fields to the detail screen; offer falls back to an empty
                    // string, while PIN, redemption URL and barcode are added only when present,
                    // so the detail screen must treat them as optional.
                    Intent intent = new Intent(context, VoucherDetails.class);
                    if (promoCode.getOfferTitle() != null) {
                        intent.putExtra("offer", promoCode.getOfferTitle());
                    } else
                        intent.putExtra("offer", "");
                    intent.putExtra("deal_id", promoCode.getVendorId());
                    intent.putExtra("coupon", promoCode.getCode());
                    intent.putExtra("coupon_type", promoCode.getCouponType());
                    intent.putExtra("status", promoCode.getStatus());
                    intent.putExtra("date", promoCode.dateStart());
                    intent.putExtra("exp_date", promoCode.getFinalExpiry());

                    intent.putExtra("order_id", promoCode.getOrderId());
                    intent.putExtra("download_mail", promoCode.getDownloadMail());
                    if (promoCode.getPin() != null) intent.putExtra("pin", promoCode.getPin());
                    if (promoCode.getRedemptionUrl() != null)
                        intent.putExtra("redemption_url", promoCode.getRedemptionUrl());
                    if (promoCode.getBarCode() != null)
                        intent.putExtra("barcode", promoCode.getBarCode());

                    context.startActivity(intent);
                } else {
                    showNearbuyCode(promoCode.getVoucherUrl());
                }
            }
        });

        // For the "ar" language setting the main button text is aligned to the end and the mark
        // button to the start. Nothing resets these gravities for other languages, since the
        // language preference is the same for every row.
        if (prefs.getString("current_lang", "").equalsIgnoreCase("ar")) {
            holder.hta_button.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            holder.btnMarkAsUsed.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        // The expired layout is applied after all the text and listener setup above, so its greyed
        // colors and expired label overwrite the code and PIN text set earlier.
        if (filterType.equalsIgnoreCase("Expired")) {
            holder.voucherSide.setColorFilter(ContextCompat.getColor(context, R.color.desc_text), PorterDuff.Mode.SRC_IN);
            holder.voucherSide.setScaleType(ImageView.ScaleType.FIT_XY);
            // These setClickable(false) calls must stay after the setOnClickListener calls above,
            // because setting a click listener makes a view clickable again.
            holder.hta_button.setClickable(false);
            holder.btnMarkAsUsed.setClickable(false);
            holder.copy.setClickable(false);
            holder.btnCopyPin.setClickable(false);
            holder.btnCopyPin.setVisibility(View.GONE);
            holder.copy.setVisibility(View.GONE);
            holder.pinContainer.setBackgroundResource(R.drawable.ic_dotted_gray);
            holder.voucherContainer.setBackgroundResource(R.drawable.ic_dotted_gray);
            holder.promo_code.setTextColor(context.getResources().getColor(R.color.desc_text));
            holder.promo_code.setText(context.getString(R.string.voucher_expired));
            holder.tvPin.setTextColor(context.getResources().getColor(R.color.desc_text));
            holder.tvPin.setText(context.getString(R.string.voucher_expired));
            holder.btnCopyPin.setColorFilter(context.getResources().getColor(R.color.desc_text));
            holder.hta_button.setTextColor(context.getResources().getColor(R.color.desc_text));
            holder.btnDownload.setTextColor(context.getResources().getColor(R.color.desc_text));
            holder.order_date.setTextColor(context.getResources().getColor(R.color.desc_text));
            holder.order_expiry_date.setTextColor(context.getResources().getColor(R.color.desc_text));
            holder.order_id.setTextColor(context.getResources().getColor(R.color.desc_text));
            holder.copy.setColorFilter(context.getResources().getColor(R.color.desc_text));
            holder.btnMarkAsUsed.setTextColor(context.getResources().getColor(R.color.desc_text));
            holder.vendor_name.setTextColor(context.getResources().getColor(R.color.desc_text));
            holder.price.setTextColor(context.getResources().getColor(R.color.desc_text));
            holder.voucherText.setTextColor(context.getResources().getColor(R.color.white));
            // INVISIBLE instead of GONE keeps the button row's space, so expired cards keep the
            // same height as active ones.
            holder.buttonsContainer.setVisibility(View.INVISIBLE);
            holder.btnRedemptionUrl.setEnabled(false);
            holder.btnRedemptionUrl.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.desc_text)));
            holder.btnGenEmail.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.desc_text)));

        } else {
            // Restores every property the expired branch changes, so a holder that last showed an
            // expired voucher looks normal again.
            holder.voucherSide.setImageResource(R.drawable.ic_voucher_side);
            holder.voucherSide.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.voucherSide.setColorFilter(ContextCompat.getColor(context, R.color.app_bg_light), PorterDuff.Mode.SRC_IN);
            holder.buttonsContainer.setVisibility(View.VISIBLE);
            holder.hta_button.setClickable(true);
            holder.btnMarkAsUsed.setClickable(true);
            holder.copy.setClickable(true);
            holder.btnCopyPin.setClickable(true);
            holder.btnCopyPin.setVisibility(View.VISIBLE);
            holder.copy.setVisibility(View.VISIBLE);
            holder.pinContainer.setBackgroundResource(R.drawable.ic_dotted);
            holder.voucherContainer.setBackgroundResource(R.drawable.ic_dotted);
            holder.promo_code.setTextColor(context.getResources().getColor(R.color.app_login_color));
            holder.tvPin.setTextColor(context.getResources().getColor(R.color.app_login_color));
            holder.btnCopyPin.setColorFilter(context.getResources().getColor(R.color.app_login_color));
            holder.hta_button.setTextColor(context.getResources().getColor(R.color.app_login_color));
            holder.btnDownload.setTextColor(context.getResources().getColor(R.color.app_login_color));
            holder.order_date.setTextColor(context.getResources().getColor(R.color.original_black));
            holder.order_expiry_date.setTextColor(context.getResources().getColor(R.color.original_black));
            holder.order_id.setTextColor(context.getResources().getColor(R.color.original_black));
            holder.copy.setColorFilter(context.getResources().getColor(R.color.app_login_color));
            holder.btnMarkAsUsed.setTextColor(context.getResources().getColor(R.color.app_login_color));
            holder.vendor_name.setTextColor(context.getResources().getColor(R.color.original_black));
            holder.voucherText.setTextColor(context.getResources().getColor(R.color.black));
            holder.price.setTextColor(context.getResources().getColor(R.color.original_black));
            holder.btnRedemptionUrl.setEnabled(true);
            holder.btnRedemptionUrl.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_login_color)));
            holder.btnGenEmail.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_login_color)));


            // Repeats the visibility choice made before, because copy and pin were just forced
            // VISIBLE for the active look. Running the branch again hides copy again for offline
            // deals and for vouchers with a URL.
            if (Integer.parseInt(promoCode.getVendorId()) == 193 || Integer.parseInt(promoCode.getVendorId()) == 259 || promoCode.isHasFestive()) {
                holder.hta_button.setText(context.getString(R.string.voucher_how_to_avail));
                holder.promo_code.setVisibility(View.VISIBLE);

                // Hide copy button if offline deal
                if (promoCode.isOnlineDeal()) {
                    holder.copy.setEnabled(true);
                    holder.copy.setVisibility(View.VISIBLE);
                } else {
                    holder.copy.setVisibility(View.GONE);
                }

                String expiry_date = promoCode.getFinalExpiry();
                if (expiry_date != null && !expiry_date.isEmpty()) {
                    holder.order_expiry_date.setText(context.getString(R.string.voucher_expiry).concat(" ").concat(getDate(expiry_date, dateFormat)));
                } else {
                    holder.order_expiry_date.setText("");
                }
                holder.hta_button.setVisibility(View.VISIBLE);
            } else {
                holder.hta_button.setText(context.getString(R.string.show_voucher));

                int voucherUrl = promoCode.getVoucherUrl() != null && !promoCode.getVoucherUrl().isEmpty() ? 1 : 0;

                String expiry_date = promoCode.getFinalExpiry();
                if (expiry_date != null && !expiry_date.isEmpty()) {
                    holder.order_expiry_date.setText(context.getString(R.string.voucher_expiry).concat(" ").concat(getDate(expiry_date, dateFormat)));
                } else
                    holder.order_expiry_date.setText("");


                holder.copy.setVisibility(View.VISIBLE);
                holder.copy.setEnabled(true);

                if (voucherUrl == 0) {

                    if (getCouponType(position).equalsIgnoreCase("Online Coupon")) {

                        holder.promo_code.setVisibility(View.VISIBLE);
                        holder.hta_button.setVisibility(View.VISIBLE);


                    } else if (getCouponType(position).equalsIgnoreCase("Coupon")) {
                        // In this second pass a "Coupon" row keeps its copy icon visible, so on
                        // non-expired rows the icon ends up shown.
                        holder.copy.setVisibility(View.VISIBLE);
                        holder.promo_code.setVisibility(View.VISIBLE);
                        holder.hta_button.setVisibility(View.VISIBLE);

                    } else if (getCouponType(position).equalsIgnoreCase("Card")) {

                        holder.promo_code.setVisibility(View.GONE);
                        holder.hta_button.setVisibility(View.INVISIBLE);
                    }

                } else {
                    holder.hta_button.setText(context.getString(R.string.voucher_show));
                    holder.promo_code.setVisibility(View.GONE);
                    holder.copy.setVisibility(View.GONE);
                }
            }

            // Corporate ids "1014" and then "1051"/"1053" replace the default colors with their
            // own resource colors; any other id keeps the defaults set above.
            if (prefs.getString("font_corporate_id", "").equals("1014")) {
                holder.voucherSide.setColorFilter(ContextCompat.getColor(context, R.color.accenture_secondary_color), PorterDuff.Mode.SRC_IN);
                holder.pinContainer.setBackgroundResource(R.drawable.ic_dotted_gray);
                holder.voucherContainer.setBackgroundResource(R.drawable.ic_dotted_gray);
                holder.copy.setColorFilter(context.getResources().getColor(R.color.accenture_primary_color));
                holder.btnCopyPin.setColorFilter(context.getResources().getColor(R.color.accenture_primary_color));

                holder.btnMarkAsUsed.setTextColor(context.getResources().getColor(R.color.original_black));
                holder.hta_button.setTextColor(context.getResources().getColor(R.color.original_black));
                holder.btnDownload.setTextColor(context.getResources().getColor(R.color.original_black));

                holder.voucherText.setTextColor(context.getResources().getColor(R.color.accenture_dark_color));
                holder.promo_code.setTextColor(context.getResources().getColor(R.color.original_black));
                holder.tvPin.setTextColor(context.getResources().getColor(R.color.original_black));

                holder.btnRedemptionUrl.setBackground(ContextCompat.getDrawable(context, R.drawable.accenture_button));
                holder.btnRedemptionUrl.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.accenture_primary_color)));

                holder.btnGenEmail.setBackground(ContextCompat.getDrawable(context, R.drawable.accenture_button));
                holder.btnGenEmail.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.accenture_primary_color)));

            } else if (prefs.getString("font_corporate_id", "").equals("1051") || prefs.getString("font_corporate_id", "").equals("1053")) {

                holder.voucherSide.setColorFilter(ContextCompat.getColor(context, R.color.app_bg_color_bcg_light), PorterDuff.Mode.SRC_IN);
                holder.pinContainer.setBackgroundResource(R.drawable.ic_dotted_gray);
                holder.voucherContainer.setBackgroundResource(R.drawable.ic_dotted_gray);
                holder.copy.setColorFilter(context.getResources().getColor(R.color.app_bg_color_bcg));
                holder.btnCopyPin.setColorFilter(context.getResources().getColor(R.color.app_bg_color_bcg));

                holder.btnMarkAsUsed.setTextColor(context.getResources().getColor(R.color.app_bg_color_bcg));
                holder.hta_button.setTextColor(context.getResources().getColor(R.color.app_bg_color_bcg));
                holder.btnDownload.setTextColor(context.getResources().getColor(R.color.app_bg_color_bcg));
                holder.btnArchive.setTextColor(context.getResources().getColor(R.color.app_bg_color_bcg));

                holder.voucherText.setTextColor(context.getResources().getColor(R.color.app_bg_color_bcg_dark));
                holder.promo_code.setTextColor(context.getResources().getColor(R.color.original_black));
                holder.tvPin.setTextColor(context.getResources().getColor(R.color.original_black));

                holder.btnRedemptionUrl.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_color_bcg)));
                holder.btnGenEmail.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_color_bcg)));
            }

            // For corporate id "1053", a main button whose text is exactly "View in Detail" is
            // relabelled. It gets the "next" label when download and archive are both not GONE,
            // and the plain show-voucher label otherwise.
            if (prefs.getString("font_corporate_id", "").equals("1053")) {

                if (holder.hta_button.getText().equals("View in Detail")) {
                    if (holder.btnDownload.getVisibility() != View.GONE && holder.btnArchive.getVisibility() != View.GONE) {
                        holder.hta_button.setText(context.getString(R.string.show_voucher_next));
                    } else {
                        holder.hta_button.setText(context.getString(R.string.show_voucher));
                    }
                }
            }
        }
    }

    /**
     * Queues a server-generated PDF for the order through the system DownloadManager, saved under
     * public Downloads with a name made of tomorrow's date as dd-MM-yyyy, then "_", the order id
     * and ".pdf". The order id goes into the query string as-is.
     */
    private void doGenerateEmail(View voucherParent, String order_id) {

        Calendar c = Calendar.getInstance();
        c.setTime(c.getTime());
        c.add(Calendar.DATE, 1);
        String tomorrow = new SimpleDateFormat("dd-MM-yyyy").format(c.getTime());
        String titleValue = tomorrow.concat("_" + order_id + ".pdf");

        Uri uri = Uri.parse(URLConstant.get().VOUCHER_DOWNLOAD_EMAIL.concat("?order_id=").concat(order_id));
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(titleValue);
        // DownloadManager makes the request itself, so the token must be added as a header here;
        // the Volley header override does not apply.
        request.addRequestHeader("token", prefs.getString("authentication_token", ""));

        request.setMimeType(FileUtils.getMimeType(titleValue));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setVisibleInDownloadsUi(false);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, titleValue);
        Toast.makeText(context, "Downloading...", Toast.LENGTH_SHORT).show();
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Long reference = manager.enqueue(request);

        // show download complete toast
        if (pendingDownloads++ == 0) {
            // From Android 14 on, a context-registered receiver must declare whether it is
            // exported, so the not-exported flag is passed there. It is registered on the
            // application context so it can outlive the activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                context.getApplicationContext().registerReceiver(onComplete, new IntentFilter(
                        DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.getApplicationContext().registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
        }
    }

    /**
     * Number of email downloads queued but not yet matched by a completion broadcast; it decides
     * when the receiver is registered and unregistered.
     */
    private int pendingDownloads = 0;

    /**
     * Each completion broadcast shows a toast and counts down by one; at zero the receiver
     * unregisters itself and the next doGenerateEmail registers it again. The guard stops the
     * count from going below zero.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        public void onReceive(Context ctxt, Intent intent) {
            Toast.makeText(ctxt, "Download Completed", Toast.LENGTH_SHORT).show();
            if (pendingDownloads > 0 && --pendingDownloads == 0) {
                context.getApplicationContext().unregisterReceiver(this);
            }
        }
    };

    /**
     * Puts the text on the clipboard as plain text and confirms with a short toast reading the
     * text followed by " copied".
     */
    private void copyMsg(String msg) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text label", msg);
        clipboard.setPrimaryClip(clip);
        String message = msg + " copied";
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Parses a server timestamp in the device's default time zone, adds the offset from
     * GMTDeviation, and formats it with the given pattern. A time of 18:30 with an offset of
     * 19,800,000 ms (5 h 30 min) becomes midnight, so the shown day moves one ahead. Null input or
     * text that does not match the pattern returns an empty string.
     */
    public String getDate(String oldstringDate, String dateFormat) {
        long offset = GMTDeviation.getCurrentTimezoneOffset();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = sdf.parse(oldstringDate);
            date.setTime(date.getTime() + offset);
            return new SimpleDateFormat(dateFormat).format(date);
        } catch (NullPointerException | ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Null coupon type maps to "Online Coupon", so callers can call equalsIgnoreCase on the result
     * without a null check.
     */
    private String getCouponType(int position) {
        if (promoCodes.get(position).getCouponType() != null) {
            return promoCodes.get(position).getCouponType();
        } else {
            return "Online Coupon";
        }
    }

    /**
     * Prepends the login base URL constant to the voucher's URL path and opens the result in the
     * in-app web view with a fixed header title.
     */
    private void showNearbuyCode(String voucherUrl) {
        String oauth = URLConstant.NEARBUY_LOGIN_BASE_URL;
        voucherUrl = oauth + voucherUrl;
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", voucherUrl);
        intent.putExtra("header", "Nearbuy");
        context.startActivity(intent);
    }

    /**
     * Holds the row's view references, looked up once when the row is inflated and reused on each
     * later bind of that holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView promo_code;

        ConstraintLayout pinContainer;
        ConstraintLayout voucherContainer;

        ImageView voucherSide;
        TextView vendor_name;
        TextView price;
        TextView order_id;
        TextView order_date;
        TextView order_expiry_date;

        ImageView copy;
        Button hta_button;
        ImageView scratchImage;
        LinearLayout rlCoupon;
        LinearLayout orderContainer;
        LinearLayout rlPin;
        TextView tvPin;
        ImageView btnCopyPin;
        Button btnMarkAsUsed;
        TextView voucherText;
        View separator;
        Button btnRedemptionUrl;
        Button btnBarcode;
        ImageView mIvBarcode;
        Button btnDownload;
        LinearLayout llDownload;
        Button btnArchive;
        Button btnGenEmail;
        ConstraintLayout voucherParent;
        LinearLayout buttonsContainer;

        /**
         * Every id here must exist in voucher_list_item; a missing id leaves its field null, and
         * bind would then throw when it touches it.
         */
        public ViewHolder(@NonNull View convertView) {
            super(convertView);
            promo_code = convertView.findViewById(R.id.promo_code);
            pinContainer = convertView.findViewById(R.id.pin_container);
            voucherContainer = convertView.findViewById(R.id.voucher_code_container);
            voucherSide = convertView.findViewById(R.id.voucher_side);
            vendor_name = convertView.findViewById(R.id.vendor_name);
            price = convertView.findViewById(R.id.price);
            order_id = convertView.findViewById(R.id.voucher_no);
            order_date = convertView.findViewById(R.id.promo_date);
            order_expiry_date = convertView.findViewById(R.id.promo_expiry_date);
            copy = convertView.findViewById(R.id.apply_button);
            hta_button = convertView.findViewById(R.id.hta_button);
            scratchImage = convertView.findViewById(R.id.scratch_image);
            rlCoupon = convertView.findViewById(R.id.ll_promo_code);
            orderContainer = convertView.findViewById(R.id.ll_order);
            rlPin = convertView.findViewById(R.id.ll_pin);
            tvPin = convertView.findViewById(R.id.pin);
            btnCopyPin = convertView.findViewById(R.id.apply_pin);
            btnMarkAsUsed = convertView.findViewById(R.id.mark_button);
            voucherText = convertView.findViewById(R.id.tv_voucher);
            separator = convertView.findViewById(R.id.prize_header_separator);
            btnRedemptionUrl = convertView.findViewById(R.id.click_to_redeem_button);
            btnBarcode = convertView.findViewById(R.id.click_to_view_barcode);
            mIvBarcode = convertView.findViewById(R.id.iv_barcode);
            btnDownload = convertView.findViewById(R.id.btn_download_voucher);
            llDownload = convertView.findViewById(R.id.ll_download);
            btnArchive = convertView.findViewById(R.id.btn_archive);
            btnGenEmail = convertView.findViewById(R.id.btn_gen_email);
            voucherParent = convertView.findViewById(R.id.voucher_container);
            buttonsContainer = convertView.findViewById(R.id.redeem_btns_container);
        }
    }

    /**
     * Implemented by the host screen to handle archive taps; the adapter only forwards the event
     * and does not change its own list.
     */
    public interface NavigationHandle {
        /**
         * Receives the voucher id and whether the list being shown is the "Active" one.
         */
        void btnArchiveClick(int id, boolean todo);
    }

    /**
     * Renders the card view into a bitmap at its current size, so the view must already be laid
     * out; createBitmap rejects a zero width or height. A white fill is used when the view has no
     * background drawable.
     */
    private void doDownloadPDF(View view, String voucherTitle) {
        // convert given view to bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = view.getBackground();
        if (drawable != null) {
            drawable.draw(canvas);
        } else {
            canvas.drawColor(context.getResources().getColor(android.R.color.white));
        }
        view.draw(canvas);

        // create pdf
        PdfDocument pdfDocument = new PdfDocument();
        // One page whose size equals the bitmap's pixel size, so the card fills the page exactly
        // with no scaling.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);
        Canvas pageCanvas = page.getCanvas();
        pageCanvas.drawBitmap(bitmap, 0, 0, null);
        pdfDocument.finishPage(page);

        // Save PDF
        File documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        // Creates the public Documents folder when it is absent, before the file is opened in it.
        if (!documentsDir.exists()) {
            documentsDir.mkdirs();
        }

        // A file of the same name is overwritten, so downloading the same voucher twice keeps a
        // single PDF.
        File pdfFile = new File(documentsDir, voucherTitle.concat(".pdf"));

        // The stream closes through try-with-resources. Because the catch does not rethrow, the
        // document below is closed on both success and failure.
        try (FileOutputStream outputStream = new FileOutputStream(pdfFile)) {
            pdfDocument.writeTo(outputStream);
            Toast.makeText(context, "File Successfully Downloaded in your documents folder", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "Could not save the file in your documents folder", Toast.LENGTH_LONG).show();
        }

        // Close the document
        pdfDocument.close();

    }

}
