// Stand-in for VolleyPlus's com.android.volley.misc.AsyncTask (library not served): runs work off the main thread.
package com.android.volley.misc;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class AsyncTask {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "volley-async");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
