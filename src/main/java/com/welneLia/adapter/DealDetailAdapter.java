/*
 * Builds the rows of one deal's detail screen in a RecyclerView. dataList holds each row's
 * payload, and the parallel viewType list picks the holder that onCreateViewHolder inflates and
 * that onBindViewHolder fills. HTML sections go into WebViews, while addresses, images, offers,
 * seller prices, rating, similar deals, tabs and terms each get their own bind branch. Choices
 * that must survive view recycling live in adapter fields so a rebind can restore them: the
 * selected offer, per-offer quantities, expand toggles, wallet checkboxes and tab setup. The
 * favourite checkbox queues actions in DBController tables and then posts every pending action to
 * the server. A CountDownTimer started from the rating row updates that row through a weak
 * reference until cleanup() cancels it, or until it finishes and tells DisableBuyOnTimerComplete.
 */
package com.welneLia.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonObjectRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welneLia.R;
import com.welneLia.activity.LocationList;
import com.welneLia.activity.OlaBookingCabActivity;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.database.DBController;
import com.welneLia.entity.Address;
import com.welneLia.entity.DealDetails;
import com.welneLia.entity.DealSectionDetails;
import com.welneLia.entity.FavouriteAction;
import com.welneLia.entity.FavouriteDeals;
import com.welneLia.entity.MyFavouriteDealsList;
import com.welneLia.entity.MyFavouriteDealsListArray;
import com.welneLia.entity.OfferDetails;
import com.welneLia.entity.dineoutUtils.OfferValidity;
import com.welneLia.entity.flipkart.ProductInfoList;
import com.welneLia.entity.nearbuyUtils.NearbuyMenu;
import com.welneLia.interfaces.ImageClickCallback;
import com.welneLia.interfaces.OfferChooserCallback;
import com.welneLia.kotlin.wellness.HybridTextViewWithoutReadMore;
import com.welneLia.model.GetData;
import com.welneLia.ui.activities.ImageViewerActivity;
import com.welneLia.utils.DeviceScreenSize;
import com.welneLia.utils.FreeOfferView;
import com.welneLia.utils.GetTargetLatLong;
import com.welneLia.utils.InAppWebViewDealsClient;
import com.welneLia.utils.PaidOfferView;
import com.welneLia.utils.ScaleImage;
import com.welneLia.utils.SetCorporateTheme;
import com.welneLia.utils.TwoDecimal;

import java.util.TimeZone;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows are addressed by adapter position, so dataList.get(i) and viewType.get(i) must describe the
 * same row. Any insertion has to add to both lists together, as addSimilarData does, or every
 * later row binds with the wrong holder.
 */
