// Stand-in for LightCompressor 1.2.x (com.github.AbedElazizShe:LightCompressor, not served by any registry): only the members the app calls.
package com.abedelazizshe.lightcompressorlibrary

/** Events of one video of a VideoCompressor.start call, by its index in the list. */
interface CompressionListener {
    fun onStart(index: Int)
    fun onSuccess(index: Int, size: Long, path: String?)
    fun onFailure(index: Int, failureMessage: String)
    fun onProgress(index: Int, percent: Float)
    fun onCancelled(index: Int)
}
