// Stand-in for play-services-fitness (Google Fit, a closed device service; not served by any registry): a plain step source with no recorded data, only the members the app calls.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Subscriptions to background recording; they succeed and record nothing. */
public class RecordingClient {
    RecordingClient() {
    }

    public Task<Void> subscribe(DataSource dataSource) {
        return Tasks.forResult(null);
    }
}
