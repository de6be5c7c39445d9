// Stand-in for uploadservice 4.x (net.gotev:uploadservice; only 3.3 is served, without this API): only the members the app calls.
package net.gotev.uploadservice.observer.request

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.data.UploadInfo

/**
 * Hands the events of the uploads that shouldAcceptEventsFrom accepts to the delegate while the
 * lifecycle owner is resumed.
 */
class RequestObserver @JvmOverloads constructor(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    internal val delegate: RequestObserverDelegate,
    internal val shouldAcceptEventsFrom: (UploadInfo) -> Boolean = { true }
) : DefaultLifecycleObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) = register()

    override fun onPause(owner: LifecycleOwner) = unregister()

    fun register() {
        UploadService.observers.addIfAbsent(this)
    }

    fun unregister() {
        UploadService.observers.remove(this)
    }

    internal fun dispatch(info: UploadInfo, event: RequestObserverDelegate.(Context) -> Unit) {
        if (shouldAcceptEventsFrom(info)) delegate.event(context)
    }
}
