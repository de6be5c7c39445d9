/*
 * Fetches an affiliate link from the server for a vendor and opens it, either from a how-to-avail
 * dialog or directly. Every path records a tracking event and POSTs the stored authentication
 * token and a vendor id to AFFILIATE_ORDER_ID. Each path acts only on a successful, non-empty link
 * while the activity is not finishing. The Context passed in must be an Activity, because each
 * method casts it to reach the application's shared Volley queue.
 */
package com.welneLia.utils.dealDetailsDialogs;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.welneLia.R;
import com.welneLia.activity.WebViewActivity;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.AffiliateOrderId;
import com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.EmployeeDetailUpdateActivity;
import com.welneLia.ui.activities.LGDealsWebViewActivity;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.DeviceScreenSize;
import com.welneLia.utils.SetCorporateTheme;

import java.util.HashMap;
import java.util.Map;

public class DealDetailsDialogs {

    /**
     * Builds a cancelable dialog that shows the how-to-avail HTML. The link request is sent only
     * when the user taps the button.
     */
    public static void setAffiliateDialog(final Context context, final String vendorId, String howToAvail) {
        final Dialog dialog = new Dialog(context);
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.affiliate_hta_dialog);
        dialog.setCancelable(true);

        Button affiliate = (Button) dialog.findViewById(R.id.affiliate_get_deal);
        WebView htaWebview = (WebView) dialog.findViewById(R.id.affiliate_wv);

        htaWebview.getSettings().setLoadWithOverviewMode(false);
        htaWebview.getSettings().setUseWideViewPort(false);
        htaWebview.getSettings().setJavaScriptEnabled(true);
        htaWebview.getSettings().setDefaultTextEncodingName("utf-8");

        //To change affiliate button color baased on themes
        SetCorporateTheme.changeButtonBackgroundColor(context, affiliate);

