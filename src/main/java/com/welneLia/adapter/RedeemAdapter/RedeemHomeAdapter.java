/*
 * Builds the home screen as one vertical list of rows, where each row of dataList is drawn
 * according to the matching entry in the parallel type list. getItemViewType turns that entry into
 * a row kind, onCreateViewHolder inflates the layout for it, and onBindViewHolder fills it from
 * the row's object list. Depending on the row, it shows a grid of section tiles, a horizontal
 * strip of deals, a wallet card or a sell-ad card. Taps go either to the SectionDealCallBack set
 * through setCallback or straight to other activities. Outside callers update single rows through
 * refreshBalance and refreshNearbyAndPopularData, which rebind the first matching row.
 */
package com.welneLia.adapter.RedeemAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.welneLia.R;
import com.welneLia.activity.BaseActivity;
import com.welneLia.activity.MyFavouriteDeals;
import com.welneLia.adapter.SectionChildAdapter;
import com.welneLia.entity.DealDetails;
import com.welneLia.entity.Sections;
import com.welneLia.interfaces.SectionDealCallBack;
import com.welneLia.kotlin.addPoints.AddPointsToWallet;
import com.welneLia.kotlin.classified.adPosting.AdPostingForm;
import com.welneLia.model.GetData;
import com.welneLia.utils.SetCorporateTheme;
import com.welneLia.utils.TwoDecimal;
import com.welneLia.utils.autoscroll.AutoScrollXViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_HEADER = 0;
    private final int TYPE_DEFAULT = 1;
    private final int TYPE_ITEM = 2;
    private final int TYPE_RECENT = 3;
    private final int TYPE_NEARBY = 6;
    private final int TYPE_POPULAR = 7;
    private final int TYPE_HOT = 8;
    private final int TYPE_NEW = 9;
    private final int TYPE_CLASSIFIED_POST = 10;
    private final int TYPE_ADD_POINT = 27;
    private final int TYPE_ADD_POINT_ACCENTURE = 31;
    /**
     * Used both to inflate and start activities and, in VHItem rows, cast to SectionDealCallBack,
     * so it must implement that interface or binding those rows throws ClassCastException.
     */
    private Context context;
    /**
     * One object list per row, indexed the same as type; type must have at least as many entries
     * as dataList has rows.
     */
    private List<List<Object>> dataList;
    private List<Integer> type;
    private SectionDealCallBack callback;
    private SharedPreferences prefs;
    private final MixpanelAPI mixpanel;
    private boolean isClassified;
    /**
     * -1 means the balance has not been loaded yet; the wallet card then shows its progress bar
     * instead of the amount.
     */
    private double walletBalance = -1;

    public RedeemHomeAdapter(Context ctx, List<List<Object>> dList, List<Integer> type, boolean isClassified) {
        this.context = ctx;
        this.dataList = dList;
        this.type = type;
        this.isClassified = isClassified;
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        String projectToken = context.getString(R.string.MIXPANEL_TOKEN);
        mixpanel = MixpanelAPI.getInstance(context, projectToken);
        // Ties later Mixpanel events to the stored user_id, or to "0" when none is stored.
        mixpanel.identify(String.valueOf(prefs.getInt("user_id", 0)));
    }

    /**
     * Copies the balance from GetData only when it is non-null, so a missing balance keeps the
     * previous value or the -1 loading state. Then it rebinds only the first wallet row found.
     */
    public void refreshBalance() {
        if (GetData._instance.getWalletBalance() != null) {
            walletBalance = GetData._instance.getWalletBalance();
        }
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == TYPE_ADD_POINT || getItemViewType(i) == TYPE_ADD_POINT_ACCENTURE) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Replaces the data of the first row whose view type equals itemType and rebinds it. If no row
     * matches, nothing changes.
     */
    public void refreshNearbyAndPopularData(List<Object> data, int itemType) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == itemType) {
                dataList.set(i, data);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Values 1, 6, 7, 8, 9, 10 and 27 pass through as their own view type. Every other value
     * becomes TYPE_ITEM, so a stored 4 is drawn as a section grid.
     */
    @Override
    public int getItemViewType(int position) {

        switch (type.get(position)) {
            case 1:
                return TYPE_DEFAULT;
            case TYPE_ADD_POINT:
                return TYPE_ADD_POINT;
            case 6:
                return TYPE_NEARBY;
            case 7:
                return TYPE_POPULAR;
            case 8:
                return TYPE_HOT;
            case 9:
                return TYPE_NEW;
            case TYPE_CLASSIFIED_POST:
                return TYPE_CLASSIFIED_POST;
            default:
                return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The layout is chosen only by viewType; all five deal-strip kinds share section_parent_item
     * and are told apart again at bind time.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_HEADER:
                View viewh = LayoutInflater.from(parent.getContext()).inflate(R.layout.feature_list_header, parent, false);
                return new VHHeader(viewh);
            case TYPE_DEFAULT:
                View vie = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_screeen_deafult, parent, false);
                return new VHDefaultItem(vie);
            case TYPE_ITEM:
                View items = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_recyclerview, parent, false);
                return new VHItem(items);
            case TYPE_RECENT:
            case TYPE_NEARBY:
            case TYPE_POPULAR:
            case TYPE_HOT:
            case TYPE_NEW:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_parent_item, parent, false);
                return new VHRecent(v);
            case TYPE_ADD_POINT:
                View addPointsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_wallet, parent, false);
                return new VHAddPoints(addPointsView, context);
            case TYPE_CLASSIFIED_POST:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_post, parent, false);
                return new VHAdPost(view);
            default:
                return null;

        }

    }

    /**
     * Each branch checks the holder's class, not the view type, so it must match what
     * onCreateViewHolder built for that row.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof VHItem) {
            VHItem vhItem = (VHItem) holder;
            if (isClassified) {
                vhItem.tvWelcomeMessage.setText("A better way to Buy & Sell");
            }
            // The row is cast to ArrayList of Sections, so a VHItem row must hold only Sections.
            ArrayList<Object> list = (ArrayList<Object>) dataList.get(position);
            ArrayList<Sections> sectionsArrayList = new ArrayList<>();
            int index = 0;
            // Sections with customized type 0 get consecutive index positions, while others keep
            // their order without one. For types [0, 4, 0], the first and third get indexes 0 and
            // 1. RedeemRVAdapter later adds 5 to this index when a tile is tapped.
            for (int i = 0; i < list.size(); i++) {
                Sections sections = (Sections) list.get(i);
                if (sections.getCustomizedType() == 0) {
                    sections.setSectionIndexPosition(index);
                    sectionsArrayList.add(sections);
                    index++;
                } else {
                    sectionsArrayList.add(sections);
                }
            }
            // A new child adapter is built on every bind, so the grid always reflects the current
            // row data.
            RedeemRVAdapter featureAdapter = new RedeemRVAdapter(context, sectionsArrayList);
            featureAdapter.setCallback((SectionDealCallBack) context);
            vhItem.itemRView.setAdapter(featureAdapter);
        } else if (holder instanceof VHDefaultItem) {
            VHDefaultItem vhDefaultItem = (VHDefaultItem) holder;
            // Codes 2 and 1 match the ones the New and Hot deal strips send from their headers.
            vhDefaultItem.categoryNew.setOnClickListener(v -> callback.sectionClicked("", 2, "", false));
            vhDefaultItem.categoryHot.setOnClickListener(v -> callback.sectionClicked("", 1, "", false));
            vhDefaultItem.categoryFav.setOnClickListener(v -> {
                // The favourites tap is logged both in the local track table and in Mixpanel
                // before MyFavouriteDeals opens.
                BaseActivity.insertDataToTrackTab(0, 9, "My Favourite Deals button clicked");
                trackSectionEvents(0, 9, "My Favourite Deals button clicked", context.getString(R.string.my_favourites));
                Intent i = new Intent(context, MyFavouriteDeals.class);
                context.startActivity(i);
            });
        } else if (holder instanceof VHAddPoints) {
            VHAddPoints vhAddPoints = (VHAddPoints) holder;
            // With the "ar" language, wallet texts align to END, otherwise to START. Both are set
            // each time, because recycled holders may carry the other alignment.
            if (prefs.getString("current_lang", "").equalsIgnoreCase("ar")) {
                vhAddPoints.tvMyWallet.setGravity(Gravity.END);
                vhAddPoints.tvWalletAmount.setGravity(Gravity.END);
            } else {
                vhAddPoints.tvMyWallet.setGravity(Gravity.START);
                vhAddPoints.tvWalletAmount.setGravity(Gravity.START);
            }
            if (walletBalance == -1) {
                vhAddPoints.progressBar.setVisibility(View.VISIBLE);
                vhAddPoints.tvWalletAmount.setVisibility(View.GONE);
                vhAddPoints.tvMyWallet.setVisibility(View.GONE);
            } else {
                vhAddPoints.progressBar.setVisibility(View.GONE);
                vhAddPoints.tvMyWallet.setVisibility(View.VISIBLE);
                vhAddPoints.tvWalletAmount.setVisibility(View.VISIBLE);
                // The unit after the amount depends on the stored font_corporate_id: 1124 uses the
                // glitters string, 839 uses the point name from GetData, and any other value uses
                // the generic wallet points string.
                if (prefs.getString("font_corporate_id", "").equals("1124"))
                    vhAddPoints.tvWalletAmount.setText(TwoDecimal.convert(walletBalance)
                            .concat(" ").concat(context.getString(R.string.glitters)));
                else if (prefs.getString("font_corporate_id", "").equals("839"))
                    vhAddPoints.tvWalletAmount.setText(TwoDecimal.convert(walletBalance)
                            .concat(" ").concat(GetData._instance.getAcPointName()));
                else
                    vhAddPoints.tvWalletAmount.setText(TwoDecimal.convert(walletBalance)
                            .concat(" ").concat(context.getString(R.string.wallet_points)));
            }
            // For other corporate ids the button keeps whatever text the layout gave it.
            if (prefs.getString("font_corporate_id", "").equals("1124"))
                vhAddPoints.btnAddPoint.setText(R.string.add_glitters);
            else if (prefs.getString("font_corporate_id", "").equals("839"))
                vhAddPoints.btnAddPoint.setText("Add ".concat(GetData._instance.getAcPointName()));
            // The button is shown only when country_isoname equals IN, ignoring case, and
            // hide_add_wallet_points is false. When no country is stored, the R.string.IN resource
            // is compared instead.
            if (prefs.getString("country_isoname", context.getString(R.string.IN)).equalsIgnoreCase("IN") && !prefs.getBoolean("hide_add_wallet_points", false))
                vhAddPoints.btnAddPoint.setVisibility(View.VISIBLE);
            else
                vhAddPoints.btnAddPoint.setVisibility(View.GONE);
            vhAddPoints.btnAddPoint.setOnClickListener(v -> {
                Intent intent = new Intent(context, AddPointsToWallet.class);
                // The balance extra is sent only when a real balance is known, so
                // AddPointsToWallet does not receive the -1 loading marker.
                if (walletBalance != -1)
                    intent.putExtra("balance", walletBalance);
                context.startActivity(intent);
            });
        } else if (holder instanceof VHRecent) {
            VHRecent vhRecent = (VHRecent) holder;
            ArrayList<DealDetails> dealsList = new ArrayList<>();
            ArrayList<Object> list = (ArrayList<Object>) dataList.get(position);
            // The title is set only for the five deal-strip kinds, which are the only view types
            // that create a VHRecent.
            switch (getItemViewType(position)) {
                case TYPE_NEARBY:
                    vhRecent.categoryName.setText(context.getString(R.string.category_nearby_deals));
                    break;
                case TYPE_POPULAR:
                    vhRecent.categoryName.setText(context.getString(R.string.category_popular_deals));
                    break;
                case TYPE_NEW:
                    vhRecent.categoryName.setText(context.getString(R.string.category_new_deals));
                    break;
                case TYPE_RECENT:
                    vhRecent.categoryName.setText(context.getString(R.string.category_recently_viewed));
                    break;
                case TYPE_HOT:
                    vhRecent.categoryName.setText(context.getString(R.string.category_hot_deals));
                    break;

            }
            // Each element is cast to DealDetails, so a deal row must hold only DealDetails.
            for (int i = 0; i < list.size(); i++) {
                DealDetails dd = (DealDetails) list.get(i);
                dealsList.add(dd);
            }
            LinearLayoutManager HorizontalLayout2 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            vhRecent.recentRecyclerView.setHasFixedSize(true);
            vhRecent.recentRecyclerView.setLayoutManager(HorizontalLayout2);
            SectionChildAdapter adapter = new SectionChildAdapter(context, dealsList, 0);
            vhRecent.recentRecyclerView.setAdapter(adapter);
            // The header tap sends a section code: Nearby and Popular both send 0 and differ only
            // by the final flag, which is true for Popular. New sends 2, Recent sends 3, and Hot
            // sends 1.
            vhRecent.rlSectionHeader.setOnClickListener(v -> {
                switch (getItemViewType(position)) {
                    case TYPE_NEARBY:
                        callback.sectionClicked("", 0, "", false);
                        break;
                    case TYPE_POPULAR:
                        callback.sectionClicked("", 0, "", true);
                        break;
                    case TYPE_NEW:
                        callback.sectionClicked("", 2, "", false);
                        break;
                    case TYPE_RECENT:
                        callback.sectionClicked("", 3, "", false);
                        break;
                    case TYPE_HOT:
                        callback.sectionClicked("", 1, "", false);
                        break;
                }
            });
        } else if (holder instanceof VHAdPost) {
            VHAdPost vhAdPost = (VHAdPost) holder;
            vhAdPost.btnSell.setOnClickListener(v -> {
                Intent intent = new Intent(context, AdPostingForm.class);
                context.startActivity(intent);
            });
            // The welcome and disclaimer texts are made visible only when font_corporate_id equals
            // 1225.
            if (prefs.getString("font_corporate_id", "").equals("1225")) {
                vhAdPost.tvWelcome.setVisibility(View.VISIBLE);
                vhAdPost.tvDisclaimerText.setVisibility(View.VISIBLE);
                vhAdPost.tvDisclaimer.setVisibility(View.VISIBLE);
            }
        }
    }

    private class VHHeader extends RecyclerView.ViewHolder {
        AutoScrollXViewPager autoScrolImagePager;

        VHHeader(View view) {
            super(view);
            autoScrolImagePager =
                    view.findViewById(R.id.feature_list_header_pager);
        }

    }

    private class VHDefaultItem extends RecyclerView.ViewHolder {
        LinearLayout categoryNew;
        LinearLayout categoryHot;
        LinearLayout categoryFav;

        VHDefaultItem(View v) {
            super(v);

            categoryNew = v.findViewById(R.id.cat_hot);
            categoryHot = v.findViewById(R.id.cat_all);
            categoryFav = v.findViewById(R.id.cat_new);
        }

    }

    /**
     * Sets up the 5-column grid once per holder, so binds only need to swap the adapter.
     */
    private class VHItem extends RecyclerView.ViewHolder {
        RecyclerView itemRView;
        TextView tvWelcomeMessage;

        VHItem(View v) {
            super(v);

            itemRView = v.findViewById(R.id.category_recycler_view);
            tvWelcomeMessage = v.findViewById(R.id.welcome_message);
            GridLayoutManager lLayout = new GridLayoutManager(context, 5);
            itemRView.setHasFixedSize(true);
            itemRView.setLayoutManager(lLayout);
            itemRView.setItemViewCacheSize(20);
            itemRView.setDrawingCacheEnabled(true);
            itemRView
                    .setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        }
    }

    private class VHAdPost extends RecyclerView.ViewHolder {
        private Button btnSell;
        private TextView tvDisclaimer, tvWelcome, tvDisclaimerText;

        VHAdPost(View view) {
            super(view);
            btnSell = view.findViewById(R.id.btn_sell);
            tvDisclaimer = view.findViewById(R.id.tv_disclaimer);
            tvWelcome = view.findViewById(R.id.tv_welcome);
            tvDisclaimerText = view.findViewById(R.id.tv_disclaimer_txt);
        }
    }

    private class VHRecent extends RecyclerView.ViewHolder {
        RecyclerView recentRecyclerView;
        TextView categoryName;
        RelativeLayout rlSectionHeader, parentLayout;

        VHRecent(View view) {
            super(view);
            categoryName = view.findViewById(R.id.cat_name);
            recentRecyclerView = view.findViewById(R.id.secondary_recycler_view);
            rlSectionHeader = view.findViewById(R.id.section_header);
            parentLayout = view.findViewById(R.id.section_parent);
        }
    }

    /**
     * Static, so it cannot reach the adapter's context; it receives one so SetCorporateTheme can
     * restyle the button and card background when the holder is created.
     */
    private static class VHAddPoints extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        TextView tvMyWallet, tvWalletAmount;
        Button btnAddPoint;

        public VHAddPoints(View v, Context context) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.wallet_progressbar);
            tvWalletAmount = (TextView) v.findViewById(R.id.wallet_amount);
            btnAddPoint = (Button) v.findViewById(R.id.wallet_add_points);
            tvMyWallet = (TextView) v.findViewById(R.id.wallet_amount_tv);
            SetCorporateTheme.changeWalletAddPointsButton(context, btnAddPoint);
            SetCorporateTheme.changeWalletBackground(context, v.findViewById(R.id.wallet_parent_layout));
        }
    }

    /**
     * Must be called before any row tap that uses callback. The default-item and deal-strip
     * handlers call it without a null check.
     */
    public void setCallback(SectionDealCallBack callback) {
        this.callback = callback;
    }

    /**
     * Property keys come from string resources, and the stored zone (empty if missing) is always
     * added. If building the JSON fails, the error is logged and the event is not sent.
     */
    public void trackSectionEvents(int vId, int event, String detail, String eventName) {
        try {
            JSONObject props = new JSONObject();
            props.put(context.getString(R.string.vendor_id), vId);
            props.put(context.getString(R.string.event), event);
            props.put(context.getString(R.string.detail), detail);
            props.put(context.getString(R.string.zone), prefs.getString("zone", ""));
            mixpanel.track(eventName, props);
        } catch (JSONException e) {
            Log.e("CategoryHomeAdapter", "Unable to add properties to JSONObject", e);
        }
    }
}