public class DealDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ImageClickCallback callback;
    /**
     * Row payloads, whose object type is fixed by the row's view type. For example, type 0 and
     * type 14 expect a String, type 5 an ArrayList of OfferDetails, type 6 a ProductInfoList, type
     * 7 a RatingOffers and type 13 an ArrayList of String. The casts in onBindViewHolder fail when
     * a payload doesn't match its code.
     */
    public List<Object> dataList;
    /**
     * View type code per row, returned as-is by getItemViewType for codes 0 to 14. Codes 1 and 9,
     * 2 and 10, and 3 and 11 share holder classes and layouts, so they bind identically.
     */
    public List<Integer> viewType;
    /**
     * Default shared preferences, read here for user_id, authentication_token and
     * font_corporate_id. Several bind branches compare font_corporate_id against fixed strings to
     * vary what is shown.
     */
    private SharedPreferences prefs;
    private FlipkartCallback flipkartCallback;
    /**
     * Receiver of offer selections. It is called from taps, from every bind of the offers row and
     * from selectOffer, each time with the free flag, the offer index and the quantity.
     */
    private OfferChooserCallback offerCallback;
    /**
     * Origin for every distance and for the directions link, read once in the constructor. getDist
     * returns 0 when it is null.
     */
    private final LatLng latLng;
    /**
     * When true, distance labels are shown and navigation builds a route from latLng. When false,
     * navigation opens a plain geo point instead.
     */
    private final boolean showDist;
    /**
     * Index of the similar-deals row appended by addSimilarData, or -1 until one has been
     * appended. refreshLikedInstance rebinds that row.
     */
    private int positionFavVH = -1;
    /**
     * Upper bound for a paid offer's quantity. It is 30 unless the constructor receives a positive
     * quantityMax. selectOffer clamps to it, and the offers bind uses it to pick button colours.
     */
    private int QUANTITY_MAX = 30;

    /**
     * Bounds in points set in the constructor. The wallet option needs at least 50 for the first
     * seller section or 100 for the second. Both the wallet deduction and the gift card amount are
     * capped at 10000.
     */
    private final int minFlipkartGiftCardVal;
    private final int minAmazonGiftCardVal;

    private final int maxGiftCardVal;
    private final int maxAmazonGiftCardVal;

    /**
     * View-more toggles for the two seller sections. They are kept on the adapter so a rebind
     * opens or closes the details the same way the user left them.
     */
    private boolean isViewMoreClicked;
    private boolean isViewMoreClickedForAmazon;
    /**
     * Becomes true once a quantity step, or selectOffer, has changed the offers. Until then,
     * rebinding the offers row does not restore quantities, dimming or button colours from the
     * quantity array.
     */
    private boolean booleanState;
    /**
     * Wallet checkbox choices for the two seller sections, starting true. Their listeners write
     * the state back so a rebind restores it.
     */
    private boolean flipkartCheckBox;
    private boolean amazonCheckBox;
    /**
     * Deal source code. Values 0 and 1 use separate favourite tables; 2 hides the favourite
     * checkbox and the powered-by badges; 3 switches the gallery placeholder image.
     */
    private final int apiType;
    private final String dealId;
    private DBController databaseController;
    /**
     * Index of the chosen offer within the offer list. Each bind of the offers row checks that
     * offer and reports it, so the index must stay within the list's size.
     */
    private int selectedOfferPos;
    /**
     * Per-offer quantities indexed like the offer list and sized by offerSize. The step and row
     * handlers reset every other entry to 0, so at most one offer holds a nonzero quantity after
     * any tap.
     */
    private final int[] quantity;
    private final String dealName;
    /**
     * Cover images. Tapping the cover row opens the last entry in an image viewer.
     */
    private ArrayList<String> currentCoverImage;
    private boolean isFromBuyAndSell = false;
    private BCGTabsClickListener bcgTabsClickListener;
    /**
     * Set once the tabs row has been filled. Later binds keep the existing tabs and their
     * selection instead of rebuilding them.
     */
    private boolean isInitialSet = false;

    // Timer related fields
    private CountDownTimer dealTimer;
    /**
     * Result of the last startDealTimer call from the rating bind.
     */
    private boolean isTimerActive = false;
    
    /**
     * Rating holder most recently bound. The reference is weak so a running timer doesn't keep a
     * detached view alive, and ticks skip updating once it has been cleared.
     */
    private WeakReference<VHRating> ratingViewHolderRef;
    private DisableBuyOnTimerComplete disableBuyCallback;
    
    /**
     * Receiver that the timer's onFinish notifies when the deal countdown reaches zero. If it is
     * still null then, the countdown only resets the display.
     */
    public void setDisableBuyCallback(DisableBuyOnTimerComplete callback) {
        this.disableBuyCallback = callback;
    }

    /**
     * Copies the given lists into new ArrayLists, so later changes to the caller's lists don't
     * reach the adapter. offerSize must cover every offer index the offers row shows, because
     * quantity is indexed by offer position.
     */
    public DealDetailAdapter(Context context, List<Object> data, List<Integer> viewType, int apiType, String id, String dealName, int offerSize, int quantityMax, ArrayList<String> dealsImage) {

        this.context = context;
        dataList = new ArrayList<>();
        this.viewType = new ArrayList<>();
        this.dataList.addAll(data);
        this.viewType.addAll(viewType);
        databaseController = new DBController(context);
        this.apiType = apiType;
        dealId = id;
        this.dealName = dealName;
        currentCoverImage = dealsImage;
        selectedOfferPos = 0;
        // One zero quantity per offer; selectedOfferPos starts at the first offer.
        quantity = new int[offerSize];
        for (int i = 0; i < offerSize; i++) {
            quantity[i] = 0;
        }
        isViewMoreClicked = false;
        isViewMoreClickedForAmazon = false;
        booleanState = false;
        flipkartCheckBox = true;
        amazonCheckBox = true;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Both location lookups run once here, so a position change afterwards isn't reflected in
        // distances or navigation from this adapter.
        latLng = GetTargetLatLong.getLocation(context);
        showDist = GetTargetLatLong.showDist(context);
        minFlipkartGiftCardVal = 50;
        minAmazonGiftCardVal = 100;
        maxGiftCardVal = 10000;
        maxAmazonGiftCardVal = 10000;
        // A non-positive quantityMax keeps the default. For example, 0 leaves the cap at 30 and 5
        // caps it at 5.
        if (quantityMax > 0) {
            QUANTITY_MAX = quantityMax;
        }
    }

    /**
     * Expand and collapse listeners hand over to each other. A tap shows toHide, flips the arrow
     * icon and installs the opposite listener, so each tap toggles the section. holder must be an
     * ImageView, because the cast only runs when it is tapped.
     */
    public void setExpandListener(View holder, View toHide) {
        holder.setOnClickListener(v -> {
            toHide.setVisibility(View.VISIBLE);
            // Clearing the current listener before installing the collapse one keeps the tap that
            // is running from chaining into a second toggle.
            holder.setOnClickListener(null);
            setCollapseListener(holder, toHide);
            ((ImageView)holder).setImageResource(R.drawable.ic_up_deals);
        });
    }


    /**
     * Mirror of setExpandListener. A tap hides toHide with GONE, shows the down arrow and re-arms
     * expansion.
     */
    public void setCollapseListener(View holder, View toHide) {
        holder.setOnClickListener(v -> {
            toHide.setVisibility(View.GONE);
            holder.setOnClickListener(null);
            setExpandListener(holder, toHide);
            ((ImageView)holder).setImageResource(R.drawable.ic_drop_down_deals);
        });
    }

    /**
     * Replaces the payload of the first type-8 row when one exists and rebinds it; otherwise it
     * appends a new type-8 row to both lists. The list object is stored directly, so VHSimilar
     * copies whatever it holds at bind time.
     */
    public void addSimilarData(ArrayList<DealDetails> data) {
        boolean toInsert = true;
        for(int i = 0; i < viewType.size(); i++) {
            if(viewType.get(i) == 8) {
                dataList.set(i, data);
                toInsert = false;
                notifyItemChanged(i);
                break;
            }
        }

        // Only an appended row updates positionFavVH. A replacement leaves the index from an
        // earlier append, or -1.
        if(toInsert) {
            dataList.add(data);
            viewType.add(8);
            positionFavVH = dataList.size() - 1;
            notifyItemInserted(dataList.size() - 1);
        }
    }

    /**
     * Rebinds the row recorded by addSimilarData. It does nothing while positionFavVH is still -1.
     */
    public void refreshLikedInstance() {
        if(positionFavVH != -1)
            notifyItemChanged(positionFavVH);
    }

    /**
     * Several bind branches check this flag to show sections open, with no arrow or border.
     * notifyDataSetChanged rebinds every row so they all switch together.
     */
    public void isFromBuyAndSell(boolean isFromBuyAndSell) {
        this.isFromBuyAndSell = isFromBuyAndSell;
        notifyDataSetChanged();
    }

    /**
     * The listener is called from the tabs row on every tab selection, so it must be set before
     * the user can select a tab.
     */
    public void setBCGTabListener(BCGTabsClickListener listener) {
        bcgTabsClickListener = listener;
    }

    /**
     * Inflates one layout per view type. Codes sharing a holder class still expect the payload
     * shapes their bind branch casts to. A code outside 0 to 14 matches no case and leaves holder
     * null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder holder = null;

        switch (type) {

            case 0:
                holder = new VHHeader(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.deal_detail_group_layout, viewGroup, false));
                break;

            case 1:
                holder = new VHItem(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.deal_details_webview, viewGroup, false));
                break;

            case 2:
                holder = new VHLocationItem(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.deal_details_locations, viewGroup, false));
                break;

            case 3:
                holder = new VHImage(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.deal_details_images, viewGroup, false));
                break;

            case 4:
                holder = new VHCoverFav(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.deal_detail_sticky_header, viewGroup, false));
                break;

            case 5:
                holder = new VHOffers(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.deal_details_offers, viewGroup, false));
                break;

            case 6:
                holder = new VHSeller(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.deal_details_seller, viewGroup, false));
                break;

            case 7:
                holder = new VHRating(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.deal_details_rating, viewGroup, false));
                break;

            case 8:
                holder = new VHSimilar(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.section_parent_item, viewGroup, false));
                break;

            case 9:
                holder = new VHItem(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.deal_details_webview, viewGroup, false));
                break;

            case 10:
                holder = new VHLocationItem(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.deal_details_locations, viewGroup, false));
                break;

            case 11:
                holder = new VHImage(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.deal_details_images, viewGroup, false));
                break;

            // Type 12 reuses the web section layout, but VHPriceItem binds plain text into its
            // TextView instead of loading the WebView.
            case 12:
                holder = new VHPriceItem(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.deal_details_webview, viewGroup, false));
                break;
            case 13:
                holder = new VHBCGTabs(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_bcg_details, viewGroup, false));
                break;
            case 14:
                holder = new VHBCGTerms(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_bcg_terms_mandatory, viewGroup, false));
                break;


        }

        return holder;
    }

    /**
     * Dispatches on holder class rather than view type, so codes that share a holder also share
     * binding. Each branch casts dataList.get(adapterPos) to the shape its view types are given.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int adapterPos) {
        if (viewHolder instanceof VHItem) {

            String str;
            final VHItem vhItem = (VHItem) viewHolder;

            // Settings are reapplied on every bind because holders are recycled. JavaScript is
            // enabled, so scripts in section HTML run inside the WebView.
            vhItem.webViewChild.getSettings().setDefaultTextEncodingName("utf-8");
            vhItem.webViewChild.getSettings().setUseWideViewPort(false);
            vhItem.webViewChild.getSettings().setJavaScriptEnabled(true);
            vhItem.webViewChild.getSettings().setLoadWithOverviewMode(false);
            vhItem.webViewChild.getSettings().setDefaultFontSize(14);

            if (dataList.get(adapterPos) instanceof DealSectionDetails) {
                if (!(((DealSectionDetails) dataList.get(adapterPos)).headerValue.isEmpty())) {
                    // The section whose header equals the how_to_avail_no_ques string, ignoring
                    // case, is shown open with the arrow invisible but still taking space. Every
                    // other titled section starts collapsed with the down arrow, and its old
                    // listener is cleared first so a collapse listener left by a previous row
                    // can't survive recycling.
                    if (((DealSectionDetails) dataList.get(adapterPos)).headerValue.equalsIgnoreCase(context.getString(R.string.how_to_avail_no_ques))) {
                        vhItem.webViewContainer.setVisibility(View.VISIBLE);
                        vhItem.dropDown.setVisibility(View.INVISIBLE);
                    }
                    else {
                        vhItem.dropDown.setVisibility(View.VISIBLE);
                        vhItem.webViewContainer.setVisibility(View.GONE);
                        vhItem.dropDown.setImageResource(R.drawable.ic_drop_down_deals);
                        vhItem.dropDown.setOnClickListener(null);
                        setExpandListener(vhItem.dropDown, vhItem.webViewContainer);
                    }

                    vhItem.titleLayout.setVisibility(View.VISIBLE);
                    vhItem.titleView.setText(((DealSectionDetails) dataList.get(adapterPos)).headerValue);
                }
                else {
                    vhItem.titleLayout.setVisibility(View.GONE);
                }
                // Body HTML for a titled section. A plain String payload is used whole as the
                // body.
                str = ((DealSectionDetails) dataList.get(adapterPos)).contentValue;
            }
            else {
                str = (String) dataList.get(adapterPos);
            }
            // Content mentioning src, in any case, is reduced to a link built from the text after
            // the last "src=". For example, <iframe src="X">Loading...</iframe> becomes <a href=
            // "X">Click here to fill the form</iframe></a>.
            if(str.toLowerCase().contains("src")) {
                String[] srings = str.split("src=");
                str = "<a href= " + srings[srings.length - 1] + "</a>";
                str = str.replace("Loading...", "Click here to fill the form");
            }

            // The body is wrapped in body tags and passed to loadData as base64, so characters
            // such as # and % are not read as URL syntax. getBytes uses the platform default
            // charset, which is UTF-8 on Android and matches the utf-8 default set above.
            String header = "<body>" + str + "</body>";

            vhItem.webViewChild.loadData(Base64.encodeToString(header.getBytes(), Base64.NO_PADDING),"text/html", "base64");

            // Link taps inside the section go through InAppWebViewDealsClient. The plain-text view
            // is hidden because this holder shows HTML.
            vhItem.webViewChild.setWebViewClient(new InAppWebViewDealsClient(context));
            vhItem.webViewChild.setVisibility(View.VISIBLE);
            vhItem.mTvWebText.setVisibility(View.GONE);

            // Buy-and-sell mode always shows the title and body with no arrow, overriding the
            // collapsed state chosen above.
            if (isFromBuyAndSell) {
                vhItem.titleLayout.setVisibility(View.VISIBLE);
                vhItem.titleView.setVisibility(View.VISIBLE);
                vhItem.dropDown.setVisibility(View.GONE);
                vhItem.webViewContainer.setVisibility(View.VISIBLE);
                vhItem.webViewChild.setVisibility(View.VISIBLE);
            }
            // For this corporate id the arrow becomes invisible after its listener is set.
            // Invisible views receive no taps, so the section stays in the state chosen above.
            if (prefs.getString("font_corporate_id", "").equals("1053")) {
                vhItem.dropDown.setVisibility(View.INVISIBLE);
            }
        }

        else if (viewHolder instanceof VHPriceItem) {

            VHPriceItem vhItem = (VHPriceItem) viewHolder;

            if (isFromBuyAndSell) {
                vhItem.titleLayout.setVisibility(View.GONE);
                vhItem.titleView.setVisibility(View.GONE);
                vhItem.borderView.setVisibility(View.GONE);
                vhItem.dropDown.setVisibility(View.GONE);
                vhItem.webViewContainer.setVisibility(View.VISIBLE);
                vhItem.webViewChild.setVisibility(View.VISIBLE);
            }
            vhItem.mTvWebText.setVisibility(View.VISIBLE);
            vhItem.mTvWebText.setText(dataList.get(adapterPos).toString());
        }

        else if (viewHolder instanceof VHHeader) {
            VHHeader vhItem = (VHHeader) viewHolder;
            // The badge appears only on headers whose text contains "offer", ignoring case, and
            // only when apiType is not 2. The vendor flag from GetData keeps the layout's own
            // image; otherwise apiType 1 swaps in the powered_by_dineout drawable. All other cases
            // hide the badge.
            if (apiType != 2 && ((String) dataList.get(adapterPos)).toLowerCase().contains("offer")) {
                if (GetData._instance.getDealDetails().isNearbuyVendor())
                    vhItem.poweredbuyNearbuy.setVisibility(View.VISIBLE);
                else if (apiType == 1) {
                    vhItem.poweredbuyNearbuy.setVisibility(View.VISIBLE);
                    vhItem.poweredbuyNearbuy.setImageResource(R.drawable.powered_by_dineout);
                }
                else
                    vhItem.poweredbuyNearbuy.setVisibility(View.GONE);
            } else
                vhItem.poweredbuyNearbuy.setVisibility(View.GONE);

            vhItem.txtHeader.setText((String) dataList.get(adapterPos));

        }

        else if (viewHolder instanceof VHLocationItem) {

            // Location rows take either a titled DealSectionDetails, whose addressValue is listed,
            // or a bare address list.
            VHLocationItem vhLoc = (VHLocationItem) viewHolder;
            List<Address> addresses;
            StringBuilder s;
            if (dataList.get(adapterPos) instanceof DealSectionDetails) {
                if (!(((DealSectionDetails) dataList.get(adapterPos)).headerValue.isEmpty())) {
                    vhLoc.titleLayout.setVisibility(View.VISIBLE);
                    vhLoc.titleView.setText(((DealSectionDetails) dataList.get(adapterPos)).headerValue);
                    // An expand listener is attached only while the container is collapsed. A
                    // container already opened keeps its collapse listener across rebinds.
                    if (vhLoc.locContainer.getVisibility() == View.GONE) {
                        setExpandListener(vhLoc.dropDown, vhLoc.locContainer);
                    }
                }
                addresses = ((DealSectionDetails) dataList.get(adapterPos)).addressValue;
            }
            else {
                addresses = (List<Address>) dataList.get(adapterPos);
            }
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view;

            // "See All" appears only when more than two addresses exist, matching the two-row
            // limit in the loop below.
            if (addresses.size() > 2) {
                vhLoc.seeMore.setVisibility(View.VISIBLE);
                vhLoc.seeMore.setText("See All");
            } else {
                vhLoc.seeMore.setVisibility(View.GONE);
            }

            // Rows from the previous bind are removed first; otherwise recycled holders would keep
            // adding address rows.
            if (vhLoc.linearLayout.getChildCount() > 0)
                vhLoc.linearLayout.removeAllViews();

            // Each address gets its distance from latLng. The list is then sorted in place with
            // the reverse of Address.DistComparator's order, and because the list is the payload
            // itself, the distances and order persist in dataList.
            for (Address loc : addresses) {
                loc.setTotalDist(getDist(latLng, loc.getLat(), loc.getLong()));
            }
            Collections.sort(addresses, Collections.reverseOrder(new Address.DistComparator()));
            for (int i = 0; i < addresses.size(); i++) {

                // At most two addresses are drawn here; the rest are reached through the See All
                // button.
                if(i == 2)
                    break;
                view = inflater.inflate(
                        R.layout.deal_details_location_item, null);

                TextView addressLine = view.findViewById(R.id.location_address);
                TextView locationName = view.findViewById(R.id.location_address_name);
                LinearLayout navigateTextView = view.findViewById(R.id.navigate_ll);
                LinearLayout bookCabTextList = view.findViewById(R.id.book_cab_ll);
                TextView distance = view.findViewById(R.id.dist);
                View divider = view.findViewById(R.id.divider_view);

                // getTotalDist is in metres and is divided by 1000 before TwoDecimal.singleDecimal
                // formats it. For example, 2350 becomes 2.35 ahead of the " km" suffix.
                distance.setVisibility(View.INVISIBLE);
                if (showDist) {
                    distance.setVisibility(View.VISIBLE);
                    distance.setText(String.format("%s km", TwoDecimal.singleDecimal(addresses.get(i).getTotalDist() / 1000.0)));
                }
                else
                    distance.setVisibility(View.INVISIBLE);

                // With at most two rows, a divider appears only under the first row and only when
                // a second row follows it. A lone row, or the second row, gets none.
                if (i != 1 && i != addresses.size() - 1)
                    divider.setVisibility(View.VISIBLE);
                else
                    divider.setVisibility(View.GONE);

                // Non-empty parts are joined with a trailing ", ", with street and state starting
                // new lines and each phone on its own "Ph:" line. For example, first line "12 Main
                // Rd", city "Pune" and one phone give "12 Main Rd, Pune, \nPh: 0123456789, "
                // before trimming.
                s = new StringBuilder();

                if (!addresses.get(i).getName().equalsIgnoreCase("")) {
                    locationName.setText(addresses.get(i).getName());
                    locationName.setVisibility(View.VISIBLE);
                }
                else
                    locationName.setVisibility(View.GONE);
                if (!addresses.get(i).getFirstAddressLine().equalsIgnoreCase("")) {
                    s.append(addresses.get(i).getFirstAddressLine());
                    s.append(", ");
                }
                if (!addresses.get(i).getSecondAddressLine().equalsIgnoreCase("")) {
                    s.append(addresses.get(i).getSecondAddressLine());
                    s.append(", ");
                }
                if (!addresses.get(i).getStreetName().equalsIgnoreCase("")) {
                    s.append("\n");
                    s.append(addresses.get(i).getStreetName());
                    s.append(", ");
                }
                if (!addresses.get(i).getCity().equalsIgnoreCase("")) {
                    s.append(addresses.get(i).getCity());
                    s.append(", ");
                }
                if (!addresses.get(i).getState().equalsIgnoreCase("")) {
                    s.append("\n");
                    s.append(addresses.get(i).getState());
                    s.append("-");
                    s.append(addresses.get(i).getZipCode());
                    s.append(", ");
                }
                // When font_corporate_id is "1014", three specific number strings are replaced by
                // the alternatives written here. Every other number is appended unchanged.
                for (String number : addresses.get(i).getPhoneList()) {
                    if (prefs.getString("font_corporate_id", "").equals("1014")) {
                        if(number.equals("5550100100"))
                            number = "5550199199";
                        if(number.equals("05550-100-100"))
                            number = "05550-199-199";
                        if(number.equals("05550100100"))
                            number = "05550199199";
                    }
                    s.append("\n");
                    s.append("Ph: ");
                    s.append(number);
                    s.append(", ");
                }
                // Drops the final ", ". Math.max keeps an empty builder at length 0 instead of
                // failing on a negative length.
                s.setLength(Math.max(s.length() - 2, 0));
                if(!s.toString().trim().isEmpty()) {
                    addressLine.setText(s.toString());
                    addressLine.setVisibility(View.VISIBLE);

                }
                else
                    addressLine.setVisibility(View.GONE);
                addressLine.setTypeface(Typeface.SANS_SERIF);
                addressLine.setLineSpacing(2, 1);
                addressLine.setMovementMethod(LinkMovementMethod.getInstance());
                // Runs of 9 to 18 digits, spaces, plus signs or hyphens become links with the
                // "tel: " prefix, so the phone numbers above can be tapped.
                Linkify.addLinks(addressLine, Pattern.compile("[-0-9 +]{9,18}"), "tel: ");
                // context is cast to Activity here, so the adapter must be built with an Activity
                // context. Screens of 6 inches or more get 18sp text and smaller ones get 14sp.
                if (DeviceScreenSize.getScreenSizeInInch((Activity)context) >= 6) {

                    addressLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 18);
                    locationName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 18);
                } else {
                    addressLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 14);
                    locationName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 14);
                }
                addressLine.setLinkTextColor(Color.BLUE);

                // The effectively final copy of i lets the two click lambdas find the address for
                // their own row.
                int locPosition = i;

                // The cab booking screen gets this address's coordinates, a label of name plus
                // first address line, and the current deal id from GetData as vendor_id.
                bookCabTextList.setOnClickListener(v -> {
                    Intent bookCabLaunch = new Intent(context, OlaBookingCabActivity.class);
                    bookCabLaunch.putExtra("lat", addresses.get(locPosition).getLat());
                    bookCabLaunch.putExtra("lng", addresses.get(locPosition).getLong());
                    bookCabLaunch.putExtra("address", addresses.get(locPosition).getName() + ", " + addresses.get(locPosition).getFirstAddressLine());
                    bookCabLaunch.putExtra("vendor_id", GetData._instance.getDealDetails().getId());
                    context.startActivity(bookCabLaunch);
                });

                // With a known location, a source-to-destination directions URL is aimed at the
                // Google Maps activity. Without one, a geo URI marks the address.
                navigateTextView.setOnClickListener(v -> {
                    if (showDist) {
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr=" + latLng.latitude + "," + latLng.longitude + "&daddr=" + addresses.get(locPosition).getLat() + "," + addresses.get(locPosition).getLong()));
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        // If that explicit activity isn't installed, the same link is sent without
                        // a class name, so any app that handles it can open it.
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            Intent unrestrictedIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr=" + latLng.latitude + "," + latLng.longitude + "&daddr=" + addresses.get(locPosition).getLat() + "," + addresses.get(locPosition).getLong()));
                            context.startActivity(unrestrictedIntent);
                        }
                    } else {
                        String uri = "geo:" + addresses.get(locPosition).getLat() + "," + addresses.get(locPosition).getLong() + "?q=" + addresses.get(locPosition).getLat() + "," + addresses.get(locPosition).getLong();
                        Intent iPosition = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                        iPosition.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        try {
                            context.startActivity(iPosition);
                        } catch (ActivityNotFoundException ex) {
                            Intent unrestrictedIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?q=" + addresses.get(locPosition).getLat() + "," + addresses.get(locPosition).getLong()));
                            context.startActivity(unrestrictedIntent);
                        }
                    }
                });

                vhLoc.linearLayout.addView(view);
            }
            // The button starts LocationList with no extras attached.
            vhLoc.seeMore.setOnClickListener(v -> {
                Intent intent = new Intent(context, LocationList.class);
                context.startActivity(intent);
            });
        } else if (viewHolder instanceof VHImage) {

            VHImage vHimage = (VHImage) viewHolder;
            ArrayList<Object> images;

            if (dataList.get(adapterPos) instanceof DealSectionDetails) {
                if (!(((DealSectionDetails) dataList.get(adapterPos)).headerValue.isEmpty())) {
                    vHimage.titleLayout.setVisibility(View.VISIBLE);
                    vHimage.titleView.setText(((DealSectionDetails) dataList.get(adapterPos)).headerValue);
                    if (vHimage.ImgContainer.getVisibility() == View.GONE) {
                        setExpandListener(vHimage.dropDown, vHimage.ImgContainer);
                    }
                }
                // Image payloads are Strings or Bitmaps, which ImageAdapter handles separately.
                images = ((DealSectionDetails) dataList.get(adapterPos)).imgValue;
            }
            else {
                images = (ArrayList<Object>) dataList.get(adapterPos);
            }

            // An empty list hides the gallery. Otherwise a new ImageAdapter is set on every bind,
            // and taps pass the whole list and the tapped index to the ImageClickCallback if one
            // is set.
            if (images.size() == 0)
                vHimage.gallery.setVisibility(View.GONE);
            else {
                if (isFromBuyAndSell) {
                    vHimage.titleLayout.setVisibility(View.VISIBLE);
                    vHimage.titleView.setVisibility(View.GONE);
                    vHimage.dropDown.setVisibility(View.GONE);
                    vHimage.borderView.setVisibility(View.GONE);
                    vHimage.ImgContainer.setVisibility(View.VISIBLE);
                }
                vHimage.gallery.setAdapter(new ImageAdapter(context, images));
                vHimage.gallery.setVisibility(View.VISIBLE);

                vHimage.gallery
                        .setOnItemClickListener((parent, v, position, id) -> {
                            if (callback != null)
                                callback.imageClicked(images, position);

                        });
            }

        } else if (viewHolder instanceof VHOffers) {
            final VHOffers vhOffer = (VHOffers) viewHolder;

            // The offers row rebuilds its child views on every bind from the offer list, then
            // restores selection and quantities from adapter fields.
            ArrayList<OfferDetails> offerList = (ArrayList<OfferDetails>) dataList.get(adapterPos);

            // Views from a previous bind are removed so recycled holders don't show duplicate
            // offers.
            if (vhOffer.llOfferContainer.getChildCount() > 0)
                vhOffer.llOfferContainer.removeAllViews();

            if (offerList.size() > 0) {
                // A deal with a price gets PaidOfferView rows with plus and minus steppers;
                // otherwise it gets FreeOfferView rows with radio buttons only.
                if (GetData._instance.getDealDetails().isHasPrice()) {
                    PaidOfferView[] view = new PaidOfferView[offerList.size()];
                    String key;
                    for (int i = 0; i < offerList.size(); i++) {

                        key = "";

                        // For deal id "193", each offer's locations are given distances and sorted
                        // in place with the reverse of TotalDistanceComparator. The first two
                        // names then feed the label suffix.
                        if (GetData._instance.getDealDetails().getId().equalsIgnoreCase("193")) {
                            for (OfferDetails.OfferLocation offerLocation : offerList.get(i).getOfferLocation()) {
                                offerLocation.setDistance(getDist(latLng, offerLocation.getLat(), offerLocation.getLng()));
                            }
                            Collections.sort(offerList.get(i).getOfferLocation(), Collections.reverseOrder(new OfferDetails.OfferLocation.TotalDistanceComparator()));

                            int cnt = offerList.get(i).getOfferLocation().size();
                            // The suffix depends on the location count. Zero gives "\n"; one gives
                            // "\nA"; two give "\nA and B"; five give "\n5 locations including A
                            // and B".
                            key = "\n" + (cnt == 0 ? "" : (cnt == 1 ? offerList.get(i).getOfferLocation().get(0).getName() : (cnt == 2 ? offerList.get(i).getOfferLocation().get(0).getName() + " and " + offerList.get(i).getOfferLocation().get(1).getName(): (offerList.get(i).getOfferLocation().size() + " locations including " + offerList.get(i).getOfferLocation().get(0).getName() + " and " + offerList.get(i).getOfferLocation().get(1).getName()))));
                        }

                        vhOffer.llOfferContainer.setVisibility(View.VISIBLE);
                        view[i] = new PaidOfferView(context);
                        vhOffer.llOfferContainer.addView(view[i].getView());
                        // The label is key, value and suffix, then trimmed. For key "Gold", value
                        // "Pass" and no locations, "Gold Pass\n" trims to "Gold Pass".
                        view[i].setRadioButtonText(String.format("%s %s%s", offerList.get(i).getKey().trim(), offerList.get(i).getValue(), key).trim());

                        String currencyUnit;
                        // For corporate id "782" the currency symbol is left off both prices.
                        if (prefs.getString("font_corporate_id", "").equals("782"))
                            currencyUnit = "";
                        else
                            currencyUnit = offerList.get(i).getCurrencyUnicode();

                        view[i].setTv(String.format("%s%s", currencyUnit + "", offerList.get(i).getPrice()));

                        // The actual price is shown only when it parses and is greater than the
                        // offer price. For example, "500" over a price of "350" shows both. Null,
                        // "0", an equal or lower value, or text that doesn't parse hides it.
                        if (offerList.get(i).getActualPrice() != null  && !offerList.get(i).getActualPrice().equals("0")) {
                            try {
                                if (Double.parseDouble(offerList.get(i).getActualPrice()) > Double.parseDouble(offerList.get(i).getPrice())) {
                                    view[i].getTvActualPrice().setVisibility(View.VISIBLE);
                                    view[i].setTvActualPrice(String.format("%s%s", currencyUnit, offerList.get(i).getActualPrice()));
                                }
                                else
                                    view[i].getTvActualPrice().setVisibility(View.GONE);
                            } catch (NumberFormatException e) {
                                view[i].getTvActualPrice().setVisibility(View.GONE);
                            }
                        }
                        else
                            view[i].getTvActualPrice().setVisibility(View.GONE);

                        // Starting colours: the plus button uses the corporate tint and the minus
                        // button the disabled tint.
                        SetCorporateTheme.changeButtonTint(context, view[i].getIncreaseQty());
                        SetCorporateTheme.changeDisabledButtonTint(context, view[i].getDecreaseQty());

                        int position = i;
                        PaidOfferView[] finalView1 = view;
                        view[i].getIncreaseQty().setOnClickListener(v -> {

                            // The step starts from the number shown in the view rather than
                            // quantity[], so the displayed text is what gets incremented.
                            int qty = Integer.parseInt(finalView1[position].getQty().getText().toString());
                            int maxQuantity = QUANTITY_MAX;
                            // Corporate id "986" limits the quantity to 1 for this tap.
                            if (prefs.getString("font_corporate_id", "").equals("986")) {
                                maxQuantity = 1;
                            }
                            // At the cap the tap only sets booleanState. Below it, for example
                            // from 2 with a cap of 30, the quantity becomes 3, the minus button
                            // turns active, and the plus button greys out once the cap is reached.
                            if (qty != maxQuantity) {
                                qty++;
                                quantity[position] = qty;
                                finalView1[position].getQty().setText(String.valueOf(qty));
                                finalView1[position].getDecreaseQty().setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_btm_navigation_color)));
                                finalView1[position].getDecreaseQty().setTextColor(ContextCompat.getColor(context, R.color.white));
                                SetCorporateTheme.changeButtonTint(context, finalView1[position].getDecreaseQty());
                                if (qty == maxQuantity) {
                                    finalView1[position].getIncreaseQty().setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_light)));
                                    finalView1[position].getIncreaseQty().setTextColor(ContextCompat.getColor(context, R.color.app_profile_grey_color_88));
                                    SetCorporateTheme.changeDisabledButtonTint(context, finalView1[position].getIncreaseQty());
                                }
                                selectedOfferPos = position;
                                if (offerCallback != null)
                                    offerCallback.onOfferClick(false, position, qty);
                                // Stepping one offer makes it the only active one. Every other
                                // offer is dimmed to 0.2 alpha, unchecked, set back to 0 and given
                                // the zero-quantity button colours.
                                for (int j = 0; j < offerList.size(); j++) {
                                    if (j == position) {
                                        finalView1[j].getParent().setAlpha(1.0f);
                                        finalView1[j].setChecked(true);
                                    } else {
                                        finalView1[j].getParent().setAlpha(0.2f);
                                        finalView1[j].setChecked(false);
                                        quantity[j] = 0;
                                        finalView1[j].setQty(String.valueOf(0));
                                        finalView1[j].getDecreaseQty().setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_light)));
                                        finalView1[j].getDecreaseQty().setTextColor(ContextCompat.getColor(context, R.color.original_black));
                                        finalView1[j].getIncreaseQty().setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_btm_navigation_color)));
                                        finalView1[j].getIncreaseQty().setTextColor(ContextCompat.getColor(context, R.color.white));
                                        SetCorporateTheme.changeButtonTint(context, finalView1[j].getIncreaseQty());
                                        SetCorporateTheme.changeDisabledButtonTint(context, finalView1[j].getDecreaseQty());
                                    }
                                }
                            }
                            // Set even when nothing changed, so later binds restore the state from
                            // the quantity array.
                            booleanState = true;
                        });

                        view[i].getDecreaseQty().setOnClickListener(v -> {
                            // Below 0 nothing changes. Reaching 0 greys the minus button, and the
                            // plus button is always re-enabled after a step down.
                            int qty = Integer.parseInt(finalView1[position].getQty().getText().toString());
                            if (qty != 0) {
                                qty--;
                                quantity[position] = qty;
                                finalView1[position].getQty().setText(String.valueOf(qty));
                                finalView1[position].getIncreaseQty().setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_btm_navigation_color)));
                                finalView1[position].getIncreaseQty().setTextColor(ContextCompat.getColor(context, R.color.white));
                                SetCorporateTheme.changeButtonTint(context, finalView1[position].getIncreaseQty());
                                if (qty == 0) {
                                    finalView1[position].getDecreaseQty().setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_light)));
                                    finalView1[position].getDecreaseQty().setTextColor(ContextCompat.getColor(context, R.color.original_black));
                                    SetCorporateTheme.changeDisabledButtonTint(context, finalView1[position].getDecreaseQty());
                                }
                                selectedOfferPos = position;
                                if (offerCallback != null)
                                    offerCallback.onOfferClick(false, position, qty);
                                for (int j = 0; j < offerList.size(); j++) {
                                    if (j == position)
                                        finalView1[j].getParent().setAlpha(1.0f);
                                    else {
                                        // When the stepped offer drops to 0, no offer stays
                                        // dimmed, so any can be chosen next; otherwise the others
                                        // are dimmed. In both cases the other quantities are
                                        // zeroed.
                                        if (quantity[position] == 0)
                                            finalView1[j].getParent().setAlpha(1.0f);
                                        else
                                            finalView1[j].getParent().setAlpha(0.2f);
                                        quantity[j] = 0;
                                        finalView1[j].setQty(String.valueOf(0));
                                        finalView1[j].getDecreaseQty().setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_light)));
                                        finalView1[j].getDecreaseQty().setTextColor(ContextCompat.getColor(context, R.color.original_black));
                                        finalView1[j].getIncreaseQty().setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_btm_navigation_color)));
                                        finalView1[j].getIncreaseQty().setTextColor(ContextCompat.getColor(context, R.color.white));
                                        SetCorporateTheme.changeButtonTint(context, finalView1[j].getIncreaseQty());
                                        SetCorporateTheme.changeDisabledButtonTint(context, finalView1[j].getDecreaseQty());
                                    }
                                }
                            }
                            booleanState = true;
                        });

                        // HTML for the More Details dialog. For a vendor flagged by GetData it is
                        // the description plus the menu part for this option. For deal "193" it is
                        // a location list under a heading string. Otherwise it is the description.
                        StringBuilder toUse = new StringBuilder();
                        if (GetData._instance.getDealDetails().isNearbuyVendor()) {
                            NearbuyMenu nearbuyMenu = GetData._instance.getDealDetails().getNearbuyMenu();
                            if (!offerList.get(i).getDescription().isEmpty()) {
                                toUse.append(offerList.get(i).getDescription());
                                toUse.append("<br><br>");
                            }
                            if (nearbuyMenu.getMenuTitle() != null || nearbuyMenu.getMenuContents() != null) {
                                String option = "";
                                if (nearbuyMenu.getMenuTitle() != null)
                                    toUse.append(nearbuyMenu.getMenuTitle());
                                if (nearbuyMenu.getMenuContents() != null) {
                                    // The menu is split on the option marker, and the first piece
                                    // whose text contains this offer's value, ignoring case, is
                                    // kept with the marker put back. A limit of -1 keeps trailing
                                    // empty pieces.
                                    String[] split = nearbuyMenu.getMenuContents().split("<br><b>Menu for Option:", -1);
                                    for (String s : split) {
                                        if (s.toLowerCase().contains(offerList.get(i).getValue().toLowerCase())) {
                                            option = "<br><b>Menu for Option:" + s;
                                            break;
                                        }
                                    }
                                }
                                // When no piece names this option, the whole menu contents are
                                // appended instead.
                                if (!option.isEmpty()) {
                                    toUse.append("\n");
                                    toUse.append(option);
                                }
                                else {
                                    toUse.append("\n");
                                    toUse.append(nearbuyMenu.getMenuContents());
                                }
                            }
                        } else if (GetData._instance.getDealDetails().getId().equalsIgnoreCase("193")) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(offerList.get(i).getKey().trim());
                            builder.append(" ");
                            builder.append(offerList.get(i).getValue().trim());
                            builder.append(context.getString(R.string.pvr_loc));
                            for (OfferDetails.OfferLocation offerLocation : offerList.get(i).getOfferLocation()) {
                                builder.append(offerLocation.getName());
                                builder.append("<br>");
                            }
                            toUse.append(builder.toString());
                        } else if (!offerList.get(i).getDescription().isEmpty()) {
                            toUse.append(offerList.get(i).getDescription());
                        }

                        // The details link is hidden when nothing was collected. Each lambda
                        // captures its own toUse builder, so every offer opens its own text.
                        if (toUse.toString().isEmpty())
                            view[i].getTvMoreDetails().setVisibility(View.GONE);
                        else
                            view[i].getTvMoreDetails().setVisibility(View.VISIBLE);
                        view[i].getTvMoreDetails().setOnClickListener(v -> {
                            getOfferDetailDialog(toUse.toString());
                        });
                        PaidOfferView[] finalView = view;
                        // Tapping an offer selects it, reports its current quantity, dims the
                        // others and zeroes their quantities. Its own quantity is kept.
                        view[i].getParent().setOnClickListener(v -> {
                            selectedOfferPos = position;
                            if (offerCallback != null)
                                offerCallback.onOfferClick(false, position, quantity[position]);
                            for (int j = 0; j < offerList.size(); j++) {
                                if (j == position)
                                    finalView[j].getParent().setAlpha(1.0f);
                                else {
                                    finalView[j].getParent().setAlpha(0.2f);
                                    quantity[j] = 0;
                                    finalView[j].setQty(String.valueOf(0));
                                    finalView[j].getDecreaseQty().setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_light)));
                                    finalView[j].getDecreaseQty().setTextColor(ContextCompat.getColor(context, R.color.original_black));
                                    finalView[j].getIncreaseQty().setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_btm_navigation_color)));
                                    finalView[j].getIncreaseQty().setTextColor(ContextCompat.getColor(context, R.color.white));
                                    SetCorporateTheme.changeButtonTint(context, finalView[j].getIncreaseQty());
                                    SetCorporateTheme.changeDisabledButtonTint(context, finalView[j].getDecreaseQty());
                                }
                            }
                        });
                    }
                    // After all rows exist, the stored selection is checked; selectedOfferPos must
                    // be a valid index into this list.
                    view[selectedOfferPos].getRadioButton().setChecked(true);
                    // Once the user or selectOffer has changed things, alpha, quantities and
                    // button colours are rebuilt from the quantity array so a recycled row looks
                    // as it did.
                    if (booleanState) {
                        for (int i = 0; i < offerList.size(); i++) {
                            if (i == selectedOfferPos)
                                view[i].getParent().setAlpha(1.0f);
                            else
                                view[i].getParent().setAlpha(0.2f);
                            view[i].setQty(String.valueOf(quantity[i]));
                            // Colours follow the quantity: 0 greys the minus button, QUANTITY_MAX
                            // greys the plus button, and anything in between leaves both active.
                            if (quantity[i] == 0) {
                                view[i].getDecreaseQty().setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_light)));
                                view[i].getDecreaseQty().setTextColor(ContextCompat.getColor(context, R.color.original_black));
                                view[i].getIncreaseQty().setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_btm_navigation_color)));
                                view[i].getIncreaseQty().setTextColor(ContextCompat.getColor(context, R.color.white));
                                SetCorporateTheme.changeButtonTint(context, view[i].getIncreaseQty());
                                SetCorporateTheme.changeDisabledButtonTint(context, view[i].getDecreaseQty());
                            } else if (quantity[i] == QUANTITY_MAX) {
                                view[i].getDecreaseQty().setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_btm_navigation_color)));
                                view[i].getDecreaseQty().setTextColor(ContextCompat.getColor(context, R.color.white));
                                SetCorporateTheme.changeButtonTint(context, view[i].getDecreaseQty());
                                view[i].getIncreaseQty().setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_light)));
                                view[i].getIncreaseQty().setTextColor(ContextCompat.getColor(context, R.color.app_profile_grey_color_88));
                                SetCorporateTheme.changeDisabledButtonTint(context, view[i].getIncreaseQty());
                            } else {
                                view[i].getDecreaseQty().setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_btm_navigation_color)));
                                view[i].getDecreaseQty().setTextColor(ContextCompat.getColor(context, R.color.white));
                                SetCorporateTheme.changeButtonTint(context, view[i].getDecreaseQty());
                                view[i].getIncreaseQty().setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_btm_navigation_color)));
                                view[i].getIncreaseQty().setTextColor(ContextCompat.getColor(context, R.color.white));
                                SetCorporateTheme.changeButtonTint(context, view[i].getIncreaseQty());
                            }
                        }
                    }
                    // The selection is reported on every bind, so the host sees the current offer
                    // and quantity after each rebind as well as after taps.
                    if (offerCallback != null)
                        offerCallback.onOfferClick(false, selectedOfferPos, quantity[selectedOfferPos]);
                }
                else {
                    FreeOfferView[] view = new FreeOfferView[offerList.size()];
                    for (int i = 0; i < offerList.size(); i++) {
                        vhOffer.llOfferContainer.setVisibility(View.VISIBLE);
                        view[i] = new FreeOfferView(context);
                        vhOffer.llOfferContainer.addView(view[i].getView());
                        SetCorporateTheme.changeRadioButtonCompoundDrawableTintList(context, view[i].getRadioButton());
                        view[i].setRadioButtonText(String.format("%s %s", offerList.get(i).getKey(), offerList.get(i).getValue()).trim());
                        int position = i;
                        FreeOfferView[] finalView = view;
                        // The radio buttons sit in separate offer views, so the code keeps only
                        // one checked by hand: it unchecks all of them, then checks the tapped
                        // one.
                        view[i].getParent().setOnClickListener(v -> {
                            for (int j = 0; j < offerList.size(); j++) {
                                finalView[j].getRadioButton().setChecked(false);
                            }
                            finalView[position].getRadioButton().setChecked(true);
                            selectedOfferPos = position;
                            if (offerCallback != null)
                                offerCallback.onOfferClick(true, position, quantity[position]);
                        });
                        StringBuilder toUse = new StringBuilder();
                        if (GetData._instance.getDealDetails().isNearbuyVendor()) {
                            NearbuyMenu nearbuyMenu = GetData._instance.getDealDetails().getNearbuyMenu();
                            if (!offerList.get(i).getDescription().isEmpty()) {
                                toUse.append(offerList.get(i).getDescription());
                                toUse.append("<br><br>");
                            }
                            // For free offers from the flagged vendor, the menu title and contents
                            // are both appended whole, whichever one is present.
                            if (nearbuyMenu.getMenuTitle() != null || nearbuyMenu.getMenuContents() != null) {
                                toUse.append(nearbuyMenu.getMenuTitle());
                                toUse.append("\n");
                                toUse.append(nearbuyMenu.getMenuContents());
                            }
                        } else if (GetData._instance.getDealDetails().getId().equalsIgnoreCase("193")) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(offerList.get(i).getKey().trim());
                            builder.append(" ");
                            builder.append(offerList.get(i).getValue().trim());
                            builder.append(context.getString(R.string.pvr_loc));
                            for (OfferDetails.OfferLocation offerLocation : offerList.get(i).getOfferLocation()) {
                                builder.append(offerLocation.getName());
                                builder.append("<br>");
                            }
                            toUse.append(builder.toString());
                        } else {
                            // For other free offers, the validity text from formTimeSlot comes
                            // first when it isn't empty, followed by the description when there is
                            // one. For example: "<b>Validity</b>: Mon-Fri  12:00-15:00<br><br>"
                            // plus the description.
                            if (offerList.get(i).getDescription().isEmpty()) {
                                String timeSlot = formTimeSlot((ArrayList<OfferValidity>)offerList.get(i).getOfferValidity());
                                if (!timeSlot.isEmpty()) {
                                    toUse.append("<b>Validity</b>: ");
                                    toUse.append(timeSlot);
                                    toUse.append("<br><br>");
                                }
                            } else {
                                String timeSlot = formTimeSlot((ArrayList<OfferValidity>)offerList.get(i).getOfferValidity());
                                if (!timeSlot.isEmpty()) {
                                    toUse.append("<b>Validity</b>: ");
                                    toUse.append(timeSlot);
                                    toUse.append("<br><br>");
                                }
                                toUse.append(offerList.get(i).getDescription());
                            }
                        }
                        if (toUse.toString().isEmpty())
                            view[i].getTvMoreDetails().setVisibility(View.GONE);
                        else
                            view[i].getTvMoreDetails().setVisibility(View.VISIBLE);
                        view[i].getTvMoreDetails().setOnClickListener(v -> {
                            getOfferDetailDialog(toUse.toString());
                        });
                    }
                    // Checks the stored selection and reports it with true as the free flag. The
                    // quantity passed is whatever quantity[] holds, normally 0 for free offers.
                    view[selectedOfferPos].getRadioButton().setChecked(true);
                    if (offerCallback != null)
                        offerCallback.onOfferClick(true, selectedOfferPos, quantity[selectedOfferPos]);
                }
            }

        } else if (viewHolder instanceof VHCoverFav) {
            VHCoverFav vhCoverFav = (VHCoverFav) viewHolder;

            // A one-element array lets the listener below read the ratio chosen here. It is 0.54
            // by default and 0.6 for the flagged vendor outside apiType 2.
            double[] height = new double[]{0.54};
            if (apiType != 2 && GetData._instance.getDealDetails().isNearbuyVendor()) {
                height[0] = 0.6;
            }

            // The space's width is known only after layout, so its height is set from a global
            // layout listener that removes itself after one run. For example, a width of 1080
            // gives 583 px at 0.54 or 648 px at 0.6.
            vhCoverFav.space.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            int width = vhCoverFav.space.getWidth();
                            float calHeight = (float)(width * height[0]);
                            params.width = width;
                            params.height = (int)calHeight;
                            vhCoverFav.space.setLayoutParams(params);
                            vhCoverFav.space.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });

            // Tapping the cover opens the last image of currentCoverImage; a null or empty list
            // makes the tap do nothing.
            vhCoverFav.itemView.setOnClickListener(v -> {
                if (currentCoverImage != null && !currentCoverImage.isEmpty()) {
                    Intent intent = new Intent(context, ImageViewerActivity.class);
                    intent.putExtra("image", currentCoverImage.get(currentCoverImage.size() - 1));
                    context.startActivity(intent);
                }
            });

            vhCoverFav.tvVendorName.setVisibility(View.GONE);
            // Favourite state comes from the stored favourites combined with any actions not yet
            // synced.
            vhCoverFav.checkBox.setChecked(checkIfDealIsFavourite(vhCoverFav.checkBox));
            vhCoverFav.llRating.setVisibility(View.GONE);

            // The checkbox is hidden for apiType 2 and for corporate id "1014". Other apiType
            // values show it, but its handler only acts for 0 and 1.
            if (apiType == 2) {
                vhCoverFav.rlCheckBox.setVisibility(View.GONE);
            }
            else {
                if (prefs.getString("font_corporate_id", "").equals("1014"))
                    vhCoverFav.rlCheckBox.setVisibility(View.GONE);
                else
                    vhCoverFav.rlCheckBox.setVisibility(View.VISIBLE);
            }

            // Checking queues an "add" action in the table for this apiType. Unchecking removes or
            // queues a "subtract" action. In both cases every pending action is then posted to the
            // server.
            vhCoverFav.checkBox.setOnClickListener(v -> {
                int userId = prefs.getInt("user_id", 0);
                FavouriteAction favAction;
                if (((CheckBox) v).isChecked()) {
                    vhCoverFav.checkBox.setChecked(true);
                    if (apiType == 0) {
                        favAction = new FavouriteAction();
                        favAction.setDealId(dealId);
                        favAction.setUserId(userId);
                        favAction.setAction("add");
                        databaseController.insertDataToFavouriteActionDealTab(favAction);
                        callMyFavouriteDealsList(0);
                    }
                    else if (apiType == 1) {
                        favAction = new FavouriteAction();
                        favAction.setDealId(dealId);
                        favAction.setUserId(userId);
                        favAction.setAction("add");
                        favAction.setApiKey(apiType);
                        databaseController.insertDataToFavouriteActionDealRestTab(favAction);
                        callMyFavouriteDealsList(apiType);
                    }
                }
                else {
                    vhCoverFav.checkBox.setChecked(false);
                    if (apiType == 0) {
                        favAction = new FavouriteAction();
                        favAction.setDealId(dealId);
                        favAction.setUserId(userId);
                        favAction.setAction("subtract");

                        // An existing action row for this deal is deleted so the two actions
                        // cancel out. Otherwise a "subtract" action is queued for the server.
                        if (databaseController.checkIfDataExistInFavouriteActionDealTable(userId, dealId))
                            databaseController.deleteSingleFavouriteActionDealData(userId, dealId);
                        else
                            databaseController.insertDataToFavouriteActionDealTab(favAction);
                        callMyFavouriteDealsList(0);
                    }
                    else if (apiType == 1) {
                        favAction = new FavouriteAction();
                        favAction.setDealId(dealId);
                        favAction.setUserId(userId);
                        favAction.setAction("subtract");
                        favAction.setApiKey(apiType);

                        if (databaseController.checkIfDataExistInFavouriteActionDealRestTable(userId, apiType, dealId))
                            databaseController.deleteSingleFavouriteActionDealRestData(userId, apiType, dealId);
                        else
                            databaseController.insertDataToFavouriteActionDealRestTab(favAction);
                        callMyFavouriteDealsList(apiType);
                    }
                }
            });
        }
        else if (viewHolder instanceof VHSeller) {
            VHSeller vhseller = (VHSeller) viewHolder;

            // Each seller section is shown only when the product says that seller sells it, and
            // each hides its frame otherwise.
            ProductInfoList mProductInfoList = (ProductInfoList) dataList.get(adapterPos);

            if (mProductInfoList.isFlipkart()) {
                vhseller.flipkartFrame.setVisibility(View.VISIBLE);

                int flipkartSellingPrice = 0;
                // The special price is preferred over the selling price when its amount is
                // present; the price stays 0 when neither has an amount.
                if (mProductInfoList.getProductBaseInfoV1().getFlipkartSpecialPrice() != null && mProductInfoList.getProductBaseInfoV1().getFlipkartSpecialPrice().getAmount() != null)
                        flipkartSellingPrice = mProductInfoList.getProductBaseInfoV1().getFlipkartSpecialPrice().getAmount();
                else if(mProductInfoList.getProductBaseInfoV1().getFlipkartSellingPrice() != null && mProductInfoList.getProductBaseInfoV1().getFlipkartSellingPrice().getAmount() != null)
                    flipkartSellingPrice = mProductInfoList.getProductBaseInfoV1().getFlipkartSellingPrice().getAmount();

                int pointsEarned = mProductInfoList.getCashbackAmount();

                // The effective price is the price minus cashback, never below 0. For example,
                // 1200 with 150 cashback shows 1050, and 100 with 150 cashback shows 0.
                int finalPrice = Math.max((flipkartSellingPrice - pointsEarned), 0);

                vhseller.tvPrice.setText(String.format("%s%d", context.getResources().getString(R.string.rs), flipkartSellingPrice));
                vhseller.tvEffectivePrice.setText(String.format("%s%d", context.getResources().getString(R.string.rs), finalPrice));
                vhseller.tvAdvantagePoint.setText(String.valueOf(pointsEarned));


                // A null wallet balance from GetData counts as 0, which is below the minimum, so
                // the wallet checkbox is disabled.
                double walletBalance = 0.00;
                if (GetData._instance.getWalletBalance() != null) {
                    walletBalance = GetData._instance.getWalletBalance();
                }

                // Restore the check box state from user input variables
                vhseller.checkBoxFlipkart.setChecked(flipkartCheckBox);

                //if user has enough money in wallet
                vhseller.tvflipkartWalletMessage.setText(String.format("Use Wallet (Min. %d points)\nAvailable Advantage Points: %s", minFlipkartGiftCardVal, TwoDecimal.convert(walletBalance))
                );
                // With at least 50 points, the deduction is the smallest of balance, price and
                // 10000. For example, a balance of 300 on a price of 250 shows 250. Below 50 the
                // box is disabled and unchecked.
                if (walletBalance >= minFlipkartGiftCardVal) {

                    //keeping deduction as the min of wallet balance, item price and max gift card value
                    walletBalance = walletBalance > flipkartSellingPrice ? flipkartSellingPrice : walletBalance;
                    // Caps the deduction at the maximum gift card value.
                    int giftCardAmt = maxGiftCardVal;
                    walletBalance = walletBalance > giftCardAmt ? giftCardAmt : walletBalance;

                    vhseller.tvUsedAmountFlipkart.setText(TwoDecimal.convert(walletBalance));
                    vhseller.checkBoxFlipkart.setEnabled(true);

                } else {
                    vhseller.tvUsedAmountFlipkart.setText("");
                    vhseller.checkBoxFlipkart.setEnabled(false);
                    vhseller.checkBoxFlipkart.setChecked(false);
                }
                // The listener is set after the programmatic setChecked calls, and it writes later
                // user changes back to the field.
                vhseller.checkBoxFlipkart.setOnCheckedChangeListener((compoundButton, checked) -> {
                    flipkartCheckBox = checked;
                });


                // Shipping and payment notes as HTML bullets. The builder stays empty when none
                // apply, which hides the view-more button below.
                StringBuilder builder = new StringBuilder();
                if(mProductInfoList.getProductShippingInfoV1() != null) {
                    if (mProductInfoList.getProductShippingInfoV1().getShippingCharges() != null && mProductInfoList.getProductShippingInfoV1().getShippingCharges().getAmount() != null) {
                        if (mProductInfoList.getProductShippingInfoV1().getShippingCharges().getAmount() == 0)
                            builder.append("&#8226;   Free Shipping<br>");
                        else {
                            builder.append("&#8226;   Delivery charges ");
                            builder.append(context.getString(R.string.rs));
                            builder.append(mProductInfoList.getProductShippingInfoV1().getShippingCharges().getAmount());
                            builder.append("<br>");
                        }
                    }
                    if (mProductInfoList.getProductShippingInfoV1().getEstimatedDeliveryTime() != null && !mProductInfoList.getProductShippingInfoV1().getEstimatedDeliveryTime().isEmpty()) {
                        builder.append("&#8226;   ");
                        builder.append(mProductInfoList.getProductShippingInfoV1().getEstimatedDeliveryTime());
                        builder.append("<br>");
                    }
                }

                if(mProductInfoList.getProductBaseInfoV1().getCodAvailable() != null && mProductInfoList.getProductBaseInfoV1().getCodAvailable())
                    builder.append("&#8226;   Cash on Delivery available<br>");

                vhseller.tvSellerDetails.setText(Html.fromHtml(builder.toString()));

                // gift card amount for the purchase
                int giftCardAmt = 0;
                // The gift card amount is the price capped at 10000 once the price is at least 50.
                // For example, 12000 gives 10000, 800 gives 800 and 40 gives 0.
                if (flipkartSellingPrice >= minFlipkartGiftCardVal)
                    giftCardAmt = flipkartSellingPrice > maxGiftCardVal ? maxGiftCardVal : flipkartSellingPrice;

                int finalGiftCardAmt = giftCardAmt;
                // Reports the product link, that amount and type 0, so flipkartCallback must be
                // set before the button is tapped.
                vhseller.btnBuyNow.setOnClickListener(v -> {
                    flipkartCallback.rewardCallback(mProductInfoList.getProductBaseInfoV1().getProductUrl(), finalGiftCardAmt, 0);
                });


                // Flips the shared toggle so the open or closed state also survives rebinding.
                vhseller.btnViewMore.setOnClickListener(v -> {
                    isViewMoreClicked = !isViewMoreClicked;
                    if (isViewMoreClicked) {
                        vhseller.tvSellerDetails.setVisibility(View.VISIBLE);
                        vhseller.btnViewMore.setText("Hide Details");
                    } else {
                        vhseller.tvSellerDetails.setVisibility(View.GONE);
                        vhseller.btnViewMore.setText("View More");
                    }
                });
                if (!builder.toString().isEmpty()) {
                    vhseller.btnViewMore.setVisibility(View.VISIBLE);
                    if (isViewMoreClicked) {
                        vhseller.tvSellerDetails.setVisibility(View.VISIBLE);
                        vhseller.btnViewMore.setText("Hide Details");
                    } else {
                        vhseller.tvSellerDetails.setVisibility(View.GONE);
                        vhseller.btnViewMore.setText("View More");
                    }
                }
                else {
                    vhseller.tvSellerDetails.setVisibility(View.GONE);
                    vhseller.btnViewMore.setVisibility(View.GONE);
                }
            } else {
                vhseller.flipkartFrame.setVisibility(View.GONE);
            }

            if (mProductInfoList.isAmazon()) {
                vhseller.amazonFrame.setVisibility(View.VISIBLE);

                int amazonPrice = 0;
                // The second seller has only a selling price, which stays 0 when missing.
                if (mProductInfoList.getProductBaseInfoV1().getAmazonSellingPrice() != null && mProductInfoList.getProductBaseInfoV1().getAmazonSellingPrice().getAmount() != null)
                        amazonPrice = mProductInfoList.getProductBaseInfoV1().getAmazonSellingPrice().getAmount();

                // No points apply here, so the effective price always equals the price.
                int pointsEarned = 0;

                int finaPrice = amazonPrice - pointsEarned;

                vhseller.tvPriceAmazon.setText(String.format("%s%d", context.getResources().getString(R.string.rs), amazonPrice));
                vhseller.tvEffectivePriceAmazon.setText(String.format("%s%d", context.getResources().getString(R.string.rs), finaPrice));
                vhseller.tvAdvantagePointAmazon.setText(String.valueOf(pointsEarned));


                double walletBalance = 0.00;
                if (GetData._instance.getWalletBalance() != null) {
                    walletBalance = GetData._instance.getWalletBalance();
                }

                // Restore the check box state from user input variables
                vhseller.checkBoxAmazon.setChecked(amazonCheckBox);

                //if user has enough money in wallet
                vhseller.tvAmazonWalletMessage.setText(String.format("Use Wallet (Min. %d points)\nAvailable Advantage Points: %s", minAmazonGiftCardVal, TwoDecimal.convert(walletBalance))
                );
                // Same deduction rule as the first seller, with a minimum of 100 instead of 50.
                if (walletBalance >= minAmazonGiftCardVal) {

                    //keeping deduction as the min of wallet balance, item price and max gift card value
                    walletBalance = walletBalance > amazonPrice ? amazonPrice : walletBalance;
                    int giftCardAmt = maxAmazonGiftCardVal;
                    walletBalance = walletBalance > giftCardAmt ? giftCardAmt : walletBalance;

                    vhseller.tvUsedAmountAmazon.setText(TwoDecimal.convert(walletBalance));
                    vhseller.checkBoxAmazon.setEnabled(true);

                } else {
                    vhseller.tvUsedAmountAmazon.setText("");
                    vhseller.checkBoxAmazon.setEnabled(false);
                    vhseller.checkBoxAmazon.setChecked(false);
                }
                vhseller.checkBoxAmazon.setOnCheckedChangeListener((compoundButton, checked) -> {
                    amazonCheckBox = checked;
                });


                StringBuilder builder = new StringBuilder();
                if (mProductInfoList.getProductBaseInfoV1() != null) {
                    if (mProductInfoList.getProductBaseInfoV1().getAmazonAvailability() != null) {
                        builder.append("&#8226;   ");
                        builder.append(mProductInfoList.getProductBaseInfoV1().getAmazonAvailability());
                        builder.append("<br>");
                    }
                    // Only the exact string "1" adds the eligibility bullet.
                    if (mProductInfoList.getProductBaseInfoV1().getEligibleForPrime() != null && !mProductInfoList.getProductBaseInfoV1().getEligibleForPrime().isEmpty() && mProductInfoList.getProductBaseInfoV1().getEligibleForPrime().equals("1")) {
                        builder.append("&#8226;   Eligible for Prime<br>");
                    }
                }
                vhseller.tvSellerDetailsAmazon.setText(Html.fromHtml(builder.toString()));

                // gift card amount for the purchase
                int giftCardAmt = 0;
                // The gift card amount follows the first seller's rule with a minimum of 100, so a
                // price of 90 gives 0.
                if (amazonPrice >= minAmazonGiftCardVal)
                    giftCardAmt = amazonPrice > maxAmazonGiftCardVal ? maxAmazonGiftCardVal : amazonPrice;

                int finalGiftCardAmt = giftCardAmt;
                // Same callback as the first seller, with type 1 and this seller's URL.
                vhseller.btnBuyNowAmazon.setOnClickListener(v -> {
                    flipkartCallback.rewardCallback(mProductInfoList.getAmazonUrl(), finalGiftCardAmt, 1);
                });


                vhseller.btnViewMoreAmazon.setOnClickListener(v -> {
                    isViewMoreClickedForAmazon = !isViewMoreClickedForAmazon;
                    if (isViewMoreClickedForAmazon) {
                        vhseller.tvSellerDetailsAmazon.setVisibility(View.VISIBLE);
                        vhseller.btnViewMoreAmazon.setText("Hide Details");
                    } else {
                        vhseller.tvSellerDetailsAmazon.setVisibility(View.GONE);
                        vhseller.btnViewMoreAmazon.setText("View More");
                    }
                });
                if (!builder.toString().isEmpty()) {
                    vhseller.btnViewMoreAmazon.setVisibility(View.VISIBLE);
                    if (isViewMoreClickedForAmazon) {
                        vhseller.tvSellerDetailsAmazon.setVisibility(View.VISIBLE);
                        vhseller.btnViewMoreAmazon.setText("Hide Details");
                    } else {
                        vhseller.tvSellerDetailsAmazon.setVisibility(View.GONE);
                        vhseller.btnViewMoreAmazon.setText("View More");
                    }
                }
                else {
                    vhseller.tvSellerDetailsAmazon.setVisibility(View.GONE);
                    vhseller.btnViewMoreAmazon.setVisibility(View.GONE);
                }
            } else {
                vhseller.amazonFrame.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof VHRating) {
            // The rating row holds the deal name, star rating, offers count text, countdown and
            // powered-by badge. Its holder is recorded for timer updates.
            VHRating vhRating = (VHRating) viewHolder;
            //Store weak reference for timer updates
            ratingViewHolderRef = new WeakReference<>(vhRating);
            // Buy-and-sell mode hides the timer here, but the checks below set its visibility
            // again whenever the row has a payload.
            if (isFromBuyAndSell) {
                vhRating.llDealTimer.setVisibility(View.GONE);
            }
            vhRating.llRatingParent.setVisibility(View.VISIBLE);
            RatingOffers ratingOffers = (RatingOffers)dataList.get(adapterPos);


            if (ratingOffers != null) {
                // The rating shows only when it is set and positive. DecimalFormat("0.0") gives
                // one decimal, so 4.37 appears as "4.4" before the star-rating text.
                if(ratingOffers.rating != null && ratingOffers.rating > 0) {
                    vhRating.llRatingParent.setVisibility(View.VISIBLE);
                    DecimalFormat format = new DecimalFormat("0.0");
                    vhRating.ratingBar.setRating(Float.parseFloat(ratingOffers.rating.toString()));
                    vhRating.tvRating.setText(format.format(ratingOffers.rating) + " " +context.getString(R.string.deals_star_rating));
                    vhRating.llRating.setVisibility(View.VISIBLE);
                }
                else
                    vhRating.llRating.setVisibility(View.GONE);

                if (ratingOffers.offerString != null && !ratingOffers.offerString.isEmpty()) {
                    vhRating.tvOffers.setText(ratingOffers.offerString + " " + context.getString(R.string.deals_available_text));
                    vhRating.llOffers.setVisibility(View.VISIBLE);
                }
                else
                    vhRating.llOffers.setVisibility(View.GONE);

                // The countdown runs only when the deal has offers and its vendor layout type is
                // "product_drop". It counts down to the first offer's expiry date.
                if (GetData._instance.getDealDetails() != null 
                        && GetData._instance.getDealDetails().getOfferList() != null 
                        && !GetData._instance.getDealDetails().getOfferList().isEmpty()
                        && GetData._instance.getDealDetails().getVendorLayoutType().equals("product_drop")) {
                    String timerUtc = GetData._instance.getDealDetails().getOfferList().get(0).getOfferExpiryDate();
                    if (timerUtc != null && !timerUtc.isEmpty()) {
                        // Each bind starts a new timer; startDealTimer cancels the previous one,
                        // so only one countdown runs at a time.
                        isTimerActive = startDealTimer(timerUtc, vhRating);
                        if (!isTimerActive) {
                            vhRating.llDealTimer.setVisibility(View.GONE);
                        }
                        else
                            vhRating.llDealTimer.setVisibility(View.VISIBLE);
                    }
                    else {
                        vhRating.llDealTimer.setVisibility(View.GONE);
                    }
                }
                else {
                    vhRating.llDealTimer.setVisibility(View.GONE);
                }

                // Same badge rule as the offers header, using imgNearby.
                if (apiType != 2) {
                    if (GetData._instance.getDealDetails().isNearbuyVendor())
                        vhRating.imgNearby.setVisibility(View.VISIBLE);
                    else if (apiType == 1) {
                        vhRating.imgNearby.setVisibility(View.VISIBLE);
                        vhRating.imgNearby.setImageResource(R.drawable.powered_by_dineout);
                    }
                    else
                        vhRating.imgNearby.setVisibility(View.GONE);
                } else
                    vhRating.imgNearby.setVisibility(View.GONE);
            }
            else {
                vhRating.llRatingParent.setVisibility(View.GONE);
            }
            // The deal name wraps to at most two lines and is cut with an ellipsis at the end.
            vhRating.tvVendorName.setText(dealName);
            vhRating.tvVendorName.setSingleLine(false);
            vhRating.tvVendorName.setEllipsize(TextUtils.TruncateAt.END);
            vhRating.tvVendorName.setMaxLines(2);
        }

        else if(viewHolder instanceof  VHSimilar){

            final VHSimilar vhSimilar = (VHSimilar) viewHolder;

            vhSimilar.seeMore.setVisibility(View.GONE);
            // Payload entries are cast to DealDetails one by one. A new horizontal
            // SectionChildAdapter is set on every bind.
            final ArrayList<Object> dataObj = (ArrayList<Object>)dataList.get(adapterPos);
            ArrayList<DealDetails> mDealsList = new ArrayList<>();
            vhSimilar.categoryName.setText("You might also like");

            for (int i = 0; i < dataObj.size(); i++) {
                mDealsList.add((DealDetails) dataObj.get(i));
            }

            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            vhSimilar.recentRecyclerView.setHasFixedSize(true);
            vhSimilar.recentRecyclerView.setLayoutManager(manager);
            SectionChildAdapter childSection = new SectionChildAdapter(context,mDealsList,1);
            vhSimilar.recentRecyclerView.setAdapter(childSection);
        }else if (viewHolder instanceof  VHBCGTabs){
            VHBCGTabs vhBCGTabs = (VHBCGTabs) viewHolder;
            ArrayList<String> tabsList = (ArrayList<String>) dataList.get(adapterPos);
            // Tabs are built only on the first bind. The "BuyNow" tab is added as selected, and
            // since no listener is attached yet on that bind, the initial selection isn't
            // reported.
            if (!isInitialSet) {
                vhBCGTabs.mTabs.removeAllTabs();
                for (int i = 0; i < tabsList.size(); i++) {
                    if (tabsList.get(i).equals("BuyNow")) {
                        TabLayout.Tab s = vhBCGTabs.mTabs.newTab();
                        s.setText(tabsList.get(i));
                        vhBCGTabs.mTabs.addTab(s,true);
                    }
                    else {
                        vhBCGTabs.mTabs.addTab(vhBCGTabs.mTabs.newTab().setText(tabsList.get(i)));
                    }
                }
                isInitialSet = true;
            }

            // Clearing first keeps listeners from piling up when the row is rebound.
            vhBCGTabs.mTabs.clearOnTabSelectedListeners();
            vhBCGTabs.mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int tabPos = tab.getPosition();
                    // Passes the tab's text, found by position in this bind's list, to
                    // bcgTabsClickListener.
                    bcgTabsClickListener.onBCGTabClicked(tabsList.get(tabPos));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }else if (viewHolder instanceof VHBCGTerms){
            VHBCGTerms vhBCGTerms = (VHBCGTerms) viewHolder;
            // Replaces the default terms text that the holder's constructor set.
            String terms = (String) dataList.get(adapterPos);
            vhBCGTerms.mTvTerms.setText(terms);
        }
    }

    /**
     * Start a count down timer for the expiry date; returns true if the timer was started
     */
    private boolean startDealTimer(String expiryDateUtc, VHRating holder) {
        // Any exception in parsing or scheduling is caught below and reported as false, which
        // leaves the timer hidden.
        try {
            // Locale.US keeps parsing independent of the device language. The zone is set to UTC
            // because the trailing Z is matched as a literal and not read as a zone.
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            
            Date expiryDate;
            // First tries the pattern with milliseconds, then the same pattern without them. A
            // failure in the second parse reaches the outer catch.
            try {
                expiryDate = utcFormat.parse(expiryDateUtc);
            } catch (Exception e) {
                utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                expiryDate = utcFormat.parse(expiryDateUtc);
            }
            
            if (expiryDate == null) {
                return false;
            }

            // An expiry in the past or exactly now shows zeros and returns false, so the caller
            // hides the timer.
            long millisInFuture = expiryDate.getTime() - System.currentTimeMillis();
            if (millisInFuture <= 0) {
                updateTimerDisplay(holder, 0, 0, 0, 0);
                return false;
            }

            // Cancel existing timer
            if (dealTimer != null) {
                // Cancelling the previous timer stops two countdowns from writing to the same
                // views.
                dealTimer.cancel();
                dealTimer = null;
            }

            // The timer ticks every second. For example, 90061000 ms left gives 90061 s, 1501 min,
            // 25 h and 1 day, which display as 1 day, 1 hour and 1 minute.
            dealTimer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long seconds = millisUntilFinished / 1000;
                    long minutes = seconds / 60;
                    long hours = minutes / 60;
                    long days = hours / 24;

                    // Update ViewHolder from adapter
                    if (ratingViewHolderRef != null) {
                        // Reading through the weak reference rather than the holder passed in
                        // means a rebind to another holder moves the updates there.
                        VHRating vh = ratingViewHolderRef.get();
                        if (vh != null) {
                            updateTimerDisplay(vh, days, hours % 24, minutes % 60, seconds % 60);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // Update ViewHolder from adapter
                    if (ratingViewHolderRef != null) {
                        // On finish the display is zeroed and the buy button is disabled through
                        // the callback. This only happens while a holder is still referenced.
                        VHRating vh = ratingViewHolderRef.get();
                        if (vh != null) {
                            updateTimerDisplay(vh, 0, 0, 0, 0);
                            if (disableBuyCallback != null) {
                                disableBuyCallback.disableBuyButton();
                            }
                        }
                    }
                }
            }.start();
            
            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Update the timer display in the ViewHolder
     */
    private void updateTimerDisplay(VHRating vh, long days, long hours, long minutes, long seconds) {
        // Each count is padded to at least two digits, so 5 shows as "05" and 123 as "123".
        if (vh != null) {
            vh.tvDaysText.setText(String.format("%02d", days));
            vh.tvHoursText.setText(String.format("%02d", hours));
            vh.tvMinutesText.setText(String.format("%02d", minutes));
            try {
                // The label is singular only for exactly one day. Any exception while setting it
                // is swallowed so the tick continues.
                vh.dayLabel.setText(days == 1 ? "day" : "days");
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns the stored code unchanged for 0 to 14 and 1000 for anything else.
     */
    @Override
    public int getItemViewType(int position) {

        switch (viewType.get(position)) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 9;
            case 10:
                return 10;
            case 11:
                return 11;
            case 12:
                return 12;
            case 13:
                return 13;
            case 14:
                return 14;
        }

        return 1000;
    }

    /**
     * One row per payload; viewType must have the same length.
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holder for HTML sections: a title bar with a dropdown arrow above a card containing a
     * WebView. mTvWebText is the plain-text view, which the VHItem bind hides.
     */
    private static class VHItem extends RecyclerView.ViewHolder {

        ImageView dropDown;
        RelativeLayout titleLayout;
        TextView titleView;
        WebView webViewChild;
        TextView mTvWebText;
        CardView webViewContainer;

        VHItem(View itemView) {
            super(itemView);

            dropDown = itemView.findViewById(R.id.dropdown_indicator);
            titleLayout = itemView.findViewById(R.id.title_rl);
            titleView = itemView.findViewById(R.id.tv_dealDetail_header_view);
            webViewChild = itemView.findViewById(R.id.webView);
            mTvWebText = itemView.findViewById(R.id.tv_offer_detail_html);
            webViewContainer = itemView.findViewById(R.id.webView_deals);
        }
    }

    /**
     * Same layout as VHItem plus a border view. The bind uses the text view rather than the
     * WebView.
     */
    private static class VHPriceItem extends RecyclerView.ViewHolder {

        ImageView dropDown;
        RelativeLayout titleLayout;
        TextView titleView;
        WebView webViewChild;
        TextView mTvWebText;
        CardView webViewContainer;
        View borderView;

        VHPriceItem(View itemView) {
            super(itemView);

            dropDown = itemView.findViewById(R.id.dropdown_indicator);
            titleLayout = itemView.findViewById(R.id.title_rl);
            titleView = itemView.findViewById(R.id.tv_dealDetail_header_view);
            webViewChild = itemView.findViewById(R.id.webView);
            mTvWebText = itemView.findViewById(R.id.tv_offer_detail_html);
            webViewContainer = itemView.findViewById(R.id.webView_deals);
            borderView = itemView.findViewById(R.id.view_border);

        }
    }

    private static class VHHeader extends RecyclerView.ViewHolder {

        TextView txtHeader;
        ImageView poweredbuyNearbuy;

        VHHeader(View itemView) {
            super(itemView);

            txtHeader = itemView.findViewById(R.id.tv_dealDetail_header_view);
            poweredbuyNearbuy = itemView.findViewById(R.id.poweredby_nearbuy);
        }
    }

    /**
     * Holder for the address list: the container of address rows, the See All button, and the
     * collapsible card with its arrow.
     */
    private static class VHLocationItem extends RecyclerView.ViewHolder {

        LinearLayout linearLayout;
        Button seeMore;
        RelativeLayout titleLayout;
        TextView titleView;
        CardView locContainer;
        ImageView dropDown;

        VHLocationItem(View itemView) {
            super(itemView);

            linearLayout = itemView.findViewById(R.id.ll_location);
            seeMore = itemView.findViewById(R.id.see_more_location);
            titleLayout = itemView.findViewById(R.id.title_rl);
            titleView = itemView.findViewById(R.id.tv_dealDetail_header_view);
            locContainer = itemView.findViewById(R.id.loc_cntr);
            dropDown = itemView.findViewById(R.id.dropdown_indicator);
        }
    }

    /**
     * Holder for the image gallery inside a collapsible card, with the border view that
     * buy-and-sell mode hides.
     */
    private static class VHImage extends RecyclerView.ViewHolder {

        RelativeLayout titleLayout;
        TextView titleView;
        Gallery gallery;
        ImageView dropDown;
        CardView ImgContainer;
        View borderView;

        VHImage(View itemView) {
            super(itemView);

            titleLayout = itemView.findViewById(R.id.title_rl);
            titleView = itemView.findViewById(R.id.tv_dealDetail_header_view);
            gallery = itemView.findViewById(R.id.photo_gallery);
            dropDown = itemView.findViewById(R.id.dropdown_indicator);
            ImgContainer = itemView.findViewById(R.id.img_container);
            borderView = itemView.findViewById(R.id.view_border);
        }
    }

    /**
     * Holder for the cover area. Its Space gets a width-based height at bind time, and the
     * favourite checkbox sits in rlCheckBox.
     */
    private static class VHCoverFav extends RecyclerView.ViewHolder {

        RelativeLayout rlCheckBox;
        CheckBox checkBox;
        TextView tvVendorName;
        TextView dealRating;
        LinearLayout llRating;
        AppCompatRatingBar ratingBar;
        Space space;

        VHCoverFav(View itemView) {
            super(itemView);

            rlCheckBox = itemView.findViewById(R.id.rl_checkbox);
            checkBox = itemView.findViewById(R.id.checkBox);
            tvVendorName = itemView.findViewById(R.id.tv_dealItem_title);
            dealRating = itemView.findViewById(R.id.product_rating);
            llRating = itemView.findViewById(R.id.ll_rating);
            ratingBar = itemView.findViewById(R.id.deal_rating);
            space = itemView.findViewById(R.id.space_header);
        }
    }

    private static class VHOffers extends RecyclerView.ViewHolder {

        LinearLayout llOfferContainer;

        VHOffers(View itemView) {
            super(itemView);

            llOfferContainer = itemView.findViewById(R.id.dialog_container);
        }
    }

    /**
     * Holder for the two seller sections, each with price, points, effective price, buy and
     * view-more buttons, details text and wallet controls.
     */
    private static class VHSeller extends RecyclerView.ViewHolder {

        TextView tvPrice, tvAdvantagePoint, tvEffectivePrice;
        Button btnBuyNow, btnViewMore;
        TextView tvSellerDetails;

        TextView tvPriceAmazon, tvAdvantagePointAmazon, tvEffectivePriceAmazon;
        Button btnBuyNowAmazon, btnViewMoreAmazon;
        TextView tvSellerDetailsAmazon;

        RelativeLayout flipkartFrame, amazonFrame;


        LinearLayout llUseFlipkartwallet;
        CheckBox checkBoxFlipkart;
        TextView tvflipkartWalletMessage;
        TextView tvUsedAmountFlipkart;

        LinearLayout llUseAmazonwallet;
        CheckBox checkBoxAmazon;
        TextView tvAmazonWalletMessage;
        TextView tvUsedAmountAmazon;



        VHSeller(View itemView) {
            super(itemView);

            tvPrice = itemView.findViewById(R.id.deal_price);
            tvAdvantagePoint = itemView.findViewById(R.id.ad_point);
            tvEffectivePrice = itemView.findViewById(R.id.eff_price);
            btnBuyNow = itemView.findViewById(R.id.buy_reward);
            btnViewMore = itemView.findViewById(R.id.view_more);
            tvSellerDetails = itemView.findViewById(R.id.seller_details);

            tvPriceAmazon = itemView.findViewById(R.id.deal_price2);
            tvAdvantagePointAmazon = itemView.findViewById(R.id.ad_point2);
            tvEffectivePriceAmazon = itemView.findViewById(R.id.eff_price2);
            btnBuyNowAmazon = itemView.findViewById(R.id.buy_reward2);
            btnViewMoreAmazon = itemView.findViewById(R.id.view_more2);
            tvSellerDetailsAmazon = itemView.findViewById(R.id.seller_details2);

            flipkartFrame = itemView.findViewById(R.id.rl1);
            amazonFrame = itemView.findViewById(R.id.rl2);

            llUseFlipkartwallet = itemView.findViewById(R.id.llUseWallet);
            checkBoxFlipkart = itemView.findViewById(R.id.flipkart_checkbox);
            tvflipkartWalletMessage = itemView.findViewById(R.id.checkBox_msg);
            tvUsedAmountFlipkart = itemView.findViewById(R.id.wallet_deduction_amount);

            llUseAmazonwallet = itemView.findViewById(R.id.llUseWalletAmazon);
            checkBoxAmazon = itemView.findViewById(R.id.amazon_checkbox);
            tvAmazonWalletMessage = itemView.findViewById(R.id.amazon_checkBox_msg);
            tvUsedAmountAmazon = itemView.findViewById(R.id.wallet_deduction_amount2);


            // The wallet rows are hidden here, and no bind branch shows them again.
            llUseAmazonwallet.setVisibility(View.GONE);
            llUseFlipkartwallet.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for the rating row, including the countdown views that updateTimerDisplay writes.
     */
    private static class VHRating extends RecyclerView.ViewHolder {

        TextView tvVendorName;
        LinearLayout llRatingParent;
        LinearLayout llRating;
        LinearLayout llOffers;
        RatingBar ratingBar;
        TextView tvRating, tvOffers;
        ImageView imgNearby;
        LinearLayout llDealTimer;
        TextView tvDaysText, tvHoursText, tvMinutesText;
        TextView dayLabel;

        VHRating(View itemView) {
            super(itemView);

            tvVendorName = itemView.findViewById(R.id.tv_dealItem_title);
            llRatingParent = itemView.findViewById(R.id.ll_ratings);
            llRating = itemView.findViewById(R.id.ll_rating);
            llOffers = itemView.findViewById(R.id.ll_offers);
            ratingBar = itemView.findViewById(R.id.rating_bar);
            tvRating = itemView.findViewById(R.id.product_rating);
            tvOffers = itemView.findViewById(R.id.tv_more_offers);
            imgNearby = itemView.findViewById(R.id.poweredby_nearbuy);
            llDealTimer = itemView.findViewById(R.id.ll_deal_timer);
            tvDaysText = itemView.findViewById(R.id.days_text);
            tvHoursText = itemView.findViewById(R.id.hours_text);
            tvMinutesText = itemView.findViewById(R.id.minutes_text);
            dayLabel = itemView.findViewById(R.id.days_label);
        }
    }

    /**
     * An inner, non-static class so it can read the adapter's apiType and context. It creates a
     * new ImageView for every position.
     */
    private class ImageAdapter extends BaseAdapter {
        private Context ctx;
        private ArrayList<Object> imgUrls;

        ImageAdapter(Context c, ArrayList<Object> urls) {
            ctx = c;
            imgUrls = urls;
        }

        public int getCount() {
            return imgUrls.size();
        }

        /**
         * Returns the position rather than the image, so callers use the list passed to the
         * callback for data.
         */
        public Object getItem(int position) {

            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            ImageView i = new ImageView(ctx);
            i.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // URLs load through GetData with a placeholder chosen by apiType; Bitmaps are scaled
            // with ScaleImage to 600. Any other element type leaves the view empty.
            if (imgUrls.get(position) instanceof String) {

                String url = (String) imgUrls.get(position);
                if (apiType == 3)
                    GetData._instance.downloadPicassoImage(i, url, context, R.drawable.classified_default_image);
                else
                    GetData._instance.downloadPicassoImage(i, url, context, R.drawable.place_holder_default);
            } else if (imgUrls.get(position) instanceof Bitmap) {
                i.setImageBitmap(ScaleImage.getScaledBitmap((Bitmap) imgUrls.get(position), 600));
            }
            i.setLayoutParams(new Gallery.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return i;
        }
    }

    /**
     * Receives buy taps from the seller sections. The second argument is the computed gift card
     * amount, 0 when the price is below the minimum, and the third is 0 for the first section or 1
     * for the second.
     */
    public interface FlipkartCallback {
        void rewardCallback(String flipkartUrl, int category, int type);
    }

    /**
     * Receives gallery taps with the image list and index. Taps are ignored while it is null.
     */
    public void setCallback(ImageClickCallback callback) {
        this.callback = callback;
    }

    public void setFlipkartCallback(FlipkartCallback callback) {
        this.flipkartCallback = callback;
    }

    public void setOfferCallback(OfferChooserCallback callback) {
        this.offerCallback = callback;
    }

    /**
     * Starts from the server list stored as comma-separated ids, then replays pending actions in
     * order. For example, stored "12,15" with actions add 20 and then subtract 12 yields [15, 20].
     * apiType values other than 0 and 1 give false.
     */
    private boolean checkIfDealIsFavourite(CheckBox checkBox) {
        int userId = prefs.getInt("user_id", 0);
        List<String> favouriteDealsList;

        // Unchecks the box before the lookup; the caller then sets the box from the returned
        // value.
        checkBox.setChecked(false);

        if (apiType == 0) {

            FavouriteDeals favouriteDeals = databaseController.getAllDataFromFavouriteDealsTable(userId);

            favouriteDealsList = new ArrayList<>();

            if (!favouriteDeals.getFavouriteDeals().isEmpty()) {
                // A non-empty list is split on commas into a mutable list so the replay below can
                // add to it and remove from it.
                List<String> list = Arrays.asList(favouriteDeals.getFavouriteDeals().split(","));
                favouriteDealsList = new ArrayList<>(list);
            }

            ArrayList<FavouriteAction> favouriteActions = databaseController.getAllDataFromFavouriteActionDealTable(userId);
            for (FavouriteAction favouriteAction : favouriteActions) {
                if (favouriteAction.getAction().equalsIgnoreCase("add")) {
                    favouriteDealsList.add(favouriteAction.getDealId());
                }
                else {
                    // remove(Object) drops only the first matching id, so a duplicate id stays
                    // listed.
                    favouriteDealsList.remove(favouriteAction.getDealId());
                }
            }
        }
        else if (apiType == 1) {

            FavouriteDeals favouriteDeals = databaseController.getAllDataFromFavouriteDealsRestTable(userId, apiType);

            favouriteDealsList = new ArrayList<>();

            if (!favouriteDeals.getFavouriteDeals().isEmpty()) {
                List<String> list = Arrays.asList(favouriteDeals.getFavouriteDeals().split(","));
                favouriteDealsList = new ArrayList<>(list);
            }

            ArrayList<FavouriteAction> favouriteActions = databaseController.getAllDataFromFavouriteActionDealRestTable(userId, apiType);
            for (FavouriteAction favouriteAction : favouriteActions) {
                if (favouriteAction.getAction().equalsIgnoreCase("add")) {
                    favouriteDealsList.add(favouriteAction.getDealId());
                }
                else {
                    favouriteDealsList.remove(favouriteAction.getDealId());
                }
            }
        }
        else
            return false;

        return favouriteDealsList.contains(dealId);
    }

    /**
     * Sends every pending action from both action tables in one request. On success it replaces
     * the local favourite lists with the server's reply and clears the queued actions.
     */
    private void callMyFavouriteDealsList(final int apiType) {
        JSONObject periodicFavouriteDealDataObj = new JSONObject();
        JSONArray dataArray = new JSONArray();

        // Both tables are read whatever apiType is passed. The second table is always queried with
        // key 1.
        ArrayList<FavouriteAction> favActionData = databaseController.getAllDataFromFavouriteActionDealTable(prefs.getInt("user_id", 0));

        ArrayList<FavouriteAction> favActionRestData = databaseController.getAllDataFromFavouriteActionDealRestTable(prefs.getInt("user_id", 0), 1);

        for (FavouriteAction apiData : favActionData) {
            JSONObject eachDeal = new JSONObject();

            try {
                eachDeal.put("id", apiData.getDealId());
                eachDeal.put("action", apiData.getAction());
                eachDeal.put("api_key", 0);
                dataArray.put(eachDeal);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        for (FavouriteAction apiData : favActionRestData) {
            try {
                JSONObject eachDeal = new JSONObject();
                eachDeal.put("id", apiData.getDealId());
                eachDeal.put("action", apiData.getAction());
                eachDeal.put("api_key", apiData.getApiKey());
                dataArray.put(eachDeal);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        try {
            periodicFavouriteDealDataObj.put("user_id", prefs.getInt("user_id", 0));
            periodicFavouriteDealDataObj.put("data", dataArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request queue comes from the application object, so the app's Application class must
        // be ACApplication.
        RequestQueue queue = ((ACApplication) context.getApplicationContext()).getRequestQueue();

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, URLConstant.get().UPDATE_FAVOURITE_DEALS_LIST,
                periodicFavouriteDealDataObj, response -> {
            MyFavouriteDealsList results = new Gson().fromJson(response.toString(), new TypeToken<MyFavouriteDealsList>() {
            }.getType());

            // The reply is parsed with Gson into MyFavouriteDealsList, and nothing is written
            // unless it reports success.
            if (results.isSuccess()) {

                // Queued actions are cleared only after the server confirms. The error handler
                // does nothing, so a failed post leaves them queued for the next call.
                databaseController.deleteFavouriteActionDealData(prefs.getInt("user_id", 0));
                databaseController.deleteAllFromUserFavouriteActionDealRestData(prefs.getInt("user_id", 0));

                StringBuilder dealId = new StringBuilder();
                StringBuilder dealRestId = new StringBuilder();
                for (MyFavouriteDealsListArray myFavList : results.getMyFavouriteDealsList()) {
                    try {
                        // Ids are sorted into a comma list per api type. Any other type value is
                        // skipped.
                        switch (myFavList.getApiType()) {
                            case 0:
                                dealId.append(myFavList.getId());
                                dealId.append(",");
                                break;

                            case 1:
                                dealRestId.append(myFavList.getId());
                                dealRestId.append(",");
                                break;
                        }
                    } catch (NullPointerException e) {
                        // An entry whose api type lookup throws NullPointerException is filed
                        // under type 0.
                        dealId.append(myFavList.getId());
                        dealId.append(",");
                    }
                }

                // Removes the trailing comma, so "12,15," becomes "12,15"; an empty builder stays
                // empty.
                dealId.setLength(Math.max(dealId.length() - 1, 0));
                dealRestId.setLength(Math.max(dealRestId.length() - 1, 0));

                FavouriteDeals favouriteDeals = new FavouriteDeals();
                favouriteDeals.setUserId(prefs.getInt("user_id", 0));
                favouriteDeals.setLastUpdate(results.getUpdatedDate());

                favouriteDeals.setFavouriteDeals(dealId.toString());
                // Updates the user's favourites row when one exists and inserts it otherwise. The
                // same is done for the second table with key 1.
                if (databaseController.checkIfDataExistInFavouriteDealsTable(prefs.getInt("user_id", 0)))
                    databaseController.updateDataToFavouriteDealsTab(favouriteDeals);
                else
                    databaseController.insertDataToFavouriteDealsTab(favouriteDeals);

                FavouriteDeals favouriteDealsRest = new FavouriteDeals();
                favouriteDealsRest.setUserId(prefs.getInt("user_id", 0));
                favouriteDealsRest.setLastUpdate(results.getUpdatedDate());
                favouriteDealsRest.setFavouriteDeals(dealRestId.toString());
                favouriteDealsRest.setApiKey(1);
                if (databaseController.checkIfDataExistInFavouriteDealsRestTable(prefs.getInt("user_id", 0), 1))
                    databaseController.updateDataToFavouriteDealsRestTab(favouriteDealsRest);
                else
                    databaseController.insertDataToFavouriteDealsRestTab(favouriteDealsRest);
            }
        }, error -> {

        }) {

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                // The saved token goes in a "token" header; an empty string is sent when none is
                // stored.
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };

        // Caching is off, so every call reaches the server.
        jsObjRequest.setShouldCache(false);
        queue.add(jsObjRequest);
    }

    private String formTimeSlot(ArrayList<OfferValidity> offerValidities) {
        // Weekday order used to decide whether a day directly follows the previous one, with
        // Saturday followed by Sunday.
        String[] days = new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        StringBuilder ans = new StringBuilder();
        int prevPtr = -2;
        String startPtr = "", endPtr = "";
        String startTime = "", endTime = "";
        // Consecutive days with identical start and end times merge into one range. For example,
        // Monday, Tuesday and Wednesday at 10:00-22:00, then Saturday at 11:00-23:00, give
        // "Mon-Wed  10:00-22:00, Sat  11:00-23:00".
        for(OfferValidity validity : offerValidities) {
            String day = validity.getDay();
            // Names longer than two characters are capitalised, so "MONDAY" becomes "Monday" and
            // matches the days array.
            if(validity.getDay().length() > 2)
                day = day.substring(0,1).toUpperCase() + validity.getDay().substring(1).toLowerCase();

            // A day continues the current run only when its times match and its index is one past
            // the previous index, modulo 7. That is how Saturday then Sunday yields "Sat-Sun".
            if (validity.getStartTime().equals(startTime) && validity.getEndTime().equals(endTime) && (prevPtr + 1) % 7 == Arrays.asList(days).indexOf(day)) {
                prevPtr = Arrays.asList(days).indexOf(day);
                endPtr = day;
            } else {
                // prevPtr is -2 only before the first entry, so the first entry starts a run
                // without writing anything.
                if (prevPtr != -2) {

                    if(startPtr.equals(endPtr))
                        ans.append(startPtr.substring(0, 3));
                    else {
                        ans.append(startPtr.substring(0, 3));
                        ans.append("-");
                        ans.append(endPtr.substring(0, 3));
                    }
                    ans.append("  ");
                    ans.append(startTime);
                    ans.append("-");
                    ans.append(endTime);
                    ans.append(", ");
                }
                prevPtr = Arrays.asList(days).indexOf(day);
                startPtr = day;
                endPtr = day;
                startTime = validity.getStartTime();
                endTime = validity.getEndTime();
            }
        }

        // Writes the last open run; an empty input leaves startPtr empty and the result "".
        if(!startPtr.isEmpty()) {

            if (startPtr.equals(endPtr))
                ans.append(startPtr.substring(0, 3));
            else {
                ans.append(startPtr.substring(0, 3));
                ans.append("-");
                ans.append(endPtr.substring(0, 3));
            }
            ans.append("  ");
            ans.append(startTime);
            ans.append("-");
            ans.append(endTime);
            ans.append(", ");
        }
        // Drops the final ", "; the Math.max keeps an empty result at length 0.
        ans.setLength(Math.max(ans.length() - 2, 0));

        return ans.toString();
    }

    private void getOfferDetailDialog(String offerDesc) {
        // Shows the HTML in a title-less dialog. It is not cancelable, so only the dismiss button
        // closes it.
        final Dialog dialogCampaigns = new Dialog(context);
        dialogCampaigns.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogCampaigns.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogCampaigns.setContentView(R.layout.offer_dialog);
        dialogCampaigns.setCancelable(false);

        dialogCampaigns.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int deviceWidth = displayMetrics.widthPixels;

        Window window = dialogCampaigns.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The dialog is 90% of the screen width, so 1080 px gives 972 px, with height fitted
            // to content.
            layoutParams.width = (int) (deviceWidth * 0.90);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        HybridTextViewWithoutReadMore descView = dialogCampaigns.findViewById(R.id.offer_details);
        Button dismissButton = dialogCampaigns.findViewById(R.id.dismiss);
        SetCorporateTheme.changeButtonTint(context, dismissButton);
        descView.setHtmlText(offerDesc);
        dismissButton.setOnClickListener(v -> {
            dialogCampaigns.cancel();
        });
        dialogCampaigns.show();

    }

    /**
     * Great-circle distance in metres from currentLatLng to the given point using the haversine
     * formula on a 6371000 m sphere, rounded up. One degree of latitude at the same longitude
     * gives 111195. A null origin gives 0.
     */
    public double getDist(LatLng currentLatLng, double dlat, double dlong) {

        double newDistance;

        double distance = 0;

        if (currentLatLng != null) {

            double tlat = currentLatLng.latitude;
            double tlong = currentLatLng.longitude;

            double R = 6371000; // m
            double dLat = Math.toRadians(dlat - tlat);
            double dLon = Math.toRadians(dlong - tlong);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                    Math.cos(Math.toRadians(dlat)) * Math.cos(Math.toRadians(tlat)) *
                            Math.sin(dLon / 2) * Math.sin(dLon / 2);
            double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
            newDistance = R * c;
            // Math.ceil rounds up to whole metres, so 111194.93 becomes 111195.
            distance = Math.ceil(newDistance);
        }
        return distance;
    }

    /**
     * Cleanup timer when adapter is no longer needed
     */
    public void cleanup() {
        if (dealTimer != null) {
            dealTimer.cancel();
            dealTimer = null;
        }
        // Dropping the holder reference also makes any tick already queued skip its view update.
        ratingViewHolderRef = null;
    }

    /**
     * Programmatically select an offer by its offerId and optionally set quantity for paid offers.
     * For paid offers, quantity is clamped between 0 and QUANTITY_MAX.
     * For free offers, the callback receives a quantity of 0.
     *
     * @param offerId The offerId of the offer to select
     * @param isFreeOffer true if the offer is a free offer, false for paid offers
     * @param requestedQty The quantity to set (only applicable for paid offers)
     * @return true if the offer was found and selected successfully, false otherwise
     */
    public boolean selectOffer(int offerId, boolean isFreeOffer, int requestedQty) {
        // Find the position of the offer list in dataList
        int offerListPosition = -1;
        // Only the first type-5 row is used.
        for (int i = 0; i < viewType.size(); i++) {
            if (viewType.get(i) == 5) {
                offerListPosition = i;
                break;
            }
        }
        
        if (offerListPosition == -1) {
            return false; // Offer list not found
        }
        
        // The payload at that row must be the offer list that the offers bind reads.
        ArrayList<OfferDetails> offerList = (ArrayList<OfferDetails>) dataList.get(offerListPosition);
        if (offerList == null || offerList.isEmpty()) {
            return false;
        }
        
        // Find the offer by offerId
        int selectedPosition = -1;
        // Searches by offerId and uses the first match.
        for (int i = 0; i < offerList.size(); i++) {
            if (offerList.get(i).getOfferId() == offerId) {
                selectedPosition = i;
                break;
            }
        }
        
        if (selectedPosition == -1) {
            return false; // Offer not found
        }
        
        // The bind triggered below checks this offer; paid rows also restore dimming from it.
        selectedOfferPos = selectedPosition;
        
        // For paid offers, set quantity
        int finalQty = 0;
        // Paid quantities are clamped and all other offers are zeroed. For example, 45 with a cap
        // of 30 stores 30, and -3 stores 0. Free offers leave the quantity array as it was.
        if (!isFreeOffer) {
            // Clamp quantity between 0 and max
            finalQty = Math.max(0, Math.min(requestedQty, QUANTITY_MAX));
            
            // Reset all quantities and set the selected one
            for (int i = 0; i < quantity.length; i++) {
                quantity[i] = 0;
            }
            quantity[selectedOfferPos] = finalQty;
        }
        
        // Notify adapter to update the UI for the offer section
        notifyItemChanged(offerListPosition);
        
        // Call callback to update UI (price, button state, etc.)
        if (offerCallback != null) {
            // Free offers always report 0 here, even though the free-offer bind reports quantity[]
            // on later rebinds.
            offerCallback.onOfferClick(isFreeOffer, selectedOfferPos, isFreeOffer ? 0 : quantity[selectedOfferPos]);
        }
        
        // Makes later binds of a paid offers row restore from the quantity array.
        booleanState = true; // Mark that selection changed
        return true;
    }

    private static class VHSimilar extends RecyclerView.ViewHolder {

        RecyclerView recentRecyclerView;
        RelativeLayout rlSectionHeader;
        RelativeLayout parentLayout;
        TextView seeMore;
        TextView categoryName;

        VHSimilar(View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.cat_name);
            recentRecyclerView = itemView.findViewById(R.id.secondary_recycler_view);
            rlSectionHeader = itemView.findViewById(R.id.section_header);
            parentLayout = itemView.findViewById(R.id.section_parent);
            seeMore = itemView.findViewById(R.id.see_more);
        }
    }

    /**
     * Payload for the rating row. A null or non-positive rating hides the stars, and a null or
     * empty offerString hides the offers text.
     */
    public static class RatingOffers {
        public Double rating = null;
        public String offerString = "";
    }

    /**
     * Holder for the tab strip that the tabs bind fills once and then reattaches its listener on
     * every bind.
     */
    private static class VHBCGTabs extends RecyclerView.ViewHolder {
        TabLayout mTabs;
        public VHBCGTabs(View itemView) {
            super(itemView);
            mTabs = itemView.findViewById(R.id.tab_bcg_det);
        }
    }

    private static class VHBCGTerms extends RecyclerView.ViewHolder {
        private TextView mTvTerms;

        public VHBCGTerms(View itemView) {
            super(itemView);
            mTvTerms = itemView.findViewById(R.id.tv_bcg_terms);
            // Placeholder text that is replaced by the row's payload at bind time.
            mTvTerms.setText("* Please read the Terms and Conditions before purchasing the orders");
        }
    }

    /**
     * Receives the text of the selected tab.
     */
    public interface BCGTabsClickListener {
        void onBCGTabClicked(String id);
    }
}
