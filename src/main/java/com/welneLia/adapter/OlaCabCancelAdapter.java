/*
 * Lists cancellation reasons as plain strings and reports the tapped reason through a callback,
 * together with the booking id fixed at construction. setCabCancelCallback must be called before
 * any row is tapped, because the click handler calls the callback directly. add and remove turn
 * RideCancelReasons items into strings through getCarName and tell the RecyclerView which row
 * changed.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.entity.olaUtils.RideCancelReasons;
import com.welneLia.interfaces.CabCancelCallback;

import java.util.List;

public class OlaCabCancelAdapter extends RecyclerView.Adapter<OlaCabCancelAdapter.CabViewHolder> {

    private List<String> cancelReasons;
    private Context context;
    private CabCancelCallback cabCancelCallback;
    /**
     * Passed unchanged into every cancelCab call, so all reasons in this list apply to one
     * booking.
     */
    private String bookingId;

    public OlaCabCancelAdapter(Context context, List<String> cancelReasons, String bookingId){
        this.context = context;
        this.cancelReasons = cancelReasons;
        this.bookingId = bookingId;
    }

    public void setCabCancelCallback(CabCancelCallback cabCancelCallback) {
        this.cabCancelCallback = cabCancelCallback;
    }

    /**
     * The position must be between 0 and the current size; the string from getCarName is stored,
     * not the item.
     */
    public void add(int position, RideCancelReasons.CancelReasons item) {
        cancelReasons.add(position, String.valueOf(item.getCarName()));
        notifyItemInserted(position);
    }

    public void remove(RideCancelReasons.CancelReasons item) {
        // Matches the first equal string; if the same reason appears twice, only the first copy is
        // removed. The reason must be in the list, because the index is used directly.
        int position = cancelReasons.indexOf(String.valueOf(item.getCarName()));
        cancelReasons.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return cancelReasons.size();
    }

    @Override
    public CabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ola_cab_cancel_list_item, parent, false);
        return new CabViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CabViewHolder holder, final int position) {
        holder.cancelReasonText.setText(cancelReasons.get(position));
        // The colour is set to black on every bind, so recycled rows always look the same.
        holder.cancelReasonText.setTextColor(ContextCompat.getColor(context, R.color.black));
        holder.itemView.setOnClickListener(view -> {
            // The reason at the bound position is sent as the string itself, not its index.
            cabCancelCallback.cancelCab(bookingId, cancelReasons.get(position));
        });
    }

    public class CabViewHolder extends RecyclerView.ViewHolder{
        LinearLayout llParent;
        TextView cancelReasonText;
        View itemView;
        public CabViewHolder(View v){
            super(v);
            itemView = v;
            // Only the reason text is looked up; the row root is kept for the tap listener.
            cancelReasonText = v.findViewById(R.id.cab_cancel_reason);
        }
    }
}
