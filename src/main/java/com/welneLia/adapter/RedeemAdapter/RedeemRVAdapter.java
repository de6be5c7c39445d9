/*
 * Shows a row's sections as tiles inside the grid built by RedeemHomeAdapter. Each tile's image
 * and tap action depend on the section's customized type. Tiles of type 0 load a remote icon and,
 * when tapped, report their index position to SectionDealCallBack. Types 1 to 6 use bundled
 * drawables, and only some of them react to a tap.
 */
package com.welneLia.adapter.RedeemAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.activity.MyFavouriteDeals;
import com.welneLia.entity.Sections;
import com.welneLia.interfaces.SectionDealCallBack;
import com.welneLia.model.GetData;

import java.util.ArrayList;

public class RedeemRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is owned by the parent adapter, which builds a fresh one for each bind.
     */
    private ArrayList<Sections> data;
    public Context context;
    private SectionDealCallBack callback;

    RedeemRVAdapter(Context ctx, ArrayList<Sections> secData) {
        context = ctx;
        data = secData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_screen_sections, parent, false);
        return new VHItem(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        VHItem vhItem = (VHItem) holder;
        ((VHItem) holder).cardSection1.setVisibility(View.VISIBLE);
        // Type 0 loads the section's own icon at 120x120 with a placeholder. Types 1 to 6 use
        // fixed drawables. Any other type leaves whatever image the recycled holder last showed.
        switch (data.get(position).getCustomizedType()) {
            case 0: {
                GetData._instance.downloadCategoryGlideImage(vhItem.sectionImage, data.get(position).getNewSectionIcon(), context, R.drawable.square_place_holder, 120, 120);
                break;
            }
            case 1: {
                vhItem.sectionImage.setImageResource(R.drawable.hotel_storm);
                break;
            }
            case 2: {
                vhItem.sectionImage.setImageResource(R.drawable.book_cab_section);
                break;
            }
            case 3: {
                vhItem.sectionImage.setImageResource(R.drawable.home_services_square);
                break;
            }
            case 4: {
                vhItem.sectionImage.setImageResource(R.drawable.fav_section);
                break;
            }
            case 5: {
                vhItem.sectionImage.setImageResource(R.drawable.all_square);
                break;
            }
            case 6: {
                vhItem.sectionImage.setImageResource(R.drawable.product_shooping);
                break;
            }
        }
        vhItem.tv1.setText(data.get(position).getName());

        // Every tap, including the favourites one, does nothing until setCallback has been called.
        // Types 1, 2 and 3 have no tap action.
        vhItem.cardSection1.setOnClickListener(v -> {
            if (callback != null) {
                switch (data.get(position).getCustomizedType()) {
                    case 0:
                        // The section code is the tile's index plus 5, so index 0 sends 5 and
                        // index 2 sends 7. This keeps it clear of the codes 0 to 3 used by the
                        // home screen's deal strips. The sub-section list is then stored in
                        // GetData for whatever the callback opens.
                        callback.sectionClicked(vhItem.tv1.getText().toString(), data.get(position).getSectionIndexPosition() + 5, data.get(position).getId(), false);
                        GetData._instance.setSubSectionsList(data.get(position).getSubSectionList());
                        break;
                    case 6:
                        callback.sectionClicked("", -1, "", false);
                        break;
                    case 5:
                        callback.sectionClicked("", 0, "", false);
                        break;
                    case 4:
                        Intent i = new Intent(context, MyFavouriteDeals.class);
                        context.startActivity(i);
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
        private TextView tv1;
        private RelativeLayout cardSection1;
        private ImageView sectionImage;
        public View view;

        VHItem(View view) {
            super(view);
            tv1 = view.findViewById(R.id.tvSec1);
            cardSection1 = view.findViewById(R.id.card1);
            sectionImage = view.findViewById(R.id.section_image);
            this.view = view;
        }
    }

    public void setCallback(SectionDealCallBack callback) {
        this.callback = callback;
    }

}
