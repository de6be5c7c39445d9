/*
 * Shows one deal and lets the user act on one of its offers. The deal comes either from GetData or
 * from a server fetch; showDeal stores it in dealDetails and turns it into index-aligned row and
 * view-type lists for DealDetailAdapter. The adapter reports each offer choice back through
 * onOfferClick, which records the offer index, free flag and quantity in fields. The single action
 * button then reads that state: it opens the affiliate dialog, asks for a free code, or places an
 * order. A placed order is kept in a field so that Razorpay's later success callback can still
 * pass its ids to the next screen.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.android.volley.request.JsonObjectRequest;
import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.welneLia.R;
import com.welneLia.adapter.DealDetailAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.databinding.DealDetailLayoutBinding;
import com.welneLia.entity.DealDetails;
import com.welneLia.entity.DealSectionDetails;
import com.welneLia.entity.OfferDetails;
import com.welneLia.entity.OrderDetails;
import com.welneLia.interfaces.OfferChooserCallback;
import com.welneLia.kotlin.RzpHelper;
import com.welneLia.model.GetData;
import com.welneLia.utils.dealDetailsDialogs.DealDetailsDialogs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A deal: its cover, offers, description, how to avail, outlets and terms (DealDetailAdapter's
 * rows). The deal is GetData's current deal, or, with call_api, the one /api/v1/get_vendor_details
 * answers for deal_id. A free offer gets its coupon code (get_coupons_with_offer); a paid one is
 * bought: the order (order_place) is paid through Razorpay and its codes are shown by
 * TransactionPaidCouponSuccess. An affiliate deal opens its link (DealDetailsDialogs); a deal that
 * takes reservations books a table (ReserveACDeals); a query goes through LeadGen.
 */
public class DealDetailsActivity extends AppBaseActivity implements OfferChooserCallback, PaymentResultListener {

    private DealDetailLayoutBinding binding;
    /**
     * Null until showDeal runs, so the click handlers assume a deal has already been shown.
     */
    private DealDetails dealDetails;
    private boolean freeOfferSelected;
    /**
     * Index into the deal's offer list; -1 means no offer has been chosen yet.
     */
    private int selectedOffer = -1;
    private int selectedQuantity;
    /**
     * Set by buy() only after the server reports success, and read later by showCodes, possibly
     * after Razorpay returns.
     */
    private OrderDetails order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DealDetailLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.elvDealDetailContent.setLayoutManager(new LinearLayoutManager(this));
        // Stays hidden until an offer is chosen or the deal turns out to be an affiliate deal.
        binding.btnGetCode.setVisibility(View.GONE);
        binding.btnGetCode.setOnClickListener(v -> {
            if (dealDetails.isHasAffiliate()) DealDetailsDialogs.setAffiliateDialog(this, dealDetails.getId(), dealDetails.getHowToAvailDetails());
            else if (freeOfferSelected) getCode();
            else buy();
        });
        binding.btnReserveTable.setOnClickListener(v -> {
            Intent intent = new Intent(this, ReserveACDeals.class);
            // Math.max turns the unchosen -1 into 0, so with no choice the reservation screen gets
            // the first offer.
            intent.putExtra("selected_offer", Math.max(selectedOffer, 0));
            startActivity(intent);
        });
        binding.askQuery.setOnClickListener(v -> {
            Intent intent = new Intent(this, LeadGen.class);
            intent.putExtra("vendor_id", dealDetails.getId());
            intent.putExtra("vendor_name", dealDetails.getDealTitle());
            // Sends the first product's id only when the deal has products, so an empty list adds
            // no extra.
            if (!dealDetails.getDealProducts().isEmpty()) intent.putExtra("product_id", dealDetails.getDealProducts().get(0).productId);
            startActivity(intent);
        });

