/*
 * Resets session state when the app's task is removed from the recents list. onStartCommand stores
 * the in-memory Room database in a field. onTaskRemoved first clears two preference keys on the
 * main thread. Then, only if that field was set, it deletes all session location and step rows and
 * resets two more keys on an IO coroutine. The service must therefore have been started before the
 * task is removed, or the database cleanup is skipped.
 */
package com.welneLia.application;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.welneLia.database.room.AppDataBase;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public class OnClearFromRecentService extends Service {
    private AppDataBase roomDB;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("ClearFromRecentService", "Service Started");
        roomDB = AppDataBase.getInMemoryDatabase(getApplicationContext());
        // With START_NOT_STICKY the system does not restart the service after killing it, which
        // leaves roomDB null until the next explicit start.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("ClearFromRecentService", "Service Destroyed");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.e("ClearFromRecentService", "END");

        if(getApplicationContext()!=null) {

            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit()
                    .putBoolean("is_animation_shown", false).commit();
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit()
                    .putString("banners_shown", "").commit();
        }
        if (roomDB != null) {
            // GlobalScope ties the cleanup to no lifecycle, so onDestroy running afterwards does
            // not cancel it.
            CoroutineScope coroutineScope = GlobalScope.INSTANCE;
            BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (coroutineScope1, continuation) -> {
                roomDB.sessionLocationQueryModel().deleteAll();
                roomDB.sessionStepsQueryModel().deleteAll();

                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit()
                        .putBoolean("first_step_recorded", false).commit();
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit()
                        .putInt("current_split", 0).commit();

                return Unit.INSTANCE;

            });

        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
