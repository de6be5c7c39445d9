/*
 * Gives Play services task calls a token for cases where no cancellation is wanted.
 */
package com.welneLia.accare

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener

/**
 * Cancellation token that is never cancelled.
 */
class BuildGoogleApiClientCancellationToken: CancellationToken() {
    /**
     * The listener is not stored; the returned token belongs to a new source that nothing keeps,
     * so nothing can cancel it.
     */
    override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken {
        return CancellationTokenSource().token
    }

    override fun isCancellationRequested(): Boolean {
        return false
    }
}
