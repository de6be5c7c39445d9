// Stand-in for play-services-gcm / play-services-iid (legacy Google Cloud Messaging, a closed service; not served by any registry): only the members the app calls.
package com.google.android.gms.gcm;

/** Result codes of GcmTaskService.onRunTask. */
public final class GcmNetworkManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;

    private GcmNetworkManager() {
    }
}
