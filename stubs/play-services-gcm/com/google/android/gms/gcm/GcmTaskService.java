// Stand-in for play-services-gcm / play-services-iid (legacy Google Cloud Messaging, a closed service; not served by any registry): only the members the app calls.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that runs a task off the main thread each time it is started (the intent's "tag"
 * extra names the task) and stops when no run is left.
 */
public abstract class GcmTaskService extends Service {
    public static final String EXTRA_TAG = "tag";
    private int running;

    public abstract int onRunTask(TaskParams params);

    public void onInitializeTasks() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String tag = intent == null ? null : intent.getStringExtra(EXTRA_TAG);
        synchronized (this) {
            running++;
        }
        new Thread(() -> {
            try {
                onRunTask(new TaskParams(tag));
            } finally {
                synchronized (this) {
                    if (--running == 0) stopSelf(startId);
                }
            }
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