        String dealId = getIntent().getStringExtra("deal_id");
        // A fetch needs both the call_api flag and a deal_id. Otherwise the deal already in
        // GetData is shown, and if that is null too the screen stays empty.
        if (getIntent().getBooleanExtra("call_api", false) && dealId != null) {
            getDeal(dealId);
        } else if (GetData._instance.getDealDetails() != null) {
            showDeal(GetData._instance.getDealDetails());
        }
    }

    /**
     * The token is read from prefs on each request, with an empty string when none is stored.
     */
    private Map<String, String> tokenHeader() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("token", prefs.getString("authentication_token", ""));
        return headers;
    }

    private RequestQueue queue() {
        return ((ACApplication) getApplication()).getRequestQueue();
    }

    private void getDeal(String dealId) {
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        // English uses the plain vendor-details URL, and any other language passes currentLang to
        // the localized one.
        String url = isCurrentLanguageEnglish() ? URLConstant.getGetSingleVendorDetails(dealId)
                : URLConstant.getGetSingleVendorDetailsLanguage(dealId, currentLang);
        JsonObjectRequest request = new JsonObjectRequest(url, null, response -> {
            binding.shimmerViewContainer.setVisibility(View.GONE);
            JSONArray businesses = response.optJSONArray("businesses");
            // Needs status true and a non-empty businesses array. Otherwise the server's info text
            // is shown, and since nothing can be displayed, OK closes the screen.
            if (response.optBoolean("status") && businesses != null && businesses.length() > 0) {
                // Only the first business in the array is used.
                DealDetails deal = new Gson().fromJson(businesses.optJSONObject(0).toString(), DealDetails.class);
                // The fetched deal becomes GetData's current deal, which is the same source read
                // when call_api is absent.
                GetData._instance.setDealDetails(deal);
                showDeal(deal);
            } else {
                showMessage(response.optString("info"), true);
            }
        }, error -> {
            binding.shimmerViewContainer.setVisibility(View.GONE);
            showMessage(getString(R.string.no_network), true);
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return tokenHeader();
            }
        };
        // Turns off Volley's response cache, so each fetch reads the current deal from the server.
        request.setShouldCache(false);
        queue().add(request);
    }

    private void showDeal(DealDetails deal) {
        dealDetails = deal;
        binding.toolbar.toolbarTitle.setText(deal.getDealTitle());
        // The reserve button's visibility is set here, once per shown deal.
        binding.btnReserveTable.setVisibility(deal.isReservationAllowed() ? View.VISIBLE : View.GONE);
        if (deal.isHasAffiliate()) {
            binding.btnGetCode.setVisibility(View.VISIBLE);
            binding.tvGetcode.setText(R.string.deal_get_deal);
        }
        // rows and types are filled in step, so index i of types is the view-type code for row i.
        // Every add to one list must be matched in the other.
        List<Object> rows = new ArrayList<>();
        List<Integer> types = new ArrayList<>();
        rows.add(deal);
        types.add(4);
        // The copy is what the adapter gets as the offers row, and its size is the offer count.
        // The header and offers rows are skipped when there are no offers.
        ArrayList<OfferDetails> offers = new ArrayList<>(deal.getOfferList());
        if (!offers.isEmpty()) {
            rows.add(getString(R.string.deal_offers_header));
            types.add(0);
            rows.add(offers);
            types.add(5);
        }
        addText(rows, types, getString(R.string.deal_description_header), deal.getDescription());
        addText(rows, types, getString(R.string.how_to_avail_no_ques), deal.getHowToAvailDetails());
        if (!deal.getAddresses().isEmpty()) {
            rows.add(new DealSectionDetails(getString(R.string.deal_locations_header), "", deal.getAddresses(), null));
            types.add(2);
        }
        addText(rows, types, getString(R.string.deal_terms_header), deal.getTerms());
        DealDetailAdapter adapter = new DealDetailAdapter(this, rows, types, deal.getApiDataType(), deal.getId(),
                deal.getDealTitle(), offers.size(), 0, new ArrayList<>());
        adapter.setOfferCallback(this);
        binding.elvDealDetailContent.setAdapter(adapter);
        // Through the adapter, so that its rows keep the choice when they are bound.
        adapter.selectOffer(getIntent().getIntExtra("auto_offer_id", -1), !deal.isHasPrice(), getIntent().getIntExtra("auto_quantity", 0));
    }

    /** Opens the deal (vendorId) fetched from the server with the offer offerId chosen, quantity times, for buying. */
    public static void startWithAutoSelection(android.content.Context context, String vendorId, int offerId, int quantity) {
        Intent intent = new Intent(context, DealDetailsActivity.class);
        intent.putExtra("deal_id", vendorId);
        intent.putExtra("call_api", true);
        intent.putExtra("auto_offer_id", offerId);
        intent.putExtra("auto_quantity", quantity);
        // NEW_TASK lets this start from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void addText(List<Object> rows, List<Integer> types, String header, String text) {
        // Null or empty text adds no section, so no header appears without a body.
        if (text == null || text.isEmpty()) return;
        rows.add(new DealSectionDetails(header, text, null, null));
        types.add(1);
    }

    /** The offer row's choice: a free offer asks for a code, a paid one (quantity above 0) is bought. */
    @Override
    public void onOfferClick(boolean isFreeOffer, int position, int quantity) {
        freeOfferSelected = isFreeOffer;
        selectedOffer = position;
        selectedQuantity = quantity;
        // A paid offer with quantity 0 hides the button, for example after the user lowers the
        // quantity back to 0. An affiliate deal keeps it shown with any choice.
        boolean canAct = isFreeOffer || quantity > 0 || dealDetails.isHasAffiliate();
        binding.btnGetCode.setVisibility(canAct ? View.VISIBLE : View.GONE);
        // Affiliate deals keep the "get deal" label that showDeal set.
        if (!dealDetails.isHasAffiliate()) binding.tvGetcode.setText(isFreeOffer ? R.string.deal_get_code : R.string.deal_buy);
    }

    private OfferDetails offer() {
        // Indexes the deal's live offer list with the index reported by the adapter, so it needs a
        // chosen offer.
        return dealDetails.getOfferList().get(selectedOffer);
    }

    private void getCode() {
        binding.pbGetcodeProgressbar.setVisibility(View.VISIBLE);
        // A user_id missing from prefs is sent as 0.
        String url = URLConstant.getCouponCodeUrl(prefs.getInt("user_id", 0), dealDetails.getId(), offer().getOfferId(), 1);
        JsonObjectRequest request = new JsonObjectRequest(url, null, response -> {
            binding.pbGetcodeProgressbar.setVisibility(View.GONE);
            if (response.optBoolean("success")) {
                binding.tvGetcode.setText(getString(R.string.deal_your_code, response.optString("code")));
                // The label now holds the code, and disabling the button stops a second request
                // for the same offer.
                binding.btnGetCode.setEnabled(false);
                showMessage(response.optString("info"), false);
            } else {
                showMessage(response.optString("info"), false);
            }
        }, error -> {
            binding.pbGetcodeProgressbar.setVisibility(View.GONE);
            showMessage(getString(R.string.no_network), false);
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return tokenHeader();
            }
        };
        request.setShouldCache(false);
        queue().add(request);
    }

    private void buy() {
        binding.pbGetcodeProgressbar.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("vendor_id", dealDetails.getId());
        params.put("offer_id", String.valueOf(offer().getOfferId()));
        params.put("quantity", String.valueOf(selectedQuantity));
        params.put("user_id", String.valueOf(prefs.getInt("user_id", 0)));
        GsonRequest<OrderDetails> request = new GsonRequest<>(Request.Method.POST, URLConstant.get().CREATE_ORDER,
                OrderDetails.class, tokenHeader(), params, response -> {
            binding.pbGetcodeProgressbar.setVisibility(View.GONE);
            // success arrives as a string, so anything but "true" (case-insensitive) counts as
            // failure, and the server's info is shown.
            if (!Boolean.parseBoolean(response.getSuccess())) {
                showMessage(response.getInfo(), false);
                return;
            }
            order = response;
            // The int cast drops the fraction, so "0.75" counts as 0 and goes straight to the
            // codes screen with an empty payment id, while "12.5" becomes 12 and goes to Razorpay.
            if ((int) Double.parseDouble(response.getRemainingAmount()) == 0) {
                showCodes("");
            } else {
                pay(response);
            }
        }, error -> {
            binding.pbGetcodeProgressbar.setVisibility(View.GONE);
            showMessage(getString(R.string.no_network), false);
        });
        request.setShouldCache(false);
        queue().add(request);
    }

    private void pay(OrderDetails order) {
        try {
            JSONObject options = new JSONObject();
            options.put("order_id", order.getRazorpayID());
            options.put("name", dealDetails.getDealTitle());
            options.put("currency", order.getCurrency());
            // Razorpay takes the amount in hundredths of the currency unit. For example, "149.99"
            // times 100 rounds to 14999 and is sent as "14999".
            options.put("amount", String.valueOf(Math.round(Double.parseDouble(order.getRemainingAmount()) * 100)));
            Checkout checkout = new Checkout();
            checkout.setKeyID(RzpHelper.Companion.getRzpApiKey());
            checkout.open(this, options);
        } catch (JSONException e) {
            showMessage(e.getMessage(), false);
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // Razorpay calls back here because the activity is its PaymentResultListener, and the
        // order saved by buy() supplies the remaining extras.
        showCodes(razorpayPaymentId);
    }

    @Override
    public void onPaymentError(int code, String response) {
        // The payment error text is shown as-is, and the screen stays open so the user can retry.
        showMessage(response, false);
    }

    private void showCodes(String razorpayPaymentId) {
        Intent intent = new Intent(this, TransactionPaidCouponSuccess.class);
        intent.putExtra("txn_id", order.getOrderId());
        intent.putExtra("razorpay_payment_id", razorpayPaymentId);
        intent.putExtra("payment_type", order.getPaymentType());
        intent.putExtra("zone_id", order.getZoneId());
        // Uses offer(), so the offer must still be the one chosen when the order was placed.
        intent.putExtra("selected_offer", offer().getDescription());
        startActivity(intent);
    }

    private void showMessage(String message, boolean finish) {
        // No dialog is built for an activity that is already closing, because its window may be
        // gone.
        if (isFinishing()) return;
        new AlertDialog.Builder(this).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (finish) finish();
                }).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is treated as back, and the only item handled here is the toolbar's Up
        // arrow.
        onBackPressed();
        return true;
    }
}
