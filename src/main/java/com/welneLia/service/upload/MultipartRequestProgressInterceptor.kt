package com.welneLia.service.upload

import android.util.Log

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * Wraps multipart request bodies so the listener gets running byte totals while the upload is
 * written.
 */
class MultipartRequestProgressInterceptor(
    private val listener: ProgressListener
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val interceptRequestBuilder = originalRequest.newBuilder()
            .addHeader("Cache-Control", "no-cache")
        Log.d("TAG89", originalRequest.cacheControl.toString())
        var requestBody: RequestBody? = originalRequest.body

        // Bodies that are not multipart go through unchanged and only gain the no-cache header.
        if (requestBody is MultipartBody) {
            requestBody = ProgressRequestBody(requestBody!!)
            interceptRequestBuilder.method(originalRequest.method, requestBody)
        }
        return chain.proceed(interceptRequestBuilder.build())
    }

    interface ProgressListener {
        public fun onProgress(bytesWritten: Long)
    }

   inner class ProgressRequestBody( // Delegate for fetching information for original body
        private val requestBody: RequestBody
    ) :
        RequestBody() {

        override fun contentType(): MediaType? { // Return original body contentType i.e multipart/form-data
            return requestBody.contentType()
        }

        override fun contentLength(): Long {
            return try {
                requestBody.contentLength()
            } catch (e: Exception) {
                // If the wrapped body cannot report its length, -1 (unknown) is returned instead.
                -1L
            }
        }

        @Throws(IOException::class)
        override fun writeTo(sink: BufferedSink) { // Create buffer sink which will handle data transfer
            try {
                val bufferedSink = sink(sink).buffer()
                requestBody.writeTo(bufferedSink)
                // The buffered sink holds bytes until it is flushed, so without this the tail of
                // the body and its last progress report would never be written.
                bufferedSink.flush()
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is IOException) throw e
            }
        }
        private fun sink(sink: Sink): Sink {
            // A fresh counting sink is made on each writeTo, so a retried write starts counting
            // from zero again.
            return object : ForwardingSink(sink) {
                var bytesWritten: Long = 0 // Total bytes written so far
                @Throws(IOException::class)
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    // Handling error here
                    // because write() triggered by requestBody.writeTo(bufferedSink)
                    // requestBody.writeTo() is called in interceptor so errors can be catched here
                    try {
                        // The total is cumulative: for example, writes of 8192 and 4096 bytes
                        // report 8192 and then 12288.
                        bytesWritten += byteCount
                        listener.onProgress(bytesWritten)
                    }catch (e:Exception){
                        listener.onProgress(0)
                    }
                }
            }
        }
    }
}
