package com.welneLia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.welneLia.database.DBController;
import com.welneLia.entity.TrackingData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Records a user event (vendor, event code, details) in DBController's tracking table, the same
 * row shape the screens that track by hand store; the analytics task sends the rows later.
 */
public class DataTracking {

    private final Context context;

    public DataTracking(Context context) {
        this.context = context;
    }

    public void insertDataToTrackTab(int vendorId, int event, String details, int userId) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            TrackingData track = new TrackingData();
            track.setUserId(userId);
            track.setCorporateId(parseInt(prefs.getString("corporate_id", "")));
            track.setVendorId(vendorId);
            track.setBrowser("Android");
            track.setEvent(event);
            track.setDetails(details);
            track.setCreated_at(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
                    .format(Calendar.getInstance().getTime()));
            track.setComment("");
            track.setSuccess(1);
            new DBController(context).insertDataToTrackTable(track);
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
