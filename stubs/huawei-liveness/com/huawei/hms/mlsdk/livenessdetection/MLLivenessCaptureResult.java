// Stand-in for Huawei ML Kit liveness detection (com.huawei.hms:ml-computer-vision-livenessdetection, a closed device ML service; not served by any registry): only the members the app calls.
package com.huawei.hms.mlsdk.livenessdetection;

import android.graphics.Bitmap;

/** The captured face image and whether it was judged live. */
public class MLLivenessCaptureResult {
    private final Bitmap bitmap;
    private final boolean live;

    public MLLivenessCaptureResult(Bitmap bitmap, boolean live) {
        this.bitmap = bitmap;
        this.live = live;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isLive() {
        return live;
    }
}
