/*
 * Lists the users who liked or reacted to a post, picking a plain row, a row with a reaction image
 * or a paging spinner from each element's class. When the RecyclerView already has a
 * LinearLayoutManager, a scroll listener calls OnLoadMoreListener once the last visible row comes
 * within visibleThreshold rows of the end. It then holds further calls until the item count grows.
 * The host replaces rows with setData, appends pages with addNewData and strips a trailing spinner
 * with deleteLastData. Tapping a name opens ProfileRNR for that user.
 */
package com.welneLia.adapter.NewsfeedAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;
import com.welneLia.activity.ProfileRNR;
import com.welneLia.databinding.LikeWithReactionFragmentItemBinding;
import com.welneLia.entity.rewards.LikeCommentSingleEntry;
import com.welneLia.interfaces.OnLoadMoreListener;
import com.welneLia.kotlin.reactions.ReactedUserItem;

import java.util.ArrayList;

public class LikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final  String TAG = "LikeAdapter";
    private final int TYPE_ITEM = 1;
    private final int TYPE_PROGRESS = 0;
    private final int TYPE_ITEM_WITH_REACTIONS = 2;
    private SharedPreferences prefs;
    private Context mContext;
    /**
     * Mixed list of LikeCommentSingleEntry, ReactedUserItem and spinner placeholders;
     * getItemViewType reads only each element's class.
     */
    private ArrayList<Object> data;
    private OnLoadMoreListener onLoadMoreListener;
    private int pageSize;
    private RecyclerView recyclerView;
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * How close, in rows, the last visible row may get to the end before a load is requested.
     */
    private int visibleThreshold = 3;
    /**
     * Set when a load is requested and cleared only by the scroll listener, once the item count
     * exceeds previousTotal.
     */
    private boolean loading;
    /**
     * Item count recorded when the last load was seen to finish.
     */
    private int previousTotal = 0;

    public LikeAdapter(Context mContext, @NonNull RecyclerView recyclerView, int pageSize) {
        this.mContext = mContext;
        data = new ArrayList<>();
        this.pageSize = pageSize;
        this.recyclerView = recyclerView;
        prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        // The listener is attached only if a LinearLayoutManager is set before the adapter is
        // built; otherwise onLoadMore is never called.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager
                            .findLastVisibleItemPosition();

                    // A fetch counts as finished once the item count grows past the last recorded
                    // total. setData resets previousTotal, so a shorter list does not block loading.
                    if (loading) {
                        if (totalItemCount > previousTotal) {
                            loading = false;
                            previousTotal = totalItemCount;
                        }

                    }

                    // Example: with 20 items and the last visible row at position 17, 20 <= 17 + 3
                    // holds and a load starts; at position 16, 20 <= 19 fails and nothing happens.
                    if (!loading
                            && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        // End has been reached

                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }

                        // Set even when no listener is registered, so later scrolls wait until the
                        // item count grows.
                        loading = true;
                    }


                }
            });
        }
    }


    /**
     * Replaces all rows and resets the recorded total used by the loading bookkeeping.
     */
    public void setData(ArrayList<? extends Object> myDataSet) {
        previousTotal = 0;
        data.clear();
        data.addAll((ArrayList<?>) myDataSet);

        notifyDataSetChanged();
    }

    /**
     * Appends a page without resetting previousTotal, so the larger count is what ends the loading
     * state on the next scroll.
     */
    public void addNewData(ArrayList<Object> myDataSet) {
        data.addAll(myDataSet);

        notifyDataSetChanged();
    }

    /**
     * Removes from the list without any notify call, so the RecyclerView reflects it only after
     * the caller notifies or the next setData or addNewData rebinds everything.
     */
    public void deleteLastData(){
        int size = data.size();

        // Only a trailing spinner entry is removed; a real item at the end is kept.
        if(size > 0 && getItemViewType(size - 1) == TYPE_PROGRESS) {
            data.remove(size - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // An element of any other class is a spinner placeholder.
        if(data.get(position) instanceof LikeCommentSingleEntry)
            return TYPE_ITEM;
        else if(data.get(position) instanceof ReactedUserItem)
            return TYPE_ITEM_WITH_REACTIONS;
        return TYPE_PROGRESS;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_ITEM) {

            holder = new LikeViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.like_fragment_item, parent, false));

        }else if (viewType == TYPE_ITEM_WITH_REACTIONS) {

            holder = new LikeWithReactionsViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.like_with_reaction_fragment_item, parent, false));

        } else {

            // The spinner row binds no data; ProgressViewHolder only wraps the inflated layout.
            holder =  new ProgressViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.paging_progress_layout, parent, false));

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof LikeViewHolder){

            final LikeViewHolder viewHolder = (LikeViewHolder) holder;
            final LikeCommentSingleEntry like = (LikeCommentSingleEntry) data.get(position);
            viewHolder.tvName.setText(like.getFullName());

            Glide.with(mContext).load(like.getIcon())
                    .placeholder(R.drawable.ic_image_placeholder_buzz)
                    .into(viewHolder.img);

            // Each optional field is set or hidden on every bind, because recycled holders keep
            // the previous row's text and visibility.
            if(like.getEmail() != null && !like.getEmail().isEmpty()) {
                viewHolder.tvEmail.setText(like.getEmail());
                viewHolder.tvEmail.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvEmail.setVisibility(View.GONE);
            }
            // hide designation for corporate id 1030
            if(like.getDesignation() != null
                    && !like.getDesignation().isEmpty()
                    && !(prefs.getString("font_corporate_id","").equals("1030"))) {
                viewHolder.tvDesignation.setText(like.getDesignation());
                viewHolder.tvDesignation.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvDesignation.setVisibility(View.GONE);
            }

            viewHolder.tvName.setOnClickListener(v -> {

                Intent i = new Intent(mContext, ProfileRNR.class);
                i.putExtra("type",1);
                // Plain rows open the profile by getLikeUserId, while reaction rows use
                // ReactedUserItem.getUserId.
                i.putExtra("user_id", like.getLikeUserId());
                mContext.startActivity(i);
            });

        } else if (holder instanceof LikeWithReactionsViewHolder){

            final LikeWithReactionsViewHolder viewHolder = (LikeWithReactionsViewHolder) holder;
            final ReactedUserItem like = (ReactedUserItem) data.get(position);
            viewHolder.getBinding().likeName.setText(like.getName());

            Glide.with(mContext).load(like.getProfileUrl())
                    .placeholder(R.drawable.ic_image_placeholder_buzz)
                    .into(viewHolder.getBinding().likeImage);

            // The reaction image has its own placeholder, separate from the profile image's.
            Glide.with(mContext).load(like.getReactionUrl())
                    .placeholder(R.drawable.place_holder_default_card)
                    .into(viewHolder.getBinding().ivReaction);

            if(like.getEmail() != null && !like.getEmail().isEmpty()) {
                viewHolder.getBinding().likeEmail.setText(like.getEmail());
                viewHolder.getBinding().likeEmail.setVisibility(View.VISIBLE);
            } else {
                viewHolder.getBinding().likeEmail.setVisibility(View.GONE);
            }

            // Reaction rows never show a designation, whatever the corporate preference checked
            // for plain rows.
            viewHolder.getBinding().likeDesignation.setVisibility(View.GONE);
            viewHolder.getBinding().likeName.setOnClickListener(v -> {

                Intent i = new Intent(mContext, ProfileRNR.class);
                i.putExtra("type",1);
                i.putExtra("user_id", like.getUserId());
                mContext.startActivity(i);
            });

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class LikeViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private ShapeableImageView img;
        private TextView tvEmail;
        private TextView tvDesignation;

        public LikeViewHolder(View v) {
            super(v);
            tvName = (TextView) v.findViewById(R.id.like_name);
            img = (ShapeableImageView) v.findViewById(R.id.like_image);
            tvEmail = (TextView) v.findViewById(R.id.like_email);
            tvDesignation = (TextView) v.findViewById(R.id.like_designation);
        }
    }

    /**
     * Wraps the generated view binding, which must match the like_with_reaction_fragment_item
     * layout inflated in onCreateViewHolder; rows reach their views through getBinding.
     */
    public class LikeWithReactionsViewHolder extends RecyclerView.ViewHolder {

        private final LikeWithReactionFragmentItemBinding binding;

        public LikeWithReactionsViewHolder(View itemView) {
            super(itemView);
            this.binding = LikeWithReactionFragmentItemBinding.bind(itemView);
        }

        public LikeWithReactionFragmentItemBinding getBinding() {
            return binding;
        }
    }
}
