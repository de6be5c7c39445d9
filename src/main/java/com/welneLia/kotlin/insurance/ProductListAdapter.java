/*
 * Shows insurance plans as cards in a RecyclerView and turns two button taps per card into
 * actions. addData swaps in the product list and the quote id together, and the member count is
 * fixed when the adapter is built. On each bind, onBindViewHolder fills the card's text, feature
 * colours and company logo. The view-details button passes the product's ids and the member count
 * to the callback set through setListener. The buy-now button logs a tracking event, then opens
 * ProposalMainActivity with an InsuranceDetails built from the product, the quote id and the
 * member count.
 */
package com.welneLia.kotlin.insurance;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.kotlin.insurance.entity.InsuranceDetails;
import com.welneLia.kotlin.insurance.entity.InsuranceProduct;
import com.welneLia.kotlin.insurance.proposal.activity.ProposalMainActivity;
import com.welneLia.model.GetData;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.TwoDecimal;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {
    /**
     * Used for resources, shared preferences, the tracking call and starting the proposal
     * activity.
     */
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until addData runs, and addData replaces this
     * reference rather than appending to it.
     */
    private List<InsuranceProduct> products;
    private IceInsuranceCallback callback;
    /**
     * Passed unchanged to openDetails and to InsuranceDetails as the maximum member count.
     */
    private int members;
    /**
     * Stays null until addData runs and is attached to every buy-now request.
     */
    private String quoteId;

    ProductListAdapter(Context context, int members) {
        this.context = context;
        products = new ArrayList<>();
        this.members = members;
    }


    /**
     * Replaces the whole list and redraws every row, because no narrower change notice is given.
     */
    public void addData(List<InsuranceProduct> products, String quoteId) {
        this.products = products;
        this.quoteId = quoteId;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ProductListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.insurance_product_list_item, parent, false);
        return new ProductListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductListAdapter.ViewHolder holder, int position) {

        InsuranceProduct quotePremiumData = products.get(position);


        // A null entry binds nothing; the fragment removes nulls before calling addData.
        if (quotePremiumData != null) {
            Double premiumAnnually = quotePremiumData.getPremiumAnnually();
            String roomRent = quotePremiumData.getRoomRent();
            String prepolicyMedicalCheck = quotePremiumData.getPrepolicyMedicalCheck();
            String sumInsured = quotePremiumData.getSumInsuredInLakhs();
            String logoImage = quotePremiumData.getCompanyLogo();


            String daycareTreatment = quotePremiumData.getDaycareTreatment();
            String freeHealthCheckUp = quotePremiumData.getFreeHealthCheckUp();
            String lifeLongRenewability = quotePremiumData.getLifeLongRenewability();

            // Both branches set a value because holders are reused, and a skipped field would keep
            // the text of an earlier row.
            if (quotePremiumData.getPlanName() != null) {
                holder.tvInsuranceName.setText(quotePremiumData.getPlanName());
            } else {
                holder.tvInsuranceName.setText("");
            }

            // Features marked "No" stay black, the rest are highlighted
            if (daycareTreatment == null) {
                // A missing value is shown the same way as "No", and the match ignores case, so
                // "no" and "NO" also stay black.
                holder.dayHealth.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                holder.dayHealth.setTextColor(daycareTreatment.equalsIgnoreCase("No")
                        ? context.getResources().getColor(R.color.black)
                        : context.getResources().getColor(R.color.app_login_color));
            }
            if (freeHealthCheckUp == null) {
                holder.freeCheckup.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                holder.freeCheckup.setTextColor(freeHealthCheckUp.equalsIgnoreCase("No")
                        ? context.getResources().getColor(R.color.black)
                        : context.getResources().getColor(R.color.app_login_color));
            }

            if (lifeLongRenewability == null) {
                holder.lifeLongRenewability.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                holder.lifeLongRenewability.setTextColor(lifeLongRenewability.equalsIgnoreCase("No")
                        ? context.getResources().getColor(R.color.black)
                        : context.getResources().getColor(R.color.app_login_color));


            }

            // A null premium goes through decimalVal and shows as the rupee string, then 0, then "
            // +GST".
            holder.annualPremium.setText(context.getString(R.string.rs) + decimalVal(premiumAnnually) + " +GST");
            if (sumInsured != null) {
                holder.sumInsured.setText(context.getString(R.string.rs) + sumInsured);
            } else {
                holder.sumInsured.setText("");
            }
            // Cleared first so a reused row without a value doesn't keep the previous plan's text.
            holder.prePolicyCheckup.setText("");
            if (prepolicyMedicalCheck != null) {
                holder.prePolicyCheckup.setText(prepolicyMedicalCheck);
            }

            holder.roomRentDetail.setText("");
            if (roomRent != null) holder.roomRentDetail.setText(roomRent);

            // Picasso loads the logo into the view and shows the small banner placeholder
            // meanwhile.
            if (logoImage != null) {
                GetData._instance.downloadPicassoImage(holder.logoImage, logoImage, context, R.drawable.place_holder_small_banner);
            } else {
                // Cancels any load still pending for this reused ImageView, so a late image from
                // an earlier row can't replace the placeholder.
                Picasso.get().cancelRequest(holder.logoImage);
                holder.logoImage.setImageResource(R.drawable.place_holder_small_banner);
            }

            // Listeners are set again on every bind so each captures this row's product, and the
            // callback is read at click time. With no listener set, the click does nothing.
            holder.viewDetail.setOnClickListener(v -> {
                if (callback != null) {
                    callback.openDetails(quotePremiumData.getUniquePremiumId(), quotePremiumData.getProductId(), members);
                }
            });

            holder.buyNow.setOnClickListener(v -> {
                // Logs the tap with the plan name and the stored user_id, or 0 when none is saved.
                SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
                new DataTracking(context).insertDataToTrackTab(0, 152, quotePremiumData.getPlanName(), mPrefs.getInt("user_id", 0));

                Intent intent = new Intent(context, ProposalMainActivity.class);
                // premiumAmount carries the rupee prefix for display, while premiumAnnually holds
                // the bare formatted number, and both show "0" for a null premium.
                InsuranceDetails insuranceDetails = new InsuranceDetails();
                insuranceDetails.setImgUrl(quotePremiumData.getCompanyLogo());
                insuranceDetails.setPremiumTitle(quotePremiumData.getPlanName());
                insuranceDetails.setPremiumAmount(String.format("%s%s", context.getString(R.string.rs), decimalVal(quotePremiumData.getPremiumAnnually())));
                insuranceDetails.setSumInsured(quotePremiumData.getSumInsuredInLakhs());
                insuranceDetails.setCompanyId(quotePremiumData.getCompanyId());
                insuranceDetails.setUniquePremiumId(quotePremiumData.getUniquePremiumId());
                insuranceDetails.setPlanName(quotePremiumData.getPlanName());
                insuranceDetails.setPremiumAnnually(decimalVal(quotePremiumData.getPremiumAnnually()));
                insuranceDetails.setProductId(quotePremiumData.getProductId());
                insuranceDetails.setQuoteId(quoteId);
                insuranceDetails.setMaxMembers(members);
                // putExtra accepts InsuranceDetails only as a Parcelable or Serializable value.
                intent.putExtra("insurance_details", insuranceDetails);
                context.startActivity(intent);
            });
        }
    }


    @Override
    public int getItemCount() {
        return products.size();
    }

    public void setListener(IceInsuranceCallback callback) {
        this.callback = callback;
    }

    /**
     * Gives every premium shown or passed on one format, with null turned into "0" instead of
     * failing in TwoDecimal.convert.
     */
    private String decimalVal(Double value) {
        if (value != null) {
            return TwoDecimal.convert(value);
        } else {
            return "0";
        }
    }

    /**
     * The fragment casts its host activity to this type, so that activity receives the
     * view-details taps.
     */
    public interface IceInsuranceCallback {
        void openDetails(String uniquePremiumId, int productId, int members);
    }

    /**
     * Looks up each child view once per inflated row, so binding doesn't search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvInsuranceName, roomRentDetail, prePolicyCheckup, annualPremium, sumInsured;
        ImageView logoImage;
        Button buyNow, viewDetail;
        TextView dayHealth, freeCheckup, lifeLongRenewability;


        ViewHolder(View v) {
            super(v);
            tvInsuranceName = v.findViewById(R.id.tv_insurance_title);
            roomRentDetail = v.findViewById(R.id.tv_insure_room_rent);
            prePolicyCheckup = v.findViewById(R.id.tv_insure_pre_medical);
            annualPremium = v.findViewById(R.id.tv_insure_annual_premium);
            sumInsured = v.findViewById(R.id.tv_insure_sum_insured);
            logoImage = v.findViewById(R.id.img_insure_company_logo);
            dayHealth = v.findViewById(R.id.tv_insure_day_health);
            freeCheckup = v.findViewById(R.id.tv_insure_free_checkup);
            lifeLongRenewability = v.findViewById(R.id.tv_insure_renewability);
            buyNow = v.findViewById(R.id.bt_buy_insure_product);
            viewDetail = v.findViewById(R.id.bt_view_details_product);

            dayHealth = v.findViewById(R.id.tv_insure_day_health);
            freeCheckup = v.findViewById(R.id.tv_insure_free_checkup);
            lifeLongRenewability = v.findViewById(R.id.tv_insure_renewability);


        }
    }

}
