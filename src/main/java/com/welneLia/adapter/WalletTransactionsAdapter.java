/*
 * Shows a list of wallet orders as rows, one per order, with vendor, date, order id, status,
 * description, total and cashback, hiding each line whose value is missing, empty or zero. The
 * owning screen passes the list through addData, and onBindViewHolder fills each recycled row from
 * it. For a cancellable order that is not yet requested or cancelled, a tap opens a bottom sheet
 * that collects a typed reason and a chosen reason. submitCancellationRequest validates these and
 * posts them with the stored auth token, then createDialog shows the result. On success,
 * createDialog marks that list item as requested and rebinds its row.
 */
package com.welneLia.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welneLia.R;
import com.welneLia.entity.AffiliateTransactions;
import com.welneLia.kotlin.orderTracking.OrderTrackingActivity;
import com.welneLia.networkutils.Api;
import com.welneLia.networkutils.Net;
import com.welneLia.networkutils.SingleApiTaskDelegate;
import com.welneLia.utils.CustomSpinnerAdapter;
import com.welneLia.utils.GMTDeviation;
import com.welneLia.utils.StringOperations;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class WalletTransactionsAdapter extends RecyclerView.Adapter<WalletTransactionsAdapter.ViewHolder> {

    private String corporateId;
    /**
     * Default shared preferences, read when rows are built (corporate id, date and time display
     * flags) and when requests are sent (auth token).
     */
    private SharedPreferences prefs;
    /**
     * One progress dialog shared by every cancellation request; shown before the network call and
     * dismissed in both callbacks.
     */
    ProgressDialog progressDialog;
    private Context context;
    /**
     * Rows read this list by adapter position. createDialog also writes to its items, so it must
     * be the same list that was bound.
     */
    private ArrayList<AffiliateTransactions.WalletOrders> mDataSet = new ArrayList<>();

    /**
     * Inner, non-static class, so it reads the adapter's prefs and context; the constructor sets
     * both before any holder is made.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvVendor;
        TextView tvPrice;
        TextView tvDate;
        TextView tvOrderId;
        TextView tvStatus;
        TextView trackOrder;
        TextView tvOrderDesc;
        TextView tvCashBackAmount;
        TextView tvRequestCancellation;
        RelativeLayout tvTransactionContainer;
        /**
         * Captured before any status styling runs, so the default status case can restore the
         * layout's own background on a recycled row.
         */
        Drawable defaultStatusBackground;

        public ViewHolder(View transactionRowItem) {
            super(transactionRowItem);

            tvVendor = (TextView) transactionRowItem.findViewById(R.id.wallet_vendor);
            tvPrice = (TextView) transactionRowItem.findViewById(R.id.transaction_price);
            tvDate = (TextView) transactionRowItem.findViewById(R.id.transaction_date);
            trackOrder = (TextView) transactionRowItem.findViewById(R.id.track_order);
            tvOrderId = (TextView) transactionRowItem.findViewById(R.id.transaction_order_id);
            tvStatus = (TextView) transactionRowItem.findViewById(R.id.transaction_status);
            tvOrderDesc = transactionRowItem.findViewById(R.id.order_desc);
            tvCashBackAmount = transactionRowItem.findViewById(R.id.transaction_cashback_price);
            tvRequestCancellation = transactionRowItem.findViewById(R.id.tv_request_cancellation);
            tvTransactionContainer = transactionRowItem.findViewById(R.id.transaction_container);
            defaultStatusBackground = tvStatus.getBackground();

            // Tints the row container only for the listed corporate ids; other ids keep the
            // layout's tint. A missing key reads as "" and matches none.
            if (prefs.getString("font_corporate_id", "").equals("1014")) {
                tvTransactionContainer.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.accenture_secondary_color)));
            } else if (prefs.getString("font_corporate_id", "").equals("1051")
                    || prefs.getString("font_corporate_id", "").equals("1053")) {
                tvTransactionContainer.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.app_bg_color_bcg_light)));

            }
        }
    }

    /**
     * The context must be an Activity, because it is cast to one here and to AppCompatActivity
     * when the sheet is shown.
     */
    public WalletTransactionsAdapter(Context context, String corporateId) {
        this.context = context;
        this.corporateId = corporateId;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        mDataSet = new ArrayList<>();
        progressDialog = new ProgressDialog(context);
        if (!((Activity) context).isFinishing()) {
            progressDialog.setMessage("Please Wait...");
            progressDialog.setCancelable(false);
        }
    }

    /**
     * Keeps the given list itself rather than a copy, then rebinds every row.
     */
    public void addData(ArrayList<AffiliateTransactions.WalletOrders> myDataset) {
        mDataSet = myDataset;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WalletTransactionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View transactionRowItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.account_details_row, parent, false);
        return new WalletTransactionsAdapter.ViewHolder(transactionRowItem);
    }

    @Override
    public void onBindViewHolder(@NonNull WalletTransactionsAdapter.ViewHolder holder, int position) {
        // Each view in the row is reset, hidden or restyled, on every bind, since a recycled
        // holder still carries the previous order's text, listeners and colours.
        AffiliateTransactions.WalletOrders order = mDataSet.get(position);

        // Built per bind and captures this bind's position and order. Submit later uses both to
        // send the order id and to update the right list item.
        View.OnClickListener showCancellationBottomSheet = view -> {
            // create dialog
            BottomSheetDialog reqDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
            reqDialog.setContentView(R.layout.req_cancellation_bottom_sheet);
            reqDialog.setCancelable(false);

            ImageView closeIcon = reqDialog.findViewById(R.id.iv_close);
            Button btnCancel = reqDialog.findViewById(R.id.btn_cancel);
            EditText etReason = reqDialog.findViewById(R.id.et_reason_cancellation);
            Button btnSubmit = reqDialog.findViewById(R.id.btn_submit);
            Spinner reasonSpinner = reqDialog.findViewById(R.id.reason_spinner);

            TextView disclaimerTextView = reqDialog.findViewById(R.id.tv_disclaimer);

            SpannableString spannableString = new SpannableString("Disclaimer: The Cancellation and refund (subject to approval) for any service is in accordance with the Cancellation and Refund policy provided by the brand partner. Perks Hub will only be coordinating between the brand and user for facilitating the Cancellation, the refund is dependent on Brand\u2019s Refund policy. Please read all the refund and cancellation policies before requesting for cancellation");
            // Makes the first 11 characters bold, which is exactly "Disclaimer:" (10 letters plus
            // the colon).
            spannableString.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    0,
                    11,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            disclaimerTextView.setText(spannableString);

            // Create an ArrayList to hold the spinner options
            ArrayList<String> items = new ArrayList<>();

            // Add items to the ArrayList
            items.add("Select");
            items.add("Purchased the service from Perks Hub, but did not use it on the vendor's website.");
            items.add("Purchased the service from Perks Hub, activated the account, but did not make the booking.");
            items.add("Purchased the service from Perks Hub, activated the account and booked the service on Brand's Website.");
            items.add("Purchased the service from Perks Hub, activated the account and consumed the service on Brand's Website, but not satisfied with the service.");

            // Create a custom adapter for the Spinner
            ArrayAdapter<String> adapter = new CustomSpinnerAdapter(
                    context,
                    android.R.layout.simple_list_item_1,
                    items
            );

            // Set the dropdown view resource
            adapter.setDropDownViewResource(R.layout.request_dialog_spinner_item);

            // Set the adapter to the Spinner
            reasonSpinner.setAdapter(adapter);

            ScreenUtils screenUtils = new ScreenUtils(context);
            int height = screenUtils.getHeight();

            closeIcon.setOnClickListener(view1 -> {
                if (reqDialog.isShowing())
                    reqDialog.dismiss();
            });

            btnCancel.setOnClickListener(view1 -> {
                if (reqDialog.isShowing())
                    reqDialog.dismiss();
            });

            // Uses the height from ScreenUtils as the peek height, so the sheet first opens at
            // that height rather than the default.
            reqDialog.getBehavior().setPeekHeight(height);

            // Reads the text field and spinner only at tap time, so the values sent are those on
            // screen when Submit is pressed.
            btnSubmit.setOnClickListener(view1 -> submitCancellationRequest(position, reqDialog, order.getOrderId(), etReason.getText().toString(), reasonSpinner.getSelectedItem().toString()));

            // The sheet is shown only while the activity is not finishing, so no window is added
            // to an activity that is going away.
            if (!((AppCompatActivity) context).isFinishing())
                reqDialog.show();
        };

        // Cancellation link has four outcomes. Not cancellable hides it. Already requested, then
        // already cancelled, show plain black text with no icon or click. Otherwise it shows a
        // blue link with an arrow that opens the sheet. The requested check wins over the
        // cancelled check.
        if (order.isCancellable()) {
            holder.tvRequestCancellation.setVisibility(View.VISIBLE);
            if (order.isCancelAlreadyRequested()) {
                holder.tvRequestCancellation.setText(context.getString(R.string.cancellation_requested));
                holder.tvRequestCancellation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.tvRequestCancellation.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)));
                // Removes any listener left from an earlier bind, so a recycled row cannot open
                // the sheet for this order.
                holder.tvRequestCancellation.setOnClickListener(null);
            } else {
                if (order.isCancelled()) {
                    holder.tvRequestCancellation.setText(context.getString(R.string.cancelled_order));
                    holder.tvRequestCancellation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    holder.tvRequestCancellation.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)));
                    holder.tvRequestCancellation.setOnClickListener(null);
                } else {

                    holder.tvRequestCancellation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right_acc, 0);

                    // Drawable tint is applied only from API 23 up; on older devices the arrow
                    // keeps its own colour.
                    if (Build.VERSION.SDK_INT >= 23)
                        holder.tvRequestCancellation.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.hyperlink_color)));

                    holder.tvRequestCancellation.setText(context.getString(R.string.req_for_cancellation));
                    holder.tvRequestCancellation.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.hyperlink_color)));
                    holder.tvRequestCancellation.setOnClickListener(showCancellationBottomSheet);

                }
            }
        } else {
            holder.tvRequestCancellation.setVisibility(View.GONE);
            holder.tvRequestCancellation.setOnClickListener(null);
        }

        holder.tvVendor.setVisibility(View.GONE);
        if (order.getVendorName() != null && !order.getVendorName().isEmpty()) {
            holder.tvVendor.setText(order.getVendorName());
            holder.tvVendor.setVisibility(View.VISIBLE);
        }

        holder.tvDate.setVisibility(View.GONE);
        if (order.getTransactionDate() != null && !order.getTransactionDate().isEmpty()) {
            // A true "dmy_date_format" flag selects the month-first pattern. "display_time"
            // defaults to true and appends " - hh:mm a" to the pattern.
            String dateFormat = prefs.getBoolean("dmy_date_format", false) ? "MMM/dd/yyyy" : "dd/MMM/yyyy";
            String isSecondText = prefs.getBoolean("display_time", true) ? " - hh:mm a" : "";
            // Serves only as a test that the raw date parses. getDate returns "" on a parse
            // failure, and the row then keeps its date hidden.
            if (!getDate(order.getTransactionDate(), "dd-MMM-yyyy hh:mm a").isEmpty()) {

                // Display date and time
                Spannable spannable = new SpannableString(context.getString(R.string.date_text_orders) + " " + getDate(order.getTransactionDate(), dateFormat.concat(isSecondText)));
                // The bold span starts at the label's length, so the label stays normal and the
                // space plus the formatted date turn bold.
                spannable.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        context.getString(R.string.date_text_orders).length(),
                        spannable.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.tvDate.setText(spannable);
                holder.tvDate.setVisibility(View.VISIBLE);
            }
        }

        //set Track Order Button
        if (order.getTrackingId() > 0)
            holder.trackOrder.setVisibility(View.VISIBLE);
        else
            holder.trackOrder.setVisibility(View.GONE);

        holder.trackOrder.setOnClickListener(view -> {
            Intent intent = new Intent(context, OrderTrackingActivity.class);
            intent.putExtra("order_tracking_id", order.getTrackingId());
            context.startActivity(intent);
        });

        holder.tvStatus.setVisibility(View.GONE);
        if (order.getStatus() != null && !order.getStatus().isEmpty()) {
            holder.tvStatus.setText(new StringOperations().capitalizeFirstLetter(order.getStatus()));
            // Matched in lower case, so "Approved" or "APPROVED" both pick the green style. Any
            // other non-empty status uses the plain style with no icon.
            switch (order.getStatus().toLowerCase()) {
                case "approved":
                    holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_success, 0, 0, 0);
                    holder.tvStatus.setCompoundDrawablePadding(10);
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.app_register_color));
                    GradientDrawable approvedGradientDrawable = new GradientDrawable();
                    approvedGradientDrawable.setColor(Color.WHITE); // Background Color
                    approvedGradientDrawable.setCornerRadius(10);
                    approvedGradientDrawable.setStroke(2, ContextCompat.getColor(context, R.color.app_register_color)); // Border
                    holder.tvStatus.setBackground(approvedGradientDrawable);
                    break;
                case "pending":
                    GradientDrawable pendingGradientDrawable = new GradientDrawable();
                    pendingGradientDrawable.setColor(Color.WHITE); // Background Color
                    pendingGradientDrawable.setCornerRadius(10);
                    pendingGradientDrawable.setStroke(2, ContextCompat.getColor(context, R.color.app_pending_color)); // Border

                    holder.tvStatus.setBackground(pendingGradientDrawable);
                    holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0);
                    holder.tvStatus.setCompoundDrawablePadding(10);
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.app_pending_color));
                    break;
                default:
                    holder.tvStatus.setBackground(holder.defaultStatusBackground);
                    holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.app_login_color));
                    break;
            }

            holder.tvStatus.setVisibility(View.VISIBLE);
        }

        holder.tvOrderDesc.setVisibility(View.GONE);
        if (order.getOrderDescription() != null && !order.getOrderDescription().isEmpty()) {
            holder.tvOrderDesc.setText(String.format("%s", order.getOrderDescription()));
            holder.tvOrderDesc.setVisibility(View.VISIBLE);
        }

        holder.tvOrderId.setVisibility(View.GONE);
        if (order.getOrderId() != null && !order.getOrderId().isEmpty()) {
            Spannable spannable = new SpannableString(context.getString(R.string.order_id_transactions) + " " + order.getOrderId());
            spannable.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    context.getString(R.string.order_id_transactions).length(),
                    spannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.tvOrderId.setText(spannable);
            holder.tvOrderId.setVisibility(View.VISIBLE);
        }

        holder.tvPrice.setVisibility(View.GONE);
        // Left empty for corporate id "782", so amounts for that id show no currency symbol.
        String unicode = "";
        if (!prefs.getString("font_corporate_id", "").equals("782")) {
            unicode = order.getCurrencyUnicode();
        }
        // A zero amount hides the line; any other value, negative included, is shown with two
        // decimals, e.g. 12.5 becomes "12.50" after the currency text.
        if (order.getTotalAmount() != 0) {
            holder.tvPrice.setText(String.format("Total\n%s%s", unicode, new DecimalFormat("0.00").format(order.getTotalAmount())));
            holder.tvPrice.setVisibility(View.VISIBLE);
        }

        holder.tvCashBackAmount.setVisibility(View.GONE);
        if (order.getCashbackAmount() != 0) {
            holder.tvCashBackAmount.setText(String.format("Cashback\n%s%s", unicode, new DecimalFormat("0.00").format(order.getCashbackAmount())));
            holder.tvCashBackAmount.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * Parses the raw value as "yyyy-MM-dd-HH:mm:ss" in the device's default zone, and shifts it by
     * the GMTDeviation offset in milliseconds. It then formats the result with the given pattern
     * in that zone. Any ParseException is logged and the method returns "".
     */
    public String getDate(String oldDateString, String format) {
        String newDateString = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
        long offset = GMTDeviation.getCurrentTimezoneOffset();
        Date d = null;
        try {
            d = sdf.parse(oldDateString);
            d.setTime(d.getTime() + offset);
            // Reuses the same formatter with the output pattern, so the parse above must finish
            // first.
            sdf.applyPattern(format);

            newDateString = sdf.format(d);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDateString;
    }

    /**
     * Checks the typed reason before the picked reason, so an empty text field is reported first.
     * Either check failing returns before the progress dialog or any request.
     */
    public void submitCancellationRequest(int position, BottomSheetDialog reqDialog, String orderId, String cancellationReason, String selectedStatus) {
        if (cancellationReason.isEmpty()) {
            Toast.makeText(context, "Cancellation reason is required", Toast.LENGTH_SHORT).show();
            return;
        }

        if (selectedStatus.isEmpty() || selectedStatus.equalsIgnoreCase("Select")) {
            Toast.makeText(context, "Status is required", Toast.LENGTH_SHORT).show();
            return;
        }

        // Shown before the call, and dismissed in both callbacks before any result dialog appears.
        progressDialog.show();

        HashMap<String, String> header = new HashMap<>();
        // Sends an empty token when none is stored; the request still goes out.
        header.put("token", prefs.getString("authentication_token", ""));

        ApiRequestCancellation requestCancellation = new ApiRequestCancellation()
                .setOrderId(orderId)
                .setCancellationMessage(cancellationReason)
                .setVoucherStatus(selectedStatus);

        // Posts the request as a raw body. onTaskCompleted receives the response text and
        // onErrorOccured receives the failure.
        Net.getInstance(context).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, requestCancellation, header, new SingleApiTaskDelegate() {
            @Override
            public void onTaskCompleted(String result) {
                progressDialog.dismiss();
                try {
                    JSONObject response = new JSONObject(result);

                    // optBoolean gives false for a missing key and optString gives "" for one, so
                    // a reply without these fields is shown as a failure with an empty message.
                    boolean success = response.optBoolean("success");
                    String info = response.optString("info");

                    createDialog(position, reqDialog, info, success);

                } catch (Exception e) {
                    // A body that is not valid JSON falls back to the generic error message and
                    // counts as a failure.
                    createDialog(position, reqDialog, context.getString(R.string.error_message), false);
                }
            }

            @Override
            public void onErrorOccured(Exception e) {
                e.printStackTrace();
                progressDialog.dismiss();
                createDialog(position, reqDialog, context.getString(R.string.error_message), false);
            }
        });

    }

    /**
     * The sheet stays open after a failure so the user can submit again. On success, OK closes the
     * sheet, sets the requested flag on the item at the captured position, and rebinds that row.
     * The row then shows the requested label and its link no longer opens the sheet.
     */
    public void createDialog(int position, BottomSheetDialog reqDialog, String message, final boolean status) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.searchClgs_OK, (dialog, id) -> {
            dialog.cancel();
            if (status) {
                reqDialog.dismiss();
                mDataSet.get(position).setCancelAlreadyRequested(true);
                notifyItemChanged(position);
            }
        });
        AlertDialog alert = builder.create();
        // Sets the dialog's enter and exit animation on its window before show().
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alert.show();
    }

}
