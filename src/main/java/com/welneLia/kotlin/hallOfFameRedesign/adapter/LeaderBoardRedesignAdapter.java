/*
 * Shows a paged leaderboard in a RecyclerView whose list mixes MonetaryAwards rows with String
 * markers, which are drawn as progress spinners. Paging is driven by the enclosing
 * NestedScrollView: reaching its exact bottom while the loading flag is set calls the load-more
 * listener and clears the flag. addProgressBar appends a marker and sets the flag again, and
 * addNewData appends a page. deleteLastData drops a trailing marker and stops paging when the list
 * length is not a whole number of pages. Rows show rank, award count, designation and avatar, and
 * tapping one opens that user's profile.
 */
package com.welneLia.kotlin.hallOfFameRedesign.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welneLia.R;
import com.welneLia.activity.ProfileRNR;
import com.welneLia.entity.MonetaryAwards;
import com.welneLia.interfaces.OnLoadMoreListener;
import com.welneLia.utils.textDrawable.GetInitials;
import com.welneLia.utils.textDrawable.TextDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LeaderBoardRedesignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = LeaderBoardRedesignAdapter.class.getSimpleName();

    private final int TYPE_ITEM = 1;
    private final int TYPE_PROGRESS = 0;
    /**
     * Mixed list: MonetaryAwards entries render as rows, and anything else renders as a progress
     * item.
     */
    private List<Object> data;
    private Context ctx;

    private NestedScrollView nestedScrollView;
    private int totalItemCount, visibleThreshold = 3;
    /**
     * True means one load-more may fire when the bottom is reached; it starts true so the first
     * bottom hit requests the next page.
     */
    private boolean loading = true;
    private int previousTotal = 0;

    private int lastVisibleItem;

    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Expected items per page; deleteLastData divides by it, so it must be non-zero.
     */
    private int pageSize;
    private SharedPreferences prefs;

    public LeaderBoardRedesignAdapter(Context ctx, NestedScrollView nestedScrollView, int pageSize) {
        this.ctx = ctx;
        data = new ArrayList<>();

        this.pageSize = pageSize;
        this.nestedScrollView = nestedScrollView;

        this.prefs = PreferenceManager.getDefaultSharedPreferences(ctx);

        // Without a scroll view no listener is installed, and onLoadMore is never triggered from
        // this adapter.
        if (nestedScrollView != null){
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Fires only when scrollY equals content height minus viewport height, i.e.
                    // the view is scrolled fully down; for example, content of 2000 px in a 1500
                    // px viewport fires at scrollY 500.
                    if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
                        if (loading){
                            // Cleared before the callback so repeated scroll events at the bottom
                            // do not request again until addProgressBar sets the flag back.
                            loading = false;
                            onLoadMoreListener.onLoadMore();
                        }
                    }
                }
            });
        }

    }

    public void setData(ArrayList<Object> myDataSet) {
        // Replaces every entry, including any progress marker.
        data.clear();
        data.addAll(myDataSet);
        notifyDataSetChanged();
    }

    public void addNewData(ArrayList<Object> myDataSet) {
        data.addAll(myDataSet);
        notifyDataSetChanged();
    }

    public void deleteLastData() {
        // The marker counts toward the size. For example, with pageSize 10 a list of 25 gives 25 %
        // 10 = 5, so paging stops and a trailing String is removed. A list of 20 is left
        // untouched, and loading keeps its value.
        int pos = this.data.size();

        if (this.data.size() > 0) {
            if (pos % this.pageSize != 0) {
                loading = false;
                // Only a String marker is removed; a trailing award row stays, but the list is
                // refreshed either way.
                if (this.data.get(pos - 1) instanceof String) {
                    this.data.remove(pos - 1);
                }
                notifyDataSetChanged();
            }
        }
    }

    public void addProgressBar() {
        ArrayList<Object> temp = new ArrayList<>();
        // Any String works as the marker, because getItemViewType treats every non-MonetaryAwards
        // entry as progress.
        temp.add("abc");
        data.addAll(temp);
        loading = true;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position) instanceof MonetaryAwards ? TYPE_ITEM : TYPE_PROGRESS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.gz_leaderboard_item, parent, false);
            viewHolder = new HOFViewHolder(view);
        } else {// = viewType == TYPE_PROGRESS

            View layoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.paging_progress_layout, parent, false);
            viewHolder = new ProgressViewHolder(layoutView);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HOFViewHolder) {
            HOFViewHolder hofViewHolder = (HOFViewHolder) holder;
            final MonetaryAwards monetaryAwards = (MonetaryAwards) data.get(position);

            hofViewHolder.tvUserName.setText(monetaryAwards.getUser_name());
            // The rank text set next is the binding position plus 4, so position 0 shows 4 and
            // position 5 shows 9.
            hofViewHolder.tvUserName.setTextColor(ctx.getResources().getColor(R.color.app_black_color));

            //R.id.tv_rank
            hofViewHolder.tvRank.setText(String.format(Locale.ENGLISH, "%d", hofViewHolder.getBindingAdapterPosition() + 4));

            //R.id.tv_points
            if (monetaryAwards.getNo_of_awards() != null) {
                // A null award count hides this field; any other value shows it.
                hofViewHolder.tvPoints.setVisibility(View.VISIBLE);
                // Singular wording is used for counts of 1 or less: 1 gives "1 Award", 0 gives "0
                // Award" and 3 gives "3 Awards".
                if (monetaryAwards.getNo_of_awards() <=1) {
                    hofViewHolder.tvPoints.setText(String.format(Locale.ENGLISH, "%d Award", monetaryAwards.getNo_of_awards()));
                }else {
                    hofViewHolder.tvPoints.setText(String.format(Locale.ENGLISH, "%d Awards", monetaryAwards.getNo_of_awards()));
                }
                hofViewHolder.tvPoints.setTextColor(ctx.getResources().getColor(R.color.app_login_color));
                // Colour and typeface are set on every bind because recycled holders reuse the
                // same views.
                hofViewHolder.tvPoints.setTypeface(null, Typeface.NORMAL);
            } else
                hofViewHolder.tvPoints.setVisibility(View.GONE);

            // The designation is shown after the hof_designation string and a space; a null or
            // empty designation hides the line.
            if (monetaryAwards.getDesignation() != null && !monetaryAwards.getDesignation().isEmpty()) {
                hofViewHolder.tvUserCorporate.setVisibility(View.VISIBLE);
                hofViewHolder.tvUserCorporate.setText(ctx.getString(R.string.hof_designation).concat(" ").concat(monetaryAwards.getDesignation()));
            } else
                hofViewHolder.tvUserCorporate.setVisibility(View.GONE);

            //R.id.imgUser
            if (monetaryAwards.getUser_image() != null && !monetaryAwards.getUser_image().isEmpty()) {
                // Remote images are cropped to a circle, and the placeholder shows while loading.
                Glide.with(ctx).load(monetaryAwards.getUser_image())
                .placeholder(R.drawable.ic_user_no_img_icon)
                        .circleCrop()
                        .into(hofViewHolder.imgUserImage);
            } else {
                try {
                    // With no image URL, a 150 by 150 round badge of the user's initials is drawn,
                    // with its colour picked from the adapter position.
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .fontSize(60)
                            .height(150)
                            .width(150)
                            .endConfig()
                            .buildRound(GetInitials.Companion.getInitialChars(monetaryAwards.getUser_name()), TextDrawable.getColor(position));

                    hofViewHolder.imgUserImage.setImageDrawable(drawable);
                } catch (Exception e) {
                    // Any exception while building the badge falls back to the generic user icon.
                    hofViewHolder.imgUserImage.setImageResource(R.drawable.ic_user_no_img_icon);

                }
            }

            // Opens the profile screen with type 1 and this row's id; the listener is set again on
            // each bind so it always holds the current entry.
            hofViewHolder.parent.setOnClickListener(view -> {
                Intent myIntent = new Intent(ctx, ProfileRNR.class);
                myIntent.putExtra("type", 1);
                myIntent.putExtra("user_id", monetaryAwards.getId());
                ctx.startActivity(myIntent);
            });

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the row views, looked up once for each inflated layout.
     */
    private static class HOFViewHolder extends RecyclerView.ViewHolder {
        TextView tvPoints, tvRank, tvUserName, tvUserCorporate;
        ImageView imgUserImage;
        LinearLayout parent;

        HOFViewHolder(View v) {
            super(v);
            this.tvPoints = v.findViewById(R.id.tv_points);
            this.tvRank = v.findViewById(R.id.tv_rank);
            this.tvUserName = v.findViewById(R.id.tv_user_name);
            this.imgUserImage = v.findViewById(R.id.imgUser);
            this.parent = v.findViewById(R.id.ll_parent);
            this.tvUserCorporate = v.findViewById(R.id.tv_user_corporate);
        }
    }

    /**
     * Holds the paging spinner layout; nothing is bound to it.
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View v) {
            super(v);
        }
    }
}
