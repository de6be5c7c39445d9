/*
 * getCountryList blocks touches, shows the progress bar and queues a Volley GET. The success and
 * error callbacks both undo the block and hide the bar first, and only a successful, non-empty
 * answer goes on to show, whose choice handler writes into the field. block picks the dialog's
 * window when there is one and otherwise hands the activity to WindowsFlag.
 */
package com.welneLia.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.Country;
import com.welneLia.entity.ZoneAllList;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The country-code picker of the phone fields: loads the countries from the server (showing the
 * progress bar and blocking touches meanwhile), lists them as "Name(+code)" and writes the picked
 * "+code" into the field. An empty or failed list shows nothing. When the field sits in a dialog,
 * that dialog's window is the one blocked.
 */
public class CountryCodeDialog {

    public static void getCountryList(Context context, Dialog dialog, TextView phoneCodeField, ProgressBar progressBar) {
        block(context, dialog, true);
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        // The application context must be an ACApplication, or the cast fails.
        RequestQueue requestQueue = ((ACApplication) context.getApplicationContext()).getRequestQueue();
        HashMap<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");
        GsonRequest<ZoneAllList> request = new GsonRequest<>(
                Request.Method.GET, URLConstant.get().GET_COUNTRIES, ZoneAllList.class, header, new HashMap<>(),
                list -> {
                    block(context, dialog, false);
                    if (progressBar != null) progressBar.setVisibility(View.GONE);
                    if (list.isSuccess() && list.getCountryArrayList() != null && !list.getCountryArrayList().isEmpty()) {
                        show(context, list.getCountryArrayList(), phoneCodeField);
                    }
                }, error -> {
            block(context, dialog, false);
            if (progressBar != null) progressBar.setVisibility(View.GONE);
        });
        // Caching is off, so each call fetches the list again.
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    private static void show(Context context, ArrayList<Country> countries, TextView phoneCodeField) {
        // Showing a dialog on a finishing activity can fail, so the picker is skipped in that
        // case.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        String[] labels = new String[countries.size()];
        for (int i = 0; i < countries.size(); i++) {
            // A country named Chile with code 56 reads Chile(+56).
            labels[i] = String.format("%s(+%s)", countries.get(i).getName(), countries.get(i).getCountryPhoneCode());
        }
        new AlertDialog.Builder(context)
                .setTitle("Select a Country")
                .setSingleChoiceItems(labels, -1, (d, i) -> {
                    phoneCodeField.setText(String.format("+%s", countries.get(i).getCountryPhoneCode()));
                    d.dismiss();
                })
                .show();
    }

    /**
     * A given dialog wins. When there is no dialog window, an Activity context is blocked instead,
     * and any other context blocks nothing.
     */
    private static void block(Context context, Dialog dialog, boolean block) {
        if (dialog != null && dialog.getWindow() != null) {
            if (block) dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            else dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else if (context instanceof Activity) {
            if (block) WindowsFlag.setWindowUnTouchable((Activity) context);
            else WindowsFlag.clearWindowUnTouchable((Activity) context);
        }
    }
}
