/*
 * Hands out the activity's ViewModelStore on each call, as a plain function object.
 */
package com.welneLia.accare.wellnessTasks

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
