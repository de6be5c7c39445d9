/*
 * Renders home-screen section tiles and routes each tap by the section's customized type code.
 * During binding the tile image comes from that code: type 0 loads the section's remote icon, the
 * other handled codes use bundled drawables, and an unhandled code leaves the image as it was. The
 * click handler rereads the section at the holder's current adapter position, then does one of
 * four things: reports through SectionDealCallBack and stores sub-sections in GetData, starts an
 * activity, or calls RewardOfferCallback. Both callbacks are set after construction, and while the
 * section callback is null no tap does anything.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.activity.HomeServices;
import com.welneLia.activity.MyFavouriteDeals;
import com.welneLia.activity.OlaBookingCabActivity;
import com.welneLia.activity.RewardListActivity;
import com.welneLia.activity.WebViewActivity;
import com.welneLia.entity.Sections;
import com.welneLia.interfaces.RewardOfferCallback;
import com.welneLia.interfaces.SectionDealCallBack;
import com.welneLia.kotlin.insurance.proposal.activity.MyQuotes;
import com.welneLia.kotlin.lending.ui.LendingUserLogin;
import com.welneLia.kotlin.onefin.OneFinLoanActivity;
import com.welneLia.model.GetData;

import java.util.ArrayList;

public class CategoryRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Held by reference, not copied, so the caller must notify the adapter after changing the
     * list.
     */
    private ArrayList<Sections> data;
    private SharedPreferences prefs;
    private SectionDealCallBack callback;
    private RewardOfferCallback rewardOfferCallback;

    public CategoryRVAdapter(Context ctx, ArrayList<Sections> secData) {
        context = ctx;
        data = secData;
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_screen_sections, parent, false);

        return new VHItem(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        VHItem vh = (VHItem) holder;
        // The label is forced visible on each bind because type 10 hides it, and a holder shown as
        // type 10 may later be reused for another type.
        vh.cardSection1.setVisibility(View.VISIBLE);
        vh.tv1.setVisibility(View.VISIBLE);
        switch (data.get(position).getCustomizedType()){
            case 0:
                // Passes the view, the icon URL, the square placeholder and a 100 by 100 size to
                // GetData's shared loader.
                GetData._instance.downloadCategoryGlideImage(vh.sectionImage, data.get(position).getNewSectionIcon(), context, R.drawable.square_place_holder, 100, 100);

                break;
            case 1:
                vh.sectionImage.setImageResource(R.drawable.hotel_storm);

                break;
            case 2:
                vh.sectionImage.setImageResource(R.drawable.book_cab_section);

                break;
            case 3:
                vh.sectionImage.setImageResource(R.drawable.home_services_square);

                break;
            case 4:
                vh.sectionImage.setImageResource(R.drawable.fav_section);

                break;
            case 5:
                vh.sectionImage.setImageResource(R.drawable.all_square);

                break;
            case 6:
                vh.sectionImage.setImageResource(R.drawable.product_shooping);

                break;
            case 10:
                vh.sectionImage.setImageResource(R.drawable.ic_plus_sign_to_add);
                vh.tv1.setVisibility(View.GONE);

                break;
            case 50:
                vh.sectionImage.setImageResource(R.drawable.insurance_category);
                break;
            // Types 51 and 52 share the loan image but open different screens when tapped.
            case 51: case 52://lending and onefinance lending
                vh.sectionImage.setImageResource(R.drawable.loan_category);
                break;
        }

        // The name is set for every type, including type 10, whose label stays hidden.
        vh.tv1.setText(data.get(position).getName());

        vh.cardSection1.setOnClickListener(view -> {
            // The position is read at tap time rather than captured at bind time, so a row that
            // has moved acts on its current section, and NO_POSITION drops the tap; the null check
            // on callback gates every type, even those that only start activities.
            if (callback != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                switch (data.get(holder.getAdapterPosition()).getCustomizedType()){
                    case 0:
                        // Passes the label text, the section index plus 5 (index 2 is sent as 7)
                        // and the section id, then stores that section's sub-sections on the
                        // GetData singleton.
                        callback.sectionClicked(vh.tv1.getText().toString(), data.get(holder.getAdapterPosition()).getSectionIndexPosition()+5, data.get(holder.getAdapterPosition()).getId(), false);
                        GetData._instance.setSubSectionsList(data.get(holder.getAdapterPosition()).getSubSectionList());
                        break;
                    case 1:
                        // Opens the web view activity on a fixed booking URL with its own header
                        // text.
                        Intent ik = new Intent(context, WebViewActivity.class);
                        ik.putExtra("url", "https://www.hotelstorm.com/advantage-club");
                        ik.putExtra("header", "Book Hotel");
                        context.startActivity(ik);
                        break;
                    case 2:
                        Intent intent = new Intent(context, OlaBookingCabActivity.class);
                        context.startActivity(intent);
                        break;
                    case 3:
                        context.startActivity(new Intent(context, HomeServices.class));
                        break;
                    case 4:
                        context.startActivity(new Intent(context, MyFavouriteDeals.class));
                        break;
                    case 5:
                        // Type 5 reports an empty name, position 0 and an empty id.
                        callback.sectionClicked("", 0, "", false);
                        break;
                    case 6:
                        context.startActivity(new Intent(context, RewardListActivity.class));
                        break;
                    case 10:
                        // Checked separately because the reward callback can be unset even when
                        // the section callback is set.
                        if (rewardOfferCallback != null) {
                            rewardOfferCallback.onOfferClick(true);
                        }
                        break;
                    case 50:
                        context.startActivity(new Intent(context, MyQuotes.class));
                        break;
                    case 51:
                        context.startActivity(new Intent(context, LendingUserLogin.class));
                        break;
                    case 52:
                        context.startActivity(new Intent(context, OneFinLoanActivity.class));
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class VHItem extends RecyclerView.ViewHolder {
        public View view;
        private TextView tv1;
        private RelativeLayout cardSection1;
        private ImageView sectionImage;

        VHItem(View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tvSec1);
            cardSection1 = itemView.findViewById(R.id.card1);
            sectionImage = itemView.findViewById(R.id.section_image);
            view = itemView;
        }
    }

    public void setCallback(SectionDealCallBack callback) {
        this.callback = callback;
    }

    public void setRewardCallback(RewardOfferCallback callback) {
        this.rewardOfferCallback = callback;
    }
}
