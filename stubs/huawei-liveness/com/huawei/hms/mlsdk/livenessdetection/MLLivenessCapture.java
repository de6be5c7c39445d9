// Stand-in for Huawei ML Kit liveness detection (com.huawei.hms:ml-computer-vision-livenessdetection, a closed device ML service; not served by any registry): only the members the app calls.
package com.huawei.hms.mlsdk.livenessdetection;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** The liveness check needs the device's ML service, which is not here: every detection fails. */
public class MLLivenessCapture {
    /** The error code reported when the detection service can't be used. */
    public static final int DETECTION_UNAVAILABLE = 1;
    private static final MLLivenessCapture INSTANCE = new MLLivenessCapture();

    public interface Callback {
        void onSuccess(MLLivenessCaptureResult result);

        void onFailure(int errorCode);
    }

    private MLLivenessCapture() {
    }

    public static MLLivenessCapture getInstance() {
        return INSTANCE;
    }

    public void startDetect(Activity activity, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(DETECTION_UNAVAILABLE));
    }
}
