/*
 * Binds a paged list of colleague birthday or work-anniversary entries to a RecyclerView, where
 * Birthdays objects become person rows and any other object becomes a loading row. A scroll
 * listener installed by the constructor asks the OnLoadMoreListener for more data when the user
 * nears the end. It then stays latched until the item count grows, and setData resets that
 * baseline. Each row's Wish button either opens the wish-card screen, opens a custom-message
 * dialog or posts a wish directly, and a successful POST marks the entry wished and rebinds that
 * row. Tapping a row records a tracking event and opens the colleague's profile.
 */
package com.welneLia.adapter.NewsfeedAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welneLia.R;
import com.welneLia.activity.ProfileRNR;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.rewards.Birthdays;
import com.welneLia.interfaces.OnLoadMoreListener;
import com.welneLia.kotlin.atcWish.StarAtcActivity;
import com.welneLia.utils.DataTracking;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BirthdayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns TYPE_ITEM for Birthdays entries and TYPE_PROGRESS for every other
     * object, so a non-Birthdays placeholder appended to the list renders as the paging spinner.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_PROGRESS = 0;

    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Latch set when load-more fires; it blocks further triggers until the item count rises above
     * previousTotal.
     */
    private boolean loading;
    /**
     * Number of rows from the end at which paging starts: with 20 items and last visible position
     * 17, 20 <= 17 + 3 triggers a load.
     */
    private int visibleThreshold = 3;
    private int lastVisibleItem, totalItemCount;
    /**
     * Item count recorded when the last load-more latch was released; setData sets it back to 0.
     */
    private int previousTotal = 0;

    private Context ctx;
    /**
     * Shared non-cancelable progress dialog, built once in the constructor and shown around every
     * wish request.
     */
    private AlertDialog dialog;
    private SharedPreferences prefs;
    /**
     * Sent as newsfeed_type; 1 selects the birthday hint, default message and tracking text, and
     * any other value selects the anniversary ones.
     */
    private int type;
    /**
     * Together with hideWishButton and redirectionToWishCards, changed only through setData and
     * read at bind or click time.
     */
    private boolean canWishWithCustomMsg = false;
    private boolean hideWishButton = false; // to hide the Wish CTA
    private boolean redirectionToWishCards = false;

    private ArrayList<Object> datas;
    /**
     * Page length used by deleteLastData to tell whether the list ends on a page boundary.
     */
    private final int pageSize;

    public BirthdayAdapter(Context ctx, int type, RecyclerView recyclerView, int pageSize) {
        this.ctx = ctx;
        this.type = type;
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        this.pageSize = pageSize;
        this.datas = new ArrayList<>();

        // The scroll listener is attached only if a LinearLayoutManager is already set, so the
        // layout manager must be assigned before this adapter is constructed or load-more never
        // fires.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager
                            .findLastVisibleItemPosition();
                    // Once new rows have arrived since the last trigger, release the latch and
                    // remember the new total as the baseline.
                    if (loading && (totalItemCount > previousTotal)) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                    // Fires at most once per latch cycle, even while the user keeps scrolling near
                    // the end.
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // The latch is set even without a listener, so an unset listener cannot
                        // cause repeated triggers on every scroll event.
                        loading = true;
                    }
                }
            });
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setCancelable(false);
        builder.setView(R.layout.progress_loading);
        dialog = builder.create();
    }

    /**
     * Replaces the whole list and the wish-button flags, and resets previousTotal so that any
     * non-empty new list releases a pending latch on the next scroll.
     */
    public void setData(ArrayList<Object> myDataSet, boolean canWishWithCustomMsg, boolean hideWishButton, boolean redirectionToWishCards) {
        this.canWishWithCustomMsg = canWishWithCustomMsg;
        this.hideWishButton = hideWishButton;
        this.redirectionToWishCards = redirectionToWishCards;
        previousTotal = 0;
        datas.clear();
        datas.addAll(myDataSet);
        notifyDataSetChanged();
    }

    /**
     * Appends a page; the next scroll event sees the larger count and releases the loading latch.
     */
    public void addNewData(ArrayList<Object> myDataSet) {
        datas.addAll(myDataSet);
        notifyDataSetChanged();
    }

    /**
     * Removes the trailing entry only when the size is not a multiple of pageSize. With pageSize
     * 10, 21 entries (20 rows plus a spinner) lose index 20, while 20 entries are left as they
     * are.
     */
    public void deleteLastData() {
        int size = datas.size();
        if (datas.size() > 0) {
            if (size % pageSize != 0)
                datas.remove(size - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (datas.get(position) instanceof Birthdays) {
            return TYPE_ITEM;
        } else {
            return TYPE_PROGRESS;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.upcoming_birthday_item, parent, false);
            viewHolder = new BirthdayViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.paging_progress_layout, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Only person rows need binding; the spinner row has no data.
        if (holder instanceof BirthdayViewHolder) {
            BirthdayViewHolder viewHolder = (BirthdayViewHolder) holder;
            Birthdays birthdays = (Birthdays) datas.get(position);

            viewHolder.tvName.setText(birthdays.getEmpName());

            // dont show email for corporate 693
            if (prefs.getString("font_corporate_id", "").equals("693") ||
                    birthdays.getEmpEmail() == null || birthdays.getEmpEmail().isEmpty()){
                viewHolder.tvEmpId.setVisibility(View.GONE);
            }
            else {
                viewHolder.tvEmpId.setVisibility(View.VISIBLE);
                viewHolder.tvEmpId.setText(birthdays.getEmpEmail());
            }

            // Hide the Wish Button as per config
            if (!hideWishButton) {
                // The button shows only when the birth date's month and day match today, unless
                // the config hides it.
                if (isBirthday(birthdays.getEmpBirthDate())) {
                    viewHolder.btnWish.setVisibility(View.VISIBLE);
                }
                else {
                    viewHolder.btnWish.setVisibility(View.GONE);
                }
            }
            else{
                viewHolder.btnWish.setVisibility(View.GONE);
            }

            // Default label from the raw date, e.g. "1990-03-07" becomes "7 Mar". A non-empty
            // server-formatted date replaces it, so getFormattedDate must not return null.
            String date = getDate(birthdays.getEmpBirthDate(), "d MMM");
            if (!birthdays.getFormattedDate().isEmpty())
                date = birthdays.getFormattedDate();

            // A positive completed-years count takes precedence over the today check. For 1 the
            // unit is "year" and for 5 it is "years", and the label reads completes, count, unit,
            // on, date.
            if (birthdays.getCompletedYears() != null && birthdays.getCompletedYears() > 0) {
                String years = "";
                if (birthdays.getCompletedYears() > 1)
                    years = "years";
                else
                    years = "year";
                viewHolder.tvDate.setText(ctx.getString(R.string.completes).concat(" ")
                        .concat(String.valueOf(birthdays.getCompletedYears())).concat(" ")
                        .concat(years).concat(" ")
                        .concat(ctx.getString(R.string.on)).concat(" ").concat(date));
            } else if (isBirthday(birthdays.getEmpBirthDate())) {
                viewHolder.tvDate.setText(ctx.getString(R.string.today));
            } else {
                viewHolder.tvDate.setText(date);
            }

            // show process and location for corporate 693 users
            if (prefs.getString("font_corporate_id", "").equals("693")) {
                if (birthdays.getUserProcessName() == null || birthdays.getUserProcessName().trim().isEmpty()) {
                    viewHolder.tvUserProcess.setVisibility(View.GONE);
                } else {
                    viewHolder.tvUserProcess.setVisibility(View.VISIBLE);
                    viewHolder.tvUserProcess.setText(birthdays.getUserProcessName());
                }

                if ((birthdays.getLocation() == null || birthdays.getLocation().trim().isEmpty())) {
                    viewHolder.tvLocation.setVisibility(View.GONE);
                } else {
                    viewHolder.tvLocation.setVisibility(View.VISIBLE);
                    viewHolder.tvLocation.setText(birthdays.getLocation());
                }
            }
            else{
                viewHolder.tvUserProcess.setVisibility(View.GONE);
                viewHolder.tvLocation.setVisibility(View.GONE);
            }

            // Update Wish Btn State
            if (birthdays.isWished()){
                viewHolder.btnWish.setText(ctx.getString(R.string.wished));
                viewHolder.btnWish.setEnabled(false);
                viewHolder.btnWish.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.transparent));
            }
            else{
                viewHolder.btnWish.setText(ctx.getString(R.string.wish));
                viewHolder.btnWish.setEnabled(true);
                viewHolder.btnWish.setBackgroundResource(R.drawable.blue_boarder_rounded_new);
            }

            // Loads the avatar cropped to a circle, falling back to the placeholder while loading
            // or on error.
            Glide.with(ctx)
                    .setDefaultRequestOptions(
                            new RequestOptions()
                                    .placeholder(R.drawable.profile_place_holder)
                                    .error(R.drawable.profile_place_holder))
                    .load(birthdays.getEmpIcon()).circleCrop()
                    .into(viewHolder.img);

            // Click handling has a fixed priority: wish-card redirection first, then the
            // custom-message dialog, then a direct wish with an empty message.
            viewHolder.btnWish.setOnClickListener(view -> {

                // if configured, redirect users to the Wish Cards
                if (redirectionToWishCards){
                    try {
                        Intent intent = new Intent(ctx, StarAtcActivity.class);
                        intent.putExtra("name", birthdays.getEmpName());
                        // A non-numeric user id throws inside the try, and the user sees the error
                        // toast instead of a crash.
                        intent.putExtra("user_id", Integer.parseInt(birthdays.getEmpUserId()));
                        intent.putExtra("is_redirected_wish", true);
                        ctx.startActivity(intent);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        Toast.makeText(ctx, "Some error occurred", Toast.LENGTH_SHORT).show();
                    }
                }
                else if (canWishWithCustomMsg) {
                    // The position is read at click time, so it reflects any shifts since this row
                    // was bound.
                    typeCustomMessage(birthdays.getEmpUserId(), viewHolder.getAdapterPosition());
                }
                else
                    wishYourColleague(birthdays.getEmpUserId(), "", viewHolder.getAdapterPosition());
            });

            holder.itemView.setOnClickListener(view -> {
                // Tracking code 5021 is logged for type 1 (birthdays) and 5023 for any other type,
                // before the profile screen opens.
                if (type == 1)
                    new DataTracking(ctx).insertDataToTrackTab(0, 5021,
                            "Click on the Upcoming Birthday Wall User Profile Button", prefs.getInt("user_id", 0));
                else
                    new DataTracking(ctx).insertDataToTrackTab(0, 5023,
                            "Click on the Work Anniversary Wall User Profile Button", prefs.getInt("user_id", 0));

                Intent intent = new Intent(ctx, ProfileRNR.class);
                intent.putExtra("type", 1);
                intent.putExtra("user_id", Integer.parseInt(birthdays.getEmpUserId()));
                ctx.startActivity(intent);
            });

            // hide wish button for 702
            if (prefs.getString("font_corporate_id", "").equals("702"))
                viewHolder.btnWish.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Includes any trailing spinner entry, since every object in datas is a row.
        return datas.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Caches the row's views once per inflation so binding avoids repeated findViewById calls.
     */
    public static class BirthdayViewHolder extends RecyclerView.ViewHolder {
        private Button btnWish;
        private TextView tvName;
        private ImageView img;
        private TextView tvDate;
        private TextView tvEmpId;
        private TextView tvUserProcess, tvLocation;

        BirthdayViewHolder(View v) {
            super(v);

            tvName = v.findViewById(R.id.name);
            img = v.findViewById(R.id.user_icon);
            tvDate = v.findViewById(R.id.bday_date);
            tvEmpId = v.findViewById(R.id.emp_id);
            tvUserProcess = v.findViewById(R.id.bday_user_process);
            tvLocation = v.findViewById(R.id.bday_location);
            btnWish = v.findViewById(R.id.btn_wish);
        }
    }

    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * ctx must be an AppCompatActivity here because of the cast used to get its inflater.
     */
    private void typeCustomMessage(String user_id, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        View dialog_layout = ((AppCompatActivity) ctx).getLayoutInflater().inflate((R.layout.custom_wish_dialog), null);
        EditText edtMessage = dialog_layout.findViewById(R.id.edt_message);
        Button btnCancel = dialog_layout.findViewById(R.id.btn_cancel);
        Button btnOkay = dialog_layout.findViewById(R.id.btn_okay);

        builder.setView(dialog_layout);

        if (type == 1) {
            edtMessage.setHint(ctx.getString(R.string.wish_birthday_message_default));
        } else {
            edtMessage.setHint(ctx.getString(R.string.wish_anniversary_message_default));
        }

        // This local dialog is the message input dialog and is separate from the shared progress
        // dialog field.
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        btnOkay.setOnClickListener(view -> {

            String customWishMessage = edtMessage.getText().toString();
            // Blank or whitespace-only input falls back to the same default text shown as the
            // hint, so the user gets what the hint suggested.
            if (customWishMessage.trim().isEmpty()) {
                if (type == 1) {
                    customWishMessage = ctx.getString(R.string.wish_birthday_message_default);
                } else {
                    customWishMessage = ctx.getString(R.string.wish_anniversary_message_default);
                }
            }

            wishYourColleague(user_id, customWishMessage, position);
            dialog.dismiss();
        });

        dialog.show();
    }

    private void wishYourColleague(String user_id, String customWishMessage, final int position) {
        // ctx must be an Activity whose Application is ACApplication, which supplies the shared
        // Volley queue.
        RequestQueue queue = ((ACApplication) ((Activity) ctx).getApplication()).getRequestQueue();

        JSONObject jsonObject = new JSONObject();
        try {
            // The body carries the adapter's type, an empty content field, the receiver and the
            // message, which is empty for direct wishes.
            jsonObject.put("newsfeed_type", type);
            jsonObject.put("content", "");
            jsonObject.put("receiver_id", user_id);
            jsonObject.put("message", customWishMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The progress dialog is shown before enqueuing, and both callbacks dismiss it unless the
        // activity is finishing.
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLConstant.get().WISH_YOUR_COLLEAGUE, jsonObject,
                response -> {

                    if (!((Activity) ctx).isFinishing()) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    try {
                        // Only an explicit "success": true marks the entry wished and rebinds that
                        // row; any other response leaves the button enabled.
                        if (response.has("success") && response.getBoolean("success")) {
                            ((Birthdays) datas.get(position)).setWished(true);
                            notifyItemChanged(position);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {

            // Errors only close the progress dialog, so the button stays enabled and the user can
            // tap it again.
            if (!((Activity) ctx).isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("token", prefs.getString("authentication_token", ""));
                return params;
            }
        };

        // Caching is off so a repeated wish always reaches the server.
        jsonObjectRequest.setShouldCache(false);
        queue.add(jsonObjectRequest);
    }

    /**
     * Compares only month and day of a yyyy-MM-dd date against now, ignoring the year:
     * "1990-03-07" is true on any March 7. Strings of length 0 or 1, or unparseable ones, give
     * false.
     */
    private boolean isBirthday(String empBirthDate) {

        Date today = new Date();

        try {
            if (empBirthDate.length() > 1) {
                Date createdDate = new SimpleDateFormat("yyyy-MM-dd").parse(empBirthDate);
                Calendar cal1 = Calendar.getInstance();
                Calendar cal2 = Calendar.getInstance();
                cal1.setTime(createdDate);
                cal2.setTime(today);

                if (cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH))
                    return true;
            }
        } catch (ParseException e) {
        }
        return false;

    }

    /**
     * Reformats a yyyy-MM-dd string into the given pattern and returns an empty string if parsing
     * fails.
     */
    public String getDate(String date, String ourDateFormat) {

        Date createdDate = null;
        String fDate = "";
        try {
            createdDate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            createdDate.setTime(createdDate.getTime());
            SimpleDateFormat outputFormat = new SimpleDateFormat(ourDateFormat);
            fDate = outputFormat.format(createdDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fDate;
    }

}
