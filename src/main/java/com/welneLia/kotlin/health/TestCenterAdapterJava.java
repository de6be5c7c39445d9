/*
 * Lists test centres (CCList entries) in a RecyclerView, and any entry that is not a CCList shows
 * as a progress row. A scroll listener on a LinearLayoutManager asks for the next page when the
 * last visible row comes within three of the end. The loading and previousTotal fields limit this
 * to one request for each growth of the list. Each row offers map navigation when it has
 * coordinates, or otherwise an online booking link opened in WebViewActivity, plus a phone action
 * that passes the number to the PhoneCallback. The user's location and whether to show distances
 * are read once, in the constructor.
 */
package com.welneLia.kotlin.health;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.welneLia.R;
import com.welneLia.activity.WebViewActivity;
import com.welneLia.interfaces.OnLoadMoreListener;
import com.welneLia.kotlin.health.entity.CCList;
import com.welneLia.utils.GetTargetLatLong;

import java.util.ArrayList;

public class TestCenterAdapterJava extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final int TYPE_ITEM = 1;
    private final int TYPE_PROGRESS = 0;
    /**
     * Mixed list: CCList entries render as rows, and any other object renders as a progress item.
     */
    private ArrayList<Object> data;
    private Context context;
    private int totalItemCount, visibleThreshold = 3;
    /**
     * Starts false so the first scroll can request a page; it stays true while a request is
     * pending, until the item count grows.
     */
    private boolean loading;
    private int previousTotal = 0;
    private int lastVisibleItem;
    private OnLoadMoreListener onLoadMoreListener;
    private int pageSize;
    /**
     * Device location read at construction; it feeds the distance label and is the start point of
     * routes.
     */
    private LatLng latLng;
    /**
     * Read once; it chooses between a route from latLng and a plain map pin when navigating.
     */
    private boolean showDist;
    private PhoneCallback phoneCallback;

    public TestCenterAdapterJava(Context ctx, RecyclerView recyclerView, int pageSize) {
        this.context = ctx;
        data = new ArrayList<>();
        this.pageSize = pageSize;
        showDist = GetTargetLatLong.showDist(ctx);
        latLng = GetTargetLatLong.getLocation(ctx);
        // Paging works only if a LinearLayoutManager is already set on the view; with any other
        // manager no listener is installed.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    if (loading) {
                        // A count larger than the recorded one means the requested page has
                        // arrived, so a new request is allowed.
                        if (totalItemCount > previousTotal) {
                            loading = false;
                            previousTotal = totalItemCount;
                        }
                    }
                    // Worked case: 20 items with row 17 last visible gives 20 <= 17 + 3, so the
                    // next page is requested.
                    if (!loading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                        // End has been reached
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // Set even when no listener is registered, so paging stays blocked until
                        // the count grows.
                        loading = true;
                        // Records the count at request time; the list must grow past it before
                        // loading is cleared.
                        previousTotal = linearLayoutManager.getItemCount();
                    }
                }
            });
        }
    }

    public void setData(ArrayList<Object> myDataSet) {
        data.clear();
        data.addAll(myDataSet);
        notifyDataSetChanged();
    }

    public void addNewData(ArrayList<Object> myDataSet) {
        data.addAll(myDataSet);
        notifyDataSetChanged();
    }

    /**
     * Removes the last entry of any type when the size is not a multiple of pageSize. For example,
     * with pageSize 10, 21 entries lose index 20 while 20 entries are kept. No notify call is made
     * here, and pageSize must be non-zero.
     */
    public void deleteLastData() {
        int pos = this.data.size();

        if (this.data.size() > 0) {
            if (pos % this.pageSize != 0) {
                this.data.remove(pos - 1);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position) instanceof CCList ? TYPE_ITEM : TYPE_PROGRESS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_ITEM) {
            View layoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.test_centers_item, parent, false);
            viewHolder = new ItemViewHolder(layoutView);
        } else {// = viewType == TYPE_PROGRESS

            View layoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.paging_progress_layout, parent, false);
            viewHolder = new ProgressViewHolder(layoutView);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            final CCList list = (CCList) data.get(position);

            // Coordinates take precedence over a booking link, so a centre that has both shows
            // Navigate.
            if (list.getLatitude() != null && list.getLongitude() != null) {
                itemViewHolder.llNavigate.setVisibility(View.VISIBLE);
                itemViewHolder.btnNav.setText("Navigate");
                itemViewHolder.imgNav.setImageResource(R.drawable.health_nav);
                itemViewHolder.tvDist.setVisibility(View.VISIBLE);
                // Distance to latLng rounded to one decimal, so 3.46 becomes "3.5 km"; the default
                // locale decides the decimal separator.
                itemViewHolder.tvDist.setText(String.format("%s km", String.format("%.1f", list.getDist(latLng))));
            } else if (list.getBookingLink() != null && !list.getBookingLink().isEmpty()) {
                itemViewHolder.llNavigate.setVisibility(View.VISIBLE);
                itemViewHolder.btnNav.setText("Book Online");
                itemViewHolder.tvDist.setVisibility(View.GONE);
                itemViewHolder.imgNav.setImageResource(R.drawable.calendar);
            } else {
                itemViewHolder.tvDist.setVisibility(View.GONE);
                itemViewHolder.llNavigate.setVisibility(View.GONE);
            }

            if (list.getName() != null) {
                itemViewHolder.tvAddressTitle.setText(list.getName());
            } else {
                // Cleared explicitly so a recycled row does not keep a previous centre's name.
                itemViewHolder.tvAddressTitle.setText("");
            }
            // The full-address line is hidden on every bind.
            itemViewHolder.tvAddressFull.setVisibility(View.GONE);

            if (list.getPhone() != null && !list.getPhone().isEmpty()) {
                itemViewHolder.llPhone.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.llPhone.setVisibility(View.GONE);
            }

            // Set even when the phone row is hidden; the number goes to the callback given through
            // setPhoneCallback.
            itemViewHolder.llPhone.setOnClickListener(view -> {
                phoneCallback.call(list.getPhone());
            });
            itemViewHolder.llNavigate.setOnClickListener(view -> {
                if (list.getLatitude() != null && list.getLongitude() != null) {
                    // With distances on, this opens a route from latLng to the centre.
                    if (showDist) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr=" + latLng.latitude + "," + latLng.longitude + "&daddr=" + list.getLatitude() + "," + list.getLongitude()));
                        // Targets the Google Maps app directly; if that app is missing, the catch
                        // retries the same URL with any handler.
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr=" + latLng.latitude + "," + latLng.longitude + "&daddr=" + list.getLatitude() + "," + list.getLongitude()));
                            context.startActivity(unrestrictedIntent);
                        }
                    } else {
                        // Without a start point, a geo URI drops a pin at the centre; if nothing
                        // handles geo URIs, the web maps URL is used instead.
                        String strUri = "geo:" + list.getLatitude() + "," + list.getLongitude() + "?q=" + list.getLatitude() + "," + list.getLongitude();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUri));
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            String strUri2 = "http://maps.google.com/maps?q=" + list.getLatitude() + "," + list.getLongitude();
                            Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUri2));
                            context.startActivity(unrestrictedIntent);
                        }
                    }
                } else {
                    // No coordinates means this row was shown for its booking link, which opens in
                    // the app's web view.
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", list.getBookingLink());
                    context.startActivity(intent);
                }
            });
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    public void setPhoneCallback(PhoneCallback phoneCallback) {
        this.phoneCallback = phoneCallback;
    }

    /**
     * Holds the views of one test centre row.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAddressTitle, tvAddressFull, tvDist;
        private LinearLayout llNavigate, llPhone;
        private ImageView imgNav;
        private Button btnNav;

        ItemViewHolder(View itemView) {
            super(itemView);

            tvAddressTitle = itemView.findViewById(R.id.address_title);
            tvAddressFull = itemView.findViewById(R.id.address_full);
            llNavigate = itemView.findViewById(R.id.navigate_ll);
            tvDist = itemView.findViewById(R.id.dist);
            llPhone = itemView.findViewById(R.id.phone_ll);
            imgNav = itemView.findViewById(R.id.img_navigate);
            btnNav = itemView.findViewById(R.id.btn_navigate);
        }
    }

    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Implemented by the host to act on a tapped phone number.
     */
    public interface PhoneCallback {
        void call(String phone);
    }

}
