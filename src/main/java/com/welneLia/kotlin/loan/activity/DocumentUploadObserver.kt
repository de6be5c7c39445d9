package com.welneLia.kotlin.loan.activity

import androidx.lifecycle.Observer

/**
 * Adapts a lambda to an Observer, so the same lambda can later be matched for removal.
 */
internal class DocumentUploadObserver(
    private val function: (t: Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is DocumentUploadObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
