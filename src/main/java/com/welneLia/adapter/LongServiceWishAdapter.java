/*
 * Lists greeting entries as cards and formats each one's event date for display. The caller
 * supplies the data with setDataToAdapter, can append more with addDataToAdapter, and picks a mode
 * with setType: type 1 shows a wish button, type 0 shows the message section and an edit button,
 * and other values show neither. Clicks on wish or edit are passed to an optional
 * LongServiceWishListener, and the read-more links open a dialog with the full description or
 * message.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.entity.wishlist.Greetings;
import com.welneLia.ui.dialog.LongServiceWishReadMoreDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

public class LongServiceWishAdapter extends RecyclerView.Adapter<LongServiceWishAdapter.LongServiceWishHolder> {

    private final Context context;
    private ArrayList<Greetings> greetingList;
    private LongServiceWishListener listener;
    /**
     * Display mode read on each bind; -1 until setType is called, which hides the wish button, the
     * message section and the edit button.
     */
    private int type = -1;

    public LongServiceWishAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself as the adapter's data, so later appends through addDataToAdapter
     * also change the caller's list; passing null leaves the adapter empty.
     */
    public void setDataToAdapter(ArrayList<Greetings> list) {
        greetingList = new ArrayList<>();
        greetingList = list;
        notifyDataSetChanged();
    }

    /**
     * Requires setDataToAdapter to have been called with a non-null list first, or greetingList is
     * null and addAll throws.
     */
    public void addDataToAdapter(ArrayList<Greetings> list) {
        greetingList.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(LongServiceWishListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public LongServiceWishHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LongServiceWishHolder(
                LayoutInflater.from(context).inflate(R.layout.cell_long_service_wish, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LongServiceWishHolder holder, int position) {
        // Visibility is set on every bind because holders are reused, so a row never keeps a state
        // from an earlier mode.
        holder.mBtnWish.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        holder.mLlMessage.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Edit shows only in type 0 and only when the entry's organiserID equals the "user_id"
        // saved in default preferences, which reads as 0 when unset.
        holder.mBtnEdit.setVisibility((greetingList.get(position).organiserID == prefs.getInt("user_id", 0)) && type == 0 ?
                View.VISIBLE : View.GONE);
        Greetings greetings = greetingList.get(position);
        if (greetings != null) {
            holder.mTvOrganiser.setText(greetings.organizerName);
            holder.mTvEmployeeName.setText(greetings.userName);
            holder.mTvEmployeeEmail.setText(greetings.userEmail);
            holder.mTvEventName.setText(greetings.eventName);
            // Shows an empty string when the stored date does not match the expected pattern.
            holder.mTvEventDate.setText(getDateAs_dd_MMM_yyyy(greetings.eventDate));
            holder.mTvDescription.setText(greetings.description.trim());
            // The comment is optional. When it is null, the message text is cleared during this
            // bind.
            holder.mTvMessage.setText(greetings.comment != null ? greetings.comment.trim() : "");

            // Each tap builds a new dialog titled "Description" or "Message" with the full trimmed
            // text; a null comment gives an empty message.
            holder.mTvDescMore.setOnClickListener(v -> new LongServiceWishReadMoreDialog(context, "Description",
                    greetings.description.trim()));
            holder.mTvMessageMore.setOnClickListener(v -> new LongServiceWishReadMoreDialog(context, "Message",
                    greetings.comment != null ? greetings.comment.trim() : ""));
            // Without a listener, taps on wish and edit do nothing.
            holder.mBtnWish.setOnClickListener(v -> {
                if (listener != null)
                    listener.onWishUserClicked(greetings);
            });
            holder.mBtnEdit.setOnClickListener(v -> {
                if (listener != null)
                    listener.onEditClicked(greetings);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 before any data is set, so the list renders empty instead of failing.
        return greetingList != null ? greetingList.size() : 0;
    }

    class LongServiceWishHolder extends RecyclerView.ViewHolder {
        private final TextView mTvOrganiser;
        private final TextView mTvEmployeeName;
        private final TextView mTvEmployeeEmail;
        private final TextView mTvEventName;
        private final TextView mTvEventDate;
        private final TextView mTvDescription;
        private final TextView mTvMessage;
        private final TextView mTvDescMore;
        private final TextView mTvMessageMore;
        private final Button mBtnWish;
        private final Button mBtnEdit;
        private final LinearLayout mLlMessage;

        public LongServiceWishHolder(@NonNull View itemView) {
            super(itemView);
            mTvOrganiser = itemView.findViewById(R.id.tv_lsw_organiser);
            mTvEmployeeName = itemView.findViewById(R.id.tv_lsw_emp_name);
            mTvEmployeeEmail = itemView.findViewById(R.id.tv_lsw_emp_email);
            mTvEventName = itemView.findViewById(R.id.tv_lsw_event_name);
            mTvEventDate = itemView.findViewById(R.id.tv_lsw_event_date);
            mTvDescription = itemView.findViewById(R.id.tv_lsw_desc);
            mTvMessage = itemView.findViewById(R.id.tv_lsw_message);
            mTvDescMore = itemView.findViewById(R.id.tv_lsw_desc_readmore);
            mTvMessageMore = itemView.findViewById(R.id.tv_lsw_message_readmore);
            mBtnWish = itemView.findViewById(R.id.btn_lsw_wish);
            mBtnEdit = itemView.findViewById(R.id.btn_lsw_edit);
            mLlMessage = itemView.findViewById(R.id.ll_lsw_message);
        }
    }

    /**
     * Parses text of the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z' and formats it as dd-MMM-yyyy. The 'Z'
     * is a literal, so the time is read as IST, while the output uses the device's default zone,
     * so the printed day follows that zone. Month names follow the default locale, and on a
     * ParseException the trace is printed and "" is returned.
     */
    private String getDateAs_dd_MMM_yyyy(String inputDate) {
        DateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
        String formattedDate = "";
        try {
            formattedDate = outputFormat.format(dateFormat.parse(inputDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Implemented by the screen holding the list; receives the tapped entry for the wish and edit
     * buttons.
     */
    public interface LongServiceWishListener {
        void onWishUserClicked(Greetings greetings);

        void onEditClicked(Greetings greetings);
    }
}
