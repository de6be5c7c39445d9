// Stand-in for play-services-gcm / play-services-iid (legacy Google Cloud Messaging, a closed service; not served by any registry): only the members the app calls.
package com.google.android.gms.gcm;

/** The tag of a task run. */
public class TaskParams {
    private final String tag;

    public TaskParams(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
