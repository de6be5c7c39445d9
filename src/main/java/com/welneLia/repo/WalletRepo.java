/*
 * Asks the wallet sync endpoint for the user's balance, posting the stored auth token and country
 * id as form fields. Both methods share one flow. On a reply whose success flag is set, they store
 * the total and the initial balance in the shared GetData._instance, then call onSuccess; an
 * unsuccessful reply or a Volley error calls onError. The callback may be null, in which case only
 * the stored balances change.
 */
package com.welneLia.repo;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.MyWallet;
import com.welneLia.interfaces.WalletResponseCallback;
import com.welneLia.model.GetData;

import java.util.HashMap;
import java.util.Map;

public class WalletRepo {

    public static void getWalletBalance(Context context, WalletResponseCallback callback) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // The context must be an Activity; any other Context type makes this cast throw.
        RequestQueue requestQueue = ((ACApplication) ((Activity) context).getApplication()).getRequestQueue();

        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");

        Map<String, String> toPost = new HashMap<>();
        toPost.put("authentication_token", prefs.getString("authentication_token",""));
        toPost.put("country_id", prefs.getString("country_id", ""));
        // Always asks for the summed total, unlike the vendor variant below.
        toPost.put("is_total_sum", "true");

        GsonRequest<MyWallet> wallet = new GsonRequest<>(Request.Method.POST, URLConstant.get().WALLET_SYNC, MyWallet.class, headers, toPost, (initWallet) -> {

            if (initWallet.isSuccess()) {
                // The total goes to the wallet balance and the plain balance to the initial
                // balance, so code reading GetData sees both values after each successful sync.
                GetData._instance.setWalletBalance(initWallet.getTotalWalletBalance());
                GetData._instance.setInitWalletBalance(initWallet.getWalletBalance());
                if (callback != null) {
                    callback.onSuccess(initWallet);
                }
            } else {
                if (callback != null) {
                    callback.onError();
                }
            }
        }, (error) -> {
            if (callback != null) {
                callback.onError();
            }
        });
        // Caching is off so every call fetches a current balance from the server.
        wallet.setShouldCache(false);
        requestQueue.add(wallet);

    }

    public static void getWalletBalanceForVendor(Context context, String vendorid,  WalletResponseCallback callback) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        RequestQueue requestQueue = ((ACApplication) ((Activity) context).getApplication()).getRequestQueue();

        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");

        Map<String, String> toPost = new HashMap<>();
        toPost.put("authentication_token", prefs.getString("authentication_token",""));
        toPost.put("country_id", prefs.getString("country_id", ""));
        // A vendor id scopes the request and keeps is_total_sum "true". A null or empty id sends
        // no vendor_id and "false": for example, vendorid "" posts only the token, the country id
        // and is_total_sum "false".
        if(vendorid!=null && !vendorid.isEmpty()) {
            toPost.put("vendor_id", vendorid);
            toPost.put("is_total_sum", "true");
        }else{
            toPost.put("is_total_sum", "false");
        }

        GsonRequest<MyWallet> wallet = new GsonRequest<>(Request.Method.POST, URLConstant.get().WALLET_SYNC, MyWallet.class, headers, toPost, (initWallet) -> {

            if (initWallet.isSuccess()) {
                GetData._instance.setWalletBalance(initWallet.getTotalWalletBalance());
                GetData._instance.setInitWalletBalance(initWallet.getWalletBalance());
                if (callback != null) {
                    callback.onSuccess(initWallet);
                }
            } else {
                if (callback != null) {
                    callback.onError();
                }
            }
        }, (error) -> {
            if (callback != null) {
                callback.onError();
            }
        });
        wallet.setShouldCache(false);
        requestQueue.add(wallet);

    }
}
