/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value. Equality follows the
 * wrapped function, so wrapping the same function instance again matches an earlier observer.
 */
package com.welneLia.kotlin.yap.activity

import androidx.lifecycle.Observer

class LiveDataObserver(private val function: Function1<Any?, Unit>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        return other is LiveDataObserver && function == other.function
    }

    /**
     * Kept consistent with equals, so hashed collections treat matching observers alike.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
