/*
 * Shows reward notifications in a paged RecyclerView that can mix notification rows with progress
 * rows. A scroll listener attached in the constructor asks the OnLoadMoreListener for the next
 * page when the user nears the end. Callers then append results with addNewData, or replace
 * everything with setData, which also resets the paging counters. Tapping a notification marks it
 * read, both locally and on the server when it was unread, and then, depending on its trigger id,
 * opens a comments dialog or a redeem screen. The context must be an AppCompatActivity that also
 * implements OnDismissDialog, and its Application must be an ACApplication.
 */
package com.welneLia.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.error.AuthFailureError;
import com.android.volley.request.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welneLia.R;
import com.welneLia.activity.RedeemActivity;
import com.welneLia.activity.RedeemCategory;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.rewards.NotificationResponse;
import com.welneLia.fragments.NewCommentsFragmentDialog;
import com.welneLia.interfaces.OnDismissDialog;
import com.welneLia.interfaces.OnLoadMoreListener;
import com.welneLia.model.GetData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardNotiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type ids. Any entry in data that is not a NotificationResponse is treated as a progress
     * row.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_PROGRESS = 0;
    private int pageSize;
    private Context mContext;
    private ArrayList<Object> data;
    private boolean isEnglish;
    private String currentLangCode;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Paging state written by the scroll listener: lastVisibleItem and totalItemCount are sampled
     * on each scroll, loading blocks repeat requests, and previousTotal is the item count when the
     * last load started.
     */
    private int lastVisibleItem, totalItemCount;
    private boolean loading;
    private RecyclerView recyclerView;
    /**
     * A load is requested once the last visible row is within this many rows of the end.
     */
    private int visibleThreshold = 3;
    private int previousTotal = 0;
    private SharedPreferences prefs;


    public class NotiViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llMain;
        private TextView tvDesc;
        private ImageView img;
        private TextView tvDate;

        public NotiViewHolder(View v) {
            super(v);
            llMain = (LinearLayout) v.findViewById(R.id.noti_main);
            tvDesc = (TextView) v.findViewById(R.id.notification_text);
            img = (ImageView) v.findViewById(R.id.notification_item_pic);

            tvDate = (TextView) v.findViewById(R.id.notification_date);
        }

    }

    /**
     * Holder for the loading row; it has no data to bind.
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;

        ProgressViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.award_progressbar);
        }
    }


    public RewardNotiAdapter(Context context, RecyclerView rv, int totalPages, boolean isEnglish, String currentLangCode) {
        mContext = context;
        data = new ArrayList<>();
        pageSize = totalPages;
        this.recyclerView = rv;
        this.isEnglish = isEnglish;
        this.currentLangCode = currentLangCode;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // for lazy loading
        if (rv.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // A load counts as finished once the item count grows past the count recorded
                    // when it started; only then can another load be requested.
                    if (loading && (totalItemCount > previousTotal)) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                    // For example, with 20 items, last visible 17 and threshold 3, 20 <= 20
                    // triggers onLoadMore. loading stays true until the count rises above 20.
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        loading = true;
                    }
                }
            });
        }
    }

    public void setData(ArrayList<?> myDataSet) {
        data.clear();
        data.addAll(myDataSet);
        // Paging counters are reset along with the data, so the listener can request a new page
        // for the fresh list.
        previousTotal = 0;
        loading = false;

        notifyDataSetChanged();
    }

    /**
     * Appends after any existing entries and redraws all rows; the paging flags are left for the
     * scroll listener to clear.
     */
    public void addNewData(ArrayList<?> myDataSet) {
        data.addAll(myDataSet);
        notifyDataSetChanged();
    }

    public void deleteLastData() {

        // Removes the last entry when there is one, such as a trailing progress row; an empty list
        // is left unchanged.
        if (data.size() > 0)
            data.remove(data.size() - 1);


    }

    @Override
    public int getItemViewType(int position) {
        if (data.get(position) instanceof NotificationResponse) {
            return TYPE_ITEM;
        } else {
            return TYPE_PROGRESS;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.award_notifaction_item, parent, false);
            viewHolder = new NotiViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.paging_progress_layout, parent, false);

            viewHolder = new RewardNotiAdapter.ProgressViewHolder(v);
        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof NotiViewHolder ) {
            // Type-safe because onCreateViewHolder creates a NotiViewHolder only for positions
            // whose entry is a NotificationResponse.
            NotificationResponse item = (NotificationResponse) data.get(position);
            ((NotiViewHolder) holder).tvDesc.setText(item.getMessage());

            // A null or empty timestamp leaves tvDate unchanged, so a recycled row may keep an
            // earlier row's date.
            if (item.getCreatedAt() != null && !item.getCreatedAt().isEmpty()) {
                String date = getDate(item.getCreatedAt(), "dd MMM yyyy - hh:mm a", 0);
                ((NotiViewHolder) holder).tvDate.setText(date);
            }

            Glide.with(mContext).setDefaultRequestOptions(new RequestOptions()
                    .placeholder(R.drawable.profile_place_holder)
                    .error(R.drawable.profile_place_holder))
                    .load(item.getIcon()).circleCrop().into(((NotiViewHolder) holder).img);

            // Read rows use the drawable background and unread rows use the unread_notification
            // colour.
            if (item.getRead()) {
                ((NotiViewHolder) holder).llMain.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_nomination_details));

            } else {
                ((NotiViewHolder) holder).llMain.setBackgroundColor(ContextCompat.getColor(mContext, R.color.unread_notification));

            }

            ((NotiViewHolder) holder).llMain.setOnClickListener(v -> {
                // The server is told only on the first tap. The local flag and background are
                // updated right away, without waiting for the request.
                if (!item.getRead()) {
                    changeReadStatus(item.getId());
                }

                item.setRead(true);
                ((NotiViewHolder) holder).llMain.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_nomination_details));

                if (item.getTriggerId() != null) {
                    switch (item.getTriggerId()) {
                        case 101:
                            // Trigger 101 opens the comments dialog for the linked news feed item.
                            // The cast fails unless mContext is an AppCompatActivity that
                            // implements OnDismissDialog.
                            FragmentTransaction transaction = ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction();
                            NewCommentsFragmentDialog fragment = NewCommentsFragmentDialog.newInstance(String.valueOf(item.getNewsFeedId()), isEnglish, currentLangCode);

                            fragment.setOnDismissListener((OnDismissDialog) mContext, holder.getAdapterPosition());

                            fragment.show(transaction, "comment_frag");
                            break;

                        case 102:
                            // Trigger 102 goes to RedeemCategory when section data is loaded, and
                            // otherwise to RedeemActivity with empty section extras, deal type 0
                            // and sorting by "Popularity". Any other trigger id only marks the
                            // notification read.
                            if (GetData._instance.getSectionsList() != null &&
                                    GetData._instance.getSectionsList().size() > 0) {
                                Intent intent = new Intent(mContext, RedeemCategory.class);
                                mContext.startActivity(intent);

                            } else {
                                Intent intent = new Intent(mContext, RedeemActivity.class);
                                intent.putExtra("section_id", "");
                                intent.putExtra("section_name", "");
                                intent.putExtra("deal_type", 0);
                                intent.putExtra("sortBy", "Popularity");
                                mContext.startActivity(intent);

                            }
                            break;
                    }
                }

            });


        } else if (holder instanceof RewardNotiAdapter.ProgressViewHolder) {
            ((RewardNotiAdapter.ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }


    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Parses an input timestamp in yyyy-MM-dd'T'HH:mm:ss form and re-formats it using preferences.
     * The default is "dd MMM yyyy", or "MMM dd yyyy" when dmy_date_format is true. "-hh:mm a" is
     * appended unless display_time is false. Text that cannot be parsed returns an empty string.
     */
    public String getDate(String oldDateString, String Str_Date, long deviation) {

        try {
            String dateFormat = "dd MMM yyyy";

            if(prefs.getBoolean("dmy_date_format", false)){
                dateFormat = "MMM dd yyyy";
            }

            if(prefs.getBoolean("display_time", true)){
                dateFormat = dateFormat.concat("-hh:mm a");
            }

            // Neither formatter is given a locale or time zone, so both use the device defaults.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = sdf.parse(oldDateString);
            date.setTime(date.getTime());
            SimpleDateFormat outputFormat = new SimpleDateFormat(dateFormat);
            return outputFormat.format(date);


        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * POSTs the notification id as reward_notification_id, with the stored authentication_token in
     * a "token" header; an empty string is sent when no token is stored. Requires mContext to be
     * an Activity whose Application is an ACApplication.
     */
    private void changeReadStatus(int id) {
        RequestQueue requestQueue = ((ACApplication) ((Activity) mContext).getApplication())
                .getRequestQueue();
        JSONObject params = new JSONObject();
        try {
            params.put("reward_notification_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest typeJSONObjectRequest = new JsonObjectRequest
                (Request.Method.POST, URLConstant.get().CHANGE_NOTI_STATUS, params, response -> {
                    Log.e("response",response.toString());
                }, error -> {

                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<>();

                        headers.put("token", prefs.getString("authentication_token", ""));
                        return headers;
                    }
                };

        // Caching is turned off so the status change is always sent to the server.
        typeJSONObjectRequest.setShouldCache(false);
        requestQueue.add(typeJSONObjectRequest);

    }


}
