/*
 * Binds saved notifications to rows that show a title, a description and an optional image, and
 * opens an Activity when a row is tapped. The Activity is chosen by the notification's status
 * string. The list and context given to the constructor are kept as they are, so any later change
 * to that list must be followed by a notify call. Each bind reads the item at the bound position.
 * The click handler reads that item again when the tap happens.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.activity.BaseActivity;
import com.welneLia.activity.DealDetailsActivity;
import com.welneLia.activity.MyBookedTables;
import com.welneLia.entity.SaveNotification;
import com.welneLia.model.GetData;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotiViewHolder> {

    /**
     * Looks up the three child views once per inflated row, so each bind reuses them instead of
     * searching the layout again.
     */
    public class NotiViewHolder extends RecyclerView.ViewHolder{

        private TextView tvTitle, tvDesc;
        private ImageView img;
        /**
         * Keeps the row root, the same view passed to super; the tap listener is attached here.
         */
        private View itemView;

        public NotiViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.notification_title);
            tvDesc = v.findViewById(R.id.notification_desc);
            img = v.findViewById(R.id.notification_img);
            itemView = v;
        }
    }

    private List<SaveNotification> data;
    private Context ctx;

    /**
     * The list is stored, not copied, so the caller and the adapter share one list.
     */
    public NotificationAdapter(Context ctx, ArrayList<SaveNotification> data){
        this.data = data;
        this.ctx = ctx;
    }

    @Override
    public NotificationAdapter.NotiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's root parameters apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_notification_items, parent, false);

        return new NotificationAdapter.NotiViewHolder(v);
    }

    @Override
    public void onBindViewHolder(NotiViewHolder holder, final int position) {
        // A null or empty URL hides the image with GONE so the text can use its space.
        if ((data.get(position).getImgUrl() == null) || (data.get(position).getImgUrl().isEmpty())){
            holder.img.setVisibility(View.GONE);
        }
        else{
            // Visibility is set back to VISIBLE because a recycled holder may have been hidden by
            // an earlier row with no image.
            holder.img.setVisibility(View.VISIBLE);
            GetData._instance.downloadPicassoImage(holder.img, data.get(position).getImgUrl(), ctx, R.drawable.place_holder_noti);
        }
        holder.tvTitle.setText(data.get(position).getNotiTitle());
        holder.tvDesc.setText(data.get(position).getNotiDesc());
        // The item is looked up at the position captured when the row was bound, and its status
        // and ids are read only when the tap happens.
        holder.itemView.setOnClickListener(v -> {
            Intent intent;
            String status = data.get(position).getStatus();
            String secId = data.get(position).getDealId();
            String dispId = data.get(position).getDispId();
            // Status "0" and any status not listed open BaseActivity with no extras. For example,
            // status "4" with disp id "17" sends from_sns true, open_bill_upload true and disp_id
            // "17", while an empty disp id sends only from_sns.
            switch (status){
                case "0":
                default:
                        intent = new Intent(ctx, BaseActivity.class);
                    break;
                case "2":
                        intent = new Intent(ctx, DealDetailsActivity.class);
                        intent.putExtra("call_api" , true);
                        intent.putExtra("deal_id" , secId);
                    break;
                case "3":
                        intent = new Intent(ctx,BaseActivity.class);
                        intent.putExtra("open_section", true);
                        // For status "3" the value from getDealId is sent as the section id.
                        intent.putExtra("section_id", secId);
                    break;
                case "4":
                    intent = new Intent(ctx, MyBookedTables.class);
                    intent.putExtra("from_sns", true);
                    if(!dispId.equalsIgnoreCase("")) {
                        intent.putExtra("open_bill_upload", true);
                        intent.putExtra("disp_id", dispId);
                    }
                    break;
                case "5":
                    intent = new Intent(ctx, BaseActivity.class);
                    intent.putExtra("open_frag", true);
                    intent.putExtra("fragment", "wallet");
                    break;
                case "6":
                    intent = new Intent(ctx, MyBookedTables.class);
                    intent.putExtra("from_sns", true);
                    break;
            }

            // The Activity is started from the context given to the constructor.
            ctx.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
