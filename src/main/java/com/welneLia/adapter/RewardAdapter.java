/*
 * Shows product deals in a RecyclerView list, one row per ProductInfoList entry, and passes row
 * taps to a RewardDealCallback. Callers fill the list through clearData and addDataSet, which send
 * the matching change notifications. onBindViewHolder first resets a recycled row and then calls
 * loadView. loadView fills in the title, cashback, offers, price and image from the entry's
 * ProductBaseInfoV1. The callback field is read only when a row is clicked, so it can be set at
 * any time before a tap.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.ui.NetworkImageView;
import com.google.android.gms.maps.model.LatLng;
import com.welneLia.R;
import com.welneLia.entity.flipkart.ProductBaseInfoV1;
import com.welneLia.entity.flipkart.ProductInfoList;
import com.welneLia.interfaces.RewardDealCallback;
import com.welneLia.model.GetData;

import java.util.ArrayList;
import java.util.List;

/**
 * Backing list and callback are kept as instance state, so one adapter serves one list, and every
 * update goes through the methods below so that RecyclerView is notified.
 */
public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.MyViewHolder> {

    private Context context;
    private List<ProductInfoList> dealList;
    public RewardDealCallback callback;


    /**
     * Finds all row views once per inflated row so that binding does not repeat the lookups;
     * several of them are only switched to GONE by loadView.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView dealTitle, dealDesc, dealDetails, idCard, dealLocation, dealDist, dealAmount, dealActualPrice, dealCashback, dealMoreOffers;
        public CheckBox checkbox;
        RelativeLayout rlCheckbox;
        NetworkImageView dealImage, imgFestive;
        LinearLayout llDealContainer, llRating, llDist, llMoreOffer;
        View divider;


        public MyViewHolder(View itemView) {
            super(itemView);
            dealTitle = (TextView) itemView.findViewById(R.id.tv_dealItem_title);
            dealImage = (NetworkImageView) itemView.findViewById(R.id.iv_dealItem_image);
            dealLocation = (TextView) itemView.findViewById(R.id.tv_dealItem_address);
            dealDesc = (TextView) itemView.findViewById(R.id.tv_dealItem_desc);
            dealDetails = (TextView) itemView.findViewById(R.id.tv_dealItem_offer);
            dealMoreOffers = itemView.findViewById(R.id.tv_more_offers);
            dealDist = (TextView) itemView.findViewById(R.id.tv_dist);
            idCard = (TextView) itemView.findViewById(R.id.id_card);
            dealAmount = (TextView) itemView.findViewById(R.id.tv_dealItem_amount);
            dealActualPrice = (TextView)itemView.findViewById(R.id.deal_actual_price);
            imgFestive = (NetworkImageView) itemView.findViewById(R.id.festive_image);
            llDealContainer = (LinearLayout) itemView.findViewById(R.id.deal_items);
            checkbox = (CheckBox) itemView.findViewById(R.id.checkBox);
            rlCheckbox = (RelativeLayout) itemView.findViewById(R.id.rl_checkbox);
            dealCashback = itemView.findViewById(R.id.tv_cashback);
            llRating= itemView.findViewById(R.id.ll_rating);
            llDist= itemView.findViewById(R.id.ll_dist);
            llMoreOffer = itemView.findViewById(R.id.ll_more_offers);
            divider = itemView.findViewById(R.id.view_divider);
            // Strike-through is added with a bitwise OR so the existing paint flags are kept; the
            // actual price is shown as a crossed-out reference next to the deal price.
            dealActualPrice.setPaintFlags(dealActualPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }

    }


    public RewardAdapter(Context context, LatLng latLong) {
        this.context = context;
        // The list starts empty; rows appear only after addDataSet is called.
        dealList = new ArrayList<>();

    }

    public void clearData() {
        dealList.clear();
        // A full refresh is used because every row is removed at once.
        notifyDataSetChanged();
    }

    public void addDataSet(List<ProductInfoList> dealDetailsList, LatLng latLng) {
        // The size is recorded before appending so only the new range is announced. For example,
        // with 3 rows and 2 added, this calls notifyItemRangeInserted(3, 2) and the existing rows
        // are not rebound.
        int prevSize = dealList.size();
        dealList.addAll(dealDetailsList);
        notifyItemRangeInserted(prevSize, dealList.size() - prevSize);
    }

    public ProductInfoList getItem(int pos) {
        return dealList.get(pos);
    }

    @Override
    public int getItemCount() {
        return dealList.size();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.deal_list_itemview, parent, false);
        // Every row uses the same layout, so viewType is not consulted.
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Rows are recycled, so state that another entry may have changed is put back to its
        // defaults before the new entry is bound: festive image hidden, container shown, distance
        // cleared, and the title at most two lines ending in an ellipsis.
        holder.imgFestive.setVisibility(View.GONE);
        holder.llDealContainer.setVisibility(View.VISIBLE);
        holder.dealDist.setText("");
        holder.dealTitle.setSingleLine(false);
        holder.dealTitle.setEllipsize(TextUtils.TruncateAt.END);
        holder.dealTitle.setMaxLines(2);
        // A position outside the list is only logged, and the row keeps the reset state set above.
        try {
            final ProductInfoList dealDetails = getItem(position);
            loadView(dealDetails, holder);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // The position is read when the tap happens, not captured at bind time, so a row shifted
        // by later insertions still reports the entry it currently shows.
        holder.itemView.setOnClickListener(view -> {
            if (callback != null) {
                callback.onDealClick(getItem(holder.getAdapterPosition()));
            }
        });
    }


    /**
     * Fills one row from a deal entry. Every view that can change is explicitly set visible or
     * GONE on each path, because a recycled row may still carry visibility from a different entry.
     */
    private void loadView(final ProductInfoList dealDetails, final MyViewHolder viewHolder) {

       // Rating, id card, location, checkbox and distance are never shown in this list, so they
       // are always hidden.
       viewHolder.llRating.setVisibility(View.GONE);
        viewHolder.idCard.setVisibility(View.GONE);
        viewHolder.dealLocation.setVisibility(View.GONE);
        viewHolder.rlCheckbox.setVisibility(View.GONE);
        viewHolder.llDist.setVisibility(View.GONE);
        ProductBaseInfoV1 productBaseInfoV1 = dealDetails.getProductBaseInfoV1();


        viewHolder.dealTitle.setText(productBaseInfoV1.getTitle());
        viewHolder.dealDesc.setVisibility(View.GONE);

        // A cashback amount of 0 means there is no cashback, and the line is hidden.
        if(dealDetails.getCashbackAmount()!=0){
            viewHolder.dealCashback.setVisibility(View.VISIBLE);
            viewHolder.dealCashback.setText("Cashback of "+context.getString(R.string.rs)+dealDetails.getCashbackAmount()+" will be given to your wallet");
        } else {
            viewHolder.dealCashback.setVisibility(View.GONE);
        }

        // Only the first offer is shown in full. Further offers are counted into the "more offers"
        // label, with a divider shown before it.
        if (productBaseInfoV1.getOffers() != null && productBaseInfoV1.getOffers().size() >0) {
            viewHolder.dealDetails.setVisibility(View.VISIBLE);
            String s = productBaseInfoV1.getOffers().get(0);
            viewHolder.dealDetails.setText(String.format("%s", s));
            if (productBaseInfoV1.getOffers().size()>1) {
                viewHolder.llMoreOffer.setVisibility(View.VISIBLE);
                viewHolder.divider.setVisibility(View.VISIBLE);
                if (productBaseInfoV1.getOffers().size()==2) {
                    // Label shows the number of extra offers; for example, 3 offers give "+ 2 "
                    // followed by the deal_more_offer string.
                    viewHolder.dealMoreOffers.setText("+ ".concat(String.valueOf(productBaseInfoV1.getOffers().size() - 1)).concat(" ").concat(context.getString(R.string.deal_more_offer)));
                } else {

                    viewHolder.dealMoreOffers.setText("+ ".concat(String.valueOf(productBaseInfoV1.getOffers().size() - 1)).concat(" ").concat(context.getString(R.string.deal_more_offer)));
                }

            }else{
                viewHolder.llMoreOffer.setVisibility(View.GONE);
                viewHolder.divider.setVisibility(View.GONE);
            }
        } else {
            viewHolder.dealDetails.setVisibility(View.GONE);
            viewHolder.llMoreOffer.setVisibility(View.GONE);
            viewHolder.divider.setVisibility(View.GONE);
        }



        // The deal price is always shown, while the crossed-out price stays hidden unless a branch
        // below finds a higher MRP.
        viewHolder.dealAmount.setVisibility(View.VISIBLE);
        viewHolder.dealActualPrice.setVisibility(View.GONE);
        viewHolder.dealActualPrice.setPaintFlags(viewHolder.dealActualPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // When both isFlipkart() and isAmazon() are set, the lower of the two prices is shown.
        // Each price starts at -1 and is taken, if present, from the special or else the selling
        // price, or from the selling price only on the isAmazon() side.
        if(dealDetails.isFlipkart() && dealDetails.isAmazon()){
            int fkMin = -1;
            int amMin = -1;
            if(productBaseInfoV1.getFlipkartSpecialPrice()!=null && productBaseInfoV1.getFlipkartSpecialPrice().getAmount()!= null)
            {
                fkMin = productBaseInfoV1.getFlipkartSpecialPrice().getAmount();

            }
            else if(productBaseInfoV1.getFlipkartSellingPrice()!=null && productBaseInfoV1.getFlipkartSellingPrice().getAmount()!=null)
            {
                fkMin = productBaseInfoV1.getFlipkartSellingPrice().getAmount();

            }
            if(productBaseInfoV1.getAmazonSellingPrice() != null && productBaseInfoV1.getAmazonSellingPrice().getAmount()!= null)
            {
                amMin = productBaseInfoV1.getAmazonSellingPrice().getAmount();
            }

            // Picks the smaller value; for example, fkMin 499 and amMin 520 display the rs string
            // followed by 499.
            viewHolder.dealAmount.setText(String.format("%s%s", context.getString(R.string.rs), fkMin < amMin ? fkMin:amMin));

            if(productBaseInfoV1.getMaximumRetailPrice() != null && productBaseInfoV1.getMaximumRetailPrice().getAmount() != null) {
                // The MRP is crossed out only when it is above the isFlipkart() price; an equal or
                // lower MRP stays hidden.
                if(productBaseInfoV1.getMaximumRetailPrice().getAmount()> fkMin) {
                    viewHolder.dealActualPrice.setText(String.format("%s%s", context.getString(R.string.rs), productBaseInfoV1.getMaximumRetailPrice().getAmount()));
                    viewHolder.dealActualPrice.setVisibility(View.VISIBLE);
                }

            }
        }else if (dealDetails.isFlipkart()) {
            // The special price wins over the selling price. fkMin keeps whichever was shown, so
            // the MRP check below compares against the displayed value.
            int fkMin = -1;
            if(productBaseInfoV1.getFlipkartSpecialPrice()!=null && productBaseInfoV1.getFlipkartSpecialPrice().getAmount()!= null)
            {
                viewHolder.dealAmount.setText(String.format("%s%s", context.getString(R.string.rs), productBaseInfoV1.getFlipkartSpecialPrice().getAmount()));
                fkMin=productBaseInfoV1.getFlipkartSpecialPrice().getAmount();
            }
            else if(productBaseInfoV1.getFlipkartSellingPrice()!=null && productBaseInfoV1.getFlipkartSellingPrice().getAmount()!=null)
            {
                viewHolder.dealAmount.setText(String.format("%s%s", context.getString(R.string.rs), productBaseInfoV1.getFlipkartSellingPrice().getAmount()));
                fkMin = productBaseInfoV1.getFlipkartSellingPrice().getAmount();
            }

            // The fkMin != -1 check keeps the MRP hidden when no price was found for this entry.
            if(productBaseInfoV1.getMaximumRetailPrice() != null && productBaseInfoV1.getMaximumRetailPrice().getAmount() != null && fkMin!=-1) {
                if(productBaseInfoV1.getMaximumRetailPrice().getAmount()> fkMin) {
                    viewHolder.dealActualPrice.setText(String.format("%s%s", context.getString(R.string.rs), productBaseInfoV1.getMaximumRetailPrice().getAmount()));
                    viewHolder.dealActualPrice.setVisibility(View.VISIBLE);
                }
            }


        }else if(dealDetails.isAmazon()){
            // Only a selling price is used on this path, and no MRP is shown. If it is missing,
            // dealAmount keeps whatever text the recycled row held.
            if( productBaseInfoV1.getAmazonSellingPrice() != null && productBaseInfoV1.getAmazonSellingPrice().getAmount() != null){
                viewHolder.dealAmount.setText(String.format("%s%s", context.getString(R.string.rs), productBaseInfoV1.getAmazonSellingPrice().getAmount()));
            }
        }



        // white background and padding around the product image
        viewHolder.dealImage.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // FIT_XY stretches the image to fill the padded view regardless of its aspect ratio.
        viewHolder.dealImage.setScaleType(ImageView.ScaleType.FIT_XY);
        viewHolder.dealImage.setAdjustViewBounds(true);
        viewHolder.dealImage.setPadding(5, 5, 5, 5);

        // The 400x400 URL is preferred, then 200x200, then the default banner drawable. The same
        // drawable is passed as the fallback to downloadPicassoImage.
        try {
            if(productBaseInfoV1.getImageUrls().get400x400()!= null){
                GetData._instance.downloadPicassoImage(viewHolder.dealImage, productBaseInfoV1.getImageUrls().get400x400(), context,  R.drawable.dafault_banner_list_item);
            }else if(productBaseInfoV1.getImageUrls().get200x200()!= null){
                GetData._instance.downloadPicassoImage(viewHolder.dealImage, productBaseInfoV1.getImageUrls().get200x200(), context,  R.drawable.dafault_banner_list_item);
            }else{
                viewHolder.dealImage.setImageResource(R.drawable.dafault_banner_list_item);
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }



    /**
     * Sets the public callback field that the row click listener reads.
     */
    public void setCallback(RewardDealCallback callback) {
        this.callback = callback;
    }

}
