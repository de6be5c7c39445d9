/*
 * Launches ACTION_GET_CONTENT for the given MIME type and returns the picked Uri tagged with the
 * section and field positions it was requested for.
 */
package com.welneLia.kotlin.personalLoan.form.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class DocumentPickerActivityResultContract(
    private val documentType: String
) : ActivityResultContract<Pair<Int, Int>, Triple<Int, Int, Uri?>>() {

    private var secPos = -1
    private var fieldPos = -1

    override fun createIntent(context: Context, input: Pair<Int, Int>): Intent {
        // Stored on the instance so parseResult can tag the result; a later launch overwrites
        // them.
        secPos = input.first
        fieldPos = input.second
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            type = documentType
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Triple<Int, Int, Uri?> {
        return if (resultCode == Activity.RESULT_OK) {
            Triple(secPos, fieldPos, intent?.data)
        } else {
            // Cancelled or failed picks report positions 0, 0 with a null Uri.
            Triple(0, 0, null)
        }
    }
}
