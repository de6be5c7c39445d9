/*
 * Supplies the activity's default ViewModel factory each time it is invoked, as a plain function
 * object.
 */
package com.welneLia.accare.wellnessTasks

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
