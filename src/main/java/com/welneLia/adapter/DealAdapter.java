/*
 * Binds a mixed list of deals to a RecyclerView using two row layouts: a countdown "drop" card and
 * a general card that branches into classified ads, two-marketplace products, festive banners and
 * ordinary deals. Each row's price, discount, distance, call-to-action label and favourite
 * checkbox are worked out at bind time from its DealDetails. Drop cards share one
 * DropDealTimerManager, which the binder, the attach and recycle callbacks, and the pause and
 * resume methods start and cancel by adapter position. Ticking a favourite writes a pending action
 * to the local database through DBController, then posts every pending action to the server. A
 * successful reply rewrites the cached favourite lists and broadcasts a refresh.
 */
package com.welneLia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonObjectRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.database.DBController;
import com.welneLia.databinding.DropDealItemBinding;
import com.welneLia.entity.Address;
import com.welneLia.entity.DealDetails;
import com.welneLia.entity.FavouriteAction;
import com.welneLia.entity.FavouriteDeals;
import com.welneLia.entity.MyFavouriteDealsList;
import com.welneLia.entity.MyFavouriteDealsListArray;
import com.welneLia.entity.OfferDetails;
import com.welneLia.entity.classified.AdvertisementList;
import com.welneLia.entity.flipkart.ProductBaseInfoV1;
import com.welneLia.entity.flipkart.ProductInfoList;
import com.welneLia.fragments.DropDealTimerManager;
import com.welneLia.interfaces.DealCallback;
import com.welneLia.model.GetData;
import com.welneLia.utils.SetCorporateTheme;
import com.welneLia.utils.TwoDecimal;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own timer listener, so the timer manager calls back here when a countdown ends and
 * asks for the attached RecyclerView through getRecyclerView.
 */
@SuppressLint("NotifyDataSetChanged")
public class DealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements DropDealTimerManager.TimerListener {

    /**
     * View type codes returned by getItemViewType and checked again in onCreateViewHolder,
     * onBindViewHolder and onViewRecycled; the three places must agree.
     */
    private static final int NORMAL_DEAL_LAYOUT = 0;
    private static final int DROP_DEAL_LAYOUT = 1;

    private Context context;
    private List<DealDetails> dealList;
    /**
     * User location used by getDist and getClassifiedDealDist; while it is null, every distance
     * comes out as 0 and the distance row stays hidden.
     */
    private LatLng addressLatLong;
    /**
     * Receives row taps; it may be null, and every click handler checks for that before calling
     * it.
     */
    public DealCallback callback;
    /**
     * Local store for favourite lists and pending favourite actions, read on each ordinary-deal
     * bind and written on checkbox taps and after a successful sync.
     */
    private DBController dbController;
    /**
     * Owns the countdowns for drop cards, keyed by adapter position together with the deal id.
     */
    private DropDealTimerManager timerManager;
    /**
     * Static, so every adapter instance shares it; it is assigned in onBindViewHolder and
     * callMyFavouriteDealsList, and loadView reads it, so it must be set before loadView runs.
     */
    private static SharedPreferences prefs;
    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView; resumeTimers
     * and getRecyclerView depend on that window.
     */
    private RecyclerView recyclerView;

    /**
     * Stable ids are turned on here, so getItemId must give each deal a distinct numeric id for
     * animations and recycling to match rows correctly.
     */
    public DealAdapter(Context context, LatLng addressLatLong, boolean search) {
        this.context = context;
        dealList = new ArrayList<>();
        this.addressLatLong = addressLatLong;
        dbController = new DBController(context);
        timerManager = new DropDealTimerManager();
        setHasStableIds(true);
    }

    /**
     * Replaces the whole list and clears the timer manager's expired cache, so drop deals in the
     * new data are judged afresh. The flag argument is not read.
     */
    public void resetDataSet(List<DealDetails> dealDetailsList, LatLng location, boolean isSearchResultEmpty) {
        dealList.clear();
        dealList.addAll(dealDetailsList);
        addressLatLong = location;
        timerManager.resetExpiredCache();
        notifyDataSetChanged();
    }

    /**
     * Empties the list and the expired cache together, matching resetDataSet, and then redraws
     * everything.
     */
    public void clearDataSet() {
        dealList.clear();
        timerManager.resetExpiredCache();
        notifyDataSetChanged();
    }

    /**
     * Appends a page without touching the expired cache and only reports the new range. For
     * example, an old size of 10 plus 5 new deals notifies positions 10 to 14. The location still
     * replaces the stored one for every row.
     */
    public void addDataSet(List<DealDetails> dealDetailsList, LatLng location, boolean isSearchResultEmpty) {
        int oldSize = dealList.size();
        dealList.addAll(dealDetailsList);
        addressLatLong = location;
        notifyItemRangeInserted(oldSize, dealList.size() - oldSize);
    }

    /**
     * Announces only the new last slot; rows already shown are not rebound.
     */
    public void addItem(DealDetails dealDetail) {
        dealList.add(dealDetail);
        notifyItemInserted(dealList.size() - 1);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so resumeTimers can find the visible rows and the timer manager can reach the list
        // through getRecyclerView.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public DealDetails getItem(int position) {
        return dealList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Precondition: every deal id must parse as a long. A non-numeric id throws
        // NumberFormatException, because stable ids are on.
        return Long.parseLong(dealList.get(position).getId());
    }