        // Screens of 6.0 inches or more get font size 22. Smaller screens get 16.
        if (DeviceScreenSize.getScreenSizeInInch((Activity) context) >= 6.0) {
            htaWebview.getSettings().setDefaultFontSize(22);
        } else {
            htaWebview.getSettings().setDefaultFontSize(16);
        }
        htaWebview.getSettings().setFixedFontFamily("sans-serif");
        // The HTML is base64-encoded, so loadData needs no percent-escaping of characters such as
        // # or %.
        htaWebview.loadData(Base64.encodeToString(("<body>" + howToAvail + "</body>").getBytes(), Base64.NO_PADDING), "text/html", "base64");
        htaWebview.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        affiliate.setOnClickListener(v -> {

            int userId = sharedPreferences.getInt("user_id", 0);

            // vendorId must be numeric, or parseInt throws before any request is sent.
            new DataTracking(context).insertDataToTrackTab(Integer.parseInt(vendorId), 37, "Affiliate link opened", userId);

            // The button is disabled while the request is in flight, so repeated taps do not queue
            // duplicate requests. Both the response and the error handlers re-enable it.
            affiliate.setText(R.string.loading);
            affiliate.setEnabled(false);

            final RequestQueue mQueue = ((ACApplication) ((Activity) context).getApplication()).getRequestQueue();

            Map<String, String> params = new HashMap<>();
            params.put("Accept", "application/json");

            Map<String, String> postParams = new HashMap<>();
            postParams.put("authentication_token", sharedPreferences.getString("authentication_token", ""));

            postParams.put("vendor_id", vendorId);

            // Both maps are passed to the request; the first holds the Accept key and the second
            // the vendor id and token.
            GsonRequest<AffiliateOrderId> getAffiliate = new GsonRequest<>(Request.Method.POST, URLConstant.get().AFFILIATE_ORDER_ID, AffiliateOrderId.class,
                    params, postParams, id -> {
                affiliate.setText(R.string.go);
                affiliate.setEnabled(true);
                // On failure or an empty link, only the button is reset and the dialog stays open.
                if (id.isSuccess()) {

                    // The link is ignored if the user cancelled the dialog or the activity is
                    // closing while the request ran.
                    if (!((Activity) context).isFinishing() && dialog.isShowing()) {
                        if (!id.getAffiliateLink().isEmpty()) {
                            dialog.dismiss();

                            // The three listed vendor ids open in LGDealsWebViewActivity. Links
                            // containing "personal_details" go to EmployeeDetailUpdateActivity.
                            // All other links go to an external ACTION_VIEW intent.
                            if (vendorId.equals("63922") || vendorId.equals("67056") || vendorId.equals("67695")) {
                                Intent browserIntent = new Intent(context, LGDealsWebViewActivity.class);
                                browserIntent.putExtra("url", id.getAffiliateLink());
                                context.startActivity(browserIntent);
                            } else if (id.getAffiliateLink().contains("personal_details")) {
                                context.startActivity(new Intent(context, EmployeeDetailUpdateActivity.class));
                            } else {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(id.getAffiliateLink()));
                                context.startActivity(browserIntent);
                            }
                        }
                    }
                }
            }, error -> {
                affiliate.setText(R.string.go);
                affiliate.setEnabled(true);
            });
            // Caching is off, so each tap asks the server for a fresh link.
            getAffiliate.setShouldCache(false);
            mQueue.add(getAffiliate);
        });

        // Showing a dialog for a finishing activity would fail, so in that case the dialog is not
        // shown.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Does the same link request without a dialog and blocks the screen with a progress dialog
     * until the response arrives.
     */
    public static void openAffiliateLink(Context mContext, String vendorId, String url) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        // Without a network connection, the method only shows a toast and sends nothing.
        if (!CheckNetwork.isNetworkAvailable(mContext)) {
            Toast.makeText(mContext, R.string.post_network_error_message, Toast.LENGTH_SHORT).show();
            return;
        } else {

            // The progress dialog cannot be cancelled, so only the response or error handler
            // removes it.
            final ProgressDialog progressDialog = new ProgressDialog(mContext);
            progressDialog.setMessage(mContext.getString(R.string.Register_pls_wait));
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);

            // If the activity is finishing, nothing is tracked or sent.
            if (!((Activity) mContext).isFinishing()) {
                progressDialog.show();

                int userId = sharedPreferences.getInt("user_id", 0);

                new DataTracking(mContext).insertDataToTrackTab(Integer.parseInt(vendorId), 37, "Affiliate link opened", userId);

                final RequestQueue mQueue = ((ACApplication) ((Activity) mContext).getApplication()).getRequestQueue();

                Map<String, String> params = new HashMap<>();
                params.put("Accept", "application/json");

                Map<String, String> postParams = new HashMap<>();
                postParams.put("authentication_token",
                        sharedPreferences.getString("authentication_token", ""));
                postParams.put("vendor_id", vendorId);

                GsonRequest<AffiliateOrderId> getAffiliate = new GsonRequest<>(Request.Method.POST, URLConstant.get().AFFILIATE_ORDER_ID, AffiliateOrderId.class,
                        params, postParams, id -> {
                    // Dismissing happens before the success check, so the progress dialog goes
                    // away on every response.
                    if (!((Activity) mContext).isFinishing()) {
                        progressDialog.dismiss();
                    }
                    if (id.isSuccess()) {
                        if (!((Activity) mContext).isFinishing()) {
                            if (!id.getAffiliateLink().isEmpty()) {
                                // Only two vendor ids are listed here. Any other id, including the
                                // third one checked in setAffiliateDialog, goes on to the
                                // personal_details check or the external intent.
                                if (vendorId.equals("63922") || vendorId.equals("67056")) {
                                    Intent browserIntent = new Intent(mContext, LGDealsWebViewActivity.class);
                                    browserIntent.putExtra("url", id.getAffiliateLink());
                                    mContext.startActivity(browserIntent);
                                }else if (id.getAffiliateLink().contains("personal_details")) {
                                    mContext.startActivity(new Intent(mContext, EmployeeDetailUpdateActivity.class));
                                } else {
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(id.getAffiliateLink()));
                                    mContext.startActivity(browserIntent);
                                }
                            }

                        }

                    }
                }, error -> {
                    // The error path only removes the progress dialog, and nothing is shown to the
                    // user.
                    if (!((Activity) mContext).isFinishing()) {
                        progressDialog.dismiss();
                    }
                });
                getAffiliate.setShouldCache(false);
                mQueue.add(getAffiliate);
            }
        }
    }

    /**
     * Requests a link for the fixed vendor id 25638 and opens it in WebViewActivity, passing
     * coupon details as extras. The progress dialog is shown at once, with no isFinishing check.
     */
    public static void openAmazon(Context mContext, String landingUrl, String couponCode, String pin, String couponPrice) {

        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        int userId = sharedPreferences.getInt("user_id", 0);

        new DataTracking(mContext).insertDataToTrackTab(25638, 37, "Affiliate link opened", userId);

        final RequestQueue mQueue = ((ACApplication) ((Activity) mContext).getApplication()).getRequestQueue();
        Map<String, String> params = new HashMap<>();
        params.put("Accept", "application/json");

        Map<String, String> postParams = new HashMap<>();
        postParams.put("authentication_token",
                sharedPreferences.getString("authentication_token", ""));
        // The tracking call above and this request use the same fixed vendor id.
        postParams.put("vendor_id", "25638");
        // landingUrl must not be null, because isEmpty is called on it. An empty value leaves out
        // the "url" parameter.
        if (!landingUrl.isEmpty())
            postParams.put("url", landingUrl);

        GsonRequest<AffiliateOrderId> getAffiliate = new GsonRequest<>(Request.Method.POST, URLConstant.get().AFFILIATE_ORDER_ID, AffiliateOrderId.class,
                params, postParams, id -> {
            if (!((Activity) mContext).isFinishing()) {
                progressDialog.dismiss();
            }
            if (id.isSuccess()) {
                if (!((Activity) mContext).isFinishing()) {
                    if (!id.getAffiliateLink().isEmpty()) {
                        Intent browserIntent = new Intent(mContext, WebViewActivity.class);
                        browserIntent.putExtra("url", id.getAffiliateLink());
                        // Each extra is added only when its value is non-null and non-empty. A
                        // coupon code also adds the fixed voucher_hta hint text.
                        if(couponPrice != null && !couponPrice.isEmpty())
                            browserIntent.putExtra("coupon_price", couponPrice);
                        if(couponCode != null && !couponCode.isEmpty()) {
                            browserIntent.putExtra("coupon", couponCode);
                            browserIntent.putExtra("voucher_hta", "Apply gift card voucher at checkout");
                        }
                        if(pin != null && !pin.isEmpty())
                            browserIntent.putExtra("pin", pin);
                        mContext.startActivity(browserIntent);
                    }
                }
            }
        }, error -> {
            // isShowing is checked so the error path does not dismiss a dialog that is already
            // gone.
            if (!((Activity) mContext).isFinishing()) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
        getAffiliate.setShouldCache(false);
        mQueue.add(getAffiliate);
    }
    
    /**
     * Works the same way as openAmazon, but uses the fixed vendor id 820 for both tracking and the
     * request.
     */
    public static void callAffiliateAPI(Context mContext, String landingUrl, String couponCode, String pin, String couponPrice) {

        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        int userId = sharedPreferences.getInt("user_id", 0);

        new DataTracking(mContext).insertDataToTrackTab(820, 37, "Affiliate link opened", userId);

        final RequestQueue mQueue = ((ACApplication) ((Activity) mContext).getApplication()).getRequestQueue();
        Map<String, String> params = new HashMap<>();
        params.put("Accept", "application/json");

        Map<String, String> postParams = new HashMap<>();
        postParams.put("authentication_token",
                sharedPreferences.getString("authentication_token", ""));
        postParams.put("vendor_id", "820");
        // As in openAmazon, a null landingUrl throws, and an empty one leaves out the "url"
        // parameter.
        if (!landingUrl.isEmpty())
            postParams.put("url", landingUrl);

        GsonRequest<AffiliateOrderId> getAffiliate = new GsonRequest<>(Request.Method.POST, URLConstant.get().AFFILIATE_ORDER_ID, AffiliateOrderId.class,
                params, postParams, id -> {
            if (!((Activity) mContext).isFinishing()) {
                progressDialog.dismiss();
            }
            if (id.isSuccess()) {
                if (!((Activity) mContext).isFinishing()) {
                    if (!id.getAffiliateLink().isEmpty()) {
                        // The link opens in WebViewActivity, with the same optional coupon, pin
                        // and price extras as openAmazon.
                        Intent browserIntent = new Intent(mContext, WebViewActivity.class);
                        browserIntent.putExtra("url", id.getAffiliateLink());
                        if(couponPrice != null && !couponPrice.isEmpty())
                            browserIntent.putExtra("coupon_price", couponPrice);
                        if(couponCode != null && !couponCode.isEmpty()) {
                            browserIntent.putExtra("coupon", couponCode);
                            browserIntent.putExtra("voucher_hta", "Apply gift card voucher at checkout");
                        }
                        if(pin != null && !pin.isEmpty())
                            browserIntent.putExtra("pin", pin);
                        mContext.startActivity(browserIntent);
                    }
                }
            }
        }, error -> {
            if (!((Activity) mContext).isFinishing()) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
        // Caching is off, so every call gets a fresh link from the server.
        getAffiliate.setShouldCache(false);
        mQueue.add(getAffiliate);
    }
}
