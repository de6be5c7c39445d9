/*
 * Returns true only when every permission in PhotoCaptureActivity.REQUIRED_PERMISSIONS is granted
 * to this context. It stops at the first one not granted, and an empty list yields true.
 */
package com.welneLia.kotlin.lending.extensions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.welneLia.kotlin.lending.ui.PhotoCaptureActivity

fun Context.allPermissionsGranted(): Boolean {
    for (permission in PhotoCaptureActivity.REQUIRED_PERMISSIONS) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}
