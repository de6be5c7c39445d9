/*
 * Shows a paged list of award winners, drawing each MonetaryAwards entry as a profile row and any
 * other entry in the list as a progress row. When the RecyclerView uses a LinearLayoutManager, the
 * constructor adds a scroll listener that calls the OnLoadMoreListener once the end of the list is
 * close. The loading flag and previousTotal then block further requests until the item count
 * grows. setData replaces the list and resets that paging state, addNewData appends a page, and
 * deleteLastData can drop a trailing progress entry. Tapping a row logs a tracking event and opens
 * ProfileRNR for that user.
 */
package com.welneLia.adapter.RewardsAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welneLia.R;
import com.welneLia.activity.ProfileRNR;
import com.welneLia.entity.MonetaryAwards;
import com.welneLia.interfaces.OnLoadMoreListener;
import com.welneLia.utils.DataTracking;

import java.util.ArrayList;
import java.util.List;

public class HallOfFameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final String TAG = "HallOfFameAdapter";
    private final int TYPE_ITEM = 1;
    private final int TYPE_PROGRESS = 0;
    private List<Object> data;
    private SharedPreferences prefs;
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    private Context ctx;
    /**
     * A load starts once the last visible position is within this many items of the end of the
     * list.
     */
    private int visibleThreshold = 3;
    private int lastVisibleItem, totalItemCount;
    private int pageSize;
    /**
     * Item count recorded when the last load finished; the count must rise above it before loading
     * is cleared.
     */
    private int previousTotal = 0;
    private RecyclerView recyclerView;

    public HallOfFameAdapter(Context context, RecyclerView mRecyclerView, int pageSize) {
        ctx = context;
        data = new ArrayList<>();
        this.pageSize=pageSize;
        recyclerView=mRecyclerView;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    // A grown item count means the requested page arrived, e.g. previousTotal 10
                    // and a count of 20 clear loading and store 20.
                    if (loading && (totalItemCount > previousTotal)) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                    // With 20 items and the last visible position at 17, 20 <= 17 + 3, so one
                    // request fires and loading blocks repeats until the count grows.
                    if (!loading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        loading = true;
                    }
                }
            });
        }
    }

    /**
     * Resetting previousTotal and loading lets paging start over for a fresh list.
     */
    public void setData(ArrayList<Object> myDataSet) {
        previousTotal = 0;
        loading = false;
        data.clear();
        data.addAll(myDataSet);
        notifyDataSetChanged();
    }

    public void addNewData(ArrayList<Object> myDataSet) {
        data.addAll(myDataSet);
        notifyDataSetChanged();
    }

    /**
     * Removes the last entry only when the size is not a multiple of pageSize. With pageSize 10,
     * size 11 (ten rows plus a progress entry) loses index 10, while size 10 is left alone.
     * pageSize must be non-zero or the modulo throws. No change notification is sent here.
     */
    public void deleteLastData() {
        int hj= data.size();
        if (data.size() > 0 && hj%pageSize!=0)
            data.remove(hj - 1);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything other than MonetaryAwards, including null, gets the progress layout.
        return data.get(position) instanceof MonetaryAwards?TYPE_ITEM:TYPE_PROGRESS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hall_of_fame__item, parent, false);
            vh = new HOFViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.paging_progress_layout, parent, false);
            vh = new ProgressViewHolder(v);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Progress rows have nothing to bind.
        if (holder instanceof HOFViewHolder) {
            HOFViewHolder holderhof = (HOFViewHolder) holder;
            final MonetaryAwards item = (MonetaryAwards) data.get(position);

            holderhof.tvName.setText(item.getUser_name());

            /*Logic to show award count and list for specific corporates*/
            if (!prefs.getString("font_corporate_id", "").equals("693") &&
                    !prefs.getString("font_corporate_id", "").equals("491")){
                // A missing font_corporate_id reads as an empty string, so it takes this
                // award-count branch.
                holderhof.llAwardListParent.setVisibility(View.GONE);
                // Every branch sets visibility explicitly because recycled holders keep the state
                // of the row they showed before.
                if (item.getNo_of_awards()!=null){
                    holderhof.tvAwardCount.setVisibility(View.VISIBLE);
                    // Label, a space, then the number, e.g. the award_counts text followed by "
                    // 3".
                    holderhof.tvAwardCount.setText(ctx.getString(R.string.award_counts).concat(" ").concat(String.valueOf(item.getNo_of_awards())));
                }else{
                    holderhof.tvAwardCount.setVisibility(View.GONE);
                }
            }else{
                holderhof.tvAwardCount.setVisibility(View.GONE);
                if(item.getAwardList()!=null && item.getAwardList().size() > 0) {
                    holderhof.llAwardListParent.setVisibility(View.VISIBLE);
                    final String stringList = item.getAwardList().toString();
                    // List.toString gives "[Gold, Silver]", and dropping the first and last
                    // characters leaves "Gold, Silver".
                    final String listString = stringList.substring(1, stringList.length() - 1);
                    holderhof.tvAwardList.setText(listString);
                }else{
                    holderhof.llAwardListParent.setVisibility(View.GONE);
                }
            }

            // Designation is shown with its label prefix only when it is non-null and non-empty.
            if (item.getDesignation()!=null && !item.getDesignation().isEmpty()) {
                holderhof.tvDesignation.setVisibility(View.VISIBLE);
                holderhof.tvDesignation.setText(ctx.getString(R.string.hof_designation).concat(" ").concat(item.getDesignation()));
            }else{
                holderhof.tvDesignation .setVisibility(View.GONE);
            }
            // Shows the placeholder drawable until the image loads, then crops it to a circle.
            Glide.with(ctx)
                    .load(item.getUser_image())
                    .placeholder(R.drawable.profile_place_holder)
                    .circleCrop().into(holderhof.img);

            // The lambda captures this row's item, so the profile opened matches the row tapped.
            // The tracking call uses the stored user_id, which defaults to 0.
            holderhof.view.setOnClickListener(v -> {
                new DataTracking(ctx).insertDataToTrackTab(0, 5027, "Click on the Hall of Fame Wall User Profile Button",prefs.getInt("user_id",0));
                Intent inten = new Intent(ctx, ProfileRNR.class);
                inten.putExtra("type", 1);
                inten.putExtra("user_id", item.getId());
                ctx.startActivity(inten);
            });
        }
    }
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row's child views once per holder; view keeps the whole row so it can take the
     * click listener.
     */
    class HOFViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvAwardCount;
        private TextView tvDesignation;
        private ImageView img;
        private View view;
        private TextView tvAwardList;
        private LinearLayout llAwardListParent;

        HOFViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.hof_name);
            img = v.findViewById(R.id.hof_image);
            tvAwardCount = v.findViewById(R.id.hof_award_count);
            tvDesignation = v.findViewById(R.id.hof_designation);
            llAwardListParent = v.findViewById(R.id.ll_award_list);
            tvAwardList = v.findViewById(R.id.hof_award_list);
            view = v;
        }
    }

    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

}
