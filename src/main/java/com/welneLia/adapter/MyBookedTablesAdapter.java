/*
 * Binds a list of table bookings to reservation cards in a RecyclerView. Each card shows the
 * restaurant name, cover count, a formatted date and time, an optional offer and a status label,
 * and confirmed bookings also get a bill-upload area driven by matching cashback records.
 * onBindViewHolder first hides the optional views, because holders are recycled, then switches
 * them on by booking status and deal type. Cashback records are found by matching their display id
 * against the booking id, and getDateString with getDayOfMonthSuffix turns the server timestamp
 * into two display lines. The context is cast to Activity for transitions and dialogs, so it must
 * be an Activity.
 */
package com.welneLia.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.activity.BillUploadActivity;
import com.welneLia.entity.CashBackDetails;
import com.welneLia.entity.dineoutUtils.DineoutBookingDetail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * This class is used for provides adapter functionality
 */
public class MyBookedTablesAdapter extends RecyclerView.Adapter<MyBookedTablesAdapter.MyViewHolder> {

    /**
     * Used for colors, launching BillUploadActivity and building dialogs; it is cast to Activity
     * in the upload click handler and in createDialog.
     */
    private Context context;
    /**
     * Held by reference, not copied, so add and remove change the caller's list in place before
     * notifying the adapter.
     */
    private List<DineoutBookingDetail.BookingData> bookingDataList;
    /**
     * Holds the id of the booking whose cancel button was tapped most recently.
     */
    private String displayId = "";
    /**
     * When true, confirmed bookings with a cashback record can show the upload button; when false,
     * only the message text can appear.
     */
    private boolean billUploadLive;
    private SharedPreferences prefs;
    /**
     * Searched by getCashBackDetails each time a confirmed booking is bound, so it must be
     * non-null by then.
     */
    private List<CashBackDetails.DineoutReservation> cashbackDetailsList;

