// Stand-in for uploadservice 4.x (net.gotev:uploadservice; only 3.3 is served, without this API): only the members the app calls.
package net.gotev.uploadservice.protocols.multipart

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.exceptions.UploadError
import net.gotev.uploadservice.exceptions.UserCancelledUploadException
import net.gotev.uploadservice.network.ServerResponse
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.net.URLConnection
import java.util.UUID

/** A multipart/form-data POST of parameters and files, sent in the background with progress events. */
class MultipartUploadRequest(context: Context, private val serverUrl: String) {
    private val context = context.applicationContext ?: context
    private var uploadId = UUID.randomUUID().toString()
    private val headers = LinkedHashMap<String, String>()
    private val parameters = ArrayList<Pair<String, String>>()
    private val files = ArrayList<FilePart>()

    private class FilePart(val path: String, val parameterName: String, val fileName: String, val contentType: String)

    fun setUploadID(uploadID: String): MultipartUploadRequest {
        uploadId = uploadID
        return this
    }

    fun addHeader(headerName: String, headerValue: String?): MultipartUploadRequest {
        headers[headerName] = headerValue ?: ""
        return this
    }

    fun addParameter(paramName: String, paramValue: String?): MultipartUploadRequest {
        parameters.add(paramName to (paramValue ?: ""))
        return this
    }

    /** filePath is a file path or a content:// Uri. */
    @JvmOverloads
    fun addFileToUpload(
        filePath: String,
        parameterName: String,
        fileName: String? = null,
        contentType: String? = null
    ): MultipartUploadRequest {
        if (!filePath.startsWith("content://") && !File(filePath).isFile) throw FileNotFoundException(filePath)
        val name = fileName ?: Uri.parse(filePath).lastPathSegment ?: "file"
        val type = contentType ?: URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
        files.add(FilePart(filePath, parameterName, name, type))
        return this
    }

    /** Starts sending and returns the upload id. */
    fun startUpload(): String {
        val id = uploadId
        UploadService.running[id] = null
        // This stub sends each upload once, on a shared thread pool, with no notification. The
        // library sends uploads from a foreground service with a notification and retries failed
        // ones.
        UploadService.executor.execute { send(id, System.currentTimeMillis()) }
        return id
    }

    private fun open(path: String): InputStream =
        if (path.startsWith("content://")) context.contentResolver.openInputStream(Uri.parse(path))!!
        else File(path).inputStream()

    private fun length(path: String): Long =
        if (path.startsWith("content://"))
            context.contentResolver.query(Uri.parse(path), arrayOf(OpenableColumns.SIZE), null, null, null)
                ?.use { if (it.moveToFirst()) it.getLong(0) else -1L } ?: -1L
        else File(path).length()

    private fun send(id: String, start: Long) {
        val total = files.sumOf { maxOf(length(it.path), 0) }
        var sent = 0L
        var lastPercent = -1
        fun progress(bytes: Long) {
            sent += bytes
            val info = UploadInfo(id, start, sent, total)
            if (info.progressPercent != lastPercent) {
                lastPercent = info.progressPercent
                UploadService.post(info) { onProgress(it, info) }
            }
        }

        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        parameters.forEach { (name, value) -> body.addFormDataPart(name, value) }
        files.forEach { part ->
            body.addFormDataPart(part.parameterName, part.fileName, object : RequestBody() {
                override fun contentType(): MediaType? = part.contentType.toMediaTypeOrNull()
                override fun contentLength(): Long = length(part.path)
                override fun writeTo(sink: BufferedSink) {
                    open(part.path).use { input ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            sink.write(buffer, 0, n)
                            progress(n.toLong())
                        }
                    }
                }
            })
        }
        val request = Request.Builder().url(serverUrl).post(body.build())
        headers.forEach { (name, value) -> request.header(name, value) }

        var error: Throwable? = null
        var response: ServerResponse? = null
        try {
            val call = UploadService.client.newCall(request.build())
            UploadService.running[id] = call
            if (UploadService.cancelled.contains(id)) call.cancel()
            call.execute().use { r ->
                val responseHeaders = LinkedHashMap<String, String>()
                r.headers.forEach { (name, value) -> responseHeaders[name] = value }
                response = ServerResponse(r.code, r.body?.bytes() ?: ByteArray(0), responseHeaders)
            }
        } catch (e: Exception) {
            error = if (UploadService.cancelled.contains(id)) UserCancelledUploadException() else e
        }
        UploadService.running.remove(id)
        UploadService.cancelled.remove(id)

        val info = UploadInfo(id, start, sent, total)
        val answer = response
        val failure = error
        when {
            failure != null -> UploadService.post(info) { onError(it, info, failure) }
            answer!!.isSuccessful -> UploadService.post(info) { onSuccess(it, info, answer) }
            else -> UploadService.post(info) { onError(it, info, UploadError(answer)) }
        }
        UploadService.post(info) { onCompleted(it, info) }
    }
}
