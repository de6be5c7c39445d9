/*
 * Lists saved insurance quotes and gives each row the buttons for its next step, chosen from the
 * quote's payment status and from whether a proposal was saved for it. Saved proposals are read as
 * JSON from the "Proposal" shared preferences, under the quote id plus "_insurance_details". The
 * quote and proposal buttons open their activities only while termAccepted is true; otherwise they
 * show a toast asking the user to agree to the terms.
 */
package com.welneLia.kotlin.insurance.proposal.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welneLia.R;
import com.welneLia.kotlin.insurance.CreateQuoteActivity;
import com.welneLia.kotlin.insurance.entity.InsuranceDetails;
import com.welneLia.kotlin.insurance.entity.Quote;
import com.welneLia.kotlin.insurance.proposal.activity.ProposalMainActivity;

import java.util.ArrayList;
import java.util.List;

public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before addData supplies quotes.
     */
    private List<Quote> quotes = new ArrayList<>();
    private Context ctx;
    /**
     * Read at click time, so a termsCheck call takes effect on rows already on screen without
     * rebinding them.
     */
    private boolean termAccepted;

    public QuoteAdapter(Context ctx, boolean termAccepted) {
        this.termAccepted = termAccepted;
        this.ctx = ctx;
    }
    public void termsCheck(boolean value){
        termAccepted = value;
    }
    public void addData(List<Quote> quotes) {
        this.quotes = quotes;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuoteAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.insurance_quote_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuoteAdapter.ViewHolder holder, int position) {
        Quote quote = quotes.get(position);
        holder.quoteName.setText(quote.getQuoteName());
        // For example, a 20-character quote name leaves a 3-character customer name, while names
        // of 17 characters or fewer pass through whole.
        String customerNM = quote.getQuoteName();
        // Strip the 17-character suffix to get the customer name
        if (customerNM.length() > 17){
            customerNM =  customerNM.substring(0 , customerNM.length()-17);
        }

        SharedPreferences sharedPreferences = ctx.getSharedPreferences("Proposal", Context.MODE_PRIVATE);
        String proposalBody =  sharedPreferences.getString(quote.getQuoteId()+"_insurance_details","");
        if(proposalBody!=null && !proposalBody.isEmpty()){
            holder.btnProposal.setVisibility(View.VISIBLE);
        }
        else
            holder.btnProposal.setVisibility(View.GONE);

        // This check runs after the proposal one, so a paid quote hides the proposal button even
        // when a saved body exists; only the payment button then stays visible.
        if(quote.getPaymentStatus().equalsIgnoreCase("true")){
            holder.btnPayment.setVisibility(View.VISIBLE);
            holder.btnQuote.setVisibility(View.GONE);
            holder.btnProposal.setVisibility(View.GONE);
        }
        else{
            holder.btnPayment.setVisibility(View.GONE);
            holder.btnQuote.setVisibility(View.VISIBLE);
        }

        // A copy that is never reassigned, because the lambda below may only capture effectively
        // final locals.
        String customerName = customerNM;
        holder.btnQuote.setOnClickListener(view -> {
            if (termAccepted) {
                Intent intent = new Intent(ctx, CreateQuoteActivity.class);
                intent.putExtra("quote_id", quote.getQuoteId());
                intent.putExtra("product_object", quote.getQuoteJSON());
                intent.putExtra("customer_name", customerName);
                ctx.startActivity(intent);
            } else {
                Toast.makeText(ctx, ctx.getString(R.string.agree_to_tnc), Toast.LENGTH_SHORT).show();
            }
        });

        holder.btnProposal.setOnClickListener(view -> {
            if (termAccepted) {
                Gson gson = new Gson();
                // Parses the body captured at bind time into an InsuranceDetails, which travels to
                // ProposalMainActivity as the "insurance_details" extra.
                InsuranceDetails insuranceDetails = gson.fromJson(proposalBody, new TypeToken<InsuranceDetails>() {
                }.getType());
                Intent intent = new Intent(ctx, ProposalMainActivity.class);
                intent.putExtra("insurance_details", insuranceDetails);
                ctx.startActivity(intent);

             } else {
                Toast.makeText(ctx, ctx.getString(R.string.agree_to_tnc), Toast.LENGTH_SHORT).show();
            }
        });

        holder.btnPayment.setOnClickListener(view -> {
            // Paid quotes show only this button, so a tap just tells the user the plan is already
            // bought.
            Toast.makeText(ctx, "You have already purchased this plan.", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView quoteName;
        Button btnQuote, btnProposal, btnPayment;

        ViewHolder(View v) {
            super(v);
            quoteName = v.findViewById(R.id.tv_quote_name);
            btnQuote = v.findViewById((R.id.btn_show_products));
            btnProposal = v.findViewById((R.id.btn_show_proposal));
            btnPayment = v.findViewById((R.id.btn_pdf));
        }
    }
}
