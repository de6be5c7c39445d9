// Stand-in for play-services-gcm / play-services-iid (legacy Google Cloud Messaging, a closed service; not served by any registry): only the members the app calls.
package com.google.android.gms.iid;

import android.content.Context;

import java.io.IOException;

/** Instance ids and tokens of the legacy service, which can't be reached: getToken always fails. */
public class InstanceID {
    private static InstanceID instance;

    private InstanceID() {
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) instance = new InstanceID();
        return instance;
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
