package com.welneLia.utils;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

/**
 * This service runs an upload task every 1 hour
 */
public class UploadService extends Service {

    /**
     * 60 * 60 * 1000 = 3,600,000 ms.
     */
    private static final long INTERVAL = 60 * 60 * 1000; // 1 hour in milliseconds

    /**
     * A Handler made with no Looper binds to the creating thread, the main thread here, so run()
     * executes there.
     */
    private Handler mHandler = new Handler();
    private boolean mIsUploading = false;

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            startUpload();
            // Reschedules itself after each run; onDestroy removes the callback.
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    private void startUpload() {
        if (!mIsUploading) {
            mIsUploading = false;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start replaces any pending run, so only one chain of runs is active.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, INTERVAL);
        // START_STICKY asks the system to recreate the service after it is killed, passing a null
        // intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
