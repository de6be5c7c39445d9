/*
 * Shows a prize-claim dialog for a contest win. It has three panels (congratulations, winner
 * details, success), and each step shows one of them. Physical prizes move to the details panel to
 * collect a country code and phone number before claiming; any other prize type is claimed
 * straight away. doClaimPrize posts the prize and contest IDs, phone data and a "token" header
 * through Net. A successful response switches to the success panel and sets isFinalStep; a failed
 * response is reported to the listener and closes the dialog.
 */
package com.welneLia.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.welneLia.R;
import com.welneLia.kotlin.advantageCoins.contests.ClaimNow;
import com.welneLia.networkutils.Api;
import com.welneLia.networkutils.Net;
import com.welneLia.networkutils.SingleApiTaskDelegate;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.CountryCodeDialog;
import com.welneLia.webservices.acoins.ApiClaimACPrize;

import java.util.Objects;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ACoinsResultDialog {
    /**
     * Becomes true only when a claim response reports success. The close icon reads it to decide
     * whether to ask the listener to refresh results.
     */
    private boolean isFinalStep = false;
    private final Context context;
    /**
     * The two IDs are converted to strings from ClaimNow at construction; headerToken is sent as
     * the "token" header of the claim request.
     */
    private final String prizeID, contestID, headerToken;
    /**
     * Shared by the claim request and by the country code picker, which is given this same bar
     * while it loads its list.
     */
    private final ProgressBar phoneProgress;
    private final LottieAnimationView animSuccess;
    private final LinearLayout mLlCongratulations, mLlWinnerDetails, mLlSuccess;

    /**
     * The done button and both claim callbacks skip it when it is null.
     */
    private final ACCoinResultCompletedListener listener;

    public ACoinsResultDialog(Context context, ClaimNow claimNow, String header, ACCoinResultCompletedListener listener) {
        this.context = context;
        prizeID = String.valueOf(claimNow.getPrizeId());
        contestID = String.valueOf(claimNow.getContestId());
        headerToken = header;
        this.listener = listener;
        Dialog dialog = new Dialog(context, R.style.CompletedDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_acoins_result, null);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorBackgroundAlpha);
        dialog.setContentView(view);

        LottieAnimationView animConfetti = (LottieAnimationView) view.findViewById(R.id.anim_acoin_confetti);
        animSuccess = (LottieAnimationView) view.findViewById(R.id.anim_acoin_success);
        mLlCongratulations = (LinearLayout) view.findViewById(R.id.ll_acoins_congratulate);
        mLlWinnerDetails = (LinearLayout) view.findViewById(R.id.ll_acoins_winner_details);
        mLlSuccess = (LinearLayout) view.findViewById(R.id.ll_acoins_claim_success);
        ImageView ivPrize = (ImageView) view.findViewById(R.id.iv_acoins_prize);
        TextView tvDesc = (TextView) view.findViewById(R.id.tv_acoins_price_desc);
        TextView tvCode = (TextView) view.findViewById(R.id.country_code);
        EditText edtphoneText = (EditText) view.findViewById(R.id.edt_ph_text);
        Button btnEnterDetails = (Button) view.findViewById(R.id.btn_acoins_enter_details);
        Button btnSubmit = (Button) view.findViewById(R.id.btn_acoins_submit);
        Button btnDone = (Button) view.findViewById(R.id.btn_acoins_done);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        phoneProgress = (ProgressBar) view.findViewById(R.id.phonr_update_progress);

        // Physical prizes swap to the details panel. Any other type is claimed at once with an
        // empty country code and phone number.
        btnEnterDetails.setOnClickListener(v -> {
            if (claimNow.getPrizeType().equalsIgnoreCase("physical")) {
                mLlCongratulations.setVisibility(View.GONE);
                mLlWinnerDetails.setVisibility(View.VISIBLE);
                mLlSuccess.setVisibility(View.GONE);
            } else {
                doClaimPrize("", "", dialog);
            }
        });

        // Dismisses first. A refresh is requested only after a successful claim, so closing from
        // the first panel leaves the results untouched.
        ivClose.setOnClickListener(v -> {
            dialog.dismiss();
            if (isFinalStep) {
                listener.doRefreshResults();
            }
        });

        // The network check runs before the field check. An empty phone number blocks the request
        // with an alert. The country code loses its "+", so "+63" is sent as "63".
        btnSubmit.setOnClickListener(v -> {
            if (!CheckNetwork.isNetworkAvailable(context)) {
                listener.showNetworkAlertDialog();
            } else {
                if (edtphoneText.getText().toString().isEmpty()) {
                    showAlertDialog(context.getString(R.string.phone_fields));
                } else {
                    doClaimPrize(tvCode.getText().toString().replace("+", ""), edtphoneText.getText().toString(), dialog);
                }
            }
        });

        // Done sits on the success panel. For physical prizes it reports the details as entered
        // with an empty message; for other types it asks the listener to open the prize screen.
        btnDone.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                if (claimNow.getPrizeType().equalsIgnoreCase("physical")) {
                    listener.onPrizeDetailsEntered(true, "");
                } else {
                    listener.onViewPrizeScreenClicked();
                }
            }
        });

        // The picker writes the chosen code into tvCode, which the submit button later reads.
        tvCode.setOnClickListener(v -> CountryCodeDialog.getCountryList(context, dialog, tvCode, phoneProgress));

        // The button label follows the same prize-type test as its click handler, so the text
        // matches what the tap will do.
        btnEnterDetails.setText(context.getString(claimNow.getPrizeType().equalsIgnoreCase("physical") ? R.string.advcoin_dialog_claim : R.string.advcoin_dialog_claim_click));
        Glide.with(context).load(claimNow.getPrizeImage()).into(ivPrize);
        tvDesc.setText(claimNow.getPrizeDescription());
        animConfetti.setAnimation(R.raw.anim_acoin_confetti);
        animConfetti.setScaleType(ImageView.ScaleType.CENTER_CROP);
        animConfetti.setRepeatCount(LottieDrawable.INFINITE);
        animConfetti.playAnimation();
        dialog.show();
    }

    /**
     * Shows the progress bar until one of the two callbacks hides it. Only a parsed response whose
     * "success" is true moves the dialog on; any other outcome ends in a listener report and
     * dismissal, except an unparsable body.
     */
    private void doClaimPrize(String countryCode, String phoneNumber, Dialog dialog) {
        ApiClaimACPrize apiClaimACPrize = new ApiClaimACPrize().setPrizeID(prizeID).setContestID(contestID).setCountryCode(countryCode).setPhoneNumber(phoneNumber);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", headerToken);
        phoneProgress.setVisibility(View.VISIBLE);
        Net.getInstance(context).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, apiClaimACPrize, hashMap, new SingleApiTaskDelegate() {
            @Override
            public void onTaskCompleted(String response) {
                Log.i(apiClaimACPrize.getClass().getName(), response);
                phoneProgress.setVisibility(View.GONE);
                try {
                    JSONObject responseObj = new JSONObject(response);
                    // optBoolean yields false when the key is absent, so a response without
                    // "success" counts as a failure and its "info" text (or "" if absent) is
                    // passed on.
                    if (responseObj.optBoolean("success")) {
                        isFinalStep = true;
                        mLlCongratulations.setVisibility(View.GONE);
                        mLlWinnerDetails.setVisibility(View.GONE);
                        mLlSuccess.setVisibility(View.VISIBLE);
                        animSuccess.setAnimation(R.raw.anim_acoin_success);
                        animSuccess.playAnimation();
                    } else {
                        if (listener != null) {
                            listener.onPrizeDetailsEntered(false, responseObj.optString("info"));
                        }
                        dialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorOccured(Exception e) {
                // The exception message may be null; String.valueOf turns it into "null" for the
                // log, but the listener receives the raw value.
                Log.e(apiClaimACPrize.getClass().getName(), String.valueOf(e.getMessage()));
                if (listener != null) {
                    listener.onPrizeDetailsEntered(false, e.getMessage());
                }
                dialog.dismiss();
                phoneProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The alert cannot be cancelled by back or outside taps; only OK closes it.
     */
    private void showAlertDialog(String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                }).setCancelable(false).show();
    }

    public interface ACCoinResultCompletedListener {
        void onPrizeDetailsEntered(boolean prizeDetailsEntered, String message);

        void doRefreshResults();

        void onViewPrizeScreenClicked();

        void showNetworkAlertDialog();
    }
}
