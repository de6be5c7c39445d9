/*
 * Shows a paged list of long-service colleagues in a RecyclerView, mixing user rows with
 * loading-indicator rows, and lets the user send a wish to each one. The scroll listener set up in
 * the constructor calls the load-more listener near the end of the list; the caller then appends
 * pages with addNewData and can trim a trailing placeholder with deleteLastData. Binding reads the
 * per-list flags from setData and values in shared preferences to decide which fields show and
 * what state the wish button is in. A wish either opens a wish-card screen or posts to the server,
 * after which the row is marked wished and bound again.
 */
package com.welneLia.adapter.RewardsAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonObjectRequest;
import com.pkmmte.view.CircularImageView;
import com.welneLia.R;
import com.welneLia.activity.ProfileRNR;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.LongServiceUsers;
import com.welneLia.interfaces.OnLoadMoreListener;
import com.welneLia.kotlin.atcWish.StarAtcActivity;
import com.welneLia.model.GetData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LongServiceWallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_ITEM = 1;
    private final int TYPE_PROGRESS = 0;
    private static final String TAG = "LongServiceWallAdapter";
    private Context ctx;
    /**
     * Holds LongServiceUsers for real rows; any other object, including null, renders as a
     * progress row.
     */
    private List<Object> data;
    /**
     * loading is true from the moment a load-more is requested until the item count grows; the
     * other two flags are replaced on every setData call.
     */
    private boolean loading, hideWishButton = false, redirectionToWishCards = false;
    private int pageSize;
    private int lastVisibleItem, totalItemCount;
    private OnLoadMoreListener onLoadMoreListener;
    private AlertDialog dialog;
    /**
     * visibleThreshold is how many rows before the end a new page is requested; previousTotal is
     * the item count seen when the last load finished.
     */
    private int visibleThreshold = 3, previousTotal = 0;
    private boolean canOnlyWishIfToday = false;
    private SharedPreferences prefs;
    private RecyclerView recyclerView;

    public LongServiceWallAdapter(Context context, RecyclerView recyclerView, int pgSize) {
        this.ctx = context;
        data = new ArrayList<>();
        this.pageSize = pgSize;
        this.recyclerView = recyclerView;
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        // The paging listener is attached only for a LinearLayoutManager or a subclass such as
        // GridLayoutManager; with any other manager onLoadMore is never called.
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

                    // A grown item count means the requested page arrived, so loading is cleared
                    // and the new count recorded; e.g. previousTotal 0 and 20 items now gives
                    // loading false and previousTotal 20.
                    if (loading && (totalItemCount > previousTotal)) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }

                    // With 20 items and a threshold of 3, the request fires once the last visible
                    // position reaches 17; loading is then set so further scroll events do not
                    // request the same page again.
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        loading = true;
                    }
                }
            });
        }
        // One non-cancelable progress dialog is built here and reused for every wish request.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false); // if you want user to wait for some process to finish,
        builder.setView(R.layout.progress_loading);
        dialog = builder.create();
    }

    /**
     * Replaces the whole list along with the flags that control the wish button on every later
     * bind.
     */
    public void setData(ArrayList<Object> myDataSet, boolean _canOnlyWishIfToday, boolean hideWishButton, boolean redirectionToWishCards) {
        this.canOnlyWishIfToday = _canOnlyWishIfToday;
        this.hideWishButton = hideWishButton;
        this.redirectionToWishCards = redirectionToWishCards;
        data.clear();
        data.addAll(myDataSet);
        notifyDataSetChanged();
    }

    public void addNewData(ArrayList<Object> myDataSet) {
        data.addAll(myDataSet);
        notifyDataSetChanged();
    }

    /**
     * Drops the last item only when the count is not a whole number of pages, e.g. with pageSize
     * 10 a size of 11 loses index 10 while a size of 20 is kept. pageSize must be non-zero or the
     * modulo throws. The adapter is not notified here, so the caller must refresh it.
     */
    public void deleteLastData() {
        int c = this.data.size();
        if (this.data.size() > 0)
            if (c % pageSize != 0) {
                this.data.remove(c - 1);
            }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Since instanceof is false for null, a null entry appended as a placeholder also maps to
        // the progress type.
        return data.get(position) instanceof LongServiceUsers ? TYPE_ITEM : TYPE_PROGRESS;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.long_service_item, parent, false);
            holder = new LSWViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.paging_progress_layout, parent, false);
            holder = new ProgressViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolderGeneral, final int position) {
        if (viewHolderGeneral instanceof LSWViewHolder) {
            final LSWViewHolder viewHolder = (LSWViewHolder) viewHolderGeneral;
            final LongServiceUsers ls_item = (LongServiceUsers) data.get(position);
            viewHolder.tvName.setText(ls_item.getUser_name());
            GetData._instance.downloadSectionImages(viewHolder.img, ls_item.getUser_image(), R.drawable.profile_place_holder, ctx, 50, 50);
            if (ls_item.getDesignation() != null && !ls_item.getDesignation().isEmpty()) {
                viewHolder.tvDesignation.setVisibility(View.VISIBLE);
                viewHolder.tvDesignation.setText(ls_item.getDesignation());
            } else viewHolder.tvDesignation.setVisibility(View.GONE);
            if (ls_item.getCompletedYears() != null && !ls_item.getCompletedYears().isEmpty()) {
                viewHolder.tvCompletedYears.setVisibility(View.VISIBLE);
                // For Arabic, only the digits of the years text are kept and formatted again with
                // the default locale, so e.g. "5 Years" becomes the number 5 placed between the
                // localized "completes" and "year" strings.
                if (prefs.getString("current_lang", "").equals("ar")) {
                    int value = Integer.parseInt(ls_item.getCompletedYears().replaceAll("[^0-9]", ""));
                    viewHolder.tvCompletedYears.setText(String.format(Locale.getDefault(), "%s: %d %s",
                            ctx.getString(R.string.completes),
                            value,
                            ctx.getString(R.string.year)));
                } else {
                    viewHolder.tvCompletedYears.setText(ctx.getString(R.string.completes).concat(": ").concat(ls_item.getCompletedYears()));
                }
            } else
                viewHolder.tvCompletedYears.setVisibility(View.GONE);

            // The preference hides the joining date outright; otherwise the formatted date is
            // preferred over the raw one.
            if (prefs.getBoolean("hide_doj_lsw", false)) {
                viewHolder.tvDOJ.setVisibility(View.GONE);
            } else if (ls_item.getFormattedDoj() != null && !ls_item.getFormattedDoj().isEmpty()) {
                viewHolder.tvDOJ.setVisibility(View.VISIBLE);
                viewHolder.tvDOJ.setText(String.format("DOJ: %s", ls_item.getFormattedDoj()));
            } else if (ls_item.getDoj() != null && !ls_item.getDoj().isEmpty()) {
                viewHolder.tvDOJ.setVisibility(View.VISIBLE);
                viewHolder.tvDOJ.setText(String.format("DOJ: %s", ls_item.getDoj()));
            } else {
                viewHolder.tvDOJ.setVisibility(View.GONE);
            }

            if (ls_item.getUserProcessName() != null && !ls_item.getUserProcessName().trim().isEmpty()) {
                viewHolder.tvUserProcess.setVisibility(View.VISIBLE);
                viewHolder.tvUserProcess.setText(ls_item.getUserProcessName());
            } else {
                viewHolder.tvUserProcess.setVisibility(View.GONE);
            }

            if (ls_item.getLocation() != null && !ls_item.getLocation().trim().isEmpty()) {
                viewHolder.tvLocation.setVisibility(View.VISIBLE);
                viewHolder.tvLocation.setText(ls_item.getLocation());
            } else {
                viewHolder.tvLocation.setVisibility(View.GONE);
            }

            // A wished row always shows a disabled, transparent "Wished" button, even when
            // hideWishButton is set; only rows not yet wished consult the flags.
            if (ls_item.isWished()) {
                viewHolder.btnWish.setVisibility(View.VISIBLE);
                viewHolder.btnWish.setText("Wished");
                viewHolder.btnWish.setEnabled(false);
                viewHolder.btnWish.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.transparent));
            } else {
                viewHolder.btnWish.setText("Wish");
                viewHolder.btnWish.setEnabled(true);
                viewHolder.btnWish.setBackgroundResource(R.drawable.blue_boarder_rounded_new);
                if (!hideWishButton) {
                    // When wishing is restricted to today, the button shows only if the month and
                    // day of the joining date match today's.
                    if (canOnlyWishIfToday) {
                        if (isBirthday(ls_item.getDoj()))
                            viewHolder.btnWish.setVisibility(View.VISIBLE);
                        else viewHolder.btnWish.setVisibility(View.GONE);
                    } else
                        viewHolder.btnWish.setVisibility(View.VISIBLE);
                } else viewHolder.btnWish.setVisibility(View.GONE);
            }

            // Listeners are assigned again on every bind because holders are recycled across rows
            // and would otherwise act on an earlier item.
            viewHolder.view.setOnClickListener(v -> {
                Intent intent = new Intent(ctx, ProfileRNR.class);
                intent.putExtra("type", 1);
                intent.putExtra("user_id", ls_item.getId());
                ctx.startActivity(intent);
            });

            //wish yr colleague click event
            viewHolder.btnWish.setOnClickListener(v -> {
                // The wish click either hands the name and id to the wish-card screen or posts the
                // wish directly; position is the one captured at bind time and is used to update
                // that row when the reply comes.
                if (redirectionToWishCards) {
                    Intent _intent = new Intent(ctx, StarAtcActivity.class);
                    _intent.putExtra("name", ls_item.getUser_name());
                    _intent.putExtra("user_id", ls_item.getId());
                    _intent.putExtra("is_redirected_wish", true);
                    ctx.startActivity(_intent);
                } else wishYourColleague(String.valueOf(ls_item.getId()), position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    //////////Api Call Starts Here///////////////////////////
    private void wishYourColleague(String lsw_id, final int position) {
        // ctx must be an Activity here, since it is cast both to get the application's shared
        // request queue and to check isFinishing.
        ACApplication acApplication = (ACApplication) ((Activity) ctx).getApplication();
        RequestQueue queue = acApplication.getRequestQueue();
        JSONObject body = new JSONObject();
        try {
            body.put("newsfeed_type", "lsw");
            body.put("content", "");
            body.put("receiver_id", lsw_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog is shown before the request and dismissed in both the success and error
        // callbacks, but only while the activity is not finishing.
        dialog.show();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLConstant.get().WISH_YOUR_COLLEAGUE, body, response -> {
            if (!((Activity) ctx).isFinishing()) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
            try {
                // Only an explicit true success flag marks the item wished; notifyItemChanged then
                // binds the row again into its disabled "Wished" state.
                if (response.has("success") && response.getBoolean("success")) {
                    LongServiceUsers ls_item = (LongServiceUsers) data.get(position);
                    ls_item.setWished(true);
                    notifyItemChanged(position);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            if (!((Activity) ctx).isFinishing()) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // The stored authentication token goes in the token header; an empty string is
                // sent if none is stored.
                Map<String, String> headers = new HashMap<>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        // Caching is turned off so each wish is sent as a fresh POST.
        request.setShouldCache(false);
        queue.add(request);
    }
    /////////Api Call Ends Here/////////////////////////////

    static private class ProgressViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holder for the paging progress row; binding sets nothing on it.
         */
        ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up each row's views once so binding only has to set their content.
     */
    class LSWViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName, tvDesignation, tvCompletedYears, tvDOJ, tvUserProcess, tvLocation;
        private CircularImageView img;
        private Button btnWish;
        private View view;

        LSWViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.lsw_name);
            img = v.findViewById(R.id.lsw_image);
            tvDesignation = v.findViewById(R.id.lsw_designation);
            tvCompletedYears = v.findViewById(R.id.lsw_completed_years);
            tvDOJ = v.findViewById(R.id.lsw_doj);
            tvUserProcess = v.findViewById(R.id.lsw_user_process);
            tvLocation = v.findViewById(R.id.lsw_location);
            btnWish = v.findViewById(R.id.btn_wish);
            view = v;
        }
    }

    /**
     * Parses the date as day-month-year and compares month and day only, ignoring the year; e.g.
     * "15-03-2010" is true on any 15 March. Null, one-character or unparseable strings give false.
     */
    private boolean isBirthday(String dob) {
        Date today = new Date();
        if (dob != null) {
            try {
                if (dob.length() > 1) {
                    Date oldDate = new SimpleDateFormat("dd-MM-yyyy").parse(dob);
                    Calendar dateOfBirth = Calendar.getInstance(); //get calendar instance
                    Calendar currentDate = Calendar.getInstance();
                    //Birthday
                    dateOfBirth.setTime(oldDate);
                    //Current Date
                    currentDate.setTime(today);    // assigns calendar to given date
                    //Birthday compare with today date
                    return dateOfBirth.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH) && dateOfBirth.get(Calendar.DAY_OF_MONTH) == currentDate.get(Calendar.DAY_OF_MONTH);
                }
            } catch (ParseException e) {
            }
        }
        return false;
    }
}
