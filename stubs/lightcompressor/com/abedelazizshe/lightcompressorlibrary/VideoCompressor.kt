// Stand-in for LightCompressor 1.2.x (com.github.AbedElazizShe:LightCompressor, not served by any registry): only the members the app calls.
package com.abedelazizshe.lightcompressorlibrary

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import java.io.File
import java.util.concurrent.Executors

/**
 * Video compression is outside what any served package does: this stand-in copies each video
 * unchanged into saveAt (a folder; a relative one is taken under the app's external files folder)
 * and reports start, progress (from the worker thread) and success or failure (on the main thread).
 */
object VideoCompressor {
    private val executor = Executors.newSingleThreadExecutor()

    private fun size(context: Context, uri: Uri): Long =
        if (uri.scheme == "file") File(uri.path!!).length()
        else context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
            ?.use { if (it.moveToFirst()) it.getLong(0) else -1L } ?: -1L

    @JvmStatic
    fun start(
        context: Context,
        uris: List<Uri>,
        isStreamable: Boolean,
        saveAt: String,
        listener: CompressionListener,
        configureWith: Configuration
    ) {
        val main = Handler(Looper.getMainLooper())
        val base = context.getExternalFilesDir(null) ?: context.filesDir
        val dir = File(saveAt).let { if (it.isAbsolute) it else File(base, saveAt) }
        uris.forEachIndexed { index, uri ->
            main.post { listener.onStart(index) }
            executor.execute {
                try {
                    dir.mkdirs()
                    val out = File(dir, "video_" + System.currentTimeMillis() + ".mp4")
                    val total = size(context, uri)
                    var copied = 0L
                    context.contentResolver.openInputStream(uri)!!.use { input ->
                        out.outputStream().use { output ->
                            val buffer = ByteArray(64 * 1024)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                copied += n
                                if (total > 0) listener.onProgress(index, copied * 100f / total)
                            }
                        }
                    }
                    listener.onProgress(index, 100f)
                    main.post { listener.onSuccess(index, out.length(), out.path) }
                } catch (e: Exception) {
                    main.post { listener.onFailure(index, e.message ?: e.toString()) }
                }
            }
        }
    }
}
