// Stand-in for VolleyPlus's com.android.volley.toolbox.Volley (library not served): makes a started queue with an
// in-memory cache.
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.Cache;
import com.android.volley.RequestQueue;

import java.util.HashMap;
import java.util.Map;

public class Volley {

    public static RequestQueue newRequestQueue(Context context) {
        // The context is ignored, and entries live only in memory for the life of the process;
        // Volley keeps a DiskBasedCache in the app's cache directory.
        RequestQueue queue = new RequestQueue(new MemoryCache());
        queue.start();
        return queue;
    }

    private static final class MemoryCache implements Cache {
        private final Map<String, Entry> entries = new HashMap<>();

        @Override
        public synchronized Entry get(String key) {
            return entries.get(key);
        }

        @Override
        public synchronized void put(String key, Entry entry) {
            entries.put(key, entry);
        }

        @Override
        public synchronized void invalidate(String key, boolean fullExpire) {
            Entry entry = entries.get(key);
            if (entry == null) return;
            entry.softTtl = 0;
            if (fullExpire) entry.ttl = 0;
        }

        @Override
        public synchronized void remove(String key) {
            entries.remove(key);
        }

        @Override
        public synchronized void clear() {
            entries.clear();
        }
    }
}
