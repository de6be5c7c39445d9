/*
 * Reschedules fitness sync after the device boots, but only when stored preferences show that
 * Google Fit was connected and background sync was enabled. Any other broadcast or setting leaves
 * scheduling untouched.
 */
package com.welneLia.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.welneLia.accare.FitnessSyncManager;

import java.util.Objects;

public class MyBootUpReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Objects.equals also accepts an intent with no action, which then does nothing.
        if (Objects.equals(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
            // Check if Google Fit was connected and background sync was enabled before boot
            boolean googleFitConnected = preferences.getBoolean("google_fit_connected", false);
            boolean backgroundSyncEnabled = preferences.getBoolean("enable_background_sync", false);
            
            if (googleFitConnected && backgroundSyncEnabled) {
                Log.d("BootReceiver", "Device boot completed, checking if fitness sync needs to be scheduled");
                
                // Check specifically if Google Fit is currently connected - only schedule background sync if connected
                boolean isCurrentlyConnected = preferences.getBoolean("google_fit_connected", false);
                
                if (isCurrentlyConnected) {
                    Log.d("BootReceiver", "Google Fit is connected, scheduling hybrid fitness sync");
                    // FitnessSyncManager does the scheduling; this receiver only decides whether
                    // to call it.
                    FitnessSyncManager.Companion.scheduleSync(context);
                } else {
                    Log.d("BootReceiver", "Google Fit not connected, skipping fitness sync scheduling");
                }
            }
        }
    }
}