    @Override
    public int getItemCount() {
        return dealList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact vendor layout value "product_drop" picks the drop card; null or any other
        // value falls back to the normal card.
        if (dealList.get(position).getVendorLayoutType() != null &&
                dealList.get(position).getVendorLayoutType().equals("product_drop")) {
            return DROP_DEAL_LAYOUT;
        } else {
            return NORMAL_DEAL_LAYOUT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == DROP_DEAL_LAYOUT) {
            DropDealItemBinding binding = DropDealItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new DropsViewHolder(binding);
        } else {
            View convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.deal_list_itemview, parent, false);
            return new MyViewHolder(convertView);
        }
    }

    /**
     * Rebinds every field on each call because holders are recycled. Each branch first resets or
     * sets visibility explicitly, so nothing left over from an earlier deal stays on screen.
     */
    @SuppressLint({"DefaultLocale", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = viewHolder.getItemViewType();

        if (viewType == DROP_DEAL_LAYOUT) {
            DropsViewHolder dropHolder = (DropsViewHolder) viewHolder;
            DealDetails dealDetails = dealList.get(position);
            // A null title shows as empty text instead of the previous row's title.
            dropHolder.viewBinding.productName.setText(dealDetails.getDealTitle() != null ?
                    dealDetails.getDealTitle().trim() :  "");
            try {
                // Picks the image source in priority order: the deal's small cover, then its full
                // cover, then the product's 400x400 or 200x200 image, then the first classified
                // image. If none applies, the image view is left as it was.
                if (dealDetails.getDealImages() != null) {
                    if (!dealDetails.getDealImages().getCoverSmallImage().isEmpty()) {
                        GetData._instance.downloadGlideImage(dropHolder.viewBinding.productImage,
                                dealDetails.getDealImages().getCoverSmallImage(), context,
                                R.drawable.dafault_banner_list_item);
                    } else if (!dealDetails.getDealImages().getCoverImage().isEmpty()) {
                        GetData._instance.downloadGlideImage(dropHolder.viewBinding.productImage,
                                dealDetails.getDealImages().getCoverImage(), context,
                                R.drawable.dafault_banner_list_item);
                    }
                } else if (dealDetails.isProduct() && dealDetails.getProducts() != null) {
                    ProductBaseInfoV1 productInfo = dealDetails.getProducts().getProductBaseInfoV1();
                    if (productInfo != null && productInfo.getImageUrls() != null) {
                        if (productInfo.getImageUrls().get400x400() != null) {
                            GetData._instance.downloadGlideImage(dropHolder.viewBinding.productImage,
                                    productInfo.getImageUrls().get400x400(), context,
                                    R.drawable.dafault_banner_list_item);
                        } else if (productInfo.getImageUrls().get200x200() != null) {
                            GetData._instance.downloadGlideImage(dropHolder.viewBinding.productImage,
                                    productInfo.getImageUrls().get200x200(), context,
                                    R.drawable.dafault_banner_list_item);
                        }
                    }
                } else if (dealDetails.isClassified() && dealDetails.getAdvertisementList() != null) {
                    if (dealDetails.getAdvertisementList().getImages() != null &&
                            !dealDetails.getAdvertisementList().getImages().isEmpty()) {
                        GetData._instance.downloadGlideImage(dropHolder.viewBinding.productImage,
                                dealDetails.getAdvertisementList().getImages().get(0), context,
                                R.drawable.classified_default_image);
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // Price, strike price, discount and expired label start hidden with the buy button
            // visible. The branches below switch on only what they can fill.
            dropHolder.viewBinding.price.setVisibility(View.GONE);
            dropHolder.viewBinding.originalPrice.setVisibility(View.GONE);
            dropHolder.viewBinding.discount.setVisibility(View.GONE);
            dropHolder.viewBinding.tvExpired.setVisibility(View.GONE);
            dropHolder.viewBinding.buyNowButton.setVisibility(View.VISIBLE);

            if (dealDetails.isProduct() && dealDetails.getProducts() != null) {
                ProductInfoList productList = dealDetails.getProducts();
                ProductBaseInfoV1 productInfo = productList.getProductBaseInfoV1();

                // When both marketplace flags are set, the first source uses its special price and
                // falls back to its selling price, while the second uses its selling price.
                if (productList.isFlipkart() && productList.isAmazon()) {
                    int flipkartAmount = -1;
                    int amazonAmount = -1;

                    if (productInfo.getFlipkartSpecialPrice() != null &&
                            productInfo.getFlipkartSpecialPrice().getAmount() != null) {
                        flipkartAmount = productInfo.getFlipkartSpecialPrice().getAmount();
                    } else if (productInfo.getFlipkartSellingPrice() != null &&
                            productInfo.getFlipkartSellingPrice().getAmount() != null) {
                        flipkartAmount = productInfo.getFlipkartSellingPrice().getAmount();
                    }

                    if (productInfo.getAmazonSellingPrice() != null &&
                            productInfo.getAmazonSellingPrice().getAmount() != null) {
                        amazonAmount = productInfo.getAmazonSellingPrice().getAmount();
                    }

                    // A price shows only when both amounts are positive, and then the lower one
                    // wins. For example, 12999 and 11499 display as "₹11,499". If either amount is
                    // missing, the price stays hidden.
                    if (flipkartAmount > 0 && amazonAmount > 0) {
                        int minAmount = Math.min(flipkartAmount, amazonAmount);
                        dropHolder.viewBinding.price.setText(String.format("₹%,d", minAmount));
                        dropHolder.viewBinding.price.setVisibility(View.VISIBLE);
                    }
                } else if (productList.isFlipkart()) {
                    if (productInfo.getFlipkartSpecialPrice() != null &&
                            productInfo.getFlipkartSpecialPrice().getAmount() != null) {
                        dropHolder.viewBinding.price.setText(String.format("₹%,d",
                                productInfo.getFlipkartSpecialPrice().getAmount()));
                        dropHolder.viewBinding.price.setVisibility(View.VISIBLE);
                    } else if (productInfo.getFlipkartSellingPrice() != null &&
                            productInfo.getFlipkartSellingPrice().getAmount() != null) {
                        dropHolder.viewBinding.price.setText(String.format("₹%,d",
                                productInfo.getFlipkartSellingPrice().getAmount()));
                        dropHolder.viewBinding.price.setVisibility(View.VISIBLE);
                    }
                } else if (productList.isAmazon()) {
                    if (productInfo.getAmazonSellingPrice() != null &&
                            productInfo.getAmazonSellingPrice().getAmount() != null) {
                        dropHolder.viewBinding.price.setText(String.format("₹%,d",
                                productInfo.getAmazonSellingPrice().getAmount()));
                        dropHolder.viewBinding.price.setVisibility(View.VISIBLE);
                    }
                }
            } else if (dealDetails.isClassified() && dealDetails.getAdvertisementList() != null) {
                AdvertisementList classified = dealDetails.getAdvertisementList();
                if (classified.getPrice() != null) {
                    dropHolder.viewBinding.price.setText(String.format("₹%s", classified.getPrice()));
                    dropHolder.viewBinding.price.setVisibility(View.VISIBLE);
                } else {
                    dropHolder.viewBinding.price.setVisibility(View.GONE);
                }
                dropHolder.viewBinding.discount.setVisibility(View.GONE);
                dropHolder.viewBinding.originalPrice.setVisibility(View.GONE);
            } else {
                // Only the first offer supplies the price, the strike price and the expiry date
                // used for the countdown.
                if (dealDetails.getOfferList() != null && !dealDetails.getOfferList().isEmpty()) {
                    OfferDetails offerDetails = dealDetails.getOfferList().get(0);

                    if (offerDetails.getPrice() != null && !offerDetails.getPrice().isEmpty()) {
                        try {
                            // Both prices must parse as integers. A parse failure hides that price
                            // and everything that depends on it.
                            int currentPrice = Integer.parseInt(offerDetails.getPrice());
                            dropHolder.viewBinding.price.setText(dealDetails.getOfferList().get(0).getCurrencyUnicode()
                                    + String.format("%,d", currentPrice));
                            dropHolder.viewBinding.price.setVisibility(View.VISIBLE);

                            if (offerDetails.getActualPrice() != null &&
                                    !offerDetails.getActualPrice().isEmpty()) {
                                try {
                                    int originalPrice = Integer.parseInt(offerDetails.getActualPrice());
                                    dropHolder.viewBinding.originalPrice.setText(
                                            dealDetails.getOfferList().get(0).getCurrencyUnicode()
                                                    + String.format("%,d", originalPrice));
                                    dropHolder.viewBinding.originalPrice.setVisibility(View.VISIBLE);

                                    // The discount is an integer percentage that truncates. For
                                    // example, 1000 against 750 gives (250*100)/1000 = 25, shown
                                    // as "(25% OFF)", and 999 against 750 gives 24. No discount
                                    // shows when the original price is not higher.
                                    if (originalPrice > currentPrice) {
                                        int discountPercent = ((originalPrice - currentPrice) * 100) / originalPrice;
                                        dropHolder.viewBinding.discount.setText(
                                                String.format("(%d%% OFF)", discountPercent));
                                        dropHolder.viewBinding.discount.setVisibility(View.VISIBLE);
                                    } else {
                                        dropHolder.viewBinding.discount.setVisibility(View.GONE);
                                    }
                                } catch (Exception ex) {
                                    dropHolder.viewBinding.originalPrice.setVisibility(View.GONE);
                                    dropHolder.viewBinding.discount.setVisibility(View.GONE);
                                }
                            } else {
                                dropHolder.viewBinding.originalPrice.setVisibility(View.GONE);
                                dropHolder.viewBinding.discount.setVisibility(View.GONE);
                            }
                        } catch (Exception ex) {
                            dropHolder.viewBinding.price.setVisibility(View.GONE);
                            dropHolder.viewBinding.originalPrice.setVisibility(View.GONE);
                            dropHolder.viewBinding.discount.setVisibility(View.GONE);
                        }
                    } else {
                        dropHolder.viewBinding.price.setVisibility(View.GONE);
                        dropHolder.viewBinding.originalPrice.setVisibility(View.GONE);
                        dropHolder.viewBinding.discount.setVisibility(View.GONE);
                    }

                    // The binding is handed to the timer through a WeakReference, so the manager
                    // can be given the view without keeping it from being collected.
                    String expiryDateStr = dealDetails.getOfferList().get(0).getOfferExpiryDate();
                    WeakReference<DropDealItemBinding> bindingRef =
                            new WeakReference<>(dropHolder.viewBinding);
                    String uniqueId = dealDetails.getId();

                    // The return value decides the card state. False means no countdown was
                    // started, so the card is shown as expired with the buy button made invisible.
                    boolean timerStarted = timerManager.startTimer(position, uniqueId, bindingRef,
                            expiryDateStr, this);

                    if (!timerStarted) {
                        dropHolder.viewBinding.llDealTimer.setVisibility(View.GONE);
                        dropHolder.viewBinding.tvExpired.setVisibility(View.VISIBLE);
                        dropHolder.viewBinding.buyNowButton.setVisibility(View.INVISIBLE);
                    } else {
                        dropHolder.viewBinding.llDealTimer.setVisibility(View.VISIBLE);
                        dropHolder.viewBinding.tvExpired.setVisibility(View.GONE);
                        dropHolder.viewBinding.buyNowButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    dropHolder.viewBinding.price.setVisibility(View.GONE);
                    dropHolder.viewBinding.originalPrice.setVisibility(View.GONE);
                    dropHolder.viewBinding.discount.setVisibility(View.GONE);
                    dropHolder.viewBinding.llDealTimer.setVisibility(View.GONE);
                    dropHolder.viewBinding.tvExpired.setVisibility(View.VISIBLE);
                    dropHolder.viewBinding.buyNowButton.setVisibility(View.INVISIBLE);
                }
            }

            // Paid deals get the in-app buy label. Others use the deal's own call-to-action, or
            // "Buy Now" when it is null or empty.
            if (dealDetails.isHasPrice()) {
                dropHolder.viewBinding.buyNowButton.setText(context.getString(R.string.deal_buy_in_app));
            } else {
                if (dealDetails.getCta() != null && !dealDetails.getCta().isEmpty()) {
                    dropHolder.viewBinding.buyNowButton.setText(dealDetails.getCta());
                } else {
                    dropHolder.viewBinding.buyNowButton.setText("Buy Now");
                }
            }

            // Taps are ignored while the expired label is visible, so expired drop cards cannot be
            // opened. The position is read at tap time so it matches the holder's current slot.
            dropHolder.viewBinding.getRoot().setOnClickListener(v -> {
                if (callback != null && dropHolder.viewBinding.tvExpired.getVisibility() == View.GONE) {
                    callback.onDealClick(getItem(dropHolder.getAdapterPosition()));
                }
            });

            dropHolder.viewBinding.buyNowButton.setOnClickListener(v -> {
                if (callback != null && dropHolder.viewBinding.tvExpired.getVisibility() == View.GONE) {
                    callback.onDealClick(getItem(dropHolder.getAdapterPosition()));
                }
            });
            // Every bind restarts a 500 ms fade-in, including rebinds caused by notifyItemChanged.
            setFadeAnimation(dropHolder.itemView);

        } else {

            MyViewHolder holder = (MyViewHolder) viewHolder;

            // Undoes changes made by other branches on a recycled holder. The divider starts
            // hidden and is shown again only when distance, rating or offers are present.
            holder.imgFestive.setVisibility(View.GONE);
            holder.dealTitle.setSingleLine(false);
            holder.dealTitle.setEllipsize(TextUtils.TruncateAt.END);
            holder.dealTitle.setMaxLines(2);
            holder.divider.setVisibility(View.GONE);

            SetCorporateTheme.changeTextViewColorBackground(context, holder.idCard);

            // Assigns the shared static prefs before loadView reads it further down.
            prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());

            // Height-to-width factor for the image, with the matching width and height for the
            // category image request. For example, a 1000 px wide image becomes 600 px tall for a
            // nearbuy vendor and 540 px otherwise.
            final double[] i = {0};
            int adType = 350, ad = 210;
            if (dealList.get(position).isNearbuyVendor()) {
                i[0] = 0.6;
                adType = 350;
                ad = 210;
            } else {
                i[0] = 0.54;
                adType = 560;
                ad = 300;
            }

            final int finalAdType = adType;
            final int finalAd = ad;
            // The real width is known only after layout, so the height is set from it in a
            // one-shot global layout listener.
            holder.dealImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    float aspectRatio = (float) (holder.dealImage.getWidth() * i[0]);
                    params.width = holder.dealImage.getWidth();
                    params.height = (int) aspectRatio;
                    holder.dealImage.setLayoutParams(params);
                    // Removing the listener after the first pass stops later layouts from setting
                    // the params again.
                    holder.dealImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });


            // The deal kind is chosen in order: classified, then product, then festive banner,
            // then an ordinary deal, with only the ordinary path calling loadView.
            if (dealList.get(position).isClassified()) {

                holder.llDealContainer.setVisibility(View.VISIBLE);

                double dist = getClassifiedDealDist(position);

                // The distance is shown only when it is non-zero and under 100 km. Zero also
                // covers a missing location or unparseable coordinates.
                if (dist != 0 && dist < 100) {
                    holder.dealDist.setText(String.format("%s km",
                            TwoDecimal.singleDecimal(dist)));

                    holder.llDist.setVisibility(View.VISIBLE);
                    holder.divider.setVisibility(View.VISIBLE);
                } else {
                    holder.dealDist.setText("");
                    holder.llDist.setVisibility(View.GONE);
                }

                // Index errors raised while filling the classified card are printed and the row
                // stays partly bound.
                try {
                    loadClassifiedView(getItem(position).getAdvertisementList(), holder);
                } catch (IndexOutOfBoundsException ignored) {
                    ignored.printStackTrace();
                }

            } else if (getItem(position).isProduct()) {

                holder.llDealContainer.setVisibility(View.VISIBLE);

                holder.dealDist.setText("");
                holder.llDist.setVisibility(View.GONE);

                try {
                    loadProductView(getItem(position).getProducts(), holder);
                } catch (IndexOutOfBoundsException ignored) {
                    ignored.printStackTrace();
                }

            } else {

                // A festive deal hides the whole content container and shows just the banner
                // image.
                if (getItem(position).isShowFestiveBanners()) {

                    holder.imgFestive.setVisibility(View.VISIBLE);
                    holder.llDealContainer.setVisibility(View.GONE);

                    GetData._instance.downloadGlideImage(holder.imgFestive,
                            getItem(position).getFestivalBanner(), context,
                            R.drawable.place_holder_default_card);

                } else {


                    holder.imgFestive.setVisibility(View.GONE);
                    holder.llDealContainer.setVisibility(View.VISIBLE);

                    // Shortest distance from the user to any of the deal's addresses, in
                    // kilometres.
                    double dist = getDist(position);

                    if (dist != 0 && dist < 100) {
                        holder.dealDist.setText(String.format("%s km",
                                TwoDecimal.singleDecimal(dist)));

                        holder.llDist.setVisibility(View.VISIBLE);
                        holder.divider.setVisibility(View.VISIBLE);
                    } else {
                        holder.dealDist.setText("");
                        holder.llDist.setVisibility(View.GONE);
                    }
                    try {
                        loadView(getItem(position), holder, finalAdType, finalAd);
                    } catch (IndexOutOfBoundsException ignored) {
                        ignored.printStackTrace();
                    }
                }
            }

            // Set on every bind and reads the position at tap time, so it still points at the
            // right deal after inserts shift rows.
            holder.itemView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onDealClick(getItem(holder.getAdapterPosition()));
                }
            });

            // Runs after loadView has made the checkbox row visible, so for this stored
            // font_corporate_id value the checkbox stays hidden.
            if (prefs.getString("font_corporate_id", "").equals("1014")) {
                holder.rlCheckbox.setVisibility(View.GONE);
            }
            setFadeAnimation(holder.itemView);

        }

    }

    /**
     * Classified card: hides the chips, description, cashback, offers and checkbox, and shows the
     * title and a rupee price. The title must be non-null because it is trimmed directly.
     */
    private void loadClassifiedView(final AdvertisementList dealDetails, final MyViewHolder holder) {

        holder.idCard.setVisibility(View.GONE);
        holder.dealLocation.setVisibility(View.GONE);
        holder.rlCheckbox.setVisibility(View.GONE);
        holder.dealDesc.setVisibility(View.GONE);
        holder.dealTitle.setText(dealDetails.getTitle().trim());
        holder.dealCashback.setVisibility(View.GONE);

        holder.dealDetails.setVisibility(View.GONE);

        holder.llMoreOffer.setVisibility(View.GONE);

        holder.llPrice.setVisibility(View.VISIBLE);
        holder.dealAmount.setVisibility(View.VISIBLE);
        // The price string goes straight after the rupee symbol, with no number formatting.
        holder.dealAmount.setText(String.format("%s%s",context.getString(R.string.rs), dealDetails.getPrice()));

        // A white background, centre-inside scaling and 10 px padding keep product-style images
        // whole instead of cropped.
        holder.dealImage.setBackgroundColor(Color.parseColor("#FFFFFF"));
        holder.dealImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        holder.dealImage.setPadding(10, 10, 10, 10);

        try {
            // With no images, an empty URL is passed so the loader falls back to the classified
            // placeholder drawable.
            if (dealDetails.getImages() != null && dealDetails.getImages().size() > 0) {
                GetData._instance.downloadGlideImage(holder.dealImage, dealDetails.getImages().get(0), context, R.drawable.classified_default_image);
            } else {
                GetData._instance.downloadGlideImage(holder.dealImage, "", context, R.drawable.classified_default_image);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }

    /**
     * Product card: fills the title, cashback note, first offer, an "N more offers" counter and
     * the price, using the same rules as the drop card, though without grouping separators here.
     */
    private void loadProductView(final ProductInfoList dealDetails, final MyViewHolder holder) {

        holder.idCard.setVisibility(View.GONE);
        holder.dealLocation.setVisibility(View.GONE);
        holder.rlCheckbox.setVisibility(View.GONE);
        holder.llDist.setVisibility(View.GONE);
        holder.dealDesc.setVisibility(View.GONE);

        ProductBaseInfoV1 productBaseInfoV1 = dealDetails.getProductBaseInfoV1();

        holder.dealTitle.setText(productBaseInfoV1.getTitle());

        // A zero cashback amount hides the note entirely.
        if (dealDetails.getCashbackAmount() != 0) {
            holder.dealCashback.setVisibility(View.VISIBLE);
            holder.dealCashback.setText("Cashback of "+context.getString(R.string.rs)+
                    dealDetails.getCashbackAmount()+" will be given to your wallet");
        } else {
            holder.dealCashback.setVisibility(View.GONE);
        }

        // The first offer string is shown. With three offers, the counter reads "2 " followed by
        // the more-offers string.
        if (productBaseInfoV1.getOffers() != null && productBaseInfoV1.getOffers().size() > 0) {
            holder.dealDetails.setVisibility(View.VISIBLE);
            String offer = productBaseInfoV1.getOffers().get(0);

            holder.dealDetails.setText(String.format("%s", offer));

            if (productBaseInfoV1.getOffers().size() > 1) {
                holder.llMoreOffer.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.VISIBLE);
                holder.dealMoreOffers.setText(String.valueOf(productBaseInfoV1.getOffers().size() - 1).concat(" ").
                        concat(context.getString(R.string.deal_more_offer)));
            } else {
                holder.llMoreOffer.setVisibility(View.GONE);
            }

        }else{
            holder.dealDetails.setVisibility(View.GONE);
            holder.llMoreOffer.setVisibility(View.GONE);
        }

        holder.dealAmount.setVisibility(View.VISIBLE);
        holder.llPrice.setVisibility(View.VISIBLE);

        // Same two-source rule as the drop card: a price shows only when both amounts are
        // positive, and the lower one wins. Otherwise the amount text keeps whatever it held
        // before.
        if (dealDetails.isFlipkart() && dealDetails.isAmazon()) {
            int flipkartAmount = -1;
            int amazonAmount = -1;

            if (productBaseInfoV1.getFlipkartSpecialPrice() != null && productBaseInfoV1.getFlipkartSpecialPrice().getAmount() != null) {
                flipkartAmount = productBaseInfoV1.getFlipkartSpecialPrice().getAmount();
            } else if (productBaseInfoV1.getFlipkartSellingPrice() != null && productBaseInfoV1.getFlipkartSellingPrice().getAmount() != null) {
                flipkartAmount = productBaseInfoV1.getFlipkartSellingPrice().getAmount();
            }

            if (productBaseInfoV1.getAmazonSellingPrice() != null && productBaseInfoV1.getAmazonSellingPrice().getAmount() != null) {
                amazonAmount = productBaseInfoV1.getAmazonSellingPrice().getAmount();
            }

            if (flipkartAmount > 0 && amazonAmount > 0) {
                int minAmount = Math.min(flipkartAmount, amazonAmount);
                holder.dealAmount.setText(String.format("%s%s",context.getString(R.string.rs), minAmount));
            }
        } else {
            // With one source, the special price comes before the selling price. When neither is
            // set, the amount view is visible but its text is unchanged.
            if (dealDetails.isFlipkart()) {
                if (productBaseInfoV1.getFlipkartSpecialPrice() != null && productBaseInfoV1.getFlipkartSpecialPrice().getAmount() != null) {
                    holder.dealAmount.setText(String.format("%s%s", context.getString(R.string.rs),
                            productBaseInfoV1.getFlipkartSpecialPrice().getAmount()));
                } else {
                    if (productBaseInfoV1.getFlipkartSellingPrice() != null && productBaseInfoV1.getFlipkartSellingPrice().getAmount() != null) {
                        holder.dealAmount.setText(String.format("%s%s", context.getString(R.string.rs),
                                productBaseInfoV1.getFlipkartSellingPrice().getAmount()));
                    }
                }
            } else if (dealDetails.isAmazon()) {

                if (productBaseInfoV1.getAmazonSellingPrice() != null && productBaseInfoV1.getAmazonSellingPrice().getAmount() != null) {
                    holder.dealAmount.setText(String.format("%s%s", context.getString(R.string.rs),
                            productBaseInfoV1.getAmazonSellingPrice().getAmount()));

                }
            }
        }

        holder.dealImage.setBackgroundColor(Color.parseColor("#FFFFFF"));
        holder.dealImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        holder.dealImage.setPadding(10, 10, 10, 10);

        // The 400x400 image is preferred, then 200x200. A null image-URL holder is caught as a
        // NullPointerException and the image is left as it was.
        try {
            if (productBaseInfoV1.getImageUrls().get400x400() != null) {
                GetData._instance.downloadGlideImage(holder.dealImage, productBaseInfoV1.getImageUrls().get400x400(), context, R.drawable.dafault_banner_list_item);
            } else if (productBaseInfoV1.getImageUrls().get200x200() != null) {
                GetData._instance.downloadGlideImage(holder.dealImage, productBaseInfoV1.getImageUrls().get200x200(), context, R.drawable.dafault_banner_list_item);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }

    /**
     * Ordinary deal card. The id-card chip's label is written several times, and the last write
     * wins: first the api data type, then the price block, then the specific deal ids. The width
     * and height only size the category image request.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void loadView(final DealDetails dealDetails, final MyViewHolder viewHolder, int width, int height) {


        viewHolder.dealCashback.setVisibility(View.GONE);

        viewHolder.rlCheckbox.setVisibility(View.VISIBLE);

        // The deal title must be non-null because it is trimmed without a check.
        viewHolder.dealTitle.setText(dealDetails.getDealTitle().trim());

        // The average rating is shown with one decimal place, for example 4.25 becomes "4.2" or
        // "4.3" depending on DecimalFormat's rounding, and only when it is above zero.
        if(dealDetails.getAvgRating() > 0) {

            viewHolder.llRatingBar.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("0.0");
            viewHolder.dealRating.setText(String.format("%s", df.format(dealDetails.getAvgRating())));
            viewHolder.divider.setVisibility(View.VISIBLE);

        }else{

            viewHolder.llRatingBar.setVisibility(View.GONE);

        }

        // For this stored font_corporate_id value, the description is always hidden. Otherwise the
        // summary is shown with its HTML tags stripped.
        if (prefs.getString("font_corporate_id", "").equals("1053")) {
            viewHolder.dealDesc.setVisibility(View.GONE);
        } else {

            if (dealDetails.getSummary() != null && !dealDetails.getSummary().trim().isEmpty()) {
                viewHolder.dealDesc.setText(Html.fromHtml(dealDetails.getSummary()).toString().trim());
                viewHolder.dealDesc.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dealDesc.setVisibility(View.GONE);
            }

        }
        // E-commerce deals show their image whole with padding. Other deals are centre-cropped and
        // loaded at the requested width and height.
        if (dealDetails.geteComType() != null && dealDetails.geteComType()) {

            viewHolder.dealImage.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.dealImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            viewHolder.dealImage.setPadding(10, 10, 10, 10);

            try {
                if (!dealDetails.getDealImages().getCoverSmallImage().isEmpty()) {
                    GetData._instance.downloadGlideImage(viewHolder.dealImage, dealDetails.getDealImages().getCoverSmallImage(), context, R.drawable.dafault_banner_list_item);
                } else {
                    GetData._instance.downloadGlideImage(viewHolder.dealImage, dealDetails.getDealImages().getCoverImage(), context, R.drawable.dafault_banner_list_item);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        } else {

            viewHolder.dealImage.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.dealImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewHolder.dealImage.setPadding(0, 0, 0, 0);

            try {
                // The small cover is used unless it is empty, in which case the full cover is
                // used. A null image holder is caught and the image is left as it was.
                if (!dealDetails.getDealImages().getCoverSmallImage().isEmpty()) {
                    GetData._instance.downloadCategoryGlideImage(viewHolder.dealImage, dealDetails.getDealImages().getCoverSmallImage(), context, R.drawable.dafault_banner_list_item, width, height);
                } else {
                    GetData._instance.downloadCategoryGlideImage(viewHolder.dealImage, dealDetails.getDealImages().getCoverImage(), context, R.drawable.dafault_banner_list_item, width, height);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }

        // The same corporate value also hides the offer line and the more-offers counter.
        if (prefs.getString("font_corporate_id", "").equals("1053")) {

            viewHolder.dealDetails.setVisibility(View.GONE);
            viewHolder.llMoreOffer.setVisibility(View.GONE);

        } else {

            // The offer list must be non-null here. An empty list hides the offer line.
            if(!dealDetails.getOfferList().isEmpty()) {
                viewHolder.dealDetails.setVisibility(View.VISIBLE);
                OfferDetails offerDetail = dealDetails.getOfferList().get(0);

                // A blank key shows only the value. Otherwise the offer shows as "key value".
                if (offerDetail.getKey().trim().isEmpty()) {
                    viewHolder.dealDetails.setText(String.format("%s", offerDetail.getValue()));
                } else {
                    viewHolder.dealDetails.setText(String.format("%s %s", offerDetail.getKey(), offerDetail.getValue()));
                }

                // The counter excludes the offer already shown. For example, four offers give "3
                // more".
                if (dealDetails.getOfferList().size() > 1) {

                    viewHolder.llMoreOffer.setVisibility(View.VISIBLE);
                    viewHolder.divider.setVisibility(View.VISIBLE);
                    viewHolder.dealMoreOffers.setText(String.valueOf(dealDetails.getOfferList().size() - 1).concat(" ").
                            concat(context.getString(R.string.deal_more_offer)));

                }else{

                    viewHolder.llMoreOffer.setVisibility(View.GONE);

                }
            }else{

                viewHolder.dealDetails.setVisibility(View.GONE);
                viewHolder.llMoreOffer.setVisibility(View.GONE);

            }

        }

        viewHolder.idCard.setVisibility(View.GONE);

        // Data type 0 shows reservation, buy-in-app or id-card-required depending on the company's
        // white-deal message and the reservation flag. Type 1 always shows reservation required,
        // and any other type leaves the chip hidden.
        switch (dealDetails.getApiDataType()) {
            case 0:
                if (dealDetails.getCompanyId().getWhiteDealMess().equalsIgnoreCase("")) {
                    if (dealDetails.isReservationAllowed()) {
                        viewHolder.idCard.setVisibility(View.VISIBLE);
                        viewHolder.idCard.setText(R.string.reservation_required);
                    } else
                    {
                        viewHolder.idCard.setVisibility(View.VISIBLE);
                        viewHolder.idCard.setText(context.getString(R.string.buy_in_app));
                    }
                } else {
                    viewHolder.idCard.setVisibility(View.VISIBLE);
                    viewHolder.idCard.setText(R.string.id_card_required);
                }
                break;

            case 1:
                viewHolder.idCard.setVisibility(View.VISIBLE);
                viewHolder.idCard.setText(R.string.reservation_required);

                break;
        }


        // For paid deals, every offer is scanned to find the lowest price and the smallest and
        // largest discount percentages.
        if (dealDetails.isHasPrice()) {

            if (dealDetails.getOfferList().size() > 0) {
                viewHolder.dealAmount.setVisibility(View.VISIBLE);
                viewHolder.llPrice.setVisibility(View.VISIBLE);
                // priceSmall: lowest price, priceOff: highest discount %, pricePer: lowest discount %
                int priceSmall = -1, pricePer = -1, priceOff = -1;
                for (OfferDetails offer : dealDetails.getOfferList()) {
                    if (offer.getPrice() != null) {
                        try {
                            // The lowest parseable price is kept. -1 means no offer had a
                            // parseable price.
                            if (priceSmall > Integer.parseInt(offer.getPrice()) || priceSmall == -1) {
                                priceSmall = Integer.parseInt(offer.getPrice());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    // The discount is an integer percentage of the actual price. For example, 1000
                    // and 800 give 20. Offers with a positive discount update both the largest and
                    // the smallest values and then skip the reset below.
                    if (offer.getPrice() != null && offer.getActualPrice() != null) {
                        try {
                            int act = Integer.parseInt(offer.getActualPrice());
                            int diff = act - Integer.parseInt(offer.getPrice());
                            if (diff > 0) {
                                int av = diff * 100 / act;
                                if (priceOff < av) {
                                    priceOff = av;
                                }
                                if (pricePer > av || pricePer == -1) {
                                    pricePer = av;
                                }
                                continue;
                            }
                        } catch (NumberFormatException nfe) {
                            // unparseable prices count as an offer without discount
                        }
                        // An offer with both prices but no positive discount, or with prices that
                        // do not parse, forces the smallest discount to 0. The label then reads
                        // "up to" instead of a range.
                        pricePer = 0;

                    }
                }
                // Any parseable price relabels the chip as buy-in-app. The amount line then
                // depends on the discounts found.
                if (priceSmall != -1) {
                    viewHolder.idCard.setVisibility(View.VISIBLE);
                    viewHolder.idCard.setText(context.getString(R.string.deal_buy_in_app));
                    viewHolder.llPrice.setVisibility(View.VISIBLE);
                    if (priceOff > 0) {
                        // Equal extremes show one value, for example "20% off". Different extremes
                        // show a range such as "20-50% off". If one offer had no discount, "up to
                        // 50% off" is shown.
                        if (priceOff == pricePer) {
                            viewHolder.dealAmount.setText(String.valueOf(priceOff).concat("%").concat(" ").
                                    concat(context.getString(R.string.recommended_off)));
                        } else {
                            if (pricePer > 0) {
                                viewHolder.dealAmount.setText(String.valueOf(pricePer).concat("-").concat(String.valueOf(priceOff).concat("% ").
                                        concat(context.getString(R.string.recommended_off))));
                            } else {
                                viewHolder.dealAmount.setText(context.getString(R.string.recommended_upto).
                                        concat(" ").concat(String.valueOf(priceOff))
                                        .concat("% ").concat(context.getString(R.string.recommended_off)));
                            }
                        }

                    } else {
                        // Paid offers with no positive discount hide the price row completely.
                        viewHolder.dealAmount.setVisibility(View.GONE);
                        viewHolder.llPrice.setVisibility(View.GONE);
                    }
                } else {

                    viewHolder.dealAmount.setVisibility(View.GONE);
                    viewHolder.llPrice.setVisibility(View.GONE);
                    viewHolder.dealActualPrice.setVisibility(View.GONE);

                }

            } else {
                // The paid text is set while the amount view stays hidden.
                viewHolder.dealAmount.setVisibility(View.GONE);
                viewHolder.llPrice.setVisibility(View.GONE);
                viewHolder.dealAmount.setText(context.getString(R.string.deal_paid));
            }

        } else {
            // Free deals hide the price row and always show the chip, using get-deal, or the
            // deal's call-to-action or learn-more for one corporate value.
            viewHolder.dealAmount.setVisibility(View.GONE);
            viewHolder.llPrice.setVisibility(View.GONE);
            viewHolder.dealAmount.setText(context.getString(R.string.deal_free));
            viewHolder.idCard.setVisibility(View.VISIBLE);

            if (prefs.getString("font_corporate_id", "").equals("1257")) {
                if (dealDetails.getCta() != null && !dealDetails.getCta().isEmpty()) {
                    viewHolder.idCard.setText(dealDetails.getCta());
                } else {
                    viewHolder.idCard.setText(context.getString(R.string.learn_more));
                }
            } else {
                viewHolder.idCard.setText(context.getString(R.string.get_deal));
            }
        }

        // These fixed deal ids override whatever label the chip was given above.
        if (dealDetails.getId().equals("70787") || dealDetails.getId().equals("70934")) {
            viewHolder.idCard.setText("Consult a Doctor");
        } else if (dealDetails.getId().equals("70788") || dealDetails.getId().equals("70935")) {
            viewHolder.idCard.setText("Wellness Store");
        } else if (dealDetails.getId().equals("70937") || dealDetails.getId().equals("70789")) {
            viewHolder.idCard.setText("Book a Test");
        }


        // An empty, non-null region falls back to the first address, built as "second line, city".
        // A null region skips the fallback and hides the location.
        String address = dealDetails.getRegion();

        if (address != null && address.isEmpty() && !dealDetails.getAddresses().isEmpty()) {

            Address firstAddress = dealDetails.getAddresses().get(0);
            address = "";

            if (!firstAddress.getSecondAddressLine().isEmpty()) {
                address += firstAddress.getSecondAddressLine() + ", ";
            }
            if (!firstAddress.getCity().isEmpty()) {
                address += firstAddress.getCity();
            }

        }

        if (address == null || address.trim().isEmpty()) {
            viewHolder.dealLocation.setVisibility(View.GONE);
        } else {
            viewHolder.dealLocation.setText(address.trim());
            viewHolder.dealLocation.setVisibility(View.VISIBLE);
        }

        // The user id defaults to 0 when nothing is stored, and the favourite lookups and new
        // actions use that value.
        int userId = PreferenceManager.getDefaultSharedPreferences(context).getInt("user_id", 0);

        // Cleared first so a recycled holder never shows the previous deal as a favourite.
        viewHolder.checkbox.setChecked(false);

        // The favourite state is the stored comma-separated list, plus pending "add" actions,
        // minus any other pending actions, applied in table order. Type 0 uses the main tables,
        // and type 1 uses the rest tables filtered by api type.
        switch (dealDetails.getApiDataType()) {
            case 0:
                FavouriteDeals favDeals;

                favDeals = dbController.getAllDataFromFavouriteDealsTable(userId);
                List<String> favDealsArray = new ArrayList<>();

                // An empty stored string leaves the list empty instead of splitting it into one
                // empty id.
                if (!favDeals.getFavouriteDeals().isEmpty()) {
                    favDealsArray = new ArrayList<>(Arrays.asList(favDeals.getFavouriteDeals().split(",")));
                }

                ArrayList<FavouriteAction> favActionList = dbController.getAllDataFromFavouriteActionDealTable(userId);

                for (FavouriteAction favAction : favActionList) {
                    if (favAction.getAction().equalsIgnoreCase("add")) {
                        favDealsArray.add(favAction.getDealId());
                    } else {
                        // List.remove(Object) drops only the first matching id, so one pending
                        // removal undoes one occurrence.
                        favDealsArray.remove(favAction.getDealId());
                    }

                }

                if (favDealsArray.contains(dealDetails.getId())) {
                    viewHolder.checkbox.setChecked(true);
                } else {
                    viewHolder.checkbox.setChecked(false);
                }

                break;

            case 1:

                // Rest favourites are read for the deal's own api data type, which is 1 in this
                // branch.
                favDeals = dbController.getAllDataFromFavouriteDealsRestTable(userId, dealDetails.getApiDataType());
                favDealsArray = new ArrayList<>();

                if (!favDeals.getFavouriteDeals().isEmpty()) {
                    favDealsArray = new ArrayList<>(Arrays.asList(favDeals.getFavouriteDeals().split(",")));
                }

                favActionList = dbController.getAllDataFromFavouriteActionDealRestTable(userId, dealDetails.getApiDataType());

                for (FavouriteAction favAction : favActionList) {
                    if (favAction.getAction().equalsIgnoreCase("add")) {
                        favDealsArray.add(favAction.getDealId());
                    } else {
                        favDealsArray.remove(favAction.getDealId());
                    }

                }

                if (favDealsArray.contains(dealDetails.getId())) {
                    viewHolder.checkbox.setChecked(true);
                } else {
                    viewHolder.checkbox.setChecked(false);
                }

                break;
        }


        // After the tap the checkbox already shows its new state. The handler records the matching
        // action locally and then starts a server sync for that api type.
        viewHolder.checkbox.setOnClickListener(view -> {
            CheckBox checkBox = (CheckBox) view;

            // Checking always stores a new "add" action, with api key 1 for rest deals, before
            // syncing.
            if (checkBox.isChecked()) {
                viewHolder.checkbox.setChecked(true);

                FavouriteAction favAction;

                switch (dealDetails.getApiDataType()) {
                    case 0:
                        favAction = new FavouriteAction();

                        favAction.setDealId(dealDetails.getId());
                        favAction.setUserId(userId);
                        favAction.setAction("add");
                        dbController.insertDataToFavouriteActionDealTab(favAction);
                        callMyFavouriteDealsList(0);

                        break;

                    case 1:

                        favAction = new FavouriteAction();

                        favAction.setDealId(dealDetails.getId());
                        favAction.setUserId(userId);
                        favAction.setAction("add");
                        favAction.setApiKey(1);
                        dbController.insertDataToFavouriteActionDealRestTab(favAction);
                        callMyFavouriteDealsList(1);

                        break;
                }


            } else {
                viewHolder.checkbox.setChecked(false);

                FavouriteAction favAction;

                switch (dealDetails.getApiDataType()) {
                    case 0:
                        favAction = new FavouriteAction();
                        favAction.setDealId(dealDetails.getId());
                        favAction.setUserId(userId);
                        favAction.setAction("subtract");

                        // Unchecking deletes this deal's existing pending action row when there is
                        // one, so a pending add is cancelled instead of sent. Otherwise a
                        // "subtract" action is stored.
                        if (dbController.checkIfDataExistInFavouriteActionDealTable(userId, dealDetails.getId())) {
                            dbController.deleteSingleFavouriteActionDealData(userId, dealDetails.getId());
                        } else {
                            dbController.insertDataToFavouriteActionDealTab(favAction);
                        }

                        callMyFavouriteDealsList(0);

                        break;

                    case 1:

                        favAction = new FavouriteAction();
                        favAction.setDealId(dealDetails.getId());
                        favAction.setUserId(userId);
                        favAction.setAction("subtract");
                        favAction.setApiKey(1);

                        // Same cancel-or-subtract rule, applied to the rest action table filtered
                        // by api data type.
                        if (dbController.checkIfDataExistInFavouriteActionDealRestTable(userId, dealDetails.getApiDataType(), dealDetails.getId())) {
                            dbController.deleteSingleFavouriteActionDealRestData(userId, dealDetails.getApiDataType(), dealDetails.getId());
                        } else {
                            dbController.insertDataToFavouriteActionDealRestTab(favAction);
                        }

                        callMyFavouriteDealsList(1);

                        break;
                }


            }

        });

    }

    /**
     * Sends all pending main actions and the pending rest actions for the given api type in one
     * POST. Pending rows are deleted only on a successful reply, so after any failure they stay in
     * place and go out again with the next call.
     */
    private void callMyFavouriteDealsList(int apiType) {

        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        JSONObject params = new JSONObject();
        JSONObject subObject;
        JSONArray jsonArray = new JSONArray();
        FavouriteAction favouriteAction;
        // Main actions are always included, whichever api type triggered the sync.
        ArrayList<FavouriteAction> favActionList = dbController.getAllDataFromFavouriteActionDealTable(prefs.getInt(
                "user_id", 0));

        ArrayList<FavouriteAction> favActionRestList = dbController.getAllDataFromFavouriteActionDealRestTable(
                prefs.getInt("user_id", 0), apiType);

        // Each main action is sent with api_key 0, whatever it holds locally.
        for (int i = 0; i < favActionList.size(); i++) {
            subObject = new JSONObject();
            favouriteAction = favActionList.get(i);
            try {
                subObject.put("id", favouriteAction.getDealId());
                subObject.put("action", favouriteAction.getAction());
                subObject.put("api_key", 0);
                jsonArray.put(subObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Rest actions keep the api key stored with each row.
        for (FavouriteAction favAction : favActionRestList) {
            try {
                subObject = new JSONObject();
                subObject.put("id", favAction.getDealId());
                subObject.put("action", favAction.getAction());
                subObject.put("api_key", favAction.getApiKey());
                jsonArray.put(subObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // The body has the form {"user_id": n, "data": [{"id", "action", "api_key"}, ...]}. An
        // empty data array is still sent.
        try {
            params.put("user_id", prefs.getInt("user_id", 0));
            params.put("data", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Uses the application-wide Volley queue, so the context's application must be an
        // ACApplication.
        RequestQueue queue = ((ACApplication) context.getApplicationContext()).getRequestQueue();

        // The error listener does nothing, so a failed request leaves the local tables and
        // checkbox unchanged.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, URLConstant.get().UPDATE_FAVOURITE_DEALS_LIST, params,
                response -> {

                    // Parses the whole reply with Gson into the favourites response model.
                    MyFavouriteDealsList favouriteDeals = new Gson().fromJson(response.toString(),
                            new TypeToken<MyFavouriteDealsList>() {
                            }.getType());

                    // On success the server list becomes the new cache. The main pending actions
                    // and the sent rest actions are emptied first, and then the main and rest
                    // favourite strings are rewritten from the response.
                    if (favouriteDeals.isSuccess()) {

                        // Clears every pending main action for the user.
                        dbController.deleteFavouriteActionDealData(prefs.getInt(
                                "user_id", 0));

                        // Deletes only the rest actions that were sent, one by one, so rest
                        // actions stored after the request was built survive.
                        for (FavouriteAction sentRest : favActionRestList) {
                            dbController.deleteSingleFavouriteActionDealRestData(prefs.getInt(
                                    "user_id", 0), apiType, sentRest.getDealId());
                        }

                        StringBuilder favDeals = new StringBuilder();
                        StringBuilder favDealsRest = new StringBuilder();


                        // Each returned id goes into the main or the rest string according to its
                        // api type. Other api types are dropped.
                        for (MyFavouriteDealsListArray favDealsListArray : favouriteDeals.getMyFavouriteDealsList()) {
                            try {
                                switch (favDealsListArray.getApiType()) {
                                    case 0:
                                        favDeals.append(favDealsListArray.getId())
                                                .append(",");

                                        break;

                                    case 1:

                                        favDealsRest.append(favDealsListArray.getId())
                                                .append(",");

                                        break;

                                }

                            } catch (NullPointerException e) {
                                favDeals.append(favDealsListArray.getId())
                                        .append(",");
                            }

                        }
                        // Removes the trailing comma, for example "12,34," becomes "12,34". An
                        // empty builder stays empty because the length is clamped at 0.
                        favDeals.setLength(Math.max(favDeals.length() - 1, 0));
                        favDealsRest.setLength(Math.max(favDealsRest.length() - 1, 0));

                        // Both cached rows take the server's updated date and are inserted or
                        // updated depending on whether a row for the user already exists.
                        FavouriteDeals favDealsTable = new FavouriteDeals();
                        favDealsTable.setUserId(prefs.getInt("user_id", 0));
                        favDealsTable.setLastUpdate(favouriteDeals.getUpdatedDate());
                        favDealsTable.setFavouriteDeals(favDeals.toString());

                        if (dbController.checkIfDataExistInFavouriteDealsTable(prefs.getInt("user_id", 0))) {
                            dbController.updateDataToFavouriteDealsTab(favDealsTable);
                        } else {
                            dbController.insertDataToFavouriteDealsTab(favDealsTable);
                        }

                        FavouriteDeals favDealsTableRest = new FavouriteDeals();
                        favDealsTableRest.setUserId(prefs.getInt("user_id", 0));
                        favDealsTableRest.setLastUpdate(favouriteDeals.getUpdatedDate());
                        favDealsTableRest.setFavouriteDeals(favDealsRest.toString());
                        // The rest cache row is always written under api key 1, whatever apiType
                        // started the sync.
                        favDealsTableRest.setApiKey(1);


                        if (dbController.checkIfDataExistInFavouriteDealsRestTable(prefs.getInt("user_id", 0), 1)) {
                            dbController.updateDataToFavouriteDealsRestTab(favDealsTableRest);
                        } else {
                            dbController.insertDataToFavouriteDealsRestTab(favDealsTableRest);
                        }

                        // Tells local listeners to reload after the cache changes. It is sent only
                        // on success.
                        LocalBroadcastManager.getInstance(context)
                                .sendBroadcast(new Intent("REFRESH_REDEEM"));

                    }


                }, error -> {

        }) {
            // Authenticates with the stored token in a "token" header. An empty string is sent
            // when none is stored.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("token", prefs.getString("authentication_token", ""));
                return params;
            }
        };

        // Turns off Volley's response cache so each sync gets a fresh reply.
        jsonObjReq.setShouldCache(false);

        queue.add(jsonObjReq);

    }

    /**
     * Uses the haversine formula with 6371000 as the Earth's radius in metres, keeping the
     * smallest distance over all addresses and returning it in kilometres.
     */
    public double getDist(int position) {

        double distance = 0;

        // Returns 0 when the user location is null or the deal has no addresses. The address list
        // itself must be non-null.
        if (addressLatLong != null && dealList.get(position).getAddresses().size() != 0) {

            for (Address address : dealList.get(position).getAddresses()) {

                // Latitude and longitude differences are converted to radians before the
                // half-angle sines are taken.
                double dLat = Math.toRadians(address.getLat() - addressLatLong.latitude);
                double dLon = Math.toRadians(address.getLong() - addressLatLong.longitude);

                double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                        + Math.cos(Math.toRadians(address.getLat())) * Math.cos(Math.toRadians(addressLatLong.latitude))
                        * Math.sin(dLon / 2) * Math.sin(dLon / 2);

                // c is the central angle. Multiplying it by the radius gives the great-circle
                // distance in metres.
                double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

                // 0 means no value yet, so the first address always sets it. Later addresses
                // replace it only when closer, except that a 0 m result also counts as unset and
                // can be overwritten.
                if (distance != 0) {
                    if (distance > Math.ceil(6371000 * c)) {
                        distance = (Math.ceil(6371000 * c));
                    }
                } else {
                    distance = (Math.ceil(6371000 * c));
                }


            }


        }

        // Distances are rounded up to whole metres before conversion. For example, 1234.2 m
        // becomes 1235 and is returned as 1.235 km.
        return distance / 1000;
    }

    /**
     * Same haversine distance for a classified ad, whose coordinates arrive as strings.
     */
    private double getClassifiedDealDist(int position) {
        double distance = 0;

        double lat = 0, longi = 0;

       // An unparseable or missing coordinate leaves 0, which the check below treats as no
       // location.
       try {
           lat = Double.parseDouble(dealList.get(position).getAdvertisementList().getLat());
           longi = Double.parseDouble(dealList.get(position).getAdvertisementList().getLong());
       }  catch (NumberFormatException | NullPointerException e) {
           e.printStackTrace();
       }

        // A latitude or longitude of exactly 0 is treated as missing, and the method returns 0.
        if (addressLatLong != null && lat != 0 && longi != 0) {

            double dLat = Math.toRadians(lat - addressLatLong.latitude);
            double dLon = Math.toRadians(longi - addressLatLong.longitude);

            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(addressLatLong.latitude))
                    * Math.sin(dLon / 2) * Math.sin(dLon / 2);

            double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

            distance = Math.ceil(6371000 * c);
        }


        return distance / 1000;
    }


    /**
     * Holds the normal card's views, found once per inflation. The fields are reused across every
     * kind of deal drawn in this layout.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView dealTitle, dealLocation, dealDist, dealRating, dealDetails, dealMoreOffers, dealDesc;
        TextView idCard, dealAmount;
        LinearLayout llMoreOffer, llRatingBar, llPrice, llDealContainer, llDist;
        TextView dealActualPrice, dealCashback;
        ImageView dealImage, imgFestive;
        public CheckBox checkbox;
        RelativeLayout rlCheckbox;
        View divider;


        public MyViewHolder(View view) {
            super(view);

            dealTitle = view.findViewById(R.id.tv_dealItem_title);
            dealImage = view.findViewById(R.id.iv_dealItem_image);
            dealLocation = view.findViewById(R.id.tv_dealItem_address);
            dealDesc = view.findViewById(R.id.tv_dealItem_desc);
            dealDetails = view.findViewById(R.id.tv_dealItem_offer);
            dealMoreOffers = view.findViewById(R.id.tv_more_offers);
            dealDist = view.findViewById(R.id.tv_dist);
            dealRating = view.findViewById(R.id.product_rating);
            llRatingBar = view.findViewById(R.id.ll_rating_bar);
            llDist = view.findViewById(R.id.ll_dist);
            llMoreOffer = view.findViewById(R.id.ll_more_offers);
            idCard = view.findViewById(R.id.id_card);
            dealAmount = view.findViewById(R.id.tv_dealItem_amount);
            llPrice = view.findViewById(R.id.ll_price);
            dealActualPrice = view.findViewById(R.id.deal_actual_price);
            imgFestive = view.findViewById(R.id.festive_image);
            llDealContainer = view.findViewById(R.id.deal_items);
            checkbox = view.findViewById(R.id.checkBox);
            rlCheckbox = view.findViewById(R.id.rl_checkbox);
            dealCashback = view.findViewById(R.id.tv_cashback);
            divider = view.findViewById(R.id.view_divider);

            // Adds a strike-through to the actual-price view while keeping its existing paint
            // flags.
            dealActualPrice.setPaintFlags(dealActualPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }
    }

    /**
     * Replaces any earlier callback. Click handlers read the field at tap time, so rows already
     * bound use the new one.
     */
    public void setCallback(DealCallback callback) {
        this.callback = callback;
    }

    /**
     * Left empty because the countdown text is not updated from here.
     */
    @Override
    public void onTimerTick(int position, long days, long hours, long minutes, long seconds) {
    }

    /**
     * Rebinds the finished row so onBindViewHolder can redraw its timer state. Positions outside
     * the current list are ignored.
     */
    @Override
    public void onTimerComplete(int position) {
        if (position >= 0 && position < dealList.size()) {
            notifyItemChanged(position);
        }
    }

    /**
     * Stops every countdown. It has the same effect as pauseTimers.
     */
    public void cleanup() {
        if (timerManager != null) {
            timerManager.cancelAllTimers();
        }
    }

    /**
     * Cancels the drop card's timer by the holder's adapter position, which pairs with the restart
     * in onViewAttachedToWindow.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.getItemViewType() == DROP_DEAL_LAYOUT) {
            timerManager.cancelTimer(holder.getAdapterPosition());
        }
    }

    /**
     * Restarts a countdown for a drop card coming back into view when the manager has none active
     * at that position.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        int position = holder.getAdapterPosition();

        if (position != RecyclerView.NO_POSITION && holder instanceof DropsViewHolder) {
            if (position < dealList.size()) {
                DealDetails dealDetails = dealList.get(position);

                if (dealDetails.getVendorLayoutType() != null &&
                        dealDetails.getVendorLayoutType().equals("product_drop") &&
                        dealDetails.getOfferList() != null && !dealDetails.getOfferList().isEmpty()) {

                    DropsViewHolder dropHolder = (DropsViewHolder) holder;

                    // Checking for an active timer first avoids starting a second countdown for a
                    // row that onBindViewHolder has just started.
                    if (!timerManager.isTimerActiveForPosition(position)) {
                        String expiryDateStr = dealDetails.getOfferList().get(0).getOfferExpiryDate();
                        WeakReference<DropDealItemBinding> bindingRef =
                                new WeakReference<>(dropHolder.viewBinding);
                        String uniqueId = dealDetails.getId();

                        timerManager.startTimer(position, uniqueId, bindingRef, expiryDateStr, this);
                    }
                }
            }
        }
    }

    /**
     * Lets the timer manager reach the list. It returns null while detached.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * A 500 ms fade from transparent to opaque, applied to each bound row.
     */
    private void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }

    /**
     * Grows the view from 80% to full size about its centre over 500 ms.
     */
    private void setScaleAnimation(View view) {
        ScaleAnimation anim = new ScaleAnimation(
                0.8f, 1.0f, 0.8f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }

    /**
     * Cancels all countdowns. resumeTimers restarts only those for the visible drop cards.
     */
    public void pauseTimers() {
        if (timerManager != null) {
            timerManager.cancelAllTimers();
        }
    }

    /**
     * Does nothing until the adapter is attached. The layout manager must be a
     * LinearLayoutManager, or the cast throws.
     */
    public void resumeTimers() {
        if (timerManager != null && recyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                // Runs 100 ms later on the main thread, using the visible range captured now.
                // Timers are started without checking isTimerActiveForPosition.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                        if (i >= 0 && i < dealList.size()) {
                            DealDetails dealDetails = dealList.get(i);

                            if (dealDetails.getVendorLayoutType() != null &&
                                    dealDetails.getVendorLayoutType().equals("product_drop") &&
                                    dealDetails.getOfferList() != null && !dealDetails.getOfferList().isEmpty()) {

                                // Rows without a laid-out view, or whose holder is not a drop
                                // card, are skipped.
                                View view = layoutManager.findViewByPosition(i);
                                if (view != null) {
                                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                                    if (holder instanceof DropsViewHolder) {
                                        DropsViewHolder dropHolder = (DropsViewHolder) holder;
                                        String expiryDateStr = dealDetails.getOfferList().get(0).getOfferExpiryDate();
                                        WeakReference<DropDealItemBinding> bindingRef =
                                                new WeakReference<>(dropHolder.viewBinding);

                                        timerManager.startTimer(i, dealDetails.getId(), bindingRef, expiryDateStr, this);
                                    }
                                }
                            }
                        }
                    }
                }, 100);
            }
        }
    }

    /**
     * Holds the generated binding for the drop card, which the timer manager receives through a
     * WeakReference.
     */
    public static class DropsViewHolder extends RecyclerView.ViewHolder {
        public DropDealItemBinding viewBinding;

        public DropsViewHolder(DropDealItemBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
        }
    }

}
