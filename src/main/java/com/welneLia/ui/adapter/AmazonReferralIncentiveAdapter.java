/*
 * RecyclerView adapter that renders each AmazonIncentiveData entry as one row of four text fields:
 * station, lob, incentive per referral and incentive on. The holder looks up the four TextViews
 * once per inflated row. onBindViewHolder then copies the entry at that position into them.
 */
package com.welneLia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.entity.amazondpl.AmazonIncentiveData;

import java.util.ArrayList;

public class AmazonReferralIncentiveAdapter extends RecyclerView.Adapter<AmazonReferralIncentiveAdapter.AmazonReferralIncentiveHolder> {

    private final Context context;
    /**
     * The caller's list is stored as given. Later changes to it show only after the caller
     * notifies the adapter.
     */
    private final ArrayList<AmazonIncentiveData> incentiveDatas;

    public AmazonReferralIncentiveAdapter(Context context, ArrayList<AmazonIncentiveData> incentiveData) {
        this.context = context;
        incentiveDatas = incentiveData;
    }

    @NonNull
    @Override
    public AmazonReferralIncentiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent but attachToRoot false, so the layout params come from the
        // parent while the RecyclerView does the attaching itself.
        return new AmazonReferralIncentiveHolder(LayoutInflater.from(context).inflate(R.layout.cell_amzref_incentive, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AmazonReferralIncentiveHolder holder, int position) {
        final AmazonIncentiveData incentiveData = incentiveDatas.get(position);
        holder.mTvStation.setText(incentiveData.station);
        holder.mTvLOB.setText(incentiveData.lob);
        holder.mTvIncentivePerReferral.setText(incentiveData.incentivePerReferral);
        holder.mTvIncentiveOn.setText(incentiveData.incentiveOn);

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to read from it.
        return incentiveDatas!= null?incentiveDatas.size():0;
    }

    /**
     * Static nested holder that keeps no reference to the adapter. Its views are found once and
     * reused on every rebind of the same row.
     */
    static class AmazonReferralIncentiveHolder extends RecyclerView.ViewHolder {
        private final TextView mTvStation;
        private final TextView mTvLOB;
        private final TextView mTvIncentivePerReferral;
        private final TextView mTvIncentiveOn;
        public AmazonReferralIncentiveHolder(@NonNull View itemView) {
            super(itemView);
            mTvStation = itemView.findViewById(R.id.tv_amzref_incen_station);
            mTvLOB = itemView.findViewById(R.id.tv_amzref_incen_lob);
            mTvIncentivePerReferral = itemView.findViewById(R.id.tv_amzref_incen_perref);
            mTvIncentiveOn = itemView.findViewById(R.id.tv_amzref_incen_on);
        }
    }
}
