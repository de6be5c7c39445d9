/*
 * Backs a RecyclerView of comments on one newsfeed post, where each LikeCommentSingleEntry in the
 * list renders as a comment row and any other object renders as a view-more row with a button and
 * a spinner. Older pages arrive through addData, which drops the top row and puts the new batch in
 * front, while addMyComment appends at the bottom. Tapping view-more sets isLoading and asks the
 * ViewMoreCallback for more, and the next addData clears the flag. Deleting goes through a yes/no
 * dialog and then a POST sent with a token header while a blocking progress dialog shows; on
 * success the row is removed and the callback is told the count dropped.
 */
package com.welneLia.adapter.NewsfeedAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.error.AuthFailureError;
import com.android.volley.request.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;
import com.welneLia.activity.ProfileRNR;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.rewards.LikeCommentSingleEntry;
import com.welneLia.interfaces.NavigateImageFragment;
import com.welneLia.interfaces.ViewMoreCallback;
import com.welneLia.model.GetData;
import com.welneLia.utils.CheckNetwork;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder treats every value other
     * than TYPE_ITEM as the view-more row.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_PROGRESS = 0;
    /**
     * True from a view-more tap until the next addData or addMyComment, so a rebind of the
     * view-more row keeps showing the spinner instead of the button.
     */
    private boolean isLoading = false;
    private boolean canClickDialog = true;
    private Context ctx;
    /**
     * Mixed list: comment entries plus the view-more marker objects, which are usually at index 0
     * because addData prepends each batch.
     */
    private List<Object> dataList;
    private ViewMoreCallback callback;
    private NavigateImageFragment navigateCallback = null;
    private SharedPreferences prefs;
    private String newsFeedId;
    /**
     * Non-cancelable loading dialog built once from progress_loading; deleteComment shows it and
     * both request callbacks dismiss it.
     */
    private AlertDialog dialog;

    public NewCommentAdapter(Context context, String newsFeedId) {
        dataList = new ArrayList<>();
        ctx = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.newsFeedId = newsFeedId;
        // The context must be an Activity here too, since deleteComment later casts it to Activity
        // to reach the application's request queue.
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setCancelable(false);
        builder.setView(R.layout.progress_loading);
        dialog = builder.create();
    }

    /**
     * to set whether the user is allowed to click on adapter items or not
     *
     * @param canClickDialog - boolean value, to allow/disallow clicks
     */
    public void setCanClickDialog(boolean canClickDialog) {
        this.canClickDialog = canClickDialog;
        notifyDataSetChanged();
    }

    /**
     * Drops index 0, the current top row, and inserts the batch in front. For example, [more, c1,
     * c2] given [more2, c3, c4] becomes [more2, c3, c4, c1, c2], so older comments land above the
     * ones already shown. An empty list skips the removal.
     */
    public void addData(ArrayList<Object> data) {
        if (dataList.size() > 0) {
            dataList.remove(0);
        }
        dataList.addAll(0, data);
        notifyDataSetChanged();
        // Clearing the flag after the notify still takes effect, because the rebind this triggers
        // runs on a later layout pass and sees false, so the view-more row shows its button again.
        isLoading = false;
    }

    public void addMyComment(Object data) {

        // The new comment goes to the bottom, after the newest comment; a view-more row stays on
        // top for addData to replace.
        dataList.add(data);
        notifyDataSetChanged();
        isLoading = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only comment entries get TYPE_ITEM; every other object in the list is inflated as the
        // view-more layout.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_comment_fragment_item, parent, false);
            return new CommentViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_more, parent, false);
            return new ViewMoreViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentViewHolder) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            // The cast holds because this holder type is created only for positions whose object
            // is a LikeCommentSingleEntry.
            LikeCommentSingleEntry val = (LikeCommentSingleEntry) dataList.get(position);

            // A null or empty icon falls back to GetData's name-based image helper, given the full
            // name, instead of loading through Glide.
            if (val.getIcon() == null || val.getIcon().isEmpty()) {
                GetData._instance.setInitializeUserNameImage(val.getFullName(), commentViewHolder.img, 70, ctx);
            } else {
                Glide.with(ctx)
                        .load(val.getIcon())
                        .placeholder(R.drawable.ic_image_placeholder)
                        .into(commentViewHolder.img);
            }

            // A remote image URL wins over a local bitmap. The local bitmap is only used when the
            // URL is null or empty.
            if (val.getImageComment() != null && !val.getImageComment().isEmpty()) {
                commentViewHolder.parentImageContainer.setVisibility(View.VISIBLE);
                GetData._instance.downloadPicassoImage(commentViewHolder.commentImage, val.getImageComment(), ctx, R.drawable.place_holder_default);

                commentViewHolder.parentImageContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (navigateCallback != null) {
                            navigateCallback.initializeImageFragment(val.getImageComment());
                        }
                    }
                });
            } else if (val.getLocalImageComment() != null) {
                commentViewHolder.parentImageContainer.setVisibility(View.VISIBLE);
                commentViewHolder.commentImage.setImageBitmap(val.getLocalImageComment());

                commentViewHolder.parentImageContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (navigateCallback != null) {
                            navigateCallback.initializeImageFragment(val.getLocalImageComment());
                        }
                    }
                });
            } else {
                // Views are recycled, so the container must be hidden explicitly, or a row without
                // an image would keep a previous row's picture.
                commentViewHolder.parentImageContainer.setVisibility(View.GONE);

            }


            // With tagging on, the comment text is parsed as HTML so tag markup renders formatted;
            // otherwise the raw string, tags included, is shown.
            if (prefs.getBoolean("tagging_in_comments", false)) {
                commentViewHolder.tvContent.setText(Html.fromHtml(val.getComments()));
            } else {
                commentViewHolder.tvContent.setText(val.getComments());
            }


            commentViewHolder.tvUserName.setText(val.getFullName());
            commentViewHolder.tvUserName.setOnClickListener(view -> {
                // Opens the commenter's profile, passing type 1 and the commenter's user id as
                // extras.
                Intent intent = new Intent(ctx, ProfileRNR.class);
                intent.putExtra("type", 1);
                intent.putExtra("user_id", val.getCommentUserId());
                ctx.startActivity(intent);
            });


            // An empty or missing timestamp hides the date line. A timestamp that fails to parse
            // still shows the line, with empty text.
            if (val.getCreatedAt() != null && !val.getCreatedAt().isEmpty()) {
                commentViewHolder.tvContentDate.setVisibility(View.VISIBLE);
                String createdAt = val.getCreatedAt();
                commentViewHolder.tvContentDate.setText(getCurrentLocaleTime(createdAt));
            } else {
                commentViewHolder.tvContentDate.setVisibility(View.GONE);
            }

            // The designation is also hidden whenever the stored font_corporate_id equals "1030",
            // regardless of the entry's value.
            if (val.getDesignation() == null || val.getDesignation().isEmpty() || prefs.getString("font_corporate_id", "").equals("1030")) {
                commentViewHolder.tvDesignation.setVisibility(View.GONE);
            } else {
                commentViewHolder.tvDesignation.setText(val.getDesignation());
                commentViewHolder.tvDesignation.setVisibility(View.VISIBLE);
            }

            if (val.getDeletable()) {
                commentViewHolder.btnDelete.setVisibility(View.VISIBLE);

            } else {
                // INVISIBLE rather than GONE, so the button still takes up its space and rows line
                // up whether or not they can be deleted.
                commentViewHolder.btnDelete.setVisibility(View.INVISIBLE);
            }


            commentViewHolder.btnDelete.setOnClickListener(view -> {
                // Offline taps only show a toast, so no dialog or request is made.
                if (!CheckNetwork.isNetworkAvailable(ctx)) {
                    Toast.makeText(ctx, R.string.post_network_error_message, Toast.LENGTH_SHORT).show();
                } else {
                    // The position is read when the button is tapped, not when the row was bound,
                    // because addData inserts at the front and shifts every later row after
                    // binding.
                    showAlertDialog(newsFeedId, String.valueOf(val.getLikeUserId()), holder.getAdapterPosition());
                }
            });


        } else {

            ViewMoreViewHolder viewMoreViewHolder = (ViewMoreViewHolder) holder;

            // Rebinding restores the button or spinner from isLoading, because the click handler's
            // direct visibility changes are lost when the holder is recycled.
            if (isLoading) {
                viewMoreViewHolder.btnViewMore.setVisibility(View.GONE);
                viewMoreViewHolder.progressBar.setVisibility(View.VISIBLE);
            } else {
                viewMoreViewHolder.btnViewMore.setVisibility(View.VISIBLE);
                viewMoreViewHolder.progressBar.setVisibility(View.GONE);
            }

            viewMoreViewHolder.btnViewMore.setOnClickListener(view -> {
                // Set before calling back, so any rebind that happens while the next page loads
                // keeps the spinner visible.
                isLoading = true;
                viewMoreViewHolder.btnViewMore.setVisibility(View.GONE);
                viewMoreViewHolder.progressBar.setVisibility(View.VISIBLE);

                if (callback != null) {
                    callback.onViewMoreClicked();
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a comment entry, including a null element, is reported as the
        // view-more type.
        if (dataList.get(position) instanceof LikeCommentSingleEntry) {
            return TYPE_ITEM;
        }

        return TYPE_PROGRESS;
    }

    public void setCallback(ViewMoreCallback callback) {
        this.callback = callback;
    }

    /**
     * Image taps read this field when they fire, so a null callback simply makes those taps do
     * nothing.
     */
    public void setNavigationCallback(NavigateImageFragment callback) {
        this.navigateCallback = callback;
        notifyDataSetChanged();
    }

    /**
     * Turns an ISO-8601 zoned timestamp into display text. The base pattern is "dd MMM yyyy", or
     * "MMM dd yyyy" when dmy_date_format is set. Unless display_time is turned off, "-hh:mm a" is
     * appended, giving something like "dd MMM yyyy-hh:mm a" in the default locale.
     */
    private String getCurrentLocaleTime(String time) {
        try {
            String format = "dd MMM yyyy";
            if (prefs.getBoolean("dmy_date_format", false)) {
                format = "MMM dd yyyy";
            }
            if (prefs.getBoolean("display_time", true)) {
                format = format.concat("-hh:mm a");
            }

            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(format);
            // ZonedDateTime.parse needs an offset or zone in the string. A plain local date-time
            // throws, and the catch below then yields "".
            ZonedDateTime dateTime = ZonedDateTime.parse(time);

            return (formatter.format(dateTime));
        } catch (Exception e) {
            // Any failure, whether a bad pattern or an unparsable time, is swallowed here, and the
            // caller gets an empty string.
            e.printStackTrace();
        }
        return "";
    }

    private static class CommentViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContent, tvContentDate, tvUserName, tvDesignation;
        private ShapeableImageView img;
        private Button btnDelete;
        private ConstraintLayout parentImageContainer;
        private ImageView commentImage;

        CommentViewHolder(View v) {
            super(v);
            tvContent = (TextView) v.findViewById(R.id.comment_content);
            tvContentDate = (TextView) v.findViewById(R.id.comment_date);
            img = v.findViewById(R.id.comment_image);
            tvUserName = (TextView) v.findViewById(R.id.comment_giver);
            tvDesignation = (TextView) v.findViewById(R.id.comment_designation);
            btnDelete = v.findViewById(R.id.button_delete);
            parentImageContainer = v.findViewById(R.id.parent_comment_image);
            commentImage = v.findViewById(R.id.newsfeed_comment_image);

        }
    }

    private static class ViewMoreViewHolder extends RecyclerView.ViewHolder {
        private Button btnViewMore;
        private ProgressBar progressBar;

        ViewMoreViewHolder(@NonNull android.view.View itemView) {
            super(itemView);

            btnViewMore = (Button) itemView.findViewById(R.id.btn_view_more);
            progressBar = (ProgressBar) itemView.findViewById(R.id.more_comment_progress);
        }
    }

    /**
     * generates a dialog with yes/no buttons
     *
     * @param commentId  like user ID of the person who likes the newsfeed
     */
    private void showAlertDialog(final String newsFeedId, String commentId, final int position) {
        // Uses the platform AlertDialog rather than the androidx one held in the dialog field; the
        // yes button alone starts the delete.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ctx);
        builder.setMessage(R.string.delete_title)
                .setPositiveButton(R.string.yes, (dialog, id) -> deleteComment(newsFeedId, commentId,position))
                .setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());


        android.app.AlertDialog d = builder.create();
        // The window exists once create has run, and the animation style must be set before show
        // for it to apply.
        d.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        d.show();
    }

    private void deleteComment(String newsFeedId, String commentId,final int position) {
        // Requires ctx to be an Activity whose Application is ACApplication; otherwise these casts
        // throw before any request is made.
        RequestQueue queue = ((ACApplication) ((Activity) ctx).getApplication()).getRequestQueue();
        JSONObject params = new JSONObject();
        try {
            params.put("newsfeed_id", newsFeedId);
            params.put("comment_id", commentId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Shown before queueing, so the user cannot act on the list while the delete is pending.
        dialog.show();
        // 1 is the POST method
        final JsonObjectRequest request = new JsonObjectRequest(1, URLConstant.get().DELETE_COMMENT, params, response -> {
            // Dismissing while the activity is finishing is skipped, because the dialog's window
            // may already be going away.
            if (!((Activity) ctx).isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            try {
                // A missing or false success field leaves the list unchanged; the dialog has
                // already been dismissed above.
                if (response.has("success") && response.getBoolean("success")){
                        // Uses the position captured at tap time, so the right row is removed only
                        // if the list has not shifted while the request was in flight. The
                        // callback is invoked without a null check, so setCallback must have been
                        // called before any delete can succeed.
                        dataList.remove(position);
                        notifyItemRemoved(position);
                        callback.onNumberDecremented();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            // On a network or server error only the dialog is dismissed; the row stays and no
            // message is shown.
            if (!((Activity) ctx).isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Sends the stored authentication token as a "token" header, or an empty string
                // when none is saved.
                params.put("token", prefs.getString("authentication_token", ""));
                return params;
            }
        };

        // Caching is off, so every delete reaches the server rather than being answered from
        // Volley's cache.
        request.setShouldCache(false);
        queue.add(request);
    }
}
