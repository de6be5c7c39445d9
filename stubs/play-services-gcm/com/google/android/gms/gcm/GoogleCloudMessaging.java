// Stand-in for play-services-gcm / play-services-iid (legacy Google Cloud Messaging, a closed service; not served by any registry): only the members the app calls.
package com.google.android.gms.gcm;

import android.content.Context;

/** The legacy messaging entry point; only its instance and the token scope are used. */
public class GoogleCloudMessaging {
    public static final String INSTANCE_ID_SCOPE = "GCM";
    private static GoogleCloudMessaging instance;

    private GoogleCloudMessaging() {
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) instance = new GoogleCloudMessaging();
        return instance;
    }
}
