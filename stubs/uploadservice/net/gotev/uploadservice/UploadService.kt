// Stand-in for uploadservice 4.x (net.gotev:uploadservice; only 3.3 is served, without this API): only the members the app calls.
package net.gotev.uploadservice

import android.os.Handler
import android.os.Looper
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.observer.request.RequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import okhttp3.Call
import okhttp3.OkHttpClient
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/** Keeps the running uploads (sent in the background over OkHttp) and the registered observers. */
class UploadService private constructor() {
    companion object {
        internal val running: MutableMap<String, Call?> = Collections.synchronizedMap(LinkedHashMap())
        internal val cancelled: MutableSet<String> = ConcurrentHashMap.newKeySet()
        internal val observers = CopyOnWriteArrayList<RequestObserver>()
        internal val client = OkHttpClient()
        internal val executor = Executors.newCachedThreadPool()

        /** Ids of the uploads that are still running. */
        @JvmStatic
        val taskList: List<String>
            get() = synchronized(running) { ArrayList(running.keys) }

        @JvmStatic
        fun stopUpload(uploadId: String) {
            if (running.containsKey(uploadId)) {
                cancelled.add(uploadId)
                running[uploadId]?.cancel()
            }
        }

        @JvmStatic
        fun stopAllUploads() {
            taskList.forEach { stopUpload(it) }
        }

        /** Runs an event for every registered observer that accepts the upload, on the main thread. */
        internal fun post(info: UploadInfo, event: RequestObserverDelegate.(android.content.Context) -> Unit) {
            Handler(Looper.getMainLooper()).post { observers.forEach { it.dispatch(info, event) } }
        }
    }
}