    public MyBookedTablesAdapter(Context context, List<DineoutBookingDetail.BookingData> bookingDataList, List<CashBackDetails.DineoutReservation> cbl, boolean billUploadLive) {
        this.context = context;
        this.bookingDataList = bookingDataList;
        this.cashbackDetailsList = cbl;
        this.billUploadLive = billUploadLive;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Notifies only the inserted slot, so position must lie between 0 and the current size.
     */
    public void add(int position, DineoutBookingDetail.BookingData item) {
        bookingDataList.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * indexOf finds the first element equal to item, which is removed by index and notified; the
     * item is expected to be in the list.
     */
    public void remove(DineoutBookingDetail.BookingData item) {
        int position = bookingDataList.indexOf(item);
        bookingDataList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return bookingDataList.size();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Passing false for attachToRoot leaves adding the view to the parent to RecyclerView
        // itself.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_reservation_item_view, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * The status switch runs before the deal-type check, so a deal type other than 1 later hides
     * the cancel button even for new or pending bookings.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.vendor_name.setText(bookingDataList.get(position).getRestName());
        // The cover count is inserted through %s, so any value prints in its string form; 4 covers
        // gives "Booking for 4".
        holder.booking_count.setText("Booking for " + String.format("%s", bookingDataList.get(position).getCntCovers()));
        // Both entries come back as empty strings when the timestamp cannot be parsed.
        String[] date_time = getDateString(bookingDataList.get(position).getDiningDtTime());
        holder.booking_date.setText(date_time[0]);
        holder.booking_time.setText(date_time[1]);

        // A recycled holder keeps the view states of its previous booking, so every optional view
        // is hidden first and only switched back on below.
        holder.cancelBooking.setVisibility(View.INVISIBLE);
        holder.current_status.setVisibility(View.INVISIBLE);
        holder.linearLayout.setVisibility(View.GONE);
        holder.btnUploadBill.setVisibility(View.GONE);
        holder.tvUploadBill.setVisibility(View.GONE);

        // The offer shows only when it is non-null, non-empty and not "no offer" in any letter
        // case.
        if (bookingDataList.get(position).getOfferText() != null && !bookingDataList.get(position).getOfferText().isEmpty() && !bookingDataList.get(position).getOfferText().equalsIgnoreCase("no offer")) {
            holder.offer.setVisibility(View.VISIBLE);
            holder.offer.setText(bookingDataList.get(position).getOfferText());
        } else
            holder.offer.setVisibility(View.GONE);

        // The status is lowercased so server casing does not matter. cancelled and deleted show
        // the status as received in the label.
        switch (bookingDataList.get(position).getBookingStatus().toLowerCase()) {

            // Statuses not listed in this switch leave the label and the cancel button invisible,
            // as set by the reset above.
            case "denied":
                holder.current_status.setText(R.string.denied);
                holder.current_status.setVisibility(View.VISIBLE);
                holder.cancelBooking.setVisibility(View.INVISIBLE);
                holder.current_status.setTextColor(ContextCompat.getColor(context, R.color.app_bg_color_red));
                break;
            // New and pending are the only statuses that show the cancel button, and they show no
            // label.
            case "new":
            case "pending":
                holder.cancelBooking.setVisibility(View.VISIBLE);
                holder.current_status.setVisibility(View.INVISIBLE);
                break;
            case "confirmed":
                // A table allocation of "Table Not Confirmed", in any case, gives the red waitlist
                // label; any other allocation gives the green confirmed label. getTblAllocStatus
                // must be non-null here.
                if (bookingDataList.get(position).getTblAllocStatus().equalsIgnoreCase("Table Not Confirmed")) {
                    holder.current_status.setText(R.string.waitlist);
                    holder.current_status.setVisibility(View.VISIBLE);
                    holder.cancelBooking.setVisibility(View.INVISIBLE);
                    holder.current_status
                            .setTextColor(ContextCompat.getColor(context, R.color.app_bg_color_red));
                } else {
                    holder.current_status.setText(R.string.confirmed);
                    holder.current_status.setVisibility(View.VISIBLE);
                    holder.cancelBooking.setVisibility(View.INVISIBLE);
                    holder.current_status.setTextColor(ContextCompat.getColor(context, R.color.green));
                }
                // The booking's bId is compared with each record's display id; with no match, the
                // bill area stays hidden from the reset.
                CashBackDetails.DineoutReservation cashbackDetails = getCashBackDetails(bookingDataList.get(position).getbId());
                if (cashbackDetails != null) {

                    // The area, button and text are shown first, then the lowercased cashback
                    // status narrows them; a status not listed keeps all three shown and leaves
                    // the text as it is.
                    if (billUploadLive) {
                        holder.linearLayout.setVisibility(View.VISIBLE);
                        holder.btnUploadBill.setVisibility(View.VISIBLE);
                        holder.tvUploadBill.setVisibility(View.VISIBLE);
                        switch (cashbackDetails.getStatus().toLowerCase()) {
                            // For these two statuses the upload button stays visible beside the
                            // server's message.
                            case "distance pending":
                            case "no action":
                                holder.tvUploadBill.setText(cashbackDetails.getMessage());
                                break;
                            // A cancelled cashback hides the area and the upload button.
                            case "cancelled":
                                holder.linearLayout.setVisibility(View.GONE);
                                holder.btnUploadBill.setVisibility(View.GONE);
                                break;
                            // This case has no body and falls through to confirm, so both statuses
                            // hide the button and show the message.
                            case "bill pending":

                            case "confirm":
                                holder.btnUploadBill.setVisibility(View.GONE);
                                holder.tvUploadBill.setText(cashbackDetails.getMessage());
                                break;
                        }
                    } else {
                        // Without live upload the button is never shown; only confirm or bill
                        // pending keeps the area with its message, and any other status hides it.
                        holder.linearLayout.setVisibility(View.VISIBLE);
                        holder.btnUploadBill.setVisibility(View.GONE);
                        holder.tvUploadBill.setVisibility(View.VISIBLE);
                        switch (cashbackDetails.getStatus().toLowerCase()) {
                            case "confirm":
                                holder.tvUploadBill.setText(cashbackDetails.getMessage());
                                break;
                            case "bill pending":
                                holder.btnUploadBill.setVisibility(View.GONE);
                                holder.tvUploadBill.setText(cashbackDetails.getMessage());
                                break;
                            default:
                                holder.linearLayout.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            case "cancelled":
            case "deleted":
                holder.cancelBooking.setVisibility((View.INVISIBLE));
                holder.current_status.setText(bookingDataList.get(position).getBookingStatus());
                holder.current_status.setTextColor(ContextCompat.getColor(context, R.color.app_bg_color_red));
                holder.current_status.setVisibility(View.VISIBLE);
                break;
        }

        // Coupon views are reset for recycling before the deal-type check can show them.
        holder.coupon.setVisibility(View.GONE);
        holder.yourCode.setVisibility(View.GONE);

        // Any deal type other than 1 drops the cancel button from the layout, and shows the coupon
        // and its label when the coupon is non-empty.
        if (bookingDataList.get(position).getDealType() != 1) {
            holder.cancelBooking.setVisibility(View.GONE);

            if (bookingDataList.get(position).getCoupon() != null && !bookingDataList.get(position).getCoupon().isEmpty()) {
                holder.yourCode.setVisibility(View.VISIBLE);
                holder.coupon.setVisibility(View.VISIBLE);
                holder.coupon.setText(bookingDataList.get(position).getCoupon());
            }
        }

        // The position is read with getAdapterPosition at click time, so the id belongs to the
        // item now in that slot even after inserts or removals; the Activity cast lets the
        // transition be turned off as well as the intent flag.
        holder.btnUploadBill.setOnClickListener(v -> {
            Intent intent = new Intent(context, BillUploadActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The booking id is passed under the key disp_id, the same id used to match cashback
            // records.
            intent.putExtra("disp_id", bookingDataList.get(holder.getAdapterPosition()).getbId());
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(0, 0);
        });

        // Stores the tapped booking's id in displayId before handing its current position to
        // cancelDineoutBooking.
        holder.cancelBooking.setOnClickListener(v -> {
            displayId = bookingDataList.get(holder.getAdapterPosition()).getbId();
            cancelDineoutBooking(holder.getAdapterPosition());
        });
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" timestamp in the device's default time zone into a date line
     * and a weekday-and-time line; a parse failure leaves date1 null, so both entries stay empty
     * strings.
     */
    private String[] getDateString(String bookingTime) {
        Date date1 = null;
        String[] dateTime = {"", ""};

        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            date1 = simpleDateFormat.parse(bookingTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date1 != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(date1);

            // Calendar numbers Sunday as 1, hence the minus one, while months start at 0, so the
            // month array is indexed directly.
            String[] strDays = new String[]{"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"};
            String[] strMonth = new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
            String weekDay = strDays[c.get(Calendar.DAY_OF_WEEK) - 1];
            String monthString = strMonth[c.get(Calendar.MONTH)];
            int year = c.get(Calendar.YEAR);
            String day = Integer.toString(c.get(Calendar.DAY_OF_MONTH));
            // The 24-hour value is reduced mod 12 and padded to two digits; 18:05 gives 06 here
            // and ends as "06:05 pm".
            String hour = String.format("%02d", c.get(Calendar.HOUR_OF_DAY) % 12);
            int am_pm = c.get(Calendar.AM_PM);

            // The day number gets its English ordinal suffix before the month name and year; a day
            // of 22 starts the line with "22nd".
            String dategot = day + getDayOfMonthSuffix(Integer.parseInt(day)) + " " + monthString + " " + year;

            String timegot;
            // AM_PM is 0 for times before noon, which take the am branch.
            if (am_pm == 0)
                timegot = String.format("%s at %s:%s am", weekDay, hour, String.format("%02d", c.get(Calendar.MINUTE)));
            else {
                // At 12:30 the remainder gives 00, which is replaced by 12 so the line reads "at
                // 12:30 pm".
                hour = hour.equals("00") ? "12" : hour;
                timegot = String.format("%s at %s:%s pm", weekDay, hour, String.format("%02d", c.get(Calendar.MINUTE)));
            }

            dateTime[0] = dategot;
            dateTime[1] = timegot;
        }
        return dateTime;
    }

    /**
     * Shows a message dialog that can only be closed with its OK button. It is not shown when the
     * hosting Activity is finishing, since a window cannot be added for an activity that is going
     * away.
     */
    public void createDialog(String title) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setMessage(title);
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton("OK", (dialog, id) -> dialog.cancel());

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        if (!((Activity) context).isFinishing())
            alertDialog.show();
    }

    /**
     * Looks up the card's child views once, when the holder is created, so binding can set them
     * without searching the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView coupon, yourCode;
        TextView vendor_name;
        TextView booking_date;
        TextView booking_time;
        TextView booking_count;
        Button cancelBooking;
        TextView current_status;
        ImageView calendarIcon;
        TextView offer;
        LinearLayout linearLayout;
        TextView tvUploadBill;
        Button btnUploadBill;

        public MyViewHolder(View v) {
            super(v);
            vendor_name = v.findViewById(R.id.vendor_name);
            booking_count = v.findViewById(R.id.booking_count);
            booking_date = v.findViewById(R.id.booking_date);
            booking_time = v.findViewById(R.id.booking_time);
            cancelBooking = v.findViewById(R.id.cancel_button);
            current_status = v.findViewById(R.id.current_status);
            calendarIcon = v.findViewById(R.id.calendar_icon_bookings);
            offer = v.findViewById(R.id.booking_offer);
            linearLayout = v.findViewById(R.id.ll_bill);
            tvUploadBill = (TextView) v.findViewById(R.id.upload_bill_text);
            btnUploadBill = (Button) v.findViewById(R.id.bill_upload_btn);
            coupon = v.findViewById(R.id.coupon);
            yourCode = v.findViewById(R.id.your_code);

        }
    }

    /**
     * Returns the English ordinal suffix. 11 to 13 get "th"; otherwise the last digit decides, so
     * 1, 21 and 31 get "st", 2 and 22 get "nd", 3 and 23 get "rd", and all others get "th".
     */
    private String getDayOfMonthSuffix(int n) {
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    private void cancelDineoutBooking(final int position) {
    }

    /**
     * A linear search that returns the first record whose display id equals dispId, or null when
     * none match or the list is empty; each record's display id must be non-null because equals is
     * called on it.
     */
    private CashBackDetails.DineoutReservation getCashBackDetails(String dispId) {
        for (CashBackDetails.DineoutReservation cb : cashbackDetailsList) {
            if (cb.getDispId().equals(dispId))
                return cb;
        }
        return null;
    }

}
