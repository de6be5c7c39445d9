/*
 * Host callbacks: pick a document for a section's field, or open a Uri.
 */
package com.welneLia.kotlin.personalLoan.form.utils

import android.net.Uri

interface ActivityResultContractDeps {
    fun launchDocumentSelector(sectionPos: Int, fieldPos: Int)
    fun openDocumentInExternalApps(uri: Uri)
}
