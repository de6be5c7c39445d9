package com.welneLia.kotlin.utility

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Picks several images; the input is the most the user may pick. Uses the system photo picker,
 * which enforces that limit, where the device has it, and otherwise the document chooser with
 * multiple selection (no limit there: the caller trims). An empty list means nothing was picked.
 */
class PickMultipleVisualMediaContract : ActivityResultContract<Int, List<@JvmSuppressWildcards Uri>>() {

    @SuppressLint("NewApi")
    override fun createIntent(context: Context, input: Int): Intent =
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable() && input > 1) {
            Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                type = "image/*"
                putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, input)
            }
        } else {
            Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                addCategory(Intent.CATEGORY_OPENABLE)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
        val uris = LinkedHashSet<Uri>()
        intent.data?.let { uris.add(it) }
        intent.clipData?.let { clip -> for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let(uris::add) }
        return uris.toList()
    }
}
