/*
 * Runs a foreground service that uploads the files named by Uris in its start intent, together
 * with a token, a type and text content, as one multipart POST. It reports progress and the result
 * through LiveData and a notification. onStartCommand copies the extras into fields and moves the
 * service to the foreground. It then launches an IO coroutine that builds one streamed part per
 * Uri, sums the file sizes into uploadMediaSizeInBytes and awaits the call stored in
 * callUploadApi. The progress listener built in getRxClient divides uploaded bytes by that sum.
 * stopService and onDestroy both cancel callUploadApi.
 */
package com.welneLia.service.upload

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.database.Cursor
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement

import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.service.upload.MultipartRequestProgressInterceptor.ProgressListener
import com.welneLia.service.upload.UploadResponse.UploadResponseError
import com.welneLia.service.upload.UploadResponse.UploadResponseSuccess

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.BufferedSink
import okio.source

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.awaitResponse
import retrofit2.converter.gson.GsonConverterFactory

class MultipartUploadService : LifecycleService() {

    // LiveData to observe upload progress
    val progressObserver = MutableLiveData<Int>()

    // LiveData to observe response after upload
    val responseObserver = MutableLiveData<UploadResponse>()

    // LiveData to indicate if upload is in progress
    val isUploadInProgress = MutableLiveData<Boolean>()

    // Constants
    private val NOTIFICATION_ID_UPLOAD = 101
    private val REQUEST_CODE_SUCCESS = 200

    // Variables
    private val binder: LocalBinder = LocalBinder(WeakReference(this))
    /**
     * Stays null until an intent carries "urilist"; if it is null, the request is sent with no
     * media parts.
     */
    private var uploadFilesList: List<Uri>? = null
    private var userToken = ""
    private var newsFeedType = ""
    private var newsFeedContent = ""
    /**
     * One-element array holding the summed size of all files, written by the upload coroutine and
     * read by the progress listener as its divisor; it is reset to 0 at the start of each upload.
     */
    private var uploadMediaSizeInBytes: Array<Long> = arrayOf(0)
    /**
     * Assigned just before the request is awaited, so a cancel issued before that point has
     * nothing to act on.
     */
    private var callUploadApi: Call<JsonElement>? = null

    // API service instance
    private val service = getRxClient().create(UploadMultipartServiceApi::class.java)

    override fun onBind(intent: Intent): IBinder {
        // LifecycleService needs this super call to move its lifecycle forward.
        super.onBind(intent)
        return binder
    }

