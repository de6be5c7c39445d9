/*
 * Provides one shared (Throwable) -> Unit callback that ignores the cause it receives.
 */
package com.welneLia.accare.wellnessTasks

object NoOpCancellationHandler : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        // No-op
    }
}
