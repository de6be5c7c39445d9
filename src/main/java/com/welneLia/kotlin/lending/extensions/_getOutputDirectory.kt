/*
 * Picks a folder named after the app under the first external media directory and creates it. It
 * falls back to internal filesDir when that folder is absent.
 */
package com.welneLia.kotlin.lending.extensions

import android.content.Context
import com.welneLia.R
import java.io.File

fun Context.getOutputDirectory(): File {
    val mediaDir = this.externalMediaDirs.firstOrNull()?.let {
        File(it, resources.getString(R.string.app_name)).apply { mkdirs() } }
    return if (mediaDir != null && mediaDir.exists())
        mediaDir else this.filesDir
}
