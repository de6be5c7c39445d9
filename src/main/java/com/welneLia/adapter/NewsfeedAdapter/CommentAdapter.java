/*
 * Shows the comments of one newsfeed post in a RecyclerView, mixing comment rows with a view-more
 * row, which is any list element that is not a LikeCommentSingleEntry. Older comments are pushed
 * in at the top through addData, and a newly posted one is appended through addMyComment. The
 * view-more row asks the host for more through the ViewMoreCallback, while isLoading swaps its
 * button for a spinner. Deleting goes through a confirmation prompt, then a Volley POST with the
 * auth token header; a success flag in the reply removes the row and tells the callback to lower
 * its count.
 */
package com.welneLia.adapter.NewsfeedAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.error.AuthFailureError;
import com.android.volley.request.JsonObjectRequest;
import com.pkmmte.view.CircularImageView;
import com.welneLia.R;
import com.welneLia.activity.ProfileRNR;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.rewards.LikeCommentSingleEntry;
import com.welneLia.interfaces.ViewMoreCallback;
import com.welneLia.model.GetData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_ITEM = 1;
    private final int TYPE_PROGRESS = 0;
    private SharedPreferences prefs;
    private Context ctx;
    /**
     * Holds LikeCommentSingleEntry rows plus placeholder objects; getItemViewType picks the layout
     * from each element's class alone, so list order is display order.
     */
    private List<Object> dataList;
    /**
     * True from a view-more click until the next addData or addMyComment; while true, binding the
     * view-more row shows the progress bar instead of the button.
     */
    private boolean isLoading = false;
    private ViewMoreCallback callback;
    /**
     * When false, no row shows a delete button, whatever the entry's deletable flag says.
     */
    private boolean userInteraction = true;
    private String newsFeedId;
    /**
     * Blocking progress dialog built once and reused for every delete; deleteComment shows it and
     * both response paths dismiss it.
     */
    private AlertDialog dialog;

    public CommentAdapter(Context ctx, String newsFeedId) {
        this.ctx = ctx;
        dataList = new ArrayList<>();
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        this.newsFeedId = newsFeedId;

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);

        builder.setCancelable(false); // if you want user to wait for some process to finish,
        builder.setView(R.layout.progress_loading);
        dialog = builder.create();
    }

    /**
     * Drops whatever sits at index 0, then inserts the whole batch at the front in its own order.
     * For example, [marker, c3, c4] given [marker, c1, c2] becomes [marker, c1, c2, c3, c4], so a
     * placeholder stays on top only if the batch brings its own. The whole list is rebound and the
     * view-more row leaves its loading state.
     */
    public void addData(ArrayList<Object> data) {

        if(dataList.size() > 0) {
            dataList.remove(0);
        }

        dataList.addAll(0, data);

        notifyDataSetChanged();

        isLoading = false;
    }

    /**
     * Appends after all existing rows and also clears the loading state.
     */
    public void addMyComment(Object data) {

        dataList.add(data);

        notifyDataSetChanged();

        isLoading = false;
    }

    /**
     * Rebinds every row so delete buttons appear or disappear at once.
     */
    public void setUserInteraction(boolean userInteraction) {
        this.userInteraction = userInteraction;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new CommentViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.comment_fragment_item, parent, false));
        } else {
            return new ViewMoreViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_more, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof CommentViewHolder){

            CommentViewHolder viewHolder = (CommentViewHolder) holder;
            // The cast holds because getItemViewType returns TYPE_ITEM only for
            // LikeCommentSingleEntry elements, and that type always gets a CommentViewHolder.
            final LikeCommentSingleEntry comment = (LikeCommentSingleEntry) dataList.get(position);

            GetData._instance.downloadSectionImages(viewHolder.img, comment.getIcon(), R.drawable.profile_place_holder, ctx,50,50);
            viewHolder.tvContent.setText(comment.getComments());
            viewHolder.tvUserName.setText(comment.getFullName());
            viewHolder.tvUserName.setOnClickListener(v1 -> {
                Intent i = new Intent(ctx, ProfileRNR.class);
                i.putExtra("type",1);
                i.putExtra("user_id",comment.getCommentUserId());
                ctx.startActivity(i);
            });
            // Rows with no creation time show an empty date.
            if(comment.getCreatedAt() != null && !comment.getCreatedAt().isEmpty()) {
                // With both preferences at their defaults the pattern is dd-MMM hh:mm a;
                // dmy_date_format set to true swaps the day and month order, and display_time set
                // to false drops the time part.
                String date_format =  "dd-MMM";

                if (prefs.getBoolean("dmy_date_format", false))
                    date_format =  "MMM-dd";

                if (prefs.getBoolean("display_time", true) == true) {
                    date_format += " hh:mm a";

                }
                // A creation time that fails to parse also shows as an empty date, since getDate
                // returns an empty string on ParseException.
                viewHolder.tvContentDate.setText(getDate(comment.getCreatedAt(), date_format, 0));
            } else {
                viewHolder.tvContentDate.setText("");
            }
            // hide designation for corporate id 1030
            if(comment.getDesignation() != null && !comment.getDesignation().isEmpty() && !(prefs.getString("font_corporate_id","").equals("1030"))) {
                viewHolder.tvDesignation.setText(comment.getDesignation());
                viewHolder.tvDesignation.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvDesignation.setVisibility(View.GONE);
            }

            if(comment.getDeletable() && userInteraction) {
                viewHolder.btnDelete.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the button's space, so rows line up whether or
                // not they can be deleted.
                viewHolder.btnDelete.setVisibility(View.INVISIBLE);
            }

            // The position is read at click time, not bind time, so it matches the row's place
            // after earlier inserts or removals. The entry's getLikeUserId value is what is sent
            // as comment_id.
            viewHolder.btnDelete.setOnClickListener(v -> showAlertDialog(newsFeedId, String.valueOf(comment.getLikeUserId()), holder.getAdapterPosition()));

        } else {
            // Every non-comment element lands here; visibility is reset on each bind because
            // recycled holders keep their previous state.
            final ViewMoreViewHolder viewHolder = (ViewMoreViewHolder) holder;
            if(isLoading) {
                viewHolder.btnViewMore.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.VISIBLE);
            } else {
                viewHolder.btnViewMore.setVisibility(View.VISIBLE);
                viewHolder.progressBar.setVisibility(View.GONE);
            }

            viewHolder.btnViewMore.setOnClickListener(v -> {
                // The flag is set before calling out, so a rebind during the fetch keeps the
                // spinner; the callback is used without a null check, so setCallback must come
                // first.
                isLoading = true;
                viewHolder.btnViewMore.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                callback.onViewMoreClicked();
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any other object, whatever its class, becomes a view-more row.
        if(dataList.get(position) instanceof LikeCommentSingleEntry)
            return TYPE_ITEM;
        return TYPE_PROGRESS;
    }

    public void setCallback(ViewMoreCallback callback) {
        this.callback = callback;
    }

    private static class ViewMoreViewHolder extends RecyclerView.ViewHolder {
        private Button btnViewMore;
        private ProgressBar progressBar;

        ViewMoreViewHolder(View itemView) {
            super(itemView);
            btnViewMore = (Button) itemView.findViewById(R.id.btn_view_more);
            progressBar = (ProgressBar) itemView.findViewById(R.id.more_comment_progress);
        }
    }

    private static class CommentViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;
        private TextView tvContentDate;
        private CircularImageView img;
        private TextView tvUserName;
        private TextView tvDesignation;
        private Button btnDelete;

        CommentViewHolder(View v) {
            super(v);
            tvContent = (TextView) v.findViewById(R.id.comment_content);
            tvContentDate  = (TextView) v.findViewById(R.id.comment_date);
            img = (CircularImageView) v.findViewById(R.id.comment_image);
            tvUserName = (TextView) v.findViewById(R.id.comment_giver);
            tvDesignation = (TextView) v.findViewById(R.id.comment_designation);
            btnDelete = (Button) v.findViewById(R.id.button_delete);
        }
    }

    /**
     * Parses a timestamp of the form yyyy-MM-dd'T'HH:mm:ss in the device's default time zone, then
     * formats that instant with the given pattern; for example, a time of 14:07 under hh:mm a
     * comes out as 02:07 PM. Unparsable input gives an empty string instead of an exception.
     */
    public String getDate(String oldDateString, String newDateString, long gmtDeviationInMinutes){
        String newDate;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date d = sdf.parse(oldDateString);
            long t = d.getTime();
            d.setTime(t);
            sdf = new SimpleDateFormat(newDateString);
            newDate = sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            newDate = "";
        }

        return newDate;
    }

    // show alert dialog for delete comment //
    private void showAlertDialog(String newsfeedId, String comment_id, int position){
        // Only Yes starts the delete request; No just closes the prompt.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ctx);
        builder.setMessage("Are you sure you want to delete?")
                .setPositiveButton("Yes", (dialog, id) -> {

                    deleteComment(newsfeedId, comment_id, position);
                })
                .setNegativeButton("No", (dialog, id) -> {
                    dialog.cancel();
                });
        android.app.AlertDialog alert = builder.create();
        // getWindow is called after create, when the dialog's window exists, so the animation
        // style applies when it is shown.
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alert.show();
    }

    private void deleteComment(String newsfeedId, String comment_id, final int position) {

        // ctx must be an Activity whose application is an ACApplication, or these casts throw; the
        // shared request queue comes from that application.
        RequestQueue requestQueue = ((ACApplication) ((Activity) ctx).getApplication()).getRequestQueue();
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException here is only logged, and the request still goes out with whatever
            // fields were put.
            jsonObject.put("newsfeed_id", newsfeedId);
            jsonObject.put("comment_id", comment_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dialog.show();

        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLConstant.get().DELETE_COMMENT, jsonObject
                , response -> {

            // Dismisses only while the activity is not finishing and the dialog is showing, so a
            // late response does not touch a window that is going away.
            if (!((Activity)ctx).isFinishing() && dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            try {

                // A missing or false success flag leaves the list untouched and shows the user
                // nothing.
                if(response.has("success") && response.getBoolean("success")) {

                    // Removes by the position captured at click time, animates just that row, then
                    // lets the host lower its comment count.
                    dataList.remove(position);
                    notifyItemRemoved(position);
                    callback.onNumberDecremented();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        },
                error -> {

                    if (!((Activity)ctx).isFinishing() && dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                String token = prefs.getString("authentication_token", "");
                params.put("token", token);
                return params;
            }

        };

        // Turns off Volley's response cache for this request, so each delete reply comes from the
        // server.
        jsonObjectRequest.setShouldCache(false);
        requestQueue.add(jsonObjectRequest);
    }
}
