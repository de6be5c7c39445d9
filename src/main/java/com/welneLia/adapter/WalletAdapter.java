/*
 * Lists the user's wallets with name, balance and image, and routes a tap to the driver-wallet
 * flow, a redemption category screen, or the redeem list. The list is held by reference; update
 * and remove change it in place and send item-level notifications, so only the affected rows
 * animate. Balance formatting depends on the stored "font_corporate_id" preference, which is read
 * on every bind. The driver flow is started through the hosting Fragment with request code 1000,
 * so that fragment receives the result. The other screens start from the context.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.activity.RedeemActivity;
import com.welneLia.activity.RedeemCategory;
import com.welneLia.entity.WalletUI;
import com.welneLia.kotlin.yap.activity.DriverWalletActivity;
import com.welneLia.model.GetData;
import com.welneLia.utils.TwoDecimal;

import java.util.ArrayList;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.WalletViewHolder> {
    private ArrayList<WalletUI> walletItems;
    private Context context;
    private Fragment myFrag;

    public void update(int position, WalletUI item) {
        // The position must be inside the list. Only that row is rebound.
        walletItems.set(position, item);
        notifyItemChanged(position);
    }


    public void remove(WalletUI walletItem) {
        // indexOf relies on WalletUI equality, and the item must be in the list: a -1 index would
        // make remove throw.
        int position = walletItems.indexOf(walletItem);
        walletItems.remove(position);
        notifyItemRemoved(position);
    }


    public WalletAdapter(ArrayList<WalletUI> WalletItem, Context context, Fragment frag) {
        this.walletItems = WalletItem;
        this.context = context;
        this.myFrag = frag;

    }

    @Override
    public int getItemCount() {
        return walletItems.size();
    }

    @Override
    public WalletViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wallet_items, viewGroup, false);
        return new WalletViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final WalletViewHolder viewHolder, final int i) {

        WalletUI item = walletItems.get(i);
        // The name goes through Html.fromHtml, so markup inside it is rendered. The click handler
        // later compares this rendered text.
        viewHolder.walletName.setText(Html.fromHtml(String.format("%s", item.walletName)));

        // The default " " never equals "1014". Only that stored id gets 14-size text and the
        // wallet_points suffix after the converted amount.
        if (PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getString("font_corporate_id", " ").equalsIgnoreCase("1014")) {
            viewHolder.walletBalance.setTextSize(14);
            viewHolder.walletName.setTextSize(14);
            viewHolder.walletBalance.setText(String.format("%s %s", TwoDecimal.convert(item.walletAmount), context.getString(R.string.wallet_points)));
        } else {
            viewHolder.walletBalance.setText(TwoDecimal.convert(item.walletAmount));
        }
        GetData._instance.downloadPicassoImage(viewHolder.walletImage, item.walletImg, this.context, R.drawable.ic_wallet_placeholder);


        // A hidden arrow marks a wallet whose deals are hidden. Tapping such a wallet does nothing
        // unless it is the driver-flow wallet.
        if (item.isHideDeals) {
            viewHolder.rightArrow.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.rightArrow.setVisibility(View.VISIBLE);
        }
        viewHolder.itemView.setOnClickListener(view -> {
            // The driver flow is checked before isHideDeals, so it opens even for a wallet with
            // hidden deals. It also makes the arrow visible.
            if (item.isDriverFlowExit) {

                Intent intent = new Intent(context, DriverWalletActivity.class);
                myFrag.startActivityForResult(intent, 1000);
                viewHolder.rightArrow.setVisibility(View.VISIBLE);
            } else {
                if (!item.isHideDeals) {
                    // The general balance wallet is recognised only by its displayed name
                    // equalling the wallet_balance_title string. It goes to RedeemCategory when
                    // GetData already holds sections, and otherwise to an unfiltered
                    // RedeemActivity.
                    if (viewHolder.walletName.getText().toString().equals(context.getString(R.string.wallet_balance_title))) {
                        if (GetData._instance.getSectionsList() != null && GetData._instance.getSectionsList().size() > 0) {
                            context.startActivity(new Intent(context, RedeemCategory.class));
                        } else {

                            Intent intent = new Intent(context, RedeemActivity.class);
                            // -1 marks an unknown balance, so the extra is left out and
                            // RedeemActivity does not receive a balance.
                            if (item.walletAmount != -1) {
                                intent.putExtra("wallet_balance", item.walletAmount);
                            }

                            intent.putExtra("section_id", "");
                            intent.putExtra("section_name", "");
                            intent.putExtra("deal_type", 0);
                            intent.putExtra("sortBy", "Popularity");
                            context.startActivity(intent);
                        }

                    } else {
                        // Any other wallet opens RedeemActivity filtered to that wallet. It passes
                        // the wallet id, the wallet_clicked flag and the displayed name along with
                        // the default section and sort extras.
                        Intent intent = new Intent(context, RedeemActivity.class);
                        if (item.walletAmount != -1) {
                            intent.putExtra("wallet_balance", item.walletAmount);
                        }

                        intent.putExtra("section_id", "");
                        intent.putExtra("section_name", "");
                        intent.putExtra("deal_type", 0);
                        intent.putExtra("sortBy", "Popularity");
                        intent.putExtra("wallet_id", item.getId());
                        intent.putExtra("wallet_clicked", true);
                        intent.putExtra("wallet_name", viewHolder.walletName.getText().toString());
                        context.startActivity(intent);
                    }


                }
            }
        });
    }

    /**
     * This is an inner (non-static) class, so each holder keeps a reference to its adapter. Each
     * holder looks up its four views once when inflated.
     */
    class WalletViewHolder extends RecyclerView.ViewHolder {
        TextView walletName;
        TextView walletBalance;
        ImageView rightArrow, walletImage;

        WalletViewHolder(View itemView) {
            super(itemView);
            walletName = itemView.findViewById(R.id.wallet_text);
            walletBalance = itemView.findViewById(R.id.wallet_value);
            rightArrow = itemView.findViewById(R.id.image_right_arrow);
            walletImage = itemView.findViewById(R.id.wallet_screen_img);
        }
    }
}