    // Start the service and initiate upload
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        if (intent != null) {
            // Each field is overwritten only when its extra is present, so a missing extra keeps
            // the value from an earlier start.
            intent.extras?.getStringArrayList("urilist")?.let { uriList ->
                uploadFilesList = uriList.map { uri -> Uri.parse(uri) }
            }

            intent.extras?.getString("token")?.let { token ->
                userToken = token
            }

            intent.extras?.getString("content")?.let { content ->
                newsFeedContent = content
            }

            intent.extras?.getString("newsfeed_type")?.let { type ->
                newsFeedType = type
            }

            // Moves the service to the foreground before the upload coroutine starts.
            showUploadStartNotification()
            initiateUploadIfFilesPresent()
        } else {
            // A null intent starts no upload: the service drops its notification and stops.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(true)
            }
            stopSelf()
        }
        // START_NOT_STICKY stops the system from recreating the service after it is killed.
        return START_NOT_STICKY
    }

    // Initiate upload of the selected files
    private fun initiateUploadIfFilesPresent() {
        setAndUploadFiles()
    }

    // Set files with coroutines and upload them
    private fun setAndUploadFiles() {
        // Runs in lifecycleScope, so destroying the service also cancels this coroutine.
        lifecycleScope.launch(Dispatchers.IO) {
            val fileDataList = mutableListOf<MultipartBody.Part>()
            val openedStreams = mutableListOf<InputStream>()
            uploadMediaSizeInBytes[0] = 0

            uploadFilesList?.forEachIndexed { index, imageUri ->
                try {
                    // The stream is only read later, when OkHttp writes the body, so it is kept in
                    // openedStreams to be closed after the call.
                    val inputStream = contentResolver.openInputStream(imageUri)
                    inputStream?.let { openedStreams += it }

                    // Example: files of 500 and 1500 bytes give a total of 2000. A file whose size
                    // cannot be read adds 0.
                    uploadMediaSizeInBytes[0] += getFileSize(imageUri)

                    try {
                        val mediaType = getMimeType(
                            imageUri,
                            this@MultipartUploadService
                        ).toString().toMediaTypeOrNull()

                        // Streams the file straight into the request. contentLength is not
                        // overridden, so the part's length stays unknown.
                        val requestFile = object : RequestBody() {
                            override fun contentType() = mediaType

                            override fun writeTo(sink: BufferedSink) {
                                // use closes the stream after it has been written once.
                                inputStream.use { sink.writeAll(it!!.source()) }
                            }
                        }

                        // Every file is sent under the part name "media[]" with a name such as
                        // "file0.jpg"; the extension can be the literal "null".
                        fileDataList += MultipartBody.Part.createFormData(
                            "media[]",
                            "file" + index + "." + getFileExtensionFromUri(
                                imageUri,
                                this@MultipartUploadService
                            ),
                            requestFile
                        )
                    } catch (e: Exception) {
                        // A failure while building one part shows a toast and calls stopService,
                        // but the loop goes on to the next Uri.
                        e.printStackTrace()
                        stopService()
                        Toast.makeText(
                            this@MultipartUploadService,
                            getString(R.string.some_error_occured),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    // A failure opening a stream reports an error, closes the streams opened so
                    // far and ends the coroutine without sending any request.
                    stopService()
                    responseObserver.postValue(
                        UploadResponse.UploadResponseError(
                            getString(R.string.some_error_occured)
                        )
                    )
                    e.printStackTrace()
                    openedStreams.forEach { runCatching { it.close() } }
                    return@launch
                }
            }

            // The two text fields are sent as plain form parts; an extra that never arrived is
            // sent as an empty string.
            val requestType = newsFeedType.toRequestBody(MultipartBody.FORM)
            val requestContent = newsFeedContent.toRequestBody(MultipartBody.FORM)

            callUploadApi = service.uploadFiles(userToken, fileDataList, requestType, requestContent)
            isUploadInProgress.postValue(true)

            try {
                val response = callUploadApi!!.awaitResponse()

                if (response.isSuccessful) {
                    // Only status 200 counts as success; any other 2xx status reports
                    // response.message() as an error.
                    if (response.code() == REQUEST_CODE_SUCCESS) {
                        responseObserver.postValue(
                            UploadResponseSuccess(
                                response.body()
                            )
                        )

                        // Shows a full bar, but the finally block below cancels this notification
                        // right after.
                        updateUploadProgressNotification(100)

                        isUploadInProgress.postValue(false)

                    } else {
                        // The error body is only logged; the UI receives the status message.
                        val additionalInfo = response.errorBody()?.string() ?: ""
                        Log.d("TAG009", additionalInfo)
                        responseObserver.postValue(
                            UploadResponseError(
                                response.message()
                            )
                        )
                        isUploadInProgress.postValue(false)
                    }
                } else {
                    responseObserver.postValue(
                        UploadResponseError(
                            getString(R.string.some_error_occured)
                        )
                    )
                    isUploadInProgress.postValue(false)
                }
            } catch (e: Exception) {
                // Cancelling through stopService or onDestroy raises an IOException, so a
                // cancelled call only clears the in-progress flag.
                if (e !is IOException || callUploadApi?.isCanceled != true) {
                    responseObserver.postValue(
                        UploadResponseError(
                            getString(R.string.some_error_occured)
                        )
                    )

                    e.printStackTrace()
                }

                isUploadInProgress.postValue(false)
            } finally {
                // Runs on every outcome: it closes all opened streams and removes the upload
                // notification.
                fileDataList.clear()
                openedStreams.forEach { runCatching { it.close() } }

                NotificationManagerCompat.from(this@MultipartUploadService)
                    .cancel(NOTIFICATION_ID_UPLOAD)
            }
            // Reached after success or a handled failure. It cancels the finished call, deletes
            // temp files and stops the service.
            stopService()
        }
    }

    // Function to get the file size from its Uri
    private fun getFileSize(fileUri: Uri): Long {
        try {
            val returnCursor: Cursor? = contentResolver.query(fileUri, null, null, null, null)
            returnCursor?.use {
                val sizeIndex: Int = it.getColumnIndex(OpenableColumns.SIZE)
                it.moveToFirst()
                val size: Long = it.getLong(sizeIndex)
                it.close()
                return size
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val linkPath = fileUri.path?.let { File(it) }
            return linkPath!!.length()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0L
    }

    /**
     * Deletes only regular files directly in the cache directory whose names start with "Record_"
     * or "cropped".
     */
    private fun deleteTempFiles(context: Context) {
        context.cacheDir.listFiles { file ->
            file.isFile && (file.name.startsWith("Record_") || file.name.startsWith("cropped"))
        }?.forEach { it.delete() }
    }

    // Stop the service
    fun stopService() {
        // Cancelling makes awaitResponse throw an IOException, which the upload coroutine treats
        // as a cancel, not an error.
        callUploadApi?.cancel()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(true)
        }

        deleteTempFiles(this)

        stopSelf()
    }

    // Show notification when upload starts
    private fun showUploadStartNotification() {
        val notification = NotificationCompat.Builder(
            this, "UploadServiceChannel"
        )
            .setContentTitle("Uploading Media to Buzz")
            .setContentText("Uploading files...")
            .setSmallIcon(R.drawable.notification_icon)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .setAutoCancel(false)
            .build()

        // From Android Q on, the foreground service is declared as the data-sync type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                NOTIFICATION_ID_UPLOAD, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            startForeground(NOTIFICATION_ID_UPLOAD, notification)
        }
    }

    // Update the status of upload when the progress changes.
    private fun updateUploadProgressNotification(progress: Int) {
        // Uses the same notification id as the start notification, so each update replaces it, not
        // adding a new one.
        val builder =
            NotificationCompat.Builder(this, "UploadServiceChannel")
                .setContentTitle("Uploading Media to Buzz")
                .setOngoing(true)
                .setProgress(100, progress, false)
                .setSmallIcon(R.drawable.notification_icon)
                .setAutoCancel(false)
                .setPriority(NotificationCompat.PRIORITY_LOW)
        val notification = builder.build()

        with(NotificationManagerCompat.from(this)) {
            // Without POST_NOTIFICATIONS the notification is skipped, but progressObserver still
            // receives the value.
            if (ActivityCompat.checkSelfPermission(
                    this@MultipartUploadService, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return@with
            }
            notify(NOTIFICATION_ID_UPLOAD, notification)
        }
    }


    // Function to create Retrofit instance with a progress listener
    fun getRxClient(): Retrofit {
        return Retrofit.Builder().addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().setLenient().create()
            )
        ).baseUrl(ACApplication.BASE_URL).client(
            OkHttpClient.Builder().cache(null).addInterceptor(
                MultipartRequestProgressInterceptor(object : ProgressListener {
                    override fun onProgress(bytesUploaded: Long) {
                        // Example: 1000 bytes out of a 2000-byte total gives 50. A zero total
                        // gives infinity, which is capped to 100, or NaN for 0/0, which becomes 0.
                        val progressPercentage =
                            (bytesUploaded.toDouble() * 100 / uploadMediaSizeInBytes[0]).toInt()
                        val uploadProgress = if (progressPercentage > 100) 100 else progressPercentage

                        updateUploadProgressNotification(uploadProgress)
                        progressObserver.postValue(uploadProgress)
                    }
                })
            ).build()
        ).build()
    }

    /**
     * For file Uris it takes the text after the last dot of the path, so "/a/b.png" gives "png".
     * For content Uris it maps the resolver's MIME type to an extension. Any other case returns
     * the string "null".
     */
    private fun getFileExtensionFromUri(uri: Uri, context: Context): String {
        val extension: String

        //Check uri format to avoid null
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            //If scheme is a File
            val path = uri.path
            val dotIndex = path?.lastIndexOf('.') ?: -1
            //Take the text after the last dot of the path
            extension =
                if (dotIndex >= 0) path?.substring(dotIndex + 1) ?: "null" else "null"

        } else if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //If scheme is a content
            val mime: MimeTypeMap = MimeTypeMap.getSingleton()
            extension =
                (mime.getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: "null").toString()
        } else {
            extension = "null"
        }

        return extension
    }

    // Function to get MIME type from the Uri
    fun getMimeType(uri: Uri, context: Context): String? {
        var mimeType: String? = null
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val cr: ContentResolver = context.contentResolver
            mimeType = cr.getType(uri)
        } else if (uri.scheme == ContentResolver.SCHEME_FILE) {
            val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            mimeType =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase())
        }
        return mimeType
    }


    // Local Binder class for binding the service
    class LocalBinder(val service: WeakReference<MultipartUploadService?>) : Binder()

    override fun onDestroy() {
        super.onDestroy()

        try {
            // Cancels any request still running when the service is destroyed; an exception from
            // the cancel is only logged.
            callUploadApi?.cancel()
        } catch (e: Exception) {
            Log.d("TAG009", e.stackTraceToString())
        }
    }
}
