package com.welneLia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Runtime permission checks. */
public class AppPermissions {

    /** True when every given permission is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null || permissions == null) return false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when all are granted; otherwise asks for them with the request code (the answer comes
     * to the activity's onRequestPermissionsResult) and returns false.
     */
    public static boolean checkPermission(Activity activity, String[] permissions, int requestCode) {
        if (hasPermissions(activity, permissions)) return true;
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        return false;
    }
}
